/*
 * View holder for fragment_editor_choose_audio, holding two icon views, two text views and one
 * bindable variable, a ChooseAudioEventHandler. The handler is written through the abstract
 * setAudioChooser, which a concrete subclass must implement, and read back through
 * getAudioChooser. The static factories follow the same pattern as the other bindings, all
 * reaching bind or inflateInternal with this one layout id.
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
import com.dorratec.cama.voice.EditorChooseAudioFragment;

public abstract class EditorChooseAudioBinding extends ViewDataBinding {
  /**
   * Null until a value is stored, and getAudioChooser returns it as is with no fallback. Because
   * the field is public, it can also be assigned directly, which skips whatever the setter
   * implementation does.
   */
  @Bindable
  public EditorChooseAudioFragment.ChooseAudioEventHandler mAudioChooser;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final TextView musicText;

  @NonNull
  public final TextView recordText;

  /**
   * The four views arrive in a fixed order. ivMusic and ivRecord share a type, as do tvMusic and
   * tvRecord, so a swapped argument compiles silently.
   */
  public EditorChooseAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMusic, ImageView ivRecord, TextView tvMusic, TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicIcon = ivMusic;
    this.recordIcon = ivRecord;
    this.musicText = tvMusic;
    this.recordText = tvRecord;
  }

  /**
   * Abstract, so the concrete binding decides how storing the handler affects the views; the
   * annotation allows a null argument.
   */
  public abstract void setAudioChooser(
      @Nullable EditorChooseAudioFragment.ChooseAudioEventHandler audioChooser);

  @Nullable
  public EditorChooseAudioFragment.ChooseAudioEventHandler getAudioChooser() {
    return mAudioChooser;
  }

  public static EditorChooseAudioBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorChooseAudioBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (EditorChooseAudioBinding)bind(component, view, R.layout.fragment_editor_choose_audio);
  }

  @NonNull
  public static EditorChooseAudioBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditorChooseAudioBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorChooseAudioBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same route as the other inflate methods, differing only in the root and attach flag passed
    // through.
    return (EditorChooseAudioBinding)inflateInternal(inflater, R.layout.fragment_editor_choose_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditorChooseAudioBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EditorChooseAudioBinding)inflateInternal(inflater, R.layout.fragment_editor_choose_audio, null, false, component);
  }
}
