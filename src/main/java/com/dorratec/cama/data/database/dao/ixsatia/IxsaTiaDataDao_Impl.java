/*
 * Implements the sticker_animation_data DAO on a RoomDatabase. The constructor builds insert,
 * delete and update adapters and shared statements that can be reused, and each write method then
 * runs one of them inside its own transaction. Inserts use either an OR IGNORE adapter (insert) or
 * an OR REPLACE adapter (replace). Both bind all fourteen columns of an IxsaTiaData in one fixed
 * order. Reads turn each cursor row back into an IxsaTiaData through the five-argument constructor
 * followed by setters. Each method that acquires a shared statement or a pooled query releases it
 * in a finally block, except the LiveData query, which releases it in finalize.
 */
package com.dorratec.cama.data.database.dao.ixsatia;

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

import com.dorratec.cama.data.database.model.ixsatia.IxsaTiaData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class IxsaTiaDataDao_Impl implements IxsaTiaDataDao {
  /**
   * Supplies the transactions and the invalidation tracker that the methods here use; set once in
   * the constructor.
   */
  private final RoomDatabase __db;

  /**
   * OR REPLACE insert adapter, used by replace and replaceSingle.
   */
  private final EntityInsertionAdapter<IxsaTiaData> __insertionAdapterOfIxsaTiaData;

  /**
   * OR IGNORE insert adapter, used by both insert overloads and by insertSingle; a row that
   * clashes with an existing one is skipped instead of overwritten.
   */
  private final EntityInsertionAdapter<IxsaTiaData> __insertionAdapterOfIxsaTiaData_1;

  /**
   * Matches rows by id only; the other fields of the object passed in play no part.
   */
  private final EntityDeletionOrUpdateAdapter<IxsaTiaData> __deletionAdapterOfIxsaTiaData;

  /**
   * Rewrites every column of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<IxsaTiaData> __updateAdapterOfIxsaTiaData;

  /**
   * Each acquire of a shared statement must be matched by a release, so that the cached compiled
   * statement can be reused by the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetsIxsaTia;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadIxsaTia;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIxsaTiaPath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IxsaTiaDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIxsaTiaData = new EntityInsertionAdapter<IxsaTiaData>(__db) {
      @Override
      public String createQuery() {
        // This column order sets the bind indexes below: 1 subType through 9 id, 10 res_id through
        // 14 sort. nullif(?, 0) stores an id of 0 as NULL; e.g. id 0 binds NULL while id 7 binds
        // 7. On an INTEGER PRIMARY KEY column, a NULL lets SQLite pick the next row id.
        return "INSERT OR REPLACE INTO `sticker_animation_data` (`subType`,`size`,`filePath`,`thumb`,`hash`,`licensePath`,`licenseName`,`requiredPrime`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IxsaTiaData value) {
        // Primitive getters are bound directly, and int values widen to long.
        stmt.bindLong(1, value.getSubType());
        stmt.bindLong(2, value.getSize());
        // A null string is written as SQL NULL through bindNull; the same check repeats for each
        // nullable text column.
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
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
        if (value.getLicensePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLicensePath());
        }
        if (value.getLicenseName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLicenseName());
        }
        stmt.bindLong(8, value.getRequiredPrime());
        // The raw id is bound here; the nullif in the SQL is what turns 0 into NULL.
        stmt.bindLong(9, value.getId());
        stmt.bindLong(10, value.getResId());
        if (value.getLabel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLabel());
        }
        if (value.getLabel_tw() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLabel_tw());
        }
        if (value.getLabel_en() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLabel_en());
        }
        stmt.bindLong(14, value.getSort());
      }
    };
    this.__insertionAdapterOfIxsaTiaData_1 = new EntityInsertionAdapter<IxsaTiaData>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bind order as the OR REPLACE adapter above, with only the conflict
        // clause changed, so both bind methods have to be edited together when a column is added
        // or moved.
        return "INSERT OR IGNORE INTO `sticker_animation_data` (`subType`,`size`,`filePath`,`thumb`,`hash`,`licensePath`,`licenseName`,`requiredPrime`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IxsaTiaData value) {
        stmt.bindLong(1, value.getSubType());
        stmt.bindLong(2, value.getSize());
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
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
        if (value.getLicensePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLicensePath());
        }
        if (value.getLicenseName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLicenseName());
        }
        stmt.bindLong(8, value.getRequiredPrime());
        stmt.bindLong(9, value.getId());
        stmt.bindLong(10, value.getResId());
        if (value.getLabel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLabel());
        }
        if (value.getLabel_tw() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLabel_tw());
        }
        if (value.getLabel_en() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLabel_en());
        }
        stmt.bindLong(14, value.getSort());
      }
    };
    this.__deletionAdapterOfIxsaTiaData = new EntityDeletionOrUpdateAdapter<IxsaTiaData>(__db) {
      @Override
      public String createQuery() {
        // If no row has that id, the statement deletes nothing and raises no error.
        return "DELETE FROM `sticker_animation_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IxsaTiaData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfIxsaTiaData = new EntityDeletionOrUpdateAdapter<IxsaTiaData>(__db) {
      @Override
      public String createQuery() {
        // The id is both assigned (index 9) and matched in WHERE (index 15) from the same getter,
        // so it is written back unchanged. OR REPLACE means that a clash with another row on a
        // uniqueness constraint deletes that other row instead of failing.
        return "UPDATE OR REPLACE `sticker_animation_data` SET `subType` = ?,`size` = ?,`filePath` = ?,`thumb` = ?,`hash` = ?,`licensePath` = ?,`licenseName` = ?,`requiredPrime` = ?,`id` = ?,`res_id` = ?,`label` = ?,`label_tw` = ?,`label_en` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IxsaTiaData value) {
        stmt.bindLong(1, value.getSubType());
        stmt.bindLong(2, value.getSize());
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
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
        if (value.getLicensePath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLicensePath());
        }
        if (value.getLicenseName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLicenseName());
        }
        stmt.bindLong(8, value.getRequiredPrime());
        stmt.bindLong(9, value.getId());
        stmt.bindLong(10, value.getResId());
        if (value.getLabel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLabel());
        }
        if (value.getLabel_tw() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLabel_tw());
        }
        if (value.getLabel_en() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLabel_en());
        }
        stmt.bindLong(14, value.getSort());
        // Index 15 feeds the WHERE clause; if the table has no row with this id, the update
        // changes nothing.
        stmt.bindLong(15, value.getId());
      }
    };
    // These statements take no parameters; each is compiled on first acquire and then shared by
    // later calls.
    this.__preparedStmtOfDeleteAssetsIxsaTia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sticker_animation_data WHERE res_id < 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadIxsaTia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sticker_animation_data WHERE res_id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIxsaTiaPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE sticker_animation_data SET filePath = ? WHERE hash = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sticker_animation_data";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Fails when called inside a suspending transaction, and does so before any statement is
    // acquired.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after it ends, so no
    // other caller receives it while it is still running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls back. An exception from executeUpdateDelete skips
      // the mark, so a failed delete leaves the table as it was.
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, so the statement goes back to
      // the pool only after its work is committed or rolled back.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAssetsIxsaTia() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetsIxsaTia.acquire();
    __db.beginTransaction();
    try {
      // Removes every row with a negative res_id; the count of deleted rows is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAssetsIxsaTia.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadIxsaTia() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadIxsaTia.acquire();
    __db.beginTransaction();
    try {
      // Removes every row with a positive res_id; the count of deleted rows is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadIxsaTia.release(_stmt);
    }
  }

  @Override
  public LiveData<List<IxsaTiaData>> getAllIxsaTiaData() {
    // The columns are listed in this exact order so that the cursor indexes below can be the fixed
    // numbers 0 to 13 rather than looked up by name; reordering this list means renumbering them.
    final String _sql = "SELECT `sticker_animation_data`.`subType` AS `subType`, `sticker_animation_data`.`size` AS `size`, `sticker_animation_data`.`filePath` AS `filePath`, `sticker_animation_data`.`thumb` AS `thumb`, `sticker_animation_data`.`hash` AS `hash`, `sticker_animation_data`.`licensePath` AS `licensePath`, `sticker_animation_data`.`licenseName` AS `licenseName`, `sticker_animation_data`.`requiredPrime` AS `requiredPrime`, `sticker_animation_data`.`id` AS `id`, `sticker_animation_data`.`res_id` AS `res_id`, `sticker_animation_data`.`label` AS `label`, `sticker_animation_data`.`label_tw` AS `label_tw`, `sticker_animation_data`.`label_en` AS `label_en`, `sticker_animation_data`.`sort` AS `sort` FROM sticker_animation_data ORDER BY sort desc";
    // The query has no arguments. It stays alive for the whole life of the LiveData and runs again
    // on every invalidation, so it is not released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker runs call() again whenever sticker_animation_data changes while the
    // LiveData is active; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sticker_animation_data"}, false, new Callable<List<IxsaTiaData>>() {
      @Override
      public List<IxsaTiaData> call() throws Exception {
        // Each run builds a fresh list, and an empty table gives an empty list rather than null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSubType = 0;
          final int _cursorIndexOfSize = 1;
          final int _cursorIndexOfFilePath = 2;
          final int _cursorIndexOfThumb = 3;
          final int _cursorIndexOfHash = 4;
          final int _cursorIndexOfLicensePath = 5;
          final int _cursorIndexOfLicenseName = 6;
          final int _cursorIndexOfRequiredPrime = 7;
          final int _cursorIndexOfId = 8;
          final int _cursorIndexOfResId = 9;
          final int _cursorIndexOfLabel = 10;
          final int _cursorIndexOfLabelTw = 11;
          final int _cursorIndexOfLabelEn = 12;
          final int _cursorIndexOfSort = 13;
          // Sized to the row count in advance, e.g. 3 rows give a capacity of 3.
          final List<IxsaTiaData> _result = new ArrayList<IxsaTiaData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IxsaTiaData _item;
            // res_id, the three labels and sort are read first because they are the constructor's
            // arguments; the other nine columns are applied through setters afterwards.
            final long _tmpResId;
            _tmpResId = _cursor.getLong(_cursorIndexOfResId);
            final String _tmpLabel;
            // A NULL label becomes a Java null, not an empty string.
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
            _item = new IxsaTiaData(_tmpResId,_tmpLabel,_tmpLabel_tw,_tmpLabel_en,_tmpSort);
            final int _tmpSubType;
            _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
            _item.setSubType(_tmpSubType);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFilePath(_tmpFilePath);
            final String _tmpThumb;
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            }
            _item.setThumb(_tmpThumb);
            final String _tmpHash;
            if (_cursor.isNull(_cursorIndexOfHash)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(_cursorIndexOfHash);
            }
            _item.setHash(_tmpHash);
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
            final int _tmpRequiredPrime;
            _tmpRequiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
            _item.setRequiredPrime(_tmpRequiredPrime);
            final long _tmpId;
            // The stored id is applied last through setId, so every item carries the id of its
            // row.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even if building an item throws, while the query
          // object is kept for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this Callable is garbage collected, which happens
        // once the LiveData is no longer referenced.
        _statement.release();
      }
    });
  }

  @Override
  public List<IxsaTiaData> getIxsaTiaDataByResId(final long resId) {
    // select * leaves the column order to the table, so the indexes below are looked up by name; a
    // missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
    final String _sql = "select * from sticker_animation_data where res_id = ? ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, resId);
    // Blocking: the whole query and the mapping run on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "subType");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfLicensePath = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePath");
      final int _cursorIndexOfLicenseName = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseName");
      final int _cursorIndexOfRequiredPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredPrime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "res_id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfLabelTw = CursorUtil.getColumnIndexOrThrow(_cursor, "label_tw");
      final int _cursorIndexOfLabelEn = CursorUtil.getColumnIndexOrThrow(_cursor, "label_en");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      // No match gives an empty list. Rows come out in descending sort order, so an item with sort
      // 5 comes before one with sort 2.
      final List<IxsaTiaData> _result = new ArrayList<IxsaTiaData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IxsaTiaData _item;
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
        _item = new IxsaTiaData(_tmpResId,_tmpLabel,_tmpLabel_tw,_tmpLabel_en,_tmpSort);
        final int _tmpSubType;
        _tmpSubType = _cursor.getInt(_cursorIndexOfSubType);
        _item.setSubType(_tmpSubType);
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFilePath(_tmpFilePath);
        final String _tmpThumb;
        if (_cursor.isNull(_cursorIndexOfThumb)) {
          _tmpThumb = null;
        } else {
          _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
        }
        _item.setThumb(_tmpThumb);
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        _item.setHash(_tmpHash);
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
        final int _tmpRequiredPrime;
        _tmpRequiredPrime = _cursor.getInt(_cursorIndexOfRequiredPrime);
        _item.setRequiredPrime(_tmpRequiredPrime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are released here because this query runs only once.
      _statement.release();
    }
  }

  /**
   * Uses the OR IGNORE adapter. The list returned holds one row id per input element, in the same
   * order, with -1 wherever a conflict caused the row to be skipped. Unlike the blocking methods,
   * it makes no assertNotSuspendingTransaction check.
   */
  @Override
  public Single<List<Long>> insertSingle(final List<IxsaTiaData> list) {
    // The work is deferred until subscription, so nothing is written if the Single is never
    // subscribed.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The whole list goes in one transaction, so if any insert throws, endTransaction rolls
        // back every element.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfIxsaTiaData_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<IxsaTiaData> list) {
    // Same as insertSingle but through the OR REPLACE adapter: a conflicting row is deleted and
    // the new one is written, so no element is skipped.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfIxsaTiaData.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int updateIxsaTiaPath(final String path, final String hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIxsaTiaPath.acquire();
    // Index 1 is path and index 2 is hash, matching the order of the placeholders in the SQL.
    int _argIndex = 1;
    // A null path sets filePath to NULL in the matched rows.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    // A null hash binds NULL, and hash = NULL is never true in SQL, so the call then updates
    // nothing and returns 0.
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    __db.beginTransaction();
    try {
      // Number of rows changed: every row sharing the hash is updated, e.g. two such rows give 2.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIxsaTiaPath.release(_stmt);
    }
  }

  @Override
  public void delete(final IxsaTiaData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id is not in the table deletes nothing and throws nothing.
      __deletionAdapterOfIxsaTiaData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final IxsaTiaData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR IGNORE: returns the new row id, or -1 when an existing row blocked the insert.
      long _result = __insertionAdapterOfIxsaTiaData_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long replace(final IxsaTiaData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE: any conflicting row is removed first, so the object always ends up stored and
      // its row id is returned.
      long _result = __insertionAdapterOfIxsaTiaData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final IxsaTiaData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches by id; an object whose id is not in the table changes nothing.
      __updateAdapterOfIxsaTiaData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<IxsaTiaData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so either all matching rows are removed or, if an
      // exception occurs, none are.
      __deletionAdapterOfIxsaTiaData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<IxsaTiaData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the order of the input list, with -1 for each element skipped by OR
      // IGNORE.
      List<Long> _result = __insertionAdapterOfIxsaTiaData_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<IxsaTiaData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the order of the input list; conflicting rows are replaced rather than
      // skipped.
      List<Long> _result = __insertionAdapterOfIxsaTiaData.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because every column maps from a primitive or a String, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
