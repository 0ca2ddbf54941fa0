/*
 * Persists one sticker or text overlay as a row that belongs to a TemplateData row through
 * temp_id. Besides its time span, angle, center and scale, it carries the text styling columns and
 * the image, gif and thumbnail references. The foreign key cascades, so deleting the parent
 * template deletes all its stickers and changing the parent id retargets them, and the index on
 * temp_id serves lookups and those cascades. Room builds rows through the long constructor and
 * fills the fields it omits with setters.
 */
package com.dorratec.editortemplate.data.database.model.template.config;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.dorratec.editortemplate.data.database.model.template.templatelist.TemplateData;

/**
 * Sticker or text layer of a template; type is one of TemplateRetention.StickerType.
 */
@Entity(
        foreignKeys = @ForeignKey(
                entity = TemplateData.class,
                parentColumns = "id",
                childColumns = "temp_id",
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE
        ),
        indices = @Index(value = "temp_id")
)
public class TemplateSticker extends TemplateBaseData {

    /**
     * Left at 0 by both constructors; with autoGenerate Room treats 0 as unset and assigns the
     * next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    /**
     * Neither constructor sets it, so it must be set to the id of an existing TemplateData row
     * before insert; Room turns foreign key enforcement on, and generated parent ids start at 1,
     * so the default 0 makes the insert fail.
     */
    @ColumnInfo(name = "temp_id")
    private long tempId;

    /**
     * Start and end are stored as given; nothing here checks that end_time is after start_time.
     */
    @ColumnInfo(name = "start_time")
    private long startTime;

    @ColumnInfo(name = "end_time")
    private long endTime;

    @ColumnInfo(name = "angle")
    private float angle;

    /**
     * Stored as text exactly as set; this class does not parse it.
     */
    @ColumnInfo(name = "center")
    private String center;

    @ColumnInfo(name = "type")
    private String type;

    /**
     * A numeric id stored next to the string type; the two are set independently and never checked
     * against each other.
     */
    @ColumnInfo(name = "sticker_type_id")
    private long stickerTypeId;

    /**
     * Scale factor stored as given; it is 0 when the sticker is built through the no-argument
     * constructor and never set.
     */
    @ColumnInfo(name = "scale")
    private float scale;

    /**
     * Font size as a float, stored as passed whatever the sticker type.
     */
    @ColumnInfo(name = "text_font_size")
    private float textFontSize;

    @ColumnInfo(name = "text_color")
    private String textColor;

    @ColumnInfo(name = "text_content")
    private String textContent;

    @ColumnInfo(name = "text_caption_name")
    private String textCaptionName;

    /**
     * A second local flag, for the caption only; local_source below is a separate column and the
     * two can differ.
     */
    @ColumnInfo(name = "caption_local_source")
    private boolean captionLocalSource;

    @ColumnInfo(name = "text_font_name")
    private String textFontName;

    @ColumnInfo(name = "text_draw_outline")
    private boolean textDrawOutline;

    /**
     * Colors are strings stored as given, as are text_color and text_shadow_color; no format is
     * enforced here.
     */
    @ColumnInfo(name = "text_outline_color")
    private String textOutlineColor;

    @ColumnInfo(name = "text_outline_width")
    private int textOutlineWidth;

    @ColumnInfo(name = "text_draw_shadow")
    private boolean textDrawShadow;

    @ColumnInfo(name = "text_shadow_color")
    private String textShadowColor;

    @ColumnInfo(name = "text_alignment")
    private int textAlignment;

    @ColumnInfo(name = "text_bold")
    private boolean textBold;

    @ColumnInfo(name = "text_italic")
    private boolean textItalic;

    @ColumnInfo(name = "text_underline")
    private boolean textUnderline;

    @ColumnInfo(name = "image_name")
    private String imageName;

    @ColumnInfo(name = "gif_name")
    private String gifName;

    @ColumnInfo(name = "thumb_url")
    private String thumbUrl;

    @ColumnInfo(name = "local_source")
    private boolean localSource;

    /**
     * Not set by either constructor, so a new sticker has row 0 until setRow is called.
     */
    @ColumnInfo(name = "row")
    private int row;

    @Ignore
    public TemplateSticker() {
    }

    /**
     * Room's constructor for reading rows: each parameter is matched to the field of the same
     * name, and the columns it lacks (id, temp_id, the outline, shadow, alignment and style flags,
     * row) are then set through their setters. textFontName comes before textColor in the
     * parameters though the fields are declared the other way round; both are Strings, so swapped
     * arguments compile without error.
     */
    public TemplateSticker(long startTime, long endTime, float angle, String center, String type, long stickerTypeId, float scale, float textFontSize, String textFontName, String textColor, String textContent, String textCaptionName, boolean captionLocalSource, String imageName, String gifName, String thumbUrl, boolean localSource) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.angle = angle;
        this.center = center;
        this.type = type;
        this.stickerTypeId = stickerTypeId;
        this.scale = scale;
        this.textFontSize = textFontSize;
        this.textFontName = textFontName;
        this.textColor = textColor;
        this.textContent = textContent;
        this.textCaptionName = textCaptionName;
        this.captionLocalSource = captionLocalSource;
        this.imageName = imageName;
        this.gifName = gifName;
        this.thumbUrl = thumbUrl;
        this.localSource = localSource;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTempId() {
        return tempId;
    }

    public void setTempId(long tempId) {
        this.tempId = tempId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getStickerTypeId() {
        return stickerTypeId;
    }

    public void setStickerTypeId(long stickerTypeId) {
        this.stickerTypeId = stickerTypeId;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getTextFontSize() {
        return textFontSize;
    }

    public void setTextFontSize(float textFontSize) {
        this.textFontSize = textFontSize;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getTextCaptionName() {
        return textCaptionName;
    }

    public void setTextCaptionName(String textCaptionName) {
        this.textCaptionName = textCaptionName;
    }

    public boolean isCaptionLocalSource() {
        return captionLocalSource;
    }

    public void setCaptionLocalSource(boolean captionLocalSource) {
        this.captionLocalSource = captionLocalSource;
    }

    public String getTextFontName() {
        return textFontName;
    }

    public void setTextFontName(String textFontName) {
        this.textFontName = textFontName;
    }

    public boolean isTextDrawOutline() {
        return textDrawOutline;
    }

    public void setTextDrawOutline(boolean textDrawOutline) {
        this.textDrawOutline = textDrawOutline;
    }

    public String getTextOutlineColor() {
        return textOutlineColor;
    }

    public void setTextOutlineColor(String textOutlineColor) {
        this.textOutlineColor = textOutlineColor;
    }

    public int getTextOutlineWidth() {
        return textOutlineWidth;
    }

    public void setTextOutlineWidth(int textOutlineWidth) {
        this.textOutlineWidth = textOutlineWidth;
    }

    public boolean isTextDrawShadow() {
        return textDrawShadow;
    }

    public void setTextDrawShadow(boolean textDrawShadow) {
        this.textDrawShadow = textDrawShadow;
    }

    public String getTextShadowColor() {
        return textShadowColor;
    }

    public void setTextShadowColor(String textShadowColor) {
        this.textShadowColor = textShadowColor;
    }

    public int getTextAlignment() {
        return textAlignment;
    }

    public void setTextAlignment(int textAlignment) {
        this.textAlignment = textAlignment;
    }

    public boolean isTextBold() {
        return textBold;
    }

    public void setTextBold(boolean textBold) {
        this.textBold = textBold;
    }

    public boolean isTextItalic() {
        return textItalic;
    }

    public void setTextItalic(boolean textItalic) {
        this.textItalic = textItalic;
    }

    public boolean isTextUnderline() {
        return textUnderline;
    }

    public void setTextUnderline(boolean textUnderline) {
        this.textUnderline = textUnderline;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getGifName() {
        return gifName;
    }

    public void setGifName(String gifName) {
        this.gifName = gifName;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public boolean isLocalSource() {
        return localSource;
    }

    public void setLocalSource(boolean localSource) {
        this.localSource = localSource;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }
}
