/*
 * Binds the stabilizer settings panel's views to a camera model, a Bluetooth model and a click
 * handler, and enables, fades, hides and wires those views from nine observed boolean LiveData
 * values. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-registers each LiveData it reads, derives
 * values such as connected-and-not-recording, and pushes them into the views. While it runs, it
 * sets higher bits in a local copy to record which branch a derived value took, so later steps
 * read only the LiveData that value still depends on. Clicks reach
 * SetStabilizerFragment.ClickHandler through five cached listener objects and through a
 * ClickAdapter routed into onViewClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.ClickAdapter;
import app.camera3.CameraViewModel;
import app.ui.SafeClickListener;

import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.dialog.more.SetStabilizerFragment;
import com.dorratec.cama.camera.widget.CheckedGroup;
import com.dorratec.ui.ShadowSeekBar;

/**
 * Each view that executeBindings writes is either declared in this class or handed to the
 * superclass constructor from the bindings array. The ClickReceiver side handles clicks on the
 * tracking-mode layout.
 */
public class StabilizerSettingsBinding extends CameraSetStabilizerFragBinding implements ClickAdapter.ClickReceiver {

  /**
   * Passed to mapBindings as null, so no included layouts are resolved.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Pairs view resource ids with slots in the bindings array for views found by id. The static
   * block fills slots 26 to 43, and mapBindings fills the lower slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Each listener instance is created the first time it is needed and reused on later passes.
   * setValue just points it at the current click handler.
   */
  public ClickListenerOne cachedListenerOne;
  public ClickListenerTwo cachedListenerTwo;
  public ClickListenerThree cachedListenerThree;
  public ClickListenerFour cachedListenerFour;
  public ClickListenerFive cachedListenerFive;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x1000.
   * Bits 0x1 to 0x100 are LiveData slots 0 to 8, and 0x200, 0x400 and 0x800 are the three
   * variables. Bits above 0x1000 appear only in executeBindings' local copy. Every access to this
   * field is under synchronized(this).
   */
  public long mDirtyFlags = -1;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final LinearLayout mLayoutMain;

  @NonNull
  public final LinearLayout mLayoutJoystick;

  @NonNull
  public final LinearLayout mLayoutOptionA;

  @NonNull
  public final LinearLayout mLayoutOptionB;

  @NonNull
  public final LinearLayout mLayoutTrackingMode;

  @NonNull
  public final LinearLayout mLayoutCalibration;

  @NonNull
  public final LinearLayout mLayoutVisibility;

  /**
   * Created in the constructor as a ClickAdapter bound to this binding, and attached only to the
   * tracking-mode layout.
   */
  @Nullable
  public final View.OnClickListener mStabilizerClickListener;

  static {
    // Each entry gives a view's index in the bindings array. For example, cg_click_m lands in slot
    // 40, which the constructor casts to CheckedGroup.
    sViewsWithIds.put(com.dorratec.cama.R.id.scene_mode, 26);
    sViewsWithIds.put(com.dorratec.cama.R.id.cg_scene_mode, 27);
    sViewsWithIds.put(com.dorratec.cama.R.id.follow_mode, 28);
    sViewsWithIds.put(com.dorratec.cama.R.id.tv_ptz_follow, 29);
    sViewsWithIds.put(com.dorratec.cama.R.id.rocker_speed, 30);
    sViewsWithIds.put(com.dorratec.cama.R.id.cg_joystick_speed, 31);
    sViewsWithIds.put(com.dorratec.cama.R.id.rocker_direction, 32);
    sViewsWithIds.put(com.dorratec.cama.R.id.cg_joystick_direction, 33);
    sViewsWithIds.put(com.dorratec.cama.R.id.zoom_speed, 34);
    sViewsWithIds.put(com.dorratec.cama.R.id.ptz_slow, 35);
    sViewsWithIds.put(com.dorratec.cama.R.id.tv_fast, 36);
    sViewsWithIds.put(com.dorratec.cama.R.id.ptz_horizontal, 37);
    sViewsWithIds.put(com.dorratec.cama.R.id.ptz_vertical, 38);
    sViewsWithIds.put(com.dorratec.cama.R.id.cus_menu, 39);
    sViewsWithIds.put(com.dorratec.cama.R.id.cg_click_m, 40);
    sViewsWithIds.put(com.dorratec.cama.R.id.ptz_calibration, 41);
    sViewsWithIds.put(com.dorratec.cama.R.id.ptz_trimming, 42);
    sViewsWithIds.put(com.dorratec.cama.R.id.motor_calibration, 43);
  }

  public StabilizerSettingsBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 44 is the size of the bindings array and covers every index from 0 to 43 used by the other
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }
  public StabilizerSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 9 matches the nine LiveData slots, 0 to 8, that onFieldChange handles. The casts are
    // positional, so each index must hold the view type the matching superclass parameter expects,
    // or the cast throws ClassCastException.
    super(bindingComponent, root, 9
        , (android.widget.CheckBox) bindings[15]
        , (CheckedGroup) bindings[40]
        , (android.widget.RadioGroup) bindings[33]
        , (CheckedGroup) bindings[31]
        , (CheckedGroup) bindings[27]
        , (android.widget.CheckedTextView) bindings[13]
        , (android.widget.CheckedTextView) bindings[12]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[38]
        , (android.widget.RadioButton) bindings[22]
        , (android.widget.RadioButton) bindings[21]
        , (android.widget.RadioButton) bindings[17]
        , (android.widget.RadioButton) bindings[16]
        , (android.widget.RadioButton) bindings[20]
        , (android.widget.RadioButton) bindings[18]
        , (android.widget.RadioButton) bindings[19]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[10]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[7]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[30]
        , (ShadowSeekBar) bindings[11]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[34]
        );
    // Views that carry bindings have their tags reset to null once mapped, while the option
    // buttons below receive fixed string tags instead.
    this.videoClickCheckBox.setTag(null);
    this.rollReverse.setTag(null);
    this.yawReverse.setTag(null);
    // These eight layouts are held by this class rather than the superclass and come from indices
    // 0, 1, 4, 8, 14, 23, 24 and 25.
    this.mScrollView = (android.widget.ScrollView) bindings[0];
    this.mScrollView.setTag(null);
    this.mLayoutMain = (android.widget.LinearLayout) bindings[1];
    this.mLayoutMain.setTag(null);
    this.mLayoutJoystick = (android.widget.LinearLayout) bindings[14];
    this.mLayoutJoystick.setTag(null);
    this.mLayoutOptionA = (android.widget.LinearLayout) bindings[23];
    this.mLayoutOptionA.setTag(null);
    this.mLayoutOptionB = (android.widget.LinearLayout) bindings[24];
    this.mLayoutOptionB.setTag(null);
    this.mLayoutTrackingMode = (android.widget.LinearLayout) bindings[25];
    this.mLayoutTrackingMode.setTag(null);
    this.mLayoutCalibration = (android.widget.LinearLayout) bindings[4];
    this.mLayoutCalibration.setTag(null);
    this.mLayoutVisibility = (android.widget.LinearLayout) bindings[8];
    this.mLayoutVisibility.setTag(null);
    // Each speed, mode and button-function option gets a constant string tag that code calling
    // View.getTag can use to tell the buttons apart. executeBindings never changes these tags.
    this.clickAlbumButton.setTag("APP_APP_ALBUM");
    this.clickCameraButton.setTag("APP_SELECT_LENS");
    this.clickCaptureButton.setTag("APP_PHOTO_VIDEO");
    this.clickDefaultButton.setTag("DEFAULT");
    this.clickLoopButton.setTag("APP_SCENE");
    this.clickMenuButton.setTag("APP_CUSTOM_MENU");
    this.clickTraceButton.setTag("APP_TRACKING");
    this.freeButton.setTag("FREE");
    this.highButton.setTag("HIGH");
    this.horVerButton.setTag("HOR_VER");
    this.mediumButton.setTag("MEDIUM");
    this.runButton.setTag("RUN");
    this.slowButton.setTag("LOW");
    this.walkButton.setTag("WALK");
    this.zoomSpeedSeekBar.setTag(null);
    setRootTag(root);
    // listeners
    mStabilizerClickListener = new ClickAdapter(this, 1);
    // The ClickAdapter created just above receives this object and source id 1. invalidateAll then
    // schedules the first pass, so the views get initial enabled states, alphas and visibility
    // even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits are replaced by the full-refresh bit. Every
        // mask in executeBindings that guards a view write includes 0x1000, so one pass after this
        // updates all views.
        mDirtyFlags = 0x1000L;
    }
    requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still owed, because executeBindings zeroes the field when it
        // starts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id returns false, so the caller can tell that the variable does not belong to
    // this layout. For example, id 30 routes to setStabilizerOption.
    boolean variableSet = true;
      if (23 == variableId) {
        setStabilizerViewModel((CameraViewModel) variable);
    }
    else if (30 == variableId) {
        setStabilizerOption((SetStabilizerFragment.ClickHandler) variable);
    }
    else if (17 == variableId) {
        setBleViewModel((BleViewModel) variable);
    }
    else {
      variableSet = false;
  }
    return variableSet;
}

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration. For
    // example, slot 6 is the camera's recording data, and its change sets bit 0x40. An unknown
    // slot returns false.
    switch (localFieldId) {
      case 0 :
        return onRollTrimmingChanged((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onPitchTrimmingChanged((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onJoystickDirectionChanged((MutableLiveData<Boolean>) object, fieldId);
      case 3 :
        return onKeyRedefineChanged((MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onConnectionStateChanged((MutableLiveData<Boolean>) object, fieldId);
      case 5 :
        return onRollCalibrationChanged((LiveData<Boolean>) object, fieldId);
      case 6 :
        return onCameraRecordingChanged((LiveData<Boolean>) object, fieldId);
      case 7 :
        return onTrimmingChanged((MutableLiveData<Boolean>) object, fieldId);
      case 8 :
        return onPitchCalibrationChanged((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Each of the nine handlers from here on sets only its own bit and returns true when fieldId is
   * 0. For any other fieldId it returns false and leaves the flags untouched, and executeBindings
   * consumes the bit on the next pass.
   */
  public final boolean onRollTrimmingChanged(MutableLiveData<Boolean> ROLL_TRIMMING, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onPitchTrimmingChanged(MutableLiveData<Boolean> PITCH_TRIMMING, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onJoystickDirectionChanged(MutableLiveData<Boolean> JOYSTICK_DIRECTION, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onKeyRedefineChanged(MutableLiveData<Boolean> KEY_REDEFINE, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onConnectionStateChanged(MutableLiveData<Boolean> CONNECTION_STATE, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onRollCalibrationChanged(LiveData<Boolean> ROLL_CALIBRATION, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCameraRecordingChanged(LiveData<Boolean> CAMERA_RECORDING, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTrimmingChanged(MutableLiveData<Boolean> TRIMMING, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onPitchCalibrationChanged(LiveData<Boolean> PITCH_CALIBRATION, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setStabilizerViewModel(@Nullable CameraViewModel StabilizerViewModel) {
    // Setting the model reads none of its data. Bit 0x200 makes the next pass re-register slot 6
    // against the new model's recording data, or unregister it when the model is null.
    this.mStabilizerViewModel = StabilizerViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x200L;
    }
    // notifyPropertyChanged tells observers of this binding about the variable change, and
    // requestRebind schedules the pass that applies it.
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public void setStabilizerOption(@Nullable SetStabilizerFragment.ClickHandler StabilizerOption) {
    // Bit 0x400 refreshes only the five click listeners, through mask 0x1400. A null handler
    // leaves them all null, which clears them from their views.
    this.mStabilizerOption = StabilizerOption;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setBleViewModel(@Nullable BleViewModel BleViewModel) {
    // Bit 0x800 is part of the connection, key-redefine and derived masks. The next pass therefore
    // re-reads connectionState and re-registers the Bluetooth LiveData against the new model.
    this.mBleViewModel = BleViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public final void onViewClick(int sourceId, View callbackArg_0) {
    // The handler is read once into a local, and a null handler makes the click do nothing. This
    // path serves clicks on mLayoutTrackingMode, the only view given mStabilizerClickListener, and
    // sourceId is not consulted.
    SetStabilizerFragment.ClickHandler stabilizerOption = mStabilizerOption;
    boolean stabilizerOptionNotNull = stabilizerOption != null;
    if (stabilizerOptionNotNull) {
        stabilizerOption.onHelpClick(callbackArg_0);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed inside one lock. A change that arrives while the views are
    // being updated therefore leaves fresh bits for another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Each bit of dirtyFlags marks a variable, a LiveData or a derived value whose views need refreshing.
    CameraViewModel stabilizerViewModel = mStabilizerViewModel;
    // The variables are copied to locals so that one pass works on a single consistent set, even
    // if a setter runs meanwhile.
    SetStabilizerFragment.ClickHandler stabilizerOption = mStabilizerOption;
    BleViewModel bleViewModel = mBleViewModel;
    // 0x1240 means a full refresh, a view-model change or a recording change. safeUnbox turns a
    // missing value into false, so having no model or no value counts as not recording.
    long recordingFlags = dirtyFlags & 0x1240L;
    LiveData<Boolean> cameraRecording;
    Boolean cameraRecordingValue;
    boolean notRecording;
    float notRecordingAlpha;
    if (recordingFlags != 0) {
        if (stabilizerViewModel != null) {
            cameraRecording = stabilizerViewModel.recording;
        } else {
            cameraRecording = null;
        }
        updateLiveDataRegistration(6, cameraRecording);
        if (cameraRecording != null) {
            cameraRecordingValue = cameraRecording.getValue();
        } else {
            cameraRecordingValue = null;
        }
        notRecording = !ViewDataBinding.safeUnbox(cameraRecordingValue);
        if (recordingFlags != 0) {
            // Marks which side of notRecording was taken: 0x40000 for not recording, 0x20000 for
            // recording.
            dirtyFlags |= notRecording ? 0x40000L : 0x20000L;
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            dirtyFlags |= notRecording ? 0x40000000000L : 0x20000000000L;
        }
        // For example, recording true gives notRecording false and an alpha of 0.4 for option
        // layouts A and B, while recording false gives 1.0.
        notRecordingAlpha = notRecording ? 1.0f : 0.4f;
    } else {
        // When the recording inputs are unchanged these defaults reach no view, because the
        // matching alpha writes are guarded by the same 0x1240 mask.
        notRecordingAlpha = 0.0f;
        cameraRecording = null;
        cameraRecordingValue = null;
        notRecording = false;
    }

    ClickListenerOne listenerOne = null;
    ClickListenerTwo listenerTwo = null;
    ClickListenerThree listenerThree = null;
    ClickListenerFour listenerFour = null;
    ClickListenerFive listenerFive = null;
    // 0x1400 means a full refresh or a handler change. With a null handler all five locals stay
    // null, and the setOnClickListener calls later clear each view's listener.
    if ((dirtyFlags & 0x1400L) != 0 && stabilizerOption != null) {
        listenerOne = (((cachedListenerOne == null) ? (cachedListenerOne = new ClickListenerOne()) : cachedListenerOne).setValue(stabilizerOption));
        listenerTwo = (((cachedListenerTwo == null) ? (cachedListenerTwo = new ClickListenerTwo()) : cachedListenerTwo).setValue(stabilizerOption));
        listenerThree = (((cachedListenerThree == null) ? (cachedListenerThree = new ClickListenerThree()) : cachedListenerThree).setValue(stabilizerOption));
        listenerFour = (((cachedListenerFour == null) ? (cachedListenerFour = new ClickListenerFour()) : cachedListenerFour).setValue(stabilizerOption));
        listenerFive = (((cachedListenerFive == null) ? (cachedListenerFive = new ClickListenerFive()) : cachedListenerFive).setValue(stabilizerOption));
    }

    boolean keyRedefine;
    boolean connected;
    boolean notConnected;
    Boolean keyRedefineValue;
    float connectedAlpha;
    LiveData<Boolean> keyRedefineData;
    float keyRedefineAlpha;
    // 0x1bff is every input bit except the handler bit 0x400, so Bluetooth state is re-read for
    // anything but a handler change. Key-redefine support is read only under 0x1808, while
    // connection state is always re-read and re-registered in slot 4.
    if ((dirtyFlags & 0x1bffL) != 0) {
        long keyRedefineFlags = dirtyFlags & 0x1808L;
        if (keyRedefineFlags != 0) {
            if (bleViewModel != null) {
                keyRedefineData = bleViewModel.mKeyRedefine;
            } else {
                keyRedefineData = null;
            }
            updateLiveDataRegistration(3, keyRedefineData);
            if (keyRedefineData != null) {
                keyRedefineValue = keyRedefineData.getValue();
            } else {
                keyRedefineValue = null;
            }
            keyRedefine = ViewDataBinding.safeUnbox(keyRedefineValue);
            if (keyRedefineFlags != 0) {
                dirtyFlags |= keyRedefine ? 0x1000000L : 0x800000L;
            }
            // Sets the joystick layout's alpha: 1.0 when key redefine is supported, 0.4 when it is
            // unsupported or unknown.
            keyRedefineAlpha = keyRedefine ? 1.0f : 0.4f;
        } else {
            keyRedefineAlpha = 0.0f;
            keyRedefineData = null;
            keyRedefineValue = null;
            keyRedefine = false;
        }
        LiveData<Boolean> connectionState;
        if (bleViewModel != null) {
            connectionState = bleViewModel.connectionState;
        } else {
            connectionState = null;
        }
        updateLiveDataRegistration(4, connectionState);
        // A missing model, LiveData or value all give connected = false.
        connected = ViewDataBinding.safeUnbox(connectionState != null ? connectionState.getValue() : null);
        if ((dirtyFlags & 0x1bf3L) != 0) {
            // These marker bits record which branch later expressions take. Connected sets 0x4000,
            // so the recording value is read for connectedNotRecording. It also sets 0x100000 for
            // the main alpha and 0x40000000, so key redefine is read again for the check box.
            dirtyFlags |= connected ? 0x4000L : 0x2000L;
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            dirtyFlags |= connected ? 0x100000L : 0x80000L;
        }
        if ((dirtyFlags & 0x1818L) != 0) {
            dirtyFlags |= connected ? 0x40000000L : 0x20000000L;
        }
        if ((dirtyFlags & 0x1b74L) != 0) {
            // Connected sets 0x8000, so joystick-direction support is read, and 0x2000000000, so
            // notRecording can affect the tracking-mode alpha. Disconnected sets 0x10000 and
            // 0x4000000000 instead.
            notConnected = !connected;
            if ((dirtyFlags & 0x1814L) != 0) {
                if (notConnected) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1b70L) != 0) {
                if (notConnected) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        } else {
            notConnected = false;
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // Gives a main layout alpha of 1.0 when connected and 0.4 when disconnected.
            connectedAlpha = connected ? 1.0f : 0.4f;
        } else {
            connectedAlpha = 0.0f;
        }
    } else {
        connectedAlpha = 0.0f;
        keyRedefineAlpha = 0.0f;
        keyRedefineData = null;
        keyRedefineValue = null;
        connected = false;
        notConnected = false;
        keyRedefine = false;
    }

    // When connected, recording is re-read even if the recording block above was skipped, because
    // connectedNotRecording needs it. The value unboxed earlier is the fallback when there is no
    // LiveData.
    if ((dirtyFlags & 0x2000004000L) != 0) {
        if (stabilizerViewModel != null) {
            cameraRecording = stabilizerViewModel.recording;
        }
        updateLiveDataRegistration(6, cameraRecording);
        notRecording = !ViewDataBinding.safeUnbox(cameraRecording != null ? cameraRecording.getValue() : cameraRecordingValue);
        if ((dirtyFlags & 0x1240L) != 0) {
            dirtyFlags |= notRecording ? 0x40000L : 0x20000L;
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            dirtyFlags |= notRecording ? 0x40000000000L : 0x20000000000L;
        }
    }

    boolean supportJoystickDirection;
    // Joystick-direction support is read only when connected (0x8000). Key redefine is re-read
    // when connected (0x40000000) because the check box needs both values.
    if ((dirtyFlags & 0x40008000L) != 0) {
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData<Boolean> joystickDirection;
            if (bleViewModel != null) {
                joystickDirection = bleViewModel.supportJoystickDirection;
            } else {
                joystickDirection = null;
            }
            updateLiveDataRegistration(2, joystickDirection);
            supportJoystickDirection = ViewDataBinding.safeUnbox(joystickDirection != null ? joystickDirection.getValue() : null);
        } else {
            supportJoystickDirection = false;
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (bleViewModel != null) {
                keyRedefineData = bleViewModel.mKeyRedefine;
            }
            updateLiveDataRegistration(3, keyRedefineData);
            keyRedefine = ViewDataBinding.safeUnbox(keyRedefineData != null ? keyRedefineData.getValue() : keyRedefineValue);
            if ((dirtyFlags & 0x1808L) != 0) {
                dirtyFlags |= keyRedefine ? 0x1000000L : 0x800000L;
            }
        }
    } else {
        supportJoystickDirection = false;
    }

    boolean connectedNotRecording;
    if ((dirtyFlags & 0x1bf3L) != 0) {
        if (connected) {
            // connectedNotRecording is connected AND notRecording. For example, connected and idle
            // gives true, which enables option layout A. Disconnected gives false whatever the
            // recording state.
            connectedNotRecording = notRecording;
        } else {
            connectedNotRecording = false;
        }
        if ((dirtyFlags & 0x1b70L) != 0) {
            // These markers decide whether the pitch-calibration and trimming support values are
            // read below.
            dirtyFlags |= connectedNotRecording ? 0x10000000L : 0x8000000L;
        }
        if ((dirtyFlags & 0x1ad3L) != 0) {
            dirtyFlags |= connectedNotRecording ? 0x10000000000L : 0x8000000000L;
        }
    } else {
        connectedNotRecording = false;
    }

    long visibilityFlags = dirtyFlags & 0x1814L;
    int joystickVisibility;
    // The joystick-direction row is GONE only when the device is connected and reports no
    // joystick-direction support. Being disconnected forces the support flag to true, so the row
    // stays VISIBLE. For example, connected with support false gives GONE.
    if (visibilityFlags != 0) {
        if (notConnected) {
            supportJoystickDirection = true;
        }
        if (visibilityFlags != 0) {
            dirtyFlags |= supportJoystickDirection ? 0x400000L : 0x200000L;
        }
        if (!supportJoystickDirection) {
            joystickVisibility = android.view.View.GONE;
        } else {
            joystickVisibility = android.view.View.VISIBLE;
        }
    } else {
        joystickVisibility = 0;
    }

    boolean keyRedefineEnabled;
    if ((dirtyFlags & 0x1818L) != 0) {
        // Gives keyRedefineEnabled = connected AND keyRedefine, which enables the video-click
        // check box.
        keyRedefineEnabled = !connected ? false : keyRedefine;
    } else {
        keyRedefineEnabled = false;
    }

    boolean supportTrimming;
    boolean supportPitchCalibration;
    // Trimming support is read only when connectedNotRecording is true (0x10000000000).
    // Pitch-calibration support is read when connectedNotRecording is true (0x10000000) or when
    // not recording (0x40000000000), and its markers steer the roll-calibration read.
    if ((dirtyFlags & 0x50010000000L) != 0) {
        if ((dirtyFlags & 0x10000000000L) != 0) {
            LiveData<Boolean> trimming;
            if (bleViewModel != null) {
                trimming = bleViewModel.supportTrimming;
            } else {
                trimming = null;
            }
            updateLiveDataRegistration(7, trimming);
            supportTrimming = ViewDataBinding.safeUnbox(trimming != null ? trimming.getValue() : null);
        } else {
            supportTrimming = false;
        }
        long pitchCalibrationFlags = dirtyFlags & 0x40010000000L;
        if (pitchCalibrationFlags != 0) {
            LiveData<Boolean> pitchCalibration;
            if (bleViewModel != null) {
                pitchCalibration = bleViewModel.supportPitchCalibration;
            } else {
                pitchCalibration = null;
            }
            updateLiveDataRegistration(8, pitchCalibration);
            supportPitchCalibration = ViewDataBinding.safeUnbox(pitchCalibration != null ? pitchCalibration.getValue() : null);
            if (pitchCalibrationFlags != 0) {
                dirtyFlags |= supportPitchCalibration ? 0x1000000000L : 0x800000000L;
            }
        } else {
            supportPitchCalibration = false;
        }
    } else {
        supportPitchCalibration = false;
        supportTrimming = false;
    }

    long trimmingFlags = dirtyFlags & 0x1ad3L;
    if (trimmingFlags != 0) {
        // supportTrimming is forced false unless the device is connected and idle. Its marker,
        // 0x100000000 or 0x80000000, decides whether roll trimming is read.
        if (!connectedNotRecording) {
            supportTrimming = false;
        }
        if (trimmingFlags != 0) {
            if (supportTrimming) {
                dirtyFlags |= 0x100000000L;
            } else {
                dirtyFlags |= 0x80000000L;
            }
        }
    } else {
        supportTrimming = false;
    }

    boolean supportRollTrimming;
    boolean supportRollCalibration;
    // Roll trimming is read only when trimming is supported (0x100000000). Roll calibration is
    // read only when pitch calibration is unsupported (0x800000000). A false roll-trimming value
    // sets 0x200000000, which gates the pitch-trimming read.
    if ((dirtyFlags & 0x900000000L) != 0) {
        long rollTrimmingFlags = dirtyFlags & 0x100000000L;
        if (rollTrimmingFlags != 0) {
            LiveData<Boolean> rollTrimming;
            if (bleViewModel != null) {
                rollTrimming = bleViewModel.supportRollTrimming;
            } else {
                rollTrimming = null;
            }
            updateLiveDataRegistration(0, rollTrimming);
            supportRollTrimming = ViewDataBinding.safeUnbox(rollTrimming != null ? rollTrimming.getValue() : null);
            if (rollTrimmingFlags != 0) {
                dirtyFlags |= supportRollTrimming ? 0x400000000L : 0x200000000L;
            }
        } else {
            supportRollTrimming = false;
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            LiveData<Boolean> rollCalibration;
            if (bleViewModel != null) {
                rollCalibration = bleViewModel.supportRollCalibration;
            } else {
                rollCalibration = null;
            }
            updateLiveDataRegistration(5, rollCalibration);
            supportRollCalibration = ViewDataBinding.safeUnbox(rollCalibration != null ? rollCalibration.getValue() : null);
        } else {
            supportRollCalibration = false;
        }
    } else {
        supportRollTrimming = false;
        supportRollCalibration = false;
    }
    // From here supportRollCalibration means pitch OR roll calibration is supported: true pitch
    // support makes it true, and otherwise the roll value read above stands.
    if ((dirtyFlags & 0x40010000000L) != 0) {
        if (supportPitchCalibration) {
            supportRollCalibration = true;
        }
    } else {
        supportRollCalibration = false;
    }

    long trackingModeFlags = dirtyFlags & 0x1b70L;
    // Tracking mode is enabled only when the device is connected, idle, and supports pitch or roll
    // calibration. For example, connected, idle and pitch calibration true gives enabled, while
    // recording gives disabled.
    boolean trackingModeEnabled = trackingModeFlags != 0 && connectedNotRecording ? supportRollCalibration : false;
    // The same variable then becomes the alpha condition. It is kept only when connected
    // (0x2000000000) and not recording, and forced true when disconnected. So alpha is 1.0 when
    // disconnected or when connected, idle and calibration-capable, and 0.4 otherwise.
    if ((dirtyFlags & 0x2000000000L) == 0 || !notRecording) {
        supportRollCalibration = false;
    }
    float trackingModeAlpha;
    if (trackingModeFlags != 0) {
        if (notConnected) {
            supportRollCalibration = true;
        }
        if (trackingModeFlags != 0) {
            dirtyFlags |= supportRollCalibration ? 0x4000000L : 0x2000000L;
        }
        trackingModeAlpha = supportRollCalibration ? 1.0f : 0.4f;
    } else {
        trackingModeAlpha = 0.0f;
    }

    boolean supportPitchTrimming;
    // Pitch trimming is read only when roll trimming is unsupported. Below, supportPitchTrimming
    // then comes to mean roll OR pitch trimming is supported.
    if ((0x200000000L & dirtyFlags) != 0) {
        LiveData<Boolean> pitchTrimming;
        if (bleViewModel != null) {
            pitchTrimming = bleViewModel.supportPitchTrimming;
        } else {
            pitchTrimming = null;
        }
        updateLiveDataRegistration(1, pitchTrimming);
        supportPitchTrimming = ViewDataBinding.safeUnbox(pitchTrimming != null ? pitchTrimming.getValue() : null);
    } else {
        supportPitchTrimming = false;
    }
    if ((dirtyFlags & 0x100000000L) != 0) {
        if (supportRollTrimming) {
            supportPitchTrimming = true;
        }
    } else {
        supportPitchTrimming = false;
    }
    long trimmingEnabledFlags = dirtyFlags & 0x1ad3L;
    // Gives trimmingEnabled = supportTrimming AND (roll OR pitch trimming). Since supportTrimming
    // already requires connectedNotRecording, option layout B is enabled only for a connected,
    // idle device that supports trimming on at least one axis.
    boolean trimmingEnabled = trimmingEnabledFlags != 0 ? supportTrimming ? supportPitchTrimming : false : false;

    if ((dirtyFlags & 0x1818L) != 0) {
        this.videoClickCheckBox.setEnabled(keyRedefineEnabled);
    }
    // Connection alone enables or disables every option button, reverse toggle, calibration row
    // and the zoom seek bar. The setAlpha calls check getBuildSdkInt() >= 11 because View.setAlpha
    // only exists from API 11.
    if ((dirtyFlags & 0x1810L) != 0) {
        this.rollReverse.setEnabled(connected);
        this.yawReverse.setEnabled(connected);
        this.mLayoutCalibration.setEnabled(connected);
        this.clickAlbumButton.setEnabled(connected);
        this.clickCameraButton.setEnabled(connected);
        this.clickCaptureButton.setEnabled(connected);
        this.clickDefaultButton.setEnabled(connected);
        this.clickLoopButton.setEnabled(connected);
        this.clickMenuButton.setEnabled(connected);
        this.clickTraceButton.setEnabled(connected);
        this.freeButton.setEnabled(connected);
        this.highButton.setEnabled(connected);
        this.horVerButton.setEnabled(connected);
        this.mediumButton.setEnabled(connected);
        this.runButton.setEnabled(connected);
        this.slowButton.setEnabled(connected);
        this.walkButton.setEnabled(connected);
        this.zoomSpeedSeekBar.setEnabled(connected);
        if (getBuildSdkInt() >= 11) {
            this.mLayoutMain.setAlpha(connectedAlpha);
        }
    }
    // Calibration gets listener one, yaw reverse two, option A three, option B four and roll
    // reverse five.
    if ((dirtyFlags & 0x1400L) != 0) {
        this.rollReverse.setOnClickListener(listenerFive);
        this.yawReverse.setOnClickListener(listenerTwo);
        this.mLayoutOptionA.setOnClickListener(listenerThree);
        this.mLayoutOptionB.setOnClickListener(listenerFour);
        this.mLayoutCalibration.setOnClickListener(listenerOne);
    }
    if ((dirtyFlags & 0x1808L) != 0 && getBuildSdkInt() >= 11) {
        this.mLayoutJoystick.setAlpha(keyRedefineAlpha);
    }
    if ((dirtyFlags & 0x1240L) != 0 && getBuildSdkInt() >= 11) {
        this.mLayoutOptionA.setAlpha(notRecordingAlpha);
        this.mLayoutOptionB.setAlpha(notRecordingAlpha);
    }
    // 0x1a50 covers a full refresh, a Bluetooth or view-model change, recording and connection,
    // which are the inputs of connectedNotRecording.
    if ((dirtyFlags & 0x1a50L) != 0) {
        this.mLayoutOptionA.setEnabled(connectedNotRecording);
    }
    // Reuses mask 0x1ad3, captured with trimmingEnabled, so the write and the computed value share
    // one condition.
    if (trimmingEnabledFlags != 0) {
        this.mLayoutOptionB.setEnabled(trimmingEnabled);
    }
    if ((dirtyFlags & 0x1b70L) != 0) {
        if (getBuildSdkInt() >= 11) {
            this.mLayoutTrackingMode.setAlpha(trackingModeAlpha);
        }
        this.mLayoutTrackingMode.setEnabled(trackingModeEnabled);
    }
    // Set only on a full refresh, because the adapter is fixed for the life of the binding.
    if ((dirtyFlags & 0x1000L) != 0) {
        this.mLayoutTrackingMode.setOnClickListener(mStabilizerClickListener);
    }
    // Uses mask 0x1814, the same one that guarded the joystickVisibility computation, so a zero
    // default never reaches the view.
    if ((dirtyFlags & 0x1814L) != 0) {
        this.mLayoutVisibility.setVisibility(joystickVisibility);
    }
  }

  /**
   * Forwards a click on the calibration layout to onCalibrationClick through SafeClickListener's
   * onSafeClick. setValue returns null for a null handler, so its result can go straight to
   * setOnClickListener.
   */
  public static class ClickListenerOne implements SafeClickListener {
    public SetStabilizerFragment.ClickHandler value;

    @Override
    public void onSafeClick(View arg0) {
        value.onCalibrationClick(arg0);
    }

    public ClickListenerOne setValue(SetStabilizerFragment.ClickHandler value) {
        this.value = value;
        return value == null ? null : this;
    }
  }

  /**
   * Forwards yaw-reverse clicks to onAutoCheckToggle. Like the other listeners, it is attached
   * only while a non-null handler is set.
   */
  public static class ClickListenerTwo implements View.OnClickListener {
    public SetStabilizerFragment.ClickHandler value;

    public ClickListenerTwo setValue(SetStabilizerFragment.ClickHandler value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
        value.onAutoCheckToggle(arg0);
    }
  }

  /**
   * Forwards clicks on option layout A to onStartCalibrationClick.
   */
  public static class ClickListenerThree implements View.OnClickListener {
    public SetStabilizerFragment.ClickHandler value;

    public ClickListenerThree setValue(SetStabilizerFragment.ClickHandler value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
        value.onStartCalibrationClick(arg0);
    }
  }

  /**
   * Forwards clicks on option layout B to onOptionBClick.
   */
  public static class ClickListenerFour implements View.OnClickListener {
    public SetStabilizerFragment.ClickHandler value;

    public ClickListenerFour setValue(SetStabilizerFragment.ClickHandler value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
        value.onOptionBClick(arg0);
    }
  }

  /**
   * Forwards roll-reverse clicks to onLevelCheckToggle.
   */
  public static class ClickListenerFive implements View.OnClickListener {
    public SetStabilizerFragment.ClickHandler value;

    public ClickListenerFive setValue(SetStabilizerFragment.ClickHandler value) {
        this.value = value;
        return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
        value.onLevelCheckToggle(arg0);
    }
  }
}
