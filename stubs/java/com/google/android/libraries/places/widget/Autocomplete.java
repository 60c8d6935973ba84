// Stand-in for the Places SDK's Autocomplete: reads the chosen place from the result Intent, whose
// string extra EXTRA_PLACE_NAME holds the place name.
package com.google.android.libraries.places.widget;

import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;

public final class Autocomplete {

    public static final String EXTRA_PLACE_NAME = "place_name";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return new Place(intent.getStringExtra(EXTRA_PLACE_NAME));
    }
}
