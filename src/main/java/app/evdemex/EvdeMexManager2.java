/*
 * Drives the resource hot-update flow. init loads the bundled version and type configs into
 * resList. start then runs on the io scheduler and takes one of two branches: a remote update
 * check, or copying bundled assets, downloading every necessary type and passing each downloaded
 * file list through the registered copy strategies. Optional types are then downloaded one by one,
 * and each one's version is restored when it succeeds. ResPrefs flags keep progress across runs
 * and decide which branch start takes, while ProgressDispatcher reports stages, progress, results
 * and errors to listeners. init must be called before start.
 */
package app.evdemex;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.google.gson.reflect.TypeToken;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.AssetCopier;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.common.util.gson.GsonUtil;
import com.dorratec.evdemex.data.entity.LocalEvdeMexConfig;
import com.dorratec.evdemex.data.entity.LocalEvdeMexVersion;
import com.dorratec.evdemex.strategy.ResStrategyException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import logging.LogUtil;

import app.api2.ApiService;
import app.api2.ModeState;

import app.resource.copy.CopyStrategy;
import app.resource.copy.DefaultCopyStrategy;
import app.resource.copy.TranslateCopyStrategy;

import util.BooleanUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class EvdeMexManager2 {
    public final ProgressDispatcher progressDispatcher = new ProgressDispatcher();
    public final EvdeMexDownloader resLoader = new EvdeMexDownloader();

    /**
     * One entry per type in the bundled version config; it is replaced only when both config files
     * parse, and every stage reads it to pick necessary or optional types.
     */
    public List<ModeState> resList = new ArrayList<>();

    /**
     * Applied in insertion order to each downloaded file list; init adds the default and translate
     * strategies, and release empties the list.
     */
    public final List<CopyStrategy> strategies = new ArrayList<>();
    public ClientInfo params;

    public static final String LOCAL_CONFIG_FILE = "local_hot_res_config.json";
    public static final String HOT_RES_TYPE_CONFIG_FILE = "hot_res_type_config.json";

    public EvdeMexManager2() {
        // Download fractions are reported as stage 1, so they map onto the 20 to 90 progress band.
        resLoader.setProgressListener(progress -> onDownloadProgress(progress));
    }

    private void subscribeCopy(final SingleEmitter<Boolean> emitter) throws Exception {
        emitter.onSuccess(copyPresetRes());
    }

    /**
     * Calls prepare on each strategy; allMatch stops at the first strategy that returns false, so
     * later strategies do not run and the single fails with ResStrategyException. Only when all
     * pass is the copied flag set (for necessary types) and this type's version restored.
     */
    private void runStrategies(List list, boolean necessary, int type, SingleEmitter<Boolean> emitter) throws Exception {
        if (strategies.stream().allMatch(strategy -> {
            boolean result = strategy.prepare(list);
            if (!result) {
                LogUtil.error("策略执行失败----%s", strategy);
            }
            return result;
        })) {
            if (necessary) {
                ResPrefs.setCopied(true);
            }
            resLoader.restoreVersion(type);
            emitter.onSuccess(Boolean.TRUE);
        } else {
            emitter.onError(new ResStrategyException("策略执行失败"));
        }
    }

    private SingleSource<Boolean> checkAndRun(final boolean necessary,
                                              final int type,
                                              final List list) throws Exception {
        Single<Boolean> single;
        // An empty download list means nothing changed for this type, so strategies are skipped
        // and the result counts as success.
        if (list.isEmpty()) {
            single = Single.just(Boolean.TRUE);
        } else {
            single = Single.create(emitter -> runStrategies(list, necessary, type, emitter));
        }
        return single;
    }

    private static ModeState toModeState(List<LocalEvdeMexConfig> configs, LocalEvdeMexVersion version) {
        // Necessity comes from the type config entry with the same type, where only a necessary
        // value of 1 means true; if several entries share a type, findAny may pick any of them.
        ModeState state = new ModeState(version.getType(), version.getVersion());
        // resource types missing from the type config count as necessary
        state.necessary = (Boolean) configs.stream()
                .filter(config -> config.getType() == version.getType())
                .map(config -> config.getNecessary() == 1)
                .findAny().orElse(Boolean.TRUE);
        return state;
    }

    private void onDownloadProgress(float progress) {
        progressDispatcher.dispatchStageProgress(1, progress);
    }

    /**
     * Jumps to 100 and stops the ticker before finish, so no later tick can report a lower value
     * after onFinish.
     */
    private void completeProgress() {
        progressDispatcher.dispatchProgress(100);
        progressDispatcher.stopTicker();
        progressDispatcher.dispatchFinish();
    }

    private SingleSource<List<ModeState>> onNecessaryUpdated(Boolean result) throws Exception {
        LogUtil.debug("---必需资源更新完成，更新结果为 %s", result);
        // A null result counts as failure; only on success are the update flags stored and
        // progress finished. Either way the optional types are passed on so they still download.
        if (BooleanUtils.toBooleanDefaultIfNull(result, false)) {
            ResPrefs.setUpdateFinished(true);
            ResPrefs.setNeedUpdate(false);
            finishProgress();
        }
        return Single.just(resList.stream().filter(state -> !state.isNecessary()).collect(Collectors.toList()));
    }

    private SingleSource<List<ModeState>> startUpdate(Boolean checkUpdate) throws Exception {
        // When the preset was copied on an earlier run and the update has not been checked yet,
        // the remote check supplies the types instead of the copy-and-download chain.
        if (checkUpdate) {
            LogUtil.debug("----开始检查更新");
            return resLoader.checkUpdate(params.getAppId(), params.getAppVersion(), resList);
        }
        return copyPreset()
                .flatMap(copied -> onCopyFinished(copied))
                .onErrorReturnItem(Boolean.TRUE)
                .flatMap(downloaded -> onNecessaryDownloaded(downloaded))
                .doOnError(e -> onUpdateError(e))
                .onErrorReturnItem(Boolean.FALSE)
                .flatMap(result -> onNecessaryUpdated(result));
    }

    private ObservableSource<Pair<ModeState, Boolean>> updateOptionalRes(ModeState state) throws Exception {
        LogUtil.debug("---开始更新非必需资源，resType = %s", state.getType());
        // A failed optional download yields FALSE rather than ending the stream, so the remaining
        // optional types still run.
        return updateRes(state.getType(), false)
                .onErrorReturnItem(Boolean.FALSE)
                .map(result -> new Pair<>(state, result))
                .toObservable();
    }

    private SingleSource<Boolean> onCopyFinished(Boolean copied) throws Exception {
        if (copied) {
            LogUtil.debug("---复制完成，开始进行下载---");
            ResPrefs.setCopyFinished(true);
            return updateNecessaryRes();
        }
        // A failed copy becomes an error, which the chain in startUpdate turns back into TRUE.
        return Single.error(new IllegalArgumentException(""));
    }

    private SingleSource<Boolean> onNecessaryDownloaded(Boolean downloaded) throws Exception {
        // Stage 2 covers the 90 to 99 band; listeners get the necessary-type result only when the
        // download succeeded and a necessary resource is present.
        if (downloaded && hasNecessaryRes()) {
            ResPrefs.setMoved(true);
            progressDispatcher.startStage(2);
            return dispatchNecessaryResult();
        }
        return Single.error(new IllegalStateException("移动文件或下载资源出错"));
    }

    private void notifyError(Throwable e) {
        progressDispatcher.dispatchError(e);
    }

    private void onUpdateError(Throwable e) throws Exception {
        EvdeMexLog.log("移动或下载资源出错，此时必需资源存在为%s", hasNecessaryRes());
        // If necessary resources exist from an earlier run the app can go on, so progress is
        // finished; otherwise listeners get the error on the main thread.
        if (hasNecessaryRes()) {
            finishProgress();
        } else {
            progressDispatcher.stopTicker();
            AppExecutors.getInstance().mainThread().execute(() -> notifyError(e));
        }
    }

    public void addListener(EvdeMexListener listener) {
        if (listener != null) {
            progressDispatcher.addListener(listener);
        }
    }

    public void addStrategy(CopyStrategy strategy) {
        if (strategy == null) {
            return;
        }
        strategies.add(strategy);
    }

    public final boolean copyPresetRes() {
        progressDispatcher.startStage(0);
        // Copies bundled assets only once, and not when presets are disabled or skipped by the
        // client; after a copy, the bundled versions of all versioned types are stored as local
        // versions. Returns true when no copy is needed.
        if (!ResPrefs.hasCopied() && !ResPrefs.isPresetDisabled() && !params.isPresetSkipped()) {
            boolean copied = AssetCopier.copy(params.getAssetDir(), StorageUtils.getEvdeMexDir().getAbsolutePath(), null);
            if (copied) {
                ResPrefs.setCopied(true);
                resList.stream().filter(ModeState::hasVersion)
                        .forEach(state -> ResPrefs.setLocalVersion(state.getType(), state.getVersion()));
            }
            return copied;
        }
        return true;
    }

    public final Single<Boolean> copyPreset() {
        return Single.create(emitter -> subscribeCopy(emitter));
    }

    public Single<Boolean> updateNecessaryRes() {
        List<ModeState> resList = this.resList;
        // Fails with an error only when the list is null or empty while necessary resources
        // already exist.
        if (resList != null && !resList.isEmpty() || !hasNecessaryRes()) {
            Single<Boolean> single = Single.just(Boolean.TRUE);
            // Zips each necessary type's download into one result that is the AND of all of them;
            // for example TRUE, TRUE and FALSE give FALSE, and an error from any of them fails the
            // whole zip.
            for (ModeState state : this.resList) {
                if (state.isNecessary()) {
                    single = single.zipWith(updateRes(state.getType(), true),
                            (BiFunction<Boolean, Boolean, Boolean>) (first, second) -> first && second);
                }
            }
            return single;
        }
        return Single.error(new IllegalArgumentException("热更新资源配置异常"));
    }

    public final Single<Boolean> updateRes(int type, boolean necessary) {
        // Necessary types are skipped once marked updated; optional types are always downloaded.
        if (ResPrefs.isNecessaryUpdated() && necessary) {
            return Single.just(Boolean.TRUE);
        }
        return resLoader.downloadRes(params.getAppId(), params.getAppVersion(), type)
                .subscribeOn(Schedulers.io())
                .flatMap(list -> checkAndRun(necessary, type, list));
    }

    /**
     * dispatchResult returns true only if every listener accepts the necessary list.
     */
    public final Single<Boolean> dispatchNecessaryResult() {
        return Single.just(progressDispatcher.dispatchResult(
                resList.stream().filter(ModeState::isNecessary).collect(Collectors.toList()), true))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The default strategy is added before the translate strategy, so they run in that order;
     * calling init again adds both once more.
     */
    public void init(@NonNull ClientInfo params) {
        if (params == null) {
            throw new IllegalArgumentException("初始化参数不能为null");
        }
        this.params = params;
        addStrategy(new DefaultCopyStrategy());
        addStrategy(new TranslateCopyStrategy());
        loadLocalConfig();
    }

    public final void loadLocalConfig() {
        Collection<LocalEvdeMexVersion> versions = (List<LocalEvdeMexVersion>) GsonUtil.fromJsonFile(LOCAL_CONFIG_FILE,
                new TypeToken<List<LocalEvdeMexVersion>>() {}.getType(), true);
        List<LocalEvdeMexConfig> configs = (List<LocalEvdeMexConfig>) GsonUtil.fromJsonFile(HOT_RES_TYPE_CONFIG_FILE,
                new TypeToken<List<LocalEvdeMexConfig>>() {}.getType(), true);
        // If either file fails to parse, the previous resList is kept.
        if (versions != null && configs != null) {
            this.resList = versions.stream().map(version -> toModeState(configs, version))
                    .collect(Collectors.toList());
        }
        Collection<ModeState> states = this.resList;
        if (states != null) {
            // a newer bundled version of a necessary resource forces a fresh update
            states.stream()
                    .filter(state -> state.getVersion() > ResPrefs.getLocalVersion(state.getType()))
                    .forEach(state -> {
                        if (ResPrefs.hasCopied() && state.isNecessary()) {
                            ResPrefs.setNeedUpdate(true);
                            ResPrefs.setMoved(false);
                        }
                    });
        }
    }

    /**
     * Either the ready flag or a nonzero stored local version for type 1 counts as having
     * necessary resources.
     */
    public final boolean hasNecessaryRes() {
        return ResPrefs.isNecessaryReady() || ResPrefs.getLocalVersion(1) != 0;
    }

    /**
     * Called from both terminal callbacks of start; afterwards params is null, so start throws
     * until init runs again.
     */
    public void release() {
        resLoader.release();
        strategies.clear();
        progressDispatcher.clearListeners();
        params = null;
    }

    public void removeListener(EvdeMexListener listener) {
        if (listener != null) {
            progressDispatcher.removeListener(listener);
        }
    }

    public final void finishProgress() {
        AppExecutors.getInstance().mainThread().execute(() -> completeProgress());
    }

    @MainThread
    public void start() {
        if (params == null) {
            throw new IllegalArgumentException("初始化参数不能为null,请先调用init(ResParams)");
        }
        // Computed once on the calling thread before subscribing; startUpdate uses it to pick
        // between the remote check and the copy chain.
        boolean checkUpdate = ResPrefs.hasCopied() && !ResPrefs.isUpdateChecked();
        Single.just(checkUpdate)
                .flatMap(shouldCheck -> startUpdate(shouldCheck))
                .toObservable()
                .flatMap(Observable::fromIterable)
                .flatMap(state -> updateOptionalRes(state))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<ModeState, Boolean>>() {

                    // Runs on the network executor; the flow can update only when the ping returns
                    // HTTP 200 and resList is not empty, and any exception counts as unreachable.
                    private void checkNetwork() {
                        boolean reachable;
                        try {
                            reachable = ApiService.INSTANCE.ping().execute().code() == 200;
                        } catch (Exception e) {
                            reachable = false;
                        }
                        boolean canUpdate = reachable && !resList.isEmpty();
                        progressDispatcher.postStart(!canUpdate);
                    }

                    @Override
                    public void onNext(@NonNull Pair<ModeState, Boolean> pair) {
                        // Only successful optional downloads get their version restored.
                        if (pair.second.booleanValue()) {
                            resLoader.restoreVersion(pair.first.getType());
                        }
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.debug("----onComplete----");
                        // Optional results and release happen only when the preset has been
                        // copied; otherwise listeners stay registered.
                        if (ResPrefs.hasCopied()) {
                            progressDispatcher.dispatchResult(resList.stream()
                                    .filter(state -> !state.isNecessary()).collect(Collectors.toList()), false);
                            release();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Stops the ticker before reporting, so no more progress follows the
                        // error.
                        progressDispatcher.stopTicker();
                        notifyError(e);
                        release();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Runs before any upstream work. With no necessary resources,
                        // postStart(false) makes listeners get onStart(true). On the remote-check
                        // branch they get onStart(false). Otherwise a network check decides.
                        if (hasNecessaryRes()) {
                            if (ResPrefs.hasCopied() && !ResPrefs.isUpdateChecked()) {
                                progressDispatcher.postStart(true);
                            } else {
                                AppExecutors.getInstance().networkIO().execute(() -> checkNetwork());
                            }
                        } else {
                            progressDispatcher.postStart(false);
                        }
                    }
                });
    }
}
