/*
 * Gives typed access to the me_message_text_frag layout and holds one
 * MessageTextFragment.BackHandler as its bindable item. The layout has an image at the left of the
 * title bar and four text views for title, centred title, content and time. Instances come from
 * inflateView, which inflates the layout, or from bindView, which wraps an existing view of it.
 * Both go through ViewDataBinding with the default binding component.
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
import com.dorratec.cama.me.message.MessageTextFragment;

public abstract class MessageTextFragBinding extends ViewDataBinding {
  /**
   * Despite the name, holds a BackHandler rather than message data; it starts out null and getItem
   * returns it as stored.
   */
  @Bindable
  public MessageTextFragment.BackHandler mItem;

  @NonNull
  public final ImageView titleLeftImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleCenterText;

  /**
   * Each of the five views is kept in a final field and never reassigned after construction.
   */
  public MessageTextFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleLeft, TextView tvContent, TextView tvTime, TextView tvTitle,
      TextView tvTitleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLeftImage = ivTitleLeft;
    this.contentText = tvContent;
    this.timeText = tvTime;
    this.titleText = tvTitle;
    this.titleCenterText = tvTitleCenter;
  }

  /**
   * Abstract; the concrete binding decides how the handler reaches the views, and null is
   * accepted.
   */
  public abstract void setItem(@Nullable MessageTextFragment.BackHandler item);

  @Nullable
  public MessageTextFragment.BackHandler getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static MessageTextFragBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageTextFragBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageTextFragBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageTextFragBinding>inflateInternal(inflater, R.layout.me_message_text_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageTextFragBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageTextFragBinding>inflateInternal(inflater, R.layout.me_message_text_frag, null, false, component);
  }

  /**
   * Skips inflation and binds the given view; that view must come from me_message_text_frag.
   */
  public static MessageTextFragBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageTextFragBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (MessageTextFragBinding) ViewDataBinding.bind(component, view, R.layout.me_message_text_frag);
  }
}
