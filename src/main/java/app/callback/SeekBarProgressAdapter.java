/*
 * Forwards data-binding seek bar progress changes to a receiver, passing the seek bar, progress
 * and fromUser flag unchanged plus the integer tag set at construction. The fromUser flag lets the
 * receiver tell user drags from programmatic updates.
 */
package app.callback;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public final class SeekBarProgressAdapter implements SeekBarBindingAdapter.OnProgressChanged {

    public interface SeekBarProgressReceiver {
        void onSeekProgress(int sourceId, SeekBar seekBar, int progress, boolean fromUser);
    }

    public final SeekBarProgressReceiver listener;
    public final int sourceId;

    public SeekBarProgressAdapter(SeekBarProgressReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        listener.onSeekProgress(sourceId, seekBar, progress, fromUser);
    }
}
