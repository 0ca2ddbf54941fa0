package com.dorratec.cama.data.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorratec.cama.data.database.model.MessageUnReadCount;
import com.dorratec.cama.data.database.model.MessageViolation;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageUnReadCount> __insertionAdapterOfMessageUnReadCount;

  private final EntityInsertionAdapter<MessageViolation> __insertionAdapterOfMessageViolation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageLike;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageSystem;

  public MessageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageUnReadCount = new EntityInsertionAdapter<MessageUnReadCount>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MessageUnReadCount` (`userId`,`message`,`comment`,`follow`,`like`,`personal`,`notice`,`punished`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MessageUnReadCount entity) {
        statement.bindLong(1, entity.getUserId());
        statement.bindLong(2, entity.getMessage());
        statement.bindLong(3, entity.getComment());
        statement.bindLong(4, entity.getFollow());
        statement.bindLong(5, entity.getLike());
        statement.bindLong(6, entity.getPersonal());
        statement.bindLong(7, entity.getNotice());
        final int _tmp = entity.getPunished() ? 1 : 0;
        statement.bindLong(8, _tmp);
      }
    };
    this.__insertionAdapterOfMessageViolation = new EntityInsertionAdapter<MessageViolation>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MessageViolation` (`id`,`verb`,`refId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final MessageViolation entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getVerb() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getVerb());
        }
        statement.bindLong(3, entity.getRefId());
      }
    };
    this.__preparedStmtOfDeleteMessageLike = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MessageLike WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageSystem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MessageSystem WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertMessageUnreadCount(final MessageUnReadCount unReadCount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageUnReadCount.insert(unReadCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMessageViolation(final MessageViolation violation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageViolation.insert(violation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMessageLike(final int msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageLike.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msgId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMessageLike.release(_stmt);
    }
  }

  @Override
  public void deleteMessageSystem(final int msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageSystem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, msgId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteMessageSystem.release(_stmt);
    }
  }

  @Override
  public LiveData<MessageUnReadCount> loadMessageUnreadCount(final int userId) {
    final String _sql = "SELECT * FROM MessageUnReadCount WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"MessageUnReadCount"}, false, new Callable<MessageUnReadCount>() {
      @Override
      @Nullable
      public MessageUnReadCount call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
          final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
          final int _cursorIndexOfPersonal = CursorUtil.getColumnIndexOrThrow(_cursor, "personal");
          final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
          final int _cursorIndexOfPunished = CursorUtil.getColumnIndexOrThrow(_cursor, "punished");
          final MessageUnReadCount _result;
          if (_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpMessage;
            _tmpMessage = _cursor.getInt(_cursorIndexOfMessage);
            final int _tmpComment;
            _tmpComment = _cursor.getInt(_cursorIndexOfComment);
            final int _tmpFollow;
            _tmpFollow = _cursor.getInt(_cursorIndexOfFollow);
            final int _tmpLike;
            _tmpLike = _cursor.getInt(_cursorIndexOfLike);
            final int _tmpPersonal;
            _tmpPersonal = _cursor.getInt(_cursorIndexOfPersonal);
            final int _tmpNotice;
            _tmpNotice = _cursor.getInt(_cursorIndexOfNotice);
            final boolean _tmpPunished;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPunished);
            _tmpPunished = _tmp != 0;
            _result = new MessageUnReadCount(_tmpUserId,_tmpMessage,_tmpComment,_tmpFollow,_tmpLike,_tmpPersonal,_tmpNotice,_tmpPunished);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MessageUnReadCount loadMessageUnreadCountData(final int userId) {
    final String _sql = "SELECT * FROM MessageUnReadCount WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "follow");
      final int _cursorIndexOfLike = CursorUtil.getColumnIndexOrThrow(_cursor, "like");
      final int _cursorIndexOfPersonal = CursorUtil.getColumnIndexOrThrow(_cursor, "personal");
      final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
      final int _cursorIndexOfPunished = CursorUtil.getColumnIndexOrThrow(_cursor, "punished");
      final MessageUnReadCount _result;
      if (_cursor.moveToFirst()) {
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpMessage;
        _tmpMessage = _cursor.getInt(_cursorIndexOfMessage);
        final int _tmpComment;
        _tmpComment = _cursor.getInt(_cursorIndexOfComment);
        final int _tmpFollow;
        _tmpFollow = _cursor.getInt(_cursorIndexOfFollow);
        final int _tmpLike;
        _tmpLike = _cursor.getInt(_cursorIndexOfLike);
        final int _tmpPersonal;
        _tmpPersonal = _cursor.getInt(_cursorIndexOfPersonal);
        final int _tmpNotice;
        _tmpNotice = _cursor.getInt(_cursorIndexOfNotice);
        final boolean _tmpPunished;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPunished);
        _tmpPunished = _tmp != 0;
        _result = new MessageUnReadCount(_tmpUserId,_tmpMessage,_tmpComment,_tmpFollow,_tmpLike,_tmpPersonal,_tmpNotice,_tmpPunished);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageViolation loadMessageViolation(final String verb, final int refId) {
    final String _sql = "SELECT * FROM MessageViolation WHERE verb = ? AND refId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (verb == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, verb);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, refId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVerb = CursorUtil.getColumnIndexOrThrow(_cursor, "verb");
      final int _cursorIndexOfRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "refId");
      final MessageViolation _result;
      if (_cursor.moveToFirst()) {
        _result = new MessageViolation();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpVerb;
        if (_cursor.isNull(_cursorIndexOfVerb)) {
          _tmpVerb = null;
        } else {
          _tmpVerb = _cursor.getString(_cursorIndexOfVerb);
        }
        _result.setVerb(_tmpVerb);
        final int _tmpRefId;
        _tmpRefId = _cursor.getInt(_cursorIndexOfRefId);
        _result.setRefId(_tmpRefId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteViolationMessages(final List<Integer> idList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM MessageViolation WHERE id IN (");
    final int _inputSize = idList == null ? 1 : idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (idList == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (Integer _item : idList) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
