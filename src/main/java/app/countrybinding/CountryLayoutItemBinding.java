/*
 * Exposes the code and name text views of one country row as typed fields and holds two bindable
 * variables, a black-background flag and the CountryInfo shown in the row. The abstract setters
 * are left to a subclass that stores each value and triggers a rebind, while the getters only read
 * the stored fields. Every inflate and bind overload reaches the library's inflateInternal or bind
 * with the country-row layout resource, and falls back to DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package app.countrybinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.accountcoreui.country.CountryInfo;

public abstract class CountryLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  @Bindable
  public boolean mBlackBg;

  /**
   * May be null. Set it through setCountryInfo rather than by assigning the field, so that the row
   * views are refreshed.
   */
  @Bindable
  public CountryInfo mCountryInfo;

  /**
   * Both text views are passed in already located in the inflated row layout.
   */
  public CountryLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCountryCode, TextView tvCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
  }

  public abstract void setBlackBg(boolean blackBg);

  public boolean getBlackBg() {
    return mBlackBg;
  }

  public abstract void setCountryInfo(@Nullable CountryInfo countryInfo);

  @Nullable
  public CountryInfo getCountryInfo() {
    return mCountryInfo;
  }

  @NonNull
  public static CountryLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so no parent layout params are applied to the row's root.
    return (CountryLayoutItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_country_layout_item, null, false, bindingComponent);
  }

  @NonNull
  public static CountryLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (CountryLayoutItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_country_layout_item, root, attachToRoot, bindingComponent);
  }

  public static CountryLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryLayoutItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CountryLayoutItemBinding)bind(bindingComponent, view, R.layout.me_country_layout_item);
  }
}
