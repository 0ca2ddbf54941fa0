package com.dorratec.cama.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list; a layout manager set by the caller replaces the default one.
 */
public class ColorBlockSelectorView extends RecyclerView {

    public ColorBlockSelectorView(@NonNull Context context) {
        this(context, null);
    }

    public ColorBlockSelectorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorBlockSelectorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        setOverScrollMode(OVER_SCROLL_NEVER);
    }
}
