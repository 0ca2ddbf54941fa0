/*
 * Binds one item view of the item_smart_shooting_template layout, holding its button, video
 * container, cover and play images, progress bar, texts and mask. Two bindable variables feed the
 * layout: a FenriTixEntity and an ObservableBoolean for follow state. Items are created through
 * the static factories, which inflate the layout or bind an existing item view, with the default
 * DataBindingUtil component when none is given. Both variables are written through abstract
 * setters implemented by the concrete subclass, and the getters return the stored references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.data.database.model.FenriTixEntity;
import com.dorratec.cama.widget.LineProgressBar;

public abstract class SmartShootingTemplateBinding extends ViewDataBinding {
  @NonNull
  public final Button btFollow;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Named flVideo but declared as a ConstraintLayout, while flContainer is the FrameLayout. Go by
   * the declared types when casting or adding children.
   */
  @NonNull
  public final ConstraintLayout flVideo;

  @NonNull
  public final ImageView ivDisplayCover;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as the LineProgressBar widget imported from the widget package, not the platform
   * ProgressBar.
   */
  @NonNull
  public final LineProgressBar pbProgress;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvHasFollow;

  /**
   * A plain View, typed as the base class because the binding exposes no widget-specific API for
   * it.
   */
  @NonNull
  public final View viewMask;

  /**
   * Variable read by the layout's binding expressions. Change it only through setFenriTix so
   * the abstract setter can schedule a rebind.
   */
  @Bindable
  public FenriTixEntity mFenriTix;

  /**
   * Holds an ObservableBoolean reference. Replacing it via setFollowState swaps the object, while
   * calling set on the held object changes its value in place.
   */
  @Bindable
  public ObservableBoolean mFollowState;

  public SmartShootingTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFollow, FrameLayout flContainer, ConstraintLayout flVideo, ImageView ivDisplayCover,
      ImageView ivPlay, LineProgressBar pbProgress, TextView tvDescribe, TextView tvHasFollow,
      View viewMask) {
    // Arguments are positional and stored one to one. btFollow through viewMask must be passed in
    // the layout's view order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btFollow = btFollow;
    this.flContainer = flContainer;
    this.flVideo = flVideo;
    this.ivDisplayCover = ivDisplayCover;
    this.ivPlay = ivPlay;
    this.pbProgress = pbProgress;
    this.tvDescribe = tvDescribe;
    this.tvHasFollow = tvHasFollow;
    this.viewMask = viewMask;
  }

  public abstract void setFenriTix(@Nullable FenriTixEntity fenriTix);

  @Nullable
  public FenriTixEntity getFenriTix() {
    return mFenriTix;
  }

  /**
   * The parameter is nullable, so the layout must tolerate a missing follow state.
   */
  public abstract void setFollowState(@Nullable ObservableBoolean followState);

  @Nullable
  public ObservableBoolean getFollowState() {
    return mFollowState;
  }

  @NonNull
  public static SmartShootingTemplateBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmartShootingTemplateBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a RecyclerView parent, pass attachToRoot false. The parent then only provides layout
    // parameters, and the adapter attaches the item itself.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartShootingTemplateBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_smart_shooting_template mapping to a subclass of this binding.
    return (SmartShootingTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_smart_shooting_template, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmartShootingTemplateBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached item with no parent layout parameters.
    return (SmartShootingTemplateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_smart_shooting_template, null, false, component);
  }

  public static SmartShootingTemplateBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartShootingTemplateBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item view without inflating, so the view must come from
    // item_smart_shooting_template.
    return (SmartShootingTemplateBinding)ViewDataBinding.bind(component, view, R.layout.item_smart_shooting_template);
  }
}
