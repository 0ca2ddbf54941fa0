/*
 * Binds the general-settings screen's views to a camera view model, a Bluetooth view model and a
 * click handler, and recomputes view state from a bit set of dirty flags. Each setter and each
 * LiveData change callback sets a bit and requests a rebind. executeBindings then takes a snapshot
 * of the bits, clears them and reads the current values. It touches only the views whose inputs
 * changed. Recording dims the teaching rows and blocks their clicks, and connection and
 * demonstration support dim the demonstration row. The supported and current camera themes decide
 * which theme buttons are shown, checked and enabled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickAdapter;
import app.camera.remote.RemoteViewModel;
import app.camera3.CameraViewModel;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.CameraTheme;
import com.dorratec.cama.camera.dialog.more.SetGeneralFragment;

/**
 * Views with ids come from the parent binding's constructor, and the remaining bound views are
 * kept here. Clicks on the Bluetooth row go through onViewClick, which this class provides as a
 * ClickAdapter.ClickReceiver.
 */
public class GeneralSettingsBinding extends CameraSetGeneralFragBinding implements ClickAdapter.ClickReceiver {

    // 0x1-0x10 mark changed LiveData fields, 0x20, 0x40 and 0x100 changed variables, 0x200 a full rebind
    public long mDirtyFlags = -1L;
    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Listener objects are created lazily in executeBindings and reused on later passes. Only the
     * handler they point at is replaced.
     */
    public ClickListenerD mOpenAppClickListener;
    public ClickListenerE mRemoteCheckClickListener;
    public ClickListenerF mProModeToggleListener;
    public ClickListenerG mCloseTipClickListener;
    public ClickListenerA mNoviceClickListener;
    public ClickListenerB mProModelTipClickListener;
    public ClickListenerC mStbClickListener;
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final LinearLayout mboundView11;
    @NonNull
    public final LinearLayout mboundView16;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final ImageView mboundView7;
    @NonNull
    public final LinearLayout mboundView9;
    /**
     * Forwards clicks on mboundView9 to onViewClick. It is attached only on a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback131;

    static {
        // Each index here must match the cast at the same index in the constructor, for example 26
        // for the remote CheckBox and 43 for the sleep-mode CheckBox.
        sViewsWithIds.put(R.id.theme_setting, 21);
        sViewsWithIds.put(R.id.iv_theme, 22);
        sViewsWithIds.put(R.id.rg_theme, 23);
        sViewsWithIds.put(R.id.iv_prime_small_label, 24);
        sViewsWithIds.put(R.id.tv_allow_remote_control, 25);
        sViewsWithIds.put(R.id.cb_remote, 26);
        sViewsWithIds.put(R.id.rg_remote, 27);
        sViewsWithIds.put(R.id.rb_remote_on, 28);
        sViewsWithIds.put(R.id.rb_remote_off, 29);
        sViewsWithIds.put(R.id.ll_pro_model, 30);
        sViewsWithIds.put(R.id.tv_pro_model, 31);
        sViewsWithIds.put(R.id.tv_pro_model_describe, 32);
        sViewsWithIds.put(R.id.device_management, 33);
        sViewsWithIds.put(R.id.device_name, 34);
        sViewsWithIds.put(R.id.tv_device_name, 35);
        sViewsWithIds.put(R.id.device_model, 36);
        sViewsWithIds.put(R.id.tv_device_model, 37);
        sViewsWithIds.put(R.id.device_version, 38);
        sViewsWithIds.put(R.id.tv_firmware_version, 39);
        sViewsWithIds.put(R.id.device_sn, 40);
        sViewsWithIds.put(R.id.tv_serial, 41);
        sViewsWithIds.put(R.id.demonstration_mode, 42);
        sViewsWithIds.put(R.id.cb_sleep_mode, 43);
        sViewsWithIds.put(R.id.cg_sleep_mode, 44);
        sViewsWithIds.put(R.id.rb_sleep_mode_close, 45);
    }

    public GeneralSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has 46 slots, enough for indexes 0 to 45 across tagged views and the
        // ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    public GeneralSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five LiveData observer slots, numbered 0 to 4, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
                , (android.widget.CheckBox) bindings[26], (android.widget.CheckBox) bindings[43], (android.widget.CheckBox) bindings[2]
                , (com.dorratec.cama.camera.widget.CheckedGroup) bindings[44], (android.widget.CheckedTextView) bindings[12], (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[38], (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[22], (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (android.widget.RadioButton) bindings[29], (android.widget.RadioButton) bindings[28], (android.widget.RadioButton) bindings[45]
                , (android.widget.RadioButton) bindings[18], (android.widget.RadioButton) bindings[20], (android.widget.RadioButton) bindings[19]
                , (android.widget.RadioButton) bindings[3], (android.widget.RadioButton) bindings[5], (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioGroup) bindings[27], (android.widget.RadioGroup) bindings[23], (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[13]
        );
        // Clears the binding tag once the view has been mapped, so the tag no longer holds a
        // layout marker.
        this.themeCheckBox.setTag(null);
        this.demonstrationCheckedText.setTag(null);
        this.remoteTipImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The sleep-duration buttons carry their minute counts as string tags, "1", "10" and "3",
        // rather than null. Code that reads the tag can then recover the chosen duration.
        this.sleepOneButton.setTag("1");
        this.sleepTenButton.setTag("10");
        this.sleepThreeButton.setTag("3");
        this.themeDefaultButton.setTag(null);
        this.themePearlButton.setTag(null);
        this.themePinkButton.setTag(null);
        this.noviceTeachingText.setTag(null);
        this.proModelState.setTag(null);
        this.stbKeyTeachingText.setTag(null);
        this.usageNoticeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new ClickAdapter(this, 1);
        // Sets the full-rebind bit so the first executeBindings applies every view property,
        // including the static texts and tags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, because 0x200 alone covers every branch: each
            // mask tested in executeBindings includes 0x200.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over, whether from a setter, a LiveData change or a full invalidate,
            // means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so that the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (23 == variableId) {
            setSettingsViewModel((CameraViewModel) variable);
        } else if (30 == variableId) {
            setGeneralOptions((SetGeneralFragment.ClickHandler) variable);
        } else if (154 == variableId) {
            // The model is stored without setting a dirty bit or requesting a rebind, and
            // executeBindings never reads it.
            setProModel((RemoteViewModel) variable);
        } else if (17 == variableId) {
            setBleViewModel((BleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingsViewModel(@Nullable CameraViewModel SettingsViewModel) {
        this.settingsViewModel = SettingsViewModel;
        synchronized (this) {
            // Bit 0x20 feeds the recording masks 0x230 and 0x270. Setting a new camera view model
            // therefore re-reads its recording LiveData and re-applies the teaching-row alpha and
            // clicks.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setGeneralOptions(@Nullable SetGeneralFragment.ClickHandler GeneralOptions) {
        this.generalOptions = GeneralOptions;
        synchronized (this) {
            // Bit 0x40 lies in masks 0x240 and 0x270, so a new handler rebinds every click
            // listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setProModel(@Nullable RemoteViewModel proModel) {
        this.proModel = proModel;
    }

    @Override
    public void setBleViewModel(@Nullable BleViewModel BleViewModel) {
        this.bleViewModel = BleViewModel;
        synchronized (this) {
            // Bit 0x100 lies in every mask built from the Bluetooth model's LiveData (0x301,
            // 0x302, 0x30c and 0x304). A new model therefore re-registers and re-reads all four of
            // them.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers must match the first argument of each updateLiveDataRegistration call
        // in executeBindings. Slot 4, for example, is the recording LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeCameraTheme((LiveData<CameraTheme>) object, fieldId);
            case 1:
                return onChangeSupportCameraTheme((LiveData<CameraTheme>) object, fieldId);
            case 2:
                return onChangeConnectionState((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeSupportDemonstration((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeCameraRecording((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCameraTheme(LiveData<CameraTheme> CameraTheme, int fieldId) {
        // Field id 0 means the whole value changed. Any other id returns false, so no dirty bit is
        // set and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSupportCameraTheme(LiveData<CameraTheme> SupportCameraTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeConnectionState(MutableLiveData<Boolean> ConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSupportDemonstration(MutableLiveData<Boolean> SupportDemonstration, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCameraRecording(LiveData<Boolean> CameraRecording, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits. That change is then handled by the next pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter called during this pass cannot
        // change values halfway through it.
        CameraViewModel SettingsViewModel = settingsViewModel;
        SetGeneralFragment.ClickHandler GeneralOptions = generalOptions;
        BleViewModel BleViewModel = bleViewModel;

        int themeDefaultId;
        int themePinkId;
        int themePearlId;
        // Theme ids are only needed when the buttons are re-tagged, which happens only on a full
        // rebind (0x200). The zeros in the else branch are never applied.
        if ((dirtyFlags & 0x200L) != 0L) {
            themeDefaultId = CameraTheme.DEFAULT.getId();
            themePinkId = CameraTheme.PINK.getId();
            themePearlId = CameraTheme.PEARL.getId();
        } else {
            themeDefaultId = 0;
            themePinkId = 0;
            themePearlId = 0;
        }

        // Mask 0x270 is full rebind, handler, camera view model or recording value. A change to
        // any of these refreshes the recording-dependent listeners and alpha.
        long recordingFlags = dirtyFlags & 0x270L;
        ClickListenerG closeTipListener;
        ClickListenerB proModelTipListener;
        ClickListenerD openAppListener;
        ClickListenerE remoteCheckListener;
        ClickListenerF proModeToggleListener;
        ClickListenerC stbListener;
        ClickListenerA noviceListener;
        float recordingAlpha;
        boolean notRecording;
        if (recordingFlags != 0L) {
            LiveData<Boolean> cameraRecording;
            if (SettingsViewModel != null) {
                cameraRecording = SettingsViewModel.recording;
            } else {
                cameraRecording = null;
            }
            // Moves observer slot 4 to the current recording LiveData. A null argument removes the
            // observer when there is no camera view model.
            updateLiveDataRegistration(4, cameraRecording);
            if (GeneralOptions != null) {
                if (mNoviceClickListener == null) {
                    mNoviceClickListener = new ClickListenerA();
                }
                noviceListener = mNoviceClickListener.setValue(GeneralOptions);
                if (mStbClickListener == null) {
                    mStbClickListener = new ClickListenerC();
                }
                stbListener = mStbClickListener.setValue(GeneralOptions);
            } else {
                noviceListener = null;
                stbListener = null;
            }
            // safeUnbox turns a null LiveData or a null value into false, so a missing recording
            // state counts as not recording.
            boolean recording = ViewDataBinding.safeUnbox(cameraRecording != null ? cameraRecording.getValue() : null);
            if (recordingFlags != 0L) {
                dirtyFlags |= recording ? 0x2000L : 0x1000L;
            }
            // The extra high bits record which branch was taken. Later code does not test them.
            if ((dirtyFlags & 0x230L) != 0L) {
                dirtyFlags |= recording ? 0x2000000000L : 0x1000000000L;
            }
            notRecording = !recording;
            // Example: when recording is true the alpha is 0.4 and notRecording is false, so the
            // novice and STB rows look dimmed and become unclickable. When recording is false the
            // alpha is 1.0 and the rows are clickable.
            if ((dirtyFlags & 0x230L) != 0L) {
                if (recording) {
                    recordingAlpha = 0.4F;
                } else {
                    recordingAlpha = 1.0F;
                }
            } else {
                recordingAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x240L) != 0L && GeneralOptions != null) {
                if (mCloseTipClickListener == null) {
                    mCloseTipClickListener = new ClickListenerG();
                }
                // setValue returns null for a null handler, so the view's listener is cleared
                // instead of pointing at a stub with nothing to call.
                closeTipListener = mCloseTipClickListener.setValue(GeneralOptions);
                if (mProModelTipClickListener == null) {
                    mProModelTipClickListener = new ClickListenerB();
                }
                proModelTipListener = mProModelTipClickListener.setValue(GeneralOptions);
                if (mOpenAppClickListener == null) {
                    mOpenAppClickListener = new ClickListenerD();
                }
                openAppListener = mOpenAppClickListener.setValue(GeneralOptions);
                if (mRemoteCheckClickListener == null) {
                    mRemoteCheckClickListener = new ClickListenerE();
                }
                remoteCheckListener = mRemoteCheckClickListener.setValue(GeneralOptions);
                if (mProModeToggleListener == null) {
                    mProModeToggleListener = new ClickListenerF();
                }
                proModeToggleListener = mProModeToggleListener.setValue(GeneralOptions);
            } else {
                remoteCheckListener = null;
                proModeToggleListener = null;
                closeTipListener = null;
                proModelTipListener = null;
                openAppListener = null;
            }
        } else {
            recordingAlpha = 0.0F;
            remoteCheckListener = null;
            proModeToggleListener = null;
            closeTipListener = null;
            proModelTipListener = null;
            openAppListener = null;
            noviceListener = null;
            stbListener = null;
            notRecording = false;
        }

        boolean noSupportTheme;
        boolean hasSupportTheme;
        boolean noBleViewModel;
        boolean hasBleViewModel;
        boolean connected;
        CameraTheme supportTheme;
        float connectedAlpha;
        // Mask 0x30f covers full rebind, the Bluetooth model and its four LiveData slots 0 to 3.
        // If none of these is dirty, every Bluetooth-derived value defaults to false or zero.
        if ((dirtyFlags & 0x30fL) != 0L) {
            long supportThemeFlags = dirtyFlags & 0x302L;
            if (supportThemeFlags != 0L) {
                LiveData<CameraTheme> supportCameraTheme;
                if (BleViewModel != null) {
                    supportCameraTheme = BleViewModel.supportCameraTheme;
                } else {
                    supportCameraTheme = null;
                }
                // Moves observer slot 1 to the supported-theme LiveData of the current Bluetooth
                // model, or detaches it when the model is null.
                updateLiveDataRegistration(1, supportCameraTheme);
                if (supportCameraTheme != null) {
                    supportTheme = supportCameraTheme.getValue();
                } else {
                    supportTheme = null;
                }
                hasSupportTheme = supportTheme != null;
                noSupportTheme = supportTheme == null;
                if (supportThemeFlags != 0L) {
                    if (hasSupportTheme) {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x800000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000L | 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0L) {
                    if (noSupportTheme) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                supportTheme = null;
                hasSupportTheme = false;
                noSupportTheme = false;
            }
            // Mask 0x30c adds the demonstration slot to the connection inputs, because the
            // demonstration row depends on both.
            if ((dirtyFlags & 0x30cL) != 0L) {
                MutableLiveData<Boolean> connectionState;
                if (BleViewModel != null) {
                    connectionState = BleViewModel.connectionState;
                } else {
                    connectionState = null;
                }
                updateLiveDataRegistration(2, connectionState);
                // A null connection value counts as disconnected.
                connected = ViewDataBinding.safeUnbox(connectionState != null ? connectionState.getValue() : null);
                if ((dirtyFlags & 0x304L) != 0L) {
                    dirtyFlags |= connected ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x30cL) != 0L) {
                    if (connected) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                connectedAlpha = (dirtyFlags & 0x304L) != 0L ? connected ? 1.0F : 0.4F : 0.0F;
            } else {
                connectedAlpha = 0.0F;
                connected = false;
            }
            long bleFlags = dirtyFlags & 0x301L;
            if (bleFlags != 0L) {
                noBleViewModel = BleViewModel == null;
                hasBleViewModel = BleViewModel != null;
                if (bleFlags != 0L) {
                    if (noBleViewModel) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x301L) != 0L) {
                    if (hasBleViewModel) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x800000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x400000000L;
                    }
                }
            } else {
                noBleViewModel = false;
                hasBleViewModel = false;
            }
        } else {
            connectedAlpha = 0.0F;
            supportTheme = null;
            connected = false;
            noSupportTheme = false;
            hasSupportTheme = false;
            noBleViewModel = false;
            hasBleViewModel = false;
        }

        boolean isDefaultTheme;
        boolean isPinkTheme;
        boolean isPearlTheme;
        // The mask reduces to a non-null Bluetooth model combined with a dirty current theme,
        // model or full rebind. Observer slot 0 is then pointed at that model's current-theme
        // LiveData.
        if ((dirtyFlags & 0x800120000L) != 0L) {
            LiveData<CameraTheme> cameraThemeData;
            if (BleViewModel != null) {
                cameraThemeData = BleViewModel.cameraTheme;
            } else {
                cameraThemeData = null;
            }
            updateLiveDataRegistration(0, cameraThemeData);
            CameraTheme cameraTheme;
            if (cameraThemeData != null) {
                cameraTheme = cameraThemeData.getValue();
            } else {
                cameraTheme = null;
            }
            // A null or unknown theme makes every one of the three comparisons false.
            isDefaultTheme = (dirtyFlags & 0x100000L) != 0L && CameraTheme.DEFAULT == cameraTheme;
            isPearlTheme = (dirtyFlags & 0x20000L) != 0L && CameraTheme.PEARL == cameraTheme;
            if ((dirtyFlags & 0x800000000L) != 0L) {
                isPinkTheme = CameraTheme.PINK == cameraTheme;
            } else {
                isPinkTheme = false;
            }
        } else {
            isPinkTheme = false;
            isPearlTheme = false;
            isDefaultTheme = false;
        }

        boolean demonstrationEnabled;
        // Demonstration support is read only when the device is connected. Otherwise
        // demonstrationEnabled stays false without the LiveData being consulted.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            MutableLiveData<Boolean> supportDemonstration;
            if (BleViewModel != null) {
                supportDemonstration = BleViewModel.supportDemonstration;
            } else {
                supportDemonstration = null;
            }
            updateLiveDataRegistration(3, supportDemonstration);
            demonstrationEnabled = ViewDataBinding.safeUnbox(supportDemonstration != null ? supportDemonstration.getValue() : null);
        } else {
            demonstrationEnabled = false;
        }

        boolean supportsPearl = (dirtyFlags & 0x800000L) != 0L && CameraTheme.PEARL == supportTheme;
        boolean supportsOnlyDefault = (dirtyFlags & 0x100000000L) != 0L && CameraTheme.DEFAULT == supportTheme;
        boolean supportsPink = (dirtyFlags & 0x80000L) != 0L && CameraTheme.PINK == supportTheme;

        boolean checkPink;
        boolean checkDefault;
        // Without a Bluetooth model the default button is checked and the pink and pearl buttons
        // are cleared. With a model, the button matching the current theme is checked.
        if ((dirtyFlags & 0x301L) != 0L) {
            if (!hasBleViewModel) {
                isPearlTheme = false;
            }
            checkDefault = noBleViewModel ? true : isDefaultTheme;
            checkPink = !hasBleViewModel ? false : isPinkTheme;
        } else {
            checkPink = false;
            checkDefault = false;
            isPearlTheme = false;
        }

        long supportFlags = dirtyFlags & 0x302L;
        int pearlVisibility;
        float themeAlpha;
        int pinkVisibility;
        boolean themeEnabled;
        // Example: a null supported theme forces supportsOnlyDefault to true. This gives alpha
        // 0.4, a disabled checkbox, and pink and pearl both at visibility 8 (GONE).
        if (supportFlags != 0L) {
            if (!hasSupportTheme) {
                supportsPink = false;
            }
            if (!hasSupportTheme) {
                supportsPearl = false;
            }
            if (noSupportTheme) {
                supportsOnlyDefault = true;
            }
            if (supportFlags != 0L) {
                dirtyFlags |= supportsPink ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                dirtyFlags |= supportsPearl ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                dirtyFlags |= supportsOnlyDefault ? 0x800L : 0x400L;
            }
            // Example: a supported theme of PINK gives pinkVisibility 0 (VISIBLE), pearlVisibility
            // 8, alpha 1.0 and an enabled checkbox. DEFAULT gives the same outcome as null: dimmed
            // and disabled, with both extra buttons hidden.
            pearlVisibility = supportsPearl ? 0 : 8;
            themeAlpha = supportsOnlyDefault ? 0.4F : 1.0F;
            pinkVisibility = supportsPink ? 0 : 8;
            themeEnabled = !supportsOnlyDefault;
        } else {
            themeAlpha = 0.0F;
            pearlVisibility = 0;
            pinkVisibility = 0;
            themeEnabled = false;
        }

        long demonstrationFlags = dirtyFlags & 0x30cL;
        float demonstrationAlpha;
        if (demonstrationFlags != 0L) {
            // Demonstration stays disabled while disconnected, even if the device reports support,
            // and its row is then drawn at alpha 0.4.
            if (!connected) {
                demonstrationEnabled = false;
            }
            if (demonstrationFlags != 0L) {
                dirtyFlags |= demonstrationEnabled ? 0x80000000L : 0x40000000L;
            }
            demonstrationAlpha = !demonstrationEnabled ? 0.4F : 1.0F;
        } else {
            demonstrationAlpha = 0.0F;
            demonstrationEnabled = false;
        }

        if ((dirtyFlags & 0x302L) != 0L) {
            this.themeCheckBox.setEnabled(themeEnabled);
            this.themePearlButton.setVisibility(pearlVisibility);
            this.themePinkButton.setVisibility(pinkVisibility);
            // View.setAlpha exists only from API level 11, so older platforms skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(themeAlpha);
            }
        }
        if ((dirtyFlags & 0x30cL) != 0L) {
            this.demonstrationCheckedText.setEnabled(demonstrationEnabled);
            if (getBuildSdkInt() >= 11) {
                this.mboundView11.setAlpha(demonstrationAlpha);
            }
        }
        if ((dirtyFlags & 0x240L) != 0L) {
            // The listeners may be null here, which removes the click handling from these views.
            this.demonstrationCheckedText.setOnClickListener(remoteCheckListener);
            this.remoteTipImage.setOnClickListener(proModeToggleListener);
            this.mboundView7.setOnClickListener(proModelTipListener);
            this.proModelState.setOnClickListener(openAppListener);
            this.usageNoticeText.setOnClickListener(closeTipListener);
        }
        if ((dirtyFlags & 0x304L) != 0L && getBuildSdkInt() >= 11) {
            this.mboundView10.setAlpha(connectedAlpha);
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            // setClipToOutline exists only from API level 21.
            if (getBuildSdkInt() >= 21) {
                this.mboundView16.setClipToOutline(true);
            }
            this.mboundView9.setOnClickListener(mCallback131);
            // The sleep-button labels are resource strings. The 3- and 10-minute buttons share one
            // format string, filled with 3 and 10.
            TextViewBindingAdapter.setText(this.sleepOneButton, this.sleepOneButton.getResources().getString(R.string.sleep_mode_1_min));
            TextViewBindingAdapter.setText(this.sleepTenButton, this.sleepTenButton.getResources().getString(R.string.sleep_mode_min_format, 10));
            TextViewBindingAdapter.setText(this.sleepThreeButton, this.sleepThreeButton.getResources().getString(R.string.sleep_mode_min_format, 3));
            // The theme buttons are tagged with their CameraTheme ids, so the checked button can
            // be mapped back to a theme.
            this.themeDefaultButton.setTag(themeDefaultId);
            this.themePearlButton.setTag(themePearlId);
            this.themePinkButton.setTag(themePinkId);
        }
        if ((dirtyFlags & 0x230L) != 0L && getBuildSdkInt() >= 11) {
            this.mboundView17.setAlpha(recordingAlpha);
            this.noviceTeachingText.setAlpha(recordingAlpha);
            this.stbKeyTeachingText.setAlpha(recordingAlpha);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.themeDefaultButton, checkDefault);
            CompoundButtonBindingAdapter.setChecked(this.themePearlButton, isPearlTheme);
            CompoundButtonBindingAdapter.setChecked(this.themePinkButton, checkPink);
        }
        if ((dirtyFlags & 0x270L) != 0L) {
            // The third argument sets whether the view is clickable. While recording, the novice
            // and STB rows therefore ignore taps even though a listener is attached.
            ViewBindingAdapter.setOnClick(this.noviceTeachingText, noviceListener, notRecording);
            ViewBindingAdapter.setOnClick(this.stbKeyTeachingText, stbListener, notRecording);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerB implements android.view.View.OnClickListener{
        /**
         * Holds the handler that onClick calls. It is replaced on each rebind through setValue.
         */
        public SetGeneralFragment.ClickHandler value;
        /**
         * Returning null for a null handler lets the binding clear the view's listener. Returning
         * this lets the same instance be reused across passes.
         */
        public ClickListenerB setValue(SetGeneralFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes setValue was given a non-null handler. Views receive this object only in
            // that case.
            this.value.onProModelTipClick(arg0);
        }
    }
    public static class ClickListenerC implements android.view.View.OnClickListener{
        public SetGeneralFragment.ClickHandler value;
        public ClickListenerC setValue(SetGeneralFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on the STB key-teaching text to the handler's onStbClick.
            this.value.onStbClick(arg0);
        }
    }
    public static class ClickListenerD implements android.view.View.OnClickListener{
        public SetGeneralFragment.ClickHandler value;
        public ClickListenerD setValue(SetGeneralFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on the pro-model state text to the handler's onOpenAppClick.
            this.value.onOpenAppClick(arg0);
        }
    }
    public static class ClickListenerE implements android.view.View.OnClickListener{
        public SetGeneralFragment.ClickHandler value;
        public ClickListenerE setValue(SetGeneralFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to the demonstration checked text, so a tap there reaches the handler's
            // onRemoteCheckClick.
            this.value.onRemoteCheckClick(arg0);
        }
    }
    public static class ClickListenerF implements android.view.View.OnClickListener{
        public SetGeneralFragment.ClickHandler value;
        public ClickListenerF setValue(SetGeneralFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to the remote tip image, so a tap there reaches the handler's
            // onProModeToggle.
            this.value.onProModeToggle(arg0);
        }
    }
    public static class ClickListenerA implements android.view.View.OnClickListener{
        public SetGeneralFragment.ClickHandler value;
        public ClickListenerA setValue(SetGeneralFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on the novice-teaching text. That view is clickable only while the
            // camera is not recording.
            this.value.onNoviceClick(arg0);
        }
    }
    public static class ClickListenerG implements View.OnClickListener{

        public SetGeneralFragment.ClickHandler value;
        public ClickListenerG setValue(SetGeneralFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View v) {
            // Attached to the usage-notice text, and calls the handler's onCloseTipClick.
            value.onCloseTipClick(v);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // GeneralOptions != null
        boolean GeneralOptionsJavaLangObjectnull = false;
        // GeneralOptions
        SetGeneralFragment.ClickHandler GeneralOptions = generalOptions;


        // The field is read once into a local, so a concurrent setGeneralOptions cannot make the
        // handler null between the check and the call.
        GeneralOptionsJavaLangObjectnull = (GeneralOptions) != (null);
        if (GeneralOptionsJavaLangObjectnull) {

            // Opens the Bluetooth dialog for a click on mboundView9. A click made before any
            // handler is set does nothing.
            GeneralOptions.showBluetoothDialog();
        }
    }
}
