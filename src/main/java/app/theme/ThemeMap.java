/*
 * Builds lookup tables that turn a default drawable or colour resource id into the id of a themed
 * counterpart. The base type owns two Integer-to-Integer hash maps, icons for drawable ids and
 * colors for colour ids, and leaves both empty. Each nested subclass fills both maps once in its
 * constructor and has no other code. A caller builds one theme object and then asks its maps for
 * the themed id of a default id, getting null back when that theme lists no pair. Both subclasses
 * write into the same two inherited fields, so a theme is exactly the set of pairs its constructor
 * puts.
 */
package app.theme;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 主题映射表
 */
public class ThemeMap {

    /**
     * Default drawable id to themed drawable id. Keys are not only icons: ids named with
     * selector_, shape_, layer_, bitmap_, progress_, drawable_, pic_ and smart_shoot_ go into this
     * same map. On a plain ThemeMap the map stays empty, so get returns null for every id. The
     * field is public and not final, so any code holding the instance can add, remove or overwrite
     * pairs, or replace the map itself, and later lookups see that change.
     */
    public Map<Integer, Integer> icons = new HashMap<>();
    /**
     * Default colour id to themed colour id, with both sides taken from ColorIds. Some keys carry
     * a selector_ prefix, so this map holds those ids as well as plain colour names. The HashMap
     * is created by the field initialiser, which Java runs inside ThemeMap's constructor before
     * any subclass constructor body, so the subclass puts always find a live map. A get for an
     * unlisted id returns null, and assigning that result straight to an int unboxes null and
     * throws NullPointerException.
     */
    public Map<Integer, Integer> colors = new HashMap<>();


    /**
     * Pink theme: its constructor pairs each listed default id with the id whose name is the key's
     * name plus a _pink suffix. It performs 137 icon puts and 43 colour puts; the maps end with
     * that many entries only if no two keys share an int value, since a repeated key keeps just
     * the last value. Each new PinkTheme builds its own two maps, so instances share no state and
     * edits to one instance's maps leave every other instance unchanged.
     */
    public static class PinkTheme extends ThemeMap {
        /**
         * Runs after ThemeMap's field initialisers, then fills icons first and colors second.
         * Lookups do not depend on the order of the puts, because HashMap matches by key equality
         * only; order matters just when a key repeats, where the later put wins. Both ids are
         * boxed to Integer on put, so a later get must pass an Integer too: a Long or Short
         * holding the same number is not equal to it and finds nothing.
         */
        public PinkTheme() {
            // Nothing derives a pink id from a default id by rule, so an id joins this theme only
            // by getting its own put here, and an id without a put has no pink pair. The first two
            // keys sit outside the ic_zf_ naming family, so the table is not limited to one
            // prefix.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_ailive, com.dorratec.cama.ResourceIds.DrawableIds.ic_ailive_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_follow_shoot_sample_video_reload, com.dorratec.cama.ResourceIds.DrawableIds.ic_follow_shoot_sample_video_reload_pink);
            // The full-size and _small recording ids are separate keys. A lookup for one never
            // yields the other's pink id, so each size has to be listed to be themed.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_bjq_recording, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_bjq_recording_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_bjq_recording_small, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_bjq_recording_small_pink);
            // The 9_16 and 16_9 ids are distinct keys with distinct pink values; each is looked up
            // on its own, and swapping the two lines changes nothing.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_9_16, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_9_16_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_16_9, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_16_9_pink);
            // Four back_white variants follow, each with its own pink id. Only the _shadow one is
            // absent from PearlTheme, so on a pearl instance get for that key returns null while
            // the other three resolve.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_back_white2, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_back_white2_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_back_white_big, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_back_white_big_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_back_white, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_back_white_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_back_white_shadow, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_back_white_shadow_pink);
            // The beauty key and, below it, the camera_set_a and camera_set_m keys appear only in
            // this theme; PearlTheme has no entry for any of the three.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_beauty, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_beauty_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_bluetooth, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_bluetooth_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_camera_set_a, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_camera_set_a_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_camera_set_m, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_camera_set_m_pink);
            // The down and up chevrons are two keys, each mapped on its own. Both are pink-only,
            // so a pearl lookup returns null for either.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_chevron_compact_down, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_chevron_compact_down_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_chevron_compact_up, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_chevron_compact_up_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_close, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_close_pink);
            // The countdown family has four keys: the numbered 3, 5 and 7 ids plus the plain
            // countdown id. No key is computed from a number, so another count would need its own
            // put. None of the four is listed in PearlTheme.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_countdown_3, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_countdown_3_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_countdown_5, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_countdown_5_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_countdown_7, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_countdown_7_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_countdown, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_countdown_pink);
            // delayed and delayed_recording are listed as two keys, and both themes map both.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_delayed, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_delayed_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_delayed_recording, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_delayed_recording_pink);
            // demonstration_medium and the two download ids, plain and _activation, are keyed in
            // both themes, so these three resolve whichever theme object is used.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_demonstration_medium, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_demonstration_medium_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_download_activation, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_download_activation_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_download, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_download_pink);
            // The dpi block is a full grid of twelve keys: 4k, 720 and 1080, each with 24, 25, 30
            // and 60. Each cell is an independent put, so a new combination needs its own line
            // here. PearlTheme lists none of these twelve, so on a pearl instance every one of
            // them returns null from get.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_4k_24, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_4k_24_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_4k_25, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_4k_25_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_4k_30, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_4k_30_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_4k_60, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_4k_60_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_720_24, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_720_24_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_720_25, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_720_25_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_720_30, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_720_30_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_720_60, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_720_60_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_1080_24, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_1080_24_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_1080_25, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_1080_25_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_1080_30, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_1080_30_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_1080_60, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_dpi_1080_60_pink);
            // edit is mapped in both themes; the gesture, home, lens_flip and multiple keys that
            // follow it here are pink-only.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_edit, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_edit_pink);
            // gesture_off and gesture_on are two keys with two pink values. PearlTheme lists
            // neither, nor the selector_gesture_btn key further down.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_gesture_off, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_gesture_off_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_gesture_on, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_gesture_on_pink);
            // home and lens_flip are pink-only keys.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_home, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_home_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_lens_flip, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_lens_flip_pink);
            // Like the dpi block, the multiple block is a twelve-key grid: 720 and 1080, each with
            // 5x, 8x, 10x, 15x, 20x and 30x. All twelve are pink-only.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_720_5x, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_720_5x_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_720_8x, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_720_8x_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_720_10x, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_720_10x_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_720_15x, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_720_15x_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_720_20x, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_720_20x_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_720_30x, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_720_30x_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_1080_5x, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_1080_5x_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_1080_8x, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_1080_8x_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_1080_10x, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_1080_10x_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_1080_15x, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_1080_15x_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_1080_20x, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_1080_20x_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_1080_30x, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_multiple_1080_30x_pink);
            // next and the two pagination ids are mapped in both themes.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_next, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_next_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_pagination_2_1, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_pagination_2_1_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_pagination_2_2, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_pagination_2_2_pink);
            // Panorama ids come in plain and _selected forms for 3x3, 180, 240 and clone, plus the
            // bare panorama id, nine keys in all. PinkTheme maps both forms of each, while
            // PearlTheme maps only the four _selected ids, so a pearl get for any plain form or
            // the bare id returns null.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_3x3, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_3x3_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_3x3_selected, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_3x3_selected_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_180, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_180_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_180_selected, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_180_selected_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_240, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_240_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_240_selected, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_240_selected_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_clone, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_clone_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_clone_selected, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_clone_selected_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_pink);
            // photo_album_noting and photo_album are two separate keys, both pink-only.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_photo_album_noting, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_photo_album_noting_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_photo_album, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_photo_album_pink);
            // pop_up_off and pop_up_on are mapped in both themes.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_pop_up_off, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_pop_up_off_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_pop_up_on, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_pop_up_on_pink);
            // set is a pink-only key.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_set, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_set_pink);
            // slowmotion and slowmotion_recording are mapped in both themes.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_slowmotion, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_slowmotion_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_slowmotion_recording, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_slowmotion_recording_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_smart_font, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_smart_font_pink);
            // story_drafts is in both themes, but the plain story id on the next line is
            // pink-only.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_drafts, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_drafts_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_pink);
            // story_pop_up_packup and story_pop_up_unfold are separate keys. PearlTheme lists both
            // and adds a third, story_pack_up, that this theme does not map.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_pop_up_packup, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_pop_up_packup_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_pop_up_unfold, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_pop_up_unfold_pink);
            // story_template and the storybutton pair, plain and _recording, are keyed in both
            // themes.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_template, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_template_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_storybutton, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_storybutton_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_storybutton_recording, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_storybutton_recording_pink);
            // Only the switch_on id is mapped; neither theme has a put for any other
            // ic_zf_xj_switch_ id.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_switch_on, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_switch_on_pink);
            // timedelay_trajectory is mapped in both themes.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_timedelay_trajectory, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_timedelay_trajectory_pink);
            // The four video ids, plain, playing, recording and stop, are each paired, and
            // PearlTheme lists the same four keys.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_video, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_video_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_video_playing, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_video_playing_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_video_recording, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_video_recording_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_video_stop, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_video_stop_pink);
            // This is the only key taken from com.dorratec.zyplayer.ResourceIds instead of
            // com.dorratec.cama.ResourceIds. Its value still comes from the cama ids. If the two
            // classes give the same int to different resources, the keys would collide and the
            // later put would win.
            icons.put(com.dorratec.zyplayer.ResourceIds.Drawable2.icon_reload, com.dorratec.cama.ResourceIds.DrawableIds.icon_reload_pink);
            // The empty-page picture and ic_video_play are keyed by ids outside the ic_zf_
            // families; both themes map them.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.pic_empty_page_no_content, com.dorratec.cama.ResourceIds.DrawableIds.pic_empty_page_no_content_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_video_play, com.dorratec.cama.ResourceIds.DrawableIds.ic_video_play_pink);
            // Two bitmap_ font ids are themed like icons, so resolving them through icons returns
            // a pink bitmap_ id.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.bitmap_ailive_font, com.dorratec.cama.ResourceIds.DrawableIds.bitmap_ailive_font_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.bitmap_smart_font, com.dorratec.cama.ResourceIds.DrawableIds.bitmap_smart_font_pink);
            // From here the keys are named drawable_, layer_ and progress_, then selector_ and
            // shape_. They all go into icons, so a background, state list or progress drawable is
            // resolved through the same map as an icon.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.drawable_story_list_bg, com.dorratec.cama.ResourceIds.DrawableIds.drawable_story_list_bg_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.layer_follow_shoot_sample_video_loading, com.dorratec.cama.ResourceIds.DrawableIds.layer_follow_shoot_sample_video_loading_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.progress_horizontal_smart_template_8_corner, com.dorratec.cama.ResourceIds.DrawableIds.progress_horizontal_smart_template_8_corner_pink);
            // The four selector_action ids, delayed, slowmotion, story and video, are mapped in
            // both themes.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_action_delayed, com.dorratec.cama.ResourceIds.DrawableIds.selector_action_delayed_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_action_slowmotion, com.dorratec.cama.ResourceIds.DrawableIds.selector_action_slowmotion_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_action_story, com.dorratec.cama.ResourceIds.DrawableIds.selector_action_story_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_action_video, com.dorratec.cama.ResourceIds.DrawableIds.selector_action_video_pink);
            // Each selector id maps to a separate pink selector id; the map swaps the id only and
            // does not look inside either resource.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_camera_set_option_btn_bg, com.dorratec.cama.ResourceIds.DrawableIds.selector_camera_set_option_btn_bg_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_delay_path_btn, com.dorratec.cama.ResourceIds.DrawableIds.selector_delay_path_btn_pink);
            // selector_gesture_btn is pink-only, in line with both gesture icons being absent from
            // PearlTheme.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_gesture_btn, com.dorratec.cama.ResourceIds.DrawableIds.selector_gesture_btn_pink);
            // The four selector_panorama ids are mapped in both themes, even though PearlTheme
            // leaves out the plain panorama icons themselves.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_panorama_3x3, com.dorratec.cama.ResourceIds.DrawableIds.selector_panorama_3x3_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_panorama_180, com.dorratec.cama.ResourceIds.DrawableIds.selector_panorama_180_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_panorama_240, com.dorratec.cama.ResourceIds.DrawableIds.selector_panorama_240_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_panorama_clone, com.dorratec.cama.ResourceIds.DrawableIds.selector_panorama_clone_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_switch_btn, com.dorratec.cama.ResourceIds.DrawableIds.selector_switch_btn_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_switch_setting_btn, com.dorratec.cama.ResourceIds.DrawableIds.selector_switch_setting_btn_pink);
            // selector_table_layout_item and selector_track_dialog_btn close the selector run;
            // both are mapped in both themes.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_table_layout_item, com.dorratec.cama.ResourceIds.DrawableIds.selector_table_layout_item_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_track_dialog_btn, com.dorratec.cama.ResourceIds.DrawableIds.selector_track_dialog_btn_pink);
            // The shape_ ids start here and run to the smart_shoot keys; every one of them is
            // keyed in both themes, under the same keys.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_camera_bottom_point, com.dorratec.cama.ResourceIds.DrawableIds.shape_camera_bottom_point_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_camera_set_option_checked, com.dorratec.cama.ResourceIds.DrawableIds.shape_camera_set_option_checked_pink);
            // The follow_shoot shape group has seven keys: preview first, last and plain record,
            // each in _bg and _select forms, plus record_bg. Each form is a separate key, so
            // _select and _bg never resolve to one another.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_first_record_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_first_record_bg_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_first_record_select, com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_first_record_select_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_last_record_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_last_record_bg_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_last_record_select, com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_last_record_select_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_record_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_record_bg_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_record_select, com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_record_select_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_record_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_record_bg_pink);
            // Each value here is the key's name with _pink added, including keys whose names carry
            // another colour word; nothing else in the name changes between key and value.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_oval_white_8_blue_5_r_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_oval_white_8_blue_5_r_bg_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_oval_white_10_blue_6_r_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_oval_white_10_blue_6_r_bg_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_rect_10_corner_2_stoke, com.dorratec.cama.ResourceIds.DrawableIds.shape_rect_10_corner_2_stoke_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_blue_10_corner, com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_blue_10_corner_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_placeholder, com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_placeholder_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_smart_save_edit_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_smart_save_edit_bg_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_smart_template_apply, com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_smart_template_apply_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_smart_template_download, com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_smart_template_download_pink);
            // The two shape_ret_story_video_corner_fill ids, with and without _no_border, are
            // separate keys; looking up one never returns the other's pink id.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_ret_story_video_corner_fill_no_border, com.dorratec.cama.ResourceIds.DrawableIds.shape_ret_story_video_corner_fill_no_border_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_ret_story_video_corner_fill, com.dorratec.cama.ResourceIds.DrawableIds.shape_ret_story_video_corner_fill_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_ret_theme_color_gradient, com.dorratec.cama.ResourceIds.DrawableIds.shape_ret_theme_color_gradient_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_smart_preview_setting_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_smart_preview_setting_bg_pink);
            // story_creator_item and the story_review_setting bg and border shapes are mapped in
            // both themes.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_story_creator_item, com.dorratec.cama.ResourceIds.DrawableIds.shape_story_creator_item_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_story_review_setting_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_story_review_setting_bg_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_story_review_setting_border, com.dorratec.cama.ResourceIds.DrawableIds.shape_story_review_setting_border_pink);
            // The last two drawable pairs cover smart_shoot ids; after them the constructor moves
            // on to colors and no further icons puts follow.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.smart_shoot_item_shoot_btn_bg, com.dorratec.cama.ResourceIds.DrawableIds.smart_shoot_item_shoot_btn_bg_pink);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.smart_shoot_template_teach_icon, com.dorratec.cama.ResourceIds.DrawableIds.smart_shoot_template_teach_icon_pink);
            // Colour pairs begin. A drawable id passed to colors is compared against colour keys
            // only, and icons is never consulted for it.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.color_camera_choose_text, com.dorratec.cama.ResourceIds.ColorIds.color_camera_choose_text_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.color_follow_shoot_preview_button_text, com.dorratec.cama.ResourceIds.ColorIds.color_follow_shoot_preview_button_text_pink);
            // Two selector_ ids from ColorIds are keyed here beside plain colour ids; they are
            // themed exactly like the rest, by id.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.selector_smart_shoot_item_shoot_btn_text, com.dorratec.cama.ResourceIds.ColorIds.selector_smart_shoot_item_shoot_btn_text_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.selector_smart_template_tab, com.dorratec.cama.ResourceIds.ColorIds.selector_smart_template_tab_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.view_mode_switch_bg_color, com.dorratec.cama.ResourceIds.ColorIds.view_mode_switch_bg_color_pink);
            // view_apply_shadow_color is pink-only; PearlTheme has no key for it.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.view_apply_shadow_color, com.dorratec.cama.ResourceIds.ColorIds.view_apply_shadow_color_pink);
            // The smart_tv story title and content colours, and the five smart_progress_story ids
            // below, are mapped in both themes.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_tv_story_title_color, com.dorratec.cama.ResourceIds.ColorIds.smart_tv_story_title_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_tv_story_content_color, com.dorratec.cama.ResourceIds.ColorIds.smart_tv_story_content_color_pink);
            // The five smart_progress_story ids, progress_bg, border, progress, selected and
            // text_shadow, each get their own pink id.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_progress_bg, com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_progress_bg_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_border_color, com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_border_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_progress_color, com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_progress_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_selected_color, com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_selected_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_text_shadow_color, com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_text_shadow_color_pink);
            // The re_record, next, save and draft select colours are listed in both themes.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_tv_re_record_color, com.dorratec.cama.ResourceIds.ColorIds.smart_tv_re_record_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_tv_next_color, com.dorratec.cama.ResourceIds.ColorIds.smart_tv_next_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_tv_save_color, com.dorratec.cama.ResourceIds.ColorIds.smart_tv_save_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_draft_tv_select_color, com.dorratec.cama.ResourceIds.ColorIds.smart_draft_tv_select_color_pink);
            // smart_preview_tv_save_shadow_color is pink-only as well.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_preview_tv_save_shadow_color, com.dorratec.cama.ResourceIds.ColorIds.smart_preview_tv_save_shadow_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_review_tv_setting, com.dorratec.cama.ResourceIds.ColorIds.smart_review_tv_setting_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_setting_item_bg, com.dorratec.cama.ResourceIds.ColorIds.smart_setting_item_bg_pink);
            // The smart_template colours for download and tabs, and the no_template text colour,
            // are listed in both themes.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_template_download_bg_color, com.dorratec.cama.ResourceIds.ColorIds.smart_template_download_bg_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_template_download_text_color, com.dorratec.cama.ResourceIds.ColorIds.smart_template_download_text_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_template_tab_select_color, com.dorratec.cama.ResourceIds.ColorIds.smart_template_tab_select_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_template_tab_not_select_color, com.dorratec.cama.ResourceIds.ColorIds.smart_template_tab_not_select_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_tv_no_template_color, com.dorratec.cama.ResourceIds.ColorIds.smart_tv_no_template_color_pink);
            // camera_bg_color and the camera_mode_switch text and shadow ids, in on and off forms,
            // are mapped in both themes.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.camera_bg_color, com.dorratec.cama.ResourceIds.ColorIds.camera_bg_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.camera_mode_switch_text_color, com.dorratec.cama.ResourceIds.ColorIds.camera_mode_switch_text_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.camera_mode_switch_text_shadow_color, com.dorratec.cama.ResourceIds.ColorIds.camera_mode_switch_text_shadow_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.camera_mode_switch_off_text_color, com.dorratec.cama.ResourceIds.ColorIds.camera_mode_switch_off_text_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.camera_mode_switch_off_text_shadow_color, com.dorratec.cama.ResourceIds.ColorIds.camera_mode_switch_off_text_shadow_color_pink);
            // These two camera_choose_text shadow ids, plain and _selected, complete the four
            // colour keys found only here; the other two are view_apply_shadow_color and
            // smart_preview_tv_save_shadow_color.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.camera_choose_text_shadow_color, com.dorratec.cama.ResourceIds.ColorIds.camera_choose_text_shadow_color_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.camera_choose_text_shadow_selected_color, com.dorratec.cama.ResourceIds.ColorIds.camera_choose_text_shadow_selected_color_pink);
            // The live_btn_next start and end ids are separate keys, each with its own pink value,
            // and both themes list both along with live_list_switch_on_bg.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.live_btn_next_start_bg, com.dorratec.cama.ResourceIds.ColorIds.live_btn_next_start_bg_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.live_btn_next_end_bg, com.dorratec.cama.ResourceIds.ColorIds.live_btn_next_end_bg_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.live_list_switch_on_bg, com.dorratec.cama.ResourceIds.ColorIds.live_list_switch_on_bg_pink);
            // The four follow_shoot colour keys here are listed in PearlTheme too.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.follow_shoot_sample_video_reload_tv, com.dorratec.cama.ResourceIds.ColorIds.follow_shoot_sample_video_reload_tv_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.follow_shoot_record_tv_shadow, com.dorratec.cama.ResourceIds.ColorIds.follow_shoot_record_tv_shadow_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.follow_shoot_sample_video_progress, com.dorratec.cama.ResourceIds.ColorIds.follow_shoot_sample_video_progress_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.follow_shoot_preview_guide_text, com.dorratec.cama.ResourceIds.ColorIds.follow_shoot_preview_guide_text_pink);
            // The smart_shoot_template_list ids and com_color_editor_gallery_bg are in both
            // themes.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_shoot_template_list_reload_tv, com.dorratec.cama.ResourceIds.ColorIds.smart_shoot_template_list_reload_tv_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_shoot_template_list_item_title, com.dorratec.cama.ResourceIds.ColorIds.smart_shoot_template_list_item_title_pink);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.com_color_editor_gallery_bg, com.dorratec.cama.ResourceIds.ColorIds.com_color_editor_gallery_bg_pink);
            // dialog_color_positive is the last colour put; once the constructor returns, nothing
            // in this class writes to either map again.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.dialog_color_positive, com.dorratec.cama.ResourceIds.ColorIds.dialog_color_positive_pink);
        }
    }

    /**
     * Pearl theme, filled the same way as PinkTheme but with a smaller set: 91 icon puts and 40
     * colour puts. Every key here except ic_zf_xj_tutorial_small, ic_zf_xj_story_pack_up and
     * smart_tv_video_tutorial_color also appears in PinkTheme, while 48 drawable keys and four
     * colour keys of PinkTheme have no entry here. A lookup that succeeds on one theme can
     * therefore return null on the other.
     */
    public static class PearlTheme extends ThemeMap {
        /**
         * Like the pink constructor, it runs after the empty maps exist and writes icons, then
         * colors. Nothing copies pink pairs in as a fallback, so a key missing here stays missing
         * on every PearlTheme instance unless code outside adds it through the public map.
         */
        public PearlTheme() {
            // The opening keys match PinkTheme's. A key added to one theme's list is not added to
            // the other, so each constructor has its own separate list to edit.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_ailive, com.dorratec.cama.ResourceIds.DrawableIds.ic_ailive_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_follow_shoot_sample_video_reload, com.dorratec.cama.ResourceIds.DrawableIds.ic_follow_shoot_sample_video_reload_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_bjq_recording, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_bjq_recording_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_bjq_recording_small, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_bjq_recording_small_pear);
            // Only three back_white variants appear here; the _shadow id that PinkTheme maps is
            // absent.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_9_16, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_9_16_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_16_9, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_16_9_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_back_white2, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_back_white2_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_back_white_big, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_back_white_big_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_back_white, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_back_white_pearl);
            // The camera_set and chevron keys that PinkTheme lists between bluetooth and close,
            // and the countdown keys after close, have no pearl entries.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_bluetooth, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_bluetooth_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_close, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_close_pearl);
            // delayed and delayed_recording are keyed here as in PinkTheme.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_delayed, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_delayed_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_delayed_recording, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_delayed_recording_pearl);
            // demonstration_medium and both download ids match PinkTheme's keys.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_demonstration_medium, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_demonstration_medium_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_download_activation, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_download_activation_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_download, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_download_pearl);
            // Around edit, PearlTheme omits the dpi grid before it and the gesture, home,
            // lens_flip and multiple keys after it.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_edit, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_edit_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_next, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_next_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_pagination_2_1, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_pagination_2_1_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_pagination_2_2, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_pagination_2_2_pearl);
            // Only the _selected panorama ids are keyed here; the plain 3x3, 180, 240 and clone
            // ids and the bare panorama id are not pearl keys, so get returns null for them.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_3x3_selected, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_3x3_selected_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_180_selected, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_180_selected_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_240_selected, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_240_selected_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_clone_selected, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_panorama_clone_selected_pearl);
            // The photo_album pair and set are skipped; the pop_up and slowmotion pairs are mapped
            // as in PinkTheme.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_pop_up_off, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_pop_up_off_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_pop_up_on, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_pop_up_on_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_slowmotion, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_slowmotion_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_slowmotion_recording, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_slowmotion_recording_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_smart_font, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_smart_font_pearl);
            // story_drafts is a pearl key, but the plain story id is not.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_drafts, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_drafts_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_pop_up_packup, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_pop_up_packup_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_pop_up_unfold, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_pop_up_unfold_pearl);
            // story_template and the storybutton pair match PinkTheme's keys.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_template, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_template_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_storybutton, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_storybutton_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_storybutton_recording, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_storybutton_recording_pearl);
            // As in PinkTheme, switch_on is the only ic_zf_xj_switch_ key.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_switch_on, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_switch_on_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_timedelay_trajectory, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_timedelay_trajectory_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_video, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_video_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_video_playing, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_video_playing_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_video_recording, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_video_recording_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_video_stop, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_video_stop_pearl);
            // Same cross-class key as in PinkTheme, here paired with the pearl value from the cama
            // ids.
            icons.put(com.dorratec.zyplayer.ResourceIds.Drawable2.icon_reload, com.dorratec.cama.ResourceIds.DrawableIds.icon_reload_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.pic_empty_page_no_content, com.dorratec.cama.ResourceIds.DrawableIds.pic_empty_page_no_content_pearl);
            // tutorial_small and story_pack_up are the two drawable keys that only PearlTheme
            // lists; a pink get for either returns null.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_tutorial_small, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_tutorial_small_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_pack_up, com.dorratec.cama.ResourceIds.DrawableIds.ic_zf_xj_story_pack_up_pearl);
            // ic_video_play, the two bitmap_ font ids and the drawable_, layer_ and progress_ ids
            // match PinkTheme's keys.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.ic_video_play, com.dorratec.cama.ResourceIds.DrawableIds.ic_video_play_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.bitmap_ailive_font, com.dorratec.cama.ResourceIds.DrawableIds.bitmap_ailive_font_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.bitmap_smart_font, com.dorratec.cama.ResourceIds.DrawableIds.bitmap_smart_font_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.drawable_story_list_bg, com.dorratec.cama.ResourceIds.DrawableIds.drawable_story_list_bg_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.layer_follow_shoot_sample_video_loading, com.dorratec.cama.ResourceIds.DrawableIds.layer_follow_shoot_sample_video_loading_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.progress_horizontal_smart_template_8_corner, com.dorratec.cama.ResourceIds.DrawableIds.progress_horizontal_smart_template_8_corner_pearl);
            // Selector keys follow the same order as in PinkTheme, except that
            // selector_gesture_btn is not listed.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_action_delayed, com.dorratec.cama.ResourceIds.DrawableIds.selector_action_delayed_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_action_slowmotion, com.dorratec.cama.ResourceIds.DrawableIds.selector_action_slowmotion_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_action_story, com.dorratec.cama.ResourceIds.DrawableIds.selector_action_story_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_action_video, com.dorratec.cama.ResourceIds.DrawableIds.selector_action_video_pearl);
            // selector_camera_set_option_btn_bg is a pearl key even though the camera_set_a and
            // camera_set_m icons are not; the map treats each id as an unrelated key.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_camera_set_option_btn_bg, com.dorratec.cama.ResourceIds.DrawableIds.selector_camera_set_option_btn_bg_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_delay_path_btn, com.dorratec.cama.ResourceIds.DrawableIds.selector_delay_path_btn_pearl);
            // All four selector_panorama ids are keyed here even though only the _selected
            // panorama icons are.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_panorama_3x3, com.dorratec.cama.ResourceIds.DrawableIds.selector_panorama_3x3_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_panorama_180, com.dorratec.cama.ResourceIds.DrawableIds.selector_panorama_180_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_panorama_240, com.dorratec.cama.ResourceIds.DrawableIds.selector_panorama_240_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_panorama_clone, com.dorratec.cama.ResourceIds.DrawableIds.selector_panorama_clone_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_switch_btn, com.dorratec.cama.ResourceIds.DrawableIds.selector_switch_btn_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_switch_setting_btn, com.dorratec.cama.ResourceIds.DrawableIds.selector_switch_setting_btn_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_table_layout_item, com.dorratec.cama.ResourceIds.DrawableIds.selector_table_layout_item_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.selector_track_dialog_btn, com.dorratec.cama.ResourceIds.DrawableIds.selector_track_dialog_btn_pearl);
            // The shape_ keys from here to the smart_shoot ids are the same set that PinkTheme
            // lists, each mapped to its pearl id.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_camera_bottom_point, com.dorratec.cama.ResourceIds.DrawableIds.shape_camera_bottom_point_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_camera_set_option_checked, com.dorratec.cama.ResourceIds.DrawableIds.shape_camera_set_option_checked_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_first_record_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_first_record_bg_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_first_record_select, com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_first_record_select_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_last_record_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_last_record_bg_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_last_record_select, com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_last_record_select_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_record_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_record_bg_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_record_select, com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_preview_record_select_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_record_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_follow_shoot_record_bg_pearl);
            // Shape ids whose names carry a colour word still get a pearl value; a key's name does
            // not limit which themes may map it.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_oval_white_8_blue_5_r_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_oval_white_8_blue_5_r_bg_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_oval_white_10_blue_6_r_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_oval_white_10_blue_6_r_bg_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_rect_10_corner_2_stoke, com.dorratec.cama.ResourceIds.DrawableIds.shape_rect_10_corner_2_stoke_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_blue_10_corner, com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_blue_10_corner_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_placeholder, com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_placeholder_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_smart_save_edit_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_smart_save_edit_bg_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_smart_template_apply, com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_smart_template_apply_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_smart_template_download, com.dorratec.cama.ResourceIds.DrawableIds.shape_rectangle_smart_template_download_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_ret_story_video_corner_fill_no_border, com.dorratec.cama.ResourceIds.DrawableIds.shape_ret_story_video_corner_fill_no_border_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_ret_story_video_corner_fill, com.dorratec.cama.ResourceIds.DrawableIds.shape_ret_story_video_corner_fill_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_ret_theme_color_gradient, com.dorratec.cama.ResourceIds.DrawableIds.shape_ret_theme_color_gradient_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_smart_preview_setting_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_smart_preview_setting_bg_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_story_creator_item, com.dorratec.cama.ResourceIds.DrawableIds.shape_story_creator_item_pear);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_story_review_setting_bg, com.dorratec.cama.ResourceIds.DrawableIds.shape_story_review_setting_bg_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.shape_story_review_setting_border, com.dorratec.cama.ResourceIds.DrawableIds.shape_story_review_setting_border_pearl);
            // The last two drawable pairs match PinkTheme; colour puts follow.
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.smart_shoot_item_shoot_btn_bg, com.dorratec.cama.ResourceIds.DrawableIds.smart_shoot_item_shoot_btn_bg_pearl);
            icons.put(com.dorratec.cama.ResourceIds.DrawableIds.smart_shoot_template_teach_icon, com.dorratec.cama.ResourceIds.DrawableIds.smart_shoot_template_teach_icon_pearl);
            // Colour pairs start. This block omits view_apply_shadow_color,
            // smart_preview_tv_save_shadow_color and both camera_choose_text shadow ids, which
            // PinkTheme maps.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.color_camera_choose_text, com.dorratec.cama.ResourceIds.ColorIds.color_camera_choose_text_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.color_follow_shoot_preview_button_text, com.dorratec.cama.ResourceIds.ColorIds.color_follow_shoot_preview_button_text_pearl);
            // The two selector_ ids from ColorIds appear here as in PinkTheme.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.selector_smart_shoot_item_shoot_btn_text, com.dorratec.cama.ResourceIds.ColorIds.selector_smart_shoot_item_shoot_btn_text_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.selector_smart_template_tab, com.dorratec.cama.ResourceIds.ColorIds.selector_smart_template_tab_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.view_mode_switch_bg_color, com.dorratec.cama.ResourceIds.ColorIds.view_mode_switch_bg_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_tv_story_title_color, com.dorratec.cama.ResourceIds.ColorIds.smart_tv_story_title_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_tv_story_content_color, com.dorratec.cama.ResourceIds.ColorIds.smart_tv_story_content_color_pearl);
            // All five smart_progress_story colour ids are keyed here, as in PinkTheme.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_progress_bg, com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_progress_bg_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_border_color, com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_border_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_progress_color, com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_progress_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_selected_color, com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_selected_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_text_shadow_color, com.dorratec.cama.ResourceIds.ColorIds.smart_progress_story_text_shadow_color_pearl);
            // smart_tv_video_tutorial_color is the one colour key found only in PearlTheme.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_tv_video_tutorial_color, com.dorratec.cama.ResourceIds.ColorIds.smart_tv_video_tutorial_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_tv_re_record_color, com.dorratec.cama.ResourceIds.ColorIds.smart_tv_re_record_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_tv_next_color, com.dorratec.cama.ResourceIds.ColorIds.smart_tv_next_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_tv_save_color, com.dorratec.cama.ResourceIds.ColorIds.smart_tv_save_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_draft_tv_select_color, com.dorratec.cama.ResourceIds.ColorIds.smart_draft_tv_select_color_pearl);
            // smart_review_tv_setting follows smart_draft_tv_select_color directly, since the
            // save-shadow colour that PinkTheme puts between them is not a pearl key.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_review_tv_setting, com.dorratec.cama.ResourceIds.ColorIds.smart_review_tv_setting_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_setting_item_bg, com.dorratec.cama.ResourceIds.ColorIds.smart_setting_item_bg_pearl);
            // The smart_template and no_template colour keys match PinkTheme.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_template_download_bg_color, com.dorratec.cama.ResourceIds.ColorIds.smart_template_download_bg_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_template_download_text_color, com.dorratec.cama.ResourceIds.ColorIds.smart_template_download_text_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_template_tab_select_color, com.dorratec.cama.ResourceIds.ColorIds.smart_template_tab_select_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_template_tab_not_select_color, com.dorratec.cama.ResourceIds.ColorIds.smart_template_tab_not_select_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_tv_no_template_color, com.dorratec.cama.ResourceIds.ColorIds.smart_tv_no_template_color_pearl);
            // camera_bg_color and the four camera_mode_switch ids match PinkTheme; the
            // camera_choose_text shadow pair that follows them there is absent here.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.camera_bg_color, com.dorratec.cama.ResourceIds.ColorIds.camera_bg_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.camera_mode_switch_text_color, com.dorratec.cama.ResourceIds.ColorIds.camera_mode_switch_text_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.camera_mode_switch_text_shadow_color, com.dorratec.cama.ResourceIds.ColorIds.camera_mode_switch_text_shadow_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.camera_mode_switch_off_text_color, com.dorratec.cama.ResourceIds.ColorIds.camera_mode_switch_off_text_color_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.camera_mode_switch_off_text_shadow_color, com.dorratec.cama.ResourceIds.ColorIds.camera_mode_switch_off_text_shadow_color_pearl);
            // The live_ ids, follow_shoot ids and remaining colour keys through
            // dialog_color_positive match PinkTheme key for key.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.live_btn_next_start_bg, com.dorratec.cama.ResourceIds.ColorIds.live_btn_next_start_bg_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.live_btn_next_end_bg, com.dorratec.cama.ResourceIds.ColorIds.live_btn_next_end_bg_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.live_list_switch_on_bg, com.dorratec.cama.ResourceIds.ColorIds.live_list_switch_on_bg_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.follow_shoot_sample_video_reload_tv, com.dorratec.cama.ResourceIds.ColorIds.follow_shoot_sample_video_reload_tv_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.follow_shoot_record_tv_shadow, com.dorratec.cama.ResourceIds.ColorIds.follow_shoot_record_tv_shadow_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.follow_shoot_sample_video_progress, com.dorratec.cama.ResourceIds.ColorIds.follow_shoot_sample_video_progress_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.follow_shoot_preview_guide_text, com.dorratec.cama.ResourceIds.ColorIds.follow_shoot_preview_guide_text_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_shoot_template_list_reload_tv, com.dorratec.cama.ResourceIds.ColorIds.smart_shoot_template_list_reload_tv_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.smart_shoot_template_list_item_title, com.dorratec.cama.ResourceIds.ColorIds.smart_shoot_template_list_item_title_pearl);
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.com_color_editor_gallery_bg, com.dorratec.cama.ResourceIds.ColorIds.com_color_editor_gallery_bg_pearl);
            // Last put of the pearl constructor; after this the maps change only through outside
            // writes to the public fields.
            colors.put(com.dorratec.cama.ResourceIds.ColorIds.dialog_color_positive, com.dorratec.cama.ResourceIds.ColorIds.dialog_color_positive_pearl);
        }
    }
}
