/*
 * Adapter for a list of String rotation items; it inflates the layout id passed to its
 * constructor, binds each row through data binding, and exposes a public selectedPosition field.
 */
package com.dorratec.cama.rotate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.databinding.RotationItemBinding;

import org.jetbrains.annotations.NotNull;

public class RotationAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<RotationItemBinding>> {

    public int selectedPosition;

    public RotationAdapter(int resId) {
        super(resId);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<RotationItemBinding> helper, String item) {
        RotationItemBinding itemBinding = helper.getDataBinding();
        int pos = getItemPosition(item);
    }
}
