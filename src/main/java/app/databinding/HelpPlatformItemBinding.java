/*
 * Binds a layout whose ConstraintLayout root holds two image views and a text view to the view
 * fields of LiveHelperItemBinding, with no data to push into them. The short constructor maps the
 * view tree into a four-slot array using the id table filled in the static block, and the long
 * constructor casts those slots into the superclass. The dirty flag only tracks whether the first
 * binding pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HelpPlatformItemBinding extends LiveHelperItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slot 0 is kept for the root, so the three children take slots 1 to 3, matching the casts in
    // the second constructor.
    sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_help_bg, 1);
    sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_platfrom_icon, 2);
    sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_platfrom_name, 3);
  }

  public HelpPlatformItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public HelpPlatformItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        );
    this.layoutHelp.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // hasPendingBindings reports true from here until executeBindings resets this flag to
        // zero.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
      mDirtyFlags = 0;
    }
  }
}
