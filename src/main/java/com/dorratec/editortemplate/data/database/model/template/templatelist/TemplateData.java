package com.dorratec.editortemplate.data.database.model.template.templatelist;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dorratec.common.util.LocaleUtils;
import com.dorratec.editortemplate.data.database.model.track.ScriptDataExt;

import java.util.Locale;

/**
 * A template of the editor, of a story or of a follow shoot, with its titles, media and
 * download state. The rows that hang off it (TemplateGlobal, TemplateVideo, ...) point at id.
 */
@Entity
public class TemplateData {

    /**
     * Local row id assigned on insert; child rows with cascading foreign keys follow it, so
     * changing it on update moves them along with it.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Separate from the local id; getKey turns this value into the string key.
     */
    @ColumnInfo(name = "templateId")
    private long templateId;

    @ColumnInfo(name = "title_zh")
    private String textZh;

    @ColumnInfo(name = "title_tw")
    private String textZhTw;

    @ColumnInfo(name = "title_en")
    private String textEn;

    @ColumnInfo(name = "cover_url")
    private String coverUrl;

    @ColumnInfo(name = "video_url")
    private String videoUrl;

    /**
     * Length in seconds as a double; showVideoTime prints it with one decimal.
     */
    @ColumnInfo(name = "video_time")
    private double videoTime;

    @ColumnInfo(name = "video_count")
    private int videoCount;

    @ColumnInfo(name = "video_ratio")
    private String videoRatio;

    /**
     * Size in bytes as an int; showResSize treats 0 or less as unknown.
     */
    @ColumnInfo(name = "res_size")
    private int resSize;

    @ColumnInfo(name = "is_prime_usable")
    private boolean primeUsable;

    /**
     * Compared by isNetworkTemplate, isBuiltInTemplate, isDIYTemplate and isFileTemplate with
     * TemplateRetention.TempType values.
     */
    @ColumnInfo(name = "temp_type")
    private int tempType;

    @ColumnInfo(name = "download_finished")
    private boolean downloadFinished;

    /**
     * A boxed Long, so the column is nullable and a template never downloaded can read null here,
     * unlike FileData's primitive timestamp.
     */
    @ColumnInfo(name = "download_timestamp")
    private Long downloadTimestamp;

    @ColumnInfo(name = "editor_template")
    private String editorTemplate;

    /**
     * Stored as a single string; this class neither parses nor checks it.
     */
    @ColumnInfo(name = "track_editor_config_data")
    private String trackEditorConfigData;

    /**
     * isSmartTemplate compares this with TemplateRetention.TemplateUseType.TEMPLATE_SMART.
     */
    @ColumnInfo(name = "template_use_type")
    private int templateUseType;

    @ColumnInfo(name = "template_proto_type")
    private int templateProtocolType;

    @ColumnInfo(name = "first_loaded")
    private boolean firstLoaded;

    /**
     * Columns of TemplateDescription are stored with the template_description_ prefix; showDesc
     * returns an empty string when this is null.
     */
    @Embedded(prefix = "template_description_")
    private TemplateDescription templateDescription;

    @Embedded(prefix = "script_ext_")
    private ScriptDataExt scriptDataExt;

    public TemplateData() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    public String getTextZh() {
        return textZh;
    }

    public void setTextZh(String textZh) {
        this.textZh = textZh;
    }

    public String getTextZhTw() {
        return textZhTw;
    }

    public void setTextZhTw(String textZhTw) {
        this.textZhTw = textZhTw;
    }

    public String getTextEn() {
        return textEn;
    }

    public void setTextEn(String textEn) {
        this.textEn = textEn;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public double getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(double videoTime) {
        this.videoTime = videoTime;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public String getVideoRatio() {
        return videoRatio;
    }

    public void setVideoRatio(String videoRatio) {
        this.videoRatio = videoRatio;
    }

    public int getResSize() {
        return resSize;
    }

    public void setResSize(int resSize) {
        this.resSize = resSize;
    }

    public boolean isPrimeUsable() {
        return primeUsable;
    }

    public void setPrimeUsable(boolean primeUsable) {
        this.primeUsable = primeUsable;
    }

    public int getTempType() {
        return tempType;
    }

    public void setTempType(int tempType) {
        this.tempType = tempType;
    }

    public boolean isDownloadFinished() {
        return downloadFinished;
    }

    public void setDownloadFinished(boolean downloadFinished) {
        this.downloadFinished = downloadFinished;
    }

    public Long getDownloadTimestamp() {
        return downloadTimestamp;
    }

    public void setDownloadTimestamp(Long downloadTimestamp) {
        this.downloadTimestamp = downloadTimestamp;
    }

    public String getEditorTemplate() {
        return editorTemplate;
    }

    public void setEditorTemplate(String editorTemplate) {
        this.editorTemplate = editorTemplate;
    }

    public String getTrackEditorConfigData() {
        return trackEditorConfigData;
    }

    public void setTrackEditorConfigData(String trackEditorConfigData) {
        this.trackEditorConfigData = trackEditorConfigData;
    }

    public int getTemplateUseType() {
        return templateUseType;
    }

    public void setTemplateUseType(int templateUseType) {
        this.templateUseType = templateUseType;
    }

    public int getTemplateProtocolType() {
        return templateProtocolType;
    }

    public void setTemplateProtocolType(int templateProtocolType) {
        this.templateProtocolType = templateProtocolType;
    }

    public boolean isFirstLoaded() {
        return firstLoaded;
    }

    public void setFirstLoaded(boolean firstLoaded) {
        this.firstLoaded = firstLoaded;
    }

    public TemplateDescription getTemplateDescription() {
        return templateDescription;
    }

    public void setTemplateDescription(TemplateDescription templateDescription) {
        this.templateDescription = templateDescription;
    }

    public ScriptDataExt getScriptDataExt() {
        return scriptDataExt;
    }

    public void setScriptDataExt(ScriptDataExt scriptDataExt) {
        this.scriptDataExt = scriptDataExt;
    }

    public boolean isNetworkTemplate() {
        return tempType == TemplateRetention.TempType.EDITOR_NETWORK_TEMPLATE_TYPE_VALUE;
    }

    public boolean isBuiltInTemplate() {
        return tempType == TemplateRetention.TempType.EDITOR_INNER_TEMPLATE_TYPE_VALUE;
    }

    public boolean isDIYTemplate() {
        return tempType == TemplateRetention.TempType.EDITOR_DIY_TEMPLATE_TYPE_VALUE;
    }

    /**
     * Whether the template's files are fetched from the template server by its id, as network
     * and official templates are.
     */
    public boolean isFileTemplate() {
        return tempType == TemplateRetention.TempType.EDITOR_NETWORK_TEMPLATE_TYPE_VALUE;
    }

    public boolean isSmartTemplate() {
        return templateUseType == TemplateRetention.TemplateUseType.TEMPLATE_SMART;
    }

    /**
     * Key of the template on the server, as compared with the followed type key.
     */
    public String getKey() {
        // String.valueOf of the long field, so 1024 gives "1024"; the local id plays no part.
        return String.valueOf(templateId);
    }

    /**
     * Title in the app language: simplified or traditional Chinese, else English. An empty
     * localized title falls back to the English one.
     */
    public String showTitle() {
        return pick(textZh, textZhTw, textEn);
    }

    /**
     * Description text chosen by the same language rule as showTitle; empty when there is no
     * embedded description.
     */
    public String showDesc() {
        if (templateDescription == null) {
            return "";
        }
        return pick(templateDescription.getTextZh(), templateDescription.getTextZhTw(), templateDescription.getTextEn());
    }

    /**
     * Length in seconds with one decimal, for example "15.0s".
     */
    public String showVideoTime() {
        // Locale.US keeps the decimal point a dot whatever the device locale; 12.34 prints as
        // "12.3s".
        return String.format(Locale.US, "%.1fs", videoTime);
    }

    /**
     * Number of clips the template takes, for example "5P".
     */
    public String showVideoCountP() {
        // Nothing beyond appending P, so 0 clips gives "0P".
        return videoCount + "P";
    }

    /**
     * Download size in megabytes, for example "12.5M"; empty when the size is unknown.
     */
    public String showResSize() {
        if (resSize <= 0) {
            return "";
        }
        // Divides bytes by 1024 twice in float arithmetic: 13107200 bytes is 12.5 and prints as
        // "12.5M", while 1000 bytes prints as "0.0M".
        return String.format(Locale.US, "%.1fM", resSize / 1024f / 1024f);
    }

    /**
     * Reads the app language once per call; when it equals the lowercase "zh_cn" or "zh_tw" the
     * matching text is taken, and any other language, or a null or empty match, falls back to en,
     * with a null result turned into an empty string. For example, with language "zh_tw" and an
     * empty zhTw the English title is returned, and a language reported as "zh_CN" in mixed case
     * matches neither branch.
     */
    private static String pick(String zh, String zhTw, String en) {
        final String lang = LocaleUtils.getLanguage();
        String text = null;
        if (lang.equals("zh_CN".toLowerCase())) {
            text = zh;
        } else if (lang.equals("zh_TW".toLowerCase())) {
            text = zhTw;
        }
        if (TextUtils.isEmpty(text)) {
            text = en;
        }
        return text == null ? "" : text;
    }
}
