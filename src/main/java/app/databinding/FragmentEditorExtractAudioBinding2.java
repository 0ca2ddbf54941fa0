/*
 * Gathers the views of the fragment_editor_extract_audio layout: two ConstraintLayout containers,
 * an ExoVideoView, two LineProgressBar views, several texts and a play button. It also holds two
 * bindable variables, an ExtractAudioActions handler and a MusicExtractViewModel. Static factories
 * inflate or bind that layout and cast the result to this type; overloads without a component use
 * DataBindingUtil's default one. The variables are read through simple getters and written through
 * abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.editor5.MusicExtractViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.voice.video.EditorExtractAudioFragment;
import com.dorratec.cama.widget.LineProgressBar;
import com.dorratec.zyplayer.ExoVideoView;

public abstract class FragmentEditorExtractAudioBinding2 extends ViewDataBinding {
  /**
   * The two layouts are separate containers; the field names set extractingLayout apart from
   * containerLayout.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ConstraintLayout extractingLayout;

  /**
   * Video surface of the screen; like every view field here, it is final and set once in the
   * constructor.
   */
  @NonNull
  public final ExoVideoView detailVideoView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Two LineProgressBar views, one paired with importingText and the other with playPositionText
   * by name.
   */
  @NonNull
  public final LineProgressBar importProgress;

  @NonNull
  public final LineProgressBar playProgress;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView extractAudioText;

  @NonNull
  public final TextView importingText;

  @NonNull
  public final TextView playPositionText;

  @NonNull
  public final ImageButton playIconButton;

  /**
   * Null until a handler is stored; getExtractAudioHandler returns it without copying.
   */
  @Bindable
  public EditorExtractAudioFragment.ExtractAudioActions extractAudioHandler;

  /**
   * Null until a view model is stored; getPlayerViewModel reads it directly.
   */
  @Bindable
  public MusicExtractViewModel playerViewModel;

  /**
   * Takes the views in the order the concrete binding locates them and stores each in its final
   * field. The local field count is passed to ViewDataBinding.
   */
  public FragmentEditorExtractAudioBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLayout, ConstraintLayout extractingLayout,
      ExoVideoView detailVideoView, ImageView backIcon, LineProgressBar importProgress,
      LineProgressBar playProgress, TextView cancelText, TextView extractAudioText,
      TextView importingText, TextView playPositionText, ImageButton playIconButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.extractingLayout = extractingLayout;
    this.detailVideoView = detailVideoView;
    this.backIcon = backIcon;
    this.importProgress = importProgress;
    this.playProgress = playProgress;
    this.cancelText = cancelText;
    this.extractAudioText = extractAudioText;
    this.importingText = importingText;
    this.playPositionText = playPositionText;
    this.playIconButton = playIconButton;
  }

  /**
   * Implemented by the concrete binding; the getter below reads the field it fills.
   */
  public abstract void setExtractAudioHandler(@Nullable EditorExtractAudioFragment.ExtractAudioActions extractAudioHandler);

  @Nullable
  public EditorExtractAudioFragment.ExtractAudioActions getExtractAudioHandler() {
    return extractAudioHandler;
  }

  /**
   * Implemented by the concrete binding as well; getPlayerViewModel returns the playerViewModel
   * field.
   */
  public abstract void setPlayerViewModel(@Nullable MusicExtractViewModel playerViewModel);

  @Nullable
  public MusicExtractViewModel getPlayerViewModel() {
    return playerViewModel;
  }

  /**
   * Inflates with no parent and the default component, through inflateWithComponent.
   */
  @NonNull
  public static FragmentEditorExtractAudioBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root the view takes its layout parameters from it; attachToRoot true also adds
   * it as a child.
   */
  @NonNull
  public static FragmentEditorExtractAudioBinding2 inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorExtractAudioBinding2 inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEditorExtractAudioBinding2)inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_extract_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditorExtractAudioBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag: the root's layout parameters are not resolved against any
    // container.
    return (FragmentEditorExtractAudioBinding2)inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_extract_audio, null, false, component);
  }

  /**
   * The view must be the root of a fragment_editor_extract_audio inflation; the cast fails for any
   * other layout.
   */
  public static FragmentEditorExtractAudioBinding2 bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorExtractAudioBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEditorExtractAudioBinding2)bind(component, view, ResourceIds.LayoutIds.fragment_editor_extract_audio);
  }
}
