/*
 * Gathers the editor main layout's views into final fields: scroll containers, several custom
 * editor widgets, many text buttons and three nested bindings for included pop layouts. It stores
 * three bindable variables, a click listener and two view models, and reads them back through
 * getters. Their setters are abstract, so a subclass decides how each change reaches the views.
 * Static factories inflate fragment_editor_main or bind an existing view through the library,
 * filling in the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.main.EditorMainFragment;
import app.editor.main.EditorViewModel;
import app.editor.main.EditorMainUIViewModel;
import com.dorratec.cama.widget.EditorHorizontalScrollView;
import com.dorratec.cama.widget.EditorThumbnail;
import com.dorratec.cama.widget.EditorVoiceBar;
import com.dorratec.cama.widget.ScrollRecyclerViewImpl;

public abstract class FragmentEditorMainBinding extends ViewDataBinding {
  /**
   * Field order follows the constructor parameters, which a subclass must match argument by
   * argument.
   */
  @NonNull
  public final HorizontalScrollView bottomScrollView;

  @NonNull
  public final TextView editBottomBtnTextFixed;

  @NonNull
  public final TextView editBottomBtnTextInput;

  @NonNull
  public final TextView editBottomBtnTextReverse;

  @NonNull
  public final LinearLayout editHomeAddBtnContainer;

  @NonNull
  public final ImageView editHomeCenterLine;

  @NonNull
  public final FrameLayout editHomeRvContainer;

  @NonNull
  public final LinearLayout editorHomeBvg;

  @NonNull
  public final ConstraintLayout editorHomeContainer;

  @NonNull
  public final LinearLayout editorHomeLl;

  /**
   * Typed as a plain View; only generic View methods apply without a cast.
   */
  @NonNull
  public final View editorHomePaddingScroll;

  /**
   * The next three fields use the app's own widget classes, so their behaviour comes from those
   * classes and not from this binding.
   */
  @NonNull
  public final ScrollRecyclerViewImpl editorHomeRv;

  @NonNull
  public final EditorHorizontalScrollView editorHomeSvg;

  @NonNull
  public final EditorThumbnail editorHomeVideoBar;

  @NonNull
  public final FrameLayout editorMainFrame;

  @NonNull
  public final ScrollView editorStickerChannel;

  @NonNull
  public final ImageButton editorStickerChannelBtn;

  /**
   * Another app-specific widget type, exposed here only as a typed reference.
   */
  @NonNull
  public final EditorVoiceBar editorVoiceChannel;

  @NonNull
  public final FrameLayout flWithdrawContainer;

  @NonNull
  public final FrameLayout hscBottomView;

  @NonNull
  public final LinearLayout llBottomFactionContainer;

  /**
   * The three pop fields hold bindings of included layouts rather than views. Their child views
   * and variables are reached through those objects, not through this class.
   */
  @NonNull
  public final EditorHomeMusicPopLayoutBinding2 popMusic;

  @NonNull
  public final RecordPopBinding popRecord;

  @NonNull
  public final EditorHomeVideoPopBinding popVideo;

  /**
   * From here on the fields are all TextViews of one type, so the compiler cannot catch two of
   * them being swapped in the constructor call.
   */
  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView tvAnimation;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvCaptionEdit;

  @NonNull
  public final TextView tvCaptionFont;

  @NonNull
  public final TextView tvCaptionStyle;

  @NonNull
  public final TextView tvSelviVel;

  @NonNull
  public final TextView tvClip;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvRotate;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvVolume;

  /**
   * tvVolume and tvVolume2 are separate views; changing one leaves the other untouched.
   */
  @NonNull
  public final TextView tvVolume2;

  @NonNull
  public final TextView tvWaterMark;

  @NonNull
  public final TextView tvZoom;

  /**
   * The three bindable fields stay null until their setters run; the getters below create no
   * defaults.
   */
  @Bindable
  public EditorMainFragment.EditorToolbarActions clickProxy;

  @Bindable
  public EditorMainUIViewModel popHandler;

  @Bindable
  public EditorViewModel editorViewModel;

  /**
   * Takes every view reference in one call and assigns each to its final field. Because most of
   * the arguments share the TextView type, correct wiring rests entirely on argument order.
   */
  public FragmentEditorMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView bottomScrollView, TextView editBottomBtnTextFixed,
      TextView editBottomBtnTextInput, TextView editBottomBtnTextReverse,
      LinearLayout editHomeAddBtnContainer, ImageView editHomeCenterLine,
      FrameLayout editHomeRvContainer, LinearLayout editorHomeBvg,
      ConstraintLayout editorHomeContainer, LinearLayout editorHomeLl,
      View editorHomePaddingScroll, ScrollRecyclerViewImpl editorHomeRv,
      EditorHorizontalScrollView editorHomeSvg, EditorThumbnail editorHomeVideoBar,
      FrameLayout editorMainFrame, ScrollView editorStickerChannel,
      ImageButton editorStickerChannelBtn, EditorVoiceBar editorVoiceChannel,
      FrameLayout flWithdrawContainer, FrameLayout hscBottomView,
      LinearLayout llBottomFactionContainer, EditorHomeMusicPopLayoutBinding2 popMusic,
      RecordPopBinding popRecord, EditorHomeVideoPopBinding popVideo, TextView textViewFirst,
      TextView textViewSecond, TextView textViewThird, TextView tvAnimation, TextView tvBg,
      TextView tvCaptionEdit, TextView tvCaptionFont, TextView tvCaptionStyle,
      TextView tvSelviVel, TextView tvClip, TextView tvCopy, TextView tvCut,
      TextView tvDelete, TextView tvEdit, TextView tvEffect, TextView tvFilter, TextView tvMask,
      TextView tvReplace, TextView tvRotate, TextView tvSort, TextView tvSpeed, TextView tvVolume,
      TextView tvVolume2, TextView tvWaterMark, TextView tvZoom) {
    // The component, root and local field count are passed to the base class unchanged before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomScrollView = bottomScrollView;
    this.editBottomBtnTextFixed = editBottomBtnTextFixed;
    this.editBottomBtnTextInput = editBottomBtnTextInput;
    this.editBottomBtnTextReverse = editBottomBtnTextReverse;
    this.editHomeAddBtnContainer = editHomeAddBtnContainer;
    this.editHomeCenterLine = editHomeCenterLine;
    this.editHomeRvContainer = editHomeRvContainer;
    this.editorHomeBvg = editorHomeBvg;
    this.editorHomeContainer = editorHomeContainer;
    this.editorHomeLl = editorHomeLl;
    this.editorHomePaddingScroll = editorHomePaddingScroll;
    this.editorHomeRv = editorHomeRv;
    this.editorHomeSvg = editorHomeSvg;
    this.editorHomeVideoBar = editorHomeVideoBar;
    this.editorMainFrame = editorMainFrame;
    this.editorStickerChannel = editorStickerChannel;
    this.editorStickerChannelBtn = editorStickerChannelBtn;
    this.editorVoiceChannel = editorVoiceChannel;
    this.flWithdrawContainer = flWithdrawContainer;
    this.hscBottomView = hscBottomView;
    this.llBottomFactionContainer = llBottomFactionContainer;
    this.popMusic = popMusic;
    this.popRecord = popRecord;
    this.popVideo = popVideo;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.tvAnimation = tvAnimation;
    this.tvBg = tvBg;
    this.tvCaptionEdit = tvCaptionEdit;
    this.tvCaptionFont = tvCaptionFont;
    this.tvCaptionStyle = tvCaptionStyle;
    this.tvSelviVel = tvSelviVel;
    this.tvClip = tvClip;
    this.tvCopy = tvCopy;
    this.tvCut = tvCut;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvEffect = tvEffect;
    this.tvFilter = tvFilter;
    this.tvMask = tvMask;
    this.tvReplace = tvReplace;
    this.tvRotate = tvRotate;
    this.tvSort = tvSort;
    this.tvSpeed = tvSpeed;
    this.tvVolume = tvVolume;
    this.tvVolume2 = tvVolume2;
    this.tvWaterMark = tvWaterMark;
    this.tvZoom = tvZoom;
  }

  /**
   * Abstract: a subclass decides how the listener is stored and when views are rebound.
   */
  public abstract void setClickProxy(@Nullable EditorMainFragment.EditorToolbarActions clickProxy);

  @Nullable
  public EditorMainFragment.EditorToolbarActions getClickProxy() {
    return clickProxy;
  }

  /**
   * Abstract like the other setters. The getter below returns only what was last stored.
   */
  public abstract void setPopHandler(@Nullable EditorMainUIViewModel popHandler);

  @Nullable
  public EditorMainUIViewModel getPopHandler() {
    return popHandler;
  }

  /**
   * The editor view model is kept apart from popHandler. Each has its own setter and getter.
   */
  public abstract void setEditorViewModel(@Nullable EditorViewModel editorViewModel);

  @Nullable
  public EditorViewModel getEditorViewModel() {
    return editorViewModel;
  }

  @NonNull
  public static FragmentEditorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. attachToRoot decides whether
    // the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here with the fixed layout id; only root, attach and component vary.
    return ViewDataBinding.<FragmentEditorMainBinding>inflateInternal(inflater, R.layout.fragment_editor_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorMainBinding>inflateInternal(inflater, R.layout.fragment_editor_main, null, false, component);
  }

  /**
   * Binds a view that is already inflated, supplying the default component.
   */
  public static FragmentEditorMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up or creates it for the given view, then casts it to this type.
    return (FragmentEditorMainBinding)bind(component, view, R.layout.fragment_editor_main);
  }
}
