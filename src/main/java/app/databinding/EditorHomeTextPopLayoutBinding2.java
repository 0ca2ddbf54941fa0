/*
 * Binds a row of three image buttons to two variables. One is a toolbar actions object that
 * handles clicks, and the other is a UI view model whose two LiveData booleans enable one button
 * and tint two. Setting either variable, or a change in either LiveData, sets a dirty bit.
 * executeBindings takes the bits, re-subscribes to the LiveData the set bits require, unboxes
 * their current values and updates only the views those bits affect. Clicks go through numbered
 * ClickAdapter callbacks to onViewClick, which reads the actions object at click time. The
 * LiveData occupy local field slots 0 and 1, and those slot numbers tie the registrations in
 * executeBindings to the cases in onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.editor.main.EditorMainUIViewModel;

/**
 * Adds to the parent binding the root layout, two more buttons and the three click callbacks; only
 * keyframesText comes from the parent.
 */
public class EditorHomeTextPopLayoutBinding2 extends EditorHomeTextPopLayoutBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id, so all four slots, 0 to 3, come from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageButton saveAudio;
    @NonNull
    public final ImageButton saveAudio3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;

    public EditorHomeTextPopLayoutBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root layout in slot 0 and the buttons in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public EditorHomeTextPopLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two LiveData slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            );
        this.keyframesText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 2 and 3 are kept in fields of this class, since the parent receives only slot 1.
        this.saveAudio = (ImageButton) bindings[2];
        this.saveAudio.setTag(null);
        this.saveAudio3 = (ImageButton) bindings[3];
        this.saveAudio3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new app.callback.ClickAdapter(this, 3);
        // Callback names do not follow click ids. mCallback7 (id 1) goes on keyframesText and
        // calls onToggleAudioSelection, mCallback6 (id 2) goes on saveAudio and calls
        // onDuplicateAudio, and mCallback5 (id 3) goes on saveAudio3 and calls onDeleteSticker.
        mCallback6 = new app.callback.ClickAdapter(this, 2);
        mCallback7 = new app.callback.ClickAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-bind bit, and it is part of each of the masks 0x1b, 0x19 and
                // 0x1a, so one pass after invalidateAll refreshes both tints and installs all
                // listeners.
                mDirtyFlags = 0x10L;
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
        // 31 and 62 are the two variable ids this layout accepts; any other id returns false and
        // changes nothing.
        if (31 == variableId) {
            setMainViewModel((com.dorratec.cama.main.EditorMainFragment.EditorToolbarActions) variable);
        }
        else if (62 == variableId) {
            setTextViewModel((app.editor.main.EditorMainUIViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.dorratec.cama.main.EditorMainFragment.EditorToolbarActions ClickProxy) {
        this.mMainViewModel = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is part of no mask in executeBindings, so a new actions object only changes
            // what later clicks call; no view is updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setTextViewModel(@Nullable app.editor.main.EditorMainUIViewModel EditorMainUIViewModel) {
        this.mTextViewModel = EditorMainUIViewModel;
        synchronized(this) {
            // Bit 0x8 is part of both 0x19 and 0x1a, so a new view model re-reads and re-registers
            // both LiveData and recomputes both tints.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the key-frame
        // LiveData and 1 for the copy LiveData. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onAddKeyFrameCaptionChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCopyCaptionChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onAddKeyFrameCaptionChanged(androidx.lifecycle.LiveData<java.lang.Boolean> EditorMainUIViewModelCanAddKeyFrameCaptionLiveData, int fieldId) {
        // Only fieldId 0 is handled. Returning true makes the binding schedule a rebind, and that
        // pass recomputes only the key-frame button because bit 0x1 is outside the 0x1a mask.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCopyCaptionChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> EditorMainUIViewModelCanCopyCaptionLiveData, int fieldId) {
        // As with the key-frame case, bit 0x2 is outside the 0x19 mask, so only saveAudio's tint
        // is recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // mainViewModel
                com.dorratec.cama.main.EditorMainFragment.EditorToolbarActions mainViewModel = mMainViewModel;

                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {

                    mainViewModel.onToggleAudioSelection(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // mainViewModel
                com.dorratec.cama.main.EditorMainFragment.EditorToolbarActions mainViewModel = mMainViewModel;

                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {

                    mainViewModel.onDuplicateAudio();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mainViewModel != null
                boolean mainViewModelJavaLangObjectNull = false;
                // mainViewModel
                com.dorratec.cama.main.EditorMainFragment.EditorToolbarActions mainViewModel = mMainViewModel;

                mainViewModelJavaLangObjectNull = (mainViewModel) != (null);
                if (mainViewModelJavaLangObjectNull) {

                    mainViewModel.onDeleteSticker();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock keeps LiveData changes that arrive during
        // this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean textViewModelCanAddKeyFrameCaptionGetValue = null;
        boolean textViewModelCanAddKeyFrameCaption = false;
        int keyframesTextTintColor = 0;
        java.lang.Boolean textViewModelCanCopyCaptionGetValue = null;
        boolean textViewModelCanCopyCaption = false;
        int saveAudioTintColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> textViewModelCanAddKeyFrameCaptionLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> textViewModelCanCopyCaptionLiveData = null;
        // Read once so that both LiveData lookups use the same view model even if it is replaced
        // during the pass.
        app.editor.main.EditorMainUIViewModel textViewModel = mTextViewModel;


        // 0x1b gathers every bit that feeds the button state: both LiveData bits, the view-model
        // bit and the full-bind bit. The actions bit 0x4 is deliberately absent.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        // read textViewModel.canAddKeyFrameCaptionLiveData
                        textViewModelCanAddKeyFrameCaptionLiveData = (textViewModel != null) ? textViewModel.getCanAddKeyFrameCaptionLiveData() : null;
                        // Registering slot 0 moves the observation to the current LiveData, or
                        // drops it when the view model is null, so later changes reach
                        // onAddKeyFrameCaptionChanged.
                        updateLiveDataRegistration(0, textViewModelCanAddKeyFrameCaptionLiveData);
                        // read textViewModel.canAddKeyFrameCaptionLiveData.getValue()
                        textViewModelCanAddKeyFrameCaptionGetValue = (textViewModelCanAddKeyFrameCaptionLiveData != null) ? textViewModelCanAddKeyFrameCaptionLiveData.getValue() : null;
                        // safeUnbox maps a null value to false, so a missing view model, a missing
                        // LiveData or an unset value disables keyframesText and gives it the
                        // dimmed tint.
                        textViewModelCanAddKeyFrameCaption = androidx.databinding.ViewDataBinding.safeUnbox(textViewModelCanAddKeyFrameCaptionGetValue);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(textViewModelCanAddKeyFrameCaption) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    // white when a key frame can be added, dimmed otherwise
                    keyframesTextTintColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.keyframesText, ((textViewModelCanAddKeyFrameCaption) ? (com.dorratec.cama.R.color.com_color_white) : (com.dorratec.cama.R.color.com_edit_color_enable_false_light_alpha_4c)));
                }
                if ((dirtyFlags & 0x1aL) != 0) {


                        // read textViewModel.canCopyCaptionLiveData
                        textViewModelCanCopyCaptionLiveData = (textViewModel != null) ? textViewModel.getCanCopyCaptionLiveData() : null;
                        // Registers slot 1 the same way, so changes to the copy LiveData reach
                        // onCopyCaptionChanged.
                        updateLiveDataRegistration(1, textViewModelCanCopyCaptionLiveData);
                        // read textViewModel.canCopyCaptionLiveData.getValue()
                        textViewModelCanCopyCaptionGetValue = (textViewModelCanCopyCaptionLiveData != null) ? textViewModelCanCopyCaptionLiveData.getValue() : null;
                        // Example: the LiveData holds null, so safeUnbox gives false and saveAudio
                        // receives com_edit_color_enable_false_light_alpha_4c.
                        textViewModelCanCopyCaption = androidx.databinding.ViewDataBinding.safeUnbox(textViewModelCanCopyCaptionGetValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(textViewModelCanCopyCaption) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // white when the caption can be copied, dimmed otherwise
                    saveAudioTintColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.saveAudio, ((textViewModelCanCopyCaption) ? (com.dorratec.cama.R.color.com_color_white) : (com.dorratec.cama.R.color.com_edit_color_enable_false_light_alpha_4c)));

                }
        }
        // Runs for a new key-frame value, a new view model or a full bind. setEnabled applies on
        // every API level, while the tint needs API 21, where setImageTintList was added.
        if ((dirtyFlags & 0x19L) != 0) {

            this.keyframesText.setEnabled(textViewModelCanAddKeyFrameCaption);
            if (getBuildSdkInt() >= 21) {
                this.keyframesText.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(keyframesTextTintColor));
            }
        }
        // Listeners are attached only on a full bind, because the three callback objects never
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.keyframesText.setOnClickListener(mCallback7);
            this.saveAudio.setOnClickListener(mCallback6);
            this.saveAudio3.setOnClickListener(mCallback5);
        }
        // saveAudio only receives a tint here; its enabled state and saveAudio3's appearance are
        // never changed by this binding.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.saveAudio.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(saveAudioTintColor));
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textViewModel.canAddKeyFrameCaptionLiveData
        flag 1 (0x2L): textViewModel.canCopyCaptionLiveData
        flag 2 (0x4L): mainViewModel
        flag 3 (0x8L): textViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(canAddKeyFrameCaptionLiveData) == false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(canAddKeyFrameCaptionLiveData) == true
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(canCopyCaptionLiveData) == false
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(canCopyCaptionLiveData) == true
    flag mapping end*/
}
