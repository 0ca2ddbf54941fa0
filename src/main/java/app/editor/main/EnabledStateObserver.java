/*
 * Calls refreshState on the view model whenever the observed enabled Boolean changes; the value
 * itself is cast and ignored.
 */
package app.editor.main;

import androidx.lifecycle.Observer;

public final class EnabledStateObserver implements Observer {
    public final EditorMainUIViewModel target;

    public EnabledStateObserver(EditorMainUIViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object enabled) {
        EditorMainUIViewModel viewModel = target;
        Boolean it = (Boolean) enabled;
        viewModel.refreshState();
    }
}
