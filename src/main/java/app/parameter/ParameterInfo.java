/*
 * Holds one set of camera, preview, photo, recording, beauty and mask settings, filled in through
 * the nested builder's chained setters and read back through plain getters. The constructor is
 * private, so the builder is the only way to get an instance, and each builder wraps a single
 * ParameterInfo that build and applyTo both hand out without copying. Each field starts at a
 * sentinel that reads as not set: null for objects, -1 for most numbers, UNSET_VALUE for two ints
 * and 0 for recordBurst and recordMode. Setters and reset write into that one shared instance, so
 * changes made after build reach every holder of the returned object.
 */
package app.parameter;

import android.graphics.PointF;
import android.util.Range;
import android.util.Size;

import app.feature.ClickState;

import app.camera.params.FpsSizeSetting;

import app.util3.Log2;

import com.dorratec.android.CameraFacade;
import com.dorratec.android.beauty.parameter.BeautyFilter;
import com.dorratec.android.mask.parameter.MaskAeAf;
import com.dorratec.android.mask.parameter.MaskGrid;
import com.dorratec.camera.parameter.camera.CameraMode;
import com.dorratec.camera.parameter.preview.PreviewAeMode;
import com.dorratec.camera.parameter.preview.PreviewAfMode;
import com.dorratec.camera.parameter.preview.PreviewFlash;
import com.dorratec.camera.parameter.preview.PreviewId;
import com.dorratec.camera.parameter.preview.PreviewWbMode;

import app.lut.LutParams;

/**
 * Getters return the stored references themselves, so a Size, PointF or Range read from here is
 * the same object the builder was given, not a copy.
 */
public class ParameterInfo {

    /**
     * Unset marker for previewAe and recordOutput, used instead of -1 so that a -1 stored in
     * either field reads as a set value; reset puts both back to it.
     */
    private static final int UNSET_VALUE = -100;

    /**
     * Null until setCameraMode is called; null is the unset state for every object-typed field in
     * this class.
     */
    private CameraMode.ModeType cameraMode = null;

    /**
     * Numeric fields start at -1, read as not set, so a getter returning -1 means the builder
     * never assigned the field or reset cleared it, unless a caller stored -1 itself.
     */
    private int photoMirror = -1;
    private Size photoSize = null;
    private int photoType = -1;
    private int photoInterval = -1;
    private int photoMaxCount = -1;

    private int previewAe = UNSET_VALUE;
    private PreviewAeMode.AeMode previewAeMode = null;
    private float previewAf = -1;
    private PreviewAfMode.AfMode previewAfMode = null;
    private PreviewFlash.FlashType previewFlash = null;
    private PreviewId.LensType previewId = null;
    private int previewIso = -1;
    /**
     * A long, unlike the other preview numbers; the int literal -1 widens to -1L as its unset
     * value.
     */
    private long previewSec = -1;
    private int previewWb = -1;
    private PreviewWbMode.WbMode previewWbMode = null;
    private float previewWt = -1;
    private float previewZoom = -1;
    private Size previewSize = null;
    private int previewFace = -1;
    /**
     * Set without a log line; reset clears it together with cameraMode.
     */
    private int orientation = -1;


    private int recordBitRate = -1;
    private int recordEncode = -1;
    private int recordQuality = -1;
    private int recordFrameRate = -1;
    /**
     * Starts at UNSET_VALUE, so getRecordOutput returns -100, not -1, before setRecordOutput is
     * called.
     */
    private int recordOutput = UNSET_VALUE;
    private int recordMute = -1;
    private FpsSizeSetting.FpsSizeCase recordFpsSize = null;
    private int recordStabilize = -1;
    private int audioControl = -1;
    private int recordLocation = -1;
    /**
     * A long like previewSec; setRecordMinTime stores its minTime argument here.
     */
    private long recordMinTime = -1;
    /**
     * recordBurst and recordMode start at 0 rather than -1, and reset returns them to 0, so a
     * stored 0 cannot be told apart from the unset state.
     */
    private int recordBurst = 0;
    private int recordMode = 0;
    /**
     * zoomMode, zoomRange and motion are left untouched by reset, so they keep the last value set
     * across resets; zoomRange has no initializer and starts as null.
     */
    private int zoomMode = -1;
    private Range<Float> zoomRange;
    private int motion = -1;

    private int beautySwitch = -1;
    private int beautyMirror = -1;
    private float beautyCheek = -1;
    private float beautyEye = -1;
    private float beautyLight = -1;
    private float beautyRosy = -1;
    private float beautySkin = -1;
    private float beautyWhite = -1;
    private float beautyTooth = -1;
    private float beautyEyeBright = -1;
    private float beautyEyeBlack = -1;
    /**
     * Enum-typed beauty settings use null as unset, while the numeric beauty strengths above use
     * -1.
     */
    private BeautyFilter.FilterType beautyFilter = null;
    private LutParams.Lut beautyLut = null;
    /**
     * Written by setBeautyEffect, whose parameter is named clickEvent, and cleared as the last
     * step of reset.
     */
    private ClickState.ClickEvent beautyEffect = null;

    private MaskGrid.GridType maskGrid = null;
    private MaskAeAf.AeAfType maskAeAf = null;
    /**
     * Holds the caller's PointF object directly; reset drops the reference by setting it to null.
     */
    private PointF maskAfPointF = null;
    private PointF maskAePointF = null;
    private int maskVoiceTrigger = -1;
    private int maskVoiceType = -1;
    private int maskFrame = -1;
    /**
     * Null until setMaskRange is called, and set back to null by reset.
     */
    private Range<Float> maskRange = null;


    /**
     * Private so that instances come only from ParameterInfoBuilder, which as a nested class may
     * call it; every field keeps its initializer value until a setter runs.
     */
    private ParameterInfo() {
    }

    public int getMaskVoiceType() {
        return maskVoiceType;
    }

    public int getPhotoInterval() {
        return photoInterval;
    }

    public int getPhotoMaxCount() {
        return photoMaxCount;
    }

    public int getPhotoMirror() {
        return photoMirror;
    }

    public Size getPhotoSize() {
        return photoSize;
    }

    public int getPhotoType() {
        return photoType;
    }

    /**
     * Returns UNSET_VALUE, which is -100, not -1, when previewAe was never set or reset has run.
     */
    public int getPreviewAe() {
        return previewAe;
    }

    public PreviewAeMode.AeMode getPreviewAeMode() {
        return previewAeMode;
    }

    public float getPreviewAf() {
        return previewAf;
    }

    public PreviewAfMode.AfMode getPreviewAfMode() {
        return previewAfMode;
    }

    public int getPreviewFace() {
        return previewFace;
    }

    public int getOrientation() {
        return orientation;
    }

    public PreviewFlash.FlashType getPreviewFlash() {
        return previewFlash;
    }

    public PreviewId.LensType getPreviewId() {
        return previewId;
    }

    public int getPreviewIso() {
        return previewIso;
    }

    /**
     * Returns -1 when unset, the same sentinel as the int getters but as a long.
     */
    public long getPreviewSec() {
        return previewSec;
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public int getPreviewWb() {
        return previewWb;
    }

    public PreviewWbMode.WbMode getPreviewWbMode() {
        return previewWbMode;
    }

    public float getPreviewWt() {
        return previewWt;
    }

    public float getPreviewZoom() {
        return previewZoom;
    }

    public int getAudioControl() {
        return audioControl;
    }

    public int getRecordBitRate() {
        return recordBitRate;
    }

    public int getRecordEncode() {
        return recordEncode;
    }

    public FpsSizeSetting.FpsSizeCase getRecordFpsSize() {
        return recordFpsSize;
    }

    /**
     * Returns 0 when recordBurst was never set, the same value its initializer and reset use.
     */
    public int getRecordBurst() {
        return recordBurst;
    }

    public int getRecordLocation() {
        return recordLocation;
    }

    public int getRecordQuality() {
        return recordQuality;
    }

    public long getRecordMinTime() {
        return recordMinTime;
    }

    public int getRecordMute() {
        return recordMute;
    }

    public int getRecordFrameRate() {
        return recordFrameRate;
    }

    public ClickState.ClickEvent getBeautyEffect() {
        return beautyEffect;
    }

    /**
     * Returns 0 when unset, like getRecordBurst.
     */
    public int getRecordMode() {
        return recordMode;
    }

    public float getBeautyCheek() {
        return beautyCheek;
    }

    public int getRecordStabilize() {
        return recordStabilize;
    }

    public float getBeautyEye() {
        return beautyEye;
    }

    /**
     * Returns -100 when unset, the value of UNSET_VALUE.
     */
    public int getRecordOutput() {
        return recordOutput;
    }

    public float getBeautyEyeBlack() {
        return beautyEyeBlack;
    }

    /**
     * Puts fields back to the same sentinels the field initializers use, in place, so an object
     * already returned by build or passed to applyTo changes as well. zoomMode, zoomRange and
     * motion are not assigned here and keep their values. It is private and reachable from outside
     * only through the builder's reset.
     */
    private void reset() {
        cameraMode = null;
        orientation = -1;

        photoMirror = -1;
        photoSize = null;
        photoType = -1;
        photoInterval = -1;
        photoMaxCount = -1;

        // Back to UNSET_VALUE, matching the initializer, rather than -1.
        previewAe = UNSET_VALUE;
        previewAeMode = null;
        previewAf = -1;
        previewAfMode = null;
        previewFlash = null;
        previewId = null;
        previewIso = -1;
        previewSec = -1;
        previewWb = -1;
        previewWbMode = null;
        previewWt = -1;
        previewZoom = -1;
        previewSize = null;
        previewFace = -1;


        recordBitRate = -1;
        recordEncode = -1;
        recordQuality = -1;
        recordFrameRate = -1;
        // Also UNSET_VALUE, matching its initializer; using -1 here would make a reset field look
        // like a stored -1.
        recordOutput = UNSET_VALUE;
        recordMute = -1;
        recordFpsSize = null;
        recordStabilize = -1;
        audioControl = -1;
        recordLocation = -1;
        recordMinTime = -1;
        // recordBurst and recordMode go back to 0, matching their initializers, not to -1.
        recordBurst = 0;
        recordMode = 0;

        beautySwitch = -1;
        beautyMirror = -1;
        beautyCheek = -1;
        beautyEye = -1;
        beautyLight = -1;
        beautyRosy = -1;
        beautySkin = -1;
        beautyWhite = -1;
        beautyTooth = -1;
        beautyEyeBright = -1;
        beautyEyeBlack = -1;
        beautyFilter = null;
        beautyLut = null;

        maskGrid = null;
        maskAeAf = null;
        maskAfPointF = null;
        maskAePointF = null;
        maskVoiceTrigger = -1;
        maskVoiceType = -1;
        maskFrame = -1;
        maskRange = null;

        // Cleared here rather than with the other beauty fields, but the result is the same since
        // no step reads it.
        beautyEffect = null;
    }

    public float getBeautyEyeBright() {
        return beautyEyeBright;
    }

    public BeautyFilter.FilterType getBeautyFilter() {
        return beautyFilter;
    }

    public float getBeautyLight() {
        return beautyLight;
    }

    public LutParams.Lut getBeautyLut() {
        return beautyLut;
    }

    public int getBeautyMirror() {
        return beautyMirror;
    }

    public float getBeautyRosy() {
        return beautyRosy;
    }

    public float getBeautySkin() {
        return beautySkin;
    }

    public int getBeautySwitch() {
        return beautySwitch;
    }

    public float getBeautyTooth() {
        return beautyTooth;
    }

    public float getBeautyWhite() {
        return beautyWhite;
    }

    public CameraMode.ModeType getCameraMode() {
        return cameraMode;
    }

    public MaskAeAf.AeAfType getMaskAeAf() {
        return maskAeAf;
    }

    public PointF getMaskAePointF() {
        return maskAePointF;
    }

    public PointF getMaskAfPointF() {
        return maskAfPointF;
    }

    /**
     * Returns the Range object given to setMaskRange, or null when unset.
     */
    public Range<Float> getMaskRange() {
        return maskRange;
    }

    public int getMaskFrame() {
        return maskFrame;
    }

    public MaskGrid.GridType getMaskGrid() {
        return maskGrid;
    }

    public int getMaskVoiceTrigger() {
        return maskVoiceTrigger;
    }

    public int getZoomMode() {
        return zoomMode;
    }

    /**
     * Null until setZoomRange is called, and reset does not clear it.
     */
    public Range<Float> getZoomRange() {
        return zoomRange;
    }

    /**
     * Returns -1 until setMotion is called; reset leaves a set value in place.
     */
    public int getMotion() {
        return motion;
    }

    /**
     * Each builder owns exactly one ParameterInfo, created with it; setters write straight into
     * that instance and return this so calls can chain. No setter checks its argument: null,
     * negative or out-of-range values are stored as given, and setting a field twice keeps the
     * last value.
     */
    public static class ParameterInfoBuilder {
        private final ParameterInfo info = new ParameterInfo();

        public ParameterInfoBuilder setPhotoInterval(int photoInterval) {
            // Logging setters call Log2.logVerbose before assigning, so a log line appears even
            // when the new value equals the old one.
            Log2.logVerbose("ParameterInfo setPhotoInterval photoInterval=" + photoInterval);
            info.photoInterval = photoInterval;
            return this;
        }

        public ParameterInfoBuilder setPhotoMaxCount(int photoMaxCount) {
            Log2.logVerbose("ParameterInfo setPhotoMaxCount photoMaxCount=" + photoMaxCount);
            info.photoMaxCount = photoMaxCount;
            return this;
        }

        public ParameterInfoBuilder setPhotoMirror(int photoMirror) {
            Log2.logVerbose("ParameterInfo setPhotoMirror photoMirror=" + photoMirror);
            info.photoMirror = photoMirror;
            return this;
        }

        public ParameterInfoBuilder setPhotoSize(Size photoSize) {
            Log2.logVerbose("ParameterInfo setPhotoSize photoSize=" + photoSize);
            info.photoSize = photoSize;
            return this;
        }

        public ParameterInfoBuilder setPhotoType(int photoType) {
            Log2.logVerbose("ParameterInfo setPhotoType photoType=" + photoType);
            info.photoType = photoType;
            return this;
        }

        /**
         * Passing -100 stores the UNSET_VALUE value and so returns previewAe to its unset state.
         */
        public ParameterInfoBuilder setPreviewAe(int previewAe) {
            Log2.logVerbose("ParameterInfo setPreviewAe previewAe=" + previewAe);
            info.previewAe = previewAe;
            return this;
        }

        public ParameterInfoBuilder setPreviewAeMode(PreviewAeMode.AeMode previewAeMode) {
            Log2.logVerbose("ParameterInfo setPreviewAeMode previewAeMode=" + previewAeMode);
            info.previewAeMode = previewAeMode;
            return this;
        }

        public ParameterInfoBuilder setPreviewAf(float previewAf) {
            Log2.logVerbose("ParameterInfo setPreviewAf previewAf=" + previewAf);
            info.previewAf = previewAf;
            return this;
        }

        public ParameterInfoBuilder setPreviewAfMode(PreviewAfMode.AfMode previewAfMode) {
            Log2.logVerbose("ParameterInfo setPreviewAfMode previewAfMode=" + previewAfMode);
            info.previewAfMode = previewAfMode;
            return this;
        }

        /**
         * Stores the value without a log line, unlike most setters here.
         */
        public ParameterInfoBuilder setOrientation(int orientation) {
            info.orientation = orientation;
            return this;
        }

        public ParameterInfoBuilder setPreviewFace(int previewFace) {
            Log2.logVerbose("ParameterInfo setPreviewFace previewFace=" + previewFace);
            info.previewFace = previewFace;
            return this;
        }

        public ParameterInfoBuilder setPreviewFlash(PreviewFlash.FlashType previewFlash) {
            Log2.logVerbose("ParameterInfo setPreviewFlash previewFlash=" + previewFlash);
            info.previewFlash = previewFlash;
            return this;
        }

        public ParameterInfoBuilder setPreviewId(PreviewId.LensType previewId) {
            Log2.logVerbose("ParameterInfo setPreviewId previewId=" + previewId);
            info.previewId = previewId;
            return this;
        }

        public ParameterInfoBuilder setPreviewIso(int previewIso) {
            Log2.logVerbose("ParameterInfo setPreviewIso previewIso=" + previewIso);
            info.previewIso = previewIso;
            return this;
        }

        public ParameterInfoBuilder setPreviewSec(long previewSec) {
            Log2.logVerbose("ParameterInfo setPreviewSec previewSec=" + previewSec);
            info.previewSec = previewSec;
            return this;
        }

        public ParameterInfoBuilder setPreviewSize(Size previewSize) {
            Log2.logVerbose("ParameterInfo setPreviewSize previewSize=" + previewSize);
            info.previewSize = previewSize;
            return this;
        }

        public ParameterInfoBuilder setPreviewWb(int previewWb) {
            Log2.logVerbose("ParameterInfo setPreviewWb previewWb=" + previewWb);
            info.previewWb = previewWb;
            return this;
        }

        public ParameterInfoBuilder setPreviewWbMode(PreviewWbMode.WbMode previewWbMode) {
            Log2.logVerbose("ParameterInfo setPreviewWbMode previewWbMode=" + previewWbMode);
            info.previewWbMode = previewWbMode;
            return this;
        }

        public ParameterInfoBuilder setPreviewWt(float previewWt) {
            Log2.logVerbose("ParameterInfo setPreviewWt previewWt=" + previewWt);
            info.previewWt = previewWt;
            return this;
        }

        /**
         * A float like previewAf and previewWt; -1 restores the unset value.
         */
        public ParameterInfoBuilder setPreviewZoom(float previewZoom) {
            Log2.logVerbose("ParameterInfo setPreviewZoom previewZoom=" + previewZoom);
            info.previewZoom = previewZoom;
            return this;
        }

        public ParameterInfoBuilder setAudioControl(int audioControl) {
            Log2.logVerbose("ParameterInfo setAudioControl audioControl=" + audioControl);
            info.audioControl = audioControl;
            return this;
        }

        public ParameterInfoBuilder setRecordBitRate(int recordBitRate) {
            Log2.logVerbose("ParameterInfo setRecordBitRate recordBitRate=" + recordBitRate);
            info.recordBitRate = recordBitRate;
            return this;
        }

        public ParameterInfoBuilder setRecordEncode(int recordEncode) {
            Log2.logVerbose("ParameterInfo setRecordEncode recordEncode=" + recordEncode);
            info.recordEncode = recordEncode;
            return this;
        }

        /**
         * Not logged; storing 0 here is the same as leaving the field unset.
         */
        public ParameterInfoBuilder setRecordBurst(int recordBurst) {
            info.recordBurst = recordBurst;
            return this;
        }

        public ParameterInfoBuilder setRecordLocation(int recordLocation) {
            Log2.logVerbose("ParameterInfo setRecordLocation recordLocation=" + recordLocation);
            info.recordLocation = recordLocation;
            return this;
        }

        /**
         * Not logged, like setRecordFrameRate and setRecordOutput.
         */
        public ParameterInfoBuilder setRecordQuality(int recordQuality) {
            info.recordQuality = recordQuality;
            return this;
        }

        /**
         * The argument minTime goes into recordMinTime; passing -1 restores the unset value.
         */
        public ParameterInfoBuilder setRecordMinTime(long minTime) {
            Log2.logVerbose("ParameterInfo setRecordMinTime minTime=" + minTime);
            info.recordMinTime = minTime;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy, so calling build twice gives the same
         * object and any later setter call on this builder changes it.
         */
        public ParameterInfo build() {
            return info;
        }

        public ParameterInfoBuilder setRecordMute(int recordMute) {
            Log2.logVerbose("ParameterInfo setRecordMute recordMute=" + recordMute);
            info.recordMute = recordMute;
            return this;
        }

        /**
         * Hands the same instance to the facade through setParameterInfo and then returns it;
         * nothing is copied, so later setter or reset calls on this builder also change what the
         * facade holds. An exception from setParameterInfo propagates and nothing is returned.
         */
        public ParameterInfo applyTo(CameraFacade cameraFacade) {
            cameraFacade.setParameterInfo(info);
            return info;
        }

        public ParameterInfoBuilder setRecordFrameRate(int recordFrameRate) {
            info.recordFrameRate = recordFrameRate;
            return this;
        }

        /**
         * Delegates to the private ParameterInfo.reset on the held instance; it returns void, so
         * it ends a chain, and the builder keeps the same object afterwards.
         */
        public void reset() {
            info.reset();
        }

        /**
         * Not logged, and not cleared by reset.
         */
        public ParameterInfoBuilder setZoomMode(int zoomMode) {
            info.zoomMode = zoomMode;
            return this;
        }

        /**
         * Stores the caller's Range object itself, null included; reset leaves it in place.
         */
        public ParameterInfoBuilder setZoomRange(Range<Float> zoomRange) {
            info.zoomRange = zoomRange;
            return this;
        }

        /**
         * Not logged and, like zoomMode and zoomRange, not cleared by reset.
         */
        public ParameterInfoBuilder setMotion(int motion) {
            info.motion = motion;
            return this;
        }

        /**
         * Not logged; storing 0 is the same as the unset state.
         */
        public ParameterInfoBuilder setRecordMode(int recordMode) {
            info.recordMode = recordMode;
            return this;
        }

        /**
         * The value goes to beautyEffect without a log line.
         */
        public ParameterInfoBuilder setBeautyEffect(ClickState.ClickEvent clickEvent) {
            info.beautyEffect = clickEvent;
            return this;
        }

        /**
         * Builds its log text by string concatenation, like the other object setters, so passing
         * null prints "null" without throwing. A null recordFpsSize is the unset state.
         */
        public ParameterInfoBuilder setRecordFpsSize(FpsSizeSetting.FpsSizeCase fpsSizeCase) {
            Log2.logVerbose("ParameterInfo setRecordSize recordFpsSize=" + fpsSizeCase);
            info.recordFpsSize = fpsSizeCase;
            return this;
        }

        public ParameterInfoBuilder setBeautyCheek(float beautyCheek) {
            Log2.logVerbose("ParameterInfo setBeautyCheek beautyCheek=" + beautyCheek);
            info.beautyCheek = beautyCheek;
            return this;
        }

        public ParameterInfoBuilder setRecordStabilize(int recordStabilize) {
            Log2.logVerbose("ParameterInfo setRecordStabilize recordStabilize=" + recordStabilize);
            info.recordStabilize = recordStabilize;
            return this;
        }

        public ParameterInfoBuilder setBeautyEye(float beautyEye) {
            Log2.logVerbose("ParameterInfo setBeautyEye beautyEye=" + beautyEye);
            info.beautyEye = beautyEye;
            return this;
        }

        /**
         * Not logged; passing -100, the value of UNSET_VALUE, returns the field to its unset
         * state.
         */
        public ParameterInfoBuilder setRecordOutput(int recordOutput) {
            info.recordOutput = recordOutput;
            return this;
        }

        public ParameterInfoBuilder setBeautyEyeBlack(float beautyEyeBlack) {
            Log2.logVerbose("ParameterInfo setBeautyEyeBlack beautyEyeBlack=" + beautyEyeBlack);
            info.beautyEyeBlack = beautyEyeBlack;
            return this;
        }

        public ParameterInfoBuilder setBeautyEyeBright(float beautyEyeBright) {
            Log2.logVerbose("ParameterInfo setBeautyEyeBright beautyEyeBright=" + beautyEyeBright);
            info.beautyEyeBright = beautyEyeBright;
            return this;
        }

        public ParameterInfoBuilder setBeautyFilter(BeautyFilter.FilterType beautyFilter) {
            Log2.logVerbose("ParameterInfo setBeautyFilter beautyFilter=" + beautyFilter);
            info.beautyFilter = beautyFilter;
            return this;
        }

        public ParameterInfoBuilder setBeautyLight(float beautyLight) {
            Log2.logVerbose("ParameterInfo setBeautyLight beautyLight=" + beautyLight);
            info.beautyLight = beautyLight;
            return this;
        }

        /**
         * A null Lut is stored as is and reads back as unset.
         */
        public ParameterInfoBuilder setBeautyLut(LutParams.Lut beautyLut) {
            Log2.logVerbose("ParameterInfo setBeautyLut beautyLut=" + beautyLut);
            info.beautyLut = beautyLut;
            return this;
        }

        public ParameterInfoBuilder setBeautyMirror(int beautyMirror) {
            Log2.logVerbose("ParameterInfo setBeautyMirror beautyMirror=" + beautyMirror);
            info.beautyMirror = beautyMirror;
            return this;
        }

        public ParameterInfoBuilder setBeautyRosy(float beautyRosy) {
            Log2.logVerbose("ParameterInfo setBeautyRosy beautyRosy=" + beautyRosy);
            info.beautyRosy = beautyRosy;
            return this;
        }

        public ParameterInfoBuilder setBeautySkin(float beautySkin) {
            Log2.logVerbose("ParameterInfo setBeautySkin beautySkin=" + beautySkin);
            info.beautySkin = beautySkin;
            return this;
        }

        /**
         * An int, unlike the float beauty strengths; -1 is its unset value.
         */
        public ParameterInfoBuilder setBeautySwitch(int beautySwitch) {
            Log2.logVerbose("ParameterInfo setBeautySwitch beautySwitch=" + beautySwitch);
            info.beautySwitch = beautySwitch;
            return this;
        }

        public ParameterInfoBuilder setBeautyTooth(float beautyTooth) {
            Log2.logVerbose("ParameterInfo setBeautyTooth beautyTooth=" + beautyTooth);
            info.beautyTooth = beautyTooth;
            return this;
        }

        public ParameterInfoBuilder setBeautyWhite(float beautyWhite) {
            Log2.logVerbose("ParameterInfo setBeautyWhite beautyWhite=" + beautyWhite);
            info.beautyWhite = beautyWhite;
            return this;
        }

        /**
         * Passing null stores null, which getCameraMode reports the same as never set.
         */
        public ParameterInfoBuilder setCameraMode(CameraMode.ModeType cameraMode) {
            Log2.logVerbose("ParameterInfo setCameraMode cameraMode=" + cameraMode);
            info.cameraMode = cameraMode;
            return this;
        }

        public ParameterInfoBuilder setMaskAeAf(MaskAeAf.AeAfType aeAfType) {
            Log2.logVerbose("ParameterInfo setMaskAeAf maskAeAf=" + aeAfType);
            info.maskAeAf = aeAfType;
            return this;
        }

        /**
         * Keeps the caller's PointF; PointF has public mutable x and y, so changing them
         * afterwards also changes what getMaskAePointF returns.
         */
        public ParameterInfoBuilder setMaskAePointF(PointF pointF) {
            Log2.logVerbose("ParameterInfo setMaskAePointF maskAePointF=" + pointF);
            info.maskAePointF = pointF;
            return this;
        }

        /**
         * Same sharing as setMaskAePointF: later edits to the caller's PointF show through
         * getMaskAfPointF.
         */
        public ParameterInfoBuilder setMaskAfPointF(PointF pointF) {
            Log2.logVerbose("ParameterInfo setMaskAfPointF maskAfPointF=" + pointF);
            info.maskAfPointF = pointF;
            return this;
        }

        /**
         * Not logged; stores the Range reference as given, and reset sets it back to null.
         */
        public ParameterInfoBuilder setMaskRange(Range<Float> range) {
            info.maskRange = range;
            return this;
        }

        /**
         * Not logged; -1 is its unset value.
         */
        public ParameterInfoBuilder setMaskFrame(int maskFrame) {
            info.maskFrame = maskFrame;
            return this;
        }

        public ParameterInfoBuilder setMaskGrid(MaskGrid.GridType maskGrid) {
            Log2.logVerbose("ParameterInfo ParameterInfo setMaskGrid maskGrid=" + maskGrid);
            info.maskGrid = maskGrid;
            return this;
        }

        public ParameterInfoBuilder setMaskVoiceTrigger(int maskVoiceTrigger) {
            // The log label reads setMaskVoiceOpen, so verbose log searches for this setter need
            // that name; any int is stored.
            Log2.logVerbose("ParameterInfo setMaskVoiceOpen maskVoiceTrigger=" + maskVoiceTrigger);
            info.maskVoiceTrigger = maskVoiceTrigger;
            return this;
        }

        /**
         * Stores any int; -1 is the unset value that reset also writes.
         */
        public ParameterInfoBuilder setMaskVoiceType(int maskVoiceType) {
            Log2.logVerbose("ParameterInfo setMaskVoiceType maskVoiceType=" + maskVoiceType);
            info.maskVoiceType = maskVoiceType;
            return this;
        }
    }
}
