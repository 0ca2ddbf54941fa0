/*
 * Holds the device list layout's views, including two separate lists and a status view, along with
 * one bindable handler and static factories. The factories inflate fragment_device_list or bind an
 * existing view through the library. They fill in the default component unless a caller passes one
 * to the deprecated overloads. Setting the handler is abstract and left to a subclass. The getter
 * returns the field as last written, which is null before the first set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.R;
import app.picker.DeviceSearchViewModel;

public abstract class FragmentDeviceListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View placeholderView;

  /**
   * chosenList and deviceList are two distinct RecyclerView instances, each configured on its own.
   */
  @NonNull
  public final RecyclerView chosenList;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView introLabel;

  @NonNull
  public final ConstraintLayout chosenContainer;

  @Bindable
  public DeviceSearchViewModel deviceHandler;

  /**
   * The views are stored in final fields in parameter order. Two of the arguments are
   * RecyclerViews of the same type, so a swapped pair would compile and silently wire the wrong
   * list.
   */
  public FragmentDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholderView, RecyclerView chosenList, RecyclerView deviceList,
      StatusView statusView, TextView introLabel, ConstraintLayout chosenContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.chosenList = chosenList;
    this.deviceList = deviceList;
    this.statusView = statusView;
    this.introLabel = introLabel;
    this.chosenContainer = chosenContainer;
  }

  public abstract void setDeviceHandler(@Nullable DeviceSearchViewModel deviceHandler);

  @Nullable
  public DeviceSearchViewModel getDeviceHandler() {
    return deviceHandler;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement of the root view to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceListBinding>inflateInternal(inflater, R.layout.fragment_device_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceListBinding>inflateInternal(inflater, R.layout.fragment_device_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceListBinding)bind(component, view, R.layout.fragment_device_list);
  }
}
