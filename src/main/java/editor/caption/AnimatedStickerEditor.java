/*
 * Manages animated stickers on a video timeline and keeps a parallel list of decoration records in
 * the data manager in step with them. Records are addressed by (track, position) pairs, and
 * findSticker maps a record to its timeline sticker by matching start position and Z value, so
 * both sides must keep the same Z. New stickers go through insertAt and moveTo, which fill
 * defaults and then either load a package or local asset at once or, for custom GIFs, resolve the
 * asset on a disk thread and return to the main thread. Each successful add ends in commitPaste.
 * Per-id callbacks are resolved once through completeCallback or cancelCallback.
 */
package editor.caption;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.meicam.sdk.NvsAnimatedSticker;
import com.meicam.sdk.NvsSize;
import com.meicam.sdk.NvsTimelineAnimatedSticker;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editorinterface.decoration.DecorationType;
import com.dorratec.nvseditor.data.CustomerAssetInfo;

import app.audio.AssetManager2;
import app.audio.TimelineUtils;
import app.editor3.EditorComponent;
import app.editor3.EditorContext;

import decoration.Decoration;
import decoration.DecorationListener;
import decoration.KeyframesInfo;
import decoration.StickerDecoration;
import decoration.TextDecoration;

import editor.timeline.PlaybackCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AnimatedStickerEditor extends EditorComponent implements DecorationListener<TextDecoration> {

    /**
     * Pending callbacks keyed by decoration id, registered by insertAt; an entry is removed when
     * it fires, and a null callback stored here never fires.
     */
    private final Map<String, PlaybackCallback> mCallbacks = new HashMap<>();
    /**
     * Keyframe parameter names; removeAllKeyframes clears exactly these four streams.
     */
    public static final String TRANS_X_KEY = "Sticker TransX";
    public static final String TRANS_Y_KEY = "Sticker TransY";
    public static final String SCALE_KEY = "Sticker Scale";
    public static final String ROTATION_Z_KEY = "Sticker RotZ";

    public AnimatedStickerEditor(EditorContext context) {
        super(context);
    }

    /**
     * 根据贴纸类型定位粘贴后修改其时间
     */
    @Override
    public void addDecoration(DecorationType type, Pair<Integer,Integer> index, Long startTime, long duration) {
       // The caller's index is first resolved through the type-specific lookup into a position in
       // the nested paste list; an unresolved index changes nothing.
       Pair<Integer,Integer>  mIndex = findPasteIndex(type, index);
       if (mIndex != null){
           changeDuration(mIndex,startTime,duration);
       }
    }


    @Override
    public void clearDecorations() {

    }

    @Override
    public void setRotation(Pair<Integer, Integer> index, int rotation) {

    }

    /**
     * 改变贴纸时间
     */
    @Override
    public void changeDuration(Pair<Integer, Integer> index, Long startTime, long duration) {
        // Both the record and its timeline sticker must exist, otherwise the call does nothing.
        TextDecoration paste = getDataManager().getPasteItem(index);
        NvsTimelineAnimatedSticker sticker = findSticker(index);
        if (paste == null || sticker == null) {
            return;
        }
        updateStickerTimeRange(sticker, paste, startTime, duration);
        ensureTimelineMode();
    }

    @Override
    public void setCaption(Pair<Integer, Integer> index, @Nullable StickerDecoration.Caption paste) {
    }

    @Override
    public void setLayer(Pair<Integer, Integer> index, int offset) {

    }

    @Override
    public void setSpeed(Pair<Integer, Integer> index, int speed) {

    }

    @Override
    public void setLabel(Pair<Integer, Integer> index, @NonNull String label) {

    }

    @Override
    public void setMaterial(Pair<Integer, Integer> index, StickerDecoration.Material material) {

    }

    @Override
    public void setFlip(Pair<Integer, Integer> index, boolean canFlip, int volume, int lingerSpeed) {

    }

    @Override
    public void setLocked(Pair<Integer, Integer> index, boolean canLock, int lockState) {

    }

    @Override
    public void setVisibility(Pair<Integer, Integer> index, boolean canHide, boolean hideVideo, boolean hideAudio) {

    }

    @Override
    public void setCaptionText(Pair<Integer, Integer> index, @Nullable String font, int style) {

    }

    @Override
    public void insertElement(@NonNull TextDecoration resource, Pair<Integer, Integer> insertRes,@Nullable PlaybackCallback callback) {
        // With no existing record or sticker at insertRes, the callback still gets onReady so the
        // caller is not left waiting.
        TextDecoration decoration = getDataManager().getPasteItem(insertRes);
        NvsTimelineAnimatedSticker sticker = findSticker(insertRes);
        if (decoration ==null || sticker==null){
            if (callback!=null){
                callback.onReady();
            }
            return;
        }
        // A different asset id, read from getFontFamily, cannot be swapped on the live sticker, so
        // the old one is removed from timeline and data and the resource is added fresh through
        // insertAt at the same track, which also carries the callback.
        if (!decoration.getFontFamily().equals(resource.getFontFamily())){
            removeSticker(insertRes);
            getDataManager().removePasteItem(insertRes);
            insertAt(resource,insertRes.first,callback);
        }else {
            //前后一致不变换，修改各项参数
            updateStickerTimeRange(sticker,decoration,resource.getLayerId(),resource.getTimestamp());
            updateStickerScale(sticker,decoration,resource.getFontSize(),resource.getScale());
            updateRotation(sticker,decoration,resource.getRotation());
            updateStickerPosition(sticker,decoration,resource.getAnchor());
            ensureTimelineMode();
            refreshPreview();
            if (callback!=null){
                callback.onEnded();
            }
        }

    }

    /**
     * 修改贴纸的入点和时长
     */
    public final boolean updateStickerTimeRange(NvsTimelineAnimatedSticker sticker, TextDecoration paste, Long startTime, long duration) {
        // Rejects a missing start or a negative start or duration; an unchanged range returns true
        // without touching the sticker.
        if (sticker == null || paste == null || startTime == null || startTime < 0 || duration < 0) {
            return false;
        }
        long oldStartTime = paste.getLayerId();
        long oldDuration = paste.getTimestamp();
        if (oldStartTime == startTime && oldDuration == duration) {
            return true;
        }
        // The end is clamped to the timeline length before either point moves, so the out point
        // never passes the timeline end.
        long clampedDuration = clampDuration(startTime, duration);
        long newOutPoint = startTime + clampedDuration;
        long outPoint = sticker.getOutPoint();
        long changedOutPoint;
        long changedInPoint;
        //入点在原出点之后时先改出点
        if (startTime > outPoint) {
            changedOutPoint = sticker.changeOutPoint(newOutPoint);
            changedInPoint = sticker.changeInPoint(startTime);
        } else {
            changedInPoint = sticker.changeInPoint(startTime);
            changedOutPoint = sticker.changeOutPoint(newOutPoint);
        }
        // The stored duration comes from the points the sticker actually accepted, which can
        // differ from the requested ones.
        paste.setLayerId(startTime).setTimestamp(changedOutPoint - changedInPoint);
        return true;
    }

    /**
     * 修改贴纸出点并同步时长
     */
    public boolean updateOutPoint(Pair<Integer, Integer> index, long outPoint) {
        Decoration paste = getDataManager().getPasteItem(index);
        NvsTimelineAnimatedSticker sticker = findSticker(index);
        if (paste == null || sticker == null) {
            return false;
        }
        // The duration is the accepted out point minus the stored start; e.g. start 2 s, out point
        // 7 s gives 5 s.
        paste.setTimestamp(sticker.changeOutPoint(outPoint) - paste.getLayerId());
        return true;
    }

    /**
     * 旋转精灵
     */
    public final boolean updateRotation(NvsTimelineAnimatedSticker sticker, TextDecoration paste, float rotation) {
        if (paste == null || sticker == null) {
            return false;
        }
        // Only a changed value is pushed, so equal rotations do not touch the sticker.
        if (paste.getRotation() != rotation) {
            sticker.setRotationZ(rotation);
            paste.setRotation(rotation);
        }
        return true;
    }

    /**
     * 更新精灵缩放比例
     */
    public boolean updateStickerScale(NvsTimelineAnimatedSticker sticker, TextDecoration paste, float fontSize, float[] oldScale) {
        if (paste == null || sticker == null) {
            return false;
        }
        float[] newScale = paste.getScale();
        // The fit scale is computed again only when the stored scale differs from oldScale. The
        // new oldScale is applied first, and it is saved after that.
        if (newScale[0] != oldScale[0] || newScale[1] != oldScale[1]) {
            paste.setReferenceWidth(fitScale(sticker, fontSize));
            applyScale(sticker, paste.getReferenceWidth(), oldScale);
            paste.setScale(oldScale);


        }
        return true;

    }

    public final boolean moveToTrack(Pair<Integer, Integer> index, TextDecoration paste, int newDepth) {
        // newDepth must lie in [0, DEFAULT_ASPECT_INDEX); the same constant sets Z below, so depth
        // 0 gets the highest Z.
        if (index == null || paste == null || newDepth < 0 || newDepth >= EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX) {
            return false;
        }
        if (paste.getAlignment() == newDepth) {
            return true;
        }
        // The record is removed from its old position before being re-added, so if commitPaste
        // fails it is left in neither the timeline nor the data.
        removeAt(index);//移除
        // Z is recomputed from depth because findSticker matches by Z; a stale Z would make the
        // sticker unfindable.
        paste.setZValue(EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX - newDepth);
        paste.setAlignment(newDepth);
        commitPaste(newDepth, paste);
        return true;

    }

    public final boolean clipToNextPaste(NvsTimelineAnimatedSticker sticker, TextDecoration paste) {
        if (sticker == null || paste == null) {
            return false;
        }
        List<List<TextDecoration>> pasterInfoList = getEditorData().getPasteInfoList();
        // The track list for this record's alignment must exist; otherwise nothing is clipped and
        // false is returned.
        if (pasterInfoList == null || pasterInfoList.size() <= paste.getAlignment()) {
            return false;
        }
        List<TextDecoration> captionList = pasterInfoList.get(paste.getAlignment());
        // The first item in list order that starts after this start and before this end shortens
        // this sticker to end one unit before it. Example: start 1 s, duration 4 s, next at 3 s
        // gives duration 2 s. When nothing overlaps, true is still returned.
        for (TextDecoration nextPaste : captionList) {
            long duration = nextPaste.getStartTime() - paste.getLayerId();
            if (duration > 0 && duration < paste.getTimestamp()) {
                sticker.changeOutPoint(nextPaste.getStartTime() - 1);
                paste.setTimestamp(duration);
                break;
            }
        }

        return true;
    }

    @Override
    public void addAt(@NonNull TextDecoration resource, int layer, Pair<Integer, Integer> addRes) {
        if (addRes==null){
            return;
        }
        // The layer must be in the same range as in moveToTrack, or nothing happens.
        if (layer>=0 && layer<EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX){
            NvsAnimatedSticker sticker = findSticker(addRes);
            String id = null;
            // The existing sticker's package id is copied onto the resource before the old one is
            // removed, so the replacement reuses that package.
            if (sticker!=null){
               id = sticker.getAnimatedStickerPackageId();
                resource.setPackageId(id);
            }
            removeAt(addRes);
            commitPaste(layer,resource);

        }
    }

    @Override
    public void refresh() {
        // Reorders the flat list by time through the data manager, which affects list-order
        // lookups such as clipToNextPaste.
        getDataManager().sortByTime(getEditorData().getFlatPasteInfoList());
    }

    public final void refreshPreview() {
        // The host provider may be absent, in which case no redraw is requested.
        if (getHostProvider()!=null){
            getHostProvider().invalidate();
        }
    }

    /**
     * 去掉贴纸特效
     *
     * @param index 粘贴对象索引
     */
    @Override
    public void setDecorationType(DecorationType type, Pair<Integer, Integer> index) {
        // Resolves the type-specific index the same way as addDecoration before removing.
        Pair<Integer, Integer> mIndex =findPasteIndex(type, index);
        if (mIndex != null){
            // The resolved index is removed, not the original one.
            removeAt(mIndex);
        }
    }


    @Override
    public void undo() {

    }

    /**
     * 根据贴纸类型和位置返回其在粘贴列表中的索引
     *
     * @return 粘贴对象索引
     */
    public final Pair<Integer, Integer> findPasteIndex(DecorationType type, Pair<Integer, Integer> secondIndex) {
        TextDecoration paste = null;
        // Only image and GIF types are looked up; any other type returns null.
        if (type == DecorationType.IMAGE_PASTER) {
            paste =getDataManager().getImagePaster(secondIndex);
        } else if (type == DecorationType.GIF_PASTER) {
            paste = getDataManager().getGifPaster(secondIndex);
        }
        if (paste!=null){
            List<List<TextDecoration>> flatPasters = getEditorData().getPasteInfoList();
            for (int i = 0; i < flatPasters.size(); i++) {
                for (int j = 0; j < flatPasters.get(i).size(); j++) {
                    // Matching is by object identity, not equality, so the record must be the same
                    // instance held in the nested list.
                    if (paste == flatPasters.get(i).get(j)) {
                        return Pair.create(i, j);
                    }
                }
            }
        }
        return null;
    }

    /**
     * 在时间轴上创建一个贴纸对象(补全各种属性)
     *
     * @return 是否创建成功
     */
    public boolean addStickerToTimeline(TextDecoration paste) {
        // The duration is clamped first so the sticker is created inside the timeline length.
        paste.setTimestamp(clampDuration(paste.getLayerId(), paste.getTimestamp()));
        NvsTimelineAnimatedSticker sticker;
        if (paste.isCustom()) {
            //自定义
            sticker = getTimeline().addCustomAnimatedSticker(paste.getLayerId(), paste.getTimestamp(), paste.getPackageId(), paste.getCustomImagePath());
        } else {
            sticker = getTimeline().addAnimatedSticker(paste.getLayerId(), paste.getTimestamp(), paste.getPackageId());
        }
        if (sticker == null) {
            return false;
        }
        // With clip affinity off, the sticker's position is set only by this class, not by clip
        // edits.
        sticker.setClipAffinityEnabled(false);
        clipToNextPaste(sticker, paste);
        applyPosition(sticker, paste.getAnchor());
        sticker.setZValue(paste.getZValue());
                //贴纸粘贴后获取默认的缩放大小
        paste.setReferenceWidth(fitScale(sticker, paste.getFontSize()));
        applyScale(sticker, paste.getReferenceWidth(), paste.getScale());
        sticker.setRotationZ(paste.getRotation());
        // The record keeps the translation the sticker actually ended up with after applyPosition.
        paste.setPosition(sticker.getTranslation());
        // Horizontal flip is taken from isBold.
        sticker.setHorizontalFlip(paste.isBold());
        return true;
    }

    public final void commitPaste(int depth, TextDecoration paste) {
        // Data is inserted only after the timeline accepted the sticker, so a failed add leaves no
        // orphan record and cancels the callback instead.
        if (addStickerToTimeline(paste)) {
            getDataManager().insertPasteItem(depth, paste);
            ensureTimelineMode();
            completeCallback(paste.getId());
        } else {
           cancelCallback(paste.getId());
        }
    }

    /**
     * 按照指定图层(depth)加入一个粘贴
     */
    @Override
    public void moveTo(TextDecoration resource, int depth) {
        // A false result cancels the callback but does not stop the method.
        if (!normalizePasteInfo(resource)) {
            cancelCallback(resource.getId());
        }
        // A zero duration becomes a default of 3000000 in timeline time units; non-zero values are
        // kept.
        long duration = resource.getTimestamp() == 0 ? 3000000 : resource.getTimestamp();
        switch (resource.getType()) {
            case IMAGE_PASTER://默认为本地元素
                resource.setTimestamp(duration);
                applyLocalAsset(resource,depth);
                break;
            case GIF_PASTER:
                // Custom GIFs need their asset resolved off the main thread, so their duration
                // comes from the asset rather than the default set here.
                if (resource.isCustom()) {
                    loadAssetInBackground(resource, depth);
                } else {
                    resource.setTimestamp(duration);
                    applyLocalAsset(resource, depth);
                }
                break;
            default:
                // Types other than image and GIF are not added and the callback is cancelled.
                cancelCallback(resource.getId());
        }
    }



    /**
     * 加入一个贴纸
     *
     * @param callback 加入该贴纸操作完成的回调
     */

    @Override
    public void insertAt(@NonNull TextDecoration resource, int depth, @Nullable PlaybackCallback callback) {
        // The callback is stored before moveTo so every later completion or cancel for this id can
        // find it.
        mCallbacks.put(resource.getId(), callback);
        moveTo(resource, depth);
    }

    /**
     * 在当前位置添加关键帧
     */
    public void addKeyFrame(Pair<Integer,Integer> index) {
        if (index == null) {
            return;
        }
        TextDecoration paste = getDataManager().getPasteItem(index);
        NvsTimelineAnimatedSticker sticker = findSticker(index);
        if (sticker == null || paste == null) {
            return;
        }
        // The keyframe snapshots the sticker's current translation, scale and rotation at the
        // playhead.
        long currentPosition = getCurrentPosition();
        List<KeyframesInfo> oldKeyframes = paste.getKeyframes();
        List<KeyframesInfo> keyframesInfos = new ArrayList<>(oldKeyframes);
        KeyframesInfo currentFrame = createKeyFrame(sticker, currentPosition);
        for (int i = 0; i < oldKeyframes.size(); i++) {
            KeyframesInfo keyframesInfo = oldKeyframes.get(i);
            // An existing frame within 50,000 units of the playhead is replaced and its time kept.
            // Example: old frame at 1,000,000, playhead at 1,030,000 leaves one frame at 1,000,000
            // with the new values. Removing by index i on the copy is valid because the copy has
            // the same order and only one frame is removed.
            if (Math.abs(keyframesInfo.getTime() - currentFrame.getTime()) <= 50 * 1000L) {
                keyframesInfos.remove(i);
                currentFrame.setTime(keyframesInfo.getTime());
                break;

            }
        }
        keyframesInfos.add(currentFrame);
        Collections.sort(keyframesInfos, AnimatedStickerEditor::compareKeyFrames);//按照时间戳排序
        paste.setKeyframes(keyframesInfos);//将排序后关键帧放进paster
        applyKeyFrames(sticker, keyframesInfos);//应用关键帧

    }

    /**
     * 关键帧按时间排序
     */
    private static int compareKeyFrames(KeyframesInfo o1, KeyframesInfo o2) {
        // Orders by ascending time through the difference of the two times, cast to int.
        return (int) (o1.getTime() - o2.getTime());
    }

    /**
     * 补全粘贴的默认属性
     */
    public final boolean normalizePasteInfo(TextDecoration paste) {
        // getFontFamily must be non-null. Java split drops trailing empty strings, so only a value
        // made of dots gives zero parts and returns false.
        String[] splitPaths = paste.getFontFamily().split("\\.");
        if (splitPaths.length == 0) {
            return false;
        }
        String prefixName = splitPaths[splitPaths.length - 1];
        // A last segment of "animatedsticker" in any case marks the record as a package sticker,
        // not custom.
        if (prefixName.equalsIgnoreCase("animatedsticker")) {
            paste.setCustom( false);
        }
        // 假若缩放没被赋值，则默认为1
        float fontSize = paste.getFontSize() == 0 ? 1.0f : paste.getFontSize();
        // 假若开始位置为空，则赋值其为当前时间
        long startPos = paste.getLayerId() == null ? getCurrentPosition() : paste.getLayerId();
        paste.setFontSize(fontSize);
        paste.setLayerId(startPos);

        // Z is set only when zero, using the same depth formula as moveToTrack.
        if (paste.getZValue() == 0) {
            paste.setZValue(EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX - paste.getAlignment());//设置层级
        }
        if (paste.getAnchor() == null) {
            // Anchors are fractions of the frame, so (0.5, 0.5) is the centre and maps to zero
            // translation in applyPosition.
            paste.setAnchor(new Decoration.Anchor(0.5f, 0.5f));//默认位置居中
        }

        return true;
    }


    /**
     * 根据贴纸当前状态创建关键帧
     */
    public final KeyframesInfo createKeyFrame(NvsTimelineAnimatedSticker sticker, long startPosition) {
        KeyframesInfo currentFrame = new KeyframesInfo();
        currentFrame.time = startPosition;
        // The sticker has one uniform scale, so X and Y receive the same value, and rotation is
        // truncated to an int.
        currentFrame.scaleX = sticker.getScale();
        currentFrame.scaleY = sticker.getScale();
        currentFrame.rotation = (int) sticker.getRotationZ();
        currentFrame.transferX = sticker.getTranslation().x;
        currentFrame.transferY = sticker.getTranslation().y;
        return currentFrame;
    }

    /**
     * 删除当前位置的关键帧
     */
    public void removeKeyFrame(Pair<Integer,Integer> index) {
        if (index == null) {
            return;
        }

        TextDecoration decoration = getDataManager().getPasteItem(index);
        NvsTimelineAnimatedSticker sticker = findSticker(index);
        if (sticker != null && decoration != null) {
            long currentPosition = getCurrentPosition();
            // All keyframe streams are cleared first and the remaining frames written back,
            // because frames are rebuilt from the stored list rather than deleted one by one.
            removeAllKeyframes(sticker);
            List<KeyframesInfo> oldKeyframes = decoration.getKeyframes();
            List<KeyframesInfo> keyframesInfos = new ArrayList<>(oldKeyframes);
            for (int i = 0; i < oldKeyframes.size(); i++) {
                KeyframesInfo frame = oldKeyframes.get(i);
                // The first frame within 50,000 units of the playhead is dropped; if none is close
                // enough the list is written back unchanged.
                if (Math.abs(frame.getTime() - currentPosition) <= 50 * 1000L) {
                    keyframesInfos.remove(i);
                    break;

                }
            }
            //设置新的关键帧到Paster中
            decoration.setKeyframes(keyframesInfos);
            //在sticker中设置新的关键帧
            applyKeyFrames(sticker, keyframesInfos);
            // Seeking the live window to the current timeline position redraws the frame with the
            // rebuilt keyframes.
            long time = TimelineUtils.getCurrentPosition(getTimeline());
            getLiveWindowManager().seekTo(time);
        }
    }

    @Override
    public void removeDecoration(@NonNull TextDecoration paste) {

    }

    @Override
    public void clear() {

    }

    /**
     * 应用动画效果并设置(控制入出场动画)
     */
    public boolean applyAnimationSettings(Pair<Integer,Integer>index, TextDecoration paste, boolean needUpdate) {
        NvsAnimatedSticker sticker = findSticker(index);
        if (sticker == null || paste == null) {
            return false;

        }
        // The asset for the current animation type is released before the new animations are
        // applied.
        deleteAssetFile(paste);
        // The animation type comes from getMaxLines. Types 1 and 2 clear the period animation and
        // set in and out animations with their durations, and type 3 clears in and out and sets
        // the period animation. Any other value leaves the sticker's animations unchanged.
        switch (paste.getMaxLines()) {
            //动态贴纸应用进出场动画
            case 1:
            case 2:
                sticker.applyAnimatedStickerPeriodAnimation("");
                sticker.applyAnimatedStickerInAnimation(paste.getDisplayText());
                sticker.setAnimatedStickerInAnimationDuration(paste.getLineSpacing());
                sticker.applyAnimatedStickerOutAnimation(paste.getShapePath());
                sticker.setAnimatedStickerOutAnimationDuration(paste.getOpacity());
                break;
            case 3:
                sticker.applyAnimatedStickerOutAnimation("");
                sticker.applyAnimatedStickerInAnimation("");
                sticker.applyAnimatedStickerPeriodAnimation(paste.getMaskPath());
                sticker.setAnimatedIxsaTiaPeriod(paste.getColor());
                break;
        }
        if (needUpdate) {
            refreshTimeline(paste.getStartTime(), paste.getEndTime());
        }
        return true;
    }
    /**
     * 按动画类型释放动画资源
     */
    public final void deleteAssetFile(TextDecoration paste) {
        // The asset id comes from getStrokePath; a null or empty id skips deletion, and only types
        // 1, 2 and 3 delete anything.
        String id = paste.getStrokePath();
        int type = paste.getMaxLines();
        if (id == null || id.isEmpty()) {
            return;
        }
        switch (type) {
            case 1:
                AssetManager2.deleteInAnimationAsset(id);
                break;
            case 2:
                AssetManager2.deleteOutAnimationAsset(id);
                break;
            case 3:
                AssetManager2.deletePeriodAnimationAsset(id);
                break;
        }
    }

    /**
     * 刷新指定时间范围的预览
     */
    public final void refreshTimeline(long lastFrameMin, long lastFrameMax) {
        // The range is re-rendered only when a video clip exists at the current clip index.
        if (getVideoClipByIndex(TimelineUtils.getCurrentClipIndex(getTimeline())) != null) {
            getLiveWindowManager().applyRange(true, lastFrameMin, lastFrameMax, false);
        }
    }
    /*******************************设置动画**********************************/

    /**
     * 应用动画时长
     */
    public void applyAnimation(Pair<Integer,Integer>index, TextDecoration paste, boolean needUpdate) {
        NvsAnimatedSticker sticker = findSticker(index);
        if (sticker == null || paste == null) {
            return;

        }
        // Only durations and the period value are updated; the animations themselves are not
        // re-applied here.
        switch (paste.getMaxLines()) {
            //动态贴纸应用进出场动画
            case 1:
            case 2:
                sticker.setAnimatedStickerInAnimationDuration(paste.getLineSpacing());
                sticker.setAnimatedStickerOutAnimationDuration(paste.getOpacity());
                break;
            case 3:
                sticker.setAnimatedIxsaTiaPeriod(paste.getColor());
            break;

        }
        if (needUpdate) {
            refreshTimeline(paste.getStartTime(), paste.getEndTime());
        }
    }

    /**
     * 根据静音状态设置音量
     */
    public void applyVolume(Pair<Integer,Integer>index, TextDecoration paste) {
        NvsAnimatedSticker sticker = findSticker(index);

        if (sticker == null || paste == null) {
            return;

        }
        // Records without audio are skipped. Otherwise muted gives gain 0 on both channels, and
        // unmuted gives 1.
        if (!paste.hasAudio()) {
            return;
        }
        float volume = paste.isMuted() ? 0.0f : 1.0f;
        sticker.setVolumeGain(volume, volume);
    }

    /**
     * 拿到这条剪辑
     */
    public NvsTimelineAnimatedSticker findSticker(Pair<Integer,Integer> index) {
        TextDecoration decoration = getDataManager().getPasteItem(index);
        if (decoration ==null){
            return null;
        }
        // Stickers active at the record's start are searched, and the first with the record's Z is
        // returned, so two stickers sharing start and Z cannot be told apart.
        long startPos = decoration.getLayerId();
        List<NvsTimelineAnimatedSticker> animatedStickersByTimelinePosition = getTimeline().getAnimatedStickersByTimelinePosition(startPos);
        for (int i = 0; i < animatedStickersByTimelinePosition.size(); i++) {
            NvsTimelineAnimatedSticker sticker = animatedStickersByTimelinePosition.get(i);
            if (sticker.getZValue() == decoration.getZValue()) {
                return sticker;
            }
        }

        return null;
    }

    /**
     * 不实现
     *
     * @return 多轨道的贴纸库
     */
    @Override
    public List<List<TextDecoration>> getPages() {
        // Always throws; callers must read tracks from the editor data instead.
        throw new UnsupportedOperationException("this method can not be use");
    }


    public final void ensureTimelineMode() {
        //非时间轴模式需要转时间轴
        if (!getLiveWindowManager().isWholeTimeline()) {
            getLiveWindowManager().setWholeTimeline(true);
        }
    }

    /**
     * 修改贴纸所在轨道
     */
    @Override
    public void setDepth(Pair<Integer, Integer> index, int newDepth) {
        TextDecoration paste = getDataManager().getPasteItem(index);
        if (paste == null) {
            return;
        }
        // An unknown index does nothing; moveToTrack re-adds the record at its new depth.
        moveToTrack(index, paste, newDepth);
        ensureTimelineMode();
    }

    /**
     * 根据索引移除一个粘贴
     */
    @Override
    public void removeAt(Pair<Integer, Integer> index) {
        // The data record is removed only when a matching sticker was removed from the timeline,
        // so a record with no sticker stays in the data.
        if (removeSticker(index)){
            getDataManager().removePasteItem(index);
            ensureTimelineMode();
            refreshPreview();
        }

    }

    /**
     * 根据素材位置从时间线移除贴纸
     */
    public boolean removeSticker(Pair<Integer,Integer> index) {
       NvsTimelineAnimatedSticker sticker = findSticker(index);
       if (sticker ==null){
           return false;
       }
        getTimeline().removeAnimatedSticker(sticker);
        return true;
    }

    /**
     * 将某条粘贴复制至下一个地方
     */
    @Override
    public void selectAt(Pair<Integer, Integer> index) {
        TextDecoration paste = getDataManager().getPasteItem(index);
        if (paste == null) {
            return;
        }
        // The following item on the same track bounds the copy's length.
        Decoration next = getDataManager().getPasteItem(Pair.create(index.first, index.second + 1));
        //限制时长以免与下一个粘贴重叠
        TextDecoration pasteCopy = paste.clone();
        long inPoint = pasteCopy.getLayerId();
        long outPoint = inPoint + pasteCopy.getTimestamp();
        // The copy starts where the original ends and is shortened to the gap before the next
        // item. Example: original 2–5 s, next at 6 s gives copy start 5 s, duration min(3, 1) = 1
        // s.
        long restrictedDuration = next == null ? pasteCopy.getTimestamp() : Math.min(pasteCopy.getTimestamp(), next.getLayerId() - outPoint);
        pasteCopy.setLayerId(outPoint);
        pasteCopy.setTimestamp(restrictedDuration);
        // A fresh id keeps the copy's callbacks and lookups apart from the original's.
        pasteCopy.setId(UUID.randomUUID().toString());
        // No callback is registered for the copy, and data is inserted only if the timeline
        // accepted it.
        if (addStickerToTimeline(pasteCopy)) {
            getDataManager().insertPasteItem(index.first, pasteCopy);
        }
    }

    public final long clampDuration(long startTime, long duration) {
        long maxDuration = TimelineUtils.getDuration(getTimeline());
        // Example: start 8 s, duration 5 s on a 10 s timeline gives 2 s. A start past the timeline
        // length gives a negative result.
        if (startTime + duration > maxDuration) {
            duration = maxDuration - startTime;
        }
        return duration;
    }

    /**
     * 根据画面大小计算适配后的缩放
     */
    public final float fitScale(NvsTimelineAnimatedSticker sticker, float fit) {
        if (sticker == null) {
            return fit;
        }
        List<PointF> pointFS = sticker.getBoundingRectangleVertices();
        // Without four bounding vertices the input scale is returned unchanged.
        if (pointFS == null || pointFS.size() != 4) {
            return fit;
        }
        NvsSize frameSize = TimelineUtils.getVideoResolution(getTimeline());
        int frameWidth = frameSize.width;
        int frameHeight = frameSize.height;
        // Width is taken from vertices 3 and 0, and height from vertices 0 and 1.
        float stickerWidth = pointFS.get(3).x - pointFS.get(0).x;
        float stickerHeight = pointFS.get(0).y - pointFS.get(1).y;
        float widthScale = frameWidth / stickerWidth;
        float heightScale = frameHeight / stickerHeight;
        // The scale only shrinks: if the sticker is larger than the frame on either axis, the
        // smaller ratio is used, otherwise 1. Example: 1920×1080 frame, sticker 2400×600 gives
        // ratios 0.8 and 1.8, so 0.8 × fit.
        float minScale = widthScale <= 1 || heightScale <= 1 ? Math.min(widthScale, heightScale) : 1.0f;
        return minScale * fit;
    }

    /**
     * 要加载现有的配置
     */
    public void restorePaste(int depth, TextDecoration paste) {
        // This follows the same steps as moveTo but registers no callback. A non-custom GIF keeps
        // its stored duration here instead of receiving the default.
        if (!normalizePasteInfo(paste)) {
            return;
        }
        long duration = paste.getTimestamp() == 0 ? 3000000 : paste.getTimestamp();
        switch (paste.getType()) {
            case IMAGE_PASTER:
                paste.setTimestamp(duration);
                applyLocalAsset(paste, depth);
                break;
            case GIF_PASTER:
                if (paste.isCustom()) {
                    loadAssetInBackground(paste, depth);
                } else {
                    applyLocalAsset(paste, depth);
                }
                break;
        }
    }

    /**
     * 根据资源信息补全粘贴并加入时间线
     */
    public final void applyCustomAsset(TextDecoration paste, int depth, String assetId, long duration) {
        CustomerAssetInfo customerAssetInfo = AssetManager2.getCustomerAssetInfo(assetId);
        // Only a status of 1 is accepted; anything else cancels the callback.
        if (customerAssetInfo == null || customerAssetInfo.getStatus() != 1) {
            cancelCallback(paste.getId());
            return;
        }
        // A duration already on the record wins over the one derived from the asset.
        if (paste.getTimestamp() == 0) {
            paste.setTimestamp(duration);
        }
        paste.setCustomImagePath(customerAssetInfo.getCustomerPath());
        paste.setPackageId(customerAssetInfo.getUuid());
        commitPaste(depth, paste);
    }


    /**
     * 加载本地资源
     */
    public final void applyLocalAsset(TextDecoration paste, int depth) {
        CustomerAssetInfo customerAssetInfo = null;
        // Custom and package records use different asset lookups, both keyed by getFontFamily.
        if (paste.isCustom()) {
            customerAssetInfo = AssetManager2.getCustomAssetInfo(paste.getFontFamily());
        } else {
            customerAssetInfo = AssetManager2.getPackageAssetInfo(paste.getFontFamily());
        }
        if (customerAssetInfo == null || customerAssetInfo.getStatus() != 1) {
            cancelCallback(paste.getId());
            return;
        }
        paste.setCustomImagePath(customerAssetInfo.getCustomerPath());
        paste.setPackageId(customerAssetInfo.getUuid());
        commitPaste(depth, paste);
    }


    public final void loadAssetInBackground(TextDecoration pasteInfo, int depth) {
        String uuid = pasteInfo.getFontFamily();
        // The asset id is read before the task is queued, and the task runs on the disk IO
        // executor.
        AppExecutors.getInstance().diskIO().execute(() -> prepareAsset(uuid, pasteInfo, depth));
    }

    private void prepareAsset(String uuid, TextDecoration paste, int depth) {
        // A cached asset skips conversion. A .caf asset gets the fixed default length, and others
        // use the media duration before applying on the main thread.
        if (AssetManager2.isAssetCached(uuid)) {
            String id = AssetManager2.getCachedAssetKey(uuid);
            //.caf 文件使用默认时长
            long duration = uuid.endsWith(".caf") ? 3000000L : AssetManager2.getMediaDuration(uuid);
            AppExecutors.getInstance().mainThread().execute(() -> applyAsset(paste, depth, id, duration));
            return;
        }
        // Otherwise the asset is converted, and the result is handed on through
        // applyAssetInBackground.
        AssetManager2.convertAsset(uuid, (id, duration, needWait) -> applyAssetInBackground(paste, depth, id, duration, needWait));
    }

    private void applyAssetInBackground(TextDecoration paste, int depth, String assetId, long duration, boolean needWaitWeight) {
        // The empty-timeline check drops the result before posting, and no callback is resolved in
        // that case.
        if (getTimelineManager().isTimelineEmpty()) {
            return;
        }
        // needWaitWeight is passed on as the success flag that decides between applying and
        // cancelling.
        AppExecutors.getInstance().mainThread().execute(() -> applyAssetOnResult(needWaitWeight, paste, depth, assetId, duration));
    }

    private void applyAsset(TextDecoration paste, int depth, String assetId, long duration) {
        // The same empty-timeline guard runs on the main thread for the cached path.
        if (getTimelineManager().isTimelineEmpty()) {
            //退出旧页面则不做添加
            return;
        }
        applyCustomAsset(paste, depth, assetId, duration);
    }

    private void applyAssetOnResult(boolean success, TextDecoration paste, int depth, String assetId, long duration) {
        if (success) {
            applyCustomAsset(paste, depth, assetId, duration);
        } else {
            cancelCallback(paste.getId());
        }
    }
    /*******************************设置精灵或模板矫正坐标**********************************/

    /**
     * 更新贴纸位置
     */
    public boolean updateStickerPosition(NvsTimelineAnimatedSticker sticker, TextDecoration pasteInfo, Decoration.Anchor position) {
        if (pasteInfo == null || sticker == null) {
            return false;
        }
        Decoration.Anchor pasterPosition = pasteInfo.getAnchor();
        // Only a changed anchor moves the sticker and is stored.
        if (position.x != pasterPosition.x || position.y != pasterPosition.y) {
            applyPosition(sticker, position);
            pasteInfo.setAnchor(position);
            pasteInfo.setPosition(pasteInfo.getPosition());
        }
        return true;
    }

    public final void applyPosition(NvsTimelineAnimatedSticker sticker, Decoration.Anchor position) {
        if (sticker == null || position == null) {
            return;
        }
        NvsSize frameSize = TimelineUtils.getVideoResolution(getTimeline());
        int frameWidth = frameSize.width;
        int frameHeight = frameSize.height;
        // Anchors map to offsets from the frame centre, with y flipped. Example: anchor (1, 0) on
        // 1920×1080 gives translation (960, 540).
        float translationX = (position.x - 0.5f) * frameWidth;
        float translationY = (0.5f - position.y) * frameHeight;
        sticker.setTranslation(new PointF(translationX, translationY));
    }

    public final void applyScale(NvsTimelineAnimatedSticker sticker, float fontSize, float[] scale) {
        if (sticker == null || scale == null || scale.length != 2) {
            return;
        }
        // The effective scale is the reference width times the first scale component, and the
        // second component is not used.
        sticker.setScale(fontSize * scale[0]);
    }

    /**
     * 移除贴纸的全部关键帧
     */
    public final void removeAllKeyframes(NvsTimelineAnimatedSticker sticker) {
        if (sticker == null) {
            return;
        }
        sticker.removeAllKeyframe(TRANS_X_KEY);
        sticker.removeAllKeyframe(TRANS_Y_KEY);
        sticker.removeAllKeyframe(SCALE_KEY);
        sticker.removeAllKeyframe(ROTATION_Z_KEY);
    }

    public final void applyKeyFrames(NvsTimelineAnimatedSticker sticker, List<KeyframesInfo> keyframesInfos) {
        if (sticker == null || keyframesInfos == null || keyframesInfos.isEmpty()) {
            return;
        }
        for (KeyframesInfo info : keyframesInfos) {
            // Keyframe times are stored on the timeline but set relative to the sticker's in
            // point. Example: a frame at 4 s on a sticker starting at 3 s is written at 1 s.
            sticker.setCurrentKeyFrameTime(info.getTime() - sticker.getInPoint());
            sticker.setTranslation(new PointF(info.getTransferX(), info.getTransferY()));
            sticker.setRotationZ(info.getRotation());
            // Only scaleX is applied, since the sticker takes one uniform scale.
            sticker.setScale(info.getScaleX());
        }
    }

    /**
     * 通知操作失败并移除回调
     */
    public final void cancelCallback(String uuid) {
        PlaybackCallback
                callback = mCallbacks.get(uuid);
        if (callback != null) {
            // Cancellation is reported through onReady, and the entry is removed so it cannot fire
            // again.
            callback.onReady();
            mCallbacks.remove(uuid);
        }

    }

    /**
     * 通知操作完成并移除回调
     */
    public final void completeCallback(String uuid) {
        PlaybackCallback
                callback = mCallbacks.get(uuid);
        if (callback != null) {
            // Completion is reported through onEnded and the entry is removed afterwards.
            callback.onEnded();
            mCallbacks.remove(uuid);
        }

    }


}
