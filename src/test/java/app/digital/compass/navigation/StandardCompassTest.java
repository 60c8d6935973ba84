/*
 * Robolectric tests for the standard compass and the accuracy, settings, sensor-list, GPS and map
 * screens it opens. setUp registers three shadow sensors with a fixed vendor and resolution, seeds
 * a last location at 51.5, -0.125 that the shadow geocoder resolves to LINE, and grants location.
 * It also resets static state the screens share across tests: cached accuracy readings, per-screen
 * ad flags and the online ad switches. Helpers open a screen by tapping a button, popping the
 * started intent and building that activity from it. They idle the main looper for 2.1 s after
 * each action so delayed work has run. Sensor readings are pushed to the registered listeners
 * through the shadow SensorManager.
 */
package app.digital.compass.navigation;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.os.Looper.getMainLooper;
import static app.digital.compass.navigation.TestSupport.address;
import static app.digital.compass.navigation.TestSupport.setLastLocation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.luckycatlabs.sunrisesunset.SunriseSunsetCalculator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import app.digital.compass.navigation.activities.AccuracyActivity;
import app.digital.compass.navigation.activities.StandardCompassActivity;
import app.digital.compass.navigation.activities.StandardCompassSettingActivity;
import app.digital.compass.navigation.activities.StandardGPSActivity;
import app.digital.compass.navigation.activities.StandardMapActivity;
import app.digital.compass.navigation.activities.StandardSensorListActivity;
import app.digital.compass.navigation.ads.AdsVariable;

/** The standard compass and the screens it opens: accuracy, settings, sensor list, GPS info and map. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.ShadowAnyGeocoder.class)
public class StandardCompassTest {

    /**
     * The single address the shadow geocoder returns, expected on the compass, on the GPS screen
     * and on the clipboard.
     */
    private static final String LINE = "10 Downing Street, London";
    /**
     * The location link expected from both send buttons, with six decimals per coordinate.
     */
    private static final String SEND = "http://maps.google.com/maps?saddr=51.500000,-0.125000";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so tests can set last-known fixes and inspect update listeners through its shadow.
     */
    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private Sensor orientation;
    private Sensor magnetometer;
    private ActivityController<StandardCompassActivity> controller;

    @Before
    public void setUp() {
        TestSupport.ShadowAnyGeocoder.RESULTS.clear();
        TestSupport.ShadowAnyGeocoder.RESULTS.add(address(LINE, "London", 51.5, -0.125));
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        orientation = sensor(Sensor.TYPE_ORIENTATION, "Orientation");
        magnetometer = sensor(Sensor.TYPE_MAGNETIC_FIELD, "Magnetometer");
        sensor(Sensor.TYPE_ACCELEROMETER, "Accelerometer");
        setLastLocation(51.5, -0.125);
        // These static fields outlive any one activity, so values left by an earlier test would
        // show on the accuracy screen.
        StandardCompassActivity.magnotometeraccuracy = null;
        StandardCompassActivity.magnaticfieldvalue = null;
        // The ad flags are static per-screen counters; zeroing them and setting each online switch
        // to "1" gives every test the same ad path on back.
        AccuracyActivity.accuracyAdFlag = 0;
        StandardCompassSettingActivity.standard_compass_setting_AdFlag = 0;
        StandardGPSActivity.standard_gps_AdFlag = 0;
        StandardMapActivity.standard_map_AdFlag = 0;
        AdsVariable.accuracyAdFlagOnline = "1";
        AdsVariable.standard_compass_setting_AdFlagOnline = "1";
        AdsVariable.standard_gps_AdFlagOnline = "1";
        AdsVariable.standard_map_AdFlagOnline = "1";
    }

    private Sensor sensor(int type, String name) {
        // ShadowSensor.newInstance builds a Sensor that can't be constructed directly; the name is
        // set so sensor-list rows show known text.
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensor).setName(name);
        // Vendor and resolution have no shadow setters, so their private fields are written by
        // reflection.
        ReflectionHelpers.setField(sensor, "mVendor", "Acme");
        ReflectionHelpers.setField(sensor, "mResolution", 0.5f);
        // Adding the sensor to the SensorManager's shadow makes it visible to the screens that
        // query the sensor service.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(sensor);
        return sensor;
    }

    private StandardCompassActivity openCompass() {
        controller = Robolectric.buildActivity(StandardCompassActivity.class).setup();
        idle();
        return controller.get();
    }

    private static void gps(Activity activity, boolean on) {
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    private static void idle() {
        // Advances 2.1 s of looper time so posted and delayed work runs; the back-button tests
        // show the screens finish only after this wait.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static int icon(Activity activity, int id) {
        // Compares the resource id the drawable was created from, so the test checks which icon
        // was set rather than its pixels.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Asserts the tapped button started the expected screen, then builds that screen from the same
     * intent so its extras carry over.
     */
    private static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        tap(from, button);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private void send(Sensor sensor, float... values) {
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build());
    }

    private void installMapsApp() {
        // Registers a maps component with a VIEW/http filter, so the send intent, which names that
        // package, resolves to an activity.
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(maps, filter);
    }

    private static void assertSendsLocation(Activity activity, int button) {
        tap(activity, button);
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, send.getAction());
        assertEquals(SEND, send.getDataString());
        assertEquals("com.google.android.apps.maps", send.getPackage());
    }

    /** Heading and letters, field strength in μT, address, DMS coordinates and sun times from the last location. */
    @Test
    public void compassShowsReadingsAndLocation() {
        StandardCompassActivity compass = openCompass();
        // 100.4 rounds to 100, which lies in the E sector (68–110).
        send(orientation, 100.4f, 0f, 0f);
        assertEquals("100° E", text(compass, R.id.tvHeading));
        assertEquals("100° E", text(compass, R.id.text_direction));
        send(magnetometer, 20.4f, -30.6f, 40.2f);
        // Field strength is the vector length: sqrt(20.4² + 30.6² + 40.2²) = sqrt(2968.56) ≈
        // 54.48, shown as 54.
        assertEquals("54 μT", text(compass, R.id.text_megnatic_field));
        assertEquals(LINE, text(compass, R.id.text_location));
        // 51.5° is 51°30′0″; 0.125° is 7.5′, that is 7′30″, and the negative longitude is shown
        // with W.
        assertEquals("N 51°30'0\"", text(compass, R.id.latitude));
        assertEquals("W 0°7'30\"", text(compass, R.id.logitude));
        // Sun times are computed with the same library, location and default zone, so the expected
        // text matches whatever day the test runs.
        SunriseSunsetCalculator calculator = new SunriseSunsetCalculator(
                new com.luckycatlabs.sunrisesunset.dto.Location("51.5", "-0.125"), TimeZone.getDefault().getID());
        String[] sunset = calculator.getOfficialSunsetForDate(Calendar.getInstance()).split(":");
        assertEquals(calculator.getOfficialSunriseForDate(Calendar.getInstance()), text(compass, R.id.txt_sunrise_time));
        // Sunset is expected on a 12-hour clock, so an hour of 20 shows as 8; sunrise is expected
        // unchanged.
        assertEquals(Integer.parseInt(sunset[0]) % 12 + ":" + sunset[1], text(compass, R.id.txt_sunset_time));
        // FLAG_KEEP_SCREEN_ON stays off until the setting is enabled, as settingsScreen checks.
        assertEquals(0, compass.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** Rule: the direction sectors, at each boundary, with rounding and 360 read as N. */
    @Test
    public void directionSectors() {
        StandardCompassActivity compass = openCompass();
        // Each pair straddles a sector edge after rounding. 22.4 rounds to 22, which is N, and
        // 22.5 rounds to 23, which is NE. The sectors are N up to 22, NE 23–67, E 68–110, SE
        // 111–157, S 158–202, SW 203–249, W 250–292, NW 293–337 and N again from 338.
        float[] headings = {0f, 22.4f, 22.5f, 67f, 68f, 110f, 111f, 157f, 158f, 202f, 203f, 249f, 250f, 292f, 293f, 337f, 338f, 359.6f};
        String[] letters = {"N", "N", "NE", "NE", "E", "E", "SE", "SE", "S", "S", "SW", "SW", "W", "W", "NW", "NW", "N", "N"};
        for (int i = 0; i < headings.length; i++) {
            send(orientation, headings[i], 0f, 0f);
            // The expected degree is Math.round of the input, so 359.6 must show as "360° N".
            assertEquals(Math.round(headings[i]) + "° " + letters[i], text(compass, R.id.tvHeading));
        }
    }

    /** Pin mode (pin copies the heading, seek bar bearing turns the arrow) and the true/magnetic north toggle. */
    @Test
    public void pinModeAndNorthToggle() {
        StandardCompassActivity compass = openCompass();
        send(orientation, 30f, 0f, 0f);
        // Pinning copies the current 30° heading into the seek bar and hides the coordinate text.
        tap(compass, R.id.img_pin);
        SeekBar seekBar = compass.findViewById(R.id.seekbararrow);
        assertEquals(View.VISIBLE, seekBar.getVisibility());
        assertEquals(30, seekBar.getProgress());
        assertEquals(View.GONE, visibility(compass, R.id.latitude));
        seekBar.setProgress(90);
        assertEquals("90° E", text(compass, R.id.text_direction));
        assertEquals(View.VISIBLE, visibility(compass, R.id.img_arrow_progress));
        // The arrow turns by the pinned bearing minus the heading: 90 − 30 = 60.
        assertEquals(60f, compass.findViewById(R.id.img_arrow_progress).getRotation(), 0f);

        // img_t switches the north reference; the first tap selects true north and toasts it.
        tap(compass, R.id.img_t);
        assertEquals("True north", ShadowToast.getTextOfLatestToast());
        send(orientation, 300f, 0f, 0f);
        assertEquals(View.GONE, visibility(compass, R.id.img_arrow_progress));
        assertEquals(View.VISIBLE, visibility(compass, R.id.img_arrow_progress_blue));
        // In true-north mode the blue arrow replaces the other one and turns by 90 − 300 = −210.
        assertEquals(-210f, compass.findViewById(R.id.img_arrow_progress_blue).getRotation(), 0f);
        tap(compass, R.id.img_t);
        assertEquals("Magnetic north", ShadowToast.getTextOfLatestToast());

        tap(compass, R.id.img_pin);
        assertEquals(View.GONE, seekBar.getVisibility());
        assertEquals(View.VISIBLE, visibility(compass, R.id.latitude));
        // Unpinning hides the seek bar and restores the coordinates and the plain direction arrow.
        assertEquals(View.VISIBLE, visibility(compass, R.id.img_directionarrow));
    }

    /** Pin mode entered before any heading: a heading, or a drag of the seek bar, turns the arrow. */
    @Test
    public void pinModeBeforeAHeading() {
        StandardCompassActivity compass = openCompass();
        tap(compass, R.id.img_pin);
        send(orientation, 30f, 0f, 0f);
        // Pinned before any heading, the bar stays at 0, so a 30° heading turns the arrow by 0 −
        // 30 = −30.
        assertEquals(-30f, compass.findViewById(R.id.img_arrow_progress).getRotation(), 0f);

        compass = openCompass();
        tap(compass, R.id.img_pin);
        ((SeekBar) compass.findViewById(R.id.seekbararrow)).setProgress(90);
        assertEquals("90° E", text(compass, R.id.text_direction));
        // With no heading yet, the arrow takes the bar value directly: 90 − 0 = 90.
        assertEquals(90f, compass.findViewById(R.id.img_arrow_progress).getRotation(), 0f);
    }

    /** Compass and GPS screens: with no last fix, location updates run only while the screen shows, and closing stops the sensors. */
    @Test
    public void locationUpdatesOnlyWhileShown() {
        // With no last fix, the screen has to register for location updates.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        openCompass();
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        // pause must remove the listener and resume must add it back; destroy must also leave no
        // sensor listener.
        controller.pause();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        controller.resume();
        idle();
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        assertTrue(shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).getListeners().isEmpty());

        ActivityController<StandardGPSActivity> gps = Robolectric.buildActivity(StandardGPSActivity.class).setup();
        idle();
        // The GPS screen is held to the same rule: updates while shown, none after pause.
        assertFalse(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        gps.pause();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    /** Compass and GPS screens: a last-location lookup that fails leaves the compass and the GPS screen open. */
    @Test
    @Config(shadows = {TestSupport.ShadowAnyGeocoder.class, TestSupport.ShadowFailingLocationManager.class})
    public void failedLocationLookupKeepsScreens() {
        // The failing location-manager shadow makes every lookup fail; both screens must stay
        // open, and the GPS address must not show LINE.
        assertFalse(openCompass().isFinishing());
        StandardGPSActivity gps = Robolectric.buildActivity(StandardGPSActivity.class).setup().get();
        idle();
        assertFalse(gps.isFinishing());
        assertFalse(LINE.equals(text(gps, R.id.txt_address)));
    }

    /** Offline the no-network dialog shows and hides map/T; with GPS off the location dialog opens settings, whose return loads the address. */
    @Test
    public void networkAndLocationDialogs() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so connectivity can be restored later in the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        StandardCompassActivity compass = openCompass();
        // Offline, the screen toasts, shows the no-network dialog, and hides the map and T
        // buttons.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertEquals(View.GONE, visibility(compass, R.id.img_doc_map));
        assertEquals(View.GONE, visibility(compass, R.id.img_t));
        // img_later only dismisses the dialog; no address is loaded.
        offline.findViewById(R.id.img_later).performClick();
        assertFalse(offline.isShowing());
        assertFalse(LINE.equals(text(compass, R.id.text_location)));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        gps(compass, false);
        // A pause then resume makes the screen check again. With the network back the map button
        // returns, and with GPS off a new location dialog appears.
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, visibility(compass, R.id.img_doc_map));
        Dialog locationOff = ShadowDialog.getLatestDialog();
        assertTrue(locationOff != offline && locationOff.isShowing());
        locationOff.findViewById(R.id.img_setting).performClick();
        assertFalse(locationOff.isShowing());
        // The settings button starts location settings for a result, so its return can be fed back
        // below.
        ShadowActivity.IntentForResult settings = shadowOf(compass).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        assertFalse(LINE.equals(text(compass, R.id.text_location)));

        gps(compass, true);
        // Returning from settings with GPS now on makes the screen load the address.
        shadowOf(compass).receiveResult(settings.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(LINE, text(compass, R.id.text_location));
    }

    /** The accuracy screen shows the last accuracy and field strength; back tries its ad, then finishes. */
    @Test
    public void accuracyScreenShowsLastReadings() {
        StandardCompassActivity compass = openCompass();
        send(magnetometer, 0f, 30f, 40f);
        // The later UNRELIABLE report is expected not to replace HIGH, which the accuracy screen
        // shows as "Excellent accuracy".
        compass.onAccuracyChanged(magnetometer, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        compass.onAccuracyChanged(magnetometer, SensorManager.SENSOR_STATUS_UNRELIABLE);
        AccuracyActivity accuracy = open(compass, R.id.img_accuracy, AccuracyActivity.class);
        assertEquals("Excellent accuracy", text(accuracy, R.id.tv_accuracy));
        // sqrt(0² + 30² + 40²) = 50 μT, read from the static field the compass filled.
        assertEquals("50 μT", text(accuracy, R.id.tv_magnaticfield));
        accuracy.findViewById(R.id.ic_back).performClick();
        // Back first goes through the ad path, so the screen finishes only after idling.
        assertFalse(accuracy.isFinishing());
        idle();
        assertTrue(accuracy.isFinishing());
    }

    /** Keep-screen-on toggle (pref, icon, then the compass keeps the screen on), GPS icon and settings, sensor list entry, back. */
    @Test
    public void settingsScreen() {
        StandardCompassSettingActivity settings = open(openCompass(), R.id.img_setting, StandardCompassSettingActivity.class);
        // Keep-screen-on starts disabled; a tap stores forscreen=true in "SetPrefs" and switches
        // the icon.
        assertEquals(R.drawable.disable_button, icon(settings, R.id.img_device));
        tap(settings, R.id.img_device);
        assertTrue(app.getSharedPreferences("SetPrefs", Context.MODE_PRIVATE).getBoolean("forscreen", false));
        assertEquals(R.drawable.enable_button, icon(settings, R.id.img_device));

        // The GPS icon follows the provider state: enabled at first, then disabled after GPS is
        // turned off and the settings result comes back.
        assertEquals(R.drawable.enable_button, icon(settings, R.id.img_location));
        tap(settings, R.id.img_location);
        ShadowActivity.IntentForResult location = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, location.intent.getAction());
        gps(settings, false);
        shadowOf(settings).receiveResult(location.intent, Activity.RESULT_OK, null);
        assertEquals(R.drawable.disable_button, icon(settings, R.id.img_location));

        tap(settings, R.id.sens_lay);
        assertEquals(StandardSensorListActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        tap(settings, R.id.ic_back);
        assertTrue(settings.isFinishing());

        // A fresh compass reads the stored setting and sets FLAG_KEEP_SCREEN_ON.
        StandardCompassActivity compass = openCompass();
        assertTrue((compass.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    /** The sensor list shows every device sensor with its name, vendor and resolution. */
    @Test
    public void sensorListShowsDeviceSensors() {
        StandardCompassSettingActivity settings = open(openCompass(), R.id.img_setting, StandardCompassSettingActivity.class);
        StandardSensorListActivity list = open(settings, R.id.sens_lay, StandardSensorListActivity.class);
        // RecyclerView creates rows only on layout, so the window is measured and laid out at
        // 1080×1920 by hand.
        View root = list.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView rows = list.findViewById(R.id.rcv_sensorList);
        Set<String> names = new HashSet<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            names.add(((TextView) row.findViewById(R.id.sensor_name)).getText().toString());
            assertEquals("Vendor: Acme", ((TextView) row.findViewById(R.id.sensor_vender)).getText().toString());
            assertEquals("Resolution: 0.5", ((TextView) row.findViewById(R.id.accuracy)).getText().toString());
        }
        // Names are gathered into a set because row order is not checked; all three registered
        // sensors must appear.
        assertEquals(Set.of("Orientation", "Magnetometer", "Accelerometer"), names);
    }

    /** Address, DMS coordinates, altitude m/ft, speed km/h and mph, declination; copy; send to maps; back. */
    @Test
    public void gpsScreen() {
        // setLastLocation returns the Location it seeded, so altitude and speed are added to it
        // and it is set again as the GPS fix.
        Location fix = setLastLocation(51.5, -0.125);
        fix.setAltitude(100);
        fix.setSpeed(10);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        installMapsApp();
        StandardGPSActivity gps = open(openCompass(), R.id.img_gps_map, StandardGPSActivity.class);
        assertEquals(LINE, text(gps, R.id.txt_address));
        assertEquals("N 51°30'0\"", text(gps, R.id.txt_latitude));
        assertEquals("W 0°7'30\"", text(gps, R.id.text_logitude));
        // 100 m × 3.28084 = 328.08, shown as 328 feet.
        assertEquals("100 meters(328 feet)", text(gps, R.id.text_altiitude));
        // Speed is in m/s: 10 × 3.6 = 36 km/h and 10 × 2.23694 = 22.37 mph, shown with one decimal
        // as 22.4.
        assertEquals("36 km/h(22.4 mph)", text(gps, R.id.text_speed));
        // Declination is compared with GeomagneticField for the same position and altitude at the
        // current time, to within 0.01°.
        float declination = new GeomagneticField(51.5f, -0.125f, 100f, System.currentTimeMillis()).getDeclination();
        assertEquals(declination, Float.parseFloat(text(gps, R.id.text_north).replace("°", "")), 0.01f);

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // img_copy puts the address on the clipboard, and img_copy1 puts the latitude text there.
        tap(gps, R.id.img_copy);
        assertEquals(LINE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(gps, R.id.img_copy1);
        assertEquals("N 51°30'0\"", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertSendsLocation(gps, R.id.img_send);
        tap(gps, R.id.ic_back);
        assertTrue(gps.isFinishing());

        // With RESULTS empty and a southern, eastern fix, the prefixes change: 33.5 gives S
        // 33°30′0″ and 151.25 gives E 151°15′0″.
        TestSupport.ShadowAnyGeocoder.RESULTS.clear();
        setLastLocation(-33.5, 151.25);
        gps = Robolectric.buildActivity(StandardGPSActivity.class).setup().get();
        idle();
        assertEquals("S 33°30'0\"", text(gps, R.id.txt_latitude));
        assertEquals("E 151°15'0\"", text(gps, R.id.text_logitude));
        // Altitude 0 is used because this fix carries none.
        declination = new GeomagneticField(-33.5f, 151.25f, 0f, System.currentTimeMillis()).getDeclination();
        assertEquals(declination, Float.parseFloat(text(gps, R.id.text_north).replace("°", "")), 0.01f);
    }

    /** A refused location permission is asked for once, not again on every resume. */
    @Test
    public void gpsScreenAsksForPermissionOnce() {
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION);
        ActivityController<StandardGPSActivity> gps = Robolectric.buildActivity(StandardGPSActivity.class).setup();
        ShadowActivity.PermissionsRequest request = shadowOf(gps.get()).getLastRequestedPermission();
        // 101 is the request code the GPS screen is expected to use.
        assertEquals(101, request.requestCode);
        gps.get().onRequestPermissionsResult(101, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        // A pause and resume after the denial must not start another request, so the last recorded
        // request is still the same object.
        gps.pause().resume();
        assertSame(request, shadowOf(gps.get()).getLastRequestedPermission());
    }

    /** The map has a marker and camera at the last location, recentres after a move, sends like the GPS screen, back via its ad. */
    @Test
    public void mapScreen() {
        installMapsApp();
        StandardMapActivity map = open(openCompass(), R.id.img_doc_map, StandardMapActivity.class);
        // An array lets the lambda store the map it receives.
        GoogleMap[] google = new GoogleMap[1];
        ((MapFragment) map.getFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> google[0] = m);
        idle();
        assertNotNull(google[0]);
        assertEquals(1, google[0].getMarkers().size());
        assertEquals(51.5, google[0].getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(-0.125, google[0].getMarkers().get(0).getPosition().longitude, 1e-9);
        assertEquals(51.5, google[0].getCameraPosition().target.latitude, 1e-9);
        // The camera moves away so the recentre button's return to the fix at zoom 16 can be seen,
        // with no second marker added.
        google[0].moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(10, 10), 3f));
        tap(map, R.id.gps_current_location);
        CameraPosition camera = google[0].getCameraPosition();
        assertEquals(51.5, camera.target.latitude, 1e-9);
        assertEquals(-0.125, camera.target.longitude, 1e-9);
        assertEquals(16f, camera.zoom, 0f);
        assertEquals(1, google[0].getMarkers().size());

        assertSendsLocation(map, R.id.img_send);
        map.findViewById(R.id.ic_back).performClick();
        // As on the accuracy screen, back goes through the ad path and finishes only after idling.
        assertFalse(map.isFinishing());
        idle();
        assertTrue(map.isFinishing());
    }
}
