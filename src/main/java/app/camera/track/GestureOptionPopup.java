/*
 * Shows a popup beside an anchor view where the user turns gesture control on or off and picks one
 * of three gesture modes, reporting each choice through GestureOptionListener. The constructor
 * inflates and labels the layout, centres each radio button's content, builds the arrow bubble
 * background, tags the buttons with mode numbers 0 to 2 and wires the view-model observers. A
 * rotation observer flips the vertical flag and calls showAnchored again, which in vertical layout
 * rotates the content by -90 degrees and swaps width and height. A combined state from the camera,
 * remote and FenriTix view models dismisses the popup once gestures cannot be used. Dismissal
 * removes both observers and then notifies the caller's listener, which the overridden
 * setOnDismissListener only stores.
 */
package app.camera.track;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.binding.HitchcockSelectModeBinding;
import app.camera.remote.RemoteViewModel;
import app.camera3.CameraModeUtils;
import app.camera3.CameraViewModel;
import app.camera3.CameraViewModel2;
import app.databinding.GestureOptionPopupBinding;
import app.fenritix.FenriTixViewModel;
import app.livedata.LiveDataUtils;
import app.resource.ResourceUtils;
import util.BooleanUtils;
import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.widget.TriangleBubbleDrawable;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.StatusBarUtil;
import com.dorratec.ui.FixedPopupWindow;

public class GestureOptionPopup extends FixedPopupWindow {

    @NonNull
    public final GestureOptionPopupBinding binding;
    /**
     * Caller's dismiss listener; it is held here because the superclass's own dismiss listener is
     * taken by the observer cleanup set in bindViewModels.
     */
    public PopupWindow.OnDismissListener dismissListener;
    @NonNull
    public final View anchorView;
    /**
     * True when the popup is laid out rotated; onModeChanged flips it, and showAnchored and
     * updateLayoutSize read it.
     */
    public boolean vertical;
    public GestureOptionListener gestureListener;
    public final TriangleBubbleDrawable arrowDrawable;
    /**
     * Last switch state the listener accepted or setGestureState applied; onGestureToggled
     * compares against it to skip calls that change nothing.
     */
    public boolean open;
    /**
     * The same 8dp serves as the arrow drawable's margin and as the padding on the side where the
     * arrow is drawn.
     */
    public final int margin = DensityUtils.dpToPx(8.0F);

    public GestureOptionPopup(@NonNull FragmentActivity activity,
                              @NonNull View anchor,
                              CameraViewModel2 cameraUIViewModel,
                              CameraViewModel cameraViewModel,
                              RemoteViewModel remoteViewModel,
                              FenriTixViewModel fenriTixViewModel) {
        super(activity);

        anchorView = anchor;
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                ResourceIds.LayoutIds.camera_gesture_option_popup,
                null,
                false);
        setContentView(binding.getRoot());
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        // Focusable and touchable outside, so a tap outside dismisses the popup, which then runs
        // the observer cleanup.
        setOutsideTouchable(true);

        setLabels(activity);
        // Measured first because centerButtonText reads each button's measured width.
        measureView(binding.getRoot());
        // The cast means every child of the radio group must be a RadioButton.
        for (int i = 0; i < binding.optionRadioGroup.getChildCount(); i++) {
            RadioButton view = (RadioButton) binding.optionRadioGroup.getChildAt(i);
            centerButtonText(view);
        }

        // Starts with the arrow on the right at 50 percent, the same arrow the horizontal branch
        // of showAnchored sets.
        arrowDrawable = new TriangleBubbleDrawable(
                ColorUtils.getColor(activity, ResourceIds.ColorIds.dark_gray_73_bg),
                ColorUtils.getColor(activity, ResourceIds.ColorIds.com_color_white_10),
                DensityUtils.dpToPx(1.0F),
                DensityUtils.dpToPx(14.0F),
                TriangleBubbleDrawable.ArrowPosition.RIGHT,
                TriangleBubbleDrawable.OffsetMode.PERCENTAGE,
                DensityUtils.dpToPx(16.0F),
                margin,
                0.5f
        );
        binding.getRoot().setBackground(arrowDrawable);
        // The tags are the mode numbers that onModeSelected reads back: 0 follow and take, 1 only
        // take, 2 only follow.
        binding.followTakeButton.setTag(0);
        binding.onlyTakeButton.setTag(1);
        binding.onlyFollowButton.setTag(2);

        bindViewModels(activity, cameraUIViewModel, cameraViewModel, remoteViewModel, fenriTixViewModel);
    }

    private void onGestureToggled(@NonNull CompoundButton buttonView, boolean isChecked) {
        // Returns when nothing changes. This includes the re-entry caused by setting the box back
        // below, because isChecked then equals open again.
        if (isChecked == open) {
            return;
        }
        if (gestureListener != null) {
            // If the listener rejects the change, the box is reverted and open is kept. With no
            // listener set, the box moves but open stays as it was.
            if (gestureListener.onGestureSwitch(isChecked)) {
                open = isChecked;
            } else {
                binding.switchCheckBox.setChecked(!isChecked);
            }
        }
    }

    private void onModeSelected(@NonNull FragmentActivity activity,
                                @NonNull RadioGroup group,
                                int id) {
        // Bolds only the checked button and resets every other button to the normal style.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) group.getChildAt(i);
            int style = radioButton.getId() == id ? Typeface.BOLD : 0;
            radioButton.setTypeface(Typeface.defaultFromStyle(style));
        }
        // The mode comes from the tag set in the constructor; a tag outside 0 to 2 would make
        // getIntroResId return -1.
        int mode = (int) group.findViewById(id).getTag();
        int resId = getIntroResId(mode);
        binding.introduceText.setText(ResourceUtils.getString(activity, resId));

        if (gestureListener != null) {
            gestureListener.onGestureModeChanged(mode);
        }
    }

    private void onCloseClick(View v) {
        if (gestureListener != null) {
            gestureListener.onClose();
        }
        dismiss();
    }

    private void onModeChanged(CameraViewModel2 cameraUIViewModel, Integer t) {
        // The rotation value t is ignored and isRotated is read instead. The layout is vertical
        // when the camera is not rotated, and it is shown again only when that changes.
        boolean t0 = !cameraUIViewModel.isRotated();
        if (vertical != t0) {
            vertical = !vertical;
            showAnchored();
        }
    }

    /**
     * Runs as the superclass dismiss listener. It detaches both observers from their LiveData and
     * then forwards the dismissal to the caller's listener, if one is set.
     */
    private void removeObservers(CameraViewModel2 cameraUIViewModel,
                                 Observer<Integer> modeObserver,
                                 LiveData<Boolean> enableLiveData,
                                 Observer<Boolean> dismissObserver) {
        cameraUIViewModel.getRotation().removeObserver(modeObserver);
        enableLiveData.removeObserver(dismissObserver);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Maps a mode tag to its introduction text; any value other than 0, 1 or 2 gives -1.
     */
    @StringRes
    public final int getIntroResId(int mode) {
        switch (mode) {
            case 0:
                return ResourceIds.StringIds.video_gestures_follow_take_introduce;
            case 1:
                return ResourceIds.StringIds.video_gestures_only_take_introduce;
            case 2:
                return ResourceIds.StringIds.video_gestures_only_follow_introduce;
            default:
                return -1;
        }
    }

    public final void bindViewModels(@NonNull FragmentActivity activity,
                                     CameraViewModel2 cameraUIViewModel,
                                     CameraViewModel cameraViewModel,
                                     RemoteViewModel remoteViewModel,
                                     FenriTixViewModel fenriTixViewModel) {
        binding.switchCheckBox.setOnCheckedChangeListener(this::onGestureToggled);
        binding.optionRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onModeSelected(activity, group, checkedId));
        binding.tipsImage.setOnClickListener(this::onCloseClick);

        // Observers are tied to the activity's lifecycle and are also removed explicitly on
        // dismiss, since the popup can close long before the activity does.
        Observer<Integer> modeObserver = t -> onModeChanged(cameraUIViewModel, t);
        cameraUIViewModel.getRotation().observe(activity, modeObserver);

        // Recomputes CameraModeUtils.canUseGesture whenever any of the six listed sources changes;
        // a null boolean among the inputs counts as false.
        LiveData<Boolean> enableLiveData = LiveDataUtils.combineSupplier(false,
                () -> CameraModeUtils.canUseGesture(
                        BooleanUtils.orDefault(remoteViewModel.remoteEnabled.getValue(), false),
                        cameraViewModel.getCameraModeData().getValue(),
                        cameraViewModel.panoramaState.getValue(),
                        BooleanUtils.orDefault(cameraViewModel.getRecordingState().getValue(), false),
                        BooleanUtils.orDefault(cameraViewModel.getCountingDown().getValue(), false),
                        BooleanUtils.orDefault(fenriTixViewModel.fenriTixMode.getValue(), false)),
                remoteViewModel.remoteEnabled,
                cameraViewModel.getCameraModeData(),
                cameraViewModel.panoramaState,
                cameraViewModel.getRecordingState(),
                cameraViewModel.getCountingDown(),
                fenriTixViewModel.fenriTixMode);


        Observer<Boolean> dismissObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean enable) {
                // enable is unboxed, so the combined value must never be null.
                if (!enable) {
                    dismiss();
                }
            }
        };
        enableLiveData.observe(activity, dismissObserver);
        // Calls super because this class's own setOnDismissListener only stores the caller's
        // listener; this is the only place the observers get removed.
        super.setOnDismissListener(() -> removeObservers(cameraUIViewModel, modeObserver, enableLiveData, dismissObserver));
    }

    /**
     * open is set before setChecked, so the check-change callback sees isChecked equal to open and
     * does not consult the listener.
     */
    public void setGestureState(int mode, boolean enable) {
        HitchcockSelectModeBinding.setCheckedMode(binding.optionRadioGroup, mode);
        open = enable;
        binding.switchCheckBox.setChecked(enable);
    }

    public final void measureView(@NonNull View view) {
        // MeasureSpec.UNSPECIFIED used as a whole spec means size 0 with no limit, so the view
        // measures to the size it wants.
        int parentWidth = View.MeasureSpec.UNSPECIFIED;
        int parentHeight = View.MeasureSpec.UNSPECIFIED;
        view.measure(parentWidth, parentHeight);
    }

    public void setGestureOptionListener(GestureOptionListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    // 让图标和文字整体在按钮内居中
    public final void centerButtonText(RadioButton view) {
        // Free space is the measured width minus the text, drawable padding and drawable widths,
        // split evenly. For example, width 200, text 80, padding 8 and drawable 24 leave 88, so 44
        // goes on each side. The new padding is applied only when it exceeds both current side
        // paddings, so padding never shrinks.
        Drawable top = view.getCompoundDrawablesRelative()[0];
        int topDrawableWidth = top.getIntrinsicWidth();
        int labelWidth = (int) view.getPaint().measureText(view.getText().toString());
        int freePadding = view.getMeasuredWidth() - labelWidth - view.getCompoundDrawablePadding() - topDrawableWidth;
        int centeredPadding = freePadding / 2;
        if (centeredPadding > view.getPaddingStart() && centeredPadding > view.getPaddingEnd()) {
            view.setPadding(centeredPadding, view.getPaddingTop(), centeredPadding, view.getPaddingBottom());
        }
    }

    /**
     * In vertical layout the sizes passed in are already swapped, so swapping them again gives the
     * root its unrotated size before the -90 degree rotation is drawn. Nothing happens if the root
     * has no layout params yet.
     */
    public final void updateLayoutSize(int width, int height) {
        ViewGroup.LayoutParams layoutParame = binding.getRoot().getLayoutParams();
        if (layoutParame != null) {
            layoutParame.width = vertical ? height : width;
            layoutParame.height = vertical ? width : height;
            binding.getRoot().setLayoutParams(layoutParame);
        }
    }

    public void showAnchored() {
        Rect anchorRect = new Rect();
        anchorView.getGlobalVisibleRect(anchorRect);
        View root = binding.rootLayout;
        // A root that has not been laid out yet has width 0, so it is measured first.
        if (root.getWidth() == 0) {
            measureView(root);
        }
        // Popup y is counted up from the bottom because of Gravity.BOTTOM, so positions use the
        // height of the anchor's root view.
        int rootHeight = anchorView.getRootView().getHeight();
        int targetX, targetY, popupWidth, popupHeight;
        if (vertical) {
            // Padding goes on the bottom, where the arrow is drawn; after the -90 degree rotation
            // that edge faces the anchor on the right.
            root.setPadding(0, 0, 0, margin);
            measureView(root);
            int measuredWidth = root.getMeasuredWidth();
            int measuredHeight = root.getMeasuredHeight();

            // 竖屏时内容旋转 -90 度，宽高互换
            popupWidth = measuredHeight;
            popupHeight = measuredWidth;
            // The popup sits 2dp left of the anchor and is centred vertically in the root view.
            targetX = anchorRect.left - DensityUtils.dpToPx(2.0F) - popupWidth;
            targetY = (rootHeight - popupHeight) / 2;
            // Pivoting at half the rotated width on both axes keeps the rotated content at the
            // left edge. Its vertical span becomes popupWidth - popupHeight to popupWidth, and the
            // translation shifts it to 0 to popupHeight. For example, measured 300 by 100 spans
            // -200 to 100 and is shifted by 200 to 0 to 300.
            root.setPivotY(popupWidth * 0.5f);
            root.setPivotX(popupWidth * 0.5f);
            root.setRotation(-90);
            root.setTranslationY(popupHeight - popupWidth);
            // The absolute offset is the anchor centre's height above the popup's lower edge, with
            // both counted from the root view's bottom, so the arrow tracks the anchor even though
            // the popup is centred.
            arrowDrawable.setArrow(TriangleBubbleDrawable.ArrowPosition.BOTTOM, TriangleBubbleDrawable.OffsetMode.ABSOLUTE, rootHeight - anchorRect.centerY() - targetY);
        } else {
            root.setPadding(0, 0, margin, 0);
            measureView(root);
            // Clears any rotation and translation left from an earlier vertical layout.
            root.setRotation(0);
            root.setTranslationY(0);

            popupWidth = root.getMeasuredWidth();
            popupHeight = root.getMeasuredHeight();
            targetX = anchorRect.left - DensityUtils.dpToPx(16.0F) - popupWidth;
            // Centres the popup on the anchor. For example, root height 2000, anchor centre 1200
            // and popup height 300 give 800 - 150 = 650.
            targetY = rootHeight - anchorRect.centerY() - popupHeight / 2;

            arrowDrawable.setArrow(TriangleBubbleDrawable.ArrowPosition.RIGHT, TriangleBubbleDrawable.OffsetMode.PERCENTAGE, 0.5f);
        }

        // A popup already on screen, as on a rotation change, is moved and resized in place;
        // otherwise the size is set before the first show.
        if (isShowing()) {
            update(targetX, targetY, popupWidth, popupHeight, false);
        } else {
            setWidth(popupWidth);
            setHeight(popupHeight);
            showAtLocation(anchorView, Gravity.START | Gravity.BOTTOM, targetX, targetY);
            StatusBarUtil.setImmersiveMode(root);
        }
        updateLayoutSize(popupWidth, popupHeight);
    }

    public void setLabels(Context context) {
        binding.titleText.setText(ResourceUtils.getString(context, ResourceIds.StringIds.video_gestures_control));
        binding.followTakeButton.setText(ResourceUtils.getString(context, ResourceIds.StringIds.video_gestures_follow_take));
        binding.onlyTakeButton.setText(ResourceUtils.getString(context, ResourceIds.StringIds.video_gestures_only_take));
        binding.onlyFollowButton.setText(ResourceUtils.getString(context, ResourceIds.StringIds.video_gestures_only_follow));
    }

    @Override
    public void setOnDismissListener(@Nullable PopupWindow.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    /**
     * 选择后的回调
     */
    public interface GestureOptionListener {
        /**
         * 关闭时回调
         */
        void onClose();

        /**
         * 选中状态改变
         *
         * @param checked
         * @return true 改变成功
         */
        boolean onGestureSwitch(boolean checked);

        /**
         * 手势模式改变
         */
        void onGestureModeChanged(int mode);
    }
}
