/*
 * Implements the view-binding action by handing each selected item and its holder view to a
 * receiver, together with the integer tag stored at construction, so one receiver can serve
 * several sources.
 */
package app.callback;

import android.view.View;

import app.resource3.SelectedItemData;
import app.timing.ViewAction;

public final class HolderViewAdapter implements ViewAction {

    public interface HolderViewReceiver {
        void onHolderView(int sourceId, SelectedItemData itemData, View holder);
    }

    public final HolderViewReceiver listener;
    public final int sourceId;

    public HolderViewAdapter(HolderViewReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void bindView(SelectedItemData itemData, View holder) {
        listener.onHolderView(sourceId, itemData, holder);
    }
}
