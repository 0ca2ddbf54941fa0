package com.dorratec.cama;

/**
 * Holds the numeric identifiers of the app's resources as plain int fields, grouped by resource
 * type in nested classes. Callers pass these numbers to the Android resource APIs, so each value
 * must match the entry packaged with the app.
 */
public final class ResourceIds {

  // Drawable resource identifiers.
  public static final class DrawableIds {
    /**
     * These fields are static but not final. Java therefore does not treat them as compile-time
     * constants, so they cannot serve as switch case labels or annotation arguments. Each read
     * goes to the field, so an assignment anywhere in the process changes what every later caller
     * sees.
     */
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
  }
}
