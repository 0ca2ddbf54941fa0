/*
 * Holds two full ZyEditorData sets and sends every read and edit of media clips, paste groups,
 * text groups, music and recordings to whichever set getEditorData picks from the inherited
 * isTimelineReady check. Paste and text items are addressed by a Pair of group index and position
 * within the group. Inserts re-sort their list, music and records by attach time and paste and
 * text groups by getLayerId, so an item's final index comes from its sort key and not from the
 * requested position. removeExpired deletes or trims items against the current timeline duration
 * and pairs each change with a call to the matching inherited manager. Out-of-range lookups return
 * null or false.
 */
package app.editor4;

import androidx.core.util.Pair;

import com.dorratec.editorinterface.decoration.DecorationType;
import com.dorratec.nvseditor.data.ZyEditorData;

import app.audio.TimelineUtils;
import app.editor3.EditorComponent;
import app.editor3.EditorContext;
import app.music5.MusicInfo;

import decoration.Decoration;
import decoration.StickerDecoration;
import decoration.TextDecoration;

import editor.timeline.EditClip;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * 管理编辑器的所有结构和状态数据
 */
public class EditorController extends EditorComponent {

    /**
     * Picks the set again on every call, so two calls made on either side of a change in timeline
     * readiness can reach different sets. Every accessor below goes through this method.
     */
    @Override
    public ZyEditorData getEditorData() {
        return isTimelineReady() ? primaryData : secondaryData;
    }

    /**
     * Both sets are created once and never reassigned; the clear methods empty them in place, so
     * references held elsewhere keep pointing at the live objects.
     */
    public final ZyEditorData primaryData = new ZyEditorData();
    public final ZyEditorData secondaryData = new ZyEditorData();

    public EditorController(final EditorContext context) {
        super(context);
    }

    /**
     * 移除时间轴范围外的贴纸、音乐、录音和图文
     */
    public void removeExpired() {
        // The set is read once, so all four passes act on the same data; music and recordings are
        // handled before pastes and texts.
        ZyEditorData editorData = getEditorData();
        removeExpiredMusic(editorData);
        removeExpiredRecords(editorData);
        removeExpiredPastes(editorData);
        removeExpiredTexts(editorData);
    }

    public ZyEditorData getSecondaryData() {
        return secondaryData;
    }

    public void clearEditorData() {
        primaryData.clear();
        secondaryData.clear();
    }

    public ZyEditorData getPrimaryData() {
        return primaryData;
    }

    public EditClip getMediaItem(int index) {
        List<EditClip> segments = getEditorData().getMediaInfoList();
        // A negative index, an index past the end or a missing list all give null instead of
        // throwing.
        if (index >= 0 && segments != null && index < segments.size()) {
            return segments.get(index);
        }
        return null;
    }

    public List<EditClip> getMediaItems() {
        return getEditorData().getMediaInfoList();
    }

    public boolean removeMediaItem(EditClip clip) {
        // Removes the first clip equal to the argument and reports whether one was found.
        return getEditorData().getMediaInfoList().remove(clip);
    }

    public boolean removeMediaItemAt(int index) {
        List<EditClip> segments = getEditorData().getMediaInfoList();
        if (segments != null && index >= 0 && index < segments.size()) {
            segments.remove(index);
            return true;
        }
        return false;
    }

    public boolean insertMediaItem(int index, EditClip pair) {
        ZyEditorData editorData = getEditorData();
        if (pair == null) {
            return false;
        }
        // The index is not range-checked: a value below 0 or above the list size throws
        // IndexOutOfBoundsException, and a value equal to the size appends. A null clip is
        // rejected before the list is touched.
        editorData.getMediaInfoList().add(index, pair);
        return true;
    }

    // 根据时间排序音乐信息
    public void sortMusicByTime(List<MusicInfo> infoList) {
        if (infoList == null) {
            return;
        }
        // Collections.sort is stable, so items with equal attach times keep their relative order;
        // a newly appended item lands after existing items that have the same time.
        Collections.sort(infoList, Comparator.comparing(MusicInfo::getAttachTime));
    }

    public <T extends Decoration> void sortByTime(List<T> infoList) {
        if (infoList == null) {
            return;
        }
        // Orders by getLayerId ascending. The expiry passes treat getLayerId as an item's start
        // and getLayerId plus getTimestamp as its end.
        Collections.sort(infoList, Comparator.comparing(Decoration::getLayerId));
    }

    public TextDecoration getPasteItem(Pair<Integer, Integer> index) {
        ZyEditorData editorData = getEditorData();
        if (editorData == null) {
            return null;
        }
        List<List<TextDecoration>> list = editorData.getPasteInfoList();
        // Unboxing first and second throws NullPointerException if the pair or either component is
        // null; i selects the group and j the item inside it.
        int i = index.first;
        int j = index.second;
        if (i >= 0 && j >= 0) {
            if (list != null && i < list.size() && j < list.get(i).size()) {
                return list.get(i).get(j);
            }
        }
        return null;
    }

    /**
     * 插入一个图文贴纸对象
     */
    public boolean insertPasteItem(int index, TextDecoration pair) {
        ZyEditorData editorData = getEditorData();
        if (pair == null) {
            return false;
        }
        // Only the upper bound is checked, so a negative index throws from get. The item is
        // appended and the group re-sorted: with layer ids [100, 500], adding 300 puts the new
        // item at position 1.
        if (index >= editorData.getPasteInfoList().size()) {
            return false;
        }
        editorData.getPasteInfoList().get(index).add(pair);
        sortByTime(editorData.getPasteInfoList().get(index));
        return true;
    }

    /**
     * 移除指定的图文贴纸
     */
    public boolean removePasteItem(Pair<Integer, Integer> index) {
        int i = index.first;
        int j = index.second;
        List<List<TextDecoration>> list = getEditorData().getPasteInfoList();
        // Removes by position from the stored group only; removeExpiredPastes pairs this call with
        // getCollageManager().removeSticker for the same indices.
        if (i >= 0 && j >= 0 && list != null && i < list.size() && j < list.get(i).size()) {
            list.get(i).remove(j);
            return true;
        }

        return false;
    }

    public final void removeExpiredPastes(ZyEditorData editorData) {
        // Example with a duration of 10000: a paste starting at 10000 is removed; one starting at
        // 8000 with getTimestamp 5000 ends at 13000, so its out point is set to 10000; one at 2000
        // lasting 3000 is left alone.
        long lastTimestamp = TimelineUtils.getDuration(getTimeline());
        List<List<TextDecoration>> list = editorData.getPasteInfoList();
        for (int i = 0; i < list.size(); i++) {
            List<TextDecoration> pastes = list.get(i);
            for (int j = 0; j < pastes.size(); j++) {
                TextDecoration paste = pastes.get(j);
                if (paste == null) {
                    continue;
                }
                if (paste.getLayerId() >= lastTimestamp) {
                    // The manager gets (i, j) while the item still sits at that position; removing
                    // it from the list first would shift later items into those indices.
                    getCollageManager().removeSticker(Pair.create(i, j));
                    removePasteItem(Pair.create(i, j));
                    // Stepping j back makes the loop look at position j again, which now holds the
                    // item that followed the removed one.
                    j--;
                } else {
                    if (paste.getLayerId() + paste.getTimestamp() > lastTimestamp) {
                        getCollageManager().updateOutPoint(Pair.create(i, j), lastTimestamp);
                    }
                }
            }
        }
    }

    public void removeExpiredMusic(ZyEditorData editorData) {
        long lastTimestamp = TimelineUtils.getDuration(getTimeline());
        List<MusicInfo> list = editorData.getMusicInfoList();

        for (int i = 0; i < list.size(); i++) {
            MusicInfo item = list.get(i);
            // Null entries are skipped and stay in the list.
            if (item == null) {
                continue;
            }
            if (item.getAttachTime() >= lastTimestamp) {
                // Only the animation manager is called here; the i-- assumes that removeMusic
                // shrinks this same list by one.
                getAnimationManager().removeMusic(item);
                i--;
            } else {
                // 超出时间轴末尾的部分进行裁剪
                if (item.getAttachTime() + item.getPlayDuration() > lastTimestamp) {
                    // Example with a duration of 10000: attach time 7000, play duration 5000 and
                    // start time 2000 give a segment from 2000 to 2000 + 10000 - 7000 = 5000, so
                    // playback stops exactly at the timeline end.
                    getAnimationManager().addTrackSegment(i, item.getStartTime(), item.getStartTime() + lastTimestamp - item.getAttachTime(), false);
                }
            }
        }
    }

    public void removeExpiredRecords(ZyEditorData editorData) {
        // Runs the same pass as removeExpiredMusic over recordings, through the record manager.
        // Here too the i-- step reaches the next item only if removeMusic shrinks recordInfoList
        // by one.
        long lastTimestamp = TimelineUtils.getDuration(getTimeline());
        List<MusicInfo> recordInfoList = editorData.getRecordInfoList();

        for (int i = 0; i < recordInfoList.size(); i++) {
            MusicInfo item = recordInfoList.get(i);
            if (item == null) {
                continue;
            }
            if (item.getAttachTime() >= lastTimestamp) {
                getRecordManager().removeMusic(item);
                i--;
            } else {
                // 超出时间轴末尾的部分进行裁剪
                if (item.getAttachTime() + item.getPlayDuration() > lastTimestamp) {
                    getRecordManager().addTrackSegment(i, item.getStartTime(), item.getStartTime() + lastTimestamp - item.getAttachTime(), false);
                }
            }
        }
    }


    /**
     * 移除范围外的文字贴图
     *
     * @param editorData 数据源
     */
    public final void removeExpiredTexts(ZyEditorData editorData) {
        // Mirrors removeExpiredPastes for text groups, using the effect manager's removeCaption
        // and updateOutPoint. The caption is removed from the manager before removeTextItem shifts
        // the group.
        long lastTimestamp = TimelineUtils.getDuration(getTimeline());
        List<List<StickerDecoration>> list = editorData.getTextInfoList();
        for (int i = 0; i < list.size(); i++) {
            List<StickerDecoration> texts = list.get(i);
            for (int j = 0; j < texts.size(); j++) {
                StickerDecoration text = texts.get(j);
                if (text == null) {
                    continue;
                }
                if (text.getLayerId() >= lastTimestamp) {

                    getEffectManager().removeCaption(Pair.create(i, j));
                    removeTextItem(Pair.create(i, j));
                    j--;
                } else {
                    if (text.getLayerId() + text.getTimestamp() > lastTimestamp) {
                        getEffectManager().updateOutPoint(Pair.create(i, j), lastTimestamp);
                    }
                }
            }
        }
    }

    /**
     * 获取相关索引下的贴纸数据
     */
    public StickerDecoration getTextItem(Pair<Integer, Integer> index) {
        ZyEditorData editorData = getEditorData();
        if (editorData == null) {
            return null;
        }
        List<List<StickerDecoration>> list = editorData.getTextInfoList();
        // Follows the same pairing, null and bounds rules as getPasteItem, applied to the text
        // groups.
        int i = index.first;
        int j = index.second;
        if (i >= 0 && j >= 0) {
            if (list != null && i < list.size() && j < list.get(i).size()) {
                return list.get(i).get(j);
            }
        }
        return null;
    }

    /**
     * 插入一个贴纸
     */
    public boolean insertTextItem(int index, StickerDecoration pair) {
        ZyEditorData editorData = getEditorData();
        if (pair == null) {
            return false;
        }
        // As with pastes, a negative index throws from get, and the new item's final position
        // follows its getLayerId.
        if (index >= editorData.getTextInfoList().size()) {
            return false;
        }
        editorData.getTextInfoList().get(index).add(pair);
        sortByTime(editorData.getTextInfoList().get(index));
        return true;
    }

    /**
     * 移除相关索引下的贴纸
     */
    public boolean removeTextItem(Pair<Integer, Integer> index) {
        int i = index.first;
        int j = index.second;
        List<List<StickerDecoration>> list = getEditorData().getTextInfoList();

        if (i >= 0 && j >= 0 && list != null && i < list.size() && j < list.get(i).size()) {
            list.get(i).remove(j);
            return true;
        }
        return false;
    }

    public boolean addMusicItem(MusicInfo pair) {
        ZyEditorData editorData = getEditorData();
        if (pair == null) {
            return false;
        }
        // Appends then sorts, so the new item's index is set by its attach time and not by the
        // append.
        editorData.getMusicInfoList().add(pair);
        sortMusicByTime(editorData.getMusicInfoList());
        return true;
    }

    public MusicInfo getMusicItem(int index) {
        List<MusicInfo> list = getEditorData().getMusicInfoList();
        if (index >= 0 && list != null && index < list.size()) {
            return list.get(index);
        }
        return null;
    }

    public boolean removeMusicItem(MusicInfo item) {
        List<MusicInfo> list = getEditorData().getMusicInfoList();
        if (list != null) {
            // The result of List.remove is ignored: true comes back whenever the list exists, even
            // if item was not in it.
            list.remove(item);
            return true;
        }
        return false;
    }

    public boolean removeMusicItemAt(int index) {
        List<MusicInfo> list = getEditorData().getMusicInfoList();
        if (list != null && index >= 0 && index < list.size()) {
            list.remove(index);
            return true;
        }
        return false;
    }

    public boolean insertMusicItem(int index, MusicInfo item) {
        ZyEditorData editorData = getEditorData();
        if (item == null) {
            return false;
        }
        // The requested index only matters until the sort that follows, but it must still lie
        // within 0 to size or add throws IndexOutOfBoundsException.
        editorData.getMusicInfoList().add(index, item);
        sortMusicByTime(editorData.getMusicInfoList());
        return true;
    }

    public boolean addRecordItem(MusicInfo pair) {
        ZyEditorData editorData = getEditorData();
        if (pair == null) {
            return false;
        }
        editorData.getRecordInfoList().add(pair);
        // Recordings use the same attach-time ordering as music.
        sortMusicByTime(editorData.getRecordInfoList());
        return true;
    }

    public MusicInfo getRecordItem(int index) {
        ZyEditorData editorData = getEditorData();
        if (editorData == null) {
            return null;
        }
        List<MusicInfo> list = editorData.getRecordInfoList();
        if (index >= 0 && list != null && index < list.size()) {
            return list.get(index);
        }
        return null;
    }

    public boolean removeRecordItem(MusicInfo item) {
        List<MusicInfo> list = getEditorData().getRecordInfoList();
        // As with removeMusicItem, true only means the list exists.
        if (list != null) {
            list.remove(item);
            return true;
        }
        return false;
    }

    public boolean removeRecordItemAt(int index) {
        List<MusicInfo> list = getEditorData().getRecordInfoList();
        if (list != null && index >= 0 && index < list.size()) {
            list.remove(index);
            return true;
        }
        return false;
    }

    public boolean insertRecordItem(int index, MusicInfo item) {
        ZyEditorData editorData = getEditorData();
        if (item == null) {
            return false;
        }
        editorData.getRecordInfoList().add(index, item);
        sortMusicByTime(editorData.getRecordInfoList());
        return true;
    }


    /**
     * 获取动图贴图所有信息
     *
     * @return 贴纸信息列表
     */
    public List<List<TextDecoration>> getGifPasterList() {
        ZyEditorData editorData = getEditorData();
        if (editorData == null) {
            return null;
        }
        List<List<TextDecoration>> list = editorData.getPasteInfoList();
        // Builds new lists, one per paste group in the same group order, each holding only
        // GIF_PASTER items. Editing these lists leaves the stored groups unchanged, though the
        // items themselves are shared.
        return list.stream().map(new Function<List<TextDecoration>, List<TextDecoration>>() {
            @Override
            public List<TextDecoration> apply(List<TextDecoration> t) {
                return t.stream().filter(new Predicate<TextDecoration>() {
                    @Override
                    public boolean test(TextDecoration decoration) {
                        return decoration.getType() == DecorationType.GIF_PASTER;
                    }
                }).collect(Collectors.toList());
            }
        }).collect(Collectors.toList());
    }

    /**
     * 获取相关索引下的动图贴图数据
     */
    public TextDecoration getGifPaster(Pair<Integer, Integer> index) {
        ZyEditorData editorData = getEditorData();
        if (editorData == null) {
            return null;
        }
        // j counts only the GIF pasters in group i: for a group [IMAGE_PASTER, GIF_PASTER,
        // GIF_PASTER], index (i, 1) returns the item stored at position 2. These pairs therefore
        // cannot be used with getPasteItem.
        List<List<TextDecoration>> list = editorData.getPasteInfoList().stream()
                .map(t -> t.stream().filter(p -> p.getType() == DecorationType.GIF_PASTER).collect(Collectors.toList()))
                .collect(Collectors.toList());
        int i = index.first;
        int j = index.second;
        if (i >= 0 && j >= 0) {
            if (i < list.size() && j < list.get(i).size()) {
                return list.get(i).get(j);
            }
        }
        return null;
    }

    /**
     * 获取所有图片贴图信息
     *
     * @return 贴图信息列表
     */
    public List<List<TextDecoration>> getImagePasterList() {
        ZyEditorData editorData = getEditorData();
        if (editorData == null) {
            return null;
        }
        // Same shape as getGifPasterList but keeps IMAGE_PASTER items and drops every other type.
        List<List<TextDecoration>> list = editorData.getPasteInfoList().stream()
                .map(t -> t.stream().filter(p -> p.getType() == DecorationType.IMAGE_PASTER).collect(Collectors.toList()))
                .collect(Collectors.toList());
        return list;
    }

    /**
     * 获取相关索引下的图片贴图数据
     */
    public TextDecoration getImagePaster(Pair<Integer, Integer> index) {
        ZyEditorData editorData = getEditorData();
        if (editorData == null) {
            return null;
        }
        // j is a position among the image pasters only, matching getImagePasterList rather than
        // the raw paste groups.
        List<List<TextDecoration>> list = editorData.getPasteInfoList().stream()
                .map(t -> t.stream().filter(p -> p.getType() == DecorationType.IMAGE_PASTER).collect(Collectors.toList()))
                .collect(Collectors.toList());
        int i = index.first;
        int j = index.second;
        if (i >= 0 && j >= 0) {
            if (i < list.size() && j < list.get(i).size()) {
                return list.get(i).get(j);
            }
        }
        return null;
    }

    /**
     * Empties the set in place; this is the set getEditorData returns while the timeline is not
     * ready.
     */
    public void clearSecondaryData() {
        secondaryData.clear();
    }

    /**
     * Empties the set in place; getEditorData returns it while the timeline is ready.
     */
    public void clearPrimaryData() {
        primaryData.clear();
    }
}
