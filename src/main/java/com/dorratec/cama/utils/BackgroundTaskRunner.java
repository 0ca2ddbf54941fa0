/*
 * Runs progress loops one at a time on a single shared background thread. Each loop reports 0, 5,
 * ..., 100 to a listener and pauses half a second after every step, about ten and a half seconds
 * in all. Callers poll isRunning and call requestStop, and the loop checks for a stop before each
 * report.
 */
package com.dorratec.cama.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundTaskRunner {
    public static ExecutorService executor = Executors.newSingleThreadExecutor();
    public static volatile boolean stopRequested = false;
    public static volatile boolean running = false;

    public static boolean setRunning(boolean r) {
        running = r;
        return r;
    }
    public static boolean isStopRequested() {
        return stopRequested;
    }

    public static void requestStop() {
        stopRequested = true;
    }

    public static boolean isRunning() {
        return running;
    }

    public static void runWithProgress(ProgressListener listener) {
        // Flags are reset when this method is called, not when the task starts, so a stop
        // requested just before this call is discarded.
        stopRequested = false;
        running = false;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                setRunning(true);
                int i = 0;
                while (i <= 100 && !stopRequested) {
                    listener.onProgress(i);
                    if (i >= 100) {
                        running = false;
                    }
                    i += 5;
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                running = false;
            }
        });
    }

    // Callback to report progress, invoked on the executor thread
    public interface ProgressListener {
        void onProgress(int percentage);
    }
}
