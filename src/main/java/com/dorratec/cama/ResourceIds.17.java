package com.dorratec.cama;

/**
 * Each int[] in Styleable lists attribute ids in the order a custom view reads them, and each
 * Name_attr int is a position in that array. Adding or removing an attribute means shifting every
 * later index in the same group along with the array.
 */
public final class ResourceIds {

    /**
     * The arrays are meant to be passed to obtainStyledAttributes. The matching index constants
     * are then passed to TypedArray getters, so AddImageRecyclerView_defaultDrawable (0) reads the
     * value for AddImageRecyclerView[0].
     */
    public static final class Styleable {

        /**
         * These fields are not final, so they are not compile-time constants. They cannot be used
         * as switch case labels, and any code may reassign them at run time.
         */
        public static int AddImageRecyclerView_defaultDrawable = 0;
        /**
         * A single-entry array still needs its own index constant, which is always 0.
         */
        public static int[] AddImageRecyclerView = {2130968991};
        public static int AnimationSeekBar_padding_left = 0;
        public static int AnimationSeekBar_padding_right = 1;
        public static int AnimationSeekBar_scale = 2;
        /**
         * In every group the ids ascend from one entry to the next. The index constants follow
         * that ascending order, not the order the attributes were declared in.
         */
        public static int[] AnimationSeekBar = {
                2130969529,
                2130969530,
                2130969654
        };
        /**
         * The eight indices 0..7 here must line up one-to-one with the eight ids below. A mismatch
         * makes a getter return a different attribute's value without any error.
         */
        public static int AudioBarView_first_rect_left = 0;
        public static int AudioBarView_last_rect_right = 1;
        public static int AudioBarView_rect_bottom = 2;
        public static int AudioBarView_rect_color = 3;
        public static int AudioBarView_rect_max_height = 4;
        public static int AudioBarView_rect_offset = 5;
        public static int AudioBarView_rect_top = 6;
        public static int AudioBarView_rect_width = 7;
        public static int[] AudioBarView = {
                2130969098,
                2130969258,
                2130969617,
                2130969618,
                2130969619,
                2130969620,
                2130969621,
                2130969622
        };
        /**
         * The framework attribute sits at index 0 because android.R.attr ids sort below the app's
         * own ids in this table. The same holds for FlowLayout, ShadowContainer and
         * StoryProgressBar.
         */
        public static int BubbleSeekBar_android_enabled = 0;
        public static int BubbleSeekBar_bsb_always_show_bubble = 1;
        public static int BubbleSeekBar_bsb_always_show_bubble_delay = 2;
        public static int BubbleSeekBar_bsb_anim_duration = 3;
        public static int BubbleSeekBar_bsb_auto_adjust_section_mark = 4;
        public static int BubbleSeekBar_bsb_bubble_color = 5;
        public static int BubbleSeekBar_bsb_bubble_text_color = 6;
        public static int BubbleSeekBar_bsb_bubble_text_size = 7;
        public static int BubbleSeekBar_bsb_hide_bubble = 8;
        public static int BubbleSeekBar_bsb_is_float_type = 9;
        public static int BubbleSeekBar_bsb_max = 10;
        public static int BubbleSeekBar_bsb_min = 11;
        public static int BubbleSeekBar_bsb_progress = 12;
        public static int BubbleSeekBar_bsb_rtl = 13;
        public static int BubbleSeekBar_bsb_second_track_color = 14;
        public static int BubbleSeekBar_bsb_second_track_size = 15;
        public static int BubbleSeekBar_bsb_section_count = 16;
        public static int BubbleSeekBar_bsb_section_text_color = 17;
        public static int BubbleSeekBar_bsb_section_text_interval = 18;
        public static int BubbleSeekBar_bsb_section_text_position = 19;
        public static int BubbleSeekBar_bsb_section_text_size = 20;
        public static int BubbleSeekBar_bsb_seek_by_section = 21;
        public static int BubbleSeekBar_bsb_seek_step_section = 22;
        public static int BubbleSeekBar_bsb_show_progress_in_float = 23;
        public static int BubbleSeekBar_bsb_show_section_mark = 24;
        public static int BubbleSeekBar_bsb_show_section_text = 25;
        public static int BubbleSeekBar_bsb_show_thumb_text = 26;
        public static int BubbleSeekBar_bsb_thumb_color = 27;
        public static int BubbleSeekBar_bsb_thumb_radius = 28;
        public static int BubbleSeekBar_bsb_thumb_radius_on_dragging = 29;
        public static int BubbleSeekBar_bsb_thumb_text_color = 30;
        public static int BubbleSeekBar_bsb_thumb_text_size = 31;
        public static int BubbleSeekBar_bsb_touch_to_seek = 32;
        public static int BubbleSeekBar_bsb_track_color = 33;
        public static int BubbleSeekBar_bsb_track_size = 34;
        /**
         * This array holds 35 entries, and its last index is BubbleSeekBar_bsb_track_size = 34.
         * The array length must always be one more than the highest index in its group.
         */
        public static int[] BubbleSeekBar = {
                android.R.attr.enabled,
                2130968719,
                2130968720,
                2130968721,
                2130968722,
                2130968723,
                2130968724,
                2130968725,
                2130968726,
                2130968727,
                2130968728,
                2130968729,
                2130968730,
                2130968731,
                2130968732,
                2130968733,
                2130968734,
                2130968735,
                2130968736,
                2130968737,
                2130968738,
                2130968739,
                2130968740,
                2130968741,
                2130968742,
                2130968743,
                2130968744,
                2130968745,
                2130968746,
                2130968747,
                2130968748,
                2130968749,
                2130968750,
                2130968751,
                2130968752
        };
        /**
         * In groups like this one, the constants are named after the view but are only positions.
         * They carry no dimension or default value.
         */
        public static int CameraActionView_longPressCircleRadius = 0;
        public static int CameraActionView_longPressRingSpace = 1;
        public static int CameraActionView_longPressRingStroke = 2;
        public static int[] CameraActionView = {
                2130969359,
                2130969360,
                2130969361
        };
        public static int CheckedGroup_checkedBtn = 0;
        public static int CheckedGroup_orientation = 1;
        public static int[] CheckedGroup = {
                2130968792,
                2130969518
        };
        /**
         * Indices 0..30 map to 31 ids. Here the ids are not contiguous (for example 2130969430
         * jumps to 2130969582), but the index constants still count by one.
         */
        public static int DoubleSeekBar_line_height = 0;
        public static int DoubleSeekBar_max_text_color = 1;
        public static int DoubleSeekBar_max_text_displayable = 2;
        public static int DoubleSeekBar_max_text_size = 3;
        public static int DoubleSeekBar_progress_can_thumb_left_offset = 4;
        public static int DoubleSeekBar_progress_draw_line_with_radius = 5;
        public static int DoubleSeekBar_progress_hor_gap = 6;
        public static int DoubleSeekBar_progress_layout_style_center_vertical = 7;
        public static int DoubleSeekBar_progress_text_bg_color = 8;
        public static int DoubleSeekBar_progress_text_bg_displayable = 9;
        public static int DoubleSeekBar_progress_text_bg_height = 10;
        public static int DoubleSeekBar_progress_text_bg_margin_lr = 11;
        public static int DoubleSeekBar_progress_text_bg_margin_tb = 12;
        public static int DoubleSeekBar_progress_text_bg_radius = 13;
        public static int DoubleSeekBar_progress_text_bg_width = 14;
        public static int DoubleSeekBar_progress_text_color = 15;
        public static int DoubleSeekBar_progress_text_displayable = 16;
        public static int DoubleSeekBar_progress_text_move_follow = 17;
        public static int DoubleSeekBar_progress_text_size = 18;
        public static int DoubleSeekBar_progress_text_zy_font = 19;
        public static int DoubleSeekBar_seek_bar_bg_color = 20;
        public static int DoubleSeekBar_seek_bar_float_max = 21;
        public static int DoubleSeekBar_seek_bar_float_min = 22;
        public static int DoubleSeekBar_seek_bar_float_unit = 23;
        public static int DoubleSeekBar_seek_bar_height = 24;
        public static int DoubleSeekBar_seek_bar_max = 25;
        public static int DoubleSeekBar_seek_bar_min = 26;
        public static int DoubleSeekBar_seek_bar_progress_color = 27;
        public static int DoubleSeekBar_seek_bar_support_float = 28;
        public static int DoubleSeekBar_seek_bar_thumb = 29;
        public static int DoubleSeekBar_seek_same_line_height = 30;
        /**
         * In this table the same index can occur under several groups. For example, index 0 is
         * DoubleSeekBar_line_height here and FlowLayout_android_gravity elsewhere. An index is
         * only meaningful together with the array from its own group.
         */
        public static int[] DoubleSeekBar = {
                2130969340,
                2130969428,
                2130969429,
                2130969430,
                2130969582,
                2130969586,
                2130969587,
                2130969588,
                2130969589,
                2130969590,
                2130969591,
                2130969592,
                2130969593,
                2130969594,
                2130969595,
                2130969596,
                2130969597,
                2130969598,
                2130969599,
                2130969600,
                2130969671,
                2130969672,
                2130969673,
                2130969674,
                2130969675,
                2130969676,
                2130969677,
                2130969678,
                2130969679,
                2130969680,
                2130969681
        };
        public static int EditorBeDragView_bdv_leftHandlerSrc = 0;
        public static int EditorBeDragView_bdv_rightHandlerSrc = 1;
        public static int EditorBeDragView_bdv_selectedSrc = 2;
        public static int[] EditorBeDragView = {
                2130968680,
                2130968681,
                2130968682
        };
        /**
         * EditorColorBar shares the bdv_ prefix with EditorBeDragView, but its single id is a
         * different value. The two groups cannot share index constants.
         */
        public static int EditorColorBar_bdv_emptyTip = 0;
        public static int[] EditorColorBar = {
                2130968679
        };
        /**
         * The entry for android.R.attr.gravity is read through this same array. A view using
         * FlowLayout therefore gets both the framework gravity and its own fl attributes from one
         * obtainStyledAttributes call.
         */
        public static int FlowLayout_android_gravity = 0;
        public static int FlowLayout_flChildSpacing = 1;
        public static int FlowLayout_flChildSpacingForLastRow = 2;
        public static int FlowLayout_flFlow = 3;
        public static int FlowLayout_flMaxRows = 4;
        public static int FlowLayout_flMinChildSpacing = 5;
        public static int FlowLayout_flRowSpacing = 6;
        public static int FlowLayout_flRowVerticalGravity = 7;
        public static int FlowLayout_flRtl = 8;
        public static int FlowLayout_itemSpacing = 9;
        public static int FlowLayout_lineSpacing = 10;
        /**
         * The last two entries (itemSpacing, lineSpacing) come after the fl* ids because their ids
         * are larger, not because they were declared later.
         */
        public static int[] FlowLayout = {
                android.R.attr.gravity,
                2130969099,
                2130969100,
                2130969101,
                2130969102,
                2130969103,
                2130969104,
                2130969105,
                2130969106,
                2130969239,
                2130969339
        };
        public static int LineProgressBar_progress_color = 0;
        public static int LineProgressBar_progress_color_res_id = 1;
        public static int LineProgressBar_progress_corner = 2;
        public static int[] LineProgressBar = {
                2130969583,
                2130969584,
                2130969585
        };
        /**
         * A group with one attribute still uses an array, because obtainStyledAttributes takes an
         * int[].
         */
        public static int MaxHeightScrollView_maxHeight = 0;
        public static int[] MaxHeightScrollView = {2130969423};
        public static int MeView_meAutoSizeMaxTextSize = 0;
        public static int MeView_meAutoSizeMinTextSize = 1;
        public static int MeView_meBackground = 2;
        public static int MeView_meCodePaddingEnd = 3;
        public static int MeView_meDeleteVisible = 4;
        public static int MeView_meDrawablePadding = 5;
        public static int MeView_meDrawableRight = 6;
        public static int MeView_meEditable = 7;
        public static int MeView_meGetCodeBtnBackground = 8;
        public static int MeView_meGetCodeBtnTextColor = 9;
        public static int MeView_meGetCodeBtnTextSize = 10;
        public static int MeView_meIsBlackBg = 11;
        public static int MeView_meNameCodeTextSize = 12;
        public static int MeView_meNameShowCode = 13;
        public static int MeView_meSeeDrawable = 14;
        public static int MeView_meTextColor = 15;
        public static int MeView_meTextColorHint = 16;
        public static int MeView_meTextHint = 17;
        public static int MeView_meTextSize = 18;
        public static int MeView_meTextSizeHint = 19;
        public static int[] MeView = {
                2130969431,
                2130969432,
                2130969433,
                2130969434,
                2130969435,
                2130969436,
                2130969437,
                2130969438,
                2130969439,
                2130969440,
                2130969441,
                2130969442,
                2130969443,
                2130969444,
                2130969445,
                2130969446,
                2130969447,
                2130969448,
                2130969449,
                2130969450
        };
        /**
         * The MutiNodeProgress name is kept as it stands. The group's prefix has to match the
         * array field name below for the pairing to be readable.
         */
        public static int MutiNodeProgress_backgroundColor = 0;
        public static int MutiNodeProgress_circleRadius = 1;
        public static int MutiNodeProgress_nodeTextSize = 2;
        public static int MutiNodeProgress_progressColor = 3;
        public static int MutiNodeProgress_progressHeight = 4;
        public static int MutiNodeProgress_progressRadius = 5;
        public static int MutiNodeProgress_progressWidth = 6;
        public static int MutiNodeProgress_strokeColor = 7;
        public static int MutiNodeProgress_textColor = 8;
        public static int MutiNodeProgress_textProgressColor = 9;
        public static int[] MutiNodeProgress = {
                2130968653,
                2130968823,
                2130969507,
                2130969575,
                2130969576,
                2130969580,
                2130969581,
                2130969827,
                2130969927,
                2130969947
        };
        public static int RecordWaveView_backgroundEndColor = 0;
        public static int RecordWaveView_backgroundStartColor = 1;
        public static int RecordWaveView_waveBottomPadding = 2;
        public static int RecordWaveView_waveColor = 3;
        public static int RecordWaveView_waveInterval = 4;
        public static int RecordWaveView_waveLeftPadding = 5;
        public static int RecordWaveView_waveRightPadding = 6;
        public static int RecordWaveView_waveTopPadding = 7;
        public static int RecordWaveView_waveWidth = 8;
        public static int[] RecordWaveView = {
                2130968654,
                2130968662,
                2130970055,
                2130970056,
                2130970058,
                2130970059,
                2130970063,
                2130970065,
                2130970067
        };
        public static int RetProgressBar_ret_progress_bg = 0;
        public static int RetProgressBar_ret_progress_border_width = 1;
        public static int RetProgressBar_ret_progress_color = 2;
        public static int RetProgressBar_ret_radius = 3;
        public static int[] RetProgressBar = {
                2130969632,
                2130969633,
                2130969634,
                2130969635
        };
        public static int RingProgressBar_backgroundStyle = 0;
        public static int RingProgressBar_completeDrawableColor = 1;
        public static int RingProgressBar_completeDrawableDisplayable = 2;
        /**
         * RingProgressBar_max and RingProgressBar_style are plain positions, 3 and 10, within this
         * group only.
         */
        public static int RingProgressBar_max = 3;
        public static int RingProgressBar_preDrawable = 4;
        public static int RingProgressBar_ringColor = 5;
        public static int RingProgressBar_ringProgressColor = 6;
        public static int RingProgressBar_ringProgressTextColor = 7;
        public static int RingProgressBar_ringProgressTextSize = 8;
        public static int RingProgressBar_ringWidth = 9;
        public static int RingProgressBar_style = 10;
        public static int RingProgressBar_textIsDisplayable = 11;
        public static int[] RingProgressBar = {
                2130968663,
                2130968916,
                2130968917,
                2130969418,
                2130969566,
                2130969637,
                2130969638,
                2130969639,
                2130969640,
                2130969641,
                2130969829,
                2130969941
        };
        public static int RoundColorView_round_inner_width = 0;
        public static int RoundColorView_round_stroke_width = 1;
        public static int[] RoundColorView = {
                2130969646,
                2130969647
        };
        public static int RoundImageView_border_color = 0;
        public static int RoundImageView_border_width = 1;
        public static int RoundImageView_corner_bottom_left_radius = 2;
        public static int RoundImageView_corner_bottom_right_radius = 3;
        public static int RoundImageView_corner_radius = 4;
        public static int RoundImageView_corner_top_left_radius = 5;
        public static int RoundImageView_corner_top_right_radius = 6;
        public static int RoundImageView_draw_inner_border_with_not_circle = 7;
        public static int RoundImageView_inner_border_color = 8;
        public static int RoundImageView_inner_border_width = 9;
        public static int RoundImageView_is_circle = 10;
        public static int RoundImageView_is_cover_src = 11;
        public static int RoundImageView_mask_color = 12;
        public static int[] RoundImageView = {
                2130968699,
                2130968700,
                2130968960,
                2130968961,
                2130968962,
                2130968963,
                2130968964,
                2130969019,
                2130969208,
                2130969209,
                2130969214,
                2130969215,
                2130969380
        };
        /**
         * ShadowContainer_android_background reads android.R.attr.background through index 0. The
         * container-specific attributes follow at 1..7.
         */
        public static int ShadowContainer_android_background = 0;
        public static int ShadowContainer_containerCornerRadius = 1;
        public static int ShadowContainer_containerDeltaLength = 2;
        public static int ShadowContainer_containerShadowColor = 3;
        public static int ShadowContainer_containerShadowRadius = 4;
        public static int ShadowContainer_deltaX = 5;
        public static int ShadowContainer_deltaY = 6;
        public static int ShadowContainer_enable = 7;
        public static int[] ShadowContainer = {
                android.R.attr.background,
                2130968925,
                2130968926,
                2130968927,
                2130968928,
                2130968999,
                2130969000,
                2130969044
        };
        public static int ShadowLayout_yc_alpha = 0;
        public static int ShadowLayout_yc_bottomShow = 1;
        public static int ShadowLayout_yc_cornerRadius = 2;
        public static int ShadowLayout_yc_dx = 3;
        public static int ShadowLayout_yc_dy = 4;
        public static int ShadowLayout_yc_leftShow = 5;
        public static int ShadowLayout_yc_rightShow = 6;
        public static int ShadowLayout_yc_shadowColor = 7;
        public static int ShadowLayout_yc_shadowLimit = 8;
        public static int ShadowLayout_yc_topShow = 9;
        public static int[] ShadowLayout = {
                2130970083,
                2130970084,
                2130970085,
                2130970086,
                2130970087,
                2130970088,
                2130970089,
                2130970090,
                2130970091,
                2130970092
        };
        /**
         * StoryProgressBar also starts with android.R.attr.background at index 0. Its twelve
         * story_ attributes occupy indices 1..12, giving 13 entries in all.
         */
        public static int StoryProgressBar_android_background = 0;
        public static int StoryProgressBar_story_gap_width = 1;
        public static int StoryProgressBar_story_per_max_width = 2;
        public static int StoryProgressBar_story_progress_bg = 3;
        public static int StoryProgressBar_story_progress_color = 4;
        public static int StoryProgressBar_story_progress_inner_border_color = 5;
        public static int StoryProgressBar_story_progress_inner_border_width = 6;
        public static int StoryProgressBar_story_progress_outer_border_color = 7;
        public static int StoryProgressBar_story_progress_outer_border_width = 8;
        public static int StoryProgressBar_story_selected_color = 9;
        public static int StoryProgressBar_story_text_color = 10;
        public static int StoryProgressBar_story_text_shadow_color = 11;
        public static int StoryProgressBar_story_text_size = 12;
        public static int[] StoryProgressBar = {
                android.R.attr.background,
                2130969815,
                2130969816,
                2130969817,
                2130969818,
                2130969819,
                2130969820,
                2130969821,
                2130969822,
                2130969823,
                2130969824,
                2130969825,
                2130969826
        };
        /**
         * The SwipeRefreshLayout_enabled entry uses an app-level id, not android.R.attr.enabled.
         * It is not interchangeable with BubbleSeekBar_android_enabled.
         */
        public static int SwipeRefreshLayout_enabled = 0;
        public static int SwipeRefreshLayout_refreshing = 1;
        public static int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 2;
        public static int[] SwipeRefreshLayout = {
                2130969046,
                2130969624,
                2130969846
        };
        /**
         * WheelPicker has 19 indices, 0..18, matching 19 ids. Keep the count and the order in step
         * when editing.
         */
        public static int WheelPicker_currentItemPosition = 0;
        public static int WheelPicker_halfVisibleItemCount = 1;
        public static int WheelPicker_indicatorText = 2;
        public static int WheelPicker_indicatorTextColor = 3;
        public static int WheelPicker_indicatorTextSize = 4;
        public static int WheelPicker_itemHeightSpace = 5;
        public static int WheelPicker_itemMaximumWidthText = 6;
        public static int WheelPicker_itemTextColor = 7;
        public static int WheelPicker_itemTextSize = 8;
        public static int WheelPicker_itemWidthSpace = 9;
        public static int WheelPicker_selectedTextColor = 10;
        public static int WheelPicker_selectedTextSize = 11;
        public static int WheelPicker_textGradual = 12;
        public static int WheelPicker_wheelCurtain = 13;
        public static int WheelPicker_wheelCurtainBorder = 14;
        public static int WheelPicker_wheelCurtainBorderColor = 15;
        public static int WheelPicker_wheelCurtainColor = 16;
        public static int WheelPicker_wheelCyclic = 17;
        public static int WheelPicker_zoomInSelectedItem = 18;
        public static int[] WheelPicker = {
                2130968972,
                2130969155,
                2130969204,
                2130969205,
                2130969206,
                2130969219,
                2130969226,
                2130969245,
                2130969246,
                2130969248,
                2130969684,
                2130969685,
                2130969932,
                2130970068,
                2130970069,
                2130970070,
                2130970071,
                2130970072,
                2130970097
        };
    }

    /**
     * Xml2 holds ids of XML resources, referenced by field name. Like the styleable entries, they
     * are mutable static ints, not constants.
     */
    public static final class Xml2 {

        /**
         * This id is looked up wherever the filepaths XML resource is needed. Changing the number
         * without changing the resource itself breaks that lookup.
         */
        public static int filepaths = 2132148226;
        public static int locales_config = 2132148227;
    }
}
