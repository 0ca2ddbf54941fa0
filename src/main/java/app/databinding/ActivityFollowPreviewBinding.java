/*
 * Holds typed references to the views of the activity_follow_preview layout, along with three
 * bindable variables that the layout's expressions can read: a click handler and two view models.
 * Callers get an instance from one of the static inflate or bind factories, which pass the layout
 * id and a binding component to ViewDataBinding and cast the result. They then assign the
 * variables through the abstract setters, which a concrete subclass must implement, and read them
 * back through the plain getters. The view fields are final and fixed at construction, while the
 * variable fields stay null until a setter runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.template.TemplateListViewModel;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.smartshoot.preview.FollowPreviewActivity;
import com.dorratec.cama.template.edit.TemplateEditViewModel;
import com.dorratec.cama.widget.CropThumbnailView;
import com.dorratec.cama.widget.ZYTextView;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;

public abstract class ActivityFollowPreviewBinding extends ViewDataBinding {
  @NonNull
  public final Button titleRightButton;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ZYTextView playedTimeText;

  @NonNull
  public final PlayerWrapperView playerView;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final RecyclerView tempList;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final CropThumbnailView thumbnailView;

  @NonNull
  public final ZYTextView totalTimeText;

  @NonNull
  public final TextView editorText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View playgroundView;

  @Bindable
  public FollowPreviewActivity.ClickHandler mListener;

  @Bindable
  public TemplateEditViewModel mViewModel;

  @Bindable
  public TemplateListViewModel mPreviewState;

  /**
   * Several arguments share a type (three ConstraintLayouts, two ImageViews, two RecyclerViews,
   * two ZYTextViews, two TextViews), so fields are matched by argument position alone. Swapping
   * two same-typed arguments would compile and silently cross the fields.
   */
  public ActivityFollowPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnTitleRight, ConstraintLayout clBottom, ConstraintLayout clPlayer,
      ConstraintLayout clRoot, ImageView ivClose, ImageView ivRight, ProgressBar pbLoading,
      ZYTextView playedTime, PlayerWrapperView playerView, RecyclerView rcvMedia,
      RecyclerView rcvTempList, AppCompatSeekBar seekBar, CropThumbnailView thumbView,
      ZYTextView totalTime, TextView tvEditor, TextView tvTitle, View viewPlayground) {
    // The binding component, the root view and _localFieldCount go straight to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleRightButton = btnTitleRight;
    this.bottomLayout = clBottom;
    this.playerLayout = clPlayer;
    this.rootLayout = clRoot;
    this.closeImage = ivClose;
    this.rightImage = ivRight;
    this.loadingProgress = pbLoading;
    this.playedTimeText = playedTime;
    this.playerView = playerView;
    this.mediaList = rcvMedia;
    this.tempList = rcvTempList;
    this.seekBar = seekBar;
    this.thumbnailView = thumbView;
    this.totalTimeText = totalTime;
    this.editorText = tvEditor;
    this.titleText = tvTitle;
    this.playgroundView = viewPlayground;
  }

  /**
   * Abstract, so the subclass decides how a new handler is stored and pushed into the layout.
   * getListener only reads mListener, so it shows whatever that implementation assigned.
   */
  public abstract void setListener(@Nullable FollowPreviewActivity.ClickHandler listener);

  @Nullable
  public FollowPreviewActivity.ClickHandler getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable TemplateEditViewModel viewModel);

  @Nullable
  public TemplateEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPreviewState(@Nullable TemplateListViewModel previewState);

  @Nullable
  public TemplateListViewModel getPreviewState() {
    return mPreviewState;
  }

  @NonNull
  public static ActivityFollowPreviewBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    // DataBindingUtil's default component is null unless one was set process-wide.
    return inflateViewWith(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowPreviewBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // With a non-null root and attachToParent false, the parent still supplies layout params but
    // the view is not added to it.
    return inflateViewAttachedWith(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFollowPreviewBinding bindView(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFollowPreviewBinding inflateViewAttachedWith(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // Every inflate path ends in one of these two casts, and the layout id is what ties the result
    // to this binding type.
    return (ActivityFollowPreviewBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.activity_follow_preview, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFollowPreviewBinding inflateViewWith(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFollowPreviewBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.activity_follow_preview, null, false, component);
  }

  @Deprecated
  public static ActivityFollowPreviewBinding bindViewWith(@NonNull View view,
      @Nullable Object component) {
    // bind is ViewDataBinding's static helper, and its result is cast just like the inflate paths.
    return (ActivityFollowPreviewBinding)bind(component, view, ResourceIds.LayoutIds.activity_follow_preview);
  }
}
