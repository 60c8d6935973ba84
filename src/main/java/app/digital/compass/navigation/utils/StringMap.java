package app.digital.compass.navigation.utils;

import android.content.Context;

import java.util.Locale;

public class StringMap {
    private static final String PREFS = "settings";

    /**
     * The saved value of the setting, or null when it was never saved.
     */
    public static String getSetting(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void saveSettings(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Latitude and longitude in degrees, minutes and seconds, e.g. 40°26'46.3"N and 79°58'56.0"W.
     */
    public static String[] getFormattedLocationInDegree(double latitude, double longitude) {
        return new String[]{toDms(latitude, latitude < 0 ? 'S' : 'N'), toDms(longitude, longitude < 0 ? 'W' : 'E')};
    }

    /**
     * Latitude and longitude in degrees and decimal minutes, e.g. 40°26.772'N and 79°58.933'W.
     */
    public static String[] getFormattedLocationInDegree1(double latitude, double longitude) {
        return new String[]{toDm(latitude, latitude < 0 ? 'S' : 'N'), toDm(longitude, longitude < 0 ? 'W' : 'E')};
    }

    private static String toDms(double value, char hemisphere) {
        // Rounded once to tenths of a second, so 59.96" carries into the next minute.
        long tenths = Math.round(Math.abs(value) * 36000);
        return String.format(Locale.US, "%d°%d'%.1f\"%c", tenths / 36000, tenths % 36000 / 600, tenths % 600 / 10.0, hemisphere);
    }

    private static String toDm(double value, char hemisphere) {
        long thousandths = Math.round(Math.abs(value) * 60000);
        return String.format(Locale.US, "%d°%.3f'%c", thousandths / 60000, thousandths % 60000 / 1000.0, hemisphere);
    }
}
