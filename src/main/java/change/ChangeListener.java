/*
 * One callback per change; listeners use both arguments to decide how much to redraw.
 */
package change;

/**
 * Told when the editor's content changed, with whether the views must be refreshed and a flag that
 * says what changed (-1 for no particular kind).
 */
public interface ChangeListener {
    void onChange(boolean freshView, long freshFlag);
}
