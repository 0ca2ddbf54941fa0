/*
 * Holds typed references to the back icon, the title and three other TextViews of the
 * fragment_set_account_security layout, plus one bindable
 * SetAccountSecurityFragment.AccountSecurityActions callback. The inflate overloads create those
 * views and bind wraps an existing view, each passing that layout id to ViewDataBinding. A
 * subclass implements setCallback.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.set.SetAccountSecurityFragment;

public abstract class SetAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until assigned; getCallback returns it as is.
   */
  @Bindable
  public SetAccountSecurityFragment.AccountSecurityActions callback;

  public SetAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvBind, TextView tvDelete, TextView tvPassword, TextView tvTitle) {
    // The superclass keeps the root and the component; this constructor adds only the five view
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvBind = tvBind;
    this.tvDelete = tvDelete;
    this.tvPassword = tvPassword;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so how a new callback reaches the views is left to the subclass.
   */
  public abstract void setCallback(@Nullable SetAccountSecurityFragment.AccountSecurityActions callback);

  @Nullable
  public SetAccountSecurityFragment.AccountSecurityActions getCallback() {
    return callback;
  }

  @NonNull
  public static SetAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the no-parent path, so the root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root gets its layout params from it, and attachToParent decides whether
    // the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SetAccountSecurityBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_set_account_security, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SetAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<SetAccountSecurityBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_set_account_security, null, false, component);
  }

  public static SetAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result to this layout's binding type.
    return (SetAccountSecurityBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_set_account_security);
  }
}
