// Stand-in for the Google Maps SDK's Marker: a marker kept by the GoogleMap stand-in; drawn nowhere.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;

    public Marker(MarkerOptions options) {
        position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }
}
