package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.device.common.dialog.DeviceConnectFailDialog;

public abstract class DialogConnectFailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LinearLayout clTip;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTipFive;

  @NonNull
  public final TextView tvTipFour;

  @NonNull
  public final TextView tvTipOne;

  @NonNull
  public final TextView tvTipOneDescribe;

  @NonNull
  public final TextView tvTipThree;

  @NonNull
  public final TextView tvTipTwo;

  @NonNull
  public final TextView tvTipTwoDescribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * A boxed Integer, so null is a separate state from any numeric code. Unboxing getErrorCode()
   * into an int while it is null throws NullPointerException.
   */
  @Bindable
  public Integer mErrorCode;

  /**
   * Null until setListener's concrete version stores a handler. The getter below returns this
   * field unchanged.
   */
  @Bindable
  public DeviceConnectFailDialog.ButtonHandler mListener;

  /**
   * Thirteen views arrive in a fixed positional order, and nine of them are TextViews. A swapped
   * pair of TextView arguments still compiles and only shows up as the wrong text on screen, such
   * as tip four appearing in tip five's place. The slView parameter is stored as scrollView.
   */
  public DialogConnectFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, LinearLayout clTip, ScrollView slView, TextView tvConfirm,
      TextView tvTipFive, TextView tvTipFour, TextView tvTipOne, TextView tvTipOneDescribe,
      TextView tvTipThree, TextView tvTipTwo, TextView tvTipTwoDescribe, TextView tvTitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clTip = clTip;
    this.scrollView = slView;
    this.tvConfirm = tvConfirm;
    this.tvTipFive = tvTipFive;
    this.tvTipFour = tvTipFour;
    this.tvTipOne = tvTipOne;
    this.tvTipOneDescribe = tvTipOneDescribe;
    this.tvTipThree = tvTipThree;
    this.tvTipTwo = tvTipTwo;
    this.tvTipTwoDescribe = tvTipTwoDescribe;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract: the concrete binding decides whether and when the new code is written to mErrorCode
   * and pushed to the views.
   */
  public abstract void setErrorCode(@Nullable Integer errorCode);

  @Nullable
  public Integer getErrorCode() {
    return mErrorCode;
  }

  public abstract void setListener(@Nullable DeviceConnectFailDialog.ButtonHandler listener);

  @Nullable
  public DeviceConnectFailDialog.ButtonHandler getListener() {
    return mListener;
  }

  @NonNull
  public static DialogConnectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes the other arguments through unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConnectFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConnectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConnectFailBinding>inflateInternal(inflater, R.layout.dialog_connnect_fail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogConnectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false: the inflated tree is detached, and its root
    // has no container layout parameters until it is added somewhere.
    return ViewDataBinding.<DialogConnectFailBinding>inflateInternal(inflater, R.layout.dialog_connnect_fail, null, false, component);
  }

  public static DialogConnectFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConnectFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of a dialog_connnect_fail inflation. The layout id
    // passed here selects the binding for that layout.
    return (DialogConnectFailBinding)bind(component, view, R.layout.dialog_connnect_fail);
  }
}
