/*
 * Holds gesture-control state for the camera screen: whether gestures are on, the selected mode
 * (read as 0 follow and take, 1 only take, 2 only follow) and a one-shot toast message.
 * GestureDetect's publisher is turned into LiveData and forwarded into gestureInfo, while
 * setFrameSource gives GestureDetect its frames. disableGestureIfNeeded and restoreGesture work as
 * a pair: the first records whether gestures were on and turns them off, and the second turns them
 * back on only if they were recorded as on.
 */
package app.camera.track;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.utils.GestureDetect;

import camera.CameraController;
import app.livedata.OneShotLiveData;
import app.livedata.OneShotMediatorLiveData;
import util.BooleanUtils;
import util.IntUtils;

import java.util.concurrent.Callable;

public class GestureViewModel extends AndroidViewModel {

    public final MediatorLiveData<GestureDetect.GestureInfo> gestureInfo = new OneShotMediatorLiveData<>();
    public final MutableLiveData<Boolean> gestureOn = new MutableLiveData<>(false);
    public final ObservableBoolean gestureEnabledState = new ObservableBoolean();
    public final MutableLiveData<Integer> mode = new MutableLiveData<>(0);
    public final CameraController gestureHelper;
    public final OneShotLiveData<Integer> toastMessage = new OneShotLiveData<>();

    public GestureViewModel(@NonNull Application application) {
        super(application);
        gestureHelper = CameraController.getInstance();
        observeGestureInfo(application);
    }

    public void restoreGesture() {
        // The flag is cleared after a restore, so a second restore without a new disable does
        // nothing.
        if (gestureEnabledState.get()) {
            setGestureControl(true);
        }
        gestureEnabledState.set(false);
    }

    public void setFrameSource(Callable<Bitmap> frameSource) {
        GestureDetect.setFrameSource(frameSource);
    }

    public void setMode(int mode2) {
        mode.setValue(mode2);
    }

    public void setGestureControl(boolean enable) {
        // Turning gestures on where they are unsupported forces the state to off and posts a toast
        // instead.
        if (enable && !GestureDetect.isSupported()) {
            gestureOn.setValue(Boolean.FALSE);
            toastMessage.setValue(ResourceIds.StringIds.video_gestures_phone_not_support);
            return;
        }
        gestureOn.setValue(enable);
    }

    @Override
    public void onCleared() {
        // Detaches the frame callable from GestureDetect when the view model is cleared.
        setFrameSource(null);
    }

    public LiveData<GestureDetect.GestureInfo> getGestureInfo() {
        return gestureInfo;
    }

    public MutableLiveData<Integer> getMode() {
        return mode;
    }

    public MutableLiveData<Boolean> getGestureControl() {
        return gestureOn;
    }

    public LiveData<Integer> getToastMessage() {
        return toastMessage;
    }

    public final void observeGestureInfo(Context context) {
        LiveData<GestureDetect.GestureInfo> liveData = LiveDataReactiveStreams.fromPublisher(GestureDetect.observeGestures(context));
        // MediatorLiveData observes the source only while gestureInfo itself has active observers.
        gestureInfo.addSource(liveData, gestureInfo::setValue);
    }

    public boolean isOnlyFollow() {
        // A null mode counts as 0, so it reads as follow and take.
        return IntUtils.orDefault(mode.getValue(), 0) == 2;
    }

    public boolean isFollowTake() {
        return IntUtils.orDefault(mode.getValue(), 0) == 0;
    }

    public boolean isOnlyTake() {
        return IntUtils.orDefault(mode.getValue(), 0) == 1;
    }

    public boolean isGestureSupported() {
        return GestureDetect.isSupported();
    }

    /**
     * Gestures are on in a mode that follows the subject.
     */
    public boolean isFollowing() {
        return isGestureControl() && (isFollowTake() || isOnlyFollow());
    }

    public boolean isGestureControl() {
        return BooleanUtils.orDefault(gestureOn.getValue(), false);
    }

    public void disableGestureIfNeeded() {
        // Records the current state before turning gestures off, so restoreGesture knows whether
        // to turn them back on.
        gestureEnabledState.set(isGestureControl());
        if (gestureEnabledState.get()) {
            setGestureControl(false);
        }
    }
}
