/*
 * A SurfaceView that hosts a DisplayRender. It builds the renderer on the system's first
 * surfaceCreated, chooses beauty engines by mode, and keeps observable components in a SparseArray
 * keyed by int. The renderer reports its own SurfaceTexture through renderCallback, and the view
 * wraps it in a Surface exposed through RenderHost. Sizes move both ways: a preview-size component
 * resizes that texture's buffer, and animateToSize derives a target view size from the texture
 * aspect ratio, animates the width, and onMeasure then forces targetWidth and targetHeight.
 * onDetachedFromWindow releases the renderer and destroys every component.
 */
package app.render.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import app.util3.Log2;
import app.observable.Observable2;
import app.observable.ObservableValue;
import app.filter4.SurfaceHolder2;

import com.dorratec.android.texture.parameter.TextureStatus;
import com.dorratec.renderengine.business.display.DisplayRender;
import com.dorratec.renderengine.engine.IRenderEngine;
import com.dorratec.renderengine.engine.RenderEngineType;
import com.dorratec.renderengine.engine.faceunity.FaceUnityRenderEngine;
import com.dorratec.renderengine.engine.dorratec.opengl.DorraTecRenderEngine;

import app.recording3.DefaultIntParam;
import app.recording3.FrameRateParam;
import app.recording3.PreviewSizeParam;
import app.recording3.RecordingRenderer;
import app.recording3.ToggleSizeParam;

/**
 * The render type is DisplayRender, so getRender returns the instance built in surfaceCreated, or
 * null before that and after detach.
 */
public class DisplayRenderView extends SurfaceView implements RenderHost<DisplayRender> {

    /**
     * Keys in use: 5 texture status, 6 ToggleSizeParam, 8 preview size, 9 a DefaultIntParam, 11
     * frame rate, and 10 the RecordingRenderer once a renderer has been built.
     */
    public final SparseArray<Observable2<?>> components = new SparseArray<>();
    /**
     * Handed over by the renderer in onSurfaceAvailable; this is not the holder's own Surface, and
     * both fields are null until then.
     */
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public Handler mainHandler;
    /**
     * Forced in onMeasure; while either is 0 the default measurement applies. animateToSize writes
     * both, then each animation frame overwrites targetWidth.
     */
    public int targetWidth, targetHeight;
    public DisplayMetrics displayMetrics;
    /**
     * Last preview size accepted by updateTextureBuffer; it stays null until one arrives while
     * surfaceTexture exists.
     */
    public Size textureSize;
    /**
     * Tracks the current view size: updateViewSize writes it and applyTextureSize reads it as the
     * animation start.
     */
    public ToggleSizeParam sizeHolder;
    /**
     * Renderer-side surface size from onSurfaceAvailable, used by onConfigurationChanged to pick
     * the rotated targets.
     */
    public int srcWidth, srcHeight;
    public ValueAnimator sizeAnimator;
    public TextureStatus textureStatus;
    public FrameRateParam frameRate;
    public DisplayRender displayRender;

    /**
     * Mode 0 matches no engine branch, so this constructor gives the renderer an empty engine
     * array.
     */
    public DisplayRenderView(Context context) {
        super(context);
        initView(context, 0);
    }

    public final DisplayRender.RenderCallback renderCallback = new DisplayRender.RenderCallback() {

        @Override
        public boolean onRenderDestroy(SurfaceHolder2 i8) {
            Log2.logVerbose("DisplayRender  onDestroy");
            return true;
        }

        @Override
        public void onFrameRendered(SurfaceHolder2 mFilterHolder) {
        }

        @Override
        public void onSurfaceSizeChanged(SurfaceHolder2 surfaceHolder, int i2, int i3) {
        }

        @Override
        public void onSurfaceAvailable(SurfaceHolder2 surfaceHolder, int i2, int i3) {
            Log2.logVerbose("DisplayRender  Available width=" + i2 + ",height=" + i3);
            srcWidth = i2;
            srcHeight = i3;
            // The cast assumes the renderer's holder surface is a SurfaceTexture. The view then
            // wraps it in its own Surface, and the width and height are mirrored into sizeHolder.
            surfaceTexture = (SurfaceTexture) surfaceHolder.getSurface();
            surface = new Surface(surfaceTexture);
            updateViewSize(i2, i3);
            textureStatus.set(TextureStatus.StatusType.SURFACE_CREATE);
        }
    };

    /**
     * The holder callback is registered before initComponents creates textureStatus and
     * sizeHolder, which the callbacks use, so those callbacks must not run before initView
     * returns.
     */
    public final void initView(Context context, int selectEngineMode) {
        initSurfaceCallback(context, selectEngineMode);
        mainHandler = new Handler(Looper.getMainLooper());
        displayMetrics = getResources().getDisplayMetrics();
        initComponents();
    }

    public final void initSurfaceCallback(Context context, int selectEngineMode) {
        Log2.logVerbose("init surfaceView zy beautyMode=" + (selectEngineMode));
        getHolder().addCallback(new SurfaceHolder.Callback() {
            /**
             * 系统接口，Surface 发生变化的时候调用
             *
             * @param holder 包含 Surface 的容器
             * @param format 图像格式
             * @param width 宽度
             * @param height 高度
             */
            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                // The renderer is told about the new size first; the size is then mirrored into
                // sizeHolder and SURFACE_CHANGE is published.
                displayRender.onSurfaceChanged(width, height);
                updateViewSize(width, height);
                textureStatus.set(TextureStatus.StatusType.SURFACE_CHANGE);
            }

            /**
             * 系统接口，Surface 创建时候调用
             *
             * @param holder 包含 Surface 的容器
             */
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                Log2.logVerbose("System surfaceCreated width=" + getWidth() + ",height=" + getHeight());
                // The renderer outlives surface recreation. It is built only when none exists, at
                // first creation or after onDetachedFromWindow cleared it, and is otherwise
                // rebound to the new holder Surface. A rebuild appends a new RecordingRenderer,
                // which replaces the old value at key 10.
                if (displayRender == null) {
                    //---------------------- 初始化类 ----------------------//
                    displayRender = new DisplayRender(context, true, false);
                    Log2.logVerbose("init displayRender");
                    textureStatus.set(TextureStatus.StatusType.SURFACE_INIT);
                    //---------------------- 初始化美颜引擎 ----------------------//
                    setupBeautyEngines(selectEngineMode);
                    //---------------------- 初始化录制组件 ----------------------//
                    appendComponent(10, new RecordingRenderer(displayRender));
                    //---------------------- 设置渲染的容器Surface(EGL Surface) ----------------------//
                    displayRender.createSurface(holder.getSurface(), getWidth(), getHeight());
                    displayRender.setRenderCallback(renderCallback);
                    // renderCallback set just above is what later fills surfaceTexture, surface
                    // and srcWidth/srcHeight through onSurfaceAvailable.
                    displayRender.setRenderMode(DisplayRender.RenderMode.RENDERMODE_WHEN_DIRTY);
                } else {
                    displayRender.resetSurface(holder.getSurface(), getWidth(), getHeight());
                }
            }

            /**
             * 销毁 Surface
             *
             * @param holder 包含 Surface 的容器
             */
            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                Log2.logVerbose("System surface Destroyed");
                // Only the renderer is notified here; the renderer and the components are kept
                // until onDetachedFromWindow.
                displayRender.onSurfaceDestroyed();
            }
        });
    }

    /**
     * Keys are registered as 5, 11, 9, 6, 8. SparseArray.append falls back to a sorted insert when
     * a key is smaller than the last one, so lookups by key still work.
     */
    public final void initComponents() {
        //---------------------- 监听 Surface 状态 ----------------------//
        appendComponent(5, textureStatus = new TextureStatus());
        //---------------------- 监听 Surface 的帧率 ----------------------//
        appendComponent(11, frameRate = new FrameRateParam());
        //---------------------- 美颜引擎选择 ----------------------//
        appendComponent(9, new DefaultIntParam());

        //---------------------- 设置控件呈现全屏的条件 ----------------------//
        appendComponent(6, sizeHolder = new ToggleSizeParam());

        //---------------------- 纹理大小 ----------------------//
        ObservableValue<Size> textureSize = new PreviewSizeParam();
        appendComponent(8, textureSize);
        // Each new preview size flows into updateTextureBuffer, which may resize the texture
        // buffer and start a view animation.
        textureSize.addListener((newValue, oldValue) -> {
            updateTextureBuffer(newValue, oldValue);
        });
    }

    /**
     * 按 beautyMode 初始化美颜引擎：1 FaceUnity，2 DorraTec，3 两者同时应用，其他不使用引擎
     */
    public final void setupBeautyEngines(int beautyMode) {
        Log2.logVerbose("initBeautyRender beautyMode=" + beautyMode);
        if (1 == beautyMode) {
            displayRender.setRenderEngines(new IRenderEngine[]{new FaceUnityRenderEngine()});
            displayRender.setEngineCombinationMode(DisplayRender.EngineCombinationMode.SELECT_ENGINE_APPLY);
            displayRender.selectEngine(RenderEngineType.FACE_UNITY_ENGINE);
        } else if (2 == beautyMode) {
            displayRender.setRenderEngines(new IRenderEngine[]{(IRenderEngine) new DorraTecRenderEngine()});
            displayRender.setEngineCombinationMode(DisplayRender.EngineCombinationMode.SELECT_ENGINE_APPLY);
            displayRender.selectEngine(RenderEngineType.ZHI_YUN_ENGINE);
        } else if (3 == beautyMode) {
            displayRender.setRenderEngines(new IRenderEngine[]{new FaceUnityRenderEngine(), (IRenderEngine) new DorraTecRenderEngine()});
            // Both engines apply together, so no single engine is selected here, unlike modes 1
            // and 2.
            displayRender.setEngineCombinationMode(DisplayRender.EngineCombinationMode.ALL_ENGINE_APPLY);
        } else {
            // An empty array, not null, is passed for every unlisted mode, including 0 from the
            // one-argument constructor.
            displayRender.setRenderEngines(new IRenderEngine[0]);
        }
    }

    public final void appendComponent(int key, ObservableValue<?> holder) {
        // append is fastest for increasing keys. An existing key gets its value replaced rather
        // than a second entry.
        components.append(key, holder);
    }

    @Override
    public Observable2<?> getComponent(int component) {
        // Returns null for a key never appended, for example 10 before the first renderer is
        // built.
        return components.get(component);
    }

    /**
     * 销毁所有的附加组件,它们可能还拥有GL资源。
     */
    public final void destroyComponents() {
        // SparseArray has no iterator, so values are walked by index; the size is read once before
        // the loop.
        for (int i = 0, count = components.size(); i < count; ++i) {
            Observable2<?> component = components.valueAt(i);
            component.destroy();
        }
    }

    @Override
    public DisplayRender getRender() {
        return displayRender;
    }

    @Override
    public Bitmap captureSnapshot(int width, int height) {
        Log2.logVerbose("get Snapshot width=" + width + ",height=" + height);
        return null;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public SurfaceTexture getTextureSurface() {
        return surfaceTexture;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Once both targets are positive, the parent's measure specs are ignored, so the view can
        // be sized beyond its parent, as animateToSize allows.
        if (targetWidth > 0 && targetHeight > 0) {
            setMeasuredDimension(targetWidth, targetHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log2.logVerbose("onConfigurationChanged orientation=" + newConfig.orientation + ",mSrcH=" + srcHeight + ",mSrcW=" + srcWidth);
        // The longer side goes to width in landscape and the shorter side in portrait. For
        // example, src 1080x1920 gives 1920x1080 in landscape and 1080x1920 in portrait. With src
        // still 0 both targets are 0, and animateToSize returns at once.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            targetWidth = Math.max(srcWidth, srcHeight);
            targetHeight = Math.min(srcWidth, srcHeight);
        } else {
            targetWidth = Math.min(srcWidth, srcHeight);
            targetHeight = Math.max(srcWidth, srcHeight);
        }
        Log2.logVerbose("onConfigurationChanged finish mTargetW=" + targetWidth + ",mTargetH=" + targetHeight);
        // Posted to the main looper. applyTargetSize then uses these rotated targets as the
        // animation's start size.
        mainHandler.post(this::applyTargetSize);
    }

    private void applyTargetSize() {
        animateToSize(targetWidth, targetHeight, textureSize);
    }

    public final void updateViewSize(int width, int height) {
        // A new Size is set only when width or height differs, so equal sizes from surfaceChanged
        // or animation frames cause no set.
        if (width != sizeHolder.getWidth() || height != sizeHolder.getHeight()) {
            sizeHolder.set(new Size(width, height));
        }
    }

    @Override
    public void onAttachedToWindow() {
        Log2.logVerbose(" SurfaceView onAttachedToWindow");
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        Log2.logVerbose(" SurfaceView onDetachedFromWindow");
        super.onDetachedFromWindow();
        // The renderer is released and nulled so that a later surfaceCreated builds a fresh one
        // through its null check.
        displayRender.release();
        displayRender.setRenderCallback(null);
        displayRender = null;
        // SURFACE_DESTROY is published before destroyComponents, because textureStatus is itself
        // component 5 and is destroyed in that loop.
        textureStatus.set(TextureStatus.StatusType.SURFACE_DESTROY);
        destroyComponents();
    }

    private void updateTextureBuffer(Size newValue, int oldValue) {
        Log2.logVerbose("texture data change =" + newValue);
        // A size arriving before onSurfaceAvailable is dropped, not stored, so textureSize keeps
        // its previous value.
        if (surfaceTexture == null) {
            return;
        }
        textureSize = newValue;
        int width = newValue.getWidth();
        int height = newValue.getHeight();
        // The renderer texture's buffer takes the preview size here. The view resize is posted so
        // the animation starts on the main looper.
        surfaceTexture.setDefaultBufferSize(width, height);
        mainHandler.post(() -> applyTextureSize(newValue));
    }

    private void applyTextureSize(Size size) {
        // Starts from the current view size in sizeHolder, which each animation frame keeps up to
        // date.
        animateToSize(sizeHolder.getWidth(), sizeHolder.getHeight(), size);
    }

    /**
     * Animates the view towards the size derived from the texture's aspect ratio.
     */
    public final void animateToSize(int srcWidth, int srcHeight, Size sizeValue) {
        // The parameters srcWidth and srcHeight shadow the fields of the same name; here they are
        // the animation start size, not the renderer surface size.
        Log2.logVerbose("changeAnimator srcWidth=" + srcWidth + ",srcHeight=" + srcHeight);
        // A zero start dimension or a missing texture size leaves the view unchanged.
        if (srcWidth == 0 || srcHeight == 0 || sizeValue == null) {
            Log2.logVerbose("change animator failed");
            return;
        }
        //---------------------- 根据屏幕方向定义宽高 ----------------------//
        boolean landscape = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        Log2.logVerbose("changeAnimator landscape=" + landscape);
        //---------------------- 计算 textureSize 宽高比 ----------------------//
        double aspectRatio = sizeValue.getWidth() * 1f / sizeValue.getHeight();
        // The ratio is texture width over height. In landscape, src 2000x1080 with texture
        // 1920x1080 gives a ratio of 1.778 and a target of 1920x1080. In portrait, src 1080x2000
        // with the same texture gives a height of 1080*1.778 = 1920, so the target is 1080x1920.
        // The int casts truncate.
        if (landscape) {
            //---------------------- 横屏，高度定下来，宽度根据 textureSize 应该出现的比例计算，可能会伸展到屏幕以外 ----------------------//
            targetWidth = (int) (srcHeight * aspectRatio);
            targetHeight = srcHeight;
        } else {
            //---------------------- 竖屏，宽度定下来，高度根据 textureSize 应该出现的比例计算，可能会伸展到屏幕以外 ----------------------//
            targetWidth = srcWidth;
            targetHeight = (int) (srcWidth * aspectRatio);
        }
        Log2.logVerbose("changeAnimator mTargetWidth=" + targetWidth + ",mTargetHeight=" + targetHeight + ",aspectRatio=" + aspectRatio);
        // When the sizes are equal, the method returns before setEnabled and before any running
        // animation is cancelled.
        if (targetWidth == srcWidth && targetHeight == srcHeight) {
            //---------------------- 尺寸计算出来直接和本身尺寸一样，无需做动画 ----------------------//
            Log2.logVerbose("changeAnimator same size ,return");
            return;
        }

        //---------------------- 设置控件呈现全屏的条件 ----------------------//
        sizeHolder.setEnabled(landscape);

        //---------------------- 设置大小的动画 ----------------------//
        if (sizeAnimator != null) {
            // Cancelling the old animator stops its frames from overwriting targetWidth alongside
            // the new one.
            sizeAnimator.cancel();
        }
        // Only the width is animated, from the start width to targetWidth, over 150 ms at a linear
        // rate. targetHeight already holds its final value and takes effect at the first frame's
        // layout.
        sizeAnimator = ValueAnimator.ofInt(srcWidth, targetWidth);
        sizeAnimator.addUpdateListener(DisplayRenderView.this::onAnimatorUpdate);
        sizeAnimator.setDuration(150/*ms*/);
        sizeAnimator.setInterpolator(new LinearInterpolator());
        sizeAnimator.start();
    }

    public final void onAnimatorUpdate(ValueAnimator animation) {
        mainHandler.post(() -> {
            // The animated value is read when the posted runnable runs, not when the frame fired.
            // Each frame publishes its size to sizeHolder and re-measures through requestLayout.
            targetWidth = (int) (animation.getAnimatedValue());
            updateViewSize(targetWidth, targetHeight);
            requestLayout();
        });
    }

    /**
     * selectEngineMode is captured by the holder callback and applied each time surfaceCreated
     * builds a renderer.
     */
    public DisplayRenderView(Context context, int selectEngineMode) {
        super(context);
        initView(context, selectEngineMode);
    }
}
