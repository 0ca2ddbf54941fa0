/*
 * Binding for the fragment_editor_voice_beat layout. It exposes a beat view, an included
 * bottom-choice binding, beat, next and previous buttons, current-time and total-duration texts, a
 * reset text and a divider view. Three @Bindable variables carry a MusicEditViewModel, a beat
 * event handler and an EditorViewModel, and subclasses implement the abstract setters that store
 * them and refresh views. Static inflate and bind methods create or attach instances through
 * ViewDataBinding, and the getters only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.editor.main.EditorViewModel;
import app.music.MusicEditViewModel;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.voice.music.EditorAudioBeatFragment;
import com.dorratec.cama.widget.AudioBeatView;
import com.dorratec.cama.widget.ZYTextView;

public abstract class FragmentEditorVoiceBeatBinding extends ViewDataBinding {
  @NonNull
  public final AudioBeatView beatView;

  /**
   * An included layout, reached as its own binding object rather than as plain views.
   */
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoice;

  @NonNull
  public final ImageButton beatButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ZYTextView currentTimeText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final ZYTextView totalDurationText;

  /**
   * Typed only as View, so no widget-specific calls are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  /**
   * Public and not written by this class, so each getter returns null until its field is set.
   */
  @Bindable
  public MusicEditViewModel mBeatState;

  @Bindable
  public EditorAudioBeatFragment.BeatEventHandler mBeatHandler;

  @Bindable
  public EditorViewModel mBeatMusic;

  /**
   * Nine views arrive in a fixed order and are renamed: ibtPre becomes previousButton,
   * tvTotalDuration becomes totalDurationText and viewLine becomes lineView. Passing two
   * same-typed buttons in swapped order would bind them to the wrong fields.
   */
  public FragmentEditorVoiceBeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioBeatView audioBeatView, BottomChoiceLayoutBinding bottomChoiceLayout,
      ImageButton ibtBeat, ImageButton ibtNext, ImageButton ibtPre,
      ZYTextView tvCurrentTime, TextView tvReset, ZYTextView tvTotalDuration, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beatView = audioBeatView;
    this.bottomChoice = bottomChoiceLayout;
    this.beatButton = ibtBeat;
    this.nextButton = ibtNext;
    this.previousButton = ibtPre;
    this.currentTimeText = tvCurrentTime;
    this.resetText = tvReset;
    this.totalDurationText = tvTotalDuration;
    this.lineView = viewLine;
  }

  public abstract void setBeatState(@Nullable MusicEditViewModel beatState);

  /**
   * Abstract; which views react to a new handler is up to the concrete binding.
   */
  public abstract void setBeatHandler(
      @Nullable EditorAudioBeatFragment.BeatEventHandler beatHandler);

  public abstract void setBeatMusic(@Nullable EditorViewModel beatMusic);

  @Nullable
  public MusicEditViewModel getBeatState() {
    return mBeatState;
  }

  @Nullable
  public EditorAudioBeatFragment.BeatEventHandler getBeatHandler() {
    return mBeatHandler;
  }

  @Nullable
  public EditorViewModel getBeatMusic() {
    return mBeatMusic;
  }

  @NonNull
  public static FragmentEditorVoiceBeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditorVoiceBeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorVoiceBeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding cast to this type.
    return ViewDataBinding.<FragmentEditorVoiceBeatBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_voice_beat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditorVoiceBeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorVoiceBeatBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_voice_beat, null, false, component);
  }

  public static FragmentEditorVoiceBeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass a binding component other than the default.
   */
  @Deprecated
  public static FragmentEditorVoiceBeatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditorVoiceBeatBinding)bind(component, view, ResourceIds.LayoutIds.fragment_editor_voice_beat);
  }
}
