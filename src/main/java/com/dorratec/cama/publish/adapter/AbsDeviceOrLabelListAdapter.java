/*
 * Shows a selectable list of named items where tapping a row toggles its membership in a shared
 * chosenList, up to maxCheckedCount entries. convert binds each row and installs the toggle
 * handler, and the handler reports every change through hook methods. Subclasses override these
 * hooks to push the selection elsewhere or to warn the user. The adapter implements LoadMoreModule
 * so that rows can be appended page by page.
 */
package com.dorratec.cama.publish.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorratec.cama.ResourceIds;

import naming.Named;

import app.databinding.ItemDeviceOrLabelBinding;

import java.util.List;

import resources.ResourceUtils;

public abstract class AbsDeviceOrLabelListAdapter<T extends Named> extends
        BaseQuickAdapter<T, BaseDataBindingHolder<ItemDeviceOrLabelBinding>> implements LoadMoreModule {

    /**
     * The caller owns this list, and the adapter changes it in place, so every holder of the same
     * reference sees each toggle. Membership is tested with contains and remove, which compare
     * items by equals.
     */
    public final List<T> chosenList;
    /**
     * A value of 0 turns the limit off.
     */
    public final int maxCheckedCount;

    public AbsDeviceOrLabelListAdapter(int maxCheckedCount, List<T> data, List<T> chosenList) {
        super(ResourceIds.LayoutIds.item_device_or_label, data);
        this.chosenList = chosenList;
        this.maxCheckedCount = maxCheckedCount;
    }

    /**
     * Starts with no rows, for callers that add data later, for example through load-more paging.
     */
    public AbsDeviceOrLabelListAdapter(int maxCheckedCount, List<T> chosenList) {
        super(ResourceIds.LayoutIds.item_device_or_label);
        this.chosenList = chosenList;
        this.maxCheckedCount = maxCheckedCount;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemDeviceOrLabelBinding> holder,
                           final T item) {
        final ItemDeviceOrLabelBinding binding = holder.getDataBinding();
        if (binding == null || item == null) {
            return;
        }

        final Context context = getContext();
        // Every row shows the same create_label string in tvTime, whatever the item.
        final String labelString = ResourceUtils.getString(context, ResourceIds.StringIds.create_label);
        binding.tvTime.setText(labelString);
        binding.mboundView2.setText(item.getName());
        // Row views are recycled, so the checkbox has to be reset from membership on every bind or
        // it would keep another item's state.
        binding.checkBox.setChecked(chosenList.contains(item));
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chosenList.contains(item)) {
                    // 已经选中，取消选中
                    binding.checkBox.setChecked(false);
                    chosenList.remove(item);
                    onChosenListChanged(chosenList);
                } else {
                    // 未选中，判断有没有超过可选数量
                    if (chosenList.size() >= maxCheckedCount && maxCheckedCount != 0) {
                        onMaxCountExceeded(maxCheckedCount);
                        return;
                    }
                    binding.checkBox.setChecked(true);
                    chosenList.add(item);
                    // On an add, onChosenListChanged runs before onItemChecked. On a removal only
                    // onChosenListChanged runs.
                    onChosenListChanged(chosenList);
                    onItemChecked(chosenList);
                }
            }
        });
    }

    /**
     * The hooks do nothing by default, so a subclass overrides only the ones it needs.
     */
    public void onItemChecked(List<T> chosenList) {
    }

    public void onChosenListChanged(List<T> chosenList) {
    }

    public void onMaxCountExceeded(int maxCheckedCount) {
    }
}
