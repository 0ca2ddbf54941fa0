/*
 * Builds and saves editing drafts. processTemplateAsync copies the caller's clips, audio lists and
 * text and sticker layers on the calling thread, then runs buildTemplate on a background executor.
 * buildTemplate turns them into template config objects, assembles a TemplatePOJO and compares it
 * with the withdraw state. It saves through the DataManager when the draft differs or when flags
 * match one of two constants. The other public methods forward list, cover and query calls to the
 * same DataManager. The draft service and the withdraw use case are shared state: isDraftChanged
 * and saveTemplate read the current withdraw state, and saveTemplate can push a new one.
 */
package com.dorratec.editorsdk.draft;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorratec.common.util.TimeFormatUtils;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.common.util.NumberFormatUtil;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editorinterface.decoration.DecorationType;
import com.dorratec.editorsdk.draft.withdraw.WithdrawUseCase;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateDescription;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateAudioTransition;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateBackground;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateCutting;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateEffect;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateFilter;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGlobal;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateMusic;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRecording;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRoi;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRotate;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRotateFrame;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateSpecialEffect;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateSticker;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateTransition;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateWatermark;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import draftstore.DataManagerFactory;
import draftstore.DataManager;
import state.WithdrawState;

import app.camera3.AutoDisposeHelper;

import io.reactivex.Single;

import resource.RatioUtil;

import decoration.TextDecoration;
import decoration.StickerDecoration;

import app.effect2.EffectInfo;
import app.effect2.FrameEffect;

import animation.AnimationSet;

import app.sticker.style.LayerStyle;

import image.crop.CropRect;

import editor.timeline.EditClip;

import app.music5.MusicInfo;

import app.event.StatusInfo;

import annotation.NonNullResult;

/**
 * 负责把剪辑时的一系列Edit信息组合成草稿pojo
 * pojo组成为：TemplatePOJO(TemplateData/TemplateGlobal/TemplateVideo/(背景 转场)/TemplateMusic/TemplateSticker/TemplateWatermark(水印))
 */
public class DraftUseCase {
    /**
     * Comes from DataManagerFactory.getInstance(); every persistence and query call in this class
     * is forwarded to it.
     */
    public final DataManager draftService;
    /**
     * Each DraftUseCase creates its own instance. Its current state goes to the DataManager on
     * save and is the baseline for isDraftChanged, and new states are recorded into it after a
     * save.
     */
    public final WithdrawUseCase withdrawUseCase;
    /**
     * Public and not final, so it can be reassigned. processTemplateAsync reads the field at call
     * time, so the build runs on whatever executor is set then.
     */
    public Executor executor = AppExecutors.getInstance().backgroundExecutor();

    public DraftUseCase() {
        draftService = DataManagerFactory.getInstance();
        withdrawUseCase = new WithdrawUseCase();
    }

    /**
     * 获取草稿列表
     */
    public LiveData<List<TemplatePOJO>> getDraftList() {
        // Returns the DataManager's LiveData as is; observers get the list as the data manager
        // publishes it.
        return draftService.getDraftList();
    }

    /**
     * 加载指定草稿的封面
     */
    public void loadDraftCover(int suggestWidth, androidx.core.util.Consumer<Long> id) {
        // Forwards both arguments unchanged; the consumer receives Long values from the data
        // manager.
        draftService.loadDraftCover(suggestWidth, id);
    }

    /**
     * 读取草稿数据
     */
    public Single<Boolean> queryDraftStatus(long id, String token) {
        // Unlike queryDraftById and loadDraft, the Single is returned without the
        // AutoDisposeHelper wrapper.
        return draftService.queryDraftStatus(id, token);
    }

    /**
     * 根据id从数据中拿到草稿
     *
     * @param id 主键id
     * @return 返回是否存在草稿
     */
    public Single<Boolean> queryDraftById(long id) {
        // The DataManager's Single is passed through AutoDisposeHelper.wrap before it is returned.
        return AutoDisposeHelper.wrap(draftService.queryDraftById(id));
    }

    /**
     * Loads the draft of the id; emits whether it exists.
     */
    public Single<Boolean> loadDraft(long id) {
        // Wrapped the same way as queryDraftById.
        return AutoDisposeHelper.wrap(draftService.loadDraft(id));
    }

    public void saveDescription(@Nullable String name, @Nullable String cover, TemplateDescription description) {
        // Name and cover may be null and are forwarded unchanged with the description.
        draftService.saveDescription(name, cover, description);
    }

    /**
     * The DataManager receives the withdraw state that is current before this call, because record
     * runs afterwards. Its boolean argument is true only when flags equals the constant exactly. A
     * WithdrawState is recorded only when bit 0x40000000 of flags is clear and append is true:
     * flags 0 with append true records, and flags 0x40000000 with append true does not.
     */
    public void saveTemplate(TemplatePOJO template, long flags, boolean append, Consumer<Boolean> callback) {
        draftService.saveTemplate(template, withdrawUseCase.getCurrent(),
                flags == 1099511627776L, callback);
        // 未带 0x40000000 标志时记入撤销栈
        if ((flags & 0x40000000L) == 0 && append)
            withdrawUseCase.record(new WithdrawState(template, flags));
    }

    /**
     * 保存草稿
     */
    public void processTemplate(long id, List<EditClip> clips, long duration, int ratio, boolean mirrorEnable, boolean transitionEnable,
                                boolean speedEnable, boolean mirrorHorizontal, int rotation, float speed, boolean backgroundEnable,
                                boolean speedTrackEnable, boolean reverseEnable, FrameEffect filter, LayerStyle template, AnimationSet roi,
                                EffectInfo effect, List<MusicInfo> musics, List<MusicInfo> sounds, List<List<TextDecoration>> decorations,
                                List<List<StickerDecoration>> stickers, boolean transitionBackgroundAndForeground, int act) {
        // Passes null for both callback and doneNow, so the caller gets no notice when the
        // background build finishes or when the DataManager completes.
        processTemplateAsync(id, clips, duration, ratio, mirrorEnable, transitionEnable, speedEnable, mirrorHorizontal, rotation,
                speed, backgroundEnable, speedTrackEnable, reverseEnable, filter, template, roi, effect, musics, sounds, decorations,
                stickers, transitionBackgroundAndForeground, act, null, null);
    }

    /**
     * 复制编辑数据后在后台生成并保存草稿
     */
    public void processTemplateAsync(long id, List<EditClip> clips, long duration, int ratio, boolean mirrorEnable, boolean transitionEnable,
                                     boolean speedEnable, boolean mirrorHorizontal, int rotation, float speed, boolean backgroundEnable,
                                     boolean speedTrackEnable, boolean reverseEnable, FrameEffect filter, LayerStyle template, AnimationSet roi,
                                     EffectInfo effect, List<MusicInfo> musics, List<MusicInfo> sounds, List<List<TextDecoration>> decorations,
                                     List<List<StickerDecoration>> stickers, boolean transitionBackgroundAndForeground, int act, Consumer<Boolean> callback, Consumer<Boolean> doneNow) {
        // A null or empty clip list returns here, before anything is copied or scheduled, so
        // neither callback nor doneNow is ever invoked.
        if (TemplateUtils.isEmpty(clips))
            return;
        // Each clip goes through EditClip::clone into a new list before the hand-off, so the
        // background task gets these results and not the caller's list.
        List<EditClip> clonedClips = clips.stream().map(EditClip::clone)
                .collect(Collectors.toList());

        // Null when there is no music, matching convertMusicList, which also returns null for
        // empty input.
        List<MusicInfo> musicPOJOList = TemplateUtils.isEmpty(musics) ?
                null : musics.stream().map(MusicInfo::clone).collect(Collectors.toList());

        List<MusicInfo> recordingPOJOList = TemplateUtils.isEmpty(sounds) ?
                null : sounds.stream().map(MusicInfo::clone).collect(Collectors.toList());

        // decorations must not be null because size() is read directly. A null inner list becomes
        // an empty list, since flatMap(List::stream) in createStickers would fail on null. add(i,
        // …) always inserts at the current end, so outer positions are preserved.
        List<List<TextDecoration>> decorationList = new ArrayList<>(decorations.size());
        for (int i = 0; i < decorations.size(); i++) {
            List<TextDecoration> decorationItemList = decorations.get(i);
            if (decorationItemList != null)
                decorationList.add(i, decorationItemList.stream().map(TextDecoration::clone)
                        .collect(Collectors.toList()));
            else
                decorationList.add(i, new ArrayList<>());
        }

        // The sticker layers follow the same rules: the outer list must not be null, and null
        // inner lists become empty lists.
        List<List<StickerDecoration>> stickerList = new ArrayList<>(stickers.size());
        for (int i = 0; i < stickers.size(); i++) {
            List<StickerDecoration> stickerItemList = stickers.get(i);
            if (stickerItemList != null)
                stickerList.add(i, stickerItemList.stream().map(StickerDecoration::clone)
                        .collect(Collectors.toList()));
            else
                stickerList.add(i, new ArrayList<>());
        }

        // filter must not be null. It is cloned here on the caller thread, while effect is cloned
        // later inside buildTemplate on the background thread.
        FrameEffect clonedFilter = filter.clone();
        // Arguments are bound by position. id lands in buildTemplate's flags parameter, callback
        // in the parameter named id, and doneNow in status. The cloned clip list is passed twice,
        // as both clips and videoList.
        executor.execute(() -> buildTemplate(clonedClips, duration, ratio, mirrorEnable,
                transitionEnable, speed, backgroundEnable, speedTrackEnable, speedEnable,
                mirrorHorizontal, rotation, clonedFilter, effect, transitionBackgroundAndForeground,
                act, reverseEnable, template, clonedClips, musicPOJOList, recordingPOJOList, decorationList,
                stickerList, id, callback, doneNow));
    }

    /**
     * Returns null only when both inputs are null. When decoration is present it wins and param is
     * ignored. The second constructor argument joins layer id and timestamp with the + operator.
     */
    public final TemplateSticker createSticker(@Nullable TextDecoration decoration, @Nullable StickerDecoration param) {
        if (decoration == null && param == null) {
            return null;
        }

        TemplateSticker sticker = null;

        // Image or GIF branch. Position is written as "x,y", and the type is "gif" for GIF_PASTER
        // and "image" for every other type. The resolved font-family name goes into the image slot
        // for IMAGE_PASTER and into the GIF slot for GIF_PASTER, leaving the other slot null. The
        // last scale component is index 0 of getScale().
        if (decoration != null) {
            sticker = new TemplateSticker(decoration.getLayerId(),
                    decoration.getLayerId() + decoration.getTimestamp(), decoration.getRotation(),
                    decoration.getPosition().x + "," + decoration.getPosition().y,
                    decoration.getType() == DecorationType.GIF_PASTER ? "gif" : "image",
                    decoration.getOffset(), decoration.getScale()[0], 0,
                    null, null, null,
                    null, true, decoration.getType() == DecorationType.IMAGE_PASTER ?
                    RatioUtil.resolveName(decoration.getFontFamily()) : null,
                    decoration.getType() == DecorationType.GIF_PASTER ?
                            RatioUtil.resolveName(decoration.getFontFamily()) : null,
                    RatioUtil.resolveName(decoration.getText()), RatioUtil.isBuiltin(decoration.getFontFamily()));
            // The decoration's id is kept as the customer UUID so the sticker can be matched back
            // to its layer.
            sticker.setCustomerUUID(decoration.getId());
            sticker.setRow(decoration.getAlignment());
        } else {
            // Text branch with type "text". getDepth() becomes an upper-case hex string: 255 gives
            // "FF" and -1 gives "FFFFFFFF". getIndex() is converted with DensityUtils.pxToSp. With
            // no caption, the caption path is null and its builtin flag is true.
            sticker = new TemplateSticker(param.getLayerId(), param.getLayerId() + param.getTimestamp(), param.getRotation(),
                    param.getAnchor().x + "," + param.getAnchor().y, "text"
                    , 0, param.getScale()[0], DensityUtils.pxToSp(param.getIndex()),
                    RatioUtil.resolveName(param.getSubtitle()),
                    Integer.toHexString(param.getDepth()).toUpperCase(), param.getLabel(),
                    param.getCaption() == null ? null :
                            RatioUtil.resolveName(param.getCaption().getPath()), param.getCaption() == null || RatioUtil.isBuiltin(param.getCaption().getPath()), null, null, null,
                    RatioUtil.isBuiltin(param.getSubtitle()));
            sticker.setCustomerUUID(param.getId());
            sticker.setRow(param.getLayer());
            // Only an enabled shadow writes anything. It sets the outline flag, an upper-case hex
            // string of getOffsetX() as outline color, and getOffsetY() as outline width. A
            // disabled or null shadow leaves the outline fields at their defaults.
            StickerDecoration.Shadow shadow = param.getShadow();
            if (shadow != null && shadow.isEnabled()) {
                sticker.setTextDrawOutline(true);
                sticker.setTextOutlineColor(Integer.toHexString(shadow.getOffsetX()).toUpperCase());
                sticker.setTextOutlineWidth(shadow.getOffsetY());
            }
            // An enabled border sets the text shadow flag and a shadow color taken from the hex of
            // getWidth(); no other shadow fields are written.
            StickerDecoration.Border border = param.getBorder();
            if (border != null && border.isEnabled()) {
                sticker.setTextDrawShadow(true);
                sticker.setTextShadowColor(Integer.toHexString(border.getWidth()).toUpperCase());
            }
            // These four style fields are copied every time, unlike the shadow and border fields
            // above.
            sticker.setTextAlignment(param.getSpeed());
            sticker.setTextBold(param.isFlipped());
            sticker.setTextItalic(param.isMirrored());
            sticker.setTextUnderline(param.isHidden());

        }

        return sticker;
    }

    /**
     * The music is muted only when the volume compares exactly equal to 0f under Float.compare, so
     * 0.0001f stays unmuted. Fade-in and fade-out come from createAudioTransition with types 0 and
     * 1, and the item's id becomes the customer UUID.
     */
    private TemplateMusic convertMusic(MusicInfo item) {
        TemplateMusic music = new TemplateMusic(RatioUtil.resolveName(item.getMusicPath()), item.getMusicName(), item.getAttachTime(), item.getStartTime(),
                item.getEndTime(), 1000000, item.getVolume(), Float.compare(item.getVolume(), 0f) == 0, RatioUtil.isBuiltin(item.getMusicPath()),
                createAudioTransition(0, item), createAudioTransition(1, item));
        music.setCustomerUUID(item.getId());
        return music;
    }

    /**
     * Type 0 gives a fade-in from 0 to getFadeInDuration(), with volume going from 0 up to the
     * item volume. Any other type gives a fade-out ending at getDuration(). For example, duration
     * 10000 with fadeOut 2000 spans 8000 to 10000, with volume going from the item volume down to
     * 0.
     */
    public final TemplateAudioTransition createAudioTransition(int type, MusicInfo music) {
        if (type == 0) {
            return new TemplateAudioTransition(0, music.getFadeInDuration(), 0f, music.getVolume());
        } else {
            return new TemplateAudioTransition(music.getDuration() - music.getFadeOutDuration(), music.getDuration(), music.getVolume(), 0f);
        }
    }

    /**
     * Same field mapping as convertMusic, only the target type is TemplateRecording.
     */
    private TemplateRecording convertRecording(MusicInfo item) {
        TemplateRecording recording = new TemplateRecording(RatioUtil.resolveName(item.getMusicPath()), item.getMusicName(), item.getAttachTime(), item.getStartTime(),
                item.getEndTime(), 1000000, item.getVolume(), Float.compare(item.getVolume(), 0f) == 0, RatioUtil.isBuiltin(item.getMusicPath()),
                createAudioTransition(0, item), createAudioTransition(1, item));
        recording.setCustomerUUID(item.getId());
        return recording;
    }

    /**
     * Forwards to createSticker with no sticker, so the image or GIF branch is taken.
     */
    private TemplateSticker decorationToSticker(TextDecoration decoration) {
        return createSticker(decoration, null);
    }

    /**
     * Passing null as decoration makes createSticker take the text branch.
     */
    private TemplateSticker textToSticker(StickerDecoration param) {
        return createSticker(null, param);
    }

    /**
     * Copies the list and maps it in order, so the output keeps the clip order. createVideo binds
     * by position: this method's rotationEnable fills createVideo's first parameter
     * (backgroundEnable), and speedEnable fills its fourth (rotationEnable).
     */
    public final List<TemplateVideo> createVideoList(boolean mirrorEnable, boolean transitionEnable, boolean speedEnable,
                                                     boolean mirrorHorizontal, boolean rotationEnable, boolean speedTrackEnable, boolean reverseEnable,
                                                     List<EditClip> videoList) {
        return new ArrayList<>(videoList)
                .stream().map(item -> createVideo(rotationEnable, mirrorEnable, transitionEnable, speedEnable,
                        mirrorHorizontal, speedTrackEnable, reverseEnable, item)).collect(Collectors.toList());
    }

    /**
     * Returns null, not an empty list, when musics is null or empty; isDraftChanged normalizes the
     * stored side to match.
     */
    public final List<TemplateMusic> convertMusicList(List<MusicInfo> musics) {
        return TemplateUtils.isEmpty(musics)
                ? null : musics.stream().map(this::convertMusic)
                .collect(Collectors.toList());
    }

    /**
     * Null for null or empty input, the same as convertMusicList.
     */
    public final List<TemplateRecording> convertRecordingList(List<MusicInfo> sounds) {
        return TemplateUtils.isEmpty(sounds)
                ? null : sounds.stream().map(this::convertRecording)
                .collect(Collectors.toList());
    }

    /**
     * Both outer lists and all their inner lists must not be null; processTemplateAsync replaces
     * null inner lists beforehand. Text decorations come first, then stickers, each flattened in
     * outer-index order. For example, decorations [[a],[b,c]] with stickers [[d]] give a, b, c, d.
     * The result is null when both are empty.
     */
    public final List<TemplateSticker> createStickers(List<List<TextDecoration>> decorations,
                                                      List<List<StickerDecoration>> stickers) {
        List<TextDecoration> decorationList = decorations
                .stream().flatMap(List::stream).collect(Collectors.toList());
        List<StickerDecoration> stickerDecorations = stickers
                .stream().flatMap(List::stream).collect(Collectors.toList());
        if (TemplateUtils.isEmpty(decorationList) && TemplateUtils.isEmpty(stickerDecorations)) {
            return null;
        }
        List<TemplateSticker> result = new ArrayList<>();
        if (!TemplateUtils.isEmpty(decorationList)) {
            result.addAll(decorationList.stream().map(this::decorationToSticker).collect(Collectors.toList()));
        }

        if (!TemplateUtils.isEmpty(stickerDecorations)) {
            result.addAll(stickerDecorations.stream().map(this::textToSticker).collect(Collectors.toList()));
        }

        return result;
    }

    public final TemplateWatermark createWatermark(boolean enabled, String watermark) {
        return new TemplateWatermark(enabled, watermark);
    }

    /**
     * The second field joins getAlpha() and getVolume() with a comma; brightness and anchor are
     * passed separately.
     */
    @NonNull
    public final TemplateRotateFrame createRotateFrame(EditClip editClip) {
        String volume = editClip.getAlpha() + "," + editClip.getVolume();
        return new TemplateRotateFrame(editClip.getAnchor(), volume, editClip.getBrightness());
    }

    /**
     * The result comes from RatioUtil.toRoi(ratio) alone.
     */
    public final TemplateRoi createRoi(boolean enabled, int ratio) {
        return RatioUtil.toRoi(ratio);
    }

    /**
     * Type 0 stores the filter name and any other type stores its path. Strength is percent times
     * 0.01, so 75 becomes 0.75 before NumberFormatUtil.round(…, 1).
     */
    @NonNullResult
    public final TemplateFilter createFilter(boolean enabled, FrameEffect filter) {
        String path = filter.getType() == 0 ? filter.getName() : filter.getPath();
        return new TemplateFilter(enabled, RatioUtil.resolveName(path),
                RatioUtil.isBuiltin(path),
                NumberFormatUtil.round(0.01f * filter.getPercent(), 1));
    }

    /**
     * Reads slots in the order 2, 1, 3, 4, 0, then 5 through 12, matching the constructor's
     * parameter order. SparseArray.get returns null for a key that was never put.
     */
    @NonNullResult
    public final TemplateEffect createEffect(boolean enabled, FrameEffect f) {
        SparseArray<Float> src = f.getSlots();
        return new TemplateEffect(enabled,
                src.get(2),
                src.get(1),
                src.get(3),
                src.get(4),
                src.get(0),
                src.get(5),
                src.get(6),
                src.get(7),
                src.get(8),
                src.get(9),
                src.get(10),
                src.get(11),
                src.get(12));
    }

    /**
     * With no crop rectangle this returns an empty TemplateCutting. Otherwise the points are
     * joined as "x,y,…", for example [0.0, 0.0, 1.0, 1.0] gives "0.0,0.0,1.0,1.0". Translation,
     * scale and ratio value come from the top, right and left bounds and the scale.
     */
    public final TemplateCutting createCutting(EditClip clip) {
        TemplateCutting cutting = new TemplateCutting();
        CropRect rec = clip.getAnimation();
        if (rec != null) {
            cutting.setCutRatio(rec.getMode());
            StringBuilder rawString = new StringBuilder();
            float[] rects = rec.getPoints();
            for (float rect : rects) {
                rawString.append(rect).append(",");
            }
            // Drops the trailing comma. With no points the string is empty and the region is left
            // unset.
            if (rawString.length() > 0) {
                rawString.deleteCharAt(rawString.length() - 1);
                cutting.setRegion(rawString.toString());
            }
            cutting.setTransX(rec.getTopBound());
            cutting.setTransY(rec.getRightBound());
            cutting.setScale(rec.getScale());
            cutting.setRatioValue(rec.getLeftBound());
        }
        return cutting;
    }

    public final TemplateBackground createBackground(boolean enabled, LayerStyle s) {
        return new TemplateBackground(enabled, s);
    }

    /**
     * s must not be null because its getters are called directly.
     */
    @NonNullResult
    public final TemplateSpecialEffect createSpecialEffect(boolean enabled, EffectInfo s) {
        return new TemplateSpecialEffect(enabled, s.getEffectName(), s.getEffectType(), s.getEffectPercent(),
                s.getEffectPath(), s.getGroupId());
    }

    @NonNullResult
    public final TemplateRotate createRotate(boolean enabled, int rotate) {
        return new TemplateRotate(enabled, rotate);
    }

    /**
     * Most feature flags are passed inverted: filter, effect, rotate, ROI, background and special
     * effect get !flag, and mute gets !backgroundEnable. The watermark is always enabled and holds
     * the clip's transition name. The reverse field is 1 or 0.
     */
    private TemplateVideo createVideo(boolean backgroundEnable, boolean mirrorEnable, boolean transitionEnable,
                                      boolean rotationEnable, boolean mirrorHorizontal, boolean speedTrackEnable, boolean reverseEnable,
                                      EditClip videoPOJO) {
        FrameEffect filterPOJO = videoPOJO.getFilter();
        StatusInfo transitionPOJO = videoPOJO.getAdjustments();
        TemplateTransition transition;
        // A transition is stored only when adjustments exist and at least one of token or openId
        // is non-empty; otherwise the video gets null.
        if (transitionPOJO != null && (!TextUtils.isEmpty(transitionPOJO.getToken()) || !TextUtils.isEmpty(transitionPOJO.getOpenId()))) {
            // Status 1 selects the token and any other status selects openId. With status 1, an
            // empty token and a non-empty openId, the key is the empty token.
            String key = transitionPOJO.getStatus() == 1 ? transitionPOJO.getToken() : transitionPOJO.getOpenId();
            transition = new TemplateTransition(RatioUtil.resolveName(key),
                    transitionPOJO.getTimestamp(), 1000000L,
                    RatioUtil.isBuiltin(key), RatioUtil.resolveName(transitionPOJO.getAccountId()));
        } else {
            transition = null;
        }
        TemplateVideo templateVideo = new TemplateVideo(1000000, videoPOJO.getStartTime(),
                videoPOJO.getEndTime(), videoPOJO.getDuration(), videoPOJO.isVisible(),
                videoPOJO.getScale(), !backgroundEnable, (float) videoPOJO.getSpeed(),
                videoPOJO.isReversed() ? 1 : 0,
                videoPOJO.getLabel(), createFilter(!mirrorEnable, filterPOJO),
                createEffect(!transitionEnable, filterPOJO),
                createRotate(!rotationEnable, videoPOJO.getRotation()),
                transition,
                createRoi(!mirrorHorizontal, videoPOJO.getLayer()),
                createWatermark(true, videoPOJO.getTransitionName()),
                createRotateFrame(videoPOJO), videoPOJO.getPath(),
                RatioUtil.isBuiltin(videoPOJO.getPath()),
                videoPOJO.isVisible(), videoPOJO.getUri(), videoPOJO.getSubtitle(),
                serializeEffectConfig(videoPOJO),
                serializeKeyFrames(videoPOJO),
                createBackground(!speedTrackEnable, videoPOJO.getTransition()),
                createCutting(videoPOJO),
                createSpecialEffect(!reverseEnable, videoPOJO.getColorFilter()));
        // The clip id becomes the customer UUID, as for music and stickers.
        templateVideo.setCustomerUUID(videoPOJO.getId());
        return templateVideo;
    }


    /**
     * Returns an empty string, not null, when the clip or its effect is null; otherwise the
     * AnimationSet is serialized to JSON with GsonHelper.
     */
    public final String serializeEffectConfig(EditClip editClip) {
        if (editClip == null || editClip.getEffect() == null) {
            return "";
        }

        return GsonHelper.toJsonWithOption(AnimationSet.class, editClip.getEffect());
    }

    /**
     * Only a null clip gives an empty string. getKeyframes() must not be null, because new
     * ArrayList copies the collection before serializing.
     */
    public final String serializeKeyFrames(EditClip clip) {
        if (clip == null) {
            return "";
        }

        return GsonHelper.toJsonWithOption(List.class, new ArrayList<>(clip.getKeyframes()));
    }

    /**
     * ratio must be a valid index into ASPECT_RATIO_LABELS. The fourth argument is 1 only when
     * ratio equals 6 and 0 otherwise. Each sub-config takes its enable flag from the parameter in
     * the matching position, without inversion.
     */
    public final TemplateGlobal createGlobal(long duration, int ratio, boolean mirrorEnable, boolean transitionEnable,
                                             float speed, boolean transitionBackgroundAndForeground, boolean speedTrackEnable, boolean speedEnable,
                                             boolean mirrorHorizontal, int rotation, FrameEffect filter, EffectInfo effect,
                                             boolean backgroundEnable, int act, boolean reverseEnable, LayerStyle template) {
        return new TemplateGlobal(duration, 1000000L, EditConfig.EditDefaults.ASPECT_RATIO_LABELS[ratio], ratio == 6 ? 1 : 0,
                speed, transitionBackgroundAndForeground, speedTrackEnable, createFilter(mirrorEnable, filter),
                createEffect(speedEnable, filter), createRotate(mirrorHorizontal, rotation),
                createRoi(backgroundEnable, act),
                createBackground(reverseEnable, template),
                createSpecialEffect(transitionEnable, effect));
    }

    /**
     * The use type is always 2. Duration goes through TimeFormatUtils.microsToSeconds with
     * precision argument 3, and the cover URL is whatever the caller passes.
     */
    public final TemplateData createData(String coverUrl, int videoCount, long duration) {
        TemplateData data = new TemplateData();
        data.setTemplateUseType(2);
        data.setCoverUrl(coverUrl);
        data.setVideoCount(videoCount);
        data.setVideoTime(TimeFormatUtils.microsToSeconds(duration, 3));
        return data;
    }

    /**
     * Runs on the executor. clips.get(0) depends on the emptiness check in processTemplateAsync,
     * and the first clip's path becomes the cover URL.
     */
    private void buildTemplate(List<EditClip> clips, long duration, int ratio, boolean mirrorEnable, boolean transitionEnable,
                               float speed, boolean backgroundEnable, boolean speedTrackEnable, boolean speedEnable,
                               boolean mirrorHorizontal, int rotation, FrameEffect filter, EffectInfo effect,
                               boolean transitionBackgroundAndForeground, int act, boolean reverseEnable, LayerStyle template,
                               List<EditClip> videoList, List<MusicInfo> musics, List<MusicInfo> sounds,
                               List<List<TextDecoration>> decorations, List<List<StickerDecoration>> stickers, long flags,
                               Consumer<Boolean> id, Consumer<Boolean> status) {
        TemplateData data = createData(clips.get(0).getPath(), clips.size(), duration);
        // Bound by position, so createGlobal's transitionBackgroundAndForeground slot receives
        // backgroundEnable and its backgroundEnable slot receives
        // transitionBackgroundAndForeground. effect must not be null, since it is cloned here.
        TemplateGlobal global = createGlobal(duration, ratio, mirrorEnable, transitionEnable, speed,
                backgroundEnable, speedTrackEnable, speedEnable, mirrorHorizontal, rotation,
                filter, effect.clone(), transitionBackgroundAndForeground, act, reverseEnable, template);
        // Also positional: createVideoList's transitionEnable, speedEnable, mirrorHorizontal,
        // rotationEnable, speedTrackEnable and reverseEnable receive speedEnable,
        // mirrorHorizontal, transitionBackgroundAndForeground, speedTrackEnable, reverseEnable and
        // transitionEnable.
        List<TemplateVideo> templateVideos = createVideoList(mirrorEnable, speedEnable, mirrorHorizontal,
                transitionBackgroundAndForeground, speedTrackEnable, reverseEnable, transitionEnable, videoList);
        List<TemplateMusic> templateMusicList = convertMusicList(musics);
        List<TemplateRecording> templateRecordingList = convertRecordingList(sounds);
        List<TemplateSticker> templateStickerList = createStickers(decorations, stickers);

        TemplatePOJO template1 = assemblePojo(data,
                global,
                templateVideos,
                templateStickerList,
                templateMusicList,
                templateRecordingList);

        // flags carries the value passed as id to processTemplateAsync. Saving happens when the
        // draft differs from the withdraw state, or when flags equals either constant. For
        // 1099511627776L, append is false, so no withdraw state is recorded.
        if (isDraftChanged(template1) || flags == 17179869184L
                || flags == 1099511627776L) {
            saveTemplate(template1, flags, flags != 1099511627776L, id);
        }
        // doneNow is told true whether or not a save happened, and only after saveTemplate has
        // returned; the save callback id is handed to the DataManager separately.
        if (status != null)
            status.accept(true);
    }

    /**
     * Returns true when there is no withdraw state or it has no template. Otherwise it compares
     * against a clone of the stored template with draft, template, withdraw and script-track
     * fields cleared. Empty lists become null to match the null that the convert and
     * createStickers methods produce for empty input.
     */
    public final boolean isDraftChanged(TemplatePOJO current) {
        WithdrawState currentWithdraw = withdrawUseCase.getCurrent().orElse(null);
        if (currentWithdraw == null)
            return true;
        TemplatePOJO withdrawTemplate = currentWithdraw.getTemplate();
        if (withdrawTemplate == null)
            return true;
        TemplatePOJO clone = withdrawTemplate.clone();
        clone.setDraft(null);
        clone.setTemplate(null);
        clone.setWithdraw(null);
        if (TemplateUtils.isEmpty(clone.getTemplateMusicList()))
            clone.setTemplateMusicList(null);

        if (TemplateUtils.isEmpty(clone.getTemplateRecordingList()))
            clone.setTemplateRecordingList(null);

        if (TemplateUtils.isEmpty(clone.getTemplateVideoList()))
            clone.setTemplateVideoList(null);

        if (TemplateUtils.isEmpty(clone.getTemplateStickerList()))
            clone.setTemplateStickerList(null);

        clone.setScriptTrackPOJOList(null);
        return !current.equals(clone);
    }

    /**
     * Sets only the data, global, music, recording, sticker and video parts. The remaining
     * TemplatePOJO fields stay at their defaults, the same fields isDraftChanged clears on its
     * comparison clone.
     */
    public final TemplatePOJO assemblePojo(TemplateData data,
                                           TemplateGlobal global,
                                           List<TemplateVideo> videoList,
                                           List<TemplateSticker> stickerList,
                                           List<TemplateMusic> musicList,
                                           List<TemplateRecording> recordingList) {
        TemplatePOJO template = new TemplatePOJO();
        template.setTemplateData(data);
        template.setTemplateGlobal(global);
        template.setTemplateMusicList(musicList);
        template.setTemplateRecordingList(recordingList);
        template.setTemplateStickerList(stickerList);
        template.setTemplateVideoList(videoList);
        return template;
    }
}
