package item;

import java.util.UUID;

/**
 * Base of the items placed on the editor's timeline: each has its own id, and those that show a
 * text override getTitle and setText.
 */
public class ItemSetter {

    public String id = UUID.randomUUID().toString();

    public String getId() {
        return id;
    }

    public ItemSetter setId(String id) {
        this.id = id;
        return this;
    }

    /** The text shown for the item on the timeline; none for an item without text. */
    public String getTitle() {
        return null;
    }

    /** Sets the item's text; an item without text keeps nothing. */
    public ItemSetter setText(String text) {
        return this;
    }
}
