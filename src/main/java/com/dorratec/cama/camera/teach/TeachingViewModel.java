/*
 * Holds the teaching (guide) state for an attached stabilizer and the LiveData that the teaching
 * screens observe. Setting a stabilizer loads all its guide resources through the repository. The
 * novice and key resources are published, then applyTriggerResource drops functions already saved
 * for that device code and downloads the rest; the story-operator step downloads on its own
 * stream, tracked by storyDownloadState. setMode picks the first page; startTeachingFlow gathers
 * that mode's steps, downloads them and drives downloadState; advancePage and advanceFunction walk
 * the pages and the steps inside each function. currentMode, stabilizer and three Disposables are
 * shared by these paths, and exitTeaching ends a session.
 */
package com.dorratec.cama.camera.teach;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.teach.data.FunctionType;
import com.dorratec.cama.camera.teach.data.GuideResource;
import com.dorratec.cama.camera.teach.data.GuideStep;
import com.dorratec.cama.camera.teach.data.NoviceResource;
import com.dorratec.cama.camera.teach.data.TeachingAction;
import com.dorratec.cama.camera.teach.data.TeachingEvent;
import com.dorratec.cama.camera.teach.data.TeachingMode;
import com.dorratec.cama.camera.teach.data.TeachingPage;
import com.dorratec.cama.camera.teach.data.TeachingRepository;
import com.dorratec.cama.camera.teach.data.TeachingResources;
import com.dorratec.device.Stabilizer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;

import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;

import logging.Logger;

import schedulers.AppSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * As an AndroidViewModel it is scoped to its owner's lifecycle, and onCleared disposes the
 * stabilizer and trigger streams.
 */
public class TeachingViewModel extends AndroidViewModel {

    /**
     * Every load, download and saved record (installed codes, installed trigger names) goes
     * through this singleton.
     */
    public final TeachingRepository repository = TeachingRepository.getInstance();
    /**
     * Null means no device; getStabilizerCode then returns 0 and getStabilizerName returns an
     * empty string.
     */
    public Stabilizer stabilizer = null;

    /**
     * Set to true only by showStartTeaching.
     */
    public final OneShotLiveData<Boolean> startTeaching = new OneShotLiveData<>();
    /**
     * True when novice resources exist but the device code is not yet saved; refreshInstallPrompt
     * and resetTeaching set it back to false.
     */
    public final MutableLiveData<Boolean> needsInstall = new MutableLiveData<>();
    public final MutableLiveData<NoviceResource> guideData = new MutableLiveData<>();
    public final MutableLiveData<GuideResource> triggerResource = new MutableLiveData<>();

    // 教学资源下载的状态
    public final MutableLiveData<DownloadState> downloadState = new MutableLiveData<>(DownloadState.IDLE);

    // 触发教学功能列表
    public final MutableLiveData<List<GuideStep>> functionList = new MutableLiveData<>();

    /**
     * Null means no teaching page is shown; setMode, advancePage and showNoviceGuidePage set it,
     * and clearPage empties it.
     */
    public final MutableLiveData<TeachingPage> page = new MutableLiveData<>();

    // 记录当前处于教学的哪一个功能
    // first: 当前教学的功能；second：功能教学中的第几步
    public final MutableLiveData<Pair<GuideStep, Integer>> currentFunction = new MutableLiveData<>();

    // 一次性的事件，只通知一次
    public final OneShotLiveData<TeachingEvent> events = new OneShotLiveData<>();

    /**
     * Written only through setTracking.
     */
    public final OneShotLiveData<Boolean> tracking = new OneShotLiveData<>();
    // 专门记录Story的触发教学功能
    public final MutableLiveData<GuideStep> storyFunction = new MutableLiveData<>();

    /**
     * Only retryStoryDownload sets PREPARING; the story callbacks move it on only from
     * DOWNLOADING, so a late callback from a cancelled stream cannot overwrite a newer state.
     */
    public final MutableLiveData<DownloadState> storyDownloadState = new MutableLiveData<>(DownloadState.IDLE);

    /**
     * Subscription to loadAllGuides; disposed on reset and on clear so a late result cannot
     * republish a removed device's resources.
     */
    public Disposable stabilizerDisposable;
    /**
     * Subscription of startTeachingFlow; cancelLoadDisposable disposes it, which also returns
     * downloadState to IDLE.
     */
    public Disposable loadDisposable;
    /**
     * Subscription of the trigger download chain built by applyTriggerResource.
     */
    public Disposable triggerDisposable;


    /**
     * Null means no teaching session; getModeForFunction only offers a mode while it is null, and
     * startTeachingFlow and getTriggerFunction return early on null.
     */
    public TeachingMode currentMode;
    /**
     * Camera mode to switch back to when teaching ends; exitTeaching posts it once and then clears
     * it.
     */
    public CameraMode exitCameraMode;
    /**
     * When true, findNextFunction skips SWITCH_MODE steps in the novice function guide.
     */
    public boolean skipSwitchModeTeaching = false;


    public TeachingViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * Compares by reference, so passing the same instance again does not refetch; passing null
     * stores null and loadStabilizerInfo then returns at once.
     */
    public void setStabilizer(Stabilizer stabilizer) {
        if (this.stabilizer != stabilizer) {
            this.stabilizer = stabilizer;
            loadStabilizerInfo();
        }
    }

    /**
     * Does nothing without a device. For a non-trigger session it records video as the exit mode,
     * so a later exitTeaching posts a switch back, and then hides the page.
     */
    public void resetTeaching() {
        if (stabilizer == null) return;
        if (stabilizerDisposable != null) stabilizerDisposable.dispose();
        needsInstall.setValue(false);
        guideData.setValue(null);
        triggerResource.setValue(null);
        storyFunction.setValue(null);
        functionList.setValue(null);
        cancelTriggerDisposable();
        if (currentMode != null) {
            if (!currentMode.isTrigger()) {
                setExitCameraMode(CameraMode.video);
            }
            clearPage();
        }
        stabilizer = null;
    }

    /**
     * Subscribes with only a success handler; the result reaches onStabilizerInfoLoaded on the
     * thread the repository delivers on.
     */
    public void loadStabilizerInfo() {
        if (stabilizer == null) return;
        // 加载相关的插装信息
        final int stbCode = getStabilizerCode();
        stabilizerDisposable = repository.loadAllGuides(stbCode).subscribe(this::onStabilizerInfoLoaded);
    }

    /**
     * Passes needDownloadStory as false, so the story step is downloaded only when it is not among
     * the saved installed functions.
     */
    private void onStabilizerInfoLoaded(TeachingResources teachingResources) throws Exception {
        guideData.setValue(teachingResources.noviceResource);
        triggerResource.setValue(teachingResources.stbKeyResource);
        applyTriggerResource(teachingResources.triggerResource, false);
        // The install prompt needs both novice resources and a device code missing from the saved
        // codes.
        if (teachingResources.noviceResource != null && !isInstalled()) {
            needsInstall.setValue(true);
        }
    }

    /**
     * Returns a mode only while no session is active, a function list is published and it holds a
     * step of that type; with currentMode set to NOVICE, for example, it returns null even when
     * the list contains the type.
     */
    @Nullable
    public TeachingMode getModeForFunction(FunctionType functionType) {
        return Optional.ofNullable(functionList.getValue())
                .filter(this::isModeUnset)
                .flatMap(functions -> findFirstFunctionByType(functionType, functions))
                .map(step -> getModeOf(functionType, step))
                .orElse(null);
    }

    /**
     * Ignores its argument; it exists as a filter predicate that checks only whether a session is
     * active.
     */
    private boolean isModeUnset(List<GuideStep> guideSteps) {
        return currentMode == null;
    }

    /**
     * Without a stabilizer this checks code 0.
     */
    public boolean isInstalled() {
        return repository.getSavedStbCodes().contains(getStabilizerCode());
    }

    /**
     * Saving the code keeps later loads from raising the prompt again; when the code is already
     * saved nothing changes, needsInstall included.
     */
    public void refreshInstallPrompt() {
        if (!isInstalled()) {
            repository.saveStbCode(getStabilizerCode());
            needsInstall.setValue(false);
        }
    }

    public String getStabilizerName() {
        if (stabilizer == null) return "";
        return stabilizer.getDeviceModel().getName();
    }

    /**
     * Needs a mode from setMode first. downloadState goes PREPARING while steps are fetched,
     * DOWNLOADING once the download subscribes, then SUCCESS or FAILED.
     */
    public void startTeachingFlow() {
        if (currentMode == null) return;
        downloadState.setValue(DownloadState.PREPARING);
        final int stbCode = getStabilizerCode();
        final Observable<List<GuideStep>> downloadObservable;
        // Emits at once, so for modes other than FIRST and NOVICE the zip below waits only on the
        // download.
        Observable<Long> delayObservable = Observable.just(0L);
        // FIRST reuses the resources already loaded, in the order install guide, function guide,
        // then stabilizer key guide; nothing is fetched again.
        if (currentMode == TeachingMode.FIRST) {
            // 第一次教学，直接加1秒的延迟
            List<GuideStep> steps = new ArrayList<>();
            NoviceResource noviceResource = guideData.getValue();
            GuideResource stabilizerData = triggerResource.getValue();
            if (noviceResource != null) {
                steps.addAll(noviceResource.installGuide);
                steps.addAll(noviceResource.functionGuide);
            }
            if (stabilizerData != null) steps.addAll(stabilizerData.guide);
            downloadObservable = Observable.just(steps);
            // 等待1秒
            delayObservable = Observable.timer(1L, TimeUnit.SECONDS).observeOn(AppSchedulers.mainThread());
        } else if (currentMode == TeachingMode.NOVICE) {
            // NOVICE fetches the novice guides again and republishes guideData before downloading.
            downloadObservable = repository.fetchNoviceGuides(stbCode).toObservable()
                    .flatMap(this::mergeGuideResources);
            delayObservable = Observable.timer(1L, TimeUnit.SECONDS).observeOn(AppSchedulers.mainThread());
        } else {
            // The remaining modes fetch the stabilizer key guides, and a null resource ends in
            // FAILED through onTriggerResourceLoaded.
            downloadObservable = repository.fetchStbGuides(stbCode).toObservable()
                    .flatMap(this::onTriggerResourceLoaded);
        }
        // zip emits once both the download result and the delay have emitted, and the combined
        // value is ignored. doOnDispose runs when the subscription is disposed, as
        // cancelLoadDisposable does, so a cancelled flow returns to IDLE.
        loadDisposable = Observable.zip(
                downloadObservable.flatMap(this::downloadFunctions),
                delayObservable,
                TeachingViewModel::alwaysTrueWithTimer
        ).doOnDispose(this::onDownloadFinally)
                .subscribe(this::onDownloadSuccess, this::onDownloadError);
    }

    /**
     * Republishes the key resource so the key page shows what was just fetched; a null resource
     * becomes an error, which onDownloadError turns into FAILED.
     */
    private ObservableSource<List<GuideStep>> onTriggerResourceLoaded(GuideResource stabilizerGuideResource) throws Exception {
        if (stabilizerGuideResource != null) {
            triggerResource.setValue(stabilizerGuideResource);
            return Observable.just(stabilizerGuideResource.guide);
        }
        return Observable.error(new Throwable());
    }

    /**
     * Builds the step list with install steps before function steps, the same order the FIRST
     * branch uses.
     */
    private ObservableSource<List<GuideStep>> mergeGuideResources(NoviceResource noviceResource) throws Exception {
        if (noviceResource != null) {
            guideData.setValue(noviceResource);
            final List<GuideStep> steps = new ArrayList<>(noviceResource.installGuide);
            steps.addAll(noviceResource.functionGuide);
            return Observable.just(steps);
        }
        return Observable.error(new Throwable());
    }


    /**
     * DOWNLOADING is set only when this inner download subscribes, after the fetch has returned,
     * so PREPARING covers the fetch phase.
     */
    private ObservableSource<Boolean> downloadFunctions(List<GuideStep> guideSteps) throws Exception {
        return repository.downloadGuides(guideSteps).toObservable().doOnSubscribe(this::onDownloadStart);
    }

    private void onDownloadStart(Disposable disposable) throws Exception {
        downloadState.setValue(DownloadState.DOWNLOADING);
    }

    private void onDownloadFinally() throws Exception {
        downloadState.setValue(DownloadState.IDLE);
    }

    private void onDownloadSuccess(Boolean downloaded) throws Exception {
        downloadState.setValue(DownloadState.SUCCESS);
    }

    private void onDownloadError(Throwable throwable) throws Exception {
        downloadState.setValue(DownloadState.FAILED);
    }

    /**
     * Disposing runs onStoryDownloadCancelled through doOnDispose, which returns the story state
     * to IDLE if it was downloading. The field is nulled, so a second call does nothing.
     */
    public final void cancelTriggerDisposable() {
        if (triggerDisposable != null) {
            triggerDisposable.dispose();
            triggerDisposable = null;
        }
    }

    private static Boolean alwaysTrue(Object o1, Long o2) {
        return true;
    }

    /**
     * Zipper for startTeachingFlow: both values are discarded, and the emission only marks that
     * download and delay are both done.
     */
    private static Boolean alwaysTrueWithTimer(Object o1, Long unitTime) throws Exception {
        return true;
    }

    public LiveData<DownloadState> getDownloadState() {
        return downloadState;
    }

    public void postEvent(TeachingEvent event) {
        events.setValue(event);
    }

    /**
     * FIRST opens on WELCOME; NOVICE and STB_KEY go straight to LOADING; every other mode, the
     * trigger modes, opens on TRIGGER.
     */
    public void setMode(@NonNull TeachingMode mode) {
        currentMode = mode;
        final TeachingPage page;
        if (mode == TeachingMode.FIRST) {
            page = TeachingPage.WELCOME;
        } else if (mode == TeachingMode.NOVICE || mode == TeachingMode.STB_KEY) {
            page = TeachingPage.LOADING;
        } else {
            page = TeachingPage.TRIGGER;
        }
        this.page.setValue(page);
    }

    public LiveData<TeachingPage> getPage() {
        return page;
    }

    // 根据新手教学资源进入安装或功能教学页面
    public void showNoviceGuidePage() {
        final NoviceResource noviceResource = guideData.getValue();
        if (noviceResource != null) {
            if (!noviceResource.installGuide.isEmpty()) {
                page.setValue(TeachingPage.INSTALL_LEVEL);
                return;
            }
            if (!noviceResource.functionGuide.isEmpty()) {
                page.setValue(TeachingPage.FUNCTION_TEACHING);
                advanceFunction();
            }
        }
    }

    /**
     * Page state machine. For FIRST with install, function and key resources it runs WELCOME,
     * LOADING, INSTALL_LEVEL, FUNCTION_TEACHING, STABILIZER_KEY, FINISH, and advancing from FINISH
     * clears the page.
     */
    public void advancePage() {
        final TeachingPage oldPage = page.getValue();
        if (oldPage == null) return;
        final NoviceResource noviceResource = guideData.getValue();
        final GuideResource stabilizerResource = triggerResource.getValue();
        TeachingPage newPage = null;
        switch (oldPage) {
            case WELCOME:
                newPage = TeachingPage.LOADING;
                break;
            case LOADING:
                // STB_KEY mode skips the novice pages and goes straight to the key page.
                if (currentMode == TeachingMode.STB_KEY) {
                    newPage = TeachingPage.STABILIZER_KEY;
                } else if (noviceResource != null) {
                    if (!noviceResource.installGuide.isEmpty()) {
                        newPage = TeachingPage.INSTALL_LEVEL;
                    } else if (!noviceResource.functionGuide.isEmpty()) {
                        newPage = TeachingPage.FUNCTION_TEACHING;
                        // advanceFunction runs before the page is set, so currentFunction already
                        // holds the first step when observers see FUNCTION_TEACHING.
                        advanceFunction();
                    }
                }
                // With no novice resource, or with both lists empty, newPage stays null and the
                // page is cleared.
                break;
            case INSTALL_LEVEL:
                if (noviceResource != null && !noviceResource.functionGuide.isEmpty()) {
                    newPage = TeachingPage.FUNCTION_TEACHING;
                    advanceFunction();
                } else if (currentMode == TeachingMode.FIRST && stabilizerResource != null) {
                    newPage = TeachingPage.STABILIZER_KEY;
                } else {
                    newPage = TeachingPage.FINISH;
                }
                break;
            case FUNCTION_TEACHING:
                if (currentMode == TeachingMode.FIRST && stabilizerResource != null) {
                    newPage = TeachingPage.STABILIZER_KEY;
                } else {
                    newPage = TeachingPage.FINISH;
                }
                // Clearing the pair lets the next entry into function teaching restart at the
                // first function.
                currentFunction.setValue(null);
                break;
            // TRIGGER and FINISH leave newPage null, so advancing from them hides teaching.
            case TRIGGER:
                break;
            case STABILIZER_KEY:
                // In STB_KEY mode the key page is the last one, and advancing clears the page.
                newPage = currentMode == TeachingMode.FIRST ? TeachingPage.FINISH : null;
                break;
            case FINISH:
                break;
        }
        if (newPage != null) {
            page.setValue(newPage);
        } else {
            clearPage();
        }
    }

    public void clearPage() {
        page.setValue(null);
    }

    private static boolean isStoryOperator(GuideStep guideStep) {
        return guideStep.stepType == FunctionType.STORY_OPERATOR;
    }

    /**
     * 获取已经装了的（存在保存记录里的）功能名
     */
    public List<String> getInstalledFunctionNames() {
        final int stbCode = getStabilizerCode();
        List<String> names = Optional.ofNullable(repository.getSavedTriggerMap())
                .map(map -> getGuidesByCode(stbCode, map))
                .orElse(new ArrayList<>());
        return names;
    }

    private static List<String> getGuidesByCode(int stbCode, Map<Integer, List<String>> map) {
        return map.get(stbCode);
    }

    private static boolean isFunctionOfType(FunctionType functionType, GuideStep guideStep) {
        return guideStep.stepType == functionType;
    }

    /**
     * The guideStep argument is ignored; the mode depends on the function type alone.
     */
    public static TeachingMode getModeOf(FunctionType functionType, GuideStep guideStep) {
        return TeachingMode.getModeFromType(functionType);
    }

    /**
     * Same search as findFunctionByType; it returns a matching step if the list has one.
     */
    private static Optional<GuideStep> findFirstFunctionByType(FunctionType functionType, List<GuideStep> guideSteps) {
        return guideSteps.stream().filter(step -> isFunctionOfType(functionType, step)).findAny();
    }

    public static Optional<GuideStep> findFunctionByType(FunctionType functionType, List<GuideStep> guideSteps) {
        return guideSteps.stream().filter(step -> isFunctionOfType(functionType, step)).findAny();
    }

    /**
     * The story mode reads storyFunction, which is set from the full guide, so the story step is
     * found even when it was filtered out of functionList as already installed.
     */
    public GuideStep getTriggerFunction() {
        if (currentMode == null) return null;
        if (currentMode == TeachingMode.TRIGGER_STORY_OPERATOR) {
            return storyFunction.getValue();
        }
        // For other modes the step is looked up in the published list by the mode's trigger type,
        // and the result is null while no list is published.
        final FunctionType triggerType = currentMode.getTriggerType();
        return Optional.ofNullable(functionList.getValue())
                .flatMap(functions -> findFunctionByType(triggerType, functions))
                .orElse(null);
    }

    /**
     * Zipper for the trigger chain; both flags are ignored, and it always returns true.
     */
    public static Boolean combineTrue(Boolean s1, Boolean s2) throws Exception {
        return true;
    }

    public static Boolean alwaysTrueCombine(Boolean s1, Boolean s2) {
        return true;
    }

    /**
     * Disposing runs onDownloadFinally, which sets downloadState to IDLE.
     */
    public void cancelLoadDisposable() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
    }

    /**
     * Posts the switch-mode event only when an exit mode was recorded, then clears it so the event
     * is not sent twice. Nulling currentMode lets getModeForFunction offer modes again. The page
     * is not changed here.
     */
    public void exitTeaching() {
        currentFunction.setValue(null);
        cancelLoadDisposable();
        if (exitCameraMode != null) {
            postEvent(new TeachingEvent(TeachingAction.SWITCH_MODE, exitCameraMode));
            exitCameraMode = null;
        }
        currentMode = null;
    }

    public LiveData<TeachingEvent> getEvents() {
        return events;
    }

    public LiveData<Boolean> getInstallPromptState() {
        return needsInstall;
    }

    public LiveData<NoviceResource> getGuideData() {
        return guideData;
    }

    public LiveData<GuideResource> getTriggerResource() {
        return triggerResource;
    }

    public LiveData<Boolean> getTracking() {
        return tracking;
    }

    public void setTracking(boolean caught) {
        tracking.setValue(caught);
    }

    /**
     * Null while no function is being taught.
     */
    public FunctionType getCurrentFunctionType() {
        final Pair<GuideStep, Integer> functionPair = currentFunction.getValue();
        return functionPair == null ? null : functionPair.first.stepType;
    }

    /**
     * The type is saved before the list is checked, so it is recorded even when no list is
     * published. Only the first matching step is removed, in place, and the same list instance is
     * set again; setValue still notifies observers.
     */
    public void removeFunction(int stbCode, @NonNull FunctionType functionType) {
        repository.saveTriggerType(stbCode, functionType);
        final List<GuideStep> guideSteps = functionList.getValue();
        if (guideSteps == null) return;
        GuideStep beRemovedStep = null;
        for (GuideStep guideStep : guideSteps) {
            if (guideStep.stepType == functionType) {
                beRemovedStep = guideStep;
                break;
            }
        }
        if (beRemovedStep != null) {
            guideSteps.remove(beRemovedStep);
            functionList.setValue(guideSteps);
        }
    }

    public void setExitCameraMode(CameraMode cameraModeOnExit) {
        exitCameraMode = cameraModeOnExit;
    }

    /**
     * 0 stands for no device; the other lookups pass it on as is.
     */
    public int getStabilizerCode() {
        if (stabilizer == null) return 0;
        return stabilizer.getDeviceModel().getCode();
    }

    public TeachingMode getMode() {
        return currentMode;
    }

    /**
     * Equal sizes mean no story step was removed from the downloaded steps. With three new steps
     * and no story, for example, sizes are 3 and 3, so the list is published here, as soon as the
     * other steps finish.
     */
    private void onOtherDownloadDone(List<GuideStep> triggerFunction, List<GuideStep> newFunctions, Boolean success) throws Exception {
        // Story不需要单独下载时，下载完成就发布功能列表
        if (triggerFunction.size() == newFunctions.size()) functionList.setValue(triggerFunction);
    }

    private static void logOtherDownloadStart(Disposable disposable) {
        Logger.log("准备其他触发教学下载...");
    }

    private static void logDownloadFailure(Throwable throwable) {
        Logger.log("触发教学资源下载失败了...");
    }

    /**
     * Compares the enum constant's name with the saved names, so saved entries must match the
     * FunctionType names.
     */
    private static boolean isNewFunction(List<String> installedFunctions, GuideStep step) {
        return !installedFunctions.contains(step.stepType.name());
    }

    private void onStoryDownloadStart(Disposable disposable) throws Exception {
        Logger.log("准备Story引导教学下载...");
        storyDownloadState.setValue(DownloadState.DOWNLOADING);
    }

    private void onStoryDownloadSuccess(Boolean success) throws Exception {
        if (storyDownloadState.getValue() == DownloadState.DOWNLOADING) {
            Logger.log("Story引导教学下载成功了...");
            storyDownloadState.setValue(DownloadState.SUCCESS);
        }
    }

    /**
     * Runs when the whole zipped trigger chain is disposed, not just the story part, and resets
     * the story state only if it was downloading.
     */
    private void onStoryDownloadCancelled() throws Exception {
        Logger.log("触发教学资源下载取消了...");
        if (storyDownloadState.getValue() == DownloadState.DOWNLOADING) {
            Logger.log("取消上次Story引导教学下载了...");
            storyDownloadState.setValue(DownloadState.IDLE);
        }
    }

    private void onStoryDownloadError(Throwable throwable) throws Exception {
        if (storyDownloadState.getValue() == DownloadState.DOWNLOADING) {
            Logger.log("Story引导教学下载失败了...");
            storyDownloadState.setValue(DownloadState.FAILED);
        }
    }

    /**
     * needDownloadStory forces the story step to download even when it is already installed, as
     * retryStoryDownload asks.
     */
    public final void applyTriggerResource(GuideResource guideResource, boolean needDownloadStory) {
        // 发布新的下载内容前，先置空
        LiveDataUpdater.updateValue(functionList, null);
        if (guideResource == null) {
            // A null resource only fails a pending retry, which is the only path that sets
            // PREPARING.
            if (storyDownloadState.getValue() == DownloadState.PREPARING) {
                storyDownloadState.setValue(DownloadState.FAILED);
            }
            return;
        }
        List<String> installedFunctions = getInstalledFunctionNames();
        // 上次有存贮的话，就跳过重复的功能
        List<GuideStep> functions = guideResource.guide.stream()
                .filter(step -> isNewFunction(installedFunctions, step))
                .collect(Collectors.toList());

        // The story is looked up in the full guide, not the filtered list, so storyFunction is set
        // even when the story is installed.
        final GuideStep story = guideResource.guide.stream()
                .filter(TeachingViewModel::isStoryOperator)
                .findAny().orElse(null);

        Observable<Boolean> storyObservable = Observable.just(true);
        Observable<Boolean> otherObservable = Observable.just(true);
        List<GuideStep> steps = new ArrayList<>(functions);

        // 有Story功能时单独下载
        if (story != null) {
            storyFunction.setValue(story);
            final List<GuideStep> needDownloadStorys = new ArrayList<>();
            // An installed story with needDownloadStory false is published but not downloaded, and
            // storyDownloadState is left unchanged.
            if (functions.contains(story) || needDownloadStory) {
                needDownloadStorys.add(story);
                storyObservable = repository.downloadGuides(needDownloadStorys).toObservable()
                        .doOnSubscribe(this::onStoryDownloadStart)
                        .doOnNext(this::onStoryDownloadSuccess)
                        .doOnError(this::onStoryDownloadError);
                // Taking the story out of steps makes steps smaller than functions, which tells
                // onOtherDownloadDone to wait and publishIfMoreFunctions to publish after both
                // downloads.
                steps.remove(story);
            }
        } else if (storyDownloadState.getValue() == DownloadState.PREPARING) {
            storyDownloadState.setValue(DownloadState.FAILED);
        }

        // With nothing else to download, the other side is a plain true, so the zip waits only on
        // the story.
        if (!steps.isEmpty()) {
            otherObservable = repository.downloadGuides(steps).toObservable()
                    .doOnSubscribe(TeachingViewModel::logOtherDownloadStart)
                    .doOnNext(success -> onOtherDownloadDone(functions, steps, success));
        }

        // zip emits once both sides have emitted. An error on either side goes to
        // logDownloadFailure and leaves functionList null, and a story error also sets FAILED
        // through doOnError. The previous chain is not disposed here; retryStoryDownload cancels
        // it before calling again.
        triggerDisposable = Observable.zip(otherObservable, storyObservable, TeachingViewModel::combineTrue)
                .doOnDispose(this::onStoryDownloadCancelled)
                .subscribe(success -> publishIfMoreFunctions(functions, steps, success),
                        TeachingViewModel::logDownloadFailure);
    }

    /**
     * Covers the story case: with new steps A, B and a story, functions has 3 and steps has 2, so
     * all three are published only after the zip completes.
     */
    private void publishIfMoreFunctions(List<GuideStep> functions, List<GuideStep> steps, Boolean success) throws Exception {
        // Story单独下载时，全部下载完成后才发布功能列表
        if (functions.size() > steps.size()) functionList.setValue(functions);
    }

    /**
     * The subscription is not stored, so it cannot be cancelled. onSuccess disposes the running
     * trigger chain before starting a new one with the story forced to download.
     */
    public void retryStoryDownload() {
        repository.fetchTriggerGuides(getStabilizerCode()).subscribe(new SingleObserver<GuideResource>() {

            @Override
            public void onSubscribe(Disposable d) {
                // PREPARING tells applyTriggerResource that a null resource or a guide without a
                // story should be reported as FAILED.
                storyDownloadState.setValue(DownloadState.PREPARING);
            }

            @Override
            public void onSuccess(GuideResource guideResource) {
                cancelTriggerDisposable();
                applyTriggerResource(guideResource, true);
            }

            @Override
            public void onError(Throwable e) {
                storyDownloadState.setValue(DownloadState.FAILED);
            }
        });
    }

    public LiveData<GuideStep> getStoryFunction() {
        return storyFunction;
    }

    public LiveData<DownloadState> getStoryDownloadState() {
        return storyDownloadState;
    }

    @Override
    public void onCleared() {
        if (stabilizerDisposable != null) stabilizerDisposable.dispose();
        cancelTriggerDisposable();
    }

    public LiveData<Boolean> getStartTeaching() {
        return startTeaching;
    }

    public void showStartTeaching() {
        startTeaching.setValue(true);
    }

    public LiveData<Pair<GuideStep, Integer>> getCurrentFunction() {
        return currentFunction;
    }

    /**
     * Walks the steps inside each novice function. With functions A (2 steps) and B (1 step): null
     * goes to (A,0), then (A,1), then (B,0). Past B's last step findNextFunction returns null, and
     * advancePage leaves function teaching and clears the pair.
     */
    public void advanceFunction() {
        final NoviceResource noviceResource = guideData.getValue();
        if (noviceResource == null) return;
        final List<GuideStep> functionSteps = noviceResource.functionGuide;
        // No function steps means nothing to teach, and the current state is kept.
        if (functionSteps.isEmpty()) return;
        final Pair<GuideStep, Integer> oldState = currentFunction.getValue();
        if (oldState == null) {
            currentFunction.setValue(new Pair<>(functionSteps.get(0), 0));
            return;
        }
        GuideStep oldStep = oldState.first;
        Integer stepIndex = oldState.second;
        int nextStepIndex = stepIndex + 1;
        if (nextStepIndex >= oldStep.steps.size()) {
            // indexOf gives -1 for a step no longer in the list, and findNextFunction then
            // restarts at the first function.
            oldStep = findNextFunction(functionSteps.indexOf(oldStep), functionSteps);
            if (oldStep == null) {
                advancePage();
                return;
            }
            nextStepIndex = 0;
        }
        currentFunction.setValue(new Pair<>(oldStep, nextStepIndex));
    }

    /**
     * Returns null when currentIndex is the last index. Skipped SWITCH_MODE steps recurse forward,
     * so for [A, SWITCH_MODE, B] from index 0 with skipping on it returns B, and a trailing
     * SWITCH_MODE yields null.
     */
    public final GuideStep findNextFunction(int currentIndex, List<GuideStep> functionSteps) {
        if (currentIndex == functionSteps.size() - 1) return null;
        final GuideStep nextFunction = functionSteps.get(currentIndex + 1);
        // 如果设置了跳过切换模式的教学，就找下一个功能
        if (nextFunction.stepType == FunctionType.SWITCH_MODE && skipSwitchModeTeaching) {
            return findNextFunction(currentIndex + 1, functionSteps);
        }
        return nextFunction;
    }

    public void setSkipSwitchModeTeaching(boolean enable) {
        skipSwitchModeTeaching = enable;
    }

    /**
     * Shared by the main teaching download and the separate story download.
     */
    public enum DownloadState {
        IDLE,       // 空闲状态，默认
        PREPARING,  // 准备获取教学信息
        DOWNLOADING,// 下载教学内容
        SUCCESS,    // 教学资源下载成功
        FAILED;     // 下载教学内容失败

        /**
         * True for both the fetch phase and the download phase, so callers can show one busy
         * indicator across both.
         */
        public boolean isLoading() {
            return this == PREPARING || this == DOWNLOADING;
        }
    }
}
