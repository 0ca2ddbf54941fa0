/*
 * Binds one material item cell. It shows the item's thumbnail and duration and adds edge padding
 * to the first and last cells. It shows the background overlay only when the cell's position
 * equals the view model's selected index, and it reports clicks to the view model. Setters and
 * observed-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits and updates only the views whose inputs changed. The item,
 * the items list and the selected-index LiveData are observed as local fields 0, 2 and 1, so their
 * changes reach onFieldChange without any setter call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import app.callback.ClickAdapter;
import app.image.ImageBindings;
import app.text.TextBindingAdapter;
import material.MaterialInfo;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.AnimationRoundImageView;
import com.dorratec.cama.widget.base.ResourceViewModel;

import java.util.List;
import java.util.Objects;

/**
 * Acts as its own click receiver: the ClickAdapter built in the constructor calls back
 * onViewClick.
 */
public class EditorItemBinding extends MaterialItemBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout root;
    @Nullable
    public final View.OnClickListener mClickListener;
    // dirty flags: 0x1 info, 0x2 viewModel.selectedIndexChanges, 0x4 list, 0x8 position, 0x10 viewModel, 0x20 all
    public long mDirtyFlags = -1L;
    /**
     * Maps four view slots: 0 is the root ConstraintLayout, 1 the thumbnail, 2 the background
     * overlay and 3 the duration text. No included layouts or id-only views are needed.
     */
    public EditorItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EditorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 for the item, 1 for the selected-index
        // LiveData and 2 for the items list.
        super(bindingComponent, root, 3
            , (AnimationRoundImageView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        // The layout tags were only needed to locate these views, so they are cleared. setRootTag
        // links this binding to its root view.
        this.ivThumb.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvAnimationMaterialDuration.setTag(null);
        this.viewBackground.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickAdapter(this, 1);
        // Marks everything dirty, so the first executeBindings sets the click listener and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (96 == variableId) {
            setItem((MaterialInfo) variable);
        }
        else if (140 == variableId) {
            setPosition((Integer) variable);
        }
        else if (113 == variableId) {
            setItems((ObservableList<MaterialInfo>) variable);
        }
        else if (218 == variableId) {
            setViewModel((ResourceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MaterialInfo Info) {
        // Moves the local field 0 registration to the new item, so its changes call onChangeInfo.
        // A null item only unregisters.
        updateRegistration(0, Info);
        this.item = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable ObservableList<MaterialInfo> List) {
        // Watching the list at local field 2 lets size changes reset the end padding, because
        // which cell counts as last depends on the size.
        updateRegistration(2, List);
        this.items = List;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ResourceViewModel ViewModel) {
        // The view model itself is not registered. Its selected-index LiveData is registered
        // inside executeBindings once the view model is known.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((MaterialInfo) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedPosition((MediatorLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeList((ObservableList<MaterialInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInfo(MaterialInfo Info, int fieldId) {
        // Only a change reported with field id 0 marks the item dirty. Other property ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedPosition(MediatorLiveData<Integer> ViewModelSelectedPosition, int fieldId) {
        // A new selected-index value sets bit 0x2, which only the overlay block (mask 0x3a) reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeList(ObservableList<MaterialInfo> List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        Integer position = this.position;
        ResourceViewModel vm = viewModel;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onItemSelected(position);
        }
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialInfo info = this.item;
        Integer position = this.position;
        List<MaterialInfo> list = this.items;
        ResourceViewModel vm = this.viewModel;
        int listSize = 0;
        int positionValue = 0;
        boolean vmSelectedPositionValueListPosition = false;
        LiveData<Integer> vmSelectedIndexChanges = null;
        Integer vmSelectedPositionValue = null;
        float paddingStart = 0.0f;
        float paddingEnd = 0.0f;
        int viewOverlayVisibility = View.VISIBLE;
        String infoDurationText = null;
        String infoThumbPath = null;

        // Mask 0x21 means item or all. A null item leaves both strings null, and those nulls are
        // still pushed to the views below.
        if ((dirtyFlags & 0x21L) != 0) {

                if (info != null) {
                    // read info.durationText
                    infoDurationText = info.getDurationText();
                    // read info.thumbPath
                    infoThumbPath = info.getThumbPath();
                }
        }
        // Mask 0x2c covers list, position and all. safeUnbox turns a null position into 0, so an
        // unset position is treated as the first cell.
        if ((dirtyFlags & 0x2cL) != 0) {

                // read position
                positionValue = ViewDataBinding.safeUnbox(position);
            // Start padding depends only on position (mask 0x28). Position 0 gets the
            // editor_view_to_edge dimension and every other position gets 0.
            if ((dirtyFlags & 0x28L) != 0) {
                // read position == 0
                boolean positionZero = positionValue == 0;
                if (positionZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                paddingStart = ((positionZero) ? (root.getResources().getDimension(R.dimen.editor_view_to_edge)) : (0f));
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // A null list counts as size 0, so the last index is -1 and no non-negative position
            // gets end padding. For example, with 3 items position 2 equals 3 - 1 and gets the
            // edge padding, and position 0 in a one-item list gets both start and end padding.
            if (list != null) {
                // read list.size()
                listSize = list.size();
            }

                // read position == (list.size()) - (1)
                boolean positionLast = positionValue == (listSize) - (1);
            if (positionLast) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
                paddingEnd = ((positionLast) ? (root.getResources().getDimension(R.dimen.editor_view_to_edge)) : (0f));
        }
        // Mask 0x3a covers selected index, position, view model and all, because the overlay
        // depends on each of them.
        if ((dirtyFlags & 0x3aL) != 0) {


                if (vm != null) {
                    // read vm.selectedIndexChanges
                    vmSelectedIndexChanges = vm.getSelectedIndexChanges();
                }
            // Registering on every pass, even with null, moves observation to the current view
            // model's LiveData. Without it, a new selected index would never reach
            // onChangeViewModelSelectedPosition.
            updateLiveDataRegistration(1, vmSelectedIndexChanges);


            if (vmSelectedIndexChanges != null) {
                // read vm.selectedIndexChanges.getValue()
                vmSelectedPositionValue = vmSelectedIndexChanges.getValue();
            }


                // read position == vm.selectedIndexChanges.getValue()
                vmSelectedPositionValueListPosition = Objects.equals(position, vmSelectedPositionValue);
            // Objects.equals treats two nulls as equal, so a null position with no selected value
            // keeps the overlay visible. With position 2, a selected index of 2 shows the overlay
            // and a selected index of 1 hides it.
            if (vmSelectedPositionValueListPosition) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // INVISIBLE rather than GONE keeps the overlay's space in the layout.
            if (!vmSelectedPositionValueListPosition) {
                viewOverlayVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ImageBindings.loadImage(this.ivThumb, infoThumbPath, null, null, 0, true, false, null, null, null);
            TextBindingAdapter.setText(this.tvAnimationMaterialDuration, infoDurationText, null, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Start padding is rewritten only for position changes, while the end padding below
            // also reacts to list changes.
            ViewBindingAdapter.setPaddingStart(this.root, paddingStart);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ViewBindingAdapter.setPaddingEnd(this.root, paddingEnd);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full invalidation. It reads its inputs when
            // clicked, so later changes need no reattach.
            this.root.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            this.viewBackground.setVisibility(viewOverlayVisibility);
        }
    }
}
