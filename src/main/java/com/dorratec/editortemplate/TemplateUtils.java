/*
 * Static guards that return true when editor data is unusable, plus two lookups of a stored
 * template. The many index-check names all delegate to isOutOfRange, so they behave identically,
 * and a change there changes them all. getTemplate reads the TemplateData row synchronously
 * through the session's template DAO. getTemplateSource builds a LiveData from a parameterised
 * query on the same table.
 */
package com.dorratec.editortemplate;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import java.io.File;
import java.util.Collection;
import java.util.Map;

/**
 * Null, empty and range checks shared by the editor use cases. Every index check accepts a null
 * collection and treats it as empty.
 */
public final class TemplateUtils {

    /**
     * Private so the class is used only through its static methods.
     */
    private TemplateUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        // A null collection counts as empty, so callers need no separate null check.
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(CharSequence text) {
        // TextUtils treats null and zero-length text as empty but a string of spaces as non-empty;
        // use isBlank to reject whitespace too.
        return TextUtils.isEmpty(text);
    }

    /**
     * Returns exactly what the matching isEmpty overload returns.
     */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isNullOrEmpty(Object[] array) {
        return isEmpty(array);
    }

    public static boolean isNullOrEmpty(float[] array) {
        // A float[] is not an Object[] and cannot reach isEmpty(Object[]), so it needs its own
        // overload.
        return array == null || array.length == 0;
    }

    /** True when index is not a position of the collection. */
    public static boolean isOutOfRange(int index, Collection<?> collection) {
        // The null test comes first, so size() is never called on null. With size 3, indices 0 to
        // 2 give false, while -1 and 3 give true.
        return collection == null || index < 0 || index >= collection.size();
    }

    /**
     * Like the aliases below, returns exactly isOutOfRange(index, collection).
     */
    public static boolean isIndexOutOfRange(int index, Collection<?> collection) {
        return isOutOfRange(index, collection);
    }

    public static boolean isIndexOutOfBounds(int index, Collection<?> collection) {
        return isOutOfRange(index, collection);
    }

    public static boolean isOutOfBounds(int index, Collection<?> collection) {
        return isOutOfRange(index, collection);
    }

    public static boolean isIndexInvalid(int index, Collection<?> collection) {
        return isOutOfRange(index, collection);
    }

    public static boolean isInvalidIndex(int index, Collection<?> collection) {
        return isOutOfRange(index, collection);
    }

    /** A negative index, position or time is invalid. */
    public static boolean isInvalidIndex(long value) {
        // Takes a long, so int arguments widen to it; zero is valid.
        return value < 0;
    }

    public static boolean isInvalidTrack(int trackStart) {
        return trackStart < 0;
    }

    public static boolean isInvalidSelection(int position) {
        return position < 0;
    }

    public static boolean isInvalidLayer(int index) {
        return index < 0;
    }

    public static boolean isInvalidAudio(int state) {
        return state < 0;
    }

    /** A slider value outside -100..100, the effect slots' -1..1 scaled. */
    public static boolean isInvalidValue(int value) {
        // Only the magnitude is compared, so the bound is symmetric: exactly plus or minus
        // VALUE_SCALE still passes, and anything beyond it on either side fails.
        return Math.abs(value) > TemEditorConfig.VALUE_SCALE;
    }

    public static boolean isInvalidParam(int type) {
        return type < 0;
    }

    public static boolean isInvalidVolume(float volume) {
        // Zero volume passes; only negatives fail.
        return volume < 0f;
    }

    /** True unless 0 <= start < end <= duration. */
    public static boolean isInvalidRange(long start, long end, long duration) {
        // With duration 5000, 0..5000 is valid. 1000..1000 fails because end must exceed start,
        // and 0..5001 fails because it runs past the duration.
        return start < 0 || end <= start || end > duration;
    }

    public static boolean isBlank(String text) {
        // Unlike isEmpty(CharSequence), text made only of characters that String.trim removes
        // counts as blank.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmptyPath(String path) {
        // Same test as isEmpty on text; the file system is not touched.
        return TextUtils.isEmpty(path);
    }

    public static boolean isInvalidPath(String path) {
        return TextUtils.isEmpty(path);
    }

    public static boolean isFileNotExists(String path) {
        // The short-circuit keeps a File from being built for an empty path; otherwise the file
        // system is asked on every call, so the answer reflects the disk at that moment.
        return TextUtils.isEmpty(path) || !new File(path).exists();
    }

    /** A slider value back to its effect slot value, 80 to 0.8. */
    public static float toFloat(int value) {
        // Divides by VALUE_SCALE, reversing the scaling whose bound isInvalidValue checks.
        return value / TemEditorConfig.VALUE_SCALE;
    }

    /**
     * The stored template a story draft was recorded with; null when it is no longer stored.
     * themeIndex is the story list the template was taken from (library or personal); both keep
     * their templates in the same table, so the TemplateData id alone finds it.
     */
    @WorkerThread
    @Nullable
    public static TemplatePOJO getTemplate(int themeIndex, long templateId) {
        // The read runs synchronously on the calling thread, as the WorkerThread annotation marks.
        return app.viewmodel.SessionHelper.create().getTemplateDao().getTemplateById(templateId);
    }

    /** As getTemplate, observed: follows later changes to the stored template. */
    public static LiveData<TemplatePOJO> getTemplateSource(int themeIndex, long templateId) {
        // The id is bound as a query argument, not spliced into the SQL. The mapping keeps the
        // first row of the observed list and turns a null or empty list into null, so observers
        // receive null once the row is gone.
        return Transformations.map(app.viewmodel.SessionHelper.create().observeTemplates(new SimpleSQLiteQuery(
                        "SELECT * FROM TemplateData WHERE id = ?", new Object[]{templateId})),
                list -> list == null || list.isEmpty() ? null : list.get(0));
    }
}
