/*
 * Concrete binding for a checkable list row with an icon, content text, a checked text view and a
 * create label, built over a ConstraintLayout root. The constructor maps the views by id, passes
 * them to the parent binding and requests a first rebind. No values are bound into the views, so
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.ResourceIds;

public class CheckableItemBinding extends ItemDeviceOrLabelBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps view ids to slots in the bindings array, with slot 0 for the root. The casts in the
   * second constructor depend on these exact numbers; for example, cb_checked at slot 3 becomes
   * the CheckedTextView.
   */
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(ResourceIds.ViewIds.n1, 1);
    viewIdMap.put(ResourceIds.ViewIds.tv_content, 2);
    viewIdMap.put(ResourceIds.ViewIds.cb_checked, 3);
    viewIdMap.put(ResourceIds.ViewIds.tv_create, 4);
  }

  /**
   * Starts at -1, so any check made before invalidateAll already reports pending work.
   */
  public long dirtyFlags = -1;

  public CheckableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  public CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckedTextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.root.setTag("false");
    setRootTag(root);
    // Sets the flags to 1 and schedules the first pass, after which executeBindings sets them back
    // to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
