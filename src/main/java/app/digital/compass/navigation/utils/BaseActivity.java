package app.digital.compass.navigation.utils;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import app.digital.compass.navigation.models.Broken_SpManager;

import java.util.Locale;

/**
 * Every screen extends this. It shows the screen in the language chosen in LanguageActivity: the
 * code kept as the language code snip in Broken_SpManager ("en" until one is chosen), read anew for
 * each screen, so the choice holds after a restart too.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // ApiLinkData is called without a context, so it takes the server address from this one.
        ApiLinkData.context = newBase.getApplicationContext();
        Broken_SpManager.initializingSharedPreference(newBase);
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(new Locale(Broken_SpManager.getLanguageCodeSnip()));
        super.attachBaseContext(newBase.createConfigurationContext(config));
    }
}
