/*
 * Holds typed references to the views of the portrait follow-shoot preview layout and three
 * bindable variables, and offers static factories that either inflate
 * R.layout.activity_follow_preview_por or bind a view already inflated from it. The short forms F,
 * G and A fill in the default DataBindingComponent and delegate to I, H and B, so every path ends
 * in ViewDataBinding.inflateInternal or bind with the same layout id. View fields are final and
 * fixed at construction, while the bindable fields are public and are read back through E, C and
 * D.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.template.TemplateListViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.smartshoot.preview.FollowPreviewActivity;
import com.dorratec.cama.template.edit.TemplateEditViewModel;
import com.dorratec.cama.widget.CropThumbnailView;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;

/**
 * 跟拍预览页面（竖屏）
 * */
public abstract class FollowPreviewBinding extends ViewDataBinding {
    /**
     * Every view field below is assigned only in the constructor and is marked non-null, so the
     * layout must contain each of these views.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout playerLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final PlayerWrapperView playerView;
    @NonNull
    public final RecyclerView mediaList;
    @NonNull
    public final RecyclerView tempList;
    @NonNull
    public final CropThumbnailView thumbView;
    @NonNull
    public final TextView editorText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View playgroundView;
    /**
     * Holds a TemplateListViewModel and is returned by E; like the other two bindable fields it
     * stays null until something assigns it.
     */
    @Bindable
    public TemplateListViewModel previewState;
    @Bindable
    public FollowPreviewActivity.ClickHandler previewData;
    @Bindable
    public TemplateEditViewModel templateViewModel;

    /**
     * The superclass takes the binding component, the inflated root view and the count of observed
     * local fields; the remaining arguments map in order onto the view fields, so swapping two of
     * the same type, such as clBottom and clPlayer, would silently swap those layouts.
     */
    public FollowPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clBottom, ConstraintLayout clPlayer, ConstraintLayout clRoot,
            ImageView ivClose, PlayerWrapperView playerView, RecyclerView rcvMedia,
            RecyclerView rcvTempList, CropThumbnailView thumbView, TextView tvEditor,
            TextView tvTitle, View viewPlayground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = clBottom;
        this.playerLayout = clPlayer;
        this.rootLayout = clRoot;
        this.closeImage = ivClose;
        this.playerView = playerView;
        this.mediaList = rcvMedia;
        this.tempList = rcvTempList;
        this.thumbView = thumbView;
        this.editorText = tvEditor;
        this.titleText = tvTitle;
        this.playgroundView = viewPlayground;
    }

    /**
     * Declared abstract, so what these three setters do lives in the concrete subclass; the
     * getters below only read the fields.
     */
    public abstract void L(@Nullable TemplateListViewModel vm);

    public abstract void J(@Nullable FollowPreviewActivity.ClickHandler clickHander);

    public abstract void K(@Nullable TemplateEditViewModel viewModel);

    @Nullable
    public TemplateListViewModel E() {
        return previewState;
    }

    @Nullable
    public FollowPreviewActivity.ClickHandler C() {
        return previewData;
    }

    @Nullable
    public TemplateEditViewModel D() {
        return templateViewModel;
    }

    @NonNull
    public static FollowPreviewBinding F(@NonNull LayoutInflater inflater) {
        return I(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * its layout params.
     */
    @NonNull
    public static FollowPreviewBinding G(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot) {
        return H(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a null component here is allowed and is what the callers above do when no default
     * component has been set.
     */
    @NonNull
    @Deprecated
    public static FollowPreviewBinding H(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FollowPreviewBinding>inflateInternal(inflater, R.layout.activity_follow_preview_por, root, attachToRoot, component);
    }

    /**
     * Equivalent to H with a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FollowPreviewBinding I(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FollowPreviewBinding>inflateInternal(inflater, R.layout.activity_follow_preview_por, null, false, component);
    }

    /**
     * Binds an existing view instead of inflating one; the view must come from
     * activity_follow_preview_por.
     */
    public static FollowPreviewBinding A(@NonNull View view) {
        return B(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowPreviewBinding B(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning the binding registered for this layout id.
        return (FollowPreviewBinding)bind(component, view, R.layout.activity_follow_preview_por);
    }
}
