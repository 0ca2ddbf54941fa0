package com.dorratec.cama;

/**
 * Holder class for int identifiers grouped by kind. It is final and has only static members, so it
 * is never subclassed and callers read its fields directly.
 */
public final class ResourceIds {

    /**
     * Each field maps a name to an int identifier. The fields are public and static but not final,
     * so they are not compile-time constants. They cannot be used as switch case labels, and Java
     * does not inline them into callers. Any code that assigns one changes the value every reader
     * sees from then on.
     */
    public static final class StringIds {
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

    }

}
