/*
 * Connects the editor_cover_fragment layout to a CoverListener presenter and a CoverViewModel
 * through two bindable slots, and exposes its views, one of which is itself another binding object
 * rather than a view. The static factories build the concrete binding, and callers fill both slots
 * through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.compose.EditorCoverFragment;
import com.dorratec.cama.widget.ThumbnailView;
import com.dorratec.cama.widget.ZYTextView;
import cover.CoverViewModel;

public abstract class EditorCoverFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView coverImage;

  /**
   * Typed as another binding rather than a View, so the views it covers are reached through that
   * binding's own members.
   */
  @NonNull
  public final WidgetTitlebarNoButtonBinding titleBar;

  @NonNull
  public final ZYTextView currentTimeText;

  @NonNull
  public final View lineView;

  @NonNull
  public final ThumbnailView thumbView;

  /**
   * lineView and timeBoxView are plain View references, so only generic View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View timeBoxView;

  @Bindable
  public EditorCoverFragment.CoverListener presenter;

  /**
   * Like presenter, it starts null and is replaced through setCoverViewModel; writing the field
   * directly skips that setter.
   */
  @Bindable
  public CoverViewModel coverViewModel;

  /**
   * Each parameter is stored as given: clContainer to containerLayout, ivCover to coverImage,
   * tvCurrentTime to currentTimeText, viewLine to lineView, viewThumb to thumbView and viewTimeBox
   * to timeBoxView, with titleBar unchanged.
   */
  public EditorCoverFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, ImageView ivCover, WidgetTitlebarNoButtonBinding titleBar,
      ZYTextView tvCurrentTime, View viewLine, ThumbnailView viewThumb, View viewTimeBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = clContainer;
    this.coverImage = ivCover;
    this.titleBar = titleBar;
    this.currentTimeText = tvCurrentTime;
    this.lineView = viewLine;
    this.thumbView = viewThumb;
    this.timeBoxView = viewTimeBox;
  }

  public abstract void setPresenter(@Nullable EditorCoverFragment.CoverListener presenter);

  @Nullable
  public EditorCoverFragment.CoverListener getPresenter() {
    return presenter;
  }

  public abstract void setCoverViewModel(@Nullable CoverViewModel coverViewModel);

  @Nullable
  public CoverViewModel getCoverViewModel() {
    return coverViewModel;
  }

  public static EditorCoverFragmentBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bindLayout(View)} version with no DataBindingComponent.
   */
  @Deprecated
  public static EditorCoverFragmentBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // Binds by the editor_cover_fragment resource id and casts, so the view must come from that
    // layout.
    return (EditorCoverFragmentBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.editor_cover_fragment);
  }

  @NonNull
  public static EditorCoverFragmentBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorCoverFragmentBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} version with no
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static EditorCoverFragmentBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EditorCoverFragmentBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.editor_cover_fragment, root, attachToRoot, component);
  }

  /**
   * Fixes root to null and attachToRoot to false; the one-argument factory ends up here.
   */
  @Deprecated
  @NonNull
  public static EditorCoverFragmentBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EditorCoverFragmentBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.editor_cover_fragment, null, false, component);
  }
}
