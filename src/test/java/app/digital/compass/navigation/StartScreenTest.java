/*
 * Checks, on StartActivity, that each button starts the Activity or Intent it should and that
 * starting the screen preloads MainActivity's native ad. Clicks are only counted after the test
 * clock moves 2 s, so `tap` advances the clock before each click. The test also follows the
 * privacy policy Intent into PrivacyPolicyActivity to check the loaded page and the back icon.
 */
package app.digital.compass.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.digital.compass.navigation.activities.ExitActivity;
import app.digital.compass.navigation.activities.MainActivity;
import app.digital.compass.navigation.activities.PrivacyPolicyActivity;
import app.digital.compass.navigation.activities.StartActivity;
import app.digital.compass.navigation.ads.AdsVariable;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Before
    public void setUp() {
        // The static field can keep a value from an earlier test. Clearing it means the
        // `assertNotNull` below only passes if building StartActivity filled it.
        AdsVariable.adsPreload_main_native = null;
    }

    /** Start, privacy policy, rate, share and back start their Intents (one per 2 s); MainActivity's native ad is preloaded. */
    @Test
    public void buttonsStartTheirIntents() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        String store = "details?id=" + start.getPackageName();
        assertNotNull(AdsVariable.adsPreload_main_native);

        assertEquals(MainActivity.class.getName(), tap(start, R.id.start_btn).getComponent().getClassName());
        // The clock has not moved since the start tap, so this click comes within 2 s of it and
        // must start nothing.
        start.findViewById(R.id.ic_pp).performClick();
        assertNull(shadowOf(start).getNextStartedActivity());

        // PrivacyPolicyActivity is built from the very Intent the icon started, so it gets that
        // Intent's extras.
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, tap(start, R.id.ic_pp)).setup().get();
        WebView web = policy.findViewById(R.id.webview);
        assertEquals(policy.getString(R.string.privacy_link), shadowOf(web).getLastLoadedUrl());
        policy.findViewById(R.id.ic_back).performClick();
        assertTrue(policy.isFinishing());

        Intent rate = tap(start, R.id.ic_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://" + store, rate.getDataString());

        Intent chooser = tap(start, R.id.ic_share);
        // The chooser wraps the real SEND Intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/" + store));

        start.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    private static Intent tap(Activity activity, int id) {
        // Moves Robolectric's clock past the 2 s gap since the last click, so the click is not
        // ignored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
