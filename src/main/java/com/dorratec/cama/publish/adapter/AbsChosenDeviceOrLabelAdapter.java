/*
 * Shows each chosen item as a row with its name and a delete button, and leaves what deletion does
 * to subclasses through onItemDelete. The click handler looks up the item's position when it is
 * clicked, not when the row was bound, so earlier removals cannot leave it with a stale index.
 */
package com.dorratec.cama.publish.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorratec.cama.ResourceIds;

import naming.Named;

import app.databinding.ItemChosenDeviceOrLabelBinding;

import java.util.List;

public abstract class AbsChosenDeviceOrLabelAdapter<T extends Named> extends
        BaseQuickAdapter<T, BaseDataBindingHolder<ItemChosenDeviceOrLabelBinding>> {
    public AbsChosenDeviceOrLabelAdapter(@NonNull List<T> data) {
        super(ResourceIds.LayoutIds.item_chosen_device_or_label, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemChosenDeviceOrLabelBinding> holder,
                           final T item) {
        ItemChosenDeviceOrLabelBinding dataBinding = holder.getDataBinding();
        // With no binding, the row keeps no name and no delete handler.
        if(dataBinding == null) {
            return;
        }
        dataBinding.tvName.setText(item.getName());
        dataBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getItemPosition searches the current data for the item, so after one earlier row
                // is removed an item bound at index 2 reports index 1.
                int itemPosition = getItemPosition(item);
                onItemDelete(itemPosition, item);
            }
        });
    }

    public abstract void onItemDelete(int position, T item);
}
