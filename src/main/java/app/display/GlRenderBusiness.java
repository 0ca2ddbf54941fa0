/*
 * Base class for a render thread that runs on its own Android looper, where all GL work is queued.
 * start() launches the looper, binds glHandler to it and then posts the setup step: with an EGL
 * context it builds a GlRuntimeEnvironment into renderEnv, and without one it calls the onGlReady
 * hook. Callers reach the thread only through postEvent, which returns false until start() has
 * created glHandler. shutdown() queues onRelease ahead of the looper quitting. Sizes, camera and
 * mirror fields are volatile because callers write them and the GL thread reads them.
 */
package app.display;

import android.content.Context;
import android.opengl.EGLContext;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;

import com.dorratec.renderengine.business.display.CameraType;
import gl.engine.GlRuntimeEnvironment;
import log.Logger2;
import app.render.MediaInput;
import app.render.MediaOutput;
import task.TaskListener;

public abstract class GlRenderBusiness extends HandlerThread {
    public String logTag = "RenderBusiness2";
    public static final String THREAD_NAME = "Gl " + "RenderBusiness2";

    /*渲染线程的上下文*/
    public volatile EGLContext eglContext;
    /**
     * Stays null until start() runs, so any postEvent call made before then is dropped.
     */
    public Handler glHandler;//gl线程的 handler，用来和gl线程通信
    public volatile boolean mirrored = false;
    public Context appContext;
    public volatile int surfaceWidth;
    public volatile int surfaceHeight;
    public volatile int previewWidth;
    public volatile int previewHeight;
    /*渲染引擎*/
    public volatile TaskListener renderEnv;
    public MediaInput oesRenderer; //OES渲染器OfExternalSurface
    public MediaOutput rgbaRenderer; //RGBA渲染器
    public float[] viewMatrix = new float[16];
    public float[] projMatrix = new float[16];
    public float[] mvpMatrix = new float[16];
    /*上层业务UI层调用获取>底层相机相关信息*/
    public volatile int cameraId = 0;
    public volatile CameraType cameraType = CameraType.CAMERA_TWO;
    public boolean paused = false;

    public GlRenderBusiness(Context appContext) {
        super(THREAD_NAME);
        initGl(appContext, null);
    }

    public GlRenderBusiness(Context appContext, EGLContext eglContext) {
        super(THREAD_NAME);
        initGl(appContext, eglContext);
    }

    /**
     * 准备退出
     */
    public void shutdown() {
        // onRelease is queued first and quitSafely comes second, so the release still runs on the
        // GL thread before the looper stops.
        postEvent(new Runnable() {
            @Override
            public void run() {
                onRelease();//gl线程进行release
            }
        });
        quitSafely();//停止该线程的队列询问，以便退出线程
    }

    /**
     * 在gl线程释放资源
     */
    public abstract void onRelease();

    /* 上层业务UI层调用获取，底层相机相关信息 */
    public void setCamera(CameraType cameraType, int cameraId) {
        this.cameraType = cameraType;
        this.cameraId = cameraId;
    }

    /**
     * publish/add 发布事件（runnable）
     */
    public boolean postEvent(Runnable runnable) {
        // Nothing is queued when glHandler is null, which means before start(). The false result
        // tells the caller the runnable was dropped.
        if (runnable == null || glHandler == null) {
            Logger2.info("RenderBusiness2 addEvent , (runnable == null):" + (runnable == null) + "    (glHandler == null):" + (glHandler == null));
            return false;
        }
        glHandler.post(runnable);//handler发，异步处理，上层函数线程无感调用
        return true;
    }

    /**
     * 更新矩阵
     */
    public void applyMatrices(final int oesTextureId, final int destTextureId, final float[] src, final float[] dst,
                              final MediaInput oesRenderer, final MediaOutput rgbaRenderer) {
        // The OES texture wins when its id is positive. The RGBA path accepts id 0, so a
        // destination id of 0 with an OES id of 0 draws through rgbaRenderer. Either step is
        // skipped when its renderer is null.
        if (oesTextureId > 0) { //OES纹理优先级大于RGBA纹理
            if (oesRenderer != null) {
                oesRenderer.draw(oesTextureId, src, dst);
            }
        } else if (destTextureId >= 0) {
            if (rgbaRenderer != null) {
                rgbaRenderer.draw(destTextureId, src, dst);
            }
        }
    }

    public void onGlReady() {
    }

    //内部初始化函数
    public final void initGl(Context context, EGLContext eglContext) {
        if (context != null) {
            this.appContext = context.getApplicationContext();
        }
        this.eglContext = eglContext;
        Matrix.setIdentityM(viewMatrix, 0); //初始化一些参数
        Matrix.setIdentityM(viewMatrix, 0);
    }

    @Override
    public synchronized void start() {
        super.start();

        // HandlerThread.getLooper blocks until the new thread has prepared its looper, so
        // glHandler is bound to the GL thread and not the caller.
        glHandler = new Handler(getLooper());//获取gl线程的 looper，用来和gl线程通信
        Logger2.info("RenderBusiness2   start");

        postEvent(new Runnable() {
            @Override
            public void run() {
                if (eglContext != null) {
                    // Passes 3 when mirrored is set and 0 otherwise. RecordBusiness.initEngine
                    // uses the same rule.
                    int flags = mirrored ? 3 : 0;
                    renderEnv = new GlRuntimeEnvironment(eglContext, flags);
                } else {
                    onGlReady();
                }
            }
        });
    }
}
