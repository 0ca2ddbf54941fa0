/*
 * A generic RecyclerView adapter that inflates a data-binding layout for each view type and keeps
 * its items in a public list. Subclasses supply the layout for each view type and bind each
 * position. setData replaces the whole list and refreshes every row.
 */
package country;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * <h3>BindingAdapter</h3>
 * <br>
 */
public abstract class BindingAdapter2<T> extends RecyclerView.Adapter<BindingViewHolder> {

    public List<T> items;

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent because RecyclerView adds the view itself. The
        // layout id comes from the subclass.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutRes(viewType), parent, false);
        return new BindingViewHolder(binding);
    }

    public void setData(List<T> items) {
        this.items = items;
        // The list is kept by reference and the whole list is redrawn, with no diffing.
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // setData must have been called with a non-null list before the RecyclerView asks for the
        // count.
        return items.size();
    }

    public abstract int getLayoutRes(int viewType);

    @Override
    public abstract void onBindViewHolder(@NonNull BindingViewHolder holder, int position);
}
