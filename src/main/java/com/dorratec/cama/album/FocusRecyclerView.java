/*
 * Keeps D-pad focus inside the list and scrolls the focused item into view. A scroll listener
 * records the scroll state, and requestChildFocus passes each newly focused view to
 * scrollToFocused, which smooth-scrolls only when the list is idle and the item is clipped. The
 * focusSearch override drops targets outside this view or lying against the key direction, and
 * moveFocus and scrollToNextFocus both search through it.
 */
package com.dorratec.cama.album;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/*
 * Deal with focus failure, and auto scroll to focused item.
 */
public class FocusRecyclerView extends RecyclerView {
    /**
     * Last state from the scroll listener; scrollToFocused scrolls only while it is 0,
     * SCROLL_STATE_IDLE.
     */
    public int scrollState;

    public int scrollDirection = FOCUS_DOWN;

    public FocusRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public FocusRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScrollListener();
    }

    public final void initScrollListener() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                scrollState = newState;
            }
        });
    }

    //判断指定索引的itemview是否完全显示
    public boolean isPositionFullyVisible(int position) {
        // Only height is compared, so side clipping is ignored; no layout manager or an unattached
        // item gives false. Example: a 200 px item with 50 px cut off shows a 150 px rect, so the
        // result is false.
        boolean isFullyVisible = false;
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager != null) {
            View view = layoutManager.findViewByPosition(position);
            if (view != null) {
                Rect itemRect = new Rect();
                view.getGlobalVisibleRect(itemRect);
                isFullyVisible = itemRect.height() == view.getHeight();
            }
        }
        return isFullyVisible;
    }

    public void dispatchCenterKey() {
        View view = getFocusedChild();
        if (view != null) {
            // Sends a center-key press and release to the child holding focus; does nothing when
            // no child has focus.
            KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
            view.dispatchKeyEvent(downEvent);

            KeyEvent upEvent = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER);
            view.dispatchKeyEvent(upEvent);
        }
    }

    public final void scrollToFocused(View focused) {
        // Acts only on a focused view that is itself an item, not on a descendant inside one.
        if (focused.getParent() != this) {
            return;
        }
        int position = getChildAdapterPosition(focused);
        if (position == NO_POSITION) {
            return;
        }
        // Skipped during a drag or fling, so focus changes do not start a second scroll.
        if (scrollState != 0) {
            return;
        }
        if (isPositionFullyVisible(position)) {
            return;
        }
        smoothScrollToPosition(position);
    }

    public final void scrollToNextFocus(View focused, int direction) {
        // Scrolls to where the filtered search would go without moving focus there.
        View nextFocus = focusSearch(focused, direction);
        if (nextFocus != null) {
            int nextPos = getChildAdapterPosition(nextFocus);
            if (nextPos == NO_POSITION) {
                return;
            }
            smoothScrollToPosition(nextPos);
        }
    }

    @Override
    public View focusSearch(View focused, int direction) {
        View nextFocus = super.focusSearch(focused, direction);
        // Targets outside this list, or a focused view that is not an item, give null.
        if (nextFocus != null && nextFocus.getParent() != this) {
            return null;
        }
        ViewGroup.LayoutParams params = focused.getLayoutParams();
        if (!(params instanceof RecyclerView.LayoutParams)) {
            return null;
        }
        int focusPos = getChildLayoutPosition(focused);
        int nextFocusPos = getChildLayoutPosition(nextFocus);
        // A target in the wrong order is dropped: DOWN or RIGHT from 7 to 5 gives null, as does UP
        // or LEFT from 7 to 9.
        if (focusPos != NO_POSITION && nextFocusPos != NO_POSITION) {
            switch (direction) {
                case FOCUS_DOWN:
                case FOCUS_RIGHT:
                    if (nextFocusPos < focusPos) {
                        nextFocus = null;
                    }
                    break;
                case FOCUS_UP:
                case FOCUS_LEFT:
                    if (nextFocusPos > focusPos) {
                        nextFocus = null;
                    }
                    break;
            }
        }
        return nextFocus;
    }

    public void moveFocus(int offset) {
        View focus = getFocusedChild();
        if (focus == null) {
            return;
        }
        View nextFocus = null;
        try {
            // The argument is used as a focus direction; an exception from the search leaves focus
            // unchanged.
            nextFocus = focusSearch(focus, offset);
        } catch (Exception e) {}
        if (nextFocus != null) {
            nextFocus.requestFocus();
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        scrollToFocused(focused);
        super.requestChildFocus(child, focused);
    }

    public void setDirection(int direction) {
        this.scrollDirection = direction;
    }
}
