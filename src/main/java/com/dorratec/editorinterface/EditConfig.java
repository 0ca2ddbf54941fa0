/*
 * Declares the contract an editor module fulfils through init and release, plus the resource
 * categories and defaults that the editing code shares. ResourceType gives each category one
 * string that serves as both its storage directory name and its type, and its declaration order
 * lines up with the ids in ResourceTypeId. EditDefaults holds fixed audio and video settings and
 * several annotation types used only as groups of named constants. ASPECT_RATIOS and
 * ASPECT_RATIO_LABELS are parallel by index, so DEFAULT_ASPECT_INDEX 5 selects 3f / 4f and "3:4".
 * Both arrays and the index are non-final and can be replaced at run time.
 */
package com.dorratec.editorinterface;

import android.content.Context;

import androidx.annotation.NonNull;

import app.api2.StorageDir;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 编辑器的接口配置，需要编辑器模块实现
 */
public abstract class EditConfig {

    /**
     * 资源类型
     */
    public enum ResourceType implements StorageDir {
        /**
         * 按顺序来
         */
        MUSIC("Music"),
        RECORD("record"),
        FILTER("Filter"),
        EFFECT("Effect"),
        FONT("Font"),
        CAPTION("Caption"),
        CAPTION_TEMPLATE("SelviVel"),
        STICKER("Sticker"),
        TRANSITION("Transition"),
        SPEED("Speed"),
        ANIMATION("Animation"),
        STICKER_ANIMATION("IxsaTia"),
        BACKGROUND("Background");

        /**
         * One string backs both getDirName and getType, so a category's directory name and its
         * type never differ.
         */
        private final String mName;

        ResourceType(String name) {
            mName = name;
        }

        /**
         * Each call builds a fresh array in declaration order, matching values(), so a caller may
         * change it without affecting others. Because that order matches ResourceTypeId, ordinal()
         * equals the id: MUSIC is 0, CAPTION is 5 and BACKGROUND is 12. Adding or moving a
         * constant means updating both.
         */
        public static ResourceType[] getAll() {
            return new ResourceType[]{
                    MUSIC,
                    RECORD,
                    FILTER,
                    EFFECT,
                    FONT,
                    CAPTION,
                    CAPTION_TEMPLATE,
                    STICKER,
                    TRANSITION,
                    SPEED,
                    ANIMATION,
                    STICKER_ANIMATION,
                    BACKGROUND
            };
        }

        @NonNull
        @Override
        public String getDirName() {
            return mName;
        }

        @NonNull
        @Override
        public String getType() {
            return mName;
        }
    }

    /**
     * 初始化设置
     */
    public abstract void init(Context context);

    /**
     * 释放预留的接口
     */
    public abstract void release();

    /**
     * 声明编辑模块需要用到的常量，提供在该模块依赖的集合
     */
    public static final class EditDefaults {
        /**
         * 音频采样率
         */
        public static final int SAMPLE_RATE = 48000;

        /**
         * 音频声道数
         */
        public static final int AUDIO_CHANNELS = 2;

        /**
         * AUDIO_CHANNELS
         */
        public static final int OUTPUT_CHANNELS = AUDIO_CHANNELS;

        /**
         * 视频高度
         */
        public static final int VIDEO_HEIGHT = 720;

        /**
         * 视频比特率
         */
        public static final int VIDEO_BITRATE = 3000000;

        /**
         * 音频比特率
         */
        public static final int AUDIO_BITRATE = 500000;

        /**
         * 音频比特率
         */
        public static final int MUSIC_BITRATE = 500000;
        /**
         * 图片时长
         */
        public static final long FRAME_DURATION_US = 40000;
        /**
         * 轨道音量
         */
        public static final float DEFAULT_VOLUME = 0.5f;
        /**
         * 图层不透明
         */
        public static final float DEFAULT_OPACITY = 0.5f;
        /**
         * 长宽比值：宽 / 高 ，
         */
        public static float[] ASPECT_RATIOS = new float[]{
                9f / 16f,
                1f,
                4f / 3f,
                16f / 9f,
                1f,
                3f / 4f,
                1f
        };
        /**
         * 长宽比值：宽 / 高 ，
         */
        public static String[] ASPECT_RATIO_LABELS = new String[]{
                "9:16",
                "1:1",
                "4:3",
                "16:9",
                "-1:-1",
                "3:4",
                "1:1"
        };
        /**
         * 默认长宽比
         */
        public static int DEFAULT_ASPECT_INDEX = 5;

        /**
         * Thirteen names at indices 0 to 12. The array reference is final, but its elements can
         * still be overwritten.
         */
        public static final String[] COLOR_ADJUST_NAMES = new String[]{
                "Exposure",
                "Contrast",
                "Saturation",
                "ColorTemp",
                "Hue",
                "VIGNETTING",
                "SHARPEN",
                "Highlight",
                "Shadow",
                "Temperature",
                "Tint",
                "Blackpoint",
                "Intensity"};

        /***
         * 文件是名字后缀。
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface FileSuffix {
            /***
             * 静态图片。
             */
            String IMAGE_SUFFIX = ".image";
            /***
             * 动图。
             */
            String GIF_SUFFIX = ".gif";
            /***
             * 声音。
             */
            String CAF_SUFFIX = ".caf";
            /**
             * Every suffix includes its leading dot, so it can be appended straight to a base
             * name.
             */
            String ANIMATED_STICKER_SUFFIX = ".animatedsticker";
        }

        /**
         * 编辑素材库节点类型
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface ResourceTypeId {
            /**
             * 配乐
             */
            int MUSIC = 0;
            /**
             * 音效
             */
            int RECORD = 1;
            /**
             * 滤镜
             */
            int FILTER = 2;
            /**
             * 特效
             */
            int EFFECT = 3;
            /**
             * 字体
             */
            int FONT = 4;
            /**
             * 字幕
             */
            int CAPTION = 5;
            /**
             * 字幕模板
             */
            int CAPTION_TEMPLATE = 6;
            /**
             * 贴纸
             */
            int STICKER = 7;
            /**
             * 转场
             */
            int TRANSITION = 8;
            /**
             * 变速
             */
            int SPEED = 9;
            /**
             * 动画
             */
            int ANIMATION = 10;
            /**
             * 转换动画
             */
            int STICKER_ANIMATION = 11;
            /**
             * 背景
             */
            int BACKGROUND = 12;
        }

        /**
         * Fields in an annotation type are implicitly public static final, so each group here is a
         * set of int or String constants. SOURCE retention keeps the annotation itself out of
         * class files, while the constants stay usable as plain values.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface BlendMode {
            int BLEND_0 = 0;
            int BLEND_1 = 1;
            int BLEND_2 = 2;
            int BLEND_3 = 3;
            int BLEND_4 = 4;
            int BLEND_5 = 5;
            int BLEND_6 = 6;
        }

        /***
         * 排序号的，UI里的排序
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface SortOrder {
            int SORT_0 = 0;
            int SORT_1 = 1;
            int SORT_2 = 2;
            int SORT_3 = 3;
        }

        /***
         * 对齐方式，分类：左对齐，中间对齐，右对齐；上边对齐，中间对齐，下边对齐;
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface TextAlignment {
            int ALIGN_0 = 0;
            int ALIGN_1 = 1;
            int ALIGN_2 = 2;
            int ALIGN_3 = 3;
            int ALIGN_4 = 4;
            int ALIGN_5 = 5;
            int ALIGN_6 = 6;
            int ALIGN_7 = 7;
        }

        /***
         * 文本或视频角度。
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface Orientation {
            int ORIENT_0 = 0;
            int ORIENT_1 = 1;
            int ORIENT_2 = 2;
            int ORIENT_3 = 3;
            int ORIENT_4 = 4;
            int ORIENT_5 = 5;
            int ORIENT_6 = 6;
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface Quality {
            /**
             * Six consecutive levels from 0 to 5, counted from zero like the other constant groups
             * here.
             */
            int QUALITY_0 = 0;
            int QUALITY_1 = 1;
            int QUALITY_2 = 2;
            int QUALITY_3 = 3;
            int QUALITY_4 = 4;
            int QUALITY_5 = 5;
        }
    }
}
