/*
 * Gives typed access to the seven buttons of the pay screen's layout and to one layout variable, a
 * click proxy that its expressions call. A caller gets an instance from an inflate overload, which
 * builds the tree from the pay layout, or from bind on an existing tree of that layout. Every path
 * hands the same layout id to ViewDataBinding. setHandler is abstract and left to a concrete
 * subclass; getHandler only returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pay.ClickHandlers;

public abstract class PayActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button payButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final Button seventhButton;

  @NonNull
  public final Button eighthButton;

  /**
   * Bindable property read by the layout's click expressions; it starts unset until setHandler is
   * called.
   */
  @Bindable
  public ClickHandlers.ClickProxy mHandler;

  public PayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, Button button2, Button button3, Button button5, Button button6, Button button7,
      Button button8) {
    // All seven parameters are Buttons, so argument order alone decides which field gets which
    // view; a misplaced argument still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = btnPay;
    this.secondButton = button2;
    this.thirdButton = button3;
    this.fifthButton = button5;
    this.sixthButton = button6;
    this.seventhButton = button7;
    this.eighthButton = button8;
  }

  public abstract void setHandler(@Nullable ClickHandlers.ClickProxy handler);

  @Nullable
  public ClickHandlers.ClickProxy getHandler() {
    // Returns the stored proxy without touching the buttons.
    return mHandler;
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; the root returned is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This deprecated overload lets a caller supply its own component; the plain overloads pass
    // DataBindingUtil's default instead.
    return (PayActivityBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.activity_pay, null, false, component);
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the pay layout is added under root as it is inflated.
    return (PayActivityBinding) ViewDataBinding.inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.activity_pay, root, attachToRoot, component);
  }

  public static PayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to views that already exist; the cast assumes view was inflated from the pay layout.
    return (PayActivityBinding) ViewDataBinding.bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.activity_pay);
  }
}
