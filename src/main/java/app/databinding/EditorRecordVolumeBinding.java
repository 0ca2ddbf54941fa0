/*
 * Binds layout fragment_editor_record_volume to two variables: a VolumeModel and an
 * EditorRecordVolumeFragment.VolumeSeekListener. It also keeps typed references to a
 * NoOffsetSeekBar, a volume TextView, a CheckBox and a nested bottom-choice binding. The static
 * factories either inflate the layout or bind an existing root, all with the same layout id. The
 * abstract setters leave it to a subclass to connect the model and the listener to those views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.voice.record.volume.EditorRecordVolumeFragment;
import com.dorratec.cama.widget.NoOffsetSeekBar;
import volume.VolumeModel;

@SuppressWarnings("unchecked")
public abstract class EditorRecordVolumeBinding extends ViewDataBinding {
  /**
   * A nested binding for the bottom choice layout, not a view.
   */
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoice;

  @NonNull
  public final NoOffsetSeekBar volumeSeekBar;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final CheckBox volumeCheckBox;

  @Bindable
  public VolumeModel mVolumeModel;

  /**
   * Holds the seek listener returned by getVolumeHandler; null until set.
   */
  @Bindable
  public EditorRecordVolumeFragment.VolumeSeekListener mVolumeHandler;

  /**
   * The views are stored by position, and the CheckBox argument, viewVolume, is kept as
   * volumeCheckBox.
   */
  public EditorRecordVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomChoiceLayoutBinding bottomChoiceLayout, NoOffsetSeekBar seekBarVolume, TextView tvVolume,
      CheckBox viewVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoice = bottomChoiceLayout;
    this.volumeSeekBar = seekBarVolume;
    this.volumeText = tvVolume;
    this.volumeCheckBox = viewVolume;
  }

  /**
   * Abstract; the subclass decides how a new model is applied to the seek bar and text.
   */
  public abstract void setVolumeModel(@Nullable VolumeModel volumeModel);

  @Nullable
  public VolumeModel getVolumeModel() {
    return mVolumeModel;
  }

  public abstract void setVolumeHandler(@Nullable
      EditorRecordVolumeFragment.VolumeSeekListener volumeHandler);

  @Nullable
  public EditorRecordVolumeFragment.VolumeSeekListener getVolumeHandler() {
    return mVolumeHandler;
  }

  @NonNull
  public static EditorRecordVolumeBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root returned is not attached anywhere.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorRecordVolumeBinding inflateRootDefault(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorRecordVolumeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<EditorRecordVolumeBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_record_volume, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EditorRecordVolumeBinding inflateRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<EditorRecordVolumeBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_record_volume, root, attachToRoot, bindingComponent);
  }

  public static EditorRecordVolumeBinding bindLayoutDefault(@NonNull View root) {
    return bindLayout(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorRecordVolumeBinding bindLayout(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a root inflated from fragment_editor_record_volume, the id bind
    // resolves against.
    return (EditorRecordVolumeBinding)bind(bindingComponent, root, ResourceIds.LayoutIds.fragment_editor_record_volume);
  }
}
