/*
 * Binds the view_multi_color_item layout: one ImageView and two bindable variables, a selected
 * index and a colour list. A caller gets the binding through bind or inflate and then passes both
 * variables through the abstract setters. The concrete binding decides how the setters affect the
 * image, and the getters return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

import java.util.ArrayList;

public abstract class ViewMultiColorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView color;

  /**
   * Boxed Integer, so null is a valid state separate from index 0. Code reading it as an int must
   * handle null first.
   */
  @Bindable
  public Integer mSelectedIndex;

  /**
   * Raw ArrayList with no element type, so any element type compiles here and a wrong one shows up
   * only where elements are cast.
   */
  @Bindable
  public ArrayList mColorList;

  public ViewMultiColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView color) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color = color;
  }

  /**
   * Takes a nullable Integer. Passing null clears the selection rather than choosing index 0.
   */
  public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

  @Nullable
  public Integer getSelectedIndex() {
    return mSelectedIndex;
  }

  /**
   * Accepts a raw list, so the compiler cannot check element types at this call.
   */
  public abstract void setColorList(@Nullable ArrayList colorList);

  @Nullable
  public ArrayList getColorList() {
    // Returns the field as stored, which is null until it is assigned.
    return mColorList;
  }

  public static ViewMultiColorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewMultiColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because R.layout.view_multi_color_item maps to this class.
    return (ViewMultiColorItemBinding)bind(component, view, R.layout.view_multi_color_item);
  }

  @NonNull
  public static ViewMultiColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMultiColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ViewMultiColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMultiColorItemBinding)inflateInternal(inflater, R.layout.view_multi_color_item, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ViewMultiColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached item, and its top layout_
    // attributes are not applied until it is added to a parent.
    return (ViewMultiColorItemBinding)inflateInternal(inflater, R.layout.view_multi_color_item, null, false, component);
  }
}
