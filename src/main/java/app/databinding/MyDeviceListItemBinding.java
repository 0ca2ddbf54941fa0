/*
 * Binds my_device_list_item to a typed object exposing four TextViews, a divider View and one
 * bindable BindDeviceInfo variable. An instance is made either by binding an existing view or by
 * inflating the layout. Overloads without a component pass DataBindingUtil's default one to the
 * versions that call ViewDataBinding and cast the result. The device info is read through
 * getDeviceInfo, which returns the public field, and written through the abstract setDeviceInfo.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.data.api.entity.BindDeviceInfo;

public abstract class MyDeviceListItemBinding extends ViewDataBinding {
    /**
     * Declared as a TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView btnUnbind;
    @NonNull
    public final View listDivider;
    @NonNull
    public final TextView tvDeviceCommonly;
    @NonNull
    public final TextView tvDeviceModel;
    @NonNull
    public final TextView tvDeviceName;
    /**
     * Null until setDeviceInfo is called; getDeviceInfo returns this field, and writing it
     * directly bypasses the setter.
     */
    @Bindable
    public BindDeviceInfo mDeviceInfo;

    /**
     * The order is btnUnbind, listDivider, then tvDeviceCommonly, tvDeviceModel and tvDeviceName.
     * Four arguments share the TextView type, so a swap among them compiles and fills the wrong
     * field.
     */
    public MyDeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnUnbind, View listDivider, TextView tvDeviceCommonly, TextView tvDeviceModel,
            TextView tvDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnbind = btnUnbind;
        this.listDivider = listDivider;
        this.tvDeviceCommonly = tvDeviceCommonly;
        this.tvDeviceModel = tvDeviceModel;
        this.tvDeviceName = tvDeviceName;
    }

    public static MyDeviceListItemBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDeviceListItemBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if binding the view yields a binding of another
        // class.
        return (MyDeviceListItemBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.R.layout.my_device_list_item);
    }

    @NonNull
    public static MyDeviceListItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyDeviceListItemBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root means no parent layout parameters and nothing to attach to, whatever
        // attachToRoot says.
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyDeviceListItemBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MyDeviceListItemBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.my_device_list_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MyDeviceListItemBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the caller adds the returned root to a container
        // itself, for example when building a list row.
        return (MyDeviceListItemBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.my_device_list_item, null, false, component);
    }

    /**
     * Abstract, so a concrete subclass decides what storing the device info involves;
     * getDeviceInfo only reads mDeviceInfo.
     */
    public abstract void setDeviceInfo(@Nullable BindDeviceInfo deviceInfo);

    @Nullable
    public BindDeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }
}
