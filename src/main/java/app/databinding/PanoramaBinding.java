/*
 * Shows a portrait or landscape panorama layout, or neither, from three LiveData values: camera
 * mode and panorama state on a CameraViewModel, and rotation on a CameraViewModel2.
 * CameraModeUtils.isPanoramaClone decides whether either layout may show. Only then is the
 * rotation read and observed, with 0 or 2 picking portrait and 1 or 3 picking landscape. Setters
 * and LiveData observers set bits in mDirtyFlags, and executeBindings copies and clears them
 * before passing each visibility to ViewBindingAdapter3.setVisible.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapter3;
import app.camera3.CameraModeUtils;
import app.camera3.CameraViewModel2;
import app.camera3.CameraViewModel;

import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.data.PanoramaSate;

public class PanoramaBinding extends PanoramaCloneLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3–10 hold views with no bindings and are filled by id. Slots 0–2 are the three
        // layouts found by binding tags.
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.panorama_view_show, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_line_one, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_line_two, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_one, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_two, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_three, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_line_portrait_one, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_line_portrait_two, 10);
    }

    public PanoramaBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, matching the highest index used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PanoramaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields: 0 camera mode, 1 panorama state, 2 rotation.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.panoramaLayout.setTag(null);
        this.panoramaLandLayout.setTag(null);
        this.panoramaPortraitLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside mask 0x3f, so the first pass computes and writes both
                // visibilities.
                mDirtyFlags = 0x20L;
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
        // Here 212 sets the CameraViewModel2 and 218 the CameraViewModel; the setter names do not
        // match these types.
        if (212 == variableId) {
            setPanoramaMode((app.camera3.CameraViewModel2) variable);
        }
        else if (218 == variableId) {
            setPanoramaInfo((app.camera3.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPanoramaMode(@Nullable app.camera3.CameraViewModel2 PanoramaMode) {
        // Bit 0x8, like 0x10 in the next setter, is inside 0x3f, so a new model reruns the whole
        // computation and moves the observers onto the new model's LiveData.
        this.mPanoramaMode = PanoramaMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setPanoramaInfo(@Nullable app.camera3.CameraViewModel PanoramaInfo) {
        this.mPanoramaInfo = PanoramaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot passed to updateLiveDataRegistration in
        // executeBindings. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCameraMode((androidx.lifecycle.LiveData<com.dorratec.cama.camera.data.CameraMode>) object, fieldId);
            case 1 :
                return onChangeViewModelPanorama((androidx.lifecycle.MutableLiveData<com.dorratec.cama.camera.data.PanoramaSate>) object, fieldId);
            case 2 :
                return onChangeUiViewModelRotation((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCameraMode(androidx.lifecycle.LiveData<com.dorratec.cama.camera.data.CameraMode> ViewModelCameraMode, int fieldId) {
        // fieldId 0 is a whole-value change, which is what a LiveData update reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPanorama(androidx.lifecycle.MutableLiveData<com.dorratec.cama.camera.data.PanoramaSate> ViewModelPanorama, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiViewModelRotation(androidx.lifecycle.MutableLiveData<java.lang.Integer> UiViewModelRotation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraViewModel2 uiViewModel = mPanoramaMode;
        CameraViewModel viewModel = mPanoramaInfo;
        boolean isPanoramaClone;

        // 0x3f covers every input bit, so any change recomputes everything, including a rotation
        // change (0x4).
        if ((dirtyFlags & 0x3fL) != 0) {
            LiveData<CameraMode> viewModelCameraMode = null;
            MutableLiveData<PanoramaSate> viewModelPanorama = null;
            if (viewModel != null) {
                // read viewModel.cameraMode
                viewModelCameraMode = viewModel.getCameraModeData();
                // read viewModel.panorama
                viewModelPanorama = viewModel.panoramaState;
            }
            // When no CameraViewModel is set these register null, dropping earlier observers on
            // slots 0 and 1.
            updateLiveDataRegistration(0, viewModelCameraMode);
            updateLiveDataRegistration(1, viewModelPanorama);

            // A missing LiveData is passed to isPanoramaClone as a null value.
            isPanoramaClone = CameraModeUtils.isPanoramaClone(
                    viewModelCameraMode != null ? viewModelCameraMode.getValue() : null,
                    viewModelPanorama != null ? viewModelPanorama.getValue() : null);
            // 0x200 enables the portrait rotation check below and 0x800 the landscape one.
            if (isPanoramaClone) {
                dirtyFlags |= 0x200L | 0x800L;
            }
            else {
                dirtyFlags |= 0x100L | 0x400L;
            }
        }
        else {
            // No input bit is set, so nothing is recomputed and the final write block is skipped
            // as well.
            isPanoramaClone = false;
        }

        int rotation = 0;
        boolean rotationIsZero = false;
        boolean rotationIsOne = false;
        // The rotation is read and observed only in clone mode, so outside it slot 2's
        // registration is left as it was.
        if ((dirtyFlags & 0xa00L) != 0) {
            MutableLiveData<Integer> uiViewModelRotation = null;
            if (uiViewModel != null) {
                // read uiViewModel.rotation
                uiViewModelRotation = uiViewModel.getRotation();
            }
            updateLiveDataRegistration(2, uiViewModelRotation);
            // A missing LiveData or null value unboxes to 0.
            rotation = ViewDataBinding.safeUnbox(uiViewModelRotation != null ? uiViewModelRotation.getValue() : null);

            if ((dirtyFlags & 0x200L) != 0) {
                rotationIsZero = rotation == 0;
                // 0x40 records that the rotation is not 0, so rotation 2 is tested only in that
                // case.
                dirtyFlags |= rotationIsZero ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                rotationIsOne = rotation == 1;
                dirtyFlags |= rotationIsOne ? 0x2000L : 0x1000L;
            }
        }

        // in panorama clone mode the portrait layout shows for rotation 0 or 2, the landscape one for 1 or 3
        boolean rotationIsTwo = (dirtyFlags & 0x40L) != 0 && rotation == 2;
        // For example, in clone mode with rotation 3: 0x40 and 0x1000 are set, rotationIsThree is
        // true, landVisible is true, and portraitVisible is false.
        boolean rotationIsThree = (dirtyFlags & 0x1000L) != 0 && rotation == 3;
        // A rotation outside 0–3 leaves both values false, so both layouts are hidden.
        boolean portraitVisible = (dirtyFlags & 0x200L) != 0 && (rotationIsZero || rotationIsTwo);
        boolean landVisible = (dirtyFlags & 0x800L) != 0 && (rotationIsOne || rotationIsThree);

        if ((dirtyFlags & 0x3fL) != 0) {

            // Outside clone mode isPanoramaClone is false, so both layouts are passed false
            // regardless of rotation.
            ViewBindingAdapter3.setVisible(this.panoramaLandLayout, isPanoramaClone && landVisible);
            ViewBindingAdapter3.setVisible(this.panoramaPortraitLayout, isPanoramaClone && portraitVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cameraMode
        flag 1 (0x2L): viewModel.panorama
        flag 2 (0x4L): uiViewModel.rotation
        flag 3 (0x8L): panoramaMode
        flag 4 (0x10L): panoramaInfo
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): panorama clone and rotation != 0
        flag 7 (0x80L): panorama clone and rotation == 0
        flag 8 (0x100L): not panorama clone
        flag 9 (0x200L): panorama clone
        flag 10 (0x400L): not panorama clone
        flag 11 (0x800L): panorama clone
        flag 12 (0x1000L): panorama clone and rotation != 1
        flag 13 (0x2000L): panorama clone and rotation == 1
    flag mapping end*/
}
