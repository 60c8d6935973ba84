/*
 * Robolectric tests drive the language picker through its list and its Done button, then check
 * what it writes to the "sp_manager" preferences and which screen it starts next. Both tests read
 * that file through one field. The second test seeds it before building the activity, so the
 * picker starts from an earlier choice and a finished intro. Each test then builds the started
 * screen from the captured intent and checks that its visible text follows the saved language.
 */
package app.digital.compass.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.digital.compass.navigation.activities.IntroScreen;
import app.digital.compass.navigation.activities.LanguageActivity;
import app.digital.compass.navigation.activities.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Opens the same named preference file the picker writes to, so the assertions read exactly
     * what it committed.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("sp_manager", Context.MODE_PRIVATE);

    /** A tapped row then Done saves it and, on a first run, IntroScreen shows in that language. */
    @Test
    public void pickedLanguageIsSavedAndNextScreenUsesIt() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = language.findViewById(R.id.recyclerView);
        // Position 1 is the row the assertions below expect to map to code "es" and name
        // "Spanish"; its view holder exists only because setup() already laid the list out.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        language.findViewById(R.id.done).performClick();

        assertEquals("es", prefs.getString("language_code_snip", null));
        assertEquals("Spanish", prefs.getString("language_code", null));
        assertTrue(prefs.getBoolean("language_selected", false));
        assertTrue(language.isFinishing());
        // Pops the intent the picker started, which is then used to build the real next screen.
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(IntroScreen.class.getName(), next.getComponent().getClassName());
        IntroScreen intro = Robolectric.buildActivity(IntroScreen.class, next).setup().get();
        // "Omitir" on the skip label shows IntroScreen was inflated with the Spanish resources
        // that were just saved.
        assertEquals("Omitir", ((TextView) intro.findViewById(R.id.tv_skip)).getText().toString());
    }

    /** Done with no row picked takes English over an earlier choice; after the intro it opens StartActivity. */
    @Test
    public void doneWithoutPickTakesEnglish() {
        // commit() writes synchronously, so the activity built next already sees "es" and a
        // finished intro; with intro set, the picker is expected to skip IntroScreen.
        prefs.edit().putString("language_code_snip", "es").putBoolean("intro", true).commit();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        language.findViewById(R.id.done).performClick();

        // The seeded "es" being replaced by "en" shows that Done without a tap does not keep the
        // earlier choice.
        assertEquals("en", prefs.getString("language_code_snip", null));
        assertTrue(prefs.getBoolean("language_selected", false));
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        assertEquals("Start", ((TextView) start.findViewById(R.id.text1)).getText().toString());
    }
}
