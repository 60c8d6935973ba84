/*
 * Holds shared ad settings as public static fields that any class can read and overwrite at any
 * time: on/off flags, identifier strings grouped by screen and by normal, medium or high tier,
 * four preload holders, and colors for native ad layouts. None of the fields is final, so each
 * value here is only a starting default until other code assigns a new one, and nothing locks
 * reads or writes.
 */
package app.digital.compass.navigation.ads;

public class AdsVariable {

    /**
     * Stored as a long with no unit stated here, so any code reading it decides what 30 means.
     */
    public static long appOpenSplashTime = 30;

    /**
     * Flags are strings, not booleans, so compare them by content, for example
     * "1".equals(mainAdFlagOnline), because == on strings tests identity.
     */
    public static String accuracyAdFlagOnline = "1";
    public static String mainAdFlagOnline = "1";
    public static String standard_compass_setting_AdFlagOnline = "1";

    public static String standard_map_AdFlagOnline = "1";
    public static String standard_gps_AdFlagOnline = "1";


    /**
     * None of these is assigned here, so each stays null until other code sets it, and callers
     * must check for null before use.
     */
    public static AdsPreloadUtils adsPreload_intro_native;
    public static AdsPreloadUtils adsPreload_start_native;
    public static AdsPreloadUtils adsPreload_language_native;
    public static AdsPreloadUtils adsPreload_main_native;


    public static String pubId = "11";
    public static String APP_VERSION = "V13";

    //IS ADS LOADING ON/OFF
    public static String ads_loading_flg = "1";
    public static String ads_loading_flg_all = "1";

    //interstitial ads
    public static String fullscreen_Acuuracy_activity_back_normal = "11";
    public static String fullscreen_Acuuracy_activity_back_high = "11";

    public static String fullscreen_main_activity_normal = "11";
    public static String fullscreen_main_activity_high = "11";
    public static String fullscreen_main_activity_back_normal = "11";
    public static String fullscreen_main_activity_back_high = "11";

    public static String fullscreen_standard_compass_setting_activity_back_normal = "11";
    public static String fullscreen_standard_compass_setting_activity_back_high = "11";

    /**
     * Unlike the back-navigation pairs around it, the preload, splash and native groups add a
     * medium entry between normal and high.
     */
    public static String fullscreen_preload_high = "11";
    public static String fullscreen_preload_medium = "11";
    public static String fullscreen_preload_normal = "11";

    public static String fullscreen_standard_map_activity_back_normal = "11";
    public static String fullscreen_standard_map_activity_back_high = "11";
    public static String fullscreen_standard_gps_activity_back_normal = "11";
    public static String fullscreen_standard_gps_activity_back_high = "11";

    public static String fullscreen_standard_compass_setting_activity_high = "11";
    public static String fullscreen_standard_compass_setting_activity_normal = "11";

    public static String full_Splash_Activity_high = "11";
    public static String full_Splash_Activity_medium = "11";
    public static String full_Splash_Activity_normal = "11";

    //Native ads
    public static String native_intro_screen_activity_normal = "11";
    public static String native_intro_screen_activity_medium = "11";
    public static String native_intro_screen_activity_high = "11";

    public static String native_start_activity_normal = "11";
    public static String native_start_activity_medium = "11";
    public static String native_start_activity_high = "11";

    public static String native_language_activity_normal = "11";
    public static String native_language_activity_medium = "11";
    public static String native_language_activity_high = "11";

    public static String native_main_activity_normal = "11";
    public static String native_main_activity_medium = "11";
    public static String native_main_activity_high = "11";


    public static String appOpen = "11";
    public static String appOpen_on_splash = "11";


    /**
     * This field and every one after it is a six-digit hex color string in #RRGGBB form, and a
     * replacement should keep that form.
     */
    public static String native_text_color_title = "#168DFB";
    public static String native_text_color_app_name = "#ACACAC";
    public static String native_text_color_sp_con = "#ACACAC";
    public static String native_text_color_body = "#787676";

    public static String native_bg_color = "#e6fefb";
    public static String native_button_color = "#1199E5";
    public static String native_button_text_color = "#ffffff";

    public static String native_ad_tag_bg = "#7E88FB";
    public static String native_ad_tag_text = "#E6FEFB";

}
