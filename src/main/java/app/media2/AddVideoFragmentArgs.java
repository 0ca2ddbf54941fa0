/*
 * Holds the four navigation arguments of an add-video screen in a string-keyed map. It converts
 * them to and from a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle fill every
 * key, substituting a default for each absent one. toBundle and toSavedStateHandle write the same
 * defaults for keys missing from the map, so their output always carries all four values. The
 * nested builder copies an existing map or starts an empty one, sets keys one by one and hands the
 * map to the copying constructor.
 */
package app.media2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddVideoFragmentArgs implements NavArgs
{
    /**
     * Keys are "add_video_type" (String), "max_count_selected" and "media_type_load" (Integer) and
     * "templateDataID" (Long); the map is public, so any caller can change it after construction.
     */
    public final HashMap arguments;

    public AddVideoFragmentArgs()
    {
        // Starts with no keys; the int and long getters unbox, so a key must be set by a
        // from-method or the builder before its getter is called.
        arguments = new HashMap();
    }

    public AddVideoFragmentArgs(HashMap argumentsMap)
    {
        // Copies the entries into a fresh map, so later changes to the caller's map, such as
        // further builder setters, do not reach this instance.
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static AddVideoFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddVideoFragmentArgs __result = new AddVideoFragmentArgs();

        // Sets the class loader the Bundle uses when it unparcels values, before any key is read.
        bundle.setClassLoader(AddVideoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("add_video_type")) {
            String addVideoType;
            addVideoType = bundle.getString("add_video_type");
            // A key that is present but holds null is rejected instead of falling back to the
            // default, which applies only when the key is absent.
            if (addVideoType == null) {
                throw new IllegalArgumentException("Argument \"add_video_type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("add_video_type", addVideoType);
        } else {
            // Default for a missing key; for example, an empty Bundle gives add_video_type
            // "cloudEngine", max_count_selected 0, templateDataID 0 and media_type_load 1.
            __result.arguments.put("add_video_type", "cloudEngine");
        }

        if (bundle.containsKey("max_count_selected")) {
            int maxCountSelected;
            maxCountSelected = bundle.getInt("max_count_selected");
            __result.arguments.put("max_count_selected", maxCountSelected);
        } else {
            __result.arguments.put("max_count_selected", 0);
        }
        if (bundle.containsKey("templateDataID")) {
            long templateDataID;
            templateDataID = bundle.getLong("templateDataID");
            __result.arguments.put("templateDataID", templateDataID);
        } else {
            // The literal is a long so that the cast in getTemplateDataID unboxes a Long; an
            // Integer stored here would fail that cast.
            __result.arguments.put("templateDataID", 0L);
        }
        if (bundle.containsKey("media_type_load")) {
            int mediaTypeLoad;
            mediaTypeLoad = bundle.getInt("media_type_load");
            __result.arguments.put("media_type_load", mediaTypeLoad);
        } else {
            __result.arguments.put("media_type_load", 1);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AddVideoFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AddVideoFragmentArgs __result = new AddVideoFragmentArgs();
        if (savedStateHandle.contains("add_video_type")) {
            String addVideoType;
            // SavedStateHandle.get is generic, so the stored object takes the type of the variable
            // it is assigned to; the same defaults and null rule as fromBundle apply.
            addVideoType = savedStateHandle.get("add_video_type");
            if (addVideoType == null) {
                throw new IllegalArgumentException("Argument \"add_video_type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("add_video_type", addVideoType);
        } else {
            __result.arguments.put("add_video_type", "cloudEngine");
        }
        if (savedStateHandle.contains("max_count_selected")) {
            int maxCountSelected;
            maxCountSelected = savedStateHandle.get("max_count_selected");
            __result.arguments.put("max_count_selected", maxCountSelected);
        } else {
            __result.arguments.put("max_count_selected", 0);
        }
        if (savedStateHandle.contains("templateDataID")) {
            long templateDataID;
            templateDataID = savedStateHandle.get("templateDataID");
            __result.arguments.put("templateDataID", templateDataID);
        } else {
            __result.arguments.put("templateDataID", 0L);
        }
        if (savedStateHandle.contains("media_type_load")) {
            int mediaTypeLoad;
            mediaTypeLoad = savedStateHandle.get("media_type_load");
            __result.arguments.put("media_type_load", mediaTypeLoad);
        } else {
            __result.arguments.put("media_type_load", 1);
        }
        return __result;
    }

    @NonNull
    public String getAddVideoType() {
        // Applies no default and returns whatever the map holds, null if the key was never set.
        return (String) arguments.get("add_video_type");
    }

    @SuppressWarnings("unchecked")
    public int getMaxCountSelected() {
        return (int) arguments.get("max_count_selected");
    }

    @SuppressWarnings("unchecked")
    public int getMediaTypeLoad() {
        return (int) arguments.get("media_type_load");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AddVideoFragmentArgs that = (AddVideoFragmentArgs) object;
        // Each key is compared first by presence, then by value through its getter, so two
        // instances differ when only one of them holds a key, even if the other's default would
        // match.
        if (arguments.containsKey("add_video_type") != that.arguments.containsKey("add_video_type")) {
            return false;
        }
        // Null-safe string comparison: two null types count as equal.
        if (getAddVideoType() != null ? !getAddVideoType().equals(that.getAddVideoType()) : that.getAddVideoType() != null) {
            return false;
        }
        if (arguments.containsKey("max_count_selected") != that.arguments.containsKey("max_count_selected")) {
            return false;
        }
        if (getMaxCountSelected() != that.getMaxCountSelected()) {
            return false;
        }
        if (arguments.containsKey("templateDataID") != that.arguments.containsKey("templateDataID")) {
            return false;
        }
        if (getTemplateDataID() != that.getTemplateDataID()) {
            return false;
        }
        if (arguments.containsKey("media_type_load") != that.arguments.containsKey("media_type_load")) {
            return false;
        }
        if (getMediaTypeLoad() != that.getMediaTypeLoad()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public long getTemplateDataID() {
        // The cast succeeds only on a Long value, which is why every writer in this class stores
        // templateDataID as a long literal or long variable.
        return (long) arguments.get("templateDataID");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the same four values that equals compares, using a multiplier of 31, so equal
        // instances get equal hashes.
        result = 31 * result + ((getAddVideoType() != null ? getAddVideoType().hashCode() : 0));
        result = 31 * result + getMaxCountSelected();
        // Folds the 64-bit id into 32 bits by xoring its halves: 0x100000002 xor 0x1 is
        // 0x100000003, which the int cast truncates to 3.
        result = 31 * result + (int) (getTemplateDataID() ^ (getTemplateDataID() >>> 32));
        result = 31 * result + getMediaTypeLoad();
        return result;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Missing keys are written with the same defaults fromBundle uses, so a Bundle written
        // here and read back by fromBundle always carries all four keys.
        if (arguments.containsKey("add_video_type")) {
            String addVideoType = (String) arguments.get("add_video_type");
            __result.putString("add_video_type", addVideoType);
        } else {
            __result.putString("add_video_type", "cloudEngine");
        }
        if (arguments.containsKey("max_count_selected")) {
            int maxCountSelected = (int) arguments.get("max_count_selected");
            __result.putInt("max_count_selected", maxCountSelected);
        } else {
            __result.putInt("max_count_selected", 0);
        }
        if (arguments.containsKey("templateDataID")) {
            long templateDataID = (long) arguments.get("templateDataID");
            __result.putLong("templateDataID", templateDataID);
        } else {
            __result.putLong("templateDataID", 0L);
        }
        if (arguments.containsKey("media_type_load")) {
            int mediaTypeLoad = (int) arguments.get("media_type_load");
            __result.putInt("media_type_load", mediaTypeLoad);
        } else {
            __result.putInt("media_type_load", 1);
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Builds a new handle rather than writing into an existing one, with the same per-key
        // defaults as toBundle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("add_video_type")) {
            String addVideoType = (String) arguments.get("add_video_type");
            __result.set("add_video_type", addVideoType);
        } else {
            __result.set("add_video_type", "cloudEngine");
        }
        if (arguments.containsKey("max_count_selected")) {
            int maxCountSelected = (int) arguments.get("max_count_selected");
            __result.set("max_count_selected", maxCountSelected);
        } else {
            __result.set("max_count_selected", 0);
        }
        if (arguments.containsKey("templateDataID")) {
            long templateDataID = (long) arguments.get("templateDataID");
            __result.set("templateDataID", templateDataID);
        } else {
            __result.set("templateDataID", 0L);
        }
        if (arguments.containsKey("media_type_load")) {
            int mediaTypeLoad = (int) arguments.get("media_type_load");
            __result.set("media_type_load", mediaTypeLoad);
        } else {
            __result.set("media_type_load", 1);
        }
        return __result;
    }

    @Override
    public String toString() {
        // Reads through the getters, so, like equals and hashCode, it needs the int and long keys
        // present.
        return "AddVideoFragmentArgs{"
                + "addVideoType=" + getAddVideoType()
                + ", maxCountSelected=" + getMaxCountSelected()
                + ", templateDataID=" + getTemplateDataID()
                + ", mediaTypeLoad=" + getMediaTypeLoad()
                + "}";
    }

    /**
     * Collects arguments in its own map and passes it to the copying constructor on build, so one
     * builder can produce several independent instances.
     */
    public static final class AddVideoFragmentArgsBuilder {
        public final HashMap arguments;

        public AddVideoFragmentArgsBuilder(@NonNull AddVideoFragmentArgs original) {
            this.arguments = new HashMap();
            // Copying lets the setters change the new arguments without touching the source
            // instance.
            this.arguments.putAll(original.arguments);
        }

        public AddVideoFragmentArgsBuilder() {
            arguments = new HashMap();
        }

        @NonNull
        public AddVideoFragmentArgs build() {
            AddVideoFragmentArgs result = new AddVideoFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public AddVideoFragmentArgsBuilder setAddVideoType(@NonNull String addVideoType) {
            // The annotation is not enforced at run time, so null is rejected explicitly here.
            if (addVideoType == null) {
                throw new IllegalArgumentException("Argument \"add_video_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("add_video_type", addVideoType);
            return this;
        }

        @NonNull
        public AddVideoFragmentArgsBuilder setMaxCountSelected(int maxCountSelected) {
            // No range check is made; any int, including a negative one, is stored as given.
            this.arguments.put("max_count_selected", maxCountSelected);
            return this;
        }

        @NonNull
        public AddVideoFragmentArgsBuilder setTemplateDataID(long templateDataID) {
            this.arguments.put("templateDataID", templateDataID);
            return this;
        }

        @NonNull
        public AddVideoFragmentArgsBuilder setMediaTypeLoad(int mediaTypeLoad) {
            this.arguments.put("media_type_load", mediaTypeLoad);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAddVideoType() {
            return (String) arguments.get("add_video_type");
        }

        @SuppressWarnings("unchecked")
        public int getMaxCountSelected() {
            // Unboxes, so it needs setMaxCountSelected, or a copied instance that already holds
            // the key, first.
            return (int) arguments.get("max_count_selected");
        }

        @SuppressWarnings("unchecked")
        public long getTemplateDataID() {
            return (long) arguments.get("templateDataID");
        }

        @SuppressWarnings("unchecked")
        public int getMediaTypeLoad() {
            return (int) arguments.get("media_type_load");
        }
    }
}
