/*
 * Holds typed references to the views of the prime_account_dialog layout plus a bindable click
 * handler, and offers static factories that either inflate that layout or attach to views that
 * already exist. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.prime_account_dialog, and both bind overloads end in the base class's bind with the
 * same layout id. Either way the caller gets an instance whose view fields were filled once by the
 * constructor. The callback field is read through getCallback, while setting it goes through the
 * abstract setCallback, which a concrete subclass must supply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.prime.dialog.AccountDialog;

/**
 * Abstract because setCallback has no body here, so instances come from the static factories,
 * never from calling the constructor directly.
 */
public abstract class AccountDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final ConstraintLayout dialogAccount;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final ImageView weiboIcon;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final TextView loginHintText;

  @Bindable
  public AccountDialog.AccountDialogClickHandler callback;

  public AccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnRegister, ConstraintLayout dialogAccount, ImageView ivDialogClose,
      ImageView ivThirdPlatformFb, ImageView ivThirdPlatformQq, ImageView ivThirdPlatformWechat,
      ImageView ivThirdPlatformWeibo, TextView tvDialogTitle, TextView tvLoginInWith) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = btnLogin;
    this.registerButton = btnRegister;
    this.dialogAccount = dialogAccount;
    this.closeIcon = ivDialogClose;
    this.facebookIcon = ivThirdPlatformFb;
    this.qqIcon = ivThirdPlatformQq;
    this.wechatIcon = ivThirdPlatformWechat;
    this.weiboIcon = ivThirdPlatformWeibo;
    this.dialogTitleText = tvDialogTitle;
    this.loginHintText = tvLoginInWith;
  }

  public abstract void setCallback(@Nullable AccountDialog.AccountDialogClickHandler callback);

  @Nullable
  public AccountDialog.AccountDialogClickHandler getCallback() {
    return callback;
  }

  @NonNull
  public static AccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated hierarchy is added to root; if false, root only
    // supplies layout parameters.
    return ViewDataBinding.<AccountDialogBinding>inflateInternal(inflater, R.layout.prime_account_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountDialogBinding>inflateInternal(inflater, R.layout.prime_account_dialog, null, false, component);
  }

  /**
   * Use this when the layout's views were inflated elsewhere; DataBindingUtil's default component
   * can be null when none has been set.
   */
  public static AccountDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type, which relies on the view having come
    // from prime_account_dialog.
    return (AccountDialogBinding)bind(component, view, R.layout.prime_account_dialog);
  }
}
