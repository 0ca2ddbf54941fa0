/*
 * Computes per-item offsets for a grid RecyclerView. Horizontal spacing is split across columns, a
 * vertical gap separates rows, and optional list padding goes above the first row and below the
 * last. getItemOffsets takes the column from the adapter position modulo spanCount, so each item
 * is treated as filling one span. The first-row and last-row tests add the list padding only when
 * the layout manager is a GridLayoutManager. The fields are public and are read again on each
 * offset pass.
 */
package app.media2;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public int verticalSpacing;

    public boolean includeEdge;
    public int listTop;
    public int listBottom;

    /**
     * @param spanCount 行列数
     * @param spacing 间距
     * @param includeEdge 是否考虑边缘
     */
    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        // verticalSpacing defaults to the horizontal spacing; the constructors that take it
        // overwrite it after chaining here.
        verticalSpacing = spacing;
    }

    /**
     * listTop and listBottom are left at 0 by the other constructors.
     */
    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge, int listTop, int listBottom) {
        this(spanCount, spacing, includeEdge);
        this.listTop = listTop;
        this.listBottom = listBottom;
    }

    public GridSpacingDecoration(int spanCount, int spacing, int verticalSpacing, boolean includeEdge) {
        this(spanCount, spacing, includeEdge);
        this.verticalSpacing = verticalSpacing;
    }

    public GridSpacingDecoration(int spanCount, int spacing, int verticalSpacing, boolean includeEdge,int listTop, int listBottom) {
        this(spanCount, spacing, includeEdge , listTop, listBottom);
        this.verticalSpacing = verticalSpacing;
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
            // The row count is itemCount divided by spanCount, rounded up. Example: 7 items with 3
            // spans gives 3 rows, so only positions 6 to 8 count as last row. spanCount must be
            // positive, or the division throws ArithmeticException.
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

        if (isInFirstRow(position, spanCount, parent)) {
            outRect.top = listTop;
        }
        if (isInLastRow(position, spanCount, parent)) {
            outRect.bottom = listBottom;
        }

        if (includeEdge) {
            // With includeEdge, both outer edges and each inner gap get the full spacing. Example:
            // spacing 30 with 3 spans gives left/right of 30/10, 20/20 and 10/30, so neighbours
            // sum to 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                // The += stacks verticalSpacing on top of listTop for the first row.
                outRect.top += verticalSpacing;
            }
            // Added to any listBottom set above, so in edge mode the last-row padding still
            // applies.
            outRect.bottom += verticalSpacing; // item bottom
        } else {
            // Without includeEdge, the outer edges get 0 and the inner gaps sum to spacing.
            // Example: spacing 30 with 3 spans gives left/right of 0/20, 10/10 and 20/0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Only rows after the first get a top gap, so the first row keeps listTop and the last
            // row keeps listBottom.
            if (position >= spanCount) {
                outRect.top = verticalSpacing; // item top
            }
        }
    }
}
