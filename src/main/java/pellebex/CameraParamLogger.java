/*
 * Writes camera state into crash-report keys through CrashlyticsLogger so reports carry the camera
 * setup at the time of a failure. Each method reads from the CameraFacade passed in, does nothing
 * when it is null, and stores one value under a PelleBexKeys constant. Two methods build a
 * labelled summary string: one of the current settings, one of everything the device supports. The
 * others store a single status or size object each.
 */
package pellebex;

import app.camera.params.FpsSizeSetting;

import com.dorratec.android.CameraFacade;

import analytics2.CrashlyticsLogger;

public class CameraParamLogger {

    //相机参数
    public static void logCameraInfo(CameraFacade cameraSet) {
        if (cameraSet == null) return;
        FpsSizeSetting recordSize = cameraSet.getRecordSize();
        StringBuilder builder = new StringBuilder("CurrentCameraInfo{");
        builder.append("镜头:").append(cameraSet.getPreviewId().get())
                .append(",模式:").append(cameraSet.getCameraMode().get())
                .append(",分辨率:").append(recordSize.get())
                .append(",帧率:").append(recordSize.getRangesForSize(recordSize.get().getSize()))
                .append(",闪光灯:").append(cameraSet.getPreviewFlash().get())
                .append(",白平衡:").append(cameraSet.getPreviewWbMode().get())
                .append(",WT:").append(cameraSet.getPreviewWt().get());
        CrashlyticsLogger.setObjectKey(PelleBexKeys.PARAMETER_CURRENT, builder);
    }

    /**
     * Summary of what the camera supports (lists and ranges rather than chosen values), meant to
     * be logged once after the camera is set up.
     */
    public static void logInitInfo(CameraFacade cameraSet) {
        if (cameraSet == null) return;
        StringBuilder builder = new StringBuilder("AllCameraInfo{");
        builder.append("Api:").append(cameraSet.getCameraApi().get())
                .append(",全部镜头:").append(cameraSet.getPreviewId().getList())
                .append(",分辨率:").append(cameraSet.getRecordSize().getFpsSizes())
                .append(",1080帧率:").append(cameraSet.getRecordSize().getRangesForSize(FpsSizeSetting.SIZE_1920X1080))
                .append(",闪光灯:").append(cameraSet.getPreviewFlash().getList())
                .append(",白平衡:").append(cameraSet.getPreviewWbMode().getList())
                .append(",WT:").append(cameraSet.getPreviewWt().getRange())
                .append(",AF:").append(cameraSet.getPreviewAf().getRange())
                .append(",ISO:").append(cameraSet.getPreviewIso().getRange())
                .append(",SEC:").append(cameraSet.getPreviewSec().getRange())
                .append(",SEC:").append(cameraSet.getPreviewSec().getRange());
        CrashlyticsLogger.setObjectKey(PelleBexKeys.PARAMETER_INIT, builder);
    }

    /**
     * Stores the selected recording size object directly, with no label text.
     */
    public static void logRecordSize(CameraFacade cameraSet) {
        if (cameraSet == null) return;
        CrashlyticsLogger.setObjectKey(PelleBexKeys.PARAMETER_RECORD_SIZE, cameraSet.getRecordSize().get());
    }

    public static void logPreviewStatus(CameraFacade cameraSet) {
        if (cameraSet == null) return;
        CrashlyticsLogger.setObjectKey(PelleBexKeys.PARAMETER_PREVIEW_STATUS, cameraSet.getPreviewStatus().get());
    }

    public static void logDeviceStatus(CameraFacade cameraSet) {
        if (cameraSet == null) return;
        CrashlyticsLogger.setObjectKey(PelleBexKeys.PARAMETER_DEVICE_STATUS, cameraSet.getDeviceStatus().get());
    }

    public static void logRecordStatus(CameraFacade cameraSet) {
        if (cameraSet == null) return;
        CrashlyticsLogger.setObjectKey(PelleBexKeys.PARAMETER_RECORD_STATUS, cameraSet.getRecordStatus().get());
    }
}
