/*
 * Holds the views of the fragment_editor_music_volume layout: an AudioBarView, three
 * NoOffsetSeekBar controls, time and label texts, a check box and two plain views. It also carries
 * a nested BottomChoiceLayoutBinding and two bindable variables, a MusicVolumeViewModel and an
 * EditorVolumeHandler. Static factories inflate or bind the layout by its resource id, with
 * DataBindingUtil's default component unless one is given. The variables have plain getters, while
 * their setters are abstract and supplied by the concrete binding.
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

import app.music.MusicVolumeViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.voice.music.volume.EditorMusicVolumeFragment;
import com.dorratec.cama.widget.AudioBarView;
import com.dorratec.cama.widget.NoOffsetSeekBar;
import com.dorratec.cama.widget.ZYTextView;

public abstract class FragmentEditorMusicVolumeBinding2 extends ViewDataBinding {
  /**
   * A binding object for a nested layout rather than a view, so its own views are reached through
   * it.
   */
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoiceLayout;

  @NonNull
  public final AudioBarView musicThumbView;

  /**
   * Three seek bars, for volume, fade-in and fade-out by name, each paired with a matching text
   * field below.
   */
  @NonNull
  public final NoOffsetSeekBar seekBarVolume;

  @NonNull
  public final NoOffsetSeekBar seekBarVolumeFadeIn;

  @NonNull
  public final NoOffsetSeekBar seekBarVolumeFadeOut;

  @NonNull
  public final TextView fadeText;

  /**
   * The two time labels use ZYTextView while the other labels are plain TextView instances.
   */
  @NonNull
  public final ZYTextView musicEndTimeText;

  @NonNull
  public final ZYTextView musicStartTimeText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView volumeFadeInText;

  @NonNull
  public final TextView volumeFadeOutText;

  @NonNull
  public final CheckBox volumeCheckBox;

  /**
   * Declared only as View, so any view type in the layout fits; just the View API is available
   * through these fields.
   */
  @NonNull
  public final View volumeFadeInView;

  @NonNull
  public final View volumeFadeOutView;

  /**
   * Null until a view model is stored; getMusicVolumeViewModel returns it as is.
   */
  @Bindable
  public MusicVolumeViewModel musicVolumeViewModel;

  /**
   * Null until a handler is stored; getMusicVolumeHandler reads it directly.
   */
  @Bindable
  public EditorMusicVolumeFragment.EditorVolumeHandler musicVolumeHandler;

  /**
   * Stores the located views and the nested binding in final fields, in the order received. The
   * local field count is passed to ViewDataBinding.
   */
  public FragmentEditorMusicVolumeBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, BottomChoiceLayoutBinding bottomChoiceLayout,
      AudioBarView musicThumbView, NoOffsetSeekBar seekBarVolume, NoOffsetSeekBar seekBarVolumeFadeIn,
      NoOffsetSeekBar seekBarVolumeFadeOut, TextView fadeText, ZYTextView musicEndTimeText,
      ZYTextView musicStartTimeText, TextView volumeText, TextView volumeFadeInText,
      TextView volumeFadeOutText, CheckBox volumeCheckBox, View volumeFadeInView,
      View volumeFadeOutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoiceLayout = bottomChoiceLayout;
    this.musicThumbView = musicThumbView;
    this.seekBarVolume = seekBarVolume;
    this.seekBarVolumeFadeIn = seekBarVolumeFadeIn;
    this.seekBarVolumeFadeOut = seekBarVolumeFadeOut;
    this.fadeText = fadeText;
    this.musicEndTimeText = musicEndTimeText;
    this.musicStartTimeText = musicStartTimeText;
    this.volumeText = volumeText;
    this.volumeFadeInText = volumeFadeInText;
    this.volumeFadeOutText = volumeFadeOutText;
    this.volumeCheckBox = volumeCheckBox;
    this.volumeFadeInView = volumeFadeInView;
    this.volumeFadeOutView = volumeFadeOutView;
  }

  /**
   * Implemented by the concrete binding; the getter below returns whatever reaches the
   * musicVolumeViewModel field.
   */
  public abstract void setMusicVolumeViewModel(@Nullable MusicVolumeViewModel musicVolumeViewModel);

  @Nullable
  public MusicVolumeViewModel getMusicVolumeViewModel() {
    return musicVolumeViewModel;
  }

  /**
   * Also implemented by the concrete binding; getMusicVolumeHandler reads the musicVolumeHandler
   * field.
   */
  public abstract void setMusicVolumeHandler(@Nullable EditorMusicVolumeFragment.EditorVolumeHandler musicVolumeHandler);

  @Nullable
  public EditorMusicVolumeFragment.EditorVolumeHandler getMusicVolumeHandler() {
    return musicVolumeHandler;
  }

  /**
   * Inflates without a parent and with the default component by calling inflateWithComponent.
   */
  @NonNull
  public static FragmentEditorMusicVolumeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root lends layout parameters, and attachToRoot true also adds the new view to it.
   */
  @NonNull
  public static FragmentEditorMusicVolumeBinding2 inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorMusicVolumeBinding2 inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentEditorMusicVolumeBinding2)inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_music_volume, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditorMusicVolumeBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view's layout parameters stay unresolved until it is placed in a
    // container.
    return (FragmentEditorMusicVolumeBinding2)inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_music_volume, null, false, component);
  }

  /**
   * The view must be the root of a fragment_editor_music_volume inflation, or the cast in
   * bindWithComponent fails.
   */
  public static FragmentEditorMusicVolumeBinding2 bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorMusicVolumeBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditorMusicVolumeBinding2)bind(component, view, ResourceIds.LayoutIds.fragment_editor_music_volume);
  }
}
