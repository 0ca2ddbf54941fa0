/*
 * Holds the beauty panel's state: the selected index, the seek progress, whether the face bundles
 * are present, and the download state and progress. applyBeautyIndex turns beauty off at index 0,
 * reseeds default strengths at index 1, and at every nonzero index restores the preset and
 * publishes its progress. startDownload fetches two bundle files through the shared
 * FileDownloader. Its callbacks post results with LiveDataUpdater.postValueOnMain, and a
 * successful download refreshes availability and reloads the beauty setup.
 */
package com.dorratec.cama.camera.dialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.AppContextHolder;
import app.camera.viewmodel.BeautyViewModel2;
import app.editor.download.FileDownloader;
import app.livedata.LiveDataUpdater;

import com.dorratec.cama.CamaApplication;
import com.dorratec.cama.camera.data.BeautyData;
import com.dorratec.cama.utils.ResourceUrls;
import com.dorratec.net.download.DownLoadHelper;

import util.IntUtils;

import java.util.List;

/**
 * 美颜相关数据
 */
public class BeautyViewModel extends ViewModel {

    public enum DownloadState {
        // 下载中
        DOWNLOAD_STATE_DOWNLOADING,
        // 下载成功
        DOWNLOAD_STATE_SUCCESS,
        // 下载失败
        DOWNLOAD_STATE_FAIL

    }

    /**
     * Starts at 0, the index that turns beauty off.
     */
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> progress = new MutableLiveData<>();
    /**
     * Filled from the constructor through postValueOnMain, with the result of
     * ResourceUrls.hasFaceBundles.
     */
    public final MutableLiveData<Boolean> downloadAvailable = new MutableLiveData<>();

    /**
     * 正在下载的状态
     */
    public final MutableLiveData<DownloadState> downloadState = new MutableLiveData<>();
    /**
     * 下载进度
     */
    public final MutableLiveData<Integer> downloadProgressLive = new MutableLiveData<>();
    /**
     * 模型一个个下载好的,累加的下载进度
     */
    public int downloadedCount = 0;
    public int totalCount = 0;

    public LiveData<Boolean> getDownloadAvailable() {
        return downloadAvailable;
    }

    public LiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    public int getSelectedIndexValue() {
        return IntUtils.valueOrDefault(selectedIndex.getValue(), 0);
    }

    public MutableLiveData<Integer> getProgressLive() {
        return progress;
    }

    public BeautyViewModel() {
        refreshAvailabilityState();
    }

    public boolean isDownloading(LiveData<DownloadState> downloadState) {
        // Is true only for DOWNLOADING; an empty value gives false.
        return downloadState.getValue() != null && downloadState.getValue() == DownloadState.DOWNLOAD_STATE_DOWNLOADING;
    }

    public void applyBeautyIndex(int selectedIndex, BeautyViewModel2 beautyViewModel2) {
        // Index 1, for example, turns beauty on, seeds defaults into entries 2 to 7, stores them,
        // restores the preset and publishes entry 1's progress. Index 3 skips the defaults and
        // publishes entry 3's progress.
        boolean beautySwitch = selectedIndex != 0;
        beautyViewModel2.setBeautySwitch(beautySwitch);
        if (beautySwitch) {
            List<BeautyData> data = beautyViewModel2.getBeautyValues();
            // 只有第一组美颜选中时,才需要赋默认进度
            if (1 == selectedIndex) {
                applyDefaultProgress(data);
                beautyViewModel2.updateBeautyValues(data);
            }
            beautyViewModel2.restoreBeauty(selectedIndex, data);
            setProgress(data.get(selectedIndex).getProgress());
        }
    }

    public void selectIndex(int index) {
        selectedIndex.setValue(index);
    }

    public void setProgress(int progress) {
        this.progress.setValue(progress);
    }


    public void applyDefaultProgress(List<BeautyData> data) {
        if (data == null) {
            return;
        }
        // Starts at 2, so entries 0 and 1 keep their progress. Entries past 7 fall to default and
        // keep theirs, and a shorter list stops early.
        for (int i = 2; i < data.size(); i++) {
            BeautyData beautyData = data.get(i);
            switch (i) {
                case 2:
                    beautyData.setProgress(50);
                    break;
                case 3:
                    beautyData.setProgress(70);
                    break;
                case 4:
                    beautyData.setProgress(30);
                    break;
                case 5:
                    beautyData.setProgress(40);
                    break;
                case 6:
                    beautyData.setProgress(0);
                    break;
                case 7:
                    beautyData.setProgress(30);
                    break;
                default:
            }
        }
    }

    public final void refreshAvailabilityState() {
        LiveDataUpdater.postValueOnMain(downloadAvailable, ResourceUrls.hasFaceBundles());
    }

    /**
     * Two bundles are fetched, so totalCount is 2; the helper reports one overall progress for
     * both.
     */
    public void startDownload() {
        // setValue requires the main thread, so startDownload must be called from it; the
        // callbacks use postValueOnMain instead.
        downloadState.setValue(DownloadState.DOWNLOAD_STATE_DOWNLOADING);
        downloadProgressLive.setValue(0);
        downloadedCount = 0;
        totalCount = 2;
        FileDownloader downloader = FileDownloader.SingletonHolder.getInstance();
        downloader.downloadFiles(new DownLoadHelper.OnDownloadFileCallback() {
            @Override
            public void downloadSuccess(String path) {
                refreshAvailabilityState();
                // Success sets the progress to 100 whatever value was last reported.
                LiveDataUpdater.postValueOnMain(downloadProgressLive, 100);
                LiveDataUpdater.postValueOnMain(downloadState, DownloadState.DOWNLOAD_STATE_SUCCESS);
                // Reloads the beauty setup so the camera uses the newly downloaded bundles.
                CamaApplication.reloadBeauty(AppContextHolder.getInstance().getContext());
            }

            @Override
            public void downloadFailed(Throwable e) {
                LiveDataUpdater.postValueOnMain(downloadState, DownloadState.DOWNLOAD_STATE_FAIL);
            }

            // Cancellation leaves the state at DOWNLOADING.
            @Override
            public void saveFailed(Throwable e) {
                LiveDataUpdater.postValueOnMain(downloadState, DownloadState.DOWNLOAD_STATE_FAIL);
            }

            @Override
            public void downloadCount(int count) {
                // Each callback adds one to downloadedCount.
                downloadedCount++;
            }

            @Override
            public void downloadProgress(int progress) {
                // Passes on the helper's single overall progress value.
                LiveDataUpdater.postValueOnMain(downloadProgressLive, progress);
            }

            @Override
            public void cancel() {
            }
        }, "model/ai_face_processor.bundle", "graphics/face_beautification.bundle");
    }

    //------------------暴露出去的 Api---------------

    //下载进度
    public LiveData<Integer> getDownloadProgress() {
        return downloadProgressLive;
    }

    //下载状态
    public LiveData<DownloadState> getDownloadStateLiveData() {
        return downloadState;
    }

}
