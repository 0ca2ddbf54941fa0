/*
 * Turns each View click into an onItemClick call that carries the int fixed at construction
 * together with the clicked view.
 */
package binding;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public final ItemClickListener mListener;
    public final int mItem;

    public IndexedClickListener(ItemClickListener listener, int item) {
        this.mListener = listener;
        this.mItem = item;
    }

    @Override
    public void onClick(View v) {
        this.mListener.onItemClick(this.mItem, v);
    }

    public interface ItemClickListener {

        void onItemClick(int item, View view);
    }
}
