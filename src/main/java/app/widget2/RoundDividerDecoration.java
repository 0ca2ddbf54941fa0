/*
 * Draws in onDraw, so the marks go under the items, and one shared drawable is moved with
 * setBounds for every mark.
 */
package app.widget2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws dotCount round marks, evenly spaced, between the centres of each two neighbouring items of
 * a horizontal list, on its vertical centre.
 */
public class RoundDividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable dot;
    public final int dotCount;

    public RoundDividerDecoration(Context context, int dotCount, @DrawableRes int dotRes) {
        this.dot = ContextCompat.getDrawable(context, dotRes);
        this.dotCount = dotCount;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A missing drawable, or a count of zero or less, draws nothing.
        if (dot == null || dotCount <= 0) {
            return;
        }
        int width = dot.getIntrinsicWidth();
        int height = dot.getIntrinsicHeight();
        int centerY = parent.getHeight() / 2;
        // Children are paired in child order, so a list with one or no child gets no marks.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            View next = parent.getChildAt(i + 1);
            float from = (child.getLeft() + child.getRight()) / 2f;
            float to = (next.getLeft() + next.getRight()) / 2f;
            for (int k = 1; k <= dotCount; k++) {
                // Marks split the gap into dotCount + 1 equal steps: centres 50 and 200 with
                // dotCount 2 give marks at 100 and 150.
                int x = Math.round(from + (to - from) * k / (dotCount + 1));
                // The mark is centred on x and the list's half height, ignoring padding; an odd
                // intrinsic size loses a pixel to integer halving.
                dot.setBounds(x - width / 2, centerY - height / 2, x + width / 2, centerY + height / 2);
                dot.draw(canvas);
            }
        }
    }
}
