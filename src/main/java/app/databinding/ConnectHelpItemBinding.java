/*
 * Abstract data-binding holder for the item_connect_help layout. It keeps final references to four
 * text views and one image view, exposes one bindable ItemInfo variable, and offers static bind
 * and inflate helpers. A generated subclass implements setItem to push the item into the views.
 * The overloads that take no component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meta.ItemInfo;
import com.dorratec.cama.R;

public abstract class ConnectHelpItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView enter;
    @NonNull
    public final ImageView image;
    /**
     * Stays null until setItem runs, so getItem can return null before any item is bound.
     */
    @Bindable
    public ItemInfo mItem;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView resetDevice;
    @NonNull
    public final TextView text;

    /**
     * The views arrive already located by the framework and go into final fields, so a holder
     * never swaps its views; the tvResetDevice parameter is stored as resetDevice.
     */
    public ConnectHelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView enter, ImageView image, TextView name, TextView text, TextView tvResetDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enter = enter;
        this.image = image;
        this.name = name;
        this.text = text;
        this.resetDevice = tvResetDevice;
    }

    @Nullable
    public ItemInfo getItem() {
        return this.mItem;
    }

    /**
     * Abstract, so the subclass decides how a new item reaches the views; assign through this
     * method, because writing mItem directly bypasses it.
     */
    public abstract void setItem(@Nullable ItemInfo item);

    public static ConnectHelpItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConnectHelpItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view tree that is already inflated; the cast assumes that the tree came from
        // item_connect_help.
        return (ConnectHelpItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_connect_help);
    }

    @NonNull
    public static ConnectHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectHelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConnectHelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ConnectHelpItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_connect_help, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ConnectHelpItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the returned tree has no parent, and the caller
        // must attach it.
        return (ConnectHelpItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_connect_help, null, false, bindingComponent);
    }
}
