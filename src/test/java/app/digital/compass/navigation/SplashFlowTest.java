/*
 * Robolectric tests for the start flow. They cover which screen the launcher opens, and how the
 * ad-config helper acts when the server is down, when offline, on an error answer and on a config
 * string. They also cover the EEA consent dialog. Each test gets a JDK HttpServer on a free
 * loopback port whose handler answers with the status and body fields, so a test sets those before
 * triggering a fetch. runSplashUtils points AdsSplashUtils at that server and records into opened
 * and caller each time the helper asks for the next screen. Config values land in static
 * AdsVariable fields and in the preferences file named by app_name.
 */
package app.digital.compass.navigation;

import static app.digital.compass.navigation.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.digital.compass.navigation.activities.IntroScreen;
import app.digital.compass.navigation.activities.LanguageActivity;
import app.digital.compass.navigation.activities.SplashActivity;
import app.digital.compass.navigation.activities.StartActivity;
import app.digital.compass.navigation.ads.AdsSplashUtils;
import app.digital.compass.navigation.ads.AdsVariable;
import app.digital.compass.navigation.models.SpManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** Start: routing, server down and offline, EEA consent, an unsuccessful answer, and the config parsing. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    /**
     * Counts nextActivity calls; it is atomic because the helper may call back from a thread other
     * than the test's.
     */
    private final AtomicInteger opened = new AtomicInteger();
    /**
     * volatile so the test thread sees which thread made the last nextActivity call.
     */
    private volatile Thread caller;
    private HttpServer server;
    private int status = 200;
    private String body = "";

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which runSplashUtils reads back with
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // body and status are read when the request arrives, so values a test sets before the
            // fetch are the ones served.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // In HttpServer a length of 0 means chunked with no fixed size, so an empty body still
            // yields a valid, empty response.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            // Closing the exchange ends the response, so the client's read returns.
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private SharedPreferences config() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    private void runSplashUtils() {
        // A plain Activity hosts the helper, so no launcher routing runs alongside it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AdsSplashUtils(activity, "http://127.0.0.1:" + server.getAddress().getPort() + "/adconfig",
                new AdsSplashUtils.SplashInterface() {
                    @Override
                    public void nextActivity() {
                        caller = Thread.currentThread();
                        opened.incrementAndGet();
                    }

                    @Override
                    public void callNativePreload() {
                    }
                });
    }

    private static Intent next(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Asserts nothing else was started, so every caller of next checks that exactly one screen
        // opened.
        assertNull(shadowOf(splash).getNextStartedActivity());
        return next;
    }

    private static Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        return next(splash);
    }

    /** Start and ads: a chosen language opens IntroScreen, a finished intro StartActivity, whose native block hides when no ad fills. */
    @Test
    public void startFlagsRouteTheLauncher() {
        // SpManager must be initialised against the application before its setters are used.
        SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
        SpManager.setLanguageSelected(true);
        // With a language chosen but the intro unfinished, the launcher goes to IntroScreen;
        // setting intro afterwards routes it to StartActivity.
        assertEquals(IntroScreen.class.getName(), launch().getComponent().getClassName());
        SpManager.setIntro(true);
        Intent intent = launch();
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());

        StartActivity start = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        // Idling lets the native ad load fail, which hides its container.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, start.findViewById(R.id.mainNative).getVisibility());
    }

    /** With the server down, then offline after its 3 s wait, the cached config is used and the flow goes on. */
    @Test
    public void serverDownOrOfflineUsesCachedConfig() {
        // Seeds the cache the helper falls back to when the fetch fails.
        config().edit().putString("pubId", "pub-cached").putString("native_bg_color", "#123456").commit();
        // Stopping the server makes the fetch fail to connect.
        server.stop(0);
        // "stale" marks the field, so the assertions show it was reloaded from the cache.
        AdsVariable.pubId = "stale";
        runSplashUtils();
        waitFor(() -> opened.get() == 1);
        assertEquals("pub-cached", AdsVariable.pubId);
        assertEquals("#123456", AdsVariable.native_bg_color);
        // A key absent from the cache is expected to read "11", the same value pubId holds after
        // an unsuccessful answer.
        assertEquals("11", AdsVariable.full_Splash_Activity_high);

        AdsVariable.pubId = "stale";
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the launcher treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Offline, the splash waits 3 s: at 2.9 s it has not finished, and 100 ms later it has.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        assertEquals(LanguageActivity.class.getName(), next(splash).getComponent().getClassName());
        assertEquals("pub-cached", AdsVariable.pubId);
    }

    /** Inside the EEA the consent dialog is offered, answering it goes on, and the next launch doesn't offer it. */
    @Test
    public void consentOfferedOnceInEea() {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // A German SIM country puts the device inside the EEA, so the consent dialog is offered.
        shadowOf(telephony).setSimCountryIso("DE");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(splash.isFinishing());

        // Answering with the positive button lets the flow continue to the language screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(splash::isFinishing);
        assertFalse(dialog.isShowing());
        assertEquals(LanguageActivity.class.getName(), next(splash).getComponent().getClassName());

        // The second launch must show no new dialog: the latest dialog is still the first one,
        // which ConsentSDK.Builder holds statically, and it stays hidden.
        assertEquals(LanguageActivity.class.getName(), launch().getComponent().getClassName());
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertSame(dialog, ConsentSDK.Builder.dialog);
        assertFalse(dialog.isShowing());
    }

    /** An unsuccessful answer from the config server opens the next screen exactly once, on the main thread, and changes nothing. */
    @Test
    public void unsuccessfulAnswerOpensNextScreenOnce() {
        // A 500 status with a body that would otherwise parse checks that an error answer's body
        // is ignored.
        status = 500;
        body = "pubId$from-error";
        runSplashUtils();
        waitFor(() -> opened.get() > 0);
        // The callback must arrive on the main looper's thread, since it leads to starting an
        // activity.
        assertSame(Looper.getMainLooper().getThread(), caller);
        // Waiting another 300 ms gives a late second call time to be counted before the count is
        // checked against 1.
        long settled = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(1, opened.get());
        assertEquals("11", AdsVariable.pubId);
        assertFalse(config().contains("pubId"));
    }

    /** Rule: config text parsing: "#" prefix on colours, value up to the next "$", an empty value, unknown keys skipped, others kept, all written back. */
    @Test
    public void adConfigParsing() {
        // Cached values for keys that the body below misses or misspells.
        config().edit().putString("native_button_color", "#0000FF").putString("full_Splash_Activity_high", "cached-high").commit();
        // Entries are separated by "#". " native_bg_color $ 1199E5 " is trimmed and its colour
        // gets a "#" prefix. "pubId$pub-new$extra" keeps only "pub-new", up to the next "$". The
        // empty entry between "##" is skipped. "native_button_colour" is not a known key, so the
        // cached "#0000FF" stays. "appOpen_on_splash$\n" gives an empty value.
        body = " native_bg_color $ 1199E5 #pubId$pub-new$extra##native_button_colour$000000#appOpen$7#appOpen_on_splash$\n";
        runSplashUtils();
        waitFor(() -> opened.get() == 1);
        assertEquals("#1199E5", AdsVariable.native_bg_color);
        assertEquals("pub-new", AdsVariable.pubId);
        assertEquals("7", AdsVariable.appOpen);
        assertEquals("", AdsVariable.appOpen_on_splash);
        assertEquals("#0000FF", AdsVariable.native_button_color);
        assertEquals("cached-high", AdsVariable.full_Splash_Activity_high);
        // native_text_color_title is in neither the body nor the cache, so its default "#168DFB"
        // is used and also written back.
        assertEquals("#168DFB", AdsVariable.native_text_color_title);

        SharedPreferences saved = config();
        assertEquals("#1199E5", saved.getString("native_bg_color", null));
        assertEquals("pub-new", saved.getString("pubId", null));
        assertEquals("#0000FF", saved.getString("native_button_color", null));
        assertEquals("cached-high", saved.getString("full_Splash_Activity_high", null));
        assertEquals("#168DFB", saved.getString("native_text_color_title", null));
    }
}
