/*
 * Binds a media time bar. Two text views show the current time and the total duration from Long
 * LiveData, and two image buttons act as undo (ivRetreat) and redo (ivForward). Setters and
 * LiveData callbacks set bits in mDirtyFlags, and executeBindings takes and clears them. While it
 * runs, executeBindings adds derived bits that record intermediate results for its later steps.
 * Undo or redo is enabled only when its can-undo or can-redo LiveData from the EditorViewModel is
 * true and neither a sticker nor a text item is selected in the EditorMainUIViewModel. Otherwise
 * the button shows the disabled icon and is made unclickable, and clicks reach the
 * ClickActionListener as primary (undo) or secondary (redo).
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorratec.cama.R;
import com.dorratec.cama.widget.ZYTextView;
import com.dorratec.common.util.TimeFormatUtils;

import app.editor.main.EditorMainUIViewModel;
import app.ui.listener.ClickActionListener;
import app.resource3.DecorationItemData;
import app.resource3.DefaultTrackItemData;
import app.resource3.SelectedItemData;
import app.text.TextBindingAdapter;
import app.editor.EditorViewModel;

public class MediaDurationLayoutBinding extends MediaDurationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits 0x1–0x20 stand for the six observed LiveData (local ids 0–5), 0x40 for the seek
     * handler, 0x80 for the player handler, 0x100 for the time handler and 0x200 for a full
     * rebind. Higher bits exist only as derived bits inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MediaDurationLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, and 1–4 go to the superclass as its two image views
        // and two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MediaDurationLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields and matches onFieldChange ids 0–5.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1], (com.dorratec.cama.widget.ZYTextView) bindings[3]
                , (com.dorratec.cama.widget.ZYTextView) bindings[4]);
        this.ivForward.setTag(null);
        this.ivRetreat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvTotalDuration.setTag(null);
        setRootTag(root);
        // Runs last so the first pass can use every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every base mask in executeBindings contains 0x200. The selection steps still depend
            // on the derived bits computed during the pass.
            mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 40 and 57 take the time LiveData, 224 the seek handler, 31 the player handler and 62
        // the time handler. Other ids return false, and a value of the wrong type fails its cast.
        if (40 == variableId) {
            setCurrentTimeData((androidx.lifecycle.MutableLiveData<java.lang.Long>) variable);
        } else if (224 == variableId) {
            setSeekHandler((EditorViewModel) variable);
        } else if (31 == variableId) {
            setPlayerHandler((ClickActionListener) variable);
        } else if (57 == variableId) {
            setTotalDurationData((androidx.lifecycle.MutableLiveData<java.lang.Long>) variable);
        } else if (62 == variableId) {
            setTimeHandler((EditorMainUIViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCurrentTimeData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Long> CurrentTimeData) {
        // The current-time LiveData is registered here under local id 0, so its later changes
        // arrive through onChangeCurrentTime. Both this path and that callback set bit 0x1.
        updateLiveDataRegistration(0, CurrentTimeData);
        this.mCurrentTimeData = CurrentTimeData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setSeekHandler(@Nullable EditorViewModel SeekHandler) {
        this.mSeekHandler = SeekHandler;
        synchronized (this) {
            // Bit 0x40 rereads both the undo and the redo state from the new EditorViewModel but
            // leaves the time texts alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }

    @Override
    public void setPlayerHandler(@Nullable ClickActionListener PlayerHandler) {
        this.mPlayerHandler = PlayerHandler;
        synchronized (this) {
            // Bit 0x80 is left out of the icon masks 0x356 and 0x35c. A new player handler
            // therefore rebuilds the click listeners without reloading the icons.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setTotalDurationData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Long> TotalDurationData) {
        // Registered under local id 5, so its changes arrive through onChangeTotalDuration with
        // bit 0x20.
        updateLiveDataRegistration(5, TotalDurationData);
        this.mTotalDurationData = TotalDurationData;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setTimeHandler(@Nullable EditorMainUIViewModel TimeHandler) {
        this.mTimeHandler = TimeHandler;
        synchronized (this) {
            // Bit 0x100 makes the pass read the sticker and text selection again from the new
            // handler.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 5 are registered by the setters. Ids 1–4 are registered inside executeBindings
        // from the view models: 1 can-undo, 2 text selection, 3 can-redo, 4 sticker selection.
        switch (localFieldId) {
            case 0:
                return onChangeCurrentTime((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1:
                return onChangeCanUndo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeTextSelected((androidx.lifecycle.MutableLiveData<SelectedItemData<DefaultTrackItemData>>) object, fieldId);
            case 3:
                return onChangeCanRedo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeStickerSelected((androidx.lifecycle.MutableLiveData<SelectedItemData<DecorationItemData>>) object, fieldId);
            case 5:
                return onChangeTotalDuration((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCurrentTime(androidx.lifecycle.MutableLiveData<java.lang.Long> CurrentTimeData, int fieldId) {
        // Only field id 0 marks dirty; any other id returns false, so no rebind is requested. The
        // five handlers below follow the same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCanUndo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> canUndo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTextSelected(androidx.lifecycle.MutableLiveData<SelectedItemData<DefaultTrackItemData>> TextSelectedData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCanRedo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> canRedo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStickerSelected(androidx.lifecycle.MutableLiveData<SelectedItemData<DecorationItemData>> StickerSelectedData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTotalDuration(androidx.lifecycle.MutableLiveData<java.lang.Long> TotalDurationData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once so the whole pass works on one consistent set of inputs.
        LiveData currentTimeData = mCurrentTimeData;
        EditorViewModel seekHandler = mSeekHandler;
        ClickActionListener playerHandler = mPlayerHandler;
        LiveData totalDurationData = mTotalDurationData;
        EditorMainUIViewModel timeHandler = mTimeHandler;
        // current time followed by the separator to the total duration
        String currentTimeText = (dirtyFlags & 0x201L) != 0L
                ? TimeFormatUtils.toClockStringFloor(ViewDataBinding.safeUnbox(currentTimeData != null
                ? (Long) currentTimeData.getValue() : null)) + " / " : null;
        // Starts false and is raised only when canRedo is true, so redo stays off unless both of
        // its conditions hold.
        boolean redoEnabled = false;
        UndoClickListener undoClick;
        boolean canUndo;
        RedoClickListener redoClick;
        boolean canRedo;
        // 0x3de is every bit except the two time LiveData (0x1 and 0x20). A tick of the current
        // time alone therefore skips all undo and redo work.
        if ((dirtyFlags & 0x3deL) != 0L) {
            // 0x3d6 leaves out can-redo (0x8), and 0x3dc below leaves out can-undo (0x2), so each
            // button is recomputed only when its own LiveData changes.
            long undoFlags = dirtyFlags & 0x3d6L;
            if (undoFlags != 0L) {
                LiveData undoData = seekHandler != null ? seekHandler.getUndoLiveData() : null;
                updateLiveDataRegistration(1, undoData);
                // A null player handler gives a null listener, which the final setOnClick call
                // clears from the view.
                if (playerHandler != null) {
                    UndoClickListener listener = undoListener;
                    if (listener == null) {
                        listener = new UndoClickListener();
                        undoListener = listener;
                    }
                    undoClick = listener.setValue(playerHandler);
                } else {
                    undoClick = null;
                }
                // safeUnbox turns a missing LiveData or value into false.
                canUndo = ViewDataBinding.safeUnbox(undoData != null ? (Boolean) undoData.getValue() : null);
                if (undoFlags != 0L) {
                    // Records the result as 0x8000 (can undo) or 0x4000 (cannot) for the selection
                    // step below.
                    dirtyFlags |= canUndo ? 0x8000L : 0x4000L;
                }
            } else {
                undoClick = null;
                canUndo = false;
            }
            long redoFlags = dirtyFlags & 0x3dcL;
            if (redoFlags != 0L) {
                LiveData redoData = seekHandler != null ? seekHandler.getRedoLiveData() : null;
                updateLiveDataRegistration(3, redoData);
                if (playerHandler != null) {
                    RedoClickListener listener = redoListener;
                    if (listener == null) {
                        listener = new RedoClickListener();
                        redoListener = listener;
                    }
                    redoClick = listener.setValue(playerHandler);
                } else {
                    redoClick = null;
                }
                canRedo = ViewDataBinding.safeUnbox(redoData != null ? (Boolean) redoData.getValue() : null);
                if (redoFlags != 0L) {
                    // Records the result as 0x20000 (can redo) or 0x10000 (cannot).
                    dirtyFlags |= canRedo ? 0x20000L : 0x10000L;
                }
            } else {
                redoClick = null;
                canRedo = false;
            }
        } else {
            redoClick = null;
            undoClick = null;
            canRedo = false;
            canUndo = false;
        }
        // A missing duration unboxes to 0 before it is formatted.
        String totalDurationText = (dirtyFlags & 0x220L) != 0L
                ? TimeFormatUtils.toClockStringFloor(ViewDataBinding.safeUnbox(totalDurationData != null
                ? (Long) totalDurationData.getValue() : null))
                : null;
        // 0x28000 means can-undo or can-redo was read as true in this pass. When both are false
        // the selection LiveData are not read, since both buttons end up disabled anyway.
        long selectionFlags = dirtyFlags & 0x28000L;
        boolean stickerSelected;
        if (selectionFlags != 0L) {
            LiveData stickerSelectedData = timeHandler != null ? timeHandler.getStickerSelectedData() : null;
            updateLiveDataRegistration(4, stickerSelectedData);
            SelectedItemData stickerItem = stickerSelectedData != null
                    ? (SelectedItemData) stickerSelectedData.getValue() : null;
            stickerSelected = stickerItem != null && stickerItem.hasData();
            if (selectionFlags != 0L) {
                // 0x1000 (no sticker selected) is the only case that goes on to read the text
                // selection; once a sticker is selected, the answer is already known.
                dirtyFlags |= stickerSelected ? 0x2000L : 0x1000L;
            }
        } else {
            stickerSelected = false;
        }
        boolean textSelected;
        if ((dirtyFlags & 0x1000L) != 0L) {
            LiveData textSelectedData = timeHandler != null ? timeHandler.getTextSelectedData() : null;
            updateLiveDataRegistration(2, textSelectedData);
            SelectedItemData textItem = textSelectedData != null
                    ? (SelectedItemData) textSelectedData.getValue() : null;
            textSelected = textItem != null && textItem.hasData();
        } else {
            textSelected = false;
        }
        // undo and redo are only enabled while neither a sticker nor a text item is selected
        boolean nothingSelected;
        if ((dirtyFlags & 0x28000L) != 0L) {
            // Example: canUndo is true, no sticker is selected and a text item is selected. The
            // pass sets 0x8000 and 0x1000, reads textSelected as true and so sets nothingSelected
            // to false, which leaves undo disabled.
            nothingSelected = !(stickerSelected || textSelected);
        } else {
            nothingSelected = false;
        }
        boolean undoEnabled;
        Drawable retreatImageDrawable;
        if ((dirtyFlags & 0x3d6L) != 0L) {
            // undoEnabled is true only when canUndo and nothingSelected are both true.
            undoEnabled = canUndo ? nothingSelected : false;
            if ((dirtyFlags & 0x356L) != 0L) {
                dirtyFlags |= undoEnabled ? 0x800L : 0x400L;
            }
            // 0x356 is the undo mask without the player-handler bit, so the icon is reloaded only
            // for changes that can alter undoEnabled.
            if ((dirtyFlags & 0x356L) != 0L) {
                retreatImageDrawable = AppCompatResources.getDrawable(this.ivRetreat.getContext(),
                        undoEnabled ? R.drawable.ic_editor_retreat : R.drawable.ic_editor_cannot_undo);
            } else {
                retreatImageDrawable = null;
            }
        } else {
            undoEnabled = false;
            retreatImageDrawable = null;
        }
        Drawable forwardImageDrawable;
        if ((dirtyFlags & 0x3dcL) != 0L) {
            if (canRedo) {
                redoEnabled = nothingSelected;
            }
            // 0x35c is the redo mask without the player-handler bit, matching the undo icon rule.
            if ((dirtyFlags & 0x35cL) != 0L) {
                dirtyFlags |= redoEnabled ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x35cL) != 0L) {
                forwardImageDrawable = AppCompatResources.getDrawable(this.ivForward.getContext(),
                        redoEnabled ? R.drawable.ic_editor_forward : R.drawable.ic_editor_cannot_redo);
            } else {
                forwardImageDrawable = null;
            }
        } else {
            forwardImageDrawable = null;
        }
        if ((dirtyFlags & 0x35cL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivForward, forwardImageDrawable);
        }
        if ((dirtyFlags & 0x3dcL) != 0L) {
            // setOnClick sets the listener and the clickable state together, so a disabled button
            // is made unclickable.
            ViewBindingAdapter.setOnClick(this.ivForward, redoClick, redoEnabled);
        }
        if ((dirtyFlags & 0x356L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivRetreat, retreatImageDrawable);
        }
        if ((dirtyFlags & 0x3d6L) != 0L) {
            // Same rule as for redo: undoClick is attached, and the view is clickable only while
            // undoEnabled holds.
            ViewBindingAdapter.setOnClick(this.ivRetreat, undoClick, undoEnabled);
        }
        if ((dirtyFlags & 0x201L) != 0L) {
            TextBindingAdapter.setText(this.tvCurrentTime, currentTimeText, null, null);
        }
        // The total duration is updated only when its own LiveData changes or on a full rebind
        // (0x220).
        if ((dirtyFlags & 0x220L) != 0L) {
            TextBindingAdapter.setText(this.tvTotalDuration, totalDurationText, null, null);
        }
    }
    // Listener Stub Implementations
    public static class UndoClickListener implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null proxy, so executeBindings hands setOnClick null rather
         * than a listener with no target. onClick sends undo clicks to onPrimaryClick.
         */
        public ClickActionListener clickProxy;

        public UndoClickListener setValue(ClickActionListener arg0) {
            this.clickProxy = arg0;
            return arg0 == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.clickProxy.onPrimaryClick(arg0);
        }
    }
    public static class RedoClickListener implements android.view.View.OnClickListener{
        /**
         * Same pattern as the undo listener, sending redo clicks to onSecondaryClick.
         */
        public ClickActionListener clickProxy;

        public RedoClickListener setValue(ClickActionListener arg0) {
            this.clickProxy = arg0;
            return arg0 == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.clickProxy.onSecondaryClick(arg0);
        }
    }

    /**
     * Cached listener instances, created on the first pass that has a player handler and reused
     * afterwards.
     */
    public UndoClickListener undoListener;
    public RedoClickListener redoListener;

}
