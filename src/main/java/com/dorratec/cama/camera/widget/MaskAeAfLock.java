/*
 * Camera preview overlay that draws composition guides (thirds grid, diagonals or a center mark)
 * under a movable focus box that holds an exposure seek bar and a lock icon. Single-pointer
 * touches on the overlay go to TapListener, which places the box; multi-pointer touches go to
 * ScaleListener, which steps the preview Wt value; touches on the box image go to GestureListener,
 * where a long press toggles the AE/AF lock. The flag aeAfLocked and the two posted runnables
 * fadeRunnable and hideRunnable are shared by these paths, and each path cancels both runnables
 * before it schedules its own. setCameraSet must run before any touch or command arrives, because
 * it fills previewAe and the mask objects that those paths read.
 */
package com.dorratec.cama.camera.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Range;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.feature.ClickState;
import app.media4.ImageUtils;
import app.parameter.ParameterInfo;

import com.dorratec.android.CameraFacade;
import com.dorratec.android.mask.MaskOverlay;
import com.dorratec.android.mask.parameter.MaskAeAf;
import com.dorratec.android.mask.parameter.MaskGrid;
import com.dorratec.cama.ResourceIds;
import com.dorratec.camera.parameter.preview.PreviewAeMode;
import com.dorratec.camera.parameter.preview.PreviewAeValue;
import com.dorratec.camera.parameter.preview.PreviewAfMode;
import com.dorratec.camera.parameter.preview.PreviewStatus;

import mask.MaskAnimation;
import mask.MaskDirection;
import mask.MaskGesture;
import mask.MaskMotion;
import mask.MaskSize;
import mask.MaskVoice;

import logging.Logger;

import java.util.Objects;

/**
 * 曝光锁定 和 聚焦仪蒙版
 */
public class MaskAeAfLock extends FrameLayout implements MaskOverlay {
    /**
     * Receives only single-pointer events from onTouchEvent; TapListener turns a tap into a focus
     * request at that point.
     */
    public GestureDetector tapDetector;
    /**
     * Fed only while more than one pointer is down, so a pinch never reaches tapDetector.
     */
    public ScaleGestureDetector scaleDetector;
    
    /**
     * focusLayout is rotated by setOrientation and scaled in animateFocusIn; focusContainer is the
     * view that is moved, faded and hidden; focusImg receives the touches that
     * touchGestureDetector handles.
     */
    public View focusLayout;
    public View focusImg;
    public View focusContainer;
    /**
     * Progress is the AE value shifted by the range's lower bound: with a range of -12..12 and
     * value 3, progress is 15 and max is 24.
     */
    public SeekBar aeSeekBar;
    public GestureDetector touchGestureDetector;
    /**
     * setLineShow swaps these two, so the bar keeps its place while its track is shown or made
     * transparent.
     */
    public Drawable lineDrawable;
    public Drawable transparentLineDrawable;

    public CameraFacade cameraSet;
    public PreviewAeValue previewAe;
    public MaskGrid maskGrid;
    public Paint paint;
    public Bitmap centerBitmap;
    public MaskGesture maskGesture;
    public MaskMotion maskMotion;
    public MaskDirection maskDirection;
    public MaskAnimation maskAnimation;
    public MaskVoice maskVoice;
    public MaskSize maskSize;
    public MaskAeAf maskAeAf;
    public ImageView lockIcon;

    /**
     * Changed only through setAeAfLocked, which ignores a request equal to the current value;
     * while true, the fade's end does not schedule hideRunnable.
     */
    public boolean aeAfLocked = false;

    /**
     * Posted 1500 ms after an AE change or the end of a seek-bar drag; it starts the fade, whose
     * end may in turn post hideRunnable.
     */
    public final Runnable fadeRunnable = this::fadeOutFocus;

    /**
     * Posted 3000 ms after a fade ends while unlocked, or after a non-animated showAt.
     */
    public final Runnable hideRunnable = this::hideFocus;

    public MaskAeAfLock(@NonNull Context context) {
        this(context, null);
    }

    public MaskAeAfLock(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public MaskAeAfLock(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default, and the grid is
     * drawn there. Views are inflated first; the camera objects come later through setCameraSet.
     */
    public MaskAeAfLock(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setWillNotDraw(false);
        initViews();
        initGestureDetectors(context);
        initCenterPaint();
    }

    /**
     * Codes 1, 2 and 3 map to reset, focus-in and focus-out; any other code is ignored.
     */
    private void handleAnimation(Integer integer) {
        switch (integer) {
            case 1:
                maskAnimation.reset();
                break;
            case 2:
                maskAnimation.playFocusIn();
                break;
            case 3:
                maskAnimation.playFocusOut();
                break;
        }
    }

    /**
     * Posting moves the animation onto the view's UI thread; the tag is not used.
     */
    private void postAnimation(Integer integer, int tag) {
        Logger.debug("MaskAnimation integer=" + integer);
        post(() -> handleAnimation(integer));
    }

    private void onMaskDirection(Integer integer, int tag) {
        postOrientation(integer);
    }

    /**
     * Converts the AE value back to progress; setProgress reports fromUser as false, so the seek
     * bar listener does not call setMaskValue again.
     */
    private void onMaskValueChanged( Integer integer, int tag) {
        Logger.debug("mask value change integer=" + integer);
        aeSeekBar.setProgress(integer - previewAe.getRange().getLower());
    }

    /**
     * setAeAfLocked(false) also reverts the camera's AE/AF modes if this overlay had locked them.
     */
    private void onPreviewInit() {
        hideFocus();
        setAeAfLocked(false);
    }

    /**
     * Only PREVIEW_INIT is acted on, and only after being posted to the UI thread.
     */
    private void onPreviewStatus(PreviewStatus.StatusType integer, int tag) {
        if (integer == PreviewStatus.StatusType.PREVIEW_INIT) {
            post(this::onPreviewInit);
        }
    }

    /**
     * Any AE mode other than AE_LOCK means the lock no longer holds, so the local flag is cleared.
     * setAeAfLocked then sees AE is not AE_LOCK and reverts only AF, if it is still AF_OFF.
     */
    private void onAeModeChanged(PreviewAeMode.AeMode integer, int tag) {
        if (integer == PreviewAeMode.AeMode.AE_LOCK) {
            return;
        }
        if (isAeAfLocked()) {
            setAeAfLocked(false);
        }
    }

    /**
     * Mirror of onAeModeChanged: any AF mode other than AF_OFF ends the local lock.
     */
    private void onAfModeChanged(PreviewAfMode.AfMode integer, int tag) {
        if (integer == PreviewAfMode.AfMode.AF_OFF) {
            return;
        }
        if (isAeAfLocked()) {
            setAeAfLocked(false);
        }
    }

    private void updateSeekBarVisibility() {
        aeSeekBar.setVisibility(previewAe.isActive() ? VISIBLE : GONE);
    }

    /**
     * Returning true consumes the touch, so taps on the box go to GestureListener and do not fall
     * through to the overlay's TapListener.
     */
    private boolean onFocusTouch(View v, MotionEvent event) {
        touchGestureDetector.onTouchEvent(event);
        return true;
    }

    private void showLockIcon() {
        lockIcon.setVisibility(View.VISIBLE);
    }

    private void hideLockIcon() {
        lockIcon.setVisibility(INVISIBLE);
    }

    private void setSeekBarDrawable(Drawable drawable) {
        aeSeekBar.setProgressDrawable(drawable);
    }

    /**
     * Runs on the UI thread, posted from setCallback after the value has been stored in maskAeAf.
     */
    private void onParameterEvent(ParameterInfo parameterInfo) {
        switch (parameterInfo.getMaskAeAf()) {
            case AE_AF_SHOW:
                showAtCenter();
                break;
            case AE_AF_HIDE:
                hideFocus();
                break;
            case AE_ADD:
                stepMaskValue(true);
                break;
            case AE_SUB:
                stepMaskValue(false);
                break;
            case AE_AF_LOCK:
                setAeAfLocked(true);
                break;
            case AE_AF_UNLOCK:
                setAeAfLocked(false);
                break;
        }

    }

    /**
     * The box is turned opposite to the reported direction and then half a turn further: for 90
     * the rotation is -270 degrees.
     */
    private void setOrientation(int i){
        this.focusLayout.setRotation(-i-180);
        postInvalidate();
    }
    
    /**
     * The duplicate check keeps a repeated lock or unlock from resending camera modes or resetting
     * maskAeAf.
     */
    private void setAeAfLocked(boolean locked) {
        Logger.debug("mAeAfLocked = " + aeAfLocked + ", locked = " + locked);
        if (aeAfLocked == locked) {
            return;
        }
        aeAfLocked = locked;

        if (!locked) {
            //解锁
            ParameterInfo.ParameterInfoBuilder parameterInfoBuilder = new ParameterInfo.ParameterInfoBuilder();
            PreviewAeMode.AeMode currentAeMode = cameraSet.getPreviewAeMode().get();
            PreviewAfMode.AfMode currentAfMode = cameraSet.getPreviewAfMode().get();
            if (currentAeMode == PreviewAeMode.AeMode.AE_LOCK) {
                //如果是AE锁，则取消AE锁
                parameterInfoBuilder.setPreviewAeMode(PreviewAeMode.AeMode.AE_LOCK_CANCEL);
            }
            if (currentAfMode == PreviewAfMode.AfMode.AF_OFF) {
                //如果当前AF关闭，则变回连续自动AF
                parameterInfoBuilder.setPreviewAfMode(PreviewAfMode.AfMode.AF_CONTINUE_VIDEO);
            }

            parameterInfoBuilder.applyTo(cameraSet);
            maskAeAf.set(MaskAeAf.AeAfType.AE_AF_UNLOCK);
            
            post(this::hideLockIcon);
        } else {
            // Locking always sets both modes together, so the unlock branch expects to find
            // AE_LOCK and AF_OFF.
            ParameterInfo.ParameterInfoBuilder builder = new ParameterInfo.ParameterInfoBuilder();
            builder.setPreviewAeMode(PreviewAeMode.AeMode.AE_LOCK).setPreviewAfMode(PreviewAfMode.AfMode.AF_OFF)
                    .applyTo(cameraSet);
            maskAeAf.set(MaskAeAf.AeAfType.AE_AF_LOCK);
            post(this::showLockIcon);
        }
    }

    /**
     * The drawable is compared with the bar's current one so an unchanged state posts nothing; the
     * swap itself is posted to the UI thread.
     */
    private void setLineShow(boolean show) {
        Drawable drawable = show ? lineDrawable : transparentLineDrawable;
        if (drawable.equals(aeSeekBar.getProgressDrawable())) {
            return;
        }
        Logger.debug("set line show =" + show);
        post(() -> setSeekBarDrawable(drawable));
    }


    private void setMaskAlpha(float alpha) {
        focusContainer.setAlpha(alpha);
    }

    private void setViewScale(View view) {
        view.setScaleX(1.5f);
        view.setScaleY(1.5f);
    }

    /**
     * Does nothing while the box is hidden. Otherwise it moves one unit from the current value (2
     * becomes 3 for add) and re-arms the fade 1500 ms later.
     */
    public final void stepMaskValue(boolean isAdd) {
        if (focusContainer.getVisibility() != View.VISIBLE) {
            return;
        }
        removeCallbacks(fadeRunnable);
        removeCallbacks(hideRunnable);
        int stepValue = isAdd ? previewAe.get() + 1 : previewAe.get() - 1;
        setMaskValue(stepValue);
        postDelayed(fadeRunnable, 1500);
    }

    /**
     * Leaves the box fully visible with its track shown. The listener is cleared before cancel, so
     * the cancelled fade's end callback cannot hide the track or schedule hideRunnable.
     */
    public final void setMaskValue(int newValue) {
        removeCallbacks(hideRunnable);
        removeCallbacks(fadeRunnable);
        setLineShow(true);
        setMaskAlpha(1.0f);
        focusContainer.animate().setListener(null).cancel();
        new ParameterInfo.ParameterInfoBuilder().setPreviewAe(newValue)
                .applyTo(cameraSet);
    }

    /**
     * Only the animation and direction objects get listeners here; the other mask objects are
     * cached and read when needed.
     */
    public final void bindCameraParameters() {
        Logger.debug("create Mask parameter and register listener");
        maskGrid = cameraSet.getMaskGrid();
        maskAeAf = cameraSet.getMaskAeAf();
        maskAnimation = cameraSet.getMaskAnimation();
        maskAnimation.addListener((integer, tag) -> postAnimation(integer, tag));
        maskDirection = cameraSet.getMaskDirection();
        maskDirection.addListener((integer, tag) -> onMaskDirection(integer, tag));
        maskMotion = cameraSet.getMaskMotion();
        maskGesture = cameraSet.getMaskGesture();
        maskSize = cameraSet.getMaskSize();
        maskVoice = cameraSet.getMaskVoice();
    }


    /**
     * Fades to 0.4 alpha after a 750 ms delay over 1500 ms. If this was posted by stepMaskValue,
     * an unlocked box disappears about 1.5 + 0.75 + 1.5 + 3 = 6.75 s after the step. A locked box
     * stays at 0.4.
     */
    public final void fadeOutFocus() {
        focusContainer.animate().alpha(0.4f).setStartDelay(750).setDuration(1500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        Logger.debug("post delayed hide runnable ");
                        //隐藏进度条
                        setLineShow(false);
                        removeCallbacks(hideRunnable);
                        if (!isAeAfLocked()) {
                            postDelayed(hideRunnable, 3000);
                        }
                    }
                });
    }

    /**
     * Uses maskSize rather than the view's own size: at 1080x1920 the horizontal lines fall at y
     * 640 and 1280, the vertical ones at x 360 and 720.
     */
    public final void drawGridLines(Canvas canvas) {
        canvas.drawLine(0, maskSize.getHeight() * 1.0f / 3, maskSize.getWidth(), maskSize.getHeight() * 1.f / 3, paint);
        canvas.drawLine(0, maskSize.getHeight() * 2 * 1.0f / 3, maskSize.getWidth(), maskSize.getHeight() * 2 * 1.f / 3, paint);
        canvas.drawLine(maskSize.getWidth() * 1.0f / 3, 0, maskSize.getWidth() * 1.f / 3, maskSize.getHeight(), paint);
        canvas.drawLine(maskSize.getWidth() * 2 * 1.0f / 3, 0, maskSize.getWidth() * 2 * 1.f / 3, maskSize.getHeight(), paint);
    }

    /**
     * Subtracts half the bitmap's size from the mask's center, so the bitmap's midpoint lands on
     * it.
     */
    public final void drawCenterPoint(Canvas canvas) {
        canvas.drawBitmap(centerBitmap, maskSize.getWidth() * 1.0f / 2 - centerBitmap.getWidth() * 1.f / 2,
                maskSize.getHeight() * 1.0f / 2 - centerBitmap.getHeight() * 1.f / 2, paint);
    }

    /**
     * onDraw can run before setCameraSet, so this returns until the camera is bound; grid values
     * not listed draw nothing.
     */
    public final void drawGrid(Canvas canvas) {
        if (this.cameraSet == null) {
            return;
        }
        switch (maskGrid.get()) {
            case GRID_GRID_AND_DIAGONAL:
                drawGridLines(canvas);
                drawDiagonals(canvas);
                break;
            case GRID_GRID:
                drawGridLines(canvas);
                break;
            case GRID_CENTER_POINT:
                drawCenterPoint(canvas);
                break;
            case GRID_DIAGONAL:
                drawDiagonals(canvas);
                break;

        }
    }

    public final void drawDiagonals(Canvas canvas) {
        canvas.drawLine(0, 0, maskSize.getWidth(), maskSize.getHeight(), paint);
        canvas.drawLine(maskSize.getWidth(), 0, 0, maskSize.getHeight(), paint);
    }

    /**
     * The box starts at 1.5x scale and 0.6 alpha and settles at 1.0 for both over 500 ms.
     */
    public final void animateFocusIn() {
        setViewScale(focusLayout);
        setViewAlpha(focusLayout, 0.6f);
        focusLayout.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(500);
    }

    /**
     * 缩放手势变焦：ZOOM
     */
    public final void zoomPreview(float scaleFactor) {
        // A factor of exactly 1.0 is ignored. Each other onScale event moves the value by one 0.1
        // step in the factor's direction, however large the factor is.
        if (!maskGesture.isSupported()) {
            return;
        }
        if (scaleFactor == 1.0) {
            return;
        }
        
        @SuppressWarnings("unchecked")
        Range<Float> range = maskGesture.get();
        float currentWt = cameraSet.getPreviewWt().get();
        if (scaleFactor > 1.0) {
            //放大
            if (Float.compare(currentWt, range.getUpper()) == 0) {
                return;
            }
            float newWt = ImageUtils.roundedSum(currentWt, 0.1f);
            // Example: with an upper bound of 2.0, a stepped value of 2.05 is stored as 2.0.
            newWt = newWt > range.getUpper() ? range.getUpper() : newWt;
            new ParameterInfo.ParameterInfoBuilder().setPreviewWt(newWt).applyTo(cameraSet);
        } else {
            //缩小
            if (Float.compare(currentWt, range.getLower()) == 0) {
                return;
            }
            float newWt = ImageUtils.roundedDifference(currentWt, 0.1f);
            // Clamped the same way at the lower bound, which then stops further zoom-out at the
            // exact compare above.
            newWt = newWt < range.getLower() ? range.getLower() : newWt;
            new ParameterInfo.ParameterInfoBuilder().setPreviewWt(newWt).applyTo(cameraSet);
        }
    }

    public final void hideFocus() {
        setViewVisibility(focusContainer, View.GONE);
    }

    /**
     * Called from the constructor after initViews.
     */
    public final void initGestureDetectors(Context context) {
        // 设置点击与缩放手势检测器
        tapDetector = new GestureDetector(context, new TapListener());
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());

        lineDrawable = ContextCompat.getDrawable(context, ResourceIds.DrawableIds.ae_sun);
        transparentLineDrawable = ContextCompat.getDrawable(context, ResourceIds.DrawableIds.ae_sun_tran);
    }

    /**
     * Reads previewAe, so setCameraSet must assign it before this runs.
     */
    public final void bindPreviewListeners() {
        previewAe.addListener((integer, tag) -> onMaskValueChanged( integer, tag));
        cameraSet.getPreviewStatus().addListener((integer, tag) -> onPreviewStatus(integer, tag));
        cameraSet.getPreviewAeMode().addListener((integer, tag) -> onAeModeChanged(integer, tag));
        cameraSet.getPreviewAfMode().addListener((integer, tag) -> onAfModeChanged(integer, tag));
    }

    /**
     * The center drawable must exist and be a BitmapDrawable: requireNonNull throws if it is
     * missing, and the cast fails for any other drawable type.
     */
    public final void initCenterPaint() {
        this.paint = new Paint();
        this.paint.setColor(Color.WHITE);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(3);
        this.paint.setAntiAlias(true);
        Drawable drawable = ContextCompat.getDrawable(getContext(), ResourceIds.DrawableIds.ic_camera_photography_centel);
        this.centerBitmap = ((BitmapDrawable) Objects.requireNonNull(drawable)).getBitmap();
    }

    /**
     * Runs on every showAt. Each call replaces the bar's listener, and the visibility update is
     * posted even when AE is inactive.
     */
    public final void initSeekBar() {
        Logger.debug("init seek bar is support =" + previewAe.getRange());
        aeSeekBar.post(this::updateSeekBarVisibility);
        if (!previewAe.isActive()) {
            return;
        }
        // Example: a range of -12..12 gives max 24, and progress 0 maps back to -12 in
        // onProgressChanged.
        aeSeekBar.setMax(previewAe.getRange().getUpper() - previewAe.getRange().getLower());
        Logger.debug("init seek bar max =" + aeSeekBar.getMax());
        aeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Logger.debug("on progress changed " + "progress=" + progress + ",formUser=" + fromUser);
                if (fromUser) {
                    setMaskValue(progress + previewAe.getRange().getLower());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Logger.debug("on start tracking");
                removeCallbacks(fadeRunnable);
                removeCallbacks(hideRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Logger.debug("on Stop tracking");
                removeCallbacks(fadeRunnable);
                postDelayed(fadeRunnable, 1500);
            }
        });
    }

    /**
     * The container starts fully transparent and becomes visible through showAt, which sets its
     * alpha to 1.
     */
    public void initViews() {
        LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.layout_mask_cami, this);
        focusContainer = this.findViewById(ResourceIds.ViewIds.focusContainer);
        focusLayout = this.findViewById(ResourceIds.ViewIds.focusLayout);
        aeSeekBar = findViewById(ResourceIds.ViewIds.aeSun);
        focusImg = this.findViewById(ResourceIds.ViewIds.focusImg);
        touchGestureDetector = new GestureDetector(getContext(), new GestureListener());
        focusImg.setOnTouchListener((v, e) -> onFocusTouch(v, e));
        lockIcon = findViewById(ResourceIds.ViewIds.iv_lock);
        setMaskAlpha(0.0f); // 调整透明度
    }

    public final boolean isAeAfLocked() {
        return aeAfLocked;
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(@NonNull MotionEvent e) {
            focusContainer.clearAnimation();
            focusContainer.setAlpha(1);
            removeCallbacks(hideRunnable);
            return true;
        }

        @Override
        public void onLongPress(@NonNull MotionEvent e) {
            // 处理长按事件
            setAeAfLocked(!isAeAfLocked());
            fadeOutFocus();
        }

        @Override
        public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
            fadeOutFocus();
            return true;
        }
    }

    /**
     * 点击聚焦
     */
    public class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Logger.debug("on Single Tap up");
            //如果曝光是锁定状态，点击后解除。
            setAeAfLocked(false);
            
            // A tap releases any lock first. It then resets AE to 0 and sends the tap coordinates
            // as a click event, with type CLICK_AE_AF, before showing the box at the tap.
            new ParameterInfo.ParameterInfoBuilder()
                    .setPreviewAe(0)
                    .setBeautyEffect(new ClickState.ClickEvent(e.getX(), e.getY(), ClickState.ClickEvent.CLICK_AE_AF)).applyTo(cameraSet);
            
            showAt(e.getX(), e.getY(), true);
            return true;
        }
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            zoomPreview(detector.getScaleFactor());
            return true;
        }
    }

    /**
     * Progress is derived from the current AE value minus the lower bound, matching initSeekBar's
     * max.
     */
    public final void updateSeekBar() {
        Logger.debug("set seek bar show max=" + aeSeekBar.getMax() + ",mMaskValue.isSupport()=" + previewAe.isActive());
        if (!previewAe.isActive()) {
            aeSeekBar.setVisibility(GONE);
            return;
        }
        aeSeekBar.setVisibility(VISIBLE);
        aeSeekBar.setProgress(previewAe.get() - previewAe.getRange().getLower());
    }


    public final void setViewAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public final void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }



    /**
     * Centers the box on maskSize without animation, so it hides 3000 ms later.
     */
    public final void showAtCenter() {
        showAt(maskSize.getWidth() / 2.0f, maskSize.getHeight() / 2.0f, false);
    }

    /**
     * Only the lower bounds of x and y are clamped: with focusLayout 200 wide, a tap at x 40 is
     * treated as x 100. The container is then offset by half its own width, so with a width of 300
     * it gets translation -50.
     */
    public final void showAt(float x, float y, boolean animation) {
        Logger.debug("show AE mx=" + x + "，my=" + y + ",animation=" + animation);
        Logger.debug("mFocusLayout.width=" + focusLayout.getWidth());
        initSeekBar();
        float mx = Math.max(this.focusLayout.getWidth() * 1.f / 2, x);
        float my = Math.max(this.focusLayout.getHeight() * 1.f / 2, y);
        removeCallbacks(hideRunnable);
        removeCallbacks(fadeRunnable);
        setViewAlpha(focusContainer, 1.0f);
        setViewVisibility(focusContainer, VISIBLE);
        postOrientation(maskDirection.get());
        setLineShow(false);
        updateSeekBar();
        int left = (int) (mx - focusContainer.getWidth() / 2);
        int top = (int) (my - focusContainer.getHeight() / 2);
        //点击的位置为中心点坐标
        focusContainer.setTranslationX(left);
        focusContainer.setTranslationY(top);
        // Animated shows run the focus-in and fade chain; others skip fading and hide after 3000
        // ms.
        if (animation) {
            animateFocusIn();
            fadeOutFocus();
        } else {
            removeCallbacks(hideRunnable);
            postDelayed(hideRunnable, 3000);
        }

    }

    @Override
    public void setCameraSet(@NonNull CameraFacade cameraSet) {
        this.cameraSet = cameraSet;
        this.previewAe = cameraSet.getPreviewAe();
        this.bindCameraParameters();
        this.bindPreviewListeners();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void release() {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Handler handler = getHandler();
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() > 1) {
            scaleDetector.onTouchEvent(event);
        } else {
            tapDetector.onTouchEvent(event);
        }
        maskMotion.set(event);
        return true;
    }

    /**
     * Posted so the rotation always happens on the UI thread, whichever thread reports the
     * direction.
     */
    public final void postOrientation(int maskDirectionValue) {
        post(() -> setOrientation(maskDirectionValue));
    }

    @Override
    public void setCallback(ParameterInfo parameterInfo) {
        if (parameterInfo.getMaskFrame() > 0) {
            maskGesture.setFrame(parameterInfo.getMaskFrame());
        }
        if (parameterInfo.getMaskRange() != null) {
            maskGesture.set(parameterInfo.getMaskRange());
        }
        if (parameterInfo.getMaskGrid() != null) {
            maskGrid.set(parameterInfo.getMaskGrid());
            postInvalidate();
        }
        if (parameterInfo.getMaskAeAf() != null) {
            maskAeAf.set(parameterInfo.getMaskAeAf());
            post(() -> onParameterEvent(parameterInfo));
        }
        if (parameterInfo.getMaskVoiceTrigger() >= 0) {
            boolean use = parameterInfo.getMaskVoiceTrigger() == 4;
            if (use != maskVoice.isEnabled()) {
                maskVoice.setEnabled(use);
            }
        }
        if (parameterInfo.getMaskVoiceType() >= 0) {
            maskVoice.set(parameterInfo.getMaskVoiceType());
        }
    }


}
