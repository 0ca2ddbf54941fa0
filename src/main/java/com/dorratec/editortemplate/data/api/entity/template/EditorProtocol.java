package com.dorratec.editortemplate.data.api.entity.template;

/**
 * The protocol file of a template, as read from its editor JSON. type is one of
 * TemplateRetention.TemplateProtocolType; resPath is the local directory of its resources once
 * they are downloaded.
 */
public class EditorProtocol {

    private int type;

    private String resPath;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResPath() {
        return resPath;
    }

    public void setResPath(String resPath) {
        this.resPath = resPath;
    }
}
