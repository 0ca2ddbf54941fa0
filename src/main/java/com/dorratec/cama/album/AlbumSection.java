/*
 * Wraps one album as a grid row with a fixed header flag, which the list uses for span size and
 * click handling. Both fields are final and set once in the constructor.
 */
package com.dorratec.cama.album;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * A row of the album list: either the header of a day group or one item. A header carries the
 * album whose addTimeDay and isChecked stand for the whole group.
 */
public class AlbumSection extends JSectionEntity {

    private final boolean header;

    private final Album album;

    public AlbumSection(boolean header, Album album) {
        this.header = header;
        this.album = album;
    }

    @Override
    public boolean isHeader() {
        return header;
    }

    public Album getAlbum() {
        return album;
    }
}
