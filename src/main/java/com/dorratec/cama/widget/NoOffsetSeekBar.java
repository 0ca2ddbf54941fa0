/*
 * A seek bar that sets its thumb offset to zero, so the thumb is not inset from the track ends.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Feature: SeekBar 去掉左右偏移
 */
public class NoOffsetSeekBar extends AppCompatSeekBar {
    public NoOffsetSeekBar(Context context) {
        super(context);
    }

    /**
     * Only this constructor, the one used for XML inflation, clears the offset; the other two keep
     * the default offset.
     */
    public NoOffsetSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThumbOffset(0);
    }

    public NoOffsetSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
