/*
 * Moves D-pad focus through a grid by item position rather than screen geometry. A direction
 * becomes a position step, one item along a row or a span count across, and findOrScrollToView
 * fetches the view there, scrolling first if it is not attached. onInterceptFocusSearch does this
 * for left and right keys, skipping one non-focusable neighbour and holding focus when a left or
 * right keyCommand would change rows; onFocusSearchFailed reuses the step when the superclass
 * handler finds a view.
 */
package com.dorratec.cama.album;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.camera.ble.bleevent.KeyCommand;

public class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {

    /**
     * Set from outside; only DPAD_LEFT or DPAD_RIGHT makes isSameSpanGroup restrict moves, so null
     * lets focus cross rows.
     */
    public KeyCommand keyCommand;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public int getDirectionOffset(int direction) {
        final int spanCount = getSpanCount();
        // Vertical with spanCount 4: UP from 9 gives -4, reaching 5. Other directions, such as
        // FOCUS_FORWARD, give 0.
        int offset = 0;
        if (getOrientation() == RecyclerView.VERTICAL) {
            if (direction == View.FOCUS_LEFT) {
                offset = -1;
            } else if (direction == View.FOCUS_UP) {
                offset = -spanCount;
            } else if (direction == View.FOCUS_RIGHT) {
                offset = 1;
            } else if (direction == View.FOCUS_DOWN) {
                offset = spanCount;
            }
        } else if (getOrientation() == RecyclerView.HORIZONTAL) {
            if (direction == View.FOCUS_LEFT) {
                offset = -spanCount;
            } else if (direction == View.FOCUS_UP) {
                offset = -1;
            } else if (direction == View.FOCUS_RIGHT) {
                offset = spanCount;
            } else if (direction == View.FOCUS_DOWN) {
                offset = 1;
            }
        }
        return offset;
    }

    public View findOrScrollToView(int position) {
        View foundView = findViewByPosition(position);
        if (foundView == null) {
            if (position >= 0 && position <= getItemCount()) {//no found item
                scrollToPosition(position);//scroll to item
                foundView = findViewByPosition(position);//找焦点View
            } else {
                return null;
            }
        }
        return foundView;
    }

    public int getAdjacentPosition(int focusedPosition, int direction) {
        // Not clamped; a negative result makes findOrScrollToView return null.
        final int adjacentPosition = focusedPosition + getDirectionOffset(direction);
        return adjacentPosition;
    }

    public final boolean isSameSpanGroup(int focusedPosition, int nextFocusPosition) {
        if (keyCommand != KeyCommand.DPAD_LEFT && keyCommand != KeyCommand.DPAD_RIGHT) {//非左右键命令
            return true;
        }
        // An unknown position counts as another group, so the caller keeps focus.
        if (focusedPosition == RecyclerView.NO_POSITION || nextFocusPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        int spanCount = getSpanCount();
        // With spanCount 3 and one span per item, positions 2 and 3 fall in groups 0 and 1.
        int focusGroup = getSpanSizeLookup().getSpanGroupIndex(focusedPosition, spanCount);
        int nextFocusGroup = getSpanSizeLookup().getSpanGroupIndex(nextFocusPosition, spanCount);
        return focusGroup == nextFocusGroup;
    }

    public void setKeyCommand(final KeyCommand keyCommand) {
        this.keyCommand = keyCommand;
    }

    @Override
    public View onFocusSearchFailed(View focused, int focusDirection, RecyclerView.Recycler recycler, RecyclerView.State state) {
        View view = null;
        try {
            // Exceptions from the default search are swallowed as no result.
            view = super.onFocusSearchFailed(focused, focusDirection, recycler, state);
        } catch (Exception e) {
        }

        if (view == null) {
            return null;
        }

        // The default result only gates this step; the view returned is the one at the computed
        // adjacent position.
        final int currentFocused = getPosition(focused);
        final int desFocused = getAdjacentPosition(currentFocused, focusDirection);
        return findOrScrollToView(desFocused);
    }

    @Nullable
    @Override
    public View onInterceptFocusSearch(@NonNull View focused, int direction) {
        if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {//非左右键,不处理
            return super.onInterceptFocusSearch(focused, direction);
        }
        // A view that is not an item has no grid position, so the default search is used.
        if (!(focused.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
            return super.onInterceptFocusSearch(focused, direction);
        }

        int currentFocused = getPosition(focused);
        final int desFocused0 = getAdjacentPosition(currentFocused, direction);
        View desView = findOrScrollToView(desFocused0);
        int desFocused = desFocused0;
        // skip one more item when the adjacent view cannot take focus
        if (desView != null && !desView.hasFocusable()) {
            // RIGHT from 4 goes to 6 when 5 has nothing focusable; 6 is not checked.
            desFocused = getAdjacentPosition(desFocused0, direction);
        }

        // keep focus in place when a left/right key command would leave the current row
        if (!isSameSpanGroup(currentFocused, desFocused)) {
            // Vertical, spanCount 4: RIGHT from 3 targets 4 in the next row, so focus stays on 3.
            return focused;
        }

        return findOrScrollToView(desFocused);
    }
}
