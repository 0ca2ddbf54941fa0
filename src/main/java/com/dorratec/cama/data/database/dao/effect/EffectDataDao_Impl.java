/*
 * Reads and writes EffectData rows in the effect_data table through a Room database. The
 * constructor builds every reusable statement once: two insert adapters that differ only in
 * conflict handling (OR REPLACE versus OR IGNORE), a delete-by-id adapter, an update-by-id adapter
 * and five fixed SQL statements for bulk deletes and single-column updates. Each synchronous write
 * asserts it is not inside a suspending transaction, opens a transaction, runs one statement or
 * adapter, marks success and ends the transaction in a finally block, so a thrown exception rolls
 * the work back. Reads rebuild each EffectData by passing thirteen column values to its
 * constructor, then setting licensePath, licenseName and id through setters. getAllEffectData
 * returns LiveData that re-runs its query when effect_data changes, and the two Single methods do
 * nothing until subscribed.
 */
package com.dorratec.cama.data.database.dao.effect;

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

import com.dorratec.cama.data.database.model.effect.EffectData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements EffectDataDao over one RoomDatabase; all adapters and statements below are bound to
 * that database and created once per instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EffectDataDao_Impl implements EffectDataDao {
  // Shared by every adapter, prepared statement and query; every transaction in this class is
  // opened and closed on it.
  private final RoomDatabase __db;

  // OR REPLACE insert adapter, used by replace and replaceSingle; a row that conflicts on a unique
  // key is removed and the new row written in its place.
  private final EntityInsertionAdapter<EffectData> __insertionAdapterOfEffectData;

  // OR IGNORE insert adapter, used by insert and insertSingle; a conflicting row is left as it is
  // and the new row is dropped, which gives -1 as its returned row id.
  private final EntityInsertionAdapter<EffectData> __insertionAdapterOfEffectData_1;

  // Deletes by id alone, so only getId() of the passed object matters.
  private final EntityDeletionOrUpdateAdapter<EffectData> __deletionAdapterOfEffectData;

  // Rewrites every column of the row whose id matches; used by update.
  private final EntityDeletionOrUpdateAdapter<EffectData> __updateAdapterOfEffectData;

  // A SharedSQLiteStatement compiles its SQL once and hands it out through acquire, and each
  // caller must give it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetsEffect;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadEffect;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEffectPath;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEffectThumbPath;

  private final SharedSQLiteStatement __preparedStmtOfSetEffectDataNotNew;

  // Only stores the database and builds adapters; no SQL is compiled or run until a method first
  // uses a statement.
  public EffectDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEffectData = new EntityInsertionAdapter<EffectData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the table, so an object whose
        // getId() is 0 is inserted with a NULL id value, while an id such as 7 is inserted as 7.
        return "INSERT OR REPLACE INTO `effect_data` (`type_id`,`size`,`path`,`thumb`,`hash`,`main_sort`,`licensePath`,`licenseName`,`requiredPrime`,`firstLoaded`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EffectData value) {
        // Bind indexes follow the column list of the INSERT above, 1 for type_id through 16 for
        // sort; reordering either one without the other puts values into the wrong columns.
        stmt.bindLong(1, value.getTypeId());
        stmt.bindLong(2, value.getSize());
        // Each nullable String is sent through bindNull when null, because bindString is not given
        // null values.
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumb());
        }
        if (value.getHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHash());
        }
        stmt.bindLong(6, value.getMain_sort());
        if (value.getLicensePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLicensePath());
        }
        if (value.getLicenseName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLicenseName());
        }
        stmt.bindLong(9, value.getRequiredPrime());
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers below turn any nonzero value back into
        // true.
        _tmp = value.isFirstLoaded() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        // Index 11 feeds the nullif(?, 0) slot, so it is this value that becomes NULL when it is
        // 0.
        stmt.bindLong(11, value.getId());
        stmt.bindLong(12, value.getResId());
        if (value.getLabel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLabel());
        }
        if (value.getLabel_tw() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLabel_tw());
        }
        if (value.getLabel_en() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLabel_en());
        }
        stmt.bindLong(16, value.getSort());
      }
    };
    this.__insertionAdapterOfEffectData_1 = new EntityInsertionAdapter<EffectData>(__db) {
      @Override
      public String createQuery() {
        // Same columns and id handling as the replace adapter, but OR IGNORE keeps an existing
        // conflicting row instead of overwriting it.
        return "INSERT OR IGNORE INTO `effect_data` (`type_id`,`size`,`path`,`thumb`,`hash`,`main_sort`,`licensePath`,`licenseName`,`requiredPrime`,`firstLoaded`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EffectData value) {
        // Binding is identical to the replace adapter; a change to the columns must be made in
        // both adapters, the update adapter and the readers.
        stmt.bindLong(1, value.getTypeId());
        stmt.bindLong(2, value.getSize());
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumb());
        }
        if (value.getHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHash());
        }
        stmt.bindLong(6, value.getMain_sort());
        if (value.getLicensePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLicensePath());
        }
        if (value.getLicenseName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLicenseName());
        }
        stmt.bindLong(9, value.getRequiredPrime());
        final int _tmp;
        _tmp = value.isFirstLoaded() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getId());
        stmt.bindLong(12, value.getResId());
        if (value.getLabel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLabel());
        }
        if (value.getLabel_tw() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLabel_tw());
        }
        if (value.getLabel_en() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLabel_en());
        }
        stmt.bindLong(16, value.getSort());
      }
    };
    this.__deletionAdapterOfEffectData = new EntityDeletionOrUpdateAdapter<EffectData>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only; a row with the same content but another id is not touched, and an id
        // with no row deletes nothing without error.
        return "DELETE FROM `effect_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EffectData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEffectData = new EntityDeletionOrUpdateAdapter<EffectData>(__db) {
      @Override
      public String createQuery() {
        // The SET list has no nullif, so id is written as given; OR REPLACE lets the update
        // overwrite another row that would clash on a unique key.
        return "UPDATE OR REPLACE `effect_data` SET `type_id` = ?,`size` = ?,`path` = ?,`thumb` = ?,`hash` = ?,`main_sort` = ?,`licensePath` = ?,`licenseName` = ?,`requiredPrime` = ?,`firstLoaded` = ?,`id` = ?,`res_id` = ?,`label` = ?,`label_tw` = ?,`label_en` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EffectData value) {
        // Indexes 1 to 16 match the SET list in order; index 17 is the WHERE id placeholder.
        stmt.bindLong(1, value.getTypeId());
        stmt.bindLong(2, value.getSize());
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumb());
        }
        if (value.getHash() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHash());
        }
        stmt.bindLong(6, value.getMain_sort());
        if (value.getLicensePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLicensePath());
        }
        if (value.getLicenseName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLicenseName());
        }
        stmt.bindLong(9, value.getRequiredPrime());
        final int _tmp;
        _tmp = value.isFirstLoaded() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getId());
        stmt.bindLong(12, value.getResId());
        if (value.getLabel() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLabel());
        }
        if (value.getLabel_tw() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLabel_tw());
        }
        if (value.getLabel_en() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLabel_en());
        }
        stmt.bindLong(16, value.getSort());
        // The same id is bound for the SET and the WHERE, so update never moves a row to a
        // different id; an object with id 0 targets a stored row with id 0.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAssetsEffect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows with a negative res_id; rows whose res_id is exactly 0 survive both
        // this statement and the positive-res_id delete.
        final String _query = "DELETE FROM effect_data WHERE res_id < 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadEffect = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows with a positive res_id; together with the statement above, rows with
        // res_id 0 are the only ones neither removes.
        final String _query = "DELETE FROM effect_data WHERE res_id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEffectPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by hash, so every row sharing that hash gets the new path; a NULL hash matches
        // no row because hash = NULL is never true in SQL.
        final String _query = "UPDATE effect_data SET path = ? WHERE hash = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEffectThumbPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same hash matching as the path update, applied to the thumb column.
        final String _query = "UPDATE effect_data SET thumb = ? WHERE hash = ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetEffectDataNotNew = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears firstLoaded on every row with the given res_id, not on one row.
        final String _query = "UPDATE effect_data SET firstLoaded = 0 WHERE res_id = ?";
        return _query;
      }
    };
  }

  // Empty because every column maps directly to a long, int, String or boolean, so no type
  // converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAssetsEffect() {
    // Guards against running this blocking write while a suspending transaction is open on the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if it is already in use;
    // release in the finally block returns it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetsEffect.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded here; callers get no signal of how many rows were
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // If executeUpdateDelete throws, setTransactionSuccessful was skipped, so endTransaction
      // rolls the delete back before the statement is released.
      __db.endTransaction();
      __preparedStmtOfDeleteAssetsEffect.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadEffect() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadEffect.acquire();
    __db.beginTransaction();
    try {
      // Runs the fixed res_id > 0 delete in its own transaction, with the same rollback and
      // release order as deleteAssetsEffect.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadEffect.release(_stmt);
    }
  }

  @Override
  public LiveData<List<EffectData>> getAllEffectData() {
    // Columns are listed in a fixed order so the loop below can read them by position 0 to 15;
    // ordering is by main_sort descending, then sort descending, so rows with (main_sort, sort) of
    // (2,1), (2,5) and (3,0) come out as (3,0), (2,5), (2,1).
    final String _sql = "SELECT `effect_data`.`type_id` AS `type_id`, `effect_data`.`size` AS `size`, `effect_data`.`path` AS `path`, `effect_data`.`thumb` AS `thumb`, `effect_data`.`hash` AS `hash`, `effect_data`.`main_sort` AS `main_sort`, `effect_data`.`licensePath` AS `licensePath`, `effect_data`.`licenseName` AS `licenseName`, `effect_data`.`requiredPrime` AS `requiredPrime`, `effect_data`.`firstLoaded` AS `firstLoaded`, `effect_data`.`id` AS `id`, `effect_data`.`res_id` AS `res_id`, `effect_data`.`label` AS `label`, `effect_data`.`label_tw` AS `label_tw`, `effect_data`.`label_en` AS `label_en`, `effect_data`.`sort` AS `sort` FROM effect_data ORDER BY main_sort desc,sort desc";
    // The query has no placeholders, so the statement is acquired with zero arguments and never
    // needs binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's invalidation tracker reruns the callable whenever effect_data is written while the
    // LiveData is observed; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"effect_data"}, false, new Callable<List<EffectData>>() {
      @Override
      public List<EffectData> call() throws Exception {
        // Each rerun opens a new cursor on the same statement; only the cursor is closed here,
        // because the statement has to survive for later reruns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count; an empty table yields an empty list rather than
          // null.
          final List<EffectData> _result = new ArrayList<EffectData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EffectData _item;
            final long _tmpType_id;
            _tmpType_id = _cursor.getLong(0);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(1);
            final String _tmpPath;
            if (_cursor.isNull(2)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(2);
            }
            final String _tmpThumb;
            if (_cursor.isNull(3)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(3);
            }
            final String _tmpHash;
            if (_cursor.isNull(4)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(4);
            }
            final int _tmpMain_sort;
            _tmpMain_sort = _cursor.getInt(5);
            final int _tmpRequiredPrime;
            // Positions 6, 7 and 10 are skipped here because licensePath, licenseName and id are
            // not constructor arguments and are read after the object is built.
            _tmpRequiredPrime = _cursor.getInt(8);
            final boolean _tmpFirstLoaded;
            final int _tmp;
            _tmp = _cursor.getInt(9);
            // Any nonzero stored value counts as true, not just 1.
            _tmpFirstLoaded = _tmp != 0;
            final long _tmpResId;
            _tmpResId = _cursor.getLong(11);
            final String _tmpLabel;
            if (_cursor.isNull(12)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(12);
            }
            final String _tmpLabel_tw;
            if (_cursor.isNull(13)) {
              _tmpLabel_tw = null;
            } else {
              _tmpLabel_tw = _cursor.getString(13);
            }
            final String _tmpLabel_en;
            if (_cursor.isNull(14)) {
              _tmpLabel_en = null;
            } else {
              _tmpLabel_en = _cursor.getString(14);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(15);
            // The constructor receives res_id, the three labels and sort first, then the remaining
            // fields, in an order that differs from the column order.
            _item = new EffectData(_tmpResId,_tmpLabel,_tmpLabel_tw,_tmpLabel_en,_tmpSort,_tmpType_id,_tmpSize,_tmpPath,_tmpThumb,_tmpHash,_tmpMain_sort,_tmpRequiredPrime,_tmpFirstLoaded);
            final String _tmpLicensePath;
            if (_cursor.isNull(6)) {
              _tmpLicensePath = null;
            } else {
              _tmpLicensePath = _cursor.getString(6);
            }
            // Set after construction; a NULL licensePath column leaves the field null.
            _item.setLicensePath(_tmpLicensePath);
            final String _tmpLicenseName;
            if (_cursor.isNull(7)) {
              _tmpLicenseName = null;
            } else {
              _tmpLicenseName = _cursor.getString(7);
            }
            _item.setLicenseName(_tmpLicenseName);
            // id sits at position 10 in the SELECT list and is applied last through its setter.
            _item.setId(_cursor.getLong(10));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage collected, since every
      // LiveData rerun needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public EffectData getEffectDataByHash(final String hash) {
    // select * gives no guaranteed column order, so each column's position is looked up by name;
    // getColumnIndexOrThrow throws if a column is absent from the result.
    final String _sql = "select * from effect_data where hash = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash is bound as NULL, and hash = NULL matches nothing, so such a call always returns
    // null.
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    // Checked after binding but before the query runs, so a call from inside a suspending
    // transaction fails before touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfMainSort = CursorUtil.getColumnIndexOrThrow(_cursor, "main_sort");
      final int _cursorIndexOfLicensePath = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePath");
      final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
      final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
      final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLoaded");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
      final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final EffectData _result;
      // Only the first row is read; with no ORDER BY, which of several rows sharing a hash comes
      // first is not fixed by the query.
      if(_cursor.moveToFirst()) {
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        final int _tmpMain_sort;
        _tmpMain_sort = _cursor.getInt(_cursorIndexOfMainSort);
        final int _tmpRequiredPrime;
        _tmpRequiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
        final boolean _tmpFirstLoaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFirstLoaded);
        _tmpFirstLoaded = _tmp != 0;
        final long _tmpResId;
        _tmpResId = _cursor.getLong(_cursorIndexOfResId);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpLabel_tw;
        if (_cursor.isNull(_cursorIndexOfLabelTw)) {
          _tmpLabel_tw = null;
        } else {
          _tmpLabel_tw = _cursor.getString(_cursorIndexOfLabelTw);
        }
        final String _tmpLabel_en;
        if (_cursor.isNull(_cursorIndexOfLabelEn)) {
          _tmpLabel_en = null;
        } else {
          _tmpLabel_en = _cursor.getString(_cursorIndexOfLabelEn);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        // Same constructor order as in getAllEffectData, with positions taken from the name
        // lookups above.
        _result = new EffectData(_tmpResId,_tmpLabel,_tmpLabel_tw,_tmpLabel_en,_tmpSort,_tmpTypeId,_tmpSize,_tmpPath,_tmpThumb,_tmpHash,_tmpMain_sort,_tmpRequiredPrime,_tmpFirstLoaded);
        final String _tmpLicensePath;
        if (_cursor.isNull(_cursorIndexOfLicensePath)) {
          _tmpLicensePath = null;
        } else {
          _tmpLicensePath = _cursor.getString(_cursorIndexOfLicensePath);
        }
        _result.setLicensePath(_tmpLicensePath);
        final String _tmpLicenseName;
        if (_cursor.isNull(_cursorIndexOfLicenseName)) {
          _tmpLicenseName = null;
        } else {
          _tmpLicenseName = _cursor.getString(_cursorIndexOfLicenseName);
        }
        _result.setLicenseName(_tmpLicenseName);
        // id is applied last through its setter, as in the other readers.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        // No matching row gives null, so callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      // This statement serves a single query, so it is released together with the cursor instead
      // of being kept.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EffectData> getEffectDataByResId(final long resId) {
    // Returns every row with the given res_id, highest sort first; no match gives an empty list,
    // never null.
    final String _sql = "select * from effect_data where res_id = ? ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfMainSort = CursorUtil.getColumnIndexOrThrow(_cursor, "main_sort");
      final int _cursorIndexOfLicensePath = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePath");
      final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
      final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
      final int _cursorIndexOfFirstLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "firstLoaded");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
      final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // Rows are read by the same name-based positions as getEffectDataByHash, one EffectData per
      // row.
      final List<EffectData> _result = new ArrayList<EffectData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EffectData _item;
        final long _tmpTypeId;
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        final int _tmpMain_sort;
        _tmpMain_sort = _cursor.getInt(_cursorIndexOfMainSort);
        final int _tmpRequiredPrime;
        _tmpRequiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
        final boolean _tmpFirstLoaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFirstLoaded);
        _tmpFirstLoaded = _tmp != 0;
        final long _tmpResId;
        _tmpResId = _cursor.getLong(_cursorIndexOfResId);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        final String _tmpLabel_tw;
        if (_cursor.isNull(_cursorIndexOfLabelTw)) {
          _tmpLabel_tw = null;
        } else {
          _tmpLabel_tw = _cursor.getString(_cursorIndexOfLabelTw);
        }
        final String _tmpLabel_en;
        if (_cursor.isNull(_cursorIndexOfLabelEn)) {
          _tmpLabel_en = null;
        } else {
          _tmpLabel_en = _cursor.getString(_cursorIndexOfLabelEn);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item = new EffectData(_tmpResId,_tmpLabel,_tmpLabel_tw,_tmpLabel_en,_tmpSort,_tmpTypeId,_tmpSize,_tmpPath,_tmpThumb,_tmpHash,_tmpMain_sort,_tmpRequiredPrime,_tmpFirstLoaded);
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
        // id is applied last through its setter, after the constructor and the license fields.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      // The list follows the query's sort descending order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<EffectData> array) {
    // fromCallable defers the insert until subscription and runs it on whatever scheduler the
    // subscriber chooses; no not-suspending check is made here.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the OR IGNORE adapter; the returned ids follow the input order, with -1 for each
          // row skipped on conflict, and an exception rolls back all rows and reaches the
          // subscriber as an error.
          final List<Long> _result = __insertionAdapterOfEffectData_1.insertAndReturnIdsList(array);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<EffectData> array) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the OR REPLACE adapter, so a conflicting stored row is replaced instead of
          // skipped; all rows share one transaction.
          final List<Long> _result = __insertionAdapterOfEffectData.insertAndReturnIdsList(array);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void setEffectDataNotNew(final long resId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetEffectDataNotNew.acquire();
    int _argIndex = 1;
    // resId is bound before the transaction opens; the shared statement keeps it until release.
    _stmt.bindLong(_argIndex, resId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetEffectDataNotNew.release(_stmt);
    }
  }

  // Returns the number of rows whose path changed, for example 2 when two rows share the hash and
  // 0 when none match.
  @Override
  public int updateEffectPath(final String path, final String hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEffectPath.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    // The hash fills the second placeholder, the WHERE clause, after the path fills the first.
    _argIndex = 2;
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the affected-row count, which is returned only after the
      // transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEffectPath.release(_stmt);
    }
  }

  @Override
  public void updateEffectThumbPath(final String thumbPath, final String hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEffectThumbPath.acquire();
    int _argIndex = 1;
    if (thumbPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, thumbPath);
    }
    _argIndex = 2;
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    __db.beginTransaction();
    try {
      // Unlike updateEffectPath, the affected-row count is discarded, so callers cannot tell
      // whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEffectThumbPath.release(_stmt);
    }
  }

  @Override
  public void delete(final EffectData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes by the object's id only; its row count is not returned by this method.
      __deletionAdapterOfEffectData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EffectData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict.
      final long _result = __insertionAdapterOfEffectData_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long replace(final EffectData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row, whether it was new or replaced an existing one.
      final long _result = __insertionAdapterOfEffectData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EffectData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id; if no row has that id, nothing changes and no error is raised.
      __updateAdapterOfEffectData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<EffectData> array) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes run in one transaction, so an exception part way rolls back the earlier ones
      // as well.
      __deletionAdapterOfEffectData.handleMultiple(array);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<EffectData> array) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list; the ids come back in input order, with -1 for each row
      // skipped on conflict.
      final List<Long> _result = __insertionAdapterOfEffectData_1.insertAndReturnIdsList(array);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<EffectData> array) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same batch shape as the list insert but with OR REPLACE, so conflicting stored rows are
      // overwritten rather than kept.
      final List<Long> _result = __insertionAdapterOfEffectData.insertAndReturnIdsList(array);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
