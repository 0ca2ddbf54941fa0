package com.dorratec.cama.voice.music.mine;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.livedata.LiveDataUpdater;
import app.media3.DocumentPicker;
import app.media3.MediaLoader;
import app.music.MusicListItem;
import app.music4.MusicTrack;

import com.dorratec.cama.data.database.model.music.MusicInfoData;
import com.dorratec.cama.voice.music.MusicPlayVieModel;
import com.dorratec.editortemplate.TemplateUtils;
import com.dorratec.mediaprovider.data.AudioBean;
import com.dorratec.mediaprovider.data.MediaBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import pinyin.PinyinUtils;
import music2.MusicRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Scans device audio, marks which tracks are already in the library, keeps the user's selection
 * and imports the selected tracks into the music repository.
 */
public class MusicLocalImportViewModel extends MusicPlayVieModel {

    public final MediaLoader mediaQuery;

    /**
     * Indicates whether the scan is in progress.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Currently selected music.
     */
    public MutableLiveData<MusicListItem> currentMusic = new MutableLiveData<>();

    /**
     * List of currently selected music items.
     */
    public MutableLiveData<List<MusicListItem>> selectedList = new MutableLiveData<>(new ArrayList<>());

    /**
     * Number of currently selected music items.
     */
    public MutableLiveData<Integer> selectedCount = new MutableLiveData<>(0);

    /**
     * Indicates whether all music items are selected.
     */
    public MutableLiveData<Boolean> allSelected = new MutableLiveData<>(false);

    // Temporary list of scanned music items.
    public List<MusicListItem> scannedList = new ArrayList<>();

    // Final scan result list.
    public MutableLiveData<List<MusicListItem>> scanResult = new MutableLiveData<>();
    public MutableLiveData<Exception> error = new MutableLiveData<>();

    /**
     * Compares music items by their first character for sorting.
     *
     * @param m1 The first music item.
     * @param m2 The second music item.
     * @return The result of the comparison.
     */
    private static int compareByTitle(MusicListItem m1, MusicListItem m2) {
        String title1 = m1.getMusicFile().getTitle().trim();
        String title2 = m2.getMusicFile().getTitle().trim();
        if (TextUtils.isEmpty(title1)) {
            title1 = " ";
        }

        if (TextUtils.isEmpty(title2)) {
            title2 = " ";
        }

        // Only the first character of each title counts, and it is turned into pinyin so Chinese
        // and Latin titles sort in one alphabetical order; an empty or blank title becomes a
        // single space so charAt(0) cannot throw.
        String m1Pinyin = PinyinUtils.toPinyin(title1.charAt(0)).toLowerCase();
        String m2Pinyin = PinyinUtils.toPinyin(title2.charAt(0)).toLowerCase();

        // Compares only the first letter of the pinyin, so titles starting with the same letter
        // keep no defined order among themselves beyond what the sort leaves them in.
        return m1Pinyin.charAt(0) - m2Pinyin.charAt(0);
    }

    private static MusicInfoData toMusicInfoData(MusicListItem musicInfo) {
        MusicTrack localMusic = musicInfo.getMusicFile();
        MusicInfoData musicInfoData = new MusicInfoData();
        musicInfoData.setMusicName(localMusic.getTitle());
        musicInfoData.setDuration(localMusic.getDuration());
        musicInfoData.setMusicPath(localMusic.getPath());
        musicInfoData.setSize(localMusic.getSize());
        musicInfoData.setMusicImage(localMusic.getImage());
        // Every item in one import gets its own current time, so items imported together can carry
        // slightly different timestamps.
        musicInfoData.setImportTimestamp(System.currentTimeMillis());
        return musicInfoData;
    }

    /**
     * Stops the running scan when the observed lifecycle ends, so load callbacks stop arriving
     * after the screen is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        stopScan();
    }

    /**
     * Adds a music item to the selected list.
     *
     * @param musicInfo The music item to add.
     */
    public void addSelected(MusicListItem musicInfo) {
        List<MusicListItem> selectlist = selectedList.getValue();
        if (selectlist == null) return;
        // The list inside the LiveData is changed in place and only the count is posted, so
        // observers of selectedList itself get no new value.
        selectlist.add(musicInfo);

        LiveDataUpdater.postValueOnMain(selectedCount, selectlist.size());
        updateAllSelected();
    }

    /**
     * Checks whether all music items in the list are imported.
     *
     * @param musicInfoList The list of music items to check.
     * @return True if all items are imported, false otherwise.
     */
    public boolean areAllImported(List<MusicListItem> musicInfoList) {
        if (TemplateUtils.isEmpty(musicInfoList)) return false;
        return musicInfoList.stream().allMatch(MusicListItem::isMusicImported);
    }

    public final void updateAllSelected() {
        // All items count as selected when the selection size equals the number of tracks not yet
        // in the library; already imported tracks are not counted.
        boolean allChecked = getSelectedCount() == newSongCount;
        LiveDataUpdater.postValueOnMain(allSelected, allChecked);
    }

    /**
     * Checks if a music item is in the selected list.
     *
     * @param m The music item to check.
     * @return True if the item is selected, false otherwise.
     */
    public final boolean isInSelected(MusicTrack m) {
        List<MusicListItem> selectList = selectedList.getValue();
        if (selectList == null || selectList.size() == 0) return false;
        for (MusicListItem musicInfo : selectList) {
            // A track counts as the same when duration, size and path all match; object identity
            // is not used.
            if (musicInfo.getMusicFile().getDuration() == m.getDuration()
                    && musicInfo.getMusicFile().getSize() == m.getSize()
                    && musicInfo.getMusicFile().getPath().equals(m.getPath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks if a music item exists in the library.
     *
     * @param localMusic The music item to check.
     * @param absPath    The absolute path of the music file.
     * @return True if the item exists in the library, false otherwise.
     */
    public final boolean existsInLibrary(MusicTrack localMusic, String absPath) {
        // Library rows are first looked up by title, then matched on duration, size and either the
        // stored content URI or the file path, since either form may have been saved.
        List<MusicInfoData> data = MusicRepository.SingletonHolder.getInstance()
                .getMusicInfoByName(localMusic.getTitle());
        if (data == null || data.size() == 0) return false;
        for (MusicInfoData infoData : data) {
            if (infoData.getDuration() == localMusic.getDuration()
                    && infoData.getSize() == localMusic.getSize()
                    && (infoData.getMusicPath().equals(localMusic.getPath())
                    || infoData.getMusicPath().equals(absPath))) {
                return true;
            }
        }
        return false;
    }

    public boolean isAllSelected() {
        return allSelected.getValue() == null ? false : allSelected.getValue();
    }

    public MutableLiveData<Boolean> getAllSelectedLive() {
        return allSelected;
    }

    public MutableLiveData<Integer> getSelectedCountLive() {
        return selectedCount;
    }

    public int getSelectedCount() {
        // getValue() is unboxed here, so a LiveData holding null would throw; the field starts at
        // 0 and is only set to list sizes.
        return selectedCount == null ? 0 : selectedCount.getValue();
    }

    public MutableLiveData<Exception> getError() {
        return error;
    }

    public MutableLiveData<List<MusicListItem>> getScanResult() {
        return scanResult;
    }

    // Number of scanned songs that are not in the library yet.
    public int newSongCount;

    /**
     * Initiates a scan for local music files.
     */
    public void scanLocalMusic() {
        List<MusicListItem> scanResult = this.scanResult.getValue();
        // A scan that already produced results is not repeated; only an empty or missing result
        // starts a new scan.
        if (scanResult != null && !scanResult.isEmpty()) return;
        // Counter and temporary list are reset before the listener is set, because loaded items
        // are added to them one by one.
        newSongCount = 0;
        scannedList.clear();
        LiveDataUpdater.postValueOnMain(loading, true);
        mediaQuery.setLoadListener(new MediaLoader.LoadListener() {
            @Override
            public void onMediaLoaded(@NotNull MediaBean mediaBean) {
                boolean isExisted;
                // Only audio entries are handled.
                if (mediaBean.getType() != 1) {
                    return;
                }
                AudioBean localMusic = (AudioBean) mediaBean;
                // Only names ending in "mp3" or "aac" are kept; the check is case sensitive and
                // has no dot, so "MP3" is skipped.
                if (localMusic.getDisplayName() == null
                        || !(localMusic.getDisplayName().endsWith("mp3")
                        || localMusic.getDisplayName().endsWith("aac"))) {
                    return;
                }

                MusicTrack m = new MusicTrack();
                m.id = localMusic.getId();
                m.title = localMusic.getTitle();
                m.displayName = localMusic.getDisplayName();
                // The source duration is multiplied by 1000, for example 215 becomes 215000, so
                // duration is held in a unit 1000 times finer than the source.
                m.duration = localMusic.getDuration() * 1000L;
                m.size = localMusic.getSize();
                m.artist = localMusic.getArtist();
                // The path holds the content URI string, while the file path is passed separately
                // so the library check can match either form.
                m.path = localMusic.getUri().toString();
                m.image=localMusic.getAlbumArtUri();
                isExisted = existsInLibrary(m, localMusic.getPath());
                boolean isSelected = isInSelected(m);
                MusicListItem item = new MusicListItem();
                item.musicFile = m;
                scannedList.add(item
                        .setMusicImported(isExisted)
                        .setMusicChecked(isSelected));
                if (!isExisted) {
                    newSongCount++;
                }
            }

            @Override
            public void onLoadComplete() {
                // Sorting happens once, after all items are loaded, and before the list is posted
                // so observers see it in order.
                sortScanResult();
                LiveDataUpdater.postValueOnMain(MusicLocalImportViewModel.this.scanResult, scannedList);
                LiveDataUpdater.postValueOnMain(MusicLocalImportViewModel.this.loading, false);
            }

            @Override
            public void onLoadError(@NotNull Exception ex) {
                // An error is posted but loading stays true; only onLoadComplete or stopScan clear
                // it.
                LiveDataUpdater.postValueOnMain(error, ex);
            }
        });
        mediaQuery.setMaxCount(500);
        mediaQuery.startLoading(null);
    }

    public MutableLiveData<MusicListItem> getCurrentMusic() {
        return currentMusic;
    }

    public MutableLiveData<Boolean> getLoadingLive() {
        return loading;
    }

    /**
     * Imports selected music items into the library.
     *
     * @param onImported Callback to handle the import result.
     */
    public void importSelected(Consumer<List<Long>> onImported) {
        List<MusicListItem> selected = selectedList.getValue();
        if (selected == null) return;
        List<MusicInfoData> musicInfos = selected.stream()
                .map(MusicLocalImportViewModel::toMusicInfoData)
                .collect(Collectors.toList());
        // Tracks are written with replaceMusicInfo, and the callback gets the list of Long values
        // that the repository returns.
        MusicRepository.SingletonHolder.getInstance().replaceMusicInfo(musicInfos, onImported);
    }

    /**
     * Removes a music item from the selected list.
     *
     * @param musicInfo The music item to remove.
     */
    public void removeSelected(MusicListItem musicInfo) {
        List<MusicListItem> selectedList = this.selectedList.getValue();
        if (selectedList == null) return;
        // Removal uses equals on the item, which for the same object means the exact instance that
        // was added.
        selectedList.remove(musicInfo);
        LiveDataUpdater.postValueOnMain(selectedCount, selectedList.size());
        updateAllSelected();
    }

    /**
     * Deletes music items by their paths.
     *
     * @param paths List of paths to the music files to delete.
     */
    public void deleteByPaths(List<String> paths) {
        MusicRepository.SingletonHolder.getInstance()
                .deleteDownloadMusicAsync(paths);
    }

    /**
     * Excludes music items by their paths.
     *
     * @param paths List of paths to the music files to exclude.
     */
    public void excludeByPaths(List<String> paths) {
        MusicRepository.SingletonHolder.getInstance().deleteMusicInfoAsync(paths);
    }

    /**
     * Sorts the scan result list.
     */
    public final void sortScanResult() {
        if (scannedList.isEmpty()) return;
        Collections.sort(scannedList, MusicLocalImportViewModel::compareByTitle);
    }

    /**
     * Stops the music scan process.
     */
    public void stopScan() {
        LiveDataUpdater.postValueOnMain(loading, false);
        mediaQuery.stopLoading();
    }

    /**
     * Toggles the selection state of a music item.
     *
     * @param musicInfo The music item to toggle.
     */
    public void toggleSelected(MusicListItem musicInfo) {
        // The item flag is flipped before the list check, so with no list the item still shows as
        // toggled while the count stays unchanged.
        boolean checked = !musicInfo.isMusicChecked();
        musicInfo.setMusicChecked(checked);
        List<MusicListItem> selectlist = selectedList.getValue();
        if (selectlist == null) return;
        if (checked) {
            selectlist.add(musicInfo);
        } else {
            selectlist.remove(musicInfo);
        }
        LiveDataUpdater.postValueOnMain(selectedCount, selectlist.size());
        updateAllSelected();
    }

    public MusicLocalImportViewModel(@NonNull Application application) {
        super(application);
        mediaQuery = new DocumentPicker(application);
    }
}
