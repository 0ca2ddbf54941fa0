/*
 * Holds the eight views of the dialog_publishing layout and declares no bindable variables, hence
 * no setters or getters; callers work on the views directly. The static factories inflate or bind
 * the layout and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPublishingBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button retryButton;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references, so
   * toggling it affects those views together.
   */
  @NonNull
  public final Group retryGroup;

  @NonNull
  public final ImageView coverImage;

  /**
   * Both lines are plain View objects; the parameter named line becomes lineTop and line2 becomes
   * lineBottom.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final ProgressBar publishProgress;

  @NonNull
  public final TextView infoText;

  /**
   * The eight view parameters are stored in order; two of them are plain View, so swapping line
   * and line2 would still compile yet reverse lineTop and lineBottom.
   */
  public DialogPublishingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancel, Button btRetry, Group groupRetry, ImageView ivCover, View line, View line2,
      ProgressBar pbPublish, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = btCancel;
    this.retryButton = btRetry;
    this.retryGroup = groupRetry;
    this.coverImage = ivCover;
    this.lineTop = line;
    this.lineBottom = line2;
    this.publishProgress = pbPublish;
    this.infoText = tvInfo;
  }

  public static DialogPublishingBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bindLayout(View)} version with no DataBindingComponent.
   */
  @Deprecated
  public static DialogPublishingBinding bindLayout(@NonNull View view, @Nullable Object component) {
    // The cast expects the root of a dialog_publishing inflation, and the component argument is
    // passed straight through to the framework's bind.
    return (DialogPublishingBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.dialog_publishing);
  }

  @NonNull
  public static DialogPublishingBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPublishingBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} version with no
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogPublishingBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPublishingBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.dialog_publishing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPublishingBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shortcut with no parent and no attachment, reached from the one-argument inflateLayout.
    return (DialogPublishingBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.dialog_publishing, null, false, component);
  }
}
