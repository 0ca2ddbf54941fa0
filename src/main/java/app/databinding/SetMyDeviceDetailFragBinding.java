/*
 * Holds view references for the set_my_device_detail_frag layout, along with two bindable
 * variables: a DeviceBindViewModel and a DeviceDetailFragment.ActionHandler. The layout's views
 * include a button, a check box, a title container with an icon, seven dividers and a set of text
 * views. A caller creates the binding with inflate or attaches it to an existing view with bind.
 * It then hands over the view model and handler through setViewModel and setDetailHandler, both
 * implemented by a subclass. Every creation overload resolves to a ViewDataBinding call with the
 * set_my_device_detail_frag layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.set.bind.DeviceBindViewModel;
import com.dorratec.cama.set.bind.DeviceDetailFragment;

public abstract class SetMyDeviceDetailFragBinding extends ViewDataBinding {
  @NonNull
  public final Button updateButton;

  @NonNull
  public final CheckBox commonDeviceCheck;

  /**
   * The seven dividers are typed only as View, so only the base view API is available on them.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final TextView commonDeviceText;

  @NonNull
  public final TextView activeAtText;

  @NonNull
  public final TextView bindAtText;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView firmwareVersionText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView snText;

  @NonNull
  public final TextView titleText;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  public DeviceBindViewModel mViewModel;

  /**
   * Null until setDetailHandler runs.
   */
  @Bindable
  public DeviceDetailFragment.ActionHandler mDetailHandler;

  public SetMyDeviceDetailFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button updateButton, CheckBox commonDeviceCheck, View divider1, View divider2, View divider3,
      View divider4, View divider5, View divider6, View divider7, FrameLayout titleContainer,
      ImageView titleLeftIcon, TextView commonDeviceText, TextView activeAtText, TextView bindAtText,
      TextView colorText, TextView firmwareVersionText, TextView modelText, TextView nameText,
      TextView snText, TextView titleText) {
    // The base constructor receives the component, root and local field count first, and the
    // twenty views are stored afterwards. Several views share the TextView or View type, so
    // passing them out of order would compile but swap references.
    super(_bindingComponent, _root, _localFieldCount);
    this.updateButton = updateButton;
    this.commonDeviceCheck = commonDeviceCheck;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.titleContainer = titleContainer;
    this.titleLeftIcon = titleLeftIcon;
    this.commonDeviceText = commonDeviceText;
    this.activeAtText = activeAtText;
    this.bindAtText = bindAtText;
    this.colorText = colorText;
    this.firmwareVersionText = firmwareVersionText;
    this.modelText = modelText;
    this.nameText = nameText;
    this.snText = snText;
    this.titleText = titleText;
  }

  /**
   * A subclass implements this; the annotation accepts null.
   */
  public abstract void setViewModel(@Nullable DeviceBindViewModel viewModel);

  @Nullable
  public DeviceBindViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by a subclass, like setViewModel.
   */
  public abstract void setDetailHandler(@Nullable DeviceDetailFragment.ActionHandler detailHandler);

  @Nullable
  public DeviceDetailFragment.ActionHandler getDetailHandler() {
    return mDetailHandler;
  }

  @NonNull
  public static SetMyDeviceDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetMyDeviceDetailFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument inflate, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SetMyDeviceDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a container.
    return ViewDataBinding.<SetMyDeviceDetailFragBinding>inflateInternal(inflater, R.layout.set_my_device_detail_frag, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SetMyDeviceDetailFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or root only provides layout
    // params.
    return ViewDataBinding.<SetMyDeviceDetailFragBinding>inflateInternal(inflater, R.layout.set_my_device_detail_frag, root, attachToRoot, component);
  }

  public static SetMyDeviceDetailFragBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetMyDeviceDetailFragBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind receives the component, the view and the set_my_device_detail_frag
    // layout id, and its result is cast to this type.
    return (SetMyDeviceDetailFragBinding)bind(component, view, R.layout.set_my_device_detail_frag);
  }
}
