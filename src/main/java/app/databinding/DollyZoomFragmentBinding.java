/*
 * Binds the dolly/dynamic zoom camera screen: a container, a Lottie hand hint and two included
 * layouts for mode selection and zoom assist. Five setters each store a variable and set a dirty
 * bit. Two LiveData values, observed under local field ids 0 and 1, set their own bits when they
 * change. executeBindings reads the bits and recomputes only the expressions whose masks they hit.
 * It then pushes the variables into the included bindings, toggles visibility and runs both
 * included bindings. invalidateAll and hasPendingBindings also reach into the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapter.BindingAdapters;
import app.binding.ViewBindingAdapter3;
import app.camera3.CameraModeUtils;
import app.camera3.CameraViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.cama.R;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.data.CameraMode;
import com.dorratec.cama.camera.dolly.DollyZoomFragment;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;

public class DollyZoomFragmentBinding extends FragmentCameraDollyZoomBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  public static final SparseIntArray viewsWithIds;
  static {
    includes = new ViewDataBinding.IncludedLayouts(4);
    // Both layouts are included inside the view at index 0 and fill slots 2 and 3 of the bindings
    // array, after the hand tip view at slot 1.
    includes.setIncludes(0, 
        new String[] {"camera_hitchcock_select_mode", "camera_dynamic_zoom_assist"},
        new int[] {2, 3},
        new int[] {R.layout.camera_hitchcock_select_mode, R.layout.camera_dynamic_zoom_assist});
    viewsWithIds = null;
  }


  // one bit per binding expression that has to be re-evaluated
  public long dirtyFlags = -1;
  public DollyZoomFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are four slots: the root container, the hand tip view and the two included bindings.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  public DollyZoomFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the count of local field ids, matching the four cases handled in onFieldChange.
    super(bindingComponent, root, 4
        , (ConstraintLayout) bindings[0]
        , (LottieAnimationView) bindings[1]
        , (CameraDynamicZoomAssistBinding) bindings[3]
        , (HitchcockSelectModeBinding) bindings[2]
        );
    this.liveContainer.setTag(null);
    this.handTipView.setTag(null);
    // This ties the included bindings to this one; executeBindings ends by running both of them.
    setContainedBinding(this.dynamicZoomAssistLayout);
    setContainedBinding(this.dynamicZoomSelectModeGuide);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask in executeBindings contains 0x200, so a full invalidation re-evaluates all
      // expressions.
      dirtyFlags = 0x200L;
    }
    dynamicZoomSelectModeGuide.invalidateAll();
    dynamicZoomAssistLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (dynamicZoomSelectModeGuide.hasPendingBindings()) {
        return true;
    }
    if (dynamicZoomAssistLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell this layout has no such variable.
    if (58 == variableId) {
      setTargetModel((DynamicZoomViewModel.TargetModel) variable);
    }
    else if (18 == variableId) {
      setBleViewModel((BleViewModel) variable);
    }
    else if (59 == variableId) {
      setDynamicZoomViewModel((DynamicZoomViewModel) variable);
    }
    else if (30 == variableId) {
      setDollyZoomHandler((DollyZoomFragment.ZoomMode) variable);
    }
    else if (218 == variableId) {
      // Id 218 stores a CameraViewModel as dynamicZoomState, and its camera mode LiveData feeds
      // both visibility rules.
      setDynamicZoomState((CameraViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTargetModel(@Nullable DynamicZoomViewModel.TargetModel TargetModel) {
    this.mTargetModel = TargetModel;
    synchronized(this) {
      // Bit map: 0x1 is the hand animation LiveData, 0x2 the camera mode LiveData, 0x4 and 0x8 the
      // included bindings, 0x10 to 0x100 the five setters in the order they appear, and 0x200 a
      // full invalidation.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }
  @Override
  public void setBleViewModel(@Nullable BleViewModel bleViewModel) {
    this.mBleViewModel = bleViewModel;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setDynamicZoomViewModel(@Nullable DynamicZoomViewModel dynamicZoomViewModel) {
    this.mDynamicZoomViewModel = dynamicZoomViewModel;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setDollyZoomHandler(@Nullable DollyZoomFragment.ZoomMode dollyZoomHandler) {
    this.mDollyZoomHandler = dollyZoomHandler;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setDynamicZoomState(@Nullable CameraViewModel dynamicZoomState) {
    this.mDynamicZoomState = dynamicZoomState;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(218);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included bindings observe their own LiveData with the same
    // lifecycle.
    this.dynamicZoomSelectModeGuide.setLifecycleOwner(lifecycleOwner);
    this.dynamicZoomAssistLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is either a LiveData slot given to updateLiveDataRegistration (0 or 1) or an
    // included binding (2 or 3). Each handler reacts only to fieldId 0.
    switch (localFieldId) {
      case 0 :
        return onHandAnimationChanged((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onCameraModeChanged((LiveData<CameraMode>) object, fieldId);
      case 2 :
        return onDynamicZoomAssistChanged((CameraDynamicZoomAssistBinding) object, fieldId);
      case 3 :
        return onSelectModeGuideChanged((HitchcockSelectModeBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onHandAnimationChanged(LiveData<Boolean> handAnimation, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Returning true after setting the bit tells the base class that a rebind is needed.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onDynamicZoomAssistChanged(CameraDynamicZoomAssistBinding DynamicZoomAssist, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Bits 0x4 and 0x8 match no mask in executeBindings; each included binding updates
          // itself in executeBindingsOn.
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onSelectModeGuideChanged(HitchcockSelectModeBinding SelectModeGuide, int fieldId) {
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
  public final boolean onCameraModeChanged(LiveData<CameraMode> cameraMode, int fieldId) {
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

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DynamicZoomViewModel.TargetModel targetModel = this.mTargetModel;
    BleViewModel bleViewModel = this.mBleViewModel;
    DynamicZoomViewModel viewModel = this.mDynamicZoomViewModel;
    DollyZoomFragment.ZoomMode dollyZoomHandler = this.mDollyZoomHandler;
    CameraViewModel dynamicZoomState = this.mDynamicZoomState;
    CameraMode cameraModeGetValue = null;
    boolean viewModelHandAnimationSafeUnbox = false;
    LiveData<Boolean> viewModelHandAnimationLiveData = null;
    boolean viewModelHandAnimationViewModelIsAssistVisible = false;
    boolean cameraModeIsDollyZoomMode = false;
    LiveData<CameraMode> cameraModeLiveData = null;
    boolean isDollyZoomWithGuideAssistVisible = false;

    // Example: setDynamicZoomState sets 0x100. This outer test passes, while 0x241 fails, so
    // handAnimation is not read again. 0x342 passes, so isAssistVisible is read and both
    // visibility rules at the end are reapplied; the hand tip view is left unchanged.
    if ((dirtyFlags & 0x343L) != 0) {
        if ((dirtyFlags & 0x241L) != 0) {
            // With a null view model the LiveData stays null. Registration at slot 0 is then
            // dropped, and safeUnbox gives false for the hand tip adapter.
            if (viewModel != null) {
              // read viewModel.handAnimation()
              viewModelHandAnimationLiveData = viewModel.handAnimation();
            }
            updateLiveDataRegistration(0, viewModelHandAnimationLiveData);

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.handAnimation().getValue())
            viewModelHandAnimationSafeUnbox = ViewDataBinding.safeUnbox(viewModelHandAnimationLiveData != null ? viewModelHandAnimationLiveData.getValue() : null);
        }
        // isAssistVisible is read only when the guide visibility will be recomputed; with a null
        // view model it stays false.
        if ((dirtyFlags & 0x342L) != 0 && viewModel != null) {
          // read viewModel.isAssistVisible()
          viewModelHandAnimationViewModelIsAssistVisible = viewModel.isAssistVisible();
        }
    }
    if ((dirtyFlags & 0x342L) != 0) {
        if (dynamicZoomState != null) {
          // read dynamicZoomState.getCameraMode()
          cameraModeLiveData = dynamicZoomState.getCameraModeData();
        }
        // Registering again on each pass follows a new CameraViewModel or a new LiveData it
        // returns. It also observes slot 1, so a mode change sets 0x2.
        updateLiveDataRegistration(1, cameraModeLiveData);
        cameraModeGetValue = cameraModeLiveData != null ? cameraModeLiveData.getValue() : null;

        // 0x302 leaves out the view model bit 0x40, because the dolly zoom mode test depends only
        // on the camera mode.
        if ((dirtyFlags & 0x302L) != 0) {
            // read CameraModeUtils.isDollyZoomMode(cameraMode.getValue())
            cameraModeIsDollyZoomMode = CameraModeUtils.isDollyZoomMode(cameraModeGetValue);
        }
        // read CameraModeUtils.isDollyZoomWithGuide(cameraMode.getValue(), viewModel.isAssistVisible())
        isDollyZoomWithGuideAssistVisible = CameraModeUtils.isDollyZoomWithGuide(cameraModeGetValue, viewModelHandAnimationViewModelIsAssistVisible);
    }
    if ((dirtyFlags & 0x241L) != 0) {
        BindingAdapters.setLottieAnimVisibleOrInvisible(this.handTipView, viewModelHandAnimationSafeUnbox);
    }
    if ((dirtyFlags & 0x280L) != 0) {
        // Bit 0x80: the zoom handler reaches both included layouts through their own setters.
        this.dynamicZoomAssistLayout.setDollyZoom(dollyZoomHandler);
        this.dynamicZoomSelectModeGuide.setZoomMode(dollyZoomHandler);
    }
    if ((dirtyFlags & 0x240L) != 0) {
        this.dynamicZoomAssistLayout.setZoomViewModel(viewModel);
        this.dynamicZoomSelectModeGuide.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x210L) != 0) {
        this.dynamicZoomAssistLayout.setTargetModel(targetModel);
        this.dynamicZoomSelectModeGuide.setTarget(targetModel);
    }
    if ((dirtyFlags & 0x220L) != 0) {
        // Only the assist layout takes the BLE view model.
        this.dynamicZoomAssistLayout.setBleViewModel(bleViewModel);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        ViewBindingAdapter3.setVisibleOrInvisible(this.dynamicZoomAssistLayout.getRoot(), cameraModeIsDollyZoomMode);
    }
    if ((dirtyFlags & 0x342L) != 0) {
        ViewBindingAdapter3.setVisibleOrInvisible(this.dynamicZoomSelectModeGuide.getRoot(), isDollyZoomWithGuideAssistVisible);
    }
    // The included bindings run last, after receiving the variables above, so they bind with the
    // new values in the same pass.
    executeBindingsOn(dynamicZoomSelectModeGuide);
    executeBindingsOn(dynamicZoomAssistLayout);
  }
}
