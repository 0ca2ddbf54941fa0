/*
 * Binds the editor's sticker pop-up bar. Three Boolean LiveData from an EditorMainUIViewModel set
 * the tint of two image buttons and the visibility of the voice sticker button. Five buttons send
 * their clicks to an EditorToolbarActions handler. Bits 0x1, 0x2 and 0x4 mark changes of the three
 * observed LiveData in local slots 0 to 2, 0x8 a new toolbar handler, 0x10 a new sticker view
 * model and 0x20 a full invalidation. executeBindings recomputes a view property only when one of
 * its source bits is set, and clicks pass through ClickAdapter ids 1 to 5 into onViewClick.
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
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dorratec.cama.main.EditorMainFragment;

import app.callback.ClickAdapter;
import app.editor.main.EditorMainUIViewModel;

public class EditorHomeStickerPopLayoutBinding extends EditorHomeStickerPopBinding implements ClickAdapter.ClickReceiver {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * These buttons have no id and are found through binding tags; they are held here rather than
     * in the superclass.
     */
    @NonNull
    public final ImageButton mboundView1;
    @NonNull
    public final ImageButton mboundView3;
    @NonNull
    public final ImageButton mboundView4;
    /**
     * Each ClickAdapter passes its source id back to onViewClick: 1 is mboundView1, 2
     * keyframesStickerButton, 3 mboundView3, 4 mboundView4 and 5 voiceStickerButton.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback5;

    static {
        sIncludes = null;
        // No view is looked up by id; all six slots come from binding tags.
        sViewsWithIds = null;
    }

    public EditorHomeStickerPopLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public EditorHomeStickerPopLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, one for each LiveData slot 0 to 2.
        super(bindingComponent, root, 3
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[5]
        );
        this.keyframesStickerButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.voiceStickerButton.setTag(null);
        setRootTag(root);
        mCallback4 = new ClickAdapter(this, 4);
        mCallback1 = new ClickAdapter(this, 1);
        mCallback2 = new ClickAdapter(this, 2);
        mCallback3 = new ClickAdapter(this, 3);
        mCallback5 = new ClickAdapter(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 lies in all three section masks 0x31, 0x32 and 0x34, so a full pass recomputes
            // every tint and visibility and also attaches the listeners.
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
        // Id 62 is the sticker view model and 31 the toolbar handler; any other id returns false.
        if (62 == variableId) {
            setStickerHandler((EditorMainUIViewModel) variable);
        }
        else if (31 == variableId) {
            setEditorMainHandler((EditorMainFragment.EditorToolbarActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStickerHandler(@Nullable EditorMainUIViewModel EditorMainUIViewModel) {
        this.stickerHandler = EditorMainUIViewModel;
        synchronized(this) {
            // 0x10 lies in all three section masks, so a new view model re-registers all three
            // LiveData slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setEditorMainHandler(@Nullable EditorMainFragment.EditorToolbarActions ClickProxy) {
        this.editorMainHandler = ClickProxy;
        synchronized(this) {
            // 0x8 matches no branch in executeBindings; the new handler is simply read at the next
            // click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slots match the indexes given to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCanAddStickerKeyframe((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeCanVoiceSticker((MediatorLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeCanCopySticker((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCanAddStickerKeyframe(LiveData<Boolean> EditorMainUIViewModelCanAddStickerKeyframeLiveData, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a LiveData value change, marks the binding dirty; returning true
            // causes a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCanVoiceSticker(MediatorLiveData<Boolean> EditorMainUIViewModelGetCanVoiceStickerLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCanCopySticker(MediatorLiveData<Boolean> EditorMainUIViewModelCanCopyStickerLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock keeps changes that arrive during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        int keyframesStickerButtonTint = 0;
        int voiceStickerButtonVisibility = 0;
        int mboundView3Tint = 0;
        EditorMainUIViewModel stickerHandler = this.stickerHandler;
        // 0x37 is the union of the three section masks; when only 0x8 is set, none of this runs.
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x31 covers a change of this LiveData (0x1), a new view model (0x10) or a full
            // invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> stickerHandlerCanAddStickerKeyframe = null;
                if (stickerHandler != null) {
                    stickerHandlerCanAddStickerKeyframe = stickerHandler.getCanAddStickerKeyframeLiveData();
                }
                // With no view model this registers null, which removes the observer from slot 0's
                // previous LiveData.
                updateLiveDataRegistration(0, stickerHandlerCanAddStickerKeyframe);

                // A missing LiveData or a null value unboxes to false, so the button gets the
                // dimmed color.
                boolean canAddStickerKeyframe = ViewDataBinding.safeUnbox(stickerHandlerCanAddStickerKeyframe != null ? stickerHandlerCanAddStickerKeyframe.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(canAddStickerKeyframe) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Example: true resolves the white color resource through the button's context;
                // false or null resolves the alpha color resource.
                keyframesStickerButtonTint = ViewDataBinding.getColorFromResource(keyframesStickerButton,
                        canAddStickerKeyframe ? com.dorratec.cama.ResourceIds.ColorIds.com_color_white
                        : com.dorratec.cama.ResourceIds.ColorIds.com_edit_color_enable_false_light_alpha_4c);
            }
            // 0x32 covers a voice LiveData change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> stickerHandlerCanVoiceSticker = null;
                if (stickerHandler != null) {
                    stickerHandlerCanVoiceSticker = stickerHandler.getCanVoiceStickerLiveData();
                }
                updateLiveDataRegistration(1, stickerHandlerCanVoiceSticker);

                boolean canVoiceSticker = ViewDataBinding.safeUnbox(stickerHandlerCanVoiceSticker != null ? stickerHandlerCanVoiceSticker.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(canVoiceSticker) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // GONE rather than INVISIBLE, so the hidden button takes no space in the bar.
                voiceStickerButtonVisibility = canVoiceSticker ? View.VISIBLE : View.GONE;
            }
            // 0x34 covers a copy LiveData change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> stickerHandlerCanCopySticker = null;
                if (stickerHandler != null) {
                    stickerHandlerCanCopySticker = stickerHandler.getCanCopyStickerLiveData();
                }
                updateLiveDataRegistration(2, stickerHandlerCanCopySticker);

                boolean canCopySticker = ViewDataBinding.safeUnbox(stickerHandlerCanCopySticker != null ? stickerHandlerCanCopySticker.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(canCopySticker) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // The tint goes on mboundView3, the button whose clicks call onDuplicateVideo.
                mboundView3Tint = ViewDataBinding.getColorFromResource(mboundView3,
                        canCopySticker ? com.dorratec.cama.ResourceIds.ColorIds.com_color_white
                        : com.dorratec.cama.ResourceIds.ColorIds.com_edit_color_enable_false_light_alpha_4c);
            }
        }
        // Set only on a full invalidation, because the five ClickAdapters are fixed for the life
        // of this binding.
        if ((dirtyFlags & 0x20L) != 0) {
            this.keyframesStickerButton.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.voiceStickerButton.setOnClickListener(mCallback5);
        }
        // image tint lists need API 21
        if ((dirtyFlags & 0x31L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // Converters wraps the single color in a ColorStateList that applies to every state.
            this.keyframesStickerButton.setImageTintList(Converters.convertColorToColorStateList(keyframesStickerButtonTint));
        }
        if ((dirtyFlags & 0x34L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView3.setImageTintList(Converters.convertColorToColorStateList(mboundView3Tint));
        }
        // Example: when only canVoiceSticker changes, dirtyFlags is 0x2, so neither tint branch
        // runs and only this visibility is set.
        if ((dirtyFlags & 0x32L) != 0) {
            this.voiceStickerButton.setVisibility(voiceStickerButtonVisibility);
        }
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // A click with no handler set is dropped; ids 2 and 5 pass the clicked view on to the
        // handler.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                EditorMainFragment.EditorToolbarActions editorMainHandler = this.editorMainHandler;
                if (editorMainHandler != null) {
                    editorMainHandler.onPlayMode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                EditorMainFragment.EditorToolbarActions editorMainHandler = this.editorMainHandler;
                if (editorMainHandler != null) {
                    editorMainHandler.onToggleVideoSelection(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                EditorMainFragment.EditorToolbarActions editorMainHandler = this.editorMainHandler;
                if (editorMainHandler != null) {
                    editorMainHandler.onDuplicateVideo();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                EditorMainFragment.EditorToolbarActions editorMainHandler = this.editorMainHandler;
                if (editorMainHandler != null) {
                    editorMainHandler.onDeleteText();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                EditorMainFragment.EditorToolbarActions editorMainHandler = this.editorMainHandler;
                if (editorMainHandler != null) {
                    editorMainHandler.onKeyframeToggle(callbackArg_0);
                }
                break;
            }
        }
    }
}
