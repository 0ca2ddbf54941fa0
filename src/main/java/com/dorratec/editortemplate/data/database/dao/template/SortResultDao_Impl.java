package com.dorratec.editortemplate.data.database.dao.template;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorratec.editortemplate.data.database.model.TypeListConverters;
import com.dorratec.editortemplate.data.database.model.template.templatelist.SortResult;
import io.reactivex.Single;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SortResultDao_Impl implements SortResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SortResult> __insertionAdapterOfSortResult;

  private final EntityInsertionAdapter<SortResult> __insertionAdapterOfSortResult_1;

  private final EntityDeletionOrUpdateAdapter<SortResult> __deletionAdapterOfSortResult;

  private final EntityDeletionOrUpdateAdapter<SortResult> __updateAdapterOfSortResult;

  public SortResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSortResult = new EntityInsertionAdapter<SortResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `SortResult` (`page_type`,`next_page`,`count`,`id_list`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SortResult entity) {
        if (entity.getPageType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPageType());
        }
        statement.bindLong(2, entity.getNextPage());
        statement.bindLong(3, entity.getCount());
        final String _tmp = TypeListConverters.longListToString(entity.getIdList());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfSortResult_1 = new EntityInsertionAdapter<SortResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SortResult` (`page_type`,`next_page`,`count`,`id_list`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SortResult entity) {
        if (entity.getPageType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPageType());
        }
        statement.bindLong(2, entity.getNextPage());
        statement.bindLong(3, entity.getCount());
        final String _tmp = TypeListConverters.longListToString(entity.getIdList());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__deletionAdapterOfSortResult = new EntityDeletionOrUpdateAdapter<SortResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `SortResult` WHERE `page_type` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SortResult entity) {
        if (entity.getPageType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPageType());
        }
      }
    };
    this.__updateAdapterOfSortResult = new EntityDeletionOrUpdateAdapter<SortResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `SortResult` SET `page_type` = ?,`next_page` = ?,`count` = ?,`id_list` = ? WHERE `page_type` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final SortResult entity) {
        if (entity.getPageType() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPageType());
        }
        statement.bindLong(2, entity.getNextPage());
        statement.bindLong(3, entity.getCount());
        final String _tmp = TypeListConverters.longListToString(entity.getIdList());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getPageType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPageType());
        }
      }
    };
  }

  @Override
  public long insert(final SortResult obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSortResult.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<SortResult> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfSortResult.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long replace(final SortResult obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSortResult_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<SortResult> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfSortResult_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertSingle(final List<SortResult> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSortResult.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<SortResult> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @Nullable
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfSortResult_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final SortResult obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSortResult.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<SortResult> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSortResult.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SortResult obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSortResult.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SortResult getSortResult(final String pageType) {
    final String _sql = "SELECT * FROM SortResult WHERE page_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pageType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pageType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPageType = CursorUtil.getColumnIndexOrThrow(_cursor, "page_type");
      final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "next_page");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfIdList = CursorUtil.getColumnIndexOrThrow(_cursor, "id_list");
      final SortResult _result;
      if (_cursor.moveToFirst()) {
        final String _tmpPageType;
        if (_cursor.isNull(_cursorIndexOfPageType)) {
          _tmpPageType = null;
        } else {
          _tmpPageType = _cursor.getString(_cursorIndexOfPageType);
        }
        final int _tmpNextPage;
        _tmpNextPage = _cursor.getInt(_cursorIndexOfNextPage);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final List<Long> _tmpIdList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfIdList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfIdList);
        }
        _tmpIdList = TypeListConverters.stringToLongList(_tmp);
        _result = new SortResult(_tmpPageType,_tmpNextPage,_tmpCount,_tmpIdList);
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
