package app.digital.compass.navigation.activities;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.digital.compass.navigation.ads.AdsVariable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Starts the Mobile Ads SDK and keeps the app-open ad that the splash may show.
 */
public class MyApplication extends Application {

    /**
     * Cleared by the splash once its app-open or interstitial step is over.
     */
    public static boolean needToShow = true;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        appOpenAdManager = new AppOpenAdManager();
        appOpenAdManager.loadAd(this);
    }

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    public interface OnShowAdCompleteListener {

        void onShowAdComplete();
    }

    public class AppOpenAdManager {

        private AppOpenAd appOpenAd;
        /**
         * Set when the last load of an app-open ad failed, so the splash falls back to its
         * interstitial.
         */
        public boolean isFaildLoadingAd = false;

        private void loadAd(Context context) {
            AppOpenAd.load(context, AdsVariable.appOpen, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    isFaildLoadingAd = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    isFaildLoadingAd = true;
                }
            });
        }

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        /**
         * Shows the loaded ad and calls back when it is closed, loading the next one; with no ad
         * it calls back at once.
         */
        public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
            if (!isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete();
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    onShowAdCompleteListener.onShowAdComplete();
                    loadAd(activity);
                }
            });
            appOpenAd.show(activity);
        }
    }
}
