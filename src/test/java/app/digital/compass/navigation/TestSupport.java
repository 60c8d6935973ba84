/*
 * Gives the Robolectric tests shared setup. It waits on the main looper for results posted from
 * other threads, plants a last known GPS fix, and opens a screen from MainActivity with the
 * sensors it needs. It also supplies Geocoder and LocationManager shadows that the tests switch on
 * with `@Config`. `ShadowAnyGeocoder.RESULTS` is static and shared by every test, so each test
 * must clear it itself.
 */
package app.digital.compass.navigation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.digital.compass.navigation.activities.MainActivity;

/** Helpers the tests share: waiting for answers from other threads, and made-up device input. */
public final class TestSupport {

    /**
     * Only static helpers, so there are no instances.
     */
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds; the stub server answers on OkHttp threads. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses the real wall clock, not Robolectric's clock, because the background
        // threads run in real time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Runs callbacks that other threads have posted to the main thread, so their results
            // reach the views.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Gives the background threads real time to finish between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs anything posted in the same pass that made the condition true before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Makes (lat, lon) the last known GPS fix of the device. */
    public static Location setLastLocation(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(5);
        // The fix gets a current wall time and elapsed-realtime stamp besides its coordinates.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // After this, `getLastKnownLocation(GPS_PROVIDER)` returns this fix until it is replaced.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        return location;
    }

    /** The Intent the home screen starts on a tap of the button (motion sensors present, caller grants permissions). */
    public static Intent openFromHome(int buttonId) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // A sensor is only added when none exists, so calling this twice in one test does not
        // register a second magnetometer.
        if (sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) == null) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets main-thread tasks delayed up to 2 s after setup run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null if the tap started no Activity, for example when permissions were not
        // granted.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Builds a geocoder result with one address line; the country is always "United Kingdom".
     */
    public static Address address(String line, String locality, double lat, double lon) {
        Address address = new Address(Locale.US);
        address.setAddressLine(0, line);
        address.setLocality(locality);
        address.setCountryName("United Kingdom");
        address.setLatitude(lat);
        address.setLongitude(lon);
        return address;
    }

    /** A Geocoder for every instance the app makes: answers with the addresses the test puts here. */
    @Implements(Geocoder.class)
    public static class ShadowAnyGeocoder {
        /**
         * Each call returns a new copy, so the app can change the list it gets without touching
         * this one.
         */
        public static final List<Address> RESULTS = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as present, so code that checks this goes on to call it.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the coordinates and `maxResults` and returns every planted address; with
            // nothing planted it returns an empty list.
            return new ArrayList<>(RESULTS);
        }

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            return new ArrayList<>(RESULTS);
        }
    }

    /** A LocationManager whose last location can't be read, as when location services fail. */
    @Implements(LocationManager.class)
    public static class ShadowFailingLocationManager extends ShadowLocationManager {
        @Implementation
        @Override
        protected Location getLastKnownLocation(String provider) {
            // Every provider fails the same way, so code that reads the last location must handle
            // the exception.
            throw new SecurityException("location services unavailable");
        }
    }
}
