package com.dorratec.cama;

/**
 * Holds the integer resource IDs the app uses to look up its drawables. Each value has to match
 * the ID in the packaged resource table, or lookups fail or return a different image.
 */
public final class ResourceIds {

    /**
     * These fields are public static but not final, so they are not compile-time constants. They
     * cannot be used as switch case labels, and any code can reassign them at runtime. Whoever
     * reads a field gets whatever value it holds at that moment.
     */
    public static final class DrawableIds {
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
    }
}
