/*
 * Room entity for the filter_type table, holding a filter category's thumbnail and the dates
 * bounding its new label, on top of ResourceData. Only the eight-argument constructor evaluates
 * those dates, through TimeUtils.isNewLabelPeriod, to set the transient newLabel flag. The date
 * setters do not refresh it.
 */
package com.dorratec.cama.data.database.model.filter;

import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.cama.data.database.model.ResourceData;
import com.dorratec.common.util.TimeUtils;

@Entity(tableName = "filter_type")
public class FilterType extends ResourceData {
    private String thumb;
    private String newLabelStartDate;
    private String newLabelEndDate;
    /**
     * Not stored. Room builds instances through the no-argument constructor, so the flag stays
     * false on loaded rows until setNewLabel sets it.
     */
    @Ignore
    private boolean newLabel;

    public FilterType() {
    }

    public String getThumb() {
        return thumb;
    }

    @Ignore
    public FilterType(long resId, String label, String label_tw, String label_en, int sort, String thumb) {
        super(resId, label, label_tw, label_en, sort);
        this.thumb = thumb;
    }

    @Ignore
    public FilterType(long resId, String label, String label_tw, String label_en, int sort, String thumb, String newLabelStartDate, String newLabelEndDate) {
        super(resId, label, label_tw, label_en, sort);
        this.thumb = thumb;
        this.newLabelStartDate = newLabelStartDate;
        this.newLabelEndDate = newLabelEndDate;
        newLabel = TimeUtils.isNewLabelPeriod(newLabelStartDate, newLabelEndDate);
    }

    /**
     * Rebuilds from the superclass clone's resource fields through the date constructor, so
     * newLabel in the copy is derived again from the dates rather than taken from this object.
     */
    @Override
    public FilterType clone() {
        final ResourceData resourceData = super.clone();
        return new FilterType(resourceData.getResId(), resourceData.getLabel(), resourceData.getLabel_tw(),
                resourceData.getLabel_en(), resourceData.getSort(), this.getThumb(),this.getNewLabelStartDate(),this.getNewLabelEndDate());
    }

    public String getNewLabelEndDate() {
        return newLabelEndDate;
    }

    public void setNewLabelEndDate(final String newLabelEndDate) {
        this.newLabelEndDate = newLabelEndDate;
    }

    public String getNewLabelStartDate() {
        return newLabelStartDate;
    }

    public void setNewLabelStartDate(final String newLabelStartDate) {
        this.newLabelStartDate = newLabelStartDate;
    }

    public boolean isNewLabel() {
        return newLabel;
    }

    public void setNewLabel(final boolean newLabel) {
        this.newLabel = newLabel;
    }

    public void setThumb(final String thumb) {
        this.thumb = thumb;
    }
}
