/*
 * Declares the contract a camera implementation offers: lifecycle calls and getters for state and
 * parameter objects. These objects cover preview, photo capture, exposure, focus, flash, white
 * balance, ISO, shutter, frame rate and faces. Only method signatures are declared; what each
 * object holds and any required call order are left to the implementation. CameraFacade extends
 * this interface together with the provider interfaces.
 */
package com.dorratec.android;

import app.camera.photo.PhotoFilterParameter;
import app.camera.photo.PhotoMirrorParameter;
import app.camera.photo.PhotoSizeParameter;
import app.camera.photo.PhotoModeParameter;
import app.camera.photo.PhotoTypeParameter;

import androidx.lifecycle.Lifecycle;

import app.feature.ClickState;
import app.feature.FaceList;
import app.feature.FrameInput;
import app.feature.SizeHolder;
import app.feature.SurfaceList;
import app.feature.ZoomHolder;

import com.dorratec.camera.parameter.camera.CameraMode;
import com.dorratec.camera.parameter.camera.CameraUpdate;
import com.dorratec.camera.parameter.device.DeviceStatus;
import com.dorratec.camera.parameter.photo.PhotoStatus;
import com.dorratec.camera.parameter.preview.PreviewAeMode;
import com.dorratec.camera.parameter.preview.PreviewAeValue;
import com.dorratec.camera.parameter.preview.PreviewAfMode;
import com.dorratec.camera.parameter.preview.PreviewAfValue;
import com.dorratec.camera.parameter.preview.PreviewFlash;
import com.dorratec.camera.parameter.preview.PreviewFpsRange;
import com.dorratec.camera.parameter.preview.PreviewId;
import com.dorratec.camera.parameter.preview.PreviewSecType;
import com.dorratec.camera.parameter.preview.PreviewStatus;
import com.dorratec.camera.parameter.preview.PreviewWbMode;
import com.dorratec.camera.parameter.preview.PreviewIsoType;
import com.dorratec.camera.parameter.preview.PreviewSizeValue;
import com.dorratec.camera.parameter.preview.WhiteBalanceParameter;
import com.dorratec.camera.parameter.preview.ZoomParameter;

import camera.CameraApi;
import camera.CameraStatus;

import camera.preview.OrientationProvider;

public interface CameraController {

    void start();

    void resume();

    void pause();

    /**
     * Accepts an androidx Lifecycle, so the implementation can follow the lifecycle of its owner.
     */
    void bindLifecycle(Lifecycle lifecycle);

    void stop();

    /**
     * Listed after stop among the lifecycle calls.
     */
    void release();

    // ========= api接口 ========= //

    CameraApi getCameraApi();

    // ========= 相机数据 =========//

    CameraStatus getCameraStatus();

    CameraUpdate getCameraUpdate();

    OrientationProvider getDeviceOrientation();

    // ========= 照片拍摄 ========= //

    PhotoStatus getPhotoStatus();

    /**
     * This group returns the objects for photo type, mode, filter, size and mirror. getPhotoTime
     * returns the mode parameter type.
     */
    PhotoTypeParameter getPhotoType();

    PhotoModeParameter getPhotoTime();

    PhotoFilterParameter getPhotoData();

    PhotoSizeParameter getPhotoSize();

    PhotoMirrorParameter getPhotoMirror();

    DeviceStatus getDeviceStatus();

    PreviewId getPreviewId();

    PreviewStatus getPreviewStatus();

    /**
     * Returns a SizeHolder rather than a View.
     */
    SizeHolder getPreviewView();

    // ========= 预览模式 ========= //

    CameraMode getCameraMode();

    // ========= 画面数据 ========= //

    FrameInput getPreviewData();

    SurfaceList getPreviewList();

    ClickState getPreviewRect();

    /**
     * Zoom is exposed through two objects: a ZoomHolder here and a ZoomParameter from
     * getPreviewWt.
     */
    ZoomHolder getPreviewZoom();

    ZoomParameter getPreviewWt();

    // ========= ae ========= //

    PreviewAeMode getPreviewAeMode();

    /**
     * Exposure and focus each come as a mode object paired with a value object.
     */
    PreviewAeValue getPreviewAe();

    // ========= af ========= //

    PreviewAfMode getPreviewAfMode();

    PreviewAfValue getPreviewAf();

    // ========= flash ========= //

    PreviewFlash getPreviewFlash();

    // ========= wb ========= //

    PreviewWbMode getPreviewWbMode();

    /**
     * White balance likewise pairs a mode from getPreviewWbMode with this parameter object.
     */
    WhiteBalanceParameter getPreviewWb();

    // ========= iso ========= //

    PreviewIsoType getPreviewIso();

    // ========= sec ========= //

    PreviewSecType getPreviewSec();

    /**
     * Declared under the shutter section but returns the preview size value.
     */
    PreviewSizeValue getPreviewSize();

    // ========= fps ========= //

    PreviewFpsRange getPreviewFps();

    // ========= face ========= //

    FaceList getPreviewFace();
}
