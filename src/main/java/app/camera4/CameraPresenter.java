/*
 * Chooses and runs a camera backend around one shared CameraConfig. The constructor gets a type
 * from detectApiLevel, stores it in the parameter info and builds the backend with createApi. It
 * then listens on that parameter info, so later values rebuild the backend through switchApi.
 * start, stop and applyParameters forward to the current backend, and release destroys it before
 * releasing the session.
 */
package app.camera4;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.dorratec.camera.parameter.device.DeviceStatus;
import com.dorratec.camera.parameter.preview.PreviewStatus;

import app.parameter.ParameterInfo;
import app.camera2.Camera2Controller;
import app.camera1.Camera2Api;
import app.observable.Observable2;
import app.util3.Log2;

import app.camera.CameraApi;

public class CameraPresenter implements RecordController {
    /**
     * Shared by every backend created here; each one is built with this same instance.
     */
    public final CameraConfig session;
    public CameraApi apiImpl;
    
    public CameraPresenter(Context context) {
        session = new CameraConfig(context);
        int apiType = detectApiLevel(context);
        // A result of -1 means detection failed, so apiImpl stays null and no listener is
        // attached; stop() then reports errors and the other forwards do nothing.
        if (apiType != -1) {
            session.getParameterInfo().setPreviewId(apiType);
            createApi(apiType, context);
            // Attached only after the first type is stored; each later notification passes its
            // value to switchApi, and changeType is ignored.
            session.getParameterInfo().addListener((value, changeType) -> onApiChanged(context, value, changeType));
        }
    }
    
    private void onApiChanged(Context context, Integer apiType, int changeType) {
        switchApi(apiType, context);
    }
    
    @Override
    public void start() {
        if (apiImpl != null) {
            apiImpl.startPreview();
        }
    }
    
    @Override
    public void stop() {
        // With no backend there is nothing to pause, so both status holders are flagged with error
        // states instead.
        if (apiImpl == null) {
            session.getDeviceStatus().setStatus(DeviceStatus.StatusType.DEVICE_OPEN_FAILED_INNER_ERROR, true);
            session.getPreviewStatus().setStatus(PreviewStatus.StatusType.PREVIEW_ERROR, true);
            return;
        }
        
        apiImpl.pausePreview();
    }
    
    @Override
    public void applyParameters(ParameterInfo para) {
        if (apiImpl != null) {
            apiImpl.applyParameters(para);
        }
    }
    
    @Override
    public Observable2<?> getAudioEncoder(int index) {
        // This getter and the other four output getters ignore their own kind and index the same
        // shared observable list.
        return session.getObservableList().get(index);
    }
    
    @Override
    public void release() {
        releaseApi();
        session.release();
    }
    
    @Override
    public Observable2<?> getVideoEncoder(int index) {
        return session.getObservableList().get(index);
    }
    
    @Override
    public CameraConfig getSource() {
        return session;
    }
    
    @Override
    public Observable2<?> getAudioOutput(int index) {
        return session.getObservableList().get(index);
    }
    
    @Override
    public Observable2<?> getVideoOutput(int index) {
        return session.getObservableList().get(index);
    }
    
    @Override
    public Observable2<?> getOutput(int index) {
        return session.getObservableList().get(index);
    }
    
    public final void createApi(int apiType, Context context) {
        Log2.logVerbose("open Camera Api =" + apiType);
        // Type 2 selects Camera2Controller; every other value, including 1, selects Camera2Api.
        if (apiType != 2) {
            apiImpl = new Camera2Api(session);
        } else {
            apiImpl = new Camera2Controller(context, session);
        }
    }
    
    public final void releaseApi() {
        if (apiImpl != null) {
            apiImpl.destroy();
        }
    }
    
    /**
     * The old API is destroyed before the new one is built. start() is then called on the new API.
     */
    public final void switchApi(int apiType, Context context) {
        releaseApi();
        createApi(apiType, context);
        start();
    }
    
    public final int detectApiLevel(Context context) {
        CameraManager cm = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // Get the ID for the first back-facing camera in the list
            String openId = "0";
            // openId stays "0" when the id list is empty or when no camera reports a back-facing
            // lens.
            for (String id : cm.getCameraIdList()) {
                Integer lensFacing = cm.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // Unboxing a missing LENS_FACING value throws, and the catch below turns that into
                // -1.
                if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    openId = id;
                    break;
                }
            }
            
            Log2.logVerbose("select api, openId=" + openId);
            Integer hardwareLevel = cm.getCameraCharacteristics(openId).get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            if (hardwareLevel == null) {
                Log2.logVerbose("can not get INFO_SUPPORTED_HARDWARE_LEVEL");
                return 1;
            }
            Log2.logVerbose("SUPPORTED_HARDWARE_LEVEL=" + hardwareLevel);
            // Example: LEGACY yields 1, while LIMITED, FULL or any other level yields 2.
            return hardwareLevel == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY ? 1 : 2;
        } catch (Exception e) {
            Log2.logVerbose("select api error=" + e);
            return -1;
        }
    }
}
