/*
 * Drives the firmware update screen for the connected device. onAttach obtains the view models.
 * onViewCreated registers observers and a back callback and, if no device pair exists yet, starts
 * loading the connected device. Each observer callback ignores null and passes the value to
 * firmwareModel for display, or updates the progress bar. The layout's buttons call
 * UpgradeActions, whose onPrimaryAction chooses to download, install, show a message or go back
 * from the current upgrade status. The pair from connectionViewModel is cached in deviceInfo so it
 * can be bound again after the status reaches 10 or 200.
 */
package com.dorratec.cama.device.firmware;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.SparseArray;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.bottom.BottomModel;
import app.bottom.FirmwareUpgradeObserver;
import bottom.DownloadPolicy;
import app.databinding.FirmwareUpgradeBinding;
import app.text.LocalizedStrings;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.data.me.MeSettingsHelper;
import com.dorratec.cama.dialog.SimpleCommonDialog;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.device.connection.DeviceConnectionManager;
import com.dorratec.device.data.local.entity.DeviceInfo;
import com.dorratec.device.data.local.entity.FirmwareInfo;
import com.dorratec.device.firmware.FirmwareUpgradeViewModel;
import com.dorratec.ui.ConfirmDialog;

import util.IntUtils;

import java.net.UnknownHostException;

import viewmodel.ViewModelUtils;

import ui.ResourceUtils;

import upgrade.FirmwareUpgradeArgs;

public class FirmwareUpgradeFragment extends BaseTranslationBindingFragment {

    public FirmwareUpgradeBinding binding;
    /**
     * firmwareModel and viewModel are requested from the same ViewModelProvider with the same
     * class, so both names refer to one instance.
     */
    public FirmwareUpgradeViewModel firmwareModel;
    public FirmwareUpgradeViewModel viewModel;
    /**
     * Obtained through the hosting activity; it holds the device pair, the loading state and the
     * reset and bind calls used here.
     */
    public BottomModel connectionViewModel;
    public UpgradeActions actions;
    /**
     * Kept so that onDismissClick can close the unsupported-device dialog stored here.
     */
    public ConfirmDialog confirmDialog;

    /**
     * Last valid paired device, set in handlePairSafe and bound again after the upgrade status
     * reaches 10 or 200.
     */
    public DeviceInfo deviceInfo;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ViewModelProvider factory = new ViewModelProvider(this);
        firmwareModel = factory.get(FirmwareUpgradeViewModel.class);
        viewModel = factory.get(FirmwareUpgradeViewModel.class);
        connectionViewModel = ViewModelUtils.get(requireActivity(), BottomModel.class);
        // Preloads the no-network text as the error message before any download;
        // handleNetworkError writes the same text again on UnknownHostException.
        firmwareModel.getErrorMessage().setValue(ResourceUtils.getString(context, ResourceIds.StringIds.firmware_download_failed_no_network));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Keeps the screen on only while the fragment is started; onStop clears the flag before
        // calling super.
        binding.getRoot().setKeepScreenOn(true);
    }

    @Override
    public void onStop() {
        binding.getRoot().setKeepScreenOn(false);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the reminder counts as enabled, and that flag goes to setAllowCancel.
        boolean reminderEnabled = getArguments() != null
            ? FirmwareUpgradeArgs.fromBundle(getArguments()).isReminderEnabled()
            : true;
        firmwareModel.setAllowCancel(reminderEnabled);
        observeViewModels();
        binding.firmwareContentText.setMovementMethod(new ScrollingMovementMethod());
        //如果连接的根设备，不进行重复连接
        if (connectionViewModel.devicePairLive.getValue() == null) {
            // Loading is flagged before loadDevice, which receives the connected stabilizer and
            // the stored low-power setting.
            connectionViewModel.setLoading(true);
            boolean confirmedLowPowerMode = MeSettingsHelper.getInstance().isLowPowerEnabled();
            connectionViewModel.loadDevice(DeviceConnectionManager.SingletonHolder.INSTANCE.getConnectedStabilizer(), false, confirmedLowPowerMode);
        }
        registerBackCallback();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_firmware_upgrade;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (FirmwareUpgradeBinding) dataBinding;
        // The UpgradeActions object is also kept in actions, because the back callback and the
        // online-service click call it directly.
        binding.setPresenter(actions = new UpgradeActions());
        binding.setClickListener(this::onOnlineServiceClick);
        binding.setViewModel(firmwareModel);
        refresh();
    }

    /**
     * Null values are skipped. After display, statuses 10 and 200 reset the device in
     * connectionViewModel and, if a pair was seen earlier, bind that device again.
     */
    private void handleUpgradeStatus(Integer code) {
        if (code == null) {
            return;
        }
        firmwareModel.showUpgradeStatus(requireContext(), code);
        if (code == 10 || code == 200) {
            connectionViewModel.resetDevice();
            if (deviceInfo != null) {
                connectionViewModel.bindDevice(deviceInfo);
            }
        }
    }

    private void handleDownloadCode(Integer code) {
        if (code == null) {
            return;
        }
        firmwareModel.showDownloadCode(requireContext(), code);
    }

    private void handleFailType(FirmwareUpgradeViewModel.FirmwareFailType type) {
        if (type == null) {
            return;
        }
        firmwareModel.showFailType(requireContext(), type);
    }

    private void handleDeviceChanged(DeviceInfo data) {
        if (data == null) {
            return;
        }
        firmwareModel.showDeviceName(data.getDeviceName());
    }

    /**
     * Only UnknownHostException changes the message; any other error leaves the current message
     * unchanged.
     */
    private void handleNetworkError(Throwable e) {
        if (e instanceof UnknownHostException) {
            firmwareModel.getErrorMessage().setValue(ResourceUtils.getString(this, ResourceIds.StringIds.firmware_download_failed_no_network));
        }
    }

    private void handleFirmwareInfo(FirmwareInfo data) {
        if (data == null) {
            return;
        }
        firmwareModel.showFirmwareInfo(data, viewModel.getFirmwareInfoExtra());
    }

    /**
     * The text is formatted with the total first and the current value second; for example, a
     * total of 100 and progress 40 fill firmware_progress_str with 100 and 40.
     */
    private void handleProgress(Integer progress) {
        if (progress != null) {
            binding.progressBar.setProgress(progress);
            String progressText = ResourceUtils.getFormattedString(this, ResourceIds.StringIds.firmware_progress_str, firmwareModel.getProgressTotal(), progress);
            binding.progressText.setText(progressText);
        }
    }

    /**
     * Pairs rejected by isValidPair are ignored. In an accepted pair, the first element is the
     * DeviceInfo, which is shown as status text and cached. The second is a SparseArray, passed
     * with the device to updateDevice.
     */
    private void handlePairSafe(Pair data) {
        if (connectionViewModel.isValidPair(data)) {
            DeviceInfo deviceInfo = this.deviceInfo = (DeviceInfo) data.first;
            binding.setStatusText(deviceInfo.getDeviceName());

            SparseArray sparseArray = (SparseArray) data.second;
            viewModel.updateDevice(this.deviceInfo, sparseArray);
        }
    }

    private void onOnlineServiceClick(View view) {
        actions.openOnlineService();
    }

    /**
     * Sets the mobile-data flag in DownloadPolicy so that startDownloadCheck stops asking, then
     * starts the download.
     */
    private void onDownload4gConfirmed(DialogFragment dialog) {
        DownloadPolicy.setAllowMobile(true);
        viewModel.startDownload();
    }

    /**
     * true installs and false pops this screen; showMessage passes its finish argument here, so
     * the warning dialog (true) leads to install and the remind dialog (false) leads back.
     */
    private void onPopBackConfirm(boolean startUpgrade, DialogFragment dialog) {
        if (startUpgrade) {
            startInstall();
        } else {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }

    private void onDismissClick(DialogFragment it) {
        confirmDialog.dismissAllowingStateLoss();
    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.titleText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device_firmware_update));
        binding.firmwareContentText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.firmware_install_tips));
        binding.noRemindText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device_firmware_ignore_version));
    }

    /**
     * Does nothing without a device pair. The download starts at once off mobile networks or when
     * mobile downloads are allowed; otherwise a dialog asks first, and only its OK button starts
     * it.
     */
    public final void startDownloadCheck() {
        if (connectionViewModel.devicePairLive.getValue() == null){
            return;
        }
        if (!DownloadPolicy.isAllowMobile() && NetworkUtils.isMobileNetwork()) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getContext())
                .setNegativeRes(ResourceIds.StringIds.whether_use_4g_download_firmware_tip)
                .setNegativeAction(ResourceIds.StringIds.cancel, DialogFragment::dismiss)
                .setPositiveAction(ResourceIds.StringIds.ok, this::onDownload4gConfirmed);
            builder.show(getChildFragmentManager());
        } else {
            viewModel.startDownload();
        }
    }

    public final void showUnsupportedDialogInternal() {
        String supportEmail = ResourceUtils.getString(getContext(), ResourceIds.StringIds.service_support_email);
        String message =  ResourceUtils.getFormattedString(getContext(), ResourceIds.StringIds.device_not_support_firmware_update, supportEmail);
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getContext())
            .setMessage(message)
            .setPositiveAction(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.close), this::onDismissClick);
        confirmDialog = builder.build();
        confirmDialog.showDialog(getChildFragmentManager());
    }


    /**
     * Does nothing without a device pair. When isUpgrading is true, the install tip becomes the
     * error message and installation starts; otherwise the unsupported-device dialog appears.
     */
    public final void startInstall() {
        if (connectionViewModel.devicePairLive.getValue() != null) {
            if (connectionViewModel.isUpgrading()) {
                String ignoreTip = ResourceUtils.getString(FirmwareUpgradeFragment.this,
                    ResourceIds.StringIds.firmware_install_tips);
                firmwareModel.getErrorMessage().setValue(ignoreTip);
                viewModel.installFirmware();
            } else {
                showUnsupportedDialogInternal();
            }
        }
    }

    public final void showErrorMessage(String message) {
        // Null or empty messages show no dialog.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getContext())
            .setMessage(message);
        builder.show(getChildFragmentManager());
    }

    public final void showMessage(String message, boolean finish) {
        SimpleCommonDialog.SimpleCommonDialogBuilder builder = new SimpleCommonDialog.SimpleCommonDialogBuilder();
        builder.setContent(message);
        builder.setHeight(DensityUtils.dpToPx(240.0F));
        // The dialog is 240 dp tall; its OK button routes to onPopBackConfirm with the finish
        // flag.
        builder.setPositiveButton(ResourceUtils.getString(requireContext(), ResourceIds.StringIds.ok), true, (it) -> onPopBackConfirm(finish, it))
            .build().showDialog(getChildFragmentManager());
    }

    /**
     * Must run after the view exists, since every observer is tied to the view lifecycle and is
     * removed when the view is destroyed.
     */
    public final void observeViewModels() {
        viewModel.getUpgradeStatus().observe(getViewLifecycleOwner(), this::handleUpgradeStatus);
        viewModel.getDownloadCode().observe(getViewLifecycleOwner(), this::handleDownloadCode);
        viewModel.getFailType().observe(getViewLifecycleOwner(), this::handleFailType);
        viewModel.getDeviceInfo().observe(getViewLifecycleOwner(), this::handleDeviceChanged);
        viewModel.getFirmwareInfo().observe(getViewLifecycleOwner(), this::handleFirmwareInfo);
        viewModel.getError().observe(getViewLifecycleOwner(), this::handleNetworkError);
        viewModel.getProgress().observe(getViewLifecycleOwner(), this::handleProgress);
        firmwareModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::showErrorMessage);

        connectionViewModel.devicePairLive.observe(getViewLifecycleOwner(), this::handlePairSafe);
        // When a check ends, the status is worked out again from what it found.
        FirmwareUpgradeObserver loadingObserver = new FirmwareUpgradeObserver(viewModel);
        connectionViewModel.loadingLive.observe(getViewLifecycleOwner(), loadingObserver::accept);
    }

    public final void registerBackCallback() {
        // Enabled from the start, so it takes every back press while the view exists, instead of
        // the default back handling.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.progressBar.getVisibility() != View.VISIBLE) { //禁止用户直接在更新时取消
                    actions.navigateBack();
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);
    }

    public class UpgradeActions {
        public void navigateBack() {
            NavHostFragment.findNavController(FirmwareUpgradeFragment.this).popBackStack();
        }
        /**
         * A missing status becomes -1, which matches no case, so the button does nothing. Statuses
         * 0 and 2 go to the download check, or to the unsupported dialog when isUpgrading is
         * false. Status 4 shows a non-empty warning whose OK installs; with no warning it falls
         * through to install directly, as 6 and 9 do. Statuses 10 and 200 show a non-empty remind
         * message whose OK goes back, or they go back at once.
         */
        public void onPrimaryAction() {
            int code = IntUtils.valueOrDefault(viewModel.getUpgradeStatus().getValue(), -1);
            switch (code) {
                case 0:
                case 2:
                    if (connectionViewModel.isUpgrading()) {
                        startDownloadCheck();
                    } else {
                        showUnsupportedDialogInternal();
                    }
                    break;
                case 4:
                    String warning = firmwareModel.getWarningMessage();
                    if (!TextUtils.isEmpty(warning)) {
                        showMessage(warning, true);
                        break;
                    }
                case 6:
                case 9:
                    startInstall();
                    break;
                case 10:
                case 200:
                    String message = firmwareModel.getRemindMessage();
                    if (!TextUtils.isEmpty(message)) {
                        showMessage(message, false);
                        break;
                    }
                    navigateBack();
                    break;
            }
        }
        /**
         * OK handler of the reset tip: it turns the reminder off and resets the device in
         * connectionViewModel before leaving this screen.
         */
        private void exitAfterReset(DialogFragment it) {
            connectionViewModel.setRemindEnabled(false); //关闭提醒
            connectionViewModel.resetDevice();
            NavHostFragment.findNavController(FirmwareUpgradeFragment.this).popBackStack();
        }
        /**
         * Only the OK button runs exitAfterReset; the cancel button is given no listener.
         */
        public void showResetTipDialog() {
            SimpleCommonDialog.SimpleCommonDialogBuilder builder = new SimpleCommonDialog.SimpleCommonDialogBuilder();
            String content = LocalizedStrings.getString(getResources(), ResourceIds.StringIds.device_not_remind_tip);
            builder.setContent(content);
            builder.setNegativeButton(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.cancel), true, null)
                .setPositiveButton(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.ok), this::exitAfterReset)
                .build().showDialog(getChildFragmentManager());
        }
        /**
         * Opens the online-service address from a string resource with ACTION_VIEW, unless
         * firmwareModel reports the service as disabled.
         */
        public void openOnlineService() {
            if (!firmwareModel.isOnlineServiceDisabled()) {
                String onlineSiteUrl = ResourceUtils.getString(
                    requireContext(),
                    ResourceIds.StringIds.set_online_service_site_v2
                );
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(onlineSiteUrl));
                requireActivity().startActivity(intent);
            }
        }

    }

}
