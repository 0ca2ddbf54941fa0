/*
 * Groups integer ids by kind (animations, attributes, colors, dimensions, drawables, views,
 * layouts, strings, styles and styleable sets) into nested holder classes whose fields callers
 * read directly, as RoundedButton does with ColorIds.zyui_btn_pressed_bg for its pressed overlay.
 * Every field is public static and none is final, so none is a compile-time constant: callers read
 * the current value at run time, and any code may reassign a field, changing what every later
 * reader sees. StyleableIds ties back to AttrIds, since its arrays hold the same values as AttrIds
 * fields and its index fields are positions in those arrays.
 */
package com.dorratec.ui;

/**
 * 资源 ID 常量
 */
public final class ResourceIds {

    /**
     * Fragment 进出动画
     */
    public final static class AnimIds {
        public static int fragment_slide_in_bottom = 2130772023;
        public static int fragment_slide_out_bottom = 2130772024;
    }

    /**
     * Attribute ids, listed in name order with values rising in that order; the same values
     * reappear inside StyleableIds arrays, so changing one here without the matching array entry
     * leaves the two out of step, e.g. maxHeight 2130969423 is also MaxHeightScrollView[0].
     */
    public final static class AttrIds {
        public static int barThumbRadius = 2130968673;
        public static int maxHeight = 2130969423;
        public static int progressHeight = 2130969576;
        public static int progressHintColor = 2130969577;
        public static int progressHintSize = 2130969578;
        public static int progressHintVisible = 2130969579;
        /**
         * shadowColor, shadowRadius and shadowVisible are the last three entries of
         * StyleableIds.ShadowSeekBar, at indices 5, 6 and 7.
         */
        public static int shadowColor = 2130969689;
        public static int shadowRadius = 2130969690;
        public static int shadowVisible = 2130969691;
    }

    /**
     * 色值
     */
    public final static class ColorIds {
        /**
         * Color ids, listed in name order with values rising in that order; light and dark
         * variants such as dialog_color_message and dialog_color_message_dark are separate ids, so
         * the caller picks which one to read.
         */
        public static int color_set_gray = 2131099746;
        public static int dialog_color_divider = 2131099918;
        public static int dialog_color_divider_dark = 2131099919;
        public static int dialog_color_input = 2131099920;
        public static int dialog_color_input_cursor = 2131099921;
        public static int dialog_color_input_hint = 2131099922;
        public static int dialog_color_input_num = 2131099923;
        public static int dialog_color_message = 2131099924;
        public static int dialog_color_message_dark = 2131099925;
        public static int dialog_color_negative = 2131099926;
        public static int dialog_color_negative_dark = 2131099927;
        public static int dialog_color_positive = 2131099928;
        public static int dialog_color_positive_dark = 2131099929;
        public static int dialog_color_positive_unable = 2131099932;
        public static int dialog_color_text_fb = 2131099933;
        public static int dialog_color_title = 2131099934;
        public static int selector_btn_text_dark_color = 2131100476;
        public static int zyui_bg_1 = 2131100609;
        public static int zyui_bg_10 = 2131100610;
        public static int zyui_bg_2 = 2131100611;
        public static int zyui_bg_3 = 2131100612;
        public static int zyui_bg_4 = 2131100613;
        public static int zyui_bg_5 = 2131100614;
        public static int zyui_bg_6 = 2131100615;
        public static int zyui_bg_8 = 2131100616;
        public static int zyui_bg_9 = 2131100617;
        /**
         * 浅色底部弹窗背景
         */
        public static int zyui_bottom_dialog_bg_color = 2131100618;
        /**
         * 深色底部弹窗背景
         */
        public static int zyui_bottom_dialog_bg_dark_color = 2131100619;
        /**
         * 浅色底部弹窗分割线
         */
        public static int zyui_bottom_dialog_divider_color = 2131100620;
        /**
         * 深色底部弹窗分割线
         */
        public static int zyui_bottom_dialog_divider_dark_color = 2131100621;
        /**
         * 深色底部弹窗条目按下背景
         */
        public static int zyui_bottom_dialog_item_pressed_bg_dark_color = 2131100622;
        /**
         * 蓝色按钮背景颜色 - disabled
         */
        public static int zyui_btn_blue_disable = 2131100623;
        /**
         * 蓝色渐变按钮渐变背景颜色末端 - disabled
         */
        public static int zyui_btn_blue_gradients_end_disable = 2131100624;
        /**
         * 蓝色渐变按钮渐变背景颜色末端 - normal
         */
        public static int zyui_btn_blue_gradients_end_normal = 2131100625;
        /**
         * 蓝色渐变按钮渐变背景颜色起点 - disabled
         */
        public static int zyui_btn_blue_gradients_start_disable = 2131100626;
        /**
         * 蓝色渐变按钮渐变背景颜色起点 - normal
         */
        public static int zyui_btn_blue_gradients_start_normal = 2131100627;
        /**
         * 蓝色按钮背景颜色 - normal
         */
        public static int zyui_btn_blue_normal = 2131100628;
        /**
         * 按钮按下色
         */
        public static int zyui_btn_pressed_bg = 2131100629;
        /**
         * 白色按钮背景颜色 - disabled
         */
        public static int zyui_btn_white_disable = 2131100630;
        /**
         * 白色按钮背景颜色 - normal
         */
        public static int zyui_btn_white_normal = 2131100631;
        public static int zyui_color_9_15 = 2131100632;
        /**
         * 透明
         */
        public static int zyui_color_transparent = 2131100633;
        /**
         * Numbered names sort as strings, so zyui_colour_10 to _12 come before _2, and values rise
         * in declaration order, not by suffix: zyui_colour_10 is 2131100635 while zyui_colour_2 is
         * 2131100638.
         */
        public static int zyui_colour_1 = 2131100634;
        public static int zyui_colour_10 = 2131100635;
        public static int zyui_colour_11 = 2131100636;
        public static int zyui_colour_12 = 2131100637;
        public static int zyui_colour_2 = 2131100638;
        public static int zyui_colour_3 = 2131100639;
        public static int zyui_colour_4 = 2131100640;
        public static int zyui_colour_5 = 2131100641;
        public static int zyui_colour_6 = 2131100642;
        public static int zyui_colour_7 = 2131100643;
        public static int zyui_colour_8 = 2131100644;
        public static int zyui_colour_9 = 2131100645;
        public static int zyui_icon_1 = 2131100646;
        public static int zyui_icon_2 = 2131100647;
        public static int zyui_icon_3 = 2131100648;
        public static int zyui_icon_4 = 2131100649;
        public static int zyui_icon_5 = 2131100650;
        public static int zyui_sliders_bg = 2131100651;
        public static int zyui_state_1 = 2131100652;
        public static int zyui_state_2 = 2131100653;
        public static int zyui_state_3 = 2131100654;
        /**
         * These color ids share the zyui_text_ prefix with the size ids in DimenIds but are
         * different values, so the holder class must be named whenever one is read.
         */
        public static int zyui_text_1 = 2131100655;
        public static int zyui_text_2 = 2131100656;
        public static int zyui_text_3 = 2131100657;
        public static int zyui_text_4 = 2131100658;
        public static int zyui_text_5 = 2131100659;
        public static int zyui_text_6 = 2131100660;
        public static int zyui_text_7 = 2131100661;
        public static int zyui_text_8 = 2131100662;
        public static int zyui_text_9 = 2131100663;
    }

    /**
     * 尺寸
     */
    public final static class DimenIds {
        /**
         * Dialog dimension ids rise from 2131165357 to 2131165369 in name order; the zyui_* block
         * below starts at 2131165912, so the two groups are not one contiguous range.
         */
        public static int dialog_button_text_size = 2131165357;
        public static int dialog_dimen_button_height = 2131165358;
        public static int dialog_dimen_divider = 2131165359;
        public static int dialog_dimen_input = 2131165360;
        public static int dialog_dimen_input_num = 2131165361;
        public static int dialog_dimen_message = 2131165362;
        public static int dialog_dimen_title = 2131165363;
        public static int dialog_horizontal_edge = 2131165364;
        public static int dialog_input_height = 2131165365;
        public static int dialog_radius = 2131165366;
        public static int dialog_vertical_edge = 2131165367;
        public static int dialog_vertical_gap = 2131165368;
        public static int dialog_width = 2131165369;
        /**
         * 深色：底部弹窗圆角
         */
        public static int zyui_bottom_dialog_dark_radius = 2131165912;
        /**
         * 浅色：底部弹窗圆角
         */
        public static int zyui_bottom_dialog_radius = 2131165913;
        /**
         * 大按钮圆角
         */
        public static int zyui_btn_big_radius = 2131165914;
        /**
         * 胶囊按钮圆角
         */
        public static int zyui_btn_capsule_radius = 2131165915;
        /**
         * 中按钮圆角
         */
        public static int zyui_btn_middle_radius = 2131165916;
        /**
         * 小按钮圆角
         */
        public static int zyui_btn_small_radius = 2131165917;
        /**
         * 白色按钮描边
         */
        public static int zyui_btn_white_stroke = 2131165918;
        /**
         * Dialog 背景圆角大小
         */
        public static int zyui_dialog_radius = 2131165919;
        public static int zyui_sliders_1_height = 2131165920;
        public static int zyui_sliders_4_height = 2131165921;
        public static int zyui_sliders_radius = 2131165922;
        public static int zyui_sliders_thumb_inner = 2131165923;
        public static int zyui_sliders_thumb_out = 2131165924;
        /**
         * zyui_text_10 to zyui_text_20 here are dimension ids and do not collide with
         * ColorIds.zyui_text_1 to _9, which hold different values under the same prefix.
         */
        public static int zyui_text_10 = 2131165925;
        public static int zyui_text_12 = 2131165926;
        public static int zyui_text_14 = 2131165927;
        public static int zyui_text_16 = 2131165928;
        public static int zyui_text_18 = 2131165929;
        public static int zyui_text_20 = 2131165930;
        /**
         * 指引气泡圆角
         */
        public static int zyui_tooltip_guide_radius = 2131165931;
    }

    /**
     * 资源图片
     */
    public final static class DrawableIds {
        public static int anim_list_loading = 2131230901;
        public static int com_bottom_dialog_list_bg = 2131231010;
        public static int com_bottom_dialog_list_dark_bg = 2131231011;
        public static int com_bottom_dialog_list_dark_pressed_bg = 2131231012;
        public static int com_dialog_bg = 2131231020;
        public static int com_dialog_cursor = 2131231022;
        public static int com_dialog_dark_bg = 2131231023;
        public static int com_dialog_input_bg = 2131231024;
        public static int ic_dialog_small_deletion = 2131231250;
        /**
         * 加载动画图片列表
         */
        public static int ic_loading_00000 = 2131231333;
        /**
         * The 32 frame ids ic_loading_00000 through ic_loading_00031 are consecutive, so frame n
         * equals ic_loading_00000 + n, e.g. frame 31 is 2131231333 + 31 = 2131231364; that holds
         * only while no frame is added, removed or renumbered.
         */
        public static int ic_loading_00001 = 2131231334;
        public static int ic_loading_00002 = 2131231335;
        public static int ic_loading_00003 = 2131231336;
        public static int ic_loading_00004 = 2131231337;
        public static int ic_loading_00005 = 2131231338;
        public static int ic_loading_00006 = 2131231339;
        public static int ic_loading_00007 = 2131231340;
        public static int ic_loading_00008 = 2131231341;
        public static int ic_loading_00009 = 2131231342;
        public static int ic_loading_00010 = 2131231343;
        public static int ic_loading_00011 = 2131231344;
        public static int ic_loading_00012 = 2131231345;
        public static int ic_loading_00013 = 2131231346;
        public static int ic_loading_00014 = 2131231347;
        public static int ic_loading_00015 = 2131231348;
        public static int ic_loading_00016 = 2131231349;
        public static int ic_loading_00017 = 2131231350;
        public static int ic_loading_00018 = 2131231351;
        public static int ic_loading_00019 = 2131231352;
        public static int ic_loading_00020 = 2131231353;
        public static int ic_loading_00021 = 2131231354;
        public static int ic_loading_00022 = 2131231355;
        public static int ic_loading_00023 = 2131231356;
        public static int ic_loading_00024 = 2131231357;
        public static int ic_loading_00025 = 2131231358;
        public static int ic_loading_00026 = 2131231359;
        public static int ic_loading_00027 = 2131231360;
        public static int ic_loading_00028 = 2131231361;
        public static int ic_loading_00029 = 2131231362;
        public static int ic_loading_00030 = 2131231363;
        public static int ic_loading_00031 = 2131231364;
        public static int ic_zf_xj_back_white = 2131231733;
        public static int ic_zf_zhxt_return_black = 2131232156;
        public static int layer_list_seekbar_white_trans = 2131232252;
        /**
         * The four direction ids are not one block: pop_guide_text_bg (2131232379) sits between
         * pop_guide_right (2131232378) and pop_guide_up (2131232380), so they can't be walked as a
         * range.
         */
        public static int pop_guide_down = 2131232376;
        public static int pop_guide_left = 2131232377;
        public static int pop_guide_right = 2131232378;
        public static int pop_guide_text_bg = 2131232379;
        public static int pop_guide_up = 2131232380;
        public static int selector_bottom_list_btn_dark_color = 2131232437;
        public static int selector_bottom_list_item_dark_bg = 2131232438;
        /**
         * Each of the nine selector_btn_* names has shape_btn_* ids below with _disabled, _normal
         * and _pressed suffixes, e.g. selector_btn_big_blue and shape_btn_big_blue_disabled,
         * _normal, _pressed; the link is by name only, the values being unrelated.
         */
        public static int selector_btn_big_blue = 2131232439;
        public static int selector_btn_big_blue_gradients = 2131232440;
        public static int selector_btn_big_white = 2131232441;
        public static int selector_btn_middle_blue = 2131232442;
        public static int selector_btn_middle_blue_gradients = 2131232443;
        public static int selector_btn_middle_white = 2131232444;
        public static int selector_btn_small_blue = 2131232445;
        public static int selector_btn_small_blue_gradients = 2131232446;
        public static int selector_btn_small_white = 2131232447;
        /**
         * 蓝色按钮背景样式-大-不可用
         */
        public static int shape_btn_big_blue_disabled = 2131232568;
        /**
         * 蓝色按钮背景样式-大-不可用-渐变
         */
        public static int shape_btn_big_blue_gradients_disabled = 2131232569;
        /**
         * 蓝色按钮背景样式-大-正常-渐变
         */
        public static int shape_btn_big_blue_gradients_normal = 2131232570;
        public static int shape_btn_big_blue_gradients_pressed = 2131232571;
        /**
         * 蓝色按钮背景样式-大-正常
         */
        public static int shape_btn_big_blue_normal = 2131232572;
        /**
         * 蓝色按钮背景样式-大-按下
         */
        public static int shape_btn_big_blue_pressed = 2131232573;
        public static int shape_btn_big_white_disabled = 2131232574;
        public static int shape_btn_big_white_normal = 2131232575;
        public static int shape_btn_big_white_pressed = 2131232576;
        /**
         * shape_btn_capsule has no state variants or selector here, and StyleIds has a single
         * btn_capsule entry to match it by name.
         */
        public static int shape_btn_capsule = 2131232577;
        public static int shape_btn_middle_blue_disabled = 2131232578;
        public static int shape_btn_middle_blue_gradients_disabled = 2131232579;
        public static int shape_btn_middle_blue_gradients_normal = 2131232580;
        public static int shape_btn_middle_blue_gradients_pressed = 2131232581;
        public static int shape_btn_middle_blue_normal = 2131232582;
        /**
         * 蓝色按钮背景样式-中-按下
         */
        public static int shape_btn_middle_blue_pressed = 2131232583;
        public static int shape_btn_middle_white_disabled = 2131232584;
        public static int shape_btn_middle_white_normal = 2131232585;
        public static int shape_btn_middle_white_pressed = 2131232586;
        public static int shape_btn_small_blue_disabled = 2131232587;
        public static int shape_btn_small_blue_gradients_disabled = 2131232588;
        public static int shape_btn_small_blue_gradients_normal = 2131232589;
        public static int shape_btn_small_blue_gradients_pressed = 2131232590;
        public static int shape_btn_small_blue_normal = 2131232591;
        /**
         * 蓝色按钮背景样式-小-按下
         */
        public static int shape_btn_small_blue_pressed = 2131232592;
        public static int shape_btn_small_white_disabled = 2131232593;
        public static int shape_btn_small_white_normal = 2131232594;
        public static int shape_btn_small_white_pressed = 2131232595;
        /**
         * 分割线样式 深色
         */
        public static int shape_dark_divider = 2131232607;
        /**
         * 分割线样式
         */
        public static int shape_divider = 2131232609;
        /**
         * 确定按钮分割线样式
         */
        public static int shape_divider_confirm = 2131232611;
        /**
         * 确定按钮分割线样式 深色
         */
        public static int shape_divider_confirm_dark = 2131232612;
        public static int shape_oval_white_10_blue_6_r_bg = 2131232688;
        public static int zyui_gradients_1 = 2131232980;
        public static int zyui_gradients_2 = 2131232981;
        public static int zyui_gradients_3 = 2131232982;
        public static int zyui_gradients_4 = 2131232983;
        public static int zyui_gradients_5 = 2131232984;
    }

    public final static class ViewIds {
        /**
         * Similar names are distinct ids: view_input_clear, view_clear_hot_area and group_clear
         * are three separate values, and iv_right and iv_right_2 differ by one (2131363000 and
         * 2131363001) with neither derived from the other.
         */
        public static int cl_root_view = 2131362283;
        public static int divider = 2131362417;
        public static int et_input = 2131362537;
        public static int fl_container = 2131362635;
        public static int fl_message_container = 2131362644;
        public static int forehead = 2131362677;
        public static int group_clear = 2131362708;
        public static int guideline2 = 2131362750;
        public static int iv_left = 2131362918;
        public static int iv_right = 2131363000;
        public static int iv_right_2 = 2131363001;
        public static int ll_container = 2131363153;
        public static int negative = 2131363360;
        public static int pb_loading = 2131363418;
        public static int positive = 2131363450;
        public static int rl_title_bar = 2131363633;
        public static int tv_cancel = 2131363975;
        public static int tv_message = 2131364189;
        public static int tv_num_input = 2131364225;
        public static int tv_right = 2131364317;
        public static int tv_title = 2131364421;
        public static int view_clear_hot_area = 2131364541;
        public static int view_down = 2131364553;
        /**
         * 输入清空
         */
        public static int view_input_clear = 2131364562;
        public static int view_left = 2131364566;
        public static int view_right = 2131364592;
        public static int view_up = 2131364621;
        public static int waiting_tv = 2131364639;
    }

    public final static class LayoutIds {
        public static int zyui_appbars = 2131559026;
        public static int zyui_dialog_waiting = 2131559027;
        public static int zyui_frag_bottom_list_dialog = 2131559028;
        public static int zyui_frag_confirm = 2131559029;
        public static int zyui_item_bottom_list = 2131559030;
        public static int zyui_pop_guide_layout = 2131559031;
    }

    public final static class StringIds {
        public static int cancel = 2131951836;
        public static int confirm = 2131951920;
    }

    /**
     * Style ids; the btn_* entries match by name the nine DrawableIds.selector_btn_* sets plus
     * btn_capsule, and text_regular_10 to _20 match the DimenIds.zyui_text_10 to _20 sizes by name
     * only.
     */
    public final static class StyleIds {
        public static int app_bar_title = 2132018260;
        public static int btn_big_blue = 2132018261;
        public static int btn_big_blue_gradients = 2132018262;
        public static int btn_big_white = 2132018263;
        public static int btn_capsule = 2132018264;
        public static int btn_middle_blue = 2132018265;
        public static int btn_middle_blue_gradients = 2132018266;
        public static int btn_middle_white = 2132018267;
        public static int btn_small_blue = 2132018268;
        public static int btn_small_blue_gradients = 2132018269;
        public static int btn_small_white = 2132018270;
        /**
         * 底部弹窗动画
         */
        public static int dialogBottomAnim = 2132018281;
        public static int text_regular_10 = 2132018302;
        public static int text_regular_12 = 2132018303;
        public static int text_regular_14 = 2132018304;
        public static int text_regular_16 = 2132018305;
        public static int text_regular_18 = 2132018306;
        public static int text_regular_20 = 2132018307;
        public static int zyui_sliders_1 = 2132018317;
        public static int zyui_sliders_4 = 2132018318;
    }

    /**
     * Attribute sets: each int[] lists attribute ids and each Name_attr field is a zero-based
     * position in the array with the same prefix, so
     * ShadowSeekBar[ShadowSeekBar_progressHintColor] is ShadowSeekBar[2] = 2130969577, the value
     * of AttrIds.progressHintColor.
     */
    public static final class StyleableIds {
        public static int[] MaxHeightScrollView = {2130969423};
        /**
         * Order matters: the index fields below are positions in this array, so inserting,
         * removing or reordering an entry shifts every later index and those fields must be
         * updated to match. The arrays are public and mutable, so writing an element changes it
         * for every reader.
         */
        public static int[] ShadowSeekBar = {2130968673, 2130969576, 2130969577, 2130969578, 2130969579, 2130969689, 2130969690, 2130969691};
        /**
         * MaxHeightScrollView holds one entry, so its only valid index is 0; ShadowSeekBar holds
         * eight, indices 0 to 7.
         */
        public static int MaxHeightScrollView_maxHeight = 0;
        public static int ShadowSeekBar_barThumbRadius = 0;
        public static int ShadowSeekBar_progressHeight = 1;
        public static int ShadowSeekBar_progressHintColor = 2;
        public static int ShadowSeekBar_progressHintSize = 3;
        public static int ShadowSeekBar_progressHintVisible = 4;
        public static int ShadowSeekBar_shadowColor = 5;
        public static int ShadowSeekBar_shadowRadius = 6;
        public static int ShadowSeekBar_shadowVisible = 7;
    }
}
