/*
 * Gives typed access to the views of the about-screen layout and to the two layout variables its
 * expressions read: a click-actions object and a settings view model. A caller gets an instance in
 * one of two ways. The static inflate overloads build a new view tree from that layout, and bind
 * attaches to a tree already inflated from it; every path ends in ViewDataBinding with the same
 * layout id. The variable setters are abstract, so a concrete subclass decides how a new value
 * reaches the views, while the getters only read back the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.settings2.SettingsViewModel;
import com.dorratec.cama.set.SetAboutFragment;

public abstract class AboutFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout icpLayout;

  @NonNull
  public final ImageView icpImage;

  @NonNull
  public final ImageView titleLeftImage;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView checkUpdateText;

  @NonNull
  public final TextView evaluateText;

  @NonNull
  public final TextView icpText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView titleCenterText;

  /**
   * Bindable marks this as an observable property for the layout's expressions; callers write it
   * through setClickHandler so the subclass's setter sees each change.
   */
  @Bindable
  public SetAboutFragment.AboutActions mClickHandler;

  @Bindable
  public SettingsViewModel mInfo;

  public AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIcp, ImageView ivIcp, ImageView ivTitleLeft, TextView tvAgreement,
      TextView tvAppName, TextView tvAppVersion, TextView tvCheckUpdate, TextView tvEvaluate,
      TextView tvIcp, TextView tvPrivacy, TextView tvTitleCenter) {
    // The local field count is handed to the base class, which sizes its tracking of observed
    // values with it. Each view is then stored once in a final field. Two parameters are
    // ImageViews and eight are TextViews, so a swapped argument would still compile but would
    // point a field at the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.icpLayout = clIcp;
    this.icpImage = ivIcp;
    this.titleLeftImage = ivTitleLeft;
    this.agreementText = tvAgreement;
    this.appNameText = tvAppName;
    this.appVersionText = tvAppVersion;
    this.checkUpdateText = tvCheckUpdate;
    this.evaluateText = tvEvaluate;
    this.icpText = tvIcp;
    this.privacyText = tvPrivacy;
    this.titleCenterText = tvTitleCenter;
  }

  public abstract void setClickHandler(@Nullable SetAboutFragment.AboutActions clickHandler);

  @Nullable
  public SetAboutFragment.AboutActions getClickHandler() {
    // Returns the last value stored in the field; nothing is read back from the views.
    return mClickHandler;
  }

  public abstract void setInfo(@Nullable SettingsViewModel info);

  @Nullable
  public SettingsViewModel getInfo() {
    return mInfo;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root comes back unattached, and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is forwarded unchanged; the overloads without one pass DataBindingUtil's
    // default component, and this pair is marked deprecated in favour of those.
    return (AboutFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.set_about_frag, null, false, component);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the new tree is added under root, but the binding returned still
    // refers to the inflated layout.
    return (AboutFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.set_about_frag, root, attachToRoot, component);
  }

  public static AboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to existing views instead of creating new ones; the cast holds only when view is
    // the root of a tree inflated from this same layout id.
    return (AboutFragmentBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.set_about_frag);
  }
}
