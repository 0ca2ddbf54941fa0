/*
 * Each post from a background thread queues its own setValue on the main handler, so several quick
 * posts are each delivered in order.
 */
package com.dorratec.cama.livedata;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData whose postValue keeps every value: each one is delivered in turn on the main
 * thread, where plain postValue would keep only the last of several quick posts.
 */
public class StackLiveData<T> extends MutableLiveData<T> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void postValue(T value) {
        // On the main thread the value is set synchronously, before postValue returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            mainHandler.post(() -> setValue(value));
        }
    }
}
