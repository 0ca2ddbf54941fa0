/*
 * A generic data binding adapter whose view type is the row's layout id. getItemViewType returns
 * getViewType, onCreateViewHolder inflates that layout and attaches the lifecycle owner, and
 * onBindViewHolder passes the binding to bindItem. setItems replaces the observable list in place,
 * then diffs it against a snapshot of the old items or reloads everything. The model is kept for
 * subclasses to bind rows to.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A data binding list adapter whose rows pick their layout: getViewType gives the layout id of a
 * position, the row's binding is inflated from it and handed to bindItem. New items are compared
 * with the old ones through the DiffUtil callback, when one is given.
 */
public abstract class BaseRecyclerAdapter<T, R extends ViewModel>
        extends RecyclerView.Adapter<BaseRecyclerAdapter<T, R>.ViewHolder> {

    public final LifecycleOwner lifecycleOwner;
    public final R model;
    /**
     * When this is null, every setItems reloads the whole list.
     */
    @Nullable
    private final DiffUtil.ItemCallback<T> diffCallback;
    // Observable, so that row bindings holding the whole list (filterList, stickerList) see it.
    private final ObservableList<T> items = new ObservableArrayList<>();

    public BaseRecyclerAdapter(LifecycleOwner lifecycleOwner, R model) {
        this(lifecycleOwner, model, null);
    }

    public BaseRecyclerAdapter(LifecycleOwner lifecycleOwner, R model, @Nullable DiffUtil.ItemCallback<T> diffCallback) {
        this.lifecycleOwner = lifecycleOwner;
        this.model = model;
        this.diffCallback = diffCallback;
    }

    /** The layout id of the row at the position. */
    public abstract int getViewType(int position);

    public abstract void bindItem(@NonNull ViewHolder holder, int position, ViewDataBinding binding);

    public ObservableList<T> getItems() {
        return items;
    }

    /**
     * This is the same list object as getItems, and changes made through either skip the
     * notifications that setItems sends.
     */
    public List<T> getData() {
        return items;
    }

    public void setItems(List<T> newItems) {
        // The copy is taken before clearing, because the diff still needs the old items after the
        // live list is replaced.
        List<T> old = new ArrayList<>(items);
        items.clear();
        // A null list empties the adapter.
        if (newItems != null) {
            items.addAll(newItems);
        }
        if (diffCallback == null) {
            notifyDataSetChanged();
            return;
        }
        // The diff runs on the calling thread. For old [A, B] and new [B, C], matched by id, it
        // dispatches a removal of A and an insertion of C.
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPos, int newPos) {
                return diffCallback.areItemsTheSame(old.get(oldPos), items.get(newPos));
            }

            @Override
            public boolean areContentsTheSame(int oldPos, int newPos) {
                return diffCallback.areContentsTheSame(old.get(oldPos), items.get(newPos));
            }
        }).dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id here, so getViewType must return a layout resource, not a small
        // constant.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        // The lifecycle owner lets LiveData bound in the row layout update while the owner is
        // active.
        binding.setLifecycleOwner(lifecycleOwner);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindItem(holder, position, holder.binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
