/*
 * Shows the compass's magnetometer accuracy and magnetic field strength, both read from static
 * fields of StandardCompassActivity when the screen is created. onCreate inflates the binding,
 * looks up the views in init, then applies fixed sizes and margins in resize. Both the toolbar
 * back icon and the system back button go through onBackPressed, which may show a full-screen ad
 * before the activity finishes.
 */
package app.digital.compass.navigation.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.ads.AdsLoadUtil;
import app.digital.compass.navigation.ads.AdsVariable;
import app.digital.compass.navigation.databinding.ActivityAccuracyBinding;
import app.digital.compass.navigation.utils.BaseActivity;
import app.digital.compass.navigation.utils.HelperResizer;

public class AccuracyActivity extends BaseActivity {
    ActivityAccuracyBinding binding;
    ImageView img1, img2, img3, imgg;
    LinearLayout accuracybox;
    Context mContext;
    AdsLoadUtil adsLoadUtil;
    private long mLastClickTime = 0;
    TextView tv_accuracy, tv_magnaticfield, tv_title;
    ConstraintLayout iv_accuracy_info, iv_calibrate;
    /**
     * Static back-press counter, so it keeps counting across instances of this activity within the
     * same process; an even value means an ad is attempted.
     */
    public static int accuracyAdFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccuracyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = AccuracyActivity.this;
        adsLoadUtil = new AdsLoadUtil(this);
        // init must run before resize, because resize uses the view fields that init assigns.
        init();
        resize();
        binding.icBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void init() {
        accuracybox = findViewById(R.id.accuracybox);
        tv_accuracy = findViewById(R.id.tv_accuracy);
        tv_magnaticfield = findViewById(R.id.tv_magnaticfield);
        iv_accuracy_info = findViewById(R.id.iv_accuracy_info);
        iv_calibrate = findViewById(R.id.iv_calibrate);
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        imgg = findViewById(R.id.imgg);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.accuracy));
        tv_accuracy.setText(StandardCompassActivity.magnotometeraccuracy);
        tv_magnaticfield.setText(StandardCompassActivity.magnaticfieldvalue + " \u03bcT");

    }

    private void resize() {
        HelperResizer.setSize(binding.icBack, 90, 90, true);
        HelperResizer.setSize(accuracybox, 1080, 400, true);
        HelperResizer.setSize(iv_accuracy_info, 1080, 760, true);
        HelperResizer.setSize(iv_calibrate, 1080, 1200, true);
        HelperResizer.setSize(img1, 60, 44, true);
        HelperResizer.setSize(img2, 60, 44, true);
        HelperResizer.setSize(img3, 60, 44, true);
        HelperResizer.setSize(imgg, 857, 408, true);
        HelperResizer.setMargin(accuracybox, 0, 100, 0, 20);
        HelperResizer.setMargin(iv_accuracy_info, 0, 70, 0, 20);
        HelperResizer.setMargin(iv_calibrate, 0, 70, 0, 40);
    }

    @Override
    public void onBackPressed() {
        // When the online flag is "0", the counter is reset on every press, so it is always even
        // here and an ad is tried each time.
        if (AdsVariable.accuracyAdFlagOnline.equalsIgnoreCase("0")) {
            accuracyAdFlag = 0;
        }
        // Otherwise presses alternate: counter 0 tries an ad, 1 finishes at once, 2 tries an ad
        // again.
        if (accuracyAdFlag % 2 == 0) {
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_Acuuracy_activity_back_high, AccuracyActivity.this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    AccuracyActivity.this.finish();
                }

                @Override
                public void loadToFail() {
                    // The high-tier ad failed, so the normal-tier unit is tried next; every
                    // outcome of this fallback ends by finishing the activity.
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_Acuuracy_activity_back_normal, AccuracyActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            AccuracyActivity.this.finish();
                        }

                        @Override
                        public void loadToFail() {
                            AccuracyActivity.this.finish();
                        }
                    });
                }
            });
        } else {
            this.finish();
        }
        // The counter is incremented as soon as callAdMobAds returns, whatever the ad's result.
        accuracyAdFlag++;
    }

}
