// Stand-in for Play services location's LocationServices: hands out a FusedLocationProviderClient
// that works on Android's LocationManager, so no Play services app is needed.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
