package app.digital.compass.navigation.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads one interstitial for a unit id and shows it as soon as it is there. The caller's
 * FullscreenAds hears nextActivity when the ad is closed and loadToFail when none loads, so the
 * caller chains its high and normal ids itself.
 */
public class AdsLoadUtil {

    Activity activity;

    public AdsLoadUtil(Activity activity) {
        this.activity = activity;
    }

    public interface FullscreenAds {

        void nextActivity();

        void loadToFail();
    }

    public void callAdMobAds(String id, Activity activity, FullscreenAds fullscreenAds) {
        loadAndShow(id, activity, fullscreenAds);
    }

    public void callAdMobAdsSplash(String id, Activity activity, FullscreenAds fullscreenAds) {
        loadAndShow(id, activity, fullscreenAds);
    }

    private void loadAndShow(String id, Activity activity, FullscreenAds fullscreenAds) {
        InterstitialAd.load(this.activity, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        fullscreenAds.nextActivity();
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("TAG", "interstitial " + id + ": " + loadAdError.getCode() + " " + loadAdError.getMessage());
                fullscreenAds.loadToFail();
            }
        });
    }
}
