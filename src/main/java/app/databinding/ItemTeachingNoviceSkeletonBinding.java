/*
 * Binds item_teaching_novice_skeleton to a typed object holding two plain views, bottom and top.
 * It has no bindable variables, so it offers no setters or getters beyond those view fields.
 * Instances come from binding an existing view or inflating the layout. Each overload without a
 * component supplies DataBindingUtil's default one and forwards, and the component-taking versions
 * call into ViewDataBinding and cast the outcome to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTeachingNoviceSkeletonBinding extends ViewDataBinding {
    @NonNull
    public final View bottom;
    @NonNull
    public final View top;

    /**
     * The views come bottom first, then top. Both are plain View, so swapping them at a call site
     * still compiles and stores each view in the other field.
     */
    public ItemTeachingNoviceSkeletonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View bottom, View top) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottom = bottom;
        this.top = top;
    }

    public static ItemTeachingNoviceSkeletonBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTeachingNoviceSkeletonBinding bindView(@NonNull View view,
            @Nullable Object component) {
        return (ItemTeachingNoviceSkeletonBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.R.layout.item_teaching_novice_skeleton);
    }

    @NonNull
    public static ItemTeachingNoviceSkeletonBinding inflateView(
            @NonNull LayoutInflater inflater) {
        // Forwards to the two-argument component overload, which inflates with no parent and
        // without attaching.
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTeachingNoviceSkeletonBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeachingNoviceSkeletonBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a non-null root with attachToRoot true adds the inflated layout to that root as
        // well as returning its binding.
        return (ItemTeachingNoviceSkeletonBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.item_teaching_novice_skeleton, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTeachingNoviceSkeletonBinding inflateView(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTeachingNoviceSkeletonBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.R.layout.item_teaching_novice_skeleton, null, false, component);
    }
}
