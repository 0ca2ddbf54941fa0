/*
 * Binds the connect-help screen's back button to a BackHandler. The constructor locates the title
 * bar, title text and RecyclerView for the parent type. The first binding pass attaches a single
 * ClickAdapter to the back button, and a click calls goBack on the handler stored at that moment.
 * This code exposes the list but never fills it.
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
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickAdapter;

import com.dorratec.cama.R;
import com.dorratec.cama.device.connect.help.ConnectHelpFragment;

public class FragmentConnectHelpBinding extends ConnectHelpBinding implements ClickAdapter.ClickReceiver {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 2 to 4 are found by view id; slot 0 (the root) and slot 1 (the back button) come
		// from binding tags.
		sViewsWithIds.put(R.id.ctl_title, 2);
		sViewsWithIds.put(R.id.title, 3);
		sViewsWithIds.put(R.id.recyclerView, 4);
		}
		// views
	@NonNull
	public final ConstraintLayout rootLayout;

	// listeners
		@Nullable public final View.OnClickListener clickListener;

	// 0x1: helpState, 0x2: initial binding
	public long mDirtyFlags = -1L;

	public FragmentConnectHelpBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots, indexes 0 to 4.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public FragmentConnectHelpBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0
			, (ImageView) bindings[1]
			, (ConstraintLayout) bindings[2]
			, (RecyclerView) bindings[4]
			, (TextView) bindings[3]
		);
		this.backButton.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener = new ClickAdapter(this, 1);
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
		// Only variable id 30 is accepted; any other id returns false.
		if (30 == variableId) {
		setHelpState((ConnectHelpFragment.BackHandler) variable);
		} else
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHelpState(@Nullable ConnectHelpFragment.BackHandler helpState) {
		this.helpState = helpState;
		synchronized(this) {
			// Bit 0x1 is not tested by executeBindings, since the handler is read at click time.
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Tests only the initial bit 0x2; the listener object never changes, so there is nothing
		// to rebind later.
		if ((dirtyFlags & 0x2L) != 0) {
			this.backButton.setOnClickListener(this.clickListener);
		}
	}
	@Override
	public final void onViewClick(int id, View view) {
		// localize variables for thread safety
		// helpState
		ConnectHelpFragment.BackHandler helpState = this.helpState;
		// helpState != null
		boolean helpStateJavaLangObjectNull = false;
		// helpState.goBack()
		// helpState != null
		helpStateJavaLangObjectNull = (helpState) != (null);
		// A null handler drops the click without any effect.
		if (helpStateJavaLangObjectNull) {
			helpState.goBack();
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assignment rather than OR resets the pending bits to just the initial bit, which
				// still makes the next pass attach the listener.
				mDirtyFlags = 2;
		}
		requestRebind();
	}
}
