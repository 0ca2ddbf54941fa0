/*
 * Calls refreshItems on the view model whenever the observed list changes; the list itself is cast
 * and not used.
 */
package app.editor.main;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListRefreshObserver implements Observer {
    public final EditorMainUIViewModel target;

    public ListRefreshObserver(EditorMainUIViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        EditorMainUIViewModel viewModel = target;
        List it = (List) value;
        viewModel.refreshItems();
    }
}
