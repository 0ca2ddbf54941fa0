/*
 * Connects one template list item layout, item_ce_template, to Java code. It holds a card, an
 * image and two text views, plus one bindable slot for a TemplateResponse.Data entry. Callers
 * create it with inflate or bind and then store the entry with setTemplateData, which a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordeno.mobile.external.component.cloudengine.model.TemplateResponse;
import com.dorratec.cama.R;

public abstract class ItemCeTemplateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView makeText;

  @NonNull
  public final TextView nameText;

  /**
   * Each call to setTemplateData replaces this single stored entry; it is null until the first
   * call.
   */
  @Bindable
  public TemplateResponse.Data templateData;

  /**
   * Both make and name are TextViews and are assigned by position, so swapping those arguments
   * would exchange makeText and nameText without a compile error.
   */
  public ItemCeTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLayout, ImageView image, TextView make, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.image = image;
    this.makeText = make;
    this.nameText = name;
  }

  /**
   * Abstract, so how the entry fills the card is decided by the concrete subclass. Writing the
   * public field directly only affects getTemplateData.
   */
  public abstract void setTemplateData(@Nullable TemplateResponse.Data templateData);

  @Nullable
  public TemplateResponse.Data getTemplateData() {
    return templateData;
  }

  @NonNull
  public static ItemCeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCeTemplateBinding>inflateInternal(inflater, R.layout.item_ce_template, null, false, component);
  }

  @NonNull
  public static ItemCeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout parameters but the item is
    // not added to it.
    return ViewDataBinding.<ItemCeTemplateBinding>inflateInternal(inflater, R.layout.item_ce_template, root, attachToRoot, component);
  }

  public static ItemCeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result; a binding of another type raises ClassCastException, and null
    // is returned unchanged.
    return (ItemCeTemplateBinding)bind(component, view, R.layout.item_ce_template);
  }
}
