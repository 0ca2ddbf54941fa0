/*
 * Binds the dialog_tip layout's retry text view, a plain View named line and an info text view to
 * public final fields. There are no bindable variables, so the views are set up directly through
 * these fields. The inflate overloads build a new view tree, and the bind overloads wrap an
 * existing one; overloads without a component argument use the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class DialogTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btRetry;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvInfo;

  /**
   * Each argument is stored in the field of the same name; btRetry and tvInfo are both TextViews,
   * so swapping them would still compile.
   */
  public DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btRetry, View line, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRetry = btRetry;
    this.line = line;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view becomes a child of root; with false, root supplies
    // layout parameters only.
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back unattached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<DialogTipBinding>inflateInternal(inflater, R.layout.dialog_tip, null, false, component);
  }

  public static DialogTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for R.layout.dialog_tip to DialogTipBinding.
    return (DialogTipBinding)bind(component, view, R.layout.dialog_tip);
  }
}
