/*
 * Relays data-binding on-text-changed events to a receiver along with the integer tag set at
 * construction, passing their start, before and count values untouched. One receiver can thus
 * handle edits from several bound text views.
 */
package app.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CharSequenceChangedAdapter implements TextViewBindingAdapter.OnTextChanged {

    public interface CharSequenceChangedReceiver {
        void onCharSequenceChanged(int sourceId, CharSequence s, int start, int before, int count);
    }

    public final CharSequenceChangedReceiver listener;
    public final int sourceId;

    public CharSequenceChangedAdapter(CharSequenceChangedReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        listener.onCharSequenceChanged(sourceId, s, start, before, count);
    }
}
