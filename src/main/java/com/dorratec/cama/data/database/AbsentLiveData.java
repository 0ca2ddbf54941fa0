/*
 * Posts null from the constructor, so any thread may create one, and observers receive null once
 * the main thread runs the post.
 */
package com.dorratec.cama.data.database;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that holds null from the start, for "nothing to load".
 */
public class AbsentLiveData<T> extends LiveData<T> {

    private AbsentLiveData() {
        postValue(null);
    }

    /**
     * Returns a new instance on every call, typed to whatever the caller needs.
     */
    public static <T> LiveData<T> create() {
        return new AbsentLiveData<>();
    }
}
