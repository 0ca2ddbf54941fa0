/*
 * A headless Fragment that runs runtime-permission requests for one FragmentManager and reports to
 * a Callback. RequestBuilder copies its settings onto the helper found under FRAGMENT_TAG, or adds
 * a new one whose onCreate starts the flow; both paths end in getPermissions. That method
 * completes at once when everything is granted, shows a settings dialog when a permission was
 * denied before, and otherwise asks the system while a tip dialog is shown. EasyPermissions routes
 * the system answer to onPermissionsGranted or onPermissionsDenied, which hide the tip dialog and
 * notify the callback.
 */
package com.dorratec.permission;

import com.dorratec.cama.R;

import android.Manifest;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.permission.Callback;

import com.dorratec.common.util.ColorUtils;
import com.dorratec.permission.widget.DeniedPermissionDialog;
import com.dorratec.permission.widget.TipPermissionDialog;

import java.util.List;

import logging.Logger;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * 封装了权限申请的类
 */
public class EasyPermissionHelp extends Fragment implements
        EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Keeps one helper per FragmentManager: show() looks the fragment up by this tag and reuses it
     * instead of adding a second one.
     */
    public static final String FRAGMENT_TAG = "permission_helper";
    /**
     * Passed to EasyPermissions with every system request made here; onRequestPermissionsResult
     * hands the answer back to EasyPermissions with it.
     */
    public static final int REQUEST_CODE = 122;

    public static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    public static final String READ_STORAGE_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String PHONE_STATE_PERMISSION = Manifest.permission.READ_PHONE_STATE;
    public static final String FINE_LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String COARSE_LOCATION_PERMISSION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String RECORD_AUDIO_PERMISSION = Manifest.permission.RECORD_AUDIO;


    /**
     * Android 13 (API 33) permission names, annotated so their use below that level is flagged.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static final String NEARBY_WIFI_PERMISSION = Manifest.permission.NEARBY_WIFI_DEVICES;
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static final String POST_NOTIFICATIONS_PERMISSION = Manifest.permission.POST_NOTIFICATIONS;

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static final String MEDIA_IMAGES_PERMISSION = Manifest.permission.READ_MEDIA_IMAGES;
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static final String MEDIA_VIDEO_PERMISSION = Manifest.permission.READ_MEDIA_VIDEO;
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static final String MEDIA_AUDIO_PERMISSION = Manifest.permission.READ_MEDIA_AUDIO;
    /**
     * Android 12 (API 31) permission names; the denied-message lookups compare against them only
     * after an SDK_INT check.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    public static final String BLUETOOTH_SCAN_PERMISSION = Manifest.permission.BLUETOOTH_SCAN;
    @RequiresApi(api = Build.VERSION_CODES.S)
    public static final String BLUETOOTH_CONNECT_PERMISSION = Manifest.permission.BLUETOOTH_CONNECT;

    /**
     * Set by RequestBuilder before getPermissions runs; while null, getPermissions and
     * onPermissionsGranted return without doing anything.
     */
    public Permission permission;
    /**
     * Receives onStart, onComplete and onCancel; cleared in onDestroy so the caller is neither
     * held nor called once the fragment is gone.
     */
    public Callback callback;
    /**
     * Gates the settings dialog shown after a fresh system denial in onPermissionsDenied; onCancel
     * fires either way.
     */
    public boolean showRationale = true;
    /**
     * Gates the settings dialog shown in getPermissions when a permission had already been denied
     * earlier.
     */
    public boolean showDeniedDialog = true;
    /**
     * R.string.request_permission doubles as the not-set marker: getPermissions replaces the title
     * only while it still equals this value.
     */
    public int messageResId = R.string.request_permission;
    /**
     * Dialog text. Null makes getPermissions derive it from the Permission, and an empty final
     * value suppresses both denied dialogs.
     */
    public String message;
    public boolean showTipDialog = true;
    /**
     * tipCancelable and tipMessage are forwarded to the tip dialog every time it is shown.
     */
    public boolean tipCancelable = false;
    public String tipMessage = "";
    /**
     * When true and customMessage is non-empty, customMessage wins over every derived or
     * per-permission message.
     */
    public boolean useCustomMessage = false;
    public String customMessage = "";
    /**
     * Created lazily and reused across requests made on this fragment.
     */
    public TipPermissionDialog tipDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // show() fills every field before adding the fragment, so by onCreate the settings are in
        // place and the flow starts here.
        getPermissions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
    }

    /**
     * Called from onCreate and from show() on a reused helper, so it can run several times on one
     * fragment, each time reading the fields the last builder wrote.
     */
    @annotation.MethodFlag(1)
    private void getPermissions() {
        // A fragment the system recreates comes back with default fields, so permission is null
        // and nothing is requested.
        if (permission == null) return;
        // The local array shadows the field; this.permission stays the enum value used by the
        // lookups below.
        String[] permission = getPermissionStrings(this.permission);
        // 已获取所有权限
        if (permission == null || EasyPermissions.hasPermissions(requireContext(), permission)) {
            // A null string array counts as all granted: onComplete fires and no dialog appears.
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }

        // Only a null message is derived here; text passed to the builder is kept at this step.
        if (message == null) {
            message = getPermissionMessage(this.permission);
        }
        // A title set through setMessageResId survives this step, though the denied loop below can
        // still replace it.
        if (messageResId == R.string.request_permission) {
            messageResId = getPermissionMessageResId(this.permission);
        }
        // The first string the user denied before overrides title and text, even builder-supplied
        // ones. For camera plus microphone with only the microphone denied, the mic title and
        // description are used.
        int l = permission.length;
        for (int i = 0; i < l; i++) {
            String p = permission[i];
            if (EasyPermissions.somePermissionDenied(this, p)) {
                message = getDeniedMessage(p);
                messageResId = getDeniedMessageResId(p);
                break;
            }
        }

        // Applied after the derived and per-permission messages, so the custom text beats both.
        if (useCustomMessage && !TextUtils.isEmpty(customMessage)) {
            message = customMessage;
        }

        // 之前有权限被拒绝过
        if (EasyPermissions.somePermissionDenied(this, permission)) {
            // No system request is made on this branch: the callback sees only onStart, and the
            // user is pointed to the app settings instead.
            hideTipDialog();
            if (callback != null) {
                callback.onStart();
            }
            if (!showDeniedDialog) return;
            // An empty message, for example when no lookup matched and no custom text was given,
            // ends the flow with no dialog.
            if (message == null || message.isEmpty()) return;
            DeniedPermissionDialog deniedPermissionDialog = new DeniedPermissionDialog();
            deniedPermissionDialog.setTitleRes(messageResId)
                    .setMessage(message)
                    .setNegativeRes(R.string.cancel)
                    .setPositiveRes(R.string.settings)
                    .showDialog(getChildFragmentManager());
        } else {
            // EasyPermissions asks the system; the answer comes back through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(this, REQUEST_CODE, permission)
                            .build());
            // The tip dialog goes up after the request is issued and stays until a result handler
            // hides it.
            showTipDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding with this as receiver lets EasyPermissions split the answer into
        // onPermissionsGranted and onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The tip dialog is hidden first so it does not stay up over the settings dialog.
        hideTipDialog();
        // 回调权限申请被禁止
        if (callback != null) {
            callback.onCancel();
        }
        // onCancel has already fired, so turning showRationale off only skips the settings dialog.
        if (!showRationale) return;
        // The first permission still not granted picks the title and text; with no context the
        // loop skips and the earlier message stays.
        for (String p : perms) {
            if (getContext() != null && !EasyPermissions.hasPermissions(getContext(), p)) {
                messageResId = getDeniedMessageResId(p);
                message = getDeniedMessage(p);
                break;
            }
        }
        if (useCustomMessage && !TextUtils.isEmpty(customMessage)) {
            message = customMessage;
        }
        if (message != null && !message.isEmpty()) {
            DeniedPermissionDialog deniedPermissionDialog = new DeniedPermissionDialog();
            deniedPermissionDialog.setTitleRes(messageResId)
                    .setMessage(message)
                    .setNegativeRes(R.string.cancel)
                    .setPositiveRes(R.string.settings)
                    .showDialog(getChildFragmentManager());
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // When the system grants only some permissions, EasyPermissions reports the granted subset
        // here and the rest to onPermissionsDenied.
        if (permission == null) return;
        String[] permission = getPermissionStrings(this.permission);
        if (permission == null) return;
        // Completes only when every requested string came back granted: asking for two and getting
        // one gives sizes 1 and 2, so no onComplete, and the tip dialog is left to
        // onPermissionsDenied.
        if (permission.length == perms.size()) {
            hideTipDialog();
            if (callback != null) {
                callback.onComplete();
            }
        }
    }

    // 同意授权了
    @Override
    public void onRationaleAccepted(int requestCode) {
        // Only logged; the helper takes no action on rationale choices.
        Logger.log("---onRationaleAccepted---");
    }

    // 不授权
    @Override
    public void onRationaleDenied(int requestCode) {
        Logger.log("---onRationaleDenied---");
    }

   /**
    * Gathers the settings for one request. message and permission are fixed at construction, the
    * rest come from chained setters, and show() copies everything onto the helper fragment.
    */
   public static class RequestBuilder {
        public final String message;
        public final Permission permission;
        public Callback callback;
        /** Runs once every permission is granted, where no callback was set. */
        public Runnable onGranted;
        public boolean showRationale = true;
        public boolean showDeniedDialog = true;
        public int messageResId = R.string.request_permission;
        public boolean showTipDialog = true;
        public boolean tipCancelable = false;
        public String tipMessage = "";
        public boolean useCustomMessage = false;
        public String customMessage = "";

        public RequestBuilder(Permission permission) {
            this(permission, null);
        }

        /**
         * message may be null, which makes the helper derive its text from the Permission.
         */
        public RequestBuilder(Permission permission, String message) {
            this.message = message;
            this.permission = permission;
        }

        public RequestBuilder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * 是否自定义提示文字，默认false,不自定义提示文字
         * 如果定义了自定义提示文字customMessage不为空，则提示框显示自定义文字
         *
         * @param useCustomMessage 是否自定义提示文字
         * @param customMessage    自定义文字
         */
        public RequestBuilder setCustomMessage(boolean useCustomMessage, String customMessage) {
            this.useCustomMessage = useCustomMessage;
            this.customMessage = customMessage;
            return this;
        }

        /**
         * 设置是否显示权限被拒绝后的提示弹窗
         *
         * @param showRationale 是否显示权限被拒绝后的提示弹窗
         */
        public RequestBuilder setShowRationale(boolean showRationale) {
            this.showRationale = showRationale;
            return this;
        }

        /**
         * 设置是否显示权限申请时的提示框
         *
         * @param showTipDialog 是否显示权限申请时的提示框
         */
        public RequestBuilder setShowTipDialog(boolean showTipDialog) {
            this.showTipDialog = showTipDialog;
            return this;
        }

        /**
         * 设置是否显示权限申请被拒绝时的提示框（是否提示开启授权）
         *
         * @param showDeniedDialog 是否显示权限申请被拒绝时的提示框
         */
        public RequestBuilder setShowDeniedDialog(boolean showDeniedDialog) {
            this.showDeniedDialog = showDeniedDialog;
            return this;
        }

        /**
         * 权限申请时提示框设定
         *
         * @param tipMessage    提示框显示的文字
         */
        public RequestBuilder setTipDialog(boolean tipCancelable, String tipMessage) {
            this.tipCancelable = tipCancelable;
            this.tipMessage = tipMessage;
            return this;
        }

        /**
         * 设置权限被拒绝后提示框标题
         *
         * @param messageResId 提示框标题资源id
         */
        public RequestBuilder setMessageResId(int messageResId) {
            this.messageResId = messageResId;
            return this;
        }

        @MainThread
        public void show(FragmentManager fragmentManager) {
            // A destroyed manager cannot take a fragment, so the request is dropped and no
            // callback fires.
            if (fragmentManager.isDestroyed()) return;
            // An explicit callback wins; otherwise onGranted is adapted as the Callback's single
            // abstract method, and with neither set the helper gets null and reports nothing.
            final Callback callback = this.callback != null || onGranted == null ? this.callback : onGranted::run;
            final Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
            // The attached helper's onCreate will not run again, so every field is overwritten,
            // including an earlier request's callback, and getPermissions is called directly.
            if (fragment != null) {
                EasyPermissionHelp helper = (EasyPermissionHelp) fragment;
                helper.message = message;
                helper.messageResId = messageResId;
                helper.permission = permission;
                helper.callback = callback;
                helper.showRationale = showRationale;
                helper.showDeniedDialog = showDeniedDialog;
                helper.showTipDialog = showTipDialog;
                helper.tipCancelable = tipCancelable;
                helper.tipMessage = tipMessage;
                helper.useCustomMessage = useCustomMessage;
                helper.customMessage = customMessage;
                helper.getPermissions();
            } else {
                final EasyPermissionHelp helper = new EasyPermissionHelp();
                helper.message = message;
                helper.messageResId = messageResId;
                helper.permission = permission;
                helper.callback = callback;
                helper.showRationale = showRationale;
                helper.showDeniedDialog = showDeniedDialog;
                helper.showTipDialog = showTipDialog;
                helper.tipCancelable = tipCancelable;
                helper.tipMessage = tipMessage;
                helper.useCustomMessage = useCustomMessage;
                helper.customMessage = customMessage;
                // commitAllowingStateLoss also commits after the host has saved its state; the
                // helper starts its request in onCreate once the transaction executes.
                fragmentManager.beginTransaction().add(helper, FRAGMENT_TAG).commitAllowingStateLoss();
            }
        }
    }

    public void showTipDialog() {
        if (!showTipDialog) return;
        if (tipDialog == null) {
            tipDialog = new TipPermissionDialog();
        }
        // Refreshed before each show because the same dialog instance serves successive requests.
        tipDialog.setCustomMessage(tipCancelable, tipMessage);
        tipDialog.setPermission(permission);
        tipDialog.showDialog(getChildFragmentManager());
    }

    public void hideTipDialog() {
        if (tipDialog != null) {
            // The custom text is reset before dismissing, so a reused dialog carries none into the
            // next request until showTipDialog sets it again.
            tipDialog.setCustomMessage(false, "");
            tipDialog.dismissSafely(getChildFragmentManager());
        }
    }

    /**
     * Maps a Permission to the title resource for its dialog; unmatched values, including
     * Bluetooth ones below API 31, keep R.string.request_permission.
     */
    public final @StringRes
    int getPermissionMessageResId(Permission permission) {
        Resources resources = getResources();
        int messageRes = R.string.request_permission;
        switch (permission) {
            case PHONE:
                messageRes = R.string.permission_phone_rationale;
                break;
            case CAMERA:
                messageRes = R.string.permission_camera_denied;
                break;
            case RECORD:
                messageRes = R.string.permission_mic_denied;
                break;
            case STORAGE:
            case STORAGE_GROUP:
                messageRes = R.string.permission_storage_denied;
                break;
            case VIDEO_AND_IMAGES_STORAGE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    messageRes = R.string.permission_storage_denied;
                } else {
                    messageRes = R.string.permission_storage_denied;
                }
                break;
            case AUDIO:
                messageRes = R.string.permission_storage_denied;
                break;
            case NEAR_WIFI:
            case FINE_LOCATION:
            case COARSE_LOCATION:
                messageRes = R.string.permission_location_denied;
                break;
            case CAMERA_GROUP:
            case CAMERA_NO_STORAGE_GROUP:
                messageRes = R.string.permission_camera_denied;
                break;
            default:
                // Bluetooth values are matched only from API 31 up, the level that introduced the
                // Bluetooth scan and connect runtime permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    switch (permission) {
                        case BLUETOOTH_CONNECT:
                        case BLUETOOTH_SCAN:
                        case BLUETOOTH_GROUP:
                            messageRes = R.string.permission_near_device_denied;
                            break;
                    }
                }
                break;
        }
        return messageRes;
    }

    /**
     * String counterpart of getPermissionMessageResId for the single permission found denied;
     * READ_PHONE_STATE and other unlisted strings fall back to R.string.request_permission.
     */
    public final @StringRes
    int getDeniedMessageResId(String permission) {
        Resources resources = getResources();
        int messageRes = R.string.request_permission;
        switch (permission) {
            case RECORD_AUDIO_PERMISSION:
                messageRes = R.string.permission_mic_denied;
                break;
            case CAMERA_PERMISSION:
                messageRes = R.string.permission_camera_denied;
                break;
            case MEDIA_AUDIO_PERMISSION:
                messageRes = R.string.permission_storage_denied;
                break;
            case MEDIA_IMAGES_PERMISSION:
            case MEDIA_VIDEO_PERMISSION:
                messageRes = R.string.permission_storage_denied;
                break;
            case READ_STORAGE_PERMISSION:
            case WRITE_STORAGE_PERMISSION:
                messageRes = R.string.permission_storage_denied;
                break;
            case FINE_LOCATION_PERMISSION:
            case COARSE_LOCATION_PERMISSION:
                messageRes = R.string.permission_location_denied;
                break;
            default:
                // Bluetooth strings are matched only on API 31 and above; below that they keep the
                // default title.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (permission.equals(BLUETOOTH_CONNECT_PERMISSION) || permission.equals(BLUETOOTH_SCAN_PERMISSION)) {
                        messageRes = R.string.permission_near_device_denied;
                    }
                }
                break;
        }
        return messageRes;
    }

    /**
     * Text counterpart of getPermissionMessageResId. Unmatched values yield an empty string, which
     * suppresses the denied dialog unless a custom message replaces it.
     */
    public final String getPermissionMessage(Permission permission) {
        Resources resources = getResources();
        String msg = "";
        switch (permission) {
            case PHONE:
                msg = ColorUtils.getString(resources, R.string.permission_phone_rationale);
                break;
            case CAMERA:
                msg = ColorUtils.getString(resources, R.string.permission_camera_denied_description);
                break;
            case STORAGE:
            case STORAGE_GROUP:
                msg = ColorUtils.getString(resources, R.string.permission_storage_denied_description);
                break;
            case VIDEO_AND_IMAGES_STORAGE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    msg = ColorUtils.getString(resources, R.string.permission_storage_denied_description);
                } else {
                    msg = ColorUtils.getString(resources, R.string.permission_storage_denied_description);
                }
                break;
            case NEAR_WIFI:
            case FINE_LOCATION:
            case COARSE_LOCATION:
                msg = ColorUtils.getString(resources, R.string.permission_location_denied_description);
                break;
            case AUDIO:
                msg = ColorUtils.getString(resources, R.string.permission_storage_denied_description);
                break;
            case RECORD:
                msg = ColorUtils.getString(resources, R.string.permission_mic_denied_description);
                break;
            case CAMERA_GROUP:
            case CAMERA_NO_STORAGE_GROUP:
                msg = ColorUtils.getString(resources, R.string.permission_camera_denied_description);
                break;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    switch (permission) {
                        case BLUETOOTH_CONNECT:
                        case BLUETOOTH_SCAN:
                        case BLUETOOTH_GROUP:
                            msg = ColorUtils.getString(resources, R.string.permission_near_device_denied_description);
                            break;
                    }
                }
                break;
        }
        return msg;
    }

    /**
     * Text for one denied permission string; unlike the title lookup, READ_PHONE_STATE maps to the
     * phone rationale here, and unmatched strings yield "".
     */
    public final String getDeniedMessage(String permission) {
        Resources resources = getResources();
        String msg = "";
        switch (permission) {
            case RECORD_AUDIO_PERMISSION:
                msg = ColorUtils.getString(resources, R.string.permission_mic_denied_description);
                break;
            case CAMERA_PERMISSION:
                msg = ColorUtils.getString(resources, R.string.permission_camera_denied_description);
                break;
            case MEDIA_AUDIO_PERMISSION:
                msg = ColorUtils.getString(resources, R.string.permission_storage_denied_description);
                break;
            case MEDIA_VIDEO_PERMISSION:
            case MEDIA_IMAGES_PERMISSION:
                msg = ColorUtils.getString(resources, R.string.permission_storage_denied_description);
                break;
            case READ_STORAGE_PERMISSION:
            case WRITE_STORAGE_PERMISSION:
                msg = ColorUtils.getString(resources, R.string.permission_storage_denied_description);
                break;
            case PHONE_STATE_PERMISSION:
                msg = ColorUtils.getString(resources, R.string.permission_phone_rationale);
                break;
            case FINE_LOCATION_PERMISSION:
            case COARSE_LOCATION_PERMISSION:
                msg = ColorUtils.getString(resources, R.string.permission_location_denied_description);
                break;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (permission.equals(BLUETOOTH_CONNECT_PERMISSION) || permission.equals(BLUETOOTH_SCAN_PERMISSION)) {
                        msg = ColorUtils.getString(resources, R.string.permission_near_device_denied_description);
                    }
                }
                break;
        }
        return msg;
    }

    /**
     * Returns the Permission's PERMISSIONS array itself rather than a copy; a null Permission
     * gives null.
     */
    public final String[] getPermissionStrings(Permission permission) {
        if (permission == null) return null;
        return permission.PERMISSIONS;
    }
}
