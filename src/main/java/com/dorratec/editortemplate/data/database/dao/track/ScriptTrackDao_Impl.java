/*
 * Implements ScriptTrackDao on Room by binding ScriptTrack fields into prepared SQL on the
 * script_track table. The constructor builds four adapters: two inserts that differ only in
 * conflict handling (REPLACE and IGNORE), a delete keyed on id, and an update keyed on id. Each
 * public method wraps one adapter call in a transaction, so a list operation commits every row or
 * none. The Single variants defer the same work until subscription.
 */
package com.dorratec.editortemplate.data.database.dao.track;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.editortemplate.data.database.model.track.ScriptTrack;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ScriptTrackDao_Impl implements ScriptTrackDao {
   private final RoomDatabase __db;
   private final EntityInsertionAdapter<ScriptTrack> __insertionAdapterOfScriptTrack;
   /**
    * INSERT OR IGNORE adapter behind insert and insertSingle: a row that hits a conflict is
    * skipped and its returned id is -1.
    */
   private final EntityInsertionAdapter<ScriptTrack> __insertionAdapterOfScriptTrack_1;
   private final EntityDeletionOrUpdateAdapter<ScriptTrack> __deletionAdapterOfScriptTrack;
   private final EntityDeletionOrUpdateAdapter<ScriptTrack> __updateAdapterOfScriptTrack;

   public ScriptTrackDao_Impl(RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfScriptTrack = new EntityInsertionAdapter<ScriptTrack>(__db) {
         @Override
         public void bind(SupportSQLiteStatement stmt, ScriptTrack value) {
            // Positions 1 to 4 follow the column list in createQuery. The nullif(?, 0) there turns
            // an id of 0 into NULL, and for an INTEGER PRIMARY KEY SQLite then assigns a new
            // rowid, so new entities can be inserted with id 0.
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getScriptTrackId());
            stmt.bindLong(3, value.getTrackId());
            // A null durationType has to go through bindNull, because SQLiteStatement.bindString
            // rejects null.
            if (value.getDurationType() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getDurationType());
            }

         }

         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `script_track` (`id`,`script_track_id`,`track_id`,`duration_type`) VALUES (nullif(?, 0),?,?,?)";
         }
      };
      this.__insertionAdapterOfScriptTrack_1 = new EntityInsertionAdapter<ScriptTrack>(__db) {
         @Override
         public void bind(SupportSQLiteStatement stmt, ScriptTrack value) {
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getScriptTrackId());
            stmt.bindLong(3, value.getTrackId());
            if (value.getDurationType() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getDurationType());
            }

         }

         @Override
         public String createQuery() {
            return "INSERT OR IGNORE INTO `script_track` (`id`,`script_track_id`,`track_id`,`duration_type`) VALUES (nullif(?, 0),?,?,?)";
         }
      };
      this.__deletionAdapterOfScriptTrack = new EntityDeletionOrUpdateAdapter<ScriptTrack>(__db) {
         @Override
         public void bind(SupportSQLiteStatement stmt, ScriptTrack value) {
            // Only the id is bound, so rows are matched by primary key and all other field values
            // are ignored.
            stmt.bindLong(1, value.getId());
         }

         @Override
         public String createQuery() {
            return "DELETE FROM `script_track` WHERE `id` = ?";
         }
      };
      this.__updateAdapterOfScriptTrack = new EntityDeletionOrUpdateAdapter<ScriptTrack>(__db) {
         @Override
         public void bind(SupportSQLiteStatement stmt, ScriptTrack value) {
            // The id is bound twice: position 1 feeds the SET list and position 5 the WHERE
            // clause. An update therefore rewrites the row with the same id and cannot move it to
            // another key.
            stmt.bindLong(1, value.getId());
            stmt.bindLong(2, value.getScriptTrackId());
            stmt.bindLong(3, value.getTrackId());
            if (value.getDurationType() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getDurationType());
            }

            stmt.bindLong(5, value.getId());
         }

         @Override
         public String createQuery() {
            return "UPDATE OR REPLACE `script_track` SET `id` = ?,`script_track_id` = ?,`track_id` = ?,`duration_type` = ? WHERE `id` = ?";
         }
      };
   }

   /**
    * Empty because every column binds as a long or a String, so no type converters are needed.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
    public Single<List<Long>> insertSingle(final List<ScriptTrack> list) {
        // The work is wrapped in a Callable and only runs when the Single invokes it, not when this
        // method returns.
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // Uses the IGNORE adapter, so for two elements where the second collides on a
                // unique key the result is [newId, -1]. Unlike the synchronous methods, no
                // assertNotSuspendingTransaction check runs here.
                ScriptTrackDao_Impl.this.__db.beginTransaction();
                try {
                    List list2 = ScriptTrackDao_Impl.this.__insertionAdapterOfScriptTrack_1.insertAndReturnIdsList(list);
                    ScriptTrackDao_Impl.this.__db.setTransactionSuccessful();
                    return list2;
                } finally {
                    ScriptTrackDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    @Override
    public Single<List<Long>> replaceSingle(final List<ScriptTrack> list) {
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                ScriptTrackDao_Impl.this.__db.beginTransaction();
                try {
                    // Same as insertSingle but with the REPLACE adapter, so a conflicting row is
                    // overwritten and each input receives a real id.
                    List list2 = ScriptTrackDao_Impl.this.__insertionAdapterOfScriptTrack.insertAndReturnIdsList(list);
                    ScriptTrackDao_Impl.this.__db.setTransactionSuccessful();
                    return list2;
                } finally {
                    ScriptTrackDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

   @Override
   public void delete(final ScriptTrack obj) {
      // Fails when called inside a suspending transaction. setTransactionSuccessful is reached
      // only if handle returns normally, so an exception leaves endTransaction to roll back.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__deletionAdapterOfScriptTrack.handle(obj);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public long insert(final ScriptTrack obj) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long result;
      try {
         // Returns the new row id, or -1 when INSERT OR IGNORE skipped the row because of a
         // conflict.
         result = this.__insertionAdapterOfScriptTrack_1.insertAndReturnId(obj);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   @Override
   public long replace(final ScriptTrack obj) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long result;
      try {
         result = this.__insertionAdapterOfScriptTrack.insertAndReturnId(obj);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   @Override
   public void update(final ScriptTrack obj) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // Matches on the current id; if no row has that id, nothing changes and no error is
         // raised.
         this.__updateAdapterOfScriptTrack.handle(obj);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void delete(final List<ScriptTrack> list) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // handleMultiple deletes each element inside this one transaction, so either every
         // matching row is removed or, on an exception, none is.
         this.__deletionAdapterOfScriptTrack.handleMultiple(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public List<Long> insert(final List<ScriptTrack> list) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      List<Long> result;
      try {
         // Ids come back in input order, with -1 for each element skipped by a conflict.
         result = this.__insertionAdapterOfScriptTrack_1.insertAndReturnIdsList(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   @Override
   public List<Long> replace(final List<ScriptTrack> list) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      List<Long> result;
      try {
         // Ids come back in input order. Because conflicts replace, a later element with the same
         // key overwrites the row an earlier element wrote in the same call.
         result = this.__insertionAdapterOfScriptTrack.insertAndReturnIdsList(list);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }
}
