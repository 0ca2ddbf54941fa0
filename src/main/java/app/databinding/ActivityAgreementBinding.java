/*
 * Declares the abstract binding for the agreement screen layout. It holds final references to a
 * guideline, a back image, the agree, reject and title texts and a scrolling web view, plus a
 * bindable button handler. Callers get an instance through the static inflate or bind overloads,
 * which all end in the data binding library with the same layout id. A concrete subclass supplies
 * setAgreement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.dialog.AgreementActivity;
import com.dorratec.cama.dialog.ScrollWebView;

public abstract class ActivityAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView rejectText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ScrollWebView webView;

  /**
   * Stays null until setAgreement stores a handler, and getAgreement returns whatever is stored
   * here.
   */
  @Bindable
  public AgreementActivity.ButtonHandler mAgreement;

  /**
   * The local field count goes unchanged to ViewDataBinding, which sizes its observer slots from
   * it.
   */
  public ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView backButton, TextView agreeText, TextView rejectText,
      TextView titleText, ScrollWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.backButton = backButton;
    this.agreeText = agreeText;
    this.rejectText = rejectText;
    this.titleText = titleText;
    this.webView = webView;
  }

  /**
   * Abstract, so the concrete binding decides how the handler is stored and how a rebind is
   * scheduled.
   */
  public abstract void setAgreement(@Nullable AgreementActivity.ButtonHandler agreement);

  @Nullable
  public AgreementActivity.ButtonHandler getAgreement() {
    return mAgreement;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component, and the inflated views are not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below. The root only supplies layout
    // parameters unless attachToRoot is true, in which case the inflated tree is also added to it.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.activity_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it.
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.activity_agreement, null, false, component);
  }

  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root inflated from the agreement layout, because
    // ViewDataBinding.bind builds the binding for that layout id.
    return (ActivityAgreementBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.activity_agreement);
  }
}
