/*
 * Main menu of the compass app. It loads a small native ad into the top container and wires four
 * buttons, each of which opens a compass, map, camera or weather screen once its conditions are
 * met. Each button first needs the right runtime permission, then the accelerometer feature and a
 * magnetic field sensor. All four buttons and back press share one 2-second debounce timestamp and
 * the static counter mainAdFlag: an even count tries a high-tier then normal-tier fullscreen ad
 * before moving on, and an odd count moves on at once.
 */
package app.digital.compass.navigation.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.ads.AdsLoadUtil;
import app.digital.compass.navigation.ads.AdsNativeSmallUtils;
import app.digital.compass.navigation.ads.AdsVariable;
import app.digital.compass.navigation.databinding.ActivityMainBinding;
import app.digital.compass.navigation.utils.BaseActivity;
import app.digital.compass.navigation.utils.HelperResizer;

/**
 * Views are looked up in init with findViewById on the same layout the binding inflates, so
 * binding and these fields point at the same views.
 */
public class MainActivity extends BaseActivity {
    ConstraintLayout btn_standard;
    TextView btn_map;
    TextView btn_camera;
    TextView btn_weather;
    TextView tv_title;
    ActivityMainBinding binding;
    ImageView ic_back;
    Context mContext;
    AdsLoadUtil adsLoadUtil;
    /**
     * Static, so the count is shared by every MainActivity instance in the process and survives
     * activity recreation. Starting at 0: first accepted tap tries an ad and makes it 1, the
     * second goes straight through and makes it 2, the third tries an ad again.
     */
    public static int mainAdFlag = 0;
    /**
     * Request codes let onRequestPermissionsResult tell a location-only request from a
     * location-plus-camera request.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 1;
    private static final int REQUEST_LOCATION_CAMERA_PERMISSION = 2;
    private LocationManager locationManager;
    ConnectivityManager connectivityManager;
    PackageManager manager;
    /**
     * Set once in init from the package manager, then read by every button handler.
     */
    boolean hasAccelerometer;
    private SensorManager mSensorManager;

    AlertDialog.Builder builder;

    /**
     * One timestamp for all four buttons and back press. A tap on the map button at 10000 ms
     * blocks back at 11500 ms (1500 < 2000), but back at 12000 ms is accepted because 2000 is not
     * below 2000.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as content before init and resize run, because they
        // look up views in this layout.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        adsLoadUtil = new AdsLoadUtil(this);
        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
        // The container is shown with a running shimmer before the ad arrives. One of the two
        // callbacks below then replaces the shimmer or hides the container.
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.shimmerEffect.startShimmer();
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);

        // Passes a preloaded ad slot and three unit tiers. On success the ad frame is shown and
        // the shimmer hidden; on failure the whole native container is hidden, so no empty
        // placeholder remains.
        adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreload_main_native, binding.mainNative.nativeView1.flNativeAds,AdsVariable.native_main_activity_high,  AdsVariable.native_main_activity_medium,   AdsVariable.native_main_activity_normal, this, new AdsNativeSmallUtils.AdsInterface() {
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
        // Fetched here, but getGps and connectivity fetch them again if they are still null, so
        // those helpers do not depend on onCreate order.
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // init has to run before resize, because resize sizes the view fields that init assigns;
        // in reverse order it would be given null views.
        init();
        resize();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Reports only whether the GPS provider is enabled, not whether a location fix exists;
     * network-based location is not considered.
     */
    private boolean getGps() {
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * getActiveNetworkInfo returns null when no network is active, which is treated as offline.
     */
    private boolean connectivity() {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return (info != null && info.isConnected());
    }


    /**
     * Network is checked before GPS, so with both off only the network toast appears and false is
     * returned.
     */
    public Boolean check() {
        if (!connectivity()) {
            Toast.makeText(getApplicationContext(), getString(R.string.check_your_network_connectivity), Toast.LENGTH_SHORT).show();
            return false;
        } else if (!getGps()) {
            Toast.makeText(getApplicationContext(), getString(R.string.please_on_gps), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }


    private void init() {
        btn_standard = findViewById(R.id.btn_standard);
        btn_map = findViewById(R.id.btn_map);
        btn_camera = findViewById(R.id.btn_camera);
        btn_weather = findViewById(R.id.btn_weather);
        ic_back = findViewById(R.id.ic_back);
        tv_title = findViewById(R.id.tv_title);

        tv_title.setText(getString(R.string.compass));

        manager = this.getPackageManager();
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // A missing accelerometer feature makes every button show showAlert instead of navigating.
        hasAccelerometer = manager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);

        ic_back.setOnClickListener(view -> {
            onBackPressed();
        });

        // A tap within 2 seconds of any accepted tap is dropped before the permission check, and
        // the timestamp is updated even if the permission request or alert path follows.
        btn_standard.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Without fine location the handler only asks for it and stops. Granting it does not
            // navigate, so the user has to tap again.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            } else {
                // Both checks must pass. A device with an accelerometer but no magnetic field
                // sensor gets the alert dialog.
                if (hasAccelerometer && mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {

                    // While mainAdFlagOnline equals "0" (ignoring case), the counter is reset
                    // before each check, so every accepted tap takes the ad path.
                    if (AdsVariable.mainAdFlagOnline.equalsIgnoreCase("0")) {
                        mainAdFlag = 0;
                    }

                    if (mainAdFlag % 2 == 0) {
                        // High tier first. Its failure tries the normal tier, and both callbacks
                        // of that second call start the same screen, so an ad failure still leads
                        // to navigation.
                        adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main_activity_high, this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                startActivity(new Intent(mContext, StandardCompassActivity.class));
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main_activity_normal, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        startActivity(new Intent(mContext, StandardCompassActivity.class));

                                    }

                                    @Override
                                    public void loadToFail() {
                                        startActivity(new Intent(mContext, StandardCompassActivity.class));

                                    }
                                });
                            }
                        });
                    } else {
                        startActivity(new Intent(mContext, StandardCompassActivity.class));
                    }
                    // Incremented right after the ad call returns, not when the ad closes. The
                    // parity therefore flips per accepted tap, whatever the ad outcome.
                    mainAdFlag++;
                } else {
                    showAlert();
                }

            }

        });

        // Same flow as the standard button, with the same permission, sensor and ad steps, but the
        // target is MapCompassActivity.
        btn_map.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            } else {


                // Unlike the standard button, this ad call passes MainActivity.this explicitly;
                // inside the lambda it is the same instance as this.
                if (hasAccelerometer && mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {

                    if (AdsVariable.mainAdFlagOnline.equalsIgnoreCase("0")) {
                        mainAdFlag = 0;
                    }

                    if (mainAdFlag % 2 == 0) {
                        adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main_activity_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                startActivity(new Intent(mContext, MapCompassActivity.class));
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main_activity_normal, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        startActivity(new Intent(mContext, MapCompassActivity.class));

                                    }

                                    @Override
                                    public void loadToFail() {
                                        startActivity(new Intent(mContext, MapCompassActivity.class));

                                    }
                                });
                            }
                        });
                    } else {
                        startActivity(new Intent(mContext, MapCompassActivity.class));
                    }
                    mainAdFlag++;
                } else {
                    showAlert();
                }

            }
        });

        // Camera view needs both location and camera, and the test is written the other way round:
        // both granted goes forward, anything else asks.
        btn_camera.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                if (hasAccelerometer && mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {

                    if (AdsVariable.mainAdFlagOnline.equalsIgnoreCase("0")) {
                        mainAdFlag = 0;
                    }

                    if (mainAdFlag % 2 == 0) {
                        adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main_activity_high, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                startActivity(new Intent(mContext, CameraCompassActivity.class));
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main_activity_normal, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        startActivity(new Intent(mContext, CameraCompassActivity.class));

                                    }

                                    @Override
                                    public void loadToFail() {
                                        startActivity(new Intent(mContext, CameraCompassActivity.class));

                                    }
                                });
                            }
                        });
                    } else {
                        startActivity(new Intent(mContext, CameraCompassActivity.class));
                    }
                    mainAdFlag++;
                } else {
                    showAlert();
                }


            } else {
                // Both permissions are requested together even if one is already granted, using
                // the combined request code.
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.CAMERA}, REQUEST_LOCATION_CAMERA_PERMISSION);

            }


        });

        // Same flow as the map button, ending at WeatherActivity.
        btn_weather.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            } else {


                if (hasAccelerometer && mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null) {
                    if (AdsVariable.mainAdFlagOnline.equalsIgnoreCase("0")) {
                        mainAdFlag = 0;
                    }

                    if (mainAdFlag % 2 == 0) {
                        adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main_activity_high, this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                startActivity(new Intent(mContext, WeatherActivity.class));
                            }

                            @Override
                            public void loadToFail() {
                                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main_activity_normal, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        startActivity(new Intent(mContext, WeatherActivity.class));

                                    }

                                    @Override
                                    public void loadToFail() {
                                        startActivity(new Intent(mContext, WeatherActivity.class));

                                    }
                                });
                            }
                        });
                    } else {
                        startActivity(new Intent(mContext, WeatherActivity.class));
                    }
                    // Counted the same way as the other buttons, so mixing buttons still
                    // alternates ad and no-ad across all of them.
                    mainAdFlag++;

                } else {
                    showAlert();
                }

            }

        });
    }


    /**
     * Only a denial is acted on, with a toast. A grant does nothing here, so navigation waits for
     * the next tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_LOCATION_CAMERA_PERMISSION) {
            // Only the first result, location, is checked. Location granted but camera denied
            // shows no toast. An empty result array, as on an interrupted request, counts as
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                Toast.makeText(this, getResources().getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * The dialog cannot be dismissed by back or outside touch; only OK closes it. A new builder
     * replaces the field on each call.
     */
    private void showAlert() {
        builder = new AlertDialog.Builder(MainActivity.this);
        builder.setMessage(R.string.dialog_message).setCancelable(false)
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> dialog.cancel());
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Fixed size and margin values are passed to HelperResizer, which presumably scales them to
     * the screen. The back icon is square, the three small buttons share one size, and the
     * standard button is wide and short.
     */
    private void resize() {
        HelperResizer.setSize(ic_back, 90, 90, true);
        HelperResizer.setSize(btn_standard, 970, 180, true);
        HelperResizer.setSize(btn_map, 300, 350, true);
        HelperResizer.setSize(btn_camera, 300, 350, true);
        HelperResizer.setSize(btn_weather, 300, 350, true);
        HelperResizer.setMargin(findViewById(R.id.for_margin), 0, 35, 0, 0);


    }


    /**
     * Does not call super, so the activity closes only through finish() in the callbacks or the
     * odd branch. The back icon in the header also routes here, and so shares the debounce.
     */
    @Override
    public void onBackPressed() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        // Same reset rule as the buttons. While the flag is "0", every accepted back press tries
        // the back-specific ads first.
        if (AdsVariable.mainAdFlagOnline.equalsIgnoreCase("0")) {
            mainAdFlag = 0;
        }

        if (mainAdFlag % 2 == 0) {
            // Uses the back-specific high and normal units. Every callback finishes the activity,
            // so leaving does not depend on an ad loading.
            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main_activity_back_high, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    finish();
                }

                @Override
                public void loadToFail() {
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main_activity_back_normal, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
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
        } else {
            finish();
        }
        // Incremented on both branches, so after an ad-path back press the next accepted tap or
        // back press skips the ad.
        mainAdFlag++;

    }


}
