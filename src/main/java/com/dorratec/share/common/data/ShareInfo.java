/*
 * Mutable holder for one share's content, filled by setters and read by the platform share code.
 * Texts, link and images are unchecked strings. The only derived value joins the title to the
 * link. shareVideo and shareWebpage flip one flag between the two kinds of share.
 */
package com.dorratec.share.common.data;

import android.text.TextUtils;

/**
 * What one share sends to a platform: texts, link, image (remote url or local path) and whether
 * it goes out as a video or a web page.
 */
public class ShareInfo {

    private String titleAndContent;
    private String summaryAndDesc;
    private String targetUrl;
    private String imageUrl;
    private String imagePath;
    private String appName;
    /**
     * false, meaning a web page, until shareVideo() is called; shareWebpage() sets it back.
     */
    private boolean shareVideo;
    private boolean shareWeChatComment;

    public String getTitleAndContent() {
        return titleAndContent;
    }

    public void setTitleOrContent(String titleAndContent) {
        this.titleAndContent = titleAndContent;
    }

    /**
     * The title followed by the link, for platforms that take a single text.
     */
    public String getTitleAndContentWithTargetUrl() {
        // With a null or empty link, the title comes back unchanged, even if it is null.
        if (TextUtils.isEmpty(targetUrl)) {
            return titleAndContent;
        }
        // Example: title "Hello" and link "u" give "Hello u". A null title gives just "u", with no
        // leading space.
        return (titleAndContent == null ? "" : titleAndContent + " ") + targetUrl;
    }

    public String getSummaryAndDesc() {
        return summaryAndDesc;
    }

    public void setSummaryAndDesc(String summaryAndDesc) {
        this.summaryAndDesc = summaryAndDesc;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isShareVideo() {
        return shareVideo;
    }

    public void shareVideo() {
        shareVideo = true;
    }

    public void shareWebpage() {
        shareVideo = false;
    }

    public boolean isShareWeChatComment() {
        return shareWeChatComment;
    }

    public void setShareWeChatComment(boolean shareWeChatComment) {
        this.shareWeChatComment = shareWeChatComment;
    }
}
