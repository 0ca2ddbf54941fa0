/*
 * View holder for fragment_editor_media_choose and the largest binding here. It has twenty-one
 * final references and six bindable variables: a handler, the selected tab index, two view models,
 * a MediaType and a PlayerObservableState. Each variable has an abstract setter for a concrete
 * subclass to implement and a getter that returns the public field unchanged. Two members are not
 * plain views: mediaPreview is a nested EditorContentPreviewBinding, and titleBarrier is a
 * ConstraintLayout Barrier that positions other views but draws nothing. The static factories work
 * as in the other bindings, always with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.mediacontent.media.AddVideoFragment;
import com.dorratec.cama.widget.MediaConstrainLayout;
import com.dorratec.editorinterface.edit.MediaType;

import app.media2.EditorStickerViewModel;
import app.media2.PreviewMediaViewModel;
import app.model.section.PlayerObservableState;

public abstract class EditorMediaChooseBinding extends ViewDataBinding {
  @Bindable
  public AddVideoFragment.AddVideoHandler mAddVideoHandler;

  /**
   * A boxed Integer, so it starts as null and can be set to null. Unboxing it into an int while it
   * is null throws NullPointerException.
   */
  @Bindable
  public Integer mSelectedTab;

  @Bindable
  public EditorStickerViewModel mContentViewModel;

  @Bindable
  public MediaType mMediaType;

  @Bindable
  public PreviewMediaViewModel mPreviewViewModel;

  @Bindable
  public PlayerObservableState mMediaTab;

  @NonNull
  public final FrameLayout addMediaBody;

  @NonNull
  public final TextView addMediaTitle;

  @NonNull
  public final LottieAnimationView addMediaDeleteAnimation;

  @NonNull
  public final Barrier titleBarrier;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout goEditorLayout;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final ImageView operateTipsImage;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Nested binding for the preview area. Its views are reached through the fields of that binding
   * type, not directly from this class.
   */
  @NonNull
  public final EditorContentPreviewBinding mediaPreview;

  @NonNull
  public final RecyclerView chooseMediaList;

  @NonNull
  public final RecyclerView mediaList;

  /**
   * Holds the rootView constructor argument, a MediaConstrainLayout. Nothing in this constructor
   * ties it to _root, so it is not necessarily the object getRoot() returns.
   */
  @NonNull
  public final MediaConstrainLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mediaRefresh;

  @NonNull
  public final StatusView status;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView gifText;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final TextView videoText;

  /**
   * The view arguments follow the three base-class arguments in a fixed order. Several share a
   * type (three FrameLayouts, five TextViews, two ImageViews, two RecyclerViews), so a reordering
   * mistake compiles and only shows at run time.
   */
  public EditorMediaChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addMediaAnimationBody, TextView addMediaAnimationTitle,
      LottieAnimationView addMediaDeleteAnimation, Barrier barrierTitle, FrameLayout flBottom,
      FrameLayout flGoEditor, HorizontalScrollView hsvTab, ImageView imgOperateTips,
      ImageView ivBack, LinearLayout llTab, ProgressBar loading,
      EditorContentPreviewBinding mediaContentPreview, RecyclerView rcChooseMedia,
      RecyclerView rcMedia, MediaConstrainLayout rootView, SwipeRefreshLayout srlMedia,
      StatusView statusView, TextView tvAll, TextView tvGif, TextView tvPhoto, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMediaBody = addMediaAnimationBody;
    this.addMediaTitle = addMediaAnimationTitle;
    this.addMediaDeleteAnimation = addMediaDeleteAnimation;
    this.titleBarrier = barrierTitle;
    this.bottomLayout = flBottom;
    this.goEditorLayout = flGoEditor;
    this.tabScroll = hsvTab;
    this.operateTipsImage = imgOperateTips;
    this.backIcon = ivBack;
    this.tabLayout = llTab;
    this.loadingBar = loading;
    this.mediaPreview = mediaContentPreview;
    this.chooseMediaList = rcChooseMedia;
    this.mediaList = rcMedia;
    this.rootView = rootView;
    this.mediaRefresh = srlMedia;
    this.status = statusView;
    this.allText = tvAll;
    this.gifText = tvGif;
    this.photoText = tvPhoto;
    this.videoText = tvVideo;
  }

  /**
   * Each abstract setter in this class leaves storing the value and updating the views to the
   * concrete subclass; the annotations allow null for every one.
   */
  public abstract void setAddVideoHandler(
      @Nullable AddVideoFragment.AddVideoHandler addVideoHandler);

  @Nullable
  public AddVideoFragment.AddVideoHandler getAddVideoHandler() {
    return mAddVideoHandler;
  }

  /**
   * Takes a boxed Integer. An int argument is autoboxed, and passing null is allowed.
   */
  public abstract void setSelectedTab(@Nullable Integer selectedTab);

  /**
   * Returns the field as stored, null included. A switch or arithmetic on the result unboxes it,
   * so check for null first.
   */
  @Nullable
  public Integer getSelectedTab() {
    return mSelectedTab;
  }

  public abstract void setContentViewModel(@Nullable EditorStickerViewModel contentViewModel);

  @Nullable
  public EditorStickerViewModel getContentViewModel() {
    return mContentViewModel;
  }

  public abstract void setMediaType(@Nullable MediaType mediaType);

  @Nullable
  public MediaType getMediaType() {
    return mMediaType;
  }

  public abstract void setPreviewViewModel(@Nullable PreviewMediaViewModel previewViewModel);

  @Nullable
  public PreviewMediaViewModel getPreviewViewModel() {
    return mPreviewViewModel;
  }

  public abstract void setMediaTab(@Nullable PlayerObservableState mediaTab);

  @Nullable
  public PlayerObservableState getMediaTab() {
    return mMediaTab;
  }

  public static EditorMediaChooseBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorMediaChooseBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The base bind call matches the view to fragment_editor_media_choose; the cast assumes the
    // binding produced for that layout extends this class.
    return (EditorMediaChooseBinding)bind(component, view, R.layout.fragment_editor_media_choose);
  }

  @NonNull
  public static EditorMediaChooseBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorMediaChooseBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorMediaChooseBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EditorMediaChooseBinding)inflateInternal(inflater, R.layout.fragment_editor_media_choose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditorMediaChooseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top element's layout_ attributes are dropped; inflateWithRoot keeps them
    // by passing a root.
    return (EditorMediaChooseBinding)inflateInternal(inflater, R.layout.fragment_editor_media_choose, null, false, component);
  }
}
