/*
 * Holds three text style flags as LiveData, each starting false. Every flag is reachable through a
 * public field, a descriptive getter and setter, and a short one-letter alias. All of these act on
 * the same three objects, so a change made through any of them reaches every observer of that
 * flag.
 */
package bold;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Bold, italic and underline switches of the text style screen.
 */
public class EditorTextBoldViewModel extends ViewModel {
    public final MutableLiveData<Boolean> bold = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> italic = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> underline = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> getBoldLiveData() {
        return bold;
    }

    public MutableLiveData<Boolean> getItalicLiveData() {
        return italic;
    }

    public MutableLiveData<Boolean> getUnderlineLiveData() {
        return underline;
    }

    /**
     * A null value reads as false instead of failing on unboxing; the other two getters do the
     * same.
     */
    public boolean isBold() {
        return Boolean.TRUE.equals(bold.getValue());
    }

    public boolean isItalic() {
        return Boolean.TRUE.equals(italic.getValue());
    }

    public boolean isUnderline() {
        return Boolean.TRUE.equals(underline.getValue());
    }

    /**
     * LiveData.setValue must run on the main thread, so these setters and the aliases that call
     * them are main-thread only.
     */
    public void setBold(boolean value) {
        bold.setValue(value);
    }

    public void setItalic(boolean value) {
        italic.setValue(value);
    }

    public void setUnderline(boolean value) {
        underline.setValue(value);
    }

    // Names the style binding reads and writes.
    public LiveData<Boolean> p() {
        return bold;
    }

    public LiveData<Boolean> s() {
        return italic;
    }

    public LiveData<Boolean> u() {
        return underline;
    }

    public void w(boolean value) {
        setBold(value);
    }

    public void x(boolean value) {
        setItalic(value);
    }

    public void y(boolean value) {
        setUnderline(value);
    }
}
