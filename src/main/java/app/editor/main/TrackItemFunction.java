/*
 * Adapts the view model's handleTrackItem to a Function: each applied value is cast to
 * DefaultTrackItemData and passed on, and null is returned, so only the side effect matters.
 */
package app.editor.main;

import java.util.function.Function;

import app.resource3.DefaultTrackItemData;

public final class TrackItemFunction implements Function {
    public final EditorMainUIViewModel target;

    public TrackItemFunction(EditorMainUIViewModel target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        EditorMainUIViewModel viewModel = target;
        DefaultTrackItemData item = (DefaultTrackItemData) value;
        viewModel.handleTrackItem(item);
        return null;
    }
}
