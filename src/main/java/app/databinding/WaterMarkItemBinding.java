/*
 * Binds one item of the item_water_mark_layout layout, holding its RoundImageView and border view
 * in final fields set once by the constructor. Three bindable properties, a boxed position, a
 * WaterMarkViewModel and a WaterMarkDataInfo, are read through getters and written through
 * abstract setters that a subclass must supply. Instances come from the inflate overloads, which
 * use ViewDataBinding.inflateInternal, or from the bind overloads for an existing view, all with
 * the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.watermark.WaterMarkBean;
import com.dorratec.cama.watermark.WaterMarkViewModel;
import com.dorratec.cama.widget.RoundImageView;

public abstract class WaterMarkItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView watermarkImage;

  @NonNull
  public final View border;

  /**
   * Boxed Integer, so getPosition returns null until a position is assigned.
   */
  @Bindable
  public Integer position;

  @Bindable
  public WaterMarkViewModel watermarkItem;

  /**
   * The three bindable fields all default to null and are returned unchanged by their getters.
   */
  @Bindable
  public WaterMarkBean.WaterMarkDataInfo waterMarkInfo;

  /**
   * Only two views are passed, and each is stored as given, with no null check.
   */
  public WaterMarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivWaterMark, View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watermarkImage = ivWaterMark;
    this.border = viewBorder;
  }

  /**
   * Each setter accepts null per its annotation, and no call order among them is enforced here.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setWatermarkItem(@Nullable WaterMarkViewModel watermarkItem);

  public abstract void setWaterMarkInfo(@Nullable WaterMarkBean.WaterMarkDataInfo waterMarkInfo);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public WaterMarkViewModel getWatermarkItem() {
    return watermarkItem;
  }

  @Nullable
  public WaterMarkBean.WaterMarkDataInfo getWaterMarkInfo() {
    return waterMarkInfo;
  }

  @NonNull
  public static WaterMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WaterMarkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaterMarkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the item view is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<WaterMarkItemBinding>inflateInternal(inflater, R.layout.item_water_mark_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WaterMarkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WaterMarkItemBinding>inflateInternal(inflater, R.layout.item_water_mark_layout, null, false, component);
  }

  public static WaterMarkItemBinding bind(@NonNull View view) {
    // Binds an existing item_water_mark_layout view using DataBindingUtil's default component,
    // which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterMarkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_water_mark_layout.
    return (WaterMarkItemBinding)bind(component, view, R.layout.item_water_mark_layout);
  }
}
