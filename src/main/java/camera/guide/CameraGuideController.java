/*
 * Shows and moves the camera screen's step-by-step guide popups and one-off tips, all built with
 * PopupGuide.Builder. A sequence popup is created on first use, kept in a field, and for each step
 * it gets new text, gravity, arrow and offsets through setters followed by update(). Closing a
 * step does not move the popup: its dismiss listener writes the next step into viewModel.guide or
 * viewModel.hitchcockGuide, and the show method is then called again with that step. The field is
 * set back to null when a sequence ends, so the next call builds a fresh popup. Positions come
 * from screen or window rectangles of views, and toPopupDirection turns the display rotation into
 * the popup direction.
 */
package camera.guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.dorratec.cama.R;
import com.dorratec.cama.camera.data.CameraGuideData.Guide;
import com.dorratec.cama.camera.data.CameraGuideData.HitchcockGuide;
import com.dorratec.cama.camera.dolly.DynamicZoomViewModel;
import com.dorratec.cama.camera.widget.CameraActionView;
import com.dorratec.common.util.ColorUtils;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.Windows;
import com.dorratec.device.connection.DeviceConnectionManager;
import com.dorratec.ui.PopupGuide.Builder;

import io.reactivex.Single;

import app.databinding.CameraFragBinding;
import app.databinding.CameraSetGeneralFragBinding;

import java.util.concurrent.TimeUnit;

import logging.Logger;

import resources.ResourceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.widget.VerticalTextView;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.camera3.CameraViewModel2;
import panorama.OverlayController;

/**
 * 拍摄界面引导
 */
public class CameraGuideController {

    /**
     * Shared by every step of showStartGuide: built once while null, then updated in place. It is
     * reset to null only by finishGuideSeven, or by showGuideEightIfConnected when no device is
     * connected.
     */
    public Builder startPopup;
    /**
     * Built by showHitchcockGuideSteps. showHitchcockPopup does nothing while it is null, and
     * finishHitchcockGuide clears it when the Hitchcock steps end.
     */
    public Builder hitchcockPopup;
    /**
     * Replaced on each showExperimentPopup call and read only by dismissExperimentPopup, which
     * never clears it.
     */
    public Builder experimentPopup;
    /**
     * Replaced on each showSelfieFollowPopup call and read only by dismissSelfiePopup.
     */
    public Builder selfiePopup;
    /**
     * Replaced on each showRemoteControlPopup call and read only by dismissRemoteControlPopup.
     */
    public Builder remoteControlPopup;
    /**
     * Reused while non-null by showAccessTipPopup. It is cleared in onAccessTipDismissed, so the
     * 5-second timer finds null if the tip is already closed.
     */
    public Builder accessTipPopup;


    /**
     * Runs from a post in showHitchcockPopup, after the new dismiss listener is installed, so
     * closing the popup fires that listener.
     */
    private void dismissHitchcockPopup() {
        if (hitchcockPopup != null) {
            hitchcockPopup.dismiss();
        }

    }

    /**
     * Runs 100 ms after the experiment tip closes and marks the view model not ready.
     */
    private static void hideCameraUiOverlay(CameraViewModel2 viewModel) {
        viewModel.setReady(false);
    }

    private static void setHitchcockThree(CameraViewModel2 viewModel) {
        viewModel.hitchcockGuide.setValue(HitchcockGuide.THREE);
    }


    /**
     * The 100 ms delay is posted on the button's own message queue, so the change happens a moment
     * after the popup's dismiss callback returns.
     */
    private static void dismissExperimentAfterDelay(ImageButton btn, CameraViewModel2 viewModel) {
        btn.postDelayed(() -> hideCameraUiOverlay(viewModel), 100);
    }


    /**
     * Dismiss target of step SIX (see showStartGuideAt), moving the start sequence to SEVEN.
     */
    private static void setGuideSeven(CameraViewModel2 viewModel) {
        viewModel.guide.setValue(Guide.SEVEN);
    }

    private static void setGuideThree(CameraViewModel2 viewModel) {
        viewModel.guide.setValue(Guide.THREE);
    }


    /**
     * Same effect as setGuideTwo. It is the listener the START case installs on every call,
     * including the first, where it replaces the one given to the new builder.
     */
    private static void setGuideTwoAgain(CameraViewModel2 viewModel) {
        viewModel.guide.setValue(Guide.TWO);
    }

    private static void setGuideTwo(CameraViewModel2 viewModel) {
        viewModel.guide.setValue(Guide.TWO);
    }

    /**
     * Closing STORY_CUSTOM_ONE moves the story sequence to its second step.
     */
    private static void setStoryCustomTwo(CameraViewModel2 viewModel) {
        viewModel.guide.setValue(Guide.STORY_CUSTOM_TWO);
    }

    private static void setGuideSix(CameraViewModel2 viewModel) {
        viewModel.guide.setValue(Guide.SIX);
    }

    private static void setGuideFive(CameraViewModel2 viewModel) {
        viewModel.guide.setValue(Guide.FIVE);
    }

    /**
     * Closing STORY_CUSTOM_TWO turns on auto focus and ends the guide. startPopup is left as is
     * here, so a later showStartGuide reuses that builder instead of creating one.
     */
    private static void setAutoFocusAndFinish(CameraViewModel2 viewModel) {
        viewModel.setAutoFocus(true);
        viewModel.guide.setValue(Guide.FINISH);
    }

    private static void setGuideFour(CameraViewModel2 viewModel) {
        viewModel.guide.setValue(Guide.FOUR);
    }

    /**
     * Places step SIX against a view of the control overlay. It uses getLeft and getTop, which are
     * relative to the view's parent, while the other steps use screen rectangles. It runs inside
     * anchor.post, so those values are read after layout. Example: anchor left 40 px and topX 0
     * give offsetX 40 px.
     */
    private void showStartGuideAt(Context context, Guide guide, int arrowSide, int direction, int offsetX, View view, int layoutDirection, CameraViewModel2 viewModel) {
        startPopup.setText(ResourceUtils.getString(context, guide.getStringRes())).setGravity(Gravity.START | Gravity.TOP).setArrowSide(arrowSide).setDirection(direction).setOffsetX(view.getLeft() + offsetX).setOffsetY(view.getTop()).setLayoutDirection(layoutDirection).setArrowBias(0f).setArrowMargin(DensityUtils.dpToPx(22)).setOnDismissListener(() -> setGuideSeven(viewModel)).update();
    }

    /**
     * Closing step SEVEN always enables playback first, then goes to EIGHT only while a device is
     * connected. Otherwise the sequence ends here and the popup reference is dropped.
     */
    private void showGuideEightIfConnected(CameraViewModel2 viewModel) {
        viewModel.setPlaybackEnabled(true);
        final boolean connected = DeviceConnectionManager.SingletonHolder.INSTANCE.isConnected();
        if (connected) { // 如果已连接相机
            viewModel.guide.setValue(Guide.EIGHT);
        } else {
            startPopup = null; // 允许下次popup
            viewModel.guide.setValue(Guide.FINISH); // 引导结束
        }
    }

    /**
     * Closing step EIGHT enables HDR, frees startPopup for a new sequence and marks the guide
     * finished.
     */
    private void finishGuideSeven(CameraViewModel2 viewModel) {
        startPopup = null; // 允许下次popup
        viewModel.setHdrEnabled(true);
        viewModel.guide.setValue(Guide.FINISH); // 引导结束
    }

    /**
     * Listener set when the Hitchcock popup is first built. The switch in showHitchcockGuideSteps
     * replaces it right away for both handled steps.
     */
    private static void setHitchcockThreeFirst(CameraViewModel2 viewModel) {
        viewModel.hitchcockGuide.setValue(HitchcockGuide.THREE);
    }

    /**
     * Last Hitchcock step: the field is cleared before the state is set to FINISH, and the
     * stabilizer is then enabled.
     */
    private void finishHitchcockGuide(CameraViewModel2 viewModel) {
        hitchcockPopup = null; // 允许下次popup
        viewModel.hitchcockGuide.setValue(HitchcockGuide.FINISH);
        viewModel.setStabilizerEnabled(true);
    }

    private static void disableCameraUiTwo(CameraViewModel2 viewModel) {
        viewModel.setBottomPanelShown(false);
    }

    /**
     * Hides the bottom panel 100 ms after the remote-control tip closes, posted on the tip's icon
     * view.
     */
    private static void dismissRemoteControlDelayed(ImageView icon, CameraViewModel2 viewModel) {
        icon.postDelayed(() -> disableCameraUiTwo(viewModel), 100);
    }


    /**
     * Reports false through resultEvent when the access tip closes, whether a tap or the timer
     * closed it, and frees the field for a later tip.
     */
    private void onAccessTipDismissed(CameraViewModel2 viewModel) {
        viewModel.resultEvent.setValue(false);
        accessTipPopup = null; // 允许下次popup
    }


    /**
     * Timer callback. The Long is the timer's value and is ignored. When the tip was already
     * closed, the listener above has nulled the field and nothing happens.
     */
    private void dismissAccessTip(Long aLong) throws Exception {
        if (accessTipPopup != null) {
            accessTipPopup.dismiss();
        }
    }

    /**
     * Always builds a new popup next to the remote-control icon, using a custom text view. Icon
     * and text are measured first, so their sizes are known even if they have not been laid out.
     * In portrait x depends on how far the text's width exceeds 72 dp; in landscape both axes
     * shift.
     */
    public void showRemoteControlPopup(Context context, CameraSetGeneralFragBinding binding, CameraViewModel2 viewModel) {
        final int direction = toPopupDirection(viewModel.getRotationValue());

        final boolean isLandscape = viewModel.isRotated();


        final ImageView ivRemote = binding.remoteTipImage;
        final View remoteText = binding.allowRemoteText;

        // UNSPECIFIED makes getMeasuredWidth and getMeasuredHeight give each view's own content
        // size, with no parent limit.
        ivRemote.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        remoteText.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        final Rect rootRect = getViewRect(binding.getRoot());

        Rect iconRect = getViewRect(ivRemote);
        final int leftTopX = iconRect.left;

        // Can be negative for short text, which moves the popup toward the start. Example: text
        // 300 px wide with dpToPx(72) = 144 gives 156.
        final int widthOffset = remoteText.getMeasuredWidth() - DensityUtils.dpToPx(72);
        // Portrait example: rootRect.left 0, widthOffset 156 and dpToPx(40.5f) = 81 give x = 237.
        // Landscape puts the popup just past the icon: its left edge plus its measured height plus
        // 4 dp.
        @SuppressLint("DefaultLocale") final int x = isLandscape ? (leftTopX + ivRemote.getMeasuredHeight() + DensityUtils.dpToPx(4)) : (rootRect.left + widthOffset + DensityUtils.dpToPx(40.5f));
        // In landscape y uses the text-width offset, so a longer text moves the popup further
        // down.
        @SuppressLint("DefaultLocale") final int y = isLandscape ? widthOffset + DensityUtils.dpToPx(60) : iconRect.top + ivRemote.getMeasuredHeight() + DensityUtils.dpToPx(4);
        Logger.debug("x = %d,y=%d", x, y);

        // Distance of the arrow from the popup's start edge, smaller in landscape.
        final int arrowMargin = DensityUtils.dpToPx(isLandscape ? 63.5f : 83);

        // The same direction value goes to the text view and to the builder, so both use one
        // orientation.
        VerticalTextView textView = new VerticalTextView(context);
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView.setBackgroundDrawable(ColorUtils.getDrawable(context, com.dorratec.ui.R.drawable.pop_guide_text_bg));
        textView.setMaxWidth(DensityUtils.dpToPx(176));
        final int paddingValue = DensityUtils.dpToPx(12);
        textView.setPaddingRelative(paddingValue, paddingValue, paddingValue, paddingValue);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ColorUtils.getDimension(context, com.dorratec.ui.R.dimen.zyui_text_14));
        textView.setTextColor(ColorUtils.getColor(context, com.dorratec.ui.R.color.zyui_text_6));
        textView.setText(ResourceUtils.getString(context, R.string.prime_allow_remote_control));
        textView.setDirection(direction);

        Builder builder = new Builder();
        // style 1 goes with customView; the other sequence popups here set text instead.
        builder.params.style = 1;
        builder.params.customView = textView;
        builder.params.anchorView = binding.remoteTipImage;
        builder.params.animationStyle = R.style.pop_animation_center;
        builder.params.gravity = isLandscape ? Gravity.BOTTOM | Gravity.START : Gravity.START | Gravity.TOP;
        // Arrow side and layout direction switch with the orientation, together with the gravity
        // above.
        builder.params.arrowSide = isLandscape ? 3 : 0;
        builder.params.layoutDirection = isLandscape ? 1 : 0;
        builder.params.direction = direction;
        builder.params.offsetX = x;
        builder.params.offsetY = y;
        builder.params.arrowBias = 0;
        builder.params.arrowMargin = arrowMargin;
        builder.params.notFocusable = true;
        // Offsets are given in screen coordinates here, matching getViewRect, which measures on
        // screen.
        builder.params.laidOutInScreen = true;
        builder.params.dismissListener = () -> dismissRemoteControlDelayed(ivRemote, viewModel);
        remoteControlPopup = builder.show();

    }

    /**
     * Places the selfie-follow hint against its anchor using window coordinates and window size,
     * not screen ones. With BOTTOM gravity, offsetY is measured up from the window's bottom edge.
     */
    public void showSelfieFollowPopup(View anchor, CameraViewModel2 viewModel) {
        final int direction = toPopupDirection(viewModel.getRotationValue());
        final boolean isLandscape = viewModel.isRotated();


        // When isLandscape is true, the returned rectangle uses the anchor's width and height
        // swapped (see getWindowRect).
        Rect rect = getWindowRect(anchor, isLandscape);
        Size size = Windows.getWindowSize(anchor.getContext());


        final int popX = isLandscape ? rect.right + DensityUtils.dpToPx(2) : DensityUtils.dpToPx(12);
        // Portrait example: window height 2400, anchor top 2000 and dpToPx(2) = 6 give popY 406.
        // The popup's bottom then sits 2 dp above the anchor.
        final int popY = isLandscape ? size.getHeight() - rect.bottom : size.getHeight() - rect.top + DensityUtils.dpToPx(2);
        // Portrait puts the arrow over the anchor's centre, counted from the popup's start edge.
        // Example: centerX 300, popX 36 and 5 dp = 15 give 249.
        final int marginEnd = (isLandscape ? rect.height() / 2 : rect.centerX() - popX) - DensityUtils.dpToPx(5);

        Builder builder = new Builder();
        builder.params.anchorView = anchor;
        builder.params.text = ColorUtils.getString(anchor, R.string.video_selfie_follow_hint);
        builder.params.layoutDirection = isLandscape ? 1 : 0;
        builder.params.arrowMargin = marginEnd;
        builder.params.animationStyle = R.style.pop_animation_center;
        builder.params.direction = direction;
        builder.params.gravity = Gravity.START | Gravity.BOTTOM;
        builder.params.offsetX = popX;
        builder.params.offsetY = popY;
        builder.params.notFocusable = true;
        builder.params.arrowSide = isLandscape ? 3 : 2;
        selfiePopup = builder.show();

    }

    /**
     * Closes the current Hitchcock popup and rebuilds the given step from its dismiss listener.
     * The field stays non-null through the dismiss, so showHitchcockGuideSteps reuses the same
     * builder.
     */
    public void showHitchcockPopup(HitchcockGuide guide,
                                   Context context,
                                   CameraFragBinding binding,
                                   OverlayController viewStub,
                                   DynamicZoomViewModel zoomViewModel,
                                   CameraViewModel2 viewModel) {

        if (hitchcockPopup == null) return;
        hitchcockPopup
                .setOnDismissListener(() -> {
                    showHitchcockGuideSteps(guide, context, binding, viewStub, zoomViewModel, viewModel);
                }).update();

        // Dismissal is posted so it runs after update() has applied the new listener.
        binding.actionView.post(this::dismissHitchcockPopup);
    }

    /**
     * Always builds a new tip next to the experimental-function button, using a custom text view.
     * Its size and position come from measuring the button and label.
     */
    public void showExperimentPopup(Context context, View root, CameraViewModel2 viewModel, ImageButton ibExperimental, TextView tvExperimental) {

        final int direction = toPopupDirection(viewModel.getRotationValue());
        final boolean isLandscape = viewModel.isRotated();

        ibExperimental.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        tvExperimental.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);


        Rect rootRect = getViewRect(root);
        Rect buttonRect = getViewRect(ibExperimental);


        final int leftX = buttonRect.left;
        final int topY = buttonRect.top;

        // How far the label is wider than 48 dp. It can be negative and shifts x in portrait and y
        // in landscape.
        final int heightOffset = tvExperimental.getMeasuredWidth() - DensityUtils.dpToPx(48);
        // Portrait example: root left 0, heightOffset 100 and dpToPx(76) = 228 give x = 328.
        @SuppressLint("DefaultLocale") final int x = isLandscape ? (leftX + ibExperimental.getMeasuredHeight() + DensityUtils.dpToPx(4)) : (rootRect.left + heightOffset + DensityUtils.dpToPx(76));

        // With BOTTOM gravity, portrait y is the distance from the root's bottom to the button's
        // top plus 4 dp. Example: bottom 2400, top 2200, 4 dp = 12 give 212.
        @SuppressLint("DefaultLocale") final int y = isLandscape ? heightOffset + DensityUtils.dpToPx(32.5f) : rootRect.bottom - topY + DensityUtils.dpToPx(4);

        final int arrowMargin = DensityUtils.dpToPx(isLandscape ? 56 : 11);

        VerticalTextView textView = new VerticalTextView(context);
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView.setBackgroundDrawable(ColorUtils.getDrawable(context, com.dorratec.ui.R.drawable.pop_guide_text_bg));
        textView.setMaxWidth(DensityUtils.dpToPx(300));
        final int paddingValue = DensityUtils.dpToPx(12);
        textView.setPaddingRelative(paddingValue, paddingValue, paddingValue, paddingValue);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ColorUtils.getDimension(context, com.dorratec.ui.R.dimen.zyui_text_14));
        textView.setTextColor(ColorUtils.getColor(context, com.dorratec.ui.R.color.zyui_text_6));
        textView.setText(ResourceUtils.getString(context, R.string.experiment_function_guide));
        textView.setDirection(direction);

        Builder builder = new Builder();
        builder.params.style = 1;
        builder.params.customView = textView;
        builder.params.anchorView = ibExperimental;
        builder.params.animationStyle = R.style.pop_animation_center;
        builder.params.gravity = Gravity.BOTTOM | Gravity.START;
        builder.params.arrowSide = isLandscape ? 3 : 2;
        builder.params.layoutDirection = isLandscape ? 1 : 0;
        builder.params.direction = direction;
        builder.params.offsetX = x;
        builder.params.offsetY = y;
        builder.params.arrowBias = 0;
        builder.params.arrowMargin = arrowMargin;
        builder.params.notFocusable = true;
        builder.params.laidOutInScreen = true;
        builder.params.dismissListener = () -> dismissExperimentAfterDelay(ibExperimental, viewModel);
        experimentPopup = builder.show();
    }

    /**
     * Moves the start guide one step. On the first call it builds startPopup with START's
     * settings, then the switch applies the given step's text, gravity, arrow and offsets, plus a
     * listener that writes the next step. Order: START, TWO, THREE, FOUR, FIVE, SIX, SEVEN, then
     * EIGHT or FINISH. The story order is STORY_CUSTOM_ONE, STORY_CUSTOM_TWO, then FINISH. Any
     * other Guide value leaves an existing popup unchanged.
     */
    public void showStartGuide(Guide guide,
                               Context context, CameraFragBinding binding,
                               OverlayController viewStub, CameraViewModel2 viewModel, final int screenWidth, final int screenHeight) {
        // The root's screen position is added to most offsets, so popups line up when the root is
        // not at the screen's origin.
        Rect rect = getViewRect(binding.getRoot());
        Logger.debug("新手引导 topX = %d topY = %d ", rect.left, rect.top);
        final int topX = rect.left;
        final int topY = rect.top;
        final boolean isLandscape = viewModel.isRotated();

        final int direction = toPopupDirection(viewModel.getRotationValue());

        // Only the first call creates the popup. Later calls update it, so dismiss listeners from
        // earlier steps are replaced, not stacked.
        if (startPopup == null) {
            Builder builder = new Builder();
            ConstraintLayout rootView = binding.mainLayout;
            builder.params.anchorView = rootView;
            builder.params.text = ResourceUtils.getString(context, guide.getStringRes());
            builder.params.animationStyle = R.style.pop_animation_center;
            builder.params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            builder.params.arrowSide = 1;
            builder.params.direction = direction;
            builder.params.offsetX = DensityUtils.dpToPx(66);
            builder.params.offsetY = 0;
            builder.params.arrowBias = 0.5F;
            builder.params.arrowMargin = 0;
            builder.params.notFocusable = true;
            builder.params.laidOutInScreen = true;
            builder.params.dismissListener = () -> setGuideTwo(viewModel);
            startPopup = builder.show();
        }


        switch (guide) {
            case START:


                // Sets the same values as the new builder but installs setGuideTwoAgain, so START
                // acts the same on the first and later calls.
                startPopup
                        .setText(ResourceUtils.getString(context, guide.getStringRes())).setGravity(Gravity.END | Gravity.CENTER_VERTICAL)
                        .setArrowSide(1)
                        .setDirection(direction)
                        .setOffsetX(DensityUtils.dpToPx(66))
                        .setOffsetY(0)
                        .setArrowBias(0.5F)
                        .setArrowMargin(0)
                        .setOnDismissListener(() -> setGuideTwoAgain(viewModel))
                        .update();
                break;



            case TWO:
                // Steps up to FOUR set no layout direction, so they keep whatever value the
                // builder last held.
                startPopup
                        .setText(ResourceUtils.getString(context, guide.getStringRes()))
                        .setGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                        .setArrowSide(3)
                        .setDirection(direction)
                        .setOffsetX(topX + DensityUtils.dpToPx(50))
                        .setOffsetY(0)
                        .setArrowBias(0.5f)
                        .setArrowMargin(0)
                        .setOnDismissListener(() -> setGuideThree(viewModel))
                        .update();
                break;

            case THREE:
                // Portrait puts the popup near the bottom. Example: screenHeight 2400 and
                // dpToPx(70) = 210 give 2190, plus topY.
                int offsetY = isLandscape ? DensityUtils.dpToPx(14) : screenHeight - DensityUtils.dpToPx(70);
                // A bias of 0 with a fixed margin puts the arrow at the start in landscape; 0.5
                // with margin 0 centres it in portrait.
                float bias = isLandscape ? 0 : 0.5F;
                int arrowMargin = isLandscape ? DensityUtils.dpToPx(18) : 0;
                startPopup.setText(ResourceUtils.getString(context, guide.getStringRes())).setGravity(Gravity.START | Gravity.TOP).setArrowSide(3).setDirection(direction).setOffsetX(topX + DensityUtils.dpToPx(50)).setOffsetY(topY + offsetY).setArrowBias(bias).setArrowMargin(arrowMargin).setOnDismissListener(() -> setGuideFour(viewModel))
                        .update();
                break;
            case FOUR:
                int offsetYValue = isLandscape ? DensityUtils.dpToPx(14) : DensityUtils.dpToPx(11);
                float biasValue = isLandscape ? 0 : 0.5F;
                int margin = isLandscape ? DensityUtils.dpToPx(22) : 0;
                // Unlike the other steps, offsetX here is a fixed 150 dp and does not add topX.
                startPopup.setText(ResourceUtils.getString(context, guide.getStringRes())).setGravity(Gravity.END | Gravity.TOP)
                        .setArrowSide(1)
                        .setDirection(direction)
                        .setOffsetX(DensityUtils.dpToPx(150)).setOffsetY(topY + offsetYValue).setArrowBias(biasValue).setArrowMargin(margin)
                        .setOnDismissListener(() -> setGuideFive(viewModel))
                        .update();

                break;
            case FIVE:
                // Landscape sets layout direction 1 here; SEVEN and EIGHT set it back to 0.
                final int arrowSide = isLandscape ? 3 : 2;
                final int offsetLeftValue = isLandscape ? DensityUtils.dpToPx(96) : DensityUtils.dpToPx(52);
                final int offsetTopValue = isLandscape ? DensityUtils.dpToPx(10) : DensityUtils.dpToPx(65);

                startPopup.setText(ResourceUtils.getString(context, guide.getStringRes()))
                        .setGravity(Gravity.START | Gravity.BOTTOM)
                        .setArrowSide(arrowSide)
                        .setDirection(direction)
                        .setOffsetX(topX + offsetLeftValue)
                        .setOffsetY(topY + offsetTopValue)
                        .setLayoutDirection(isLandscape ? 1 : 0)
                        .setArrowBias(0f).setArrowMargin(DensityUtils.dpToPx(18))
                        .setOnDismissListener(() -> setGuideSix(viewModel))
                        .update();

                break;


            case SIX:
                // Runs after the anchor's next layout pass, so the popup keeps step FIVE's
                // settings until the posted call runs.
                View anchor = viewStub.getControlBinding().getRoot();
                // Arrow side is 1 in landscape and 2 in portrait; topX is added to the anchor's
                // left edge.
                anchor.post(() -> showStartGuideAt(context, guide, isLandscape ? 1 : 2, direction, topX, anchor, isLandscape ? 1 : 0, viewModel));
                break;
            case SEVEN:
                // Portrait example: screenHeight 2400 and dpToPx(60) = 180 give 2220, plus topY.
                int offY = isLandscape ? DensityUtils.dpToPx(14) : screenHeight - DensityUtils.dpToPx(60);
                int arrowMar = isLandscape ? DensityUtils.dpToPx(18) : DensityUtils.dpToPx(16);
                // Its listener goes to showGuideEightIfConnected, so EIGHT is shown only with a
                // connected device.
                startPopup.setText(ResourceUtils.getString(context, guide.getStringRes())).setGravity(Gravity.START | Gravity.TOP).setArrowSide(3).setDirection(direction).setOffsetX(topX + DensityUtils.dpToPx(50)).setOffsetY(topY + offY).setLayoutDirection(0).setArrowBias(0).setArrowMargin(arrowMar).setOnDismissListener(() -> showGuideEightIfConnected(viewModel))
                        .update();
                break;
            case EIGHT:
                // Local copy of the same builder; the field is not changed.
                Builder startPopup = this.startPopup;
                int offsetYValues = (isLandscape ? DensityUtils.dpToPx(14) : DensityUtils.dpToPx(55.5F)) + topY;
                int arrowMargins = isLandscape ? DensityUtils.dpToPx(18) : DensityUtils.dpToPx(38.5F);
                int arrowSides = isLandscape ? 3 : 0;
                // Landscape keeps the arrow on side 3; portrait moves it to side 0.
                int offsetXValues = isLandscape ? DensityUtils.dpToPx(93) : DensityUtils.dpToPx(34.5F);


                // Closing EIGHT ends the start sequence through finishGuideSeven.
                startPopup.setText(ResourceUtils.getString(context, guide.getStringRes())).setGravity(Gravity.START | Gravity.TOP).setArrowSide(arrowSides).setDirection(direction).setOffsetX(topX + offsetXValues).setOffsetY(topY + offsetYValues).setLayoutDirection(0).setArrowBias(0).setArrowMargin(arrowMargins).setOnDismissListener(() -> finishGuideSeven(viewModel)).update();
                break;
            case STORY_CUSTOM_ONE:
                // Centres on half the screen width, moved 160 dp toward the start. Example: width
                // 1080 and dpToPx(160) = 480 give 60 plus topX, using integer division.
                this.startPopup.setText(ResourceUtils.getString(context, guide.getStringRes()))
                        .setGravity(Gravity.START | Gravity.BOTTOM).setArrowSide(2)
                        .setDirection(direction)
                        .setOffsetX(topX + screenWidth / 2 - DensityUtils.dpToPx(160))
                        .setOffsetY(DensityUtils.dpToPx(200))
                        .setLayoutDirection(0)
                        .setArrowBias(0).setArrowMargin(DensityUtils.dpToPx(11))
                        .setOnDismissListener(() -> setStoryCustomTwo(viewModel))
                        .update();
                break;
            case STORY_CUSTOM_TWO:
                // Closing this step runs setAutoFocusAndFinish.
                this.startPopup.setText(ResourceUtils.getString(context, guide.getStringRes())).setGravity(Gravity.START | Gravity.TOP).setArrowSide(0).setDirection(direction).setOffsetX(topX + DensityUtils.dpToPx(62)).setOffsetY(DensityUtils.dpToPx(58)).setLayoutDirection(0).setArrowBias(0).setArrowMargin(DensityUtils.dpToPx(11)).setOnDismissListener(() -> setAutoFocusAndFinish(viewModel)).update();
                break;

        }


    }

    /**
     * Shows one Hitchcock step. The popup is built on first use, anchored to the action view, and
     * stored back into the field. Then START is placed next to the photo button, and THREE next to
     * the zoom rectangle from the dolly-zoom view model. Any other value leaves the popup
     * unchanged.
     */
    public void showHitchcockGuideSteps(HitchcockGuide hitchcockGuide, Context context, CameraFragBinding binding, OverlayController viewStub, DynamicZoomViewModel zoomViewModel, CameraViewModel2 viewModel) {
        int direction = toPopupDirection(viewModel.getRotationValue());
        boolean isLandscape = viewModel.isRotated();
        Rect rect = getViewRect(binding.getRoot());

        // Local copy so the new builder can be used right away; it is stored back into the field
        // below.
        Builder hitchcockPopup = this.hitchcockPopup;
        if (hitchcockPopup == null) {
            Builder builder = new Builder();
            CameraActionView actionView = binding.actionView;
            builder.params.anchorView = actionView;
            builder.params.text = ResourceUtils.getString(context, hitchcockGuide.getStringRes());
            builder.params.animationStyle = R.style.pop_animation_center;
            builder.params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;

            builder.params.arrowSide = 0;
            builder.params.direction = direction;
            builder.params.offsetX = 0;
            builder.params.offsetY = DensityUtils.dpToPx(53);
            builder.params.arrowBias = 0.5F;
            builder.params.arrowMargin = 0;
            builder.params.notFocusable = true;
            builder.params.laidOutInScreen = true;
            builder.params.dismissListener = () -> setHitchcockThreeFirst(viewModel);
            hitchcockPopup = builder.show();
            this.hitchcockPopup = hitchcockPopup;
        }
        View anchor = viewStub.getCaptureBinding().photoButton;

        // Both steps share gravity and arrow side: start edge with arrow side 3 in landscape, top
        // centre with side 0 in portrait.
        int gravity = isLandscape ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        int arrowSide = isLandscape ? 3 : 0;

        switch (hitchcockGuide) {
            case START:
                // Measured so the photo button's size is known even before layout; its position
                // comes from getLocationOnScreen.
                anchor.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                int[] anchorLocations = new int[2];
                anchor.getLocationOnScreen(anchorLocations);
                // Landscape puts the popup just past the button (left edge + measured height + 4
                // dp). Portrait uses half the root's screen left.
                int offsetXValue = isLandscape ? anchorLocations[0] + anchor.getMeasuredHeight() + DensityUtils.dpToPx(4) : rect.left / 2;
                int offsetYValue = isLandscape ? 0 : anchorLocations[1] + anchor.getMeasuredHeight() + DensityUtils.dpToPx(4);
                hitchcockPopup.setText(ResourceUtils.getString(context, hitchcockGuide.getStringRes())).setGravity(gravity).setArrowSide(arrowSide).setDirection(direction).setOffsetX(offsetXValue).setOffsetY(offsetYValue)
                        .setArrowBias(0.5f).setOnDismissListener(() -> setHitchcockThree(viewModel)).update();
                break;
            case THREE:
                RectF rectF = zoomViewModel.getZoomRect();
                // With no zoom rectangle, an empty RectF is used, so the offsets reduce to the
                // root's position.
                if (rectF == null) {
                    rectF = new RectF();
                }
                // Example: rect.left 0, rectF.left 120.6 and dpToPx(56) = 168 give 168 + 121 =
                // 289.
                int popOffsetX = isLandscape ? DensityUtils.dpToPx(56) + Math.round(rect.left + rectF.left) : rect.left / 2;
                int popOffsetY = isLandscape ? 0 : Math.round(rectF.top) + rect.top;
                hitchcockPopup.setText(ResourceUtils.getString(context, hitchcockGuide.getStringRes())).setGravity(gravity).setArrowSide(arrowSide).setDirection(direction).setOffsetX(popOffsetX).setOffsetY(popOffsetY)
                        .setArrowBias(0.5F).setOnDismissListener(() -> finishHitchcockGuide(viewModel)).update();
                break;

        }
    }

    /**
     * Shows the access tip once and places it like start step THREE, but uses
     * viewModel.windowHeight. It then starts a 5-second timer that closes the tip.
     * getViewLifecycleOwner() throws if the fragment has no view, so this must run while the
     * fragment's view exists.
     */
    public void showAccessTipPopup(Fragment fragment, CameraFragBinding binding, CameraViewModel2 viewModel) {
        if (accessTipPopup == null) {
            Builder builder = new Builder();
            ConstraintLayout rootView = binding.mainLayout;
            builder.params.anchorView = rootView;
            builder.params.text = ResourceUtils.getFragmentString(fragment, R.string.teaching_access_tip);
            builder.params.animationStyle = R.style.pop_animation_center;
            builder.params.maxWidth = DensityUtils.dpToPx(300);
            builder.params.notFocusable = true;
            builder.params.laidOutInScreen = true;
            // The listener runs on every close, by tap or by the timer, and reports false on
            // resultEvent.
            builder.params.dismissListener = () -> onAccessTipDismissed(viewModel);
            accessTipPopup = builder.show();
        }
        Rect rect = getViewRect(binding.getRoot());
        Logger.debug("新手引导 topX = %d topY = %d ", rect.left, rect.top);
        final int topX = rect.left;
        final int topY = rect.top;
        final boolean isLandscape = viewModel.isRotated();
        final int windowHeight = viewModel.windowHeight;
        final int direction = toPopupDirection(viewModel.getRotationValue());

        // Example: windowHeight 2400 and dpToPx(70) = 210 give 2190, plus topY.
        int offsetY = isLandscape ? DensityUtils.dpToPx(14) : windowHeight - DensityUtils.dpToPx(70);
        float bias = isLandscape ? 0 : 0.5F;
        int arrowMargin = isLandscape ? DensityUtils.dpToPx(18) : 0;
        // No setText here: the text set when the builder was created stays.
        accessTipPopup.setGravity(Gravity.START | Gravity.TOP).setArrowSide(3).setDirection(direction).setOffsetX(topX + DensityUtils.dpToPx(50)).setOffsetY(topY + offsetY).setLayoutDirection(0).setArrowBias(bias).setArrowMargin(arrowMargin).update();

        // 5秒后自动关闭提示
        Single.timer(5L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment.getViewLifecycleOwner())))
                .subscribe(this::dismissAccessTip);
    }


    /**
     * Turns a Surface rotation into the popup direction: 0 and 180 degrees give 0, 90 and 270 give
     * 3. Any other value comes back unchanged; e.g. ROTATION_90 (1) gives 3, and 7 gives 7.
     */
    public static int toPopupDirection(int orientation) {
        switch (orientation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                return 0;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                return 3;

        }
        return orientation;
    }

    /**
     * Null check only. The field is not cleared, so calling this twice dismisses the same builder
     * twice.
     */
    public void dismissExperimentPopup() {
        if (experimentPopup != null) {
            experimentPopup.dismiss();
        }
    }

    /**
     * Null check only; the field keeps the last builder after dismissal.
     */
    public void dismissRemoteControlPopup() {

        if (remoteControlPopup != null) {
            remoteControlPopup.dismiss();
        }
    }


    /**
     * Null check only; selfiePopup is not reset here.
     */
    public void dismissSelfiePopup() {
        if (selfiePopup != null) {
            selfiePopup.dismiss();
        }
    }

    /**
     * Returns a new two-element array holding the view's x and y on screen.
     */
    public final int[] getLocationOnScreen(View anchor) {
        int[] locations = new int[2];
        anchor.getLocationOnScreen(locations);
        return locations;
    }

    /**
     * Screen-space rectangle from the view's location and its laid-out size. Before layout, width
     * and height are 0, so the rectangle is empty at that point.
     */
    public final Rect getViewRect(View anchor) {
        int[] locations = getLocationOnScreen(anchor);
        Rect rect = new Rect();
        rect.left = locations[0];
        rect.top = locations[1];
        rect.right = rect.left + anchor.getWidth();
        rect.bottom = rect.top + anchor.getHeight();
        return rect;
    }

    /**
     * Window-space rectangle, not screen-space. When the flag is true, the rectangle grows upward
     * by the view's width and rightward by its height. Example: location (100, 800), width 60,
     * height 40 give (100, 740, 140, 800). showSelfieFollowPopup passes viewModel.isRotated() as
     * the flag.
     */
    public static Rect getWindowRect(View anchor, boolean rotationPortrait) {
        int[] locations = new int[2];
        anchor.getLocationInWindow(locations);
        Rect rect = new Rect();
        if (rotationPortrait) {
            // 宽高互换
            rect.left = locations[0];
            rect.top = locations[1] - anchor.getWidth();
            rect.right = locations[0] + anchor.getHeight();
            rect.bottom = locations[1];
        } else {
            rect.left = locations[0];
            rect.top = locations[1];
            rect.right = rect.left + anchor.getWidth();
            rect.bottom = rect.top + anchor.getHeight();
        }
        return rect;
    }
}
