/*
 * Draws PARTITIONS + 1 tick circles evenly across the padded width, then lets the stock seek bar
 * draw its own track and thumb over them.
 */
package com.dorratec.cama.camera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.dorratec.common.util.DensityUtils;

/**
 * Zoom seek bar whose track is split into equal partitions, marked with ticks.
 */
public class PartitionSeekBar extends AppCompatSeekBar {

    private static final int PARTITIONS = 4;

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PartitionSeekBar(Context context) {
        this(context, null);
    }

    public PartitionSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public PartitionSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tickPaint.setColor(0xCCFFFFFF);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float cy = getHeight() / 2f;
        float r = DensityUtils.dpToPx(2.0F);
        for (int i = 0; i <= PARTITIONS; i++) {
            // Ticks fall at 0, 1/4, 2/4, 3/4 and the full width. The radius is recomputed from dp
            // on every draw.
            canvas.drawCircle(left + width * i / PARTITIONS, cy, r, tickPaint);
        }
        // Drawing the ticks first keeps the thumb on top of them.
        super.onDraw(canvas);
    }
}
