/*
 * Keeps the editor's mode as observable LiveData written through LiveDataUpdater.setValueOnMain.
 * It also keeps a separate boxed integer payload in a ValueHolder, which setData writes and
 * getData reads.
 */
package app.editor.mode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.livedata.LiveDataUpdater;

import wrapper.Box;
import holder.ValueHolder;

public class ModeViewModel extends ViewModel {

    public final MutableLiveData<Integer> mode = new MutableLiveData<>();

    public final ValueHolder<Box<Integer>> dataChannel = new ValueHolder<>();

    public ModeViewModel() {
    }

    public MutableLiveData<Integer> getMode() {
        return mode;
    }

    public Box<Integer> getData() {
        return dataChannel.get();
    }

    /**
     * Takes a primitive int, so this method never sets the mode LiveData to null.
     */
    public void setMode(int mode) {
        LiveDataUpdater.setValueOnMain(this.mode, mode);
    }

    public void setData(Box<Integer> box) {
        dataChannel.set(box);
    }
}
