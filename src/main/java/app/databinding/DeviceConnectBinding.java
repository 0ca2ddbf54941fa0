/*
 * Holds typed references to the views of layout fragment_device_connect plus two bindable
 * variables, a DeviceConnectFragment.ClickHandler and a BleDeviceViewModel. Instances come only
 * from the static factories. The inflate methods hand the layout id to
 * ViewDataBinding.inflateInternal, and the bind methods wrap a root view that already exists. The
 * Default variants fill in DataBindingUtil's default component. The constructor just stores the
 * views it is given, and the abstract setters leave it to subclasses to push the variables into
 * the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.device.connect.DeviceConnectFragment;
import com.dorratec.device.connection.BleDeviceViewModel;

@SuppressWarnings("unchecked")
public abstract class DeviceConnectBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView scanAnimation;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView noDeviceImage;

  /**
   * A nested binding object rather than a plain view, so the views inside the tip layout are
   * reached through it.
   */
  @NonNull
  public final NoDeviceTipBinding tipLayout;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final TextView connectStateText;

  @NonNull
  public final TextView noDeviceText;

  @NonNull
  public final TextView scanTipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @Bindable
  public DeviceConnectFragment.ClickHandler mConnectHandler;

  @Bindable
  public BleDeviceViewModel mViewModel;

  /**
   * Each view argument goes to the field in the same position. For example, the fourth view,
   * ibHelp, becomes helpButton, so callers must pass the views in exactly this order.
   */
  public DeviceConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animDeviceScanning, Button btSearch, ConstraintLayout constraintLayout,
      ImageButton ibHelp, ImageButton ivBack, ImageView ivNoDevice, NoDeviceTipBinding layoutTip,
      RecyclerView rvDeviceList, TextView tvConnectState, TextView tvNoDevice, TextView tvScanTip,
      TextView tvTitle, View viewDivider) {
    // The superclass records the binding component, the root view and how many observable local
    // fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.scanAnimation = animDeviceScanning;
    this.searchButton = btSearch;
    this.layoutRoot = constraintLayout;
    this.helpButton = ibHelp;
    this.backButton = ivBack;
    this.noDeviceImage = ivNoDevice;
    this.tipLayout = layoutTip;
    this.deviceList = rvDeviceList;
    this.connectStateText = tvConnectState;
    this.noDeviceText = tvNoDevice;
    this.scanTipText = tvScanTip;
    this.titleText = tvTitle;
    this.dividerView = viewDivider;
  }

  /**
   * Abstract, so how the model reaches the views is decided by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable BleDeviceViewModel viewModel);

  @Nullable
  public BleDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceConnectBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Goes through inflateWithComponent with no parent and attachToRoot false, so the returned
    // root is not added to any view group and the caller must attach it.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceConnectBinding inflateRootDefault(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceConnectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout id is fixed here, and every inflate path ends in this call or in inflateRoot.
    return ViewDataBinding.<DeviceConnectBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_device_connect, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DeviceConnectBinding inflateRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DeviceConnectBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_device_connect, root, attachToRoot, bindingComponent);
  }

  public static DeviceConnectBinding bindLayoutDefault(@NonNull View root) {
    return bindLayout(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceConnectBinding bindLayout(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast holds only when root was inflated from fragment_device_connect, because bind looks
    // up the binding for that layout id.
    return (DeviceConnectBinding)bind(bindingComponent, root, ResourceIds.LayoutIds.fragment_device_connect);
  }

  /**
   * Abstract like setViewModel; getConnectHandler below only reads back mConnectHandler.
   */
  public abstract void setConnectHandler(@Nullable
      DeviceConnectFragment.ClickHandler connectHandler);

  @Nullable
  public DeviceConnectFragment.ClickHandler getConnectHandler() {
    return mConnectHandler;
  }
}
