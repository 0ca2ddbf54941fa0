/*
 * Contract for resources that can report whether they hold usable data and can be released, plus
 * static helpers that check or release single resources, lists and lists of lists while tolerating
 * null.
 */
package media.resource;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;

public interface Recyclable {

    static <Resource extends Recyclable> boolean isValidResource(@Nullable Resource resource) {
        return resource != null && resource.isValid();
    }

    /**
     * A null or empty list counts as all valid, while any null element makes the result false.
     */
    static <Resource extends Recyclable> boolean areAllValid(@Nullable List<Resource> resources) {
        if (resources != null) {
            for (Resource resource : resources) {
                if (!isValidResource(resource)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A resource that holds no data yet is released too, so that a load still running stops.
     */
    static <Resource extends Recyclable> void recycleIfValid(@Nullable Resource resource) {
        if (resource != null) {
            resource.recycle();
        }
    }

    /**
     * Like recycleQuietly, this recycles any non-null resource whether or not it is valid.
     */
    static void recycleSingle(@Nullable Recyclable resource) {
        recycleIfValid(resource);
    }

    /**
     * A null outer list does nothing, and recycleIfValid skips null resources inside the inner
     * lists.
     */
    static <Resource extends Recyclable> void recycleNested(@Nullable List<List<Resource>> resourceLists) {
        if (resourceLists != null) {
            resourceLists.stream()
                    .flatMap(Collection::stream)
                    .forEach(Recyclable::recycleIfValid);
        }
    }

    static void recycleQuietly(@Nullable Recyclable resource) {
        recycleIfValid(resource);
    }

    static <Resource extends Recyclable> void recycleAll(@Nullable List<Resource> resources) {
        if (resources != null) {
            for (Resource resource : resources) {
                recycleIfValid(resource);
            }
        }
    }

    void recycle();

    boolean isValid();
}
