/*
 * Holds the fragment, list position, file path and view holder captured when a request is made.
 * When a result arrives, it passes them, together with the result, to
 * VideoFragment.onFenriTixRequested.
 */
package app.video.callback;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.camera.video.VideoFragment;
import com.dorratec.common.util.MediaInfoUtils;

public final class VideoResultConsumer implements Consumer {

    public final VideoFragment fragment;
    public final int position;
    public final String path;
    public final RecyclerView.ViewHolder holder;

    public VideoResultConsumer(VideoFragment fragment, int position, String path, RecyclerView.ViewHolder holder) {
        this.fragment = fragment;
        this.position = position;
        this.path = path;
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        // The raw Consumer receives an Object, which is cast to MediaInfoUtils.VideoInfo. Any
        // other type throws a ClassCastException.
        VideoFragment.onFenriTixRequested(
                this.fragment, this.position, this.path, this.holder, (MediaInfoUtils.VideoInfo) obj);
    }
}
