// Stand-in for the Places SDK's Place: a place known by its name.
package com.google.android.libraries.places.api.model;

public class Place {

    private final String name;

    public Place(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
