package com.dorratec.cama;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Lookup table from layout resource ids to a dense index, one per layout in this module. The index
 * is used as a key of its own, so the numbers carry meaning beyond their order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to this mapper's internal binding indices.
  public static final SparseIntArray INTERNAL_ID_MAP = new SparseIntArray(393);

  static {
    // Indices start at 1, not 0. SparseIntArray.get(key) returns 0 for a key it does not hold, so
    // 0 has to stay free to mean "layout not in this table". Mapping a layout to 0 would make it
    // look absent.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_activation_device, 1);

    // Entries run in alphabetical order of layout name with no gaps: activation_device is 1,
    // agreement is 2, and so on. Inserting a layout in the middle shifts every later index by one.
    // For example, a new layout sorted between these two would become 2 and push agreement to 3.
    // Anything that stores or compares these numbers must be changed in the same step.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_agreement, 2);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_appeal, 3);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_appeal_detail, 4);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_editor_add_sticker, 5);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_editor_add_video, 6);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_editor_help, 7);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_editor_main, 8);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_editor_template_detail, 9);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_editor_template_edit, 10);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_follow_preview, 11);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_follow_preview_por, 12);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_message_report_detail, 13);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_pay, 14);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_set_language, 15);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.activity_web_cordova, 16);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.agree_private_dialog, 17);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.ai_editor_dialog, 18);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.ai_fragment_editor_template_list, 19);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.ai_item_tab_template_type, 20);

    // Each key is a distinct R.layout constant. A repeated key would make put replace the earlier
    // value and leave one index with no layout. It would also leave the map one entry short of the
    // capacity given above.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.album_list_frag, 21);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.base_fragment_cordova, 22);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.base_fragment_webview, 23);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.base_list_frag, 24);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.base_load_empty_view, 25);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.base_load_more_view, 26);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_beaty_dialog, 27);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_beauty_item, 28);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_choose_item, 29);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_choose_item_image, 30);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_delay_video_dialog, 31);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_device_hint_help_dialog, 32);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_dynamic_zoom_assist, 33);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_exception_hint_view, 34);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_frag, 35);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_gesture_option_popup, 36);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_gesture_tips_dialog, 37);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_guide_draw_rectangle, 38);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_hitchcock_help_dialog, 39);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_hitchcock_select_mode, 40);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_init_set_dialog, 41);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_m_contro_dialog, 42);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_mode_item, 43);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_more_set_dialog, 44);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_panorama_help_dialog, 45);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_panorama_help_view_item, 46);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_resolution_dialog, 47);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_set_dialog, 48);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_set_general_frag, 49);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_set_stabilizer_frag, 50);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_set_video_frag, 51);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_set_white_balance_frag, 52);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_set_working_mode_frag, 53);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_sleep_act, 54);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_stabilizer_state_views, 55);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_teaching_dialog, 56);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_top_hint_layout, 57);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.camera_trimming_dialog, 58);

    // The filling happens in a static initializer. It runs once, when the class is first loaded
    // and before any code can read the map. A reader therefore never sees a partly filled table,
    // as long as nothing calls put on it later.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.ce_composite_finish_frag, 59);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.ce_direct_publish_dialog, 60);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.ce_template_frag, 61);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.ce_template_preview_dialog, 62);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.ce_video_size_dialog, 63);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.community_titlebar, 64);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.creation_frag, 65);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.device_connect_item, 66);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_album_delete_confirm, 67);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_album_info, 68);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_become_prime, 69);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_bind_device, 70);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_camera_bluetooth, 71);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_ce_compositing, 72);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_confirm, 73);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_connnect_fail, 74);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_demonstration_video, 75);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_draft, 76);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_draft_waiting, 77);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_follow_compose, 78);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_fragment_remind, 79);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_loading, 80);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_mirror_helper, 81);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_panorama_clone, 82);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_prime_get_result, 83);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_prime_pay_type_select, 84);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_prime_to_pay, 85);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_pro_model_tip, 86);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_publish_share, 87);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_publishing, 88);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_res_init, 89);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_reset_device, 90);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_resolution, 91);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_reverse_progress, 92);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_service_terms_changed, 93);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_smart_shoot_teaching, 94);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_story_detail, 95);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_story_save_input, 96);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_story_tutorial_video, 97);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.dialog_tip, 98);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_bottom_choice_layout, 99);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_content_preview_layout, 100);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_cover_fragment, 101);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_frag, 102);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_helper_nav, 103);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_home_music_pop_layout, 104);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_home_record_pop_layout, 105);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_home_sticker_pop_layout, 106);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_home_text_pop_layout, 107);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_home_video_pop_layout, 108);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_image_crop_controller, 109);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_image_crop_title_bar, 110);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_reset_global_layout, 111);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_template_list_skeleton3, 112);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_video_preview_layout, 113);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.editor_withdraw_fragment, 114);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.frag_live_dialog, 115);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.frag_prime_confirm, 116);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_activation_account, 117);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_activation_fail, 118);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_activation_prepare, 119);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_activation_state, 120);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_activation_success, 121);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_ai_editor_type_template_list, 122);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_album_detail, 123);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_album_list, 124);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_background, 125);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_base_list, 126);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_blacklist, 127);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_blur_background, 128);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_bottom_dialog_device, 129);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_bottom_dialog_label, 130);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_camera_dolly_zoom, 131);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_color_background, 132);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_compose, 133);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_connect_help, 134);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_device_connect, 135);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_device_connect_item, 136);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_device_list, 137);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_animation, 138);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_choose_audio, 139);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_choose_cover, 140);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_cutting, 141);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_display_video, 142);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_effect, 143);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_effect_favorite, 144);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_extract_audio, 145);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_filter, 146);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_filter_favorite, 147);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_filter_frame, 148);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_frame, 149);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_main, 150);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_mask, 151);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_media_choose, 152);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_music, 153);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_music_album, 154);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_music_hot, 155);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_music_mine, 156);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_music_mine_remove, 157);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_music_volume, 158);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_ratio, 159);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_record, 160);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_record_volume, 161);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_rotate, 162);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_sort, 163);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_speed, 164);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_sticker, 165);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_sticker_animation, 166);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_template_detail, 167);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_template_editor, 168);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_template_list, 169);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_alignment, 170);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_bold, 171);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_color, 172);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_edit, 173);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_font, 174);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_location, 175);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_main, 176);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_shadow, 177);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_stroke, 178);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_style, 179);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_text_template, 180);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_transition, 181);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_type_template_list, 182);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_voice_beat, 183);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_volume, 184);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_watermark, 185);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_editor_zoom, 186);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_ending_template_editor, 187);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_explore, 188);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_filter_template_editor, 189);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_firmware_upgrade, 190);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_follow_shoot_preview, 191);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_label_category_list, 192);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_label_list, 193);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_live, 194);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_live_bottom_list_dialog, 195);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_live_screen_capture_web, 196);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_me, 197);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_music_local_import, 198);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_ptz_motor_calibration, 199);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_ptz_motor_calibration_instruction, 200);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_report_result, 201);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_set_account_security, 202);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_smart_shoot_item, 203);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_smart_shoot_list, 204);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_smart_shoot_main, 205);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_sticker_content, 206);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_story_diy, 207);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_story_review, 208);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_story_review_portrait, 209);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_story_template, 210);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_style_background, 211);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_teaching_finish, 212);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_teaching_function, 213);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_teaching_install, 214);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_teaching_loading, 215);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_teaching_stb_key, 216);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_teaching_trigger, 217);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_teaching_welcome, 218);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_user_favorites, 219);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.fragment_video, 220);

    // The keys are resource ids, not small numbers, so the table is a SparseIntArray rather than a
    // plain int array. An array indexed by resource id would need a huge, almost empty allocation,
    // while this one holds only the 393 pairs. SparseIntArray keeps its keys sorted and finds them
    // by binary search. Puts made in any order still give the same lookups.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.hitchcock_combine_frag, 221);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.home_firmware_upgrade_notice_layout, 222);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.home_frag, 223);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_ai_editor_template, 224);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_album_list_content, 225);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_album_list_header, 226);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_album_pager_content, 227);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_animation_material_layout, 228);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_animation_resource_layout, 229);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_background_picture_layout, 230);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_base_resource_layout, 231);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_blacklist, 232);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_blur_background_layout, 233);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_ce_media_add_album, 234);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_ce_media_add_choose, 235);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_ce_template, 236);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_ce_video_crop, 237);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_chosen_device_or_label, 238);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_color_block_selector, 239);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_connect_help, 240);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_curve_temp, 241);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_delay_path_point, 242);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_device_or_label, 243);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_draft_layout, 244);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_editor_template, 245);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_editor_water_mark_layout, 246);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_effect_favorite_layout, 247);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_effect_layout, 248);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_empty, 249);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_empty_layout, 250);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_ending_layout, 251);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_filter_favorite_layout, 252);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_filter_layout, 253);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_follow_template, 254);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_frame_effect, 255);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_home_sort_layout, 256);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_label_category, 257);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_live_bottom_list, 258);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_live_helper_list, 259);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_live_platfrom_list, 260);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_live_restream_list, 261);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_live_setting_more, 262);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_mask_layout, 263);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_media_choose_layout, 264);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_media_layout, 265);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_message_notice, 266);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_message_video_work_notice, 267);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_music_album_layout, 268);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_music_list_layout, 269);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_music_local_list_layout, 270);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_music_mine_header_layout, 271);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_pro_model_tip, 272);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_rotation, 273);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_set_language, 274);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_smart_shooting_template, 275);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_sort_layout, 276);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_speed_layout, 277);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_sticker_animation_layout, 278);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_sticker_content_layout, 279);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_sticker_tab_layout, 280);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_story_diy, 281);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_story_library, 282);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_story_list_placeholder_layout, 283);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_tab_editor_template_type, 284);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_tab_editor_text_edit, 285);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_tab_effect, 286);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_tab_filter, 287);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_teaching_install, 288);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_teaching_novice_skeleton, 289);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_teaching_stb_key, 290);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_teaching_stb_key_skeleton, 291);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_teaching_trigger, 292);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_template_edit_media_layout, 293);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_text_color_layout, 294);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_text_font_layout, 295);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_text_style_layout, 296);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_text_template_layout, 297);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_thumanail_layout, 298);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_thumanail_layout_fl, 299);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_thumbnail_placeholder, 300);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_timeline, 301);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_transition_layout, 302);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_user_favorites_collection, 303);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_user_favorites_single, 304);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_user_work, 305);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.item_water_mark_layout, 306);

    // The field is public, static and not wrapped, so any code holding this class can add or
    // overwrite entries. The numbering rules only hold if every change goes through this
    // initializer.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_assistant_float_window, 307);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_custom, 308);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_introduce, 309);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_platfrom_choose, 310);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_platfrom_login, 311);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_restream_list, 312);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_setting, 313);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_state, 314);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_live_stop_state, 315);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_no_device_tip, 316);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_play, 317);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.layout_story_orientation_tip, 318);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.live_assistant_open_success_dialog, 319);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.live_screen_capture_frag, 320);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.main_frag, 321);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_edit_profile_frag, 322);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_choose_pop, 323);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_detail_add_frag, 324);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_detail_add_item, 325);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_detail_frag, 326);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_edit_add_frag, 327);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_edit_frag, 328);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_frag, 329);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_image_item, 330);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_feedback_item, 331);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_message_frag, 332);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_message_illegal_item, 333);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_message_like_item, 334);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_message_repeal_item, 335);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_message_system_item, 336);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_message_text_frag, 337);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.me_works_item, 338);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.media_duration_layout, 339);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.my_device_frag, 340);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.my_device_list_item, 341);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.panorama_clone_layout, 342);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.popup_sync_publish, 343);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.popup_window_options_layout, 344);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.prime_account_dialog, 345);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.prime_get_dialog, 346);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.publish_frag, 347);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.publish_input_dialog, 348);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.rv_item_follow_shoot_preview_record, 349);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.rv_item_follow_shoot_record, 350);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.set_about_frag, 351);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.set_cache_frag, 352);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.set_frag, 353);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.set_my_device_detail_frag, 354);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.set_private_frag, 355);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.set_server_item, 356);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.set_support_frag, 357);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.simple_common_dialog, 358);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.splash_frag, 359);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_draft_frag, 360);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_main_frag, 361);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_more_device_dialog, 362);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_more_list_item, 363);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_personal_desc_view, 364);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_personal_empty_item, 365);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_personal_frag, 366);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_personal_list_frag, 367);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_personal_list_item, 368);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_personal_my_frag, 369);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_personal_track_item, 370);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_record_layout, 371);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_review_setting, 372);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_review_setting_portrait, 373);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_review_video_view, 374);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_save_template_frag, 375);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_save_template_portrait_frag, 376);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.story_tutorial_video_layout, 377);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.stub_editor_template_edit_ai, 378);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.stub_editor_template_edit_template, 379);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.template_lack_view, 380);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.update_dialog, 381);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.upload_works_frag, 382);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.video_crop_frag, 383);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.view_follow_shoot_sample_index, 384);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.view_hint_item, 385);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.view_loading, 386);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.view_multi_color_item, 387);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.view_pager_item_follow_shoot_sample, 388);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.view_stub_follow_device_example, 389);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.view_stub_recommend_sample, 390);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.widget_titlebar, 391);

    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.widget_titlebar_editor_helper, 392);

    // This is the last entry, and 393 is both the highest index and the total count. Those two
    // numbers and the capacity above have to stay equal. A layout added after
    // widget_titlebar_no_button would take index 394, and the capacity would become 394.
    INTERNAL_ID_MAP.put(com.dorratec.cama.R.layout.widget_titlebar_no_button, 393);
  }
}
