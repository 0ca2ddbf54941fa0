/*
 * Adds a long label ID to the inherited template info. It defaults to 0 until set.
 */
package com.dorratec.editortemplate.data.api.entity.template;

public class FollowTemplateInfoData extends TemplateInfoData {

    private long labelId;

    public long getLabelId() {
        return labelId;
    }

    public void setLabelId(long labelId) {
        this.labelId = labelId;
    }

}
