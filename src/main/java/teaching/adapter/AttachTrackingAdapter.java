/*
 * Reports the leaf views of each RecyclerView item to a ViewVisibilityListener whenever that item
 * is attached to or detached from the window. Subclasses supply the binding type and the holder
 * creation and binding; this class only handles the attach and detach callbacks. Both callbacks
 * flatten the item's view tree the same way, so the listener receives the same set of views on
 * detach as it did on attach, as long as the tree has not changed in between.
 */
package teaching.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AttachTrackingAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter<AttachTrackingAdapter.BindingViewHolder<T>> {
    /**
     * Called without a null check in both window callbacks, so it must be non-null.
     */
    public final ViewVisibilityListener listener;

    public AttachTrackingAdapter(ViewVisibilityListener listener) {
        this.listener = listener;
    }

    public static class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public BindingViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public T binding;
    }

    /**
     * Walks the tree depth-first and keeps only the non-group views. A nested ViewGroup
     * contributes its children but not itself, and an empty ViewGroup contributes nothing. Child
     * order is preserved.
     */
    public final List<View> flattenViews(ViewGroup root) {
        List<View> flattenViews = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            View childView = root.getChildAt(i);
            if (childView instanceof ViewGroup) {
                flattenViews.addAll(flattenViews((ViewGroup) childView));
            } else {
                flattenViews.add(childView);
            }
        }
        return flattenViews;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BindingViewHolder<T> holder) {
        // A plain View item is passed on by itself, because it has no children to flatten.
        if (holder.itemView instanceof ViewGroup) {
            listener.onViewsAttached(flattenViews((ViewGroup) holder.itemView).toArray(new View[0]));
        } else {
            listener.onViewsAttached(holder.itemView);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BindingViewHolder<T> holder) {
        if (holder.itemView instanceof ViewGroup) {
            listener.onViewsDetached(flattenViews((ViewGroup) holder.itemView).toArray(new View[0]));
        } else {
            listener.onViewsDetached(holder.itemView);
        }
    }

    public interface ViewVisibilityListener {
        void onViewsAttached(View... views);

        void onViewsDetached(View... views);
    }
}
