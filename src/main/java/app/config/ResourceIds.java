/*
 * Holds integer resource identifiers, grouped by kind into nested classes for layouts, drawables,
 * strings and views. The class only declares values; it has no logic and nothing in it computes or
 * checks them.
 */
package app.config;

public final class ResourceIds {

    /**
     * Screen layout identifiers.
     */
    public static final class LayoutIds {
        public static int activity_crop_photo = 2131558434;
        public static int activity_live_login = 2131558447;
    }

    /**
     * Image identifiers; several come in pairs where a second entry carries a `_small` suffix next
     * to the base name.
     */
    public static final class DrawableIds {
        public static int ic_zf_prime_label = 2131231621;
        public static int ic_zf_sq_home_share_facebook = 2131231665;
        public static int ic_zf_sq_home_share_kuaishou = 2131231667;
        public static int ic_zf_sq_home_share_weibo = 2131231674;
        public static int ic_zf_xj_back_white = 2131231733;
        public static int ic_zf_xj_live_facebook = 2131231899;
        public static int ic_zf_xj_live_qs = 2131231901;
        public static int ic_zf_xj_live_restream = 2131231902;
        /**
         * `_small` variant of the restream image above, with its own distinct identifier.
         */
        public static int ic_zf_xj_live_restream_small = 2131231903;
        public static int ic_zf_xj_live_rtmp = 2131231904;
        public static int ic_zf_xj_live_rtmp_small = 2131231905;
        public static int ic_zf_xj_live_vislive = 2131231907;
        public static int ic_zf_xj_live_vislive_small = 2131231908;
        public static int ic_zf_xj_live_weibo = 2131231909;
    }

    /**
     * Text identifiers for live-streaming labels and tips.
     */
    public static final class StringIds {
        public static int live_cover_tip = 2131952575;
        public static int live_facebook = 2131952576;
        public static int live_kuaishou = 2131952581;
        public static int live_restream = 2131952600;
        public static int live_rtmp = 2131952606;
        public static int live_screen_capture = 2131952614;
        public static int live_vislive = 2131952668;
        public static int live_weibo = 2131952669;
    }

    /**
     * Identifiers of individual views inside layouts.
     */
    public static final class ViewIds {
        public static int iv_back = 2131362825;
        public static int web = 2131364640;
    }
}
