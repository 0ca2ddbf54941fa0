/*
 * Measures elapsed recording time on the given Handler's thread. start records the start time and
 * posts a runnable that stores the milliseconds since then as the value. The runnable reposts
 * itself every 100 ms while running. stop and destroy end the ticking.
 */
package app.camera.params;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.RestrictTo;

import app.observable.ObservableValue;
import app.util3.Log2;

public class RecordTimer extends ObservableValue<Long> {
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public RecordTimer(Handler handler) {
        value = 0L;
        this.handler = handler;
        this.offset = 0;
    }

    public boolean running = false;
    public long startTime;
    public long offset;
    public final Handler handler;
    public final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            set(SystemClock.elapsedRealtime() - startTime);
            if (running) {
                // Reposting only while running lets stop end the loop even if a tick is already
                // under way.
                handler.postDelayed(this, 100);
            }
        }
    };

    @Override
    public void destroy() {
        super.destroy();
        running = false;
        handler.removeCallbacks(tickRunnable);
        // This quits the Handler's Looper, so the timer cannot run again afterwards.
        handler.getLooper().quitSafely();
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public void start() {
        Log2.logVerbose("start time");
        running = true;
        startTime = SystemClock.elapsedRealtime();
        handler.post(tickRunnable);
    }

    public void stop() {
        Log2.logVerbose("stop time");
        running = false;
        handler.removeCallbacks(tickRunnable);
    }


}
