/*
 * Holds the views of one row in the live platform list: the platform icon, a prime label, the
 * clickable container and the platform name. It declares no bindable variables, so callers set
 * these views directly. Each static helper resolves to R.layout.item_live_platfrom_list through
 * inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class PlatformListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlatformIcon;
    @NonNull
    public final ImageView ivPrimeLabel;
    @NonNull
    public final ConstraintLayout clPlatformChoose;
    @NonNull
    public final TextView tvPlatformName;

    /**
     * Only stores views that a concrete subclass has mapped from the layout. _localFieldCount
     * sizes the observed-field table in ViewDataBinding.
     */
    public PlatformListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPlatformIcon, ImageView ivPrimeLabel, ConstraintLayout clPlatformChoose,
            TextView tvPlatformName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlatformIcon = ivPlatformIcon;
        this.ivPrimeLabel = ivPrimeLabel;
        this.clPlatformChoose = clPlatformChoose;
        this.tvPlatformName = tvPlatformName;
    }

    @NonNull
    public static PlatformListItemBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlatformListItemBinding inflateFromRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateFromRootWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlatformListItemBinding inflateFromRootWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlatformListItemBinding>inflateInternal(inflater, R.layout.item_live_platfrom_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PlatformListItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<PlatformListItemBinding>inflateInternal(inflater, R.layout.item_live_platfrom_list, null, false, component);
    }

    public static PlatformListItemBinding bindView(@NonNull View view) {
        // Binds an already inflated row instead of inflating a new one. The cast expects that row
        // to come from item_live_platfrom_list.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlatformListItemBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return ((PlatformListItemBinding) bind(component, view, R.layout.item_live_platfrom_list));
    }
}
