/*
 * Drives a general settings page inside a camera settings dialog: theme, remote switch, pro mode
 * with a companion app, device details, demonstration switch, sleep timer and teaching entries.
 * onAttach fetches activity-scoped view models, onBindingCreated sets localized text and installs
 * a ClickHandler for layout bindings, and onViewCreated wires views, then observers, then
 * listeners. User choices are written to the view models, and view model changes are reflected
 * back into the views. Opening the companion app either launches it with the current device
 * details and then disconnects, or, when it is absent, opens a download link that
 * CameraSetViewModel fetches.
 */
package com.dorratec.cama.camera.dialog.more;

import camera.guide.CameraGuideController;

import app.prime.PrimeHelper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.CameraTheme;
import com.dorratec.cama.camera.dialog.more.pro.ProModelTipDialog;
import com.dorratec.cama.camera.teach.data.TeachingMode;
import com.dorratec.cama.camera.theme.BaseThemeBindingFragment;
import com.dorratec.cama.camera.widget.CheckedGroup;
import com.dorratec.cama.device.connect.BluetoothDeviceDialog;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.ResourceIds.DrawableIds;
import com.dorratec.cama.ResourceIds.StringIds;
import com.dorratec.cama.ResourceIds.ViewIds;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.connection.DeviceConnectionManager;
import com.dorratec.protocol.constants.Model;
import com.dorratec.ui.WaitingDialog;

import util.IntUtils;

import app.databinding.CameraSetGeneralFragBinding;

import app.camera.remote.RemoteViewModel;

import app.ui.OrientationListener;

import app.text.LocalizedStrings;

import resources.ResourceUtils;

import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;

import app.connection.DeviceInfo2;

import adapter.HitchcockSelectModeBinding;

import app.device2.DeviceConnectViewModel;

import app.theme.ThemeResourceHelper;

public class SetGeneralFragment extends BaseThemeBindingFragment {

    /**
     * Fully qualified activity name inside STACAM_PACKAGE; openCompanionApp targets it explicitly
     * through a ComponentName.
     */
    public static final String SPLASH_ACTIVITY = "com.dorratec.camplus.ui.splash.SplashActivity";

    public static final String STACAM_PACKAGE = "com.dorratec.stacam";

    /**
     * Set in onBindingCreated and cleared in onDestroyView, so every method that touches it must
     * run while the view exists.
     */
    public CameraSetGeneralFragBinding binding;

    public OrientationListener orientationListener;

    public BleViewModel bleViewModel;

    public RemoteViewModel remoteViewModel;

    public CameraSetViewModel cameraSetViewModel;

    public DeviceConnectViewModel deviceViewModel;

    public CameraViewModel2 settingViewModel;

    public CameraViewModel themeViewModel;

    /**
     * Recomputed in initViews and on every isProModeAllowed call, and read by openCompanionApp and
     * the pro mode label.
     */
    public boolean appInstalled;

    public final CameraGuideController cameraHelper = new CameraGuideController();

    /**
     * Latest rotation reported by orientationListener, -1 until the first callback; passed to the
     * Bluetooth dialog so it opens in the matching orientation.
     */
    public int rotation = -1;

    /**
     * Returns true only when the package manager resolves the name. An empty or null name
     * short-circuits to false, and NameNotFoundException means not installed.
     * GET_UNINSTALLED_PACKAGES also matches packages that were removed but kept their data.
     */
    public final boolean isPackageInstalled(Context context, String packagename) {
        if (TextUtils.isEmpty(packagename)) {
            return false;
        }
        try {
            context.getPackageManager()
                   .getApplicationInfo(packagename, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 刷新UI 国际化
     */
    @Override
    public void refresh() {
        // Returns early when the fragment has no context, since every lookup below needs one.
        Context context = getContext();
        if (context == null) {
            return;
        }

        binding.themeSettingText.setText(ResourceUtils.getStringById(context, StringIds.camera_theme_set));
        binding.themeDefaultButton.setText(ResourceUtils.getStringById(context, StringIds.camera_theme_defaule));
        binding.themePinkButton.setText(ResourceUtils.getStringById(context, StringIds.camera_theme_pink));
        binding.themePearlButton.setText(ResourceUtils.getStringById(context, StringIds.camera_theme_pearl));

        binding.allowRemoteText.setText(ResourceUtils.getStringById(context, StringIds.camera_remote_switch));
        binding.remoteOnButton.setText(ResourceUtils.getStringById(context, StringIds.camera_remote_on));
        binding.remoteOffButton.setText(ResourceUtils.getStringById(context, StringIds.camera_remote_off));

        binding.proModelText.setText(ResourceUtils.getStringById(context, StringIds.setting_pro_model));
        binding.proModelDescribeText.setText(ResourceUtils.getStringById(context, StringIds.pro_mode_describe));

        binding.deviceManagementText.setText(ResourceUtils.getStringById(context, StringIds.general_device_manage));
        binding.deviceNameText.setText(ResourceUtils.getStringById(context, StringIds.general_device_name));
        binding.deviceModelText.setText(ResourceUtils.getStringById(context, StringIds.general_device_model));
        binding.deviceVersionText.setText(ResourceUtils.getStringById(context, StringIds.general_device_version));
        binding.deviceSnText.setText(ResourceUtils.getStringById(context, StringIds.general_device_sn));

        binding.demonstrationModeText.setText(ResourceUtils.getStringById(context,
                StringIds.general_demonstration_mode));
        binding.usageNoticeText.setText(ResourceUtils.getStringById(context, StringIds.camera_usage_notice));
        binding.noviceTeachingText.setText(ResourceUtils.getStringById(context,
                StringIds.camera_novice_teaching));


        // The sleep buttons use fragment-based lookups, and the 3 and 10 minute labels come from
        // one format string with the count as its argument.
        binding.sleepCloseButton.setText(ResourceUtils.getFragmentString(SetGeneralFragment.this,
                StringIds.sleep_mode_close));
        binding.sleepOneButton.setText(ResourceUtils.getFragmentString(SetGeneralFragment.this,
                StringIds.sleep_mode_1_min));
        binding.sleepThreeButton.setText(ResourceUtils.getFragmentFormatString(SetGeneralFragment.this,
                StringIds.sleep_mode_min_format, 3));
        binding.sleepTenButton.setText(ResourceUtils.getFragmentFormatString(SetGeneralFragment.this,
                StringIds.sleep_mode_min_format, 10));

        // The sleep checkbox shows the checked button's text, so it has to be copied again after
        // the buttons get new text.
        updateCheckedLabel();
    }

    /**
     * Walks two levels up, to the parent's parent, and dismisses it only if it is a
     * DialogFragment. Allowing state loss lets this run after state has been saved without
     * throwing.
     */
    public final void dismissParentDialog() {
        if (getParentFragment() != null) {
            Fragment parentFragment = getParentFragment().getParentFragment();
            if (parentFragment instanceof DialogFragment) {
                ((DialogFragment) parentFragment).dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Needs the view models from onAttach and the binding from onBindingCreated, so it can only
     * run from onViewCreated onward.
     */
    public final void initViews() {
        binding.setBleViewModel(bleViewModel);
        binding.setSettingsViewModel(themeViewModel);

        // Starts with the default theme preview; onThemeSelected swaps it when another theme is
        // picked.
        binding.themeImage.setImageResource(CameraTheme.DEFAULT.getDrawableRes());


        appInstalled = isPackageInstalled(requireContext(), STACAM_PACKAGE);
        // The same open or download label is rewritten by refreshProModeState on every resume and
        // device update.
        binding.proModelState.setText(LocalizedStrings.getString(getResources(), appInstalled ? StringIds.open : StringIds.edit_download));

        // 主动断开显示开关
        bleViewModel.switchState.observe(getViewLifecycleOwner(), this::updateSwitchChecked);
    }


    private void updateSwitchChecked(Boolean isChecked) {
        binding.demonstrationCheckedText.setChecked(isChecked);
    }

    public final void bindListeners() {
        // Only records the latest rotation. It is enabled in onResume and disabled in onStop, so
        // rotation stops updating while the fragment is stopped.
        orientationListener = new OrientationListener(getContext()) {
            @Override
            public void onRotationChanged(int r) {
                if (rotation != r) {
                    rotation = r;
                }
            }
        };

        binding.themeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onThemeCheckedChanged(buttonView,
                isChecked));
        binding.themeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onThemeSelected(group,
                checkedId));

        binding.remoteCheckBox.setOnCheckedChangeListener(this::onCompanionCheckedChanged);
        binding.remoteRadioGroup.setOnCheckedChangeListener(this::onRemoteGroupChanged);

        binding.sleepModeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateGroupVisibility(
                buttonView,
                isChecked));
        // Picking a sleep button stores its value, which then returns through the getSleepTime
        // observer to update the checked label.
        binding.sleepModeGroup.setOnCheckedChangeListener((group, checkedId) -> onDemoModeChecked(group, checkedId));
    }

    /**
     * Every observer is bound to the view lifecycle, so it is removed when the view is destroyed,
     * before binding is cleared.
     */
    public final void observeViewModels() {
        bleViewModel.currentTheme.observe(getViewLifecycleOwner(), theme -> updateThemeChecked(theme));
        remoteViewModel.getRemoteState().observe(getViewLifecycleOwner(), state -> updateRemoteSwitch(state));
        // Each proModeState emission refreshes the device details and the pro mode enabled state.
        bleViewModel.proModeState.observe(getViewLifecycleOwner(), connected -> updateDeviceInfo(connected));
        cameraSetViewModel.getUrlStatus()
                      .observe(getViewLifecycleOwner(), status -> handleUrlStatus(status));

        // Bottom panel visibility drives the remote control popup, and any rotation emission
        // closes the panel, which in turn dismisses the popup.
        settingViewModel.getBottomPanelShown().observe(getViewLifecycleOwner(), isShow -> handleConnectionState(isShow));
        settingViewModel.getRotation().observe(getViewLifecycleOwner(), rotation -> resetProMode(rotation));

        themeViewModel.getSleepTime()
                  .observe(getViewLifecycleOwner(), mode -> onTeachingChanged(mode));
    }

    /**
     * Re-resolves the switch drawable and every option button background through the theme helper
     * so they follow the current theme.
     */
    @Override
    public void refreshTheme() {
        binding.demonstrationCheckedText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,
                0, ThemeResourceHelper.resolveDrawableResId(DrawableIds.selector_switch_btn), 0);
        binding.themeDefaultButton.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(DrawableIds.selector_camera_set_option_btn_bg));
        binding.themePinkButton.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(DrawableIds.selector_camera_set_option_btn_bg));
        binding.themePearlButton.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(DrawableIds.selector_camera_set_option_btn_bg));
        binding.remoteOnButton.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(DrawableIds.selector_camera_set_option_btn_bg));
        binding.remoteOffButton.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(DrawableIds.selector_camera_set_option_btn_bg));
        binding.sleepCloseButton.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(DrawableIds.selector_camera_set_option_btn_bg));
        binding.sleepOneButton.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(DrawableIds.selector_camera_set_option_btn_bg));
        binding.sleepThreeButton.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(DrawableIds.selector_camera_set_option_btn_bg));
        binding.sleepTenButton.setBackgroundResource(ThemeResourceHelper.resolveDrawableResId(DrawableIds.selector_camera_set_option_btn_bg));
    }


    private void updateThemeChecked(CameraTheme theme) {
        if (theme == null) {
            binding.themeCheckBox.setChecked(false);
        }
    }

    private void onThemeCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        binding.themeRadioGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Each theme button carries its theme id as an Integer tag, and buttons without one are
     * ignored. The id is turned into a CameraTheme, applied through the BLE view model, and its
     * drawable is shown in the preview.
     */
    private void onThemeSelected(RadioGroup group, int checkedId) {
        RadioButton radioButton = group.findViewById(checkedId);
        if (radioButton.getTag() != null &&
                radioButton.getTag() instanceof Integer) {
            CameraTheme theme = CameraTheme.fromId((int) radioButton.getTag());
            bleViewModel.applyTheme(theme);
            binding.themeImage.setImageResource(theme.getDrawableRes());
        }
    }

    /**
     * The remote options appear only when PrimeHelper.checkPrimeOrRedirect returns true; otherwise
     * the checkbox is forced back off.
     */
    private void onCompanionCheckedChanged(CompoundButton button, boolean checked) {
        if (PrimeHelper.checkPrimeOrRedirect(requireContext())) {
            binding.remoteRadioGroup.setVisibility(checked ? View.VISIBLE : View.GONE);
        } else {
            binding.remoteCheckBox.setChecked(false);
        }
    }

    private void onRemoteGroupChanged(RadioGroup group, int checkedId) {
        RadioButton rb = group.findViewById(checkedId);
        // A cleared group gives a null button, which counts as off; only rb_remote_on turns remote
        // on.
        boolean remote = rb != null && ResourceIds.ViewIds.rb_remote_on == rb.getId();
        remoteViewModel.setRemoteOn(remote);
    }

    private void updateRemoteSwitch(Boolean state) {
        // check() fires the group listener when the selection changes, so onRemoteGroupChanged may
        // write the same value back to remoteViewModel.
        binding.remoteRadioGroup.check(state ? ViewIds.rb_remote_on : ViewIds.rb_remote_off);
    }

    /**
     * Device fields are filled only when connected is true and the host model is known, and
     * blanked otherwise. The two teaching entries also depend on the remote control and media
     * flags of the camera view model. It also re-evaluates pro mode, since that depends on the
     * connected model.
     */
    private void updateDeviceInfo(Boolean connected) {
        DeviceInfo2 deviceInfo = DeviceManager.getInstance().getDeviceInfo();
        boolean isConnected = connected && deviceInfo.host != Model.UNKNOWN;
        refreshProModeState();
        binding.deviceNameLabel.setText(isConnected ? deviceInfo.name : "");
        binding.deviceModelLabel.setText(isConnected ?
                deviceInfo.host.getName() : "");
        binding.firmwareVersionText.setText(isConnected ? String.valueOf(deviceInfo.version) : "");
        binding.serialText.setText(isConnected ? deviceInfo.makeInfo : "");
        binding.noviceTeachingText.setVisibility(isConnected && settingViewModel.isRemoteControlActive() ?
                View.VISIBLE :
                View.GONE);
        binding.stbKeyTeachingText.setVisibility(isConnected && settingViewModel.isMediaReady() ?
                View.VISIBLE : View.GONE);
    }

    /**
     * START shows a waiting dialog. SUCCESS dismisses it and calls openCompanionApp again with the
     * fresh links. FAIL dismisses it and shows a network error toast. Null is ignored.
     */
    private void handleUrlStatus(CameraSetViewModel.GET_URL_STATUS start) {
        if (start == null) {
            return;
        }
        switch (start) {
            case GET_URL_STATUS_START:
                WaitingDialog.show(requireActivity());
                break;
            case GET_URL_STATUS_SUCCESS:
                WaitingDialog.dismiss();
                openCompanionApp();
                break;
            case GET_URL_STATUS_FAIL:
                WaitingDialog.dismiss();
                ToastUtils.showError(LocalizedStrings.getString(getResources(), StringIds.video_kwai_net_error));
                break;
        }
    }

    private void handleConnectionState(Boolean isConnected) {
        if (isConnected) {
            cameraHelper.showRemoteControlPopup(requireContext(), binding, settingViewModel);
        } else {
            cameraHelper.dismissRemoteControlPopup();
        }
    }

    /**
     * Any rotation emission hides the bottom panel, whatever the rotation value is.
     */
    private void resetProMode(Integer rotation) {
        settingViewModel.setBottomPanelShown(false);
    }

    private void updateGroupVisibility(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.sleepModeGroup.setVisibility(View.VISIBLE);
        } else {
            binding.sleepModeGroup.setVisibility(View.GONE);
        }
        binding.sleepModeGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Sleep buttons carry their value as a String tag, and a tag that fails to parse is stored as
     * -1. For example, tag "3" stores 3 through setSleepTime, and that value then comes back
     * through getSleepTime to onTeachingChanged.
     */
    private void onDemoModeChecked(CheckedGroup group, int checkId) {
        RadioButton button = group.findViewById(checkId);
        Object tag = button.getTag();
        if (tag instanceof String) {
            themeViewModel.setSleepTime(IntUtils.parseOrDefault((String) tag, -1));
        }
    }

    /**
     * Selects the button for the stored value through HitchcockSelectModeBinding, then copies that
     * button's label to the checkbox.
     */
    private void onTeachingChanged(Integer mode) {
        HitchcockSelectModeBinding.setCheckedValue(binding.sleepModeGroup, mode.toString());
        updateCheckedLabel();
    }

    /**
     * Does nothing when no button is checked, because the group then returns -1 and the lookup
     * finds no view.
     */
    public final void updateCheckedLabel() {
        RadioButton view = binding.sleepModeGroup.findViewById(binding.sleepModeGroup.getCheckedRadioButtonId());
        if (view != null) {
            binding.sleepModeCheckBox.setText(view.getText());
        }
    }

    /**
     * Click targets called from the layout through setGeneralOptions. As an inner class it reaches
     * the fragment's view models, rotation and dismissParentDialog.
     */
    public final class ClickHandler {

        // bluetooth
        public void showBluetoothDialog() {
            // The settings dialog is closed first. The Bluetooth dialog then opens on the
            // activity's fragment manager, so it is not owned by the dialog being dismissed, and
            // it uses the last known rotation.
            dismissParentDialog();
            if (getActivity() == null) {
                return;
            }
            BluetoothDeviceDialog dialog = new BluetoothDeviceDialog();
            dialog.showDialogWithOrientation(getActivity().getSupportFragmentManager(), rotation);
        }

        // 打开companion app
        public void onOpenAppClick(View v) {
            openCompanionApp();
        }

        // 新手教学
        public void onNoviceClick(View v) {
            dismissParentDialog();
            // Closes the settings dialog and sends the teaching request through the shared view
            // model for another screen to act on.
            settingViewModel.teachingEvent.setValue(TeachingMode.NOVICE);
        }

        // pro 模式
        public void onProModeToggle(View v) {
            // Flips the bottom panel, and that change reaches handleConnectionState, which shows
            // or hides the remote control popup.
            settingViewModel.setBottomPanelShown(!settingViewModel.getBottomPanelShown().getValue());
        }

        public void onProModelTipClick(View view) {
            ProModelTipDialog dialog = new ProModelTipDialog();
            dialog.showDialog(getChildFragmentManager());
        }

        // STB Key Teaching
        public void onStbClick(View v) {
            dismissParentDialog();
            settingViewModel.teachingEvent.setValue(TeachingMode.STB_KEY);
        }

        // 提示界面
        public void onCloseTipClick(View v) {
            dismissParentDialog();
            settingViewModel.recordEvent.setValue(false);
        }

        // 蓝牙连接，开启主动断开
        public void onRemoteCheckClick(View v) {
            // CheckedTextView does not toggle itself on click, so the view is toggled here before
            // its new state is passed to bleViewModel.
            CheckedTextView checked = (CheckedTextView) v;
            checked.toggle();
            bleViewModel.setEnabledFlag(checked.isChecked());
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.camera_set_general_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // Stores the binding before refresh, since refresh writes into it, then installs the click
        // handler the layout calls.
        this.binding = (CameraSetGeneralFragBinding) binding;
        refresh();
        this.binding.setGeneralOptions(new ClickHandler());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // View models come from the activity's store, so they are shared with other fragments of
        // the same activity and outlive this fragment's view.
        final FragmentActivity activity = requireActivity();
        ViewModelProvider provider = new ViewModelProvider(activity);
        bleViewModel = provider.get(BleViewModel.class);
        remoteViewModel = provider.get(RemoteViewModel.class);
        cameraSetViewModel = provider.get(CameraSetViewModel.class);
        deviceViewModel = provider.get(DeviceConnectViewModel.class);
        settingViewModel = provider.get(CameraViewModel2.class);
        themeViewModel = provider.get(CameraViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews needs the view models set in onAttach, and bindListeners creates the
        // orientation listener that onResume enables.
        initViews();
        observeViewModels();
        bindListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        orientationListener.enable();
        // Rechecks on each resume so that installing or removing the companion app while away is
        // reflected in the pro mode entry.
        refreshProModeState();
    }

    @Override
    public void onStop() {
        super.onStop();
        orientationListener.disable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the old view hierarchy is not kept alive; nothing may use binding until a
        // new view is created.
        binding = null;
    }

    /**
     * When the app is installed, launches its splash activity explicitly with the connection
     * state, name and address, then disconnects the device after marking the disconnect as active
     * through deviceViewModel. When it is not installed, opens a stored download link, or starts a
     * status-reporting fetch whose SUCCESS calls back into this method.
     */
    public final void openCompanionApp() {
        if (appInstalled) {
            ComponentName componentName = new ComponentName(STACAM_PACKAGE, SPLASH_ACTIVITY);
            try {
                boolean deviceConnected = false;
                String deviceName = "";
                String deviceMacAddress = "";

                // Without a connection, the name and address stay empty strings rather than null.
                deviceConnected = DeviceManager.isConnected();
                DeviceInfo2 deviceInfo = DeviceManager.getInstance().getDeviceInfo();
                if (deviceConnected) {
                    deviceName = deviceInfo.name;
                    deviceMacAddress = deviceInfo.address;
                }
                Intent intent = new Intent();
                intent.setComponent(componentName);
                Bundle bundle = new Bundle();
                bundle.putBoolean("deviceConnected", deviceConnected);
                bundle.putString("deviceName", deviceName);
                bundle.putString("deviceMacAddress", deviceMacAddress);
                intent.putExtras(bundle);
                startActivity(intent);
                // The disconnect runs only after startActivity returns normally; an exception
                // skips it and shows an open-failed toast instead.
                if (deviceConnected) {
                    deviceViewModel.setActiveDisconnect(true);
                    DeviceManager.getInstance().disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showError(LocalizedStrings.getString(getResources(), StringIds.setting_open_fail));
            }

        } else {
            // Both links must be present before a page opens. Otherwise a fetch with status
            // reporting starts, and this method runs again when it succeeds.
            if (TextUtils.isEmpty(cameraSetViewModel.getYybUrl()) || TextUtils.isEmpty(cameraSetViewModel.getGoogleUrl())) {
                cameraSetViewModel.fetchDownloadUrls(true);
                return;
            }

            String value = "yyb";

            String url = value.equals("yyb") ? cameraSetViewModel.getYybUrl() : cameraSetViewModel.getGoogleUrl();

            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When no app can handle the link, the method returns without any message.
            if (intent.resolveActivity(requireActivity().getPackageManager()) == null) {
                return;
            }
            startActivity(intent);
        }
    }

    /**
     * Denies pro mode only when the companion app is installed but no SMOOTH5 or SMOOTH5S is
     * connected. Cases: not installed gives true, so download is offered; installed with a SMOOTH5
     * connected gives true; installed with nothing connected gives false. It also refreshes
     * appInstalled as a side effect.
     */
    public final boolean isProModeAllowed() {
        boolean valid = false;
        if (DeviceConnectionManager.SingletonHolder.INSTANCE
                                   .isConnected()) {
            final Model model = DeviceManager.getInstance()
                                             .getDeviceInfo().model;
            if (model == Model.SMOOTH5 ||
                    model == Model.SMOOTH5S) {
                valid = true;
            }
        }
        appInstalled = isPackageInstalled(requireContext(), STACAM_PACKAGE);
        boolean permit = true;
        if ((appInstalled && !valid)
        ) {
            permit = false;
        }

        return permit;
    }

    /**
     * Dims and disables the pro mode action when it is not permitted, and labels it open or
     * download from the appInstalled value that isProModeAllowed has just refreshed.
     */
    public final void refreshProModeState() {
        final boolean permit = isProModeAllowed();

        binding.proModelText.setAlpha(permit ? 1F : 0.3F);
        binding.proModelDescribeText.setAlpha(permit ? 1F : 0.4F);
        binding.proModelState.setAlpha(permit ? 1F : 0.4F);
        binding.proModelState.setEnabled(permit);
        binding.proModelState.setText(LocalizedStrings.getString(getResources(), appInstalled ? StringIds.open : StringIds.edit_download));
    }

}
