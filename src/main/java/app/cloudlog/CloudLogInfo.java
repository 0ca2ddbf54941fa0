/*
 * A Room entity with one record per URL, holding text fields for a start time, version and
 * coordinates, plus integer status, duration and operation codes. The getters and setters only
 * read and write the public fields, so code may use either. toString builds a single readable line
 * holding every field.
 */
package app.cloudlog;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * The URL column alone is the primary key, so two records with the same URL map to the same row.
 */
@Entity(primaryKeys = {"url"})
public class CloudLogInfo {
    public String startedAt;
    public String version;
    public String longitude;
    public String latitude;
    // Room requires primary key columns to be non-null, which is why only this field carries
    // @NonNull.
    @NonNull public String url;
    public int status;
    public int duration;
    public int operation;

    public int getDuration() {
        return duration;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getOperation() {
        return operation;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setDuration(int i) {
        this.duration = i;
    }

    public void setLatitude(String str) {
        this.latitude = str;
    }

    public void setLongitude(String str) {
        this.longitude = str;
    }

    public void setOperation(int i) {
        this.operation = i;
    }

    public void setStartedAt(String str) {
        this.startedAt = str;
    }

    public void setStatus(int i) {
        this.status = i;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setVersion(String str) {
        this.version = str;
    }

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes and numbers are written bare. A null String
        // field appears as the word null, because StringBuilder.append writes it that way.
        StringBuilder sb = new StringBuilder("CEUpLoadCloudLogInfo{startedAt='");
        sb.append(startedAt);
        sb.append("', version='");
        sb.append(version);
        sb.append("', longitude='");
        sb.append(longitude);
        sb.append("', latitude='");
        sb.append(latitude);
        sb.append("', url='");
        sb.append(url);
        sb.append("', status=");
        sb.append(status);
        sb.append(", duration=");
        sb.append(duration);
        sb.append(", operation=");
        sb.append(operation);
        sb.append('}');
        return sb.toString();
    }
}
