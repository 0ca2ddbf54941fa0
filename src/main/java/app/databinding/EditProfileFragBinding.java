/*
 * Holds typed references to the views of the profile-editing layout, plus the one bindable handler
 * that the layout's expressions can use. An instance comes from an inflate overload, which builds
 * the view tree, or from bindTo, which wraps a view already built from the same layout. Every
 * overload ends in ViewDataBinding.inflateInternal or bind with the same layout id. After creating
 * it, the caller passes a handler to setProfile and reads the public view fields directly to set
 * text or listeners.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.main.me.edit.EditProfileFragment;

public abstract class EditProfileFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView changeAvatar;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final EditText introduction;

  @NonNull
  public final TextView introductionTitle;

  @NonNull
  public final TextView limit;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final TextView nicknameTitle;

  @NonNull
  public final TextView pushDeviceId;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView sexTitle;

  @NonNull
  public final ImageView titlebarLeft;

  @NonNull
  public final TextView titlebarRight;

  @NonNull
  public final FrameLayout titlebar;

  /**
   * Public and mutable, and null until a handler is stored; writing it directly skips setProfile,
   * the only path a subclass can use to react to a new handler.
   */
  @Bindable
  public EditProfileFragment.EditProfileHandler mProfile;

  /**
   * Views are assigned by argument position, and the argument order differs from the field order.
   * Swapping two arguments of the same type, such as etIntroduction and etNickname, would still
   * compile but would point the fields at the wrong views. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public EditProfileFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etIntroduction, EditText etNickname, FrameLayout flTitlebar, ImageView ivAvatar,
      TextView ivChangeAvatar, ImageView ivTitlebarLeft, TextView tvCountry,
      TextView tvCountryTitle, TextView tvIntroductionTitle, TextView tvLimit,
      TextView tvNicknameTitle, TextView tvPushDeviceId, TextView tvSex, TextView tvSexTitle,
      TextView tvTitlebarRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introduction = etIntroduction;
    this.nickname = etNickname;
    this.titlebar = flTitlebar;
    this.avatar = ivAvatar;
    this.changeAvatar = ivChangeAvatar;
    this.titlebarLeft = ivTitlebarLeft;
    this.country = tvCountry;
    this.countryTitle = tvCountryTitle;
    this.introductionTitle = tvIntroductionTitle;
    this.limit = tvLimit;
    this.nicknameTitle = tvNicknameTitle;
    this.pushDeviceId = tvPushDeviceId;
    this.sex = tvSex;
    this.sexTitle = tvSexTitle;
    this.titlebarRight = tvTitlebarRight;
  }

  /**
   * Abstract, so a concrete subclass decides how a stored handler reaches the views; getProfile
   * only returns the last value stored in mProfile.
   */
  public abstract void setProfile(@Nullable EditProfileFragment.EditProfileHandler profile);

  @Nullable
  public EditProfileFragment.EditProfileHandler getProfile() {
    return mProfile;
  }

  @NonNull
  public static EditProfileFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds, which stays null unless one
    // was set with setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditProfileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout params; the returned
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditProfileFragBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.me_edit_profile_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditProfileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and the layout params in its
    // XML are not resolved against any parent.
    return ViewDataBinding.<EditProfileFragBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.me_edit_profile_frag, null, false, component);
  }

  public static EditProfileFragBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileFragBinding bindTo(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one; the cast assumes the view was inflated from
    // this same layout.
    return (EditProfileFragBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.me_edit_profile_frag);
  }
}
