/*
 * Runs a three-step first-use setup in a dimmed, full-screen dialog: grid guideline, beauty on or
 * off, and the M key function. The last step appears only when DeviceManager reports support for
 * custom key functions. The binding gets a ClickHandler whose methods write each choice into the
 * activity-scoped CameraViewModel2 and into the camera and beauty models. The chosen key function
 * is kept in this fragment and sent through BleViewModel only when setup finishes. View models are
 * fetched in onViewCreated, and then applyInitialSettings resets the step state.
 * updateWindowLayout sizes the window on resume and on each orientation change, and rotates the
 * content in orientations 0 and 180.
 */
package com.dorratec.cama.camera.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.camera.remote.RemoteViewModel;
import app.databinding.CameraInitSetDialogBinding;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.base.translation.BaseTranslationBindingDialogFragment;
import com.dorratec.cama.camera.ble.BleViewModel;
import com.dorratec.cama.camera.ble.bleevent.KeyViewModel;
import viewmodel.ViewModelUtils;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.common.util.Windows;
import com.dorratec.device.DeviceManager;
import com.dorratec.protocol.message.bl.keyfunc.KeyFunc;

import resources.ResourceUtils;

public class InitSetDialogFragment extends BaseTranslationBindingDialogFragment {


    /**
     * Assigned in onBindingCreated; onViewCreated and applyInitialSettings dereference it, so they
     * rely on that call having run first.
     */
    public CameraInitSetDialogBinding binding;
    public BleViewModel bleViewModel;
    public CameraViewModel2 cameraSettings;
    /**
     * Key function picked in step three. DEFAULT matches the functionType 1 that
     * applyInitialSettings sets, and the value reaches the device only through applyKeyFunc in
     * onNextClicked or onFinishClicked.
     */
    public KeyFunc keyFunc = KeyFunc.DEFAULT;
    public KeyViewModel keyCommandEvents;

    public CameraViewModel cameraViewModel;
    public BeautyViewModel beautyViewModel;

    /**
     * Set by applyInitialSettings; when false, step two is the last step and onNextClicked
     * finishes setup there.
     */
    public boolean isSupportedDevice;
    public RemoteViewModel initSetState;


    public static InitSetDialogFragment newInstance() {
        InitSetDialogFragment fragment = new InitSetDialogFragment();
        return fragment;
    }

    /**
     * Re-runs the window layout so the rotation and swapped size follow the new display
     * orientation.
     */
    @Override
    public void onOrientationChanged2(int newOrientation) {
        updateWindowLayout();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.camera_init_set_dialog;
    }

    @Override
    public void onBindingCreated(ViewDataBinding binding) {
        this.binding = (CameraInitSetDialogBinding) binding;
        // The handler reads view models that are only assigned in onViewCreated, so its clicks
        // depend on that method having run.
        this.binding.setDialogState(new InitSetDialogFragment.ClickHandler());
        refresh();

    }

    @Override
    public void refresh() {
        Context context = getContext();
        if (context==null)return;
        binding.btnSkip.setText(ResourceUtils.getString(context, ResourceIds.StringIds.guide_skip));
        binding.tvTitle.setText(ResourceUtils.getString(context, ResourceIds.StringIds.init_set));
        binding.tvStepOneTitle.setText(ResourceUtils.getString(context, ResourceIds.StringIds.gird));
        binding.tvStepTwoTitle.setText(ResourceUtils.getString(context, ResourceIds.StringIds.camera_beauty));
        binding.tvStepThreeTitle.setText(ResourceUtils.getString(context, ResourceIds.StringIds.customize_menu));

        binding.tvHint.setText(ResourceUtils.getString(context, ResourceIds.StringIds.choose_type_of_guideline));
        binding.tvHintTwo.setText(ResourceUtils.getString(context, ResourceIds.StringIds.beauty_on_or_off));
        binding.tvHintThree.setText(ResourceUtils.getString(context, ResourceIds.StringIds.click_m_to_which_operation_menu));


        binding.tvBeautyCloseOption.setText(ResourceUtils.getString(context, ResourceIds.StringIds.off));
        binding.tvBeautyOnOption.setText(ResourceUtils.getString(context, ResourceIds.StringIds.beauty_on));

        binding.tvMDefaultOption.setText(ResourceUtils.getString(context, ResourceIds.StringIds.m_default));
        binding.tvMSwitchOption.setText(ResourceUtils.getString(context, ResourceIds.StringIds.switch_photo_video));
        binding.tvMMenuOption.setText(ResourceUtils.getString(context, ResourceIds.StringIds.open_menu));

        binding.tvLeftOption.setText(ResourceUtils.getString(context, ResourceIds.StringIds.off));
        binding.tvCenterOption.setText(ResourceUtils.getString(context, ResourceIds.StringIds.gird_line));
        binding.tvRightOption.setText(ResourceUtils.getString(context, ResourceIds.StringIds.gird_and_diagonal));


    }

    /**
     * Resets the shared step state to its start: step 1, function type 1, mode type 1 and beauty
     * off, and marks setup as not completed. Every line dereferences a view model, so it runs only
     * after onViewCreated has assigned them.
     */
    public void applyInitialSettings(){
        cameraSettings.setStepIndex(1);
        cameraSettings.setFunctionType(1);
        cameraSettings.setModeType(1);
        cameraSettings.setBeautyEnabled(false);
        initSetState.setInitSetCompleted(false);

        isSupportedDevice = DeviceManager.supportsCustomKeyFunc();
        // Without custom key support, the step-three marker, its connecting line and its title are
        // hidden. With support, KeyFunc.NONE is registered through the key view model.
        if (!isSupportedDevice) {
            binding.tvStepThree.setVisibility(View.GONE);
            binding.rightLine.setVisibility(View.GONE);
            binding.tvStepThreeTitle.setVisibility(View.GONE);
        }else{
            keyCommandEvents.registerKeyFunc(KeyFunc.NONE);
        }
    }



    /**
     * Makes the window as tall as the screen and as wide as the screen minus the status bar
     * height, dimmed behind at 0.85 with a transparent background. Returns without change when
     * there is no context, dialog or window, such as before the dialog is shown.
     */
    public final void updateWindowLayout() {
        if (getContext() == null || getDialog() == null || getDialog().getWindow() == null) {
            return;
        }

        Window window = getDialog().getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        int rotation = getDisplayOrientation();
        // Orientations 0 and 2 show the content turned by -90 degrees
        int rotationDegree = rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180 ? -90 : 0;

        Size size = Windows.getScreenSize(requireContext());
        // The status bar height is taken off the width; the landscape branch below replaces this
        // width with MATCH_PARENT.
        params.height = size.getHeight();
        params.width = size.getWidth() - StatusBarUtil.getStatusBarHeight(getContext());

        float dim = 0.85f;
        params.dimAmount = dim;
        window.setAttributes(params);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View contentView = getView();
        if (contentView != null) {
            contentView.setRotation(rotationDegree);
            // The view is given the window size with width and height swapped, then shifted so
            // that its center, about which the -90 rotation turns, lands on the window center.
            // Example: a window 1000 wide by 2340 high gives a view 2340 by 1000, dx = 500 - 1170
            // = -670, so the view moves 670 left and 670 down.
            if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
                contentView.getLayoutParams().width = params.height;
                contentView.getLayoutParams().height = params.width;
                contentView.setLayoutParams(contentView.getLayoutParams());

                int dx = (params.width / 2) - (params.height / 2);
                contentView.setTranslationX(dx);
                contentView.setTranslationY(-dx);
            } else {
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                contentView.getLayoutParams().width = WindowManager.LayoutParams.MATCH_PARENT;
                contentView.getLayoutParams().height = params.height;
                contentView.setLayoutParams(contentView.getLayoutParams());
                contentView.setTranslationX(0);
                contentView.setTranslationY(0);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // On API 28 and later the window may extend into a display cutout on the short edges, so
        // the full-screen size set next is not reduced by it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && getContext() != null && getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        updateWindowLayout();
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside taps do not close the dialog; in this class it closes only
        // through the ClickHandler's dismiss calls.
        setCancelable(false);
        FragmentActivity activity = requireActivity();
        ViewModelProvider viewModelProvider = new ViewModelProvider(activity);


        // Activity-scoped, so other fragments of this activity get the same instances;
        // BeautyViewModel alone is scoped to this fragment.
        cameraViewModel = viewModelProvider.get(CameraViewModel.class);
        cameraSettings =viewModelProvider.get(CameraViewModel2.class);
        beautyViewModel = new ViewModelProvider(this).get(BeautyViewModel.class);
        bleViewModel = viewModelProvider.get(BleViewModel.class);
        keyCommandEvents = ViewModelUtils.getViewModel(requireActivity(), KeyViewModel.class);

        binding.setStepState(cameraSettings);
        binding.setBleViewModel(bleViewModel);


        keyCommandEvents = ViewModelUtils.getViewModel(requireActivity(), KeyViewModel.class);
        initSetState = ViewModelUtils.getViewModel(requireActivity(), RemoteViewModel.class);
        // Must come after the assignments above, since it uses cameraSettings, initSetState,
        // keyCommandEvents and binding.
        applyInitialSettings();


    }




    /**
     * Click targets bound to the layout as dialogState. Each option sets a one-based index on
     * cameraSettings and applies the matching camera setting.
     */
    public class ClickHandler {
        public void setGuidelineNone(){
            // Mode types 1, 2 and 3 go with grid types 0, 1 and 2, always one less.
            cameraSettings.setModeType(1);
            cameraViewModel.cameraSetting.setGridType(0);
        }
        public void setGuidelineGrid(){
            cameraSettings.setModeType(2);
            cameraViewModel.cameraSetting.setGridType(1);
        }
        public void setGuidelineDiagonal(){
            cameraSettings.setModeType(3);
            cameraViewModel.cameraSetting.setGridType(2);
        }
        public void onBeautyOff(){
            // Beauty index 0 is used for off and 1 for on, applied to the camera's beauty model.
            beautyViewModel.applyBeautyIndex(0, cameraViewModel.beautyModel);
            cameraSettings.setBeautyEnabled(false);
        }
        public void onBeautyOn(){
            beautyViewModel.applyBeautyIndex(1, cameraViewModel.beautyModel);
            cameraSettings.setBeautyEnabled(true);
        }
        public void setKeyFuncDefault(){
            // Only records the choice; the key function is sent when setup finishes.
            cameraSettings.setFunctionType(1);
            keyFunc =KeyFunc.DEFAULT;
        }
        public void setKeyFuncPhotoVideo(){
            cameraSettings.setFunctionType(2);
            keyFunc =KeyFunc.APP_PHOTO_VIDEO;
        }
        public void setKeyFuncCustomMenu(){
            cameraSettings.setFunctionType(3);
            keyFunc =KeyFunc.APP_CUSTOM_MENU;
        }
        /**
         * Step 1 moves to 2, and step 2 moves to 3 on supported devices; otherwise step 2 finishes
         * setup. Finishing from step 3 also sends keyFunc and marks setup completed. Any other
         * index does nothing.
         */
        public void onNextClicked(){
            int stepIndex = cameraSettings.getStepIndex();
            switch (stepIndex){
                case 1:
                    cameraSettings.setStepIndex(2);
                    break;
                case 2:
                    if (isSupportedDevice) {
                        cameraSettings.setStepIndex(3);
                    }else{
                        cameraSettings.setInitSetFinished(true);
                        dismiss();
                    }
                    break;
                case 3:
                    cameraSettings.setInitSetFinished(true);
                    dismiss();
                    bleViewModel.applyKeyFunc(keyFunc);
                    initSetState.setInitSetCompleted(true);
                    break;
            }

        }
        /**
         * Ends setup from any step and sends the current keyFunc, which is DEFAULT unless a
         * step-three option was chosen.
         */
        public void onFinishClicked(){
            cameraSettings.setInitSetFinished(true);
            bleViewModel.applyKeyFunc(keyFunc);
            dismiss();
        }


    }
}
