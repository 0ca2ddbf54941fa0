/*
 * Holds one transition as described in JSON: three localized titles, two thumbnails and a URL
 * mapped by Gson from the keys named in the annotations, plus a type code and two identifying
 * strings. getLocalizedTitle picks the title for the current language, and the setters return this
 * for chaining.
 */
package transition3;

import com.dorratec.common.util.LocaleUtils;

import com.google.gson.annotations.SerializedName;

public class TransitionMetadata {
    @SerializedName("title")
    private String title;
    @SerializedName("title_en")
    private String titleEn;
    @SerializedName("title_tw")
    private String titleTw;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("thumb_small")
    private String thumbSmall;
    @SerializedName("url")
    private String url;

    /**
     * These fields carry no SerializedName, so Gson reads and writes them under their own field
     * names.
     */
    public int transitionType;
    public String realName;
    public String realPath;

    /**
     * The language is compared with the lower-cased keys "zh_cn" and "zh_tw", so only those exact
     * values select the simplified or traditional title; anything else, including plain "zh", gets
     * the English title. Example: "zh_tw" returns titleTw. There is no fallback, so a missing
     * title for the chosen language returns null.
     */
    public String getLocalizedTitle() {
        String lang = LocaleUtils.getLanguage();
        String displayName = getTitleEn();
        if (lang.equals("zh_CN".toLowerCase())) {
            displayName = getTitle();
        } else if (lang.equals("zh_TW".toLowerCase())) {
            displayName = getTitleTw();
        }
        return displayName;
    }

    public String getRealName() {
        return realName;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getUrl() {
        return url;
    }

    public String getTitleTw() {
        return titleTw;
    }

    public String getThumb() {
        return thumb;
    }

    public String getThumbSmall() {
        return thumbSmall;
    }

    public String getTitle() {
        return title;
    }

    public int getTransitionType() {
        return transitionType;
    }

    public TransitionMetadata setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public TransitionMetadata setRealPath(String realPath) {
        this.realPath = realPath;
        return this;
    }

    public TransitionMetadata setTitleEn(String titleEn) {
        this.titleEn = titleEn;
        return this;
    }

    public TransitionMetadata setUrl(String url) {
        this.url = url;
        return this;
    }

    public TransitionMetadata setTitleTw(String titleTw) {
        this.titleTw = titleTw;
        return this;
    }

    public TransitionMetadata setThumb(String thumb) {
        this.thumb = thumb;
        return this;
    }

    public TransitionMetadata setThumbSmall(String thumbSmall) {
        this.thumbSmall = thumbSmall;
        return this;
    }

    public TransitionMetadata setTitle(String title) {
        this.title = title;
        return this;
    }

    public TransitionMetadata setTransitionType(int transitionType) {
        this.transitionType = transitionType;
        return this;
    }
}
