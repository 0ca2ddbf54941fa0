/*
 * Starts the system request to turn Bluetooth on, either directly from an Activity or Fragment or
 * after first obtaining Bluetooth runtime permissions. The direct wrappers all go through
 * startEnableActivity or startEnableFragment, which fire BluetoothAdapter.ACTION_REQUEST_ENABLE
 * for a result under the caller's request code. The permission paths build an
 * EasyPermissionHelp.RequestBuilder for one Permission value and show it on a FragmentManager. The
 * two With...Manager methods pass the enable call in as the callback, so the permission request
 * comes first and the enable dialog second.
 */
package com.dorratec.permission;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.permission.Callback;

public class BluetoothEnabler {

    public static void enableBluetoothFromActivity(FragmentActivity activity, int requestCode) {
        startEnableActivity(activity, requestCode);
    }

    public static void enableBluetoothFromFragment(Fragment fragment, int requestCode) {
        startEnableFragment(fragment, requestCode);
    }

    public static void startEnableActivity(Activity activity, int requestCode) {
        // The call returns at once; the user's answer arrives later in this Activity's
        // onActivityResult under requestCode.
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), requestCode);
    }

    public static void startEnableFragment(Fragment fragment, int requestCode) {
        // Starting from the Fragment routes the result to the fragment's own onActivityResult with
        // requestCode.
        fragment.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), requestCode);
    }

    public static void enableBluetoothForResult(FragmentActivity activity, int requestCode) {
        startEnableActivity(activity, requestCode);
    }

    public static void enableBluetoothForFragmentResult(Fragment fragment, int requestCode) {
        startEnableFragment(fragment, requestCode);
    }

    //----------------------------------------------------------------------------------权限组，该方法将申请多个权限----------------------------------------------------------------------------------------------------------

    public static void showBluetoothGroupPermission(FragmentManager fragmentManager, @Nullable String messageFor2, @Nullable String messageForHigher, Callback callback) {
        // Requests the whole BLUETOOTH_GROUP set; messageForHigher is the text handed to the
        // helper, and callback receives its events.
        new EasyPermissionHelp.RequestBuilder(Permission.BLUETOOTH_GROUP, messageForHigher).setCallback(callback).show(fragmentManager);
    }

    //----------------------------------------------------------------------------------发现和连接蓝牙的时候有三个方法供外部主动调用，他们的使用场景是位于fragment或者activity中的----------------------------------------------------------------------------------------------------------

    /**
     * 外部由fragment主动发起连接或者扫描
     *
     * @param fragment    使用该函数的fragment
     * @param requestCode 请求码
     */
    public static void enableBluetoothWithChildManager(Fragment fragment, int requestCode) {
        // The child FragmentManager hosts the helper fragment, so it lives with this fragment. The
        // lambda serves as the Callback, so the enable dialog starts only when the helper invokes
        // that callback's single abstract method.
        showBluetoothConnectPermission(fragment.getChildFragmentManager(), null, () -> startEnableFragment(fragment, requestCode));
    }

    /**
     * 外部由activity主动发起连接或者扫描
     *
     * @param activity    使用该函数的activity
     * @param requestCode 请求码
     */
    public static void enableBluetoothWithSupportManager(FragmentActivity activity, int requestCode) {
        // Same flow as the fragment variant, but the helper sits on the activity's support
        // FragmentManager and the enable result returns to the activity.
        showBluetoothConnectPermission(activity.getSupportFragmentManager(), null, () -> startEnableActivity(activity, requestCode));
    }

    /**
     * 请求蓝牙连接权限
     *
     * @param fragmentManager 传入使用该函数的fragment或者activity的FragmentManager
     * @param messageFor2     提示文字，如果是null，将采用默认提示
     * @param onSuccess       权限请求的回调
     */
    public static void showBluetoothConnectPermission(FragmentManager fragmentManager,@Nullable String messageFor2, Callback onSuccess) {
        new EasyPermissionHelp.RequestBuilder(Permission.BLUETOOTH_CONNECT, messageFor2).setCallback(onSuccess).show(fragmentManager);
    }

    /**
        * 请求蓝牙扫描权限
     *
     * @param fragmentManager 传入使用该函数的fragment或者activity的FragmentManager
     * @param messageFor12    Android12及以上需要传入，如果是null，将采用默认提示
     * @param messageFor2     Android 到12以下需要传入，如果是null，将采用默认提示
     * @param onSuccess       权限请求的回调
     */
    public static void showBluetoothScanPermission(FragmentManager fragmentManager, @Nullable String messageFor2, @Nullable String messageFor12, Callback onSuccess) {
        String message = messageFor12;
        // Build.VERSION_CODES.S is Android 12 (API 31). Below it messageFor2 replaces
        // messageFor12, so on API 30 a null messageFor2 makes the helper derive its own text even
        // if messageFor12 was given.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            message = messageFor2;
        }
        new EasyPermissionHelp.RequestBuilder(Permission.BLUETOOTH_SCAN, message).setCallback(onSuccess).show(fragmentManager);
    }

}
