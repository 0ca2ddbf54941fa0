/*
 * Holds the state of one numbered recording slot: its video and thumbnail paths, the sample it is
 * matched to, and invalid, shooting and selected flags. Fields are public and also have getters
 * and setters, so state can be changed either way.
 */
package app.follow;

public class RecordInfo {
    public int sequenceNumber;
    /**
     * -1 means no sample is assigned.
     */
    public int sampleIndex = -1;
    public String videoPath;
    public String thumbnailPath;
    public boolean invalid;
    public boolean shooting;
    public boolean selected;

    public RecordInfo(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public int getSampleIndex() {
        return sampleIndex;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isShooting() {
        return shooting;
    }

    /**
     * A slot with no video yet; reset leaves an empty path.
     */
    public boolean isNotRecorded() {
        return videoPath == null || videoPath.isEmpty();
    }

    /**
     * sequenceNumber is left unchanged, so the cleared slot keeps its place and can be recorded
     * again.
     */
    public void reset() {
        videoPath = "";
        thumbnailPath = "";
        invalid = false;
        shooting = false;
        selected = false;
        sampleIndex = -1;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public void setSampleIndex(int sampleIndex) {
        this.sampleIndex = sampleIndex;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setShooting(boolean shooting) {
        this.shooting = shooting;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
