/*
 * Uses DownLoadHelper's CancelControl as the control: a fresh one per newControl call, and
 * cancelling a null control does nothing.
 */
package com.dorratec.editortemplate.util.download;

import androidx.annotation.Nullable;

import com.dorratec.net.download.DownLoadHelper;

public abstract class CancelControlDownloader<KEY, ENTITY> extends AbstractDownloader<KEY, ENTITY, DownLoadHelper.CancelControl> {

    @Override
    public void cancelDownload(@Nullable DownLoadHelper.CancelControl cancelControl) {
        if (cancelControl != null) {
            cancelControl.cancel();
        }
    }

    @Override
    public DownLoadHelper.CancelControl newControl() {
        return new DownLoadHelper.CancelControl();
    }

}
