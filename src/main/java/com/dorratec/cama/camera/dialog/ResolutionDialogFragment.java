/*
 * Shows a camera dialog for choosing the video resolution, frame rate and speed multiple, and
 * supports both touch and key-driven focus navigation. The current record size is read from the
 * camera view model's record-size model, and radio buttons are shown, checked and enabled to match
 * it. User choices are written back through applyRecordSize or setSportMultiple. Experiment-mode
 * changes and previewing changes rebuild the frame-rate row. After the first layout pass,
 * horizontal focus links join the resolution row to either the multiple row or the frame-rate row.
 * Key commands then move focus or click the focused view.
 */
package com.dorratec.cama.camera.dialog;

import camera.guide.CameraGuideController;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeResourceHelper;

import app.camera.params.FpsSizeSetting;
import app.camera.params.FpsSizeSetting.FpsSizeCase;

import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.CaptureFollowMode;
import com.dorratec.cama.R;
import com.dorratec.common.util.DensityUtils;

import util.BooleanUtils;

import app.camera.viewmodel.RecordSizeViewModel;

import app.databinding.CameraResolutionBinding;

import java.util.ArrayList;
import java.util.List;

import viewmodel.ViewModelUtils;

import app.camera3.CameraModeUtils;
import app.camera3.CameraViewModel;

import analytics2.CrashlyticsLogger;

import app.camera.ui.CameraOptions;

import resources.ResourceUtils;

public class ResolutionDialogFragment extends BaseRotationTopHiddenDialogFragment {
    /**
     * Key commands this dialog claims. Both canHandleKey and canHandleKeyCommand check membership
     * in this array, so adding a command here routes it to handleKey.
     */
    public static final KeyCommand[] handledKeys = new KeyCommand[]{
            KeyCommand.VIDEO_PARAMS,
            KeyCommand.DPAD_OK,
            KeyCommand.DPAD_UP, KeyCommand.DPAD_DOWN,
            KeyCommand.DPAD_LEFT, KeyCommand.DPAD_RIGHT,
            KeyCommand.MENU_ITEM_NEXT, KeyCommand.MENU_ITEM_LAST,
    };
    /**
     * Assigned in onBindingCreated. Every later method dereferences it without a null check.
     */
    public CameraResolutionBinding binding;
    public CameraViewModel viewModel;
    public final CameraGuideController overlayHelper = new CameraGuideController();
    /**
     * Stays false until the first global layout pass. Until then, linkFocusNeighbors returns
     * without doing anything, so calls from updateFpsOptions during setup make no focus links.
     */
    public boolean focusReady;
    /**
     * Set just before this dialog applies a new record size, and cleared by
     * onNetBeautyStateChanged. It limits the beauty toast to changes made from this dialog.
     */
    public boolean resolutionChanging;
    /**
     * Frame rate that resolution changes try to keep. It is seeded from the current setting in
     * setupFpsAndResolution and replaced on every frame-rate click.
     */
    public int currentFps;

    public static ResolutionDialogFragment newInstance() {
        return new ResolutionDialogFragment();
    }

    public class ActionHandler {
        public void dismiss() {
            dismissAllowingStateLoss();
        }

        /**
         * Flips the ready flag. The bindObservers observer then shows or dismisses the experiment
         * popup.
         */
        public void toggleExperimentPopup() {
            topViewModel.setReady(!topViewModel.getReady().getValue());
        }
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        // The binding is stored before refresh runs, because refresh writes label text through it.
        registerKeyDispatcher();
        binding = (CameraResolutionBinding) dataBinding;
        refresh();
        binding.setResolutionListener(new ActionHandler());
    }

    /**
     * Must run before setupFpsAndResolution and bindListeners, since both read viewModel.
     */
    public final void initViewModels() {
        viewModel = ViewModelUtils.get(requireActivity(), CameraViewModel.class);
        binding.setCameraMode(viewModel.getCameraMode());
        binding.setCameraConfig(viewModel);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.camera_resolution_dialog;
    }

    /**
     * Registered only after setupFpsAndResolution has checked the initial radios. Those setChecked
     * calls therefore do not fire onResolutionChecked or onMultipleChecked and re-apply the
     * current size.
     */
    public final void bindListeners() {
        binding.resolutionGroup.setOnCheckedChangeListener(this::onResolutionChecked);
        binding.frame24.setOnClickListener(this::onFirstFpsClicked);
        binding.frame25.setOnClickListener(this::onSecondFpsClicked);
        binding.frame30.setOnClickListener(this::onThirdFpsClicked);
        binding.frame60.setOnClickListener(this::onFourthFpsClicked);
        binding.multipleGroup.setOnCheckedChangeListener(this::onMultipleChecked);
        keyDispatcher.supportsEventFocus.observe(getViewLifecycleOwner(), this::onEnabledChanged);
        viewModel.beautyModel.getBeautySwitchLive().observe(getViewLifecycleOwner(), this::onNetBeautyStateChanged);
    }

    public final void bindObservers() {
        topViewModel.getReady().observe(getViewLifecycleOwner(), this::updateSurfaceOverlay);
        binding.experimentButton.setOnCheckedChangeListener(this::onExperimentSwitchChanged);
        binding.experimentButton.setButtonDrawable(ThemeResourceHelper.resolveDrawableResId(R.drawable.selector_switch_btn));
        binding.experimentalLabel.setText(ResourceUtils.getString(requireContext(), R.string.video_experiment_function));
        viewModel.experiment.getEnabled().observe(getViewLifecycleOwner(), this::onExperimentStateChanged);
        viewModel.session.getPreviewingLive().observe(getViewLifecycleOwner(), this::onFeatureStateChanged);
    }

    @Override
    public void onOrientationChanged2(int rotation) {
        // The experiment popup is closed before the dialog is resized for the new rotation.
        topViewModel.setReady(false);
        updateMarginForRotation(rotation);
        super.onOrientationChanged2(rotation);
    }

    private void updateSurfaceOverlay(Boolean ready) {
        if (ready) {
            overlayHelper.showExperimentPopup(requireContext(), binding.getRoot(), topViewModel, binding.experimentIcon, binding.experimentalLabel);
        } else {
            overlayHelper.dismissExperimentPopup();
        }
    }

    private void onExperimentSwitchChanged(CompoundButton button, boolean checked) {
        viewModel.experiment.setEnabled(checked);
    }

    public final void refreshFpsOptions() {
        FpsSizeSetting fpsSetting = viewModel.recordSizeModel.getRecordSizeProvider();
        updateFpsOptions(fpsSetting.get(), fpsSetting, isExperimentFunctionOn());
        // Hiding or disabling the focused frame-rate button can leave nothing focused. In that
        // case focus returns to the checked resolution or to the first one.
        if (binding.getRoot().findFocus() == null) {
            focusCheckedOrFirst();
        }
    }

    public final void setupFpsAndResolution() {
        RecordSizeViewModel recordSize = viewModel.recordSizeModel;
        FpsSizeSetting fpsSetting = recordSize.getRecordSizeProvider();
        FpsSizeCase currentCase = fpsSetting.get();
        setCurrentFps(currentCase.getFps());

        // Children are read by index, so the group must hold the 720, 1080 and 4K buttons in that
        // order. All three start hidden, and only sizes in the supported list are shown again.
        RadioButton resolution720Radio = (RadioButton) binding.resolutionGroup.getChildAt(0);
        resolution720Radio.setVisibility(View.GONE);
        RadioButton resolution1080Radio = (RadioButton) binding.resolutionGroup.getChildAt(1);
        resolution1080Radio.setVisibility(View.GONE);
        RadioButton resolution4kRadio = (RadioButton) binding.resolutionGroup.getChildAt(2);
        resolution4kRadio.setVisibility(View.GONE);

        // A button is checked when its size equals the current size. The frame-rate row is built
        // from the matching entry, so it reflects the limits of the current resolution.
        for (FpsSizeCase fsc : fpsSetting.getFpsSizes()) {
            boolean checked = fsc.getSize().equals(currentCase.getSize());
            if (checked) {
                updateFpsOptions(fsc, fpsSetting, isExperimentFunctionOn());
            }
            if (FpsSizeSetting.isHd(fsc.getSize())) {
                resolution720Radio.setVisibility(View.VISIBLE);
                resolution720Radio.setChecked(checked);
                resolution720Radio.setText(CameraOptions.resolutionLabel(fsc));
            }
            if (FpsSizeSetting.isFullHd(fsc.getSize())) {
                resolution1080Radio.setVisibility(View.VISIBLE);
                resolution1080Radio.setChecked(checked);
                resolution1080Radio.setText(CameraOptions.resolutionLabel(fsc));
            }
            if (FpsSizeSetting.isUltraHd(fsc.getSize())) {
                CameraMode mode = viewModel.getCameraMode();
                // 4K is offered only when the camera mode passes both 4K checks. Otherwise the
                // button stays hidden even when the size is listed.
                if (!CameraModeUtils.isModeWithout4k(mode) && !CameraModeUtils.isCaptureWithout4k(mode)) {
                    resolution4kRadio.setVisibility(View.VISIBLE);
                    resolution4kRadio.setChecked(checked);
                    resolution4kRadio.setText(CameraOptions.resolutionLabel(fsc));
                }
            }
        }

        List<String> multipleValues = CameraOptions.getSportMultiples();
        int count = multipleValues.size();
        // The i-th multiple value goes to the i-th child, so multipleGroup needs at least as many
        // children as getSportMultiples returns. The entry equal to the stored multiple is
        // checked.
        for (int i = 0; i < count; i++) {
            RadioButton multipleRadio = (RadioButton) binding.multipleGroup.getChildAt(i);
            String multipleValue = multipleValues.get(i);
            multipleRadio.setText(multipleValue);
            multipleRadio.setChecked(multipleValue.equals(recordSize.getSportMultiple()));
        }

        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so it runs once. That first pass sets focusReady,
                // builds the focus links and places the initial focus after the views have a
                // layout.
                binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                focusReady = true;
                linkFocusNeighbors();
                focusCheckedOrFirst();
            }
        });
        updateFocusEnabled();
    }

    private void onResolutionChecked(RadioGroup group, int checkedId) {
        Size size;
        // The checked id is mapped to a fixed size. Any other id, such as -1 when the group is
        // cleared, leaves size null and nothing is applied.
        if (checkedId == R.id.rb_resolution_720) {
            size = FpsSizeSetting.SIZE_1280X720;
        } else if (checkedId == R.id.rb_resolution_1080) {
            size = FpsSizeSetting.SIZE_1920X1080;
        } else if (checkedId == R.id.rb_resolution_4k) {
            size = FpsSizeSetting.SIZE_3840X2160;
        } else {
            size = null;
        }
        if (size == null) {
            return;
        }
        // Logs the chosen size under the click tag.
        CrashlyticsLogger.log("click", "分辨率" + " = " + size);
        // The new size keeps the current frame rate unless getFpsForSize lowers it. The same value
        // is used as both frame-rate fields of the new case.
        int fps = getFpsForSize(size);
        FpsSizeSetting.FpsSizeCase fpsSize = new FpsSizeSetting.FpsSizeCase(size, fps, fps);
        resolutionChanging = true;
        viewModel.recordSizeModel.applyRecordSize(fpsSize);
    }

    private void onFirstFpsClicked(View view) {
        onFpsChosen(binding.frame24);
    }

    private void onSecondFpsClicked(View view) {
        onFpsChosen(binding.frame25);
    }

    private void onThirdFpsClicked(View view) {
        onFpsChosen(binding.frame30);
    }

    private void onFourthFpsClicked(View view) {
        onFpsChosen(binding.frame60);
    }

    public final void onFpsChosen(RadioButton fpsRadio) {
        // An empty label means the button has no frame-rate text, and the click is ignored.
        String fpsText = fpsRadio.getText().toString();
        if (fpsText.isEmpty()) {
            return;
        }
        // The label starts with the two-digit frame rate.
        int fps = Integer.parseInt(fpsText.substring(0, 2));
        CrashlyticsLogger.log("click", "帧率" + " = " + fps);
        setCurrentFps(fps);
        resolutionChanging = true;
        RecordSizeViewModel recordSize = viewModel.recordSizeModel;
        recordSize.applyRecordSize(new FpsSizeCase(recordSize.getRecordSize().getSize(), fps, fps));
    }

    private void onMultipleChecked(RadioGroup group, int checkedId) {
        CharSequence sportMultiple = null;
        // The multiple is taken from the button's label text, not from the id. An unknown id
        // leaves it null, and TextUtils.isEmpty then stops the method.
        if (checkedId == R.id.rb_multiple_5x) {
            sportMultiple = binding.multiple5x.getText();
        } else if (checkedId == R.id.rb_multiple_10x) {
            sportMultiple = binding.multiple10x.getText();
        } else if (checkedId == R.id.rb_multiple_15x) {
            sportMultiple = binding.multiple15x.getText();
        } else if (checkedId == R.id.rb_multiple_30x) {
            sportMultiple = binding.multiple30x.getText();
        }
        if (TextUtils.isEmpty(sportMultiple)) {
            return;
        }
        CrashlyticsLogger.log("click", "延时倍数" + " = " + sportMultiple);
        viewModel.recordSizeModel.setSportMultiple(sportMultiple.toString());
    }

    private void onNetBeautyStateChanged(Boolean enabled) {
        // A toast appears only when beauty turns on after a change made from this dialog. The flag
        // is cleared first, so one change gives at most one toast.
        if (enabled && resolutionChanging) {
            resolutionChanging = false;
            viewModel.showToast(R.string.replace_net_beauty_not_support);
        }
    }

    public final void focusCheckedOrFirst() {
        // getCheckedRadioButtonId is -1 when nothing is checked, and the lookup then yields null.
        // In that case the first resolution child is used instead; with no children at all, focus
        // is left alone.
        View checkedView = binding.getRoot().findViewById(binding.resolutionGroup.getCheckedRadioButtonId());
        if (checkedView == null) {
            checkedView = binding.resolutionGroup.getChildAt(0);
        }
        if (checkedView == null) {
            return;
        }
        checkedView.requestFocus();
    }

    public final boolean isExperimentFunctionOn() {
        // A missing LiveData value counts as off.
        return BooleanUtils.getOrDefault(viewModel.experiment.getEnabled().getValue(), false);
    }

    public final int getFpsForSize(Size size) {
        // Returns 30 for a null size. With experiment mode on, currentFps is kept as is.
        // Otherwise, for example, currentFps 60 with a size that needsDropFrame at 60 gives 30,
        // while a size without that need keeps 60.
        if (size == null) {
            return 30;
        }
        if (isExperimentFunctionOn()) {
            return currentFps;
        } else if (viewModel.recordSizeModel.getRecordSizeProvider().needsDropFrame(size, currentFps)) {
            return 30;
        }
        return currentFps;
    }

    public final void updateFpsOptions(FpsSizeCase currentCase, FpsSizeSetting fpsSetting, boolean experimentEnabled) {
        // 24 and 30 are always offered, and 25 only in experiment mode. 60 needs experiment mode
        // or a size that does not drop frames at 60, and in either case a camera mode that allows
        // 60. For example, with experiment off and a size that drops frames at 60, only 24 and 30
        // stay enabled.
        List<Integer> supportedFpsValues = new ArrayList<>();
        supportedFpsValues.add(24);
        if (experimentEnabled) {
            supportedFpsValues.add(25);
        }
        supportedFpsValues.add(30);
        if ((experimentEnabled || !fpsSetting.needsDropFrame(currentCase.getSize(), 60)) && !CameraModeUtils.isModeWithout60fps(viewModel.getCameraMode())) {
            supportedFpsValues.add(60);
        }
        int count = binding.frameRateGroup.getChildCount();
        // Child i is paired with fpsValues[i], so the frame-rate group must hold at most four
        // buttons, ordered 24, 25, 30, 60.
        int[] fpsValues = new int[]{24, 25, 30, 60};
        for (int i = 0; i < count; i++) {
            RadioButton fpsRadio = (RadioButton) binding.frameRateGroup.getChildAt(i);
            int fps = fpsValues[i];
            // The checked state is compared with the provider's current frame rate, not with
            // currentCase. When setup passes in the current entry, the two match.
            bindFpsButton(fpsRadio, fps, fps == fpsSetting.get().getFps(), supportedFpsValues.contains(fps));
        }
        // The links are rebuilt because the first and last visible frame-rate buttons may have
        // changed.
        linkFocusNeighbors();
    }

    /**
     * The dialog is 374 dp wide when the orientation value is 0 or 2. In every other case it is
     * 260 dp.
     */
    public final void updateMarginForRotation(int orientation) {
        float dialogWidth = 374.0f;
        boolean landscape = false;
        if (orientation == Surface.ROTATION_0 || orientation == Surface.ROTATION_180) {
            landscape = true;
        }
        if (!landscape) {
            dialogWidth = 260.0f;
        }
        // The dp width is converted to pixels before it is applied. The name refers to a margin,
        // but the width is what is set.
        setDialogWidth(DensityUtils.dpToPx(dialogWidth));
    }

    public final void setCurrentFps(int fps) {
        this.currentFps = fps;
    }

    @NonNull
    public final View findFocusableChild(@NonNull ViewGroup parent, boolean reverse) {
        int childCount = parent.getChildCount();
        if (childCount == 0) {
            return parent.getChildAt(0);
        }

        // When no child is visible, enabled and focusable, the method falls back to the last child
        // (reverse) or the first child.
        View fallback = parent.getChildAt(reverse ? childCount - 1 : 0);

        if (reverse) {
            for (int i = childCount - 1; i >= 0; i--) {
                View child = parent.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && child.hasFocusable() && child.isEnabled()) {
                    return child;
                }
            }
        } else {
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && child.hasFocusable() && child.isEnabled()) {
                    return child;
                }
            }
        }
        return fallback;
    }

    public final void bindFpsButton(RadioButton radioButton, int fps, boolean checked, boolean visible) {
        radioButton.setText(CameraOptions.formatFps(fps));
        // Some camera modes keep every frame-rate button visible. For those, an unsupported rate
        // is only disabled and not hidden.
        if (!CameraModeUtils.keepsFpsButtonsVisible(viewModel.getCameraMode())) {
            radioButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        radioButton.setEnabled(visible);
        radioButton.setChecked(checked);
    }

    private void onExperimentStateChanged(Boolean enabled) {
        refreshFpsOptions();
    }

    private void onFeatureStateChanged(Boolean enabled) {
        refreshFpsOptions();
    }

    public final void updateFocusEnabled() {
        // A missing value counts as false, so children stay unfocusable until key focus support is
        // reported.
        boolean enabled = BooleanUtils.getOrDefault(keyDispatcher.supportsEventFocus.getValue(), false);
        setChildrenFocusable(binding.resolutionGroup, enabled);
        setChildrenFocusable(binding.multipleGroup, enabled);
        setChildrenFocusable(binding.frameRateGroup, enabled);
    }

    private void onEnabledChanged(Boolean enabled) {
        updateFocusEnabled();
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.resolutionLabel.setText(ResourceUtils.getString(context, R.string.video_setting));
        binding.titleLabel.setText(ResourceUtils.getString(context, R.string.video_resolution));
        binding.frameRateLabel.setText(ResourceUtils.getString(context, R.string.video_frame_rate));
        binding.speedLabel.setText(ResourceUtils.getString(context, R.string.video_multiple));
    }

    @Override
    public boolean canHandleKey(@NonNull KeyCommand event) {
        return containsKeyIn(handledKeys, event);
    }

    @Override
    public boolean canHandleKeyCommand(@NonNull KeyCommand event) {
        return containsKeyIn(handledKeys, event);
    }

    @Override
    public boolean handleKey(@NonNull KeyCommand key) {
        // The base class sees every key first. This method then consumes each listed key except
        // VIDEO_PARAMS by returning true.
        super.handleKey(key);
        switch (key) {
            case DPAD_OK:
                View focusedView = binding.getRoot().findFocus();
                if (focusedView != null) {
                    focusedView.performClick();
                }
                return true;
            case DPAD_LEFT:
                // DPAD left and right move only within the current row. At the end of a row the
                // search target lies in another group, so nothing moves. MENU_ITEM_NEXT and
                // MENU_ITEM_LAST always move and can follow the cross-row links.
                if (isFocusMovingWithinParent(key)) {
                    moveFocus(View.FOCUS_LEFT);
                }
                return true;
            case DPAD_RIGHT:
                if (isFocusMovingWithinParent(key)) {
                    moveFocus(View.FOCUS_RIGHT);
                }
                return true;
            case DPAD_UP:
                moveFocus(View.FOCUS_UP);
                return true;
            case DPAD_DOWN:
                moveFocus(View.FOCUS_DOWN);
                return true;
            case MENU_ITEM_NEXT:
                moveFocus(View.FOCUS_RIGHT);
                return true;
            case MENU_ITEM_LAST:
                moveFocus(View.FOCUS_LEFT);
                return true;
            default:
                return false;
        }
    }

    public final void moveFocus(int direction) {
        View focused = binding.getRoot().findFocus();
        if (focused == null) {
            return;
        }
        // focusSearch follows any nextFocus ids set by linkFocusNeighbors. When it finds no
        // target, focus stays where it is.
        View nextFocus = focused.focusSearch(direction);
        if (nextFocus != null) {
            nextFocus.requestFocus();
        }
    }

    public final void setChildrenFocusable(ViewGroup group, boolean enabled) {
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            child.setFocusable(enabled);
            child.setFocusableInTouchMode(enabled);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters here: view models first, then the initial checked state, then listeners,
        // observers and the width for the current rotation.
        super.onViewCreated(view, savedInstanceState);
        initViewModels();
        setupFpsAndResolution();
        bindListeners();
        bindObservers();
        updateMarginForRotation(topViewModel.getRotationValue());
    }

    /**
     * Clears left and right links on the view and, recursively, on all its descendants. Links left
     * over from an earlier layout cannot then point at buttons that are now hidden.
     */
    public final void disableHorizontalFocusLinks(View view) {
        view.setNextFocusLeftId(View.NO_ID);
        view.setNextFocusRightId(View.NO_ID);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                disableHorizontalFocusLinks(group.getChildAt(i));
            }
        }
    }

    public final boolean isFocusMovingWithinParent(KeyCommand key) {
        if (key != KeyCommand.DPAD_LEFT && key != KeyCommand.DPAD_RIGHT) {
            return false;
        }
        View focused = binding.getRoot().findFocus();
        if (focused == null) {
            return false;
        }
        View nextFocus = focused.focusSearch(key == KeyCommand.DPAD_LEFT ? View.FOCUS_LEFT : View.FOCUS_RIGHT);
        // True only when the next view has the same parent as the focused one, meaning the move
        // stays inside one radio group.
        return nextFocus != null && focused.getParent() == nextFocus.getParent();
    }

    public final void linkFocusNeighbors() {
        if (!focusReady) {
            return;
        }

        // Makes a horizontal ring between two rows. For example, with resolutions 720, 1080 and 4K
        // and the multiple row visible, right from 4K goes to the first multiple, and right from
        // the last multiple wraps back to 720. Left goes the other way.
        ViewGroup resolutionGroup = binding.resolutionGroup;
        View firstResolution = findFocusableChild(resolutionGroup, false);
        View lastResolution = findFocusableChild(resolutionGroup, true);

        ViewGroup speedGroup = binding.multipleGroup;
        boolean hasSpeedGroup = speedGroup.getVisibility() == View.VISIBLE;
        View firstSpeed = findFocusableChild(speedGroup, false);
        View lastSpeed = findFocusableChild(speedGroup, true);

        ViewGroup fpsGroup = binding.frameRateGroup;
        View firstFps = findFocusableChild(fpsGroup, false);
        View lastFps = findFocusableChild(fpsGroup, true);

        // Old links are cleared only on the groups being relinked. When the multiple row is used,
        // the frame-rate row's links are left unchanged.
        disableHorizontalFocusLinks(binding.resolutionGroup);
        if (hasSpeedGroup) {
            disableHorizontalFocusLinks(binding.multipleGroup);
            firstResolution.setNextFocusLeftId(lastSpeed.getId());
            lastResolution.setNextFocusRightId(firstSpeed.getId());
            firstSpeed.setNextFocusLeftId(lastResolution.getId());
            lastSpeed.setNextFocusRightId(firstResolution.getId());
        } else {
            disableHorizontalFocusLinks(binding.frameRateGroup);
            firstResolution.setNextFocusLeftId(lastFps.getId());
            lastResolution.setNextFocusRightId(firstFps.getId());
            firstFps.setNextFocusLeftId(lastResolution.getId());
            lastFps.setNextFocusRightId(firstResolution.getId());
        }
    }
}
