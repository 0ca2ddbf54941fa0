/*
 * Forwards the data-binding start-tracking-touch callback, with the seek bar that was touched, to
 * a receiver together with the integer tag fixed at construction, so one receiver can serve
 * several seek bars.
 */
package app.callback;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class StartTrackingAdapter implements SeekBarBindingAdapter.OnStartTrackingTouch {

    public interface StartTrackingReceiver {
        void onStartTracking(int sourceId, SeekBar seekBar);
    }

    public final StartTrackingReceiver listener;
    public final int sourceId;

    public StartTrackingAdapter(StartTrackingReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        listener.onStartTracking(sourceId, seekBar);
    }
}
