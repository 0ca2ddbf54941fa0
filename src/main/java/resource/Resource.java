package resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.editortemplate.data.resource.Status;

/**
 * A generic class that holds a value with its loading status.
 * status may or may not contain error msg.
 */
public class Resource<T> {

    @NonNull
    public final Status status;

    @Nullable
    public final T data;

    @Nullable
    public final String message;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /**
     * CACHE marks local data that is emitted without a network fetch.
     */
    public static <T> Resource<T> forCache(@Nullable T data) {
        return new Resource<>(Status.CACHE, data, null);
    }

    /**
     * The message comes first, unlike the other factories, which take only data.
     */
    public static <T> Resource<T> forError(String msg, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> forLoading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public static <T> Resource<T> forSuccess(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> of(@Nullable T data) {
        return forSuccess(data);
    }


    /**
     * Objects are equal only if they are the same class with matching status, message and data; a
     * null field equals only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || this.getClass() != obj.getClass())
            return false;

        Resource<?> that = (Resource<?>) obj;

        if (this.status != that.status)
            return false;

        if (this.message != null
                ? !this.message.equals(that.message)
                : that.message != null)
            return false;

        return this.data != null
                ? this.data.equals(that.data)
                : that.data == null;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals with multiplier 31, so equal objects have equal
        // hashes.
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{"
                + "status="
                + status
                + ", message='"
                + message
                + '\''
                + ", data="
                + data
                + '}';
    }
}
