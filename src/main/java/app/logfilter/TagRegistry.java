package app.logfilter;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The log tags a sink accepts.
 */
public class TagRegistry {

    public final Set<String> tags = new CopyOnWriteArraySet<>();

    public boolean contains(String tag) {
        return tag != null && tags.contains(tag);
    }
}
