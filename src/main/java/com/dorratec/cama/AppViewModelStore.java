/*
 * One process-wide ViewModelStore, created when the holder class first loads on getInstance;
 * ViewModels put in it are kept until its clear() is called.
 */
package com.dorratec.cama;

import androidx.lifecycle.ViewModelStore;

public class AppViewModelStore extends ViewModelStore {

    public static class SingletonHolder {
        public static final AppViewModelStore instance = new AppViewModelStore();
    }

    public static AppViewModelStore getInstance() {
        return SingletonHolder.instance;
    }
}
