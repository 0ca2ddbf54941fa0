/*
 * Gives typed access to the item_pro_model_tip layout, a ConstraintLayout root holding a
 * RoundImageView for the tip image. It declares no bindable variables, so callers set up the views
 * directly through the two final fields. Instances come from inflateView, which inflates the
 * layout, or from bindView, which wraps an existing view of it. Both go through ViewDataBinding
 * with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.RoundImageView;

public abstract class ProModelTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView proModelTipImage;

  /**
   * With no bindable variables, the binding only stores the two views; nothing here pushes data
   * into them.
   */
  public ProModelTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RoundImageView ivProModelTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clRoot;
    this.proModelTipImage = ivProModelTip;
  }

  @NonNull
  public static ProModelTipBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lets the inflater apply the layout root's layout parameters; attachToRoot true
   * also adds the view to that root.
   */
  @NonNull
  public static ProModelTipBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProModelTipBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProModelTipBinding>inflateInternal(inflater, R.layout.item_pro_model_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProModelTipBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProModelTipBinding>inflateInternal(inflater, R.layout.item_pro_model_tip, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; it must come from item_pro_model_tip.
   */
  public static ProModelTipBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProModelTipBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ProModelTipBinding) ViewDataBinding.bind(component, view, R.layout.item_pro_model_tip);
  }
}
