/*
 * Adapts SafeClickListener to a position-aware callback. The position is fixed at construction and
 * is passed, with the clicked view, to PositionClickCallback on each onSafeClick.
 */
package app.view.listener;

import android.view.View;

import app.ui.SafeClickListener;

public final class DelegatingClickListener implements SafeClickListener {

    public final PositionClickCallback callback;
    public final int position;

    public DelegatingClickListener(PositionClickCallback target, int pos) {
        this.callback = target;
        this.position = pos;
    }

    @Override
    public void onSafeClick(View view) {
        callback.onPositionClick(position, view);
    }

    public interface PositionClickCallback {
        void onPositionClick(int position, View v);
    }
}
