/*
 * Extends WebView only to forward every scroll change, after the framework has handled it, to one
 * optional listener held in a public field. Setting a new listener replaces the old one, and null
 * stops the forwarding.
 */
package com.dorratec.cama.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that reports its scroll position, so a page can tell when the reader reached the end.
 */
public class ScrollWebView extends WebView {

    public interface OnCustomScrollChangeListener {
        void onScrollChanged(int x, int y, int oldX, int oldY);
    }

    public OnCustomScrollChangeListener onCustomScrollChangeListener;

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener listener) {
        onCustomScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first, so the listener sees the view already at its new position.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onCustomScrollChangeListener != null) {
            onCustomScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
