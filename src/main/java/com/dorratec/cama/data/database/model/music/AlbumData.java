/*
 * Room entity for a music album in album_data. It adds a cover URL and a song count, stored in the
 * cover_url and song_count columns, to the ResourceData fields. Room builds rows through the
 * seven-argument constructor because the no-argument one is marked @Ignore. equals and hashCode
 * both cover the parent fields plus these two.
 */
package com.dorratec.cama.data.database.model.music;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.dorratec.cama.data.database.model.ResourceData;

import java.util.Objects;

/**
 * 专辑
 */

@Entity(tableName = "album_data")
public class AlbumData extends ResourceData implements Cloneable{



    @ColumnInfo(name = "cover_url")
    private String coverUrl;

    @ColumnInfo(name = "song_count")
    private int songCount;

    @Ignore
    public AlbumData() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means an instance of any subclass never equals a
        // plain AlbumData.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) {
            return false;
        }
        AlbumData albumData = (AlbumData) o;
        return songCount == albumData.songCount &&
                Objects.equals(coverUrl, albumData.coverUrl);
    }


    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getSongCount() {
        return songCount;
    }

    public void setSongCount(int songCount) {
        this.songCount = songCount;
    }




    @Override
    public int hashCode() {
        // Mixes the parent hash with the same two fields that equals compares, so equal objects
        // get equal hashes.
        return Objects.hash(super.hashCode(),coverUrl, songCount);
    }



    public AlbumData( long resId, String label, String label_tw, String label_en, int sort,  String coverUrl,  int songCount) {
        super(resId,label,label_tw,label_en,sort);

        this.coverUrl = coverUrl;
        this.songCount = songCount;
    }

    /**
     * Reads the base values from super.clone() and builds a fresh AlbumData from them plus
     * coverUrl and songCount. The object returned is this new construction, not the copy made by
     * super.clone.
     */
    @Override
    public AlbumData clone() {
        ResourceData resourceData = super.clone();
        return new AlbumData(resourceData.getResId(),resourceData.getLabel(),resourceData.getLabel_tw(),resourceData.getLabel_en(),resourceData.getSort(),coverUrl,songCount);
    }
}
