/*
 * Binds the camera_panorama_help_view_item layout, which has a video player, three image views, a
 * ConstraintLayout and two text views, to public final fields. The layout declares no bindable
 * variables, so callers fill these views directly through the fields. The inflate overloads create
 * a new view tree, and the bind overloads wrap one that is already inflated. Calls without a
 * component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class CameraPanoramaHelpViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ExoVideoView helpVideo;

  /**
   * ivBg is typed as a ConstraintLayout even though its name suggests an image view.
   */
  @NonNull
  public final ConstraintLayout ivBg;

  @NonNull
  public final ImageView ivHelpPreview;

  @NonNull
  public final ImageView ivStatusIndicator1;

  @NonNull
  public final ImageView ivStatusIndicator2;

  @NonNull
  public final TextView tvPanoramaHelpSubtitle;

  @NonNull
  public final TextView tvPanoramaHelpTitle;

  /**
   * The argument exoHelp is stored in helpVideo. The other arguments keep their names, and the two
   * ImageView indicator arguments depend on their position to reach the right field.
   */
  public CameraPanoramaHelpViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExoVideoView exoHelp, ConstraintLayout ivBg, ImageView ivHelpPreview,
      ImageView ivStatusIndicator1, ImageView ivStatusIndicator2, TextView tvPanoramaHelpSubtitle,
      TextView tvPanoramaHelpTitle) {
    // _localFieldCount is only forwarded to ViewDataBinding; this class adds no bindable
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.helpVideo = exoHelp;
    this.ivBg = ivBg;
    this.ivHelpPreview = ivHelpPreview;
    this.ivStatusIndicator1 = ivStatusIndicator1;
    this.ivStatusIndicator2 = ivStatusIndicator2;
    this.tvPanoramaHelpSubtitle = tvPanoramaHelpSubtitle;
    this.tvPanoramaHelpTitle = tvPanoramaHelpTitle;
  }

  @NonNull
  public static CameraPanoramaHelpViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraPanoramaHelpViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal always uses R.layout.camera_panorama_help_view_item, whatever root is given.
    // attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<CameraPanoramaHelpViewItemBinding>inflateInternal(inflater, R.layout.camera_panorama_help_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static CameraPanoramaHelpViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraPanoramaHelpViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root view is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<CameraPanoramaHelpViewItemBinding>inflateInternal(inflater, R.layout.camera_panorama_help_view_item, null, false, component);
  }

  public static CameraPanoramaHelpViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CameraPanoramaHelpViewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding returned by the base bind for this layout id to the specific
    // binding type.
    return (CameraPanoramaHelpViewItemBinding)bind(component, view, R.layout.camera_panorama_help_view_item);
  }
}
