// Stand-in for ConsentSDK (com.ayoubfletcher.consentsdk): tells from the device's country whether
// the user is in the EEA, and asks for ad consent in a plain AlertDialog kept in Builder.dialog.
package com.ayoubfletcher.consentsdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ConsentSDK {

    // The EU's 27 members and Iceland, Liechtenstein and Norway; the UK (GB) stays in, as the
    // consent SDKs kept asking there after it left the EU (its GDPR copy asks the same consent).
    private static final List<String> EEA_COUNTRIES = Arrays.asList(
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
            "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE",
            "IS", "LI", "NO", "GB");

    // The answer is kept here, for ads to be personalised or not.
    private static final String PREFS = "consent_sdk";
    private static final String KEY_PERSONALIZED = "personalized";

    private final Context context;
    private final String logTag;
    private final String privacyUrl;

    public interface ConsentCallback {
        void onResult(boolean isRequestLocationInEeaOrUnknown);
    }

    private ConsentSDK(Builder builder) {
        context = builder.context;
        logTag = builder.logTag;
        privacyUrl = builder.privacyUrl;
    }

    /**
     * The country is the SIM's, else the network's, else the default locale's.
     */
    public static boolean isUserLocationWithinEea(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephonyManager.getSimCountryIso();
        if (country == null || country.isEmpty()) {
            country = telephonyManager.getNetworkCountryIso();
        }
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        return EEA_COUNTRIES.contains(country.toUpperCase(Locale.ROOT));
    }

    /**
     * Shows the consent dialog. The callback tells whether the user is in the EEA, as the callers
     * name it; the answer itself is kept in the preferences.
     */
    public void checkConsent(ConsentCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        boolean inEea = isUserLocationWithinEea(context);
        Builder.dialog = new AlertDialog.Builder(context)
                .setTitle("Your data and ads")
                .setMessage("This app is free thanks to ads. May we use your data to show ads that suit you? "
                        + "Otherwise you will see ads that are less relevant. Privacy policy: " + privacyUrl)
                .setCancelable(false)
                .setPositiveButton("Yes, personalised ads", (dialog, which) -> answer(prefs, true, inEea, callback))
                .setNegativeButton("No, non-personalised ads", (dialog, which) -> answer(prefs, false, inEea, callback))
                .create();
        Builder.dialog.show();
    }

    private void answer(SharedPreferences prefs, boolean personalized, boolean inEea, ConsentCallback callback) {
        prefs.edit().putBoolean(KEY_PERSONALIZED, personalized).apply();
        Log.d(logTag, "consent answered, personalised ads: " + personalized);
        callback.onResult(inEea);
    }

    public static class Builder {

        // The dialog of the last checkConsent, for the caller to dismiss.
        public static AlertDialog dialog;

        private final Context context;
        private String logTag = "ConsentSDK";
        private String privacyUrl;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addCustomLogTag(String logTag) {
            this.logTag = logTag;
            return this;
        }

        public Builder addPrivacyPolicy(String privacyUrl) {
            this.privacyUrl = privacyUrl;
            return this;
        }

        // Consent is asked for every publisher alike, so the id is not kept.
        public Builder addPublisherId(String publisherId) {
            return this;
        }

        public ConsentSDK build() {
            return new ConsentSDK(this);
        }
    }
}
