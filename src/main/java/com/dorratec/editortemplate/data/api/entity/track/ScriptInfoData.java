/*
 * Adds only guideVideo to the inherited fields, so items from a ScriptInfoList page fit wherever a
 * TemplateInfoData is expected.
 */
package com.dorratec.editortemplate.data.api.entity.track;

import com.dorratec.editortemplate.data.api.entity.SmartGuideBean;
import com.dorratec.editortemplate.data.api.entity.template.TemplateInfoData;

/**
 * A smart (shooting script) template as sent by the server, with its guide video.
 */
public class ScriptInfoData extends TemplateInfoData {

    private SmartGuideBean guideVideo;

    public SmartGuideBean getGuideVideo() {
        return guideVideo;
    }
}
