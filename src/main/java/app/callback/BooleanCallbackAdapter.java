/*
 * Bridges the timeline view's active-state callback to a receiver method that also takes the
 * integer tag set at construction, so one handler can serve many timeline views.
 */
package app.callback;

import app.widget2.TrackTimelineView;

public final class BooleanCallbackAdapter implements TrackTimelineView.StateListener {

    public interface BooleanCallbackReceiver {
        void onBooleanChanged(int sourceId, boolean result);
    }

    public final BooleanCallbackReceiver listener;
    public final int sourceId;

    public BooleanCallbackAdapter(BooleanCallbackReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onActiveChanged(boolean active) {
        listener.onBooleanChanged(sourceId, active);
    }
}
