package adapter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.DiffUtil;

/**
 * app.recycler.BaseRecyclerAdapter under the name some callers import.
 */
public abstract class BaseRecyclerAdapter<T, R extends ViewModel> extends app.recycler.BaseRecyclerAdapter<T, R> {

    public BaseRecyclerAdapter(LifecycleOwner lifecycleOwner, R viewModel) {
        super(lifecycleOwner, viewModel);
    }

    public BaseRecyclerAdapter(LifecycleOwner lifecycleOwner, R viewModel, DiffUtil.ItemCallback<T> itemDiffUtil) {
        super(lifecycleOwner, viewModel, itemDiffUtil);
    }
}
