/*
 * Room entity for a font resource in font_data, adding fontId, path, hash, thumbnail, size and
 * requiredPrime to the ResourceData base fields. The single constructor sets all of them and is
 * also the one Room uses to build rows. Unlike the caption style entity, it defines no equals or
 * hashCode of its own and has no licence fields.
 */
package com.dorratec.cama.data.database.model.font;

import androidx.room.Entity;

import com.dorratec.cama.data.database.model.ResourceData;

/**
 * 字体
 */
@Entity(tableName = "font_data")
public class FontData extends ResourceData implements Cloneable {

    private long fontId;
    private String path;
    private String hash;
    private String thumb;
    private long size;
    private int requiredPrime;

    /**
     * Size comes before path, hash and thumb. Passing an int such as sort or requiredPrime where
     * size is expected still compiles through widening, so callers must keep to this order.
     */
    public FontData(long fontId, long resId, String label, String label_tw, String label_en, int sort, long size, String path, String hash, String thumb, int requiredPrime) {
        super(resId, label, label_tw, label_en, sort);
        this.fontId = fontId;
        this.size = size;
        this.path = path;
        this.hash = hash;
        this.thumb = thumb;
        this.requiredPrime = requiredPrime;
    }

    public long getFontId() {
        return fontId;
    }

    public void setFontId(long fontId) {
        this.fontId = fontId;
    }

    public long getSize() {
        return size;
    }

    public String getPath() {
        return path;
    }


    public String getHash() {
        return hash;
    }



    /**
     * Returns this, allowing chained calls such as setPath(p).setHash(h).setSize(n).
     */
    public FontData setPath(String path) {
        this.path = path;
        return this;
    }

    public FontData setHash(String hash) {
        this.hash = hash;
        return this;
    }


    public FontData setSize(long size) {
        this.size = size;
        return this;
    }



    public FontData setThumb(String thumb) {
        this.thumb = thumb;
        return this;
    }

    public String getThumb() {
        return thumb;
    }

    public int getRequiredPrime() {
        return requiredPrime;
    }

    public void setRequiredPrime(int requiredPrime) {
        this.requiredPrime = requiredPrime;
    }

}
