/*
 * Draws and drives an exposure and focus overlay on top of a camera preview: a square focus frame
 * at (afX, afY), and an exposure ring at (aeX, aeY) with a vertical seek track whose handle sets
 * exposure compensation. setCameraSet must run first, because it pulls the preview parameters from
 * the CameraFacade, binds the mask parameter objects and registers listeners that measuring,
 * drawing and touch handling rely on. Touch events move the view between MergerStatus states,
 * where one frame stands for both, and SeparateStatus states, where the two frames are dragged on
 * their own. Each change reaches the camera through a ParameterInfoBuilder that withAeMode and
 * withAfMode fill only with modes the camera can take. Camera-side changes arrive through
 * Observable2 listeners that redraw and restart a 3 s dim timer, which later chains to a hide
 * task; release detaches the listeners.
 */
package com.dorratec.android.mask;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.feature.ClickState;
import app.util3.Log2;
import mask.MaskAnimation;
import mask.MaskMotion;
import mask.MaskSize;
import mask.MaskVoice;
import app.observable.Observable2;
import app.parameter.ParameterInfo;
import app.media4.ImageUtils;

import com.dorratec.android.AppResources;
import com.dorratec.android.CameraFacade;
import com.dorratec.android.mask.parameter.MaskAeAf;
import com.dorratec.camera.parameter.preview.PreviewAeMode;
import com.dorratec.camera.parameter.preview.PreviewAeValue;
import com.dorratec.camera.parameter.preview.PreviewAfMode;
import com.dorratec.camera.parameter.preview.PreviewAfValue;
import com.dorratec.camera.parameter.preview.PreviewStatus;

import java.text.DecimalFormat;
import java.util.Objects;

/**
 * 带罗盘的AE锁定的框，如果AF可控框位置不一样，将会分成2个框
 */
public class MaskAeAfLockSeparate extends View implements MaskOverlay {

    /**
     * Used for erasing inside offscreen layers: DST_OUT keeps the destination only where the new
     * shape is not drawn, so drawing with it cuts holes in what the layer already holds.
     */
    public final PorterDuffXfermode dstOutXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

    /**
     * One density-independent pixel in pixels, multiplied into stroke widths and small offsets
     * when drawing.
     */
    public int dpUnit;
    /**
     * Overlay coordinates in view pixels. aeBaseY is the vertical centre of the seek track and
     * seekHandleX/Y is the handle position. An aeX or afX of -1 hides that frame, because onDraw
     * only draws a frame whose x is above 0.
     */
    public float aeBaseY, aeX, aeY, afX, afY, seekHandleX, seekHandleY;
    /**
     * 画笔
     */
    public Paint paint;

    /**
     * Pixel sizes set in initResources: the seek track length, the ring diameter and square side,
     * and the handle hit box. circleSize is also changed frame by frame by sizeAnimator.
     */
    public int trackLength, circleSize, handleSize;
    /**
     * 锁头图标
     */
    public Bitmap lockIcon;
    /**
     * 模式
     */
    public Mode mode = Mode.MODE_MERGER;
    /**
     * State while in MODE_MERGER. HIDE means nothing is drawn, and most camera listeners return
     * early while it holds.
     */
    public MergerStatus mergerStatus = MergerStatus.HIDE;
    /**
     * State while in MODE_SEPARATE; setSeparateStatus only changes it when AE and AF are both
     * usable.
     */
    public SeparateStatus separateStatus = SeparateStatus.DRAG_AF;
    /**
     * AE参数
     */
    public PreviewAeValue aeParameter;
    /**
     * AF参数
     */
    public PreviewAfValue afParameter;
    /**
     * Observed AE and AF mode parameters taken from the CameraFacade; their isLocked, isAutoMode
     * and isOff results gate most touch and drawing choices.
     */
    public PreviewAeMode aeMode;
    public PreviewAfMode afMode;
    /**
     * 滚轮进展度（0-100）
     */
    public int progress = 50;
    /**
     * 按下时触点不在AE/AF框上则为true，此时移动和抬起事件会转发给maskMotion
     */
    public boolean motionEnabled = true;
    /**
     * 接收转发的触摸事件
     */
    public MaskMotion maskMotion;
    /**
     * 遮罩尺寸
     */
    public MaskSize maskSize;
    /**
     * 音频
     */
    public MaskVoice maskVoice;

    /**
     * Source of animation events; onAnimationChanged maps its values 1, 2 and 3 to the start
     * methods.
     */
    public MaskAnimation maskAnimation;

    /**
     * 上一次预览比例
     */
    public float lastPreviewRatio;
    /**
     * 预览比例跨越1时置为true，未隐藏时重启AF后清除
     */
    public boolean pendingAfRestore;

    /**
     * Set by setCameraSet. While it is null the view is unbound: onMeasure reports 0x0, onDraw
     * draws nothing and release returns at once.
     */
    public CameraFacade cameraSet;

    /**
     * Kept as fields so the same instance reaches both postDelayed and removeCallbacks, which
     * match tasks by identity.
     */
    public final Runnable hideRunnable;
    public final Runnable dimRunnable;
    /**
     * Reused by getBuilder, which resets it before each use.
     */
    public ParameterInfo.ParameterInfoBuilder cachedBuilder;


    public MaskAeAfLockSeparate(@NonNull Context context) {
        this(context, null);
    }

    public MaskAeAfLockSeparate(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskAeAfLockSeparate(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MaskAeAfLockSeparate(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Method references are fixed here so later removals find the tasks that were posted.
        hideRunnable = this::hideView;
        dimRunnable = this::dimView;
        // Lets onDraw run for this view, which draws its overlay itself.
        setWillNotDraw(false);
        // Sizes, paint and lock icon are ready before any draw; the camera fields stay null until
        // setCameraSet.
        initResources(context);
    }

    /**
     * 处理AF模式变更
     * 隐藏状态不处理
     * AF关闭时：
     * 合并模式下 锁定状态不处理，其它状态隐藏
     * 非合并模式下 切换到AF锁定状态，并将AF设为自动
     *
     * @param afMode afMode
     */
    private void onAfModeChanged(PreviewAfMode.AfMode afMode, int mode) {
        // Ignored while hidden, so camera-side AF changes do not bring the overlay back.
        if (mergerStatus == MergerStatus.HIDE) {
            return;
        }

        Log2.logVerbose("af mode =" + afMode);
        // Any AF change restarts the 3 s dim countdown, and postDelayedRun also cancels a pending
        // hide.
        postDelayedRun(dimRunnable, 3000);

        // AF_OFF from the camera: in merged mode a lock is kept and other states hide. In separate
        // mode the status moves to LOCK_AF and the AF mode parameter is set back to AF_AUTO
        // directly, without a builder.
        if (afMode == PreviewAfMode.AfMode.AF_OFF) {
            if (isMergerMode()) {
                if (mergerStatus == MergerStatus.LOCK || mergerStatus == MergerStatus.SEEK_LOCK) {
                    return;
                } else {
                    Log2.logVerbose("MergerStatus HIDE 1");
                    setMergerStatus(MergerStatus.HIDE);
                }
            } else {
                setSeparateStatus(SeparateStatus.LOCK_AF);
                this.afMode.set(PreviewAfMode.AfMode.AF_AUTO);
            }
            postInvalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * 处理AE变更
     * 如果未显示则放弃处理
     * 当AE值被改变，设置透明度为1,更新界面,然后3秒后变透明
     * 如果AE值变成0 ,将条柄位置变更到0位置，然后同上
     *
     * @param aeValue
     */
    private void onAeValueChanged(Integer aeValue, int mode) {
        if (mergerStatus == MergerStatus.HIDE) {
            return;
        }

        // A value of 0 recentres the handle, since progress 50 is the track middle, where
        // seekHandleY equals aeBaseY.
        if (aeValue == 0) {
            seekHandleY = aeBaseY;
            progress = 50;
        }
        // Any AE value change returns full opacity before the dim timer restarts.
        setAlpha(1f);
        postInvalidate();
        postDelayedRun(dimRunnable, 3000);
    }

    /**
     * 处理AE模式变更
     * 如果隐藏状态，则不处理
     * 如果是自动模式,AE坐标变换到AF位置并将AE归零，AF有效且AF自动时锁定AE，AF无效时清除坐标
     * 如果是关闭模式，根据AF是否自动切换到锁定或正常状态
     *
     * @param aeMode AE模式
     */
    private void onAeModeChanged(PreviewAeMode.AeMode aeMode, int eventId) {
        // AE mode changes are ignored while hidden.
        if (mergerStatus == MergerStatus.HIDE) return;
        postDelayedRun(dimRunnable, 3000);
        if (aeMode == PreviewAeMode.AeMode.AE_AUTO) {
            // The chained assignment puts aeY and aeBaseY at afY; aeX is then overwritten with
            // afX, so the AE ring moves onto the AF frame.
            aeX = aeY = aeBaseY = afY;

            aeX = afX;
            seekHandleY = aeY;

            // 靠近右边缘时滚轮放在AE框左侧，否则放在右侧
            if (aeX > (maskSize.getMaskWidth() - circleSize / 2.0f - handleSize)) {
                seekHandleX = aeX - (handleSize + circleSize) / 2.0f;
            } else {
                seekHandleX = aeX + (handleSize + circleSize) / 2.0f;
            }

            // Only with usable AF in an auto mode does a return to AE auto lock AE again and enter
            // LOCK.
            if (afParameter.isAvailable() && afMode.isAutoMode()) {
                withAeMode(new ParameterInfo.ParameterInfoBuilder(), PreviewAeMode.AeMode.AE_LOCK).apply(cameraSet);
                setMergerStatus(MergerStatus.LOCK);
            }

            // AE改为0
            setPreviewAe(0);
            seekHandleY = aeBaseY;
            progress = 50;

            // 如果AF有效就显示AE/AF画面， 否则清除坐标
            if (afParameter.isAvailable()) {
                setAlpha(1f);
                postInvalidate();
                postDelayedRun(dimRunnable, 3000);
            } else {
                // Without AF the status becomes NORMAL and aeX and afY are set to -1; aeX at -1
                // keeps onDraw from drawing the ring.
                setMergerStatus(MergerStatus.NORMAL);
                aeX = -1;
                afY = -1;
            }
        } else if (aeMode == PreviewAeMode.AeMode.AE_OFF) {
            setAlpha(1f);
            // AE off: the merged view shows LOCK while AF is in auto mode and NORMAL otherwise.
            if (afMode.isAutoMode()) {
                setMergerStatus(MergerStatus.LOCK);
            } else {
                setMergerStatus(MergerStatus.NORMAL);
            }
            postInvalidate();
            postDelayedRun(dimRunnable, 3000);
        } else {
            // 其它变化，直接刷新状态
            postInvalidate();
        }
    }

    /**
     * 处理预览状态变更
     * 如果是预览初始化状态且未隐藏，则：取消锁定,关闭消隐任务，隐藏
     * 如果是预览中且预览已开始，则关闭AF控制器，重新启动AF
     *
     * @param statusType 状态类型
     */
    private void onPreviewStatusChanged(PreviewStatus.StatusType statusType, int eventId) {
        // A preview restart cancels any lock and drops both pending tasks before hiding, so no
        // stale dim or hide runs afterwards.
        if (statusType == PreviewStatus.StatusType.PREVIEW_INIT) {
            if (mergerStatus != MergerStatus.HIDE) {
                // 预览初始化，未处于隐藏状态，先取消锁定
                cancelLock();
                Log2.logVerbose("MergerStatus HIDE 2");
                removeCallback(dimRunnable);
                // 移除消隐任务
                removeCallback(hideRunnable);
                setMergerStatus(MergerStatus.HIDE);
                postInvalidate();
            }
        }

        // Once preview is running, the AF controller is deactivated and restarted, in that order.
        if ((statusType == PreviewStatus.StatusType.PREVIEW_ING) && cameraSet.getPreviewId().isStarted()) {
            // 重启AF
            cameraSet.getPreviewAf().setActive(false);
            cameraSet.getPreviewAf().restart();
        }
    }

    /**
     * 处理预览比例变化
     * 1.如果原预览比例>=1 ,目标预览比例<1 设置连续AF,并关闭AF控制器
     * 2.如果原预览比例<1,目标预览比例>=1, 开启AF控制器，把AE坐标赋给AF，如果AE锁定，AF设为自动
     * 比例跨越1后，未隐藏时重启AF
     */
    private void onPreviewRatioChanged(Float aFloat, int mode) {
        // Ratio changes before the preview starts are ignored, and lastPreviewRatio is not updated
        // for them.
        if (!cameraSet.getPreviewId().isStarted()) {
            return;
        }
        // Crossing from 1 or above to below 1, for example 1.0 then 0.8, switches AF to continuous
        // video and deactivates the AF controller.
        if (aFloat < 1.0f && lastPreviewRatio >= 1.0f) {
            pendingAfRestore = true;
            withAfMode(new ParameterInfo.ParameterInfoBuilder(), PreviewAfMode.AfMode.AF_CONTINUE_VIDEO).apply(cameraSet);
            cameraSet.getPreviewAf().setActive(false);
        }

        // Crossing back up to 1 or above reactivates AF and moves the AF frame onto the AE ring,
        // setting AF_AUTO again if AE is locked.
        if (aFloat >= 1.0f && lastPreviewRatio < 1.0f) {
            pendingAfRestore = true;
            cameraSet.getPreviewAf().setActive(true);
            // 当前ae位置赋予af
            afX = aeX;
            afY = aeY;
            if (aeMode.isLocked()) {
                withAfMode(new ParameterInfo.ParameterInfoBuilder(), PreviewAfMode.AfMode.AF_AUTO).apply(cameraSet);
            }
        }

        // Stored after both checks, so each crossing is seen exactly once.
        lastPreviewRatio = aFloat;

        // The flag survives while the overlay is hidden, so the restart runs on the first later
        // ratio change that arrives while it is shown.
        if (pendingAfRestore && mergerStatus != MergerStatus.HIDE) {
            pendingAfRestore = false;
            cameraSet.getPreviewAf().restart();
            postInvalidate();
        }
    }

    private void onMaskSizeChanged(Size size, int eventId) {
        // Re-measures on the UI thread, because onMeasure takes its size from maskSize.
        post(this::requestLayout);
    }

    // --- Mask Animation ---

    private void onAnimationChanged(Integer animation, int eventId) {
        // Posted so the animation starts on the UI thread; values other than 1, 2 and 3 do
        // nothing.
        post(() -> {
            switch (animation) {
                case 1:
                    maskAnimation.startMidOut();
                    break;
                case 2:
                    maskAnimation.startLeftOut();
                    break;
                case 3:
                    maskAnimation.startLeftIn();
                    break;
            }
        });
    }

    /**
     * 执行dim操作
     */
    private void dimView() {
        // Only the merged overlay dims and later hides; the separate view stays at full opacity.
        if (!isMergerMode()) {
            Log2.logVerbose("is not merger mode status,return");
            return;
        }
        if (mergerStatus == MergerStatus.HIDE) {
            Log2.logVerbose("is hide status ,return");
            return;
        }
        Log2.logVerbose("mDimRunnable run");
        // Half opacity marks inactivity, and the hide task follows 5 s later, so an unlocked
        // merged overlay hides about 8 s after the last interaction (3 s to dim plus 5 s).
        setAlpha(0.5f);
        invalidate();
        removeCallback(hideRunnable);
        postDelayed(hideRunnable, 5000);
    }

    /**
     * 隐藏AE
     * 如果模式是Af或者 AE锁定中 不会隐藏
     * 如果是分离模式，不会隐藏
     */
    private void hideView() {
        // An AE lock or auto AF keeps the overlay on screen.
        if (aeMode.isLocked() || afMode.isAutoMode()) {
            Log2.logVerbose("is lock status ,return");
            return;
        }

        if (!isMergerMode()) {
            Log2.logVerbose("is merger mode status,return");
            return;
        }

        Log2.logVerbose("mHideRunnable--run");
        // Hiding also asks the camera for continuous AF and, where AE is usable, an AE lock
        // cancel.
        cancelLock();
        setMergerStatus(MergerStatus.HIDE);
        postInvalidate();
    }

    private void onAeAfTypeChanged(MaskAeAf.AeAfType afType, int eventId) {
        Log2.logVerbose("mMaskAeListener afType=" + afType);
        // AE_AF_* and AF_* values are handled alike; lock sends AF_OFF only and unlock sends
        // continuous video AF.
        switch (afType) {
            case AE_AF_SHOW:
            case AF_SHOW:
                showAeAf();
                break;
            case AE_AF_LOCK:
            case AF_LOCK:
                lockAf();
                break;
            case AE_AF_UNLOCK:
            case AF_UNLOCK:
                unlockAf();
                break;
            case AE_AF_HIDE:
            case AF_HIDE:
                hideAeAf();
                break;
        }
    }

    //区域收缩动画
    public ValueAnimator sizeAnimator;

    private void onSizeAnimationUpdate(ValueAnimator animation) {
        // Each animation frame writes the interpolated size into circleSize and redraws, so hit
        // boxes shrink along with the drawing.
        circleSize = (int) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * 生成AE值
     * 它是一个从-3到+3的比例值
     *
     * @return AE Value
     */
    private String getAeValue() {
        // Scales the raw compensation by 3 over the upper range bound and keeps one decimal: with
        // an upper bound of 12, a value of 4 shows +1.0 and -6 shows -1.5. Only positive values
        // get a sign prefix, and zero shows 0.0.
        double value = aeParameter.get() * 1f * 3.0 / aeParameter.getRange().getUpper();
        if (value > 0.0) {
            return "+" + decimalFormat.format(value);
        }
        if (value < 0.0) {
            return "" + decimalFormat.format(value);
        }
        return "0.0";
    }

    private ParameterInfo.ParameterInfoBuilder getBuilder() {
        // Returns one shared builder, reset on each call, so a caller must finish with it before
        // getBuilder is called again.
        if (cachedBuilder == null) {
            cachedBuilder = new ParameterInfo.ParameterInfoBuilder();
        }
        cachedBuilder.reset();
        return cachedBuilder;
    }

    /**
     * 检查当前模式是否属于融合模式
     */
    public final boolean isMergerMode() {
        // Merged means one frame stands for both AE and AF; separate mode draws and drags them
        // apart.
        return mode.equals(Mode.MODE_MERGER);
    }

    /**
     * 判断当前操作是否为Down操作后的合适弹起,这里判断的误差范围为 50
     */
    public final boolean isNearDown(MotionEvent ev) {
        // An up within 50 px of the down point on both axes counts as a tap: for a down at (100,
        // 100), an up at (140, 90) passes and one at (160, 100) fails.
        return Math.abs(ev.getX() - touchDownX) < 50 && Math.abs(ev.getY() - touchDownY) < 50;
    }

    /**
     * 判断当前操作是否为移动操作
     */
    public final boolean isMovedBeyondSlop(MotionEvent ev) {
        // More than 30 px on either axis counts as a move; between 30 and 50 px a gesture is both
        // moved and near its down point.
        return Math.abs(ev.getX() - touchDownX) > 30 || Math.abs(ev.getY() - touchDownY) > 30;
    }

    public float touchDownX, touchDownY;

    /**
     * 判断操作是否为双击触点操作,这里的判断值是300毫秒
     */
    public final boolean isDoubleClick() {
        // Compares with lastTouchTime. On MOVE and UP that is the latest ACTION_DOWN that stamped
        // it, so true means within 300 ms of that down; in ACTION_DOWN it is measured before the
        // stamp, against the previous down.
        return Math.abs(SystemClock.elapsedRealtime() - lastTouchTime) < 300;
    }

    public long lastTouchTime;

    /**
     * 取消手动锁
     */
    public final void cancelLock() {
        // Both modes go into one builder so a single apply sends them, and each is left out when
        // the camera cannot take it.
        ParameterInfo.ParameterInfoBuilder builder = new ParameterInfo.ParameterInfoBuilder();
        withAfMode(builder, PreviewAfMode.AfMode.AF_CONTINUE_VIDEO);
        withAeMode(builder, PreviewAeMode.AeMode.AE_LOCK_CANCEL);
        builder.apply(cameraSet);
    }

    /**
     * 锁定AE/AF
     */
    public final void lockAeAf() {
        // Tapping the merged frame ends here: AF_AUTO and AE_LOCK are sent together.
        ParameterInfo.ParameterInfoBuilder builder = new ParameterInfo.ParameterInfoBuilder();
        withAfMode(builder, PreviewAfMode.AfMode.AF_AUTO);
        withAeMode(builder, PreviewAeMode.AeMode.AE_LOCK);
        builder.apply(cameraSet);
    }

    /**
     * 锁定AF只，其它不处理
     */
    public final void lockAf() {
        // Sends AF_OFF only and changes no overlay state itself.
        withAfMode(new ParameterInfo.ParameterInfoBuilder(), PreviewAfMode.AfMode.AF_OFF).apply(cameraSet);
    }

    /**
     * 解锁AF,切换成连续自动模式
     */
    public final void unlockAf() {
        withAfMode(new ParameterInfo.ParameterInfoBuilder(), PreviewAfMode.AfMode.AF_CONTINUE_VIDEO)
                .apply(cameraSet);
    }

    /**
     * 显示AE/AF界面，并设置成AF连续模式
     */
    public final void showAeAf() {
        // The AF frame comes from the normalised point times the view size, so (0.5, 0.25) on a
        // 1080x1920 view gives (540, 480). aeX -1 keeps the AE ring undrawn.
        setAlpha(1f);
        if (maskAeAf.getAfPointF() != null) {
            afX = getWidth() * maskAeAf.getAfPointF().x;
            afY = getHeight() * maskAeAf.getAfPointF().y;
        }
        aeX = -1;
        Log2.logVerbose("mAeX=" + aeX + "，mAfX=" + afX);
        withAfMode(new ParameterInfo.ParameterInfoBuilder(), PreviewAfMode.AfMode.AF_CONTINUE_VIDEO).apply(cameraSet);
        setCenterRect(afX, afY);
        // Uses the shared builder to reset compensation to 0.
        getBuilder().setAeValue(0).apply(cameraSet);
    }

    /**
     * 隐藏AEAF界面，并设置成AF连续模式，AE锁定时取消锁定
     */
    public final void hideAeAf() {
        // Going through setMergerStatus also publishes AF_HIDE to maskAeAf unless that value is
        // already set.
        setMergerStatus(MergerStatus.HIDE);
        postInvalidate();
        ParameterInfo.ParameterInfoBuilder builder = new ParameterInfo.ParameterInfoBuilder();
        withAfMode(builder, PreviewAfMode.AfMode.AF_CONTINUE_VIDEO);
        // Lock cancel is only sent when AE is locked; compensation resets in the same apply.
        if (aeMode.isLocked()) {
            withAeMode(builder, PreviewAeMode.AeMode.AE_LOCK_CANCEL);
        }
        builder.setAeValue(0);
        builder.apply(cameraSet);
    }

    /**
     * 设置AE补偿值
     */
    private void setPreviewAe(int ae) {
        // No compensation is sent while AE is off.
        if (aeMode.isOff()) {
            return;
        }

        new ParameterInfo.ParameterInfoBuilder().setAeValue(ae).apply(cameraSet);
    }

    /**
     * 设置AF框的位置
     */
    public final void setAfRect(float afX, float afY) {
        // Frame moves go to the preview rect parameter as ClickEvent values, and CLICK_AF,
        // CLICK_AE and CLICK_AE_AF choose which region is moved.
        cameraSet.getPreviewRect().set(new ClickState.ClickEvent(afX, afY, ClickState.ClickEvent.CLICK_AF));
    }

    /**
     * 设置AE框的位置
     */
    public final void setAeRect(float aeX, float aeY) {
        cameraSet.getPreviewRect().set(new ClickState.ClickEvent(aeX, aeY, ClickState.ClickEvent.CLICK_AE));
    }

    /**
     * 设置AE/AF重新显示时的位置
     */
    public final void setCenterRect(float aeX, float aeY) {
        cameraSet.getPreviewRect().set(new ClickState.ClickEvent(aeX, aeY, ClickState.ClickEvent.CLICK_AE_AF));
    }

    /**
     * 设置融合状态
     */
    private void setMergerStatus(MergerStatus mergerStatus) {
        Log2.logVerbose("setMergerStatus  =" + mergerStatus);
        // Every merger status puts the view back into MODE_MERGER.
        mode = Mode.MODE_MERGER;
        this.mergerStatus = mergerStatus;
        // HIDE hides both frames through -1 x values and tells the shared maskAeAf; the equality
        // check keeps AF_HIDE from being set again when it already holds.
        if (mergerStatus == MergerStatus.HIDE) {
            aeX = -1;
            afX = -1;
            if (maskAeAf.get() != MaskAeAf.AeAfType.AF_HIDE) {
                maskAeAf.set(MaskAeAf.AeAfType.AF_HIDE);
            }
        }
    }

    /**
     * 设置分离状态
     */
    private void setSeparateStatus(SeparateStatus separateStatus) {
        Log2.logVerbose("setSeparateStatus  =" + separateStatus);
        // Separation needs AF on, AE on and AF usable; otherwise the call only logs, leaving mode
        // and status unchanged.
        if (afMode.isOff() || aeMode.isOff() || !afParameter.isAvailable()) {
            Log2.logVerbose("is single mode");
        } else {
            mode = Mode.MODE_SEPARATE;
            this.separateStatus = separateStatus;
        }
    }

    /**
     * 重置显示AE/AF
     *
     * @param x 目标x坐标
     * @param y 目标y坐标
     */
    public final void resetShowAeAf(float x, float y) {
        Log2.logVerbose("resetShowAeAf x=" + x + ",y=" + y);
        postDelayedRun(dimRunnable, 3000);
        afX = x;
        afY = y;
        // Each reset starts the compensation handle at the track middle.
        progress = 50;
        // Clamping keeps the frame and track inside the mask: with circleSize 198 and trackLength
        // 360, a tap at (20, 100) becomes (99, 180).
        if (afX < circleSize / 2.0f) {
            afX = circleSize / 2.0f;
        }
        if (afY < trackLength / 2.0f) {
            afY = trackLength / 2.0f;
        }
        if (afX > maskSize.getMaskWidth() - circleSize / 2.0f) {
            afX = maskSize.getMaskWidth() - circleSize / 2.0f;
        }
        if (afY > maskSize.getMaskHeight() - trackLength / 2.0f) {
            afY = maskSize.getMaskHeight() - trackLength / 2.0f;
        }
        aeY = afY;

        // The AE ring and the track centre are placed on the clamped AF point.
        aeX = afX;
        aeY = afY;
        aeBaseY = aeY;
        seekHandleY = aeY;
        // 靠近右边缘时滚轮放在AE框左侧，否则放在右侧
        if (aeX > (maskSize.getMaskWidth() - circleSize / 2.0f - handleSize)) {
            seekHandleX = aeX - (handleSize + circleSize) / 2.0f;
        } else {
            seekHandleX = aeX + (handleSize + circleSize) / 2.0f;
        }
        // NORMAL, AE auto and continuous AF together form a fresh unlocked start.
        setMergerStatus(MergerStatus.NORMAL);
        ParameterInfo.ParameterInfoBuilder builder = new ParameterInfo.ParameterInfoBuilder();
        withAeMode(builder, PreviewAeMode.AeMode.AE_AUTO);
        withAfMode(builder, PreviewAfMode.AfMode.AF_CONTINUE_VIDEO);
        builder.apply(cameraSet);
        // The camera gets the new point as a combined AE/AF region, and compensation is then set
        // to 0.
        setCenterRect(afX, afY);
        setPreviewAe(0);
        // 同步并分发坐标
        syncMaskPositions();
        // 圆缩小动画
        if (sizeAnimator != null) {
            circleSize = ImageUtils.dpToPxInt(66);
            sizeAnimator.cancel();
        }
        // Shrinks from 1.4 times the size back to it over 150 ms, for example from 277 px to 198
        // px.
        sizeAnimator = ValueAnimator.ofInt((int) (circleSize * 1.4F), circleSize);
        sizeAnimator.addUpdateListener(this::onSizeAnimationUpdate);
        sizeAnimator.setDuration(150);
        sizeAnimator.setInterpolator(new AccelerateInterpolator());
        sizeAnimator.start();
    }

    /**
     * 双击时，如果AF和AE都未锁定，就在触点位置重新显示AE/AF
     */
    public final void resetAtTouch(MotionEvent ev) {
        Log2.logVerbose("doubleClick ");
        // Only when AF is not in auto mode and AE is not locked, so a double tap leaves a locked
        // frame in place.
        if (!afMode.isAutoMode() && !aeMode.isLocked()) {
            resetShowAeAf(ev.getX(), ev.getY());
        }
    }

    // --- Mask Event ---

    /**
     * 完全同步并通知其它MaskView的位置和坐标
     */
    public final void syncMaskPositions() {
        // Positions are stored as fractions of the view size, the reverse of showAeAf: afX 540 on
        // a width of 1080 becomes 0.5. Hidden frames at -1 give negative fractions.
        maskAeAf.setAePointF(new PointF(aeX / getWidth(), aeY / getHeight()));
        maskAeAf.setAfPointF(new PointF(afX / getWidth(), afY / getHeight()));
    }

    /**
     * AE模式可用时，把AE模式写入构建器，返回同一个构建器
     */
    public final ParameterInfo.ParameterInfoBuilder withAeMode(ParameterInfo.ParameterInfoBuilder builder, PreviewAeMode.AeMode aeMode) {
        // Returns the builder unchanged when AE is off, so callers can chain apply without a check
        // of their own.
        if (this.aeMode.isOff()) {
            return builder;
        }
        builder.setAeMode(aeMode);
        return builder;
    }

    /**
     * AF可用时，把AF模式写入构建器，返回同一个构建器
     */
    public final ParameterInfo.ParameterInfoBuilder withAfMode(ParameterInfo.ParameterInfoBuilder builder, PreviewAfMode.AfMode afMode) {
        // AF modes are skipped in the same way when AF is unavailable.
        if (!afParameter.isAvailable()) {
            return builder;
        }
        builder.setAfMode(afMode);
        return builder;
    }

    /**
     * Listener references are built once, so the same object reaches addListener and
     * removeListener.
     */
    public final Observable2.Listener<MaskAeAf.AeAfType> aeAfListener = this::onAeAfTypeChanged;
    private final Observable2.Listener<PreviewAfMode.AfMode> afModeListener = this::onAfModeChanged;
    private final Observable2.Listener<Integer> aeValueListener = this::onAeValueChanged;
    private final Observable2.Listener<PreviewAeMode.AeMode> aeModeListener = this::onAeModeChanged;
    private final Observable2.Listener<PreviewStatus.StatusType> previewStatusListener = this::onPreviewStatusChanged;
    private final Observable2.Listener<Float> previewRatioListener = this::onPreviewRatioChanged;
    private final Observable2.Listener<Size> maskSizeListener = this::onMaskSizeChanged;
    private final Observable2.Listener<Integer> animationListener = this::onAnimationChanged;

    /**
     * 注册相机参数的监听
     */
    public final void bindListeners() {
        // Requires setCameraSet to have filled afMode, aeParameter, aeMode and cameraSet first.
        afMode.addListener(afModeListener);
        aeParameter.addListener(aeValueListener);
        aeMode.addListener(aeModeListener);
        cameraSet.getPreviewStatus().addListener(previewStatusListener);
        cameraSet.getPreviewWt().addListener(previewRatioListener);
    }

    /**
     * 初始化资源
     */
    public final void initResources(Context context) {
        trackLength = ImageUtils.dpToPxInt(120);
        circleSize = ImageUtils.dpToPxInt(66);
        handleSize = ImageUtils.dpToPxInt(32);
        dpUnit = ImageUtils.dpToPxInt(1f);
        // The cast requires the drawable to be a bitmap, and requireNonNull throws if the resource
        // lookup returns null.
        lockIcon = ((BitmapDrawable) Objects.requireNonNull(ContextCompat.getDrawable(getContext(), AppResources.DrawableRes2.ic_camera_ev_lock))).getBitmap();

        // One paint serves every shape and the text; each draw method sets style, stroke width and
        // xfermode before use.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xffffc933);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpUnit);
        Log2.logVerbose("setStrokeWidth ,mDp=" + dpUnit);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(ImageUtils.spToPx(14));
        paint.setTypeface(Typeface.createFromAsset(context.getAssets(), "font/zy_font.ttf"));
    }

    /**
     * 移除Callback,
     * 在当前View消失的时候最好要释放拥有的runnable
     */
    public final void removeCallback(Runnable runnable) {
        removeCallbacks(runnable);
    }

    /**
     * 延迟执行任务，执行前先移除该任务和隐藏任务
     */
    public final void postDelayedRun(Runnable runnable, int delayTime) {
        Log2.logVerbose("delayRun time=" + delayTime);
        // Removing first keeps a single pending copy, and cancelling the hide task means each
        // interaction postpones hiding.
        removeCallback(runnable);
        removeCallback(hideRunnable);
        postDelayed(runnable, delayTime);
    }

    @Override
    public void release() {
        // An unbound view registered no listeners, so there is nothing to detach.
        if (cameraSet == null) {
            return;
        }
        afMode.removeListener(afModeListener);
        aeParameter.removeListener(aeValueListener);
        aeMode.removeListener(aeModeListener);
        cameraSet.getPreviewStatus().removeListener(previewStatusListener);
        cameraSet.getPreviewWt().removeListener(previewRatioListener);
        maskAeAf.removeListener(aeAfListener);
        maskSize.removeListener(maskSizeListener);
        maskAnimation.removeListener(animationListener);
    }

    /**
     * 实现MaskOverlay接口
     */
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setCameraSet(@NonNull CameraFacade cameraSet) {
        this.cameraSet = cameraSet;
        // Parameter fields must be set before bindMaskParams and bindListeners, which register on
        // them.
        this.aeParameter = cameraSet.getPreviewAe();
        this.afParameter = cameraSet.getPreviewAf();
        this.aeMode = cameraSet.getPreviewAeMode();
        this.afMode = cameraSet.getPreviewAfMode();
        bindMaskParams();
        bindListeners();
        postInvalidate();
    }

    @Override
    public void setCallback(ParameterInfo parameter) {
        // Each field applies only when present: null points or type and negative modes leave the
        // current value.
        if (parameter.getAfPoint() != null) {
            maskAeAf.setAfPointF(parameter.getAfPoint());
        }
        if (parameter.getAePoint() != null) {
            maskAeAf.setAePointF(parameter.getAePoint());
        }
        if (parameter.getAeAfType() != null) {
            maskAeAf.set(parameter.getAeAfType());
        }
        if (parameter.getMotionMode() >= 0) {
            // Motion forwarding is enabled only for motion mode 4, and setEnabled is called only
            // when that changes.
            boolean enabled = parameter.getMotionMode() == 4;
            if (enabled != maskMotion.isEnabled()) {
                maskMotion.setEnabled(enabled);
            }
        }
        if (parameter.getVoiceMode() >= 0) {
            maskVoice.set(parameter.getVoiceMode());
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending dim and hide tasks are dropped so neither runs after the view leaves the window.
        super.onDetachedFromWindow();
        removeCallback(hideRunnable);
        removeCallback(dimRunnable);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Multi-touch events are not consumed.
        if (event.getPointerCount() > 1) {
            return false;
        }

        // With AF unusable and AE off there is nothing to control, so touches pass through.
        if (!afParameter.isAvailable() && aeMode.isOff()) {
            // AE/AF都无效
            return false;
        }

        float curX = event.getX();
        float curY = event.getY();
        // Every handled event restarts the dim timer.
        postDelayedRun(dimRunnable, 3000);
        switch (event.getAction()) {
            // 按下
            case MotionEvent.ACTION_DOWN: {
                Log2.logVerbose("ACTION_DOWN mMode=" + mode + ",mMergerStatus=" + mergerStatus + ",mSeparateStatus=" + separateStatus);
                touchDownX = curX;
                touchDownY = curY;
                // motionEnabled is true when the down misses both hit boxes. The AF box spans
                // circleSize around afX plus handleSize to its right; the AE box spans from half a
                // handle plus a full circle left of aeX to half a handle right of it. Later MOVE
                // and UP events are then forwarded to maskMotion.
                motionEnabled = !(((afX - circleSize / 2.0f < curX && curX < afX + circleSize / 2.0f + handleSize) && (afY - circleSize / 2.0f < curY && curY < afY + circleSize / 2.0f))
                        || ((aeX - handleSize / 2.0f - circleSize < curX && curX < handleSize / 2.0f + aeX) && (aeY - circleSize / 2.0f < curY && curY < aeY + circleSize / 2.0f)));
                setAlpha(1f);

                // 优先处理滚轮事件
                if (!isMergerMode()) {
                    // 点到了表盘上
                    if (seekHandleX - handleSize / 2.0f < curX && curX < handleSize / 2.0f + seekHandleX && seekHandleY - handleSize / 2.0f < curY && curY < handleSize / 2.0f + seekHandleY) {
                        // Lock statuses enter SEEK_LOCK and the rest enter SEEK, though
                        // setSeparateStatus may still refuse.
                        switch (separateStatus) {
                            case SEEK:
                            case DRAG_AE:
                            case DRAG_AF:
                            case LOCK_AF:
                                setSeparateStatus(SeparateStatus.SEEK);
                                invalidate();
                                break;
                            case SEEK_LOCK:
                            case LOCK_AE:
                                setSeparateStatus(SeparateStatus.SEEK_LOCK);
                                invalidate();
                                break;
                        }
                        return true;
                    }
                    // 点到了AE框上
                    if (aeX - circleSize / 2.0f < curX && curX < circleSize / 2.0f + aeX && aeY - circleSize / 2.0f < curY && curY < circleSize / 2.0f + aeY) {
                        lastTouchTime = SystemClock.elapsedRealtime();
                        return true;
                    }

                    // 点到了AF框上
                    if (afX - circleSize / 2.0f < curX && curX < circleSize / 2.0f + afX && afY - circleSize / 2.0f < curY && curY < circleSize / 2.0f + afY) {
                        lastTouchTime = SystemClock.elapsedRealtime();
                        return true;
                    }
                    // A miss soon after the previous down, or any miss while AF is unusable,
                    // recentres the overlay at the touch; returning false on a down means the rest
                    // of the gesture is not delivered here.
                    if (isDoubleClick() || !afParameter.isAvailable()) {
                        //双击事件
                        resetAtTouch(event);
                    }
                    lastTouchTime = SystemClock.elapsedRealtime();
                    return false;
                } else {
                    // In merged mode a second down within 300 ms is not consumed, and the
                    // timestamp is not updated, so a third quick tap is measured against the
                    // first.
                    if (isDoubleClick()) {
                        return false;
                    }
                    // 保存本次触点时间，用于双击事件的后期判断
                    lastTouchTime = SystemClock.elapsedRealtime();
                    // 点到了滚轮控制表盘上
                    if (seekHandleX - handleSize / 2.0f < curX && curX < handleSize / 2.0f + seekHandleX && seekHandleY - handleSize / 2.0f < curY && curY < handleSize / 2.0f + seekHandleY) {
                        // A handle hit enters SEEK or SEEK_LOCK by lock state; in HIDE it is
                        // consumed without change.
                        switch (mergerStatus) {
                            case SEEK:
                            case NORMAL:
                                setMergerStatus(MergerStatus.SEEK);
                                invalidate();
                                return true;
                            case SEEK_LOCK:
                            case LOCK:
                                setMergerStatus(MergerStatus.SEEK_LOCK);
                                invalidate();
                                return true;
                            default:
                                return true;
                        }
                    }

                    // 没有点到AE/AF框上
                    if (!(afX - circleSize / 2.0f < curX && curX < circleSize / 2.0f + afX) || !(afY - circleSize / 2.0f < curY && curY < circleSize / 2.0f + afY)) {
                        switch (mergerStatus) {
                            case SEEK:
                            case NORMAL:
                                // 离开滚轮控制
                                setMergerStatus(MergerStatus.NORMAL);
                                invalidate();
                                return true;
                            case SEEK_LOCK:
                            case LOCK:
                                // 锁定状态：不处理
                                return false;
                        }
                    }
                }
                // A merged down inside the AF square reaches here and is consumed, leaving the
                // decision to MOVE and UP.
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                Log2.logVerbose("ACTION_MOVE mMode=" + mode + ",mMergerStatus=" + mergerStatus + ",mSeparateStatus=" + separateStatus);
                if (motionEnabled) {
                    maskMotion.set(event);
                }
                if (isMergerMode()) {
                    switch (mergerStatus) {
                        case SEEK:
                        case SEEK_LOCK:
                            // 若果触点落在重叠框里，并且是双击，就分离出AE框
                            if (afX - circleSize / 2.0f < curX && curX < circleSize / 2.0f + afX && afY - circleSize / 2.0f < curY && curY < circleSize / 2.0f + afY && isMovedBeyondSlop(event) && isDoubleClick()) {
                                setSeparateStatus(SeparateStatus.DRAG_AE);
                                invalidate();
                            } else {
                                // 否则是滚轮操作
                                curY = Math.min(curY, aeY + trackLength / 2f);
                                curY = Math.max(curY, aeY - trackLength / 2f);
                                seekHandleY = curY;
                                // 计算得到当前进展百分比（0-100）
                                progress = Math.round((aeY + trackLength / 2f - curY) * 100 / trackLength);
                                Log2.logVerbose("mProgress =" + progress);
                                // Progress maps linearly onto the range: with -12..12, progress 67
                                // gives 67 / 50 * 12 - 12 = 4.08, truncated to 4. Progress 50
                                // gives upper plus lower, which is 0 only for a symmetric range.
                                setPreviewAe((int) (progress * 1f / 50 * aeParameter.getRange().getUpper() + aeParameter.getRange().getLower()));
                                invalidate();
                            }
                            break;
                        case NORMAL:
                            // 触点在AE框上,并且是拖动事件,并且AE可用
                            if (afX - circleSize / 2.0f < curX && curX < circleSize / 2.0f + afX && afY - circleSize / 2.0f < curY && curY < circleSize / 2.0f + afY && isMovedBeyondSlop(event) && !aeMode.isOff()) {
                                //分离AE/AF
                                setSeparateStatus(SeparateStatus.DRAG_AE);
                                invalidate();
                            }
                            break;
                    }
                } else {
                    // 拖动AE
                    if (aeX - circleSize / 2.0f < curX && curX < circleSize / 2.0f + aeX && aeY - circleSize / 2.0f < curY && curY < circleSize / 2.0f + aeY) {
                        if (isMovedBeyondSlop(event) && isDoubleClick()) {
                            // 锁定AE就不能拖动了
                            if (aeMode.isLocked()) {
                                return false;
                            }
                            // 如果没分离，就先分离
                            if (separateStatus != SeparateStatus.DRAG_AE) {
                                setSeparateStatus(SeparateStatus.DRAG_AE);
                                invalidate();
                            }
                        }
                        dragHandle(curX, curY, event);
                        return true;
                    }
                    // 拖动AF
                    if (afX - circleSize / 2.0f < curX && curX < circleSize / 2.0f + afX && afY - circleSize / 2.0f < curY && curY < circleSize / 2.0f + afY && isMovedBeyondSlop(event) && isDoubleClick()) {
                        if (afMode.isAutoMode()) {
                            // 如果是自动AF,就不能拖动了,
                            setSeparateStatus(SeparateStatus.DRAG_AF);
                            return false;
                        }
                        // 如果没分离，就先分离
                        if (separateStatus != SeparateStatus.DRAG_AF) {
                            setSeparateStatus(SeparateStatus.DRAG_AF);
                            invalidate();
                            return true;
                        }
                    }
                    // Touches outside both frames still go to dragHandle, which moves whatever the
                    // current status names.
                    dragHandle(curX, curY, event);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                Log2.logVerbose("ACTION_UP mMode=" + mode + ",mMergerStatus=" + mergerStatus + ",mSeparateStatus=" + separateStatus);
                if (motionEnabled) {
                    maskMotion.set(event);
                }
                postDelayedRun(dimRunnable, 3000);
                if (isMergerMode()) {
                    // 若果处于隐藏态,并且是一次轻点，就显示
                    if ((mergerStatus == MergerStatus.HIDE) && isNearDown(event)) {
                        resetShowAeAf(event.getX(), event.getY());
                    }
                    // 若果触点落在AE/AF框上，就锁定或者取消锁定 \ 否则就取消滚轮控制
                    else if ((afX - circleSize / 2.0f < curX && curX < circleSize / 2.0f + afX && afY - circleSize / 2.0f < curY && curY < circleSize / 2.0f + afY)) {
                        // Positions are published before the tap check, so other masks see the
                        // current frame either way.
                        syncMaskPositions();
                        // 触点落在AE/AF框上，触发单击事件
                        if (isNearDown(event)) {
                            // A tap on the merged frame toggles the lock: unlocked states lock AE
                            // and AF, locked ones cancel the lock.
                            switch (mergerStatus) {
                                case SEEK:
                                case NORMAL:
                                    //锁定AE/AF
                                    lockAeAf();
                                    setMergerStatus(MergerStatus.LOCK);
                                    invalidate();
                                    return false;
                                case SEEK_LOCK:
                                case LOCK:
                                    //取消锁定AE/AF
                                    cancelLock();
                                    setMergerStatus(MergerStatus.NORMAL);
                                    invalidate();
                                    return false;
                            }
                        }
                        return true;
                    } else {
                        // 若果处于正常态,并且是一次轻点，就在触点重新显示
                        if ((mergerStatus == MergerStatus.NORMAL) && isNearDown(event)) {
                            resetShowAeAf(event.getX(), event.getY());
                        }
                        if (mergerStatus == MergerStatus.SEEK) {
                            mergerStatus = MergerStatus.NORMAL;
                        }
                    }
                } else {
                    // 同步并分发坐标
                    syncMaskPositions();
                    // 触点落在AE框上,并且是快速点击
                    if (aeX - circleSize / 2.0f < curX && curX < circleSize / 2.0f + aeX && aeY - circleSize / 2.0f < curY && curY < circleSize / 2.0f + aeY) {
                        // A tap within 300 ms of its down toggles the AE lock; after a drag in
                        // DRAG_AE, the new AE point is sent to the camera.
                        if (isNearDown(event) && isDoubleClick()) {
                            // 触点落在AE框上，触发单击事件
                            if (aeMode.isLocked()) {
                                withAeMode(new ParameterInfo.ParameterInfoBuilder(), PreviewAeMode.AeMode.AE_LOCK_CANCEL).apply(cameraSet);
                                setSeparateStatus(SeparateStatus.DRAG_AE);
                            } else {
                                withAeMode(new ParameterInfo.ParameterInfoBuilder(), PreviewAeMode.AeMode.AE_LOCK).apply(cameraSet);
                                setSeparateStatus(SeparateStatus.LOCK_AE);
                            }
                            invalidate();
                            return true;
                        }
                        if (separateStatus == SeparateStatus.DRAG_AE) {
                            setAeRect(aeX, aeY);
                        }
                    }
                    // 触点落在AF框上,并且是快速点击
                    if (afX - circleSize / 2.0f < curX && curX < circleSize / 2.0f + afX && afY - circleSize / 2.0f < curY && curY < circleSize / 2.0f + afY) {
                        // A tap on the AF frame toggles between auto AF (held focus) and
                        // continuous video AF.
                        if (isNearDown(event) && isDoubleClick()) {
                            // 触点落在AF框上，触发单击事件
                            if (afMode.isAutoMode()) {
                                withAfMode(new ParameterInfo.ParameterInfoBuilder(), PreviewAfMode.AfMode.AF_CONTINUE_VIDEO).apply(cameraSet);
                                setSeparateStatus(SeparateStatus.DRAG_AF);
                            } else {
                                withAfMode(new ParameterInfo.ParameterInfoBuilder(), PreviewAfMode.AfMode.AF_AUTO).apply(cameraSet);
                                setSeparateStatus(SeparateStatus.LOCK_AF);
                            }
                            invalidate();
                            return true;
                        }
                    }
                    // A finished AF drag sends its frame position to the camera.
                    if (separateStatus == SeparateStatus.DRAG_AF) {
                        setAfRect(afX, afY);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                Log2.logVerbose("ACTION_CANCEL mMode=" + mode);
                // A cancelled gesture hides the overlay and returns to merged mode.
                setMergerStatus(MergerStatus.HIDE);
                invalidate();
                break;
            }
        }
        return true;
    }

    /**
     * 处理滚轮
     */
    public final void dragHandle(float curX, float curY, MotionEvent event) {
        switch (separateStatus) {
            case SEEK:
            case SEEK_LOCK:
                // 触点在滚轮手柄左边缘的右侧
                if (curX > seekHandleX - handleSize / 2.0f) {
                    curY = Math.min(curY, aeY + trackLength / 2f);
                    curY = Math.max(curY, aeY - trackLength / 2f);
                    seekHandleY = curY;
                    // 计算得到当前进展百分比（0-100）
                    progress = Math.round((aeY + trackLength / 2f - curY) * 100 / trackLength);
                    Log2.logVerbose("mProgress =" + progress);
                    // Same progress-to-compensation mapping as the merged seek.
                    int ae = (int) (progress * 1f / 50 * aeParameter.getRange().getUpper() + aeParameter.getRange().getLower());
                    setPreviewAe(ae);
                    invalidate();
                }
                break;
            case DRAG_AE:
                // Clamped like resetShowAeAf so the ring and track stay inside the mask.
                if (curX < circleSize / 2.0f) {
                    curX = circleSize / 2.0f;
                }
                if (curY < trackLength / 2.0f) {
                    curY = trackLength / 2.0f;
                }
                if (curX > maskSize.getMaskWidth() - circleSize / 2.0f) {
                    curX = maskSize.getMaskWidth() - circleSize / 2.0f;
                }
                if (curY > maskSize.getMaskHeight() - trackLength / 2.0f) {
                    curY = maskSize.getMaskHeight() - trackLength / 2.0f;
                }
                // 任意移动距离超过一个误差值就将其视为移动事件
                if (isMovedBeyondSlop(event) && !aeMode.isLocked()) {
                    aeX = curX;
                    aeY = curY;
                    // The handle switches side near the right edge, as in resetShowAeAf.
                    if ((aeX > (maskSize.getMaskWidth() - circleSize / 2.0f - handleSize))) {
                        seekHandleX = aeX - (handleSize + circleSize) / 2.0f;
                    } else {
                        seekHandleX = aeX + (handleSize + circleSize) / 2.0f;
                    }
                    aeBaseY = aeY;
                    // The handle keeps its progress around the new track centre: progress 75 with
                    // trackLength 360 gives seekHandleY = aeBaseY - 90.
                    seekHandleY = aeBaseY - (progress - 50) / 100.0f * trackLength;
                    invalidate();
                }
                break;
            case DRAG_AF:
                if (curX < circleSize / 2.0f) {
                    curX = circleSize / 2.0f;
                }
                if (curY < trackLength / 2.0f) {
                    curY = trackLength / 2.0f;
                }
                if (curX > maskSize.getMaskWidth() - circleSize / 2.0f) {
                    curX = maskSize.getMaskWidth() - circleSize / 2.0f;
                }
                if (curY > maskSize.getMaskHeight() - trackLength / 2.0f) {
                    curY = maskSize.getMaskHeight() - trackLength / 2.0f;
                }
                // 任意移动距离超过一个误差值就将其视为移动事件
                if (isMovedBeyondSlop(event) && !afMode.isAutoMode()) {
                    afX = curX;
                    afY = curY;
                    invalidate();
                }
                break;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (cameraSet == null) {
            setMeasuredDimension(0, 0);
            return;
        }
        // The view takes its size from maskSize and ignores the parent's measure specs.
        setMeasuredDimension(maskSize.getMaskWidth(), maskSize.getMaskHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cameraSet == null) {
            return;
        }
        // A disabled maskAeAf suppresses all drawing.
        if (!maskAeAf.isEnabled()) {
            return;
        }
        // afX > 0 and aeX > 0 are the visibility tests, so -1 hides a frame.
        if (afParameter.isAvailable() && afX > 0) {
            drawAfFrame(canvas);
        }
        if (aeParameter.isAvailable() && aeX > 0 && !aeMode.isOff()) {
            drawAeIndicator(canvas);
        }
    }

    public final DecimalFormat decimalFormat = new DecimalFormat("#0.0");

    public final void drawAeIndicator(Canvas canvas) {
        if (isMergerMode()) {
            // While AF is available, locked merger states shift the value text 6 dp right and draw
            // no lock arc on the ring, and drawAfSquare draws the lock icon on the frame instead.
            boolean afXMoving = cameraSet.getPreviewAf().isAvailable();
            switch (mergerStatus) {
                case SEEK:
                    drawAeRing(canvas, false, true, aeX);
                    break;
                case NORMAL:
                    // The track shows only when compensation is non-zero, except during SEEK,
                    // where it always shows.
                    drawAeRing(canvas, false, aeParameter.get() != 0, aeX);
                    break;
                case SEEK_LOCK:
                    drawAeRing(canvas, !afXMoving, true, afXMoving ? aeX + dpUnit * 6 : aeX);
                    break;
                case LOCK:
                    if (afXMoving) {
                        // AF可用时,AE数值右移,不画锁定圆弧
                        drawAeRing(canvas, false, aeParameter.get() != 0, aeX + dpUnit * 6);
                    } else {
                        // AF不可用时,画锁定圆弧
                        drawAeRing(canvas, true, aeParameter.get() != 0, aeX);
                    }
                    break;
            }
        } else {
            switch (separateStatus) {
                case SEEK:
                case SEEK_LOCK:
                    // In separate mode the ring shows its own lock arc whenever AE is locked, and
                    // LOCK_AE always does.
                    drawAeRing(canvas, aeMode.isLocked(), true, aeX);
                    break;
                case LOCK_AE:
                    drawAeRing(canvas, true, aeParameter.get() != 0, aeX);
                    break;
                case DRAG_AE:
                    drawAeRing(canvas, false, aeParameter.get() != 0, aeX);
                    break;
                case DRAG_AF:
                case LOCK_AF:
                    drawAeRing(canvas, aeMode.isLocked(), aeParameter.get() != 0, aeX);
                    break;
            }
        }
    }

    /**
     * 画AE部分的圆圈
     */
    public final void drawAeRing(Canvas canvas, boolean isLocked, boolean isShowSeek, float aeTextX) {
        paint.setStyle(Paint.Style.STROKE);
        float angle;
        float x;
        float y;
        float circleCenterToLockCenterDistance = circleSize / 2.0f;
        //画锁定参数部分
        // 1.画圆
        if (isLocked) {
            paint.setStyle(Paint.Style.STROKE);
            // The locked ring is an arc starting at -120 degrees and sweeping 330, which leaves a
            // 30 degree gap between 210 and 240 degrees where the icon sits at 225.
            canvas.drawArc(aeX - circleCenterToLockCenterDistance,
                    aeY - circleCenterToLockCenterDistance, aeX + circleCenterToLockCenterDistance, aeY + circleCenterToLockCenterDistance,
                    -120, 330, false, paint);
            // 锁定状态，要在框左上角画一把锁
            // 方案：求出圆上225度处的坐标，然后以这个坐标为中心，绘制一个LockIcon
            angle = (float) Math.toRadians(225);
            // Canvas angles run clockwise from +x with y pointing down, so 225 degrees is upper
            // left: with circleSize 198 the icon centre lies about 70 px left of and above (aeX,
            // aeY).
            x = (float) (aeX + circleSize / 2.0f * Math.cos(angle));
            y = (float) (aeY + circleSize / 2.0f * Math.sin(angle));
            canvas.drawBitmap(lockIcon, x - lockIcon.getWidth() / 2.0f, y - lockIcon.getHeight() / 2.0f, null);
        } else { //画圆
            canvas.drawCircle(aeX, aeY, circleCenterToLockCenterDistance, paint);
        }

        //画参数进度部分，锁定非锁定都要画
        // 1.画上方的8条线
        for (int i = 0; i < 8 && progress >= 50; i++) {
            canvas.save();
            paint.setStrokeWidth(dpUnit * 1.5f);
            canvas.rotate(progress - 10 + i * 45, seekHandleX, seekHandleY);
            canvas.drawLine(seekHandleX, seekHandleY - dpUnit * 9 - (progress - 50) / 50f * 4f * dpUnit,
                    seekHandleX, seekHandleY - dpUnit * 8, paint);
            canvas.restore();
        }

        // 画手柄部分
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(dpUnit);
        // 求圆的坐标.
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.drawCircle(seekHandleX, seekHandleY, dpUnit * 5, paint);
        // 求叠加圆坐标 User Xfermode to Draw Overlay Cirlce
        paint.setXfermode(dstOutXfermode);
        // Below 50 a second circle is cut from the dot, leaving a crescent whose shape changes
        // with progress: progress 0 cuts 2 dp left and 2 dp up, progress 25 cuts 4.5 dp left and 4
        // dp up.
        if (progress < 50) {
            canvas.drawCircle(seekHandleX - 2 * dpUnit - progress / 50f * 5f * dpUnit, seekHandleY - 2
                    * dpUnit - progress / 50f * 4 * dpUnit, 5 * dpUnit, paint);
        }


        // 几何绘制完毕 Clear Xfermode Area
        paint.setXfermode(null);
        canvas.restoreToCount(layerId);


        //文本坐标
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Centres the text on aeY: half the font height minus the descent below the baseline; the
        // paint is still in FILL style here.
        float textY = -(fontMetrics.bottom) + ((fontMetrics.bottom - fontMetrics.top) / 2f);
        canvas.drawText(getAeValue(), aeTextX, aeY + textY, paint);

        // 画竖线
        // 求竖线startX-endX
        if (isShowSeek) {
            paint.setStyle(Paint.Style.FILL);
            // Use Xfermode Draw Line
            layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            // The track is drawn in its own layer and the handle area is erased from it, leaving a
            // gap around the handle; the erase rectangle reaches one extra handleSize to the
            // right.
            canvas.drawLine(seekHandleX, aeBaseY - trackLength / 2f, seekHandleX, aeBaseY + trackLength / 2f, paint);
            paint.setXfermode(dstOutXfermode);
            // Use Xfermode Erase Area
            canvas.drawRect(seekHandleX - handleSize / 2f, seekHandleY - handleSize / 2f, seekHandleX + handleSize / 2f + handleSize, seekHandleY + handleSize / 2f, paint);
            canvas.restoreToCount(layerId);
            // The xfermode is cleared so later shapes draw normally.
            paint.setXfermode(null);
        }
    }

    /**
     * 绘制AF参数
     */
    public final void drawAfFrame(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        if (isMergerMode()) {
            switch (mergerStatus) {
                case SEEK:
                case NORMAL:
                case SEEK_LOCK:
                case LOCK:
                    // The merged frame shows the lock when AF is in auto mode or AE is locked; the
                    // icon is centred only while AE is off and sits near the left side otherwise.
                    // HIDE draws nothing.
                    drawAfSquare(canvas, afMode.isAutoMode() || aeMode.isLocked(), aeMode.isOff());
                    break;
            }
        } else {
            switch (separateStatus) {
                case SEEK:
                case SEEK_LOCK:
                case LOCK_AE:
                case DRAG_AE:
                case DRAG_AF:
                case LOCK_AF:
                    // Separate mode shows the lock only for auto AF and always centres the icon.
                    drawAfSquare(canvas, afMode.isAutoMode(), true);
                    break;
            }
        }
    }

    public final void drawAfSquare(@NonNull Canvas canvas, boolean isLocked, boolean isDrawLine) {
        // 1.画方框
        canvas.drawRect(afX - circleSize / 2.0f, afY - circleSize / 2.0f, circleSize / 2.0f + afX,
                circleSize / 2.0f + afY, paint);
        // 2.画4个小标记
        canvas.save();
        for (int i = 0; i < 4; i++) {
            // Each pass turns 90 degrees before drawing, so four 8 dp ticks point inward from the
            // middle of each side.
            canvas.rotate(90, afX, afY);
            canvas.drawLine(afX, afY - circleSize / 2.0f, afX, afY - circleSize / 2.0f + dpUnit * 8, paint);
        }
        canvas.restore();
        // 3.是否画锁定图
        if (isLocked) {
            if (isDrawLine) {
                canvas.drawBitmap(lockIcon, afX - lockIcon.getWidth() / 2.0f, afY - lockIcon.getHeight() / 2.0f,
                        null);
            } else {
                canvas.drawBitmap(lockIcon, afX - circleSize / 2.0f + 14 * dpUnit, afY - lockIcon.getHeight() / 2.0f - dpUnit, null);
            }
        }
    }

    /**
     * 当前mask的模式
     */
    public enum Mode {
        MODE_MERGER, MODE_SEPARATE, ;

        public static Mode[] getModes() {
            // Returns a new array on each call, so callers may change it freely.
            return new Mode[]{MODE_MERGER, MODE_SEPARATE,};
        }
    }

    /**
     * 融合模式的状态
     */
    public enum MergerStatus {
        HIDE, NORMAL, LOCK, SEEK, SEEK_LOCK;

        public static MergerStatus[] getMergerStatuses() {
            // Lists the merger states in declaration order in a new array.
            return new MergerStatus[]{HIDE, NORMAL, LOCK, SEEK, SEEK_LOCK};
        }
    }

    /**
     * 分离模式的状态
     */
    public enum SeparateStatus {
        DRAG_AF, DRAG_AE, LOCK_AF, LOCK_AE, SEEK, SEEK_LOCK;

        public static SeparateStatus[] getSeparateStatuses() {
            // Lists the separate states in declaration order in a new array.
            return new SeparateStatus[]{DRAG_AF, DRAG_AE, LOCK_AF, LOCK_AE, SEEK, SEEK_LOCK};
        }
    }

    /**
     * Shared AE/AF mask state holding normalised points and the show, lock and hide type; it is
     * set in bindMaskParams.
     */
    public MaskAeAf maskAeAf;

    /**
     * 初始化mask参数对象， 并绑定相应的变化回调
     */
    public final void bindMaskParams() {
        // maskMotion and maskVoice are only fetched; maskAeAf, maskSize and maskAnimation also get
        // listeners, which release removes.
        Log2.logVerbose("create Mask parameter and register listener");
        maskAeAf = cameraSet.getMaskAeAf();
        maskAeAf.addListener(aeAfListener);

        maskMotion = cameraSet.getMaskMotion();

        maskSize = cameraSet.getMaskSize();
        maskSize.addListener(maskSizeListener);

        maskVoice = cameraSet.getMaskVoice();

        maskAnimation = cameraSet.getMaskAnimation();
        maskAnimation.addListener(animationListener);
    }
}
