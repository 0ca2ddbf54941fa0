/*
 * Provides two RxJava schedulers, each backed by its own HandlerThread started at class load, so
 * gesture work runs serially on one thread and tracking work on another.
 */
package com.dorratec.cama.utils;

import android.os.HandlerThread;

import io.reactivex.Scheduler;

public class Schedulers {

    public static final Scheduler GESTURE_SCHEDULER = createScheduler("GestureThread");
    public static final Scheduler TRACK_SCHEDULER = createScheduler("TrackThread");

    public static Scheduler createScheduler(String log) {
        HandlerThread trackThread = new HandlerThread(log);
        trackThread.start();
        // The true flag posts asynchronous messages, so scheduled work is not held back by the
        // looper's sync barriers.
        return io.reactivex.android.schedulers.AndroidSchedulers.from(trackThread.getLooper(), true);
    }

    public static Scheduler getGestureScheduler() {
        return GESTURE_SCHEDULER;
    }

    public static Scheduler getTrackScheduler() {
        return TRACK_SCHEDULER;
    }

}
