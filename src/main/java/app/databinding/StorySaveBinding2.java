/*
 * Binds the story save screen. Taps on backImage, skipText and saveText go through one onViewClick
 * to the StorySaveFragment.ClickHandler, and skipText is visible only while the track's trackMode
 * LiveData holds true. setTrack, setSaveParams and trackMode changes OR bits into mDirtyFlags
 * under the instance lock and request a rebind. executeBindings takes and clears the bits,
 * observes trackMode again when the track or a full invalidation is pending, and installs the
 * click listeners only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickAdapter;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.story.save.StorySaveFragment;
import com.dorratec.cama.camera.story.track.StoryTrackViewModel;
import com.dorratec.cama.camera.story.video.StoryReviewVideoView;

public class StorySaveBinding2 extends StorySaveTemplatePortraitBinding implements ClickAdapter.ClickReceiver {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Slots 4 to 8 hold views with no expressions. Slots 0 to 3 are the root and the three
		// clickable views, whose tags the constructor clears.
		sViewsWithIds.put(ResourceIds.ViewIds.tv_title, 4);
		sViewsWithIds.put(ResourceIds.ViewIds.srv_video, 5);
		sViewsWithIds.put(ResourceIds.ViewIds.et_name, 6);
		sViewsWithIds.put(ResourceIds.ViewIds.et_des, 7);
		sViewsWithIds.put(ResourceIds.ViewIds.tv_des_count, 8);
	}

	/**
	 * Pending-change bits: 0x1 trackMode value, 0x2 track, 0x4 saveParams, 0x8 full invalidation.
	 * Every access holds this instance's lock.
	 */
	public long mDirtyFlags = -1L;
	@NonNull
	public final ConstraintLayout mboundView0;
	@Nullable
	public final View.OnClickListener mCallback1;
	@Nullable
	public final View.OnClickListener mCallback3;
	@Nullable
	public final View.OnClickListener mCallback2;

	public StorySaveBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	public StorySaveBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 1 is the single observation slot, which is used for trackMode.
		super(bindingComponent, root, 1
			, (EditText) bindings[7]
			, (EditText) bindings[6]
			, (ImageView) bindings[1]
			, (StoryReviewVideoView) bindings[5]
			, (TextView) bindings[8]
			, (TextView) bindings[3]
			, (TextView) bindings[2]
			, (TextView) bindings[4]
		);
		this.backImage.setTag(null);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.saveText.setTag(null);
		this.skipText.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new ClickAdapter(this, 1);
		mCallback3 = new ClickAdapter(this, 3);
		mCallback2 = new ClickAdapter(this, 2);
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
	public void invalidateAll() {
		synchronized (this) {
			// 0x8 is inside mask 0xb, so the first pass both installs the listeners and sets
			// skipText visibility.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Ids 1 and 30 match the values the setters pass to notifyPropertyChanged; any other id
		// returns false.
		if (1 == variableId) {
			setTrack((StoryTrackViewModel) variable);
		}
		else if (30 == variableId) {
			setSaveParams((StorySaveFragment.ClickHandler) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setTrack(@Nullable StoryTrackViewModel StTrackVM) {
		this.mTrack = StTrackVM;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	@Override
	public void setSaveParams(@Nullable StorySaveFragment.ClickHandler Click) {
		this.mSaveParams = Click;
		synchronized (this) {
			// 0x4 lies outside mask 0xb, so a new handler causes no view work; onViewClick reads
			// mSaveParams at tap time.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot 0 is the trackMode LiveData registered in executeBindings.
		switch (localFieldId) {
			case 0 :
				return onTrackModeChanged((MutableLiveData<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	public final boolean onTrackModeChanged(MutableLiveData<java.lang.Boolean> StTrackVMTrackMode, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void onViewClick(int sourceId , View callbackArg_0) {
		// localize variables for thread safety
		StorySaveFragment.ClickHandler saveParams = this.mSaveParams;
		// saveParams != null
		boolean saveParamsJavaLangObjectNull = (saveParams) != (null);
		// A tap made with no handler set, or carrying an unknown sourceId, does nothing.
		switch (sourceId) {
			case 1 :
				if (saveParamsJavaLangObjectNull) {
					saveParams.onBackClick();
				}
				break;
			case 2 :
				if (saveParamsJavaLangObjectNull) {
					saveParams.onPublishClick();
				}
				break;
			case 3 :
				if (saveParamsJavaLangObjectNull) {
					saveParams.onSaveClick(callbackArg_0);
				}
				break;
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int trackModeViewVISIBLEViewGONE = 0;
		StoryTrackViewModel track = this.mTrack;
		boolean androidxLifecycleLiveDataJavaLangBooleanTrackModeGetValue = false;
		LiveData<java.lang.Boolean> trackMode = null;

		// 0xb means a trackMode change, a new track or a full invalidation.
		if ((dirtyFlags & 0xbL) != 0) {
			if (track != null) {
				// read track.trackMode
				trackMode = track.trackMode;
			}
			// Registering on every pass moves the observer to the current track's LiveData, and
			// passing null when there is no track drops it.
			updateLiveDataRegistration(0, trackMode);

			// read androidx.databinding.ViewDataBinding.safeUnbox(trackMode.getValue())
			androidxLifecycleLiveDataJavaLangBooleanTrackModeGetValue = ViewDataBinding.safeUnbox(trackMode != null ? trackMode.getValue() : null);
			if((dirtyFlags & 0xbL) != 0) {
				if(androidxLifecycleLiveDataJavaLangBooleanTrackModeGetValue) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}

			// read androidx.databinding.ViewDataBinding.safeUnbox(trackMode.getValue()) ? View.VISIBLE : View.GONE
			trackModeViewVISIBLEViewGONE = ((androidxLifecycleLiveDataJavaLangBooleanTrackModeGetValue) ? (View.VISIBLE) : (View.GONE));
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// backImage gets callback 1 (onBackClick), saveText gets callback 3 (onSaveClick with
			// the tapped view), and skipText gets callback 2 (onPublishClick).
			this.backImage.setOnClickListener(mCallback1);
			this.saveText.setOnClickListener(mCallback3);
			this.skipText.setOnClickListener(mCallback2);
		}
		if ((dirtyFlags & 0xbL) != 0) {
			this.skipText.setVisibility(trackModeViewVISIBLEViewGONE);
		}
	}
}
