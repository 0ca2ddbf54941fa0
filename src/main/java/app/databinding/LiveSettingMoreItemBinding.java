/*
 * Gives typed access to the item_live_setting_more layout and its single text view. Callers either
 * inflate a new view or bind an existing one. Every overload reduces to ViewDataBinding's generic
 * inflate or bind with the item_live_setting_more layout id. Where no binding component is passed,
 * DataBindingUtil's default is filled in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public abstract class LiveSettingMoreItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.TextView tvLiveSettingMore;

  /**
   * A concrete subclass locates the text view in the inflated hierarchy and passes it here
   * together with the root and the local field count.
   */
  public LiveSettingMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLiveSettingMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final and set only here, so it keeps pointing at the same text view for the
        // life of the binding.
        this.tvLiveSettingMore = tvLiveSettingMore;
  }

  @NonNull
  public static LiveSettingMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return LiveSettingMoreItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LiveSettingMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return LiveSettingMoreItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LiveSettingMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the view to root at once, and then it must not be added
    // again.
    return ViewDataBinding.<LiveSettingMoreItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_live_setting_more, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static LiveSettingMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload always inflates detached, with a null root and attachToRoot false.
    return ViewDataBinding.<LiveSettingMoreItemBinding>inflateInternal(inflater, ResourceIds.LayoutIds.item_live_setting_more, null, false, component);
  }
  public static LiveSettingMoreItemBinding bind(@NonNull View view) {
    return LiveSettingMoreItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LiveSettingMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_live_setting_more, or the cast to this type fails.
    return (LiveSettingMoreItemBinding)bind(component, view, ResourceIds.LayoutIds.item_live_setting_more);
  }
}
