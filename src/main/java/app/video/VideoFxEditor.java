/*
 * Edits a video clip's position, scale, crop and mask by setting parameters on the SDK's
 * "Transform 2D", "Crop" and "Mask Generator" effects. Some values are also copied into the clip's
 * EditClip record from the data manager. Clips are looked up by index. Setters find or append a
 * transform effect, write to it, and optionally call syncSeekPosition so the preview updates. Crop
 * and mask use raw effects, told apart by the attachments "Mask_TYPE" = "CROP", "CutForTransform"
 * and "CutForExtraTransform". They also call setClipPositionWithMode and setClipScale, which act
 * on the separate non-raw transform.
 */
package app.video;

import android.graphics.Matrix;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Size;

import com.meicam.sdk.NvsFx;
import com.meicam.sdk.NvsMaskRegionInfo;
import com.meicam.sdk.NvsPosition2D;
import com.meicam.sdk.NvsSize;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;

import app.audio.AspectRatio;
import app.audio.TimelineUtils;
import app.editor3.EditorComponent;
import app.editor3.EditorContext;
import app.editor3.FloatPoint;
import editor.timeline.EditClip;
import image.crop.CropRect;
import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Clip lookup, the data manager, editor data, the timeline and the live window manager all come
 * from EditorComponent, built on the EditorContext passed in.
 */
public class VideoFxEditor extends EditorComponent {

    public VideoFxEditor(EditorContext mEditorContext) {
        super(mEditorContext);
    }

    public boolean setClipScale(int clipIndex, float scale, float volume) {
        NvsVideoClip clip = getVideoClipByIndex(clipIndex);
        boolean isSuccess = setScaleInternal(clip, scale, volume, true);
        if (isSuccess) {
            // The EditClip record is written only when the effect write succeeded, meaning the
            // clip exists and neither value is zero.
            EditClip editClip = getDataManager().getMediaItem(clipIndex);
            if (editClip != null) {
                editClip.setAlpha(scale).setVolume(volume);
            }
        }
        return true;
    }

    public boolean scaleClipBy(int clipIndex, float scaleX, float scaleY) {
        NvsVideoClip clip = getVideoClipByIndex(clipIndex);
        // Passes the factors on as multipliers of the current scale, not as absolute values, and
        // always asks for a preview refresh.
        return scaleClip(clipIndex, clip, scaleX, scaleY, true);
    }

    public boolean setClipPosition(int clipIndex, float x, float y) {
        NvsVideoClip clip = getVideoClipByIndex(clipIndex);
        boolean isSuccess = applyTransformToFx(clip, x, y, 0, true);
        if (isSuccess) {
            EditClip editClip = getDataManager().getMediaItem(clipIndex);
            if (editClip != null) {
                Size size = getEditorData().getResolutionSize();
                // Turns the centre-relative offset into a normalized anchor. For a 1920x1080
                // resolution and x = 480, x0 = (960 + 480) / 1920 = 0.75. An x of 0 gives 0.5, the
                // centre.
                float x0 = (size.getWidth() / 2f + x) / size.getWidth();
                float y0 = (size.getHeight() / 2f + y) / size.getHeight();
                // The anchor is stored as the text "x0,y0"; scalePoint and getPointOnClip read it
                // back by splitting on the comma.
                editClip.setPosX(x).setPosY(y).setAnchor(x0 + "," + y0);
            }
        }
        return isSuccess;
    }

    public boolean setClipPositionWithMode(int clipIndex, float x, float y, int mode) {
        NvsVideoClip clip = getVideoClipByIndex(clipIndex);
        // Same as setClipPosition, except mode is forwarded to applyTranslation, which may move
        // only one axis. The EditClip still records both x and y.
        boolean isSuccess = applyTransformToFx(clip, x, y, mode, true);
        if (isSuccess) {
            EditClip editClip = getDataManager().getMediaItem(clipIndex);
            if (editClip != null) {
                Size size = getEditorData().getResolutionSize();
                float x0 = (size.getWidth() / 2f + x) / size.getWidth();
                float y0 = (size.getHeight() / 2f + y) / size.getHeight();
                editClip.setPosX(x).setPosY(y).setAnchor(x0 + "," + y0);
            }
        }
        return isSuccess;
    }

    /**
     * set the crop rect for the clip, without refresh
     */
    public void setClipFilter(int clipIndex, int effectType) {
        EditClip editClip = getDataManager().getMediaItem(clipIndex);
        if (editClip != null) {
            // effectType goes into the CropRect constructor and the result is kept as the clip's
            // animation. No SDK effect is touched here.
            CropRect cropRect = new CropRect(effectType);
            editClip.setAnimation(cropRect);
        }
    }

    /**
     * set the translation for the clip
     */
    public final void applyTranslation(NvsVideoFx videoFx, float x, float y, int mode) {
        if (videoFx == null) {
            return;
        }
        // Mode 0 moves both axes, 1 only X and 2 only Y; any other value changes nothing.
        // Keyframes on an axis are cleared before its fixed value is written.
        if (mode == 0) { // x and y
            videoFx.removeAllKeyframe("Trans X");
            videoFx.removeAllKeyframe("Trans Y");
            videoFx.setFloatVal("Trans X", x);
            videoFx.setFloatVal("Trans Y", y);
        }
        if (mode == 1) { // x
            videoFx.removeAllKeyframe("Trans X");
            videoFx.setFloatVal("Trans X", x);
        }
        if (mode == 2) { // y
            videoFx.removeAllKeyframe("Trans Y");
            videoFx.setFloatVal("Trans Y", y);
        }
    }

    /**
     * set the scale for the clip
     */
    public final boolean setScaleInternal(NvsVideoClip clip, float scaleX, float scaleY, boolean isRefresh) {
        if (clip == null) {
            return false;
        }
        // A zero on either axis is rejected before any transform effect is looked up or appended.
        if (scaleX == 0 || scaleY == 0) {
            return false;
        }
        NvsFx transformFx = getOrCreateTransformFx(clip);
        if (transformFx == null) {
            return false;
        }
        // These are absolute values that replace the current scale, unlike scaleClip, which
        // multiplies.
        transformFx.setFloatVal("Scale X", scaleX);
        transformFx.setFloatVal("Scale Y", scaleY);

        if (isRefresh) {
            getLiveWindowManager().syncSeekPosition();
        }
        return true;
    }

    /**
     * scale the clip relative to its current scale
     */
    public boolean scaleClip(int clipIndex, NvsVideoClip clip, float scaleX, float scaleY,
                             boolean isRefresh) {
        if (clip == null) {
            return false;
        }
        if (scaleX == 0 || scaleY == 0) {
            return false;
        }
        NvsVideoFx transformFx = getOrCreateTransformFx(clip);
        if (transformFx == null) {
            return false;
        }
        // Factors are made positive, so -2 scales the same as 2.
        scaleX = Math.abs(scaleX);
        scaleY = Math.abs(scaleY);
        double val1 = transformFx.getFloatVal("Scale X") * scaleX;
        double val2 = transformFx.getFloatVal("Scale Y") * scaleY;
        // Only the new X scale is bounded. If it is below 1, the whole change is rejected: a
        // current 1.5 times 0.5 gives 0.75, and nothing is written.
        if (val1 < 1) {
            return false;
        }
        transformFx.setFloatVal("Scale X", val1);
        transformFx.setFloatVal("Scale Y", val2);
        if (isRefresh) {
            getLiveWindowManager().syncSeekPosition();
        }
        // The resulting absolute scales, not the factors, are copied into the EditClip.
        EditClip editClip = getDataManager().getMediaItem(clipIndex);
        if (editClip != null) {
            editClip.setAlpha((float) val1).setVolume((float) val2);
        }
        return true;
    }


    /**
     * apply x,y to transform2d fx
     */

    public boolean applyTransformToFx(NvsVideoClip clip, float x, float y, int mode, boolean isRefresh) {
        // Returns false only when the clip is null or no transform effect can be found or
        // appended.
        if (clip == null) {
            return false;
        }
        NvsVideoFx transformFx = getOrCreateTransformFx(clip);
        if (transformFx == null) {
            return false;
        }
        applyTranslation(transformFx, x, y, mode);
        if (isRefresh) {
            getLiveWindowManager().syncSeekPosition();
        }
        return true;
    }

    /**
     * translate the clip
     */
    public boolean translateClip(int clipIndex, float x, float y) {
        // get current translation position
        // apply offset to x y
        NvsFx transformFx = getTransformFx(clipIndex);
        if (transformFx == null) {
            return false;
        }
        // The offset is added to the current translation, so dx = 10 on Trans X 100 gives 110.
        // setClipPosition then writes both axes and updates the anchor.
        double focusX = transformFx.getFloatVal("Trans X");
        double focusY = transformFx.getFloatVal("Trans Y");
        return setClipPosition(clipIndex, (float) focusX + x, (float) focusY + y);
    }

    public FloatPoint scalePoint(int clipIndex, FloatPoint point, float scale) {
        EditClip editClip = getDataManager().getMediaItem(clipIndex);
        if (editClip != null) {
            String anchorStr = editClip.getAnchor();
            // An anchor without a comma leaves the point unchanged. The point is changed in place
            // and also returned.
            String[] anchor = anchorStr.split(",");
            if (anchor.length > 1) {
                Size s = TimelineUtils.getVideoSize(getTimeline());
                float[] p = {point.x, point.y};
                Matrix matrix = new Matrix();
                // The matrix is still the identity here, so this first mapping leaves p as it was.
                // setScale then replaces it with a uniform scale about the anchor, converted to
                // pixels of the timeline video size.
                matrix.mapPoints(p);
                matrix.setScale(scale, scale, s.getWidth() * Float.parseFloat(anchor[0]), s.getHeight() * Float.parseFloat(anchor[1]));
                matrix.mapPoints(p);
                // With anchor 0.5,0.5 on 1920x1080 and scale 2, the pivot is (960,540), so point
                // (1000,540) maps to (1040,540). Results are rounded to whole pixels.
                point.x = Math.round(p[0]);
                point.y = Math.round(p[1]);
            }
        }
        return point;
    }

    public boolean applyCrop(int clipIndex, NvsVideoClip clip, CropRect cropRect) {
        if (clip == null || cropRect == null) {
            return false;
        }
        NvsVideoFx maskGeneratorFx = null;
        NvsVideoFx transformFx = null;
        NvsVideoFx transformFxExtra = null;
        NvsVideoFx rawFx;
        // Three passes over the raw effects each keep the first match. The first finds the crop
        // effect, a "Mask Generator" or "Crop" tagged CROP. The second finds the main transform, a
        // "Transform 2D" without the extra tag. The third finds the extra transform, any raw
        // effect carrying "CutForExtraTransform", whatever its type.
        int fxCount = clip.getRawFxCount();
        /* find crop mask fx */
        for (int i = 0; i < fxCount; i++) {
            rawFx = clip.getRawFxByIndex(i);
            if (rawFx != null) {
                String type = (String) rawFx.getAttachment("Mask_TYPE");
                if ((TextUtils.equals(rawFx.getBuiltinVideoFxName(), "Mask Generator")
                        || TextUtils.equals(rawFx.getBuiltinVideoFxName(), "Crop")) && TextUtils.equals(type, "CROP")) {
                    maskGeneratorFx = rawFx;
                    break;
                }
            }
        }
        /* find transform fx */
        for (int i = 0; i < fxCount; i++) {
            rawFx = clip.getRawFxByIndex(i);
            if (rawFx != null && TextUtils.equals(rawFx.getBuiltinVideoFxName(), "Transform 2D")
                    && rawFx.getAttachment("CutForExtraTransform") == null) {
                transformFx = rawFx;
                break;
            }
        }
        /* find transform fx extra */
        for (int i = 0; i < fxCount; i++) {
            rawFx = clip.getRawFxByIndex(i);
            if (rawFx != null) {
                if (rawFx.getAttachment("CutForExtraTransform") != null) {
                    transformFxExtra = rawFx;
                    break;
                }
            }
        }
        // Missing transforms are appended as raw "Transform 2D" effects. The extra one is appended
        // first, so it sits before the main one in the raw list.
        if (transformFxExtra == null) {
            transformFxExtra = clip.appendRawBuiltinFx("Transform 2D");
        }
        if (transformFx == null) {
            transformFx = clip.appendRawBuiltinFx("Transform 2D");
        }
        if (null != transformFxExtra) {
            // The tag lets the third search find this effect on later calls, and stops the second
            // search from taking it as the main transform.
            transformFxExtra.setAttachment("CutForExtraTransform", true);
            transformFxExtra.setFloatVal("Scale X", cropRect.getScale());
            transformFxExtra.setFloatVal("Scale Y", cropRect.getScale());
        }

        if (null != transformFx) {
            // The non-raw transform is first reset to position 0,0 and scale 1 through the two
            // editor calls. Then this raw transform takes the crop rect's values: top bound to
            // Trans X, right bound to Trans Y, and the crop scale to both axes.
            transformFx.setBooleanVal("Is Normalized Coord", true);
            transformFx.setAttachment("CutForTransform", true);
            setClipPositionWithMode(clipIndex, 0, 0, 0);
            transformFx.setFloatVal("Trans X", cropRect.getTopBound());
            transformFx.setFloatVal("Trans Y", cropRect.getRightBound());
            setClipScale(clipIndex, 1, 1);
            transformFx.setFloatVal("Scale X", cropRect.getScale());
            transformFx.setFloatVal("Scale Y", cropRect.getScale());
        }

        float[] ratio = cropRect.getPoints();
        // The crop effect is only changed when the rect has at least eight values, four x,y pairs.
        // Otherwise only the transforms change, and true is still returned.
        if (ratio != null && ratio.length >= 8) {
            int mode = cropRect.getMode();
            float leftBound = cropRect.getLeftBound();
            // The mode code is mapped through AspectRatio.ratioForCode to the "cropperRatio" text.
            // The left bound is written as the asset's aspect ratio.
            String ratioStr = AspectRatio.ratioForCode(mode);
            if (maskGeneratorFx == null) {
                // The new fx is a built-in "Crop" tagged as CROP, so the search above finds it on
                // a later call.
                maskGeneratorFx = clip.appendRawBuiltinFx("Crop");
                maskGeneratorFx.setAttachment("Mask_TYPE", "CROP");
            }
            maskGeneratorFx.setStringVal("cropperRatio", ratioStr);
            maskGeneratorFx.setFloatVal("cropperAssetAspectRatio", leftBound);  // width / height
            // Reads the pixel size of stream 0 from the clip's source file on every call.
            NvsSize videoSize = NvsStreamingContext.getAVInfoFromFile(clip.getFilePath(), 0)
                    .getVideoStreamDimension(0);  // In pixels

            /*
             * The crop points are normalized to [-1, 1]; the bounding values are in pixels.
             * */
            float halfVideoWidth = videoSize.width / 2f;
            float halfVideoHeight = videoSize.height / 2f;
            // Only pairs 0 and 2 are read (indices 0,1 and 4,5); pairs 1 and 3 are ignored. Each
            // value is multiplied by half the frame size, so on a 1920x1080 source ratio[0] = -0.5
            // gives -480 and ratio[5] = 0.5 gives 270.
            float boundingLeft = ratio[0 + 0] * halfVideoWidth;
            float boundingTop = ratio[0 + 1] * halfVideoHeight;
            float boundingRight = ratio[0 + 4] * halfVideoWidth;
            float boundingBottom = ratio[0 + 5] * halfVideoHeight;
            maskGeneratorFx.setFloatVal("Bounding Left", boundingLeft);
            maskGeneratorFx.setFloatVal("Bounding Top", boundingTop);
            maskGeneratorFx.setFloatVal("Bounding Right", boundingRight);
            maskGeneratorFx.setFloatVal("Bounding Bottom", boundingBottom);
        }
        return true;
    }

    /**
     * apply mask to single clip
     */
    public boolean applyMask(int clipIndex, CropRect cropRect, boolean isRefresh) {
        NvsVideoClip clip = getVideoClipByIndex(clipIndex);
        // A missing clip reaches applyMaskRegion as null, which returns false, so no refresh
        // happens.
        boolean ret = applyMaskRegion(clipIndex, clip, cropRect);
        if (ret && isRefresh) {
            getLiveWindowManager().syncSeekPosition();
        }
        return ret;
    }

    public boolean applyMaskRegion(int clipIndex, NvsVideoClip clip, CropRect cropRect) {
        if (clip == null || cropRect == null) {
            return false;
        }

        NvsVideoFx maskFx = null;
        NvsVideoFx transformFx = null;
        NvsVideoFx transformFxExtra = null;
        NvsVideoFx rawFx;
        /* find crop mask fx */
        int fxCount = clip.getRawFxCount();
        for (int i = 0; i < fxCount; i++) {
            rawFx = clip.getRawFxByIndex(i);
            if (rawFx != null) {
                String type = (String) rawFx.getAttachment("Mask_TYPE");
                if (TextUtils.equals(rawFx.getBuiltinVideoFxName(), "Mask Generator") && TextUtils.equals(type, "CROP")) {
                    maskFx = rawFx;
                    break;
                }
            }
        }
        /* find transform fx */
        for (int i = 0; i < fxCount; i++) {
            rawFx = clip.getRawFxByIndex(i);
            if (rawFx != null && rawFx.getAttachment("CutForTransform") != null) {
                transformFx = rawFx;
                break;
            }
        }
        /* find transform fx extra */
        for (int i = 0; i < fxCount; i++) {
            rawFx = clip.getRawFxByIndex(i);
            if (rawFx != null) {
                if (rawFx.getAttachment("CutForExtraTransform") != null) {
                    transformFxExtra = rawFx;
                    break;
                }
            }
        }
        if (transformFxExtra == null) {
            transformFxExtra = clip.appendRawBuiltinFx("Transform 2D");
        }
        if (transformFx == null) {
            transformFx = clip.appendRawBuiltinFx("Transform 2D");
        }
        if (null != transformFxExtra) {
            transformFxExtra.setAttachment("CutForExtraTransform", true);
            // The extra transform is reset to scale 1, replacing any crop scale applyCrop set on
            // it.
            transformFxExtra.setFloatVal("Scale X", 1.0);
            transformFxExtra.setFloatVal("Scale Y", 1.0);
        }

        if (null != transformFx) {
            transformFx.setBooleanVal("Is Normalized Coord", true);
            transformFx.setAttachment("CutForTransform", true);
            setClipPositionWithMode(clipIndex, 0, 0, 0);
            // Same reset-then-set order as applyCrop, but the bounds are multiplied by 1.5, so a
            // top bound of 0.2 gives Trans X 0.3.
            transformFx.setFloatVal("Trans X", cropRect.getTopBound() * 1.5f);
            transformFx.setFloatVal("Trans Y", cropRect.getRightBound() * 1.5f);
            setClipScale(clipIndex, 1, 1);
            transformFx.setFloatVal("Scale X", cropRect.getScale());
            transformFx.setFloatVal("Scale Y", cropRect.getScale());
        }

        float[] ratio = cropRect.getPoints();
        if (ratio != null && ratio.length >= 8) {
            int mode = cropRect.getMode();
            float leftBound = cropRect.getLeftBound();
            String ratioStr = AspectRatio.ratioForCode(mode);
            if (maskFx == null) {
                maskFx = clip.appendRawBuiltinFx("Mask Generator");
            }
            // If appending fails, the method returns false, but the transform changes made above
            // stay in place.
            if (maskFx == null) {
                Logger.e("PropertyVideoFx is null");
                return false;
            }
            // Tagging CROP on every call lets the first search find this effect next time.
            maskFx.setAttachment("Mask_TYPE", "CROP");
            maskFx.setStringVal("cropperRatio", ratioStr);
            maskFx.setFloatVal("cropperAssetAspectRatio", leftBound);  // width / height
            NvsMaskRegionInfo regionInfo = new NvsMaskRegionInfo();
            NvsMaskRegionInfo.RegionInfo region = new NvsMaskRegionInfo.RegionInfo(NvsMaskRegionInfo.MASK_REGION_TYPE_POLYGON);
            ArrayList<NvsPosition2D> points = new ArrayList<>();
            // Reads the array two values at a time; the inner ++i moves to the Y of each pair. For
            // {0,0, 1,0, 1,1, 0,1}, this gives four polygon vertices.
            for (int i = 0; i < ratio.length; ++i) {
                float pointX = ratio[i];
                float pointY = ratio[++i];
                points.add(new NvsPosition2D(pointX, pointY));
            }
            region.setPoints(points);
            regionInfo.addRegionInfo(region);
            // Unlike applyCrop, the crop here is a polygon region, and the four bounding
            // parameters are not set.
            maskFx.setArbDataVal("Region Info", regionInfo);
            maskFx.setBooleanVal("Keep RGB", true);
        }

        return true;
    }

    /**
     * apply mask to single clip and update the cache information
     */
    public boolean applyMaskAndUpdate(int idx, CropRect cropRect, boolean isRefresh) {
        // With isRefresh true, the preview is synced twice: once inside applyMask and again below.
        boolean isSuccess = applyMask(idx, cropRect, isRefresh);
        if (isSuccess) {
            EditClip editClip = getDataManager().getMediaItem(idx);
            if (editClip != null && cropRect != null) {
                // The crop rect is kept as the clip's animation only after the mask was applied
                // successfully.
                editClip.setAnimation(cropRect);
            }
            if (isRefresh) {
                getLiveWindowManager().syncSeekPosition();
            }
        }
        return isSuccess;
    }

    public float getClipScale(int clipIndex) {
        NvsVideoClip clip = getVideoClipByIndex(clipIndex);
        if (clip == null) {
            return 1.0f;
        }
        // Reading the scale may append a transform effect if none exists. Only Scale X is
        // reported, and 1.0 is the fallback.
        NvsFx transformFx = getOrCreateTransformFx(clip);
        if (transformFx == null) {
            return 1.0f;
        }
        return (float) transformFx.getFloatVal("Scale X");
    }

    public Size fitSize(int clipIndex, int previewFrameWidth, int previewFrameHeight) {
        EditClip editVideoClip = getDataManager().getMediaItem(clipIndex);

        // Requires an EditClip at clipIndex.
        Size size = editVideoClip.getSize();
        float h = (float) size.getHeight() / size.getWidth();
        float h2 = previewFrameHeight / (float) previewFrameWidth;
        int width = previewFrameWidth, height = previewFrameHeight;
        // Fits the clip's aspect ratio inside the preview. A 1080x1920 clip has h = 1.78; in a
        // 1000x1000 frame h2 = 1 < h, so width = 1000 * 1080 / 1920 = 562 and height stays 1000.
        if (h2 < h) {
            width = (int) (previewFrameHeight * ((float) size.getWidth() / size.getHeight()));
        } else {
            height = (int) (previewFrameWidth * h);
        }
        return new Size(width, height);
    }

    /**
     * get the x,y position for video clip
     */
    public Point getClipPosition(int clipIndex) {
        Point point = new Point(0, 0);
        NvsVideoClip videoClip = getVideoClipByIndex(clipIndex);
        NvsFx transformFx = getOrCreateTransformFx(videoClip);
        if (transformFx == null) {
            return point;
        }
        // The translations are truncated toward zero, so 12.9 becomes 12 and -3.7 becomes -3. A
        // missing clip gives a null transform and so (0,0).
        double scaleX = transformFx.getFloatVal("Trans X");
        double scaleY = transformFx.getFloatVal("Trans Y");
        point.x = (int) scaleX;
        point.y = (int) scaleY;
        return point;
    }

    public final NvsVideoFx getTransformFx(int clipIndex) {
        NvsVideoClip clip = getVideoClipByIndex(clipIndex);

        if (clip == null) {
            return null;
        }
        // Keyed by index but otherwise like getOrCreateTransformFx. Both search and append the
        // non-raw effect list, not the raw effects used by crop and mask.
        NvsVideoFx nvsVideoFx = findTransformFx(clip);
        if (nvsVideoFx == null) {
            return clip.appendBuiltinFx("Transform 2D");
        }
        return nvsVideoFx;
    }

    /*
     * find NvsVideoFx named "Transform 2D", if not exists, create it
     */
    public final NvsVideoFx getOrCreateTransformFx(NvsVideoClip clip) {
        if (clip == null) {
            return null;
        }
        NvsVideoFx nvsVideoFx = findTransformFx(clip);
        if (nvsVideoFx == null) {
            nvsVideoFx = clip.appendBuiltinFx("Transform 2D");
        }
        return nvsVideoFx;
    }

    public final NvsVideoFx findTransformFx(NvsVideoClip clip) {
        if (clip == null) {
            return null;
        }
        // Returns the first non-raw "Transform 2D", or null. compareTo == 0 means an exact,
        // case-sensitive name match, and raw effects are never searched.
        int count = clip.getFxCount();
        NvsVideoFx transformFxTemp = null;

        for (int i = 0; i < count; i++) {
            NvsVideoFx fxByIndex = clip.getFxByIndex(i);

            if (fxByIndex == null) {
                continue;
            }
            if (fxByIndex.getBuiltinVideoFxName().compareTo("Transform 2D") == 0) {
                transformFxTemp = fxByIndex;
                break;
            }
        }

        return transformFxTemp;
    }

    /**
     * get the clip's anchor point in timeline coordinates
     */
    public Point getPointOnClip(int clipIndex) {
        EditClip clip = getDataManager().getMediaItem(clipIndex);
        if (clip != null) {
            String anchorStr = clip.getAnchor();
            String[] anchor = anchorStr.split(",");
            // Scales the stored normalized anchor by the timeline video size: anchor 0.75,0.5 on
            // 1920x1080 gives (1440,540). Returns null when there is no clip or the anchor has no
            // comma.
            if (anchor.length > 1) {
                float x0 = Float.parseFloat(anchor[0]);
                float y0 = Float.parseFloat(anchor[1]);

                Size size = TimelineUtils.getVideoSize(getTimeline());
                x0 *= size.getWidth();
                y0 *= size.getHeight();
                Point point = new Point();
                point.x = (int) x0;
                point.y = (int) y0;
                return point;
            }
        }

        return null;
    }

    public Size getClipSize(int clipIndex) {
        EditClip editClip = getDataManager().getMediaItem(clipIndex);
        // Requires an EditClip at clipIndex.
        return editClip.getSize();
    }

    public Map<String, Float> getPositionMap(int first, int last, int selectedClipIndex) {
        Size s = getDataManager().getMediaItem(selectedClipIndex).getSize();
        // The translation comes from getClipPosition, so it is already truncated to whole units.
        Point point = getClipPosition(selectedClipIndex);
        float transX = point.x;
        float transY = point.y;
        Map<String, Float> map = new HashMap<>();
        // Divides the translation by the clip size and doubles it, so Trans X 480 on a 1920-wide
        // clip gives 0.5.
        transX /= s.getWidth();
        transX *= 2;
        transY /= s.getHeight();
        transY *= 2;
        map.put("transX", transX);
        map.put("transY", transY);
        return map;
    }

    public void refreshIfNeeded(boolean isRefresh) {
        // This is the same refresh call the other methods make when their isRefresh flag is true.
        if (isRefresh) {
            getLiveWindowManager().syncSeekPosition();
        }
    }
}
