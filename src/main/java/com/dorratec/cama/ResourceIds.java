package com.dorratec.cama;

// Resource identifier constants, grouped by resource type in nested classes. Each value must
// equal the id that the packaged resource table gives the same name (res/values/public.xml pins
// them); anim and attr ids are the exception, see AnimResources and Styleable.
public final class ResourceIds {

    /**
     * Each value packs package, type and entry in the 0xPPTTEEEE resource ID layout. For example,
     * 0x7f01000c is package 0x7f, type 0x01 and entry 0x000c. Every ID in this class uses type
     * 0x01. aapt gives type 0x01 to attr, so the built anims carry other ids: code loads anims
     * through com.dorratec.cama.R.anim.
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

    /**
     * Every field is a public static int without final, so none is a compile-time constant. Each
     * read goes through the field at run time and is never inlined into callers, and none can serve
     * as a switch case label. Any code may also reassign one, so the value read is only as reliable
     * as the last write.
     */
    public static final class ColorIds {
        /**
         * Entries are ordered by name, and the entry indices rise in that same order. Gaps in the
         * indices are allowed, for example 0x7f06003f jumping to 0x7f060045. Code must not step from
         * one id to the next by adding 1.
         */
        public static int camera_bg_color = 0x7f06002d;
        /**
         * The _pearl and _pink suffixed names are separate resources with their own ids. Picking a
         * variant means choosing another field, not offsetting this one.
         */
        public static int camera_bg_color_pearl = 0x7f06002e;
        public static int camera_bg_color_pink = 0x7f06002f;
        public static int camera_choose_text_shadow_color = 0x7f060030;
        public static int camera_choose_text_shadow_color_pink = 0x7f060031;
        public static int camera_choose_text_shadow_selected_color = 0x7f060032;
        public static int camera_choose_text_shadow_selected_color_pink = 0x7f060033;
        public static int camera_mode_switch_off_text_color = 0x7f060034;
        public static int camera_mode_switch_off_text_color_pearl = 0x7f060035;
        public static int camera_mode_switch_off_text_color_pink = 0x7f060036;
        public static int camera_mode_switch_off_text_shadow_color = 0x7f060037;
        public static int camera_mode_switch_off_text_shadow_color_pearl = 0x7f060038;
        public static int camera_mode_switch_off_text_shadow_color_pink = 0x7f060039;
        public static int camera_mode_switch_text_color = 0x7f06003a;
        public static int camera_mode_switch_text_color_pearl = 0x7f06003b;
        public static int camera_mode_switch_text_color_pink = 0x7f06003c;
        public static int camera_mode_switch_text_shadow_color = 0x7f06003d;
        public static int camera_mode_switch_text_shadow_color_pearl = 0x7f06003e;
        public static int camera_mode_switch_text_shadow_color_pink = 0x7f06003f;
        public static int colorAccent = 0x7f060045;
        public static int colorPrimary = 0x7f060046;
        public static int colorPrimaryDark = 0x7f060047;
        public static int color_black2white_checked = 0x7f060048;
        public static int color_camera_choose_text = 0x7f060049;
        public static int color_camera_choose_text_pearl = 0x7f06004a;
        public static int color_camera_choose_text_pink = 0x7f06004b;
        public static int color_camera_gesture_icon = 0x7f06004c;
        public static int color_camera_gesture_option_text = 0x7f06004d;
        public static int color_feedback_commit_btn_text = 0x7f06004e;
        public static int color_follow_shoot_preview_button_text = 0x7f06004f;
        public static int color_follow_shoot_preview_button_text_pearl = 0x7f060050;
        public static int color_follow_shoot_preview_button_text_pink = 0x7f060051;
        public static int color_get_code_btn = 0x7f060052;
        public static int color_gray2black_checked = 0x7f060054;
        public static int color_gray2white = 0x7f060055;
        public static int color_gray2white_checked = 0x7f060056;
        public static int color_gray_bg = 0x7f060057;
        public static int color_main_60white_checked = 0x7f060058;
        public static int color_main_gray2black_checked = 0x7f060059;
        public static int color_main_gray2white_checked = 0x7f06005a;
        public static int color_ok_blue = 0x7f06005b;
        public static int color_pay_success_btn_text = 0x7f06005c;
        public static int color_pay_success_message = 0x7f06005d;
        public static int color_pay_type_divider = 0x7f06005e;
        public static int color_red2gray_text = 0x7f060061;
        public static int color_white2black = 0x7f060063;
        public static int color_white2black_press = 0x7f060064;
        public static int color_white2white40_enabled = 0x7f060065;
        public static int color_white2white50 = 0x7f060066;
        public static int com_color_account_divider = 0x7f060067;
        public static int com_color_account_gray = 0x7f060068;
        public static int com_color_account_gray_light = 0x7f060069;
        public static int com_color_auxiliary = 0x7f06006a;
        public static int com_color_black = 0x7f06006b;
        public static int com_color_black_10 = 0x7f06006c;
        public static int com_color_black_16 = 0x7f06006d;
        public static int com_color_black_20 = 0x7f06006e;
        public static int com_color_black_25 = 0x7f06006f;
        public static int com_color_black_30 = 0x7f060070;
        public static int com_color_black_40 = 0x7f060071;
        public static int com_color_black_5 = 0x7f060072;
        public static int com_color_black_50 = 0x7f060073;
        public static int com_color_black_60 = 0x7f060074;
        public static int com_color_black_70 = 0x7f060075;
        public static int com_color_black_75 = 0x7f060076;
        public static int com_color_black_78 = 0x7f060077;
        public static int com_color_black_80 = 0x7f060078;
        public static int com_color_black_85 = 0x7f060079;
        public static int com_color_black_90 = 0x7f06007a;
        public static int com_color_black_init_txt = 0x7f06007b;
        public static int com_color_black_text = 0x7f06007c;
        public static int com_color_blue_dark = 0x7f06007d;
        public static int com_color_blue_dark_10 = 0x7f06007e;
        public static int com_color_blue_dark_30 = 0x7f06007f;
        public static int com_color_blue_ff = 0x7f060080;
        public static int com_color_blue_light = 0x7f060081;
        public static int com_color_dark_0 = 0x7f060082;
        public static int com_color_dark_0_70 = 0x7f060083;
        public static int com_color_dark_2 = 0x7f060084;
        public static int com_color_editor_gallery_bg = 0x7f060086;
        public static int com_color_editor_gallery_bg_pearl = 0x7f060087;
        public static int com_color_editor_gallery_bg_pink = 0x7f060088;
        public static int com_color_gray_60 = 0x7f060089;
        public static int com_color_gray_text = 0x7f06008a;
        public static int com_color_text_h4 = 0x7f06008b;
        public static int com_color_theme_from = 0x7f06008c;
        public static int com_color_theme_from_30 = 0x7f06008d;
        public static int com_color_theme_from_disable = 0x7f06008e;
        public static int com_color_theme_from_press = 0x7f06008f;
        public static int com_color_theme_to = 0x7f060090;
        public static int com_color_theme_to_30 = 0x7f060091;
        public static int com_color_theme_to_disable = 0x7f060092;
        public static int com_color_theme_to_press = 0x7f060093;
        public static int com_color_transparent = 0x7f060094;
        public static int com_color_white = 0x7f060095;
        public static int com_color_white_10 = 0x7f060096;
        public static int com_color_white_15 = 0x7f060097;
        public static int com_color_white_20 = 0x7f060098;
        public static int com_color_white_30 = 0x7f060099;
        public static int com_color_white_35 = 0x7f06009a;
        public static int com_color_white_40 = 0x7f06009b;
        public static int com_color_white_5 = 0x7f06009c;
        public static int com_color_white_50 = 0x7f06009d;
        public static int com_color_white_60 = 0x7f06009e;
        public static int com_color_white_70 = 0x7f06009f;
        public static int com_color_white_8 = 0x7f0600a0;
        public static int com_color_white_80 = 0x7f0600a1;
        public static int com_color_white_85 = 0x7f0600a2;
        public static int com_color_white_90 = 0x7f0600a3;
        public static int com_dialog_content_color_gray = 0x7f0600a5;
        public static int com_dialog_content_color_gray_light = 0x7f0600a6;
        /**
         * The hex digits in names such as this one are part of the identifier. The id value does not
         * encode them.
         */
        public static int com_edit_color_161721_40 = 0x7f0600a7;
        public static int com_edit_color_enable_false_light_alpha_33 = 0x7f0600a8;
        public static int com_edit_color_enable_false_light_alpha_4c = 0x7f0600a9;
        public static int com_edit_color_ff7c7d81 = 0x7f0600aa;
        public static int com_edit_color_gray_212124 = 0x7f0600ab;
        public static int com_edit_color_gray_4e4f57 = 0x7f0600ac;
        public static int com_edit_color_gray_6e = 0x7f0600ad;
        public static int com_edit_color_gray_72 = 0x7f0600ae;
        public static int com_edit_color_gray_8e = 0x7f0600af;
        public static int com_edit_color_music_end = 0x7f0600b0;
        public static int com_edit_color_music_pop = 0x7f0600b1;
        public static int com_edit_color_music_start = 0x7f0600b2;
        public static int com_edit_color_record_end = 0x7f0600b3;
        public static int com_edit_color_record_end_60 = 0x7f0600b4;
        public static int com_edit_color_record_pop = 0x7f0600b5;
        public static int com_edit_color_record_start = 0x7f0600b6;
        public static int com_edit_color_record_start_60 = 0x7f0600b7;
        public static int com_edit_color_sticker_end = 0x7f0600b8;
        public static int com_edit_color_sticker_pop = 0x7f0600b9;
        public static int com_edit_color_sticker_start = 0x7f0600ba;
        public static int com_edit_color_text_end = 0x7f0600bb;
        public static int com_edit_color_text_pop = 0x7f0600bc;
        public static int com_edit_color_text_start = 0x7f0600bd;
        public static int com_editor_background_indicator_unselect = 0x7f0600be;
        public static int com_editor_background_inner_border_color = 0x7f0600bf;
        public static int com_editor_dark_blue = 0x7f0600c0;
        public static int com_editor_hor_line_blue = 0x7f0600c1;
        public static int com_editor_music_new_bg_color = 0x7f0600c2;
        public static int com_gray_background = 0x7f0600d3;
        public static int comm_color_read_fb = 0x7f0600d5;
        public static int community_red = 0x7f0600e1;
        public static int community_red_darker = 0x7f0600e2;
        public static int dark_gray_50_bg = 0x7f0600e3;
        public static int dark_gray_73_bg = 0x7f0600e4;
        public static int dark_gray_80_bg = 0x7f0600e5;
        public static int dialog_color_divider = 0x7f06010e;
        public static int dialog_color_input = 0x7f060110;
        public static int dialog_color_input_cursor = 0x7f060111;
        public static int dialog_color_input_hint = 0x7f060112;
        public static int dialog_color_input_num = 0x7f060113;
        public static int dialog_color_message = 0x7f060114;
        public static int dialog_color_negative = 0x7f060116;
        public static int dialog_color_positive = 0x7f060118;
        public static int dialog_color_positive_pearl = 0x7f06011a;
        public static int dialog_color_positive_pink = 0x7f06011b;
        public static int dialog_color_text_fb = 0x7f06011d;
        public static int dialog_color_title = 0x7f06011e;
        public static int editor_color_bg_bar = 0x7f060123;
        public static int editor_color_bottom = 0x7f060124;
        public static int editor_color_bottom_alpha = 0x7f060125;
        public static int editor_color_bottom_alpha_transparent = 0x7f060126;
        public static int editor_color_template_blue = 0x7f060127;
        public static int editor_color_transition_duration_selected = 0x7f060128;
        public static int editor_template_bg_color = 0x7f060129;
        public static int follow_shoot_preview_guide_text = 0x7f060137;
        public static int follow_shoot_preview_guide_text_pearl = 0x7f060138;
        public static int follow_shoot_preview_guide_text_pink = 0x7f060139;
        public static int follow_shoot_record_tv_shadow = 0x7f06013a;
        public static int follow_shoot_record_tv_shadow_pearl = 0x7f06013b;
        public static int follow_shoot_record_tv_shadow_pink = 0x7f06013c;
        public static int follow_shoot_sample_video_progress = 0x7f06013d;
        public static int follow_shoot_sample_video_progress_pearl = 0x7f06013e;
        public static int follow_shoot_sample_video_progress_pink = 0x7f06013f;
        public static int follow_shoot_sample_video_reload_tv = 0x7f060140;
        public static int follow_shoot_sample_video_reload_tv_pearl = 0x7f060141;
        public static int follow_shoot_sample_video_reload_tv_pink = 0x7f060142;
        public static int half_pure_white = 0x7f060145;
        public static int help_gray_50_bg = 0x7f060146;
        public static int ic_launcher_background = 0x7f060149;
        public static int live_btn_next_end_bg = 0x7f06014a;
        public static int live_btn_next_end_bg_pearl = 0x7f06014b;
        public static int live_btn_next_end_bg_pink = 0x7f06014c;
        public static int live_btn_next_start_bg = 0x7f06014d;
        public static int live_btn_next_start_bg_pearl = 0x7f06014e;
        public static int live_btn_next_start_bg_pink = 0x7f06014f;
        public static int live_list_switch_on_bg = 0x7f060150;
        public static int live_list_switch_on_bg_pearl = 0x7f060151;
        public static int live_list_switch_on_bg_pink = 0x7f060152;
        public static int radio_button_color_bg = 0x7f060330;
        public static int red_fb3854 = 0x7f060332;
        public static int selector_black2gray_text = 0x7f060339;
        public static int selector_black_blue = 0x7f06033b;
        public static int selector_compose_setting = 0x7f06033d;
        public static int selector_edit_enable_light_white_alpha_33 = 0x7f06033e;
        public static int selector_edit_enable_light_white_alpha_4c = 0x7f06033f;
        public static int selector_edit_selected_white_7c7d81 = 0x7f060340;
        public static int selector_editor_draft_delete = 0x7f060341;
        public static int selector_editor_mask_reversal = 0x7f060342;
        public static int selector_editor_white_40_to_100 = 0x7f060343;
        public static int selector_editor_white_60_to_100 = 0x7f060344;
        public static int selector_enable_check_white_30 = 0x7f060345;
        public static int selector_live_white_100_to_60 = 0x7f060346;
        public static int selector_smart_shoot_item_shoot_btn_text = 0x7f060349;
        public static int selector_smart_shoot_item_shoot_btn_text_pearl = 0x7f06034a;
        public static int selector_smart_shoot_item_shoot_btn_text_pink = 0x7f06034b;
        public static int selector_smart_template_tab = 0x7f06034c;
        public static int selector_smart_template_tab_pearl = 0x7f06034d;
        public static int selector_smart_template_tab_pink = 0x7f06034e;
        public static int set_about_gray = 0x7f060350;
        public static int set_about_gray_light = 0x7f060351;
        public static int smart_draft_tv_select_color = 0x7f060352;
        public static int smart_draft_tv_select_color_pearl = 0x7f060353;
        public static int smart_draft_tv_select_color_pink = 0x7f060354;
        public static int smart_preview_tv_save_shadow_color = 0x7f060355;
        public static int smart_preview_tv_save_shadow_color_pink = 0x7f060356;
        public static int smart_progress_story_border_color = 0x7f060357;
        public static int smart_progress_story_border_color_pearl = 0x7f060358;
        public static int smart_progress_story_border_color_pink = 0x7f060359;
        public static int smart_progress_story_progress_bg = 0x7f06035a;
        public static int smart_progress_story_progress_bg_pearl = 0x7f06035b;
        public static int smart_progress_story_progress_bg_pink = 0x7f06035c;
        public static int smart_progress_story_progress_color = 0x7f06035d;
        public static int smart_progress_story_progress_color_pearl = 0x7f06035e;
        public static int smart_progress_story_progress_color_pink = 0x7f06035f;
        public static int smart_progress_story_selected_color = 0x7f060360;
        public static int smart_progress_story_selected_color_pearl = 0x7f060361;
        public static int smart_progress_story_selected_color_pink = 0x7f060362;
        public static int smart_progress_story_text_color = 0x7f060363;
        public static int smart_progress_story_text_shadow_color = 0x7f060364;
        public static int smart_progress_story_text_shadow_color_pearl = 0x7f060365;
        public static int smart_progress_story_text_shadow_color_pink = 0x7f060366;
        public static int smart_review_tv_setting = 0x7f060367;
        public static int smart_review_tv_setting_pearl = 0x7f060368;
        public static int smart_review_tv_setting_pink = 0x7f060369;
        public static int smart_save_input_bg = 0x7f06036a;
        public static int smart_setting_item_bg = 0x7f06036b;
        public static int smart_setting_item_bg_pearl = 0x7f06036c;
        public static int smart_setting_item_bg_pink = 0x7f06036d;
        public static int smart_shoot_template_list_item_title = 0x7f06036e;
        public static int smart_shoot_template_list_item_title_pearl = 0x7f06036f;
        public static int smart_shoot_template_list_item_title_pink = 0x7f060370;
        public static int smart_shoot_template_list_reload_tv = 0x7f060371;
        public static int smart_shoot_template_list_reload_tv_pearl = 0x7f060372;
        public static int smart_shoot_template_list_reload_tv_pink = 0x7f060373;
        public static int smart_template_download_bg_color = 0x7f060374;
        public static int smart_template_download_bg_color_pearl = 0x7f060375;
        public static int smart_template_download_bg_color_pink = 0x7f060376;
        public static int smart_template_download_text_color = 0x7f060377;
        public static int smart_template_download_text_color_pearl = 0x7f060378;
        public static int smart_template_download_text_color_pink = 0x7f060379;
        public static int smart_template_tab_not_select_color = 0x7f06037a;
        public static int smart_template_tab_not_select_color_pearl = 0x7f06037b;
        public static int smart_template_tab_not_select_color_pink = 0x7f06037c;
        public static int smart_template_tab_select_color = 0x7f06037d;
        public static int smart_template_tab_select_color_pearl = 0x7f06037e;
        public static int smart_template_tab_select_color_pink = 0x7f06037f;
        public static int smart_tv_next_color = 0x7f060380;
        public static int smart_tv_next_color_pearl = 0x7f060381;
        public static int smart_tv_next_color_pink = 0x7f060382;
        public static int smart_tv_no_template_color = 0x7f060383;
        public static int smart_tv_no_template_color_pearl = 0x7f060384;
        public static int smart_tv_no_template_color_pink = 0x7f060385;
        public static int smart_tv_re_record_color = 0x7f060386;
        public static int smart_tv_re_record_color_pearl = 0x7f060387;
        public static int smart_tv_re_record_color_pink = 0x7f060388;
        public static int smart_tv_save_color = 0x7f060389;
        public static int smart_tv_save_color_pearl = 0x7f06038a;
        public static int smart_tv_save_color_pink = 0x7f06038b;
        public static int smart_tv_story_apply_color = 0x7f06038c;
        public static int smart_tv_story_content_color = 0x7f06038d;
        public static int smart_tv_story_content_color_pearl = 0x7f06038e;
        public static int smart_tv_story_content_color_pink = 0x7f06038f;
        public static int smart_tv_story_title_color = 0x7f060390;
        public static int smart_tv_story_title_color_pearl = 0x7f060391;
        public static int smart_tv_story_title_color_pink = 0x7f060392;
        public static int smart_tv_video_tutorial_color = 0x7f060393;
        public static int smart_tv_video_tutorial_color_pearl = 0x7f060394;
        public static int type_unchecked = 0x7f0603a0;
        public static int view_apply_shadow_color = 0x7f0603ba;
        public static int view_apply_shadow_color_pink = 0x7f0603bb;
        public static int view_mode_switch_bg_color = 0x7f0603bc;
        public static int view_mode_switch_bg_color_pearl = 0x7f0603bd;
        public static int view_mode_switch_bg_color_pink = 0x7f0603be;
        public static int white_66ff171822 = 0x7f0603bf;
        public static int white_ffffff = 0x7f0603c0;
    }

    /**
     * Every dimension id here carries type byte 0x07. The same non-final, look-up-at-run-time rules
     * as the color ids apply.
     */
    public static final class DimenIds {
        public static int account_height = 0x7f070051;
        public static int account_margin = 0x7f070052;
        public static int com_bottom_nav_height = 0x7f07005b;
        public static int com_text_size_h1 = 0x7f07006c;
        public static int com_text_size_h2 = 0x7f07006d;
        public static int com_text_size_h3 = 0x7f07006e;
        public static int com_text_size_h4 = 0x7f07006f;
        public static int com_title_h1 = 0x7f070070;
        public static int com_title_h2 = 0x7f070071;
        public static int com_title_h3 = 0x7f070072;
        public static int com_title_h4 = 0x7f070073;
        public static int design_bottom_navigation_active_text_size = 0x7f070080;
        public static int design_bottom_navigation_text_size = 0x7f070089;
        public static int dialog_button_text_size = 0x7f0700ad;
        public static int dialog_dimen_button_height = 0x7f0700ae;
        public static int dialog_dimen_divider = 0x7f0700af;
        public static int dialog_dimen_input = 0x7f0700b0;
        public static int dialog_dimen_input_num = 0x7f0700b1;
        public static int dialog_dimen_message = 0x7f0700b2;
        public static int dialog_dimen_title = 0x7f0700b3;
        public static int dialog_horizontal_edge = 0x7f0700b4;
        public static int dialog_input_height = 0x7f0700b5;
        public static int dialog_radius = 0x7f0700b6;
        public static int dialog_vertical_edge = 0x7f0700b7;
        public static int dialog_vertical_gap = 0x7f0700b8;
        public static int dialog_width = 0x7f0700b9;
        public static int divider = 0x7f0700bc;
        /**
         * The dpN entries sort as strings, not as numbers. So dp10 (0x7f0700bf) sits between dp1 and
         * dp11, and dp2 comes after dp16. An index-based walk over these ids does not run in ascending
         * size.
         */
        public static int dp0 = 0x7f0700bd;
        public static int dp1 = 0x7f0700be;
        public static int dp10 = 0x7f0700bf;
        public static int dp11 = 0x7f0700c0;
        public static int dp16 = 0x7f0700c1;
        public static int dp2 = 0x7f0700c2;
        public static int dp20 = 0x7f0700c3;
        public static int dp24 = 0x7f0700c4;
        public static int dp48 = 0x7f0700c5;
        public static int dp56 = 0x7f0700c6;
        public static int dp8 = 0x7f0700c7;
        public static int dp92 = 0x7f0700c8;
        public static int editor_animation_material_height = 0x7f0700c9;
        public static int editor_animation_text_height = 0x7f0700ca;
        public static int editor_animation_text_width = 0x7f0700cb;
        public static int editor_bottom_bar_height = 0x7f0700cc;
        public static int editor_container_height = 0x7f0700cd;
        public static int editor_duration_height = 0x7f0700ce;
        public static int editor_elevation = 0x7f0700cf;
        public static int editor_home_pop_button_height = 0x7f0700d0;
        public static int editor_home_pop_button_width = 0x7f0700d1;
        public static int editor_item_inner_padding = 0x7f0700d2;
        public static int editor_item_margin_16 = 0x7f0700d3;
        public static int editor_item_padding_6 = 0x7f0700d4;
        public static int editor_item_to_edge = 0x7f0700d5;
        public static int editor_item_transition_padding_end = 0x7f0700d6;
        public static int editor_main_bar_divide = 0x7f0700d7;
        public static int editor_main_bar_divide_ruler = 0x7f0700d8;
        public static int editor_main_bar_height = 0x7f0700d9;
        public static int editor_main_bar_height_max = 0x7f0700da;
        public static int editor_main_bar_height_small = 0x7f0700db;
        public static int editor_main_content_height = 0x7f0700dc;
        public static int editor_main_left_btn_width = 0x7f0700dd;
        public static int editor_main_pop_divide = 0x7f0700de;
        public static int editor_max_text_width = 0x7f0700df;
        public static int editor_min_text_width = 0x7f0700e0;
        public static int editor_play_control_height = 0x7f0700e1;
        public static int editor_res_recycler_view_to_end_edge = 0x7f0700e2;
        public static int editor_template_placeholder_height = 0x7f0700e3;
        public static int editor_title_bar_height = 0x7f0700e4;
        public static int editor_view_to_edge = 0x7f0700e5;
        public static int editor_view_to_edge_animation = 0x7f0700e6;
        /**
         * Indices jump from 0x7f0700e6 to 0x7f0702aa here. Neighbouring names are not guaranteed
         * neighbouring ids.
         */
        public static int publish_height = 0x7f0702aa;
        public static int set_margin = 0x7f0702ab;
    }

    /**
     * Every drawable id here carries type byte 0x08. The same lookup rules as the other nested
     * classes apply.
     */
    public static final class DrawableIds {
        public static int a_white = 0x7f080061;
        public static int account_login_first_frame = 0x7f0800b1;
        public static int ae_sun = 0x7f0800b2;
        public static int ae_sun_tran = 0x7f0800b3;
        public static int anim__blue_loading = 0x7f0800b4;
        public static int anim_splash_screen = 0x7f0800b6;
        public static int animation_auto_effect = 0x7f0800b7;
        public static int appeal_pic_add = 0x7f0800b9;
        /**
         * The auto_effect frames 00015 through 00049 are 35 entries with contiguous ids, 0x7f0800ba
         * through 0x7f0800dc (0xba + 34 = 0xdc). Frame n therefore equals 0x7f0800ba + (n - 15) only
         * while no id is inserted into or removed from this run. A renumbered table breaks any
         * arithmetic that relies on that.
         */
        public static int auto_effect_00015 = 0x7f0800ba;
        public static int auto_effect_00016 = 0x7f0800bb;
        public static int auto_effect_00017 = 0x7f0800bc;
        public static int auto_effect_00018 = 0x7f0800bd;
        public static int auto_effect_00019 = 0x7f0800be;
        public static int auto_effect_00020 = 0x7f0800bf;
        public static int auto_effect_00021 = 0x7f0800c0;
        public static int auto_effect_00022 = 0x7f0800c1;
        public static int auto_effect_00023 = 0x7f0800c2;
        public static int auto_effect_00024 = 0x7f0800c3;
        public static int auto_effect_00025 = 0x7f0800c4;
        public static int auto_effect_00026 = 0x7f0800c5;
        public static int auto_effect_00027 = 0x7f0800c6;
        public static int auto_effect_00028 = 0x7f0800c7;
        public static int auto_effect_00029 = 0x7f0800c8;
        public static int auto_effect_00030 = 0x7f0800c9;
        public static int auto_effect_00031 = 0x7f0800ca;
        public static int auto_effect_00032 = 0x7f0800cb;
        public static int auto_effect_00033 = 0x7f0800cc;
        public static int auto_effect_00034 = 0x7f0800cd;
        public static int auto_effect_00035 = 0x7f0800ce;
        public static int auto_effect_00036 = 0x7f0800cf;
        public static int auto_effect_00037 = 0x7f0800d0;
        public static int auto_effect_00038 = 0x7f0800d1;
        public static int auto_effect_00039 = 0x7f0800d2;
        public static int auto_effect_00040 = 0x7f0800d3;
        public static int auto_effect_00041 = 0x7f0800d4;
        public static int auto_effect_00042 = 0x7f0800d5;
        public static int auto_effect_00043 = 0x7f0800d6;
        public static int auto_effect_00044 = 0x7f0800d7;
        public static int auto_effect_00045 = 0x7f0800d8;
        public static int auto_effect_00046 = 0x7f0800d9;
        public static int auto_effect_00047 = 0x7f0800da;
        public static int auto_effect_00048 = 0x7f0800db;
        public static int auto_effect_00049 = 0x7f0800dc;
        /**
         * The frame run ends at 0x7f0800dc and the next entry starts at 0x7f0800df. Arithmetic past
         * frame 00049 would land on an unrelated drawable or a missing id rather than another frame.
         */
        public static int bg_bottom_dialog = 0x7f0800df;
        public static int bg_chosen_label_or_device = 0x7f0800e0;
        public static int bg_favorites_single_text = 0x7f0800e1;
        public static int bg_homepage_head = 0x7f0800e2;
        public static int bitmap_ailive_font = 0x7f0800e3;
        /**
         * Each value must equal the id the Android resource table assigns to the same drawable name. A
         * name with a stale or mismatched value loads a different drawable or fails lookup at runtime,
         * with no compile error. The fields are public static but not final, so they are not
         * compile-time constants: they cannot serve as switch case labels, and any code may reassign
         * them. All values share the high bytes 0x7f08, and only the low 16 bits differ between
         * entries. Declaration order does not follow value order, so neither position in this list nor
         * sorting by name gives an id.
         */
        /**
         * This id sits after camera_guide_42 in value order, 0x7f080120 following 0x7f08011f, even
         * though it is declared first. Code that scans the frame run must not assume this entry is
         * part of it.
         */
        public static int camera_guide_anim = 0x7f080120;
        public static int bitmap_ailive_font_pearl = 0x7f0800e4;
        public static int bitmap_ailive_font_pink = 0x7f0800e5;
        public static int bitmap_download_black = 0x7f0800e6;
        public static int bitmap_smart_font = 0x7f0800e7;
        public static int bitmap_smart_font_pearl = 0x7f0800e8;
        public static int bitmap_smart_font_pink = 0x7f0800e9;
        /**
         * camera_guide_01 through camera_guide_42 hold consecutive values, so frame n equals
         * camera_guide_01 + (n - 1). For example, 0x7f0800f6 + 41 = 0x7f08011f, which is
         * camera_guide_42. Index arithmetic holds only while no entry in this run is renamed,
         * removed or inserted. If it breaks, frames shift silently instead of failing.
         */
        public static int camera_guide_01 = 0x7f0800f6;
        public static int camera_guide_02 = 0x7f0800f7;
        public static int camera_guide_03 = 0x7f0800f8;
        public static int camera_guide_04 = 0x7f0800f9;
        public static int camera_guide_05 = 0x7f0800fa;
        public static int camera_guide_06 = 0x7f0800fb;
        public static int camera_guide_07 = 0x7f0800fc;
        public static int camera_guide_08 = 0x7f0800fd;
        public static int camera_guide_09 = 0x7f0800fe;
        public static int camera_guide_10 = 0x7f0800ff;
        public static int camera_guide_11 = 0x7f080100;
        public static int camera_guide_12 = 0x7f080101;
        public static int camera_guide_13 = 0x7f080102;
        public static int camera_guide_14 = 0x7f080103;
        public static int camera_guide_15 = 0x7f080104;
        public static int camera_guide_16 = 0x7f080105;
        public static int camera_guide_17 = 0x7f080106;
        public static int camera_guide_18 = 0x7f080107;
        public static int camera_guide_19 = 0x7f080108;
        public static int camera_guide_20 = 0x7f080109;
        public static int camera_guide_21 = 0x7f08010a;
        public static int camera_guide_22 = 0x7f08010b;
        public static int camera_guide_23 = 0x7f08010c;
        public static int camera_guide_24 = 0x7f08010d;
        public static int camera_guide_25 = 0x7f08010e;
        public static int camera_guide_26 = 0x7f08010f;
        public static int camera_guide_27 = 0x7f080110;
        public static int camera_guide_28 = 0x7f080111;
        public static int camera_guide_29 = 0x7f080112;
        public static int camera_guide_30 = 0x7f080113;
        public static int camera_guide_31 = 0x7f080114;
        public static int camera_guide_32 = 0x7f080115;
        public static int camera_guide_33 = 0x7f080116;
        public static int camera_guide_34 = 0x7f080117;
        public static int camera_guide_35 = 0x7f080118;
        public static int camera_guide_36 = 0x7f080119;
        public static int camera_guide_37 = 0x7f08011a;
        public static int camera_guide_38 = 0x7f08011b;
        public static int camera_guide_39 = 0x7f08011c;
        public static int camera_guide_40 = 0x7f08011d;
        public static int camera_guide_41 = 0x7f08011e;
        public static int camera_guide_42 = 0x7f08011f;
        /**
         * The two hitchcock ids are not adjacent: 0x7f080202, hitchcock_hint_background, lies
         * between them. Do not derive one from the other.
         */
        public static int hitchcock_far_away = 0x7f080201;
        public static int hitchcock_near = 0x7f080203;
        /**
         * The com_color_* entries run consecutively from 0x7f080125 to 0x7f08012b. They are
         * declared after the hitchcock ids even though their values are lower.
         */
        public static int com_color_auxiliary_6dp = 0x7f080125;
        public static int com_color_black_20_14dp = 0x7f080126;
        public static int com_color_brand = 0x7f080127;
        public static int com_color_white20_6dp = 0x7f080128;
        public static int com_color_white_14dp = 0x7f080129;
        public static int com_color_white_6dp = 0x7f08012a;
        public static int com_color_white_8_10dp = 0x7f08012b;
        public static int black_circle_rect = 0x7f0800ea;
        public static int bluetooth_dialog_bg = 0x7f0800eb;
        public static int bluetooth_dialog_bg_white = 0x7f0800ec;
        public static int bluetooth_fragment_item_bg = 0x7f0800ed;
        public static int camera_trimming_dialog_bg = 0x7f080121;
        public static int connect_state_selector = 0x7f08015b;
        public static int creation_layout_bg = 0x7f08015c;
        public static int dash_rect_bg = 0x7f08015d;
        public static int device_list_bg = 0x7f080167;
        public static int drawable_story_list_bg = 0x7f080168;
        public static int drawable_story_list_bg_pearl = 0x7f080169;
        public static int drawable_story_list_bg_pink = 0x7f08016a;
        public static int dynamic_confirm_gradient_rect = 0x7f08016b;
        public static int edit_color_background_mask = 0x7f08016c;
        /**
         * editor_background00 through editor_background47 are consecutive. Entry n equals
         * editor_background00 + n, for example 0x7f08016d + 47 = 0x7f08019c, which is
         * editor_background47. The two-digit suffix is zero-based. A selector index outside 0..47
         * produces the id of an unrelated drawable, such as editor_creation_background at
         * 0x7f08019d, instead of an error.
         */
        public static int editor_background00 = 0x7f08016d;
        public static int editor_background01 = 0x7f08016e;
        public static int editor_background02 = 0x7f08016f;
        public static int editor_background03 = 0x7f080170;
        public static int editor_background04 = 0x7f080171;
        public static int editor_background05 = 0x7f080172;
        public static int editor_background06 = 0x7f080173;
        public static int editor_background07 = 0x7f080174;
        public static int editor_background08 = 0x7f080175;
        public static int editor_background09 = 0x7f080176;
        public static int editor_background10 = 0x7f080177;
        public static int editor_background11 = 0x7f080178;
        public static int editor_background12 = 0x7f080179;
        public static int editor_background13 = 0x7f08017a;
        public static int editor_background14 = 0x7f08017b;
        public static int editor_background15 = 0x7f08017c;
        public static int editor_background16 = 0x7f08017d;
        public static int editor_background17 = 0x7f08017e;
        public static int editor_background18 = 0x7f08017f;
        public static int editor_background19 = 0x7f080180;
        public static int editor_background20 = 0x7f080181;
        public static int editor_background21 = 0x7f080182;
        public static int editor_background22 = 0x7f080183;
        public static int editor_background23 = 0x7f080184;
        public static int editor_background24 = 0x7f080185;
        public static int editor_background25 = 0x7f080186;
        public static int editor_background26 = 0x7f080187;
        public static int editor_background27 = 0x7f080188;
        public static int editor_background28 = 0x7f080189;
        public static int editor_background29 = 0x7f08018a;
        public static int editor_background30 = 0x7f08018b;
        public static int editor_background31 = 0x7f08018c;
        public static int editor_background32 = 0x7f08018d;
        public static int editor_background33 = 0x7f08018e;
        public static int editor_background34 = 0x7f08018f;
        public static int editor_background35 = 0x7f080190;
        public static int editor_background36 = 0x7f080191;
        public static int editor_background37 = 0x7f080192;
        public static int editor_background38 = 0x7f080193;
        public static int editor_background39 = 0x7f080194;
        public static int editor_background40 = 0x7f080195;
        public static int editor_background41 = 0x7f080196;
        public static int editor_background42 = 0x7f080197;
        public static int editor_background43 = 0x7f080198;
        public static int editor_background44 = 0x7f080199;
        public static int editor_background45 = 0x7f08019a;
        public static int editor_background46 = 0x7f08019b;
        public static int editor_background47 = 0x7f08019c;
        /**
         * This value directly follows editor_background47, so an index of 48 from the background
         * run lands here.
         */
        public static int editor_creation_background = 0x7f08019d;
        public static int editor_filter_placeholder = 0x7f08019e;
        /**
         * The focus ids have gaps: 0x7f0801ef and 0x7f0801f0 are not declared here. Ids in this
         * group cannot be stepped through by adding one.
         */
        public static int focus = 0x7f0801ee;
        public static int focus_no_box = 0x7f0801f1;
        public static int focus_round = 0x7f0801f2;
        public static int focus_yes_box = 0x7f0801f3;
        public static int focus_yes_box_18_corner = 0x7f0801f4;
        public static int focus_yes_box_6_corner = 0x7f0801f5;
        public static int hitchcock_hint_background = 0x7f080202;
        public static int hitchcock_title_divider = 0x7f080204;
        /**
         * These names are spelled hitckcock, unlike the hitchcock entries above. Lookups by name
         * must use this spelling as it stands.
         */
        public static int hitckcock_mode_far_away_cover = 0x7f080205;
        public static int hitckcock_mode_near_cover = 0x7f080206;
        public static int ic_ailive = 0x7f080207;
        public static int ic_ailive_pearl = 0x7f080208;
        public static int ic_ailive_pink = 0x7f080209;
        public static int ic_ailive_pink_white = 0x7f08020a;
        public static int ic_avatar_normal = 0x7f08020b;
        /**
         * Values skip 0x7f08020c, 0x7f08020f and 0x7f080212 around here. The ic_* entries are not
         * a contiguous range.
         */
        public static int ic_camera_photography_centel = 0x7f08020d;
        public static int ic_caption_style_none = 0x7f08020e;
        public static int ic_close_ball = 0x7f080210;
        public static int ic_dialgue_close_gray = 0x7f080211;
        public static int ic_edit_zf_bjq_editor = 0x7f080213;
        public static int ic_edit_zf_bjq_replace = 0x7f080214;
        public static int ic_editor_add = 0x7f080215;
        public static int ic_editor_add_unavailable = 0x7f080216;
        public static int ic_editor_back = 0x7f080217;
        public static int ic_editor_background = 0x7f080218;
        public static int ic_editor_button_cannot_record = 0x7f080219;
        public static int ic_editor_caijian = 0x7f08021a;
        public static int ic_editor_cancel = 0x7f08021b;
        public static int ic_editor_cannot_redo = 0x7f08021c;
        public static int ic_editor_cannot_undo = 0x7f08021d;
        public static int ic_editor_clip = 0x7f08021e;
        public static int ic_editor_color_block_select_rect = 0x7f08021f;
        public static int ic_editor_copy = 0x7f080220;
        public static int ic_editor_cut = 0x7f080221;
        public static int ic_editor_delete = 0x7f080222;
        public static int ic_editor_download = 0x7f080223;
        public static int ic_editor_edit_back = 0x7f080224;
        public static int ic_editor_effect = 0x7f080225;
        public static int ic_editor_filter = 0x7f080226;
        public static int ic_editor_forward = 0x7f080227;
        public static int ic_editor_frame_contrast = 0x7f080228;
        public static int ic_editor_frame_effect = 0x7f080229;
        public static int ic_editor_frame_exposure = 0x7f08022a;
        public static int ic_editor_frame_saturation = 0x7f08022b;
        public static int ic_editor_global_selected = 0x7f08022c;
        public static int ic_editor_home_add_audio = 0x7f08022d;
        public static int ic_editor_home_add_decoration = 0x7f08022e;
        public static int ic_editor_home_add_font = 0x7f08022f;
        public static int ic_editor_home_add_video = 0x7f080230;
        public static int ic_editor_in_between_small = 0x7f080231;
        public static int ic_editor_masking = 0x7f080232;
        public static int ic_editor_media_cannot_next = 0x7f080233;
        public static int ic_editor_media_cannot_previous = 0x7f080234;
        public static int ic_editor_media_next = 0x7f080235;
        public static int ic_editor_media_no_ok = 0x7f080236;
        public static int ic_editor_media_ok = 0x7f080237;
        public static int ic_editor_media_pause = 0x7f080238;
        public static int ic_editor_media_play = 0x7f080239;
        public static int ic_editor_media_previous = 0x7f08023a;
        public static int ic_editor_media_volume = 0x7f08023b;
        public static int ic_editor_music_local = 0x7f08023c;
        public static int ic_editor_music_musicnumber = 0x7f08023d;
        public static int ic_editor_music_volume = 0x7f08023e;
        public static int ic_editor_ok_small = 0x7f08023f;
        public static int ic_editor_play_horizontal = 0x7f080240;
        public static int ic_editor_ratio = 0x7f080241;
        public static int ic_editor_reset = 0x7f080242;
        public static int ic_editor_retreat = 0x7f080243;
        public static int ic_editor_rotating = 0x7f080244;
        public static int ic_editor_rotating_left = 0x7f080245;
        public static int ic_editor_rotating_right = 0x7f080246;
        public static int ic_editor_rotating_turn_around = 0x7f080247;
        public static int ic_editor_rotating_upside_down = 0x7f080248;
        public static int ic_editor_sort = 0x7f080249;
        public static int ic_editor_speed = 0x7f08024a;
        public static int ic_editor_start_record = 0x7f08024b;
        public static int ic_editor_stop_record = 0x7f08024c;
        public static int ic_editor_text_color = 0x7f08024d;
        public static int ic_editor_text_color_no_select = 0x7f08024e;
        public static int ic_editor_text_font = 0x7f08024f;
        public static int ic_editor_text_font_no_select = 0x7f080250;
        public static int ic_editor_text_input = 0x7f080251;
        public static int ic_editor_text_input_no_select = 0x7f080252;
        public static int ic_editor_text_style = 0x7f080253;
        public static int ic_editor_text_style_no_select = 0x7f080254;
        public static int ic_editor_text_template = 0x7f080255;
        public static int ic_editor_volume = 0x7f080256;
        public static int ic_editor_volume_template = 0x7f080257;
        public static int ic_editor_volume_template_mute = 0x7f080258;
        public static int ic_editor_zf_bjq_between = 0x7f080259;
        public static int ic_filter_general = 0x7f08025a;
        public static int ic_focus = 0x7f08025b;
        public static int ic_follow_shoot_sample_video_reload = 0x7f08025d;
        public static int ic_follow_shoot_sample_video_reload_pearl = 0x7f08025e;
        public static int ic_follow_shoot_sample_video_reload_pink = 0x7f08025f;
        /**
         * From 0x7f080262 the next value is 0x7f080263, but ic_loading_black then jumps to
         * 0x7f080285. A large gap of undeclared ids lies between these entries.
         */
        public static int ic_launcher_foreground = 0x7f080262;
        public static int ic_little_loding_black = 0x7f080263;
        public static int ic_little_loding_white = 0x7f080264;
        public static int ic_loading_black = 0x7f080285;
        public static int ic_location_centervertically = 0x7f080286;
        public static int ic_location_down = 0x7f080287;
        public static int ic_location_horizontally = 0x7f080288;
        public static int ic_location_left = 0x7f080289;
        public static int ic_location_right = 0x7f08028a;
        public static int ic_location_up = 0x7f08028b;
        public static int ic_loding = 0x7f08028c;
        public static int ic_loding_blue = 0x7f08028d;
        public static int ic_loding_whait = 0x7f08028e;
        public static int ic_mbbeij = 0x7f080292;
        public static int ic_more_black = 0x7f080293;
        public static int ic_my_more = 0x7f080298;
        public static int ic_ok = 0x7f080299;
        public static int ic_opensuccess_blue = 0x7f08029a;
        public static int ic_prime_label = 0x7f08029b;
        public static int ic_prime_label_grey = 0x7f08029c;
        public static int ic_prime_plus_label = 0x7f08029d;
        public static int ic_prime_plus_label_grey = 0x7f08029e;
        public static int ic_rotating_black = 0x7f08029f;
        public static int ic_scissors_white = 0x7f0802a0;
        public static int ic_scissors_white_50 = 0x7f0802a1;
        public static int ic_sm_spgjz = 0x7f0802a3;
        public static int ic_sm_tzgjz = 0x7f0802a4;
        public static int ic_sm_zmgjz = 0x7f0802a5;
        public static int ic_small_deletion = 0x7f0802a6;
        public static int ic_sun = 0x7f0802a7;
        public static int ic_switch_mode = 0x7f0802a8;
        public static int ic_text_bold = 0x7f0802a9;
        public static int ic_text_center = 0x7f0802aa;
        public static int ic_text_italic = 0x7f0802ab;
        public static int ic_text_left = 0x7f0802ac;
        public static int ic_text_right = 0x7f0802ad;
        public static int ic_text_underline = 0x7f0802ae;
        public static int ic_third_platform_fb = 0x7f0802af;
        public static int ic_third_platform_microblog = 0x7f0802b0;
        public static int ic_third_platform_qq = 0x7f0802b1;
        public static int ic_third_platform_wechat = 0x7f0802b2;
        public static int ic_tyro_close = 0x7f0802b3;
        public static int ic_video_pause = 0x7f0802b4;
        public static int ic_video_play = 0x7f0802b5;
        public static int ic_video_play_pearl = 0x7f0802b6;
        public static int ic_video_play_pink = 0x7f0802b7;
        public static int ic_wz_edit = 0x7f0802b9;
        /**
         * The three ic_zc_xj_lsmaster_xfc_* ids, 0x7f0802c0 to 0x7f0802c2, are declared before the
         * ic_zc_tzl_* and ic_zc_xfc_* ids, 0x7f0802ba to 0x7f0802bf, even though their values are
         * higher.
         */
        public static int ic_zc_xj_lsmaster_xfc_home = 0x7f0802c0;
        public static int ic_zc_xj_lsmaster_xfc_start = 0x7f0802c1;
        public static int ic_zc_xj_lsmaster_xfc_stop = 0x7f0802c2;
        public static int ic_zc_tzl_start = 0x7f0802ba;
        public static int ic_zc_tzl_stop = 0x7f0802bb;
        public static int ic_zc_xfc_qp_normal = 0x7f0802bc;
        public static int ic_zc_xfc_qp_normal_left = 0x7f0802bd;
        public static int ic_zc_xfc_qp_yuan_big = 0x7f0802be;
        public static int ic_zc_xfc_qp_yuan_small = 0x7f0802bf;
        /**
         * From here the ic_zf_* ids are consecutive, from 0x7f0802c3 upward. Inserting a drawable
         * with a name in this range shifts every later value when the ids are regenerated. All
         * entries after the insertion point must then be updated together.
         */
        public static int ic_zf_activation_failed_illustrations = 0x7f0802c3;
        public static int ic_zf_add_auto_clip = 0x7f0802c4;
        public static int ic_zf_add_auto_edit = 0x7f0802c5;
        public static int ic_zf_add_banned_white = 0x7f0802c6;
        public static int ic_zf_add_big_creation = 0x7f0802c7;
        public static int ic_zf_add_check = 0x7f0802c8;
        public static int ic_zf_add_cloud_clip = 0x7f0802c9;
        public static int ic_zf_add_cloud_clip2 = 0x7f0802ca;
        public static int ic_zf_add_creation = 0x7f0802cb;
        public static int ic_zf_add_duration = 0x7f0802cc;
        public static int ic_zf_add_edit = 0x7f0802cd;
        public static int ic_zf_add_fragment = 0x7f0802ce;
        public static int ic_zf_add_kwai_clip = 0x7f0802cf;
        public static int ic_zf_add_prime = 0x7f0802d0;
        public static int ic_zf_add_template = 0x7f0802d1;
        public static int ic_zf_add_uploading = 0x7f0802d2;
        public static int ic_zf_advertisement_logo = 0x7f0802d3;
        public static int ic_zf_album_rotate90 = 0x7f0802d4;
        public static int ic_zf_bar_left_arrow = 0x7f0802d5;
        public static int ic_zf_bar_rotating = 0x7f0802d6;
        /**
         * The double underscore in this name is part of the identifier and must be matched
         * exactly.
         */
        public static int ic_zf_bjq__instructions = 0x7f0802d7;
        public static int ic_zf_bjq_adapter = 0x7f0802d8;
        public static int ic_zf_bjq_add = 0x7f0802d9;
        public static int ic_zf_bjq_add_music = 0x7f0802da;
        public static int ic_zf_bjq_add_music_grey = 0x7f0802db;
        public static int ic_zf_bjq_add_record = 0x7f0802dc;
        public static int ic_zf_bjq_add_record_grey = 0x7f0802dd;
        public static int ic_zf_bjq_add_time = 0x7f0802de;
        public static int ic_zf_bjq_add_time_notavailable = 0x7f0802df;
        public static int ic_zf_bjq_addvideo_passage = 0x7f0802e0;
        public static int ic_zf_bjq_adjustment_sharpening = 0x7f0802e1;
        public static int ic_zf_bjq_adjustment_signette = 0x7f0802e2;
        public static int ic_zf_bjq_animation = 0x7f0802e3;
        public static int ic_zf_bjq_beat = 0x7f0802e4;
        public static int ic_zf_bjq_biansu = 0x7f0802e5;
        public static int ic_zf_bjq_copy_small = 0x7f0802e6;
        public static int ic_zf_bjq_curve = 0x7f0802e7;
        public static int ic_zf_bjq_curve_temp_bg = 0x7f0802e8;
        public static int ic_zf_bjq_curve_white = 0x7f0802e9;
        public static int ic_zf_bjq_decorate = 0x7f0802ea;
        public static int ic_zf_bjq_delete = 0x7f0802eb;
        public static int ic_zf_bjq_delete_enable = 0x7f0802ec;
        public static int ic_zf_bjq_delete_small = 0x7f0802ed;
        public static int ic_zf_bjq_delete_unable = 0x7f0802ee;
        public static int ic_zf_bjq_delete_unenable = 0x7f0802ef;
        public static int ic_zf_bjq_determine = 0x7f0802f0;
        public static int ic_zf_bjq_dingge = 0x7f0802f1;
        public static int ic_zf_bjq_down = 0x7f0802f2;
        public static int ic_zf_bjq_draw_circular = 0x7f0802f3;
        public static int ic_zf_bjq_draw_circular_selected = 0x7f0802f4;
        public static int ic_zf_bjq_draw_yuanshi = 0x7f0802f5;
        public static int ic_zf_bjq_draw_yuanshi_selected = 0x7f0802f6;
        public static int ic_zf_bjq_editor = 0x7f0802f7;
        public static int ic_zf_bjq_fixed = 0x7f0802f8;
        public static int ic_zf_bjq_global = 0x7f0802f9;
        public static int ic_zf_bjq_global_noselected = 0x7f0802fa;
        public static int ic_zf_bjq_global_selected = 0x7f0802fb;
        public static int ic_zf_bjq_global_selected2 = 0x7f0802fc;
        public static int ic_zf_bjq_global_selected_no = 0x7f0802fd;
        public static int ic_zf_bjq_global_selected_yes = 0x7f0802fe;
        public static int ic_zf_bjq_import_music = 0x7f0802ff;
        public static int ic_zf_bjq_inbetween = 0x7f080300;
        public static int ic_zf_bjq_inbetween_small = 0x7f080301;
        public static int ic_zf_bjq_inbetween_small2 = 0x7f080302;
        public static int ic_zf_bjq_inverted = 0x7f080303;
        public static int ic_zf_bjq_label_gif = 0x7f080304;
        public static int ic_zf_bjq_left = 0x7f080305;
        public static int ic_zf_bjq_list = 0x7f080306;
        public static int ic_zf_bjq_lvj_bule = 0x7f080307;
        public static int ic_zf_bjq_markthebeat_delete = 0x7f080308;
        public static int ic_zf_bjq_markthebeat_delete_pressed = 0x7f080309;
        public static int ic_zf_bjq_markthebeat_pressed = 0x7f08030a;
        public static int ic_zf_bjq_markthebeat_sign = 0x7f08030b;
        public static int ic_zf_bjq_markthebeat_sign_notavailable = 0x7f08030c;
        public static int ic_zf_bjq_mask_circle = 0x7f08030d;
        public static int ic_zf_bjq_mask_heart = 0x7f08030e;
        public static int ic_zf_bjq_mask_line = 0x7f08030f;
        public static int ic_zf_bjq_mask_mirror = 0x7f080310;
        public static int ic_zf_bjq_mask_rectangle = 0x7f080311;
        public static int ic_zf_bjq_mask_reversal = 0x7f080312;
        public static int ic_zf_bjq_mask_reversal_press = 0x7f080313;
        public static int ic_zf_bjq_mask_star = 0x7f080314;
        public static int ic_zf_bjq_mask_text = 0x7f080315;
        public static int ic_zf_bjq_mask_view_down = 0x7f080316;
        public static int ic_zf_bjq_mask_view_height = 0x7f080317;
        public static int ic_zf_bjq_mask_view_round_corner = 0x7f080318;
        public static int ic_zf_bjq_mask_view_width = 0x7f080319;
        public static int ic_zf_bjq_music_batch_operation = 0x7f08031a;
        public static int ic_zf_bjq_music_delete_bubble = 0x7f08031b;
        public static int ic_zf_bjq_music_local = 0x7f08031c;
        public static int ic_zf_bjq_music_passage = 0x7f08031d;
        public static int ic_zf_bjq_music_video = 0x7f08031e;
        public static int ic_zf_bjq_next_bule = 0x7f08031f;
        public static int ic_zf_bjq_no = 0x7f080320;
        public static int ic_zf_bjq_placeholder_figure = 0x7f080321;
        public static int ic_zf_bjq_placeholder_figure2 = 0x7f080322;
        public static int ic_zf_bjq_progress_bar_point = 0x7f080323;
        public static int ic_zf_bjq_progress_bar_vertical = 0x7f080324;
        public static int ic_zf_bjq_qiege = 0x7f080325;
        public static int ic_zf_bjq_recording = 0x7f080326;
        public static int ic_zf_bjq_recording_pearl = 0x7f080327;
        public static int ic_zf_bjq_recording_pink = 0x7f080328;
        public static int ic_zf_bjq_recording_small = 0x7f080329;
        /**
         * This name ends in _pear, not _pearl as its siblings do. Code that builds theme variant
         * names by appending _pearl will not find this entry.
         */
        public static int ic_zf_bjq_recording_small_pear = 0x7f08032a;
        public static int ic_zf_bjq_recording_small_pink = 0x7f08032b;
        public static int ic_zf_bjq_reduce_time = 0x7f08032c;
        public static int ic_zf_bjq_reduce_time_notavailable = 0x7f08032d;
        public static int ic_zf_bjq_reduction = 0x7f08032e;
        public static int ic_zf_bjq_replace = 0x7f08032f;
        public static int ic_zf_bjq_replace_black = 0x7f080330;
        public static int ic_zf_bjq_replace_bule = 0x7f080331;
        public static int ic_zf_bjq_right = 0x7f080332;
        public static int ic_zf_bjq_rotating = 0x7f080333;
        public static int ic_zf_bjq_routine = 0x7f080334;
        public static int ic_zf_bjq_routine_white = 0x7f080335;
        public static int ic_zf_bjq_shear_small = 0x7f080336;
        public static int ic_zf_bjq_sign = 0x7f080337;
        public static int ic_zf_bjq_sorting = 0x7f080338;
        public static int ic_zf_bjq_sticker_add_frame = 0x7f080339;
        public static int ic_zf_bjq_sticker_animation = 0x7f08033a;
        public static int ic_zf_bjq_sticker_customer = 0x7f08033b;
        public static int ic_zf_bjq_sticker_cut_frame = 0x7f08033c;
        public static int ic_zf_bjq_sticker_select_frame = 0x7f08033d;
        public static int ic_zf_bjq_sticker_unselect_frame = 0x7f08033e;
        public static int ic_zf_bjq_sticker_voice_close = 0x7f08033f;
        public static int ic_zf_bjq_sticker_voice_open = 0x7f080340;
        public static int ic_zf_bjq_telescoping = 0x7f080341;
        public static int ic_zf_bjq_template_guide = 0x7f080342;
        public static int ic_zf_bjq_template_mask = 0x7f080343;
        public static int ic_zf_bjq_template_voice_close = 0x7f080344;
        public static int ic_zf_bjq_template_whole = 0x7f080345;
        public static int ic_zf_bjq_to = 0x7f080346;
        /**
         * This is the highest value declared here, 0x7f080347. No entry in the class lies beyond
         * it.
         */
        public static int ic_zf_bjq_transition_after = 0x7f080347;
        /**
         * Values rise by one in declaration order, but the sequence has gaps. For example,
         * 2131231621, 2131231650 and 2131231907 to 2131231908 are absent. Never derive an ID by
         * adding an offset to a neighbouring field.
         */
        public static int ic_zf_bjq_transition_nothing = 2131231560;
        public static int ic_zf_bjq_transitiot_add = 2131231561;
        public static int ic_zf_bjq_up = 2131231562;
        public static int ic_zf_bjq_voice = 2131231563;
        public static int ic_zf_bjq_voice2 = 2131231564;
        public static int ic_zf_bjq_voice_close = 2131231565;
        public static int ic_zf_bjq_voice_fade_in = 2131231566;
        public static int ic_zf_bjq_voice_fade_out = 2131231567;
        public static int ic_zf_bjq_watermark = 2131231568;
        public static int ic_zf_bjq_zoom = 2131231569;
        public static int ic_zf_bjq_zoom_in = 2131231570;
        public static int ic_zf_bjq_zoom_out = 2131231571;
        public static int ic_zf_contrast = 2131231572;
        public static int ic_zf_fb_device_black = 2131231573;
        public static int ic_zf_fb_label_black = 2131231574;
        public static int ic_zf_fb_label_small = 2131231575;
        public static int ic_zf_fb_search = 2131231576;
        public static int ic_zf_fk_add = 2131231577;
        public static int ic_zf_fk_add_white = 2131231578;
        public static int ic_zf_fk_function = 2131231579;
        public static int ic_zf_fk_hardware = 2131231580;
        public static int ic_zf_fk_other = 2131231581;
        public static int ic_zf_fk_software = 2131231582;
        public static int ic_zf_fk_star = 2131231583;
        public static int ic_zf_home_add = 2131231584;
        public static int ic_zf_home_add_activation = 2131231585;
        public static int ic_zf_home_book = 2131231586;
        public static int ic_zf_home_camera = 2131231587;
        public static int ic_zf_home_help = 2131231588;
        public static int ic_zf_home_home = 2131231589;
        public static int ic_zf_home_home_activation = 2131231590;
        public static int ic_zf_home_logo = 2131231591;
        public static int ic_zf_home_microphone = 2131231592;
        public static int ic_zf_home_people = 2131231593;
        public static int ic_zf_home_people_activation = 2131231594;
        public static int ic_zf_home_phone = 2131231595;
        public static int ic_zf_home_tansuo = 2131231596;
        public static int ic_zf_home_tansuo_activation = 2131231597;
        public static int ic_zf_home_voice_ok = 2131231598;
        public static int ic_zf_issue_black = 2131231599;
        public static int ic_zf_jianb = 2131231600;
        public static int ic_zf_label_tag_new = 2131231601;
        public static int ic_zf_lj_collection = 2131231602;
        public static int ic_zf_lj_sticker_tag_voice = 2131231603;
        public static int ic_zf_lj_tag_new_48 = 2131231604;
        public static int ic_zf_lj_vip_32 = 2131231605;
        public static int ic_zf_lj_without = 2131231606;
        public static int ic_zf_location_black = 2131231607;
        public static int ic_zf_loding = 2131231608;
        public static int ic_zf_mb_tag_new_70 = 2131231609;
        public static int ic_zf_min = 2131231610;
        public static int ic_zf_my_head_female = 2131231611;
        public static int ic_zf_my_head_male = 2131231612;
        public static int ic_zf_my_head_secrecy = 2131231613;
        public static int ic_zf_phone_black = 2131231614;
        public static int ic_zf_prime_alipay = 2131231615;
        public static int ic_zf_prime_crown = 2131231616;
        public static int ic_zf_prime_delete = 2131231617;
        public static int ic_zf_prime_delete_little = 2131231618;
        public static int ic_zf_prime_go = 2131231619;
        public static int ic_zf_prime_google = 2131231620;
        /**
         * The value jumps from 2131231620 to 2131231622 here, so this ID is not ic_zf_prime_google
         * plus one.
         */
        public static int ic_zf_prime_pay_select_circle = 2131231622;
        public static int ic_zf_prime_pay_type_close = 2131231623;
        public static int ic_zf_prime_popup_card = 2131231624;
        public static int ic_zf_prime_popup_delete = 2131231625;
        public static int ic_zf_prime_popup_shadow = 2131231626;
        public static int ic_zf_prime_select_circle = 2131231627;
        public static int ic_zf_prime_select_circle_select = 2131231628;
        public static int ic_zf_prime_template_shadow = 2131231629;
        public static int ic_zf_prime_weixin = 2131231630;
        public static int ic_zf_sc_guanbi = 2131231631;
        public static int ic_zf_service_black = 2131231632;
        public static int ic_zf_shezhi_bluetooth = 2131231633;
        public static int ic_zf_shezhi_close = 2131231634;
        public static int ic_zf_shezhi_loding = 2131231635;
        public static int ic_zf_shezhi_rotating = 2131231636;
        public static int ic_zf_shezhi_wifi = 2131231637;
        public static int ic_zf_shezhi_wifi_large = 2131231638;
        public static int ic_zf_shjz_add = 2131231639;
        public static int ic_zf_shjz_complete = 2131231640;
        public static int ic_zf_shjz_delete = 2131231641;
        public static int ic_zf_shjz_fail = 2131231642;
        public static int ic_zf_shjz_not_started = 2131231643;
        public static int ic_zf_sq_fb_jtx_normal = 2131231644;
        public static int ic_zf_sq_fb_jtx_press = 2131231645;
        public static int ic_zf_sq_home_black_fanhui = 2131231646;
        public static int ic_zf_sq_home_black_shezhi = 2131231647;
        public static int ic_zf_sq_home_close = 2131231648;
        public static int ic_zf_sq_home_input_delete = 2131231649;
        /**
         * The value skips 2131231650, so the input_delete and input_like IDs differ by two, not
         * one.
         */
        public static int ic_zf_sq_home_input_like = 2131231651;
        public static int ic_zf_sq_home_input_like_black = 2131231652;
        public static int ic_zf_sq_home_input_system_information = 2131231653;
        public static int ic_zf_sq_home_input_system_information_black = 2131231654;
        public static int ic_zf_sq_home_input_violation_black = 2131231655;
        public static int ic_zf_sq_home_like = 2131231656;
        public static int ic_zf_sq_home_like_selected = 2131231657;
        public static int ic_zf_sq_home_logo_bar = 2131231658;
        public static int ic_zf_sq_home_me_connected = 2131231659;
        public static int ic_zf_sq_home_me_disconnected = 2131231660;
        public static int ic_zf_sq_home_more = 2131231661;
        public static int ic_zf_sq_home_navibar_up = 2131231662;
        public static int ic_zf_sq_home_play = 2131231663;
        public static int ic_zf_sq_home_share = 2131231664;
        public static int ic_zf_sq_home_share_facebook = 2131231665;
        public static int ic_zf_sq_home_share_ksjj = 2131231666;
        public static int ic_zf_sq_home_share_kuaishou = 2131231667;
        public static int ic_zf_sq_home_share_kuhy = 2131231668;
        public static int ic_zf_sq_home_share_link = 2131231669;
        public static int ic_zf_sq_home_share_pyq = 2131231670;
        public static int ic_zf_sq_home_share_qq = 2131231671;
        public static int ic_zf_sq_home_share_report = 2131231672;
        public static int ic_zf_sq_home_share_twitter = 2131231673;
        public static int ic_zf_sq_home_share_weibo = 2131231674;
        public static int ic_zf_sq_home_share_weixin = 2131231675;
        public static int ic_zf_sq_home_shebei_caise = 2131231676;
        public static int ic_zf_sq_home_suspend = 2131231677;
        public static int ic_zf_sq_home_video_backoff_15s = 2131231678;
        public static int ic_zf_sq_home_video_download = 2131231679;
        public static int ic_zf_sq_home_video_exit_full_screen = 2131231680;
        public static int ic_zf_sq_home_video_fast_forward = 2131231681;
        public static int ic_zf_sq_home_video_forward_15s = 2131231682;
        public static int ic_zf_sq_home_video_full_screen = 2131231683;
        public static int ic_zf_sq_home_video_mute = 2131231684;
        public static int ic_zf_sq_home_video_play = 2131231685;
        public static int ic_zf_sq_home_video_quick_retreat = 2131231686;
        public static int ic_zf_sq_home_video_refresh_black = 2131231687;
        public static int ic_zf_sq_home_video_refresh_white = 2131231688;
        public static int ic_zf_sq_home_video_slider_bar = 2131231689;
        public static int ic_zf_sq_home_video_suspend = 2131231690;
        public static int ic_zf_sq_home_video_volume = 2131231691;
        public static int ic_zf_sq_me_man = 2131231692;
        public static int ic_zf_sq_me_news = 2131231693;
        public static int ic_zf_sq_me_seeing = 2131231694;
        public static int ic_zf_sq_me_set_up = 2131231695;
        public static int ic_zf_sq_me_woman = 2131231696;
        public static int ic_zf_sq_scanning = 2131231697;
        public static int ic_zf_sq_suggerimenti = 2131231698;
        public static int ic_zf_suggerimenti = 2131231699;
        public static int ic_zf_sz_dianhua = 2131231700;
        public static int ic_zf_sz_kefu = 2131231701;
        public static int ic_zf_sz_pulled = 2131231702;
        public static int ic_zf_sz_weixin = 2131231703;
        public static int ic_zf_sz_xianshi = 2131231704;
        public static int ic_zf_sz_yincang = 2131231705;
        public static int ic_zf_sz_youxiang = 2131231706;
        public static int ic_zf_template_editor = 2131231707;
        public static int ic_zf_template_end = 2131231708;
        public static int ic_zf_template_replace = 2131231709;
        public static int ic_zf_ts_automatic = 2131231710;
        public static int ic_zf_ts_fade = 2131231711;
        public static int ic_zf_ts_highlights = 2131231712;
        public static int ic_zf_ts_hj = 2131231713;
        public static int ic_zf_ts_new_vip = 2131231714;
        public static int ic_zf_ts_noise = 2131231715;
        public static int ic_zf_ts_shadow = 2131231716;
        public static int ic_zf_ts_temperature = 2131231717;
        public static int ic_zf_ts_tone = 2131231718;
        public static int ic_zf_wechat_black = 2131231719;
        /**
         * The 16_9 and 9_16 groups each come in plain, pearl and pink forms with consecutive IDs.
         * Code that picks a variant should name the field directly instead of adding 1 or 2 to the
         * plain ID.
         */
        public static int ic_zf_xj_16_9 = 2131231720;
        public static int ic_zf_xj_16_9_pearl = 2131231721;
        public static int ic_zf_xj_16_9_pink = 2131231722;
        public static int ic_zf_xj_9_16 = 2131231723;
        public static int ic_zf_xj_9_16_pearl = 2131231724;
        public static int ic_zf_xj_9_16_pink = 2131231725;
        public static int ic_zf_xj_af = 2131231726;
        public static int ic_zf_xj_af_adjustment = 2131231727;
        public static int ic_zf_xj_album_nothing = 2131231728;
        public static int ic_zf_xj_amplification = 2131231729;
        public static int ic_zf_xj_back_ble = 2131231730;
        public static int ic_zf_xj_back_follow_sample = 2131231731;
        public static int ic_zf_xj_back_story_list = 2131231732;
        public static int ic_zf_xj_back_white = 2131231733;
        public static int ic_zf_xj_back_white2 = 2131231734;
        public static int ic_zf_xj_back_white2_pearl = 2131231735;
        public static int ic_zf_xj_back_white2_pink = 2131231736;
        public static int ic_zf_xj_back_white_big = 2131231737;
        public static int ic_zf_xj_back_white_big_pearl = 2131231738;
        public static int ic_zf_xj_back_white_big_pink = 2131231739;
        public static int ic_zf_xj_back_white_pearl = 2131231740;
        public static int ic_zf_xj_back_white_pink = 2131231741;
        public static int ic_zf_xj_back_white_shadow = 2131231742;
        public static int ic_zf_xj_back_white_shadow_pink = 2131231743;
        public static int ic_zf_xj_bar_close = 2131231744;
        public static int ic_zf_xj_bar_help = 2131231745;
        public static int ic_zf_xj_bar_help_blue = 2131231746;
        public static int ic_zf_xj_beauty = 2131231747;
        public static int ic_zf_xj_beauty_automatic = 2131231748;
        public static int ic_zf_xj_beauty_exfoliating = 2131231749;
        public static int ic_zf_xj_beauty_eyes_magnified = 2131231750;
        public static int ic_zf_xj_beauty_light = 2131231751;
        public static int ic_zf_xj_beauty_pink = 2131231752;
        public static int ic_zf_xj_beauty_ruddy = 2131231753;
        public static int ic_zf_xj_beauty_thin_face = 2131231754;
        public static int ic_zf_xj_beauty_whitening = 2131231755;
        public static int ic_zf_xj_beauty_without = 2131231756;
        public static int ic_zf_xj_bluetooth = 2131231757;
        public static int ic_zf_xj_bluetooth_pearl = 2131231758;
        public static int ic_zf_xj_bluetooth_pink = 2131231759;
        public static int ic_zf_xj_camera_set_a = 2131231760;
        public static int ic_zf_xj_camera_set_a_pink = 2131231761;
        public static int ic_zf_xj_camera_set_m = 2131231762;
        public static int ic_zf_xj_camera_set_m_pink = 2131231763;
        public static int ic_zf_xj_cameraset_a = 2131231764;
        public static int ic_zf_xj_cameraset_a_selected = 2131231765;
        public static int ic_zf_xj_cameraset_m = 2131231766;
        public static int ic_zf_xj_cameraset_m_selected = 2131231767;
        public static int ic_zf_xj_check_white = 2131231768;
        public static int ic_zf_xj_chevron_compact_down = 2131231769;
        public static int ic_zf_xj_chevron_compact_down_pink = 2131231770;
        public static int ic_zf_xj_chevron_compact_up = 2131231771;
        public static int ic_zf_xj_chevron_compact_up_pink = 2131231772;
        public static int ic_zf_xj_close = 2131231773;
        public static int ic_zf_xj_close2 = 2131231774;
        public static int ic_zf_xj_close_pearl = 2131231775;
        public static int ic_zf_xj_close_pink = 2131231776;
        public static int ic_zf_xj_countdown = 2131231777;
        /**
         * The countdown icons pair a plain and a pink ID for each of 3, 5 and 7. The plain
         * ic_zf_xj_countdown_pink comes after all of them, at 2131231784, not next to
         * ic_zf_xj_countdown.
         */
        public static int ic_zf_xj_countdown_3 = 2131231778;
        public static int ic_zf_xj_countdown_3_pink = 2131231779;
        public static int ic_zf_xj_countdown_5 = 2131231780;
        public static int ic_zf_xj_countdown_5_pink = 2131231781;
        public static int ic_zf_xj_countdown_7 = 2131231782;
        public static int ic_zf_xj_countdown_7_pink = 2131231783;
        public static int ic_zf_xj_countdown_pink = 2131231784;
        public static int ic_zf_xj_creation_back = 2131231785;
        public static int ic_zf_xj_delayed = 2131231786;
        public static int ic_zf_xj_delayed_pearl = 2131231787;
        public static int ic_zf_xj_delayed_pink = 2131231788;
        public static int ic_zf_xj_delayed_recording = 2131231789;
        public static int ic_zf_xj_delayed_recording_pearl = 2131231790;
        public static int ic_zf_xj_delayed_recording_pink = 2131231791;
        public static int ic_zf_xj_delete_white = 2131231792;
        public static int ic_zf_xj_delimiter = 2131231793;
        public static int ic_zf_xj_demonstration = 2131231794;
        public static int ic_zf_xj_demonstration_medium = 2131231795;
        public static int ic_zf_xj_demonstration_medium_pearl = 2131231796;
        public static int ic_zf_xj_demonstration_medium_pearl_pressed = 2131231797;
        public static int ic_zf_xj_demonstration_medium_pink = 2131231798;
        public static int ic_zf_xj_demonstration_medium_pink_pressed = 2131231799;
        public static int ic_zf_xj_demonstration_medium_pressed = 2131231800;
        public static int ic_zf_xj_device_back_white = 2131231801;
        public static int ic_zf_xj_device_bar_close = 2131231802;
        /**
         * The battery icons are ordered by name, not by charge level: 0, 100, 15, 50, 75. Index
         * arithmetic over this run gives the wrong level. For example, 2131231803 plus 1 is the
         * 100 icon, not 15.
         */
        public static int ic_zf_xj_device_battery_0 = 2131231803;
        public static int ic_zf_xj_device_battery_100 = 2131231804;
        public static int ic_zf_xj_device_battery_15 = 2131231805;
        public static int ic_zf_xj_device_battery_50 = 2131231806;
        public static int ic_zf_xj_device_battery_75 = 2131231807;
        public static int ic_zf_xj_device_battery_charging = 2131231808;
        public static int ic_zf_xj_device_battery_full_of = 2131231809;
        public static int ic_zf_xj_dialog_close = 2131231810;
        public static int ic_zf_xj_download = 2131231811;
        public static int ic_zf_xj_download_activation = 2131231812;
        public static int ic_zf_xj_download_activation_pearl = 2131231813;
        public static int ic_zf_xj_download_activation_pink = 2131231814;
        public static int ic_zf_xj_download_pearl = 2131231815;
        public static int ic_zf_xj_download_pink = 2131231816;
        /**
         * The dpi icons are sorted by name, so 1080 comes before 4k and 720, and the 4x entries
         * have no pink form. Stepping through IDs does not walk resolutions or frame rates in
         * numeric order.
         */
        public static int ic_zf_xj_dpi_1080_24 = 2131231817;
        public static int ic_zf_xj_dpi_1080_24_pink = 2131231818;
        public static int ic_zf_xj_dpi_1080_25 = 2131231819;
        public static int ic_zf_xj_dpi_1080_25_pink = 2131231820;
        public static int ic_zf_xj_dpi_1080_30 = 2131231821;
        public static int ic_zf_xj_dpi_1080_30_pink = 2131231822;
        public static int ic_zf_xj_dpi_1080_4x = 2131231823;
        public static int ic_zf_xj_dpi_1080_60 = 2131231824;
        public static int ic_zf_xj_dpi_1080_60_pink = 2131231825;
        public static int ic_zf_xj_dpi_4k_24 = 2131231826;
        public static int ic_zf_xj_dpi_4k_24_pink = 2131231827;
        public static int ic_zf_xj_dpi_4k_25 = 2131231828;
        public static int ic_zf_xj_dpi_4k_25_pink = 2131231829;
        public static int ic_zf_xj_dpi_4k_30 = 2131231830;
        public static int ic_zf_xj_dpi_4k_30_pink = 2131231831;
        public static int ic_zf_xj_dpi_4k_60 = 2131231832;
        public static int ic_zf_xj_dpi_4k_60_pink = 2131231833;
        public static int ic_zf_xj_dpi_720_24 = 2131231834;
        public static int ic_zf_xj_dpi_720_24_pink = 2131231835;
        public static int ic_zf_xj_dpi_720_25 = 2131231836;
        public static int ic_zf_xj_dpi_720_25_pink = 2131231837;
        public static int ic_zf_xj_dpi_720_30 = 2131231838;
        public static int ic_zf_xj_dpi_720_30_pink = 2131231839;
        public static int ic_zf_xj_dpi_720_4x = 2131231840;
        public static int ic_zf_xj_dpi_720_60 = 2131231841;
        public static int ic_zf_xj_dpi_720_60_pink = 2131231842;
        public static int ic_zf_xj_draft_position = 2131231843;
        public static int ic_zf_xj_draft_save = 2131231844;
        public static int ic_zf_xj_draft_save_black = 2131231845;
        public static int ic_zf_xj_edit = 2131231846;
        public static int ic_zf_xj_edit_pearl = 2131231847;
        public static int ic_zf_xj_edit_pink = 2131231848;
        public static int ic_zf_xj_filter_without = 2131231849;
        public static int ic_zf_xj_flash_auto = 2131231850;
        public static int ic_zf_xj_flash_close = 2131231851;
        public static int ic_zf_xj_flash_normally_on = 2131231852;
        public static int ic_zf_xj_flash_open = 2131231853;
        public static int ic_zf_xj_follow = 2131231854;
        public static int ic_zf_xj_follow_v = 2131231855;
        public static int ic_zf_xj_gesture_g = 2131231856;
        public static int ic_zf_xj_gesture_g_48_w = 2131231857;
        public static int ic_zf_xj_gesture_off = 2131231858;
        public static int ic_zf_xj_gesture_off_pink = 2131231859;
        public static int ic_zf_xj_gesture_on = 2131231860;
        public static int ic_zf_xj_gesture_on_pink = 2131231861;
        public static int ic_zf_xj_gesture_p = 2131231862;
        public static int ic_zf_xj_gesture_p_48_w = 2131231863;
        public static int ic_zf_xj_gesture_pg = 2131231864;
        public static int ic_zf_xj_gesture_pg_48_w = 2131231865;
        public static int ic_zf_xj_give = 2131231866;
        public static int ic_zf_xj_gray_close = 2131231867;
        public static int ic_zf_xj_hitchcock_ok = 2131231868;
        public static int ic_zf_xj_hitchcock_tutorial = 2131231869;
        public static int ic_zf_xj_home = 2131231870;
        public static int ic_zf_xj_home_pink = 2131231871;
        public static int ic_zf_xj_home_save = 2131231872;
        public static int ic_zf_xj_initialization_beauty_black = 2131231873;
        public static int ic_zf_xj_initialization_beauty_white = 2131231874;
        public static int ic_zf_xj_initialization_black = 2131231875;
        public static int ic_zf_xj_initialization_close = 2131231876;
        public static int ic_zf_xj_initialization_grid_and_diagonal_black = 2131231877;
        public static int ic_zf_xj_initialization_grid_and_diagonal_white = 2131231878;
        public static int ic_zf_xj_initialization_grid_black = 2131231879;
        public static int ic_zf_xj_initialization_grid_white = 2131231880;
        public static int ic_zf_xj_initialization_menu_black = 2131231881;
        public static int ic_zf_xj_initialization_menu_white = 2131231882;
        public static int ic_zf_xj_initialization_switch_black = 2131231883;
        public static int ic_zf_xj_initialization_switch_white = 2131231884;
        public static int ic_zf_xj_jh_black_ok = 2131231885;
        public static int ic_zf_xj_jh_blue_ok_ = 2131231886;
        public static int ic_zf_xj_keyfollow = 2131231887;
        public static int ic_zf_xj_lens_flip = 2131231888;
        public static int ic_zf_xj_lens_flip_pink = 2131231889;
        /**
         * The live_0 to live_5 IDs are consecutive, 2131231890 to 2131231895. This run is
         * contiguous, but no check here keeps it that way if the resources change.
         */
        public static int ic_zf_xj_live_0 = 2131231890;
        public static int ic_zf_xj_live_1 = 2131231891;
        public static int ic_zf_xj_live_2 = 2131231892;
        public static int ic_zf_xj_live_3 = 2131231893;
        public static int ic_zf_xj_live_4 = 2131231894;
        public static int ic_zf_xj_live_5 = 2131231895;
        public static int ic_zf_xj_live_add = 2131231896;
        public static int ic_zf_xj_live_back = 2131231897;
        public static int ic_zf_xj_live_emdpy = 2131231898;
        public static int ic_zf_xj_live_facebook = 2131231899;
        public static int ic_zf_xj_live_me_txzw = 2131231900;
        public static int ic_zf_xj_live_qs = 2131231901;
        public static int ic_zf_xj_live_restream = 2131231902;
        public static int ic_zf_xj_live_restream_small = 2131231903;
        public static int ic_zf_xj_live_rtmp = 2131231904;
        public static int ic_zf_xj_live_rtmp_small = 2131231905;
        public static int ic_zf_xj_live_switch = 2131231906;
        /**
         * The value jumps from 2131231906 to 2131231909, so no field in this class holds the two
         * IDs between live_switch and live_weibo.
         */
        public static int ic_zf_xj_live_weibo = 2131231909;
        public static int ic_zf_xj_ljsb_bluetooth = 2131231910;
        public static int ic_zf_xj_loading = 2131231911;
        public static int ic_zf_xj_lock = 2131231912;
        /**
         * Values rise by one in step with the alphabetical order of the field names, so the list
         * reads as a sorted table. A new entry has to keep both the name order and a value that
         * matches the resource it names. Two fields with the same value would make lookups by
         * identifier ambiguous; no value in this list repeats.
         */
        public static int ic_zf_xj_lock_yellow = 2131231913;
        public static int ic_zf_xj_mark_degree = 2131231914;
        public static int ic_zf_xj_max = 2131231915;
        public static int ic_zf_xj_minus_disabled = 2131231916;
        public static int ic_zf_xj_minus_normal = 2131231917;
        public static int ic_zf_xj_minus_pressed = 2131231918;
        public static int ic_zf_xj_mode_switchbig = 2131231919;
        public static int ic_zf_xj_multiple_1080_10x = 2131231920;
        public static int ic_zf_xj_multiple_1080_10x_pink = 2131231921;
        public static int ic_zf_xj_multiple_1080_15x = 2131231922;
        public static int ic_zf_xj_multiple_1080_15x_pink = 2131231923;
        public static int ic_zf_xj_multiple_1080_20x = 2131231924;
        public static int ic_zf_xj_multiple_1080_20x_pink = 2131231925;
        public static int ic_zf_xj_multiple_1080_30x = 2131231926;
        public static int ic_zf_xj_multiple_1080_30x_pink = 2131231927;
        public static int ic_zf_xj_multiple_1080_5x = 2131231928;
        public static int ic_zf_xj_multiple_1080_5x_pink = 2131231929;
        public static int ic_zf_xj_multiple_1080_8x = 2131231930;
        public static int ic_zf_xj_multiple_1080_8x_pink = 2131231931;
        public static int ic_zf_xj_multiple_720_10x = 2131231932;
        public static int ic_zf_xj_multiple_720_10x_pink = 2131231933;
        public static int ic_zf_xj_multiple_720_15x = 2131231934;
        public static int ic_zf_xj_multiple_720_15x_pink = 2131231935;
        public static int ic_zf_xj_multiple_720_20x = 2131231936;
        public static int ic_zf_xj_multiple_720_20x_pink = 2131231937;
        public static int ic_zf_xj_multiple_720_30x = 2131231938;
        public static int ic_zf_xj_multiple_720_30x_pink = 2131231939;
        public static int ic_zf_xj_multiple_720_5x = 2131231940;
        public static int ic_zf_xj_multiple_720_5x_pink = 2131231941;
        public static int ic_zf_xj_multiple_720_8x = 2131231942;
        public static int ic_zf_xj_multiple_720_8x_pink = 2131231943;
        public static int ic_zf_xj_narrow = 2131231944;
        public static int ic_zf_xj_next = 2131231945;
        public static int ic_zf_xj_next_pearl = 2131231946;
        public static int ic_zf_xj_next_pink = 2131231947;
        public static int ic_zf_xj_ok_black = 2131231948;
        public static int ic_zf_xj_ok_white = 2131231949;
        public static int ic_zf_xj_pagination_2_1 = 2131231950;
        public static int ic_zf_xj_pagination_2_1_pearl = 2131231951;
        public static int ic_zf_xj_pagination_2_1_pink = 2131231952;
        public static int ic_zf_xj_pagination_2_2 = 2131231953;
        public static int ic_zf_xj_pagination_2_2_pearl = 2131231954;
        public static int ic_zf_xj_pagination_2_2_pink = 2131231955;
        public static int ic_zf_xj_panorama = 2131231956;
        public static int ic_zf_xj_panorama_180 = 2131231957;
        public static int ic_zf_xj_panorama_180_pink = 2131231958;
        public static int ic_zf_xj_panorama_180_selected = 2131231959;
        public static int ic_zf_xj_panorama_180_selected_pearl = 2131231960;
        public static int ic_zf_xj_panorama_180_selected_pink = 2131231961;
        public static int ic_zf_xj_panorama_240 = 2131231962;
        public static int ic_zf_xj_panorama_240_pink = 2131231963;
        public static int ic_zf_xj_panorama_240_selected = 2131231964;
        public static int ic_zf_xj_panorama_240_selected_pearl = 2131231965;
        public static int ic_zf_xj_panorama_240_selected_pink = 2131231966;
        public static int ic_zf_xj_panorama_270_pink = 2131231967;
        public static int ic_zf_xj_panorama_3x3 = 2131231968;
        public static int ic_zf_xj_panorama_3x3_pink = 2131231969;
        public static int ic_zf_xj_panorama_3x3_selected = 2131231970;
        public static int ic_zf_xj_panorama_3x3_selected_pearl = 2131231971;
        public static int ic_zf_xj_panorama_3x3_selected_pink = 2131231972;
        public static int ic_zf_xj_panorama_clone = 2131231973;
        public static int ic_zf_xj_panorama_clone_pink = 2131231974;
        public static int ic_zf_xj_panorama_clone_selected = 2131231975;
        public static int ic_zf_xj_panorama_clone_selected_pearl = 2131231976;
        public static int ic_zf_xj_panorama_clone_selected_pink = 2131231977;
        public static int ic_zf_xj_panorama_pink = 2131231978;
        /**
         * The suffixes sort as text, not as numbers, so 100 comes before 15 here. Code that picks
         * one of these by charge level cannot rely on the order of declaration or the numeric
         * order of the values. It has to map each level to its field explicitly.
         */
        public static int ic_zf_xj_phone_battery_0 = 2131231979;
        public static int ic_zf_xj_phone_battery_100 = 2131231980;
        public static int ic_zf_xj_phone_battery_15 = 2131231981;
        public static int ic_zf_xj_phone_battery_50 = 2131231982;
        public static int ic_zf_xj_phone_battery_75 = 2131231983;
        public static int ic_zf_xj_phone_battery_charging = 2131231984;
        public static int ic_zf_xj_phone_battery_full_of = 2131231985;
        public static int ic_zf_xj_photo_album = 2131231986;
        public static int ic_zf_xj_photo_album_edit = 2131231987;
        public static int ic_zf_xj_photo_album_information = 2131231988;
        public static int ic_zf_xj_photo_album_like = 2131231989;
        public static int ic_zf_xj_photo_album_like_black = 2131231990;
        public static int ic_zf_xj_photo_album_like_selected = 2131231991;
        public static int ic_zf_xj_photo_album_like_selected_write = 2131231992;
        public static int ic_zf_xj_photo_album_noting = 2131231993;
        public static int ic_zf_xj_photo_album_noting_pink = 2131231994;
        public static int ic_zf_xj_photo_album_pink = 2131231995;
        public static int ic_zf_xj_photo_album_selected = 2131231996;
        public static int ic_zf_xj_photograph = 2131231997;
        public static int ic_zf_xj_photograph_recording = 2131231998;
        public static int ic_zf_xj_picture_mirror_switch_off = 2131231999;
        public static int ic_zf_xj_picture_mirror_switch_on = 2131232000;
        public static int ic_zf_xj_play = 2131232001;
        public static int ic_zf_xj_plus_disabled = 2131232002;
        public static int ic_zf_xj_plus_normal = 2131232003;
        public static int ic_zf_xj_plus_pressed = 2131232004;
        public static int ic_zf_xj_pop_up_close = 2131232005;
        public static int ic_zf_xj_pop_up_fold_black = 2131232006;
        public static int ic_zf_xj_pop_up_go = 2131232007;
        public static int ic_zf_xj_pop_up_go_black = 2131232008;
        public static int ic_zf_xj_pop_up_off = 2131232009;
        public static int ic_zf_xj_pop_up_off_gray = 2131232010;
        public static int ic_zf_xj_pop_up_off_pearl = 2131232011;
        public static int ic_zf_xj_pop_up_off_pink = 2131232012;
        public static int ic_zf_xj_pop_up_offbig = 2131232013;
        public static int ic_zf_xj_pop_up_ok = 2131232014;
        public static int ic_zf_xj_pop_up_ok2 = 2131232015;
        public static int ic_zf_xj_pop_up_ok_blue = 2131232016;
        public static int ic_zf_xj_pop_up_on = 2131232017;
        public static int ic_zf_xj_pop_up_on_blue = 2131232018;
        public static int ic_zf_xj_pop_up_on_pearl = 2131232019;
        public static int ic_zf_xj_pop_up_on_pink = 2131232020;
        public static int ic_zf_xj_pop_up_onbig = 2131232021;
        public static int ic_zf_xj_pop_up_packup = 2131232022;
        public static int ic_zf_xj_pop_up_question_mark = 2131232023;
        public static int ic_zf_xj_pop_up_question_mark2 = 2131232024;
        public static int ic_zf_xj_pop_up_question_mark_black = 2131232025;
        public static int ic_zf_xj_pop_up_question_shadow = 2131232026;
        public static int ic_zf_xj_pop_up_unfold = 2131232027;
        public static int ic_zf_xj_pop_up_unfold_black = 2131232028;
        public static int ic_zf_xj_pov = 2131232029;
        public static int ic_zf_xj_preview = 2131232030;
        public static int ic_zf_xj_preview_disabled = 2131232031;
        public static int ic_zf_xj_progress_bar_horizontal = 2131232032;
        public static int ic_zf_xj_progress_bar_pause = 2131232033;
        public static int ic_zf_xj_progress_bar_playing = 2131232034;
        public static int ic_zf_xj_progress_bar_point = 2131232035;
        public static int ic_zf_xj_progress_bar_vertical = 2131232036;
        public static int ic_zf_xj_reset = 2131232037;
        public static int ic_zf_xj_reset_pressed = 2131232038;
        public static int ic_zf_xj_set = 2131232039;
        public static int ic_zf_xj_set_pink = 2131232040;
        public static int ic_zf_xj_set_small = 2131232041;
        public static int ic_zf_xj_shrink = 2131232042;
        public static int ic_zf_xj_slowmotion = 2131232043;
        public static int ic_zf_xj_slowmotion_pearl = 2131232044;
        public static int ic_zf_xj_slowmotion_pink = 2131232045;
        public static int ic_zf_xj_slowmotion_recording = 2131232046;
        public static int ic_zf_xj_slowmotion_recording_pearl = 2131232047;
        public static int ic_zf_xj_slowmotion_recording_pink = 2131232048;
        public static int ic_zf_xj_smart_delete_white = 2131232049;
        public static int ic_zf_xj_smart_font = 2131232050;
        public static int ic_zf_xj_smart_font_pearl = 2131232051;
        public static int ic_zf_xj_smart_font_pink = 2131232052;
        public static int ic_zf_xj_smart_font_pink_white = 2131232053;
        public static int ic_zf_xj_smart_help_24 = 2131232054;
        public static int ic_zf_xj_smarttracking = 2131232055;
        public static int ic_zf_xj_story = 2131232056;
        public static int ic_zf_xj_story_drafts = 2131232057;
        public static int ic_zf_xj_story_drafts_pearl = 2131232058;
        public static int ic_zf_xj_story_drafts_pink = 2131232059;
        public static int ic_zf_xj_story_pack_up = 2131232060;
        public static int ic_zf_xj_story_pack_up_pearl = 2131232061;
        public static int ic_zf_xj_story_pink = 2131232062;
        public static int ic_zf_xj_story_play = 2131232063;
        public static int ic_zf_xj_story_pop_up_packup = 2131232064;
        public static int ic_zf_xj_story_pop_up_packup_pearl = 2131232065;
        public static int ic_zf_xj_story_pop_up_packup_pink = 2131232066;
        public static int ic_zf_xj_story_pop_up_unfold = 2131232067;
        public static int ic_zf_xj_story_pop_up_unfold_pearl = 2131232068;
        public static int ic_zf_xj_story_pop_up_unfold_pink = 2131232069;
        public static int ic_zf_xj_story_tag_new = 2131232070;
        public static int ic_zf_xj_story_template = 2131232071;
        public static int ic_zf_xj_story_template_pearl = 2131232072;
        public static int ic_zf_xj_story_template_pink = 2131232073;
        public static int ic_zf_xj_storybutton = 2131232074;
        public static int ic_zf_xj_storybutton_pearl = 2131232075;
        public static int ic_zf_xj_storybutton_pink = 2131232076;
        public static int ic_zf_xj_storybutton_recording = 2131232077;
        public static int ic_zf_xj_storybutton_recording_pearl = 2131232078;
        public static int ic_zf_xj_storybutton_recording_pink = 2131232079;
        public static int ic_zf_xj_switch_off = 2131232080;
        public static int ic_zf_xj_switch_on = 2131232081;
        public static int ic_zf_xj_switch_on_pearl = 2131232082;
        public static int ic_zf_xj_switch_on_pink = 2131232083;
        public static int ic_zf_xj_switchicon_delayed = 2131232084;
        public static int ic_zf_xj_switchicon_hitchcock = 2131232085;
        public static int ic_zf_xj_switchicon_mobile = 2131232086;
        public static int ic_zf_xj_switchicon_movement = 2131232087;
        public static int ic_zf_xj_switchicon_panorama_180 = 2131232088;
        public static int ic_zf_xj_switchicon_panorama_240 = 2131232089;
        public static int ic_zf_xj_switchicon_panorama_3x3 = 2131232090;
        public static int ic_zf_xj_switchicon_panorama_clone = 2131232091;
        public static int ic_zf_xj_switchicon_photograph = 2131232092;
        public static int ic_zf_xj_switchicon_slowmotion = 2131232093;
        public static int ic_zf_xj_switchicon_timelapse_clockwise = 2131232094;
        public static int ic_zf_xj_switchicon_timelapse_couterclockwise = 2131232095;
        public static int ic_zf_xj_switchicon_timelapse_steady = 2131232096;
        public static int ic_zf_xj_switchicon_timelapse_track = 2131232097;
        public static int ic_zf_xj_switchicon_video = 2131232098;
        public static int ic_zf_xj_timedelay_add = 2131232099;
        public static int ic_zf_xj_timedelay_an = 2131232100;
        public static int ic_zf_xj_timedelay_delete = 2131232101;
        public static int ic_zf_xj_timedelay_pack_up = 2131232102;
        public static int ic_zf_xj_timedelay_trajectory = 2131232103;
        public static int ic_zf_xj_timedelay_trajectory_pearl = 2131232104;
        public static int ic_zf_xj_timedelay_trajectory_pink = 2131232105;
        public static int ic_zf_xj_timedelay_trajectory_white = 2131232106;
        public static int ic_zf_xj_timedelay_triangle = 2131232107;
        public static int ic_zf_xj_timedelay_triangle_line = 2131232108;
        public static int ic_zf_xj_timelapse_clockwise = 2131232109;
        public static int ic_zf_xj_timelapse_couterclockwise = 2131232110;
        public static int ic_zf_xj_timelapse_sdeady = 2131232111;
        public static int ic_zf_xj_timelapse_track = 2131232112;
        public static int ic_zf_xj_track_banned_normal = 2131232113;
        public static int ic_zf_xj_track_banned_selected = 2131232114;
        public static int ic_zf_xj_tracking_close_green = 2131232115;
        public static int ic_zf_xj_tracking_close_white = 2131232116;
        public static int ic_zf_xj_tutorial = 2131232117;
        public static int ic_zf_xj_tutorial_small = 2131232118;
        public static int ic_zf_xj_tutorial_small_pearl = 2131232119;
        public static int ic_zf_xj_unfold = 2131232120;
        public static int ic_zf_xj_video = 2131232121;
        public static int ic_zf_xj_video_close = 2131232122;
        public static int ic_zf_xj_video_pearl = 2131232123;
        public static int ic_zf_xj_video_pink = 2131232124;
        public static int ic_zf_xj_video_playing = 2131232125;
        public static int ic_zf_xj_video_playing_pearl = 2131232126;
        public static int ic_zf_xj_video_playing_pink = 2131232127;
        public static int ic_zf_xj_video_recording = 2131232128;
        public static int ic_zf_xj_video_recording_pearl = 2131232129;
        public static int ic_zf_xj_video_recording_pink = 2131232130;
        public static int ic_zf_xj_video_stop = 2131232131;
        public static int ic_zf_xj_video_stop_pearl = 2131232132;
        public static int ic_zf_xj_video_stop_pink = 2131232133;
        /**
         * The same text ordering places voice_10 between voice_1 and voice_2. Code that computes
         * an identifier as voice_0 plus an offset would land on the wrong image from offset 2
         * onward. For example, voice_0 plus 2 gives the value of voice_10, not voice_2.
         */
        public static int ic_zf_xj_voice_0 = 2131232134;
        public static int ic_zf_xj_voice_1 = 2131232135;
        public static int ic_zf_xj_voice_10 = 2131232136;
        public static int ic_zf_xj_voice_2 = 2131232137;
        public static int ic_zf_xj_voice_3 = 2131232138;
        public static int ic_zf_xj_voice_4 = 2131232139;
        public static int ic_zf_xj_voice_5 = 2131232140;
        public static int ic_zf_xj_voice_6 = 2131232141;
        public static int ic_zf_xj_voice_7 = 2131232142;
        public static int ic_zf_xj_voice_8 = 2131232143;
        public static int ic_zf_xj_voice_9 = 2131232144;
        public static int ic_zf_zhxt_agreement_not_selected = 2131232145;
        public static int ic_zf_zhxt_big_logo = 2131232146;
        public static int ic_zf_zhxt_delete = 2131232147;
        public static int ic_zf_zhxt_expand = 2131232148;
        /**
         * The values are not contiguous from here on: this field skips one value after the one
         * above it, and further gaps follow. Any code that walks the range between two fields by
         * adding one would reach values with no field in this class. Those values must not be
         * assumed to name a drawable.
         */
        public static int ic_zf_zhxt_facebook = 2131232150;
        public static int ic_zf_zhxt_invisible = 2131232151;
        public static int ic_zf_zhxt_logo = 2131232153;
        public static int ic_zf_zhxt_protocol_selection = 2131232154;
        public static int ic_zf_zhxt_qq = 2131232155;
        public static int ic_zf_zhxt_return_black = 2131232156;
        public static int ic_zf_zhxt_return_grey = 2131232157;
        public static int ic_zf_zhxt_success = 2131232159;
        public static int ic_zf_zhxt_twitter = 2131232161;
        public static int ic_zf_zhxt_visible = 2131232162;
        public static int ic_zf_zhxt_weibo = 2131232164;
        public static int ic_zf_zhxt_weixin = 2131232165;
        public static int ic_zf_zw = 2131232166;
        public static int ic_zycama_logo = 2131232167;
        public static int ic_zycami_logo = 2131232168;
        public static int ic_zycami_logo_corner = 2131232169;
        public static int ic_zycami_logo_round = 2131232170;
        public static int ic_zycami_logo_round_shadow = 2131232171;
        public static int icon_camera_beautify_download = 2131232172;
        public static int icon_camera_smart_amplify = 2131232173;
        public static int icon_camera_smart_close = 2131232174;
        public static int icon_camera_smart_play_48 = 2131232175;
        public static int icon_camera_smart_play_64 = 2131232176;
        public static int icon_camera_smart_reduce = 2131232177;
        /**
         * Another gap of one value sits just before this field, so neighbouring names in this list
         * do not always differ by exactly one.
         */
        public static int icon_dialog_gray_close = 2131232179;
        public static int icon_follow_shoot_record_loading = 2131232180;
        public static int icon_follow_shoot_sample_video_loading_pearl = 2131232181;
        public static int icon_follow_shoot_sample_video_loading_pink = 2131232182;
        public static int icon_guanbi = 2131232183;
        /**
         * Two values are skipped between the field above and this one. The pearl and pink variants
         * that follow are still adjacent to each other.
         */
        public static int icon_reload_pearl = 2131232186;
        public static int icon_reload_pink = 2131232187;
        public static int icon_right = 2131232189;
        public static int icon_zf_xj_reset = 2131232190;
        public static int image_fn_button = 2131232191;
        public static int image_jiazi_shang = 2131232192;
        public static int image_jiazi_xia = 2131232193;
        public static int image_power_button = 2131232194;
        public static int image_saoguang_blue = 2131232195;
        public static int image_saoguang_xj_black = 2131232196;
        public static int image_saoguang_xj_white = 2131232197;
        /**
         * The numbered images here and the menu_pro series below follow the same alphabetical
         * rule. Within each number the en, sc and tc variants are consecutive. A language variant
         * can be found from the first of its group by adding 0, 1 or 2, but only while the suffix
         * set and its order stay exactly as listed.
         */
        public static int image_zf_xj_01 = 2131232198;
        public static int image_zf_xj_02 = 2131232199;
        public static int image_zf_xj_menu_pro_1_en = 2131232200;
        public static int image_zf_xj_menu_pro_1_sc = 2131232201;
        public static int image_zf_xj_menu_pro_1_tc = 2131232202;
        public static int image_zf_xj_menu_pro_2_en = 2131232203;
        public static int image_zf_xj_menu_pro_2_sc = 2131232204;
        public static int image_zf_xj_menu_pro_2_tc = 2131232205;
        public static int image_zf_xj_menu_pro_3_en = 2131232206;
        public static int image_zf_xj_menu_pro_3_sc = 2131232207;
        public static int image_zf_xj_menu_pro_3_tc = 2131232208;
        public static int image_zf_xj_menu_pro_4_en = 2131232209;
        public static int image_zf_xj_menu_pro_4_sc = 2131232210;
        public static int image_zf_xj_menu_pro_4_tc = 2131232211;
        public static int image_zf_xj_menu_pro_5_en = 2131232212;
        public static int image_zf_xj_menu_pro_5_sc = 2131232213;
        public static int image_zf_xj_menu_pro_5_tc = 2131232214;
        public static int image_zf_xj_menu_pro_6_en = 2131232215;
        public static int image_zf_xj_menu_pro_6_sc = 2131232216;
        public static int image_zf_xj_menu_pro_6_tc = 2131232217;
        /**
         * The first guidance image has no language variants, while steps 2 to 4 exist in three
         * forms. Code choosing an image by step and language needs a separate case for step 1.
         */
        public static int image_zf_xj_smart_guidance_1 = 2131232218;
        public static int image_zf_xj_smart_guidance_2 = 2131232219;
        public static int image_zf_xj_smart_guidance_3 = 2131232220;
        public static int image_zf_xj_smart_guidance_4 = 2131232221;
        public static int image_zf_xj_smart_guidance_en_2 = 2131232222;
        public static int image_zf_xj_smart_guidance_en_3 = 2131232223;
        public static int image_zf_xj_smart_guidance_en_4 = 2131232224;
        public static int image_zf_xj_smart_guidance_tc_2 = 2131232225;
        public static int image_zf_xj_smart_guidance_tc_3 = 2131232226;
        public static int image_zf_xj_smart_guidance_tc_4 = 2131232227;
        /**
         * A larger gap of seventeen values precedes this field. Fields between the image and layer
         * groups are not present in this class, so this block cannot be treated as one continuous
         * range.
         */
        public static int layer_follow_shoot_sample_video_loading = 2131232245;
        public static int layer_follow_shoot_sample_video_loading_pearl = 2131232246;
        public static int layer_follow_shoot_sample_video_loading_pink = 2131232247;
        public static int layer_list_progress_gray2red_2_corner = 2131232248;
        public static int layer_list_progress_gray2white = 2131232249;
        public static int layer_list_progress_gray2white_2_corner = 2131232250;
        public static int layer_list_progress_gray_blue_3_corner = 2131232251;
        public static int layer_list_seekbar_white_trans = 2131232252;
        public static int layer_seek_play_progress = 2131232253;
        public static int level_list_button_record = 2131232254;
        public static int logo = 2131232255;
        public static int logo_notify = 2131232256;
        /**
         * Eight values are skipped before this entry.
         */
        public static int mask_input_color_cursor = 2131232265;
        /**
         * Thirty-three values are skipped before this entry. The panorama and pic entries that
         * follow are consecutive again up to the end of the list.
         */
        public static int oval_zoom_bg = 2131232299;
        public static int panorama_help = 2131232300;
        public static int pic_ailive_yd = 2131232301;
        public static int pic_bluetooth_on = 2131232302;
        public static int pic_bluetooth_on_big = 2131232303;
        public static int pic_bq_emptypage_nocontent = 2131232304;
        public static int pic_device_notfound = 2131232305;
        public static int pic_device_notfound_big = 2131232306;
        public static int pic_download_firmware = 2131232307;
        public static int pic_download_firmware_complete = 2131232308;
        public static int pic_download_firmware_failure = 2131232309;
        public static int pic_editor_album_placeholder = 2131232310;
        public static int pic_editor_music_placeholer = 2131232311;
        public static int pic_empty_page_no_content = 2131232312;
        public static int pic_empty_page_no_content_pearl = 2131232313;
        public static int pic_empty_page_no_content_pink = 2131232314;
        // Drawable resource identifiers.
        public static int selector_account_agree_btn = 2131232417;
        /**
         * Neighbouring names usually take consecutive entry numbers, but not always. This one is
         * 2131232418, and the next field jumps to 2131232420. Derive no ID by adding an offset to
         * another; always read the named field.
         */
        public static int selector_account_see_btn = 2131232418;
        /**
         * The gap before this value (2131232419 is not listed) means the entry numbering covers more
         * resources than this class exposes. Code that loops over a numeric range may reach IDs that
         * have no field here.
         */
        public static int selector_action_delayed = 2131232420;
        /**
         * The plain, _pearl and _pink variants of one base name sit on consecutive entries, here
         * 2131232420, 2131232421 and 2131232422. The link between the variants comes only from their
         * names, so code that picks a variant by theme must reference each field explicitly.
         */
        public static int selector_action_delayed_pearl = 2131232421;
        public static int selector_action_delayed_pink = 2131232422;
        public static int selector_action_dolly_zoom = 2131232423;
        public static int selector_action_panorama = 2131232424;
        public static int selector_action_photograph = 2131232425;
        public static int selector_action_slowmotion = 2131232426;
        public static int selector_action_slowmotion_pearl = 2131232427;
        public static int selector_action_slowmotion_pink = 2131232428;
        public static int selector_action_story = 2131232429;
        public static int selector_action_story_pearl = 2131232430;
        public static int selector_action_story_pink = 2131232431;
        public static int selector_action_video = 2131232432;
        public static int selector_action_video_pearl = 2131232433;
        public static int selector_action_video_pink = 2131232434;
        public static int selector_activation_btn = 2131232435;
        public static int selector_activation_switch_btn = 2131232436;
        /**
         * The numbering jumps from 2131232436 to 2131232449 here. Entries in between exist in the
         * numbering but have no field in this class.
         */
        public static int selector_camera_gesture_option_btn_bg = 2131232449;
        public static int selector_camera_set_a_btn = 2131232450;
        public static int selector_camera_set_m_btn = 2131232451;
        public static int selector_camera_set_option_btn = 2131232452;
        public static int selector_camera_set_option_btn_bg = 2131232453;
        public static int selector_camera_set_option_btn_bg_pearl = 2131232454;
        public static int selector_camera_set_option_btn_bg_pink = 2131232455;
        public static int selector_camera_trimming_minus_btn = 2131232456;
        public static int selector_camera_trimming_plus_btn = 2131232457;
        public static int selector_ce_video_size_btn = 2131232458;
        public static int selector_choose_music = 2131232459;
        public static int selector_choose_recorder = 2131232460;
        public static int selector_connect_blue_btn = 2131232461;
        public static int selector_connect_gradient_btn = 2131232462;
        /**
         * The order is not alphabetical by value. selector_creation_sub_btn is 2131232464, while the
         * sub2 variant declared below it is 2131232463. Declaration order in this file does not follow
         * ID order.
         */
        public static int selector_creation_sub_btn = 2131232464;
        /**
         * This value is lower than the field declared just above it, 2131232463 against 2131232464. Do
         * not assume that a later field has a larger ID.
         */
        public static int selector_creation_sub2_btn = 2131232463;
        public static int selector_curve_temp_bg = 2131232465;
        public static int selector_delay_path_btn = 2131232466;
        public static int selector_delay_path_btn_pearl = 2131232467;
        public static int selector_delay_path_btn_pink = 2131232468;
        public static int selector_delay_set_btn = 2131232469;
        public static int selector_device_theme_check = 2131232470;
        public static int selector_edit_draft_action = 2131232471;
        public static int selector_editor_add_time = 2131232472;
        public static int selector_editor_animation_radio_button_bg = 2131232473;
        public static int selector_editor_curve_temp = 2131232474;
        public static int selector_editor_draft_delete = 2131232475;
        public static int selector_editor_icon = 2131232476;
        public static int selector_editor_mask_reversal = 2131232477;
        public static int selector_editor_music_add_beat_bg = 2131232478;
        public static int selector_editor_music_delete_beat_bg = 2131232479;
        public static int selector_editor_reduce_time = 2131232480;
        public static int selector_editor_text_location_bg = 2131232481;
        public static int selector_feedback_commit_btn_bg = 2131232482;
        public static int selector_feedback_commit_btn_text = 2131232483;
        public static int selector_feedback_option_btn_bg = 2131232484;
        public static int selector_gesture_btn = 2131232485;
        public static int selector_gesture_btn_pink = 2131232486;
        public static int selector_global_layout = 2131232487;
        public static int selector_gradient_a18eff_82bdfe_cor_12_btn = 2131232488;
        public static int selector_gradient_button_background = 2131232489;
        public static int selector_gradient_theme_btn_8_corner = 2131232490;
        public static int selector_gray_switch_btn = 2131232491;
        public static int selector_ic_language = 2131232492;
        public static int selector_ic_voice = 2131232493;
        public static int selector_icp_background = 2131232494;
        public static int selector_line = 2131232495;
        public static int selector_live_btn_bg = 2131232496;
        public static int selector_main_edit_btn = 2131232497;
        public static int selector_main_explore_btn = 2131232498;
        public static int selector_main_home_btn = 2131232499;
        public static int selector_main_me_btn = 2131232500;
        public static int selector_message_notice_check_box = 2131232501;
        public static int selector_more_button_press = 2131232502;
        public static int selector_motor_calibration_add = 2131232503;
        public static int selector_motor_calibration_minus = 2131232504;
        public static int selector_motor_calibration_reset = 2131232505;
        public static int selector_oval_music_import = 2131232506;
        public static int selector_oval_speed_layout = 2131232507;
        public static int selector_panorama_180 = 2131232508;
        public static int selector_panorama_180_pearl = 2131232509;
        public static int selector_panorama_180_pink = 2131232510;
        public static int selector_panorama_240 = 2131232511;
        public static int selector_panorama_240_pearl = 2131232512;
        public static int selector_panorama_240_pink = 2131232513;
        public static int selector_panorama_3x3 = 2131232514;
        public static int selector_panorama_3x3_pearl = 2131232515;
        public static int selector_panorama_3x3_pink = 2131232516;
        public static int selector_panorama_clone = 2131232517;
        public static int selector_panorama_clone_pearl = 2131232518;
        public static int selector_panorama_clone_pink = 2131232519;
        public static int selector_picture_mirror_switch_btn = 2131232520;
        public static int selector_prime_check = 2131232521;
        public static int selector_prime_pay_type_select = 2131232522;
        public static int selector_radio_rect = 2131232523;
        public static int selector_radio_text_color = 2131232524;
        public static int selector_ration_circle = 2131232525;
        public static int selector_ration_original = 2131232526;
        public static int selector_rect_background_one = 2131232527;
        public static int selector_resolution_radio_button = 2131232528;
        public static int selector_set_fold_arrow_btn = 2131232529;
        public static int selector_set_private_see_btn = 2131232530;
        public static int selector_set_switch_btn = 2131232531;
        public static int selector_smart_shoot_button_background = 2131232532;
        public static int selector_status_indicator = 2131232533;
        public static int selector_sticker_keyframes_btn = 2131232534;
        public static int selector_sticker_voice_btn = 2131232535;
        public static int selector_switch_btn = 2131232536;
        public static int selector_switch_btn_pearl = 2131232537;
        public static int selector_switch_btn_pink = 2131232538;
        public static int selector_switch_setting_btn = 2131232539;
        public static int selector_switch_setting_btn_pearl = 2131232540;
        public static int selector_switch_setting_btn_pink = 2131232541;
        public static int selector_table_layout_item = 2131232542;
        public static int selector_table_layout_item_pearl = 2131232543;
        public static int selector_table_layout_item_pink = 2131232544;
        public static int selector_text_color = 2131232545;
        public static int selector_text_font = 2131232546;
        public static int selector_text_input = 2131232547;
        public static int selector_text_style = 2131232548;
        public static int selector_thumb_preview_video = 2131232549;
        public static int selector_track_dialog_btn = 2131232550;
        public static int selector_track_dialog_btn_pearl = 2131232551;
        public static int selector_track_dialog_btn_pink = 2131232552;
        public static int selector_track_item_btn_bg = 2131232553;
        public static int selector_track_review_btn = 2131232554;
        /**
         * The value 2131232555 is skipped between the previous field and this one.
         */
        public static int selector_video_resolution_size_btn = 2131232556;
        public static int selector_volume = 2131232557;
        public static int selector_white_bg_radio_button = 2131232558;
        /**
         * The shadow_ and shape_ groups continue the same entry numbering as the selector_ group, so
         * all three share one type prefix.
         */
        public static int shadow_guide_video_fold_empty = 2131232559;
        public static int shadow_guide_video_unfold_empty = 2131232560;
        public static int shape_album_delete_confirm_bg = 2131232561;
        public static int shape_album_group_unselect = 2131232562;
        public static int shape_audio_choose_bg = 2131232563;
        public static int shape_black_retangle_placeholder = 2131232564;
        /**
         * 2131232565 is skipped before this entry.
         */
        public static int shape_blue_corner_6 = 2131232566;
        public static int shape_blue_gradients_10_corner = 2131232567;
        /**
         * The numbering jumps from 2131232567 to 2131232596. Entries in that range have no field here.
         */
        public static int shape_camera_bottom_point = 2131232596;
        public static int shape_camera_bottom_point_pearl = 2131232597;
        public static int shape_camera_bottom_point_pink = 2131232598;
        public static int shape_camera_set_option_checked = 2131232599;
        public static int shape_camera_set_option_checked_pearl = 2131232600;
        public static int shape_camera_set_option_checked_pink = 2131232601;
        public static int shape_ce_border_stroke = 2131232602;
        public static int shape_ce_choose_swipe = 2131232603;
        public static int shape_ce_make_btn = 2131232604;
        public static int shape_ce_template_preview_video = 2131232605;
        public static int shape_circle_white_32 = 2131232606;
        /**
         * The entries on either side of this one, 2131232607 and 2131232609, have no field in this
         * class.
         */
        public static int shape_device_connect_bg = 2131232608;
        public static int shape_divider_10black = 2131232610;
        /**
         * 2131232611 and 2131232612 are skipped before this value.
         */
        public static int shape_divider_horizontal_small = 2131232613;
        public static int shape_divider_white_20 = 2131232614;
        public static int shape_divider_white_30 = 2131232615;
        public static int shape_editor_add_btn_bg = 2131232616;
        public static int shape_editor_button_edit_back = 2131232617;
        public static int shape_editor_music_beat_time_bg = 2131232618;
        public static int shape_editor_music_bg = 2131232619;
        public static int shape_editor_music_new_bg = 2131232620;
        public static int shape_editor_music_pop_bg = 2131232621;
        public static int shape_editor_publish = 2131232622;
        public static int shape_editor_record_pop_bg = 2131232623;
        public static int shape_editor_sticker_pop_bg = 2131232624;
        public static int shape_editor_template_bg = 2131232625;
        public static int shape_editor_template_inner_bg = 2131232626;
        public static int shape_editor_text_alignment_no_selected = 2131232627;
        public static int shape_editor_text_alignment_selected = 2131232628;
        public static int shape_editor_text_location_no_pressed = 2131232629;
        public static int shape_editor_text_location_pressed = 2131232630;
        public static int shape_editor_text_location_pressed_mask = 2131232631;
        public static int shape_editor_text_pop_bg = 2131232632;
        public static int shape_et_cursor = 2131232633;
        public static int shape_follow_shoot_preview_first_record_bg = 2131232634;
        public static int shape_follow_shoot_preview_first_record_bg_pearl = 2131232635;
        public static int shape_follow_shoot_preview_first_record_bg_pink = 2131232636;
        public static int shape_follow_shoot_preview_first_record_select = 2131232637;
        public static int shape_follow_shoot_preview_first_record_select_pearl = 2131232638;
        public static int shape_follow_shoot_preview_first_record_select_pink = 2131232639;
        public static int shape_follow_shoot_preview_last_record_bg = 2131232640;
        public static int shape_follow_shoot_preview_last_record_bg_pearl = 2131232641;
        public static int shape_follow_shoot_preview_last_record_bg_pink = 2131232642;
        public static int shape_follow_shoot_preview_last_record_select = 2131232643;
        public static int shape_follow_shoot_preview_last_record_select_pearl = 2131232644;
        public static int shape_follow_shoot_preview_last_record_select_pink = 2131232645;
        public static int shape_follow_shoot_preview_record_bg = 2131232646;
        public static int shape_follow_shoot_preview_record_bg_pearl = 2131232647;
        public static int shape_follow_shoot_preview_record_bg_pink = 2131232648;
        public static int shape_follow_shoot_preview_record_select = 2131232649;
        public static int shape_follow_shoot_preview_record_select_pearl = 2131232650;
        public static int shape_follow_shoot_preview_record_select_pink = 2131232651;
        public static int shape_follow_shoot_record_bg = 2131232652;
        public static int shape_follow_shoot_record_bg_pearl = 2131232653;
        public static int shape_follow_shoot_record_bg_pink = 2131232654;
        public static int shape_follow_shoot_record_divider = 2131232655;
        public static int shape_follow_shoot_sample_indicator_select = 2131232656;
        public static int shape_follow_shoot_sample_indicator_unselect = 2131232657;
        public static int shape_gradient_black_0_40 = 2131232658;
        public static int shape_gradient_black_40_0 = 2131232659;
        public static int shape_gradient_button_background_disable = 2131232660;
        public static int shape_gradient_button_background_normal = 2131232661;
        public static int shape_gradient_button_background_press = 2131232662;
        public static int shape_hint_item_bg = 2131232663;
        public static int shape_icp_pressed_background = 2131232664;
        public static int shape_intelligent_take_sample_bg = 2131232665;
        public static int shape_item_selected_stoke = 2131232666;
        public static int shape_line_blue_corners_half = 2131232667;
        public static int shape_line_gray_corners_half = 2131232668;
        public static int shape_line_white_corners_half = 2131232669;
        public static int shape_live_edit_cursor_bg = 2131232670;
        public static int shape_music_background = 2131232671;
        public static int shape_oval_30_black = 2131232672;
        public static int shape_oval_30_white_bg = 2131232673;
        public static int shape_oval_40_white_6_r_bg = 2131232674;
        public static int shape_oval_60_white_stroke_1 = 2131232675;
        public static int shape_oval_80_white_bg = 2131232676;
        public static int shape_oval_album_fab = 2131232677;
        public static int shape_oval_button_record = 2131232678;
        public static int shape_oval_left_80_white_bg = 2131232679;
        public static int shape_oval_music_import = 2131232680;
        public static int shape_oval_music_import_bg = 2131232681;
        public static int shape_oval_music_no_import = 2131232682;
        public static int shape_oval_red = 2131232683;
        public static int shape_oval_right_80_white_bg = 2131232684;
        public static int shape_oval_selected = 2131232685;
        public static int shape_oval_theme_color_gradient = 2131232686;
        public static int shape_oval_un_selected = 2131232687;
        public static int shape_oval_white_10_blue_6_r_bg = 2131232688;
        public static int shape_oval_white_10_blue_6_r_bg_pearl = 2131232689;
        public static int shape_oval_white_10_blue_6_r_bg_pink = 2131232690;
        public static int shape_oval_white_60 = 2131232691;
        public static int shape_oval_white_8_blue_5_r_bg = 2131232692;
        public static int shape_oval_white_8_blue_5_r_bg_pearl = 2131232693;
        public static int shape_oval_white_8_blue_5_r_bg_pink = 2131232694;
        public static int shape_oval_white_9 = 2131232695;
        public static int shape_oval_with_3_white_40 = 2131232696;
        public static int shape_publish_tag_bg = 2131232697;
        public static int shape_rect_10_corner_04_stoke = 2131232698;
        public static int shape_rect_10_corner_04_stoke_black = 2131232699;
        public static int shape_rect_10_corner_04_stoke_black_17171f = 2131232700;
        public static int shape_rect_10_corner_04_stoke_white = 2131232701;
        public static int shape_rect_10_corner_2_stoke = 2131232702;
        public static int shape_rect_10_corner_2_stoke_pearl = 2131232703;
        public static int shape_rect_10_corner_2_stoke_pink = 2131232704;
        public static int shape_rect_10_white_6_corner = 2131232705;
        public static int shape_rect_4_corner_transparent = 2131232706;
        public static int shape_rect_50_corner_06_stoke_black = 2131232707;
        public static int shape_rect_6_corner_04_stoke = 2131232708;
        public static int shape_rect_6_radius_content_shadow = 2131232709;
        public static int shape_rect_6_radius_sticker_shadow = 2131232710;
        public static int shape_rect_8_corner_04_stoke = 2131232711;
        public static int shape_rect_8_corner_04_stoke_black = 2131232712;
        public static int shape_rect_8_corner_04_stoke_white = 2131232713;
        public static int shape_rect_8_corner_1_white_stoke = 2131232714;
        public static int shape_rect_8_corner_2_stoke_white = 2131232715;
        public static int shape_rect_8_corner_2_white_stoke = 2131232716;
        public static int shape_rect_8_corner_empty_stoke = 2131232717;
        public static int shape_rect_background_one_normal = 2131232718;
        public static int shape_rect_background_one_press = 2131232719;
        public static int shape_rect_blue_gradient_6_bg = 2131232720;
        public static int shape_rect_gradient_30_black = 2131232721;
        public static int shape_rect_gradient_theme_disable_8_corner = 2131232722;
        public static int shape_rect_gradient_theme_normal_8_corner = 2131232723;
        public static int shape_rect_gradient_theme_press_8_corner = 2131232724;
        public static int shape_rect_import_music_bg = 2131232725;
        public static int shape_rect_media_item_selected = 2131232726;
        public static int shape_rect_media_sort_selected = 2131232727;
        public static int shape_rect_radio_selected = 2131232728;
        public static int shape_rect_radio_un_selected = 2131232729;
        public static int shape_rect_template_edit_item_bg = 2131232730;
        public static int shape_rect_template_item_pre_selected_bg = 2131232731;
        public static int shape_rect_transition_duration_bg = 2131232732;
        public static int shape_rect_white = 2131232733;
        public static int shape_rect_white_stroke_2_corner_6 = 2131232734;
        public static int shape_rectangle_10_corner = 2131232735;
        public static int shape_rectangle_10_corner_black_3 = 2131232736;
        public static int shape_rectangle_10_corner_solid_black_5 = 2131232737;
        public static int shape_rectangle_10_corner_white = 2131232738;
        public static int shape_rectangle_10_corner_white_10 = 2131232739;
        public static int shape_rectangle_10_corner_with_2_border = 2131232740;
        public static int shape_rectangle_10_corner_with_no_border = 2131232741;
        /**
         * The pic_ group starts at 2131232315, well below the selector_ and shape_ values above. Its
         * position in the file therefore says nothing about its ID range, and these entries come
         * before the selector_ ones in the numbering.
         */
        public static int pic_emptypage_blacklist = 2131232315;
        public static int pic_emptypage_wuwangluo = 2131232316;
        public static int pic_emptypage_wuwangluo_white = 2131232317;
        public static int pic_emptypage_wuxihuan = 2131232318;
        public static int pic_emptypage_wuxihuan_white = 2131232319;
        public static int pic_emptypage_wuxinxi_white = 2131232320;
        public static int pic_emptypage_wuyinyue = 2131232321;
        public static int pic_emptypage_wuzuopin = 2131232322;
        public static int pic_emptypage_wuzuopin_white = 2131232323;
        public static int pic_get_card = 2131232324;
        public static int pic_get_card_bg = 2131232325;
        public static int pic_get_prime_card = 2131232326;
        public static int pic_get_prime_plus_card = 2131232327;
        public static int pic_get_succeed = 2131232328;
        public static int pic_lianjie_cinepeerq5 = 2131232329;
        public static int pic_lianjie_noimages = 2131232330;
        public static int pic_lianjie_smooth5 = 2131232331;
        public static int pic_lianjie_smooth5e = 2131232332;
        public static int pic_lianjie_smooth5s = 2131232333;
        public static int pic_lianjie_smooth5sai = 2131232334;
        public static int pic_lianjie_smoothq3 = 2131232335;
        public static int pic_lianjie_smoothq4 = 2131232336;
        public static int pic_lianjie_smoothx = 2131232337;
        public static int pic_lianjie_smoothx2 = 2131232338;
        public static int pic_lianjie_smoothxs = 2131232339;
        public static int pic_live_note = 2131232340;
        /**
         * 2131232341 is skipped between the previous field and this one.
         */
        public static int pic_lsmaster_bg = 2131232342;
        public static int pic_pbq_background = 2131232343;
        public static int pic_prime_star = 2131232344;
        public static int pic_sblj_jhsb_116 = 2131232345;
        public static int pic_sblj_jhsb_116_x2 = 2131232346;
        public static int pic_sblj_jhsb_117 = 2131232347;
        public static int pic_sblj_jhsb_118 = 2131232348;
        public static int pic_sblj_jhsb_2020xp = 2131232349;
        public static int pic_sblj_jhsb_551 = 2131232350;
        public static int pic_sblj_jhsb_551_xk = 2131232351;
        public static int pic_sblj_jhsb_552 = 2131232352;
        public static int pic_sblj_jhsb_552_q3 = 2131232353;
        public static int pic_sblj_jhsb_579 = 2131232354;
        public static int pic_sblj_jhsb_580 = 2131232355;
        public static int pic_sblj_jhsb_595 = 2131232356;
        public static int pic_sblj_jhsb_smooth5 = 2131232357;
        public static int pic_sblj_jhsb_smooth5_wire = 2131232358;
        public static int pic_sblj_ljbz_117_1 = 2131232359;
        public static int pic_sblj_ljbz_118 = 2131232360;
        public static int pic_sblj_ljbz_2020xp_xk = 2131232361;
        public static int pic_sblj_ljbz_579 = 2131232362;
        public static int pic_sblj_ljbz_595 = 2131232363;
        public static int pic_upgrade_firmware = 2131232364;
        public static int pic_welcome_czwx4 = 2131232365;
        public static int pic_welcome_jahy1 = 2131232366;
        public static int pic_welcome_jxnr5 = 2131232367;
        public static int pic_welcome_jzmy2 = 2131232368;
        public static int pic_welcome_yjcp3 = 2131232369;
        public static int pic_zf_firmware_download_blue = 2131232370;
        public static int pic_zf_firmware_install_blue = 2131232371;
        public static int pic_zf_lose_blue = 2131232372;
        public static int pic_zf_win_blue = 2131232373;
        public static int pic_zf_xj_live_bg_pearl = 2131232374;
        public static int pic_zf_xj_live_bg_pink = 2131232375;
        /**
         * The numbering jumps from 2131232375 to 2131232381. The progress_, ptz_ and seekbar_ groups
         * fill the range between the pic_ IDs and the selector_ IDs.
         */
        public static int progress_firmware_horizontal_round = 2131232381;
        public static int progress_horizontal = 2131232382;
        public static int progress_horizontal_gray_to_blue = 2131232383;
        public static int progress_horizontal_gray_white = 2131232384;
        public static int progress_horizontal_hitchcock = 2131232385;
        public static int progress_horizontal_left_round = 2131232386;
        public static int progress_horizontal_right_round = 2131232387;
        public static int progress_horizontal_round = 2131232388;
        public static int progress_horizontal_round_blue_gradient = 2131232389;
        public static int progress_horizontal_round_fw = 2131232390;
        public static int progress_horizontal_round_gradient = 2131232391;
        public static int progress_horizontal_smart_template_8_corner = 2131232392;
        public static int progress_horizontal_smart_template_8_corner_pearl = 2131232393;
        public static int progress_horizontal_smart_template_8_corner_pink = 2131232394;
        public static int progress_horizontal_template_item_download = 2131232395;
        public static int progress_horizontal_video = 2131232396;
        public static int progress_lack_template = 2131232397;
        public static int progress_scanning = 2131232398;
        public static int progress_scanning_blue = 2131232399;
        public static int ptz_motor_calibration_angle_bg = 2131232400;
        public static int ptz_motor_calibration_dialog_bg = 2131232401;
        public static int ptz_motor_offset_line = 2131232402;
        /**
         * 2131232403 through 2131232405 have no field before this entry.
         */
        public static int seekbar_big_style_layout = 2131232406;
        public static int seekbar_big_thumb_layout = 2131232407;
        public static int seekbar_small_style_layout = 2131232408;
        public static int seekbar_small_thumb_layout = 2131232409;
        public static int seekbar_style_layout = 2131232410;
        public static int seekbar_thumb_layout = 2131232411;
        public static int seekbar_thumb_layout_18_5 = 2131232412;
        public static int seekbar_thumb_layout_18_6 = 2131232413;
        public static int seekbar_thumb_layout_active = 2131232414;
        public static int seekbar_thumb_layout_effect = 2131232415;
        /**
         * This is the highest value in the seekbar_ run, 2131232416. It is one below
         * selector_account_agree_btn (2131232417), so the two groups meet without a gap.
         */
        public static int seekbar_thumb_normal = 2131232416;
        /**
         * Drawable IDs share the base 0x7F080000, which is 2131230720. For example, 2131232742 minus
         * 2131230720 gives entry 2022.
         */
        /**
         * The digits and colour words in these names are part of each resource's name. Use them
         * only to find the right field; the value here is an ID, not a size or a colour.
         */
        public static int shape_rectangle_10_white_10_corner = 2131232742;
        public static int shape_rectangle_10_white_4_corner = 2131232743;
        public static int shape_rectangle_10_white_6_corner = 2131232744;
        public static int shape_rectangle_10_white_8_corner = 2131232745;
        public static int shape_rectangle_10_white_9_corner = 2131232746;
        public static int shape_rectangle_12_radius = 2131232747;
        public static int shape_rectangle_12_radius_5_black = 2131232748;
        public static int shape_rectangle_14_corner = 2131232749;
        public static int shape_rectangle_14_corner_no_border = 2131232750;
        public static int shape_rectangle_15_radius_40_white = 2131232751;
        public static int shape_rectangle_15_white_10_corner = 2131232752;
        public static int shape_rectangle_16_corner = 2131232753;
        public static int shape_rectangle_1a_6_corner = 2131232754;
        public static int shape_rectangle_20_black_10_corner = 2131232755;
        public static int shape_rectangle_20_white_12_corner = 2131232756;
        public static int shape_rectangle_20_white_16_corner = 2131232757;
        public static int shape_rectangle_20_white_4_corner = 2131232758;
        public static int shape_rectangle_20_white_6_corner = 2131232759;
        public static int shape_rectangle_20_white_6_cornor_2_stroke = 2131232760;
        public static int shape_rectangle_2_corner_fffff = 2131232761;
        public static int shape_rectangle_2_corner_gray_6e_solid = 2131232762;
        public static int shape_rectangle_30_black_20_corner = 2131232763;
        public static int shape_rectangle_30_black_8_corner = 2131232764;
        public static int shape_rectangle_30_corner_transparent = 2131232765;
        public static int shape_rectangle_30_white_2_stoke = 2131232766;
        public static int shape_rectangle_3_corner = 2131232767;
        public static int shape_rectangle_3_corner_fffff = 2131232768;
        public static int shape_rectangle_40_black_10 = 2131232769;
        public static int shape_rectangle_40_black_16 = 2131232770;
        public static int shape_rectangle_40_gray_10_corner = 2131232771;
        public static int shape_rectangle_40_gray_12 = 2131232772;
        public static int shape_rectangle_40_gray_14_corner = 2131232773;
        public static int shape_rectangle_40_gray_6_corner = 2131232774;
        public static int shape_rectangle_40_white_2 = 2131232775;
        public static int shape_rectangle_50_black_10 = 2131232776;
        public static int shape_rectangle_50_gray_20_corner = 2131232777;
        public static int shape_rectangle_5_black_7_corner = 2131232778;
        public static int shape_rectangle_5_black_8_corner = 2131232779;
        public static int shape_rectangle_5_white_18_corner = 2131232780;
        public static int shape_rectangle_60_black_5_corner = 2131232781;
        public static int shape_rectangle_60_gray = 2131232782;
        public static int shape_rectangle_60_gray_10_corner = 2131232783;
        public static int shape_rectangle_60_gray_7_corner = 2131232784;
        public static int shape_rectangle_60_white_10_corner = 2131232785;
        public static int shape_rectangle_6_1_white_solid = 2131232786;
        public static int shape_rectangle_6_2_white = 2131232787;
        public static int shape_rectangle_6_black = 2131232788;
        public static int shape_rectangle_6_pearl_20 = 2131232789;
        public static int shape_rectangle_6_pink = 2131232790;
        public static int shape_rectangle_6_pink_20 = 2131232791;
        public static int shape_rectangle_6_pink_50 = 2131232792;
        public static int shape_rectangle_6_radius_100_white = 2131232793;
        public static int shape_rectangle_6_radius_10_white = 2131232794;
        public static int shape_rectangle_6_radius_5_white = 2131232795;
        public static int shape_rectangle_6_transparent = 2131232796;
        public static int shape_rectangle_6_white_20 = 2131232797;
        public static int shape_rectangle_6_white_30 = 2131232798;
        public static int shape_rectangle_6_white_f3f3f3 = 2131232799;
        public static int shape_rectangle_7_corner_0d000000 = 2131232800;
        public static int shape_rectangle_7_corner_fffff = 2131232801;
        public static int shape_rectangle_80_gray_4_corner = 2131232802;
        public static int shape_rectangle_80_gray_8_corner = 2131232803;
        public static int shape_rectangle_80_white_3_corner = 2131232804;
        public static int shape_rectangle_8_corner_black = 2131232805;
        public static int shape_rectangle_8_corner_fffff = 2131232806;
        public static int shape_rectangle_8_corner_no_border = 2131232807;
        public static int shape_rectangle_8_radius = 2131232808;
        public static int shape_rectangle_8_radius_5_white = 2131232809;
        public static int shape_rectangle_90_blue = 2131232810;
        public static int shape_rectangle_90_white_4_corner = 2131232811;
        public static int shape_rectangle_90_white_4_corner_5_gap = 2131232812;
        public static int shape_rectangle_bbbbbb_10_corner = 2131232813;
        public static int shape_rectangle_black_7_corner = 2131232814;
        public static int shape_rectangle_black_8_corner = 2131232815;
        public static int shape_rectangle_blue_10_corner = 2131232816;
        public static int shape_rectangle_blue_10_corner_pearl = 2131232817;
        public static int shape_rectangle_blue_10_corner_pink = 2131232818;
        public static int shape_rectangle_blue_6_corner = 2131232819;
        public static int shape_rectangle_blue_assistant_corner = 2131232820;
        /**
         * Entry 2131232822 lies between this line and the next and is not listed here. Values are
         * not contiguous, so do not derive one drawable ID from another by adding an offset.
         */
        public static int shape_rectangle_dark_gray_10_corner = 2131232821;
        public static int shape_rectangle_dark_gray_8_corner = 2131232823;
        public static int shape_rectangle_f7f7f7_10_corner = 2131232824;
        public static int shape_rectangle_f7f7f7_12_corner = 2131232825;
        public static int shape_rectangle_feedback_white_12_corner = 2131232826;
        public static int shape_rectangle_gradient_10_corner = 2131232827;
        public static int shape_rectangle_gray_10_corner = 2131232828;
        public static int shape_rectangle_gray_12_corner = 2131232829;
        public static int shape_rectangle_gray_20_corner = 2131232830;
        public static int shape_rectangle_gray_20_corner_2 = 2131232831;
        public static int shape_rectangle_gray_20_corner_30 = 2131232832;
        public static int shape_rectangle_gray_20_corner_top = 2131232833;
        public static int shape_rectangle_gray_4_corner = 2131232834;
        public static int shape_rectangle_gray_6_corner = 2131232835;
        public static int shape_rectangle_gray_7_corner = 2131232836;
        public static int shape_rectangle_gray_8_corner = 2131232837;
        public static int shape_rectangle_gray_bg = 2131232838;
        public static int shape_rectangle_gray_charcoal_14_corner = 2131232839;
        public static int shape_rectangle_gray_charcoal_3_corner = 2131232840;
        public static int shape_rectangle_gray_charcoal_4_corner = 2131232841;
        public static int shape_rectangle_gray_top_14_corner = 2131232842;
        public static int shape_rectangle_light_gray_8_corner = 2131232843;
        public static int shape_rectangle_placeholder = 2131232844;
        public static int shape_rectangle_placeholder_pearl = 2131232845;
        public static int shape_rectangle_placeholder_pink = 2131232846;
        /**
         * Misspellings in these names, such as platfrom, cornor, stoke and pear, must stay as
         * written. The field name has to match the resource name exactly.
         */
        public static int shape_rectangle_platfrom_8 = 2131232847;
        public static int shape_rectangle_prime_corner_6 = 2131232848;
        public static int shape_rectangle_purple2blue_12_corner = 2131232849;
        public static int shape_rectangle_purple2blue_6_corner = 2131232850;
        public static int shape_rectangle_purple2blue_6_corner_press = 2131232851;
        public static int shape_rectangle_purple2blue_8_corner = 2131232852;
        public static int shape_rectangle_red_18_corner = 2131232853;
        public static int shape_rectangle_red_6_corner = 2131232854;
        public static int shape_rectangle_red_darker_6_corner = 2131232855;
        /**
         * Values jump by four here, from 2131232855 to 2131232859, which shows again that IDs
         * cannot be assumed to be consecutive.
         */
        public static int shape_rectangle_scrollbar_thumb_vertical = 2131232859;
        public static int shape_rectangle_smart_save_edit_bg = 2131232860;
        public static int shape_rectangle_smart_save_edit_bg_pearl = 2131232861;
        public static int shape_rectangle_smart_save_edit_bg_pink = 2131232862;
        public static int shape_rectangle_smart_template_apply = 2131232863;
        public static int shape_rectangle_smart_template_apply_pearl = 2131232864;
        public static int shape_rectangle_smart_template_apply_pink = 2131232865;
        public static int shape_rectangle_smart_template_download = 2131232866;
        public static int shape_rectangle_smart_template_download_pearl = 2131232867;
        public static int shape_rectangle_smart_template_download_pink = 2131232868;
        public static int shape_rectangle_theme_color_gradient = 2131232869;
        public static int shape_rectangle_track_item_bg_normal = 2131232871;
        public static int shape_rectangle_track_item_bg_selected = 2131232872;
        public static int shape_rectangle_translate = 2131232873;
        public static int shape_rectangle_transparent_7_corner = 2131232874;
        public static int shape_rectangle_white_10_corner = 2131232875;
        public static int shape_rectangle_white_12_corner = 2131232877;
        public static int shape_rectangle_white_14_corner = 2131232878;
        public static int shape_rectangle_white_16_corner = 2131232879;
        public static int shape_rectangle_white_4_corner = 2131232880;
        public static int shape_rectangle_white_6_corner = 2131232881;
        public static int shape_rectangle_white_8_corner = 2131232882;
        public static int shape_rectangle_white_corner_top_20 = 2131232883;
        public static int shape_rectangle_white_floatwindow_circle = 2131232884;
        public static int shape_rectangle_white_gradient_divider = 2131232885;
        public static int shape_rectangle_white_line_gray = 2131232886;
        public static int shape_rectangle_white_line_tans_bg_10_corner = 2131232887;
        public static int shape_rectangle_white_line_tans_bg_6_corner = 2131232888;
        public static int shape_rectangle_white_line_tans_bg_8_corner = 2131232889;
        public static int shape_rectangle_white_top_14_corner = 2131232890;
        public static int shape_rectangle_with_3_corner = 2131232891;
        public static int shape_rectangle_yellow_14_corner = 2131232892;
        public static int shape_rectangle_yellow_8_corner = 2131232894;
        public static int shape_ret_3_radius_white_30_bg = 2131232895;
        public static int shape_ret_black = 2131232896;
        public static int shape_ret_dark_blue = 2131232897;
        public static int shape_ret_story_video_corner_fill = 2131232898;
        public static int shape_ret_story_video_corner_fill_no_border = 2131232899;
        public static int shape_ret_story_video_corner_fill_no_border_pearl = 2131232900;
        public static int shape_ret_story_video_corner_fill_no_border_pink = 2131232901;
        public static int shape_ret_story_video_corner_fill_pearl = 2131232902;
        public static int shape_ret_story_video_corner_fill_pink = 2131232903;
        public static int shape_ret_template_bg = 2131232904;
        public static int shape_ret_theme_color_gradient = 2131232905;
        public static int shape_ret_theme_color_gradient_10dp = 2131232906;
        public static int shape_ret_theme_color_gradient_10dp_30 = 2131232907;
        public static int shape_ret_theme_color_gradient_10dp_50 = 2131232908;
        public static int shape_ret_theme_color_gradient_8dp = 2131232909;
        /**
         * Many drawables come in a base, _pearl and _pink set. Switching between them means
         * choosing a different field, because no arithmetic links their IDs.
         */
        public static int shape_ret_theme_color_gradient_pearl = 2131232910;
        public static int shape_ret_theme_color_gradient_pink = 2131232911;
        public static int shape_round = 2131232912;
        public static int shape_round_rect_blue = 2131232913;
        public static int shape_seek_thumb = 2131232914;
        public static int shape_service_term_reject_btn = 2131232915;
        public static int shape_smart_preview_setting_bg = 2131232916;
        public static int shape_smart_preview_setting_bg_pearl = 2131232917;
        public static int shape_smart_preview_setting_bg_pink = 2131232918;
        public static int shape_story_creator_item = 2131232919;
        public static int shape_story_creator_item_pear = 2131232920;
        public static int shape_story_creator_item_pink = 2131232921;
        public static int shape_story_review_setting_bg = 2131232922;
        public static int shape_story_review_setting_bg_pearl = 2131232923;
        public static int shape_story_review_setting_bg_pink = 2131232924;
        public static int shape_story_review_setting_border = 2131232925;
        public static int shape_story_review_setting_border_pearl = 2131232926;
        public static int shape_story_review_setting_border_pink = 2131232927;
        public static int shape_template_replace_media_layout = 2131232928;
        public static int shape_text_color_bar_mask = 2131232929;
        public static int shape_theme_square_default = 2131232930;
        public static int shape_theme_square_pearl = 2131232931;
        public static int shape_theme_square_pink = 2131232932;
        public static int shape_transparent = 2131232933;
        public static int shape_upload_work__item_bg = 2131232934;
        public static int shape_video_loading_background = 2131232935;
        public static int smart_shoot_item_shoot_btn_bg = 2131232936;
        public static int smart_shoot_item_shoot_btn_bg_pearl = 2131232937;
        public static int smart_shoot_item_shoot_btn_bg_pearl_pressed = 2131232938;
        public static int smart_shoot_item_shoot_btn_bg_pearl_unpressed = 2131232939;
        public static int smart_shoot_item_shoot_btn_bg_pink = 2131232940;
        public static int smart_shoot_template_teach_icon = 2131232941;
        public static int smart_shoot_template_teach_icon_pearl = 2131232942;
        public static int smart_shoot_template_teach_icon_pink = 2131232943;
        public static int splash_logo = 2131232944;
        public static int template_detail_progress_horizontal_round_gradient = 2131232945;
        public static int thumb_seekbar_video_normal = 2131232948;
        public static int zc_xj_lvmaster = 2131232973;
        /**
         * The nine_patch in these names is again part of the name only. Loading is done with the
         * usual drawable calls, passing the ID.
         */
        public static int zf_bjq_spbj1_normal_nine_patch = 2131232974;
        public static int zf_bjq_spbj_ed_left_big = 2131232975;
        public static int zf_bjq_spbj_ed_left_small = 2131232976;
        public static int zf_bjq_spbj_ed_right_big = 2131232977;
        public static int zf_bjq_spbj_ed_right_small = 2131232978;
        public static int zf_bjq_spbj_small_nine_patch = 2131232979;
    }

    /**
     * Font IDs share the base 0x7F090000, which is 2131296256. The single entry, 2131296257, is
     * entry 1 under that base.
     */
    public static final class FontIds {
        /**
         * Pass this value wherever a font resource ID is expected, for example
         * ResourcesCompat.getFont.
         */
        public static int zy_font = 2131296257;
    }

    /**
     * IDs of views, destinations and navigation actions. They all share the high bits 0x7F0A0000,
     * so, for example, 2131361800 is 0x7F0A0008. The top byte 0x7F marks an application resource
     * and the next byte 0x0A is the type shared by this group. Any value added here must keep that
     * 0x7F0A prefix to belong with the rest.
     */
    public static final class ViewIds {
        /**
         * These fields are static but not final, so they are not compile-time constants. A switch
         * case label cannot use them; compare them with if/else instead.
         */
        public static int CECompositeDialog = 2131361800;
        public static int CECompositeFinishFragment = 2131361801;
        public static int CEDirectPublishDialog = 2131361802;
        public static int CELoadingDialog = 2131361803;
        public static int CETemplatePreviewDialog = 2131361804;
        public static int CEVideoSizeDialog = 2131361805;
        /**
         * Its value 2131361793 is 0x7F0A0001, the lowest entry in this group.
         */
        public static int AddVideoFragment = 2131361793;
        public static int LiveAssistantFragment = 2131361811;
        public static int LiveDialog = 2131361812;
        public static int LiveHelpFragment = 2131361813;
        public static int LiveScreenCaptureOpenSusscedDialog = 2131361814;
        /**
         * FILL and STROKE are resource names like the others here. They are plain ints and are
         * unrelated to the Paint.Style enum of the same names.
         */
        public static int FILL = 2131361807;
        public static int STROKE = 2131361822;
        /**
         * Names of one or a few letters stay as they stand, because the field name has to match
         * the resource name.
         */
        public static int abl = 2131361828;
        /**
         * Action IDs appear in name order and their values mostly rise with that order, but there
         * are gaps, for example 2131361875 to 2131361879. The gaps are simply entries that this
         * class does not list, so do not fill them by guessing a neighbouring value.
         */
        public static int action_AddVideoFragment_to_CEVideoSizeDialog = 2131361868;
        public static int action_CECompositeDialog_to_CECompositeFinishFragment = 2131361869;
        public static int action_CECompositeFinishFragment_to_CEDirectPublishDialog = 2131361870;
        /**
         * The trailing 2 is part of the resource name and must be kept exactly as written.
         */
        public static int action_CECompositeFinishFragment_to_CELoadingDialog2 = 2131361871;
        public static int action_CETemplatePreviewDialog_to_AddVideoFragment = 2131361872;
        public static int action_CEVideoSizeDialog_to_CECompositeDialog = 2131361873;
        public static int action_LiveAssistantFragment_to_LiveHelpFragment = 2131361874;
        public static int action_LiveAssistantFragment_to_LiveScreenCaptureOpenSusscedDialog = 2131361875;
        public static int action_activationAccountFragment_to_activationStateFragment = 2131361879;
        public static int action_activationPrepareFragment_to_activationAccountFragment = 2131361880;
        public static int action_activationPrepareFragment_to_activationStateFragment = 2131361881;
        public static int action_activationStateFragment_to_activationFailFragment = 2131361882;
        public static int action_activationStateFragment_to_activationSuccessFragment = 2131361883;
        public static int action_cameraFragment_to_LiveDialog = 2131361896;
        public static int action_cameraFragment_to_albumActivity = 2131361897;
        public static int action_deviceConnectFragment_to_connectHelpFragment = 2131361901;
        public static int action_deviceDetailFragment_to_firmwareUpgradeFragment = 2131361902;
        public static int action_editorMainFragment_to_editorAnimationFragment = 2131361904;
        public static int action_editorMainFragment_to_editorBackgroundFragment = 2131361905;
        public static int action_editorMainFragment_to_editorEffectFragment = 2131361906;
        public static int action_editorMainFragment_to_editorFilterAndFrameFragment = 2131361907;
        public static int action_editorMainFragment_to_editorMaskFragment = 2131361908;
        public static int action_editorMainFragment_to_editorMusicVolumeFragment = 2131361909;
        public static int action_editorMainFragment_to_editorRecordVolumeFragment = 2131361910;
        public static int action_editorMainFragment_to_editorStickerFragment = 2131361911;
        public static int action_editorMainFragment_to_editorTransitionFragment = 2131361912;
        public static int action_editorMainFragment_to_editorWatermarkFragment = 2131361913;
        public static int action_editorMainFragment_to_editorZoomFragment = 2131361914;
        public static int action_editorMainFragment_to_musicBeatFragment = 2131361915;
        public static int action_editorMainFragment_to_ixsaTiaFragment = 2131361916;
        public static int action_editorTemplateEditorFragment_to_editorAiEditorTemplateListFragment = 2131361917;
        public static int action_editorTemplateEditorFragment_to_editorTemplateEndingFragment = 2131361918;
        public static int action_editorTemplateEditorFragment_to_editorTemplateFilterFragment = 2131361919;
        /**
         * Two naming styles appear, editorMainFragment and editor_main_fragment, and they are
         * different resource names. Choose the field whose name matches the action you intend.
         */
        public static int action_editor_main_fragment_to_editorCuttingFragment = 2131361920;
        public static int action_editor_main_fragment_to_editorFrameFragment = 2131361921;
        public static int action_editor_main_fragment_to_editorRecordFragment = 2131361922;
        public static int action_editor_main_fragment_to_editorRotateFragment = 2131361923;
        public static int action_editor_main_fragment_to_editorSortFragment = 2131361924;
        public static int action_editor_main_fragment_to_editorSpeedFragment = 2131361925;
        public static int action_editor_main_fragment_to_editorTextMainFragment = 2131361926;
        public static int action_editor_main_fragment_to_editorVolumeFragment = 2131361927;
        public static int action_editor_main_fragment_to_editor_home_fragment = 2131361928;
        public static int action_editor_main_fragment_to_editor_ratio_fragment = 2131361929;
        public static int action_editor_main_fragment_to_filterFragment = 2131361930;
        public static int action_feedbackDetailFragment_to_feedbackDetailAddFragment = 2131361931;
        public static int action_feedbackDetailFragment_to_feedbackEditAddFragment = 2131361932;
        public static int action_feedbackDetailFragment_to_feedbackEditFragment = 2131361933;
        public static int action_feedbackFragment_to_feedbackEditFragment = 2131361934;
        public static int action_feedbackFragment_to_feedbackListFragment = 2131361935;
        public static int action_feedbackListFragment_to_feedbackDetailFragment = 2131361936;
        public static int action_homeFragment_to_firmwareUpgradeFragment = 2131361938;
        public static int action_homeFragment_to_messageFragment = 2131361939;
        public static int action_homeFragment_to_setFragment = 2131361940;
        /**
         * This action's name describes popping the back stack rather than reaching a named
         * destination.
         */
        public static int action_labelCategoryListFragment_pop = 2131361942;
        public static int action_labelCategoryListFragment_to_labelListFragment = 2131361943;
        public static int action_mainFragment_to_cameraActivity = 2131361948;
        public static int action_mainFragment_to_creationFragment = 2131361949;
        public static int action_mainFragment_to_editProfileFragment = 2131361950;
        public static int action_mainFragment_to_editorFragment = 2131361951;
        public static int action_mainFragment_to_primeCordovaFragment = 2131361952;
        public static int action_mainFragment_to_setSupportFragment = 2131361953;
        public static int action_mainFragment_to_webCordovaFragment = 2131361954;
        public static int action_meFragment_to_webCordovaFragment = 2131361955;
        public static int action_messageFragment_to_messageSystemFragment = 2131361958;
        public static int action_messageFragment_to_messageViolationFragment = 2131361959;
        public static int action_messageLikeFragment_to_webCordovaFragment = 2131361960;
        public static int action_messageSystemFragment_to_messageTextFragment = 2131361961;
        public static int action_messageSystemFragment_to_webCordovaFragment = 2131361962;
        public static int action_messageTextFragment_to_webCordovaFragment = 2131361963;
        public static int action_messageViolationFragment_to_editProfileFragment = 2131361964;
        public static int action_messageViolationFragment_to_webCordovaFragment = 2131361965;
        public static int action_myDeviceFragment_to_deviceDetailFragment = 2131361970;
        public static int action_myDeviceFragment_to_firmwareUpgradeFragment = 2131361971;
        public static int action_setAboutFragment_to_serversFragment = 2131361976;
        public static int action_setAccountSecurityFragment_to_mainFragment = 2131361977;
        public static int action_setFollowFragment_to_setStabilizerFragment = 2131361978;
        public static int action_setFragment_to_feedbackFragment = 2131361979;
        public static int action_setFragment_to_myDeviceFragment = 2131361980;
        public static int action_setFragment_to_setAboutFragment = 2131361981;
        public static int action_setFragment_to_setAccountSecurityFragment = 2131361982;
        public static int action_setFragment_to_setCacheFragment = 2131361983;
        public static int action_setFragment_to_setPrivateFragment = 2131361984;
        public static int action_setFragment_to_setSupportFragment = 2131361985;
        public static int action_setGeneralFragment_to_setStabilizerFragment = 2131361986;
        public static int action_setGeneralFragment_to_setVideoFragment = 2131361987;
        public static int action_setStabilizerFragment_to_setFollowFragment = 2131361989;
        public static int action_setStabilizerFragment_to_setGeneralFragment = 2131361990;
        public static int action_setStabilizerFragment_to_setVideoFragment = 2131361991;
        public static int action_setVideoFragment_to_setGeneralFragment = 2131361992;
        public static int action_setVideoFragment_to_setStabilizerFragment = 2131361993;
        public static int action_setVideoFragment_to_whiteBalanceFragment = 2131361994;
        public static int action_splashFragment_to_accountMainFragment = 2131361995;
        public static int action_splashFragment_to_agreePrivateFragment = 2131361996;
        public static int action_splashFragment_to_primeCordovaFragment = 2131361997;
        public static int action_splashFragment_to_webCordovaFragment = 2131361998;
        /**
         * This is a shorter action name than the fragment-to-fragment pattern used elsewhere, but
         * it is a separate resource in its own right.
         */
        public static int action_splash_to_home = 2131361999;
        public static int action_teachWelcomeFragment_to_teachLoadingFragment = 2131362000;
        public static int action_templateFragment_to_CETemplatePreviewDialog = 2131362001;
        public static int action_uploadWorksFragment_to_videoCropFragment = 2131362004;
        /**
         * Maps each view, fragment, navigation graph and navigation action name to its integer id. The
         * values rise strictly in declaration order, and no two names in this table share a value.
         * Gaps between neighbours, such as the jump from 2131362008 to 2131362009 and then 2131362015,
         * are normal and must not be closed up. Each number has to equal the id that the compiled
         * layouts and navigation graphs carry for that name. If one is edited by hand, lookups by this
         * constant quietly find the wrong view or none at all.
         */
        public static int action_whiteBalanceFragment_to_setVideoFragment = 2131362006;
        public static int activationAccountFragment = 2131362008;
        public static int activationFailFragment = 2131362009;
        public static int activationPrepareFragment = 2131362010;
        public static int activationStateFragment = 2131362011;
        public static int activationSuccessFragment = 2131362012;
        public static int add_favorite = 2131362015;
        public static int add_media_animation_body = 2131362016;
        public static int add_media_animation_title = 2131362017;
        public static int add_media_delete_animation = 2131362018;
        public static int aeSun = 2131362021;
        public static int agreePrivateFragment = 2131362022;
        public static int ai_editor_divider = 2131362023;
        public static int albumActivity = 2131362024;
        public static int align = 2131362026;
        public static int all = 2131362028;
        public static int anim_device_scanning = 2131362032;
        public static int animation = 2131362035;
        public static int appbar = 2131362039;
        public static int appeal_btn_commit = 2131362040;
        public static int appeal_content = 2131362041;
        public static int appeal_et_complain = 2131362042;
        public static int appeal_explain = 2131362043;
        public static int appeal_object = 2131362044;
        public static int appeal_rv_pics = 2131362045;
        public static int appeal_sv_container = 2131362046;
        public static int appeal_to = 2131362047;
        public static int appeal_tv_complain = 2131362048;
        public static int appeal_tv_complain_length = 2131362049;
        public static int appeal_tv_pics = 2131362050;
        public static int appeal_tv_reason = 2131362051;
        public static int appeal_tv_upload_pics = 2131362052;
        public static int audio_beat_view = 2131362056;
        public static int authorize_switch = 2131362057;
        public static int auto = 2131362058;
        public static int back = 2131362063;
        public static int back_black = 2131362064;
        public static int background = 2131362065;
        public static int backgroundFragment = 2131362066;
        public static int background_list = 2131362067;
        public static int background_picture_list = 2131362068;
        public static int barrier_ble_icon = 2131362070;
        public static int barrier_menu = 2131362071;
        public static int barrier_timeline = 2131362072;
        public static int barrier_title = 2131362073;
        public static int beat = 2131362075;
        public static int below_section_mark = 2131362080;
        public static int blackListFragment = 2131362087;
        public static int bnv_tab = 2131362089;
        public static int bottom = 2131362090;
        public static int bottom_56_guideline = 2131362091;
        public static int bottom_choice_layout = 2131362092;
        public static int bottom_guideline = 2131362093;
        public static int bottom_nav = 2131362094;
        public static int bottom_scroll_view = 2131362095;
        public static int bottom_sides = 2131362096;
        public static int bt_apply = 2131362107;
        public static int bt_cancel = 2131362108;
        public static int bt_connect = 2131362109;
        public static int bt_connected = 2131362110;
        public static int bt_follow = 2131362112;
        public static int bt_retry = 2131362114;
        public static int bt_search = 2131362115;
        public static int bt_update_cancel = 2131362116;
        public static int bt_update_confirm = 2131362117;
        public static int btn_again = 2131362118;
        public static int btn_ali = 2131362119;
        public static int btn_close = 2131362120;
        public static int btn_confirm = 2131362121;
        public static int btn_front = 2131362122;
        public static int btn_google = 2131362123;
        public static int btn_login = 2131362124;
        public static int btn_more = 2131362125;
        public static int btn_next = 2131362126;
        public static int btn_ok = 2131362127;
        public static int btn_open = 2131362128;
        public static int btn_pay = 2131362129;
        public static int btn_rear = 2131362130;
        public static int btn_register = 2131362131;
        public static int btn_skip = 2131362132;
        public static int btn_start = 2131362133;
        public static int btn_title_right = 2131362134;
        public static int btn_unbind = 2131362135;
        public static int btn_update = 2131362136;
        public static int btn_view = 2131362137;
        public static int btn_wx = 2131362138;
        public static int button = 2131362139;
        public static int button2 = 2131362140;
        public static int button3 = 2131362141;
        public static int button5 = 2131362142;
        public static int button6 = 2131362143;
        public static int button7 = 2131362144;
        public static int button8 = 2131362145;
        public static int button_edit = 2131362147;
        public static int cameraActivity = 2131362150;
        public static int cameraFragment = 2131362151;
        public static int camera_setting_anti_shake = 2131362152;
        public static int camera_view = 2131362153;
        public static int cancel = 2131362154;
        public static int cancel_publishing = 2131362157;
        public static int card_layout = 2131362158;
        /**
         * The aspect-ratio choices come in rect and text pairs whose values are adjacent, for
         * example 2131362160 and 2131362161 for 16_9. Code that relies on pairing should look up
         * both names rather than adding one to the other.
         */
        public static int cb_16_9_rect = 2131362160;
        public static int cb_16_9_text = 2131362161;
        public static int cb_1_1_rect = 2131362162;
        public static int cb_1_1_text = 2131362163;
        public static int cb_3_4_rect = 2131362164;
        public static int cb_3_4_text = 2131362165;
        public static int cb_4_3_rect = 2131362166;
        public static int cb_4_3_text = 2131362167;
        public static int cb_9_16_rect = 2131362168;
        public static int cb_9_16_text = 2131362169;
        public static int cb_action = 2131362170;
        public static int cb_activate_device = 2131362171;
        public static int cb_box = 2131362173;
        public static int cb_check = 2131362175;
        public static int cb_checked = 2131362176;
        public static int cb_circle_rect = 2131362177;
        public static int cb_circle_text = 2131362178;
        public static int cb_common_device = 2131362179;
        public static int cb_delay_set = 2131362180;
        public static int cb_develop_version = 2131362181;
        public static int cb_experiment_function = 2131362182;
        public static int cb_gps = 2131362183;
        public static int cb_intelligent_take = 2131362184;
        public static int cb_live_mute = 2131362185;
        public static int cb_location = 2131362186;
        public static int cb_no_more_develop = 2131362187;
        public static int cb_no_ratio_rect = 2131362188;
        public static int cb_no_ratio_text = 2131362189;
        public static int cb_original_rect = 2131362190;
        public static int cb_original_text = 2131362191;
        public static int cb_panorama_clone = 2131362192;
        public static int cb_photo_frame = 2131362193;
        public static int cb_receive_dorratec = 2131362194;
        public static int cb_remote = 2131362195;
        public static int cb_save_my_story = 2131362196;
        public static int cb_save_panorama = 2131362197;
        public static int cb_save_video = 2131362198;
        public static int cb_select = 2131362200;
        public static int cb_selfie_follow = 2131362201;
        public static int cb_service_terms_update = 2131362202;
        public static int cb_sleep_mode = 2131362203;
        public static int cb_smart_follow = 2131362204;
        public static int cb_story_countdown = 2131362205;
        public static int cb_support_ball = 2131362206;
        public static int cb_switch = 2131362207;
        public static int cb_sync_kwai = 2131362208;
        public static int cb_takephoto_mirror = 2131362209;
        public static int cb_theme = 2131362210;
        public static int cb_track_show = 2131362211;
        public static int cb_user_mobile_net = 2131362212;
        public static int cb_video_click_m = 2131362213;
        public static int cb_video_flash = 2131362214;
        public static int cb_video_grid = 2131362215;
        public static int cb_video_mic = 2131362216;
        public static int cb_video_shake = 2131362217;
        public static int cb_watermark = 2131362218;
        public static int cb_wifi_auto_download_firmware = 2131362219;
        public static int center = 2131362220;
        public static int center_block = 2131362221;
        public static int center_vertical_guideline = 2131362224;
        public static int cg_click_m = 2131362225;
        public static int cg_joystick_direction = 2131362226;
        public static int cg_joystick_speed = 2131362227;
        public static int cg_scene_mode = 2131362228;
        public static int cg_sleep_mode = 2131362229;
        public static int cg_working_mode = 2131362230;
        public static int check = 2131362233;
        public static int check_mask = 2131362234;
        public static int cl_album_top = 2131362245;
        public static int cl_big_create = 2131362246;
        public static int cl_bottom = 2131362247;
        public static int cl_connect_device = 2131362248;
        public static int cl_container = 2131362249;
        public static int cl_content = 2131362250;
        public static int cl_create = 2131362251;
        public static int cl_delete = 2131362252;
        public static int cl_device_example = 2131362253;
        public static int cl_draft_delete = 2131362254;
        public static int cl_empty_create = 2131362255;
        public static int cl_extracting = 2131362256;
        public static int cl_follow_sample = 2131362257;
        public static int cl_follow_shoot_window = 2131362258;
        public static int cl_icp = 2131362259;
        public static int cl_import_music = 2131362260;
        public static int cl_intelligent_sample = 2131362261;
        public static int cl_item = 2131362262;
        public static int cl_left = 2131362263;
        public static int cl_live = 2131362264;
        public static int cl_live_container = 2131362265;
        public static int cl_live_signal = 2131362266;
        public static int cl_load_failed = 2131362267;
        public static int cl_loading = 2131362268;
        public static int cl_main = 2131362269;
        public static int cl_main_view = 2131362270;
        public static int cl_mask = 2131362271;
        public static int cl_move_instead_hint = 2131362273;
        public static int cl_opacity = 2131362274;
        public static int cl_options = 2131362275;
        public static int cl_player = 2131362276;
        public static int cl_portrait = 2131362277;
        public static int cl_prime = 2131362278;
        public static int cl_publish_failed = 2131362279;
        public static int cl_publishing = 2131362280;
        public static int cl_record = 2131362281;
        public static int cl_root = 2131362282;
        public static int cl_root_view = 2131362283;
        public static int cl_rotate = 2131362284;
        public static int cl_sample = 2131362285;
        public static int cl_setting = 2131362286;
        public static int cl_setting_part = 2131362287;
        public static int cl_stroke_width = 2131362288;
        public static int cl_template_info = 2131362289;
        public static int cl_tip = 2131362290;
        public static int cl_title = 2131362291;
        public static int cl_top = 2131362292;
        public static int cl_top_content = 2131362293;
        public static int cl_top_title = 2131362294;
        public static int cl_tutorial_content = 2131362295;
        public static int cl_video_container = 2131362296;
        public static int cl_video_info = 2131362297;
        public static int clip = 2131362299;
        public static int close = 2131362303;
        public static int color_select = 2131362306;
        public static int complete = 2131362317;
        public static int composeFragment = 2131362318;
        /**
         * This name is a navigation action id, not a destination id, so it belongs to the same id
         * space as the fragment names around it. Passing it where a destination is expected will
         * not resolve to a screen.
         */
        public static int composeFragmentToPublishFragment = 2131362319;
        public static int confirm = 2131362321;
        public static int connectHelpFragment = 2131362324;
        public static int connecting_anim = 2131362325;
        public static int constraintLayout = 2131362327;
        public static int container = 2131362328;
        public static int content = 2131362329;
        public static int contentFrame = 2131362330;
        public static int cordova_view = 2131362337;
        public static int cover = 2131362340;
        public static int creationFragment = 2131362341;
        public static int crl_layout = 2131362342;
        public static int crop_progress = 2131362343;
        public static int ct_sport_time_start = 2131362344;
        public static int ct_switch = 2131362345;
        public static int ct_video_time = 2131362346;
        public static int ctl_connected_device = 2131362347;
        public static int ctl_content = 2131362348;
        public static int ctl_control = 2131362349;
        public static int ctl_get = 2131362350;
        public static int ctl_header = 2131362351;
        public static int ctl_panorama = 2131362352;
        public static int ctl_panorama_clone = 2131362353;
        public static int ctl_panorama_clone_land = 2131362354;
        public static int ctl_panorama_clone_portrait = 2131362355;
        public static int ctl_reset = 2131362356;
        public static int ctl_sync_publish_describe = 2131362357;
        public static int ctl_temp = 2131362358;
        public static int ctl_thumbnail = 2131362359;
        public static int ctl_title = 2131362360;
        public static int ctv_check = 2131362361;
        public static int ctv_demonstration = 2131362362;
        public static int ctv_global = 2131362363;
        public static int ctv_roll_reverse = 2131362364;
        public static int ctv_yaw_reverse = 2131362365;
        public static int curve_view = 2131362367;
        public static int cus_menu = 2131362368;
        public static int custom_compose_process = 2131362371;
        public static int cut = 2131362372;
        /**
         * Short names are kept exactly as declared, because the field name must match the resource
         * name for the generated value to line up.
         */
        public static int cv = 2131362374;
        public static int cv_device_connection = 2131362376;
        public static int cv_last = 2131362377;
        public static int cv_pic = 2131362378;
        public static int cv_video = 2131362379;
        public static int date = 2131362382;
        public static int delete = 2131362388;
        public static int demonstration_mode = 2131362390;
        public static int detail_video_view = 2131362397;
        public static int device = 2131362398;
        public static int deviceConnectFragment = 2131362399;
        public static int deviceDetailFragment = 2131362400;
        public static int device_management = 2131362401;
        public static int device_model = 2131362402;
        public static int device_name = 2131362403;
        public static int device_sn = 2131362404;
        public static int device_version = 2131362405;
        public static int dialog_account = 2131362406;
        public static int directly_publish = 2131362410;
        public static int divider = 2131362417;
        public static int divider_1 = 2131362419;
        public static int divider_2 = 2131362420;
        public static int divider_3 = 2131362421;
        public static int divider_4 = 2131362422;
        public static int divider_5 = 2131362423;
        public static int divider_6 = 2131362424;
        public static int divider_7 = 2131362425;
        public static int divider_ali_top = 2131362426;
        public static int divider_google_top = 2131362427;
        public static int divider_h = 2131362428;
        public static int divider_interval = 2131362429;
        public static int divider_middle = 2131362430;
        public static int divider_pitch_complete = 2131362431;
        public static int divider_roll_pitch = 2131362432;
        public static int divider_time = 2131362433;
        public static int divider_title_roll = 2131362434;
        public static int divider_top = 2131362435;
        public static int divider_v = 2131362436;
        public static int divider_wx_top = 2131362437;
        public static int drawerLayout = 2131362446;
        public static int dynamic_target_far = 2131362448;
        public static int dynamic_target_mode_hand_tip = 2131362449;
        public static int dynamic_target_mode_tip = 2131362450;
        public static int dynamic_target_near = 2131362451;
        public static int dynamic_zoom_assist_dash_rect = 2131362452;
        public static int dynamic_zoom_draw_rect_hint = 2131362453;
        public static int dynamic_zoom_select_mode_name = 2131362454;
        public static int dynamic_zoom_select_mode_name_description = 2131362455;
        public static int dynamic_zoom_select_mode_ok = 2131362456;
        public static int dynamic_zoom_value = 2131362457;
        public static int dynamic_zoom_video_combine_progress = 2131362458;
        public static int edit = 2131362463;
        public static int editProfileFragment = 2131362464;
        public static int edit_bottom_btn_text_fixed = 2131362465;
        public static int edit_bottom_btn_text_input = 2131362466;
        public static int edit_bottom_btn_text_reverse = 2131362467;
        public static int edit_home_add_btn_container = 2131362468;
        public static int edit_home_center_line = 2131362469;
        public static int edit_home_rv_container = 2131362470;
        public static int editorAiEditorTemplateListFragment = 2131362472;
        public static int editorAnimationFragment = 2131362473;
        public static int editorCuttingFragment = 2131362474;
        public static int editorEffectFragment = 2131362475;
        public static int editorFilterFragment = 2131362476;
        public static int editorFragment = 2131362477;
        public static int editorFrameFragment = 2131362478;
        public static int editorHomeFragment = 2131362479;
        public static int editorMainFragment = 2131362480;
        public static int editorMusicVolumeFragment = 2131362481;
        public static int editorRatioFragment = 2131362482;
        public static int editorRecordFragment = 2131362483;
        public static int editorRecordVolumeFragment = 2131362484;
        public static int editorRotateFragment = 2131362485;
        public static int editorSortFragment = 2131362486;
        public static int editorSpeedFragment = 2131362487;
        public static int editorStickerFragment = 2131362488;
        public static int editorTemplateEditorFragment = 2131362489;
        public static int editorTemplateEndingFragment = 2131362490;
        public static int editorTemplateFilterFragment = 2131362491;
        public static int editorTemplateListFragment = 2131362492;
        public static int editorTextMainFragment = 2131362493;
        public static int editorTransitionFragment = 2131362494;
        public static int editorVolumeFragment = 2131362495;
        public static int editorWatermarkFragment = 2131362496;
        public static int editorZoomFragment = 2131362497;
        public static int editor_edit = 2131362498;
        public static int editor_function_select = 2131362499;
        public static int editor_helper = 2131362500;
        public static int editor_home_bvg = 2131362501;
        public static int editor_home_container = 2131362502;
        public static int editor_home_ll = 2131362503;
        public static int editor_home_padding_scroll = 2131362504;
        public static int editor_home_rv = 2131362505;
        public static int editor_home_svg = 2131362506;
        public static int editor_home_video_bar = 2131362507;
        public static int editor_main_frame = 2131362508;
        /**
         * The navigation graph ids live in the same table as view ids. A host fragment is found by
         * its own id, here the next value, 2131362510, and not by the graph's id.
         */
        public static int editor_main_nav_graph = 2131362509;
        public static int editor_main_nav_host_fragment = 2131362510;
        public static int editor_replace = 2131362511;
        public static int editor_reset_global_layout = 2131362512;
        public static int editor_sticker_channel = 2131362513;
        public static int editor_sticker_channel_btn = 2131362514;
        public static int editor_template_edit_nav_graph = 2131362515;
        public static int editor_video_preview_layout = 2131362516;
        public static int editor_voice_channel = 2131362517;
        public static int edits = 2131362518;
        public static int effect_divider = 2131362519;
        public static int effect_icon = 2131362520;
        public static int effect_list = 2131362521;
        public static int effect_name = 2131362522;
        public static int enter = 2131362528;
        public static int error_text = 2131362531;
        public static int et_contact = 2131362533;
        public static int et_content = 2131362534;
        public static int et_content_device = 2131362535;
        public static int et_des = 2131362536;
        public static int et_input = 2131362537;
        public static int et_introduction = 2131362538;
        public static int et_live_custom_code = 2131362539;
        public static int et_live_custom_url = 2131362540;
        public static int et_live_introduce = 2131362541;
        public static int et_live_title = 2131362542;
        public static int et_name = 2131362543;
        public static int et_nickname = 2131362544;
        public static int et_search = 2131362546;
        public static int et_text = 2131362547;
        public static int et_title = 2131362548;
        public static int et_title_device = 2131362549;
        public static int evv_last_video = 2131362550;
        public static int exo_help = 2131362571;
        public static int exo_select_mode = 2131362591;
        public static int exo_video_view = 2131362602;
        public static int exo_view = 2131362603;
        public static int facebook = 2131362607;
        public static int facebook2 = 2131362608;
        public static int favorite = 2131362610;
        public static int feedbackDetailAddFragment = 2131362611;
        public static int feedbackDetailFragment = 2131362612;
        public static int feedbackEditAddFragment = 2131362613;
        public static int feedbackEditFragment = 2131362614;
        public static int feedbackFragment = 2131362615;
        public static int feedbackListFragment = 2131362616;
        public static int feedback_iv_delete = 2131362617;
        public static int feedback_iv_pic = 2131362618;
        public static int filterAndFrameFragment = 2131362624;
        public static int firmwareUpgradeFragment = 2131362625;
        public static int fixed = 2131362628;
        public static int fl_assistant_title = 2131362631;
        public static int fl_bottom = 2131362632;
        public static int fl_camera_guide = 2131362633;
        public static int fl_compose = 2131362634;
        public static int fl_container = 2131362635;
        public static int fl_cover = 2131362636;
        public static int fl_cover_container = 2131362637;
        public static int fl_custom_title_bar = 2131362638;
        public static int fl_device = 2131362639;
        public static int fl_edit_title = 2131362640;
        public static int fl_go_editor = 2131362641;
        public static int fl_input_action = 2131362642;
        public static int fl_last = 2131362643;
        public static int fl_message_container = 2131362644;
        public static int fl_music_import = 2131362645;
        public static int fl_play = 2131362646;
        public static int fl_play_control = 2131362647;
        public static int fl_player_container = 2131362648;
        public static int fl_progress_bar = 2131362649;
        public static int fl_publish = 2131362650;
        public static int fl_publish_failed = 2131362651;
        public static int fl_publish_status = 2131362652;
        public static int fl_publish_success = 2131362653;
        public static int fl_publishing = 2131362654;
        public static int fl_replace_media = 2131362655;
        public static int fl_root = 2131362656;
        public static int fl_stabilizer_state = 2131362657;
        public static int fl_status = 2131362658;
        public static int fl_story_container = 2131362659;
        public static int fl_support = 2131362660;
        public static int fl_tag = 2131362661;
        public static int fl_time_line = 2131362662;
        public static int fl_timeline = 2131362663;
        public static int fl_title = 2131362664;
        public static int fl_titlebar = 2131362665;
        public static int fl_tutorial_container = 2131362666;
        public static int fl_video = 2131362667;
        public static int fl_video_container = 2131362668;
        public static int fl_withdraw_container = 2131362669;
        public static int flash_light = 2131362670;
        public static int focusContainer = 2131362673;
        public static int focusImg = 2131362674;
        public static int focusLayout = 2131362675;
        public static int follow_mode = 2131362676;
        public static int forehead = 2131362677;
        public static int forward = 2131362680;
        public static int fragment = 2131362681;
        public static int fragment_container = 2131362682;
        public static int fragment_container_view = 2131362683;
        public static int fragment_favorite = 2131362685;
        public static int fragment_smart_shoot_template_list = 2131362686;
        public static int fragment_template = 2131362687;
        public static int fragment_template_edit_container_view = 2131362688;
        public static int frame_layout = 2131362689;
        public static int function_blur = 2131362692;
        public static int function_color = 2131362693;
        public static int function_filter = 2131362694;
        public static int function_frame = 2131362695;
        public static int function_picture = 2131362696;
        public static int gl_title = 2131362701;
        public static int gl_top = 2131362702;
        public static int group_button = 2131362707;
        public static int group_editor = 2131362710;
        public static int group_error = 2131362711;
        public static int group_follow_shoot_preview_hide = 2131362712;
        public static int group_guide_video = 2131362713;
        public static int group_loading = 2131362714;
        public static int group_media_operate = 2131362715;
        public static int group_menu = 2131362716;
        public static int group_option = 2131362717;
        public static int group_retry = 2131362718;
        public static int group_save_delete = 2131362719;
        public static int group_seekbar = 2131362720;
        public static int group_single_review = 2131362721;
        public static int group_title = 2131362722;
        public static int group_total_review = 2131362723;
        public static int guide_line = 2131362741;
        public static int guide_line2 = 2131362742;
        public static int guide_line_end_ver = 2131362743;
        public static int guide_line_net_error = 2131362744;
        public static int guide_line_start_hor = 2131362745;
        public static int guide_line_start_ver = 2131362746;
        public static int guide_line_vertical_50 = 2131362747;
        public static int guide_video_view = 2131362748;
        public static int guideline2 = 2131362750;
        public static int guideline_vertical = 2131362751;
        /**
         * This single-letter name is used as declared, and its value follows the same ordering
         * rule as the rest.
         */
        public static int h = 2131362752;
        public static int header_select = 2131362754;
        public static int hl_exception = 2131362757;
        public static int hor_scroll_view = 2131362761;
        public static int hori_scroll = 2131362762;
        /**
         * Each field pairs one name with one integer. No two fields in this class share a value, so
         * any field identifies a single view. The fields are sorted by name, and the values rise in
         * the same order. Some numbers are skipped between neighbours, such as 2131362765 followed by
         * 2131362767, so a gap does not mean a field is missing.
         */
        public static int horizontal = 2131362763;
        public static int horizontal_bottom_guideline = 2131362764;
        public static int horizontal_center_guideline = 2131362765;
        public static int horizontal_top_guideline = 2131362767;
        /**
         * A name is the only handle callers have on a value. Renaming a field breaks every
         * reference to it, even when the number stays the same.
         */
        public static int hsc_bottom_view = 2131362768;
        public static int hsv_tab = 2131362769;
        public static int ib_close = 2131362770;
        public static int ib_downloaded = 2131362771;
        public static int ib_experimental = 2131362772;
        public static int ib_gesture = 2131362773;
        public static int ib_help = 2131362774;
        public static int ib_ratio = 2131362775;
        public static int ib_selfie_follow = 2131362776;
        public static int ib_story_teaching = 2131362777;
        public static int ib_success_close = 2131362778;
        public static int ibt_beat = 2131362779;
        public static int ibt_next = 2131362780;
        public static int ibt_pre = 2131362781;
        public static int image = 2131362788;
        public static int imageButton = 2131362789;
        public static int imageView = 2131362790;
        public static int image_gif = 2131362791;
        public static int imgBtn_mirror = 2131362797;
        public static int img_deleted = 2131362798;
        public static int img_operate_tips = 2131362799;
        public static int img_sticker_back = 2131362800;
        public static int info = 2131362803;
        public static int item_video_view = 2131362810;
        public static int iv_activation_image = 2131362811;
        public static int iv_activation_step_one = 2131362812;
        public static int iv_activation_step_three = 2131362813;
        public static int iv_activation_step_two = 2131362814;
        public static int iv_ad = 2131362815;
        public static int iv_ad_bg = 2131362816;
        public static int iv_album_thumb = 2131362817;
        public static int iv_animation = 2131362818;
        public static int iv_assistant_back = 2131362819;
        public static int iv_assistant_help = 2131362820;
        public static int iv_assistant_icon = 2131362821;
        public static int iv_author_portrait = 2131362822;
        public static int iv_auto_edit = 2131362823;
        public static int iv_avatar = 2131362824;
        public static int iv_back = 2131362825;
        public static int iv_background = 2131362826;
        public static int iv_beauty = 2131362827;
        public static int iv_beauty_close_bg_rectangle = 2131362828;
        public static int iv_beauty_close_picture = 2131362829;
        public static int iv_beauty_on_bg_rectangle = 2131362830;
        public static int iv_beauty_on_picture = 2131362831;
        public static int iv_bg = 2131362832;
        public static int iv_big_create = 2131362833;
        public static int iv_bluetooth = 2131362834;
        public static int iv_bluetooth_expanded = 2131362835;
        public static int iv_blur = 2131362836;
        public static int iv_bold = 2131362837;
        public static int iv_bottom = 2131362838;
        public static int iv_camera = 2131362839;
        public static int iv_camera_guide = 2131362840;
        public static int iv_camera_set = 2131362841;
        public static int iv_cancel = 2131362842;
        public static int iv_center = 2131362843;
        public static int iv_center_bg_rectangle = 2131362844;
        public static int iv_center_picture = 2131362845;
        public static int iv_change_avatar = 2131362846;
        public static int iv_choose = 2131362847;
        public static int iv_clear = 2131362848;
        public static int iv_clip_count = 2131362849;
        public static int iv_close = 2131362850;
        public static int iv_cloud_engine = 2131362851;
        public static int iv_color = 2131362852;
        public static int iv_color_temp = 2131362853;
        public static int iv_confirm = 2131362854;
        public static int iv_connected = 2131362855;
        public static int iv_contrast = 2131362856;
        public static int iv_countdown = 2131362857;
        public static int iv_cover = 2131362858;
        public static int iv_cover_bg = 2131362859;
        public static int iv_cover_choose = 2131362860;
        public static int iv_create = 2131362861;
        public static int iv_curve_image = 2131362862;
        public static int iv_customer = 2131362863;
        public static int iv_delete = 2131362864;
        public static int iv_demonstration = 2131362865;
        public static int iv_des = 2131362866;
        public static int iv_detail_cover = 2131362867;
        public static int iv_device = 2131362868;
        public static int iv_device_icon = 2131362869;
        public static int iv_dialog_close = 2131362870;
        public static int iv_diff = 2131362871;
        public static int iv_direction_down = 2131362872;
        public static int iv_dismiss = 2131362873;
        public static int iv_display_cover = 2131362874;
        public static int iv_down = 2131362875;
        public static int iv_dpi = 2131362876;
        public static int iv_draft_delete = 2131362877;
        public static int iv_dynamic_zoom_select_mode_close = 2131362878;
        public static int iv_dynamic_zoom_select_mode_far = 2131362879;
        public static int iv_edit = 2131362880;
        public static int iv_ending = 2131362881;
        public static int iv_error = 2131362882;
        public static int iv_exposure = 2131362883;
        public static int iv_favorite = 2131362884;
        public static int iv_firmware_state = 2131362885;
        public static int iv_first_option = 2131362886;
        public static int iv_flip = 2131362887;
        public static int iv_float_window_background = 2131362888;
        public static int iv_float_window_logo = 2131362889;
        public static int iv_floatwindow_back = 2131362890;
        public static int iv_floatwindow_play = 2131362891;
        public static int iv_follow_shoot_back = 2131362892;
        public static int iv_follow_tutorial = 2131362893;
        public static int iv_font = 2131362894;
        public static int iv_forward = 2131362895;
        public static int iv_gesture = 2131362897;
        public static int iv_gesture_five = 2131362898;
        public static int iv_gesture_two = 2131362899;
        public static int iv_go = 2131362900;
        public static int iv_help_bg = 2131362901;
        public static int iv_help_preview = 2131362902;
        public static int iv_home = 2131362903;
        public static int iv_horizontal_center = 2131362904;
        public static int iv_hot_tag_ing = 2131362905;
        public static int iv_icp = 2131362906;
        public static int iv_image = 2131362907;
        public static int iv_image_one = 2131362908;
        public static int iv_image_three = 2131362909;
        public static int iv_image_two = 2131362910;
        public static int iv_img = 2131362911;
        public static int iv_img_failed = 2131362912;
        public static int iv_import_back = 2131362913;
        public static int iv_italic = 2131362914;
        public static int iv_item_img = 2131362915;
        public static int iv_kwai = 2131362916;
        public static int iv_last_image = 2131362917;
        public static int iv_left = 2131362918;
        public static int iv_left_bg_rectangle = 2131362919;
        public static int iv_left_picture = 2131362920;
        public static int iv_like = 2131362921;
        public static int iv_live_avatar = 2131362922;
        public static int iv_live_cover = 2131362923;
        public static int iv_live_cover_top = 2131362924;
        public static int iv_live_login_back = 2131362925;
        public static int iv_live_mobile_network = 2131362926;
        public static int iv_live_restream_open = 2131362927;
        public static int iv_live_save_video = 2131362928;
        public static int iv_live_setting_down = 2131362929;
        public static int iv_live_setting_down_code_rate = 2131362930;
        public static int iv_live_setting_down_frame = 2131362931;
        public static int iv_live_setting_down_recordtime = 2131362932;
        public static int iv_live_signal = 2131362933;
        public static int iv_load_play = 2131362934;
        public static int iv_location = 2131362935;
        public static int iv_location_img = 2131362936;
        public static int iv_lock = 2131362937;
        public static int iv_m_default_bg_rectangle = 2131362938;
        public static int iv_m_default_picture = 2131362939;
        public static int iv_m_menu_bg_rectangle = 2131362940;
        public static int iv_m_menu_picture = 2131362941;
        public static int iv_m_switch_bg_rectangle = 2131362942;
        public static int iv_m_switch_picture = 2131362943;
        public static int iv_mask = 2131362944;
        public static int iv_message = 2131362945;
        public static int iv_more = 2131362946;
        public static int iv_move_instead_hint_close = 2131362947;
        public static int iv_music = 2131362948;
        public static int iv_music_new_flag = 2131362949;
        public static int iv_music_play = 2131362950;
        public static int iv_music_thumb = 2131362951;
        public static int iv_name = 2131362952;
        public static int iv_new = 2131362953;
        public static int iv_new_label = 2131362954;
        public static int iv_next = 2131362955;
        public static int iv_no_device = 2131362956;
        public static int iv_none = 2131362957;
        public static int iv_ok = 2131362958;
        public static int iv_one = 2131362959;
        public static int iv_open_sync = 2131362960;
        public static int iv_option = 2131362961;
        public static int iv_panorama = 2131362962;
        public static int iv_panorama_help_close = 2131362963;
        public static int iv_permission_camera = 2131362964;
        public static int iv_permission_device = 2131362965;
        public static int iv_permission_location = 2131362966;
        public static int iv_permission_microphone = 2131362967;
        public static int iv_permission_storage = 2131362968;
        public static int iv_photo = 2131362969;
        public static int iv_photo_bg = 2131362970;
        public static int iv_pic = 2131362971;
        public static int iv_pitch_add = 2131362972;
        public static int iv_pitch_angle = 2131362973;
        public static int iv_pitch_angle_bg = 2131362974;
        public static int iv_pitch_minus = 2131362975;
        public static int iv_pitch_offset_line = 2131362976;
        public static int iv_pitch_plus = 2131362977;
        public static int iv_pitch_reset = 2131362978;
        public static int iv_platform_add = 2131362979;
        /**
         * The name iv_platfrom_icon is spelled this way, and references must use this exact
         * spelling. The same holds for the live_*platfrom fields.
         */
        public static int iv_platfrom_icon = 2131362980;
        public static int iv_play = 2131362981;
        public static int iv_play_setting = 2131362982;
        public static int iv_player_background = 2131362983;
        public static int iv_playing = 2131362984;
        public static int iv_portrait = 2131362985;
        public static int iv_prime = 2131362986;
        public static int iv_prime_label = 2131362987;
        public static int iv_prime_logo = 2131362988;
        public static int iv_prime_pic = 2131362989;
        public static int iv_prime_small_label = 2131362990;
        public static int iv_pro_model_tip = 2131362991;
        public static int iv_record = 2131362992;
        public static int iv_reload = 2131362993;
        public static int iv_remote = 2131362994;
        public static int iv_remote_control_tip = 2131362995;
        public static int iv_remove = 2131362996;
        public static int iv_restream_add = 2131362997;
        public static int iv_restream_more_setting = 2131362998;
        public static int iv_retreat = 2131362999;
        public static int iv_right = 2131363000;
        public static int iv_right_bg_rectangle = 2131363002;
        public static int iv_right_picture = 2131363003;
        public static int iv_roll_add = 2131363004;
        public static int iv_roll_angle = 2131363005;
        public static int iv_roll_angle_bg = 2131363006;
        public static int iv_roll_minus = 2131363007;
        public static int iv_roll_offset_line = 2131363008;
        public static int iv_roll_plus = 2131363009;
        public static int iv_roll_reset = 2131363010;
        public static int iv_root = 2131363011;
        public static int iv_rotate = 2131363012;
        public static int iv_sample_play = 2131363013;
        public static int iv_saturation = 2131363014;
        public static int iv_scan = 2131363015;
        public static int iv_school = 2131363016;
        public static int iv_script = 2131363017;
        public static int iv_search = 2131363018;
        public static int iv_second_option = 2131363019;
        public static int iv_set = 2131363020;
        public static int iv_setting = 2131363021;
        public static int iv_sex = 2131363022;
        public static int iv_show = 2131363023;
        public static int iv_start = 2131363024;
        public static int iv_status_indicator_1 = 2131363025;
        public static int iv_status_indicator_2 = 2131363026;
        public static int iv_sticker_thumbnail = 2131363027;
        public static int iv_stop = 2131363028;
        public static int iv_story_beauty = 2131363029;
        public static int iv_story_script = 2131363030;
        public static int iv_story_setting = 2131363031;
        public static int iv_style = 2131363032;
        public static int iv_sync_kwai = 2131363033;
        public static int iv_template = 2131363034;
        public static int iv_template_cover = 2131363035;
        public static int iv_template_duration = 2131363036;
        public static int iv_template_ratio = 2131363037;
        public static int iv_template_video_count = 2131363038;
        public static int iv_text_background = 2131363039;
        public static int iv_theme = 2131363040;
        public static int iv_third_platform_fb = 2131363041;
        public static int iv_third_platform_qq = 2131363042;
        public static int iv_third_platform_wechat = 2131363043;
        public static int iv_third_platform_weibo = 2131363044;
        public static int iv_thumb = 2131363045;
        public static int iv_thumbnail = 2131363046;
        public static int iv_time = 2131363047;
        public static int iv_tip = 2131363048;
        public static int iv_tips = 2131363049;
        public static int iv_title_left = 2131363051;
        public static int iv_title_portrait = 2131363052;
        public static int iv_titlebar_left = 2131363053;
        public static int iv_titlebar_right = 2131363054;
        public static int iv_to_more_setting = 2131363055;
        public static int iv_top = 2131363056;
        public static int iv_top_decoration = 2131363057;
        public static int iv_track_item = 2131363058;
        public static int iv_tutorial_big = 2131363059;
        public static int iv_tutorial_fold = 2131363060;
        public static int iv_tutorial_full = 2131363061;
        public static int iv_tutorial_title = 2131363062;
        public static int iv_two = 2131363063;
        public static int iv_underline = 2131363064;
        public static int iv_up = 2131363065;
        public static int iv_upload_work = 2131363066;
        public static int iv_vertical_center = 2131363067;
        public static int iv_video_volume = 2131363068;
        public static int iv_video_work = 2131363069;
        public static int iv_voice = 2131363070;
        public static int iv_volume = 2131363071;
        public static int iv_water_mark = 2131363072;
        public static int iv_work_author_portrait = 2131363073;
        public static int iv_work_cover = 2131363074;
        public static int iv_zoom_in = 2131363075;
        public static int iv_zoom_out = 2131363076;
        public static int key_frame = 2131363079;
        public static int keyframes_sticker = 2131363080;
        public static int keyframes_text = 2131363081;
        public static int kwai = 2131363082;
        public static int labelCategoryListFragment = 2131363084;
        public static int labelListFragment = 2131363085;
        public static int layer = 2131363089;
        public static int layout = 2131363090;
        public static int layout_camera = 2131363092;
        public static int layout_clickable = 2131363093;
        public static int layout_close = 2131363094;
        public static int layout_container = 2131363095;
        public static int layout_front = 2131363096;
        public static int layout_header = 2131363097;
        /**
         * The numbered layout_nav fields follow string order, so layout_nav10 to layout_nav14 come
         * before layout_nav2. The values follow that same order: layout_nav1 is 2131363099 and
         * layout_nav10 is 2131363100. A loop that adds the index to layout_nav0 therefore reaches
         * the wrong field for every index from 2 upward.
         */
        public static int layout_nav0 = 2131363098;
        public static int layout_nav1 = 2131363099;
        public static int layout_nav10 = 2131363100;
        public static int layout_nav11 = 2131363101;
        public static int layout_nav12 = 2131363102;
        public static int layout_nav13 = 2131363103;
        public static int layout_nav14 = 2131363104;
        public static int layout_nav2 = 2131363105;
        public static int layout_nav3 = 2131363106;
        public static int layout_nav4 = 2131363107;
        public static int layout_nav5 = 2131363108;
        public static int layout_nav6 = 2131363109;
        public static int layout_nav7 = 2131363110;
        public static int layout_nav8 = 2131363111;
        public static int layout_nav9 = 2131363112;
        public static int layout_open = 2131363113;
        public static int layout_rear = 2131363114;
        public static int layout_reset = 2131363115;
        public static int layout_root = 2131363116;
        public static int layout_tip = 2131363119;
        public static int left_line = 2131363122;
        public static int line = 2131363125;
        public static int line2 = 2131363127;
        public static int line_hor = 2131363129;
        public static int line_horizon = 2131363130;
        public static int line_progress_bar = 2131363131;
        public static int line_tutorial_video = 2131363132;
        public static int line_vertical = 2131363133;
        public static int list_divider = 2131363136;
        public static int live_choose_platfrom = 2131363138;
        public static int live_custom = 2131363139;
        public static int live_introduce = 2131363140;
        public static int live_login_platfrom = 2131363141;
        public static int live_platfrom = 2131363142;
        public static int live_restream_list = 2131363143;
        public static int live_setting = 2131363144;
        public static int live_state = 2131363145;
        public static int live_stop_state = 2131363146;
        public static int ll_assistant_open = 2131363147;
        public static int ll_bottom = 2131363148;
        public static int ll_bottom_faction_container = 2131363149;
        public static int ll_btn = 2131363150;
        public static int ll_compose_content = 2131363151;
        public static int ll_connect = 2131363152;
        public static int ll_container = 2131363153;
        public static int ll_control = 2131363154;
        public static int ll_degree = 2131363155;
        public static int ll_des = 2131363156;
        public static int ll_desc = 2131363157;
        public static int ll_dynamic_zoom_assist = 2131363158;
        public static int ll_dynamic_zoom_select_mode_guide = 2131363159;
        public static int ll_dynamic_zoom_target_modes = 2131363160;
        public static int ll_frame = 2131363162;
        public static int ll_gesture = 2131363163;
        public static int ll_hot_tag_ing = 2131363164;
        public static int ll_hot_tags = 2131363165;
        public static int ll_images = 2131363166;
        public static int ll_indicator = 2131363167;
        public static int ll_layout = 2131363168;
        public static int ll_list_container = 2131363169;
        public static int ll_more = 2131363170;
        public static int ll_other = 2131363171;
        public static int ll_path = 2131363172;
        public static int ll_pro_model = 2131363173;
        public static int ll_recorder = 2131363174;
        public static int ll_reset = 2131363175;
        public static int ll_resolution = 2131363176;
        public static int ll_reversal = 2131363177;
        public static int ll_root = 2131363178;
        public static int ll_scroll = 2131363179;
        public static int ll_stabilizer_state = 2131363180;
        public static int ll_tab = 2131363181;
        public static int ll_title = 2131363184;
        public static int ll_top = 2131363185;
        public static int ll_top_hint = 2131363186;
        public static int ll_track = 2131363187;
        public static int ll_upload_failed_action = 2131363188;
        public static int ll_video = 2131363189;
        public static int ll_video_delay = 2131363190;
        public static int ll_video_pop = 2131363191;
        public static int ll_video_sport = 2131363192;
        public static int ll_view_action = 2131363193;
        public static int ll_zoom_factor = 2131363194;
        public static int lmv_load = 2131363195;
        public static int load_more_end = 2131363196;
        public static int load_more_load_complete_view = 2131363197;
        public static int load_more_load_end_view = 2131363198;
        public static int load_more_load_fail_view = 2131363199;
        public static int load_more_loading_view = 2131363200;
        public static int loading = 2131363201;
        public static int lottie_guide = 2131363212;
        public static int lottie_intelligent_take = 2131363213;
        public static int lottie_splash = 2131363215;
        public static int lv_live_restream_list = 2131363217;
        public static int lv_live_setting_more = 2131363218;
        public static int lv_live_setting_more_recordtime = 2131363219;
        public static int lv_state_restream_list = 2131363220;
        public static int mainFragment = 2131363221;
        public static int main_bottom_editor = 2131363222;
        public static int main_bottom_explore = 2131363223;
        public static int main_bottom_home = 2131363224;
        public static int main_bottom_me = 2131363225;
        public static int main_pager = 2131363226;
        public static int make = 2131363227;
        public static int mask = 2131363228;
        public static int maskFragment = 2131363229;
        public static int mask_record = 2131363230;
        public static int mask_sample = 2131363231;
        public static int mask_view = 2131363232;
        public static int mask_zoom = 2131363233;
        public static int meFragment = 2131363256;
        public static int media_content_preview = 2131363258;
        public static int media_duration = 2131363260;
        public static int media_progress = 2131363261;
        public static int media_rv = 2131363262;
        public static int message = 2131363265;
        public static int messageFragment = 2131363266;
        public static int messageLikeFragment = 2131363267;
        public static int messageSystemFragment = 2131363268;
        public static int messageTextFragment = 2131363269;
        public static int messageViolationFragment = 2131363270;
        public static int message_iv_go = 2131363271;
        public static int message_tv_appeal = 2131363272;
        public static int message_tv_content = 2131363273;
        public static int message_tv_time = 2131363274;
        public static int message_tv_title = 2131363275;
        public static int moment = 2131363281;
        public static int motor_calibration = 2131363289;
        public static int ms_switch_mode = 2131363293;
        public static int msg = 2131363294;
        public static int multi_node_progress_delay = 2131363318;
        public static int musicBeatFragment = 2131363320;
        public static int music_thumb = 2131363321;
        public static int myDeviceFragment = 2131363322;
        /**
         * The n0 to n9 fields do sit on consecutive values from 2131363323 to 2131363332. Here n0
         * plus k gives the value of nk for k from 0 to 9. This holds only while no field is
         * inserted between them.
         */
        public static int n0 = 2131363323;
        public static int n1 = 2131363324;
        public static int n2 = 2131363325;
        public static int n3 = 2131363326;
        public static int n4 = 2131363327;
        public static int n5 = 2131363328;
        public static int n6 = 2131363329;
        public static int n7 = 2131363330;
        public static int n8 = 2131363331;
        public static int n9 = 2131363332;
        public static int name = 2131363333;
        public static int nav_camera_teach = 2131363334;
        public static int nav_connect = 2131363335;
        public static int nav_feedback = 2131363337;
        public static int nav_graph = 2131363338;
        public static int nav_graph_activation = 2131363340;
        public static int nav_graph_ce = 2131363341;
        public static int nav_graph_creation = 2131363342;
        public static int nav_host_activation = 2131363343;
        public static int nav_host_album = 2131363344;
        public static int nav_host_fragment = 2131363345;
        public static int nav_label = 2131363347;
        public static int nav_live_assistant = 2131363348;
        public static int nav_publish = 2131363349;
        public static int nav_push = 2131363350;
        public static int negative = 2131363360;
        public static int notification_content = 2131363371;
        public static int notification_icon = 2131363372;
        public static int notification_title = 2131363375;
        public static int ok = 2131363380;
        /**
         * The p_ fields are ordered by their names as strings, not by the number in the name. That
         * gives p_1080, p_480, p_4K, p_720, so the values do not rise with resolution. Comparing
         * these ids therefore does not rank them by size.
         */
        public static int p_1080 = 2131363390;
        public static int p_480 = 2131363391;
        public static int p_4K = 2131363392;
        public static int p_720 = 2131363393;
        public static int padding_view = 2131363395;
        public static int panorama_clone_layout = 2131363397;
        public static int panorama_view_show = 2131363398;
        public static int pay_type_title = 2131363407;
        public static int pb_compose = 2131363408;
        public static int pb_compose_text = 2131363409;
        /**
         * The fields pb_donwlaod and pb_download are separate entries with different values,
         * 2131363410 and 2131363411. Merging them or renaming one to match the other changes which
         * view a caller gets.
         */
        public static int pb_donwlaod = 2131363410;
        public static int pb_download = 2131363411;
        public static int pb_failed = 2131363412;
        public static int pb_follow_sample = 2131363413;
        public static int pb_import_progress = 2131363414;
        public static int pb_ing = 2131363415;
        public static int pb_init_progress = 2131363416;
        public static int pb_intelligent_sample = 2131363417;
        public static int pb_loading = 2131363418;
        public static int pb_progress = 2131363419;
        public static int pb_publish = 2131363420;
        public static int pb_publishing = 2131363421;
        public static int pb_record = 2131363422;
        public static int pb_reverse_progress = 2131363423;
        public static int pb_sample = 2131363424;
        public static int pb_sample_loading = 2131363425;
        public static int pb_scanning = 2131363426;
        public static int pb_upload_progress = 2131363427;
        public static int phoneFunctionListPdfFragment = 2131363430;
        public static int photo = 2131363431;
        public static int photo_frame_set = 2131363432;
        /**
         * Values rise strictly in declaration order, which is alphabetical by name. Each value
         * must stay unique, because two views sharing one identifier would make lookups by
         * identifier ambiguous.
         */
        public static int play = 2131363434;
        public static int play_progress = 2131363435;
        public static int play_view_mask = 2131363436;
        public static int played_time = 2131363437;
        public static int played_time_divider = 2131363438;
        /**
         * Values are not contiguous: played_time_divider is 2131363438 and this one is 2131363440,
         * skipping 2131363439. Nothing here relies on neighbouring names having consecutive
         * numbers, so an identifier must never be computed from another by adding an offset.
         */
        public static int player_view = 2131363440;
        public static int player_view_full = 2131363441;
        public static int pop_music = 2131363445;
        public static int pop_record = 2131363446;
        public static int pop_video = 2131363447;
        public static int por_dynamic_zoom_assist_dash_rect = 2131363448;
        public static int positive = 2131363450;
        public static int preview_video_player = 2131363452;
        public static int primeCordovaFragment = 2131363453;
        public static int primeWebFragment = 2131363454;
        public static int progressBar = 2131363457;
        public static int progress_bar_loading = 2131363459;
        public static int progress_bar_play = 2131363460;
        public static int progress_download = 2131363462;
        public static int ptz_calibration = 2131363464;
        public static int ptz_horizontal = 2131363465;
        public static int ptz_slow = 2131363466;
        public static int ptz_trimming = 2131363467;
        public static int ptz_vertical = 2131363468;
        public static int publishFragment = 2131363469;
        public static int qq = 2131363470;
        public static int radio_group_pay_type = 2131363472;
        public static int rb_a_param = 2131363474;
        public static int rb_album = 2131363475;
        public static int rb_animation_select_combination = 2131363476;
        public static int rb_animation_select_end = 2131363477;
        public static int rb_animation_select_start = 2131363478;
        public static int rb_click_album = 2131363479;
        public static int rb_click_camera = 2131363480;
        public static int rb_click_capture = 2131363481;
        public static int rb_click_default = 2131363482;
        public static int rb_click_loop = 2131363483;
        public static int rb_click_menu = 2131363484;
        public static int rb_click_trace = 2131363485;
        public static int rb_draft = 2131363486;
        public static int rb_edit = 2131363487;
        public static int rb_favorites = 2131363488;
        public static int rb_flash_auto = 2131363489;
        public static int rb_flash_close = 2131363490;
        public static int rb_flash_open = 2131363491;
        public static int rb_flash_torch = 2131363492;
        public static int rb_follow_take = 2131363493;
        public static int rb_font = 2131363494;
        /**
         * The rb_frame_* identifiers and the rb_frame_rate_* identifiers below are separate sets
         * with different values, for example 2131363495 here against 2131363499. Code that checks
         * which frame option is selected must compare against the set that belongs to the group it
         * reads from.
         */
        public static int rb_frame_24 = 2131363495;
        public static int rb_frame_25 = 2131363496;
        public static int rb_frame_30 = 2131363497;
        public static int rb_frame_60 = 2131363498;
        /**
         * These three are distinct from the rb_frame_* ones above even where the numeric label
         * matches. For example, rb_frame_30 is 2131363497 and rb_frame_rate_30 is 2131363500.
         */
        public static int rb_frame_rate_24 = 2131363499;
        public static int rb_frame_rate_30 = 2131363500;
        public static int rb_frame_rate_60 = 2131363501;
        public static int rb_free = 2131363502;
        public static int rb_general = 2131363503;
        public static int rb_grid = 2131363504;
        public static int rb_grid_and_diagonal = 2131363505;
        public static int rb_grid_none = 2131363506;
        public static int rb_high = 2131363507;
        public static int rb_hor_ver = 2131363508;
        public static int rb_hot = 2131363509;
        public static int rb_likes = 2131363510;
        public static int rb_m_pram = 2131363511;
        public static int rb_medium = 2131363512;
        public static int rb_mic_in = 2131363513;
        public static int rb_mic_out = 2131363514;
        public static int rb_mic_sco = 2131363515;
        public static int rb_mine = 2131363516;
        public static int rb_multiple_10x = 2131363517;
        public static int rb_multiple_15x = 2131363518;
        public static int rb_multiple_30x = 2131363519;
        public static int rb_multiple_5x = 2131363520;
        public static int rb_only_follow = 2131363521;
        public static int rb_only_take = 2131363522;
        public static int rb_photo_frame_eightteen_to_nine = 2131363523;
        public static int rb_photo_frame_four_to_three = 2131363524;
        public static int rb_photo_frame_one_to_one = 2131363525;
        public static int rb_photo_frame_sixteen_to_nine = 2131363526;
        public static int rb_remote_off = 2131363527;
        public static int rb_remote_on = 2131363528;
        /**
         * rb_resolution_1080 and rb_resolution_1080P are two separate identifiers, 2131363529 and
         * 2131363530. The same holds for the 720 pair. Matching against one does not match the
         * other.
         */
        public static int rb_resolution_1080 = 2131363529;
        public static int rb_resolution_1080P = 2131363530;
        /**
         * Names are case-sensitive, so rb_resolution_4K and rb_resolution_4k are different fields
         * with different values, 2131363531 and 2131363532. Renaming either one to the other's
         * spelling would collide.
         */
        public static int rb_resolution_4K = 2131363531;
        public static int rb_resolution_4k = 2131363532;
        public static int rb_resolution_720 = 2131363533;
        public static int rb_resolution_720P = 2131363534;
        public static int rb_run = 2131363535;
        public static int rb_sleep_mode_close = 2131363536;
        public static int rb_sleep_mode_one = 2131363537;
        public static int rb_sleep_mode_ten = 2131363538;
        public static int rb_sleep_mode_three = 2131363539;
        public static int rb_slow = 2131363540;
        public static int rb_stabilizer = 2131363541;
        public static int rb_sticker_animation_combination = 2131363542;
        public static int rb_sticker_animation_end = 2131363543;
        public static int rb_sticker_animation_start = 2131363544;
        public static int rb_style = 2131363545;
        public static int rb_tab = 2131363546;
        public static int rb_template = 2131363547;
        public static int rb_theme_default = 2131363548;
        public static int rb_theme_pearl = 2131363549;
        public static int rb_theme_pink = 2131363550;
        public static int rb_video = 2131363551;
        public static int rb_walk = 2131363552;
        public static int rb_works = 2131363553;
        public static int rcColorList = 2131363554;
        public static int rc_add_sticker = 2131363555;
        public static int rc_album_list = 2131363556;
        public static int rc_animation_material = 2131363557;
        public static int rc_animation_resource = 2131363558;
        public static int rc_choose_media = 2131363559;
        public static int rc_effect = 2131363560;
        public static int rc_ending = 2131363561;
        public static int rc_filter = 2131363562;
        public static int rc_font_list = 2131363563;
        public static int rc_import_music_list = 2131363564;
        public static int rc_local_music = 2131363565;
        public static int rc_mask = 2131363566;
        public static int rc_media = 2131363567;
        public static int rc_music_list = 2131363568;
        public static int rc_my_device_list = 2131363569;
        public static int rc_sort_media = 2131363570;
        public static int rc_speed = 2131363571;
        public static int rc_sticker = 2131363572;
        public static int rc_sticker_animation = 2131363573;
        public static int rc_style_list = 2131363574;
        public static int rc_template = 2131363575;
        public static int rc_template_list = 2131363576;
        public static int rc_transition = 2131363577;
        public static int rc_water_mark = 2131363578;
        public static int rcv_device_list = 2131363579;
        public static int rcv_media = 2131363580;
        public static int rcv_temp_list = 2131363581;
        public static int recorder_view = 2131363582;
        public static int recyclerView = 2131363584;
        public static int refresh_layout = 2131363585;
        public static int remain_time = 2131363587;
        public static int reset = 2131363588;
        public static int ret_progress = 2131363590;
        public static int retry = 2131363591;
        /**
         * The rg_* group identifiers are separate from the rb_* identifiers of the options they
         * hold. A group's identifier never equals the identifier of any of its options.
         */
        public static int rg_animation_select = 2131363594;
        public static int rg_choose = 2131363595;
        public static int rg_devices = 2131363596;
        public static int rg_frame_rate = 2131363597;
        public static int rg_group = 2131363598;
        public static int rg_indicator = 2131363599;
        public static int rg_multiple = 2131363600;
        public static int rg_option = 2131363601;
        public static int rg_photo_frame = 2131363602;
        public static int rg_remote = 2131363603;
        public static int rg_resolution = 2131363604;
        public static int rg_set = 2131363605;
        public static int rg_sticker_animation = 2131363606;
        public static int rg_tab = 2131363607;
        public static int rg_theme = 2131363608;
        public static int rg_video_flash = 2131363609;
        public static int rg_video_grid = 2131363610;
        public static int rg_video_mic = 2131363611;
        public static int rg_white_balance = 2131363612;
        public static int right_guideline = 2131363615;
        public static int right_line = 2131363617;
        public static int rl_floatwindow_back = 2131363619;
        public static int rl_floatwindow_play = 2131363620;
        public static int rl_guide_indicator = 2131363621;
        public static int rl_help = 2131363622;
        public static int rl_live_cover = 2131363623;
        public static int rl_live_fps = 2131363624;
        public static int rl_live_rate = 2131363625;
        public static int rl_live_recordtime = 2131363626;
        public static int rl_live_resolution = 2131363627;
        public static int rl_live_setting_more_list = 2131363628;
        public static int rl_picture_mirror = 2131363629;
        public static int rl_platfrom_choose = 2131363630;
        public static int rl_restream_name = 2131363631;
        public static int rl_support = 2131363632;
        public static int rl_viewzoom_video_combine = 2131363634;
        public static int rocker_direction = 2131363635;
        public static int rocker_speed = 2131363636;
        public static int root = 2131363637;
        public static int root_view = 2131363638;
        public static int rotate = 2131363639;
        public static int rv_beauty = 2131363644;
        public static int rv_chosen = 2131363645;
        public static int rv_content = 2131363646;
        public static int rv_curve_temp = 2131363648;
        public static int rv_device_list = 2131363649;
        public static int rv_draft = 2131363650;
        public static int rv_follow_shoot_record = 2131363651;
        public static int rv_guide = 2131363652;
        public static int rv_images = 2131363653;
        public static int rv_list = 2131363654;
        public static int rv_my_music = 2131363655;
        public static int rv_record = 2131363656;
        public static int rv_sample_indicator = 2131363657;
        public static int rv_template = 2131363658;
        public static int rv_text_shadow = 2131363659;
        public static int rv_text_stroke = 2131363660;
        public static int rv_time_line = 2131363661;
        public static int rv_track = 2131363662;
        public static int sample_video_view = 2131363663;
        public static int save = 2131363664;
        public static int save_and_publish = 2131363665;
        public static int save_panorama_original_film = 2131363668;
        public static int sb_roll = 2131363671;
        public static int sb_zoom_factor = 2131363672;
        public static int sb_zoom_speed = 2131363673;
        public static int sc_story_apply = 2131363674;
        public static int scene_mode = 2131363677;
        public static int scroll_view = 2131363683;
        public static int scroll_view_action = 2131363684;
        /**
         * seek_bar and seek_bar2 are independent identifiers, 2131363696 and 2131363697. The
         * trailing digit marks a separate view, not a variant of the same one. The same applies to
         * seek_bar_stretch and seek_bar_stretch2.
         */
        public static int seek_bar = 2131363696;
        public static int seek_bar2 = 2131363697;
        public static int seek_bar_animation = 2131363698;
        public static int seek_bar_effect_percent = 2131363699;
        public static int seek_bar_filter_percent = 2131363700;
        public static int seek_bar_opacity = 2131363701;
        public static int seek_bar_stretch = 2131363702;
        public static int seek_bar_stretch2 = 2131363703;
        public static int seek_bar_stroke_width = 2131363704;
        public static int seek_bar_volume = 2131363705;
        public static int seek_bar_volume_fade_in = 2131363706;
        public static int seek_bar_volume_fade_out = 2131363707;
        public static int select = 2131363708;
        public static int select_bg = 2131363709;
        public static int select_image = 2131363711;
        public static int serversFragment = 2131363714;
        public static int setAboutFragment = 2131363715;
        public static int setAccountSecurityFragment = 2131363716;
        public static int setCacheFragment = 2131363717;
        public static int setFollowFragment = 2131363718;
        public static int setFragment = 2131363719;
        public static int setGeneralFragment = 2131363720;
        public static int setPrivateFragment = 2131363723;
        public static int setStabilizerFragment = 2131363724;
        public static int setSupportFragment = 2131363725;
        public static int setVideoFragment = 2131363726;
        public static int setting_fl_timeline = 2131363727;
        public static int setting_player_view = 2131363728;
        public static int setting_spb_timeline = 2131363729;
        public static int setting_view = 2131363730;
        public static int sfl_refresh = 2131363731;
        public static int sides = 2131363738;
        public static int single_track_preview = 2131363740;
        public static int size = 2131363741;
        public static int sl_view = 2131363744;
        public static int slv_setting = 2131363748;
        public static int smart_tracking = 2131363750;
        public static int sort_index = 2131363756;
        public static int space = 2131363758;
        public static int space_timeline = 2131363759;
        public static int spb_timeline = 2131363761;
        public static int speed = 2131363763;
        public static int splashFragment = 2131363765;
        public static int sr_live = 2131363772;
        public static int sr_normal = 2131363773;
        public static int srl_list = 2131363777;
        public static int srl_media = 2131363778;
        public static int srl_refresh = 2131363779;
        public static int srl_template_list = 2131363781;
        public static int srl_template_type_list = 2131363782;
        public static int srv_video = 2131363783;
        public static int ssv_interval = 2131363784;
        public static int ssv_model_type = 2131363785;
        public static int ssv_panorama_count = 2131363786;
        public static int ssv_time = 2131363787;
        public static int start = 2131363789;
        public static int status_bar = 2131363798;
        public static int status_error = 2131363800;
        public static int status_view = 2131363801;
        public static int status_view_block = 2131363802;
        public static int status_view_cancelled = 2131363803;
        public static int step_flow = 2131363804;
        public static int sticker = 2131363805;
        public static int ixsaTiaFragment = 2131363806;
        public static int sticker_keyframes = 2131363807;
        public static int story_countdown = 2131363809;
        public static int story_name = 2131363810;
        public static int stub_control = 2131363812;
        public static int stub_exception_hint = 2131363813;
        public static int stub_guide_draw_rectangle = 2131363814;
        public static int stub_stabilizer_state = 2131363815;
        public static int stub_switch_orientation = 2131363816;
        public static int stub_top_hint = 2131363817;
        public static int subtitle_keyframes = 2131363820;
        public static int sv_choose = 2131363823;
        public static int sv_content = 2131363824;
        public static int sv_control = 2131363825;
        public static int sv_description = 2131363826;
        public static int sv_hot_tags = 2131363827;
        public static int sv_setting = 2131363828;
        public static int sv_status = 2131363829;
        public static int tab_layout = 2131363831;
        public static int tab_layout_edit = 2131363832;
        public static int tab_layout_effect = 2131363833;
        public static int tab_layout_filter = 2131363834;
        public static int table_item_text = 2131363835;
        public static int take_photo_mirror = 2131363849;
        public static int tb_title = 2131363850;
        public static int teachLoadingFragment = 2131363851;
        public static int teachWelcomeFragment = 2131363852;
        public static int teachingFinishFragment = 2131363853;
        public static int teachingFunctionFragment = 2131363854;
        public static int teachingInstallFragment = 2131363855;
        public static int teachingStbKeyFragment = 2131363856;
        public static int teachingTriggerFragment = 2131363857;
        public static int templateFragment = 2131363858;
        public static int template_name = 2131363859;
        public static int text = 2131363864;
        /**
         * textView through textView5 run consecutively from 2131363871 to 2131363875. Any code
         * that looks them up must still use each field by name, because the run is not guaranteed
         * elsewhere in the table.
         */
        public static int textView = 2131363871;
        public static int textView2 = 2131363872;
        public static int textView3 = 2131363873;
        public static int textView4 = 2131363874;
        public static int textView5 = 2131363875;
        public static int theme_setting = 2131363890;
        public static int thumb_view = 2131363892;
        public static int thumbnail = 2131363893;
        public static int time = 2131363894;
        public static int title = 2131363895;
        public static int title_bar = 2131363897;
        public static int title_leftBtn = 2131363898;
        public static int title_rightBtn = 2131363899;
        public static int title_text = 2131363901;
        public static int tl_main = 2131363902;
        public static int top = 2131363908;
        public static int top_guideline = 2131363910;
        public static int total_time = 2131363911;
        public static int trackView = 2131363913;
        public static int transition = 2131363914;
        public static int transition_duration_max = 2131363918;
        public static int transition_duration_min = 2131363919;
        public static int transition_seek_bar = 2131363923;
        public static int tv = 2131363926;
        public static int tv_about = 2131363927;
        public static int tv_activation_account = 2131363928;
        public static int tv_activation_account_tip = 2131363929;
        public static int tv_activation_describe = 2131363930;
        public static int tv_activation_fail = 2131363931;
        public static int tv_activation_fail_describe = 2131363932;
        public static int tv_activation_state_tip = 2131363933;
        public static int tv_activation_step_one = 2131363934;
        public static int tv_activation_step_three = 2131363935;
        public static int tv_activation_step_two = 2131363936;
        public static int tv_activation_success = 2131363937;
        public static int tv_activation_title = 2131363938;
        public static int tv_ad_skip = 2131363939;
        public static int tv_add = 2131363940;
        public static int tv_advice_type = 2131363941;
        public static int tv_agree = 2131363942;
        public static int tv_agreement = 2131363943;
        public static int tv_album = 2131363944;
        public static int tv_all = 2131363945;
        public static int tv_allow_remote_control = 2131363946;
        public static int tv_animation = 2131363947;
        public static int tv_animation_material_duration = 2131363948;
        public static int tv_app_name = 2131363949;
        public static int tv_app_version = 2131363950;
        /**
         * The name contains a doubled underscore. Any reference must spell it exactly this way, or
         * it resolves to no field.
         */
        public static int tv_appeal__result_feedback = 2131363951;
        public static int tv_appeal_content = 2131363952;
        public static int tv_appeal_status = 2131363953;
        public static int tv_appeal_title = 2131363954;
        public static int tv_appear_rate = 2131363955;
        public static int tv_apply = 2131363956;
        public static int tv_assistant_explain = 2131363957;
        public static int tv_assistant_open = 2131363958;
        public static int tv_auth = 2131363959;
        public static int tv_author_name = 2131363960;
        public static int tv_auto_edit = 2131363961;
        public static int tv_beauty = 2131363962;
        public static int tv_beauty_close_option = 2131363963;
        public static int tv_beauty_on_option = 2131363964;
        public static int tv_bg = 2131363965;
        public static int tv_big_create = 2131363966;
        public static int tv_bind = 2131363967;
        public static int tv_bit_rate = 2131363968;
        public static int tv_blacklist = 2131363969;
        public static int tv_bottom = 2131363970;
        public static int tv_burst_picture_count = 2131363971;
        public static int tv_button = 2131363972;
        public static int tv_cache_clean = 2131363973;
        public static int tv_camera = 2131363974;
        public static int tv_cancel = 2131363975;
        public static int tv_cancelled = 2131363976;
        public static int tv_caption_edit = 2131363977;
        public static int tv_caption_font = 2131363978;
        public static int tv_caption_style = 2131363979;
        public static int tv_caption_template = 2131363980;
        public static int tv_center_guideline = 2131363981;
        public static int tv_center_option = 2131363982;
        public static int tv_check = 2131363983;
        public static int tv_check_update = 2131363984;
        public static int tv_choose = 2131363985;
        public static int tv_choose_sync_platform = 2131363986;
        public static int tv_click = 2131363987;
        public static int tv_clip = 2131363988;
        public static int tv_close = 2131363989;
        public static int tv_cloud_engine = 2131363990;
        public static int tv_code = 2131363991;
        public static int tv_code_rate = 2131363992;
        public static int tv_code_rate_value = 2131363993;
        public static int tv_commit = 2131363994;
        public static int tv_common_device = 2131363995;
        public static int tv_community_normal = 2131363996;
        public static int tv_complete = 2131363997;
        public static int tv_compose = 2131363998;
        public static int tv_composing = 2131363999;
        public static int tv_confirm = 2131364000;
        public static int tv_connect = 2131364001;
        public static int tv_connect_description = 2131364002;
        public static int tv_connect_device_model = 2131364003;
        public static int tv_connect_device_name = 2131364004;
        public static int tv_connect_state = 2131364005;
        public static int tv_connect_tip = 2131364006;
        public static int tv_contacts = 2131364007;
        public static int tv_content = 2131364008;
        /**
         * tv_content1 and tv_content2 sit directly after tv_content and have their own values.
         * tv_content itself is 2131364008, separate from both.
         */
        public static int tv_content1 = 2131364009;
        public static int tv_content2 = 2131364010;
        public static int tv_content_link = 2131364011;
        public static int tv_content_title1 = 2131364012;
        public static int tv_content_title2 = 2131364013;
        public static int tv_copy = 2131364014;
        public static int tv_count = 2131364015;
        public static int tv_countdown = 2131364016;
        public static int tv_country = 2131364017;
        /**
         * Values jump here from 2131364017 to 2131364020. This is another gap, and like the others
         * it carries no meaning for code that uses these fields.
         */
        public static int tv_country_title = 2131364020;
        public static int tv_create = 2131364021;
        public static int tv_create_time = 2131364022;
        public static int tv_current_time = 2131364023;
        public static int tv_curve = 2131364024;
        public static int tv_curve_temp = 2131364025;
        public static int tv_curve_title = 2131364026;
        public static int tv_custom = 2131364027;
        public static int tv_cut = 2131364028;
        public static int tv_date = 2131364029;
        public static int tv_decoration_angle = 2131364030;
        public static int tv_delay_interval = 2131364031;
        public static int tv_delay_time = 2131364032;
        public static int tv_delay_time_start = 2131364033;
        public static int tv_delete = 2131364034;
        public static int tv_demonstration = 2131364035;
        public static int tv_des = 2131364036;
        public static int tv_des_count = 2131364037;
        public static int tv_desc = 2131364038;
        /**
         * tv_desc1 to tv_desc3 follow tv_desc with consecutive values. They are still separate
         * fields and must each be referenced by name.
         */
        public static int tv_desc1 = 2131364039;
        public static int tv_desc2 = 2131364040;
        public static int tv_desc3 = 2131364041;
        public static int tv_describe = 2131364042;
        public static int tv_description = 2131364043;
        public static int tv_detail_desc = 2131364044;
        public static int tv_detail_desc_title = 2131364045;
        public static int tv_dev_version = 2131364046;
        public static int tv_device = 2131364047;
        public static int tv_device_active_at = 2131364048;
        public static int tv_device_bind_at = 2131364049;
        public static int tv_device_color = 2131364050;
        public static int tv_device_commonly = 2131364051;
        public static int tv_device_desc = 2131364052;
        public static int tv_device_firmware_version = 2131364053;
        public static int tv_device_model = 2131364054;
        public static int tv_device_model_title = 2131364055;
        public static int tv_device_name = 2131364056;
        public static int tv_device_return_center = 2131364057;
        public static int tv_device_sn = 2131364058;
        public static int tv_device_version = 2131364059;
        public static int tv_dialog_title = 2131364060;
        public static int tv_down = 2131364061;
        public static int tv_download = 2131364062;
        public static int tv_download_completed = 2131364063;
        public static int tv_draft_delete = 2131364064;
        public static int tv_draft_select = 2131364065;
        public static int tv_duration = 2131364066;
        public static int tv_edit = 2131364067;
        public static int tv_edit_change_template = 2131364068;
        public static int tv_edit_ending = 2131364069;
        public static int tv_edit_filter = 2131364070;
        public static int tv_editor = 2131364071;
        public static int tv_effect = 2131364072;
        public static int tv_effect_name = 2131364073;
        public static int tv_empty = 2131364075;
        public static int tv_ending = 2131364076;
        public static int tv_ensure = 2131364077;
        public static int tv_error = 2131364078;
        public static int tv_ev = 2131364079;
        public static int tv_evaluate = 2131364080;
        public static int tv_exit = 2131364081;
        public static int tv_experimental = 2131364082;
        public static int tv_explain = 2131364083;
        public static int tv_export_setting = 2131364084;
        public static int tv_extra_desc = 2131364085;
        public static int tv_extra_feedback = 2131364086;
        public static int tv_extract_audio = 2131364087;
        public static int tv_extract_video = 2131364088;
        public static int tv_fade = 2131364090;
        public static int tv_failed_content = 2131364091;
        public static int tv_fast = 2131364092;
        public static int tv_fast_adapter = 2131364093;
        public static int tv_favorite_empty = 2131364094;
        public static int tv_feed_sync = 2131364095;
        public static int tv_feedback = 2131364096;
        public static int tv_feedback_title = 2131364097;
        /**
         * Each field is a plain int with no behaviour attached. Callers compare or pass these values
         * as identifiers and rely only on each name mapping to one distinct number.
         */
        public static int tv_filter = 2131364098;
        public static int tv_filter_name = 2131364099;
        public static int tv_finish = 2131364100;
        public static int tv_firm = 2131364101;
        public static int tv_firm_download = 2131364102;
        public static int tv_firm_version = 2131364103;
        public static int tv_firmware_content = 2131364104;
        public static int tv_firmware_state = 2131364105;
        public static int tv_firmware_version = 2131364106;
        public static int tv_floating_bar = 2131364107;
        /**
         * The numbering is not contiguous. 2131364108 is skipped between tv_floating_bar and
         * tv_frame_rate. Do not derive one identifier from a neighbour by adding an offset.
         */
        public static int tv_frame_rate = 2131364109;
        /**
         * The name is used exactly as spelled. Renaming the field breaks every caller that refers
         * to it by this name.
         */
        public static int tv_frame_vlaue = 2131364110;
        public static int tv_function_describe = 2131364111;
        public static int tv_function_title = 2131364112;
        public static int tv_generate_file_size = 2131364113;
        public static int tv_gesture = 2131364114;
        public static int tv_gesture_five = 2131364115;
        public static int tv_gesture_two = 2131364116;
        public static int tv_get = 2131364117;
        public static int tv_get_device_info = 2131364119;
        public static int tv_gif = 2131364120;
        public static int tv_gps = 2131364121;
        public static int tv_gps_desc = 2131364122;
        public static int tv_guide = 2131364123;
        public static int tv_guide_des = 2131364124;
        public static int tv_guide_experience = 2131364125;
        public static int tv_guide_reset = 2131364126;
        public static int tv_guide_skip = 2131364127;
        public static int tv_handle_result = 2131364128;
        public static int tv_hardware = 2131364129;
        public static int tv_hardware_model = 2131364130;
        public static int tv_has_follow = 2131364131;
        public static int tv_help = 2131364133;
        public static int tv_hide_setting = 2131364134;
        public static int tv_hint = 2131364135;
        public static int tv_hint_three = 2131364136;
        public static int tv_hint_two = 2131364137;
        public static int tv_hitchcock_help_close_subtitle = 2131364138;
        public static int tv_hitchcock_help_subtitle = 2131364139;
        public static int tv_hitchcock_help_title = 2131364140;
        public static int tv_hitchcock_select_mode_title = 2131364141;
        public static int tv_hot_tag_failed = 2131364142;
        public static int tv_hot_tag_ing = 2131364143;
        public static int tv_icp = 2131364144;
        public static int tv_import = 2131364145;
        public static int tv_import_local = 2131364146;
        public static int tv_import_music = 2131364147;
        public static int tv_imported = 2131364148;
        public static int tv_importing = 2131364149;
        public static int tv_info = 2131364150;
        public static int tv_ing = 2131364151;
        public static int tv_input_title = 2131364152;
        public static int tv_intelligent_sample_description = 2131364153;
        public static int tv_interval = 2131364154;
        public static int tv_introduce = 2131364155;
        public static int tv_introduction_title = 2131364156;
        public static int tv_iso = 2131364157;
        public static int tv_item_str = 2131364158;
        public static int tv_kwai = 2131364159;
        public static int tv_label_category = 2131364160;
        public static int tv_label_intro = 2131364161;
        public static int tv_language = 2131364162;
        public static int tv_left = 2131364163;
        public static int tv_left_option = 2131364164;
        public static int tv_like = 2131364165;
        public static int tv_like_count = 2131364166;
        public static int tv_limit = 2131364167;
        public static int tv_link = 2131364168;
        public static int tv_live_countdown = 2131364169;
        public static int tv_live_cover = 2131364170;
        public static int tv_live_mode = 2131364171;
        public static int tv_live_resolution = 2131364172;
        public static int tv_live_restream_name = 2131364173;
        public static int tv_live_room_no = 2131364174;
        public static int tv_live_setting_more = 2131364175;
        public static int tv_live_time = 2131364176;
        public static int tv_live_timer = 2131364177;
        public static int tv_location = 2131364178;
        public static int tv_login_in_with = 2131364181;
        public static int tv_m_default_option = 2131364182;
        public static int tv_m_menu_option = 2131364183;
        public static int tv_m_switch_option = 2131364184;
        public static int tv_mail_address = 2131364185;
        public static int tv_management = 2131364186;
        public static int tv_manager = 2131364187;
        public static int tv_mask = 2131364188;
        public static int tv_message = 2131364189;
        public static int tv_message_off = 2131364190;
        public static int tv_message_off2 = 2131364191;
        public static int tv_message_open = 2131364192;
        public static int tv_message_open2 = 2131364193;
        public static int tv_mirror = 2131364194;
        public static int tv_mobile_model = 2131364195;
        public static int tv_mobile_net = 2131364196;
        public static int tv_mobile_version = 2131364197;
        public static int tv_mode = 2131364198;
        public static int tv_mode_hint = 2131364199;
        public static int tv_more = 2131364200;
        public static int tv_more_setting = 2131364201;
        public static int tv_move_instead_hint = 2131364202;
        public static int tv_msg = 2131364203;
        public static int tv_music = 2131364204;
        public static int tv_music_end_time = 2131364205;
        public static int tv_music_name = 2131364206;
        public static int tv_music_size_duration = 2131364207;
        public static int tv_music_start_time = 2131364208;
        public static int tv_mute = 2131364209;
        public static int tv_my_device = 2131364210;
        public static int tv_my_feedback = 2131364211;
        public static int tv_name = 2131364212;
        public static int tv_net_error = 2131364213;
        public static int tv_network = 2131364214;
        public static int tv_new_duration = 2131364215;
        public static int tv_next = 2131364216;
        public static int tv_nickname_title = 2131364217;
        public static int tv_no_device = 2131364218;
        public static int tv_no_more = 2131364219;
        public static int tv_no_remind = 2131364220;
        public static int tv_none = 2131364221;
        public static int tv_notice = 2131364222;
        public static int tv_notification = 2131364223;
        public static int tv_novice_teaching = 2131364224;
        public static int tv_ok = 2131364226;
        public static int tv_old_duration = 2131364227;
        public static int tv_online_service = 2131364228;
        public static int tv_online_service_desc = 2131364229;
        public static int tv_opacity = 2131364230;
        public static int tv_opacity_title = 2131364231;
        public static int tv_other_device = 2131364232;
        public static int tv_others = 2131364233;
        public static int tv_panorama_clone_count = 2131364234;
        public static int tv_panorama_clone_tip = 2131364235;
        public static int tv_panorama_count = 2131364236;
        public static int tv_panorama_help_subtitle = 2131364237;
        public static int tv_panorama_help_subtitle1 = 2131364238;
        public static int tv_panorama_help_title = 2131364239;
        public static int tv_password = 2131364240;
        public static int tv_path = 2131364242;
        public static int tv_permission_camera = 2131364243;
        public static int tv_permission_camera_desc = 2131364244;
        public static int tv_permission_device = 2131364245;
        public static int tv_permission_device_desc = 2131364246;
        public static int tv_permission_location = 2131364247;
        public static int tv_permission_location_desc = 2131364248;
        public static int tv_permission_microphone = 2131364249;
        public static int tv_permission_microphone_desc = 2131364250;
        public static int tv_permission_storage = 2131364251;
        public static int tv_permission_storage_desc = 2131364252;
        public static int tv_permission_tip = 2131364253;
        public static int tv_personal_description = 2131364254;
        public static int tv_phone = 2131364255;
        public static int tv_phone_desc = 2131364256;
        public static int tv_photo = 2131364257;
        public static int tv_pic_hint = 2131364258;
        public static int tv_pic_video = 2131364259;
        public static int tv_pitch = 2131364260;
        public static int tv_pitch_angle = 2131364261;
        public static int tv_pitch_angle_negative = 2131364262;
        public static int tv_platform = 2131364263;
        public static int tv_platform_notice = 2131364264;
        public static int tv_platforms = 2131364265;
        public static int tv_platfrom_name = 2131364266;
        public static int tv_play_count = 2131364267;
        public static int tv_play_position = 2131364268;
        public static int tv_prepare_next = 2131364269;
        public static int tv_prime_content = 2131364270;
        public static int tv_prime_get = 2131364271;
        public static int tv_prime_name = 2131364272;
        public static int tv_prime_statement = 2131364273;
        public static int tv_prime_title = 2131364274;
        public static int tv_prime_view = 2131364275;
        public static int tv_privacy = 2131364276;
        public static int tv_pro_model = 2131364277;
        public static int tv_pro_model_describe = 2131364278;
        public static int tv_pro_model_state = 2131364279;
        public static int tv_problem_desc = 2131364280;
        public static int tv_product_plan = 2131364281;
        public static int tv_product_plan_desc = 2131364282;
        public static int tv_progress = 2131364283;
        public static int tv_prompt = 2131364284;
        public static int tv_prompt2 = 2131364285;
        public static int tv_ptz_follow = 2131364286;
        public static int tv_publish = 2131364287;
        public static int tv_publishing = 2131364288;
        public static int tv_push_device_id = 2131364289;
        public static int tv_rate_value = 2131364291;
        public static int tv_re_choose_template = 2131364292;
        public static int tv_re_record = 2131364293;
        public static int tv_reason = 2131364294;
        public static int tv_recent_connected = 2131364295;
        public static int tv_record = 2131364296;
        public static int tv_record_time = 2131364297;
        public static int tv_record_time_title = 2131364298;
        public static int tv_record_too_long = 2131364299;
        public static int tv_refuse = 2131364300;
        public static int tv_reject = 2131364302;
        public static int tv_replace = 2131364303;
        public static int tv_report_content = 2131364304;
        public static int tv_report_explain = 2131364305;
        public static int tv_report_reason = 2131364306;
        public static int tv_report_time = 2131364307;
        public static int tv_report_title = 2131364308;
        public static int tv_res = 2131364309;
        public static int tv_res_hint = 2131364310;
        public static int tv_reset = 2131364311;
        public static int tv_reset_device = 2131364312;
        public static int tv_resolution = 2131364313;
        public static int tv_restream_set = 2131364314;
        public static int tv_retake = 2131364315;
        public static int tv_reverse = 2131364316;
        public static int tv_right = 2131364317;
        public static int tv_right_guideline = 2131364318;
        public static int tv_right_option = 2131364319;
        public static int tv_roll = 2131364320;
        public static int tv_roll_angle = 2131364321;
        public static int tv_roll_angle_negative = 2131364322;
        public static int tv_room_no = 2131364323;
        public static int tv_rotate = 2131364324;
        public static int tv_sample_name = 2131364325;
        public static int tv_save = 2131364326;
        public static int tv_save_all_video = 2131364327;
        public static int tv_save_and_publish = 2131364328;
        public static int tv_save_my_story = 2131364329;
        public static int tv_save_video = 2131364330;
        public static int tv_scan_result = 2131364331;
        public static int tv_scan_tip = 2131364332;
        public static int tv_search_cancel = 2131364333;
        public static int tv_security = 2131364334;
        public static int tv_segments = 2131364335;
        public static int tv_select_all = 2131364336;
        public static int tv_select_material = 2131364337;
        public static int tv_selfie_follow = 2131364338;
        public static int tv_sequence = 2131364339;
        public static int tv_serial = 2131364340;
        public static int tv_server = 2131364341;
        public static int tv_service = 2131364342;
        public static int tv_sex = 2131364343;
        public static int tv_sex_title = 2131364344;
        public static int tv_share_facebook = 2131364345;
        public static int tv_share_facebook2 = 2131364346;
        public static int tv_share_kwai = 2131364347;
        public static int tv_share_moment = 2131364348;
        public static int tv_share_qq = 2131364349;
        public static int tv_share_twitter = 2131364350;
        public static int tv_share_wechat = 2131364351;
        public static int tv_share_weibo = 2131364352;
        public static int tv_shot = 2131364353;
        public static int tv_shutter = 2131364354;
        public static int tv_skip = 2131364355;
        public static int tv_software = 2131364356;
        public static int tv_sort = 2131364357;
        public static int tv_space = 2131364358;
        public static int tv_speed = 2131364359;
        public static int tv_speed_type = 2131364360;
        public static int tv_sport_time_start = 2131364361;
        public static int tv_standard = 2131364362;
        public static int tv_start = 2131364363;
        public static int tv_state = 2131364364;
        public static int tv_state_frame_rate = 2131364365;
        public static int tv_state_push_num = 2131364366;
        public static int tv_state_recordTime = 2131364367;
        public static int tv_status = 2131364368;
        public static int tv_stb_key_teaching = 2131364369;
        public static int tv_step_one = 2131364370;
        public static int tv_step_one_title = 2131364371;
        public static int tv_step_three = 2131364372;
        public static int tv_step_three_title = 2131364373;
        public static int tv_step_two = 2131364374;
        public static int tv_step_two_title = 2131364375;
        public static int tv_stop_live = 2131364376;
        public static int tv_story_content = 2131364377;
        public static int tv_story_title = 2131364378;
        public static int tv_stroke_width = 2131364379;
        public static int tv_stroke_width_title = 2131364380;
        public static int tv_subscribe = 2131364381;
        public static int tv_success_tips = 2131364383;
        public static int tv_suggestion = 2131364384;
        public static int tv_suggestion_title = 2131364385;
        public static int tv_suggestion_type = 2131364386;
        public static int tv_support = 2131364387;
        public static int tv_switch_account = 2131364388;
        public static int tv_synchronize_publish_describe = 2131364389;
        public static int tv_system = 2131364390;
        public static int tv_system_count = 2131364391;
        public static int tv_tab = 2131364392;
        public static int tv_template = 2131364393;
        public static int tv_template_apply = 2131364394;
        public static int tv_template_name = 2131364395;
        public static int tv_template_size = 2131364396;
        public static int tv_template_title = 2131364397;
        public static int tv_terms_desc = 2131364398;
        public static int tv_terms_introduce = 2131364399;
        public static int tv_terms_notice = 2131364400;
        /**
         * There is a larger jump here, from 2131364400 to 2131364404. The rule is the same: every
         * value is taken only from its own field.
         */
        public static int tv_text = 2131364404;
        public static int tv_thumb = 2131364407;
        public static int tv_time = 2131364408;
        public static int tv_timeline = 2131364409;
        public static int tv_times = 2131364410;
        public static int tv_tip = 2131364411;
        public static int tv_tip_five = 2131364412;
        public static int tv_tip_four = 2131364413;
        public static int tv_tip_one = 2131364414;
        public static int tv_tip_one_describe = 2131364415;
        public static int tv_tip_six = 2131364416;
        public static int tv_tip_three = 2131364417;
        public static int tv_tip_two = 2131364418;
        public static int tv_tip_two_describe = 2131364419;
        public static int tv_titile = 2131364420;
        public static int tv_title = 2131364421;
        public static int tv_title2 = 2131364422;
        public static int tv_title_center = 2131364423;
        public static int tv_title_name = 2131364425;
        public static int tv_title_off = 2131364426;
        public static int tv_title_off2 = 2131364427;
        public static int tv_title_open = 2131364428;
        public static int tv_title_open2 = 2131364429;
        public static int tv_title_right = 2131364430;
        public static int tv_titlebar_center = 2131364431;
        public static int tv_titlebar_right = 2131364432;
        public static int tv_toast_lock_ae_af = 2131364433;
        public static int tv_total_duration = 2131364435;
        public static int tv_track_des = 2131364436;
        public static int tv_track_preview = 2131364437;
        public static int tv_transition = 2131364438;
        public static int tv_type = 2131364439;
        public static int tv_up = 2131364440;
        public static int tv_upload_failed = 2131364441;
        public static int tv_upload_failed_cancel = 2131364442;
        public static int tv_upload_failed_retry = 2131364443;
        public static int tv_upload_success = 2131364444;
        public static int tv_upload_work = 2131364445;
        public static int tv_url = 2131364446;
        public static int tv_usage_notice = 2131364447;
        public static int tv_video = 2131364448;
        public static int tv_video_count = 2131364449;
        public static int tv_video_delay_time = 2131364450;
        public static int tv_video_delay_time_start = 2131364451;
        public static int tv_video_duration = 2131364452;
        public static int tv_video_ratio = 2131364453;
        public static int tv_video_time = 2131364454;
        public static int tv_violation_count = 2131364455;
        public static int tv_volume = 2131364456;
        public static int tv_volume2 = 2131364457;
        public static int tv_volume_fade_in = 2131364458;
        public static int tv_volume_fade_out = 2131364459;
        public static int tv_water_mark = 2131364460;
        public static int tv_watermark = 2131364461;
        public static int tv_watermark_desc = 2131364462;
        public static int tv_wechat = 2131364463;
        public static int tv_wechat_desc = 2131364464;
        public static int tv_white_balance = 2131364466;
        public static int tv_work_author_name = 2131364467;
        public static int tv_work_content = 2131364468;
        public static int tv_zoom = 2131364469;
        public static int tv_zoom_factor = 2131364470;
        public static int tv_zoom_in = 2131364471;
        public static int tv_zoom_out = 2131364472;
        /**
         * Names outside the tv_ prefix follow on in the same ascending order. The same rule holds
         * across prefixes: one name, one distinct number.
         */
        public static int twitter = 2131364473;
        public static int update_view_divider = 2131364482;
        public static int upgrade = 2131364483;
        public static int upgrade_tip_layout = 2131364484;
        public static int uploadWorksFragment = 2131364485;
        public static int user_input = 2131364487;
        /**
         * Single-letter and numbered names such as v, view2 and view3 are separate entries with
         * their own values. They are not aliases of each other.
         */
        public static int v = 2131364488;
        public static int v_bottom = 2131364489;
        public static int v_empty = 2131364490;
        public static int v_full = 2131364491;
        public static int v_left = 2131364492;
        public static int v_line = 2131364493;
        public static int v_one = 2131364494;
        public static int v_pic = 2131364495;
        public static int v_point = 2131364496;
        public static int v_right = 2131364497;
        public static int v_three = 2131364498;
        public static int v_top = 2131364499;
        public static int v_two = 2131364500;
        public static int vertical = 2131364501;
        public static int vg_chosen = 2131364503;
        public static int vg_device = 2131364504;
        public static int vg_item = 2131364505;
        public static int vg_label = 2131364506;
        public static int video = 2131364507;
        public static int videoCropFragment = 2131364508;
        public static int video_ad = 2131364509;
        public static int video_crop_tip = 2131364511;
        public static int video_frame_rate = 2131364513;
        public static int video_gestures_control = 2131364514;
        public static int video_grid_show = 2131364515;
        public static int video_intelligent_take = 2131364516;
        public static int video_layout = 2131364517;
        public static int video_mic = 2131364518;
        public static int video_one_key_smart_follow = 2131364519;
        public static int video_play_icon = 2131364520;
        public static int video_progress = 2131364521;
        public static int video_reload = 2131364522;
        public static int video_resolution = 2131364523;
        public static int video_smart_follow_hint = 2131364524;
        public static int video_view = 2131364525;
        public static int video_view_device = 2131364526;
        public static int video_view_intelligent_sample = 2131364527;
        public static int video_view_record = 2131364528;
        public static int video_view_sample = 2131364529;
        /**
         * view, view2 and view3 hold three consecutive values: 2131364530, 2131364531 and
         * 2131364532. Only the shown assignments make them consecutive, so no code should count on
         * that pattern continuing.
         */
        public static int view = 2131364530;
        public static int view2 = 2131364531;
        public static int view3 = 2131364532;
        public static int view_add_point = 2131364533;
        public static int view_aplly_bg = 2131364534;
        public static int view_background = 2131364535;
        public static int view_bg = 2131364536;
        public static int view_black = 2131364537;
        public static int view_border = 2131364538;
        public static int view_bottom = 2131364539;
        public static int view_button = 2131364540;
        public static int view_color_bar_mask = 2131364542;
        public static int view_color_block = 2131364543;
        public static int view_color_divider = 2131364544;
        public static int view_content_overlay = 2131364545;
        public static int view_corner = 2131364546;
        public static int view_cover = 2131364547;
        public static int view_divider = 2131364548;
        public static int view_divider_1 = 2131364549;
        public static int view_divider_2 = 2131364550;
        public static int view_divider_3 = 2131364551;
        public static int view_divider_tag = 2131364552;
        public static int view_download = 2131364554;
        public static int view_empty = 2131364555;
        public static int view_flap = 2131364556;
        public static int view_follow_sample_shadow = 2131364557;
        public static int view_for_use = 2131364558;
        public static int view_gap = 2131364559;
        public static int view_guide_mask = 2131364560;
        public static int view_guide_overlay = 2131364561;
        public static int view_input_clear = 2131364562;
        public static int view_interrupt = 2131364563;
        public static int view_interrupt_top = 2131364564;
        public static int view_keyboard_mask = 2131364565;
        public static int view_libe_login_line = 2131364567;
        public static int view_line = 2131364568;
        public static int view_line_four = 2131364569;
        public static int view_line_left = 2131364570;
        public static int view_line_one = 2131364571;
        public static int view_line_portrait_one = 2131364572;
        public static int view_line_portrait_two = 2131364573;
        public static int view_line_right = 2131364574;
        public static int view_line_three = 2131364575;
        public static int view_line_two = 2131364576;
        public static int view_load_progress = 2131364577;
        public static int view_mask = 2131364578;
        public static int view_mask_two = 2131364579;
        public static int view_one = 2131364581;
        public static int view_other_status = 2131364582;
        public static int view_pager = 2131364584;
        public static int view_pager_edit = 2131364585;
        public static int view_pager_sample = 2131364586;
        public static int view_pager_sticker = 2131364587;
        public static int view_panorama_bg = 2131364588;
        public static int view_play_icon = 2131364589;
        public static int view_playground = 2131364590;
        public static int view_record_front = 2131364591;
        public static int view_save_my_story_help = 2131364593;
        public static int view_select = 2131364594;
        public static int view_select_1_bg = 2131364595;
        public static int view_selected = 2131364596;
        public static int view_seperator = 2131364597;
        public static int view_sport_red = 2131364598;
        public static int view_status = 2131364599;
        public static int view_stub_device_example = 2131364600;
        public static int view_stub_recommend_sample = 2131364601;
        public static int view_sub_title = 2131364602;
        public static int view_theme_bg = 2131364603;
        public static int view_three = 2131364604;
        public static int view_thumb = 2131364605;
        public static int view_thumbnail_placeholder = 2131364606;
        public static int view_time_box = 2131364607;
        public static int view_time_line = 2131364608;
        public static int view_title = 2131364609;
        public static int view_title_line = 2131364610;
        public static int view_top = 2131364611;
        public static int view_top_mask = 2131364612;
        /**
         * The gap here runs from 2131364612 to 2131364618. Values are not dense, so their count
         * gives no field count or array size.
         */
        public static int view_two = 2131364618;
        public static int view_unread_point = 2131364619;
        public static int view_unselected = 2131364620;
        public static int view_video_delay_red = 2131364622;
        public static int view_video_red = 2131364623;
        public static int view_volume = 2131364624;
        public static int view_volume_fade_in = 2131364625;
        public static int view_volume_fade_out = 2131364626;
        /**
         * voice and voice_sticker are distinct identifiers even though one name is a prefix of the
         * other. Matching on name prefixes would join entries that must stay apart.
         */
        public static int voice = 2131364630;
        public static int voice_sticker = 2131364631;
        public static int vp_content = 2131364632;
        public static int vp_guide_page = 2131364633;
        public static int vp_hitchcock_help = 2131364634;
        public static int vp_hitchcock_help1 = 2131364635;
        public static int vp_me_content = 2131364636;
        public static int vp_panorama_help = 2131364637;
        public static int vp_panorama_help1 = 2131364638;
        /**
         * The table ends with web, webCordovaFragment, webViewFragment, wechat and weibo in
         * ascending name order. New entries sorting after weibo go below it, with values greater
         * than 2131364647, to keep both orders intact.
         */
        public static int web = 2131364640;
        public static int webCordovaFragment = 2131364641;
        public static int webViewFragment = 2131364642;
        public static int wechat = 2131364646;
        public static int weibo = 2131364647;
        /**
         * View identifiers, kept in their own nested class. The two classes use separate numeric
         * ranges: these start at 2131364649, below the whole LayoutIds range. So a view id and a
         * layout id never share the same int among the fields shown, although nothing at runtime
         * checks which kind a caller passes.
         */
        public static int wheel_view_ev = 2131364649;
        public static int wheel_view_iso = 2131364650;
        public static int wheel_view_sec = 2131364651;
        /**
         * This camelCase name sits between snake_case names. The values still follow the sorted
         * order, because uppercase letters sort before underscore, which places
         * whiteBalanceFragment ahead of white_balance.
         */
        public static int whiteBalanceFragment = 2131364653;
        public static int white_balance = 2131364654;
        /**
         * The values skip 2131364652 before whiteBalanceFragment and then 2131364655 to 2131364657
         * before this entry, so neighbouring ids here are not consecutive either.
         */
        public static int wp_control = 2131364658;
        public static int wp_mode = 2131364659;
        /**
         * The jump from 2131364659 to 2131364670 is another gap. zoom and zoom_speed are the only
         * consecutive pair at the end.
         */
        public static int zoom = 2131364670;
        public static int zoom_speed = 2131364671;
    }

    /**
     * Layout identifiers, one int per layout name. Within this class the values rise strictly in
     * the same order as the alphabetically sorted field names, so a new entry keeps that order
     * only if its value falls between its neighbours.
     */
    public static final class LayoutIds {
        /**
         * The fields are public static but not final. Because of that, Java does not treat them as
         * compile-time constants: they cannot be used as switch case labels or annotation
         * arguments, and each read loads the current field value instead of inlining it. Any code
         * may also reassign them, and every reader after that sees the new value.
         */
        public static int activity_activation_device = 2131558429;
        public static int activity_agreement = 2131558430;
        public static int activity_appeal = 2131558431;
        public static int activity_appeal_detail = 2131558432;
        public static int activity_cami_entry = 2131558433;
        public static int activity_crop_photo = 2131558434;
        public static int activity_device_connect = 2131558435;
        public static int activity_editor_add_sticker = 2131558436;
        public static int activity_editor_add_video = 2131558437;
        public static int activity_editor_help = 2131558438;
        public static int activity_editor_main = 2131558439;
        public static int activity_editor_template_detail = 2131558440;
        public static int activity_editor_template_edit = 2131558441;
        /**
         * The sequence is not contiguous. It jumps here from 2131558441 to 2131558443, and similar
         * gaps appear further down, for example 2131558466 to 2131558471 and 2131558873 to
         * 2131558903. Code must not assume that adding or subtracting one from an id gives a
         * neighbouring layout.
         */
        public static int activity_feedback = 2131558443;
        public static int activity_follow_preview = 2131558444;
        public static int activity_follow_preview_por = 2131558445;
        public static int activity_live_login = 2131558447;
        public static int activity_live_screen_capture = 2131558448;
        public static int activity_message_report_detail = 2131558450;
        public static int activity_pay = 2131558452;
        public static int activity_prime_web = 2131558453;
        public static int activity_set_language = 2131558454;
        public static int activity_web_cordova = 2131558455;
        public static int agree_private_dialog = 2131558456;
        public static int ai_editor_dialog = 2131558457;
        public static int ai_fragment_editor_template_list = 2131558458;
        public static int ai_item_tab_template_type = 2131558459;
        public static int album_act = 2131558460;
        public static int album_list_frag = 2131558461;
        public static int base_fragment_cordova = 2131558462;
        public static int base_fragment_webview = 2131558463;
        public static int base_list_frag = 2131558464;
        public static int base_load_empty_view = 2131558465;
        public static int base_load_more_view = 2131558466;
        /**
         * This is one of the larger gaps, five values after base_load_more_view. Do not infer a
         * value here by counting entries from the first field.
         */
        public static int camera_act = 2131558471;
        public static int camera_beaty_dialog = 2131558472;
        public static int camera_beauty_item = 2131558473;
        public static int camera_choose_item = 2131558474;
        public static int camera_choose_item_image = 2131558475;
        public static int camera_delay_video_dialog = 2131558476;
        public static int camera_device_hint_help_dialog = 2131558477;
        public static int camera_dynamic_zoom_assist = 2131558478;
        public static int camera_exception_hint_view = 2131558479;
        public static int camera_frag = 2131558480;
        public static int camera_gesture_option_popup = 2131558481;
        public static int camera_gesture_tips_dialog = 2131558482;
        public static int camera_guide_draw_rectangle = 2131558483;
        public static int camera_hitchcock_help_dialog = 2131558484;
        public static int camera_hitchcock_select_mode = 2131558485;
        public static int camera_init_set_dialog = 2131558486;
        public static int camera_m_contro_dialog = 2131558487;
        public static int camera_mode_item = 2131558488;
        public static int camera_more_set_dialog = 2131558489;
        public static int camera_panorama_help_dialog = 2131558490;
        public static int camera_panorama_help_view_item = 2131558491;
        public static int camera_resolution_dialog = 2131558492;
        public static int camera_set_dialog = 2131558493;
        public static int camera_set_general_frag = 2131558494;
        public static int camera_set_stabilizer_frag = 2131558495;
        public static int camera_set_video_frag = 2131558496;
        public static int camera_set_white_balance_frag = 2131558497;
        public static int camera_set_working_mode_frag = 2131558498;
        public static int camera_sleep_act = 2131558499;
        public static int camera_stabilizer_state_views = 2131558500;
        public static int camera_teaching_dialog = 2131558501;
        public static int camera_top_hint_layout = 2131558502;
        public static int camera_trimming_dialog = 2131558503;
        public static int ce_composite_finish_frag = 2131558504;
        public static int ce_direct_publish_dialog = 2131558505;
        public static int ce_load_more_layout = 2131558506;
        public static int ce_template_frag = 2131558507;
        public static int ce_template_preview_dialog = 2131558508;
        public static int ce_video_size_dialog = 2131558509;
        /**
         * After ce_video_size_dialog (2131558509) the next value is 2131558515, so this class does
         * not hold every value in the range.
         */
        public static int community_titlebar = 2131558515;
        public static int creation_act = 2131558516;
        public static int creation_frag = 2131558517;
        public static int device_connect_act = 2131558534;
        public static int device_connect_item = 2131558535;
        public static int dialog_album_delete_confirm = 2131558536;
        public static int dialog_album_info = 2131558537;
        public static int dialog_become_prime = 2131558538;
        public static int dialog_bind_device = 2131558539;
        public static int dialog_camera_bluetooth = 2131558540;
        public static int dialog_ce_compositing = 2131558541;
        public static int dialog_ce_loading = 2131558542;
        public static int dialog_confirm = 2131558543;
        public static int dialog_connnect_fail = 2131558544;
        public static int dialog_demonstration_video = 2131558545;
        public static int dialog_draft = 2131558546;
        public static int dialog_draft_waiting = 2131558547;
        public static int dialog_follow_compose = 2131558548;
        public static int dialog_fragment_remind = 2131558549;
        public static int dialog_loading = 2131558550;
        public static int dialog_mirror_helper = 2131558551;
        public static int dialog_panorama_clone = 2131558552;
        public static int dialog_prime_get_result = 2131558553;
        public static int dialog_prime_pay_type_select = 2131558554;
        public static int dialog_prime_to_pay = 2131558555;
        public static int dialog_pro_model_tip = 2131558556;
        public static int dialog_publish_share = 2131558557;
        public static int dialog_publishing = 2131558558;
        public static int dialog_res_init = 2131558559;
        public static int dialog_reset_device = 2131558560;
        public static int dialog_resolution = 2131558561;
        public static int dialog_reverse_progress = 2131558562;
        public static int dialog_service_terms_changed = 2131558563;
        public static int dialog_smart_shoot_teaching = 2131558564;
        public static int dialog_story_detail = 2131558565;
        public static int dialog_story_save_input = 2131558566;
        public static int dialog_story_tutorial_video = 2131558567;
        public static int dialog_tip = 2131558568;
        /**
         * Names with the dialog_ prefix end at 2131558568 and editor_ names start at 2131558570.
         * The prefix groups come only from the alphabetical order, not from separate numeric
         * blocks.
         */
        public static int editor_bottom_choice_layout = 2131558570;
        public static int editor_content_preview_layout = 2131558571;
        public static int editor_cover_fragment = 2131558572;
        public static int editor_frag = 2131558573;
        public static int editor_helper_nav = 2131558574;
        public static int editor_home_music_pop_layout = 2131558575;
        public static int editor_home_record_pop_layout = 2131558576;
        public static int editor_home_sticker_pop_layout = 2131558577;
        public static int editor_home_text_pop_layout = 2131558578;
        public static int editor_home_video_pop_layout = 2131558579;
        public static int editor_image_crop_controller = 2131558580;
        public static int editor_image_crop_title_bar = 2131558581;
        public static int editor_reset_global_layout = 2131558582;
        /**
         * The trailing 3 is part of the name as written, and lookups must use it exactly.
         */
        public static int editor_template_list_skeleton3 = 2131558583;
        public static int editor_video_preview_layout = 2131558584;
        public static int editor_withdraw_fragment = 2131558585;
        public static int frag_live_dialog = 2131558596;
        public static int frag_prime_confirm = 2131558597;
        public static int fragment_activation_account = 2131558599;
        public static int fragment_activation_fail = 2131558600;
        public static int fragment_activation_prepare = 2131558601;
        public static int fragment_activation_state = 2131558602;
        public static int fragment_activation_success = 2131558603;
        public static int fragment_ai_editor_type_template_list = 2131558604;
        public static int fragment_album_detail = 2131558605;
        public static int fragment_album_list = 2131558606;
        public static int fragment_background = 2131558607;
        public static int fragment_base_list = 2131558608;
        public static int fragment_blacklist = 2131558609;
        public static int fragment_blur_background = 2131558610;
        public static int fragment_bottom_dialog_device = 2131558611;
        public static int fragment_bottom_dialog_label = 2131558612;
        public static int fragment_camera_dolly_zoom = 2131558613;
        public static int fragment_color_background = 2131558614;
        public static int fragment_compose = 2131558615;
        public static int fragment_connect_help = 2131558616;
        public static int fragment_device_connect = 2131558617;
        public static int fragment_device_connect_item = 2131558618;
        public static int fragment_device_list = 2131558619;
        public static int fragment_editor_animation = 2131558620;
        public static int fragment_editor_choose_audio = 2131558621;
        public static int fragment_editor_choose_cover = 2131558622;
        public static int fragment_editor_cutting = 2131558623;
        public static int fragment_editor_display_video = 2131558624;
        public static int fragment_editor_effect = 2131558625;
        public static int fragment_editor_effect_favorite = 2131558626;
        public static int fragment_editor_extract_audio = 2131558627;
        public static int fragment_editor_filter = 2131558628;
        public static int fragment_editor_filter_favorite = 2131558629;
        public static int fragment_editor_filter_frame = 2131558630;
        public static int fragment_editor_frame = 2131558631;
        public static int fragment_editor_main = 2131558632;
        public static int fragment_editor_mask = 2131558633;
        public static int fragment_editor_media_choose = 2131558634;
        public static int fragment_editor_music = 2131558635;
        public static int fragment_editor_music_album = 2131558636;
        public static int fragment_editor_music_hot = 2131558637;
        public static int fragment_editor_music_mine = 2131558638;
        public static int fragment_editor_music_mine_remove = 2131558639;
        public static int fragment_editor_music_volume = 2131558640;
        public static int fragment_editor_ratio = 2131558641;
        public static int fragment_editor_record = 2131558642;
        public static int fragment_editor_record_volume = 2131558643;
        public static int fragment_editor_rotate = 2131558644;
        public static int fragment_editor_sort = 2131558645;
        public static int fragment_editor_speed = 2131558646;
        public static int fragment_editor_sticker = 2131558647;
        public static int fragment_editor_sticker_animation = 2131558648;
        public static int fragment_editor_template_detail = 2131558649;
        public static int fragment_editor_template_editor = 2131558650;
        public static int fragment_editor_template_list = 2131558651;
        public static int fragment_editor_text_alignment = 2131558652;
        public static int fragment_editor_text_bold = 2131558653;
        public static int fragment_editor_text_color = 2131558654;
        public static int fragment_editor_text_edit = 2131558655;
        public static int fragment_editor_text_font = 2131558656;
        public static int fragment_editor_text_location = 2131558657;
        public static int fragment_editor_text_main = 2131558658;
        public static int fragment_editor_text_shadow = 2131558659;
        public static int fragment_editor_text_stroke = 2131558660;
        public static int fragment_editor_text_style = 2131558661;
        public static int fragment_editor_text_template = 2131558662;
        public static int fragment_editor_transition = 2131558663;
        public static int fragment_editor_type_template_list = 2131558664;
        public static int fragment_editor_voice_beat = 2131558665;
        public static int fragment_editor_volume = 2131558666;
        public static int fragment_editor_watermark = 2131558667;
        public static int fragment_editor_zoom = 2131558668;
        public static int fragment_ending_template_editor = 2131558669;
        public static int fragment_explore = 2131558670;
        public static int fragment_filter_template_editor = 2131558671;
        public static int fragment_firmware_upgrade = 2131558672;
        public static int fragment_follow_shoot_preview = 2131558673;
        public static int fragment_label_category_list = 2131558674;
        public static int fragment_label_list = 2131558675;
        public static int fragment_live = 2131558676;
        public static int fragment_live_bottom_list_dialog = 2131558677;
        public static int fragment_live_screen_capture_web = 2131558678;
        public static int fragment_me = 2131558679;
        public static int fragment_music_local_import = 2131558680;
        public static int fragment_ptz_motor_calibration = 2131558681;
        public static int fragment_ptz_motor_calibration_instruction = 2131558682;
        public static int fragment_report_result = 2131558683;
        public static int fragment_set_account_security = 2131558684;
        public static int fragment_smart_shoot_item = 2131558685;
        public static int fragment_smart_shoot_list = 2131558686;
        public static int fragment_smart_shoot_main = 2131558687;
        public static int fragment_sticker_content = 2131558688;
        public static int fragment_story_diy = 2131558689;
        public static int fragment_story_review = 2131558690;
        public static int fragment_story_review_portrait = 2131558691;
        public static int fragment_story_template = 2131558692;
        public static int fragment_style_background = 2131558693;
        public static int fragment_teaching_finish = 2131558694;
        public static int fragment_teaching_function = 2131558695;
        public static int fragment_teaching_install = 2131558696;
        public static int fragment_teaching_loading = 2131558697;
        public static int fragment_teaching_stb_key = 2131558698;
        public static int fragment_teaching_trigger = 2131558699;
        public static int fragment_teaching_welcome = 2131558700;
        public static int fragment_user_favorites = 2131558701;
        public static int fragment_video = 2131558702;
        public static int hitchcock_combine_frag = 2131558707;
        public static int home_firmware_upgrade_notice_layout = 2131558708;
        public static int home_frag = 2131558709;
        public static int item_ai_editor_template = 2131558711;
        public static int item_album_list_content = 2131558712;
        public static int item_album_list_header = 2131558713;
        public static int item_album_pager_content = 2131558714;
        public static int item_animation_material_layout = 2131558715;
        public static int item_animation_resource_layout = 2131558716;
        public static int item_background_picture_layout = 2131558717;
        public static int item_base_resource_layout = 2131558718;
        public static int item_blacklist = 2131558719;
        public static int item_blur_background_layout = 2131558720;
        public static int item_ce_media_add_album = 2131558721;
        public static int item_ce_media_add_choose = 2131558722;
        public static int item_ce_template = 2131558723;
        public static int item_ce_video_crop = 2131558724;
        public static int item_chosen_device_or_label = 2131558725;
        public static int item_color_block_selector = 2131558726;
        public static int item_connect_help = 2131558727;
        public static int item_curve_temp = 2131558728;
        public static int item_customize_table_view = 2131558729;
        public static int item_delay_path_point = 2131558730;
        public static int item_device_or_label = 2131558731;
        public static int item_draft_layout = 2131558732;
        public static int item_editor_template = 2131558733;
        public static int item_editor_water_mark_layout = 2131558734;
        public static int item_effect_favorite_layout = 2131558735;
        public static int item_effect_layout = 2131558736;
        public static int item_empty = 2131558737;
        public static int item_empty_layout = 2131558738;
        public static int item_ending_layout = 2131558739;
        public static int item_filter_favorite_layout = 2131558740;
        public static int item_filter_layout = 2131558741;
        public static int item_follow_template = 2131558742;
        public static int item_frame_effect = 2131558743;
        public static int item_home_sort_layout = 2131558744;
        public static int item_label_category = 2131558745;
        public static int item_live_bottom_list = 2131558746;
        public static int item_live_helper_list = 2131558747;
        /**
         * The spelling "platfrom" is part of the identifier. Renaming the field changes every
         * reference to it, while the numeric value stays the same.
         */
        public static int item_live_platfrom_list = 2131558748;
        public static int item_live_restream_list = 2131558749;
        public static int item_live_setting_more = 2131558750;
        public static int item_mask_layout = 2131558751;
        public static int item_media_choose_layout = 2131558752;
        public static int item_media_layout = 2131558753;
        public static int item_message_notice = 2131558754;
        public static int item_message_video_work_notice = 2131558755;
        public static int item_music_album_layout = 2131558756;
        public static int item_music_list_layout = 2131558757;
        public static int item_music_local_list_layout = 2131558758;
        public static int item_music_mine_header_layout = 2131558759;
        public static int item_no_more_view = 2131558760;
        public static int item_pro_model_tip = 2131558761;
        public static int item_rotation = 2131558762;
        public static int item_set_language = 2131558763;
        public static int item_smart_shooting_template = 2131558764;
        public static int item_sort_layout = 2131558765;
        public static int item_speed_layout = 2131558766;
        public static int item_sticker_animation_layout = 2131558767;
        public static int item_sticker_content_layout = 2131558768;
        public static int item_sticker_tab_layout = 2131558769;
        public static int item_story_diy = 2131558770;
        public static int item_story_library = 2131558771;
        public static int item_story_list_placeholder_layout = 2131558772;
        public static int item_tab_editor_template_type = 2131558773;
        public static int item_tab_editor_text_edit = 2131558774;
        public static int item_tab_effect = 2131558775;
        public static int item_tab_filter = 2131558776;
        public static int item_tab_template_type = 2131558777;
        public static int item_teaching_install = 2131558778;
        public static int item_teaching_novice_skeleton = 2131558779;
        public static int item_teaching_stb_key = 2131558780;
        public static int item_teaching_stb_key_skeleton = 2131558781;
        public static int item_teaching_trigger = 2131558782;
        public static int item_template_edit_media_layout = 2131558783;
        public static int item_template_ret_layout = 2131558784;
        public static int item_text_color_layout = 2131558785;
        public static int item_text_font_layout = 2131558786;
        public static int item_text_style_layout = 2131558787;
        public static int item_text_template_layout = 2131558788;
        /**
         * The spelling "thumanail" is kept as it stands, and the _fl variant just below is a
         * separate identifier with its own value.
         */
        public static int item_thumanail_layout = 2131558789;
        public static int item_thumanail_layout_fl = 2131558790;
        public static int item_thumbnail_placeholder = 2131558791;
        public static int item_timeline = 2131558792;
        public static int item_transition_layout = 2131558793;
        public static int item_user_favorites_collection = 2131558794;
        public static int item_user_favorites_single = 2131558795;
        public static int item_user_work = 2131558796;
        public static int item_water_mark_layout = 2131558797;
        /**
         * The spelling "notifition" is part of the field name.
         */
        public static int layout_custom_notifition = 2131558798;
        public static int layout_floatwindows_back = 2131558799;
        public static int layout_floatwindows_full = 2131558800;
        public static int layout_floatwindows_play = 2131558801;
        public static int layout_floatwindows_tip = 2131558802;
        public static int layout_live_assistant_float_window = 2131558803;
        public static int layout_live_custom = 2131558804;
        public static int layout_live_introduce = 2131558805;
        public static int layout_live_platfrom_choose = 2131558806;
        public static int layout_live_platfrom_login = 2131558807;
        public static int layout_live_restream_list = 2131558808;
        public static int layout_live_setting = 2131558809;
        public static int layout_live_state = 2131558810;
        public static int layout_live_stop_state = 2131558811;
        /**
         * The value jumps by four from layout_live_stop_state (2131558811) to 2131558815.
         */
        public static int layout_mask_cami = 2131558815;
        public static int layout_multi_color_view = 2131558816;
        public static int layout_no_device_tip = 2131558817;
        public static int layout_play = 2131558818;
        public static int layout_story_orientation_tip = 2131558819;
        public static int live_assistant_open_success_dialog = 2131558820;
        public static int live_screen_capture_frag = 2131558821;
        /**
         * This is another gap, from 2131558821 to 2131558825.
         */
        public static int main_frag = 2131558825;
        public static int mask_input_dialog = 2131558826;
        /**
         * Between mask_input_dialog (2131558826) and this entry, 24 values in the range have no
         * field here.
         */
        public static int me_edit_profile_frag = 2131558851;
        public static int me_feedback_choose_item = 2131558852;
        public static int me_feedback_choose_pop = 2131558853;
        public static int me_feedback_detail_add_frag = 2131558854;
        public static int me_feedback_detail_add_item = 2131558855;
        public static int me_feedback_detail_frag = 2131558856;
        public static int me_feedback_edit_add_frag = 2131558857;
        public static int me_feedback_edit_frag = 2131558858;
        public static int me_feedback_frag = 2131558859;
        public static int me_feedback_image_item = 2131558860;
        public static int me_feedback_item = 2131558861;
        public static int me_message_frag = 2131558863;
        public static int me_message_illegal_item = 2131558864;
        public static int me_message_like_item = 2131558865;
        public static int me_message_repeal_item = 2131558866;
        public static int me_message_system_item = 2131558867;
        public static int me_message_text_frag = 2131558868;
        public static int me_works_item = 2131558872;
        public static int media_duration_layout = 2131558873;
        /**
         * The values skip from 2131558873 to 2131558903. The ordering still holds, but any lookup
         * that assumes dense indices breaks.
         */
        public static int my_device_frag = 2131558903;
        public static int my_device_list_item = 2131558904;
        public static int panorama_clone_layout = 2131558921;
        public static int popup_curve_template = 2131558925;
        public static int popup_curve_tip = 2131558926;
        public static int popup_speed_type = 2131558927;
        public static int popup_sync_publish = 2131558928;
        public static int popup_test = 2131558929;
        public static int popup_window_options_layout = 2131558930;
        public static int prime_account_dialog = 2131558931;
        public static int prime_get_dialog = 2131558932;
        public static int publish_act = 2131558933;
        public static int publish_frag = 2131558934;
        public static int publish_input_dialog = 2131558935;
        public static int push_act = 2131558936;
        public static int rv_item_follow_shoot_preview_record = 2131558937;
        public static int rv_item_follow_shoot_record = 2131558938;
        /**
         * set_ entries are sparse as well, with gaps after 2131558938, 2131558945 and 2131558951.
         */
        public static int set_about_frag = 2131558942;
        public static int set_cache_frag = 2131558943;
        public static int set_frag = 2131558944;
        public static int set_my_device_detail_frag = 2131558945;
        public static int set_private_frag = 2131558951;
        public static int set_server_item = 2131558956;
        public static int set_support_frag = 2131558957;
        public static int simple_common_dialog = 2131558958;
        public static int splash_act = 2131558960;
        public static int splash_frag = 2131558961;
        public static int story_draft_frag = 2131558962;
        public static int story_main_frag = 2131558963;
        public static int story_more_device_dialog = 2131558964;
        public static int story_more_list_item = 2131558965;
        public static int story_personal_desc_view = 2131558966;
        public static int story_personal_empty_item = 2131558967;
        public static int story_personal_frag = 2131558968;
        public static int story_personal_list_frag = 2131558969;
        public static int story_personal_list_item = 2131558970;
        public static int story_personal_my_frag = 2131558971;
        public static int story_personal_track_item = 2131558972;
        public static int story_record_layout = 2131558973;
        public static int story_review_setting = 2131558974;
        public static int story_review_setting_portrait = 2131558975;
        public static int story_review_video_view = 2131558976;
        public static int story_save_template_frag = 2131558977;
        public static int story_save_template_portrait_frag = 2131558978;
        public static int story_tutorial_video_layout = 2131558979;
        public static int stub_editor_template_edit_ai = 2131558980;
        public static int stub_editor_template_edit_template = 2131558981;
        public static int template_lack_view = 2131558983;
        /**
         * This is the largest late gap, from 2131558983 to 2131559007. The entries after it
         * continue in strict ascending order up to 2131559025.
         */
        public static int update_dialog = 2131559007;
        public static int upload_works_frag = 2131559008;
        public static int user_act = 2131559009;
        public static int video_crop_frag = 2131559010;
        public static int view_camera_menu_radio_button = 2131559011;
        public static int view_feedback_pic = 2131559012;
        public static int view_follow_shoot_sample_index = 2131559013;
        public static int view_hint_item = 2131559014;
        public static int view_loading = 2131559015;
        public static int view_multi_color_item = 2131559016;
        public static int view_pager_item_follow_shoot_sample = 2131559017;
        public static int view_stub_follow_device_example = 2131559018;
        public static int view_stub_recommend_sample = 2131559019;
        public static int widget_divide = 2131559020;
        public static int widget_titlebar = 2131559021;
        public static int widget_titlebar_editor_helper = 2131559022;
        public static int widget_titlebar_media = 2131559023;
        public static int widget_titlebar_no_button = 2131559024;
        /**
         * This is the highest layout value in this class. Everything in LayoutIds lies between
         * 2131558429 and 2131559025, which is below every value in ViewIds.
         */
        public static int zy_input_dialog = 2131559025;
    }

    /**
     * Menu ids (type 0x0e): main_bottom is the main screen's bottom bar, res/menu/main_bottom.xml.
     * A value from this table is only meaningful inside the app package whose resource table it
     * was generated with.
     */
    public static final class Id {
        /**
         * The field is static but not final, so callers read it at run time instead of having it
         * copied into their own class when compiled. Changing it here changes what every reader
         * resolves.
         */
        public static int main_bottom = 2131623936;
    }

    /**
     * Launcher icon ids, resolved through the mipmap resource type.
     */
    public static final class Mipmap {
        /**
         * Each number must equal the id in the resource table packaged with the app. If it is edited
         * by hand, the lookup either returns a different resource of the same type or throws
         * Resources.NotFoundException.
         */
        public static int ic_launcher = 2131689475;
        public static int ic_launcher_foreground = 2131689476;
        public static int ic_launcher_round = 2131689477;
    }

    /**
     * Navigation graph ids, suitable for inflating a graph or setting it on a NavController.
     */
    public static final class Navigation2 {
        /**
         * Within each group the ids rise in the same order as the names sort alphabetically. Keep that
         * order when regenerating so a diff against the resource table stays readable.
         */
        public static int editor_main_nav_graph = 2131755008;
        public static int editor_template_edit_nav_graph = 2131755009;
        public static int nav_camera = 2131755011;
        public static int nav_camera_more_set = 2131755012;
        public static int nav_camera_teach = 2131755013;
        public static int nav_connect = 2131755014;
        public static int nav_feedback = 2131755015;
        public static int nav_graph = 2131755016;
        public static int nav_graph_activation = 2131755017;
        public static int nav_graph_ce = 2131755018;
        public static int nav_graph_creation = 2131755019;
        public static int nav_label = 2131755020;
        public static int nav_live_screen_capture = 2131755021;
        public static int nav_publish = 2131755022;
        public static int nav_push = 2131755023;
        /**
         * The ids are not contiguous. nav_push is 2131755023 and nav_user is 2131755027. An id
         * therefore can't be derived from its neighbour by adding one.
         */
        public static int nav_user = 2131755027;
    }

    /**
     * Raw resource ids, read as byte streams, for example through Resources.openRawResource. The
     * table gives no file format for them.
     */
    public static final class Raw {
        public static int bluetooth_search_anim = 2131886080;
        public static int count_down_1s = 2131886081;
        public static int count_down_2s = 2131886082;
        /**
         * The name alone gives no content type for this entry. Callers have to know how to parse what
         * the stream returns.
         */
        public static int data = 2131886083;
        /**
         * As with the navigation ids, the numbers skip. data is 2131886083 and splash is 2131886086.
         */
        public static int splash = 2131886086;
    }

    /**
     * String resource ids. A caller resolves the text with getString for the current locale, so the
     * same id yields different text per language.
     */
    public static final class StringIds {
        /**
         * Entries run alphabetically from a_appeal at 2131951616. That puts the lowest id of the group
         * on the first name, not on any notion of importance.
         */
        public static int a_appeal = 2131951616;
        public static int a_appeal_content = 2131951617;
        public static int a_appeal_detail = 2131951618;
        public static int a_appeal_end = 2131951619;
        public static int a_appeal_enter = 2131951620;
        public static int a_appeal_explain = 2131951621;
        public static int a_appeal_explan_enter = 2131951622;
        public static int a_appeal_failed = 2131951623;
        public static int a_appeal_go = 2131951624;
        public static int a_appeal_ing = 2131951625;
        public static int a_appeal_object = 2131951626;
        public static int a_appeal_out_date = 2131951627;
        public static int a_appeal_submit = 2131951628;
        public static int a_appeal_submit_success = 2131951629;
        public static int a_appeal_success = 2131951630;
        public static int a_audit_ing = 2131951631;
        public static int a_ban = 2131951632;
        public static int a_ban_forever_message = 2131951633;
        public static int a_ban_message = 2131951634;
        public static int a_comment_failed = 2131951635;
        public static int a_comment_no_way = 2131951636;
        public static int a_confirm = 2131951637;
        public static int a_illegal_normal_message = 2131951638;
        public static int a_illegal_reason = 2131951639;
        public static int a_illegal_repeal = 2131951640;
        public static int a_illegal_repeal_message_profile = 2131951641;
        public static int a_illegal_repeal_message_works = 2131951642;
        public static int a_like_failed = 2131951643;
        public static int a_like_no_way = 2131951644;
        public static int a_modify_profile_failed = 2131951645;
        public static int a_modify_profile_no_way = 2131951646;
        public static int a_profile_illegal = 2131951647;
        public static int a_profile_illegal_message = 2131951648;
        public static int a_publish_failed = 2131951649;
        public static int a_publish_no_way = 2131951650;
        public static int a_share_failed = 2131951651;
        public static int a_share_no_way = 2131951652;
        public static int a_shut_up = 2131951653;
        public static int a_shut_up_forever_message = 2131951654;
        public static int a_shut_up_message = 2131951655;
        public static int a_uploading_pic = 2131951656;
        public static int a_uploading_pic_three = 2131951657;
        public static int a_works_illegal = 2131951658;
        public static int a_works_illegal_message = 2131951659;
        /**
         * The jump from a_works_illegal_message (2131951659) to abnormal_shooting (2131951687) follows
         * from name ordering, not from any grouping of meaning.
         */
        public static int abnormal_shooting = 2131951687;
        public static int abnormal_shooting_content = 2131951688;
        public static int account_disable = 2131951690;
        public static int account_disable_forever = 2131951691;
        public static int account_illegal_appeal = 2131951695;
        public static int account_illegal_punish_content = 2131951696;
        public static int account_punish = 2131951701;
        public static int account_punish_appeal = 2131951702;
        public static int activation_support_email = 2131951709;
        public static int add = 2131951715;
        public static int add_media_tip_delete = 2131951716;
        public static int add_media_tip_drag = 2131951717;
        public static int add_to_blacklist = 2131951718;
        public static int add_user_to_blacklist = 2131951719;
        public static int add_user_to_blacklist_content = 2131951720;
        public static int additional_instruction = 2131951721;
        public static int additional_instruction_optional = 2131951722;
        public static int agree_privacy_content = 2131951726;
        public static int agree_private_title = 2131951727;
        public static int album_empty_data_all = 2131951728;
        public static int album_empty_data_favorite = 2131951729;
        public static int album_empty_data_photo = 2131951730;
        public static int album_empty_data_video = 2131951731;
        public static int all = 2131951734;
        public static int api_server_error = 2131951736;
        public static int app_name = 2131951737;
        public static int app_version = 2131951738;
        public static int appeal_commit_failure = 2131951740;
        public static int appeal_fail = 2131951741;
        public static int appeal_feedback = 2131951742;
        public static int appeal_feedback_success = 2131951743;
        public static int appealing_content = 2131951744;
        public static int auto_editing = 2131951745;
        public static int back = 2131951746;
        public static int ban_forever_red = 2131951747;
        public static int ban_red = 2131951748;
        /**
         * This entry and the cami_ entries below are ordinary string resources, so they are also
         * looked up per locale. A translation that overrides one changes the value every caller sees.
         */
        public static int base_agreement_uri = 2131951749;
        public static int beauty_auto = 2131951750;
        public static int beauty_exfoliating = 2131951751;
        public static int beauty_eyes_enlarged = 2131951752;
        public static int beauty_light = 2131951753;
        public static int beauty_not_support = 2131951754;
        public static int beauty_off = 2131951755;
        public static int beauty_on = 2131951756;
        public static int beauty_on_or_off = 2131951757;
        public static int beauty_ruddy = 2131951758;
        public static int beauty_shin_face = 2131951759;
        public static int beauty_whitening = 2131951760;
        public static int bind_device = 2131951761;
        public static int bind_device_model = 2131951762;
        public static int bind_device_name = 2131951763;
        public static int bind_device_sn = 2131951764;
        public static int bind_failed = 2131951765;
        public static int blacklist = 2131951766;
        public static int camera_add_timelapse_failed = 2131951773;
        public static int camera_beauty = 2131951774;
        public static int camera_delay_path_video = 2131951775;
        public static int camera_delay_video = 2131951776;
        public static int camera_download_beauty_describe = 2131951777;
        public static int camera_edit_snippet = 2131951778;
        public static int camera_ev = 2131951779;
        public static int camera_follow = 2131951780;
        public static int camera_guide_eight = 2131951781;
        public static int camera_guide_five = 2131951782;
        public static int camera_guide_four = 2131951783;
        public static int camera_guide_one = 2131951784;
        public static int camera_guide_seven = 2131951785;
        public static int camera_guide_six = 2131951786;
        public static int camera_guide_three = 2131951787;
        public static int camera_guide_two = 2131951788;
        public static int camera_has_been_shot = 2131951789;
        public static int camera_iso = 2131951790;
        public static int camera_live = 2131951791;
        public static int camera_lock_af_and_wt = 2131951792;
        public static int camera_memory_not_enough = 2131951793;
        public static int camera_motion = 2131951794;
        public static int camera_novice_teaching = 2131951795;
        public static int camera_panorama = 2131951796;
        public static int camera_panorama_180 = 2131951797;
        public static int camera_panorama_240 = 2131951798;
        public static int camera_panorama_3x3 = 2131951799;
        public static int camera_panorama_clone_count = 2131951800;
        public static int camera_panorama_clone_tip = 2131951801;
        public static int camera_photograph = 2131951802;
        public static int camera_remote_connect = 2131951803;
        public static int camera_remote_connect_ok = 2131951804;
        public static int camera_remote_control_on_auto = 2131951805;
        public static int camera_remote_disconnect = 2131951806;
        public static int camera_remote_not_support = 2131951807;
        public static int camera_remote_not_support_path_delay = 2131951808;
        public static int camera_remote_not_support_video_follow = 2131951809;
        public static int camera_remote_off = 2131951810;
        public static int camera_remote_on = 2131951811;
        public static int camera_remote_switch = 2131951812;
        public static int camera_setting_anti_shake = 2131951813;
        public static int camera_sport_delay = 2131951814;
        public static int camera_story = 2131951815;
        public static int camera_template_preview = 2131951816;
        public static int camera_theme_defaule = 2131951817;
        public static int camera_theme_pearl = 2131951818;
        public static int camera_theme_pink = 2131951819;
        public static int camera_theme_set = 2131951820;
        public static int camera_timelapse_tip = 2131951821;
        public static int camera_timelapse_two_point = 2131951822;
        public static int camera_usage_notice = 2131951823;
        public static int camera_video = 2131951824;
        public static int camera_welcome_content_1 = 2131951825;
        public static int camera_welcome_phone_function_support = 2131951826;
        public static int camera_welcome_product_support = 2131951827;
        /**
         * cami_host, cami_scheme and the cami_path_ entries sort together only because they share a
         * prefix. Nothing in this table ties them into a single value.
         */
        public static int cami_host = 2131951828;
        public static int cami_path_main = 2131951829;
        public static int cami_path_prime_pay = 2131951830;
        public static int cami_path_prime_plus_from_sta_cam = 2131951831;
        public static int cami_path_video_collection = 2131951832;
        public static int cami_path_video_detail = 2131951833;
        public static int cami_path_video_list = 2131951834;
        public static int cami_scheme = 2131951835;
        public static int cancel = 2131951836;
        public static int ce_compose_video_failed = 2131951837;
        public static int ce_composite_exit_confirm_msg = 2131951838;
        public static int ce_composite_finish_publish_tip = 2131951839;
        public static int ce_composite_tip = 2131951840;
        public static int ce_make = 2131951841;
        public static int ce_media_add_max_tip = 2131951842;
        public static int ce_media_add_video_length_max = 2131951843;
        public static int ce_net_error = 2131951844;
        public static int ce_template = 2131951845;
        public static int ce_video_size_title = 2131951846;
        public static int char_number_limited = 2131951848;
        public static int choose_category = 2131951853;
        public static int choose_type_of_guideline = 2131951854;
        public static int choose_video_resolution_describe = 2131951855;
        public static int click_m_to_which_operation = 2131951857;
        public static int click_m_to_which_operation_menu = 2131951858;
        public static int clone_panorama = 2131951859;
        public static int close = 2131951860;
        public static int cloud_engine = 2131951861;
        /**
         * The Firebase Crashlytics plugin reads this entry as a string resource like any other, so it
         * shares the numbering of the surrounding entries.
         */
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951862;
        public static int comm_apply = 2131951886;
        public static int common_third_platform_error = 2131951905;
        public static int community_agreement = 2131951906;
        public static int community_norms = 2131951907;
        public static int community_title = 2131951908;
        public static int complete = 2131951909;
        public static int completed = 2131951910;
        public static int compose = 2131951911;
        public static int compose_disable_storage_less = 2131951912;
        public static int compose_doing = 2131951913;
        public static int compose_export_setting = 2131951914;
        public static int compose_failure = 2131951915;
        public static int compose_generate_file_size = 2131951916;
        public static int compose_no_notice_later = 2131951917;
        public static int compose_params_change_title = 2131951918;
        public static int composed_video_only_save_notice = 2131951919;
        public static int confirm = 2131951920;
        public static int confirm_delete_title = 2131951921;
        public static int connect = 2131951922;
        public static int connect_failed = 2131951923;
        public static int connect_help = 2131951924;
        public static int continue_option = 2131951925;
        public static int continue_use_mobile_network = 2131951926;
        public static int create = 2131951928;
        public static int create_label = 2131951929;
        public static int crop_video_failed = 2131951930;
        public static int customize_menu = 2131951931;
        public static int deal_reason = 2131951934;
        public static int deal_result = 2131951935;
        public static int default_language = 2131951936;
        /**
         * This is a string resource looked up by id like the others. Its name is a convention of the
         * Google services tooling, and the table itself gives it no special handling.
         */
        public static int default_web_client_id = 2131951937;
        /**
         * Names are kept exactly as the resources declare them, including unusual spellings such as
         * delat_mode_static. Renaming the field without renaming the resource breaks the link between
         * the two.
         */
        public static int delat_mode_static = 2131951938;
        public static int delay_interval = 2131951939;
        public static int delay_mode_clockwise = 2131951940;
        public static int delay_mode_counterclockwise = 2131951941;
        public static int delay_mode_track = 2131951942;
        public static int delay_path = 2131951943;
        public static int delay_video_time = 2131951944;
        public static int delete = 2131951945;
        public static int detail = 2131951946;
        public static int detail_device_active_at = 2131951947;
        public static int detail_device_bind_at = 2131951948;
        public static int detail_device_color = 2131951949;
        public static int detail_device_model = 2131951950;
        public static int detail_device_sn = 2131951951;
        public static int detail_devie_name = 2131951952;
        public static int device = 2131951953;
        public static int device_activation = 2131951954;
        public static int device_activation_access_fail = 2131951955;
        public static int device_activation_access_location_fail = 2131951956;
        public static int device_activation_account_confirm = 2131951957;
        public static int device_activation_account_tip = 2131951958;
        public static int device_activation_area_error = 2131951959;
        public static int device_activation_beginner_tutorial = 2131951960;
        public static int device_activation_copy = 2131951961;
        public static int device_activation_copy_success = 2131951962;
        public static int device_activation_device = 2131951963;
        public static int device_activation_exit_tip = 2131951964;
        public static int device_activation_fail = 2131951965;
        public static int device_activation_fail_area_describe = 2131951966;
        public static int device_activation_fail_describe = 2131951967;
        public static int device_activation_fail_other_describe = 2131951968;
        public static int device_activation_fail_repeat_describe = 2131951969;
        public static int device_activation_fail_version_error = 2131951970;
        public static int device_activation_ing = 2131951971;
        public static int device_activation_need_login = 2131951972;
        public static int device_activation_need_login_tip = 2131951973;
        public static int device_activation_other_error = 2131951974;
        public static int device_activation_permission_tip = 2131951975;
        public static int device_activation_repeat_error = 2131951976;
        public static int device_activation_state_tip = 2131951977;
        public static int device_activation_step_one = 2131951978;
        public static int device_activation_step_three = 2131951979;
        public static int device_activation_step_two = 2131951980;
        public static int device_activation_success = 2131951981;
        public static int device_activation_tip = 2131951982;
        public static int device_activation_version_error = 2131951983;
        public static int device_agree = 2131951984;
        public static int device_already_bind = 2131951985;
        public static int device_already_bind_others = 2131951986;
        public static int device_already_unbind = 2131951987;
        public static int device_bind_disconnected = 2131951988;
        public static int device_commonly = 2131951989;
        public static int device_connect = 2131951990;
        public static int device_connect_fail_no_net = 2131951991;
        public static int device_connect_fail_restrict = 2131951992;
        public static int device_connect_fail_tip = 2131951993;
        public static int device_connect_fail_tip2 = 2131951994;
        public static int device_connect_please = 2131951995;
        public static int device_connected = 2131951996;
        public static int device_connected_success = 2131951997;
        public static int device_connecting_tip_1 = 2131951998;
        public static int device_connecting_tip_2 = 2131951999;
        public static int device_connecting_tip_3 = 2131952000;
        public static int device_detail = 2131952001;
        public static int device_disconnect_confirm = 2131952002;
        public static int device_disconnected = 2131952003;
        public static int device_download_again = 2131952004;
        public static int device_download_firmware = 2131952005;
        public static int device_download_firmware_fail = 2131952006;
        public static int device_download_firmware_sussess = 2131952007;
        public static int device_empty = 2131952008;
        public static int device_find_device = 2131952009;
        public static int device_firmware_check_update = 2131952010;
        public static int device_firmware_downloading = 2131952011;
        public static int device_firmware_ignore_version = 2131952012;
        public static int device_firmware_update = 2131952013;
        public static int device_firmware_update_success_tip = 2131952014;
        public static int device_found_new_version = 2131952015;
        public static int device_free_login = 2131952016;
        public static int device_free_login_error = 2131952017;
        public static int device_get_device_info = 2131952018;
        public static int device_help_no_search_device = 2131952019;
        public static int device_help_reset = 2131952020;
        public static int device_help_reset_tip_fn_one = 2131952021;
        public static int device_help_reset_tip_power_one = 2131952022;
        public static int device_help_reset_tip_two = 2131952023;
        public static int device_help_smooth_x_describe = 2131952024;
        public static int device_install_firmware = 2131952025;
        public static int device_need_activation = 2131952026;
        public static int device_new_version = 2131952027;
        public static int device_no_device_tip = 2131952028;
        public static int device_no_device_tip1 = 2131952029;
        public static int device_no_device_tip1_describe = 2131952030;
        public static int device_no_device_tip2 = 2131952031;
        public static int device_no_device_tip2_describe = 2131952032;
        public static int device_no_device_tip3 = 2131952033;
        public static int device_no_device_tip4 = 2131952034;
        public static int device_no_device_tip5 = 2131952035;
        public static int device_no_device_tip6 = 2131952036;
        public static int device_not_remind_tip = 2131952037;
        public static int device_not_support_firmware_update = 2131952038;
        public static int device_other_device = 2131952039;
        public static int device_recent_connected_device = 2131952040;
        public static int device_replace = 2131952041;
        public static int device_replace_commonly_used_device_tip = 2131952042;
        public static int device_return_center = 2131952043;
        public static int device_scan_ble_disable = 2131952044;
        public static int device_scan_fail = 2131952045;
        public static int device_scan_localtion_disable = 2131952046;
        public static int device_scan_localtion_permission = 2131952047;
        public static int device_scan_rescan = 2131952048;
        public static int device_scan_scanning = 2131952049;
        public static int device_scan_undiscover = 2131952050;
        public static int device_scanning = 2131952051;
        public static int device_scanning_tip_1 = 2131952052;
        public static int device_scanning_tip_2 = 2131952053;
        public static int device_scanning_tip_3 = 2131952054;
        public static int device_send_feedback = 2131952055;
        public static int device_set_common_device = 2131952056;
        public static int device_set_commonly_used_device_tip = 2131952057;
        public static int device_theme_login_tip = 2131952058;
        public static int device_theme_not_login = 2131952059;
        public static int device_third_party_testing = 2131952060;
        public static int device_to_connect_net = 2131952061;
        public static int device_upgrade_again = 2131952062;
        public static int device_upgrade_firmware_fail = 2131952063;
        public static int device_upgrade_firmware_fail_error = 2131952064;
        public static int device_upgrade_firmware_fail_no_response = 2131952065;
        public static int device_upgrade_firmware_success = 2131952066;
        public static int device_upgrade_now = 2131952067;
        public static int dialog_confirm_negative = 2131952068;
        public static int dialog_confirm_positive = 2131952069;
        public static int direct_publish = 2131952070;
        public static int direct_publish_msg = 2131952071;
        public static int disconnect = 2131952072;
        public static int do_not_warning_more = 2131952073;
        public static int dont_ask = 2131952074;
        public static int draft_empty_tip = 2131952075;
        public static int dynamic_zoom_cancle_combine_video = 2131952076;
        public static int dynamic_zoom_combine_fail = 2131952077;
        public static int dynamic_zoom_combine_success = 2131952078;
        public static int edit = 2131952079;
        public static int edit_add_media = 2131952080;
        public static int edit_add_music = 2131952081;
        public static int edit_add_recorder = 2131952082;
        public static int edit_add_source = 2131952083;
        public static int edit_add_sticker = 2131952084;
        public static int edit_add_text = 2131952085;
        public static int edit_animation = 2131952086;
        public static int edit_animation_combination = 2131952087;
        public static int edit_animation_end = 2131952088;
        public static int edit_animation_file_corruption = 2131952089;
        public static int edit_animation_material = 2131952090;
        public static int edit_animation_none = 2131952091;
        public static int edit_animation_start = 2131952092;
        public static int edit_audio_in_video = 2131952093;
        public static int edit_auto_frame_effct = 2131952094;
        public static int edit_auto_save_draft = 2131952095;
        public static int edit_available_space_empty = 2131952096;
        public static int edit_available_space_empty2 = 2131952097;
        public static int edit_background = 2131952098;
        public static int edit_beat = 2131952099;
        public static int edit_cancel_select = 2131952100;
        public static int edit_change_draft_title = 2131952101;
        public static int edit_circle = 2131952102;
        public static int edit_click_add_caption = 2131952103;
        public static int edit_click_add_sticker = 2131952104;
        public static int edit_click_add_voice = 2131952105;
        public static int edit_clip = 2131952106;
        public static int edit_color = 2131952107;
        public static int edit_color_modulation = 2131952108;
        public static int edit_color_temperature = 2131952109;
        public static int edit_compose_guide_choose_params = 2131952110;
        public static int edit_compose_guide_compose_video = 2131952111;
        public static int edit_confirm_delete_music = 2131952112;
        public static int edit_contrast = 2131952113;
        public static int edit_copy_sticker = 2131952114;
        public static int edit_copy_text = 2131952115;
        public static int edit_crop = 2131952116;
        public static int edit_cutting = 2131952117;
        public static int edit_decoration = 2131952118;
        public static int edit_delete = 2131952119;
        public static int edit_delete_successful = 2131952120;
        public static int edit_diy_type_title_en = 2131952121;
        public static int edit_diy_type_title_zh = 2131952122;
        /**
         * The _en, _zh and _zh_rtw suffixes are part of the resource names. The ids for these entries
         * still resolve through the normal locale lookup.
         */
        public static int edit_diy_type_title_zh_rtw = 2131952123;
        public static int edit_download = 2131952124;
        public static int edit_downloading = 2131952125;
        public static int edit_draft = 2131952126;
        public static int edit_draft_delete_message = 2131952127;
        public static int edit_draft_delete_notice = 2131952128;
        public static int edit_draft_name = 2131952129;
        public static int edit_draft_name_exist = 2131952130;
        public static int edit_edit = 2131952131;
        public static int edit_edit_music = 2131952132;
        public static int edit_edit_recorder = 2131952133;
        public static int edit_edit_sticker = 2131952134;
        public static int edit_edit_text = 2131952135;
        public static int edit_effect = 2131952136;
        public static int edit_effect_none = 2131952137;
        public static int edit_exposure = 2131952138;
        public static int edit_extract_audio = 2131952139;
        public static int edit_extract_failure = 2131952140;
        public static int edit_extract_from_video = 2131952141;
        public static int edit_extracting = 2131952142;
        public static int edit_fade = 2131952143;
        public static int edit_fade_in_fade_out = 2131952144;
        public static int edit_fast_adapter = 2131952145;
        public static int edit_filter = 2131952146;
        public static int edit_filter_none = 2131952147;
        public static int edit_fixed = 2131952148;
        public static int edit_font = 2131952149;
        public static int edit_fram_effect = 2131952150;
        public static int edit_free = 2131952151;
        public static int edit_global = 2131952152;
        public static int edit_guide_back = 2131952153;
        public static int edit_guide_edit_area = 2131952154;
        public static int edit_guide_monitor_panel = 2131952155;
        public static int edit_guide_post_video = 2131952156;
        public static int edit_guide_video_key_frames = 2131952157;
        public static int edit_high_lights = 2131952158;
        public static int edit_import = 2131952159;
        public static int edit_import_failure = 2131952160;
        public static int edit_import_from_local = 2131952161;
        public static int edit_import_music = 2131952162;
        public static int edit_import_success = 2131952163;
        /**
         * Adding a string resource can shift every later id in this group. The whole table must
         * therefore be regenerated together with the resources, never patched one line at a time.
         */
        public static int edit_input = 2131952164;
        /**
         * Each field maps a name to an int identifier. The fields are public and static but not final,
         * so they are not compile-time constants. They cannot be used as switch case labels, and Java
         * does not inline them into callers. Any code that assigns one changes the value every reader
         * sees from then on.
         */
        /**
         * The values rise strictly in the same order as the field names sort alphabetically. For
         * example, edit_input_draft_name_notice is 2131952165 and the next name,
         * edit_load_resource_fail, is 2131952166. A new field placed in sorted order would need an
         * unused value between its neighbours to keep that ordering.
         */
        public static int edit_input_draft_name_notice = 2131952165;
        public static int edit_load_resource_fail = 2131952166;
        public static int edit_local_music_import = 2131952167;
        public static int edit_local_music_lib = 2131952168;
        public static int edit_mask = 2131952169;
        public static int edit_mask_input_confirm = 2131952170;
        public static int edit_mask_input_hint = 2131952171;
        public static int edit_mask_input_title = 2131952172;
        public static int edit_mask_menu_circle = 2131952173;
        public static int edit_mask_menu_heart = 2131952174;
        public static int edit_mask_menu_line = 2131952175;
        public static int edit_mask_menu_mirror = 2131952176;
        public static int edit_mask_menu_none = 2131952177;
        public static int edit_mask_menu_rect = 2131952178;
        public static int edit_mask_menu_star = 2131952179;
        public static int edit_mask_menu_text = 2131952180;
        public static int edit_mask_no_support_emoji = 2131952181;
        public static int edit_mask_no_support_length = 2131952182;
        public static int edit_mask_reversal = 2131952183;
        public static int edit_max_add_count_tip = 2131952184;
        public static int edit_max_duration_tips_new = 2131952185;
        public static int edit_media_click_preview = 2131952186;
        public static int edit_media_delete_item = 2131952187;
        public static int edit_media_drag_sort = 2131952188;
        public static int edit_media_preview_item = 2131952189;
        public static int edit_media_preview_item_sort = 2131952190;
        /**
         * The spelling "meida" is part of the field name. Callers must use that exact spelling to
         * reach this value.
         */
        public static int edit_meida_drag_remove = 2131952191;
        public static int edit_more_template = 2131952192;
        public static int edit_music_album = 2131952193;
        public static int edit_music_hot = 2131952194;
        public static int edit_music_load_error = 2131952195;
        public static int edit_music_mine = 2131952196;
        public static int edit_music_play_error = 2131952197;
        /**
         * The spelling "muisc" is part of the field name. Callers must use that exact spelling to
         * reach this value.
         */
        public static int edit_no_local_muisc = 2131952198;
        public static int edit_noise = 2131952199;
        public static int edit_original = 2131952200;
        public static int edit_publish = 2131952201;
        public static int edit_ratio = 2131952202;
        public static int edit_redo = 2131952203;
        public static int edit_reduction = 2131952204;
        public static int edit_replace = 2131952205;
        public static int edit_reset = 2131952206;
        public static int edit_reverse = 2131952207;
        public static int edit_rotate = 2131952208;
        public static int edit_saturation = 2131952209;
        public static int edit_save_draft = 2131952210;
        public static int edit_select_picture = 2131952211;
        public static int edit_selected_all = 2131952212;
        public static int edit_selections = 2131952213;
        public static int edit_shadow = 2131952214;
        public static int edit_sharpen = 2131952215;
        public static int edit_signette = 2131952216;
        public static int edit_sort = 2131952217;
        public static int edit_speed = 2131952218;
        public static int edit_sticker = 2131952219;
        public static int edit_sticker_animation_combination = 2131952220;
        public static int edit_sticker_animation_end = 2131952221;
        public static int edit_sticker_animation_start = 2131952222;
        public static int edit_sticker_keyframes = 2131952223;
        public static int edit_style = 2131952224;
        public static int edit_subtitle_keyframes = 2131952225;
        public static int edit_template_alter_template = 2131952226;
        public static int edit_template_alter_video = 2131952227;
        public static int edit_template_change_template = 2131952228;
        public static int edit_template_download_fail = 2131952229;
        public static int edit_template_download_progress = 2131952230;
        public static int edit_template_duration = 2131952231;
        public static int edit_template_duration_tip = 2131952232;
        public static int edit_template_edit_video = 2131952233;
        public static int edit_template_order_video = 2131952234;
        public static int edit_template_ratio = 2131952235;
        public static int edit_template_resource_not_enough = 2131952236;
        public static int edit_template_single_edit = 2131952237;
        public static int edit_template_swipe_video = 2131952238;
        public static int edit_template_video_count = 2131952239;
        public static int edit_text_alignment = 2131952240;
        public static int edit_text_bold_and_italic = 2131952241;
        public static int edit_text_caption_not_support_key_frame = 2131952242;
        public static int edit_text_color = 2131952243;
        public static int edit_text_location = 2131952244;
        public static int edit_text_origin = 2131952245;
        public static int edit_text_stroke = 2131952246;
        public static int edit_text_stroke_size = 2131952247;
        public static int edit_text_transparency = 2131952248;
        public static int edit_tip_delete_template = 2131952249;
        public static int edit_tone = 2131952250;
        public static int edit_transition = 2131952251;
        public static int edit_undo = 2131952252;
        public static int edit_video_keyframes = 2131952253;
        public static int edit_video_stretching = 2131952254;
        public static int edit_voice = 2131952255;
        public static int edit_volume = 2131952256;
        public static int edit_water_mark = 2131952257;
        public static int edit_zoom = 2131952258;
        public static int edit_zoom_down = 2131952259;
        public static int edit_zoom_in = 2131952260;
        public static int edit_zoom_left = 2131952261;
        public static int edit_zoom_none = 2131952262;
        public static int edit_zoom_out = 2131952263;
        public static int edit_zoom_right = 2131952264;
        public static int edit_zoom_up = 2131952265;
        public static int editor_background_type_blur = 2131952266;
        public static int editor_background_type_color = 2131952267;
        public static int editor_background_type_picture = 2131952268;
        public static int editor_become_prime = 2131952269;
        public static int editor_caption_track_filled = 2131952270;
        public static int editor_clip_duration_short_tip = 2131952271;
        public static int editor_crash_edit = 2131952272;
        public static int editor_crop_video = 2131952273;
        public static int editor_curve_temp_preset = 2131952274;
        public static int editor_curve_view_tip = 2131952275;
        public static int editor_effect_no_favorite = 2131952276;
        public static int editor_filter_no_favorite = 2131952277;
        public static int editor_music = 2131952278;
        public static int editor_no_draft = 2131952279;
        public static int editor_old_duration = 2131952280;
        public static int editor_prime_next_step_tip = 2131952281;
        public static int editor_prime_resource_limit = 2131952282;
        public static int editor_prime_save_exit_tip = 2131952283;
        public static int editor_recorder = 2131952284;
        public static int editor_resource_cancel_favorite_success = 2131952285;
        public static int editor_resource_favorite_success = 2131952286;
        public static int editor_reverse_play_fail = 2131952287;
        public static int editor_speed_curve = 2131952288;
        public static int editor_speed_standard = 2131952289;
        public static int editor_sticker_add_duration_short = 2131952290;
        public static int editor_sticker_copy_duration_short = 2131952291;
        public static int editor_sticker_no_favorite = 2131952292;
        public static int editor_sticker_track_filled = 2131952293;
        public static int editor_template_download_progress = 2131952294;
        public static int editor_use_help = 2131952295;
        public static int editor_video_5_minute_limit = 2131952296;
        public static int empty_blacklist = 2131952297;
        /**
         * The sequence skips a number here. ending_of_video is 2131952298 and exit is 2131952300,
         * so 2131952299 belongs to no field in this class. Code cannot assume that every number in
         * the range has a named field.
         */
        public static int ending_of_video = 2131952298;
        public static int exit = 2131952300;
        public static int exit_and_save = 2131952301;
        public static int exit_story_review_msg = 2131952302;
        /**
         * This is a larger jump. exit_story_review_msg is 2131952302 and experience is 2131952356,
         * which leaves 53 values without a field in this class.
         */
        public static int experience = 2131952356;
        public static int experiment_function_guide = 2131952357;
        /**
         * Another gap: 2131952358 to 2131952360 have no field here.
         */
        public static int failed_to_connect_device_or_scan_nodes = 2131952361;
        public static int failed_to_firmware_upgrade_due_to_disconnect = 2131952362;
        public static int failed_to_get_battery = 2131952363;
        public static int failed_to_get_upgrade_info = 2131952364;
        public static int failed_to_read_upgrade_file = 2131952365;
        public static int favorite = 2131952366;
        public static int favorites = 2131952367;
        /**
         * The field holds only an int identifier, not the text it names. Code that needs the
         * actual URL or key must resolve this number through whatever lookup the identifier is
         * meant for.
         */
        public static int firebase_database_url = 2131952368;
        public static int firmware_current_version_not_remind = 2131952369;
        public static int firmware_download_failed_no_network = 2131952370;
        public static int firmware_download_now = 2131952371;
        public static int firmware_found_new_version = 2131952372;
        public static int firmware_install_hl_tips = 2131952373;
        public static int firmware_install_tips = 2131952374;
        public static int firmware_progress_str = 2131952375;
        public static int firmware_updating = 2131952376;
        public static int firmware_version_str = 2131952377;
        public static int follow_compose_progress = 2131952378;
        public static int follow_shoot_preview_done = 2131952379;
        public static int follow_shoot_preview_next = 2131952380;
        public static int follow_shoot_template_exit_notice = 2131952381;
        public static int follow_shoot_time_too_long = 2131952382;
        public static int follow_shoot_video_net_error = 2131952383;
        public static int follow_shoot_video_time_too_short = 2131952384;
        public static int follow_shoot_wait_sample_loading = 2131952385;
        /**
         * The digits in these four names are part of the names. The values still follow the
         * alphabetical sequence, 2131952386 to 2131952389. No frame rate can be computed from the
         * int itself.
         */
        public static int frame_rate_24 = 2131952386;
        public static int frame_rate_25 = 2131952387;
        public static int frame_rate_30 = 2131952388;
        public static int frame_rate_60 = 2131952389;
        public static int function_unavailable = 2131952390;
        /**
         * This is an identifier like every other field here; the value behind the name is not
         * stored in this class.
         */
        public static int gcm_defaultSenderId = 2131952391;
        public static int general_demonstration_mode = 2131952392;
        public static int general_demonstration_mode_ing = 2131952393;
        public static int general_device_manage = 2131952394;
        public static int general_device_model = 2131952395;
        public static int general_device_name = 2131952396;
        public static int general_device_sn = 2131952397;
        public static int general_device_version = 2131952398;
        public static int gesture_detect_electric_power_hint_confirm = 2131952399;
        public static int get_category_error = 2131952400;
        public static int get_devices_error = 2131952401;
        public static int gifs = 2131952402;
        public static int gird = 2131952403;
        public static int gird_and_diagonal = 2131952404;
        public static int gird_line = 2131952405;
        public static int go_app_store_update_tip = 2131952406;
        public static int go_directly = 2131952407;
        /**
         * These four google_* fields hold identifiers only. Their ids run in sequence from
         * 2131952408 to 2131952411.
         */
        public static int google_api_key = 2131952408;
        public static int google_app_id = 2131952409;
        public static int google_crash_reporting_api_key = 2131952410;
        public static int google_storage_bucket = 2131952411;
        /**
         * The sequence jumps from 2131952411 to 2131952425, so 13 values between them have no
         * field here.
         */
        public static int guide_connect = 2131952425;
        public static int guide_course = 2131952426;
        public static int guide_edit = 2131952427;
        public static int guide_explore = 2131952428;
        public static int guide_search = 2131952429;
        public static int guide_skip = 2131952430;
        /**
         * From this point on, blank lines separate the fields. The blank lines do not affect the
         * values, which keep the same alphabetical ascending order.
         */
        public static int guide_text_five = 2131952431;
        public static int guide_text_four = 2131952432;
        public static int guide_text_one = 2131952433;
        public static int guide_text_three = 2131952434;
        public static int guide_text_two = 2131952435;
        public static int help = 2131952436;
        public static int help_active_feedback = 2131952437;
        public static int help_advice = 2131952438;
        public static int help_advice_and_feedback = 2131952439;
        public static int help_advice_type = 2131952440;
        public static int help_advice_type_hint = 2131952441;
        public static int help_app_version = 2131952442;
        public static int help_appear_rate = 2131952443;
        public static int help_appear_rate_hint = 2131952444;
        public static int help_check = 2131952445;
        public static int help_choose_device_model = 2131952446;
        public static int help_commit = 2131952447;
        public static int help_commit_failed = 2131952448;
        public static int help_commit_failed_over_5 = 2131952449;
        public static int help_commit_failed_over_50_m = 2131952450;
        public static int help_commit_success = 2131952451;
        public static int help_commit_time = 2131952452;
        public static int help_contacts = 2131952453;
        public static int help_contacts_hint = 2131952454;
        public static int help_deal_close = 2131952455;
        public static int help_deal_ing = 2131952456;
        public static int help_deal_progress = 2131952457;
        public static int help_deal_to_be = 2131952458;
        public static int help_deal_to_be_confirm = 2131952459;
        public static int help_des = 2131952460;
        public static int help_des_add = 2131952461;
        public static int help_detail_des = 2131952462;
        public static int help_detail_des_hint = 2131952463;
        public static int help_device_model_hint = 2131952464;
        public static int help_feedback = 2131952465;
        public static int help_feedback_add = 2131952466;
        public static int help_feedback_status_failed = 2131952467;
        public static int help_feedback_title = 2131952468;
        public static int help_feedback_type = 2131952469;
        public static int help_fireware_model = 2131952470;
        public static int help_fireware_version_hint = 2131952471;
        public static int help_firmware = 2131952472;
        public static int help_firmware_version_empty = 2131952473;
        public static int help_language = 2131952474;
        public static int help_mobile_model = 2131952475;
        public static int help_mobile_version = 2131952476;
        public static int help_more_des_hint_please = 2131952477;
        public static int help_my_feedback = 2131952478;
        public static int help_my_feedback_add = 2131952479;
        public static int help_other = 2131952480;
        public static int help_photo = 2131952481;
        public static int help_pic_video = 2131952482;
        public static int help_pic_video_hint = 2131952483;
        public static int help_platform = 2131952484;
        public static int help_problem_des = 2131952485;
        public static int help_problem_des_hint = 2131952486;
        public static int help_rate_few = 2131952487;
        public static int help_rate_often = 2131952488;
        public static int help_rate_once = 2131952489;
        public static int help_software = 2131952490;
        public static int help_title = 2131952491;
        public static int help_title_hint = 2131952492;
        public static int help_title_other_hint = 2131952493;
        public static int help_type_app = 2131952494;
        public static int help_type_fireware_device = 2131952495;
        public static int help_type_pc = 2131952496;
        public static int help_undo = 2131952497;
        public static int help_undo_will_not_deal = 2131952498;
        /**
         * 2131952499 is skipped between help_undo_will_not_deal and hitchcock.
         */
        public static int hitchcock = 2131952500;
        public static int hitchcock_close_to_help_video = 2131952501;
        public static int hitchcock_close_to_preview = 2131952502;
        public static int hitchcock_combine_video = 2131952503;
        public static int hitchcock_device_far_away_target = 2131952504;
        public static int hitchcock_device_near_to_target = 2131952505;
        public static int hitchcock_guide_one = 2131952506;
        public static int hitchcock_guide_three = 2131952507;
        public static int hitchcock_guide_two = 2131952508;
        public static int hitchcock_please_select_photo_mode = 2131952509;
        public static int hitchcock_stay_away_help = 2131952510;
        public static int hitchcock_stay_away_preview = 2131952511;
        public static int hitchcock_target_far = 2131952512;
        public static int hitchcock_target_near = 2131952513;
        public static int hitchcock_zoom = 2131952514;
        public static int hitchcock_zoom_value = 2131952515;
        /**
         * The sequence jumps from 2131952515 to 2131952525, so 9 values have no field here.
         */
        public static int how_to_make_panorama_clone_photo = 2131952525;
        public static int icp_info = 2131952527;
        public static int icp_page_title = 2131952528;
        public static int illegal_notice = 2131952529;
        public static int illegal_revocation_notice = 2131952530;
        public static int info = 2131952531;
        public static int info_date = 2131952532;
        public static int info_device = 2131952533;
        public static int info_size = 2131952534;
        public static int ing_calibration = 2131952535;
        public static int ing_calibration_hint = 2131952536;
        public static int ing_delay_video = 2131952537;
        public static int ing_panorama = 2131952538;
        public static int ing_panorama_failed = 2131952539;
        public static int ing_publish_video = 2131952540;
        public static int ing_sport_delay = 2131952541;
        public static int init_set = 2131952542;
        public static int inner_work = 2131952543;
        public static int installing = 2131952544;
        public static int int_angle = 2131952545;
        public static int intelligent_take_sample_description = 2131952546;
        /**
         * 2131952547 is skipped before this field.
         */
        public static int kwai_ai = 2131952548;
        public static int kwai_video_not_exits = 2131952549;
        public static int label_must_add_labels = 2131952550;
        /**
         * These language names end in two-letter codes, plus zh_cn and zh_tw. The values follow
         * alphabetical order of the codes, from 2131952551 to 2131952565, with no gaps.
         */
        public static int lang_ar = 2131952551;
        public static int lang_de = 2131952552;
        public static int lang_en = 2131952553;
        public static int lang_es = 2131952554;
        public static int lang_fr = 2131952555;
        public static int lang_id = 2131952556;
        public static int lang_it = 2131952557;
        public static int lang_ja = 2131952558;
        public static int lang_ko = 2131952559;
        public static int lang_nl = 2131952560;
        public static int lang_pt = 2131952561;
        public static int lang_ru = 2131952562;
        public static int lang_th = 2131952563;
        public static int lang_zh_cn = 2131952564;
        public static int lang_zh_tw = 2131952565;
        /**
         * 2131952566 is skipped between lang_zh_tw and link.
         */
        public static int link = 2131952567;
        public static int link_success = 2131952568;
        public static int live_access_token_expired = 2131952569;
        public static int live_add_introduce = 2131952570;
        public static int live_author_failure = 2131952571;
        public static int live_author_succeed = 2131952572;
        public static int live_choose_cover = 2131952573;
        public static int live_choose_platfrom = 2131952574;
        public static int live_cover_tip = 2131952575;
        public static int live_facebook = 2131952576;
        public static int live_failure = 2131952577;
        public static int live_go_author = 2131952578;
        public static int live_input_rtmp_error = 2131952579;
        public static int live_introduce = 2131952580;
        public static int live_kuaishou = 2131952581;
        public static int live_kwai_face_verify_notice = 2131952582;
        public static int live_kwai_install_app_notice = 2131952583;
        public static int live_kwai_to_verify = 2131952584;
        public static int live_kwai_verify_failed_due_to_low_version = 2131952585;
        public static int live_login_author = 2131952586;
        public static int live_mobile_network = 2131952587;
        public static int live_mobile_network_continue = 2131952588;
        public static int live_more_setting = 2131952589;
        public static int live_networkno_disconnect = 2131952590;
        public static int live_no_live_access = 2131952591;
        public static int live_platform_list = 2131952592;
        public static int live_please_choose_cover = 2131952593;
        public static int live_please_input_rtmp_code = 2131952594;
        public static int live_please_input_title = 2131952595;
        public static int live_please_login = 2131952596;
        public static int live_plsease_input_rtmp_push_url = 2131952597;
        public static int live_pusher_conntectfail = 2131952598;
        public static int live_request_out_ratelimit = 2131952599;
        public static int live_restream = 2131952600;
        public static int live_restream_choose_push_channel = 2131952601;
        public static int live_restream_list_fail = 2131952602;
        public static int live_restream_no_tip = 2131952603;
        public static int live_restream_state = 2131952604;
        public static int live_room_no = 2131952605;
        public static int live_rtmp = 2131952606;
        public static int live_rtmp_code = 2131952607;
        public static int live_rtmp_push_url = 2131952608;
        public static int live_rtmp_url_tip = 2131952609;
        public static int live_rtmp_url_tip_paste = 2131952610;
        public static int live_save_full = 2131952611;
        public static int live_save_full_go_set = 2131952612;
        public static int live_screen_camera = 2131952613;
        public static int live_screen_capture = 2131952614;
        public static int live_screen_capture_back_tip = 2131952615;
        public static int live_screen_capture_ble_tip = 2131952616;
        public static int live_screen_capture_close = 2131952617;
        public static int live_screen_capture_close_tip = 2131952618;
        public static int live_screen_capture_explain = 2131952619;
        public static int live_screen_capture_explain_open = 2131952620;
        public static int live_screen_capture_open = 2131952621;
        public static int live_screen_capture_open_sussced = 2131952622;
        public static int live_screen_capture_open_tip = 2131952623;
        public static int live_screen_capture_opening = 2131952624;
        public static int live_screen_capture_pause_record = 2131952625;
        public static int live_screen_capture_permission = 2131952626;
        public static int live_screen_capture_permission_back_tip = 2131952627;
        public static int live_screen_capture_permission_explain = 2131952628;
        public static int live_screen_capture_permission_open = 2131952629;
        public static int live_screen_capture_start_record = 2131952630;
        public static int live_screen_capture_use = 2131952631;
        public static int live_screen_front = 2131952632;
        public static int live_screen_live_1_2 = 2131952633;
        public static int live_screen_live_2_2 = 2131952634;
        public static int live_screen_live_3_2 = 2131952635;
        public static int live_screen_mirror = 2131952636;
        public static int live_screen_mirror_close = 2131952637;
        public static int live_screen_off = 2131952638;
        public static int live_screen_on = 2131952639;
        public static int live_screen_rear = 2131952640;
        public static int live_setting_code_rate = 2131952641;
        public static int live_setting_fps = 2131952642;
        public static int live_setting_frame = 2131952643;
        public static int live_setting_mbps = 2131952644;
        public static int live_setting_mobile_network = 2131952645;
        public static int live_setting_mute = 2131952646;
        public static int live_setting_p = 2131952647;
        public static int live_setting_recordtime = 2131952648;
        public static int live_setting_resolution_ratio = 2131952649;
        public static int live_setting_save = 2131952650;
        public static int live_setting_save_frame = 2131952651;
        public static int live_setting_time = 2131952652;
        public static int live_setting_time_nolimit = 2131952653;
        public static int live_start_live = 2131952654;
        public static int live_state = 2131952655;
        public static int live_state_code_rate = 2131952656;
        public static int live_state_frame = 2131952657;
        public static int live_state_mode = 2131952658;
        public static int live_state_push_num = 2131952659;
        public static int live_state_recordtime = 2131952660;
        public static int live_state_resolution_ratio = 2131952661;
        public static int live_state_save = 2131952662;
        public static int live_state_stop = 2131952663;
        public static int live_state_time = 2131952664;
        public static int live_stop = 2131952665;
        public static int live_third_no_app = 2131952666;
        public static int live_tip_stop = 2131952667;
        /**
         * 2131952668 is skipped here. It would sort between live_tip_stop and live_weibo, but no
         * field uses it.
         */
        public static int live_weibo = 2131952669;
        public static int load_failed = 2131952670;
        public static int load_more_end = 2131952671;
        /**
         * Here the ids jump from 2131952671 to 2131952699.
         */
        public static int m_default = 2131952699;
        public static int main_bottom_menu_editor = 2131952700;
        public static int main_bottom_menu_explore = 2131952701;
        public static int main_bottom_menu_home = 2131952702;
        public static int main_bottom_menu_me = 2131952703;
        /**
         * The ids jump from 2131952703 to 2131952724.
         */
        public static int max_devices_count = 2131952724;
        public static int max_labels_count = 2131952725;
        public static int me_account_existed_to_login = 2131952726;
        public static int me_account_no_auth_to_login = 2131952727;
        /**
         * 2131952728 is skipped before this field.
         */
        public static int me_account_or_pass_error = 2131952729;
        public static int me_agree_dorratec = 2131952730;
        /**
         * 2131952731 is skipped between me_agree_dorratec and this field. The two names differ in
         * spelling and map to separate ids.
         */
        public static int me_agress_dorratec_please = 2131952732;
        public static int me_area = 2131952733;
        public static int me_avatar_choose = 2131952734;
        public static int me_avatar_take = 2131952735;
        public static int me_bind_by_email = 2131952736;
        public static int me_bind_by_phone = 2131952737;
        public static int me_bind_email = 2131952738;
        public static int me_bind_phone = 2131952739;
        public static int me_cancellation_logout = 2131952740;
        /**
         * 2131952741 is skipped before this field.
         */
        public static int me_cancellation_resume = 2131952742;
        public static int me_cancelled = 2131952743;
        public static int me_click_change_avatar = 2131952744;
        public static int me_code_error = 2131952745;
        public static int me_code_invalid = 2131952746;
        public static int me_code_send_failed = 2131952747;
        public static int me_code_send_frequently = 2131952748;
        /**
         * 2131952749 is skipped before this field.
         */
        public static int me_code_send_too_much = 2131952750;
        public static int me_confirm_reset = 2131952751;
        public static int me_confirm_revision = 2131952752;
        public static int me_content_illegal = 2131952753;
        public static int me_country = 2131952754;
        public static int me_email_bound = 2131952755;
        public static int me_email_error = 2131952756;
        public static int me_email_location_error = 2131952757;
        public static int me_email_not_register = 2131952758;
        public static int me_empty = 2131952759;
        public static int me_error_net = 2131952760;
        public static int me_favorites_empty = 2131952761;
        public static int me_forget_by_email = 2131952762;
        public static int me_forget_by_phone = 2131952763;
        /**
         * This is the last field in the group. Any new field whose name sorts after this one would
         * need a value above 2131952764 to keep the order.
         */
        public static int me_forget_pass = 2131952764;
        /**
         * Entries are sorted by name, and their values rise in the same order. Within this table,
         * a later name always has a larger number.
         */
        public static int me_get_code = 2131952765;
        public static int me_input_code = 2131952766;
        public static int me_input_email = 2131952767;
        public static int me_input_more_pass = 2131952768;
        public static int me_input_pass = 2131952769;
        public static int me_input_phone = 2131952770;
        public static int me_input_set_pass = 2131952771;
        public static int me_introduction = 2131952772;
        public static int me_introduction_hint = 2131952773;
        public static int me_likes = 2131952774;
        public static int me_likes_empty = 2131952775;
        public static int me_limit_count = 2131952776;
        public static int me_login = 2131952777;
        public static int me_login_by_email = 2131952778;
        public static int me_login_by_phone = 2131952779;
        public static int me_login_now = 2131952780;
        public static int me_login_success = 2131952781;
        public static int me_login_dorratec = 2131952782;
        public static int me_logout = 2131952783;
        public static int me_logout_confirm = 2131952784;
        public static int me_man = 2131952785;
        public static int me_message = 2131952786;
        public static int me_message_deleted_notice = 2131952787;
        public static int me_message_empty = 2131952788;
        public static int me_message_like = 2131952789;
        public static int me_message_like_notify = 2131952790;
        public static int me_message_system = 2131952791;
        public static int me_next = 2131952792;
        public static int me_nickname = 2131952793;
        public static int me_nickname_empty = 2131952794;
        public static int me_nickname_existed = 2131952795;
        public static int me_nickname_illegal_kw = 2131952796;
        public static int me_pass_error = 2131952797;
        public static int me_pass_not_equal = 2131952798;
        public static int me_pass_success_self_login = 2131952799;
        public static int me_phone_bound = 2131952800;
        public static int me_phone_error = 2131952801;
        public static int me_phone_not_register = 2131952802;
        public static int me_profile_failed = 2131952803;
        public static int me_profile_success = 2131952804;
        public static int me_register = 2131952805;
        public static int me_register_by_email = 2131952806;
        public static int me_register_by_phone = 2131952807;
        public static int me_register_now = 2131952808;
        public static int me_register_success = 2131952809;
        public static int me_register_success_self_login = 2131952810;
        public static int me_register_dorratec = 2131952811;
        public static int me_reset_pass = 2131952812;
        public static int me_self_login_failed = 2131952813;
        public static int me_set_new_pass = 2131952814;
        public static int me_set_pass = 2131952815;
        public static int me_sex = 2131952816;
        public static int me_sex_s = 2131952817;
        public static int me_third_title = 2131952818;
        public static int me_woman = 2131952819;
        public static int me_works = 2131952820;
        public static int me_works_empty = 2131952821;
        public static int media_compose_failure = 2131952822;
        public static int media_composing = 2131952823;
        public static int media_composing_with_progress = 2131952824;
        public static int media_mixing = 2131952825;
        /**
         * The values are not contiguous. For example, this entry is 2131952826 and the next is
         * 2131952829. Code must not step from one id to another by adding an offset.
         */
        public static int message_count_over_99 = 2131952826;
        /**
         * The mirror_helper entries run without gaps from 2131952829 to 2131952837. That holds
         * only while no name sorting between them is added.
         */
        public static int mirror_helper_off = 2131952829;
        public static int mirror_helper_off1 = 2131952830;
        public static int mirror_helper_off2 = 2131952831;
        public static int mirror_helper_ok = 2131952832;
        public static int mirror_helper_on = 2131952833;
        public static int mirror_helper_open1 = 2131952834;
        public static int mirror_helper_open2 = 2131952835;
        public static int mirror_helper_title = 2131952836;
        public static int mirror_helper_title2 = 2131952837;
        public static int modify = 2131952838;
        public static int more = 2131952839;
        public static int move_instead_hint = 2131952840;
        public static int move_instead_hint_near = 2131952841;
        /**
         * Another gap: more is followed by move_instead_hint at 2131952840 and
         * move_instead_hint_near at 2131952841, then this entry at 2131952878.
         */
        public static int my_device = 2131952878;
        public static int negative_single = 2131952881;
        public static int net_init_environment = 2131952882;
        public static int net_init_host_url = 2131952883;
        public static int net_init_log_enable = 2131952884;
        public static int net_init_other_hosts = 2131952885;
        public static int net_init_product_name = 2131952886;
        public static int new_firmware_found_with_version = 2131952887;
        public static int next = 2131952888;
        public static int no_devices_found = 2131952889;
        public static int no_more = 2131952890;
        public static int no_photo_video = 2131952891;
        public static int no_search_result = 2131952892;
        public static int not_available_space = 2131952893;
        public static int not_move_hint = 2131952894;
        public static int notice = 2131952895;
        public static int notification = 2131952896;
        public static int novice_load_error = 2131952897;
        public static int novice_teaching_end_title = 2131952898;
        public static int novice_teaching_exit_confirm = 2131952899;
        public static int novice_teaching_start_title = 2131952900;
        public static int number_dot = 2131952901;
        public static int off = 2131952902;
        public static int ok = 2131952903;
        public static int ok2 = 2131952904;
        public static int on = 2131952905;
        public static int one = 2131952906;
        public static int only_save = 2131952907;
        public static int open = 2131952908;
        public static int open_camera_failed = 2131952909;
        public static int open_menu = 2131952910;
        public static int panorama_symbol = 2131952911;
        /**
         * Gap after panorama_symbol at 2131952911. The next entries are 2131952917 and then
         * 2131952946.
         */
        public static int permanent_mute = 2131952917;
        public static int photo = 2131952946;
        /**
         * The photo_frame entries are in name order, not by aspect ratio. eightteen_to_nine is
         * 2131952947 and sixteen_to_nine is 2131952951, so the id order says nothing about frame
         * shape.
         */
        public static int photo_frame_eightteen_to_nine = 2131952947;
        public static int photo_frame_four_to_three = 2131952948;
        public static int photo_frame_one_to_one = 2131952949;
        public static int photo_frame_set = 2131952950;
        public static int photo_frame_sixteen_to_nine = 2131952951;
        public static int photo_preview = 2131952952;
        public static int photos = 2131952953;
        public static int play_video_use_mobile_now = 2131952954;
        public static int play_video_use_net_tip = 2131952955;
        public static int please_add_labels = 2131952956;
        public static int please_input = 2131952957;
        public static int please_retry = 2131952958;
        public static int please_select_rect_on_screen_before_video = 2131952959;
        public static int prime = 2131952960;
        public static int prime_account_dialog_title = 2131952961;
        public static int prime_activate = 2131952962;
        public static int prime_allow_remote_control = 2131952963;
        public static int prime_already_get = 2131952964;
        public static int prime_bind_and_get = 2131952965;
        public static int prime_bind_and_get_describe = 2131952966;
        public static int prime_cannot_open_date_limit_message = 2131952967;
        public static int prime_cannot_open_plus_date_limit_message = 2131952968;
        public static int prime_cannot_open_repeat_message = 2131952969;
        public static int prime_cannot_open_title = 2131952970;
        public static int prime_cannot_renew = 2131952971;
        public static int prime_checknetwork_getagain = 2131952972;
        public static int prime_close_get = 2131952973;
        public static int prime_duration = 2131952974;
        public static int prime_exchange_failure_message = 2131952975;
        public static int prime_exchange_failure_title = 2131952976;
        public static int prime_exchange_success_message = 2131952977;
        public static int prime_exchange_success_title = 2131952978;
        public static int prime_expired = 2131952979;
        public static int prime_explain = 2131952980;
        public static int prime_get = 2131952981;
        public static int prime_get_experiencequalifications = 2131952982;
        public static int prime_get_fail = 2131952983;
        public static int prime_get_succeed = 2131952984;
        public static int prime_hint_overdue = 2131952985;
        public static int prime_hint_to_get = 2131952986;
        public static int prime_hint_to_open = 2131952987;
        public static int prime_more_prerogative = 2131952988;
        public static int prime_need_get = 2131952989;
        public static int prime_new_card = 2131952990;
        public static int prime_open_success_message = 2131952991;
        public static int prime_open_success_title = 2131952992;
        public static int prime_pay_activate_notice = 2131952993;
        public static int prime_pay_activate_other_subscribe_notice = 2131952994;
        public static int prime_pay_active_other_subscribe_confirm = 2131952995;
        public static int prime_pay_create_order_fail = 2131952996;
        public static int prime_pay_failure_message = 2131952997;
        public static int prime_pay_failure_title = 2131952998;
        public static int prime_pay_google_unsupported = 2131952999;
        public static int prime_pay_network_unavailable = 2131953000;
        public static int prime_pay_not_install_ali = 2131953001;
        public static int prime_pay_not_install_wx = 2131953002;
        public static int prime_pay_order_create_too_fast = 2131953003;
        public static int prime_pay_platform_account_subscribing_for_other_user = 2131953004;
        public static int prime_pay_product_info_error = 2131953005;
        public static int prime_pay_result_get_failure_message = 2131953006;
        public static int prime_pay_result_get_failure_title = 2131953007;
        public static int prime_pay_result_query_message = 2131953008;
        public static int prime_pay_subscribe_state_query_fail = 2131953009;
        public static int prime_pay_success_button_text = 2131953010;
        public static int prime_pay_tip_handle_previous_order = 2131953011;
        public static int prime_pay_type_ali = 2131953012;
        public static int prime_pay_type_google = 2131953013;
        public static int prime_pay_type_title = 2131953014;
        public static int prime_pay_type_wx = 2131953015;
        public static int prime_pay_user_cancel = 2131953016;
        public static int prime_pay_user_not_login = 2131953017;
        public static int prime_pay_user_subscribing_on_other_platform = 2131953018;
        public static int prime_pay_wx_version_low = 2131953019;
        public static int prime_plus = 2131953020;
        public static int prime_plus_account_different_from_other_app = 2131953021;
        public static int prime_plus_hint_overdue = 2131953022;
        public static int prime_plus_open_success_message = 2131953023;
        public static int prime_plus_renew_success_message = 2131953024;
        public static int prime_plus_switch_account = 2131953025;
        public static int prime_privilege_renew = 2131953026;
        public static int prime_prompts = 2131953027;
        public static int prime_receiving = 2131953028;
        public static int prime_renew_success_message = 2131953029;
        public static int prime_renew_success_title = 2131953030;
        public static int prime_show_time = 2131953031;
        public static int prime_to_pay_message = 2131953032;
        public static int prime_to_pay_message_ali = 2131953033;
        public static int prime_to_pay_message_google = 2131953034;
        public static int prime_to_pay_message_wx = 2131953035;
        public static int prime_validity = 2131953036;
        public static int prime_view_rightsinterests = 2131953037;
        public static int prime_wait_get = 2131953038;
        public static int prime_wait_getting = 2131953039;
        public static int privacy_policy = 2131953040;
        /**
         * Holds an id like every other field. Any link text is resolved through it, not stored
         * here.
         */
        public static int privacy_policy_uri = 2131953041;
        public static int private_agree = 2131953042;
        public static int private_cancel = 2131953043;
        public static int pro_mode_describe = 2131953044;
        /**
         * The tip entries sort by the spelled-out number word: five, four, one, six, three, two.
         * Position in this table does not match tip order. For example, pro_model_tip_one is
         * 2131953053, above pro_model_tip_five at 2131953051.
         */
        public static int pro_model_tip_describe_five = 2131953045;
        public static int pro_model_tip_describe_four = 2131953046;
        public static int pro_model_tip_describe_one = 2131953047;
        public static int pro_model_tip_describe_six = 2131953048;
        public static int pro_model_tip_describe_three = 2131953049;
        public static int pro_model_tip_describe_two = 2131953050;
        public static int pro_model_tip_five = 2131953051;
        public static int pro_model_tip_four = 2131953052;
        public static int pro_model_tip_one = 2131953053;
        public static int pro_model_tip_six = 2131953054;
        public static int pro_model_tip_three = 2131953055;
        public static int pro_model_tip_two = 2131953056;
        public static int profile_illegal_appeal = 2131953057;
        public static int profile_illegal_punish_content = 2131953058;
        public static int project_id = 2131953059;
        public static int ptz_calibration = 2131953060;
        public static int ptz_calibration_auto = 2131953061;
        public static int ptz_calibration_failed = 2131953062;
        public static int ptz_calibration_level = 2131953063;
        public static int ptz_calibration_start = 2131953064;
        public static int ptz_calibration_success = 2131953065;
        public static int ptz_click_m = 2131953066;
        public static int ptz_customize_menu = 2131953067;
        public static int ptz_e_axis_lock = 2131953068;
        public static int ptz_e_battery_too_low = 2131953069;
        public static int ptz_e_no_mobile = 2131953070;
        public static int ptz_e_over_heat = 2131953071;
        public static int ptz_e_shoot_low_ing = 2131953072;
        public static int ptz_fast = 2131953073;
        public static int ptz_free = 2131953074;
        public static int ptz_hor_ver = 2131953075;
        public static int ptz_horizontal = 2131953076;
        public static int ptz_m_FPV = 2131953077;
        public static int ptz_m_change_album = 2131953078;
        public static int ptz_m_change_camera_mode = 2131953079;
        public static int ptz_m_change_default = 2131953080;
        public static int ptz_m_change_lens = 2131953081;
        public static int ptz_m_change_mode = 2131953082;
        public static int ptz_m_change_tracking = 2131953083;
        public static int ptz_m_shortcut_menu = 2131953084;
        public static int ptz_middle = 2131953085;
        public static int ptz_motion = 2131953086;
        public static int ptz_motor_calibration = 2131953087;
        public static int ptz_motor_calibration_notice_title = 2131953088;
        public static int ptz_motor_calibration_subtitle = 2131953089;
        public static int ptz_pitch = 2131953090;
        public static int ptz_rocker_direction = 2131953091;
        public static int ptz_rocker_speed = 2131953092;
        public static int ptz_roll = 2131953093;
        public static int ptz_scene_mode = 2131953094;
        public static int ptz_slow = 2131953095;
        public static int ptz_trimming = 2131953096;
        public static int ptz_trimming_not_touch = 2131953097;
        public static int ptz_vertical = 2131953098;
        public static int ptz_walking = 2131953099;
        public static int ptz_working_mode = 2131953100;
        public static int ptz_working_mode_f = 2131953101;
        public static int ptz_working_mode_go = 2131953102;
        public static int ptz_working_mode_l = 2131953103;
        public static int ptz_working_mode_pf = 2131953104;
        public static int ptz_working_mode_pov = 2131953105;
        public static int ptz_working_mode_vortex = 2131953106;
        public static int ptz_zoom_speed = 2131953107;
        public static int publish_cancel_confirm = 2131953108;
        public static int publish_cancel_publish = 2131953109;
        public static int publish_choose_cover = 2131953110;
        public static int publish_continue = 2131953111;
        public static int publish_device = 2131953112;
        public static int publish_device_add = 2131953113;
        public static int publish_device_load_failed = 2131953114;
        public static int publish_device_no_network = 2131953115;
        public static int publish_device_select_probable = 2131953116;
        public static int publish_done = 2131953117;
        public static int publish_failed = 2131953118;
        public static int publish_failed_please_retry = 2131953119;
        public static int publish_failed_retry = 2131953120;
        public static int publish_get_hot_tag = 2131953121;
        public static int publish_get_hot_tag_falied = 2131953122;
        public static int publish_get_location = 2131953123;
        public static int publish_guide_choose_cover = 2131953124;
        public static int publish_guide_publish = 2131953125;
        public static int publish_hot_tag = 2131953126;
        public static int publish_ing = 2131953127;
        public static int publish_input_device = 2131953128;
        public static int publish_input_tag = 2131953129;
        public static int publish_introduction_hint = 2131953130;
        public static int publish_location = 2131953131;
        public static int publish_location_failed = 2131953132;
        public static int publish_log_aliyun_error = 2131953133;
        public static int publish_log_aliyun_failed = 2131953134;
        public static int publish_log_compose_video_failed = 2131953135;
        public static int publish_log_create_cover_failed = 2131953136;
        public static int publish_log_create_post_id_failed = 2131953137;
        public static int publish_log_publish_works_failed = 2131953138;
        public static int publish_log_save_cover_failed = 2131953139;
        public static int publish_max_introduction = 2131953140;
        public static int publish_mobile_net = 2131953141;
        public static int publish_no_available_space = 2131953142;
        public static int publish_no_device = 2131953143;
        public static int publish_publishing_video = 2131953144;
        public static int publish_retry = 2131953145;
        public static int publish_save_already = 2131953146;
        public static int publish_save_and_publish = 2131953147;
        public static int publish_save_my_story = 2131953148;
        public static int publish_save_my_story_help_content = 2131953149;
        public static int publish_save_my_story_help_ok = 2131953150;
        public static int publish_save_my_story_help_title = 2131953151;
        public static int publish_save_my_story_no_music = 2131953152;
        public static int publish_save_my_story_template_title = 2131953153;
        public static int publish_save_my_story_template_title_hint = 2131953154;
        public static int publish_save_only = 2131953155;
        public static int publish_save_to_disk = 2131953156;
        public static int publish_select_sync_platform = 2131953157;
        public static int publish_small = 2131953158;
        public static int publish_success = 2131953159;
        public static int publish_success_share = 2131953160;
        public static int publish_sync_publish = 2131953161;
        public static int publish_tag = 2131953162;
        public static int publish_tag_add = 2131953163;
        public static int publish_video_uploading = 2131953164;
        public static int publish_works = 2131953165;
        public static int punish_cancel_content = 2131953166;
        public static int punish_notice = 2131953167;
        public static int punish_result = 2131953168;
        /**
         * Gap before this entry: punish_result is 2131953168 and this is 2131953173.
         */
        public static int re_scan = 2131953173;
        public static int record_time_too_short = 2131953174;
        public static int recording_failed = 2131953175;
        public static int recovery_time = 2131953176;
        public static int refuse = 2131953177;
        public static int reject_and_exit = 2131953178;
        public static int reject_service_terms_and_exit = 2131953179;
        public static int reject_service_terms_describe = 2131953180;
        public static int remove_form_blacklist = 2131953181;
        public static int rename = 2131953182;
        public static int replace_net_beauty_not_support = 2131953183;
        public static int report = 2131953184;
        public static int report_content = 2131953185;
        public static int report_detail = 2131953186;
        public static int report_fail = 2131953187;
        public static int report_reason = 2131953188;
        public static int report_submitted = 2131953189;
        public static int report_success = 2131953190;
        public static int report_success_message = 2131953191;
        public static int report_time = 2131953192;
        /**
         * report_type1 through report_type7 happen to be consecutive, 2131953193 to 2131953199. An
         * index-to-id mapping built on that would break if any name sorting between them were
         * added. Referencing each field by name avoids that.
         */
        public static int report_type1 = 2131953193;
        public static int report_type2 = 2131953194;
        public static int report_type3 = 2131953195;
        public static int report_type4 = 2131953196;
        public static int report_type5 = 2131953197;
        public static int report_type6 = 2131953198;
        public static int report_type7 = 2131953199;
        public static int report_user = 2131953200;
        public static int report_user_fail_content = 2131953201;
        public static int report_user_success_content = 2131953202;
        public static int report_user_successful_content = 2131953203;
        public static int report_user_unsuccessful_content = 2131953204;
        public static int report_work = 2131953205;
        public static int report_work_fail_content = 2131953206;
        public static int report_work_success_content = 2131953207;
        public static int report_work_successful_content = 2131953208;
        public static int report_work_unsuccessful_content = 2131953209;
        public static int request_error = 2131953210;
        /**
         * Gap: request_error is 2131953210 and this is 2131953212.
         */
        public static int res_init_fail = 2131953212;
        public static int res_init_help = 2131953213;
        public static int res_init_help_title = 2131953214;
        public static int res_init_ing = 2131953215;
        public static int reset = 2131953216;
        /**
         * Resolution names sort as text, not by size. 1080P is 2131953217, 480P is 2131953218, 4K
         * is 2131953219 and 720P is 2131953220, so comparing these ids does not rank resolutions.
         */
        public static int resolution_1080P = 2131953217;
        public static int resolution_480P = 2131953218;
        public static int resolution_4K = 2131953219;
        public static int resolution_720P = 2131953220;
        public static int retry = 2131953221;
        public static int retry_network = 2131953222;
        public static int reverse_progress = 2131953223;
        public static int save = 2131953224;
        public static int save_and_publish = 2131953225;
        public static int save_failed = 2131953226;
        public static int save_panorama_original_film = 2131953227;
        public static int save_success = 2131953228;
        public static int search = 2131953229;
        public static int search_and_create_label = 2131953230;
        /**
         * Gap: search_and_create_label is 2131953230 and this is 2131953232.
         */
        public static int select = 2131953232;
        public static int select_all = 2131953233;
        public static int select_report_reason = 2131953234;
        public static int select_upload_files = 2131953235;
        /**
         * Holds an id, not an address; the text is looked up through it.
         */
        public static int service_support_email = 2131953236;
        public static int service_terms_camera_desc = 2131953237;
        public static int service_terms_changed_describe_one = 2131953238;
        public static int service_terms_changed_describe_two = 2131953239;
        public static int service_terms_changed_notify = 2131953240;
        public static int service_terms_desc = 2131953241;
        public static int service_terms_device_desc = 2131953242;
        public static int service_terms_introduce1 = 2131953243;
        public static int service_terms_introduce2 = 2131953244;
        public static int service_terms_introduce3 = 2131953245;
        public static int service_terms_location = 2131953246;
        public static int service_terms_location_desc = 2131953247;
        public static int service_terms_microphone_desc = 2131953248;
        public static int service_terms_storage = 2131953249;
        public static int service_terms_storage_desc = 2131953250;
        public static int service_terms_update = 2131953251;
        public static int set_about = 2131953252;
        public static int set_account_bound_retry = 2131953253;
        public static int set_account_security = 2131953254;
        public static int set_account_security_account_delete = 2131953255;
        public static int set_bind = 2131953256;
        public static int set_bind_already_failed = 2131953257;
        public static int set_bind_cahnge_phone = 2131953258;
        public static int set_bind_change_email = 2131953259;
        public static int set_bind_change_success = 2131953260;
        public static int set_bind_commit = 2131953261;
        public static int set_bind_failed = 2131953262;
        public static int set_bind_private_third = 2131953263;
        public static int set_bind_success = 2131953264;
        public static int set_cache_confirm = 2131953265;
        public static int set_cache_firmware = 2131953266;
        public static int set_cache_music = 2131953267;
        public static int set_cache_other = 2131953268;
        public static int set_cache_template = 2131953269;
        public static int set_cache_video = 2131953270;
        public static int set_clean_cache = 2131953271;
        public static int set_completed = 2131953272;
        public static int set_evaluate_app = 2131953273;
        public static int set_feed_sync_reminder = 2131953274;
        public static int set_general = 2131953275;
        public static int set_get_develop_version = 2131953276;
        public static int set_hand_download_firmware = 2131953277;
        public static int set_manage = 2131953278;
        public static int set_mobile_network = 2131953279;
        public static int set_no_cache = 2131953280;
        public static int set_no_more_remind = 2131953281;
        public static int set_online_service = 2131953282;
        /**
         * The suffix is part of the field name and must be matched exactly where it is referenced.
         */
        public static int set_online_service_site_v2 = 2131953283;
        public static int set_online_time = 2131953284;
        public static int set_open_wechat = 2131953285;
        public static int set_phone_content = 2131953286;
        public static int set_phone_number = 2131953287;
        public static int set_private = 2131953288;
        public static int set_private_account_bind = 2131953289;
        public static int set_private_account_bind_title = 2131953290;
        public static int set_private_device_active = 2131953291;
        public static int set_private_device_info = 2131953292;
        public static int set_private_email = 2131953293;
        public static int set_private_gps = 2131953294;
        public static int set_private_gps_content = 2131953295;
        public static int set_private_input_pass = 2131953296;
        public static int set_private_modify_by_email = 2131953297;
        public static int set_private_modify_by_phone = 2131953298;
        public static int set_private_more_input_pass = 2131953299;
        public static int set_private_phone = 2131953300;
        public static int set_private_product_plan = 2131953301;
        public static int set_private_product_plan_content = 2131953302;
        public static int set_private_reset_pass = 2131953303;
        public static int set_private_set_new_pass_success = 2131953304;
        public static int set_private_watermark = 2131953305;
        public static int set_private_watermark_content = 2131953306;
        public static int set_public_content = 2131953307;
        public static int set_public_copy_content = 2131953308;
        public static int set_public_key = 2131953309;
        public static int set_public_number = 2131953310;
        public static int set_remove_bind = 2131953311;
        public static int set_remove_bind_confirm = 2131953312;
        /**
         * Each field holds an int handle that code passes to resource lookups in place of the text
         * itself. The values only mean something if they match the resource table built into the same
         * app package. If a number is changed here and not there, lookups return a different string or
         * fail to resolve.
         */
        public static int set_remove_bind_email = 2131953313;
        public static int set_remove_bind_failed = 2131953314;
        public static int set_remove_bind_phone = 2131953315;
        public static int set_remove_bind_success = 2131953316;
        public static int set_reset_guide = 2131953317;
        public static int set_reset_guide_confirm = 2131953318;
        public static int set_service = 2131953319;
        public static int set_stabilizer = 2131953320;
        public static int set_str = 2131953321;
        public static int set_subscibe_dorratec = 2131953322;
        public static int set_support_ball = 2131953323;
        public static int set_support_phoneNumber = 2131953324;
        public static int set_support_product = 2131953325;
        public static int set_un_bind = 2131953326;
        public static int set_use_mobile_net = 2131953327;
        public static int set_video = 2131953328;
        public static int set_wifi_download_firmware = 2131953329;
        public static int set_wifi_only = 2131953330;
        public static int set_wifi_self_download = 2131953331;
        public static int setting_open_fail = 2131953332;
        public static int setting_pro_model = 2131953333;
        /**
         * Values rise in step with the alphabetical order of the names, but they are not
         * contiguous. This one comes two after the previous field. Do not compute an id by adding
         * an offset to a neighbouring id.
         */
        public static int share_app_uninstalled = 2131953335;
        public static int share_collection_content = 2131953336;
        public static int share_content = 2131953337;
        public static int share_default = 2131953338;
        public static int share_facebook = 2131953339;
        public static int share_failed = 2131953340;
        public static int share_kwai = 2131953341;
        public static int share_kwai_editor = 2131953342;
        public static int share_kwai_upload = 2131953343;
        public static int share_moment = 2131953344;
        public static int share_qq = 2131953345;
        public static int share_qq_zone = 2131953346;
        public static int share_success = 2131953347;
        public static int share_tag_content = 2131953348;
        public static int share_title = 2131953349;
        public static int share_twitter = 2131953350;
        public static int share_we_chat = 2131953351;
        public static int share_weibo = 2131953352;
        public static int shot = 2131953353;
        public static int show_again = 2131953354;
        public static int shut_up_forever_red = 2131953355;
        public static int shut_up_red = 2131953356;
        public static int single_m = 2131953357;
        public static int sleep_mode = 2131953358;
        /**
         * Field names are case-sensitive and are used exactly as spelled, including spellings such
         * as subscibe, intsall and agian. Renaming one breaks every reference that uses the old
         * name.
         */
        public static int sleep_mode_1_min = 2131953359;
        public static int sleep_mode_close = 2131953360;
        public static int sleep_mode_min_format = 2131953361;
        public static int sleep_mode_tip = 2131953362;
        /**
         * The sequence jumps by four here, from 2131953362 to 2131953366. Ordering by name still
         * holds, since "sswitch" sorts after "sleep_mode_tip".
         */
        public static int sswitch = 2131953366;
        public static int sta_cam_no_intsall_tip = 2131953367;
        public static int start = 2131953368;
        public static int start_make = 2131953369;
        public static int story_confirm_delete = 2131953371;
        public static int story_countdown = 2131953372;
        public static int story_delete_draft_tip = 2131953373;
        public static int story_draft = 2131953374;
        public static int story_guide_more = 2131953375;
        public static int story_guide_personal_one = 2131953376;
        public static int story_guide_personal_two = 2131953377;
        public static int story_guide_template_one = 2131953378;
        public static int story_guide_template_three = 2131953379;
        public static int story_guide_template_two = 2131953380;
        public static int story_hide_setting = 2131953381;
        public static int story_more_device_cinepeer_cq5 = 2131953382;
        public static int story_more_device_q3 = 2131953383;
        public static int story_more_device_q4 = 2131953384;
        public static int story_more_device_q5 = 2131953385;
        public static int story_more_device_sm5 = 2131953386;
        public static int story_more_device_sm5S_ai = 2131953387;
        public static int story_more_device_sm5e = 2131953388;
        public static int story_more_device_sm5s = 2131953389;
        public static int story_more_device_unknown = 2131953390;
        public static int story_more_device_x = 2131953391;
        public static int story_more_device_x2 = 2131953392;
        public static int story_more_device_xs = 2131953393;
        public static int story_more_device_xs_hi = 2131953394;
        public static int story_more_no_more = 2131953395;
        public static int story_more_title = 2131953396;
        public static int story_net_error_not_download = 2131953397;
        public static int story_no_more_space_to_download = 2131953398;
        public static int story_no_personal_template = 2131953399;
        public static int story_no_template = 2131953400;
        public static int story_not_support_device = 2131953401;
        public static int story_not_support_nine_p = 2131953402;
        public static int story_personal = 2131953403;
        public static int story_personal_content = 2131953404;
        public static int story_personal_create_one = 2131953405;
        public static int story_personal_create_two = 2131953406;
        public static int story_personal_re_choose = 2131953407;
        public static int story_personal_start = 2131953408;
        public static int story_personal_title = 2131953409;
        public static int story_preview_all = 2131953410;
        public static int story_preview_all_track = 2131953411;
        public static int story_preview_all_track_cancel = 2131953412;
        public static int story_quit_preview = 2131953413;
        public static int story_re_record = 2131953414;
        public static int story_record_next = 2131953415;
        public static int story_save_all_video = 2131953416;
        /**
         * The double underscore is part of the name. A lookup written with a single underscore
         * names a different field.
         */
        public static int story_save_draft__done_tip = 2131953417;
        public static int story_save_draft_tip = 2131953418;
        public static int story_save_template = 2131953419;
        public static int story_save_template_des = 2131953420;
        public static int story_save_template_name = 2131953421;
        public static int story_switch_landscape_tip = 2131953422;
        public static int story_switch_orientation_tip = 2131953423;
        public static int story_template_device_not_support = 2131953424;
        public static int story_template_download_resource_lack = 2131953425;
        public static int story_template_library = 2131953426;
        public static int story_template_not_support_use = 2131953427;
        public static int story_template_track_device_not_support = 2131953428;
        public static int story_track_abandon_video_and_quit = 2131953429;
        public static int story_track_device_not_support = 2131953430;
        public static int story_track_none = 2131953431;
        public static int story_track_only_connected = 2131953432;
        public static int story_track_only_device = 2131953433;
        public static int story_track_only_smq3 = 2131953434;
        public static int story_tutorial = 2131953435;
        /**
         * The digits in these names are part of the identifier only. The int value is a resource
         * handle, not the number 24, 30 or 60, so it must not be used as a count or a rate.
         */
        public static int string_24 = 2131953436;
        public static int string_30 = 2131953437;
        public static int string_60 = 2131953438;
        public static int switch_photo_video = 2131953439;
        public static int take_photo_mirror = 2131953441;
        public static int teaching_access_tip = 2131953442;
        public static int teaching_finish_all_tip = 2131953443;
        public static int teaching_finish_all_title = 2131953444;
        public static int teaching_finish_novice_tip = 2131953445;
        public static int teaching_install_level_1 = 2131953446;
        public static int teaching_install_level_2 = 2131953447;
        public static int teaching_install_level_3 = 2131953448;
        public static int teaching_stabilizer_key_explain = 2131953449;
        public static int teaching_start = 2131953450;
        public static int teaching_welcome_content = 2131953451;
        public static int template = 2131953452;
        public static int template_editor = 2131953453;
        public static int template_lack_arm_not_enough = 2131953454;
        public static int template_lack_continue_download = 2131953455;
        public static int template_lack_download_resource = 2131953456;
        public static int template_lack_download_resource_successful = 2131953457;
        public static int template_lack_downloading_resource = 2131953458;
        public static int template_lack_need_download_resource = 2131953459;
        public static int temporary_mute = 2131953460;
        public static int three = 2131953461;
        public static int time_unit_hour = 2131953462;
        public static int time_unit_minute = 2131953463;
        public static int time_unit_second = 2131953464;
        public static int tips_m_button_mode = 2131953465;
        public static int tips_m_button_shooting = 2131953466;
        public static int toast_label_illegal = 2131953469;
        public static int toast_max_devices_count = 2131953470;
        public static int toast_max_labels_count = 2131953471;
        public static int toast_report_submit_fail = 2131953472;
        public static int tracking_face = 2131953474;
        public static int tracking_face_switch = 2131953475;
        public static int trimming_symbol = 2131953476;
        public static int two = 2131953477;
        public static int unbind_confirm = 2131953486;
        public static int unbind_failed = 2131953487;
        public static int unlink = 2131953488;
        public static int unlink_success = 2131953489;
        public static int unselect_all = 2131953491;
        public static int update_detection = 2131953492;
        public static int update_download = 2131953493;
        public static int update_download_failed = 2131953494;
        public static int update_download_progress = 2131953495;
        public static int update_download_success = 2131953496;
        public static int update_downloading = 2131953497;
        public static int update_new_version = 2131953498;
        public static int update_newest = 2131953499;
        public static int update_next_time = 2131953500;
        public static int update_now = 2131953501;
        public static int update_title = 2131953502;
        public static int update_title_develop = 2131953503;
        public static int upgrade_battery_low = 2131953504;
        public static int upgrade_need_connect_ble = 2131953505;
        public static int upgrade_need_connect_wifi = 2131953506;
        public static int upload_firmware = 2131953507;
        public static int upload_firmware_failed = 2131953508;
        public static int upload_firmware_success = 2131953509;
        public static int upload_work = 2131953510;
        public static int uploading = 2131953511;
        public static int user_account_disable_notice = 2131953512;
        public static int user_account_login_agian = 2131953513;
        public static int user_agreement = 2131953514;
        /**
         * Despite the uri suffix, this is still an int handle like the others. The text behind it
         * is only available by resolving the id, not from the field itself.
         */
        public static int user_agreement_uri = 2131953515;
        public static int user_ban = 2131953516;
        public static int user_be_blocked_by_you = 2131953517;
        public static int user_be_reported_content = 2131953518;
        public static int user_error_account = 2131953519;
        public static int user_error_tip = 2131953520;
        public static int user_name_or_introduction_violation = 2131953521;
        public static int user_no_info = 2131953522;
        public static int user_third_account_disable_notice = 2131953523;
        public static int version_v = 2131953524;
        public static int video = 2131953525;
        public static int video_always_open = 2131953526;
        public static int video_auto = 2131953527;
        public static int video_close = 2131953528;
        public static int video_crop_tip = 2131953529;
        public static int video_experiment_function = 2131953530;
        public static int video_flash = 2131953531;
        public static int video_frame_rate = 2131953532;
        public static int video_gestures_content = 2131953533;
        public static int video_gestures_control = 2131953534;
        public static int video_gestures_end_tips = 2131953535;
        public static int video_gestures_follow_take = 2131953536;
        public static int video_gestures_follow_take_introduce = 2131953537;
        public static int video_gestures_hint = 2131953538;
        public static int video_gestures_only_follow = 2131953539;
        public static int video_gestures_only_follow_introduce = 2131953540;
        public static int video_gestures_only_take = 2131953541;
        public static int video_gestures_only_take_introduce = 2131953542;
        public static int video_gestures_phone_not_support = 2131953543;
        public static int video_gestures_recognition = 2131953544;
        public static int video_gestures_recognition_new = 2131953545;
        public static int video_gestures_recognition_panoramic = 2131953546;
        public static int video_gestures_start_tips = 2131953547;
        public static int video_grid = 2131953548;
        public static int video_grid_diagonal = 2131953549;
        public static int video_grid_show = 2131953550;
        public static int video_intelligent_take = 2131953551;
        public static int video_kwai_net_error = 2131953552;
        public static int video_kwai_too_short = 2131953553;
        public static int video_kwai_version_low = 2131953554;
        public static int video_load_error_describe = 2131953555;
        public static int video_mic = 2131953556;
        public static int video_mic_in = 2131953557;
        public static int video_mic_out = 2131953558;
        public static int video_mic_out_disconnected = 2131953559;
        public static int video_mic_sco = 2131953560;
        public static int video_mic_sco_disconnected = 2131953561;
        public static int video_multiple = 2131953562;
        public static int video_no_install_kwai = 2131953563;
        public static int video_one_key_smart_follow = 2131953564;
        public static int video_open = 2131953565;
        public static int video_play_failed = 2131953566;
        public static int video_resolution = 2131953568;
        public static int video_selfie_follow = 2131953569;
        public static int video_selfie_follow_hint = 2131953570;
        public static int video_setting = 2131953571;
        public static int video_smart_follow_hint = 2131953572;
        public static int video_watermark_none = 2131953573;
        public static int video_white_balance = 2131953574;
        public static int videos = 2131953575;
        public static int waiting = 2131953576;
        public static int water_mark_of_video = 2131953577;
        public static int wb_cloudy = 2131953578;
        public static int wb_custom = 2131953579;
        public static int wb_fluorescent = 2131953580;
        public static int wb_incandescent = 2131953581;
        public static int wb_sunday = 2131953582;
        public static int web_net_error = 2131953583;
        public static int welcome_to_use_zy_camera_1 = 2131953584;
        public static int whether_use_4g_download_firmware_tip = 2131953585;
        public static int white_balance_u = 2131953586;
        public static int work_be_reported_content = 2131953587;
        public static int work_delete = 2131953588;
        public static int work_illegal_appeal = 2131953589;
        public static int work_illegal_punish_content = 2131953590;
        public static int work_remove = 2131953591;
        /**
         * This is the last and highest string id shown. The style ids below begin in a separate,
         * higher range, so string and style handles never share a value here.
         */
        public static int dorratec_prime = 2131953593;
        public static int dorratec_prime_plus = 2131953594;
    }

    /**
     * Style handles, kept apart from string handles so that each is passed to the lookup that
     * expects that kind of resource. A style id given to a string lookup does not yield text.
     */
    public static final class StyleIds {
        /**
         * These are also public static non-final ints, with the same runtime-reassignment caveat
         * as the string ids. Their values rise with name order and have gaps, such as 2132017153
         * followed by 2132017156.
         */
        public static int AddDecorateImageButtonStyle = 2132017153;
        /**
         * An underscore here joins a parent style name and a variant, as with AppTheme and
         * AppTheme_FullScreen. Each is still an independent id with its own value.
         */
        public static int AlertDialog_FullScreen = 2132017156;
        public static int AppTheme = 2132017163;
        public static int AppTheme_FullScreen = 2132017164;
        public static int AppTheme_Splash = 2132017165;
        public static int BlueWhiteSeekBar = 2132017432;
        public static int DeviceDetailDividerStyle = 2132017436;
        public static int DeviceDetailTvStyle = 2132017437;
        public static int DeviceDetailValueTvStyle = 2132017438;
        public static int DialogAnimSlideInRight = 2132017439;
        public static int DownloadProgressHorizontalStyle = 2132017440;
        public static int EditHomeBottomBtnStyle = 2132017443;
        public static int EditHomePopBottomBtnStyle = 2132017444;
        public static int FeedTrans2BlueBgRadioButton = 2132017478;
        public static int FeedbackDetailTextStyle = 2132017479;
        public static int FeedbackDetailTitleStyle = 2132017480;
        public static int FeedbackDivider = 2132017481;
        public static int FeedbackEditStyle = 2132017482;
        public static int FeedbackTitleStyle = 2132017483;
        public static int FeedbackTvStyle = 2132017484;
        public static int GradientBlueProgressHorizontalStyle = 2132017485;
        public static int GradientProgressHorizontalStyle = 2132017486;
        public static int GradientProgressHorizontalTemplateItemStyle = 2132017487;
        public static int HitchcockProgressHorizontalStyle = 2132017488;
        public static int ImageButtonStyle = 2132017489;
        public static int MeDivider = 2132017510;
        public static int RedButtonStyle = 2132017527;
        public static int RingProgressBarStyle = 2132017528;
        public static int RingProgressBarStyleWhite = 2132017529;
        public static int SeekBarStyle = 2132017547;
        public static int SeekBarStyle_SeekBarPressBig = 2132017548;
        public static int SetCacheNumberStyle = 2132017549;
        public static int SetTextArrowStyle = 2132017550;
        public static int SetTextViewStyle = 2132017551;
        public static int ShareBtnStyle = 2132017584;
        public static int TableLayoutTextStyle = 2132017586;
        public static int TitleImageStyle = 2132017904;
        public static int TitleTvStyle = 2132017905;
        public static int Trans2BlackRadioButton = 2132017906;
        public static int Trans2BlueBgRadioButton = 2132017907;
        public static int Trans2WhiteBgFocusRadioButton = 2132017908;
        public static int Trans2WhiteBgRadioButton = 2132017909;
        public static int Trans2WhiteRadioButton = 2132017910;
        public static int UpdateProgressHorizontalStyle = 2132017911;
        public static int VideoProgressHorizontalStyle = 2132017912;
        /**
         * Lowercase names follow all uppercase ones because the order is by character code, where
         * uppercase letters come first. Their values continue to rise in that same order.
         */
        public static int device_connect_tip_tv_style = 2132018279;
        public static int device_scan_tip_tv_style = 2132018280;
        public static int dialogBottomAnim = 2132018281;
        public static int fadeAnimation = 2132018283;
        public static int full_screen_dialog_style = 2132018284;
        public static int gesture_options_rb_style = 2132018285;
        public static int ivBack = 2132018288;
        public static int maskInputDialog = 2132018289;
        public static int noAnimationDialog = 2132018290;
        public static int popImageButtonStyle = 2132018291;
        public static int pop_animation_bottom_center = 2132018292;
        public static int pop_animation_center = 2132018293;
        public static int pop_animation_top_left = 2132018294;
        public static int pop_animation_top_right = 2132018295;
        public static int scstyle = 2132018296;
        public static int textView = 2132018297;
        public static int text_max_black = 2132018298;
        public static int text_normal_black = 2132018299;
        public static int text_normal_black_wave = 2132018300;
        public static int text_normal_shadow = 2132018301;
        /**
         * The step from 2132018301 to 2132018308 is a gap in the numbering. The next style id
         * cannot be inferred from this one.
         */
        public static int text_small_black = 2132018308;
        public static int tvTitle = 2132018310;
    }

    /**
     * Each int[] lists attribute ids in the order a custom view reads them, and each Name_attr int
     * is a position in that array. Adding or removing an attribute means shifting every later index
     * in the same group along with the array.
     * The arrays are meant to be passed to obtainStyledAttributes. The matching index constants
     * are then passed to TypedArray getters, so AddImageRecyclerView_defaultDrawable (0) reads the
     * value for AddImageRecyclerView[0]. The attr ids (0x7f04...) can't be pinned by aapt, so the
     * custom views read com.dorratec.cama.R.styleable, which aapt builds from values/attrs.xml.
     */
    public static final class Styleable {
        /**
         * These fields are not final, so they are not compile-time constants. They cannot be used
         * as switch case labels, and any code may reassign them at run time.
         */
        public static int AddImageRecyclerView_defaultDrawable = 0;
        /**
         * A single-entry array still needs its own index constant, which is always 0.
         */
        public static int[] AddImageRecyclerView = {2130968991};
        public static int AnimationSeekBar_padding_left = 0;
        public static int AnimationSeekBar_padding_right = 1;
        public static int AnimationSeekBar_scale = 2;
        /**
         * In every group the ids ascend from one entry to the next. The index constants follow
         * that ascending order, not the order the attributes were declared in.
         */
        public static int[] AnimationSeekBar = {
                2130969529,
                2130969530,
                2130969654
        };
        /**
         * The eight indices 0..7 here must line up one-to-one with the eight ids below. A mismatch
         * makes a getter return a different attribute's value without any error.
         */
        public static int AudioBarView_first_rect_left = 0;
        public static int AudioBarView_last_rect_right = 1;
        public static int AudioBarView_rect_bottom = 2;
        public static int AudioBarView_rect_color = 3;
        public static int AudioBarView_rect_max_height = 4;
        public static int AudioBarView_rect_offset = 5;
        public static int AudioBarView_rect_top = 6;
        public static int AudioBarView_rect_width = 7;
        public static int[] AudioBarView = {
                2130969098,
                2130969258,
                2130969617,
                2130969618,
                2130969619,
                2130969620,
                2130969621,
                2130969622
        };
        /**
         * The framework attribute sits at index 0 because android.R.attr ids sort below the app's
         * own ids in this table. The same holds for FlowLayout, ShadowContainer and
         * StoryProgressBar.
         */
        public static int BubbleSeekBar_android_enabled = 0;
        public static int BubbleSeekBar_bsb_always_show_bubble = 1;
        public static int BubbleSeekBar_bsb_always_show_bubble_delay = 2;
        public static int BubbleSeekBar_bsb_anim_duration = 3;
        public static int BubbleSeekBar_bsb_auto_adjust_section_mark = 4;
        public static int BubbleSeekBar_bsb_bubble_color = 5;
        public static int BubbleSeekBar_bsb_bubble_text_color = 6;
        public static int BubbleSeekBar_bsb_bubble_text_size = 7;
        public static int BubbleSeekBar_bsb_hide_bubble = 8;
        public static int BubbleSeekBar_bsb_is_float_type = 9;
        public static int BubbleSeekBar_bsb_max = 10;
        public static int BubbleSeekBar_bsb_min = 11;
        public static int BubbleSeekBar_bsb_progress = 12;
        public static int BubbleSeekBar_bsb_rtl = 13;
        public static int BubbleSeekBar_bsb_second_track_color = 14;
        public static int BubbleSeekBar_bsb_second_track_size = 15;
        public static int BubbleSeekBar_bsb_section_count = 16;
        public static int BubbleSeekBar_bsb_section_text_color = 17;
        public static int BubbleSeekBar_bsb_section_text_interval = 18;
        public static int BubbleSeekBar_bsb_section_text_position = 19;
        public static int BubbleSeekBar_bsb_section_text_size = 20;
        public static int BubbleSeekBar_bsb_seek_by_section = 21;
        public static int BubbleSeekBar_bsb_seek_step_section = 22;
        public static int BubbleSeekBar_bsb_show_progress_in_float = 23;
        public static int BubbleSeekBar_bsb_show_section_mark = 24;
        public static int BubbleSeekBar_bsb_show_section_text = 25;
        public static int BubbleSeekBar_bsb_show_thumb_text = 26;
        public static int BubbleSeekBar_bsb_thumb_color = 27;
        public static int BubbleSeekBar_bsb_thumb_radius = 28;
        public static int BubbleSeekBar_bsb_thumb_radius_on_dragging = 29;
        public static int BubbleSeekBar_bsb_thumb_text_color = 30;
        public static int BubbleSeekBar_bsb_thumb_text_size = 31;
        public static int BubbleSeekBar_bsb_touch_to_seek = 32;
        public static int BubbleSeekBar_bsb_track_color = 33;
        public static int BubbleSeekBar_bsb_track_size = 34;
        /**
         * This array holds 35 entries, and its last index is BubbleSeekBar_bsb_track_size = 34.
         * The array length must always be one more than the highest index in its group.
         */
        public static int[] BubbleSeekBar = {
                android.R.attr.enabled,
                2130968719,
                2130968720,
                2130968721,
                2130968722,
                2130968723,
                2130968724,
                2130968725,
                2130968726,
                2130968727,
                2130968728,
                2130968729,
                2130968730,
                2130968731,
                2130968732,
                2130968733,
                2130968734,
                2130968735,
                2130968736,
                2130968737,
                2130968738,
                2130968739,
                2130968740,
                2130968741,
                2130968742,
                2130968743,
                2130968744,
                2130968745,
                2130968746,
                2130968747,
                2130968748,
                2130968749,
                2130968750,
                2130968751,
                2130968752
        };
        /**
         * In groups like this one, the constants are named after the view but are only positions.
         * They carry no dimension or default value.
         */
        public static int CameraActionView_longPressCircleRadius = 0;
        public static int CameraActionView_longPressRingSpace = 1;
        public static int CameraActionView_longPressRingStroke = 2;
        public static int[] CameraActionView = {
                2130969359,
                2130969360,
                2130969361
        };
        public static int CheckedGroup_checkedBtn = 0;
        public static int CheckedGroup_orientation = 1;
        public static int[] CheckedGroup = {
                2130968792,
                2130969518
        };
        /**
         * Indices 0..30 map to 31 ids. Here the ids are not contiguous (for example 2130969430
         * jumps to 2130969582), but the index constants still count by one.
         */
        public static int DoubleSeekBar_line_height = 0;
        public static int DoubleSeekBar_max_text_color = 1;
        public static int DoubleSeekBar_max_text_displayable = 2;
        public static int DoubleSeekBar_max_text_size = 3;
        public static int DoubleSeekBar_progress_can_thumb_left_offset = 4;
        public static int DoubleSeekBar_progress_draw_line_with_radius = 5;
        public static int DoubleSeekBar_progress_hor_gap = 6;
        public static int DoubleSeekBar_progress_layout_style_center_vertical = 7;
        public static int DoubleSeekBar_progress_text_bg_color = 8;
        public static int DoubleSeekBar_progress_text_bg_displayable = 9;
        public static int DoubleSeekBar_progress_text_bg_height = 10;
        public static int DoubleSeekBar_progress_text_bg_margin_lr = 11;
        public static int DoubleSeekBar_progress_text_bg_margin_tb = 12;
        public static int DoubleSeekBar_progress_text_bg_radius = 13;
        public static int DoubleSeekBar_progress_text_bg_width = 14;
        public static int DoubleSeekBar_progress_text_color = 15;
        public static int DoubleSeekBar_progress_text_displayable = 16;
        public static int DoubleSeekBar_progress_text_move_follow = 17;
        public static int DoubleSeekBar_progress_text_size = 18;
        public static int DoubleSeekBar_progress_text_zy_font = 19;
        public static int DoubleSeekBar_seek_bar_bg_color = 20;
        public static int DoubleSeekBar_seek_bar_float_max = 21;
        public static int DoubleSeekBar_seek_bar_float_min = 22;
        public static int DoubleSeekBar_seek_bar_float_unit = 23;
        public static int DoubleSeekBar_seek_bar_height = 24;
        public static int DoubleSeekBar_seek_bar_max = 25;
        public static int DoubleSeekBar_seek_bar_min = 26;
        public static int DoubleSeekBar_seek_bar_progress_color = 27;
        public static int DoubleSeekBar_seek_bar_support_float = 28;
        public static int DoubleSeekBar_seek_bar_thumb = 29;
        public static int DoubleSeekBar_seek_same_line_height = 30;
        /**
         * In this table the same index can occur under several groups. For example, index 0 is
         * DoubleSeekBar_line_height here and FlowLayout_android_gravity elsewhere. An index is
         * only meaningful together with the array from its own group.
         */
        public static int[] DoubleSeekBar = {
                2130969340,
                2130969428,
                2130969429,
                2130969430,
                2130969582,
                2130969586,
                2130969587,
                2130969588,
                2130969589,
                2130969590,
                2130969591,
                2130969592,
                2130969593,
                2130969594,
                2130969595,
                2130969596,
                2130969597,
                2130969598,
                2130969599,
                2130969600,
                2130969671,
                2130969672,
                2130969673,
                2130969674,
                2130969675,
                2130969676,
                2130969677,
                2130969678,
                2130969679,
                2130969680,
                2130969681
        };
        public static int EditorBeDragView_bdv_leftHandlerSrc = 0;
        public static int EditorBeDragView_bdv_rightHandlerSrc = 1;
        public static int EditorBeDragView_bdv_selectedSrc = 2;
        public static int[] EditorBeDragView = {
                2130968680,
                2130968681,
                2130968682
        };
        /**
         * EditorColorBar shares the bdv_ prefix with EditorBeDragView, but its single id is a
         * different value. The two groups cannot share index constants.
         */
        public static int EditorColorBar_bdv_emptyTip = 0;
        public static int[] EditorColorBar = {
                2130968679
        };
        /**
         * The entry for android.R.attr.gravity is read through this same array. A view using
         * FlowLayout therefore gets both the framework gravity and its own fl attributes from one
         * obtainStyledAttributes call.
         */
        public static int FlowLayout_android_gravity = 0;
        public static int FlowLayout_flChildSpacing = 1;
        public static int FlowLayout_flChildSpacingForLastRow = 2;
        public static int FlowLayout_flFlow = 3;
        public static int FlowLayout_flMaxRows = 4;
        public static int FlowLayout_flMinChildSpacing = 5;
        public static int FlowLayout_flRowSpacing = 6;
        public static int FlowLayout_flRowVerticalGravity = 7;
        public static int FlowLayout_flRtl = 8;
        public static int FlowLayout_itemSpacing = 9;
        public static int FlowLayout_lineSpacing = 10;
        /**
         * The last two entries (itemSpacing, lineSpacing) come after the fl* ids because their ids
         * are larger, not because they were declared later.
         */
        public static int[] FlowLayout = {
                android.R.attr.gravity,
                2130969099,
                2130969100,
                2130969101,
                2130969102,
                2130969103,
                2130969104,
                2130969105,
                2130969106,
                2130969239,
                2130969339
        };
        public static int LineProgressBar_progress_color = 0;
        public static int LineProgressBar_progress_color_res_id = 1;
        public static int LineProgressBar_progress_corner = 2;
        public static int[] LineProgressBar = {
                2130969583,
                2130969584,
                2130969585
        };
        /**
         * A group with one attribute still uses an array, because obtainStyledAttributes takes an
         * int[].
         */
        public static int MaxHeightScrollView_maxHeight = 0;
        public static int[] MaxHeightScrollView = {2130969423};
        public static int MeView_meAutoSizeMaxTextSize = 0;
        public static int MeView_meAutoSizeMinTextSize = 1;
        public static int MeView_meBackground = 2;
        public static int MeView_meCodePaddingEnd = 3;
        public static int MeView_meDeleteVisible = 4;
        public static int MeView_meDrawablePadding = 5;
        public static int MeView_meDrawableRight = 6;
        public static int MeView_meEditable = 7;
        public static int MeView_meGetCodeBtnBackground = 8;
        public static int MeView_meGetCodeBtnTextColor = 9;
        public static int MeView_meGetCodeBtnTextSize = 10;
        public static int MeView_meIsBlackBg = 11;
        public static int MeView_meNameCodeTextSize = 12;
        public static int MeView_meNameShowCode = 13;
        public static int MeView_meSeeDrawable = 14;
        public static int MeView_meTextColor = 15;
        public static int MeView_meTextColorHint = 16;
        public static int MeView_meTextHint = 17;
        public static int MeView_meTextSize = 18;
        public static int MeView_meTextSizeHint = 19;
        public static int[] MeView = {
                2130969431,
                2130969432,
                2130969433,
                2130969434,
                2130969435,
                2130969436,
                2130969437,
                2130969438,
                2130969439,
                2130969440,
                2130969441,
                2130969442,
                2130969443,
                2130969444,
                2130969445,
                2130969446,
                2130969447,
                2130969448,
                2130969449,
                2130969450
        };
        /**
         * The MutiNodeProgress name is kept as it stands. The group's prefix has to match the
         * array field name below for the pairing to be readable.
         */
        public static int MutiNodeProgress_backgroundColor = 0;
        public static int MutiNodeProgress_circleRadius = 1;
        public static int MutiNodeProgress_nodeTextSize = 2;
        public static int MutiNodeProgress_progressColor = 3;
        public static int MutiNodeProgress_progressHeight = 4;
        public static int MutiNodeProgress_progressRadius = 5;
        public static int MutiNodeProgress_progressWidth = 6;
        public static int MutiNodeProgress_strokeColor = 7;
        public static int MutiNodeProgress_textColor = 8;
        public static int MutiNodeProgress_textProgressColor = 9;
        public static int[] MutiNodeProgress = {
                2130968653,
                2130968823,
                2130969507,
                2130969575,
                2130969576,
                2130969580,
                2130969581,
                2130969827,
                2130969927,
                2130969947
        };
        public static int RecordWaveView_backgroundEndColor = 0;
        public static int RecordWaveView_backgroundStartColor = 1;
        public static int RecordWaveView_waveBottomPadding = 2;
        public static int RecordWaveView_waveColor = 3;
        public static int RecordWaveView_waveInterval = 4;
        public static int RecordWaveView_waveLeftPadding = 5;
        public static int RecordWaveView_waveRightPadding = 6;
        public static int RecordWaveView_waveTopPadding = 7;
        public static int RecordWaveView_waveWidth = 8;
        public static int[] RecordWaveView = {
                2130968654,
                2130968662,
                2130970055,
                2130970056,
                2130970058,
                2130970059,
                2130970063,
                2130970065,
                2130970067
        };
        public static int RetProgressBar_ret_progress_bg = 0;
        public static int RetProgressBar_ret_progress_border_width = 1;
        public static int RetProgressBar_ret_progress_color = 2;
        public static int RetProgressBar_ret_radius = 3;
        public static int[] RetProgressBar = {
                2130969632,
                2130969633,
                2130969634,
                2130969635
        };
        public static int RingProgressBar_backgroundStyle = 0;
        public static int RingProgressBar_completeDrawableColor = 1;
        public static int RingProgressBar_completeDrawableDisplayable = 2;
        /**
         * RingProgressBar_max and RingProgressBar_style are plain positions, 3 and 10, within this
         * group only.
         */
        public static int RingProgressBar_max = 3;
        public static int RingProgressBar_preDrawable = 4;
        public static int RingProgressBar_ringColor = 5;
        public static int RingProgressBar_ringProgressColor = 6;
        public static int RingProgressBar_ringProgressTextColor = 7;
        public static int RingProgressBar_ringProgressTextSize = 8;
        public static int RingProgressBar_ringWidth = 9;
        public static int RingProgressBar_style = 10;
        public static int RingProgressBar_textIsDisplayable = 11;
        public static int[] RingProgressBar = {
                2130968663,
                2130968916,
                2130968917,
                2130969418,
                2130969566,
                2130969637,
                2130969638,
                2130969639,
                2130969640,
                2130969641,
                2130969829,
                2130969941
        };
        public static int RoundColorView_round_inner_width = 0;
        public static int RoundColorView_round_stroke_width = 1;
        public static int[] RoundColorView = {
                2130969646,
                2130969647
        };
        public static int RoundImageView_border_color = 0;
        public static int RoundImageView_border_width = 1;
        public static int RoundImageView_corner_bottom_left_radius = 2;
        public static int RoundImageView_corner_bottom_right_radius = 3;
        public static int RoundImageView_corner_radius = 4;
        public static int RoundImageView_corner_top_left_radius = 5;
        public static int RoundImageView_corner_top_right_radius = 6;
        public static int RoundImageView_draw_inner_border_with_not_circle = 7;
        public static int RoundImageView_inner_border_color = 8;
        public static int RoundImageView_inner_border_width = 9;
        public static int RoundImageView_is_circle = 10;
        public static int RoundImageView_is_cover_src = 11;
        public static int RoundImageView_mask_color = 12;
        public static int[] RoundImageView = {
                2130968699,
                2130968700,
                2130968960,
                2130968961,
                2130968962,
                2130968963,
                2130968964,
                2130969019,
                2130969208,
                2130969209,
                2130969214,
                2130969215,
                2130969380
        };
        /**
         * ShadowContainer_android_background reads android.R.attr.background through index 0. The
         * container-specific attributes follow at 1..7.
         */
        public static int ShadowContainer_android_background = 0;
        public static int ShadowContainer_containerCornerRadius = 1;
        public static int ShadowContainer_containerDeltaLength = 2;
        public static int ShadowContainer_containerShadowColor = 3;
        public static int ShadowContainer_containerShadowRadius = 4;
        public static int ShadowContainer_deltaX = 5;
        public static int ShadowContainer_deltaY = 6;
        public static int ShadowContainer_enable = 7;
        public static int[] ShadowContainer = {
                android.R.attr.background,
                2130968925,
                2130968926,
                2130968927,
                2130968928,
                2130968999,
                2130969000,
                2130969044
        };
        public static int ShadowLayout_yc_alpha = 0;
        public static int ShadowLayout_yc_bottomShow = 1;
        public static int ShadowLayout_yc_cornerRadius = 2;
        public static int ShadowLayout_yc_dx = 3;
        public static int ShadowLayout_yc_dy = 4;
        public static int ShadowLayout_yc_leftShow = 5;
        public static int ShadowLayout_yc_rightShow = 6;
        public static int ShadowLayout_yc_shadowColor = 7;
        public static int ShadowLayout_yc_shadowLimit = 8;
        public static int ShadowLayout_yc_topShow = 9;
        public static int[] ShadowLayout = {
                2130970083,
                2130970084,
                2130970085,
                2130970086,
                2130970087,
                2130970088,
                2130970089,
                2130970090,
                2130970091,
                2130970092
        };
        /**
         * StoryProgressBar also starts with android.R.attr.background at index 0. Its twelve
         * story_ attributes occupy indices 1..12, giving 13 entries in all.
         */
        public static int StoryProgressBar_android_background = 0;
        public static int StoryProgressBar_story_gap_width = 1;
        public static int StoryProgressBar_story_per_max_width = 2;
        public static int StoryProgressBar_story_progress_bg = 3;
        public static int StoryProgressBar_story_progress_color = 4;
        public static int StoryProgressBar_story_progress_inner_border_color = 5;
        public static int StoryProgressBar_story_progress_inner_border_width = 6;
        public static int StoryProgressBar_story_progress_outer_border_color = 7;
        public static int StoryProgressBar_story_progress_outer_border_width = 8;
        public static int StoryProgressBar_story_selected_color = 9;
        public static int StoryProgressBar_story_text_color = 10;
        public static int StoryProgressBar_story_text_shadow_color = 11;
        public static int StoryProgressBar_story_text_size = 12;
        public static int[] StoryProgressBar = {
                android.R.attr.background,
                2130969815,
                2130969816,
                2130969817,
                2130969818,
                2130969819,
                2130969820,
                2130969821,
                2130969822,
                2130969823,
                2130969824,
                2130969825,
                2130969826
        };
        /**
         * The SwipeRefreshLayout_enabled entry uses an app-level id, not android.R.attr.enabled.
         * It is not interchangeable with BubbleSeekBar_android_enabled.
         */
        public static int SwipeRefreshLayout_enabled = 0;
        public static int SwipeRefreshLayout_refreshing = 1;
        public static int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 2;
        public static int[] SwipeRefreshLayout = {
                2130969046,
                2130969624,
                2130969846
        };
        /**
         * WheelPicker has 19 indices, 0..18, matching 19 ids. Keep the count and the order in step
         * when editing.
         */
        public static int WheelPicker_currentItemPosition = 0;
        public static int WheelPicker_halfVisibleItemCount = 1;
        public static int WheelPicker_indicatorText = 2;
        public static int WheelPicker_indicatorTextColor = 3;
        public static int WheelPicker_indicatorTextSize = 4;
        public static int WheelPicker_itemHeightSpace = 5;
        public static int WheelPicker_itemMaximumWidthText = 6;
        public static int WheelPicker_itemTextColor = 7;
        public static int WheelPicker_itemTextSize = 8;
        public static int WheelPicker_itemWidthSpace = 9;
        public static int WheelPicker_selectedTextColor = 10;
        public static int WheelPicker_selectedTextSize = 11;
        public static int WheelPicker_textGradual = 12;
        public static int WheelPicker_wheelCurtain = 13;
        public static int WheelPicker_wheelCurtainBorder = 14;
        public static int WheelPicker_wheelCurtainBorderColor = 15;
        public static int WheelPicker_wheelCurtainColor = 16;
        public static int WheelPicker_wheelCyclic = 17;
        public static int WheelPicker_zoomInSelectedItem = 18;
        public static int[] WheelPicker = {
                2130968972,
                2130969155,
                2130969204,
                2130969205,
                2130969206,
                2130969219,
                2130969226,
                2130969245,
                2130969246,
                2130969248,
                2130969684,
                2130969685,
                2130969932,
                2130970068,
                2130970069,
                2130970070,
                2130970071,
                2130970072,
                2130970097
        };
    }

    /**
     * Xml2 holds ids of XML resources, referenced by field name. Like the styleable entries, they
     * are mutable static ints, not constants.
     */
    public static final class Xml2 {
        /**
         * This id is looked up wherever the filepaths XML resource is needed. Changing the number
         * without changing the resource itself breaks that lookup.
         */
        public static int filepaths = 2132148226;
        public static int locales_config = 2132148227;
    }
}
