/*
 * Immutable value handed to the share flow: all eight fields are final and set once by the
 * constructor, with plain getters and no checks.
 */
package com.dorratec.cama.data.api.entity;

/**
 * A work, album or tag to share: its ids for the share counter, the title and description texts,
 * the page link, the small image and the file. Type 0 is a work, 1 an album (collection), 2 a tag.
 */
public class ShareInfo {

    private final int worksId;
    private final int circleId;
    private final String shareContent;
    private final String shareDesc;
    private final String postUrl;
    private final String smallImgUrl;
    private final String fileUrl;
    /**
     * Not validated: any int is stored and returned by getType.
     */
    private final int type;

    /**
     * Several adjacent parameters are Strings, so swapping shareContent and shareDesc, or two of
     * the urls, compiles but mislabels the share.
     */
    public ShareInfo(int worksId, int circleId, String shareContent, String shareDesc, String postUrl,
                     String smallImgUrl, String fileUrl, int type) {
        this.worksId = worksId;
        this.circleId = circleId;
        this.shareContent = shareContent;
        this.shareDesc = shareDesc;
        this.postUrl = postUrl;
        this.smallImgUrl = smallImgUrl;
        this.fileUrl = fileUrl;
        this.type = type;
    }

    public int getWorksId() {
        return worksId;
    }

    public int getCircleId() {
        return circleId;
    }

    /** The title of the share (the work's description); may be empty. */
    public String getShareContent() {
        return shareContent;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getType() {
        return type;
    }
}
