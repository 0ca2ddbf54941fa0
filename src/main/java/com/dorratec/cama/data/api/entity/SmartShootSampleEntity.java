/*
 * Read-only list of samples. Each sample holds three videos (demo, guide and device), each as a
 * url plus a duration, along with a title, guide title, cover, topic id and two int settings for
 * camera and stabilizer mode.
 */
package com.dorratec.cama.data.api.entity;

import com.dorratec.net.BaseEntity;

import java.util.List;

/**
 * The server's smart shooting samples of a topic: each with its demo, guide and device videos.
 */
public class SmartShootSampleEntity extends BaseEntity {

    private List<SimpleEntity> list;

    public List<SimpleEntity> getList() {
        return list;
    }

    public static class SimpleEntity {
        private int id;
        private int topicId;
        private String title;
        private String guideTitle;
        private String coverURL;
        private String videoURL;
        /**
         * Durations are longs with no unit set in this class, so they are passed on as received.
         */
        private long videoDuration;
        private String guideVideoURL;
        private long guideVideoDuration;
        /**
         * The device video pairs its url and duration like the other two videos; any of the urls
         * is null until assigned.
         */
        private String deviceVideoURL;
        private long deviceVideoDuration;
        /**
         * camera and stabilizerMode are raw ints with no mapping here; each is 0 unless assigned.
         */
        private int camera;
        private int stabilizerMode;

        public int getId() {
            return id;
        }

        public int getTopicId() {
            return topicId;
        }

        public String getTitle() {
            return title;
        }

        public String getGuideTitle() {
            return guideTitle;
        }

        public String getCoverURL() {
            return coverURL;
        }

        public String getVideoURL() {
            return videoURL;
        }

        public long getVideoDuration() {
            return videoDuration;
        }

        public String getGuideVideoURL() {
            return guideVideoURL;
        }

        public long getGuideVideoDuration() {
            return guideVideoDuration;
        }

        public String getDeviceVideoURL() {
            return deviceVideoURL;
        }

        public long getDeviceVideoDuration() {
            return deviceVideoDuration;
        }

        public int getCamera() {
            return camera;
        }

        public int getStabilizerMode() {
            return stabilizerMode;
        }
    }
}
