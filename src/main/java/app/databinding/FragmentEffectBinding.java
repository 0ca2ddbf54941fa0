/*
 * Keeps the effect editor's views in step with an EffectViewModel and an EditorCallback. Each
 * setter and each observed change ORs a bit into mDirtyFlags and requests a rebind, and
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. Observed sources sit in local slots 0 to 3 and onFieldChange routes their
 * changes to the matching bit. The two included bindings are invalidated, given the lifecycle
 * owner and executed together with this one, and seek-bar moves and error-view clicks are
 * forwarded to the callback when one is set.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.callback.DoubleSeekBarAdapter;
import app.editor.effect.EffectViewModel;

public class FragmentEffectBinding extends FragmentEditorEffectBinding implements DoubleSeekBarAdapter.DoubleSeekBarReceiver, ClickAdapter.ClickReceiver {

    /**
     * The root (slot 0) hosts two included layouts, which mapBindings places at indices 4 and 5 of
     * the 11-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"editor_reset_global_layout", "editor_bottom_choice_layout"}
            , new int[] {4, 5}
            , new int[] {com.dorratec.cama.R.layout.editor_reset_global_layout, com.dorratec.cama.R.layout.editor_bottom_choice_layout});
        // Views found by id rather than by binding tag, with their indices 6 to 10 in the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.R.id.view_line, 6);
        sViewsWithIds.put(com.dorratec.cama.R.id.tab_layout_effect, 7);
        sViewsWithIds.put(com.dorratec.cama.R.id.rc_effect, 8);
        sViewsWithIds.put(com.dorratec.cama.R.id.iv_contrast, 9);
        sViewsWithIds.put(com.dorratec.cama.R.id.fragment_favorite, 10);
    }
    /**
     * Bits: 0x1 reset layout, 0x2 selectedPosition, 0x4 bottom choice, 0x8 progress, 0x10
     * effectData, 0x20 effectListener, 0x40 full rebind. It starts at -1 so every bit is set until
     * the constructor's invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView2;
    // listeners
    @Nullable
    public final com.dorratec.cama.widget.DoubleSeekBar.OnSeekChangeListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;

    public FragmentEffectBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root and fills an 11-slot array laid out as declared in sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentEffectBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 is the number of observed local slots that onFieldChange and
        // updateLiveDataRegistration index (0 to 3).
        super(bindingComponent, root, 4
            , (BottomChoiceLayoutBinding) bindings[5]
            , (EditorResetGlobalLayoutBinding) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.dorratec.cama.widget.base.BaseResourceListView) bindings[8]
            , (com.dorratec.cama.widget.DoubleSeekBar) bindings[1]
            , (com.dorratec.accountui.widget.StatusView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Links each included binding to this one, so its rebind requests are run from this
        // binding's executeBindings.
        setContainedBinding(this.bottomChoice);
        setContainedBinding(this.editorResetGlobal);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping so the binding markers do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.status.setTag(null);
        this.seekBarEffectPercent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new DoubleSeekBarAdapter(this, 1);
        mCallback22 = new ClickAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x5a, 0x52, 0x58, 0x60,
                // 0x40), so one full pass refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own dirty flags and must be invalidated separately.
        editorResetGlobal.invalidateAll();
        bottomChoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either included binding counts as well, so a caller waiting for a
            // clean state also waits for them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editorResetGlobal.hasPendingBindings()) {
            return true;
        }
        if (bottomChoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        editorResetGlobal.setLifecycleOwner(lifecycleOwner);
        bottomChoice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that this layout does not use that
        // variable.
        if (66 == variableId) {
            setEffectData((EffectViewModel) variable);
        }
        else if (31 == variableId) {
            setEffectListener((com.dorratec.cama.effect.EditorEffectFragment.EditorCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEffectListener(@Nullable com.dorratec.cama.effect.EditorEffectFragment.EditorCallback ClickProxy) {
        this.mEffectListener = ClickProxy;
        synchronized(this) {
            // 0x20 selects only the bottom-choice and reset-layout state updates in
            // executeBindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setEffectData(@Nullable EffectViewModel EffectViewModel) {
        this.mEffectData = EffectViewModel;
        synchronized(this) {
            // 0x10 reruns both LiveData reads, since the model they come from has changed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 3 are the LiveData registered in executeBindings; slots 0 and 2 receive the
        // included reset and bottom-choice bindings.
        switch (localFieldId) {
            case 0 :
                return onResetLayoutChanged((EditorResetGlobalLayoutBinding) object, fieldId);
            case 1 :
                return onSelectedPositionChanged((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onEffectPercentChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onBottomChoiceLayoutChanged((BottomChoiceLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onBottomChoiceLayoutChanged(BottomChoiceLayoutBinding BottomChoiceLayout, int fieldId) {
        // Only field id 0 sets the bit; any other id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onResetLayoutChanged(EditorResetGlobalLayoutBinding EditorResetGlobalLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEffectPercentChanged(androidx.lifecycle.LiveData<java.lang.Integer> EffectViewModelEffectPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedPositionChanged(androidx.lifecycle.MediatorLiveData<java.lang.Integer> EffectViewModelSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EffectViewModel effectData = this.mEffectData;
        com.dorratec.cama.effect.EditorEffectFragment.EditorCallback effectListener = this.mEffectListener;
        boolean hasSelectedPosition = false;
        int effectPercentValue = 0;

        // 0x5a is the union of the two LiveData masks below, so neither model read runs when only
        // listener or included-layout bits are set.
        if ((dirtyFlags & 0x5aL) != 0) {


                if ((dirtyFlags & 0x52L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Integer> effectDataSelectedPosition = null;

                        if (effectData != null) {
                            // read effectData.selectedPosition
                            effectDataSelectedPosition = effectData.selectedPosition;
                        }

                        // Re-registering slot 1 moves observation to the current model's LiveData;
                        // a null model registers null.
                        updateLiveDataRegistration(1, effectDataSelectedPosition);

                        // A null LiveData or null value unboxes to 0, so the group is visible only
                        // for a non-zero position: 3 shows it, while 0 or null hides it.
                        hasSelectedPosition = androidx.databinding.ViewDataBinding.safeUnbox(effectDataSelectedPosition != null ? effectDataSelectedPosition.getValue() : null) != 0;
                }
                if ((dirtyFlags & 0x58L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Integer> effectDataProgressLiveData = null;

                        if (effectData != null) {
                            // read effectData.effectPercent
                            effectDataProgressLiveData = effectData.getProgressLiveData();
                        }

                        updateLiveDataRegistration(3, effectDataProgressLiveData);

                        // A missing model or value gives progress 0.
                        effectPercentValue = androidx.databinding.ViewDataBinding.safeUnbox(effectDataProgressLiveData != null ? effectDataProgressLiveData.getValue() : null);
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.seekBarEffectPercent.setProgress(effectPercentValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both included layouts receive the same callback object.
            this.bottomChoice.setChoiceState(effectListener);
            this.editorResetGlobal.setGlobalState(effectListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ViewBindingAdapter3.setVisible(this.mboundView2, hasSelectedPosition);
        }
        // This setup runs only on a full rebind, so the seek listener and the error view are
        // configured once per invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            this.seekBarEffectPercent.setSeekChangeListener(this.mCallback21);
            this.seekBarEffectPercent.setSeekChangeListenerEnableOnMove(true);
            this.seekBarEffectPercent.setSeekChangeShowText(true);
            this.status.setBackgroundColor(androidx.databinding.ViewDataBinding.getColorFromResource(status, com.dorratec.cama.R.color.editor_color_bottom));
            this.status.setErrorImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.status.getContext(), com.dorratec.cama.R.drawable.pic_emptypage_wuwangluo));
            this.status.setErrorText("@string/request_error");
            this.status.setOnClickErrorListener(mCallback22);
        }
        // Included bindings run last, after this pass has pushed the callback into them.
        executeBindingsOn(editorResetGlobal);
        executeBindingsOn(bottomChoice);
    }

    @Override
    public final void onRangeChanged(int sourceId , int progress) {
        // localize variables for thread safety
        // effectListener
        com.dorratec.cama.effect.EditorEffectFragment.EditorCallback effectListener = this.mEffectListener;
        // effectListener != null
        boolean effectListenerJavaLangObjectNull = false;



        effectListenerJavaLangObjectNull = (effectListener) != (null);
        if (effectListenerJavaLangObjectNull) {




            effectListener.onProgress(progress);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // effectListener != null
        boolean effectListenerJavaLangObjectNull = false;
        // effectListener
        com.dorratec.cama.effect.EditorEffectFragment.EditorCallback effectListener = this.mEffectListener;



        effectListenerJavaLangObjectNull = (effectListener) != (null);
        if (effectListenerJavaLangObjectNull) {


            effectListener.onShowLoading();
        }
    }
}
