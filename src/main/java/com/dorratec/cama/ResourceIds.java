package com.dorratec.cama;

// Resource identifier constants for animations, miscellaneous resources and view attributes.
public final class ResourceIds {

    /**
     * Each value packs package, type and entry in the 0xPPTTEEEE resource ID layout. For example,
     * 0x7f01000c is package 0x7f, type 0x01 and entry 0x000c. Every ID in this class uses type
     * 0x01.
     */
    public static final class AnimResources {
        /**
         * These fields are public static but not final, so they are not compile-time constants.
         * They cannot be used as switch case labels, and any code can reassign them at runtime.
         */
        public static int anim_bluetooth = 0x7f01000c;
        public static int anim_bottom_center_pop_in = 0x7f01000d;
        public static int anim_bottom_center_pop_out = 0x7f01000e;
        public static int anim_follow_shoot_record = 0x7f010011;
        public static int anim_location_loading = 0x7f010012;
        public static int anim_red_point = 0x7f010013;
        public static int anim_rotate_pb_white = 0x7f010014;
        public static int anim_top_left_pop_in = 0x7f010015;
        public static int anim_top_left_pop_out = 0x7f010016;
        public static int anim_top_right_pop_in = 0x7f010017;
        public static int anim_top_right_pop_out = 0x7f010018;
        public static int animation_bottom_zoom_in = 0x7f010019;
        public static int animation_bottom_zoom_out = 0x7f01001a;
        public static int animation_left_slide_out = 0x7f01001b;
        public static int animation_right_slide_in = 0x7f01001c;
        public static int animation_zoom_in = 0x7f01001d;
        public static int animation_zoom_out = 0x7f01001e;
        /**
         * The entry numbers jump from 0x001e to 0x0030 here. Entries are not contiguous, so code
         * must not step from one ID to the next by adding 1.
         */
        public static int fade_in = 0x7f010030;
        public static int fade_in_1000 = 0x7f010031;
        public static int fade_out = 0x7f010032;
        public static int fade_out_1000 = 0x7f010033;
        public static int push_bottom_in = 0x7f010040;
        public static int push_bottom_out = 0x7f010041;
        public static int scale_in_top_right = 0x7f010042;
        public static int scale_out_top_right = 0x7f010043;
    }

    /**
     * Every ID in this class uses type byte 0x03, for example 0x7f030000. A value only resolves if
     * it matches an entry in the resource table packaged with the app.
     */
    public static final class MiscResources {
        public static int background_color_list = 0x7f030000;
        public static int camera_set_ev = 0x7f030001;
        public static int camera_set_iso = 0x7f030002;
        public static int camera_set_sec = 0x7f030003;
        /**
         * Entries 0x0004 and 0x0005 are absent, so these IDs are not a dense index that an array
         * could be sized from.
         */
        public static int guide_image = 0x7f030006;
    }

    /**
     * Every ID in this class uses type byte 0x04, for example 0x7f04004d. Views read these IDs as
     * attributes, so a value that drifts from the packaged resource table makes the lookup return
     * the wrong attribute or nothing.
     */
    public static final class AttrResources {
        /**
         * The fields are sorted by name, and IDs rise with that order within each prefix run.
         * Keeping new fields in name order keeps the class easy to compare against the resource
         * table.
         */
        public static int backgroundColor = 0x7f04004d;
        public static int backgroundEndColor = 0x7f04004e;
        public static int backgroundStartColor = 0x7f040056;
        public static int backgroundStyle = 0x7f040057;
        public static int bdv_emptyTip = 0x7f040067;
        public static int bdv_leftHandlerSrc = 0x7f040068;
        public static int bdv_rightHandlerSrc = 0x7f040069;
        public static int bdv_selectedSrc = 0x7f04006a;
        public static int border_color = 0x7f04007b;
        public static int border_width = 0x7f04007c;
        /**
         * The bsb_ fields from here on take consecutive entries 0x008f to 0x00b0. A name inserted
         * into this run would take an entry and shift the IDs that follow it, so the values here
         * would need to be updated to match.
         */
        public static int bsb_always_show_bubble = 0x7f04008f;
        public static int bsb_always_show_bubble_delay = 0x7f040090;
        public static int bsb_anim_duration = 0x7f040091;
        public static int bsb_auto_adjust_section_mark = 0x7f040092;
        public static int bsb_bubble_color = 0x7f040093;
        public static int bsb_bubble_text_color = 0x7f040094;
        public static int bsb_bubble_text_size = 0x7f040095;
        public static int bsb_hide_bubble = 0x7f040096;
        public static int bsb_is_float_type = 0x7f040097;
        public static int bsb_max = 0x7f040098;
        public static int bsb_min = 0x7f040099;
        public static int bsb_progress = 0x7f04009a;
        public static int bsb_rtl = 0x7f04009b;
        public static int bsb_second_track_color = 0x7f04009c;
        public static int bsb_second_track_size = 0x7f04009d;
        public static int bsb_section_count = 0x7f04009e;
        public static int bsb_section_text_color = 0x7f04009f;
        public static int bsb_section_text_interval = 0x7f0400a0;
        public static int bsb_section_text_position = 0x7f0400a1;
        public static int bsb_section_text_size = 0x7f0400a2;
        public static int bsb_seek_by_section = 0x7f0400a3;
        public static int bsb_seek_step_section = 0x7f0400a4;
        public static int bsb_show_progress_in_float = 0x7f0400a5;
        public static int bsb_show_section_mark = 0x7f0400a6;
        public static int bsb_show_section_text = 0x7f0400a7;
        public static int bsb_show_thumb_text = 0x7f0400a8;
        public static int bsb_thumb_color = 0x7f0400a9;
        public static int bsb_thumb_radius = 0x7f0400aa;
        public static int bsb_thumb_radius_on_dragging = 0x7f0400ab;
        public static int bsb_thumb_text_color = 0x7f0400ac;
        public static int bsb_thumb_text_size = 0x7f0400ad;
        public static int bsb_touch_to_seek = 0x7f0400ae;
        public static int bsb_track_color = 0x7f0400af;
        public static int bsb_track_size = 0x7f0400b0;
        public static int checkedBtn = 0x7f0400d8;
        public static int circleRadius = 0x7f0400f7;
        public static int completeDrawableColor = 0x7f040154;
        public static int completeDrawableDisplayable = 0x7f040155;
        public static int containerCornerRadius = 0x7f04015d;
        public static int containerDeltaLength = 0x7f04015e;
        public static int containerShadowColor = 0x7f04015f;
        public static int containerShadowRadius = 0x7f040160;
        public static int corner_bottom_left_radius = 0x7f040180;
        public static int corner_bottom_right_radius = 0x7f040181;
        public static int corner_radius = 0x7f040182;
        public static int corner_top_left_radius = 0x7f040183;
        public static int corner_top_right_radius = 0x7f040184;
        public static int currentItemPosition = 0x7f04018c;
        public static int defaultDrawable = 0x7f04019f;
        public static int deltaX = 0x7f0401a7;
        public static int deltaY = 0x7f0401a8;
        public static int draw_inner_border_with_not_circle = 0x7f0401bb;
        /**
         * The names enable and enabled are distinct fields with different IDs, 0x01d4 and 0x01d6.
         * One cannot stand in for the other.
         */
        public static int enable = 0x7f0401d4;
        public static int enabled = 0x7f0401d6;
        public static int first_rect_left = 0x7f04020a;
        public static int flChildSpacing = 0x7f04020b;
        public static int flChildSpacingForLastRow = 0x7f04020c;
        public static int flFlow = 0x7f04020d;
        public static int flMaxRows = 0x7f04020e;
        public static int flMinChildSpacing = 0x7f04020f;
        public static int flRowSpacing = 0x7f040210;
        public static int flRowVerticalGravity = 0x7f040211;
        public static int flRtl = 0x7f040212;
        public static int halfVisibleItemCount = 0x7f040243;
        public static int indicatorText = 0x7f040274;
        public static int indicatorTextColor = 0x7f040275;
        public static int indicatorTextSize = 0x7f040276;
        public static int inner_border_color = 0x7f040278;
        public static int inner_border_width = 0x7f040279;
        public static int is_circle = 0x7f04027e;
        public static int is_cover_src = 0x7f04027f;
        public static int itemHeightSpace = 0x7f040283;
        public static int itemMaximumWidthText = 0x7f04028a;
        public static int itemTextColor = 0x7f04029d;
        public static int itemTextSize = 0x7f04029e;
        public static int itemWidthSpace = 0x7f0402a0;
        public static int last_rect_right = 0x7f0402aa;
        public static int line_height = 0x7f0402fc;
        public static int longPressCircleRadius = 0x7f04030f;
        public static int longPressRingSpace = 0x7f040310;
        public static int longPressRingStroke = 0x7f040311;
        public static int mask_color = 0x7f040324;
        /**
         * The fields max, maxHeight and max_text_* are separate attributes with separate IDs, even
         * though their names overlap.
         */
        public static int max = 0x7f04034a;
        public static int maxHeight = 0x7f04034f;
        public static int max_text_color = 0x7f040354;
        public static int max_text_displayable = 0x7f040355;
        public static int max_text_size = 0x7f040356;
        public static int meBackground = 0x7f040359;
        public static int meDeleteVisible = 0x7f04035b;
        public static int meDrawableRight = 0x7f04035d;
        public static int meEditable = 0x7f04035e;
        public static int meGetCodeBtnBackground = 0x7f04035f;
        public static int meGetCodeBtnTextColor = 0x7f040360;
        public static int meIsBlackBg = 0x7f040362;
        public static int meNameShowCode = 0x7f040364;
        public static int meSeeDrawable = 0x7f040365;
        public static int meTextColor = 0x7f040366;
        public static int meTextColorHint = 0x7f040367;
        public static int meTextHint = 0x7f040368;
        public static int meTextSize = 0x7f040369;
        public static int meTextSizeHint = 0x7f04036a;
        public static int nodeTextSize = 0x7f0403a3;
        /**
         * Short generic names such as orientation, style, scale, max and textColor appear here as
         * this package's own 0x7f entries. They are different IDs from any attribute of the same
         * name in another package.
         */
        public static int orientation = 0x7f0403ae;
        public static int padding_left = 0x7f0403b9;
        public static int padding_right = 0x7f0403ba;
        public static int preDrawable = 0x7f0403de;
        public static int progressColor = 0x7f0403e7;
        public static int progressHeight = 0x7f0403e8;
        public static int progressRadius = 0x7f0403ec;
        public static int progressWidth = 0x7f0403ed;
        public static int progress_can_thumb_left_offset = 0x7f0403ee;
        /**
         * The names progress_color and progressColor differ only in spelling style, yet they are
         * separate IDs, 0x03ef and 0x03e7. A layout using one is not read by code that looks up
         * the other.
         */
        public static int progress_color = 0x7f0403ef;
        /**
         * This is one attribute ID like the rest. The name does not change how the value is stored
         * here.
         */
        public static int progress_color_res_id = 0x7f0403f0;
        public static int progress_corner = 0x7f0403f1;
        public static int progress_draw_line_with_radius = 0x7f0403f2;
        public static int progress_hor_gap = 0x7f0403f3;
        public static int progress_layout_style_center_vertical = 0x7f0403f4;
        public static int progress_text_bg_color = 0x7f0403f5;
        public static int progress_text_bg_displayable = 0x7f0403f6;
        public static int progress_text_bg_height = 0x7f0403f7;
        public static int progress_text_bg_margin_lr = 0x7f0403f8;
        public static int progress_text_bg_margin_tb = 0x7f0403f9;
        public static int progress_text_bg_radius = 0x7f0403fa;
        public static int progress_text_bg_width = 0x7f0403fb;
        public static int progress_text_color = 0x7f0403fc;
        public static int progress_text_displayable = 0x7f0403fd;
        public static int progress_text_move_follow = 0x7f0403fe;
        public static int progress_text_size = 0x7f0403ff;
        public static int progress_text_zy_font = 0x7f040400;
        public static int rect_bottom = 0x7f040411;
        public static int rect_color = 0x7f040412;
        public static int rect_max_height = 0x7f040413;
        public static int rect_offset = 0x7f040414;
        public static int rect_top = 0x7f040415;
        public static int rect_width = 0x7f040416;
        public static int refreshing = 0x7f040418;
        public static int ret_progress_bg = 0x7f040420;
        public static int ret_progress_border_width = 0x7f040421;
        public static int ret_progress_color = 0x7f040422;
        public static int ret_radius = 0x7f040423;
        public static int ringColor = 0x7f040425;
        public static int ringProgressColor = 0x7f040426;
        public static int ringProgressTextColor = 0x7f040427;
        public static int ringProgressTextSize = 0x7f040428;
        public static int ringWidth = 0x7f040429;
        public static int round_inner_width = 0x7f04042e;
        public static int round_stroke_width = 0x7f04042f;
        public static int scale = 0x7f040436;
        public static int seek_bar_bg_color = 0x7f040447;
        public static int seek_bar_float_max = 0x7f040448;
        public static int seek_bar_float_min = 0x7f040449;
        public static int seek_bar_float_unit = 0x7f04044a;
        public static int seek_bar_height = 0x7f04044b;
        public static int seek_bar_max = 0x7f04044c;
        public static int seek_bar_min = 0x7f04044d;
        public static int seek_bar_progress_color = 0x7f04044e;
        public static int seek_bar_support_float = 0x7f04044f;
        public static int seek_bar_thumb = 0x7f040450;
        public static int seek_same_line_height = 0x7f040451;
        public static int selectedTextColor = 0x7f040454;
        public static int selectedTextSize = 0x7f040455;
        public static int story_gap_width = 0x7f0404d7;
        public static int story_per_max_width = 0x7f0404d8;
        public static int story_progress_bg = 0x7f0404d9;
        public static int story_progress_color = 0x7f0404da;
        public static int story_progress_inner_border_color = 0x7f0404db;
        public static int story_progress_inner_border_width = 0x7f0404dc;
        public static int story_progress_outer_border_color = 0x7f0404dd;
        public static int story_progress_outer_border_width = 0x7f0404de;
        public static int story_selected_color = 0x7f0404df;
        public static int story_text_color = 0x7f0404e0;
        public static int story_text_shadow_color = 0x7f0404e1;
        public static int story_text_size = 0x7f0404e2;
        public static int strokeColor = 0x7f0404e3;
        /**
         * Both style and backgroundStyle are plain 0x7f04 attribute IDs defined in this package.
         */
        public static int style = 0x7f0404e5;
        public static int textColor = 0x7f040547;
        public static int textGradual = 0x7f04054c;
        public static int textIsDisplayable = 0x7f040555;
        public static int textProgressColor = 0x7f04055b;
        public static int waveBottomPadding = 0x7f0405c7;
        public static int waveColor = 0x7f0405c8;
        public static int waveInterval = 0x7f0405ca;
        public static int waveLeftPadding = 0x7f0405cb;
        public static int waveRightPadding = 0x7f0405cf;
        public static int waveTopPadding = 0x7f0405d1;
        public static int waveWidth = 0x7f0405d3;
        public static int wheelCurtain = 0x7f0405d4;
        public static int wheelCurtainBorder = 0x7f0405d5;
        public static int wheelCurtainBorderColor = 0x7f0405d6;
        public static int wheelCurtainColor = 0x7f0405d7;
        public static int wheelCyclic = 0x7f0405d8;
        /**
         * The yc_ fields take consecutive entries 0x05e3 to 0x05ec, so they follow the same rule
         * as the bsb_ run about inserting names.
         */
        public static int yc_alpha = 0x7f0405e3;
        public static int yc_bottomShow = 0x7f0405e4;
        public static int yc_cornerRadius = 0x7f0405e5;
        public static int yc_dx = 0x7f0405e6;
        public static int yc_dy = 0x7f0405e7;
        public static int yc_leftShow = 0x7f0405e8;
        public static int yc_rightShow = 0x7f0405e9;
        public static int yc_shadowColor = 0x7f0405ea;
        public static int yc_shadowLimit = 0x7f0405eb;
        public static int yc_topShow = 0x7f0405ec;
        public static int zoomInSelectedItem = 0x7f0405f1;
    }

}
