/*
 * Full-screen, screen-on page with one exit control that, after a 2000 ms tap debounce, finishes
 * every activity in the task and then ends the process with System.exit(0).
 */
package app.digital.compass.navigation.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.TextView;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.utils.BaseActivity;
import app.digital.compass.navigation.utils.HelperResizer;

public class ExitActivity extends BaseActivity {
    TextView iv_exit;
    Context mContext;
    /**
     * Starts at 0, so the first tap is compared with boot time and is accepted.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mContext = this;
        init();
        resize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // HelperResizer.FS is applied on every resume, not just once at creation.
        HelperResizer.FS(this);
    }

    private void init() {
        iv_exit = findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finishAffinity();
            try {
                System.exit(0);
            } catch (Exception ignored) {
            }
        });
    }

    private void resize() {
        HelperResizer.setSize(iv_exit, 582, 122, true);
    }
}
