/*
 * Consumer that clears the first-loaded flag on each StickerData it receives; any other argument
 * type fails the cast.
 */
package app.sticker;

import com.dorratec.cama.data.database.model.sticker.StickerData;

import java.util.function.Consumer;

public final class FirstLoadResetter implements Consumer {

    @Override
    public final void accept(Object obj) {
        ((StickerData) obj).setFirstLoaded(false);
    }
}
