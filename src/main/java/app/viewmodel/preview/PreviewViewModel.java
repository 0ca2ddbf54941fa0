/*
 * Holds preview state for the UI: a zoom level LiveData starting at 1, a separate zoom value kept
 * in a ValueHolder, and a videoEditable flag starting true.
 */
package app.viewmodel.preview;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import holder.ValueHolder;
import app.livedata.LiveDataUpdater;
import wrapper.Box;

import com.dorratec.editorinterface.edit.MediaType;

import editor.timeline.EditClip;

public class PreviewViewModel extends ViewModel {
    public MutableLiveData<Float> zoomLevel = new MutableLiveData<>(1f);

    public ValueHolder<Box<Float>> zoomChannel = new ValueHolder<>();

    public MutableLiveData<Boolean> videoEditable = new MutableLiveData<>(true);

    public MutableLiveData<Boolean> getVideoEditable() {
        return videoEditable;
    }

    public MutableLiveData<Float> getZoomLevel() {
        return zoomLevel;
    }

    public Box<Float> getZoomValue() {
        return zoomChannel.get();
    }

    public void setZoomValue(Box<Float> zoomValue) {
        zoomChannel.set(zoomValue);
    }

    public void updateVideoEditable(EditClip activeItem) {
        // True only for a video clip that is not muted; activeItem must be non-null. The result is
        // posted to videoEditable through LiveDataUpdater.postValueOnMain.
        boolean mute = activeItem.getMediaType() == MediaType.VIDEO && !activeItem.isMuted();
        LiveDataUpdater.postValueOnMain(videoEditable, mute);
    }
}
