/*
 * Wraps the dialog_demonstration_video layout's CardView, ExoVideoView, ConstraintLayout and
 * ImageView, plus two bindable ControlHandler slots, presenter and mClick, each with its own
 * abstract setter. The static factories create the concrete binding, and the setters feed handlers
 * into it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.dialog.DemonstrationVideoDialog;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class DialogDemonstrationVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView videoCard;

  @NonNull
  public final ExoVideoView videoView;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final ImageView voiceImage;

  /**
   * Has a matching getter, whereas mClick, declared at the end of the class, has the same handler
   * type but only an abstract setter.
   */
  @Bindable
  public DemonstrationVideoDialog.ControlHandler presenter;

  /**
   * Stores the four views under new names: cvVideo as videoCard, exoVideoView as videoView,
   * flVideo as videoLayout and ivVoice as voiceImage; videoLayout is typed ConstraintLayout.
   */
  public DialogDemonstrationVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvVideo, ExoVideoView exoVideoView, ConstraintLayout flVideo,
      ImageView ivVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoCard = cvVideo;
    this.videoView = exoVideoView;
    this.videoLayout = flVideo;
    this.voiceImage = ivVoice;
  }

  public abstract void setPresenter(
      @Nullable DemonstrationVideoDialog.ControlHandler presenter);

  @Nullable
  public DemonstrationVideoDialog.ControlHandler getPresenter() {
    return presenter;
  }

  public static DialogDemonstrationVideoBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #bindLayout(View)} version with no DataBindingComponent.
   */
  @Deprecated
  public static DialogDemonstrationVideoBinding bindLayout(@NonNull View view,
      @Nullable Object component) {
    // Uses the dialog_demonstration_video id, so only a view inflated from that layout yields this
    // binding type.
    return (DialogDemonstrationVideoBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.dialog_demonstration_video);
  }

  @NonNull
  public static DialogDemonstrationVideoBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDemonstrationVideoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflateLayout(LayoutInflater, ViewGroup, boolean)} version with no
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogDemonstrationVideoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDemonstrationVideoBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.dialog_demonstration_video, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, returning a tree that is not yet attached
   * to any parent.
   */
  @Deprecated
  @NonNull
  public static DialogDemonstrationVideoBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDemonstrationVideoBinding)inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.dialog_demonstration_video, null, false, component);
  }

    /**
     * Has no getter, so it is read as a public field. It starts null, and its setter is named
     * setClick rather than after the field.
     */
    @Bindable
    public DemonstrationVideoDialog.ControlHandler mClick;

    public abstract void setClick(@Nullable DemonstrationVideoDialog.ControlHandler click);
}
