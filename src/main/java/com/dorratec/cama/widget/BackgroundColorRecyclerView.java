/*
 * Adds nothing to RecyclerView: each constructor passes straight to the matching super
 * constructor. The layout manager, adapter and scrolling behaviour all come from the caller or the
 * XML attributes.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The horizontal list of background colours inside MultiColorView.
 */
public class BackgroundColorRecyclerView extends RecyclerView {

    public BackgroundColorRecyclerView(@NonNull Context context) {
        super(context);
    }

    public BackgroundColorRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BackgroundColorRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
