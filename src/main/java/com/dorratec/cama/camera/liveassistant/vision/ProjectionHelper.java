/*
 * Holds one process-wide screen capture grant and turns it into a MediaProjection on first use.
 * The activity result goes in through setProjectionResult. getMediaProjection spends the grant to
 * build the projection once, then returns that same projection afterwards, and release stops it.
 * All of these lock on the instance.
 */
package com.dorratec.cama.camera.liveassistant.vision;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

/**
 * Keeps the user's screen capture grant. The grant can make one projection only, so the
 * projection is kept until it is released.
 */
public class ProjectionHelper {

    /**
     * Only the application context is kept, so the static instance holds no activity or service.
     */
    @SuppressLint("StaticFieldLeak")
    private static ProjectionHelper instance;

    private final Context context;
    private final MediaProjectionManager manager;
    private int resultCode;
    private Intent resultData;
    private MediaProjection projection;

    private ProjectionHelper(Context context) {
        this.context = context.getApplicationContext();
        manager = (MediaProjectionManager) this.context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
    }

    /**
     * The first caller's context decides the instance; contexts passed later are ignored.
     */
    public static synchronized ProjectionHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ProjectionHelper(context);
        }
        return instance;
    }

    public Intent createScreenCaptureIntent() {
        return manager.createScreenCaptureIntent();
    }

    public synchronized void setProjectionResult(int resultCode, Intent data) {
        // A new grant stops any projection built from the previous one before the new grant is
        // stored.
        release();
        this.resultCode = resultCode;
        this.resultData = data;
    }

    public synchronized boolean hasProjectionResult() {
        return projection != null || resultData != null;
    }

    /**
     * Null when there is no grant or the system refuses it.
     */
    public synchronized MediaProjection getMediaProjection() {
        if (projection == null && resultData != null) {
            projection = manager.getMediaProjection(resultCode, resultData);
            // Dropping the grant after use makes later calls return this projection instead of
            // asking the system again.
            resultData = null;
        }
        return projection;
    }

    public synchronized void release() {
        if (projection != null) {
            projection.stop();
            projection = null;
        }
        resultData = null;
    }
}
