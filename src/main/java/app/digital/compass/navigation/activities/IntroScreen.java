/*
 * Runs the onboarding pager and the ad slot beneath it. onCreate builds three ScreenItem slides
 * into IntroViewPagerAdapter and links the TabLayout so each page change fires onTabSelected. It
 * then wires Next and Skip. Next and the tab listener both switch the footer to its final state
 * through loaddLastScreen. Only Next writes the intro flag and hands off to StartActivity.
 */
package app.digital.compass.navigation.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.adapter.IntroViewPagerAdapter;
import app.digital.compass.navigation.ads.AdsNativeSmallUtils;
import app.digital.compass.navigation.ads.AdsPreloadUtils;
import app.digital.compass.navigation.ads.AdsVariable;
import app.digital.compass.navigation.databinding.ActivityIntroScreenBinding;
import app.digital.compass.navigation.models.SpManager;
import app.digital.compass.navigation.models.ScreenItem;
import app.digital.compass.navigation.utils.BaseActivity;
import app.digital.compass.navigation.utils.HelperResizer;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Three-slide onboarding shown before StartActivity. Next only leaves this screen while the intro
 * flag in SpManager is still false. The screen also shows a small native ad.
 */
public class IntroScreen extends BaseActivity  {
    TabLayout tabIndicator;
    TextView tvSkip;
    TextView nextText;
    TextView btnGetStarted;
    ConstraintLayout btnNext;
    /**
     * Current page index, read and incremented by the Next handler. It can reach mList.size(), one
     * past the last page, and that value is the signal to finish onboarding.
     */
    int position = 0;
    Animation btnAnim;
    private ViewPager screenPager;
    IntroViewPagerAdapter introViewPagerAdapter;
    Context context;
    ActivityIntroScreenBinding binding;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before the Next handler calls SpManager.getIntro and setIntro.
        SpManager.initializingSharedPreference(IntroScreen.this);
        context = this;

        // Preloads the start-screen native ad and keeps the loader in a static AdsVariable field,
        // so code outside this activity can read it after this screen closes.
        AdsVariable.adsPreload_start_native = new AdsPreloadUtils(this);
        AdsVariable.adsPreload_start_native.callPreloadSmallNative(AdsVariable.native_start_activity_high,
                AdsVariable.native_start_activity_medium, AdsVariable.native_start_activity_normal);

        AdsNativeSmallUtils adsNativeSmallUtils=new AdsNativeSmallUtils(this);

        // The shimmer placeholder runs until callAdMobNative reports back: nextActivity swaps it
        // for the loaded ad, and loadToFail hides the whole ad block.
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);

        // Reads the preloader that LanguageActivity assigns to AdsVariable.adsPreload_intro_native
        // before it opens this screen.
        adsNativeSmallUtils.callAdMobNative(
                AdsVariable.adsPreload_intro_native,
                binding.mainNative.nativeView1.flNativeAds,
                AdsVariable.native_intro_screen_activity_high,
                AdsVariable.native_intro_screen_activity_medium,
                AdsVariable.native_intro_screen_activity_normal,this
                ,new AdsNativeSmallUtils.AdsInterface() {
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

        prefs = this.getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

        List<ScreenItem> mList = new ArrayList<>();
        mList.add(new ScreenItem(getString(R.string.standard_compass), getString(R.string.slide_des_1),R.drawable.image1));
        mList.add(new ScreenItem(getString(R.string.camera_compass), getString(R.string.slide_des_2), R.drawable.image2));
        mList.add(new ScreenItem(getString(R.string.map_compass), getString(R.string.slide_des_3),R.drawable.image3));


        screenPager =findViewById(R.id.screen_viewpager);
        introViewPagerAdapter = new IntroViewPagerAdapter(this, mList);
        screenPager.setAdapter(introViewPagerAdapter);

        setSize();
        // setupWithViewPager creates one tab per adapter page and keeps tab selection in step with
        // swipes and setCurrentItem calls, which is what drives the listener below.
        binding.tabIndicator.setupWithViewPager(screenPager);

        // Trace with three slides: on page 0, position becomes 1 and the pager moves. On page 1,
        // position becomes 2 and loaddLastScreen runs. On page 2, position becomes 3,
        // setCurrentItem(3) leaves the pager on its last page, and the size check hands off to
        // StartActivity if the intro flag is false. With the flag already true, Next on the last
        // page changes nothing.
        binding.btnNext.setOnClickListener(view -> {
            if ((position = screenPager.getCurrentItem()) < mList.size()) {
                screenPager.setCurrentItem(++position);
            }
            if (position == mList.size() - 1) {
                loaddLastScreen();
            }
            if (position == mList.size() ) {
                if (!SpManager.getIntro()) {
                    SpManager.setIntro(true);
                    Intent intent = new Intent(getApplicationContext(), StartActivity.class);
                    intent.putExtra("key", "N");
                    startActivity(intent);
                    // finish removes the intro from the back stack, so Back from StartActivity
                    // does not return here.
                    finish();
                }
            }
        });

        binding.tabIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each slide index picks its matching indicator drawable; an index above 2 leaves
                // the image unchanged.
                if (tab.getPosition() == 0) {
                    binding.indicatorImg.setImageResource(R.drawable.slide1);
                } else if (tab.getPosition() == 1) {
                    binding.indicatorImg.setImageResource(R.drawable.slide2);
                } else if (tab.getPosition() == 2) {
                    binding.indicatorImg.setImageResource(R.drawable.slide3);
                }
                if (tab.getPosition() == mList.size() - 1) {
                    loaddLastScreen();
                }
                // For three slides this is page 1: it restores the Next label after moving back
                // from the last page and keeps the tab strip hidden. Page 0 has no branch, so
                // visibility set here or in loaddLastScreen stays as it was.
                if (tab.getPosition() == mList.size() - 2) {
                    binding.btnNext.setVisibility(View.VISIBLE);
                    binding.nextText.setText(getString(R.string.next));
                    binding.tabIndicator.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ViewPager clamps an out-of-range index to the last page, so this jumps to the
                // final slide. The resulting tab selection calls loaddLastScreen, and the user
                // still has to press Done to leave.
                screenPager.setCurrentItem(mList.size());
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void hideNavigationBar() {
        // IMMERSIVE_STICKY lets a swipe reveal the navigation bar briefly before it hides again.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Puts the footer in its final state: Next shows the done label, and both Skip and the tab
     * strip are hidden. Both Next and tab selection call it, so it can run twice for one page
     * change.
     */
    private void loaddLastScreen() {
        binding.btnNext.setVisibility(View.VISIBLE);
        binding.nextText.setText(getString(R.string.done));
        binding.tvSkip.setVisibility(View.INVISIBLE);
        binding.tabIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Closes the intro without calling super and without setting the intro flag.
        finish();
    }

    private void setSize() {
        HelperResizer.setSize(binding.indicatorImg, 157, 41, true);
    }


}
