/*
 * Holds typed references to the icons, texts and scroll view of the agree_private_dialog layout,
 * plus one bindable click handler. A caller gets an instance either from an inflate overload,
 * which builds the view tree, or from bind, which wraps a view tree that already exists. Every
 * overload ends in a ViewDataBinding call with the agree_private_dialog layout id. After creation,
 * setAgreeHandler supplies the handler and the view fields give direct access to each icon and
 * text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.dialog.AgreePrivateFragment;

/**
 * The class is abstract because the handler setter is left to a subclass, so instances come from
 * the static inflate and bind methods rather than from direct construction.
 */
public abstract class AgreePrivateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView microphoneIcon;

  @NonNull
  public final ImageView storageIcon;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView cameraDescText;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView deviceDescText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView locationDescText;

  @NonNull
  public final TextView microphoneText;

  @NonNull
  public final TextView microphoneDescText;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final TextView storageDescText;

  @NonNull
  public final TextView rejectText;

  @NonNull
  public final TextView termsDescText;

  @NonNull
  public final TextView termsIntroText;

  @NonNull
  public final TextView titleText;

  /**
   * Starts null and stays null until setAgreeHandler runs; getAgreeHandler returns this field
   * unchanged.
   */
  @Bindable
  public AgreePrivateFragment.ClickHandler mAgreeHandler;

  public AgreePrivateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraIcon, ImageView deviceIcon, ImageView locationIcon, ImageView microphoneIcon,
      ImageView storageIcon, ScrollView contentScroll, TextView agreeText, TextView cameraText,
      TextView cameraDescText, TextView deviceText, TextView deviceDescText, TextView locationText,
      TextView locationDescText, TextView microphoneText, TextView microphoneDescText,
      TextView storageText, TextView storageDescText, TextView rejectText, TextView termsDescText,
      TextView termsIntroText, TextView titleText) {
    // The base class first receives the binding component, the root view and the count of locally
    // observed fields. Each view parameter is then stored in the field of the same name. Many
    // parameters share the TextView type, so passing them out of order would still compile but
    // would swap references.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraIcon = cameraIcon;
    this.deviceIcon = deviceIcon;
    this.locationIcon = locationIcon;
    this.microphoneIcon = microphoneIcon;
    this.storageIcon = storageIcon;
    this.contentScroll = contentScroll;
    this.agreeText = agreeText;
    this.cameraText = cameraText;
    this.cameraDescText = cameraDescText;
    this.deviceText = deviceText;
    this.deviceDescText = deviceDescText;
    this.locationText = locationText;
    this.locationDescText = locationDescText;
    this.microphoneText = microphoneText;
    this.microphoneDescText = microphoneDescText;
    this.storageText = storageText;
    this.storageDescText = storageDescText;
    this.rejectText = rejectText;
    this.termsDescText = termsDescText;
    this.termsIntroText = termsIntroText;
    this.titleText = titleText;
  }

  /**
   * A subclass implements this; the annotation allows a null handler.
   */
  public abstract void setAgreeHandler(@Nullable AgreePrivateFragment.ClickHandler agreeHandler);

  @Nullable
  public AgreePrivateFragment.ClickHandler getAgreeHandler() {
    return mAgreeHandler;
  }

  @NonNull
  public static AgreePrivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the library's default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgreePrivateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AgreePrivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a container, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<AgreePrivateDialogBinding>inflateInternal(inflater, R.layout.agree_private_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AgreePrivateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root; if it is false, root only
    // supplies layout params.
    return ViewDataBinding.<AgreePrivateDialogBinding>inflateInternal(inflater, R.layout.agree_private_dialog, root, attachToRoot, component);
  }

  public static AgreePrivateDialogBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreePrivateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component, the view and the
    // agree_private_dialog layout id, then narrows the result to this type.
    return (AgreePrivateDialogBinding)bind(component, view, R.layout.agree_private_dialog);
  }
}
