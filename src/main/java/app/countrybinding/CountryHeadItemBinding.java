/*
 * Exposes the text and divider views of a country-list section header as typed fields and holds
 * three bindable variables: a black-background flag, the header text and the item position. A
 * subclass implements the abstract setters, which store the value and schedule a rebind, while the
 * getters only read the stored fields. Every inflate and bind overload resolves to the library's
 * inflateInternal or bind with the header-item layout resource, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class CountryHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHead;

  @NonNull
  public final View viewDivider;

  @Bindable
  public boolean mBlackBg;

  @Bindable
  public String mHeadText;

  /**
   * The implementation compares this only with 0, and position 0 hides the divider.
   */
  @Bindable
  public int mPosition;

  public CountryHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHead, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHead = tvHead;
    this.viewDivider = viewDivider;
  }

  public abstract void setBlackBg(boolean blackBg);

  public boolean getBlackBg() {
    return mBlackBg;
  }

  public abstract void setHeadText(@Nullable String headText);

  @Nullable
  public String getHeadText() {
    return mHeadText;
  }

  /**
   * The divider's visibility is recomputed from this value on the next executeBindings.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static CountryHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CountryHeadItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_country_head_item, null, false, bindingComponent);
  }

  @NonNull
  public static CountryHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Passing attachToRoot true adds the inflated view to root at once.
    return (CountryHeadItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.me_country_head_item, root, attachToRoot, bindingComponent);
  }

  public static CountryHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryHeadItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CountryHeadItemBinding)bind(bindingComponent, view, R.layout.me_country_head_item);
  }
}
