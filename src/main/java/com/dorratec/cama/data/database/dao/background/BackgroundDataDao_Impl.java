/*
 * Implements BackgroundDataDao on a RoomDatabase. The constructor builds two insertion adapters
 * (OR REPLACE and OR IGNORE), one delete-by-id adapter, one update adapter and four reusable
 * shared statements. Each write opens a transaction on __db, marks it successful only after the
 * statement finishes, and ends it in finally, so an exception rolls the write back. Statements
 * taken with acquire() are handed back with release() after the transaction ends.
 * getAllBackgroundData returns LiveData that runs the SELECT again whenever the invalidation
 * tracker reports a change to background_data. The Single variants wrap the same transactional
 * inserts and defer them until subscription.
 */
package com.dorratec.cama.data.database.dao.background;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.cama.data.database.model.background.BackgroundData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BackgroundDataDao_Impl implements BackgroundDataDao {
    // Every adapter, shared statement and transaction in this class runs against this one
    // database.
    private final RoomDatabase __db;

    // Used by replace and replaceSingle; a conflicting row is replaced.
    private final EntityInsertionAdapter<BackgroundData> __insertionAdapterOfBackgroundData;

    // Used by insert and insertSingle; a conflicting row is left as it is.
    private final EntityInsertionAdapter<BackgroundData> __insertionAdapterOfBackgroundData_1;

    private final EntityDeletionOrUpdateAdapter<BackgroundData> __deletionAdapterOfBackgroundData;

    private final EntityDeletionOrUpdateAdapter<BackgroundData> __updateAdapterOfBackgroundData;

    // Each shared statement is compiled once and reused across calls, so callers must pair
    // acquire() with release().
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllAssetBackgroundData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllRemoteBackgroundData;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

    private final SharedSQLiteStatement __preparedStmtOfUpdateBackgroundPath;

    public BackgroundDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBackgroundData = new EntityInsertionAdapter<BackgroundData>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity with id 0 does not claim key 0.
                // With OR REPLACE, any existing row that conflicts on a key or unique constraint
                // is deleted before the new row goes in.
                return "INSERT OR REPLACE INTO `background_data` (`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`,`size`,`path`,`thumb`,`md5`,`prime`,`license_name`,`license`,`create_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BackgroundData value) {
                // Parameter positions 1 to 14 must follow the column order of the query above.
                // Each nullable String is bound as NULL when absent, and int and long fields are
                // bound as longs.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getResId());
                if (value.getLabel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLabel());
                }
                if (value.getLabel_tw() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLabel_tw());
                }
                if (value.getLabel_en() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLabel_en());
                }
                stmt.bindLong(6, value.getSort());
                stmt.bindLong(7, value.getSize());
                if (value.getPath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPath());
                }
                if (value.getThumb() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getThumb());
                }
                if (value.getMd5() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMd5());
                }
                if (value.getPrime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPrime());
                }
                if (value.getLicenseName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLicenseName());
                }
                if (value.getLicense() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getLicense());
                }
                stmt.bindLong(14, value.getCreate_at());
            }
        };
        this.__insertionAdapterOfBackgroundData_1 = new EntityInsertionAdapter<BackgroundData>(__db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a conflicting insert changes nothing, and the id returned for
                // that entity is -1 rather than an existing row id.
                return "INSERT OR IGNORE INTO `background_data` (`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`,`size`,`path`,`thumb`,`md5`,`prime`,`license_name`,`license`,`create_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BackgroundData value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getResId());
                if (value.getLabel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLabel());
                }
                if (value.getLabel_tw() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLabel_tw());
                }
                if (value.getLabel_en() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLabel_en());
                }
                stmt.bindLong(6, value.getSort());
                stmt.bindLong(7, value.getSize());
                if (value.getPath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPath());
                }
                if (value.getThumb() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getThumb());
                }
                if (value.getMd5() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMd5());
                }
                if (value.getPrime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPrime());
                }
                if (value.getLicenseName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLicenseName());
                }
                if (value.getLicense() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getLicense());
                }
                stmt.bindLong(14, value.getCreate_at());
            }
        };
        this.__deletionAdapterOfBackgroundData = new EntityDeletionOrUpdateAdapter<BackgroundData>(__db) {
            @Override
            public String createQuery() {
                // Only the entity's id is used; the other fields are ignored, and an id with no
                // matching row deletes nothing.
                return "DELETE FROM `background_data` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BackgroundData value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfBackgroundData = new EntityDeletionOrUpdateAdapter<BackgroundData>(__db) {
            @Override
            public String createQuery() {
                // Every column, id included, is set from the entity, and the WHERE id comes from
                // the same entity, so the key itself never changes. OR REPLACE removes any other
                // row that the new values would conflict with.
                return "UPDATE OR REPLACE `background_data` SET `id` = ?,`res_id` = ?,`label` = ?,`label_tw` = ?,`label_en` = ?,`sort` = ?,`size` = ?,`path` = ?,`thumb` = ?,`md5` = ?,`prime` = ?,`license_name` = ?,`license` = ?,`create_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BackgroundData value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getResId());
                if (value.getLabel() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLabel());
                }
                if (value.getLabel_tw() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getLabel_tw());
                }
                if (value.getLabel_en() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLabel_en());
                }
                stmt.bindLong(6, value.getSort());
                stmt.bindLong(7, value.getSize());
                if (value.getPath() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPath());
                }
                if (value.getThumb() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getThumb());
                }
                if (value.getMd5() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMd5());
                }
                if (value.getPrime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPrime());
                }
                if (value.getLicenseName() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getLicenseName());
                }
                if (value.getLicense() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getLicense());
                }
                stmt.bindLong(14, value.getCreate_at());
                // Position 15 is the WHERE id. It gets the same value as position 1, so the update
                // only rewrites the row that already has this id.
                stmt.bindLong(15, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAllAssetBackgroundData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM background_data WHERE res_id < 0";
            }
        };
        this.__preparedStmtOfDeleteAllRemoteBackgroundData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM background_data WHERE res_id > 0";
            }
        };
        this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM background_data";
            }
        };
        this.__preparedStmtOfUpdateBackgroundPath = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE background_data SET path = ? WHERE md5 = ?";
            }
        };
    }

    @Override
    public void deleteAllAssetBackgroundData() {
        // Fails fast if this blocking call runs inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        // Takes the cached statement, or a separate one if another caller holds it at the moment;
        // the finally block gives it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAssetBackgroundData.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Reached only when the delete did not throw. Without it, endTransaction rolls the
            // delete back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllAssetBackgroundData.release(_stmt);
        }
    }

    @Override
    public void deleteAllData() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
        __db.beginTransaction();
        try {
            // Unlike the two res_id-filtered deletes, this one clears every row, including those
            // with res_id 0.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllData.release(_stmt);
        }
    }

    @Override
    public void deleteAllRemoteBackgroundData() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRemoteBackgroundData.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllRemoteBackgroundData.release(_stmt);
        }
    }

    @Override
    public LiveData<List<BackgroundData>> getAllBackgroundData() {
        // SELECT * is spelled out as a fixed column list, so cursor indexes 0 to 13 below always
        // line up with id through create_at. Reordering either side breaks the mapping.
        final String _sql = "SELECT `background_data`.`id` AS `id`, `background_data`.`res_id` AS `res_id`, `background_data`.`label` AS `label`, `background_data`.`label_tw` AS `label_tw`, `background_data`.`label_en` AS `label_en`, `background_data`.`sort` AS `sort`, `background_data`.`size` AS `size`, `background_data`.`path` AS `path`, `background_data`.`thumb` AS `thumb`, `background_data`.`md5` AS `md5`, `background_data`.`prime` AS `prime`, `background_data`.`license_name` AS `license_name`, `background_data`.`license` AS `license`, `background_data`.`create_at` AS `create_at` FROM background_data ORDER BY sort desc";
        // No bind arguments. This one query object is reused every time the LiveData runs the
        // query again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only background_data. false means the callable is not wrapped in a transaction.
        // The callable runs while the LiveData has observers, and again after each write that
        // invalidates the table.
        return __db.getInvalidationTracker().createLiveData(new String[]{"background_data"}, false, new Callable<List<BackgroundData>>() {
            @Override
            public List<BackgroundData> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Pre-sized to the cursor's row count, so the list does not grow while rows
                    // are read.
                    final List<BackgroundData> _result = new ArrayList<BackgroundData>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BackgroundData _item;
                        _item = new BackgroundData();
                        // id, res_id, sort, size and create_at are read with no null check, so a
                        // NULL stored in any of them comes back as 0.
                        _item.setId(_cursor.getLong(0));
                        _item.setResId(_cursor.getLong(1));
                        _item.setLabel(_cursor.isNull(2) ? null : _cursor.getString(2));
                        _item.setLabel_tw(_cursor.isNull(3) ? null : _cursor.getString(3));
                        _item.setLabel_en(_cursor.isNull(4) ? null : _cursor.getString(4));
                        _item.setSort(_cursor.getInt(5));
                        _item.setSize(_cursor.getLong(6));
                        _item.setPath(_cursor.isNull(7) ? null : _cursor.getString(7));
                        _item.setThumb(_cursor.isNull(8) ? null : _cursor.getString(8));
                        _item.setMd5(_cursor.isNull(9) ? null : _cursor.getString(9));
                        _item.setPrime(_cursor.isNull(10) ? null : _cursor.getString(10));
                        _item.setLicenseName(_cursor.isNull(11) ? null : _cursor.getString(11));
                        _item.setLicense(_cursor.isNull(12) ? null : _cursor.getString(12));
                        _item.setCreate_at(_cursor.getLong(13));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally, so the cursor is released even if reading a row throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query object is shared by every run of the callable. It goes back to Room's
                // pool only when the callable is garbage-collected, not after each run.
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<Long>> insertSingle(final List<BackgroundData> list) {
        // Nothing touches the database until subscription, and each subscription runs the insert
        // again on whatever scheduler the subscriber uses.
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Returns one id per list element, in order, with -1 for each element skipped
                    // because of a conflict.
                    List<Long> _result = __insertionAdapterOfBackgroundData_1.insertAndReturnIdsList(list);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<Long>> replaceSingle(final List<BackgroundData> list) {
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    // Uses the OR REPLACE adapter, so a conflicting element overwrites the
                    // existing row instead of being skipped.
                    List<Long> _result = __insertionAdapterOfBackgroundData.insertAndReturnIdsList(list);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public int updateBackgroundPath(final String path, final String md5) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBackgroundPath.acquire();
        // path goes to position 1 and md5 to position 2, matching the SQL. A null path clears the
        // column. A null md5 compares with = NULL, which matches no row, so the result is 0.
        int _argIndex = 1;
        if (path == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, path);
        }
        _argIndex = 2;
        if (md5 == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, md5);
        }
        __db.beginTransaction();
        try {
            // The number of rows whose md5 matched. Multiple rows with the same md5 are all
            // updated.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateBackgroundPath.release(_stmt);
        }
    }

    @Override
    public void delete(final BackgroundData obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds the entity's id and runs the delete. Whether a row was actually removed is not
            // reported.
            __deletionAdapterOfBackgroundData.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insert(final BackgroundData obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped the entity because of a
            // conflict.
            long _result = __insertionAdapterOfBackgroundData_1.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long replace(final BackgroundData obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id of the inserted row, which may be a new row created after
            // deleting the one it conflicted with.
            long _result = __insertionAdapterOfBackgroundData.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final BackgroundData obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rewrites the row whose id matches the entity; the count of changed rows is dropped.
            __updateAdapterOfBackgroundData.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<BackgroundData> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One delete runs per element inside a single transaction, so a failure part way
            // through keeps every row.
            __deletionAdapterOfBackgroundData.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<BackgroundData> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All elements go through the OR IGNORE insert in one transaction; the returned ids
            // follow list order, with -1 for skipped elements.
            List<Long> _result = __insertionAdapterOfBackgroundData_1.insertAndReturnIdsList(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> replace(final List<BackgroundData> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One transaction covers the whole list, so an exception undoes every replace made so
            // far.
            List<Long> _result = __insertionAdapterOfBackgroundData.insertAndReturnIdsList(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Empty, because every column maps to a primitive or a String and needs no type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
