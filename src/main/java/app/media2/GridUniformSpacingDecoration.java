/*
 * Gives every grid item the same spacing on all four sides. Under a GridLayoutManager it then
 * replaces the top of first-row items with topSpacing and the bottom of last-row items with
 * bottomSpacing. Because both neighbours contribute, the visible gap between adjacent items is
 * twice spacing.
 */
package app.media2;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridUniformSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;

    /**
     * No constructor sets these, so they stay 0 until assigned, leaving the first row flush at the
     * top and the last row flush at the bottom.
     */
    public int topSpacing;
    public int bottomSpacing;

    /**
     * @param spanCount 行列数
     * @param spacing 间距
     */
    public GridUniformSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    public final boolean isInFirstRow(int position, int spanCount, RecyclerView parent) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            return position < spanCount;
        }
        return false;
    }

    public final boolean isInLastRow(int position, int spanCount, RecyclerView parent) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
            // Rounded-up row count. Example: 5 items with 2 spans gives 3 rows, so position 4 is
            // the only last-row item.
            int remain = itemCount % spanCount;
            int lineCount = itemCount / spanCount;
            if (remain != 0) {
                ++lineCount;
            }
            return position >= spanCount * (lineCount - 1) && position < spanCount * lineCount;
        }
        return false;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // Example: spacing 8 leaves 16 pixels between two neighbouring items.
        outRect.set(spacing, spacing, spacing, spacing);

        if (isInFirstRow(position, spanCount, parent)) {
            outRect.top = topSpacing;
        }
        if (isInLastRow(position, spanCount, parent)) {
            outRect.bottom = bottomSpacing;
        }
    }
}
