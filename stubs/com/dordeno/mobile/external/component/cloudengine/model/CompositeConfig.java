// Stand-in for the cloud engine library's CompositeConfig: the template, output resolution and media of one cloud composite.
package com.dordeno.mobile.external.component.cloudengine.model;

import android.net.Uri;

import com.dordeno.mobile.external.component.cloudcomposite.protocal.MediaType;

import java.util.List;

public class CompositeConfig {
    public enum Resolution {
        R_480P(480), R_720P(720), R_1080P(1080);

        private final int value;

        Resolution(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    public static class Media {
        public final MediaType type;
        public final Uri uri;

        public Media(MediaType type, Uri uri) {
            this.type = type;
            this.uri = uri;
        }
    }

    public final long templateId;
    public final Resolution resolution;
    public final List<Media> medias;

    public CompositeConfig(long templateId, Resolution resolution, List<Media> medias) {
        this.templateId = templateId;
        this.resolution = resolution;
        this.medias = medias;
    }
}
