/*
 * Binds the sticker picker layout. It exposes a nested bottom-choice binding, a scrollable tab
 * area, a radio group of tabs, a status view and a ViewPager2 as final fields. It has exactly one
 * bindable field, the sticker action handler, with one setter and one getter. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the fragment_editor_sticker layout id, and
 * bind attaches to a view already inflated from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.accountui.widget.StatusView;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.decoration.sticker.EditorStickerFragment;

public abstract class FragmentEditorStickerBinding extends ViewDataBinding {
  /**
   * A nested binding; the bottom bar's views are reached through it.
   */
  @NonNull
  public final BottomChoiceLayoutBinding bottomChoiceLayout;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final ImageView ivCustomer;

  /**
   * RadioGroup keeps at most one child RadioButton checked; getCheckedRadioButtonId() returns -1
   * while none is.
   */
  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final StatusView statusView;

  /**
   * ViewPager2 shows pages only after an adapter is set on it, and nothing in this class sets one.
   */
  @NonNull
  public final ViewPager2 stickerPager;

  /**
   * Only bound variable here; null until setStickerHandler is called.
   */
  @Bindable
  public EditorStickerFragment.StickerActionHandler stickerHandler;

  public FragmentEditorStickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomChoiceLayoutBinding bottomChoiceLayout,
      HorizontalScrollView tabScroll, ImageView ivCustomer, RadioGroup tabGroup, StatusView statusView,
      ViewPager2 stickerPager) {
    // Passes component, root and field count up, then assigns the six view fields once.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomChoiceLayout = bottomChoiceLayout;
    this.tabScroll = tabScroll;
    this.ivCustomer = ivCustomer;
    this.tabGroup = tabGroup;
    this.statusView = statusView;
    this.stickerPager = stickerPager;
  }

  /**
   * Implemented by subclasses; writing the public field instead does not notify the layout.
   */
  public abstract void setStickerHandler(@Nullable EditorStickerFragment.StickerActionHandler stickerHandler);

  /**
   * Returns the field unchanged.
   */
  @Nullable
  public EditorStickerFragment.StickerActionHandler getStickerHandler() {
    return stickerHandler;
  }

  /**
   * Inflates with no parent and the default component, which may be null, so the caller must
   * attach getRoot().
   */
  @NonNull
  public static FragmentEditorStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the layout to root; false takes only its layout params.
   */
  @NonNull
  public static FragmentEditorStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditorStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads arrive here with the fragment_editor_sticker layout id.
    return ViewDataBinding.<FragmentEditorStickerBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_sticker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditorStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditorStickerBinding>inflateInternal(inflater, ResourceIds.LayoutIds.fragment_editor_sticker, null, false, component);
  }

  /**
   * The view must come from fragment_editor_sticker for the cast below to hold.
   */
  public static FragmentEditorStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditorStickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditorStickerBinding)bind(component, view, ResourceIds.LayoutIds.fragment_editor_sticker);
  }
}
