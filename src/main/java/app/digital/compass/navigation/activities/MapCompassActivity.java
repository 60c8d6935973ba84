/*
 * Runs a map screen that also works as a compass, a bubble level and a clock with coordinate
 * readouts. Accelerometer events are smoothed and turned into a ball offset inside the level. Map
 * camera moves drive the coordinate and place-name text, and a worker thread ticks a main-thread
 * handler once a second to refresh the clocks. Fused-location fixes fill the shared mLast and
 * mOrigin fields, which the text search and autocomplete paths pass to a directions request whose
 * route drawPath renders. onCreate sets up views, sensors and the map request, onMapReady starts
 * location updates and the needle loop, and onDestroy stops them.
 */
package app.digital.compass.navigation.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.mapModel.DirectModel;
import app.digital.compass.navigation.models.SensorListenerMaps;
import app.digital.compass.navigation.utils.ApiLinkData;
import app.digital.compass.navigation.utils.BaseActivity;
import app.digital.compass.navigation.utils.Constant;
import app.digital.compass.navigation.utils.GoogleDirectionMap;
import app.digital.compass.navigation.utils.HelperResizer;
import app.digital.compass.navigation.utils.StringMap;
import app.digital.compass.navigation.utils.TransformLocationMaps;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.widget.Autocomplete;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives map, camera-idle, my-location-click, raw sensor and view-click callbacks itself, and is
 * handed to SensorListenerMaps as its update listener.
 */
public class MapCompassActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener, SensorEventListener, SensorListenerMaps.UpdateListener, View.OnClickListener, GoogleMap.OnMyLocationClickListener {
    /**
     * Bundle keys under which onSaveInstanceState stores the camera position and the last known
     * location.
     */
    static final String KEY_CAMERA_POSITION = "camera_position";
    static final String KEY_LOCATION = "location";
    /**
     * Request code used by both askPerLocation and onMapReady, and checked by
     * onRequestPermissionsResult, so a grant from either path rebuilds the map.
     */
    static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;
    /**
     * Date, day and local-time formatters use the device's default zone, while gmtFormat is pinned
     * to UTC. At 12:00:00 UTC a device two hours ahead shows local 14:00:00 and GMT 12:00:00.
     */
    final DateTimeFormatter dateFormat = DateTimeFormat.forPattern("dd.MM.yyyy");
    final DateTimeFormatter dayOfWeekFormat = DateTimeFormat.forPattern("EEE");
    final DateTimeFormatter gmtFormat = DateTimeFormat.forPattern("HH:mm:ss").withZone(DateTimeZone.UTC);
    final DateTimeFormatter localFormat = DateTimeFormat.forPattern("HH:mm:ss");
    /**
     * Both currentInclination fields end up holding pixel offsets for the ball, written by
     * getInclinations.
     */
    double currentInclinationX;
    double currentInclinationY;
    Location currentLocation;
    DateTime dateTime;
    String destination;
    EditText edtDes;
    ImageView ic_back;
    ImageView ivBall;
    ImageView ivShowToolbar;
    ImageView iv_needle;
    /**
     * Plain-text turn instructions collected by navigateRoad from every step of every returned
     * route.
     */
    List<String> listStep;
    LocationCallback locationCallback;
    LocationRequest locationRequest;
    EditText locationSearch;
    Context mContext;
    /**
     * Smoothed accelerometer vector. It stays null until the first event, then lowPass adopts that
     * reading and updates the same array in place afterwards.
     */
    float[] mGravity;
    FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * Last fix from onMapReady's getLastLocation. onMyLocationClick copies its coordinates into
     * the mLast fields.
     */
    Location mLastKnownLocation;
    LatLng mLastLatLng;
    /**
     * Latest coordinates, written by the location callback, onMapReady and onMyLocationClick, and
     * used as the route origin when mOrigin is unset.
     */
    double mLastLatitude;
    double mLastLongitude;
    LinearLayout mLinearLayout;
    Location mLocation;
    GoogleMap mMap;
    MapFragment mMapFragment;
    /**
     * Origin coordinates written only by onMapReady's last-location success. A value of 0.0 in
     * either one is treated as unset by searchLocation and onActivityResult.
     */
    double mOriginLat;
    double mOriginLong;
    /**
     * Draggable marker placed on the searched address.
     */
    Marker marker;
    Constant nameAddressModel;
    SensorListenerMaps sensorListenerMaps;
    // Runs startNeedleLoop's needle loop; onDestroy stops it.
    Handler needleHandler = new Handler();
    LinearLayout search_ll;
    /**
     * End point of the previous ball animation, so each new animation starts where the last one
     * stopped.
     */
    double startInclinationX;
    double startInclinationY;
    TransformLocationMaps transformLocationMaps;
    TextView tvNameLocation;
    TextView txtDay;
    TextView txtDirection;
    TextView txtGmtTime;
    TextView txtHeading;
    TextView txtLat1;
    TextView txtLat2;
    TextView txtLat3;
    TextView txtLocalTime;
    TextView txtLon1;
    TextView txtLon2;
    TextView txtLon3;
    TextView txtNumDirection;
    View viewBundle;
    /**
     * Bearing, in degrees, given to every camera position built here. The needle button sets it to
     * 0, and later camera moves keep that north-up bearing.
     */
    float cameraBearing = 50.0f;
    /**
     * Shared by the back and needle buttons, so a tap on either blocks both for 2000 ms.
     */
    private long mLastClickTime = 0;
    // Refreshes the clock views on each tick and picks up a location when providers are on.
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            try {
                // Each tick reads the current time once, so all three views show the same instant.
                MapCompassActivity.this.dateTime = new DateTime();
                MapCompassActivity.this.txtLocalTime.setText(MapCompassActivity.this.getString(R.string.local) + " " + MapCompassActivity.this.dateTime.toString(MapCompassActivity.this.localFormat));
                MapCompassActivity.this.txtGmtTime.setText(MapCompassActivity.this.getString(R.string.GMT) + " " + MapCompassActivity.this.dateTime.toString(MapCompassActivity.this.gmtFormat));
                // Shows the uppercased short day name, a space, then day.month.year.
                MapCompassActivity.this.txtDay.setText(MapCompassActivity.this.dateTime.toString(MapCompassActivity.this.dayOfWeekFormat).toUpperCase() + " " + MapCompassActivity.this.dateTime.toString(MapCompassActivity.this.dateFormat));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Location pickup runs only while both static flags are true. currentLocation is
            // filled at most once, then kept.
            if (MapCompassActivity.isGpsEnabled && MapCompassActivity.isNetworkEnabled) {
                if (MapCompassActivity.this.transformLocationMaps == null) {
                    MapCompassActivity.this.transformLocationMaps = new TransformLocationMaps(MapCompassActivity.this.mContext);
                }
                if (MapCompassActivity.this.currentLocation == null && MapCompassActivity.this.transformLocationMaps.getLocation() != null) {
                    MapCompassActivity.this.currentLocation = MapCompassActivity.this.transformLocationMaps.getLocation();
                }
            }
        }
    };
    /**
     * Static, so the flags are shared by every instance of this activity.
     */
    static boolean isGpsEnabled = false;
    static boolean isNetworkEnabled = false;
    // Posts a message to the handler once per second until onDestroy interrupts it.
    Thread thread = new Thread(new Runnable() {
        public void run() {
            while (true) {
                try {
                    // onDestroy's interrupt lands here during the sleep and ends the loop by
                    // returning.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
                Message message = Message.obtain();
                // handleMessage ignores the payload; only the message's arrival triggers a
                // refresh.
                message.obj = "";
                MapCompassActivity.this.handler.sendMessage(message);
            }
        }
    });

    /**
     * Left empty, so sensor accuracy changes do not affect the level.
     */
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Empty provider callbacks; provider changes are not acted on here.
     */
    public void onProviderDisabled(String provider) {
    }

    public void onProviderEnabled(String provider) {
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * Empty listener callbacks, so magnetic and roll values from SensorListenerMaps are not shown
     * on this screen.
     */
    public void updateMagnetic(double magneticField) {
    }

    public void updateRoll(double roll, double pitch) {
    }

    /**
     * The layout must be set before init, because init looks up views, and resize runs last
     * because it sizes fields that initView assigns.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_map_compass);
        this.mContext = this;
        init();
        resize();
    }

    /**
     * initAutoComplete and initData each request the map asynchronously, and onMapReady runs on
     * the main thread after this method returns. By then initGgMapLocationCallback has built
     * locationRequest and locationCallback, which onMapReady needs. initView must run before
     * initData, which uses ivShowToolbar.
     */
    private void init() {
        initAutoComplete();
        this.mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this.mContext);
        initGgMapLocationCallback();
        initView();
        initViewAction();
        initData();
        initView();
    }

    protected void onResume() {
        super.onResume();
    }

    /**
     * Sizes and margins are applied through HelperResizer to views found by id and to fields
     * assigned in initView, which must run first.
     */
    private void resize() {
        HelperResizer.setSize(this.ic_back, 90, 90, true);
        HelperResizer.setSize(this.ivShowToolbar, 160, 50, true);
        HelperResizer.setSize(findViewById(R.id.iv_down_map), 69, 50, true);
        HelperResizer.setSize(findViewById(R.id.iv_balance_map), 48, 388, true);
        HelperResizer.setSize(findViewById(R.id.iv_compass_map), 696, 696, true);
        HelperResizer.setSize(findViewById(R.id.iv_location_map), 90, 90, true);
        HelperResizer.setSize(findViewById(R.id.ic_search), 90, 90, true);
        HelperResizer.setSize(this.iv_needle, 90, 90, true);
        HelperResizer.setSize(this.search_ll, 970, 130, true);
        HelperResizer.setMargin(findViewById(R.id.iv_down_map), 0, 20, 0, 20);
        HelperResizer.setMargin(this.search_ll, 0, 390, 0, 0);
        HelperResizer.setMargin(findViewById(R.id.ic_search), 0, 0, 25, 0);
    }

    /**
     * Looks up the readout views and registers this activity for three sensor types. It starts
     * sensorListenerMaps, asks for location permission and wires the back, needle and search
     * actions.
     */
    private void initView() {
        this.ic_back = findViewById(R.id.ic_back);
        this.txtLocalTime = findViewById(R.id.tv_local_time);
        this.txtGmtTime = findViewById(R.id.tv_gmt_time);
        this.txtDay = findViewById(R.id.tv_day);
        this.txtLat1 = findViewById(R.id.tv_lat1);
        this.txtLon1 = findViewById(R.id.tv_lon1);
        this.txtLat2 = findViewById(R.id.tv_lat2);
        this.txtLon2 = findViewById(R.id.tv_lon2);
        this.txtLat3 = findViewById(R.id.tv_lat3);
        this.txtLon3 = findViewById(R.id.tv_lon3);
        this.txtHeading = findViewById(R.id.tv_handing);
        this.mLinearLayout = findViewById(R.id.ll_my_location);
        this.ivShowToolbar = findViewById(R.id.iv_show_title);
        this.ivBall = findViewById(R.id.iv_ball_maps);
        this.txtDirection = findViewById(R.id.tv_direction_map);
        this.viewBundle = findViewById(R.id.rl_bundle);
        this.txtNumDirection = findViewById(R.id.tv_number_direction);
        this.locationSearch = findViewById(R.id.editText);
        this.search_ll = findViewById(R.id.search_ll);
        this.iv_needle = findViewById(R.id.iv_needle);
        // init() runs initView twice; the one listener is kept, so onDestroy can unregister it.
        if (this.sensorListenerMaps == null) {
            this.sensorListenerMaps = new SensorListenerMaps(this.mContext, this);
        }
        // sensorListenerMaps gets the compass image and the balance image before start() is
        // called.
        sensorListenerMaps.arrowView = findViewById(R.id.iv_compass_map);
        sensorListenerMaps.ivNeedle = findViewById(R.id.iv_balance_map);
        sensorListenerMaps.Stan_Map = false;
        // Defaults are written only when a setting is missing or empty, so an existing choice is
        // never overwritten.
        if (StringMap.getSetting(this.mContext, Constant.UNIT_MEASURE) == null || StringMap.getSetting(this.mContext, Constant.UNIT_MEASURE).equals("")) {
            StringMap.saveSettings(this.mContext, Constant.UNIT_MEASURE, Constant.METRIC);
        }
        if (StringMap.getSetting(this.mContext, "magnetic") == null || StringMap.getSetting(this.mContext, "magnetic").equals("")) {
            StringMap.saveSettings(this.mContext, "magnetic", "magnetic");
        }
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Only accelerometer events are used in onSensorChanged.
        Sensor orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // At the game rate events arrive often. That is why the level readings are smoothed.
        sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        sensorListenerMaps.start();
        askPerLocation();
        this.ic_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Debounce: a tap at 10000 ms is handled, and a second tap at 11500 ms is dropped
                // because 1500 < 2000.
                if (SystemClock.elapsedRealtime() - MapCompassActivity.this.mLastClickTime >= 2000) {
                    MapCompassActivity.this.mLastClickTime = SystemClock.elapsedRealtime();
                    MapCompassActivity.this.onBackPressed();
                }
            }
        });
        this.iv_needle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (SystemClock.elapsedRealtime() - MapCompassActivity.this.mLastClickTime >= 2000) {
                    MapCompassActivity.this.mLastClickTime = SystemClock.elapsedRealtime();
                    // Resets the bearing to north, then reruns onMapReady so the camera is rebuilt
                    // with bearing 0. Before the map is ready, onMapReady picks the bearing up when
                    // it first runs.
                    MapCompassActivity.this.cameraBearing = 0.0f;
                    if (MapCompassActivity.this.mMap != null) {
                        MapCompassActivity.this.onMapReady(MapCompassActivity.this.mMap);
                    }
                }
            }
        });
        this.locationSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Any other action returns false, so the editor's default handling still runs.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                MapCompassActivity.this.searchLocation(textView);
                MapCompassActivity.this.hideKeyboard(MapCompassActivity.this);
                return true;
            }
        });
    }

    /**
     * All these buttons share this activity's onClick, which switches on the view id.
     */
    private void initViewAction() {
        findViewById(R.id.iv_zoom_in_maps).setOnClickListener(this);
        findViewById(R.id.iv_zoom_out_maps).setOnClickListener(this);
        findViewById(R.id.iv_type_map).setOnClickListener(this);
        findViewById(R.id.iv_location_map).setOnClickListener(this);
        findViewById(R.id.tv_send_sms).setOnClickListener(this);
        findViewById(R.id.iv_share_map).setOnClickListener(this);
        findViewById(R.id.rl_show_title).setOnClickListener(this);
    }

    /**
     * Sets up the place-name marquee, the toolbar arrow and the Constant helper, asks for the map,
     * and starts the clock thread.
     */
    private void initData() {
        this.tvNameLocation = findViewById(R.id.tv_name_location);
        this.tvNameLocation.setSelected(true);
        this.ivShowToolbar.setImageResource(R.drawable.ic_up_state_pressed);
        this.nameAddressModel = new Constant(this.mContext);
        this.mMapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map_fragment);
        if (this.mMapFragment != null) {
            this.mMapFragment.getMapAsync(this);
        }
        try {
            // A Thread can be started only once, and a second start throws
            // IllegalThreadStateException, which this catch absorbs.
            this.thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void askPerLocation() {
        // Before Android 6.0, location permission is granted at install time, so nothing needs to
        // be requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this.mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Uses request code 100, as onMapReady does, so a grant reruns onMapReady through
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);
        }
    }

    /**
     * Copies the fix into mLastKnownLocation and refreshes the mLast coordinates from it.
     */
    public void onLocationChanged(Location location) {
        this.mLastKnownLocation.set(location);
        this.mLastLatitude = location.getLatitude();
        this.mLastLongitude = location.getLongitude();
        this.mLastLatLng = new LatLng(this.mLastLatitude, this.mLastLongitude);
        new GeomagneticField((float) location.getLatitude(), (float) location.getLongitude(), (float) location.getAltitude(), System.currentTimeMillis());
    }

    /**
     * Only accelerometer events move the ball. The clone keeps the event's value array separate
     * from mGravity, which lowPass then updates in place.
     */
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            this.mGravity = lowPass(sensorEvent.values.clone(), this.mGravity, 0.3f);
            getInclinations();
            // Animates from the previous end point to the negated new offsets over 210 ms, then
            // stores that end point for the next event. With an offset of 85 px, the ball moves to
            // -85 px.
            animate(this.ivBall, new double[]{this.startInclinationX, this.startInclinationY}, new double[]{-this.currentInclinationX, -this.currentInclinationY}, 210);
            this.startInclinationX = -this.currentInclinationX;
            this.startInclinationY = -this.currentInclinationY;
        }
    }

    /**
     * Runs whenever the camera stops and refreshes every coordinate readout and the place name
     * from the camera target, not from the device location.
     */
    public void onCameraIdle() {
        double latitude = this.mMap.getCameraPosition().target.latitude;
        double longitude = this.mMap.getCameraPosition().target.longitude;
        String[] formattedLocationInDegree = StringMap.getFormattedLocationInDegree(latitude, longitude);
        this.txtLat3.setText(formattedLocationInDegree[0]);
        this.txtLon3.setText(formattedLocationInDegree[1]);
        // "%f" prints six decimals in the default locale, so 48.8584 shows as 48.858400°, or with
        // a comma in locales that use one.
        this.txtLat2.setText(String.format("%f°", latitude));
        this.txtLon2.setText(String.format("%f°", longitude));
        String[] formattedLocationInDegree1 = StringMap.getFormattedLocationInDegree1(latitude, longitude);
        this.txtLat1.setText(formattedLocationInDegree1[0]);
        this.txtLon1.setText(formattedLocationInDegree1[1]);
        this.tvNameLocation.setText(this.nameAddressModel.getLocationNameCompass(this.mMap.getCameraPosition().target));
    }

    // Turns the normalized gravity vector into a ball offset inside the level bubble.
    private void getInclinations() {
        float[] gravity = this.mGravity;
        double norm = Math.sqrt((gravity[0] * gravity[0]) + (gravity[1] * gravity[1]) + (gravity[2] * gravity[2]));
        double[] normalized = {gravity[0] / norm, gravity[1] / norm, gravity[2] / norm};
        this.currentInclinationX = -Math.toDegrees(Math.asin(normalized[0]));
        this.currentInclinationY = Math.toDegrees(Math.asin(normalized[1]));
        // getWidth() / 2 is integer division done before widening, so a 401-pixel-wide view gives
        // 200.
        double bundleHalfWidth = this.viewBundle.getWidth() / 2;
        double ballHalfWidth = this.ivBall.getWidth() / 2;
        // The offset is the normalized gravity component times the free travel, which is half the
        // bubble minus half the ball. Gravity (0, 4.9, 8.5) has norm about 9.81, so Y is about
        // 0.5. With a 400 px bubble and a 60 px ball, that gives 0.5 × 170 = 85 px.
        this.currentInclinationX = (-normalized[0]) * (bundleHalfWidth - ballHalfWidth);
        this.currentInclinationY = normalized[1] * (bundleHalfWidth - ballHalfWidth);
    }

    /**
     * Exponential smoothing that moves each axis a fraction alpha toward the new reading and
     * updates the previous array in place. With alpha = 0.3, a previous 9.0 and a new 10.0 give
     * 9.3. A null previous array returns the new one.
     */
    private float[] lowPass(float[] input, float[] output, float alpha) {
        if (output == null) {
            return input;
        }
        for (int i = 0; i < input.length; i++) {
            output[i] = output[i] + (alpha * (input[i] - output[i]));
        }
        return output;
    }

    /**
     * Fetches the last known location and moves the camera to it at zoom 16. It acts only when
     * mLocation is already set, so the first fix must come from onClick's own lookup.
     */
    private void getDeviceLocation() {
        this.mFusedLocationProviderClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            public void onSuccess(Location location) {
                if (MapCompassActivity.this.mLocation != null && location != null) {
                    MapCompassActivity.this.mLocation = location;
                    MapCompassActivity.this.mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(MapCompassActivity.this.mLocation.getLatitude(), MapCompassActivity.this.mLocation.getLongitude()), 16.0f));
                }
            }
        });
    }

    /**
     * On Android 6.0 and later, the method returns before any gesture settings when neither
     * location permission is held. Older versions skip the check and always enable the my-location
     * layer.
     */
    private void setupGoogleMapScreenSettings(GoogleMap googleMap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            googleMap.setMyLocationEnabled(true);
        }
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(true);
        uiSettings.setRotateGesturesEnabled(true);
        // This also re-enables rotate gestures that onMapReady turned off just before calling
        // here. startNeedleLoop keeps the needle in step with the rotation.
        uiSettings.setAllGesturesEnabled(true);
    }

    /**
     * Can run several times: from both getMapAsync calls, after a permission grant, and from the
     * needle button. Each run resets the listeners, restarts the needle loop and re-requests
     * location updates.
     */
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        this.mMap.setOnCameraIdleListener(this);
        this.mMap.getUiSettings().setRotateGesturesEnabled(false);
        this.mMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Without fine-location permission, only the camera-idle listener and the disabled rotate
        // gesture are applied.
        if (ActivityCompat.checkSelfPermission(this.mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this.mContext);
            this.mFusedLocationProviderClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                public void onSuccess(Location location) {
                }
            });
            setupGoogleMapScreenSettings(this.mMap);
            this.mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                public void onMapLoaded() {
                }
            });
            this.mMap.setOnMyLocationClickListener(this);
            getResources().getDimensionPixelSize(R.dimen.map_gps);
            startNeedleLoop();
            // The camera jump needs both fine and coarse permission. Otherwise fine permission is
            // requested with code 100, and a grant brings the flow back here through
            // onRequestPermissionsResult.
            if (ActivityCompat.checkSelfPermission(this.mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this.mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                this.mFusedLocationProviderClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    public void onSuccess(Location location) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (location != null) {
                                MapCompassActivity.this.mLastKnownLocation = location;
                                // The first fix sets both the origin and the last coordinates, so
                                // a later route starts from here unless either origin value is 0.
                                MapCompassActivity.this.mLastLatitude = MapCompassActivity.this.mOriginLat = MapCompassActivity.this.mLastKnownLocation.getLatitude();
                                MapCompassActivity.this.mLastLongitude = MapCompassActivity.this.mOriginLong = MapCompassActivity.this.mLastKnownLocation.getLongitude();
                                MapCompassActivity.this.mLastLatLng = new LatLng(MapCompassActivity.this.mLastLatitude, MapCompassActivity.this.mLastLongitude);
                                // Animates to the fix at zoom 16 with the stored bearing. After a
                                // needle tap this is 0, so the map turns north-up.
                                MapCompassActivity.this.mMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(MapCompassActivity.this.mLastLatLng).zoom(16.0f).bearing(MapCompassActivity.this.cameraBearing).build()));
                                try {
                                    Geocoder geocoder = new Geocoder(MapCompassActivity.this.mContext, Locale.getDefault());
                                    geocoder.getFromLocation(MapCompassActivity.this.mLastLatitude, MapCompassActivity.this.mLastLongitude, 1).isEmpty();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_ID_ACCESS_COURSE_FINE_LOCATION);
            }
            // Uses whichever locationRequest is current: interval 0 from
            // initGgMapLocationCallback, or 20000 ms once the location button has replaced it.
            this.mFusedLocationProviderClient.requestLocationUpdates(this.locationRequest, this.locationCallback, Looper.getMainLooper());
            getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());
            // After 500 ms, getDeviceLocation recenters the map if mLocation has been set by then.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    MapCompassActivity.this.getDeviceLocation();
                }
            }, 500);
        }
    }

    // Keeps the needle rotated to the map bearing, polling every 100 ms. Each call replaces the
    // loop that an earlier onMapReady started.
    public void startNeedleLoop() {
        needleHandler.removeCallbacksAndMessages(null);
        needleHandler.postDelayed(new Runnable() {
            public void run() {
                MapCompassActivity.this.iv_needle.setRotation(MapCompassActivity.this.mMap.getCameraPosition().bearing);
                // Reschedules itself until the next startNeedleLoop or onDestroy removes it.
                needleHandler.postDelayed(this, 100);
            }
        }, 100);
    }

    /**
     * Example: manufacturer "abc" with model "abc x1" gives "Abc x1", and with model "Z2" gives
     * "Abc Z2". The prefix check ignores case.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    /**
     * An empty or null string becomes "". Only the first character changes, so "abc def" becomes
     * "Abc def", and text that already starts uppercase is returned as is.
     */
    private String capitalize(String text) {
        if (text == null || text.length() == 0) {
            return "";
        }
        char first = text.charAt(0);
        if (Character.isUpperCase(first)) {
            return text;
        }
        return Character.toUpperCase(first) + text.substring(1);
    }

    /**
     * The cast drops the fraction, so 359.8 is shown as "359°".
     */
    private void updateHeading(float azimuth) {
        try {
            this.txtHeading.setText(((int) azimuth) + "°");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when word appears in text as a space-delimited word. Only the first occurrence is
     * checked, so "cat" in "concat cat" returns false.
     */
    boolean checkWordExistence(String word, String text) {
        if (!text.contains(word)) {
            return false;
        }
        int start = text.indexOf(word);
        int end = start + word.length();
        // Index 0 counts as a word start, and the end of the text counts as a word end.
        boolean startsWord = start == 0 || text.charAt(start - 1) == ' ';
        boolean endsWord = end == text.length() || text.charAt(end) == ' ';
        if (!startsWord || !endsWord) {
            return false;
        }
        return true;
    }

    /**
     * from and to are pixel deltas from the view's layout position. Fill-after holds the ball at
     * the end point until the next animation replaces it.
     */
    private static void animate(View view, double[] from, double[] to, int duration) {
        try {
            TranslateAnimation translateAnimation = new TranslateAnimation((float) from[0], (float) to[0], (float) from[1], (float) to[1]);
            translateAnimation.setDuration(duration);
            translateAnimation.setFillEnabled(true);
            translateAnimation.setFillAfter(true);
            view.startAnimation(translateAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the truncated azimuth and one of eight sector labels. For example, 350 gives °N and 45
     * gives °NE. Values in the one-degree gaps between sectors, such as 292.5, match no branch and
     * leave the previous label showing.
     */
    public void changeCoordinate(float azimuth) {
        this.txtNumDirection.setText("" + ((int) azimuth));
        if ((azimuth >= 0.0f && azimuth < 23.0f) || (azimuth <= 360.0f && azimuth > 337.0f)) {
            this.txtDirection.setText("°N");
        } else if (azimuth >= 293.0f && azimuth <= 337.0f) {
            this.txtDirection.setText("°NW");
        } else if (azimuth >= 248.0f && azimuth <= 292.0f) {
            this.txtDirection.setText("°W");
        } else if (azimuth >= 203.0f && azimuth <= 247.0f) {
            this.txtDirection.setText("°SW");
        } else if (azimuth >= 158.0f && azimuth <= 202.0f) {
            this.txtDirection.setText("°S");
        } else if (azimuth >= 113.0f && azimuth <= 157.0f) {
            this.txtDirection.setText("°SE");
        } else if (azimuth >= 68.0f && azimuth <= 112.0f) {
            this.txtDirection.setText("°E");
        } else if (azimuth >= 23.0f && azimuth <= 67.0f) {
            this.txtDirection.setText("°NE");
        }
        updateHeading(azimuth);
    }

    /**
     * Request 113 carries an autocomplete place. Its name becomes the directions destination, and
     * a route is requested from the origin.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 113 is handled, and results other than RESULT_OK are ignored.
        if (requestCode != 113) {
            return;
        }
        if (resultCode == RESULT_OK) {
            this.edtDes.setText(Autocomplete.getPlaceFromIntent(data).getName());
            this.destination = this.edtDes.getText().toString();
            // An origin with either value at 0.0 counts as unset, so the latest mLast coordinates
            // are used instead.
            if (this.mOriginLat == 0.0d || this.mOriginLong == 0.0d) {
                navigateRoad(this.mLastLatitude, this.mLastLongitude);
            } else {
                navigateRoad(this.mOriginLat, this.mOriginLong);
            }
        }
    }

    /**
     * The camera and location are saved only once the map exists.
     */
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        if (this.mMap != null) {
            bundle.putParcelable(KEY_CAMERA_POSITION, this.mMap.getCameraPosition());
            bundle.putParcelable(KEY_LOCATION, this.mLastKnownLocation);
            super.onSaveInstanceState(bundle);
        }
    }

    /**
     * Does nothing while destination is null. Otherwise it sends the origin as "lat,lng", built
     * from Java's double text (48.8584 and 2.2945 give "48.8584,2.2945"), with the destination
     * text and the key resource. Failures and empty bodies are dropped silently.
     */
    private void navigateRoad(double latitude, double longitude) {
        if (this.destination != null) {
            ApiLinkData.getApiInterface().getDirectAll(latitude + "," + longitude, this.destination, getString(R.string.key), true).enqueue(new retrofit2.Callback<DirectModel>() {
                public void onFailure(Call<DirectModel> call, Throwable t) {
                }

                public void onResponse(Call<DirectModel> call, Response<DirectModel> response) {
                    DirectModel body = response.body();
                    if (body == null) {
                        return;
                    }
                    // A ZERO_RESULTS status shows a toast and draws nothing.
                    if (body.getStatus().equals("ZERO_RESULTS")) {
                        Toast.makeText(MapCompassActivity.this.mContext, MapCompassActivity.this.getString(R.string.can_not_get_direction_by_driving), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (body.getRoutes().size() > 0) {
                        // Only the first route's overview polyline is drawn, while the loop below
                        // gathers steps from every route.
                        MapCompassActivity.this.drawPath(body.getRoutes().get(0).getOverviewPolyline().getPoints());
                        MapCompassActivity.this.listStep = new ArrayList<>();
                        MapCompassActivity.this.listStep.clear();
                        for (int i = 0; i < body.getRoutes().size(); i++) {
                            for (int j = 0; j < body.getRoutes().get(i).getLegs().size(); j++) {
                                for (int k = 0; k < body.getRoutes().get(i).getLegs().get(j).getSteps().size(); k++) {
                                    // Html.fromHtml strips the tags from each instruction, so only
                                    // plain text is stored.
                                    MapCompassActivity.this.listStep.add(Html.fromHtml(body.getRoutes().get(i).getLegs().get(j).getSteps().get(k).getHtmlInstructions()).toString());
                                }
                            }
                        }
                        body.getRoutes().get(0).getLegs().get(0).getDuration().getValue();
                    }
                }
            });
        }
    }

    /**
     * With no focused view, a fresh unattached View stands in, so the method never calls
     * getWindowToken on null.
     */
    public void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Clears the search box and keyboard. If mLocation is already known, the map recenters
            // on a fresh fix; otherwise one last-location lookup fills mLocation and then
            // recenters.
            case R.id.iv_location_map:
                this.locationSearch.setText("");
                this.locationSearch.clearFocus();
                hideKeyboard(this);
                this.transformLocationMaps = new TransformLocationMaps(this.mContext);
                if (this.mMap != null && this.mLocation != null) {
                    getDeviceLocation();
                    return;
                } else if (this.mLocation == null) {
                    FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this.mContext);
                    // The 20000 ms interval replaces the request that onMapReady uses.
                    this.locationRequest = LocationRequest.create();
                    this.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                    this.locationRequest.setInterval(20000);
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    fusedLocationProviderClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                        public void onComplete(Task<Location> task) {
                            Location result = task.isSuccessful() ? task.getResult() : null;
                            // A failed lookup or a null last fix leaves mLocation unset, so later
                            // taps take this branch again.
                            if (result != null) {
                                MapCompassActivity.this.mLocation = result;
                                MapCompassActivity.this.getDeviceLocation();
                            }
                        }
                    });
                    return;
                } else {
                    return;
                }
            // Shares a plain-text invitation naming the app and its store page, offered only once
            // the map exists.
            case R.id.iv_share_map:
                try {
                    if (this.mMap != null) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.see) + " " + getString(R.string.app_name) + " " + getString(R.string.from) + " - https://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(intent, getString(R.string.share_application)));
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.iv_type_map:
                if (this.mMap != null) {
                    int mapType = this.mMap.getMapType();
                    // Taps cycle normal, hybrid, terrain, normal. Satellite only moves to terrain.
                    if (mapType == GoogleMap.MAP_TYPE_NORMAL) {
                        this.mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                        return;
                    } else if (mapType == GoogleMap.MAP_TYPE_SATELLITE) {
                        this.mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                        return;
                    } else if (mapType == GoogleMap.MAP_TYPE_TERRAIN) {
                        this.mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        return;
                    } else if (mapType == GoogleMap.MAP_TYPE_HYBRID) {
                        this.mMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case R.id.iv_zoom_in_maps:
                try {
                    if (this.mMap != null) {
                        this.mMap.animateCamera(CameraUpdateFactory.zoomIn());
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.iv_zoom_out_maps:
                try {
                    if (this.mMap != null) {
                        this.mMap.animateCamera(CameraUpdateFactory.zoomOut());
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.rl_show_title:
                // The arrow icon is swapped to match.
                if (this.mLinearLayout.getVisibility() == View.VISIBLE) {
                    this.mLinearLayout.setVisibility(View.GONE);
                    this.ivShowToolbar.setImageResource(R.drawable.ic_down_state_pressed);
                    return;
                }
                this.mLinearLayout.setVisibility(View.VISIBLE);
                this.ivShowToolbar.setImageResource(R.drawable.ic_up_state_pressed);
                return;
            // Formats the camera target with Locale.US so the decimal point is always a dot,
            // giving values such as 48.858400 and 2.294500. These go into a maps place link in the
            // SMS body. "smsto:" with no number leaves the recipient to the user.
            case R.id.tv_send_sms:
                if (this.mMap != null) {
                    LatLng latLng = this.mMap.getCameraPosition().target;
                    String latitude = String.format(Locale.US, "%f", latLng.latitude).replace(",", ".");
                    String longitude = String.format(Locale.US, "%f", latLng.longitude).replace(",", ".");
                    String placeLink = String.format(Locale.US, "http://www.google.com/maps/place/%s,%s", latitude, longitude);
                    Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                    smsIntent.putExtra("sms_body", placeLink);
                    startActivity(smsIntent);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Clearing first removes any earlier route and the search marker. The decoded route is drawn
     * as a red 8 px geodesic line, the camera is centered on its first point, and a marker is
     * placed on its last point.
     */
    private void drawPath(String encodedPolyline) {
        if (this.mMap != null) {
            this.mMap.clear();
        }
        List<LatLng> points = GoogleDirectionMap.decodePoly(encodedPolyline);
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.color(Color.RED);
        polylineOptions.width(8.0f);
        polylineOptions.geodesic(true);
        for (int i = 0; i < points.size(); i++) {
            polylineOptions.add(points.get(i));
        }
        this.mMap.addPolyline(polylineOptions);
        // The same camera position is applied instantly and then animated, so the view ends on the
        // route start at zoom 16 with the stored bearing.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(points.get(0)).zoom(16.0f).bearing(this.cameraBearing).build();
        this.mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        this.mMap.addMarker(new MarkerOptions().position(new LatLng(points.get(points.size() - 1).latitude, points.get(points.size() - 1).longitude)));
        this.mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    /**
     * Ignores the tapped location and refreshes the mLast fields from mLastKnownLocation, only
     * when that is non-null.
     */
    public void onMyLocationClick(Location location) {
        if (this.mLastKnownLocation != null) {
            this.mLastLatitude = this.mLastKnownLocation.getLatitude();
            this.mLastLongitude = this.mLastKnownLocation.getLongitude();
            this.mLastLatLng = new LatLng(this.mLastLatitude, this.mLastLongitude);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for request code 100 in the first result slot counts. The map is then
        // requested again so onMapReady reruns with permission.
        if (requestCode == REQUEST_ID_ACCESS_COURSE_FINE_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (this.mMapFragment != null) {
                this.mMapFragment.getMapAsync(this);
            }
        }
    }

    /**
     * Places is initialized once per process with the key resource and the default locale. The map
     * request here is the first of the two made during init.
     */
    private void initAutoComplete() {
        if (!Places.isInitialized()) {
            Places.initialize(this.mContext, getString(R.string.key), Locale.getDefault());
        }
        this.mMapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map_fragment);
        if (this.mMapFragment != null) {
            this.mMapFragment.getMapAsync(this);
        }
    }

    /**
     * An empty query does nothing. When the geocoder finds no match, get(0) throws, the catch
     * absorbs it, and the map stays unchanged.
     */
    public void searchLocation(View view) {
        String query = this.locationSearch.getText().toString();
        if (query != null && !query.equals("")) {
            Geocoder geocoder = new Geocoder(this);
            try {
                hideKeyboard(this);
                Address address = geocoder.getFromLocationName(query, 1).get(0);
                LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
                // The map is cleared before the asynchronous route request. When the route
                // arrives, drawPath clears it again, so the marker added below lasts only until
                // then.
                this.mMap.clear();
                this.destination = query;
                if (this.mOriginLat == 0.0d || this.mOriginLong == 0.0d) {
                    navigateRoad(this.mLastLatitude, this.mLastLongitude);
                } else {
                    navigateRoad(this.mOriginLat, this.mOriginLong);
                }
                this.mMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(latLng).zoom(16.0f).bearing(this.cameraBearing).build()));
                this.marker = this.mMap.addMarker(new MarkerOptions().position(latLng).draggable(true));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the high-accuracy request with interval 0, which asks for fixes as often as they
     * come. The callback writes each location in a batch to the mLast fields in order, so the last
     * one wins.
     */
    private void initGgMapLocationCallback() {
        this.locationRequest = LocationRequest.create();
        this.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        this.locationRequest.setInterval(0);
        this.locationCallback = new LocationCallback() {
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                if (locationResult != null) {
                    for (Location location : locationResult.getLocations()) {
                        if (location != null) {
                            MapCompassActivity.this.mLastLatitude = location.getLatitude();
                            MapCompassActivity.this.mLastLongitude = location.getLongitude();
                            MapCompassActivity.this.mLastLatLng = new LatLng(MapCompassActivity.this.mLastLatitude, MapCompassActivity.this.mLastLongitude);
                        }
                    }
                }
            }
        };
    }

    /**
     * Closes this screen directly instead of running the default back handling.
     */
    public void onBackPressed() {
        finish();
    }

    // Stops what init() and onMapReady started: the sensor listeners, the clock thread, the needle
    // loop and the location updates.
    protected void onDestroy() {
        super.onDestroy();
        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // A single unregister call removes this activity from every sensor it was registered for,
        // covering both initView passes.
        sensorManager.unregisterListener(this);
        sensorManager.unregisterListener(this.sensorListenerMaps);
        this.thread.interrupt();
        this.needleHandler.removeCallbacksAndMessages(null);
        this.mFusedLocationProviderClient.removeLocationUpdates(this.locationCallback);
    }
}
