/*
 * Works as a forEach action over MusicListItem; the flag is set rather than toggled, so running it
 * twice changes nothing.
 */
package musiclist;

import java.util.function.Consumer;

import app.music.MusicListItem;

/** Unchecks each music item it is given. */
public class DeselectAllAction implements Consumer<MusicListItem> {
    @Override
    public void accept(MusicListItem item) {
        item.setMusicChecked(false);
    }
}
