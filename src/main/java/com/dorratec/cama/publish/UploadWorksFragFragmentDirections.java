/*
 * Navigation action from the upload screen to the video crop screen. getArguments puts the chosen
 * UploadCEMediaInfo in a bundle under ARG_UPLOAD_MEDIA_INFO.
 */
package com.dorratec.cama.publish;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

/**
 * Navigation from the upload picker to the video crop screen, carrying the chosen video.
 */
public class UploadWorksFragFragmentDirections {
    /**
     * The bundle key under which getArguments stores the chosen video.
     */
    public static final String ARG_UPLOAD_MEDIA_INFO = "uploadMediaInfo";

    public static class ClipAction implements NavDirections {
        @NonNull
        public final UploadCEMediaInfo uploadMediaInfo;

        public ClipAction(@NonNull UploadCEMediaInfo uploadMediaInfo) {
            this.uploadMediaInfo = uploadMediaInfo;
        }

        @Override
        public int getActionId() {
            // The navigation controller matches this id to the action that leads to the crop
            // fragment.
            return ResourceIds.ViewIds.action_uploadWorksFragment_to_videoCropFragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putParcelable(ARG_UPLOAD_MEDIA_INFO, uploadMediaInfo);
            return bundle;
        }
    }
}
