/*
 * Holds the editor's constants and builds the absolute paths of its resource list files. Each path
 * joins the root from StorageUtils.getEvdeMexDir() with a folder and a file name. Thumbnail sizes
 * depend on display density, so they are read once when the class loads and again through init().
 */
package com.dorratec.cama;

import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.StorageUtils;

import java.io.File;

/**
 * The editor's fixed settings: thumbnail sizes, speed and transition steps, and the places of the
 * built-in resource lists, which are unpacked from the assets into the hot resource directory
 * (one folder per name of BuildConfig.ASSET_DIRS).
 */
public class AppConfig {

    public static final String DEFAULT_FONT = "default";
    public static final int DEFAULT_INDEX = 0;

    /** Playback speeds a clip can take, in ascending order, and their labels. */
    public static final double[] speedValues = {0.2, 0.5, 1.0, 1.5, 2.0, 3.0, 5.0};
    /**
     * The labels are index-matched to speedValues; both arrays hold seven entries, so index 2 is
     * 1.0 with the label 1x.
     */
    public static final String[] speedLabels = {"0.2x", "0.5x", "1x", "1.5x", "2x", "3x", "5x"};

    /** Transition durations in microseconds, in ascending order; step 1 is the default. */
    public static final long[] durations = {300_000L, 500_000L, 1_000_000L, 1_500_000L, 2_000_000L};

    /** Size in px of a timeline thumbnail cell; a px of the timeline stands for 2.5 ms. */
    public static int thumbnailWidth = DensityUtils.dpToPx(40f);
    /**
     * The cells are square, both sides 40dp. At a density of 3 a cell is 120 px, and at 2.5 ms per
     * px one cell covers 300 ms of the timeline.
     */
    public static int thumbnailHeight = DensityUtils.dpToPx(40f);
    /**
     * These copies are taken when the class loads and don't follow later changes to the fields
     * above, which is why init() sets them again.
     */
    public static int thumbWidth = thumbnailWidth;
    public static int thumbHeight = thumbnailHeight;

    /**
     * Fixed pixel sizes for frame thumbnails; every alias equals 120. For a length of 10, the
     * frame spacing is 1_000_000 / 10 / 4 = 25_000 µs.
     */
    public static final class FrameSpec {
        /** Microseconds spread over the frames of a clip (frame spacing = base / length / 4). */
        public static final int FRAME_STEP_BASE = 1_000_000;
        public static final int DEFAULT_WIDTH = 120;
        public static final int THUMB_SIZE = 120;
        public static final int THUMBNAIL_HEIGHT = 120;
        public static final int THUMBNAIL = THUMBNAIL_HEIGHT;
        public static final int thumbSize = THUMB_SIZE;
    }

    /** Reads the display metrics again once the app is up. */
    public static void init() {
        // All four fields are reassigned, the sizes before the copies, so each pair matches again.
        thumbnailWidth = DensityUtils.dpToPx(40f);
        thumbnailHeight = DensityUtils.dpToPx(40f);
        thumbWidth = thumbnailWidth;
        thumbHeight = thumbnailHeight;
    }

    /**
     * Builds root/dir/name under the folder from StorageUtils.getEvdeMexDir() and returns it as an
     * absolute path; no file is created or checked.
     */
    private static String path(String dir, String name) {
        File root = StorageUtils.getEvdeMexDir();
        return new File(new File(root, dir), name).getAbsolutePath();
    }

    private static String assets(String name) {
        // These paths point into the folder named by BuildConfig.ASSETS_DIR, which holds the
        // caption styles, the backgrounds and the empty cover.
        return path(BuildConfig.ASSETS_DIR, name);
    }

    public static String getMusicListPath() {
        return path("song", "music_list.json");
    }

    public static String getAlbumListPath() {
        return path("song", "album_list.json");
    }

    public static String getWaterMarkConfigPath() {
        return path(BuildConfig.WATERMARK_DIR, "watermark.json");
    }

    public static String getDefaultWaterMarkPath() {
        return path(BuildConfig.WATERMARK_DIR, "default_watermark.png");
    }

    /**
     * An alias with different casing; it returns the same path as getDefaultWaterMarkPath.
     */
    public static String getDefaultWatermarkPath() {
        return getDefaultWaterMarkPath();
    }

    public static String getDefaultWaterMarkThumbnail() {
        return path(BuildConfig.WATERMARK_DIR, "default_watermark_thumbnail.png");
    }

    public static String getNoneCoverUrl() {
        return assets("none_cover.png");
    }

    public static String getTransitionListPath() {
        return path("transition", "transition_list.json");
    }

    public static String getTransitionAssetsPath() {
        // Another name for the transition list path, not a separate file.
        return getTransitionListPath();
    }

    public static String getAssetsEffectConfig() {
        return path("effect", "effect_list.json");
    }

    public static String getEffectTypeConfig() {
        return path("effect", "effect_type_list.json");
    }

    public static String getFontConfigPath() {
        return path("fonts", "font_list.json");
    }

    public static String getAssetsStickerListPath() {
        return path("sticker", "sticker_list.json");
    }

    public static String getAssetsStickerTypeListPath() {
        return path("sticker", "sticker_type_list.json");
    }

    public static String getIxsaTiaAssetsPath() {
        return path("sticker", "sticker_animation_list.json");
    }

    public static String getAssetsFilterListPath() {
        return path("filter", "filter_list.json");
    }

    public static String getFilterTypeListPath() {
        return path("filter", "filter_type_list.json");
    }

    public static String getCaptionStyleListPath() {
        return assets("caption_style_list.json");
    }

    public static String getCaptionStyleConfigPath() {
        return assets("caption_style_config.json");
    }

    public static String getSelviVelConfigPath() {
        return assets("caption_template_list.json");
    }

    public static String getBackgroundListPath() {
        return assets("background_list.json");
    }

    public static String getCurveTemplatePath() {
        return path("speed", "curve_template.json");
    }
}
