/*
 * Declares the typed holder for the fragment_explore layout, whose only kept view is a FrameLayout
 * exposed as container. It has no bindable values, so it offers no setters or getters; callers get
 * an instance from inflate, which builds the views, or from bind, which wraps existing ones, with
 * the default component filled in when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class ExploreBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    /**
     * flContainer is stored as container.
     */
    public ExploreBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = flContainer;
    }

    @NonNull
    public static ExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here; a false attachToRoot leaves the views unattached.
        return (ExploreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ExploreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
    }

    public static ExploreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if the view's binding is not an ExploreBinding.
        return (ExploreBinding) ViewDataBinding.bind(component, view, R.layout.fragment_explore);
    }
}
