/*
 * Writes a new trim range into both the engine clip and the stored media item at the same index.
 */
package caption;

import com.meicam.sdk.NvsVideoClip;

import app.editor3.EditorComponent;
import app.editor3.EditorContext;
import editor.timeline.EditClip;

/**
 * Keeps a clip's trim in step when its source is swapped for the reversed file.
 */
public class CaptionHelper extends EditorComponent {

    public CaptionHelper(EditorContext context) {
        super(context);
    }

    /**
     * Sets the engine clip's trim to the mirrored range and stores it on the media item.
     */
    public void updateReverseTrim(int index, long trimIn, long trimOut) {
        NvsVideoClip clip = getVideoClipByIndex(index);
        // An index with no engine clip changes nothing, not even the media item.
        if (clip == null) {
            return;
        }
        clip.changeTrimInPoint(trimIn, true);
        clip.changeTrimOutPoint(trimOut, true);
        EditClip item = getDataManager().getMediaItem(index);
        if (item != null) {
            // Stored as int, so the media item keeps only the low 32 bits of each long trim value.
            item.setTrimIn((int) trimIn).setTrimOut((int) trimOut);
        }
    }
}
