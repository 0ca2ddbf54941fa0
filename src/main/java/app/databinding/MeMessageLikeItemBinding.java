/*
 * Binds the me_message_like_item layout, with its avatar, image and like icon plus name and time
 * TextViews, to three bindable values: a name, a time string and an integer like count. The static
 * factories inflate that layout or attach to an existing view, defaulting the component through
 * DataBindingUtil.getDefaultComponent(). Values flow in through the abstract setters and back out
 * through getters that just read the public fields.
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

public abstract class MeMessageLikeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  /**
   * Nullable, and null until set, so getName can return null.
   */
  @Bindable
  public String mName;

  @Bindable
  public String mTime;

  /**
   * A primitive int, so before setLikeCount runs, getLikeCount returns 0 rather than null. A count
   * of zero and an unset count look the same.
   */
  @Bindable
  public int mLikeCount;

  /**
   * The views are positional. Three ImageViews come first, in the order avatar, image, like, so
   * reordering them compiles but swaps which view each field holds.
   */
  public MeMessageLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivImg, ImageView ivLike, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = ivAvatar;
    this.image = ivImg;
    this.like = ivLike;
    this.nameView = tvName;
    this.timeView = tvTime;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Takes a plain int, so it can never receive null, unlike setName and setTime.
   */
  public abstract void setLikeCount(int likeCount);

  public int getLikeCount() {
    return mLikeCount;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static MeMessageLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeMessageLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeMessageLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeMessageLikeItemBinding>inflateInternal(inflater, R.layout.me_message_like_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeMessageLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeMessageLikeItemBinding>inflateInternal(inflater, R.layout.me_message_like_item, null, false, component);
  }

  public static MeMessageLikeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeMessageLikeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from me_message_like_item for the lookup and cast to yield this
    // type.
    return (MeMessageLikeItemBinding)bind(component, view, R.layout.me_message_like_item);
  }
}
