/*
 * Everything about timing lives in AdsSplashUtils: this screen only inflates its layout, builds
 * the config address and passes two callbacks. callNativePreload starts filling the static
 * language-ad slot in AdsVariable. nextActivity reads the saved flags, opens exactly one screen
 * and ends the splash. The AdsSplashUtils object is not kept in any field, so it must hold on to
 * the callbacks itself for as long as its work runs.
 */
package app.digital.compass.navigation.activities;

import android.content.Intent;
import android.os.Bundle;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.ads.AdsPreloadUtils;
import app.digital.compass.navigation.ads.AdsSplashUtils;
import app.digital.compass.navigation.ads.AdsVariable;
import app.digital.compass.navigation.databinding.ActivitySplashBinding;
import app.digital.compass.navigation.models.SpManager;
import app.digital.compass.navigation.utils.BaseActivity;

/**
 * The launcher. AdsSplashUtils fetches the ad config and runs the splash ads, then nextActivity
 * opens LanguageActivity until a language is chosen, IntroScreen until the intro is done, and
 * StartActivity after that.
 */
public class SplashActivity extends BaseActivity {

    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The config address is plain concatenation, so server_url must end with a separator: a
        // value ending in "/api/" gives ".../api/adconfig".
        new AdsSplashUtils(this, getString(R.string.server_url) + "adconfig", new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                // The preferences are set up right before the flags are read, since nothing
                // earlier in this screen does it.
                SpManager.initializingSharedPreference(SplashActivity.this);
                // Checked in order: a missing language choice wins over an unfinished intro, and
                // StartActivity opens only when both flags are set.
                if (!SpManager.getLanguageSelected()) {
                    startActivity(new Intent(SplashActivity.this, LanguageActivity.class));
                } else if (!SpManager.getIntro()) {
                    startActivity(new Intent(SplashActivity.this, IntroScreen.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, StartActivity.class));
                }
                // Finishing takes the splash off the back stack, so backing out of the next screen
                // does not land here again.
                finish();
            }

            @Override
            public void callNativePreload() {
                // A new preloader replaces whatever the static slot held each time this runs, and
                // it is given the ad ids from high to normal.
                AdsVariable.adsPreload_language_native = new AdsPreloadUtils(SplashActivity.this);
                AdsVariable.adsPreload_language_native.callPreloadSmallNative(
                        AdsVariable.native_language_activity_high,
                        AdsVariable.native_language_activity_medium,
                        AdsVariable.native_language_activity_normal);
            }
        });
    }
}
