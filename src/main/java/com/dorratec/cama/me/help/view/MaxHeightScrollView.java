/*
 * A ScrollView whose measured height is capped at maxHeight pixels when that value is positive.
 * The value comes from the maxHeight layout attribute or from setMaxHeight; otherwise the view
 * measures as a plain ScrollView.
 */
package com.dorratec.cama.me.help.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.dorratec.cama.R;
import com.dorratec.cama.ResourceIds;

public class MaxHeightScrollView extends ScrollView {
    // region paras
    public int maxHeight;
    // endregion

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // getLayoutDimension also accepts match_parent and wrap_content, which come back as
        // negative constants and so leave the cap off. The current value is the default, which is
        // 0 unless set earlier.
        maxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, maxHeight);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newHeightSpec = heightMeasureSpec;
        if (maxHeight > 0) {
            // The parent's height spec is replaced rather than combined: with maxHeight 300 and
            // the parent offering exactly 500, the view measures at most 300.
            newHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, newHeightSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        invalidate();
    }


    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }
}
