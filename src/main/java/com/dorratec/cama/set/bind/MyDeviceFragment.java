/*
 * Lists the user's bound devices and drives the bind, unbind, activation and firmware upgrade
 * flows. A DeviceBindViewModel obtained with the hosting activity as owner holds the list, the
 * load status and the bind operation state. The fragment observes these from onViewCreated and
 * turns each change into status views, adapter updates and toasts. Binding a new device goes from
 * Bluetooth permission to a device dialog. The TimedDeviceStateCheck singleton's Rx results then
 * chain a force-update check into an activation check. The activation screen reports back through
 * onActivityResult with request code 711.
 */
package com.dorratec.cama.set.bind;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.base.translation.BaseTranslationFragment;
import com.dorratec.cama.data.api.entity.BindDeviceInfo;
import com.dorratec.cama.device.active.ActivationActivity;
import com.dorratec.cama.device.connect.BluetoothDeviceDialog;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.ToastUtils;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.connection.DeviceConnectionManager;
import com.dorratec.device.connection.TimedDeviceStateCheck;
import com.dorratec.permission.EasyPermissionHelp;
import com.dorratec.permission.Permission;
import com.dorratec.ui.ConfirmDialog;
import com.dorratec.ui.WaitingDialog;

import app.connection.DeviceInfo2;
import app.connection.Measurement;
import app.databinding.MyDeviceBinding;
import app.text.LocalizedStrings;

import io.reactivex.disposables.Disposable;

import resources.ResourceUtils;

import java.util.List;
import java.util.Objects;

import viewmodel.ViewModelUtils;

/**
 * 设备管理界面
 */
public class MyDeviceFragment extends BaseTranslationFragment {

    /**
     * Request code for the system prompt that asks the user to turn Bluetooth on, used in
     * showBluetoothDeviceDialog.
     */
    public static final int REQUEST_ENABLE_BLUETOOTH = 1;

    /**
     * Assigned in onAttach, so it is set before onCreateView binds it into the layout.
     */
    public DeviceBindViewModel viewModel;
    public MyDeviceBinding binding;
    public MyDeviceAdapter adapter;
    /**
     * Shared singleton, fetched once when the fragment is constructed.
     */
    public final TimedDeviceStateCheck deviceConnection;
    /**
     * Holds the latest subscription from observeConnectionState or observeUnbindState. Each call
     * replaces the field, and onDestroy disposes whichever subscription it holds at that time.
     */
    public Disposable disposable;

    /**
     * Writes the localized titles into the bound views. It needs binding to be set first, which
     * onCreateView does before calling it, and it returns early when the fragment has no context.
     */
    @Override
    public void refresh() {
        final Context context = getContext();
        if (context == null) {
            return;
        }
        binding.tvTitle.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device));
        binding.tvLink.setText(ResourceUtils.getString(context, ResourceIds.StringIds.link));
        binding.tvRecentConnected.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device_recent_connected_device));
        binding.tvDeviceCommonly.setText(ResourceUtils.getString(context, ResourceIds.StringIds.device_commonly));
        binding.tvMyDevice.setText(ResourceUtils.getString(context, ResourceIds.StringIds.my_device));
        binding.reset.setText(ResourceUtils.getString(context, ResourceIds.StringIds.reset));
    }

    public MyDeviceFragment() {
        deviceConnection = TimedDeviceStateCheck.SingletonHolder.getInstance();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        viewModel = ViewModelUtils.getViewModel(requireActivity(), DeviceBindViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, ResourceIds.LayoutIds.my_device_frag, container, false);
        // Called right after inflation, so the titles are filled in before the view is returned.
        refresh();
        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setDeviceHandler(new DeviceItemClickHandler());
        binding.setDeviceBindViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending connection or update check before the view model is released.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        viewModel.release();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the adapter is created here, and setAdapterListeners and updateDeviceList
        // both use it.
        initRecyclerView();
        setAdapterListeners();
        observeViewModel();
    }

    /**
     * Creates the adapter but does not attach it. updateDeviceList attaches it to the RecyclerView
     * on each list emission.
     */
    public final void initRecyclerView() {
        adapter = new MyDeviceAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(),
                RecyclerView.VERTICAL, false);
        binding.rcMyDeviceList.setLayoutManager(manager);
        loadDevices();
    }

    public final void setAdapterListeners() {
        adapter.setOnUnbindClickListener(this::confirmUnbind);
        adapter.setOnItemClickListener(this::openDeviceDetail);
    }

    public final void observeViewModel() {

        // Observers are tied to the view lifecycle, so they are removed when the view is destroyed
        // and are not duplicated when it is recreated.
        viewModel.getStatus().observe(getViewLifecycleOwner(), this::handleLoadStatus);
        viewModel.getDeviceList().observe(getViewLifecycleOwner(), this::updateDeviceList);
        viewModel.getBindOperateState().observe(getViewLifecycleOwner(), this::handleBindState);
    }

    /**
     * Activation check: true loads the device's bind info, false opens the activation screen, and
     * an error disconnects the shared connection manager.
     */
    public final void observeConnectionState() {
        disposable = deviceConnection.checkActivation().subscribe(this::onBindPromptResult, MyDeviceFragment::onConnectError);
    }

    /**
     * Force-update check: true opens the firmware upgrade screen, false goes on to the activation
     * check, and errors are dropped.
     */
    public final void observeUnbindState() {
        disposable = deviceConnection.checkForceUpdate().subscribe(this::handleUpdateCheck, MyDeviceFragment::ignoreError);
    }

    /**
     * When offline, no request is sent; the NET_ERROR status reaches handleLoadStatus, which shows
     * the no-network page.
     */
    public final void loadDevices() {

        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            viewModel.loadBindDevices();
        } else {
            viewModel.setStatus(DeviceBindViewModel.Status.NET_ERROR);
        }
    }

    public final void showNetErrorView() {
        binding.statusView.setErrorImage(getResources().getDrawable(ResourceIds.DrawableIds.pic_emptypage_wuwangluo_white, null));
        binding.statusView.setErrorText(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.web_net_error));
        binding.statusView.showError();
    }

    public final void showEmptyView() {
        binding.statusView.setErrorImage(getResources().getDrawable(ResourceIds.DrawableIds.pic_emptypage_wuxinxi_white, null));
        binding.statusView.setErrorText(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.me_empty));
        binding.statusView.showError();
    }

    /**
     * Maps each bind or unbind result from the view model to a toast, a list update or a
     * navigation step.
     */
    private void handleBindState(DeviceBindViewModel.BindOperateState bindOperateState) {
        switch (bindOperateState) {
            case BIND_OPERATE_STATE_START:
                WaitingDialog.show(requireActivity());
                break;
            case BIND_OPERATE_STATE_BIND_SUCCESS:
                ToastUtils.show(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.link_success));
                // false keeps the selected item in the list and only refreshes its details.
                onBindStateChanged(false);
                break;
            // The activation state shares the bind-failed toast with BIND_FAIL.
            case BIND_OPERATE_STATE_ACTIVATION:
            case BIND_OPERATE_STATE_BIND_FAIL:
                ToastUtils.show(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.bind_failed));
                break;
            case BIND_OPERATE_STATE_ALREADY_BIND:
                onBindStateChanged(false);
                ToastUtils.show(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.device_already_bind));
                break;
            case BIND_OPERATE_STATE_BIND_OTHERS:
                ToastUtils.show(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.device_already_bind_others));
                break;
            case BIND_OPERATE_STATE_UNBIND_SUCCESS:
                ToastUtils.show(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.unlink_success));
                // true removes the now-unbound device from the list before its details are
                // refetched.
                onBindStateChanged(true);
                break;
            case BIND_OPERATE_STATE_UNBIND_FAIL:
                ToastUtils.show(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.unbind_failed));
                break;
            case BIND_OPERATE_STATE_NOT_BIND:
                onBindStateChanged(true);
                ToastUtils.show(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.device_already_unbind));
                break;
            case BIND_OPERATE_STATE_DEVICE_ERROR:
                startActivationActivity();
                break;
            case BIND_OPERATE_STATE_FORCE_UPDATE:
                openFirmwareUpgrade();
                break;
        }

        // Every state except START closes the waiting dialog, including the two that navigate, so
        // each START is paired with the next result.
        if (bindOperateState != DeviceBindViewModel.BindOperateState.BIND_OPERATE_STATE_START) {
            WaitingDialog.dismiss();
        }
    }

    private void handleLoadStatus(DeviceBindViewModel.Status status) {
        switch (status) {
            case RUNNING:
                binding.statusView.showLoading();
                break;
            case SUCCESS_OK:
                binding.statusView.hideAll();
                break;
            // SUCCESS_EMPTY uses the status view's own empty page, whereas FAILED shows the custom
            // empty image and text below.
            case SUCCESS_EMPTY:
                binding.statusView.showEmpty();
                break;
            case FAILED:
                showEmptyView();
                break;
            case NET_ERROR:
                showNetErrorView();
                break;
        }
    }

    /**
     * The same adapter instance is reattached each time, which also covers the first emission
     * after initRecyclerView.
     */
    private void updateDeviceList(List<BindDeviceInfo> data) {
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        binding.rcMyDeviceList.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the activation screen's result is handled: it must be OK, carry data, and have a
        // "bind" extra equal to "success". Objects.equals treats a missing extra as no match
        // rather than throwing.
        if (Activity.RESULT_OK == resultCode && 711 == requestCode && data != null) {
            if (Objects.equals(data.getStringExtra("bind"), "success")) {
                loadDevices();
                ToastUtils.show(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.set_bind_success));
                onBindStateChanged(false);
            }
        }
    }

    /**
     * Uses 711, the request code that onActivityResult checks.
     */
    public final void startActivationActivity() {
        startActivityForResult(new Intent(requireContext(), ActivationActivity.class), 711);
    }

    /**
     * Stores the tapped item as the selected device before the dialog opens, so handleBindState
     * can later find it. The title falls back to an empty string when the device has no name.
     */
    private void confirmUnbind(View view, int position, BindDeviceInfo bindDeviceInfo) {
        viewModel.setSelectedDevice(adapter.getItem(position));
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            new ConfirmDialog.Builder(requireContext())
                    .setTitle(LocalizedStrings.getFormattedString(getResources(), ResourceIds.StringIds.unbind_confirm,
                            new Object[]{(adapter.getItem(position).getDeviceName() == null) ? "" : adapter.getItem(position).getDeviceName()}))
                    .setCancelAction(DialogFragment::dismiss)
                    .setConfirmAction(dialog -> bindDevice(bindDeviceInfo))
                    .show(getChildFragmentManager());
        } else {
            ToastUtils.show(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.video_kwai_net_error));
        }
    }

    /**
     * Checks the network again, because it can drop while the confirm dialog is open, and then
     * sends the unbind request for the given device.
     */
    public final void bindDevice(BindDeviceInfo bindDeviceInfo) {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            viewModel.unbindDevice(bindDeviceInfo);
        } else {
            ToastUtils.show(LocalizedStrings.getString(getResources(), ResourceIds.StringIds.video_kwai_net_error));
        }
    }

    /**
     * Takes the live firmware version and fetch flag from the connected device when the serial
     * numbers match ignoring case (for example "ab12" and "AB12"). Otherwise it sets the version
     * to Measurement(0.0). It then selects the item and navigates by destination id.
     */
    private void openDeviceDetail(View view, int position, BindDeviceInfo bindDeviceInfo) {

        BindDeviceInfo deviceInfo = adapter.getItem(position);

        // A position with no item does nothing.
        if (deviceInfo == null) {
            return;
        }

        BindDeviceInfo viewModelDeviceInfo = viewModel.getConnectedDevice();
        boolean fetchFileSuccess = viewModelDeviceInfo != null
                && viewModelDeviceInfo.getSn() != null && viewModelDeviceInfo.getSn().equalsIgnoreCase(deviceInfo.getSn());
        if (fetchFileSuccess) {
            deviceInfo.setFirmwareVersion(viewModelDeviceInfo.getFirmwareVersion());
            deviceInfo.setFetchSuccess(viewModelDeviceInfo.isFetchSuccess());
        } else {
            deviceInfo.setFirmwareVersion(new Measurement(0.0));
        }
        viewModel.setSelectedDevice(deviceInfo);
        NavigationUtils.navigateToId(view, ResourceIds.ViewIds.deviceDetailFragment);
    }

    /**
     * Sets showNoReminders to false explicitly, replacing the default true that the action would
     * otherwise put into its Bundle.
     */
    public final void openFirmwareUpgrade() {
        MyDeviceFragmentDirections.MyDeviceActionToFirmwareUpgrade action = MyDeviceFragmentDirections.toFirmwareUpgrade();
        action.setShowNoReminders(false);
        NavigationUtils.navigateFragmentToDirections(this, action);
    }

    /**
     * Any error from the activation check drops the current device connection.
     */
    public static void onConnectError(Throwable throwable) throws Exception {
        DeviceConnectionManager.SingletonHolder.INSTANCE.disconnect();
    }

    private void onBindPromptResult(Boolean result) throws Exception {
        if (result) {
            loadBindInfo();
        } else {
            startActivationActivity();
        }
    }

    /**
     * Returns when nothing is selected. With true, it removes the selected device from the
     * adapter's list, matched through List.remove's equals, and redraws. Both paths then refetch
     * that device's details by active code and serial number.
     */
    public final void onBindStateChanged(boolean isActive) {
        BindDeviceInfo info = viewModel.getSelectedDevice();
        if (info == null) {
            return;
        }
        if (isActive) {
            if (adapter.getData() != null) {
                adapter.getData().remove(info);
                adapter.notifyDataSetChanged();
            }
        }
        viewModel.fetchDeviceDetail(info.getActiveCode(), info.getSn());
    }

    private void handleUpdateCheck(Boolean result) throws Exception {
        if (result) {
            openFirmwareUpgrade();
        } else {
            observeConnectionState();
        }
    }

    /**
     * Requests the current device's info asynchronously; the result is passed to
     * showBindConfirmDialog.
     */
    public final void loadBindInfo() {
        DeviceManager.getInstance().fetchDeviceInfo(this::showBindConfirmDialog);
    }

    public static void ignoreError(Throwable throwable) throws Exception {
    }

    /**
     * Does nothing for null info or when the fragment is no longer added. getChildFragmentManager
     * throws when the fragment is not attached.
     */
    private void showBindConfirmDialog(DeviceInfo2 deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        BindConfirmDialog bindConfirmDialog = BindConfirmDialog.newInstance(deviceInfo);
        bindConfirmDialog.setOnConfirmListener(this::scanBluetoothDevices);
        bindConfirmDialog.show(getChildFragmentManager());
    }

    /**
     * Scanning from the bind confirm dialog passes needConnect false.
     */
    private void scanBluetoothDevices() {
        requestBluetoothPermission(false);
    }

    /**
     * The device dialog is opened only from the onGranted callback, so nothing happens if
     * permission is denied. needConnect is passed through unchanged.
     */
    public final void requestBluetoothPermission(boolean needConnect) {
        EasyPermissionHelp.RequestBuilder builder = new EasyPermissionHelp.RequestBuilder(Permission.BLUETOOTH_GROUP, null);
        builder.onGranted = () -> showBluetoothDeviceDialog(needConnect);
        builder.show(getChildFragmentManager());
    }

    private void showBluetoothDeviceDialog(boolean needConnect) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // If Bluetooth is enabled, it shows a non-cancelable device dialog whose callbacks go to
        // DeviceDialogListener. If not, it asks the system to enable Bluetooth instead.
        if (adapter.isEnabled()) {
            BluetoothDeviceDialog deviceDialog = new BluetoothDeviceDialog(true, needConnect);
            deviceDialog.listener = new DeviceDialogListener(this);
            deviceDialog.cancelable = false;
            deviceDialog.show(getChildFragmentManager());
        } else {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BLUETOOTH);
        }
    }

    /**
     * Bound into the layout as deviceHandler; as an inner class it calls the fragment's own
     * methods and view model.
     */
    public class DeviceItemClickHandler {
        public void onBackClick(View v) {
            NavigationUtils.navigateUpView(v);
        }

        public void onRefresh() {
            loadDevices();
        }

        public void onSettingsClick() {
            DeviceManager.getInstance().openDeviceSettings();
        }

        public void onDeviceDetailClick() {
            BindDeviceInfo item = viewModel.getConnectedDevice();
            // Details are fetched only when the connected device has no theme yet; it is selected
            // and navigated to either way.
            if (item.getTheme() == null) {
                viewModel.fetchDeviceDetail(item.getActiveCode(), item.getSn());
            }
            viewModel.setSelectedDevice(item);
            NavigationUtils.navigateFragmentToId(MyDeviceFragment.this, ResourceIds.ViewIds.deviceDetailFragment);
        }

        /**
         * When no device is connected, or the connected one is already bound, it goes straight to
         * permission and the device dialog with needConnect true. A connected but unbound device
         * first goes through the force-update check, which chains into the activation check.
         */
        public void onBindClick() {
            if (!viewModel.isDeviceConnected()) {
                requestBluetoothPermission(true);
                return;
            }
            if (viewModel.isDeviceBound()) {
                requestBluetoothPermission(true);
            } else {
                observeUnbindState();
            }
        }
    }
}
