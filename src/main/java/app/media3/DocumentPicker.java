package app.media3;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dorratec.mediaprovider.data.AudioBean;
import com.dorratec.mediaprovider.data.MediaBean;
import com.dorratec.mediaprovider.data.MediaType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * MediaLoader over the device media store. startLoading reads audio, video and image entries on a
 * worker thread, newest first and up to the max count, and hands each to the load listener;
 * resolveUri and findLatestMedia find the newest photo or video in the given folders.
 */
public class DocumentPicker implements MediaLoader {
    public static final Uri FILES_URI = MediaStore.Files.getContentUri("external");

    public final Context context;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public LoadListener loadListener;
    public int maxCount = Integer.MAX_VALUE;
    public volatile boolean cancelled;
    public volatile boolean loading;

    public int count;
    public int resultCode;
    public int readCount;
    public int totalCount;
    public int selectedPosition = -1;
    public String[] resolvedPaths;

    public DocumentPicker(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void setMaxCount(int maxSize) {
        maxCount = maxSize <= 0 ? Integer.MAX_VALUE : maxSize;
    }

    @Override
    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * With ids only those media store ids are loaded; with none, every entry is.
     */
    @Override
    public void startLoading(String[] ids) {
        cancelled = false;
        setLoading(true);
        executor.execute(() -> load(ids));
    }

    @Override
    public void stopLoading() {
        cancelled = true;
        setLoading(false);
    }

    private void load(String[] ids) {
        LoadListener listener = loadListener;
        StringBuilder selection = new StringBuilder(MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?,?,?)");
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO));
        args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        if (ids != null && ids.length > 0) {
            selection.append(" AND ").append(MediaStore.Files.FileColumns._ID).append(" IN (")
                    .append(TextUtils.join(",", placeholders(ids.length))).append(')');
            for (String id : ids) {
                args.add(id);
            }
        }
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.MediaColumns.DURATION,
                MediaStore.Audio.AudioColumns.ARTIST,
                MediaStore.Audio.AudioColumns.ALBUM_ID,
        };
        try (Cursor cursor = context.getContentResolver().query(FILES_URI, projection, selection.toString(),
                args.toArray(new String[0]), MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            int loaded = 0;
            int total = cursor == null ? 0 : cursor.getCount();
            while (cursor != null && cursor.moveToNext() && !cancelled && loaded < maxCount) {
                MediaBean bean = toBean(cursor);
                loaded++;
                onProgress(loaded, total);
                if (listener != null) {
                    listener.onMediaLoaded(bean);
                }
            }
            onCount(loaded);
            if (listener != null && !cancelled) {
                listener.onLoadComplete();
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onLoadError(e);
            }
        } finally {
            setLoading(false);
        }
    }

    private static List<String> placeholders(int n) {
        List<String> marks = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            marks.add("?");
        }
        return marks;
    }

    private static MediaBean toBean(Cursor cursor) {
        long id = cursor.getLong(0);
        int storeType = cursor.getInt(1);
        MediaBean bean;
        Uri uri;
        int type;
        if (storeType == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO) {
            uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
            type = MediaType.AUDIO;
            long albumId = cursor.getLong(8);
            bean = new AudioBean()
                    .setTitle(cursor.getString(5))
                    .setArtist(cursor.getString(7))
                    .setAlbumArtUri(ContentUris.withAppendedId(
                            Uri.parse("content://media/external/audio/albumart"), albumId).toString());
        } else if (storeType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
            uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
            type = MediaType.VIDEO;
            bean = new MediaBean();
        } else {
            uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            type = MediaType.IMAGE;
            bean = new MediaBean();
        }
        bean.setId(id)
                .setType(type)
                .setUri(uri)
                .setPath(cursor.getString(2))
                .setDisplayName(cursor.getString(3))
                .setSize(cursor.getLong(4))
                .setDuration(cursor.getLong(6));
        return bean;
    }

    /**
     * The newest photo or video whose file lies in one of the folders, or null.
     */
    @Override
    public Uri resolveUri(String[] idList) {
        if (idList == null || idList.length == 0) {
            return null;
        }
        onPathsResolved(idList);
        StringBuilder selection = new StringBuilder("(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND (");
        List<String> args = new ArrayList<>();
        args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        args.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        for (int i = 0; i < idList.length; i++) {
            if (i > 0) {
                selection.append(" OR ");
            }
            selection.append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
            args.add(idList[i] + "%");
        }
        selection.append(')');
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE};
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(FILES_URI, projection, selection.toString(),
                args.toArray(new String[0]), MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            long id = cursor.getLong(0);
            Uri base = cursor.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            return ContentUris.withAppendedId(base, id);
        }
    }

    public Uri findLatestMedia(String dir) {
        return resolveUri(new String[]{dir});
    }

    /**
     * Hands the content Uri of each media store id to the callback; ids that are not numbers are
     * skipped.
     */
    @Override
    public void requestUris(String[] idList, Consumer<Uri> intentCallback) {
        if (idList == null) {
            return;
        }
        for (String id : idList) {
            try {
                intentCallback.accept(ContentUris.withAppendedId(FILES_URI, Long.parseLong(id)));
            } catch (NumberFormatException ignored) {
                // not a media store id
            }
        }
    }

    @Override
    public void onPathsResolved(String[] idList) {
        resolvedPaths = idList;
    }

    @Override
    public void onItemNamed(int uriIndex, String newDisplay) {
    }

    @Override
    public void onSelectionChanged(int position) {
        selectedPosition = position;
    }

    @Override
    public void onNameChanged(String displayName, boolean isVideo) {
    }

    @Override
    public void onCount(int count) {
        this.count = count;
    }

    @Override
    public void onResultCode(int size) {
        resultCode = size;
    }

    @Override
    public void onProgress(int read, int total) {
        readCount = read;
        totalCount = total;
    }

    @Override
    public void onFileStatus(String path, boolean lost) {
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
