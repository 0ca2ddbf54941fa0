/*
 * Generic data-binding RecyclerView adapter whose rows come from an observable items list. Changes
 * to items flow through ItemsChangedCallback into the matching notify calls. setItems either
 * replaces the list wholesale or, when a DiffUtil item callback was given, first dispatches a
 * computed diff. Subclasses supply the layout for each view type and bind each row, while onRebind
 * handles partial updates that carry payloads. Rows are inflated with DataBindingUtil and tied to
 * the lifecycle owner, and clicks go to an optional item listener with the row's current position.
 */
package app.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, R extends ViewModel> extends RecyclerView.Adapter<BaseRecyclerAdapter<T, R>.ItemViewHolder> {


    /**
     * Backing list for the rows; getItemCount reads its size, and every add, remove or clear is
     * reported to listCallback while it is registered.
     */
    public ObservableArrayList<T> items = new ObservableArrayList<>();

    public LifecycleOwner lifecycleOwner;

    public R viewModel;
    public DiffCallback<T> diffCallback;

    public BaseRecyclerAdapter<T, R>.ItemsChangedCallback listCallback = new ItemsChangedCallback();

    public ItemClickListener<T> itemClickListener;

    /**
     * Registers listCallback right away, so list edits update the view without calling init.
     */
    public BaseRecyclerAdapter(LifecycleOwner lifecycleOwner, R viewModel) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        items.addOnListChangedCallback(listCallback);
    }

    /**
     * Registers listCallback, so that items changes reach RecyclerView; a second registration is
     * ignored by the list.
     */
    public void init() {
        items.addOnListChangedCallback(listCallback);
    }

    public ObservableArrayList<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Unlike the other constructor, this one does not register listCallback; until init is called,
     * only the diff dispatched by setItems and updateItemsWithDiff notifies the view.
     */
    public BaseRecyclerAdapter(LifecycleOwner lifecycleOwner, R viewModel, DiffUtil.ItemCallback<T> itemDiffUtil) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        diffCallback = new DiffCallback<>(itemDiffUtil);

    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerAdapter<T, R>.ItemViewHolder holder, int position) {
        bindItem(holder, position, holder.binding);


        // Applies the bindings set in bindItem now instead of on the next frame, so a recycled row
        // shows its new item before it is measured and drawn.
        holder.binding.executePendingBindings();

        if (itemClickListener != null) {
            // The listener is checked again at click time because it may have been cleared. The
            // position is read from the holder at click time and bounds-checked, and the item is
            // passed as null if it is no longer in the list.
            holder.itemView.setOnClickListener(v -> {
                int currentPosition = holder.getAdapterPosition();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, currentPosition, currentPosition >= 0 && currentPosition < items.size() ? items.get(currentPosition) : null);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerAdapter<T, R>.ItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payload means a full rebind; with payloads only onRebind runs, and it does nothing
        // unless a subclass overrides it.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            onRebind(holder, position, holder.binding, payloads);
            holder.binding.executePendingBindings();
        }
    }


    @NonNull
    @Override
    public BaseRecyclerAdapter<T, R>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);
        // Lets LiveData used in the layout update the row while the owner is active.
        binding.setLifecycleOwner(lifecycleOwner);
        return new ItemViewHolder(binding);
    }


    public void addData(T data) {
        items.add(data);
    }


    public void unregisterListCallback() {
        items.removeOnListChangedCallback(listCallback);
    }


    /**
     * 刷新列表，广播
     */
    public void replaceItems(List<T> newData) {
        items.clear();
        items.addAll(newData);
    }

    public void updateItemsWithDiff(List<T> newData) {
        // The old list is the live items object, so the diff must be calculated before items is
        // cleared below.
        diffCallback.setOldList(items);
        diffCallback.setNewList(newData);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        diffResult.dispatchUpdatesTo(this);
        items.clear();
        items.addAll(newData);
    }

    public void setItems(List<T> newData) {
        // A null list is treated as empty, so either path then clears all rows.
        List<T> list = newData == null ? new ArrayList<>() : newData;
        // diffCallback is set only by the three-argument constructor.
        if (diffCallback != null) {
            updateItemsWithDiff(list);
        } else {
            replaceItems(list);
        }
    }

    public void setOnItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public abstract int getLayoutId(int viewType);

    public abstract void bindItem(@NonNull ItemViewHolder holder, int position, ViewDataBinding binding);

    public void onRebind(@NonNull ItemViewHolder holder, int position, ViewDataBinding binding, @NonNull List<Object> payloads) {

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        public ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public class ItemsChangedCallback extends ObservableList.OnListChangedCallback {

        @Override
        public void onChanged(ObservableList sender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            // A single moved item maps onto notifyItemMoved; larger moves fall back to a full
            // refresh.
            if (itemCount == 1) {
                notifyItemMoved(fromPosition, toPosition);
            } else {
                notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
            // items already has its new size here, so the rows after the removed range are rebound
            // to refresh position-based bindings. Example: with five items, removing one at 1
            // leaves size 4, so rows 1 to 3 are marked changed; removing the last item makes
            // positionStart equal the size and skips this.
            if (positionStart != items.size()) {
                notifyItemRangeChanged(positionStart, items.size() - positionStart);
            }
        }
    }

}
