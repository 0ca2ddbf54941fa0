/*
 * Template action that caps clips at 60 seconds and opens the video-size dialog destination,
 * passing the template id and the selection as arguments.
 */
package app.template2;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.ResourceIds;
import com.dorratec.cama.utils.NavigationUtils;

import java.util.ArrayList;

import app.media2.MediaChooseAdapter;

import editor.timeline.MediaClip;

public class VideoSizeAction extends BaseTemplateAction {

    @Override
    public void addMedia(RecyclerView recyclerView, MediaChooseAdapter adapter, MediaClip mediaInfo, MutableLiveData<Integer> toastId) {
        // Durations are in microseconds, so 60 000 000 is 60 s. Longer clips get the length-limit
        // toast and are not added, while a clip of exactly 60 s is allowed.
        if (mediaInfo.getDuration() > 60000000L) {
            toastId.setValue(ResourceIds.StringIds.ce_media_add_video_length_max);
        } else {
            super.addMedia(recyclerView, adapter, mediaInfo, toastId);
        }
    }

    @Override
    public void execute(Activity activity, Fragment fragment, long templateId, MutableLiveData<Integer> toastResId) {
        ArrayList<MediaClip> selectedMedia = getSelectedMedia();
        Bundle bundle = new Bundle();
        // The dialog destination receives the template id and the selected clips under these two
        // keys.
        bundle.putLong("CE_TEMPLATEID", templateId);
        bundle.putParcelableArrayList("CE_ALBUMSECTION", selectedMedia);
        NavigationUtils.navigateFragmentToIdWithArgs(fragment, ResourceIds.ViewIds.CEVideoSizeDialog, bundle);
    }

}
