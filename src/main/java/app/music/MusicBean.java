/*
 * Observable music record. Gson fills the three title variants, thumbnail, song path and album id
 * from JSON keys, while size, duration and the imported, asset, checked, downloaded and progress
 * values are public fields set locally. Setters return this, so several fields can be set in one
 * chain. getDisplayTitle picks one title variant from the current locale language. Only isChecked
 * is marked @Bindable, and none of the setters here call notifyPropertyChanged, so a bound view
 * sees a new value only when its binding is re-evaluated.
 */
package app.music;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.dorratec.common.util.LocaleUtils;

import com.google.gson.annotations.SerializedName;

public class MusicBean extends BaseObservable {
    @SerializedName("title")
    private String title;
    @SerializedName("title_en")
    private String enTitle;
    @SerializedName("title_tw")
    private String twTitle;
    @SerializedName("thumb")
    private String thumb;
    @SerializedName("songPath")
    private String songPath;
    public long size;
    @SerializedName("album_id")
    private int albumId;
    public long duration;
    public boolean imported;
    public boolean fromAssets;
    public boolean checked;
    public boolean downloaded;
    public int downloadProgress;

    public int getAlbumId() {
        return albumId;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public long getDuration() {
        return duration;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public String getSongPath() {
        return songPath;
    }

    public long getSize() {
        return size;
    }

    public String getTwTitle() {
        return twTitle;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Starts from the English title and replaces it only when the language string equals "zh_cn"
     * or "zh_tw" exactly, which are the lowercased constants. Any other value, including "zh"
     * alone or an uppercase form, falls back to enTitle. The chosen variant may be null if it was
     * absent from the JSON.
     */
    public String getDisplayTitle(){
        String language = LocaleUtils.getLanguage();
        String result = getEnTitle();
        if (language.equals("zh_CN".toLowerCase())) {
            result = getTitle();
        } else if (language.equals("zh_TW".toLowerCase())) {
            result = getTwTitle();
        }

        return result;
    }

    public MusicBean setAlbumId(int albumId) {
        this.albumId = albumId;
        return this;
    }

    public MusicBean setFromAssets(boolean assets) {
        this.fromAssets = assets;
        return this;
    }

    /**
     * Only this getter is bindable, so data binding can track checked by property id; setChecked
     * does not fire that id itself.
     */
    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public boolean isImported() {
        return imported;
    }

    public boolean isFromAssets() {
        return fromAssets;
    }

    /**
     * Returns this, e.g. bean.setChecked(true).setDownloaded(true) updates both flags on the same
     * object.
     */
    public MusicBean setChecked(boolean musicChecked) {
        this.checked = musicChecked;
        return this;
    }

    public MusicBean setDownloaded(boolean musicDownload) {
        this.downloaded = musicDownload;
        return this;
    }

    public MusicBean setDownloadProgress(int musicDownloadProgress) {
        this.downloadProgress = musicDownloadProgress;
        return this;
    }

    public MusicBean setDuration(long musicDuration) {
        this.duration = musicDuration;
        return this;
    }

    public MusicBean setEnTitle(String musicEnTitle) {
        this.enTitle = musicEnTitle;
        return this;
    }

    public MusicBean setImported(boolean musicImport) {
        this.imported = musicImport;
        return this;
    }

    public MusicBean setSongPath(String musicPath) {
        this.songPath = musicPath;
        return this;
    }

    public MusicBean setSize(long musicSize) {
        this.size = musicSize;
        return this;
    }

    public MusicBean setTwTitle(String musicTWTitle) {
        this.twTitle = musicTWTitle;
        return this;
    }

    public MusicBean setThumb(String musicThumb) {
        this.thumb = musicThumb;
        return this;
    }

    public MusicBean setTitle(String musicTitle) {
        this.title = musicTitle;
        return this;
    }
}
