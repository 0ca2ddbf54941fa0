/*
 * Adds item focus handling to DiffListAdapter: focusedPosition remembers which row should hold
 * focus, and the ObservableBoolean focusable switches the behaviour on or off. Each bind sets the
 * row's focusability, installs touch and focus listeners, and requests focus when the row is the
 * remembered one. Gaining focus updates focusedPosition and notifies focusChangeListener, while
 * the onFocusChanged hook runs later on the view's message queue. configureFocus sets both the
 * starting row and the enabled flag on the main thread.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingViewHolder;

import java.util.List;

public abstract class FocusableListAdapter<T> extends DiffListAdapter<T> {

    public final Context context;

    /**
     * Adapter position of the row that should hold focus; written by configureFocus,
     * updateFocusPosition, a row gaining focus, and the clamping in setData.
     */
    public int focusedPosition;

    public Consumer<Integer> focusChangeListener;

    public final ObservableBoolean focusable = new ObservableBoolean();

    public FocusableListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void setData(List<T> update) {
        super.setData(update);
        // Example: focusedPosition 5 with a 3-item update becomes 2 and that row is redrawn; a
        // null or empty update moves any positive position to 0, and position 0 is left alone.
        int size = update == null ? 0 : update.size();
        if (focusedPosition >= size && focusedPosition > 0) {
            focusedPosition = Math.max(0, size - 1);
            notifyItemChanged(focusedPosition);
        }
    }

    public final void bindFocus(BindingViewHolder holder, boolean focusable, int focusedItemPosition) {
        View itemView = holder.itemView;
        itemView.setFocusable(focusable);
        itemView.setFocusableInTouchMode(focusable);

        attachTouchListener(itemView);

        attachFocusListener(itemView, holder);

        if (focusable) {
            // Only the row whose current adapter position equals the remembered one asks for
            // focus, so holders rebound for other rows leave focus where it is.
            int index = holder.getAbsoluteAdapterPosition();
            if (index == focusedItemPosition) {
                holder.itemView.requestFocus();
            }
        }
    }

    @Override
    @CallSuper
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        bindFocus(holder, focusable.get(), focusedPosition);
    }

    public final void focusItem(RecyclerView.LayoutManager manager, int position) {
        // findViewByPosition gives null for rows not laid out, and then nothing is focused here;
        // the row asks for focus itself when it is bound.
        View child = manager.findViewByPosition(position);
        if (child != null) {
            child.setFocusable(true);
            child.setFocusableInTouchMode(true);
            child.requestFocus();
        }
    }

    public void updateFocusPosition(RecyclerView.LayoutManager manager, int position) {
        // Repeating the current position does nothing; with focus disabled the position is still
        // stored for later binds.
        if (this.focusedPosition != position) {
            this.focusedPosition = position;
            if (focusable.get()) {
                focusItem(manager, position);
            }
        }
    }

    public void setFocusChangeListener(Consumer<Integer> focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
    }

    @MainThread
    public void configureFocus(@NonNull RecyclerView.LayoutManager manager,
                               boolean focusable, int defaultItem) {
        this.focusedPosition = defaultItem;
        this.focusable.set(focusable);
        if (this.focusable.get()) {
            focusItem(manager, defaultItem);
        }
    }

    private boolean handleTouch(View view, MotionEvent motionEvent) {
        if (focusable.get()) {
            view.requestFocus();
        }
        // A confirmed single tap becomes performClick on the row, and the detector's result
        // decides whether the touch is consumed.
        GestureDetector gestureDetector = new GestureDetector(context, new TapClickListener(view));
        return gestureDetector.onTouchEvent(motionEvent);
    }

    public abstract void onFocusChanged(BindingViewHolder holder, boolean hasFocus);

    public final void attachFocusListener(View view, BindingViewHolder holder) {
        view.setOnFocusChangeListener(new ItemFocusListener(holder));
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void attachTouchListener(View itemView) {
        itemView.setOnTouchListener((view, motionEvent) -> FocusableListAdapter.this.handleTouch(view, motionEvent));
    }

    public class ItemFocusListener implements View.OnFocusChangeListener {

        public final BindingViewHolder holder;

        public ItemFocusListener(BindingViewHolder holder) {
            this.holder = holder;
        }

        private void notifyFocus(boolean hasFocus) {
            onFocusChanged(holder, hasFocus);
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Only a gain of focus while focusing is enabled updates focusedPosition and the
            // listener; losses still reach onFocusChanged.
            Consumer<Integer> consumer = focusChangeListener;
            if (hasFocus && focusable.get()) {
                int index = holder.getAbsoluteAdapterPosition();
                focusedPosition = index;
                if (consumer != null) {
                    consumer.accept(index);
                }
            }
            // Posting defers the onFocusChanged hook until the current focus change has finished
            // dispatching.
            v.post(() -> {
                notifyFocus(hasFocus);
            });
        }
    }

    public static class TapClickListener extends GestureDetector.SimpleOnGestureListener {
        public final View view;

        public TapClickListener(View view) {
            this.view = view;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            view.performClick();
            return true;
        }
    }
}
