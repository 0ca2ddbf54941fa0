/*
 * Builds music list items from database records and downloaded files, and tracks downloads for
 * them. The constructor registers a static callback with a ResourceDownloader, which maps each
 * download event onto the item's progress and finished flag. mergeMusicList is the main path:
 * bundled records get resolved local paths and count as downloaded, while online records are
 * matched by hash against downloaded files, which decides their path and finished state. The list
 * queries pass straight through to the data repository created by ServiceFactory with fixed
 * arguments 1 and 1000.
 */
package app.music;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.dorratec.cama.data.api.entity.StatBean;
import com.dorratec.cama.data.database.model.music.MusicData;
import com.dorratec.cama.data.database.model.music.MusicFile;
import com.dorratec.cama.data.database.model.music.MusicInfoData;
import com.dorratec.cama.widget.base.ResourceApi;
import com.dorratec.common.util.FileUtils;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.editortemplate.data.database.model.template.templatelist.FileData;
import com.dorratec.editortemplate.util.download.AbstractDownloader;
import com.dorratec.editortemplate.util.download.DownloadEvent;

import app.api.ServiceFactory;
import app.editor.download.ResourceDownloader;
import app.music4.MusicTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import resource.Resource;

public class MusicRepository {
    public ResourceDownloader<MusicListItem> downloadTaskManager = new ResourceDownloader<>();
    public final music3.MusicRepository musicDao = ServiceFactory.createMusicRepository();
    public AbstractDownloader.Callback<Long, MusicListItem> downloadCallback;

    public MusicRepository() {
        // The callback is a static method reference, so it holds no reference to this repository
        // and only edits the item passed with each event.
        downloadCallback = MusicRepository::onDownloadEvent;
        downloadTaskManager.addCallback(downloadCallback);
    }

    public void removeDownloadCallback() {
        if (downloadCallback != null) {
            downloadTaskManager.removeCallback(downloadCallback);
        }
    }

    public void clearDownloads() {
        downloadTaskManager.clear();
    }

    /**
     * Progress is reset to 0 before the request so the row starts from empty even if an earlier
     * attempt left a value.
     */
    public void startDownload(Context context, long musicId, MusicListItem musicInfo) {
        musicInfo.setDownloadProgress(0);
        downloadTaskManager.onDownloadRequested(context, musicId, musicInfo);
    }

    /**
     * Items built from saved music info are always finished at 100; a path with no existing file
     * marks the track as an asset rather than as a pending download.
     */
    public static MusicListItem createMusicItem(MusicInfoData musicInfoData) {
        MusicListItem musicListItem = new MusicListItem();
        MusicTrack musicFile = new MusicTrack();
        musicFile.setTitle(musicInfoData.getMusicName());
        musicFile.setPath(musicInfoData.getMusicPath());
        musicFile.setImage(musicInfoData.getMusicImage());
        musicFile.setAssetsFile(!FileUtils.exists(musicInfoData.getMusicPath()));
        // The int cast keeps only the low 32 bits of the duration value.
        musicFile.setDuration((int) musicInfoData.getDuration());
        musicFile.setSize(musicInfoData.getSize());
        musicFile.setRequirePrime(musicInfoData.isRequirePrime());
        musicListItem.setMusicFile(musicFile);
        musicListItem.setDownloadFinished(true).setDownloadProgress(100);
        return musicListItem;
    }

    public final MusicListItem buildMusicItem(MusicData musicData, boolean downloadFinished, String musicPath) {
        MusicListItem musicListItem = new MusicListItem();
        MusicTrack musicFile = new MusicTrack();
        musicFile.setTitle(musicData.showLabel());
        musicFile.setImage(musicData.getThumb());
        // Asset only when the album id is present and negative and there is no hash; the && order
        // checks null first, so a null album id gives false instead of failing on unboxing.
        boolean assetsFile = musicData.getAlbumId() != null && musicData.getAlbumId() < 0 && TextUtils.isEmpty(musicData.getHash());
        musicFile.setAssetsFile(assetsFile);
        musicFile.setPath(musicPath);
        // The prime flag is true only for the value 1; any other value gives false.
        musicFile.setRequirePrime(musicData.getRequiredPrime() == 1);
        musicFile.setDuration(musicData.getDuration());
        musicFile.setSize(musicData.getSize());
        musicFile.setFirstClick(musicData.getFirstClick());
        // Both resId and musicId come from the record's resource id, so getResourceId on the list
        // item returns that same id.
        musicListItem.setMusicFile(musicFile.setCreateAt(musicData.getCreateAt()).setId(musicData.getId()).setResId(musicData.getResId()).setAlbumId(musicData.getAlbumId()).setMusicId(musicData.getResId()));
        // Progress follows the finished flag: 100 when finished, 0 otherwise.
        musicListItem.setDownloadFinished(downloadFinished).setDownloadProgress(downloadFinished ? 100 : 0);
        return musicListItem;
    }

    /**
     * A null event is ignored. Downloading copies the event's progress, success sets 100 and
     * finished, and every other listed state resets progress to 0 and finished to false.
     */
    private static void onDownloadEvent(Long musicId, MusicListItem callbackData, DownloadEvent event) {
        if (event == null) {
            return;
        }
        switch (event.getDownloadState()) {
            case DOWNLOADING: {
                callbackData.setDownloadProgress(event.getProgress());
                break;
            }
            case DOWNLOAD_SUCCESSFUL: {
                callbackData.setDownloadProgress(100);
                callbackData.setDownloadFinished(true);
                break;
            }
            case DOWNLOAD_FAILED:
            case DOWNLOAD_NETWORK_FAILED:
            case PARSE_ERROR:
            case INSUFFICIENT_RESOURCES:
            case NONE: {
                callbackData.setDownloadProgress(0);
                callbackData.setDownloadFinished(false);
                break;
            }
        }
    }

    public LiveData<Resource<List<MusicData>>> getMusicListByAlbum(long albumId) {
        // The album id is passed for both of the last two arguments of the filtered query.
        return musicDao.loadFilteredMusicPage(true, 1, 1000, albumId, albumId);
    }

    public LiveData<Resource<List<MusicData>>> getAllMusicList() {
        return musicDao.loadMusicPage(true, 1, 1000);
    }

    public LiveData<List<MusicFile>> getMusicFiles() {
        return musicDao.getMusicFiles();
    }

    public List<MusicListItem> toMusicItems(List<MusicInfoData> musicInfoDataList) {
        // Input that TemplateUtils.isEmpty rejects returns Collections.emptyList(), which is
        // immutable, so callers must not add to it.
        if (TemplateUtils.isEmpty(musicInfoDataList)) {
            return Collections.emptyList();
        }
        return musicInfoDataList.stream().map(MusicRepository::musicItemOf).collect(Collectors.toList());
    }

    public static MusicListItem musicItemOf(MusicInfoData musicData) {
        return createMusicItem(musicData);
    }

    public List<MusicListItem> mergeMusicList(List<MusicData> musicDatum, List<MusicFile> musicFiles) {
        // Bundled records come first in the result and online ones after, each group in input
        // order; an empty input again returns an immutable empty list.
        if (TemplateUtils.isEmpty(musicDatum)) {
            return Collections.emptyList();
        }
        ArrayList<MusicListItem> result = new ArrayList<>();
        ArrayList<MusicData> onlineMusic = new ArrayList<>();
        onlineMusic.clear();
        // Negative resource ids are bundled music; the rest are matched to downloaded files by hash
        for (MusicData musicData : musicDatum) {
            // These records are changed in place: path and thumb are replaced by resolved resource
            // paths before the item is built from them.
            if (musicData.getResId() < 0) {
                EditConfig.ResourceType musicType = EditConfig.ResourceType.MUSIC;
                String path = TemEditorConfig.getResourcePath(musicType, musicData.getPath());
                musicData.setPath(path);
                String thumb = TemEditorConfig.getResourcePath(musicType, musicData.getThumb());
                musicData.setThumb(thumb);
                result.add(buildMusicItem(musicData, true, musicData.getPath()));
            } else {
                onlineMusic.add(musicData);
            }
        }

        if (!onlineMusic.isEmpty()) {
            for (MusicData musicData : onlineMusic) {
                String musicHash = musicData.getHash();
                FileData downloadFile = null;
                if (!TemplateUtils.isEmpty(musicFiles)) {
                    // The loop does not stop on a match, so when several files share a hash the
                    // last one decides the path, and each earlier match whose path differs also
                    // triggers an update.
                    for (MusicFile musicFile : musicFiles) {
                        String hash = musicFile.getHash();
                        // Empty hashes never match, so a record or file without a hash stays
                        // unmatched.
                        if (!TextUtils.isEmpty(hash) && !TextUtils.isEmpty(musicHash) && musicHash.equals(hash)) {
                            // Example: record path a.mp3 and file path b.mp3 with the same hash
                            // give firstClick 1 and updateMusicPath(b.mp3, hash, timestamp); equal
                            // paths skip both steps.
                            if (!musicData.getPath().equals(musicFile.getPath())) {
                                musicData.setFirstClick(1);
                                musicDao.updateMusicPath(musicFile.getPath(), musicHash, musicFile.getDownloadTimestamp());
                            }
                            downloadFile = musicFile;
                        }
                    }
                }
                // Matched records are finished and use the file's path; unmatched ones are not
                // finished and keep the record's own path.
                result.add(buildMusicItem(musicData, downloadFile != null, downloadFile != null ? downloadFile.getPath() : musicData.getPath()));
            }
        }
        return result;
    }

    public void reportMusicStat(MusicListItem listItem) {
        // The long resource id is narrowed to int for the stat; the other two arguments are fixed.
        StatBean statBean = new StatBean("music", (int) listItem.getResourceId(), 2);
        ResourceApi.reportStat(statBean);
    }
}
