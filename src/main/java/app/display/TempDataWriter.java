/*
 * Writes byte arrays to uniquely named temporary files away from the caller's thread. write queues
 * a task. run, on this thread, takes tasks one at a time and hands each to a two-thread pool. The
 * pool maps a new file in the configured directory, copies the bytes in and reports the key and
 * path to the listener from a pool thread. After halt, run deletes the directory's files, drops
 * queued tasks and shuts the pool down.
 */
package app.display;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 临时数据写入文件
 */
public class TempDataWriter extends Thread {
    public final String TAG = "TempDataFactory";

    public ExecutorService executor = Executors.newFixedThreadPool(2);

    public LinkedBlockingQueue<TempWriteTask> queue = new LinkedBlockingQueue<>();
    public volatile boolean running = true;
    public String directory = "";
    public TempFileListener listener = null;

    public interface TempFileListener {
        void onFileWritten(String md5, String filePath);
    }

    public void setDirectory(String directory) {
        this.directory = directory;
    }

    public void setListener(TempFileListener listener) {
        this.listener = listener;
    }

    /**
     * The interrupt wakes run from queue.take, which ends the loop even if tasks are still queued.
     */
    public void halt() {
        this.running = false;
        interrupt();
    }

    public void write(String md5, byte[] data) throws Exception {
        TempWriteTask task = new TempWriteTask();
        task.data = data;
        task.key = md5;
        // The queue has no capacity bound, so put does not wait for space.
        queue.put(task);
    }

    @Override
    public void run() {
        super.run();
        // The loop only checks running after take returns, so halt also interrupts the thread
        // to wake it from an empty queue. An interrupt ends the loop.
        while (running) {
            TempWriteTask task = null;
            try {
                task = queue.take();
            } catch (InterruptedException e) {
                e.printStackTrace();
                Log.e(TAG, "");
                break;
            }

            final TempWriteTask entity = task;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    FileChannel channel = null;
                    try {
                        byte[] bytes = entity.data;
                        String md5 = entity.key;

                        // 生成随机文件名
                        String uuid = UUID.randomUUID().toString()
                                + System.currentTimeMillis();
                        //声明路径下的文件
                        File file = new File(directory, uuid + ".temp");

                        // 申请内存，用于写
                        channel = new RandomAccessFile(file, "rw").getChannel();
                        // Mapping READ_WRITE over the array's length grows the new file to exactly
                        // that size, and buffer.put fills it; an empty array gives an empty file.
                        MappedByteBuffer buffer = channel.map(
                                FileChannel.MapMode.READ_WRITE, 0, bytes.length);

                        //保存数据至缓存区
                        buffer.put(bytes);

                        //TempFileListener
                        if (null != listener) {
                            // The listener receives the absolute path and runs on a pool thread,
                            // so two writes can be reported at the same time and in either order.
                            listener.onFileWritten(md5, file.getAbsolutePath());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (null != channel) {
                            try {
                                channel.close();
                            } catch (IOException ioExcepiton) {
                                ioExcepiton.printStackTrace();
                            }
                        }
                    }
                }
            });
        }

        // shutdown lets tasks already handed to the pool finish, but the pool accepts no new ones.
        clearDirectory();
        queue.clear();
        executor.shutdown();
    }

    /**
     * 清空临时目录
     */
    public final void clearDirectory() {
        deleteRecursively(new File(directory));
    }

    /**
     * 删除文件，或递归删除目录中的文件
     */
    public final void deleteRecursively(File file) {
        // Files are deleted and directories are descended into, but the directories themselves,
        // including the root, are kept.
        if (null != file && file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File[] list = file.listFiles();
                for (File sub : list) {
                    deleteRecursively(sub);
                }
            }
        }
    }

    public class TempWriteTask {
        public byte[] data;
        public String key;
    }
}
