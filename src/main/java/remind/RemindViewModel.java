/*
 * Exposes the reminder dialog's state as LiveData that observers render. show fills kind, title,
 * content and progress, and dismiss resets them. max stays 100 unless set directly.
 */
package remind;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the progress reminder dialog that the camera and editor screens share through their
 * activity: its kind, title, content text, progress (0..100) and whether it is shown.
 */
public class RemindViewModel extends ViewModel {
    public final MutableLiveData<Integer> type = new MutableLiveData<>(0);
    public final MutableLiveData<String> title = new MutableLiveData<>("");
    public final MutableLiveData<String> content = new MutableLiveData<>("");
    public final MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> max = new MutableLiveData<>(100);
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>(false);

    public void show(int type, String title, String content, int progress) {
        // setValue must run on the main thread, so show must be called from it.
        this.type.setValue(type);
        this.title.setValue(title);
        this.content.setValue(content);
        this.progress.setValue(progress);
    }

    /** Clears what the dialog showed; the visible flag is left to the caller. */
    public void dismiss() {
        type.setValue(0);
        title.setValue("");
        content.setValue("");
        progress.setValue(0);
    }

    /**
     * A calibration reports a progress above 100 when it failed; the motor is then switched off
     * once the reminder is confirmed.
     */
    public boolean shouldDisableMotor() {
        // A progress of 101 returns true and 100 returns false. An unset progress reads as 0.
        return getProgress() > 100;
    }

    public int getProgress() {
        Integer value = progress.getValue();
        return value == null ? 0 : value;
    }
}
