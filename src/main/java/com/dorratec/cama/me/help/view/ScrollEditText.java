/*
 * An edit text that scrolls its own text inside a scrolling parent. While the content can scroll,
 * it asks the parent not to intercept touches. Once scrolling reaches the top or bottom, it
 * releases the parent and turns the rest of that gesture into a cancel, so the next drag can move
 * the parent. Each measure recomputes whether the content can scroll.
 */
package com.dorratec.cama.me.help.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ScrollEditText extends AppCompatEditText {
    public boolean canScroll;
    public int scrollRange;
    public boolean cancelTouch = false;

    public final void init() {

    }


    public ScrollEditText(Context context) {
        super(context);
        init();
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 里面可以正常滚动时返回true
     */
    public final boolean canScrollInside() {
        int curPos = getScrollY();
        Layout layout = getLayout();
        int paddingVertical = getCompoundPaddingTop() + getCompoundPaddingBottom();
        // How far the text layout overflows the visible area. A 600 px layout in a 300 px view
        // with 40 px padding gives 600 − 260 = 340. Short text gives a negative value, and with
        // scrollY at 0 both checks below are then false.
        scrollRange = layout.getHeight() - (getHeight() - paddingVertical);
        if (scrollRange == 0) {
            return false;
        }

        return curPos > 0 || curPos < scrollRange - 1;

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // Each new gesture starts uncancelled. Once onScrollChanged sets the flag, every later
            // event of that gesture is rewritten to ACTION_CANCEL before normal dispatch.
            cancelTouch = false;
        }
        if (cancelTouch) {
            event.setAction(MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        canScroll = canScrollInside();
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if ((t == scrollRange) || t == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            cancelTouch = true;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean onTouchEvent = super.onTouchEvent(event);
        if (canScroll) {
            if (!cancelTouch)
                getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return onTouchEvent;
    }
}
