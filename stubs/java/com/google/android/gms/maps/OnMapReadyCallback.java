// Stand-in for the Google Maps SDK's OnMapReadyCallback: called by MapFragment with its GoogleMap.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
