/*
 * Renames WaveGenerator calls: setCallback hands the listener to setListener, and extract passes
 * the time range and sample count to setRange.
 */
package app.wave;

import media.stream.MediaStreamSink;
import waveform.WaveGenerator;

/**
 * The waveform generator under the method names the resource loaders call.
 */
public class WaveformExtractor extends WaveGenerator {

    public void setCallback(MediaStreamSink.Listener listener) {
        setListener(listener);
    }

    public void extract(long startTime, long endTime, int samplesCount) {
        setRange(startTime, endTime, samplesCount);
    }
}
