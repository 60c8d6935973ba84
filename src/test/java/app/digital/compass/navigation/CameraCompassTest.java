/*
 * Robolectric tests for the camera compass screen. Shadows supply the camera list, sensors,
 * permissions, the last location and a geocoder whose answers come from a static list. They check
 * which camera the screen opens and how it refuses devices without a rear camera. They also cover
 * the permission round trip, how sensor readings turn the dial, needle and level ball, the text
 * drawn from the geocoded address, and the release of camera, sensors and location updates on
 * close.
 */
package app.digital.compass.navigation;

import static android.os.Looper.getMainLooper;
import static app.digital.compass.navigation.TestSupport.address;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.digital.compass.navigation.activities.CameraCompassActivity;
import app.digital.compass.navigation.utils.CameraPreview;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.ShadowAnyGeocoder.class)
public class CameraCompassTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // RESULTS and the shadow camera list are static, so entries left by an earlier test would
        // leak into the next one unless both are cleared here.
        TestSupport.ShadowAnyGeocoder.RESULTS.clear();
        ShadowCamera.clearCameraInfo();
        // Every test starts with camera and fine location granted. A test that needs a missing
        // permission revokes it itself.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Registers a camera under the given id with the given facing. Ids are what
     * ShadowCamera.getLastOpenedCameraId reports back.
     */
    private static void addCamera(int id, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        ShadowCamera.addCameraInfo(id, info);
    }

    /**
     * This is the least setup the screen needs to open: the camera feature flag plus a single back
     * camera at id 0.
     */
    private void backCamera() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /** Back-camera preview, dial and needle from the sensors, bubble level, address and coordinates. */
    @Test
    public void previewDialLevelAndAddress() {
        // The front camera sits at id 0 and the back camera at id 1. The check that id 1 was
        // opened therefore shows the choice was made by facing, not by taking the first id.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_FRONT);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_BACK);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accel);
        sensors.addSensor(magnet);
        // The fix (51.5, -0.12) differs from the geocoded address's point (-12.5, -45.25). The
        // coordinate labels checked later match the address: -12.5 becomes S 12°30'0" and -45.25
        // becomes W 45°15'0", with 0.5° = 30' and 0.25° = 15'.
        TestSupport.setLastLocation(51.5, -0.12);
        TestSupport.ShadowAnyGeocoder.RESULTS.add(address("1 Main Street", "Town", -12.5, -45.25));

        CameraCompassActivity activity = Robolectric.buildActivity(CameraCompassActivity.class,
                TestSupport.openFromHome(R.id.btn_camera)).setup().get();
        // Lets main-looper work posted within the first 200 ms run before the views are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));

        FrameLayout preview = activity.findViewById(R.id.camera_preview);
        assertTrue(preview.getChildAt(0) instanceof CameraPreview);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        // The gravity reading is tilted 30°: 4.905 ≈ 9.81·sin30° and 8.496 ≈ 9.81·cos30°, with a
        // magnitude of about 9.81. The needle's expected 30° below uses that same angle.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accel).setValues(new float[]{4.905f, 0f, 8.496f}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnet).setValues(new float[]{30f, 0f, -40f}).build());
        // -270 points the same way as 90, but assertEquals compares the raw value, so the test
        // pins the exact angle the screen writes.
        assertEquals(-270f, activity.findViewById(R.id.iv_compass_map).getRotation(), 0.5f);
        assertEquals(30f, activity.findViewById(R.id.iv_balance_map).getRotation(), 0.5f);

        View bundle = activity.findViewById(R.id.rl_bundle);
        View ball = activity.findViewById(R.id.iv_ball_maps);
        Animation move = ball.getAnimation();
        // A relative animation must be initialized with the ball's and the parent's sizes before
        // it can be sampled. The first getTransformation call fixes the start time at 0, and the
        // second samples the animation 1000 ms in.
        move.initialize(ball.getWidth(), ball.getHeight(), bundle.getWidth(), bundle.getHeight());
        Transformation end = new Transformation();
        move.getTransformation(0, end);
        move.getTransformation(1000, end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        // The expected shift is half the room between the centers. For example, a bundle 400 wide
        // and a ball 100 wide give 0.5·(200−50) = 75 px.
        assertEquals(0.5f * (bundle.getWidth() / 2 - ball.getWidth() / 2), values[Matrix.MTRANS_X], 1f);
        // Guards the check above: with zero-sized views both sides would be 0 and pass, so a real
        // positive shift is also required.
        assertTrue(values[Matrix.MTRANS_X] > 0);

        assertEquals("S 12°30'0\"", ((TextView) activity.findViewById(R.id.tv_lat)).getText().toString());
        assertEquals("W 45°15'0\"", ((TextView) activity.findViewById(R.id.tv_lon)).getText().toString());
        assertEquals("1 Main Street", ((TextView) activity.findViewById(R.id.text_location)).getText().toString());
    }

    /** Without a camera, or with only a front camera, the screen says so and closes. */
    @Test
    public void withoutRearCameraSaysSoAndCloses() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        CameraCompassActivity activity = Robolectric.buildActivity(CameraCompassActivity.class).setup().get();
        assertEquals(app.getString(R.string.this_device_does_not_have_a_camera), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_FRONT);
        activity = Robolectric.buildActivity(CameraCompassActivity.class).setup().get();
        assertEquals(app.getString(R.string.this_feature_is_unavailable_without_a_rear), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** On a first launch the camera permission is asked for, and granting it opens the preview. */
    @Test
    public void grantingCameraPermissionOpensPreview() {
        backCamera();
        // With camera permission revoked, the screen must not add a preview until the permission
        // result arrives.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        CameraCompassActivity activity = Robolectric.buildActivity(CameraCompassActivity.class).setup().get();
        FrameLayout preview = activity.findViewById(R.id.camera_preview);
        assertEquals(0, preview.getChildCount());

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The grant is made before the result is delivered, so any permission re-check inside the
        // callback already sees it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Replays the recorded request code and permissions as a grant, as the system would after
        // the user's answer.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(preview.getChildAt(0) instanceof CameraPreview);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    }

    /** Closing the screen gives the camera back and stops the sensor listeners and the location updates. */
    @Test
    public void closingReleasesCameraSensorsAndLocation() {
        backCamera();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        ActivityController<CameraCompassActivity> controller = Robolectric.buildActivity(CameraCompassActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        // Reads the screen's private camera field by reflection to check it after destroy, so the
        // field name must stay camera.
        Camera camera = ReflectionHelpers.getField(controller.get(), "camera");
        // The listener lists are shown to be non-empty first, so the empty checks after destroy
        // prove that closing removed them.
        assertFalse(sensors.getListeners().isEmpty());
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());

        controller.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
        assertTrue(sensors.getListeners().isEmpty());
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    /** A last-location lookup that fails leaves the screen open. */
    @Test
    @Config(shadows = TestSupport.ShadowFailingLocationManager.class)
    public void failedLocationLookupKeepsScreen() {
        backCamera();
        CameraCompassActivity activity = Robolectric.buildActivity(CameraCompassActivity.class).setup().get();
        // The shadow LocationManager fails the lookup. Idling lets that failure happen, and the
        // screen must still be open afterward.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(activity.isFinishing());
    }
}
