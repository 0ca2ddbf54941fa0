/*
 * Binds the firmware upgrade notice layout to a close button, two measured text views and two
 * bindable variables: a home handler and a BottomModel notice. Callers get an instance from an
 * inflate overload, which inflates home_firmware_upgrade_notice_layout, or from bind on a view
 * already inflated from that layout. Overloads without a component forward to the deprecated ones
 * with DataBindingUtil's default component. The setters are abstract, so the concrete subclass
 * decides how a new handler or notice is stored and rebound, while the getters only read the
 * public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bottom.BottomModel;
import com.dorratec.cama.R;
import com.dorratec.cama.main.home.HomeFragment;
import com.dorratec.cama.main.home.MeasureTextView;

public abstract class HomeUpgradeNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MeasureTextView messageText;

  @NonNull
  public final MeasureTextView upgradeText;

  @Bindable
  public HomeFragment.HomeHandler homeHandler;

  @Bindable
  public BottomModel upgradeNotice;

  /**
   * Receives the three views the subclass has already located; _localFieldCount tells the base
   * class how many observed fields the subclass tracks.
   */
  public HomeUpgradeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, MeasureTextView tvMessage, MeasureTextView tvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = ivClose;
    this.messageText = tvMessage;
    this.upgradeText = tvUpgrade;
  }

  public abstract void setHomeHandler(@Nullable HomeFragment.HomeHandler homeHandler);

  @Nullable
  public HomeFragment.HomeHandler getHomeHandler() {
    return homeHandler;
  }

  public abstract void setUpgradeNotice(@Nullable BottomModel upgradeNotice);

  @Nullable
  public BottomModel getUpgradeNotice() {
    return this.upgradeNotice;
  }

  @NonNull
  public static HomeUpgradeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeUpgradeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout parameters from a
    // container and the caller must attach it.
    return ViewDataBinding.<HomeUpgradeNoticeBinding>inflateInternal(inflater, R.layout.home_firmware_upgrade_notice_layout, null, false, component);
  }

  @NonNull
  public static HomeUpgradeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeUpgradeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeUpgradeNoticeBinding>inflateInternal(inflater, R.layout.home_firmware_upgrade_notice_layout, root, attachToRoot, component);
  }

  public static HomeUpgradeNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeUpgradeNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout, because bind creates the
    // binding that matches that layout id.
    return (HomeUpgradeNoticeBinding)bind(component, view, R.layout.home_firmware_upgrade_notice_layout);
  }
}
