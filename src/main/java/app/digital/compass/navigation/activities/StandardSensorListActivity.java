/*
 * Reads the whole sensor list from the system SensorManager once, in onCreate, and hands it to
 * SensorAdapter in a vertical list. Nothing refreshes the list afterwards.
 */
package app.digital.compass.navigation.activities;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.digital.compass.navigation.adapter.SensorAdapter;
import app.digital.compass.navigation.databinding.ActivityStandardSensorListBinding;
import app.digital.compass.navigation.utils.BaseActivity;

/**
 * Lists every sensor the device has, opened from the settings screen. Back just finishes.
 */
public class StandardSensorListActivity extends BaseActivity {
    ActivityStandardSensorListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStandardSensorListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        binding.rcvSensorList.setLayoutManager(new LinearLayoutManager(this));
        // Sensor.TYPE_ALL asks for every type in one call. A device that reports no sensors just
        // leaves the list empty.
        binding.rcvSensorList.setAdapter(new SensorAdapter(this, sensorManager.getSensorList(Sensor.TYPE_ALL)));
    }
}
