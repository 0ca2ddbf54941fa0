/*
 * Adds each scroll step's dx to a running total that getCurScrollX returns, so callers can read
 * how far the list has moved sideways without asking the layout manager.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that keeps the total horizontal distance it has scrolled.
 */
public class ScrollRecyclerViewImpl extends RecyclerView {

    /**
     * Never reset by this class; e.g. steps of +30, +30 and -10 leave 50.
     */
    private int curScrollX;

    public ScrollRecyclerViewImpl(@NonNull Context context) {
        this(context, null);
    }

    public ScrollRecyclerViewImpl(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollRecyclerViewImpl(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getCurScrollX() {
        return curScrollX;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        curScrollX += dx;
    }
}
