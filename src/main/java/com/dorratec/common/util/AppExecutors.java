/*
 * Builds one shared set of executors the first time getInstance is called: a single-thread
 * executor, a fixed pool of three threads, and an executor that posts to the main looper. The many
 * accessors are aliases. The disk and io names all return the single-thread executor, and the
 * task, background and executor names all return the pool.
 */
package com.dorratec.common.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared executors: one thread for disk work, a pool for network work and the main thread.
 */
public class AppExecutors {

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile AppExecutors instance;

    private final ExecutorService diskIO;
    private final ExecutorService networkIO;
    private final Executor mainThread;

    public AppExecutors(ExecutorService diskIO, ExecutorService networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    // The single thread runs disk tasks one at a time in submission order, while
                    // the pool runs up to three network tasks at once.
                    instance = new AppExecutors(Executors.newSingleThreadExecutor(),
                            Executors.newFixedThreadPool(3), new MainThreadExecutor());
                }
            }
        }
        return instance;
    }

    public ExecutorService diskIO() {
        return diskIO;
    }

    public ExecutorService getDiskIO() {
        return diskIO;
    }

    public ExecutorService getDiskExecutor() {
        return diskIO;
    }

    public ExecutorService ioExecutor() {
        return diskIO;
    }

    public ExecutorService getIoExecutor() {
        return diskIO;
    }

    public ExecutorService networkIO() {
        return networkIO;
    }

    public ExecutorService executor() {
        return networkIO;
    }

    public ExecutorService getExecutor() {
        return networkIO;
    }

    public ExecutorService taskExecutor() {
        return networkIO;
    }

    public ExecutorService backgroundExecutor() {
        return networkIO;
    }

    public ExecutorService backgroundThread() {
        return networkIO;
    }

    public ExecutorService background() {
        return networkIO;
    }

    public ExecutorService getBackground() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    public static class MainThreadExecutor implements Executor {

        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Runnables are queued on the main looper and run later, never inline, even when
            // execute is called on the main thread.
            handler.post(command);
        }
    }
}
