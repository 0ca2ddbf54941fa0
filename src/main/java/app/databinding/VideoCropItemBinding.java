/*
 * Abstract binding for a video crop list item that holds an image, a mask view and a time label,
 * plus a bindable album section whose setter a subclass supplies. Static inflate and bind
 * overloads call the library with the crop item layout id, fall back to the default binding
 * component, and cast the result to this type.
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
import com.dorratec.cama.album.AlbumSection;

public abstract class VideoCropItemBinding extends ViewDataBinding {

  
  @Bindable
  public AlbumSection mAlbumSection;
  
  // views
  @NonNull
  public final ImageView cropImage;
  @NonNull
  public final View mask;
  @NonNull
  public final TextView timeText;

  public VideoCropItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView image
    , View mask
    , TextView time
  ) {
    // The superclass must be set up first; the three final view fields are then assigned once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImage = image;
    this.mask = mask;
    this.timeText = time;
  }

  
  /**
   * Each concrete subclass decides how the section reaches the views.
   */
  public abstract void setAlbumSection(@Nullable AlbumSection albumSection);


  @Nullable
  public AlbumSection getAlbumSection() {
    // This is null until a section has been set.
    return mAlbumSection;
  }

  @NonNull
  public static VideoCropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return VideoCropItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoCropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return VideoCropItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<VideoCropItemBinding>inflateInternal(inflater, R.layout.item_ce_video_crop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoCropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout params of the item's XML root are not applied.
    return ViewDataBinding.<VideoCropItemBinding>inflateInternal(inflater, R.layout.item_ce_video_crop, null, false, component);
  }

  public static VideoCropItemBinding bind(@NonNull View view) {
    return VideoCropItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCropItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the crop item layout for the cast to hold.
    return (VideoCropItemBinding)bind(component, view, R.layout.item_ce_video_crop);
  }
}
