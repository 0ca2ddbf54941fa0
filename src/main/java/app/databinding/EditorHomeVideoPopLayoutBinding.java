/*
 * Binds the editor's video pop-up layout, a LinearLayout holding one ImageButton, to an
 * EditorToolbarActions handler. The only binding work is attaching one ClickAdapter to the button
 * on the initial pass. A click then calls onSeekToPosition on whichever handler is stored at that
 * moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickAdapter;

import com.dorratec.cama.main.EditorMainFragment;

public class EditorHomeVideoPopLayoutBinding extends EditorHomeVideoPopBinding implements ClickAdapter.ClickReceiver {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// Null because both slots, the root at index 0 and the button at index 1, are found
		// through the layout's binding tags rather than by view id.
		sViewsWithIds = null;
		}

	// listeners
		@Nullable public final View.OnClickListener clickListener;

	// 0x1: popState, 0x2: initial binding
	public long mDirtyFlags = -1L;

	public EditorHomeVideoPopLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	public EditorHomeVideoPopLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// No observed fields, so localFieldCount is 0.
		super(bindingComponent, root, 0
			, (ImageButton) bindings[1]
			, (LinearLayout) bindings[0]
		);
		this.keyframeToggle.setTag(null);
		this.videoPopLayout.setTag(null);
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
		// Only variable id 31 is accepted; any other id returns false.
		if (31 == variableId) {
		setPopState((EditorMainFragment.EditorToolbarActions) variable);
		} else
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPopState(@Nullable EditorMainFragment.EditorToolbarActions popState) {
		this.popState = popState;
		synchronized(this) {
			// Bit 0x1 is never tested in executeBindings, because popState is read only when a
			// click arrives; the bit only keeps hasPendingBindings true until the next pass.
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(31);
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
		// Only the initial bit 0x2 attaches the listener, so later setPopState calls do not touch
		// the button.
		if ((dirtyFlags & 0x2L) != 0) {
			this.keyframeToggle.setOnClickListener(this.clickListener);
		}
	}
	@Override
	public final void onViewClick(int id, View view) {
		// localize variables for thread safety
		// popState
		EditorMainFragment.EditorToolbarActions popState = this.popState;
		// popState != null
		boolean popStateJavaLangObjectNull = false;
		// popState.onSeekToPosition()
		// popState != null
		popStateJavaLangObjectNull = (popState) != (null);
		// With a single listener the click id is ignored; a null handler drops the click.
		if (popStateJavaLangObjectNull) {
			popState.onSeekToPosition();
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 2;
		}
		requestRebind();
	}
}
