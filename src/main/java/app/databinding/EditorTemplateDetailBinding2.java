/*
 * Binds the fragment_editor_template_detail screen: a PlayLayout video area with a play button,
 * the template name, labels for video count, duration and ratio, a prime badge, a status view, a
 * progress bar and an apply button. Besides its fifteen views it carries five layout variables.
 * Three are a click handler, a player view model and an apply state; the other two are a second
 * handler and a second player view model, named proxy and templateDetailViewModel. Every inflate
 * and bind overload resolves to the same layout, and after creation the caller supplies the
 * variables through the abstract setters that the concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.player.PlayerViewModel;

import template.ApplyState;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import com.dorratec.cama.template.PlayLayout;
import com.dorratec.cama.template.detail.EditorTemplateDetailFragment;

public abstract class EditorTemplateDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout applyContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout templateInfoLayout;

  @NonNull
  public final ProgressBar processProgress;

  @NonNull
  public final PlayLayout videoContainer;

  @NonNull
  public final ImageView primeBadge;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView templateNameText;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final TextView videoCountText;

  @NonNull
  public final TextView videoDurationText;

  @NonNull
  public final TextView videoRatioText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageButton playIconButton;

  /**
   * Null until setTemplateDetailHandler runs; the getter below returns exactly what is stored
   * here.
   */
  @Bindable
  public EditorTemplateDetailFragment.ClickHandler templateDetailHandler;

  @Bindable
  public PlayerViewModel templateViewModel;

  /**
   * Null until setApplyState runs; assign it through the setter, since a direct write to this
   * field bypasses the subclass implementation.
   */
  @Bindable
  public ApplyState applyState;

  /**
   * The fifteen views arrive by position and are stored in the same order. Swapping two arguments
   * of one type, such as the two dividers or two of the five text labels, would still compile but
   * would bind the wrong widgets.
   */
  public EditorTemplateDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btApply, ConstraintLayout clContainer, ConstraintLayout clTemplateInfo,
      ProgressBar customComposeProcess, PlayLayout flVideoContainer, ImageView ivPrime,
      StatusView statusView, TextView templateName, TextView tvTemplateApply, TextView tvVideoCount,
      TextView tvVideoDuration, TextView tvVideoRatio, View viewDivider1, View viewDivider2,
      ImageButton viewPlayIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyContainer = btApply;
    this.contentContainer = clContainer;
    this.templateInfoLayout = clTemplateInfo;
    this.processProgress = customComposeProcess;
    this.videoContainer = flVideoContainer;
    this.primeBadge = ivPrime;
    this.statusView = statusView;
    this.templateNameText = templateName;
    this.applyText = tvTemplateApply;
    this.videoCountText = tvVideoCount;
    this.videoDurationText = tvVideoDuration;
    this.videoRatioText = tvVideoRatio;
    this.divider1 = viewDivider1;
    this.divider2 = viewDivider2;
    this.playIconButton = viewPlayIcon;
  }

  public abstract void setTemplateDetailHandler(
      @Nullable EditorTemplateDetailFragment.ClickHandler templateDetailHandler);

  @Nullable
  public EditorTemplateDetailFragment.ClickHandler getTemplateDetailHandler() {
    return templateDetailHandler;
  }

  public abstract void setTemplateViewModel(@Nullable PlayerViewModel templateViewModel);

  @Nullable
  public PlayerViewModel getTemplateViewModel() {
    return templateViewModel;
  }

  public abstract void setApplyState(@Nullable ApplyState applyState);

  @Nullable
  public ApplyState getApplyState() {
    return applyState;
  }

  @NonNull
  public static EditorTemplateDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorTemplateDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Traced: with no parent the call becomes inflateInternal(inflater, layout, null, false,
    // component), so the returned root is detached and its own layout parameters are not applied.
    return (EditorTemplateDetailBinding2)inflateInternal(inflater, R.layout.fragment_editor_template_detail, null, false, bindingComponent);
  }

  @NonNull
  public static EditorTemplateDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form with the fragment container and attachToRoot false, so layout parameters
    // resolve against the container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorTemplateDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (EditorTemplateDetailBinding2)inflateInternal(inflater, R.layout.fragment_editor_template_detail, root, attachToRoot, bindingComponent);
  }

  public static EditorTemplateDetailBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorTemplateDetailBinding2 bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts whatever the superclass returns for this fixed layout id, so the view should be the
    // root of a fragment_editor_template_detail inflation.
    return (EditorTemplateDetailBinding2)bind(bindingComponent, view, R.layout.fragment_editor_template_detail);
  }

    /**
     * A second click handler of the same type as templateDetailHandler; it has its own setter but
     * no getter, so it is read back through this field.
     */
    @Bindable
    public EditorTemplateDetailFragment.ClickHandler proxy;

    public abstract void setProxy(@Nullable EditorTemplateDetailFragment.ClickHandler proxy);

    /**
     * Same type as templateViewModel but a separate variable, with its own abstract setter and no
     * getter.
     */
    @Bindable
    public PlayerViewModel templateDetailViewModel;

    public abstract void setTemplateDetailViewModel(@Nullable PlayerViewModel templateDetailViewModel);
}
