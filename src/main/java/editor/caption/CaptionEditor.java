/*
 * Keeps caption decorations in the editor's data model in step with plain and compound captions on
 * the streaming timeline. Each stored decoration is found on the timeline by its in point and z
 * value. Edit methods share one shape: look up the model and the timeline caption, change both
 * only where the new value differs, then call commit to re-sync the preview and notifyChanged to
 * tell the track view. Creation runs through applyInfoToCaption, which picks a plain or compound
 * caption from the model. Some edits rebuild a compound caption as a plain one, or a plain one as
 * a compound one, before applying the change.
 */
package editor.caption;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.meicam.sdk.NvsColor;
import com.meicam.sdk.NvsCompoundCaption;
import com.meicam.sdk.NvsFontInfo;
import com.meicam.sdk.NvsSize;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimelineCaption;
import com.meicam.sdk.NvsTimelineCompoundCaption;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editorinterface.decoration.DecorationType;
import com.dorratec.nvseditor.data.NvsAssetInfo;

import app.audio.AssetManager2;
import app.audio.TimelineUtils;
import app.audio.VideoUtils;
import app.editor3.EditorComponent;
import app.editor3.EditorContext;
import app.streaming.StreamingDefaults;

import decoration.Decoration;
import decoration.DecorationListener;
import decoration.KeyframesInfo;
import decoration.StickerDecoration;

import editor.timeline.PlaybackCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Caption- и compound-caption операции редактора: время, позиция, скейл, ротация,
 * шрифт, цвет, обводка, тень, стиль и keyframe'ы.
 */
public class CaptionEditor extends EditorComponent implements DecorationListener<StickerDecoration> {

    /** Ключи keyframe-trackов, добавляемых в {@code NvsTimelineCaption}. */
    public static final String KEY_TRANS_X = "Caption TransX";
    public static final String KEY_TRANS_Y = "Caption TransY";
    public static final String KEY_SCALE_X = "Caption ScaleX";
    public static final String KEY_SCALE_Y = "Caption ScaleY";
    public static final String KEY_ROTATE_Z = "Caption RotZ";

    /**
     * All timeline, data-manager and preview access goes through the EditorContext handed to the
     * base component.
     */
    public CaptionEditor(EditorContext context) {
        super(context);
    }

    /**
     * Pushes every property of the given decoration onto the caption already stored at pair,
     * through the same compare-and-set helpers the single-property setters use. If the model or
     * both timeline captions are missing, the callback gets onReady and nothing changes; on
     * success it gets onEnded after commit. The shadow's offsetX and offsetY are passed on as
     * outline color and width, and the border's width as shadow color.
     */
    @Override
    public void insertElement(@NonNull StickerDecoration decoration, Pair<Integer, Integer> pair, PlaybackCallback callback) {
        StickerDecoration currentDecoration = getDataManager().getTextItem(pair);
        NvsTimelineCaption timelineCaption = findCaption(pair);
        NvsTimelineCompoundCaption compoundCaption = findCompoundCaption(pair);
        if (currentDecoration == null || (timelineCaption == null && compoundCaption == null)) {
            if (callback != null) callback.onReady();
            return;
        }
        // The time range goes first, so later helpers run against the caption at its final in and
        // out points.
        setTimeRange(timelineCaption, compoundCaption, currentDecoration, decoration.getLayerId(), decoration.getTimestamp());
        setRotation(timelineCaption, compoundCaption, currentDecoration, decoration.getRotation());
        setScale(timelineCaption, compoundCaption, currentDecoration, decoration.getScale());
        setPosition(timelineCaption, currentDecoration, decoration.getAnchor());
        setTextContent(timelineCaption, compoundCaption, currentDecoration, decoration.getLabel());
        setFontAndSize(timelineCaption, currentDecoration, decoration.getSubtitle(), decoration.getIndex());
        applyTextColor(timelineCaption, currentDecoration, decoration.getDepth());
        setStyleAsset(timelineCaption, currentDecoration, decoration.getCaption());
        StickerDecoration.Shadow shadow = decoration.getShadow();
        if (shadow != null && shadow.isEnabled()) {
            applyOutline(timelineCaption, currentDecoration, true, shadow.getOffsetX(), shadow.getOffsetY());
        } else {
            applyOutline(timelineCaption, currentDecoration, false, 0, 0);
        }
        StickerDecoration.Border border = decoration.getBorder();
        if (border != null && border.isEnabled()) {
            applyShadow(timelineCaption, currentDecoration, true, border.getWidth());
        } else {
            applyShadow(timelineCaption, currentDecoration, false, 0);
        }
        applyAlignment(timelineCaption, currentDecoration, decoration.getSpeed());
        applyTextStyle(timelineCaption, currentDecoration, decoration.isFlipped(), decoration.isMirrored(), decoration.isHidden());
        commit();
        notifyChanged();
        if (callback != null) callback.onEnded();
    }

    /**
     * Left empty: inserting by index does nothing for captions.
     */
    @Override
    public void insertAt(@NonNull StickerDecoration decoration, int index, PlaybackCallback callback) {
    }

    @Override
    public void addDecoration(DecorationType decorationType, Pair<Integer, Integer> pair, Long layerId, long timestamp) {

    }

    /**
     * Only re-sorts the flat caption list by time; the timeline itself is not touched.
     */
    @Override
    public void refresh() {
        getDataManager().sortByTime(getEditorData().getFlatTextInfoList());
    }

    @Override
    public void removeDecoration(@NonNull StickerDecoration toRemove) {
    }

    /**
     * Only FONT and CAPTION types remove anything; any other type is ignored. The model entry is
     * dropped only when a timeline caption was really removed, so the two never disagree after
     * this call.
     */
    @Override
    public void setDecorationType(DecorationType type, Pair<Integer, Integer> pair) {
        if (type == DecorationType.FONT || type == DecorationType.CAPTION) {
            if (removeCaption(pair)) {
                getDataManager().removeTextItem(pair);
                commit();
                notifyChanged();
            }
        }
    }

    /**
     * Fills in defaults and then creates the timeline caption; the model entry is added at toIndex
     * only if creation succeeds.
     */
    @Override
    public void moveTo(@NonNull StickerDecoration toMoveModel, int toIndex) {
        // длительность по умолчанию
        long timestamp = toMoveModel.getTimestamp() == 0
                ? 3000000L
                : toMoveModel.getTimestamp();

        // A missing in point falls back to the current playhead position.
        long layerId = toMoveModel.getLayerId() == null
                ? getCurrentPosition()
                : toMoveModel.getLayerId();

        float[] scale = toMoveModel.getScale() == null
                ? StreamingDefaults.DEFAULT_SCALE
                : toMoveModel.getScale();

        toMoveModel.setTimestamp(timestamp);
        toMoveModel.setLayerId(layerId);
        toMoveModel.setScale(scale);

        if (applyInfoToCaption(toMoveModel)) {
            getDataManager().insertTextItem(toIndex, toMoveModel);
        }
    }

    /**
     * Replaces the caption at pair with toAdd on track toIndex. toIndex must lie in 0 up to
     * DEFAULT_ASPECT_INDEX minus one, or nothing happens.
     */
    @Override
    public void addAt(@NonNull StickerDecoration toAdd, int toIndex, Pair<Integer, Integer> pair) {
        if (pair == null) {
            return;
        }
        if (toIndex < 0 || toIndex >= EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX) {
            return;
        }
        removeAt(pair);
        moveTo(toAdd, toIndex);
    }

    /**
     * Delegates to the FONT branch of setDecorationType, which removes both the timeline caption
     * and the model entry.
     */
    @Override
    public void removeAt(Pair<Integer, Integer> pair) {
        setDecorationType(DecorationType.FONT, pair);
    }

    /**
     * Moves or resizes the caption through setTimeRange and re-syncs the preview, but does not
     * notify the track view.
     */
    @Override
    public void changeDuration(Pair<Integer, Integer> pair, Long layerId, long timestamp) {
        StickerDecoration currentDecoration = getDataManager().getTextItem(pair);

        NvsTimelineCaption timelineCaption = findCaption(pair);
        NvsTimelineCompoundCaption compoundCaption = findCompoundCaption(pair);
        if (currentDecoration == null || (timelineCaption == null && compoundCaption == null)) {
            return;
        }
        setTimeRange(timelineCaption, compoundCaption, currentDecoration, layerId, timestamp);
        commit();
    }

    @Override
    public void undo() {
    }

    @Override
    public void clear() {
    }

    @Override
    public void clearDecorations() {
    }

    /**
     * Moves only the out point and lets the SDK choose the final value; the stored duration is
     * that value minus the in point. Example: in point 1,000,000 and a returned out point of
     * 4,000,000 store a duration of 3,000,000. Neither commit nor notifyChanged is called, so the
     * caller must refresh.
     */
    public boolean updateOutPoint(Pair<Integer, Integer> pair, long durationLong) {
        Decoration currentDecoration = getDataManager().getTextItem(pair);
        NvsTimelineCaption timelineCaption = findCaption(pair);
        NvsTimelineCompoundCaption compoundCaption = findCompoundCaption(pair);
        if ((timelineCaption == null && compoundCaption == null) || currentDecoration == null) {
            return false;
        }

        // A plain caption wins over a compound one when both match.
        if (timelineCaption != null) {
            long outPoint = timelineCaption.changeOutPoint(durationLong);
            currentDecoration.setTimestamp(outPoint - currentDecoration.getLayerId());
        } else {
            long outPoint = compoundCaption.changeOutPoint(durationLong);
            currentDecoration.setTimestamp(outPoint - currentDecoration.getLayerId());
        }
        return true;
    }

    /**
     * Sets the text color. resolveCaption first turns a compound caption into a plain one, because
     * only plain captions carry a color.
     */
    @Override
    public void setLayer(Pair<Integer, Integer> pair, int color) {
        StickerDecoration currentDecoration = getDataManager().getTextItem(pair);
        NvsTimelineCaption timelineCaption = findCaption(pair);
        if (currentDecoration == null) {
            return;
        }
        timelineCaption = resolveCaption(timelineCaption, pair, currentDecoration);
        if (timelineCaption == null) {
            return;
        }
        applyTextColor(timelineCaption, currentDecoration, color);
        commit();
        notifyChanged();
    }

    /**
     * Applies a caption style asset. Like the other plain-only setters, it first turns a compound
     * caption into a plain one.
     */
    @Override
    public void setCaption(Pair<Integer, Integer> pair, @Nullable StickerDecoration.Caption captionInfo) {
        StickerDecoration currentDecoration = getDataManager().getTextItem(pair);
        NvsTimelineCaption timelineCaption = findCaption(pair);
        if (currentDecoration == null) {
            return;
        }
        timelineCaption = resolveCaption(timelineCaption, pair, currentDecoration);
        if (timelineCaption == null) {
            return;
        }
        setStyleAsset(timelineCaption, currentDecoration, captionInfo);
        commit();
        notifyChanged();
    }

    /**
     * Despite its name this sets text alignment: the int is stored as the decoration's speed and
     * passed through VideoUtils.normalizeMode.
     */
    @Override
    public void setRotation(Pair<Integer, Integer> pair, int alignment) {
        StickerDecoration currentDecoration = getDataManager().getTextItem(pair);
        NvsTimelineCaption timelineCaption = findCaption(pair);
        if (currentDecoration == null) {
            return;
        }
        timelineCaption = resolveCaption(timelineCaption, pair, currentDecoration);
        if (timelineCaption == null) {
            return;
        }
        applyAlignment(timelineCaption, currentDecoration, alignment);
        commit();
        notifyChanged();
    }

    /**
     * The three flags become bold, italic and underline on the caption.
     */
    @Override
    public void setVisibility(Pair<Integer, Integer> pair, boolean flip, boolean mirrored, boolean hidden) {
        StickerDecoration currentDecoration = getDataManager().getTextItem(pair);
        NvsTimelineCaption timelineCaption = findCaption(pair);
        if (currentDecoration == null) {
            return;
        }
        timelineCaption = resolveCaption(timelineCaption, pair, currentDecoration);
        if (timelineCaption == null) {
            return;
        }
        applyTextStyle(timelineCaption, currentDecoration, flip, mirrored, hidden);
        commit();
        notifyChanged();
    }

    /**
     * Sets the outline: flip turns it on, and color and width are kept in the decoration's Shadow
     * as offsetX and offsetY.
     */
    @Override
    public void setFlip(Pair<Integer, Integer> pair, boolean flip, int color, int width) {
        StickerDecoration currentDecoration = getDataManager().getTextItem(pair);
        NvsTimelineCaption timelineCaption = findCaption(pair);
        if (currentDecoration == null) {
            return;
        }
        timelineCaption = resolveCaption(timelineCaption, pair, currentDecoration);
        if (timelineCaption == null) {
            return;
        }
        applyOutline(timelineCaption, currentDecoration, flip, color, width);
        commit();
        notifyChanged();
    }

    /**
     * Sets the drop shadow: locked turns it on, and color is kept in the decoration's Border width
     * field.
     */
    @Override
    public void setLocked(Pair<Integer, Integer> pair, boolean locked, int color) {
        StickerDecoration currentDecoration = getDataManager().getTextItem(pair);
        NvsTimelineCaption timelineCaption = findCaption(pair);
        if (currentDecoration == null) {
            return;
        }
        timelineCaption = resolveCaption(timelineCaption, pair, currentDecoration);
        if (timelineCaption == null) {
            return;
        }
        applyShadow(timelineCaption, currentDecoration, locked, color);
        commit();
        notifyChanged();
    }

    /**
     * Works on both caption kinds; for a compound caption setTextContent writes the slot named by
     * the material's variant.
     */
    @Override
    public void setLabel(Pair<Integer, Integer> pair, @NonNull String title) {
        StickerDecoration currentDecoration = getDataManager().getTextItem(pair);
        NvsTimelineCaption timelineCaption = findCaption(pair);
        NvsTimelineCompoundCaption compoundCaption = findCompoundCaption(pair);
        if (currentDecoration == null || (timelineCaption == null && compoundCaption == null)) {
            return;
        }
        setTextContent(timelineCaption, compoundCaption, currentDecoration, title);
        commit();
        notifyChanged();
    }

    /**
     * Swaps the compound-caption material; a changed material name rebuilds the caption through
     * convertToCompound.
     */
    @Override
    public void setMaterial(Pair<Integer, Integer> pair, StickerDecoration.Material material) {
        StickerDecoration currentDecoration = getDataManager().getTextItem(pair);
        NvsTimelineCaption timelineCaption = findCaption(pair);
        NvsTimelineCompoundCaption compoundCaption = findCompoundCaption(pair);
        if (currentDecoration == null || (timelineCaption == null && compoundCaption == null)) {
            return;
        }
        applyTextContent(compoundCaption, timelineCaption, currentDecoration, material);
        commit();
        notifyChanged();
    }

    /**
     * Snaps the caption to an edge or the centre of the frame; see applyAnchor for the meaning of
     * loc. A plain caption is used first and the compound lookup happens only when none is found.
     */
    @Override
    public void setSpeed(Pair<Integer, Integer> pair, int loc) {
        StickerDecoration currentDecoration = getDataManager().getTextItem(pair);
        if (currentDecoration == null) {
            return;
        }
        NvsTimelineCaption timelineCaption = findCaption(pair);
        if (timelineCaption != null) {
            applyAnchor(timelineCaption, currentDecoration, loc);
        } else {
            NvsTimelineCompoundCaption compoundCaption = findCompoundCaption(pair);
            if (compoundCaption != null) {
                applyCompoundAnchor(compoundCaption, currentDecoration, loc);
            }
        }
        commit();
        notifyChanged();
    }

    /**
     * Moves the caption to another track; setTrackIndex removes and re-creates it, so only commit
     * follows.
     */
    @Override
    public void setDepth(Pair<Integer, Integer> pair, int index) {
        StickerDecoration currentDecoration = getDataManager().getTextItem(pair);
        if (currentDecoration == null) {
            return;
        }
        setTrackIndex(pair, currentDecoration, index);
        commit();
    }

    /**
     * subTitle is a font file path and index is the font size in points.
     */
    @Override
    public void setCaptionText(Pair<Integer, Integer> pair, @Nullable String subTitle, int index) {
        StickerDecoration currentDecoration = getDataManager().getTextItem(pair);
        NvsTimelineCaption timelineCaption = findCaption(pair);
        if (currentDecoration == null) {
            return;
        }
        timelineCaption = resolveCaption(timelineCaption, pair, currentDecoration);
        if (timelineCaption == null) {
            return;
        }
        setFontAndSize(timelineCaption, currentDecoration, subTitle, index);
        commit();
        notifyChanged();
    }


    /**
     * Duplicates the selected caption right after itself. The copy starts where the original ends
     * and is cut short so it does not reach the next item on the same page. Example: original in
     * point 2,000,000 with duration 3,000,000 gives a copy starting at 5,000,000; if the next item
     * starts at 6,000,000, the duration becomes min(3,000,000, 1,000,000) = 1,000,000.
     */
    @Override
    public void selectAt(Pair<Integer, Integer> selectedPos) {
        StickerDecoration toModifyModel = getDataManager().getTextItem(selectedPos);
        if (toModifyModel == null) {
            return;
        }
        Decoration followModel = getDataManager().getTextItem(Pair.create(selectedPos.first, selectedPos.second + 1));
        StickerDecoration newDecoration = toModifyModel.clone();
        long layerId = newDecoration.getLayerId();
        long timestampStamp = layerId + newDecoration.getTimestamp();
        long timestamp = followModel == null
                ? newDecoration.getTimestamp()
                : Math.min(newDecoration.getTimestamp(), followModel.getLayerId() - timestampStamp);
        newDecoration.setLayerId(timestampStamp);
        newDecoration.setTimestamp(timestamp);
        // A fresh id keeps the clone apart from the original in the model.
        newDecoration.setId(UUID.randomUUID().toString());
        // The clone is inserted by page index only; insertTextItem decides where it lands within
        // that page.
        if (applyInfoToCaption(newDecoration)) {
            getDataManager().insertTextItem(selectedPos.first, newDecoration);
        }
    }

    @Override
    public List<List<StickerDecoration>> getPages() {
        return getEditorData().getTextInfoList();
    }

    /**
     * Re-places every caption from its stored normalized anchor, using pair (page, item) to find
     * each one. It sets absolute translations from the timeline's video resolution, so it can run
     * after the resolution changes.
     */
    public void updateCaptionTranslations() {
        List<List<StickerDecoration>> textInfoList = getEditorData().getTextInfoList();
        for (int i = 0; i < textInfoList.size(); i++) {
            List<StickerDecoration> page = textInfoList.get(i);
            for (int j = 0; j < page.size(); j++) {
                Decoration decoration = page.get(j);
                NvsTimelineCaption timelineCaption = findCaption(Pair.create(i, j));
                if (timelineCaption != null) {
                    applyTranslation(timelineCaption, decoration.getAnchor());
                } else {
                    NvsTimelineCompoundCaption compoundCaption = findCompoundCaption(Pair.create(i, j));
                    if (compoundCaption != null) {
                        applyCompoundTranslation(compoundCaption, decoration.getAnchor());
                    }
                }
            }
        }
    }

    /**
     * Re-adds a stored decoration to the timeline without touching the data manager. hasMaterial
     * selects a compound caption created from the resource id, or else a plain caption with the
     * label text.
     */
    public void restoreCaption(StickerDecoration decoration) {
        long timestamp = decoration.getTimestamp();
        if (!decoration.hasMaterial()) {
            applyCaptionInfo(getTimeline().addCaption(decoration.getLabel(), decoration.getLayerId(), timestamp, null), decoration);
        } else {
            applyCompoundInfo(getTimeline().addCompoundCaption(decoration.getLayerId(), timestamp, decoration.getResourceId()), decoration);
        }
    }

    /**
     * Records the caption's current scale, rotation and translation as a keyframe at the playhead.
     * An existing keyframe within 50,000 of the playhead is replaced, and the new one takes over
     * its exact time, so small seeks do not create near-duplicates. Only plain captions get
     * keyframes.
     */
    public void updateKeyFrame(Pair<Integer, Integer> pair) {
        if (pair == null) {
            return;
        }
        StickerDecoration textInfoModel = getDataManager().getTextItem(pair);
        NvsTimelineCaption timelineCaption = findCaption(pair);
        if (textInfoModel == null || timelineCaption == null) {
            return;
        }
        long currentPosition = getCurrentPosition();
        List<KeyframesInfo> keyframes = textInfoModel.getKeyframes();
        // The copy is edited while the loop reads the original; the break after the first removal
        // keeps index i valid in both lists.
        List<KeyframesInfo> newKeyFrames = new ArrayList<>(keyframes);
        KeyframesInfo keyframesInfo = createKeyFrame(timelineCaption, currentPosition);
        for (int i = 0; i < keyframes.size(); i++) {
            KeyframesInfo keyframe = keyframes.get(i);
            if (Math.abs(keyframe.getTime() - keyframesInfo.getTime()) <= 50 * 1000) {
                newKeyFrames.remove(i);
                keyframesInfo.setTime(keyframe.getTime());
                break;
            }
        }
        newKeyFrames.add(keyframesInfo);
        // Sorting matters because applyKeyFramesToCaption writes keyframes in list order.
        Collections.sort(newKeyFrames, CaptionEditor::compareByTime);
        textInfoModel.setKeyframes(newKeyFrames);
        applyKeyFramesToCaption(timelineCaption, newKeyFrames);
    }

    /**
     * Deletes the keyframe within 50,000 of the playhead, if any. All keyframe tracks are cleared
     * first, the rest are written back, and a seek to the current time refreshes the preview. The
     * model is updated even when no plain caption is found.
     */
    public void removeKeyFrameAt(Pair<Integer, Integer> pair) {
        if (pair == null) {
            return;
        }
        StickerDecoration textInfoModel = getDataManager().getTextItem(pair);
        NvsTimelineCaption timelineCaption = findCaption(pair);
        if (textInfoModel == null) {
            return;
        }
        long currentPosition = getCurrentPosition();
        removeKeyframes(timelineCaption);
        List<KeyframesInfo> keyframes = textInfoModel.getKeyframes();
        List<KeyframesInfo> newKeyFrames = new ArrayList<>(keyframes);
        for (int i = 0; i < keyframes.size(); i++) {
            KeyframesInfo keyframe = keyframes.get(i);
            if (Math.abs(keyframe.getTime() - currentPosition) <= 50 * 1000) {
                newKeyFrames.remove(i);
                break;
            }
        }
        textInfoModel.setKeyframes(newKeyFrames);
        applyKeyFramesToCaption(timelineCaption, newKeyFrames);
        long currentTime = TimelineUtils.getCurrentPosition(getTimeline());
        getLiveWindowManager().seekTo(currentTime);
    }

    /**
     * Re-syncs the live window's seek position so the preview re-renders after timeline edits.
     */
    public final void commit() {
        getLiveWindowManager().syncSeekPosition();
    }

    /**
     * The track provider may be absent; the call is skipped in that case.
     */
    public final void notifyChanged() {
        if (getTrackProvider() != null) {
            getTrackProvider().notifyPreviewUpdated();
        }
    }

    /**
     * Finds the plain caption for a model entry by asking the timeline for captions at the entry's
     * in point and matching z value against the decoration's alpha. If two captions share both,
     * the first one listed wins. Returns null when the model entry or a match is missing.
     */
    public NvsTimelineCaption findCaption(Pair<Integer, Integer> pair) {
        Decoration decoration = getDataManager().getTextItem(pair);
        if (decoration == null) {
            return null;
        }
        long inPoint = decoration.getLayerId();
        List<NvsTimelineCaption> captions = getTimeline().getCaptionsByTimelinePosition(inPoint);
        for (int i = 0; i < captions.size(); i++) {
            NvsTimelineCaption caption = captions.get(i);
            if (caption.getZValue() == decoration.getAlpha()) {
                return caption;
            }
        }
        return null;
    }

    /**
     * Same lookup as findCaption, against compound captions.
     */
    public NvsTimelineCompoundCaption findCompoundCaption(Pair<Integer, Integer> pair) {
        Decoration decoration = getDataManager().getTextItem(pair);
        if (decoration == null) {
            return null;
        }
        long inPoint = decoration.getLayerId();
        List<NvsTimelineCompoundCaption> compoundCaptions = getTimeline()
                .getCompoundCaptionsByTimelinePosition(inPoint);
        for (int i = 0; i < compoundCaptions.size(); i++) {
            NvsTimelineCompoundCaption caption = compoundCaptions.get(i);
            if (caption.getZValue() == decoration.getAlpha()) {
                return caption;
            }
        }
        return null;
    }

    /**
     * A scale of 0 on either axis is read as unset and becomes 1. Arrays that are not exactly two
     * long are ignored.
     */
    public final void applyScale(NvsTimelineCaption caption, float[] scale) {
        if (caption == null || scale == null || scale.length != 2) {
            return;
        }
        float scaleX = scale[0];
        scaleX = scaleX == 0 ? 1 : scaleX;
        caption.setScaleX(scaleX);
        float scaleY = scale[1];
        scaleY = scaleY == 0 ? 1 : scaleY;
        caption.setScaleY(scaleY);
    }

    public final void applyTextAlignment(NvsTimelineCaption caption, int alignment) {
        caption.setTextAlignment(VideoUtils.normalizeMode(alignment));
    }

    /**
     * A null path becomes the empty string before it reaches the SDK.
     */
    public final void applyFontPath(NvsTimelineCaption caption, String fontPathName) {
        if (caption == null) {
            return;
        }
        if (fontPathName == null) {
            fontPathName = "";
        }
        caption.setFontByFilePath(fontPathName);
    }

    /**
     * A size of 0 means unset and leaves the current font size alone.
     */
    public final void applyFontSize(NvsTimelineCaption caption, float size) {
        if (caption == null || size == 0) {
            return;
        }
        caption.setFontSize(size);
    }

    /**
     * 0 means no color. The int is turned into a hex string and parsed into an NvsColor, and parse
     * failure leaves the color unchanged.
     */
    public final void applyTextColorValue(NvsTimelineCaption caption, int textColor) {
        if (textColor == 0 || caption == null) {
            return;
        }
        NvsColor nvsColor = VideoUtils.parseNvsColor(VideoUtils.colorToHex(textColor));
        if (nvsColor == null) {
            return;
        }
        caption.setTextColor(nvsColor);
    }

    /**
     * Reads the Shadow as outline settings: offsetX is the color and offsetY the width. A missing
     * or disabled Shadow turns the outline off. Unlike applyOutline, this does not compare against
     * the model.
     */
    public final void applyOutlineInfo(NvsTimelineCaption caption, StickerDecoration.Shadow outlineInfo) {
        if (outlineInfo == null || !outlineInfo.isEnabled()) {
            caption.setDrawOutline(false);
            return;
        }
        NvsColor nvsColor = VideoUtils.parseNvsColor(VideoUtils.colorToHex(outlineInfo.getOffsetX()));
        if (nvsColor == null) {
            return;
        }
        caption.setDrawOutline(true);
        caption.setOutlineColor(nvsColor);
        caption.setOutlineWidth(outlineInfo.getOffsetY());
    }

    /**
     * Compare-and-set for the outline. A missing Shadow is replaced by a fresh one, so the first
     * call still compares against its defaults. The caption and model change only if color, width
     * or the enabled flag differ. The result is true whenever both arguments are non-null, even
     * with no change.
     */
    public boolean applyOutline(NvsTimelineCaption caption, StickerDecoration decoration, boolean flip, int color, int width) {
        if (decoration == null || caption == null) {
            return false;
        }
        StickerDecoration.Shadow shadow = decoration.getShadow();

        if (shadow == null) {
            shadow = new StickerDecoration.Shadow();
        }
        int oldTextColor = shadow.getOffsetX();
        int oldWidth = shadow.getOffsetY();

        boolean oldFlip = shadow.isEnabled();
        if (oldTextColor != color || oldWidth != width || oldFlip != flip) {
            NvsColor nvsColor = VideoUtils.parseNvsColor(VideoUtils.colorToHex(color));
            caption.setDrawOutline(flip);
            caption.setOutlineColor(nvsColor);
            caption.setOutlineWidth(width);
            shadow.setOffsetX(color).setOffsetY(width).setEnabled(flip);
            decoration.setShadow(shadow);
        }
        return true;
    }

    /**
     * Reads the Border as shadow settings: its width field is the shadow color. The offset is
     * fixed at (7, -7), and a missing or disabled Border turns the shadow off.
     */
    public final void applyShadowInfo(NvsTimelineCaption caption, StickerDecoration.Border shadowInfo) {
        if (shadowInfo == null || !shadowInfo.isEnabled()) {
            caption.setDrawShadow(false);
            return;
        }
        NvsColor nvsColor = VideoUtils.parseNvsColor(VideoUtils.colorToHex(shadowInfo.getWidth()));
        if (nvsColor == null) {
            return;
        }
        caption.setDrawShadow(true);
        caption.setShadowColor(nvsColor);
        caption.setShadowOffset(new PointF(7, -7));
    }

    /**
     * Compare-and-set for the drop shadow, stored in the decoration's Border. Only color and the
     * enabled flag are compared; the offset is always written as (7, -7).
     */
    public boolean applyShadow(NvsTimelineCaption caption, StickerDecoration decoration, boolean locked, int color) {
        if (decoration == null || caption == null) {
            return false;
        }
        StickerDecoration.Border border = decoration.getBorder();

        if (border == null) {
            border = new StickerDecoration.Border();
        }

        int oldTextColor = border.getWidth();

        boolean oldlocked = border.isEnabled();
        if (oldTextColor != color || oldlocked != locked) {
            NvsColor nvsColor = VideoUtils.parseNvsColor(VideoUtils.colorToHex(color));
            caption.setDrawShadow(locked);
            caption.setShadowColor(nvsColor);
            caption.setShadowOffset(new PointF(7, -7));
            border.setWidth(color).setEnabled(locked);
            decoration.setBorder(border);
        }
        return true;
    }

    public final void applyStyleFlags(NvsTimelineCaption caption, boolean flip, boolean mirrored, boolean hidden) {
        caption.setBold(flip);
        caption.setItalic(mirrored);
        caption.setUnderline(hidden);
    }

    /**
     * Looks up a caption style asset by name. Only an asset with status 1 gives its uuid; anything
     * else, or an empty name, gives null.
     */
    public final String findStyleUuid(String styleName) {
        if (TextUtils.isEmpty(styleName)) {
            return null;
        }

        final NvsAssetInfo assetInfo = AssetManager2.getAssetInfo(styleName);
        if (assetInfo.getStatus() != 1) {
            return null;
        }
        return assetInfo.getUuid();
    }

    /**
     * Same status-1 lookup as findStyleUuid, used for compound-caption assets.
     */
    public final String findAssetUuid(String assetName) {
        if (TextUtils.isEmpty(assetName)) {
            return null;
        }
        final NvsAssetInfo assetInfo = AssetManager2.getAssetInfo(assetName);
        if (assetInfo.getStatus() != 1) {
            return null;
        }
        return assetInfo.getUuid();
    }

    /**
     * Moves the caption so its centre lands on a normalized anchor: (0, 0) is the top-left corner
     * and y grows downward. The target in caption space is centred with y up. Example: 1920×1080
     * with anchor (0.75, 0.25) gives (480, 270). The move is relative: the current centre, taken
     * as the midpoint of bounding vertices 0 and 2, is subtracted from the target.
     */
    public final void applyPosition(NvsTimelineCaption caption, Decoration.Anchor anchor) {
        if (caption == null || anchor == null) {
            return;
        }
        Size inViewportOf = getEditorData().getResolutionSize();
        int width = inViewportOf.getWidth();
        int height = inViewportOf.getHeight();
        float x = (anchor.x - 0.5f) * width;
        float y = (0.5f - anchor.y) * height;

        List<PointF> rect = caption.getBoundingRectangleVertices();

        PointF mTextPivotPoint = new PointF();
        mTextPivotPoint.x = (rect.get(0).x + rect.get(2).x) / 2.0f;
        mTextPivotPoint.y = (rect.get(0).y + rect.get(2).y) / 2.0f;
        caption.translateCaption(new PointF(x - mTextPivotPoint.x, y - mTextPivotPoint.y));
    }

    /**
     * Same placement as applyPosition, measured on the compound caption's frame bounds.
     */
    public final void applyCompoundPosition(NvsTimelineCompoundCaption caption, Decoration.Anchor anchor) {
        if (caption == null || anchor == null) {
            return;
        }
        Size inViewportOf = getEditorData().getResolutionSize();
        int width = inViewportOf.getWidth();
        int height = inViewportOf.getHeight();
        float x = (anchor.x - 0.5f) * width;
        float y = (0.5f - anchor.y) * height;

        List<PointF> rect = caption.getCompoundBoundingVertices(NvsCompoundCaption.BOUNDING_TYPE_FRAME);

        PointF mTextPivotPoint = new PointF();
        mTextPivotPoint.x = (rect.get(0).x + rect.get(2).x) / 2.0f;
        mTextPivotPoint.y = (rect.get(0).y + rect.get(2).y) / 2.0f;
        caption.translateCaption(new PointF(x - mTextPivotPoint.x, y - mTextPivotPoint.y));
    }

    /**
     * Changes one axis of the anchor so the caption sits flush with an edge or the centre.
     * Example: width 1000 and text width 200 give anchorX 0.1 for loc 0 (left edge at 0) and 0.9
     * for loc 2. In the same way loc 3 and loc 5 use the top and bottom edges, and loc 1 and loc 4
     * centre. Other values keep the old anchor, or (0.5, 0.5) if none is stored.
     */
    public boolean applyAnchor(NvsTimelineCaption caption, StickerDecoration decoration, int loc) {
        if (decoration == null || caption == null) {
            return false;
        }

        float oldAnchorX = 0.5f;
        float oldAnchorY = 0.5f;

        if (decoration.getAnchor() != null) {
            oldAnchorX = decoration.getAnchor().x;
            oldAnchorY = decoration.getAnchor().y;
        }

        Size inViewportOf = getEditorData().getResolutionSize();
        int width = inViewportOf.getWidth();
        int height = inViewportOf.getHeight();

        List<PointF> rect = caption.getBoundingRectangleVertices();

        float textWidth = rect.get(2).x - rect.get(0).x;
        float textHeight = Math.abs(rect.get(2).y - rect.get(0).y);

        float anchorX = oldAnchorX;
        float anchorY = oldAnchorY;
        // 0..2 выравнивают по горизонтали, 3..5 по вертикали
        switch (loc) {
            case 0:
                anchorX = textWidth / 2.0f / width;
                break;
            case 1:
                anchorX = 0.5f;
                break;
            case 2:
                anchorX = (width - textWidth / 2.0f) / width;
                break;
            case 3:
                anchorY = textHeight / 2.0f / height;
                break;
            case 4:
                anchorY = 0.5f;
                break;
            case 5:
                anchorY = (height - textHeight / 2.0f) / height;
                break;
            default:
                break;
        }

        Decoration.Anchor anchor = new Decoration.Anchor(anchorX, anchorY);
        applyPosition(caption, anchor);
        decoration.setAnchor(anchor);
        return true;
    }

    /**
     * Compound twin of applyAnchor, sizing the caption from its frame bounds.
     */
    public boolean applyCompoundAnchor(NvsTimelineCompoundCaption caption, StickerDecoration decoration, int loc) {
        if (decoration == null || caption == null) {
            return false;
        }

        float oldAnchorX = 0.5f;
        float oldAnchorY = 0.5f;

        if (decoration.getAnchor() != null) {
            oldAnchorX = decoration.getAnchor().x;
            oldAnchorY = decoration.getAnchor().y;
        }

        Size inViewportOf = getEditorData().getResolutionSize();
        int width = inViewportOf.getWidth();
        int height = inViewportOf.getHeight();

        List<PointF> rect = caption.getCompoundBoundingVertices(NvsCompoundCaption.BOUNDING_TYPE_FRAME);

        float textWidth = rect.get(2).x - rect.get(0).x;
        float textHeight = Math.abs(rect.get(2).y - rect.get(0).y);

        float anchorX = oldAnchorX;
        float anchorY = oldAnchorY;
        // 0..2 выравнивают по горизонтали, 3..5 по вертикали
        switch (loc) {
            case 0:
                anchorX = textWidth / 2.0f / width;
                break;
            case 1:
                anchorX = 0.5f;
                break;
            case 2:
                anchorX = (width - textWidth / 2.0f) / width;
                break;
            case 3:
                anchorY = textHeight / 2.0f / height;
                break;
            case 4:
                anchorY = 0.5f;
                break;
            case 5:
                anchorY = (height - textHeight / 2.0f) / height;
                break;
            default:
                break;
        }
        Decoration.Anchor anchor = new Decoration.Anchor(anchorX, anchorY);
        applyCompoundPosition(caption, anchor);
        decoration.setAnchor(anchor);
        return true;
    }

    /**
     * Rebuilds a plain caption during restoreCaption. It applies the stored style uuid, or
     * resolves one from the style name, then z value, font, size, color, translation, scale and
     * rotation. Zero or empty values are skipped, so the SDK defaults stay. getScale must be
     * non-null, because both entries are read directly.
     */
    public final void applyCaptionInfo(NvsTimelineCaption caption, StickerDecoration decoration) {
        if (caption == null) {
            return;
        }

        if (decoration == null) {
            return;
        }

        if (decoration.getCaption() != null) {
            String captionUuid = decoration.getCaptionText();
            if (captionUuid != null && !TextUtils.isEmpty(captionUuid)) {
                caption.applyCaptionStyle(decoration.getCaptionText());
            } else {
                final String name = decoration.getCaption().getText();
                if (name != null) {
                    NvsAssetInfo assetInfo = AssetManager2.getAssetInfo(name);
                    if (assetInfo.getStatus() == 1) {
                        caption.applyCaptionStyle(assetInfo.getUuid());
                    }
                }
            }
        }

        // Clip affinity is turned off, and the z value is what findCaption later matches against
        // alpha.
        caption.setClipAffinityEnabled(false);
        caption.setZValue(decoration.getAlpha());

        String subtitle = decoration.getSubtitle();
        if (subtitle != null && !subtitle.isEmpty()) {
            caption.setFontByFilePath(subtitle);
        }

        float fontSize = decoration.getIndex();
        if (fontSize > 0) {
            caption.setFontSize(fontSize);
        }


        //Color
        int textColor = decoration.getDepth();
        if (textColor != 0) {
            NvsColor nvsColor = VideoUtils.parseNvsColor(VideoUtils.colorToHex(textColor));
            if (nvsColor != null) {
                caption.setTextColor(nvsColor);
            }
        }

        PointF anchorPoint = decoration.getAnchorPoint();
        float[] scale = decoration.getScale();
        float rotation = decoration.getRotation();

        if (anchorPoint != null) {
            caption.setCaptionTranslation(anchorPoint);
        }

        if (scale[0] != 0.0) {
            caption.setScaleX(scale[0]);
        }
        if (scale[1] != 0.0) {
            caption.setScaleY(scale[1]);
        }
        if (rotation != 0) {
            caption.setRotationZ(rotation);
        }
    }

    /**
     * Applies or clears the caption style and keeps the caption's visual centre where it was,
     * since a style can change the text box. The centre is measured before the style change. If
     * the caption was already moved, scaled or rotated, it is shifted back onto that centre
     * afterwards. A non-empty style name marks the decoration CAPTION and caches a missing uuid;
     * otherwise the style is cleared and the type becomes FONT.
     */
    public final void applyStyleAsset(NvsTimelineCaption caption, StickerDecoration decoration) {
        StickerDecoration.Caption captionInfo = decoration.getCaption();

        if (caption == null) {
            return;
        }
        PointF captionTranslation = caption.getCaptionTranslation();

        List<PointF> rect = caption.getBoundingRectangleVertices();

        PointF mTextPivotPoint = new PointF();
        mTextPivotPoint.x = (rect.get(0).x + rect.get(2).x) / 2.0f;
        mTextPivotPoint.y = (rect.get(0).y + rect.get(2).y) / 2.0f;

        float textScale = caption.getScaleX();
        if (captionInfo != null && !TextUtils.isEmpty(captionInfo.getText())) {
            decoration.setType(DecorationType.CAPTION);
            String styleFilePath = captionInfo.getText();
            String styleUuid = decoration.getCaptionText();
            if (TextUtils.isEmpty(styleUuid)) {
                styleUuid = findStyleUuid(styleFilePath);
                decoration.setCaptionText(styleUuid);
            }
            if (!TextUtils.isEmpty(styleUuid)) {
                caption.applyCaptionStyle(styleUuid);
            }
        } else {
            decoration.setType(DecorationType.FONT);
            caption.applyCaptionStyle("");
            decoration.setCaptionText("");
            decoration.setCaption(new StickerDecoration.Caption());
        }
        // Both axes are restored from the X scale read before the style change, so the scale ends
        // up uniform.
        caption.setScaleX(textScale);
        caption.setScaleY(textScale);

        if (captionTranslation.x != 0.0 || captionTranslation.y != 0.0 || caption.getScaleX() != 1.0 || caption.getScaleY() != 1.0 || caption.getRotationZ() != 0) {
            List<PointF> mCaptionRect = caption.getBoundingRectangleVertices();

            PointF mCaptionPivotPoint = new PointF();
            mCaptionPivotPoint.x = (mCaptionRect.get(0).x + mCaptionRect.get(2).x) / 2.0f;
            mCaptionPivotPoint.y = (mCaptionRect.get(0).y + mCaptionRect.get(2).y) / 2.0f;
            caption.translateCaption(new PointF(mTextPivotPoint.x - mCaptionPivotPoint.x, mTextPivotPoint.y - mCaptionPivotPoint.y));
        }
    }

    /**
     * Compound twin of applyCaptionInfo, covering z value and transform only; getScale must be
     * non-null.
     */
    public final void applyCompoundInfo(NvsTimelineCompoundCaption compoundCaption, StickerDecoration decoration) {
        if (compoundCaption == null) {
            return;
        }

        if (decoration == null) {
            return;
        }
        compoundCaption.setClipAffinityEnabled(false);
        compoundCaption.setZValue(decoration.getAlpha());

        PointF anchorPoint = decoration.getAnchorPoint();
        float[] scale = decoration.getScale();
        float rotation = decoration.getRotation();

        if (anchorPoint != null) {
            compoundCaption.setCaptionTranslation(anchorPoint);
        }

        if (scale[0] != 0.0) {
            compoundCaption.setScaleX(scale[0]);
        }
        if (scale[1] != 0.0) {
            compoundCaption.setScaleY(scale[1]);
        }
        if (rotation != 0) {
            compoundCaption.setRotationZ(rotation);
        }
    }

    /**
     * Builds the timeline caption for a decoration: clamps its duration to the timeline, resolves
     * the style and asset uuids, and defaults a missing anchor to the centre. It then creates a
     * compound caption when hasMaterial is true, or else a plain caption. Returns false only when
     * the timeline refuses to add the caption.
     */
    public boolean applyInfoToCaption(StickerDecoration decoration) {
        decoration.setTimestamp(clampDuration(decoration.getLayerId(), decoration.getTimestamp()));

        if (decoration.getCaption() != null) {
            decoration.setCaptionText(findStyleUuid(decoration.getCaption().getText()));
        }

        if (decoration.getAnchor() == null) {
            decoration.setAnchor(new Decoration.Anchor(0.5f, 0.5f));
        }

        if (decoration.getMaterial() != null) {
            decoration.setResourceId(findAssetUuid(decoration.getMaterial().getName()));
        }

        if (!decoration.hasMaterial()) {
            NvsTimelineCaption mTimelineCaption = getTimeline().addCaption(decoration.getLabel(), decoration.getLayerId(), decoration.getTimestamp(), null);
            if (mTimelineCaption == null) {
                return false;
            }
            applyAllProperties(mTimelineCaption, decoration);
        } else {
            NvsTimelineCompoundCaption compoundCaption = getTimeline().addCompoundCaption(decoration.getLayerId(), decoration.getTimestamp(), decoration.getResourceId());
            if (compoundCaption == null) {
                return false;
            }
            applyCompoundCaption(compoundCaption, decoration);
        }
        return true;
    }

    /**
     * Full property push for a new plain caption. Scale and rotation are set before applyPosition,
     * because placement measures the transformed bounding box. The style comes after placement,
     * since applyStyleAsset re-centres. Keyframes go last, and the final translation is stored
     * back as the anchor point.
     */
    public boolean applyAllProperties(NvsTimelineCaption caption, StickerDecoration decoration) {
        if (caption == null) {
            return false;
        }
        caption.setClipAffinityEnabled(false);
        applyTextColorValue(caption, decoration.getDepth());
        applyFontPath(caption, decoration.getSubtitle());
        applyFontSize(caption, decoration.getIndex());
        caption.setZValue(decoration.getAlpha());
        applyScale(caption, decoration.getScale());
        caption.setRotationZ(decoration.getRotation());
        applyPosition(caption, decoration.getAnchor());
        if (decoration.getType() == DecorationType.CAPTION) {
            applyStyleAsset(caption, decoration);
        }
        StickerDecoration.Shadow outlineInfo = decoration.getShadow();
        applyOutlineInfo(caption, outlineInfo);
        StickerDecoration.Border shadowInfo = decoration.getBorder();
        applyShadowInfo(caption, shadowInfo);
        applyTextAlignment(caption, decoration.getSpeed());
        applyStyleFlags(caption, decoration.isFlipped(), decoration.isMirrored(), decoration.isHidden());
        applyKeyFrames(caption, decoration.getKeyframes());
        decoration.setAnchorPoint(caption.getCaptionTranslation());
        return true;
    }

    /**
     * Full property push for a new compound caption. Each non-empty material path is written as
     * the text of the slot with the same index. getScale must be non-null.
     */
    public boolean applyCompoundCaption(NvsTimelineCompoundCaption compoundCaption, StickerDecoration decoration) {
        if (compoundCaption == null || decoration == null) {
            return false;
        }
        compoundCaption.setClipAffinityEnabled(false);
        compoundCaption.setZValue(decoration.getAlpha());
        compoundCaption.setScaleX(decoration.getScale()[0]);
        compoundCaption.setScaleY(decoration.getScale()[1]);
        compoundCaption.setRotationZ(decoration.getRotation());
        compoundCaption.setCaptionTranslation(decoration.getAnchorPoint());
        StickerDecoration.Material materialInfo = decoration.getMaterial();
        if (materialInfo != null) {
            List<String> paths = materialInfo.getPaths();
            if (paths != null) {
                for (int i = 0; i < paths.size(); i++) {
                    String path = paths.get(i);
                    if (!TextUtils.isEmpty(path)) {
                        compoundCaption.setText(i, path);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Shortens a duration so start plus duration does not pass the timeline end. Example: timeline
     * 10,000,000, start 8,000,000 and duration 3,000,000 give 2,000,000.
     */
    public final long clampDuration(long startPosition, long timestamp) {
        long timelineDuration = TimelineUtils.getDuration(getTimeline());
        if (startPosition + timestamp > timelineDuration) {
            return timelineDuration - startPosition;
        }
        return timestamp;
    }

    /**
     * Removes the plain caption at pair if one exists, or else the compound one. Returns whether a
     * caption was removed.
     */
    public boolean removeCaption(Pair<Integer, Integer> pair) {
        NvsTimelineCaption timelineCaption = findCaption(pair);
        if (timelineCaption != null) {
            getTimeline().removeCaption(timelineCaption);
            return true;
        }
        NvsTimelineCompoundCaption compoundCaption = findCompoundCaption(pair);
        if (compoundCaption != null) {
            getTimeline().removeCompoundCaption(compoundCaption);
            return true;
        }
        return false;
    }

    /**
     * Replaces whatever caption the decoration has with a compound caption built from its material
     * asset. Timing comes from the old compound caption, else the old plain one, else 0 and 0. The
     * label goes into text slot 0 and translation, scale, rotation and z value are copied. The old
     * captions are then removed, every slot text is saved back as material paths, and the host
     * selects the new caption. Nothing happens without a material name or a resolvable asset uuid.
     */
    public final void convertToCompound(NvsTimelineCompoundCaption compoundCaption, NvsTimelineCaption timelineCaption, StickerDecoration decoration) {
        StickerDecoration.Material material = decoration.getMaterial();
        if (material == null || TextUtils.isEmpty(material.getName())) {
            return;
        }

        NvsTimelineCompoundCaption newCaption;
        long inPoint;
        long duration;
        // The type is set to FONT before any early return below, so an unresolved asset still
        // changes it.
        decoration.setType(DecorationType.FONT);
        String compoundUuid = decoration.getResourceId();
        if (TextUtils.isEmpty(compoundUuid)) {
            compoundUuid = findAssetUuid(material.getName());
            decoration.setResourceId(compoundUuid);
        }
        if (TextUtils.isEmpty(compoundUuid)) {
            return;
        }

        if (compoundCaption != null) {
            inPoint = compoundCaption.getInPoint();
            duration = compoundCaption.getOutPoint() - compoundCaption.getInPoint();
        } else if (timelineCaption != null) {
            inPoint = timelineCaption.getInPoint();
            duration = timelineCaption.getOutPoint() - timelineCaption.getInPoint();
        } else {
            inPoint = 0;
            duration = 0;
        }
        newCaption = getTimeline().addCompoundCaption(inPoint, duration, compoundUuid);
        if (newCaption == null) {
            return;
        }
        String label = decoration.getLabel();
        newCaption.setText(0, label);

        // The transform is copied before the old captions are removed, while they can still be
        // read.
        if (compoundCaption != null) {
            newCaption.translateCaption(compoundCaption.getCaptionTranslation());
            newCaption.setScaleX(compoundCaption.getScaleX());
            newCaption.setScaleY(compoundCaption.getScaleY());
            newCaption.rotateCaption(compoundCaption.getRotationZ(), null);
            newCaption.setZValue(compoundCaption.getZValue());
        } else if (timelineCaption != null) {
            newCaption.translateCaption(timelineCaption.getCaptionTranslation());
            newCaption.setScaleX(timelineCaption.getScaleX());
            newCaption.setScaleY(timelineCaption.getScaleY());
            newCaption.rotateCaption(timelineCaption.getRotationZ(), null);
            newCaption.setZValue(timelineCaption.getZValue());
        }

        if (timelineCaption != null) {
            getTimeline().removeCaption(timelineCaption);
        }

        if (compoundCaption != null) {
            getTimeline().removeCompoundCaption(compoundCaption);
        }

        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < newCaption.getCaptionCount(); i++) {
            paths.add(newCaption.getText(i));
        }
        decoration.getMaterial().setPaths(paths);
        getHostProvider().selectCompoundCaption(newCaption);
    }

    /**
     * Compare-and-set for the three style flags. The caption changes only when at least one of
     * bold, italic or underline differs from the model.
     */
    public boolean applyTextStyle(NvsTimelineCaption caption, StickerDecoration decoration, boolean flip, boolean mirrored, boolean hidden) {
        if (decoration == null || caption == null) {
            return false;
        }

        boolean oldFLip = decoration.isFlipped();
        boolean oldMirror = decoration.isMirrored();
        boolean oldHidden = decoration.isHidden();


        if (oldFLip != flip || oldMirror != mirrored || oldHidden != hidden) {
            caption.setBold(flip);
            caption.setItalic(mirrored);
            caption.setUnderline(hidden);

            decoration.setFlipped(flip).setMirrored(mirrored).setHidden(hidden);
        }
        return true;
    }

    /**
     * Compare-and-set for the text color, stored as the decoration's depth; an unchanged color is
     * a no-op.
     */
    public boolean applyTextColor(NvsTimelineCaption caption, StickerDecoration decoration, int color) {
        if (decoration == null || caption == null) {
            return false;
        }

        int oldTextColor = decoration.getDepth();
        if (oldTextColor != color) {
            caption.setTextColor(VideoUtils.parseNvsColor(VideoUtils.colorToHex(color)));
            decoration.setDepth(color);
        }
        return true;
    }

    /**
     * Compare-and-set for text alignment, stored as the decoration's speed and normalized before
     * it reaches the SDK.
     */
    public boolean applyAlignment(NvsTimelineCaption caption, StickerDecoration decoration, int alignment) {
        if (decoration == null || caption == null) {
            return false;
        }

        if (decoration.getSpeed() != alignment) {
            caption.setTextAlignment(VideoUtils.normalizeMode(alignment));
            decoration.setSpeed(alignment);
        }
        return true;
    }

    /**
     * Compares style names, with null read as empty, and only on a change resolves the uuid,
     * stores the new info and re-applies the style. A null captionInfo clears the style through
     * applyStyleAsset.
     */
    public boolean setStyleAsset(NvsTimelineCaption caption, StickerDecoration decoration, StickerDecoration.Caption captionInfo) {
        if (decoration == null || caption == null) {
            return false;
        }

        StickerDecoration.Caption oldCaption = decoration.getCaption();
        String oldText = "";
        if (oldCaption != null && oldCaption.getText() != null)
            oldText = oldCaption.getText();
        String newText = "";
        if (captionInfo != null && captionInfo.getText() != null)
            newText = captionInfo.getText();
        if (!oldText.equals(newText)) {
            decoration.setCaptionText(findStyleUuid(newText));
            decoration.setCaption(captionInfo);
            applyStyleAsset(caption, decoration);
        }
        return true;
    }

    /**
     * Moves a caption to another track by removing it and re-creating it through moveTo. z value
     * is set to DEFAULT_ASPECT_INDEX minus index, so track 0 gets the highest z value and draws on
     * top. An out-of-range index returns false; the same track returns true without changes.
     */
    public final boolean setTrackIndex(Pair<Integer, Integer> pair, StickerDecoration decoration, int index) {
        if (pair == null || decoration == null || index < 0 || index >= EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX) {
            return false;
        }

        if (decoration.getLayer() == index) {
            return true;
        }
        removeAt(pair);
        decoration.setAlpha(EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX - index);
        decoration.setLayer(index);
        moveTo(decoration, index);
        return true;
    }

    /**
     * Writes new text only when it differs from the label. A plain caption takes the whole text; a
     * compound caption takes it into the slot named by the material's variant, and the matching
     * path entry is updated too.
     */
    public boolean setTextContent(NvsTimelineCaption caption, NvsTimelineCompoundCaption decoCompound, StickerDecoration decoration, String text) {
        if (decoration == null || (caption == null && decoCompound == null)) {
            return false;
        }

        String oldText = decoration.getLabel();
        if (!oldText.equals(text)) {
            if (caption != null) {
                caption.setText(text);
            } else {
                int index = decoration.getMaterial().getVariant();
                decoCompound.setText(index, text);
                decoration.getMaterial().getPaths().set(index, text);
            }
            decoration.setLabel(text);
        }
        return true;
    }

    /**
     * Moves and resizes a caption: the duration is clamped to the timeline end, and the stored
     * duration is the SDK's returned out point minus its returned in point. The order of the two
     * changes keeps the in point from passing the out point. Example: moving a 1,000,000–4,000,000
     * caption to start 5,000,000 for 2,000,000 first sets the out point to 7,000,000, then the in
     * point. A negative or null start, or a negative duration, is rejected.
     */
    public boolean setTimeRange(NvsTimelineCaption caption, NvsTimelineCompoundCaption decoCompound, StickerDecoration decoration, Long layerId, long timestamp) {
        if (decoration == null || (caption == null && decoCompound == null) || layerId == null || layerId < 0 || timestamp < 0) {
            return false;
        }

        long oldStart = decoration.getLayerId();
        long oldEndPoint = decoration.getTimestamp();
        if (oldStart == layerId && oldEndPoint == timestamp) {
            return true;
        }
        timestamp = clampDuration(layerId, timestamp);
        long timelineOutPoint = layerId + timestamp;
        long changeOutPoint;
        long changeInPoint;
        long oldDuration = caption != null
                ? caption.getOutPoint()
                : decoCompound.getOutPoint();
        // oldDuration holds the caption's current out point, not a length.
        if (layerId > oldDuration) {
            if (caption != null) {
                changeOutPoint = caption.changeOutPoint(timelineOutPoint);
                changeInPoint = caption.changeInPoint(layerId);
            } else {
                changeOutPoint = decoCompound.changeOutPoint(timelineOutPoint);
                changeInPoint = decoCompound.changeInPoint(layerId);
            }
        } else {
            if (caption != null) {
                changeInPoint = caption.changeInPoint(layerId);
                changeOutPoint = caption.changeOutPoint(timelineOutPoint);
            } else {
                changeInPoint = decoCompound.changeInPoint(layerId);
                changeOutPoint = decoCompound.changeOutPoint(timelineOutPoint);
            }
        }

        decoration.setLayerId(layerId).setTimestamp(changeOutPoint - changeInPoint);
        return true;
    }

    /**
     * subTitle is a font file path and index the font size. A new font also takes the weight of
     * the first face the streaming context reports for that file, with 0 meaning unknown and not
     * applied. The size is re-set alongside it. The model is always overwritten, even when nothing
     * changed.
     */
    public boolean setFontAndSize(NvsTimelineCaption caption, StickerDecoration decoration, String subTitle, int index) {
        int weight = 0;
        if (decoration == null || caption == null) {
            return false;
        }

        String oldSubtitle = decoration.getSubtitle();
        int oldSize = decoration.getIndex();

        if (oldSubtitle == null) {
            oldSubtitle = "";
        }

        if (subTitle == null) {
            subTitle = "";
        }

        if (!oldSubtitle.equals(subTitle)) {
            List<NvsFontInfo> fontInfo = NvsStreamingContext.getInstance().getFontInfoByFilePath(subTitle);
            if (fontInfo != null && !fontInfo.isEmpty()) {
                weight = fontInfo.get(0).weight;
            }
            caption.setFontByFilePath(subTitle);
            caption.setFontSize(index);

            if (weight != 0) {
                caption.setWeight(weight);
            }
        }

        if (oldSize != index) {
            caption.setFontSize(index);
        }
        decoration.setSubtitle(subTitle);
        decoration.setIndex(index);
        return true;
    }

    /**
     * Re-places the caption only if the anchor changed; the model must already hold an anchor,
     * since its fields are read without a null check.
     */
    public boolean setPosition(NvsTimelineCaption caption, StickerDecoration decoration, Decoration.Anchor anchor) {
        if (decoration == null || caption == null || anchor == null) {
            return false;
        }

        Decoration.Anchor oldAnchor = decoration.getAnchor();

        if (oldAnchor.x != anchor.x || oldAnchor.y != anchor.y) {
            applyPosition(caption, anchor);
            decoration.setAnchor(anchor);
        }
        return true;
    }

    /**
     * Compare-and-set for rotation; the plain caption is used when both kinds are passed.
     */
    public boolean setRotation(NvsTimelineCaption caption, NvsTimelineCompoundCaption decoCompound, StickerDecoration decoration, float rotation) {
        if (decoration == null || (caption == null && decoCompound == null)) {
            return false;
        }

        float oldRotation = decoration.getRotation();

        if (oldRotation != rotation) {
            if (caption != null) {
                caption.setRotationZ(rotation);
            } else {
                decoCompound.setRotationZ(rotation);
            }
            decoration.setRotation(rotation);
        }
        return true;
    }

    /**
     * Compare-and-set for both scale axes; both arrays are read by index and must hold two
     * entries.
     */
    public boolean setScale(NvsTimelineCaption caption, NvsTimelineCompoundCaption decoCompound, StickerDecoration decoration, float[] scale) {
        if (decoration == null || (caption == null && decoCompound == null)) {
            return false;
        }

        float[] oldScale = decoration.getScale();

        if (oldScale[0] != scale[0] || oldScale[1] != scale[1]) {
            if (caption != null) {
                caption.setScaleX(scale[0]);
                caption.setScaleY(scale[1]);
            } else {
                decoCompound.setScaleX(scale[0]);
                decoCompound.setScaleY(scale[1]);
            }
            decoration.setScale(scale);
        }
        return true;
    }

    /**
     * Returns the plain caption to edit, turning a compound caption into a plain one when needed.
     * The compound caption is removed, and the model's asset id and material name are cleared
     * before applyInfoToCaption rebuilds it. The new caption is found again by alpha and gets the
     * old z value. The host then selects it. Returns null when neither caption exists or the
     * rebuild cannot be found.
     */
    public final NvsTimelineCaption resolveCaption(NvsTimelineCaption timelineCaption, Pair<Integer, Integer> pair,
                                                   StickerDecoration currentDecoration) {
        NvsTimelineCaption royalCaption = timelineCaption;
        if (royalCaption != null) {
            return royalCaption;
        }
        NvsTimelineCompoundCaption compoundCaption = findCompoundCaption(pair);
        if (compoundCaption == null) {
            return null;
        }
        getTimeline().removeCompoundCaption(compoundCaption);
        currentDecoration.setResourceId("");
        currentDecoration.getMaterial().setName("");
        applyInfoToCaption(currentDecoration);
        royalCaption = findCaption(pair);
        if (royalCaption == null) {
            return null;
        }
        float zValue = compoundCaption.getZValue();
        royalCaption.setZValue(zValue);
        currentDecoration.setAlpha(zValue);
        getHostProvider().selectCaption(royalCaption);
        return royalCaption;
    }

    /**
     * Orders keyframes by time; the time difference is narrowed to int for the comparator result.
     */
    public static int compareByTime(KeyframesInfo first, KeyframesInfo second) {
        return (int) (first.getTime() - second.getTime());
    }

    public static int compareKeyFrames(KeyframesInfo first, KeyframesInfo second) {
        return compareByTime(first, second);
    }

    /**
     * Snapshots the caption's current transform; rotation is truncated to whole degrees.
     */
    public final KeyframesInfo createKeyFrame(NvsTimelineCaption caption, long time) {
        KeyframesInfo keyframe = new KeyframesInfo();
        keyframe.time = time;
        keyframe.scaleX = caption.getScaleX();
        keyframe.scaleY = caption.getScaleY();
        keyframe.rotation = (int) caption.getRotationZ();
        keyframe.transferX = caption.getCaptionTranslation().x;
        keyframe.transferY = caption.getCaptionTranslation().y;
        return keyframe;
    }

    /**
     * Unlike applyKeyFramesToCaption, this one reads keyframes before its null check, so the list
     * must be non-null.
     */
    public final void applyKeyFrames(NvsTimelineCaption caption, List<KeyframesInfo> keyframes) {
        if (keyframes.isEmpty() || caption == null) {
            return;
        }
        applyKeyFramesToCaption(caption, keyframes);
    }

    /**
     * Writes keyframes in list order. Each one moves the caption's current keyframe time to the
     * keyframe's time relative to the in point, then sets the transform at that time. Example:
     * keyframe time 5,000,000 with in point 2,000,000 sets keyframe time 3,000,000.
     */
    public final void applyKeyFramesToCaption(NvsTimelineCaption caption, List<KeyframesInfo> keyframes) {
        if (caption == null || keyframes == null || keyframes.isEmpty()) {
            return;
        }
        for (KeyframesInfo keyframe : keyframes) {
            caption.setCurrentKeyFrameTime(keyframe.getTime() - caption.getInPoint());
            PointF translation = new PointF(keyframe.getTransferX(), keyframe.getTransferY());
            caption.setCaptionTranslation(translation);
            caption.setRotationZ(keyframe.getRotation());
            caption.setScaleX(keyframe.getScaleX());
            caption.setScaleY(keyframe.getScaleY());
        }
    }

    /**
     * Clears every keyframe on the five transform tracks named by the KEY_ constants.
     */
    public final void removeKeyframes(NvsTimelineCaption caption) {
        if (caption == null) {
            return;
        }
        caption.removeAllKeyframe(KEY_TRANS_X);
        caption.removeAllKeyframe(KEY_TRANS_Y);
        caption.removeAllKeyframe(KEY_SCALE_X);
        caption.removeAllKeyframe(KEY_SCALE_Y);
        caption.removeAllKeyframe(KEY_ROTATE_Z);
    }

    /**
     * Sets an absolute translation from a normalized anchor, using the timeline's video
     * resolution. applyPosition instead moves relative to the bounding-box centre and uses the
     * editor's resolution size.
     */
    public final void applyTranslation(NvsTimelineCaption caption, Decoration.Anchor anchor) {
        if (anchor == null) {
            return;
        }
        NvsSize timelineSize = TimelineUtils.getVideoResolution(getTimeline());
        int width = timelineSize.width;
        int height = timelineSize.height;
        float x = (anchor.x - 0.5F) * width;
        float y = (0.5F - anchor.y) * height;
        caption.setCaptionTranslation(new PointF(x, y));
    }

    public final void applyCompoundTranslation(NvsTimelineCompoundCaption caption, Decoration.Anchor anchor) {
        if (anchor == null) {
            return;
        }
        NvsSize timelineSize = TimelineUtils.getVideoResolution(getTimeline());
        int width = timelineSize.width;
        int height = timelineSize.height;
        float x = (anchor.x - 0.5F) * width;
        float y = (0.5F - anchor.y) * height;

        caption.setCaptionTranslation(new PointF(x, y));
    }

    /**
     * Compares material names, with null read as empty. Only on a change does it resolve the asset
     * uuid, store the new material and rebuild the caption as a compound through
     * convertToCompound.
     */
    public boolean applyTextContent(NvsTimelineCompoundCaption timelineCompoundCaption, NvsTimelineCaption timelineCaption, StickerDecoration toChangeModel,
                                    StickerDecoration.Material material) {
        if ((timelineCaption == null && timelineCompoundCaption == null) || toChangeModel == null) {
            return false;
        }
        String materialName = "";
        StickerDecoration.Material oldMaterialInfo = toChangeModel.getMaterial();
        if (oldMaterialInfo != null && oldMaterialInfo.getName() != null) {
            materialName = toChangeModel.getMaterial().getName();
        }
        String packageId = "";
        if (material != null && material.getName() != null) {
            packageId = material.getName();
        }

        if (!materialName.equals(packageId)) {
            toChangeModel.setResourceId(findAssetUuid(packageId));
            toChangeModel.setMaterial(material);
            convertToCompound(timelineCompoundCaption, timelineCaption, toChangeModel);
        }
        return true;
    }
}
