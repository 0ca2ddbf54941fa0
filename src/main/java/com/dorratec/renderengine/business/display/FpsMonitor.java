/*
 * Measures average frames per second since the first tick: each tick increments a count, and
 * getFps divides it by the elapsed milliseconds. interval and enabled are only stored and
 * returned, not read by the counter.
 */
package com.dorratec.renderengine.business.display;

public class FpsMonitor {
    public FpsCounter counter = new FpsCounter();

    public long getInterval() {
        return this.counter.interval;
    }

    public float getFps() {
        return this.counter.computeFps();
    }

    public boolean isEnabled() {
        return this.counter.enabled;
    }

    public void reset() {
        this.counter.reset();
    }

    public void setInterval(long interval) {
        this.counter.interval = interval;
    }

    public void setEnabled(boolean enabled) {
        this.counter.enabled = enabled;
    }

    public void tick() {
        this.counter.tick();
    }

    public class FpsCounter {
        /**
         * -1 means not started; the next tick records the start time and counts from zero.
         */
        public long startTime = -1;
        public long frameCount = -1;
        public boolean enabled = true;
        public long interval = 0;

        // 获取FPS
        public float computeFps() {
            // E.g. 60 ticks with 2000 ms elapsed give 60 / 2000 * 1000 = 30 fps.
            long now = System.currentTimeMillis();
            return frameCount * 1.0f / (now - startTime) * 1000.0f;
        }

        public void reset() {
            startTime = -1;
            frameCount = -1;
        }

        public void tick() {
            if (startTime < 0) {
                startTime = System.currentTimeMillis();
            }
            if (frameCount < 0) {
                frameCount = 0;
            }
            frameCount++;
        }
    }

    public interface FpsListener {
        float getFps();

        long getInterval();
    }
}
