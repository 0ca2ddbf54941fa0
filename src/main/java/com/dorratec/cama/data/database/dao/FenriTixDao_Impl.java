/*
 * Stores and reads three SQLite tables through Room: FenriTixEntity rows grouped by themeId,
 * FenriTixTypeEntity rows, and FenriTixTopicEntity rows grouped by typeId. The constructor builds
 * reusable insert, update and delete statement holders, all bound to one RoomDatabase. Each write
 * method runs its statement inside a transaction on that database. Reads either run at once on the
 * calling thread and return a list, a single entity or a string, or return LiveData that reruns
 * the query when the database's invalidation tracker reports a change to the named table. Entity
 * reads map cursor columns back into objects, then set id and, for FenriTixEntity, followTime
 * through setters after construction.
 */
package com.dorratec.cama.data.database.dao;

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

import com.dorratec.cama.data.database.model.FenriTixEntity;
import com.dorratec.cama.data.database.model.FenriTixTopicEntity;
import com.dorratec.cama.data.database.model.FenriTixTypeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FenriTixDao_Impl implements FenriTixDao {
  /**
   * The one database that every statement and query here runs against. Writes go through its
   * transactions and invalidation tracker, so those writes are what make the LiveData reads below
   * recompute.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert statement for FenriTixEntity; the same compiled statement is reused for every
   * item of every call, with only the bound values changing.
   */
  private final EntityInsertionAdapter<FenriTixEntity> __insertionAdapterOfFenriTixEntity;

  private final EntityInsertionAdapter<FenriTixTypeEntity> __insertionAdapterOfFenriTixTypeEntity;

  private final EntityInsertionAdapter<FenriTixTopicEntity> __insertionAdapterOfFenriTixTopicEntity;

  /**
   * Holds the UPDATE statement for FenriTixEntity; rows are matched by primary key id, so the
   * entity passed in must carry the id of an existing row.
   */
  private final EntityDeletionOrUpdateAdapter<FenriTixEntity> __updateAdapterOfFenriTixEntity;

  /**
   * Each SharedSQLiteStatement compiles its SQL on first acquire and hands out one reusable
   * statement; callers must pair acquire with release, as the delete methods do in their finally
   * blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFollowTypeData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFollowTopicData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFollowEntityData;

  /**
   * Only creates the statement holders; no SQL runs here. The anonymous classes supply each
   * statement's SQL text and, for the adapters, how an entity's fields map onto its placeholders.
   */
  public FenriTixDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFenriTixEntity = new EntityInsertionAdapter<FenriTixEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id. For example,
        // an entity with id 0 becomes a new row, while one with id 7 replaces any existing row 7,
        // because OR REPLACE deletes the conflicting row first.
        return "INSERT OR REPLACE INTO `FenriTixEntity` (`id`,`entityId`,`themeId`,`title`,`guideTitle`,`coverURL`,`videoURL`,`videoDuration`,`guideVideoURL`,`guideVideoDuration`,`deviceVideoURL`,`deviceVideoDuration`,`camera`,`stabilizerMode`,`followTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FenriTixEntity value) {
        // Placeholder indexes 1 to 15 follow the column list in the INSERT text exactly;
        // reordering either one without the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEntityId());
        stmt.bindLong(3, value.getThemeId());
        // Nullable strings need the explicit bindNull branch, because the platform's bindString
        // rejects a null value with an exception instead of storing NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getGuideTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuideTitle());
        }
        if (value.getCoverURL() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverURL());
        }
        if (value.getVideoURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideoURL());
        }
        // Durations, camera, stabilizerMode and followTime come from primitive getters, so they
        // cannot be null and are bound directly as longs with no null check.
        stmt.bindLong(8, value.getVideoDuration());
        if (value.getGuideVideoURL() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGuideVideoURL());
        }
        stmt.bindLong(10, value.getGuideVideoDuration());
        if (value.getDeviceVideoURL() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeviceVideoURL());
        }
        stmt.bindLong(12, value.getDeviceVideoDuration());
        stmt.bindLong(13, value.getCamera());
        stmt.bindLong(14, value.getStabilizerMode());
        stmt.bindLong(15, value.getFollowTime());
      }
    };
    this.__insertionAdapterOfFenriTixTypeEntity = new EntityInsertionAdapter<FenriTixTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // Same id rule as above: a type entity with id 0 gets a new row id, and a nonzero id
        // replaces the row that already has that id.
        return "INSERT OR REPLACE INTO `FenriTixTypeEntity` (`id`,`typeId`,`title`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FenriTixTypeEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTypeId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
      }
    };
    this.__insertionAdapterOfFenriTixTopicEntity = new EntityInsertionAdapter<FenriTixTopicEntity>(__db) {
      @Override
      public String createQuery() {
        // Topic rows follow the same rule; typeId is stored as a plain column here, and the typeId
        // reads below filter on it.
        return "INSERT OR REPLACE INTO `FenriTixTopicEntity` (`id`,`topicId`,`typeId`,`title`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FenriTixTopicEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTopicId());
        stmt.bindLong(3, value.getTypeId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
      }
    };
    this.__updateAdapterOfFenriTixEntity = new EntityDeletionOrUpdateAdapter<FenriTixEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint failure stops this statement, undoes its changes and throws,
        // which then skips setTransactionSuccessful in updateFenriTixEntity. A WHERE id that
        // matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `FenriTixEntity` SET `id` = ?,`entityId` = ?,`themeId` = ?,`title` = ?,`guideTitle` = ?,`coverURL` = ?,`videoURL` = ?,`videoDuration` = ?,`guideVideoURL` = ?,`guideVideoDuration` = ?,`deviceVideoURL` = ?,`deviceVideoDuration` = ?,`camera` = ?,`stabilizerMode` = ?,`followTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FenriTixEntity value) {
        // Indexes 1 to 15 bind the same columns, in the same order, as the insert adapter, so both
        // write the full row.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getEntityId());
        stmt.bindLong(3, value.getThemeId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getGuideTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGuideTitle());
        }
        if (value.getCoverURL() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCoverURL());
        }
        if (value.getVideoURL() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVideoURL());
        }
        stmt.bindLong(8, value.getVideoDuration());
        if (value.getGuideVideoURL() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGuideVideoURL());
        }
        stmt.bindLong(10, value.getGuideVideoDuration());
        if (value.getDeviceVideoURL() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeviceVideoURL());
        }
        stmt.bindLong(12, value.getDeviceVideoDuration());
        stmt.bindLong(13, value.getCamera());
        stmt.bindLong(14, value.getStabilizerMode());
        stmt.bindLong(15, value.getFollowTime());
        // Index 16 fills the WHERE clause. Because index 1 binds the same getId() value, the SET
        // id = ? leaves the row's key unchanged. Example: an entity with id 5 updates row 5 and
        // keeps it as row 5.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllFollowTypeData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every type row is removed regardless of typeId.
        final String _query = "DELETE FROM FenriTixTypeEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFollowTopicData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every topic row of every typeId, not just the rows of one type.
        final String _query = "DELETE FROM FenriTixTopicEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFollowEntityData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled with the themeId argument in deleteAllFollowEntityData;
        // rows with other themeIds stay.
        final String _query = "DELETE FROM FenriTixEntity where themeId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFenriTixEntity(final List<FenriTixEntity> item) {
    // Throws if the calling thread is inside a suspending (coroutine) transaction, because this
    // blocking call would otherwise run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If the third of five items fails, the first
    // two are rolled back as well, and an empty list commits with no rows changed.
    __db.beginTransaction();
    try {
      // insert(List) binds and executes the shared statement once per item, in list order; a later
      // item with the same id as an earlier one replaces it.
      __insertionAdapterOfFenriTixEntity.insert(item);
      // Reached only when every item was inserted without an exception; without this mark,
      // endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, so the transaction is always closed; it commits
      // only if it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void insertFenriTixTypeEntityList(final List<FenriTixTypeEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as insertFenriTixEntity, applied to the type table.
      __insertionAdapterOfFenriTixTypeEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFenriTixTopicEntityList(final List<FenriTixTopicEntity> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule, applied to the topic table.
      __insertionAdapterOfFenriTixTopicEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFenriTixEntity(final FenriTixEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is discarded here, so callers cannot tell
      // whether the id matched a row.
      __updateAdapterOfFenriTixEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFollowTypeData() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and is held for this call only, so
    // no other caller shares it mid-execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFollowTypeData.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows, which is unused; an already empty
      // table deletes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement returns to its
      // holder even when the delete throws.
      __preparedStmtOfDeleteAllFollowTypeData.release(_stmt);
    }
  }

  @Override
  public void deleteAllFollowTopicData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFollowTopicData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFollowTopicData.release(_stmt);
    }
  }

  @Override
  public void deleteAllFollowEntityData(final int themeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFollowEntityData.acquire();
    int _argIndex = 1;
    // The themeId is bound on the shared statement before the transaction starts; a theme with no
    // rows deletes nothing and the transaction still commits.
    _stmt.bindLong(_argIndex, themeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement lets the next call acquire the same compiled statement and rebind
      // a new themeId.
      __preparedStmtOfDeleteAllFollowEntityData.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FenriTixEntity>> asyncQueryFenriTixEntityListByThemeId(
      final int themeId) {
    // ORDER BY id returns rows in row-id order, which is insertion order for new rows but not for
    // rows replaced with an existing id.
    final String _sql = "SELECT * FROM FenriTixEntity Where themeId = ? ORDER BY id";
    // Takes a query object with one argument slot from a shared pool. It is bound once here and
    // reused for every rerun of this LiveData, so the themeId is fixed for the life of the
    // returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, themeId);
    // The query re-runs on every change to FenriTixEntity, including changes to other themes.
    // The false flag means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FenriTixEntity"}, false, new Callable<List<FenriTixEntity>>() {
      @Override
      public List<FenriTixEntity> call() throws Exception {
        // The false argument asks Room not to copy the cursor's rows into memory, and null passes
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, because SELECT * returns them in the table's
          // declared order. A missing column throws IllegalArgumentException instead of reading
          // the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGuideTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "guideTitle");
          final int _cursorIndexOfCoverURL = CursorUtil.getColumnIndexOrThrow(_cursor, "coverURL");
          final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
          final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
          final int _cursorIndexOfGuideVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "guideVideoURL");
          final int _cursorIndexOfGuideVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "guideVideoDuration");
          final int _cursorIndexOfDeviceVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVideoURL");
          final int _cursorIndexOfDeviceVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVideoDuration");
          final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
          final int _cursorIndexOfStabilizerMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stabilizerMode");
          final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
          // The list is sized to the row count up front; with no matching rows the loop never runs
          // and an empty list is emitted.
          final List<FenriTixEntity> _result = new ArrayList<FenriTixEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FenriTixEntity _item;
            final int _tmpEntityId;
            _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
            final int _tmpThemeId;
            _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
            final String _tmpTitle;
            // Text columns are checked for NULL so that a stored NULL comes back as a null field,
            // not as an empty string.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpGuideTitle;
            if (_cursor.isNull(_cursorIndexOfGuideTitle)) {
              _tmpGuideTitle = null;
            } else {
              _tmpGuideTitle = _cursor.getString(_cursorIndexOfGuideTitle);
            }
            final String _tmpCoverURL;
            if (_cursor.isNull(_cursorIndexOfCoverURL)) {
              _tmpCoverURL = null;
            } else {
              _tmpCoverURL = _cursor.getString(_cursorIndexOfCoverURL);
            }
            final String _tmpVideoURL;
            if (_cursor.isNull(_cursorIndexOfVideoURL)) {
              _tmpVideoURL = null;
            } else {
              _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
            }
            final long _tmpVideoDuration;
            _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration);
            final String _tmpGuideVideoURL;
            if (_cursor.isNull(_cursorIndexOfGuideVideoURL)) {
              _tmpGuideVideoURL = null;
            } else {
              _tmpGuideVideoURL = _cursor.getString(_cursorIndexOfGuideVideoURL);
            }
            final long _tmpGuideVideoDuration;
            _tmpGuideVideoDuration = _cursor.getLong(_cursorIndexOfGuideVideoDuration);
            final String _tmpDeviceVideoURL;
            if (_cursor.isNull(_cursorIndexOfDeviceVideoURL)) {
              _tmpDeviceVideoURL = null;
            } else {
              _tmpDeviceVideoURL = _cursor.getString(_cursorIndexOfDeviceVideoURL);
            }
            final long _tmpDeviceVideoDuration;
            _tmpDeviceVideoDuration = _cursor.getLong(_cursorIndexOfDeviceVideoDuration);
            final int _tmpCamera;
            _tmpCamera = _cursor.getInt(_cursorIndexOfCamera);
            final int _tmpStabilizerMode;
            _tmpStabilizerMode = _cursor.getInt(_cursorIndexOfStabilizerMode);
            // The constructor takes 13 values, in the order entityId through stabilizerMode; id
            // and followTime are not among its parameters.
            _item = new FenriTixEntity(_tmpEntityId,_tmpThemeId,_tmpTitle,_tmpGuideTitle,_tmpCoverURL,_tmpVideoURL,_tmpVideoDuration,_tmpGuideVideoURL,_tmpGuideVideoDuration,_tmpDeviceVideoURL,_tmpDeviceVideoDuration,_tmpCamera,_tmpStabilizerMode);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // id is applied after construction, so the object carries the row's stored key, which
            // is also what updateFenriTixEntity matches on.
            _item.setId(_tmpId);
            final long _tmpFollowTime;
            _tmpFollowTime = _cursor.getLong(_cursorIndexOfFollowTime);
            // followTime is restored through its setter; without this step the value written at
            // insert time would be lost on every read.
            _item.setFollowTime(_tmpFollowTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the query object is kept, because the
          // LiveData may run the query again on the next table change.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is returned only when this callable is garbage-collected, not after
        // each run, since each rerun needs the same bound query.
        _statement.release();
      }
    });
  }

  @Override
  public List<FenriTixEntity> syncQueryFenriTixEntityListByThemeId(final int themeId) {
    final String _sql = "SELECT * FROM FenriTixEntity Where themeId = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, themeId);
    // The blocking read runs on the caller's thread; Room also refuses it on the main thread
    // unless the database was built to allow main-thread queries.
    __db.assertNotSuspendingTransaction();
    // The result is a snapshot; unlike the LiveData variant, it does not update when rows change
    // later.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGuideTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "guideTitle");
      final int _cursorIndexOfCoverURL = CursorUtil.getColumnIndexOrThrow(_cursor, "coverURL");
      final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
      final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
      final int _cursorIndexOfGuideVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "guideVideoURL");
      final int _cursorIndexOfGuideVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "guideVideoDuration");
      final int _cursorIndexOfDeviceVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVideoURL");
      final int _cursorIndexOfDeviceVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVideoDuration");
      final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
      final int _cursorIndexOfStabilizerMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stabilizerMode");
      final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
      final List<FenriTixEntity> _result = new ArrayList<FenriTixEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FenriTixEntity _item;
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
        final int _tmpThemeId;
        _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpGuideTitle;
        if (_cursor.isNull(_cursorIndexOfGuideTitle)) {
          _tmpGuideTitle = null;
        } else {
          _tmpGuideTitle = _cursor.getString(_cursorIndexOfGuideTitle);
        }
        final String _tmpCoverURL;
        if (_cursor.isNull(_cursorIndexOfCoverURL)) {
          _tmpCoverURL = null;
        } else {
          _tmpCoverURL = _cursor.getString(_cursorIndexOfCoverURL);
        }
        final String _tmpVideoURL;
        if (_cursor.isNull(_cursorIndexOfVideoURL)) {
          _tmpVideoURL = null;
        } else {
          _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
        }
        final long _tmpVideoDuration;
        _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration);
        final String _tmpGuideVideoURL;
        if (_cursor.isNull(_cursorIndexOfGuideVideoURL)) {
          _tmpGuideVideoURL = null;
        } else {
          _tmpGuideVideoURL = _cursor.getString(_cursorIndexOfGuideVideoURL);
        }
        final long _tmpGuideVideoDuration;
        _tmpGuideVideoDuration = _cursor.getLong(_cursorIndexOfGuideVideoDuration);
        final String _tmpDeviceVideoURL;
        if (_cursor.isNull(_cursorIndexOfDeviceVideoURL)) {
          _tmpDeviceVideoURL = null;
        } else {
          _tmpDeviceVideoURL = _cursor.getString(_cursorIndexOfDeviceVideoURL);
        }
        final long _tmpDeviceVideoDuration;
        _tmpDeviceVideoDuration = _cursor.getLong(_cursorIndexOfDeviceVideoDuration);
        final int _tmpCamera;
        _tmpCamera = _cursor.getInt(_cursorIndexOfCamera);
        final int _tmpStabilizerMode;
        _tmpStabilizerMode = _cursor.getInt(_cursorIndexOfStabilizerMode);
        _item = new FenriTixEntity(_tmpEntityId,_tmpThemeId,_tmpTitle,_tmpGuideTitle,_tmpCoverURL,_tmpVideoURL,_tmpVideoDuration,_tmpGuideVideoURL,_tmpGuideVideoDuration,_tmpDeviceVideoURL,_tmpDeviceVideoDuration,_tmpCamera,_tmpStabilizerMode);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpFollowTime;
        _tmpFollowTime = _cursor.getLong(_cursorIndexOfFollowTime);
        _item.setFollowTime(_tmpFollowTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData variant, the query object is released right after the single run, so
      // it must not be used once this method returns.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FenriTixTypeEntity>> asyncQueryAllFenriTixTypeEntityList() {
    // Columns are listed and aliased explicitly, so their positions are fixed: 0 is id, 1 is
    // typeId, 2 is title. This lets the mapping below read by index without a name lookup.
    final String _sql = "SELECT `FenriTixTypeEntity`.`id` AS `id`, `FenriTixTypeEntity`.`typeId` AS `typeId`, `FenriTixTypeEntity`.`title` AS `title` FROM FenriTixTypeEntity ORDER BY id";
    // Zero argument slots, since this query has no placeholders; every type row is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query re-runs on any change to FenriTixTypeEntity. With no rows it emits an empty
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FenriTixTypeEntity"}, false, new Callable<List<FenriTixTypeEntity>>() {
      @Override
      public List<FenriTixTypeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FenriTixTypeEntity> _result = new ArrayList<FenriTixTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FenriTixTypeEntity _item;
            final int _tmpTypeId;
            // Fixed positions from the SELECT list: index 1 holds typeId and index 2 holds title,
            // with id at index 0 applied after construction.
            _tmpTypeId = _cursor.getInt(1);
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            // The constructor takes only typeId and title; the row id is set separately on the
            // next lines.
            _item = new FenriTixTypeEntity(_tmpTypeId,_tmpTitle);
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FenriTixTypeEntity> syncQueryAllFenriTixTypeEntityList() {
    final String _sql = "SELECT `FenriTixTypeEntity`.`id` AS `id`, `FenriTixTypeEntity`.`typeId` AS `typeId`, `FenriTixTypeEntity`.`title` AS `title` FROM FenriTixTypeEntity ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same fixed-position mapping as the LiveData variant, run once; an empty table gives an
      // empty list.
      final List<FenriTixTypeEntity> _result = new ArrayList<FenriTixTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FenriTixTypeEntity _item;
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(1);
        final String _tmpTitle;
        if (_cursor.isNull(2)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(2);
        }
        _item = new FenriTixTypeEntity(_tmpTypeId,_tmpTitle);
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FenriTixTopicEntity>> asyncQueryAllFenriTixTopicEntityList(
      final int typeId) {
    // The typeId is bound once when the LiveData is created; to watch another type, a new LiveData
    // must be requested.
    final String _sql = "SELECT * FROM FenriTixTopicEntity Where typeId = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    // The query re-runs on any change to FenriTixTopicEntity, including changes to topics of
    // other types.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FenriTixTopicEntity"}, false, new Callable<List<FenriTixTopicEntity>>() {
      @Override
      public List<FenriTixTopicEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Name lookup again, because SELECT * follows the table's declared column order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<FenriTixTopicEntity> _result = new ArrayList<FenriTixTopicEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FenriTixTopicEntity _item;
            final int _tmpTopicId;
            _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // Arguments are topicId, typeId and title, in that order; id is applied afterwards
            // from the same row.
            _item = new FenriTixTopicEntity(_tmpTopicId,_tmpTypeId,_tmpTitle);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FenriTixTopicEntity> syncQueryAllFenriTixTopicEntityListByTypeId(
      final int typeId) {
    // Same SQL and mapping as the LiveData variant, but run once on the caller's thread, returning
    // only the topics whose typeId matches.
    final String _sql = "SELECT * FROM FenriTixTopicEntity Where typeId = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, typeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final List<FenriTixTopicEntity> _result = new ArrayList<FenriTixTopicEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FenriTixTopicEntity _item;
        final int _tmpTopicId;
        _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
        final int _tmpTypeId;
        _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item = new FenriTixTopicEntity(_tmpTopicId,_tmpTypeId,_tmpTitle);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FenriTixEntity queryFenriTixEntityByEntityId(final long entityId) {
    // When several rows share the entityId, ORDER BY id makes the lowest id win. Example: rows 3
    // and 9 with entityId 42 return row 3.
    final String _sql = "SELECT * FROM FenriTixEntity Where entityId = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long argument is bound as a 64-bit integer, so the comparison with the entityId column
    // uses the full value.
    _statement.bindLong(_argIndex, entityId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
      final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGuideTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "guideTitle");
      final int _cursorIndexOfCoverURL = CursorUtil.getColumnIndexOrThrow(_cursor, "coverURL");
      final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
      final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
      final int _cursorIndexOfGuideVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "guideVideoURL");
      final int _cursorIndexOfGuideVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "guideVideoDuration");
      final int _cursorIndexOfDeviceVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVideoURL");
      final int _cursorIndexOfDeviceVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVideoDuration");
      final int _cursorIndexOfCamera = CursorUtil.getColumnIndexOrThrow(_cursor, "camera");
      final int _cursorIndexOfStabilizerMode = CursorUtil.getColumnIndexOrThrow(_cursor, "stabilizerMode");
      final int _cursorIndexOfFollowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "followTime");
      final FenriTixEntity _result;
      // Only the first row is read; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpEntityId;
        _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
        final int _tmpThemeId;
        _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpGuideTitle;
        if (_cursor.isNull(_cursorIndexOfGuideTitle)) {
          _tmpGuideTitle = null;
        } else {
          _tmpGuideTitle = _cursor.getString(_cursorIndexOfGuideTitle);
        }
        final String _tmpCoverURL;
        if (_cursor.isNull(_cursorIndexOfCoverURL)) {
          _tmpCoverURL = null;
        } else {
          _tmpCoverURL = _cursor.getString(_cursorIndexOfCoverURL);
        }
        final String _tmpVideoURL;
        if (_cursor.isNull(_cursorIndexOfVideoURL)) {
          _tmpVideoURL = null;
        } else {
          _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
        }
        final long _tmpVideoDuration;
        _tmpVideoDuration = _cursor.getLong(_cursorIndexOfVideoDuration);
        final String _tmpGuideVideoURL;
        if (_cursor.isNull(_cursorIndexOfGuideVideoURL)) {
          _tmpGuideVideoURL = null;
        } else {
          _tmpGuideVideoURL = _cursor.getString(_cursorIndexOfGuideVideoURL);
        }
        final long _tmpGuideVideoDuration;
        _tmpGuideVideoDuration = _cursor.getLong(_cursorIndexOfGuideVideoDuration);
        final String _tmpDeviceVideoURL;
        if (_cursor.isNull(_cursorIndexOfDeviceVideoURL)) {
          _tmpDeviceVideoURL = null;
        } else {
          _tmpDeviceVideoURL = _cursor.getString(_cursorIndexOfDeviceVideoURL);
        }
        final long _tmpDeviceVideoDuration;
        _tmpDeviceVideoDuration = _cursor.getLong(_cursorIndexOfDeviceVideoDuration);
        final int _tmpCamera;
        _tmpCamera = _cursor.getInt(_cursorIndexOfCamera);
        final int _tmpStabilizerMode;
        _tmpStabilizerMode = _cursor.getInt(_cursorIndexOfStabilizerMode);
        _result = new FenriTixEntity(_tmpEntityId,_tmpThemeId,_tmpTitle,_tmpGuideTitle,_tmpCoverURL,_tmpVideoURL,_tmpVideoDuration,_tmpGuideVideoURL,_tmpGuideVideoDuration,_tmpDeviceVideoURL,_tmpDeviceVideoDuration,_tmpCamera,_tmpStabilizerMode);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpFollowTime;
        _tmpFollowTime = _cursor.getLong(_cursorIndexOfFollowTime);
        _result.setFollowTime(_tmpFollowTime);
      } else {
        // No matching row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getThemeName(final long themeId) {
    // The argument is compared with the topicId column of the topic table. The query has no ORDER
    // BY, so if several topics share that topicId, SQL does not fix which title is returned.
    final String _sql = "SELECT title FROM FenriTixTopicEntity where topicId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, themeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null is returned both when no topic matches and when the matching row's title is NULL;
      // callers cannot tell these two cases apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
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

  /**
   * Returns an empty list: every column in these tables maps to a primitive or a String, so no
   * type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
