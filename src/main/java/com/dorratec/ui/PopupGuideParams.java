/*
 * Holds no logic. PopupGuide.Builder's setters, or callers directly, write these fields, and the
 * builder reads them again on each show or update. An edit therefore takes effect the next time
 * the popup opens.
 */
package com.dorratec.ui;

import android.view.Gravity;
import android.view.View;

/**
 * What a PopupGuide shows and where: the text bubble, the view whose window it opens in, its
 * gravity and offsets in that window, and which side carries the arrow (0 top, 1 end, 2 bottom,
 * 3 start). arrowBias places the arrow along that side (0 at the start, 1 at the end) after
 * arrowMargin from the start; layoutDirection 1 counts both from the other end. Style 1 shows
 * customView as the bubble in place of the text (a VerticalTextView there is given direction);
 * notFocusable leaves the focus with the screen, and laidOutInScreen lets the offsets count from
 * the screen edge instead of the window's insets.
 */
public class PopupGuideParams {
    public View anchorView;
    public CharSequence text;
    public int animationStyle;
    /**
     * Defaults to top-start, so offsetX and offsetY count from the window's top-start corner.
     */
    public int gravity = Gravity.TOP | Gravity.START;
    public int arrowSide;
    public int offsetX;
    public int offsetY;
    /**
     * 0.5 centres the arrow in the room left after arrowMargin. Values outside 0 to 1 are not
     * clamped.
     */
    public float arrowBias = 0.5f;
    public int arrowMargin;
    public int layoutDirection;
    public Runnable dismissListener;
    public int style;
    public View customView;
    public int direction;
    public boolean notFocusable;
    public boolean laidOutInScreen;
    /** Widest the text bubble may grow, in pixels; 0 keeps the default 222dp. */
    public int maxWidth;
}
