/*
 * Binds a layout with a root, a resource list view and an empty-state text view; it has no
 * variables or expressions to evaluate. The views at slots 1 and 2 are found by id, and a binding
 * pass only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.base.BaseResourceListView;

public class ResourceListBinding extends FragmentEditorEffectFavoriteBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.rc_effect, 1);
    viewsWithIds.put(R.id.tv_empty, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // one bit per binding expression that has to be re-evaluated
  public long dirtyFlags = -1;

  public ResourceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are three slots: the root at 0, then the two id-mapped views at 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  public ResourceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local field ids, so nothing in this binding is observed.
    super(bindingComponent, root, 0
        , (BaseResourceListView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x1 keeps hasPendingBindings true until the next executeBindings clears it.
      dirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      // With no expressions, a pass only clears the flag, under the same lock that invalidateAll
      // uses.
      dirtyFlags = 0;
    }
  }
}
