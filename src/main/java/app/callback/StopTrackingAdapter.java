/*
 * Relays the data-binding stop-tracking-touch callback and its seek bar to a receiver along with
 * the integer tag set at construction. Together with the start-tracking adapter, it marks where a
 * user drag begins and ends.
 */
package app.callback;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class StopTrackingAdapter implements SeekBarBindingAdapter.OnStopTrackingTouch {

    public interface StopTrackingReceiver {
        void onStopTracking(int sourceId, SeekBar seekBar);
    }

    public final StopTrackingReceiver listener;
    public final int sourceId;

    public StopTrackingAdapter(StopTrackingReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        listener.onStopTracking(sourceId, seekBar);
    }
}
