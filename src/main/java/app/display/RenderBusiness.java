/*
 * A thread-based render loop that predates the looper-based version. run() first builds a
 * GlRuntimeEnvironment from the EGL context or calls onEngineReady. It then blocks on lock while
 * taskQueue is empty, drains and runs every queued task, and repeats until running is false, after
 * which it calls onThreadExit. postTask is the producer side: it enqueues and then notifies the
 * lock. quit clears running and posts an empty task to wake the loop.
 */
package app.display;

import android.content.Context;
import android.hardware.Camera.CameraInfo;
import android.opengl.EGLContext;
import android.opengl.Matrix;
import android.util.Log;

import com.dorratec.renderengine.business.display.CameraType;
import gl.engine.GlRuntimeEnvironment;
import app.render.MediaInput;
import app.render.MediaOutput;
import task.TaskListener;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

@Deprecated
public abstract class RenderBusiness extends Thread {
    public String logTag = "RenderBusiness";
    public EGLContext eglContext;
    //马上渲染任务轮询器
    public Queue<Runnable> taskQueue = new ConcurrentLinkedQueue<Runnable>();
    public Object lock = new Object();
    public volatile boolean running = true;
    public volatile CameraType cameraType = CameraType.CAMERA_TWO;
    public volatile int cameraId = CameraInfo.CAMERA_FACING_BACK;
    public Context appContext;
    public volatile boolean mirrored = false;
    public volatile int surfaceWidth;
    public volatile int surfaceHeight;
    public volatile int previewWidth;
    public volatile int previewHeight;

    public TaskListener renderEnv; //渲染引擎
    public MediaInput oesRenderer; //OES渲染器OfExternalSurface
    public MediaOutput rgbaRenderer; //RGBA渲染器
    public float[] viewMatrix = new float[16];
    public float[] projMatrix = new float[16];
    public float[] mvpMatrix = new float[16];

    /**
     * 添加渲染任务
     */
    public boolean postTask(Runnable runnable) {
        boolean res = false;
        if (runnable != null) {
            // The task is enqueued before notify. run() checks for emptiness and waits while
            // holding lock, and postTask can only take lock to notify once run() is waiting, so
            // the wakeup is never lost.
            taskQueue.add(runnable);
            synchronized (lock) {
                lock.notify(); //唤醒渲染线程
                res = true;
            }
        }
        return res;
    }

    /**
     * 渲染线程退出
     */
    public void quit() {
        // The empty task wakes a waiting loop so it can recheck running and exit.
        running = false;
        postTask(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * 更新矩阵
     */
    public void updateMatrices(final int oesTextureId, final int destTextureId, final float[] src, final float[] dst,
                               final MediaInput oesRenderer, final MediaOutput rgbaRenderer) {
        // Same priority rule as applyMatrices: OES needs a positive id, while RGBA accepts 0.
        if (oesTextureId > 0) { //OES纹理优先级大于RGBA纹理
            oesRenderer.draw(oesTextureId, src, dst);
        } else if (destTextureId >= 0) {
            rgbaRenderer.draw(destTextureId, src, dst);
        }
    }

    public void onEngineReady() {
    }

    /**
     * 线程退出的处理 >>抽象函数，子类进行实现
     */
    public abstract void onThreadExit();

    //内部初始化函数
    public final void init(Context context, EGLContext eglContext, boolean hFlip) {
        if (context != null) {
            this.appContext = context.getApplicationContext();
        }
        this.mirrored = hFlip;
        this.eglContext = eglContext;

        Matrix.setIdentityM(viewMatrix, 0); //初始化一些参数
        Matrix.setIdentityM(viewMatrix, 0);
    }

    public RenderBusiness(Context appContext) {
        init(appContext, null, false);
    }

    public RenderBusiness(Context appContext, EGLContext eglContext) {
        init(appContext, eglContext, false);
    }

    public RenderBusiness(Context appContext, EGLContext eglContext, boolean hFlip) {
        init(appContext, eglContext, hFlip);
    }

    /* 上层业务UI层调用获取，底层相机相关信息 */
    public void setCamera(CameraType cameraType, int cameraId) {
        this.cameraType = cameraType;
        this.cameraId = cameraId;
    }

    @Override
    public void run() {
        // None of the constructors passes a Runnable, so Thread.run does nothing here.
        super.run();

        if (eglContext != null) {
            int flags = mirrored ? 3 : 0;
            renderEnv = new GlRuntimeEnvironment(eglContext, flags);
        } else {
            onEngineReady();
        }

        while (running) {
            try {
                synchronized (lock) { //加锁
                    // If the queue is already non-empty the wait is skipped, so tasks posted
                    // before this point run immediately.
                    if (taskQueue.isEmpty()) { //如果没有任务,线程内部进入阻塞等待任务队列中有任务
                        lock.wait(); //线程等待,线程释放控制权
                    }
                }
                // Drains everything queued, including tasks added while earlier ones run, before
                // checking running again.
                while (!taskQueue.isEmpty()) { //任务队列有渲染任务
                    Runnable runnable = taskQueue.poll();
                    if (runnable != null) {
                        runnable.run(); //处理任务
                    }
                }
            } catch (InterruptedException ex) {
                // An interrupt only logs; the loop keeps going while running is true.
                ex.printStackTrace();
                Log.e(logTag, "RenderBusiness Exception: " + ex.toString());
            }
        }
        // Called on the render thread after the loop ends, so subclasses can release GL resources
        // there.
        onThreadExit(); //通知子类线程退出
    }
}
