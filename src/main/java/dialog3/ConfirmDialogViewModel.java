/*
 * Holds the texts and scroll flag of a confirmation dialog as LiveData for the dialog to observe.
 * Getters expose the mutable holders, and setters pass each new value through
 * LiveDataUpdater.postValueOnMain instead of setting it directly.
 */
package dialog3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataUpdater;

public class ConfirmDialogViewModel extends ViewModel {
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> contentText = new MutableLiveData<>();
    public MutableLiveData<String> checkBoxText = new MutableLiveData<>();
    public MutableLiveData<String> negativeText = new MutableLiveData<>();
    public MutableLiveData<String> positiveText = new MutableLiveData<>();
    /**
     * Scroll starts as false; the five text holders start with no value set, so observers see null
     * until a setter runs.
     */
    public MutableLiveData<Boolean> scroll = new MutableLiveData<>(false);

    /**
     * Getters return the holders themselves, so a caller can also set values on them without going
     * through postValueOnMain.
     */
    public MutableLiveData<String> getCheckBoxText() {
        return checkBoxText;
    }

    public MutableLiveData<String> getContentText() {
        return contentText;
    }

    public MutableLiveData<Boolean> isScroll() {
        return scroll;
    }

    public MutableLiveData<String> getNegativeText() {
        return negativeText;
    }

    public MutableLiveData<String> getPositiveText() {
        return positiveText;
    }

    public MutableLiveData<String> getTitleText() {
        return titleText;
    }

    public void setCheckBoxText(String checkBoxText) {
        LiveDataUpdater.postValueOnMain(this.checkBoxText, checkBoxText);
    }

    public void setContentText(String contentText) {
        LiveDataUpdater.postValueOnMain(this.contentText, contentText);
    }

    public void setPositiveText(String positiveText) {
        LiveDataUpdater.postValueOnMain(this.positiveText, positiveText);
    }

    public void setScroll(boolean scroll) {
        LiveDataUpdater.postValueOnMain(this.scroll, scroll);
    }

    public void setNegativeText(String negativeText) {
        LiveDataUpdater.postValueOnMain(this.negativeText, negativeText);
    }

    public void setTitleText(String titleText) {
        LiveDataUpdater.postValueOnMain(this.titleText, titleText);
    }
}
