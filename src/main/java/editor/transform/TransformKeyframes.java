/*
 * Drives the 2D transform of video clips through each clip's property video effect and keeps the
 * clip's EditClip data in step. Every operation finds the effect through getVideoFx, which also
 * switches it on, and returns quietly when the track or clip is missing. The fixed-value setters
 * remove that parameter's keyframes, write the value, mirror it into the EditClip and resync the
 * live window. The keyframe methods keep a time-sorted KeyframesInfo list on the EditClip and
 * write it into the effect with times made relative to the clip's in point.
 */
package editor.transform;

import android.graphics.PointF;
import android.util.Size;

import app.audio.TimelineUtils;
import app.editor3.EditorComponent;
import app.editor3.EditorContext;
import com.meicam.sdk.NvsFx;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;
import com.meicam.sdk.NvsVideoTrack;
import decoration.KeyframesInfo;
import editor.timeline.EditClip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TransformKeyframes extends EditorComponent {

    public static final String TRANSFORM_EFFECT = "Transform 2D";
    /**
     * Parameter keys of the property effect; rotation, scale and translation are also written per
     * keyframe, while the anchor is only ever set as a fixed value.
     */
    public static final String ROTATION = "Rotation";
    public static final String SCALE_X = "Scale X";
    public static final String SCALE_Y = "Scale Y";
    public static final String TRANS_X = "Trans X";
    public static final String TRANS_Y = "Trans Y";
    public static final String ANCHOR_X = "Anchor X";
    public static final String ANCHOR_Y = "Anchor Y";

    /**
     * Orders keyframes by ascending time; Long.compare avoids the overflow that subtracting two
     * long times and casting to int could hit.
     */
    private static int compareByTime(KeyframesInfo a, KeyframesInfo b) {
        return Long.compare(a.getTime(), b.getTime());
    }

    public TransformKeyframes(EditorContext context) {
        super(context);
    }

    /**
     * Wipes all transform keyframes from the effect and returns rotation, scale and translation to
     * 0, 1 and 0; the keyframe list stored on the EditClip is not touched.
     */
    public void clearTransform(int clipIndex) {
        NvsVideoFx fx = getVideoFx(clipIndex);
        if (fx == null)
            return;

        clearKeyframes(fx);
        resetTransform(clipIndex);
    }

    /**
     * A null info is ignored. Translation is applied as an absolute value, not added, and a final
     * sync follows all three setters.
     */
    public final void applyKeyframe(int clipIndex, KeyframesInfo info) {
        if (info != null) {
            setRotation(clipIndex, info.getRotation());
            setScale(clipIndex, info.getScaleX(), info.getScaleY());
            setTranslation(clipIndex, info.getTransferX(), info.getTransferY(), false);
            getLiveWindowManager().syncSeekPosition();
        }
    }


    public void setRotation(int clipIndex, int rotation) {
        NvsFx fx = getVideoFx(clipIndex);
        if (fx == null)
            return;

        // Rotation keyframes are dropped and then one fixed value is set; callers that want
        // keyframes back must write them again afterwards, as removeKeyframe does.
        fx.removeAllKeyframe(ROTATION);
        fx.setFloatVal(ROTATION, rotation);
        EditClip editClip = getDataManager().getMediaItem(clipIndex);
        if (editClip != null) {
            // The EditClip records the rotation in its brightness field; setAllTransform uses the
            // same mapping.
            editClip.setBrightness(rotation);
        }
        getLiveWindowManager().syncSeekPosition();
    }

    /**
     * The anchor is a fraction of the resolution; the effect takes it in canonical units from the
     * centre, the clip keeps the fraction.
     */
    public void setAnchorAt(int clipIndex, float anchorX, float anchorY) {
        NvsFx fx = getVideoFx(clipIndex);
        if (fx == null)
            return;

        // On a 1920x1080 resolution, anchorX 0.75 becomes (0.75 - 0.5) * 1920 = 480 and anchorY
        // 0.5 becomes 0, while the clip stores the text "0.75,0.5".
        Size size = getEditorData().getResolutionSize();
        fx.setFloatVal(ANCHOR_X, (anchorX - 0.5f) * size.getWidth());
        fx.setFloatVal(ANCHOR_Y, (anchorY - 0.5f) * size.getHeight());
        EditClip editClip = getDataManager().getMediaItem(clipIndex);
        if (editClip != null) {
            editClip.setAnchor(anchorX + "," + anchorY);
        }
    }

    public void setScale(int clipIndex, float scaleX, float scaleY) {
        NvsFx fx = getVideoFx(clipIndex);
        if (fx == null)
            return;

        // Keyframes of both scale axes are removed before the fixed values are written.
        fx.removeAllKeyframe(SCALE_X);
        fx.removeAllKeyframe(SCALE_Y);

        fx.setFloatVal(SCALE_X, scaleX);
        fx.setFloatVal(SCALE_Y, scaleY);

        getLiveWindowManager().syncSeekPosition();
        EditClip editClip = getDataManager().getMediaItem(clipIndex);
        if (editClip != null) {
            // The EditClip keeps scaleX in its alpha field and scaleY in its volume field.
            editClip.setAlpha(scaleX)
                    .setVolume(scaleY);
        }
    }

    /**
     * Sets rotation, a uniform scale and the translation at once; unlike the single setters it
     * leaves existing keyframes in place. trans must be non-null.
     */
    public void setAllTransform(int clipIndex, int rotation, float scale, PointF trans) {
        NvsFx fx = getVideoFx(clipIndex);
        if (fx == null)
            return;

        fx.setFloatVal(ROTATION, rotation);
        fx.setFloatVal(SCALE_X, scale);
        fx.setFloatVal(SCALE_Y, scale);
        fx.setFloatVal(TRANS_X, trans.x);
        fx.setFloatVal(TRANS_Y, trans.y);

        getLiveWindowManager().syncSeekPosition();
        EditClip editClip = getDataManager().getMediaItem(clipIndex);
        if (editClip != null) {
            // Anchor as a fraction of the resolution, measured from the centre
            Size size = getEditorData().getResolutionSize();
            // The anchor fraction is derived from the translation: width 1920 and trans.x 480 give
            // (960 + 480) / 1920 = 0.75, and trans.x -960 gives 0.
            float anchorX = (size.getWidth() / 2f + trans.x) / size.getWidth();
            float anchorY = (size.getHeight() / 2f + trans.y) / size.getHeight();
            editClip.setAlpha(scale)
                    .setVolume(scale)
                    .setBrightness(rotation)
                    .setPosX(trans.x)
                    .setPosY(trans.y)
                    .setAnchor(anchorX + "," + anchorY);
        }
    }

    public void setTranslation(int clipIndex, float transX, float transY, boolean add) {
        NvsFx fx = getVideoFx(clipIndex);
        if (fx == null)
            return;

        fx.removeAllKeyframe(TRANS_X);
        fx.removeAllKeyframe(TRANS_Y);

        // Read after the keyframes are removed, so with add set the base is whatever value the
        // effect reports at this point.
        double translationX = fx.getFloatVal(TRANS_X);
        double translationY = fx.getFloatVal(TRANS_Y);

        // With add, a current value of 100 plus transX 20 gives 120; without add the result is
        // just 20.
        float newX = (float) (add ? translationX + transX : transX);
        float newY = (float) (add ? translationY + transY : transY);

        fx.setFloatVal(TRANS_X, newX);
        fx.setFloatVal(TRANS_Y, newY);
        getLiveWindowManager().syncSeekPosition();
        EditClip editClip = getDataManager().getMediaItem(clipIndex);
        if (editClip != null) {
            Size size = getEditorData().getResolutionSize();
            // Same fraction as in setAllTransform; for example, height 1080 and newY -270 give
            // (540 - 270) / 1080 = 0.25.
            float anchorX = (size.getWidth() / 2f + newX) / size.getWidth();
            float anchorY = (size.getHeight() / 2f + newY) / size.getHeight();
            editClip.setPosX(newX)
                    .setPosY(newY)
                    .setAnchor(anchorX + "," + anchorY);
        }
    }

    /**
     * Writes each keyframe's rotation, translation and scale into the effect. It never removes
     * keyframes, so callers that replace a list clear the effect first. A null effect or a null or
     * empty list writes nothing, and the anchor is not keyframed.
     */
    public final void writeKeyframes(NvsVideoFx fx, List<KeyframesInfo> keyframesInfos, int clipIndex) {
        if (fx == null)
            return;

        if (keyframesInfos == null || keyframesInfos.isEmpty())
            return;

        // Keyframe times are stored on the timeline; the effect expects them relative to the clip start
        long firstFrame = TimelineUtils.getClipInPoint(getTimeline(), clipIndex);
        for (KeyframesInfo keyframeInfo : keyframesInfos) {
            // A clip starting at 2,000,000 on the timeline with a keyframe at 2,500,000 gets stamp
            // 500,000; keyframes before the in point give negative stamps.
            long stamp = keyframeInfo.getTime() - firstFrame;
            fx.setFloatValAtTime(ROTATION, keyframeInfo.getRotation(), stamp);
            fx.setFloatValAtTime(TRANS_X, keyframeInfo.getTransferX(), stamp);
            fx.setFloatValAtTime(TRANS_Y, keyframeInfo.getTransferY(), stamp);
            fx.setFloatValAtTime(SCALE_X, keyframeInfo.getScaleX(), stamp);
            fx.setFloatValAtTime(SCALE_Y, keyframeInfo.getScaleY(), stamp);
        }
    }


    /**
     * Captures the effect's current values as a keyframe at time and merges it into the EditClip's
     * list, which is then stored and written to the effect. Nothing happens unless both the effect
     * and the EditClip exist.
     */
    public void addKeyframe(int clipIndex, long time) {
        EditClip editClip = getDataManager().getMediaItem(clipIndex);
        NvsVideoFx fx = getVideoFx(clipIndex);

        if (fx == null || editClip == null)
            return;

        List<KeyframesInfo> keyFrameList = editClip.getKeyframes();
        // Changes go to a copy; index i in the loop still points at the same element in the copy,
        // because only one removal happens and the loop stops right after it.
        List<KeyframesInfo> keyFrameCopy = new ArrayList<>(keyFrameList);
        KeyframesInfo curKeyframe = readKeyframe(fx, time);

        // A keyframe close to the new one is replaced, keeping its time
        for (int i = 0; i < keyFrameList.size(); i++) {
            KeyframesInfo auxiliary = keyFrameList.get(i);
            // Only the first keyframe within 50000 is replaced. For example, an existing keyframe
            // at 1,000,000 and a new one at 1,030,000 differ by 30,000, so the new values take
            // time 1,000,000.
            if (Math.abs(auxiliary.getTime() - curKeyframe.getTime()) <= 50000) {
                keyFrameCopy.remove(i);
                curKeyframe.setTime(auxiliary.getTime());
                break;
            }
        }
        keyFrameCopy.add(curKeyframe);
        // Sorting after the append keeps the list in time order whether the keyframe was new or a
        // replacement.
        Collections.sort(keyFrameCopy, TransformKeyframes::compareByTime);
        editClip.setOverlays(keyFrameCopy);
        // The effect's existing keyframes are not cleared first; the full list is written on top
        // of them.
        writeKeyframes(fx, keyFrameCopy, clipIndex);
    }

    /**
     * Writes the given list into the effect without clearing it and without storing the list on
     * the EditClip.
     */
    public void setKeyframes(int clipIndex, List<KeyframesInfo> overlay) {
        NvsVideoFx fx = getVideoFx(clipIndex);
        if (fx == null)
            return;
        writeKeyframes(fx, overlay, clipIndex);
    }

    /**
     * Replaces both the effect keyframes and the EditClip list with keyFrames, and a null list
     * changes nothing. An empty list clears the keyframes, and with clearIfEmpty the clip also
     * returns to rotation 0, scale 1 and no translation.
     */
    public void replaceKeyframes(int clipIndex, List<KeyframesInfo> keyFrames, boolean clearIfEmpty) {
        EditClip editClip = getDataManager().getMediaItem(clipIndex);
        NvsVideoFx fx = getVideoFx(clipIndex);

        if (fx == null || editClip == null || keyFrames == null)
            return;

        clearKeyframes(fx);
        editClip.setOverlays(keyFrames);
        writeKeyframes(fx, keyFrames, clipIndex);

        if (keyFrames.isEmpty() && clearIfEmpty) {
            resetTransform(clipIndex);
        }
    }

    /**
     * Uses getFloatVal without a time, so time is only stamped onto the result; rotation is
     * truncated to an int, so 45.9 becomes 45.
     */
    public final KeyframesInfo readKeyframe(NvsVideoFx fx, long time) {
        KeyframesInfo info = new KeyframesInfo();

        info.time = time;
        info.scaleX = (float)fx.getFloatVal(SCALE_X);
        info.scaleY = (float)fx.getFloatVal(SCALE_Y);
        info.rotation = (int)fx.getFloatVal(ROTATION);
        info.transferX = (float)fx.getFloatVal(TRANS_X);
        info.transferY = (float)fx.getFloatVal(TRANS_Y);
        return info;
    }

    public final NvsVideoFx getVideoFx(int clipIndex) {
        NvsVideoTrack track = getVideoTrack();
        if (track == null)
            return null;

        NvsVideoClip clip = track.getClipByIndex(clipIndex);
        if (clip == null)
            return null;

        // The property effect is enabled on every lookup, so read-only callers such as
        // getRotationAt also turn it on.
        clip.enablePropertyVideoFx(true);
        return clip.getPropertyVideoFx();
    }

    /**
     * Looks at the clip at the timeline's current position; the int rotation is widened to double.
     */
    public double getCurrentRotation() {
        int currentClipIndex = TimelineUtils.getCurrentClipIndex(getTimeline());
        return getRotationAt(currentClipIndex);
    }

    public int getRotationAt(int clipIndex) {
        NvsFx fx = getVideoFx(clipIndex);
        if (fx == null)
            return 0;
        // The fraction is truncated, so 89.7 returns 89; a missing effect gives 0.
        return (int) fx.getFloatVal(ROTATION);
    }

    public PointF getTranslation(int clipIndex) {
        NvsFx fx = getVideoFx(clipIndex);

        // A missing effect reads as no translation.
        if (fx == null)
            return new PointF(0,0);
        double x = fx.getFloatVal(TRANS_X);
        double y = fx.getFloatVal(TRANS_Y);
        return new PointF((float)x, (float)y);
    }

    /**
     * Removes the keyframes of all five keyframed parameters; the anchor set by setAnchorAt is not
     * affected.
     */
    public final void clearKeyframes(NvsVideoFx fx) {
        if (fx == null)
            return;

        fx.removeAllKeyframe(TRANS_X);
        fx.removeAllKeyframe(TRANS_Y);
        fx.removeAllKeyframe(SCALE_X);
        fx.removeAllKeyframe(SCALE_Y);
        fx.removeAllKeyframe(ROTATION);
    }

    /**
     * Drops the first stored keyframe within 50000 of time, then rebuilds the effect from the
     * remaining list. If no keyframe is that close, the list is unchanged but is still rewritten.
     */
    public void removeKeyframe(int clipIndex, long time) {
        EditClip editClip = getDataManager().getMediaItem(clipIndex);
        NvsVideoFx fx = getVideoFx(clipIndex);

        if (fx == null || editClip == null)
            return;

        // Clearing first means the rewrite below leaves only the remaining keyframes in the
        // effect.
        clearKeyframes(fx);

        List<KeyframesInfo> keyFrameList = editClip.getKeyframes();
        List<KeyframesInfo> newKeyframes = new ArrayList<>(keyFrameList);
        for (int i = 0; i < keyFrameList.size(); i++) {
            KeyframesInfo keyframesInfo = keyFrameList.get(i);
            if (Math.abs(keyframesInfo.getTime() - time) <= 50000) {
                newKeyframes.remove(i);
                break;
            }
        }
        if (newKeyframes.isEmpty()) {
            // With nothing left, the clip returns to the neutral transform; otherwise the last
            // keyframe in the list becomes the fixed value.
            resetTransform(clipIndex);
        } else {
            applyKeyframe(clipIndex, newKeyframes.get(newKeyframes.size() - 1));
        }
        // This must come after applyKeyframe: its setters remove the rotation, scale and
        // translation keyframes, so writing the list earlier would lose them.
        editClip.setOverlays(newKeyframes);
        writeKeyframes(fx, newKeyframes, clipIndex);
    }

    /**
     * Sets the neutral transform absolutely: rotation 0, scale 1 on both axes and translation 0,0,
     * with each setter also updating the EditClip and syncing the live window. The effect's anchor
     * is not touched, while setTranslation sets the EditClip anchor to 0.5,0.5.
     */
    public final void resetTransform(int clipIndex) {
        setRotation(clipIndex, 0);
        setScale(clipIndex, 1, 1);
        setTranslation(clipIndex, 0, 0, false);
    }
}
