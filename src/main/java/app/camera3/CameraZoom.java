/*
 * Mirrors the bound CameraFacade's preview zoom ratio in zoomData and changes it in three ways: by
 * direct value, by 0–100 progress, or by a loop that reposts itself on the main-thread handler
 * every STEP_MILLIS. Every change goes through setZoom, which clamps to the facade's range and
 * sends the ratio with a ParameterInfo builder. The facade's listener then reports the new ratio
 * back into zoomData. Before bind the range is [1, 1] and setZoom sends nothing.
 */
package app.camera3;

import android.os.Handler;
import android.os.Looper;
import android.util.Range;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.android.CameraFacade;

import app.observable.Observable2;
import app.parameter.ParameterInfo;
import util.IntUtils;

/**
 * Zoom of the camera preview: the current ratio for the UI, single steps, continuous zoom while a
 * key is held and zoom by progress of the seek bar.
 */
public class CameraZoom implements Observable2.Listener<Float> {
    /**
     * Continuous zoom moves one percent of the span, times the speed level, every step.
     */
    public static final long STEP_MILLIS = 50L;
    public static final float STEP_FRACTION = 0.01f;

    public final MutableLiveData<Float> zoomData = new MutableLiveData<>();
    /**
     * Speed level, 0 at start; the continuous step is multiplied by this level plus one.
     */
    public final MutableLiveData<Integer> zoomSpeed = new MutableLiveData<>(0);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CameraFacade cameraSet;
    /**
     * The pending loop, or null when none runs; kept so a later call can remove it.
     */
    public Runnable continuousZoom;

    public void bind(CameraFacade cameraSet) {
        // Detaching from the previous facade keeps its ratio changes out of zoomData after a
        // rebind.
        if (this.cameraSet != null) {
            this.cameraSet.getPreviewWt().removeListener(this);
        }
        this.cameraSet = cameraSet;
        cameraSet.getPreviewWt().addListener(this);
        zoomData.setValue(cameraSet.getPreviewWt().get());
    }

    @Override
    public void onChanged(Float value, int flags) {
        // postValue hands the value to the main thread, whatever thread the facade notifies on.
        zoomData.postValue(value);
    }

    public LiveData<Float> getZoomData() {
        return zoomData;
    }

    public LiveData<Integer> getZoomSpeed() {
        return zoomSpeed;
    }

    public void setZoomSpeed(int speed) {
        zoomSpeed.setValue(speed);
    }

    public Range<Float> getZoomRange() {
        if (cameraSet == null) {
            return new Range<>(1.0f, 1.0f);
        }
        return cameraSet.getPreviewWt().getRange();
    }

    public float getZoom() {
        if (cameraSet == null || cameraSet.getPreviewWt().get() == null) {
            return getZoomRange().getLower();
        }
        return cameraSet.getPreviewWt().get();
    }

    /**
     * Clamps to the zoom range; returns false when nothing was sent because the camera is not
     * bound or the ratio is already set.
     */
    public boolean setZoom(float zoom) {
        if (cameraSet == null) {
            return false;
        }
        float target = getZoomRange().clamp(zoom);
        // An unchanged ratio after clamping returns false, and that false is what ends continuous
        // zoom at either range end.
        if (target == getZoom()) {
            return false;
        }
        new ParameterInfo.ParameterInfoBuilder().setPreviewWt(target).applyTo(cameraSet);
        return true;
    }

    /**
     * Progress 0 to 100 over the zoom range.
     */
    public void setZoomProgress(int percent) {
        Range<Float> range = getZoomRange();
        // Example with range 1 to 5: percent 50 gives 1 + 4 * 50 / 100 = 3; values beyond 0..100
        // end at the range bounds through clamping.
        setZoom(range.getLower() + (range.getUpper() - range.getLower()) * percent / 100f);
    }

    /**
     * Starts zooming in or out until called again with both false; the range ends stop it too.
     */
    public void zoomContinuous(boolean zoomIn, boolean zoomOut) {
        // Removing the earlier loop first keeps only one running; with both flags set, zoom in
        // wins.
        if (continuousZoom != null) {
            handler.removeCallbacks(continuousZoom);
            continuousZoom = null;
        }
        if (!zoomIn && !zoomOut) {
            return;
        }
        final float direction = zoomIn ? 1f : -1f;
        continuousZoom = new Runnable() {
            @Override
            public void run() {
                Range<Float> range = getZoomRange();
                // Example: range 1 to 10 at speed 2 moves 9 * 0.01 * 3 = 0.27 each step, and speed
                // 0 still moves 0.09.
                float step = (range.getUpper() - range.getLower()) * STEP_FRACTION
                    * (IntUtils.getOrDefault(zoomSpeed.getValue(), 0) + 1);
                if (setZoom(getZoom() + direction * step)) {
                    handler.postDelayed(this, STEP_MILLIS);
                } else {
                    continuousZoom = null;
                }
            }
        };
        handler.post(continuousZoom);
    }
}
