/*
 * Walks the three-slide intro with Robolectric. Next moves forward and turns into Done on the last
 * slide. Done saves the intro flag in sp_manager, opens the start screen and finishes. Skip only
 * jumps to the last slide.
 */
package app.digital.compass.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.digital.compass.navigation.activities.IntroScreen;
import app.digital.compass.navigation.activities.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    /** Next walks the three slides, the last one reads Done, and Done sets the intro flag and opens StartActivity. */
    @Test
    public void nextThroughSlidesThenDone() {
        IntroScreen intro = Robolectric.buildActivity(IntroScreen.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.screen_viewpager);
        TextView next = intro.findViewById(R.id.next_text);
        View button = intro.findViewById(R.id.btn_next);
        // The flag is read from these same preferences, so the check sees exactly what Done
        // writes.
        SharedPreferences prefs = intro.getSharedPreferences("sp_manager", Context.MODE_PRIVATE);

        // Each click moves the pager on by one: from slide 0 to 1, then to 2.
        button.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Next", next.getText().toString());
        button.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Done", next.getText().toString());
        // Reaching the last slide starts nothing and leaves the flag false. Only a click on Done
        // ends the intro.
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(prefs.getBoolean("intro", false));

        // The third click lands on Done. It sets the flag, starts StartActivity and finishes the
        // intro.
        button.performClick();
        assertTrue(prefs.getBoolean("intro", false));
        Intent start = shadowOf(intro).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    /** Skip jumps to the last slide with Done, without ending the intro. */
    @Test
    public void skipGoesToLastSlide() {
        IntroScreen intro = Robolectric.buildActivity(IntroScreen.class).setup().get();
        // Skip shows Done on slide 2 and turns itself INVISIBLE, so it keeps its space, but it
        // neither sets the flag nor starts anything.
        intro.findViewById(R.id.tv_skip).performClick();

        assertEquals(2, ((ViewPager) intro.findViewById(R.id.screen_viewpager)).getCurrentItem());
        assertEquals("Done", ((TextView) intro.findViewById(R.id.next_text)).getText().toString());
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.tv_skip).getVisibility());
        assertNull(shadowOf(intro).getNextStartedActivity());
    }
}
