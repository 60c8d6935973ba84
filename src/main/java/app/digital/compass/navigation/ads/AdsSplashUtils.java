/*
 * Loads the splash-screen ad configuration, asks for consent where it is required, and then tries
 * a chain of fullscreen ads before passing control back to the caller. The constructor calls
 * getOnlineIds. That method first copies cached strings from a SharedPreferences file into the
 * static fields of AdsVariable. When a network is up, it then fetches a "key$value" list from
 * serverLink, overwrites the matching fields, saves them all back and calls next. next may show
 * the consent form and then calls goToMain, which tries the splash interstitial ids high, medium
 * and normal and finishes through SplashInterface.nextActivity. AdsVariable is shared static
 * state, so other code that reads it later sees whatever values this class stored last.
 */
package app.digital.compass.navigation.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.activities.MyApplication;

import com.ayoubfletcher.consentsdk.ConsentSDK;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Drives one splash startup from its constructor. It holds the activity, the callback and the
 * preference editor until the asynchronous callbacks finish. Creating a second instance runs the
 * fetch, the consent check and the ad chain a second time.
 */
public class AdsSplashUtils {

    /**
     * Receives the outcome of the flow. nextActivity is called when the splash should move on, and
     * callNativePreload is called by goToMain just before the first interstitial request.
     */
    SplashInterface splashInterface;
    /**
     * Serves as the Context for preferences, connectivity and the consent SDK, as the target of
     * runOnUiThread, and as the host passed to every ad call.
     */
    Activity activity;
    /**
     * Shows the splash interstitial for a given id and answers through FullscreenAds. nextActivity
     * means that id's ad path is finished; loadToFail means that id could not load, so the caller
     * tries the next id.
     */
    AdsLoadUtil adsLoadUtil;
    /**
     * Whole seconds left in the createTimer countdown, rounded up in onTick. goToMain and onFinish
     * set it to 0.
     */
    private long secondsRemaining;
    /**
     * initConsentSDK rebuilds this on every call to next, so it always carries the pubId current
     * at that moment.
     */
    private ConsentSDK consentSDK;
    /**
     * The file named after the app_name string, opened in getOnlineIds. The editor below is kept
     * as a field so the network callback can save fetched values after getOnlineIds has returned.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;
    /**
     * URL of the plain-text config. It is requested only when isNetworkAvailable reports a
     * connected network.
     */
    String serverLink;

    /**
     * Stores the three arguments and creates AdsLoadUtil before anything else, because the
     * callbacks reached from getOnlineIds use all of these fields.
     */
    public AdsSplashUtils(Activity mActivity, String serverLink, SplashInterface splashInterface) {
        activity = mActivity;
        this.serverLink = serverLink;
        this.splashInterface = splashInterface;
        adsLoadUtil = new AdsLoadUtil(activity);
        // Starts the whole flow immediately. The caller needs no separate start call and gets the
        // result later through splashInterface.
        getOnlineIds();
    }

    /**
     * Loads the cached config and then refreshes it from the server when online. A network
     * failure, a thrown exception, a successful parse and the offline delay all lead to next. A
     * non-2xx HTTP reply instead calls nextActivity directly, skipping both consent and the splash
     * ads.
     */
    public void getOnlineIds() {
        // The file name comes from the app_name resource. Changing that string points to a
        // different file, and the previously cached config is no longer found.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();
        // Each field takes its last saved value, or the literal default when the key was never
        // written. The offline path and a failed request therefore still have values to hand to
        // consent and the ads.
        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "11");
        AdsVariable.ads_loading_flg_all = sharedPreferences.getString("ads_loading_flg_all", "11");
        AdsVariable.mainAdFlagOnline = sharedPreferences.getString("mainAdFlagOnline", "1");
        AdsVariable.accuracyAdFlagOnline = sharedPreferences.getString("accuracyAdFlagOnline", "1");
        AdsVariable.standard_compass_setting_AdFlagOnline = sharedPreferences.getString("standard_compass_setting_AdFlagOnline", "1");
        AdsVariable.standard_gps_AdFlagOnline = sharedPreferences.getString("standard_gps_AdFlagOnline", "1");
        AdsVariable.standard_map_AdFlagOnline = sharedPreferences.getString("standard_map_AdFlagOnline", "1");
        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");
        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");
        // pubId is also passed to ConsentSDK in initConsentSDK, so the cached value matters even
        // when the fetch fails.
        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");
        // Colour defaults carry a leading "#". This matches the form the server branch produces by
        // adding "#" in front of each fetched colour.
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#e6fefb");
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#e6fefb");
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#e6fefb");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "#168DFB");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "#787676");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "#ACACAC");
        AdsVariable.native_text_color_sp_con = sharedPreferences.getString("native_text_color_sp_con", "#ACACAC");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "#1199E5");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "#ffffff");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "#7E88FB");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "#E6FEFB");
        // The three splash interstitial ids are tried in this order, high first, by goToMain and
        // by createTimer.
        AdsVariable.full_Splash_Activity_high = sharedPreferences.getString("full_Splash_Activity_high", "11");
        AdsVariable.full_Splash_Activity_medium = sharedPreferences.getString("full_Splash_Activity_medium", "11");
        AdsVariable.full_Splash_Activity_normal = sharedPreferences.getString("full_Splash_Activity_normal", "11");
        // Native ad ids come as high, medium and normal triples for each screen. This class only
        // loads, overwrites and saves them; it never requests a native ad with them itself.
        AdsVariable.native_start_activity_high = sharedPreferences.getString("native_start_activity_high", "11");
        AdsVariable.native_start_activity_medium = sharedPreferences.getString("native_start_activity_medium", "11");
        AdsVariable.native_start_activity_normal = sharedPreferences.getString("native_start_activity_normal", "11");
        AdsVariable.native_main_activity_high = sharedPreferences.getString("native_main_activity_high", "11");
        AdsVariable.native_main_activity_medium = sharedPreferences.getString("native_main_activity_medium", "11");
        AdsVariable.native_main_activity_normal = sharedPreferences.getString("native_main_activity_normal", "11");
        AdsVariable.native_language_activity_high = sharedPreferences.getString("native_language_activity_high", "11");
        AdsVariable.native_language_activity_medium = sharedPreferences.getString("native_language_activity_medium", "11");
        AdsVariable.native_language_activity_normal = sharedPreferences.getString("native_language_activity_normal", "11");
        AdsVariable.native_intro_screen_activity_high = sharedPreferences.getString("native_intro_screen_activity_high", "11");
        AdsVariable.native_intro_screen_activity_medium = sharedPreferences.getString("native_intro_screen_activity_medium", "11");
        AdsVariable.native_intro_screen_activity_normal = sharedPreferences.getString("native_intro_screen_activity_normal", "11");
        // Fullscreen ids per screen, with a separate pair for the back action. Like the native
        // ids, they are only loaded and saved here.
        AdsVariable.fullscreen_main_activity_high = sharedPreferences.getString("fullscreen_main_activity_high", "11");
        AdsVariable.fullscreen_main_activity_normal = sharedPreferences.getString("fullscreen_main_activity_normal", "11");
        AdsVariable.fullscreen_main_activity_back_high = sharedPreferences.getString("fullscreen_main_activity_back_high", "11");
        AdsVariable.fullscreen_main_activity_back_normal = sharedPreferences.getString("fullscreen_main_activity_back_normal", "11");
        AdsVariable.fullscreen_standard_compass_setting_activity_high = sharedPreferences.getString("fullscreen_standard_compass_setting_activity_high", "11");
        AdsVariable.fullscreen_standard_compass_setting_activity_normal = sharedPreferences.getString("fullscreen_standard_compass_setting_activity_normal", "11");
        AdsVariable.fullscreen_standard_compass_setting_activity_back_high = sharedPreferences.getString("fullscreen_standard_compass_setting_activity_back_high", "11");
        AdsVariable.fullscreen_standard_compass_setting_activity_back_normal = sharedPreferences.getString("fullscreen_standard_compass_setting_activity_back_normal", "11");
        // The misspelt key must stay exactly as it is. The same literal is the switch case matched
        // against the server text and the preference key, so changing one side alone stops the
        // value from updating.
        AdsVariable.fullscreen_Acuuracy_activity_back_high = sharedPreferences.getString("fullscreen_Acuuracy_activity_back_high", "11");
        AdsVariable.fullscreen_Acuuracy_activity_back_normal = sharedPreferences.getString("fullscreen_Acuuracy_activity_back_normal", "11");
        AdsVariable.fullscreen_standard_gps_activity_back_high = sharedPreferences.getString("fullscreen_standard_gps_activity_back_high", "11");
        AdsVariable.fullscreen_standard_gps_activity_back_normal = sharedPreferences.getString("fullscreen_standard_gps_activity_back_normal", "11");
        AdsVariable.fullscreen_standard_map_activity_back_high = sharedPreferences.getString("fullscreen_standard_map_activity_back_high", "11");
        AdsVariable.fullscreen_standard_map_activity_back_normal = sharedPreferences.getString("fullscreen_standard_map_activity_back_normal", "11");


        // The request is attempted only when an active network reports connected. Otherwise the
        // else branch below continues with the cached values.
        if (isNetworkAvailable()) {
            // The catch covers errors thrown while the request is being built or queued, such as
            // an invalid serverLink rejected by Request.Builder.url. Errors inside the callback
            // are not caught here, because the callback runs later on another thread.
            try {
                // A new OkHttpClient is created on every call to getOnlineIds; no client instance
                // is shared between calls.
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder().url(serverLink).build();
                // FirebasePerfOkHttpClient.enqueue wraps the asynchronous OkHttp call so Firebase
                // Performance can record the request. The request itself is the Call built here.
                Call call = client.newCall(request);
                // The callback runs on an OkHttp worker thread, not the main thread. Every branch
                // hops back with runOnUiThread before next() or nextActivity(), because the consent
                // dialog, the ad calls and the next screen touch the UI.
                FirebasePerfOkHttpClient.enqueue(call, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A transport failure, such as a timeout or an unreachable host, still
                        // goes on to consent and ads, using the cached values loaded above.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");
                                next();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // Any non-2xx status skips parsing and saving. The AdsVariable fields keep
                        // their cached values, and the flow jumps straight to the next screen
                        // without consent or splash ads.
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");

                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    splashInterface.nextActivity();
                                }
                            });
                            // Returning here keeps an error body out of the parser and leaves the
                            // saved preferences unchanged.
                            return;
                        }
                        // This loop only prints each response header to standard output; it does
                        // not affect the parsed config.
                        Headers responseHeaders = response.headers();
                        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }

                        // Entries are separated by "#", each entry is "key$value"
                        String responseData = response.body().string().trim().trim();
                        // For example, "pubId$abc#appOpen$1" splits into the entries "pubId$abc"
                        // and "appOpen$1". A key that matches no case leaves its field unchanged,
                        // so the server may send only a subset of keys. If a key appears twice,
                        // the later entry wins because the fields are overwritten in order.
                        for (String text : responseData.split("#")) {
                            // The key is the text before the first "$", trimmed. An entry such as
                            // "\n appOpen $1" therefore still matches "appOpen", and its value is
                            // trimmed to "1".
                            switch (text.split("\\$")[0].trim()) {
                                case "ads_loading_flg":
                                    // Only the piece between the first and second "$" is kept. For
                                    // example, "ads_loading_flg$a$b" stores "a". Values therefore
                                    // must not contain "$" or "#". The limit -1 keeps an empty
                                    // value, so "ads_loading_flg$" stores "".
                                    AdsVariable.ads_loading_flg = text.split("\\$", -1)[1].trim();
                                    break;
                                case "ads_loading_flg_all":
                                    AdsVariable.ads_loading_flg_all = text.split("\\$", -1)[1].trim();
                                    break;
                                case "appOpen":
                                    AdsVariable.appOpen = text.split("\\$", -1)[1].trim();
                                    break;
                                case "appOpen_on_splash":
                                    AdsVariable.appOpen_on_splash = text.split("\\$", -1)[1].trim();
                                    break;
                                case "fullscreen_preload_high":
                                    AdsVariable.fullscreen_preload_high = text.split("\\$", -1)[1].trim();
                                    break;
                                case "fullscreen_preload_normal":
                                    AdsVariable.fullscreen_preload_normal = text.split("\\$", -1)[1].trim();
                                    break;
                                case "pubId":
                                    AdsVariable.pubId = text.split("\\$", -1)[1].trim();
                                    break;
                                // Colour values arrive without "#", because "#" is the entry
                                // separator, and get it added here. "e6fefb" becomes "#e6fefb",
                                // the same form as the defaults loaded above.
                                case "native_bg_color":
                                    AdsVariable.native_bg_color = "#" + text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_text_color_title":
                                    AdsVariable.native_text_color_title = "#" + text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_text_color_body":
                                    AdsVariable.native_text_color_body = "#" + text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_text_color_app_name":
                                    AdsVariable.native_text_color_app_name = "#" + text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_text_color_sp_con":
                                    AdsVariable.native_text_color_sp_con = "#" + text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_button_color":
                                    AdsVariable.native_button_color = "#" + text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_button_text_color":
                                    AdsVariable.native_button_text_color = "#" + text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_ad_tag_bg":
                                    AdsVariable.native_ad_tag_bg = "#" + text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_ad_tag_text":
                                    AdsVariable.native_ad_tag_text = "#" + text.split("\\$", -1)[1].trim();
                                    break;
                                // The splash ids are stored as sent. A blank value is stored as an
                                // empty string and later passed to callAdMobAdsSplash unchanged.
                                case "full_Splash_Activity_high":
                                    AdsVariable.full_Splash_Activity_high = text.split("\\$", -1)[1].trim();
                                    break;
                                case "full_Splash_Activity_medium":
                                    AdsVariable.full_Splash_Activity_medium = text.split("\\$", -1)[1].trim();
                                    break;
                                case "full_Splash_Activity_normal":
                                    AdsVariable.full_Splash_Activity_normal = text.split("\\$", -1)[1].trim();
                                    break;
                                case "mainAdFlagOnline":
                                    AdsVariable.mainAdFlagOnline = text.split("\\$", -1)[1].trim();
                                    break;
                                case "accuracyAdFlagOnline":
                                    AdsVariable.accuracyAdFlagOnline = text.split("\\$", -1)[1].trim();
                                    break;
                                case "standard_compass_setting_AdFlagOnline":
                                    AdsVariable.standard_compass_setting_AdFlagOnline = text.split("\\$", -1)[1].trim();
                                    break;
                                case "standard_gps_AdFlagOnline":
                                    AdsVariable.standard_gps_AdFlagOnline = text.split("\\$", -1)[1].trim();
                                    break;
                                case "standard_map_AdFlagOnline":
                                    AdsVariable.standard_map_AdFlagOnline = text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_start_activity_high":
                                    AdsVariable.native_start_activity_high = text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_start_activity_medium":
                                    AdsVariable.native_start_activity_medium = text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_start_activity_normal":
                                    AdsVariable.native_start_activity_normal = text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_main_activity_high":
                                    AdsVariable.native_main_activity_high = text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_main_activity_medium":
                                    AdsVariable.native_main_activity_medium = text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_main_activity_normal":
                                    AdsVariable.native_main_activity_normal = text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_language_activity_high":
                                    AdsVariable.native_language_activity_high = text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_language_activity_medium":
                                    AdsVariable.native_language_activity_medium = text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_language_activity_normal":
                                    AdsVariable.native_language_activity_normal = text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_intro_screen_activity_high":
                                    AdsVariable.native_intro_screen_activity_high = text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_intro_screen_activity_medium":
                                    AdsVariable.native_intro_screen_activity_medium = text.split("\\$", -1)[1].trim();
                                    break;
                                case "native_intro_screen_activity_normal":
                                    AdsVariable.native_intro_screen_activity_normal = text.split("\\$", -1)[1].trim();
                                    break;
                                case "fullscreen_main_activity_high":
                                    AdsVariable.fullscreen_main_activity_high = text.split("\\$", -1)[1].trim();
                                    break;
                                case "fullscreen_main_activity_normal":
                                    AdsVariable.fullscreen_main_activity_normal = text.split("\\$", -1)[1].trim();
                                    break;
                                case "fullscreen_main_activity_back_high":
                                    AdsVariable.fullscreen_main_activity_back_high = text.split("\\$", -1)[1].trim();
                                    break;
                                case "fullscreen_main_activity_back_normal":
                                    AdsVariable.fullscreen_main_activity_back_normal = text.split("\\$", -1)[1].trim();
                                    break;
                                case "fullscreen_standard_compass_setting_activity_high":
                                    AdsVariable.fullscreen_standard_compass_setting_activity_high = text.split("\\$", -1)[1].trim();
                                    break;
                                case "fullscreen_standard_compass_setting_activity_normal":
                                    AdsVariable.fullscreen_standard_compass_setting_activity_normal = text.split("\\$", -1)[1].trim();
                                    break;
                                case "fullscreen_standard_compass_setting_activity_back_high":
                                    AdsVariable.fullscreen_standard_compass_setting_activity_back_high = text.split("\\$", -1)[1].trim();
                                    break;
                                case "fullscreen_standard_compass_setting_activity_back_normal":
                                    AdsVariable.fullscreen_standard_compass_setting_activity_back_normal = text.split("\\$", -1)[1].trim();
                                    break;
                                case "fullscreen_Acuuracy_activity_back_high":
                                    AdsVariable.fullscreen_Acuuracy_activity_back_high = text.split("\\$", -1)[1].trim();
                                    break;
                                case "fullscreen_Acuuracy_activity_back_normal":
                                    AdsVariable.fullscreen_Acuuracy_activity_back_normal = text.split("\\$", -1)[1].trim();
                                    break;
                                case "fullscreen_standard_gps_activity_back_high":
                                    AdsVariable.fullscreen_standard_gps_activity_back_high = text.split("\\$", -1)[1].trim();
                                    break;
                                case "fullscreen_standard_gps_activity_back_normal":
                                    AdsVariable.fullscreen_standard_gps_activity_back_normal = text.split("\\$", -1)[1].trim();
                                    break;
                                case "fullscreen_standard_map_activity_back_high":
                                    AdsVariable.fullscreen_standard_map_activity_back_high = text.split("\\$", -1)[1].trim();
                                    break;
                                case "fullscreen_standard_map_activity_back_normal":
                                    AdsVariable.fullscreen_standard_map_activity_back_normal = text.split("\\$", -1)[1].trim();
                                    break;

                            }
                        }

                        // Every field is written back, including those the response did not
                        // mention. The file thus holds the merged set of cached and fresh values
                        // for the next launch.
                        myEdit.putString("ads_loading_flg", AdsVariable.ads_loading_flg);
                        myEdit.putString("ads_loading_flg_all", AdsVariable.ads_loading_flg_all);
                        myEdit.putString("appOpen", AdsVariable.appOpen);
                        myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
                        myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                        myEdit.putString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
                        myEdit.putString("pubId", AdsVariable.pubId);
                        myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                        myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                        myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                        myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                        myEdit.putString("native_text_color_sp_con", AdsVariable.native_text_color_sp_con);
                        myEdit.putString("native_button_color", AdsVariable.native_button_color);
                        myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                        myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                        myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);
                        myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                        myEdit.putString("full_Splash_Activity_medium", AdsVariable.full_Splash_Activity_medium);
                        myEdit.putString("full_Splash_Activity_normal", AdsVariable.full_Splash_Activity_normal);
                        myEdit.putString("mainAdFlagOnline", AdsVariable.mainAdFlagOnline);
                        myEdit.putString("accuracyAdFlagOnline", AdsVariable.accuracyAdFlagOnline);
                        myEdit.putString("standard_compass_setting_AdFlagOnline", AdsVariable.standard_compass_setting_AdFlagOnline);
                        myEdit.putString("standard_gps_AdFlagOnline", AdsVariable.standard_gps_AdFlagOnline);
                        myEdit.putString("standard_map_AdFlagOnline", AdsVariable.standard_map_AdFlagOnline);

                        myEdit.putString("native_start_activity_high", AdsVariable.native_start_activity_high);
                        myEdit.putString("native_start_activity_medium", AdsVariable.native_start_activity_medium);
                        myEdit.putString("native_start_activity_normal", AdsVariable.native_start_activity_normal);

                        myEdit.putString("native_main_activity_high", AdsVariable.native_main_activity_high);
                        myEdit.putString("native_main_activity_medium", AdsVariable.native_main_activity_medium);
                        myEdit.putString("native_main_activity_normal", AdsVariable.native_main_activity_normal);

                        myEdit.putString("native_language_activity_high", AdsVariable.native_language_activity_high);
                        myEdit.putString("native_language_activity_medium", AdsVariable.native_language_activity_medium);
                        myEdit.putString("native_language_activity_normal", AdsVariable.native_language_activity_normal);

                        myEdit.putString("native_intro_screen_activity_high", AdsVariable.native_intro_screen_activity_high);
                        myEdit.putString("native_intro_screen_activity_medium", AdsVariable.native_intro_screen_activity_medium);
                        myEdit.putString("native_intro_screen_activity_normal", AdsVariable.native_intro_screen_activity_normal);

                        myEdit.putString("fullscreen_main_activity_high", AdsVariable.fullscreen_main_activity_high);
                        myEdit.putString("fullscreen_main_activity_normal", AdsVariable.fullscreen_main_activity_normal);
                        myEdit.putString("fullscreen_main_activity_back_high", AdsVariable.fullscreen_main_activity_back_high);
                        myEdit.putString("fullscreen_main_activity_back_normal", AdsVariable.fullscreen_main_activity_back_normal);

                        myEdit.putString("fullscreen_standard_compass_setting_activity_high", AdsVariable.fullscreen_standard_compass_setting_activity_high);
                        myEdit.putString("fullscreen_standard_compass_setting_activity_normal", AdsVariable.fullscreen_standard_compass_setting_activity_normal);
                        myEdit.putString("fullscreen_standard_compass_setting_activity_back_high", AdsVariable.fullscreen_standard_compass_setting_activity_back_high);
                        myEdit.putString("fullscreen_standard_compass_setting_activity_back_normal", AdsVariable.fullscreen_standard_compass_setting_activity_back_normal);


                        myEdit.putString("fullscreen_Acuuracy_activity_back_high", AdsVariable.fullscreen_Acuuracy_activity_back_high);
                        myEdit.putString("fullscreen_Acuuracy_activity_back_normal", AdsVariable.fullscreen_Acuuracy_activity_back_normal);

                        myEdit.putString("fullscreen_standard_gps_activity_back_high", AdsVariable.fullscreen_standard_gps_activity_back_high);
                        myEdit.putString("fullscreen_standard_gps_activity_back_normal", AdsVariable.fullscreen_standard_gps_activity_back_normal);


                        myEdit.putString("fullscreen_standard_map_activity_back_high", AdsVariable.fullscreen_standard_map_activity_back_high);
                        myEdit.putString("fullscreen_standard_map_activity_back_normal", AdsVariable.fullscreen_standard_map_activity_back_normal);

                        // commit writes synchronously. It runs on the OkHttp worker thread, so the
                        // disk write stays off the UI thread and finishes before next is posted.
                        myEdit.commit();
                        // next is posted only after the fields and preferences are updated. The
                        // consent builder and the splash ad therefore read the freshly fetched
                        // pubId and ids.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });
                    }
                });
            } catch (Exception e) {
                // On this path next runs directly on the thread that called getOnlineIds, not
                // through runOnUiThread.
                next();
            }
        } else {
            // Handler() binds to the current thread's Looper, so next runs on that thread after
            // 3000 ms. An offline start therefore waits three seconds before moving on.
            Handler handler = new Handler();
            handler.postDelayed(() -> next(), 3000);
        }
    }

    /**
     * Shows the consent form only when three things hold: no consent is recorded in
     * "consentpreff", the device is online, and ConsentSDK reports the user inside the EEA. In
     * every other case it goes straight to goToMain. Once the form returns, setPref records
     * consent so later launches skip it.
     */
    void next() {
        // The SDK is rebuilt before the check so that it uses the pubId just loaded or fetched.
        initConsentSDK();
        // The local preference and network checks run first. Because && stops at the first false
        // operand, isUserLocationWithinEea is called only when both pass.
        if (!isConsentDone() && isNetworkAvailable() && ConsentSDK.isUserLocationWithinEea(activity)) {
            consentSDK.checkConsent(new ConsentSDK.ConsentCallback() {
                @Override
                public void onResult(boolean isRequestLocationInEeaOrUnknown) {

                    // isDone is set whatever the result flag says. The form is therefore not shown
                    // on later starts, even when the location was unknown.
                    setPref();
                    // The dialog is reached through a static field on ConsentSDK.Builder and is
                    // closed before the ads start.
                    ConsentSDK.Builder.dialog.dismiss();

                    goToMain();
                }
            });
        } else {
            goToMain();
        }
    }

    /**
     * Reports only whether the active network is connected, not whether the server answers. A null
     * NetworkInfo, as with no network at all, counts as offline. The status is checked again at
     * each step, so it can change between the fetch, consent and ads.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Implemented by the splash screen to receive the outcome of this class.
     */
    public interface SplashInterface {

        /**
         * Each path in this class finishes with this call, either directly or through
         * nextactivity.
         */
        void nextActivity();

        /**
         * Called from goToMain only when online, just before the first splash interstitial is
         * requested.
         */
        void callNativePreload();
    }

    /**
     * Tries the splash interstitial ids in the order high, medium, normal. Each loadToFail starts
     * the next id, and when normal also fails, nextactivity is called directly. For example, if
     * high fails and medium loads, the medium callback's nextActivity ends the splash and normal
     * is never requested. When offline, no ad is tried and the next screen opens at once.
     */
    public void goToMain() {
        if (isNetworkAvailable()) {


            // Native preloading starts first, so it runs alongside the interstitial request.
            splashInterface.callNativePreload();
            // This path does not use the countdown, so the counter is reset to 0.
            secondsRemaining = 0;

            // The first two requests are wrapped in runOnUiThread, so they run on the main thread
            // even when the failure callback arrives on another thread. The third request, for the
            // normal id, is made directly on whichever thread delivered the medium failure.
            activity.runOnUiThread(() -> adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    AdsSplashUtils.this.nextactivity();
                }

                @Override
                public void loadToFail() {
                    activity.runOnUiThread(() -> adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            AdsSplashUtils.this.nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    AdsSplashUtils.this.nextactivity();

                                }

                                @Override
                                public void loadToFail() {
                                    // The chain ends here: with all three ids failed, the splash
                                    // still moves on instead of waiting.
                                    nextactivity();
                                }
                            });
                        }
                    }));
                }
            }));
        } else {
            nextactivity();
        }
    }


    /**
     * Runs a countdown of the given length in seconds. On the first tick where a condition holds,
     * it picks either the interstitial chain or the app-open ad held by MyApplication, then
     * cancels itself. onTick checks in order: offline, then a failed app-open load, then an
     * available app-open ad; the first true branch wins. If none fires before time runs out,
     * onFinish makes the same choice between a failed app-open load and showAdIfAvailable.
     */
    private void createTimer(long seconds) {
        // Ticks every 1000 ms over seconds * 1000 ms in total.
        final CountDownTimer countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Rounds up to whole seconds. With seconds = 5, millisUntilFinished 4980
                        // gives 4 + 1 = 5, and 3990 gives 3 + 1 = 4. The first tick, near the full
                        // length, yields seconds or more, so the "secondsRemaining < seconds"
                        // tests below never act on it; the earliest action comes on a later tick.
                        secondsRemaining = ((millisUntilFinished / 1000) + 1);
                        // Offline after the first tick: the interstitial chain starts at once and
                        // the timer is cancelled, so the chain is not started again on later
                        // ticks.
                        if (secondsRemaining < seconds && !isNetworkAvailable()) {

                            MyApplication.needToShow = false;
                            // Same high, medium, normal chain as in goToMain, ending in
                            // nextactivity whether or not an ad loads.
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    AdsSplashUtils.this.nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            AdsSplashUtils.this.nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    AdsSplashUtils.this.nextactivity();

                                                }

                                                @Override
                                                public void loadToFail() {
                                                    nextactivity();
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                            // cancel stops further ticks and also prevents onFinish, so neither
                            // can start a second chain while this one runs.
                            cancel();
                        } else if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            // Reached when online and the app-open manager reports a failed load.
                            // The flag is cleared before falling back to the interstitial chain,
                            // so the same failure is not acted on again.
                            MyApplication.needToShow = false;
                            ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd = false;
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    AdsSplashUtils.this.nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            AdsSplashUtils.this.nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    AdsSplashUtils.this.nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    nextactivity();
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                            cancel();
                        } else if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {

                            // Reached when online, with no load failure flagged, and an app-open
                            // ad is ready.
                            Application application = activity.getApplication();
                            if (!(application instanceof MyApplication)) {

                                MyApplication.needToShow = false;
                                if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            AdsSplashUtils.this.nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    AdsSplashUtils.this.nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                        @Override
                                                        public void nextActivity() {
                                                            AdsSplashUtils.this.nextactivity();
                                                        }

                                                        @Override
                                                        public void loadToFail() {
                                                            nextactivity();
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    nextactivity();
                                }
                                cancel();

                            } else {
                                // A failed app-open load leads to the interstitial chain.
                                // Otherwise the fullscreen preload starts and the app-open ad is
                                // shown, and the next screen opens from the completion listener.
                                if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            AdsSplashUtils.this.nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                                                @Override
                                                public void nextActivity() {
                                                    AdsSplashUtils.this.nextactivity();
                                                }

                                                @Override
                                                public void loadToFail() {
                                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                        @Override
                                                        public void nextActivity() {
                                                            AdsSplashUtils.this.nextactivity();
                                                        }

                                                        @Override
                                                        public void loadToFail() {
                                                            nextactivity();
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    // Preloading is started with the high, medium and normal
                                    // preload ids before showAdIfAvailable is called.
                                    AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                                    adsPreloadUtils.callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_medium, AdsVariable.fullscreen_preload_normal);
                                    ((MyApplication) application)
                                            .showAdIfAvailable(activity, () -> {
                                                // nextactivity runs only when MyApplication reports
                                                // the show as complete.
                                                MyApplication.needToShow = false;
                                                nextactivity();
                                            });
                                    // The timer is cancelled right after the show is requested, so
                                    // onFinish cannot open the next screen a second time.
                                    cancel();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Reached only if no onTick branch cancelled the timer first.
                        secondsRemaining = 0;
                        Application application = activity.getApplication();
                        // An application that is not MyApplication has no appOpenAdManager to
                        // consult, so the splash simply moves on.
                        if (!(application instanceof MyApplication)) {

                            MyApplication.needToShow = false;
                            nextactivity();
                        } else {
                            // Makes the same choice as onTick: the interstitial chain after a
                            // failed app-open load, otherwise a preload followed by
                            // showAdIfAvailable.
                            if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                                // Each step's loadToFail starts the next id; after normal fails,
                                // nextactivity is called directly.
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        AdsSplashUtils.this.nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_medium, activity, new AdsLoadUtil.FullscreenAds() {
                                            @Override
                                            public void nextActivity() {
                                                AdsSplashUtils.this.nextactivity();
                                            }

                                            @Override
                                            public void loadToFail() {
                                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, new AdsLoadUtil.FullscreenAds() {
                                                    @Override
                                                    public void nextActivity() {
                                                        AdsSplashUtils.this.nextactivity();
                                                    }

                                                    @Override
                                                    public void loadToFail() {
                                                        nextactivity();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            } else {
                                AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                                adsPreloadUtils.callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_medium, AdsVariable.fullscreen_preload_normal);
                                ((MyApplication) application)
                                        .showAdIfAvailable(
                                                activity,
                                                new MyApplication.OnShowAdCompleteListener() {
                                                    @Override
                                                    public void onShowAdComplete() {
                                                        MyApplication.needToShow = false;
                                                        nextactivity();
                                                    }
                                                });
                            }
                        }
                    }
                };
        // start begins the countdown; CountDownTimer delivers the first onTick right away.
        countDownTimer.start();
    }

    /**
     * Each exit in this class goes through this single call to splashInterface.nextActivity. Java
     * names are case-sensitive, so inside the FullscreenAds classes the lowercase name does not
     * clash with their own nextActivity, and a plain nextactivity() call reaches this method.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }

    /**
     * Marks consent as handled. apply writes to disk asynchronously, but the in-memory value is
     * visible at once, so isConsentDone in this process sees true immediately.
     */
    void setPref() {
        // The "consentpreff" file is kept separate from the ad-config file, so clearing one does
        // not reset the other.
        final SharedPreferences pref = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }

    /**
     * Returns false until setPref has run at least once, because the default for a missing key is
     * false.
     */
    boolean isConsentDone() {
        SharedPreferences pref = activity.getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        return pref.getBoolean("isDone", false);
    }

    /**
     * Builds a new ConsentSDK on each call, using the privacy link from resources and the current
     * AdsVariable.pubId. That is the value set in getOnlineIds, whether fetched, cached or the
     * literal default.
     */
    private void initConsentSDK() {
        consentSDK = new ConsentSDK.Builder(activity)
                .addCustomLogTag("CUSTOM_TAG")
                .addPrivacyPolicy(activity.getString(R.string.privacy_link))
                .addPublisherId(AdsVariable.pubId)
                .build();
    }
}
