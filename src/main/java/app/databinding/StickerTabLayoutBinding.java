/*
 * Exposes the tab radio button and the new-label image of the item_sticker_tab_layout layout. It
 * declares the variables a sticker tab binds: tab info, an action handler and a sticker view
 * model. mTabInfo, mCallback and mStickerTab each have a field, a getter and an abstract setter.
 * setViewModel and setClickProxy are abstract setters with no getter. Views are obtained through
 * the inflate overloads or bind, all keyed by R.layout.item_sticker_tab_layout. Overloads given no
 * component use DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.sticker.StickerViewModel2;

import com.dorratec.cama.R;
import com.dorratec.cama.data.api.entity.sticker.StickerTabInfo;
import com.dorratec.cama.decoration.sticker.EditorStickerFragment;

public abstract class StickerTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewLabel;

  @NonNull
  public final RadioButton rbTab;

  /**
   * Read through getTabInfo and null unless assigned.
   */
  @Bindable
  public StickerTabInfo mTabInfo;

  /**
   * Holds the fragment's StickerActionHandler, and getCallback returns it as stored.
   */
  @Bindable
  public EditorStickerFragment.StickerActionHandler mCallback;

  /**
   * Has the same type as mStickerViewModel below, but each has its own field and setter.
   */
  @Bindable
  public StickerViewModel2 mStickerTab;

  /**
   * Only the two views are stored; every variable field starts null.
   */
  public StickerTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewLabel, RadioButton rbTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewLabel = ivNewLabel;
    this.rbTab = rbTab;
  }

  public abstract void setTabInfo(@Nullable StickerTabInfo tabInfo);

  @Nullable
  public StickerTabInfo getTabInfo() {
    return mTabInfo;
  }

  public abstract void setCallback(@Nullable EditorStickerFragment.StickerActionHandler callback);

  @Nullable
  public EditorStickerFragment.StickerActionHandler getCallback() {
    return mCallback;
  }

  public abstract void setStickerTab(@Nullable StickerViewModel2 stickerTab);

  @Nullable
  public StickerViewModel2 getStickerTab() {
    return mStickerTab;
  }

  @NonNull
  public static StickerTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StickerTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static StickerTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates item_sticker_tab_layout under root and adds it only when attachToRoot is true.
    return ViewDataBinding.<StickerTabLayoutBinding>inflateInternal(inflater, R.layout.item_sticker_tab_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static StickerTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, using the given component.
    return ViewDataBinding.<StickerTabLayoutBinding>inflateInternal(inflater, R.layout.item_sticker_tab_layout, null, false, bindingComponent);
  }

  public static StickerTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead
   */
  @Deprecated
  public static StickerTabLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding class, and the cast assumes view came from
    // item_sticker_tab_layout.
    return (StickerTabLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_sticker_tab_layout);
  }

    /**
     * Bindable field for setViewModel. Unlike mTabInfo, mCallback and mStickerTab, it has no
     * getter in this class.
     */
    @Bindable
    public app.sticker.StickerViewModel2 mStickerViewModel;

    public abstract void setViewModel(@Nullable app.sticker.StickerViewModel2 stickerViewModel);

    /**
     * Takes the same handler type as setCallback but is declared as a separate variable.
     */
    public abstract void setClickProxy(@Nullable com.dorratec.cama.decoration.sticker.EditorStickerFragment.StickerActionHandler clickProxy);
}
