// Stand-in for the cloud engine library's CloudCompositeMakeRequest: the body of a cloud composite request.
package com.dordeno.mobile.external.platform.api.cloudengine.model;

import java.util.List;

public class CloudCompositeMakeRequest {
    private boolean forceMake;
    private int fileType;
    private String country;
    private String lang;
    private long templateId;
    private int resolution;
    private List<DataList> dataList;

    public class DataList {
        public final String name;
        public final List<String> paths;

        public DataList(String name, List<String> paths) {
            this.name = name;
            this.paths = paths;
        }
    }

    public void setForceMake(boolean forceMake) {
        this.forceMake = forceMake;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setDataList(List<DataList> dataList) {
        this.dataList = dataList;
    }
}
