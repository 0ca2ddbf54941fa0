/*
 * Bridges DownLoadHelper's per-file callbacks into the downloadFiles stream: progress becomes
 * DOWNLOADING items, each finished file is recorded through the downloader, and the finished count
 * reaching the total emits DOWNLOAD_SUCCESSFUL and completes. Failures, save failures and
 * cancellation all end the stream with DOWNLOAD_FAILED.
 */
package com.dorratec.editortemplate.util.download;

import androidx.annotation.Nullable;

import com.dorratec.editortemplate.data.api.entity.template.EditorProtocol;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.util.DownloadState;
import com.dorratec.net.api.entity.DownloadEntity;
import com.dorratec.net.download.DownLoadHelper;

import io.reactivex.ObservableEmitter;

import java.util.List;

import ow.b_2;

public class DownloadFileCallback implements DownLoadHelper.OnDownloadFileEntityCallback {
    private BaseTemplateDownloader downloader;
    private List downloadEntities;
    private ObservableEmitter emitter;
    private int totalCount;
    private EditorProtocol protocol;
    private TemplatePOJO pojo;
    /**
     * Set by downloadCount and read by downloadProgress to turn one file's progress into overall
     * progress.
     */
    private int finishedCount = 0;

    public DownloadFileCallback(BaseTemplateDownloader downloader, List list, ObservableEmitter emitter, TemplatePOJO pojo, EditorProtocol protocol) {
        this.downloader = downloader;
        this.downloadEntities = list;
        this.emitter = emitter;
        this.pojo = pojo;

        totalCount = list.size();
        this.protocol = protocol;
    }

    @Override
    public void downloadProgress(DownloadEntity downloadEntity, int i, long j, long j2) {
        int progress = DownLoadHelper.getProgress(i, finishedCount, totalCount);
        // DownloadResult is an inner class, so it is created through the downloader instance.
        this.emitter.onNext(downloader.new DownloadResult(pojo, protocol, DownloadState.DOWNLOADING, progress));
        b_2.b("downloadProgress: %s ---- %s", i, progress);
    }

    @Override
    public void downloadSuccess(@Nullable DownloadEntity downloadEntity) {
        b_2.b("downloadSuccess:%s", downloadEntity);
        downloader.onEntityDownloadedSuccess(downloadEntity);
    }

    @Override
    public void downloadFailed(DownloadEntity fileBean, Throwable th) {
        b_2.g(th, "downloadFailed:%s", fileBean);
        // tryOnError because several files can fail; only the first error reaches the stream and
        // the rest are dropped.
        this.emitter.tryOnError(new DownloadException(DownloadState.DOWNLOAD_FAILED, th, "downloadStateFailed, 下载文件失败"));
    }

    @Override
    public void cancel(DownloadEntity downloadEntity) {
        // Cancellation is reported as a failure with no cause.
        downloadFailed(downloadEntity, null);
        b_2.e("cancel:%s", downloadEntity);
    }

    @Override
    public void downloadCount(DownloadEntity downloadEntity, int i, int i2) {
        finishedCount = i;
        b_2.b("downloadCount:" + downloadEntity + " 个数:" + i + "/" + i2);
        // Success only when the count reaches the total, followed at once by completion, which
        // lets handleDownloadResult's save be the last step.
        if (i == i2) {
            this.emitter.onNext(downloader.new DownloadResult(pojo, protocol, DownloadState.DOWNLOAD_SUCCESSFUL, 100));
            this.emitter.onComplete();
        }
    }

    @Override
    public void saveFailed(DownloadEntity cacheFileBean, Throwable th) {
        b_2.g(th, "saveFailed:%s", cacheFileBean);
        this.emitter.tryOnError(new DownloadException(DownloadState.DOWNLOAD_FAILED, th, "downloadStateFailed, 保存文件失败"));
    }
}
