/*
 * Room entity for the sticker_type table holding the ResourceData fields plus two strings named as
 * the start and end dates of a new label. Unlike the animation data entity, the constructor takes
 * every field. The dates are stored as given, with no parsing and no check that the start comes
 * before the end.
 */
package com.dorratec.cama.data.database.model.sticker;

import androidx.room.Entity;

import com.dorratec.cama.data.database.model.ResourceData;

@Entity(tableName = "sticker_type")
public class StickerType extends ResourceData {

    private String newLabelFromDate;
    private String newLabelToDate;

    public StickerType(long resId, String label, String label_tw, String label_en, int sort, String newLabelFromDate, String newLabelToDate) {
        super(resId, label, label_tw, label_en, sort);
        this.newLabelFromDate = newLabelFromDate;
        this.newLabelToDate = newLabelToDate;
    }

    public String getNewLabelFromDate() {
        return newLabelFromDate;
    }

    public String getNewLabelToDate() {
        return newLabelToDate;
    }

    public void setNewLabelFromDate(String newLabelFromDate) {
        this.newLabelFromDate = newLabelFromDate;
    }

    public void setNewLabelToDate(String newLabelToDate) {
        this.newLabelToDate = newLabelToDate;
    }
}
