/*
 * Declares the typed holder for the fragment_device_connect_item layout: the constructor receives
 * six views already found in that layout and keeps them in final fields. The two bindable values,
 * a device name and a BleDevice.State, are set through abstract setters that a concrete subclass
 * supplies, and are read back from public fields. Instances come from the static inflate
 * overloads, which build a new view tree, or from bind, which wraps views that already exist. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() and fall
 * through to the component versions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.device.connection.BleDevice;

public abstract class DeviceConnectItemBinding2 extends ViewDataBinding {

    @Bindable
    public String deviceName;
    @Bindable
    public BleDevice.State mState;
    @NonNull
    public final Button connectFlashTv;
    @NonNull
    public final ImageView connectingAnim;
    @NonNull
    public final ImageView ivDeviceIcon;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvConnectTip;
    @NonNull
    public final TextView tvDeviceName;

    /**
     * Parameter names do not match field names, e.g. btConnect is stored as connectFlashTv and
     * layout as layoutRoot, so a subclass must pass the views in exactly this order; two views of
     * the same type in swapped positions would still compile.
     */
    public DeviceConnectItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button btConnect, ImageView connectingAnim, ImageView ivDeviceIcon, ConstraintLayout layout, TextView tvConnectTip, TextView tvDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectFlashTv = btConnect;
        this.connectingAnim = connectingAnim;
        this.ivDeviceIcon = ivDeviceIcon;
        this.layoutRoot = layout;
        this.tvConnectTip = tvConnectTip;
        this.tvDeviceName = tvDeviceName;
    }

    public abstract void setDeviceName(@Nullable String devicename);

    public abstract void setState(@Nullable BleDevice.State state);

    /**
     * Returns whatever setDeviceName last stored, or null if it was never called.
     */
    @Nullable
    public String getDevicename() {
        return deviceName;
    }

    /**
     * Returns the mState field, which stays null until something assigns it.
     */
    @Nullable
    public BleDevice.State getState() {
        return mState;
    }

    @NonNull
    public static DeviceConnectItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceConnectItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceConnectItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked @Deprecated, yet every shorter inflate overload ends here; when attachToRoot is
        // false, root only supplies layout parameters, and the cast throws ClassCastException if
        // the binding made for this layout is of another type.
        return (DeviceConnectItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_connect_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeviceConnectItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DeviceConnectItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_device_connect_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_device_connect_item rather than creating new
     * views.
     */
    public static DeviceConnectItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceConnectItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (DeviceConnectItemBinding2) ViewDataBinding.bind(component, view, R.layout.fragment_device_connect_item);
    }
}
