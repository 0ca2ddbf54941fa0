package logupload;

import androidx.annotation.Nullable;

public interface UploadCallback {
    /**
     * i is the HTTP status code, or -1 when no response came; body is null when the response had
     * none or reading it failed.
     */
    void onResult(int i, @Nullable byte[] body);
}
