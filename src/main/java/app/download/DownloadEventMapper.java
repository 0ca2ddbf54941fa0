/*
 * Identity mapping: each download event passes through unchanged to the sticky LiveData transform.
 */
package app.download;

import androidx.arch.core.util.Function;

import com.dorratec.editortemplate.util.download.DownloadEvent;

public final class DownloadEventMapper implements Function<DownloadEvent, DownloadEvent> {
    @Override
    public final DownloadEvent apply(DownloadEvent input) { return input; }
}
