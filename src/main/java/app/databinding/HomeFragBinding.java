/*
 * Connects the home screen layout home_frag to Java code. It exposes a connect button, a
 * connection card with a device name label, a title bar container, a fragment container, two image
 * buttons, a status bar placeholder and a nested binding for an upgrade notice. Three bindable
 * slots hold a home click handler, a BottomModel and a BleConnectionViewModel. The owner gets an
 * instance through inflate or bind and sets those slots through abstract setters that a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.bottom.BottomModel;
import camera.theme.BleConnectionViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.main.home.HomeFragment;
import com.dorratec.cama.widget.StatusBarPlaceHolder;

public abstract class HomeFragBinding extends ViewDataBinding {
  @NonNull
  public final Button connectButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CardView connectionCard;

  @NonNull
  public final FrameLayout titleBarLayout;

  /**
   * A FragmentContainerView, which hosts child fragments rather than drawing content of its own.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageButton cameraButton;

  @NonNull
  public final ImageButton schoolButton;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  @NonNull
  public final TextView deviceNameText;

  /**
   * A nested binding object for an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final HomeUpgradeNoticeBinding upgradeTipLayout;

  @Bindable
  public HomeFragment.HomeHandler homeHandler;

  /**
   * Holds a BottomModel despite the field name tipHandler.
   */
  @Bindable
  public BottomModel tipHandler;

  @Bindable
  public BleConnectionViewModel state;

  /**
   * Assignment is by position. ivCamera and ivSchool are both ImageButtons, so swapping them in a
   * call would exchange cameraButton and schoolButton without a compile error.
   */
  public HomeFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConnect, ConstraintLayout crlLayout, CardView cvDeviceConnection,
      FrameLayout flCustomTitleBar, FragmentContainerView fragmentContainerView, ImageButton ivCamera,
      ImageButton ivSchool, StatusBarPlaceHolder statusBar, TextView tvDeviceName,
      HomeUpgradeNoticeBinding upgradeTipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectButton = btConnect;
    this.layout = crlLayout;
    this.connectionCard = cvDeviceConnection;
    this.titleBarLayout = flCustomTitleBar;
    this.fragmentContainer = fragmentContainerView;
    this.cameraButton = ivCamera;
    this.schoolButton = ivSchool;
    this.statusBar = statusBar;
    this.deviceNameText = tvDeviceName;
    this.upgradeTipLayout = upgradeTipLayout;
  }

  public abstract void setHomeHandler(@Nullable HomeFragment.HomeHandler homeHandler);

  @Nullable
  public HomeFragment.HomeHandler getHomeHandler() {
    return homeHandler;
  }

  public abstract void setTipHandler(@Nullable BottomModel tipHandler);

  @Nullable
  public BottomModel getTipHandler() {
    return tipHandler;
  }

  /**
   * Abstract like the other setters; the concrete subclass decides how the state reaches the
   * views. Writing the field directly only changes what getState returns.
   */
  public abstract void setState(@Nullable BleConnectionViewModel state);

  @Nullable
  public BleConnectionViewModel getState() {
    return state;
  }

  @NonNull
  public static HomeFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot give a detached root, and the caller must add it.
    return ViewDataBinding.<HomeFragBinding>inflateInternal(inflater, R.layout.home_frag, null, false, component);
  }

  @NonNull
  public static HomeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragBinding>inflateInternal(inflater, R.layout.home_frag, root, attachToRoot, component);
  }

  public static HomeFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result; a binding of another type throws ClassCastException, and null
    // passes through.
    return (HomeFragBinding)bind(component, view, R.layout.home_frag);
  }
}
