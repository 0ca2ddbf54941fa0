/*
 * Drives still capture on a legacy Camera through its controller base, as one guarded shot or as a
 * repeating loop run on the base class handler. Control values arriving through
 * photoControlListener pick the action: 11 takes one shot, 12 starts the loop and 13 stops it. A
 * single shot moves the photo status through PREPARE, START and STOP around takePicture. Loop
 * shots go through takePhoto and only store the data. Rotation and picture size are committed
 * before every takePicture.
 */
package app.camera.photo2;

import android.hardware.Camera;
import android.util.Size;

import com.dorratec.camera.parameter.photo.PhotoStatus;

import app.camera4.CameraConfig;
import app.camera5.CameraController;
import app.observable.Observable2;
import app.util3.Log2;

public class PhotoCapture extends CameraController {
    public boolean autoRetry;
    public final Runnable retryTask;
    public final Observable2.Listener<Integer> photoControlListener;

    public PhotoCapture(PhotoController host, CameraConfig cameraConfig) {
        super(host, cameraConfig);
        autoRetry = false;
        retryTask = () -> onRetryTick();
        // The first lambda argument is the observed Integer, used as the control key; the second
        // is the observable's flags and is not read.
        photoControlListener = (key, value) -> handleControlChange(key);
        setCaptureEnabled(true);
    }

    private void handleControlChange(Integer key) {
        Log2.logVerbose("photo control change integer=" + key);
        switch (key) {
            case 11:
                takePhotoIfIdle();
                break;
            case 12:
                startAutoCapture();
                break;
            case 13:
                stopAutoCapture();
                break;
        }
    }

    public void takePhotoIfIdle() {
        if (!getPreviewStatus().isPreviewing()) {
            Log2.logVerbose("current is not preview ing,return");
            return;
        }
        // A shot in PREPARE or START is still waiting for its callback, so a second takePicture is
        // refused until the status moves on.
        if (getPhotoStatus().isPreparing() || getPhotoStatus().isStarted()) {
            Log2.logVerbose("current is photo start or prepare ,return");
            return;
        }

        if (camera1.camera != null && parameters != null) {
            getPhotoStatus().set(PhotoStatus.StatusType.PHOTO_PREPARE);
            parameters.setRotation(getRotation());
            Size size = getPictureSize().get();
            Log2.logVerbose("take photo ，size=" + size);
            parameters.setPictureSize(size.getWidth(), size.getHeight());
            commitParameters();

            try {
                camera1.camera.takePicture(null, null, (data, camera) -> onPhotoDataCaptured(data, camera));
            } catch (Exception e) {
                // Setting PHOTO_ERROR here keeps the status from staying in PREPARE, which would
                // refuse every later single shot.
                getPhotoStatus().set(PhotoStatus.StatusType.PHOTO_ERROR);
                Log2.logVerbose("takePicture failed e=" + e);
            }
        } else {
            Log2.logVerbose("current is mCamera1 or mParameters==null ,return");
        }
    }

    private void onPictureTaken(byte[] data, Camera camera) {
        getPhotoConfig().setPhotoData(data);
        camera1.camera.startPreview();
    }

    private void onPhotoDataCaptured(byte[] data, Camera camera) {
        getPhotoStatus().set(PhotoStatus.StatusType.PHOTO_START);
        getPhotoConfig().setPhotoData(data);
        camera1.camera.startPreview();
        camera1.addPreviewFaceListener(camera1.getFaceList().isActive());
        // STOP is published only after preview restarts and the face listener is re-added, so
        // status observers see a camera ready for the next shot.
        getPhotoStatus().set(PhotoStatus.StatusType.PHOTO_STOP);
    }

    private void onRetryTick() {
        takePhoto();
        if (autoRetry) {
            scheduleRetry(host.getPhotoTime().get());
        }
    }

    public final void scheduleRetry(int delayMs) {
        // Removing first keeps at most one pending retryTask, so repeated calls do not stack extra
        // shots.
        getHandler().removeCallbacks(retryTask);
        getHandler().postDelayed(retryTask, delayMs);
    }

    public final void startAutoCapture() {
        autoRetry = true;
        scheduleRetry(0);
    }

    public final void stopAutoCapture() {
        autoRetry = false;
        getHandler().removeCallbacks(retryTask);
        getPhotoStatus().set(PhotoStatus.StatusType.PHOTO_STOP);
    }

    /**
     * Loop shots skip the preview and status checks of takePhotoIfIdle; any exception is printed
     * and swallowed, so onRetryTick still reschedules.
     */
    public final void takePhoto() {

        try {
            parameters.setRotation(getRotation());
            Size size = getPictureSize().get();
            parameters.setPictureSize(size.getWidth(), size.getHeight());
            commitParameters();
            camera1.camera.takePicture(null, null, (data, camera) -> onPictureTaken(data, camera));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPhotoEnabled(boolean enabled) {
        bindObserver(enabled, getRecordConfig(), photoControlListener);
    }
}
