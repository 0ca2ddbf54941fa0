/*
 * Feeds every intercepted touch to a GestureDetector, whose long press runs startMove. startMove
 * finds the RecyclerView and the child under the finger and stores them as the drag state. From
 * then on onInterceptTouchEvent returns true, so the rest of the gesture comes to onTouchEvent,
 * which moves the child by translation. endMove puts the child back and clears the state before
 * calling the listener. The child's tag is passed on when it is a MediaClip.
 */
package com.dorratec.cama.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import editor.timeline.MediaClip;

/**
 * Root of the media editing screens: a long press on an item of a list inside it lifts the item,
 * which then follows the finger; releasing it outside its list counts as deleting it.
 */
public class MediaConstrainLayout extends ConstraintLayout {

    /**
     * Both callbacks get the adapter position read at the long press.
     */
    public interface TouchListener {
        void onStartMove(int position);

        /**
         * viewDeleted is true only when the finger lifts outside the list, and a cancel always
         * gives false; mediaInfo is null when the item's tag is not a MediaClip.
         */
        void onTouchUp(boolean viewDeleted, int position, MediaClip mediaInfo);
    }

    private final GestureDetector gestureDetector;
    /**
     * Bounds of the list found by findListAt, in this layout's coordinates; startMove uses them to
     * turn a point into list coordinates.
     */
    private final Rect listRect = new Rect();
    private TouchListener touchListener;
    private RecyclerView dragList;
    /**
     * Non-null exactly while a drag is under way; both touch methods branch on it.
     */
    private View dragView;
    private int dragPosition = RecyclerView.NO_POSITION;
    /**
     * Down point of the gesture, replaced by the long-press point in startMove; the translations
     * are measured from here.
     */
    private float downX;
    private float downY;

    public MediaConstrainLayout(@NonNull Context context) {
        this(context, null);
    }

    public MediaConstrainLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaConstrainLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(@NonNull MotionEvent e) {
                startMove(e.getX(), e.getY());
            }
        });
    }

    public void setOnTouchUpListener(TouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector times the long press from the down and the moves after it; it sees events
        // only while this method is still being called, that is, before interception.
        gestureDetector.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        // Returning true once dragView is set takes the gesture from the list below, which then
        // gets a cancel, while later events go to onTouchEvent.
        return dragView != null || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The offset is the finger's travel since the long press; e.g. a press at (100,
                // 50) moved to (160, 20) shifts the item by (60, -30).
                dragView.setTranslationX(event.getX() - downX);
                dragView.setTranslationY(event.getY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only ACTION_UP can count as a delete; a cancel puts the item back with deleted
                // false.
                endMove(event.getX(), event.getY(), event.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                // Other actions, such as extra pointers, are consumed while dragging.
                return true;
        }
    }

    private void startMove(float x, float y) {
        RecyclerView list = findListAt(this, x, y);
        if (list == null) {
            return;
        }
        // findChildViewUnder expects list coordinates, hence subtracting the list's position
        // within this layout.
        View child = list.findChildViewUnder(x - listRect.left, y - listRect.top);
        if (child == null) {
            return;
        }
        int position = list.getChildAdapterPosition(child);
        // A child whose adapter position is unknown starts no drag.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        dragList = list;
        dragView = child;
        dragPosition = position;
        downX = x;
        downY = y;
        child.setAlpha(0.8F);
        // Keeps ancestors from intercepting the drag that follows.
        getParent().requestDisallowInterceptTouchEvent(true);
        if (touchListener != null) {
            touchListener.onStartMove(position);
        }
    }

    private void endMove(float x, float y, boolean released) {
        View view = dragView;
        int position = dragPosition;
        // Worked out before the state is cleared, since it needs dragList; it tests the list's
        // bounds, so dropping onto another item of the same list is not a delete.
        boolean deleted = released && !isInside(dragList, x, y);
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        view.setAlpha(1.0F);
        // Cleared before the callback, so a listener that changes the adapter or starts a new
        // gesture finds no drag in progress.
        dragView = null;
        dragList = null;
        dragPosition = RecyclerView.NO_POSITION;
        if (touchListener != null) {
            Object tag = view.getTag();
            touchListener.onTouchUp(deleted, position, tag instanceof MediaClip ? (MediaClip) tag : null);
        }
    }

    private boolean isInside(View descendant, float x, float y) {
        // The rect starts in the view's own coordinates and is mapped into this layout's, so x and
        // y must be given in this layout's coordinates; they are truncated to ints.
        Rect rect = new Rect(0, 0, descendant.getWidth(), descendant.getHeight());
        offsetDescendantRectToMyCoords(descendant, rect);
        return rect.contains((int) x, (int) y);
    }

    /** Finds the innermost visible list under (x, y), leaving its bounds in listRect. */
    private RecyclerView findListAt(ViewGroup group, float x, float y) {
        // Walks from the last child to the first, which under the default drawing order is from
        // top to bottom, so where views overlap the one on top wins.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE || !isInside(child, x, y)) {
                continue;
            }
            // A list is returned without searching its own children, so a list nested inside an
            // item is never picked.
            if (child instanceof RecyclerView) {
                listRect.set(0, 0, child.getWidth(), child.getHeight());
                offsetDescendantRectToMyCoords(child, listRect);
                return (RecyclerView) child;
            }
            // A group that contains the point but holds no list under it lets the search go on
            // with the siblings below it.
            if (child instanceof ViewGroup) {
                RecyclerView found = findListAt((ViewGroup) child, x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
