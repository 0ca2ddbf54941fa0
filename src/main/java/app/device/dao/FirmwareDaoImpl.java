/*
 * Stores and reads firmware_info rows for the FirmwareDao interface on top of a RoomDatabase.
 * Writes go through two statement adapters built once in the constructor: an INSERT OR REPLACE
 * that binds all seventeen columns, and an UPDATE OR ABORT that binds the same seventeen plus the
 * serial used in its WHERE clause. Reads run one SELECT that keeps only rows whose need_update or
 * force_update flag is nonzero, for a serial and union version. That SELECT is either run once and
 * closed, or wrapped in a LiveData that reruns it whenever firmware_info changes. The one
 * VersionConverter field turns version objects into text on the way in and back on the way out, so
 * the stored text and the version string passed to the queries must be in the same format.
 */
package app.device.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.device.data.local.entity.FirmwareInfo;

import device.data.VersionConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The class holds no mutable state besides the database handle and the two adapters, and each
 * write runs inside its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FirmwareDaoImpl implements FirmwareDao {
  // Shared by both adapters and by every read path, so a version is written and read back through
  // the same pair of methods; a null text from versionToString is stored as SQL NULL.
  private final VersionConverter __versionConverter = new VersionConverter();

  // Every query, transaction and LiveData in this class goes through this database; the adapters
  // are bound to it as well.
  private final RoomDatabase __db;

  // Used by both insertFirmware and insertFirmwareList, so single and batch inserts share the same
  // column order and replace-on-conflict rule.
  private final EntityInsertionAdapter<FirmwareInfo> __insertionAdapterOfFirmwareInfo;

  // Used only by updateFirmware; the same object serves every call because its statement depends
  // only on the entity values bound at call time.
  private final EntityDeletionOrUpdateAdapter<FirmwareInfo> __updateAdapterOfFirmwareInfo;

  // Builds both adapters up front so that each write call only binds values and runs the
  // statement.
  public FirmwareDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // The insert statement lists columns in a fixed order, and bind below must use the same order:
    // parameter n fills the nth column named here.
    this.__insertionAdapterOfFirmwareInfo = new EntityInsertionAdapter<FirmwareInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row collides with an existing row on a primary key or
        // unique constraint, SQLite deletes the old row and inserts this one, so a repeated insert
        // overwrites rather than throws.
        return "INSERT OR REPLACE INTO `firmware_info` (`_id`,`serial`,`union_version`,`version`,`release_date`,`force_update`,`need_update`,`ota_update`,`notice`,`release_notes`,`before_update_tip`,`after_update_tip`,`md5`,`url`,`path`,`filesize`,`has_popup`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the entity into parameters 1 to 17; a null String field becomes SQL NULL instead of
      // calling bindString with null.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FirmwareInfo entity) {
        // _id and serial are bound as longs from their getters; no null check is made here, so
        // these getters return primitives or unboxed values.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSerial());
        // The union version is stored as text produced by the converter; if the converter returns
        // null, the column is set to NULL and the row can never match a union_version = ? filter.
        final String _tmp = __versionConverter.versionToString(entity.getUnionVer());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __versionConverter.versionToString(entity.getVer());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // Release date is stored exactly as the entity holds it, as a plain string without
        // conversion.
        if (entity.getReleaseDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getReleaseDate());
        }
        // Booleans become 1 or 0 because SQLite has no boolean type; the read paths turn any
        // nonzero value back into true.
        final int _tmp_2 = entity.isForceUpdate() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.isNeedUpdate() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.isOtaUpdate() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        if (entity.getNotice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNotice());
        }
        if (entity.getReleaseNotes() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getReleaseNotes());
        }
        if (entity.getBeforeUpgradeTip() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBeforeUpgradeTip());
        }
        if (entity.getAfterUpgradeTip() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAfterUpgradeTip());
        }
        if (entity.getMd5() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMd5());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUrl());
        }
        if (entity.getPath() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPath());
        }
        // File size is bound as a 64-bit value and read back with getLong, so sizes above the int
        // range survive the round trip.
        statement.bindLong(16, entity.getFilesize());
        // has_popup is an integer, not a boolean; getPopupFirmware matches only the value 1, so an
        // entity with hasPopup 2 is stored but never returned by that query.
        statement.bindLong(17, entity.getHasPopup());
      }
    };
    // The update adapter rewrites every column of the matching rows, keyed by serial rather than
    // by _id.
    this.__updateAdapterOfFirmwareInfo = new EntityDeletionOrUpdateAdapter<FirmwareInfo>(__db) {
      @Override
      public String createQuery() {
        // Each row whose serial equals the bound serial receives all seventeen values; when no row
        // matches, nothing changes and no error is raised. OR ABORT makes a constraint violation
        // fail the statement with an exception.
        return "UPDATE OR ABORT `firmware_info` SET `_id` = ?,`serial` = ?,`union_version` = ?,`version` = ?,`release_date` = ?,`force_update` = ?,`need_update` = ?,`ota_update` = ?,`notice` = ?,`release_notes` = ?,`before_update_tip` = ?,`after_update_tip` = ?,`md5` = ?,`url` = ?,`path` = ?,`filesize` = ?,`has_popup` = ? WHERE `serial` = ?";
      }

      // Binds the same seventeen values in the same order as the insert adapter, then one more for
      // the WHERE clause.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FirmwareInfo entity) {
        // _id is also written by the SET clause, so a matched row takes on the entity's id as well
        // as its other fields.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSerial());
        final String _tmp = __versionConverter.versionToString(entity.getUnionVer());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __versionConverter.versionToString(entity.getVer());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.getReleaseDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getReleaseDate());
        }
        final int _tmp_2 = entity.isForceUpdate() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.isNeedUpdate() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.isOtaUpdate() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        if (entity.getNotice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNotice());
        }
        if (entity.getReleaseNotes() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getReleaseNotes());
        }
        if (entity.getBeforeUpgradeTip() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBeforeUpgradeTip());
        }
        if (entity.getAfterUpgradeTip() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAfterUpgradeTip());
        }
        if (entity.getMd5() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getMd5());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUrl());
        }
        if (entity.getPath() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPath());
        }
        statement.bindLong(16, entity.getFilesize());
        statement.bindLong(17, entity.getHasPopup());
        // Parameter 18 feeds WHERE `serial` = ?; it repeats the serial already bound at 2, so
        // serial itself is set to its current value.
        statement.bindLong(18, entity.getSerial());
      }
    };
  }

  // Inserts one entity inside its own transaction, with the replace-on-conflict rule from the
  // insertion adapter.
  @Override
  public void insertFirmware(final FirmwareInfo firmwareInfo) {
    // Room's check that this blocking call is not made from inside a suspending transaction
    // context, where it could deadlock or run on the wrong connection.
    __db.assertNotSuspendingTransaction();
    // begin, mark successful, end is the required order: endTransaction commits only if
    // setTransactionSuccessful ran, otherwise it rolls back.
    __db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and the finally block rolls the insert
      // back before the exception reaches the caller.
      __insertionAdapterOfFirmwareInfo.insert(firmwareInfo);
      // Must be the last step inside try; any work after it that threw would still be committed.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, on success or failure, so the connection is not left inside
      // an open transaction.
      __db.endTransaction();
    }
  }

  // Updates the rows that share the entity's serial in one transaction; a failure such as an OR
  // ABORT constraint error rolls it back and propagates.
  @Override
  public void updateFirmware(final FirmwareInfo firmwareInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update statement for this one entity; the number of affected rows it
      // reports is not used here.
      __updateAdapterOfFirmwareInfo.handle(firmwareInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a LiveData that emits the first update-worthy row for the given serial and union
  // version, or null when none exists, and re-emits after each change to firmware_info while it is
  // observed.
  @Override
  public LiveData<FirmwareInfo> observeFirmware(final int serial, final String version) {
    // need_update OR force_update is true when either stored integer is nonzero; for example flags
    // 0 and 1 pass, flags 0 and 0 are skipped. LIMIT 1 without ORDER BY leaves the choice among
    // several matches to SQLite.
    final String _sql = "SELECT * FROM firmware_info WHERE serial=? AND union_version=? AND (need_update OR force_update) LIMIT 1";
    // The statement comes from Room's shared pool with room for two arguments; it must be released
    // exactly once, which here happens in finalize because the query reruns for the lifetime of
    // the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serial);
    _argIndex = 2;
    // A null version binds SQL NULL, and union_version = NULL is never true in SQL, so a null
    // version always yields no row and the LiveData emits null.
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    // The invalidation tracker watches only firmware_info; false means the callable is not wrapped
    // in a transaction. Each invalidation reruns the callable against the same bound statement, so
    // the arguments are fixed when this method is called.
    return __db.getInvalidationTracker().createLiveData(new String[] {"firmware_info"}, false, new Callable<FirmwareInfo>() {
      @Override
      public FirmwareInfo call() throws Exception {
        // Runs the pooled statement directly; false asks for the live cursor rather than a copied
        // one, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; each name must exist in the
          // SELECT * result or getColumnIndexOrThrow throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfUnionVer = CursorUtil.getColumnIndexOrThrow(_cursor, "union_version");
          final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
          final int _cursorIndexOfForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "force_update");
          final int _cursorIndexOfNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "need_update");
          final int _cursorIndexOfOtaUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "ota_update");
          final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
          final int _cursorIndexOfReleaseNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "release_notes");
          final int _cursorIndexOfBeforeUpgradeTip = CursorUtil.getColumnIndexOrThrow(_cursor, "before_update_tip");
          final int _cursorIndexOfAfterUpgradeTip = CursorUtil.getColumnIndexOrThrow(_cursor, "after_update_tip");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfHasPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "has_popup");
          final FirmwareInfo _result;
          // Only the first row is read; an empty result leaves the cursor before the first row and
          // the method returns null.
          if (_cursor.moveToFirst()) {
            _result = new FirmwareInfo();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setSerial(_cursor.getInt(_cursorIndexOfSerial));
            final String _tmp;
            // Text columns are checked with isNull first so that NULL stays null in the entity
            // instead of being read through getString.
            if (_cursor.isNull(_cursorIndexOfUnionVer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUnionVer);
            }
            // The stored text goes back through the same converter that wrote it; a NULL column
            // passes null to stringToVersion.
            _result.setUnionVer(__versionConverter.stringToVersion(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVer);
            }
            _result.setVer(__versionConverter.stringToVersion(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            _result.setReleaseDate(_tmp_2);
            final boolean _tmp_3;
            // Any nonzero integer reads as true, so a stored 2 is still a set flag.
            _tmp_3 = _cursor.getInt(_cursorIndexOfForceUpdate) != 0;
            _result.setForceUpdate(_tmp_3);
            final boolean _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNeedUpdate) != 0;
            _result.setNeedUpdate(_tmp_4);
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfOtaUpdate) != 0;
            _result.setOtaUpdate(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfNotice)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfNotice);
            }
            _result.setNotice(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReleaseNotes)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReleaseNotes);
            }
            _result.setReleaseNotes(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBeforeUpgradeTip)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBeforeUpgradeTip);
            }
            _result.setBeforeUpgradeTip(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAfterUpgradeTip)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAfterUpgradeTip);
            }
            _result.setAfterUpgradeTip(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMd5)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMd5);
            }
            _result.setMd5(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmp_12);
            // Read as long to match the 64-bit value bound on insert.
            _result.setFilesize(_cursor.getLong(_cursorIndexOfFilesize));
            _result.setHasPopup(_cursor.getInt(_cursorIndexOfHasPopup));
          } else {
            // Null result for an empty cursor; observers receive null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the statement is kept, because the next
          // invalidation will query it again.
          _cursor.close();
        }
      }

      // Returns the pooled statement once this callable is garbage collected; before that, the
      // statement stays held by this LiveData.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts the whole list in one transaction, so either every entity is stored or, if any insert
  // throws, none are; an empty list commits an empty transaction.
  @Override
  public void insertFirmwareList(final List<FirmwareInfo> firmwareInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload of insert binds and runs the replace statement once per element, in list
      // order; a later element that collides with an earlier one replaces it.
      __insertionAdapterOfFirmwareInfo.insert(firmwareInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking, one-shot form of the same filtered lookup: returns the first matching row or null,
  // and must not run where a blocking database call is forbidden.
  @Override
  public FirmwareInfo getFirmware(final int serial, final String version) {
    // Same filter as the observable form: serial and union version must both match and at least
    // one update flag must be nonzero.
    final String _sql = "SELECT * FROM firmware_info WHERE serial=? AND union_version=? AND (need_update OR force_update) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serial);
    _argIndex = 2;
    // With a null version the comparison is never true, so this returns null without an error.
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    // Checked after binding but before querying, so the pooled statement is acquired even if this
    // throws.
    __db.assertNotSuspendingTransaction();
    // Query runs on the calling thread and returns a cursor that is consumed fully before the
    // method returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfUnionVer = CursorUtil.getColumnIndexOrThrow(_cursor, "union_version");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
      final int _cursorIndexOfForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "force_update");
      final int _cursorIndexOfNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "need_update");
      final int _cursorIndexOfOtaUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "ota_update");
      final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
      final int _cursorIndexOfReleaseNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "release_notes");
      final int _cursorIndexOfBeforeUpgradeTip = CursorUtil.getColumnIndexOrThrow(_cursor, "before_update_tip");
      final int _cursorIndexOfAfterUpgradeTip = CursorUtil.getColumnIndexOrThrow(_cursor, "after_update_tip");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfHasPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "has_popup");
      final FirmwareInfo _result;
      // Reads only the first row; LIMIT 1 already ensures at most one row is present.
      if (_cursor.moveToFirst()) {
        _result = new FirmwareInfo();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setSerial(_cursor.getInt(_cursorIndexOfSerial));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUnionVer)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUnionVer);
        }
        _result.setUnionVer(__versionConverter.stringToVersion(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVer)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVer);
        }
        _result.setVer(__versionConverter.stringToVersion(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfReleaseDate);
        }
        _result.setReleaseDate(_tmp_2);
        final boolean _tmp_3;
        // Stored 0 reads false and any other integer reads true, mirroring the 1 or 0 written by
        // the adapters.
        _tmp_3 = _cursor.getInt(_cursorIndexOfForceUpdate) != 0;
        _result.setForceUpdate(_tmp_3);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNeedUpdate) != 0;
        _result.setNeedUpdate(_tmp_4);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOtaUpdate) != 0;
        _result.setOtaUpdate(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfNotice)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNotice);
        }
        _result.setNotice(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReleaseNotes)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReleaseNotes);
        }
        _result.setReleaseNotes(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBeforeUpgradeTip)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfBeforeUpgradeTip);
        }
        _result.setBeforeUpgradeTip(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAfterUpgradeTip)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAfterUpgradeTip);
        }
        _result.setAfterUpgradeTip(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfMd5);
        }
        _result.setMd5(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmp_12);
        _result.setFilesize(_cursor.getLong(_cursorIndexOfFilesize));
        _result.setHasPopup(_cursor.getInt(_cursorIndexOfHasPopup));
      } else {
        // No matching row, or a null version, ends here with a null result.
        _result = null;
      }
      return _result;
    } finally {
      // Closed before the statement is released so the cursor no longer depends on the statement.
      _cursor.close();
      // One-shot use, so the statement goes back to the pool right away instead of waiting for
      // finalize as the LiveData forms do.
      _statement.release();
    }
  }

  // Same query and result as observeFirmware: a LiveData of the first update-worthy row, or null,
  // refreshed on each change to firmware_info.
  @Override
  public LiveData<FirmwareInfo> observeFirmwareStatus(final int serial, final String version) {
    // Filter is identical to observeFirmware, so for equal arguments both LiveData objects emit
    // equal results.
    final String _sql = "SELECT * FROM firmware_info WHERE serial=? AND union_version=? AND (need_update OR force_update) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serial);
    _argIndex = 2;
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    // Tracks firmware_info only, so changes to other tables never refresh this value.
    return __db.getInvalidationTracker().createLiveData(new String[] {"firmware_info"}, false, new Callable<FirmwareInfo>() {
      @Override
      public FirmwareInfo call() throws Exception {
        // Reruns the statement bound at creation time; the arguments cannot be changed for an
        // existing LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfUnionVer = CursorUtil.getColumnIndexOrThrow(_cursor, "union_version");
          final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
          final int _cursorIndexOfForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "force_update");
          final int _cursorIndexOfNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "need_update");
          final int _cursorIndexOfOtaUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "ota_update");
          final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
          final int _cursorIndexOfReleaseNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "release_notes");
          final int _cursorIndexOfBeforeUpgradeTip = CursorUtil.getColumnIndexOrThrow(_cursor, "before_update_tip");
          final int _cursorIndexOfAfterUpgradeTip = CursorUtil.getColumnIndexOrThrow(_cursor, "after_update_tip");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
          final int _cursorIndexOfHasPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "has_popup");
          final FirmwareInfo _result;
          // An empty result emits null, which observers have to handle as "nothing to update".
          if (_cursor.moveToFirst()) {
            _result = new FirmwareInfo();
            _result.setId(_cursor.getInt(_cursorIndexOfId));
            _result.setSerial(_cursor.getInt(_cursorIndexOfSerial));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUnionVer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUnionVer);
            }
            _result.setUnionVer(__versionConverter.stringToVersion(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVer);
            }
            _result.setVer(__versionConverter.stringToVersion(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            _result.setReleaseDate(_tmp_2);
            final boolean _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfForceUpdate) != 0;
            _result.setForceUpdate(_tmp_3);
            final boolean _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfNeedUpdate) != 0;
            _result.setNeedUpdate(_tmp_4);
            final boolean _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfOtaUpdate) != 0;
            _result.setOtaUpdate(_tmp_5);
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfNotice)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfNotice);
            }
            _result.setNotice(_tmp_6);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReleaseNotes)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReleaseNotes);
            }
            _result.setReleaseNotes(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfBeforeUpgradeTip)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfBeforeUpgradeTip);
            }
            _result.setBeforeUpgradeTip(_tmp_8);
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfAfterUpgradeTip)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfAfterUpgradeTip);
            }
            _result.setAfterUpgradeTip(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfMd5)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfMd5);
            }
            _result.setMd5(_tmp_10);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfUrl);
            }
            _result.setUrl(_tmp_11);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfPath);
            }
            _result.setPath(_tmp_12);
            _result.setFilesize(_cursor.getLong(_cursorIndexOfFilesize));
            _result.setHasPopup(_cursor.getInt(_cursorIndexOfHasPopup));
          } else {
            // Reached when no row passed the filter during this run.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement only when this callable is collected, since every refresh
      // reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot lookup like getFirmware with one extra condition: the row's has_popup must equal
  // exactly 1.
  @Override
  public FirmwareInfo getPopupFirmware(final int serial, final String version) {
    // has_popup = 1 is a strict comparison, so has_popup 0 or 2 excludes the row even when
    // need_update or force_update is set.
    final String _sql = "SELECT * FROM firmware_info WHERE serial=? AND union_version=? AND has_popup = 1 AND (need_update OR force_update) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serial);
    _argIndex = 2;
    // A null version binds NULL, so the union_version test fails and the result is null.
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
    // Same blocking-call check as the other synchronous paths, before the cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfUnionVer = CursorUtil.getColumnIndexOrThrow(_cursor, "union_version");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
      final int _cursorIndexOfForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "force_update");
      final int _cursorIndexOfNeedUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "need_update");
      final int _cursorIndexOfOtaUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "ota_update");
      final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
      final int _cursorIndexOfReleaseNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "release_notes");
      final int _cursorIndexOfBeforeUpgradeTip = CursorUtil.getColumnIndexOrThrow(_cursor, "before_update_tip");
      final int _cursorIndexOfAfterUpgradeTip = CursorUtil.getColumnIndexOrThrow(_cursor, "after_update_tip");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFilesize = CursorUtil.getColumnIndexOrThrow(_cursor, "filesize");
      final int _cursorIndexOfHasPopup = CursorUtil.getColumnIndexOrThrow(_cursor, "has_popup");
      final FirmwareInfo _result;
      // At most one row is read; the mapping below is the same field-for-field mapping as the
      // other queries.
      if (_cursor.moveToFirst()) {
        _result = new FirmwareInfo();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setSerial(_cursor.getInt(_cursorIndexOfSerial));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUnionVer)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUnionVer);
        }
        _result.setUnionVer(__versionConverter.stringToVersion(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVer)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVer);
        }
        _result.setVer(__versionConverter.stringToVersion(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfReleaseDate);
        }
        _result.setReleaseDate(_tmp_2);
        final boolean _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfForceUpdate) != 0;
        _result.setForceUpdate(_tmp_3);
        final boolean _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNeedUpdate) != 0;
        _result.setNeedUpdate(_tmp_4);
        final boolean _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOtaUpdate) != 0;
        _result.setOtaUpdate(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfNotice)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNotice);
        }
        _result.setNotice(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReleaseNotes)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReleaseNotes);
        }
        _result.setReleaseNotes(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBeforeUpgradeTip)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfBeforeUpgradeTip);
        }
        _result.setBeforeUpgradeTip(_tmp_8);
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfAfterUpgradeTip)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfAfterUpgradeTip);
        }
        _result.setAfterUpgradeTip(_tmp_9);
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfMd5);
        }
        _result.setMd5(_tmp_10);
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmp_12);
        _result.setFilesize(_cursor.getLong(_cursorIndexOfFilesize));
        // Because of the filter, a returned entity always carries hasPopup 1 here.
        _result.setHasPopup(_cursor.getInt(_cursorIndexOfHasPopup));
      } else {
        // Null when no popup row matches for this serial and version.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and statement are both released in finally, so a mapping error does not leave the
      // pooled statement held.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because VersionConverter is created directly in this class, so no converter instance has
  // to be supplied when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
