/*
 * Binds the initial setup dialog: three step labels, left, center and right guideline choices,
 * beauty off and on, three key-function choices, and next and skip buttons. A CameraViewModel2
 * passed as stepState supplies four LiveData values, each observed in its own slot. A change to
 * one of them sets that slot's dirty bit, so executeBindings refreshes only the matching group of
 * views. Ten shared ClickAdapter listeners send clicks to onViewClick, which calls the matching
 * method on the InitSetDialogFragment.ClickHandler set at click time. The dirty bits are 0x1 for
 * the BLE view model, 0x2 for the step state, 0x4 for the click handler, 0x8 for full
 * invalidation, and 0x10 to 0x80 for the four LiveData slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.dialog.InitSetDialogFragment;
import app.camera3.CameraViewModel2;

/**
 * Concrete binding for the camera_init_set_dialog layout.
 * The layout's binding expressions are not in the tree, so it maps the views into the base
 * fields and stores each variable for its getter, and joins the clicks that its handler names.
 */
public class CameraInitSetDialogBindingImpl extends CameraInitSetDialogBinding implements app.callback.ClickAdapter.ClickReceiver {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All forty views are mapped by id to slots 1 to 40, matching the casts in the
        // constructor. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.btn_next, 1);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.btn_skip, 2);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.center_vertical_guideline, 3);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_beauty_close_bg_rectangle, 4);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_beauty_close_picture, 5);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_beauty_on_bg_rectangle, 6);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_beauty_on_picture, 7);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_center_bg_rectangle, 8);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_center_picture, 9);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_left_bg_rectangle, 10);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_left_picture, 11);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_m_default_bg_rectangle, 12);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_m_default_picture, 13);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_m_menu_bg_rectangle, 14);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_m_menu_picture, 15);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_m_switch_bg_rectangle, 16);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_m_switch_picture, 17);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_right_bg_rectangle, 18);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.iv_right_picture, 19);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.left_line, 20);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.right_line, 21);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.step_flow, 22);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_beauty_close_option, 23);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_beauty_on_option, 24);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_center_option, 25);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_hint, 26);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_hint_three, 27);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_hint_two, 28);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_left_option, 29);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_m_default_option, 30);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_m_menu_option, 31);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_m_switch_option, 32);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_right_option, 33);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_step_one, 34);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_step_one_title, 35);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_step_three, 36);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_step_three_title, 37);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_step_two, 38);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_step_two_title, 39);
        sViewsWithIds.put(com.dorratec.cama.ResourceIds.ViewIds.tv_title, 40);
    }

    /**
     * The number given to each adapter is the source id that onViewClick switches on. For example,
     * mCallback9 sits on btnNext, arrives as 9 and calls onNextClicked.
     */
    public final View.OnClickListener mCallback1 = new app.callback.ClickAdapter(this, 1);
    public final View.OnClickListener mCallback2 = new app.callback.ClickAdapter(this, 2);
    public final View.OnClickListener mCallback3 = new app.callback.ClickAdapter(this, 3);
    public final View.OnClickListener mCallback4 = new app.callback.ClickAdapter(this, 4);
    public final View.OnClickListener mCallback5 = new app.callback.ClickAdapter(this, 5);
    public final View.OnClickListener mCallback6 = new app.callback.ClickAdapter(this, 6);
    public final View.OnClickListener mCallback7 = new app.callback.ClickAdapter(this, 7);
    public final View.OnClickListener mCallback8 = new app.callback.ClickAdapter(this, 8);
    public final View.OnClickListener mCallback9 = new app.callback.ClickAdapter(this, 9);
    public final View.OnClickListener mCallback10 = new app.callback.ClickAdapter(this, 10);
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public CameraInitSetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root plus forty mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    public CameraInitSetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, ids 0 to 3, which updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Guideline) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
            , (Flow) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending LiveData or variable bits are replaced. Nothing
            // is lost, because 0x8 alone passes every mask in executeBindings.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 18 is the BLE view model's id, and a value of another type throws ClassCastException.
        // stepState and dialogState have no id here and can only be set through their setters.
        if (18 == variableId) {
            setBleViewModel((BleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBleViewModel(@Nullable BleViewModel bleViewModel) {
        // Bit 0x1 is in none of the masks in executeBindings, so a new BLE view model changes no
        // view. It is only stored and announced with notifyPropertyChanged(18).
        this.mBleViewModel = bleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setStepState(@Nullable CameraViewModel2 stepState) {
        // Bit 0x2 is in all four masks. Replacing the step state therefore re-reads every LiveData
        // and moves each observed slot to the new object's values, or unregisters the slots when
        // it is null.
        this.mStepState = stepState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setDialogState(@Nullable InitSetDialogFragment.ClickHandler dialogState) {
        // Bit 0x4 triggers no view work; onViewClick reads this field on each click.
        this.mDialogState = dialogState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps slots 0 to 3 to flags 0x10 to 0x80. An unknown slot returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0:
                return onStepStateChanged(0x10L, fieldId);
            case 1:
                return onStepStateChanged(0x20L, fieldId);
            case 2:
                return onStepStateChanged(0x40L, fieldId);
            case 3:
                return onStepStateChanged(0x80L, fieldId);
        }
        return false;
    }

    public final boolean onStepStateChanged(long flag, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true. Any other id leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four groups use the same object. A null step state makes every LiveData
        // below null.
        CameraViewModel2 stepState = mStepState;
        // Slots 0 to 3 are stepIndex, modeType, beautyEnabled and functionType (flags 0x10 to 0x80).
        if ((dirtyFlags & 0x1aL) != 0) {
            // The mask 0x1a is 0x10 | 0x8 | 0x2, so this group reruns when stepIndex changes, on
            // full invalidation, or when the step state is replaced. For example, a stepIndex
            // update sets 0x10: it passes this test but fails 0x2a, 0x4a and 0x8a, so only the
            // step labels are touched.
            androidx.lifecycle.LiveData<Integer> stepIndex = stepState != null ? stepState.stepIndex : null;
            // Registers an observer on the current LiveData in slot 0, or drops it when null, so
            // later value changes come back through onFieldChange.
            updateLiveDataRegistration(0, stepIndex);
            // safeUnbox turns a missing value into 0, which selects no step label. A value of 2
            // selects only tvStepTwo.
            int step = safeUnbox(stepIndex != null ? stepIndex.getValue() : null);
            this.tvStepOne.setSelected(step == 1);
            this.tvStepTwo.setSelected(step == 2);
            this.tvStepThree.setSelected(step == 3);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.lifecycle.LiveData<Integer> modeType = stepState != null ? stepState.modeType : null;
            updateLiveDataRegistration(1, modeType);
            int mode = safeUnbox(modeType != null ? modeType.getValue() : null);
            // Exactly one rectangle shows for 1, 2 or 3. For 0 or any other value, all three are
            // GONE.
            this.ivLeftBgRectangle.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
            this.ivCenterBgRectangle.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
            this.ivRightBgRectangle.setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            androidx.lifecycle.LiveData<Boolean> beautyEnabled = stepState != null ? stepState.beautyEnabled : null;
            updateLiveDataRegistration(2, beautyEnabled);
            // A null value unboxes to false, which shows the beauty-off rectangle and hides the
            // beauty-on one.
            boolean beauty = safeUnbox(beautyEnabled != null ? beautyEnabled.getValue() : null);
            this.ivBeautyCloseBgRectangle.setVisibility(beauty ? View.GONE : View.VISIBLE);
            this.ivBeautyOnBgRectangle.setVisibility(beauty ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            androidx.lifecycle.LiveData<Integer> functionType = stepState != null ? stepState.functionType : null;
            updateLiveDataRegistration(3, functionType);
            // Follows the mode group's rule: 1, 2 and 3 show the default, switch and menu
            // rectangles, and any other value hides all three.
            int function = safeUnbox(functionType != null ? functionType.getValue() : null);
            this.ivMDefaultBgRectangle.setVisibility(function == 1 ? View.VISIBLE : View.GONE);
            this.ivMSwitchBgRectangle.setVisibility(function == 2 ? View.VISIBLE : View.GONE);
            this.ivMMenuBgRectangle.setVisibility(function == 3 ? View.VISIBLE : View.GONE);
        }
        // The listeners read the handler when clicked, so they are attached once, on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the picture views and the two buttons get listeners; the rectangles and labels
            // get none.
            this.ivLeftPicture.setOnClickListener(mCallback1);
            this.ivCenterPicture.setOnClickListener(mCallback2);
            this.ivRightPicture.setOnClickListener(mCallback3);
            this.ivBeautyClosePicture.setOnClickListener(mCallback4);
            this.ivBeautyOnPicture.setOnClickListener(mCallback5);
            this.ivMDefaultPicture.setOnClickListener(mCallback6);
            this.ivMSwitchPicture.setOnClickListener(mCallback7);
            this.ivMMenuPicture.setOnClickListener(mCallback8);
            this.btnNext.setOnClickListener(mCallback9);
            this.btnSkip.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        InitSetDialogFragment.ClickHandler handler = mDialogState;
        // With no handler set, the click is ignored.
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            // Cases 1 to 3 are the left, center and right pictures, 4 and 5 the beauty pictures, 6
            // to 8 the key-function pictures, and 9 and 10 btnNext and btnSkip. btnSkip leads to
            // onFinishClicked, and any other id does nothing.
            case 1:
                handler.setGuidelineNone();
                break;
            case 2:
                handler.setGuidelineGrid();
                break;
            case 3:
                handler.setGuidelineDiagonal();
                break;
            case 4:
                handler.onBeautyOff();
                break;
            case 5:
                handler.onBeautyOn();
                break;
            case 6:
                handler.setKeyFuncDefault();
                break;
            case 7:
                handler.setKeyFuncPhotoVideo();
                break;
            case 8:
                handler.setKeyFuncCustomMenu();
                break;
            case 9:
                handler.onNextClicked();
                break;
            case 10:
                handler.onFinishClicked();
                break;
        }
    }
}
