/*
 * The enabled flag and the voice type are separate: enabled starts false, and changing it leaves
 * the type as it is.
 */
package mask;

import app.observable.ObservableValue;

/**
 * Voice control on the mask: whether it is on, and the voice type in use (-1 for none).
 */
public class MaskVoice extends ObservableValue<Integer> {
    public boolean enabled;

    public MaskVoice() {
        value = -1;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
