/*
 * Forwards each change of an observed SelectedItemData value to the view model's
 * onActiveItemChanged; the value is cast and then ignored.
 */
package app.editor.main;

import androidx.lifecycle.Observer;

import app.resource3.SelectedItemData;

public final class ActiveItemObserver implements Observer {
    public final EditorMainUIViewModel target;

    public ActiveItemObserver(EditorMainUIViewModel target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        EditorMainUIViewModel viewModel = target;
        // The cast throws ClassCastException if any other type is posted.
        SelectedItemData changed = (SelectedItemData) value;
        viewModel.onActiveItemChanged();
    }
}
