/*
 * Draws a vertical index of section labels and reports which label the finger is over.
 * dispatchTouchEvent maps the touch's y to an index, notifies the listener when the index changes
 * and stores it in mChoose, which onDraw enlarges and bolds; lifting the finger clears it. Labels
 * are spaced evenly over the view height, and the dark flag picks their color on the next draw.
 */
package com.dorratec.accountcoreui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DisplayUtils;

import com.dorratec.cama.ResourceIds;

public class SideBar extends View {
    /**
     * Nominal label height of 10 dp, used only for spacing in onDraw; the text itself is drawn at
     * 30 or 50 px.
     */
    private int sessionHeight = DisplayUtils.dpToPx(10.0F);
    private boolean mDark;

    public static interface OnTouchSessionChangedListener {
        void onSessionChanged(String choose);
    }

    public String[] mSessions = new String[]{"#"};
    private int mChoose = -1;
    protected Paint mPaint = new Paint();

    private OnTouchSessionChangedListener mOnTouchSessionChangedListener;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = mChoose;
        final int c = getHeight();
        final OnTouchSessionChangedListener listener = mOnTouchSessionChangedListener;
        // The view height is split into equal bands, one per label: 27 labels on a 540 px view put
        // y = 100 in band 27*100/540 = 5.
        final int i = (int) (mSessions.length * y / c);

        switch (action) {
            case MotionEvent.ACTION_UP:
                mChoose = -1;
                invalidate();
                break;

            default:
                // Indices outside the label range and repeats of the current index are ignored, so
                // the listener fires once for each band entered.
                if (oldChoose != i && i >= 0 && i < mSessions.length) {
                    if (null != listener) {
                        listener.onSessionChanged(mSessions[i]);
                    }

                    mChoose = i;
                    invalidate();
                }
                break;
        }
        // The event is always consumed, so the view keeps receiving the whole gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int width = getWidth();

        final int height = getHeight();
        final int sessionHeight = this.sessionHeight;
        // Space left after the label heights is split into n+1 equal gaps: 4 labels of 30 px in
        // 400 px leave (400 - 120) / 5 = 56 px per gap.
        final int gap = (height - mSessions.length * sessionHeight) / (mSessions.length + 1);

        final Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Offset from a line's vertical center to its baseline, read once before the loop from
        // mPaint's current state.
        final float baseLining = (metrics.bottom - metrics.top) / 2 - metrics.bottom;

        for (int i = 0; i < mSessions.length; ++i) {
            setPaintColor(false);
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
            mPaint.setAntiAlias(true);
            mPaint.setTextSize(30);

            if (i == mChoose) {
                setPaintColor(true);
                mPaint.setFakeBoldText(true);
            }

            final float textX = width / 2 - mPaint.measureText(mSessions[i]) / 2;
            // 文字基线：上方各项高度与间隔之和，加半个项高
            final float textY = baseLining + (sessionHeight / 2.0F) + gap * (i + 1) + sessionHeight * i;
            canvas.drawText(mSessions[i], textX, textY, mPaint);
            // Resetting the paint makes each label start from a fresh configuration, so the
            // enlarged size does not carry over to the next label.
            mPaint.reset();
        }

    }

    public void setDarkMode(boolean isDark) {
        mDark = isDark;
    }

    public void setOnTouchingSessionChangedListener(OnTouchSessionChangedListener listener) {
        mOnTouchSessionChangedListener = listener;
    }

    public void setPaintColor(boolean chooseState) {
        // The selected state only enlarges the text; its color is the one set by the earlier
        // unselected call.
        if (chooseState) {
            mPaint.setTextSize(50);
        } else {
            mPaint.setColor(mDark ? ColorUtils.getColor(this, ResourceIds.ColorIds.com_color_white_60)
                    : ColorUtils.getColor(this, ResourceIds.ColorIds.com_color_account_gray_light));
        }
    }

    public void setSideBarSessions(String[] sessions) {
        // Null is ignored and the previous labels stay; postInvalidate lets this run off the UI
        // thread.
        if (null == sessions) {
            return;
        }

        mSessions = sessions;
        postInvalidate();
    }
}
