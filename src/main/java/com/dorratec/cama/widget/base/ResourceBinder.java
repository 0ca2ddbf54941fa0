/*
 * Strategy the resource list's adapter delegates to: bindItem fills one row's data binding for a
 * position, and getViewType chooses that row's view type.
 */
package com.dorratec.cama.widget.base;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import recycler.BaseRecyclerAdapter;
import app.resource3.ResourceItem;

public interface ResourceBinder {
    void bindItem(@NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>>
                                  adapter, @NonNull ResourceViewModel<?> model,
                  @NonNull BaseRecyclerAdapter<ResourceItem, ResourceViewModel<?>>.ViewHolder holder,
                  int pos,
                  @NonNull ViewDataBinding binding);

    int getViewType(int pos);
}
