package editor.template.follow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.editortemplate.data.api.entity.track.TrackListBean;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrack;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackMetaData;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPOJO;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the settings a template carries (the track chain of a smart template) into the rows
 * stored with it.
 */
public class TemplateSettings {

    /**
     * One track row, with its points and metadata, per track of the chain. Given a script id the
     * tracks are keyed to it; otherwise the key is set when the template is written.
     */
    @NonNull
    public List<ScriptTrackPOJO> createScriptTrackList(@Nullable Long scriptId, @Nullable List<TrackListBean.Track> trackList) {
        List<ScriptTrackPOJO> result = new ArrayList<>();
        if (trackList == null) {
            return result;
        }
        for (TrackListBean.Track track : trackList) {
            if (track == null) {
                continue;
            }
            ScriptTrack scriptTrack = new ScriptTrack();
            scriptTrack.setTrackId(track.getTrackId());
            scriptTrack.setDurationType(track.getDurationType());
            if (scriptId != null) {
                scriptTrack.setScriptTrackId(scriptId);
            }
            ScriptTrackPOJO pojo = new ScriptTrackPOJO();
            pojo.setScriptTrack(scriptTrack);
            pojo.setScriptTrackPointList(track.getPoints() == null ? new ArrayList<ScriptTrackPoint>() : new ArrayList<>(track.getPoints()));
            pojo.setScriptTrackMetaDataList(track.getMetadata() == null ? new ArrayList<ScriptTrackMetaData>() : new ArrayList<>(track.getMetadata()));
            result.add(pojo);
        }
        return result;
    }
}
