/*
 * Copies Android resource ids from the com.dorratec.cama R class into static int fields, grouped
 * into nested classes for layouts, view ids and drawables. Player code reads the ids through
 * ResourceIds instead of that R class. The fields are public and not final, so any code can
 * reassign an id at runtime. Each field starts with its R value when its nested class is first
 * initialized, and later readers see whatever value was last assigned.
 */
package com.dorratec.zyplayer;

import com.dorratec.cama.R;

public final class ResourceIds {
    public static final class Layout {
        
        /**
         * Not final, unlike the R constants, so users read this value at runtime rather than
         * having it inlined when they are compiled.
         */
        public static int exo_player_view = R.layout.exo_player_view; // exoplayer layout
        public static int playerview_surfaceview = R.layout.playerview_surfaceview;

        public static int playerview_textureview = R.layout.playerview_textureview;

        /**
         * Instances hold no state because every field here is static.
         */
        public Layout() {
        }
    }
    
    public static final class Id {
        public static int player_view = R.id.player_view;
        public static int player_view_surface = R.id.player_view_surface;
        public static int player_view_texture = R.id.player_view_texture;
        public static int tv_error = R.id.tv_error;// error text view id
        public static int iv_error = R.id.iv_error;// icon
        public static int iv_cover = R.id.iv_cover;// cover
        public static int gestureview = R.id.gestureview;
        public static int pb_loading = R.id.pb_loading; // loading progress

        public Id() {
        }
    }

    public static final class Drawable2 {
        public static int icon_loading_large = R.drawable.icon_loading_large;
        public static int icon_reload = R.drawable.icon_reload;// video reload icon
        public static int icon_reload_pressed = R.drawable.icon_reload_pressed;
        public static int selector_video_error = R.drawable.selector_video_error;
        public static int video_loading_state = R.drawable.video_loading_state;// progress buffer

        public Drawable2() {
        }
    }
}
