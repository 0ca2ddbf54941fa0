/*
 * Holds the views of the fragment_editor_music layout: a radio-button tab group over a ViewPager2,
 * a frame container, and an import section with a back button and three text actions. It also
 * carries two layout variables, a music view model and an event handler. A caller gets it from an
 * inflate or bind overload, all of which resolve to the same layout id, and then assigns both
 * variables through their setters. The setters are abstract, so the concrete subclass decides how
 * a new value reaches the layout expressions, and each getter just returns the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.music.MusicViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.voice.music.EditorMusicFragment;

public abstract class EditorMusicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout importMusicLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView importBackButton;

  @NonNull
  public final RadioButton albumRadio;

  @NonNull
  public final RadioButton hotRadio;

  @NonNull
  public final RadioButton mineRadio;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final TextView extractVideoText;

  @NonNull
  public final TextView importLocalText;

  @NonNull
  public final TextView importMusicText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setMusicViewModel runs; writing this public field directly skips whatever the
   * subclass setter does.
   */
  @Bindable
  public MusicViewModel musicViewModel;

  /**
   * Same rule as the view model: assign it through setMusicHandler rather than the field, and
   * expect null before the first call.
   */
  @Bindable
  public EditorMusicFragment.MusicEventHandler musicHandler;

  public EditorMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImportMusic, FrameLayout flContainer, ImageView ivImportBack, RadioButton rbAlbum,
      RadioButton rbHot, RadioButton rbMine, RadioGroup rgGroup, TextView tvExtractVideo,
      TextView tvImportLocal, TextView tvImportMusic, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.importMusicLayout = clImportMusic;
    this.container = flContainer;
    this.importBackButton = ivImportBack;
    this.albumRadio = rbAlbum;
    this.hotRadio = rbHot;
    this.mineRadio = rbMine;
    this.tabGroup = rgGroup;
    this.extractVideoText = tvExtractVideo;
    this.importLocalText = tvImportLocal;
    this.importMusicText = tvImportMusic;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so that the concrete subclass decides which layout expressions depend on the model.
   */
  public abstract void setMusicViewModel(@Nullable MusicViewModel musicViewModel);

  @Nullable
  public MusicViewModel getMusicViewModel() {
    return musicViewModel;
  }

  public abstract void setMusicHandler(@Nullable EditorMusicFragment.MusicEventHandler musicHandler);

  @Nullable
  public EditorMusicFragment.MusicEventHandler getMusicHandler() {
    return musicHandler;
  }

  @NonNull
  public static EditorMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced: inflate(inflater) becomes inflate(inflater, defaultComponent), which becomes
    // inflateInternal(inflater, layout, null, false, defaultComponent), so the returned view is
    // not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (EditorMusicBinding)inflateInternal(inflater, R.layout.fragment_editor_music, null, false, bindingComponent);
  }

  @NonNull
  public static EditorMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the fragment's container with attachToRoot false, so the root layout parameters are
    // resolved against it while the caller still controls attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditorMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (EditorMusicBinding)inflateInternal(inflater, R.layout.fragment_editor_music, root, attachToRoot, bindingComponent);
  }

  public static EditorMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorMusicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in should be the root inflated from fragment_editor_music, because the
    // layout id handed to the superclass is fixed.
    return (EditorMusicBinding)bind(bindingComponent, view, R.layout.fragment_editor_music);
  }
}
