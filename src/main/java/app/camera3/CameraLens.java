/*
 * Tracks the facade's preview lens as a facing index in LiveData and switches lenses by sending a
 * new preview id through ParameterInfo. lensIndex changes only when the facade reports the lens,
 * through bind or onChanged.
 */
package app.camera3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.android.CameraFacade;
import com.dorratec.camera.parameter.preview.PreviewId;

import app.observable.Observable2;
import app.parameter.ParameterInfo;

/**
 * The lens in use, as its facing: 0 is the back lens, 1 the front lens.
 */
public class CameraLens implements Observable2.Listener<PreviewId.LensType> {
    public final MutableLiveData<Integer> lensIndex = new MutableLiveData<>(CameraModeUtils.LENS_BACK);
    public CameraFacade cameraSet;

    public void bind(CameraFacade cameraSet) {
        if (this.cameraSet != null) {
            this.cameraSet.getPreviewId().removeListener(this);
        }
        this.cameraSet = cameraSet;
        cameraSet.getPreviewId().addListener(this);
        PreviewId.LensType type = cameraSet.getPreviewId().get();
        if (type != null) {
            // setValue here requires bind to be called on the main thread; the listener below uses
            // postValue instead.
            lensIndex.setValue(type.mFace);
        }
    }

    @Override
    public void onChanged(PreviewId.LensType value, int flags) {
        if (value != null) {
            lensIndex.postValue(value.mFace);
        }
    }

    public LiveData<Integer> getLensIndexData() {
        return lensIndex;
    }

    public int getLensIndex() {
        Integer index = lensIndex.getValue();
        // Before any lens is known the index reads as the back lens.
        return index == null ? CameraModeUtils.LENS_BACK : index;
    }

    public void setLensIndex(int index) {
        if (cameraSet == null) {
            return;
        }
        // Any index other than LENS_BACK selects the front lens, e.g. 1 gives FRONT and 0 gives
        // WIDE.
        PreviewId.LensType type = index == CameraModeUtils.LENS_BACK ? PreviewId.LensType.WIDE : PreviewId.LensType.FRONT;
        new ParameterInfo.ParameterInfoBuilder().setPreviewId(type).applyTo(cameraSet);
    }
}
