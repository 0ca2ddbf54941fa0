/*
 * Provides the typed view binding for a bottom-list row: it exposes the row's single label view as
 * textView and holds four bindable variables, which are a chip style model, the row position, a
 * click handler and a selected flag. Every bind and inflate overload ends in the same row layout
 * id and uses the default binding component unless one is passed. A subclass supplies the setters
 * that push these variables into the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.model.ChipStyle;

import com.dorratec.ui.BottomListDialog;
import com.dorratec.ui.ResourceIds;

public abstract class BottomListItemBinding extends ViewDataBinding {

    /**
     * Label view of the row; the constructor assigns it once and it never changes for this
     * binding.
     */
    @NonNull
    public final TextView textView;

    /**
     * The bindable variables are public, so assigning one directly skips the subclass setter; use
     * the setters when the views should follow the new value.
     */
    @Bindable
    public ChipStyle viewModel;

    @Bindable
    public Integer position;

    @Bindable
    public BottomListDialog.ClickHandler listener;

    @Bindable
    public Boolean selected;

    public BottomListItemBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    /**
     * Binds a view already inflated from the row layout, using the default binding component.
     */
    public static BottomListItemBinding bind(@NonNull View view) {
        return BottomListItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BottomListItemBinding) bind(bindingComponent, view, ResourceIds.LayoutIds.zyui_item_bottom_list);
    }

    @NonNull
    public static BottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return BottomListItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return BottomListItemBinding.inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BottomListItemBinding) inflateInternal(inflater, ResourceIds.LayoutIds.zyui_item_bottom_list, viewGroup, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BottomListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // itself.
        return (BottomListItemBinding) inflateInternal(inflater, ResourceIds.LayoutIds.zyui_item_bottom_list, null, false, bindingComponent);
    }

    @Nullable
    public BottomListDialog.ClickHandler getListener() {
        return listener;
    }

    public abstract void setListener(@Nullable BottomListDialog.ClickHandler listener);

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public ChipStyle getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ChipStyle viewModel);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setPosition(@Nullable Integer position);
}
