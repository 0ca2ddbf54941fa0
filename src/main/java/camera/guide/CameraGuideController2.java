/*
 * Drives the camera screen's first-run guidance by observing LiveData on the camera, BLE and
 * remote view models. It reacts with the welcome, initial-settings and abnormal-shooting dialogs,
 * or with guide overlays drawn by guideHelper. The constructor registers every observer, so an
 * instance must be created on the main thread with a live lifecycle owner. startGuideFlow writes
 * values such as recordEvent and guide, and the observers act on them. Rotation changes re-emit
 * the current guide values so overlays redraw in the new orientation, and
 * checkAllInitGuideFinished latches hdrEnabled once the setup conditions hold.
 */
package camera.guide;

import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.Navigation;

import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.CameraGuideData;
import com.dorratec.cama.camera.dialog.InitSetDialogFragment;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;
import com.dorratec.cama.dialog.SimpleCommonDialog;
import com.dorratec.cama.ResourceIds.ColorIds;
import com.dorratec.cama.ResourceIds.StringIds;
import viewmodel.ViewModelUtils;
import com.dorratec.cama.utils.ViewHelper;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.ClickableSpanUtil;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.component.dialogfragment.BaseCommonDialogFragment;
import com.dorratec.device.Stabilizer;
import com.dorratec.protocol.constants.Model;

import app.camera3.CameraViewModel2;
import panorama.OverlayController;
import com.dorratec.cama.R;
import app.camera3.FlagViewModel;
import app.camera.remote.RemoteViewModel;
import app.databinding.CameraFragBinding;
import app.gesture.StoryViewModel;
import app.text.LocalizedStrings;

import util.BooleanUtils;

import logging.Logger;

import java.util.Optional;

/**
 * 主页引导
 */
public class CameraGuideController2 {

    /**
     * Draws the actual guide steps and popups; this class only decides when, and which one.
     */
    public final CameraGuideController guideHelper = new CameraGuideController();

    @NonNull
    public final Fragment fragment;
    @NonNull
    public final LifecycleOwner lifecycleOwner;
    @NonNull
    public final CameraFragBinding binding;
    @NonNull
    public final OverlayController cameraViewStub;
    @NonNull
    public final CameraViewModel2 cameraUIViewModel;
    @NonNull
    public final DynamicZoomViewModel dynamicZoomViewModel;
    @NonNull
    public final BleViewModel bleViewModel;
    @NonNull
    public final StoryViewModel storyViewModel;
    @NonNull
    public final RemoteViewModel remoteViewModel;

    public CameraGuideController2(@NonNull Fragment fragment,
                           @NonNull CameraFragBinding binding,
                           @NonNull OverlayController cameraViewStub,
                           @NonNull LifecycleOwner lifecycleOwner,
                           @NonNull CameraViewModel2 cameraUIViewModel,
                           @NonNull DynamicZoomViewModel dynamicZoomViewModel,
                           @NonNull BleViewModel bleViewModel,
                           @NonNull StoryViewModel storyViewModel,
                           @NonNull RemoteViewModel remoteViewModel) {
        this.fragment = fragment;
        this.lifecycleOwner = lifecycleOwner;
        this.binding = binding;
        this.cameraViewStub = cameraViewStub;
        this.cameraUIViewModel = cameraUIViewModel;
        this.dynamicZoomViewModel = dynamicZoomViewModel;
        this.bleViewModel = bleViewModel;
        this.storyViewModel = storyViewModel;
        this.remoteViewModel = remoteViewModel;

        // The whole setup runs from the constructor, so every field above must be assigned first
        // or the observers would reach null view models.
        startGuide();
    }

    public final void startGuide() {
        // Registered before the early return, so the four dialog observers are active in every
        // case.
        observeDialogs();
        // When capture can already start, no guide observers are registered and startGuideFlow is
        // never posted.
        if (cameraUIViewModel.canStartCapture()) {
            return;
        }

        if (!cameraUIViewModel.isCameraReady()) {
            observeGuideState();
        }

        if (!cameraUIViewModel.isLinkReady()) {
            observeHitchcockGuide();
        }

        // Deferred by 100 ms through the layout's message queue; by then the observers above are
        // attached, so the values startGuideFlow writes reach them.
        binding.mainLayout.postDelayed(this::startGuideFlow, 100);

        // Checked once right away, so the hdr latch can close at startup when every condition
        // already holds, without waiting for a guide or dialog event.
        checkAllInitGuideFinished();
    }

    public final void observeGuideState() {
        cameraUIViewModel.guide.observe(lifecycleOwner, this::onGuideChanged);
        // Every rotation emission runs syncGuideState, which re-emits the current guide so its
        // overlay is redrawn for the new rotation.
        cameraUIViewModel.getRotation().observe(lifecycleOwner, new GuideStateObserver(this));
    }

    private void onGuideChanged(CameraGuideData.Guide guide) {
        // Guide values that arrive before the scene is ready are ignored, not queued; the stored
        // value is handled when syncGuideState later re-emits it.
        if (!cameraUIViewModel.isSceneReady()) {
            return;
        }
        // Null and FINISH both end the guide: remote control is re-enabled and the hdr latch is
        // re-checked. Any other step turns remote control off while its overlay is shown.
        if (guide == null || CameraGuideData.Guide.FINISH == guide) {
            remoteViewModel.setRemoteActive(true);
            checkAllInitGuideFinished();
        } else {
            remoteViewModel.setRemoteActive(false);
            guideHelper.showStartGuide(guide, fragment.requireContext(), binding, cameraViewStub, cameraUIViewModel,
                    cameraUIViewModel.screenShortSide, cameraUIViewModel.screenLongSide);
        }
    }

    public final void observeHitchcockGuide() {
        cameraUIViewModel.hitchcockGuide.observe(lifecycleOwner, this::onHitchcockGuide);
        // When both guides are active, rotation is observed a second time here, so one rotation
        // runs both syncGuideState and the Hitchcock popup refresh.
        cameraUIViewModel.getRotation().observe(lifecycleOwner, this::onHitchcockIndexChanged);
    }

    public final void observeDialogs() {
        bleViewModel.connectedLiveData.observe(lifecycleOwner, this::onBleStateChanged);
        cameraUIViewModel.recordEvent.observe(lifecycleOwner, this::onWelcomeRequested);
        cameraUIViewModel.getOverlayEvent().observe(lifecycleOwner, this::onAbnormalShootingRequested);
        cameraUIViewModel.resultEvent.observe(lifecycleOwner, this::onStoryGuideRequested);
    }

    private void startGuideFlow() {
        // Example: scene not ready and device disconnected. recordEvent true opens the welcome
        // dialog via onWelcomeRequested, and guide START is stored, but onGuideChanged ignores it
        // until the scene is ready.
        if (!cameraUIViewModel.isSceneReady()) {
            cameraUIViewModel.recordEvent.setValue(true);
        }

        // Connected but unstable gives step SEVEN; connected and stable leaves the guide
        // untouched.
        if (!cameraUIViewModel.isDeviceConnected()) {
            cameraUIViewModel.guide.setValue(CameraGuideData.Guide.START);
        } else if (!cameraUIViewModel.isDeviceStable()) {
            cameraUIViewModel.guide.setValue(CameraGuideData.Guide.SEVEN);
        }
    }

    private void onGuideIndexChanged(Integer index) {
        syncGuideState();
    }

    public final void syncGuideState() {
        // LiveData notifies observers on every setValue, even with an unchanged value, so writing
        // the current guide back re-runs onGuideChanged; a null value is skipped.
        Optional.ofNullable(cameraUIViewModel.guide.getValue()).ifPresent(cameraUIViewModel.guide::setValue);
        // resultEvent is re-sent only when it is true; null and false are dropped, so only a
        // pending story guide is redisplayed.
        Optional.ofNullable(cameraUIViewModel.resultEvent.getValue()).filter(CameraGuideController2::isTrue)
                .ifPresent(cameraUIViewModel.resultEvent::setValue);
    }

    private static boolean isTrue(Boolean isTrue) {
        // Reached only through the filter after Optional.ofNullable, so this unboxing never sees
        // null.
        return isTrue;
    }

    private void onBleStateChanged(Boolean b) {
        // A disconnect (false) does nothing here.
        if (b) {
            // The settings dialog appears only when the scene is ready and power is not ok.
            // Dismissing it re-runs checkAllInitGuideFinished, so the latch can close after setup.
            if (cameraUIViewModel.isSceneReady() && !cameraUIViewModel.isPowerOk()) {
                BaseCommonDialogFragment fragment = InitSetDialogFragment.newInstance();
                fragment.setDismissListener(this::checkAllInitGuideFinished);
                fragment.showDialogWithOrientation(this.fragment.getChildFragmentManager(), cameraUIViewModel.getRotationValue());
            }
            // 设备相关
            Stabilizer stabilizer = bleViewModel.stabilizerLiveData.getValue();
            // Without a stabilizer value the camera model is left unchanged; the settings dialog
            // above may already have been shown.
            if (stabilizer == null) {
                return;
            }
            Model model = stabilizer.getModel();
            cameraUIViewModel.setCameraModel(model);

        }
    }

    public final void checkAllInitGuideFinished() {
        Logger.log("checkAllInitGuideFinished " + cameraUIViewModel.isDeviceConnected() +" "+cameraUIViewModel.isPowerOk() +" "+ cameraUIViewModel.isSceneReady());
        // hdrEnabled acts as a one-way latch, with null counting as false. Once it is true this
        // check returns at once, and nothing here sets it back to false.
        if (BooleanUtils.valueOrDefault(cameraUIViewModel.hdrEnabled.getValue(),false)){
            return;
        }
        // All four conditions must hold in the same call. Example: connected, power ok and scene
        // ready but hdr off leaves the latch open for the next check.
        if (cameraUIViewModel.isDeviceConnected()
                && cameraUIViewModel.isPowerOk()
                && cameraUIViewModel.isSceneReady()
                && cameraUIViewModel.isHdrOn()) {
            cameraUIViewModel.hdrEnabled.setValue(true);
        }
    }

    private void onWelcomeRequested(Boolean ignored) {
        // A null event counts as false, so the settings dialog is not offered after the welcome is
        // confirmed.
        showWelcomeDialog(BooleanUtils.valueOrDefault(ignored, false), cameraUIViewModel);
    }

    public final void showWelcomeDialog(boolean needShowInitSet, CameraViewModel2 cameraUIViewModel) {
        // Returns early when the fragment is not added, because the resources and the child
        // fragment manager used below need an attached fragment.
        if (!fragment.isAdded()) {
            return;
        }
        // Remote control stays off while the dialog is up; in this class only onGuideChanged, on
        // null or FINISH, turns it back on.
        remoteViewModel.setRemoteActive(false);
        String tipContent = LocalizedStrings.getString(fragment.getResources(), StringIds.camera_welcome_content_1);
        String tip1 = LocalizedStrings.getString(fragment.getResources(), StringIds.camera_welcome_product_support);
        String tip2 = LocalizedStrings.getString(fragment.getResources(), StringIds.camera_welcome_phone_function_support);
        int color = ColorUtils.getColor(fragment.getResources(), ColorIds.dialog_color_positive, null);
        // The span from this first call, where tip1 opens set support, is passed into the second
        // call for tip2, which opens the phone function list.
        SpannableString spannableString = ClickableSpanUtil.createClickableSpan(null, tipContent, tip1, color, false,
                this::openSetSupport);
        spannableString = ClickableSpanUtil.createClickableSpan(spannableString, tipContent, tip2, color, false, v -> openPhoneFunctionList(cameraUIViewModel, v));
        new SimpleCommonDialog.SimpleCommonDialogBuilder()
                .setTitle(LocalizedStrings.getString(fragment.getResources(), StringIds.welcome_to_use_zy_camera_1))
                .setTitleBold(true)
                .setContent(tipContent)
                .setContentBold(false)
                .setContentSpannable(spannableString)
                .setPositiveButton(LocalizedStrings.getString(fragment.getResources(), StringIds.confirm), true, (dialog) -> onWelcomeConfirmed(needShowInitSet, dialog))
                .setTvHeight(DensityUtils.dpToPx(180.0f))
                .setColor(ColorUtils.getColor(fragment.getResources(), ColorIds.com_dialog_content_color_gray, null))
                .setGravity(Gravity.START)
                .build()
                .showDialogWithOrientation(fragment.getChildFragmentManager(), this.cameraUIViewModel.getRotationValue());
    }


    private void onWelcomeConfirmed(boolean firstUse, DialogFragment dialog) {
        dialog.dismiss();
        cameraUIViewModel.setRecordingPaused(true);
        // 已连接设备则弹出基础设置
        if (BooleanUtils.valueOrDefault(bleViewModel.connectedLiveData.getValue(), false)) {
            if (firstUse) {
                BaseCommonDialogFragment fragment = InitSetDialogFragment.newInstance();
                fragment.setDismissListener(this::syncGuideState);
                fragment.showDialogWithOrientation(this.fragment.getChildFragmentManager(), cameraUIViewModel.getRotationValue());
            }
        } else {
            syncGuideState();
        }
    }

    private void openSetSupport(View widget) {
        // Always forces portrait before navigating, whereas openPhoneFunctionList does so only
        // when the camera view is rotated.
        ViewHelper.setLandscape(false, fragment.requireActivity());
        Navigation.findNavController(fragment.requireView())
                .navigate(R.id.setSupportFragment);
    }

    private void openPhoneFunctionList(CameraViewModel2 cameraViewModel, View widget) {
        if (cameraViewModel.isRotated()) {
            ViewHelper.setLandscape(false, fragment.requireActivity());
        }
        Navigation.findNavController(fragment.requireView())
                .navigate(R.id.phoneFunctionListPdfFragment);
    }

    private void onAbnormalShootingRequested(Boolean ignored) {
        // Null and false are ignored, so clearing the event through setOverlayEvent(false) does
        // not reopen the dialog.
        if (BooleanUtils.valueOrDefault(ignored, false)) {
            showAbnormalShootingDialog();
        }
    }

    public final void showAbnormalShootingDialog() {
        if (!fragment.isAdded()) {
            return;
        }
        new SimpleCommonDialog.SimpleCommonDialogBuilder()
                .setTitle(LocalizedStrings.getString(fragment.getResources(), StringIds.abnormal_shooting))
                .setTitleBold(true)
                .setRotatable(true)
                .setContent(LocalizedStrings.getString(fragment.getResources(), StringIds.abnormal_shooting_content))
                .setContentBold(false)
                .setPositiveButton(LocalizedStrings.getString(fragment.getResources(), StringIds.confirm), true, this::exitAfterAbnormalDialog)
                .setColor(ColorUtils.getColor(fragment.getResources(), ColorIds.com_dialog_content_color_gray_light, null))
                .setGravity(Gravity.START)
                .build()
                .showDialogWithOrientation(fragment.getChildFragmentManager(), cameraUIViewModel.getRotationValue());
    }

    private void exitAfterAbnormalDialog(DialogFragment dialog) {
        cameraUIViewModel.setOverlayEvent(false);
        cameraUIViewModel.setFpsDefault(true);
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the activity
        // state has been saved, which can happen as the activity finishes.
        dialog.dismissAllowingStateLoss();
        ActivityCompat.finishAfterTransition(fragment.requireActivity());
        // Sets the flag on the activity-scoped FlagViewModel after finishing is requested;
        // requireActivity throws if the fragment is already detached.
        ViewModelUtils.getViewModel(fragment.requireActivity(), FlagViewModel.class)
                .setFlag(true);
    }

    private void onStoryGuideRequested(Boolean showStoryGuide) {
        // Unboxes directly; only true shows the popup.
        if (showStoryGuide) {
            guideHelper.showAccessTipPopup(fragment, binding, cameraUIViewModel);
        }
    }

    private void onHitchcockGuide(CameraGuideData.HitchcockGuide hitchcockGuide) {
        final CameraGuideData.HitchcockGuide actualGuide = hitchcockGuide;
        // Null and FINISH do nothing here; unlike the start guide, there is no remote or latch
        // change.
        if (actualGuide == null || CameraGuideData.HitchcockGuide.FINISH == actualGuide) {
        } else {
            guideHelper.showHitchcockGuideSteps(actualGuide, fragment.requireContext(), binding, cameraViewStub
                    , dynamicZoomViewModel, cameraUIViewModel);
        }
    }

    private void onHitchcockIndexChanged(Integer integer) {
        // On rotation, redraws the Hitchcock popup for the current step if one is set.
        Optional.ofNullable(cameraUIViewModel.hitchcockGuide.getValue())
                .ifPresent(this::onHitchcockGuideChanged);
    }

    private void onHitchcockGuideChanged(CameraGuideData.HitchcockGuide hitchcockGuide) {
        // The parameter is ignored and the LiveData is read again; it holds the same non-null
        // value that onHitchcockIndexChanged just checked.
        guideHelper.showHitchcockPopup(cameraUIViewModel.hitchcockGuide.getValue(), fragment.requireContext(), binding,
                cameraViewStub, dynamicZoomViewModel, cameraUIViewModel);
    }
}
