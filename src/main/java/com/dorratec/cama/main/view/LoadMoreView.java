/*
 * Lays out a small spinner and a tip text side by side and switches between them with setState.
 * The tip's text comes from setTipNoMoreText and stays empty until that is called.
 */
package com.dorratec.cama.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Footer of a paged list. STATE_LOADING shows a spinner, STATE_IDLE the no-more tip, and
 * STATE_FAILED leaves the footer empty.
 */
public class LoadMoreView extends LinearLayout {

    public static final int STATE_IDLE = 100;
    public static final int STATE_LOADING = 101;
    public static final int STATE_FAILED = 102;

    private final ProgressBar progressBar;
    private final TextView tipView;

    public LoadMoreView(Context context) {
        this(context, null);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 12 dp of padding, rounded to pixels; at density 3.0 this gives 36 px.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tipView = new TextView(context);
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts idle, so the still-empty tip is shown and the spinner is hidden.
        setState(STATE_IDLE);
    }

    public void setTipNoMoreText(String text) {
        tipView.setText(text);
    }

    public void setState(int state) {
        // Each child shows for exactly one state; any other value, STATE_FAILED included, hides
        // both children.
        progressBar.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        tipView.setVisibility(state == STATE_IDLE ? VISIBLE : GONE);
    }
}
