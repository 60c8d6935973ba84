package app.digital.compass.navigation.models;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.ImageView;

/**
 * Works out the heading, pitch and roll from the accelerometer and the magnetometer, turns the
 * compass views it is given and reports the values to its listener.
 */
public class SensorListenerMaps implements SensorEventListener {
    /**
     * The dial: turned against the heading, so its north faces north.
     */
    public ImageView arrowView;
    /**
     * On the standard compass (Stan_Map true) the needles turn with the dial. On the map and
     * camera screens (Stan_Map false) ivNeedle is a balance needle that turns with the roll, so it
     * stays upright as the device tilts sideways.
     */
    public ImageView ivNeedle;
    public ImageView ivNeedle2;
    public boolean Stan_Map;

    private final SensorManager sensorManager;
    private final UpdateListener listener;
    private float[] gravity;
    private float[] geomagnetic;
    private final float[] rotation = new float[9];
    private final float[] orientation = new float[3];

    public SensorListenerMaps(Context context, UpdateListener listener) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.listener = listener;
    }

    public void start() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
            listener.updateMagnetic(Math.sqrt(geomagnetic[0] * geomagnetic[0] + geomagnetic[1] * geomagnetic[1] + geomagnetic[2] * geomagnetic[2]));
        }
        if (gravity == null || geomagnetic == null || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        SensorManager.getOrientation(rotation, orientation);
        float azimuth = (float) ((Math.toDegrees(orientation[0]) + 360) % 360);
        double pitch = Math.toDegrees(orientation[1]);
        double roll = Math.toDegrees(orientation[2]);
        arrowView.setRotation(-azimuth);
        if (Stan_Map) {
            ivNeedle.setRotation(-azimuth);
            ivNeedle2.setRotation(-azimuth);
        } else {
            ivNeedle.setRotation((float) -roll);
        }
        listener.updateRoll(roll, pitch);
        listener.changeCoordinate(azimuth);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * What the screens are told: the roll and pitch and the heading in degrees (heading 0 to 360
     * from magnetic north), and the magnetic field strength in μT.
     */
    public interface UpdateListener {
        void updateRoll(double roll, double pitch);

        void updateMagnetic(double magneticField);

        void changeCoordinate(float azimuth);
    }
}
