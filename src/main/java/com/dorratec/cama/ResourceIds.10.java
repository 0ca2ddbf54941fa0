package com.dorratec.cama;

// The nested ViewIds class declares view identifier constants.
public final class ResourceIds {

    /**
     * Holder for view identifiers. The fields are static but not final, so they are not
     * compile-time constants. They cannot be used as switch case labels, and any code may reassign
     * them at runtime. Every use reads the current field value rather than an inlined number.
     */
    public static final class ViewIds {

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
    }
}
