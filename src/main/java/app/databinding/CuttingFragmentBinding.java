/*
 * Binds the cutting editor screen's views to a CuttingCallbacks listener. The constructor takes
 * views from a 22-slot array filled by mapBindings, passes most of them to the superclass, and
 * keeps the root and six ratio option views itself. Setting the listener sets a dirty bit and
 * requests a rebind. executeBindings then clears the bits, pushes the listener into the included
 * bottom choice layout and, on a full rebind, attaches seven click adapters. Taps come back
 * through onViewClick, which turns each adapter's source id into a listener call, so clicks have
 * no effect until a listener is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.callback.ClickAdapter;
import com.dorratec.cama.cutting.EditorCuttingFragment;

public class CuttingFragmentBinding extends FragmentEditorCuttingBinding implements ClickAdapter.ClickReceiver {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull

    public final ConstraintLayout rootLayout;

    @NonNull

    public final View ratioOption0;

    @NonNull

    public final View ratioOption1;

    @NonNull

    public final View ratioOption2;

    @NonNull

    public final View ratioOption3;

    @NonNull

    public final View ratioOption4;

    @NonNull

    public final View ratioOption5;

    /**
     * Bit set of pending work, read and changed only under the lock on this binding; the bits are
     * named in the flag mapping at the end. It starts as all ones, but the constructor's
     * invalidateAll call replaces it with the full-rebind bit 0x8 alone.
     */
    public long mDirtyFlags = -1;
    static {
        // Sized for the same 22 slots that mapBindings fills. The included bottom choice layout
        // sits under slot 0, and its child binding lands in slot 8, which the constructor casts to
        // BottomChoiceLayoutBinding.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(0
                , new String[]{"editor_bottom_choice_layout"}
                , new int[]{8}
                , new int[]{com.dorratec.cama.ResourceIds.LayoutIds.editor_bottom_choice_layout});
        // Maps view ids that carry no binding expression to fixed slots 9 to 21 so that
        // mapBindings can place them. The constructor reads exactly these slots: the reset frame
        // comes from slot 9, and each ratio checkbox and label pair comes from consecutive slots,
        // such as 12 and 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.layout_reset, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cb_no_ratio_rect, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cb_no_ratio_text, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cb_16_9_rect, 12);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cb_16_9_text, 13);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cb_9_16_rect, 14);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cb_9_16_text, 15);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cb_4_3_rect, 16);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cb_4_3_text, 17);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cb_3_4_rect, 18);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cb_3_4_text, 19);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cb_1_1_rect, 20);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cb_1_1_text, 21);
    }

    public CuttingFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 22 has to stay one above the highest index read by the other constructor,
        // which is slot 21 for the 1:1 label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the view type that mapBindings put at that index. If a layout change moves
     * a view to another slot, construction fails here with a ClassCastException.
     */
    public CuttingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BottomChoiceLayoutBinding) bindings[8]
                , (android.widget.CheckBox) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.CheckBox) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.CheckBox) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.CheckBox) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.FrameLayout) bindings[9]
                , (TextView) bindings[1]
                );
        // Links the included binding to this one; its changes are handled in onFieldChange as
        // local field id 0.
        setContainedBinding(this.bottomChoiceLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratioOption0 = (View) bindings[2];
        // The string tags "0" to "5" give each ratio option its index. Each tag matches the index
        // that onViewClick passes to onRatioClick for that option's click adapter.
        this.ratioOption0.setTag("0");
        this.ratioOption1 = (View) bindings[3];
        this.ratioOption1.setTag("1");
        this.ratioOption2 = (View) bindings[4];
        this.ratioOption2.setTag("2");
        this.ratioOption3 = (View) bindings[5];
        this.ratioOption3.setTag("3");
        this.ratioOption4 = (View) bindings[6];
        this.ratioOption4.setTag("4");
        this.ratioOption5 = (View) bindings[7];
        this.ratioOption5.setTag("5");
        this.resetText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener4 = new app.callback.ClickAdapter(this, 4);
        clickListener6 = new app.callback.ClickAdapter(this, 6);
        clickListener2 = new app.callback.ClickAdapter(this, 2);
        clickListener7 = new app.callback.ClickAdapter(this, 7);
        clickListener3 = new app.callback.ClickAdapter(this, 3);
        clickListener5 = new app.callback.ClickAdapter(this, 5);
        clickListener1 = new app.callback.ClickAdapter(this, 1);
        // This runs last, after every listener field is assigned, because the full-rebind bit it
        // sets makes executeBindings attach those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, because the full-rebind bit 0x8 already covers any
            // other pending bits.
            mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, so its state is rebuilt together with this
        // one.
        bottomChoiceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so a caller that waits on
        // this binding also waits for the included one.
        if (bottomChoiceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setListener((com.dorratec.cama.cutting.EditorCuttingFragment.CuttingCallbacks) variable);
        }
        else if (181 == variableId) {
            setViewModel((speed.vm.SpeedViewModel) variable);
        }
        else {
            // Ids this layout does not use return false, so the caller can tell that the variable
            // was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.dorratec.cama.cutting.EditorCuttingFragment.CuttingCallbacks listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x2 is one of the two bits tested by mask 0xa in executeBindings, so the new
            // listener is pushed into the bottom choice layout on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable speed.vm.SpeedViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomChoiceChanged((BottomChoiceLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onBottomChoiceChanged(BottomChoiceLayoutBinding BottomChoiceLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the included binding marks this binding dirty, with bit 0x1. Any
            // other field id returns false and is ignored.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle as
        // this binding.
        bottomChoiceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits and gets its own rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.cama.cutting.EditorCuttingFragment.CuttingCallbacks listener = mListener;
        // Mask 0xa is the listener bit 0x2 plus the full-rebind bit 0x8. A change only in the
        // included layout (0x1) does not push the listener again.
        if ((0xaL & dirtyFlags) != 0) {
            this.bottomChoiceLayout.setChoiceState(listener);
        }
        // The click adapters never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ratioOption0.setOnClickListener(clickListener2);
            this.ratioOption1.setOnClickListener(clickListener3);
            this.ratioOption2.setOnClickListener(clickListener4);
            this.ratioOption3.setOnClickListener(clickListener5);
            this.ratioOption4.setOnClickListener(clickListener6);
            this.ratioOption5.setOnClickListener(clickListener7);
            this.resetText.setOnClickListener(clickListener1);
        }
        // Runs the included layout's pending bindings after its listener was updated above.
        executeBindingsOn(bottomChoiceLayout);
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case reads mListener once into a local and skips the call when it is null, so
            // taps before setListener do nothing.
            case 1: {
                EditorCuttingFragment.CuttingCallbacks listener = mListener;
                if (listener != null) {
                    listener.onPrimaryClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                EditorCuttingFragment.CuttingCallbacks listener = mListener;
                if (listener != null) {
                    listener.onRatioClick(callbackArg_0, 0);
                }
                break;
            }
            case 3: {
                EditorCuttingFragment.CuttingCallbacks listener = mListener;
                if (listener != null) {
                    listener.onRatioClick(callbackArg_0, 1);
                }
                break;
            }
            case 4: {
                EditorCuttingFragment.CuttingCallbacks listener = mListener;
                if (listener != null) {
                    listener.onRatioClick(callbackArg_0, 2);
                }
                break;
            }
            case 5: {
                EditorCuttingFragment.CuttingCallbacks listener = mListener;
                if (listener != null) {
                    listener.onRatioClick(callbackArg_0, 3);
                }
                break;
            }
            case 6: {
                EditorCuttingFragment.CuttingCallbacks listener = mListener;
                if (listener != null) {
                    listener.onRatioClick(callbackArg_0, 4);
                }
                break;
            }
            case 7: {
                EditorCuttingFragment.CuttingCallbacks listener = mListener;
                if (listener != null) {
                    listener.onRatioClick(callbackArg_0, 5);
                }
                break;
            }
        }
    }
    /**
     * These adapters are built once in the constructor, and executeBindings attaches them on a
     * full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener4;
    @Nullable
    public final android.view.View.OnClickListener clickListener6;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener7;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;
    @Nullable
    public final android.view.View.OnClickListener clickListener5;
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): bottomChoiceLayout
        flag 1 (0x2L): listener
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
