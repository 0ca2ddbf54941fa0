/*
 * Click callback that receives the view, an index and an optional item.
 */
package app.ui;

import android.view.View;

import androidx.annotation.Nullable;

public interface ItemClickListener<T> {
    void onItemClick(View view, int i, @Nullable T item);
}
