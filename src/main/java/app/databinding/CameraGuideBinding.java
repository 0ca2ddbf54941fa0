/*
 * Binds a guide view model to a frame and an animated image. The frame is shown and the image's
 * animation runs only while the model's guide LiveData holds SIX. Setting the model, or a change
 * in that LiveData, marks bits in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock, re-registers the observer on the current LiveData, and
 * pushes one computed boolean to both views. invalidateAll, called by the constructor, forces the
 * first full pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.BindingAdapters;
import app.binding.ViewBindingAdapter3;
import app.camera3.CameraViewModel2;
import com.dorratec.cama.camera.data.CameraGuideData;

public class CameraGuideBinding extends CameraGuideRectangleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public CameraGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two tagged views into an array of size 2: the frame at index 0
        // and the image at index 1. No views are looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CameraGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; only local field 0, the guide LiveData, is
        // watched.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
        );
        // Clears the binding tags left on the mapped views; the root is then tagged with this
        // binding.
        this.guideFrame.setTag(null);
        this.guideImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: bit 0x4 alone marks everything stale, and it lies
            // inside the 0x7 mask that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
                // Only variable id 212 is accepted and cast to the view model; any other id
                // returns false. A non-model object passed under 212 throws ClassCastException.
                if (212 == variableId) {
                    setGuide((CameraViewModel2) variable);
                }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGuide(@Nullable CameraViewModel2 UiViewModel) {
        this.guide = UiViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model reference as changed; notifyPropertyChanged then tells
            // listeners on this binding about id 212.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGuideChanged((androidx.lifecycle.MutableLiveData<CameraGuideData.Guide>) object, fieldId);
        }
        return false;
    }
    public final boolean onGuideChanged(androidx.lifecycle.MutableLiveData<CameraGuideData.Guide> UiViewModelGuide, int fieldId) {
        // A LiveData change arrives with fieldId 0. Only then is bit 0x1 set and true returned, so
        // the binding rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CameraViewModel2 guide = this.guide;

        androidx.lifecycle.MutableLiveData<CameraGuideData.Guide> guideGuide = null;
        CameraGuideData.Guide guideValue = null;
        boolean guideNotNull = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (guide != null) {
                    // read guide.guide
                    guideGuide = guide.guide;
                }
                // Re-registers local field 0 on each pass, so swapping the model moves the
                // observer to the new LiveData. A null model passes null and drops the observer.
                updateLiveDataRegistration(0, guideGuide);

                if (guideGuide != null) {
                    // read guide.guide.getValue()
                    guideValue = guideGuide.getValue();
                }

                // read (guide.guide.getValue()) != (null)
                guideNotNull = (guideValue) != (null);
            // Bits 0x10 and 0x8 exist only in the local copy and record which side of the null
            // check was taken. Example: setting the model (0x2) with value SIX gives 0x12,
            // guideIsSix true and showSixGuide true. A null value gives 0x0A and showSixGuide
            // false.
            if((dirtyFlags & 0x7L) != 0) {
                if(guideNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        boolean guideIsSix = false;
        if ((dirtyFlags & 0x10L) != 0) {
                // read guide.guide.getValue() == CameraGuideData.Guide.SIX
                guideIsSix = (guideValue) == (CameraGuideData.Guide.SIX);
        }
        boolean showSixGuide = false;
        if ((dirtyFlags & 0x7L) != 0) {

                // read (guide.guide.getValue() != null) ? guide.guide.getValue() == CameraGuideData.Guide.SIX : false
                showSixGuide = ((guideNotNull) ? (guideIsSix) : (false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter3.setVisible(this.guideFrame, showSixGuide);
            BindingAdapters.setAnimationDrawablePlay(this.guideImage, showSixGuide);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guide.guide
        flag 1 (0x2L): guide
        flag 2 (0x4L): null
        flag 3 (0x8L): (guide.guide.getValue() != null) ? guide.guide.getValue() == CameraGuideData.Guide.SIX : false
        flag 4 (0x10L): (guide.guide.getValue() != null) ? guide.guide.getValue() == CameraGuideData.Guide.SIX : false
    flag mapping end*/
}
