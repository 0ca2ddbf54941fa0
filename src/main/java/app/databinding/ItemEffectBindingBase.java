/*
 * Base binding for item_frame_effect holding four views: a divider text view, an icon, a name text
 * view and the LinearLayout root. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id and casts the result to this type.
 * Overloads without a component argument pass DataBindingUtil's default component. No bindable
 * variables are declared here, so content is set through the public view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class ItemEffectBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView effectDivider;

    @NonNull
    public final ImageView effectIcon;

    @NonNull
    public final TextView effectName;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Parameters are positional; effectDivider and effectName are both TextViews, so swapping them
     * would compile but wire the wrong views.
     */
    public ItemEffectBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView effectDivider, ImageView effectIcon, TextView effectName, LinearLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.effectDivider = effectDivider;
        this.effectIcon = effectIcon;
        this.effectName = effectName;
        this.rootView = rootView;
    }

    public static ItemEffectBindingBase bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEffectBindingBase bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemEffectBindingBase) ViewDataBinding.bind(bindingComponent, view, R.layout.item_frame_effect);
    }

    @NonNull
    public static ItemEffectBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEffectBindingBase inflateWithRoot(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated route for inflating against a parent; with attachToRoot false the parent
        // only supplies layout params.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEffectBindingBase inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemEffectBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_frame_effect, root,
                attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemEffectBindingBase inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation with no parent, so the root element's layout params are not applied.
        return (ItemEffectBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_frame_effect, null,
                false, bindingComponent);
    }
}
