package app.widget2;

import android.widget.SeekBar;

/**
 * A seek bar listener under the app's own name.
 */
public interface SeekBarChangeListener extends SeekBar.OnSeekBarChangeListener {
}
