/*
 * Gathers the drawable, layout, string, view id, color and style resource ids that the permission
 * dialogs use, copying each one from the app's generated R class into a nested holder class. The
 * dialogs read ids only through these holders, so the permission code refers to R in this one
 * place. Each nested class copies its values from R when it is first used, because its fields are
 * static initializers. The fields are public static and not final, so any code can reassign an id;
 * a dialog sees whatever value is current when it reads it.
 */
package com.dorratec.permission;

import com.dorratec.cama.R;

public final class AppResources {
    public final static class DrawableRes2 {
        public static int app_logo_tip = R.drawable.app_logo_tip;
        public static int shape_rectangle_white_10_corner_tip = R.drawable.shape_rectangle_white_10_corner_tip;
        public static int shape_rectangle_white_14_corner = R.drawable.shape_rectangle_white_14_corner;
    }

    /**
     * Layout ids: DeniedPermissionDialog inflates the confirm layout and TipPermissionDialog
     * inflates the tip layout.
     */
    public final static class LayoutRes2 {
        public static int permission_frag_confirm = R.layout.permission_frag_confirm;
        public static int dialog_tip_permission = R.layout.dialog_tip_permission;
    }

    /**
     * String ids come in four groups per permission kind: use description for body text, use
     * explanation for title text, denied, and denied description. The rationale ids stand alone,
     * and TipPermissionDialog uses the phone rationale as both title and body for the phone-state
     * permission.
     */
    public final static class StringRes2 {
        public static int cancel = R.string.cancel;
        public static int settings = R.string.settings;
        public static int request_permission = R.string.request_permission;

        public static int permission_near_device_explanation = R.string.permission_near_device_explanation;
        public static int permission_near_device_description = R.string.permission_near_device_description;
        public static int permission_near_device_denied = R.string.permission_near_device_denied;
        public static int permission_near_device_denied_description = R.string.permission_near_device_denied_description;
        public static int permission_bluetooth_rationale = R.string.permission_bluetooth_rationale;
        public static int permission_location_rationale = R.string.permission_location_rationale;
        public static int permission_phone_rationale = R.string.permission_phone_rationale;
        public static int permission_storage_rationale = R.string.permission_storage_rationale;
        public static int permission_record_rationale = R.string.permission_record_rationale;
        public static int permission_camera_rationale = R.string.permission_camera_rationale;
        public static int permission_audio_rationale = R.string.permission_audio_rationale;
        public static int permission_photo_video_rationale = R.string.permission_photo_video_rationale;

        public static int permission_camera_use_description = R.string.permission_camera_use_description;
        public static int permission_camera_use_explanation = R.string.permission_camera_use_explanation;
        public static int permission_camera_denied = R.string.permission_camera_denied;
        public static int permission_camera_denied_description = R.string.permission_camera_denied_description;

        public static int permission_location_use_description = R.string.permission_location_use_description;
        public static int permission_location_use_explanation = R.string.permission_location_use_explanation;
        public static int permission_location_denied = R.string.permission_location_denied;
        public static int permission_location_denied_description = R.string.permission_location_denied_description;

        public static int permission_mic_use_description = R.string.permission_mic_use_description;
        public static int permission_mic_use_explanation = R.string.permission_mic_use_explanation;
        public static int permission_mic_denied = R.string.permission_mic_denied;
        public static int permission_mic_denied_description = R.string.permission_mic_denied_description;

        public static int permission_storage_use_description = R.string.permission_storage_use_description;
        public static int permission_storage_use_explanation = R.string.permission_storage_use_explanation;
        public static int permission_storage_denied = R.string.permission_storage_denied;
        public static int permission_storage_denied_description = R.string.permission_storage_denied_description;

    }

    /**
     * View ids that the inflated layouts must contain. The confirm layout needs tv_title,
     * tv_message, positive and negative, and the tip layout needs tv_info and tv_description. The
     * button and tip ids are used without null checks once found.
     */
    public final static class IdRes2 {
        public static int tv_title = R.id.tv_title;
        public static int tv_message = R.id.tv_message;
        public static int tv_info = R.id.tv_info;
        public static int tv_description = R.id.tv_description;
        public static int positive = R.id.positive;
        public static int negative = R.id.negative;
        public static int divider = R.id.divider;
        public static int divider1 = R.id.divider1;
    }

    /**
     * com_color_transparent is also passed as a drawable resource for the dialog window
     * background, which a color resource can fill.
     */
    public final static class ColorRes2 {
        public static int colorPrimary = R.color.colorPrimary;
        public static int colorPrimaryDark = R.color.colorPrimaryDark;
        public static int colorAccent = R.color.colorAccent;
        public static int com_color_transparent = R.color.com_color_transparent;
        public static int com_color_white = R.color.com_color_white;
        public static int com_color_white_F2F2F2 = R.color.com_color_white_F2F2F2;
        public static int denied_permission_dialog_btn_color_positive = R.color.denied_permission_dialog_btn_color_positive;
        public static int denied_permission_dialog_btn_color_negative = R.color.denied_permission_dialog_btn_color_negative;
    }

    /**
     * Theme style ids, kept here so that style references also go through this class.
     */
    public final static class StyleRes {
        public static int EasyPermissions = R.style.EasyPermissions;
        public static int EasyPermissions_Transparent = R.style.EasyPermissions_Transparent;
    }
}
