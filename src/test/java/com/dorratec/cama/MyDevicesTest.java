package com.dorratec.cama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.accountcore.data.api.entity.VisitorAccountEntity;
import com.dorratec.cama.device.connect.BluetoothDeviceDialog;
import com.dorratec.cama.set.SetFragment;
import com.dorratec.cama.set.bind.BindConfirmDialog;
import com.dorratec.cama.set.bind.DeviceBindViewModel;
import com.dorratec.cama.set.bind.DeviceDetailFragment;
import com.dorratec.cama.set.bind.MyDeviceFragment;
import com.dorratec.device.DeviceManager;
import com.dorratec.device.Stabilizer;
import com.dorratec.permission.Permission;
import com.dorratec.ui.ConfirmDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import account.AccountManager2;
import account.api.AccountApi;
import app.connection.DeviceInfo2;
import app.databinding.SetMyDeviceDetailFragBindingImpl;
import app.databinding.SimpleCommonDialogBinding;
import app.device.DeviceActivationApi;
import gimbal.Gimbal;

/** Settings → Device: the account's bound devices listed from the server, and one's detail. */
@RunWith(RobolectricTestRunner.class)
public class MyDevicesTest {

    static final String SERIAL = "5335202400013C4D";

    @After
    public void disconnect() {
        DeviceManager.getInstance().disconnect();
        DeviceManager.getInstance().stabilizer = null;
    }

    @Test
    public void boundDeviceIsListedAndItsDetailShown() throws Exception {
        Activity activity = launchWithBoundDevice();
        MyDeviceFragment devices = openDevices(activity);
        assertEquals("SMOOTH5S_3C4D", devices.adapter.getItem(0).getDeviceName());

        SetMyDeviceDetailFragBindingImpl binding = (SetMyDeviceDetailFragBindingImpl) openDetail(activity, devices).binding;
        assertEquals("SMOOTH5S_3C4D", binding.mboundView22.getText().toString());
        assertEquals(SERIAL, binding.mboundView24.getText().toString());

        binding.titleLeftIcon.performClick();
        MyDeviceFragment back = (MyDeviceFragment) shown(activity);
        DeviceConnectTest.await(() -> back.viewModel.getStatus().getValue() == DeviceBindViewModel.Status.SUCCESS_OK);
    }

    /**
     * Link lists the gimbal; past the activation check (the test's own calls: the connect, and the
     * bind prompt that the passed check leads to), Confirm binds it to the account: it is listed,
     * and its detail shows the firmware it runs.
     */
    @Test
    public void linkedGimbalIsBoundOnConfirm() throws Exception {
        Gimbal gimbal = Gimbal.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.BLUETOOTH_GROUP.PERMISSIONS);
        TestServer.get();
        AccountManager2.getInstance().saveUserInfo(AccountApi.service.createVisitor("binding-imei", 1, 1, "active").execute().body().getUserInfo());
        online();
        Activity activity = AppStartTest.launch();
        SharedDialogTest.openSettings(activity).binding.tvDevice.performClick();
        MyDeviceFragment devices = (MyDeviceFragment) shown(activity);
        devices.binding.tvLink.performClick();
        shown(activity);
        BluetoothDeviceDialog link = (BluetoothDeviceDialog) devices.getChildFragmentManager().findFragmentByTag(BluetoothDeviceDialog.class.getSimpleName());
        DeviceConnectTest.await(() -> link.deviceBinding.deviceList.getChildCount() == 1);
        link.deviceBinding.closeButton.performClick();

        Stabilizer stabilizer = DeviceConnectTest.connect(gimbal);
        stabilizer.readHardwareId().flatMap(sn -> stabilizer.getFirmwareVersion()).subscribe();
        DeviceConnectTest.await(() -> stabilizer.getHardwareId() != null);
        devices.loadBindInfo();
        shown(activity);
        BindConfirmDialog confirm = (BindConfirmDialog) devices.getChildFragmentManager().findFragmentByTag(BindConfirmDialog.TAG);
        assertTrue(confirm.binding.deviceSnText.getText().toString().endsWith(gimbal.serial()));
        confirm.binding.positiveButton.performClick();
        DeviceConnectTest.await(() -> devices.binding.rcMyDeviceList.getChildCount() == 1);
        assertEquals(activity.getString(R.string.link_success), ShadowToast.getTextOfLatestToast());

        SetMyDeviceDetailFragBindingImpl detail = (SetMyDeviceDetailFragBindingImpl) openDetail(activity, devices).binding;
        assertEquals(gimbal.name, detail.mboundView22.getText().toString());
        assertEquals("1.20", detail.mboundView23.getText().toString());
    }

    /** A connected device whose model is unknown (the bind dialog shows it empty) is bound on confirm too. */
    @Test
    public void deviceWithoutModelIsBound() throws Exception {
        TestServer.get();
        AccountManager2.getInstance().saveUserInfo(AccountApi.service.createVisitor("no-model-imei", 1, 1, "active").execute().body().getUserInfo());
        online();
        DeviceBindViewModel model = new DeviceBindViewModel();
        model.bindDevice(new DeviceInfo2(null, "SMOOTH5S_3C4D", null, null, null, SERIAL, null, 0));
        DeviceConnectTest.await(() -> model.getBindOperateState().getValue() != DeviceBindViewModel.BindOperateState.BIND_OPERATE_STATE_START);
        assertEquals(DeviceBindViewModel.BindOperateState.BIND_OPERATE_STATE_BIND_SUCCESS, model.getBindOperateState().getValue());
    }

    /** Unbinding from the device's row, once confirmed: the row goes, and the server no longer lists the device. */
    @Test
    public void boundDeviceIsUnboundFromItsRow() throws Exception {
        Activity activity = launchWithBoundDevice("unbinding-imei");
        MyDeviceFragment devices = openDevices(activity);
        devices.binding.rcMyDeviceList.getChildAt(0).findViewById(R.id.btn_unbind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConfirmDialog confirm = (ConfirmDialog) devices.getChildFragmentManager().getFragments().get(0);
        // The dialog's cancel_button carries the confirm text.
        confirm.binding.cancelButton.performClick();
        DeviceConnectTest.await(() -> devices.binding.rcMyDeviceList.getChildCount() == 0);
        assertEquals(activity.getString(R.string.unlink_success), ShadowToast.getTextOfLatestToast());

        devices.binding.ivTitleLeft.performClick();
        ((SetFragment) shown(activity)).binding.tvDevice.performClick();
        MyDeviceFragment again = (MyDeviceFragment) shown(activity);
        DeviceConnectTest.await(() -> again.viewModel.getStatus().getValue() == DeviceBindViewModel.Status.SUCCESS_EMPTY);
    }

    /** The detail page's commonly-used row: a tap unmarks the marked device, the next marks it again through the replace dialog. */
    @Test
    public void commonlyUsedMarkIsSwitchedOnTheDetailPage() throws Exception {
        Activity activity = launchWithBoundDevice("marking-imei");
        DeviceDetailFragment detail = openDetail(activity, openDevices(activity));
        SetMyDeviceDetailFragBindingImpl binding = (SetMyDeviceDetailFragBindingImpl) detail.binding;
        assertTrue(binding.commonDeviceCheck.isChecked());
        binding.mboundView26.performClick();
        DeviceConnectTest.await(() -> !binding.commonDeviceCheck.isChecked());

        binding.mboundView26.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SimpleCommonDialogBinding ask = DataBindingUtil.findBinding(detail.getChildFragmentManager().getFragments().get(0).requireView());
        ask.confirmText.performClick();
        DeviceConnectTest.await(() -> binding.commonDeviceCheck.isChecked());
    }

    /**
     * Of two bound devices, the older is marked commonly used on its detail page; the gimbal,
     * unbound from its row and linked again (past the activation check, as above), is listed
     * again, and the mark stays on the older one.
     */
    @Test
    public void relinkedGimbalIsListedAgainAndTheMarkStays() throws Exception {
        Gimbal gimbal = Gimbal.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.BLUETOOTH_GROUP.PERMISSIONS);
        TestServer.get();
        VisitorAccountEntity visitor = AccountApi.service.createVisitor("relinking-imei", 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        for (String sn : new String[]{"5335202400015A5A", gimbal.serial()}) {
            DeviceActivationApi.api.addActivationInfo(visitor.getUserInfo().getId(), "visitor", sn, 26,
                    "SMOOTH5S_" + sn.substring(12), "1.0", null, null, "code", "2026-06-01", "1", 1, null, 1).blockingFirst();
        }
        online();
        Activity activity = AppStartTest.launch();
        SharedDialogTest.openSettings(activity).binding.tvDevice.performClick();
        MyDeviceFragment devices = (MyDeviceFragment) shown(activity);
        DeviceConnectTest.await(() -> devices.binding.rcMyDeviceList.getChildCount() == 2);

        DeviceDetailFragment detail = openDetail(activity, devices);
        ((SetMyDeviceDetailFragBindingImpl) detail.binding).mboundView26.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SimpleCommonDialogBinding ask = DataBindingUtil.findBinding(detail.getChildFragmentManager().getFragments().get(0).requireView());
        ask.confirmText.performClick();
        DeviceConnectTest.await(() -> detail.binding.commonDeviceCheck.isChecked());
        ((SetMyDeviceDetailFragBindingImpl) detail.binding).titleLeftIcon.performClick();
        // The list reads the server again as it comes back; its answer lands before the unbind.
        MyDeviceFragment list = (MyDeviceFragment) shown(activity);
        DeviceConnectTest.await(() -> list.viewModel.getStatus().getValue() == DeviceBindViewModel.Status.SUCCESS_OK);

        list.binding.rcMyDeviceList.getChildAt(1).findViewById(R.id.btn_unbind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ConfirmDialog) list.getChildFragmentManager().getFragments().get(0)).binding.cancelButton.performClick();
        DeviceConnectTest.await(() -> list.binding.rcMyDeviceList.getChildCount() == 1);

        Stabilizer stabilizer = DeviceConnectTest.connect(gimbal);
        stabilizer.readHardwareId().flatMap(sn -> stabilizer.getFirmwareVersion()).subscribe();
        DeviceConnectTest.await(() -> stabilizer.getHardwareId() != null);
        list.loadBindInfo();
        shown(activity);
        ((BindConfirmDialog) list.getChildFragmentManager().findFragmentByTag(BindConfirmDialog.TAG)).binding.positiveButton.performClick();
        // With the gimbal connected, its card leaves room for one row: the list's rows are read from its adapter.
        DeviceConnectTest.await(() -> list.adapter.getItemCount() == 2);
        assertEquals(gimbal.name, list.adapter.getItem(1).getDeviceName());
        assertFalse(list.adapter.getItem(1).isMarkDevice());
        assertEquals(View.VISIBLE, list.binding.rcMyDeviceList.getChildAt(0).findViewById(R.id.tv_device_commonly).getVisibility());
    }

    /** A signed-in account that activated a gimbal earlier (on another phone), online, at the app's start. */
    static Activity launchWithBoundDevice() throws Exception {
        return launchWithBoundDevice("my-devices-imei");
    }

    /** The same, on the visitor account of that phone. */
    static Activity launchWithBoundDevice(String imei) throws Exception {
        TestServer.get();
        VisitorAccountEntity visitor = AccountApi.service.createVisitor(imei, 1, 1, "active").execute().body();
        AccountManager2.getInstance().saveUserInfo(visitor.getUserInfo());
        DeviceActivationApi.api.addActivationInfo(visitor.getUserInfo().getId(), "visitor", SERIAL, 26,
                "SMOOTH5S_3C4D", "1.0", null, null, "code", "2026-06-01", "1", 1, null, 1).blockingFirst();
        online();
        return AppStartTest.launch();
    }

    /** Settings → Device, with its list loaded. */
    static MyDeviceFragment openDevices(Activity activity) throws Exception {
        SetFragment settings = SharedDialogTest.openSettings(activity);
        settings.binding.tvDevice.performClick();
        MyDeviceFragment devices = (MyDeviceFragment) shown(activity);
        RecyclerView list = devices.binding.rcMyDeviceList;
        DeviceConnectTest.await(() -> list.getChildCount() == 1);
        return devices;
    }

    /** Taps the device's row. */
    static DeviceDetailFragment openDetail(Activity activity, MyDeviceFragment devices) {
        devices.binding.rcMyDeviceList.getChildAt(0).performClick();
        return (DeviceDetailFragment) shown(activity);
    }

    /** The phone is on a network with internet access, as the device page checks before asking the server. */
    static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    static androidx.fragment.app.Fragment shown(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentById(ResourceIds.ViewIds.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
