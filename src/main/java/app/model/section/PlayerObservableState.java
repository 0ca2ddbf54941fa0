/*
 * Groups data-binding observables for a player's visibility, mute state, playback progress and
 * media kind. It also keeps a raw millisecond duration beside its rounded seconds form.
 */
package app.model.section;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public class PlayerObservableState {
    public ObservableBoolean isVisible = new ObservableBoolean();
    public ObservableBoolean isEnabled = new ObservableBoolean();
    public ObservableBoolean isMuted = new ObservableBoolean();
    public ObservableInt progress = new ObservableInt();
    public ObservableInt durationSec = new ObservableInt();
    public ObservableInt playedSec = new ObservableInt();
    public ObservableBoolean isVideo = new ObservableBoolean();
    public ObservableBoolean portrait = new ObservableBoolean();
    public ObservableBoolean playing = new ObservableBoolean();
    public ObservableBoolean isGif = new ObservableBoolean();
    /**
     * This is a plain field, not an observable, and only setDuration keeps it in step with
     * durationSec.
     */
    public long durationMs;

    @Deprecated
    public ObservableInt legacyProgress = new ObservableInt();
    @Deprecated
    public ObservableBoolean legacyFlag = new ObservableBoolean();
    @Deprecated
    public ObservableBoolean legacyFlagB = new ObservableBoolean();

    public void setDuration(long durationMs) {
        // Rounds to the nearest second, so 1499 ms shows 1 and 1500 ms shows 2, while durationMs
        // keeps the exact value.
        durationSec.set(Math.round(durationMs / (float) 1000));
        this.durationMs = durationMs;
    }
}
