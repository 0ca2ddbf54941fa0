/*
 * Adds the load-more module interface to the single-layout binding adapter, keeping the item
 * layout passed to its constructor.
 */
package com.dorratec.cama.cloud_engine;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dorratec.cama.device.connect.help.SingleBindingAdapter;

public class SingeBindingLoadMoreAdapter<Model> extends SingleBindingAdapter<Model> implements LoadMoreModule {
    public SingeBindingLoadMoreAdapter(int layoutResId) {
        super(layoutResId);
    }
}
