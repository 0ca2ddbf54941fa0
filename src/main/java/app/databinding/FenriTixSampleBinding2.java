/*
 * Wraps the view_pager_item_follow_shoot_sample layout, whose only exposed view is an ExoVideoView
 * held in videoPlayer. It has no bindable variables, so its job is to inflate the layout through
 * inflateInternal or wrap an existing view through ViewDataBinding.bind. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class FenriTixSampleBinding2 extends ViewDataBinding {
  @NonNull
  public final ExoVideoView videoPlayer;

  /**
   * The videoView parameter is stored unchanged as the final videoPlayer, so it must be the player
   * from this same layout.
   */
  public FenriTixSampleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ExoVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoView;
  }

  @NonNull
  public static FenriTixSampleBinding2 inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FenriTixSampleBinding2 inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FenriTixSampleBinding2 inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root supplies only layout
    // params, and the caller adds the view itself.
    return ViewDataBinding.<FenriTixSampleBinding2>inflateInternal(inflater, ResourceIds.LayoutIds.view_pager_item_follow_shoot_sample, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FenriTixSampleBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FenriTixSampleBinding2>inflateInternal(inflater, ResourceIds.LayoutIds.view_pager_item_follow_shoot_sample, null, false, component);
  }

  public static FenriTixSampleBinding2 bindView(@NonNull View view) {
    return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FenriTixSampleBinding2 bindViewWith(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for this layout id is some other
    // type.
    return (FenriTixSampleBinding2)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.view_pager_item_follow_shoot_sample);
  }
}
