/*
 * Draws a vertical list of values as text, with the item at currentPosition in the middle in
 * larger, differently coloured text, and moves through them by dragging. Drag distance builds up
 * in scrollOffset, which shifts every drawn row; settleWhole turns each full item height of drag
 * into a change of currentPosition, so the offset stays under one item. On release the rest rounds
 * to the nearest item, and moveToPosition clears the offset and reports that item. Rows are twice
 * the larger text size tall, and the measured height fits halfVisibleItemCount rows on each side
 * of the centre.
 */
package com.dorratec.cama.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items. The selected item sits in the middle with halfVisibleItemCount
 * items shown above and below; dragging scrolls the wheel and releasing snaps to the nearest item
 * and reports it to the listener.
 */
public class WheelPicker<T> extends View {

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final List<T> dataList = new ArrayList<>();
    public int halfVisibleItemCount = 2;
    public float itemTextSize;
    public float selectedTextSize;
    public int itemTextColor = Color.GRAY;
    public int selectedTextColor = Color.WHITE;
    public int currentPosition;
    public boolean scrollEnable = true;
    public float scrollOffset;
    public float lastTouchY;
    public OnWheelChangeListener<T> listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The text sizes are pixels, scaled from sp with the display's scaledDensity.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        itemTextSize = 14 * density;
        selectedTextSize = 16 * density;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataList(List<T> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        // Keeps the selection inside the new list: 5 items with currentPosition 7 leave it at 4,
        // and an empty list gives 0.
        currentPosition = dataList.isEmpty() ? 0 : Math.min(currentPosition, dataList.size() - 1);
        scrollOffset = 0;
        invalidate();
    }

    public int getDataListSize() {
        return dataList.size();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Selects the item and reports it, like a finished drag.
     */
    public void setCurrentPosition(int position) {
        moveToPosition(position, false, true);
    }

    /**
     * Moves the selection without calling the listener.
     */
    public void selectPosition(int position, boolean smooth) {
        moveToPosition(position, smooth, false);
    }

    /**
     * Positions outside the list are ignored. The wheel jumps straight to the item; notify decides
     * whether the listener hears about it.
     */
    public void moveToPosition(int position, boolean smooth, boolean notify) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        currentPosition = position;
        // Clearing the offset drops any partial drag, so the item lands exactly in the centre.
        scrollOffset = 0;
        invalidate();
        if (notify && listener != null) {
            listener.onWheelSelected(dataList.get(position), position);
        }
    }

    public void setScrollEnable(boolean enable) {
        scrollEnable = enable;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        this.listener = listener;
    }

    /**
     * Example: 14 sp and 16 sp at scaledDensity 2 are 28 and 32 px, so each row is 64 px tall.
     */
    private float itemHeight() {
        return Math.max(selectedTextSize, itemTextSize) * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With halfVisibleItemCount 2 and 64 px rows the wheel asks for 5 × 64 = 320 px, limited
        // by the parent's spec.
        int height = (int) (itemHeight() * (halfVisibleItemCount * 2 + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dataList.isEmpty()) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // One extra row on each side is drawn, so items sliding in from the edge during a drag are
        // already painted.
        for (int i = -halfVisibleItemCount - 1; i <= halfVisibleItemCount + 1; i++) {
            int position = currentPosition + i;
            if (position < 0 || position >= dataList.size()) {
                continue;
            }
            boolean selected = i == 0;
            textPaint.setTextSize(selected ? selectedTextSize : itemTextSize);
            textPaint.setColor(selected ? selectedTextColor : itemTextColor);
            // Subtracting half of descent plus ascent centres the glyphs on the row line instead
            // of putting the baseline there.
            float y = centerY + i * itemHeight + scrollOffset
                    - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(String.valueOf(dataList.get(position)), centerX, y, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With scrolling off or no data the view declines the whole gesture.
        if (!scrollEnable || dataList.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger down gives a positive offset, which shifts rows down and
                // brings earlier positions toward the centre.
                scrollOffset += event.getY() - lastTouchY;
                lastTouchY = event.getY();
                // Settling on every move keeps scrollOffset within one item height, so the drawn
                // window follows currentPosition.
                settleWhole(false);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settleWhole(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Turns whole item heights of drag into position steps; on release the rest snaps to the
     * nearest item and the selection is reported.
     */
    private void settleWhole(boolean release) {
        float itemHeight = itemHeight();
        // While dragging the step count truncates toward zero; on release it rounds. With 64 px
        // rows an offset of 100 px gives 1 step while moving and 2 on release, so currentPosition
        // drops by 2 and the offset becomes 100 − 128 = −28 before moveToPosition clears it.
        int steps = release ? Math.round(scrollOffset / itemHeight) : (int) (scrollOffset / itemHeight);
        // At either end the target is clamped, so fewer steps are taken off and the larger
        // leftover offset keeps the edge item pulled past centre until release.
        int target = Math.max(0, Math.min(dataList.size() - 1, currentPosition - steps));
        scrollOffset -= (currentPosition - target) * itemHeight;
        currentPosition = target;
        if (release) {
            // moveToPosition clears the leftover offset, which is the snap, and reports the item.
            moveToPosition(target, true, true);
        }
    }
}
