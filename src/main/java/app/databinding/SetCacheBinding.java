/*
 * Wraps the views of the set_cache_frag layout, one ImageView and six TextViews. It also holds two
 * bindable variables, a SetCacheFragment.CacheHandler and a SettingsViewModel. Each variable has
 * an abstract setter and a getter that returns its public field unchanged. Every inflate and bind
 * overload resolves to set_cache_frag, and those without a component argument pass
 * DataBindingUtil's default.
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

import app.settings2.SettingsViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.set.SetCacheFragment;

public abstract class SetCacheBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvFirm;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTitleCenter;

  @NonNull
  public final TextView tvVideo;

  /**
   * Starts null, and getCacheHandler returns it with no fallback. Assigning the field directly
   * skips setCacheHandler.
   */
  @Bindable
  public SetCacheFragment.CacheHandler mCacheHandler;

  /**
   * getCacheModel returns this same SettingsViewModel object.
   */
  @Bindable
  public SettingsViewModel mCacheModel;

  /**
   * The six TextView parameters share one type and follow alphabetical order, so swapping two of
   * them would still compile and bind the wrong view.
   */
  public SetCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleLeft, TextView tvFirm, TextView tvMusic, TextView tvOthers,
      TextView tvTemplate, TextView tvTitleCenter, TextView tvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleLeft = ivTitleLeft;
    this.tvFirm = tvFirm;
    this.tvMusic = tvMusic;
    this.tvOthers = tvOthers;
    this.tvTemplate = tvTemplate;
    this.tvTitleCenter = tvTitleCenter;
    this.tvVideo = tvVideo;
  }

  public abstract void setCacheHandler(@Nullable SetCacheFragment.CacheHandler cacheHandler);

  @Nullable
  public SetCacheFragment.CacheHandler getCacheHandler() {
    return mCacheHandler;
  }

  public abstract void setCacheModel(@Nullable SettingsViewModel cacheModel);

  @Nullable
  public SettingsViewModel getCacheModel() {
    return mCacheModel;
  }

  @NonNull
  public static SetCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetCacheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root for layout parameters
    // only.
    return ViewDataBinding.<SetCacheBinding>inflateInternal(inflater, ResourceIds.LayoutIds.set_cache_frag, root, attachToRoot, component);
  }

  @NonNull
  public static SetCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the XML root's layout parameters are ignored and the view has no parent.
    return ViewDataBinding.<SetCacheBinding>inflateInternal(inflater, ResourceIds.LayoutIds.set_cache_frag, null, false, component);
  }

  public static SetCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a set_cache_frag tree.
    return (SetCacheBinding)bind(component, view, ResourceIds.LayoutIds.set_cache_frag);
  }
}
