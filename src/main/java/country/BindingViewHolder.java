/*
 * Holds a data binding with its root view, so adapters can reach each row's generated binding
 * through the holder.
 */
package country;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <h3>列表View Holder</h3>
 * <br>
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {

    public ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
