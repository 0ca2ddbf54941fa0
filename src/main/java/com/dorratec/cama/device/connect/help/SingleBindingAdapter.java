/*
 * Drives each RecyclerView row through data binding. Every new row view is bound once when its
 * holder is created, and convert later reuses that binding to push in the item.
 */
package com.dorratec.cama.device.connect.help;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.cama.ResourceIds;

import app.databinding.ConnectHelpItemBinding;

import resources.ResourceUtils;

import org.jetbrains.annotations.NotNull;

public class SingleBindingAdapter<Model> extends BaseQuickAdapter<Model, BaseViewHolder> {


    public SingleBindingAdapter(@LayoutRes int layoutResId) { super(layoutResId); }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, Model o) {
        ViewDataBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setVariable(108, o);
            if (binding instanceof ConnectHelpItemBinding) {
                ConnectHelpItemBinding binding1 = (ConnectHelpItemBinding) binding;
                binding1.enter.setText(ResourceUtils.getString(binding1.getRoot().getContext(), ResourceIds.StringIds.go_directly));
                binding1.resetDevice.setText(ResourceUtils.getString(binding1.getRoot().getContext(), ResourceIds.StringIds.device_help_no_search_device));
            }

            binding.executePendingBindings();
        }
    }

    @Override
    public void onItemViewHolderCreated(@NotNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
