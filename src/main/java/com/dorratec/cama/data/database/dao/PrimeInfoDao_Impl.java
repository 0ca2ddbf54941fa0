package com.dorratec.cama.data.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorratec.cama.prime.model.PrimeInfo;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrimeInfoDao_Impl implements PrimeInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrimeInfo> __insertionAdapterOfPrimeInfo;

  public PrimeInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrimeInfo = new EntityInsertionAdapter<PrimeInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `PrimeInfo` (`userId`,`status`,`endTime`,`unionEndTime`,`primePlus`,`overdueTime`,`primePlusOverdueDay`,`isShowDialog`,`errcode`,`errmsg`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final PrimeInfo entity) {
        statement.bindLong(1, entity.getUserId());
        statement.bindLong(2, entity.getStatus());
        if (entity.getEndTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEndTime());
        }
        if (entity.getUnionEndTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUnionEndTime());
        }
        statement.bindLong(5, entity.getPrimePlus());
        statement.bindLong(6, entity.getOverdueTime());
        statement.bindLong(7, entity.getPrimePlusOverdueDay());
        final int _tmp = entity.getIsShowDialog() ? 1 : 0;
        statement.bindLong(8, _tmp);
        statement.bindLong(9, entity.errcode);
        if (entity.errmsg == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.errmsg);
        }
      }
    };
  }

  @Override
  public void insertPrimeInfo(final PrimeInfo primeInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPrimeInfo.insert(primeInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PrimeInfo loadPrimeInfoData(final int userId) {
    final String _sql = "SELECT * FROM PrimeInfo WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfUnionEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "unionEndTime");
      final int _cursorIndexOfPrimePlus = CursorUtil.getColumnIndexOrThrow(_cursor, "primePlus");
      final int _cursorIndexOfOverdueTime = CursorUtil.getColumnIndexOrThrow(_cursor, "overdueTime");
      final int _cursorIndexOfPrimePlusOverdueDay = CursorUtil.getColumnIndexOrThrow(_cursor, "primePlusOverdueDay");
      final int _cursorIndexOfIsShowDialog = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowDialog");
      final int _cursorIndexOfErrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "errcode");
      final int _cursorIndexOfErrmsg = CursorUtil.getColumnIndexOrThrow(_cursor, "errmsg");
      final PrimeInfo _result;
      if (_cursor.moveToFirst()) {
        _result = new PrimeInfo();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
        }
        _result.setEndTime(_tmpEndTime);
        final String _tmpUnionEndTime;
        if (_cursor.isNull(_cursorIndexOfUnionEndTime)) {
          _tmpUnionEndTime = null;
        } else {
          _tmpUnionEndTime = _cursor.getString(_cursorIndexOfUnionEndTime);
        }
        _result.setUnionEndTime(_tmpUnionEndTime);
        final int _tmpPrimePlus;
        _tmpPrimePlus = _cursor.getInt(_cursorIndexOfPrimePlus);
        _result.setPrimePlus(_tmpPrimePlus);
        final int _tmpOverdueTime;
        _tmpOverdueTime = _cursor.getInt(_cursorIndexOfOverdueTime);
        _result.setOverdueTime(_tmpOverdueTime);
        final int _tmpPrimePlusOverdueDay;
        _tmpPrimePlusOverdueDay = _cursor.getInt(_cursorIndexOfPrimePlusOverdueDay);
        _result.setPrimePlusOverdueDay(_tmpPrimePlusOverdueDay);
        final boolean _tmpIsShowDialog;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShowDialog);
        _tmpIsShowDialog = _tmp != 0;
        _result.setIsShowDialog(_tmpIsShowDialog);
        _result.errcode = _cursor.getInt(_cursorIndexOfErrcode);
        if (_cursor.isNull(_cursorIndexOfErrmsg)) {
          _result.errmsg = null;
        } else {
          _result.errmsg = _cursor.getString(_cursorIndexOfErrmsg);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
