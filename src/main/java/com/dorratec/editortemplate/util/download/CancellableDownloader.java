/*
 * Base for downloaders whose data holds a download event and whose control can be cancelled: each
 * event is stored on the data before the parent handles it, and cancelling skips null or already
 * cancelled controls.
 */
package com.dorratec.editortemplate.util.download;

import androidx.annotation.Nullable;

/**
 * 模板下载器
 */
public abstract class CancellableDownloader<KEY, DownloadData extends DownloadEventHolder<DownloadEvent>, Control extends CancelableDownload> extends AbstractDownloader<KEY, DownloadData, Control> {

    // 改变模板的下载状态
    @Override
    public void updateDownloadEvent(DownloadData downloadData, DownloadEvent downloadEvent) {
        downloadData.setDownloadEvent(downloadEvent);
        super.updateDownloadEvent(downloadData, downloadEvent);
    }

    // 取消下载
    @Override
    public void cancelDownload(@Nullable Control control) {
        if (control != null && !control.isCancelled()) {
            control.cancel();
        }
    }

}
