/*
 * Puts a small native ad into a given frame. It builds a NativeAdView styled with AdsVariable
 * colours and shimmers while it waits for an ad. The ad comes from AdsPreloadUtils when that
 * already holds one, and otherwise from loadNative, which walks the high, medium and normal ids in
 * turn. AdsPreloadUtils calls the same loadNative for its preload, so both paths try the ids in
 * the same order. The caller learns the outcome through AdsInterface.
 */
package app.digital.compass.navigation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.widget.FrameLayout;

import app.digital.compass.navigation.databinding.NativeShimmerSmallBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a small native ad in a frame: the native_shimmer_small layout, coloured from AdsVariable,
 * shimmers while the ad loads and then carries the ad's assets.
 */
public class AdsNativeSmallUtils {

    /**
     * Read only by getRoundRectForBg, which needs its display density. callAdMobNative works with
     * its own activity parameter.
     */
    Activity activity;

    public AdsNativeSmallUtils(Activity activity) {
        this.activity = activity;
    }

    public interface AdsInterface {

        void nextActivity();

        void loadToFail();
    }

    /**
     * Converts the 10 dp corner radius to pixels through the screen density, so a density of 2.0
     * gives 20 px. Color.parseColor throws IllegalArgumentException if the configured colour
     * string cannot be parsed.
     */
    public GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(10 * activity.getResources().getDisplayMetrics().density);
        drawable.setColor(Color.parseColor(AdsVariable.native_bg_color));
        return drawable;
    }

    /**
     * Uses the ad that preloaded kept, if any; otherwise loads high, then medium, then normal.
     * nextActivity is called once an ad is in the frame, loadToFail after the last id fails.
     */
    public void callAdMobNative(AdsPreloadUtils preloaded, FrameLayout frame, String high, String medium, String normal, Activity activity, AdsInterface adsInterface) {
        NativeAdView adView = new NativeAdView(activity);
        // The layout is inflated attached to adView so that its views sit inside the NativeAdView,
        // which the asset views registered later require.
        NativeShimmerSmallBinding binding = NativeShimmerSmallBinding.inflate(activity.getLayoutInflater(), adView, true);
        binding.fbBackground.setBackground(getRoundRectForBg());
        binding.nativeAdTitle.setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
        binding.nativeAdBody.setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
        binding.nativeAdSocialContext.setTextColor(Color.parseColor(AdsVariable.native_text_color_sp_con));
        binding.nativeAdCallToAction.setBackgroundColor(Color.parseColor(AdsVariable.native_button_color));
        binding.nativeAdCallToAction.setTextColor(Color.parseColor(AdsVariable.native_button_text_color));
        binding.adAttribution.setBackgroundColor(Color.parseColor(AdsVariable.native_ad_tag_bg));
        binding.adAttribution.setTextColor(Color.parseColor(AdsVariable.native_ad_tag_text));
        // Clearing the frame first makes a repeat call replace the earlier ad view instead of
        // stacking another one.
        frame.removeAllViews();
        frame.addView(adView);
        binding.shimmerEffect.startShimmer();

        // A single listener serves both the preloaded ad and each id in the load chain, so either
        // source fills the views the same way.
        NativeAd.OnNativeAdLoadedListener show = nativeAd -> {
            binding.shimmerEffect.hideShimmer();
            binding.nativeAdTitle.setText(nativeAd.getHeadline());
            binding.nativeAdBody.setText(nativeAd.getBody());
            binding.nativeAdCallToAction.setText(nativeAd.getCallToAction());
            // Some ads have no icon. In that case the image view keeps its layout content but is
            // still registered as the icon view below.
            if (nativeAd.getIcon() != null) {
                binding.nativeAdIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
            }
            adView.setHeadlineView(binding.nativeAdTitle);
            adView.setBodyView(binding.nativeAdBody);
            adView.setCallToActionView(binding.nativeAdCallToAction);
            adView.setIconView(binding.nativeAdIcon);
            // setNativeAd comes after the asset views are registered, so the ad is bound to views
            // that are already known.
            adView.setNativeAd(nativeAd);
            adsInterface.nextActivity();
        };
        if (preloaded != null && preloaded.nativeAd != null) {
            show.onNativeAdLoaded(preloaded.nativeAd);
        } else {
            // The failure callback runs only once all three ids have failed. It stops the shimmer
            // before reporting loadToFail.
            loadNative(activity, new String[]{high, medium, normal}, 0, show, () -> {
                binding.shimmerEffect.stopShimmer();
                adsInterface.loadToFail();
            });
        }
    }

    /**
     * Loads a native ad for ids[index], moving to the next id on each failure; onLastFail runs
     * when the last one fails too.
     */
    static void loadNative(Activity activity, String[] ids, int index, NativeAd.OnNativeAdLoadedListener onLoaded, Runnable onLastFail) {
        // index must be a valid position in ids. Each attempt builds a fresh AdLoader, and a
        // success goes to onLoaded, which ends the chain.
        new AdLoader.Builder(activity, ids[index])
                .forNativeAd(onLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("TAG", "native " + ids[index] + ": " + loadAdError.getCode() + " " + loadAdError.getMessage());
                        // With three ids, a failure at index 0 tries 1, a failure at 1 tries 2,
                        // and a failure at 2 runs onLastFail, so at most three requests are made.
                        if (index + 1 < ids.length) {
                            loadNative(activity, ids, index + 1, onLoaded, onLastFail);
                        } else {
                            onLastFail.run();
                        }
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
