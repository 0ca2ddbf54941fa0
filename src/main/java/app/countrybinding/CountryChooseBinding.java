/*
 * Exposes the views of the country-choosing screen layout as typed fields and holds its two
 * bindable variables, a black-background flag and a back-click handler. Every static inflate and
 * bind method ends in the library's inflateInternal or bind with the same layout resource. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * implements the abstract setters, which store the value and drive rebinding, while the getters
 * only read the stored fields.
 */
package app.countrybinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.R;
import com.dorratec.accountcoreui.country.CountryChooseActivity;
import com.dorratec.accountcoreui.widget.SideBar;

public abstract class CountryChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final SideBar sbIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitle;

  /**
   * Read by executeBindings in the implementing class to choose colours and the back icon. Set it
   * through setBlackBg rather than directly, so that a rebind is scheduled.
   */
  @Bindable
  public boolean mBlackBg;

  @Bindable
  public CountryChooseActivity.BackClickHandler mClickHandler;

  /**
   * The view arguments arrive already located in the inflated layout, and _localFieldCount is the
   * number of observable fields the binding tracks.
   */
  public CountryChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvCountry, SideBar sbIndicator, TextView tvTitle,
      View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvCountry = rvCountry;
    this.sbIndicator = sbIndicator;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  /**
   * Implementations store the value in mBlackBg and request a rebind; writing the field alone does
   * not refresh the views.
   */
  public abstract void setBlackBg(boolean blackBg);

  public boolean getBlackBg() {
    return mBlackBg;
  }

  public abstract void setClickHandler(@Nullable CountryChooseActivity.BackClickHandler clickHandler);

  @Nullable
  public CountryChooseActivity.BackClickHandler getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static CountryChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, no parent layout params are applied to the root;
    // use the overload with a root when the parent is known.
    return (CountryChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_country_act, null, false, bindingComponent);
  }

  @NonNull
  public static CountryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (CountryChooseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_country_act, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects a view that is the root of the same layout resource.
   */
  public static CountryChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryChooseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CountryChooseBinding)bind(bindingComponent, view, R.layout.me_country_act);
  }
}
