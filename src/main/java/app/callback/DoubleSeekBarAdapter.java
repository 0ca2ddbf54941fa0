/*
 * Forwards the double seek bar's progress callback to a receiver as a range-change call, adding
 * the integer tag set at construction so a receiver can serve several bars.
 */
package app.callback;

import com.dorratec.cama.widget.DoubleSeekBar;

public final class DoubleSeekBarAdapter implements DoubleSeekBar.OnSeekChangeListener {

    public interface DoubleSeekBarReceiver {
        void onRangeChanged(int sourceId, int rangeMin);
    }

    public final DoubleSeekBarReceiver listener;
    public final int sourceId;

    public DoubleSeekBarAdapter(DoubleSeekBarReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onProgressChanged(int rangeMin) {
        listener.onRangeChanged(sourceId, rangeMin);
    }
}
