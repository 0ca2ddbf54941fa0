/*
 * Wraps the popup_sync_publish layout, which has a checkbox, an icon and two text views, with a
 * bindable PublishViewModel as its data. The inflate overloads build the popup's views, and bind
 * attaches to existing ones. The overloads lacking a component argument pass DataBindingUtil's
 * default one onward. The model goes in through the abstract setData and comes back from getData,
 * which reads the mData field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R.layout;

import app.publish.PublishViewModel;

public abstract class SyncPublishPopupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox syncCheckBox;

  @NonNull
  public final ImageView syncIcon;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final TextView kwaiText;

  /**
   * Null until setData stores a model; getData then returns null, so callers reading it must
   * handle that case.
   */
  @Bindable
  public PublishViewModel mData;

  /**
   * Layout ids are renamed: the checkbox becomes syncCheckBox, its icon syncIcon, and
   * tvChooseSyncPlatform chooseText.
   */
  public SyncPublishPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSyncKwai, ImageView ivSyncKwai, TextView tvChooseSyncPlatform,
      TextView tvKwai) {
    super(_bindingComponent, _root, _localFieldCount);
    this.syncCheckBox = cbSyncKwai;
    this.syncIcon = ivSyncKwai;
    this.chooseText = tvChooseSyncPlatform;
    this.kwaiText = tvKwai;
  }

  @NonNull
  public static SyncPublishPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SyncPublishPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SyncPublishPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated popup to root; false leaves it detached, with root
    // supplying only layout parameters.
    return ViewDataBinding.<SyncPublishPopupBinding>inflateInternal(inflater, layout.popup_sync_publish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SyncPublishPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SyncPublishPopupBinding>inflateInternal(inflater, layout.popup_sync_publish, null, false, component);
  }

  public static SyncPublishPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyncPublishPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from popup_sync_publish for the cast to hold.
    return (SyncPublishPopupBinding)bind(component, view, layout.popup_sync_publish);
  }

  public abstract void setData(@Nullable PublishViewModel data);

  @Nullable
  public PublishViewModel getData() {
    return mData;
  }
}
