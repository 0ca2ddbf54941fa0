package com.dorratec.editortemplate.data.database.dao.draft;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.editortemplate.data.database.model.draft.Draft;
import com.dorratec.editortemplate.data.database.model.template.TemplatePOJO;

import ds.ReactiveObservable;
import ds.ReactiveSingle;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class G_DraftDao_Impl implements G_DraftDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Draft> __insertionAdapterOfDraft;

  private final EntityInsertionAdapter<Draft> __insertionAdapterOfDraft_1;

  private final EntityDeletionOrUpdateAdapter<Draft> __updateAdapterOfDraft;

  private final EntityDeletionOrUpdateAdapter<Draft> __deletionAdapterOfDraft;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDesc;

  @Override
  public ReactiveObservable<Draft> getLatestDraft_Observable() {
    // Ordering by create_time DESC with LIMIT 1 yields the newest draft. If two drafts share a
    // create_time, which one wins is not fixed by this query.
    final String _sql = "SELECT * FROM draft ORDER BY create_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing "draft" as the observed table makes every write to that table trigger a fresh query
    // and a new emission of the latest row.
    return RxRoom.createObservable(__db, false, new String[]{"draft"}, new Callable<Draft>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Draft call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfContentDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "content_desc");
          final int _cursorIndexOfDraftFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_flag");
          final Draft _result;
          // With no rows moveToFirst fails and the result stays null. Otherwise only the first row
          // is read.
          if(_cursor.moveToFirst()) {
            _result = new Draft();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setDraftId(_cursor.getLong(_cursorIndexOfDraftId));
            _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            // A SQL NULL content_desc is kept as a Java null rather than read through getString.
            if (_cursor.isNull(_cursorIndexOfContentDesc)) {
              _result.setContentDesc(null);
            } else {
              _result.setContentDesc(_cursor.getString(_cursorIndexOfContentDesc));
            }
            _result.setDraftFlag(_cursor.getInt(_cursorIndexOfDraftFlag));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public ReactiveSingle<Draft> getLatestDraft_Single() {
    final String _sql = "SELECT * FROM draft ORDER BY create_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Draft>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Draft call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_id");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfContentDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "content_desc");
          final int _cursorIndexOfDraftFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_flag");
          final Draft _result;
          if(_cursor.moveToFirst()) {
            _result = new Draft();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setDraftId(_cursor.getLong(_cursorIndexOfDraftId));
            _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            if (_cursor.isNull(_cursorIndexOfContentDesc)) {
              _result.setContentDesc(null);
            } else {
              _result.setContentDesc(_cursor.getString(_cursorIndexOfContentDesc));
            }
            _result.setDraftFlag(_cursor.getInt(_cursorIndexOfDraftFlag));
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty draft table surfaces as EmptyResultSetException
          // here. The Observable variant hands back null for the same case instead.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Long insertDraft(final TemplatePOJO pojo) {
    __db.beginTransaction();
    try {
      // The default method's body runs inside one transaction, so every write it makes commits
      // together or rolls back together if it throws.
      Long _result = DraftDao.super.insertDraft(pojo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ReactiveSingle<List<Long>> insertSingle(final List<Draft> drafts) {
    // No database work happens until the Single is subscribed, and it runs again on each
    // subscription.
    return ReactiveSingle.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertSingle uses the same adapter as insert(), while replaceSingle and replace()
          // share the other adapter. Keep the pairs matched or their conflict handling will
          // diverge.
          List<Long> _result = __insertionAdapterOfDraft_1.insertAndReturnIdsList(drafts);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ReactiveSingle<List<Long>> replaceSingle(final List<Draft> drafts) {
    return ReactiveSingle.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDraft.insertAndReturnIdsList(drafts);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ReactiveSingle<Integer> updateDesc(final long draftId, final String desc) {
    return ReactiveSingle.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired per call and returned in the finally block, so a failed
        // update still gives it back for reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDesc.acquire();
        // Argument 1 is the new description and may be bound as NULL. Argument 2 is the draft id.
        // The order must match the placeholders in the prepared update.
        int _argIndex = 1;
        if (desc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, desc);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, draftId);
        __db.beginTransaction();
        try {
          // The result is the number of rows changed. It is 0 when no draft has that id.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, so it is not handed to another caller
          // while this transaction is still open.
          __preparedStmtOfUpdateDesc.release(_stmt);
        }
      }
    });
  }

  @Override
  public void delete(final Draft obj) {
    // This call runs on the caller's thread and blocks it. The assert rejects use from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDraft.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final Draft obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDraft_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long replace(final Draft obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDraft.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Draft obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDraft.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Draft> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletions in the list share one transaction, so a failure part way leaves none of them
      // applied.
      __deletionAdapterOfDraft.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<Draft> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids are in the same order as the input list.
      List<Long> _result = __insertionAdapterOfDraft_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<Draft> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDraft.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
