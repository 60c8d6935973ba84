package app.digital.compass.navigation.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

public class Constant {
    /**
     * The StringMap key of the unit setting and its metric value.
     */
    public static final String UNIT_MEASURE = "unit_measure";
    public static final String METRIC = "metric";

    private final Context context;

    public Constant(Context context) {
        this.context = context;
    }

    /**
     * The name of the place at the point from Geocoder: its first address line, else its locality,
     * area and country; "" when Geocoder knows none or fails.
     */
    public String getLocationNameCompass(LatLng latLng) {
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses == null || addresses.isEmpty()) {
                return "";
            }
            Address address = addresses.get(0);
            if (address.getAddressLine(0) != null) {
                return address.getAddressLine(0);
            }
            StringBuilder name = new StringBuilder();
            for (String part : new String[]{address.getLocality(), address.getAdminArea(), address.getCountryName()}) {
                if (part != null) {
                    name.append(name.length() > 0 ? ", " : "").append(part);
                }
            }
            return name.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
