/*
 * Binds a text-stroke editor panel to a color view model and a stroke listener. Two seek bars with
 * their value labels follow the model's stroke-width and opacity LiveData through observer slots 0
 * and 1. Nine adapters, each with its own source id, funnel seek, touch-tracking and click events
 * into four receiver methods, which dispatch on that id. Progress changes and one click forward to
 * mTextStrokeHandler, while touch start and stop go to SeekBarTouchHelper. executeBindings
 * recomputes only the seek bar whose LiveData or model bit is set, and wires listeners only on a
 * full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import app.callback.ClickAdapter;
import app.callback.SeekBarProgressAdapter;
import app.callback.StartTrackingAdapter;
import app.callback.StopTrackingAdapter;
import seekbar.SeekBarTouchHelper;
import app.text.TextBindingAdapter;
import com.dorratec.cama.widget.ColorBlockSelectorView;

/**
 * Each adapter keeps only this receiver and its source id, so one method per event type serves
 * both seek bars.
 */
public class TextStrokeBinding extends EditorTextStrokeBinding implements SeekBarProgressAdapter.SeekBarProgressReceiver, ClickAdapter.ClickReceiver, StartTrackingAdapter.StartTrackingReceiver, StopTrackingAdapter.StopTrackingReceiver {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 8–14 are found by view id. Slots 0–7 come from tags, and the constructor clears
        // those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.rv_text_stroke, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.view_color_divider, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cl_stroke_width, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_stroke_width_title, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.cl_opacity, 12);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_opacity_title, 13);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.group_seekbar, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Slot 2. executeBindings gives it the source-2 click listener.
     */
    @NonNull
    public final android.view.View colorDivider3;
    // listeners
    @Nullable
    public final SeekBarBindingAdapter.OnProgressChanged opacityProgressListener;
    /**
     * Source 2, attached to colorDivider3. onViewClick acts only on source 3.
     */
    @Nullable
    public final android.view.View.OnClickListener strokeWidthClickListener;
    /**
     * Source 8, the stroke-width bar's touch start.
     */
    @Nullable
    public final SeekBarBindingAdapter.OnStartTrackingTouch strokeWidthStartTouchListener;
    /**
     * Source 7. onSeekProgress forwards its progress to onStrokeSizeChanged.
     */
    @Nullable
    public final SeekBarBindingAdapter.OnProgressChanged strokeWidthProgressListener;
    /**
     * Source 5, the opacity bar's touch start.
     */
    @Nullable
    public final SeekBarBindingAdapter.OnStartTrackingTouch opacityStartTouchListener;
    /**
     * Source 3, attached to noneIcon. It is the click that reaches onReset.
     */
    @Nullable
    public final android.view.View.OnClickListener opacityClickListener;
    /**
     * Source 1, attached to colorBarMask.
     */
    @Nullable
    public final android.view.View.OnClickListener rootClickListener;
    /**
     * Source 9, the stroke-width bar's touch end.
     */
    @Nullable
    public final SeekBarBindingAdapter.OnStopTrackingTouch strokeWidthStopTouchListener;
    /**
     * Source 6, the opacity bar's touch end.
     */
    @Nullable
    public final SeekBarBindingAdapter.OnStopTrackingTouch opacityStopTouchListener;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): strokeViewModel.strokeWidthLiveData
        flag 1 (0x2L): strokeViewModel.opacityLiveData
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): strokeViewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public TextStrokeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills fifteen slots, 0–14, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public TextStrokeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots: 0 for the stroke-width LiveData and 1 for the opacity
        // LiveData. The casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (com.dorratec.cama.widget.ColorBlockSelectorView) bindings[8]
            , (com.dorratec.cama.widget.NoOffsetSeekBar) bindings[6]
            , (com.dorratec.cama.widget.NoOffsetSeekBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            );
        // Tag-located views have their tags cleared after mapping.
        this.noneIcon.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.colorDivider3 = (android.view.View) bindings[2];
        this.colorDivider3.setTag(null);
        this.opacitySeekBar.setTag(null);
        this.strokeWidthSeekBar.setTag(null);
        this.opacityText.setTag(null);
        this.strokeWidthText.setTag(null);
        this.colorBarMask.setTag(null);
        setRootTag(root);
        // listeners
        opacityProgressListener = new SeekBarProgressAdapter(this, 4);
        strokeWidthClickListener = new ClickAdapter(this, 2);
        strokeWidthStartTouchListener = new StartTrackingAdapter(this, 8);
        strokeWidthProgressListener = new SeekBarProgressAdapter(this, 7);
        opacityStartTouchListener = new StartTrackingAdapter(this, 5);
        opacityClickListener = new ClickAdapter(this, 3);
        rootClickListener = new ClickAdapter(this, 1);
        strokeWidthStopTouchListener = new StopTrackingAdapter(this, 9);
        opacityStopTouchListener = new StopTrackingAdapter(this, 6);
        // Called after all listeners exist, so the full pass attaches real listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x10, replacing the all-ones initializer. 0x10 is
                // part of masks 0x1b, 0x19 and 0x1a, so everything gets recomputed.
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
        // Id 31 sets the stroke listener and id 188 sets the color view model. Other ids return
        // false.
        if (31 == variableId) {
            setTextStrokeHandler((com.dorratec.cama.decoration.text.edit.stroke.EditorTextStrokeFragment.StrokeListener) variable);
        }
        else if (188 == variableId) {
            setTextStrokeState((app.editor.color.EditorColorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTextStrokeHandler(@Nullable com.dorratec.cama.decoration.text.edit.stroke.EditorTextStrokeFragment.StrokeListener ClickProxy) {
        this.mTextStrokeHandler = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is not in any mask executeBindings tests. Callbacks read mTextStrokeHandler
            // when an event fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setTextStrokeState(@Nullable app.editor.color.EditorColorViewModel StrokeViewModel) {
        this.mTextStrokeState = StrokeViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new model re-reads both LiveData and
            // re-registers both observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStrokeViewModelStrokeWidthLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeStrokeViewModelOpacityLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStrokeViewModelStrokeWidthLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> StrokeViewModelStrokeWidth, int fieldId) {
        // Only field id 0 counts. Bit 0x1 triggers the stroke-width branch alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStrokeViewModelOpacityLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> StrokeViewModelOpacity, int fieldId) {
        // Bit 0x2 triggers only the opacity branch, leaving stroke width untouched.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.editor.color.EditorColorViewModel strokeViewModel = mTextStrokeState;
        androidx.lifecycle.LiveData<java.lang.Integer> strokeViewModelStrokeWidthLiveData = null;
        java.lang.String strokeWidthTextAndroidStringStrokeViewModelStrokeWidthLiveDataGetValue = null;
        java.lang.Integer strokeViewModelOpacityLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> strokeViewModelOpacityLiveData = null;
        java.lang.String opacityTextAndroidStringStrokeViewModelOpacityLiveDataGetValue = null;
        int strokeViewModelOpacityLiveDataGetValueUnboxIfNotNull = 0;
        java.lang.Integer strokeViewModelStrokeWidthLiveDataGetValue = null;
        int strokeViewModelStrokeWidthLiveDataGetValueUnboxIfNotNull = 0;

        // 0x1b = width LiveData (0x1) | opacity LiveData (0x2) | model (0x8) | full (0x10), the
        // union of the two inner masks.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 = width LiveData | model | full. An opacity-only change (0x2) skips this
            // branch.
            if ((dirtyFlags & 0x19L) != 0) {

                if (strokeViewModel != null) {
                    // read strokeViewModel.strokeWidthLiveData
                    strokeViewModelStrokeWidthLiveData = strokeViewModel.getStrokeWidthLiveData();
                }
                // Observer slot 0 follows whatever LiveData the current model returns. With a null
                // model it unregisters.
                updateLiveDataRegistration(0, strokeViewModelStrokeWidthLiveData);

                if (strokeViewModelStrokeWidthLiveData != null) {
                    // read strokeViewModel.strokeWidthLiveData.getValue()
                    strokeViewModelStrokeWidthLiveDataGetValue = strokeViewModelStrokeWidthLiveData.getValue();
                }
                // A null value becomes 0. Example: a width of 12 gives progress 12 and label "12",
                // while null gives 0 and "0".
                strokeViewModelStrokeWidthLiveDataGetValueUnboxIfNotNull = androidx.databinding.ViewDataBinding.safeUnbox(strokeViewModelStrokeWidthLiveDataGetValue);

                // read String.valueOf(safeUnbox(strokeViewModel.strokeWidthLiveData.getValue()))
                strokeWidthTextAndroidStringStrokeViewModelStrokeWidthLiveDataGetValue = String.valueOf(strokeViewModelStrokeWidthLiveDataGetValueUnboxIfNotNull);
            }
            // 0x1a = opacity LiveData | model | full, mirroring the width branch with observer
            // slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (strokeViewModel != null) {
                    // read strokeViewModel.opacityLiveData
                    strokeViewModelOpacityLiveData = strokeViewModel.getOpacityLiveData();
                }
                updateLiveDataRegistration(1, strokeViewModelOpacityLiveData);

                if (strokeViewModelOpacityLiveData != null) {
                    // read strokeViewModel.opacityLiveData.getValue()
                    strokeViewModelOpacityLiveDataGetValue = strokeViewModelOpacityLiveData.getValue();
                }
                // Example: an opacity of 80 sets opacitySeekBar to 80 and opacityText to "80".
                strokeViewModelOpacityLiveDataGetValueUnboxIfNotNull = androidx.databinding.ViewDataBinding.safeUnbox(strokeViewModelOpacityLiveDataGetValue);

                // read String.valueOf(safeUnbox(strokeViewModel.opacityLiveData.getValue()))
                opacityTextAndroidStringStrokeViewModelOpacityLiveDataGetValue = String.valueOf(strokeViewModelOpacityLiveDataGetValueUnboxIfNotNull);
            }
        }
        // Listeners never change after construction, so they are wired only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            // noneIcon gets source 3, which onViewClick maps to onReset.
            this.noneIcon.setOnClickListener(opacityClickListener);
            this.colorDivider3.setOnClickListener(strokeWidthClickListener);
            // The null InverseBindingListener means no two-way binding. Seek changes reach the
            // model only through the handler callbacks.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.opacitySeekBar, opacityStartTouchListener, opacityStopTouchListener, opacityProgressListener, (androidx.databinding.InverseBindingListener)null);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.strokeWidthSeekBar, strokeWidthStartTouchListener, strokeWidthStopTouchListener, strokeWidthProgressListener, (androidx.databinding.InverseBindingListener)null);
            this.colorBarMask.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the unboxed value computed in the 0x1a branch, so this mask must match that
            // branch's mask.
            SeekBarBindingAdapter.setProgress(this.opacitySeekBar, strokeViewModelOpacityLiveDataGetValueUnboxIfNotNull);
            TextBindingAdapter.setText(this.opacityText, opacityTextAndroidStringStrokeViewModelOpacityLiveDataGetValue, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the values from the 0x19 branch under the same mask.
            SeekBarBindingAdapter.setProgress(this.strokeWidthSeekBar, strokeViewModelStrokeWidthLiveDataGetValueUnboxIfNotNull);
            TextBindingAdapter.setText(this.strokeWidthText, strokeWidthTextAndroidStringStrokeViewModelStrokeWidthLiveDataGetValue, null, null);
        }
    }
    // callback impls
    @Override
    public final void onSeekProgress(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // source 4 is opacityProgressListener, source 7 is strokeWidthProgressListener
        if (sourceId == 4) {
            // localize variables for thread safety
            com.dorratec.cama.decoration.text.edit.stroke.EditorTextStrokeFragment.StrokeListener clickProxy = mTextStrokeHandler;
            // clickProxy != null
            boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
            // A null handler drops the progress update.
            if (clickProxyJavaLangObjectNull) {

                clickProxy.onOpacityChanged(callbackArg_1);
            }
        }
        else if (sourceId == 7) {
            // localize variables for thread safety
            com.dorratec.cama.decoration.text.edit.stroke.EditorTextStrokeFragment.StrokeListener clickProxy = mTextStrokeHandler;
            // clickProxy != null
            boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
            // Same null guard for the stroke-width bar.
            if (clickProxyJavaLangObjectNull) {

                clickProxy.onStrokeSizeChanged(callbackArg_1);
            }
        }
    }
    @Override
    public final void onStartTracking(int sourceId , android.widget.SeekBar callbackArg_0) {
        // Sources 5 (opacity) and 8 (stroke width) share the same helper call with the bar that
        // was touched.
        if (sourceId == 5) {
            SeekBarTouchHelper.onStartTrackingTouch(callbackArg_0);
        }
        else if (sourceId == 8) {
            SeekBarTouchHelper.onStartTrackingTouch(callbackArg_0);
        }
    }
    @Override
    public final void onStopTracking(int sourceId , android.widget.SeekBar callbackArg_0) {
        // Sources 6 and 9 end tracking for the opacity and stroke-width bars.
        if (sourceId == 6) {
            SeekBarTouchHelper.onStopTrackingTouch(callbackArg_0);
        }
        else if (sourceId == 9) {
            SeekBarTouchHelper.onStopTrackingTouch(callbackArg_0);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // only opacityClickListener (source 3) is handled
        if (sourceId == 3) {
            // localize variables for thread safety
            // clickProxy
            com.dorratec.cama.decoration.text.edit.stroke.EditorTextStrokeFragment.StrokeListener clickProxy = mTextStrokeHandler;
            // clickProxy != null
            boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);

            // A null handler turns the tap into a no-op.
            if (clickProxyJavaLangObjectNull) {

                    clickProxy.onReset();
            }
        }
    }
}
