/*
 * A mutable holder for one media item. Plain fields describe the file, and the observable fields
 * hold state that data binding and the detail pager update in place.
 */
package com.dorratec.cama.album;

import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * One photo or video of the album, with the observable state its list item and player bind to.
 * addTimeDay is the day title of the group the item falls in.
 */
public class Album {

    public long id;

    public Uri uri;

    public String path;

    public boolean isVideo;

    /** Title of the story the item was shot for; empty for plain photos and videos. */
    public String storyName;

    /** When the item was added, in milliseconds. */
    public long addDate;

    /**
     * The length in seconds; getDurationSec exposes it to bindings.
     */
    public float durationSec;

    public final ObservableField<String> addTimeDay = new ObservableField<>();

    /**
     * Setting one of these observable flags refreshes any view bound to it, without rebinding the
     * whole item.
     */
    public final ObservableBoolean isChecked = new ObservableBoolean();

    public final ObservableBoolean favorite = new ObservableBoolean();

    public final ObservableBoolean playing = new ObservableBoolean();

    public final ObservableInt playedSec = new ObservableInt();

    public final ObservableInt progress = new ObservableInt();

    public float getDurationSec() {
        return durationSec;
    }
}
