/*
 * Carries video size, frame rate, bitrate limits, key-frame interval and audio settings for a push
 * session. ConfigBuilder collects values through chained setters, and build() copies them into a
 * new PushConfig. The builder can then change or build again without touching configs already
 * built. No value is checked here, so a minBitrate above maxBitrate or a zero width is accepted as
 * given.
 */
package app.pusher;

public class PushConfig {

    public int width;
    public int height;
    public int fps;
    public int bitrate;
    public int minBitrate;
    public int maxBitrate;
    public int keyFrameInterval;

    public int audioSampleRate;
    public int audioBitrate;
    /**
     * The constructor overwrites this value, so a built config takes the builder's audioEnabled,
     * which defaults to true.
     */
    public boolean audioEnabled = false;

    /**
     * Copies field by field; any int the builder never set arrives as 0, except keyFrameInterval,
     * which defaults to 5.
     */
    public PushConfig(ConfigBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.fps = builder.fps;
        this.bitrate = builder.bitrate;
        this.keyFrameInterval = builder.keyFrameInterval;
        this.minBitrate = builder.minBitrate;
        this.maxBitrate = builder.maxBitrate;
        this.audioSampleRate = builder.audioSampleRate;
        this.audioBitrate = builder.audioBitrate;
        this.audioEnabled = builder.audioEnabled;
    }

    public boolean isAudioEnabled() {
        return this.audioEnabled;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public int getMinBitrate() {
        return minBitrate;
    }

    public int getMaxBitrate() {
        return maxBitrate;
    }

    public int getKeyFrameInterval() {
        return keyFrameInterval;
    }

    public int getFps() {
        return fps;
    }

    public int getHeight() {
        return height;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getWidth() {
        return width;
    }

    /**
     * The only setter on a built config; it changes bitrate without comparing it to minBitrate or
     * maxBitrate.
     */
    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * Setters return this for chaining, for example new
     * ConfigBuilder().setWidth(1280).setHeight(720).setFps(30).build().
     */
    public static class ConfigBuilder {

        public int width;
        public int height;

        public int fps;
        public int bitrate;
        public int minBitrate;
        public int maxBitrate;
        /**
         * Used whenever setKeyFrameInterval is never called.
         */
        public int keyFrameInterval = 5;

        public int audioSampleRate;
        public int audioBitrate;
        /**
         * Audio stays on unless setAudioEnabled(false) is called, unlike the false default on the
         * PushConfig field.
         */
        public boolean audioEnabled = true;

        /**
         * These static readers take a builder argument and return its current value, not the value
         * held by any built config.
         */
        public static int getWidth(ConfigBuilder configBuilder) {
            return configBuilder.width;
        }

        public static int getHeight(ConfigBuilder configBuilder) {
            return configBuilder.height;
        }

        public static int getFps(ConfigBuilder configBuilder) {
            return configBuilder.fps;
        }

        public static int getBitrate(ConfigBuilder configBuilder) {
            return configBuilder.bitrate;
        }

        public static int getKeyFrameInterval(ConfigBuilder configBuilder) {
            return configBuilder.keyFrameInterval;
        }

        public static int getMinBitrate(ConfigBuilder configBuilder) {
            return configBuilder.minBitrate;
        }

        public static int getMaxBitrate(ConfigBuilder configBuilder) {
            return configBuilder.maxBitrate;
        }

        public static int getAudioSampleRate(ConfigBuilder configBuilder) {
            return configBuilder.audioSampleRate;
        }

        public static int getAudioBitrate(ConfigBuilder configBuilder) {
            return configBuilder.audioBitrate;
        }

        public static boolean isAudioEnabled(ConfigBuilder configBuilder) {
            return configBuilder.audioEnabled;
        }

        public ConfigBuilder setAudioBitrate(int audioBitrate) {
            this.audioBitrate = audioBitrate;
            return this;
        }

        public ConfigBuilder setAudioSampleRate(int audioSampleRate) {
            this.audioSampleRate = audioSampleRate;
            return this;
        }

        public ConfigBuilder setMinBitrate(int minBitrate) {
            this.minBitrate = minBitrate;
            return this;
        }

        public ConfigBuilder setMaxBitrate(int maxBitrate) {
            this.maxBitrate = maxBitrate;
            return this;
        }

        /**
         * Each call produces a separate snapshot of the builder's fields at that moment.
         */
        public PushConfig build() {
            return new PushConfig(this);
        }

        public ConfigBuilder setAudioEnabled(boolean audioEnabled) {
            this.audioEnabled = audioEnabled;
            return this;
        }

        public ConfigBuilder setKeyFrameInterval(int keyFrameInterval) {
            this.keyFrameInterval = keyFrameInterval;
            return this;
        }

        public ConfigBuilder setFps(int fps) {
            this.fps = fps;
            return this;
        }

        public ConfigBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public ConfigBuilder setBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public ConfigBuilder setWidth(int width) {
            this.width = width;
            return this;
        }
    }
}
