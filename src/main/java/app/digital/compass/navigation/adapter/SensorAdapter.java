/*
 * Binds one row per Sensor from the list it is given: the name as is, and the vendor and
 * resolution through the sensor_vendor and sensor_resolution format strings. The list is held as
 * passed and only read by position, and an empty list shows no rows.
 */
package app.digital.compass.navigation.adapter;

import android.content.Context;
import android.hardware.Sensor;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.digital.compass.navigation.R;
import app.digital.compass.navigation.databinding.SensorItemsBinding;

import java.util.List;

/**
 * Rows of sensor_items, one per device sensor: its name, its vendor and its resolution.
 */
public class SensorAdapter extends RecyclerView.Adapter<SensorAdapter.ViewHolder> {
    private final List<Sensor> sensorList;
    private final Context context;

    public SensorAdapter(Context context, List<Sensor> sensorList) {
        this.context = context;
        this.sensorList = sensorList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SensorItemsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Sensor sensor = sensorList.get(position);
        holder.binding.sensorName.setText(sensor.getName());
        // The vendor fills the sensor_vendor format, so the label text stays in resources. The
        // resolution below is a float turned into text with String.valueOf, so a value of 0.0001
        // prints as 1.0E-4.
        holder.binding.sensorVender.setText(context.getString(R.string.sensor_vendor, sensor.getVendor()));
        // The smallest step the sensor reports, in the unit of its readings.
        holder.binding.accuracy.setText(context.getString(R.string.sensor_resolution, String.valueOf(sensor.getResolution())));
    }

    @Override
    public int getItemCount() {
        // The count is read from the list each time, so it follows the list as the caller passed
        // it.
        return sensorList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SensorItemsBinding binding;

        ViewHolder(SensorItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
