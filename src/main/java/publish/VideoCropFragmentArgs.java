/*
 * Reads the video crop screen's navigation argument from a Bundle into a typed holder.
 */
package publish;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dorratec.cama.publish.UploadCEMediaInfo;
import com.dorratec.cama.publish.UploadWorksFragFragmentDirections;

/**
 * Arguments of the video crop screen: the chosen video, under the key that the upload picker's
 * ClipAction writes.
 */
public class VideoCropFragmentArgs implements NavArgs {
    @NonNull
    public final UploadCEMediaInfo uploadMediaInfo;

    public VideoCropFragmentArgs(@NonNull UploadCEMediaInfo uploadMediaInfo) {
        this.uploadMediaInfo = uploadMediaInfo;
    }

    @NonNull
    public static VideoCropFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // The class loader is set first so the bundle can unparcel the app's UploadCEMediaInfo
        // class.
        bundle.setClassLoader(VideoCropFragmentArgs.class.getClassLoader());
        UploadCEMediaInfo info = bundle.getParcelable(UploadWorksFragFragmentDirections.ARG_UPLOAD_MEDIA_INFO);
        // A missing or null info throws, since the argument has no default value.
        if (info == null) {
            throw new IllegalArgumentException("Required argument \"uploadMediaInfo\" is missing and does not have an android:defaultValue");
        }
        return new VideoCropFragmentArgs(info);
    }

    @NonNull
    public UploadCEMediaInfo getUploadMediaInfo() {
        return uploadMediaInfo;
    }
}
