/*
 * Binds the favourite-filter editor layout, which has no variables and no observed data, so its
 * only work is locating the root, the resource list view and the empty-state text. Binding passes
 * just clear the dirty flag.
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

public class FragmentEditorFilterFavoriteBinding extends EditorFilterFavoriteBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// rc_filter goes to slot 1 and tv_empty to slot 2; slot 0 is the root, and mapBindings is
		// sized 3 to cover all three.
		sViewsWithIds.put(R.id.rc_filter, 1);
		sViewsWithIds.put(R.id.tv_empty, 2);
		}
		// views
	@NonNull
	public final ConstraintLayout rootLayout;

	// 0x1: initial binding
	public long mDirtyFlags = -1L;

	public FragmentEditorFilterFavoriteBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	public FragmentEditorFilterFavoriteBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Zero local fields, since nothing in this layout is observed.
		super(bindingComponent, root, 0
			, (BaseResourceListView) bindings[1]
			, (TextView) bindings[2]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root's binding tag after mapBindings has used it; setRootTag then stores this
		// binding on the root.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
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
			// No view depends on a variable, so a pass only marks the binding clean.
			mDirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Sets the single initial bit and schedules a pass, which only clears that bit
				// again.
				mDirtyFlags = 1;
		}
		requestRebind();
	}
}
