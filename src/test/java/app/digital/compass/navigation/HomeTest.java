/*
 * Robolectric tests for the home screen's four buttons and its back action. They cover the
 * magnetometer check, the permission requests, the ad chain that runs before some taps, and one
 * shared 2-second tap guard. The helpers open the screen with chosen grants and tap only after
 * that guard has passed. They record whether the target opened at once or only after the main
 * looper ran the ad chain.
 */
package app.digital.compass.navigation;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.digital.compass.navigation.activities.CameraCompassActivity;
import app.digital.compass.navigation.activities.MainActivity;
import app.digital.compass.navigation.activities.MapCompassActivity;
import app.digital.compass.navigation.activities.StandardCompassActivity;
import app.digital.compass.navigation.activities.WeatherActivity;
import app.digital.compass.navigation.ads.AdsVariable;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * True when the last tap started its screen before the looper was idled, meaning no ad chain
     * came first.
     */
    private boolean atOnce;

    @Before
    public void setUp() {
        // These static flags persist between tests in one JVM, so each test resets them: online
        // flag "1" and a counter of 0.
        AdsVariable.mainAdFlagOnline = "1";
        MainActivity.mainAdFlag = 0;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true);
    }

    /** With permissions and sensors each of the four buttons opens its screen. */
    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity main = open(true, ACCESS_FINE_LOCATION, CAMERA);
        assertOpens(StandardCompassActivity.class, tap(main, R.id.btn_standard));
        assertOpens(MapCompassActivity.class, tap(main, R.id.btn_map));
        assertOpens(CameraCompassActivity.class, tap(main, R.id.btn_camera));
        assertOpens(WeatherActivity.class, tap(main, R.id.btn_weather));
    }

    /** Without the magnetometer a tap shows the no-sensor alert and opens nothing. */
    @Test
    public void noMagnetometerShowsAlert() {
        // Without the magnetometer a tap starts nothing even after idling, and only the alert with
        // dialog_message is showing.
        MainActivity main = open(false, ACCESS_FINE_LOCATION, CAMERA);
        assertNull(tap(main, R.id.btn_weather));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals(main.getString(R.string.dialog_message),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    /** Without permission a tap requests location (camera adds the camera), and a denial says so. */
    @Test
    public void missingPermissionIsRequested() {
        MainActivity main = open(true);
        // Robolectric records a permission request as a started intent with
        // ACTION_REQUEST_PERMISSIONS, so tap returns that request instead of a screen.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, tap(main, R.id.btn_map).getAction());
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION}, request.requestedPermissions);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(main.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        // Location is already granted here, yet the camera button still asks for both location and
        // camera.
        tap(main, R.id.btn_camera);
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, CAMERA},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    /** Back (the title bar's icon) finishes once its ad chain has fallen through. */
    @Test
    public void backFinishesAfterAdChain() {
        MainActivity main = open(true);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        main.findViewById(R.id.ic_back).performClick();
        // The screen does not finish on the click itself. Only after idling, when the ad chain has
        // run with no ad shown, does it finish.
        assertFalse(main.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    /** Rule: with online flag "1" every second tap goes through the ad chain first; with "0" every tap does. */
    @Test
    public void adAlternationFollowsOnlineFlag() {
        // Traced counter and atOnce values. i=0: flag "1", count 0, the ad chain runs first, count
        // becomes 1. i=1: opens at once, count 2. i=2: flag "0", the chain runs, count 1. i=3: the
        // chain runs again, count stays 1.
        MainActivity main = open(true, ACCESS_FINE_LOCATION);
        for (int i = 0; i < 4; i++) {
            if (i == 2) {
                AdsVariable.mainAdFlagOnline = "0";
            }
            assertOpens(MapCompassActivity.class, tap(main, R.id.btn_map));
            assertEquals(i == 1, atOnce);
            assertEquals(i < 2 ? i + 1 : 1, MainActivity.mainAdFlag);
        }
    }

    /** Rule: the buttons and back share one 2 s guard: taps within 2000 ms are dropped, one at 2000 ms goes through. */
    @Test
    public void tapsWithinTwoSecondsAreDropped() {
        // The weather tap raises the counter to 1. A standard tap and back 1999 ms later are both
        // dropped: nothing starts, the screen stays open and the counter stays 1.
        MainActivity main = open(true, ACCESS_FINE_LOCATION);
        assertOpens(WeatherActivity.class, tap(main, R.id.btn_weather));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1999));
        main.findViewById(R.id.btn_standard).performClick();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        assertEquals(1, MainActivity.mainAdFlag);

        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        // At exactly 2000 ms the tap goes through. With the counter at 1 it opens at once, which
        // is why the intent is read without idling.
        main.findViewById(R.id.btn_standard).performClick();
        assertOpens(StandardCompassActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Grants are set before the screen is built. The magnetometer is added only after setup, so
     * the sensor check these tests rely on happens when a button is tapped.
     */
    private MainActivity open(boolean magnetometer, String... granted) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (magnetometer) {
            shadowOf((SensorManager) main.getSystemService(Context.SENSOR_SERVICE))
                    .addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        }
        return main;
    }

    /** Taps after the 2 s guard and lets any ad chain run; notes whether the screen opened before it ran. */
    private Intent tap(MainActivity main, int id) {
        // Moving the clock 2 s forward keeps each tap out of the guard left by the previous tap or
        // by opening the screen.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        main.findViewById(id).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        atOnce = started != null;
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is idled even when the screen opened at once, so any work queued by the tap
        // finishes before the next step.
        return atOnce ? started : shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }
}
