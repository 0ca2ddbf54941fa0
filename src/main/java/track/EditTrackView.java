/*
 * Adds to TimelineBaseView a listener contract for a track's items and a way to drop its
 * selection; drawing and layout stay with the base class and subclasses. Four callbacks must be
 * implemented and the rest default to doing nothing, so a listener overrides only the drop,
 * change, trim and move events it needs.
 */
package track;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.util.Pair;

import app.resource3.TrackItemData;
import app.widget2.TimelineBaseView;

/**
 * One track row of the editor timeline. Selecting a bar in one track clears the selection of
 * the others through clearSelection.
 */
public abstract class EditTrackView<UiData extends TrackItemData> extends TimelineBaseView<UiData> {

    /** Receives the drags, selections and edits made on a track. */
    public interface EditListener<T> {
        void onDragging(int index, T item, float dragOffset, boolean fromTop);

        void onDragMoved(int index, T item, float dragOffset);

        void onItemSelected(int index, T item, boolean touchTop);

        void onItemLongPressed(int index, T item);

        /**
         * The drop, change and side-update callbacks carry a row and a column index, while the
         * required callbacks carry a single index.
         */
        default void onItemDropped(int rowIndex, int columnIndex, T item, boolean dropTop) {
        }

        default void onItemChanged(int rowIndex, int columnIndex, T item, boolean trackChanged) {
        }

        default void onItemUpdatedLeft(int rowIndex, int columnIndex, Pair<Integer, Pair<Long, Long>> positionData, T item) {
        }

        default void onItemUpdatedRight(int rowIndex, int columnIndex, Pair<Integer, Pair<Long, Long>> positionData, T item) {
        }

        default void onItemMoveEnd(int index, T item, boolean toLeft) {
        }

        default void onItemTrimEnd(int index, T item) {
        }
    }

    public EditTrackView(Context context) {
        super(context);
    }

    public EditTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTrackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void clearSelection() {
        // Deselection is setSelectedItem with null.
        setSelectedItem(null);
    }
}
