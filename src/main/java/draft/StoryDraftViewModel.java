/*
 * Lists, saves and deletes story drafts on the disk executor and publishes results through
 * LiveData. findDrafts scans the default directory for folders whose names split into three parts
 * and uses findClips to pick each folder's lowest-indexed clip as its list entry. Saving and
 * deleting turn the chosen entries back into draft folders through each entry's clip path. Results
 * are posted from the background thread, so observers receive them on the main thread.
 */
package draft;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorratec.cama.album.Album;
import com.dorratec.cama.album.AlbumSection;
import com.dorratec.common.util.AppExecutors;
import com.dorratec.common.util.FileUtils;
import com.dorratec.common.util.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import album.PhotoAlbumViewModel;
import app.AppContextHolder;
import logging.Logger;

/**
 * The story drafts. A draft is a folder in the default directory named
 * "themeIndex_templateId_time" (the story list the template came from, its TemplateData id and
 * when the draft began) that holds one clip per recorded part, named "recordIndex.mp4". The list
 * shows each draft once, by its first clip, grouped by day with the newest first.
 */
public class StoryDraftViewModel extends ViewModel {

    public static final String CLIP_SUFFIX = ".mp4";

    /**
     * Day-grouped draft entries, set by loadDrafts and set again after deleteDrafts.
     */
    public final MutableLiveData<List<AlbumSection>> drafts = new MutableLiveData<>();
    /** 0 once the chosen drafts are saved to the gallery; -1 while nothing is pending. */
    public final MutableLiveData<Integer> status = new MutableLiveData<>(-1);

    /**
     * Scans on the disk executor and posts the result, so it may be called from the main thread;
     * the list arrives later.
     */
    public void loadDrafts() {
        AppExecutors.getInstance().diskIO().execute(() ->
                drafts.postValue(PhotoAlbumViewModel.groupByDay(findDrafts())));
    }

    private static List<Album> findDrafts() {
        List<Album> albums = new ArrayList<>();
        // Only directories are kept. listFiles returns null when the directory can't be read, and
        // that gives an empty list.
        File[] dirs = StorageUtils.getDefaultDirectory().listFiles(File::isDirectory);
        if (dirs == null) {
            return albums;
        }
        for (File dir : dirs) {
            // Only the count of parts is checked here, not whether the parts are numbers.
            if (dir.getName().split("_").length != 3) {
                continue;
            }
            List<Pair<Integer, String>> clips = findClips(dir);
            // A folder without any numbered clip is not a draft and is left out.
            if (clips.isEmpty()) {
                continue;
            }
            Album album = new Album();
            // The entry path is the clip with the lowest record index; of 2.mp4 and 0.mp4 it is
            // 0.mp4. getDraftDir later recovers the folder from this path.
            album.path = clips.get(0).second;
            album.isVideo = true;
            // The folder's modification time dates the draft, not the time part of its name.
            album.addDate = dir.lastModified();
            album.addTimeDay.set(PhotoAlbumViewModel.formatDay(album.addDate));
            albums.add(album);
        }
        // Newest first, before groupByDay sorts the entries into days.
        albums.sort(Comparator.comparingLong((Album album) -> album.addDate).reversed());
        return albums;
    }

    /** The clips of a draft folder by record index; files not named after an index are skipped. */
    private static List<Pair<Integer, String>> findClips(File dir) {
        List<Pair<Integer, String>> clips = new ArrayList<>();
        File[] files = dir.listFiles(file -> file.isFile() && file.getName().endsWith(CLIP_SUFFIX));
        if (files == null) {
            return clips;
        }
        for (File file : files) {
            String name = file.getName();
            try {
                // The suffix is stripped before parsing: "12.mp4" gives 12, while "cover.mp4"
                // throws and is only logged.
                int index = Integer.parseInt(name.substring(0, name.length() - CLIP_SUFFIX.length()));
                clips.add(Pair.create(index, file.getAbsolutePath()));
            } catch (NumberFormatException e) {
                Logger.i("not a story clip: %s", file.getAbsolutePath());
            }
        }
        // Sorted numerically, so 10.mp4 comes after 2.mp4, not before it as it would by name.
        clips.sort(Comparator.comparingInt(pair -> pair.first));
        return clips;
    }

    private static File getDraftDir(AlbumSection section) {
        // Relies on the entry path being a clip directly inside its draft folder.
        return new File(section.getAlbum().path).getParentFile();
    }

    private static String[] getNameParts(AlbumSection section) {
        return getDraftDir(section).getName().split("_");
    }

    /** Throws when the folder name does not carry one. */
    public int getThemeIndex(AlbumSection section) {
        return Integer.parseInt(getNameParts(section)[0]);
    }

    /** -1 when the folder name does not carry one. */
    public long getTemplateId(AlbumSection section) {
        String[] parts = getNameParts(section);
        // A folder name without an underscore splits into a single part.
        if (parts.length < 2) {
            return -1;
        }
        try {
            return Long.parseLong(parts[1]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The record index and path of each clip of the draft, in record order. */
    public List<Pair<Integer, String>> getClipPairs(AlbumSection section) {
        return findClips(getDraftDir(section));
    }

    /** Copies the clips of each chosen draft into the gallery, then reports status 0. */
    public void saveDrafts(List<AlbumSection> selected) {
        // Folders are collected on the calling thread before the background work starts.
        List<File> dirs = toDraftDirs(selected);
        AppExecutors.getInstance().diskIO().execute(() -> {
            ContentResolver resolver = AppContextHolder.getInstance().getContext().getContentResolver();
            for (File dir : dirs) {
                for (Pair<Integer, String> clip : findClips(dir)) {
                    // The gallery name joins folder and index, so folder 1_42_1700 with clip 3
                    // becomes 1_42_1700_3.mp4 and clips of different drafts don't collide.
                    Uri uri = StorageUtils.createVideoUri(dir.getName() + "_" + clip.first + CLIP_SUFFIX);
                    // A clip that gets no gallery entry is skipped; the other clips are still
                    // copied.
                    if (uri == null) {
                        continue;
                    }
                    try (InputStream in = new FileInputStream(clip.second);
                         OutputStream out = resolver.openOutputStream(uri)) {
                        // A null stream from the resolver leaves that clip uncopied without
                        // raising an error.
                        if (out != null) {
                            FileUtils.copy(in, out);
                        }
                    } catch (IOException e) {
                        // A failed copy is logged and the loop goes on with the next clip.
                        Logger.logError(e);
                    }
                }
            }
            // Posted once after all folders, whether or not every clip was copied.
            status.postValue(0);
        });
    }

    /** Removes the folders of the chosen drafts and reloads the list. */
    public void deleteDrafts(List<AlbumSection> selected) {
        List<File> dirs = toDraftDirs(selected);
        AppExecutors.getInstance().diskIO().execute(() -> {
            for (File dir : dirs) {
                FileUtils.deleteDir(dir);
            }
            // Rescans the disk instead of removing entries from the current list.
            drafts.postValue(PhotoAlbumViewModel.groupByDay(findDrafts()));
        });
    }

    private static List<File> toDraftDirs(List<AlbumSection> selected) {
        List<File> dirs = new ArrayList<>();
        for (AlbumSection section : selected) {
            // Day headers and entries without a path carry no draft folder.
            if (!section.isHeader() && section.getAlbum().path != null) {
                File dir = getDraftDir(section);
                // A folder already added is skipped, so each draft is copied or deleted only once.
                if (!dirs.contains(dir)) {
                    dirs.add(dir);
                }
            }
        }
        return dirs;
    }
}
