/*
 * Clears the selected state of the view given at construction whenever the popup window it listens
 * to is dismissed.
 */
package app.camera3;

import android.view.View;
import android.widget.PopupWindow;

public final class ViewDeselectOnDismiss implements PopupWindow.OnDismissListener {
    public final View anchorView;

    public ViewDeselectOnDismiss(View view) {
        this.anchorView = view;
    }

    @Override
    public final void onDismiss() {
        anchorView.setSelected(false);
    }
}
