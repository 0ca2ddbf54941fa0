/*
 * A View.OnClickListener that pairs each click with a position fixed at construction and passes
 * both to IndexedClickCallback. The callback must not be null.
 */
package app.view.listener;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final IndexedClickCallback callback;
    public final int position;

    public IndexedClickListener(IndexedClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onPositionClick(position, view);
    }

    public interface IndexedClickCallback {
        void onPositionClick(int position, View v);
    }
}
