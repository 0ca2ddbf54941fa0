/*
 * Groups integer Android resource ids into nested classes by kind: attributes, drawables, view
 * ids, layouts, raw sounds, strings and one styleable set. The fields are public static but not
 * final, so any code can reassign them, and nothing in this class checks the numbers against each
 * other.
 */
package com.dorratec.android;

/**
 * 资源 id 常量类
 */
public final class AppResources {
    public static final class FocusAttr {
        public static int focus_inner_circle = 2130772020;
        public static int focus_outer_circle = 2130772021;
    }
    /**
     * These two ids reappear, in this order, as the elements of StyleableRes.CameraView.
     */
    public static final class CameraViewAttr {
        public static int allow_open_audio_ignore_fps = 2130968625;
        public static int beauty_mode = 2130968683;
    }

    public static final class DrawableRes2 {
        public static int ae_sun = 2131230898;
        public static int ae_sun_tran = 2131230899;
        public static int focus_marker_fill = 2131231215;
        public static int focus_marker_outline = 2131231216;
        public static int ic_camera_ev_lock = 2131231244;
        public static int ic_camera_photography_centel = 2131231245;
        public static int ic_focus = 2131231323;
        public static int ic_focus_inner = 2131231324;
        public static int ic_fouce_outer = 2131231328;
        public static int ic_sun = 2131231399;
        public static int shape_black_toast = 2131232565;
        public static int shape_rectangle_yellow_16_corner = 2131232893;
    }

    public static final class IdRes2 {
        public static int aeSun = 2131362021;
        public static int beauty = 2131362076;
        public static int beauty_filter = 2131362077;
        public static int filter = 2131362623;
        public static int focusContainer = 2131362673;
        public static int focusImg = 2131362674;
        public static int focusLayout = 2131362675;
        public static int iv_lock = 2131362937;
        public static int none = 2131363367;
    }

    public static final class LayoutRes2 {
        public static int layout_mask_ae_af_lock = 2131558812;
        public static int layout_mask_ae_af_lock_separate = 2131558813;
        public static int layout_mask_basic = 2131558814;
    }

    public static final class RawRes2 {
        public static int shutter_click = 2131886085;
        public static int video_start = 2131886087;
        public static int video_stop = 2131886088;
    }

    public static final class StringRes2 {
        public static int ae_af_lock = 2131951723;
        public static int spaceIsLow_content = 2131953363;
        public static int video_reach_size_limit = 2131953567;
    }

    public static final class StyleableRes {
        /**
         * The index fields point into the CameraView array. This one has no initializer, so it is
         * 0 and picks 2130968625, the same id as CameraViewAttr.allow_open_audio_ignore_fps.
         * CameraView_beauty_mode is 1 and picks 2130968683, the beauty_mode id.
         */
        public static int CameraView_allow_open_audio_ignore_fps;
        public static int CameraView_beauty_mode = 1;

        /**
         * The array order must match the index fields above, since reordering it would make each
         * index read the other attribute.
         */
        public static int[] CameraView = new int[]{2130968625, 2130968683};
    }
}
