/*
 * Coordinates hot resource updates. init stores the client parameters, registers two copy
 * strategies and builds the ModeState list from two JSON configs; an enabled mode is required and
 * the rest are optional. start then runs one RxJava pipeline on the io scheduler. When a local
 * update is pending, it first unpacks bundled assets and reports the required modes; otherwise it
 * asks the downloader to verify the optional ones. Each mode in the resulting list is then fetched
 * and passed to every strategy. All progress and results reach listeners through the
 * ProgressDispatcher. The pipeline ends in reset, so init must run again before another start.
 */
package app.evdemex;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.AssetCopier;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.evdemex.data.entity.LocalEvdeMexConfig;
import com.dorratec.evdemex.data.entity.LocalEvdeMexVersion;
import com.dorratec.evdemex.strategy.ResStrategyException;

import com.google.gson.reflect.TypeToken;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import logging.Logger;
import util.BooleanUtils;

import app.api2.ModeState;
import app.api2.ResourceInfo;
import app.resource.copy.CopyStrategy;
import app.resource.copy.DefaultCopyStrategy;
import app.resource.copy.TranslateCopyStrategy;

public class EvdeMexManager {

    /**
     * Read by loadConfigs: the version list yields one ModeState per entry, and the type list
     * decides whether each is required.
     */
    public static final String LOCAL_CONFIG_FILE = "local_hot_res_config.json";
    public static final String TYPE_CONFIG_FILE = "hot_res_type_config.json";
    public final EvdeMexDownloader repo;
    /**
     * Owns the listeners; every start, progress, result and finish event of an update passes
     * through it.
     */
    public final ProgressDispatcher store;
    /**
     * Ordered; runStrategies needs every entry to succeed, and reset empties it, so init has to
     * add the defaults again.
     */
    public final List<CopyStrategy> strategies;
    /**
     * Replaced by loadConfigs only when both JSON files load; until then it keeps its previous
     * value, initially empty.
     */
    public List<ModeState> configs = new ArrayList<>();
    /**
     * Null before init and again after reset; start throws and unpackLocal cannot run while it is
     * null.
     */
    public ClientInfo params;

    public EvdeMexManager() {
        strategies = new ArrayList<>();
        store = new ProgressDispatcher();
        repo = new EvdeMexDownloader();
        // Downloader progress is reported as stage 1 of the dispatcher.
        repo.setProgressListener(this::onProgress);
    }

    public void init(@NonNull ClientInfo params) {
        // The @NonNull annotation is not enforced at runtime, hence the explicit check.
        if (params == null) {
            throw new IllegalArgumentException("\u521d\u59cb\u5316\u53c2\u6570\u4e0d\u80fd\u4e3anull");
        }
        this.params = params;
        // Strategies are appended, so calling init twice without reset registers each one twice.
        addStrategy(new DefaultCopyStrategy());
        addStrategy(new TranslateCopyStrategy());

        loadConfigs();
    }

    public final void loadConfigs() {
        List<LocalEvdeMexVersion> versions = GsonHelper.readFileOrAsset(LOCAL_CONFIG_FILE,
                new TypeToken<List<LocalEvdeMexVersion>>() {
                }.getType(), true);
        List<LocalEvdeMexConfig> types = GsonHelper.readFileOrAsset(TYPE_CONFIG_FILE,
                new TypeToken<List<LocalEvdeMexConfig>>() {
                }.getType(), true);
        // If either file fails to load, configs keeps its old contents rather than being cleared.
        if (versions!=null&&types!=null) {
            configs = versions.stream().map(l -> createResType(types, l))
                    .collect(Collectors.toList());
        }
        if (configs!=null) {
            // A bundled required resource newer than the stored one needs a local update.
            configs.stream().filter(ModeState::isEnabled).forEach(modeState -> {
                // Example: with a stored local version of 3, a required mode at level 5 sets the
                // flag, while level 3 does not; nothing here clears it.
                int version = EvdeMexPrefs.getLocalVersion();
                int lastVersion = modeState.getLevel();
                if (lastVersion>version) {
                    EvdeMexPrefs.setLocalUpdateNeeded(true);
                }
            });
        }
    }

    /**
     * Also removes listeners and params, so callers must call init and re-add listeners before the
     * next start.
     */
    public void reset() {
        repo.clearCache();
        strategies.clear();
        store.clearListeners();
        params = null;
    }

    public static Pair pairOf(ModeState modeState, Boolean success) throws Exception {
        return new Pair<>(modeState,success);
    }

    public void removeListener(ResCallback callback) {
        if (callback == null) {
            return;
        }
        store.removeListener(callback);
    }

    /**
     * Hands reportCompleted to the main thread through AppExecutors, whatever thread the caller is
     * on.
     */
    public final void postFinish() {
        AppExecutors.getInstance().mainThread().execute(this::reportCompleted);
    }

    @MainThread
    public void start() {
        if (params == null) {
            throw new IllegalArgumentException("\u521d\u59cb\u5316\u53c2\u6570\u4e0d\u80fd\u4e3anull,\u8bf7\u5148\u8c03\u7528init(ResParams)");
        }
        // Emits true when no local update is pending. startUpdateCheck turns that into a list of
        // modes, and each mode is updated independently through flatMap. Work runs on io; results
        // are delivered on the main thread.
        Single.just(!EvdeMexPrefs.isLocalUpdateNeeded())
                .flatMap(this::startUpdateCheck)
                .toObservable()
                .flatMap(Observable::fromIterable)
                .flatMap(this::updateOptionalRes)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pair<ModeState, Boolean>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        store.dispatchStart(!EvdeMexPrefs.isLocalUpdateNeeded());
                    }

                    @Override
                    public void onNext(@NonNull Pair<ModeState, Boolean> pair) {
                        // A successful mode has its version restored by the downloader.
                        if (pair.second){
                            repo.restoreVersion(pair.first.getMode());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.warn("----onError----%s", e);
                        // Errors that escape the per-mode and local fallbacks land here; listeners
                        // still get the optional modes with necessary=false before reset.
                        store.dispatchResult(configs.stream().filter(modeState -> !modeState.isEnabled())
                                .collect(Collectors.toList()), false);
                        reset();
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug("----onComplete----");
                        store.dispatchResult(configs.stream().filter(modeState -> !modeState.isEnabled())
                                .collect(Collectors.toList()), false);
                        reset();
                    }
                });
    }

    public void addListener(ResCallback callback) {
        if (callback == null) {
            return;
        }
        store.addListener(callback);
    }

    /**
     * Null is ignored; order of addition is the order strategies run in.
     */
    public void addStrategy(CopyStrategy strategy) {
        if (strategy == null) return;
        strategies.add(strategy);
    }

    public final boolean unpackLocal() {
        store.startStage(0);
        // Copies each bundled asset directory into its folder of the hot resource directory; false
        // means a copy failed.
        File destDir = StorageUtils.getEvdeMexDir();
        boolean copied = true;
        for (String assetDir : params.getAssetDirs()) {
            // The non-short-circuit &= still copies later directories after a failure; an empty
            // directory list yields true.
            copied &= AssetCopier.copyAssets(assetDir, new File(destDir, assetDir).getAbsolutePath(), null);
        }
        return copied;
    }

    public final Single<Boolean> persistRequiredConfigs() {
        // Single.just evaluates its argument immediately, so listeners receive the required modes
        // with necessary=true when this method is called, not on subscription. The boolean they
        // return becomes the emitted value that onRequiredUpdated reads as the update result.
        return Single.just(store.dispatchResult(configs.stream().filter(ModeState::isEnabled)
                .collect(Collectors.toList()), true)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    private void onProgress(float percentage) {
        store.dispatchStageProgress(1, percentage);
    }

    /**
     * Progress reaches 100 before the ticker stops and finish is dispatched.
     */
    private void reportCompleted() {
        store.dispatchProgress(100);
        store.stopTicker();
        store.dispatchFinish();
        // Once the local unpack is done, the dispatcher is marked running.
        store.dispatchStart(!EvdeMexPrefs.isLocalUpdateNeeded());
    }

    public final Single<Boolean> checkLocal() {
        // Defers unpackLocal until subscription; an exception it throws reaches the subscriber as
        // an error.
        return Single.create(this::emitLocalCheck);
    }

    private void emitLocalCheck(SingleEmitter emitter) throws Exception {
        emitter.onSuccess(unpackLocal());
    }

    private SingleSource<List<ModeState>> startUpdateCheck(Boolean localOk) throws Exception {
        if (localOk) {
            Logger.debug("----\u5f00\u59cb\u68c0\u67e5\u66f4\u65b0");
            List<ModeState> list = configs.stream().filter(modeState -> !modeState.isEnabled()).collect(Collectors.toList());
            return repo.verifyAll(params.getAppId(), params.getAppVersion(), list);
        } else {
            // onErrorReturnItem sits after onFilesMoved, so a failed unpack or persist becomes
            // false. onRequiredUpdated still runs, and optional updates go ahead.
            return checkLocal()
                    .flatMap(this::onFilesMoved)
                    .onErrorReturnItem(false)
                    .flatMap(this::onRequiredUpdated);
        }
    }

    private SingleSource<Boolean> onFilesMoved(Boolean moved) throws Exception {
        // On success, marks the assets as copied and opens stage 2 before reporting required
        // modes.
        if (moved) {
            EvdeMexPrefs.setLocalCopied(true);
            store.startStage(2);
            return persistRequiredConfigs();
        } else {
            return Single.error(new IllegalStateException("\u79fb\u52a8\u6587\u4ef6\u6216\u4e0b\u8f7d\u8d44\u6e90\u51fa\u9519"));
        }
    }

    public final Single<Boolean> checkRes(int resType) {
        // Resources are fetched on io; an empty list counts as success without running any
        // strategy.
        return repo.fetchResources(params.getAppId(), params.getAppVersion(), resType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(list -> checkStrategies(resType, list));
    }

    private SingleSource<Boolean> checkStrategies(int resType, List<ResourceInfo> resources) throws Exception {
        if (resources.isEmpty()) {
            return Single.just(true);
        } else {
            return Single.create(emitter -> runStrategies(resources, resType, emitter));
        }
    }

    private SingleSource<List<ModeState>> onRequiredUpdated(Boolean updated) throws Exception {
        Logger.debug("---\u5fc5\u9700\u8d44\u6e90\u66f4\u65b0\u5b8c\u6210\uff0c\u66f4\u65b0\u7ed3\u679c\u4e3a %s", updated);
        // A null result counts as false. On success, the level of any required mode is stored as
        // the local version. Example: level 5 stored means loadConfigs only raises the flag again
        // for a level above 5.
        if (BooleanUtils.toBoolean(updated, false)) {
            configs.stream().filter(ModeState::isEnabled).findAny().ifPresent(mode->{
                int version = mode.getLevel();
                EvdeMexPrefs.setLocalVersion(version);
            });
            EvdeMexPrefs.setLocalUpdateNeeded(false);
        }
        // The ticker stops and finish is posted whether or not the update succeeded.
        store.stopTicker();
        postFinish();
        return Single.just(configs.stream().filter(modeState -> !modeState.isEnabled())
                .collect(Collectors.toList()));
    }

    private void runStrategies(List<ResourceInfo> resources, int resType, SingleEmitter emitter) throws Exception {
        // allMatch stops at the first strategy returning false, so later strategies do not run;
        // with no strategies it yields true and counts as success.
        if (strategies.stream().allMatch(strategy -> {
            boolean result = strategy.copyAll(resources);
            if (!result) {
                Logger.warn("\u7b56\u7565\u6267\u884c\u5931\u8d25----%s", strategy);
            }
            return result;
        })) {
            repo.restoreVersion(resType);
            emitter.onSuccess(true);
        } else {
            emitter.onError(new ResStrategyException("\u7b56\u7565\u6267\u884c\u5931\u8d25"));
        }
    }

    private ObservableSource updateOptionalRes(ModeState mode) throws Exception {
        int resType = mode.getMode();
        Logger.debug("---\u5f00\u59cb\u66f4\u65b0\u975e\u5fc5\u9700\u8d44\u6e90\uff0cresType = %s", resType);
        return checkRes(resType)
                .onErrorReturnItem(false)
                .map(success -> {
                    Pair pair = newPair(mode, success);
                    return pair;
                })
                .toObservable();
    }

    private static Pair newPair(ModeState mode, Boolean success) {
        Pair pair = new Pair<>(mode, success);
        return pair;
    }

    // A resource type without a type config counts as required.
    private static ModeState createResType(List<LocalEvdeMexConfig> configs, LocalEvdeMexVersion version) {
        // Example: a matching type config with necessary 1 gives a required mode; necessary 0
        // gives an optional one.
        ModeState modeState = new ModeState(version.getType(), version.getVersion());
        modeState.enabled = configs.stream()
                .filter(localEvdeMexConfig -> localEvdeMexConfig.getType() == version.getType())
                .map(localEvdeMexConfig -> localEvdeMexConfig.getNecessary() == 1)
                .findAny().orElse(true);
        return modeState;
    }
}
