/*
 * Exposes the close icon and tip text of layout_story_orientation_tip. There are no bindable
 * values, so instances only give typed access to views. The static methods create instances by
 * inflating the layout or by binding an existing view. The short forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class StoryOrientationTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView tipText;

    /**
     * _localFieldCount goes to the base class unchanged, along with the component and root; the
     * two views are stored as given.
     */
    public StoryOrientationTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose,
            TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = ivClose;
        this.tipText = tvTip;
    }

    @NonNull
    public static StoryOrientationTipBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoryOrientationTipBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; otherwise root only supplies layout
        // params, and a null root supplies none.
        return inflateViewWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoryOrientationTipBinding inflateViewWithRootComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_story_orientation_tip, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static StoryOrientationTipBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_story_orientation_tip, null, false,
                component);
    }

    public static StoryOrientationTipBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoryOrientationTipBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds for views inflated from layout_story_orientation_tip, whose layout id
        // selects the binding class.
        return (StoryOrientationTipBinding) ViewDataBinding.bind(component, view,
                R.layout.layout_story_orientation_tip);
    }
}
