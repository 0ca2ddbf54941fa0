/*
 * Exposes a privacy settings layout made of three check boxes, a back icon and ten text views,
 * each check paired with a title and a description text. Two bindable variables hang off it: a
 * PrivacyListener from the fragment and a SettingsViewModel. Their setters are abstract and their
 * getters read the public fields. Construction goes through bind for an existing root or inflate
 * for a new one, with the default-component overloads delegating to deprecated ones that carry the
 * layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.set.SetPrivateFragment;

public abstract class SetPrivateFragBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox activateDeviceCheck;

  @NonNull
  public final CheckBox gpsCheck;

  @NonNull
  public final CheckBox watermarkCheck;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final TextView blacklistText;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView deviceDescText;

  @NonNull
  public final TextView gpsText;

  @NonNull
  public final TextView gpsDescText;

  @NonNull
  public final TextView productPlanText;

  @NonNull
  public final TextView productPlanDescText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView watermarkText;

  @NonNull
  public final TextView watermarkDescText;

  /**
   * Null until assigned, so callers of getPrivateItem must expect null before any assignment.
   */
  @Bindable
  public SetPrivateFragment.PrivacyListener mPrivateItem;

  @Bindable
  public app.settings2.SettingsViewModel mPrivateSetting;

  /**
   * Receives the views grouped by widget type, check boxes first, then the image, then the text
   * views in alphabetical order of name, and stores each in its field; the count goes to
   * ViewDataBinding to size its observer slots.
   */
  public SetPrivateFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbActivateDevice, CheckBox cbGps, CheckBox cbWatermark,
      ImageView ivTitleLeft, TextView tvBlacklist, TextView tvDevice, TextView tvDeviceDesc,
      TextView tvGps, TextView tvGpsDesc, TextView tvProductPlan,
      TextView tvProductPlanDesc, TextView tvTitle, TextView tvWatermark,
      TextView tvWatermarkDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateDeviceCheck = cbActivateDevice;
    this.gpsCheck = cbGps;
    this.watermarkCheck = cbWatermark;
    this.titleLeftIcon = ivTitleLeft;
    this.blacklistText = tvBlacklist;
    this.deviceText = tvDevice;
    this.deviceDescText = tvDeviceDesc;
    this.gpsText = tvGps;
    this.gpsDescText = tvGpsDesc;
    this.productPlanText = tvProductPlan;
    this.productPlanDescText = tvProductPlanDesc;
    this.titleText = tvTitle;
    this.watermarkText = tvWatermark;
    this.watermarkDescText = tvWatermarkDesc;
  }

  public abstract void setPrivateItem(@Nullable SetPrivateFragment.PrivacyListener privateItem);

  @Nullable
  public SetPrivateFragment.PrivacyListener getPrivateItem() {
    return mPrivateItem;
  }

  public abstract void setPrivateSetting(@Nullable app.settings2.SettingsViewModel privateSetting);

  @Nullable
  public app.settings2.SettingsViewModel getPrivateSetting() {
    return mPrivateSetting;
  }

  /**
   * Reuses an already inflated root of the privacy layout instead of creating views.
   */
  public static SetPrivateFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetPrivateFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (SetPrivateFragBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.set_private_frag);
  }

  @NonNull
  public static SetPrivateFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetPrivateFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters; true adds the new view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetPrivateFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SetPrivateFragBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.set_private_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SetPrivateFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the returned root is detached.
    return (SetPrivateFragBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.set_private_frag, null, false, component);
  }
}
