package com.dorratec.cama;

/**
 * Holds integer view identifiers as public static fields, one per name. The class is final, so the
 * table cannot be extended by subclassing.
 */
public final class ResourceIds {

    /**
     * Each field is a plain int with no behaviour attached. Callers compare or pass these values
     * as identifiers and rely only on each name mapping to one distinct number.
     */
    public static final class ViewIds {
        /**
         * These fields are not final, so they are not compile-time constants. Callers read the
         * current value at run time instead of having it inlined. They cannot be used as case
         * labels in a switch; use if/else comparisons instead. Any code can also reassign them,
         * which changes the value every later reader sees.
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
    }
}
