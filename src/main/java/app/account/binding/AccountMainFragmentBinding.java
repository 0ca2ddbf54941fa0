/*
 * Declares the typed view holder for the me_account_main_frag layout: fourteen final view
 * references, one bindable MainActions listener, and static factories that inflate or bind that
 * layout. Every factory ends in ViewDataBinding.inflateInternal or bind with the same layout id.
 * When a caller gives no component, DataBindingUtil's default component is used, and the result is
 * cast to this type. The view references are fixed at construction; only mListener changes
 * afterwards, through the abstract setListener.
 */
package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.accountui.account.AccountMainFragment;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class AccountMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final ImageView twitterIcon;

  @NonNull
  public final ImageView weiboIcon;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvThirdLogin;

  @NonNull
  public final ExoVideoView videoView;

  @NonNull
  public final TextView wechatLabel;

  @NonNull
  public final TextView qqLabel;

  /**
   * Click target read by the subclass when it binds and when it handles clicks; it stays null
   * until setListener is called, and getListener returns it unchanged.
   */
  @Bindable
  public AccountMainFragment.MainActions mListener;

  /**
   * The subclass constructor casts entries of its bindings array in exactly this parameter order.
   * If two arguments of the same view type are swapped, the code still compiles but silently wires
   * the wrong view to the wrong field.
   */
  public AccountMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, LinearLayout wechatLayout, LinearLayout qqLayout, ImageView facebookIcon,
      ImageView qqIcon, ImageView twitterIcon, ImageView weiboIcon, ImageView wechatIcon,
      TextView tvAgreement, TextView tvPrivacy, TextView tvThirdLogin, ExoVideoView videoView,
      TextView wechatLabel, TextView qqLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.wechatLayout = wechatLayout;
    this.qqLayout = qqLayout;
    this.facebookIcon = facebookIcon;
    this.qqIcon = qqIcon;
    this.twitterIcon = twitterIcon;
    this.weiboIcon = weiboIcon;
    this.wechatIcon = wechatIcon;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.tvThirdLogin = tvThirdLogin;
    this.videoView = videoView;
    this.wechatLabel = wechatLabel;
    this.qqLabel = qqLabel;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind. Passing null leaves
   * the layout's clicks with nothing to call once the next bind has run.
   */
  public abstract void setListener(@Nullable AccountMainFragment.MainActions listener);

  @Nullable
  public AccountMainFragment.MainActions getListener() {
    return mListener;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root is not given layout params
   * from any container.
   */
  @NonNull
  public static AccountMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards with the default component; with attachToRoot true the inflated tree is added to root
   * as well as returned.
   */
  @NonNull
  public static AccountMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountMainFragmentBinding>inflateInternal(inflater, R.layout.me_account_main_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AccountMainFragmentBinding>inflateInternal(inflater, R.layout.me_account_main_frag, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the layout id passed below decides which binding class
   * is built for it.
   */
  public static AccountMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountMainFragmentBinding)bind(component, view, R.layout.me_account_main_frag);
  }
}
