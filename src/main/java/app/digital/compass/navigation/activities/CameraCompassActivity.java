/*
 * Shows the rear camera feed under a compass view, moves a level ball with the device's tilt, and
 * displays the current coordinates and address. init() opens the back camera if camera permission
 * is held (else asks with request 1111, answered in onRequestPermissionsResult) and registers
 * sensor listeners. Each accelerometer event is smoothed into mGravity, turned into pixel offsets
 * and animated onto the ball. Each onResume runs connectivty(): with a network and GPS on it
 * fetches and reverse-geocodes the last location, otherwise it shows a popup, and a return from
 * location settings reruns the check. onDestroy frees the camera and stops sensor and location
 * updates.
 */
package app.digital.compass.navigation.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.models.SensorListenerMaps;
import app.digital.compass.navigation.utils.BaseActivity;
import app.digital.compass.navigation.utils.CameraPreview;
import app.digital.compass.navigation.utils.HelperResizer;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Locale;

public class CameraCompassActivity extends BaseActivity implements SensorEventListener, SensorListenerMaps.UpdateListener {
    Context mContext;
    ImageView ic_back, ivBall;
    TextView tv_title, tv_lat, tv_lon, text_location;
    View viewBundle;
    private CameraPreview camPreview;
    private Camera camera;
    /**
     * Index of the back-facing camera from getBackCamId(); -1 when none is found.
     */
    private int backCamId = 0;
    private FrameLayout preview;
    /**
     * Time of the last accepted back tap, from SystemClock.elapsedRealtime(), used to drop taps
     * that come within 2000 ms of it.
     */
    private long mLastClickTime = 0;
    /**
     * Written by getBackCamId() as the clockwise degrees the preview must turn, and read by
     * createPreview() for setDisplayOrientation, so getBackCamId() has to run first.
     */
    int rotation;
    LinearLayout add_box, lay_bg;
    FusedLocationProviderClient fusedLocationProviderClient;
    LocationRequest locationRequest;
    LocationCallback locationCallback;
    SensorListenerMaps sensorListenerMaps;
    /**
     * Ball offset in pixels where the last animation ended; the next animation starts from here so
     * the ball does not jump.
     */
    private double startInclinationX;
    private double startInclinationY;
    /**
     * Target ball offset in pixels, written by getInclinations() from the smoothed gravity.
     */
    private double currentInclinationX;
    private double currentInclinationY;
    /**
     * Low-pass filtered accelerometer vector; null until the first accelerometer event, after
     * which lowPass updates this same array in place.
     */
    private float mGravity[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_compass);
        mContext = this;
        init();
        resize();
    }

    private void init() {
        ic_back = findViewById(R.id.ic_back);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.camera_compass));
        viewBundle = findViewById(R.id.rl_bundle);
        ivBall = findViewById(R.id.iv_ball_maps);
        tv_lat = findViewById(R.id.tv_lat);
        tv_lon = findViewById(R.id.tv_lon);
        text_location = findViewById(R.id.text_location);
        add_box = findViewById(R.id.add_box);
        lay_bg = findViewById(R.id.lay_bg);

        // Periodic updates (every 20000 ms, high accuracy) are requested with this request only
        // when getLocation() gets a null last location; onDestroy removes them.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(20000);

        // Receives those periodic fixes and logs the latitude and longitude of each non-null
        // location; it does not write to the on-screen views.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) {
                    Log.e("AAA", "get_location_fun_location_is_null_again");

                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        Log.e("AAA", "get_location_fub_null_getlatitude" + location.getLatitude());
                        Log.e("AAA", "get_location_fub_null_getlongitude" + location.getLongitude());
                    }
                }
            }
        };


        // A device without the camera feature gets a toast and the activity finishes.
        if (!checkCameraHardware(this)) {
            Toast.makeText(this, getString(R.string.this_device_does_not_have_a_camera), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                // getBackCamId() also sets rotation, which createPreview() reads.
                backCamId = getBackCamId();
                if (backCamId < 0) {
                    Toast.makeText(this, getString(R.string.this_feature_is_unavailable_without_a_rear), Toast.LENGTH_SHORT).show();
                    finish();
                }
                try {
                    // Frees any camera this activity still holds, since Camera.open fails on a
                    // camera that is already open.
                    releaseCamera();
                    camera = Camera.open(backCamId);
                    createPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The answer arrives in onRequestPermissionsResult under code 1111, which opens
                // the camera there.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1111);
            }
        }

        // SensorListenerMaps is handed the compass and needle image views, and this activity is
        // passed as its UpdateListener, so it receives the callbacks defined below.
        sensorListenerMaps = new SensorListenerMaps(mContext, this);
        sensorListenerMaps.arrowView = findViewById(R.id.iv_compass_map);
        sensorListenerMaps.ivNeedle = findViewById(R.id.iv_balance_map);
        sensorListenerMaps.Stan_Map = false;
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // All three sensors report to onSensorChanged at game rate, but that method acts on
        // accelerometer events alone.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        sensorListenerMaps.start();

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap within 2000 ms of the last accepted one is ignored, so a quick double tap
                // calls onBackPressed() once.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                onBackPressed();
            }
        });
    }

    /**
     * Must run after init(), because it sizes ic_back, add_box and lay_bg, which init() assigns.
     */
    private void resize() {
        HelperResizer.setSize(ic_back, 90, 90, true);
        HelperResizer.setSize(findViewById(R.id.ic_magnetic), 60, 60, true);
        HelperResizer.setSize(findViewById(R.id.ic_direction), 60, 60, true);
        HelperResizer.setSize(findViewById(R.id.div_1), 4, 78);
        HelperResizer.setSize(findViewById(R.id.div_2), 4, 78);
        HelperResizer.setSize(findViewById(R.id.iv_compass_map), 744, 732);
        HelperResizer.setHeight(mContext, add_box, 300);
        HelperResizer.setHeight(mContext, lay_bg, 200);
        HelperResizer.setMargin(add_box, 0, 20, 0, 0);
    }

    /**
     * Check if this device has a camera
     */
    private boolean checkCameraHardware(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * Stops the preview and releases the camera, if one is open.
     */
    private void releaseCamera() {
        // Does nothing when no camera is open. Stops the preview and detaches camPreview as a
        // surface callback before release, so it gets no more surface events for a camera that is
        // gone.
        if (camera != null) {
            camera.stopPreview();
            camPreview.getHolder().removeCallback(camPreview);
            camera.release();        // release the camera for other applications
            camera = null;
        }
    }

    /**
     * Walks camera indexes in order and returns the first back-facing one, or -1. For that camera
     * rotation = (sensor orientation - display degrees + 360) % 360: a sensor mounted at 90 with
     * the display at ROTATION_0 gives 90, and at ROTATION_90 gives (90 - 90 + 360) % 360 = 0. The
     * + 360 keeps the value non-negative, e.g. 90 at ROTATION_270 gives 180.
     */
    private int getBackCamId() {
        Camera.CameraInfo camInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        int foundCamId = -1;
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, camInfo);
            int r = getWindowManager().getDefaultDisplay().getRotation();
            rotation = r;
            int degrees = 0;
            switch (r) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }
            if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                rotation = (camInfo.orientation - degrees + 360) % 360;
                foundCamId = camIdx;

                break;
            }
        }
        return foundCamId;
    }

    /**
     * Needs an open camera and rotation already set by getBackCamId(); adds a new CameraPreview to
     * the camera_preview frame and turns the display to match the sensor.
     */
    public void createPreview() {
        camPreview = new CameraPreview(this, camera);
        preview = findViewById(R.id.camera_preview);
        preview.addView(camPreview);

        camera.setDisplayOrientation(rotation);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4 is the location settings screen started from the GPS popup in connectivty(), so
        // the check runs again on return; onResume follows and calls connectivty() as well.
        if (requestCode == 4) {
            Log.e("AAA", "onactivitystart");
            connectivty();
        }
    }

    @Override
    public void updateRoll(double roll, double pitch) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only accelerometer events move the ball; the orientation and magnetic events registered
        // in init() fall through.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The values are cloned because lowPass returns its input on the first call, that
            // array becomes mGravity, and later calls change it in place.
            mGravity = lowPass(event.values.clone(), mGravity, 0.3f);
            getInclinations();
            // Animates from where the previous animation ended to the new target; the negation
            // makes to[0] equal normedGravity[0] times viewW. Each event starts a new 210 ms
            // animation that replaces any still running.
            animate(ivBall, new double[]{startInclinationX, startInclinationY}, new double[]{-currentInclinationX, -currentInclinationY}, 210);
            // The target just used becomes the next start, keeping consecutive animations
            // continuous.
            startInclinationX = -currentInclinationX;
            startInclinationY = -currentInclinationY;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void changeCoordinate(float azimuthInDegress) {

    }

    @Override
    public void updateMagnetic(double MagneticDirection) {

    }

    /**
     * Normalizes mGravity to unit length, then scales it by viewW, half the width of viewBundle
     * minus half the ball's width, so an offset of at most viewW keeps the ball inside that width.
     * Example: bundle 600 px, ball 100 px gives viewW = 300 - 50 = 250, and a unit x component of
     * 0.5 gives currentInclinationX = -125. Before layout both widths are 0, so every offset is 0.
     */
    private void getInclinations() {
        double normOfG = Math.sqrt(mGravity[0] * mGravity[0] + mGravity[1] * mGravity[1] + mGravity[2] * mGravity[2]);
        double[] normedGravity = {mGravity[0] / normOfG, mGravity[1] / normOfG, mGravity[2] / normOfG};
        currentInclinationX = -Math.toDegrees(Math.asin(normedGravity[0]));
        currentInclinationY = Math.toDegrees(Math.asin(normedGravity[1]));
        int viewW = viewBundle.getWidth() / 2 - ivBall.getWidth() / 2;
        // These pixel offsets replace the angles just computed, so the fields hold pixels when
        // onSensorChanged reads them.
        currentInclinationX = -normedGravity[0] * (double) viewW;
        currentInclinationY = normedGravity[1] * (double) viewW;
    }

    /**
     * Exponential smoothing: with output null (first call) the input is returned as is; after that
     * each component moves alpha of the way toward the new reading and output is changed in place.
     * With alpha 0.3, a stored 9.0 and a reading of 10.0 give 9.0 + 0.3 * 1.0 = 9.3.
     */
    private float[] lowPass(float[] input, float[] output, float alpha) {
        if (output == null) return input;
        for (int i = 0; i < input.length; i++) {
            output[i] += alpha * (input[i] - output[i]);
        }
        return output;
    }

    /**
     * TranslateAnimation takes pixel deltas from the view's layout position in the order fromX,
     * toX, fromY, toY. Fill-after keeps the ball drawn at the end offset after the animation
     * stops, while its layout position never changes. Exceptions are printed and the ball stays
     * where it was.
     */
    private static void animate(View view, double[] from, double[] to, int duration) {
        try {
            TranslateAnimation animation = new TranslateAnimation(
                    (float) from[0],
                    (float) to[0],
                    (float) from[1],
                    (float) to[1]
            );
            animation.setDuration(duration);  // animation duration
            animation.setFillEnabled(true);
            animation.setFillAfter(true);
            view.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless fine or coarse location permission is held. Reads the last known
     * location: a non-null one is reverse-geocoded into the latitude, longitude and address views,
     * while null starts periodic updates through locationRequest and locationCallback.
     */
    private void getLocation() {
        if (ActivityCompat.checkSelfPermission(CameraCompassActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(CameraCompassActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Task<Location> task;
            task = fusedLocationProviderClient.getLastLocation();
            task.addOnCompleteListener(new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    // A failed task has no result. The failure listener below logs it.
                    if (!task.isSuccessful()) {
                        return;
                    }
                    Location location = task.getResult();
                    if (location != null) {
                        Log.e("AAA", "Location ->" + location);
                        try {
                            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
                            // Asks for at most one address. The labels show that address's
                            // coordinates rather than the raw fix; an empty list makes get(0)
                            // throw, which the catch logs, leaving the views unchanged.
                            List<Address> addresslist = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                            tv_lat.setText(convertlatitude(addresslist.get(0).getLatitude()));
                            tv_lon.setText(convertlongitude(addresslist.get(0).getLongitude()));
                            text_location.setText(Html.fromHtml(addresslist.get(0).getAddressLine(0)));

                        } catch (Exception e) {
                            Log.e("AAA", "" + e);
                            e.printStackTrace();
                        }
                    } else {
                        Log.e("AAA", "location is null");
                        // requestLocationUpdates needs location permission, so it is checked again
                        // here; without it nothing is requested.
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null);

                        } else {
                            return;
                        }
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Log.e("AAA", "" + e);
                }
            });
        }
    }

    /**
     * Branches on network first and GPS second. With a network and GPS on, getLocation() runs
     * after a 100 ms delay through a Handler on the calling thread. GPS off gives a popup whose
     * settings button opens location settings for result 4. No active network gives a toast and a
     * popup with a single dismiss button. Each popup's outer layout and buttons dismiss it, and
     * dismissal calls HelperResizer.FS2 on this activity.
     */
    private void connectivty() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager.getActiveNetworkInfo() != null) {
            Log.d("MainActivityDigital", "mobiledata is on");
            LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Log.e("AAA", "location is on");
                Handler handl = new Handler();
                handl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getLocation();
                    }
                }, 100);
            } else {
                Log.e("AAA", "location is off");

                // The dialog is shown before setContentView, so the custom layout replaces the
                // content the builder set up and its views can then be found by id.
                AlertDialog alertdailog = new AlertDialog.Builder(mContext, R.style.MaterialDialogSheet).create();
                alertdailog.show();
                alertdailog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        HelperResizer.FS2((Activity) mContext);
                    }
                });

                alertdailog.setContentView(R.layout.custom_location_popup);
                LinearLayout liner_main = alertdailog.findViewById(R.id.liner_main);
                LinearLayout liner_mainn = alertdailog.findViewById(R.id.liner_mainn);
                TextView img_cancel = alertdailog.findViewById(R.id.img_cancel);
                TextView img_setting = alertdailog.findViewById(R.id.img_setting);
                HelperResizer.FS(this);
                HelperResizer.FS2D(alertdailog.getWindow());
                HelperResizer.setSize(liner_mainn, 870, 360, false);
                HelperResizer.setSize(img_cancel, 180, 70, false);
                HelperResizer.setSize(img_setting, 180, 70, false);

                img_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertdailog.dismiss();
                    }
                });
                img_setting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertdailog.dismiss();
                        Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 4);
                    }
                });
                liner_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertdailog.dismiss();
                    }
                });
                alertdailog.show();
            }
        } else {
            Log.e("AAA", "mobile data off");
            Toast.makeText(mContext, "No Network", Toast.LENGTH_LONG).show();
            AlertDialog alertdailog = new AlertDialog.Builder(mContext, R.style.MaterialDialogSheet).create();
            alertdailog.show();
            alertdailog.setContentView(R.layout.custom_network_popup);
            alertdailog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    HelperResizer.FS2((Activity) mContext);
                }
            });

            LinearLayout liner_main = alertdailog.findViewById(R.id.liner_main);
            LinearLayout liner_mainn = alertdailog.findViewById(R.id.liner_mainn);
            TextView img_later = alertdailog.findViewById(R.id.img_later);
            HelperResizer.FS2D(alertdailog.getWindow());
            HelperResizer.FS(this);
            HelperResizer.setSize(liner_mainn, 870, 420, true);
            HelperResizer.setSize(img_later, 180, 70, true);
            img_later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertdailog.dismiss();
                }
            });
            liner_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertdailog.dismiss();
                }
            });
            alertdailog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 101: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    connectivty();
                } else {
                    Toast.makeText(mContext, getString(R.string.permission_denied), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 1111: {
                // The camera permission asked for in init(): open the back camera once it is granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        backCamId = getBackCamId();
                        camera = Camera.open(backCamId);
                        createPreview();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including right after onCreate, so the location is fetched again,
        // or a popup shown again, each time the activity returns to the front.
        connectivty();
    }

    /**
     * Gives the camera back to other apps and stops the sensor listeners and location updates
     * that init() and getLocation() started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCamera();
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorManager.unregisterListener(this);
        sensorManager.unregisterListener(sensorListenerMaps);
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Formats a latitude as hemisphere plus degrees, minutes and seconds. Location.convert with
     * FORMAT_SECONDS gives colon-separated fields, which are split and rejoined with °, ' and ".
     * For -33.5 the prefix is "S " and 33.5 becomes 33°30'0". Zero counts as north.
     */
    private String convertlatitude(double mLatitude) {
        StringBuilder builder = new StringBuilder();
        if (mLatitude < 0) {
            builder.append("S ");
        } else {
            builder.append("N ");
        }
        String[] latitudeDegrees = Location.convert(Math.abs(mLatitude), Location.FORMAT_SECONDS).split(":");
        builder.append(latitudeDegrees[0]);
        builder.append("\u00B0");
        builder.append(latitudeDegrees[1]);
        builder.append("'");
        builder.append(latitudeDegrees[2]);
        builder.append("\"");
        return builder.toString();
    }

    /**
     * Same scheme as convertlatitude with W for negative and E otherwise; 151.25 gives E
     * 151°15'0".
     */
    private String convertlongitude(double mLongitude) {
        StringBuilder builder = new StringBuilder();

        if (mLongitude < 0) {
            builder.append("W ");
        } else {
            builder.append("E ");
        }
        String[] longitudeDegrees = Location.convert(Math.abs(mLongitude), Location.FORMAT_SECONDS).split(":");
        builder.append(longitudeDegrees[0]);
        builder.append("\u00B0");
        builder.append(longitudeDegrees[1]);
        builder.append("'");
        builder.append(longitudeDegrees[2]);
        builder.append("\"");
        return builder.toString();
    }


    @Override
    public void onBackPressed() {
        finish();
    }
}
