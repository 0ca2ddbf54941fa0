/*
 * Exposes frame size, transform, cut and layout operations on the editor's clips, mostly as direct
 * calls into the EditorController. Some indexed methods check the index against effects first and
 * return false, 0 or nothing when it is out of range; others pass the index straight to the
 * engine. The *Internal methods choose between a project-wide and a per-clip call with a boolean
 * flag. A second layer (rotate, zoom, cut, mirror, scale, offset) reuses the first layer's
 * methods. Per-clip rotation, zoom, ratio, alpha and contrast values are read from the clips
 * themselves, and setScale and setMirror also write to a clip before calling the engine.
 */
package com.dorratec.editorsdk.frame;

import android.graphics.PointF;
import android.util.Size;

import com.dorratec.editorsdk.fundation.IUseCase;
import com.dorratec.editortemplate.TemplateUtils;

import java.util.List;

import crop.CutInfo;
import image.crop.CropRect;
import editor.timeline.EditClip;
import editor.timeline.EditorController;

public class FrameSizeUseCase implements IUseCase {

    /**
     * Target of every engine call.
     */
    public final EditorController engine;
    /**
     * Bounds the indices for the methods that range-check, and provides the clips whose fields are
     * read and written.
     */
    public final List<EditClip> effects;

    public FrameSizeUseCase(EditorController engine, List<EditClip> effects) {
        this.engine = engine;
        this.effects = effects;
    }

    public int getFrameWidth() {
        // The project-wide width comes from engine.getTrackCount through getInternal.
        return getFrameWidthInternal(-1, true);
    }

    /**
     * 获取指定索引的画面宽度
     * @return 如果索引无效，则返回 0
     */
    public int getFrameWidthAt(int index) {
        return getFrameWidthInternal(index, false);
    }

    /**
     * apply true reads the project value and ignores index; apply false reads the clip at index.
     */
    public final int getFrameWidthInternal(int index, boolean apply) {
        if (apply) {
            return getInternal(engine);
        }

        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return 0;
        }

        // The per-clip value is the clip's getRotation.
        return getInternal(effects.get(index));
    }

    public Size getCanvasSize() {
        return getDisplaySize(engine);
    }

    public int getFrameHeight() {
        return getFrameHeightInternal(-1, true);
    }

    /**
     * 获取指定索引的画面高度
     * @return 如果索引无效，则返回 0
     */
    public int getFrameHeightAt(int index) {
        return getFrameHeightInternal(index, false);
    }

    public final int getFrameHeightInternal(int index, boolean apply) {
        if (apply) {
            // The project-wide height is getOverlayCount; the per-clip height below is the clip's
            // getZoomMode.
            return engine.getOverlayCount();
        }

        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return 0;
        }

        return effects.get(index).getZoomMode();
    }

    /**
     * 应用指定索引的画面值
     * @param width 尺寸的宽度
     * @return 应用成功则返回 TRUE
     */
    public boolean setFrameWidthAt(int index, int width, boolean commit) {
        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return false;
        }

        // commit lands in the helper's isWidth parameter and goes on to setClipSize as its third
        // argument.
        return setInternal(engine, index, width, commit);
    }

    public void setAllFrameData(CropRect renderSize) {
        setInternal(engine, renderSize);
    }

    public void setFrameIndex(int index) {
        setInternal(engine, index);
    }

    public void resetFrames() {
        this.engine.attachSurface();
    }

    /**
     * 应用指定索引的画面值
     * @param height 尺寸的高度
     * @return 应用成功则返回 TRUE
     */
    public boolean setFrameHeightAt(int index, int height, boolean commit) {
        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return false;
        }

        // Passes height as setTrackName's second argument.
        return engine.setTrackName(index, height, commit);
    }

    /**
     * 执行全局的画面伸缩
     */
    public void setFrameScale(int scaleX, float scaleY) {
        // Resolves to the int, float helper, which calls engine.setStrength.
        setInternal(engine, scaleX, scaleY);
    }

    /**
     * 设置最新的画面平移值
     * @param offsetY 平移的坐标值
     */
    public void setFrameOffset(int index, float offsetX, float offsetY) {
        setInternal(engine, index, offsetX, offsetY);
    }

    public boolean isFrameEnabled(int index) {
        // Not range-checked, unlike isFrameLocked; index goes straight to isClipSelected.
        return isInternal(engine, index);
    }

    public boolean isFrameLocked(int index) {
        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return false;
        }
        return engine.isTrackMuted(index);
    }

    /**
     * 设置所有画面轨道被锁定
     */
    public boolean setAllFramesLocked(boolean locked) {
        return setInternal(engine, locked);
    }

    /**
     * 设置所有画面是否开启稳定
     */
    public boolean setAllFramesStabilized(boolean stabilized) {
        return stabilize(engine, stabilized);
    }

    public boolean setFrameDataAt(int index, CropRect renderSize) {
        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return false;
        }

        return setInternal(engine, index, renderSize);
    }

    public void replaceFrameDataAt(int index, CropRect renderSize) {
        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return;
        }

        replaceInternal(engine, index, renderSize);
    }

    public boolean canSwapFrames(int oldIndex, int newIndex) {
        return canSwapInternal(engine, oldIndex, newIndex);
    }

    public boolean setFrameDurationAt(int index, int duration, boolean commit) {
        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return false;
        }

        return setDurationInternal(engine, index, duration, commit);
    }

    public boolean isFrameRemovable(int index) {
        // The index is validated with isInvalidLayer rather than against the effects list before
        // calling isLocked.
        if (TemplateUtils.isInvalidLayer(index)) {
            return false;
        }

        return isLockedInternal(engine, index);
    }

    public boolean updateFrameAt(int index, int targetState, boolean commit) {
        return updateFrameInternal(index, false, targetState, commit);
    }

    public boolean updateAllFrames(int targetState, boolean commit) {
        return updateFrameInternal(-1, true, targetState, commit);
    }

    public final boolean updateFrameInternal(int index, boolean apply, int targetState, boolean commit) {
        // targetState is validated first, for both branches.
        if (TemplateUtils.isInvalidAudio(targetState)) {
            return false;
        }

        if (apply) {
            // The project-wide call is setAudioEnabled; the per-clip call is setAnimated with the
            // index.
            return setInnerInternal(engine, targetState, commit);
        }

        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return false;
        }

        return setInnerInternal(engine, index, targetState, commit);
    }

    public void setFrameRange(int index, int start, int end) {
        // No range check; the arguments go to checkTrackRange unchanged.
        setRangeInternal(engine, index, start, end);
    }

    /***
     * 移动索引指定的帧到指定位置
     */
    public boolean moveFrameAt(int index, int position, boolean commit){
        return moveFrameInternal(index, false, position, commit);
    }

    /***
     * 移动当前帧到指定位置
     */
    public boolean moveAllFrames(int position, boolean commit) {
        return moveFrameInternal(-1,true,position, commit);
    }

    public final boolean moveFrameInternal(int index, boolean apply,  int position, boolean commit ){
        // position is validated first; the project-wide branch then calls setClipSelected and the
        // per-clip branch calls checkBounds.
        if (TemplateUtils.isInvalidSelection(position)){
            return false;
        }
        if (apply){
            return setSelectedInternal(engine, position, commit);
        }
        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return false;
        }
        return checkCurrentPositionInternal(engine, index, position, commit);
    }

    public void clearFrameCache() {
        this.engine.stopPlayback();
    }

    public void refreshFrames(){
        this.engine.prepareSurface();
    }

    public void selectFrame(int index){
        // Only calls engine.isAnimated with the index and returns nothing; reset and resetMedia
        // rely on this call.
        this.engine.isAnimated(index);
    }

    public int getFrameCount() {
        // Returns engine.getClipCount.
        return getRotationDegrees(engine);
    }

    public int getFrameIndexAt(int index) {
        return getIndexOf(engine,index);
    }

    public int getFrameOffsetAt(int index) {
        return getOrientation(engine, index);
    }

    public float getFrameScaleX(int index) {
        return getRotation(engine, index);
    }

    public float getFrameScaleY(int index) {
        return getRotationZ(engine, index);
    }

    public float getFrameTimeAt(int index, long time) {
        return getKeyValue(engine, index, time);
    }

    public float getFrameRotation(int index) {
        return getVolume(engine, index);
    }

    public float getFrameAlphaAt(int index, long time) {
        return getValueAt(engine, index, time);
    }

    public PointF getFramePointAt(int index) {
        return getPointAt(engine, index);
    }

    public Size getMaxFrameSize() {
        return getPreviewSize(engine);
    }

    public Size getMinFrameSize() {
        return getVideoSize(engine);
    }


    /** The project's aspect ratio index. */
    public int getRotation() {
        return getFrameCount();
    }

    /** The rotate mode applied to every clip. */
    public int getFlip() {
        return getFrameWidth();
    }

    /** The zoom mode applied to every clip. */
    public int getRotationMode() {
        return getFrameHeight();
    }

    public int getRotateMode(int index) {
        return getFrameWidthAt(index);
    }

    public int getSizeMode(int index) {
        return getFrameHeightAt(index);
    }

    public boolean setRotateMode(int index, int mode, boolean commit) {
        return setFrameWidthAt(index, mode, commit);
    }

    public boolean setZoomMode(int index, int mode, boolean commit) {
        return setFrameHeightAt(index, mode, commit);
    }

    public boolean setGlobalRotateMode(int mode, boolean commit) {
        // Every clip is attempted because |= does not short-circuit, and the result is true if any
        // clip returned true. An empty list gives false.
        boolean changed = false;
        for (int i = 0; i < effects.size(); i++) {
            changed |= setFrameWidthAt(i, mode, commit);
        }
        return changed;
    }

    public boolean setGlobalZoomMode(int mode, boolean commit) {
        // Goes through moveAllFrames, so mode must pass the selection check there.
        return moveAllFrames(mode, commit);
    }

    /** With global, whether a rotate mode is set for all clips; else whether any clip has one. */
    public boolean isRotateModified(boolean global) {
        if (global) {
            // Compares the project-wide value from getTrackCount with 0.
            return getFlip() != 0;
        }
        for (int i = 0; i < effects.size(); i++) {
            // Stops at the first clip whose getRotation is non-zero; an empty list gives false.
            if (getFrameWidthAt(i) != 0) {
                return true;
            }
        }
        return false;
    }

    /** With global, whether a zoom mode is set for all clips; else whether any clip has one. */
    public boolean isZoomModified(boolean global) {
        if (global) {
            return getRotationMode() != 0;
        }
        for (int i = 0; i < effects.size(); i++) {
            if (getFrameHeightAt(i) != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setRatio(int ratio) {
        // Passes ratio to engine.isLocked and returns its result.
        return engine.isLocked(ratio);
    }

    /** The ratio type the clip is cut to. */
    public int getRatio(int index) {
        // Gives 0 for an index out of range or a clip with no animation. Because ||
        // short-circuits, effects.get runs only with a valid index.
        if (TemplateUtils.isIndexOutOfRange(index, effects) || effects.get(index).getAnimation() == null) {
            return 0;
        }
        return effects.get(index).getAnimation().getMode();
    }

    public void setProportion(int index, int proportion, boolean commit) {
        // The boolean from setFrameDurationAt is discarded.
        setFrameDurationAt(index, proportion, commit);
    }

    public void setCutInfo(int index, CutInfo cutInfo) {
        // The cut becomes a CropRect passed to setTransitionAt with no result. applyCut below uses
        // applyTransition and returns its result, and setGlobalCut uses setTransition.
        replaceFrameDataAt(index, cutInfo.toCropRect());
    }

    public boolean applyCut(int index, CutInfo cutInfo) {
        return setFrameDataAt(index, cutInfo.toCropRect());
    }

    public void setGlobalCut(CutInfo cutInfo) {
        setAllFrameData(cutInfo.toCropRect());
    }

    /** Redraws the current frame once the frame size tool has switched its mode. */
    public void setCutMode(int mode) {
        // Seeks to the engine's own current position, so the playhead stays where it was.
        engine.seekTo(engine.getCurrentPosition());
    }

    public void resetCut() {
        resetFrames();
    }

    public void resetMedia(int index) {
        selectFrame(index);
    }

    /** Clears the transform of every clip. */
    public void reset() {
        for (int i = 0; i < effects.size(); i++) {
            // Visits indices 0 to size - 1 in order; an empty list does nothing.
            selectFrame(i);
        }
    }

    public void setOffset(int index, int x, int y) {
        // The int coordinates widen to float for setFrameOffset.
        setFrameOffset(index, x, y);
    }

    public PointF getOffset(int index) {
        return getFramePointAt(index);
    }

    public void setScale(int index, float scaleX, float scaleY) {
        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return;
        }
        // scaleX is stored as the clip's alpha and scaleY as its volume, so getZoom later reads
        // scaleX back. This chain relies on setAlpha returning the clip.
        effects.get(index).setAlpha(scaleX).setVolume(scaleY);
        // The index goes in as the int argument and scaleX as the float, so scaleY reaches only
        // the clip.
        setFrameScale(index, scaleX);
    }

    public void setUniformScale(int index, float scale) {
        // The index is passed as setFrameScale's first argument and scale as its second.
        setFrameScale(index, scale);
    }

    public float getScale(int index) {
        // Reads engine.getScale through getFrameScaleY.
        return getFrameScaleY(index);
    }

    /** The scale kept on the clip; 1 for an index out of range. */
    public float getZoom(int index) {
        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return 1.0F;
        }
        return effects.get(index).getAlpha();
    }

    public int getMirror(int index) {
        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return 0;
        }
        // Contrast is where setMirror stores the mirror mode.
        return effects.get(index).getContrast();
    }

    /** Keeps the mirror mode on the clip and has the engine apply the clip's settings again. */
    public boolean setMirror(int index, int mirrorMode, boolean commit) {
        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return false;
        }
        EditClip clip = effects.get(index);
        // The mode is stored first. The engine call then passes the clip's zoom mode to
        // setTrackName, the same call that setFrameHeightAt makes.
        clip.setContrast(mirrorMode);
        return engine.setTrackName(index, clip.getZoomMode(), commit);
    }

    /** Rotates the clip to angle degrees. */
    public boolean setRotation(int index, int angle, boolean commit) {
        if (TemplateUtils.isIndexOutOfRange(index, effects)) {
            return false;
        }
        // Uses setAnimated, the same engine call as the per-clip branch of updateFrameInternal.
        return engine.setAnimated(index, angle, commit);
    }

    public Size getVideoSize() {
        return getMinFrameSize();
    }

    public Size getFrameSize() {
        return getMaxFrameSize();
    }

    /**
     * Each private static helper from here on makes exactly one engine call and returns its
     * result, if it has one.
     */
    private static int getInternal(EditorController engine) {
        return engine.getTrackCount();
    }

    private static int getInternal(EditClip effect) {
        return effect.getRotation();
    }

    /**
     * When called from setFrameWidthAt, the commit flag arrives here as isWidth.
     */
    private static boolean setInternal(EditorController engine, int index, int size, boolean isWidth ){
        return engine.setClipSize(index, size, isWidth);
    }

    private static void setInternal(EditorController engine, CropRect scale ){
        engine.setTransition(scale);
    }

    private static void setInternal(EditorController engine, int index){
        engine.setTrackIndex(index);
    }

    private static void setInternal(EditorController engine, int scaleX, float scaleY ){
        engine.setStrength(scaleX, scaleY);
    }

    private static void setInternal(EditorController engine, int index, float offsetX, float offsetY ){
        engine.setTranslation(index, offsetX, offsetY);
    }

    private static boolean isInternal(EditorController engine, int index){
        return engine.isClipSelected(index);
    }

    private static boolean setInternal(EditorController engine, boolean locked){
        return engine.setAudioFade(locked);
    }

    private static boolean setInternal(EditorController engine, int index, CropRect scale){
        return engine.applyTransition(index, scale);
    }

    private static void replaceInternal(EditorController engine, int index, CropRect scale){
        engine.setTransitionAt(index, scale);
    }

    private static boolean canSwapInternal(EditorController engine, int index, int target){
        return engine.isSameTrack(index, target);
    }

    private static boolean setDurationInternal(EditorController engine, int index, int duration, boolean commit){
        return engine.setTrackSize(index, duration, commit);
    }

    private static boolean isLockedInternal(EditorController engine, int rotation){
        return engine.isLocked(rotation);
    }

    /**
     * The caller's commit flag arrives here as unlocked; the per-clip overload below forwards it
     * the same way.
     */
    private static boolean setInnerInternal(EditorController engine, int rotation, boolean unlocked){
        return engine.setAudioEnabled(rotation, unlocked);
    }

    private static boolean setInnerInternal(EditorController engine, int index, int rotation, boolean unlocked){
        return engine.setAnimated(index, rotation, unlocked);
    }

    private static void setRangeInternal(EditorController engine, int index, int start, int length) {
        engine.checkTrackRange(index, start, length);
    }

    private static boolean setSelectedInternal(EditorController engine, int paramInt, boolean unlocked) {
        return engine.setClipSelected(paramInt, unlocked);
    }

    /**
     * Receives the commit flag of moveFrameAt as unlocked.
     */
    private static boolean checkCurrentPositionInternal(EditorController engine, int index, int position, boolean unlocked) {
        return engine.checkBounds(index, position, unlocked);
    }


    private static int getRotationDegrees(EditorController engine) {
        return engine.getClipCount();
    }

    private static int getIndexOf(EditorController engine, int index) {
        return engine.getIndexOf(index);
    }

    private static int getOrientation(EditorController engine, int index) {
        return engine.getLayerIndex(index);
    }

    private static float getRotation(EditorController engine, int index) {
        return engine.getRotation(index);
    }

    private static float getVolume(EditorController engine, int index) {
        return engine.getVolume(index);
    }

    private static float getRotationZ(EditorController engine, int index) {
        return engine.getScale(index);
    }

    private static float getKeyValue(EditorController engine, int index, long time) {
        return engine.getKeyValue(index, time);
    }

    private static float getValueAt(EditorController engine, int index, long time) {
        return engine.getValueAt(index, time);
    }

    private static PointF getPointAt(EditorController engine, int index) {
        return engine.getPointAt(index);
    }

    private static Size getVideoSize(EditorController engine) {
        return engine.getVideoSize();
    }

    private static Size getPreviewSize(EditorController engine) {
        return engine.getPreviewSize();
    }

    private static Size getDisplaySize(EditorController engine) {
        return engine.getDisplaySize();
    }

    /**
     * Returns setStabilize's result for setAllFramesStabilized.
     */
    private static boolean stabilize(EditorController engine, boolean stabilized) {
        return engine.setStabilize(stabilized);
    }
}
