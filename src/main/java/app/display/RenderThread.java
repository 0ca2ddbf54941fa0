/*
 * Turns raw frame bytes into JPEG bytes on its own thread in two stages. enqueue registers a Task
 * under a random key and hands the bytes to a TempDataWriter. When the writer reports the file
 * path, the task moves to taskQueue. run takes each task, decodes the file, uploads it as a
 * texture and, if the task asks for it, filters it through the engine's pipeline. It then draws
 * the result, reads the pixels back, compresses them to JPEG and gives the bytes to the task's
 * callback. stopRendering ends the loop, and the thread then releases the writer, the pipeline,
 * the drawer and the GL environment itself.
 */
package app.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.dorratec.renderengine.engine.IRenderEngine;

import app.filter4.FrameSize;
import app.filter4.ParamSet;
import app.render.MediaInput;
import pipeline.FilterPipeline;
import bitmap.BitmapCallback;
import bitmap.FilterModel;
import gl.engine.GlRuntimeEnvironment;
import util.Logger2;
import util.TextureLoader;
import task.TaskListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 将传进来的每一帧，做滤镜的处理
 * 1. 将拿到的帧数据写入到 本地
 * 2. 将写入的文件做滤镜处理
 * 3. 将处理好的数据压缩为 JPEG，发回给上游
 */
public class RenderThread extends Thread {

    /**
     * 图片数据写入处理
     */
    public TempDataWriter imageWorker;

    /**
     * Carries one frame through both stages: enqueue fills every field except path, which the
     * writer listener sets once the temp file exists.
     */
    public class Task {

        /**
         * 唯一key
         */
        public String key;

        /***
         * 回调
         */
        public BitmapCallback callback;

        /**
         * 参数
         */
        public Object param;

        /**
         * 路径
         */
        public String path;

        /**
         * 矩阵
         */
        public float[] matrix;

        /**
         * 是否应用滤镜
         */
        public boolean flipped;

        /**
         * 索引
         */
        public int index;

    }

    /**
     * 滤镜
     */
    public FilterPipeline filterPipeline;

    /**
     * 渲染引擎
     */
    public IRenderEngine engine;

    /**
     * 共享的上下文
     */
    public EGLContext sharedContext;

    /**
     * 待处理的队列
     */
    public LinkedBlockingQueue<Task> taskQueue = new LinkedBlockingQueue<>();

    /**
     * 等待文件写入完成的任务
     */
    public Map<String, Task> tasks = new ConcurrentHashMap<>();

    /**
     * Returns at once, because cleanup happens later at the end of run on this thread, so
     * resources may still be held when the call returns.
     */
    public void stopRendering() {
        this.running = false;
        interrupt();
    }

    /**
     * 上下文
     */
    public Context context;

    /**
     * 运行中
     */
    public volatile boolean running = true;

    /**
     * 变换
     */
    public float[] transformMatrix = new float[16];

    /**
     * 投影
     */
    public float[] projectionMatrix = new float[16];

    /**
     * 绘制
     */
    public MediaInput drawer;

    /**
     * 缓冲区
     */
    public ByteBuffer pixelBuffer;

    /**
     * Assigned inside run, so the environment built from sharedContext is created on this thread,
     * where all the loop's GLES20 calls take place.
     */
    public TaskListener taskListener;

    /**
     * Sets both matrices to identity, wires the writer listener, creates the cache temp directory
     * and starts the writer. Writes can finish before run starts, and finished tasks simply wait
     * in taskQueue.
     */
    public RenderThread(EGLContext sharedContext, IRenderEngine engine, Context context) {
        Matrix.setIdentityM(transformMatrix, 0);
        Matrix.setIdentityM(projectionMatrix, 0);

        this.imageWorker = new TempDataWriter();
        this.sharedContext = sharedContext;
        this.context = context;
        this.engine = engine;
        this.imageWorker.setListener(new TempDataWriter.TempFileListener() {
            @Override
            public void onFileWritten(String key, String path) {
                // remove rather than get, so each key is queued at most once, and a key with no
                // pending task, such as one dropped by the shutdown clear, is ignored.
                Task task = tasks.remove(key);
                if (task != null) {
                    task.path = path;
                    try {
                        // The queue is unbounded, so put only fails if the calling thread is
                        // interrupted, and then the task is dropped with just a stack trace.
                        taskQueue.put(task);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        String genPath = context.getCacheDir() + File.separator + "temp";
        File dir = new File(genPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        this.imageWorker.setDirectory(dir.getAbsolutePath());
        this.imageWorker.start();
    }

    /**
     * 入队
     */
    public void enqueue(byte[] data, Object param, BitmapCallback callback, float[] matrix, boolean flipped, int index) {
        // The key is a random UUID string with the current milliseconds appended, which makes it
        // unique for each call in practice.
        String uuid = UUID.randomUUID().toString() + System.currentTimeMillis();
        Task task = new Task();
        task.key = uuid;
        task.callback = callback;
        task.param = param;
        task.matrix = matrix;
        task.flipped = flipped;
        task.index = index;
        // The task must be in the map before write starts, because the listener looks it up by key
        // and drops any result whose key is absent.
        this.tasks.put(uuid, task);
        try {
            // If the write throws, the task stays in tasks with no path, so its callback is never
            // called.
            this.imageWorker.write(uuid, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        super.run();
        taskListener = new GlRuntimeEnvironment(sharedContext);
        // running is only checked between tasks; take() blocks on an empty queue, so stopRendering
        // also interrupts the thread, and the interrupt ends the loop.
        while (running) {
            InputStream inputStream = null;
            Task task = null;
            try {
                task = taskQueue.take();
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
            BitmapCallback callback = task.callback;
            String path = task.path;
            //拿到滤镜数据
            FilterModel.CachePool cached = (FilterModel.CachePool) task.param;
            float[] matrix = task.matrix;
            boolean flipped = task.flipped;
            int index = task.index;
            if (cached != null) {
                // The filter bitmap is loaded from assets by name on first use and kept on the
                // CachePool object, so later tasks that share it reuse it until it is recycled. If
                // opening fails, the frame is skipped with no callback and its temp file is left
                // in place.
                if (cached.bitmap == null || cached.bitmap.isRecycled()) {


                    try {
                        inputStream = context.getResources().getAssets().open(cached.name);
                        cached.bitmap = BitmapFactory.decodeStream(inputStream);
                    } catch (Exception e) {
                        Logger2.error("FilterBitmapFactory  open Assets exception:" + e.toString());
                        continue;
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            // A temp file that cannot be decoded also skips the frame with no callback and no
            // deletion.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                continue;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            FrameSize size = new FrameSize(width, height);
            // onStart and then onFailure are called with the frame size before drawing, and onAdd
            // is called with the same size at the end of a frame that completes.
            taskListener.onStart(size);
            taskListener.onFailure(size);
            GLES20.glViewport(0, 0, width, height);
            if (drawer == null) {
                drawer = new MediaInput();
            }
            // The pipeline is created once, with the value 105, only when the first frame with
            // flipped set arrives, and it is reused after that.
            if (filterPipeline == null && flipped) {
                filterPipeline = this.engine.createFilterPipeline(105);
                filterPipeline.init(context);
            }
            // Params and the bitmap are set again for every filtered frame, so the pipeline
            // follows whichever CachePool the current task carries.
            if (cached != null && flipped) {
                ParamSet p = new ParamSet();
                p.name = cached.name;
                p.type = cached.type;
                p.level = cached.level;
                filterPipeline.setParam(p);
                filterPipeline.setBitmap(cached.bitmap);
            }
            // The decoded bitmap is recycled right after upload, so from here on only textureId
            // holds the image.
            int textureId = TextureLoader.loadTexture(bitmap, TextureLoader.NO_TEXTURE, false);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            int outputId;
            // Filtering runs only when the task has filter data and flipped is true; otherwise the
            // uploaded texture is drawn as it is.
            if (cached != null && flipped) {
                outputId = filterPipeline.draw(textureId, width, height, true);
            } else {
                outputId = textureId;
            }
            // 滤镜处理失败时使用原始纹理
            if (outputId < 0) {
                outputId = textureId;
            }
            // Builds the flip multiplied by the task matrix, so the task's matrix acts on
            // coordinates first and the vertical mirror after it.
            Matrix.setIdentityM(transformMatrix, 0);
            Matrix.scaleM(transformMatrix, 0, 1.0f, -1.0f, 1.0f);
            if (matrix != null) {
                float[] product = new float[16];
                Matrix.multiplyMM(product, 0, transformMatrix, 0, matrix, 0);
                System.arraycopy(product, 0, transformMatrix, 0, 16);
            }
            drawer.draw(outputId, projectionMatrix, transformMatrix);

            // Reset after drawing so the next frame starts from identity before its own flip.
            Matrix.setIdentityM(transformMatrix, 0);
            // RGBA uses 4 bytes per pixel, so 1920x1080 needs 8,294,400 bytes. The buffer only
            // grows and is reused across frames.
            int length = width * height * 4;
            try {
                if (pixelBuffer == null || pixelBuffer.capacity() < length) {
                    pixelBuffer = ByteBuffer.allocate(length);
                }
            } catch (Exception e) {
                // If the buffer cannot be allocated, the texture is freed and the frame skipped,
                // leaving its temp file in place.
                if (textureId != 0) {
                    GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
                }
                continue;
            }
            ((Buffer) pixelBuffer).position(0);
            ((Buffer) pixelBuffer).limit(length);
            pixelBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // 读取数据到buffer里，这行指令之前需要绑定好frame buffer
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
            ((Buffer) pixelBuffer).rewind();
            Bitmap.Config cfg = Bitmap.Config.ARGB_8888;
            // ARGB_8888 keeps its pixels as R, G, B, A bytes in memory, which matches the GL_RGBA
            // readback, so the bytes copy straight across.
            Bitmap canvas = Bitmap.createBitmap(width, height, cfg);
            ((Buffer) pixelBuffer).position(0);
            canvas.copyPixelsFromBuffer(pixelBuffer);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // JPEG quality is fixed at 80 whatever the caller asked for.
            canvas.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            if (!canvas.isRecycled()) {
                canvas.recycle();
            }
            if (callback != null) {
                // Runs on this render thread and passes the task's index so the caller can tell
                // which frame the bytes belong to.
                callback.onDataReady(stream.toByteArray(), index);
            }
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
                Logger2.error("jpeg stream close  exception:" + e.toString());
            }

            // 将临时文件删除
            File file = new File(task.path);
            // The temp file is deleted only on this full-success path.
            file.delete();
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            taskListener.onAdd(size);
        }

        // After the loop, the writer is halted and pending and queued tasks are dropped without
        // callbacks. GL-side objects are released here on the thread that created them.
        imageWorker.halt();
        tasks.clear();
        taskQueue.clear();
        pixelBuffer = null;
        if (filterPipeline != null) {
            filterPipeline.destroy();
        }
        if (drawer != null) {
            drawer.release();
        }
        taskListener.release();
    }

}
