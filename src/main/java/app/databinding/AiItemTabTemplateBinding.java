/*
 * Holds the views and bound values of the ai_item_tab_template_type layout: an image view and a
 * text view handed in by the constructor, plus a selected flag and a text string that reach the
 * layout through abstract setters. The inflate overloads build a new view tree from that layout,
 * and the bind overloads wrap a view that is already inflated. Each overload without a component
 * argument forwards to its counterpart that takes one, passing DataBindingUtil's default
 * component.
 */
package app.databinding;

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

import com.dorratec.cama.R;

public abstract class AiItemTabTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newLabel;

  @NonNull
  public final TextView tabTitle;

  @Bindable
  public boolean mSelected;

  @Bindable
  public String mText;

  public AiItemTabTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewLabel, TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor arguments are named differently from the fields: ivNewLabel is stored in
    // newLabel and tvTab in tabTitle.
    this.newLabel = ivNewLabel;
    this.tabTitle = tvTab;
  }

  /**
   * Abstract, so the concrete subclass supplies the body; isSelected only reads mSelected, so it
   * reports false until something writes that field.
   */
  public abstract void setSelected(boolean selected);

  public boolean isSelected() {
    return mSelected;
  }

  /**
   * getText reads mText directly, so it returns null until a value has been stored there.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static AiItemTabTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemTabTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters and the view comes back detached.
    return ViewDataBinding.<AiItemTabTemplateBinding>inflateInternal(inflater, R.layout.ai_item_tab_template_type, root, attachToRoot, component);
  }

  @NonNull
  public static AiItemTabTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiItemTabTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view has no parent and gets no parent-derived layout
    // parameters; the caller must attach it.
    return ViewDataBinding.<AiItemTabTemplateBinding>inflateInternal(inflater, R.layout.ai_item_tab_template_type, null, false, component);
  }

  public static AiItemTabTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiItemTabTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this layout's binding type.
    return (AiItemTabTemplateBinding)bind(component, view, R.layout.ai_item_tab_template_type);
  }
}
