/*
 * Relays checked-state changes of a compound button to a receiver along with the integer tag
 * stored at construction, so one receiver can handle several toggles and still see which button
 * fired.
 */
package app.callback;

import android.widget.CompoundButton;

public final class CompoundCheckedAdapter implements CompoundButton.OnCheckedChangeListener {

    public interface CompoundCheckedReceiver {
        void onCompoundChecked(int sourceId, CompoundButton buttonView, boolean isChecked);
    }

    public final CompoundCheckedReceiver listener;
    public final int sourceId;

    public CompoundCheckedAdapter(CompoundCheckedReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onCompoundChecked(sourceId, buttonView, isChecked);
    }
}
