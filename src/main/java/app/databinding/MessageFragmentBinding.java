/*
 * Exposes the views of the me_message_frag layout, one title icon and seven text views, plus two
 * bindable properties: presenter, which holds a click handler, and messageData, which holds a
 * MessageViewModel. The static inflate methods build the view tree through
 * ViewDataBinding.inflateInternal, and the bind methods attach to a tree that already exists; both
 * return this abstract type. Both properties are read through plain getters, and written through
 * abstract setters that a concrete subclass must implement.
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
import com.dorratec.cama.me.message.MessageFragment;

import message.MessageViewModel;

public abstract class MessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView titleLeftIcon;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView systemText;

  @NonNull
  public final TextView systemCountText;

  @NonNull
  public final TextView titleCenterText;

  @NonNull
  public final TextView violationCountText;

  /**
   * Both bindable fields start as null, and the getters return whatever is stored, so callers must
   * handle null until the fields are assigned.
   */
  @Bindable
  public MessageFragment.ClickHandler presenter;

  @Bindable
  public MessageViewModel messageData;

  /**
   * Each argument is stored exactly as passed, with no checks. Six of the eight views are
   * TextViews, so the compiler cannot catch arguments given in the wrong order.
   */
  public MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleLeft, TextView tvLike, TextView tvLikeCount, TextView tvNotification,
      TextView tvSystem, TextView tvSystemCount, TextView tvTitleCenter,
      TextView tvViolationCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLeftIcon = ivTitleLeft;
    this.likeText = tvLike;
    this.likeCountText = tvLikeCount;
    this.notificationText = tvNotification;
    this.systemText = tvSystem;
    this.systemCountText = tvSystemCount;
    this.titleCenterText = tvTitleCenter;
    this.violationCountText = tvViolationCount;
  }

  /**
   * Both setters take null per their annotations, and nothing here ties them to a call order.
   */
  public abstract void setPresenter(@Nullable MessageFragment.ClickHandler presenter);

  public abstract void setMessageData(@Nullable MessageViewModel messageData);

  @Nullable
  public MessageFragment.ClickHandler getPresenter() {
    return presenter;
  }

  @Nullable
  public MessageViewModel getMessageData() {
    return messageData;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values pass through untouched to inflateInternal with
    // R.layout.me_message_frag.
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.me_message_frag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.me_message_frag, null, false, component);
  }

  public static MessageFragmentBinding bind(@NonNull View view) {
    // Attaches to an existing me_message_frag view tree using the default component, which may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageFragmentBinding)bind(component, view, R.layout.me_message_frag);
  }
}
