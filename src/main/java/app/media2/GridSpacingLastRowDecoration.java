/*
 * Computes grid item offsets with horizontal spacing split across columns and vertical gaps
 * between rows. It also has optional list padding for the first and last rows, applied only under
 * a GridLayoutManager. getItemOffsets first applies listTop and listBottom, then the spacing
 * branch assigns top and bottom directly. In edge mode the branch therefore replaces both
 * paddings. In non-edge mode the last adapter item also gets a top gap even when it sits in the
 * first row.
 */
package app.media2;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingLastRowDecoration extends RecyclerView.ItemDecoration {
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
    public GridSpacingLastRowDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        // verticalSpacing starts equal to spacing and is overwritten by the constructors that take
        // it.
        verticalSpacing = spacing;
    }

    public GridSpacingLastRowDecoration(int spanCount, int spacing, boolean includeEdge, int listTop, int listBottom) {
        this(spanCount, spacing, includeEdge);
        this.listTop = listTop;
        this.listBottom = listBottom;
    }

    public GridSpacingLastRowDecoration(int spanCount, int spacing, int verticalSpacing, boolean includeEdge) {
        this(spanCount, spacing, includeEdge);
        this.verticalSpacing = verticalSpacing;
    }

    public GridSpacingLastRowDecoration(int spanCount, int spacing, int verticalSpacing, boolean includeEdge, int listTop, int listBottom) {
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
            // Rounds the row count up. Example: 10 items with 4 spans gives 3 rows, and the last
            // row covers positions 8 to 11.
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
            // Example with spacing 30 and 3 spans: left/right are 30/10, 20/20 and 10/30, so each
            // gap and each outer edge totals 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                // The assignment replaces listTop for first-row items in edge mode.
                outRect.top = verticalSpacing;
            }
            // Every item's bottom becomes verticalSpacing here, so listBottom has no effect when
            // includeEdge is true.
            outRect.bottom = verticalSpacing; // item bottom
        } else {
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            // Example with spacing 30 and 3 spans: left/right are 0/20, 10/10 and 20/0, so the
            // outer edges are 0.
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // The second condition reaches the last item even in the first row. Example: with 2
            // items and 3 spans, position 1 gets verticalSpacing as its top in place of listTop.
            if (position >= spanCount || (parent.getAdapter() != null && position == parent.getAdapter().getItemCount() - 1)) {
                outRect.top = verticalSpacing; // item top
            }
        }
    }
}
