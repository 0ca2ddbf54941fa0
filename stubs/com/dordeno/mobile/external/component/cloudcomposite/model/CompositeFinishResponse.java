// Stand-in for the cloud engine library's CompositeFinishResponse.
package com.dordeno.mobile.external.component.cloudcomposite.model;

public class CompositeFinishResponse {
    private String fileId;
    private String fileUrl;
    private String coverUrl;
    private String duration;

    public String getFileId() {
        return fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDuration() {
        return duration;
    }
}
