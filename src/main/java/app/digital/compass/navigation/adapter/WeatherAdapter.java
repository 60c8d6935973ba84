/*
 * A RecyclerView adapter that turns weather forecast entries into rows of time, temperature,
 * description, humidity, pressure and wind. setItems copies the entries into the adapter's own
 * list, points the shared time formatter at the place's zone and asks for a full rebind.
 * onBindViewHolder then formats each entry with that formatter and the device locale.
 */
package app.digital.compass.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.digital.compass.navigation.databinding.WeatherItemBinding;
import app.digital.compass.navigation.models.WeatherModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Forecast rows of weather_item: time, temperature, description, humidity, pressure and wind.
 */
public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.ViewHolder> {
    private final Context context;
    /**
     * Owned by the adapter: setItems copies the caller's entries in, so later changes to the
     * caller's list show only after the next setItems.
     */
    private final List<WeatherModel.Forecast> forecastList = new ArrayList<>();
    /**
     * One formatter serves every row. Until setItems sets a zone, it formats in the device's
     * default zone.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("EEE, HH:mm", Locale.getDefault());

    public WeatherAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows; times are shown in the given zone (the place's).
     */
    public void setItems(List<WeatherModel.Forecast> items, TimeZone timeZone) {
        forecastList.clear();
        forecastList.addAll(items);
        // The zone is set before notifyDataSetChanged so that every rebound row uses the new zone.
        timeFormat.setTimeZone(timeZone);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(WeatherItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WeatherModel.Forecast forecast = forecastList.get(position);
        // dt is in Unix seconds and Date takes milliseconds. The 1000L keeps the product in long,
        // so 1800 becomes 1,800,000 without int overflow.
        holder.binding.textDateTime.setText(timeFormat.format(new Date(forecast.dt * 1000L)));
        // %.0f rounds to whole degrees, so 21.6 shows as "22°C".
        holder.binding.textViewMain.setText(String.format(Locale.getDefault(), "%.0f°C", forecast.temp));
        holder.binding.textViewDescription.setText(forecast.description);
        // %% prints a literal percent sign, so humidity 65 shows as "65%".
        holder.binding.textHumidity.setText(String.format(Locale.getDefault(), "%d%%", forecast.humidity));
        holder.binding.textPressure.setText(String.format(Locale.getDefault(), "%d hPa", forecast.pressure));
        // One decimal place, so 4.06 shows as "4.1 m/s".
        holder.binding.textWind.setText(String.format(Locale.getDefault(), "%.1f m/s", forecast.wind));
    }

    @Override
    public int getItemCount() {
        return forecastList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final WeatherItemBinding binding;

        ViewHolder(WeatherItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
