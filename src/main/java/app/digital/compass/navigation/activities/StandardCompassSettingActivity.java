/*
 * Shows a settings screen with a keep-screen toggle saved in preferences, a GPS button that opens
 * the system location settings, and an entry to the sensor list screen. onCreate inflates the
 * layout and creates AdsLoadUtil, then init finds the views and attaches the listeners, and resize
 * scales them. Every click handler shares mLastClickTime, so a tap within 2000 ms of the last
 * accepted tap on any control is ignored. Both the sensor entry and going back read a static
 * counter: on even counts they show a fullscreen ad, trying the high unit and then the normal one,
 * and every ad callback ends in the same next step.
 */
package app.digital.compass.navigation.activities;

import static app.digital.compass.navigation.ads.AdsVariable.fullscreen_standard_compass_setting_activity_back_high;
import static app.digital.compass.navigation.ads.AdsVariable.fullscreen_standard_compass_setting_activity_back_normal;
import static app.digital.compass.navigation.ads.AdsVariable.fullscreen_standard_compass_setting_activity_high;
import static app.digital.compass.navigation.ads.AdsVariable.fullscreen_standard_compass_setting_activity_normal;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.ads.AdsLoadUtil;
import app.digital.compass.navigation.ads.AdsLoadUtil.FullscreenAds;
import app.digital.compass.navigation.ads.AdsVariable;
import app.digital.compass.navigation.utils.BaseActivity;
import app.digital.compass.navigation.utils.HelperResizer;

public class StandardCompassSettingActivity extends BaseActivity {
    ImageView ic_back;
    TextView tv_title;
    LinearLayout liner_general, liner_other;
    ImageView img_device, img_location;
    SharedPreferences sharedpreferences;
    Context mContext;
    /**
     * Elapsed-realtime stamp of the last accepted tap, shared by all four listeners. It starts at
     * 0, so the first tap passes once the device has been up for more than 2 s.
     */
    private long mLastClickTime = 0;
    AdsLoadUtil adsLoadUtil;
    ImageView img_sensor_status;

    /**
     * Static, so the count carries over between instances of this screen within the process. The
     * sensor entry and the back handler share it. A counter of 0 shows an ad and becomes 1. At 1
     * there is no ad and it becomes 2. At 2 an ad shows again.
     */
    public static int standard_compass_setting_AdFlag = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_standard_compass_setting);
        mContext = this;
        adsLoadUtil = new AdsLoadUtil(this);
        init();
        resize();
    }

    private void init() {
        ic_back = findViewById(R.id.ic_back);
        tv_title = findViewById(R.id.tv_title);
        liner_general = findViewById(R.id.liner_general);
        img_device = findViewById(R.id.img_device);
        img_location = findViewById(R.id.img_location);
        liner_other = findViewById(R.id.liner_other);
        img_sensor_status=findViewById(R.id.img_sensor_status);
        tv_title.setText(getString(R.string.setting));

        // The toggle lives in the "SetPrefs" file under the key "forscreen". A missing key reads
        // as false, so the icon starts disabled.
        sharedpreferences = getSharedPreferences("SetPrefs", Context.MODE_PRIVATE);
        boolean MScheck = sharedpreferences.getBoolean("forscreen", false);
        if (MScheck) {
            img_device.setImageResource(R.drawable.enable_button);
        } else {
            img_device.setImageResource(R.drawable.disable_button);

        }
        // The handler flips the value stored in preferences rather than trusting the icon, so the
        // two stay in step. apply() writes in the background, and the icon changes right away.
        img_device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                boolean check = sharedpreferences.getBoolean("forscreen", false);
                if (check) {
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putBoolean("forscreen", false);
                    editor.apply();
                    img_device.setImageResource(R.drawable.disable_button);
                } else {
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putBoolean("forscreen", true);
                    editor.apply();
                    img_device.setImageResource(R.drawable.enable_button);

                }
            }
        });

        // Only the enabled case sets the icon here. When GPS is off, the icon stays as the layout
        // sets it until onActivityResult runs. Both branches attach the same listener, which opens
        // the system location settings.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            img_location.setImageResource(R.drawable.enable_button);
            img_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Request code 2 is the value onActivityResult checks before it refreshes the
                    // GPS icon.
                    startActivityForResult(myIntent, 2);
                }
            });
        } else {
            img_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(myIntent, 2);
                }
            });
        }

        findViewById(R.id.sens_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // When the remote flag is "0", the counter is reset before the parity test. That
                // makes it always even, so an ad is tried on every tap.
                if (AdsVariable.standard_compass_setting_AdFlagOnline.equalsIgnoreCase("0")){
                    standard_compass_setting_AdFlag = 0 ;
                }

                // An even count tries the high ad unit. If that fails to load, it tries the normal
                // unit. If the normal unit also fails, the sensor list opens anyway, so each path
                // reaches StandardSensorListActivity.
                if (standard_compass_setting_AdFlag % 2 == 0) {
                    adsLoadUtil.callAdMobAds(fullscreen_standard_compass_setting_activity_high, StandardCompassSettingActivity.this,
                            new FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    startActivity(new Intent(mContext, StandardSensorListActivity.class));
                                }

                                @Override
                                public void loadToFail() {

                                    adsLoadUtil.callAdMobAds(fullscreen_standard_compass_setting_activity_normal, StandardCompassSettingActivity.this,
                                            new FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    startActivity(new Intent(mContext, StandardSensorListActivity.class));
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    startActivity(new Intent(mContext, StandardSensorListActivity.class));
                                                }
                                            });
                                }
                            });
                } else {
                    startActivity(new Intent(mContext, StandardSensorListActivity.class));
                }
                // The increment runs after either branch, so the next tap takes the other path
                // unless the remote flag resets the counter.
                standard_compass_setting_AdFlag++;
            }
        });

        ic_back.setOnClickListener(view ->
        {
            // The log call comes before the debounce check, so taps that are then ignored are
            // still logged.
            Log.i("TAG1234", "onClick: clicked" );
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Routing the icon through onBackPressed gives the on-screen back icon and the system
            // back button the same ad and finish logic.
            onBackPressed();

        });
    }



    /**
     * Nothing is refreshed on resume. The GPS icon is updated only from onActivityResult, after
     * the settings screen opened with code 2 closes.
     */
    @Override
    protected void onResume() {
        super.onResume();




    }

    /**
     * Each size and margin is passed to HelperResizer as is. img_sensor_status uses the
     * three-argument overload, while the other views pass true as a fourth argument.
     */
    private void resize() {
        HelperResizer.setSize(ic_back, 90, 90, true);
        HelperResizer.setSize(img_device, 60, 60, true);
        HelperResizer.setSize(findViewById(R.id.img_keep_screen_on), 65, 65, true);
        HelperResizer.setSize(findViewById(R.id.img_location_service), 65, 65, true);
        HelperResizer.setSize(img_location, 60, 60, true);
        HelperResizer.setSize(liner_general, 1080, 500, true);
        HelperResizer.setSize(liner_other, 1080, 335, true);
        HelperResizer.setSize(img_sensor_status,55,55);
        HelperResizer.setMargin(liner_general, 0, 100, 0, 20);
        HelperResizer.setMargin(liner_other, 0, 60, 0, 0);
    }

    /**
     * resultCode is not checked. The GPS provider state is read again, so the icon matches
     * whatever the user chose in system settings.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes pass through to the superclass call above and leave the icon
        // unchanged.
        if (requestCode == 2) {
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                img_location.setImageResource(R.drawable.enable_button);
            } else {
                img_location.setImageResource(R.drawable.disable_button);
            }
        }
    }

    /**
     * This uses the same parity scheme as the sensor entry but with the back ad units. Every
     * outcome ends in finish(): an ad that shows, a high unit that fails and falls back to normal,
     * or a normal unit that also fails.
     */
    @Override
    public void onBackPressed() {
        // When the remote flag is "0", the reset forces the even branch, so each back press tries
        // an ad.
        if (AdsVariable.standard_compass_setting_AdFlagOnline.equalsIgnoreCase("0")){
            standard_compass_setting_AdFlag = 0 ;
        }

        if (standard_compass_setting_AdFlag %2 == 0){
            adsLoadUtil.callAdMobAds(fullscreen_standard_compass_setting_activity_back_high, this,
                    new FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            finish();
                        }

                        @Override
                        public void loadToFail() {   // not load high after call normal
                            adsLoadUtil.callAdMobAds(fullscreen_standard_compass_setting_activity_back_normal, StandardCompassSettingActivity.this,
                                    new FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            finish();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            finish();
                                        }
                                    });
                        }
                    });
        }else {
            finish();
        }
        // The counter is shared with the sensor entry. For example, tapping the sensor entry at 0
        // shows an ad and leaves 1. Pressing back on returning then skips the ad and leaves 2.
        standard_compass_setting_AdFlag++ ;
    }
}
