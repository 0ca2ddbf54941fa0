/*
 * Gives typed access to the single icon of story_personal_track_item. With no bindable values, the
 * class holds only that view plus the static factories. The inflate variants build the layout and
 * bindView wraps an existing tree. The variants without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class StoryPersonalTrackItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView trackIcon;

    /**
     * The one ImageView argument becomes trackIcon; the other arguments are passed to
     * ViewDataBinding.
     */
    public StoryPersonalTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTrackItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackIcon = ivTrackItem;
    }

    @NonNull
    public static StoryPersonalTrackItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoryPersonalTrackItemBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StoryPersonalTrackItemBinding inflateViewWithRootComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.story_personal_track_item, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static StoryPersonalTrackItemBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflating with a null root and attachToRoot false leaves the caller to attach the view
        // and to supply its layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.story_personal_track_item, null, false, component);
    }

    public static StoryPersonalTrackItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoryPersonalTrackItemBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having come from story_personal_track_item, since
        // ViewDataBinding.bind picks the binding class by that id.
        return (StoryPersonalTrackItemBinding) ViewDataBinding.bind(component, view,
                R.layout.story_personal_track_item);
    }
}
