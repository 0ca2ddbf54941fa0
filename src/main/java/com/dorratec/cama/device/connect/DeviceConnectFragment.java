/*
 * Scans for Bluetooth devices, lists them, connects to the one tapped and acts on the result of
 * that connection. On each resume it asks for Bluetooth and fine-location permission. Once
 * granted, it shows a scanning message, sets the model filters, starts the scan 100 ms later and
 * rotates scanning tips. Observers on the view model's LiveData then turn scan failures, list
 * state, found devices, connect status and operation status into messages, dialogs, list rows and
 * per-device states. The pendingFeedback and pendingAccountLogin flags stop a rescan when the user
 * comes back from the feedback or login screen.
 */
package com.dorratec.cama.device.connect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import account.AccountManager2;
import analytics2.CrashlyticsLogger;
import com.dorratec.accountui.account.AccountActivity;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.camera.data.ModelConfig;
import com.dorratec.cama.device.common.dialog.DeviceConnectFailDialog;
import com.dorratec.cama.dialog.SimpleCommonDialog;
import com.dorratec.cama.me.help.FeedbackActivity;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.ClickableSpanUtil;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DisplayUtils;
import com.dorratec.common.util.LifecycleTaskRunner;
import com.dorratec.device.connection.BleDevice;
import com.dorratec.device.connection.BleDeviceViewModel;
import com.dorratec.device.connection.DeviceConnectionManager;
import com.dorratec.device.connection.TimedDeviceStateCheck;
import com.dorratec.permission.Permission;
import com.dorratec.ui.ConfirmDialog;

import adapter2.DeviceListAdapter2;
import app.databinding.DeviceConnectBinding;
import app.text.LocalizedStrings;
import permission.PermissionRequest;
import resources.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The view model and binding are set in onBindingCreated, and most methods use them without null
 * checks. The static accessors at the bottom let the inner ClickHandler and the anonymous adapter
 * reach the fragment's members.
 */
public class DeviceConnectFragment extends BaseTranslationBindingFragment {


    /**
     * Request code for the Wi-Fi settings screen, matched in onActivityResult so that only that
     * return triggers a connection recheck.
     */
    public static final int WIFI_SETTINGS_REQUEST_CODE = 1;
    public BleDeviceViewModel viewModel;
    public DeviceConnectBinding binding;
    public DeviceListAdapter2 adapter;
    /**
     * Timer that rotates the scanning tips. It is null when no tips are running, and startScanTips
     * always disposes the previous timer before creating a new one.
     */
    public LifecycleTaskRunner.DisposableHolder scanTimer;
    /**
     * Set when the feedback screen is opened, so the next onResume skips the permission request
     * and rescan. That onResume clears it again.
     */
    public boolean pendingFeedback;
    /**
     * Connect status from the previous callback. It lets a disconnect that comes straight after
     * CONNECTING be treated as a failed connection.
     */
    public BleDeviceViewModel.ConnectStatus lastConnectStatus;
    /**
     * Set when login is started from the feedback link. On the next resume, feedback is opened if
     * the login succeeded.
     */
    public boolean pendingAccountLogin;

    /**
     * Set on the binding as the connect handler, so layout clicks for back, retry and help land
     * here.
     */
    public class ClickHandler {

        public void onBackClick() {
            finishFromClick(DeviceConnectFragment.this);
        }

        public void onRetryClick() {
            retryFromClick(DeviceConnectFragment.this);
        }

        public void onHelpClick() {
            // Drops any current device connection before leaving for the help screen.
            DeviceConnectionManager.SingletonHolder.INSTANCE.disconnect();
            NavigationUtils.navigateFragmentToId(DeviceConnectFragment.this, ResourceIds.ViewIds.action_deviceConnectFragment_to_connectHelpFragment);
        }
    }

    /**
     * Three failure types also open a dialog, and that dialog reads the message back from the view
     * model. So the message must be set before the dialog is shown. The disabled-Bluetooth case
     * only updates the message.
     */
    private void showScanFailure(BleDeviceViewModel.ScanFailType s) {
        switch (s) {
            case FAIL_TYPE_OTHER:
                viewModel.getMessageLiveData().setValue(resolveText(ResourceIds.StringIds.device_scan_fail));
                showScanFailDialog();
                break;
            case FAIL_TYPE_BLUETOOTH_UNABLE:
                viewModel.getMessageLiveData().setValue(resolveText(ResourceIds.StringIds.device_scan_ble_disable));
                break;
            case FAIL_TYPE_LOCATION_UNABLE:
                viewModel.getMessageLiveData().setValue(resolveText(ResourceIds.StringIds.device_scan_localtion_disable));
                showScanFailDialog();
                break;
            case FAIL_TYPE_LOCATION_PERMISSION:
                viewModel.getMessageLiveData().setValue(resolveText(ResourceIds.StringIds.device_scan_localtion_permission));
                showScanFailDialog();
                break;
        }
    }

    private void handleShowStatus(BleDeviceViewModel.ShowStatus s) {
        if (s == BleDeviceViewModel.ShowStatus.SHOW_STATE_NO_DEVICE) {
            viewModel.getMessageLiveData().setValue(resolveText(ResourceIds.StringIds.device_scan_undiscover));
        }
        // Any state other than scanning, including the no-device state handled above, ends the tip
        // rotation.
        if (s != BleDeviceViewModel.ShowStatus.SHOW_STATE_SCANNING) {
            stopScanTips();
        }
    }

    /**
     * Maps each connect status onto the row of the view model's current stabilizer. Status is
     * reset after the fail, connected and disconnect cases but not after CONNECTING. Example:
     * CONNECTING followed by DISCONNECT shows the fail dialog, while CONNECTED followed by
     * DISCONNECT only marks the row unconnected.
     */
    private void handleConnectStatus(BleDeviceViewModel.ConnectStatus cs) {
        switch (cs) {
            case CONNECT_STATUS_FAIL:
                showConnectFailDialog();
                applyDeviceState(BleDevice.State.UNCONNECTED);
                viewModel.resetConnectStatus();
                break;
            case CONNECT_STATUS_CONNECTED:
                applyDeviceState(BleDevice.State.CONNECTED);
                viewModel.resetConnectStatus();
                break;
            case CONNECT_STATUS_ING:
                applyDeviceState(BleDevice.State.CONNECTING);
                break;
            case CONNECT_STATUS_DISCONNECT:
                if (lastConnectStatus == BleDeviceViewModel.ConnectStatus.CONNECT_STATUS_ING) {
                    showConnectFailDialog();
                }
                applyDeviceState(BleDevice.State.UNCONNECTED);
                viewModel.resetConnectStatus();
                break;
            default:
                break;
        }

        // Saved after the switch, so the DISCONNECT branch compares against the status that came
        // before this one.
        lastConnectStatus = cs;
    }

    private void onDeviceFound(BleDevice stb) {
        // Devices without a MAC address are never added to the list.
        if (stb==null||TextUtils.isEmpty(stb.stabilizer.getMac())){
            return;
        }
        updateDeviceList(stb);
    }
    /**
     * Three outcomes close the host activity with a result code: 3 for activated, 2 for forced
     * update and 1 for normal. The two restriction outcomes keep the screen open, mark the row
     * connected and explain the problem in a dialog.
     */
    private void handleOperationStatus(BleDeviceViewModel.OperationStatus operationStatus) {
        switch (operationStatus) {
            case OPERATION_STATUS_ACTIVE:
                finishActivated();
                break;
            case OPERATION_STATUS_FORCE_UPDATE:
                finishForceUpdate();
                break;
            case OPERATION_STATUS_RESTRICTIONS_NO_ERROR:
                applyDeviceState(BleDevice.State.CONNECTED);
                showRestrictedDialog();
                break;
            case OPERATION_STATUS_RESTRICTIONS_NET_ERROR:
                applyDeviceState(BleDevice.State.CONNECTED);
                showNoNetDialog();
                break;
            case OPERATION_STATUS_NORMAL:
                finishNormal();
                applyDeviceState(BleDevice.State.CONNECTED);
                break;
        }
    }


    /**
     * When the user is logged out, login opens first. onResume then opens feedback if the login
     * succeeded.
     */
    private void onFeedbackClick(View view) {
        if (AccountManager2.getInstance().isLoggedIn()) {
            pendingFeedback = true;
            FeedbackActivity.start(requireActivity());
        } else {
            pendingAccountLogin=true;
            AccountActivity.start(requireActivity());
        }
    }

    private void onRetryClick(View view) {
        requestScanPermissions();
    }

    /**
     * Opens the system Wi-Fi settings for a result, so onActivityResult can recheck the device
     * connection when the user comes back.
     */
    private void openWifiSettings(DialogFragment d) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivityForResult(intent,WIFI_SETTINGS_REQUEST_CODE);
    }

    private void startScan() {
        // The scan time is set again before every start, so each retry runs with the same length.
        viewModel.setScanTime(30000);
        viewModel.startScan();
    }


    /**
     * Runs after permissions are granted. The message and filters are set first, the scan itself
     * is posted 100 ms later on a new Handler, and the tips start right away.
     */
    private void onPermissionGranted() {
        viewModel.getMessageLiveData().setValue(resolveText(ResourceIds.StringIds.device_scan_scanning));
        viewModel.setModels(ModelConfig.getFilters());
        new Handler().postDelayed(() -> startScan(), 100L);
        startScanTips();
    }

    /**
     * Looks up a localized string by resource id, using the fragment's resources, so it needs the
     * fragment to be attached.
     */
    private String resolveText(Integer id) {
        return LocalizedStrings.getString(getResources(), id);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.fragment_device_connect;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WIFI_SETTINGS_REQUEST_CODE) {
            // 如果之前处于蓝牙连接状态，则进行连接检查
            if (DeviceConnectionManager.SingletonHolder.INSTANCE.isConnected()) {
                TimedDeviceStateCheck.SingletonHolder.getInstance().startCheck();
            } else {
                applyDeviceState(BleDevice.State.UNCONNECTED);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the tip timer together with the view, so no tick writes to a binding that is
        // gone.
        stopScanTips();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scanning stops while paused, and onResume starts it again through the permission
        // request.
        viewModel.stopScan();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a plain resume, permissions are requested and a scan starts. Coming back from
        // feedback, the scan is skipped and the flag is cleared. Coming back from login, the scan
        // is also skipped, and a successful login sets pendingFeedback, so the resume after
        // feedback skips it too.
        if (!pendingFeedback && !pendingAccountLogin) {
            requestScanPermissions();
        }

        if (pendingFeedback) {
            pendingFeedback = false;
        }

        if (pendingAccountLogin) {
            pendingAccountLogin=false;
            if (AccountManager2.getInstance().isLoggedIn()) {
                pendingFeedback = true;
                FeedbackActivity.start(requireActivity());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // The adapter is created before the observers are registered, because onDeviceFound leads
        // to updateDeviceList, which uses the adapter without a null check.
        setupNoDeviceTip();

        setupRecyclerView();
        observeViewModel();
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        // The view model is scoped to this fragment, so it lasts as long as the fragment and not
        // just its view.
        viewModel = new ViewModelProvider(this).get(BleDeviceViewModel.class);
        this.binding = (DeviceConnectBinding) binding;
        this.binding.setViewModel(viewModel);
        this.binding.setConnectHandler(new ClickHandler());
        refresh();
    }

    @Override
    public void refresh() {
        // Returns without changes when the fragment is not attached to a context.
        Context context = getContext();
        if (context == null) {
            return;
        }

        binding.titleText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device_connect));
        binding.noDeviceText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.no_devices_found));
        binding.searchButton.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device_scan_rescan));
        binding.tipLayout.tipOne.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device_no_device_tip1));
        binding.tipLayout.tipOneDescribe.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device_no_device_tip1_describe));
        binding.tipLayout.tipTwo.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device_no_device_tip2));
        binding.tipLayout.tipTwoDescribe.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device_no_device_tip2_describe));
        binding.tipLayout.tipThree.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device_no_device_tip3));
        binding.tipLayout.tipSix.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device_no_device_tip6));
        binding.tipLayout.tipFive.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device_no_device_tip5));
        binding.tipLayout.tipFour.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device_no_device_tip4));

    }

    /**
     * Builds the tip-five text with the feedback phrase as a light-blue clickable span that calls
     * onFeedbackClick.
     */
    public final void setupNoDeviceTip() {
        SpannableString tip = ClickableSpanUtil.create(
                null,
                ResourceUtils.getString(requireContext(), ResourceIds.StringIds.device_no_device_tip5),
                ResourceUtils.getString(requireContext(), ResourceIds.StringIds.device_send_feedback),
                ColorUtils.getColor(requireContext(), ResourceIds.ColorIds.com_color_blue_light),
                false, this::onFeedbackClick
        );
        binding.tipLayout.tipFive.setText(tip);
        // Without LinkMovementMethod, the TextView would not deliver taps to the clickable span.
        binding.tipLayout.tipFive.setMovementMethod(LinkMovementMethod.getInstance());

    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.deviceList.setLayoutManager(layoutManager);
        binding.deviceList.setItemAnimator(new DefaultItemAnimator());
        adapter=new DeviceListAdapter2() {
            @Override
            public void onDeviceClick(BleDevice device, int position) {
                // Taps are ignored while a connection attempt is in progress, so a second connect
                // cannot start.
                if (getViewModel(DeviceConnectFragment.this).getConnectStatusLiveData().getValue()== BleDeviceViewModel.ConnectStatus.CONNECT_STATUS_ING){
                    // 正在连接，阻断连接请求
                    return;
                }
                AccountManager2 accountManager = AccountManager2.getInstance();
                // userId and token stay null when nobody is logged in, and connect receives them
                // that way.
                String userId = null;
                String token = null;

                if (accountManager.isLoggedIn()) {
                    userId = String.valueOf(accountManager.getUserInfo().getId());
                    token = accountManager.getUserInfo().getToken();
                }
                // Records the chosen device in crash reports before the connect attempt.
                CrashlyticsLogger.setStringKey("connect_stb_info", device.stabilizer.toString());
                viewModel.connect(device.stabilizer, userId, token);
            }
        };
        binding.deviceList.setAdapter(adapter);
    }

    public final void startScanTips() {
        // Stops any running rotation first, so at most one timer drives the tip text.
        stopScanTips();
        final List<String> tips = Stream.of(
                ResourceIds.StringIds.device_scanning_tip_1,
                ResourceIds.StringIds.device_scanning_tip_2,
                ResourceIds.StringIds.device_scanning_tip_3
        ).map(this::resolveText).collect(Collectors.toList());
        // Each tick picks a tip by its index modulo the number of tips. Example: ticks 0, 1, 2, 3
        // show tip 1, tip 2, tip 3, tip 1. The text is cleared when the timer completes.
        scanTimer = LifecycleTaskRunner.startInterval(5000L, 3000L, new LifecycleTaskRunner.EmptyTimerObserver() {
            @Override
            public void onTick(Long aLong) {
                String tip = tips.get(aLong.intValue() % tips.size());
                binding.scanTipText.setText(tip);
            }

            @Override
            public void onComplete() {
                binding.scanTipText.setText(null);
            }
        });
    }

    public final void stopScanTips() {
        // Clears the field and the tip text as well as the timer, so the UI shows no stale tip.
        LifecycleTaskRunner.disposeQuietly(scanTimer);
        scanTimer = null;
        binding.scanTipText.setText(null);
    }

    public final void finishWithTransition() {
        ActivityCompat.finishAfterTransition(requireActivity());
    }


    public final void observeViewModel() {
        // All observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.getScanFailTypeLiveData().observe(getViewLifecycleOwner(), this::showScanFailure);
        viewModel.getShowStatusLiveData().observe(getViewLifecycleOwner(), this::handleShowStatus);
        viewModel.getConnectStatusLiveData().observe(getViewLifecycleOwner(), this::handleConnectStatus);
        viewModel.getFoundDeviceLiveData().observe(getViewLifecycleOwner(),this::onDeviceFound);
        viewModel.getOperationStatusLiveData().observe(getViewLifecycleOwner(),this::handleOperationStatus);
    }


    /**
     * Asks for the Bluetooth group and fine location through a child fragment manager. The scan
     * only starts in onPermissionGranted.
     */
    public final void requestScanPermissions() {
        new PermissionRequest(
                new Permission[]{Permission.BLUETOOTH_GROUP, Permission.FINE_LOCATION}
        ).request(getChildFragmentManager(), this::onPermissionGranted);
    }

    public final void showConnectFailDialog() {
       // Retry from the fail dialog starts the same permission-then-scan path as a resume.
       DeviceConnectFailDialog.newInstanceRotatable(1,false)
                .setRetryListener(v -> requestScanPermissions())
                .showDialog(getChildFragmentManager());
    }

    /**
     * Uses the view model's message at the moment of showing, which showScanFailure has just set.
     */
    public final void showScanFailDialog() {
        new ConfirmDialog.Builder(getContext())
                .setNegativeText(viewModel.getMessage()).show(getChildFragmentManager());
    }

    /**
     * The cancel button only closes the dialog, and the positive button opens Wi-Fi settings
     * through openWifiSettings.
     */
    public final void showNoNetDialog() {
        SimpleCommonDialog.SimpleCommonDialogBuilder builder = new SimpleCommonDialog.SimpleCommonDialogBuilder();
        builder.setTitle(ResourceUtils.getString(this, ResourceIds.StringIds.notice));
        builder.setContent(ResourceUtils.getString(this, ResourceIds.StringIds.device_connect_fail_no_net));
        builder.setNegativeButton(ResourceUtils.getString(this, ResourceIds.StringIds.cancel), true, null)
                .setPositiveButton(ResourceUtils.getString(this, ResourceIds.StringIds.device_to_connect_net), this::openWifiSettings)
                .setWidth(DisplayUtils.dpToPx(300.0F))
                .build()
                .showDialog(getChildFragmentManager());
    }

    public final void showRestrictedDialog() {
        // A missing serial becomes empty text, and a present one is wrapped in brackets, for
        // example ABC123 becomes (ABC123).
        String stabilizerSerialNo = TimedDeviceStateCheck.SingletonHolder.getInstance().getSerialNumber();
        if (stabilizerSerialNo == null) {
            stabilizerSerialNo = "";
        } else {
            stabilizerSerialNo = "(" + stabilizerSerialNo + ")";
        }
        // The format arguments are the support email, then the bracketed serial.
        String content = ResourceUtils.getFormattedString(requireContext(), ResourceIds.StringIds.device_connect_fail_restrict, new Object[]{ResourceUtils.getString(requireContext(), ResourceIds.StringIds.service_support_email), stabilizerSerialNo});

        SimpleCommonDialog.SimpleCommonDialogBuilder builder = new SimpleCommonDialog.SimpleCommonDialogBuilder();
        builder.setTitle(ResourceUtils.getString(this, ResourceIds.StringIds.notice));
        builder.setContent(content);
        builder.setNegativeButton(null, true, null)
                .setPositiveButton(ResourceUtils.getString(this, ResourceIds.StringIds.ok), null)
                .setWidth(DisplayUtils.dpToPx(300.0F))
                .build()
                .showDialog(getChildFragmentManager());
    }

    public final void finishActivated() {
        // Result code 3 tells the host's caller that the device was activated.
        requireActivity().setResult(3);
        requireActivity().finish();
    }

    public final void finishForceUpdate() {
        // Result code 2 tells the host's caller that a forced update is needed.
        requireActivity().setResult(2);
        requireActivity().finish();
    }

    public final void finishNormal() {
        // Result code 1 tells the host's caller that the connection finished normally.
        requireActivity().setResult(1);
        requireActivity().finish();
    }

    /**
     * Always updates the view model's current stabilizer and does nothing before the adapter
     * exists.
     */
    public final void applyDeviceState(BleDevice.State s) {
        if (adapter != null) {
            adapter.updateConnectionState(viewModel.getCurrentStabilizer(), s);
        }
    }

    /**
     * Finds an existing row with indexOf, which depends on how BleDevice defines equality. A known
     * device has its state copied onto the existing entry, and only that row is refreshed, and
     * only if the state changed. A new device is appended to a copy of the list, so the adapter
     * receives a new list instance.
     */
    public final void updateDeviceList(BleDevice stabilizer) {
        List<BleDevice> old = adapter.getCurrentList();
        int index = old.indexOf(stabilizer);
        if (index >= 0) {
            BleDevice current = old.get(index);
            if (current.state != stabilizer.state) {
                current.state = stabilizer.state;
                adapter.notifyItemChanged(index);
            }
        } else {
            List<BleDevice> newList = new ArrayList<>(old);
            newList.add(stabilizer);
            adapter.submitList(newList);
        }
    }

    /**
     * Static accessors give the inner click handler and the anonymous adapter access to the
     * fragment's fields and methods.
     */
    public static BleDeviceViewModel getViewModel(DeviceConnectFragment f) {
        return f.viewModel;
    }

    public static DeviceConnectBinding getBinding(DeviceConnectFragment f) {
        return f.binding;
    }

    public static void finishFromClick(DeviceConnectFragment f) {
        f.finishWithTransition();
    }

    public static void retryFromClick(DeviceConnectFragment f) {
        f.requestScanPermissions();
    }

}
