/*
 * A Robolectric test runs the launcher from a cold start and waits until it finishes, then checks
 * three things. It checks which screen it went to, what ad config it loaded into static
 * AdsVariable fields and into the preferences file named by app_name, and what the ad loaders
 * logged. No ad unit fills in this environment, so each configured interstitial and native unit is
 * expected to log a code 3 failure.
 */
package app.digital.compass.navigation;

import static app.digital.compass.navigation.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import app.digital.compass.navigation.activities.LanguageActivity;
import app.digital.compass.navigation.activities.SplashActivity;
import app.digital.compass.navigation.ads.AdsVariable;

import java.util.List;
import java.util.stream.Collectors;

/** Start and ads: the launcher fetches and saves the config, the ad chains fail through, the language screen opens once. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Common prefix of the ad unit IDs; the assertions append a two-digit suffix to form each
     * expected unit.
     */
    private static final String UNIT = "ca-app-pub-0000000000000000/00000000";

    @Test
    public void firstLaunchReachesLanguageScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // Polls until the splash calls finish(), since the config fetch and the ad attempts
        // complete asynchronously.
        waitFor(splash::isFinishing);
        Intent next = shadow.getNextStartedActivity();
        System.out.println("reached: " + next.getComponent().getShortClassName());
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // A second pop returning null shows the launcher started exactly one screen.
        assertNull(shadow.getNextStartedActivity());

        assertEquals("pub-0000000000000000", AdsVariable.pubId);
        assertEquals(UNIT + "06", AdsVariable.full_Splash_Activity_normal);
        assertEquals("#1199E5", AdsVariable.native_button_color);
        SharedPreferences saved = splash.getSharedPreferences(splash.getString(R.string.app_name), Context.MODE_PRIVATE);
        assertEquals("pub-0000000000000000", saved.getString("pubId", null));
        assertEquals(UNIT + "15", saved.getString("native_language_activity_normal", null));

        // Collects only the messages logged under tag "TAG", where the ad loaders report each
        // failed unit.
        List<String> logs = ShadowLog.getLogsForTag("TAG").stream().map(item -> item.msg).collect(Collectors.toList());
        for (String id : new String[]{"interstitial " + UNIT + "04", "interstitial " + UNIT + "05",
                "interstitial " + UNIT + "06", "native " + UNIT + "13", "native " + UNIT + "14", "native " + UNIT + "15"}) {
            // Each expected line is "<kind> <unit>: 3 No fill."; passing the id as the assertion
            // message names the missing unit when it fails.
            assertTrue(id, logs.contains(id + ": 3 No fill."));
        }
    }
}
