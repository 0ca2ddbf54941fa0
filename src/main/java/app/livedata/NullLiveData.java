/*
 * Defines a LiveData that posts null from its constructor, so it soon holds an explicit null value
 * rather than staying unset.
 */
package app.livedata;

import androidx.lifecycle.LiveData;

public class NullLiveData extends LiveData {

    public NullLiveData() {
        postValue(null);
    }

    public static <T> LiveData<T> create() {
        return new NullLiveData();
    }
}
