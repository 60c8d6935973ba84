/*
 * Checks the exit screen's button, reached through back on the start screen. It must finish and
 * call System.exit(0), and taps closer than 2000 ms to the previous accepted one must be ignored.
 * A temporary SecurityManager turns each exit into a recorded status plus an exception, so the
 * test JVM survives.
 */
package app.digital.compass.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.digital.compass.navigation.activities.ExitActivity;
import app.digital.compass.navigation.activities.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    /** The exit button, reached by back on the start screen, finishes and exits the process, once per 2 s. */
    @Test
    public void exitButtonEndsAppOncePerTwoSeconds() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Back on the start screen starts the exit screen; that recorded intent builds it.
        start.onBackPressed();
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        View button = exit.findViewById(R.id.iv_exit);
        List<Integer> exits = new ArrayList<>();
        // checkExit records the status and throws, which keeps the JVM alive. The empty
        // checkPermission lets every other check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("exit");
            }
        });
        try {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            button.performClick();
            assertTrue(exit.isFinishing());
            assertEquals(List.of(0), exits);
            // 1999 ms after the accepted tap is still inside the guard, so no exit is recorded.
            // One more millisecond reaches 2000 ms and is accepted.
            ShadowSystemClock.advanceBy(Duration.ofMillis(1999));
            button.performClick();
            assertEquals(1, exits.size());
            ShadowSystemClock.advanceBy(Duration.ofMillis(1));
            button.performClick();
            assertEquals(2, exits.size());
        } finally {
            // Restored in finally so a failed assertion cannot leave exits blocked for later
            // tests.
            System.setSecurityManager(null);
        }
    }
}
