package com.dorratec.cama;

/**
 * Resource identifiers: the nested string and style identifier holders.
 */
public final class ResourceIds {
    /**
     * Each field holds an int handle that code passes to resource lookups in place of the text
     * itself. The values only mean something if they match the resource table built into the same
     * app package. If a number is changed here and not there, lookups return a different string or
     * fail to resolve.
     */
    public static final class StringIds {

        /**
         * These fields are public static but not final, so any code can reassign them at runtime.
         * Because they are not compile-time constants, they cannot be used as switch case labels.
         * The field is read each time it is used, so a reassignment is visible to later lookups.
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
}
