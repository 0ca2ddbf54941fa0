package app.editor.main;

import androidx.lifecycle.Observer;

/**
 * Recomputes editor state when the changed flag changes. The flag value is ignored.
 */
public final class ChangedStateObserver implements Observer {
    public final EditorActivityViewModel target;

    public ChangedStateObserver(EditorActivityViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object changed) {
        EditorActivityViewModel viewModel = target;
        Boolean it = (Boolean) changed;
        viewModel.refreshState();
    }
}
