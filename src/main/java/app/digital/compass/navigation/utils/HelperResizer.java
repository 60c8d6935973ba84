package app.digital.compass.navigation.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Sizes and margins are given in pixels of a 1080 x 1920 design and scaled to the screen: widths
 * and margins by the screen width over 1080, heights by the screen height over 1920, or by the
 * width's factor when the aspect ratio is kept.
 */
public class HelperResizer {
    private static final int DESIGN_WIDTH = 1080;
    private static final int DESIGN_HEIGHT = 1920;
    private static final int FULL_SCREEN_UI = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    public static void setSize(View view, int width, int height) {
        setSize(view, width, height, false);
    }

    /**
     * With sameRatio the height is scaled like the width, so the view keeps the design's shape.
     */
    public static void setSize(View view, int width, int height, boolean sameRatio) {
        DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width * metrics.widthPixels / DESIGN_WIDTH;
        params.height = sameRatio ? height * metrics.widthPixels / DESIGN_WIDTH
                : height * metrics.heightPixels / DESIGN_HEIGHT;
        view.setLayoutParams(params);
    }

    public static void setMargin(View view, int left, int top, int right, int bottom) {
        int screenWidth = view.getContext().getResources().getDisplayMetrics().widthPixels;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left * screenWidth / DESIGN_WIDTH, top * screenWidth / DESIGN_WIDTH,
                right * screenWidth / DESIGN_WIDTH, bottom * screenWidth / DESIGN_WIDTH);
        view.setLayoutParams(params);
    }

    /**
     * Returns a design height scaled to this screen's height.
     */
    public static int setHeight(int height) {
        return height * Resources.getSystem().getDisplayMetrics().heightPixels / DESIGN_HEIGHT;
    }

    public static void setHeight(Context context, View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height * context.getResources().getDisplayMetrics().heightPixels / DESIGN_HEIGHT;
        view.setLayoutParams(params);
    }

    /**
     * Full screen: no status bar, and the navigation bar hidden until swiped in.
     */
    public static void FS(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FS2(activity);
    }

    /**
     * Hides the bars again, as a dialog brings them back.
     */
    public static void FS2(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(FULL_SCREEN_UI);
    }

    /**
     * A dialog's window over the whole screen, its bars hidden like the activity's.
     */
    public static void FS2D(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.getDecorView().setSystemUiVisibility(FULL_SCREEN_UI);
    }
}
