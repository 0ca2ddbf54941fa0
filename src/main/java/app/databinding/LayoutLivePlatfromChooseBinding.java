/*
 * Wraps the layout_live_platfrom_choose layout, exposing only its RecyclerView as platformList and
 * declaring no bindable variables. The static inflate and bind factories pass that layout id to
 * the data binding runtime, which builds the concrete subclass. The binding holds no data of its
 * own, so any adapter or layout manager for the list is set by the caller through platformList.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;

public abstract class LayoutLivePlatfromChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView platformList;

  /**
   * The parameter named livePlatfrom is stored as platformList; only the field name is visible to
   * code outside.
   */
  public LayoutLivePlatfromChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView livePlatfrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.platformList = livePlatfrom;
  }

  @NonNull
  public static LayoutLivePlatfromChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLivePlatfromChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached, because root is null and attachToRoot is false.
    return ViewDataBinding.<LayoutLivePlatfromChooseBinding>inflateInternal(inflater, ResourceIds.LayoutIds.layout_live_platfrom_choose, null, false, component);
  }

  @NonNull
  public static LayoutLivePlatfromChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the real parent here lets the list's root take layout parameters from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLivePlatfromChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLivePlatfromChooseBinding>inflateInternal(inflater, ResourceIds.LayoutIds.layout_live_platfrom_choose, root, attachToRoot, component);
  }

  public static LayoutLivePlatfromChooseBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy inflated from layout_live_platfrom_choose.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLivePlatfromChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLivePlatfromChooseBinding)bind(component, view, ResourceIds.LayoutIds.layout_live_platfrom_choose);
  }
}
