/*
 * Holds the state of the publish screen for the UI, mostly as LiveData: the entry mode, title,
 * privacy, tag and topic choices, media paths and draft id. Network work goes through the
 * repository from RepositoryFactory, and its callbacks write results into hotTags, filteredDevices
 * and the shared requestStatus. Device names are fetched once and cached, and later searches
 * filter the cached list locally. Copying the upload file into the media store runs on the IO
 * executor and reports through status: 1 on start, 2 on success, 3 on failure. After a successful
 * copy, filePath and uploadPath point at the new content uri.
 */
package app.publish;

import account.AccountManager2;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.accountcore.thirdlogin.ThirdPlatform;
import com.dorratec.cama.data.PagingRequestHelper;
import com.dorratec.cama.data.api.entity.DeviceEntity;
import com.dorratec.cama.data.api.entity.HotTag;
import com.dorratec.cama.data.api.entity.IntegerEntity;
import com.dorratec.cama.data.api.entity.ShareInfo;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.cama.data.me.remote.KWaiManager;
import com.dorratec.cama.data.me.remote.SharePlatformManager;
import com.dorratec.cama.data.me.MeSettingsHelper;
import com.dorratec.cama.data.me.FeedbackRepository;
import com.dorratec.cama.publish.PublishActivity;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.StorageUtils;
import com.dorratec.common.util.NetworkUtils;
import com.dorratec.common.util.IoUtils;
import com.dorratec.editorinterface.compose.ComposeParams;
import com.dorratec.net.DataListEntity;

import app.AppContextHolder;

import callback.Callback;

import app.livedata.LiveDataUpdater;
import app.livedata.OneShotLiveData;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.api.RepositoryFactory;

import draftstore.DataManagerFactory;
import draftstore.DataManager;

import app.net4.ApiCallback;

public class PublishViewModel extends ViewModel {

    /**
     * Selector values for addItem, removeItem and isTypeFull; any other value is ignored by the
     * first two and counts as full in the third.
     */
    public static final int TYPE_TAGS = 0;
    public static final int TYPE_TOPICS = 1;

    /**
     * Copy progress codes: 1 is set when copyVideoAndRun starts, 2 is posted after a successful
     * copy, and 3 is posted for an empty upload path or an IOException.
     */
    public final OneShotLiveData<Integer> status = new OneShotLiveData<>();
    /**
     * Starts at FROM_NONE, so every mode predicate below returns false until setPublishFromType is
     * called, except isNotPreview, which returns true.
     */
    public int publishFromType = PublishActivity.FROM_NONE;
    public MutableLiveData<Boolean> playing;
    public MutableLiveData<String> title = new MutableLiveData();
    public MutableLiveData<Boolean> privacy;
    public MutableLiveData<Boolean> submitting;
    public final MutableLiveData<Boolean> syncPublishShow = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> syncAllShow = new MutableLiveData<>(false);
    public MutableLiveData<String> toastMessage = new MutableLiveData();
    /**
     * No cap is enforced on add; the limits of 5 tags and 3 topics live only in isTypeFull, so
     * callers must check it before addItem.
     */
    public List<String> tags = new ArrayList();
    public List<String> topics = new ArrayList();
    /**
     * Both null and -1 mean no draft; read it through getDraftIdOrNull so that callers need to
     * handle only null.
     */
    public Long draftId;
    public LiveData<PublishWorks> publishWorks;
    public final MutableLiveData<List<HotTag>> hotTags = new MutableLiveData<>();
    /**
     * searchDevices and loadHotTags both write this one LiveData, so if both run at once,
     * whichever finishes last decides the visible status.
     */
    public final MutableLiveData<PagingRequestHelper.Status> requestStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> permissionGranted;

    // store devices loaded from network result into it.
    public List<String> devices;
    // Filtered devices ready to display to UI
    public final MutableLiveData<List<String>> filteredDevices = new MutableLiveData<>();
    /**
     * Source file for copyVideoAndRun; after a successful copy, both it and filePath hold the
     * content uri string instead of a file path.
     */
    public String uploadPath;
    public String filePath;
    public String coverPath;
    public String fileDuration;
    public String address;
    public String config;
    public ComposeParams.Resolution resolution;
    public DataManager dataManager = DataManagerFactory.getInstance();
    public FeedbackRepository publishRepository = RepositoryFactory.createMeRepository();

    /**
     * The four flags start at false rather than null, although the isPlaying and isPrivate getters
     * still guard against a null value.
     */
    public PublishViewModel() {
        Boolean bool = Boolean.FALSE;
        this.playing = new MutableLiveData<>(bool);
        this.privacy = new MutableLiveData<>(bool);
        this.submitting = new MutableLiveData<>(bool);
        this.permissionGranted = new MutableLiveData<>(bool);
    }

    /**
     * Returns a new list in the source order. For example, ["CamA", "", "Dock"] with keyword "cam"
     * gives ["CamA"]; with a null keyword it gives ["CamA", "Dock"], because empty names are
     * always dropped.
     */
    public final List<String> filterByKeyword(List<String> devices, String keyword) {
        return devices.stream().
                filter(device -> matchesKeyword(keyword, device)).
                collect(Collectors.toList());
    }

    /**
     * The empty-source check comes first, so an empty name never matches even an empty keyword.
     * Matching is a case-insensitive substring test: "cAM" matches "MyCam".
     */
    public static boolean matchesKeyword(String keyword, String src) {
        if (TextUtils.isEmpty(src)) {
            return false;
        }
        if (TextUtils.isEmpty(keyword)) {
            return true;
        }
        return src.toLowerCase().contains(keyword.toLowerCase());
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUploadPath() {
        return this.uploadPath;
    }

    public void setUploadPath(String uploadVideoPath) {
        this.uploadPath = uploadVideoPath;
    }

    public String getCoverPath() {
        return this.coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public ComposeParams.Resolution getResolution() {
        return this.resolution;
    }

    public void setResolution(ComposeParams.Resolution resolution) {
        this.resolution = resolution;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getConfig() {
        return this.config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getFileDuration() {
        return this.fileDuration;
    }

    public void setFileDuration(String fileDuration) {
        this.fileDuration = fileDuration;
    }

    /**
     * A new LiveData is fetched from the repository whenever the cached one has no active
     * observers, so the caller must observe the instance returned here and not one from an earlier
     * call.
     */
    public LiveData<PublishWorks> getPublishWorks() {
        if (this.publishWorks == null || !this.publishWorks.hasActiveObservers()) {
            this.publishWorks = this.publishRepository.getPublishWorks();
        }
        return this.publishWorks;
    }

    public int getPublishFromType() {
        return this.publishFromType;
    }

    public void setPublishFromType(int publishFromType) {
        this.publishFromType = publishFromType;
    }

    /**
     * FROM_DRAFT satisfies isSingleVideoMode, isRecordingMode and isFromDraft at once, so these
     * predicates overlap rather than partition the entry modes.
     */
    public boolean isSingleVideoMode() {
        return PublishActivity.FROM_EDITOR == this.publishFromType || PublishActivity.FROM_DRAFT == this.publishFromType;
    }

    public boolean isEditMode() {
        int i = this.publishFromType;
        return i == PublishActivity.FROM_ALBUM || i == PublishActivity.FROM_EDITOR;
    }

    public boolean isRecordingMode() {
        return PublishActivity.FROM_DRAFT == this.publishFromType || PublishActivity.FROM_PREVIEW == this.publishFromType || 7 == this.publishFromType;
    }

    public boolean isNotPreview() {
        int i = this.publishFromType;
        return i != PublishActivity.FROM_PREVIEW && i != PublishActivity.FROM_STORY;
    }

    public boolean isFromAlbum() {
        return PublishActivity.FROM_ALBUM == this.publishFromType;
    }

    public boolean isFromDraft() {
        return PublishActivity.FROM_DRAFT == this.publishFromType;
    }

    public boolean isEnabled() {
        return MeSettingsHelper.getInstance().isGuideShown();
    }

    public boolean isAutoSaveEnabled() {
        return MeSettingsHelper.getInstance().isFaceTrackEnabled();
    }

    public boolean isLoggedIn() {
        return AccountManager2.getInstance().isLoggedIn();
    }

    public MutableLiveData<Boolean> getPlayingLiveData() {
        return this.playing;
    }

    /** Whether the work is also published to Kuaishou; the sync popup posts it as playing. */
    public MutableLiveData<Boolean> getSyncKwaiPublish() {
        return this.playing;
    }

    /** Whether the sync popup is open. */
    public MutableLiveData<Boolean> getSyncPublishShow() {
        return this.syncPublishShow;
    }

    /** Whether the sync row is offered at all. */
    public MutableLiveData<Boolean> getSyncAllShow() {
        return this.syncAllShow;
    }

    /**
     * Treats a missing or unset value as false, so it can be called before anything has posted to
     * the LiveData.
     */
    public boolean isPlaying() {
        if (this.playing == null || this.playing.getValue() == null) {
            return false;
        }
        return this.playing.getValue().booleanValue();
    }

    public void setPlayingStatus(boolean isPlay) {
        MeSettingsHelper.getInstance().setStabilizerEnabled(isPlay);
    }

    public boolean isPrivate() {
        if (this.privacy == null || this.privacy.getValue() == null) {
            return false;
        }
        return this.privacy.getValue().booleanValue();
    }

    public MutableLiveData<Boolean> getSubmitLiveData() {
        return this.submitting;
    }

    public MutableLiveData<Boolean> getPrivacyLiveData() {
        return this.privacy;
    }

    public MutableLiveData<String> getTitleLiveData() {
        return this.title;
    }

    /**
     * Returns null both when no title LiveData exists and when no title has been set.
     */
    public String getTitle() {
        if (this.title == null) {
            return null;
        }
        return this.title.getValue();
    }

    public void releaseResources() {
        this.publishRepository.release();
    }

    public MutableLiveData<String> getToastLiveData() {
        return this.toastMessage;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public List<String> getTopics() {
        return this.topics;
    }

    /**
     * Uses setValue, so it must be called on the main thread; background callers need postValue
     * instead.
     */
    public void setToastMessage(String str) {
        this.toastMessage.setValue(str);
    }

    public MutableLiveData<List<String>> getFilteredDevicesLiveData() {
        return filteredDevices;
    }

    public void setPermissionGranted(boolean isGranted) {
        LiveDataUpdater.postValueOnMain(this.permissionGranted, isGranted);
    }

    public LiveData<Boolean> getPermissionGrantedLiveData() {
        return this.permissionGranted;
    }

    public OneShotLiveData<Integer> getProgressLiveData() {
        return this.status;
    }

    public LiveData<List<HotTag>> getHotTags() {
        return this.hotTags;
    }

    /**
     * Appends without checking for duplicates or the size limit; an unknown type leaves both lists
     * unchanged.
     */
    public void addItem(int type, String value) {
        if (type == TYPE_TAGS) {
            this.tags.add(value);
        } else if (TYPE_TOPICS == type) {
            this.topics.add(value);
        }
    }

    /**
     * An out-of-range index is silently ignored. The int argument selects List.remove(int), so the
     * removal is by position, not by value.
     */
    public void removeItem(int type, int index) {
        if (type == TYPE_TAGS) {
            if (index < 0 || index >= this.tags.size()) {
                return;
            }
            this.tags.remove(index);
        } else if (TYPE_TOPICS == type && index >= 0 && index < this.topics.size()) {
            this.topics.remove(index);
        }
    }

    /**
     * Uses exact equality, so with 4 tags it returns false and with 5 it returns true. An unknown
     * type returns true, which blocks adding to it.
     */
    public boolean isTypeFull(int type) {
        boolean z = false;
        if (type == TYPE_TAGS) {
            if (this.tags.size() == 5) {
                z = true;
            }
            return z;
        } else if (type != TYPE_TOPICS) {
            return true;
        } else {
            if (this.topics.size() == 3) {
                z = true;
            }
            return z;
        }
    }

    public void shareToPlatform(ThirdPlatform platform, ShareInfo shareInfo, SharePlatformManager.OnShareCallback onShareCallback) {
        this.publishRepository.share(platform, shareInfo, onShareCallback);
    }

    /**
     * Sets RUNNING first, then FAILED without a request when offline. The keyword is trimmed, so "
     * cam " filters as "cam". Only the first successful call hits the network; later calls filter
     * the cached names.
     */
    public void searchDevices(@Nullable String keyword) {
        requestStatus.setValue(PagingRequestHelper.Status.RUNNING);
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().getContext())) {
            requestStatus.setValue(PagingRequestHelper.Status.FAILED);
            return;
        }
        if (keyword != null) keyword = keyword.trim();

        if (devices != null) {
            filteredDevices.setValue(filterByKeyword(devices, keyword));

            requestStatus.setValue(PagingRequestHelper.Status.SUCCESS);
            return;
        }

        // keyword is reassigned above, so it is copied into a final local that the anonymous
        // callback can capture.
        final String filterKeyword = keyword;
        publishRepository.getDeviceList(new ApiCallback<DataListEntity<DeviceEntity>>() {

            @Override
            public void onSuccess(DataListEntity<DeviceEntity> data) {
                // A null response returns early and leaves requestStatus at RUNNING and the device
                // cache empty, so the next search fetches again.
                if (data == null) {
                    return;
                }
                // The cache is filled before filtering, so later searches with other keywords
                // reuse these names without a new request.
                devices = data.list.stream().map(DeviceEntity::getName).collect(Collectors.toList());
                filteredDevices.setValue(filterByKeyword(devices, filterKeyword));
                requestStatus.setValue(PagingRequestHelper.Status.SUCCESS);
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                requestStatus.setValue(PagingRequestHelper.Status.FAILED);
            }
        });
    }

    public MutableLiveData<PagingRequestHelper.Status> getRequestStatus() {
        return requestStatus;
    }

    /**
     * SUCCESS is set before the null check, so a null response reports success while hotTags keeps
     * its previous value.
     */
    public void loadHotTags() {
        requestStatus.setValue(PagingRequestHelper.Status.RUNNING);
        publishRepository.getHotTags(new ApiCallback<DataListEntity<HotTag>>() {
            @Override
            public void onSuccess(DataListEntity<HotTag> data) {
                requestStatus.setValue(PagingRequestHelper.Status.SUCCESS);
                if (data != null) {
                    hotTags.setValue(data.list);
                }
            }

            @Override
            public void onError(Throwable e, int code, String msg) {
                requestStatus.setValue(PagingRequestHelper.Status.FAILED);
            }
        });
    }

    public void setUseSetting(boolean isUse) {
        MeSettingsHelper.getInstance().setUseAi(isUse);
    }

    public void loadIntegerEntity(ApiCallback<IntegerEntity> callback) {
        this.publishRepository.requestIntegerEntity(callback);
    }

    // Copies the video into a new media store entry and points the paths at the new uri.
    private void copyVideoToGallery(String srcPath, Callback listener) {
        // Kept outside the inner try so that the finally block can close whichever streams were
        // opened, even when an exception interrupts the copy.
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            try {
                File srcFile = new File(srcPath);
                // The entry name is the current time in milliseconds plus ".mp4", so copies made
                // at different moments get distinct names.
                Uri uri = StorageUtils.createVideoUri(System.currentTimeMillis() + ".mp4");
                bis = new BufferedInputStream(new FileInputStream(srcFile));
                OutputStream outputStream = AppContextHolder.getInstance().getContext().getContentResolver().openOutputStream(uri);
                bos = new BufferedOutputStream(outputStream);
                // Copies in 1024-byte chunks until read returns -1 at the end of the source file.
                byte[] buf = new byte[1024];
                while (true) {
                    int read = bis.read(buf);
                    if (read == -1) {
                        break;
                    }
                    bos.write(buf, 0, read);
                }
                // Closed before the paths are switched, so buffered bytes are flushed to the new
                // uri before anything is pointed at it.
                bos.close();
                setFilePath(uri.toString());
                setUploadPath(uri.toString());
                // The cover path moves to the uri only when it named the same file as the source,
                // compared by absolute path; a separate cover image keeps its own path.
                if (srcFile.getAbsolutePath().equals(getCoverPath())) {
                    setCoverPath(uri.toString());
                }
                // Runs on the IO executor, so the status uses postValue and the listener is called
                // on that background thread, not on the main thread.
                status.postValue(2);
                listener.onSuccess();
            } catch (IOException e) {
                // Only IOException is caught here: the status becomes 3, the listener is not
                // called, and the paths keep their old values.
                status.postValue(3);
            }
        } finally {
            IoUtils.closeQuietly(bis);
            IoUtils.closeQuietly(bos);
        }
    }


    public void setDraftId(Long draftId) {
        this.draftId = draftId;
    }

    /**
     * Example: 42 returns 42, while -1 and null both return null.
     */
    public Long getDraftIdOrNull() {
        // -1, or no id set at all, marks no draft.
        return this.draftId == null || this.draftId == -1 ? null : this.draftId;
    }

    public void publishToKwai(Activity activity, int worksId, int circleId, String filePath, String coverPath, KWaiManager.OnKWaiCallback callback) {
        KWaiManager.getInstance().publishSingleVideo(activity, worksId, circleId, filePath, coverPath, callback);
    }

    public void editSingleVideo(Activity activity, int worksId, int circleId, String filePath, KWaiManager.OnKWaiCallback callback) {
        KWaiManager.getInstance().editorSingleVideo(activity, worksId, circleId, filePath, callback);
    }

    /**
     * setValue(1) requires the main thread. uploadPath is read once into a local, so a later
     * change does not affect the copy already scheduled. An empty path posts 3 and never calls the
     * listener.
     */
    public void copyVideoAndRun(Callback listener) {
        status.setValue(1);
        String path = this.uploadPath;
        if (TextUtils.isEmpty(path)) {
            status.postValue(3);
        } else {
            AppExecutors.getInstance().ioExecutor().execute(() -> copyVideoToGallery(path, listener));
        }
    }

    public void resetPublishState() {
        dataManager.reset();
    }
}
