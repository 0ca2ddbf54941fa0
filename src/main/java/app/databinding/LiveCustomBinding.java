/*
 * Wraps the nine views of layout_live_custom (two EditText inputs, two ImageViews, four TextViews
 * and a divider View) and two bindable values: a LiveFragment.ClickHandler and a LiveViewModel.
 * Instances come only from the static inflate or bind factories. The overloads without a component
 * delegate to the component-taking ones with DataBindingUtil.getDefaultComponent(). After
 * creation, a caller supplies the listener and view model through the abstract setters, which a
 * concrete subclass implements. The getters simply return the matching public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class LiveCustomBinding extends ViewDataBinding {
  @NonNull
  public final EditText customCode;

  @NonNull
  public final EditText customUrl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView moreSetting;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView moreSettingText;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView url;

  @NonNull
  public final View loginLine;

  /**
   * Public and mutable: getListener returns whatever was last stored here, or null before anything
   * is stored.
   */
  @Bindable
  public LiveFragment.ClickHandler mListener;

  @Bindable
  public LiveViewModel mViewModel;

  /**
   * Arguments are positional. Swapping the two EditText arguments, or any of the four TextViews,
   * still compiles but silently binds customCode to the URL field and the reverse.
   */
  public LiveCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLiveCustomCode, EditText etLiveCustomUrl, ImageView ivLiveLoginBack,
      ImageView ivToMoreSetting, TextView tvCode, TextView tvMoreSetting, TextView tvStart,
      TextView tvUrl, View viewLibeLoginLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customCode = etLiveCustomCode;
    this.customUrl = etLiveCustomUrl;
    this.back = ivLiveLoginBack;
    this.moreSetting = ivToMoreSetting;
    this.code = tvCode;
    this.moreSettingText = tvMoreSetting;
    this.start = tvStart;
    this.url = tvUrl;
    this.loginLine = viewLibeLoginLine;
  }

  /**
   * Abstract. How the handler is wired to back, start or the other views is up to the implementing
   * subclass.
   */
  public abstract void setListener(@Nullable LiveFragment.ClickHandler listener);

  @Nullable
  public LiveFragment.ClickHandler getListener() {
    return mListener;
  }

  /**
   * Abstract like setListener. Both setters are independent, so the listener and the view model
   * may be set in either order.
   */
  public abstract void setViewModel(@Nullable LiveViewModel viewModel);

  @Nullable
  public LiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LiveCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload. It fixes the component to the default one and keeps the caller's root
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveCustomBinding>inflateInternal(inflater, R.layout.layout_live_custom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned view has no parent-derived layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<LiveCustomBinding>inflateInternal(inflater, R.layout.layout_live_custom, null, false, component);
  }

  public static LiveCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here must match the one the view was inflated from for the cast to this
    // type to fit.
    return (LiveCustomBinding)bind(component, view, R.layout.layout_live_custom);
  }
}
