/*
 * Stores, replaces, updates and deletes TemplateGuide rows through four statement adapters built
 * once in the constructor. Each adapter pairs one SQL string with a bind method that copies entity
 * getters into numbered parameters. The insert methods use the INSERT OR IGNORE adapter and the
 * replace methods the INSERT OR REPLACE one, while delete and update match rows by id. Every write
 * wraps its adapter call in a transaction on the shared RoomDatabase and marks it successful only
 * after the call returns, so an exception rolls back the whole batch. The two Single methods defer
 * that same work until subscription.
 */
package com.dorratec.editortemplate.data.database.dao.template;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.editortemplate.data.database.model.template.config.TemplateGuide;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class G_TemplateGuideDao_Impl implements G_TemplateGuideDao {
  /**
   * Shared by all four adapters and every method; each write opens and ends its own transaction on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter, used by replace and replaceSingle: a row that clashes on a unique
   * key is deleted before the new one is written.
   */
  private final EntityInsertionAdapter<TemplateGuide> __insertionAdapterOfTemplateGuide;

  /**
   * INSERT OR IGNORE adapter, used by insert and insertSingle: a row that clashes on a unique key
   * is skipped and the existing row is kept.
   */
  private final EntityInsertionAdapter<TemplateGuide> __insertionAdapterOfTemplateGuide_1;

  private final EntityDeletionOrUpdateAdapter<TemplateGuide> __deletionAdapterOfTemplateGuide;

  private final EntityDeletionOrUpdateAdapter<TemplateGuide> __updateAdapterOfTemplateGuide;

  public G_TemplateGuideDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateGuide = new EntityInsertionAdapter<TemplateGuide>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id was never set is not
        // stored with the literal id 0.
        return "INSERT OR REPLACE INTO `TemplateGuide` (`id`,`temp_id`,`video_url`,`video_size`,`video_duration`,`video_ratio`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateGuide value) {
        // Parameter positions are 1-based and follow the column list order in the query above.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTempId());
        // Null strings go through bindNull so the column stores SQL NULL; video_ratio is handled
        // the same way below.
        if (value.getVideoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoUrl());
        }
        stmt.bindLong(4, value.getVideoSize());
        stmt.bindLong(5, value.getVideoDuration());
        if (value.getVideoRatio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideoRatio());
        }
      }
    };
    this.__insertionAdapterOfTemplateGuide_1 = new EntityInsertionAdapter<TemplateGuide>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the replace adapter; only the conflict clause differs.
        return "INSERT OR IGNORE INTO `TemplateGuide` (`id`,`temp_id`,`video_url`,`video_size`,`video_duration`,`video_ratio`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateGuide value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTempId());
        if (value.getVideoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoUrl());
        }
        stmt.bindLong(4, value.getVideoSize());
        stmt.bindLong(5, value.getVideoDuration());
        if (value.getVideoRatio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideoRatio());
        }
      }
    };
    this.__deletionAdapterOfTemplateGuide = new EntityDeletionOrUpdateAdapter<TemplateGuide>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared, so the other fields of the passed entity need not match the
        // stored row.
        return "DELETE FROM `TemplateGuide` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateGuide value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTemplateGuide = new EntityDeletionOrUpdateAdapter<TemplateGuide>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with another row's unique key, that other
        // row is deleted so this update can go through.
        return "UPDATE OR REPLACE `TemplateGuide` SET `id` = ?,`temp_id` = ?,`video_url` = ?,`video_size` = ?,`video_duration` = ?,`video_ratio` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateGuide value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTempId());
        if (value.getVideoUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVideoUrl());
        }
        stmt.bindLong(4, value.getVideoSize());
        stmt.bindLong(5, value.getVideoDuration());
        if (value.getVideoRatio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideoRatio());
        }
        // The id is bound twice, at 1 for SET and at 7 for WHERE: with an entity id of 5 the
        // statement rewrites row 5 and keeps its id at 5, and an id matching no row changes
        // nothing.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column binds as a long or a string.
    return Collections.emptyList();
  }

  @Override
  public Single<List<Long>> insertSingle(final List<TemplateGuide> list) {
    // fromCallable runs nothing until subscription and then runs on the subscriber's thread or
    // scheduler; the id list is emitted as the success value, and any thrown exception becomes an
    // error.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Unlike the blocking methods, this path makes no assertNotSuspendingTransaction check.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfTemplateGuide_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Long>> replaceSingle(final List<TemplateGuide> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfTemplateGuide.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final TemplateGuide obj) {
    // Refuses to run this blocking call inside a suspending transaction, which Room does not
    // allow.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTemplateGuide.handle(obj);
      // Reached only if handle returned normally; if it throws, endTransaction in finally rolls
      // the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final TemplateGuide obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id from the OR IGNORE insert, so an entity clashing with an existing key
      // leaves the stored row unchanged.
      long _result = __insertionAdapterOfTemplateGuide_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long replace(final TemplateGuide obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An existing row with the same key is removed and the new values written; the returned id
      // is that of the newly written row.
      long _result = __insertionAdapterOfTemplateGuide.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TemplateGuide obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Affects only the row whose id equals obj's id; nothing is inserted if no row matches.
      __updateAdapterOfTemplateGuide.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<TemplateGuide> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted in turn inside one transaction, so a failure partway through leaves
      // none of the list deleted; an empty list runs no statement.
      __deletionAdapterOfTemplateGuide.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<TemplateGuide> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in the list's iteration order, one per entity.
      List<Long> _result = __insertionAdapterOfTemplateGuide_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> replace(final List<TemplateGuide> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All replacements commit together or, on any exception, not at all.
      List<Long> _result = __insertionAdapterOfTemplateGuide.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
