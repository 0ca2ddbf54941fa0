/*
 * Reserves a strip of dividerHeight pixels under every laid-out RecyclerView child, then paints a
 * divider band into that strip below each attached child except the last attached one.
 * getItemOffsets creates the gap, and onDrawOver later paints over the children across the
 * parent's padded width, narrowed by offset on each side.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;

/**
 * 底部间隔
 */

public class BottomDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Painted once per divider with bounds reset for each child, so one drawable instance serves
     * every row.
     */
    public final Drawable divider;
    /**
     * Gap height in pixels, and the band height whenever the drawable reports no intrinsic height.
     */
    public final int dividerHeight;
    /**
     * Horizontal inset applied to both the left and right ends of every band.
     */
    public int offset;

    public BottomDividerDecoration(Context context, int dividerHeight) {
        this(context, 0, dividerHeight);
    }

    public BottomDividerDecoration(Context context, int offset, int dividerHeight) {
        // The default divider is a ColorDrawable, whose intrinsic height is -1. The drawn band's
        // height then falls back to dividerHeight; a supplied drawable with a real height uses
        // its own height.
        this(new ColorDrawable(ContextCompat.getColor(context, R.color.com_color_black_10)), offset, dividerHeight);
    }

    public BottomDividerDecoration(@NonNull Drawable divider, int offset, int dividerHeight) {
        this.divider = divider;
        this.dividerHeight = dividerHeight;
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The bottom gap is reserved for every child, including the one whose band is skipped, so
        // the list keeps equal spacing throughout.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // 最后一个item不画分割线
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The band starts just past the child's bottom margin, at the top of the gap that
            // getItemOffsets reserved.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + (divider.getIntrinsicHeight() >= 0 ? divider.getIntrinsicHeight() : dividerHeight);

            // For example, with a 1080 px wide parent, no padding and offset 30, the band spans x
            // = 30 to 1050.
            this.divider.setBounds(left + offset, top, right - offset, bottom);
            this.divider.draw(canvas);
        }
    }
}
