// Stand-in for the cloud engine library's TemplateResponse: one cloud template as the server describes it.
package com.dordeno.mobile.external.component.cloudengine.model;

public class TemplateResponse {
    public static class Data {
        public enum DataType {
            video, image
        }

        private long templateId;
        private String title;
        private String icon;
        private String previewurl;
        private int width;
        private int height;
        private int maxMediaCount;
        private DataType dateType;

        public long getTemplateId() {
            return templateId;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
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

        public DataType getDateType() {
            return dateType;
        }
    }
}
