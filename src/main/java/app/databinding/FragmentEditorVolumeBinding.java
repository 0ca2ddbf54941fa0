/*
 * Connects the volume editor layout to Java code. It exposes a custom seek bar, its text label, a
 * check box and two nested bindings for included layouts. It also has two bindable slots, one for
 * an event handler and one for a preview view model. An instance comes from inflate, which builds
 * fragment_editor_volume, or from bind on an existing root. The owner then passes the handler and
 * the state through abstract setters that a concrete subclass implements.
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

import app.viewmodel.preview.PreviewViewModel;
import com.dorratec.cama.R;
import com.dorratec.cama.voice.EditorVolumeFragment;
import com.dorratec.cama.widget.NoOffsetSeekBar;

public abstract class FragmentEditorVolumeBinding extends ViewDataBinding {
  /**
   * A nested binding object, not a view; reach the views of the included layout through its own
   * fields.
   */
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoiceLayout;

  @NonNull
  public final EditorResetGlobalLayoutBinding resetGlobalLayout;

  @NonNull
  public final NoOffsetSeekBar volumeSeekBar;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final CheckBox volumeCheck;

  /**
   * Typed as the fragment's nested VolumeEventHandler; it is null until setVolumeHandler runs.
   */
  @Bindable
  public EditorVolumeFragment.VolumeEventHandler volumeHandler;

  /**
   * Holds a PreviewViewModel despite the field name volumeState.
   */
  @Bindable
  public PreviewViewModel volumeState;

  /**
   * Assignment is by position, and the parameter names differ from the fields. For example, the
   * CheckBox viewVolume becomes volumeCheck and the TextView tvVolume becomes volumeText. Every
   * argument has a distinct type here, so a reordered call fails to compile instead of swapping
   * views.
   */
  public FragmentEditorVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomChoiceLayoutBinding bottomChoiceLayout,
      EditorResetGlobalLayoutBinding editorResetGlobalLayout, NoOffsetSeekBar seekBarVolume,
      TextView tvVolume, CheckBox viewVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoiceLayout = bottomChoiceLayout;
    this.resetGlobalLayout = editorResetGlobalLayout;
    this.volumeSeekBar = seekBarVolume;
    this.volumeText = tvVolume;
    this.volumeCheck = viewVolume;
  }

  /**
   * Abstract, so its effect on the views comes from the concrete subclass. Setting the public
   * field directly bypasses that, and only the getter sees the change.
   */
  public abstract void setVolumeHandler(@Nullable EditorVolumeFragment.VolumeEventHandler volumeHandler);

  @Nullable
  public EditorVolumeFragment.VolumeEventHandler getVolumeHandler() {
    return volumeHandler;
  }

  public abstract void setVolumeState(@Nullable PreviewViewModel volumeState);

  @Nullable
  public PreviewViewModel getVolumeState() {
    return volumeState;
  }

  @NonNull
  public static FragmentEditorVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditorVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, for the caller to place.
    return ViewDataBinding.<FragmentEditorVolumeBinding>inflateInternal(inflater, R.layout.fragment_editor_volume, null, false, component);
  }

  @NonNull
  public static FragmentEditorVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditorVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorVolumeBinding>inflateInternal(inflater, R.layout.fragment_editor_volume, root, attachToRoot, component);
  }

  public static FragmentEditorVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass result to this type; a null result passes the cast unchanged.
    return (FragmentEditorVolumeBinding)bind(component, view, R.layout.fragment_editor_volume);
  }
}
