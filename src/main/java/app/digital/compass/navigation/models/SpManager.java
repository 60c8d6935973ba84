package app.digital.compass.navigation.models;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's start and language flags, kept in preferences. initializingSharedPreference must run
 * before any getter or setter.
 */
public class SpManager {
    private static final String INTRO = "intro";
    private static final String LANGUAGE_CODE = "language_code";
    private static final String LANGUAGE_CODE_SNIP = "language_code_snip";
    private static final String LANGUAGE_SELECTED = "language_selected";
    private static final String START_COMPLETED = "start_completed";
    private static SharedPreferences preferences;

    public static void initializingSharedPreference(Context context) {
        preferences = context.getSharedPreferences("sp_manager", Context.MODE_PRIVATE);
    }

    public static boolean getIntro() {
        return preferences.getBoolean(INTRO, false);
    }

    public static void setIntro(boolean intro) {
        preferences.edit().putBoolean(INTRO, intro).apply();
    }

    /**
     * LanguageActivity keeps the chosen language's name here; the locale code goes to the snip.
     */
    public static void setLanguageCode(String code) {
        preferences.edit().putString(LANGUAGE_CODE, code).apply();
    }

    /**
     * The locale code of the chosen language, such as "es".
     */
    public static String getLanguageCodeSnip() {
        return preferences.getString(LANGUAGE_CODE_SNIP, "en");
    }

    public static void setLanguageCodeSnip(String code) {
        preferences.edit().putString(LANGUAGE_CODE_SNIP, code).apply();
    }

    public static boolean getLanguageSelected() {
        return preferences.getBoolean(LANGUAGE_SELECTED, false);
    }

    public static void setLanguageSelected(boolean selected) {
        preferences.edit().putBoolean(LANGUAGE_SELECTED, selected).apply();
    }

    public static void setStartCompleted(boolean completed) {
        preferences.edit().putBoolean(START_COMPLETED, completed).apply();
    }
}
