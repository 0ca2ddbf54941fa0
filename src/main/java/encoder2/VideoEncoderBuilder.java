/*
 * Builder contract for a video encoder that merges the video, base and configuration options under
 * one self-bound type T, so every setter chains. It adds output path or descriptor, listener,
 * audio, looping and mute settings, plus an isReady check.
 */
package encoder2;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.FileDescriptor;

import codec.EncoderCallback;
import codec.Configurable;

public interface VideoEncoderBuilder<T extends VideoEncoderBuilder<T>> extends
        VideoOptions<T>, BaseOptions<T>, Configurable<T> {
    boolean isReady();

    T setOutputPath(@NonNull String outputPath);

    T setListener(ProgressListener listener);

    T setSurfaceSize(EncoderCallback size);

    T setAudioEnabled(boolean isAudioEnabled);

    T setLooping(boolean loop);

    T setMuted(boolean isDisable);

    /**
     * 输出流
     */
    @TargetApi(Build.VERSION_CODES.O)
    T setOutputFile(@NonNull FileDescriptor fileDescriptor);

    T setSize(EncoderCallback callback);
}
