/*
 * Calls refreshItems on the view model whenever the observed SelectedItemData changes; the value
 * is cast but not passed on.
 */
package app.editor.main;

import androidx.lifecycle.Observer;

import app.resource3.SelectedItemData;

public final class SelectedItemRefreshObserver implements Observer {
    public final EditorMainUIViewModel target;

    public SelectedItemRefreshObserver(EditorMainUIViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        EditorMainUIViewModel viewModel = target;
        SelectedItemData item = (SelectedItemData) value;
        viewModel.refreshItems();
    }
}
