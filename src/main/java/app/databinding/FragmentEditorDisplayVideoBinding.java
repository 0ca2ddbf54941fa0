/*
 * Binds the fragment_editor_display_video layout, keeping a back ImageView, a ProgressBar and a
 * RecyclerView. It carries two bindable values, a DismissListener and a MediaState. Each value has
 * an abstract setter (setHandler, setViewModel) and a getter (getListener, getMediaState) that
 * returns the field directly. Static factories either bind a view already inflated from this
 * layout or inflate it, and they fill in the default binding component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.publish.MediaState;
import com.dorratec.cama.voice.video.EditorDisplayVideoFragment;

public abstract class FragmentEditorDisplayVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Only the reference is held; this class sets neither an adapter nor a layout manager on the
     * list.
     */
    @NonNull
    public final RecyclerView mediaList;

    /**
     * Written by the subclass's setHandler. Direct assignment skips that setter and whatever it
     * does after the assignment.
     */
    @Bindable
    public EditorDisplayVideoFragment.DismissListener mListener;

    /**
     * Written by the subclass's setViewModel. It is independent of the listener, and either may
     * be null.
     */
    @Bindable
    public MediaState mMediaState;

    /**
     * Assigns the three views in parameter order (back, loading, mediaRv). Each has a distinct
     * type, so a swapped argument fails to compile.
     */
    public FragmentEditorDisplayVideoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView back, ProgressBar loading, RecyclerView mediaRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = back;
        this.loadingBar = loading;
        this.mediaList = mediaRv;
    }

    public static FragmentEditorDisplayVideoBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditorDisplayVideoBinding bindView(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast expects the binding found for this view to be of this type and throws
        // ClassCastException otherwise.
        return (FragmentEditorDisplayVideoBinding)bind(bindingComponent, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_display_video);
    }

    @NonNull
    public static FragmentEditorDisplayVideoBinding inflateView(
            @NonNull LayoutInflater layoutInflater) {
        return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditorDisplayVideoBinding inflateView(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() and forwards to the four-argument
        // inflateView.
        return inflateView(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditorDisplayVideoBinding inflateView(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEditorDisplayVideoBinding)inflateInternal(layoutInflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_display_video, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentEditorDisplayVideoBinding inflateView(
            @NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return the root unattached, so the caller must
        // place it.
        return (FragmentEditorDisplayVideoBinding)inflateInternal(layoutInflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_editor_display_video, null, false, bindingComponent);
    }

    /**
     * Despite the different names, this setter pairs with getListener below; both take and return
     * a DismissListener.
     */
    public abstract void setHandler(@Nullable EditorDisplayVideoFragment.DismissListener listener);

    @Nullable
    public EditorDisplayVideoFragment.DismissListener getListener() {
        return mListener;
    }

    public abstract void setViewModel(@Nullable MediaState mediaState);

    @Nullable
    public MediaState getMediaState() {
        return mMediaState;
    }
}
