/*
 * Drives a device detail screen: it reads the current bound device from the shared
 * DeviceBindViewModel, fills static labels in refresh, and hands layout clicks to the nested
 * ActionHandler. The firmware check runs from a button click through an OTA-mode check and an
 * activation check (or an offline check when nothing is connected). It then calls connectDevice,
 * which raises canUpdateGoNext and asks BottomModel to check for updates. The observed
 * hasNewVersion and netAvailable values consume that flag once, showing a dialog or toast. Bind
 * and mark results arrive as LiveData states that toggle a loading dialog and resync the device.
 * onAttach must run before onCreateView, since binding setup reads viewModel.
 */
package com.dorratec.cama.set.bind;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationFragment;
import com.dorratec.cama.data.api.entity.BindDeviceInfo;
import com.dorratec.cama.device.active.ActivationActivity;
import com.dorratec.cama.dialog.SimpleCommonDialog;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.device.connection.DeviceConnectionManager;
import com.dorratec.device.connection.TimedDeviceStateCheck;
import com.dorratec.device.data.local.entity.DeviceInfo;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.WaitingDialog;

import app.bottom.BottomModel;

import app.databinding.SetMyDeviceDetailFragBinding;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

import app.text.LocalizedStrings;

import resources.ResourceUtils;

import app.connection.Measurement;

import util.BooleanUtils;

import viewmodel.ViewModelUtils;

public class DeviceDetailFragment extends BaseTranslationFragment {
    /**
     * Tags the ActivationActivity launch in openActivation so onActivityResult can recognise its
     * result.
     */
    private static final int ACTIVATION_REQUEST_CODE = 711;

    // 绑定/更新设备的viewModel
    public DeviceBindViewModel viewModel;
    // 全局viewModel
    public BottomModel globalViewModel;
    // binding
    public SetMyDeviceDetailFragBinding binding;

    /**
     * Built lazily by getDeviceInfo from the current BindDeviceInfo; once set it is never rebuilt,
     * so a later change of current device is not reflected here.
     */
    public DeviceInfo deviceInfo;
    // 升级检查回调
    public boolean canUpdateGoNext;
    /**
     * Last non-null version from getLatestVersion; while null, the new-version dialog fills its
     * placeholder with an empty string.
     */
    public Measurement latestVersion;

    /**
     * Singleton shared across the app; supplies the checkActivation and checkOtaMode streams used
     * below.
     */
    public final TimedDeviceStateCheck connectionManager = TimedDeviceStateCheck.SingletonHolder.getInstance();
    /**
     * Holds only the most recent subscription from connectDevice or onBindClick; onDestroy
     * disposes it if it is still live.
     */
    public Disposable connectDisposable;

    /**
     * Both view models are requested with the host activity as owner, so device and update state
     * come from there; they must be assigned here because onCreateView binds viewModel and
     * onDestroy uses both.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // 绑定相关
        viewModel = ViewModelUtils.getViewModel(requireActivity(), DeviceBindViewModel.class);
        // 连接相关
        globalViewModel = ViewModelUtils.getViewModel(requireActivity(), BottomModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @Nullable
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        // binding has to be assigned before refresh, which writes straight into its views.
        binding = DataBindingUtil.inflate( // Inflate and get instance of binding
            inflater, R.layout.set_my_device_detail_frag, container, false
        );
        refresh();
        // Specify the current fragment as the lifecycle owner
        binding.setLifecycleOwner(this);
        // Gives the layout's click bindings access to this fragment's methods through the inner
        // ActionHandler.
        binding.setDetailHandler(new ActionHandler());
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(
        @NonNull View view,
        @Nullable Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the initial check mark before the observers are attached; observers use the view
        // lifecycle, so they stop with the view.
        syncCheckedState();
        observeViewModels();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips disposal when no subscription was ever made or it already ended.
        if (null != connectDisposable && !connectDisposable.isDisposed()) {
            connectDisposable.dispose();
        }
        viewModel.release();
        // Only when hasNewVersion currently holds true (false is the default for null) is the
        // global update state reset and the check on the connected stabilizer stopped; otherwise
        // the update state is left as it is.
        if (BooleanUtils.getOrDefault(globalViewModel.hasNewVersion.getValue(), false)) {
            globalViewModel.resetState();
            globalViewModel.stopCheck(
                DeviceConnectionManager.SingletonHolder.INSTANCE.getConnectedStabilizer(),
                false
            );
        }
    }

    /* 绑定/解绑相关 */
    public void onBindToggle() {
        // The check box shows the mark from before the tap (its row takes the tap). If it is
        // checked, the device is marked with false; otherwise the replace dialog decides.
        if (binding.commonDeviceCheck.isChecked()) {
            viewModel.markCommonDevice(viewModel.getCurrentDevice().getId(), false);
        } else {
            showReplaceDialog();
        }
    }

    /* 更新相关 */
    public final void connectDevice(boolean actionGoNext) {
        // With no current device there is nothing to check, so the call does nothing.
        DeviceInfo deviceInfo = getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        // True goes through the live connection: the activation result feeds onActionConnect, and
        // any stream error disconnects. False skips the connection and asks for an offline check
        // with the cached DeviceInfo.
        if (actionGoNext) {
            connectDisposable = connectionManager
                .checkActivation()
                .subscribe(
                    this::onActionConnect,
                    throwable -> DeviceConnectionManager.SingletonHolder.INSTANCE.disconnect()
                );
        } else {
            // The flag must be raised before the check starts, so that onUpdateCheckChanged or
            // onNetStateChange will act on its outcome.
            canUpdateGoNext = true;
            globalViewModel.checkOfflineUpdate(deviceInfo);
        }
    }

    public final DeviceInfo getDeviceInfo() {
        // Returns null without caching when no current device exists, so a later call can still
        // build the DeviceInfo.
        if (null == deviceInfo) {
            BindDeviceInfo binding = viewModel.getCurrentDevice();
            if (binding == null) {
                return null;
            }
            deviceInfo = new DeviceInfo();
            // 主要是model、version、name和sn
            deviceInfo.setSerial(binding.getModel().getOtaCode());
            deviceInfo.setVer(binding.getFirmwareVersion());
            deviceInfo.setDeviceName(binding.getDeviceName());
            deviceInfo.setDeviceSn(binding.getSn());
        }
        return deviceInfo;
    }

    private void onActionConnect(Boolean isConnected) throws Exception {
        // Connected devices get an online update check with the flag raised; otherwise the user is
        // sent to activation first.
        if (isConnected) {
            canUpdateGoNext = true;
            globalViewModel.checkUpdate(
                DeviceConnectionManager.SingletonHolder.INSTANCE.getConnectedStabilizer(),
                false,
                false
            );
        } else {
            openActivation();
        }
    }
    
    
    /**
     * 显示新版本
     */
    public final void showNewVersionDialog() {
        // The positive button leads to the firmware upgrade screen through retryUpdate; the
        // negative one only closes the dialog.
        SimpleCommonDialog.SimpleCommonDialogBuilder newVersionDialogBuilder = new SimpleCommonDialog.SimpleCommonDialogBuilder();
        newVersionDialogBuilder.title = LocalizedStrings.getString(getResources(), R.string.device_new_version);
        newVersionDialogBuilder.content =
                LocalizedStrings.getFormattedString(getResources(), R.string.device_found_new_version,
                        null == latestVersion ? "" : latestVersion);
        newVersionDialogBuilder.setNegativeButton(LocalizedStrings.getString(getResources(), R.string.cancel), true, null);
        newVersionDialogBuilder.setPositiveButton(LocalizedStrings.getString(getResources(), R.string.update_now), this::retryUpdate);
        newVersionDialogBuilder.build().showDialog(getChildFragmentManager());
    }

    /**
     * 再次点击升级设备
     */
    @SuppressWarnings("unused")
    private void retryUpdate(DialogFragment dialog) {
        // The dialog argument is ignored; the parameter only matches the button callback shape.
        openUpdate();
    }

    /**
     * 打开激活页面
     */
    public final void openActivation() {
        // The outcome returns through onActivityResult with ACTIVATION_REQUEST_CODE.
        startActivityForResult(new Intent(requireContext(), ActivationActivity.class),
                ACTIVATION_REQUEST_CODE);
    }

    /* 打开升级页面 */
    public final void openUpdate() {
        // Opens the firmware upgrade destination with showNoReminders set to false.
        NavigationUtils.navigateFragmentToDirections(this,
                DeviceDetailFragmentDirections.toFirmwareUpgrade()
                        .setShowNoReminders(false));
    }

    public final void syncCheckedState() {
        // Serials are compared ignoring case, so "ab12" and "AB12" count as the same device; this
        // method only ever sets the mark and never clears it.
        BindDeviceInfo current = viewModel.getCommonDevice();
        if (current != null && (current.getSn().equalsIgnoreCase(viewModel.getCurrentDevice().getSn()))) {
            binding.commonDeviceCheck.setChecked(true);
        }
    }

    public final void observeViewModels() {
        // Every observer is tied to the view lifecycle and is removed when the view is destroyed.
        globalViewModel.hasNewVersion.observe(getViewLifecycleOwner(), this::onUpdateCheckChanged);
        globalViewModel.netAvailable.observe(getViewLifecycleOwner(), this::onNetStateChange);
        viewModel.getBindOperateState().observe(getViewLifecycleOwner(), this::onBindStateChange);
        viewModel.getMarkOperateState().observe(getViewLifecycleOwner(), this::onMarkStateChange);
        globalViewModel.getLatestVersion().observe(getViewLifecycleOwner(), this::setLatestVersion);
    }

    private void onUpdateCheckChanged(Boolean hasNew) {
        // LiveData hands its last value to each new observer, so a stale true from an earlier
        // check could arrive on view creation; canUpdateGoNext is false then, so nothing shows.
        // Once a started check is answered, the flag is cleared to ignore repeats.
        if (null != hasNew && canUpdateGoNext) {
            if (hasNew) {
                showNewVersionDialog();
            } else {
                ToastUtils.show(LocalizedStrings.getString(getResources(), R.string.update_newest));
            }
            canUpdateGoNext = false;
        }
    }

    private void onNetStateChange(Boolean netState) {
        // Losing the network while a check is pending shows an error and clears the flag, so a
        // late result is ignored; null or true changes nothing.
        if (null != netState && !netState && canUpdateGoNext) {
            ToastUtils.show(LocalizedStrings.getString(getResources(), R.string.video_kwai_net_error));
            canUpdateGoNext = false;
        }
    }

    /**
     * After an unbind success or a not-bound result, the device is resynced and the screen is
     * popped if no bound device remains. Activation and forced-update states route to their
     * screens.
     */
    private void onBindStateChange(DeviceBindViewModel.BindOperateState state) {
        switch (state) {
            case BIND_OPERATE_STATE_START:
                WaitingDialog.showLoading(requireActivity());
                break;
            case BIND_OPERATE_STATE_BIND_SUCCESS:
                ToastUtils.show(LocalizedStrings.getString(getResources(), R.string.link_success));
                syncBindInfo();
                break;
            case BIND_OPERATE_STATE_DEVICE_ERROR:
            case BIND_OPERATE_STATE_BIND_FAIL:
                ToastUtils.show(LocalizedStrings.getString(getResources(), R.string.bind_failed));
                break;
            case BIND_OPERATE_STATE_ALREADY_BIND:
                ToastUtils.show(LocalizedStrings.getString(getResources(), R.string.device_already_bind));
                syncBindInfo();
                break;
            case BIND_OPERATE_STATE_BIND_OTHERS:
                ToastUtils.show(LocalizedStrings.getString(getResources(), R.string.device_already_bind_others));
                break;
            case BIND_OPERATE_STATE_UNBIND_SUCCESS:
                ToastUtils.show(LocalizedStrings.getString(getResources(), R.string.unlink_success));
                syncBindInfo();
                if (!viewModel.hasBoundDevice()) {
                    NavigationUtils.popBackStackView(requireView());
                }
                break;
            case BIND_OPERATE_STATE_UNBIND_FAIL:
                ToastUtils.show(LocalizedStrings.getString(getResources(), R.string.unbind_failed));
                break;
            case BIND_OPERATE_STATE_NOT_BIND:
                ToastUtils.show(LocalizedStrings.getString(getResources(), R.string.device_already_unbind));
                syncBindInfo();
                if (!viewModel.hasBoundDevice()) {
                    NavigationUtils.popBackStackView(requireView());
                }
                break;
            case BIND_OPERATE_STATE_ACTIVATION:
                openActivation();
                break;
            case BIND_OPERATE_STATE_FORCE_UPDATE:
                openUpdate();
                break;
            default:
                break;
        }
        // START shows the loading dialog; every other state, including ones that fall to default,
        // hides it after its case runs.
        if (state != DeviceBindViewModel.BindOperateState.BIND_OPERATE_STATE_START) {
            WaitingDialog.hideLoading();
        }
    }

    /**
     * Each branch checks isAdded first, because requireActivity and getResources throw once the
     * fragment is detached.
     */
    private void onMarkStateChange(com.dorratec.cama.set.bind.DeviceBindViewModel.MarkOperateState state) {
        switch (state) {
            case MARK_OPERATE_STATE_START:
                if (isAdded()) {
                    WaitingDialog.showLoading(requireActivity());
                }
                break;
            case MARK_OPERATE_STATE_SUCCESS:
                if (isAdded()) {
                    WaitingDialog.hideLoading();
                    // The common device is reloaded before resyncing, so later reads see the new
                    // mark.
                    viewModel.reloadCommonDevice();
                    syncBindInfo();
                }
                break;
            case MARK_OPERATE_STATE_FAIL:
                if (isAdded()) {
                    ToastUtils.show(LocalizedStrings.getString(getResources(), R.string.video_kwai_net_error));
                    WaitingDialog.hideLoading();
                }
                break;
            default:
                break;
        }
    }

    private void setLatestVersion(Measurement measurement) {
        // Null emissions are ignored, keeping the previously received version.
        if (measurement != null) {
            latestVersion = measurement;
        }
    }

    /**
     * Asks the view model to resync using the current device's active code and serial; with no
     * current device this does nothing.
     */
    public final void syncBindInfo() {
        BindDeviceInfo bindDeviceInfo = viewModel.getCurrentDevice();
        if (bindDeviceInfo != null) {
            // 同步绑定设备
            viewModel.syncBindDevice(bindDeviceInfo.getActiveCode(), bindDeviceInfo.getSn());
        }
    }

    /**
     * Calls unbindDevice only while the network is up; offline it shows the network error toast
     * and sends nothing.
     */
    public final void bindDeviceWithNetCheck(BindDeviceInfo bindDeviceInfo) {
        boolean isNetworkConnected = NetworkUtils.isNetworkConnected(requireContext());
        if (isNetworkConnected) {
            viewModel.unbindDevice(bindDeviceInfo);
        } else {
            ToastUtils.show(LocalizedStrings.getString(getResources(), R.string.video_kwai_net_error));
        }
    }

    /* 绑定更新相关 */
    public final void showReplaceDialog() {
        // A null commonly used device selects the "set" tip, otherwise the "replace" tip; either
        // way the current device's name fills the placeholder.
        BindDeviceInfo binding = viewModel.getCurrentDevice();
        BindDeviceInfo commonlyUsed = viewModel.getCommonlyUsedDevice(); //常用
        final int tipRes = commonlyUsed == null ? R.string.device_set_commonly_used_device_tip
            : R.string.device_replace_commonly_used_device_tip;
        SimpleCommonDialog.SimpleCommonDialogBuilder builder = new SimpleCommonDialog.SimpleCommonDialogBuilder();
        builder.content =
            LocalizedStrings.getFormattedString(getResources(), tipRes, binding.getDeviceName());
        builder.setNegativeButton(
            LocalizedStrings.getString(getResources(), R.string.cancel), true, dialog -> {
            }
        );
        // Confirming marks the current device as common; the result comes back through
        // onMarkStateChange.
        builder.setPositiveButton(
            LocalizedStrings.getString(getResources(), R.string.confirm), dialog -> confirmRebind(
                binding, dialog
            )
        );
        builder.build().showDialog(getChildFragmentManager());
    }

    @SuppressWarnings("unused")
    private void confirmRebind(BindDeviceInfo binding, DialogFragment dialog) {
        // The dialog argument is unused; true marks this device id as the common device.
        viewModel.markCommonDevice(binding.getId(), true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the OK result and this request code are required. The extra "bind" must then equal
        // "success", and Objects.equals treats a missing extra as a mismatch.
        if (Activity.RESULT_OK == resultCode && ACTIVATION_REQUEST_CODE == requestCode) {
            if (data != null && Objects.equals(data.getStringExtra("bind"), "success")) {
                ToastUtils.show(LocalizedStrings.getString(getResources(), R.string.link_success));
                syncBindInfo();
            }
        }
    }

    @Override
    public void refresh() {
        // Called from onCreateView before the view is returned; without a context it leaves the
        // labels untouched.
        Context context = getContext();
        if (context == null) { return; }
        binding.titleText.setText(ResourceUtils.getString(context, R.string.device_detail));
        binding.modelText.setText(ResourceUtils.getString(context, R.string.detail_device_model));
        binding.nameText.setText(ResourceUtils.getString(context, R.string.detail_devie_name));
        binding.firmwareVersionText.setText(
            ResourceUtils.getString(
                context,
                R.string.general_device_version
            )
        );
        binding.snText.setText(ResourceUtils.getString(context, R.string.detail_device_sn));
        binding.colorText.setText(ResourceUtils.getString(context, R.string.detail_device_color));
        binding.activeAtText.setText(ResourceUtils.getString(context, R.string.detail_device_active_at));
        binding.bindAtText.setText(ResourceUtils.getString(context, R.string.detail_device_bind_at));
        binding.commonDeviceText.setText(
            ResourceUtils.getString(
                context,
                R.string.device_set_common_device
            )
        );
        binding.updateButton.setText(
            ResourceUtils.getString(
                context,
                R.string.device_firmware_check_update
            )
        );
    }
    // ---------------------------- ActionHandler ----------------------------

    public class ActionHandler {

        /**
         * Reloads the device list through the bind view model.
         */
        public void onSyncClick() {
            viewModel.refreshDevices();
        }

        public void onBindClick() {
            // When connected, an OTA-mode check runs first. When not connected, an unactivated
            // device whose model needs activation only gets a toast; any other device goes to the
            // offline update check.
            if (DeviceConnectionManager.SingletonHolder.INSTANCE.isConnected()) {
                connectDisposable = connectionManager
                    .checkOtaMode()
                    .subscribe(this::onBindCheck, this::onBindCheckError);
            } else {
                BindDeviceInfo deviceInfo = viewModel.getCurrentDevice();
                // Assumes a current device exists; there is no null check here, unlike
                // getDeviceInfo.
                if (!deviceInfo.isActivated() && viewModel.needActivation(deviceInfo.getModel())) {
                    ToastUtils.show(
                        ColorUtils.getString(
                            getResources(),
                            R.string.device_need_activation
                        )
                    );
                } else {
                    connectDevice(false);
                }
            }
        }

        public void onShareClick(View view) {
            // Navigates up from the clicked view.
            NavigationUtils.navigateUpView(view);
        }

        public void onBindToggleClick() {
            onBindToggle();
        }

        public void onUnbindClick() {
            BindDeviceInfo deviceInfo = viewModel.getCurrentDevice();
            // The confirm dialog is titled with the device name; cancelling dismisses it and
            // confirming sends the unbind through onRebindConfirmed.
            new ConfirmDialog.Builder(requireContext())
                .setTitle(
                    LocalizedStrings.getFormattedString(
                        getResources(),
                        R.string.unbind_confirm,
                        deviceInfo.getDeviceName()
                    )
                )
                .setCancelAction(DialogFragment::dismiss)
                .setConfirmAction(dialog -> onRebindConfirmed(deviceInfo, dialog))
                .show(getChildFragmentManager());
        }

        // ---------------------------- 私有方法 ----------------------------

        private void onRebindConfirmed(BindDeviceInfo deviceInfo, DialogFragment dialogFragment) {
            // The dialog argument is unused; the unbind request is sent only when the network is
            // available.
            bindDeviceWithNetCheck(deviceInfo);
        }

        /**
         * 检查是否处于 OTA 模式
         */
        private void onBindCheck(Boolean isOtaMode) throws Exception {
            // A device in OTA mode goes straight to the upgrade screen; otherwise the activation
            // check decides between an update check and activation.
            if (isOtaMode) {
                openUpdate();
            } else {
                connectDevice(true);
            }
        }

        private void onBindCheckError(Throwable throwable) throws Exception {
            // A failed OTA-mode check is handled like a non-OTA result and continues to the
            // activation check.
            connectDevice(true);
        }
    }
}
