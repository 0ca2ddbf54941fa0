/*
 * Gathers the settings for a cloud composite job and the media items that feed it, then turns them
 * into a CloudCompositeMakeRequest. Each MediaItem starts with only a source Uri and media type,
 * and callers fill in an upload Uri and a name later. isComplete reports whether every item has
 * its name. toRequest copies the job settings and adds one DataList entry per named item, so
 * calling it before all names are set silently leaves the unnamed items out.
 */
package com.dordeno.mobile.external.component.cloudcomposite.core;

import android.net.Uri;

import com.dordeno.mobile.external.component.cloudcomposite.protocal.MediaType;
import com.dordeno.mobile.external.platform.api.cloudengine.model.CloudCompositeMakeRequest;

import java.util.ArrayList;
import java.util.List;

public class CompositeRequestBuilder {
    private boolean forceMake;
    private MediaType mediaType;
    private String country;
    private String lang;
    private long templateId;
    private int resolution;
    private List<MediaItem> items;

    public CloudCompositeMakeRequest toRequest(boolean hasForceMake) {
        CloudCompositeMakeRequest request = new CloudCompositeMakeRequest();
        // The request is forced if either the argument or the constructor's forceMake is true; a
        // false argument falls back to the stored flag.
        request.setForceMake(hasForceMake ? hasForceMake : forceMake);
        // mediaType must not be null here, or this throws NullPointerException.
        request.setFileType(mediaType.value());
        request.setCountry(country);
        request.setLang(lang);
        request.setTemplateId(templateId);
        request.setResolution(resolution);
        ArrayList<CloudCompositeMakeRequest.DataList> dataList = new ArrayList<>();
        // items must not be null; an empty list yields an empty dataList.
        for (MediaItem item : items) {
            // Unnamed items are skipped: for example, three items with one unnamed give two
            // DataList entries.
            if (MediaItem.getName(item) != null) {
                // DataList is an inner class of the request, so it is created through this request
                // instance.
                dataList.add(request.new DataList(MediaItem.getName(item), MediaItem.getPaths(item)));
            }
        }
        request.setDataList(dataList);
        return request;
    }

    public List<MediaItem> getItems() {
        return items;
    }

    public CompositeRequestBuilder(boolean forceMake, MediaType mediaType, String country, String lang, long id, int resolution, List<MediaItem> items) {
        this.forceMake = forceMake;
        this.mediaType = mediaType;
        this.country = country;
        this.lang = lang;
        this.templateId = id;
        this.resolution = resolution;
        this.items = items;
    }

    /**
     * Returns true for an empty list, and false as soon as any item lacks a name; paths and upload
     * Uris are not checked.
     */
    public boolean isComplete() {
        for (MediaItem item : items) {
            if (MediaItem.getName(item) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * One input medium: sourceUri and mediaType are set at construction, while uploadUri and name
     * are filled in later.
     */
    public static class MediaItem {
        private Uri sourceUri;
        private Uri uploadUri;
        private MediaType mediaType;
        private String name;
        private List<String> paths;

        public Uri getUploadUri() {
            return uploadUri;
        }

        public MediaType getMediaType() {
            return mediaType;
        }

        /**
         * Static accessors taking the item as argument; a null item throws NullPointerException.
         */
        public static String getName(MediaItem item) {
            return item.name;
        }

        public static List getPaths(MediaItem item) {
            return item.paths;
        }

        public void setUploadUri(Uri uploadUri) {
            this.uploadUri = uploadUri;
        }

        public void setName(String name) {
            this.name = name;
        }

        public MediaItem(MediaType mediaType, Uri uri) {
            this.mediaType = mediaType;
            this.sourceUri = uri;
        }

        public Uri getSourceUri() {
            return sourceUri;
        }

    }
}
