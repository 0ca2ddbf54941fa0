/*
 * Forwards each data-binding after-text-changed event to a TextChangedListener, adding the int
 * position given at construction, so one listener type can serve several indexed fields.
 */
package binding;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IndexedTextWatcher implements TextViewBindingAdapter.AfterTextChanged {

    public final TextChangedListener mListener;
    public final int mPosition;

    public IndexedTextWatcher(TextChangedListener listener, int position) {
        this.mListener = listener;
        this.mPosition = position;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable is handed on exactly as received and is not turned into a String first.
        this.mListener.onTextChanged(this.mPosition, s);
    }

    public interface TextChangedListener {

        void onTextChanged(int position, Editable editable);
    }
}
