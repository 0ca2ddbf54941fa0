/*
 * Groups fixed integer resource ids by kind (player layout, views, drawables) so code can refer to
 * them as named constants. The fields are static but not final, so they can be reassigned at run
 * time.
 */
package app.streaming;

public final class ResourceIds {
    public static final class PlayerIds {
        public static int nvs_player_view = 2131558920;
    }

    public static final class ViewIds {
        public static int cut_rect_layout = 2131362373;
        public static int nvs_draw_rect = 2131363376;
        public static int nvs_live_window = 2131363377;
        public static int nvs_touch_rect = 2131363378;
        public static int playerLayout = 2131363439;
    }

    public static final class DrawableIds {
        public static int ic_zf_bjq_amplification = 2131689478;

        public static int ic_zf_bjq_close_red = 2131689479;

        public static int ic_zf_bjq_mirror = 2131689480;

        public static int ic_zf_bjq_rotate = 2131689481;
    }
}
