/*
 * Holds the state of a follow-shoot session: a list of samples to imitate, a strip of six record
 * slots, and flags the screen observes through LiveData. Camera and sample load states feed
 * combinedState, which canRecord checks before a take starts. resumeRecording marks the selected
 * slot as shooting. onVideoRecorded later fills that slot, stamps the sample as used in the
 * repository and copies the clip into a per-theme cache folder in the background. When a session
 * ends, finishRecord keeps the slot lists per theme in themeCache so setSamples can restore them,
 * and resetAll and onCleared delete the cache folder.
 */
package app.fenritix;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import camera.CameraController;
import app.repository.FenriTixRepository;
import app.follow.FenriTixItem;
import app.follow.RecordInfo;
import app.follow.RecordState;
import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;
import app.rx.RxTransformers;
import util.BooleanUtils;
import util.IntUtils;

import com.dorratec.cama.R;
import com.dorratec.cama.data.database.model.FenriTixEntity;
import com.dorratec.cama.livedata.LiveDataHelper;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.cama.utils.UriUtils;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.MediaInfoUtils;
import com.dorratec.common.util.StorageUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class FenriTixViewModel extends AndroidViewModel {

    /**
     * Highlight index paired with the slot list when no slot should be highlighted; loadTheme and
     * finishRecord publish it.
     */
    public static final int INVALID_INDEX = -1;
    public static final int DEFAULT_STATE = 2;
    /**
     * Number of record slots; initEmptyRecords creates this many and selectNextRecord wraps its
     * search around it.
     */
    public static final int RECORD_COUNT = 6;
    /**
     * A clip shorter than 2000 ms stays in its slot but is flagged invalid and reported as too
     * short.
     */
    public static final long MIN_VIDEO_DURATION_MS = 2000L;
    /**
     * 蓝图列表是否展开
     */
    public final MutableLiveData<Boolean> unfolded = new MutableLiveData<>(true);
    /**
     * 是否处于跟拍模式
     */
    public final MutableLiveData<Boolean> fenriTixMode = new MutableLiveData<>();
    /**
     * Sample-side load state; canRecord treats 0 as still loading, 1 as a network error and 2 as
     * ready, and the same values come back from combinedState.
     */
    public final OneShotLiveData<Integer> recordState = new OneShotLiveData<>();
    public final OneShotLiveData<Integer> cameraState = new OneShotLiveData<>();
    /**
     * Recomputed whenever cameraState or recordState changes, through the registration made in the
     * constructor.
     */
    public final MediatorLiveData<Integer> combinedState = new MediatorLiveData<>();
    public final OneShotLiveData<Boolean> panelShown = new OneShotLiveData<>();
    public final MutableLiveData<Boolean> previewVisible = new MutableLiveData<>(true);
    public final OneShotLiveData<List<FenriTixItem>> sampleList = new OneShotLiveData<>();
    /**
     * First value is the slot to highlight, or -1 for none, and second is the slot list; a null
     * value means no session is kept, which hasRecords and isPaused test.
     */
    public final MutableLiveData<Pair<Integer, List<RecordInfo>>> recordsWithIndex = new MutableLiveData<>();
    /**
     * Index into sampleList of the sample to show next.
     */
    public final OneShotLiveData<Integer> selectedSample = new OneShotLiveData<>();
    public final OneShotLiveData<Integer> errorMessage = new OneShotLiveData<>();
    public final OneShotLiveData<Boolean> sampleLoaded = new OneShotLiveData<>();
    public final MutableLiveData<Boolean> recoverable = new MutableLiveData<>(false);
    /**
     * Slot lists saved per theme id text by finishRecord and restored by loadTheme when the same
     * theme's samples are set again.
     */
    public final Map<String, RecordState> themeCache = new HashMap<>();
    public final MutableLiveData<Integer> labelId = new MutableLiveData<>();
    public final OneShotLiveData<Boolean> shootFinished = new OneShotLiveData<>();
    public final CameraController settings;
    public final FenriTixRepository fenriTixRepo;
    /**
     * Root folder for copied clips, resolved on first use by createVideoFile and deleted as a
     * whole by clearCacheAsync.
     */
    public String fenriTixDir;
    /**
     * 等待加载的蓝图list index
     */
    public int pendingIndex;
    /**
     * 当前选中的录制条index
     */
    public int selectedIndex;
    /**
     * 上次录制的蓝图index
     */
    public int lastSampleIndex = -1;
    /**
     * 当前蓝图的类型和主题id
     */
    public Pair<Integer, Integer> themeRange;
    public final OneShotLiveData<Boolean> resumeFlag = new OneShotLiveData<>();


    public FenriTixViewModel(@NonNull Application application) {
        super(application);
        settings = CameraController.getInstance();
        fenriTixRepo = FenriTixRepository.Companion.getInstance();
        LiveDataHelper.addSources(combinedState, this::computeCombinedState, cameraState, recordState);
    }

    /**
     * Error on either side wins, then loading on either side, and only both at 2 give ready.
     * Missing values count as 0, so camera 2 with no record state yet gives 0, while camera 1 with
     * record 0 gives 1.
     */
    private Integer computeCombinedState() {
        int cameraState = IntUtils.orDefault(this.cameraState.getValue(), 0);
        int state = IntUtils.orDefault(recordState.getValue(), 0);
        if (cameraState == 1 || state == 1) {
            return 1;
        }
        if (cameraState == 0 || state == 0) {
            return 0;
        }
        if (cameraState == 2 && state == 2) {
            return 2;
        }
        return 2;
    }

    public LiveData<Integer> getCombinedState() {
        return combinedState;
    }

    public void setRecordState(int state) {
        this.recordState.setValue(state);
    }

    public void setCameraState(int state) {
        this.cameraState.setValue(state);
    }

    /**
     * Outside follow-shoot mode a take is always allowed. Inside it, shootFinished or
     * recordingDone being true blocks the take, and otherwise the combined state decides, posting
     * a message for 0 or 1 so the user sees why nothing started.
     */
    public boolean canRecord() {
        if (!isFenriTixMode()) {
            return true;
        }
        if (BooleanUtils.orDefault(shootFinished.getValue(), false) || BooleanUtils.orDefault(recordingDone.getValue(), false)) {
            return false;
        }
        int state = IntUtils.orDefault(combinedState.getValue(), 0);
        switch (state) {
            case 0:
                errorMessage.setValue(R.string.follow_shoot_wait_sample_loading);
                return false;
            case 2:
                return true;
            case 1:
                errorMessage.setValue(R.string.follow_shoot_video_net_error);
                return false;
            default:
                return true;
        }
    }

    public LiveData<Boolean> getFenriTixMode() {
        return fenriTixMode;
    }

    public void setFenriTixMode(boolean inFenriTixMode) {
        fenriTixMode.setValue(inFenriTixMode);
    }

    public void setUnfolded(boolean unfold) {
        this.unfolded.setValue(unfold);
    }

    public void setPanelShown(boolean show) {
        this.panelShown.setValue(show);
    }

    public void setPendingIndex(int index) {
        this.pendingIndex = index;
    }

    /**
     * Returns the first later slot whose clip is not flagged invalid, or currentIndex itself when
     * none follows. For example, with slots 3 and 4 invalid, a call from 2 returns 5.
     */
    public int findNextUnrecorded(int currentIndex) {
        List<RecordInfo> records = getRecords();

        for (int i = currentIndex + 1; i < records.size(); i++) {
            if (!records.get(i).isInvalid()) {
                return i;
            }
        }
        return currentIndex;
    }

    public boolean isFenriTixMode() {
        return BooleanUtils.orDefault(fenriTixMode.getValue(), false);
    }

    /**
     * A follow shoot left with its slots kept (see finishRecord) is paused until it is resumed.
     */
    public boolean isPaused() {
        return !isFenriTixMode() && hasRecords();
    }

    /**
     * Mirror of findNextUnrecorded that walks back towards slot 0 and returns currentIndex when no
     * earlier slot qualifies.
     */
    public int findPrevUnrecorded(int currentIndex) {
        List<RecordInfo> records = getRecords();

        for (int i = currentIndex - 1; i >= 0; i--) {
            if (!records.get(i).isInvalid()) {
                return i;
            }
        }
        return currentIndex;
    }

    public void toggleUnfolded() {
        // A missing value counts as false, so the first toggle from null sets true.
        unfolded.setValue(!BooleanUtils.orDefault(unfolded.getValue(), false));
    }

    /**
     * Returns the list object held in recordsWithIndex, so edits to its items are visible to every
     * holder of it. Without a session it returns a new empty list that is not stored.
     */
    public List<RecordInfo> getRecords() {
        Pair<Integer, List<RecordInfo>> pair = recordsWithIndex.getValue();
        if (pair != null && pair.second != null) {
            return pair.second;
        }
        return new ArrayList<>(0);
    }

    public LiveData<Pair<Integer, List<RecordInfo>>> getRecordsWithIndex() {
        return recordsWithIndex;
    }

    /**
     * Re-opens a slot for another take. The slot's clip file is deleted in the background if the
     * clip is invalid, its sample is selected again, and the slot is reset. The list is then
     * republished with this slot highlighted. index must be within the list.
     */
    public void selectRecord(int index) {
        Pair<Integer, List<RecordInfo>> pair = recordsWithIndex.getValue();
        if (pair == null) {
            return;
        }
        RecordInfo record = pair.second.get(index);
        if (record != null) {
            if (record.isInvalid()) {
                deleteVideoAsync(record.getVideoPath());
            }
            selectedSample.setValue(record.getSampleIndex());
            record.reset();
        }

        // A new Pair around the same list makes observers see the changed highlight.
        recordsWithIndex.setValue(Pair.create(index, pair.second));
        selectedIndex = index;
    }

    public LiveData<Integer> getSelectedSample() {
        return selectedSample;
    }

    public static boolean isIndexValid(int position) {
        return position >= 0;
    }

    /**
     * Stores the slots under the first sample's theme id, with selectedIndex as the index
     * loadTheme resumes from.
     */
    private void putThemeRecords(List<RecordInfo> records, RecordInfo firstRecord) {
        String themeId = getSampleList().get(0).getThemeIdText();
        themeCache.put(themeId, new RecordState(selectedIndex, records));
    }

    private static void setVideoPath(RecordInfo record, String path) {
        record.setThumbnailPath(path);
        record.setVideoPath(path);
    }

    private static void addRecord(List<RecordInfo> list, int i) {
        list.add(new RecordInfo(i));
    }

    private static boolean hasVideoPath(RecordInfo recordInfo) {
        return !TextUtils.isEmpty(recordInfo.getVideoPath());
    }

    /**
     * A slot counts as done when it holds a clip not flagged invalid; allRecorded requires this of
     * every slot.
     */
    static boolean isPendingRecord(RecordInfo recordInfo) {
        return hasVideoPath(recordInfo) && !recordInfo.isInvalid();
    }

    /**
     * Runs on the IO executor. Content URIs are parsed and deleted through the Uri overload, and
     * plain paths through the path overload.
     */
    public void deleteVideoAsync(String path) {
        AppExecutors.getInstance().ioExecutor().execute(() -> {
            if (UriUtils.isContentUri(path)) {
                FileUtils.delete(Uri.parse(path));
            } else {
                FileUtils.delete(path);
            }
        });
    }

    public Pair<Integer, Integer> getThemeRange() {
        return themeRange;
    }

    public LiveData<Boolean> getPanelShown() {
        return panelShown;
    }

    public LiveData<Boolean> getUnfolded() {
        return unfolded;
    }

    public LiveData<Boolean> getPreviewVisible() {
        return previewVisible;
    }

    public boolean isPanelReady() {
        // True only when both the panel and the preview flags are true, with missing values
        // counting as false.
        return BooleanUtils.orDefault(panelShown.getValue(), false)
                && BooleanUtils.orDefault(previewVisible.getValue(), false);
    }

    public LiveData<Boolean> getSampleLoaded() {
        return sampleLoaded;
    }

    public List<FenriTixItem> getSampleList() {
        return sampleList.getValue() == null ? new ArrayList<>(0) : sampleList.getValue();
    }

    public LiveData<List<FenriTixItem>> getSampleLiveData() {
        return sampleList;
    }

    public LiveData<Integer> getErrorMessage() {
        return errorMessage;
    }

    public boolean hasRecords() {
        // Also true after finishRecord kept the slots for recovery, which is how isPaused tells a
        // paused session apart.
        return recordsWithIndex.getValue() != null;
    }

    /**
     * Starts a session on a new sample list. It clears the recovery flag, enters follow-shoot
     * mode, selects position, and restores or creates this theme's slots. samples must hold at
     * least one item, because both the theme id and themeRange come from item 0.
     */
    public void setSamples(@NonNull List<FenriTixItem> samples, int position, int type) {
        setRecoverable(false);
        LiveDataUpdater.setValueOnMain(sampleLoaded, true);
        setFenriTixMode(true);
        previewVisible.setValue(true);
        sampleList.setValue(samples);
        selectedSample.setValue(position);
        loadTheme(samples.get(0).getThemeIdText());
        this.themeRange = Pair.create(type, samples.get(0).getEntity().getThemeId());
    }

    /**
     * Cached slots come back with no highlight and selectedIndex set to the saved resume index; an
     * uncached theme gets six fresh slots.
     */
    public final void loadTheme(String themeId) {
        RecordState recordState = themeCache.get(themeId);
        if (recordState == null) {
            initEmptyRecords();
            return;
        }
        recordsWithIndex.setValue(Pair.create(INVALID_INDEX, recordState.getRecords()));
        selectedIndex = recordState.getNextIndex();
    }

    public void initEmptyRecords() {
        List<RecordInfo> list = new ArrayList<>(RECORD_COUNT);
        // Sequence numbers run 1 to 6, and RecordAdapter redraws slot number n at position n - 1.
        IntStream.range(1, 7).forEach(i -> addRecord(list, i));
        recordsWithIndex.setValue(Pair.create(-1, list));
        selectedIndex = 0;
    }

    public boolean hasThemeCache() {
        return themeCache.size() > 0;
    }

    public boolean allRecorded() {
        // With no session the list is empty, and allMatch then returns true.
        return getRecords().stream().allMatch(FenriTixViewModel::isPendingRecord);
    }

    public boolean isCombinedReady() {
        // Missing state counts as 0, which is not ready.
        return IntUtils.orDefault(combinedState.getValue(), 0) == 2;
    }

    public void setGuideShowed(boolean showed) {
        settings.setGuideShown(showed);
    }

    public boolean isCameraReady() {
        return settings.isGuideShown();
    }

    public void hideLoading() {
        previewVisible.setValue(false);
    }

    /**
     * Begins a take in the selected slot. It sets shootFinished true, which makes canRecord refuse
     * further takes, folds the list and republishes it with the slot marked shooting. It does
     * nothing without a session, and selectedIndex must be a valid slot.
     */
    public void resumeRecording() {
        Pair<Integer, List<RecordInfo>> pair = recordsWithIndex.getValue();
        if (pair == null) {
            return;
        }
        LiveDataUpdater.setValueOnMain(shootFinished, true);
        setUnfolded(false);
        final RecordInfo record = pair.second.get(selectedIndex);
        record.setShooting(true);
        recordsWithIndex.setValue(Pair.create(selectedIndex, pair.second));
    }

    public void resumeRecovery() {
        // Recovery is only armed while a session is active, so finishRecord later keeps the slots.
        if (isFenriTixMode()) {
            setRecoverable(true);
        }
    }

    public void setRecoverable(boolean needRecovery) {
        this.recoverable.setValue(needRecovery);
    }

    public LiveData<Boolean> getRecoverable() {
        return recoverable;
    }

    /**
     * Reselects the sample stored by setPendingIndex, so that call must come first.
     */
    public void enterFenriTixMode() {
        setFenriTixMode(true);
        setRecoverable(false);
        selectedSample.setValue(pendingIndex);
    }

    /**
     * Drops every saved theme's slots and the recovery flag, then deletes the clip folder in the
     * background.
     */
    public void resetAll() {
        themeCache.clear();
        recoverable.setValue(false);
        clearCacheAsync();
    }

    public final void clearCacheAsync() {
        AppExecutors.getInstance().ioExecutor().execute(this::deleteFolder);
    }

    private void deleteFolder() {
        FileUtils.delete(fenriTixDir);
    }

    /**
     * Returns whether an update was posted. Null is always posted, and a value equal to the
     * current one is skipped.
     */
    public boolean setLabelId(Integer currentLabelId) {
        if (currentLabelId == null) {
            LiveDataUpdater.postValueOnMain(labelId, currentLabelId);
            return true;
        }
        Integer oldIds = labelId.getValue();
        if (oldIds != null && oldIds.equals(currentLabelId)) {
            return false;
        }
        LiveDataUpdater.postValueOnMain(labelId, currentLabelId);
        return true;
    }

    public LiveData<Boolean> getShootFinished() {
        return shootFinished;
    }

    public void markResumed() {
        LiveDataUpdater.postValueOnMain(resumeFlag, true);
    }

    public OneShotLiveData<Boolean> getResumeFlag() {
        return resumeFlag;
    }

    /**
     * Runs after a take in slot preIndex. If that clip is invalid, the user is sent back to redo
     * the same slot. Otherwise the search walks forward, wrapping past the last slot, and makes
     * the first empty or invalid slot current; selectedIndex stays unchanged when every slot is
     * done. Finally it picks the next unused sample after the last one shot.
     */
    public void selectNextRecord(int preIndex) {
        List<RecordInfo> list = getRecords();
        if (!isIndexValid(preIndex) || preIndex >= list.size()) {
            return;
        }
        RecordInfo currentRecord = list.get(preIndex);
        if (currentRecord.isInvalid()) {
            selectRecord(preIndex);
            return;
        }
        int next = preIndex;
        // Visits the other five slots once. From preIndex 4, with slots 5 and 0 filled and slot 1
        // empty, it checks 5, then 0, then 1, and selects 1.
        for (int i = 1; i < RECORD_COUNT; i++) {
            next = (next + 1) % RECORD_COUNT;
            RecordInfo nextRecord = list.get(next);
            if (!hasVideoPath(nextRecord) || nextRecord.isInvalid()) {
                selectedIndex = next;
                break;
            }
        }
        selectedSample.setValue(findFreeIndex(lastSampleIndex));
    }

    /**
     * Gathers the distinct sample indexes already used by slots, skipping negative ones. It
     * searches upward from currentIndex + 1 and then from 0 through currentIndex. For example,
     * with 4 samples, used {1, 2} and current 1, it returns 3. When every index is used, the loop
     * ends at currentIndex + 1 and it returns that value modulo the sample count, so 2 for current
     * 1 of 3.
     */
    public final int findFreeIndex(int currentIndex) {
        List<Integer> used = getRecords().stream().mapToInt(RecordInfo::getSampleIndex)
                .filter(new NonNegativePredicate()).distinct().boxed().collect(Collectors.toList());
        int size = getSampleList().size();
        for (int i = currentIndex + 1; i < size; i++) {
            if (!used.contains(i)) {
                return i;
            }
        }
        int i;
        for (i = 0; i <= currentIndex; i++) {
            if (!used.contains(i)) {
                return i;
            }
        }
        return i % size;
    }

    public void prepareVideo(@NonNull String path, @NonNull Consumer<String> callback) {
        // The copy runs on the schedulers set by RxTransformers.applySchedulers, and callback
        // receives the path to keep, which is either the copy or the original.
        Single.<String>create(emitter -> prepareVideoPath(path, emitter)).compose(RxTransformers::applySchedulers).subscribe(callback::accept);
    }

    // 复制到跟拍目录，大小一致时使用副本，否则删除副本并使用原路径
    private void prepareVideoPath(String videoPath, SingleEmitter emitter) throws Exception {
        File dst = createVideoFile();
        if (FileUtils.copyFile(videoPath, dst.getAbsolutePath())) {
            // Content URIs are sized through the Uri overload because they are not file system
            // paths.
            long srcSize = UriUtils.isContentUri(videoPath) ? FileUtils.getFileSize(Uri.parse(videoPath)) : FileUtils.getFileSize(videoPath);
            if (FileUtils.getFileSize(dst) == srcSize) {
                emitter.onSuccess(dst.getAbsolutePath());
                return;
            } else {
                FileUtils.deleteFile(dst);
            }
        }
        // Reached when the copy failed or was discarded, so the caller still receives a usable
        // path.
        emitter.onSuccess(videoPath);
    }

    /**
     * Returns a new file named by the current time in milliseconds with an .mp4 suffix, inside a
     * folder named by the first sample's theme id text ("default" with no samples) under the
     * fenriTix storage folder. The root is resolved once and reused.
     */
    public final File createVideoFile() {
        String themeIdText = getSampleList().size() > 0 ? getSampleList().get(0).getThemeIdText() : "default";
        if (fenriTixDir == null) {
            fenriTixDir = StorageUtils.getDir("fenriTix").getAbsolutePath();
        }
        File cacheDir = new File(fenriTixDir, themeIdText);
        FileUtils.ensureDir(cacheDir);
        return new File(cacheDir, System.currentTimeMillis() + ".mp4");
    }

    /**
     * Stamps the current time as the sample's follow time and saves the entity through the
     * repository; out-of-range indexes are ignored.
     */
    public void markSampleUsed(int sampleIndex) {
        List<FenriTixItem> itemList = getSampleList();
        if (sampleIndex < 0 || sampleIndex >= itemList.size()) {
            return;
        }
        FenriTixEntity shootEntity = itemList.get(sampleIndex).getEntity();
        shootEntity.setFollowTime(System.currentTimeMillis());
        fenriTixRepo.update(shootEntity);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Deletes the clip folder when the view model is cleared, so copies do not outlive the
        // screen.
        clearCacheAsync();
    }

    /**
     * Leaves follow-shoot mode. If any slot holds a clip, the slot list is saved to themeCache.
     * With recoverable set, the list stays published with no highlight, so isPaused turns true;
     * otherwise the samples and slots are cleared.
     */
    public void finishRecord() {
        setFenriTixMode(false);
        setUnfolded(true);
        List<RecordInfo> records = getRecords();
        records.stream().filter(FenriTixViewModel::hasVideoPath).findAny().ifPresent(recordInfo -> putThemeRecords(records, recordInfo));
        if (BooleanUtils.orDefault(recoverable.getValue(), false)) {
            recordsWithIndex.setValue(Pair.create(INVALID_INDEX, records));
        } else {
            sampleList.setValue(new ArrayList<>(0));
            recordsWithIndex.setValue(null);
        }
    }

    /**
     * Stores a finished take into the selected slot. It ends the take flag, reports a too-short
     * clip, records the sample as used and as lastSampleIndex for selectNextRecord, then
     * republishes. The slot first points at the recorded path and is switched to the copied path
     * once prepareVideo completes, without another publish.
     */
    public void onVideoRecorded(int currentSampleIndex, String videoPath, MediaInfoUtils.VideoInfo videoInfo) {
        if (!hasRecords()) {
            return;
        }
        Pair<Integer, List<RecordInfo>> pair = recordsWithIndex.getValue();
        LiveDataUpdater.setValueOnMain(shootFinished, false);
        if (videoInfo.duration < MIN_VIDEO_DURATION_MS) {
            LiveDataUpdater.setValueOnMain(errorMessage, R.string.follow_shoot_video_time_too_short);
        }
        markSampleUsed(currentSampleIndex);
        lastSampleIndex = currentSampleIndex;
        setUnfolded(true);
        RecordInfo record = pair.second.get(selectedIndex);
        record.setShooting(false);
        record.setThumbnailPath(videoPath);
        record.setVideoPath(videoPath);
        record.setSampleIndex(currentSampleIndex);
        record.setInvalid(videoInfo.duration < MIN_VIDEO_DURATION_MS);
        // Republishing the same Pair lets observers rebind the updated slot.
        recordsWithIndex.setValue(pair);
        prepareVideo(videoPath, targetPath -> setVideoPath(record, targetPath));
    }

    /**
     * While true, canRecord refuses a new take in follow-shoot mode.
     */
    public final MutableLiveData<Boolean> recordingDone = new MutableLiveData<>();

    /**
     * Whether the current sample has a device video and it is shown.
     */
    public final MutableLiveData<Boolean> showDeviceVideo = new MutableLiveData<>(false);
    /**
     * Whether the user keeps the device video window open.
     */
    public final MutableLiveData<Boolean> showDeviceVideoFromUser = new MutableLiveData<>(true);

    public LiveData<Boolean> getShowDeviceVideo() {
        return showDeviceVideo;
    }

    public LiveData<Boolean> getShowDeviceVideoFromUser() {
        return showDeviceVideoFromUser;
    }

    public void setDeviceSampleVisible(boolean visible) {
        showDeviceVideo.setValue(visible);
    }

    /**
     * The device video plays in step with the sample while it is shown.
     */
    public boolean isSyncPlayback() {
        return BooleanUtils.orDefault(showDeviceVideo.getValue(), false)
                && BooleanUtils.orDefault(showDeviceVideoFromUser.getValue(), false);
    }

    /**
     * Load state of the sample and its device video together; 2 is ready.
     */
    public LiveData<Integer> getFenriTixVideoPlayState() {
        return combinedState;
    }

    /**
     * True from the start of a take in follow-shoot mode until its clip is stored.
     */
    public LiveData<Boolean> getCapturing() {
        return shootFinished;
    }

}
