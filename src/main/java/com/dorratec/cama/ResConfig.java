/*
 * Lists the app's own downloadable resource kinds as StorageDir values, each carrying a single
 * string.
 */
package com.dorratec.cama;

import androidx.annotation.NonNull;

import app.api2.StorageDir;

/**
 * Resource kinds the app ships and updates itself; the name is both the server type and the
 * storage directory.
 */
public final class ResConfig {

    private ResConfig() {
    }

    public enum AppResType implements StorageDir {
        /**
         * The only kind. Its type and its folder are both BuildConfig.WATERMARK_DIR, the same
         * folder AppConfig's watermark paths use.
         */
        WATERMARK(BuildConfig.WATERMARK_DIR);

        private final String dirName;

        AppResType(String dirName) {
            this.dirName = dirName;
        }

        @NonNull
        @Override
        public String getType() {
            // Returns the same string as getDirName, so the server type and the folder can't
            // differ.
            return dirName;
        }

        @NonNull
        @Override
        public String getDirName() {
            return dirName;
        }
    }
}
