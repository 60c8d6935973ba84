// Stand-in for the Google Maps SDK's MarkerOptions: the position of a marker to add; its title
// and draggable flag would only matter to drawing, which the stand-in doesn't do.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
