/*
 * Holds the numbers this module refers to by name, one nested class per kind: colors, dimensions,
 * drawables, ids, layouts, navigation graphs and styles. Every field is public static int but not
 * final, so the values are read at run time rather than inlined, cannot serve as switch case
 * labels, and can be reassigned by any code. DataBinderMapperImpl copies LayoutRes2 values into
 * its tables in its static initializers, so a value changed after those run is not seen there.
 */
package com.dorratec.accountui;

/**
 * Within each nested class the values rise in the same order as the fields are listed, and no two
 * fields in one class share a value.
 */
public final class AccountResources {
  public static final class ColorRes2 {
    
    public static int color_get_code_btn = 2131099730;
    
    public static int selector_black_2_30 = 2131100474;
    
    public static int selector_private_btn_bg = 2131100487;
    
    public static int selector_private_btn_dark_bg = 2131100488;
    
    public static int selector_white_2_30 = 2131100495;
  }
  public static final class DimenRes {
    
    public static int account_margin = 2131165266;
    
    public static int publish_height = 2131165866;
    
    public static int set_margin = 2131165867;
  }
  public static final class DrawableRes2 {
    
    public static int ic_zf_sq_home_input_go = 2131231650;
    
    public static int ic_zf_xj_back_white = 2131231733;
    
    public static int ic_zf_zhxt_agreement_not_selected = 2131232145;
    
    public static int ic_zf_zhxt_big_logo = 2131232146;
    
    /**
     * The ic_zf_zhxt_* social entries share names with the login_* and tv_* entries in IdRes2, but
     * each set holds its own numbers, so they cannot stand in for one another.
     */
    public static int ic_zf_zhxt_facebook = 2131232150;
    
    public static int ic_zf_zhxt_logo = 2131232153;
    
    public static int ic_zf_zhxt_protocol_selection = 2131232154;
    
    public static int ic_zf_zhxt_qq = 2131232155;
    
    public static int ic_zf_zhxt_return_black = 2131232156;
    
    public static int ic_zf_zhxt_return_white = 2131232158;
    
    public static int ic_zf_zhxt_twitter = 2131232161;
    
    public static int ic_zf_zhxt_weibo = 2131232164;
    
    public static int ic_zf_zhxt_weixin = 2131232165;
    
    public static int pic_emptypage_wuwangluo_white = 2131232317;
    
    public static int pic_logon_bg = 2131232341;
    
    public static int selector_account_agree_btn = 2131232417;
    
    public static int selector_btn_white_register = 2131232448;
    
    public static int shape_rectangle_blue_6_corner = 2131232819;
    
    public static int shape_rectangle_register_white_corner = 2131232856;
    
    public static int shape_rectangle_register_white_corner_4 = 2131232857;
    
    public static int shape_rectangle_register_white_pressed_corner = 2131232858;
  }
  /**
   * Mixes fragment destinations such as loginFragment, entries named action_<from>_to_<to>, and
   * view names such as tv_login or iv_back, all in one range of distinct values.
   */
  public static final class IdRes2 {
    
    public static int accountFragment = 2131361863;
    
    /**
     * An action holds its own number, separate from the fragments named in it: this one is
     * 2131361876 while accountFragment is 2131361863.
     */
    public static int action_accountFragment_to_loginFragment = 2131361876;
    
    public static int action_accountFragment_to_registerFragment = 2131361877;
    
    public static int action_accountFragment_to_thirdBindFragment = 2131361878;
    
    public static int action_bindChangeFirstFragment_to_bindChangeSecondFragment = 2131361891;
    
    public static int action_bindChangeSecondFragment_to_bindSuccessFragment = 2131361892;
    
    public static int action_bindNormalFragment_to_bindSuccessFragment = 2131361893;
    
    public static int action_bindSuccessFragment_to_bindChangeFragment = 2131361894;
    
    public static int action_bindSuccessFragment_to_bindNormalFragment = 2131361895;
    
    public static int action_chooseModifyPassFragment_to_modifyPassFragment = 2131361898;
    
    public static int action_forgetPassFragment_to_setPassFragment = 2131361937;
    
    public static int action_loginFragment_to_forgetPassFragment = 2131361944;
    
    public static int action_loginFragment_to_registerFragment = 2131361945;
    
    public static int action_loginQuickFragment_to_loginFragment = 2131361946;
    
    public static int action_loginQuickFragment_to_registerFragment = 2131361947;
    
    public static int action_modifyPassFragment_to_setNewPassFragment = 2131361969;
    
    public static int action_privateBindFragment_to_bindSuccessFragment = 2131361972;
    
    public static int action_privateBindFragment_to_bindThirdFragment = 2131361973;
    
    public static int action_registerFragment_to_loginFragment = 2131361974;
    
    public static int action_registerFragment_to_setPassFragment = 2131361975;
    
    public static int action_setPassFragment_to_loginFragment = 2131361988;
    
    public static int action_thirdBindFragment_to_setPassFragment = 2131362003;
    
    public static int action_visitorBindFragment_to_setPassFragment = 2131362005;
    
    public static int bindChangeFirstFragment = 2131362082;
    
    public static int bindChangeSecondFragment = 2131362083;
    
    public static int bindNormalFragment = 2131362084;
    
    public static int bindSuccessFragment = 2131362085;
    
    public static int bindThirdFragment = 2131362086;
    
    public static int bt_error = 2131362111;
    
    public static int bt_get_code = 2131362113;
    
    public static int cb_agree_dorratec = 2131362172;
    
    public static int cb_change = 2131362174;
    
    public static int cb_receive_dorratec = 2131362194;
    
    public static int chooseModifyPassFragment = 2131362242;
    
    public static int cl_me_account = 2131362272;
    
    public static int cv_code = 2131362375;
    
    public static int fl_status = 2131362658;
    
    public static int forgetPassFragment = 2131362679;
    
    public static int fragment_container = 2131362682;
    
    public static int iv_back = 2131362825;
    
    public static int iv_bg = 2131362832;
    
    public static int iv_title = 2131363050;
    
    public static int iv_title_left = 2131363051;
    
    public static int ll_error = 2131363161;
    
    public static int ll_third = 2131363182;
    
    public static int ll_third_title = 2131363183;
    
    public static int loginFragment = 2131363205;
    
    public static int loginQuickFragment = 2131363206;
    
    /**
     * The five login_* entries take consecutive values, 2131363207 through 2131363211, in the
     * order listed.
     */
    public static int login_facebook = 2131363207;
    
    public static int login_qq = 2131363208;
    
    public static int login_twitter = 2131363209;
    
    public static int login_weibo = 2131363210;
    
    public static int login_weixin = 2131363211;
    
    public static int mnv_name = 2131363278;
    
    public static int mnv_pass_first = 2131363279;
    
    public static int modifyPassFragment = 2131363280;
    
    public static int mpv_get_code = 2131363290;
    
    public static int mpv_pass = 2131363291;
    
    public static int mpv_pass_second = 2131363292;
    
    /**
     * nav_graph and the other nav_* fields here are separate from the NavigationRes fields and
     * hold values in another range.
     */
    public static int nav_graph = 2131363338;
    
    public static int nav_graph_account = 2131363339;
    
    public static int nav_host_fragment = 2131363345;
    
    public static int nav_set_private = 2131363351;
    
    /**
     * The same name appears in NavigationRes with 2131755026 instead of 2131363352, so the
     * enclosing class must always be named when reading it.
     */
    public static int nav_set_private_no_third_bind = 2131363352;
    
    public static int pb_loading = 2131363418;
    
    public static int privateBindFragment = 2131363455;
    
    public static int registerFragment = 2131363586;
    
    public static int setNewPassFragment = 2131363721;
    
    public static int setPassFragment = 2131363722;
    
    public static int sv_status = 2131363829;
    
    public static int thirdBindFragment = 2131363891;
    
    public static int tv_commit = 2131363994;
    
    public static int tv_email = 2131364074;
    
    public static int tv_empty = 2131364075;
    
    public static int tv_error = 2131364078;
    
    public static int tv_facebook = 2131364089;
    
    public static int tv_forget_pass = 2131364108;
    
    public static int tv_get_code = 2131364118;
    
    public static int tv_login = 2131364179;
    
    public static int tv_login_code = 2131364180;
    
    public static int tv_password_tip = 2131364241;
    
    public static int tv_phone = 2131364255;
    
    public static int tv_qq = 2131364290;
    
    public static int tv_register = 2131364301;
    
    public static int tv_success = 2131364382;
    
    public static int tv_third = 2131364405;
    
    public static int tv_third_login = 2131364406;
    
    public static int tv_title = 2131364421;
    
    public static int tv_title_center = 2131364423;
    
    public static int tv_title_content = 2131364424;
    
    public static int tv_top_right = 2131364434;
    
    public static int tv_wechat = 2131364463;
    
    public static int tv_weibo = 2131364465;
    
    public static int video_bg = 2131364510;
    
    public static int view_title = 2131364609;
    
    public static int visitorBindFragment = 2131364629;
    
    public static int web = 2131364640;
  }
  /**
   * The only nested class read by DataBinderMapperImpl: 15 of its 20 entries are keys in that
   * mapper's two tables.
   */
  public static final class LayoutRes2 {
    
    /**
     * Maps to local number 1 in DataBinderMapperImpl, which binds it with
     * FragmentContainerBinding.
     */
    public static int activity_account_cancellation = 2131558428;
    
    /**
     * Maps to local number 2, bound with ErrorLoadingBinding.
     */
    public static int base_status_view = 2131558467;
    
    /**
     * Maps to local number 3, bound with WebContainerBinding.
     */
    public static int fragment_account_cancellation = 2131558598;
    
    /**
     * Has no entry in DataBinderMapperImpl's tables, so getDataBinder returns null for it; the
     * same holds for me_visitor_bind_act, set_private_bind_act, set_private_modify_pass_act and
     * set_private_no_third_bind_act.
     */
    public static int me_account_act = 2131558841;
    
    /**
     * Maps to local number 4, bound with GetCodeFragmentBindingImpl.
     */
    public static int me_account_get_code_frag = 2131558842;
    
    /**
     * Maps to local number 5, bound with LoginFragmentBindingImpl.
     */
    public static int me_account_login_frag = 2131558843;
    
    /**
     * Maps to local number 6, bound with LoginQuickFragmentBindingImpl.
     */
    public static int me_account_login_quick_frag = 2131558844;
    
    /**
     * Maps to local number 7, bound with AccountMainFragmentBindingImpl.
     */
    public static int me_account_main_frag = 2131558845;
    
    /**
     * Maps to local number 8, bound with MeAccountSelfLoginDialogBinding.
     */
    public static int me_account_self_login_dialog = 2131558846;
    
    /**
     * Maps to local number 9, bound with SetPassBinding; this field name and the mapper's tag
     * string "layout/me_acoount_set_pass_frag_0" use the same spelling, so a rename has to change
     * both.
     */
    public static int me_acoount_set_pass_frag = 2131558847;
    
    public static int me_visitor_bind_act = 2131558871;
    
    public static int set_private_bind_act = 2131558946;
    
    /**
     * Maps to local number 10, bound with PrivateBindBinding2.
     */
    public static int set_private_bind_frag = 2131558947;
    
    /**
     * Maps to local number 11, bound with SetPrivateBindSuccessFragBinding.
     */
    public static int set_private_bind_success_frag = 2131558948;
    
    /**
     * Maps to local number 12, bound with BindThirdBinding.
     */
    public static int set_private_bind_third_frag = 2131558949;
    
    /**
     * Maps to local number 13, bound with ChooseModifyPassBinding2.
     */
    public static int set_private_choose_modify_pass = 2131558950;
    
    /**
     * Maps to local number 14, bound with PrivateGetCodeBinding2.
     */
    public static int set_private_get_code_frag = 2131558952;
    
    public static int set_private_modify_pass_act = 2131558953;
    
    public static int set_private_no_third_bind_act = 2131558954;
    
    /**
     * Maps to local number 15, the last, bound with SetNewPassBinding2.
     */
    public static int set_private_set_new_pass_frag = 2131558955;
  }
  /**
   * Values here run from 2131755010 to 2131755028, apart from IdRes2's nav_* entries (2131363338
   * to 2131363352).
   */
  public static final class NavigationRes {
    
    public static int nav_account = 2131755010;
    
    public static int nav_set_private_bind = 2131755024;
    
    public static int nav_set_private_modify = 2131755025;
    
    public static int nav_set_private_no_third_bind = 2131755026;
    
    public static int nav_visitor_bind = 2131755028;
  }
  public static final class StyleRes {
    
    public static int SetTextArrowStyle = 2132017550;
    
    public static int SetTextViewStyle = 2132017551;
    
    public static int TitleTvStyle = 2132017905;
  }
}
