/*
 * Binds one beauty-option item: an image and a label inside a clickable LinearLayout. It is driven
 * by a BeautyData, a view model's selected index, the item's index, an ObservableInt that rotates
 * the image and a LiveData<Boolean> that gates clicks. Each setter stores its value, ORs a bit
 * into mDirtyFlags and requests a rebind, and observed objects report changes through
 * onFieldChange, which ORs the matching bit. executeBindings copies and clears the bits under
 * lock, then updates only the views whose masks match, following the flag mapping at the end. Taps
 * on the root reach onViewClick, which hands the current index to the listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.data.BeautyData;
import com.dorratec.cama.camera.data.CameraBeauty;
import com.dorratec.cama.camera.dialog.BeautyDialogFragment;
import com.dorratec.cama.camera.dialog.BeautyViewModel;
import app.text.TextBindingAdapter;

public class BeautyItemBinding extends CameraBeautyItemBinding
    implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x80, the bit
     * that every mask gating a view update contains.
     */
    public long mDirtyFlags = -1L;

    public BeautyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BeautyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, matching cases 0 to 2 of onFieldChange;
        // bindings[0] to [2] are the root, the image and the label that mapBindings found.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBeauty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBeauty.setTag(null);
        setRootTag(root);
        // Created once with this as receiver and id 1; onViewClick ignores the id because the root
        // is the only clickable view.
        mCallback1 = new ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x80 alone is enough, because 0x81, 0x82, 0xce, 0xcc and 0x90 all include
            // it, so every view refreshes.
            mDirtyFlags = 0x80L;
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
        // Each id casts the untyped value to its setter's type, so a wrong type throws
        // ClassCastException and a null for the index id fails on unboxing; an unknown id returns
        // false and stores nothing.
        if (159 == variableId) {
            setObservableCount((ObservableInt) variable);
        }
        else if (77 == variableId) {
            setEnabled((LiveData<Boolean>) variable);
        }
        else if (95 == variableId) {
            setIndex((int) variable);
        }
        else if (11 == variableId) {
            setBeautyData((BeautyData) variable);
        }
        else if (30 == variableId) {
            setListener((BeautyDialogFragment.BeautyListener) variable);
        }
        else if (218 == variableId) {
            setViewModel((BeautyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeautyData(@Nullable BeautyData Beauty) {
        this.mBeautyData = Beauty;
        // The bit is set under the same lock that executeBindings uses to copy and clear, so a
        // change made during a pass stays set for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable BeautyDialogFragment.BeautyListener Click) {
        this.mListener = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BeautyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable LiveData<Boolean> FileExist) {
        // Slot 1 ties later changes of this LiveData to onFieldChange case 1, which sets the same
        // bit 0x2 that this setter sets.
        updateLiveDataRegistration(1, FileExist);
        this.mEnabled = FileExist;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setObservableCount(@Nullable ObservableInt Rotation) {
        // Slot 0 ties later changes of the ObservableInt to onChangeRotation and bit 0x1, which
        // drives the image rotation.
        updateRegistration(0, Rotation);
        this.mObservableCount = Rotation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration; true tells the base class that a rebind
        // is needed, and an unknown slot gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeRotation((ObservableInt) object, fieldId);
            case 1 :
                return onChangeFileExist((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBeautyIndex((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRotation(ObservableInt Rotation, int fieldId) {
        // Only fieldId 0 counts as a change; any other id sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFileExist(LiveData<Boolean> FileExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBeautyIndex(LiveData<Integer> ViewModelBeautyIndex, int fieldId) {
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
        // All later work uses the local copy, so bits set by setters or observers after this point
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt Rotation = mObservableCount;
        LiveData<Boolean> FileExist = mEnabled;
        int index = mIndex;
        BeautyData beautyData = mBeautyData;
        BeautyViewModel viewModel = mViewModel;
        // When bit 0x1 and bit 0x80 are both clear, 0 is kept; that value is never applied,
        // because the rotation is set under the same mask.
        int rotationValue = (dirtyFlags & 0x81L) != 0 && Rotation != null ? Rotation.get() : 0;

        Boolean filesExistValue;
        boolean fileExist;
        if ((dirtyFlags & 0x82L) != 0) {
            if (FileExist != null) {
                filesExistValue = FileExist.getValue();
            }
            else {
                filesExistValue = null;
            }
            // safeUnbox turns a null value into false, so an unset LiveData leaves the item
            // unclickable.
            fileExist = ViewDataBinding.safeUnbox(filesExistValue);
        }
        else {
            filesExistValue = null;
            fileExist = false;
        }

        boolean selected;
        int colorConstraintRedTvBeauty;
        // 0xce is 0x80|0x40|0x08|0x04|0x02: a full invalidation, a new view model, a new index, a
        // selected-index change or a flag change.
        if ((dirtyFlags & 0xceL) != 0) {
            LiveData<Integer> viewModelGetSelectedIndex;
            if (viewModel != null) {
                viewModelGetSelectedIndex = viewModel.getSelectedIndex();
            }
            else {
                viewModelGetSelectedIndex = null;
            }
            // Registering slot 2 on each pass through this block follows whichever LiveData the
            // current view model returns, so its changes set bit 0x4.
            updateLiveDataRegistration(2, viewModelGetSelectedIndex);
            // A null selected index unboxes to 0, so without a view model item 0 reads as selected
            // (0 == 0), while index 2 does not.
            selected = (index) == (ViewDataBinding.safeUnbox(viewModelGetSelectedIndex != null ? viewModelGetSelectedIndex.getValue() : null));
            if ((dirtyFlags & 0xccL) != 0) {
                if (selected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xceL) != 0) {
                if (selected) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xccL) != 0) {
                // The label colour depends only on selection, so mask 0xcc leaves out the flag bit
                // 0x2: white when selected, white_80 otherwise.
                colorConstraintRedTvBeauty = ViewDataBinding.getColorFromResource(tvBeauty, selected ? ResourceIds.ColorIds.com_color_white : ResourceIds.ColorIds.com_color_white_80);
            }
            else {
                colorConstraintRedTvBeauty = 0;
            }
        }
        else {
            selected = false;
            colorConstraintRedTvBeauty = 0;
        }

        Drawable beautyDrawable;
        int beautyDataBeautyGetStringRes;
        // Runs on a BeautyData change or a full invalidation; a null BeautyData or beauty leaves
        // both resource ids at 0.
        if ((dirtyFlags & 0x90L) != 0) {
            CameraBeauty beautyDataBeautyGet;
            if (beautyData != null) {
                beautyDataBeautyGet = beautyData.getBeauty();
            }
            else {
                beautyDataBeautyGet = null;
            }
            int beautyDataBeautyGetDrawableRes;
            if ((beautyDataBeautyGet) != (null)) {
                beautyDataBeautyGetStringRes = beautyDataBeautyGet.getStringRes();
                beautyDataBeautyGetDrawableRes = beautyDataBeautyGet.getDrawableRes();
            }
            else {
                beautyDataBeautyGetDrawableRes = 0;
                beautyDataBeautyGetStringRes = 0;
            }
            beautyDrawable = ContextCompat.getDrawable(getRoot().getContext(), beautyDataBeautyGetDrawableRes);
        }
        else {
            beautyDrawable = null;
            beautyDataBeautyGetStringRes = 0;
        }

        // when selected, the file-exist value is read again
        boolean clickable = (dirtyFlags & 0x800L) != 0
                ? ViewDataBinding.safeUnbox(FileExist != null ? FileExist.getValue() : filesExistValue)
                : fileExist;

        long backgroundFlags = dirtyFlags & 0xceL;
        Drawable selectedBackground;
        if (backgroundFlags != 0) {
            boolean selectedAndFileExist;
            if (selected) {
                // Uses clickable, not fileExist: after a change to the selected index alone (bit
                // 0x4), fileExist stayed false because the 0x82 block was skipped, while clickable
                // read the flag again, so a selected item whose flag is true still gets the oval.
                selectedAndFileExist = clickable;
            }
            else {
                selectedAndFileExist = false;
            }
            if (backgroundFlags != 0) {
                dirtyFlags |= selectedAndFileExist ? 0x2000L : 0x1000L;
            }
            // The white oval marks an item that is selected and whose flag is true; every other
            // case sets the background to null.
            if (selectedAndFileExist) {
                selectedBackground = AppCompatResources.getDrawable(ivBeauty.getContext(), ResourceIds.DrawableIds.shape_oval_30_white_bg);
            }
            else {
                selectedBackground = null;
            }
        }
        else {
            selectedBackground = null;
        }

        // View.setRotation exists from API 11 on, hence the SDK check.
        if ((dirtyFlags & 0x81L) != 0 && getBuildSdkInt() >= 11) {
            this.ivBeauty.setRotation(rotationValue);
        }
        if ((dirtyFlags & 0xceL) != 0) {
            ViewBindingAdapter.setBackground(this.ivBeauty, selectedBackground);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivBeauty, beautyDrawable);
            TextBindingAdapter.setTextRes(this.tvBeauty, beautyDataBeautyGetStringRes, null, null);
        }
        // Click handling and the label's enabled state refresh only on a flag change or a full
        // invalidation, so a selection change alone leaves them as they were.
        if ((dirtyFlags & 0x82L) != 0) {
            // Attaches mCallback1 and sets clickability from clickable, so a false flag makes the
            // root ignore taps.
            ViewBindingAdapter.setOnClick(this.mboundView0, this.mCallback1, clickable);
            ViewBindingAdapter3.bindEnabled(this.tvBeauty, clickable);
        }
        if ((dirtyFlags & 0xccL) != 0) {
            this.tvBeauty.setTextColor(colorConstraintRedTvBeauty);
        }
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // The listener and the index are read at tap time, so setListener and setIndex affect
        // clicks even before the next rebind; with no listener the tap is dropped.
        BeautyDialogFragment.BeautyListener listener = mListener;
        boolean listenerJavaLangObjectNull = false;
        int index = mIndex;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onIndexSelected(index);
        }
    }

    /* flag mapping
        flag 0 (0x1L): rotation
        flag 1 (0x2L): fileExist
        flag 2 (0x4L): viewModel.selectedIndex
        flag 3 (0x8L): index
        flag 4 (0x10L): beautyData
        flag 5 (0x20L): listener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !selected
        flag 9 (0x200L): selected
        flag 10 (0x400L): !selected
        flag 11 (0x800L): selected
        flag 12 (0x1000L): !(selected && fileExist)
        flag 13 (0x2000L): selected && fileExist
    flag mapping end*/
}
