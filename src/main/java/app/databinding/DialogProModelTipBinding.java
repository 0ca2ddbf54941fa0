/*
 * Binds the pro model tip dialog layout, giving typed access to its constraint root, close image,
 * container, guide indicator strip, guide RecyclerView and two texts. It also carries one
 * DismissClickHandler variable for the layout's expressions. The inflateView overloads inflate
 * R.layout.dialog_pro_model_tip through the ViewDataBinding base, and bindView wraps a root that
 * was inflated earlier. The handler is set by the abstract setter and read back by the getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.dialog.more.pro.ProModelTipDialog;

public abstract class DialogProModelTipBinding extends ViewDataBinding {
  /**
   * Kept as its own typed field next to the root view held by the base class. Only the
   * ConstraintLayout type is recorded here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout guideIndicatorLayout;

  /**
   * Only stored here; nothing in this class gives the RecyclerView an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView guideRecycler;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setProModelTip runs, since the constructor does not take the handler.
   */
  @Bindable
  public ProModelTipDialog.DismissClickHandler mProModelTip;

  /**
   * Each of the seven views is assigned once to its final field, in argument order.
   */
  public DialogProModelTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView closeImage, LinearLayout containerLayout,
      LinearLayout guideIndicatorLayout, RecyclerView guideRecycler, TextView describeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.containerLayout = containerLayout;
    this.guideIndicatorLayout = guideIndicatorLayout;
    this.guideRecycler = guideRecycler;
    this.describeText = describeText;
    this.titleText = titleText;
  }

  /**
   * Abstract; how the handler is attached to the close image or other views is left to the
   * concrete binding. Null is accepted.
   */
  public abstract void setProModelTip(@Nullable ProModelTipDialog.DismissClickHandler proModelTip);

  @Nullable
  public ProModelTipDialog.DismissClickHandler getProModelTip() {
    return mProModelTip;
  }

  @NonNull
  public static DialogProModelTipBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the dialog views to root; false only uses root, when present, for
   * layout parameters.
   */
  @NonNull
  public static DialogProModelTipBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProModelTipBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProModelTipBinding>inflateInternal(inflater, R.layout.dialog_pro_model_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogProModelTipBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProModelTipBinding>inflateInternal(inflater, R.layout.dialog_pro_model_tip, null, false, component);
  }

  /**
   * Uses the default component, which may be null, and expects a view inflated from
   * dialog_pro_model_tip.
   */
  public static DialogProModelTipBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProModelTipBinding bindView(@NonNull View view, @Nullable Object component) {
    return (DialogProModelTipBinding)bind(component, view, R.layout.dialog_pro_model_tip);
  }
}
