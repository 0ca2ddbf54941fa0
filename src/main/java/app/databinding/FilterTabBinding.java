/*
 * Gives typed access to the title text and the new-label image of the item_tab_filter layout, plus
 * one bindable FilterType variable whose setter a concrete subclass implements. Instances come
 * from the static bind or inflate methods, each of which ends in ViewDataBinding's own bind or
 * inflateInternal with this layout id. The overloads without a component argument supply
 * DataBindingUtil's default component.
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

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.data.database.model.filter.FilterType;

public abstract class FilterTabBinding extends ViewDataBinding {

    @Bindable
    public FilterType mFilterType;
    @NonNull
    public final ImageView newLabel;
    @NonNull
    public final TextView title;

    /**
     * Returns mFilterType as it stands; it is null until something assigns it.
     */
    @Nullable
    public FilterType getFilterType() {
        return mFilterType;
    }

    /**
     * Keeps the two child views found by the caller and passes the root and local field count on
     * to ViewDataBinding.
     */
    public FilterTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNewLabel, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newLabel = ivNewLabel;
        this.title = tvTitle;
    }

    /**
     * Wraps a view already inflated from item_tab_filter; the cast in bindWithComponent depends on
     * that.
     */
    public static FilterTabBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilterTabBinding bindWithComponent(@NonNull View view, @Nullable Object bindVar) {
        return (FilterTabBinding) bind(bindVar, view, ResourceIds.LayoutIds.item_tab_filter);
    }

    public abstract void setFilterType(@Nullable FilterType filterType);

    @NonNull
    public static FilterTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike inflate, this lets the caller give a parent so layout parameters are resolved against
     * it, and attachToRoot true also adds the result to that parent.
     */
    @NonNull
    public static FilterTabBinding inflateInParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInParentWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterTabBinding inflateInParentWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindVar) {
        return ViewDataBinding.<FilterTabBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_tab_filter, root, attachToRoot, bindVar);
    }

    @Deprecated
    @NonNull
    public static FilterTabBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindVar) {
        return ViewDataBinding.<FilterTabBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_tab_filter, null, false, bindVar);
    }
}
