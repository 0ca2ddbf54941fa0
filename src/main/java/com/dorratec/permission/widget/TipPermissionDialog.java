/*
 * Shows a cancelable dialog at the top of the screen that explains why the app wants one
 * Permission value, with a title line and a description. The Permission is stored by enum name in
 * the fragment arguments, through either newInstance or setPermission, and bindViews restores it
 * when the view is created. On each resume, updateContent picks the texts. It first tries a text
 * for the whole Permission value through getTitle and getDescription. If that text is empty, it
 * uses the text for the first platform permission in the value's PERMISSIONS list that is not yet
 * granted. A custom message can replace the description. Showing and dismissing find the fragment
 * by its class simple name.
 */
package com.dorratec.permission.widget;

import android.Manifest;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorratec.common.util.Windows;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.permission.Permission;
import com.dorratec.permission.AppResources;

import pub.devrel.easypermissions.EasyPermissions;

public class TipPermissionDialog extends DialogFragment {

    /**
     * Arguments key holding the Permission enum name, so the choice survives the fragment being
     * recreated from its arguments.
     */
    public static final String KEY_PERMISSION = "key_permission";
    /**
     * These are the texts shown in the views. updateContent overwrites both whenever a permission
     * is set and a context exists, so a value from setTitleText only lasts while no permission is
     * set.
     */
    public String titleText;
    public String descriptionText;
    public TextView infoView;
    public TextView descriptionView;

    /**
     * The Permission being explained. While it is null, updateContent shows the stored texts
     * unchanged.
     */
    public Permission permission;
    /**
     * The custom text replaces the description only when this flag is true and the text is
     * non-empty; the title is never replaced.
     */
    public boolean customFlag;
    public String customText;

    public TipPermissionDialog() {
        super();
        titleText = "";
        descriptionText = "";
        customFlag = false;
        customText = "";
    }

    /**
     * Stores only permission.name(), so permission must not be null; bindViews rebuilds the enum
     * from that name.
     */
    public static TipPermissionDialog newInstance(Permission permission) {
        Bundle arg = new Bundle();
        arg.putString(KEY_PERMISSION, permission.name());
        TipPermissionDialog fragment = new TipPermissionDialog();
        fragment.setArguments(arg);
        return fragment;
    }

    public TipPermissionDialog setTitleText(String title) {
        this.titleText = title;
        return this;
    }

    /**
     * Spans the screen width less 40dp and sits 8dp below the top edge, since TOP gravity makes y
     * an offset from the top. For example, if dpToPx(40) yields 120 on a 1080px-wide screen, the
     * width is 960px. Nothing changes until the dialog window exists.
     */
    public final void adjustWindow() {
        if (getDialog() == null || getDialog().getWindow() == null || getContext() == null) return;
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = Windows.getScreenSize(getContext()).getWidth() - DensityUtils.dpToPx(40);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP;
        layoutParams.y = DensityUtils.dpToPx(8);

        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow().setBackgroundDrawableResource(AppResources.ColorRes2.com_color_transparent);
    }

    /**
     * Expects a non-null manager. If a fragment with the same tag exists, that fragment is shown
     * instead of adding this instance, and any failure of the synchronous transaction is printed
     * and ignored.
     */
    public void showDialog(FragmentManager manager) {
        if (manager.isDestroyed()) return;
        try {
            Fragment findF = manager.findFragmentByTag(getDialogTag());
            if (findF == null) {
                super.showNow(manager, getDialogTag());
            } else {
                manager.beginTransaction().show(findF).commitNow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves texts only when a permission is set and the fragment is attached; otherwise it just
     * shows the current stored texts.
     */
    public final void updateContent() {
        if (permission != null && getContext() != null) {
            try {
                // Without a text for the whole group, use the first permission not yet granted
                titleText = getTitle(permission);
                // For example, suppose the group title is empty and the list holds CAMERA then
                // RECORD_AUDIO, with camera already granted; the microphone title is then used. If
                // every entry is granted, the title stays empty.
                if (TextUtils.isEmpty(titleText) && permission.PERMISSIONS != null) {
                    for (String per : permission.PERMISSIONS) {
                        if (!EasyPermissions.hasPermissions(getContext(), per)) {
                            titleText = getTitleForPermission(per);
                            break;
                        }
                    }
                }
                // The description search runs on its own. So with a non-empty group title but an
                // empty group description, the body can still come from the first ungranted entry.
                descriptionText = getDescription(permission);
                if (TextUtils.isEmpty(descriptionText) && permission.PERMISSIONS != null) {
                    for (String per : permission.PERMISSIONS) {
                        if (!EasyPermissions.hasPermissions(getContext(), per)) {
                            descriptionText = getDescriptionForPermission(per);
                            break;
                        }
                    }
                }

                // This runs after both lookups, so a non-empty custom text wins over both the
                // group description and the per-permission description.
                if (customFlag && !TextUtils.isEmpty(customText)) {
                    descriptionText = customText;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // Views are null-checked because this may run before bindViews.
        if (infoView != null) {
            infoView.setText(titleText);
        }
        if (descriptionView != null) {
            descriptionView.setText(descriptionText);
        }
    }

    /**
     * Expects a non-null manager. Synchronously removes whatever fragment holds this class's tag.
     */
    public void dismissSafely(FragmentManager fm) {
        if (fm.isDestroyed()) return;
        try {
            Fragment findF = fm.findFragmentByTag(getDialogTag());
            if (findF != null) {
                fm.beginTransaction().remove(findF).commitNow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflation triggers bindViews, which restores the permission from the arguments before
     * onResume computes the texts.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialog = inflater.inflate(AppResources.LayoutRes2.dialog_tip_permission, container, false);
        bindViews(dialog);
        return dialog;
    }

    /**
     * Texts are recomputed on every resume, so a permission granted in the meantime changes which
     * ungranted entry supplies the fallback text.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateContent();
        adjustWindow();
    }

    /**
     * Every instance of a class shares one tag, used by showDialog and dismissSafely, so both act
     * on any instance added under it.
     */
    public final String getDialogTag() {
        return this.getClass().getSimpleName();
    }

    /**
     * Maps a Permission value to its body text, returning empty when the fragment is detached.
     * Values not listed, and the Bluetooth values below Android 12 (API 31), also give an empty
     * string, which sends updateContent to the per-permission fallback.
     */
    public final String getDescription(Permission per) {
        String result = "";
        Context context = getContext();
        if (context == null) return result;

        Resources res = context.getResources();

        switch (per) {
            case CAMERA_ON:
            case CAMERA_OFF:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_camera_use_description);
                break;
            case LOCATION:
            case LOCATION_ON:
            case LOCATION_OFF:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_location_use_description);
                break;
            case MIC_ON:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_mic_use_description);
                break;
            case READ_EXTERNAL_STORAGE:
            case WRITE_EXTERNAL_STORAGE:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_storage_use_description);
                break;
            case READ_MEDIA_IMAGES:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_storage_use_description);
                break;
            case READ_MEDIA_VIDEO:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_camera_use_description);
                break;
            case READ_PHONE_STATE:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_phone_rationale);
                break;
            case POST_NOTIFICATIONS:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result = ColorUtils.getString(res, AppResources.StringRes2.permission_storage_use_description);
                } else {
                    result = ColorUtils.getString(res, AppResources.StringRes2.permission_storage_use_description);
                }
                break;
            default:
                // Bluetooth values are matched only from Android 12 (API 31) on; on earlier
                // versions they fall through with an empty result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    switch (per) {
                        case BLUETOOTH:
                        case BLUETOOTH_SCAN:
                        case BLUETOOTH_CONNECT:
                            result = ColorUtils.getString(res, AppResources.StringRes2.permission_near_device_description);
                            break;
                    }
                }
                break;

        }

        return result;
    }

    /**
     * Same kind of mapping, keyed by platform permission string and used for the fallback. Unknown
     * strings give empty, and BLUETOOTH_SCAN and BLUETOOTH_CONNECT match only from Android 12 (API
     * 31).
     */
    public final String getDescriptionForPermission(String permission) {
        String result = "";
        Context context = getContext();
        if (context == null) return result;

        Resources res = context.getResources();

        switch (permission) {
            case Manifest.permission.CAMERA:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_camera_use_description);
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_location_use_description);
                break;
            case Manifest.permission.RECORD_AUDIO:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_mic_use_description);
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_storage_use_description);
                break;
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_AUDIO:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_storage_use_description);
                break;
            case Manifest.permission.READ_MEDIA_VIDEO:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_storage_use_description);
                break;
            case Manifest.permission.READ_PHONE_STATE:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_phone_rationale);
                break;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    switch (permission) {
                        case Manifest.permission.BLUETOOTH_SCAN:
                        case Manifest.permission.BLUETOOTH_CONNECT:
                            result = ColorUtils.getString(res, AppResources.StringRes2.permission_near_device_description);
                            break;
                    }
                }
                break;
        }

        return result;
    }

    /**
     * Title counterpart of getDescription, returning the explanation strings. Phone state uses the
     * rationale string for both title and description.
     */
    public final String getTitle(Permission per) {
        String result = "";
        Context context = getContext();
        if (context == null) return result;
        Resources res = context.getResources();
        switch (per) {
            case CAMERA_ON:
            case CAMERA_OFF:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_camera_use_explanation);
                break;
            case LOCATION:
            case LOCATION_ON:
            case LOCATION_OFF:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_location_use_explanation);
                break;
            case MIC_ON:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_mic_use_explanation);
                break;
            case READ_EXTERNAL_STORAGE:
            case WRITE_EXTERNAL_STORAGE:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_storage_use_explanation);
                break;
            case READ_MEDIA_IMAGES:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_storage_use_explanation);
                break;
            case READ_MEDIA_VIDEO:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_camera_use_explanation);
                break;
            case READ_PHONE_STATE:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_phone_rationale);
                break;
            case POST_NOTIFICATIONS:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    result = ColorUtils.getString(res, AppResources.StringRes2.permission_storage_use_explanation);
                else
                    result = ColorUtils.getString(res, AppResources.StringRes2.permission_storage_use_explanation);
                break;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    switch (per) {
                        case BLUETOOTH:
                        case BLUETOOTH_SCAN:
                        case BLUETOOTH_CONNECT:
                            result = ColorUtils.getString(res, AppResources.StringRes2.permission_near_device_explanation);
                            break;
                    }
                }
                break;
        }

        return result;
    }

    /**
     * Title counterpart of getDescriptionForPermission, following the same version rule for the
     * Bluetooth strings.
     */
    public final String getTitleForPermission(String permission) {
        String result = "";
        Context context = getContext();
        if (context == null) return result;

        Resources res = context.getResources();

        switch (permission) {
            case Manifest.permission.CAMERA:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_camera_use_explanation);
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_location_use_explanation);
                break;
            case Manifest.permission.RECORD_AUDIO:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_mic_use_explanation);
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_storage_use_explanation);
                break;
            case Manifest.permission.READ_MEDIA_IMAGES:
            case Manifest.permission.READ_MEDIA_AUDIO:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_storage_use_explanation);
                break;
            case Manifest.permission.READ_MEDIA_VIDEO:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_storage_use_explanation);
                break;
            case Manifest.permission.READ_PHONE_STATE:
                result = ColorUtils.getString(res, AppResources.StringRes2.permission_phone_rationale);
                break;
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    switch (permission) {
                        case Manifest.permission.BLUETOOTH_SCAN:
                        case Manifest.permission.BLUETOOTH_CONNECT:
                            result = ColorUtils.getString(res, AppResources.StringRes2.permission_near_device_explanation);
                            break;
                    }
                }
                break;
        }

        return result;
    }

    /**
     * Restores the permission from the arguments before the views are used. If nameOf yields null
     * for the stored name, any permission already assigned is kept.
     */
    public final void bindViews(View root) {
        Bundle arg = getArguments();
        if (arg != null) {
            String name = arg.getString(KEY_PERMISSION);
            if (name != null) {
                Permission per = Permission.nameOf(name);
                if (per != null) {
                    permission = per;
                }
            }
        }

        // Both ids must exist in the tip layout, since the texts below are set without null
        // checks.
        infoView = root.findViewById(AppResources.IdRes2.tv_info);
        descriptionView = root.findViewById(AppResources.IdRes2.tv_description);

        // Unlike the denied dialog, back presses and outside taps close this one.
        setCancelable(true);

        // Shows whatever texts are stored at creation, such as a value from setTitleText; the
        // computed texts replace them at onResume.
        infoView.setText(titleText);
        descriptionView.setText(descriptionText);
    }

    /**
     * Takes effect at the next updateContent, which runs on resume.
     */
    public void setCustomMessage(boolean show, String message) {
        this.customFlag = show;
        this.customText = message;
    }

    /**
     * Also writes the name into the arguments, creating the bundle if needed, so a later bindViews
     * or a recreation restores this value rather than an older one. per must not be null. Call
     * this before the fragment's state is saved, since setArguments rejects changes after that.
     */
    public void setPermission(Permission per) {
        this.permission = per;

        Bundle arg = getArguments();
        if (arg == null) {
            arg = new Bundle();
        }
        arg.putString(KEY_PERMISSION, permission.name());
        setArguments(arg);
    }
}
