/*
 * Holds the views of the teaching function layout: close and show images, a description container
 * with title and content text, and a video view, with no bindable variables. The constructor only
 * stores the found views. Every inflate overload reaches inflateInternal with that layout, using
 * the default binding component when none is passed, and bind() returns the binding for a view
 * already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.zyplayer.ExoVideoView;

/**
 * Declares no bindable fields or setters, so content reaches these views only through the public
 * view fields.
 */
public abstract class TeachingFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ExoVideoView videoView;

  public TeachingFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivShow, LinearLayout llDesc, TextView tvContent,
      TextView tvTitle, ExoVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivShow = ivShow;
    this.llDesc = llDesc;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @NonNull
  public static TeachingFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeachingFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeachingFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeachingFunctionBinding>inflateInternal(inflater, R.layout.fragment_teaching_function, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeachingFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeachingFunctionBinding>inflateInternal(inflater, R.layout.fragment_teaching_function, null, false, component);
  }

  public static TeachingFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeachingFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the lookup returns for this layout id to this type.
    return (TeachingFunctionBinding)bind(component, view, R.layout.fragment_teaching_function);
  }
}
