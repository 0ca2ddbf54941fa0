/*
 * Stores and looks up per-device regional restriction records in the `regional_restrictions_info`
 * table through Room. The constructor builds two reusable statement adapters, one for
 * insert-or-replace and one for delete by id. The insert and delete methods each run their adapter
 * inside their own transaction. Lookup by serial runs a one-argument query, maps at most the first
 * row to a `RegionalRestrictionsInfo`, and always closes the cursor and releases the statement.
 */
package app.device.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.device.data.local.entity.RegionalRestrictionsInfo;

import java.util.Collections;
import java.util.List;

public final class RegionalRestrictionsDaoImpl implements RegionalRestrictionDao {
  public final RoomDatabase db;

  public final EntityInsertionAdapter<RegionalRestrictionsInfo> __insertionAdapterOfRegionalRestrictionsInfo;

  public final EntityDeletionOrUpdateAdapter<RegionalRestrictionsInfo> __deletionAdapterOfRegionalRestrictionsInfo;

  public RegionalRestrictionsDaoImpl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfRegionalRestrictionsInfo = new EntityInsertionAdapter<RegionalRestrictionsInfo>(db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through `nullif`, leaving the key to the table, while a row
        // that clashes with an existing one replaces it because of `OR REPLACE`.
        return "INSERT OR REPLACE INTO `regional_restrictions_info` (`id`,`deviceName`,`deviceSn`,`isRestrictions`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionalRestrictionsInfo value) {
        // Bind indexes follow the column order in the query: 1 id, 2 name, 3 serial, 4 flag.
        stmt.bindLong(1, value.getId());
        if (value.getDeviceName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceName());
        }
        if (value.getDeviceSn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceSn());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the read path treats any nonzero value as true.
        _tmp = value.isRestrictions() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfRegionalRestrictionsInfo = new EntityDeletionOrUpdateAdapter<RegionalRestrictionsInfo>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `regional_restrictions_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegionalRestrictionsInfo value) {
        // Only the id is bound, so a record whose id matches no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertRestriction(final RegionalRestrictionsInfo restrictionsInfo) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfRegionalRestrictionsInfo.insert(restrictionsInfo);
      // Marking success before `endTransaction` commits the insert; if `insert` throws, the
      // `finally` block ends the transaction unmarked and it rolls back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public RegionalRestrictionsInfo getRestrictionBySn(final String deviceSn) {
    final String _sql = "select * from regional_restrictions_info where deviceSn=?";
    // The pooled statement is taken with room for one argument and must be released afterwards,
    // which the `finally` block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null serial binds NULL, and `deviceSn=NULL` matches no row in SQL, so the method then
    // returns null.
    if (deviceSn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceSn);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceSn");
      final int _cursorIndexOfRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "isRestrictions");
      final RegionalRestrictionsInfo _result;
      // Only the first row is read; if several rows share a serial, the rest are ignored, and no
      // rows yields null.
      if(_cursor.moveToFirst()) {
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final String _tmpDeviceSn;
        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
          _tmpDeviceSn = null;
        } else {
          _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
        }
        final boolean _tmpRestrictions;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRestrictions);
        _tmpRestrictions = _tmp != 0;
        _result = new RegionalRestrictionsInfo(_tmpDeviceName,_tmpDeviceSn,_tmpRestrictions);
        // The id is not a constructor argument, so it is set after the object is built.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on success and on exceptions alike, so the cursor never outlives the call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteRestriction(final RegionalRestrictionsInfo restrictionsInfo) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfRegionalRestrictionsInfo.handle(restrictionsInfo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns an immutable empty list.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
