/*
 * Routes view touch events to a receiver with the integer tag set at construction and returns its
 * boolean as-is, so the receiver decides whether the touch is consumed.
 */
package app.callback;

import android.view.MotionEvent;
import android.view.View;

public final class TouchAdapter implements View.OnTouchListener {

    public interface TouchReceiver {
        boolean onViewTouch(int sourceId, View v, MotionEvent event);
    }

    public final TouchReceiver listener;
    public final int sourceId;

    public TouchAdapter(TouchReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return listener.onViewTouch(sourceId, v, event);
    }
}
