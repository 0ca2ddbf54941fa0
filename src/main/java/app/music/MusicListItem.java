/*
 * List row wrapper around a MusicTrack that adds checked and imported flags; its resource id is
 * the track's music id, and both flag setters notify data binding with fixed property ids.
 */
package app.music;

import androidx.databinding.Bindable;

import app.editor.download.ResourceItem;
import app.music4.MusicTrack;

public class MusicListItem extends ResourceItem {
    public boolean musicChecked;
    public boolean musicImported;
    public MusicTrack musicFile;

    @Override
    public long getResourceId() {
        // Requires musicFile to be set first, since this reads through it without a check.
        return getMusicFile().getMusicId();
    }

    public MusicTrack getMusicFile() {
        return musicFile;
    }

    @Bindable
    public boolean isMusicChecked() {
        return musicChecked;
    }

    @Bindable
    public boolean isMusicImported() {
        return musicImported;
    }

    public MusicListItem setMusicChecked(boolean musicChecked) {
        this.musicChecked = musicChecked;
        // The field is assigned before the notification, so observers reading isMusicChecked get
        // the new value; setMusicImported follows the same order with its own id.
        notifyPropertyChanged(129);
        return this;
    }

    public MusicListItem setMusicFile(MusicTrack musicFileBean) {
        this.musicFile = musicFileBean;
        return this;
    }

    public MusicListItem setMusicImported(boolean musicImport) {
        this.musicImported = musicImport;
        notifyPropertyChanged(130);
        return this;
    }
}
