/*
 * Robolectric tests for the map compass screen: clock and coordinate text, map buttons, place
 * search with a route, polyline decoding, the permission path and teardown on close. A shadow
 * geocoder from TestSupport answers address lookups from a static RESULTS list, which setUp
 * empties and each test fills. TestSupport.setLastLocation seeds the fix the screen centres on.
 * The open helper builds the screen from the home button's intent and captures the GoogleMap
 * through getMapAsync into a field. It then idles the main looper so queued map and UI work has
 * run before any assertion. One test changes the default time zone, and tearDown restores it after
 * every test.
 */
package app.digital.compass.navigation;

import static android.os.Looper.getMainLooper;
import static app.digital.compass.navigation.TestSupport.address;
import static app.digital.compass.navigation.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.List;

import app.digital.compass.navigation.activities.MapCompassActivity;
import app.digital.compass.navigation.utils.GoogleDirectionMap;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.ShadowAnyGeocoder.class)
public class MapCompassTest {
    /**
     * Captured when the test instance is built, so tearDown can restore whatever default the JVM
     * had before clockAndCameraCentre replaced it.
     */
    private final DateTimeZone zone = DateTimeZone.getDefault();
    private MapCompassActivity activity;
    private GoogleMap map;

    @Before
    public void setUp() {
        // RESULTS is static and shared by every test, so it must be emptied first or an earlier
        // test's address would answer this one.
        TestSupport.ShadowAnyGeocoder.RESULTS.clear();
        // Granting both location permissions up front lets the screen read the seeded fix without
        // asking; grantingLocationCentresTheMap revokes fine location to take the request path
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        DateTimeZone.setDefault(zone);
    }

    private void open(double lat, double lon) {
        // The last location has to be set before the activity is built, because the screen reads
        // it while starting.
        TestSupport.setLastLocation(lat, lon);
        activity = Robolectric.buildActivity(MapCompassActivity.class, TestSupport.openFromHome(R.id.btn_map)).setup().get();
        ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map_fragment)).getMapAsync(m -> map = m);
        // Idling runs the queued getMapAsync callback, so the map field is set by the time open
        // returns.
        shadowOf(getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets posted camera moves and view updates land before the caller
        // reads them.
        shadowOf(getMainLooper()).idle();
    }

    private void search(String place, double lat, double lon) {
        // Exactly one result is queued, so the search resolves to this place at the given
        // coordinates.
        TestSupport.ShadowAnyGeocoder.RESULTS.clear();
        TestSupport.ShadowAnyGeocoder.RESULTS.add(address(place, place, lat, lon));
        EditText field = activity.findViewById(R.id.editText);
        field.setText(place);
        // Fires the field's editor-action listener the way the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(getMainLooper()).idle();
    }

    private void assertCentre(String... expected) {
        // The order matches the expected arguments: degrees with decimal minutes, decimal degrees,
        // then degrees-minutes-seconds, each as latitude then longitude, and last the place name.
        int[] ids = {R.id.tv_lat1, R.id.tv_lon1, R.id.tv_lat2, R.id.tv_lon2, R.id.tv_lat3, R.id.tv_lon3, R.id.tv_name_location};
        String[] shown = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            shown[i] = text(ids[i]);
        }
        assertArrayEquals(expected, shown);
    }

    /** Map compass clock and degree formats: local/GMT clock and day; camera centre in three formats (hemispheres, carry) and place name. */
    @Test
    public void clockAndCameraCentre() {
        // A +05:30 zone makes local time differ from GMT by a fractional hour, so a clock that
        // dropped the minutes would fail the comparison.
        DateTimeZone.setDefault(DateTimeZone.forOffsetHoursMinutes(5, 30));
        // The day is read both before and after opening, so a midnight crossing during the test
        // still matches one of them.
        String dayBefore = new DateTime().toString("EEE dd.MM.yyyy").toUpperCase();
        TestSupport.ShadowAnyGeocoder.RESULTS.add(address("Rue de Rivoli", "Paris", 48.8566, -2.3522));
        open(48.8566, -2.3522);
        waitFor(() -> text(R.id.tv_gmt_time).length() > 0);
        // Strips the label prefixes taken from string resources, leaving text that LocalTime can
        // parse.
        LocalTime local = LocalTime.parse(text(R.id.tv_local_time).replace(activity.getString(R.string.local) + " ", ""));
        LocalTime gmt = LocalTime.parse(text(R.id.tv_gmt_time).replace(activity.getString(R.string.GMT) + " ", ""));
        assertEquals(gmt.plusHours(5).plusMinutes(30), local);
        String dayAfter = new DateTime().toString("EEE dd.MM.yyyy").toUpperCase();
        assertTrue(text(R.id.tv_day), Arrays.asList(dayBefore, dayAfter).contains(text(R.id.tv_day)));
        // Worked example: 0.8566° × 60 = 51.396′, so 48°51.396′; then 0.396′ × 60 = 23.76″, shown
        // as 23.8″. The negative longitude is shown unsigned with W.
        assertCentre("48°51.396'N", "2°21.132'W", "48.856600°", "-2.352200°", "48°51'23.8\"N", "2°21'7.9\"W", "Rue de Rivoli");

        TestSupport.ShadowAnyGeocoder.RESULTS.clear();
        // Chosen so rounding carries. For latitude 12°34′59.98″S, the minutes 34.9997 show as
        // 35.000′, and 59.98″ rounds to 60.0, carrying to 35′0.0″. For longitude 179.99999°, the
        // minutes 59.9994 show as 59.999′, but the seconds 59.96 round up and carry all the way to
        // 180°0′0.0″. RESULTS is empty, so the name is blank.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-(12 + 34 / 60.0 + 59.98 / 3600), 179.99999), 10));
        shadowOf(getMainLooper()).idle();
        assertCentre("12°35.000'S", "179°59.999'E", "-12.583328°", "179.999990°", "12°35'0.0\"S", "180°0'0.0\"E", "");
    }

    /** Zoom in/out, map type cycle, my location, share, SMS the place, toolbar toggle, needle resets the bearing. */
    @Test
    public void mapButtons() {
        open(51.5074, -0.1278);
        // The screen opens at zoom 16, and each zoom button press moves one level from there.
        assertEquals(16f, map.getCameraPosition().zoom, 0f);
        click(R.id.iv_zoom_in_maps);
        assertEquals(17f, map.getCameraPosition().zoom, 0f);
        click(R.id.iv_zoom_out_maps);
        click(R.id.iv_zoom_out_maps);
        assertEquals(15f, map.getCameraPosition().zoom, 0f);
        // Three presses from the normal type are expected to step through hybrid, terrain and back
        // to normal.
        int[] types = new int[3];
        for (int i = 0; i < types.length; i++) {
            click(R.id.iv_type_map);
            types[i] = map.getMapType();
        }
        assertArrayEquals(new int[]{GoogleMap.MAP_TYPE_HYBRID, GoogleMap.MAP_TYPE_TERRAIN, GoogleMap.MAP_TYPE_NORMAL}, types);

        // Moving away first makes the location button's return to the seeded fix at zoom 16
        // observable.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(10, 10), 5));
        click(R.id.iv_location_map);
        assertEquals(new LatLng(51.5074, -0.1278), map.getCameraPosition().target);
        assertEquals(16f, map.getCameraPosition().zoom, 0f);

        click(R.id.iv_share_map);
        // The started intent is a chooser; the actual send intent sits in its EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + activity.getPackageName()));
        click(R.id.tv_send_sms);
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getDataString());
        // The body embeds the fix with six decimals per coordinate.
        assertEquals("http://www.google.com/maps/place/51.507400,-0.127800", sms.getStringExtra("sms_body"));

        View toolbar = activity.findViewById(R.id.ll_my_location);
        click(R.id.rl_show_title);
        assertEquals(View.GONE, toolbar.getVisibility());
        click(R.id.rl_show_title);
        assertEquals(View.VISIBLE, toolbar.getVisibility());

        View needle = activity.findViewById(R.id.iv_needle);
        // Advancing 100 ms lets the needle loop run before its rotation is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(50f, needle.getRotation(), 0f);
        click(R.id.iv_needle);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0f, map.getCameraPosition().bearing, 0f);
        assertEquals(0f, needle.getRotation(), 0f);
    }

    /** Place search and polyline decoding: a searched place gets the server's route, from origin to destination, with a marker; no route says so. */
    @Test
    public void searchDrawsRoute() {
        open(51.5074, -0.1278);
        search("Atlantis", 30, -30);
        // For this destination the route request is expected to come back empty, which shows the
        // toast and draws no polyline.
        waitFor(() -> activity.getString(R.string.can_not_get_direction_by_driving).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, map.getPolylines().size());

        search("Paris", 48.85, 2.35);
        // The route arrives asynchronously, so the test polls until a polyline exists.
        waitFor(() -> !map.getPolylines().isEmpty());
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        // The route runs from the seeded fix to the server's endpoint (48.8566, 2.3522), not to
        // the geocoded 48.85, 2.35; the single marker sits on that endpoint.
        assertEquals(new LatLng(51.5074, -0.1278), route.get(0));
        assertEquals(new LatLng(48.8566, 2.3522), route.get(route.size() - 1));
        assertEquals(1, map.getMarkers().size());
        assertEquals(route.get(route.size() - 1), map.getMarkers().get(0).getPosition());
    }

    /** Polyline decoding: the encoded-polyline format's own example. */
    @Test
    public void decodePolyKnownString() {
        // decodePoly is static, so no activity is needed; the string is expected to yield exactly
        // these three points in order.
        assertEquals(Arrays.asList(new LatLng(38.5, -120.2), new LatLng(40.7, -120.95), new LatLng(43.252, -126.453)),
                GoogleDirectionMap.decodePoly("_p~iF~ps|U_ulLnnqC_mqNvxq`@"));
    }

    /** Opened without location, granting it in the screen's own request centres the map on the fix. */
    @Test
    public void grantingLocationCentresTheMap() {
        // With fine location denied, the screen asks for permission instead of centring on the
        // fix.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestSupport.setLastLocation(51.5074, -0.1278);
        activity = Robolectric.buildActivity(MapCompassActivity.class).setup().get();
        ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map_fragment)).getMapAsync(m -> map = m);
        shadowOf(getMainLooper()).idle();
        // Captures the request the screen made, so its code and permissions can be echoed back in
        // the result.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertFalse(new LatLng(51.5074, -0.1278).equals(map.getCameraPosition().target));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Permission is granted before the result callback is called directly with the captured
        // request, so the screen's own permission check passes when it reacts.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(getMainLooper()).idle();
        assertEquals(new LatLng(51.5074, -0.1278), map.getCameraPosition().target);
    }

    /** My location with a last-location lookup that fails leaves the screen open. */
    @Test
    @Config(shadows = {TestSupport.ShadowAnyGeocoder.class, TestSupport.ShadowFailingLocationManager.class})
    public void myLocationWhenLookupFails() {
        // The failing location-manager shadow makes the last-location lookup fail; the test only
        // checks that the click does not close the screen.
        activity = Robolectric.buildActivity(MapCompassActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        click(R.id.iv_location_map);
        assertFalse(activity.isFinishing());
    }

    /** A needle tap before the map is ready only resets the bearing. */
    @Test
    public void needleTapBeforeMapIsReady() {
        // Only create() runs, so the map fragment never delivers a map.
        activity = Robolectric.buildActivity(MapCompassActivity.class).create().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        // Reads the private field by reflection to confirm the map is still absent when the tap
        // happens.
        assertNull(ReflectionHelpers.getField(activity, "mMap"));
        activity.findViewById(R.id.iv_needle).performClick();
        // The private cameraBearing field must be zeroed by the tap even though no map exists.
        assertEquals(0f, ReflectionHelpers.<Float>getField(activity, "cameraBearing"), 0f);
    }

    /** Closing the screen stops its sensors, clock thread, needle loop and location updates. */
    @Test
    public void closingStopsSensorsClockNeedleAndLocation() throws InterruptedException {
        TestSupport.setLastLocation(51.5074, -0.1278);
        ActivityController<MapCompassActivity> controller = Robolectric.buildActivity(MapCompassActivity.class).setup();
        activity = controller.get();
        ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.map_fragment)).getMapAsync(m -> map = m);
        // One second of idling lets the map attach and the clock thread and needle loop start
        // before the pre-close checks.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The clock thread is taken from the private field "thread" so the test can wait for it to
        // end after destroy.
        Thread clock = ReflectionHelpers.getField(activity, "thread");
        View needle = activity.findViewById(R.id.iv_needle);
        assertFalse(shadowOf(sensors).getListeners().isEmpty());
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        assertTrue(clock.isAlive());

        controller.pause().stop().destroy();
        // If the needle loop still ran after destroy, moving the camera to bearing 90 would turn
        // the needle; its rotation staying off 90 shows the loop stopped.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(new LatLng(0, 0)).bearing(90f).build()));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotEquals(90f, needle.getRotation(), 0f);
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        // join waits up to 3 s for the thread to exit before the test checks it is no longer
        // alive.
        clock.join(3000);
        assertFalse(clock.isAlive());
    }
}
