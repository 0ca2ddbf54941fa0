/*
 * Stores and reads EffectType rows in the effect_type table through a Room database. The
 * constructor builds each reusable insert, delete, update and bulk-delete statement once, and each
 * write method borrows one inside its own transaction, so a batch either commits whole or not at
 * all. Writes come in blocking form and, for lists, as RxJava Singles that do their work only when
 * subscribed. Reads return a LiveData list that runs the query again whenever the invalidation
 * tracker reports a change to effect_type.
 */
package com.dorratec.cama.data.database.dao.effect;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.cama.data.database.model.effect.EffectType;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class EffectTypeDao_Impl implements EffectTypeDao {
  /**
   * Every adapter and shared statement below is bound to this database, and every transaction in
   * this class begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE: a row that clashes on a unique key is deleted and the new row is
   * stored in its place.
   */
  private final EntityInsertionAdapter<EffectType> __replaceInsertionAdapterOfEffectType;

  /**
   * Uses INSERT OR IGNORE: a row that clashes on a unique key is kept, and the incoming row is
   * dropped without an error.
   */
  private final EntityInsertionAdapter<EffectType> __ignoreInsertionAdapterOfEffectType;

  private final EntityDeletionOrUpdateAdapter<EffectType> __deletionAdapterOfEffectType;

  private final EntityDeletionOrUpdateAdapter<EffectType> __updateAdapterOfEffectType;

  /**
   * Each shared statement is compiled once; a caller borrows it with acquire and must hand it back
   * with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadEffectType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAssetsEffectType;

  public EffectTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__replaceInsertionAdapterOfEffectType = new EntityInsertionAdapter<EffectType>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity with id 0 does not write a literal 0
        // key; for an INTEGER PRIMARY KEY column, SQLite then assigns the next rowid.
        return "INSERT OR REPLACE INTO `effect_type` (`thumb`,`newLabelStartDate`,`newLabelEndDate`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EffectType value) {
        // Bind indexes 1 to 9 follow the column list in createQuery, so a reorder there must be
        // matched here; a null string, such as a missing thumb, binds SQL NULL instead.
        if (value.getThumb() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getThumb());
        }
        if (value.getNewLabelStartDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNewLabelStartDate());
        }
        if (value.getNewLabelEndDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNewLabelEndDate());
        }
        // id, res_id and sort are primitives with no null branch; an id of 0 reaches the nullif in
        // the query.
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getResId());
        if (value.getLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabel());
        }
        if (value.getLabel_tw() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel_tw());
        }
        if (value.getLabel_en() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLabel_en());
        }
        stmt.bindLong(9, value.getSort());
      }
    };
    this.__ignoreInsertionAdapterOfEffectType = new EntityInsertionAdapter<EffectType>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the replace adapter; only the conflict rule differs.
        return "INSERT OR IGNORE INTO `effect_type` (`thumb`,`newLabelStartDate`,`newLabelEndDate`,`id`,`res_id`,`label`,`label_tw`,`label_en`,`sort`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EffectType value) {
        if (value.getThumb() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getThumb());
        }
        if (value.getNewLabelStartDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNewLabelStartDate());
        }
        if (value.getNewLabelEndDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNewLabelEndDate());
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getResId());
        if (value.getLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabel());
        }
        if (value.getLabel_tw() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel_tw());
        }
        if (value.getLabel_en() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLabel_en());
        }
        stmt.bindLong(9, value.getSort());
      }
    };
    this.__deletionAdapterOfEffectType = new EntityDeletionOrUpdateAdapter<EffectType>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the other fields of the passed entity have no effect on
        // what is deleted.
        return "DELETE FROM `effect_type` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EffectType value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEffectType = new EntityDeletionOrUpdateAdapter<EffectType>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique key on a different row, that
        // other row is deleted so the update can succeed.
        return "UPDATE OR REPLACE `effect_type` SET `thumb` = ?,`newLabelStartDate` = ?,`newLabelEndDate` = ?,`id` = ?,`res_id` = ?,`label` = ?,`label_tw` = ?,`label_en` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EffectType value) {
        if (value.getThumb() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getThumb());
        }
        if (value.getNewLabelStartDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNewLabelStartDate());
        }
        if (value.getNewLabelEndDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNewLabelEndDate());
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getResId());
        if (value.getLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLabel());
        }
        if (value.getLabel_tw() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLabel_tw());
        }
        if (value.getLabel_en() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLabel_en());
        }
        stmt.bindLong(9, value.getSort());
        // id is bound twice, as the new value and in the WHERE clause, so the key itself never
        // changes; if no row has that id, nothing is updated.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteDownloadEffectType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only positive res_id values match, so res_id 5 is removed here, -3 is not, and 0 is kept
        // by both bulk deletes.
        final String _query = "DELETE FROM effect_type WHERE res_id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAssetsEffectType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The mirror of the download delete: res_id -3 is removed, while 5 and 0 stay.
        final String _query = "DELETE FROM effect_type WHERE res_id < 0";
        return _query;
      }
    };
  }

  @Override
  public long replace(final EffectType effectType) {
    // Fails fast if called inside a suspending transaction; the transaction commits only if
    // setTransactionSuccessful is reached, so an exception rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the stored row; with REPLACE, a clash removes the old row first
      // instead of failing.
      long _result = __replaceInsertionAdapterOfEffectType.insertAndReturnId(effectType);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<EffectType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on the third item also undoes the
      // first two; the returned ids follow the list order.
      List<Long> _result = __replaceInsertionAdapterOfEffectType.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EffectType effectType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With the IGNORE rule, a skipped row gives -1 instead of a rowid, which lets callers tell a
      // new row from an existing one.
      long _result = __ignoreInsertionAdapterOfEffectType.insertAndReturnId(effectType);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<EffectType> effectTypes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element of the result is a rowid or -1, at the same position as its entity in the
      // input list.
      List<Long> _result = __ignoreInsertionAdapterOfEffectType.insertAndReturnIdsList(effectTypes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EffectType effectType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by id; an entity whose id matches no row is a no-op, not an error.
      __deletionAdapterOfEffectType.handle(effectType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<EffectType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions share one transaction, so either every matching row goes or none does.
      __deletionAdapterOfEffectType.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EffectType effectType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so callers cannot tell whether any row
      // matched.
      __updateAdapterOfEffectType.handle(effectType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDownloadEffectType() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction starts and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDownloadEffectType.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDownloadEffectType.release(_stmt);
    }
  }

  @Override
  public void deleteAssetsEffectType() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute and release order as deleteDownloadEffectType, with only the WHERE
    // condition reversed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssetsEffectType.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAssetsEffectType.release(_stmt);
    }
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<EffectType> list) {
    // The work runs only when the Single calls this Callable, not when replaceSingle returns;
    // unlike the blocking methods there is no suspending-transaction check.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __replaceInsertionAdapterOfEffectType.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertSingle(final List<EffectType> list) {
    // Uses the IGNORE adapter, so rows that already clash come back as -1 in the emitted list, not
    // as replacements.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __ignoreInsertionAdapterOfEffectType.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<EffectType>> getAllEffectTypeData() {
    // Rows are ordered by sort from high to low; rows with equal sort have no fixed order between
    // them.
    final String _sql = "SELECT `effect_type`.`thumb` AS `thumb`, `effect_type`.`newLabelStartDate` AS `newLabelStartDate`, `effect_type`.`newLabelEndDate` AS `newLabelEndDate`, `effect_type`.`id` AS `id`, `effect_type`.`res_id` AS `res_id`, `effect_type`.`label` AS `label`, `effect_type`.`label_tw` AS `label_tw`, `effect_type`.`label_en` AS `label_en`, `effect_type`.`sort` AS `sort` FROM effect_type ORDER BY sort desc";
    // The query has no bind arguments, so the pooled query is acquired with 0 slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches only effect_type; false means the query runs outside a transaction each
    // time the table changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"effect_type"}, false, new Callable<List<EffectType>>() {
      @Override
      public List<EffectType> call() throws Exception {
        // The cursor is closed in finally, so a mapping error does not leak it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count up front; an empty table gives an empty list, not
          // null.
          final List<EffectType> _result = new ArrayList<EffectType>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EffectType _item;
            _item = new EffectType();
            final String _tmpThumb;
            if (_cursor.isNull(0)) {
              _tmpThumb = null;
            } else {
              _tmpThumb = _cursor.getString(0);
            }
            _item.setThumb(_tmpThumb);
            final String _tmpNewLabelStartDate;
            if (_cursor.isNull(1)) {
              _tmpNewLabelStartDate = null;
            } else {
              _tmpNewLabelStartDate = _cursor.getString(1);
            }
            _item.setNewLabelStartDate(_tmpNewLabelStartDate);
            final String _tmpNewLabelEndDate;
            if (_cursor.isNull(2)) {
              _tmpNewLabelEndDate = null;
            } else {
              _tmpNewLabelEndDate = _cursor.getString(2);
            }
            _item.setNewLabelEndDate(_tmpNewLabelEndDate);
            // Columns 3, 4 and 8 are read by fixed position with no null check, since the entity
            // stores them as primitives.
            final long _tmpId;
            _tmpId = _cursor.getLong(3);
            _item.setId(_tmpId);
            final long _tmpResId;
            _tmpResId = _cursor.getLong(4);
            _item.setResId(_tmpResId);
            final String _tmpLabel;
            if (_cursor.isNull(5)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(5);
            }
            _item.setLabel(_tmpLabel);
            final String _tmpLabel_tw;
            if (_cursor.isNull(6)) {
              _tmpLabel_tw = null;
            } else {
              _tmpLabel_tw = _cursor.getString(6);
            }
            _item.setLabel_tw(_tmpLabel_tw);
            final String _tmpLabel_en;
            if (_cursor.isNull(7)) {
              _tmpLabel_en = null;
            } else {
              _tmpLabel_en = _cursor.getString(7);
            }
            _item.setLabel_en(_tmpLabel_en);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(8);
            _item.setSort(_tmpSort);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Hands the pooled query back once this callable is finalized, not after each run, because
        // the LiveData may run the query many times.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, since every column maps directly to a String, long or int with no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
