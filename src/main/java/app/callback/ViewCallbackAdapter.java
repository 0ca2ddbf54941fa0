/*
 * Forwards onSafeClick callbacks to a receiver together with the integer tag set at construction,
 * so one receiver can handle clicks from several views and tell them apart.
 */
package app.callback;

import android.view.View;

import app.ui.SafeClickListener;

public final class ViewCallbackAdapter implements SafeClickListener {

    public interface ViewCallbackReceiver {
        void onViewCallback(int sourceId, View v);
    }

    public final ViewCallbackReceiver listener;
    public final int sourceId;

    public ViewCallbackAdapter(ViewCallbackReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onSafeClick(View v) {
        listener.onViewCallback(sourceId, v);
    }
}
