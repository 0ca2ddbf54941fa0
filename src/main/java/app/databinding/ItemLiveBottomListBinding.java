/*
 * Exposes the title text view of the item_live_bottom_list layout together with three bindable
 * variables: an option from the live bottom list dialog, a color item and an index. The layout's
 * expressions read these to render one row. The inflate and bind factories delegate to the data
 * binding runtime with that layout id. Each variable is set through an abstract setter,
 * implemented by the runtime-created subclass, and read back through a plain getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import model.ColorItem;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.live.LiveBottomListDialog;

public abstract class ItemLiveBottomListBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @Bindable
  public LiveBottomListDialog.LiveBottomListOption mOption;

  @Bindable
  public ColorItem mItem;

  /**
   * Boxed Integer, so it is null until setIndex runs, and unboxing getIndex() into an int before
   * then throws NullPointerException.
   */
  @Bindable
  public Integer mIndex;

  /**
   * Only the title view is passed in; mOption, mItem and mIndex start null.
   */
  public ItemLiveBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The three setters are called one at a time, so the layout's expressions can see any of option,
   * item and index still null.
   */
  public abstract void setOption(@Nullable LiveBottomListDialog.LiveBottomListOption option);

  @Nullable
  public LiveBottomListDialog.LiveBottomListOption getOption() {
    return mOption;
  }

  public abstract void setItem(@Nullable ColorItem item);

  @Nullable
  public ColorItem getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemLiveBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the row view is returned unattached, and the caller
    // adds it to a parent.
    return ViewDataBinding.<ItemLiveBottomListBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_live_bottom_list, null, false, component);
  }

  @NonNull
  public static ItemLiveBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveBottomListBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_live_bottom_list, root, attachToRoot, component);
  }

  public static ItemLiveBottomListBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_live_bottom_list rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveBottomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveBottomListBinding)bind(component, view, ResourceIds.LayoutIds.item_live_bottom_list);
  }
}
