/*
 * Binds item_transition_layout to a typed object with five views, among them a RoundImageView
 * background and a RingProgressBar. It also holds four bindable variables: an observable list of
 * ResourceItem, a progress integer, a single ResourceItem and a ResourceViewModel state. The
 * factory overloads without a component hand DataBindingUtil's default one to the versions that
 * bind or inflate through ViewDataBinding. Each variable has a getter that returns its public
 * field and an abstract setter that a concrete subclass must supply.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.resource3.ResourceItem;

import com.dorratec.cama.widget.RingProgressBar;
import com.dorratec.cama.widget.RoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

public abstract class ItemTransitionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPrime;
    @NonNull
    public final TextView tvTransition;
    @NonNull
    public final RoundImageView viewBackground;
    @NonNull
    public final View viewBorder;
    @NonNull
    public final RingProgressBar viewDownload;
    /**
     * Being an ObservableList, it can notify registered callbacks when elements are added, removed
     * or changed, not only when the whole field is replaced.
     */
    @Bindable
    public ObservableList<ResourceItem> mItems;
    /**
     * A boxed Integer, so it is null before any value is set. A caller that unboxes getProgress
     * into an int gets a NullPointerException in that case.
     */
    @Bindable
    public Integer mProgress;
    @Bindable
    public ResourceItem mItem;
    @Bindable
    public ResourceViewModel mState;

    /**
     * The views must come in the order ivPrime, tvTransition, viewBackground, viewBorder,
     * viewDownload. viewBorder is a plain View, so the compiler accepts any view in that slot.
     */
    public ItemTransitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPrime, TextView tvTransition, RoundImageView viewBackground,
            View viewBorder, RingProgressBar viewDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrime = ivPrime;
        this.tvTransition = tvTransition;
        this.viewBackground = viewBackground;
        this.viewBorder = viewBorder;
        this.viewDownload = viewDownload;
    }

    public static ItemTransitionBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTransitionBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast to this type throws ClassCastException if binding the view yields a binding of
        // another class.
        return (ItemTransitionBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.R.layout.item_transition_layout);
    }

    @NonNull
    public static ItemTransitionBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTransitionBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTransitionBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTransitionBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.item_transition_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTransitionBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned binding's root to a
        // container itself.
        return (ItemTransitionBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.item_transition_layout, null, false, component);
    }

    /**
     * Abstract, so only a concrete subclass defines how a new list is stored. getItems reads
     * mItems as it stands.
     */
    public abstract void setItems(@Nullable ObservableList<ResourceItem> items);

    @Nullable
    public ObservableList<ResourceItem> getItems() {
        return mItems;
    }

    public abstract void setProgress(@Nullable Integer progress);

    @Nullable
    public Integer getProgress() {
        return mProgress;
    }

    public abstract void setItem(@Nullable ResourceItem item);

    @Nullable
    public ResourceItem getItem() {
        return mItem;
    }

    public abstract void setState(@Nullable ResourceViewModel state);

    @Nullable
    public ResourceViewModel getState() {
        return mState;
    }
}
