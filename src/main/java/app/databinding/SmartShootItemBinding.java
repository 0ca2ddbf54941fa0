/*
 * Gives typed access to the tab layout and the ViewPager2 of the smart shoot item layout. It
 * declares no bindable variables, so a binding supplies only view references. The inflate and bind
 * overloads resolve ResourceIds.LayoutIds.fragment_smart_shoot_item through ViewDataBinding. When
 * the caller gives no component, they substitute the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorratec.cama.ResourceIds;

public abstract class SmartShootItemBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * tlMain is stored as tabLayout and viewPager under its own name. The class links nothing
     * between the two, so any pairing of tabs and pages is done by the caller.
     */
    public SmartShootItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tlMain, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tlMain;
        this.viewPager = viewPager;
    }

    @NonNull
    public static SmartShootItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmartShootItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SmartShootItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<SmartShootItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_smart_shoot_item, parent, attachToParent, component);
    }

    /**
     * Inflates without a parent and without attaching, leaving the caller to place the root view.
     */
    @Deprecated
    @NonNull
    public static SmartShootItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<SmartShootItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_smart_shoot_item, null, false, component);
    }

    public static SmartShootItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws ClassCastException if the binding that ViewDataBinding returns for the view is of
     * another class.
     */
    @Deprecated
    public static SmartShootItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SmartShootItemBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fragment_smart_shoot_item);
    }
}
