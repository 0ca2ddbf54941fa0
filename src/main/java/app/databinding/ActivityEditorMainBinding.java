/*
 * Provides a typed handle on the activity_editor_main layout. It holds final references to the
 * layout's views and included sub-bindings, three bindable variables, and static factories that
 * either inflate the layout or attach to an already inflated view. Every factory goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type.
 * Variables change only through abstract setters, so a concrete subclass decides how each change
 * schedules a rebind. The getters just return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.editor.main.EditorMainUIViewModel;
import app.editor.main.EditorViewModel;

import com.dorratec.cama.main.EditorMainActivity.EditorClickProxy;
import com.dorratec.cama.widget.ZYTextView;
import com.dorratec.cama.mask.view.MaskView;
import com.dorratec.cama.mask.view.ZoomView;

/**
 * Abstract so that a concrete subclass supplies executeBindings and the three variable setters,
 * while callers can work with this type alone.
 */
public abstract class ActivityEditorMainBinding extends ViewDataBinding {

    /**
     * Every view field except playerView is marked nullable, so code that reads one of them must
     * check it for null first; playerView alone is declared non-null.
     */
    @Nullable
    public final TitleBarBinding titleBar;
    @Nullable
    public final TextView tvDecorationAngle;
    @Nullable
    public final Group groupEditor;
    @Nullable
    public final com.dorratec.cama.mask.view.ZoomView maskZoom;
    @Nullable
    public final FrameLayout layoutClickable;
    @NonNull
    public final com.dorratec.editorsdk.fundation.PlayerWrapperView playerView;
    @Nullable
    public final FrameLayout flPlayerContainer;
    @Nullable
    public final FrameLayout flPlayControl;
    @Nullable
    public final ImageView play;
    @Nullable
    public final ZYTextView playedTime;
    @Nullable
    public final ZYTextView remainTime;
    @Nullable
    public final AppCompatSeekBar seekBar;
    @Nullable
    public final ImageView zoom;
    @Nullable
    public final ImageView ivPlay;
    @Nullable
    public final ImageView videoPlayIcon;
    @Nullable
    public final ImageView ivTitleLeft;
    @Nullable
    public final ImageView playViewMask;
    @Nullable
    public final com.dorratec.cama.mask.view.MaskView maskView;
    @Nullable
    public final Button btnTitleRight;
    @Nullable
    public final ConstraintLayout flBottom;
    @Nullable
    public final ScrollView scrollView;
    @Nullable
    public final EditorVideoPreviewBinding editorVideoPreviewLayout;
    @Nullable
    public final ConstraintLayout clTitle;
    @Nullable
    public final ConstraintLayout rootView;
    /**
     * These fields are public, but writing one directly bypasses the abstract setter, so whatever
     * rebind the subclass performs there will not happen; assign them through setEventHandler,
     * setEditorViewModel and setPlayerViewModel.
     */
    @Bindable
    public EditorClickProxy mEventHandler;
    @Bindable
    public EditorMainUIViewModel mEditorViewModel;
    @Bindable
    public EditorViewModel mPlayerViewModel;

    /**
     * The views arrive in alphabetical parameter order, which differs from the field declaration
     * order, and each one is stored in its same-named final field; swapping two arguments of the
     * same type would wire the wrong view without any error.
     */
    public ActivityEditorMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnTitleRight, ConstraintLayout clTitle, EditorVideoPreviewBinding editorVideoPreviewLayout
        , ConstraintLayout flBottom, FrameLayout flPlayControl, FrameLayout flPlayerContainer
        , Group groupEditor, ImageView ivPlay, ImageView ivTitleLeft
        , FrameLayout layoutClickable, com.dorratec.cama.mask.view.MaskView maskView
        , com.dorratec.cama.mask.view.ZoomView maskZoom, ImageView play, ImageView playViewMask
        , ZYTextView playedTime, com.dorratec.editorsdk.fundation.PlayerWrapperView playerView
        , ZYTextView remainTime, ConstraintLayout rootView, ScrollView scrollView
        , AppCompatSeekBar seekBar, TitleBarBinding titleBar, TextView tvDecorationAngle
        , ImageView videoPlayIcon, ImageView zoom) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register, and it must match the slot ids the subclass later uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTitleRight = btnTitleRight;
        this.clTitle = clTitle;
        this.editorVideoPreviewLayout = editorVideoPreviewLayout;
        this.flBottom = flBottom;
        this.flPlayControl = flPlayControl;
        this.flPlayerContainer = flPlayerContainer;
        this.groupEditor = groupEditor;
        this.ivPlay = ivPlay;
        this.ivTitleLeft = ivTitleLeft;
        this.layoutClickable = layoutClickable;
        this.maskView = maskView;
        this.maskZoom = maskZoom;
        this.play = play;
        this.playViewMask = playViewMask;
        this.playedTime = playedTime;
        this.playerView = playerView;
        this.remainTime = remainTime;
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.seekBar = seekBar;
        this.titleBar = titleBar;
        this.tvDecorationAngle = tvDecorationAngle;
        this.videoPlayIcon = videoPlayIcon;
        this.zoom = zoom;
    }

    @Nullable
    public EditorClickProxy getEventHandler() {
        return mEventHandler;
    }

    public abstract void setEventHandler(@Nullable EditorClickProxy eventHandler);

    @Nullable
    public EditorMainUIViewModel getEditorViewModel() {
        return mEditorViewModel;
    }

    public abstract void setEditorViewModel(@Nullable EditorMainUIViewModel editorViewModel);

    @Nullable
    public EditorViewModel getPlayerViewModel() {
        return mPlayerViewModel;
    }

    public abstract void setPlayerViewModel(@Nullable EditorViewModel playerViewModel);

    /**
     * Uses the default binding component and no parent view, so the returned root is not attached
     * anywhere and the caller must add it, for example as the activity's content view.
     */
    @NonNull
    public static ActivityEditorMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditorMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates activity_editor_main and creates its binding; the cast holds
        // because that layout's binding is built as a subclass of this type.
        return (ActivityEditorMainBinding)ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.activity_editor_main, null, false, component);
    }

    /**
     * With attachToRoot true the inflated view is added to root at once; with false, root only
     * supplies the layout parameters for it.
     */
    @NonNull
    public static ActivityEditorMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEditorMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityEditorMainBinding)ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.activity_editor_main, root, attachToRoot, component);
    }

    /**
     * Creates the binding for a view that is already inflated, without inflating anything new,
     * using the default component.
     */
    public static ActivityEditorMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditorMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build, so the view passed in
        // must have been inflated from activity_editor_main.
        return (ActivityEditorMainBinding)ViewDataBinding.bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.activity_editor_main);
    }
}
