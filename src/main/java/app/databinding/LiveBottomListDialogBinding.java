/*
 * Declares the binding for a dialog layout with a LinearLayout container, a text view and a plain
 * spacer view, plus one bindable list option item set by a concrete subclass. Static factories
 * inflate or bind that layout by resource id through ViewDataBinding, falling back to
 * DataBindingUtil's default component when none is given. getItem returns the last option the
 * subclass stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.camera.live.LiveBottomListDialog;

public abstract class LiveBottomListDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewGap;

  /**
   * getItem hands this back as is, null included.
   */
  @Bindable
  public LiveBottomListDialog.LiveBottomListOption mItem;

  public LiveBottomListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, TextView tvCancel, View viewGap) {
    // The three views are stored as given; their types were fixed when the subclass cast its
    // binding slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.tvCancel = tvCancel;
    this.viewGap = viewGap;
  }

  public abstract void setItem(@Nullable LiveBottomListDialog.LiveBottomListOption item);

  @Nullable
  public LiveBottomListDialog.LiveBottomListOption getItem() {
    return mItem;
  }

  @NonNull
  public static LiveBottomListDialogBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveBottomListDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent) {
    return inflateView(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveBottomListDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachParent, @Nullable Object component) {
    // With attachParent true, the returned binding's root is already a child of parent, so it must
    // not be added again or the view system will refuse it.
    return ViewDataBinding.<LiveBottomListDialogBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_live_bottom_list_dialog, parent, attachParent, component);
  }

  @Deprecated
  @NonNull
  public static LiveBottomListDialogBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveBottomListDialogBinding>inflateInternal(inflater, com.dorratec.cama.ResourceIds.LayoutIds.fragment_live_bottom_list_dialog, null, false, component);
  }

  public static LiveBottomListDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveBottomListDialogBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this dialog layout.
    return (LiveBottomListDialogBinding)bind(component, view, com.dorratec.cama.ResourceIds.LayoutIds.fragment_live_bottom_list_dialog);
  }
}
