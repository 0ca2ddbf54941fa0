/*
 * Gives typed access to the two image buttons of the editor_home_sticker_pop_layout and holds two
 * bindable variables, an EditorMainUIViewModel and an EditorToolbarActions handler. Static
 * factories inflate that layout or bind an existing view of it, using the default component unless
 * one is passed. Both variables are public fields read by plain getters, while writing them goes
 * through abstract setters the concrete binding provides.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.editor.main.EditorMainUIViewModel;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.main.EditorMainFragment;

public abstract class EditorHomeStickerPopBinding extends ViewDataBinding {
  /**
   * Typed as the editor UI view model even though it is named as a handler; it stays null until
   * set.
   */
  @Bindable
  public EditorMainUIViewModel stickerHandler;

  @NonNull
  public final ImageButton keyframesStickerButton;

  @NonNull
  public final ImageButton voiceStickerButton;

  @Bindable
  public EditorMainFragment.EditorToolbarActions editorMainHandler;

  /**
   * Keeps the two located buttons in final fields and passes the local field count to
   * ViewDataBinding.
   */
  public EditorHomeStickerPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton keyframesStickerButton, ImageButton voiceStickerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyframesStickerButton = keyframesStickerButton;
    this.voiceStickerButton = voiceStickerButton;
  }

  /**
   * Implemented by the concrete binding; getEditorMainHandler returns the editorMainHandler field
   * unchanged.
   */
  public abstract void setEditorMainHandler(@Nullable EditorMainFragment.EditorToolbarActions editorMainHandler);

  @Nullable
  public EditorMainFragment.EditorToolbarActions getEditorMainHandler() {
    return editorMainHandler;
  }

  /**
   * Also implemented by the concrete binding; the getter below reads stickerHandler directly.
   */
  public abstract void setStickerHandler(@Nullable EditorMainUIViewModel stickerHandler);

  @Nullable
  public EditorMainUIViewModel getStickerHandler() {
    return stickerHandler;
  }

  /**
   * Uses no parent and the default component, via inflateWithComponent.
   */
  @NonNull
  public static EditorHomeStickerPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout parameters, and attachToRoot true also adds the inflated view
   * to it.
   */
  @NonNull
  public static EditorHomeStickerPopBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditorHomeStickerPopBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EditorHomeStickerPopBinding)inflateInternal(inflater, ResourceIds.LayoutIds.editor_home_sticker_pop_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EditorHomeStickerPopBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root view's layout parameters unresolved until it is
    // added somewhere.
    return (EditorHomeStickerPopBinding)inflateInternal(inflater, ResourceIds.LayoutIds.editor_home_sticker_pop_layout, null, false, component);
  }

  /**
   * The view must come from editor_home_sticker_pop_layout, or the cast in bindWithComponent
   * fails.
   */
  public static EditorHomeStickerPopBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditorHomeStickerPopBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (EditorHomeStickerPopBinding)bind(component, view, ResourceIds.LayoutIds.editor_home_sticker_pop_layout);
  }
}
