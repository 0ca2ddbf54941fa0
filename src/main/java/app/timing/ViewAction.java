/*
 * A functional interface that binds one selected item's data to a view, so it can be written as a
 * lambda.
 */
package app.timing;

import android.view.View;

import app.resource3.SelectedItemData;

@FunctionalInterface
public interface ViewAction<T> {

    void bindView(SelectedItemData<T> itemData, View view);
}
