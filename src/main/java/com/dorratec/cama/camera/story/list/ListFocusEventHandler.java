/*
 * Keeps keyboard and remote focus on a RecyclerView in step with the lifecycle and with the view
 * model's supportsEventFocus flag, and turns key commands into focus moves. Focus is allowed only
 * while the owner is resumed and that flag is true; onPause and onResume reapply this through
 * updateFocusable, and the LiveData observer created in onCreate is handed this handler. The
 * adapter's focus-change listener writes the focused index into the shared ObservableInt, which
 * scrollToFocus reads back. The adapter must already be set when the handler is built, because the
 * constructor reads it.
 */
package com.dorratec.cama.camera.story.list;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.album.FocusRecyclerView;
import com.dorratec.cama.album.GridLayoutManager;
import com.dorratec.cama.camera.ble.bleevent.KeyCommand;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;

import util.BooleanUtils;

import app.adapter.FocusableListAdapter;

import app.story.ListFocusObserver;

/**
 * 焦点管理，和蓝牙状态挂钩，展示焦点框，处理按键事件
 */
public class ListFocusEventHandler implements DefaultLifecycleObserver {
    public final KeyViewModel bleEventViewModel;
    public final FocusRecyclerView recyclerView;
    public final ObservableInt focusPosition;
    public boolean resumed;
    public Activity activity;

    public ListFocusEventHandler(FocusRecyclerView recyclerView, KeyViewModel bleEventViewModel, ObservableInt focusPosition) {
        // The cast fails with ClassCastException if the view's context is not an Activity.
        this.activity = (Activity) recyclerView.getContext();
        this.recyclerView = recyclerView;
        this.bleEventViewModel = bleEventViewModel;
        this.focusPosition = focusPosition;
        // getAdapter() returns null before setAdapter, so this line needs the adapter to be
        // attached first.
        getAdapter().setFocusChangeListener(focusPosition::set);
    }

    public static void refreshFocusState(ListFocusEventHandler handler, Boolean o) {
        handler.updateFocusable();
    }

    private void onStateChanged(Boolean o) {
        updateFocusable();
    }

    public final FocusableListAdapter<?> getAdapter() {
        return (FocusableListAdapter<?>) recyclerView.getAdapter();
    }

    public boolean handleKey(KeyCommand keyCommand) {
        // Every key is forwarded first, so a GridLayoutManager already holds the command when
        // moveFocus runs.
        dispatchKeyToGrid(keyCommand);
        switch (keyCommand) {
            case DPAD_UP:
                recyclerView.moveFocus(View.FOCUS_UP);
                return true;
            case DPAD_DOWN:
                recyclerView.moveFocus(View.FOCUS_DOWN);
                return true;
            case DPAD_LEFT:
            case MENU_ITEM_LAST:
                recyclerView.moveFocus(View.FOCUS_LEFT);
                return true;
            case DPAD_RIGHT:
            case MENU_ITEM_NEXT:
                recyclerView.moveFocus(View.FOCUS_RIGHT);
                return true;
            case DPAD_OK:
                recyclerView.dispatchCenterKey();
                return true;
        }
        // Keys not listed, such as BACK, return false so the caller can handle them.
        return false;
    }


    public boolean canFocus() {
        // A null LiveData value counts as false, so focus stays off until the flag is first
        // posted.
        return BooleanUtils.getOrDefault(bleEventViewModel.supportsEventFocus.getValue(), false) && resumed;
    }

    public void scrollToFocus() {
        if (canFocus()) {
            int position = focusPosition.get();
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm == null) return;
            View view = lm.findViewByPosition(position);
            // Nothing is done when the target item is laid out and already focused.
            if (view != null && view.isFocused()) return;
            // Linear managers put the item at the start edge with offset 0; other managers only
            // scroll it into view.
            if (lm instanceof LinearLayoutManager) {
                ((LinearLayoutManager) lm).scrollToPositionWithOffset(position, 0);
            } else {
                lm.scrollToPosition(position);
            }
            getAdapter().configureFocus(lm, true, position);
        }

    }

    public final void updateFocusable() {
        boolean focus = canFocus();
        recyclerView.setFocusable(focus);
        recyclerView.setFocusableInTouchMode(focus);
        getAdapter().configureFocus(recyclerView.getLayoutManager(), focus, focusPosition.get());
    }

    public final void dispatchKeyToGrid(KeyCommand keyCommand) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setKeyCommand(keyCommand);
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        bleEventViewModel.supportsEventFocus.observe(owner, new ListFocusObserver(this));
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // resumed is set before updateFocusable because canFocus reads it.
        resumed = false;
        updateFocusable();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        resumed = true;
        updateFocusable();
    }


}
