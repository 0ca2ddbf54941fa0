package com.dorratec.cama;

// Nested resource id classes for colors, dimensions and drawables.
public final class ResourceIds {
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
  }
}
