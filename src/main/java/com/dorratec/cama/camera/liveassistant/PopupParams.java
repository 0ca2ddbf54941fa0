package com.dorratec.cama.camera.liveassistant;

/**
 * Callbacks of the live assistant's floating window.
 */
public class PopupParams {

    public interface BooleanCallback {
        void onResult(boolean value);
    }
}
