package com.dorratec.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

import java.util.Collections;
import java.util.List;

import app.databinding2.AppBarsBindingImpl;
import app.databinding2.BottomListDialogBindingImpl;
import app.databinding2.BottomListItemBindingImpl;
import app.databinding2.ConfirmDialogBindingImpl;

/**
 * Data binding mapper for the ui module, which the app's mappers list among their dependencies:
 * it binds the module's own layouts (app bar, confirm and bottom list dialogs) and delegates the
 * rest to the base adapters mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (getLayoutId(String.valueOf(view.getTag())) != layoutId || layoutId == 0) {
            return null;
        }
        if (layoutId == R.layout.zyui_appbars) {
            return new AppBarsBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.zyui_frag_bottom_list_dialog) {
            return new BottomListDialogBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.zyui_item_bottom_list) {
            return new BottomListItemBindingImpl(bindingComponent, view);
        }
        return new ConfirmDialogBindingImpl(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/zyui_appbars_0":
                return R.layout.zyui_appbars;
            case "layout/zyui_frag_bottom_list_dialog_0":
                return R.layout.zyui_frag_bottom_list_dialog;
            case "layout/zyui_item_bottom_list_0":
                return R.layout.zyui_item_bottom_list;
            case "layout/zyui_frag_confirm_0":
                return R.layout.zyui_frag_confirm;
            default:
                return 0;
        }
    }
}
