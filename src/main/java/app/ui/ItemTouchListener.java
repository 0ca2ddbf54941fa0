/*
 * Touch callback whose boolean result reports whether the event was handled.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public interface ItemTouchListener<T> {
    boolean onItemTouch(View view, int i, T item, MotionEvent event);
}
