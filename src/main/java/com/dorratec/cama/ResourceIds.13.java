package com.dorratec.cama;

// Generated resource ids, grouped by resource type: launcher icons, navigation graphs,
// raw and string resources.
public final class ResourceIds {
  /**
   * Ids of view elements. A value from this table is only meaningful inside the app package whose
   * resource table it was generated with.
   */
  public static final class Id {
    /**
     * The field is static but not final, so callers read it at run time instead of having it
     * copied into their own class when compiled. Changing it here changes what every reader
     * resolves.
     */
    public static int main_bottom=2131623936;
  }

  /**
   * Launcher icon ids, resolved through the mipmap resource type.
   */
  public static final class Mipmap {
    /**
     * Each number must equal the id in the resource table packaged with the app. If it is edited
     * by hand, the lookup either returns a different resource of the same type or throws
     * Resources.NotFoundException.
     */
    public static int ic_launcher=2131689475;

    public static int ic_launcher_foreground=2131689476;

    public static int ic_launcher_round=2131689477;
  }

  /**
   * Navigation graph ids, suitable for inflating a graph or setting it on a NavController.
   */
  public static final class Navigation2 {
    /**
     * Within each group the ids rise in the same order as the names sort alphabetically. Keep that
     * order when regenerating so a diff against the resource table stays readable.
     */
    public static int editor_main_nav_graph=2131755008;

    public static int editor_template_edit_nav_graph=2131755009;

    public static int nav_camera=2131755011;

    public static int nav_camera_more_set=2131755012;

    public static int nav_camera_teach=2131755013;

    public static int nav_connect=2131755014;

    public static int nav_feedback=2131755015;

    public static int nav_graph=2131755016;

    public static int nav_graph_activation=2131755017;

    public static int nav_graph_ce=2131755018;

    public static int nav_graph_creation=2131755019;

    public static int nav_label=2131755020;

    public static int nav_live_screen_capture=2131755021;

    public static int nav_publish=2131755022;

    public static int nav_push=2131755023;

    /**
     * The ids are not contiguous. nav_push is 2131755023 and nav_user is 2131755027. An id
     * therefore can't be derived from its neighbour by adding one.
     */
    public static int nav_user=2131755027;
  }

  /**
   * Raw resource ids, read as byte streams, for example through Resources.openRawResource. The
   * table gives no file format for them.
   */
  public static final class Raw {
    public static int bluetooth_search_anim=2131886080;

    public static int count_down_1s=2131886081;

    public static int count_down_2s=2131886082;

    /**
     * The name alone gives no content type for this entry. Callers have to know how to parse what
     * the stream returns.
     */
    public static int data=2131886083;

    /**
     * As with the navigation ids, the numbers skip. data is 2131886083 and splash is 2131886086.
     */
    public static int splash=2131886086;
  }

  /**
   * String resource ids. A caller resolves the text with getString for the current locale, so the
   * same id yields different text per language.
   */
  public static final class StringIds {
    /**
     * Entries run alphabetically from a_appeal at 2131951616. That puts the lowest id of the group
     * on the first name, not on any notion of importance.
     */
    public static int a_appeal=2131951616;

    public static int a_appeal_content=2131951617;

    public static int a_appeal_detail=2131951618;

    public static int a_appeal_end=2131951619;

    public static int a_appeal_enter=2131951620;

    public static int a_appeal_explain=2131951621;

    public static int a_appeal_explan_enter=2131951622;

    public static int a_appeal_failed=2131951623;

    public static int a_appeal_go=2131951624;

    public static int a_appeal_ing=2131951625;

    public static int a_appeal_object=2131951626;

    public static int a_appeal_out_date=2131951627;

    public static int a_appeal_submit=2131951628;

    public static int a_appeal_submit_success=2131951629;

    public static int a_appeal_success=2131951630;

    public static int a_audit_ing=2131951631;

    public static int a_ban=2131951632;

    public static int a_ban_forever_message=2131951633;

    public static int a_ban_message=2131951634;

    public static int a_comment_failed=2131951635;

    public static int a_comment_no_way=2131951636;

    public static int a_confirm=2131951637;

    public static int a_illegal_normal_message=2131951638;

    public static int a_illegal_reason=2131951639;

    public static int a_illegal_repeal=2131951640;

    public static int a_illegal_repeal_message_profile=2131951641;

    public static int a_illegal_repeal_message_works=2131951642;

    public static int a_like_failed=2131951643;

    public static int a_like_no_way=2131951644;

    public static int a_modify_profile_failed=2131951645;

    public static int a_modify_profile_no_way=2131951646;

    public static int a_profile_illegal=2131951647;

    public static int a_profile_illegal_message=2131951648;

    public static int a_publish_failed=2131951649;

    public static int a_publish_no_way=2131951650;

    public static int a_share_failed=2131951651;

    public static int a_share_no_way=2131951652;

    public static int a_shut_up=2131951653;

    public static int a_shut_up_forever_message=2131951654;

    public static int a_shut_up_message=2131951655;

    public static int a_uploading_pic=2131951656;

    public static int a_uploading_pic_three=2131951657;

    public static int a_works_illegal=2131951658;

    public static int a_works_illegal_message=2131951659;

    /**
     * The jump from a_works_illegal_message (2131951659) to abnormal_shooting (2131951687) follows
     * from name ordering, not from any grouping of meaning.
     */
    public static int abnormal_shooting=2131951687;

    public static int abnormal_shooting_content=2131951688;

    public static int account_disable=2131951690;

    public static int account_disable_forever=2131951691;

    public static int account_illegal_appeal=2131951695;

    public static int account_illegal_punish_content=2131951696;

    public static int account_punish=2131951701;

    public static int account_punish_appeal=2131951702;

    public static int activation_support_email=2131951709;

    public static int add=2131951715;

    public static int add_media_tip_delete=2131951716;

    public static int add_media_tip_drag=2131951717;

    public static int add_to_blacklist=2131951718;

    public static int add_user_to_blacklist=2131951719;

    public static int add_user_to_blacklist_content=2131951720;

    public static int additional_instruction=2131951721;

    public static int additional_instruction_optional=2131951722;

    public static int agree_privacy_content=2131951726;

    public static int agree_private_title=2131951727;

    public static int album_empty_data_all=2131951728;

    public static int album_empty_data_favorite=2131951729;

    public static int album_empty_data_photo=2131951730;

    public static int album_empty_data_video=2131951731;

    public static int all=2131951734;

    public static int api_server_error=2131951736;

    public static int app_name=2131951737;

    public static int app_version=2131951738;

    public static int appeal_commit_failure=2131951740;

    public static int appeal_fail=2131951741;

    public static int appeal_feedback=2131951742;

    public static int appeal_feedback_success=2131951743;

    public static int appealing_content=2131951744;

    public static int auto_editing=2131951745;

    public static int back=2131951746;

    public static int ban_forever_red=2131951747;

    public static int ban_red=2131951748;

    /**
     * This entry and the cami_ entries below are ordinary string resources, so they are also
     * looked up per locale. A translation that overrides one changes the value every caller sees.
     */
    public static int base_agreement_uri=2131951749;

    public static int beauty_auto=2131951750;

    public static int beauty_exfoliating=2131951751;

    public static int beauty_eyes_enlarged=2131951752;

    public static int beauty_light=2131951753;

    public static int beauty_not_support=2131951754;

    public static int beauty_off=2131951755;

    public static int beauty_on=2131951756;

    public static int beauty_on_or_off=2131951757;

    public static int beauty_ruddy=2131951758;

    public static int beauty_shin_face=2131951759;

    public static int beauty_whitening=2131951760;

    public static int bind_device=2131951761;

    public static int bind_device_model=2131951762;

    public static int bind_device_name=2131951763;

    public static int bind_device_sn=2131951764;

    public static int bind_failed=2131951765;

    public static int blacklist=2131951766;

    public static int camera_add_timelapse_failed=2131951773;

    public static int camera_beauty=2131951774;

    public static int camera_delay_path_video=2131951775;

    public static int camera_delay_video=2131951776;

    public static int camera_download_beauty_describe=2131951777;

    public static int camera_edit_snippet=2131951778;

    public static int camera_ev=2131951779;

    public static int camera_follow=2131951780;

    public static int camera_guide_eight=2131951781;

    public static int camera_guide_five=2131951782;

    public static int camera_guide_four=2131951783;

    public static int camera_guide_one=2131951784;

    public static int camera_guide_seven=2131951785;

    public static int camera_guide_six=2131951786;

    public static int camera_guide_three=2131951787;

    public static int camera_guide_two=2131951788;

    public static int camera_has_been_shot=2131951789;

    public static int camera_iso=2131951790;

    public static int camera_live=2131951791;

    public static int camera_lock_af_and_wt=2131951792;

    public static int camera_memory_not_enough=2131951793;

    public static int camera_motion=2131951794;

    public static int camera_novice_teaching=2131951795;

    public static int camera_panorama=2131951796;

    public static int camera_panorama_180=2131951797;

    public static int camera_panorama_240=2131951798;

    public static int camera_panorama_3x3=2131951799;

    public static int camera_panorama_clone_count=2131951800;

    public static int camera_panorama_clone_tip=2131951801;

    public static int camera_photograph=2131951802;

    public static int camera_remote_connect=2131951803;

    public static int camera_remote_connect_ok=2131951804;

    public static int camera_remote_control_on_auto=2131951805;

    public static int camera_remote_disconnect=2131951806;

    public static int camera_remote_not_support=2131951807;

    public static int camera_remote_not_support_path_delay=2131951808;

    public static int camera_remote_not_support_video_follow=2131951809;

    public static int camera_remote_off=2131951810;

    public static int camera_remote_on=2131951811;

    public static int camera_remote_switch=2131951812;

    public static int camera_setting_anti_shake=2131951813;

    public static int camera_sport_delay=2131951814;

    public static int camera_story=2131951815;

    public static int camera_template_preview=2131951816;

    public static int camera_theme_defaule=2131951817;

    public static int camera_theme_pearl=2131951818;

    public static int camera_theme_pink=2131951819;

    public static int camera_theme_set=2131951820;

    public static int camera_timelapse_tip=2131951821;

    public static int camera_timelapse_two_point=2131951822;

    public static int camera_usage_notice=2131951823;

    public static int camera_video=2131951824;

    public static int camera_welcome_content_1=2131951825;

    public static int camera_welcome_phone_function_support=2131951826;

    public static int camera_welcome_product_support=2131951827;

    /**
     * cami_host, cami_scheme and the cami_path_ entries sort together only because they share a
     * prefix. Nothing in this table ties them into a single value.
     */
    public static int cami_host=2131951828;

    public static int cami_path_main=2131951829;

    public static int cami_path_prime_pay=2131951830;

    public static int cami_path_prime_plus_from_sta_cam=2131951831;

    public static int cami_path_video_collection=2131951832;

    public static int cami_path_video_detail=2131951833;

    public static int cami_path_video_list=2131951834;

    public static int cami_scheme=2131951835;

    public static int cancel=2131951836;

    public static int ce_compose_video_failed=2131951837;

    public static int ce_composite_exit_confirm_msg=2131951838;

    public static int ce_composite_finish_publish_tip=2131951839;

    public static int ce_composite_tip=2131951840;

    public static int ce_make=2131951841;

    public static int ce_media_add_max_tip=2131951842;

    public static int ce_media_add_video_length_max=2131951843;

    public static int ce_net_error=2131951844;

    public static int ce_template=2131951845;

    public static int ce_video_size_title=2131951846;

    public static int char_number_limited=2131951848;

    public static int choose_category=2131951853;

    public static int choose_type_of_guideline=2131951854;

    public static int choose_video_resolution_describe=2131951855;

    public static int click_m_to_which_operation=2131951857;

    public static int click_m_to_which_operation_menu=2131951858;

    public static int clone_panorama=2131951859;

    public static int close=2131951860;

    public static int cloud_engine=2131951861;

    /**
     * The Firebase Crashlytics plugin reads this entry as a string resource like any other, so it
     * shares the numbering of the surrounding entries.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id=2131951862;

    public static int comm_apply=2131951886;

    public static int common_third_platform_error=2131951905;

    public static int community_agreement=2131951906;

    public static int community_norms=2131951907;

    public static int community_title=2131951908;

    public static int complete=2131951909;

    public static int completed=2131951910;

    public static int compose=2131951911;

    public static int compose_disable_storage_less=2131951912;

    public static int compose_doing=2131951913;

    public static int compose_export_setting=2131951914;

    public static int compose_failure=2131951915;

    public static int compose_generate_file_size=2131951916;

    public static int compose_no_notice_later=2131951917;

    public static int compose_params_change_title=2131951918;

    public static int composed_video_only_save_notice=2131951919;

    public static int confirm=2131951920;

    public static int confirm_delete_title=2131951921;

    public static int connect=2131951922;

    public static int connect_failed=2131951923;

    public static int connect_help=2131951924;

    public static int continue_option=2131951925;

    public static int continue_use_mobile_network=2131951926;

    public static int create=2131951928;

    public static int create_label=2131951929;

    public static int crop_video_failed=2131951930;

    public static int customize_menu=2131951931;

    public static int deal_reason=2131951934;

    public static int deal_result=2131951935;

    public static int default_language=2131951936;

    /**
     * This is a string resource looked up by id like the others. Its name is a convention of the
     * Google services tooling, and the table itself gives it no special handling.
     */
    public static int default_web_client_id=2131951937;

    /**
     * Names are kept exactly as the resources declare them, including unusual spellings such as
     * delat_mode_static. Renaming the field without renaming the resource breaks the link between
     * the two.
     */
    public static int delat_mode_static=2131951938;

    public static int delay_interval=2131951939;

    public static int delay_mode_clockwise=2131951940;

    public static int delay_mode_counterclockwise=2131951941;

    public static int delay_mode_track=2131951942;

    public static int delay_path=2131951943;

    public static int delay_video_time=2131951944;

    public static int delete=2131951945;

    public static int detail=2131951946;

    public static int detail_device_active_at=2131951947;

    public static int detail_device_bind_at=2131951948;

    public static int detail_device_color=2131951949;

    public static int detail_device_model=2131951950;

    public static int detail_device_sn=2131951951;

    public static int detail_devie_name=2131951952;

    public static int device=2131951953;

    public static int device_activation=2131951954;

    public static int device_activation_access_fail=2131951955;

    public static int device_activation_access_location_fail=2131951956;

    public static int device_activation_account_confirm=2131951957;

    public static int device_activation_account_tip=2131951958;

    public static int device_activation_area_error=2131951959;

    public static int device_activation_beginner_tutorial=2131951960;

    public static int device_activation_copy=2131951961;

    public static int device_activation_copy_success=2131951962;

    public static int device_activation_device=2131951963;

    public static int device_activation_exit_tip=2131951964;

    public static int device_activation_fail=2131951965;

    public static int device_activation_fail_area_describe=2131951966;

    public static int device_activation_fail_describe=2131951967;

    public static int device_activation_fail_other_describe=2131951968;

    public static int device_activation_fail_repeat_describe=2131951969;

    public static int device_activation_fail_version_error=2131951970;

    public static int device_activation_ing=2131951971;

    public static int device_activation_need_login=2131951972;

    public static int device_activation_need_login_tip=2131951973;

    public static int device_activation_other_error=2131951974;

    public static int device_activation_permission_tip=2131951975;

    public static int device_activation_repeat_error=2131951976;

    public static int device_activation_state_tip=2131951977;

    public static int device_activation_step_one=2131951978;

    public static int device_activation_step_three=2131951979;

    public static int device_activation_step_two=2131951980;

    public static int device_activation_success=2131951981;

    public static int device_activation_tip=2131951982;

    public static int device_activation_version_error=2131951983;

    public static int device_agree=2131951984;

    public static int device_already_bind=2131951985;

    public static int device_already_bind_others=2131951986;

    public static int device_already_unbind=2131951987;

    public static int device_bind_disconnected=2131951988;

    public static int device_commonly=2131951989;

    public static int device_connect=2131951990;

    public static int device_connect_fail_no_net=2131951991;

    public static int device_connect_fail_restrict=2131951992;

    public static int device_connect_fail_tip=2131951993;

    public static int device_connect_fail_tip2=2131951994;

    public static int device_connect_please=2131951995;

    public static int device_connected=2131951996;

    public static int device_connected_success=2131951997;

    public static int device_connecting_tip_1=2131951998;

    public static int device_connecting_tip_2=2131951999;

    public static int device_connecting_tip_3=2131952000;

    public static int device_detail=2131952001;

    public static int device_disconnect_confirm=2131952002;

    public static int device_disconnected=2131952003;

    public static int device_download_again=2131952004;

    public static int device_download_firmware=2131952005;

    public static int device_download_firmware_fail=2131952006;

    public static int device_download_firmware_sussess=2131952007;

    public static int device_empty=2131952008;

    public static int device_find_device=2131952009;

    public static int device_firmware_check_update=2131952010;

    public static int device_firmware_downloading=2131952011;

    public static int device_firmware_ignore_version=2131952012;

    public static int device_firmware_update=2131952013;

    public static int device_firmware_update_success_tip=2131952014;

    public static int device_found_new_version=2131952015;

    public static int device_free_login=2131952016;

    public static int device_free_login_error=2131952017;

    public static int device_get_device_info=2131952018;

    public static int device_help_no_search_device=2131952019;

    public static int device_help_reset=2131952020;

    public static int device_help_reset_tip_fn_one=2131952021;

    public static int device_help_reset_tip_power_one=2131952022;

    public static int device_help_reset_tip_two=2131952023;

    public static int device_help_smooth_x_describe=2131952024;

    public static int device_install_firmware=2131952025;

    public static int device_need_activation=2131952026;

    public static int device_new_version=2131952027;

    public static int device_no_device_tip=2131952028;

    public static int device_no_device_tip1=2131952029;

    public static int device_no_device_tip1_describe=2131952030;

    public static int device_no_device_tip2=2131952031;

    public static int device_no_device_tip2_describe=2131952032;

    public static int device_no_device_tip3=2131952033;

    public static int device_no_device_tip4=2131952034;

    public static int device_no_device_tip5=2131952035;

    public static int device_no_device_tip6=2131952036;

    public static int device_not_remind_tip=2131952037;

    public static int device_not_support_firmware_update=2131952038;

    public static int device_other_device=2131952039;

    public static int device_recent_connected_device=2131952040;

    public static int device_replace=2131952041;

    public static int device_replace_commonly_used_device_tip=2131952042;

    public static int device_return_center=2131952043;

    public static int device_scan_ble_disable=2131952044;

    public static int device_scan_fail=2131952045;

    public static int device_scan_localtion_disable=2131952046;

    public static int device_scan_localtion_permission=2131952047;

    public static int device_scan_rescan=2131952048;

    public static int device_scan_scanning=2131952049;

    public static int device_scan_undiscover=2131952050;

    public static int device_scanning=2131952051;

    public static int device_scanning_tip_1=2131952052;

    public static int device_scanning_tip_2=2131952053;

    public static int device_scanning_tip_3=2131952054;

    public static int device_send_feedback=2131952055;

    public static int device_set_common_device=2131952056;

    public static int device_set_commonly_used_device_tip=2131952057;

    public static int device_theme_login_tip=2131952058;

    public static int device_theme_not_login=2131952059;

    public static int device_third_party_testing=2131952060;

    public static int device_to_connect_net=2131952061;

    public static int device_upgrade_again=2131952062;

    public static int device_upgrade_firmware_fail=2131952063;

    public static int device_upgrade_firmware_fail_error=2131952064;

    public static int device_upgrade_firmware_fail_no_response=2131952065;

    public static int device_upgrade_firmware_success=2131952066;

    public static int device_upgrade_now=2131952067;

    public static int dialog_confirm_negative=2131952068;

    public static int dialog_confirm_positive=2131952069;

    public static int direct_publish=2131952070;

    public static int direct_publish_msg=2131952071;

    public static int disconnect=2131952072;

    public static int do_not_warning_more=2131952073;

    public static int dont_ask=2131952074;

    public static int draft_empty_tip=2131952075;

    public static int dynamic_zoom_cancle_combine_video=2131952076;

    public static int dynamic_zoom_combine_fail=2131952077;

    public static int dynamic_zoom_combine_success=2131952078;

    public static int edit=2131952079;

    public static int edit_add_media=2131952080;

    public static int edit_add_music=2131952081;

    public static int edit_add_recorder=2131952082;

    public static int edit_add_source=2131952083;

    public static int edit_add_sticker=2131952084;

    public static int edit_add_text=2131952085;

    public static int edit_animation=2131952086;

    public static int edit_animation_combination=2131952087;

    public static int edit_animation_end=2131952088;

    public static int edit_animation_file_corruption=2131952089;

    public static int edit_animation_material=2131952090;

    public static int edit_animation_none=2131952091;

    public static int edit_animation_start=2131952092;

    public static int edit_audio_in_video=2131952093;

    public static int edit_auto_frame_effct=2131952094;

    public static int edit_auto_save_draft=2131952095;

    public static int edit_available_space_empty=2131952096;

    public static int edit_available_space_empty2=2131952097;

    public static int edit_background=2131952098;

    public static int edit_beat=2131952099;

    public static int edit_cancel_select=2131952100;

    public static int edit_change_draft_title=2131952101;

    public static int edit_circle=2131952102;

    public static int edit_click_add_caption=2131952103;

    public static int edit_click_add_sticker=2131952104;

    public static int edit_click_add_voice=2131952105;

    public static int edit_clip=2131952106;

    public static int edit_color=2131952107;

    public static int edit_color_modulation=2131952108;

    public static int edit_color_temperature=2131952109;

    public static int edit_compose_guide_choose_params=2131952110;

    public static int edit_compose_guide_compose_video=2131952111;

    public static int edit_confirm_delete_music=2131952112;

    public static int edit_contrast=2131952113;

    public static int edit_copy_sticker=2131952114;

    public static int edit_copy_text=2131952115;

    public static int edit_crop=2131952116;

    public static int edit_cutting=2131952117;

    public static int edit_decoration=2131952118;

    public static int edit_delete=2131952119;

    public static int edit_delete_successful=2131952120;

    public static int edit_diy_type_title_en=2131952121;

    public static int edit_diy_type_title_zh=2131952122;

    /**
     * The _en, _zh and _zh_rtw suffixes are part of the resource names. The ids for these entries
     * still resolve through the normal locale lookup.
     */
    public static int edit_diy_type_title_zh_rtw=2131952123;

    public static int edit_download=2131952124;

    public static int edit_downloading=2131952125;

    public static int edit_draft=2131952126;

    public static int edit_draft_delete_message=2131952127;

    public static int edit_draft_delete_notice=2131952128;

    public static int edit_draft_name=2131952129;

    public static int edit_draft_name_exist=2131952130;

    public static int edit_edit=2131952131;

    public static int edit_edit_music=2131952132;

    public static int edit_edit_recorder=2131952133;

    public static int edit_edit_sticker=2131952134;

    public static int edit_edit_text=2131952135;

    public static int edit_effect=2131952136;

    public static int edit_effect_none=2131952137;

    public static int edit_exposure=2131952138;

    public static int edit_extract_audio=2131952139;

    public static int edit_extract_failure=2131952140;

    public static int edit_extract_from_video=2131952141;

    public static int edit_extracting=2131952142;

    public static int edit_fade=2131952143;

    public static int edit_fade_in_fade_out=2131952144;

    public static int edit_fast_adapter=2131952145;

    public static int edit_filter=2131952146;

    public static int edit_filter_none=2131952147;

    public static int edit_fixed=2131952148;

    public static int edit_font=2131952149;

    public static int edit_fram_effect=2131952150;

    public static int edit_free=2131952151;

    public static int edit_global=2131952152;

    public static int edit_guide_back=2131952153;

    public static int edit_guide_edit_area=2131952154;

    public static int edit_guide_monitor_panel=2131952155;

    public static int edit_guide_post_video=2131952156;

    public static int edit_guide_video_key_frames=2131952157;

    public static int edit_high_lights=2131952158;

    public static int edit_import=2131952159;

    public static int edit_import_failure=2131952160;

    public static int edit_import_from_local=2131952161;

    public static int edit_import_music=2131952162;

    public static int edit_import_success=2131952163;

    /**
     * Adding a string resource can shift every later id in this group. The whole table must
     * therefore be regenerated together with the resources, never patched one line at a time.
     */
    public static int edit_input=2131952164;
  }
}
