/*
 * Binds the onStartMove and onTouchUp layout attributes of a MediaConstrainLayout to two listener
 * interfaces. It installs one MediaConstrainLayout.TouchListener that forwards the start position
 * to one listener. On touch up it forwards whether the view was deleted, its position and its
 * MediaClip to the other. Only listeners that are non-null are called.
 */
package app.binding;

import androidx.databinding.BindingAdapter;

import com.dorratec.cama.widget.MediaConstrainLayout;

import editor.timeline.MediaClip;

public class MediaTouchBindingAdapter {
    @BindingAdapter(value = {"onStartMove", "onTouchUp"}, requireAll = false)
    public static void bindTouchListeners(final MediaConstrainLayout view,
                                          final OnStartMoveListener startMoveListener,
                                          final OnTouchUpListener touchUpListener) {
        // When neither attribute is bound, the layout keeps whatever touch listener it already
        // had.
        if (startMoveListener == null && touchUpListener == null) {
            return;
        }
        view.setOnTouchUpListener(new MediaConstrainLayout.TouchListener() {
            @Override
            public void onStartMove(int position) {
                if (startMoveListener != null) {
                    startMoveListener.onStartMove(position);
                }
            }

            @Override
            public void onTouchUp(boolean viewDeleted, int position, MediaClip mediaInfo) {
                if (touchUpListener != null) {
                    touchUpListener.onTouchUp(viewDeleted, position, mediaInfo);
                }
            }
        });
    }

    public interface OnStartMoveListener {
        void onStartMove(int i);
    }

    public interface OnTouchUpListener {
        void onTouchUp(boolean b, int i, MediaClip mediaClip);
    }
}
