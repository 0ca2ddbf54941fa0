/*
 * Fills a template's fixed video slots. Each TemplateVideo becomes a placeholder MediaClip, and
 * templateVideos stays index-aligned with the chooser adapter's items, so slot i is templateVideos
 * entry i. A slot counts as empty when its clip path is empty, and adding media fills the first
 * empty slot in both lists. execute sends the slot video paths with the template id to the
 * template editor. Selection counts as complete only when no slot is empty.
 */
package app.template2;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.cama.template.edit.EditorTemplateEditActivity;
import com.dorratec.editorinterface.edit.MediaType;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateVideo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.media2.MediaChooseAdapter;

import editor.timeline.MediaClip;

public class TemplateVideoAction implements TemplateAction {
    public ArrayList<TemplateVideo> templateVideos = new ArrayList<>();

    @Override
    public void addMedia(RecyclerView recyclerView, MediaChooseAdapter adapter, MediaClip mediaInfo, MutableLiveData<Integer> toastId) {
        ObservableArrayList<MediaClip> f = adapter.getItems();
        // A non-null result means an empty slot exists; when every slot is full, the new clip is
        // ignored.
        if (toTemplateVideo(f) != null) {
            replaceMedia(f, mediaInfo);
            adapter.notifyDataSetChanged();
            // Selects the next empty slot and scrolls to it, or scrolls to the end when no slot is
            // left or the slot lies within the last three items. Example: with 10 items and the
            // next empty slot at 8, 8 ≥ 7, so it scrolls to 10; with the next empty slot at 3, it
            // scrolls to 3.
            int indexOfEmpty = indexOfEmpty(f);
            adapter.setSelectedPosition(indexOfEmpty);
            recyclerView.smoothScrollToPosition((indexOfEmpty == -1 || indexOfEmpty >= adapter.getItemCount() - 3) ? adapter.getItemCount() : indexOfEmpty);
        }
    }

    @Override
    @NonNull
    public List<MediaClip> convertTemplateVideos(List<TemplateVideo> list) {
        // The template entries keep the same order as the returned clips, which the slot index
        // mapping depends on.
        this.templateVideos.clear();
        this.templateVideos.addAll(list);
        return list.stream().map(TemplateVideoAction::buildMediaInfo).collect(Collectors.toList());
    }

    @Override
    public void execute(Activity activity, Fragment fragment, long templateId, MutableLiveData<Integer> toastResId) {
        String[] mediaPaths = getMediaPaths();
        EditorTemplateEditActivity.start(fragment, mediaPaths, templateId);
    }

    @Override
    public String[] getMediaPaths() {
        // Paths are read from templateVideos, which replaceMedia updates, not from the adapter's
        // clips.
        return (String[]) this.templateVideos.stream().map(TemplateVideo::getVideoPath).toArray(new StringArrayFactory());
    }

    @Override
    public ArrayList<MediaClip> getSelectedMedia() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int indexOfEmpty(List<MediaClip> dataList) {
        // TextUtils.isEmpty treats null and "" alike, so either one marks a slot as unfilled.
        int i = 0;
        while (true) {
            if (i < dataList.size()) {
                if (TextUtils.isEmpty(dataList.get(i).getPath())) {
                    return i;
                }
                i++;
            } else {
                return -1;
            }
        }
    }

    @Override
    public void removeMedia(RecyclerView recyclerView, MediaChooseAdapter adapter, int position) {
        // The slot stays but is emptied on a copy that keeps its other fields, such as duration,
        // so it can be filled again. The scroll target follows the same last-three-items rule as
        // addMedia.
        MediaClip mediaClip = adapter.getItems().get(position).clone().setPath("").setTitle("");
        adapter.getItems().set(position, mediaClip);
        if (position == -1 || position >= adapter.getItemCount() - 3) {
            position = adapter.getItemCount();
        }
        recyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void replaceMedia(List<MediaClip> dataList, MediaClip mediaInfo) {
        int indexOfEmpty = indexOfEmpty(dataList);
        if (indexOfEmpty != -1) {
            // Path, title and media type are copied into the existing placeholder, and the
            // template entry at the same index gets the new path.
            dataList.get(indexOfEmpty).setPath(mediaInfo.getPath()).setTitle(mediaInfo.getTitle()).setMediaType(mediaInfo.getMediaType());
            this.templateVideos.get(indexOfEmpty).setVideoPath(mediaInfo.getPath());
        }
    }

    @Override
    public boolean setSelectedMedia(List<MediaClip> chooseMediaInfoList) {
        if (chooseMediaInfoList.isEmpty()) {
            return false;
        }
        // Stores nothing. Returns true only when the list is non-empty and every slot has a path.
        return chooseMediaInfoList.stream().noneMatch(TemplateVideoAction::isPathEmpty);
    }

    @Override
    public TemplateVideo toTemplateVideo(List<MediaClip> dataList) {
        int indexOfEmpty = indexOfEmpty(dataList);
        if (indexOfEmpty == -1) {
            return null;
        }
        // The empty clip's index is also its template entry's index, because the two lists are
        // kept aligned.
        return this.templateVideos.get(indexOfEmpty);
    }

    public static boolean isPathEmpty(MediaClip mediaClip) {
        return TextUtils.isEmpty(mediaClip.getPath());
    }

    // Placeholder clip for a template slot: no media yet, duration converted to microseconds.
    public static MediaClip buildMediaInfo(TemplateVideo templateVideo) {
        MediaClip mediaClip = new MediaClip();
        mediaClip.path = "";
        mediaClip.title = "";
        mediaClip.mediaType = MediaType.VIDEO;
        // Example: start 0, end 90 000 and timebase 30 000 give 90 000 × 1 000 000 / 30 000 = 3
        // 000 000.
        mediaClip.duration = (templateVideo.getEndTime() - templateVideo.getStartTime()) * 1000000L / templateVideo.getTimebase();
        return mediaClip;
    }

}
