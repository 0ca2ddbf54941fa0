package com.dorratec.live.data.api.entity;

import androidx.annotation.NonNull;

/**
 * Describes one re-stream platform: its id, name, URL and image links, plus the error block
 * inherited from BaseReStreamInfo.
 */
public class ReStreamPlatform extends BaseReStreamInfo{

    public int id;
    public String name;
    public String url;
    public Images image;

    @Override
    @NonNull
    public String toString() {
        // Includes the inherited error, so a response that carries only an error still prints
        // meaningfully.
        return "ReStreamPlatform{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", image=" + image +
                ", error=" + error +
                '}';
    }

    /**
     * Two image links for the platform, one PNG and one SVG, either of which may be null.
     */
    public static class Images {
        public String png;
        public String svg;

        @Override
        @NonNull
        public String toString() {
            return "Images{" +
                    "png='" + png + '\'' +
                    ", svg='" + svg + '\'' +
                    '}';
        }
    }
}
