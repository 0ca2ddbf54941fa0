package com.dorratec.cama;

/*
 * Holds the nested drawable resource id constants, one per drawable asset name.
 */
public final class ResourceIds {

    /**
     * Each value must equal the id the Android resource table assigns to the same drawable name. A
     * name with a stale or mismatched value loads a different drawable or fails lookup at runtime,
     * with no compile error. The fields are public static but not final, so they are not
     * compile-time constants: they cannot serve as switch case labels, and any code may reassign
     * them. All values share the high bytes 0x7f08, and only the low 16 bits differ between
     * entries. Declaration order does not follow value order, so neither position in this list nor
     * sorting by name gives an id.
     */
    public static final class DrawableIds {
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
    }
}
