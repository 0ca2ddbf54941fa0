/*
 * Builds the music list the user sees by merging a remote track list with the files the repository
 * reports as local, and exposes the result through musicItems. The remote list is either every
 * track or one album's tracks. loadAllMusic and loadAlbumMusic detach any earlier remote source,
 * fetch a new one and pass it to bindSource, which also attaches a freshly fetched local-files
 * source. The two source callbacks share holders for the latest remote list, the latest local list
 * and a flag that a non-loading remote result has arrived. Every change ends in publishMusicList,
 * while selection, download and stat reporting sit on the playback state inherited from
 * MusicPlayVieModel.
 */
package com.dorratec.cama.voice.music;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.livedata.LiveDataUpdater;
import app.music.MusicListItem;
import app.music.MusicRepository;

import com.dorratec.cama.data.api.entity.StatBean;
import com.dorratec.cama.data.database.model.music.MusicData;
import com.dorratec.cama.data.database.model.music.MusicFile;
import com.dorratec.cama.data.database.model.music.MusicInfoData;
import com.dorratec.cama.widget.base.ResourceApi;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.data.resource.Status;


import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import resource.Resource;

public class MusicListViewModel extends MusicPlayVieModel {
    /**
     * Remote source for the all-tracks view, replaced on each loadAllMusic after being detached
     * from musicItems.
     */
    public LiveData<Resource<List<MusicData>>> allMusicData;
    public LiveData<Resource<List<MusicData>>> albumMusicData;
    public LiveData<List<MusicFile>> localMusicFiles;
    /**
     * Observed by the album list dialog; it carries null while the current binding has no
     * non-loading remote result.
     */
    public MediatorLiveData<List<MusicListItem>> musicItems = new MediatorLiveData<>();
    public MutableLiveData<MusicListItem> selectedMusic = new MutableLiveData<>();

    public final MusicRepository repository = new MusicRepository();

    public MusicListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Called from the album list fragment's onDestroyView to clear pending repository downloads.
     */
    public void release() {
        repository.clearDownloads();
    }

    public void selectMusic(MusicListItem musicInfo) {
        // The album list fragment observes selectedMusic and runs the download flow, so a
        // selection leads there rather than straight to playback.
        LiveDataUpdater.postValueOnMain(selectedMusic, musicInfo);
        repository.reportMusicStat(musicInfo);
    }

    public void downloadMusic(Context context, MusicListItem musicInfo) {
        // The stat uses the file id narrowed to int, while the download below uses getMusicId; the
        // third argument is 2 here, against 1 and 3 in the report methods further down.
        StatBean statBean = new StatBean("music", (int) musicInfo.getMusicFile().getId(), 2);
        ResourceApi.reportStat(statBean);

        long resourceId = musicInfo.getMusicFile().getMusicId();
        // The type is set on the item before it is handed to startDownload.
        musicInfo.setResourceType(EditConfig.ResourceType.MUSIC);
        repository.startDownload(context, resourceId, musicInfo);
    }

    public MutableLiveData<MusicListItem> getSelectedMusic() {
        return selectedMusic;
    }

    public void loadAllMusic() {
        // Both remote sources are detached, not only the one being replaced, so going from an
        // album to all tracks cannot leave two remote sources feeding musicItems.
        LiveDataUpdater.removeSourceIfPresent(musicItems, allMusicData);
        LiveDataUpdater.removeSourceIfPresent(musicItems, albumMusicData);
        allMusicData = repository.getAllMusicList();
        bindSource(allMusicData);
    }

    public LiveData<List<MusicListItem>> getMusicList() {
        LiveData<List<MusicInfoData>> allMusicInfoLiveData = music2.MusicRepository.SingletonHolder.getInstance().getAllMusicInfoLiveData();
        // Bypasses musicItems: each call returns a new LiveData that runs repository.toMusicItems
        // on every emission of the singleton's music-info data.
        return Transformations.map(allMusicInfoLiveData, repository::toMusicItems);
    }

    public void loadAlbumMusic(long albumId) {
        LiveDataUpdater.removeSourceIfPresent(musicItems, albumMusicData);
        LiveDataUpdater.removeSourceIfPresent(musicItems, allMusicData);
        albumMusicData = repository.getMusicListByAlbum(albumId);
        bindSource(albumMusicData);
    }

    public MediatorLiveData<List<MusicListItem>> getMusicItems() {
        return musicItems;
    }

    public final void bindSource(LiveData<Resource<List<MusicData>>> musicData) {
        // The local-files source is fetched again on every bind. The state holders below are new
        // per call, so a new binding never reuses lists captured by an earlier one.
        LiveDataUpdater.removeSourceIfPresent(musicItems, localMusicFiles);
        localMusicFiles = repository.getMusicFiles();

        // Atomic holders serve as mutable cells that both lambdas can capture; the callbacks that
        // use them are all driven by the same mediator.
        AtomicReference<List<MusicData>> musicDataList = new AtomicReference<>();
        AtomicReference<List<MusicFile>> musicFileList = new AtomicReference<>();
        AtomicBoolean remoteDataAvailable = new AtomicBoolean(false);

        musicItems.addSource(musicData, data -> {
            onResourceChanged(musicDataList, remoteDataAvailable, musicFileList, data);
        });
        musicItems.addSource(localMusicFiles, localFiles -> {
            onLocalFilesChanged(musicFileList, musicDataList, remoteDataAvailable, localFiles);
        });
    }

    private void onResourceChanged(AtomicReference<List<MusicData>> musicDataList, AtomicBoolean remoteDataAvailable, AtomicReference<List<MusicFile>> musicFileList, Resource<List<MusicData>> data) {
        // LOADING emissions are dropped, so the list is not republished mid-load. Any other status
        // stores data.data, which may be null, and marks the remote side as available.
        if (data.status == Status.LOADING) {
            return;
        }
        musicDataList.set(data.data);
        remoteDataAvailable.set(true);
        publishMusicList(musicDataList.get(), musicFileList.get(), remoteDataAvailable.get());
    }

    private void onLocalFilesChanged(AtomicReference<List<MusicFile>> musicFileList, AtomicReference<List<MusicData>> musicDataList, AtomicBoolean remoteDataAvailable, List<MusicFile> localFiles) {
        // If local files arrive first, the publish gives null; once the remote result lands, the
        // same holders supply both lists to the merge.
        musicFileList.set(localFiles);
        publishMusicList(musicDataList.get(), musicFileList.get(), remoteDataAvailable.get());
    }

    /**
     * setValue requires the main thread. Passing null while disabled lets the album fragment's
     * observer ignore the update and keep its loading view.
     */
    public final void publishMusicList(List<MusicData> remoteMusicList, List<MusicFile> localMusicFileList, boolean enable) {
        if (!enable) {
            musicItems.setValue(null);
            return;
        }
        List<MusicListItem> items = repository.mergeMusicList(remoteMusicList, localMusicFileList);
        musicItems.setValue(items);
    }

    public void reportMusicEvent3(MusicListItem musicItem) {
        ResourceApi.reportStat(new StatBean("music", (int) musicItem.getMusicFile().getId(), 3));
    }

    public void reportMusicEvent1(MusicListItem musicItem) {
        ResourceApi.reportStat(new StatBean("music", (int) musicItem.getMusicFile().getId(), 1));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs after the base class has released the player, and also detaches the repository's
        // download callback.
        repository.removeDownloadCallback();
    }
}
