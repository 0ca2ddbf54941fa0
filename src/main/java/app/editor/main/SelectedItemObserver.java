package app.editor.main;

import androidx.lifecycle.Observer;

import app.resource3.SelectedItemData;

/**
 * Forwards any change of the selected item to onSelectedItemChanged.
 */
public final class SelectedItemObserver implements Observer {
    public final EditorActivityViewModel target;

    public SelectedItemObserver(EditorActivityViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        EditorActivityViewModel viewModel = target;
        SelectedItemData v = (SelectedItemData) value;
        viewModel.onSelectedItemChanged();
    }
}
