/*
 * Observable row model for one draft. The five-argument constructor fills the thumbnail,
 * description, duration and media count, while the finish flag and selection are set separately.
 * Some setters return this for chaining and others return void. Its setters do not fire change
 * notifications, so bound views refresh only when rebound.
 */
package draft;

import androidx.databinding.BaseObservable;

import com.dorratec.common.util.TimeFormatUtils;

/**
 * 草稿信息 : entity
 */
public class DraftItem extends BaseObservable {

    public long draftId;
    public int mediaCount;
    /**
     * Kept as a double; getDurationText scales and truncates it before formatting.
     */
    public double duration;
    public String thumbPath;
    public String draftDesc;
    /**
     * Holds the draft's flag as copied by DraftViewModel.toDraftItem.
     */
    public int finishFlag;

    public boolean selected;

    public String getDraftDesc() {
        return draftDesc;
    }

    public long getDraftId() {
        return draftId;
    }

    public double getDuration() {
        return duration;
    }

    public int getFinishFlag() {
        return finishFlag;
    }

    public int getMediaCount() {
        return mediaCount;
    }


    public String getMediaCountText() {
        return String.valueOf(mediaCount);
    }


    public String getDurationText() {
        // The value is multiplied by 1e6 and the cast drops any fraction, so 2.5 becomes 2,500,000
        // before toClockStringFloor formats it.
        long duration = (long) (this.duration * 1e6);
        return TimeFormatUtils.toClockStringFloor(duration);
    }

    public String getThumbPath() {
        return thumbPath;
    }


    public boolean isSelected() {
        return selected;
    }


    public DraftItem setDraftDesc(String draftDesc) {
        this.draftDesc = draftDesc;
        return this;
    }

    public void setDraftId(long draftId) {
        this.draftId = draftId;
    }

    public DraftItem setDuration(double duration) {
        this.duration = duration;
        return this;
    }

    public void setFinishFlag(int finish) {
        this.finishFlag = finish;
    }

    public DraftItem setMediaCount(int mediaCount) {
        this.mediaCount = mediaCount;
        return this;
    }


    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public DraftItem setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
        return this;
    }

    public DraftItem() {
    }

    /**
     * The createTime argument is stored as draftDesc, so getDraftDesc returns whatever text the
     * caller passed here.
     */
    public DraftItem(long draftId, String thumbnail, String createTime, double duration, int images) {
        this.draftId = draftId;
        this.thumbPath = thumbnail;
        this.draftDesc = createTime;
        this.duration = duration;
        this.mediaCount = images;
    }
}
