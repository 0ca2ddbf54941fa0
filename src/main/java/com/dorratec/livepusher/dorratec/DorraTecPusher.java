/*
 * Adapts the sensor pusher base to a JBusinessPusher: it checks the inherited config, passes audio
 * and video parameters and the push URL to the business pusher, forwards PCM audio, and turns the
 * business pusher's callbacks into calls on the inherited listener. prepare stores the URL and
 * runs zyStartPush, which sets the parameters and then connects. startPush passes capture settings
 * through. isPushing reads the business pusher's pushing flag.
 */
package com.dorratec.livepusher.dorratec;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dorratec.livepusher.pusher.ImageFormat;
import com.dorratec.livepusher.pusher.PusherType;

import app.pusher.SensorPusherBase;

import pushcore.LongSparseChunkCopier;

public class DorraTecPusher extends SensorPusherBase {

    public static final String TAG = "NimbusLivePusher";
    /**
     * Created in the constructor, but every method still checks it for null before use because the
     * field is public and can be reassigned.
     */
    public JBusinessPusher businessPusher;

    /**
     * Registered with the business pusher in the constructor, so these callbacks reach the
     * listener only through that registration.
     */
    public LongSparseChunkCopier pusherCallback = new LongSparseChunkCopier() {
        @Override
        public void onError(int code, String message) {
            // A code of -13 first reports a stopped state, and then also falls into the warning
            // branch below because it is non-zero.
            if (code == -13) {
                if (listener != null) {
                    listener.onStateChanged(false);
                }
            }
            if (code != 0) {
                if (listener != null) {
                    listener.onWarning(message);
                }
            }

        }

        @Override
        public void onStatistics(float value, int count, long bytes, int size) {
            if (listener != null) {
                listener.onStats(value, count, bytes, size);
            }
        }

        @Override
        public void onPushResult(int code, String message) {
            // A code of 0 means pushing started; any other code reports a stopped state and also
            // passes the message on as a warning.
            boolean isPushing = (code == 0);
            if (listener != null) {
                listener.onStateChanged(isPushing);
                if (!isPushing) {
                    listener.onWarning(message);
                }
            }
        }
    };

    public DorraTecPusher(Context context) {
        super(context);
        businessPusher = new JBusinessPusher();
        businessPusher.setListener(pusherCallback);
    }

    /**
     * Mute requests are ignored here, so audio given to pushAudio is still sent.
     */
    @Override
    public void setMuted(boolean muted) {

    }

    /**
     * Returns false and logs at the first failed check, so nothing is passed to the business
     * pusher unless the URL, pusher, config and all seven config values are valid. The video
     * bitrate is the only value allowed to be zero or less, because one is derived below.
     */
    public final boolean zyStartPush(String pushUrl) {
        if (TextUtils.isEmpty(pushUrl)) {
            Log.e(TAG, "NimbusLivePusher zyStartPush , pushUrl can not be null or empty . ");
            return false;
        }
        if (businessPusher == null) {
            Log.e(TAG, "NimbusLivePusher zyStartPush , nimbusPusher can not be null .");
            return false;
        }
        if (config == null) {
            Log.e(TAG, "NimbusLivePusher zyStartPush , pushConfig  can not be null.");
            return false;
        }
        final int audioSample = config.getMaxBitrate();
        final int audioChannel = config.getMinBitrate();
        final int audioBitsize = config.getAudioBitrate();
        final int audioBitrate = config.getAudioSampleRate();
        if (audioSample <= 0 || audioChannel <= 0 || audioBitsize <= 0 || audioBitrate <= 0) {
            Log.e(TAG, "NimbusLivePusher zyStartPush , audio params illegal, "
                    + " audio_sample:" + audioSample
                    + "    audio_channel:" + audioChannel
                    + "    audio_bitsize:" + audioBitsize
                    + "    audio_bitrate:" + audioBitrate
            );
            return false;
        }
        final int videoWidth = config.getHeight();
        final int videoHeight = config.getFps();
        final int videoFps = config.getWidth();

        int videoBitrate = config.getBitrate();
        if (videoWidth <= 0 || videoHeight <= 0 || videoFps <= 0) {
            Log.e(TAG, "NimbusLivePusher zyStartPush , video params illegal, "
                    + "video_width:" + config.getHeight()
                    + "    video_height:" + config.getFps()
                    + "    video_fps:" + config.getWidth()
                    + "    video_bitrate:" + config.getBitrate()
            );
            return false;
        }
        // derive a default video bitrate when none is configured
        if (videoBitrate <= 0) {
            // The three ints are multiplied as ints, then scaled. For example, 1280, 720 and 30
            // give 27648000, times 0.35 = 9676800, divided by 1000 = 9676. The result is written
            // back to config and read again below.
            videoBitrate = (int) (videoWidth * videoHeight * videoFps * 0.35F / 1000);
            config.setBitrate(videoBitrate);

        }
        // init video params and audio parameters
        businessPusher.setAudioParameters(config.getMaxBitrate(), config.getMinBitrate(),
                config.getAudioBitrate(), config.getAudioSampleRate() * 1000);
        // The fourth argument of each call is scaled by 1000, so a stored bitrate of 9676 goes out
        // as 9676000.
        businessPusher.setVideoParameters(config.getHeight(), config.getFps(),
                config.getWidth(), config.getBitrate() * 1000);
        // The connection is opened only after both parameter sets are in place.
        businessPusher.connectUrl(pushUrl);
        businessPusher.setOrientation(rotation);
        return true;
    }


    @Override
    public boolean prepare(String pushUrl) {
        // The URL is stored before validation, so it is kept even when zyStartPush returns false.
        url = pushUrl;
        return zyStartPush(pushUrl);
    }


    @Override
    public void init() {
        if (businessPusher != null) {
            // Stops any current push with the developer reason before reporting onStarted to the
            // listener.
            businessPusher.stopPusher("developer", JBusinessPusher.Reason.DEVELOPER);
        }
        if (listener != null) {
            listener.onStarted();
        }
    }

    @Override
    public boolean startPush(int mode, boolean useCamera2, int width, int height, int fps,
                             boolean bCameraFront, boolean isVideoPush) {
        if (businessPusher != null) {
            businessPusher.startPusher(mode, useCamera2, width, height, fps, bCameraFront, isVideoPush);
        }
        // Returns true even when there is no business pusher and nothing was started.
        return true;
    }

    @Override
    public void pushAudio(byte[] pcmData) {
        if (pcmData == null || pcmData.length == 0) {
            Log.e(TAG, "sendAudioData, Nimbus pcmData can not be null or length can not be  zero.");
            return;
        }

        if (businessPusher != null) {
            // Every chunk is sent with a timestamp of 0.
            businessPusher.sendAudioData(pcmData, 0L);
        }
    }


    @Override
    public void pausePush() {
    }

    @Override
    public void resumePush() {
    }


    @Override
    public boolean isPushing() {
        return businessPusher != null && businessPusher.pushing;
    }


    @Override
    public PusherType getPusherType() {
        return PusherType.DORRATEC_PUSHER;
    }

    /**
     * RGB_BGRA is the only frame format offered.
     */
    @Override
    public ImageFormat[] getSupportedFormats() {
        return new ImageFormat[]{ImageFormat.RGB_BGRA};
    }

}
