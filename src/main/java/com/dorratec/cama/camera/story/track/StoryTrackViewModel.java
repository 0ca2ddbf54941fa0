/*
 * Holds the track state of the story record screen as LiveData for the UI. It lazily loads the
 * track list and its descriptions from two JSON files in the DIY track directory, and saves the
 * shot story as a new or updated template on the disk executor. Descriptions give each list
 * position a track id, and getScriptTrack resolves a position to the loaded track with that id.
 * buildScriptTracks uses the per-segment map to turn a template into one track per clip. Both
 * lists are cached in public fields after the first read, so file changes are seen only if those
 * fields are set back to null.
 */
package com.dorratec.cama.camera.story.track;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.common.AppContextProvider;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.data.api.entity.track.TrackListBean;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;
import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateDescription;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrack;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPOJO;
import com.dorratec.editortemplate.data.database.model.track.ScriptTrackPoint;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.PrefsUtils;
import app.viewmodel.SessionHelper;
import editor.template.follow.TemplateSettings;

/**
 * State of the device tracks on the story record screen: whether the story is shot in track
 * mode, which track (by its position in the track list, 0 being no track) each segment uses,
 * and whether tracks are playing. The track list and its descriptions are the DIY track files
 * kept in the track directory.
 */
public class StoryTrackViewModel extends ViewModel {
    /**
     * Position 0 of the track list, the segment has no track.
     */
    public static final int NO_TRACK_ID = 0;
    public static final String TRACK_LIST_FILE = "track.json";
    public static final String DESCRIPTION_FILE = "description.json";
    public static final String PREFS_NAME = "story_track";
    public static final String KEY_TEMPLATE_NUMBER = "template_number";

    public final MutableLiveData<Boolean> trackMode = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> tracking = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> singleTrackMode = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> all = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isPlaying = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isPlayingSingle = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasTrack = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> clipConfirmed = new MutableLiveData<>(false);
    public final MutableLiveData<Integer> selectTrackPosition = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> selectedTrackIndex = new MutableLiveData<>(NO_TRACK_ID);
    /**
     * Record (segment) index to track index.
     */
    public final MutableLiveData<Map<Integer, Integer>> indexTrackMap = new MutableLiveData<>(new HashMap<>());

    /**
     * The merged video of the story being saved.
     */
    public String videoPath;

    public List<TrackDescriptionBean> trackDescriptions;
    public List<ScriptTrackPOJO> scriptTracks;

    public boolean isTrackMode() {
        return Boolean.TRUE.equals(trackMode.getValue());
    }

    public void setTrackMode(boolean mode) {
        trackMode.setValue(mode);
    }

    /**
     * A story shot with the track picker becomes a new template; otherwise the template it was
     * shot from is updated.
     */
    public boolean isNewTemplate() {
        return isTrackMode();
    }

    /**
     * The number in the default name of the next new template.
     */
    public int getTemplateNumber() {
        // The prefs hold the last number used, so this returns one more: with nothing stored it is
        // 1, and with 3 stored it is 4.
        return PrefsUtils.getInt(AppContextProvider.appContext, PREFS_NAME, KEY_TEMPLATE_NUMBER, 0) + 1;
    }

    /**
     * A saved default name takes its number, so the next one counts on.
     */
    public void onDefaultNameUsed() {
        // Stores the number just offered, so the counter moves by one per call: with 3 stored,
        // this writes 4 and the next name gets 5. Calling it again before a name is used skips a
        // number.
        PrefsUtils.putInt(AppContextProvider.appContext, PREFS_NAME, KEY_TEMPLATE_NUMBER, getTemplateNumber());
    }

    public void saveNewTemplate(TemplatePOJO pojo, String name, String desc) {
        TemplateData data = applyText(pojo, name, desc);
        // If videoPath has not been set yet, null is passed as the cover.
        data.setCoverUrl(videoPath);
        // The save runs on the disk executor, so this method returns before the template is
        // written.
        AppExecutors.getInstance().diskIO().execute(() -> SessionHelper.create().saveTemplate(data));
    }

    public void updateTemplate(TemplatePOJO pojo, String name, String desc) {
        TemplateData data = applyText(pojo, name, desc);
        AppExecutors.getInstance().diskIO().execute(() -> SessionHelper.create().updateTemplate(data));
    }

    /**
     * Puts name into all three language text fields and desc into all three texts of a new
     * description, on the data object the pojo returns, which both save paths then pass on.
     */
    private static TemplateData applyText(TemplatePOJO pojo, String name, String desc) {
        TemplateData data = pojo.getTemplateData();
        data.setTextZh(name);
        data.setTextZhTw(name);
        data.setTextEn(name);
        data.setTemplateDescription(new TemplateDescription(desc, desc, desc));
        return data;
    }

    public boolean isTracking() {
        return Boolean.TRUE.equals(tracking.getValue());
    }

    /**
     * The selected track is shot in landscape unless its first point says vertical.
     */
    public boolean isHorizontal() {
        ScriptTrackPOJO track = getCurrentScriptTrack();
        // No selected track, or a track without points, counts as not horizontal.
        if (track == null || track.getScriptTrackPointList() == null || track.getScriptTrackPointList().isEmpty()) {
            return false;
        }
        // Only the first point decides. Any orientation other than vertical, in any letter case,
        // and a null orientation all give landscape.
        return !"vertical".equalsIgnoreCase(track.getScriptTrackPointList().get(0).getOrientation());
    }

    public List<TrackDescriptionBean> getTrackDescriptions() {
        if (trackDescriptions == null) {
            // A missing or unreadable file yields the JSON literal null, which Gson parses to a
            // null list.
            List<TrackDescriptionBean> list = GsonHelper.createGson().fromJson(readTrackFile(DESCRIPTION_FILE),
                    new TypeToken<List<TrackDescriptionBean>>() {
                    }.getType());
            // The fallback holds one default bean, so position 0 (the no-track slot) exists even
            // without the file. The result is cached, and later calls skip the file.
            trackDescriptions = list == null ? new ArrayList<>(Collections.singletonList(new TrackDescriptionBean())) : list;
        }
        return trackDescriptions;
    }

    public List<ScriptTrackPOJO> getScriptTracks() {
        if (scriptTracks == null) {
            TrackListBean bean = GsonHelper.fromJson(TrackListBean.class, readTrackFile(TRACK_LIST_FILE));
            // The parsed bean is null when the file is missing, so null is passed in place of its
            // list.
            scriptTracks = new TemplateSettings().createScriptTrackList(null, bean == null ? null : bean.getTrackList());
        }
        return scriptTracks;
    }

    private static String readTrackFile(String name) {
        File file = new File(TemEditorConfig.getFullPath(TemEditorConfig.SmartType.SMART_DIY_TRACK, name));
        try {
            // A missing file and a read failure both give the same JSON literal null, so callers
            // see a null result either way.
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "null";
        } catch (IOException e) {
            return "null";
        }
    }

    /**
     * The track at a position of the track list; position 0 and unknown positions have none.
     */
    public ScriptTrackPOJO getScriptTrack(int trackIndex) {
        List<TrackDescriptionBean> descriptions = getTrackDescriptions();
        // Position 0 is the no-track slot even though the fallback list has a bean there. Negative
        // or too-large positions also give null.
        if (trackIndex == NO_TRACK_ID || trackIndex < 0 || trackIndex >= descriptions.size()) {
            return null;
        }
        TrackDescriptionBean bean = descriptions.get(trackIndex);
        if (bean == null) {
            return null;
        }
        // Positions map to track ids through the descriptions, and the first loaded track with
        // that id wins. For example, descriptions [none, id 7] at position 1 return the track
        // whose id is 7. An id with no loaded track gives null.
        for (ScriptTrackPOJO track : getScriptTracks()) {
            if (track.getScriptTrack() != null && track.getScriptTrack().getTrackId() == bean.getTrackId()) {
                return track;
            }
        }
        return null;
    }

    public ScriptTrackPOJO getCurrentScriptTrack() {
        Integer index = selectedTrackIndex.getValue();
        // An unset selection counts as no track.
        return getScriptTrack(index == null ? NO_TRACK_ID : index);
    }

    /**
     * One track per segment of the template, in order. A segment without a track holds still for
     * timeoutUs.
     */
    public List<ScriptTrackPOJO> buildScriptTracks(TemplatePOJO template, long timeoutUs) {
        List<ScriptTrackPOJO> result = new ArrayList<>();
        if (template == null || template.getTemplateVideoList() == null) {
            return result;
        }
        Map<Integer, Integer> map = indexTrackMap.getValue();
        for (int i = 0; i < template.getTemplateVideoList().size(); i++) {
            // A segment missing from the map, or an unset map, means no track for that segment.
            Integer trackIndex = map == null ? null : map.get(i);
            ScriptTrackPOJO track = getScriptTrack(trackIndex == null ? NO_TRACK_ID : trackIndex);
            // Unknown positions also fall back to a still track, so the result always has one
            // entry per clip. Three clips with the map {1=2} give: still, the track at position 2,
            // still.
            result.add(track != null ? track : createStillTrack(timeoutUs));
        }
        return result;
    }

    /**
     * Builds a track with the no-track id and a single point lasting durationUs. The point's other
     * fields keep their defaults, and the metadata list is empty.
     */
    private static ScriptTrackPOJO createStillTrack(long durationUs) {
        ScriptTrack scriptTrack = new ScriptTrack();
        scriptTrack.setTrackId(NO_TRACK_ID);
        ScriptTrackPoint point = new ScriptTrackPoint();
        point.setDuration(durationUs);
        ScriptTrackPOJO pojo = new ScriptTrackPOJO();
        pojo.setScriptTrack(scriptTrack);
        pojo.setScriptTrackPointList(new ArrayList<>(Collections.singletonList(point)));
        pojo.setScriptTrackMetaDataList(new ArrayList<>());
        return pojo;
    }
}
