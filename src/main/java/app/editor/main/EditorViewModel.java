/*
 * Backs the video editor screen as an AndroidViewModel: it owns one MainUseCase, drives it from UI
 * calls, and republishes playback, selection and panel state through LiveData fields that views
 * observe. The constructor binds only the editor time listener. The feature use cases (voice,
 * music, record, speed, frame size, effects, text, stickers, keyframes, transitions, masks,
 * animation, background, drafts) stay null until mediaListener reports a successful player start,
 * so most wrappers check for null and fall back to a neutral value. Many setters choose between a
 * global and a per-clip path by reading a template-driven flag, and the per-clip path targets
 * getCurrentIndex(). release, reached from onCleared, tears down the timers, the use case and the
 * crash hook.
 */
package app.editor.main;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import animation.AnimationSet;

import app.AppContextHolder;
import app.CrashHandler;

import app.music5.MusicInfo;
import app.music5.MusicPlayer;

import app.sticker.style.LayerStyle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.dorratec.cama.AppConfig;
import com.dorratec.cama.AppFileDirs;
import com.dorratec.cama.R;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editorinterface.decoration.DecorationType;
import com.dorratec.editorinterface.edit.MediaType;
import com.dorratec.editorsdk.AnimationUseCase;
import com.dorratec.editorsdk.BackgroundUseCase;
import com.dorratec.editorsdk.CallChangeUseCase;
import com.dorratec.editorsdk.MainUseCase;
import com.dorratec.editorsdk.MaskUseCase;
import com.dorratec.editorsdk.SpeedUseCase;
import com.dorratec.editorsdk.TransitionUseCase;
import com.dorratec.editorsdk.VideoKeyframesUseCase;
import com.dorratec.editorsdk.decoration.DecorationUseCases;
import com.dorratec.editorsdk.decoration.StickerUseCase;
import com.dorratec.editorsdk.decoration.TextUseCase;
import com.dorratec.editorsdk.draft.DraftUseCase;
import com.dorratec.editorsdk.effect.EffectUseCase;
import com.dorratec.editorsdk.frame.FrameEffectUseCase;
import com.dorratec.editorsdk.frame.FrameSizeUseCase;
import com.dorratec.editorsdk.fundation.EditorUseCase;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;
import com.dorratec.editorsdk.voice.MusicUseCase;
import com.dorratec.editorsdk.voice.RecordUseCase;
import com.dorratec.editorsdk.voice.VoiceUseCase;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;
import com.dorratec.nvseditor.mask.MaskInfoData;

import crop.CutInfo;

import cutting.CuttingData;

import decoration.StickerDecoration;
import decoration.TextDecoration;

import editor.timeline.EditorListener;
import editor.timeline.MediaClip;
import editor.timeline.EditClip;
import editor.timeline.PlaybackCallback;
import editor.timeline.ExportCallback;

import app.effect2.EffectInfo;
import app.effect2.FrameEffect;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;

import logging.Logger;

import app.audio.VideoUtils;

import app.editor3.PreviewView;

import resources.ResourceUtils;

import rotation.CropConfig;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import io.reactivex.schedulers.Schedulers;

import template.TemplateController;

import app.resource3.TrackItemData;

import app.event.StatusInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import util.BooleanUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class EditorViewModel extends AndroidViewModel {
    public static final int SEEK_DEBOUNCE_MS = 150;
    public static final long ONE_SECOND_MS = 1_000L;
    public static final long TICK_INTERVAL_MS = 10L;
    /**
     * Control states read by applyControlState. Any other value leaves play disabled and pause
     * untouched, because that method clears playEnabled before it switches on the value.
     */
    public static final int CONTROL_PLAY = 0;
    public static final int CONTROL_PAUSE = 1;
    public static final int CONTROL_STOP = 2;
    /**
     * Values posted to exportState by the reverse-render callbacks in reverseCurrent.
     * STATUS_NORMAL is never posted by this class.
     */
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_PROGRESS = 2;
    public static final int STATUS_DONE = 3;
    public static final int STATUS_FAILED = 4;
    public static final int STATUS_CANCELLED = 5;
    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF = 2;

    /**
     * Every use-case field below except draftUseCase is filled by bindUseCases from
     * mainUseCase.createUseCase and is null before the player has started successfully. Readers
     * must tolerate null until then.
     */
    public TextUseCase textUseCase;
    public StickerUseCase stickerUseCase;
    public VideoKeyframesUseCase keyframesUseCase;
    public TransitionUseCase transitionUseCase;
    public AnimationUseCase animationUseCase;
    public MaskUseCase maskUseCase;
    public DraftUseCase draftUseCase;
    public BackgroundUseCase backgroundUseCase;
    /**
     * Guard for release so a second call does nothing. bindPlayerView sets it back to false, so
     * each new player binding gets its own teardown.
     */
    public boolean released;
    /**
     * Subscription of the three-second timer from startPlayingStateTimer. It is null when no timer
     * is pending; cancelPlayingStateTimer disposes it and nulls it.
     */
    public Disposable pollDisposable;
    /**
     * Clipboard for frame effects. copyFrameEffect fills it and applyCopiedFrameEffect pastes it;
     * it stays set after pasting, so the same effect can be pasted again.
     */
    public FrameEffect copiedFrameEffect;
    /**
     * Clipboard for effects, filled by copyEffect, pasted by applyCurrentEffect and replaced with
     * an empty EffectInfo by resetCopiedEffect.
     */
    public EffectInfo copiedEffect;
    /**
     * Set by setTemplate. When it is non-null, isTemplateReady is true, and syncTrackState,
     * bindPlayerView and restoreDraft take their template paths.
     */
    public TemplateController templateProject;
    public EditorUseCase editorUseCase;
    public VoiceUseCase voiceUseCase;
    public MusicUseCase musicUseCase;
    public RecordUseCase recordUseCase;
    public SpeedUseCase speedUseCase;
    public FrameSizeUseCase frameSizeUseCase;
    public FrameEffectUseCase frameEffectUseCase;
    public EffectUseCase effectUseCase;
    /**
     * Holds only the debounce timer from scheduleControlState, which clears it before each
     * schedule. release clears it as well.
     */
    public CompositeDisposable reactiveDisposables = new CompositeDisposable();
    /**
     * Fired once by syncTrackState after all template flags have been copied, so observers can
     * read those flags on receipt.
     */
    public OneShotLiveData<Boolean> readyEvent = new OneShotLiveData<>();
    public MutableLiveData<Boolean> exporting = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> previewPlaying = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> canGoPrevious = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> canGoNext = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> playEnabled = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> pauseEnabled = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> panelVisible = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> toolbarVisible = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> clickable = new MutableLiveData<>(true);
    public OneShotLiveData<Integer> currentIndexEvent = new OneShotLiveData<>();
    /**
     * Latest absolute timeline position, posted on every position update from the editor listener
     * in bindEditor.
     */
    public MutableLiveData<Long> positionMs = new MutableLiveData<>(0L);
    /**
     * Posted as the editor's end time minus one, so the largest reachable position is shown rather
     * than one past the end.
     */
    public MutableLiveData<Long> durationMs = new MutableLiveData<>();
    /**
     * Playback progress from 0 to 1, computed in bindEditor either over the whole timeline or over
     * the current clip. onStart in mediaListener forces it to 1.
     */
    public MutableLiveData<Float> progress = new MutableLiveData<>(0F);
    public OneShotLiveData<Integer> exportState = new OneShotLiveData<>();
    /**
     * Reverse-render progress in percent. It is -1 while no reverse render runs, 0 at start and
     * progress times 100 while running. setReverseProgress can swap in another LiveData instance.
     */
    public MutableLiveData<Integer> reverseProgress = new MutableLiveData<>(-1);
    public MutableLiveData<Boolean> frameEffectLocked = new MutableLiveData<>();
    public MutableLiveData<Boolean> voiceLocked = new MutableLiveData<>();
    public MutableLiveData<Boolean> effectLocked = new MutableLiveData<>();
    public MutableLiveData<Boolean> rotateEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> zoomEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> frameEffectEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> globalBackground = new MutableLiveData<>();
    public MutableLiveData<DecorationType> decorationType = new MutableLiveData<>();
    /**
     * Derived view of decorationType: true only for CAPTION or FONT, and false for null or any
     * other type. Transformations.map only evaluates while the result is observed.
     */
    public LiveData<Boolean> textDecorationSelected = Transformations.map(
            decorationType,
            it -> it == DecorationType.CAPTION || it == DecorationType.FONT
    );
    /**
     * playerReady and playerError are set once each by onMuteChanged depending on whether the
     * player initialised. Only one of the two is posted per call.
     */
    public final MutableLiveData<Boolean> playerReady = new MutableLiveData<>();
    public final MutableLiveData<Boolean> playerError = new MutableLiveData<>();
    public MutableLiveData<Boolean> audioEnabled = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> draftAvailable = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> keyframeEnabled = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> decorationVisible = new MutableLiveData<>(false);
    public MutableLiveData<String> inputText = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> previewMode = new MutableLiveData<>(false);
    public final OneShotLiveData<Boolean> pasterEditRequest = new OneShotLiveData<>();
    public final OneShotLiveData<Boolean> trackEditRequest = new OneShotLiveData<>();
    public final OneShotLiveData<Boolean> textEditRequest = new OneShotLiveData<>();
    public final MutableLiveData<Boolean> playingState = new MutableLiveData<>(true);
    public final MutableLiveData<String> pointSpeedText = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> showPointSpeedText = new MutableLiveData<>(false);
    public OneShotLiveData<Long> withdrawStep = new OneShotLiveData<>();
    /**
     * Rotation shown for the selected decoration. onDecorationMoved writes 0 to 359, onComplete
     * writes the negated keyframe rotation, and -1 is written when the selection ends or is
     * removed.
     */
    public final MutableLiveData<Integer> decorationRotation = new MutableLiveData<>();
    public final MutableLiveData<Boolean> decorationOutOfBounds = new MutableLiveData<>();
    /**
     * Row and column of the selected sticker, replaced wholesale by setSelectedSticker. The
     * initial pair is a preset value, not a lookup result.
     */
    public Pair<Integer, Integer> selectedStickerIndex = new Pair<>(4, 0);
    public final MutableLiveData<Boolean> selectionChanged = new MutableLiveData<>();
    /**
     * Payload is ((row, column), (subIndex, text)), posted by onDecorationEdited for text
     * decorations only.
     */
    public final OneShotLiveData<Pair<Pair<Integer, Integer>, Pair<Integer, String>>> decorationTextEvent =
            new OneShotLiveData<>();
    /**
     * Withdraw id captured by rememberPendingId and consumed once by saveDraftIfNeeded, which
     * resets it to -1. A negative value means nothing is pending. volatile makes a write from any
     * thread visible to the reader.
     */
    public volatile long pendingWithdrawStep = -1L;
    /**
     * Player event listener handed to startPlaybackAt in bindPlayerView. Callbacks that call
     * setValue directly need the main thread, because LiveData.setValue throws elsewhere. The
     * others go through postValueOnMain.
     */
    public EditorListener mediaListener = new EditorListener() {
        // Intentionally empty. Creation needs no state change here; later selection and move
        // callbacks carry the updates.
        public void onDecorationCreated(int row, int column, @NonNull DecorationType type) {
        }

        // Helper used by onDecorationChanged. It posts rather than sets, so it can be called from
        // any thread.
        public void notifyDecorationType(DecorationType type) {
            Logger.debug("type:%s", type);
            LiveDataUpdater.postValueOnMain(decorationType, type);
        }

        @Override
        public void onStateChanged(int index) {
            Logger.debug("onMediaEnd:%s", index);
        }

        // Maps the selected decoration to an edit request: pasters raise pasterEditRequest, and
        // captions and fonts raise textEditRequest. Other types are ignored.
        @Override
        public void onDecorationSelected(@NonNull DecorationType type) {
            switch (type) {
                case GIF_PASTER:
                case IMAGE_PASTER:
                    requestPasterEdit();
                    break;
                case CAPTION:
                case FONT:
                    requestTextEdit();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onDecorationMoved(int row, int column, @NonNull DecorationType type, float angle) {
            // Converts the view's clockwise angle into a value in 0..359 with the opposite sign.
            // For example, 30 becomes 330, -30 becomes 30 and 0 stays 0. The inner +360 and outer
            // %360 keep the result in range even though Java's % can return a negative value.
            int rotation = (360 - (Math.round(angle) + 360) % 360) % 360;
            switch (type) {
                case GIF_PASTER:
                case IMAGE_PASTER:
                case CAPTION:
                case FONT:
                    EditorViewModel.this.decorationRotation.setValue(rotation);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFinish() {
            // Marks playback as playing again when the player finishes. startPlayingStateTimer and
            // refreshPlayState reset it to false.
            LiveDataUpdater.postValueOnMain(getPlayingState(), true);
        }

        @Override
        public void onStart() {
            LiveDataUpdater.postValueOnMain(progress, 1F);
            Logger.debug("onMediaAllEnd:");
        }

        @Override
        public void onDecorationAdded(int row, int column, @NonNull DecorationType type, boolean horizontal, boolean vertical) {
            switch (type) {
                case CAPTION:
                case FONT:
                    // True when the text decoration sticks out horizontally or vertically. Paster
                    // types do not update this flag.
                    EditorViewModel.this.decorationOutOfBounds.setValue(horizontal || vertical);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onStop() {
            // Clears the rotation readout before asking the UI to return to track editing.
            decorationRotation.setValue(-1);
            requestTrackEdit();
        }

        @Override
        public void onSizeChanged(int lastIndex, int currentIndex) {
            Logger.debug("onMediaIndexChange:%s", currentIndex);
            // Posts the new current index, then recomputes previous and next availability from it.
            LiveDataUpdater.postValueOnMain(EditorViewModel.this.currentIndexEvent, currentIndex);
            updateNavigation();
        }

        // Start-up hook: the flag says whether the player initialised. On failure only playerError
        // is posted and nothing else runs.
        @Override
        public void onMuteChanged(boolean initSuccess) {
            if (initSuccess) {
                LiveDataUpdater.postValueOnMain(playerReady, true);
            } else {
                LiveDataUpdater.postValueOnMain(playerError, true);
            }
            if (!initSuccess) return;
            updateNavigation();
            // Use cases must be bound before the next steps. restoreDraft returns at once while
            // draftUseCase is null, and the flags syncTrackState publishes steer the
            // global-versus-clip branches that use these use cases.
            bindUseCases();
            syncTrackState();
            refreshAll();
            setExporting(true);
            restoreDraft();
            // Set last, after the draft restore has been started, so anything reading initialized
            // sees a fully bound model.
            mainUseCase.initialized = true;
        }

        @Override
        public void onDecorationEdited(int row, int column, int subIndex, String text, @NonNull DecorationType type) {
            // A negative sub index carries no text to forward. Non-text types are dropped by the
            // switch below.
            if (subIndex < 0) return;
            switch (type) {
                case CAPTION:
                case FONT:
                    break;
                default:
                    return;
            }
            LiveDataUpdater.postValueOnMain(decorationTextEvent,
                    Pair.create(Pair.create(row, column),
                            Pair.create(subIndex, text)));
        }

        @Override
        public void onSeeked(int index) {
            Logger.debug("onMediaStart:%s", index);
        }

        @Override
        public void onReset() {
        }

        @Override
        public void onComplete() {
            // Shows the current clip's keyframe rotation with its sign flipped, which is the same
            // sign convention onDecorationMoved uses.
            decorationRotation.setValue(-getKeyframeValue());
        }

        @Override
        public void onDecorationRemoved(int row, int column, @NonNull DecorationType type, int action) {
            Logger.debug("index = %s %s,type = %s,action = %s", row, column, type, action);
            // Only action 1 resets the rotation readout. Other removal actions just log.
            if (action == 1) {
                decorationRotation.setValue(-1);
            }
        }

        @Override
        public void onTimeChanged(int index) {
            // onTimeChanged clears previewPlaying and onRelease sets it. refreshPlayState also
            // writes this flag from the engine state.
            LiveDataUpdater.postValueOnMain(previewPlaying, false);
        }

        @Override
        public void onRelease() {
            LiveDataUpdater.postValueOnMain(previewPlaying, true);
        }

        @Override
        public void onDecorationChanged(int row, int column, @NonNull DecorationType type) {
            notifyDecorationType(type);
        }
    };
    /**
     * Crash hook registered in the constructor and removed in release. It points at handleCrash.
     */
    public CrashHandler.CrashCallback resumeCallback;
    /**
     * Frame effect stashed by savePendingFrameEffect and applied and cleared by
     * applyPendingFrameEffect.
     */
    public FrameEffect pendingFrameEffect;
    public MutableLiveData<Integer> pendingIndex;
    /**
     * Created once per view model and never replaced. All editing, playback and use-case creation
     * goes through it.
     */
    public final MainUseCase mainUseCase;

    /**
     * The order matters: mainUseCase must exist before bindEditor asks it for the editor use case,
     * and resumeCallback must be assigned before it is registered with CrashHandler.
     */
    public EditorViewModel(@NonNull Application application) {
        super(application);
        resumeCallback = this::handleCrash;
        pendingFrameEffect = null;
        pendingIndex = new MutableLiveData<>();
        mainUseCase = new MainUseCase();
        bindEditor();
        CrashHandler.getInstance().addCallback(resumeCallback);
    }

    public static void ignoreFlag(Boolean flag) {
    }

    public static void ignoreError(Throwable ignored) {
    }

    /**
     * Runs on the IO scheduler from createFrameCaptureRx. It grabs the current frame, writes it to
     * a fixed image path and emits that path. When no bitmap is captured it returns without
     * emitting.
     */
    private void captureFrameToFile(SingleEmitter<String> emitter) throws Exception {
        Bitmap frameBitmap = captureFrame();
        if (frameBitmap == null) {
            return;
        }
        String path = AppFileDirs.createFixedImagePath();
        FileUtils.saveBitmap(frameBitmap, path);
        emitter.onSuccess(path);
    }

    /**
     * Runs on the main thread with either a saved image path or an error. Errors are logged and
     * nothing is inserted.
     */
    private void onFrameCaptured(String path, Throwable error) throws Exception {
        if (error != null) {
            Logger.logError(error);
            return;
        }
        // Splits the timeline at the playhead, then seeks one unit back so the current index names
        // the clip before the playhead. The image is inserted just after that clip.
        splitAtCurrent();
        seekTo(getWorkDuration() - 1L);
        int index = getCurrentIndex() + 1;
        insertMedia(index, createImageMedia(path), true);
        // Two withdraw steps are posted one after the other. Both go through the one-shot
        // withdrawStep LiveData.
        setWithdrawStepValue(512L);
        setWithdrawStepValue(17179869184L);
        // The inserted image copies the background and keyframe transform of the clip just before
        // it, at index - 1.
        EditClip baseInfo = getMediaList().get(index - 1);
        setBackgroundInfo(index, baseInfo.getTransition(), true);
        setKeyframeTransform(index, baseInfo.getBrightness(), baseInfo.getAlpha(), new PointF(baseInfo.getPosX(), baseInfo.getPosY()));
    }

    public static Boolean isTextType(DecorationType type) {
        return type == DecorationType.CAPTION || type == DecorationType.FONT;
    }

    /**
     * Runs at most once per handled flag on FeatureConfig. The flag is set before saving, so a
     * second crash callback during the save returns early. It saves a draft, then finishes editing
     * with flag 3.
     */
    private void handleCrash() {
        if (FeatureConfig.getInstance().isHandled()) {
            return;
        }
        FeatureConfig.getInstance().setHandled(true);
        saveDraftWithStep(1073741824L);
        finishEditing(3);
    }

    /**
     * Only finish flag 6 with a non-null id stores a pending withdraw id. All other results from
     * loadDraftCover are dropped.
     */
    private void rememberPendingId(int flag, Long id) {
        if (flag == 6 && id != null) {
            pendingWithdrawStep = id;
        }
    }

    /**
     * Debounced target of scheduleControlState. The timer tick value is not used, and the panel is
     * shown unless pnGone is set.
     */
    private void applyControlState(int controlState, boolean pnGone, Long time) throws Exception {
        applyControlState(controlState);
        setPanelVisible(!pnGone);
    }

    /**
     * Runs when the draft load is subscribed, before it emits. It saves a clone of the template
     * with step 0 and a withdraw record.
     */
    private void onDraftSubscribed(Disposable disposable) throws Exception {
        saveTemplateDraft(templateProject.getTemplate().clone(), 0L, true);
    }

    /**
     * Timer target from startPlayingStateTimer: marks playback as not playing once three seconds
     * have passed.
     */
    private void resetPlayingValue(Long time) throws Exception {
        LiveDataUpdater.postValueOnMain(getPlayingState(), false);
    }

    /**
     * Sets the clip's proportion, then builds a CutInfo from the same proportion with crop,
     * transfer and scale. Only the X scale is carried over. Nothing happens before bindUseCases.
     */
    public void applyCropData(int mediaIndex, CuttingData cuttingData) {
        if (frameSizeUseCase == null) {
            return;
        }
        frameSizeUseCase.setProportion(mediaIndex, cuttingData.getProportion(), true);
        CutInfo cutInfo = new CutInfo(cuttingData.getProportion());
        cutInfo.cropX = cuttingData.getCropX();
        cutInfo.cropY = cuttingData.getCropY();
        cutInfo.transferX = cuttingData.getTransferX();
        cutInfo.transferY = cuttingData.getTransferY();
        cutInfo.scale = cuttingData.getScaleX();
        frameSizeUseCase.setCutInfo(mediaIndex, cutInfo);
    }

    /**
     * Builds a non-reversed image clip that uses filePath as both path and original path. The
     * duration is the fixed default image length, in timeline units.
     */
    public final MediaClip createImageMedia(String filePath) {
        EditClip info = new EditClip();
        info.duration = 3000000L;
        info.mediaType = MediaType.IMAGE;
        info.reversed = false;
        info.path = filePath;
        info.originalPath = filePath;
        return info;
    }

    public EffectInfo getCurrentEffect() {
        return effectUseCase == null ? new EffectInfo() : effectUseCase.getCurrentEffect();
    }

    public MutableLiveData<Boolean> getPlayingState() {
        return playingState;
    }

    public void setFrameSizeMode(int mode) {
        if (frameSizeUseCase == null) {
            return;
        }
        frameSizeUseCase.setCutMode(mode);
    }

    /**
     * With the frame effect locked to the template, pastes globally; otherwise pastes onto the
     * current clip only.
     */
    public boolean pasteFrameEffect(FrameEffect info) {
        return isFrameEffectLocked() ? pasteFrameEffectInfo(info) : applyFrameEffectInfoAt(getCurrentIndex(), info);
    }

    /**
     * Adds a preview transition only when isAdd is true and info is present. Any other combination
     * takes the setTransitionAt path.
     */
    public boolean setTransition(int mediaIndex, boolean isAdd, StatusInfo info) {
        if (isAdd && info != null) {
            return addTransitionPreview(mediaIndex, info, true);
        }
        return setTransitionAt(mediaIndex, true);
    }

    /**
     * Global strength when effectLocked is true, otherwise strength for the current clip.
     */
    public boolean setEffectStrength(int percent) {
        return isEffectOn() ? setGlobalEffectStrength(percent) : applyEffectPercent(getCurrentIndex(), percent);
    }

    /**
     * Out-of-range indices yield a fresh empty AnimationSet instead of throwing, so callers can
     * pass -1 or a stale index.
     */
    public AnimationSet getAnimationInfo(int mediaIndex) {
        if (TemplateUtils.isOutOfBounds(mediaIndex, mainUseCase.getItems())) {
            return new AnimationSet();
        }
        return mainUseCase.getItems().get(mediaIndex).getEffect();
    }

    public FrameEffect getGlobalFrameEffect() {
        return frameEffectUseCase == null ? new FrameEffect() : frameEffectUseCase.getCurrentEffect();
    }

    public MutableLiveData<Boolean> getDecorationVisible() {
        return decorationVisible;
    }

    /**
     * Pauses first, then republishes the play flags from the engine state.
     */
    public void pauseAndRefresh() {
        mainUseCase.pausePlayback();
        refreshPlayState();
    }

    /**
     * Chooses by frameEffectEnabled, which is a different flag from the frameEffectLocked that the
     * paste and strength methods read.
     */
    public boolean setFrameEffect(int frameEffect, int effectValue) {
        return isFrameEffectOn() ? setGlobalFrameEffectParam(frameEffect, effectValue)
                : setFrameEffectParam(getCurrentIndex(), frameEffect, effectValue);
    }

    /**
     * Reports false before bindUseCases. Otherwise it asks whether zoom differs from its default
     * for the current global-or-clip zoom setting.
     */
    public boolean isZoomApplicable() {
        return frameSizeUseCase != null && frameSizeUseCase.isZoomModified(isZoomOn());
    }

    public int getFrameRotation() {
        return frameSizeUseCase == null ?
                0 :
                frameSizeUseCase.getRotation();
    }

    public float getVoiceVolume() {
        return voiceUseCase == null ?
                1.0F :
                voiceUseCase.getMasterVolume();
    }

    public OneShotLiveData<Long> getWithdrawStep() {
        return withdrawStep;
    }

    public void resumePlay() {
        mainUseCase.resumePlayback();
        refreshPlayState();
    }

    /**
     * Returns false when frame effects are not bound yet. The trailing true is passed through to
     * the use case unchanged.
     */
    public boolean setFrameEffectParam(int mediaIndex,
                                       int frameEffect,
                                       int effectValue) {
        return frameEffectUseCase != null &&
                frameEffectUseCase.setEffectParam(mediaIndex, frameEffect, effectValue, true);
    }

    public void setFrameSizeOffset(int index, int x, int y) {
        if (frameSizeUseCase == null) {
            return;
        }
        frameSizeUseCase.setOffset(index, x, y);
    }

    public boolean applyEffectPercent(int mediaIndex, int percent) {
        return effectUseCase != null &&
                effectUseCase.canMoveTo(percent, mediaIndex);
    }

    /**
     * Music volume comes from the voice track volume and record volume from the record track
     * volume. Both default to 1 before binding.
     */
    public float getAudioVolume(int audioIndex, boolean isMusic) {
        return isMusic ? getVoiceVolumeRaw(audioIndex) : getRecordVolume(audioIndex);
    }

    public int getFrameFlip() {
        return frameSizeUseCase == null ?
                0 :
                frameSizeUseCase.getFlip();
    }

    public double getCurrentSpeed() {
        return getSpeedValue(getCurrentIndex());
    }

    /**
     * start and end are relative to the clip, so the clip's timeline offset is added. For example,
     * offset 5,000,000 with start 1,000,000 and end 3,000,000 sets the range 6,000,000 to
     * 8,000,000.
     */
    public void trimMedia(int mediaIndex, long start, long end) {
        final long mediaStartTime = mainUseCase.getItemOffset(mediaIndex);
        mainUseCase.setItemRange(start + mediaStartTime, mediaStartTime + end);
        refreshPlayState();
    }

    /**
     * Copies only the effect's slot values onto the global frame effect.
     */
    public void applyFrameEffect(@NonNull FrameEffect info) {
        if (info != null && frameEffectUseCase != null) {
            frameEffectUseCase.setCurrentEffectValues(info.getSlots(), true);
        }
    }

    public void setStickerZValue(float zValue) {
        if (stickerUseCase == null) {
            return;
        }
        stickerUseCase.setZValue(zValue);
    }

    /**
     * Global alpha when the frame effect is locked, otherwise strength for the current clip.
     */
    public boolean setFrameEffectStrength(int percent) {
        return isFrameEffectLocked() ? setFrameEffectAlpha(percent) : setFrameEffectPercent(getCurrentIndex(), percent);
    }

    /**
     * global picks the shared background over the current clip's own. A fresh LayerStyle comes
     * back before binding.
     */
    public LayerStyle getBackgroundInfo(boolean global) {
        if (backgroundUseCase == null) {
            return new LayerStyle();
        }
        return backgroundUseCase.getBackground(global, getCurrentIndex());
    }

    public int getFrameRotationMode() {
        return frameSizeUseCase == null ?
                0 :
                frameSizeUseCase.getRotationMode();
    }

    public double getSpeedValue(int mediaIndex) {
        return speedUseCase == null ?
                1.0d : speedUseCase.getSpeed(mediaIndex);
    }

    /**
     * Does nothing on the first clip. Otherwise it steps back, then republishes play flags and
     * forces a position update so the time readout follows.
     */
    public void playPreviousClip() {
        if (getCurrentIndex() == 0) {
            return;
        }
        mainUseCase.playPrevious();
        refreshPlayState();
        refreshTimeline();
    }

    public boolean applyEffect(EffectInfo info) {
        return effectUseCase != null && effectUseCase.applyEffect(info,
                true);
    }

    public void setTextZValue(float zValue) {
        if (textUseCase == null) {
            return;
        }
        textUseCase.setZValue(zValue);
    }

    public boolean setFrameEffectPercent(int mediaIndex, int percent) {
        return frameEffectUseCase != null &&
                frameEffectUseCase.canMoveTo(percent, mediaIndex);
    }

    public MutableLiveData<Boolean> getCanGoNext() {
        return canGoNext;
    }

    public MutableLiveData<Boolean> getPlayerReady() {
        return playerReady;
    }

    public LiveData<Boolean> getPasterEditRequest() {
        return pasterEditRequest;
    }

    /**
     * Idempotent teardown: drops the debounce timer, releases the engine and unregisters the crash
     * hook. bindPlayerView re-arms it by clearing released.
     */
    public void release() {
        if (released) return;
        reactiveDisposables.clear();
        mainUseCase.release();
        CrashHandler.getInstance().removeCallback(resumeCallback);
        released = true;
    }

    public boolean pasteFrameEffectInfo(FrameEffect info) {
        return frameEffectUseCase != null &&
                frameEffectUseCase.applyEffect(
                        info,
                        true);
    }

    /**
     * Without a template this does nothing, so the lock and enable flags keep their previous
     * values, and readyEvent is not fired.
     */
    public final void syncTrackState() {
        if (!isTemplateReady()) {
            return;
        }
        // The template is attached to the engine before its flags are read and published.
        templateProject.attach(mainUseCase);
        LiveDataUpdater.setValueOnMain(frameEffectLocked, templateProject.isFrameEffectLocked());
        LiveDataUpdater.setValueOnMain(frameEffectEnabled, templateProject.isFrameEffectEnabled());
        LiveDataUpdater.setValueOnMain(rotateEnabled, templateProject.isRotateEnabled());
        LiveDataUpdater.setValueOnMain(zoomEnabled, templateProject.isZoomEnabled());
        LiveDataUpdater.setValueOnMain(voiceLocked, templateProject.isVoiceLocked());
        LiveDataUpdater.setValueOnMain(globalBackground, templateProject.isBackgroundGlobal());
        // Fired after every flag above is set, so an observer reacting to it sees the complete
        // template state.
        LiveDataUpdater.setValueOnMain(readyEvent, true);
    }

    public boolean setGlobalEffectStrength(int percent) {
        return effectUseCase != null && effectUseCase.canMoveCurrent(percent);
    }

    public MutableLiveData<Boolean> getCanGoPrevious() {
        return canGoPrevious;
    }

    /**
     * A null value counts as false. isBackgroundGlobal reads the same flag.
     */
    public boolean isBackgroundLocked() {
        return globalBackground.getValue() != null && globalBackground.getValue();
    }

    /**
     * Returns an empty list before binding. saveDraft and getStickerAt rely on that empty result.
     */
    public List<List<TextDecoration>> getStickerList() {
        return stickerUseCase == null ? Collections.emptyList() :
                stickerUseCase.getStickerList();
    }

    public boolean isRecordActive() {
        return recordUseCase == null ? false : recordUseCase.canRecord();
    }

    public boolean setGlobalFrameEffectParam(int frameEffect, int effectValue) {
        return frameEffectUseCase != null && frameEffectUseCase.setCurrentEffectParam(frameEffect, effectValue, true);
    }

    public void refreshEditor() {
        editorUseCase.forceEndTimeUpdate();
    }

    public boolean setFrameEffectAlpha(int percent) {
        return frameEffectUseCase != null && frameEffectUseCase.canMoveCurrent(percent);
    }

    public MutableLiveData<Boolean> getExportingLive() {
        return exporting;
    }

    public LiveData<Boolean> getEffectLockedLive() {
        return effectLocked;
    }

    /**
     * Finds which decoration in the given text row covers the current play time. It returns -1
     * when there are no text rows or when none covers the playhead. Callers must pass a row that
     * exists when the list is not empty.
     */
    public int findDecorationIndex(int row) {
        List<List<StickerDecoration>> textList = getTextList();
        if (textList.isEmpty()) {
            return -1;
        }
        return DecorationUseCases.findIndexAt(textList.get(row), getWorkDuration());
    }

    /**
     * Checks global effect state when effectLocked is set, otherwise the current clip's.
     */
    public boolean isEffectActive() {
        return isEffectOn() ? hasGlobalEffect() : hasEffectAt(getCurrentIndex());
    }

    public void setEffectLocked(boolean value) {
        LiveDataUpdater.postValueOnMain(effectLocked, value);
    }

    /**
     * The music use case is used through its CallChangeUseCase type. Nothing happens before
     * binding.
     */
    public void resetCallChange() {
        CallChangeUseCase callChangeUseCase = musicUseCase;
        if (callChangeUseCase == null) {
            return;
        }
        callChangeUseCase.setCallChanged(false);
    }

    public boolean setVoiceVolume(float volume) {
        return voiceUseCase != null &&
                voiceUseCase.setMasterVolume(volume);
    }

    /**
     * A null value counts as false, the same as the other flag getters.
     */
    public boolean isExporting() {
        return getExportingLive().getValue() != null && getExportingLive().getValue();
    }

    public boolean isEffectOn() {
        return Boolean.TRUE.equals(effectLocked.getValue());
    }

    public LiveData<Boolean> getTextEditRequest() {
        return textEditRequest;
    }

    public boolean hasEffectAt(int mediaIndex) {
        return effectUseCase != null && effectUseCase.removeEffectAt(mediaIndex, true);
    }

    /**
     * Written with setValueOnMain instead of postValueOnMain.
     */
    public void setPreviewMode(Boolean isPreView) {
        LiveDataUpdater.setValueOnMain(previewMode, isPreView);
    }

    public void refreshTimeline() {
        editorUseCase.forceCurrentPositionUpdate();
    }

    public boolean applyRotate(int rotateMode) {
        return frameSizeUseCase != null && frameSizeUseCase.setGlobalRotateMode(rotateMode, true);
    }

    public LiveData<Boolean> getDecorationOutOfBounds() {
        return decorationOutOfBounds;
    }

    public MutableLiveData<Boolean> getFrameEffectLockedLive() {
        return frameEffectLocked;
    }

    /**
     * Outer list is rows and inner list is decorations in each row, the same shape getStickerList
     * returns. It is empty before binding.
     */
    public List<List<StickerDecoration>> getTextList() {
        return textUseCase == null ?
                Collections.emptyList() :
                textUseCase.getTextList();
    }

    /**
     * Chooses global or current-clip frame-effect state by frameEffectLocked.
     */
    public boolean isFrameEffectActive() {
        return isFrameEffectLocked() ? hasFrameEffect() : hasFrameEffectAt(getCurrentIndex());
    }

    /**
     * The fade duration is handed to the voice use case as the track start for that music index.
     */
    public void setMusicFadeIn(int musicIndex, long duration) {
        if (voiceUseCase == null) {
            return;
        }
        voiceUseCase.setTrackStart(musicIndex, duration);
    }

    /**
     * Publishes previous and next availability. With one clip or none both are off. With three
     * clips, index 0 gives (false, true), index 1 gives (true, true) and index 2 gives (true,
     * false).
     */
    public final void updateNavigation() {
        if (getMediaList().size() <= 1) {
            setNavigation(false, false);
            return;
        }
        final int currentIndex = getCurrentIndex();
        final boolean left = currentIndex > 0;
        final boolean right = currentIndex < getMediaList().size() - 1;
        setNavigation(left, right);
    }

    public boolean applyZoom(int zoomMode) {
        return frameSizeUseCase != null && frameSizeUseCase.setGlobalZoomMode(zoomMode, true);
    }

    public LiveData<Integer> getDecorationRotation() {
        return decorationRotation;
    }

    public boolean isFrameEffectLocked() {
        return frameEffectLocked.getValue() != null && frameEffectLocked.getValue();
    }

    /**
     * Has no null guard, so it must only run after bindUseCases.
     */
    public long toTimelinePosition(int mediaIndex, long clipPosition) {
        return speedUseCase.toTimelinePosition(mediaIndex, clipPosition);
    }

    public boolean hasFrameEffectAt(int mediaIndex) {
        return frameEffectUseCase != null && frameEffectUseCase.removeEffectAt(mediaIndex,
                true);
    }

    public void setMusicFadeOut(int musicIndex, long duration) {
        if (voiceUseCase == null) {
            return;
        }
        voiceUseCase.setTrackEnd(musicIndex, duration);
    }

    /**
     * Converts the end time into a duration and passes the inverse of trackChanged. For example,
     * 2,000 to 7,000 gives a start of 2,000 and a duration of 5,000.
     */
    public void updateStickerTrack(Pair<Integer, Integer> decorationIndex,
                                   long startTime,
                                   long endTime,
                                   boolean trackChanged) {
        if (stickerUseCase == null) {
            return;
        }
        stickerUseCase.setTime(decorationIndex, startTime, endTime - startTime, !trackChanged);
    }

    public LiveData<Pair<Pair<Integer, Integer>, Pair<Integer, String>>> getDecorationTextEvent() {
        return decorationTextEvent;
    }

    public MutableLiveData<Boolean> getFrameEffectEnabledLive() {
        return frameEffectEnabled;
    }

    public MutableLiveData<Long> getDurationLive() {
        return durationMs;
    }

    public boolean hasGlobalEffect() {
        return effectUseCase != null && effectUseCase.removeCurrentEffect(true);
    }

    public boolean setVoiceVolumeAt(int musicIndex, float volume) {
        return voiceUseCase != null &&
                voiceUseCase.setVoiceTrackVolume(
                        musicIndex,
                        volume
                );
    }

    /**
     * track.first is the target row. track.second holds an optional new start and end, where null
     * or -1 means unchanged.
     */
    public void updateStickerTiming(Pair<Integer, Integer> decorationIndex,
                                    Pair<Integer, Pair<Long, Long>> track,
                                    TrackItemData<TextDecoration> data) {
        if (stickerUseCase == null) {
            return;
        }
        final Integer first = track.first;
        final Pair<Long, Long> timing = track.second;
        final boolean changeStart = timing != null && (timing.first == null ? -1L : timing.first) != -1L;
        final boolean changeEnd = timing != null && (timing.second == null ? -1L : timing.second) != -1L;
        // Neither time changed, so the sticker is only moved to the row in track.first.
        if (!changeStart && !changeEnd) {
            stickerUseCase.moveTrack(decorationIndex, first);
        } else {
            // A missing bound falls back to the sticker's current time. With timing (-1, 8,000)
            // and a current start of 2,000, start becomes 2,000 and duration 6,000.
            final long start = changeStart ? timing.first : data.getStartTime();
            final long duration = (changeEnd ? timing.second : data.getEndTime()) - start;
            stickerUseCase.moveTrackWithTime(decorationIndex, first, start, duration);
        }
    }

    public boolean restoreTransition(int fromIndex, int toIndex, boolean restoreTransition) {
        return mainUseCase.moveItem(fromIndex, toIndex, restoreTransition);
    }

    /**
     * Maps a timeline position back to a clip position. Like toTimelinePosition, it needs
     * speedUseCase bound.
     */
    public long getTimelineOffset(long timelinePosition) {
        return speedUseCase.toClipPosition(timelinePosition);
    }

    public boolean isFrameEffectOn() {
        return frameEffectEnabled.getValue() != null && frameEffectEnabled.getValue();
    }

    public long getTotalDuration() {
        return mainUseCase.getTotalDuration();
    }

    public boolean hasFrameEffect() {
        return frameEffectUseCase != null && frameEffectUseCase.removeCurrentEffect(true);
    }

    public void setInputText(String text) {
        LiveDataUpdater.postValueOnMain(inputText, text);
    }

    /**
     * Every per-row text setter follows the same pattern: it does nothing before binding and when
     * no decoration in the row covers the playhead, and otherwise it targets (row,
     * decorationIndex).
     */
    public void setTextAlignment(int row, int alignment) {
        if (textUseCase == null) {
            return;
        }
        int decorationIndex = findDecorationIndex(row);
        if (decorationIndex == -1) {
            return;
        }
        textUseCase.setTextDuration(Pair.create(row, decorationIndex), alignment);
    }

    /**
     * Master volume when voice is locked to the template, otherwise the current clip's volume.
     */
    public boolean setVoiceVolumeGlobal(float volume) {
        return isVoiceLocked() ?
                setVoiceVolume(volume) :
                setMediaVolume(getCurrentIndex(), volume);
    }

    public MutableLiveData<Boolean> getPauseEnabled() {
        return pauseEnabled;
    }

    /**
     * Muted only when voice is locked and the master volume compares equal to 0 with
     * Float.compare.
     */
    public boolean isVoiceMuted() {
        return isVoiceLocked() && Float.compare(getVoiceVolume(), 0F) == 0;
    }

    /**
     * Out-of-range indices yield an empty StatusInfo instead of throwing.
     */
    public StatusInfo getTransitionInfo(int mediaIndex) {
        if (TemplateUtils.isOutOfBounds(mediaIndex, mainUseCase.getItems())) {
            return new StatusInfo();
        }
        return mainUseCase.getItems().get(mediaIndex).getAdjustments();
    }

    public void removeSticker(Pair<Integer, Integer> index) {
        if (stickerUseCase == null) {
            return;
        }
        if (index == null) {
            return;
        }
        stickerUseCase.remove(index);
    }

    public void setRecordListener(MusicPlayer.Listener onRecordListener) {
        if (recordUseCase == null) {
            return;
        }
        recordUseCase.setRecordListener(onRecordListener);
    }

    public void setTextBold(int row, boolean bold, boolean italic, boolean underline) {
        if (textUseCase == null) {
            return;
        }
        int decorationIndex = findDecorationIndex(row);
        if (decorationIndex == -1) {
            return;
        }
        textUseCase.setTextStyle(
                Pair.create(row, decorationIndex),
                bold, italic, underline);
    }

    public boolean setMediaVolume(int mediaIndex, float volume) {
        return voiceUseCase != null &&
                voiceUseCase.setVoiceVolume(mediaIndex, volume);
    }

    public MutableLiveData<Boolean> getPlayEnabled() {
        return playEnabled;
    }

    public MutableLiveData<Boolean> getVoiceLockedLive() {
        return voiceLocked;
    }

    public long getTransitionDuration(int mediaIndex) {
        return transitionUseCase.getDuration(mediaIndex);
    }

    public void clearSticker(Pair<Integer, Integer> index) {
        if (stickerUseCase == null) {
            return;
        }
        if (index == null) {
            return;
        }
        stickerUseCase.copy(index);
    }

    public boolean setRecordVolume(int recordIndex, float volume) {
        return voiceUseCase != null && voiceUseCase.setRecordTrackVolume(recordIndex, volume);
    }

    /**
     * opacity is a percentage scaled to an alpha byte with integer division, so 50 becomes 127 and
     * 100 becomes 255. Entries 1 to 3 of the split colour feed red, green and blue.
     */
    public void setTextColor(int row, int color, int opacity) {
        if (textUseCase == null) {
            return;
        }
        int decorationIndex = findDecorationIndex(row);
        if (decorationIndex == -1) {
            return;
        }
        int[] hexAsARGB = DecorationUseCases.splitColor(color);
        textUseCase.setTextAlpha(Pair.create(row, decorationIndex), Color.argb(opacity * 255 / 100, hexAsARGB[1],
                hexAsARGB[2],
                hexAsARGB[3]));
    }

    /**
     * The preview view is registered as the engine's editor listener.
     */
    public void attachPlayerView(PreviewView nvsPlayerView) {
        mainUseCase.setEditorListener(nvsPlayerView);
    }

    public String getCurrentSpeedText() {
        return getSpeedCurve(getCurrentIndex());
    }

    public boolean isVoiceLocked() {
        return voiceLocked.getValue() != null && voiceLocked.getValue();
    }

    /**
     * Called from onMuteChanged on every successful start. It replaces any earlier instances.
     * draftUseCase is constructed directly rather than through mainUseCase.
     */
    public final void bindUseCases() {
        this.voiceUseCase = mainUseCase.createUseCase(VoiceUseCase.class);
        this.musicUseCase = mainUseCase.createUseCase(MusicUseCase.class);
        this.recordUseCase = mainUseCase.createUseCase(RecordUseCase.class);
        this.speedUseCase = mainUseCase.createUseCase(SpeedUseCase.class);
        this.frameSizeUseCase = mainUseCase.createUseCase(FrameSizeUseCase.class);
        this.frameEffectUseCase = mainUseCase.createUseCase(FrameEffectUseCase.class);
        this.effectUseCase = mainUseCase.createUseCase(EffectUseCase.class);
        this.textUseCase = mainUseCase.createUseCase(TextUseCase.class);
        this.stickerUseCase = mainUseCase.createUseCase(StickerUseCase.class);
        this.keyframesUseCase = mainUseCase.createUseCase(VideoKeyframesUseCase.class);
        this.transitionUseCase = mainUseCase.createUseCase(TransitionUseCase.class);
        this.maskUseCase = mainUseCase.createUseCase(MaskUseCase.class);
        this.animationUseCase = mainUseCase.createUseCase(AnimationUseCase.class);
        this.draftUseCase = new DraftUseCase();
        this.backgroundUseCase = mainUseCase.createUseCase(BackgroundUseCase.class);
    }

    public void removeText(Pair<Integer, Integer> index) {
        if (textUseCase == null) {
            return;
        }
        if (index == null) {
            return;
        }
        textUseCase.removeDecoration(index);
    }

    public void setReverseProgress(MutableLiveData<Integer> reverseProgress) {
        this.reverseProgress = reverseProgress;
    }

    /**
     * After the text is set, the default-text flag that addText sets is cleared on the stored
     * decoration, so the placeholder text no longer counts as the default.
     */
    public void setTextContent(int row, String content) {
        if (textUseCase == null) {
            return;
        }
        int decorationIndex = findDecorationIndex(row);
        if (decorationIndex == -1) {
            return;
        }
        textUseCase.setTextContent(Pair.create(row, decorationIndex), content);
        getTextList().get(row).get(decorationIndex).setDefaultText(false);
    }

    public boolean applyFrameSizeOnCurrent(int radioIndex) {
        return frameSizeUseCase != null && frameSizeUseCase.setRatio(radioIndex);
    }

    /**
     * Returns an empty string both before binding and when the use case reports none.
     * updatePointSpeed reads an empty curve as no curve.
     */
    public String getSpeedCurve(int mediaIndex) {
        if (speedUseCase == null) {
            return "";
        }
        return speedUseCase.getCurve(mediaIndex);
    }

    public MutableLiveData<Boolean> getRotateEnabledLive() {
        return rotateEnabled;
    }

    public int getFrameRotationRaw() {
        return frameSizeUseCase.getRotation();
    }

    /**
     * Resolves the decoration under the playhead in the row and passes it to deleteText. It does
     * nothing when none covers the playhead.
     */
    public void deleteTextRow(int row) {
        int decorationIndex = findDecorationIndex(row);
        if (decorationIndex == -1) {
            return;
        }
        deleteText(Pair.create(row, decorationIndex));
    }

    public void updateReverseProgress(int progress) {
        LiveDataUpdater.postValueOnMain(reverseProgress, progress);
    }

    public void setTextFont(int row, String fontName, int fontSize) {
        if (textUseCase == null) {
            return;
        }
        int decorationIndex = findDecorationIndex(row);
        if (decorationIndex == -1) {
            return;
        }
        textUseCase.addTextLabel(Pair.create(row, decorationIndex), fontName, fontSize);
    }

    /**
     * Offsets are truncated to int by the casts, so 12.7 becomes 12. The mirror, scale and
     * rotation setters then run in that order on the same clip.
     */
    public void applyRotateData(int mediaIndex, CropConfig rotateData) {
        if (frameSizeUseCase == null) {
            return;
        }
        frameSizeUseCase.setOffset(mediaIndex, (int) rotateData.getPosX(),
                (int) rotateData.getPosY());
        frameSizeUseCase.setMirror(mediaIndex,
                rotateData.getContrast(),
                true);
        frameSizeUseCase.setScale(mediaIndex,
                rotateData.getAlpha(),
                rotateData.getVolume());
        frameSizeUseCase.setRotation(mediaIndex,
                rotateData.getBrightness(),
                true);
    }

    public EffectInfo getCurrentMediaEffect() {
        return getEffectInfoAt(getCurrentIndex());
    }

    public boolean isRotateEnabled() {
        return rotateEnabled.getValue() != null && rotateEnabled.getValue();
    }

    public long getClipEndTime(int mediaIndex) {
        return mainUseCase.getItemStartTime(mediaIndex);
    }

    public void deleteText(Pair<Integer, Integer> index) {
        if (textUseCase == null) {
            return;
        }
        if (index == null) {
            return;
        }
        textUseCase.copy(index);
    }

    public void setSelectedSticker(Pair<Integer, Integer> selectedStickerIndex) {
        this.selectedStickerIndex = selectedStickerIndex;
    }

    public void setTextLocation(int row, int location) {
        if (textUseCase == null) {
            return;
        }
        int decorationIndex = findDecorationIndex(row);
        if (decorationIndex == -1) {
            return;
        }
        textUseCase.setTextPosition(Pair.create(row, decorationIndex), location);
    }

    public void applyRotateDataOnCurrent(CropConfig rotateData) {
        applyRotateData(getCurrentIndex(), rotateData);
    }

    public FrameEffect getCurrentFrameEffect() {
        return getFrameEffectAt(getCurrentIndex());
    }

    public MutableLiveData<Boolean> getZoomEnabledLive() {
        return zoomEnabled;
    }

    public Bitmap getFrameAt(long time) {
        return mainUseCase.getFrameAt(time);
    }

    /**
     * Passing null as the callback clears the style previously set through setTextStylePath.
     */
    public void clearTextStyle(int row) {
        if (textUseCase == null) {
            return;
        }
        int decorationIndex = findDecorationIndex(row);
        if (decorationIndex == -1) {
            return;
        }
        textUseCase.setTextCallback(Pair.create(row, decorationIndex), null);
    }

    public void setDecorationVisible(boolean isShow) {
        LiveDataUpdater.postValueOnMain(decorationVisible, isShow);
    }

    /**
     * opacity is scaled the same way as in setTextColor. The recombined colour replaces the
     * incoming parameter before it reaches the use case.
     */
    public void setTextShadow(int row, boolean draw, int color, int opacity, int width) {
        if (textUseCase == null) {
            return;
        }
        int decorationIndex = findDecorationIndex(row);
        if (decorationIndex == -1) {
            return;
        }
        int[] rgb = DecorationUseCases.splitColor(color);
        color = Color.argb(opacity * 255 / 100, rgb[1], rgb[2],
                rgb[3]);
        textUseCase.setTextOutline(Pair.create(row, decorationIndex),
                draw,
                color,
                width
        );
    }

    /**
     * Global rotate when rotateEnabled is set, otherwise only the current clip.
     */
    public boolean toggleRotate(int rotateMode) {
        return isRotateEnabled() ?
                applyRotate(rotateMode) :
                setRotateAt(getCurrentIndex(), rotateMode);
    }

    public int getRotateMode() {
        return getRotateModeAt(getCurrentIndex());
    }

    public boolean isZoomOn() {
        return zoomEnabled.getValue() != null && zoomEnabled.getValue();
    }

    public LiveData<Boolean> getTrackEditRequest() {
        return trackEditRequest;
    }

    /**
     * Republishes play flags whatever the result, because the use case may have paused or moved
     * the playhead.
     */
    public boolean setTransitionAt(int mediaIndex, boolean seekToStart) {
        if (transitionUseCase == null) {
            return false;
        }
        boolean status = transitionUseCase.remove(mediaIndex, seekToStart);
        refreshPlayState();
        return status;
    }

    public void setWorkRange(long startTime, long endTime) {
        mainUseCase.setRange(startTime, endTime);
    }

    /**
     * Uses the same percentage-to-alpha conversion as setTextColor.
     */
    public void setTextBackground(int row, boolean draw, int color, int opacity) {
        if (textUseCase == null) {
            return;
        }
        int decorationIndex = findDecorationIndex(row);
        if (decorationIndex == -1) {
            return;
        }
        int[] rRGB = DecorationUseCases.splitColor(color);
        color = Color.argb(opacity * 255 / 100,
                rRGB[1],
                rRGB[2],
                rRGB[3]);
        textUseCase.setTextBold(Pair.create(row, decorationIndex),
                draw,
                color);
    }

    public boolean setRotateAt(int mediaIndex, int rotateMode) {
        return (frameSizeUseCase != null) && frameSizeUseCase.setRotateMode(mediaIndex, rotateMode, true);
    }

    public float getCurrentVolume() {
        return getVoiceVolumeAt(getCurrentIndex());
    }

    public MutableLiveData<Boolean> getPreviewPlayingLive() {
        return previewPlaying;
    }

    /**
     * Returns an empty list when there is no template controller, no template or no template
     * videos. The clip list comes from the template's video paths in order. Each clip then takes
     * the id, reverse flag and reverse-file URI of the template video at the same index, so the
     * returned list must be at least as long as the video list.
     */
    public List<MediaClip> createMediaFromTemplate(TemplatePOJO templatePOJO) {
        if (templateProject == null ||
                templatePOJO == null ||
                TemplateUtils.isEmpty(templatePOJO.getTemplateVideoList())) {
            return Collections.emptyList();
        }
        List<TemplateVideo> videoTemplates = templatePOJO.getTemplateVideoList();
        String[] paths = videoTemplates.stream().map(TemplateVideo::getVideoPath).toArray(String[]::new);
        List<MediaClip> mediaInfoList = templateProject.createMediaInfos(paths);
        for (int index = 0; index < videoTemplates.size(); ++index) {
            mediaInfoList.get(index).setId(videoTemplates.get(index).getCustomerUUID());
            mediaInfoList.get(index).setReversed(videoTemplates.get(index).isReverse())
                    .setUri(videoTemplates.get(index).getReversePath());
        }
        return mediaInfoList;
    }

    public void setKeyframeTime(int index, long time) {
        if (keyframesUseCase == null) {
            return;
        }
        keyframesUseCase.removeKeyframe(index, time);
    }

    public final void requestPasterEdit() {
        LiveDataUpdater.setValueOnMain(pasterEditRequest, true);
    }

    /**
     * A blank style path is ignored. Otherwise a Caption carrying the path as its text becomes the
     * style callback for the decoration under the playhead.
     */
    public void setTextStylePath(int row, String stylePath) {
        if (textUseCase == null || TextUtils.isEmpty(stylePath)) {
            return;
        }
        int decorationIndex = findDecorationIndex(row);
        if (decorationIndex == -1) {
            return;
        }
        StickerDecoration.Caption style = new StickerDecoration.Caption();
        style.text = stylePath;
        textUseCase.setTextCallback(Pair.create(
                row,
                decorationIndex),
                style
        );
    }

    public boolean setSpeed(double speed) {
        return setSpeedAt(getCurrentIndex(), speed);
    }

    public int getFrameSizeMode() {
        return getFrameSizeModeAt(getCurrentIndex());
    }

    public Boolean getPreviewPlaying() {
        return previewPlaying.getValue() != null && previewPlaying.getValue();
    }

    public Point getBackgroundSize() {
        return backgroundUseCase == null ? new Point(0, 0) : backgroundUseCase.getCanvasSize();
    }

    /**
     * An index of -1 means nothing under the playhead and returns false, as it does when the
     * needed use case is not bound.
     */
    public boolean removeAudio(int index, boolean isMusic) {
        if (index == -1) {
            return false;
        }
        if (isMusic) {
            return musicUseCase == null ? false : musicUseCase.deleteMusic(index);
        }
        return recordUseCase == null ? false : recordUseCase.removeRecord(index);
    }

    public void requestTextEdit() {
        LiveDataUpdater.setValueOnMain(textEditRequest, true);
    }

    /**
     * A blank path is ignored. The path is wrapped in a Material and set as the text effect of the
     * decoration under the playhead.
     */
    public void setTemplateTextPath(String templatePath, int row) {
        if (textUseCase == null || TextUtils.isEmpty(templatePath)) {
            return;
        }
        int decorationIndex = findDecorationIndex(row);
        if (decorationIndex == -1) {
            return;
        }
        StickerDecoration.Material template = new StickerDecoration.Material();
        template.name = templatePath;
        textUseCase.setTextEffect(Pair.create(
                row,
                decorationIndex),
                template
        );
    }

    /**
     * Inserts the clip, then forces an end-time update so durationMs and the navigation flags
     * follow the new length.
     */
    public void insertMedia(int position, MediaClip baseMediaInfo, boolean notify) {
        mainUseCase.insertItem(position, baseMediaInfo, notify);
        refreshEditor();
    }

    /**
     * Refreshes end time and position only when the speed was actually applied.
     */
    public boolean setSpeedAt(int mediaIndex, double speed) {
        if (speedUseCase == null) {
            return false;
        }
        boolean status = speedUseCase.setSpeed(speed, mediaIndex);
        if (status) {
            refreshAll();
        }
        return status;
    }

    public int getFrameRadio() {
        return frameSizeUseCase == null ?
                0 :
                frameSizeUseCase.getRatio(getCurrentIndex());
    }

    public MutableLiveData<Boolean> getPreviewModeLive() {
        return previewMode;
    }

    /**
     * Rotation keyframe value of the current clip, or 0 before binding. onComplete shows its
     * negation.
     */
    public int getKeyframeValue() {
        return keyframesUseCase == null ?
                0 :
                keyframesUseCase.getRotation(getCurrentIndex());
    }

    /**
     * Looks up the index from the playhead before the null guards in removeAudio, so this needs
     * the music or record use case bound.
     */
    public boolean removeAudioCurrent(boolean isMusic) {
        return removeAudio(isMusic ? musicUseCase.getMusicIndexAtCurrentTime() : recordUseCase.getRecordIndexAtCurrentTime(), isMusic);
    }

    /**
     * Registers the time listener once from the constructor. It is the only source of durationMs,
     * positionMs, progress and the point-speed readout.
     */
    public final void bindEditor() {
        editorUseCase = mainUseCase.getEditorUseCase();
        editorUseCase.addListener(new EditorUseCase.OnTimeUpdateListener() {
            @Override
            public void onEndTimeChanged(long duration) {
                // The end time reported by the editor is stored minus one, and navigation is
                // recomputed since the clip count may have changed.
                LiveDataUpdater.postValueOnMain(EditorViewModel.this.durationMs, duration - 1L);
                updateNavigation();
            }

            @Override
            public void onCurrentPositionChanged(long currentTime) {
                int currentIndex = mainUseCase.getCurrentIndex();
                float progress = 0f;
                long position = 0;
                long total = 0;
                // When playing the whole timeline, progress is position over total duration.
                // Otherwise it is measured inside the current clip.
                if (mainUseCase.isPlayingAll()) {
                    total = mainUseCase.getTotalDuration();
                    progress = (float) currentTime / (float) total;
                    position = currentTime;
                } else {
                    // With index -1, position and total both stay 0, so the snap below reports a
                    // progress of 1.
                    if (currentIndex != -1) {
                        total = mainUseCase.getItemDuration(currentIndex);
                        if (total >= 0) {
                            // Converts to clip-relative time. With offset 2,000,000, duration
                            // 5,000,000 and time 4,500,000, position is 2,500,000 and progress
                            // 0.5.
                            position = currentTime - mainUseCase.getItemOffset(currentIndex);
                            progress = (float) position / total;
                        }
                    }
                }
                // Snaps to 1 when within 40,000 units of the end, so the bar reaches full even if
                // the last update lands just short.
                if (position >= total - 40000) {
                    progress = 1f;
                }
                LiveDataUpdater.postValueOnMain(EditorViewModel.this.progress, progress);
                LiveDataUpdater.postValueOnMain(positionMs, currentTime);
                updatePointSpeed(currentTime);
            }
        });
    }

    /**
     * Same end-to-duration conversion and inverted trackChanged flag as updateStickerTrack,
     * applied to text.
     */
    public void updateTextTrack(Pair<Integer, Integer> decorationIndex, long startTime, long endTime, boolean trackChanged) {
        if (textUseCase == null) {
            return;
        }
        textUseCase.setTimeRange(decorationIndex, startTime, endTime - startTime, !trackChanged);
    }

    /**
     * Appends with notification on, then forces an end-time update. appendMedia does the same with
     * notification chosen by the caller.
     */
    public void addMedia(MediaClip baseMediaInfo) {
        mainUseCase.addItem(baseMediaInfo, true);
        refreshEditor();
    }

    public boolean addSticker(Pair<Integer, Integer> index, TextDecoration pasterInfo, boolean preview) {
        if (stickerUseCase == null) {
            return false;
        }
        stickerUseCase.setInfo(index, pasterInfo, preview);
        return true;
    }

    public int getMusicIndex() {
        if (musicUseCase == null) {
            return -1;
        }
        return musicUseCase.getMusicIndexAtCurrentTime();
    }

    public MutableLiveData<Boolean> getAudioEnabledLive() {
        return audioEnabled;
    }

    public Size getVideoSize() {
        return frameSizeUseCase.getVideoSize();
    }

    /**
     * With music under the playhead, the new file replaces that track in place. It keeps the
     * track's attach time, span, volume and id, and reads playback from the file's beginning. With
     * nothing under the playhead, the file is added at the playhead instead.
     */
    public boolean addMusic(String path, String musicName) {
        if (musicUseCase == null) {
            return false;
        }
        if (TemplateUtils.isBlank(path)) {
            return false;
        }
        int indexVar = musicUseCase.getMusicIndexAtCurrentTime();
        if (indexVar != -1) {
            long start = musicUseCase.getMusicOffset(indexVar);
            long end = musicUseCase.getMusicStartTime(indexVar);
            MusicInfo oldInfo = getMusicList().get(indexVar);
            MusicInfo currentInfo = new MusicInfo();
            currentInfo.attachTime = start;
            currentInfo.startTime = 0L;
            // Span of the old track. For example, offset 2,000,000 and start time 10,000,000 give
            // 8,000,000 before the cap below.
            currentInfo.duration = end - start;
            currentInfo.volume = oldInfo.getVolume();
            currentInfo.setMusicPath(path).setMusicName(musicName).setId(oldInfo.getId());
            //获取下音乐真实长度
            long realDuration = VideoUtils.getFileDuration(currentInfo.musicPath);
            // A file length of -1 means the length could not be read, and the replacement is
            // refused.
            if (realDuration == -1L) {
                return false;
            }
            currentInfo.fileDuration = realDuration;
            // Capped at the new file's length. An 8,000,000 span over a 5,000,000 file becomes
            // 5,000,000, and endTime follows it.
            currentInfo.duration = Math.min(currentInfo.duration, realDuration);
            currentInfo.endTime = currentInfo.duration;
            return musicUseCase.replace(indexVar, currentInfo);
        }
        return addMusicFile(path, musicName);
    }

    public void requestTrackEdit() {
        LiveDataUpdater.setValueOnMain(trackEditRequest, true);
    }

    /**
     * Mirrors updateStickerTiming for text: null or -1 in the timing pair keeps the current bound,
     * and with no bound changed only the row moves.
     */
    public void updateTextTiming(Pair<Integer, Integer> decorationIndex,
                                 Pair<Integer, Pair<Long, Long>> track,
                                 TrackItemData<StickerDecoration> data) {
        if (textUseCase == null) {
            return;
        }
        final Integer first = track.first;
        final Pair<Long, Long> timing = track.second;
        final boolean changeStart = timing != null && (timing.first == null ? -1L : timing.first) != -1L;
        final boolean changeEnd = timing != null && (timing.second == null ? -1L : timing.second) != -1L;
        if (!changeStart && !changeEnd) {
            textUseCase.setTextEffectLevel(decorationIndex, first);
        } else {
            final long start = changeStart ? timing.first : data.getStartTime();
            final long duration = (changeEnd ? timing.second : data.getEndTime()) - start;
            textUseCase.addTextEffect(decorationIndex, first, start, duration);
        }
    }

    public void appendMedia(MediaClip baseMediaInfo, boolean notify) {
        mainUseCase.addItem(baseMediaInfo, notify);
        refreshEditor();
    }

    public boolean addTransition(int mediaIndex, long duration, boolean preview) {
        return transitionUseCase != null &&
                transitionUseCase.setDuration(mediaIndex, duration, preview);
    }

    public OneShotLiveData<Integer> getCurrentIndexEvent() {
        return currentIndexEvent;
    }

    public boolean isAudioEnabled() {
        return audioEnabled.getValue() != null && audioEnabled.getValue();
    }

    public long getClipStartTime(int mediaIndex) {
        return mainUseCase.getItemOffset(mediaIndex);
    }

    /**
     * When sticker editing is not bound, the callback still gets onReady so the caller is not left
     * waiting. When a sticker covers the playhead in that row, a modified clone replaces it.
     * Otherwise a new sticker is added at the playhead.
     */
    public void updateSticker(int row,
                              DecorationType type,
                              long stickerTypeId,
                              String stickerPath,
                              String thumbPath,
                              float initScale,
                              boolean useLastTime,
                              boolean voice,
                              PlaybackCallback operateCallback) {
        if (stickerUseCase == null) {
            if (operateCallback != null) {
                operateCallback.onReady();
            }
            return;
        }
        final TextDecoration stickerAt = getStickerAt(row);
        if (stickerAt != null) {
            int decorationIndex = DecorationUseCases.findIndexAt(getStickerList().get(row), getWorkDuration());
            if (decorationIndex == -1) {
                addStickerInternal(row, type, stickerTypeId, stickerPath, thumbPath, initScale, voice, operateCallback);
            } else {
                TextDecoration copy = stickerAt.clone();
                // Without useLastTime, the replacement's start time is reset to 0 rather than
                // keeping the old sticker's.
                if (!useLastTime) {
                    copy.setStartTime(0L);
                }
                copy.hasAudio = voice;
                copy.setText(thumbPath)
                        .setFontFamily(stickerPath)
                        .setOffset(stickerTypeId)
                        .setType(type);
                stickerUseCase.replace(Pair.create(row, decorationIndex),
                        copy,
                        operateCallback);
            }
        } else {
            addStickerInternal(row, type, stickerTypeId, stickerPath, thumbPath, initScale, voice, operateCallback);
        }
    }

    public void setKeyframeTransform(int mediaIndex, int angele, float scale, PointF transfer) {
        if (keyframesUseCase == null) {
            return;
        }
        keyframesUseCase.setTransform(mediaIndex, angele, scale, transfer);
    }

    /**
     * End time first, then position, so the position readout is computed against the updated
     * duration.
     */
    public void refreshAll() {
        refreshEditor();
        refreshTimeline();
    }

    /**
     * Adds the whole file at the current play time at full volume. Blank paths, a missing music
     * use case and files whose length reads as -1 return false.
     */
    public boolean addMusicFile(String musicPath, String musicName) {
        if (musicUseCase == null) {
            return false;
        }
        if (TemplateUtils.isBlank(musicPath)) {
            return false;
        }
        //获取下音乐真实长度
        long realDuration = VideoUtils.getFileDuration(musicPath);
        if (realDuration == -1L) {
            return false;
        }
        MusicInfo info = new MusicInfo()
                .setMusicPath(musicPath)
                .setAttachTime(mainUseCase.getCurrentPlayTime())
                .setStartTime(0L)
                .setDuration(realDuration)
                .setEndTime(realDuration)
                .setFileDuration(realDuration)
                .setMusicName(musicName)
                .setVolume(1.0f);
        return musicUseCase.addMusic(info);
    }

    public boolean setZoom(int zoomMode) {
        return isZoomOn() ?
                applyZoom(zoomMode) :
                applyZoomMode(getCurrentIndex(), zoomMode);
    }

    public int getCurrentIndex() {
        return mainUseCase.getCurrentIndex();
    }

    public Size getFrameSizeValue() {
        return frameSizeUseCase.getFrameSize();
    }

    public int getZoomValue() {
        return isZoomOn() ?
                getFrameRotationMode() :
                getFrameSizeMode();
    }

    /**
     * A null newPasteInfo means removal. Each branch that does not hand the callback to the use
     * case calls onEnded directly, so operateCallback must not be null on those paths.
     */
    public void updateStickerInfo(TextDecoration newPasteInfo, int row, PlaybackCallback operateCallback) {
        if (stickerUseCase == null) {
            return;
        }
        if (getStickerAt(row) != null) {
            int decorationIndex = DecorationUseCases.findIndexAt(getStickerList().get(row), getWorkDuration());
            if (decorationIndex != -1) {
                if (newPasteInfo == null) {
                    stickerUseCase.remove(Pair.create(row, decorationIndex));
                    operateCallback.onEnded();
                } else {
                    stickerUseCase.replace(Pair.create(row, decorationIndex), newPasteInfo, operateCallback);
                }
            } else {
                operateCallback.onEnded();
            }
        } else if (newPasteInfo == null) {
            operateCallback.onEnded();
        } else {
            stickerUseCase.add(newPasteInfo, row, operateCallback);
        }
    }

    public void setStickerInfo(Pair<Integer, Integer> index, TextDecoration pasterInfo) {
        if (stickerUseCase == null) {
            return;
        }
        if (index == null) {
            return;
        }
        stickerUseCase.update(index, pasterInfo);
    }

    /**
     * -1 means no audio under the playhead and returns false. Otherwise the track's attach time
     * moves to attachTime.
     */
    public boolean attachAudio(int index, Long attachTime, boolean isMusic) {
        if (index == -1) {
            return false;
        }
        if (isMusic) {
            return musicUseCase == null ? false : musicUseCase.setMusicOffset(index,
                    attachTime);
        }
        return recordUseCase == null ? false : recordUseCase.setRecordTime(index,
                attachTime);
    }

    public void clearStickerAt(Pair<Integer, Integer> index) {
        if (stickerUseCase == null) {
            return;
        }
        if (index == null) {
            return;
        }
        stickerUseCase.select(index);
    }

    public boolean applyZoomMode(int mediaIndex, int zoomMode) {
        return frameSizeUseCase != null && frameSizeUseCase.setZoomMode(mediaIndex, zoomMode, true);
    }

    public MutableLiveData<Long> getPositionLive() {
        return positionMs;
    }

    public MaskInfoData getMaskInfo(int mediaIndex) {
        return maskUseCase == null ? null : maskUseCase.getMaskInfo(mediaIndex);
    }

    public int getFrameSizeModeAt(int mediaIndex) {
        return frameSizeUseCase == null ?
                0 :
                frameSizeUseCase.getSizeMode(mediaIndex);
    }

    /**
     * Adds when no text in the row covers the playhead, removes when textInfo is null, and
     * otherwise sets textInfo at the decoration found.
     */
    public void setTextInfo(StickerDecoration textInfo, int row) {
        if (textUseCase == null) {
            return;
        }
        int decorationIndex = findDecorationIndex(row);
        if (decorationIndex == -1) {
            addTextInfo(textInfo, row);
        } else if (textInfo == null) {
            removeText(Pair.create(row, decorationIndex));
        } else {
            textUseCase.addDecorationAt(textInfo, row, Pair.create(row, decorationIndex));
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void markPlaying() {
        playingState.setValue(true);
    }

    public void removeTextAt(Pair<Integer, Integer> index) {
        if (textUseCase == null) {
            return;
        }
        if (index == null) {
            return;
        }
        textUseCase.selectText(index);
    }

    public void stopEditor() {
        mainUseCase.stop();
    }

    /**
     * Despite the name, this returns the current play time. The playhead-based lookups throughout
     * the class use it.
     */
    public long getWorkDuration() {
        return mainUseCase.getCurrentPlayTime();
    }

    public long getRecordDuration() {
        return recordUseCase.getRecordRemaining();
    }

    /**
     * The controller flags are passed as given. Call this before the player starts, because
     * bindPlayerView and onMuteChanged read templateProject.
     */
    public void setTemplate(TemplatePOJO templatePOJO) {
        templateProject = new TemplateController(templatePOJO, true, true, false);
    }

    /**
     * Only offset and scale are applied. Offsets are truncated to int, the same as in
     * applyRotateData.
     */
    public final void applyCuttingData(int mediaIndex, CuttingData cuttingData) {
        if (frameSizeUseCase == null) {
            return;
        }
        frameSizeUseCase.setOffset(mediaIndex, (int) cuttingData.getTransferX(),
                (int) cuttingData.getTransferY());
        frameSizeUseCase.setScale(mediaIndex,
                cuttingData.getScaleX(),
                cuttingData.getScaleY());
    }

    public void saveDraftWithStep(long withdrawStep) {
        saveDraft(withdrawStep, null, null);
    }

    public void setKeyframe(int index, long time) {
        if (keyframesUseCase == null) {
            return;
        }
        keyframesUseCase.addKeyframe(index, time);
    }

    /**
     * Reads the global flag at call time and enables the background either globally or for the
     * current clip.
     */
    public void refreshBackground(boolean refresh) {
        if (backgroundUseCase == null) {
            return;
        }
        boolean global = globalBackground.getValue() != null && globalBackground.getValue();
        backgroundUseCase.enableBackground(global, getCurrentIndex(), refresh);
    }

    public int getRecordIndex() {
        return recordUseCase.getRecordIndexAtCurrentTime();
    }

    public double getCurveSpeed() {
        return speedUseCase == null ? 1.0d : speedUseCase.getAverageSpeed(getCurrentIndex());
    }

    /**
     * Starts playback with the template's start index, or -1 without a template, and installs
     * mediaListener. It then clears released so a later release runs.
     */
    public void bindPlayerView(PlayerWrapperView playerView,
                               List<MediaClip> baseMediaInfoList) {
        mainUseCase.startPlaybackAt(playerView,
                baseMediaInfoList,
                isTemplateReady() ? templateProject.getStartIndex() : -1,
                mediaListener);
        mainUseCase.setCurrentIndex(ColorUtils.getColor(getApplication(), R.color.com_color_editor_gallery_bg));
        released = false;
    }

    public void applyCutting(CuttingData cuttingData) {
        applyCuttingData(getCurrentIndex(), cuttingData);
    }

    /**
     * Skipped until the engine is ready and drafts are bound. The draft is a snapshot of the
     * current getter values, so it reflects the template flags and global-or-clip state at call
     * time. The two consumers are passed through to the async save.
     */
    public void saveDraft(long withdrawStep, Consumer<Boolean> consumer, Consumer<Boolean> saveWithDrawCall) {
        if (!mainUseCase.isReady() || draftUseCase == null) {
            return;
        }
        this.draftUseCase.processTemplateAsync(withdrawStep,
                getMediaList(),
                mainUseCase.getTotalDuration(),
                getFrameRotation(),
                isFrameEffectLocked(),
                isEffectOn(),
                isFrameEffectOn(),
                isRotateEnabled(),
                getFrameFlip(),
                getVoiceVolume(),
                isVoiceMuted(),
                isVoiceLocked(),
                isBackgroundLocked(),
                getGlobalFrameEffect(),
                getDraftBackground(),
                getCurrentAnimationInfo(),
                getCurrentEffect(),
                getMusicList(),
                getRecordings(),
                getStickerList().isEmpty() ? Collections.emptyList() : getStickerList(),
                getTextList().isEmpty() ? Collections.emptyList() : getTextList(),
                isZoomOn(),
                getFrameRotationMode(),
                consumer,
                saveWithDrawCall);
    }

    /**
     * Replaces the record list with the given one. Returns false before binding.
     */
    public boolean addRecordings(List<MusicInfo> recordingInfoList) {
        return recordUseCase == null ? false : recordUseCase.setRecords(recordingInfoList);
    }

    /**
     * Splits the timeline at the playhead position.
     */
    public boolean splitAtCurrent() {
        return mainUseCase.setFrame(getWorkDuration());
    }

    public int getFrameMirror() {
        return frameSizeUseCase == null ?
                0 :
                frameSizeUseCase.getMirror(getCurrentIndex());
    }

    public List<EditClip> getMediaList() {
        return mainUseCase.getItems();
    }

    public boolean isRightAngle(int angle) {
        return angle == 0 ||
                angle == 90 ||
                angle == 180 ||
                angle == 270;
    }

    public void resetCopiedEffect() {
        copiedEffect = new EffectInfo();
    }

    /**
     * Starts a new recording at the playhead into the record resource directory. It refuses while
     * a recording is already running.
     */
    public boolean startRecord() {
        return recordUseCase != null &&
                !recordUseCase.isRecording() &&
                recordUseCase.recordToFile(AppFileDirs.getResourceTypeDir(EditConfig.ResourceType.RECORD),
                        mainUseCase.getCurrentPlayTime());
    }

    /**
     * Places a new sticker at the playhead in the given row. Its layer value is the default index
     * minus the row, so higher rows get lower values.
     */
    public void addStickerInternal(int row,
                                   DecorationType type,
                                   long stickerTypeId,
                                   String stickerPath,
                                   String thumbPath,
                                   float initScale,
                                   boolean voice,
                                   PlaybackCallback operateCallback) {
        if (stickerUseCase == null) {
            return;
        }
        //添加贴纸 放在当前播放的时间位置
        TextDecoration item = new TextDecoration(null, null, 0L, type);
        item.setAlignment(row);
        item.setFontFamily(stickerPath);
        item.setOffset(stickerTypeId);
        item.setFontSize(initScale);
        item.setText(thumbPath);
        item.hasAudio = voice;
        item.setLayerId(mainUseCase.getCurrentPlayTime());
        // With the default index written as D, row 0 gets D and row 2 gets D - 2. addText uses the
        // same rule for text.
        item.zValue = EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX - row;
        stickerUseCase.add(item, row, operateCallback);
    }

    public boolean splitClip(int mediaIndex, long clipTime) {
        return mainUseCase.setItemStartTime(mediaIndex, clipTime);
    }

    public float getFrameScaleValue() {
        return frameSizeUseCase == null ?
                1.0F :
                frameSizeUseCase.getScale(getCurrentIndex());
    }

    public float getEffectiveVolume() {
        return isVoiceLocked() ? getVoiceVolume() : getCurrentVolume();
    }

    public boolean isBackgroundGlobal() {
        return globalBackground.getValue() != null && globalBackground.getValue();
    }

    public void applyCurrentEffect() {
        if (copiedEffect != null) {
            pasteEffect(copiedEffect);
        }
    }

    public boolean stopRecord() {
        return recordUseCase == null ? false : recordUseCase.stopRecord();
    }

    /**
     * Inserts localized default text at the playhead, marked as default text so setTextContent can
     * tell when it is replaced. The text use case's layer value is then set to the item's computed
     * alpha.
     */
    public void addText(int row) {
        if (textUseCase == null) {
            return;
        }
        String text = ResourceUtils.getString(getApplication(), R.string.edit_text_origin);
        StickerDecoration item = new StickerDecoration(null, null, 0L);
        item.setLayer(row);
        item.setLabel(text);
        item.setSubtitle(AppConfig.DEFAULT_FONT);
        item.setDepth(-1);
        item.defaultText = true;
        item.setLayerId(mainUseCase.getCurrentPlayTime());
        item.setAlpha(EditConfig.EditDefaults.DEFAULT_ASPECT_INDEX - row);
        textUseCase.addDecoration(item, row);
        setTextZValue(item.getAlpha());
    }

    public boolean splitAt(long clipTime) {
        return mainUseCase.setFrame(clipTime);
    }

    public float getFrameZoom() {
        return frameSizeUseCase == null ?
                1.0F :
                frameSizeUseCase.getZoom(getCurrentIndex());
    }

    public float getVoiceVolumeAt(int mediaIndex) {
        return voiceUseCase == null ?
                1.0F :
                voiceUseCase.getVoiceVolume(mediaIndex);
    }

    public MutableLiveData<Boolean> getGlobalBackgroundLive() {
        return globalBackground;
    }

    public void applyCopiedFrameEffect() {
        if (copiedFrameEffect != null) {
            pasteFrameEffect(copiedFrameEffect);
        }
    }

    /**
     * Takes the global or current-clip effect, whichever effectLocked selects, and stores its
     * clone on the clipboard.
     */
    public void copyEffect() {
        EffectInfo effectInfo = getCurrentEffectInfo();
        if (effectInfo != null) {
            copiedEffect = effectInfo.clone();
        }
    }

    public void addTextInfo(StickerDecoration textInfo, int row) {
        if (textUseCase == null || textInfo == null) {
            return;
        }
        textUseCase.addDecoration(textInfo, row);
    }

    /**
     * The index comes from the playhead before the null checks below, so the chosen use case must
     * be bound.
     */
    public boolean splitAudio(long clipTime, boolean isMusic) {
        int index = isMusic ? musicUseCase.getMusicIndexAtCurrentTime() : recordUseCase.getRecordIndexAtCurrentTime();
        if (index == -1) {
            return false;
        }
        if (isMusic) {
            return musicUseCase == null ? false : musicUseCase.split(index, clipTime);
        }
        return recordUseCase == null ? false : recordUseCase.split(index, clipTime);
    }

    /**
     * Returns the sticker in the row that covers the playhead, or null when there are no stickers
     * or none covers it.
     */
    public TextDecoration getStickerAt(int row) {
        final List<List<TextDecoration>> stickerList =
                getStickerList();
        if (stickerList.isEmpty()) {
            return null;
        }
        int decorationIndex = DecorationUseCases.findIndexAt(stickerList.get(row), getWorkDuration());
        if (decorationIndex == -1) {
            return null;
        }
        return stickerList.get(row).get(decorationIndex);
    }

    public long getMusicDuration(int musicIndex) {
        return musicUseCase.getMusicStartTime(musicIndex);
    }

    public boolean isPlayerReady() {
        return BooleanUtils.orDefault(playerReady.getValue(), false);
    }

    /**
     * Applies the stashed effect once, then clears it, so a second call does nothing.
     */
    public void applyPendingFrameEffect() {
        FrameEffect effect = pendingFrameEffect;
        if (effect != null) {
            applyFrameEffectData(effect);
            pendingFrameEffect = null;
        }
    }

    /**
     * Uses the global frame effect when the frame effect is locked, otherwise the current clip's.
     */
    public void copyFrameEffect() {
        FrameEffect effectInfo = getFrameEffectCurrent();
        if (effectInfo != null) {
            copiedFrameEffect = effectInfo.clone();
        }
    }

    public void removeTextRow(int row) {
        int decorationIndex = findDecorationIndex(row);
        if (decorationIndex == -1) {
            return;
        }
        removeTextAt(Pair.create(row, decorationIndex));
    }

    public boolean splitAudioAt(long clipTime, boolean isMusic) {
        if (isMusic) {
            return musicUseCase == null ? false : musicUseCase.splitAt(clipTime);
        }
        return recordUseCase == null ? false : recordUseCase.splitAt(clipTime);
    }

    public StickerDecoration getTextAt(int row) {
        final List<List<StickerDecoration>> textList =
                getTextList();
        int decorationIndex = findDecorationIndex(row);
        if (decorationIndex == -1) {
            return null;
        }
        return textList.get(row).get(decorationIndex);
    }

    public long getVoiceDuration(int musicIndex) {
        return voiceUseCase == null ?
                0L :
                voiceUseCase.getVoiceStart(musicIndex);
    }

    public boolean isCurrentFull() {
        final int currentIndex = getCurrentIndex();
        if (getMediaList().size() <= currentIndex) {
            return false;
        }
        return getMediaList().get(currentIndex).getSpeed() >= 1F;
    }

    /**
     * Starts a reverse render of the current clip. Each callback posts a status to exportState and
     * moves reverseProgress, which returns to -1 when the render stops.
     */
    public void reverseCurrent() {
        mainUseCase.setItemParam(getCurrentIndex(), new ExportCallback() {
            @Override
            public void onFailed(String filePath) {
                LiveDataUpdater.postValueOnMain(exportState, STATUS_DONE);
                mainUseCase.saveWithdrawStep(true, 2147483648L);
                updateReverseProgress(-1);
            }

            @Override
            public void onProgress(float progress) {
                LiveDataUpdater.postValueOnMain(exportState, STATUS_PROGRESS);
                // Converts the 0..1 fraction to a percentage, so 0.42 becomes 42.
                updateReverseProgress((int) (progress * 100.0F));
            }

            @Override
            public void onSucceeded(String errorMsg) {
                LiveDataUpdater.postValueOnMain(exportState, STATUS_FAILED);
                updateReverseProgress(-1);
            }

            @Override
            public void cancel() {
                LiveDataUpdater.postValueOnMain(exportState, STATUS_CANCELLED);
                updateReverseProgress(-1);
            }

            @Override
            public void start() {
                LiveDataUpdater.postValueOnMain(exportState, STATUS_RUNNING);
                updateReverseProgress(0);
            }
        });
    }

    /**
     * Chooses global or clip by frameEffectEnabled, unlike copyFrameEffect, which reads
     * frameEffectLocked.
     */
    public void savePendingFrameEffect() {
        FrameEffect effect = getFrameEffectForParam();
        if (effect != null) {
            pendingFrameEffect = effect.clone();
        }
    }

    /**
     * Republishes play flags only when the transition was added.
     */
    public boolean addTransitionPreview(int mediaIndex, StatusInfo transitionInfo, boolean preview) {
        if (transitionUseCase == null) {
            return false;
        }
        boolean status = transitionUseCase.add(mediaIndex, transitionInfo, preview);
        if (status) {
            refreshPlayState();
        }
        return status;
    }

    public boolean splitAudioAtCurrent(boolean isMusic) {
        return splitAudioAt(getWorkDuration(), isMusic);
    }

    public PointF getFrameOffset() {
        return frameSizeUseCase == null ? new PointF(0.0F, 0.0F) : frameSizeUseCase.getOffset(getCurrentIndex());
    }

    public long getVoiceTrim(int musicIndex) {
        return voiceUseCase == null ?
                0L :
                voiceUseCase.getVoiceEnd(musicIndex);
    }

    public boolean isRecording() {
        return recordUseCase != null && recordUseCase.isRecording();
    }

    /**
     * Clamps to -180..180 before applying to the current clip. For example, 270 becomes 180 and
     * -200 becomes -180.
     */
    public void setFrameRotationMode(int rotation) {
        if (frameSizeUseCase == null) {
            return;
        }
        int index = getCurrentIndex();
        if (rotation > 180) rotation = 180;
        if (rotation < -180) rotation = -180;
        frameSizeUseCase.setRotation(index, rotation, true);
    }

    /**
     * Restarts the timer: any earlier one is disposed first. After three seconds resetPlayingValue
     * runs on the main thread, and AutoDispose drops the subscription when the owner's lifecycle
     * ends.
     */
    public void startPlayingStateTimer(LifecycleOwner owner) {
        cancelPlayingStateTimer();
        pollDisposable = Observable.timer(3L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner)))
                .subscribe(this::resetPlayingValue);
    }

    /**
     * Republishes play flags only when the animation was applied.
     */
    public boolean addAnimation(int mediaIndex, @NonNull AnimationSet animationInfo, boolean preview) {
        if (animationUseCase == null) {
            return false;
        }
        boolean status = animationUseCase.applyAnimation(mediaIndex, animationInfo, preview);
        if (status) {
            refreshPlayState();
        }
        return status;
    }

    public void resetFrame() {
        if (frameSizeUseCase == null) {
            return;
        }
        frameSizeUseCase.reset();
    }

    /**
     * Same value as getCurrentIndex. getCaptureTime and captureFrame use this name.
     */
    public int getCurrentPosition() {
        return mainUseCase.getCurrentIndex();
    }

    public List<MusicInfo> getMusicList() {
        return musicUseCase == null ?
                Collections.emptyList() :
                musicUseCase.getMusicTracks();
    }

    /**
     * With a template, it loads the draft by the template's draft id; the subscribe hook saves a
     * template clone first. Errors are logged and swallowed. Without a template, an initial draft
     * with step 0 is saved instead.
     */
    public final void restoreDraft() {
        if (draftUseCase == null) return;
        if (isTemplateReady()) {
            draftUseCase.loadDraft(templateProject.getTemplate().getDraft().getDraftId())
                    .doOnSubscribe(this::onDraftSubscribed).doOnError(Logger::logError)
                    .subscribe(EditorViewModel::ignoreFlag, EditorViewModel::ignoreError);
        } else {
            saveDraftWithStep(0L);
        }
    }

    public boolean getBackgroundEnabled() {
        boolean global = globalBackground.getValue() != null && globalBackground.getValue();
        return backgroundUseCase != null && backgroundUseCase.isEnabled(global);
    }

    public boolean applyCutData(CutInfo cutData) {
        return frameSizeUseCase == null ?
                false :
                frameSizeUseCase.applyCut(getCurrentIndex(), cutData);
    }

    /**
     * Safe to call repeatedly: it only disposes when a timer is pending, then forgets it.
     */
    public final void cancelPlayingStateTimer() {
        Disposable disposable = pollDisposable;
        if (disposable != null) {
            disposable.dispose();
            pollDisposable = null;
        }
    }

    /**
     * Returns the capture time inside the current clip's source file, or -1 when there is no list
     * or the index is out of range. The loop collects the run of clips that share the current
     * clip's path. Images keep a run open, and only a video with a different path closes it. Only
     * the run that ends at the current clip is collected.
     */
    public final long getCaptureTime() {
        List<EditClip> mediaList = getMediaList();
        long clipStart = -1L;
        if (mediaList != null && !mediaList.isEmpty()) {
            int currentIndex = getCurrentPosition();
            if (currentIndex < mediaList.size() && currentIndex >= 0) {
                String path = mediaList.get(currentIndex).getPath();
                long currentTime = getWorkDuration();
                // Clips collected in order, each paired with its index. Only the run that ends at
                // the current clip survives the loop.
                List<Pair<Integer, MediaClip>> sameSource = new ArrayList<>();
                boolean inGroup = false;
                for (int i = 0; i <= currentIndex; i++) {
                    MediaClip media = mediaList.get(i);
                    if (media.getPath().equals(path)) {
                        inGroup = true;
                    }
                    if (!media.getPath().equals(path) && media.getMediaType() == MediaType.VIDEO) {
                        inGroup = false;
                        sameSource.clear();
                    }
                    if (inGroup) {
                        sameSource.add(new Pair<>(i, media));
                    }
                }
                long imageDuration = 0L;
                for (Pair<Integer, MediaClip> pair : sameSource) {
                    // The run's timeline start is the offset of its first clip. Image durations
                    // are summed because images add timeline time that the source file does not
                    // contain.
                    if (clipStart < 0L) {
                        clipStart = getClipStartTime(pair.first);
                    }
                    MediaClip media = pair.second;
                    if (media.getMediaType() == MediaType.IMAGE) {
                        imageDuration += media.getDuration();
                    }
                }
                return currentTime - clipStart - imageDuration;
            }
        }
        return -1L;
    }

    public long getMusicStart(int musicIndex) {
        return musicUseCase.getMusicOffset(musicIndex);
    }

    /**
     * Does nothing before drafts are bound. The save passes no completion callback.
     */
    public void saveTemplateDraft(TemplatePOJO pojo,
                                  long withdrawStep,
                                  boolean saveWithdrawRecord) {
        if (draftUseCase == null) {
            return;
        }
        this.draftUseCase.saveTemplate(pojo,
                withdrawStep,
                saveWithdrawRecord,
                null);
    }

    /**
     * Posts the flag unchanged. onMuteChanged calls this with true once initialisation succeeds.
     */
    public void setExporting(boolean publish) {
        LiveDataUpdater.postValueOnMain(getExportingLive(), publish);
    }

    public boolean addMask(int mediaIndex, MaskInfoData maskInfoData) {
        return maskUseCase != null && maskUseCase.setMask(mediaIndex, maskInfoData);
    }

    public void resetFrameCrop() {
        if (frameSizeUseCase == null) {
            return;
        }
        frameSizeUseCase.resetCut();
    }

    public MutableLiveData<DecorationType> getDecorationType() {
        return decorationType;
    }

    public float getVoiceVolumeRaw(int musicIndex) {
        return voiceUseCase == null ?
                1.0F :
                voiceUseCase.getTrackVolume(musicIndex);
    }

    public void setFrameScale(int index, float scale) {
        if (frameSizeUseCase == null) {
            return;
        }
        frameSizeUseCase.setUniformScale(index, scale);
    }

    /**
     * playEnabled is cleared first and only CONTROL_PLAY turns it back on. CONTROL_PAUSE enables
     * pause and CONTROL_STOP disables it. This runs on the timer's scheduler, which is why every
     * write is posted.
     */
    public void applyControlState(int controlState) {
        LiveDataUpdater.postValueOnMain(getPlayEnabled(), false);
        switch (controlState) {
            case CONTROL_PLAY:
                LiveDataUpdater.postValueOnMain(getPlayEnabled(), true);
                break;
            case CONTROL_PAUSE:
                LiveDataUpdater.postValueOnMain(getPauseEnabled(), true);
                break;
            case CONTROL_STOP:
                LiveDataUpdater.postValueOnMain(getPauseEnabled(), false);
                break;
        }
    }

    /**
     * Unlike addSticker, this refreshes play flags after applying.
     */
    public boolean applySticker(Pair<Integer, Integer> index, TextDecoration pasterInfo, boolean preview) {
        if (stickerUseCase == null) {
            return false;
        }
        stickerUseCase.applyInfo(index, pasterInfo, preview);
        refreshPlayState();
        return true;
    }

    public boolean deleteMedia(int mediaIndex) {
        boolean status = mainUseCase.removeItem(mediaIndex);
        if (status) {
            refreshAll();
        }
        return status;
    }

    public LiveData<Boolean> getTextDecorationSelected() {
        return textDecorationSelected;
    }

    public MutableLiveData<Boolean> getClickable() {
        return clickable;
    }

    /**
     * Re-seeks to the current play time, which also pauses because seekTo pauses first.
     */
    public boolean seekToCurrent() {
        return seekTo(getWorkDuration());
    }

    public boolean isEffectChanged() {
        return effectUseCase != null &&
                effectUseCase.checkEffect(isEffectOn());
    }

    public boolean isRecordingEnabled() {
        return recordUseCase != null && recordUseCase.isReady();
    }

    public void deleteSticker(Pair<Integer, Integer> index) {
        if (stickerUseCase == null) {
            return;
        }
        if (index == null) {
            return;
        }
        stickerUseCase.deselect(index);
    }

    public LiveData<Boolean> getReadyEvent() {
        return readyEvent;
    }

    public MutableLiveData<Boolean> getToolbarVisible() {
        return toolbarVisible;
    }

    /**
     * Seeks to the clip's start offset on the timeline and forces a position update on success.
     */
    public boolean seekToMedia(int mediaIndex) {
        boolean status = seekTo(mainUseCase.getItemOffset(mediaIndex));
        if (status) {
            refreshTimeline();
        }
        return status;
    }

    public boolean isFrameEffectChanged() {
        return frameEffectUseCase != null && frameEffectUseCase.isModified(isFrameEffectLocked());
    }

    public void deleteTextIndex(Pair<Integer, Integer> index) {
        if (textUseCase == null) {
            return;
        }
        if (index == null) {
            return;
        }
        textUseCase.deselectText(index);
    }

    public MainUseCase getMainUseCase() {
        return mainUseCase;
    }

    public MutableLiveData<Float> getProgress() {
        return progress;
    }

    /**
     * Always pauses before seeking, even when the seek then fails. The position update is forced
     * only on success.
     */
    public boolean seekTo(long seekTime) {
        pauseAndRefresh();
        boolean seekSuccess = mainUseCase.seekTo(seekTime);
        if (seekSuccess) {
            refreshTimeline();
        }
        return seekSuccess;
    }

    public boolean isFrameEffectParamChanged() {
        return frameEffectUseCase != null && frameEffectUseCase.isParamModified(isFrameEffectOn());
    }

    /**
     * Teardown follows the framework's own clear, and release guards against running twice.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        release();
    }

    /**
     * Before binding it reports (false, 3). Otherwise the record use case supplies the pair.
     */
    public Pair<Boolean, Integer> getRecordStatus() {
        if (recordUseCase == null) {
            return new Pair<>(Boolean.FALSE, 3);
        }
        return recordUseCase.getRecordGapInfo();
    }

    /**
     * Refreshes end time and position only when the trim changed something.
     */
    public boolean updateClipTrim(int mediaIndex, long startTime, long endTime) {
        boolean hasUpdate = mainUseCase.trimItemAndNotify(mediaIndex, startTime, endTime);
        if (hasUpdate) {
            refreshAll();
        }
        return hasUpdate;
    }

    public EffectInfo getCurrentEffectInfo() {
        return isEffectOn() ? getCurrentEffect() : getCurrentMediaEffect();
    }

    public Size getCanvasSize() {
        return frameSizeUseCase.getCanvasSize();
    }

    public void setWithdrawStepValue(long withdrawStep) {
        LiveDataUpdater.postValueOnMain(this.withdrawStep, withdrawStep);
    }

    /**
     * While the engine is playing, playingState is set to false. previewPlaying always mirrors the
     * engine.
     */
    public void refreshPlayState() {
        if (mainUseCase.isPlayingNow()) {
            LiveDataUpdater.postValueOnMain(getPlayingState(), false);
        }
        LiveDataUpdater.postValueOnMain(getPreviewPlayingLive(), mainUseCase.isPlayingNow());
    }

    /**
     * -1 means no audio under the playhead and returns false. Otherwise the trim range and attach
     * time go to the music or record use case.
     */
    public boolean updateAudioTrimNow(int index, long attachTime, long startTime, long endTime, boolean isMusic, boolean preView) {
        if (index == -1) {
            return false;
        }
        if (isMusic) {
            return musicUseCase == null ? false : musicUseCase.setMusicRange(index, startTime, endTime, attachTime, preView);
        }
        return recordUseCase == null ? false : recordUseCase.trimRecord(index, startTime, endTime, attachTime, preView);
    }

    public EffectInfo getEffectInfoAt(int mediaIndex) {
        return effectUseCase == null ? new EffectInfo() : effectUseCase.getEffectAt(mediaIndex);
    }

    public MutableLiveData<String> getInputText() {
        return inputText;
    }

    public void setFrameEffectInfo(int mediaIndex, @NonNull FrameEffect info) {
        if (info != null && frameEffectUseCase != null) {
            frameEffectUseCase.applyEffectValues(mediaIndex, info.getSlots(), true);
        }
    }

    public boolean isVoiceEffectOn() {
        return voiceUseCase != null &&
                voiceUseCase.hasChanges();
    }

    public boolean canAddTransition(int mediaIndex) {
        return transitionUseCase != null && transitionUseCase.canAdd(mediaIndex);
    }

    /**
     * The same -1 guard applies, without changing the attach time. updateAudioRangeAt and
     * updateAudioRangeNow resolve the index from the playhead first.
     */
    public boolean updateAudioRange(int index, long startTime, long endTime, boolean isMusic, boolean preView) {
        if (index == -1) {
            return false;
        }
        if (isMusic) {
            return musicUseCase == null ? false : musicUseCase.setMusicTrim(index, startTime, endTime, preView);
        }
        return recordUseCase == null ? false : recordUseCase.cutRecord(index, startTime, endTime, preView);
    }

    public MutableLiveData<Boolean> getDraftAvailableLive() {
        return draftAvailable;
    }

    public boolean isPreviewMode() {
        return Boolean.TRUE.equals(
                previewMode.getValue()
        );
    }

    /**
     * Global when frameEffectEnabled is true, otherwise the current clip's slot values.
     */
    public void applyFrameEffectData(@NonNull FrameEffect info) {
        if (isFrameEffectOn()) {
            applyFrameEffect(info);
        } else {
            setFrameEffectInfo(getCurrentIndex(), info);
        }
    }

    public void resetPlayback() {
        mainUseCase.resetPlayback();
        refreshPlayState();
    }

    public boolean isLongVideo() {
        return isExporting() && getTotalDuration() <= 1800000000L;
    }

    /**
     * Always applies the change as final rather than preview. The index lookup needs the chosen
     * use case bound.
     */
    public boolean updateAudioRangeAt(long startTime, long endTime, boolean isMusic) {
        return updateAudioRange(isMusic ? musicUseCase.getMusicIndexAtCurrentTime() : recordUseCase.getRecordIndexAtCurrentTime(), startTime, endTime, isMusic, false);
    }

    public boolean isDraftAvailable() {
        return BooleanUtils.orDefault(draftAvailable.getValue(), false);
    }

    public MutableLiveData<Boolean> getPanelVisible() {
        return panelVisible;
    }

    public boolean setAudioVolume(int audioIndex, float volume, boolean isMusic) {
        return isMusic ? setVoiceVolumeAt(audioIndex, volume) : setRecordVolume(audioIndex, volume);
    }

    public void setClickable(boolean clickable) {
        LiveDataUpdater.postValueOnMain(getClickable(), clickable);
    }

    public boolean pauseRecord() {
        return recordUseCase == null ? false : recordUseCase.pauseRecord();
    }

    public boolean updateAudioRangeNow(long startTime, long endTime, boolean isMusic, boolean preView) {
        return updateAudioRange(isMusic ? musicUseCase.getMusicIndexAtCurrentTime() : recordUseCase.getRecordIndexAtCurrentTime(), startTime, endTime, isMusic, preView);
    }

    public FrameEffect getFrameEffectCurrent() {
        return isFrameEffectLocked() ? getGlobalFrameEffect() : getCurrentFrameEffect();
    }

    public List<MusicInfo> getRecordings() {
        return recordUseCase == null ?
                Collections.emptyList() :
                recordUseCase.getRecordList();
    }

    /**
     * global picks the shared background slot, otherwise the current clip's.
     */
    public void setBackground(boolean global, LayerStyle backgroundInfo, boolean refresh) {
        if (backgroundUseCase == null) {
            return;
        }
        backgroundUseCase.setBackground(global, getCurrentIndex(), backgroundInfo, refresh);
    }

    public void setToolbarVisible(boolean visible) {
        LiveDataUpdater.postValueOnMain(getToolbarVisible(), visible);
    }

    public void undo() {
        mainUseCase.undo();
    }

    public void copyCurrentMedia() {
        copyMedia(getCurrentIndex());
    }

    /**
     * Returns null when there is no clip list, the index is out of range or the retriever throws.
     * The retriever is released in every case.
     */
    public final Bitmap captureFrame() {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = null;
        try {
            List<EditClip> mediaList = getMediaList();
            if (mediaList == null || mediaList.isEmpty()) {
                return null;
            }
            int currentIndex = getCurrentPosition();
            if (currentIndex >= mediaList.size() || currentIndex < 0) {
                return null;
            }
            String path = mediaList.get(currentIndex).getPath();
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(AppContextHolder.getInstance().getContext(), Uri.parse(path));
            // getFrameAtTime reads its time in microseconds and picks the frame closest to it, not
            // just a key frame.
            bitmap = retriever.getFrameAtTime(getCaptureTime(), MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (IOException ignored) {
                }
            }
        }
        return bitmap;
    }

    public float getRecordVolume(int recordIndex) {
        return voiceUseCase == null ? 1.0F : voiceUseCase.getRecordTrackVolume(recordIndex);
    }

    public boolean hasKeyframeAt(int mediaIndex, long clipTime) {
        return mainUseCase.hasKeyframe(mediaIndex, clipTime);
    }

    /**
     * Always writes the clip's own background, never the global one. onFrameCaptured copies a
     * neighbour's background this way.
     */
    public void setBackgroundInfo(int mediaIndex, LayerStyle backgroundInfo, boolean refresh) {
        if (backgroundUseCase == null) {
            return;
        }
        backgroundUseCase.setBackground(false, mediaIndex, backgroundInfo, refresh);
    }

    /**
     * Both flags are posted independently, so an observer may briefly see one updated before the
     * other.
     */
    public void setNavigation(boolean previous, boolean next) {
        LiveDataUpdater.postValueOnMain(getCanGoPrevious(), previous);
        LiveDataUpdater.postValueOnMain(getCanGoNext(), next);
    }

    public void redo() {
        mainUseCase.redo();
    }

    public boolean copyMedia(int mediaIndex) {
        boolean status = mainUseCase.removeItemAt(mediaIndex);
        if (status) {
            refreshAll();
        }
        return status;
    }

    public FrameEffect getFrameEffectForParam() {
        return isFrameEffectOn() ? getGlobalFrameEffect() : getCurrentFrameEffect();
    }

    public OneShotLiveData<Integer> getExportState() {
        return exportState;
    }

    public void setMirrorMode(int mirrorMode) {
        if (frameSizeUseCase == null) {
            return;
        }
        frameSizeUseCase.setMirror(getCurrentIndex(), mirrorMode, true);
    }

    public void setContinuousPlay(boolean continuousPlay) {
        mainUseCase.setMuted(continuousPlay);
    }

    public void setPanelVisible(boolean visible) {
        LiveDataUpdater.postValueOnMain(getPanelVisible(), visible);
    }

    public boolean updateAnimation(int mediaIndex, AnimationSet animationInfo, boolean preview) {
        return animationUseCase != null &&
                animationUseCase.replaceAnimation(mediaIndex, animationInfo, preview);
    }

    /**
     * Consumes the pending withdraw id at most once. It only runs when drafts are bound and the
     * engine is ready, and it resets the id so a second call does nothing.
     */
    public void saveDraftIfNeeded() {
        if (draftUseCase != null &&
                mainUseCase.isReady() &&
                pendingWithdrawStep >= 0L) {
            draftUseCase.loadDraft(pendingWithdrawStep).subscribe(EditorViewModel::ignoreFlag, EditorViewModel::ignoreError);
            pendingWithdrawStep = -1L;
        }
    }

    public FrameEffect getFrameEffectAt(int mediaIndex) {
        return frameEffectUseCase == null ? new FrameEffect() : frameEffectUseCase.getEffectAt(mediaIndex);
    }

    public MutableLiveData<Integer> getReverseProgress() {
        return reverseProgress;
    }

    /**
     * Does nothing on the last clip. Otherwise it steps forward and refreshes play flags and
     * position like playPreviousClip.
     */
    public void goNextClip() {
        if (getCurrentIndex() == getMediaList().size() - 1) {
            return;
        }
        mainUseCase.playNext();
        refreshPlayState();
        refreshTimeline();
    }

    public boolean applyEffectAt(int mediaIndex, EffectInfo info) {
        return effectUseCase != null &&
                effectUseCase.applyEffectAt(mediaIndex, info, true);
    }

    public void setEditable(boolean enable) {
        mainUseCase.setMuteAll(enable);
    }

    public boolean applyCurve(int mediaIndex, String curveString) {
        return applySpeedCurve(mediaIndex, curveString, true);
    }

    public void updateFrameSize() {
        if (frameSizeUseCase == null) {
            return;
        }
        frameSizeUseCase.resetMedia(getCurrentIndex());
    }

    public MutableLiveData<Boolean> getKeyframeEnabled() {
        return keyframeEnabled;
    }

    public int getRotateValue() {
        return isRotateEnabled() ? getFrameFlip() : getRotateMode();
    }

    /**
     * Flag 1 first deletes the file behind every clip URI that is not empty. A draft cover is then
     * loaded when drafts are bound and the engine is ready.
     */
    public void finishEditing(int finishFlag) {
        if (finishFlag == 1) {
            for (EditClip media : getMediaList()) {
                if (!TextUtils.isEmpty(media.getUri())) {
                    FileUtils.delete(media.getUri());
                }
            }
        }

        if (draftUseCase != null &&
                mainUseCase.isReady()) {
            // The cover callback only keeps the id when the flag is 6, for saveDraftIfNeeded to
            // use later.
            draftUseCase.loadDraftCover(finishFlag, id -> rememberPendingId(finishFlag, id));
            // The store falls back to the draft of the undo history's current state: the history
            // ends with the edit, so the next edit saves a draft of its own.
            draftUseCase.withdrawUseCase.clear();
        }
    }

    /**
     * Global paste when effectLocked is true, otherwise onto the current clip.
     */
    public boolean pasteEffect(EffectInfo info) {
        return isEffectOn() ? applyEffect(info) : applyEffectAt(getCurrentIndex(), info);
    }

    public boolean isFrameSizeRotate() {
        return frameSizeUseCase != null && frameSizeUseCase.isRotateModified(isRotateEnabled());
    }

    /**
     * Refreshes end time and position only when the curve was applied, whatever refresh was
     * passed.
     */
    public boolean applySpeedCurve(int mediaIndex, String curveString, boolean refresh) {
        if (speedUseCase == null) {
            return false;
        }
        boolean status = speedUseCase.setCurve(mediaIndex, curveString, refresh);
        if (status) {
            refreshAll();
        }
        return status;
    }

    /**
     * Captures and saves on the IO scheduler, then handles the result on the main thread. The
     * caller owns the returned Disposable.
     */
    public Disposable createFrameCaptureRx() {
        return Single.<String>create(emitter ->
                captureFrameToFile(emitter)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((path, error) ->
                onFrameCaptured(path, error));
    }

    public final AnimationSet getCurrentAnimationInfo() {
        return getAnimationInfo(getCurrentIndex());
    }

    public int getRotateModeAt(int mediaIndex) {
        return frameSizeUseCase == null ?
                0 :
                frameSizeUseCase.getRotateMode(mediaIndex);
    }

    /**
     * Debounces control-state changes: each call clears the previous timer, so only the last call
     * within 150 ms applies. That delay has the same length as SEEK_DEBOUNCE_MS. Continuous play
     * is set at once rather than after the delay.
     */
    public void scheduleControlState(int controlState, boolean pnGone, boolean continuousPlay) {
        reactiveDisposables.clear();
        setContinuousPlay(continuousPlay);
        Observable<Long> timer = Observable.timer(150L, TimeUnit.MILLISECONDS);
        CompositeDisposable disposables = reactiveDisposables;
        // Observable.timer emits on RxJava's computation scheduler by default, so
        // applyControlState runs off the main thread.
        timer.doOnSubscribe(disposable -> disposables.add(disposable))
                .subscribe(time -> applyControlState(controlState, pnGone, time));
    }

    /**
     * Writes only on change. A MutableLiveData set always notifies observers, even with an equal
     * value.
     */
    public void setDraftAvailable(boolean availableState) {
        if (availableState != isDraftAvailable()) {
            LiveDataUpdater.setValueOnMain(draftAvailable, availableState);
        }
    }

    /**
     * Locking locks every sticker. Unlocking frees only the one at index.
     */
    public void setStickerLock(boolean lockSticker, Pair<Integer, Integer> index) {
        if (stickerUseCase == null) {
            return;
        }
        if (lockSticker) {
            stickerUseCase.lockAll();
        } else {
            stickerUseCase.unlock(index);
        }
    }

    public boolean applyCurrentCurve(String curveString) {
        return applyCurve(getCurrentIndex(), curveString);
    }

    public boolean isTemplateReady() {
        return templateProject != null;
    }

    public final LayerStyle getDraftBackground() {
        return getBackgroundInfo(true);
    }

    public Pair<Integer, Integer> getSelectedSticker() {
        return selectedStickerIndex;
    }

    /**
     * Applies the cut globally rather than to the current clip.
     */
    public void setCuttingInfo(CutInfo cuttingInfo) {
        if (frameSizeUseCase == null) {
            return;
        }
        frameSizeUseCase.setGlobalCut(cuttingInfo);
    }

    public boolean applyFrameEffectInfoAt(int mediaIndex, FrameEffect info) {
        return frameEffectUseCase != null &&
                frameEffectUseCase.applyEffectAt(mediaIndex,
                        info,
                        true);
    }

    /**
     * Same lock rule as setStickerLock, applied to text.
     */
    public void setTextLock(boolean lockText, Pair<Integer, Integer> index) {
        if (textUseCase == null) {
            return;
        }
        if (lockText) {
            textUseCase.lockAll();
        } else {
            textUseCase.unlock(index);
        }
    }

    /**
     * Called when the panel closes: the pending playing-state timer is dropped.
     */
    public void cancelAutoSave() {
        cancelPlayingStateTimer();
    }

    /**
     * Removes the clip at the current index and refreshes end time and position on success.
     */
    public boolean removeCurrent() {
        boolean status = mainUseCase.removeItemAt(getCurrentIndex());
        if (status) {
            refreshAll();
        }
        return status;
    }

    /**
     * Whether the music or record at the playhead plays only part of its file.
     */
    public boolean isAudioTrimmed(boolean isMusic) {
        // The index comes from the playhead, and -1 or an index outside the list returns false. A
        // record use case that is not bound counts as -1.
        int index = isMusic ? getMusicIndex() : (recordUseCase == null ? -1 : getRecordIndex());
        List<MusicInfo> audios = isMusic ? getMusicList() : getRecordings();
        if (index < 0 || index >= audios.size()) {
            return false;
        }
        MusicInfo audio = audios.get(index);
        // Trimmed when playback starts after the file's beginning or ends before a known file
        // length. For example, start 0, end 4,000 and file length 5,000 give true. A file length
        // of 0 or less is treated as unknown.
        return audio.getStartTime() > 0L || (audio.fileDuration > 0L && audio.getEndTime() < audio.fileDuration);
    }

    /**
     * Pauses while playing, else plays on.
     */
    public void togglePlay() {
        mainUseCase.togglePlay();
        refreshPlayState();
    }

    public MutableLiveData<String> getPointSpeedText() {
        return pointSpeedText;
    }

    public MutableLiveData<Boolean> getShowPointSpeedText() {
        return showPointSpeedText;
    }

    /**
     * While the current clip plays with a speed curve, shows the speed at the playhead: the clip
     * time that one frame (40000 units) of timeline time covers there.
     */
    public final void updatePointSpeed(long currentTime) {
        int index = mainUseCase.getCurrentIndex();
        // No curve, no current clip or no speed use case hides the readout and stops here.
        boolean curved = speedUseCase != null && index != -1 && !TextUtils.isEmpty(getSpeedCurve(index));
        LiveDataUpdater.postValueOnMain(showPointSpeedText, curved);
        if (!curved) {
            return;
        }
        long step = 40000L;
        // Clip time advanced per unit of timeline time over one step. For example, a clip-time
        // difference of 80,000 over 40,000 gives 2.0.
        double speed = (double) (speedUseCase.toClipPosition(currentTime + step) - speedUseCase.toClipPosition(currentTime)) / step;
        // Locale.US keeps a dot as the decimal separator whatever the device locale, so 2.0 shows
        // as "2.0x".
        LiveDataUpdater.postValueOnMain(pointSpeedText, String.format(Locale.US, "%.1fx", speed));
    }
}
