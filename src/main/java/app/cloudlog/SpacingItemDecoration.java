/*
 * Adds equal spacing on all four sides of each RecyclerView item, and replaces the right inset of
 * the last item with a separate end margin.
 */
package app.cloudlog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public int endMargin;

    public SpacingItemDecoration(int spacing, int endMargin) {
        this.spacing = spacing;
        this.endMargin = endMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        outRect.top = spacing;

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (null == adapter) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, only position 4 gets endMargin on its right side. Without an adapter,
        // every side keeps the plain spacing.
        if (position == adapter.getItemCount() - 1) {
            outRect.right = endMargin;
        }
    }

}
