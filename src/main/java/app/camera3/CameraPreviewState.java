/*
 * Holds two layout flags as LiveData. It reads the preview size from the shared PreviewSizeHolder
 * it is given, so it sees every size the bound preview publishes.
 */
package app.camera3;

import android.util.Size;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Layout state of the preview: its size, whether the back lens shoots photo or video, and whether
 * the shooting layout shows over it.
 */
public class CameraPreviewState {
    public final MutableLiveData<Boolean> backPhotoOrVideo = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> shootLayoutVisible = new MutableLiveData<>(false);
    public final CameraViewModel.PreviewSizeHolder sizeHolder;

    public CameraPreviewState(CameraViewModel.PreviewSizeHolder sizeHolder) {
        this.sizeHolder = sizeHolder;
    }

    public void setBackPhotoOrVideo(boolean back) {
        // setValue must run on the main thread; the same holds for setShootLayoutVisible.
        backPhotoOrVideo.setValue(back);
    }

    public LiveData<Boolean> getBackPhotoOrVideo() {
        return backPhotoOrVideo;
    }

    public void setShootLayoutVisible(boolean visible) {
        shootLayoutVisible.setValue(visible);
    }

    public LiveData<Boolean> getShootLayoutVisible() {
        return shootLayoutVisible;
    }

    /**
     * The last size the preview reported; 0x0 before it is laid out.
     */
    public Size getPreviewSize() {
        Size size = sizeHolder.asLiveData().getValue();
        // The holder stays null until a size is posted, and postValue applies later, so a size
        // just reported may not show yet.
        return size == null ? new Size(0, 0) : size;
    }
}
