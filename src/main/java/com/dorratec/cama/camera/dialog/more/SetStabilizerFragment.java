/*
 * Shows the gimbal settings screen and keeps it in step with the device state held in
 * activity-scoped view models. onAttach fetches four view models before any view work starts. Once
 * the view exists, it seeds default selections, observes BleViewModel and zoom LiveData to move
 * device state into the controls, and then attaches listeners that send user choices back.
 * ClickHandler is handed to the layout for calibration, toggles and navigation. bindObservers,
 * initExtras and bindListeners all dereference binding, so onBindingCreated must already have
 * assigned it.
 */
package com.dorratec.cama.camera.dialog.more;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import app.camera3.IconResolver;
import adapter.HitchcockSelectModeBinding;
import remind.RemindViewModel;
import app.databinding.CameraSetStabilizerFragBinding;
import app.account.nav.DialogDismissListener;
import app.navigation2.SetStabilizerFragmentDirections;
import resources.ResourceUtils;
import app.text.LocalizedStrings;
import app.theme.ThemeResourceHelper;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.theme.BaseThemeBindingFragment;
import com.dorratec.cama.camera.widget.CheckedGroup;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.protocol.constants.JoystickSpeed;
import com.dorratec.protocol.constants.SceneMode;
import com.dorratec.protocol.constants.WorkingMode;
import com.dorratec.protocol.message.bl.keyfunc.KeyFunc;
import com.dorratec.ui.ConfirmDialog;

/**
 * 设置-云台设置
 */
public class SetStabilizerFragment extends BaseThemeBindingFragment {
    /**
     * Set in onBindingCreated and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    public CameraSetStabilizerFragBinding binding;

    /**
     * All four are created through the activity's ViewModelProvider, so other fragments of the
     * same activity asking for the same class get the same instance and share its state.
     */
    public CameraViewModel2 stabilizerVm;
    public RemindViewModel calibrationVm;
    public BleViewModel bleVm;
    public CameraViewModel cameraVm;

    /**
     * The view models are fetched here, before the view is created, so that bindObservers can bind
     * and observe them.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FragmentActivity activity = requireActivity();
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
        stabilizerVm = viewModelProvider.get(CameraViewModel2.class);
        calibrationVm = viewModelProvider.get(RemindViewModel.class);
        bleVm = viewModelProvider.get(BleViewModel.class);
        cameraVm = viewModelProvider.get(CameraViewModel.class);
    }

    /**
     * The observers registered in bindObservers use getViewLifecycleOwner, so they are removed
     * along with the view and do not call back into the now-null binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The order matters: bindObservers sets default checks before bindListeners attaches the
     * change listeners, so those defaults are not sent to bleVm by this fragment's listeners.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindObservers();
        initExtras();
        bindListeners();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.camera_set_stabilizer_frag;
    }

    /**
     * refresh runs at once so every label has text before the observers overwrite the dynamic
     * ones. ClickHandler becomes the layout's stabilizerOption variable, which is where the
     * layout's click methods are resolved.
     */
    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (CameraSetStabilizerFragBinding) dataBinding;
        refresh();
        binding.setStabilizerOption(new ClickHandler());
    }

    /**
     * These defaults are placeholders; each LiveData observer below replaces the matching one when
     * a value is delivered.
     */
    public final void bindObservers() {
        binding.sceneModeGroup.check(R.id.rb_walk);
        binding.joystickSpeedGroup.check(R.id.rb_high);
        binding.joystickDirectionGroup.check(R.id.rb_free);
        binding.clickModeGroup.check(R.id.rb_click_default);
        binding.videoClickCheckBox.setText(LocalizedStrings.getString(getResources(), R.string.ptz_m_change_default));

        binding.setBleViewModel(bleVm);
        // The layout's stabilizerViewModel variable receives cameraVm, the CameraViewModel
        // instance, not stabilizerVm.
        binding.setStabilizerViewModel(cameraVm);
        // Each observer only copies device state into a control. Scene and speed pass the enum
        // constant's name(), which is the same string onSceneChecked and onSpeedChecked read back
        // from a button tag through valueOf.
        bleVm.sceneModeLive.observe(getViewLifecycleOwner(), this::saveSceneMode);
        bleVm.workingModeLive.observe(getViewLifecycleOwner(), this::showWorkingMode);
        bleVm.joystickSpeedLive.observe(getViewLifecycleOwner(), this::saveJoystickSpeed);
        bleVm.rockerDirectionLive.observe(getViewLifecycleOwner(), this::saveRockerDirection);
        bleVm.shortcutKeyLive.observe(getViewLifecycleOwner(), this::showShortcutKey);
        bleVm.freeSwitchLive.observe(getViewLifecycleOwner(), this::setFreeSwitch);
        bleVm.horVerSwitchLive.observe(getViewLifecycleOwner(), this::setHorVerSwitch);
        cameraVm.zoom.getZoomSpeed().observe(getViewLifecycleOwner(), this::setZoomProgress);
    }

    private void saveSceneMode(SceneMode mode) {
        HitchcockSelectModeBinding.setCheckedValue(binding.sceneModeGroup, mode.name());
    }

    /**
     * The text comes from IconResolver's string id for the mode, localized, then passed through
     * bleVm.formatWorkingMode. It overwrites the fixed label that refresh writes into
     * ptzFollowText.
     */
    private void showWorkingMode(WorkingMode mode) {
        int stringId = IconResolver.getWorkingModeText(mode);
        String modeString = bleVm.formatWorkingMode(mode, LocalizedStrings.getString(getResources(), stringId));
        binding.ptzFollowText.setText(modeString);
    }

    private void saveJoystickSpeed(JoystickSpeed speed) {
        HitchcockSelectModeBinding.setCheckedValue(binding.joystickSpeedGroup, speed.name());
    }

    private void saveRockerDirection(String direction) {
        HitchcockSelectModeBinding.setDirection(binding.joystickDirectionGroup, direction);
    }

    /**
     * Chooses the label for the collapsed shortcut row. For example, APP_TRACKING gives
     * ptz_m_change_tracking. Any constant not listed, including one added to KeyFunc later, falls
     * back to ptz_m_change_default. The radio selection is still set from key.name().
     */
    private void showShortcutKey(KeyFunc key) {
        int stringId;
        switch (key) {
            case APP_CUSTOM_MENU:
                stringId = R.string.ptz_m_shortcut_menu;
                break;
            case APP_TRACKING:
                stringId = R.string.ptz_m_change_tracking;
                break;
            case APP_PHOTO_VIDEO:
                stringId = R.string.ptz_m_change_mode;
                break;
            case APP_SCENE:
                stringId = R.string.ptz_m_change_camera_mode;
                break;
            case APP_SELECT_LENS:
                stringId = R.string.ptz_m_change_lens;
                break;
            case APP_APP_ALBUM:
                stringId = R.string.ptz_m_change_album;
                break;
            default:
                stringId = R.string.ptz_m_change_default;
        }
        HitchcockSelectModeBinding.setCheckedValue(binding.clickModeGroup, key.name());
        binding.videoClickCheckBox.setText(LocalizedStrings.getString(getResources(), stringId));
    }

    /**
     * The Boolean is unboxed by setChecked, so a null posted to freeSwitchLive would throw a
     * NullPointerException; the same holds for the Boolean and Integer observers below.
     */
    private void setFreeSwitch(Boolean isFree) {
        binding.freeButton.setChecked(isFree);
    }

    private void setHorVerSwitch(Boolean isHorVerLock) {
        binding.horVerButton.setChecked(isHorVerLock);
    }

    private void setZoomProgress(Integer progress) {
        binding.zoomSpeedSeekBar.setProgress(progress);
    }

    public final void initExtras() {
    }

    /**
     * The checkbox here does not send anything to the device. It only shows or hides the shortcut
     * option group, through setShortcutVisibility.
     */
    public final void bindListeners() {
        binding.sceneModeGroup.setOnCheckedChangeListener(this::onSceneChecked);
        binding.videoClickCheckBox.setOnCheckedChangeListener(this::setShortcutVisibility);
        binding.clickModeGroup.setOnCheckedChangeListener(this::onShortcutChecked);
        binding.joystickSpeedGroup.setOnCheckedChangeListener(this::onSpeedChecked);
        binding.joystickDirectionGroup.setOnCheckedChangeListener(this::onDirectionChecked);
        binding.zoomSpeedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setZoomProgress also triggers onProgressChanged, with fromUser false. Without
                // this check, every zoom speed value received from cameraVm would be written
                // straight back through setZoomSpeed.
                if (fromUser) {
                    getCameraVm(SetStabilizerFragment.this).zoom.setZoomSpeed(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Returns without doing anything while the fragment is detached, since getContext is then
     * null. Calling it again resets ptzFollowText to the fixed working-mode label, and that label
     * stays until workingModeLive delivers a new value.
     */
    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.sceneMode.setText(ResourceUtils.getStringById(context, R.string.ptz_scene_mode));
        binding.walkButton.setText(ResourceUtils.getStringById(context, R.string.ptz_walking));
        binding.runButton.setText(ResourceUtils.getStringById(context, R.string.ptz_motion));
        binding.followMode.setText(ResourceUtils.getStringById(context, R.string.ptz_working_mode));
        binding.ptzFollowText.setText(ResourceUtils.getStringById(context, R.string.ptz_working_mode_pf));
        binding.rockerSpeed.setText(ResourceUtils.getStringById(context, R.string.ptz_rocker_speed));
        binding.highButton.setText(ResourceUtils.getStringById(context, R.string.ptz_fast));
        binding.mediumButton.setText(ResourceUtils.getStringById(context, R.string.ptz_middle));
        binding.slowButton.setText(ResourceUtils.getStringById(context, R.string.ptz_slow));
        binding.rockerDirection.setText(ResourceUtils.getStringById(context, R.string.ptz_rocker_direction));
        binding.freeButton.setText(ResourceUtils.getStringById(context, R.string.ptz_free));
        binding.horVerButton.setText(ResourceUtils.getStringById(context, R.string.ptz_hor_ver));
        binding.zoomSpeedText.setText(ResourceUtils.getStringById(context, R.string.ptz_zoom_speed));
        binding.ptzSlow.setText(ResourceUtils.getStringById(context, R.string.ptz_slow));
        binding.fastText.setText(ResourceUtils.getStringById(context, R.string.ptz_fast));
        binding.ptzHorizontal.setText(ResourceUtils.getStringById(context, R.string.ptz_horizontal));
        binding.ptzVertical.setText(ResourceUtils.getStringById(context, R.string.ptz_vertical));
        binding.customMenu.setText(ResourceUtils.getStringById(context, R.string.ptz_customize_menu));
        binding.clickDefaultButton.setText(ResourceUtils.getStringById(context, R.string.ptz_m_change_default));
        binding.clickCaptureButton.setText(ResourceUtils.getStringById(context, R.string.ptz_m_change_mode));
        binding.clickMenuButton.setText(ResourceUtils.getStringById(context, R.string.ptz_m_shortcut_menu));
        binding.clickTraceButton.setText(ResourceUtils.getStringById(context, R.string.ptz_m_change_tracking));
        binding.clickLoopButton.setText(ResourceUtils.getStringById(context, R.string.ptz_m_change_camera_mode));
        binding.clickCameraButton.setText(ResourceUtils.getStringById(context, R.string.ptz_m_change_lens));
        binding.clickAlbumButton.setText(ResourceUtils.getStringById(context, R.string.ptz_m_change_album));
        binding.ptzCalibration.setText(ResourceUtils.getStringById(context, R.string.ptz_calibration));
        binding.ptzTrimming.setText(ResourceUtils.getStringById(context, R.string.ptz_trimming));
        binding.motorCalibration.setText(ResourceUtils.getStringById(context, R.string.ptz_motor_calibration));

    }

    /**
     * Each switch gets the themed drawable at the end position, and each shortcut button gets the
     * themed background; super.refreshTheme runs after these are set.
     */
    @Override
    public void refreshTheme() {
        binding.freeButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                ThemeResourceHelper.resolveDrawableResId(R.drawable.selector_switch_btn), 0);
        binding.horVerButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                ThemeResourceHelper.resolveDrawableResId(R.drawable.selector_switch_btn), 0);

        binding.clickDefaultButton.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.selector_camera_set_option_btn_bg));
        binding.clickAlbumButton.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.selector_camera_set_option_btn_bg));
        binding.clickCameraButton.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.selector_camera_set_option_btn_bg));
        binding.clickCaptureButton.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.selector_camera_set_option_btn_bg));
        binding.clickLoopButton.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.selector_camera_set_option_btn_bg));
        binding.clickMenuButton.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.selector_camera_set_option_btn_bg));
        binding.clickTraceButton.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(R.drawable.selector_camera_set_option_btn_bg));
        super.refreshTheme();
    }

    /**
     * Expects the checked child's tag to be a String that exactly matches a SceneMode constant;
     * otherwise valueOf throws IllegalArgumentException. onSpeedChecked has the same rule for
     * JoystickSpeed.
     */
    private void onSceneChecked(CheckedGroup rg, @IdRes int checkedId) {
        String tag = (String) rg.findViewById(checkedId).getTag();
        SceneMode sceneMode = SceneMode.valueOf(tag);
        bleVm.setSceneMode(sceneMode);
    }

    private void onSpeedChecked(CheckedGroup rg, @IdRes int checkedId) {
        String tag = (String) rg.findViewById(checkedId).getTag();
        JoystickSpeed joystickSpeed = JoystickSpeed.valueOf(tag);
        bleVm.setJoystickSpeed(joystickSpeed);
    }

    /**
     * Unlike scene and speed, the direction tag is sent as a raw String with no enum check.
     */
    private void onDirectionChecked(RadioGroup rg, @IdRes int checkedId) {
        String direction = (String) rg.findViewById(checkedId).getTag();
        bleVm.setRockerDirection(direction);
    }

    /**
     * This mirrors showShortcutKey in the other direction. The checked button's own text becomes
     * the collapsed row's label, and its tag must name a KeyFunc constant before it is sent to
     * bleVm.
     */
    private void onShortcutChecked(CheckedGroup rg, @IdRes int checkedId) {
        RadioButton rb = rg.findViewById(checkedId);
        binding.videoClickCheckBox.setText(rb.getText().toString());
        String tag = (String) rb.getTag();
        bleVm.setShortcutKey(KeyFunc.valueOf(tag));
    }

    private void setShortcutVisibility(CompoundButton buttonView, boolean isChecked) {
        binding.clickModeGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * An inner class, so its methods can reach the fragment's view models and resources. The
     * layout calls its methods through the stabilizerOption variable.
     */
    public class ClickHandler {
        /**
         * The positive button runs startCalibration. The cancel action is a new
         * DialogDismissListener, and setAllowDismiss lets the dialog be dismissed without
         * choosing.
         */
        public void onCalibrationClick(View view) {
            new ConfirmDialog.Builder(SetStabilizerFragment.this.getContext())
                    .setTitleRes(R.string.ptz_calibration_auto)
                    .setNegativeRes(R.string.ptz_calibration_level)
                    .setCancelAction(new DialogDismissListener())
                    .setPositiveAction(R.string.ptz_calibration_start, ClickHandler.this::startCalibration)
                    .setAllowDismiss()
                    .show(SetStabilizerFragment.this.getChildFragmentManager());
        }

        /**
         * Resets the shared RemindViewModel before showing it: progress, max and the formatted
         * content (with 0) are written first and visible is set last. This way whatever shows the
         * reminder starts from zero values and not from a previous run.
         */
        private void startCalibration(DialogFragment dialog) {
            getBleVm(SetStabilizerFragment.this).setCalibrating(true);
            String title = LocalizedStrings.getString(getResources(), R.string.ing_calibration_hint);
            calibrationVm.progress.setValue(0);
            calibrationVm.max.setValue(0);
            calibrationVm.content.setValue(LocalizedStrings.getFormattedString(getResources(), R.string.ing_calibration, 0));
            calibrationVm.title.setValue(title);
            calibrationVm.visible.setValue(true);
            stabilizerVm.notifyIfObserved();
        }

        /**
         * CheckedTextView does not toggle itself on click, so the view is toggled here and its new
         * state is sent to bleVm.setAutoCheck. onLevelCheckToggle does the same for the level
         * check.
         */
        public void onAutoCheckToggle(View view) {
            CheckedTextView ctv = (CheckedTextView) view;
            ctv.toggle();
            boolean checked = ctv.isChecked();
            getBleVm(SetStabilizerFragment.this).setAutoCheck(checked);
        }

        public void onRefresh() {
            getStabilizerVm(SetStabilizerFragment.this).refreshRotation();
        }

        /**
         * Navigates from the clicked view using the generated action to the follow settings
         * fragment.
         */
        public void onHelpClick(View view) {
            NavigationUtils.navigateToDirections(view, SetStabilizerFragmentDirections.toSetFollowFragment());
        }

        public static void onDialogShow(DialogFragment fragment) {
        }

        public static void onDialogDismiss(DialogFragment fragment) {

        }

        /**
         * Only forwards to stabilizerVm.onTapEvent; it does not open the confirm dialog that
         * onCalibrationClick shows.
         */
        public void onStartCalibrationClick(View v) {
            getStabilizerVm(SetStabilizerFragment.this).onTapEvent();
        }

        public void onLevelCheckToggle(View v) {
            CheckedTextView ctv = (CheckedTextView) v;
            ctv.toggle();
            boolean checked = ctv.isChecked();
            getBleVm(SetStabilizerFragment.this).setLevelCheck(checked);
        }

        /**
         * Only sets showTrimming to true on the shared CameraViewModel2.
         */
        public void onOptionBClick(View v) {
            getStabilizerVm(SetStabilizerFragment.this).showTrimming.setValue(true);
        }

    }

    /**
     * Static accessors that the anonymous SeekBar listener and ClickHandler call with the outer
     * instance to reach its view model fields.
     */
    public static BleViewModel getBleVm(SetStabilizerFragment f) {
        return f.bleVm;
    }

    public static CameraViewModel2 getStabilizerVm(SetStabilizerFragment f) {
        return f.stabilizerVm;
    }

    public static CameraViewModel getCameraVm(SetStabilizerFragment f) {
        return f.cameraVm;
    }

    public static RemindViewModel getCalibrationVm(SetStabilizerFragment f) {
        return f.calibrationVm;
    }
}
