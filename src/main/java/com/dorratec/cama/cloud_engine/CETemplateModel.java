/*
 * Copies a TemplateResponse.Data once into final fields and adds a preview type, so the value can
 * go into a Bundle as a Serializable. The getters only return those fields.
 */
package com.dorratec.cama.cloud_engine;

import com.dordeno.mobile.external.component.cloudengine.model.TemplateResponse;

import java.io.Serializable;

/**
 * One cloud template as the preview dialog shows it; it travels in the dialog's arguments.
 */
public class CETemplateModel implements Serializable {
    /**
     * Preview types stored in previewtype; CETemplateFragment always passes PREVIEW_TYPE_VIDEO.
     */
    public static final int PREVIEW_TYPE_IMAGE = 1;
    public static final int PREVIEW_TYPE_VIDEO = 3;

    public final long templateId;
    public final String title;
    public final String previewurl;
    public final int width;
    public final int height;
    public final int maxMediaCount;
    public final TemplateResponse.Data.DataType dateType;
    public final int previewtype;

    /**
     * All fields are read here once, so later changes to data don't reach the model; a null data
     * throws NullPointerException.
     */
    public CETemplateModel(TemplateResponse.Data data, int previewtype) {
        this.templateId = data.getTemplateId();
        this.title = data.getTitle();
        this.previewurl = data.getPreviewurl();
        this.width = data.getWidth();
        this.height = data.getHeight();
        this.maxMediaCount = data.getMaxMediaCount();
        this.dateType = data.getDateType();
        this.previewtype = previewtype;
    }

    public long getTemplateId() {
        return templateId;
    }

    public String getTitle() {
        return title;
    }

    public String getPreviewurl() {
        return previewurl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getMaxMediaCount() {
        return maxMediaCount;
    }

    public TemplateResponse.Data.DataType getDateType() {
        return dateType;
    }

    public int getPreviewtype() {
        return previewtype;
    }
}
