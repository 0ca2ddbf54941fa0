/*
 * Binds the live-broadcast setup layout through sixteen view references and two bindable
 * variables: a LiveFragment click handler and a LiveViewModel. inflate builds the view tree, and
 * bindTo wraps one that already exists; both end at ViewDataBinding with the same layout id. Each
 * variable is set through its own abstract setter, independently of the other. getSettings and
 * getLiveConfig return null for any variable that has not been set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.filter.LiveViewModel;
import com.dorratec.cama.camera.live.LiveFragment;

public abstract class LiveIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView coverTop;

  @NonNull
  public final EditText introduce;

  @NonNull
  public final TextView inputTitle;

  @NonNull
  public final TextView introduceLabel;

  @NonNull
  public final TextView liveCover;

  @NonNull
  public final EditText liveTitle;

  @NonNull
  public final RelativeLayout coverLayout;

  @NonNull
  public final ImageView loginBack;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View loginLine;

  @NonNull
  public final TextView moreSetting;

  @NonNull
  public final TextView platforms;

  @NonNull
  public final ImageView restreamAdd;

  @NonNull
  public final ImageView restreamMoreSetting;

  @NonNull
  public final TextView start;

  /**
   * Both bindable fields are public and mutable. Assigning them directly skips setSettings and
   * setLiveConfig, the only way a subclass can react to a new value.
   */
  @Bindable
  public LiveFragment.ClickHandler mSettings;

  @Bindable
  public LiveViewModel mLiveConfig;

  /**
   * The sixteen views are assigned by position. Similar names map differently: etLiveIntroduce
   * feeds introduce, tvIntroduce feeds introduceLabel, and viewLibeLoginLine feeds loginLine.
   * Swapping two arguments of the same type compiles but binds the wrong view.
   */
  public LiveIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLiveIntroduce, EditText etLiveTitle, ImageView ivLiveAvatar, ImageView ivLiveCover,
      ImageView ivLiveCoverTop, ImageView ivLiveLoginBack, ImageView ivRestreamAdd,
      ImageView ivRestreamMoreSetting, RelativeLayout rlLiveCover, TextView tvInputTitle,
      TextView tvIntroduce, TextView tvLiveCover, TextView tvMoreSetting, TextView tvPlatforms,
      TextView tvStart, View viewLibeLoginLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introduce = etLiveIntroduce;
    this.liveTitle = etLiveTitle;
    this.avatar = ivLiveAvatar;
    this.cover = ivLiveCover;
    this.coverTop = ivLiveCoverTop;
    this.loginBack = ivLiveLoginBack;
    this.restreamAdd = ivRestreamAdd;
    this.restreamMoreSetting = ivRestreamMoreSetting;
    this.coverLayout = rlLiveCover;
    this.inputTitle = tvInputTitle;
    this.introduceLabel = tvIntroduce;
    this.liveCover = tvLiveCover;
    this.moreSetting = tvMoreSetting;
    this.platforms = tvPlatforms;
    this.start = tvStart;
    this.loginLine = viewLibeLoginLine;
  }

  /**
   * Abstract; the concrete subclass stores the handler, and getSettings returns whatever was
   * stored last.
   */
  public abstract void setSettings(@Nullable LiveFragment.ClickHandler settings);

  @Nullable
  public LiveFragment.ClickHandler getSettings() {
    return mSettings;
  }

  /**
   * Independent of setSettings; the two may be called in either order.
   */
  public abstract void setLiveConfig(@Nullable LiveViewModel liveConfig);

  @Nullable
  public LiveViewModel getLiveConfig() {
    return mLiveConfig;
  }

  @NonNull
  public static LiveIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the current default component, which may be null, to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveIntroduceBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_introduce, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LiveIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<LiveIntroduceBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_introduce, null, false, component);
  }

  public static LiveIntroduceBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveIntroduceBinding bindTo(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this live setup layout.
    return (LiveIntroduceBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.layout_live_introduce);
  }
}
