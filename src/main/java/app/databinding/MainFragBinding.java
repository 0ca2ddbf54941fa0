/*
 * Binds the main_frag layout: a bottom navigation bar, a paging ExViewPager, the panel for a
 * successful publish, with its close button and share TextViews, a support area and a theme
 * background view. It also exposes two bindables, a MainFragment.ShareClickHandler and a
 * MainViewModel. Static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal
 * or bind with R.layout.main_frag. The shorter overloads forward
 * DataBindingUtil.getDefaultComponent() to the longer ones. Callers create the binding first, then
 * set the handler and view model through the abstract setters implemented by a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dorratec.cama.R;
import com.dorratec.cama.main.MainFragment;
import com.dorratec.cama.main.home.ExViewPager;

import app.editor.main.MainViewModel;

public abstract class MainFragBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout publishSuccess;

  @NonNull
  public final FrameLayout support;

  @NonNull
  public final ImageButton successClose;

  @NonNull
  public final ExViewPager pager;

  @NonNull
  public final RelativeLayout supportLayout;

  @NonNull
  public final TextView shareFacebook;

  @NonNull
  public final TextView shareFacebookAlt;

  @NonNull
  public final TextView shareKwai;

  @NonNull
  public final TextView shareMoment;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareTwitter;

  @NonNull
  public final TextView shareWechat;

  @NonNull
  public final TextView shareWeibo;

  @NonNull
  public final TextView uploadSuccess;

  @NonNull
  public final View themeBg;

  /**
   * Returned by getHandler. It stays null until set, so code reading it before setHandler runs
   * must cope with null.
   */
  @Bindable
  public MainFragment.ShareClickHandler mHandler;

  /**
   * Returned by getViewModel. Like mHandler, it is public and can be overwritten directly,
   * bypassing setViewModel.
   */
  @Bindable
  public MainViewModel mViewModel;

  /**
   * Sixteen views are passed by position, and nine of them are TextViews. A reordered argument
   * list compiles yet stores the wrong view in a share field.
   */
  public MainFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, FrameLayout flPublishSuccess, FrameLayout flSupport,
      ImageButton ibSuccessClose, ExViewPager mainPager, RelativeLayout rlSupport,
      TextView tvShareFacebook, TextView tvShareFacebook2, TextView tvShareKwai,
      TextView tvShareMoment, TextView tvShareQq, TextView tvShareTwitter, TextView tvShareWechat,
      TextView tvShareWeibo, TextView tvUploadSuccess, View viewThemeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.publishSuccess = flPublishSuccess;
    this.support = flSupport;
    this.successClose = ibSuccessClose;
    this.pager = mainPager;
    this.supportLayout = rlSupport;
    this.shareFacebook = tvShareFacebook;
    // The second Facebook-labelled TextView is kept under a separate field, so both can be
    // addressed independently.
    this.shareFacebookAlt = tvShareFacebook2;
    this.shareKwai = tvShareKwai;
    this.shareMoment = tvShareMoment;
    this.shareQq = tvShareQq;
    this.shareTwitter = tvShareTwitter;
    this.shareWechat = tvShareWechat;
    this.shareWeibo = tvShareWeibo;
    this.uploadSuccess = tvUploadSuccess;
    this.themeBg = viewThemeBg;
  }

  /**
   * Abstract: the subclass decides how the handler reaches the share views.
   */
  public abstract void setHandler(@Nullable MainFragment.ShareClickHandler handler);

  @Nullable
  public MainFragment.ShareClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Abstract. It may be called before or after setHandler, since neither depends on the other
   * here.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragBinding>inflateInternal(inflater, R.layout.main_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the caller must attach the returned view, for example as a fragment's
    // content.
    return ViewDataBinding.<MainFragBinding>inflateInternal(inflater, R.layout.main_frag, null, false, component);
  }

  public static MainFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view under main_frag and casts it, so the view must
    // come from that layout.
    return (MainFragBinding)bind(component, view, R.layout.main_frag);
  }
}
