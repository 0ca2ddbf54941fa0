/*
 * Base render engine that keeps an ordered list of filter pipelines, a render mode, a selected
 * effect index and an accelerometer listener. initialize must run before the item methods because
 * it creates the list; it also registers the listener, which stop removes again. Accelerometer
 * readings are reduced to 0, 90, 180 or 270 and passed to the abstract onOrientationChanged hook.
 * The frame, preview and texture processing methods return -1 unless a subclass overrides them.
 */
package com.dorratec.renderengine.engine;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import pipeline.FilterPipeline;

import com.dorratec.renderengine.bean.TextureFormat;

import task.TaskListener;

import java.util.LinkedList;
import java.util.List;

/**
 * <p>The render engine abstract implementation.</p>
 * <h3>How to use</h3>
 * <p>If you want to add a single render, use method {@link AbstractRenderEngine#addRenderItem(FilterPipeline)}
 * to add item.</p>
 * Otherwise, you want to remove an render item, just call method {@link AbstractRenderEngine#removeRenderItem(FilterPipeline)}
 *
 * <p>After you finish all operation, just call method {@link AbstractRenderEngine#stop()} to end
 * the render engine use.</p>
 */
public abstract class AbstractRenderEngine implements IRenderEngine {
    public Context context;

    public TaskListener callback;

    /**
     * Null until initialize runs, so the item methods throw before then.
     */
    public List<FilterPipeline> items;

    public RenderMode renderMode;

    public int selectedEffect;

    public SensorManager sensorManager;

    public Sensor sensor;

    public int deviceOrientation;

    public AbstractRenderEngine() {
        renderMode = RenderMode.RENDER_SELECT_EFFECT;
        // selectedEffect stays -1 until setSelectedEffect is called.
        selectedEffect = -1;
        deviceOrientation = 0;
    }

    @Override
    public boolean initialize(Context context) {
        items = new LinkedList<>();
        // The application context is stored so the engine does not hold on to a shorter-lived
        // caller context such as an Activity.
        this.context = context.getApplicationContext();
        registerOrientationSensor(this.context);
        return true;
    }

    @Override
    public boolean addRenderItem(FilterPipeline pipeline) {
        // Null pipelines are skipped, and the result is false whether or not anything was added.
        if (pipeline != null) {
            items.add(pipeline);
        }
        return false;
    }

    @Override
    public boolean clearItems() {
        items.clear();
        return false;
    }

    @Override
    public boolean removeRenderItem(FilterPipeline pipeline) {
        items.remove(pipeline);
        return false;
    }

    @Override
    public List<FilterPipeline> getItems() {
        return items;
    }

    @Override
    public void setSelectedEffect(int index) {
        selectedEffect = index;
    }

    @Override
    public void setRenderMode(RenderMode mode) {
        renderMode = mode;
    }

    @Override
    public void setCallback(TaskListener callback) {
        this.callback = callback;
    }

    @Override
    public FilterPipeline findRenderItemById(int id) {
        // Scans in insertion order and returns the first match; null entries are skipped, and null
        // is returned when no id matches.
        for (FilterPipeline item : items) {
            if (item != null && id == item.getId()) {
                return item;
            }
        }
        return null;
    }

    @Override
    public boolean stop() {
        unregisterOrientationSensor();
        return true;
    }

    @Override
    public int processFrame(byte[] data, TextureFormat format, int previewWidth,
                            boolean mirror, int frameWidth, int frameHeight) {
        return -1;
    }

    @Override
    public int processTexture(int tex, int width, int height) {
        return -1;
    }

    @Override
    public int getDeviceOrientation() {
        return deviceOrientation;
    }

    @Override
    public int processPreviewFrame(byte[] yuv, TextureFormat format, int width, int height) {
        return -1;
    }

    public final void registerOrientationSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(orientationListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public final void unregisterOrientationSensor() {
        // The manager is null if stop runs before initialize, and this check prevents a
        // NullPointerException in that case.
        if (null != sensorManager) {
            sensorManager.unregisterListener(orientationListener);
        }
    }

    public SensorEventListener orientationListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // 屏幕方向改变
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                // A reading is ignored unless x or y exceeds 3 m/s² in magnitude, as when the
                // device lies nearly flat, so the previous orientation remains.
                if (!(Math.abs(x) > 3 || Math.abs(y) > 3)) {
                    return;
                }
                // The horizontal axis with the larger magnitude decides the angle. For example,
                // x=8, y=2 gives 0; x=-8, y=2 gives 180; x=1, y=9 gives 90; x=1, y=-9 gives 270.
                if (Math.abs(x) > Math.abs(y)) {
                    int sign = x > 0 ? 0 : 180;
                    onOrientationChanged(sign);
                } else {
                    int sign = y > 0 ? 90 : 270;
                    onOrientationChanged(sign);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
    /**
     * Called on every accelerometer reading that passes the threshold, even if the angle has not
     * changed.
     */
    public abstract void onOrientationChanged(int orientation);
}
