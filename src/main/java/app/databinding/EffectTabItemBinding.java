/*
 * Declares the two views and the single EffectType variable of the effect tab item layout, plus
 * static inflate and bind helpers. setEffectType is left to a concrete subclass, which stores the
 * value getEffectType returns. Every helper resolves to R.layout.item_tab_effect, either through
 * inflateInternal or through bind.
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

import com.dorratec.cama.R;
import com.dorratec.cama.data.database.model.effect.EffectType;

public abstract class EffectTabItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNewLabel;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stays null until the subclass setter runs, so getEffectType can return null.
     */
    @Bindable
    public EffectType mEffectType;

    /**
     * The constructor only stores views that the subclass has already mapped from the layout.
     * _localFieldCount sizes the observed-field table in ViewDataBinding.
     */
    public EffectTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivNewLabel, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNewLabel = ivNewLabel;
        this.tvTitle = tvTitle;
    }

    public abstract void setEffectType(@Nullable EffectType EffectType);

    @Nullable
    public EffectType getEffectType() {
        return mEffectType;
    }

    @NonNull
    public static EffectTabItemBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EffectTabItemBinding inflateFromRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateFromRootWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EffectTabItemBinding inflateFromRootWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EffectTabItemBinding>inflateInternal(inflater, R.layout.item_tab_effect, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EffectTabItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<EffectTabItemBinding>inflateInternal(inflater, R.layout.item_tab_effect, null, false, component);
    }

    public static EffectTabItemBinding bindView(@NonNull View view) {
        // Wraps an existing view of this layout rather than inflating one. The cast expects the
        // view to come from item_tab_effect.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EffectTabItemBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return ((EffectTabItemBinding) bind(component, view, R.layout.item_tab_effect));
    }
}
