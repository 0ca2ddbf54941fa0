/*
 * Immutable row value: both fields are final, so a changed selection is shown by building new rows
 * rather than editing existing ones.
 */
package setlanguage;

import com.dorratec.cama.set.language.Language;

/**
 * One row of the language list: the language and whether it is the current choice.
 */
public class LongSparseChunkSplitter {

    public final Language language;

    public final boolean selected;

    public LongSparseChunkSplitter(Language language, boolean selected) {
        this.language = language;
        this.selected = selected;
    }
}
