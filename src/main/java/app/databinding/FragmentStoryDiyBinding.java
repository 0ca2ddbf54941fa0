/*
 * Gives typed access to the story customisation layout: an empty-state create layout, a play area
 * with cover and play images, a loading ProgressBar, a FocusRecyclerView of templates, a
 * ShadowContainer, three TextViews and an ExoVideoView, with one bindable TemplateListViewModel.
 * Static factories inflate R.layout.fragment_story_diy or bind an existing view; D, E and A supply
 * the default DataBindingComponent and delegate to G, F and B. C returns the bindable field as it
 * stands.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.story.TemplateListViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.album.FocusRecyclerView;
import com.dorratec.cama.widget.ShadowContainer;
import com.dorratec.zyplayer.ExoVideoView;

/**
 * 故事定制页面
 * */
public abstract class FragmentStoryDiyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout emptyCreateLayout;
    @NonNull
    public final FrameLayout playLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final ProgressBar loadingView;
    /**
     * A FocusRecyclerView rather than a plain RecyclerView, so code using it may rely on that
     * subclass.
     */
    @NonNull
    public final FocusRecyclerView templateList;
    @NonNull
    public final ShadowContainer storyApplyView;
    @NonNull
    public final TextView createText;
    @NonNull
    public final TextView storyContentText;
    @NonNull
    public final TextView storyTitleText;
    /**
     * An ExoVideoView, the video surface for the play area.
     */
    @NonNull
    public final ExoVideoView videoView;
    /**
     * This TemplateListViewModel is the app.story class, not the app.template class of the same
     * simple name; null until assigned.
     */
    @Bindable
    public TemplateListViewModel storyData;

    /**
     * After the superclass three, the eleven arguments map in order onto the view fields; three
     * TextViews and two ImageViews share types, so their order keeps them apart.
     */
    public FragmentStoryDiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clEmptyCreate, FrameLayout flPlay, ImageView ivCover, ImageView ivPlay,
            ProgressBar loading, FocusRecyclerView rvTemplate, ShadowContainer scStoryApply,
            TextView tvCreate, TextView tvStoryContent, TextView tvStoryTitle, ExoVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyCreateLayout = clEmptyCreate;
        this.playLayout = flPlay;
        this.coverImage = ivCover;
        this.playImage = ivPlay;
        this.loadingView = loading;
        this.templateList = rvTemplate;
        this.storyApplyView = scStoryApply;
        this.createText = tvCreate;
        this.storyContentText = tvStoryContent;
        this.storyTitleText = tvStoryTitle;
        this.videoView = videoView;
    }

    /**
     * Abstract, so its effect lives in the concrete subclass; C only reads the field.
     */
    public abstract void setStoryData(@Nullable TemplateListViewModel vm);

    @Nullable
    public TemplateListViewModel C() {
        return storyData;
    }

    /**
     * Inflates with no parent via G and the default component.
     */
    @NonNull
    public static FragmentStoryDiyBinding D(@NonNull LayoutInflater inflater) {
        return G(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to F; root supplies layout params and becomes the parent only when attachToRoot is
     * true.
     */
    @NonNull
    public static FragmentStoryDiyBinding E(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot) {
        return F(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStoryDiyBinding F(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStoryDiyBinding>inflateInternal(inflater, R.layout.fragment_story_diy, root, attachToRoot, component);
    }

    /**
     * Same as F with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentStoryDiyBinding G(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStoryDiyBinding>inflateInternal(inflater, R.layout.fragment_story_diy, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_story_diy instead of inflating one.
     */
    public static FragmentStoryDiyBinding A(@NonNull View view) {
        return B(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStoryDiyBinding B(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding registered for this layout id.
        return (FragmentStoryDiyBinding)bind(component, view, R.layout.fragment_story_diy);
    }
}
