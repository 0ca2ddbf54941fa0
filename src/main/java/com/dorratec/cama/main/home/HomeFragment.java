/*
 * Home tab fragment: onAttach obtains the activity-wide MainViewModel and a fragment-scoped
 * BleConnectionViewModel; onBindingCreated binds the handler and click listeners and puts the web
 * page in fragment_container; onViewCreated starts observing the connected device. Whether home is
 * on screen is reported to MainViewModel on resume and pause. Connect and camera clicks both go
 * through openCamera, which requests the camera permissions and then navigates with a needScan
 * flag.
 */
package com.dorratec.cama.main.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.HomeFragBinding;
import app.editor.main.MainViewModel;

import camera.theme.BleConnectionViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.base.translation.BaseTranslationBindingFragment;
import com.dorratec.cama.main.me.WebCordovaFragment;
import com.dorratec.cama.utils.NavigationUtils;
import com.dorratec.device.connection.BleDevice;
import com.dorratec.permission.Permission;

import permission.PermissionRequest;

import viewmodel.ViewModelUtils;

/**
 * Home tab: title bar with the connected device, camera and course buttons, the firmware upgrade
 * notice and the "index" web page below. Owns the BleConnectionViewModel that the web page reads
 * through its parent.
 */
public class HomeFragment extends BaseTranslationBindingFragment {
    public static final String PAGE_INDEX = "index";
    public static final String PAGE_COURSE = "course";
    /** What the camera screen checks before it stays open (CameraFragment.hasRequiredPermissions). */
    public static final Permission[] CAMERA_PERMISSIONS = {Permission.CAMERA_NO_STORAGE_GROUP, Permission.BLUETOOTH_GROUP};

    public HomeFragBinding binding;
    public MainViewModel mainViewModel;
    public BleConnectionViewModel connectionViewModel;
    public WebCordovaFragment webFragment;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Obtained from the activity, so it is shared with any fragment that obtains it from the
        // same activity.
        mainViewModel = ViewModelUtils.obtain(requireActivity(), MainViewModel.class);
        // Fragment-scoped, so it outlives view recreation but not this fragment.
        connectionViewModel = new ViewModelProvider(this).get(BleConnectionViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.home_frag;
    }

    @Override
    public void onBindingCreated(ViewDataBinding dataBinding) {
        binding = (HomeFragBinding) dataBinding;
        HomeHandler handler = new HomeHandler();
        binding.setHomeHandler(handler);
        binding.upgradeTipLayout.setHomeHandler(handler);
        binding.setState(connectionViewModel);
        binding.connectButton.setOnClickListener(handler::onConnectClick);
        binding.connectionCard.setOnClickListener(handler::onConnectClick);
        binding.cameraButton.setOnClickListener(handler::onCameraClick);
        binding.schoolButton.setOnClickListener(handler::onCourseClick);
        binding.upgradeTipLayout.upgradeText.setOnClickListener(handler::onUpgradeClick);
        binding.upgradeTipLayout.closeButton.setOnClickListener(handler::onCloseUpgradeClick);
        // The upgrade notice starts hidden on each new view; nothing in this fragment makes it
        // visible.
        binding.upgradeTipLayout.getRoot().setVisibility(View.GONE);

        // Created once and reused when the view is recreated.
        if (webFragment == null) {
            webFragment = WebCordovaFragment.newInstance(PAGE_INDEX, true, true, true, false);
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The same kept instance is put back with replace each time the view is recreated.
        transaction.replace(R.id.fragment_container, webFragment);
        transaction.commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view's lifecycle so showDevice receives no updates after onDestroyView.
        connectionViewModel.connectedDevice.observe(getViewLifecycleOwner(), this::showDevice);
        mainViewModel.checkContracts(requireContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pager resumes only the page shown, so this marks home as on screen.
        mainViewModel.markFragmentShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding is reported directly, while showing goes through markFragmentShown.
        mainViewModel.updateHomeVisibility(false);
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    private void showDevice(BleDevice device) {
        // A device update arriving after the view is gone is ignored.
        if (binding == null) {
            return;
        }
        boolean connected = device != null;
        // A null device means disconnected: the name is cleared and hidden and the connect button
        // shown.
        binding.deviceNameText.setText(connected ? device.stabilizer.getName() : "");
        binding.deviceNameText.setVisibility(connected ? View.VISIBLE : View.GONE);
        binding.connectButton.setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    /**
     * Click handler bound to the title bar and the upgrade notice.
     */
    public class HomeHandler {
        public void onConnectClick(View v) {
            // The camera screen scans for the gimbal when it opens.
            openCamera(true);
        }

        public void onCameraClick(View v) {
            // A scan is asked for only when no device is connected.
            openCamera(connectionViewModel.connectedDevice.getValue() == null);
        }

        private void openCamera(boolean needScan) {
            // Navigation happens in the request's callback, after the permission request for
            // camera and Bluetooth.
            new PermissionRequest(CAMERA_PERMISSIONS).request(getChildFragmentManager(), () -> {
                mainViewModel.setNeedScan(needScan);
                // The camera screen is an activity of its own: the flag goes with it.
                Bundle args = new Bundle();
                // Read back from mainViewModel, so the argument is the value just stored.
                args.putBoolean("needScan", mainViewModel.isNeedScan());
                NavigationUtils.navigateFragmentToIdWithArgs(HomeFragment.this, R.id.action_mainFragment_to_cameraActivity, args);
            });
        }

        public void onCourseClick(View v) {
            Bundle args = new Bundle();
            // Opens the course page in the web fragment with its background colour enabled.
            args.putString("path", PAGE_COURSE);
            args.putBoolean("useBgColor", true);
            NavigationUtils.navigateFragmentToIdWithArgs(HomeFragment.this, R.id.action_mainFragment_to_webCordovaFragment, args);
        }

        public void onUpgradeClick(View v) {
            NavigationUtils.navigateFragmentToId(HomeFragment.this, R.id.action_homeFragment_to_firmwareUpgradeFragment);
        }

        public void onCloseUpgradeClick(View v) {
            // binding is null after onDestroyView, so a late click is ignored.
            if (binding != null) {
                binding.upgradeTipLayout.getRoot().setVisibility(View.GONE);
            }
        }
    }
}
