/*
 * Deletes media rows through the ContentResolver. After each delete that removes exactly one row,
 * it also removes the matching records from the local album DAO. Every public delete method goes
 * through deleteRows, which returns the resolver's row count, -3 once the context has been
 * collected, or -4 when a SecurityException is thrown. The list and array variants return -2 for
 * empty input; otherwise they return how many items removed exactly one row. On Android 10+, a
 * RecoverableSecurityException's IntentSender is passed to the optional callback so the caller can
 * ask the user for consent.
 */
package app.media3;

import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.storage.StorageUtils;

import com.dorratec.mediaprovider.data.MediaBean;
import com.dorratec.mediaprovider.data.local.MediaDatabaseCommHelp;
import com.dorratec.mediaprovider.data.local.dao.AlbumCustomizeDao;

import java.lang.ref.WeakReference;
import java.util.List;

public class MediaStoreDeleter implements MediaDeleter {
    /**
     * Used only by the id-based deletes, where it builds the selection against FILES_URI.
     */
    public final static String ID_COLUMN = MediaStore.MediaColumns._ID;
    public final static Uri FILES_URI = MediaStore.Files.getContentUri("external");

    /**
     * A weak reference does not keep the Context alive, so every delete re-reads it and must
     * handle null.
     */
    public final WeakReference<Context> contextRef;
    public final AlbumCustomizeDao albumCustomizeDao;

    public MediaStoreDeleter(@NonNull Context context) {
        this.contextRef = new WeakReference<>(context);
        // The DAO is resolved once, while the constructor's context is still strongly held by the
        // caller.
        this.albumCustomizeDao = MediaDatabaseCommHelp.getInstance()
                .getDataBase(contextRef.get())
                .albumCustomizeDao();
    }

    public static MediaStoreDeleter create(@NonNull Context context) {
        return new MediaStoreDeleter(context);
    }

    public final int deleteRows(@NonNull Uri contentUri,
                           @Nullable String whereClause,
                           @Nullable String[] whereArgs,
                           @Nullable IntentSenderCallback intentSenderCallback) {
        Context context = contextRef.get();
        // A collected context yields -3 before the resolver is touched.
        if (context == null) {
            // context为null，无法执行删除操作
            return -3;
        }
        int delete = 0;
        try {
            delete = context.getContentResolver().delete(contentUri, whereClause, whereArgs);
        } catch (SecurityException e) {
            // Android 10+ 删除文件时可能需要用户授权
            // 可恢复的异常带有用户操作，通过回调交给调用方请求授权
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e instanceof RecoverableSecurityException) {
                RecoverableSecurityException securityException = (RecoverableSecurityException) e;
                if (intentSenderCallback != null) {
                    // Only the consent intent is handed over; nothing is retried here, and this
                    // call still returns -4.
                    intentSenderCallback.onIntentSender(securityException.getUserAction().getActionIntent().getIntentSender());
                }
            }
            // Any SecurityException, recoverable or not, and on any API level, ends as -4.
            delete = -4;
        }
        return delete;
    }

    @Override
    public int deleteUri(@NonNull Uri uri) {
        return deleteUriWithCallback(uri, null);
    }

    @Override
    public int deleteUriWithCallback(@NonNull Uri uri, @Nullable IntentSenderCallback intentSenderCallback) {
        int delete = deleteRows(uri, null, null, intentSenderCallback);
        // Album cleanup runs only for exactly one removed row; for example, 0 means nothing
        // matched and the DAO is left untouched.
        if (delete == 1 ) {
            // The id is read from the URI's trailing numeric path segment.
            long id = ContentUris.parseId(uri);
            deleteAlbumData(id);
        }
        return delete;
    }

    public final void deleteAlbumData(long uriId) {
        albumCustomizeDao.deleteAlbumLikeData(uriId);
    }

    public final void deleteAlbumDataByPath(long id, String path) {
        albumCustomizeDao.deleteAlbumLikeData(id,path);
    }

    @Override
    public int deleteUris(@NonNull Uri[] uris) {
        return deleteUrisWithCallback(uris, null);
    }
    
    @Override
    public int deleteUrisWithCallback(@NonNull Uri[] uris, @Nullable IntentSenderCallback intentSenderCallback) {
        // An empty array returns -2, which is distinct from a count of 0.
        if (uris.length == 0) {
            return -2;
        }
        int count = 0;
        for (Uri uri : uris) {
            // Each URI is deleted on its own, so the callback can fire once for every URI that
            // raises a recoverable exception.
            int temple = deleteRows(uri, null, null, intentSenderCallback);
            if (temple == 1) {
                count++;
                deleteAlbumData(ContentUris.parseId(uri));
            }
        }
        // Failures are not reported one by one; for example, three URIs where one returns -4 give
        // 2.
        return count;
    }

    @Override
    public <T extends MediaBean> int deleteMedia(@NonNull T media) {
        return deleteMediaWithCallback(media, null);
    }

    @Override
    public <T extends MediaBean> int deleteMediaWithCallback(@NonNull T media, @Nullable IntentSenderCallback intentSenderCallback) {
        int delete = deleteRows(media.getUri(), null, null, intentSenderCallback);
        if (delete == 1) {
            // Under scoped storage, album data is cleared by id alone; otherwise it is cleared by
            // id and path.
            if (StorageUtils.isScopedStorage()) {
                deleteAlbumData(media.getId());
            } else {
                deleteAlbumDataByPath(media.getId(),media.getPath());
            }

        }
        return delete;
    }

    @Override
    public <T extends MediaBean> int deleteMediaList(@NonNull List<T> mediaList) {
        return deleteMediaListWithCallback(mediaList, null);
    }

    @Override
    public <T extends MediaBean> int deleteMediaListWithCallback(@NonNull List<T> mediaList, @Nullable IntentSenderCallback intentSenderCallback) {
        // An empty list returns -2, the same as the array variant.
        if (mediaList.size() == 0) {
            return -2;
        }
        int count = 0;
        for (T media : mediaList) {
            int delete = deleteRows(media.getUri(), null, null, intentSenderCallback);
            if (delete == 1 ) {
                count++;
                if (StorageUtils.isScopedStorage()) {
                    deleteAlbumData(media.getId());
                } else {
                    deleteAlbumDataByPath(media.getId(),media.getPath());
                }
            }
        }
        return count;
    }

    @Override
    @Deprecated
    public int deleteById(int id) {
        // The integer id is concatenated straight into the selection, and no whereArgs are used.
        String selection = ID_COLUMN + " = " + id;
        // No callback is passed here, so a recoverable exception only turns into -4.
        int temple = deleteRows(FILES_URI, selection, null, null);
        if (temple == 1) {
            deleteAlbumData(id);
        }
        return temple;
    }

    @Override
    @Deprecated
    public int deleteByIds(@NonNull int[] ids) {
        // An empty id array returns -2; otherwise the result counts ids whose delete removed
        // exactly one row.
        if (ids.length == 0) {
            return -2;
        }
        int count = 0;
        for (int id : ids) {
            int temple = deleteRows(FILES_URI, ID_COLUMN + " = " + id, null, null);
            if (temple == 1) {
                count++;
                deleteAlbumData(id);
            }
        }
        return count;
    }

}
