/*
 * Exposes the editor watermark item's RoundImageView and border view, three @Bindable variables
 * for the item's position, data source and ResourceItem model, and static inflate and bind
 * factories for item_editor_water_mark_layout. Getters return the stored fields directly. The
 * setters are abstract, so storing a value and scheduling a rebind are left to the concrete
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource3.ResourceItem;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.base.ResourceViewModel;

public abstract class WaterMarkItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final com.dorratec.cama.widget.RoundImageView ivWaterMark;
    @NonNull
    public final android.view.View viewBorder;
    // variables
    @Bindable
    public Integer mPosition;
    @Bindable
    public ResourceViewModel mDataSource;
    @Bindable
    public ResourceItem mModel;

    public WaterMarkItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorratec.cama.widget.RoundImageView ivWaterMark
        , android.view.View viewBorder
        ) {
        super(_bindingComponent, _root, _localFieldCount);
this.ivWaterMark = ivWaterMark;
this.viewBorder = viewBorder;
    }
    /**
     * Position is a boxed Integer and may be null, so callers that unbox getPosition() must check
     * for null first.
     */
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setDataSource(@Nullable ResourceViewModel DataSource);
    @Nullable
    public ResourceViewModel getDataSource() {
        return mDataSource;
    }

    public abstract void setModel(@Nullable ResourceItem Model);
    @Nullable
    public ResourceItem getModel() {
        return mModel;
    }

    @NonNull
    public static WaterMarkItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passing the default component gives the same result as the other overloads; the
        // deprecated variant with a component argument does the inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WaterMarkItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WaterMarkItemBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.item_editor_water_mark_layout, null, false, component);
    }
    @NonNull
    public static WaterMarkItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WaterMarkItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the layout's binding class to extend this one.
        return (WaterMarkItemBinding2)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.item_editor_water_mark_layout, root, attachToRoot, component);
    }
    public static WaterMarkItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WaterMarkItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (WaterMarkItemBinding2)bind(component, view, ResourceIds.LayoutIds.item_editor_water_mark_layout);
    }
}
