/*
 * Shows a vertical stack of hint rows, each one a CameraHint keyed by its name. The hints list is
 * kept index-aligned with the child views. Hints without a delay are pinned at the top, with the
 * newest first. Hints with a delay go below the pinned ones and get a timer that taps the row's
 * close button when it runs out. The view runs its own lifecycle from attach, detach and window
 * visibility, and those timers are bound to that lifecycle. Row actions remove the hint before
 * calling its listener.
 */
package com.dorratec.cama.camera.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.dorratec.cama.R;
import com.dorratec.common.util.LifecycleTaskRunner;

import app.databinding.ViewHintItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.text.LocalizedStrings;

import app.camera.ui.CameraHint;

public class HintLayout extends LinearLayout implements LifecycleOwner {
    /**
     * Gives the dismiss timers a lifecycle that follows this view rather than any screen.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public final List<CameraHint> hints = new ArrayList<>();
    /**
     * Count of hints without a delay; they fill the first pinnedCount positions in both the hints
     * and the children.
     */
    public int pinnedCount = 0;
    /**
     * Keyed by hint name; only hints with a delay have an entry.
     */
    public final Map<String, LifecycleTaskRunner.DisposableHolder> dismissTasks = new ArrayMap<>();

    public HintLayout(@NonNull Context context) {
        this(context, null);
    }

    public HintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initOrientation(context);
    }

    public final void initOrientation(Context context) {
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setHint(CameraHint hint) {
        if (hint == null) {
            return;
        }

        if (hint.isShow()) {
            addHint(hint);
        } else {
            removeHint(hint);
        }
    }

    public final synchronized boolean addHint(CameraHint hint) {
        // The name is a hint's identity, so a hint without a name is never shown.
        if (hint == null || TextUtils.isEmpty(hint.getName())) {
            return false;
        }

        // Removing first means that adding a name already shown replaces its row and timer instead
        // of adding a duplicate.
        removeHint(hint);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_hint_item, this, false);
        ViewHintItemBinding viewHintItemBinding = ViewHintItemBinding.bindView(view);
        viewHintItemBinding.setHintCallback(new HintActions());
        viewHintItemBinding.titleText.setText(LocalizedStrings
                .getFormattedString(getResources(), hint.getTitle(), hint.getTitleArgs()));

        String clickableText = LocalizedStrings.getString(getResources(), hint.getClickableText());
        viewHintItemBinding.clickText.setText(clickableText);
        viewHintItemBinding.clickText.setVisibility(TextUtils.isEmpty(clickableText) ? GONE : VISIBLE);

        if (!hint.hasDelay()) {
            // For example, pinned A then B gives [B, A] with a count of 2; a delayed C then goes
            // in at index 2, giving [B, A, C], and a later delayed D gives [B, A, D, C].
            pinnedCount++;
            addView(view, 0);
            hints.add(0, hint);
        } else {
            // When the timer runs out it taps the close button, so an expired hint takes the same
            // path as a user close, including its close listener.
            LifecycleTaskRunner.Callback click = viewHintItemBinding.closeImage::performClick;

            LifecycleTaskRunner.DisposableHolder disposableHolder = LifecycleTaskRunner
                    .startTimerWithLifecycle(hint.getDelay(), this, click);

            dismissTasks.put(hint.getName(), disposableHolder);

            addView(view, pinnedCount);
            hints.add(pinnedCount, hint);
        }

        viewHintItemBinding.setHintViewModel(hint);
        return true;
    }

    public final synchronized boolean removeHint(CameraHint hint) {
        if (hint == null) {
            return false;
        }

        // Lookup is by name, so a different CameraHint object with the same name removes the shown
        // row.
        int i = indexOfHint(hint.getName());
        if (i == -1) {
            return false;
        }

        // Reads the stored hint's delay, not the argument's, so the count undoes exactly what
        // addHint added.
        if (!hints.get(i).hasDelay()) {
            pinnedCount--;
        }

        cancelDismiss(hint.getName());
        hints.remove(i);
        // The same index works for the child views only because every child here is added by
        // addHint.
        removeViewAt(i);
        return true;
    }

    public final void cancelDismiss(String hint) {
        LifecycleTaskRunner.DisposableHolder holder = dismissTasks.remove(hint);
        if (holder != null && !holder.isDisposed()) {
            holder.dispose();
        }
    }

    public final int indexOfHint(String hint) {
        if (hints == null) {
            return -1;
        }

        for (int i = 0; i < hints.size(); i++) {
            if (Objects.equals(hints.get(i).getName(), hint)) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching only creates the lifecycle; start and resume follow window visibility.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (hints != null) {
            hints.clear();
        }
        // The views and the pinned count go with the hints, so the lists stay index-aligned.
        removeAllViews();
        pinnedCount = 0;
        if (dismissTasks != null) {
            dismissTasks.clear();
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            // Starting and then resuming, or pausing and then stopping, moves the state between
            // CREATED and RESUMED as the window is shown and hidden.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public class HintActions {
        public void onActionClick(CameraHint hint) {
            // A hint with no click listener ignores the action tap and stays shown.
            if (hint == null || hint.getClickListener() == null) {
                return;
            }
            // The row is removed before the listener runs, so the listener can add the same hint
            // again.
            removeHint(hint);
            hint.getClickListener().onAction();
        }

        public void onCloseClick(CameraHint hint) {
            if (hint == null) {
                return;
            }

            removeHint(hint);
            if (hint.getCloseListener() != null) {
                hint.getCloseListener().onAction();
            }
        }
    }
}
