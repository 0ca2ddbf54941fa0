/*
 * Exposes the seven views of the item_message_video_work_notice layout. They are a selection
 * checkbox, the content and root containers, the video image, the time and title texts, and a
 * content overlay view. The class declares no bindable variables, so it only gives typed access to
 * views. The inflate overloads inflate R.layout.item_message_video_work_notice, and bind wraps a
 * view already inflated from it. Each overload uses DataBindingUtil's default component unless one
 * is passed, and all creation goes through ViewDataBinding's static helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;

public abstract class VideoWorkNoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivVideoWork;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewContentOverlay;

  /**
   * Stores the views passed in by the concrete binding. The superclass keeps the component, the
   * root and the observed-field count.
   */
  public VideoWorkNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ConstraintLayout clContent, ConstraintLayout clRoot, ImageView ivVideoWork,
      TextView tvTime, TextView tvTitle, View viewContentOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.ivVideoWork = ivVideoWork;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewContentOverlay = viewContentOverlay;
  }

  @NonNull
  public static VideoWorkNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the item is created detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoWorkNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static VideoWorkNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Passing root lets the inflated item use its layout parameters. The item is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<VideoWorkNoticeItemBinding>inflateInternal(inflater, R.layout.item_message_video_work_notice, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static VideoWorkNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoWorkNoticeItemBinding>inflateInternal(inflater, R.layout.item_message_video_work_notice, null, false, bindingComponent);
  }

  public static VideoWorkNoticeItemBinding bind(@NonNull View view) {
    // Wraps an existing item view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static VideoWorkNoticeItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class, and the cast assumes view was inflated from
    // item_message_video_work_notice.
    return (VideoWorkNoticeItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_message_video_work_notice);
  }
}
