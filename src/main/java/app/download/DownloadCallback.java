package app.download;

import androidx.annotation.Nullable;

import com.dorratec.editortemplate.util.DownloadState;
import com.dorratec.net.api.entity.DownloadEntity;
import com.dorratec.net.download.DownLoadHelper;

import java.util.List;

import logging.Logger;

/**
 * Maps download helper callbacks onto ViewModel states; once any file fails, success is no longer
 * reported for the batch.
 */
public class DownloadCallback implements DownLoadHelper.OnDownloadFileEntityCallback {

    public int count;
    public final List entities;
    public final DownloadViewModel viewModel;
    public int total;
    public boolean failed;

    public DownloadCallback(final DownloadViewModel viewModel, final List entityList) {
        this.viewModel = viewModel;
        entities = entityList;
        count = 0;
        // Total is fixed from the entity list at creation and feeds the overall progress
        // calculation.
        total = entityList.size();
        failed = false;
    }

    @Override
    public void cancel(DownloadEntity entity) {
        // A cancel of the view model's current download is reported as a network failure and
        // also sets failed, so a later full count cannot report success. A download that a newer
        // one replaced (the view model's control is then the newer, uncancelled one) only sets
        // failed, so it cannot override the newer download's state.
        if (viewModel.cancelControl.isCanceled()) {
            downloadFailed(entity, null);
        } else {
            failed = true;
        }
        Logger.warn("cancel: %s", entity);
    }

    @Override
    public void downloadCount(DownloadEntity entity, int doneCount, int totalCount) {
        count = doneCount;
        Logger.debug("downloadCount:" + entity + " 个数:" + doneCount + "/" + totalCount);
        // Success needs every file counted and no earlier failure or cancel.
        if (doneCount == totalCount && !failed) {
            viewModel.updateState(100, DownloadState.DOWNLOAD_SUCCESSFUL);
        }
    }

    @Override
    public void downloadFailed(DownloadEntity entity, Throwable throwable) {
        Logger.error(throwable, "downloadFailed: %s", entity);
        viewModel.updateState(0, DownloadState.DOWNLOAD_NETWORK_FAILED);
        failed = true;
    }

    @Override
    public void downloadProgress(DownloadEntity entity, int fileProgress, long downloadSize, long totalSize) {
        // Combines the current file's progress with the files already done out of total to give
        // batch progress.
        int progress = DownLoadHelper.getProgress(fileProgress, count, total);
        viewModel.updateState(progress, DownloadState.DOWNLOADING);
        Logger.debug("downloadProgress:" + fileProgress + "----" + progress);
    }

    @Override
    public void downloadSuccess(@Nullable DownloadEntity entity) {
        Logger.debug("downloadSuccess: %s", entity);
    }

    @Override
    public void saveFailed(DownloadEntity entity, Throwable throwable) {
        Logger.error(throwable, "saveFailed: %s", entity);
        // A save failure gets its own state, unlike network failures and cancels.
        viewModel.updateState(0, DownloadState.DOWNLOAD_FAILED);
        failed = true;
    }
}
