/*
 * Holds the camera's current working mode as an observable list value, starting in video mode. The
 * selectable modes come from a fixed default list. Per-lens lists can be stored in lensModes, but
 * getModeList still returns the shared list. The is*Mode checks compare the current value, and
 * isRecordingMode groups the video-type modes.
 */
package com.dorratec.camera.parameter.camera;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.RestrictTo;

import app.util3.Log2;
import app.observable.ListValue;

import com.dorratec.camera.parameter.preview.PreviewId;

import java.util.ArrayList;
import java.util.List;

/**
 * 相机的⼯作模式参数
 */
public class CameraMode extends ListValue<CameraMode.ModeType> {
    /**
     * Filled only through addModeList; nothing here reads it back.
     */
    public final ArrayMap<PreviewId.LensType, List<ModeType>> lensModes = new ArrayMap<>(10);
    /**
     * The list reported by getList and getModeList, built once in the constructor from
     * createDefaultModes.
     */
    public List<ModeType> mModeList;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public CameraMode(Context context) {
        value = ModeType.MODE_VIDEO;
        mModeList = createDefaultModes();
    }

    @Override
    public List<ModeType> getList() {
        Log2.logVerbose("getList mModeList=" + mModeList);
        return mModeList;
    }

    /**
     * A null list or lens is ignored. Adding a second list for the same lens replaces the first.
     */
    public void addModeList(List<ModeType> modes, PreviewId.LensType type) {
        if (modes == null || type == null) {
            return;
        }
        Log2.logVerbose("addCameraModeList ,modes=" + modes);
        lensModes.put(type, modes);
    }

    /**
     * Seven modes in display order. Slow motion, night, bokeh and portrait are left out, so
     * hasSlowMotionMode is false for this default list.
     */
    public final List<ModeType> createDefaultModes(){
        List<ModeType> modes = new ArrayList<>();
        modes.add(ModeType.MODE_PHOTO);
        modes.add(ModeType.MODE_VIDEO);
        modes.add(ModeType.MODE_PANORAMIC);
        modes.add(ModeType.MODE_TIME_LAPSE);
        modes.add(ModeType.MODE_LIVE);
        modes.add(ModeType.MODE_STORY);
        modes.add(ModeType.MODE_DOLLY_ZOOM);
        return modes;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void set(ModeType type) {
        Log2.logVerbose("CameraMode mode set type=" + type);
        // Setting the mode it already has returns before super.set, so observers are not notified
        // for a repeated value.
        if (type == value) {
            Log2.logVerbose("CameraMode mode is sample ,return");
            return;
        }
        super.set(type);
    }

    public void onLensChanged(PreviewId.LensType lensType) {
    }

    /**
     * The lens argument is ignored; every lens gets the same shared list.
     */
    public List<ModeType> getModeList(PreviewId.LensType lensType) {
        return getList();
    }

    public boolean isDollyZoomMode() {
        return ModeType.MODE_DOLLY_ZOOM == value;
    }

    public boolean isLiveMode() {
        return ModeType.MODE_LIVE == value;
    }

    public boolean isPanoramicMode() {
        return ModeType.MODE_PANORAMIC == value;
    }

    public boolean isPhotoMode() {
        return ModeType.MODE_PHOTO == value;
    }

    public boolean isSlowMotionMode() {
        return ModeType.MODE_SLOW_MOTION == value;
    }

    public boolean isStoryMode() {
        return ModeType.MODE_STORY == value;
    }

    public boolean hasSlowMotionMode() {
        return mModeList.contains(ModeType.MODE_SLOW_MOTION);
    }

    public boolean isTimeLapseMode() {
        return ModeType.MODE_TIME_LAPSE == value;
    }

    public boolean isVideoMode() {
        return ModeType.MODE_VIDEO == value;
    }

    /**
     * True for six modes; photo, panoramic, night, bokeh and portrait count as non-recording.
     */
    public boolean isRecordingMode() {
        return isVideoMode()
                || isSlowMotionMode()
                || isTimeLapseMode()
                || isLiveMode()
                || isStoryMode()
                || isDollyZoomMode();
    }

    /**
     * 相机的⼯作模式
     */
    public enum ModeType {
        /**
         * Photo mode
         */
        MODE_PHOTO(1),
        /**
         * Video mode
         */
        MODE_VIDEO(2),
        /**
         * PANORAMIC mode
         */
        MODE_PANORAMIC(3),
        /**
         * SLOW MOTION mode
         */
        MODE_SLOW_MOTION(4),
        /**
         * TIME LAPSE mode
         */
        MODE_TIME_LAPSE(5),
        /**
         * LIVE RECORD mode
         */
        MODE_LIVE(6),
        /**
         * STORY mode
         */
        MODE_STORY(7),
        /**
         * DOLLY ZOOM mode
         */
        MODE_DOLLY_ZOOM(8),
        /**
         * NIGHT  mode
         */
        MODE_NIGHT(9),
        /**
         * BOKEH  mode
         */
        MODE_BOKEH(10),
        /**
         * PORTRAIT  mode
         */
        MODE_PORTRAIT(11);

        /**
         * Numeric code per mode, running 1 to 11 in declaration order.
         */
        public int value;

        ModeType(int value) {
            this.value = value;
        }

        /**
         * Returns a new array each call, listing all eleven modes in declaration order.
         */
        public static ModeType[] all() {
            return new ModeType[]{
                    MODE_PHOTO,
                    MODE_VIDEO,
                    MODE_PANORAMIC,
                    MODE_SLOW_MOTION,
                    MODE_TIME_LAPSE,
                    MODE_LIVE,
                    MODE_STORY,
                    MODE_DOLLY_ZOOM,
                    MODE_NIGHT,
                    MODE_BOKEH,
                    MODE_PORTRAIT};
        }
    }

}
