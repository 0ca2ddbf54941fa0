/*
 * Runs the camera screen: it fetches the shared view models, builds the controllers and the
 * data-bound layout, and then reacts to their LiveData, to taps and to gimbal key commands. Key
 * commands reach the ShortcutController through dispatchKeyCommand, but only while the fragment is
 * resumed. handleKey and handleKeyValue send each command to a handler that closes open panels and
 * then changes zoom, lens or mode. Picking an entry on the mode switch asks the mode selector for
 * that mode, and each mode the camera view model publishes reaches onCameraModeChanged, which
 * swaps the mode fragment and its guide. Set-up has to run as onAttach and then onBindingCreated,
 * because the observers read controllers that initControllers builds. Rotation goes from the
 * orientation listener into the settings view model and comes back through onRotationChanged into
 * the layout and rotation code.
 */
package com.dorratec.cama.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.location.Location;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import camera.guide.CameraGuideController2;

import app.filter.LiveViewModel;

import app.theme.FragmentRefreshable;
import app.theme.ThemeResourceHelper;

import app.camera.params.FpsSizeSetting;

import com.dorratec.accountcore.data.database.model.UserInfo;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.cameratrack.GestureTipsDialogFragment;
import com.dorratec.cama.camera.data.CameraGuideData;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.CameraModeGuide;
import com.dorratec.cama.camera.data.CameraState;
import com.dorratec.cama.camera.data.CountDownTime;
import com.dorratec.cama.camera.data.DelayInterval;
import com.dorratec.cama.camera.data.PanoramaSate;
import com.dorratec.cama.camera.data.StoryState;
import com.dorratec.cama.camera.dialog.DemonstrationVideoDialog;
import com.dorratec.cama.camera.dialog.MControlDialogFragment;
import com.dorratec.cama.camera.dialog.MotorCalibrationFragment;
import com.dorratec.cama.camera.dialog.MotorCalibrationNoticeFragment;
import com.dorratec.cama.camera.dialog.RemindDialogFragment;
import com.dorratec.cama.camera.dialog.ResolutionDialogFragment;
import com.dorratec.cama.camera.dialog.TrimmingDialogFragment;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;
import com.dorratec.cama.camera.mode.CameraModeSwitcher;
import com.dorratec.cama.camera.sleep.CameraSleep;
import com.dorratec.cama.camera.smartshoot.SmartShootMainFragment;
import com.dorratec.cama.camera.story.track.StoryTrackViewModel;
import com.dorratec.cama.camera.teach.data.TeachingEvent;
import com.dorratec.cama.camera.video.IntelligentTakeViewModel;
import com.dorratec.cama.camera.widget.CameraActionView;
import com.dorratec.cama.data.api.entity.SmartIntelligentRecommendEntity;
import com.dorratec.cama.data.me.remote.PrimeManager;
import com.dorratec.cama.utils.ResourceUrls;
import com.dorratec.cama.utils.ViewHelper;
import com.dorratec.camera.parameter.preview.PreviewAfMode;
import com.dorratec.common.util.Windows;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.RxTimerHelper;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.common.viewmodel.DeviceViewModel;
import com.dorratec.component.dialogfragment.BaseCommonDialogFragment;
import com.dorratec.image.Images;
import com.dorratec.permission.Permission;
import com.dorratec.protocol.message.bl.keyfunc.KeyFunc;
import com.dorratec.ui.ConfirmDialog;

import app.parameter.ParameterInfo;

import mode.ModeHandler;

import app.databinding.CameraStabilizerStateBinding;
import app.databinding.CameraFragBinding;

import app.camera.remote.CameraUiBinder;

import java.util.Arrays;
import java.util.stream.IntStream;

import app.fenritix.FenriTixViewModel;

import app.ui.OrientationListener;

import analytics2.CrashlyticsLogger;

import app.text.LocalizedStrings;

import resources.ResourceUtils;

import app.camera3.BleEventObserver;
import panorama.CameraEventController;
import app.camera3.CameraModeUtils;
import app.camera3.ShortcutController;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import app.camera3.ViewDeselectOnDismiss;
import panorama.DisplayUtils;
import app.camera3.PanoramaController;
import app.camera3.RecordingObserver;
import panorama.OverlayController;
import app.camera3.PhotoSaveObserver;
import app.camera3.IconResolver;
import panorama.ShootSessionManager;
import panorama.StatusBarManager;

import app.gesture.StoryViewModel;

import app.camera.track.CameraTrackController;
import app.camera.track.GestureViewModel;
import app.camera.track.GestureOptionPopup;

import remind.RemindViewModel;

import app.camera.ui2.TeachingController;

import app.util3.ExifHelper;

import account.login.LoginViewModel;

import app.observers.ShootConfig;

import app.camera.ui.DipUIData;

import util.BooleanUtils;
import util.IntUtils;

import pellebex.CameraParamLogger;

import sdk.DeviceSdk;

import logging.Logger;

/**
 * 相机页
 */
public class CameraFragment extends BaseCameraFragment implements FragmentRefreshable {

    /**
     * Click target for the layout, set into the binding in onBindingCreated. It is also called
     * directly to open the device dialog, toggle recording or leave the screen when permissions
     * are missing.
     */
    public CameraCallback cameraCallback;

    /**
     * Created in initListeners and enabled in resumeCamera. It is disabled in onPause and while a
     * story is past its list state, and it passes each reported rotation to setRotation.
     */
    public OrientationListener orientationListener;

    /**
     * Activity-scoped, so its mode, zoom, lens, focus and recording state are shared with other
     * fragments of the same activity; most handlers read the current mode from it.
     */
    public CameraViewModel cameraViewModel;

    /**
     * Activity-scoped holder of rotation, screen sides, one-shot dialog triggers and panel state;
     * triggerDismiss is called at the start of most key handlers so open panels close before the
     * command acts.
     */
    public CameraViewModel2 settingsViewModel;

    public StoryViewModel storyViewModel;

    public StoryTrackViewModel trackViewModel;

    public BleViewModel bleViewModel;

    public LiveViewModel sceneViewModel;

    public DynamicZoomViewModel dynamicZoomViewModel;

    public IntelligentTakeViewModel intelligentTakeViewModel;

    public FenriTixViewModel smartShootViewModel;

    public RemindViewModel motorViewModel;

    /**
     * Built in initControllers. It resolves the lens index and mode that a key command targets,
     * and it decides whether lens switching is allowed.
     */
    public ShortcutController keyHandler;

    public CameraSleep cameraSleep;

    public OverlayController overlayController;

    /**
     * Tracking controller built in initControllers. Its LiveData feed the anchor, track rect and
     * gesture-hint callbacks, and its mode view model holds the gesture-control state that several
     * handlers toggle.
     */
    public CameraTrackController recordManager;

    public ShootConfig shootConfig;

    public CameraModeSwitcher modeSwitcher;

    public PanoramaController captureController;

    public TeachingController shootController;

    /**
     * Unlike the other view models, this one is scoped to the fragment rather than the activity
     * (see onAttach).
     */
    public DeviceViewModel deviceViewModel;

    public LoginViewModel userViewModel;

    public CameraFragBinding binding;

    /**
     * Built first in initControllers because the overlay, guide and event controllers take its
     * camera view model; polling starts in resumeCamera and stops in onPause and again in onStop.
     */
    public CameraUiBinder cameraController;

    /**
     * Pending timer that hides the lock indicator. It is cancelled before each restart and on
     * destroy, so at most one is pending.
     */
    public RxTimerHelper.DisposableHolder hideTask;

    /**
     * Sends each command to its handler and returns whether it was handled. Commands without their
     * own case fall through to handleModeKey, which returns false for anything that is not a mode
     * command.
     */
    @Override
    public boolean handleKey(@NonNull KeyCommand command) {
        switch (command) {
        case ALBUM_QUIT:
        case ALBUM_SWITCH:
        case ALBUM_OPEN:
            return handleAlbumKey(command);
        case AUTO_FOCUS:
            return handleAutoFocus(command);
        case ZOOM_IN_START:
        case ZOOM_IN_STOP:
            return handleZoomInKey(command);
        case ZOOM_OUT_START:
        case ZOOM_OUT_STOP:
            return handleZoomOutKey(command);
        case PREVIOUS_LENS:
        case NEXT_LENS:
        case FRONT_LENS:
        case BACK_LENS:
            return handleLensSwitch(command);
        case CUSTOM_MENU_SWITCH:
        case CUSTOM_MENU_OPEN:
            return handleCustomMenu();
        case VIDEO_PARAMS:
            return handleVideoParamsKey();
        case SWITCH_CAPTURE_MODE:
            return handleCaptureModeKey();
        case SMART_SWITCH:
        case SMART_QUIT:
        case SMART_OPEN:
            return handleSmartKey(command);
        case SHOT_VIDEO:
        case SHOT_PHOTO:
            return handleShotKey(command);
        case TRACKING_SWITCH:
        case TRACKING_QUIT:
        case TRACKING_OPEN:
            return handleTrackingKey();
        default:
            return handleModeKey(command);
        }
    }

    @Override
    public boolean handleKeyValue(@NonNull KeyCommand command, @NonNull Object param) {
        // Only the zoom wheel carries a value. A value that is not a Float, or any other command,
        // returns false.
        switch (command) {
        case ZOOM_SCROLL_WHEEL:
            if (param instanceof Float) {
                return handleZoomScroll((Float) param);
            }
            break;
        }
        return false;
    }

    @Override
    public boolean dispatchKeyCommand(@NonNull KeyCommand command) {
        // Commands are refused while the fragment is not resumed, so a paused or stopped camera
        // screen does not act on them.
        if (!isResumed()) {
            return false;
        }
        return keyHandler.dispatch(command);
    }

    @Override
    public KeyCommand[] getKeyCommands() {
        return ShortcutController.SUPPORTED_COMMANDS;
    }

    /**
     * Every album command closes open panels first. Quit stops there and reports unhandled, while
     * open and switch tap the album thumbnail as a user would.
     */
    public final boolean handleAlbumKey(KeyCommand command) {
        settingsViewModel.triggerDismiss();
        if (command == KeyCommand.ALBUM_OPEN || command == KeyCommand.ALBUM_SWITCH) {
            binding.photoBackground.performClick();
            return true;
        }
        return false;
    }

    /**
     * Moves zoom by a share of the full zoom span, multiplied by the zoom speed index plus one; a
     * null speed counts as index 0. Example: range 1 to 10, progress 0.02 and speed index 1 give
     * the current zoom plus 9 × 0.02 × 2 = 0.36. It always reports handled.
     */
    public final boolean handleZoomScroll(float progress) {
        settingsViewModel.triggerDismiss();
        Range<Float> zoomRange = cameraViewModel.zoom.getZoomRange();
        float currentZoom = cameraViewModel.zoom.getZoom();
        int currentZoomIndex = IntUtils.getOrDefault(cameraViewModel.zoom.getZoomSpeed().getValue(), 0);
        float targetZoom =
            currentZoom + ((zoomRange.getUpper() - zoomRange.getLower()) * progress) *
                (currentZoomIndex + 1);
        boolean isZoomSent = cameraViewModel.zoom.setZoom(targetZoom);
        settingsViewModel.showZoomBar(true);
        // When setZoom reports the value was not sent, the zoom bar is resynced from the camera's
        // actual state, so it does not keep showing the rejected target.
        if (!isZoomSent) {
            settingsViewModel.syncZoom(cameraController.isEnabledFlag(), cameraViewModel.getCameraMode());
        }
        return true;
    }

    /**
     * Start begins a continuous zoom in with the first flag set, and stop ends any continuous zoom
     * by clearing both flags. Other commands return false without touching zoom or panels.
     */
    public final boolean handleZoomInKey(KeyCommand command) {
        boolean isZoomIn = false;
        if (command == KeyCommand.ZOOM_IN_START) {
            cameraViewModel.zoom.zoomContinuous(true, false);
            isZoomIn = true;
        } else if (command == KeyCommand.ZOOM_IN_STOP) {
            cameraViewModel.zoom.zoomContinuous(false, false);
            isZoomIn = true;
        }
        if (isZoomIn) {
            settingsViewModel.triggerDismiss();
            settingsViewModel.showZoomBar(true);
        }
        return isZoomIn;
    }

    /**
     * Start zooms out continuously with the second flag set, and stop clears both flags. The zoom
     * bar is shown for either one; any other command returns false.
     */
    public final boolean handleZoomOutKey(KeyCommand command) {
        boolean isZoomOut = false;
        if (command == KeyCommand.ZOOM_OUT_START) {
            cameraViewModel.zoom.zoomContinuous(false, true);
            isZoomOut = true;
        } else if (command == KeyCommand.ZOOM_OUT_STOP) {
            cameraViewModel.zoom.zoomContinuous(false, false);
            isZoomOut = true;
        }
        if (isZoomOut) {
            settingsViewModel.showZoomBar(true);
        }
        return isZoomOut;
    }

    /**
     * The command is not inspected: any auto-focus key switches the preview to continuous video
     * autofocus and reports handled.
     */
    public final boolean handleAutoFocus(KeyCommand command) {
        cameraViewModel.focus.setAfMode(PreviewAfMode.AfMode.AF_CONTINUE_VIDEO);
        return true;
    }

    /**
     * The ShortcutController maps the command to a lens index. If that index is already active,
     * nothing changes and the key reports unhandled.
     */
    public final boolean handleLensSwitch(KeyCommand command) {
        settingsViewModel.triggerDismiss();
        int targetLensFacing = keyHandler.resolveLensValue(command);
        if (targetLensFacing != cameraViewModel.lens.getLensIndex()) {
            cameraViewModel.lens.setLensIndex(targetLensFacing);
            return true;
        }
        return false;
    }

    /**
     * The dialog is shown through the current mode handler. With no active mode it is built but
     * never shown, and the key still reports handled.
     */
    public final boolean handleCustomMenu() {
        settingsViewModel.triggerDismiss();
        MControlDialogFragment dialogFragment = MControlDialogFragment.newInstance();
        modeSwitcher.findMode()
            .ifPresent((mode) -> mode.showDialog(getChildFragmentManager(), dialogFragment));
        return true;
    }

    public final boolean handleVideoParamsKey() {
        settingsViewModel.triggerDismiss();
        modeSwitcher.findMode().ifPresent((mode) -> mode.showRotatedDialog(this, ResolutionDialogFragment.newInstance()));
        return true;
    }

    /**
     * Toggles between the video and photo families: any mode that CameraModeUtils counts as video
     * goes to photograph, and every other mode goes to video. The change is made only by moving
     * the mode switch selection.
     */
    public final boolean handleCaptureModeKey() {
        settingsViewModel.triggerDismiss();
        CameraMode nextMode = null;
        CameraMode mode = cameraViewModel.getCameraMode();
        if (CameraModeUtils.isVideo(mode)) {
            nextMode = CameraMode.photograph;
        } else {
            nextMode = CameraMode.video;
        }
        if (mode == nextMode) {
            return false;
        }
        selectMode(nextMode);
        return true;
    }

    /**
     * Open and switch move to story mode and return false when it is already active. Quit only
     * closes panels and still reports handled.
     */
    public final boolean handleSmartKey(KeyCommand command) {
        settingsViewModel.triggerDismiss();
        if (command == KeyCommand.SMART_OPEN || command == KeyCommand.SMART_SWITCH) {
            CameraMode nextMode = CameraMode.story;
            if (cameraViewModel.getCameraMode() == nextMode) {
                return false;
            }
            selectMode(nextMode);
        }
        return true;
    }

    /**
     * Photo keys always press the action button. A video key presses it only when the current mode
     * is not a still-photo mode; for example, SHOT_VIDEO in photograph mode returns false and
     * leaves the button alone.
     */
    public final boolean handleShotKey(KeyCommand command) {
        settingsViewModel.triggerDismiss();
        boolean isVideo = !CameraModeUtils.isStillPhoto(cameraViewModel.getCameraMode());
        if (!(command == KeyCommand.SHOT_VIDEO && !isVideo)) {
            binding.actionView.performClick();
            return true;
        }
        return false;
    }

    /**
     * Fallback for commands without their own case. Anything outside MODE_COMMANDS returns false
     * before panels are dismissed, so unrelated keys leave the screen untouched.
     */
    public final boolean handleModeKey(KeyCommand command) {
        if (!containsKeyIn(ShortcutController.MODE_COMMANDS, command)) {
            return false;
        }
        settingsViewModel.triggerDismiss();
        CameraMode mode = keyHandler.resolveMode(command);
        if (cameraViewModel.getCameraMode() == mode) {
            return false;
        }
        selectMode(mode);
        return true;
    }

    /**
     * Switch, quit and open all do the same thing: they pass the tracking button to the track
     * controller as if it had been tapped.
     */
    public final boolean handleTrackingKey() {
        settingsViewModel.triggerDismiss();
        recordManager.onTrackAreaViewSelected(binding.trackingButton);
        return true;
    }

    /**
     * View models are fetched here, before the binding exists, because onBindingCreated binds them
     * into the layout and every later step reads them. All of them except DeviceViewModel come
     * from the activity's provider and are shared across its fragments.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FragmentActivity activity = requireActivity();
        ViewModelProvider provider = new ViewModelProvider(activity);
        ViewModelProvider provider2 = new ViewModelProvider(this);
        cameraViewModel = provider.get(CameraViewModel.class);
        storyViewModel = provider.get(StoryViewModel.class);
        trackViewModel = provider.get(StoryTrackViewModel.class);
        settingsViewModel = provider.get(CameraViewModel2.class);
		bleViewModel = provider.get(BleViewModel.class);
        motorViewModel = provider.get(RemindViewModel.class);
        deviceViewModel = provider2.get(DeviceViewModel.class);
        sceneViewModel = provider.get(LiveViewModel.class);
        dynamicZoomViewModel = provider.get(DynamicZoomViewModel.class);
        shootConfig = provider.get(ShootConfig.class);
        intelligentTakeViewModel = provider.get(IntelligentTakeViewModel.class);
        smartShootViewModel = provider.get(FenriTixViewModel.class);
        userViewModel = provider.get(LoginViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.camera_frag;
    }

    /**
     * The order of set-up matters. Layout and listeners come before the controllers, and the
     * controllers come before the observers, because the observe steps read recordManager,
     * shootController and cameraController, and onStoryStateChanged uses the orientation listener
     * made in initListeners.
     */
    @Override
    public void onBindingCreated(ViewDataBinding bind) {
        super.onBindingCreated(bind);
        this.binding = (CameraFragBinding) bind;
        // refresh needs the binding assigned just above.
        refresh();
        modeSwitcher = CameraModeSwitcher.getInstance();
        binding.setExposureModel(cameraViewModel);
        binding.setFocusModel(settingsViewModel);
        binding.setGestureModel(storyViewModel);
        binding.setStoryTrackModel(trackViewModel);
		binding.setBleViewModel(bleViewModel);
		binding.setBleEventModel(bleEventViewModel);
        binding.setDeviceViewModel(deviceViewModel);
        // The callback is created before it is set into the binding, so click expressions in the
        // layout have a target from the first bind.
        cameraCallback = new CameraCallback();
        binding.setCameraCallback(cameraCallback);
        binding.setFilterModel(sceneViewModel);
        binding.setDynamicZoomViewModel(dynamicZoomViewModel);
        binding.setIntelligentTakeViewModel(intelligentTakeViewModel);
        binding.setCameraSettingModel(smartShootViewModel);
        CameraParamLogger.logInitInfo(binding.cameraPreview);
        setupLayout();
        initListeners();
        initControllers();
        initSdk();
        observeState();
        observeSettings();
        observeCamera();
        observeRemoteControl();
        observeAccount();
        observeConnection();
        // Posted so rotation is restored after the first layout pass; restoreRotation checks
        // isAdded again because the fragment may be gone by then.
        binding.actionView.post(this::restoreRotation);
        // Opened to scan (home's Connect, or its camera button with no gimbal): the device dialog opens.
        if (requireActivity().getIntent().getBooleanExtra("needScan", false)) {
            // Also posted, so the device dialog opens only after the views above are laid out.
            binding.actionView.post(cameraCallback::onBluetoothClick);
        }
    }

    /**
     * Measures the screen once and stores its long and short sides for the later layout
     * arithmetic. It then binds the preview to this lifecycle and to the camera view model, and
     * lays the mode switch across the short side. Example: a 1080 × 2400 screen gives width 1080
     * and a half of 540, so the switch moves 540 px minus 50 dp right and 540 px minus 25 dp down.
     */
    public final void setupLayout() {
        shootConfig.attach(requireActivity());
        Size size = Windows.getScreenSize(requireContext());
        int min = Math.min(size.getWidth(), size.getHeight());
        int max = Math.max(size.getWidth(), size.getHeight());
        settingsViewModel.screenLongSide = max;
        settingsViewModel.screenShortSide = min;
        binding.cameraPreview.bindLifecycle(getLifecycle());
        cameraViewModel.bindPreview(binding.cameraPreview);
        ViewGroup.LayoutParams layoutParams = binding.modeSwitch.getLayoutParams();
        layoutParams.width = min;
        binding.modeSwitch.setLayoutParams(layoutParams);
        View modeSwitch = binding.modeSwitch;
        float halfWidth = min * 1.0F / 2.0F;
        modeSwitch.setTranslationX(halfWidth - DensityUtils.dpToPx(50.0F));
        binding.modeSwitch.setTranslationY(halfWidth - DensityUtils.dpToPx(25.0F));
        // Entries have to be set before selectMode, which looks up the current mode's index in
        // this list.
        binding.modeSwitch.setData(cameraViewModel.getModeItems(requireContext()));
        settingsViewModel.setRotation(3);
        selectMode(cameraViewModel.getCameraMode());
    }

    /**
     * Construction follows the dependencies. CameraUiBinder comes first because several
     * controllers take its camera view model. OverlayController comes next because the guide,
     * track and event controllers take it. The track controller follows, and its selfie and mode
     * view models feed the key handler. Controllers that no field keeps get the view lifecycle
     * owner and are not referenced again here.
     */
    public final void initControllers() {
        CameraUiBinder uiBinder = cameraController = new CameraUiBinder(this, getViewLifecycleOwner(),
            cameraViewModel, settingsViewModel, bleViewModel, sceneViewModel, deviceViewModel);
        binding.setPreviewModel(uiBinder.getCameraViewModel());
        OverlayController overlay = overlayController = new OverlayController(this, getViewLifecycleOwner(), binding,
            cameraViewModel, settingsViewModel, sceneViewModel, bleViewModel, dynamicZoomViewModel,
            cameraController.getCameraViewModel(), storyViewModel);
        new CameraGuideController2(this, binding, overlay, getViewLifecycleOwner(), settingsViewModel,
            dynamicZoomViewModel, bleViewModel, storyViewModel, cameraController.getCameraViewModel());
        CameraTrackController trackController = recordManager = new CameraTrackController(this,
            getViewLifecycleOwner(), cameraViewModel, settingsViewModel, bleViewModel, binding.trackOverlay,
            overlayController);
        binding.setRecordModel(trackController.getSelfieViewModel());
        binding.setModeModel(recordManager.getModeViewModel());
        keyHandler = new ShortcutController(this, cameraViewModel, storyViewModel, recordManager.getSelfieViewModel(),
            recordManager.getModeViewModel(), sceneViewModel);
        StatusBarManager statusBarManager = new StatusBarManager(this, getViewLifecycleOwner(), bleViewModel);
        binding.setBottomModel(statusBarManager.state);
        statusBarManager.start();
        captureController = new PanoramaController(this, getViewLifecycleOwner(), recordManager, cameraViewModel,
            settingsViewModel, bleViewModel, motorViewModel);
        new RecordingObserver(getViewLifecycleOwner(), cameraViewModel, settingsViewModel);
        new CameraEventController(this, getViewLifecycleOwner(), cameraViewModel, settingsViewModel, bleViewModel,
            cameraController.getCameraViewModel(), overlayController);
        new PhotoSaveObserver(getViewLifecycleOwner(), recordManager, cameraViewModel, settingsViewModel);
        new BleEventObserver(getViewLifecycleOwner(), overlayController, bleViewModel);
        shootController = new TeachingController(this, getViewLifecycleOwner(), bleViewModel, settingsViewModel,
            cameraViewModel, recordManager);
        cameraSleep = new CameraSleep(this, getViewLifecycleOwner(), cameraViewModel, settingsViewModel,
            bleEventViewModel, sceneViewModel);
    }

    /**
     * Clears the remembered device serial each time the view is created. The SDK theme is
     * refreshed only when isSmoothXsReady reports true.
     */
    public void initSdk() {
        DeviceSdk sdk = DeviceSdk.Holder.INSTANCE;
        sdk.clearCurrentSn();
        if (sdk.isSmoothXsReady()) {
            sdk.refreshTheme();
        }
    }

    /**
     * Registers observers for rotation, the album thumbnail, messages, countdown, time-lapse
     * settings and the dialog triggers. Each is tied to getViewLifecycleOwner, so it stops with
     * the view.
     */
    public final void observeSettings() {
        settingsViewModel.getRotation().observe(getViewLifecycleOwner(), this::onRotationChanged);
        settingsViewModel.savedUri.observe(getViewLifecycleOwner(), this::updateAlbumThumbnail);
        cameraViewModel.getToastMessage().observe(getViewLifecycleOwner(), this::onToastRequested);
        bleViewModel.toastMessage.observe(getViewLifecycleOwner(), this::onTipRequested);
		shootConfig.warningMessage.observe(getViewLifecycleOwner(), this::onWarningRequested);
        settingsViewModel.toastMessage.observe(getViewLifecycleOwner(), this::onRotationToast);
        settingsViewModel.countdownSeconds.observe(getViewLifecycleOwner(), this::onCountDownChanged);
        cameraViewModel.getCountingDown().observe(getViewLifecycleOwner(), this::onHintVisibilityChanged);
        cameraViewModel.recordSizeModel.getRecordSizeLive().observe(getViewLifecycleOwner(), this::onDelayVideoChanged);
        cameraViewModel.getIntervalLiveData().observe(getViewLifecycleOwner(), this::onDelayIntervalChanged);
        motorViewModel.visible.observe(getViewLifecycleOwner(), this::onRemindChanged);
        settingsViewModel.showTrimming.observe(getViewLifecycleOwner(), this::onTrimmingRequested);
        // Both tap events and showTrimming are written back to false by their handlers. Without
        // that, LiveData would replay the last true value to a new observer and open the dialogs
        // again.
        settingsViewModel.firstTapEvent.observe(
            getViewLifecycleOwner(),
            this::onMotorNoticeRequested
        );
        settingsViewModel.secondTapEvent.observe(
            getViewLifecycleOwner(),
            this::onMotorCalibrationRequested
        );
        settingsViewModel.label.observe(getViewLifecycleOwner(), this::onTitleChanged);
        settingsViewModel.selectRectRed.observe(getViewLifecycleOwner(), this::onSelectRectChanged);
        settingsViewModel.keysLocked.observe(getViewLifecycleOwner(), this::onLockToggled);
        settingsViewModel.getModeGuide().observe(getViewLifecycleOwner(), this::onGuideChanged);
    }

    /**
     * Registers observers for mode, capture status, story, tracking, microphone, dolly zoom,
     * templates and account. It also moves the mode switch to photograph when another mode is
     * current at the time of registration.
     */
    public final void observeState() {
        cameraViewModel.getCameraModeData().observe(getViewLifecycleOwner(), this::onCameraModeChanged);
        cameraViewModel.getStatus().observe(getViewLifecycleOwner(), this::onShootCountChanged);
        storyViewModel.getStoryStateLiveData().observe(getViewLifecycleOwner(), this::onStoryStateChanged);
        recordManager.trackStarted.observe(getViewLifecycleOwner(), this::onAnchorChanged);
        recordManager.trackRect.observe(getViewLifecycleOwner(), this::onFocusRectChanged);
        recordManager.gestureHint.observe(getViewLifecycleOwner(), this::onPanoramaToggled);
        recordManager.getModeViewModel().getGestureControl().observe(getViewLifecycleOwner(), this::onCountDownReset);
        if (cameraViewModel.getCameraMode() != CameraMode.photograph) {
            // selectMode only moves the switch's selected index.
            selectMode(CameraMode.photograph);
        }
        shootController.getTeachingEvents().observe(getViewLifecycleOwner(), this::handleTeachingEvent);
		shootConfig.micEnabled.observe(getViewLifecycleOwner(), (enabled) -> {});
		shootConfig.micGain.observe(getViewLifecycleOwner(), this::applyMicGain);
		shootConfig.micDisconnected.observe(getViewLifecycleOwner(), this::onMicDisconnected);
        dynamicZoomViewModel.countdownFinished.observe(getViewLifecycleOwner(), this::onTimerFinished);
        dynamicZoomViewModel.zoomProgress.observe(getViewLifecycleOwner(), this::onDollyZoomProgress);
        // Template mode and the template list type both call updateTemplateState, so a change in
        // either one recomputes the camera's template state from both values.
        smartShootViewModel.getFenriTixMode().observe(getViewLifecycleOwner(), (show) -> {
            updateTemplateState();
        });
        intelligentTakeViewModel.getTemplateListType().observe(
            getViewLifecycleOwner(),
            this::onTemplateListType
        );
        smartShootViewModel.getSampleLoaded()
            .observe(getViewLifecycleOwner(), this::onVideoModeRequested);
        cameraViewModel.experiment.getEnabled().observe(getViewLifecycleOwner(), CameraFragment::logExperimentState);
        settingsViewModel.getFpsDefaultFlag().observe(getViewLifecycleOwner(), this::onLockChanged);
        userViewModel.getUserInfo()
            .observe(getViewLifecycleOwner(), CameraFragment::requestPrimeForUser);
        cameraViewModel.getManualMode().observe(getViewLifecycleOwner(), this::updateSettingsIcon);
        cameraViewModel.getLocationData()
            .observe(getViewLifecycleOwner(), CameraFragment::logLocation);
    }

    public final void observeRemoteControl() {
        cameraController.getCameraViewModel().remoteEnabled.observe(getViewLifecycleOwner(), this::onRemoteControlChanged);
    }

    public final void observeConnection() {
        bleViewModel.connected.observe(getViewLifecycleOwner(), this::onConnectionChanged);
    }

    /**
     * Registers observers for gimbal key functions, calibration progress, theme and template
     * visibility, plus a one-shot connection observer.
     */
    public final void observeAccount() {
        bleViewModel.keyFunc.observe(getViewLifecycleOwner(), this::onKeyFunc);
        bleViewModel.calibrationProgress.observe(getViewLifecycleOwner(), this::onCalibrationProgress);
        bleViewModel.cameraTheme.observe(getViewLifecycleOwner(), (theme) -> refreshTheme());
        // One-shot observer: the first true value calls onDeviceConnected and then removes this
        // observer, while null and false are ignored. observeConnection keeps a separate observer
        // on the same LiveData that runs on every change.
        bleViewModel.connected.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean connected) {
                if (!BooleanUtils.getOrDefault(connected, false)) {
                    return;
                }
                cameraViewModel.onDeviceConnected();
                bleViewModel.connected.removeObserver(this);
            }
        });
        settingsViewModel.templateShown.observe(getViewLifecycleOwner(), this::onShowTemplateToggled);
    }

    public final void observeCamera() {
        cameraViewModel.flash.supportedModes.observe(getViewLifecycleOwner(), (params) -> {});
        cameraViewModel.flash.getFlashMode().observe(getViewLifecycleOwner(), this::onFlashModeChanged);
        cameraViewModel.getFlashEnabled().observe(getViewLifecycleOwner(), (enable) -> {});
        cameraViewModel.audio.getLeftVolume().observe(getViewLifecycleOwner(), this::onVoiceLevelChanged);
        cameraViewModel.zoom.getZoomData().observe(getViewLifecycleOwner(), this::onZoomChanged);
        settingsViewModel.getUserControl()
            .observe(getViewLifecycleOwner(), this::onPreviewToggled);
        cameraViewModel.session.getCameraStateLive().observe(getViewLifecycleOwner(), this::onCameraStateChanged);
        cameraViewModel.getRecordingState().observe(getViewLifecycleOwner(), this::onCaptureStateChanged);
        cameraViewModel.lens.getLensIndexData().observe(getViewLifecycleOwner(), this::onLensIndexChanged);
        cameraViewModel.session.getPreviewingLive().observe(getViewLifecycleOwner(), this::onRecordTimeChanged);
        cameraViewModel.recordSizeModel.getPreviewInfo().observe(getViewLifecycleOwner(), this::onExposureChanged);
        cameraViewModel.getAeLockData().observe(getViewLifecycleOwner(), this::onAeLockChanged);
        cameraViewModel.afLocked.observe(getViewLifecycleOwner(), this::onAfLockChanged);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initListeners() {
        binding.modeSwitch.setOnSelectListener(this::onModeSelected);
        // The listener is only created here; resumeCamera enables it. Each rotation goes through
        // setRotation, which drops values equal to the current one.
        orientationListener = new OrientationListener(requireContext()) {
            @Override
            public void onRotationChanged(int rotation) {
                setRotation(rotation);
            }

        };
        // During a long press the empty view becomes clickable and the camera view model is told a
        // press is in progress; cancelling reverses both.
        binding.actionView.setLongPressListener(new CameraActionView.LongPressListener() {
            @Override
            public void onLongPressStart() {
                CrashlyticsLogger.log("click", "拍录长按");
                cameraViewModel.setLongPressing(true);
                binding.emptyView.setClickable(true);
            }

            @Override
            public void onCancel() {
                cameraViewModel.setLongPressing(false);
                binding.emptyView.setClickable(false);
            }
        });
    }

    @Override
    public void refresh() {
        // Returns without doing anything while detached, when getContext is null; otherwise it
        // reloads the device-return label.
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.deviceReturnText.setText(ResourceUtils.getString(context, R.string.device_return_center));
    }

    /**
     * Reloads each themed icon from the current state. The gesture icon comes from the gesture
     * mode and switch, the settings icon from manual mode, and the action, countdown and
     * mode-option icons from the current mode. The album background depends on whether a saved URI
     * exists. The stabilizer stub's binding is null until it is inflated, and its icon is skipped
     * then.
     */
    @Override
    public void refreshTheme() {
        GestureViewModel gestureViewModel = recordManager.getModeViewModel();
        binding.gestureButton.setImageDrawable(IconResolver.getGestureIcon(requireContext(),
            gestureViewModel.isGestureControl(), IntUtils.getOrDefault(gestureViewModel.getMode().getValue(), 0)));
        binding.beautyButton.setImageDrawable(ThemeResourceHelper.getDrawable(getContext(), R.drawable.ic_zf_xj_beauty));
        CameraStabilizerStateBinding stabilizerBinding = (CameraStabilizerStateBinding) binding.stabilizerStateStub.getBinding();
        if (stabilizerBinding != null) {
            stabilizerBinding.bluetoothIcon.setImageDrawable(
                ThemeResourceHelper.getDrawable(getContext(), R.drawable.ic_zf_xj_bluetooth));
        }
        if (Boolean.TRUE.equals(cameraViewModel.getManualMode().getValue())) {
            binding.cameraSetButton.setImageDrawable(
                ThemeResourceHelper.getDrawable(getContext(), R.drawable.ic_zf_xj_camera_set_m));
        } else {
            binding.cameraSetButton.setImageDrawable(
                ThemeResourceHelper.getDrawable(getContext(), R.drawable.ic_zf_xj_camera_set_a));
        }
        binding.actionView.setBackground(
            ThemeResourceHelper.getDrawable(getContext(), cameraViewModel.getCameraMode().getActionDrawableRes()));
        binding.countdownButton.setImageDrawable(
            ThemeResourceHelper.getDrawable(getContext(), cameraViewModel.getTimerMode().getDrawableRes()));
        binding.panoramaButton.setImageDrawable(
            ThemeResourceHelper.getDrawable(getContext(), cameraViewModel.getPanoramaState().getDrawableRes()));
        // This is the last assignment to panoramaButton, so the icon for the current mode and
        // delay type is the one that stays.
        binding.panoramaButton.setImageDrawable(ThemeResourceHelper.getDrawable(getContext(),
            settingsViewModel.getModeIconRes(cameraViewModel.getCameraMode(), bleViewModel.getDelayModeType())));
        // An empty or null saved URI selects the empty-album background.
        int albumBg = TextUtils.isEmpty(settingsViewModel.savedUri.getValue())
            ? R.drawable.ic_zf_xj_photo_album_noting : R.drawable.ic_zf_xj_photo_album;
        binding.photoBackground.setBackground(ThemeResourceHelper.getDrawable(getContext(), albumBg));
        binding.mainLayout.setBackgroundColor(ThemeResourceHelper.getColor(getContext(), R.color.camera_bg_color));
        binding.homeButton.setImageResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.ic_zf_xj_home));
        binding.beautyButton.setImageResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.ic_zf_xj_beauty));
        binding.settingButton.setImageResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.ic_zf_xj_set));
        binding.pointView.setBackgroundResource(
            ThemeResourceHelper.resolveDrawableResId(R.drawable.shape_camera_bottom_point));
        binding.scriptButton.setImageResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.ic_zf_xj_story));
        binding.flipButton.setImageResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.ic_zf_xj_lens_flip));
        binding.modeSwitch.applyTheme();
        super.refreshTheme();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCamera();
        StoryState state = storyViewModel.getStoryStateValue();
        // Immersive mode is skipped while a story is in review or moving from draft to review.
        if (state != StoryState.STORY_REVIEW && state != StoryState.STORY_DRAFT_TO_REVIEW) {
            StatusBarUtil.setImmersiveMode(requireActivity());
        }
        ParameterInfo.ParameterInfoBuilder builder = new ParameterInfo.ParameterInfoBuilder();
        // Portrait passes 2 and landscape passes 1 as the preview's orientation parameter.
        builder.setOrientation(!DisplayUtils.isLandscape(requireContext()) ? 2 : 1);
        builder.applyTo(binding.cameraPreview);
    }

    /**
     * Stops the polling, shoot session, tracking, Wi-Fi and BLE listening that resumeCamera
     * started, and hands the activity to shootConfig's pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        shootConfig.pause(requireActivity());
        cameraController.stop();
        ShootSessionManager.getInstance().stop();
        // The stabilizer binding exists only after its stub is inflated, so its animation is
        // cleared only then.
        if (binding.stabilizerStateStub.isInflated()) {
            overlayController.getStabilizerBinding().bluetoothIcon.clearAnimation();
        }
        // Mirrors the check in resumeCamera: the listener is left running only while a story is
        // past its list state, where onStoryStateChanged controls it.
        if (!CameraModeUtils.isStory(cameraViewModel.getCameraMode())
                || storyViewModel.getStoryStateValue() == StoryState.STORY_LIST) {
            OrientationEventListener listener = this.orientationListener;
            if (listener != null) {
                listener.disable();
            }
        }
        recordManager.stopTrackingAndHide();
        cameraController.disableWifi();
        bleViewModel.stopListening();
    }

    @Override
    public void onStop() {
        // Gimbal key dispatch is turned back on as the screen stops, and the thumbnail image is
        // cleared from the photo button if the binding is still set.
        cameraController.stop();
        settingsViewModel.stop();
        bleEventViewModel.startKeyDispatch();
        CameraFragBinding currentBinding = this.binding;
        if (currentBinding != null) {
            Images.clear(currentBinding.photoButton);
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Releases the SDK, cancels any pending lock-indicator timer and clears the EXIF location,
        // so no later capture picks up this screen's last position.
        DeviceSdk.Holder.INSTANCE.release();
        stopFocusLock();
        ExifHelper.setLocation(null);
        super.onDestroy();
    }

    /**
     * Counterpart of onPause. The mode switch selection is posted so it runs after layout, and it
     * runs only if the fragment is still added.
     */
    public final void resumeCamera() {
        shootConfig.resume(requireActivity());
        ShootSessionManager.getInstance().start(getContext());
        CameraMode mode = cameraViewModel.getCameraMode();
        binding.modeSwitch.post(() -> switchModeIfAdded(mode));
        if (!CameraModeUtils.isStory(mode) || storyViewModel.getStoryStateValue() == StoryState.STORY_LIST) {
            orientationListener.enable();
        }
        cameraController.startPolling();
        bleViewModel.startListening();
        settingsViewModel.loadSavedUri();
        cameraController.onGuideFinished();
        // A key lock that was set before the pause keeps gimbal key dispatch off; later changes
        // are handled by onLockToggled.
        if (BooleanUtils.getOrDefault(settingsViewModel.keysLocked.getValue(), false)) {
            bleEventViewModel.setKeyDispatchEnabled(false);
        }
        // If any required permission is missing, the screen leaves at once through the home
        // action.
        if (!hasRequiredPermissions()) {
            cameraCallback.onHomeClick();
        }
    }

    /**
     * True only when camera, audio and every permission in the Bluetooth group are granted. An
     * empty group counts as granted, because allMatch over no items is true.
     */
    public final boolean hasRequiredPermissions() {
        Context context = requireContext();
        boolean cameraGranted = context.checkSelfPermission("android.permission.CAMERA")
            == PackageManager.PERMISSION_GRANTED;
        boolean audioGranted = context.checkSelfPermission("android.permission.RECORD_AUDIO")
            == PackageManager.PERMISSION_GRANTED;
        boolean bluetoothGranted = Arrays.stream(Permission.BLUETOOTH_GROUP.PERMISSIONS)
            .allMatch(permission -> isPermissionGranted(context, permission));
        return cameraGranted && audioGranted && bluetoothGranted;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * While remote control is on, gimbal keys are not dispatched, recommendations are blocked,
     * tracking and gesture control are cleared and panels are closed. Turning remote control off
     * stops any continuous zoom that is still running.
     */
    private void onRemoteControlChanged(Boolean enabled) {
        updateRemoteControlLayout(enabled);
        bleEventViewModel.setKeyDispatchEnabled(!enabled);
        intelligentTakeViewModel.setRemoteCtrlCantRecommend(enabled);
        if (enabled) {
            recordManager.resetTrack(true, true);
            recordManager.getModeViewModel().setGestureControl(false);
            settingsViewModel.triggerDismiss();
            intelligentTakeViewModel.onRemoteControlEnabled();
        } else {
            cameraViewModel.zoom.zoomContinuous(false, false);
        }
    }

    /**
     * Null counts as hidden. Showing templates turns Wi-Fi off, force-exits the template list,
     * disables recovery, resumes a paused smart-shoot session and resets the take. Hiding them
     * restores the guide, gesture control and the camera's template state.
     */
    private void onShowTemplateToggled(Boolean show) {
        if (BooleanUtils.getOrDefault(show, false)) {
            cameraController.setWifiEnabled(false);
            intelligentTakeViewModel.setTemplateListType(IntelligentTakeViewModel.ShowTemplateListType.FORCE_EXIT);
            smartShootViewModel.setRecoverable(false);
            if (smartShootViewModel.isPaused()) {
                smartShootViewModel.markResumed();
            }
            intelligentTakeViewModel.resetTake();
            cameraViewModel.onTemplateShown();
            recordManager.getModeViewModel().disableGestureIfNeeded();
        } else {
            cameraController.onGuideFinished();
            recordManager.getModeViewModel().restoreGesture();
            cameraViewModel.onTemplateHidden();
        }
    }

    /**
     * Recomputes the template state first, even for null. Each action then runs one child-fragment
     * transaction in the template container. CLOSE and FORCE_EXIT remove the fragment, and CLOSE
     * also resets the smart-shoot state. HIDE and BACK hide or show the same instance. RECOMMEND
     * and NORMAL replace it with a new list fragment.
     */
    private void onTemplateListType(IntelligentTakeViewModel.ShowTemplateListType action) {
        updateTemplateState();
        if (action == null) {
            return;
        }
        int containerId = binding.templateListContainer.getId();
        Fragment fragment = getChildFragmentManager().findFragmentById(containerId);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        switch (action) {
        case CLOSE:
            if (fragment != null) {
                ft.remove(fragment).commit();
            }
            smartShootViewModel.resetAll();
            break;
        case FORCE_EXIT:
            if (fragment != null) {
                ft.remove(fragment).commit();
            }
            break;
        case HIDE:
            if (fragment != null) {
                ft.hide(fragment).commit();
            }
            break;
        case BACK:
            if (fragment != null) {
                ft.show(fragment).commit();
            }
            break;
        case RECOMMEND:
            SmartIntelligentRecommendEntity.SmartIntelligentLabel label = intelligentTakeViewModel.getLabel();
            // Without a label nothing is committed, and the list that is already there stays.
            if (label != null) {
                if (fragment != null) {
                    ft.remove(fragment);
                }
                ft.add(containerId, SmartShootMainFragment.newInstanceWithIds(
                    label.getId(),
                    label.getTopic().getLabelId()
                )).commit();
            }
            break;
        case NORMAL:
            if (fragment != null) {
                ft.remove(fragment);
            }
            ft.add(containerId, new SmartShootMainFragment()).commit();
            break;
        default:
            break;
        }
    }

    /**
     * A null template mode counts as false; the action may be null and is passed on as it is.
     */
    public final void updateTemplateState() {
        IntelligentTakeViewModel.ShowTemplateListType action =
            intelligentTakeViewModel.getTemplateListType().getValue();
        boolean hasTemplate = BooleanUtils.getOrDefault(smartShootViewModel.getFenriTixMode().getValue(), false);
        cameraViewModel.updateTemplateState(action, hasTemplate);
    }

    private void onVideoModeRequested(Boolean start) {
        // Null or false does nothing; true moves the mode switch to video.
        if (BooleanUtils.getOrDefault(start, false)) {
            selectMode(CameraMode.video);
        }
    }

    private void onTimerFinished(Boolean timeout) {
        if (BooleanUtils.getOrDefault(timeout, false)) {
            recordManager.onTrackLost();
        }
    }

    /**
     * Runs when the previewing flag changes and ignores false. On true, gesture watching restarts
     * if gesture control is on, and the shoot layout shows when gesture control is on or the
     * story-return flag is set.
     */
    private void onRecordTimeChanged(Boolean running) {
        if (BooleanUtils.getOrDefault(running, false)) {
            boolean recording = recordManager.getModeViewModel().isGestureControl();
            if (recording) {
                recordManager.observeGestures();
            }
            boolean backStory = BooleanUtils.getOrDefault(cameraViewModel.getStoryReturnData().getValue(), false);
            cameraViewModel.preview.setShootLayoutVisible(recording || backStory);
        }
    }

    private void onZoomChanged(Float level) {
        // The zoom value itself is not used; the bar is resynced from the view model's state.
        settingsViewModel.syncZoom(cameraController.isEnabledFlag(), cameraViewModel.getCameraMode());
    }

    private void onExposureChanged(DipUIData dip) {
        if (dip != null) {
            int dipId = IconResolver.getDipIcon(cameraViewModel.getCameraMode(), dip);
            settingsViewModel.setDrawableRes(dipId);
        }
    }

    private void onVoiceLevelChanged(Integer icon) {
        settingsViewModel.volumeDrawable.setValue(IconResolver.getVoiceIcon(IntUtils.getOrDefault(icon, 0)));
    }

    /**
     * The observed value is the flash mode. It is combined with the flash-enabled flag to choose
     * the icon, and null counts as mode 0 or as disabled.
     */
    private void onFlashModeChanged(Integer lens) {
        boolean locked = BooleanUtils.getOrDefault(cameraViewModel.getFlashEnabled().getValue(), false);
        settingsViewModel.flashDrawable.setValue(IconResolver.getFlashIcon(locked, IntUtils.getOrDefault(lens, 0)));
    }

    private void onLensIndexChanged(Integer lensIndex) {
        cameraViewModel.preview.setBackPhotoOrVideo(
            CameraModeUtils.isBackPhotoOrVideo(cameraViewModel.getCameraMode(), lensIndex));
    }

    /**
     * Only a false or null value acts, clearing and hiding the countdown text; true leaves the
     * display to onCountDownChanged.
     */
    private void onHintVisibilityChanged(Boolean showHint) {
        if (!BooleanUtils.getOrDefault(showHint, false)) {
            binding.countdownText.setText("");
            binding.countdownText.setVisibility(View.GONE);
        }
    }

    /**
     * Zero, negative or null seconds are ignored. Each positive tick hides the gesture hint and
     * shows the number, for example 3, then 2, then 1.
     */
    private void onCountDownChanged(Integer countDown) {
        int second = IntUtils.getOrDefault(countDown, 0);
        if (second <= 0) {
            return;
        }
        recordManager.hideGestureHint();
        DisplayUtils.onCountdownTick(second);
        DisplayUtils.showCountdownText(binding.countdownText, String.valueOf(second));
    }

    private void onCountDownReset(Boolean reset) {
        if (reset) {
            cameraViewModel.setCountDownTime(CountDownTime.OFF);
        }
    }

    /**
     * Any change in record size refreshes the time-lapse, but only while delay_video is the mode;
     * the value itself is not used.
     */
    private void onDelayVideoChanged(FpsSizeSetting.FpsSizeCase keepOpen) {
        if (cameraViewModel.getCameraMode() == CameraMode.delay_video) {
            cameraViewModel.refreshDelayVideo();
        }
    }

    /**
     * A time-lapse takes one frame per interval and plays them at the take's frame rate.
     */
    private void onDelayIntervalChanged(DelayInterval interval) {
        if (cameraViewModel.getCameraMode() == CameraMode.delay_video) {
            // The capture rate is 1000 divided by the interval in milliseconds, in frames per
            // second. Example: a 2000 ms interval gives 0.5 fps, and played back at 30 fps, each
            // second of video covers 60 seconds.
            cameraViewModel.recordSizeModel.setCaptureFps(cameraViewModel.recordSizeModel.getFps(), 1000.0 / interval.getMillis());
        }
    }

    /**
     * Negative values are control codes, and any other value is a countdown second passed to
     * countdownSeconds, which onCountDownChanged shows. -3 ends any tracking or following, resets
     * the shoot session and clears the recording state. -2 only clears the recording state. -1
     * sets the recording state, except while tracking in a video mode, where the recording flag
     * and tip are cleared instead.
     */
    private void onShootCountChanged(Integer event) {
        boolean tracking = recordManager.getSelfieViewModel().isTracking();
        CameraMode mode = cameraViewModel.getCameraMode();
        int value = event;
        if (value == -3) {
            if (tracking || recordManager.getModeViewModel().isFollowing()) {
                recordManager.resetTrack(true, false);
            }
            ShootSessionManager.getInstance().reset();
            settingsViewModel.updateRecordingState(mode, false);
        } else if (value == -2) {
            settingsViewModel.updateRecordingState(mode, false);
        } else if (value == -1) {
            if (tracking && CameraModeUtils.isVideo(mode)) {
                settingsViewModel.setRecording(false);
                settingsViewModel.recordTipVisible.setValue(false);
            } else {
                settingsViewModel.updateRecordingState(mode, true);
            }
        } else {
            settingsViewModel.countdownSeconds.setValue(IntUtils.getOrDefault(event, 0));
        }
    }

    /**
     * In story mode, any state other than STORY_LIST freezes rotation, and NONE also moves to
     * video. In the list state, or outside story mode, the listener is enabled again and the
     * stored rotation is corrected to the display rotation if the two differ.
     */
    private void onStoryStateChanged(StoryState state) {
        if (CameraModeUtils.isStory(cameraViewModel.getCameraMode())) {
            if (state != StoryState.STORY_LIST) {
                orientationListener.disable();
                if (state == StoryState.NONE) {
                    selectMode(CameraMode.video);
                }
                return;
            }
        }
        orientationListener.enable();
        if (orientationListener != null &&
                settingsViewModel.getRotationValue() != orientationListener.getDisplayRotation()) {
            setRotation(orientationListener.getDisplayRotation());
        }
    }

    private void onAnchorChanged(Boolean anchor) {
        // Only dolly zoom reacts: selfie follow is stopped, and the dolly zoom is told whether
        // recording is already running.
        if (CameraModeUtils.isDollyZoom(cameraViewModel.getCameraMode())) {
            recordManager.stopSelfieFollowIfActive();
            dynamicZoomViewModel.onTrackStarted(cameraViewModel.isRecording());
        }
    }

    /**
     * The dolly zoom's progress runs from its start zoom: the widest when moving away from the
     * target, the closest when moving towards it.
     */
    private void onDollyZoomProgress(Integer progress) {
        if (CameraModeUtils.isDollyZoom(cameraViewModel.getCameraMode())) {
            // Example: progress 30 sets zoom progress 30 when moving away from the target and 70
            // when moving towards it.
            cameraViewModel.zoom.setZoomProgress(dynamicZoomViewModel.isFarAway() ? progress : 100 - progress);
        }
    }

    private void onFocusRectChanged(RectF rect) {
        // Preview size and zoom range are passed before the target rect, so the dolly zoom holds
        // both when the rect arrives. The red selection frame is cleared once a rect comes in.
        if (CameraModeUtils.isDollyZoom(cameraViewModel.getCameraMode())) {
            Size previewSize = cameraViewModel.preview.getPreviewSize();
            dynamicZoomViewModel.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
            Range<Float> zoomRatioRange = cameraViewModel.zoom.getZoomRange();
            dynamicZoomViewModel.setZoomRange(
                zoomRatioRange.getLower(),
                zoomRatioRange.getUpper()
            );
            dynamicZoomViewModel.setTargetRect(rect);
            this.binding.trackOverlay.setSelectRectRed(false);
        }
    }

    private void onPanoramaToggled(Boolean capturing) {
        // Ignored in panorama while the state is P_CLONE. Otherwise a mode that can record toggles
        // recording through the record click, and any other mode takes a photo.
        if (cameraViewModel.getCameraMode() == CameraMode.panorama &&
            cameraViewModel.getPanoramaState() == PanoramaSate.P_CLONE) {
            return;
        }
        if (cameraViewModel.recorder.canRecord()) {
            cameraCallback.onRecordClick();
        } else {
            cameraViewModel.takePhoto(3);
        }
    }

    /**
     * Carries out actions requested by the teaching controller. The event data is cast to the type
     * each action expects, and null data is skipped.
     */
    private void handleTeachingEvent(TeachingEvent event) {
        Object data = event.getData();
        switch (event.getAction()) {
        case PHOTO:
            modeSwitcher.getPhotographMode().ifPresent(mode -> mode.onCapture(this));
            break;
        case RECORD:
            // While recording, a pending tracking request is reset before the video mode's capture
            // call.
            if (cameraViewModel.isRecording() && recordManager.getSelfieViewModel().isTrackingRequested()) {
                recordManager.resetTrack(true, false);
            }
            modeSwitcher.getVideoMode().ifPresent(mode -> mode.onCapture(this));
            break;
        case TRACK_TOUCH:
            if (data != null) {
                binding.trackOverlay.onTouchEvent((MotionEvent) data);
            }
            break;
        case TRACK_ONLY_CLOSE:
            if (data != null) {
                binding.trackOverlay.setOnlyEnableClose((Boolean) data);
            }
            break;
        case SWITCH_MODE:
            CameraMode currentMode = cameraViewModel.getCameraMode();
            if (data != null) {
                CameraMode nextMode = (CameraMode) data;
                if (currentMode != nextMode) {
                    if (cameraViewModel.isRecording()) {
                        // stop recording first, switch once the recording has ended
                        cameraViewModel.getRecordingState().observe(getViewLifecycleOwner(),
                            new ModeChangeObserver(this, nextMode));
                        modeSwitcher.findMode().ifPresent(mode -> mode.onCapture(this));
                        break;
                    }
                    selectMode(nextMode);
                }
            }
            break;
        default:
            break;
        }
    }

	/**
	 * Acts only on a pair whose second item is true. Source 1 and source 2 each post their own
	 * warning, and any other source posts none. Recording may then stop, and the LiveData is set
	 * to null so a replay to a new observer cannot raise the warning again.
	 */
	private void onMicDisconnected(Pair<Integer, Boolean> result) {
		if (result != null && result.second) {
			if (1 == (int) result.first) {
				shootConfig.warningMessage.setValue(
					R.string.video_mic_out_disconnected);
			} else if (2 == (int) result.first) {
				shootConfig.warningMessage.setValue(
					R.string.video_mic_sco_disconnected);
			}
			clickRecordIfNeeded();
			shootConfig.micDisconnected.setValue(null);
		}
	}

	/**
	 * Maps the stored gain to the preview's audio-control level: 1 stays 1, 2 becomes 3, and any
	 * other value, including 0 and 3, becomes 5.
	 */
	private void applyMicGain(Integer micLevel) {
		int level = micLevel;
		switch (level) {
		case 1:
			level = 1;
			break;
		case 2:
			level = 3;
			break;
		default:
			level = 5;
			break;
		}
		ParameterInfo.ParameterInfoBuilder builder = new ParameterInfo.ParameterInfoBuilder();
		builder.setAudioControl(level);
		builder.applyTo(binding.cameraPreview);
	}

/**
	 * 根据 shootConfig 判断是否需要点击拍录按钮
	 */
	public final void clickRecordIfNeeded() {
		// A click on the action button toggles capture, so it is made only when shootConfig says
		// the current recording in this mode should stop.
		if (shootConfig.shouldStopRecording(
			cameraViewModel.isRecording(),
			cameraViewModel.getCameraMode())) {
			binding.actionView.performClick();
		}
	}

    private void onConnectionChanged(Boolean connected) {
        // Null counts as disconnected. Losing the gimbal turns key dispatch back on.
        boolean isConnected = BooleanUtils.getOrDefault(connected, false);
        bleViewModel.setConnected(isConnected);
        bleViewModel.refreshDeviceState();
        if (!isConnected) {
            bleEventViewModel.startKeyDispatch();
        }
    }

    private void onKeyFunc(KeyFunc keyFunc) {
        bleEventViewModel.registerKeyFunc(keyFunc);
    }

    /**
     * Copies progress into the remind view model's bar and text. Values of 100 or more end
     * calibration: exactly 100 means success and anything above means failure, so 101 shows the
     * failed title. The warning is then cleared 500 ms later.
     */
    private void onCalibrationProgress(Integer progress) {
        motorViewModel.progress.setValue(progress);
        motorViewModel.content.setValue(
            LocalizedStrings.getFormattedString(getResources(), R.string.ing_calibration, progress));
        if (progress >= 100) {
            int msg = progress == 100 ? R.string.ptz_calibration_success : R.string.ptz_calibration_failed;
            new ConfirmDialog.Builder(getContext())
                    .setTitle(LocalizedStrings.getString(getResources(), msg))
                    .setConfirmAction(dialog -> {})
                    .setAllowDismiss()
                    .show(getChildFragmentManager());
            scheduleWarningClear();
        }
    }
    
    /**
     * Posted 500 ms later on the root view. clearWarning sets visible to false, and
     * onRemindChanged turns that into dismissing the remind dialog.
     */
    public final void scheduleWarningClear() {
        binding.getRoot().postDelayed(this::clearWarning, 500L);
    }
	
    /**
     * Null or false is ignored. True opens the notice dialog in the current rotation and writes
     * false back, so the one-shot trigger is used up.
     */
    private void onMotorNoticeRequested(Boolean start) {
        if (BooleanUtils.getOrDefault(start, false)) {
            settingsViewModel.triggerDismiss();
            new MotorCalibrationNoticeFragment().showDialogWithOrientation(getChildFragmentManager(),
                settingsViewModel.getRotationValue());
            settingsViewModel.firstTapEvent.setValue(false);
        }
    }

    /**
     * Same one-shot pattern as the notice: the calibration dialog opens once for each true value.
     */
    private void onMotorCalibrationRequested(Boolean start) {
        if (BooleanUtils.getOrDefault(start, false)) {
            settingsViewModel.triggerDismiss();
            new MotorCalibrationFragment().showDialogWithOrientation(getChildFragmentManager(),
                settingsViewModel.getRotationValue());
            settingsViewModel.secondTapEvent.setValue(false);
        }
    }

    /**
     * Same one-shot pattern, used for the trimming dialog.
     */
    private void onTrimmingRequested(Boolean start) {
        if (BooleanUtils.getOrDefault(start, false)) {
            settingsViewModel.triggerDismiss();
            new TrimmingDialogFragment().showDialogWithOrientation(getChildFragmentManager(),
                settingsViewModel.getRotationValue());
            settingsViewModel.showTrimming.setValue(false);
        }
    }

    /**
     * True shows the remind dialog in the current rotation, with its negative button wired to
     * stopRemind and its positive button to startRemind. False dismisses both the view model's
     * state and the dialog.
     */
    public final void onRemindChanged(boolean start) {
        if (start) {
            BaseCommonDialogFragment dialogFragment =
                RemindDialogFragment.showInstance(
                    getChildFragmentManager(),
                    settingsViewModel.getRotationValue()
                );
            dialogFragment.setNegativeAction(this::stopRemind);
            dialogFragment.setPositiveAction(this::startRemind);
        } else {
            motorViewModel.dismiss();
            RemindDialogFragment.dismissInstance();
        }
    }

    private void startRemind() {
        // The motor is disabled only when the view model asks for it. Setting visible to false
        // afterwards closes the dialog through onRemindChanged.
        if (motorViewModel.shouldDisableMotor()) {
            bleViewModel.setMotorEnabled(false);
        }
        settingsViewModel.setRemindConfirmed(true);
        motorViewModel.visible.setValue(false);
    }

    private void stopRemind() {
        settingsViewModel.setRemindConfirmed(false);
    }

    private void onToastRequested(Integer message) {
        // -1 marks a message that has already been shown. Each message is shown once and then -1
        // is written back, so a replay and the reset itself do nothing.
        if (message != null && message != -1) {
            showToastForRotation(settingsViewModel.getRotationValue(), message);
            cameraViewModel.toastMessage.setValue(-1);
        }
    }

	private void clearWarning() {
		// Goes through the visible LiveData, so onRemindChanged is the one that closes the dialog.
		motorViewModel.visible.setValue(false);
	}

    public static void logExperimentState(Boolean enabled) {
        Logger.debug("实验功能生效: %s", enabled);
    }

    public static void requestPrimeForUser(UserInfo info) {
        // Prime status is requested only for a user with a token; null info or a null token does
        // nothing.
        if (info != null && info.getToken() != null) {
            PrimeManager.requestPrime(info.getToken());
        }
    }

    public static void logLocation(Location location) {
        Logger.debug("getLocation: %s", location.toString());
    }

    private void updateSettingsIcon(Boolean manual) {
        // Same icon choice as in refreshTheme; null counts as automatic.
        if (Boolean.TRUE.equals(manual)) {
            binding.cameraSetButton.setImageDrawable(
                ThemeResourceHelper.getDrawable(getContext(), R.drawable.ic_zf_xj_camera_set_m));
        } else {
            binding.cameraSetButton.setImageDrawable(
                ThemeResourceHelper.getDrawable(getContext(), R.drawable.ic_zf_xj_camera_set_a));
        }
    }

    private void onRotationChanged(Integer rotation) {
        // Each rotation change turns the track overlay and then re-lays out and rotates the
        // controls.
        binding.trackOverlay.setRotation(rotation);
        updateViews();
    }

    /**
     * Main reaction to a new mode. It logs the mode, swaps the mode fragment, syncs the switch,
     * resets story and time-lapse state, and shows the mode's guide. Leaving the video modes
     * resumes smart-shoot recovery.
     */
    private void onCameraModeChanged(CameraMode mode) {
        CrashlyticsLogger.log("other", "CameraFragment, 切换成模式 " + mode);
        CrashlyticsLogger.setObjectKey("camera_mode", mode);
        if (!CameraModeUtils.isVideo(mode)) {
            smartShootViewModel.resumeRecovery();
        }
        // Story, live, dolly zoom and video load their fragment into the container layout; every
        // other mode goes through switchTo2 without a container.
        applyMode(mode,
            CameraModeUtils.isStory(mode) ||
                CameraModeUtils.isLive(mode) ||
                CameraModeUtils.isDollyZoom(mode) ||
                CameraModeUtils.isVideo(mode)
        );
        settingsViewModel.firstRun.setValue(true);
        // When the switch does not show the published mode, it is moved to match; when it already
        // does, selectMode is skipped.
        boolean isModeChanged = mode != cameraViewModel.modeSelector.getModeAt(binding.modeSwitch.getSelected());
        if (isModeChanged) {
            selectMode(mode);
        }
        if (!CameraModeUtils.isStory(mode)) {
            storyViewModel.setStoryState(StoryState.NONE);
        }
        if (CameraModeUtils.isDelayVideo(mode) || CameraModeUtils.isSportDelay(mode)) {
            cameraViewModel.videoParams.resetDelay();
        }
        if (mode != CameraMode.dolly_zoom) {
            // Other modes show their demonstration video when one applies.
            showModeGuide(findModeGuide(mode));
        } else if (!settingsViewModel.isLinkReady()) {
            // Dolly zoom opens with the Hitchcock guide until it has been run to its end once.
            settingsViewModel.hitchcockGuide.setValue(CameraGuideData.HitchcockGuide.START);
        }
        if (CameraModeUtils.isStory(mode)) {
            settingsViewModel.showCustomGuide();
        }
        // Every mode change reloads the gesture hint text from the track controller and shows it.
        overlayController.getOverlayBinding().gestureHintText.setText(recordManager.getVideoGestureHint());
        overlayController.getOverlayBinding().gestureHintLayout.setVisibility(View.VISIBLE);
        cameraViewModel.preview.setBackPhotoOrVideo(
            CameraModeUtils.isBackPhotoOrVideo(
                mode,
                cameraViewModel.lens.getLensIndex()
            )
        );
    }

    public final void applyMode(CameraMode mode, boolean addFragment) {
        // addFragment chooses the container-based switch. Modes that need capture setup also start
        // the panorama controller afterwards.
        if (addFragment) {
            modeSwitcher.switchToInContainer(mode, requireActivity(), getChildFragmentManager(),
                binding.containerLayout);
        } else {
            modeSwitcher.switchTo2(mode, requireActivity(), getChildFragmentManager());
        }
        if (CameraModeUtils.needsCaptureSetup(mode)) {
            captureController.start();
        }
    }

    private void onCameraStateChanged(CameraState state) {
        // Only the inner open error is handled. With the experiment flag on, the camera restarts
        // without asking; otherwise a dialog offers to leave through the home button and stays
        // open on confirm.
        if (CameraState.DEVICE_OPEN_FAILED_INNER_ERROR != state) {
            return;
        }
        if (BooleanUtils.getOrDefault(cameraViewModel.experiment.getEnabled().getValue(), false)) {
            settingsViewModel.requestCameraRestart(true);
        } else {
            new ConfirmDialog.Builder(getContext())
                    .setTitleRes(R.string.open_camera_failed)
                    .setConfirmAction(this::performCloseClick)
                    .setAllowDismiss()
                    .setKeepOpenOnPositive()
                    .show(getChildFragmentManager());
        }
    }

    private void performCloseClick(DialogFragment dialog) {
        binding.homeButton.performClick();
    }

    /**
     * A time-lapse that is waiting to start is marked as no longer waiting once recording begins.
     * In video mode, if gestures are supported, the gesture tip shows only when not recording and
     * gesture control is on. Live mode leaves the recording state alone, and every other mode just
     * updates it.
     */
    private void onCaptureStateChanged(Boolean recording) {
        CameraMode mode = cameraViewModel.getCameraMode();
        if (mode == CameraMode.delay_video &&
                BooleanUtils.getOrDefault(recording, false) && cameraViewModel.isDelayWaiting()) {
            cameraViewModel.setDelayWaiting(false);
        }
        switch (mode) {
            case video:
                settingsViewModel.updateRecordingState(mode, recording);
                settingsViewModel.setRecording(recording);
                if (recordManager.getModeViewModel().isGestureSupported()) {
                    boolean gestureOpen = !recording && recordManager.getModeViewModel().isGestureControl();
                    overlayController.getOverlayBinding().gestureTipView.setVisibility(
                        gestureOpen ? View.VISIBLE : View.GONE);
                }
                break;
            case live:
                break;
            default:
                settingsViewModel.updateRecordingState(mode, recording);
                settingsViewModel.setRecording(recording);
                break;
        }
    }
    
	/**
	 * Tips, warnings and rotation toasts all go through showToastForRotation, which drops null
	 * resources and empty strings.
	 */
	private void onTipRequested(Integer tip) {
        showToastForRotation(settingsViewModel.getRotationValue(), tip);
    }

    private void onWarningRequested(Integer warning) {
        showToastForRotation(settingsViewModel.getRotationValue(), warning);
    }

    private void onRotationToast(Integer msg) {
        showToastForRotation(settingsViewModel.getRotationValue(), msg);
    }

    private void onLockToggled(Boolean lock) {
        // A key lock turns gimbal key dispatch off; null counts as unlocked.
        bleEventViewModel.setKeyDispatchEnabled(!BooleanUtils.getOrDefault(lock, false));
    }

    private void onLockChanged(Boolean lock) {
        // When the default-fps flag turns true, custom fps is switched off; false leaves it as it
        // is.
        if (BooleanUtils.getOrDefault(lock, false)) {
            cameraViewModel.videoParams.setCustomFps(false);
        }
    }

    private void onSelectRectChanged(Boolean selected) {
        binding.trackOverlay.setSelectRectRed(BooleanUtils.getOrDefault(selected, false));
    }

    private void onAeLockChanged(Boolean lock) {
        cameraViewModel.exposure.setAeLock(lock);
    }

    private void onAfLockChanged(Boolean lock) {
        Logger.debug("AE AF 锁定状态: %s", lock);
        // True shows the lock indicator for a limited time, and false hides it at once.
        if (lock) {
            startFocusLock();
        } else {
            stopFocusLock();
        }
    }

    /**
     * Cancels the previous timer first, so repeated locks restart the 1500 ms window; the
     * indicator then hides itself through stopFocusLock.
     */
    public final void startFocusLock() {
        RxTimerHelper.cancel(hideTask);
        overlayController.getOverlayBinding().lockIndicator.setVisibility(View.VISIBLE);
        hideTask = RxTimerHelper.timer(1500L, (RxTimerHelper.Callback) () -> stopFocusLock());
    }

    public final void stopFocusLock() {
        RxTimerHelper.cancel(hideTask);
        overlayController.getOverlayBinding().lockIndicator.setVisibility(View.GONE);
    }

    private void onTitleChanged(String title) {
        // Empty or null titles are ignored; a new title also schedules the controls to be enabled
        // again.
        if (!TextUtils.isEmpty(title)) {
            binding.modeHintText.setText(title);
            settingsViewModel.scheduleControlEnable();
        }
    }

    private void onGuideChanged(CameraModeGuide guide) {
        if (guide != null) {
            showModeGuide(guide);
        }
    }

    private void onPreviewToggled(Boolean userControl) {
        settingsViewModel.setUserControl(userControl);
        settingsViewModel.setPanelVisible(userControl);
    }

    /**
     * The user's pick on the mode switch. The index is mapped to a mode, and only a different mode
     * is requested from the selector, along with scheduling its guide.
     */
    private void onModeSelected(int index) {
        CameraMode mode = cameraViewModel.modeSelector.getModeAt(index);
        if (cameraViewModel.getCameraMode() == mode) {
            return;
        }
        changeModeRequest(mode);
    }

    private void updateAlbumThumbnail(String path) {
        // An empty path shows the empty-album background and clears the thumbnail. Nothing is
        // changed once the activity is destroyed or the fragment is detached.
        int bgId = TextUtils.isEmpty(path) ? R.drawable.ic_zf_xj_photo_album_noting : R.drawable.ic_zf_xj_photo_album;
        if (getActivity() != null && !getActivity().isDestroyed() && !isDetached()) {
            binding.photoBackground.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(bgId));
            Images.loadRoundImage(binding.photoButton, TextUtils.isEmpty(path) ?  null : path,
                DensityUtils.dpToPx(4.0F), R.drawable.shape_transparent);
        }
    }

    /**
     * Without rotation, remote control moves the button to 12 dp plus two button heights above the
     * short-side edge. Example: short side 1080 px, density 3 and height 96 px give 1080 − (36 +
     * 192) = 852 px. Remote control also shifts the button 46 dp left, and turning it off resets
     * both offsets.
     */
    public final void updateRemoteControlLayout(boolean remoteControl) {
        if (remoteControl && !settingsViewModel.isRotated()) {
            int remoteHeight = binding.remoteButton.getHeight();
            // 未测量到遥控高度使用默认高度 32dp
            if (remoteHeight == 0) {
                remoteHeight = DensityUtils.dpToPx(32.0F);
            }
            binding.remoteButton.setTranslationY(
                settingsViewModel.screenShortSide - (DensityUtils.dpToPx(12.0F) + remoteHeight * 2));
        } else {
            binding.remoteButton.setTranslationY(0);
        }
        if (remoteControl) {
            binding.remoteButton.setTranslationX(-DensityUtils.dpToPx(46.0F));
        } else {
            binding.remoteButton.setTranslationX(0);
        }
    }

    public final void changeModeRequest(CameraMode curMode) {
        // Requests the mode and schedules its guide, passing whether the dolly zoom is active.
        cameraViewModel.modeSelector.requestMode(curMode);
        settingsViewModel.scheduleModeGuide(curMode, dynamicZoomViewModel.isActive());
    }

    private void switchModeIfAdded(CameraMode mode) {
        if (!isAdded()) return;
		selectMode(mode);
    }

    public final void selectMode(CameraMode mode) {
        // Only moves the switch's selection; a mode the selector does not list (index -1) is
        // ignored.
        int modeIndex = cameraViewModel.modeSelector.indexOf(mode);
        if (modeIndex > -1) {
            binding.modeSwitch.setSelected(modeIndex);
        }
    }

    private void restoreRotation() {
        if (!isAdded()) return;
        // Force is used only for rotation 0. It pushes 0 through setRotation again so the rotation
        // observers lay the screen out for it; other values are left alone.
        int rotation = settingsViewModel.getRotationValue();
        if (rotation == 0) {
            setRotationIfChanged(rotation, true);
        }
    }

    private void rotateChildView(int from, int to, View view) {
        // ViewGroups are walked into, except the zoom factor layout, which turns as a single view;
        // plain views are turned directly.
        if (view instanceof ViewGroup) {
            if (view.getId() == binding.zoomFactorLayout.getId()) {
                rotateViewStatic(from, to, view);
            } else {
                rotateChildren((ViewGroup) view, from, to);
            }
        } else {
            rotateViewStatic(from, to, view);
        }
    }

    public final void rotateChildren(ViewGroup parent, int from, int to) {
        // Only children that pass isRotatableView are turned, recursively through rotateChildView.
        IntStream.range(0, parent.getChildCount())
                .mapToObj(parent::getChildAt)
                .filter(this::isRotatableView)
                .forEach(child -> rotateChildView(from, to, child));
    }

    /**
     * When rotated, main children turn from 0 to −90, the top layout from 0 to −180, and its
     * children from 0 to 90; when not rotated, each goes back from 90, 180 and 90 to 0. Example: a
     * top child in the rotated state ends at −180 + 90 = −90, the same turn as the main children.
     */
    public final void rotateViews() {
        boolean rotated = settingsViewModel.isRotated();
        int mainFrom = rotated ? 0 : 90;
        int mainTo = rotated ? -90 : 0;
        int topFrom = rotated ? 0 : 180;
        int topTo = rotated ? -180 : 0;
        // children of the top layout turn back against their parent
        int rotationFrom = rotated ? 0 : 90;
        int rotationTo = rotated ? 90 : 0;
        rotateChildren(binding.mainLayout, mainFrom, mainTo);
        rotateViewStatic(topFrom, topTo, binding.topLayout);
        IntStream.range(0, binding.topLayout.getChildCount())
                .mapToObj(this::getTopChild)
                .forEach(child -> rotateViewStatic(rotationFrom, rotationTo, child));
    }

    private boolean isRotatableView(View view) {
        // Skips views that are laid out or turned elsewhere: the preview, the mode switch, the top
        // layout (turned in rotateViews), the point view, the containers, the track overlay, the
        // empty view, and any id the overlay controller rejects.
        int id = view.getId();
        return id != binding.cameraPreview.getId() &&
                id != binding.modeSwitch.getId() &&
                id != binding.topLayout.getId() &&
                id != binding.pointView.getId() &&
                id != binding.containerLayout.getId() &&
                id != binding.trackOverlay.getId() &&
                overlayController.isRotatable(id)
                && id != binding.templateListContainer.getId()
                && id != binding.emptyView.getId();
    }

    private View getTopChild(int i) {
        return binding.topLayout.getChildAt(i);
    }

    public final void updateViews() {
        // Positions are corrected before the rotation is applied.
        refreshLayout();
        rotateViews();
    }

    public final void setRotation(int rotation) {
        setRotationIfChanged(rotation, false);
    }

    public final void setRotationIfChanged(int rotation, boolean force) {
        // Without force, an unchanged rotation is dropped, so repeated reports from the
        // orientation listener cause no work.
        if (force || this.settingsViewModel.getRotationValue() != rotation) {
            this.settingsViewModel.setRotation(rotation);
        }
    }

    public final void refreshLayout() {
        updateRemoteControlLayout(cameraController.isEnabledFlag());
        positionRemoteView(binding.zoomFactorLayout);
        overlayController.updateLayout();
    }

    /**
     * In the rotated state, adding width/2 − height/2 places the right edge of the box, after a
     * quarter turn about its centre, 20 dp left of the action button. Vertically the bottom moves
     * to (height + shortSide) / 2, which puts the centre at shortSide / 2; for example, height 100
     * and short side 1080 give a bottom at 590. When not rotated, both offsets are cleared.
     */
    public final void positionRemoteView(View view) {
        if (settingsViewModel.isRotated()) {
            final int startX = binding.actionView.getLeft() - view.getRight() - DensityUtils.dpToPx(20.0F);
            final float translationX = startX + (view.getWidth() / 2) - (view.getHeight() / 2);
            view.setTranslationX(translationX);
            final int shortSide = settingsViewModel.screenShortSide;
            final float translationY = (view.getHeight() + shortSide) / 2 - view.getBottom();
            view.setTranslationY(translationY);
        } else {
            view.setTranslationX(0);
            view.setTranslationY(0);
        }
    }

    public void showModeGuide(CameraModeGuide cameraModeGuide) {
        // A guide plays only when the view model allows it. English is used outside Chinese
        // locales when an English path exists, and the default path otherwise. The guide is then
        // passed to enableModeGuide.
        if (cameraModeGuide != null && settingsViewModel.isModeGuideAvailable(cameraModeGuide)) {
            final boolean isEnglish = !ResourceUrls.isChinese() && !TextUtils.isEmpty(cameraModeGuide.getPathEn());
            DemonstrationVideoDialog.newInstance(isEnglish ? cameraModeGuide.getPathEn() : cameraModeGuide.getPath())
                    .showDialogWithOrientation(getChildFragmentManager(), settingsViewModel.getRotationValue());
            settingsViewModel.enableModeGuide(cameraModeGuide);
        }
    }

    public static void rotateViewStatic(int from, int to, View view) {
        DisplayUtils.rotateView(view, from, to);
    }

    public final void showToastForRotation(int rotation, @StringRes Integer messageRes) {
        // A null resource or an empty string shows nothing. Rotation 0 or 2 passes 0 to the toast,
        // and any other rotation passes 3.
        if (messageRes == null) {
            return;
        }
        String message = LocalizedStrings.getString(getResources(), messageRes);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtils.show(message, (rotation == 0 || rotation == 2) ? 0 : 3);
    }

    /**
     * Click handlers bound into the layout. Most of them forward to the current mode handler from
     * CameraModeSwitcher and do nothing when there is none. onHomeClick is the exception: with no
     * mode it finishes the activity.
     */
    public class CameraCallback {

        public void onAlbumClick() {
            CrashlyticsLogger.log("click", "相册");
            modeSwitcher.findMode().ifPresent(mode -> mode.openAlbum(CameraFragment.this));
        }

        public void onCameraClick() {
            CrashlyticsLogger.log("click", "摄像头");
            // Ignored while the key handler reports that lenses cannot be switched.
            if (!keyHandler.canSwitchLens()) {
                return;
            }
            modeSwitcher.findMode().ifPresent(mode -> mode.switchCamera(CameraFragment.this));
        }

        public void onSettingsClick() {
            CrashlyticsLogger.log("click", "设置");
            modeSwitcher.findMode().ifPresent(mode -> mode.openSettings(CameraFragment.this));
        }

        public void onPanoramaClick() {
            CrashlyticsLogger.log("click", "全景");
            modeSwitcher.findMode().ifPresent(mode -> mode.onModeOptionClick(CameraFragment.this));
        }

        /**
         * In panorama the button toggles gesture control directly. Elsewhere it opens an options
         * popup anchored to the view, and the view stays selected until the popup is dismissed.
         */
        public void onGestureOptionClick(View view) {
            if (modeSwitcher.getCameraMode() == CameraMode.panorama) {
                boolean isGestureOpen = recordManager.getModeViewModel().isGestureControl();
                recordManager.getModeViewModel().setGestureControl(!isGestureOpen);
                return;
            }
            GestureOptionPopup gestureOptionPopup = new GestureOptionPopup(
                requireActivity(),
                view,
                settingsViewModel,
                cameraViewModel,
                cameraController.getCameraViewModel(),
                smartShootViewModel
            );
            gestureOptionPopup.setGestureState(
                IntUtils.getOrDefault(recordManager.getModeViewModel().getMode().getValue(), 0),
                recordManager.getModeViewModel().isGestureControl());
            gestureOptionPopup.gestureListener = new GestureOptionPopup.GestureOptionListener() {
                @Override
                public void onClose() {
                    CameraCallback.this.openGestureTips();
                }

                @Override
                public boolean onGestureSwitch(boolean open) {
                    recordManager.getModeViewModel().setGestureControl(open);
                    return recordManager.getModeViewModel().isGestureControl() == open;
                }

                @Override
                public void onGestureModeChanged(int gesture) {
                    recordManager.getModeViewModel().setMode(gesture);
                }
            };
            view.setSelected(true);
            gestureOptionPopup.dismissListener = new ViewDeselectOnDismiss(view);
            gestureOptionPopup.showAnchored();
        }

        public void openGestureTips() {
            modeSwitcher.findMode().ifPresent(
                mode -> mode.showDialog(getChildFragmentManager(), GestureTipsDialogFragment.newInstance()));
        }

        /**
         * Plays the current mode's guide on request, with the same language choice as
         * showModeGuide but without its availability check.
         */
        public void onDemoVideoClick() {
            CrashlyticsLogger.log("click", "展示演示视频");
            CameraModeGuide cameraModeGuide = findModeGuide(cameraViewModel.getCameraMode());
            if (cameraModeGuide != null) {
                final boolean isEnglish = !ResourceUrls.isChinese() && !TextUtils.isEmpty(cameraModeGuide.getPathEn());
                DemonstrationVideoDialog.newInstance(isEnglish ? cameraModeGuide.getPathEn() : cameraModeGuide.getPath())
                        .showDialogWithOrientation(getChildFragmentManager(), settingsViewModel.getRotationValue());
            }
        }

        public void onRemoteClick() {
            CrashlyticsLogger.log("click", "切换remote控制");
            modeSwitcher.findMode().ifPresent(mode -> mode.switchRemoteControl(CameraFragment.this));
        }

        public void onResolutionClick() {
            CrashlyticsLogger.log("click", "分辨率弹框");
            modeSwitcher.findMode().ifPresent(mode -> mode.showRotatedDialog(CameraFragment.this, ResolutionDialogFragment.newInstance()));
        }

        public void onRecordClick() {
            CrashlyticsLogger.log("click", "拍录");
            // Ignored unless the preview is running. The last known location is set for EXIF
            // before the current mode captures.
            if (!binding.cameraPreview.getPreviewStatus().isPreviewing()) {
                return;
            }
            ExifHelper.setLocation(cameraViewModel.lastLocation.getValue());
            CameraModeSwitcher.getInstance().findMode().ifPresent(mode -> mode.onCapture(CameraFragment.this));
        }

        public void onPanoramaSettingsClick() {
            CrashlyticsLogger.log("click", "全景分身设置");
            modeSwitcher.getPanoramaMode().ifPresent(mode -> mode.showCloneDialog(CameraFragment.this));
        }

        public void onPanoramaHelpClick() {
            CrashlyticsLogger.log("click", "全景帮助");
            modeSwitcher.getPanoramaMode().ifPresent(mode -> mode.showHelp(CameraFragment.this));
        }

        public void onBluetoothClick() {
            CrashlyticsLogger.log("click", "蓝牙");
            modeSwitcher.findMode().ifPresent(mode -> mode.openBluetooth(CameraFragment.this));
        }

        public void onHomeClick() {
            CrashlyticsLogger.log("click", "主页");
            ModeHandler mode = modeSwitcher.findMode().orElse(null);
            if (mode == null) {
                ActivityCompat.finishAfterTransition(requireActivity());
            } else {
                mode.goHome(CameraFragment.this);
            }
        }

        public void onStoryClick() {
            CrashlyticsLogger.log("click", "story界面");
            selectMode(CameraMode.story);
        }

        public void onSmartListClick() {
            CrashlyticsLogger.log("click", "跳转 智能拍摄列表页");
            intelligentTakeViewModel.setTemplateListType(IntelligentTakeViewModel.ShowTemplateListType.NORMAL);
        }
        
        public void onProgressChanged(int percent, boolean fromUser) {
            // Only changes made by the user move the zoom, by percent of the range, and the zoom
            // bar stays visible while they happen.
            if (fromUser){
                settingsViewModel.showZoomBar(true);
                cameraViewModel.zoom.setZoomProgress(percent);
            }
        }

        public void onShootParamsClick() {
            CrashlyticsLogger.log("click", "拍摄参数");
            modeSwitcher.findMode().ifPresent(mode -> mode.openShootParams(CameraFragment.this));
        }

        public void onBeautyClick() {
            CrashlyticsLogger.log("click", "美颜");
            modeSwitcher.findMode().ifPresent(mode -> mode.openBeauty(CameraFragment.this));
        }

        public void onDelayClick() {
            CrashlyticsLogger.log("click", "延时摄影设置");
            modeSwitcher.getTimeLapseMode().ifPresent(mode -> mode.showSettings(CameraFragment.this));
        }

        public void onCountdownClick() {
            CrashlyticsLogger.log("click", "倒计时");
            modeSwitcher.findMode().ifPresent(mode -> mode.openCountdown(CameraFragment.this));
        }

        /**
         * The top hint bar's panorama background opens the panorama options, its left and right
         * buttons the clone settings and the help.
         */
        public void onPanoramaBgClick() {
            onPanoramaClick();
        }

        public void onLeftClick() {
            onPanoramaSettingsClick();
        }

        public void onRightClick() {
            onPanoramaHelpClick();
        }

        public void onVideoDelayClick() {
            onDelayClick();
        }

        /**
         * The top hint bar's gesture button turns gesture control on or off.
         */
        public void onGestureClick() {
            GestureViewModel gestureViewModel = recordManager.getModeViewModel();
            gestureViewModel.setGestureControl(!gestureViewModel.isGestureControl());
        }

        public void onHitchcockHelpClick() {
            CrashlyticsLogger.log("click", "显示希区柯克帮助视频");
            modeSwitcher.getDollyZoomMode().ifPresent(mode -> mode.showHelpVideo(CameraFragment.this));
        }
    }

    /**
     * Returns the demonstration guide for a mode, or null when there is none. delay_video depends
     * on the gimbal's delay type (static or track, and null for any other type), panorama on its
     * state, dolly zoom on its direction, and sport_delay always gets the same guide.
     */
    public final CameraModeGuide findModeGuide(CameraMode mode) {
        CameraModeGuide cameraModeGuide = null;
        switch (mode) {
        case delay_video:
            final BleViewModel.DelayModeType delayModeType = bleViewModel.getDelayModeType();
            if (BleViewModel.DelayModeType.DELAY_MODE_TYPE_STATIC == delayModeType) {
                cameraModeGuide = CameraModeGuide.CAMERA_MODE_GUIDE_DELAY;
            } else if (BleViewModel.DelayModeType.DELAY_MODE_TYPE_TRACK == delayModeType) {
                cameraModeGuide = CameraModeGuide.CAMERA_MODE_GUIDE_TRACK_DELAY;
            }
            break;
        case panorama:
            cameraModeGuide = settingsViewModel.toModeGuide(cameraViewModel.getPanoramaState());
            break;
        case dolly_zoom:
            cameraModeGuide = dynamicZoomViewModel.isFarAway() ?
                    CameraModeGuide.CAMERA_MODE_GUIDE_HITCHCOCK_FAR_AWAY
                    :
                    CameraModeGuide.CAMERA_MODE_GUIDE_HITCHCOCK_NEAR;
            break;
        case sport_delay:
            cameraModeGuide = CameraModeGuide.CAMERA_MODE_GUIDE_SPORT_DELAY;
            break;
        }
        return cameraModeGuide;
    }
}
