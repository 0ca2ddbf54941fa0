/*
 * Mutable holder of one editing session's state: clip, music and recording lists, decoration lists
 * grouped per aspect, and global settings for speed, rotation, zoom, filter, effects, volumes,
 * watermark and background. Most global settings pair a value with a separate enable flag that the
 * getters never consult, so a value stays stored while it is disabled. The two grouped lists start
 * with DEFAULT_ASPECT_INDEX empty inner lists. clear() resets everything, and the grouped getters
 * restore those inner lists on demand.
 */
package com.dorratec.nvseditor.data;

import android.util.Size;

import com.dorratec.editorinterface.EditConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import decoration.StickerDecoration;
import decoration.TextDecoration;
import app.effect2.EffectInfo;
import app.effect2.FrameEffect;
import app.music5.MusicInfo;
import app.sticker.style.LayerStyle;
import editor.timeline.EditClip;

public class ZyEditorData {
    /**
     * Final, so clear() empties these lists in place; a reference obtained from a getter stays the
     * live list and sees later additions and the reset.
     */
    private final List<EditClip> mMediaInfoList = new ArrayList<>();
    private final List<MusicInfo> mMusicInfoList = new ArrayList<>();
    private final List<MusicInfo> mRecordInfoList = new ArrayList<>();
    /**
     * The argument is only an initial capacity; the list starts empty and the constructor adds the
     * DEFAULT_ASPECT_INDEX inner lists.
     */
    private final List<List<TextDecoration>> mPasteInfoList = new ArrayList<>(EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX);
    /**
     * Assigned in the constructor rather than here, but filled the same way as mPasteInfoList.
     */
    private final List<List<StickerDecoration>> mTextInfoList;
    private int mAspectRadio;
    /**
     * Null until setResolutionSize is called, and null again after clear().
     */
    private Size mResolutionSize;
    private FrameEffect mGlobalFrameEffectInfo;
    private EffectInfo mGlobalEffectInfo;
    /**
     * Starts at 0 like every unset numeric field, and clear() returns it to 0.
     */
    private double mGlobalSpeed;
    /**
     * Enable flags are independent of their values: turning one off keeps mGlobalSpeed and the
     * other settings as they were.
     */
    private boolean mGlobalSpeedEnable;
    private int mGlobalRotationMode;
    private boolean mGlobalRotationModeEnable;
    private boolean mGlobalZoomModeEnable;
    private int mGlobalZoomMode;
    private boolean mGlobalFilterEnable;
    private boolean mGlobalEffectEnable;
    private boolean mGlobalFrameEffectEnable;

    /**
     * Volumes default to 1.0 here, unlike the other numeric settings, which start at 0.
     */
    private float mGlobalVideoVolume = 1.0F;
    /**
     * Muting is its own flag and does not touch the stored volume, so the level survives a mute
     * and unmute cycle.
     */
    private boolean mGlobalVideoMute;
    private boolean mGlobalVideoVolumeEnable;

    private float mGlobalMusicVolume = 1.0F;
    private boolean mGlobalMusicMute;
    private boolean mGlobalMusicVolumeEnable;

    private float mGlobalRecordVolume = 1.0F;
    private boolean mGlobalRecordMute;
    private boolean mGlobalRecordVolumeEnable;

    private String mWaterMarkPath;

    private boolean mGlobalBackgroundEnable;
    private LayerStyle mGlobalBackgroundInfo;

    public ZyEditorData() {
        // Each aspect slot gets its own ArrayList, so adding to one slot never affects another.
        for (int i = 0; i < EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX; i++) {
            mPasteInfoList.add(new ArrayList<>());
        }
        mTextInfoList = new ArrayList<>(EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX);
        for (int i = 0; i < EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX; i++) {
            mTextInfoList.add(new ArrayList<>());
        }
        // The constructor supplies default effect and background objects, so those getters return
        // non-null until clear() or a setter replaces them.
        mGlobalFrameEffectInfo = new FrameEffect();
        mGlobalEffectInfo = new EffectInfo();
        mGlobalBackgroundInfo = new LayerStyle();
    }

    /**
     * clear() empties the per-aspect outer lists and nulls the effect and background objects, so
     * the getters can return null afterwards. getPasteInfoList and getTextInfoList rebuild their sub-lists.
     */
    public void clear() {
        mMediaInfoList.clear();
        mMusicInfoList.clear();
        mRecordInfoList.clear();
        mPasteInfoList.clear();
        mTextInfoList.clear();
        mAspectRadio = 0;
        mResolutionSize = null;
        mGlobalFrameEffectInfo = null;
        mGlobalEffectInfo = null;
        mGlobalSpeed = 0;
        mGlobalSpeedEnable = false;
        mGlobalRotationMode = 0;
        mGlobalRotationModeEnable = false;
        mGlobalZoomMode = 0;
        mGlobalZoomModeEnable = false;
        mGlobalFilterEnable = false;
        mGlobalEffectEnable = false;
        mGlobalFrameEffectEnable = false;

        // Restores the field-initializer volume of 1.0 for video, music and recording alike.
        mGlobalVideoVolume = 1F;
        mGlobalVideoMute = false;
        mGlobalVideoVolumeEnable = false;

        mGlobalMusicVolume = 1F;
        mGlobalMusicMute = false;
        mGlobalMusicVolumeEnable = false;

        mGlobalRecordVolume = 1F;
        mGlobalRecordMute = false;
        mGlobalRecordVolumeEnable = false;

        mWaterMarkPath = null;

        mGlobalBackgroundEnable = false;
        mGlobalBackgroundInfo = null;
    }

    public int getAspectRadio() {
        return mAspectRadio;
    }

    /**
     * Builds a new list on each call by joining the inner lists in aspect order, so [[a, b], [],
     * [c]] gives [a, b, c]; edits to the result do not reach the stored lists. After clear() it
     * returns an empty list, since it does not rebuild the inner lists.
     */
    public List<TextDecoration> getFlatPasteInfoList() {
        return mPasteInfoList.stream().flatMap(Collection::stream).collect(Collectors.toList());
    }

    /**
     * Same flattening for mTextInfoList, returning a fresh list of StickerDecoration items.
     */
    public List<StickerDecoration> getFlatTextInfoList() {
        return mTextInfoList.stream().flatMap(Collection::stream).collect(Collectors.toList());
    }

    public LayerStyle getGlobalBackgroundInfo() {
        return mGlobalBackgroundInfo;
    }

    public EffectInfo getGlobalEffectInfo() {
        return mGlobalEffectInfo;
    }

    public FrameEffect getGlobalFrameEffectInfo() {
        return mGlobalFrameEffectInfo;
    }

    public float getGlobalMusicVolume() {
        return mGlobalMusicVolume;
    }

    public float getGlobalRecordVolume() {
        return mGlobalRecordVolume;
    }

    public int getGlobalRotationMode() {
        return mGlobalRotationMode;
    }

    public double getGlobalSpeed() {
        return mGlobalSpeed;
    }

    public float getGlobalVideoVolume() {
        return mGlobalVideoVolume;
    }

    public int getGlobalZoomMode() {
        return mGlobalZoomMode;
    }

    public List<EditClip> getMediaInfoList() {
        return mMediaInfoList;
    }

    public List<MusicInfo> getMusicInfoList() {
        return mMusicInfoList;
    }

    /**
     * Refills only when the outer list is completely empty; if a caller removed just some inner
     * lists, the missing slots are not restored.
     */
    public List<List<TextDecoration>> getPasteInfoList() {
        if (mPasteInfoList.size() == 0) {
            for (int i = 0; i < EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX; i++) {
                mPasteInfoList.add(new ArrayList<>());
            }
        }
        return mPasteInfoList;
    }

    public List<MusicInfo> getRecordInfoList() {
        return mRecordInfoList;
    }

    public Size getResolutionSize() {
        return mResolutionSize;
    }

    /**
     * Like getPasteInfoList, rebuilds the DEFAULT_ASPECT_INDEX empty sub-lists after clear()
     * emptied them, so indexing by aspect works again.
     */
    public List<List<StickerDecoration>> getTextInfoList() {
        if (mTextInfoList.size() == 0) {
            for (int i = 0; i < EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX; i++) {
                mTextInfoList.add(new ArrayList<>());
            }
        }
        return mTextInfoList;
    }

    public String getWaterMarkPath() {
        return mWaterMarkPath;
    }

    public boolean isGlobalBackgroundEnable() {
        return mGlobalBackgroundEnable;
    }

    public boolean isGlobalEffectEnable() {
        return mGlobalEffectEnable;
    }

    public boolean isGlobalFilterEnable() {
        return mGlobalFilterEnable;
    }

    public boolean isGlobalFrameEffectEnable() {
        return mGlobalFrameEffectEnable;
    }

    public boolean isGlobalMusicMute() {
        return mGlobalMusicMute;
    }

    public boolean isGlobalMusicVolumeEnable() {
        return mGlobalMusicVolumeEnable;
    }

    public boolean isGlobalRecordMute() {
        return mGlobalRecordMute;
    }

    public boolean isGlobalRecordVolumeEnable() {
        return mGlobalRecordVolumeEnable;
    }

    public boolean isGlobalRotationModeEnable() {
        return mGlobalRotationModeEnable;
    }

    public boolean isGlobalSpeedEnable() {
        return mGlobalSpeedEnable;
    }

    public boolean isGlobalVideoMute() {
        return mGlobalVideoMute;
    }

    public boolean isGlobalVideoVolumeEnable() {
        return mGlobalVideoVolumeEnable;
    }

    public boolean isGlobalZoomModeEnable() {
        return mGlobalZoomModeEnable;
    }

    /**
     * Any int is stored; nothing here ties it to the number of per-aspect lists.
     */
    public void setAspectRadio(int mAspectRadio) {
        this.mAspectRadio = mAspectRadio;
    }

    public void setGlobalBackgroundEnable(boolean mGlobalBackgroundEnable) {
        this.mGlobalBackgroundEnable = mGlobalBackgroundEnable;
    }

    /**
     * Accepts null, which the getter then returns as is.
     */
    public void setGlobalBackgroundInfo(LayerStyle mGlobalBackgroundInfo) {
        this.mGlobalBackgroundInfo = mGlobalBackgroundInfo;
    }

    public void setGlobalEffectEnable(boolean mGlobalEffectEnable) {
        this.mGlobalEffectEnable = mGlobalEffectEnable;
    }

    /**
     * Stores the given object itself, not a copy, so changes made through the caller's reference
     * show up here too.
     */
    public void setGlobalEffectInfo(EffectInfo mGlobalEffectInfo) {
        this.mGlobalEffectInfo = mGlobalEffectInfo;
    }

    public void setGlobalFilterEnable(boolean mGlobalFilterEnable) {
        this.mGlobalFilterEnable = mGlobalFilterEnable;
    }

    public void setGlobalFrameEffectEnable(boolean mGlobalFrameEffectEnable) {
        this.mGlobalFrameEffectEnable = mGlobalFrameEffectEnable;
    }

    public void setGlobalFrameEffectInfo(FrameEffect mGlobalFrameEffectInfo) {
        this.mGlobalFrameEffectInfo = mGlobalFrameEffectInfo;
    }

    public void setGlobalMusicMute(boolean mGlobalMusicMute) {
        this.mGlobalMusicMute = mGlobalMusicMute;
    }

    public void setGlobalMusicVolume(float mGlobalMusicVolume) {
        this.mGlobalMusicVolume = mGlobalMusicVolume;
    }

    public void setGlobalMusicVolumeEnable(boolean mGlobalMusicVolumeEnable) {
        this.mGlobalMusicVolumeEnable = mGlobalMusicVolumeEnable;
    }

    public void setGlobalRecordMute(boolean mGlobalRecordMute) {
        this.mGlobalRecordMute = mGlobalRecordMute;
    }

    public void setGlobalRecordVolume(float mGlobalRecordVolume) {
        this.mGlobalRecordVolume = mGlobalRecordVolume;
    }

    public void setGlobalRecordVolumeEnable(boolean mGlobalRecordVolumeEnable) {
        this.mGlobalRecordVolumeEnable = mGlobalRecordVolumeEnable;
    }

    public void setGlobalRotationMode(int mGlobalRotationMode) {
        this.mGlobalRotationMode = mGlobalRotationMode;
    }

    public void setGlobalRotationModeEnable(boolean mGlobalRotationModeEnable) {
        this.mGlobalRotationModeEnable = mGlobalRotationModeEnable;
    }

    /**
     * Speed is taken as given, including 0 or negative values; only setGlobalSpeedEnable changes
     * its flag.
     */
    public void setGlobalSpeed(double mGlobalSpeed) {
        this.mGlobalSpeed = mGlobalSpeed;
    }

    public void setGlobalSpeedEnable(boolean mGlobalSpeedEnable) {
        this.mGlobalSpeedEnable = mGlobalSpeedEnable;
    }

    public void setGlobalVideoMute(boolean mGlobalVideoMute) {
        this.mGlobalVideoMute = mGlobalVideoMute;
    }

    public void setGlobalVideoVolume(float mGlobalVideoVolume) {
        this.mGlobalVideoVolume = mGlobalVideoVolume;
    }

    public void setGlobalVideoVolumeEnable(boolean mGlobalVideoVolumeEnable) {
        this.mGlobalVideoVolumeEnable = mGlobalVideoVolumeEnable;
    }

    /**
     * Zoom and rotation modes are plain ints stored without validation; their enable flags are set
     * through separate calls.
     */
    public void setGlobalZoomMode(int mGlobalZoomMode) {
        this.mGlobalZoomMode = mGlobalZoomMode;
    }

    public void setGlobalZoomModeEnable(boolean mGlobalZoomModeEnable) {
        this.mGlobalZoomModeEnable = mGlobalZoomModeEnable;
    }

    /**
     * Replaces the resolution as given; null is allowed and is what the getter then returns.
     */
    public void setResolutionSize(Size mResolutionSize) {
        this.mResolutionSize = mResolutionSize;
    }

    /**
     * Stored unchecked; null is also the value after clear().
     */
    public void setWaterMarkPath(String mWaterMarkPath) {
        this.mWaterMarkPath = mWaterMarkPath;
    }
}
