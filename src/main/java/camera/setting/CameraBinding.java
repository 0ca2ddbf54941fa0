/*
 * Base for camera parameters. It binds an engine facade, registers itself as a listener with the
 * shared PreviewStateManager, and hands the facade to the subclass's observeCamera. Subclasses
 * share one registry and get capture-info builders from it.
 */
package camera.setting;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.dorratec.android.CameraFacade;

import camera.CameraController;
import app.parameter.ParameterInfo;
import app.camera.viewmodel.PreviewStateManager;

/**
 * 参数的抽象基类。管理当前实现的属性和相机引擎的相关的功能
 */
public abstract class CameraBinding implements Refreshable, PreviewListener {
    public final PreviewStateManager registry;

    // 相机控制器
    public CameraController cameraController = CameraController.getInstance();
    // 相机引擎参数设置对象
    public CameraFacade cameraSet;

    public CameraBinding(CameraFacade cameraSet) {
        // registry is set first, because bindCameraSet calls registry.addListener. bindCameraSet
        // still dispatches observeCamera into subclasses before their fields are initialized.
        registry = PreviewStateManager.getInstance();
        bindCameraSet(cameraSet);
    }

    /**
     * 获得当前类的具体的实现类的名字，用于调试输出
     */
    @NonNull
    public String getDisplayName() {
        return getClass().getSimpleName();
    }

    @CallSuper
    public void bindCameraSet(CameraFacade cameraSet) {
        if (cameraSet == null) return;
        // Binding the same facade again does nothing, so the registry listener and observeCamera
        // are set up once per distinct facade. A null facade was already ignored above.
        if (this.cameraSet != cameraSet) {
            this.cameraSet = cameraSet;
            registry.addListener(this);
            observeCamera(cameraSet);
        }
    }

    public abstract void observeCamera(CameraFacade cameraSet);


    @NonNull
    public ParameterInfo.ParameterInfoBuilder newBuilder() {
        return registry.createCaptureInfo();
    }

}
