/*
 * Base for pushers that tracks device orientation from the accelerometer and stores the config,
 * URL and PusherListener it is given. The constructor registers a sensor listener on the
 * application context, and that listener updates rotation on qualifying events until release
 * unregisters it. pushFrame returns false and the frame callback is ignored here; the other Pusher
 * methods are left to subclasses.
 */
package app.pusher;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.dorratec.livepusher.pusher.ImageFormat;

public abstract class SensorPusherBase implements Pusher {

    public Context appContext = null;
    /**
     * Rotation before any qualifying sensor event, and the value that stays when no context was
     * given.
     */
    public int rotation = 90;
    public PushConfig config = null;
    public String url = null;
    public PusherListener listener = null;

    public SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Example: x 9.5 and y 0.4 pass the threshold of 3 with |x| larger, so rotation
            // becomes 0; y -9 with a small x gives 270. Readings where both |x| and |y| are at
            // most 3, such as a device lying flat, keep the previous rotation.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                // 仅在 x 或 y 轴加速度足够大时更新方向
                if (Math.abs(x) > 3 || Math.abs(y) > 3) {
                    // 根据加速度判断设备姿态
                    if (Math.abs(x) > Math.abs(y)) {
                        int newRotation = x > 0 ? 0 : 180;
                        setRotation(newRotation);
                    } else {
                        int newRotation2 = y > 0 ? 90 : 270;
                        setRotation(newRotation2);
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };
    public SensorManager sensorManager;
    public Sensor sensor;

    public SensorPusherBase(Context context) {
        // With a null context no sensor is registered and sensorManager stays null, so a later
        // unregisterSensor does nothing.
        if (context != null) {
            this.appContext = context.getApplicationContext();

            registerSensor(appContext);
        }
    }

    @Override
    public int getRotation() {
        return rotation;
    }

    @Override
    public void setConfig(PushConfig config) {
        this.config = config;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean pushFrame(byte[] data, ImageFormat format, int width, int height) {
        return false;
    }

    @Deprecated
    @Override
    public void setFrameCallback(FrameListener listener) {

    }

    @Override
    public void setListener(PusherListener listener) {
        this.listener = listener;
    }

    public final void registerSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // SENSOR_DELAY_NORMAL sets the event rate; events keep arriving until unregisterSensor is
        // called.
        sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Public and overridable; a subclass that overrides it is called on every orientation change
     * the listener detects.
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public final void unregisterSensor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }

    }

    @Override
    public void release() {
        // Releases only the sensor listener.
        unregisterSensor();
    }
}
