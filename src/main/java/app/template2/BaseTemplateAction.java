/*
 * Default template action for a free media selection. Picked clips are appended to a chooser list
 * and kept in selectedMedia. On execute they are passed to EditorMainActivity, and the calling
 * activity is finished. Subclasses override addMedia to filter clips and execute to send the
 * selection elsewhere. The slot operations used by fixed-slot templates (paths, empty-slot index,
 * replacement, TemplateVideo lookup) throw UnsupportedOperationException here.
 */
package app.template2;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.main.EditorMainActivity;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.media2.MediaChooseAdapter;

import editor.timeline.MediaClip;

public class BaseTemplateAction implements TemplateAction {
    public static final int MAX_SELECT_COUNT = 9;
    /**
     * The same list instance is kept for the action's lifetime. setSelectedMedia refills it in
     * place, so a list obtained from getSelectedMedia sees later selections.
     */
    public ArrayList<MediaClip> selectedMedia = new ArrayList<>();

    @Override
    public void addMedia(RecyclerView recyclerView, MediaChooseAdapter adapter, MediaClip mediaInfo, MutableLiveData<Integer> toastId) {
        adapter.addData(mediaInfo);
        adapter.notifyDataSetChanged();
        // Targets position getItemCount(), one past the index of the clip just appended.
        recyclerView.smoothScrollToPosition(adapter.getItemCount());
    }

    @Override
    @NonNull
    public List<MediaClip> convertTemplateVideos(List<TemplateVideo> list) {
        // A free selection has no template slots, so conversion gives an empty list.
        return Collections.emptyList();
    }

    @Override
    public void execute(Activity activity, Fragment fragment, long templateId, MutableLiveData<Integer> toastResId) {
        EditorMainActivity.start(activity, getSelectedMedia());
        ActivityCompat.finishAfterTransition(activity);
    }

    @Override
    public String[] getMediaPaths() {
        throw new UnsupportedOperationException();
    }


    @Override
    public ArrayList<MediaClip> getSelectedMedia() {
        return this.selectedMedia;
    }

    @Override
    public int indexOfEmpty(List<MediaClip> dataList) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeMedia(RecyclerView recyclerView, MediaChooseAdapter adapter, int position) {
        // Positions out of range, including -1, are ignored without any change.
        if (position >= 0 && position < adapter.getItems().size()) {
            adapter.getItems().remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void replaceMedia(List<MediaClip> dataList, MediaClip mediaInfo) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean setSelectedMedia(List<MediaClip> chooseMediaInfoList) {
        this.selectedMedia.clear();
        this.selectedMedia.addAll(chooseMediaInfoList);
        // Returns whether anything was chosen; the previous selection is cleared even when the new
        // one is empty.
        return !chooseMediaInfoList.isEmpty();
    }

    @Override
    public TemplateVideo toTemplateVideo(List<MediaClip> dataList) {
        throw new UnsupportedOperationException();
    }
}
