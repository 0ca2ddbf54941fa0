/*
 * Binds the editor frame layout: two DoubleSeekBar views show an integer read from the frame
 * item's live value and pass user drags to the frame callback, and two included layouts receive
 * the same callback. Each setter stores a variable, sets its dirty bit and requests a rebind, and
 * onFieldChange sets a bit when an observed source changes. Later, executeBindings takes and
 * clears those bits under the lock, pushes only the affected values to the views, and then runs
 * the included bindings. Bit 0x20, set by invalidateAll at the end of construction, makes the
 * first pass bind everything, including the seek listeners.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback.DoubleSeekBarAdapter;
import com.dorratec.cama.widget.SimpleScrollRecycler;

public class EditorFrameBinding2 extends EditorFrameBinding implements DoubleSeekBarAdapter.DoubleSeekBarReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots for mapBindings; slot 0 holds two includes placed at slots 3 and 4, which
        // the second constructor reads back as resetGlobalLayout and bottomChoiceLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"editor_reset_global_layout", "editor_bottom_choice_layout"},
            new int[] {3, 4},
            new int[] {com.dorratec.cama.ResourceIds.LayoutIds.editor_reset_global_layout, com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout});
        // Views that have ids but no bindings go to slots 5 and 6, which are handed to the
        // superclass as the list and the image.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.effect_list, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_diff, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final com.dorratec.cama.widget.DoubleSeekBar.OnSeekChangeListener mCallback1;
    @Nullable
    public final com.dorratec.cama.widget.DoubleSeekBar.OnSeekChangeListener mCallback2;

    public EditorFrameBinding2(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final android.view.View root) {
        // mapBindings walks root and fills a seven-element array by the slot numbers above; the
        // other constructor then casts each slot to its view type.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EditorFrameBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // The 3 is the number of observable local field slots, matching the 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (app.databinding.BottomChoiceLayoutBinding) bindings[4]
            , (app.databinding.EditorResetGlobalLayoutBinding) bindings[3]
            , (com.dorratec.cama.widget.SimpleScrollRecycler) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.dorratec.cama.widget.DoubleSeekBar) bindings[1]
            , (com.dorratec.cama.widget.DoubleSeekBar) bindings[2]
            );
        // Marks both includes as contained in this binding; executeBindings runs them through
        // executeBindingsOn at the end of each pass.
        setContainedBinding(this.bottomChoiceLayout);
        setContainedBinding(this.resetGlobalLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stretchSeekBar.setTag(null);
        this.secondStretchSeekBar.setTag(null);
        setRootTag(root);
        // Each adapter forwards to onRangeChanged with its id. Id 2 ends up on
        // secondStretchSeekBar and id 1 on stretchSeekBar, and both ids lead to the same
        // onSeekProgress call.
        mCallback1 = new app.callback.DoubleSeekBarAdapter(this, 2);
        mCallback2 = new app.callback.DoubleSeekBarAdapter(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listeners and sets the
        // initial progress.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 alone is enough, because every mask
                // tested in executeBindings (0x32, 0x28, 0x20) contains it.
                mDirtyFlags = 0x20L;
        }
        resetGlobalLayout.invalidateAll();
        bottomChoiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work pending here or in either include counts; the lock guards only the read of this
        // binding's flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resetGlobalLayout.hasPendingBindings()) {
            return true;
        }
        if (bottomChoiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those reported through notifyPropertyChanged in the two setters; any other
        // id returns false.
        if (31 == variableId) {
            setFrameCallback((com.dorratec.cama.effect.EditorFrameFragment.FrameListener) variable);
        }
        else if (85 == variableId) {
            setFrameItem((app.editor.effect.AdjustViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFrameCallback(@Nullable com.dorratec.cama.effect.EditorFrameFragment.FrameListener ClickProxy) {
        this.mFrameCallback = ClickProxy;
        // The bit is set under the same lock that executeBindings takes, so a change made during a
        // pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setFrameItem(@Nullable app.editor.effect.AdjustViewModel FrameViewModel) {
        this.mFrameItem = FrameViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        resetGlobalLayout.setLifecycleOwner(lifecycleOwner);
        bottomChoiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the LiveData registered in executeBindings, and slots 0 and 2 are the included
        // bindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeResetGlobalLayout((app.databinding.EditorResetGlobalLayoutBinding) object, fieldId);
            case 1 :
                return onChangeFrameValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeBottomChoice((app.databinding.BottomChoiceLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeResetGlobalLayout(app.databinding.EditorResetGlobalLayoutBinding EditorResetGlobalLayout, int fieldId) {
        // Only field id 0 sets the bit; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFrameValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> FrameViewModelFrameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomChoice(app.databinding.BottomChoiceLayoutBinding BottomChoiceLayout, int fieldId) {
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
            // The snapshot and the clear happen inside one lock, so bits set by setters while
            // views are updated remain for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.cama.effect.EditorFrameFragment.FrameListener frameCallback = mFrameCallback;
        app.editor.effect.AdjustViewModel frameItem = mFrameItem;
        androidx.lifecycle.LiveData<java.lang.Integer> frameValue = null;
        int javaLangIntegerFrameValue = 0;
        // 0x32 covers frameValue, frameItem or invalidateAll, and any of them requires re-reading
        // the live value.
        if ((dirtyFlags & 0x32L) != 0) {
            if (frameItem != null) {
                frameValue = frameItem.getValueLive();
            }
            // This is called even when frameValue is null, so the observed slot always follows the
            // current item, including clearing it when there is none.
            updateLiveDataRegistration(1, frameValue);


            if (frameValue != null) {
                // safeUnbox turns a null Integer into 0, so with no item, or no value set, both
                // bars show progress 0.
                javaLangIntegerFrameValue = androidx.databinding.ViewDataBinding.safeUnbox(frameValue.getValue());
            }
        }
        // 0x28 covers frameCallback or invalidateAll; both includes get the current callback,
        // which may be null.
        if ((dirtyFlags & 0x28L) != 0) {
            this.bottomChoiceLayout.setChoiceState(frameCallback);
            this.resetGlobalLayout.setGlobalState(frameCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.stretchSeekBar.setProgress(javaLangIntegerFrameValue);
            this.secondStretchSeekBar.setProgress(javaLangIntegerFrameValue);
        }
        // The listeners never change, so they are attached only on the full invalidate pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.stretchSeekBar.setSeekChangeListener(mCallback2);
            this.secondStretchSeekBar.setSeekChangeListener(mCallback1);
        }
        // The included bindings run after this one, so they see the callback that was just set on
        // them.
        executeBindingsOn(resetGlobalLayout);
        executeBindingsOn(bottomChoiceLayout);
    }
    /**
     * Reads mFrameCallback at event time, so a later setFrameCallback takes effect without a
     * rebind, and a null callback simply drops the event.
     */
    @Override
    public final void onRangeChanged(int sourceId , int num) {
        boolean frameCallbackJavaLangObjectNull = false;
        com.dorratec.cama.effect.EditorFrameFragment.FrameListener frameCallback = mFrameCallback;



        frameCallbackJavaLangObjectNull = (frameCallback) != (null);
        switch(sourceId) {
            case 2: {
                if (frameCallbackJavaLangObjectNull) {



                    frameCallback.onSeekProgress(num);
                }
                break;
            }
            case 1: {
                if (frameCallbackJavaLangObjectNull) {



                    frameCallback.onSeekProgress(num);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetGlobalLayout
        flag 1 (0x2L): frameValue
        flag 2 (0x4L): bottomChoiceLayout
        flag 3 (0x8L): frameCallback
        flag 4 (0x10L): frameItem
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
