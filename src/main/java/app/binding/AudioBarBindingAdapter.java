/*
 * Connects the onScrollEnd, onScrollStart and onScroll layout attributes of an AudioBarView to
 * three single-method listener interfaces. Data binding calls bindScrollListeners with whichever
 * attributes are set and passes null for the rest. The method then installs one
 * AudioBarView.ScrollListener whose callbacks forward to the listeners that are non-null.
 */
package app.binding;

import androidx.databinding.BindingAdapter;

import com.dorratec.cama.widget.AudioBarView;

public class AudioBarBindingAdapter {
    @BindingAdapter(value = {"onScrollEnd", "onScrollStart", "onScroll"}, requireAll = false)
    public static void bindScrollListeners(final AudioBarView view,
                                           final OnScrollEndListener endListener,
                                           final OnScrollStartListener startListener,
                                           final OnScrollOffsetListener offsetListener) {
        // With no listeners bound, the view's current scroll listener is left in place rather than
        // replaced by one that does nothing.
        if (endListener == null && startListener == null && offsetListener == null) {
            return;
        }
        // Each callback checks its own listener, so binding only onScroll turns start and end
        // events into no-ops.
        view.setOnScrollListener(new AudioBarView.ScrollListener() {
            @Override
            public void onScroll(int offset) {
                if (offsetListener != null) {
                    offsetListener.onScroll(offset);
                }
            }

            @Override
            public void onScrollEnd() {
                if (endListener != null) {
                    endListener.onScrollEnd();
                }
            }

            @Override
            public void onScrollStart() {
                if (startListener != null) {
                    startListener.onScrollStart();
                }
            }
        });
    }

    public interface OnScrollEndListener {
        void onScrollEnd();
    }

    public interface OnScrollOffsetListener {
        void onScroll(int i);
    }

    public interface OnScrollStartListener {
        void onScrollStart();
    }
}
