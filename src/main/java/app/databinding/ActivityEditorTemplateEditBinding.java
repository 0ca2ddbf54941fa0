/*
 * Holds typed references to the views of the template edit screen and the four bindable objects
 * its layout expressions read: a click proxy, UI actions and two view models. An instance comes
 * from an inflate overload, all of which end in ViewDataBinding.inflateInternal with the
 * activity_editor_template_edit layout id, or from bind on a view tree already inflated from that
 * layout. Callers then pass objects to the abstract setters, which subclasses implement, and read
 * them back through getters that return the public fields. The view fields are final and fixed at
 * construction, while the bindable fields can be reassigned at any time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.template.TemplateUiViewModel;
import com.dorratec.cama.template.edit.EditorTemplateEditActivity;
import com.dorratec.cama.template.edit.TemplateEditViewModel;
import com.dorratec.cama.widget.CropThumbnailView;
import com.dorratec.cama.widget.LineProgressBar;
import com.dorratec.cama.widget.MediaConstrainLayout;
import com.dorratec.editorsdk.fundation.PlayerWrapperView;

public abstract class ActivityEditorTemplateEditBinding extends ViewDataBinding {
  /**
   * A nested binding object for a sub-layout, so its views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoiceLayout;

  @NonNull
  public final ConstraintLayout ctlThumbnail;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView flEditTitle;

  @NonNull
  public final FrameLayout flReplaceMedia;

  @NonNull
  public final FrameLayout flTimeLine;

  @NonNull
  public final FragmentContainerView fragmentTemplateEditContainerView;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LineProgressBar mediaProgress;

  @NonNull
  public final ImageView play;

  @NonNull
  public final PlayerWrapperView playerView;

  @NonNull
  public final RecyclerView rcMedia;

  @NonNull
  public final MediaConstrainLayout rootView;

  /**
   * Wraps a ViewStub, whose views exist only after the stub is inflated, so check isInflated()
   * before use; getBinding() returns null until then.
   */
  @NonNull
  public final ViewStubProxy stubControl;

  /**
   * Another nested binding; the title bar's own views live on it.
   */
  @NonNull
  public final WidgetTitlebarNoButtonBinding titleBar;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CropThumbnailView viewTimeLine;

  /**
   * The bindable fields start null and stay so until something assigns them, so layout expressions
   * and the getters below must cope with null.
   */
  @Bindable
  public EditorTemplateEditActivity.ClickProxy clickProxy;

  @Bindable
  public TemplateEditViewModel vm;

  @Bindable
  public TemplateUiViewModel uiVm;

  @Bindable
  public EditorTemplateEditActivity.UiActions uiActions;

  public ActivityEditorTemplateEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomChoiceLayoutBinding bottomChoiceLayout,
      ConstraintLayout ctlThumbnail, FrameLayout flBottom, FrameLayout flContainer, TextView flEditTitle,
      FrameLayout flReplaceMedia, FrameLayout flTimeLine, FragmentContainerView fragmentTemplateEditContainerView,
      ImageView ivVolume, LineProgressBar mediaProgress, ImageView play, PlayerWrapperView playerView,
      RecyclerView rcMedia, MediaConstrainLayout rootView, ViewStubProxy stubControl,
      WidgetTitlebarNoButtonBinding titleBar, View viewLine, CropThumbnailView viewTimeLine) {
    // The superclass records the binding component, the root view and how many observable fields
    // the binding tracks; each view field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoiceLayout = bottomChoiceLayout;
    this.ctlThumbnail = ctlThumbnail;
    this.flBottom = flBottom;
    this.flContainer = flContainer;
    this.flEditTitle = flEditTitle;
    this.flReplaceMedia = flReplaceMedia;
    this.flTimeLine = flTimeLine;
    this.fragmentTemplateEditContainerView = fragmentTemplateEditContainerView;
    this.ivVolume = ivVolume;
    this.mediaProgress = mediaProgress;
    this.play = play;
    this.playerView = playerView;
    this.rcMedia = rcMedia;
    this.rootView = rootView;
    this.stubControl = stubControl;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
    this.viewTimeLine = viewTimeLine;
  }

  /**
   * Subclasses implement these setters. Set values through them, because a bare write to the
   * public field is only a field store and does not itself make the layout re-evaluate.
   */
  public abstract void setClickProxy(@Nullable EditorTemplateEditActivity.ClickProxy clickProxy);

  public abstract void setUiActions(@Nullable EditorTemplateEditActivity.UiActions uiActions);

  public abstract void setVm(@Nullable TemplateEditViewModel vm);

  public abstract void setUiVm(@Nullable TemplateUiViewModel vm);

  /**
   * Each getter returns its field as it is, null if it was never assigned, and reads nothing from
   * the views.
   */
  @Nullable
  public EditorTemplateEditActivity.ClickProxy getClickProxy() {
    return clickProxy;
  }

  @Nullable
  public EditorTemplateEditActivity.UiActions getUiActions() {
    return uiActions;
  }

  @Nullable
  public TemplateEditViewModel getVm() {
    return vm;
  }

  @Nullable
  public TemplateUiViewModel getUiVm() {
    return uiVm;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app has installed one, and no
   * parent. The returned root view is therefore attached nowhere, and the caller must add
   * binding.getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityEditorTemplateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root. With
   * attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityEditorTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditorTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, which ties this class to the activity_editor_template_edit
    // layout id.
    return ViewDataBinding.<ActivityEditorTemplateEditBinding>inflateInternal(inflater, ResourceIds.LayoutIds.activity_editor_template_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditorTemplateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditorTemplateEditBinding>inflateInternal(inflater, ResourceIds.LayoutIds.activity_editor_template_edit, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout; the cast in the overload below assumes the
   * view came from that layout.
   */
  public static ActivityEditorTemplateEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditorTemplateEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditorTemplateEditBinding)bind(component, view, ResourceIds.LayoutIds.activity_editor_template_edit);
  }

    /**
     * This field has no getter, so callers read the public field directly; like the other bindable
     * fields it starts null.
     */
    @Bindable
    public com.dorratec.cama.template.edit.EditorTemplateEditActivity.ConfirmClickProxy templateListener;

    public abstract void setTemplateListener(@Nullable com.dorratec.cama.template.edit.EditorTemplateEditActivity.ConfirmClickProxy templateListener);

    /**
     * It has the same type as clickProxy but is a separate field, so assigning one leaves the
     * other unchanged.
     */
    @Bindable
    public com.dorratec.cama.template.edit.EditorTemplateEditActivity.ClickProxy editListener;

    public abstract void setEditListener(@Nullable com.dorratec.cama.template.edit.EditorTemplateEditActivity.ClickProxy editListener);
}
