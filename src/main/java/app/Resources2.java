/*
 * Holds fixed integer resource identifiers in nested classes grouped by kind: layout, string,
 * animation, drawable, view and XML. The fields are public static but not final, so they can be
 * reassigned at run time, and every reader then sees the new value. Nothing here checks the values
 * against the packaged resources.
 */
package app;

public final class Resources2 {

    /**
     * layout 相关 id
     */
    public static final class LayoutIds {

        public static int toast_layout = 2131558999;


    }

    public static final class StringIds {

        public static int minute = 2131952827;
        public static int minute_ago = 2131952828;
        public static int hour = 2131952523;
        public static int hour_ago = 2131952524;
        public static int today = 2131953473;
        public static int yesterday = 2131953592;

        public static int date_by_lang = 2131951932;
        public static int day = 2131951933;

        public static int channelID = 2131951847;


    }

    public static final class AnimRes2 {

        public static int anim_center_pop_in = 2130771983;
        public static int anim_center_pop_out = 2130771984;
        public static int cycle_2 = 2130772011;
        public static int shake_error = 2130772036;
    }

    public static final class DrawableIds {

        public static int shape_rectangle_dark_gray_16_corner = 2131232822;
        public static int shape_rectangle_toast = 2131232870;
    }

    public static final class ViewIds {

        public static int toast_iv = 2131363903;
        public static int toast_tv = 2131363904;
    }

    public static final class XmlIds {
        public static int network_security_config = 2132148228;
    }

}
