/*
 * Binds the activation-success screen to a view model that exposes a LiveData<Drawable> and to a
 * handler that finishes the screen. A pass that sees the view model or the image change
 * re-registers an observer on the view model's activation image under local field 0 and copies its
 * current drawable into activationImage. Later drawable changes come back through onFieldChange as
 * bit 0x1. The complete text gets one click listener on the first pass, and that listener calls
 * finishWithResult on the handler stored at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickAdapter;

import com.dorratec.cama.R;
import com.dorratec.cama.device.active.ActivationSuccessFragment;

public class FragmentActivationSuccessBinding extends ActivationSuccessBinding implements ClickAdapter.ClickReceiver {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// Slot 3 is located by view id; slots 0 to 2 come from the layout's binding tags.
		sViewsWithIds.put(R.id.tv_activation_success, 3);
		}
		// views
	@NonNull
	public final ConstraintLayout rootLayout;

	// listeners
		@Nullable public final View.OnClickListener clickListener;

	// 0x1: activation image, 0x2: successState, 0x4: activationState, 0x8: initial binding
	public long mDirtyFlags = -1L;

	public FragmentActivationSuccessBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public FragmentActivationSuccessBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		// localFieldCount 1 reserves local field 0 for the activation image LiveData, which
		// executeBindings registers.
		super(bindingComponent, root, 1
			, (ImageView) bindings[1]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
		);
		this.activationImage.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.completeText.setTag(null);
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
		// Variable id 31 sets the result handler and 218 sets the view model; any other id returns
		// false.
		if (31 == variableId) {
		setSuccessState((ActivationSuccessFragment.BindResultHandler) variable);
		} else
		if (218 == variableId) {
		setActivationState((com.dorratec.cama.device.active.VisitorActivationViewModel) variable);
		} else
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setSuccessState(@Nullable ActivationSuccessFragment.BindResultHandler successState) {
		this.successState = successState;
		synchronized(this) {
			// Bit 0x2 is outside the masks executeBindings tests, because the handler is read only
			// in onViewClick.
			mDirtyFlags |= 2;
		}
		notifyPropertyChanged(31);
		super.requestRebind();
	}
	@Override
	public void setActivationState(@Nullable com.dorratec.cama.device.active.VisitorActivationViewModel activationState) {
		this.activationState = activationState;
		synchronized(this) {
			// Bit 0x4 is inside mask 0xd, so replacing the view model makes the next pass re-read
			// and re-register its image LiveData.
			mDirtyFlags |= 4;
		}
		notifyPropertyChanged(218);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onImageDrawableChanged((MutableLiveData<Drawable>) object, fieldId);
		}
		return false;
	}
	public final boolean onImageDrawableChanged(MutableLiveData<Drawable> activationImage, int fieldId) {
		switch (fieldId) {
			// The observed LiveData reports changes with field id 0; bit 0x1 then makes the next
			// pass copy the new drawable.
			case 0: {
				synchronized(this) {
					mDirtyFlags |= 1;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Snapshot and clear under the lock, so a drawable change during this pass schedules
			// another pass instead of being lost.
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// activationState
		com.dorratec.cama.device.active.VisitorActivationViewModel activationState = this.activationState;
		// 0xd is 0x1 | 0x4 | 0x8, meaning the image changed, the view model was replaced or this
		// is the initial pass. For example, the initial flag 0x8 gives 0x8 & 0xd = 0x8, which is
		// non-zero, so the image is bound on the first pass.
		long imageDirtyFlags = dirtyFlags & 0xdL;
		// activationState.getActivationImage().getValue()
		Drawable activationStateGetActivationImageGetValue = null;

		if (imageDirtyFlags != 0) {
			// activationState.getActivationImage()
			LiveData<Drawable> activationStateGetActivationImage;
			if (activationState != null) {
				activationStateGetActivationImage = activationState.getActivationImage();
			} else {
				activationStateGetActivationImage = null;
			}
			// Called even with null, so removing the view model also unregisters the previous
			// image observer; a new LiveData replaces the old one in local field 0.
			updateLiveDataRegistration(0, activationStateGetActivationImage);

			if (activationStateGetActivationImage != null) {
				activationStateGetActivationImageGetValue = activationStateGetActivationImage.getValue();
			}
		}
		if (imageDirtyFlags != 0) {
			// A missing view model, LiveData or value leaves the drawable null, which clears the
			// image.
			ImageViewBindingAdapter.setImageDrawable(this.activationImage, activationStateGetActivationImageGetValue);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// The listener is attached once; later handler changes take effect through the field
			// read in onViewClick.
			this.completeText.setOnClickListener(this.clickListener);
		}
	}
	@Override
	public final void onViewClick(int id, View view) {
		// localize variables for thread safety
		// successState
		ActivationSuccessFragment.BindResultHandler successState = this.successState;
		// successState != null
		boolean successStateJavaLangObjectNull = false;
		// successState.finishWithResult()
		// successState != null
		successStateJavaLangObjectNull = (successState) != (null);
		if (successStateJavaLangObjectNull) {
			successState.finishWithResult();
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 8;
		}
		requestRebind();
	}
}
