/*
 * Stores one feedback item as a Room row in the feedback table and moves it between Android
 * components as a Parcelable. Room persists the scalar fields and uses the id as given for the
 * primary key. The reply list is skipped by Room, so it survives parceling but not a trip through
 * the database. The errcode and errmsg columns named in ignoredColumns are not declared here, so
 * they come from BaseEntity and are kept out of the table.
 */
package com.dorratec.cama.data.database.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.dorratec.net.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of feedback the user sent: what it is about, the device and firmware, the text, contact
 * and pictures (comma-separated urls), how the team deals with it (FeedbackSet.DealStatus as a
 * number), and the replies (extras).
 */
@Entity(tableName = "feedback", ignoredColumns = {"errcode", "errmsg"})
public class Feedback extends BaseEntity implements Parcelable {

    @PrimaryKey
    private int id;
    private String title;
    private int dealStatus;
    private String content;
    private String contact;
    private String images;
    private int frequency;
    private String advice_target;
    private String deviceModel;
    private String firmwareVersion;
    // Never written to or read from the table, so replies exist only in memory and in parcels.
    @Ignore
    private List<Extras> extras = new ArrayList<>();

    public Feedback() {
    }

    // Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
    // reordering a field in only one of the two methods shifts every later read onto the wrong
    // value.
    protected Feedback(Parcel in) {
        id = in.readInt();
        title = in.readString();
        dealStatus = in.readInt();
        content = in.readString();
        contact = in.readString();
        images = in.readString();
        frequency = in.readInt();
        advice_target = in.readString();
        deviceModel = in.readString();
        firmwareVersion = in.readString();
        // Gives null rather than an empty list when a null list was written, so a null set through
        // setExtras stays null after parceling.
        extras = in.createTypedArrayList(Extras.CREATOR);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getAdvice_target() {
        return advice_target;
    }

    public void setAdvice_target(String advice_target) {
        this.advice_target = advice_target;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public List<Extras> getExtras() {
        return extras;
    }

    // Stores the caller's list without copying, so later changes to that list show through
    // getExtras.
    public void setExtras(List<Extras> extras) {
        this.extras = extras;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(dealStatus);
        dest.writeString(content);
        dest.writeString(contact);
        dest.writeString(images);
        dest.writeInt(frequency);
        dest.writeString(advice_target);
        dest.writeString(deviceModel);
        dest.writeString(firmwareVersion);
        // Writes the element count, then each Extras through its own writeToParcel.
        // createTypedArrayList undoes this with Extras.CREATOR.
        dest.writeTypedList(extras);
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    // Android finds this field by the name CREATOR to rebuild a Feedback from a parcel or to size
    // an array of them.
    public static final Creator<Feedback> CREATOR = new Creator<Feedback>() {
        @Override
        public Feedback createFromParcel(Parcel in) {
            return new Feedback(in);
        }

        @Override
        public Feedback[] newArray(int size) {
            return new Feedback[size];
        }
    };

    /** A reply in the conversation about the feedback. */
    public static class Extras implements Parcelable {

        private String content;
        private String createdAt;

        public Extras() {
        }

        /**
         * Must read content before createdAt, the same order writeToParcel uses.
         */
        protected Extras(Parcel in) {
            content = in.readString();
            createdAt = in.readString();
        }

        public String getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeString(createdAt);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Extras> CREATOR = new Creator<Extras>() {
            @Override
            public Extras createFromParcel(Parcel in) {
                return new Extras(in);
            }

            @Override
            public Extras[] newArray(int size) {
                return new Extras[size];
            }
        };
    }
}
