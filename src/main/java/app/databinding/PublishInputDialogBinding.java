/*
 * Binds the publish input dialog. The layout has a content EditText, an add text, a success tip
 * and a hot-tag area made of an icon, an in-progress text, a failure text, two layouts and a
 * horizontal scroll view. Two bindable variables, a dialog click handler and a PublishViewModel,
 * are stored through abstract setters and read back by plain getters. Instances come from inflate
 * or bindTo, which both end at ViewDataBinding with one layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.publish.PublishViewModel;
import com.dorratec.cama.publish.InputFragmentDialog;

public abstract class PublishInputDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView hotTagFailed;

  @NonNull
  public final ImageView hotTagIcon;

  @NonNull
  public final TextView hotTagIng;

  @NonNull
  public final LinearLayout hotTagIngLayout;

  @NonNull
  public final LinearLayout hotTagsLayout;

  @NonNull
  public final HorizontalScrollView hotTagsScroll;

  @NonNull
  public final TextView successTips;

  /**
   * Holds the dialog's click handler even though the accessor pair is named setState and getState;
   * it is null until set.
   */
  @Bindable
  public InputFragmentDialog.ClickHandler mState;

  /**
   * Holds a PublishViewModel, and getTag returns it. This class is not a View, so getTag has no
   * link to View.getTag.
   */
  @Bindable
  public PublishViewModel mTag;

  /**
   * Views are assigned by position, and three similar names map differently: ivHotTagIng feeds
   * hotTagIcon, llHotTagIng feeds hotTagIngLayout and tvHotTagIng feeds hotTagIng. The four
   * TextView arguments are easy to swap without a compile error.
   */
  public PublishInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivHotTagIng, LinearLayout llHotTagIng, LinearLayout llHotTags,
      HorizontalScrollView svHotTags, TextView tvAdd, TextView tvHotTagFailed, TextView tvHotTagIng,
      TextView tvSuccessTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = etContent;
    this.hotTagIcon = ivHotTagIng;
    this.hotTagIngLayout = llHotTagIng;
    this.hotTagsLayout = llHotTags;
    this.hotTagsScroll = svHotTags;
    this.add = tvAdd;
    this.hotTagFailed = tvHotTagFailed;
    this.hotTagIng = tvHotTagIng;
    this.successTips = tvSuccessTips;
  }

  /**
   * Abstract; the subclass stores the handler, and this setter is independent of setTag.
   */
  public abstract void setState(@Nullable InputFragmentDialog.ClickHandler state);

  @Nullable
  public InputFragmentDialog.ClickHandler getState() {
    return mState;
  }

  public abstract void setTag(@Nullable PublishViewModel tag);

  @Nullable
  public PublishViewModel getTag() {
    return mTag;
  }

  @NonNull
  public static PublishInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublishInputDialogBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.publish_input_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PublishInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached, with unresolved XML layout params.
    return ViewDataBinding.<PublishInputDialogBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.publish_input_dialog, null, false, component);
  }

  public static PublishInputDialogBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishInputDialogBinding bindTo(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is this dialog layout's root.
    return (PublishInputDialogBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.publish_input_dialog);
  }
}
