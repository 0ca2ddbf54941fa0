/*
 * Forwards the media touch-up callback, with its valid flag, which index and media clip, to a
 * receiver along with the integer tag fixed at construction, so one receiver can serve several
 * touch sources.
 */
package app.callback;

import app.binding.MediaTouchBindingAdapter;
import editor.timeline.MediaClip;

public final class MixedEventAdapter implements MediaTouchBindingAdapter.OnTouchUpListener {

    public interface MixedEventReceiver {
        void onMixedEvent(int sourceId, boolean valid, int which, MediaClip media);
    }

    public final MixedEventReceiver listener;
    public final int sourceId;

    public MixedEventAdapter(MixedEventReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onTouchUp(boolean valid, int which, MediaClip media) {
        listener.onMixedEvent(sourceId, valid, which, media);
    }
}
