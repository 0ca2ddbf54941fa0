/*
 * Keeps a template and the clips placed in its video slots, and works on the editor only after
 * attach supplies a MainUseCase; until then the editing methods return false, null or a new
 * FrameEffect, or do nothing. Slot lengths come from the template's videos and are converted, with
 * a factor of 1000 and the slot's rate, into the source length a clip must cover. refresh trims
 * the editor's items to those lengths when the template is applied. buildMediaInfos and addMedia
 * record the placed clips in medias, which the name and duration getters index by slot. The lock
 * checks read only the template, so they work before attach.
 */
package template;

import android.text.TextUtils;

import com.dorratec.common.util.MediaInfoUtils;
import com.dorratec.editorinterface.edit.MediaType;
import com.dorratec.editorsdk.MainUseCase;
import com.dorratec.editorsdk.frame.FrameEffectUseCase;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGlobal;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;

import app.effect2.FrameEffect;

import editor.timeline.MediaClip;

import media.RatioUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds a template and the clips placed in its video slots, and carries the template's trims and
 * frame effects onto the editor once it is attached. Times are in microseconds.
 */
public class TemplateController {
    public final TemplatePOJO template;
    public final boolean strictCheck;
    public final boolean applyTemplate;
    public final boolean standalone;
    public MainUseCase useCase;
    public final List<MediaClip> medias = new ArrayList<>();
    public boolean changed;
    /**
     * Null means the mode follows the template; setGlobal stores an override that isMultiMode then
     * prefers.
     */
    public Boolean global;

    public TemplateController(TemplatePOJO template, boolean strictCheck, boolean applyTemplate, boolean standalone) {
        this.template = template;
        this.strictCheck = strictCheck;
        this.applyTemplate = applyTemplate;
        this.standalone = standalone;
    }

    public TemplatePOJO getTemplate() {
        return template;
    }

    public void attach(MainUseCase useCase) {
        this.useCase = useCase;
        // Without applyTemplate the editor keeps the clips' own lengths.
        if (applyTemplate) {
            refresh();
        }
    }

    public void attachUseCase(MainUseCase useCase) {
        attach(useCase);
    }

    public List<TemplateVideo> getVideos() {
        if (template == null || template.getTemplateVideoList() == null) {
            return Collections.emptyList();
        }
        return template.getTemplateVideoList();
    }

    public TemplateVideo getVideo(int index) {
        List<TemplateVideo> videos = getVideos();
        // An index outside the slots gives null instead of throwing, which the speed and trim
        // getters turn into 1 and 0.
        return TemplateUtils.isIndexOutOfRange(index, videos) ? null : videos.get(index);
    }

    public TemplateGlobal getGlobal() {
        return template == null ? null : template.getTemplateGlobal();
    }

    /**
     * Trims every clip to the length of its template slot.
     */
    public void refresh() {
        if (useCase == null) {
            return;
        }
        // Only slots that have both a template video and an editor item are trimmed: with 5 slots
        // and 3 items, items 0 to 2 are trimmed.
        int count = Math.min(getVideos().size(), useCase.getItems().size());
        for (int i = 0; i < count; i++) {
            long trim = getTrimDuration(i);
            // A slot with no length leaves its item untouched; the last argument is true only for
            // the final index.
            if (trim > 0) {
                useCase.trimItem(i, 0, trim, i == count - 1);
            }
        }
    }

    /** The template carries one effect for all clips when it has a global effect. */
    public boolean isMultiMode() {
        // For example, a template with a global effect and no override is in multi mode until
        // setGlobal(false) is called.
        return global != null ? global : getGlobal() != null && getGlobal().getEffect() != null;
    }

    /** Switches between one effect for all clips and one per clip; true when this changed it. */
    public boolean setGlobal(boolean global) {
        // The change is measured against the effective mode before the override is stored: with a
        // global template effect and no override, setGlobal(true) returns false yet still stores
        // true.
        boolean changed = isMultiMode() != global;
        this.global = global;
        return changed;
    }

    /** The first slot that the user's own media fills. */
    public int getStartIndex() {
        List<TemplateVideo> videos = getVideos();
        // If every slot has a local source the result is 0, and with no slots it is -1.
        for (int i = 0; i < videos.size(); i++) {
            if (!videos.get(i).isLocalSource()) {
                return i;
            }
        }
        return videos.isEmpty() ? -1 : 0;
    }

    public int getMediaCount() {
        return getVideos().size();
    }

    public String getMediaName(int index) {
        if (TemplateUtils.isIndexOutOfRange(index, medias)) {
            return "";
        }
        String path = medias.get(index).getPath();
        // Only the file name is returned; an empty path or an out-of-range index gives an empty
        // string.
        return TextUtils.isEmpty(path) ? "" : new File(path).getName();
    }

    /** Length of the media placed in the slot. */
    public long getSourceDuration(int index) {
        return TemplateUtils.isIndexOutOfRange(index, medias) ? 0L : medias.get(index).getDuration();
    }

    /** Length of the whole source, never shorter than the part the slot takes. */
    public long getTotalDuration(int index) {
        // For example, a 3 s source in a 5 s slot reports 5 s, so the slot length always fits.
        return Math.max(getSourceDuration(index), getTrimDuration(index));
    }

    public float getSpeed(int index) {
        TemplateVideo video = getVideo(index);
        // A missing slot, or a rate of zero or below, counts as normal speed.
        return video == null || video.getRate() <= 0 ? 1f : video.getRate();
    }

    /** Length of source the slot takes: the slot's timeline length times the clip speed. */
    public long getTrimDuration(int index) {
        TemplateVideo video = getVideo(index);
        // For example, a slot of 2000 at rate 1.5 needs 2000 × 1000 × 1.5 = 3,000,000 µs of
        // source; the cast drops any fraction.
        return video == null ? 0L : (long) (RatioUtil.getDuration(video) * 1000L * getSpeed(index));
    }

    /** The latest point in the slot that can be picked as its start. */
    public long getMaxTime(int index) {
        // For example, a 10,000,000 µs source with a 3,000,000 µs trim can start at most at
        // 7,000,000; a source shorter than the trim gives 0.
        return Math.max(0L, getSourceDuration(index) - getTrimDuration(index));
    }

    public void prepareTrim() {
        changed = true;
    }

    public void setChanged(boolean changed) {
        this.changed = changed;
    }

    public boolean hasSpeedChanged() {
        for (int i = 0; i < getVideos().size(); i++) {
            // The comparison is exact, so any slot rate other than exactly 1, after the defaults,
            // counts as changed.
            if (getSpeed(i) != 1f) {
                return true;
            }
        }
        return false;
    }

    public List<MediaClip> buildMediaInfos(String[] files) {
        List<MediaClip> list = new ArrayList<>();
        if (files == null) {
            return list;
        }
        for (String file : files) {
            MediaClip clip = new MediaClip().setPath(file).setTitle(file);
            // Empty paths are not probed and become images of length 0; only files with a video
            // track become videos, with their probed duration.
            boolean video = !TextUtils.isEmpty(file) && MediaInfoUtils.hasVideoTrack(file);
            clip.setMediaType(video ? MediaType.VIDEO : MediaType.IMAGE);
            clip.setDuration(video ? MediaInfoUtils.getVideoDurationUs(file) : 0L);
            list.add(clip);
        }
        // The built clips replace medias entirely, which addMedia works around by keeping its own
        // copy.
        medias.clear();
        medias.addAll(list);
        return list;
    }

    public List<MediaClip> createMediaInfos(String[] files) {
        return buildMediaInfos(files);
    }

    /** Places the files into the slots from position on (from the start for an invalid one). */
    public boolean addMedia(String[] files, int position) {
        if (useCase == null) {
            return false;
        }
        // A negative position starts at slot 0.
        int index = Math.max(position, 0);
        boolean added = false;
        // A copy of the current clips, since buildMediaInfos below overwrites medias.
        List<MediaClip> clips = new ArrayList<>(medias);
        medias.clear();
        for (MediaClip clip : buildMediaInfos(files)) {
            // The clip takes the slot: the one in it goes.
            if (index < clips.size() && useCase.deleteItem(index, false)) {
                // The local copy drops the old clip only when the editor reports the delete.
                clips.remove(index);
            }
            // The result is true if any one insert succeeded.
            added |= useCase.insertItem(index, clip, true);
            // Past the end of the list the clip is appended: with 2 clips and index 5 it goes to
            // position 2.
            clips.add(Math.min(index, clips.size()), clip);
            index++;
        }
        // medias ends up as the merged list rather than just the new clips.
        medias.clear();
        medias.addAll(clips);
        return added;
    }

    public FrameEffectUseCase getFrameEffectUseCase() {
        // A use case is created on every call, so this class keeps no effect state.
        return useCase == null ? null : useCase.createUseCase(FrameEffectUseCase.class);
    }

    public boolean applyEffect(int index, FrameEffect info) {
        FrameEffectUseCase effects = getFrameEffectUseCase();
        return effects != null && info != null && effects.applyEffectAt(index, info, true);
    }

    public boolean applyGlobalEffect(FrameEffect info) {
        FrameEffectUseCase effects = getFrameEffectUseCase();
        return effects != null && info != null && effects.applyEffect(info, true);
    }

    public FrameEffect getEffect(int index) {
        FrameEffectUseCase effects = getFrameEffectUseCase();
        // Without an editor, a new default FrameEffect is returned instead of null.
        return effects == null ? new FrameEffect() : effects.getEffectAt(index);
    }

    public FrameEffect getGlobalEffect() {
        FrameEffectUseCase effects = getFrameEffectUseCase();
        return effects == null ? new FrameEffect() : effects.getCurrentEffect();
    }

    public boolean setGlobalPercent(int percent) {
        FrameEffect effect = getGlobalEffect();
        // The effect returned by setPercent is the one applied; the result is false when there is
        // no editor.
        return effect != null && applyGlobalEffect(effect.setPercent(percent));
    }

    public boolean setMediaPercent(int percent, int index) {
        FrameEffect effect = getEffect(index);
        return effect != null && applyEffect(index, effect.setPercent(percent));
    }

    /** Puts the ending template's slots after the clips and rebuilds the timeline. */
    public boolean applyEndingWithTimeline(TemplatePOJO ending) {
        // At least one ending slot is required, yet the method returns true even when every slot
        // lacks a video path and nothing was added.
        if (useCase == null || ending == null || TemplateUtils.isEmpty(ending.getTemplateVideoList())) {
            return false;
        }
        applyEnding(ending);
        // The items are added with false, and the timeline is rebuilt once here.
        useCase.notifyChange(true);
        return true;
    }

    public void applyEnding(TemplatePOJO ending) {
        if (useCase == null || ending == null || ending.getTemplateVideoList() == null) {
            return;
        }
        for (TemplateVideo video : ending.getTemplateVideoList()) {
            // Slots without a video path are skipped.
            if (TextUtils.isEmpty(video.getVideoPath())) {
                continue;
            }
            MediaClip clip = new MediaClip().setPath(video.getVideoPath()).setTitle(video.getVideoPath())
                    .setMediaType(MediaType.VIDEO).setDuration(RatioUtil.getDuration(video) * 1000L);
            useCase.addItem(clip, false);
        }
    }

    public boolean isFrameEffectLocked() {
        // Locked when one effect covers all clips or any slot sets its own effect.
        if (isMultiMode()) {
            return true;
        }
        for (TemplateVideo video : getVideos()) {
            if (video.getEffect() != null) {
                return true;
            }
        }
        return false;
    }

    public boolean isFrameEffectEnabled() {
        // Without strictCheck, frame effects stay editable even on a locked template.
        return !strictCheck || !isFrameEffectLocked();
    }

    public boolean isRotateEnabled() {
        for (TemplateVideo video : getVideos()) {
            // A single slot with a fixed rotation turns rotation off for the whole template;
            // isZoomEnabled does the same for any slot with a roi.
            if (video.getRotate() != null) {
                return false;
            }
        }
        return true;
    }

    public boolean isZoomEnabled() {
        for (TemplateVideo video : getVideos()) {
            if (video.getRoi() != null) {
                return false;
            }
        }
        return true;
    }

    public boolean isVoiceLocked() {
        // Any music in the template locks the voice.
        return template != null && !TemplateUtils.isEmpty(template.getTemplateMusicList());
    }

    public boolean isBackgroundGlobal() {
        return getGlobal() != null && getGlobal().getBackground() != null;
    }
}
