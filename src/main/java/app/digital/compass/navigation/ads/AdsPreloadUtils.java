package app.digital.compass.navigation.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads an ad ahead of the screen that shows it, trying the high id, then medium, then normal,
 * and keeps the first that loads. Both fields stay null while loading and when every id fails.
 */
public class AdsPreloadUtils {

    Activity activity;
    NativeAd nativeAd;
    InterstitialAd interstitialAd;

    public AdsPreloadUtils(Activity activity) {
        this.activity = activity;
    }

    public void callPreloadSmallNative(String high, String medium, String normal) {
        AdsNativeSmallUtils.loadNative(activity, new String[]{high, medium, normal}, 0,
                ad -> nativeAd = ad, () -> { });
    }

    public void callPreloadInterstitialDouble(String high, String medium, String normal) {
        loadInterstitial(new String[]{high, medium, normal}, 0);
    }

    private void loadInterstitial(String[] ids, int index) {
        InterstitialAd.load(activity, ids[index], new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (index + 1 < ids.length) {
                    loadInterstitial(ids, index + 1);
                }
            }
        });
    }
}
