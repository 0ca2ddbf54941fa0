/*
 * Exposes the cover image and the three text views of item_user_work, with no bindable values. The
 * bind methods wrap a view tree already inflated from that layout, and the inflate methods create
 * a new one. In both cases the method without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated method, which does the work through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class UserWorkItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView coverImage;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView playCountText;
    @NonNull
    public final TextView statusText;

    /**
     * The three text views are assigned by position; the base class receives the component, root
     * and local field count unchanged.
     */
    public UserWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageFilterView ivCover,
            TextView tvDuration, TextView tvPlayCount, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = ivCover;
        this.durationText = tvDuration;
        this.playCountText = tvPlayCount;
        this.statusText = tvStatus;
    }

    public static UserWorkItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserWorkItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds when the view came from item_user_work, since that layout id selects the
        // binding class.
        return (UserWorkItemBinding) ViewDataBinding.bind(component, view, R.layout.item_user_work);
    }

    @NonNull
    public static UserWorkItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserWorkItemBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserWorkItemBinding inflateViewWithRootComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_work, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UserWorkItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false yields a detached tree without parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_work, null, false, component);
    }
}
