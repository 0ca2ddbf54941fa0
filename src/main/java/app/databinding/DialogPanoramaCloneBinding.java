/*
 * Binds the panorama-clone dialog layout, which has no variables and no observed data. The
 * constructor only locates the root ConstraintLayout and the StringScrollView and passes the
 * scroll view to the parent type. Binding passes do nothing except clear the dirty flag, so the
 * binding serves only for typed view access.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.widget.StringScrollView;

public class DialogPanoramaCloneBinding extends PanoramaCloneDialogBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Puts the view with id ssv_panorama_count in slot 1 of the array that mapBindings fills;
		// slot 0 is the root.
		sViewsWithIds.put(R.id.ssv_panorama_count, 1);
		}
		// views
	@NonNull
	public final ConstraintLayout rootLayout;

	// 0x1: initial binding
	public long mDirtyFlags = -1L;

	public DialogPanoramaCloneBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
		// Two slots: index 0 for the root layout and index 1 for the scroll view listed in
		// sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	public DialogPanoramaCloneBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// Zero local fields, because nothing in this layout is observed.
		super(bindingComponent, root, 0
			, (StringScrollView) bindings[1]
		);
		this.rootLayout = (ConstraintLayout) bindings[0];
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
			// No view depends on a variable, so a pass only marks the binding clean, after which
			// hasPendingBindings returns false.
			mDirtyFlags = 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 1;
		}
		requestRebind();
	}
}
