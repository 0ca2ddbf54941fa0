/*
 * Calls refreshState on the view model whenever an observed Boolean changes; the new value is cast
 * but not passed on.
 */
package app.editor.main;

import androidx.lifecycle.Observer;

public final class ChangedStateObserver implements Observer {
    public final EditorMainUIViewModel target;

    public ChangedStateObserver(EditorMainUIViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object changed) {
        EditorMainUIViewModel viewModel = target;
        Boolean it = (Boolean) changed;
        viewModel.refreshState();
    }
}
