/*
 * Wraps the content, time and title text views of one message item layout as final fields that
 * callers fill directly. The layout has no bindable variables. Instances come from inflate, which
 * builds the views, or from bindTo, which wraps an existing view of the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MessageRepealItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * All three arguments are TextViews, so only their position keeps content, time and title apart;
   * reordering them would compile and silently swap the texts.
   */
  public MessageRepealItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTvContent, TextView messageTvTime, TextView messageTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = messageTvContent;
    this.time = messageTvTime;
    this.title = messageTvTitle;
  }

  @NonNull
  public static MessageRepealItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageRepealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent passed with attachToRoot false only lends layout params, which suits rows that a
    // list adds itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRepealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageRepealItemBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.me_message_repeal_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageRepealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root keeps no resolved layout params from its XML.
    return ViewDataBinding.<MessageRepealItemBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.me_message_repeal_item, null, false, component);
  }

  public static MessageRepealItemBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageRepealItemBinding bindTo(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this message item layout.
    return (MessageRepealItemBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.me_message_repeal_item);
  }
}
