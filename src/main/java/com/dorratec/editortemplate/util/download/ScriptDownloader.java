/*
 * Downloads scripts: the config is requested by the script's reference id, the response is already
 * the shared info type, and applyConfig copies the track chain and the guide video onto the
 * template before files are fetched.
 */
package com.dorratec.editortemplate.util.download;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.editortemplate.data.api.entity.SmartGuideBean;
import com.dorratec.editortemplate.data.api.entity.template.TemplateInfoData;
import com.dorratec.editortemplate.data.api.entity.track.ScriptInfoData;
import com.dorratec.editortemplate.data.api.entity.track.TrackListBean;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGuide;

import retrofit2.Call;

public class ScriptDownloader extends BaseTemplateDownloader<ScriptInfoData> {

    /**
     * Returns true in every case; a null bean leaves the template's track list unchanged.
     */
    public final boolean applyTrackList(TemplatePOJO templatePOJO, TrackListBean trackListBean) {
        if (trackListBean != null) {
            templatePOJO.setScriptTrackPOJOList(repository.getTemplateSettings().createScriptTrackList(null, trackListBean.getTrackList()));
        }
        return true;
    }

    /**
     * Null data or empty track JSON gives null.
     */
    public TrackListBean parseTrackList(TemplateInfoData templateInfoData) {
        TrackListBean trackListBean = null;
        if (templateInfoData != null) {
            String trackChainNameJson = templateInfoData.getTrackChainNameJson();
            if (!TextUtils.isEmpty(trackChainNameJson)) {
                trackListBean = GsonHelper.fromJson(TrackListBean.class, trackChainNameJson);
            }
        }
        return trackListBean;
    }

    @Override
    public boolean applyConfig(TemplatePOJO templatePOJO, ScriptInfoData scriptInfoData) {
        // Both parts are optional: missing tracks or guide video leave the template as is, and
        // true is returned regardless, so only a missing protocol makes a script response a parse
        // error.
        TrackListBean trackListBean = parseTrackList(scriptInfoData);
        if (trackListBean != null) {
            applyTrackList(templatePOJO, trackListBean);
        }
        SmartGuideBean guideVideo = scriptInfoData.getGuideVideo();
        if (guideVideo != null) {
            templatePOJO.setTemplateGuide(new TemplateGuide(guideVideo.getUrl(), guideVideo.getSize(),
                    guideVideo.getDuration(), guideVideo.getRatio()));
        }
        return true;
    }

    @Override
    public TemplateInfoData toTemplateInfoData(ScriptInfoData scriptInfoData) {
        return scriptInfoData;
    }

    @Override
    public long getReferenceId2(@NonNull TemplatePOJO templatePOJO) {
        return templatePOJO.getScript().getReferenceId();
    }

    @Override
    public Call<ScriptInfoData> requestConfig(Long networkId) {
        // Narrows the id with intValue, so ids outside int range keep only their low 32 bits.
        return repository.getTemplateStorage().getApi().getScriptInfo(networkId.intValue());
    }

    @Override
    public Long getTemplateId(@NonNull TemplatePOJO templatePOJO) {
        // The script's own id, distinct from the reference id used for the config request.
        return templatePOJO.getScript().getId();
    }
}
