/*
 * Abstract RecyclerView adapter that inflates every row with DataBinding, using the layout id a
 * subclass returns from getLayoutId for the view type, and wraps the binding in a
 * BindingViewHolder. Subclasses fill each row in onBindViewHolder through holder.binding. The item
 * list is held by reference and replaced whole through setData, which redraws all rows.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 *
 * 基于 DataBinding 实现的 RecyclerView 适配器封装
 * @param <T> 列表数据类型
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {
    public List<T> items;

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public abstract void onBindViewHolder(@NonNull BindingViewHolder holder, int position);

    @LayoutRes
    public abstract int getLayoutId(int viewType);

    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return items;
    }

    @Nullable
    public T getItem(int position) {
        // A null list gives null here and a count of zero below; a position outside a non-null
        // list throws from List.get.
        return items == null ? null : items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

}
