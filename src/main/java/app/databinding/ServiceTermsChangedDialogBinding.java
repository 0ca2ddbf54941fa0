/*
 * Exposes the five text views of the dialog_service_terms_changed layout and one bindable
 * ServiceTermsActionHandler. Static factories inflate that layout or bind an existing view of it,
 * casting the result to this type and using DataBindingUtil's default component unless one is
 * passed. The handler field is read by a plain getter and written through an abstract setter that
 * the concrete binding implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.dialog.ServiceTermsChangedDialog;

public abstract class ServiceTermsChangedDialogBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from views already located in the
   * layout.
   */
  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentLinkText;

  @NonNull
  public final TextView rejectText;

  @NonNull
  public final TextView titleText;

  /**
   * Null until a handler is stored; getClickHandler returns it unchanged.
   */
  @Bindable
  public ServiceTermsChangedDialog.ServiceTermsActionHandler clickHandler;

  /**
   * Stores the five text views and passes the local field count to ViewDataBinding.
   */
  public ServiceTermsChangedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeText, TextView contentText, TextView contentLinkText, TextView rejectText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.contentText = contentText;
    this.contentLinkText = contentLinkText;
    this.rejectText = rejectText;
    this.titleText = titleText;
  }

  /**
   * Implemented by the concrete binding; getClickHandler below reads the field it fills.
   */
  public abstract void setClickHandler(@Nullable ServiceTermsChangedDialog.ServiceTermsActionHandler clickHandler);

  @Nullable
  public ServiceTermsChangedDialog.ServiceTermsActionHandler getClickHandler() {
    return clickHandler;
  }

  /**
   * Delegates to inflateWithComponent with no parent and the default component.
   */
  @NonNull
  public static ServiceTermsChangedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters, and attachToRoot true also adds the dialog view to
   * it.
   */
  @NonNull
  public static ServiceTermsChangedDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceTermsChangedDialogBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ServiceTermsChangedDialogBinding)inflateInternal(inflater, ResourceIds.LayoutIds.dialog_service_terms_changed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceTermsChangedDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root's layout parameters unresolved until the view is
    // placed.
    return (ServiceTermsChangedDialogBinding)inflateInternal(inflater, ResourceIds.LayoutIds.dialog_service_terms_changed, null, false, component);
  }

  /**
   * The view must be the root of a dialog_service_terms_changed inflation; otherwise the cast in
   * bindWithComponent fails.
   */
  public static ServiceTermsChangedDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceTermsChangedDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ServiceTermsChangedDialogBinding)bind(component, view, ResourceIds.LayoutIds.dialog_service_terms_changed);
  }
}
