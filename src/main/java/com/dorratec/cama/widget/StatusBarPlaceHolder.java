/*
 * A blank view that reserves the status bar's height in a layout. When it is attached to a window,
 * setHeight reads the height from StatusBarUtil and writes it into the view's layout params,
 * creating params if none exist, then reapplies them. onMeasure resolves each dimension through
 * measureSize, starting from the suggested minimum size.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dorratec.common.util.StatusBarUtil;

public class StatusBarPlaceHolder extends View {

    public StatusBarPlaceHolder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarPlaceHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passes a defStyleRes of 0 to the four-argument View constructor.
        super(context, attrs, defStyleAttr, 0);
    }

    public StatusBarPlaceHolder(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public StatusBarPlaceHolder(Context context) {
        this(context, null);
    }

    /**
     * Resolves one dimension against its spec. With defaultSize 0, AT_MOST 100 gives 0, EXACTLY 60
     * gives 60 and UNSPECIFIED gives 0; a mode matching no case keeps defaultSize.
     */
    public static int measureSize(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = defaultSize;
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(defaultSize, specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
        }

        return result;
    }

    private void setHeight(Context context) {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // With no params yet, new ones are built with width 0 and the status bar height.
        if (layoutParams != null)
            layoutParams.height = statusBarHeight;
        else
            layoutParams = new ViewGroup.LayoutParams(0, statusBarHeight);

        // Reapplying the params requests a new layout, so the new height takes effect.
        setLayoutParams(layoutParams);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultWidth = getSuggestedMinimumWidth();
        int defaultHeight = getSuggestedMinimumHeight();
        int width = measureSize(defaultWidth, widthMeasureSpec);
        int height = measureSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, after the parent has assigned layout params, so getLayoutParams
        // can be updated in place.
        setHeight(getContext());
    }
}
