/*
 * Drives the camera screen's teaching guides by observing Bluetooth, camera and teaching
 * view-model data under the host owner's lifecycle and turning qualifying changes into
 * TeachingMode values posted on cameraUiViewModel.teachingEvent. onTeachingModeChanged consumes
 * those events: it stores the camera mode to restore, sets the mode and shows a
 * TeachingDialogFragment. Trigger observers for rotation, story mode and lens are added only when
 * a non-null stabilizer arrives, and are recorded in observedSources so a disconnect can detach
 * them. triggerFunction is the shared path: it asks TeachingViewModel for the mode of a
 * FunctionType and posts it only when one exists.
 */
package app.camera.ui2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.teach.TeachingViewModel;
import com.dorratec.cama.camera.teach.data.FunctionType;
import com.dorratec.cama.camera.teach.data.GuideResource;
import com.dorratec.cama.camera.teach.data.GuideStep;
import com.dorratec.cama.camera.teach.data.NoviceResource;
import com.dorratec.cama.camera.teach.data.TeachingEvent;
import com.dorratec.cama.camera.teach.data.TeachingMode;
import com.dorratec.cama.camera.teach.data.TeachingPage;
import com.dorratec.cama.camera.teach.fragment.TeachingDialogFragment;
import com.dorratec.cama.livedata.LiveDataHelper;
import com.dorratec.common.util.RxTimerHelper;
import com.dorratec.device.Stabilizer;
import com.dorratec.protocol.message.bl.keyfunc.KeyFunc;

import util.BooleanUtils;

import java.util.ArrayList;
import java.util.List;

import viewmodel.ViewModelUtils;

import logging.Logger;

import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;

import app.camera.track.CameraTrackController;
import app.camera.track.FaceTrackingViewModel;

/**
 * 管理教学功能在相机页面的生命周期与事件派发：
 * <p>
 * - 监听设备/蓝牙/相机数据，触发对应的教学模式并展示引导页面。
 * - 注册必要的观察者，确保教学状态与相机 UI 同步。
 */
public class TeachingController implements LifecycleOwner {
    @NonNull
    public final CameraTrackController cameraTrack;

    /**
     * 当前 Fragment，用于显示对话框与获取 Activity。
     */
    @NonNull
    public final Fragment fragment;

    /**
     * 生命周期所有者，提供本控制器的生命周期。
     */
    @NonNull
    public final LifecycleOwner owner;

    /**
     * 蓝牙 ViewModel，用于感知稳定器连接/按键功能等状态。
     */
    @NonNull
    public final BleViewModel bleViewModel;
    /**
     * 相机 UI ViewModel，提供方向、教学模式等状态。
     */
    @NonNull
    public final CameraViewModel2 cameraUiViewModel;

    /**
     * 相机数据 ViewModel，提供相机模式、镜头等状态。
     */
    @NonNull
    public final CameraViewModel cameraViewModel;
    /**
     * 教学模式 ViewModel。
     */
    @NonNull
    public final TeachingViewModel teachingViewModel;
    /**
     * 关注到的 LiveData 列表，便于移除所有观察者。
     */
    public final List<LiveData<?>> observedSources = new ArrayList<>();

    public TeachingController(@NonNull Fragment fragment,
                              @NonNull LifecycleOwner owner,
                              @NonNull BleViewModel bleViewModel,
                              @NonNull CameraViewModel2 cameraUIViewModel,
                              @NonNull CameraViewModel cameraViewModel, @NonNull CameraTrackController cameraTrack) {
        this.fragment = fragment;
        this.owner = owner;
        this.bleViewModel = bleViewModel;
        this.cameraUiViewModel = cameraUIViewModel;
        this.cameraViewModel = cameraViewModel;
        // The teaching view model is scoped to the host activity, so other fragments of that
        // activity share its state.
        this.teachingViewModel = ViewModelUtils.get(fragment.requireActivity(), TeachingViewModel.class);
        this.cameraTrack = cameraTrack;
        // Runs last because the observers use every field set above and can be called as soon as
        // they are registered.
        observeViewModels();
    }

    /**
     * Rotation and lens observers ignore the new value; any change passes a fixed FunctionType to
     * triggerFunction.
     */
    private void triggerSwitchLens(Integer integer) {
        triggerFunction(FunctionType.SWITCH_LENS);
    }

    private void triggerSwitchOrientation(Integer ignored) {
        triggerFunction(FunctionType.SWITCH_ORIENTATION);
    }

    private void triggerStoryOperator() {
        triggerFunction(FunctionType.STORY_OPERATOR);
    }

    /*
     * 功能：解除指定 LiveData 在当前生命周期上的全部观察者。
     * 参数说明：observable 已观察的数据源。
     * 返回结果：无返回值。
     */
    private void removeObservers(LiveData observable) {
        // Removes only observers registered with this controller as owner.
        observable.removeObservers(this);
    }

    /*
     * 功能：稳定器连接状态变化，连接时注册触发监听，断开时重置教学并移除观察者。
     * 参数说明：stabilizer 当前设备的稳定器。
     * 返回结果：无返回值。
     */
    private void onStabilizerChanged(Stabilizer stabilizer) {
        // Each non-null emission stores the stabilizer and calls registerTriggers again; null
        // resets teaching and detaches the tracked trigger sources.
        if (stabilizer != null) {
            teachingViewModel.setStabilizer(stabilizer);
            registerTriggers();
        } else {
            teachingViewModel.resetTeaching();
            removeAllObservers();
        }
    }

    /**
     * 首次教学条件满足时触发首次教学
     * @param visible 为true时触发首次教学
     */
    private void onFirstTeachingRequested(Boolean visible) {
        // Only a true emission posts FIRST; false leaves the current teaching state unchanged.
        if (visible) {
            //手动触发首次教学
            cameraUiViewModel.teachingEvent.setValue(TeachingMode.FIRST);
        }
    }

    /**
     * Each of these three teaching LiveData values maps to one camera UI flag that is true exactly
     * while the value is non-null.
     */
    private void onTeachingGuideChanged(NoviceResource guide) {
        cameraUiViewModel.setRemoteControlActive(guide != null);
    }

    private void onTeachingRecordChanged(GuideResource record) {
        cameraUiViewModel.setMediaReady(record != null);
    }

    private void onTeachingDataChanged(GuideStep teachingData) {
        cameraUiViewModel.setTimelapseActive(teachingData != null);
    }

    /*
     * 功能：监听教学模式变化并负责展示对应的引导页面。
     * 参数说明：mode 为 null 表示关闭当前教学；否则弹出对应教学 Fragment。
     * 返回结果：无返回值。
     */
    private void onTeachingModeChanged(TeachingMode mode) {
        // A null mode skips the dialog and only disables touch below.
        if (mode != null) {
            if (mode == TeachingMode.FIRST) {
                // The first-run guide always restores video mode on exit; STB_KEY and NOVICE keep
                // the camera mode active when they start; other modes leave the stored exit mode
                // as it was.
                teachingViewModel.setExitCameraMode(CameraMode.video);
            } else if (mode == TeachingMode.STB_KEY || mode == TeachingMode.NOVICE) {
                teachingViewModel.setExitCameraMode(cameraViewModel.getCameraMode());
            }
            teachingViewModel.setMode(mode);
            cameraUiViewModel.notifyIfObserved();
            // TRIGGER_STORY_OPERATOR anchors the dialog to ib_story_teaching and every other mode
            // to iv_setting, and the dialog is shown with the current rotation value.
            TeachingDialogFragment.newInstance(
                            mode == TeachingMode.TRIGGER_STORY_OPERATOR ? ResourceIds.ViewIds.ib_story_teaching : ResourceIds.ViewIds.iv_setting)
                    .showDialogWithOrientation(fragment.getChildFragmentManager(),
                    cameraUiViewModel.getRotationValue());
        }
        // touchEnabled is true for any non-null mode and false for null.
        cameraUiViewModel.touchEnabled.setValue(mode != null);
    }

    /* 按键功能开启且不是拍照/录像切换功能时返回 true */
    private Boolean shouldStartTeaching() {
        // A null keyFuncEnabled counts as false, so the result is true only when key functions are
        // enabled and the selected function is not APP_PHOTO_VIDEO.
        return BooleanUtils.orDefault(bleViewModel.keyFuncEnabled.getValue(), false)
                && bleViewModel.keyFunc.getValue() != KeyFunc.APP_PHOTO_VIDEO;
    }

    private void onTrackingStateChanged(Integer state) {
        FaceTrackingViewModel vm = cameraTrack.getSelfieViewModel();
        // Tracking locked onto the selfie face never reaches the teaching flow.
        if (vm.isSelfieMode())
            return;
        // Only state 1 counts as tracking; every other value passes false.
        setTracking(state == 1);
    }

    private void onCameraModeChanged(CameraMode cameraMode) {
        if (cameraMode == CameraMode.story) {
            // Entering story mode waits 100 ms, with this controller given as the lifecycle owner,
            // before triggering STORY_OPERATOR; other modes trigger nothing.
            RxTimerHelper.delay(100L, this, this::triggerStoryOperator);
        }
    }

    /*
     * 功能：设置跟随状态。
     * 参数说明：tracking 当前跟随状态。
     * 返回结果：无返回值。
     */
    public final void setTracking(boolean tracking) {
        // With no teaching page open, starting tracking requests the AUTO_TRACK guide instead of
        // recording the state; e.g. page null and tracking true goes to triggerFunction, while
        // page null and tracking false, or any open page, goes to setTracking.
        TeachingPage page = teachingViewModel.getPage().getValue();
        if (page == null && tracking) {
            triggerFunction(FunctionType.AUTO_TRACK);
        } else {
            teachingViewModel.setTracking(tracking);
        }
    }

    /*
     * 功能：与 {@link #observedSources} 搭配，追踪 LiveData 并在释放时移除观察者。
     * 参数说明：source 待观察的数据源；observer 对应观察回调。
     * 返回结果：无返回值。
     */
    public final <T> void observeAndTrack(LiveData<T> source, Observer<T> observer) {
        // The observer is attached to the LiveData returned by
        // LiveDataHelper.distinctUntilChanged, while the original source is what observedSources
        // records.
        LiveDataHelper.distinctUntilChanged(source, true).observe(this, observer);
        observedSources.add(source);
    }

    /*
     * 功能：批量取消全部已追踪 LiveData 的观察。
     * 参数说明：无。
     * 返回结果：无返回值。
     */
    public final void removeAllObservers() {
        // Sources stay in observedSources after this call, so a later registerTriggers appends to
        // the same list.
        observedSources.forEach(this::removeObservers);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        // Every observer registered with this controller follows the owner's lifecycle through
        // this delegation.
        return owner.getLifecycle();
    }

    /*
     * 功能：根据功能类型获取教学模式，存在时发送对应教学事件。
     * 参数说明：type 触发的功能类型。
     * 返回结果：无返回值。
     */
    public final void triggerFunction(FunctionType type) {
        Logger.debug("checkTriggerFunction %s", type);
        TeachingMode teachingMode = teachingViewModel.getModeForFunction(type);
        // A null mode from getModeForFunction posts nothing, so no dialog opens.
        if (teachingMode != null) {
            cameraUiViewModel.teachingEvent.setValue(teachingMode);
        }
    }

    /**
     * 返回教学事件流。
     */
    public LiveData<TeachingEvent> getTeachingEvents() {
        return teachingViewModel.getEvents();
    }

    /*
     * 功能：监听设备、蓝牙、相机等数据，以驱动教学状态机。
     * 参数说明：无。
     * 返回结果：无返回值。
     */
    public final void observeViewModels() {
        //连接设备更新时触发
        bleViewModel.stabilizerData.observe(this, this::onStabilizerChanged);
        //初次进入提示页
        LiveDataHelper.combineAllTrue(
                null,
                null,
                cameraUiViewModel.hdrEnabled,
                teachingViewModel.getInstallPromptState())
                .observe(this, this::onFirstTeachingRequested);
        //控制按钮显示隐藏
        teachingViewModel.getGuideData().observe(this, this::onTeachingGuideChanged);

        // The trigger resource and story function follow the same non-null-to-flag pattern as the
        // guide data above.
        teachingViewModel.getTriggerResource().observe(this, this::onTeachingRecordChanged);

        teachingViewModel.getStoryFunction().observe(this, this::onTeachingDataChanged);

        // This is the single consumer of teachingEvent in this class: FIRST from the prompt and
        // every triggerFunction result arrive here.
        cameraUiViewModel.teachingEvent.observe(this, this::onTeachingModeChanged);
        // The shouldStartTeaching result is recomputed from keyFuncEnabled and keyFunc and passed
        // to setSkipSwitchModeTeaching.
        LiveDataHelper.combineWithInit(null, this::shouldStartTeaching,
                bleViewModel.keyFuncEnabled, bleViewModel.keyFunc)
                .observe(this, teachingViewModel::setSkipSwitchModeTeaching);

        // Tracking state comes from the selfie view model held by cameraTrack.
        cameraTrack.getSelfieViewModel().trackingStateLive.observe(this, this::onTrackingStateChanged);
    }

    /*
     * 功能：注册方向、镜头、模式等触发功能监听，确保教学可以被主动激活。
     * 参数说明：无。
     * 返回结果：无返回值。
     */
    public final void registerTriggers() {
        // A function whose name appears in getInstalledFunctionNames gets no trigger observer;
        // names are compared by FunctionType.name().
        List<String> installedFunctions = teachingViewModel.getInstalledFunctionNames();
        if (!installedFunctions.contains(FunctionType.SWITCH_ORIENTATION.name())) {
            observeAndTrack(cameraUiViewModel.getRotation(), this::triggerSwitchOrientation);
        }
        if (!installedFunctions.contains(FunctionType.STORY_OPERATOR.name())) {
            observeAndTrack(cameraViewModel.getCameraModeData(), this::onCameraModeChanged);
        }
        if (!installedFunctions.contains(FunctionType.SWITCH_LENS.name())) {
            observeAndTrack(cameraViewModel.lens.getLensIndexData(), this::triggerSwitchLens);
        }
    }

}
