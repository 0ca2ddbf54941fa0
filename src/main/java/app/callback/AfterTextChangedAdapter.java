/*
 * Turns the data-binding after-text-changed callback into a call on a receiver that also gets the
 * integer chosen at construction, so one receiver can serve several text fields.
 */
package app.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChangedAdapter implements TextViewBindingAdapter.AfterTextChanged {

    public interface AfterTextChangedReceiver {
        void onAfterTextChanged(int sourceId, Editable s);
    }

    public final AfterTextChangedReceiver listener;
    public final int sourceId;

    public AfterTextChangedAdapter(AfterTextChangedReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onAfterTextChanged(sourceId, s);
    }
}
