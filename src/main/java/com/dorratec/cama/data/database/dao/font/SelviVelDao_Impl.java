/*
 * Stores SelviVelData objects as rows of the caption_template_data table in a Room database,
 * mapping the fourteen fields of each object to columns through statements that are built once in
 * the constructor and then reused. Every write runs in its own transaction, which is marked
 * successful only after the statement returns, so an exception rolls the write back. Reads either
 * return a list at once or return a LiveData that runs the query again when the invalidation
 * tracker reports a change to caption_template_data. The insert and replace paths share the same
 * column binding and differ only in how they handle key conflicts: insert ignores a clash and
 * replace overwrites the existing row.
 */
package com.dorratec.cama.data.database.dao.font;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.cama.data.database.model.font.SelviVelData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SelviVelDao_Impl implements SelviVelDao {
  private final RoomDatabase __db;

  /**
   * Uses the REPLACE conflict policy and backs both replace overloads and replaceSingle. When a
   * key clashes, the existing row is removed and the new values are written in its place.
   */
  private final EntityInsertionAdapter<SelviVelData> __insertionAdapterOfSelviVelData;

  /**
   * Uses the IGNORE conflict policy and backs both insert overloads and insertSingle. When a key
   * clashes, the existing row is left untouched and SQLite reports no new row for that object.
   */
  private final EntityInsertionAdapter<SelviVelData> __insertionAdapterOfSelviVelData_1;

  /**
   * Matches rows on id alone, so every other field of the passed object has no effect on which row
   * is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<SelviVelData> __deletionAdapterOfSelviVelData;

  /**
   * Matches the target row by its current id and then overwrites all fourteen columns.
   */
  private final EntityDeletionOrUpdateAdapter<SelviVelData> __updateAdapterOfSelviVelData;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands out the same statement on every
   * acquire. Each caller must release it so that the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetsSelviVel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadSelviVel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSelviVelPath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfSetSelviVelNotNew;

  public SelviVelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelviVelData = new EntityInsertionAdapter<SelviVelData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which makes SQLite choose the key if id is an
        // integer primary key. For example, id 0 is stored as NULL and gets the next rowid, while
        // id 7 is stored as 7.
        return "INSERT OR REPLACE INTO `caption_template_data` (`path`,`hash`,`thumb`,`requiredPrime`,`size`,`licensePath`,`licenseName`,`firstLoaded`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, SelviVelData value) {
        // Placeholders are bound in the column order of the INSERT, positions 1 to 14. Each String
        // is null-checked because Android's bindString rejects null, so a null field has to go
        // through bindNull.
        if (value.getPath() == null) {
          __stmt.bindNull(1);
        } else {
          __stmt.bindString(1, value.getPath());
        }
        if (value.getHash() == null) {
          __stmt.bindNull(2);
        } else {
          __stmt.bindString(2, value.getHash());
        }
        if (value.getThumb() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.getThumb());
        }
        __stmt.bindLong(4, value.getRequiredPrime());
        __stmt.bindLong(5, value.getSize());
        if (value.getLicensePath() == null) {
          __stmt.bindNull(6);
        } else {
          __stmt.bindString(6, value.getLicensePath());
        }
        if (value.getLicenseName() == null) {
          __stmt.bindNull(7);
        } else {
          __stmt.bindString(7, value.getLicenseName());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // turn any nonzero value back into true.
        __stmt.bindLong(8, value.isFirstLoaded() ? 1L : 0L);
        // The raw id is bound here, and the nullif in the SQL is what turns a 0 into NULL.
        __stmt.bindLong(9, value.getId());
        __stmt.bindLong(10, value.getResId());
        if (value.getLabel() == null) {
          __stmt.bindNull(11);
        } else {
          __stmt.bindString(11, value.getLabel());
        }
        if (value.getLabel_tw() == null) {
          __stmt.bindNull(12);
        } else {
          __stmt.bindString(12, value.getLabel_tw());
        }
        if (value.getLabel_en() == null) {
          __stmt.bindNull(13);
        } else {
          __stmt.bindString(13, value.getLabel_en());
        }
        __stmt.bindLong(14, value.getSort());
      }
    };
    this.__insertionAdapterOfSelviVelData_1 = new EntityInsertionAdapter<SelviVelData>(__db) {
      @Override
      public String createQuery() {
        // Uses the same column list and binding order as the REPLACE adapter. The conflict clause
        // is the only difference, so a change to one binding must be made in both.
        return "INSERT OR IGNORE INTO `caption_template_data` (`path`,`hash`,`thumb`,`requiredPrime`,`size`,`licensePath`,`licenseName`,`firstLoaded`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, SelviVelData value) {
        if (value.getPath() == null) {
          __stmt.bindNull(1);
        } else {
          __stmt.bindString(1, value.getPath());
        }
        if (value.getHash() == null) {
          __stmt.bindNull(2);
        } else {
          __stmt.bindString(2, value.getHash());
        }
        if (value.getThumb() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.getThumb());
        }
        __stmt.bindLong(4, value.getRequiredPrime());
        __stmt.bindLong(5, value.getSize());
        if (value.getLicensePath() == null) {
          __stmt.bindNull(6);
        } else {
          __stmt.bindString(6, value.getLicensePath());
        }
        if (value.getLicenseName() == null) {
          __stmt.bindNull(7);
        } else {
          __stmt.bindString(7, value.getLicenseName());
        }
        __stmt.bindLong(8, value.isFirstLoaded() ? 1L : 0L);
        __stmt.bindLong(9, value.getId());
        __stmt.bindLong(10, value.getResId());
        if (value.getLabel() == null) {
          __stmt.bindNull(11);
        } else {
          __stmt.bindString(11, value.getLabel());
        }
        if (value.getLabel_tw() == null) {
          __stmt.bindNull(12);
        } else {
          __stmt.bindString(12, value.getLabel_tw());
        }
        if (value.getLabel_en() == null) {
          __stmt.bindNull(13);
        } else {
          __stmt.bindString(13, value.getLabel_en());
        }
        __stmt.bindLong(14, value.getSort());
      }
    };
    this.__deletionAdapterOfSelviVelData = new EntityDeletionOrUpdateAdapter<SelviVelData>(__db) {
      @Override
      public String createQuery() {
        // An object whose id is not in the table deletes nothing.
        return "DELETE FROM `caption_template_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, SelviVelData value) {
        __stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSelviVelData = new EntityDeletionOrUpdateAdapter<SelviVelData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that, if the new values clash with a unique key of a different row,
        // that other row is deleted so that this update can succeed.
        return "UPDATE OR REPLACE `caption_template_data` SET `path` = ?,`hash` = ?,`thumb` = ?,`requiredPrime` = ?,`size` = ?,`licensePath` = ?,`licenseName` = ?,`firstLoaded` = ?,`id` = ?,`res_id` = ?,`label` = ?,`label_tw` = ?,`label_en` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, SelviVelData value) {
        if (value.getPath() == null) {
          __stmt.bindNull(1);
        } else {
          __stmt.bindString(1, value.getPath());
        }
        if (value.getHash() == null) {
          __stmt.bindNull(2);
        } else {
          __stmt.bindString(2, value.getHash());
        }
        if (value.getThumb() == null) {
          __stmt.bindNull(3);
        } else {
          __stmt.bindString(3, value.getThumb());
        }
        __stmt.bindLong(4, value.getRequiredPrime());
        __stmt.bindLong(5, value.getSize());
        if (value.getLicensePath() == null) {
          __stmt.bindNull(6);
        } else {
          __stmt.bindString(6, value.getLicensePath());
        }
        if (value.getLicenseName() == null) {
          __stmt.bindNull(7);
        } else {
          __stmt.bindString(7, value.getLicenseName());
        }
        __stmt.bindLong(8, value.isFirstLoaded() ? 1L : 0L);
        __stmt.bindLong(9, value.getId());
        __stmt.bindLong(10, value.getResId());
        if (value.getLabel() == null) {
          __stmt.bindNull(11);
        } else {
          __stmt.bindString(11, value.getLabel());
        }
        if (value.getLabel_tw() == null) {
          __stmt.bindNull(12);
        } else {
          __stmt.bindString(12, value.getLabel_tw());
        }
        if (value.getLabel_en() == null) {
          __stmt.bindNull(13);
        } else {
          __stmt.bindString(13, value.getLabel_en());
        }
        __stmt.bindLong(14, value.getSort());
        // The fifteenth parameter is the WHERE id and holds the same value as position 9. The row
        // is therefore found by the id the object already carries, and an id that is not in the
        // table updates zero rows.
        __stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAssetsSelviVel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows with a negative res_id. For example, res_id -3 is deleted here, while
        // 0 and 5 are kept.
        final String _query = "DELETE FROM caption_template_data WHERE res_id < 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadSelviVel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows with a positive res_id. A row with res_id 0 is removed by neither this
        // statement nor the negative one; only deleteAll clears it.
        final String _query = "DELETE FROM caption_template_data WHERE res_id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSelviVelPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row that shares the given hash gets the new path. A NULL hash matches no rows,
        // because NULL = NULL is not true in SQL.
        final String _query = "UPDATE caption_template_data SET path = ? WHERE hash = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM caption_template_data";
        return _query;
      }
    };
    this.__preparedStmtOfSetSelviVelNotNew = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears firstLoaded on all rows that have the given res_id, not just on one row.
        final String _query = "UPDATE caption_template_data SET firstLoaded = 0 WHERE res_id = ?";
        return _query;
      }
    };
  }

  /**
   * All columns map to primitives or Strings, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Rejects the blocking call when a suspending transaction is active, then acquires the shared
    // statement before opening its own transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful comes after the execute. If the execute throws, endTransaction in
      // the finally block rolls the delete back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, including on failure, so the shared
      // statement is never left checked out.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAssetsSelviVel() {
    // Uses the same acquire, transaction and release pattern as deleteAll, run against the
    // negative-res_id delete.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetsSelviVel.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAssetsSelviVel.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadSelviVel() {
    // Uses the same pattern, run against the positive-res_id delete.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadSelviVel.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadSelviVel.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SelviVelData>> getAllSelviVelData() {
    // Every column is selected with an explicit alias in a fixed order, so the cursor reads below
    // use hard-coded positions 0 to 13 in that order. Changing this list means updating those
    // indices as well. The rows are ordered with the highest sort value first.
    final String _sql = "SELECT `caption_template_data`.`path` AS `path`, `caption_template_data`.`hash` AS `hash`, `caption_template_data`.`thumb` AS `thumb`, `caption_template_data`.`requiredPrime` AS `requiredPrime`, `caption_template_data`.`size` AS `size`, `caption_template_data`.`licensePath` AS `licensePath`, `caption_template_data`.`licenseName` AS `licenseName`, `caption_template_data`.`firstLoaded` AS `firstLoaded`, `caption_template_data`.`id` AS `id`, `caption_template_data`.`res_id` AS `res_id`, `caption_template_data`.`label` AS `label`, `caption_template_data`.`label_tw` AS `label_tw`, `caption_template_data`.`label_en` AS `label_en`, `caption_template_data`.`sort` AS `sort` FROM caption_template_data ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the caption_template_data table, and the Callable runs again after each change
    // while the LiveData is observed. The false argument marks the query as one that does not run
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"caption_template_data"}, false, new Callable<List<SelviVelData>>() {
      @Override
      public List<SelviVelData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count of the cursor. An empty table yields an empty
          // list, not null.
          final List<SelviVelData> _result = new ArrayList<SelviVelData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SelviVelData _item;
            final String _path;
            if (_cursor.isNull(0)) {
              _path = null;
            } else {
              _path = _cursor.getString(0);
            }
            final String _hash;
            if (_cursor.isNull(1)) {
              _hash = null;
            } else {
              _hash = _cursor.getString(1);
            }
            final String _thumb;
            if (_cursor.isNull(2)) {
              _thumb = null;
            } else {
              _thumb = _cursor.getString(2);
            }
            final int _requiredPrime;
            _requiredPrime = _cursor.getInt(3);
            final long _size;
            _size = _cursor.getLong(4);
            final boolean _firstLoaded;
            final int _tmp;
            // Any nonzero stored value becomes true. For example, 1 reads as true and 0 reads as
            // false.
            _tmp = _cursor.getInt(7);
            _firstLoaded = _tmp != 0;
            final long _res_id;
            _res_id = _cursor.getLong(9);
            final String _label;
            if (_cursor.isNull(10)) {
              _label = null;
            } else {
              _label = _cursor.getString(10);
            }
            final String _label_tw;
            if (_cursor.isNull(11)) {
              _label_tw = null;
            } else {
              _label_tw = _cursor.getString(11);
            }
            final String _label_en;
            if (_cursor.isNull(12)) {
              _label_en = null;
            } else {
              _label_en = _cursor.getString(12);
            }
            final int _sort;
            _sort = _cursor.getInt(13);
            // The constructor takes eleven of the values, and licensePath, licenseName and id are
            // filled in through setters afterwards. The cursor positions used for those three are
            // 5, 6 and 8.
            _item = new SelviVelData(_res_id,_label,_label_tw,_label_en,_sort,_path,_hash,_thumb,_requiredPrime,_size,_firstLoaded);
            final String _tmpLicensePath;
            if (_cursor.isNull(5)) {
              _tmpLicensePath = null;
            } else {
              _tmpLicensePath = _cursor.getString(5);
            }
            _item.setLicensePath(_tmpLicensePath);
            final String _tmpLicenseName;
            if (_cursor.isNull(6)) {
              _tmpLicenseName = null;
            } else {
              _tmpLicenseName = _cursor.getString(6);
            }
            _item.setLicenseName(_tmpLicenseName);
            final long _tmpId;
            _tmpId = _cursor.getLong(8);
            // The id is read from position 8 and set last, overwriting whatever value the
            // constructor left.
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is reused on every re-run of the LiveData, so it cannot be released after
      // a single run. It is returned only once this Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SelviVelData> getSelviVelDataByResId(final long resId) {
    // select * leaves the column positions unknown, so the indices below are looked up by name.
    // getColumnIndexOrThrow throws if a column is missing.
    final String _sql = "select * from caption_template_data where res_id = ? ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resId);
    // The argument is bound before the query runs, and the query then runs synchronously on the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfLicensePath = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePath");
      final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
      final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLoaded");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
      final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // Returns an empty list when no row has this res_id.
      final List<SelviVelData> _result = new ArrayList<SelviVelData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SelviVelData _item;
        final String _path;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _path = null;
        } else {
          _path = _cursor.getString(_cursorIndexOfPath);
        }
        final String _hash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _hash = null;
        } else {
          _hash = _cursor.getString(_cursorIndexOfHash);
        }
        final String _thumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _thumb = null;
        } else {
          _thumb = _cursor.getString(_cursorIndexOfThumb);
        }
        final int _requiredPrime;
        _requiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
        final long _size;
        _size = _cursor.getLong(_cursorIndexOfSize);
        final boolean _firstLoaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFirstLoaded);
        _firstLoaded = _tmp != 0;
        final long _res_id;
        _res_id = _cursor.getLong(_cursorIndexOfResId);
        final String _label;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _label = null;
        } else {
          _label = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _label_tw;
        if (_cursor.isNull(_cursorIndexOfLabelTw)) {
          _label_tw = null;
        } else {
          _label_tw = _cursor.getString(_cursorIndexOfLabelTw);
        }
        final String _label_en;
        if (_cursor.isNull(_cursorIndexOfLabelEn)) {
          _label_en = null;
        } else {
          _label_en = _cursor.getString(_cursorIndexOfLabelEn);
        }
        final int _sort;
        _sort = _cursor.getInt(_cursorIndexOfSort);
        _item = new SelviVelData(_res_id,_label,_label_tw,_label_en,_sort,_path,_hash,_thumb,_requiredPrime,_size,_firstLoaded);
        final String _tmpLicensePath;
        if (_cursor.isNull(_cursorIndexOfLicensePath)) {
          _tmpLicensePath = null;
        } else {
          _tmpLicensePath = _cursor.getString(_cursorIndexOfLicensePath);
        }
        _item.setLicensePath(_tmpLicensePath);
        final String _tmpLicenseName;
        if (_cursor.isNull(_cursorIndexOfLicenseName)) {
          _tmpLicenseName = null;
        } else {
          _tmpLicenseName = _cursor.getString(_cursorIndexOfLicenseName);
        }
        _item.setLicenseName(_tmpLicenseName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is used only once, so it is released together with the cursor in the same
      // finally block.
      _statement.release();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<SelviVelData> list) {
    // Nothing touches the database until the Single is subscribed to, and the work runs on the
    // subscriber's thread. Each subscription inserts again.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All inserts share one transaction. The returned ids follow the order of the list, and
          // an object skipped by IGNORE gets -1 in its slot.
          List<Long> _result = __insertionAdapterOfSelviVelData_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<SelviVelData> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Works the same way as insertSingle but uses REPLACE, so clashing rows are overwritten
          // instead of skipped.
          List<Long> _result = __insertionAdapterOfSelviVelData.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void setSelviVelNotNew(final long resId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSelviVelNotNew.acquire();
    int _argIndex = 1;
    // The res_id is bound before the transaction opens. The firstLoaded value is fixed at 0 in the
    // SQL.
    _stmt.bindLong(_argIndex, resId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetSelviVelNotNew.release(_stmt);
    }
  }

  @Override
  public int updateSelviVelPath(final String path, final String hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelviVelPath.acquire();
    int _argIndex = 1;
    // A null path binds NULL and so clears the path on the matched rows.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    // A null hash binds NULL, which matches no row, so the method returns 0.
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSelviVelPath.release(_stmt);
    }
  }

  @Override
  public void delete(final SelviVelData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports a changed-row count, but it is dropped here, so the caller cannot tell
      // whether a row existed.
      __deletionAdapterOfSelviVelData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final SelviVelData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 when IGNORE skipped the object because its key already
      // exists.
      long _result = __insertionAdapterOfSelviVelData_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long replace(final SelviVelData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row, whether the row is new or replaced an existing one.
      long _result = __insertionAdapterOfSelviVelData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SelviVelData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Does nothing if no row has the id of the object.
      __updateAdapterOfSelviVelData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<SelviVelData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so an exception partway through rolls back the whole
      // list.
      __deletionAdapterOfSelviVelData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<SelviVelData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses IGNORE: each clashing object is skipped and gets -1 in its position of the returned
      // list.
      List<Long> _result = __insertionAdapterOfSelviVelData_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<SelviVelData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses REPLACE in one transaction, and the ids follow the order of the input list.
      List<Long> _result = __insertionAdapterOfSelviVelData.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
