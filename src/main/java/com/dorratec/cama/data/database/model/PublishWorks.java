package com.dorratec.cama.data.database.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.dorratec.cama.data.PublishState;
import com.dorratec.cama.data.database.TypePublishStateConverters;

/**
 * The work being uploaded and, once done, its server record: local file and cover, upload state
 * and percent, and the ids and addresses the server gave it. needToDelete marks a local file that
 * is removed once the upload has succeeded.
 */
@Entity
@TypeConverters(TypePublishStateConverters.class)
public class PublishWorks implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    private long publishId;
    private int worksId;
    private int circleId;
    private String worksDes;
    private String postUrl;
    private String smallImgUrl;
    private String fileUrl;
    private String filePath;
    private String coverPath;
    private String fileDuration;
    private int percent;
    private boolean needToDelete;
    @NonNull
    private PublishState state;
    /** What the publish page chose for the post, in the form of the post's fields. */
    private String title;
    private String deviceTags;
    private String address;
    private String camitags;
    private String camitagsnew;
    private int camicatid;

    public PublishWorks(long publishId, int worksId, int circleId, String worksDes, String postUrl,
                        String smallImgUrl, String fileUrl, String filePath, String coverPath,
                        String fileDuration, int percent, boolean needToDelete, @NonNull PublishState state) {
        this.publishId = publishId;
        this.worksId = worksId;
        this.circleId = circleId;
        this.worksDes = worksDes;
        this.postUrl = postUrl;
        this.smallImgUrl = smallImgUrl;
        this.fileUrl = fileUrl;
        this.filePath = filePath;
        this.coverPath = coverPath;
        this.fileDuration = fileDuration;
        this.percent = percent;
        this.needToDelete = needToDelete;
        this.state = state;
    }

    /** Takes the post's fields: device names and tag ids joined with commas, new tags by name. */
    public PublishWorks setPost(String title, String deviceTags, String address, String camitags,
                                String camitagsnew, int camicatid) {
        this.title = title;
        this.deviceTags = deviceTags;
        this.address = address;
        this.camitags = camitags;
        this.camitagsnew = camitagsnew;
        this.camicatid = camicatid;
        return this;
    }

    public PublishWorks setPost(PublishWorks from) {
        return setPost(from.title, from.deviceTags, from.address, from.camitags, from.camitagsnew, from.camicatid);
    }

    public String getTitle() {
        return title;
    }

    public String getDeviceTags() {
        return deviceTags;
    }

    public String getAddress() {
        return address;
    }

    public String getCamitags() {
        return camitags;
    }

    public String getCamitagsnew() {
        return camitagsnew;
    }

    public int getCamicatid() {
        return camicatid;
    }

    public long getPublishId() {
        return publishId;
    }

    public int getWorksId() {
        return worksId;
    }

    public int getCircleId() {
        return circleId;
    }

    public String getWorksDes() {
        return worksDes;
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

    public String getFilePath() {
        return filePath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getFileDuration() {
        return fileDuration;
    }

    /** Upload progress, 0 to 100. */
    public int getPercent() {
        return percent;
    }

    public boolean isNeedToDelete() {
        return needToDelete;
    }

    @NonNull
    public PublishState getState() {
        return state;
    }

    public static final Creator<PublishWorks> CREATOR = new Creator<PublishWorks>() {
        @Override
        public PublishWorks createFromParcel(Parcel in) {
            return new PublishWorks(in.readLong(), in.readInt(), in.readInt(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readInt(), in.readInt() != 0, PublishState.valueOf(in.readString()))
                    .setPost(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public PublishWorks[] newArray(int size) {
            return new PublishWorks[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeLong(publishId);
        dest.writeInt(worksId);
        dest.writeInt(circleId);
        dest.writeString(worksDes);
        dest.writeString(postUrl);
        dest.writeString(smallImgUrl);
        dest.writeString(fileUrl);
        dest.writeString(filePath);
        dest.writeString(coverPath);
        dest.writeString(fileDuration);
        dest.writeInt(percent);
        dest.writeInt(needToDelete ? 1 : 0);
        dest.writeString(state.name());
        dest.writeString(title);
        dest.writeString(deviceTags);
        dest.writeString(address);
        dest.writeString(camitags);
        dest.writeString(camitagsnew);
        dest.writeInt(camicatid);
    }

    @Override
    public String toString() {
        return "PublishWorks{worksId=" + worksId + ", state=" + state + ", percent=" + percent
                + ", filePath='" + filePath + "'}";
    }
}
