/*
 * Manages music, album, music file, beat and music info rows in the shared database. Album and
 * music lists are read with GsonHelper from AppConfig paths, converted from beans to entities, and
 * written through the DAOs. Reset methods first delete asset or album rows and then insert fresh
 * ones; the onTransition variants hand that delete-then-insert to database.runOnTransition as one
 * task. Async methods pass deletes and path updates to the disk IO executor and return at once.
 * getAllMusicInfoLiveData merges music info rows with music rows that have a path into one list,
 * newest import first.
 */
package music2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.dorratec.cama.AppConfig;
import com.dorratec.cama.data.api.entity.music.AlbumListBean;
import com.dorratec.cama.data.api.entity.music.MusicListBean;
import com.dorratec.cama.data.api.entity.music.MusicListBean.MusicBean;
import com.dorratec.cama.data.database.AppDatabaseComm;
import com.dorratec.cama.data.database.DatabaseCommHelper;
import com.dorratec.cama.data.database.dao.MusicInfoDataDao;
import com.dorratec.cama.data.database.dao.music.AlbumDao;
import com.dorratec.cama.data.database.dao.music.MusicBeatDao;
import com.dorratec.cama.data.database.dao.music.MusicDao;
import com.dorratec.cama.data.database.dao.music.MusicFileDao;
import com.dorratec.cama.data.database.model.music.AlbumData;
import com.dorratec.cama.data.database.model.music.MusicBeatData;
import com.dorratec.cama.data.database.model.music.MusicData;
import com.dorratec.cama.data.database.model.music.MusicFile;
import com.dorratec.cama.data.database.model.music.MusicInfoData;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.gson.GsonHelper;
import com.dorratec.editorinterface.EditConfig;
import com.dorratec.editortemplate.TemEditorConfig;
import com.dorratec.editortemplate.TemplateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import app.audio.VideoUtils;

public class MusicRepository {

    public final AppDatabaseComm database;
    public MusicInfoDataDao musicInfoDataDao;
    public final AlbumDao albumDao;
    public final MusicDao musicDao;
    public final MusicFileDao musicFileDao;
    public final MusicBeatDao musicBeatDao;

    /**
     * Created lazily: SingletonHolder's static field is initialised on the first getInstance call,
     * through the JVM's class initialisation.
     */
    public static MusicRepository getInstance() {
        return MusicRepository.SingletonHolder.getInstance();
    }

    public static class SingletonHolder {

        public static final MusicRepository instance = new MusicRepository();

        public static MusicRepository getInstance() {
            return instance;
        }
    }

    public MusicRepository() {
        database = DatabaseCommHelper.getInstance().getDataBase();
        musicInfoDataDao = database.musicInfoDataDao();
        albumDao = database.albumDao();
        musicDao = database.musicDao();
        musicFileDao = database.musicFileDao();
        musicBeatDao = database.musicBeatDao();
    }

    ///////////////
    /// Common  ///
    ///////////////

    public void deleteMusicWithoutAlbum() {
        musicDao.deleteMusicNoAlbumId();
    }

    /**
     * Returns null, not an empty list, for null or empty input, so insertLocalMusic returns null
     * whenever the music list has no entries.
     */
    public List<Long> insertMusicData(List<MusicData> musicDatas) {
        if (musicDatas == null || musicDatas.isEmpty()) {
            return null;
        }
        return musicDao.insert(musicDatas);
    }


    ///////////////////
    ///   Album    ///
    ///////////////////

    public void deleteAssetAlbums() {
        albumDao.deleteAssetsAlbum();
    }


    @androidx.annotation.Nullable
    public List<AlbumData> loadAlbumList() {
        List<AlbumData> list = convertAlbumList(GsonHelper.readFileOrAsset(AppConfig.getAlbumListPath(), new com.google.gson.reflect.TypeToken<AlbumListBean>() {
        }.getType(), false), true);

        // convertAlbumList returns null for a missing or empty list, and this turns both cases
        // into an immutable empty list, so this method hands back a non-null list in every case.
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }
        return list;
    }


    public List<Long> replaceAlbums(List<AlbumData> datas) {
        // Same null-for-empty rule as insertMusicData, so nothing reaches albumDao.replace when no
        // albums were read.
        if (datas == null || datas.isEmpty()) {
            return null;
        }
        return albumDao.replace(datas);
    }

    public List<AlbumData> convertAlbumList(AlbumListBean list, boolean assetsData) {
        if (list == null || list.getList() == null || list.getList().isEmpty()) {
            return null;
        }
        return list.getList().stream().map(bean -> {
            AlbumData data = new AlbumData(bean.getId(), bean.getName(), bean.getName_tw(), bean.getName_en(), bean.getSort(), bean.getCover_url(), bean.getMusicTotal());
            if (assetsData) {
                data.setId(bean.getId());
            }
            return data;
        }).collect(Collectors.toList());
    }

    public List<Long> replaceAlbumsFromNetwork() {
        // Reads the file or asset at AppConfig.getAlbumListPath() through loadAlbumList and
        // replaces the albums with its rows; an empty read returns null.
        List<AlbumData> albumDataList = loadAlbumList();
        return replaceAlbums(albumDataList);
    }

    public LiveData<List<AlbumData>> getAlbumsLiveData() {
        return albumDao.getDistinctAlbumDataLiveData();
    }

    public void deleteDownloadAlbums() {
        albumDao.deleteDownloadAlbum();
    }

    ///////////////////
    ///   Music   ///
    ///////////////////

    public final void deleteAssetMusic() {
        musicDao.deleteAssetsMusic();
    }

    public final void deleteAlbumMusic(long albumId) {
        musicDao.deleteAlbumMusic(albumId);
    }

    public final void deleteAlbumMusicNoHash(long albumId) {
        musicDao.deleteAlbumMusicNoHash(albumId);
    }

    public void deleteDownloadAlbumMusic(long albumId) {
        musicDao.deleteDownloadAlbumMusic(albumId);
    }

    public List<MusicData> loadMusicList() {
        MusicListBean musicListBean = GsonHelper.readFileOrAsset(AppConfig.getMusicListPath(), new com.google.gson.reflect.TypeToken<MusicListBean>() {
        }.getType(), false);
        // With localAlbums true, each row's album id is the bean's local_id. With no old list, no
        // firstClick or album id is carried over.
        List<MusicData> dataList = mergeMusicList(true, musicListBean, null);
        if (dataList == null || dataList.isEmpty()) {
            return Collections.emptyList();
        }

        // Probes each resolved file for its duration and size, replacing the duration that
        // toMusicData derived from the bean; this means one file access per entry.
        dataList.forEach(musicData -> {
            String musicPath = TemEditorConfig.getResourcePath(EditConfig.ResourceType.MUSIC, musicData.getPath());
            musicData.setDuration(VideoUtils.getFileDuration(musicPath));
            musicData.setSize(FileUtils.getFileSize(musicPath));
        });

        return dataList;
    }

    public static MusicData toMusicData(boolean localAlbums, MusicBean bean) {
        // The (long) cast binds to getDuration alone, so any fraction is dropped before the
        // multiply; a duration of 3 becomes 3,000,000. localAlbums picks local_id or album_id as
        // the album id.
        MusicData data = new MusicData(bean.getId(), bean.getRes_id(), Long.valueOf(localAlbums ? bean.getLocal_id() : bean.getAlbum_id()),
                bean.getTitle(), bean.getTitle_tw(), bean.getTitle_en(), bean.getSort(), bean.getHash(),
                (long) bean.getDuration() * 1000000L, bean.getSize(), bean.getUrl(), bean.getThumb(), bean.getRequiredPrime());
        data.setFirstClick(bean.getFirstClick());
        data.setCreateAt(bean.getCreate_at());
        return data;
    }

    public List<MusicData> mergeMusicList(boolean localAlbums, MusicListBean list, List<MusicData> old) {
        if (list == null || list.getList() == null || list.getList().isEmpty()) {
            return null;
        }

        List<MusicBean> musicBeanList = list.getList();
        // Carries user state from old rows onto the new beans, mutating the beans inside list.
        // Beans are matched by resId; firstClick is copied, and a non-null album id replaces
        // album_id. Only the first bean with that resId is updated. With localAlbums true, the
        // copied album id is later unused because local_id wins.
        if (old != null) {
            for (MusicData data : old) {

                MusicBean find = findBeanByResId(data.getResId(), musicBeanList);
                if (find != null) {
                    find.setFirstClick(data.getFirstClick());

                    Long albumId = data.getAlbumId();
                    if (albumId != null) {
                        find.setAlbum_id(albumId);
                    }
                }
            }
        }

        return musicBeanList.stream().map(bean -> toMusicData(localAlbums, bean)).collect(Collectors.toList());
    }

    /**
     * 合成不带专辑的 Music
     *
     * @param listBean music list
     * @param old      已有的列表
     * @return Music list
     */
    public List<MusicData> convertMusicBeans(MusicListBean listBean, List<MusicData> old) {
        if (listBean == null || listBean.getList() == null || listBean.getList().isEmpty()) {
            return null;
        }

        List<MusicBean> musicBeanList = listBean.getList();
        if (old != null) {
            for (MusicData data : old) {

                MusicBean find = findBeanByResId(data.getResId(), musicBeanList);
                if (find != null) {
                    find.setFirstClick(data.getFirstClick());

                    Long albumId = data.getAlbumId();
                    if (albumId != null) {
                        find.setAlbum_id(albumId);
                    }
                }
            }
        }

        // Unlike mergeMusicList, this mapping ignores localAlbums. The bean's album_id, including
        // any value carried over above, goes into albumIdCopy instead of the constructor.
        return musicBeanList.stream().map(MusicRepository::toMusicDataCopy).collect(Collectors.toList());
    }

    private static MusicData toMusicDataCopy(MusicBean bean) {
        MusicData data = new MusicData(bean.getId(), bean.getRes_id(),
                bean.getTitle(), bean.getTitle_tw(),
                bean.getTitle_en(), bean.getSort(),
                bean.getHash(), (long) bean.getDuration() * 1000000L,
                bean.getSize(), bean.getUrl(),
                bean.getThumb(), bean.getRequiredPrime());
        data.setFirstClick(bean.getFirstClick());
        data.setCreateAt(bean.getCreate_at());
        data.setAlbumIdCopy(bean.getAlbum_id());
        return data;
    }


    /**
     * Linear scan that returns the first bean whose res_id equals resId, or null when nothing
     * matches or the list is null.
     */
    public final MusicListBean.MusicBean findBeanByResId(long resId, List<MusicBean> list) {
        if (list != null) {
            for (MusicBean bean : list) {
                if (resId == bean.getRes_id()) {
                    return bean;
                }
            }
        }
        return null;
    }

    private void reloadLocalMusic() {
        // Deletes asset music before re-reading and inserting the list; onTransitionReset hands
        // both steps to one runOnTransition call.
        deleteAssetMusic(); // 删除默认音乐
        insertLocalMusic();
    }

    public LiveData<List<MusicData>> getMusicDataLiveData() {
        return musicDao.getDistinctMusicDataLiveData();
    }

    public List<MusicData> getMusicDataNoAlbum() {
        return musicDao.getMusicDataNoAlbumId();
    }

    public LiveData<List<MusicData>> getMusicDataNoAlbumLiveData() {
        return musicDao.getDistinctMusicDataNoAlbumIdLiveData();
    }

    public LiveData<List<MusicData>> getMusicDataByAlbumLiveData(long albumId) {
        return musicDao.getDistinctMusicDataByAlbumIdLiveData(albumId);
    }

    public List<MusicData> getDownloadAlbumMusic(long albumId) {
        return musicDao.getDownloadAlbumMusic(albumId);
    }

    /**
     * Queued on the disk IO executor, so the rows are gone only some time after this returns.
     */
    public void deleteMusicInfoAsync(List<String> musicPathList) {
        AppExecutors.getInstance().diskIO().execute(() -> deleteMusicInfoByPath(musicPathList));
    }


    public MusicBeatData getMusicBeatByPath(String path) {
        return musicBeatDao.getMusicBeatDataByPath(path);
    }


    ///////////////////////
    ///   Music Table   ///
    ///////////////////////

    public static MusicInfoData toMusicInfo(MusicData data) {
        // requirePrime is true only when requiredPrime equals 1. The import timestamp comes from
        // the file download timestamp, which compareByImportTime sorts on.
        MusicInfoData info = new MusicInfoData();
        info.setMusicName(data.showLabel());
        info.setDuration(data.getDuration());
        info.setMusicPath(data.getPath());
        info.setSize(data.getSize());
        info.setMusicImage(data.getThumb());
        info.setImportTimestamp(data.getFileDownloadTimestamp());
        info.setRequirePrime(data.getRequiredPrime() == 1);
        return info;
    }

    public static boolean hasPath(MusicData data) {
        return !TemplateUtils.isEmptyPath(data.getPath());
    }


    private void deleteDownloadMusicFiles(List<String> music) {
        // Files are deleted from disk first; the same path list then removes rows from the music,
        // music file and beat tables.
        music.forEach(FileUtils::deleteFile);
        musicDao.deleteDownloadMusic(music);
        musicFileDao.deleteDownloadMusic(music);
        musicBeatDao.deleteMusicBeatList(music);
    }

    private void deleteMusicInfoByPath(List<String> music) {
        musicInfoDataDao.deleteMusicInfoDataByPath(music);
    }

    private void updateMusicPath(String newMusicPath, String hash, long fileDownloadTimestamp) {
        musicDao.updateMusicPath(newMusicPath, hash, fileDownloadTimestamp);
    }

    public void updateMusicPathAsync(String newMusicPath, String hash, long fileDownloadTimestamp) {
        // Passes path, hash and download timestamp to the DAO on the disk IO executor, so the
        // update lands after this returns.
        AppExecutors.getInstance().diskIO().execute(() -> updateMusicPath(newMusicPath, hash, fileDownloadTimestamp));
    }

    public void updateFirstClick(long resId, int firstClick) {
        musicDao.updateMusicDataFirstClick(resId, firstClick);
    }


    ///////////////
    ///   ALL   ///
    ///////////////

    public void deleteDownloadMusicAsync(List<String> music) {
        AppExecutors.getInstance().diskIO().execute(() -> deleteDownloadMusicFiles(music));
    }

    private void onDownloadMusicChanged(MediatorLiveData<List<MusicInfoData>> liveData, LiveData<List<MusicInfoData>> local, LiveData<List<MusicData>> music, List<MusicData> musicData) {
        // Both change callbacks ignore their argument and re-read both sources' current values, so
        // a change on either side rebuilds the whole merged list. A source that has not emitted
        // yet reads as null and counts as empty.
        final List<MusicInfoData> infoS = local.getValue();
        mergeMusicLists(liveData, infoS, music.getValue());
    }

    private void onLocalMusicChanged(MediatorLiveData<List<MusicInfoData>> liveData, LiveData<List<MusicInfoData>> local, LiveData<List<MusicData>> music, List<MusicInfoData> infoS) {
        final List<MusicData> musics = music.getValue();
        mergeMusicLists(liveData, local.getValue(), musics);
    }

    public final void mergeMusicLists(MediatorLiveData<List<MusicInfoData>> liveData, List<MusicInfoData> infoS, List<MusicData> musics) {
        final List<MusicInfoData> merge = new ArrayList<>();
        // Info rows are taken as they are. Music rows without a path are dropped and the rest are
        // converted; collecting them into a Set collapses duplicates as far as MusicInfoData
        // equality allows.
        if (infoS != null && !infoS.isEmpty()) {
            merge.addAll(infoS);
        }
        if (musics != null && !musics.isEmpty()) {
            merge.addAll(musics.stream().filter(MusicRepository::hasPath).map(MusicRepository::toMusicInfo).collect(Collectors.toSet()));
        }
        if (!merge.isEmpty()) {
            // Sorted newest import first; for example, timestamps 100 and 250 end up in the order
            // 250, 100.
            Collections.sort(merge, MusicRepository::compareByImportTime);
        }
        // Publishes even an empty list. setValue needs the main thread, which holds for the
        // mediator callbacks.
        liveData.setValue(merge);
    }

    private static int compareByImportTime(MusicInfoData info0, MusicInfoData info1) {
        // The arguments are swapped inside Long.compare to give descending order.
        return Long.compare(info1.getImportTimestamp(), info0.getImportTimestamp());
    }

    public LiveData<List<MusicInfoData>> getAllMusicInfoLiveData() {
        final MediatorLiveData<List<MusicInfoData>> liveData = new MediatorLiveData<>();
        final LiveData<List<MusicInfoData>> local = musicInfoDataDao.getAllExistMusicInfoDataList();
        final LiveData<List<MusicData>> download = musicDao.getDistinctMusicDataLiveData();
        // Each call builds a new mediator with its own pair of DAO queries, and both stay attached
        // as sources.
        liveData.addSource(local, lists -> onLocalMusicChanged(liveData, local, download, lists));
        liveData.addSource(download, download1 -> onDownloadMusicChanged(liveData, local, download, download1));
        return liveData;
    }

    public LiveData<List<MusicInfoData>> getMusicInfoByAlbumType(int type) {
        return musicInfoDataDao.getMusicInfoDataListByAlbumType(type);
    }

    public List<MusicInfoData> getMusicInfoByName(String musicName) {
        return musicInfoDataDao.getMusicInfoDataListByMusicName(musicName);
    }

    public LiveData<List<MusicInfoData>> getMusicInfoLiveDataByName(String musicName) {
        return musicInfoDataDao.getMusicInfoDataLiveDataByMusicName(musicName);
    }

    public void replaceMusicInfo(List<MusicInfoData> musicInfoDataList, Consumer<List<Long>> postTask) {
        musicInfoDataDao.defaultReplaceSingle(musicInfoDataList, postTask);
    }


    public final void resetAssets() {
        // Clears asset albums and then refills them from the album list; these two steps are not
        // passed to runOnTransition.
        deleteAssetAlbums();
        replaceAlbumsFromNetwork();
    }

    public final void resetAssetMusic() {
        deleteAssetMusic();
        insertLocalMusic();
    }

    public void resetAll() {
        resetAssets();
        resetAssetMusic();
    }

    public List<Long> insertLocalMusic() {
        return insertMusicData(loadMusicList());
    }

    public List<Long> insertAlbumMusic(long albumId) {
        // loadMusicList takes album ids from local_id, so albumId is compared against local_id
        // values; the Long is unboxed for the comparison.
        return insertMusicData(loadMusicList().stream()
                .filter(musicData -> musicData.getAlbumId() == albumId)
                .collect(Collectors.toList()));
    }

    public void onTransitionReset() {
        // runOnTransition receives the whole delete-then-insert as one task.
        database.runOnTransition(this::reloadLocalMusic);
    }

    public void onTransitionResetAlbum(long albumId) {
        database.runOnTransition(() -> resetAlbumMusic(albumId));
    }

    public void onTransitionResetAlbumNoHash(long albumId) {
        database.runOnTransition(() -> resetAlbumMusicNoHash(albumId));
    }

    private void resetAlbumMusic(long albumId) {
        deleteAlbumMusic(albumId);
        insertAlbumMusic(albumId);
    }

    private void resetAlbumMusicNoHash(long albumId) {
        // Differs from resetAlbumMusic only in which DAO delete runs before the insert.
        deleteAlbumMusicNoHash(albumId);
        insertAlbumMusic(albumId);
    }

    public LiveData<List<MusicFile>> getMusicFilesLiveData() {
        return musicFileDao.getAllDistinctMusicFileListLiveData();
    }

    public void loadMusicFiles() {
        MusicListBean listBean = GsonHelper.readFileOrAsset(AppConfig.getMusicListPath(), new com.google.gson.reflect.TypeToken<MusicListBean>() {
        }.getType(), false);
        List<MusicFile> list = convertMusicFiles(listBean);
        // Skips the DAO when nothing was read; the insert callback is null.
        if (list != null && !list.isEmpty()) {
            musicFileDao.defaultInsertSingle(list, null);
        }
    }

    public void deleteAssetFiles() {
        musicFileDao.deleteAllAssetsFile();
    }

    public final List<MusicFile> convertMusicFiles(MusicListBean list) {
        if (list == null || list.getList() == null || list.getList().isEmpty()) {
            return null;
        }
        final List<MusicBean> list1 = list.getList();
        // Each file gets a synthetic id from its position ("-1" for index 0, "-2" for index 1) and
        // a MIME type of "audio/" plus the URL's extension. The URL fills both path fields.
        return IntStream.range(0, list1.size()).mapToObj(index -> {
            final MusicBean bean = list1.get(index);
            final String type = "audio/" + FileUtils.getFileExtension(bean.getUrl());
            return new MusicFile(String.valueOf(-1 - index), bean.getTitle_en(), type, 0, bean.getUrl(), bean.getUrl(), 0L);
        }).collect(Collectors.toList());
    }

    public void insertBeatData(MusicBeatData musicBeatData) {
        musicBeatDao.insertMusicBeatData(musicBeatData);
    }

    public void saveBeatMaps(String path, HashMap<Float, Long> beatMaps) {
        // Works as an upsert keyed by path: an existing row gets the new beat map and is updated,
        // otherwise a new row is inserted.
        MusicBeatData beatData = musicBeatDao.getMusicBeatDataByPath(path);
        if (beatData != null) {
            beatData.setBeatMaps(beatMaps);
            musicBeatDao.update(beatData);
        } else {
            beatData = new MusicBeatData(path, beatMaps);
            musicBeatDao.insertMusicBeatData(beatData);
        }
    }


    public void deleteBeatByPath(String path) {
        MusicBeatData musicBeatData = musicBeatDao.getMusicBeatDataByPath(path);
        // Does nothing when no row exists for the path.
        if (musicBeatData != null) {
            musicBeatDao.delete(musicBeatData);
        }
    }
}
