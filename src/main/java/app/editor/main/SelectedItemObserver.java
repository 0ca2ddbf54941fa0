/*
 * Forwards each change of an observed SelectedItemData value to the view model's
 * onSelectedItemChanged; the value is cast and then ignored.
 */
package app.editor.main;

import androidx.lifecycle.Observer;

import app.resource3.SelectedItemData;

public final class SelectedItemObserver implements Observer {
    public final EditorMainUIViewModel target;

    public SelectedItemObserver(EditorMainUIViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        EditorMainUIViewModel viewModel = target;
        SelectedItemData v = (SelectedItemData) value;
        viewModel.onSelectedItemChanged();
    }
}
