/*
 * Turns the device teaching API responses into guide resources whose media files live in
 * per-device folders under ROOT_DIR, then fetches and downloads them. Each fetch method calls
 * DeviceApiClient and replaces a failed request with an empty response whose errcode is -2. A
 * parse method then builds GuideStep lists via buildSteps, deletes files no guide still
 * references, and returns null when nothing usable remains. downloadGuides fetches only missing or
 * wrongly sized files into TEMP_DIR and moves each one to its step's final path, while played STB
 * codes and trigger types are kept as JSON in TeachingPreference.
 */
package com.dorratec.cama.camera.teach.data;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.dorratec.cama.camera.teach.data.GuideStep.LocalizedText;
import com.dorratec.cama.camera.teach.data.GuideStep.MediaResource;
import com.dorratec.cama.data.api.entity.NoviceTeachingEntity;
import com.dorratec.cama.data.api.entity.StbKeyTeachingEntity;
import com.dorratec.cama.data.api.entity.TeachingStepInfo;
import com.dorratec.common.util.UrlUtils;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.common.util.TimeUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.net.api.entity.DownloadEntity;
import com.dorratec.net.download.DownLoadHelper;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import api.DeviceApiClient;

import app.camera3.AutoDisposeHelper;

import app.teaching.TeachingPreference;

import logging.Logger;

public class TeachingRepository {
    /**
     * Each folder constant ends with a separator so a device id can be appended directly;
     * buildSteps and buildResourcePath add the id plus another separator, giving one folder per
     * device and guide kind.
     */
    public static final String ROOT_DIR = StorageUtils.getDir("teaching").getAbsolutePath() + File.separator;
    public static final String NOVICE_DIR = ROOT_DIR + "novice" + File.separator;
    public static final String TRIGGER_DIR = ROOT_DIR + "trigger" + File.separator;
    public static final String TEMP_DIR = ROOT_DIR + "temp" + File.separator;
    public static final String STB_DIR = ROOT_DIR + "stb" + File.separator;

    /**
     * Used as the trigger argument of FunctionType.obtainFunctionType: true searches the trigger
     * family, while FLAG_DISABLED_SECONDARY (false) searches the other family.
     */
    public static final boolean FLAG_ENABLED = true;
    public static final boolean FLAG_DISABLED = false;
    public static final boolean FLAG_DISABLED_SECONDARY = false;
    public static final String RESOURCE_FILE_NAME = "resource.json";

    public TeachingRepository() {
    }

    /**
     * Returns the holder's single instance.
     */
    public static TeachingRepository getInstance() {
        return TeachingRepositoryHolder.getInstance();
    }

    /**
     * Builds the guide's media steps under NOVICE_DIR and adds a typed GuideStep only when there
     * is at least one step and the action matches a non-trigger FunctionType; for example, action
     * "3" matches nothing in that family and the guide is dropped.
     */
    private void addTeachGuide(int deviceId, List<GuideStep> teachGuides, NoviceTeachingEntity.Content.TeachingInfo teachGuide) {
        final List<MediaResource> steps = buildSteps(teachGuide.getData().getSection(), deviceId, NOVICE_DIR);
        if (steps.size() > 0) {
            FunctionType type = FunctionType.obtainFunctionType(FLAG_DISABLED_SECONDARY, teachGuide.getData().getAction());
            if (type == null) {
                return;
            }
            teachGuides.add(new GuideStep(new LocalizedText(teachGuide.getData().getTitle()), steps, type));
        }
    }

    /**
     * Works like addTeachGuide but for the trigger family under TRIGGER_DIR; an action found only
     * in the other family, such as "4" (CAPTURE), yields null and the Optional skips the guide.
     */
    @SuppressWarnings("ConstantConditions")
    private void collectTriggerGuide(int deviceId, List<GuideStep> result, NoviceTeachingEntity.Content.TeachingInfo.TeachingResource data) {
        final List<MediaResource> steps = buildSteps(data.getSection(), deviceId, TRIGGER_DIR);
        if (steps.size() > 0) {
            Optional.ofNullable(FunctionType.obtainFunctionType(FLAG_ENABLED, data.getAction()))
                    .ifPresent(type -> addGuideFromResource(result, data, steps, type));
        }
    }

    public static void addGuideFromResource(List<GuideStep> result, NoviceTeachingEntity.Content.TeachingInfo.TeachingResource data, List<MediaResource> steps, FunctionType type) {
        result.add(new GuideStep(new LocalizedText(data.getTitle()), steps, type));
    }

    /**
     * Returns null when errcode is not 0 (including the -2 fallback from the fetch methods), when
     * data is missing or the teaching guide is disabled, or when neither install nor teach steps
     * survive. The install section becomes one untitled GuideStep without a FunctionType, and each
     * teach entry becomes a typed one. No resource.json is written here; in this class only
     * parseStbGuides calls saveGuides.
     */
    public final NoviceResource parseNoviceGuides(int deviceId, @NonNull NoviceTeachingEntity entity) {
        if (entity.errcode == 0) {
            final NoviceTeachingEntity.Content data = entity.getData();
            if (data != null && data.getEnableTeachGuide()) {
                final List<GuideStep> resultInstall = new ArrayList<>();
                final List<GuideStep> resultTeach = new ArrayList<>();

                // 安装水平仪
                if (!data.getInstall().isEmpty()) {
                    final List<MediaResource> stepList = buildSteps(data.getInstall(), deviceId, NOVICE_DIR);
                    if (stepList.size() > 0) {
                        resultInstall.add(new GuideStep(null, stepList));
                    }
                }

                // 教学步骤
                data.getTeachGuide().forEach(teachGuide -> addTeachGuide(deviceId, resultTeach, teachGuide));
                // Install and teach media share NOVICE_DIR + deviceId, so both lists are merged
                // before pruning; pruning against only one list would delete the other's files.
                List<GuideStep> allGuide = new ArrayList<>();
                allGuide.addAll(resultInstall);
                allGuide.addAll(resultTeach);
                // With nothing usable, the whole per-device folder goes so media from earlier
                // guides does not linger, and null tells the caller there is no novice guide.
                if (allGuide.isEmpty()) {
                    // 删除不必要的文件
                    FileUtils.delete(NOVICE_DIR + deviceId);
                    return null;
                }
                // 删除不必要的文件
                removeStaleFiles(NOVICE_DIR + deviceId, allGuide);

                return new NoviceResource(deviceId, resultInstall, resultTeach);
            }
        }
        return null;
    }

    /**
     * Parses one response twice, once per guide kind; either side of the pair may be null, but the
     * pair itself never is.
     */
    private Pair<NoviceResource, GuideResource> getNoviceGuidesAndTrigger(int id, NoviceTeachingEntity entity) throws Exception {
        return new Pair<>(parseNoviceGuides(id, entity), parseTriggerGuides(id, entity));
    }

    /**
     * Returns null on a nonzero errcode, missing data, a disabled trigger guide or no usable
     * entries, and entries whose data is null are filtered out before collectTriggerGuide. The
     * result's time is entity.getUpdateAt converted by TimeUtils.toMillis.
     */
    @SuppressWarnings("ConstantConditions")
    public final GuideResource parseTriggerGuides(int deviceId, @NonNull NoviceTeachingEntity entity) {
        if (entity.errcode != 0) {
            return null;
        } else {
            final NoviceTeachingEntity.Content data = entity.getData();
            if (data != null && data.getEnableTriggerGuide()) {
                final List<GuideStep> resultTrigger = new ArrayList<>();

                data.getTriggerGuide().stream()
                        .map(NoviceTeachingEntity.Content.TeachingInfo::getData)
                        .filter(Objects::nonNull)
                        .forEach(s -> collectTriggerGuide(deviceId, resultTrigger, s));

                if (resultTrigger.isEmpty()) {
                    FileUtils.delete(TRIGGER_DIR + deviceId);
                    return null;
                }
                // 删除不必要的文件
                removeStaleFiles(TRIGGER_DIR + deviceId, resultTrigger);

                return new GuideResource(deviceId, resultTrigger, TimeUtils.toMillis(entity.getUpdateAt()));
            } else {
                return null;
            }
        }
    }


    /**
     * Uses only the first list entry. A nonzero errcode, such as the -2 that fetchStbGuides
     * substitutes for a failed request, falls back to the resource.json saved by an earlier
     * successful parse. An empty list or no built steps deletes the device folder, while missing
     * data or an empty section returns null and keeps the files.
     */
    @SuppressWarnings("ConstantConditions")
    public final GuideResource parseStbGuides(int id, @NonNull StbKeyTeachingEntity entity) {
        if (entity.errcode == 0) {
            if (entity.getList().isEmpty()) {
                // 删除不必要的文件
                FileUtils.delete(STB_DIR + id);
                return null;
            }
            StbKeyTeachingEntity.Content data = entity.getList().get(0);
            if (data.getData() == null || data.getData().getSection().isEmpty()) return null;
            List<TeachingStepInfo> section = data.getData().getSection();
            final List<MediaResource> stepList = buildSteps(section, id, STB_DIR);
            if (stepList.isEmpty()) {
                // 删除不必要的文件
                FileUtils.delete(STB_DIR + id);
                return null;
            }
            final ArrayList<GuideStep> result = new ArrayList<>();
            result.add(new GuideStep(null, stepList));

            // 删除不必要的文件
            removeStaleFiles(STB_DIR + id, result);

            GuideResource resource = new GuideResource(id, result, TimeUtils.toMillis(data.getUpdateAt()));
            // Saved so that a later failed request can fall back to it through loadStbGuides;
            // removeStaleFiles skips resource.json, so pruning does not remove it.
            saveGuides(STB_DIR, id, resource);
            return resource;
        } else {
            return loadStbGuides(id);
        }
    }

    /**
     * Emits true once every missing or wrongly sized file has been downloaded and moved, or at
     * once when none needs downloading; a failed download ends in an error.
     */
    public Single<Boolean> downloadGuides(List<GuideStep> guideSteps) {
        return AutoDisposeHelper.wrap(Single.just(guideSteps)
                .map(TeachingRepository::toDownloadEntities)
                .flatMap(this::downloadFiles));
    }

    public final Single<Boolean> downloadFiles(List<DownloadEntity> downloadEntities) {
        if (downloadEntities.isEmpty()) {
            // 没有资源，可以不下载
            Logger.d("不需要下载教学资源！");
            return Single.just(Boolean.TRUE);
        } else {
            Logger.d("开始下载教学资源任务：文件数=%d", downloadEntities.size());
            final DownLoadHelper.CancelControl control = new DownLoadHelper.CancelControl();
            // Wraps the callback download in a Single. After success, error or disposal, doFinally
            // schedules removal of the TEMP_DIR copies, and doOnDispose cancels the running
            // download through the shared CancelControl.
            final Single<List<DownloadEntity>> downloads = Single.<List<DownloadEntity>>create(emitter -> startDownload(downloadEntities, control, emitter))
                    .doFinally(() -> deleteFilesAsync(downloadEntities))
                    .doOnError(TeachingRepository::logDownloadError);
            // On success the files are moved to their final paths before the Single completes with
            // true.
            return downloads.map(results -> onDownloadComplete(downloadEntities, results))
                    .doOnDispose(() -> onDownloadCancel(control))
                    .doOnSuccess(success -> onDownloadSuccess(success));
        }
    }

    public static void onDownloadSuccess(Boolean success) throws Exception {
        Logger.d("下载教学资源成功！");
    }

    /**
     * Moves every requested entity, not just results; startDownload emits that same list, so
     * results only feeds the log count.
     */
    private Boolean onDownloadComplete(List<DownloadEntity> downloadEntities, List<DownloadEntity> results) throws Exception {
        Logger.d("下载教学资源完成,移动下载资源到指定目录 count=%d", results.size());
        // 将下载资源移动到指定的生效路径
        moveDownloadedFiles(downloadEntities);
        return Boolean.TRUE;
    }

    public static void onDownloadCancel(DownLoadHelper.CancelControl control) throws Exception {
        Logger.d("下载教学资源任务被取消");
        control.cancel();
    }

    public static void logDownloadError(Throwable throwable) throws Exception {
        Logger.e(throwable, "下载教学资源错误.");
    }

    /**
     * Runs the deletions on RxJava's io scheduler so file work does not block whichever thread
     * ends the Single.
     */
    public static void deleteFilesAsync(List<DownloadEntity> downloadEntities) throws Exception {
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(() -> deleteFiles(downloadEntities));
    }

    public static void deleteFiles(List<DownloadEntity> downloadEntities) {
        downloadEntities.forEach(TeachingRepository::deleteFile);
    }

    public static void deleteFile(DownloadEntity downloadEntity) {
        FileUtils.delete(downloadEntity.getDestFileDir() + File.separator + downloadEntity.getFileName());
    }

    /**
     * Adapts DownLoadHelper's callbacks to the emitter. The first downloadSuccess completes the
     * Single with the whole entity list. The failure and cancel callbacks use tryOnError, so a
     * signal arriving after the Single has already ended is dropped instead of being raised as an
     * undeliverable error.
     */
    private void startDownload(List<DownloadEntity> downloadEntities, DownLoadHelper.CancelControl control, SingleEmitter<List<DownloadEntity>> emitter) {
        DownLoadHelper.getInstance().startThreadPoolDownLoad(downloadEntities, new DownLoadHelper.OnDownloadFileCallback() {
            @Override
            public void downloadCount(int count) {

            }

            @Override
            public void downloadSuccess(String path) {
                emitter.onSuccess(downloadEntities);
            }

            @Override
            public void downloadProgress(int progress) {
            }

            @Override
            public void saveFailed(Throwable throwable) {
                // A null throwable is replaced because the emitter needs an actual error object.
                final Throwable finalThrowable = throwable == null ? new Throwable() : throwable;
                emitter.tryOnError(finalThrowable);
            }

            @Override
            public void cancel() {
                // A cancel before any success ends the Single in an error, so the caller sees a
                // failure rather than true.
                emitter.tryOnError(new Throwable("download cancel"));
            }

            @Override
            public void downloadFailed(Throwable throwable) {
                final Throwable finalThrowable = throwable == null ? new Throwable() : throwable;
                emitter.tryOnError(finalThrowable);
            }
        }, control);
    }

    /**
     * Reads the device's resource.json at buildResourcePath via GsonHelper; the three load methods
     * differ only in folder and result type.
     */
    public final NoviceResource loadNoviceGuides(int id) {
        return GsonHelper.readFileOrAsset(buildResourcePath(NOVICE_DIR, id), NoviceResource.class, false);
    }

    public final GuideResource loadTriggerGuides(int id) {
        return GsonHelper.readFileOrAsset(buildResourcePath(TRIGGER_DIR, id), GuideResource.class, false);
    }

    public final GuideResource loadStbGuides(int id) {
        return GsonHelper.readFileOrAsset(buildResourcePath(STB_DIR, id), GuideResource.class, false);
    }

    /**
     * Maps each step info, in order, to a MediaResource kept in dir + id + separator; for example,
     * STB_DIR and id 5 give STB_DIR + "5" + separator. The file name joins UrlUtils.toBaseName and
     * FileUtils.getExtension of the URL with a dot. An empty input gives an empty list, which the
     * parse methods treat as no guide.
     */
    public final List<MediaResource> buildSteps(List<TeachingStepInfo> steps, int id, String dir) {
        List<MediaResource> stepList = new ArrayList<>();
        for (TeachingStepInfo teachingStepInfo : steps) {
            String extension = FileUtils.getExtension(teachingStepInfo.getFileUrl());
            stepList.add(new MediaResource(
                    teachingStepInfo.getFileUrl(),
                    dir + id + File.separator,
                    UrlUtils.toBaseName(teachingStepInfo.getFileUrl()) + "." + extension,
                    teachingStepInfo.getFileType(),
                    teachingStepInfo.getFileSize(),
                    new LocalizedText(teachingStepInfo.getContent())));
        }
        return stepList;
    }

    /**
     * For example, STB_DIR and id 5 give ROOT_DIR + "stb/5/resource.json", with the platform
     * separator in place of each slash.
     */
    public final String buildResourcePath(String dir, int id) {
        return dir + id + File.separator + RESOURCE_FILE_NAME;
    }

    public final void moveDownloadedFiles(List<DownloadEntity> downloadEntities) {
        downloadEntities.forEach(TeachingRepository::moveDownloadedFile);
    }

    public static void moveDownloadedFile(DownloadEntity download) {
        final String downloadPath = download.getDestFileDir() + download.getFileName();
        final String fullPath = ((MediaResource) download.getT()).getFullPath();
        FileUtils.makeParentDirs(fullPath);
        FileUtils.deleteFile(fullPath);
        FileUtils.move(downloadPath, fullPath);
    }

    /**
     * Deletes each top-level file in path whose absolute path equals no step's full path, by exact
     * string comparison, keeping resource.json; a missing folder makes listFiles return null and
     * nothing happens.
     */
    public final void removeStaleFiles(String path, List<GuideStep> guides) {
        List<String> urls = guides.stream()
                .flatMap(TeachingRepository::streamStepUrls)
                .collect(Collectors.toList());
        final File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!file.getName().equals(RESOURCE_FILE_NAME)) {
                String _file = file.getAbsolutePath();
                if (!urls.contains(_file)) {
                    // 删除无效资源
                    Logger.d("删除无效文件 %s", file.getAbsolutePath());
                    file.delete();
                }
            }
        }
    }

    public static Stream<String> streamStepUrls(GuideStep step) {
        return step.steps.stream().map(MediaResource::getFullPath);
    }



    public static Stream<MediaResource> streamSteps(GuideStep step) {
        return step.steps.stream();
    }

    /**
     * True when the file is absent or its length differs from the expected size; for example, 1000
     * bytes on disk against a fileSize of 1200 downloads it again.
     */
    public static boolean needsDownload(MediaResource step) {
        return !FileUtils.exists(step.getFullPath()) ||
                FileUtils.getFileLength(step.getFullPath()) != step.fileSize;
    }

    /**
     * Downloads into TEMP_DIR under the step's file name and carries the step along, so
     * moveDownloadedFile can find the final path.
     */
    public static DownloadEntity toDownloadEntity(MediaResource step) {
        return new DownloadEntity<MediaResource>(step.url, TEMP_DIR, step.fileName, step);
    }

    /**
     * Flattens the steps of every guide and keeps only those that needsDownload selects.
     */
    public static List<DownloadEntity> toDownloadEntities(List<GuideStep> list) throws Exception {
        return list.stream()
                .flatMap(TeachingRepository::streamSteps)
                .filter(TeachingRepository::needsDownload)
                .map(TeachingRepository::toDownloadEntity)
                .collect(Collectors.toList());
    }

    public static NoviceResource firstOfPair(Pair<NoviceResource, GuideResource> pair) {
        return pair.first;
    }

    @SuppressWarnings("ConstantConditions")
    public static GuideResource secondOfPair(Pair<NoviceResource, GuideResource> pair) {
        return pair.second;
    }

    /**
     * An absent novice result yields null for both the novice and trigger guides, and an absent
     * STB result yields null for STB; TeachingResources receives novice, stb and trigger in that
     * order.
     */
    public static TeachingResources combineGuides(Optional<Pair<NoviceResource, GuideResource>> novice, Optional<GuideResource> stb) throws Exception {
        NoviceResource _novice = novice.map(TeachingRepository::firstOfPair).orElse(null);
        GuideResource _stb = stb.orElse(null);
        GuideResource trigger = novice.map(TeachingRepository::secondOfPair).orElse(null);
        return new TeachingResources(_novice, _stb, trigger);
    }

    /**
     * Error fallbacks that turn any failure into an empty Optional.
     */
    public static Optional<GuideResource> noTriggerOnError(Throwable throwable) throws Exception {
        return Optional.empty();
    }

    public static Optional<Pair<NoviceResource, GuideResource>> noGuidesOnError(Throwable throwable) throws Exception {
        return Optional.empty();
    }

    /**
     * Serialises the resource with Gson to dir/id/resource.json, creating parent folders and
     * deleting the old file before writing the new bytes.
     */
    public final <T> void saveGuides(String rootPath, int deviceID, T resource) {
        String path = buildResourcePath(rootPath, deviceID);

        String json = new Gson().toJson(resource);
        FileUtils.makeParentDirs(path);
        FileUtils.deleteFile(path);
        FileUtils.writeBytes(json.getBytes(), path);
    }

    /**
     * Initialisation-on-demand holder: INSTANCE is created when this class is first initialised,
     * which the JVM does once.
     */
    public static class TeachingRepositoryHolder {
        private static final TeachingRepository INSTANCE = new TeachingRepository();

        private TeachingRepositoryHolder() {
        }

        public static TeachingRepository getInstance() {
            return INSTANCE;
        }
    }


    /**
     * A failed request is replaced by a response with errcode -2, which parseNoviceGuides treats
     * like any nonzero server code.
     */
    public Single<NoviceResource> fetchNoviceGuides(int deviceId) {
        final NoviceTeachingEntity emptyResponse = new NoviceTeachingEntity();
        emptyResponse.errcode = -2;
        return AutoDisposeHelper.wrap(DeviceApiClient.service.getNoviceTeaching(deviceId)
                .onErrorReturnItem(emptyResponse)
                .map(entity -> parseNoviceGuides(deviceId, entity)));
    }

    /**
     * Uses the same fallback as fetchNoviceGuides, but one response feeds both the novice and the
     * trigger parse.
     */
    public final Single<Pair<NoviceResource, GuideResource>> fetchNoviceGuidesAndTrigger(int deviceId) {
        final NoviceTeachingEntity emptyResponse = new NoviceTeachingEntity();
        emptyResponse.errcode = -2;
        return AutoDisposeHelper.wrap(DeviceApiClient.service.getNoviceTeaching(deviceId)
                .onErrorReturnItem(emptyResponse)
                .map(entity -> getNoviceGuidesAndTrigger(deviceId, entity)));
    }

    public Single<GuideResource> fetchTriggerGuides(int deviceId) {
        final NoviceTeachingEntity emptyResponse = new NoviceTeachingEntity();
        emptyResponse.errcode = -2;
        return AutoDisposeHelper.wrap(DeviceApiClient.service.getNoviceTeaching(deviceId)
                .onErrorReturnItem(emptyResponse)
                .map(entity -> parseTriggerGuides(deviceId, entity)));
    }

    /**
     * The -2 substitute makes parseStbGuides fall back to the saved resource.json, so a failed
     * request still yields the last saved STB guide if one exists.
     */
    public Single<GuideResource> fetchStbGuides(int deviceId) {
        final StbKeyTeachingEntity emptyResponse = new StbKeyTeachingEntity();
        emptyResponse.errcode = -2;
        return AutoDisposeHelper.wrap(DeviceApiClient.service.getStbKeyTeaching(deviceId)
                .onErrorReturnItem(emptyResponse)
                .map(entity -> parseStbGuides(deviceId, entity)));
    }

    /**
     * Parses the JSON list stored in TeachingPreference; a null parse result is replaced by an
     * empty mutable list so callers can add to it.
     */
    public List<Integer> getSavedStbCodes() {
        List<Integer> list = GsonHelper.fromJsonList(new TypeToken<List<Integer>>() {}.getType(), TeachingPreference.getGuidePlayedCodes());
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Read-modify-write of the stored list: the code is appended and the whole list is written
     * back as JSON.
     */
    public void saveStbCode(int code) {
        List<Integer> saved = getSavedStbCodes();
        saved.add(code);

        TeachingPreference.setGuidePlayedCodes(new Gson().toJson(saved));

    }

    /**
     * Gson writes Integer map keys as JSON strings, and the TypeToken turns them back into Integer
     * keys here; when nothing is parsed, an empty HashMap is returned.
     */
    public Map<Integer, List<String>> getSavedTriggerMap() {
        Map<Integer, List<String>> map;
        Gson gson = new Gson();
        map = Optional.ofNullable((Map<Integer,
                List<String>>) gson.fromJson(TeachingPreference.getTriggerPlayed(), new TypeToken<Map<Integer, List<String>>>() {}.getType()))
                .orElse(new HashMap<>());
        return map;
    }

    /**
     * Stores the enum name under the device code and writes only when the name is new; for
     * example, saving AUTO_TRACK twice for code 3 writes once.
     */
    public void saveTriggerType(int code, @NonNull FunctionType type) {
        Map<Integer, List<String>> map = getSavedTriggerMap();

        List<String> types = map.get(code);
        if (types == null) {
            types = new ArrayList<>();
        }
        if (!types.contains(type.name())) {
            types.add(type.name());
            map.put(code, types);

            TeachingPreference.setTriggerPlayed(new Gson().toJson(map));

        }
    }

    /**
     * Zips the two fetches into one TeachingResources. If parseStbGuides returns null, RxJava's
     * map emits an error, and onErrorReturn turns that, like any other failure, into an empty
     * Optional; combineGuides then passes null for that part.
     */
    public Single<TeachingResources> loadAllGuides(int code) {
        Single<Optional<Pair<NoviceResource, GuideResource>>> _novice =
                fetchNoviceGuidesAndTrigger(code).map(Optional::of).onErrorReturn(TeachingRepository::noGuidesOnError);
        Single<Optional<GuideResource>> _stb = fetchStbGuides(code).map(Optional::of).onErrorReturn(throwable -> Optional.empty());

        return AutoDisposeHelper.wrap(Single.zip(_novice, _stb, TeachingRepository::combineGuides));
    }
}
