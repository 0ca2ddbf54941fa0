/*
 * Sends the selected clips to the Kwai app's AI-cut feature, rejecting clips shorter than one
 * second when they are added.
 */
package app.template2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.data.me.remote.KWaiManager;
import com.dorratec.cama.ResourceIds;
import com.dorratec.common.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import app.media2.MediaChooseAdapter;

import editor.timeline.MediaClip;

public class KwaiAction extends BaseTemplateAction {
    public static final int REQUEST_CODE = 31;

    @Override
    public void addMedia(RecyclerView recyclerView, MediaChooseAdapter adapter, MediaClip mediaInfo, MutableLiveData<Integer> toastId) {
        // Durations are in microseconds, so 1 000 000 is one second. A shorter clip only raises
        // the too-short toast and is not added.
        if (mediaInfo.getDuration() < 1000000L) {
            toastId.setValue(ResourceIds.StringIds.video_kwai_too_short);
        } else {
            super.addMedia(recyclerView, adapter, mediaInfo, toastId);
        }
    }

    @Override
    public void execute(Activity activity, Fragment fragment, long templateId, MutableLiveData<Integer> toastResId) {
        // Checks run in order. A missing install and then a version that is too old each close the
        // screen; a missing network only shows a toast and keeps the screen open so the user can
        // try again. Only when all checks pass are the clip paths collected in selection order,
        // handed to KWaiManager.aiCutMedias, and the screen finished.
        if (!KWaiManager.getInstance().isKwaiInstall(activity)) {
            toastResId.setValue(ResourceIds.StringIds.video_no_install_kwai);
            activity.finish();
        } else if (!KWaiManager.getInstance().isKwaiAppSupport(activity)) {
            toastResId.setValue(ResourceIds.StringIds.video_kwai_version_low);
            activity.finish();
        } else if (!NetworkUtils.isConnected(activity)) {
            toastResId.setValue(ResourceIds.StringIds.video_kwai_net_error);
        } else {
            List<MediaClip> selectedMedia = getSelectedMedia();
            ArrayList<String> arrayList = new ArrayList<>();
            for (MediaClip mediaClip : selectedMedia) {
                arrayList.add(mediaClip.getPath());
            }
            KWaiManager.getInstance().aiCutMedias(arrayList, activity);
            activity.finish();
        }
    }

}
