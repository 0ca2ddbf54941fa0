/*
 * LiveData that is also its own sensor listener: onActive registers it for the rotation-vector
 * sensor, onSensorChanged turns each reading into degrees and posts the three values, and
 * onInactive unregisters it. One instance is shared through getLiveData.
 */
package orientation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.lifecycle.LiveData;

import app.AppContextHolder;

import kotlin.Triple;

/**
 * The device attitude from the rotation-vector sensor as (azimuth, pitch, roll) in whole degrees;
 * the sensor is registered only while someone observes.
 */
public class DeviceRotation extends LiveData<Triple<Integer, Integer, Integer>> implements SensorEventListener {
    private static DeviceRotation instance;

    /**
     * Reused for every reading, so no arrays are allocated per event.
     */
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];

    public static synchronized LiveData<Triple<Integer, Integer, Integer>> getLiveData() {
        if (instance == null) {
            instance = new DeviceRotation();
        }
        return instance;
    }

    private SensorManager sensorManager() {
        return (SensorManager) AppContextHolder.getInstance().getContext().getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    protected void onActive() {
        SensorManager manager = sensorManager();
        // Without the service or the sensor nothing is registered, and observers receive no value.
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor != null) {
            manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onInactive() {
        SensorManager manager = sensorManager();
        if (manager != null) {
            manager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The vector becomes a 3x3 matrix, getOrientation fills azimuth, pitch and roll in
        // radians, and each angle is converted to degrees and cut toward zero; 0.5 rad, for
        // example, gives 28.
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        SensorManager.getOrientation(rotationMatrix, orientation);
        // postValue hands the value to the main thread, so the sensor callback may call it from
        // any thread.
        postValue(new Triple<>((int) Math.toDegrees(orientation[0]), (int) Math.toDegrees(orientation[1]),
                (int) Math.toDegrees(orientation[2])));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
