// Stand-in for Play services location's LocationCallback: receives the LocationResults that
// FusedLocationProviderClient passes on from LocationManager.
package com.google.android.gms.location;

import android.location.LocationListener;

public abstract class LocationCallback {

    // The LocationManager listener registered for this callback, so it can be removed again.
    LocationListener listener;

    public void onLocationResult(LocationResult result) {
    }
}
