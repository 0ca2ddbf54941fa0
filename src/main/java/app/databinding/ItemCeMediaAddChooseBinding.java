/*
 * Binds the item_ce_media_add_choose layout, an image view and a time label, to three bindable
 * variables: an ObservableInt media index, an UploadCEMediaInfo and a boxed item position.
 * Instances come from the inflate overloads, which inflate that layout, or from bind on a view
 * inflated from it; overloads without a component pass DataBindingUtil's default. The abstract
 * setters leave storage and rebinding to the concrete subclass. Each getter just returns its
 * public field, so it reflects a new value only after the subclass setter has written it.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.publish.UploadCEMediaInfo;

public abstract class ItemCeMediaAddChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView timeText;

  /**
   * An ObservableInt can report in-place changes to the binding without the setter being called
   * again; position, by contrast, is a boxed Integer and may be null.
   */
  @Bindable
  public ObservableInt mediaIndex;

  @Bindable
  public UploadCEMediaInfo mediaInfo;

  @Bindable
  public Integer position;

  public ItemCeMediaAddChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = ivImage;
    this.timeText = tvTime;
  }

  public abstract void setMediaIndex(@Nullable ObservableInt mediaIndex);

  @Nullable
  public ObservableInt getMediaIndex() {
    return mediaIndex;
  }

  public abstract void setMediaInfo(@Nullable UploadCEMediaInfo mediaInfo);

  @Nullable
  public UploadCEMediaInfo getMediaInfo() {
    return this.mediaInfo;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @NonNull
  public static ItemCeMediaAddChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCeMediaAddChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<ItemCeMediaAddChooseBinding>inflateInternal(inflater, R.layout.item_ce_media_add_choose, null, false, component);
  }

  @NonNull
  public static ItemCeMediaAddChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCeMediaAddChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCeMediaAddChooseBinding>inflateInternal(inflater, R.layout.item_ce_media_add_choose, root, attachToRoot, component);
  }

  public static ItemCeMediaAddChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCeMediaAddChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_ce_media_add_choose.
    return (ItemCeMediaAddChooseBinding)bind(component, view, R.layout.item_ce_media_add_choose);
  }
}
