/*
 * Binds the views of the set_frag settings screen to final fields and exposes two bindable
 * variables: a SetFragment.SettingsItem and a SettingsViewModel. Six fields are CheckBoxes for
 * toggles, and the rest are the title image and text entries. The static factories are the entry
 * points: they inflate set_frag or bind an existing view from it, and those without a component
 * argument pass DataBindingUtil's default component down. Both variables begin null and change
 * only through the abstract setters the concrete subclass implements. The getters return what
 * those setters stored.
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

import app.settings2.SettingsViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.set.SetFragment;

/**
 * Fields follow the layout's view order, with all CheckBoxes first, then the ImageView, then the
 * TextViews. The constructor parameters follow the same order.
 */
public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDevelopVersion;

  @NonNull
  public final CheckBox cbReceiveNews;

  @NonNull
  public final CheckBox cbServiceTermsUpdate;

  @NonNull
  public final CheckBox cbSupportBall;

  @NonNull
  public final CheckBox cbUserMobileNet;

  @NonNull
  public final CheckBox cbWifiAutoDownloadFirmware;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCacheClean;

  @NonNull
  public final TextView tvCommunityNormal;

  @NonNull
  public final TextView tvDevVersion;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFeedSync;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFirmDownload;

  @NonNull
  public final TextView tvFloatingBar;

  @NonNull
  public final TextView tvGuideReset;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTermsNotice;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Null until setSettingsItem is called. Expressions in set_frag that read it see null before
   * then.
   */
  @Bindable
  public SetFragment.SettingsItem mSettingsItem;

  /**
   * The same SettingsViewModel type is also a variable of MyDeviceBinding, so one instance can be
   * passed to both screens.
   */
  @Bindable
  public SettingsViewModel mSettingsViewModel;

  /**
   * Parameters are positional. The second CheckBox, cbReceiveDorratec, is stored in cbReceiveNews,
   * so order matters more than names when editing this list.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDevelopVersion, CheckBox cbReceiveDorratec, CheckBox cbServiceTermsUpdate,
      CheckBox cbSupportBall, CheckBox cbUserMobileNet, CheckBox cbWifiAutoDownloadFirmware,
      ImageView ivTitleLeft, TextView tvAbout, TextView tvCacheClean, TextView tvCommunityNormal,
      TextView tvDevVersion, TextView tvDevice, TextView tvExit, TextView tvFeedSync,
      TextView tvFeedback, TextView tvFirmDownload, TextView tvFloatingBar, TextView tvGuideReset,
      TextView tvLanguage, TextView tvNetwork, TextView tvPrivacy, TextView tvSecurity,
      TextView tvService, TextView tvSubscribe, TextView tvSupport, TextView tvTermsNotice,
      TextView tvTitleCenter) {
    // The base constructor runs before any view field is set, so the base class must not read
    // these fields during its own construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDevelopVersion = cbDevelopVersion;
    this.cbReceiveNews = cbReceiveDorratec;
    this.cbServiceTermsUpdate = cbServiceTermsUpdate;
    this.cbSupportBall = cbSupportBall;
    this.cbUserMobileNet = cbUserMobileNet;
    this.cbWifiAutoDownloadFirmware = cbWifiAutoDownloadFirmware;
    this.ivTitleLeft = ivTitleLeft;
    this.tvAbout = tvAbout;
    this.tvCacheClean = tvCacheClean;
    this.tvCommunityNormal = tvCommunityNormal;
    this.tvDevVersion = tvDevVersion;
    this.tvDevice = tvDevice;
    this.tvExit = tvExit;
    this.tvFeedSync = tvFeedSync;
    this.tvFeedback = tvFeedback;
    this.tvFirmDownload = tvFirmDownload;
    this.tvFloatingBar = tvFloatingBar;
    this.tvGuideReset = tvGuideReset;
    this.tvLanguage = tvLanguage;
    this.tvNetwork = tvNetwork;
    this.tvPrivacy = tvPrivacy;
    this.tvSecurity = tvSecurity;
    this.tvService = tvService;
    this.tvSubscribe = tvSubscribe;
    this.tvSupport = tvSupport;
    this.tvTermsNotice = tvTermsNotice;
    // After the last assignment every final view field is set exactly once. The @NonNull markers
    // on the fields assume the caller passed no nulls.
    this.tvTitleCenter = tvTitleCenter;
  }

  public abstract void setSettingsItem(@Nullable SetFragment.SettingsItem settingsItem);

  @Nullable
  public SetFragment.SettingsItem getSettingsItem() {
    return mSettingsItem;
  }

  /**
   * Abstract, so the subclass decides how a new view model reaches the layout. Assigning
   * mSettingsViewModel directly bypasses that.
   */
  public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  @NonNull
  public static SettingsBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's rules: a non-null root gives layout
    // parameters, and true also adds the view to it.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The downcast works because set_frag maps to a SettingsBinding subclass. Any other layout id
    // here would fail at the cast.
    return (SettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.set_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no layout parameters until it is attached.
    return (SettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.set_frag, null, false, component);
  }

  public static SettingsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Used for a set_frag view tree that already exists. It does not inflate anything.
    return (SettingsBinding)ViewDataBinding.bind(component, view, R.layout.set_frag);
  }
}
