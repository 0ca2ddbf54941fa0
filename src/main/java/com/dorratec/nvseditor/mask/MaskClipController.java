/*
 * Adds, updates or removes a built-in "Mask Generator" video effect on a timeline clip, and
 * computes a mask size that fits a clip inside the display area. applyMaskInfo looks up the clip
 * by index and passes it to applyMaskToClip. Only if that succeeds does it save the mask settings
 * as JSON in the media item's subtitle field and resync the preview seek position. fitMaskSize is
 * separate: it works from the timeline display size and the media item's resolution.
 */
package com.dorratec.nvseditor.mask;

import android.text.TextUtils;
import android.util.Size;

import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;
import com.dorratec.cama.mask.EditorMaskFragment;
import com.dorratec.common.util.gson.GsonHelper;

import app.editor3.EditorComponent;
import app.editor3.EditorContext;

import app.audio.TimelineUtils;

public class MaskClipController extends EditorComponent {
    public MaskClipController(EditorContext context) {
        super(context);
    }

    public boolean applyMaskInfo(int clipIndex, MaskInfoData info) {
        NvsVideoClip clip = getVideoTrack().getClipByIndex(clipIndex);

        boolean applied = applyMaskToClip(clip, info);
        if(applied) {
            String json = GsonHelper.toJsonWithOption(MaskInfoData.class, info);
            getDataManager().getMediaItem(clipIndex).setSubtitle(json);
            getLiveWindowManager().syncSeekPosition();
        }
        return applied;
    }

    public final boolean applyMaskToClip(NvsVideoClip clip, MaskInfoData info) {
        if (clip == null) {
            return false;
        }

        // Mask type 0 means no mask.
        final boolean remove = info == null || info.getMaskType() == EditorMaskFragment.MASK_NONE;

        // 搜索出已经存在的遮罩滤镜.
        NvsVideoFx maskGeneratorFx = null;
        // The mask effect is recognised by both its built-in name and the "Mask_TYPE" attachment
        // set when it is appended below. A removal request deletes the first match and returns at
        // once, so the index is still valid when it is removed.
        int rawVideoFxCount = clip.getRawFxCount();
        for (int i = 0; i < rawVideoFxCount; i++) {
            NvsVideoFx fx = clip.getRawFxByIndex(i);
            if (fx == null) {
                continue;
            }
            String fxType = (String) fx.getAttachment("Mask_TYPE");
            String fxName = fx.getBuiltinVideoFxName();
            if (TextUtils.equals(fxName, "Mask Generator")
                    && TextUtils.equals(fxType, "MASK")) {
                if (remove) {
                    // 删除遮罩滤镜.
                    clip.removeRawFx(i);
                    return true;
                }
                maskGeneratorFx = fx;
            }
        }

        // This point is reached with null info only when no mask effect was found, so there was
        // nothing to remove.
        if (info == null) {
            return false;
        }

        // 关闭原片运镜.
        clip.setImageMotionMode(0);
        clip.setImageMotionAnimationEnabled(false);

        // 添加遮罩内置滤镜.
        if (maskGeneratorFx == null && info.getMaskType() != EditorMaskFragment.MASK_NONE) {
            maskGeneratorFx = clip.appendRawBuiltinFx("Mask Generator");
            maskGeneratorFx.setAttachment("Mask_TYPE", "MASK");
        }

        // 设置遮罩滤镜参数.
        if (maskGeneratorFx != null) {
            maskGeneratorFx.setFloatVal("Feather Width", info.getFeatherWidth());
            maskGeneratorFx.setBooleanVal("Inverse Region", info.isReverse());
            maskGeneratorFx.setBooleanVal("Keep RGB", true);

            // Mask type 7 is the text mask.
            if (info.getMaskType() == EditorMaskFragment.MASK_TEXT) {
                maskGeneratorFx.setStringVal("Text Mask Description String", info.getTextStoryboard());
                maskGeneratorFx.setArbDataVal("Region Info", null);
            } else {
                maskGeneratorFx.setStringVal("Text Mask Description String", "");
                maskGeneratorFx.setArbDataVal("Region Info", info.getMaskRegionInfo());
            }
        }
        return true;
    }

    /**
     * maskWidth and maskHeight only feed the display-size lookup and are then overwritten.
     */
    public Size fitMaskSize(int clipIndex, int maskWidth, int maskHeight) {
        Size output = TimelineUtils.getDisplaySize(getTimeline(), maskWidth, maskHeight);
        final int outputWidth = output.getWidth();
        final int outputHeight = output.getHeight();

        Size clipResolution = getDataManager().getMediaItem(clipIndex).getSize();
        Size result;

        float resolutionRatio = (float) outputHeight/outputWidth;
        float clipRatio = (float) clipResolution.getHeight()/clipResolution.getWidth();

        // This scales the clip to fit inside the display. For a 1080x1920 display and a 1080x2400
        // clip, 1.78 < 2.22, so the height is 1920 and the width is (int)(1920*0.45) = 864.
        if(resolutionRatio < clipRatio) {
            maskWidth = (int) (outputHeight * ((float)clipResolution.getWidth()/clipResolution.getHeight()));
            maskHeight = outputHeight;
        } else {
            maskWidth = outputWidth;
            maskHeight = (int) (outputWidth * ((float)clipResolution.getHeight()/clipResolution.getWidth()));
        }

        result = new Size(maskWidth, maskHeight);
        return result;
    }
}
