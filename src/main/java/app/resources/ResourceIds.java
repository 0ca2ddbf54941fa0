/*
 * Holds mutable int values grouped into five nested classes by the kind each field name gives: a
 * country name list, colors, dimensions, styles and strings. Each value is read by its full path,
 * such as ResourceIds.ColorRes2.com_color_white. The fields are static but not final, so they are
 * ordinary shared variables rather than compile-time constants. Readers get whatever value is
 * current at the moment of the read, and any code may overwrite a field at runtime. Each nested
 * class is initialized separately the first time one of its fields is touched, which sets every
 * field in it to the literal shown before that read or write proceeds.
 */
package app.resources;

/**
 * 资源id类，直接通过static修改常量值
 */
public final class ResourceIds {

	/**
	 * The nested classes are static and final, so they hold no reference to an outer instance and
	 * cannot be subclassed. Each one serves only as a namespace for its static fields.
	 */
	public static final class CountryRes{
		/**
		 * This is the only field in this class. Reassigning it changes what every later reader of
		 * ResourceIds.CountryRes.country_names_all gets, because no copy of the literal is kept
		 * anywhere.
		 */
		public static int country_names_all = 2130903044;
	}

	/**
	 * The fields here follow no numeric order; for example, 2131099746 is followed by 2131099796
	 * and then 2131100661. Going from a value back to its name therefore means scanning every
	 * field.
	 */
	public static final class ColorRes2 {
		public static int color_set_gray = 2131099746;
		public static int com_color_transparent = 2131099796;
		public static int zyui_text_7 = 2131100661;
		public static int com_color_dialog_gray = 2131099781;
		public static int com_color_black = 2131099755;
		public static int com_color_black_30 = 2131099760;
		public static int com_color_black_50 = 2131099763;
		public static int com_color_white_5 = 2131099804;
		public static int com_color_white_70 = 2131099807;
		public static int com_color_white_8 = 2131099808;
		public static int com_color_black_90 = 2131099770;
		public static int dialog_color_input_cursor = 2131099921;
		public static int com_color_black_80 = 2131099768;
		public static int com_color_blue_dark = 2131099773;
		public static int zyui_bg_5 = 2131100614;
		public static int com_color_white = 2131099797;
		public static int com_color_white_80 = 2131099809;
		public static int com_color_black_85 = 2131099769;
		public static int com_color_theme_to = 2131099792;
		public static int com_color_white_90 = 2131099811;
		public static int com_color_white_20 = 2131099800;
		public static int com_color_white_40 = 2131099803;
		public static int com_color_black_40 = 2131099761;
		public static int com_color_white_15 = 2131099799;
		public static int com_color_black_70 = 2131099765;
		public static int com_color_black_75 = 2131099766;
		public static int com_color_white_85 = 2131099810;
		public static int com_color_black_10 = 2131099756;
		public static int com_color_white_10 = 2131099798;
		public static int com_color_black_20 = 2131099758;
		public static int com_color_black_60 = 2131099764;
		public static int com_color_black_25 = 2131099759;
		public static int com_color_white_30 = 2131099801;
		public static int com_color_white_60 = 2131099806;
		public static int com_color_white_50 = 2131099805;
		public static int com_color_account_gray_light = 2131099753;
		public static int com_color_account_divider = 2131099751;
		public static int com_color_account_gray = 2131099752;
		public static int zyui_text_1 = 2131100655;
	}

	/**
	 * These fields are neither volatile nor written under a lock. Under the Java memory model, a
	 * new value written on one thread is only guaranteed visible to another thread after a
	 * happens-before edge, such as the writing thread finishing its assignments before it starts
	 * the reading thread.
	 */
	public static final class DimenRes {
		 public static  int dialog_radius = 2131165366;
		 public static  int publish_height = 2131165866;

		 public static int zyui_bottom_dialog_dark_radius = 2131165912;
		 public static int zyui_btn_big_radius = 2131165914;
		 public static int zyui_text_16 = 2131165928;

		 public static int set_margin = 2131165867;
		 public static int account_height = 2131165265;
	}
	
	/**
	 * All four fields are plain int, so the compiler cannot stop a style value from being passed
	 * where a dimension or string value is expected. Only the nested class and the field name tell
	 * them apart.
	 */
	public static final class StyleRes {
		 public static  int SetTextViewStyle = 2132017551;
		 public static  int ImageButtonStyle = 2132017489;
		 public static  int TitleTvStyle = 2132017905;
		 public static int MeDivider = 2132017510;
	}

	/**
	 * Each field is read fresh at every use. A caller that copies one into its own variable keeps
	 * the old value if the field is reassigned later, while reading ResourceIds.StringRes2 at the
	 * point of use picks up any override.
	 */
	public static final class StringRes2 {
		public static int user_agreement = 2131953514;

		public static int device_replace = 2131952041;

		public static int api_server_error = 2131951736;
		public static int request_error = 2131953210;

		public static int country_add = 2131951927;
		public static int base_agreement_uri = 2131951749;

		public static int me_next = 2131952792;

		public static int account_perfect_information = 2131951699;
		public static int account_perfect_information_tip = 2131951700;

		public static int private_cancel = 2131953043;
		public static int private_agree = 2131953042;
		public static int privacy_policy = 2131953040;

		public static int set_private = 2131953288;
		public static int set_manage = 2131953278;
		public static int set_un_bind = 2131953326;

		public static int me_bind_by_email = 2131952736;
		public static int me_bind_by_phone = 2131952737;

		public static int me_account_existed_to_login = 2131952726;
		public static int me_account_not_register = 2131952728;

		public static int me_email_location_error = 2131952757;
		public static int me_confirm_revision = 2131952752;
		public static int me_confirm_reset = 2131952751;

		public static int me_bind_email = 2131952738;
		public static int me_bind_phone = 2131952739;

		public static int share_content = 2131953337;
		
		public static int me_reset_pass = 2131952812;

		public static int me_login = 2131952777;
		public static int me_logout = 2131952783;
		public static int me_logout_confirm = 2131952784;
		public static int me_input_code = 2131952766;
		public static int me_get_code = 2131952765;
		/**
		 * Names such as me_agree_dorratec and me_agress_dorratec_please are distinct fields with
		 * different ids, 2131952730 and 2131952732. Renaming one to match the other would merge
		 * two lookups.
		 */
		public static int me_agree_dorratec = 2131952730;
		public static int me_code_error = 2131952745;
		public static int me_email_not_register = 2131952758;
		public static int me_forget_pass = 2131952764;
		public static int me_input_set_pass = 2131952771;
		public static int me_pass_not_equal = 2131952798;
		public static int me_set_new_pass = 2131952814;

		public static int me_register = 2131952805;
		public static int me_code_invalid = 2131952746;
		public static int me_register_success_self_login = 2131952810;
		public static int me_self_login_failed = 2131952813;
		public static int me_register_success = 2131952809;
		public static int me_content_illegal = 2131952753;
		public static int me_nickname_existed = 2131952795;
		public static int me_nickname_illegal_kw = 2131952796;
		public static int me_login_success = 2131952781;
		public static int me_code_send_frequently = 2131952748;
		public static int me_code_send_frequently_hour = 2131952749;
		public static int me_code_send_too_much = 2131952750;
		public static int me_code_send_failed = 2131952747;
		public static int me_register_now = 2131952808;
		public static int me_third_title = 2131952818;
		public static int me_agress_dorratec_please = 2131952732;
		public static int me_login_now = 2131952780;
		public static int me_register_dorratec = 2131952811;
		public static int me_login_dorratec = 2131952782;
		public static int me_register_by_phone =2131952807;
		public static int me_register_by_email = 2131952806;
		public static int me_login_by_phone = 2131952779;
		public static int me_login_by_email = 2131952778;

		public static int me_forget_by_phone = 2131952763;
		public static int me_forget_by_email = 2131952762;

		public static int me_account_no_auth_to_login = 2131952727;

		/**
		 * Names in this block begin with set_ or set_private_, such as set_private_input_pass and
		 * set_private_more_input_pass. Each is a separate field, so renaming or deleting one
		 * surfaces as a compile error only in code that names that exact field.
		 */
		public static int set_private_input_pass = 2131953296;
		public static int set_private_more_input_pass = 2131953299;
		public static int set_private_email = 2131953293;
		public static int set_private_phone = 2131953300;
		public static int set_private_account_bind = 2131953289;
		public static int set_private_account_bind_title = 2131953290;
		public static int set_bind = 2131953256;
		public static int set_private_modify_by_phone = 2131953298;
		public static int set_private_modify_by_email = 2131953297;
		public static int set_private_reset_pass = 2131953303;
		public static int set_private_set_new_pass_success = 2131953304;
		public static int set_remove_bind_confirm = 2131953312;
		public static int set_bind_change_email = 2131953259;
		public static int set_remove_bind_email = 2131953313;
		public static int set_remove_bind_phone = 2131953315;
		public static int set_bind_cahnge_phone = 2131953258;
		public static int set_remove_bind = 2131953311;
		public static int set_remove_bind_success = 2131953316;
		public static int set_remove_bind_failed = 2131953314;
		public static int set_bind_private_third = 2131953263;
		public static int set_bind_already_failed = 2131953257;

		public static int share_title = 2131953349;

		public static int account_send_phone_code_success = 2131951706;
		public static int account_send_mail_code_success = 2131951705;
		public static int me_area = 2131952733;
		public static int me_input_phone = 2131952770;
		public static int set_bind_commit = 2131953261;
		public static int account_get_code_text = 2131951694;
		public static int dialog_confirm_negative = 2131952068;
		public static int dialog_confirm_positive = 2131952069;
		public static int me_phone_error = 2131952801;
		public static int me_phone_bound = 2131952800;
		public static int me_phone_not_register = 2131952802;
		public static int me_input_email = 2131952767;
		public static int me_email_error = 2131952756;
		public static int me_email_bound = 2131952755;
		public static int account_code_login_hint = 2131951689;
		public static int account_pass_login = 2131951698;
		public static int set_account_bound_retry = 2131953253;
		public static int share_failed = 2131953340;
		public static int set_bind_success = 2131953264;
		public static int set_bind_change_success = 2131953260;
		public static int set_bind_failed = 2131953262;
		public static int share_success = 2131953347;
		public static int share_qq = 2131953345;
		public static int share_qq_zone = 2131953346;
		public static int share_we_chat = 2131953351;
		public static int share_weibo = 2131953352;
		public static int share_moment = 2131953344;
		public static int share_facebook = 2131953339;
		public static int share_twitter = 2131953350;
		public static int share_kwai = 2131953341;
		public static int share_app_uninstalled = 2131953335;
		public static int retry_network = 2131953222;
		/**
		 * These two differ by one from the earlier privacy_policy and user_agreement: 2131953041
		 * against 2131953040, and 2131953515 against 2131953514. Mixing up a pair raises no error
		 * and just yields the neighbouring value.
		 */
		public static int privacy_policy_uri = 2131953041;
		public static int user_agreement_uri = 2131953515;
		public static int me_input_more_pass = 2131952768;
		public static int me_input_pass = 2131952769;
		public static int account_security_cancellation_no_binds = 2131951704;
		public static int account_security_cancellation_net_error = 2131951703;
		public static int me_error_net = 2131952760;
		public static int account_net_error = 2131951697;
		public static int me_pass_error = 2131952797;
		public static int me_account_or_pass_error = 2131952729;
		public static int me_pass_success_self_login = 2131952799;
		public static int set_subscibe_dorratec = 2131953322;
		public static int agree_private_title = 2131951727;
		public static int me_set_pass = 2131952815;
		/**
		 * agree_privacy_content (2131951726) and agree_private_title (2131951727) are adjacent
		 * values declared in reverse order. That is harmless, because each initializer is a
		 * standalone literal and field order never matters.
		 */
		public static int agree_privacy_content = 2131951726;
	}
}
