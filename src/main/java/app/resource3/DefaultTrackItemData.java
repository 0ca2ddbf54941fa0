/*
 * Binds a sticker decoration to track item data with no extra state.
 */
package app.resource3;

import decoration.StickerDecoration;

/**
 * 默认特效数据源
 */
public class DefaultTrackItemData extends TrackItemData<StickerDecoration> {
    public DefaultTrackItemData(StickerDecoration data) {
        super(data);
    }
}
