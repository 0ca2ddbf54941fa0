/*
 * Relays thumbnail value callbacks from the editor thumbnail widget to a receiver, adding the
 * integer tag stored at construction and passing the value through unchanged.
 */
package app.callback;

import com.dorratec.cama.widget.EditorThumbnail;

public final class ThumbnailValueAdapter implements EditorThumbnail.ThumbnailListener {

    public interface ThumbnailValueReceiver {
        void onThumbnailValue(int sourceId, int value);
    }

    public final ThumbnailValueReceiver listener;
    public final int sourceId;

    public ThumbnailValueAdapter(ThumbnailValueReceiver listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onThumbnailValue(int value) {
        listener.onThumbnailValue(sourceId, value);
    }
}
