/*
 * Routes long clicks to a receiver with the integer tag set at construction and returns the
 * receiver's boolean unchanged, so the receiver decides whether the long click is consumed.
 */
package app.callback;

import android.view.View;

public final class LongClickAdapter implements View.OnLongClickListener {

    public interface LongClickReceiver {
        boolean onViewLongClick(int sourceId, View v);
    }

    public final LongClickReceiver listener;
    public final int sourceId;

    public LongClickAdapter(LongClickReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View v) {
        return listener.onViewLongClick(sourceId, v);
    }
}
