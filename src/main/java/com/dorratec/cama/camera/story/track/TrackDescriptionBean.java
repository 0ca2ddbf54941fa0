/*
 * Holds the data for one track choice: its id, names, icon file names and a translated
 * description. StoryTrack uses the small icon for the timeline and the description text, and
 * TrackAdapter uses the normal and selected icons for grid rows. Description implements
 * TextProvider, and its SerializedName annotations read the JSON keys en, zh and zhTw into the
 * three language fields. Both inner types are plain getter and setter holders.
 */
package com.dorratec.cama.camera.story.track;

import identity.TextProvider;

import com.google.gson.annotations.SerializedName;

public class TrackDescriptionBean {
    private int trackId;
    private String trackName;
    private String name;

    private IconBean icon;
    private Description description;


    public Description getDescription() {
        return description;
    }

    public IconBean getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getTrackId() {
        return trackId;
    }

    public String getTrackName() {
        return trackName;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setIcon(IconBean icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    /**
     * Three icon file names: small for timeline markers, normal and selected for the grid's
     * unhighlighted and highlighted states.
     */
    public class IconBean{
        private String small;
        private String normal;
        private String selected;

        public String getNormal() {
            return normal;
        }
        public String getSelected() {
            return selected;
        }
        public String getSmall() {
            return small;
        }
        public void setNormal(String normal) {
            this.normal = normal;
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }

        public void setSmall(String small) {
            this.small = small;
        }
    }

    /**
     * Gson maps the JSON keys en, zh and zhTw to these fields through SerializedName.
     */
    public class Description implements TextProvider {
        @SerializedName("en")
        private String textEn;

        @SerializedName("zh")
        private String textZh;
        @SerializedName("zhTw")
        private String textZhTw;


        @Override
        public String getTextEn() {
            return textEn;
        }

        @Override
        public String getTextZh() {
            return textZh;
        }


        @Override
        public String getTextZhTw() {
            return textZhTw;
        }

        public void setTextEn(String textEn) {
            this.textEn = textEn;
        }
        public void setTextZh(String textZh) {
            this.textZh = textZh;
        }
        public void setTextZhTw(String textZhTw) {
            this.textZhTw = textZhTw;
        }
    }
}
