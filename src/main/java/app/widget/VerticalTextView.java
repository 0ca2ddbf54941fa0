/*
 * Draws a TextView's text layout turned in steps of 90 degrees, with an optional bitmap before the
 * text. Direction 0 turns it counter-clockwise, 1 turns it upside down and 2 turns it clockwise;
 * any other value, 3 by default, leaves it upright. onMeasure swaps the width and height specs for
 * the sideways directions, so the view takes the turned size. setLeftCompoundDrawables must run
 * before a bitmap can be drawn, since it also creates the bounds rect that onDraw fills.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorratec.common.util.DensityUtils;

public class VerticalTextView extends AppCompatTextView {

    public int direction = 3;
    public Bitmap leftBitmap;
    public int drawablePadding;
    public Rect bounds;

    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getDirection() {
        return direction;
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        canvas.save();
        // Each translate first moves the origin to the corner that becomes top-left after
        // rotating, for 0 the bottom-left, so the turned content stays inside the view.
        if (direction == 0) {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        } else if (direction == 1) {
            canvas.translate(getWidth(), getHeight());
            canvas.rotate(180);
        } else if (direction == 2) {
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        }

        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        if (leftBitmap != null) {
            int baseline = 0;
            baseline = getLayout().getLineBaseline(baseline);
            getLayout().getLineBounds(0, bounds);
            int left;
            if (direction == 0 || direction == 2) {
                left = bounds.top - leftBitmap.getWidth();
            } else {
                left = bounds.top - leftBitmap.getHeight();
            }
            canvas.drawBitmap(this.leftBitmap, 0, left, paint);
            canvas.translate(drawablePadding, 0);
        }
        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For sideways directions the parent's height spec is measured as width, then the result
        // is swapped back. drawablePadding is added along the text, so to the height when sideways
        // and to the width otherwise.
        if (direction == 0 || direction == 2) {
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth() + drawablePadding);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(getMeasuredWidth() + drawablePadding, getMeasuredHeight());
        }
    }

    public void setDirection(int direction) {
        this.direction = direction;
        // postInvalidate redraws and may be called from any thread; it does not request a new
        // measure.
        postInvalidate();
    }

    public void setLeftCompoundDrawables(int drawableRes) {
        // The cast throws ClassCastException for any drawable that is not a BitmapDrawable.
        leftBitmap = ((BitmapDrawable) getResources().getDrawable(drawableRes)).getBitmap();
        // The padding is the bitmap width plus 6 dp. Example: if 6 dp converts to 18 px, a 48 px
        // bitmap gives 66 px.
        drawablePadding = DensityUtils.dpToPx(6f) + leftBitmap.getWidth();
        bounds = new Rect();
    }
}
