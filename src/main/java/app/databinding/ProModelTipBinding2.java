/*
 * Binds a layout with a ConstraintLayout root and one rounded image view to the fields of
 * ProModelTipBinding, with no data to push. The constructors map the view tree into two slots and
 * cast them into the superclass. The dirty flag only records whether the first pass is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.widget.RoundImageView;

public class ProModelTipBinding2 extends ProModelTipBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // The root takes slot 0, so the one child is slot 1, matching the cast below.
    sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_pro_model_tip, 1);
  }

  public ProModelTipBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the slot count: the root plus one child.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ProModelTipBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (RoundImageView) bindings[1]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Stays set until executeBindings clears it, and that is all hasPendingBindings checks.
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
