package app.digital.compass.navigation;

import static app.digital.compass.navigation.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.digital.compass.navigation.activities.LanguageActivity;
import app.digital.compass.navigation.activities.SplashActivity;

/** The start: the launcher, with the stub server up, reaches the language screen on a first run. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstLaunchReachesLanguageScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        waitFor(splash::isFinishing);
        Intent next = shadow.getNextStartedActivity();
        System.out.println("reached: " + next.getComponent().getShortClassName());
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(null, shadow.getNextStartedActivity());
    }
}
