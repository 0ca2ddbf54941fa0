/*
 * Marks a scroll as made by hand only when the list enters the drag state while a finger is down,
 * which dispatchTouchEvent records. The mark then holds through the fling until the list goes
 * idle. The scroll listener added in the constructor turns these state changes into start and end
 * calls, and it forwards each scroll step while the mark is set. dispatchTouchEvent adds a cancel
 * call when the gesture is cancelled with no fling under way. The header and footer counts return
 * zero here for subclasses to override.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that tells scrolls made by hand (a drag and the fling after it) from scrolls made
 * in code, and whose subclasses report how many header and footer rows their adapter adds
 * around the items (none by default).
 */
public class HeaderFooterRecyclerView extends RecyclerView {

    public interface OnHandScrollListener {
        void onHandScrollStart();

        void onHandScrollCancel();

        void onHandScrollEnd();

        void onHandScrolled(@NonNull RecyclerView recyclerView, int dx, int dy);
    }

    /**
     * With no listener the hand-scroll flag is still tracked, so setting one mid-gesture picks up
     * the current state.
     */
    private OnHandScrollListener handScrollListener;
    /**
     * True from a down event to its up or cancel; the scroll listener reads it to tell a drag
     * started by a finger from one started in code.
     */
    private boolean touching;
    /**
     * Set on the first finger drag and cleared on idle or on a cancel while not settling, so each
     * gesture reports one start and at most one end or cancel.
     */
    private boolean handScrolling;

    public HeaderFooterRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public HeaderFooterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderFooterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The !handScrolling test stops a second start when a finger catches a running
                // fling, which re-enters the drag state while the mark is still set.
                if (newState == SCROLL_STATE_DRAGGING && touching && !handScrolling) {
                    handScrolling = true;
                    if (handScrollListener != null) {
                        handScrollListener.onHandScrollStart();
                    }
                } else if (newState == SCROLL_STATE_IDLE && handScrolling) {
                    handScrolling = false;
                    if (handScrollListener != null) {
                        handScrollListener.onHandScrollEnd();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (handScrolling && handScrollListener != null) {
                    handScrollListener.onHandScrolled(recyclerView, dx, dy);
                }
            }
        });
    }

    public void setOnHandScrollListener(OnHandScrollListener listener) {
        this.handScrollListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // While settling, the idle state reports the end later; otherwise the gesture
                // stopped without a fling, and cancel takes the place of end because the flag is
                // cleared here.
                if (handScrolling && getScrollState() != SCROLL_STATE_SETTLING) {
                    handScrolling = false;
                    if (handScrollListener != null) {
                        handScrollListener.onHandScrollCancel();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                break;
            default:
                break;
        }
        // The flags change before RecyclerView handles the event, so touching is already true when
        // the drag state it triggers reaches the listener.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Zero for both by default; subclasses override these two methods.
     */
    public int getHeaderLayoutCount() {
        return 0;
    }

    public int getFooterLayoutCount() {
        return 0;
    }
}
