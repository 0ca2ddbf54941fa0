/*
 * Describes the media step of a template. Clips the user picks are added to, replaced in or
 * removed from a list shown through a RecyclerView and MediaChooseAdapter, and converted to and
 * from the template's TemplateVideo form. They are then run with the template id by execute.
 * Messages for the user are reported as integer ids through the LiveData parameters.
 */
package app.template2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;

import java.util.ArrayList;
import java.util.List;

import app.media2.MediaChooseAdapter;

import editor.timeline.MediaClip;

/**
 * What a template entry does with the media the user picks for it: collect and replace clips,
 * then run the template (execute) with them.
 */
public interface TemplateAction {
    void addMedia(RecyclerView recyclerView, MediaChooseAdapter adapter, MediaClip mediaInfo, MutableLiveData<Integer> toastId);

    List<MediaClip> convertTemplateVideos(List<TemplateVideo> list);

    void execute(Activity activity, Fragment fragment, long templateId, MutableLiveData<Integer> toastResId);

    String[] getMediaPaths();

    ArrayList<MediaClip> getSelectedMedia();

    int indexOfEmpty(List<MediaClip> dataList);

    void removeMedia(RecyclerView recyclerView, MediaChooseAdapter adapter, int position);

    void replaceMedia(List<MediaClip> dataList, MediaClip mediaInfo);

    boolean setSelectedMedia(List<MediaClip> chooseMediaInfoList);

    TemplateVideo toTemplateVideo(List<MediaClip> dataList);
}
