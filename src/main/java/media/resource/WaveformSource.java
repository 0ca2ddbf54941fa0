/*
 * Extracts and caches waveform samples for a media path and time range. getWaveformData returns
 * the cached list and, while that list is empty, starts an extraction through a fresh
 * WaveformExtractor. Results arrive later in the MediaStreamSink callback, which replaces the
 * list, clears the loading flag and passes this source's path and the samples to the listener.
 * recycle releases the current extractor.
 */
package media.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.timing.ParamResourceAction;
import app.wave.WaveformExtractor;

import com.dorratec.editortemplate.TemplateUtils;

import media.stream.MediaStreamSink;

import java.util.ArrayList;
import java.util.List;

public class WaveformSource implements Recyclable {

    public WaveformExtractor waveformPlayer;
    /**
     * Starts empty, so isValid is false and the first getWaveformData call triggers an extraction.
     */
    public List<Float> waveform = new ArrayList<>();
    public ParamResourceAction<String, List<Float>> listener;
    public boolean loading;
    public String path;
    public long startTime;
    public long endTime;
    /**
     * Passed as the sample count when getWaveformData starts an extraction.
     */
    public int pxLength;

    public WaveformSource(String path, long startTime, long endTime, int pxLength) {
        this.path = path;
        this.startTime = startTime;
        this.endTime = endTime;
        this.pxLength = pxLength;
    }

    @Override
    public void recycle() {
        if (waveformPlayer != null) {
            waveformPlayer.release();
        }
    }

    /**
     * The loading flag drops back to false when samples arrive or extraction fails. A previous
     * extractor is released before a new one replaces it.
     */
    public final void loadWaveform(String path, long startTime, long endTime, int samplesCount) {
        if (loading) return;
        loading = true;

        if (waveformPlayer != null) {
            waveformPlayer.release();
        }
        waveformPlayer = new WaveformExtractor();
        waveformPlayer.init(path);
        waveformPlayer.setCallback(new MediaStreamSink.Listener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSamples(@NonNull List<Float> samples, long pts, long index) {
                waveform = samples;
                loading = false;
                if (listener != null) {
                    // Reports this source's path field, not the path argument given to
                    // loadWaveform.
                    listener.perform(WaveformSource.this.path, samples);
                }
            }

            @Override
            public void onError(@Nullable Exception e, @Nullable String function) {
                loading = false;
            }
        });
        waveformPlayer.extract(startTime, endTime, samplesCount);
    }

    @Override
    public boolean isValid() {
        return !TemplateUtils.isNullOrEmpty(waveform);
    }

    /**
     * Returns at once, possibly with the empty list while extraction is still running; callers get
     * the filled list only through the listener or a later call.
     */
    @Nullable
    public List<Float> getWaveformData() {
        if (!isValid()) {
            loadWaveform(path, startTime, endTime, pxLength);
        }
        return waveform;
    }

    public void setListener(ParamResourceAction<String, List<Float>> listener) {
        this.listener = listener;
    }

    public void setPxLength(int pxLength) {
        this.pxLength = pxLength;
    }
}
