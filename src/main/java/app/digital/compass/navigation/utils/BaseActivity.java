package app.digital.compass.navigation.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.OnSuccessListener;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.models.SpManager;

import java.util.Locale;

/**
 * Every screen extends this. It shows the screen in the language chosen in LanguageActivity: the
 * code kept as the language code snip in SpManager ("en" until one is chosen), read anew for
 * each screen, so the choice holds after a restart too. It also holds the tap guard and the
 * last-location fetch that the start, standard map and weather screens share.
 */
public class BaseActivity extends AppCompatActivity {
    private long mLastClickTime = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        // ApiLinkData is called without a context, so it takes the server address from this one.
        ApiLinkData.context = newBase.getApplicationContext();
        SpManager.initializingSharedPreference(newBase);
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(new Locale(SpManager.getLanguageCodeSnip()));
        super.attachBaseContext(newBase.createConfigurationContext(config));
    }

    /**
     * One timestamp for a screen's buttons: a tap within 2000 ms of the last accepted one is
     * dropped.
     */
    protected boolean clickGuard() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return false;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * Hands the last known location to use. Without location permission, or without a location,
     * it says the location was not found instead.
     */
    protected void lastLocation(FusedLocationProviderClient client, OnSuccessListener<Location> use) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, getString(R.string.location_not_found), Toast.LENGTH_SHORT).show();
            return;
        }
        client.getLastLocation().addOnCompleteListener(task -> {
            Location location = task.isSuccessful() ? task.getResult() : null;
            if (location == null) {
                Toast.makeText(this, getString(R.string.location_not_found), Toast.LENGTH_SHORT).show();
                return;
            }
            use.onSuccess(location);
        });
    }
}
