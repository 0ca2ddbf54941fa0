package com.dorratec.cama;

/**
 * Holder for integer resource identifiers grouped by kind. It is final with only static members,
 * so callers read the fields directly and never create or subclass it.
 */
public final class ResourceIds {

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
     * View identifiers, kept in their own nested class. The two classes use separate numeric
     * ranges: these start at 2131364649, below the whole LayoutIds range. So a view id and a
     * layout id never share the same int among the fields shown, although nothing at runtime
     * checks which kind a caller passes.
     */
    public static final class ViewIds {

        /**
         * As in LayoutIds, these fields are static but not final, so they are read at run time,
         * may be reassigned, and cannot serve as constant expressions.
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

}
