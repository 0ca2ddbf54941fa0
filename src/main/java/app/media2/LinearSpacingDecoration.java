/*
 * Sets horizontal-list offsets by position. The first item gets startSpacing on the left and
 * spacing on the right, the last item gets only endSpacing on the right, and every other item gets
 * spacing on the right. useTopBottomSpacing additionally puts startSpacing above and below every
 * item.
 */
package app.media2;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public int startSpacing;
    public int endSpacing;

    public boolean useTopBottomSpacing;

    public LinearSpacingDecoration(int spacing, int startSpacing, int endSpacing) {
        this(spacing, startSpacing, endSpacing, false);
    }

    public LinearSpacingDecoration(int spacing, int startSpacing, int endSpacing, boolean useTopBottomSpacing) {
        this.spacing = spacing;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.useTopBottomSpacing = useTopBottomSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Position 0 is tested first, so a one-item list gets startSpacing and spacing, never
        // endSpacing.
        if (position == 0) {
            outRect.left = startSpacing;
            outRect.right = spacing;
        } else if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = endSpacing;
        } else {
            outRect.right = spacing;
        }
        if (useTopBottomSpacing) {
            // Top and bottom both take startSpacing; endSpacing is used only on the right of the
            // last item.
            outRect.bottom = outRect.top = startSpacing;
        }
    }
}
