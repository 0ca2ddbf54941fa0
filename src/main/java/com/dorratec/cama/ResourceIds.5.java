package com.dorratec.cama;

/**
 * Resource identifiers of the camera app. Holds the drawable identifiers for
 * its icons and images.
 */
public final class ResourceIds
{
	/**
	 * Each identifier is a plain int that the resource APIs of the platform accept wherever a
	 * drawable identifier is expected. The fields are static but not final, so they are not
	 * compile-time constants. They cannot serve as switch case labels, and any code may reassign
	 * them at runtime. Code that compares a stored identifier against one of these fields sees
	 * whatever value the field holds at that moment.
	 */
	public static final class DrawableIds
	{
		/**
		 * Values rise by one in step with the alphabetical order of the field names, so the list
		 * reads as a sorted table. A new entry has to keep both the name order and a value that
		 * matches the resource it names. Two fields with the same value would make lookups by
		 * identifier ambiguous; no value in this list repeats.
		 */
		public static int ic_zf_xj_lock_yellow = 2131231913;
		public static int ic_zf_xj_mark_degree = 2131231914;
		public static int ic_zf_xj_max = 2131231915;
		public static int ic_zf_xj_minus_disabled = 2131231916;
		public static int ic_zf_xj_minus_normal = 2131231917;
		public static int ic_zf_xj_minus_pressed = 2131231918;
		public static int ic_zf_xj_mode_switchbig = 2131231919;
		public static int ic_zf_xj_multiple_1080_10x = 2131231920;
		public static int ic_zf_xj_multiple_1080_10x_pink = 2131231921;
		public static int ic_zf_xj_multiple_1080_15x = 2131231922;
		public static int ic_zf_xj_multiple_1080_15x_pink = 2131231923;
		public static int ic_zf_xj_multiple_1080_20x = 2131231924;
		public static int ic_zf_xj_multiple_1080_20x_pink = 2131231925;
		public static int ic_zf_xj_multiple_1080_30x = 2131231926;
		public static int ic_zf_xj_multiple_1080_30x_pink = 2131231927;
		public static int ic_zf_xj_multiple_1080_5x = 2131231928;
		public static int ic_zf_xj_multiple_1080_5x_pink = 2131231929;
		public static int ic_zf_xj_multiple_1080_8x = 2131231930;
		public static int ic_zf_xj_multiple_1080_8x_pink = 2131231931;
		public static int ic_zf_xj_multiple_720_10x = 2131231932;
		public static int ic_zf_xj_multiple_720_10x_pink = 2131231933;
		public static int ic_zf_xj_multiple_720_15x = 2131231934;
		public static int ic_zf_xj_multiple_720_15x_pink = 2131231935;
		public static int ic_zf_xj_multiple_720_20x = 2131231936;
		public static int ic_zf_xj_multiple_720_20x_pink = 2131231937;
		public static int ic_zf_xj_multiple_720_30x = 2131231938;
		public static int ic_zf_xj_multiple_720_30x_pink = 2131231939;
		public static int ic_zf_xj_multiple_720_5x = 2131231940;
		public static int ic_zf_xj_multiple_720_5x_pink = 2131231941;
		public static int ic_zf_xj_multiple_720_8x = 2131231942;
		public static int ic_zf_xj_multiple_720_8x_pink = 2131231943;
		public static int ic_zf_xj_narrow = 2131231944;
		public static int ic_zf_xj_next = 2131231945;
		public static int ic_zf_xj_next_pearl = 2131231946;
		public static int ic_zf_xj_next_pink = 2131231947;
		public static int ic_zf_xj_ok_black = 2131231948;
		public static int ic_zf_xj_ok_white = 2131231949;
		public static int ic_zf_xj_pagination_2_1 = 2131231950;
		public static int ic_zf_xj_pagination_2_1_pearl = 2131231951;
		public static int ic_zf_xj_pagination_2_1_pink = 2131231952;
		public static int ic_zf_xj_pagination_2_2 = 2131231953;
		public static int ic_zf_xj_pagination_2_2_pearl = 2131231954;
		public static int ic_zf_xj_pagination_2_2_pink = 2131231955;
		public static int ic_zf_xj_panorama = 2131231956;
		public static int ic_zf_xj_panorama_180 = 2131231957;
		public static int ic_zf_xj_panorama_180_pink = 2131231958;
		public static int ic_zf_xj_panorama_180_selected = 2131231959;
		public static int ic_zf_xj_panorama_180_selected_pearl = 2131231960;
		public static int ic_zf_xj_panorama_180_selected_pink = 2131231961;
		public static int ic_zf_xj_panorama_240 = 2131231962;
		public static int ic_zf_xj_panorama_240_pink = 2131231963;
		public static int ic_zf_xj_panorama_240_selected = 2131231964;
		public static int ic_zf_xj_panorama_240_selected_pearl = 2131231965;
		public static int ic_zf_xj_panorama_240_selected_pink = 2131231966;
		public static int ic_zf_xj_panorama_270_pink = 2131231967;
		public static int ic_zf_xj_panorama_3x3 = 2131231968;
		public static int ic_zf_xj_panorama_3x3_pink = 2131231969;
		public static int ic_zf_xj_panorama_3x3_selected = 2131231970;
		public static int ic_zf_xj_panorama_3x3_selected_pearl = 2131231971;
		public static int ic_zf_xj_panorama_3x3_selected_pink = 2131231972;
		public static int ic_zf_xj_panorama_clone = 2131231973;
		public static int ic_zf_xj_panorama_clone_pink = 2131231974;
		public static int ic_zf_xj_panorama_clone_selected = 2131231975;
		public static int ic_zf_xj_panorama_clone_selected_pearl = 2131231976;
		public static int ic_zf_xj_panorama_clone_selected_pink = 2131231977;
		public static int ic_zf_xj_panorama_pink = 2131231978;
		/**
		 * The suffixes sort as text, not as numbers, so 100 comes before 15 here. Code that picks
		 * one of these by charge level cannot rely on the order of declaration or the numeric
		 * order of the values. It has to map each level to its field explicitly.
		 */
		public static int ic_zf_xj_phone_battery_0 = 2131231979;
		public static int ic_zf_xj_phone_battery_100 = 2131231980;
		public static int ic_zf_xj_phone_battery_15 = 2131231981;
		public static int ic_zf_xj_phone_battery_50 = 2131231982;
		public static int ic_zf_xj_phone_battery_75 = 2131231983;
		public static int ic_zf_xj_phone_battery_charging = 2131231984;
		public static int ic_zf_xj_phone_battery_full_of = 2131231985;
		public static int ic_zf_xj_photo_album = 2131231986;
		public static int ic_zf_xj_photo_album_edit = 2131231987;
		public static int ic_zf_xj_photo_album_information = 2131231988;
		public static int ic_zf_xj_photo_album_like = 2131231989;
		public static int ic_zf_xj_photo_album_like_black = 2131231990;
		public static int ic_zf_xj_photo_album_like_selected = 2131231991;
		public static int ic_zf_xj_photo_album_like_selected_write = 2131231992;
		public static int ic_zf_xj_photo_album_noting = 2131231993;
		public static int ic_zf_xj_photo_album_noting_pink = 2131231994;
		public static int ic_zf_xj_photo_album_pink = 2131231995;
		public static int ic_zf_xj_photo_album_selected = 2131231996;
		public static int ic_zf_xj_photograph = 2131231997;
		public static int ic_zf_xj_photograph_recording = 2131231998;
		public static int ic_zf_xj_picture_mirror_switch_off = 2131231999;
		public static int ic_zf_xj_picture_mirror_switch_on = 2131232000;
		public static int ic_zf_xj_play = 2131232001;
		public static int ic_zf_xj_plus_disabled = 2131232002;
		public static int ic_zf_xj_plus_normal = 2131232003;
		public static int ic_zf_xj_plus_pressed = 2131232004;
		public static int ic_zf_xj_pop_up_close = 2131232005;
		public static int ic_zf_xj_pop_up_fold_black = 2131232006;
		public static int ic_zf_xj_pop_up_go = 2131232007;
		public static int ic_zf_xj_pop_up_go_black = 2131232008;
		public static int ic_zf_xj_pop_up_off = 2131232009;
		public static int ic_zf_xj_pop_up_off_gray = 2131232010;
		public static int ic_zf_xj_pop_up_off_pearl = 2131232011;
		public static int ic_zf_xj_pop_up_off_pink = 2131232012;
		public static int ic_zf_xj_pop_up_offbig = 2131232013;
		public static int ic_zf_xj_pop_up_ok = 2131232014;
		public static int ic_zf_xj_pop_up_ok2 = 2131232015;
		public static int ic_zf_xj_pop_up_ok_blue = 2131232016;
		public static int ic_zf_xj_pop_up_on = 2131232017;
		public static int ic_zf_xj_pop_up_on_blue = 2131232018;
		public static int ic_zf_xj_pop_up_on_pearl = 2131232019;
		public static int ic_zf_xj_pop_up_on_pink = 2131232020;
		public static int ic_zf_xj_pop_up_onbig = 2131232021;
		public static int ic_zf_xj_pop_up_packup = 2131232022;
		public static int ic_zf_xj_pop_up_question_mark = 2131232023;
		public static int ic_zf_xj_pop_up_question_mark2 = 2131232024;
		public static int ic_zf_xj_pop_up_question_mark_black = 2131232025;
		public static int ic_zf_xj_pop_up_question_shadow = 2131232026;
		public static int ic_zf_xj_pop_up_unfold = 2131232027;
		public static int ic_zf_xj_pop_up_unfold_black = 2131232028;
		public static int ic_zf_xj_pov = 2131232029;
		public static int ic_zf_xj_preview = 2131232030;
		public static int ic_zf_xj_preview_disabled = 2131232031;
		public static int ic_zf_xj_progress_bar_horizontal = 2131232032;
		public static int ic_zf_xj_progress_bar_pause = 2131232033;
		public static int ic_zf_xj_progress_bar_playing = 2131232034;
		public static int ic_zf_xj_progress_bar_point = 2131232035;
		public static int ic_zf_xj_progress_bar_vertical = 2131232036;
		public static int ic_zf_xj_reset = 2131232037;
		public static int ic_zf_xj_reset_pressed = 2131232038;
		public static int ic_zf_xj_set = 2131232039;
		public static int ic_zf_xj_set_pink = 2131232040;
		public static int ic_zf_xj_set_small = 2131232041;
		public static int ic_zf_xj_shrink = 2131232042;
		public static int ic_zf_xj_slowmotion = 2131232043;
		public static int ic_zf_xj_slowmotion_pearl = 2131232044;
		public static int ic_zf_xj_slowmotion_pink = 2131232045;
		public static int ic_zf_xj_slowmotion_recording = 2131232046;
		public static int ic_zf_xj_slowmotion_recording_pearl = 2131232047;
		public static int ic_zf_xj_slowmotion_recording_pink = 2131232048;
		public static int ic_zf_xj_smart_delete_white = 2131232049;
		public static int ic_zf_xj_smart_font = 2131232050;
		public static int ic_zf_xj_smart_font_pearl = 2131232051;
		public static int ic_zf_xj_smart_font_pink = 2131232052;
		public static int ic_zf_xj_smart_font_pink_white = 2131232053;
		public static int ic_zf_xj_smart_help_24 = 2131232054;
		public static int ic_zf_xj_smarttracking = 2131232055;
		public static int ic_zf_xj_story = 2131232056;
		public static int ic_zf_xj_story_drafts = 2131232057;
		public static int ic_zf_xj_story_drafts_pearl = 2131232058;
		public static int ic_zf_xj_story_drafts_pink = 2131232059;
		public static int ic_zf_xj_story_pack_up = 2131232060;
		public static int ic_zf_xj_story_pack_up_pearl = 2131232061;
		public static int ic_zf_xj_story_pink = 2131232062;
		public static int ic_zf_xj_story_play = 2131232063;
		public static int ic_zf_xj_story_pop_up_packup = 2131232064;
		public static int ic_zf_xj_story_pop_up_packup_pearl = 2131232065;
		public static int ic_zf_xj_story_pop_up_packup_pink = 2131232066;
		public static int ic_zf_xj_story_pop_up_unfold = 2131232067;
		public static int ic_zf_xj_story_pop_up_unfold_pearl = 2131232068;
		public static int ic_zf_xj_story_pop_up_unfold_pink = 2131232069;
		public static int ic_zf_xj_story_tag_new = 2131232070;
		public static int ic_zf_xj_story_template = 2131232071;
		public static int ic_zf_xj_story_template_pearl = 2131232072;
		public static int ic_zf_xj_story_template_pink = 2131232073;
		public static int ic_zf_xj_storybutton = 2131232074;
		public static int ic_zf_xj_storybutton_pearl = 2131232075;
		public static int ic_zf_xj_storybutton_pink = 2131232076;
		public static int ic_zf_xj_storybutton_recording = 2131232077;
		public static int ic_zf_xj_storybutton_recording_pearl = 2131232078;
		public static int ic_zf_xj_storybutton_recording_pink = 2131232079;
		public static int ic_zf_xj_switch_off = 2131232080;
		public static int ic_zf_xj_switch_on = 2131232081;
		public static int ic_zf_xj_switch_on_pearl = 2131232082;
		public static int ic_zf_xj_switch_on_pink = 2131232083;
		public static int ic_zf_xj_switchicon_delayed = 2131232084;
		public static int ic_zf_xj_switchicon_hitchcock = 2131232085;
		public static int ic_zf_xj_switchicon_mobile = 2131232086;
		public static int ic_zf_xj_switchicon_movement = 2131232087;
		public static int ic_zf_xj_switchicon_panorama_180 = 2131232088;
		public static int ic_zf_xj_switchicon_panorama_240 = 2131232089;
		public static int ic_zf_xj_switchicon_panorama_3x3 = 2131232090;
		public static int ic_zf_xj_switchicon_panorama_clone = 2131232091;
		public static int ic_zf_xj_switchicon_photograph = 2131232092;
		public static int ic_zf_xj_switchicon_slowmotion = 2131232093;
		public static int ic_zf_xj_switchicon_timelapse_clockwise = 2131232094;
		public static int ic_zf_xj_switchicon_timelapse_couterclockwise = 2131232095;
		public static int ic_zf_xj_switchicon_timelapse_steady = 2131232096;
		public static int ic_zf_xj_switchicon_timelapse_track = 2131232097;
		public static int ic_zf_xj_switchicon_video = 2131232098;
		public static int ic_zf_xj_timedelay_add = 2131232099;
		public static int ic_zf_xj_timedelay_an = 2131232100;
		public static int ic_zf_xj_timedelay_delete = 2131232101;
		public static int ic_zf_xj_timedelay_pack_up = 2131232102;
		public static int ic_zf_xj_timedelay_trajectory = 2131232103;
		public static int ic_zf_xj_timedelay_trajectory_pearl = 2131232104;
		public static int ic_zf_xj_timedelay_trajectory_pink = 2131232105;
		public static int ic_zf_xj_timedelay_trajectory_white = 2131232106;
		public static int ic_zf_xj_timedelay_triangle = 2131232107;
		public static int ic_zf_xj_timedelay_triangle_line = 2131232108;
		public static int ic_zf_xj_timelapse_clockwise = 2131232109;
		public static int ic_zf_xj_timelapse_couterclockwise = 2131232110;
		public static int ic_zf_xj_timelapse_sdeady = 2131232111;
		public static int ic_zf_xj_timelapse_track = 2131232112;
		public static int ic_zf_xj_track_banned_normal = 2131232113;
		public static int ic_zf_xj_track_banned_selected = 2131232114;
		public static int ic_zf_xj_tracking_close_green = 2131232115;
		public static int ic_zf_xj_tracking_close_white = 2131232116;
		public static int ic_zf_xj_tutorial = 2131232117;
		public static int ic_zf_xj_tutorial_small = 2131232118;
		public static int ic_zf_xj_tutorial_small_pearl = 2131232119;
		public static int ic_zf_xj_unfold = 2131232120;
		public static int ic_zf_xj_video = 2131232121;
		public static int ic_zf_xj_video_close = 2131232122;
		public static int ic_zf_xj_video_pearl = 2131232123;
		public static int ic_zf_xj_video_pink = 2131232124;
		public static int ic_zf_xj_video_playing = 2131232125;
		public static int ic_zf_xj_video_playing_pearl = 2131232126;
		public static int ic_zf_xj_video_playing_pink = 2131232127;
		public static int ic_zf_xj_video_recording = 2131232128;
		public static int ic_zf_xj_video_recording_pearl = 2131232129;
		public static int ic_zf_xj_video_recording_pink = 2131232130;
		public static int ic_zf_xj_video_stop = 2131232131;
		public static int ic_zf_xj_video_stop_pearl = 2131232132;
		public static int ic_zf_xj_video_stop_pink = 2131232133;
		/**
		 * The same text ordering places voice_10 between voice_1 and voice_2. Code that computes
		 * an identifier as voice_0 plus an offset would land on the wrong image from offset 2
		 * onward. For example, voice_0 plus 2 gives the value of voice_10, not voice_2.
		 */
		public static int ic_zf_xj_voice_0 = 2131232134;
		public static int ic_zf_xj_voice_1 = 2131232135;
		public static int ic_zf_xj_voice_10 = 2131232136;
		public static int ic_zf_xj_voice_2 = 2131232137;
		public static int ic_zf_xj_voice_3 = 2131232138;
		public static int ic_zf_xj_voice_4 = 2131232139;
		public static int ic_zf_xj_voice_5 = 2131232140;
		public static int ic_zf_xj_voice_6 = 2131232141;
		public static int ic_zf_xj_voice_7 = 2131232142;
		public static int ic_zf_xj_voice_8 = 2131232143;
		public static int ic_zf_xj_voice_9 = 2131232144;
		public static int ic_zf_zhxt_agreement_not_selected = 2131232145;
		public static int ic_zf_zhxt_big_logo = 2131232146;
		public static int ic_zf_zhxt_delete = 2131232147;
		public static int ic_zf_zhxt_expand = 2131232148;
		/**
		 * The values are not contiguous from here on: this field skips one value after the one
		 * above it, and further gaps follow. Any code that walks the range between two fields by
		 * adding one would reach values with no field in this class. Those values must not be
		 * assumed to name a drawable.
		 */
		public static int ic_zf_zhxt_facebook = 2131232150;
		public static int ic_zf_zhxt_invisible = 2131232151;
		public static int ic_zf_zhxt_logo = 2131232153;
		public static int ic_zf_zhxt_protocol_selection = 2131232154;
		public static int ic_zf_zhxt_qq = 2131232155;
		public static int ic_zf_zhxt_return_black = 2131232156;
		public static int ic_zf_zhxt_return_grey = 2131232157;
		public static int ic_zf_zhxt_success = 2131232159;
		public static int ic_zf_zhxt_twitter = 2131232161;
		public static int ic_zf_zhxt_visible = 2131232162;
		public static int ic_zf_zhxt_weibo = 2131232164;
		public static int ic_zf_zhxt_weixin = 2131232165;
		public static int ic_zf_zw = 2131232166;
		public static int ic_zycama_logo = 2131232167;
		public static int ic_zycami_logo = 2131232168;
		public static int ic_zycami_logo_corner = 2131232169;
		public static int ic_zycami_logo_round = 2131232170;
		public static int ic_zycami_logo_round_shadow = 2131232171;
		public static int icon_camera_beautify_download = 2131232172;
		public static int icon_camera_smart_amplify = 2131232173;
		public static int icon_camera_smart_close = 2131232174;
		public static int icon_camera_smart_play_48 = 2131232175;
		public static int icon_camera_smart_play_64 = 2131232176;
		public static int icon_camera_smart_reduce = 2131232177;
		/**
		 * Another gap of one value sits just before this field, so neighbouring names in this list
		 * do not always differ by exactly one.
		 */
		public static int icon_dialog_gray_close = 2131232179;
		public static int icon_follow_shoot_record_loading = 2131232180;
		public static int icon_follow_shoot_sample_video_loading_pearl = 2131232181;
		public static int icon_follow_shoot_sample_video_loading_pink = 2131232182;
		public static int icon_guanbi = 2131232183;
		/**
		 * Two values are skipped between the field above and this one. The pearl and pink variants
		 * that follow are still adjacent to each other.
		 */
		public static int icon_reload_pearl = 2131232186;
		public static int icon_reload_pink = 2131232187;
		public static int icon_right = 2131232189;
		public static int icon_zf_xj_reset = 2131232190;
		public static int image_fn_button = 2131232191;
		public static int image_jiazi_shang = 2131232192;
		public static int image_jiazi_xia = 2131232193;
		public static int image_power_button = 2131232194;
		public static int image_saoguang_blue = 2131232195;
		public static int image_saoguang_xj_black = 2131232196;
		public static int image_saoguang_xj_white = 2131232197;
		/**
		 * The numbered images here and the menu_pro series below follow the same alphabetical
		 * rule. Within each number the en, sc and tc variants are consecutive. A language variant
		 * can be found from the first of its group by adding 0, 1 or 2, but only while the suffix
		 * set and its order stay exactly as listed.
		 */
		public static int image_zf_xj_01 = 2131232198;
		public static int image_zf_xj_02 = 2131232199;
		public static int image_zf_xj_menu_pro_1_en = 2131232200;
		public static int image_zf_xj_menu_pro_1_sc = 2131232201;
		public static int image_zf_xj_menu_pro_1_tc = 2131232202;
		public static int image_zf_xj_menu_pro_2_en = 2131232203;
		public static int image_zf_xj_menu_pro_2_sc = 2131232204;
		public static int image_zf_xj_menu_pro_2_tc = 2131232205;
		public static int image_zf_xj_menu_pro_3_en = 2131232206;
		public static int image_zf_xj_menu_pro_3_sc = 2131232207;
		public static int image_zf_xj_menu_pro_3_tc = 2131232208;
		public static int image_zf_xj_menu_pro_4_en = 2131232209;
		public static int image_zf_xj_menu_pro_4_sc = 2131232210;
		public static int image_zf_xj_menu_pro_4_tc = 2131232211;
		public static int image_zf_xj_menu_pro_5_en = 2131232212;
		public static int image_zf_xj_menu_pro_5_sc = 2131232213;
		public static int image_zf_xj_menu_pro_5_tc = 2131232214;
		public static int image_zf_xj_menu_pro_6_en = 2131232215;
		public static int image_zf_xj_menu_pro_6_sc = 2131232216;
		public static int image_zf_xj_menu_pro_6_tc = 2131232217;
		/**
		 * The first guidance image has no language variants, while steps 2 to 4 exist in three
		 * forms. Code choosing an image by step and language needs a separate case for step 1.
		 */
		public static int image_zf_xj_smart_guidance_1 = 2131232218;
		public static int image_zf_xj_smart_guidance_2 = 2131232219;
		public static int image_zf_xj_smart_guidance_3 = 2131232220;
		public static int image_zf_xj_smart_guidance_4 = 2131232221;
		public static int image_zf_xj_smart_guidance_en_2 = 2131232222;
		public static int image_zf_xj_smart_guidance_en_3 = 2131232223;
		public static int image_zf_xj_smart_guidance_en_4 = 2131232224;
		public static int image_zf_xj_smart_guidance_tc_2 = 2131232225;
		public static int image_zf_xj_smart_guidance_tc_3 = 2131232226;
		public static int image_zf_xj_smart_guidance_tc_4 = 2131232227;
		/**
		 * A larger gap of seventeen values precedes this field. Fields between the image and layer
		 * groups are not present in this class, so this block cannot be treated as one continuous
		 * range.
		 */
		public static int layer_follow_shoot_sample_video_loading = 2131232245;
		public static int layer_follow_shoot_sample_video_loading_pearl = 2131232246;
		public static int layer_follow_shoot_sample_video_loading_pink = 2131232247;
		public static int layer_list_progress_gray2red_2_corner = 2131232248;
		public static int layer_list_progress_gray2white = 2131232249;
		public static int layer_list_progress_gray2white_2_corner = 2131232250;
		public static int layer_list_progress_gray_blue_3_corner = 2131232251;
		public static int layer_list_seekbar_white_trans = 2131232252;
		public static int layer_seek_play_progress = 2131232253;
		public static int level_list_button_record = 2131232254;
		public static int logo = 2131232255;
		public static int logo_notify = 2131232256;
		/**
		 * Eight values are skipped before this entry.
		 */
		public static int mask_input_color_cursor = 2131232265;
		/**
		 * Thirty-three values are skipped before this entry. The panorama and pic entries that
		 * follow are consecutive again up to the end of the list.
		 */
		public static int oval_zoom_bg = 2131232299;
		public static int panorama_help = 2131232300;
		public static int pic_ailive_yd = 2131232301;
		public static int pic_bluetooth_on = 2131232302;
		public static int pic_bluetooth_on_big = 2131232303;
		public static int pic_bq_emptypage_nocontent = 2131232304;
		public static int pic_device_notfound = 2131232305;
		public static int pic_device_notfound_big = 2131232306;
		public static int pic_download_firmware = 2131232307;
		public static int pic_download_firmware_complete = 2131232308;
		public static int pic_download_firmware_failure = 2131232309;
		public static int pic_editor_album_placeholder = 2131232310;
		public static int pic_editor_music_placeholer = 2131232311;
		public static int pic_empty_page_no_content = 2131232312;
		public static int pic_empty_page_no_content_pearl = 2131232313;
		public static int pic_empty_page_no_content_pink = 2131232314;
	}
}
