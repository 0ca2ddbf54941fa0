/*
 * Exposes the two views of item_teaching_trigger, an icon and an ExoVideoView, as final fields,
 * with no bindable values. Instances come from inflating that layout or from binding an existing
 * view of it. Each short factory fills in DataBindingUtil.getDefaultComponent() and defers to a
 * deprecated factory, which calls ViewDataBinding with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class TeachingTriggerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView showIcon;
    /**
     * This class only stores the reference and does nothing with playback.
     */
    @NonNull
    public final ExoVideoView video;

    /**
     * The views are stored in parameter order: ivShow goes to showIcon and videoView goes to
     * video.
     */
    public TeachingTriggerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivShow,
            ExoVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showIcon = ivShow;
        this.video = videoView;
    }

    @NonNull
    public static TeachingTriggerItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeachingTriggerItemBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout params.
        return inflateViewWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeachingTriggerItemBinding inflateViewWithRootComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_teaching_trigger, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static TeachingTriggerItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_teaching_trigger, null, false, component);
    }

    public static TeachingTriggerItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeachingTriggerItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind chooses the class from the item_teaching_trigger id, which is what
        // lets this cast succeed.
        return (TeachingTriggerItemBinding) ViewDataBinding.bind(component, view, R.layout.item_teaching_trigger);
    }
}
