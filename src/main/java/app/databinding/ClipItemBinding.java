/*
 * Binds one DraftItem row. It finds the row's views and copies the draft's description, media
 * count, duration, thumbnail path and selection into them. An edit flag chooses between showing
 * the option icon and the checkbox, and clicks on those two views are forwarded to a
 * DraftViewModel together with the row's position. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set, and a whole-object change notice from
 * the observed draft marks it dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.callback.ClickAdapter;
import com.dorratec.cama.ResourceIds;
import draft.DraftItem;
import draft.DraftViewModel;
import app.image.ImageBindings;
import app.text.TextBindingAdapter;
import app.binding.ViewBindingAdapter3;

/**
 * The dirty bits are 0x1 for draft, 0x2 for position, 0x4 for visible, 0x8 for viewModel and 0x10
 * for a full refresh; the position and viewModel bits drive no view update, because those values
 * are read only when a click arrives.
 */
public class ClipItemBinding extends DraftItemBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 10 hold views looked up by id that are only handed to the superclass, while
        // slots 0 to 6 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.iv_time, 7);
        sViewsWithIds.put(ResourceIds.ViewIds.view_seperator, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_clip_count, 9);
        sViewsWithIds.put(ResourceIds.ViewIds.view_line, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CheckBox checkBox;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    // Dirty flag field for views, ensures only views which need updating are updated
    // set to -1 (all bits set) so views are updated the first time through
    public long mDirtyFlags = -1L;

    public ClipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one slot for each index the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ClipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The casts depend on slot order: slots 9, 5, 7, 4, 2, 1, 3, 10 and 8 go to the
            // superclass in that order, so changing sViewsWithIds or the layout's view tags means
            // changing these indexes too.
            super(bindingComponent, root, 1,
            (android.widget.ImageView) bindings[9],
            (android.widget.ImageView) bindings[5],
            (android.widget.ImageView) bindings[7],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[2],
            (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1],
            (android.widget.TextView) bindings[3],
            (android.view.View) bindings[10],
            (android.view.View) bindings[8]);
        this.ivOption.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (CheckBox) bindings[6];
        this.checkBox.setTag(null);
        this.tvCount.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvThumb.setTag(null);
        this.tvTotalDuration.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new ClickAdapter(this, 1);
        clickListener2 = new ClickAdapter(this, 2);
        // Sets only bit 0x10, which every mask in executeBindings includes, so the first pass
        // attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the position and viewModel bits that change
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout; id 60 needs a non-null Boolean because it is unboxed.
        if (96 == variableId) {
            setDraft((DraftItem) variable);
        }
        else if (140 == variableId) {
            setPosition((Integer) variable);
        }
        else if (60 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (218 == variableId) {
            setViewModel((DraftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(boolean editState) {
        // Bit 0x4 makes executeBindings recompute which of ivOption and checkBox is shown.
        this.visible = editState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setDraft(@Nullable DraftItem info) {
        // Registering at local field 0 moves observation from the old draft to the new one, so
        // change notices from the old draft stop reaching onFieldChange.
        updateRegistration(0, info);
        this.draft = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        // This bit feeds no view; the value is read only in onViewClick.
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DraftViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the draft registered in setDraft, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((DraftItem) object, fieldId);
        }
        return false;
    }
    public final boolean onInfoChanged(DraftItem info, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the framework request a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                DraftViewModel viewModel2 = viewModel;
                // position
                Integer position1 = position;

                // viewModel and position are read once into locals so the call uses one consistent
                // pair; without a view model the click is dropped, and a null position is passed
                // on unchanged.
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.postIndex(position1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                DraftViewModel viewModel2 = viewModel;
                // position
                Integer position1 = position;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    // Same as case 1, but for the checkbox, and it calls postPosition instead of
                    // postIndex.
                    viewModel2.postPosition(position1);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean draftIsSelected = false;
        java.lang.String draftGetDraftDesc = null;
        java.lang.String draftGetMediaCountText = null;
        java.lang.String draftGetDurationText = null;
        boolean notEditState = false;
        java.lang.String draftGetThumbPath = null;
        DraftItem info = this.draft;
        boolean editState = this.visible;
    
        // Mask 0x11 means the draft changed or a full refresh was asked for; with a null draft all
        // five values keep their defaults of null text and unselected, which blanks the views.
        if ((dirtyFlags & 0x11L) != 0) {
    
                if (info != null) {
                    // read info.draftDesc
                    draftGetDraftDesc = info.getDraftDesc();
                    // read info.mediaCountText
                    draftGetMediaCountText = info.getMediaCountText();
                    // read info.selected
                    draftIsSelected = info.isSelected();
                    // read info.durationText
                    draftGetDurationText = info.getDurationText();
                    // read info.thumbPath
                    draftGetThumbPath = info.getThumbPath();
                }
        }
        // Mask 0x14 means the edit flag changed or a full refresh was asked for.
        if ((dirtyFlags & 0x14L) != 0) {
    
                // read !editState
                notEditState = !editState;
        }
        // Listeners are attached only on a full refresh, since they never change.
        if ((dirtyFlags & 0x10L) != 0) {
    
            this.ivOption.setOnClickListener(clickListener1);
            this.checkBox.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x14L) != 0) {
    
                // ivOption receives editState and checkBox its negation, so exactly one of them
                // gets true; for example, editState true gives ivOption true and checkBox false.
                ViewBindingAdapter3.setVisible(this.ivOption, editState);
                ViewBindingAdapter3.setVisible(this.checkBox, notEditState);
        }
        if ((dirtyFlags & 0x11L) != 0) {
    
                // The checked state follows the draft's selected flag each time the draft is
                // rebound.
                CompoundButtonBindingAdapter.setChecked(this.checkBox, draftIsSelected);
                TextBindingAdapter.setText(this.tvCount, draftGetMediaCountText, null, null);
                TextBindingAdapter.setText(this.tvCreateTime, draftGetDraftDesc, null, null);
                ImageBindings.loadImage(this.tvThumb, draftGetThumbPath, null, null, 0, true, false, null, null, null);
                TextBindingAdapter.setText(this.tvTotalDuration, draftGetDurationText, null, null);
        }
    }

}
