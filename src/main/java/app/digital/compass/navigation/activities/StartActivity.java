/*
 * onCreate first refills the static MainActivity native slot, so its ad can load while this screen
 * is up. It then shows a shimmer placeholder while the start native ad is filled from the
 * preloader made earlier. Finally init wires the buttons and resize sizes the views. The two ad
 * callbacks change only visibility: success swaps the shimmer for the ad frame, and failure hides
 * the whole block. Each button acts only when clickGuard returns true. This screen is never
 * finished here, so the screens it opens return to it.
 */
package app.digital.compass.navigation.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.ads.AdsNativeSmallUtils;
import app.digital.compass.navigation.ads.AdsPreloadUtils;
import app.digital.compass.navigation.ads.AdsVariable;
import app.digital.compass.navigation.databinding.ActivityStartBinding;
import app.digital.compass.navigation.utils.BaseActivity;
import app.digital.compass.navigation.utils.HelperResizer;

/**
 * Start screen reached after the language and intro screens: Start opens MainActivity, the three
 * icons open the privacy policy, the store page and a share sheet, and back opens ExitActivity.
 */
public class StartActivity extends BaseActivity {
    ActivityStartBinding binding;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;

        // Preloads the MainActivity native ad while this screen is showing.
        AdsVariable.adsPreload_main_native = new AdsPreloadUtils(this);
        // The static slot is overwritten on every visit to this screen, dropping any earlier
        // preloader.
        AdsVariable.adsPreload_main_native.callPreloadSmallNative(AdsVariable.native_main_activity_high,
                AdsVariable.native_main_activity_medium, AdsVariable.native_main_activity_normal);

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        // The block is styled and its shimmer started before it is made visible. It stays in that
        // state until one of the two callbacks below answers.
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);

        // Uses the start preloader that IntroScreen created before opening this screen.
        adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreload_start_native, binding.mainNative.nativeView1.flNativeAds,
                AdsVariable.native_start_activity_high, AdsVariable.native_start_activity_medium,
                AdsVariable.native_start_activity_normal, this, new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        // On success the ad frame appears and the shimmer leaves the layout.
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        // On failure the whole block, shimmer included, is set to GONE, so it
                        // takes no space on the screen.
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }
                });

        init();
        resize();
    }

    private void init() {
        binding.startBtn.setOnClickListener(view -> {
            if (clickGuard()) {
                // This screen is not finished, so back from MainActivity returns here.
                startActivity(new Intent(mContext, MainActivity.class));
            }
        });

        binding.icPp.setOnClickListener(view -> {
            if (clickGuard()) {
                startActivity(new Intent(mContext, PrivacyPolicyActivity.class));
            }
        });

        binding.icRate.setOnClickListener(view -> {
            if (clickGuard()) {
                // The store app first; without it, the store's web page.
                try {
                    // The market: scheme needs the store app. When no app can take it,
                    // startActivity throws ActivityNotFoundException and the catch opens the web
                    // address instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        binding.icShare.setOnClickListener(view -> {
            if (clickGuard()) {
                // The same share text as the map compass screen's share button.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                // Both links use getPackageName, so they point to whatever package id this build
                // has.
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.see) + " " + getString(R.string.app_name) + " " + getString(R.string.from) + " - https://play.google.com/store/apps/details?id=" + getPackageName());
                // createChooser shows the system picker every time, even when the user has set a
                // default app for text.
                startActivity(Intent.createChooser(intent, getString(R.string.share_application)));
            }
        });
    }

    private void resize() {
        // The logo and the three icons are square, while the start button is 600 by 170, wider
        // than it is tall.
        HelperResizer.setSize(binding.logoStart, 500, 500, true);
        HelperResizer.setSize(binding.startBtn, 600, 170, true);
        HelperResizer.setSize(binding.icPp, 150, 150, true);
        HelperResizer.setSize(binding.icRate, 150, 150, true);
        HelperResizer.setSize(binding.icShare, 150, 150, true);
    }

    /**
     * There is no super call, so back never closes this screen directly.
     */
    @Override
    public void onBackPressed() {
        // This screen stays below the exit screen, so backing out of that one comes back here.
        startActivity(new Intent(mContext, ExitActivity.class));
    }
}
