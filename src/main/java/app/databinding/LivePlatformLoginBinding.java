/*
 * Connects the layout_live_platfrom_login views to two bindable values. The views are a back
 * image, an auth text and a plain line view. The values are a LiveViewModel held as state and a
 * LiveFragment.LiveFragmentListener held as platform. Instances come from inflateView or bindView,
 * both via ViewDataBinding with the default binding component. Each value has its own abstract
 * setter and a getter that returns the stored field.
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

import app.filter.LiveViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.live.LiveFragment;

public abstract class LivePlatformLoginBinding extends ViewDataBinding {
  /**
   * Both bindable fields start out null; getState and getPlatform return them as stored.
   */
  @Bindable
  public LiveViewModel mState;

  @Bindable
  public LiveFragment.LiveFragmentListener mPlatform;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView authText;

  @NonNull
  public final View loginLine;

  /**
   * Stores each view once in a final field; the three references do not change afterwards.
   */
  public LivePlatformLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLiveLoginBack, TextView tvAuth, View viewLibeLoginLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = ivLiveLoginBack;
    this.authText = tvAuth;
    this.loginLine = viewLibeLoginLine;
  }

  /**
   * Abstract; null is accepted, and the concrete binding decides how the state reaches the views.
   */
  public abstract void setState(@Nullable LiveViewModel state);

  @Nullable
  public LiveViewModel getState() {
    return mState;
  }

  /**
   * Abstract; the concrete binding decides what the listener is wired to, and null is accepted.
   */
  public abstract void setPlatform(@Nullable LiveFragment.LiveFragmentListener platform);

  @Nullable
  public LiveFragment.LiveFragmentListener getPlatform() {
    return mPlatform;
  }

  /**
   * No parent is given, so the returned root is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static LivePlatformLoginBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivePlatformLoginBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePlatformLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePlatformLoginBinding>inflateInternal(inflater, R.layout.layout_live_platfrom_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LivePlatformLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LivePlatformLoginBinding>inflateInternal(inflater, R.layout.layout_live_platfrom_login, null, false, component);
  }

  public static LivePlatformLoginBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePlatformLoginBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (LivePlatformLoginBinding) ViewDataBinding.bind(component, view, R.layout.layout_live_platfrom_login);
  }
}
