/*
 * Holds a dialog's title, body text and negative and positive button labels as LiveData that views
 * can observe. Each setter hands its text to LiveDataUpdater.postValueOnMain instead of writing
 * the field itself.
 */
package dialog2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataUpdater;

public class DialogViewModel extends ViewModel {

    /**
     * These fields are public and are the same objects the getters return, so a caller holding one
     * can also write to it without going through the setters.
     */
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> content = new MutableLiveData<>();
    public MutableLiveData<String> negative = new MutableLiveData<>();
    public MutableLiveData<String> positive = new MutableLiveData<>();

    public MutableLiveData<String> getContent() {
        return content;
    }

    public MutableLiveData<String> getNegative() {
        return negative;
    }

    public MutableLiveData<String> getPositive() {
        return positive;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public void setContent(String contentText) {
        final MutableLiveData<String> content = this.content;
        LiveDataUpdater.postValueOnMain(content, contentText);
    }

    public void setNegative(String negativeText) {
        final MutableLiveData<String> negative = this.negative;
        LiveDataUpdater.postValueOnMain(negative, negativeText);
    }

    public void setPositive(String positiveText) {
        final MutableLiveData<String> positive = this.positive;
        LiveDataUpdater.postValueOnMain(positive, positiveText);
    }

    public void setTitle(String titleText) {
        final MutableLiveData<String> title = this.title;
        LiveDataUpdater.postValueOnMain(title, titleText);
    }
}
