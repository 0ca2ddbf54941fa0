package com.dorratec.cama.utils;

import android.os.HandlerThread;

import ds.h0_2;

public class Schedulers {

    public static final h0_2 GESTURE_SCHEDULER = createScheduler("GestureThread");
    public static final h0_2 TRACK_SCHEDULER = createScheduler("TrackThread");

    /**
     * Each scheduler owns its own started HandlerThread, which is never quit. The true flag is
     * passed to the scheduler factory unchanged.
     */
    public static h0_2 createScheduler(String log) {
        HandlerThread trackThread = new HandlerThread(log);
        trackThread.start();
        return gs.a_2.b(trackThread.getLooper(), true);
    }

    public static h0_2 getGestureScheduler() {
        return GESTURE_SCHEDULER;
    }

    public static h0_2 getTrackScheduler() {
        return TRACK_SCHEDULER;
    }

}
