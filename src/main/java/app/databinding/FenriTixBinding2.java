/*
 * Binds a layout whose root ConstraintLayout is shown only while a chain of five LiveData
 * conditions all hold, and sends taps on ivDevice to the video listener's onPauseClick. Setters
 * and LiveData change callbacks OR bits into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings then takes and clears those bits and walks the conditions in order:
 * showDeviceVideo, showDeviceVideoFromUser, a play state equal to 2, camera not recording, and not
 * capturing. It passes the combined result to setShown. Each LiveData is read and observed only
 * when every earlier condition was true, so one false link ends the chain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.camera3.CameraViewModel;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.video.VideoFragment;
import com.dorratec.zyplayer.ExoVideoView;
import app.fenritix.FenriTixViewModel;

public class FenriTixBinding2 extends FollowDeviceExampleBinding  implements ClickAdapter.ClickReceiver {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Holds the views that have no expressions. Slots 0 and 1 are the tagged root and
		// ivDevice, whose tags the constructor clears.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ResourceIds.ViewIds.video_view_device, 2);
		sViewsWithIds.put(ResourceIds.ViewIds.iv_device, 3);
	}

	/**
	 * Pending-change bits: 0x1 capturing, 0x2 play state, 0x4 showDeviceVideo, 0x8
	 * showDeviceVideoFromUser, 0x10 cameraRecording, 0x20 videoListener, 0x40 deviceStatus, 0x80
	 * device, 0x100 full invalidation. The constructor replaces the initial -1 with 0x100 through
	 * invalidateAll, and every access holds this instance's lock.
	 */
	public long mDirtyFlags = -1L;
	@NonNull
	public final ImageView ivDevice;
	@Nullable
	public final View.OnClickListener mCallback1;

	public FenriTixBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	public FenriTixBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 5 is the number of LiveData observation slots, 0 to 4, used by onFieldChange and
		// executeBindings.
		super(bindingComponent, root, 5
			, (ConstraintLayout) bindings[0]
			, (ImageView) bindings[3]
			, (ExoVideoView) bindings[2]
		);
		this.deviceExampleLayout.setTag(null);
		this.ivDevice = (ImageView) bindings[1];
		this.ivDevice.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new ClickAdapter(this, 1);
		// Sets only 0x100, which is inside mask 0x1df, so the first pass computes the whole
		// visibility chain and also installs the click listener and outline clipping.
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
			// The flags are replaced rather than ORed, because 0x100 alone already drives every
			// step of executeBindings.
			mDirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Ids 30, 83 and 23 are the same values the setters pass to notifyPropertyChanged. Any
		// other id leaves the binding untouched and returns false.
		boolean variableSet = true;
		if (30 == variableId) {
			setVideoListener((VideoFragment.ActionListener) variable);
		}
		else if (83 == variableId) {
			setDeviceStatus((FenriTixViewModel) variable);
		}
		else if (23 == variableId) {
			setDevice((CameraViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setDevice(@Nullable CameraViewModel CameraVM) {
		this.device = CameraVM;
		synchronized (this) {
			// 0x80 lies inside 0x1df, so a new device recomputes the visibility chain.
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}
	@Override
	public void setVideoListener(@Nullable VideoFragment.ActionListener Click) {
		this.videoListener = Click;
		synchronized (this) {
			// 0x20 lies outside 0x1df, so a new listener triggers no view work; onViewClick reads
			// the field at tap time.
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}
	@Override
	public void setDeviceStatus(@Nullable FenriTixViewModel FenriTixVM) {
		this.deviceStatus = FenriTixVM;
		synchronized (this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(83);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
		// capturing, 1 play state, 2 showDeviceVideo, 3 showDeviceVideoFromUser, 4
		// cameraRecording.
		switch (localFieldId) {
			case 0 :
				return onCapturingChanged((LiveData<java.lang.Boolean>) object, fieldId);
			case 1 :
				return onPlayStateChanged((LiveData<java.lang.Integer>) object, fieldId);
			case 2 :
				return onShowDeviceVideoChanged((LiveData<java.lang.Boolean>) object, fieldId);
			case 3 :
				return onShowDeviceVideoFromUserChanged((LiveData<java.lang.Boolean>) object, fieldId);
			case 4 :
				return onCameraRecordingChanged((LiveData<java.lang.Boolean>) object, fieldId);
		}
		return false;
	}
	public final boolean onCameraRecordingChanged(LiveData<java.lang.Boolean> CameraVMCameraRecording, int fieldId) {
		// fieldId 0 means the LiveData value itself changed. Only then is the bit set and true
		// returned, which makes the binding schedule a rebind.
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	public final boolean onCapturingChanged(LiveData<java.lang.Boolean> FenriTixVMCapturing, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onPlayStateChanged(LiveData<java.lang.Integer> FenriTixVMFenriTixVideoPlayState, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onShowDeviceVideoChanged(LiveData<java.lang.Boolean> FenriTixVMShowDeviceVideo, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onShowDeviceVideoFromUserChanged(LiveData<java.lang.Boolean> FenriTixVMShowDeviceVideoFromUser, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void onViewClick(int sourceId , View callbackArg_0) {
		// localize variables for thread safety
		VideoFragment.ActionListener videoListener = this.videoListener;
		// videoListener != null
		boolean videoListenerJavaLangObjectNull = (videoListener) != (null);
		// A tap made before any listener has been set does nothing.
		if (videoListenerJavaLangObjectNull) {
			videoListener.onPauseClick();
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing the flags in one locked step means a change arriving during this
			// pass sets fresh bits for another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		FenriTixViewModel deviceStatus = this.deviceStatus;
		CameraViewModel device = this.device;
		boolean deviceExampleLayoutShown = false;
		boolean showDeviceVideo;
		boolean showDeviceVideoFromUser;
		boolean playStateIs2;
		boolean cameraNotRecording;
		boolean notCapturing;

		// 0x1df covers every input except videoListener. Bits 0x200 to 0x10000 exist only in this
		// local copy and record which branch each link took, so each later LiveData is read only
		// when the link before it was true.
		if ((dirtyFlags & 0x1dfL) != 0) {
			LiveData<java.lang.Boolean> showDeviceVideoData = null;
			if (deviceStatus != null) {
				// read deviceStatus.showDeviceVideo
				showDeviceVideoData = deviceStatus.getShowDeviceVideo();
			}
			updateLiveDataRegistration(2, showDeviceVideoData);

			// safeUnbox turns a null LiveData or a null value into false, so a null deviceStatus
			// keeps the layout hidden.
			showDeviceVideo = ViewDataBinding.safeUnbox(showDeviceVideoData != null ? showDeviceVideoData.getValue() : null);
			if((dirtyFlags & 0x1dfL) != 0) {
				if(showDeviceVideo) {
						dirtyFlags |= 0x400L;
				}
				else {
						dirtyFlags |= 0x200L;
				}
			}
		}
		else {
			showDeviceVideo = false;
		}
		// 0x400 is set above only when showDeviceVideo is true.
		if ((dirtyFlags & 0x400L) != 0) {
			LiveData<java.lang.Boolean> showDeviceVideoFromUserData = null;
			if (deviceStatus != null) {
				// read deviceStatus.showDeviceVideoFromUser
				showDeviceVideoFromUserData = deviceStatus.getShowDeviceVideoFromUser();
			}
			updateLiveDataRegistration(3, showDeviceVideoFromUserData);

			showDeviceVideoFromUser = ViewDataBinding.safeUnbox(showDeviceVideoFromUserData != null ? showDeviceVideoFromUserData.getValue() : null);
		}
		else {
			showDeviceVideoFromUser = false;
		}
		if ((dirtyFlags & 0x1dfL) != 0) {
			// This makes the second link equal to showDeviceVideo && showDeviceVideoFromUser.
			if (!showDeviceVideo) {
				showDeviceVideoFromUser = false;
			}
			if((dirtyFlags & 0x1dfL) != 0) {
				if(showDeviceVideoFromUser) {
						dirtyFlags |= 0x1000L;
				}
				else {
						dirtyFlags |= 0x800L;
				}
			}
		}
		else {
			showDeviceVideoFromUser = false;
		}
		if ((dirtyFlags & 0x1000L) != 0) {
			LiveData<java.lang.Integer> playStateData = null;
			if (deviceStatus != null) {
				// read deviceStatus.fenriTixVideoPlayState
				playStateData = deviceStatus.getFenriTixVideoPlayState();
			}
			updateLiveDataRegistration(1, playStateData);

			// A null play state unboxes to 0, which counts as not 2. For example, a state of 1
			// sets 0x8000, and recording and capturing are then never read.
			playStateIs2 = ViewDataBinding.safeUnbox(playStateData != null ? playStateData.getValue() : null) == 2;
		}
		else {
			playStateIs2 = false;
		}
		if ((dirtyFlags & 0x1dfL) != 0) {
			if (!showDeviceVideoFromUser) {
				playStateIs2 = false;
			}
			if((dirtyFlags & 0x1dfL) != 0) {
				if(playStateIs2) {
						dirtyFlags |= 0x10000L;
				}
				else {
						dirtyFlags |= 0x8000L;
				}
			}
		}
		else {
			playStateIs2 = false;
		}
		if ((dirtyFlags & 0x10000L) != 0) {
			LiveData<java.lang.Boolean> cameraRecording = null;
			if (device != null) {
				// read device.cameraRecording
				cameraRecording = device.recording;
			}
			updateLiveDataRegistration(4, cameraRecording);

			// This value comes from device, not deviceStatus. A null device gives a null LiveData,
			// which unboxes to false, so it counts as not recording once the earlier links hold.
			cameraNotRecording = !ViewDataBinding.safeUnbox(cameraRecording != null ? cameraRecording.getValue() : null);
		}
		else {
			cameraNotRecording = false;
		}
		if ((dirtyFlags & 0x1dfL) != 0) {
			if (!playStateIs2) {
				cameraNotRecording = false;
			}
			if((dirtyFlags & 0x1dfL) != 0) {
				if(cameraNotRecording) {
						dirtyFlags |= 0x4000L;
				}
				else {
						dirtyFlags |= 0x2000L;
				}
			}
		}
		else {
			cameraNotRecording = false;
		}
		if ((dirtyFlags & 0x4000L) != 0) {
			LiveData<java.lang.Boolean> capture = null;
			if (deviceStatus != null) {
				// read deviceStatus.capturing
				capture = deviceStatus.getCapturing();
			}
			updateLiveDataRegistration(0, capture);

			notCapturing = !ViewDataBinding.safeUnbox(capture != null ? capture.getValue() : null);
		}
		else {
			notCapturing = false;
		}
		// Trace: with all five conditions favourable, both cameraNotRecording and notCapturing are
		// true and the layout is shown. Any failed link leaves deviceExampleLayoutShown at false.
		long deviceExampleLayoutFlags = dirtyFlags & 0x1dfL;
		if (deviceExampleLayoutFlags != 0 && cameraNotRecording) {
			deviceExampleLayoutShown = notCapturing;
		}
		if ((dirtyFlags & 0x100L) != 0) {
			// setClipToOutline exists only from API 21.
			if (ViewDataBinding.getBuildSdkInt() >= 21) {
				this.deviceExampleLayout.setClipToOutline(true);
			}
			this.ivDevice.setOnClickListener(mCallback1);
		}
		if (deviceExampleLayoutFlags != 0) {
			ViewBindingAdapter3.setShown(this.deviceExampleLayout, deviceExampleLayoutShown);
		}
	}
}
