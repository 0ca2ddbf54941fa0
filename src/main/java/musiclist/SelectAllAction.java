package musiclist;

import java.util.function.Consumer;

import app.music.MusicListItem;

/** Checks each music item it is given. */
public class SelectAllAction implements Consumer<MusicListItem> {
    @Override
    public void accept(MusicListItem item) {
        item.setMusicChecked(true);
    }
}
