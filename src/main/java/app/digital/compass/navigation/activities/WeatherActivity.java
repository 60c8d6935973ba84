/*
 * onCreate sets up the list and tabs and selects Today while there is no data yet, then calls
 * loadWeather. loadWeather checks the network, asks lastLocation for a fix and passes it to
 * requestWeather. The HTTP callback runs off the main thread, where it parses the JSON with Gson
 * and looks up the address. Only showWeather, posted to the UI thread, stores the model in the
 * weather field and fills the views. Later tab taps re-filter that stored model without another
 * request, while refresh runs the whole chain again.
 */
package app.digital.compass.navigation.activities;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.adapter.WeatherAdapter;
import app.digital.compass.navigation.databinding.ActivityWeatherBinding;
import app.digital.compass.navigation.models.WeatherModel;
import app.digital.compass.navigation.utils.BaseActivity;
import app.digital.compass.navigation.utils.HelperResizer;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The weather at the last known location, from the weather service (server_url + "weather"):
 * today's figures on top and the forecast below, filtered by Today, Tomorrow or Later.
 */
public class WeatherActivity extends BaseActivity {
    /**
     * The tab indexes double as day offsets from today, so they must stay 0, 1 and 2. LATER then
     * covers any offset of two or more.
     */
    private static final int TODAY = 0, TOMORROW = 1, LATER = 2;

    ActivityWeatherBinding binding;
    Context mContext;
    FusedLocationProviderClient fusedLocationProviderClient;
    /**
     * One client serves every request from this screen, refreshes included.
     */
    final OkHttpClient client = new OkHttpClient();
    WeatherAdapter adapter;
    /**
     * The last answer; null until one arrives.
     */
    WeatherModel weather;
    /**
     * Kept so that a fresh answer is filtered by the tab the user last picked instead of going
     * back to Today.
     */
    int selectedDay = TODAY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeatherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);

        adapter = new WeatherAdapter(this);
        binding.rcvWeather.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvWeather.setAdapter(adapter);

        binding.icBack.setOnClickListener(view -> onBackPressed());
        binding.icRefresh.setOnClickListener(view -> {
            if (clickGuard()) {
                loadWeather();
            }
        });
        binding.icToday.setOnClickListener(view -> selectDay(TODAY));
        binding.icTomorrow.setOnClickListener(view -> selectDay(TOMORROW));
        binding.icLater.setOnClickListener(view -> selectDay(LATER));
        // At this point there is no data, so the call only marks the Today tab; selectDay returns
        // early while weather is null.
        selectDay(TODAY);

        resize();
        // Runs after the tabs are set up, so that showWeather can re-filter with selectedDay.
        loadWeather();
    }

    private void resize() {
        HelperResizer.setSize(binding.icBack, 90, 90, true);
        HelperResizer.setSize(binding.icRefresh, 90, 90, true);
        HelperResizer.setSize(binding.icWeather, 250, 250, true);
        HelperResizer.setSize(binding.icHumidity, 70, 70, true);
        HelperResizer.setSize(binding.icPressure, 70, 70, true);
        HelperResizer.setSize(binding.icWind, 70, 70, true);
        HelperResizer.setSize(binding.icUv, 70, 70, true);
        HelperResizer.setSize(binding.icSunrise, 70, 70, true);
        HelperResizer.setSize(binding.icSunset, 70, 70, true);
    }

    /**
     * A null active network counts as offline, as on the home screen.
     */
    private boolean connectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Network first, then the last known location, then the request. Each missing step ends with a
     * message and leaves what is on screen as it was.
     */
    private void loadWeather() {
        if (!connectivity()) {
            Toast.makeText(mContext, getString(R.string.check_your_network_connectivity), Toast.LENGTH_SHORT).show();
            return;
        }
        // The location comes back through a callback, so the request starts only once a fix
        // exists.
        lastLocation(fusedLocationProviderClient, this::requestWeather);
    }

    private void requestWeather(Location location) {
        // The coordinates go in as Double text without URL encoding: 48.8566 and 2.3522 give
        // "weather?lat=48.8566&lon=2.3522" after server_url.
        String url = getString(R.string.server_url) + "weather?lat=" + location.getLatitude() + "&lon=" + location.getLongitude();
        // enqueue runs both callbacks on an OkHttp worker thread, so every UI change below goes
        // through runOnUiThread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network or I/O failure only shows a toast, and the earlier data stays on
                // screen.
                runOnUiThread(() -> Toast.makeText(mContext, getString(R.string.weather_not_available), Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (!response.isSuccessful()) {
                    // The body is closed before returning, so OkHttp can release the connection.
                    response.close();
                    runOnUiThread(() -> Toast.makeText(mContext, getString(R.string.weather_not_available), Toast.LENGTH_SHORT).show());
                    return;
                }
                // string() reads the whole body into memory and closes it.
                WeatherModel model = new Gson().fromJson(response.body().string(), WeatherModel.class);
                // Still off the main thread here, where the blocking Geocoder lookup belongs.
                String address = getAddressLine(location);
                // Both model and address are built on the worker thread; the UI thread only stores
                // and shows them.
                runOnUiThread(() -> showWeather(model, address));
            }
        });
    }

    /**
     * The Geocoder's first address line for the location, or null when it has none.
     */
    private String getAddressLine(Location location) {
        try {
            // Asks for at most one result. An IOException from the Geocoder falls through to the
            // null return.
            List<Address> addresses = new Geocoder(mContext, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private TimeZone placeZone() {
        // The service's timezone is an offset in seconds from UTC, multiplied by 1000 for
        // SimpleTimeZone: 19800 becomes 19800000 ms, which is UTC+5:30. The city is used only as
        // the zone's id. weather must already be set.
        return new SimpleTimeZone(weather.timezone * 1000, weather.city);
    }

    private String format(String pattern, long unixSeconds) {
        // Unix seconds become milliseconds for Date, and the zone shifts the printed time to the
        // place's clock.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        dateFormat.setTimeZone(placeZone());
        // For "HH:mm", a value of 1700000000 (22:13:20 UTC) with an offset of 3600 prints 23:13.
        return dateFormat.format(new Date(unixSeconds * 1000L));
    }

    private void showWeather(WeatherModel model, String addressLine) {
        // Stored first, because placeZone, format and selectDay below all read this field.
        weather = model;
        WeatherModel.Current current = model.current;
        binding.tvCity.setText(model.city);
        // The Geocoder line comes first; the service's own address is used only when the lookup
        // found none.
        binding.tvAddress.setText(addressLine != null ? addressLine : model.address);
        // Dates and times are the place's own clock, from the offset the service gives.
        binding.tvDate.setText(format("EEEE, dd MMMM yyyy", current.dt));
        // %.0f rounds to whole degrees, so 21.6 prints as 22°C. The Celsius unit is fixed text.
        binding.tvTemp.setText(String.format(Locale.getDefault(), "%.0f°C", current.temp));
        binding.tvMin.setText(getString(R.string.weather_min, String.format(Locale.getDefault(), "%.0f°C", current.min)));
        binding.tvMax.setText(getString(R.string.weather_max, String.format(Locale.getDefault(), "%.0f°C", current.max)));
        binding.tvDesc.setText(current.description);
        binding.tvHumidity.setText(String.format(Locale.getDefault(), "%d%%", current.humidity));
        binding.tvPressure.setText(String.format(Locale.getDefault(), "%d hPa", current.pressure));
        binding.tvWind.setText(String.format(Locale.getDefault(), "%.1f m/s", current.wind));
        binding.tvUvindex.setText(String.format(Locale.getDefault(), "%.1f", current.uv));
        binding.tvSunrise.setText(format("HH:mm", current.sunrise));
        binding.tvSunset.setText(format("HH:mm", current.sunset));
        // Re-filters with the tab already chosen, so a refresh keeps the user's selection.
        selectDay(selectedDay);
    }

    /**
     * Marks the chosen filter and shows the forecast entries of that day, by the place's calendar
     * day: today is the day of the current reading, later is any day after tomorrow.
     */
    private void selectDay(int day) {
        selectedDay = day;
        // The array order must match TODAY, TOMORROW and LATER, because each index is compared
        // with day.
        TextView[] tabs = {binding.icToday, binding.icTomorrow, binding.icLater};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == day);
            // The chosen tab is fully opaque and the other two are half transparent.
            tabs[i].setAlpha(i == day ? 1f : 0.5f);
        }
        // Before the first answer arrives, only the tabs change.
        if (weather == null) {
            return;
        }
        // Offsets compare calendar days, not 24-hour spans. With offset 0, a dt of 1700000000 is
        // day 19675, while a forecast only 10000 seconds later, at 1700010000, is day 19676. That
        // gives offset 1, so it shows under Tomorrow.
        long today = dayNumber(weather.current.dt);
        List<WeatherModel.Forecast> items = new ArrayList<>();
        for (WeatherModel.Forecast forecast : weather.forecast) {
            long offset = dayNumber(forecast.dt) - today;
            // Past entries get a negative offset and match no tab. LATER takes offset 2 and
            // everything beyond.
            if (offset == day || (day == LATER && offset > LATER)) {
                items.add(forecast);
            }
        }
        // When no entry falls on the chosen day, an empty list is still passed.
        adapter.setItems(items, placeZone());
    }

    /**
     * Days since the epoch on the place's clock.
     */
    private long dayNumber(long unixSeconds) {
        // Adding the offset first moves the day boundary to the place's midnight: with an offset
        // of 3600, the day changes at 23:00 UTC. floorDiv keeps times before the epoch on the
        // correct day.
        return Math.floorDiv(unixSeconds + weather.timezone, 86400L);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
