/*
 * Adapts a CameraHost to the CameraControllerBase contract and declares no fields of its own. Each
 * accessor forwards to one host getter and returns that object, often under a different name.
 * Photo state changes arrive through onPhotoStateChanged, which writes a stop status into the
 * host's PhotoStatus when the flag is false.
 */
package app.camera5;

import app.camera.photo.PhotoFilterParameter;
import app.camera.photo.PhotoMirrorParameter;
import app.camera.photo.PhotoSizeParameter;
import app.camera.params.RecordControl;

import com.dorratec.camera.parameter.photo.PhotoStatus;
import com.dorratec.camera.parameter.record.RecordStatus;

import app.camera4.CameraConfig;

import app.camera1.CameraControllerBase;

public class CameraController extends CameraControllerBase {
    public CameraController(CameraHost host, CameraConfig config) {
        super(config, host);
    }

    /**
     * The stop status is written through getPhotoStatus, so it lands in the host's PhotoStatus
     * object; a true flag leaves the current status as it was.
     */
    @Override
    public void onPhotoStateChanged(boolean useFilter) {
        setPhotoEnabled(useFilter);
        if (!useFilter) {
            getPhotoStatus().set(PhotoStatus.StatusType.PHOTO_STOP);
        }
    }

    public void setPhotoEnabled(boolean useFilter) {
    }

    /**
     * Returns the host's photo data sink, typed as a PhotoFilterParameter.
     */
    public PhotoFilterParameter getPhotoConfig() {
        return host.getPhotoDataSink();
    }

    /**
     * Returns the host's stabilizer config, typed as a RecordControl.
     */
    public RecordControl getRecordConfig() {
        return host.getStabilizerConfig();
    }

    @Override
    public RecordStatus getRecordStatus() {
        return host.getRecordStatus();
    }

    @Override
    public PhotoSizeParameter getPhotoSize() {
        return host.getPreviewSizeHolder();
    }

    /**
     * Returns the host's photo mirror parameter.
     */
    public PhotoMirrorParameter getCameraConfig() {
        return host.getPhotoMirror();
    }

    public PhotoStatus getPhotoStatus() {
        return host.getPhotoStatus();
    }
}
