/*
 * Tests WeatherActivity as opened from the home screen's weather button, with a planted GPS fix
 * and geocoder answers. Weather data comes back on other threads, so `open` blocks until the city
 * text fills in. The test then reads the current weather fields and the Today, Tomorrow and Later
 * forecast lists. The second test checks refresh after moving, refresh while offline, and the back
 * icon.
 */
package app.digital.compass.navigation;

import static android.os.Looper.getMainLooper;
import static app.digital.compass.navigation.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.digital.compass.navigation.activities.WeatherActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.ShadowAnyGeocoder.class)
public class WeatherTest {
    /**
     * Set by `open`; the helpers below read from it.
     */
    private WeatherActivity activity;

    @Before
    public void setUp() {
        TestSupport.ShadowAnyGeocoder.RESULTS.clear();
        // Granted before `open`, so the home screen can start the weather screen and the app can
        // read the planted fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void open(double lat, double lon) {
        TestSupport.setLastLocation(lat, lon);
        activity = Robolectric.buildActivity(WeatherActivity.class, TestSupport.openFromHome(R.id.btn_weather)).setup().get();
        // An empty city means loading has not finished yet.
        waitFor(() -> text(R.id.tv_city).length() > 0);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String londonDate() {
        // Same pattern as the date label, e.g. a full weekday, a two-digit day, the full month and
        // the year, in UTC.
        SimpleDateFormat format = new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private List<String> rowTimes(int tab) {
        activity.findViewById(tab).performClick();
        RecyclerView list = activity.findViewById(R.id.rcv_weather);
        // The list is measured 50000 px tall so every row is laid out as a child. A normal height
        // would only lay out the rows that fit on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 50000);
        List<String> times = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            times.add(((TextView) list.getChildAt(i).findViewById(R.id.textDateTime)).getText().toString());
        }
        return times;
    }

    /** The weather of the nearest place with the Geocoder's address, and the forecast split into Today, Tomorrow and Later. */
    @Test
    public void showsWeatherAndForecastByDay() {
        TestSupport.ShadowAnyGeocoder.RESULTS.add(TestSupport.address("10 Downing Street", "London", 51.5034, -0.1276));
        // The date is read before and after loading, so the check holds even if midnight UTC falls
        // in between.
        String dateBefore = londonDate();
        open(51.50, -0.12);
        assertTrue(text(R.id.tv_date), Arrays.asList(dateBefore, londonDate()).contains(text(R.id.tv_date)));
        int[] ids = {R.id.tv_city, R.id.tv_address, R.id.tv_temp, R.id.tv_min, R.id.tv_max, R.id.tv_desc,
                R.id.tv_humidity, R.id.tv_pressure, R.id.tv_wind, R.id.tv_uvindex};
        String[] shown = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            shown[i] = text(ids[i]);
        }
        assertArrayEquals(new String[]{"London", "10 Downing Street", "12°C", activity.getString(R.string.weather_min, "9°C"),
                activity.getString(R.string.weather_max, "15°C"), "light rain", "78%", "1013 hPa", "4.6 m/s", "2.0"}, shown);
        // Sunrise must fall between 03:00 and 08:59 and sunset between 15:00 and 21:59, which
        // suits London's latitude in any season.
        assertTrue(text(R.id.tv_sunrise), text(R.id.tv_sunrise).matches("0[3-8]:[0-5]\\d"));
        assertTrue(text(R.id.tv_sunset), text(R.id.tv_sunset).matches("(1[5-9]|2[01]):[0-5]\\d"));

        List<String> today = rowTimes(R.id.ic_today);
        List<String> tomorrow = rowTimes(R.id.ic_tomorrow);
        List<String> later = rowTimes(R.id.ic_later);
        // Characters 5–6 hold the hour, e.g. "Mon, 15:00" gives 15; characters 0–2 hold the
        // weekday.
        int firstHour = Integer.parseInt(today.get(0).substring(5, 7));
        assertTrue(text(R.id.tv_date).startsWith(today.get(0).substring(0, 3)));
        // Counts the 3-hour slots left today. For a first hour of 15: (24 − 15 + 2) / 3 = 3, for
        // 15:00, 18:00 and 21:00. For a first hour of 0: 26 / 3 = 8.
        assertEquals((24 - firstHour + 2) / 3, today.size());
        assertEquals(8, tomorrow.size());
        // The forecast holds 24 rows in all; with 3 today and 8 tomorrow, 13 are left for Later.
        assertEquals(24 - today.size() - 8, later.size());
        assertTrue(tomorrow.stream().allMatch(t -> t.startsWith(tomorrow.get(0).substring(0, 3))));
    }

    /** Refresh reloads for the current position; offline it says so; back finishes. */
    @Test
    public void refreshOfflineAndBack() {
        open(51.50, -0.12);
        // No geocoder results were planted in this test, so this address text does not come from
        // the Geocoder shadow.
        assertEquals("London, Greater London, United Kingdom", text(R.id.tv_address));
        TestSupport.setLastLocation(35.68, 139.65);
        activity.findViewById(R.id.ic_refresh).performClick();
        waitFor(() -> text(R.id.tv_city).equals("Tokyo"));
        assertEquals("Chiyoda City, Tokyo, Japan", text(R.id.tv_address));

        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TestSupport.setLastLocation(51.50, -0.12);
        // Lets the clock move 2 s and runs pending main-thread work before the second refresh tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(R.id.ic_refresh).performClick();
        assertEquals(activity.getString(R.string.check_your_network_connectivity), ShadowToast.getTextOfLatestToast());
        // The offline refresh loads nothing, so the city stays Tokyo even though the fix is back
        // in London.
        assertEquals("Tokyo", text(R.id.tv_city));
        activity.findViewById(R.id.ic_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
