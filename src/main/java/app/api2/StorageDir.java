/*
 * Requires implementers to supply a non-null type string and directory name.
 */
package app.api2;

import androidx.annotation.NonNull;

public interface StorageDir {
    public @NonNull String getType();
    public @NonNull String getDirName();
}
