/*
 * Adds the same gap on all four sides of every RecyclerView item, so neighboring items end up
 * twice the gap apart.
 */
package album;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * <h3>间隙项装饰类</h3>
 */
public class GapItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The field is read on every offset query, so a new value applies to items that are measured
     * after the change.
     */
    public int gap;

    public GapItemDecoration(int gap) {
        this.gap = gap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = gap;
        outRect.right = gap;
        outRect.bottom = gap;
        outRect.top = gap;
    }

}
