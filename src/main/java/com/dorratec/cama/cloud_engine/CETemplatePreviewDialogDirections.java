/*
 * Holds the NavDirections used from the template preview dialog. ChooseMediaAction packs its three
 * values into a new Bundle for the action to AddVideoFragment.
 */
package com.dorratec.cama.cloud_engine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dorratec.cama.ResourceIds;

/**
 * Navigation from the template preview to the media picker of the cloud engine.
 */
public class CETemplatePreviewDialogDirections {

    /**
     * Opens the picker with the template's media limit, its id and the media type it takes
     * (2 video, 4 image, 6 both); the keys are those AddVideoFragmentArgs reads.
     */
    public static class ChooseMediaAction implements NavDirections {
        public final int maxCountSelected;
        public final long templateDataID;
        public final int mediaTypeLoad;

        public ChooseMediaAction(int maxCountSelected, long templateDataID, int mediaTypeLoad) {
            this.maxCountSelected = maxCountSelected;
            this.templateDataID = templateDataID;
            this.mediaTypeLoad = mediaTypeLoad;
        }

        @Override
        public int getActionId() {
            // Must be an action defined on the preview dialog's destination for navigation to
            // accept it.
            return ResourceIds.ViewIds.action_CETemplatePreviewDialog_to_AddVideoFragment;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // A fresh Bundle is built on each call. The string keys must match the ones the picker
            // reads, or a value no longer reaches it.
            Bundle bundle = new Bundle();
            bundle.putInt("max_count_selected", maxCountSelected);
            bundle.putLong("templateDataID", templateDataID);
            bundle.putInt("media_type_load", mediaTypeLoad);
            return bundle;
        }
    }
}
