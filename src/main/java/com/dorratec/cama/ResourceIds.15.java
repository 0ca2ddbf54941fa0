package com.dorratec.cama;

/**
 * Holder for resource ids, used only through its static nested class. The final modifier stops
 * subclassing.
 */
public final class ResourceIds {
    /**
     * Every field here is public static but not final. That makes them ordinary variables rather
     * than compile-time constants. They cannot serve as case labels in a switch, and readers see
     * whatever value is current. Any code with access can also reassign them, so callers should
     * read a field when they need it rather than copy the number.
     */
    public static final class StringIds {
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
    }
}
