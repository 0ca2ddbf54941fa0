/*
 * Binds the roll/pitch calibration panel to three booleans and a BleViewModel, plus three LiveData
 * values read from that view model. Setters and LiveData callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, derives visibilities,
 * alphas and enabled states, and touches only the views whose inputs changed. The low bits record
 * what changed: 0x1 roll value, 0x2 pitch value, 0x4 pitch support, 0x8 rollCalibrated, 0x10
 * calibrating, 0x20 pitchCalibrated, 0x40 view model and 0x80 full invalidate. Higher bits are set
 * inside executeBindings to remember which way a condition went.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindingAdapter3;
import app.callback.ClickAdapter;
import app.text.TextBindingAdapter;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.camera.ble.BleViewModel;

public class CalibrationPanelBinding extends PtzMotorCalibrationBinding implements ClickAdapter.ClickReceiver {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed at the tail of the bindings
        // array, at indices 23 to 27, and mapBindings uses this table to find them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.cl_content, 23);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_title, 24);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_notice, 25);
        sViewsWithIds.put(ResourceIds.ViewIds.divider_title_roll, 26);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_complete, 27);
    }

    // dirty flag
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Shown only while rollCalibrated is true (the 0x88 branch in executeBindings); pitchGroup
     * follows pitchCalibrated the same way under 0xa0.
     */
    @NonNull
    public final Group rollGroup;
    @NonNull
    public final Group pitchGroup;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener2;
    /**
     * Each of the four click adapters is built once in the constructor with this binding as
     * receiver and its own id from 1 to 4. They are attached to the roll and pitch minus/add icons
     * only on a full invalidate (bit 0x80).
     */
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final View.OnClickListener clickListener4;
    @Nullable
    public final View.OnClickListener clickListener1;

    public CalibrationPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 28 slots, one for each tagged or id'd view in the layout, then
        // hands the array to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public CalibrationPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching registration slots 0, 1 and 2
        // that executeBindings uses for the roll value, the pitch value and pitch support.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[23]
                , (View) bindings[22]
                , (View) bindings[11]
                , (View) bindings[26]
                , (ImageView) bindings[15]
                , (ImageView) bindings[19]
                , (ImageView) bindings[14]
                , (ImageView) bindings[13]
                , (ImageView) bindings[20]
                , (ImageView) bindings[16]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[5]
                , (TextView) bindings[27]
                , (TextView) bindings[25]
                , (TextView) bindings[12]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[24]
        );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.dividerPitchComplete.setTag(null);
        this.dividerRollPitch.setTag(null);
        this.pitchAddIcon.setTag(null);
        this.pitchAngleIcon.setTag(null);
        this.pitchAngleBgIcon.setTag(null);
        this.pitchMinusIcon.setTag(null);
        this.pitchOffsetLineIcon.setTag(null);
        this.pitchResetIcon.setTag(null);
        this.rollAddIcon.setTag(null);
        this.rollAngleIcon.setTag(null);
        this.rollAngleBgIcon.setTag(null);
        this.rollMinusIcon.setTag(null);
        this.rollOffsetLineIcon.setTag(null);
        this.rollResetIcon.setTag(null);
        // The root and the two Group views are fields of this class rather than the parent, so
        // they are assigned here from indices 0, 10 and 21.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rollGroup = (Group) bindings[10];
        this.rollGroup.setTag(null);
        this.pitchGroup = (Group) bindings[21];
        this.pitchGroup.setTag(null);
        this.pitchText.setTag(null);
        this.pitchAngleText.setTag(null);
        this.pitchAngleNegativeText.setTag(null);
        this.rollText.setTag(null);
        this.rollAngleText.setTag(null);
        this.rollAngleNegativeText.setTag(null);
        // Ties this binding to its root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        clickListener2 = new ClickAdapter(this, 2);
        clickListener3 = new ClickAdapter(this, 3);
        clickListener4 = new ClickAdapter(this, 4);
        clickListener1 = new ClickAdapter(this, 1);
        // Replaces the all-ones initial value of dirtyFlags with the single 0x80 bit. Every mask
        // that decides whether a view is updated includes 0x80, so the first pass computes and
        // applies everything.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a generic variable id to its typed setter; the same id is then passed to
        // notifyPropertyChanged inside that setter. Unknown ids return false so the caller knows
        // the variable does not belong to this layout.
        if (190 == variableId) {
            setRollCalibrated((Boolean) variable);
        } else if (68 == variableId) {
            setCalibrating((Boolean) variable);
        } else if (189 == variableId) {
            setPitchCalibrated((Boolean) variable);
        } else if (17 == variableId) {
            setBleViewModel((BleViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Each setter stores the value, sets its own dirty bit under the lock (roll 0x8, calibrating
     * 0x10, pitch 0x20, view model 0x40), notifies observers and schedules a rebind. No view is
     * touched until executeBindings runs.
     */
    @Override
    public void setRollCalibrated(boolean SupportRoll) {
        this.mRollCalibrated = SupportRoll;
        // The lock guards dirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public void setCalibrating(boolean Enable) {
        this.mCalibrating = Enable;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setPitchCalibrated(boolean SupportPitch) {
        this.mPitchCalibrated = SupportPitch;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }

    @Override
    public void setBleViewModel(@Nullable BleViewModel BleVM) {
        // Bit 0x40 appears in the masks that read the roll and pitch LiveData and in those that
        // lead to the pitch-support read. A new view model therefore has its values re-read and
        // its LiveData re-registered.
        this.mBleViewModel = BleVM;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The snapshot-and-clear happens atomically, so a change arriving during this pass sets a
        // fresh bit that is kept for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // rollCalibrated
        boolean rollCalibrated = this.mRollCalibrated;
        // calibrating
        boolean calibrating = this.mCalibrating;
        // pitchCalibrated
        boolean pitchCalibrated = this.mPitchCalibrated;
        // bleViewModel
        BleViewModel bleViewModel = this.mBleViewModel;
        // 0xcc means roll calibrated, view model, pitch support or full invalidate. The derived
        // bit 0x100000 (roll calibrated) later enables the pitch-support read; 0x200000 marks roll
        // not calibrated.
        long rollCalibratedDirty = dirtyFlags & 0xccL;
        boolean rollCalibratedInverse;

        if (rollCalibratedDirty != 0) {
            rollCalibratedInverse = !rollCalibrated;

            if (rollCalibratedDirty != 0) {
                if (rollCalibratedInverse) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            rollCalibratedInverse = false;
        }
        float fullAlpha = 1.0f;
        float calibratingAlpha;

        // 0xd3 covers calibrating, both LiveData values, the view model and full invalidate. When
        // calibrating is true the derived bits 0x2000/0x80000000 (roll) and 0x20000/0x80000
        // (pitch) are set, and these gate the limit checks further down.
        if ((dirtyFlags & 0xd3L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= calibrating ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xd1L) != 0) {
                if (calibrating) {
                    dirtyFlags |= 0x2000L | 0x80000000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 0xd2L) != 0) {
                if (calibrating) {
                    dirtyFlags |= 0x20000L | 0x80000L;
                } else {
                    dirtyFlags |= 0x10000L | 0x40000L;
                }
            }
            if ((dirtyFlags & 0x90L) != 0) {
                // Dims the angle graphics to 30% outside calibration; for example, calibrating
                // false gives 0.3f. The value is only applied under 0x90, the same condition that
                // computes it.
                calibratingAlpha = calibrating ? 1.0f : 0.3f;
            } else {
                calibratingAlpha = 0.0f;
            }
        } else {
            calibratingAlpha = 0.0f;
        }

        // 0xa0 means pitchCalibrated changed or full invalidate.
        long pitchCalibratedDirty = dirtyFlags & 0xa0L;
        // Starts INVISIBLE and becomes VISIBLE below unless roll is calibrated and pitch support
        // is false.
        int rollDividerVisibility = View.INVISIBLE;
        int pitchDividerVisibility;

        if (pitchCalibratedDirty != 0) {
            if (pitchCalibratedDirty != 0) {
                dirtyFlags |= pitchCalibrated ? 0x200L : 0x100L;
            }
            // pitchCalibrated true makes the divider above the complete button INVISIBLE; false
            // makes it GONE.
            pitchDividerVisibility = pitchCalibrated ? View.INVISIBLE : View.GONE;
        } else {
            pitchDividerVisibility = 0;
        }

        boolean pitchMinusEnabled = true;
        LiveData<Float> rollParam;
        Float rollParamValue;
        LiveData<Float> pitchParam;
        Float pitchParamValue;
        String rollValueText;
        boolean rollNegative;
        String pitchValueText;
        boolean pitchNegative;

        // 0xc3 means a value change or a view model change. Each branch re-registers its LiveData
        // in its slot, so a later value change reaches onFieldChange with that slot, and then
        // builds the display text.
        if ((dirtyFlags & 0xc3L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // read bleViewModel.rollCalibrationParam
                rollParam = bleViewModel != null ? bleViewModel.rollCalibrationParam : null;
                updateLiveDataRegistration(0, rollParam);
                rollParamValue = rollParam != null ? rollParam.getValue() : null;
                float roll = ViewDataBinding.safeUnbox(rollParamValue);
                // safeUnbox turns a missing value into 0. The sign goes to the separate negative
                // label and the text holds only the magnitude; for example, -2.5 gives text "2.5"
                // with the negative label visible.
                rollNegative = roll < 0.0f;
                rollValueText = String.valueOf(Math.abs(roll));
            } else {
                rollNegative = false;
                rollParam = null;
                rollParamValue = null;
                rollValueText = null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read bleViewModel.pitchCalibrationParam
                pitchParam = bleViewModel != null ? bleViewModel.pitchCalibrationParam : null;
                updateLiveDataRegistration(1, pitchParam);
                pitchParamValue = pitchParam != null ? pitchParam.getValue() : null;
                float pitch = ViewDataBinding.safeUnbox(pitchParamValue);
                pitchNegative = pitch < 0.0f;
                pitchValueText = String.valueOf(Math.abs(pitch));
            } else {
                pitchNegative = false;
                pitchParam = null;
                pitchParamValue = null;
                pitchValueText = null;
            }
        } else {
            rollNegative = false;
            pitchNegative = false;
            rollParam = null;
            pitchParam = null;
            pitchParamValue = null;
            rollParamValue = null;
            rollValueText = null;
            pitchValueText = null;
        }

        boolean pitchAddEnabled;
        boolean rollAddEnabled;
        boolean rollMinusEnabled;

        // the add and minus buttons stay enabled while the value is within (-5, 5)
        if ((dirtyFlags & 0x801a2000L) != 0) {
            // Both 0x2000 and 0x80000000 are set only while calibrating, so roll limits are
            // checked only then. The value is read again because this block can run from a
            // calibrating change alone, without the 0xc1 read above. At exactly 5.0 add is off and
            // minus stays on.
            if ((dirtyFlags & 0x80002000L) != 0) {
                if (bleViewModel != null) {
                    rollParam = bleViewModel.rollCalibrationParam;
                }
                updateLiveDataRegistration(0, rollParam);
                // With no view model both sources are null and safeUnbox yields 0, so both roll
                // buttons pass their limits.
                float roll = ViewDataBinding.safeUnbox(rollParam != null ? rollParam.getValue() : rollParamValue);
                rollAddEnabled = (dirtyFlags & 0x80000000L) != 0 && roll < 5.0f;
                rollMinusEnabled = (dirtyFlags & 0x2000L) != 0 && roll > -5.0f;
            } else {
                rollMinusEnabled = false;
                rollAddEnabled = false;
            }
            if ((dirtyFlags & 0xa0000L) != 0) {
                if (bleViewModel != null) {
                    pitchParam = bleViewModel.pitchCalibrationParam;
                }
                updateLiveDataRegistration(1, pitchParam);
                float pitch = ViewDataBinding.safeUnbox(pitchParam != null ? pitchParam.getValue() : pitchParamValue);
                pitchAddEnabled = (dirtyFlags & 0x20000L) != 0 && pitch < 5.0f;
                // pitchMinusEnabled starts true and is cleared here unless calibrating and pitch >
                // -5; for example, pitch -5.0 disables minus.
                if ((dirtyFlags & 0x80000L) == 0 || !(pitch > -5.0f)) {
                    pitchMinusEnabled = false;
                }
            } else {
                pitchMinusEnabled = false;
                pitchAddEnabled = false;
            }
            long supportPitchDirty = dirtyFlags & 0x100000L;
            // Only when roll is calibrated (0x100000) is pitch support read and observed in slot
            // 2. A null value unboxes to false and leaves the roll/pitch divider INVISIBLE.
            if (supportPitchDirty != 0) {
                // read bleViewModel.supportPitchCalibration
                LiveData<Boolean> supportPitchCalibration = bleViewModel != null ? bleViewModel.supportPitchCalibration : null;
                updateLiveDataRegistration(2, supportPitchCalibration);
                boolean supportsPitch = ViewDataBinding.safeUnbox(supportPitchCalibration != null ? supportPitchCalibration.getValue() : null);
                if (supportPitchDirty != 0) {
                    dirtyFlags |= supportsPitch ? 0x20000000L : 0x10000000L;
                }
                if (supportsPitch) {
                    rollDividerVisibility = View.VISIBLE;
                }
            } else {
                rollDividerVisibility = View.VISIBLE;
            }
        } else {
            pitchMinusEnabled = false;
            rollMinusEnabled = false;
            pitchAddEnabled = false;
            rollAddEnabled = false;
            rollDividerVisibility = View.VISIBLE;
        }

        long rollButtonsDirty = dirtyFlags & 0xd1L;
        float rollMinusAlpha;
        float rollAddAlpha;

        if (rollButtonsDirty != 0) {
            // Outside calibration both roll buttons are forced off whatever the value, so their
            // alpha drops to 0.3.
            if (!calibrating) {
                rollMinusEnabled = false;
            }
            if (!calibrating) {
                rollAddEnabled = false;
            }
            if (rollButtonsDirty != 0) {
                dirtyFlags |= rollMinusEnabled ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0xd1L) != 0) {
                dirtyFlags |= rollAddEnabled ? 0x8000000L : 0x4000000L;
            }
            rollMinusAlpha = rollMinusEnabled ? 1.0f : 0.3f;
            rollAddAlpha = rollAddEnabled ? 1.0f : 0.3f;
        } else {
            rollMinusAlpha = 0.0f;
            rollAddAlpha = 0.0f;
            rollMinusEnabled = false;
            rollAddEnabled = false;
        }

        long pitchButtonsDirty = dirtyFlags & 0xd2L;
        float pitchMinusAlpha;
        float pitchAddAlpha;

        // Same rule as for roll: pitch buttons are disabled whenever calibrating is false.
        if (pitchButtonsDirty != 0) {
            if (!calibrating) {
                pitchAddEnabled = false;
            }
            if (!calibrating) {
                pitchMinusEnabled = false;
            }
            if (pitchButtonsDirty != 0) {
                dirtyFlags |= pitchAddEnabled ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xd2L) != 0) {
                dirtyFlags |= pitchMinusEnabled ? 0x800000L : 0x400000L;
            }
            // Enabled gives alpha 1.0 and disabled gives 0.3; for example, calibrating with pitch
            // 4.9 keeps add at 1.0, while pitch 5.0 drops it to 0.3.
            pitchMinusAlpha = !pitchMinusEnabled ? 0.3f : fullAlpha;
            pitchAddAlpha = pitchAddEnabled ? 1.0f : 0.3f;
        } else {
            pitchAddAlpha = 0.0f;
            pitchMinusAlpha = 0.0f;
            pitchMinusEnabled = false;
            pitchAddEnabled = false;
        }

        long rollDividerDirty = dirtyFlags & 0xccL;
        // Combines both inputs: roll not calibrated gives GONE; calibrated with pitch support
        // gives VISIBLE; calibrated without it gives INVISIBLE.
        int dividerRollPitchVisibility = rollDividerDirty != 0 ? (rollCalibratedInverse ? View.GONE : rollDividerVisibility) : 0;

        if ((dirtyFlags & 0xa0L) != 0) {
            this.dividerPitchComplete.setVisibility(pitchDividerVisibility);
            // pitchGroup is shown only while pitchCalibrated is true.
            ViewBindingAdapter3.setVisible(this.pitchGroup, pitchCalibrated);
        }
        if (rollDividerDirty != 0) {
            this.dividerRollPitch.setVisibility(dividerRollPitchVisibility);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            // View.setAlpha needs API 11, so alpha is skipped on older builds while the enabled
            // state is still set.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.pitchAddIcon.setAlpha(pitchAddAlpha);
                this.pitchMinusIcon.setAlpha(pitchMinusAlpha);
            }
            this.pitchAddIcon.setEnabled(pitchAddEnabled);
            this.pitchMinusIcon.setEnabled(pitchMinusEnabled);
        }
        // The listener objects never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x80L) != 0) {
            this.pitchAddIcon.setOnClickListener(clickListener4);
            this.pitchMinusIcon.setOnClickListener(clickListener3);
            this.rollAddIcon.setOnClickListener(clickListener2);
            this.rollMinusIcon.setOnClickListener(clickListener1);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.pitchAngleIcon.setAlpha(calibratingAlpha);
                this.pitchAngleBgIcon.setAlpha(calibratingAlpha);
                this.pitchOffsetLineIcon.setAlpha(calibratingAlpha);
                this.pitchResetIcon.setAlpha(calibratingAlpha);
                this.rollAngleIcon.setAlpha(calibratingAlpha);
                this.rollAngleBgIcon.setAlpha(calibratingAlpha);
                this.rollOffsetLineIcon.setAlpha(calibratingAlpha);
                this.rollResetIcon.setAlpha(calibratingAlpha);
                this.pitchText.setAlpha(calibratingAlpha);
                this.pitchAngleText.setAlpha(calibratingAlpha);
                this.pitchAngleNegativeText.setAlpha(calibratingAlpha);
                this.rollText.setAlpha(calibratingAlpha);
                this.rollAngleText.setAlpha(calibratingAlpha);
                this.rollAngleNegativeText.setAlpha(calibratingAlpha);
            }
            // Reset icons accept taps only while calibrating.
            this.pitchResetIcon.setEnabled(calibrating);
            this.rollResetIcon.setEnabled(calibrating);
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rollAddIcon.setAlpha(rollAddAlpha);
                this.rollMinusIcon.setAlpha(rollMinusAlpha);
            }
            this.rollAddIcon.setEnabled(rollAddEnabled);
            this.rollMinusIcon.setEnabled(rollMinusEnabled);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ViewBindingAdapter3.setVisible(this.rollGroup, rollCalibrated);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The text view receives the magnitude string; the minus sign appears by showing the
            // separate negative label.
            TextBindingAdapter.setText(this.pitchAngleText, pitchValueText, null, null);
            ViewBindingAdapter3.setVisible(this.pitchAngleNegativeText, pitchNegative);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextBindingAdapter.setText(this.rollAngleText, rollValueText, null, null);
            ViewBindingAdapter3.setVisible(this.rollAngleNegativeText, rollNegative);
        }
    }

    /**
     * The LiveData callbacks for slots 0 to 2 only record a dirty bit (0x1 roll value, 0x2 pitch
     * value, 0x4 pitch support). Returning true tells the base class the change matters so it
     * schedules a rebind; other fieldIds are ignored.
     */
    public final boolean onRollCalibrationChanged(MutableLiveData<Float> BleVMRollCalibrationParam, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPitchCalibrationChanged(MutableLiveData<Float> BleVMPitchCalibrationParam, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSupportPitchCalibrationChanged(LiveData<Boolean> BleVMSupportPitchCalibration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including bits a setter set before its rebind has
            // run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone reaches every view-updating mask in
            // executeBindings.
            dirtyFlags = 0x80L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the registration slot given to updateLiveDataRegistration: 0 roll value, 1
        // pitch value, 2 pitch support. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onRollCalibrationChanged((MutableLiveData<Float>) object, fieldId);
            case 1:
                return onPitchCalibrationChanged((MutableLiveData<Float>) object, fieldId);
            case 2:
                return onSupportPitchCalibrationChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
    }
}
