/*
 * Restores one part of the editor at a time from the TemplatePOJO draft of the state being
 * returned to. Each public withdraw takes the state left (prev) and the state reached (current)
 * and compares the relevant slice of both drafts. When they differ, it clears the live items
 * through the use cases obtained from mainUseCase and rebuilds them from the draft: clips from
 * TemplateVideo, stickers and texts from TemplateSticker, music and records from
 * TemplateAudioData. A restore that goes ahead stores the draft in current, which the lock getters
 * read. The restores return false until bindMainUseCase has supplied a MainUseCase.
 */
package com.dorratec.editorsdk.draft.withdraw;

import android.graphics.PointF;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.dorratec.common.util.DensityUtils;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editorinterface.decoration.DecorationType;
import com.dorratec.editorsdk.MainUseCase;
import com.dorratec.editorsdk.decoration.StickerUseCase;
import com.dorratec.editorsdk.decoration.TextUseCase;
import com.dorratec.editorsdk.voice.MusicUseCase;
import com.dorratec.editorsdk.voice.RecordUseCase;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateAudioData;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGlobal;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateSticker;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;
import com.dorratec.editortemplate.util.CheckedEditorParamsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.music5.MusicInfo;
import decoration.Decoration;
import decoration.StickerDecoration;
import decoration.TextDecoration;
import editor.timeline.EditClip;
import state.WithdrawState;

/**
 * Undo and redo of the editor: puts the part of the editor that a step changed back to what the
 * draft of the state being returned to holds, and gives the template locks that draft was saved
 * with. Each withdraw returns false when that part did not change between the two states.
 */
public class WithdrawTemplateUseCase {
    /**
     * Null until bindMainUseCase is called; every restore returns false while it is.
     */
    public MainUseCase mainUseCase;
    /** The draft of the state last returned to. */
    public TemplatePOJO current;

    public void bindMainUseCase(MainUseCase mainUseCase) {
        this.mainUseCase = mainUseCase;
    }

    // ---------------------------------- template locks ----------------------------------

    private TemplateGlobal global() {
        // With no draft yet, every lock getter below reads false.
        return current == null ? null : current.getTemplateGlobal();
    }

    public Boolean getFrameSizeLocked() {
        TemplateGlobal global = global();
        // The && chain makes each getter false, never null, when the draft, the global or the
        // sub-setting is missing. Each getter reads a different sub-setting of TemplateGlobal.
        return global != null && global.getFilter() != null && global.getFilter().isEnable();
    }

    public Boolean getVoiceLocked() {
        TemplateGlobal global = global();
        return global != null && global.isVoiceEnable();
    }

    public Boolean getFrameEffectEnabled() {
        TemplateGlobal global = global();
        return global != null && global.getEffect() != null && global.getEffect().isEnable();
    }

    public Boolean getRotateEnabled() {
        TemplateGlobal global = global();
        return global != null && global.getRotate() != null && global.getRotate().isEnable();
    }

    public Boolean getZoomEnabled() {
        TemplateGlobal global = global();
        return global != null && global.getRoi() != null && global.getRoi().isEnable();
    }

    public Boolean getGlobalBackground() {
        TemplateGlobal global = global();
        return global != null && global.getBackground() != null && global.getBackground().isEnable();
    }

    // ---------------------------------- clips ----------------------------------

    public boolean withdrawClipEffect(long type, WithdrawState prev, WithdrawState current, Runnable syncEditState) {
        // A missing draft leaves current untouched and skips syncEditState.
        TemplatePOJO draft = draftOf(current);
        if (draft == null) {
            return false;
        }
        // The non-short-circuit | makes restoreClips run even when the globals already differ, so
        // the clips are restored in both cases. The result is true if either the global settings
        // or the videos changed.
        boolean changed = !Objects.equals(globalOf(prev), draft.getTemplateGlobal()) | restoreClips(prev, draft);
        // Set again here because restoreClips sets it only when the videos differ, yet the lock
        // getters must next read the globals of this draft.
        this.current = draft;
        if (syncEditState != null) {
            // Runs after current is updated, so the callback sees the new locks.
            syncEditState.run();
        }
        return changed;
    }

    public boolean withdrawTransition(WithdrawState prev, WithdrawState current) {
        // These withdraws differ only in the kind of step; all of them restore the full clip list
        // from the draft.
        return restoreClips(prev, draftOf(current));
    }

    public boolean withdrawSort(WithdrawState prev, WithdrawState current) {
        return restoreClips(prev, draftOf(current));
    }

    public boolean withdrawMediaList(WithdrawState prev, WithdrawState current) {
        return restoreClips(prev, draftOf(current));
    }

    public boolean withdrawClip(WithdrawState prev, WithdrawState current) {
        return restoreClips(prev, draftOf(current));
    }

    public boolean withdrawCrop(WithdrawState prev, WithdrawState current) {
        return restoreClips(prev, draftOf(current));
    }

    public boolean withdrawReverse(WithdrawState prev, WithdrawState current) {
        return restoreClips(prev, draftOf(current));
    }

    /**
     * Replaces the editor's clips with those of the draft when its videos differ from prev's.
     */
    private boolean restoreClips(WithdrawState prev, TemplatePOJO draft) {
        // A draft without a video list counts as unchanged and keeps the editor's clips.
        if (mainUseCase == null || draft == null || draft.getTemplateVideoList() == null) {
            return false;
        }
        // With no prev draft, the clips are always rebuilt. Equal video lists skip the rebuild and
        // leave current as it was.
        if (prev != null && prev.getDraft() != null
                && Objects.equals(prev.getDraft().getTemplateVideoList(), draft.getTemplateVideoList())) {
            return false;
        }
        this.current = draft;
        // Deleting from the last index down keeps the indices still to delete valid when a removal
        // shifts later items.
        for (int i = mainUseCase.getItems().size() - 1; i >= 0; i--) {
            mainUseCase.deleteItem(i, false);
        }
        for (TemplateVideo video : draft.getTemplateVideoList()) {
            // Clips are appended in draft order. Each delete and add gets false, and a single
            // notifyChange(true) follows.
            mainUseCase.addItem(toClip(video), false);
        }
        mainUseCase.notifyChange(true);
        return true;
    }

    private static EditClip toClip(TemplateVideo video) {
        // Copies the stored fields of a TemplateVideo onto a new EditClip, one setter per field.
        EditClip clip = new EditClip();
        clip.setPath(video.getVideoPath());
        clip.setDuration(video.getDuration());
        clip.setStartTime(video.getStartTime());
        clip.setEndTime(video.getEndTime());
        clip.setSpeed(video.getRate());
        clip.setReversed(video.isReverse());
        clip.setUri(video.getReversePath());
        clip.setLabel(video.getBezierRate());
        clip.setId(video.getCustomerUUID());
        return clip;
    }

    // ---------------------------------- stickers and texts ----------------------------------

    public boolean withdrawSticker(WithdrawState prev, WithdrawState current, boolean sticker) {
        return restoreStickers(prev, draftOf(current), sticker);
    }

    public boolean withdrawStickerState(WithdrawState prev, WithdrawState current, boolean sticker) {
        return restoreStickers(prev, draftOf(current), sticker);
    }

    /**
     * Replaces the editor's stickers (or texts) with those of the draft when they differ from
     * prev's.
     */
    private boolean restoreStickers(WithdrawState prev, TemplatePOJO draft, boolean sticker) {
        if (mainUseCase == null || draft == null) {
            return false;
        }
        List<TemplateSticker> wanted = stickersOf(draft, sticker);
        // prev's draft is filtered the same way, so only the requested kind is compared; a null
        // prev always restores.
        if (prev != null && Objects.equals(stickersOf(prev.getDraft(), sticker), wanted)) {
            return false;
        }
        this.current = draft;
        if (sticker) {
            StickerUseCase useCase = mainUseCase.createUseCase(StickerUseCase.class);
            List<List<TextDecoration>> rows = useCase.getStickerList();
            // Removing from the last row and last position down keeps the pairs still to visit
            // valid when a removal shifts later entries.
            for (int i = rows.size() - 1; i >= 0; i--) {
                for (int j = rows.get(i).size() - 1; j >= 0; j--) {
                    useCase.remove(Pair.create(i, j));
                }
            }
            for (TemplateSticker item : wanted) {
                // StickerUseCase.add and remove each notify on their own, so this branch needs no
                // final notification. The row comes from the stored record.
                useCase.add(toSticker(item), item.getRow(), null);
            }
        } else {
            TextUseCase useCase = mainUseCase.createUseCase(TextUseCase.class);
            List<List<StickerDecoration>> rows = useCase.getTextList();
            for (int i = rows.size() - 1; i >= 0; i--) {
                for (int j = rows.get(i).size() - 1; j >= 0; j--) {
                    // The text side passes false to each removal and addition, and then notifies
                    // once after the loops.
                    useCase.removeDecoration(Pair.create(i, j), false);
                }
            }
            for (TemplateSticker item : wanted) {
                useCase.addDecoration(toText(item), item.getRow(), false);
            }
            useCase.notifyChange(true);
        }
        return true;
    }

    private static List<TemplateSticker> stickersOf(TemplatePOJO draft, boolean sticker) {
        List<TemplateSticker> result = new ArrayList<>();
        if (draft == null || draft.getTemplateStickerList() == null) {
            return result;
        }
        for (TemplateSticker item : draft.getTemplateStickerList()) {
            // Acts as exclusive-or. For stickers (true) a record is kept when its type is not
            // "text"; for texts (false) it is kept only when its type is "text".
            if (sticker != "text".equals(item.getType())) {
                result.add(item);
            }
        }
        return result;
    }

    private static TextDecoration toSticker(TemplateSticker item) {
        boolean gif = "gif".equals(item.getType());
        // Duration is end time minus start time, so a record from 2000000 to 5000000 lasts
        // 3000000. The one stored scale is used for both axes. A "gif" type selects GIF_PASTER,
        // and anything else selects IMAGE_PASTER.
        TextDecoration sticker = new TextDecoration(null, item.getStartTime(), item.getEndTime() - item.getStartTime(),
                item.getAngle(), new float[]{item.getScale(), item.getScale()},
                gif ? DecorationType.GIF_PASTER : DecorationType.IMAGE_PASTER);
        PointF center = pointOf(item.getCenter());
        sticker.setPosition(center);
        String name = gif ? item.getGifName() : item.getImageName();
        // Both the image name and the thumbnail go through resolve, so library resources become
        // local paths when one is found.
        sticker.setFontFamily(resolve(item.isLocalSource(), name, EditConfig.ResourceType.STICKER));
        sticker.setText(resolve(item.isLocalSource(), item.getThumbUrl(), EditConfig.ResourceType.STICKER));
        sticker.setOffset(item.getStickerTypeId());
        sticker.setAlignment(item.getRow());
        sticker.setId(item.getCustomerUUID());
        return sticker;
    }

    private static StickerDecoration toText(TemplateSticker item) {
        PointF center = pointOf(item.getCenter());
        StickerDecoration text = new StickerDecoration(new Decoration.Anchor(center.x, center.y), item.getStartTime(),
                item.getEndTime() - item.getStartTime(), item.getAngle(),
                new float[]{item.getScale(), item.getScale()}, DecorationType.CAPTION);
        // The stored font size is converted from sp to pixels and rounded.
        text.setIndex(Math.round(DensityUtils.spToPx(item.getTextFontSize())));
        text.setSubtitle(resolve(item.isLocalSource(), item.getTextFontName(), EditConfig.ResourceType.FONT));
        if (!TextUtils.isEmpty(item.getTextColor())) {
            // The color is hex text parsed as a long and cast to int, so "FFFF0000" becomes
            // 0xFFFF0000, which is -65536 as an int. An empty or null color leaves the default.
            text.setDepth((int) Long.parseLong(item.getTextColor(), 16));
        }
        text.setLabel(item.getTextContent());
        text.setLayer(item.getRow());
        text.setSpeed(item.getTextAlignment());
        text.setFlipped(item.isTextBold());
        text.setMirrored(item.isTextItalic());
        text.setHidden(item.isTextUnderline());
        text.setId(item.getCustomerUUID());
        return text;
    }

    /** "x,y" as stored by the draft; the origin when it cannot be read. */
    private static PointF pointOf(String center) {
        // A null center gives no parts and so the origin. "12.5,30" gives (12.5, 30), while
        // "1,2,3" or "a,b" gives the origin.
        String[] parts = center == null ? new String[0] : center.split(",");
        try {
            return parts.length == 2 ? new PointF(Float.parseFloat(parts[0]), Float.parseFloat(parts[1])) : new PointF();
        } catch (NumberFormatException e) {
            return new PointF();
        }
    }

    // ---------------------------------- music and records ----------------------------------

    public boolean withdrawAudioAdd(WithdrawState prev, WithdrawState current, boolean isMusic) {
        return restoreAudio(prev, draftOf(current), isMusic);
    }

    public boolean withdrawAudioEdit(WithdrawState prev, WithdrawState current, boolean isMusic) {
        return restoreAudio(prev, draftOf(current), isMusic);
    }

    public boolean withdrawAudioAdjust(WithdrawState prev, WithdrawState current, boolean isMusic) {
        return restoreAudio(prev, draftOf(current), isMusic);
    }

    /**
     * Replaces the editor's music (or records) with those of the draft when they differ from
     * prev's.
     */
    private boolean restoreAudio(WithdrawState prev, TemplatePOJO draft, boolean isMusic) {
        if (mainUseCase == null || draft == null) {
            return false;
        }
        List<? extends TemplateAudioData> wanted = audioOf(draft, isMusic);
        // Both sides pass through audioOf, so a missing list equals an empty one, and two drafts
        // without audio count as unchanged.
        if (prev != null && Objects.equals(audioOf(prev.getDraft(), isMusic), wanted)) {
            return false;
        }
        this.current = draft;
        // All entries are converted before anything is removed, using the music or record
        // directory for local names.
        List<MusicInfo> restored = new ArrayList<>();
        EditConfig.ResourceType type = isMusic ? EditConfig.ResourceType.MUSIC : EditConfig.ResourceType.RECORD;
        for (TemplateAudioData audio : wanted) {
            restored.add(toAudio(audio, type));
        }
        if (isMusic) {
            MusicUseCase useCase = mainUseCase.createUseCase(MusicUseCase.class);
            // Music is cleared from the end down, with false passed to each call; then it is
            // refilled and notified once.
            for (int i = useCase.getMusicTracks().size() - 1; i >= 0; i--) {
                useCase.deleteMusic(i, false);
            }
            for (MusicInfo music : restored) {
                useCase.addMusic(music, false);
            }
            useCase.notifyChange(true);
        } else {
            RecordUseCase useCase = mainUseCase.createUseCase(RecordUseCase.class);
            for (int i = useCase.getRecordList().size() - 1; i >= 0; i--) {
                useCase.removeRecord(i, false);
            }
            // The new records are set as one list after the old ones have been removed.
            useCase.setRecords(restored);
        }
        return true;
    }

    private static List<? extends TemplateAudioData> audioOf(TemplatePOJO draft, boolean isMusic) {
        List<? extends TemplateAudioData> list = draft == null ? null
                : isMusic ? draft.getTemplateMusicList() : draft.getTemplateRecordingList();
        // Never null, so callers can iterate and compare without null checks.
        return list == null ? new ArrayList<>() : list;
    }

    private static MusicInfo toAudio(TemplateAudioData audio, EditConfig.ResourceType type) {
        // Attach, start and end times are copied as stored; only the name is resolved to a path.
        MusicInfo music = new MusicInfo(resolve(audio.isLocalSource(), audio.getName(), type),
                audio.getStartTime(), audio.getEndTime(), audio.getAttachTime());
        music.setMusicName(audio.getTitle());
        music.setVolume(audio.getVolume());
        music.setMute(audio.isMute());
        if (audio.getFadeIn() != null) {
            // A fade's length is its end minus its start, so a fade-in stored from 0 to 500000
            // gives 500000. A missing fade leaves the MusicInfo default.
            music.setFadeInDuration(audio.getFadeIn().getEndTime() - audio.getFadeIn().getStartTime());
        }
        if (audio.getFadeout() != null) {
            music.setFadeOutDuration(audio.getFadeout().getEndTime() - audio.getFadeout().getStartTime());
        }
        music.setId(audio.getCustomerUUID());
        return music;
    }

    // ---------------------------------- helpers ----------------------------------

    private static TemplatePOJO draftOf(WithdrawState state) {
        return state == null ? null : state.getDraft();
    }

    private static TemplateGlobal globalOf(WithdrawState state) {
        return state == null || state.getDraft() == null ? null : state.getDraft().getTemplateGlobal();
    }

    /**
     * A library resource was stored by its name; it is looked for among the downloaded and the
     * bundled resources of its kind. Any other name is a path already.
     */
    private static String resolve(boolean localSource, String name, EditConfig.ResourceType type) {
        // Names not marked as local, and empty names, are returned unchanged.
        if (!localSource || TextUtils.isEmpty(name)) {
            return name;
        }
        // Looks in the directory and with the file suffix of the resource kind; when nothing is
        // found, the bare name is kept.
        String path = CheckedEditorParamsUtil.checkLocalResource(true, true, name,
                CheckedEditorParamsUtil.getDirectory(type), CheckedEditorParamsUtil.getSuffix(type));
        return path == null ? name : path;
    }
}
