/*
 * Exposes a tip layout made of eight text views: six numbered tips and two descriptions tied to
 * the first two. It declares no bindable variables, so callers set text through the public view
 * fields directly. The bind overloads wrap an existing root view and the inflate overloads create
 * one. Both route, through DataBindingUtil's default component, into the deprecated overloads that
 * pass the layout id and cast the result to this type.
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

public abstract class NoDeviceTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipFive;

  @NonNull
  public final TextView tipFour;

  @NonNull
  public final TextView tipOne;

  @NonNull
  public final TextView tipOneDescribe;

  @NonNull
  public final TextView tipSix;

  @NonNull
  public final TextView tipThree;

  @NonNull
  public final TextView tipTwo;

  @NonNull
  public final TextView tipTwoDescribe;

  /**
   * Parameters arrive in alphabetical order of their names rather than tip order, so each is
   * matched to its field by name, not position; swapping two assignments here would put the wrong
   * tip view behind a field.
   */
  public NoDeviceTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTipFive, TextView tvTipFour, TextView tvTipOne, TextView tvTipOneDescribe,
      TextView tvTipSix, TextView tvTipThree, TextView tvTipTwo, TextView tvTipTwoDescribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipFive = tvTipFive;
    this.tipFour = tvTipFour;
    this.tipOne = tvTipOne;
    this.tipOneDescribe = tvTipOneDescribe;
    this.tipSix = tvTipSix;
    this.tipThree = tvTipThree;
    this.tipTwo = tvTipTwo;
    this.tipTwoDescribe = tvTipTwoDescribe;
  }

  public static NoDeviceTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoDeviceTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoDeviceTipBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.layout_no_device_tip);
  }

  @NonNull
  public static NoDeviceTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the view from this path gets no layout parameters from a container until
    // the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoDeviceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoDeviceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (NoDeviceTipBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.layout_no_device_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NoDeviceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (NoDeviceTipBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.layout_no_device_tip, null, false, component);
  }
}
