/*
 * Callback for a long-pressed row, given its view, position and nullable item.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.Nullable;

public interface OnItemLongClickListener<T> {
    void onItemLongClick(View itemView, int position, @Nullable T data);
}
