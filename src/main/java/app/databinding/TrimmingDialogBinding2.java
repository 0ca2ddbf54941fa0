/*
 * Binds the trimming dialog's views to a BleViewModel and a TrimmingClickHandler. The constructor
 * gets the views from mapBindings, and the setters and live-data callbacks only set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads the
 * four live-data values, works out visibility, text and enabled state, and writes only the views
 * whose bits are set. Roll and pitch each have a row shown only while their support flag is true,
 * a value text, and minus/plus buttons enabled while the value is strictly between -10 and 10.
 * Seven nested listener classes pass clicks on to the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.text.TextBindingAdapter;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.dialog.TrimmingDialogFragment;

/**
 * The superclass holds the plus/minus buttons, finishText, and the viewModel and handler fields
 * that this class reads and writes; the views it does not declare are kept in the public final
 * fields below.
 */
public class TrimmingDialogBinding2 extends  TrimmingDialogBinding {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to fixed slots of the bindings array, so tv_title lands at index 12 and view3
     * at index 13. The constructor hands those two to the superclass as its TextView and View
     * arguments.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 11 are not listed here, and the constructor reads them straight from the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.view3, 13);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Row whose visibility follows supportRollTrimming: VISIBLE only when the value is true, GONE
     * when it is false or null.
     */
    @NonNull
    public final LinearLayout rollRow;
    @NonNull
    public final ImageView pitchResetButton;
    /**
     * Shows the roll value through String.valueOf, or "0.0" when rollTrim holds null.
     */
    @NonNull
    public final TextView rollValueText;
    @NonNull
    public final ImageView rollResetButton;
    /**
     * Row whose visibility follows supportPitchTrimming, with the same true/false/null rule as
     * rollRow.
     */
    @NonNull
    public final LinearLayout pitchRow;
    @NonNull
    public final TextView pitchValueText;
    // listeners
    public ResetRollClickListener resetRollClickListener;
    /**
     * Each listener field stays null until executeBindings first sees a non-null handler. After
     * that the same instance is reused and only re-pointed at the current handler.
     */
    public CloseClickListener closeClickListener;
    public IncreaseRollClickListener increaseRollClickListener;
    public DecreaseRollClickListener decreaseRollClickListener;
    public DecreasePitchClickListener decreasePitchClickListener;
    public ResetPitchClickListener resetPitchClickListener;
    public IncreasePitchClickListener increasePitchClickListener;

    // dirty flag: bits 0-3 are the view model's live data, bit 4 the view model,
    // bit 5 the click handler, bit 6 a full rebind; higher bits pick derived values
    public long dirtyFlags = -1L;

    /**
     * Sizes the bindings array at 14, which covers slots 0 to 13, the highest two coming from
     * sViewsWithIds.
     */
    public TrimmingDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the three-argument constructor once mapBindings has filled the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public TrimmingDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
        );
        // Each mapped view's tag is reset to null once the view is held in a field.
        this.pitchMinusButton.setTag(null);
        this.pitchPlusButton.setTag(null);
        this.rollMinusButton.setTag(null);
        this.rollPlusButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rollRow = (android.widget.LinearLayout) bindings[1];
        this.rollRow.setTag(null);
        this.pitchResetButton = (android.widget.ImageView) bindings[10];
        this.pitchResetButton.setTag(null);
        this.rollValueText = (android.widget.TextView) bindings[3];
        this.rollValueText.setTag(null);
        this.rollResetButton = (android.widget.ImageView) bindings[5];
        this.rollResetButton.setTag(null);
        this.pitchRow = (android.widget.LinearLayout) bindings[6];
        this.pitchRow.setTag(null);
        this.pitchValueText = (android.widget.TextView) bindings[8];
        this.pitchValueText.setTag(null);
        this.finishText.setTag(null);
        // Registers this binding on the root view.
        this.setRootTag(root);
        // Schedules a first full bind, so the views get text, visibility and listeners even before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR. Bit 0x40 lies in every mask that executeBindings tests
            // directly (0x5f, 0x51, 0x52, 0x54, 0x58, 0x60), so every branch runs and any earlier
            // bits add nothing.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, base or derived, counts as pending; the layout has no included bindings
            // to ask as well.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 17 or 30, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // Id 17 routes to setViewModel and id 30 to setHandler; the setters notify with the same
        // ids.
        if (17 == variableId) {
            setViewModel((com.dorratec.cama.camera.ble.BleViewModel) variable);
        }
        else if (30 == variableId) {
            setHandler((com.dorratec.cama.camera.dialog.TrimmingDialogFragment.TrimmingClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dorratec.cama.camera.ble.BleViewModel viewModel) {
        // The field is written before the bit is set, so a rebind that picks up the bit reads the
        // new view model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 alone reaches all four live-data branches, because each of the masks 0x51,
            // 0x52, 0x54 and 0x58 includes it. The observers then move to the new view model's
            // live data.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dorratec.cama.camera.dialog.TrimmingDialogFragment.TrimmingClickHandler Handler) {
        // Same order as setViewModel: field first, then the bit.
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x20 reaches only the blocks under mask 0x60, so a new handler rewires the click
            // listeners but leaves text, enabled state and visibility alone.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 roll
        // support, 1 pitch support, 2 roll value, 3 pitch value. Any other slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onSupportRollTrimmingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onSupportPitchTrimmingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onRollTrimmingChanged((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onPitchTrimmingChanged((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the matching live-data bit and returns true, which lets the base class
     * schedule a rebind. Any other fieldId returns false and changes nothing.
     */
    public final boolean onSupportRollTrimmingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportRollTrimming, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as the roll handler, for slot 1 and bit 0x2.
     */
    public final boolean onSupportPitchTrimmingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSupportPitchTrimming, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 2 and bit 0x4, which reaches every roll value, text and button branch.
     */
    public final boolean onRollTrimmingChanged(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelRollTrimming, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for slot 3 and bit 0x8, which reaches every pitch value, text and button
     * branch.
     */
    public final boolean onPitchTrimmingChanged(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelPitchTrimming, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied into a local and cleared under the lock. A change that arrives while
        // the views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model and handler are read once, so every branch of this pass works on the same
        // instances.
        BleViewModel viewModel = this.viewModel;
        TrimmingDialogFragment.TrimmingClickHandler handler = this.handler;
        java.lang.Boolean viewModelSupportRollTrimming = null;
        MutableLiveData<java.lang.Boolean> viewModelSupportRollTrimmingLiveData = null;
        boolean viewModelSupportRollTrimming2 = false;
        java.lang.Boolean viewModelSupportPitchTrimming = null;
        MutableLiveData<java.lang.Boolean> viewModelSupportPitchTrimmingLiveData = null;
        boolean viewModelSupportPitchTrimming2 = false;
        java.lang.Float viewModelRollTrimming = null;
        MutableLiveData<java.lang.Float> viewModelRollTrimmingLiveData = null;
        boolean viewModelRollTrimmingNotNull = false;
        java.lang.Float viewModelPitchTrimming = null;
        MutableLiveData<java.lang.Float> viewModelPitchTrimmingLiveData = null;
        boolean viewModelPitchTrimmingNotNull = false;
        int viewModelSupportRollTrimmingViewVISIBLEViewGONE = 0;
        int viewModelSupportPitchTrimmingViewVISIBLEViewGONE = 0;
        View.OnClickListener handlerOnResetRollClick = null;
        View.OnClickListener handlerOnCloseClick = null;
        View.OnClickListener handlerOnIncreaseRollClick = null;
        View.OnClickListener handlerOnDecreaseRollClick = null;
        View.OnClickListener handlerOnDecreasePitchClick = null;
        View.OnClickListener handlerOnResetPitchClick = null;
        View.OnClickListener handlerOnIncreasePitchClick = null;
        float viewModelRollTrimming2;
        java.lang.String javaLangSFloatViewModelRollTrimming = null;
        boolean viewModelRollTrimmingAboveMin = false;
        boolean viewModelRollTrimmingBelowMax = false;
        float viewModelPitchTrimming2;
        java.lang.String javaLangSFloatViewModelPitchTrimming = null;
        boolean viewModelPitchTrimmingAboveMin = false;
        boolean viewModelPitchTrimmingBelowMax = false;
        boolean pitchMinusEnabled = false;
        boolean pitchPlusEnabled = false;
        java.lang.String pitchText = null;
        boolean rollMinusEnabled = false;
        boolean rollPlusEnabled = false;
        java.lang.String rollText = null;

        // Entered when any live-data bit, the view model bit or the full-rebind bit is set;
        // handler-only changes skip it.
        if ((dirtyFlags & 0x5fL) != 0) {


            // With a null view model the live data is null, so updateLiveDataRegistration drops
            // the slot-0 observer. safeUnbox then turns the null Boolean into false, which hides
            // rollRow.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read viewModel.supportRollTrimming
                    viewModelSupportRollTrimmingLiveData = viewModel != null ? viewModel.supportRollTrimming : null;
                    // Registering here keeps slot 0 observing whichever live data the current view
                    // model holds, so a later value change comes back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelSupportRollTrimmingLiveData);


                    if (viewModelSupportRollTrimmingLiveData != null) {
                        // read viewModel.supportRollTrimming.getValue()
                        viewModelSupportRollTrimming = viewModelSupportRollTrimmingLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.supportRollTrimming.getValue())
                    viewModelSupportRollTrimming2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportRollTrimming);
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewModelSupportRollTrimming2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read safeUnbox(viewModel.supportRollTrimming.getValue()) ? View.VISIBLE : View.GONE
                    viewModelSupportRollTrimmingViewVISIBLEViewGONE = ((viewModelSupportRollTrimming2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps as the roll support branch, on slot 1. A null or false
            // supportPitchTrimming gives GONE for pitchRow.
            if ((dirtyFlags & 0x52L) != 0) {

                    // read viewModel.supportPitchTrimming
                    viewModelSupportPitchTrimmingLiveData = viewModel != null ? viewModel.supportPitchTrimming : null;
                    updateLiveDataRegistration(1, viewModelSupportPitchTrimmingLiveData);


                    if (viewModelSupportPitchTrimmingLiveData != null) {
                        // read viewModel.supportPitchTrimming.getValue()
                        viewModelSupportPitchTrimming = viewModelSupportPitchTrimmingLiveData.getValue();
                    }


                    // read safeUnbox(viewModel.supportPitchTrimming.getValue())
                    viewModelSupportPitchTrimming2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSupportPitchTrimming);
                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelSupportPitchTrimming2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(viewModel.supportPitchTrimming.getValue()) ? View.VISIBLE : View.GONE
                    viewModelSupportPitchTrimmingViewVISIBLEViewGONE = ((viewModelSupportPitchTrimming2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads rollTrim through slot 2, then turns the null check into derived bits so that
            // the later roll blocks compute only what a non-null value needs.
            if ((dirtyFlags & 0x54L) != 0) {

                    // read viewModel.rollTrim
                    viewModelRollTrimmingLiveData = viewModel != null ? viewModel.rollTrim : null;
                    updateLiveDataRegistration(2, viewModelRollTrimmingLiveData);


                    if (viewModelRollTrimmingLiveData != null) {
                        // read viewModel.rollTrim.getValue()
                        viewModelRollTrimming = viewModelRollTrimmingLiveData.getValue();
                    }


                    // read viewModel.rollTrim.getValue() != null
                    viewModelRollTrimmingNotNull = (viewModelRollTrimming) != (null);
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelRollTrimmingNotNull) {
                            // A non-null roll value sets 0x400 (above-minimum test), 0x10000
                            // (text) and 0x100000 (below-maximum test). Together they form mask
                            // 0x110400, checked below.
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Mirrors the roll branch on slot 3 for pitchTrim.
            if ((dirtyFlags & 0x58L) != 0) {

                    // read viewModel.pitchTrim
                    viewModelPitchTrimmingLiveData = viewModel != null ? viewModel.pitchTrim : null;
                    updateLiveDataRegistration(3, viewModelPitchTrimmingLiveData);


                    if (viewModelPitchTrimmingLiveData != null) {
                        // read viewModel.pitchTrim.getValue()
                        viewModelPitchTrimming = viewModelPitchTrimmingLiveData.getValue();
                    }


                    // read viewModel.pitchTrim.getValue() != null
                    viewModelPitchTrimmingNotNull = (viewModelPitchTrimming) != (null);
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewModelPitchTrimmingNotNull) {
                            // A non-null pitch value sets 0x100 (above-minimum test), 0x40000
                            // (below-maximum test) and 0x400000 (text). Together they form mask
                            // 0x440100.
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }
        // Entered on a handler change or a full rebind. When handler is null, all seven local
        // listeners stay null, and the block below then clears every click listener.
        if ((dirtyFlags & 0x60L) != 0) {


            if (handler != null) {
                // setValue returns the listener itself because handler is non-null here, so each
                // local gets the reused instance.
                handlerOnResetRollClick = (((resetRollClickListener == null) ? (resetRollClickListener = new ResetRollClickListener()) : resetRollClickListener).setValue(handler));
                handlerOnCloseClick = (((closeClickListener == null) ? (closeClickListener = new CloseClickListener()) : closeClickListener).setValue(handler));
                handlerOnIncreaseRollClick = (((increaseRollClickListener == null) ? (increaseRollClickListener = new IncreaseRollClickListener()) : increaseRollClickListener).setValue(handler));
                handlerOnDecreaseRollClick = (((decreaseRollClickListener == null) ? (decreaseRollClickListener = new DecreaseRollClickListener()) : decreaseRollClickListener).setValue(handler));
                handlerOnDecreasePitchClick = (((decreasePitchClickListener == null) ? (decreasePitchClickListener = new DecreasePitchClickListener()) : decreasePitchClickListener).setValue(handler));
                handlerOnResetPitchClick = (((resetPitchClickListener == null) ? (resetPitchClickListener = new ResetPitchClickListener()) : resetPitchClickListener).setValue(handler));
                handlerOnIncreasePitchClick = (((increasePitchClickListener == null) ? (increasePitchClickListener = new IncreasePitchClickListener()) : increasePitchClickListener).setValue(handler));
            }
        }
        // The mask is made only of the bits set for a non-null roll value, so safeUnbox never sees
        // null here. viewModelRollTrimming2 is read only inside this block.
        if ((dirtyFlags & 0x110400L) != 0) {

                // read safeUnbox(viewModel.rollTrim.getValue())
                viewModelRollTrimming2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRollTrimming);
            if((dirtyFlags & 0x10000L) != 0) {

                    // read String.valueOf(safeUnbox(viewModel.rollTrim.getValue()))
                    javaLangSFloatViewModelRollTrimming = java.lang.String.valueOf(viewModelRollTrimming2);
            }
            // The bounds are strict. For rollTrim 10.0f: 10 > -10 gives above-minimum true and 10
            // < 10 gives below-maximum false, so minus stays enabled and plus is disabled, with
            // text "10.0".
            if((dirtyFlags & 0x400L) != 0) {

                    // read safeUnbox(viewModel.rollTrim.getValue()) > -10.0f
                    viewModelRollTrimmingAboveMin = (viewModelRollTrimming2) > (-10.0f);
            }
            if((dirtyFlags & 0x100000L) != 0) {

                    // read safeUnbox(viewModel.rollTrim.getValue()) < 10.0f
                    viewModelRollTrimmingBelowMax = (viewModelRollTrimming2) < (10.0f);
            }
        }
        // Entered only for a non-null pitch value, through mask 0x440100.
        if ((dirtyFlags & 0x440100L) != 0) {

                // read safeUnbox(viewModel.pitchTrim.getValue())
                viewModelPitchTrimming2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPitchTrimming);
            if((dirtyFlags & 0x40000L) != 0) {

                    // read safeUnbox(viewModel.pitchTrim.getValue()) < 10.0f
                    viewModelPitchTrimmingBelowMax = (viewModelPitchTrimming2) < (10.0f);
            }
            if((dirtyFlags & 0x400000L) != 0) {

                    // read String.valueOf(safeUnbox(viewModel.pitchTrim.getValue()))
                    javaLangSFloatViewModelPitchTrimming = java.lang.String.valueOf(viewModelPitchTrimming2);
            }
            // For pitchTrim -10.0f: -10 > -10 is false and -10 < 10 is true, so pitch minus is
            // disabled and plus enabled, with text "-10.0".
            if((dirtyFlags & 0x100L) != 0) {

                    // read safeUnbox(viewModel.pitchTrim.getValue()) > -10.0f
                    viewModelPitchTrimmingAboveMin = (viewModelPitchTrimming2) > (-10.0f);
            }
        }
        // The derived values are used only when the pitch value is non-null; otherwise the
        // ternaries fall back to false and "0.0".
        if ((dirtyFlags & 0x58L) != 0) {

                // without a pitch value both pitch buttons are disabled and "0.0" is shown
                pitchPlusEnabled = ((viewModelPitchTrimmingNotNull) ? (viewModelPitchTrimmingBelowMax) : (false));
                pitchText = ((viewModelPitchTrimmingNotNull) ? (javaLangSFloatViewModelPitchTrimming) : ("0.0"));
                pitchMinusEnabled = ((viewModelPitchTrimmingNotNull) ? (viewModelPitchTrimmingAboveMin) : (false));
        }
        // For a null rollTrim the computed flags stay at their false defaults and are never
        // consulted; the ternaries choose false and "0.0" directly.
        if ((dirtyFlags & 0x54L) != 0) {

                // without a roll value both roll buttons are disabled and "0.0" is shown
                rollMinusEnabled = ((viewModelRollTrimmingNotNull) ? (viewModelRollTrimmingAboveMin) : (false));
                rollPlusEnabled = ((viewModelRollTrimmingNotNull) ? (viewModelRollTrimmingBelowMax) : (false));
                rollText = ((viewModelRollTrimmingNotNull) ? (javaLangSFloatViewModelRollTrimming) : ("0.0"));
        }
        // Applies the listeners. When the handler is null, each button gets a null listener.
        if ((dirtyFlags & 0x60L) != 0) {

            this.pitchMinusButton.setOnClickListener(handlerOnDecreasePitchClick);
            this.pitchPlusButton.setOnClickListener(handlerOnIncreasePitchClick);
            this.rollMinusButton.setOnClickListener(handlerOnDecreaseRollClick);
            this.rollPlusButton.setOnClickListener(handlerOnIncreaseRollClick);
            this.pitchResetButton.setOnClickListener(handlerOnResetPitchClick);
            this.rollResetButton.setOnClickListener(handlerOnResetRollClick);
            this.finishText.setOnClickListener(handlerOnCloseClick);
        }
        // Pitch widgets change only when the pitch value, the view model or a full rebind is
        // flagged.
        if ((dirtyFlags & 0x58L) != 0) {

            this.pitchMinusButton.setEnabled(pitchMinusEnabled);
            this.pitchPlusButton.setEnabled(pitchPlusEnabled);
            // The pitch text goes through TextBindingAdapter rather than TextView.setText, with
            // two trailing null arguments.
            TextBindingAdapter.setText(this.pitchValueText, pitchText, null, null);
        }
        // Roll widgets follow the same rule, under mask 0x54.
        if ((dirtyFlags & 0x54L) != 0) {

            this.rollMinusButton.setEnabled(rollMinusEnabled);
            this.rollPlusButton.setEnabled(rollPlusEnabled);
            TextBindingAdapter.setText(this.rollValueText, rollText, null, null);
        }
        // Row visibility changes only under its own support mask, so a value change leaves
        // visibility alone.
        if ((dirtyFlags & 0x51L) != 0) {

            this.rollRow.setVisibility(viewModelSupportRollTrimmingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.pitchRow.setVisibility(viewModelSupportPitchTrimmingViewVISIBLEViewGONE);
        }
    }
    /**
     * Forwards a click to the handler's onResetRollClick. One instance lives in
     * resetRollClickListener and is re-pointed on each handler change.
     */
    public static class ResetRollClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.camera.dialog.TrimmingDialogFragment.TrimmingClickHandler value;
        public ResetRollClickListener setValue(com.dorratec.cama.camera.dialog.TrimmingDialogFragment.TrimmingClickHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller would get no listener to install
            // rather than one holding a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the handler unchanged.
            this.value.onResetRollClick(arg0); 
        }
    }
    /**
     * Forwards a finishText click to the handler's onCloseClick, with the same setValue rule.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.camera.dialog.TrimmingDialogFragment.TrimmingClickHandler value;
        public CloseClickListener setValue(com.dorratec.cama.camera.dialog.TrimmingDialogFragment.TrimmingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
        }
    }
    /**
     * Forwards a click on the roll plus button to onIncreaseRollClick.
     */
    public static class IncreaseRollClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.camera.dialog.TrimmingDialogFragment.TrimmingClickHandler value;
        public IncreaseRollClickListener setValue(com.dorratec.cama.camera.dialog.TrimmingDialogFragment.TrimmingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIncreaseRollClick(arg0); 
        }
    }
    /**
     * Forwards a click on the roll minus button to onDecreaseRollClick.
     */
    public static class DecreaseRollClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.camera.dialog.TrimmingDialogFragment.TrimmingClickHandler value;
        public DecreaseRollClickListener setValue(com.dorratec.cama.camera.dialog.TrimmingDialogFragment.TrimmingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDecreaseRollClick(arg0); 
        }
    }
    /**
     * Forwards a click on the pitch minus button to onDecreasePitchClick.
     */
    public static class DecreasePitchClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.camera.dialog.TrimmingDialogFragment.TrimmingClickHandler value;
        public DecreasePitchClickListener setValue(com.dorratec.cama.camera.dialog.TrimmingDialogFragment.TrimmingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDecreasePitchClick(arg0); 
        }
    }
    /**
     * Forwards a click on pitchResetButton to onResetPitchClick.
     */
    public static class ResetPitchClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.camera.dialog.TrimmingDialogFragment.TrimmingClickHandler value;
        public ResetPitchClickListener setValue(com.dorratec.cama.camera.dialog.TrimmingDialogFragment.TrimmingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onResetPitchClick(arg0); 
        }
    }
    /**
     * Forwards a click on the pitch plus button to onIncreasePitchClick, the last of the seven
     * listener wrappers.
     */
    public static class IncreasePitchClickListener implements android.view.View.OnClickListener{
        public com.dorratec.cama.camera.dialog.TrimmingDialogFragment.TrimmingClickHandler value;
        public IncreasePitchClickListener setValue(com.dorratec.cama.camera.dialog.TrimmingDialogFragment.TrimmingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIncreasePitchClick(arg0); 
        }
    }
}
