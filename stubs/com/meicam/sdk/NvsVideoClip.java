// Stand-in for the Meishe video engine's NvsVideoClip (com.meicam.sdk): keeps what the editor sets and answers it back.
package com.meicam.sdk;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class NvsVideoClip extends NvsClip {
    public static final int VIDEO_CLIP_TYPE_AV = 0;
    public static final int VIDEO_CLIP_TYPE_IMAGE = 1;
    public static final int CLIP_WRAPMODE_CLAMP_TO_EDGE = 0;
    public static final int CLIP_WRAPMODE_REPEAT_LASTFRAME = 1;
    public static final int CLIP_WRAPMODE_REPEAT = 2;
    public static final int CLIP_MOTIONMODE_LETTERBOX_ZOOMIN = 0;
    public static final int CLIP_MOTIONMODE_LETTERBOX_ZOOMOUT = 1;
    public static final int IMAGE_CLIP_MOTIONMMODE_ROI = 2;

    private final List<NvsVideoFx> fxList = new ArrayList<>();
    private final List<NvsVideoFx> rawFxList = new ArrayList<>();
    private final NvsVideoFx propertyFx = new NvsVideoFx(NvsVideoFx.VIDEOFX_TYPE_BUILTIN, "Property");
    private boolean propertyFxEnabled;
    private int wrapMode;
    private int imageMotionMode;
    private boolean imageMotionAnimationEnabled = true;
    private RectF startROI;
    private RectF endROI;
    private boolean softwareDecoding;
    private float pan;
    private float scan;
    final int videoType;

    NvsVideoClip(String filePath, long trimIn, long trimOut, int videoType) {
        super(filePath, trimIn, trimOut);
        this.videoType = videoType;
    }

    public int getVideoType() {
        return videoType;
    }

    public NvsVideoFx appendBuiltinFx(String name) {
        return add(fxList, new NvsVideoFx(NvsVideoFx.VIDEOFX_TYPE_BUILTIN, name));
    }

    public NvsVideoFx appendPackagedFx(String packageId) {
        return add(fxList, new NvsVideoFx(NvsVideoFx.VIDEOFX_TYPE_PACKAGE, packageId));
    }

    public NvsVideoFx appendRawBuiltinFx(String name) {
        return add(rawFxList, new NvsVideoFx(NvsVideoFx.VIDEOFX_TYPE_BUILTIN, name));
    }

    private static NvsVideoFx add(List<NvsVideoFx> list, NvsVideoFx fx) {
        list.add(fx);
        return fx;
    }

    public int getFxCount() {
        return fxList.size();
    }

    public NvsVideoFx getFxByIndex(int index) {
        return index >= 0 && index < fxList.size() ? fxList.get(index) : null;
    }

    public boolean removeFx(int index) {
        return index >= 0 && index < fxList.size() && fxList.remove(index) != null;
    }

    public int getRawFxCount() {
        return rawFxList.size();
    }

    public NvsVideoFx getRawFxByIndex(int index) {
        return index >= 0 && index < rawFxList.size() ? rawFxList.get(index) : null;
    }

    public boolean removeRawFx(int index) {
        return index >= 0 && index < rawFxList.size() && rawFxList.remove(index) != null;
    }

    public void enablePropertyVideoFx(boolean enable) {
        propertyFxEnabled = enable;
    }

    public NvsVideoFx getPropertyVideoFx() {
        return propertyFxEnabled ? propertyFx : null;
    }

    public void setClipWrapMode(int mode) {
        wrapMode = mode;
    }

    public int getClipWrapMode() {
        return wrapMode;
    }

    public void setImageMotionMode(int mode) {
        imageMotionMode = mode;
    }

    public int getImageMotionMode() {
        return imageMotionMode;
    }

    public void setImageMotionAnimationEnabled(boolean enabled) {
        imageMotionAnimationEnabled = enabled;
    }

    public void setImageMotionROI(RectF startROI, RectF endROI) {
        this.startROI = startROI == null ? null : new RectF(startROI);
        this.endROI = endROI == null ? null : new RectF(endROI);
    }

    public boolean getImageMotionAnimationEnabled() {
        return imageMotionAnimationEnabled;
    }

    public void setSoftWareDecoding(boolean enable) {
        softwareDecoding = enable;
    }

    public void setPanAndScan(float pan, float scan) {
        this.pan = pan;
        this.scan = scan;
    }

    public float getPan() {
        return pan;
    }

    public float getScan() {
        return scan;
    }
}
