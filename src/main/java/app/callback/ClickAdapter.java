/*
 * Routes view clicks to a receiver that also gets the integer tag fixed at construction, letting
 * one receiver handle many clickable views.
 */
package app.callback;

import android.view.View;

public final class ClickAdapter implements View.OnClickListener {

    public interface ClickReceiver {
        void onViewClick(int sourceId, View v);
    }

    public final ClickReceiver listener;
    public final int sourceId;

    public ClickAdapter(ClickReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        listener.onViewClick(sourceId, v);
    }
}
