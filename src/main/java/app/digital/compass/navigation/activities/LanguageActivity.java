/*
 * Shows the language list and commits the choice when Done is pressed. Tapping a row only stores
 * it in globalLanguage through onClickItem. Done then writes SpManager, switches the default
 * locale and this activity's resources, and picks the next screen from the intro flag. With no row
 * tapped, Done takes the English path. The screen also preloads the native ad that IntroScreen
 * shows, and loads its own ad from a preloader kept in AdsVariable.
 */
package app.digital.compass.navigation.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.adapter.LanguageAdapter_new;
import app.digital.compass.navigation.ads.AdsNativeSmallUtils;
import app.digital.compass.navigation.ads.AdsPreloadUtils;
import app.digital.compass.navigation.ads.AdsVariable;
import app.digital.compass.navigation.databinding.ActivityLanguageBinding;
import app.digital.compass.navigation.models.SpManager;
import app.digital.compass.navigation.models.LanguageModel_new;
import app.digital.compass.navigation.utils.BaseActivity;
import app.digital.compass.navigation.utils.HelperResizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Language picker. It saves the choice in SpManager and applies it as the locale, then
 * opens IntroScreen on first run or StartActivity otherwise.
 */
public class LanguageActivity extends BaseActivity implements LanguageAdapter_new.OnClickItemListener {
    private long mLastClickTime = 0;
    LanguageAdapter_new adapter;
    ActivityLanguageBinding binding;
    /**
     * Read from the "from" intent extra, with -1 when the extra is absent.
     */
    int From = -1;
    List<LanguageModel_new> languageList = new ArrayList<>();
    String selectedCode = "en";
    Context context1;
    Resources resourcesLang ;
    /**
     * Row last tapped, or null until the first tap. Done branches on this, not on the boolean
     * flags stored in languageList.
     */
    private LanguageModel_new globalLanguage = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        // requestWindowFeature must come before setContentView, because Android throws once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(binding.getRoot());

        // Starts loading the intro screen's native ad now, so IntroScreen can read this loader
        // from AdsVariable when it opens.
        AdsVariable.adsPreload_intro_native = new AdsPreloadUtils(this);
        AdsVariable.adsPreload_intro_native.callPreloadSmallNative(
                AdsVariable.native_intro_screen_activity_high,
                AdsVariable.native_intro_screen_activity_medium,
                AdsVariable.native_intro_screen_activity_normal);

        From = getIntent().getIntExtra("from", -1);

        AdsNativeSmallUtils adsNativeSmallUtils=new AdsNativeSmallUtils(this);

        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.startShimmer();

        // Uses the language-screen preloader from AdsVariable. The shimmer stays until
        // nextActivity shows the ad, while loadToFail hides the whole ad block.
        adsNativeSmallUtils.callAdMobNative(
                AdsVariable.adsPreload_language_native,
                binding.mainNative.nativeView1.flNativeAds,
                AdsVariable.native_language_activity_high,
                AdsVariable.native_language_activity_medium,
                AdsVariable.native_language_activity_normal,
                this,
                new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }
                });

        // One span makes the grid a single-column list.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Fills languageList before the adapter is built, so the adapter is given all eleven rows
        // at construction.
        getAllData();
        adapter = new LanguageAdapter_new(languageList, this, this);
        binding.recyclerView.setAdapter(adapter);

        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (globalLanguage != null) {
                    // SpManager is initialised before any getter or setter in this handler.
                    SpManager.initializingSharedPreference(LanguageActivity.this);
                    // Stores the display name, while setLanguageCodeSnip below stores the code:
                    // tapping Spanish writes "Spanish" here and "es" there, and builds
                    // Locale("es").
                    SpManager.setLanguageCode(globalLanguage.lan_name);
                    Locale locale = new Locale(globalLanguage.lan_code);
                    // Sets the JVM default locale and pushes it into this activity's Resources
                    // configuration, so strings resolved through these Resources afterwards use
                    // the chosen language.
                    Locale.setDefault(locale);
                    Resources resources = getResources();
                    Configuration config = resources.getConfiguration();
                    config.setLocale(locale);
                    resources.updateConfiguration(config, resources.getDisplayMetrics());
                    SpManager.setLanguageSelected(true);
                    SpManager.setLanguageCodeSnip(globalLanguage.lan_code);
                    SpManager.initializingSharedPreference(LanguageActivity.this);
                    // IntroScreen sets the intro flag only when its last Next is pressed, so false
                    // routes to onboarding. Otherwise the start-completed flag is set and
                    // StartActivity opens directly.
                    if (!SpManager.getIntro()) {
                        startActivity(new Intent(LanguageActivity.this, IntroScreen.class));
                        // finish drops this screen, so Back from the next screen does not return
                        // to the picker.
                        finish();
                    } else {
                        SpManager.setStartCompleted(true);
                        startActivity(new Intent(LanguageActivity.this, StartActivity.class));
                        finish();

                    }
                } else {
                    // No language picked: fall back to English
                    SpManager.initializingSharedPreference(LanguageActivity.this);
                    // Same locale steps as the branch above, using "en". Only the selected flag
                    // and the snippet code are written to SpManager here.
                    Locale locale = new Locale("en");
                    Locale.setDefault(locale);
                    Resources resources = getResources();
                    Configuration config = resources.getConfiguration();
                    config.setLocale(locale);
                    resources.updateConfiguration(config, resources.getDisplayMetrics());
                    SpManager.setLanguageSelected(true);
                    SpManager.setLanguageCodeSnip("en");

                    // Same routing as the branch above, with a single finish shared by both
                    // targets.
                    if (!SpManager.getIntro()) {
                        startActivity(new Intent(LanguageActivity.this, IntroScreen.class));

                    } else {
                        startActivity(new Intent(LanguageActivity.this, StartActivity.class));
                    }

                    finish();
                }
            }
        });
        resize();
    }

    /**
     * Order here is the display order. English is the only entry built with true as its third
     * argument. "in" is the older ISO 639 code for Indonesian that Java's Locale has used.
     */
    private void getAllData() {
        languageList.add(new LanguageModel_new("en", "English", true, R.drawable.engilsh_language_flag));
        languageList.add(new LanguageModel_new("es", "Spanish", false, R.drawable.spanish_language_flag));
        languageList.add(new LanguageModel_new("pt", "Portuguese", false, R.drawable.portuguese_language_flag));
        languageList.add(new LanguageModel_new("hi", "Hindi", false, R.drawable.hindi_language_flag));
        languageList.add(new LanguageModel_new("ar", "Arabic", false, R.drawable.arabic_language_flag));
        languageList.add(new LanguageModel_new("fr", "French", false, R.drawable.french_language_flag));
        languageList.add(new LanguageModel_new("de", "German", false, R.drawable.german_language_flag));
        languageList.add(new LanguageModel_new("pa", "Punjabi", false, R.drawable.panjabi_language_flag));
        languageList.add(new LanguageModel_new("ru", "Russian", false, R.drawable.russian_language_flag));
        languageList.add(new LanguageModel_new("in", "Indonesian", false, R.drawable.indonesian_language_flag));
        languageList.add(new LanguageModel_new("ja", "Japanese", false, R.drawable.japanese_language_flag));

    }

    private void resize() {
        HelperResizer.setSize(binding.topBar, 1080, 150, true);
        HelperResizer.setSize(binding.done, 85, 85, true);
    }


    @Override
    public void onBackPressed() {
        // Default back handling runs first. Then, while the intro flag is false, IntroScreen is
        // opened with FLAG_ACTIVITY_CLEAR_TOP, which clears any activities above an existing
        // IntroScreen in the task instead of stacking on top of them.
        super.onBackPressed();
        SpManager.initializingSharedPreference(this);
        if (!SpManager.getIntro()) {
            startActivity(new Intent(this, IntroScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        } else {
            // With the flag true, super.onBackPressed is called a second time.
            super.onBackPressed();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClickItem(LanguageModel_new languageModel) {
        // Only the reference is kept here; notifyDataSetChanged rebinds every row so the list is
        // redrawn after the tap.
        globalLanguage = languageModel;
        adapter.notifyDataSetChanged();
    }

}
