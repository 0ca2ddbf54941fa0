/*
 * Process-wide holder of one optional error Logger: Holder.INSTANCE is the single instance, and
 * callers replace listener through setListener, passing null to drop it.
 */
package viewmodel;

import androidx.annotation.Nullable;

import logging2.Logger;

/**
 * Holds the one listener that the remote link's errors are logged to; RemoteManager.init clears it.
 */
public class ViewModelLocator {
    @Nullable
    public Logger listener;

    public void setListener(@Nullable Logger listener) {
        this.listener = listener;
    }

    public static class Holder {
        public static final ViewModelLocator INSTANCE = new ViewModelLocator();

        public static ViewModelLocator getInstance() {
            return INSTANCE;
        }
    }
}
