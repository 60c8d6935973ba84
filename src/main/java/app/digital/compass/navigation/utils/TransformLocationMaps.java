/*
 * Returns the device's most recent cached position without asking for a fresh fix. After a
 * permission check, it reads the last known location of each enabled provider and keeps the one
 * with the latest timestamp.
 */
package app.digital.compass.navigation.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

public class TransformLocationMaps {
    private final Context context;

    public TransformLocationMaps(Context context) {
        this.context = context;
    }

    /**
     * The newest last known fix over the enabled providers, or null when there is none or no
     * location permission.
     */
    public Location getLocation() {
        // Either fine or coarse permission is enough. Null comes back before LocationManager is
        // touched only when both are missing.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // Only a strictly later time replaces the kept fix, so on a tie the provider listed
            // first wins; providers with no fix are skipped.
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
