package app.editor.main;

import androidx.lifecycle.Observer;

import app.resource3.SelectedItemData;

/**
 * Refreshes the editor items whenever the selected item data changes. The value itself is not
 * used.
 */
public final class SelectedItemRefreshObserver implements Observer {
    public final EditorActivityViewModel target;

    public SelectedItemRefreshObserver(EditorActivityViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        EditorActivityViewModel viewModel = target;
        SelectedItemData item = (SelectedItemData) value;
        viewModel.refreshItems();
    }
}
