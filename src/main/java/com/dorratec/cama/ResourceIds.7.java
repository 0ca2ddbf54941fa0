package com.dorratec.cama;

/**
 * Holds Android resource IDs grouped by kind. Each value is read by field name, so the order of
 * fields carries no meaning; for example, AddVideoFragment sits after the CE entries though its
 * value is lower. Each value must equal the ID the resource table assigns to that name, because a
 * value is only useful when passed to framework calls that expect a resource ID.
 */
public final class ResourceIds {
    /**
     * IDs of views, destinations and navigation actions. They all share the high bits 0x7F0A0000,
     * so, for example, 2131361800 is 0x7F0A0008. The top byte 0x7F marks an application resource
     * and the next byte 0x0A is the type shared by this group. Any value added here must keep that
     * 0x7F0A prefix to belong with the rest.
     */
    public final static class ViewIds {
        /**
         * These fields are static but not final, so they are not compile-time constants. A switch
         * case label cannot use them; compare them with if/else instead.
         */
        public static int CECompositeDialog = 2131361800;
        public static int CECompositeFinishFragment = 2131361801;
        public static int CEDirectPublishDialog = 2131361802;
        public static int CELoadingDialog = 2131361803;
        public static int CETemplatePreviewDialog = 2131361804;
        public static int CEVideoSizeDialog = 2131361805;
        /**
         * Its value 2131361793 is 0x7F0A0001, the lowest entry in this group.
         */
        public static int AddVideoFragment = 2131361793;
        public static int LiveAssistantFragment = 2131361811;
        public static int LiveDialog = 2131361812;
        public static int LiveHelpFragment = 2131361813;
        public static int LiveScreenCaptureOpenSusscedDialog = 2131361814;
        /**
         * FILL and STROKE are resource names like the others here. They are plain ints and are
         * unrelated to the Paint.Style enum of the same names.
         */
        public static int FILL = 2131361807;
        public static int STROKE = 2131361822;
        /**
         * Names of one or a few letters stay as they stand, because the field name has to match
         * the resource name.
         */
        public static int abl = 2131361828;

        /**
         * Action IDs appear in name order and their values mostly rise with that order, but there
         * are gaps, for example 2131361875 to 2131361879. The gaps are simply entries that this
         * class does not list, so do not fill them by guessing a neighbouring value.
         */
        public static int action_AddVideoFragment_to_CEVideoSizeDialog = 2131361868;
        public static int action_CECompositeDialog_to_CECompositeFinishFragment = 2131361869;
        public static int action_CECompositeFinishFragment_to_CEDirectPublishDialog = 2131361870;
        /**
         * The trailing 2 is part of the resource name and must be kept exactly as written.
         */
        public static int action_CECompositeFinishFragment_to_CELoadingDialog2 = 2131361871;
        public static int action_CETemplatePreviewDialog_to_AddVideoFragment = 2131361872;
        public static int action_CEVideoSizeDialog_to_CECompositeDialog = 2131361873;
        public static int action_LiveAssistantFragment_to_LiveHelpFragment = 2131361874;
        public static int action_LiveAssistantFragment_to_LiveScreenCaptureOpenSusscedDialog = 2131361875;
        public static int action_activationAccountFragment_to_activationStateFragment = 2131361879;
        public static int action_activationPrepareFragment_to_activationAccountFragment = 2131361880;
        public static int action_activationPrepareFragment_to_activationStateFragment = 2131361881;
        public static int action_activationStateFragment_to_activationFailFragment = 2131361882;
        public static int action_activationStateFragment_to_activationSuccessFragment = 2131361883;
        public static int action_cameraFragment_to_LiveDialog = 2131361896;
        public static int action_cameraFragment_to_albumActivity = 2131361897;
        public static int action_deviceConnectFragment_to_connectHelpFragment = 2131361901;
        public static int action_deviceDetailFragment_to_firmwareUpgradeFragment = 2131361902;
        public static int action_editorMainFragment_to_editorAnimationFragment = 2131361904;
        public static int action_editorMainFragment_to_editorBackgroundFragment = 2131361905;
        public static int action_editorMainFragment_to_editorEffectFragment = 2131361906;
        public static int action_editorMainFragment_to_editorFilterAndFrameFragment = 2131361907;
        public static int action_editorMainFragment_to_editorMaskFragment = 2131361908;
        public static int action_editorMainFragment_to_editorMusicVolumeFragment = 2131361909;
        public static int action_editorMainFragment_to_editorRecordVolumeFragment = 2131361910;
        public static int action_editorMainFragment_to_editorStickerFragment = 2131361911;
        public static int action_editorMainFragment_to_editorTransitionFragment = 2131361912;
        public static int action_editorMainFragment_to_editorWatermarkFragment = 2131361913;
        public static int action_editorMainFragment_to_editorZoomFragment = 2131361914;
        public static int action_editorMainFragment_to_musicBeatFragment = 2131361915;
        public static int action_editorMainFragment_to_ixsaTiaFragment = 2131361916;
        public static int action_editorTemplateEditorFragment_to_editorAiEditorTemplateListFragment = 2131361917;
        public static int action_editorTemplateEditorFragment_to_editorTemplateEndingFragment = 2131361918;
        public static int action_editorTemplateEditorFragment_to_editorTemplateFilterFragment = 2131361919;
        /**
         * Two naming styles appear, editorMainFragment and editor_main_fragment, and they are
         * different resource names. Choose the field whose name matches the action you intend.
         */
        public static int action_editor_main_fragment_to_editorCuttingFragment = 2131361920;
        public static int action_editor_main_fragment_to_editorFrameFragment = 2131361921;
        public static int action_editor_main_fragment_to_editorRecordFragment = 2131361922;
        public static int action_editor_main_fragment_to_editorRotateFragment = 2131361923;
        public static int action_editor_main_fragment_to_editorSortFragment = 2131361924;
        public static int action_editor_main_fragment_to_editorSpeedFragment = 2131361925;
        public static int action_editor_main_fragment_to_editorTextMainFragment = 2131361926;
        public static int action_editor_main_fragment_to_editorVolumeFragment = 2131361927;
        public static int action_editor_main_fragment_to_editor_home_fragment = 2131361928;
        public static int action_editor_main_fragment_to_editor_ratio_fragment = 2131361929;
        public static int action_editor_main_fragment_to_filterFragment = 2131361930;
        public static int action_feedbackDetailFragment_to_feedbackDetailAddFragment = 2131361931;
        public static int action_feedbackDetailFragment_to_feedbackEditAddFragment = 2131361932;
        public static int action_feedbackDetailFragment_to_feedbackEditFragment = 2131361933;
        public static int action_feedbackFragment_to_feedbackEditFragment = 2131361934;
        public static int action_feedbackFragment_to_feedbackListFragment = 2131361935;
        public static int action_feedbackListFragment_to_feedbackDetailFragment = 2131361936;
        public static int action_homeFragment_to_firmwareUpgradeFragment = 2131361938;
        public static int action_homeFragment_to_messageFragment = 2131361939;
        public static int action_homeFragment_to_setFragment = 2131361940;
        /**
         * This action's name describes popping the back stack rather than reaching a named
         * destination.
         */
        public static int action_labelCategoryListFragment_pop = 2131361942;
        public static int action_labelCategoryListFragment_to_labelListFragment = 2131361943;
        public static int action_mainFragment_to_cameraActivity = 2131361948;
        public static int action_mainFragment_to_creationFragment = 2131361949;
        public static int action_mainFragment_to_editProfileFragment = 2131361950;
        public static int action_mainFragment_to_editorFragment = 2131361951;
        public static int action_mainFragment_to_primeCordovaFragment = 2131361952;
        public static int action_mainFragment_to_setSupportFragment = 2131361953;
        public static int action_mainFragment_to_webCordovaFragment = 2131361954;
        public static int action_meFragment_to_webCordovaFragment = 2131361955;
        public static int action_messageFragment_to_messageSystemFragment = 2131361958;
        public static int action_messageFragment_to_messageViolationFragment = 2131361959;
        public static int action_messageLikeFragment_to_webCordovaFragment = 2131361960;
        public static int action_messageSystemFragment_to_messageTextFragment = 2131361961;
        public static int action_messageSystemFragment_to_webCordovaFragment = 2131361962;
        public static int action_messageTextFragment_to_webCordovaFragment = 2131361963;
        public static int action_messageViolationFragment_to_editProfileFragment = 2131361964;
        public static int action_messageViolationFragment_to_webCordovaFragment = 2131361965;
        public static int action_myDeviceFragment_to_deviceDetailFragment = 2131361970;
        public static int action_myDeviceFragment_to_firmwareUpgradeFragment = 2131361971;
        public static int action_setAboutFragment_to_serversFragment = 2131361976;
        public static int action_setAccountSecurityFragment_to_mainFragment = 2131361977;
        public static int action_setFollowFragment_to_setStabilizerFragment = 2131361978;
        public static int action_setFragment_to_feedbackFragment = 2131361979;
        public static int action_setFragment_to_myDeviceFragment = 2131361980;
        public static int action_setFragment_to_setAboutFragment = 2131361981;
        public static int action_setFragment_to_setAccountSecurityFragment = 2131361982;
        public static int action_setFragment_to_setCacheFragment = 2131361983;
        public static int action_setFragment_to_setPrivateFragment = 2131361984;
        public static int action_setFragment_to_setSupportFragment = 2131361985;
        public static int action_setGeneralFragment_to_setStabilizerFragment = 2131361986;
        public static int action_setGeneralFragment_to_setVideoFragment = 2131361987;
        public static int action_setStabilizerFragment_to_setFollowFragment = 2131361989;
        public static int action_setStabilizerFragment_to_setGeneralFragment = 2131361990;
        public static int action_setStabilizerFragment_to_setVideoFragment = 2131361991;
        public static int action_setVideoFragment_to_setGeneralFragment = 2131361992;
        public static int action_setVideoFragment_to_setStabilizerFragment = 2131361993;
        public static int action_setVideoFragment_to_whiteBalanceFragment = 2131361994;
        public static int action_splashFragment_to_accountMainFragment = 2131361995;
        public static int action_splashFragment_to_agreePrivateFragment = 2131361996;
        public static int action_splashFragment_to_primeCordovaFragment = 2131361997;
        public static int action_splashFragment_to_webCordovaFragment = 2131361998;
        /**
         * This is a shorter action name than the fragment-to-fragment pattern used elsewhere, but
         * it is a separate resource in its own right.
         */
        public static int action_splash_to_home = 2131361999;
        public static int action_teachWelcomeFragment_to_teachLoadingFragment = 2131362000;
        public static int action_templateFragment_to_CETemplatePreviewDialog = 2131362001;
        public static int action_uploadWorksFragment_to_videoCropFragment = 2131362004;
    }

    /**
     * Drawable IDs share the base 0x7F080000, which is 2131230720. For example, 2131232742 minus
     * 2131230720 gives entry 2022.
     */
    public final static class DrawableIds {
        /**
         * The digits and colour words in these names are part of each resource's name. Use them
         * only to find the right field; the value here is an ID, not a size or a colour.
         */
        public static int shape_rectangle_10_white_10_corner = 2131232742;
        public static int shape_rectangle_10_white_4_corner = 2131232743;
        public static int shape_rectangle_10_white_6_corner = 2131232744;
        public static int shape_rectangle_10_white_8_corner = 2131232745;
        public static int shape_rectangle_10_white_9_corner = 2131232746;
        public static int shape_rectangle_12_radius = 2131232747;
        public static int shape_rectangle_12_radius_5_black = 2131232748;
        public static int shape_rectangle_14_corner = 2131232749;
        public static int shape_rectangle_14_corner_no_border = 2131232750;
        public static int shape_rectangle_15_radius_40_white = 2131232751;
        public static int shape_rectangle_15_white_10_corner = 2131232752;
        public static int shape_rectangle_16_corner = 2131232753;
        public static int shape_rectangle_1a_6_corner = 2131232754;
        public static int shape_rectangle_20_black_10_corner = 2131232755;
        public static int shape_rectangle_20_white_12_corner = 2131232756;
        public static int shape_rectangle_20_white_16_corner = 2131232757;
        public static int shape_rectangle_20_white_4_corner = 2131232758;
        public static int shape_rectangle_20_white_6_corner = 2131232759;
        public static int shape_rectangle_20_white_6_cornor_2_stroke = 2131232760;
        public static int shape_rectangle_2_corner_fffff = 2131232761;
        public static int shape_rectangle_2_corner_gray_6e_solid = 2131232762;
        public static int shape_rectangle_30_black_20_corner = 2131232763;
        public static int shape_rectangle_30_black_8_corner = 2131232764;
        public static int shape_rectangle_30_corner_transparent = 2131232765;
        public static int shape_rectangle_30_white_2_stoke = 2131232766;
        public static int shape_rectangle_3_corner = 2131232767;
        public static int shape_rectangle_3_corner_fffff = 2131232768;
        public static int shape_rectangle_40_black_10 = 2131232769;
        public static int shape_rectangle_40_black_16 = 2131232770;
        public static int shape_rectangle_40_gray_10_corner = 2131232771;
        public static int shape_rectangle_40_gray_12 = 2131232772;
        public static int shape_rectangle_40_gray_14_corner = 2131232773;
        public static int shape_rectangle_40_gray_6_corner = 2131232774;
        public static int shape_rectangle_40_white_2 = 2131232775;
        public static int shape_rectangle_50_black_10 = 2131232776;
        public static int shape_rectangle_50_gray_20_corner = 2131232777;
        public static int shape_rectangle_5_black_7_corner = 2131232778;
        public static int shape_rectangle_5_black_8_corner = 2131232779;
        public static int shape_rectangle_5_white_18_corner = 2131232780;
        public static int shape_rectangle_60_black_5_corner = 2131232781;
        public static int shape_rectangle_60_gray = 2131232782;
        public static int shape_rectangle_60_gray_10_corner = 2131232783;
        public static int shape_rectangle_60_gray_7_corner = 2131232784;
        public static int shape_rectangle_60_white_10_corner = 2131232785;
        public static int shape_rectangle_6_1_white_solid = 2131232786;
        public static int shape_rectangle_6_2_white = 2131232787;
        public static int shape_rectangle_6_black = 2131232788;
        public static int shape_rectangle_6_pearl_20 = 2131232789;
        public static int shape_rectangle_6_pink = 2131232790;
        public static int shape_rectangle_6_pink_20 = 2131232791;
        public static int shape_rectangle_6_pink_50 = 2131232792;
        public static int shape_rectangle_6_radius_100_white = 2131232793;
        public static int shape_rectangle_6_radius_10_white = 2131232794;
        public static int shape_rectangle_6_radius_5_white = 2131232795;
        public static int shape_rectangle_6_transparent = 2131232796;
        public static int shape_rectangle_6_white_20 = 2131232797;
        public static int shape_rectangle_6_white_30 = 2131232798;
        public static int shape_rectangle_6_white_f3f3f3 = 2131232799;
        public static int shape_rectangle_7_corner_0d000000 = 2131232800;
        public static int shape_rectangle_7_corner_fffff = 2131232801;
        public static int shape_rectangle_80_gray_4_corner = 2131232802;
        public static int shape_rectangle_80_gray_8_corner = 2131232803;
        public static int shape_rectangle_80_white_3_corner = 2131232804;
        public static int shape_rectangle_8_corner_black = 2131232805;
        public static int shape_rectangle_8_corner_fffff = 2131232806;
        public static int shape_rectangle_8_corner_no_border = 2131232807;
        public static int shape_rectangle_8_radius = 2131232808;
        public static int shape_rectangle_8_radius_5_white = 2131232809;
        public static int shape_rectangle_90_blue = 2131232810;
        public static int shape_rectangle_90_white_4_corner = 2131232811;
        public static int shape_rectangle_90_white_4_corner_5_gap = 2131232812;
        public static int shape_rectangle_bbbbbb_10_corner = 2131232813;
        public static int shape_rectangle_black_7_corner = 2131232814;
        public static int shape_rectangle_black_8_corner = 2131232815;
        public static int shape_rectangle_blue_10_corner = 2131232816;
        public static int shape_rectangle_blue_10_corner_pearl = 2131232817;
        public static int shape_rectangle_blue_10_corner_pink = 2131232818;
        public static int shape_rectangle_blue_6_corner = 2131232819;
        public static int shape_rectangle_blue_assistant_corner = 2131232820;
        /**
         * Entry 2131232822 lies between this line and the next and is not listed here. Values are
         * not contiguous, so do not derive one drawable ID from another by adding an offset.
         */
        public static int shape_rectangle_dark_gray_10_corner = 2131232821;
        public static int shape_rectangle_dark_gray_8_corner = 2131232823;
        public static int shape_rectangle_f7f7f7_10_corner = 2131232824;
        public static int shape_rectangle_f7f7f7_12_corner = 2131232825;
        public static int shape_rectangle_feedback_white_12_corner = 2131232826;
        public static int shape_rectangle_gradient_10_corner = 2131232827;
        public static int shape_rectangle_gray_10_corner = 2131232828;
        public static int shape_rectangle_gray_12_corner = 2131232829;
        public static int shape_rectangle_gray_20_corner = 2131232830;
        public static int shape_rectangle_gray_20_corner_2 = 2131232831;
        public static int shape_rectangle_gray_20_corner_30 = 2131232832;
        public static int shape_rectangle_gray_20_corner_top = 2131232833;
        public static int shape_rectangle_gray_4_corner = 2131232834;
        public static int shape_rectangle_gray_6_corner = 2131232835;
        public static int shape_rectangle_gray_7_corner = 2131232836;
        public static int shape_rectangle_gray_8_corner = 2131232837;
        public static int shape_rectangle_gray_bg = 2131232838;
        public static int shape_rectangle_gray_charcoal_14_corner = 2131232839;
        public static int shape_rectangle_gray_charcoal_3_corner = 2131232840;
        public static int shape_rectangle_gray_charcoal_4_corner = 2131232841;
        public static int shape_rectangle_gray_top_14_corner = 2131232842;
        public static int shape_rectangle_light_gray_8_corner = 2131232843;
        public static int shape_rectangle_placeholder = 2131232844;
        public static int shape_rectangle_placeholder_pearl = 2131232845;
        public static int shape_rectangle_placeholder_pink = 2131232846;
        /**
         * Misspellings in these names, such as platfrom, cornor, stoke and pear, must stay as
         * written. The field name has to match the resource name exactly.
         */
        public static int shape_rectangle_platfrom_8 = 2131232847;
        public static int shape_rectangle_prime_corner_6 = 2131232848;
        public static int shape_rectangle_purple2blue_12_corner = 2131232849;
        public static int shape_rectangle_purple2blue_6_corner = 2131232850;
        public static int shape_rectangle_purple2blue_6_corner_press = 2131232851;
        public static int shape_rectangle_purple2blue_8_corner = 2131232852;
        public static int shape_rectangle_red_18_corner = 2131232853;
        public static int shape_rectangle_red_6_corner = 2131232854;
        public static int shape_rectangle_red_darker_6_corner = 2131232855;
        /**
         * Values jump by four here, from 2131232855 to 2131232859, which shows again that IDs
         * cannot be assumed to be consecutive.
         */
        public static int shape_rectangle_scrollbar_thumb_vertical = 2131232859;
        public static int shape_rectangle_smart_save_edit_bg = 2131232860;
        public static int shape_rectangle_smart_save_edit_bg_pearl = 2131232861;
        public static int shape_rectangle_smart_save_edit_bg_pink = 2131232862;
        public static int shape_rectangle_smart_template_apply = 2131232863;
        public static int shape_rectangle_smart_template_apply_pearl = 2131232864;
        public static int shape_rectangle_smart_template_apply_pink = 2131232865;
        public static int shape_rectangle_smart_template_download = 2131232866;
        public static int shape_rectangle_smart_template_download_pearl = 2131232867;
        public static int shape_rectangle_smart_template_download_pink = 2131232868;
        public static int shape_rectangle_theme_color_gradient = 2131232869;
        public static int shape_rectangle_track_item_bg_normal = 2131232871;
        public static int shape_rectangle_track_item_bg_selected = 2131232872;
        public static int shape_rectangle_translate = 2131232873;
        public static int shape_rectangle_transparent_7_corner = 2131232874;
        public static int shape_rectangle_white_10_corner = 2131232875;
        public static int shape_rectangle_white_12_corner = 2131232877;
        public static int shape_rectangle_white_14_corner = 2131232878;
        public static int shape_rectangle_white_16_corner = 2131232879;
        public static int shape_rectangle_white_4_corner = 2131232880;
        public static int shape_rectangle_white_6_corner = 2131232881;
        public static int shape_rectangle_white_8_corner = 2131232882;
        public static int shape_rectangle_white_corner_top_20 = 2131232883;
        public static int shape_rectangle_white_floatwindow_circle = 2131232884;
        public static int shape_rectangle_white_gradient_divider = 2131232885;
        public static int shape_rectangle_white_line_gray = 2131232886;
        public static int shape_rectangle_white_line_tans_bg_10_corner = 2131232887;
        public static int shape_rectangle_white_line_tans_bg_6_corner = 2131232888;
        public static int shape_rectangle_white_line_tans_bg_8_corner = 2131232889;
        public static int shape_rectangle_white_top_14_corner = 2131232890;
        public static int shape_rectangle_with_3_corner = 2131232891;
        public static int shape_rectangle_yellow_14_corner = 2131232892;
        public static int shape_rectangle_yellow_8_corner = 2131232894;
        public static int shape_ret_3_radius_white_30_bg = 2131232895;
        public static int shape_ret_black = 2131232896;
        public static int shape_ret_dark_blue = 2131232897;
        public static int shape_ret_story_video_corner_fill = 2131232898;
        public static int shape_ret_story_video_corner_fill_no_border = 2131232899;
        public static int shape_ret_story_video_corner_fill_no_border_pearl = 2131232900;
        public static int shape_ret_story_video_corner_fill_no_border_pink = 2131232901;
        public static int shape_ret_story_video_corner_fill_pearl = 2131232902;
        public static int shape_ret_story_video_corner_fill_pink = 2131232903;
        public static int shape_ret_template_bg = 2131232904;
        public static int shape_ret_theme_color_gradient = 2131232905;
        public static int shape_ret_theme_color_gradient_10dp = 2131232906;
        public static int shape_ret_theme_color_gradient_10dp_30 = 2131232907;
        public static int shape_ret_theme_color_gradient_10dp_50 = 2131232908;
        public static int shape_ret_theme_color_gradient_8dp = 2131232909;
        /**
         * Many drawables come in a base, _pearl and _pink set. Switching between them means
         * choosing a different field, because no arithmetic links their IDs.
         */
        public static int shape_ret_theme_color_gradient_pearl = 2131232910;
        public static int shape_ret_theme_color_gradient_pink = 2131232911;
        public static int shape_round = 2131232912;
        public static int shape_round_rect_blue = 2131232913;
        public static int shape_seek_thumb = 2131232914;
        public static int shape_service_term_reject_btn = 2131232915;
        public static int shape_smart_preview_setting_bg = 2131232916;
        public static int shape_smart_preview_setting_bg_pearl = 2131232917;
        public static int shape_smart_preview_setting_bg_pink = 2131232918;
        public static int shape_story_creator_item = 2131232919;
        public static int shape_story_creator_item_pear = 2131232920;
        public static int shape_story_creator_item_pink = 2131232921;
        public static int shape_story_review_setting_bg = 2131232922;
        public static int shape_story_review_setting_bg_pearl = 2131232923;
        public static int shape_story_review_setting_bg_pink = 2131232924;
        public static int shape_story_review_setting_border = 2131232925;
        public static int shape_story_review_setting_border_pearl = 2131232926;
        public static int shape_story_review_setting_border_pink = 2131232927;
        public static int shape_template_replace_media_layout = 2131232928;
        public static int shape_text_color_bar_mask = 2131232929;
        public static int shape_theme_square_default = 2131232930;
        public static int shape_theme_square_pearl = 2131232931;
        public static int shape_theme_square_pink = 2131232932;
        public static int shape_transparent = 2131232933;
        public static int shape_upload_work__item_bg = 2131232934;
        public static int shape_video_loading_background = 2131232935;
        public static int smart_shoot_item_shoot_btn_bg = 2131232936;
        public static int smart_shoot_item_shoot_btn_bg_pearl = 2131232937;
        public static int smart_shoot_item_shoot_btn_bg_pearl_pressed = 2131232938;
        public static int smart_shoot_item_shoot_btn_bg_pearl_unpressed = 2131232939;
        public static int smart_shoot_item_shoot_btn_bg_pink = 2131232940;
        public static int smart_shoot_template_teach_icon = 2131232941;
        public static int smart_shoot_template_teach_icon_pearl = 2131232942;
        public static int smart_shoot_template_teach_icon_pink = 2131232943;
        public static int splash_logo = 2131232944;
        public static int template_detail_progress_horizontal_round_gradient = 2131232945;
        public static int thumb_seekbar_video_normal = 2131232948;
        public static int zc_xj_lvmaster = 2131232973;
        /**
         * The nine_patch in these names is again part of the name only. Loading is done with the
         * usual drawable calls, passing the ID.
         */
        public static int zf_bjq_spbj1_normal_nine_patch = 2131232974;
        public static int zf_bjq_spbj_ed_left_big = 2131232975;
        public static int zf_bjq_spbj_ed_left_small = 2131232976;
        public static int zf_bjq_spbj_ed_right_big = 2131232977;
        public static int zf_bjq_spbj_ed_right_small = 2131232978;
        public static int zf_bjq_spbj_small_nine_patch = 2131232979;
    }

    /**
     * Font IDs share the base 0x7F090000, which is 2131296256. The single entry, 2131296257, is
     * entry 1 under that base.
     */
    public final static class FontIds {
        /**
         * Pass this value wherever a font resource ID is expected, for example
         * ResourcesCompat.getFont.
         */
        public static int zy_font = 2131296257;
    }
}
