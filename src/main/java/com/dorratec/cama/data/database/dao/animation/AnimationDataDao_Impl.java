/*
 * Implements AnimationDataDao, and the insert, replace, update and delete methods it inherits, on
 * top of a RoomDatabase. The constructor builds reusable statement objects once. Each blocking
 * method then binds its arguments, runs the statement inside a transaction and marks that
 * transaction successful before ending it, so a thrown exception rolls the write back. Plain
 * inserts use an INSERT OR IGNORE adapter and replaces use INSERT OR REPLACE, while updates and
 * deletes find rows by id. Reads turn cursor rows into AnimationData by passing res_id, the three
 * labels and sort to the constructor and filling the other columns through setters.
 */
package com.dorratec.cama.data.database.dao.animation;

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

import com.dorratec.cama.data.database.model.animation.AnimationData;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimationDataDao_Impl implements AnimationDataDao {
  // Every adapter and shared statement is bound to this database, which also supplies the
  // transaction calls and the invalidation tracker behind the live query.
  private final RoomDatabase __db;

  // Its conflict clause is REPLACE, and it backs replace and replaceSingle.
  private final EntityInsertionAdapter<AnimationData> __insertionAdapterOfAnimationData;

  // It has the same columns and bindings as the adapter above but uses OR IGNORE, and it backs
  // insert and insertSingle, so a row that would break a uniqueness constraint is skipped instead
  // of overwriting the stored one.
  private final EntityInsertionAdapter<AnimationData> __insertionAdapterOfAnimationData_1;

  private final EntityDeletionOrUpdateAdapter<AnimationData> __deletionAdapterOfAnimationData;

  private final EntityDeletionOrUpdateAdapter<AnimationData> __updateAdapterOfAnimationData;

  // Each shared statement is acquired, bound, run and released once per call, so the next call can
  // reuse it instead of compiling it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetsAnimation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadAnimation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAnimationPath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AnimationDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimationData = new EntityInsertionAdapter<AnimationData>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the bind slots below, from 1 for subType to 14 for sort.
        // nullif(?, 0) writes an id of 0 as NULL, so an object whose id was never set is stored
        // without an explicit id of 0.
        return "INSERT OR REPLACE INTO `animation_data` (`subType`,`size`,`filePath`,`thumb`,`hash`,`licensePath`,`licenseName`,`requiredPrime`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimationData value) {
        stmt.bindLong(1, value.getSubType());
        stmt.bindLong(2, value.getSize());
        // Nullable text columns get an explicit NULL, while numeric fields such as size,
        // requiredPrime and sort are always bound as numbers.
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
        // Slot 9 is the one wrapped in nullif, so an id of 0 bound here ends up as NULL in the
        // statement.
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
    this.__insertionAdapterOfAnimationData_1 = new EntityInsertionAdapter<AnimationData>(__db) {
      @Override
      public String createQuery() {
        // The only difference from the REPLACE query is the conflict clause. When the row would
        // break a uniqueness constraint, nothing is inserted and the row id reported for that
        // object is -1.
        return "INSERT OR IGNORE INTO `animation_data` (`subType`,`size`,`filePath`,`thumb`,`hash`,`licensePath`,`licenseName`,`requiredPrime`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimationData value) {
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
    this.__deletionAdapterOfAnimationData = new EntityDeletionOrUpdateAdapter<AnimationData>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so a delete removes the row with that id and ignores the other fields
        // of the object passed in.
        return "DELETE FROM `animation_data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimationData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAnimationData = new EntityDeletionOrUpdateAdapter<AnimationData>(__db) {
      @Override
      public String createQuery() {
        // Every column is written, including id, and the row is found by id in the WHERE clause.
        // OR REPLACE means a new value that clashes with another row's unique column deletes that
        // other row instead of failing.
        return "UPDATE OR REPLACE `animation_data` SET `subType` = ?,`size` = ?,`filePath` = ?,`thumb` = ?,`hash` = ?,`licensePath` = ?,`licenseName` = ?,`requiredPrime` = ?,`id` = ?,`res_id` = ?,`label` = ?,`label_tw` = ?,`label_en` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnimationData value) {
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
        // Slot 15 is bound from the same getter as slot 9, so the id never changes. An id with no
        // stored row updates nothing and raises no error.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAssetsAnimation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM animation_data WHERE res_id < 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDownloadAnimation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM animation_data WHERE res_id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAnimationPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE animation_data SET filePath = ? WHERE hash = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM animation_data";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Guards against a call from inside a suspending transaction before the blocking transaction
    // begins. Every blocking method here opens with the same check.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, including those with res_id 0 that the two targeted deletes never
      // touch.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, inside finally, so it goes back for reuse
      // whether the delete succeeded or threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAssetsAnimation() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetsAnimation.acquire();
    __db.beginTransaction();
    try {
      // Only rows with a negative res_id go, and rows with zero or positive values stay.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAssetsAnimation.release(_stmt);
    }
  }

  @Override
  public void deleteDownloadAnimation() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadAnimation.acquire();
    __db.beginTransaction();
    try {
      // Only rows with a positive res_id go. For stored res_id values -2, 0 and 7, only the row
      // with 7 is deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadAnimation.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AnimationData>> getAllAnimationData() {
    // Each column is aliased in a fixed order, so the mapping below reads positions 0 to 13
    // directly instead of looking up names. Reordering this list means renumbering every getter in
    // call.
    final String _sql = "SELECT `animation_data`.`subType` AS `subType`, `animation_data`.`size` AS `size`, `animation_data`.`filePath` AS `filePath`, `animation_data`.`thumb` AS `thumb`, `animation_data`.`hash` AS `hash`, `animation_data`.`licensePath` AS `licensePath`, `animation_data`.`licenseName` AS `licenseName`, `animation_data`.`requiredPrime` AS `requiredPrime`, `animation_data`.`id` AS `id`, `animation_data`.`res_id` AS `res_id`, `animation_data`.`label` AS `label`, `animation_data`.`label_tw` AS `label_tw`, `animation_data`.`label_en` AS `label_en`, `animation_data`.`sort` AS `sort` FROM animation_data ORDER BY sort desc";
    // The query takes no arguments. It lives as long as the LiveData and goes back to the pool
    // only in finalize, because call runs it again after each change to the table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the animation_data table: whenever the tracker marks it changed, call runs again and
    // the LiveData emits the new list. The false flag means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"animation_data"}, false, new Callable<List<AnimationData>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<AnimationData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front, and an empty table gives an empty list rather than
          // null.
          final List<AnimationData> _result = new ArrayList<AnimationData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AnimationData _item;
            final long _tmpResId;
            // Position 9 is res_id in the alias order above. The constructor needs res_id, the
            // three labels and sort, so those five are read first.
            _tmpResId = _cursor.getLong(9);
            final String _tmpLabel;
            if (_cursor.isNull(10)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(10);
            }
            final String _tmpLabel_tw;
            if (_cursor.isNull(11)) {
              _tmpLabel_tw = null;
            } else {
              _tmpLabel_tw = _cursor.getString(11);
            }
            final String _tmpLabel_en;
            if (_cursor.isNull(12)) {
              _tmpLabel_en = null;
            } else {
              _tmpLabel_en = _cursor.getString(12);
            }
            final int _tmpSort;
            _tmpSort = _cursor.getInt(13);
            _item = new AnimationData(_tmpResId,_tmpLabel,_tmpLabel_tw,_tmpLabel_en,_tmpSort);
            final int _tmpSubType;
            _tmpSubType = _cursor.getInt(0);
            // The remaining columns are read after construction and applied through setters.
            _item.setSubType(_tmpSubType);
            final long _tmpSize;
            _tmpSize = _cursor.getLong(1);
            _item.setSize(_tmpSize);
            final String _tmpFilePath;
            if (_cursor.isNull(2)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(2);
            }
            _item.setFilePath(_tmpFilePath);
            final String _tmpThumb;
            if (_cursor.isNull(3)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(3);
            }
            _item.setThumb(_tmpThumb);
            final String _tmpHash;
            if (_cursor.isNull(4)) {
              _tmpHash = null;
            } else {
              _tmpHash = _cursor.getString(4);
            }
            _item.setHash(_tmpHash);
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
            final int _tmpRequiredPrime;
            _tmpRequiredPrime = _cursor.getInt(7);
            _item.setRequiredPrime(_tmpRequiredPrime);
            final long _tmpId;
            _tmpId = _cursor.getLong(8);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the pooled query stays held for the next
          // reload.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<AnimationData> getAnimationDataByResId(final long resId) {
    // With select * the column order follows the table, so the indices are looked up by name below
    // instead of by position.
    final String _sql = "select * from animation_data where res_id = ? ORDER BY sort desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument is bound here. Matching rows come back with the highest sort first, so
    // sorts 3, 8 and 5 return as 8, 5 and 3.
    _statement.bindLong(_argIndex, resId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks one of these columns, instead of reading
      // the wrong one.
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
      // No matching res_id gives an empty list.
      final List<AnimationData> _result = new ArrayList<AnimationData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AnimationData _item;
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
        _item = new AnimationData(_tmpResId,_tmpLabel,_tmpLabel_tw,_tmpLabel_en,_tmpSort);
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
      // Both the cursor and the pooled query are freed here, unlike in the live query, because
      // this query runs only once.
      _statement.release();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<AnimationData> list) {
    // Deferred: nothing is written until the Single is subscribed, and each subscription runs
    // the insert again.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes into one transaction, so a failure on any row rolls back the rows
          // before it. The ids come back in input order, with -1 for each row that was skipped.
          List<Long> _result = __insertionAdapterOfAnimationData_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<AnimationData> list) {
    // It follows the same deferred, single-transaction pattern as insertSingle but goes through
    // the REPLACE adapter, so a conflicting stored row is overwritten instead of skipped.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfAnimationData.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int updateAnimationPath(final String path, final String hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnimationPath.acquire();
    int _argIndex = 1;
    // A null path stores NULL in filePath.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    // A null hash binds NULL, and because hash = NULL is never true in SQL, the update then
    // changes no rows and returns 0.
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    __db.beginTransaction();
    try {
      // The result is the number of rows changed, and every row sharing the hash gets the new
      // path, so two rows with the same hash return 2.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAnimationPath.release(_stmt);
    }
  }

  @Override
  public void delete(final AnimationData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row is found by id alone, and an id with no stored row removes nothing without an
      // error.
      __deletionAdapterOfAnimationData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final AnimationData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Goes through the IGNORE adapter, so a conflicting row leaves the table as it was and -1 is
      // returned.
      long _result = __insertionAdapterOfAnimationData_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long replace(final AnimationData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Goes through the REPLACE adapter, so a conflicting stored row is swapped for this one and
      // the written row's id is returned.
      long _result = __insertionAdapterOfAnimationData.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AnimationData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A row is matched only if its id is already stored; otherwise nothing changes.
      __updateAdapterOfAnimationData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<AnimationData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object is deleted by id within the one transaction, so an exception partway undoes
      // the earlier deletes.
      __deletionAdapterOfAnimationData.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<AnimationData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each row is inserted with IGNORE inside one transaction, and the ids align with the list
      // order, with -1 for each skipped row.
      List<Long> _result = __insertionAdapterOfAnimationData_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<AnimationData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each row is written with REPLACE inside one transaction, and an exception partway rolls
      // back every earlier row in the list.
      List<Long> _result = __insertionAdapterOfAnimationData.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The list is empty because every column binds directly as an int, long or String, so no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
