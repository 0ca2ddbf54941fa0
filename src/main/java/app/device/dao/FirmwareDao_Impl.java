package app.device.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class FirmwareDao_Impl implements FirmwareDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FirmwareInfo> __insertionAdapterOfFirmwareInfo;

  private final VersionConverter __versionConverter = new VersionConverter();

  private final EntityDeletionOrUpdateAdapter<FirmwareInfo> __updateAdapterOfFirmwareInfo;

  public FirmwareDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFirmwareInfo = new EntityInsertionAdapter<FirmwareInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `firmware_info` (`_id`,`serial`,`union_version`,`version`,`release_date`,`force_update`,`need_update`,`ota_update`,`notice`,`release_notes`,`before_update_tip`,`after_update_tip`,`md5`,`url`,`path`,`filesize`,`has_popup`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FirmwareInfo entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.serial);
        final String _tmp = __versionConverter.versionToString(entity.unionVer);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __versionConverter.versionToString(entity.ver);
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.releaseDate == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.releaseDate);
        }
        final int _tmp_2 = entity.forceUpdate ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.needUpdate ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.otaUpdate ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        if (entity.notice == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.notice);
        }
        if (entity.releaseNotes == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.releaseNotes);
        }
        if (entity.beforeUpgradeTip == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.beforeUpgradeTip);
        }
        if (entity.afterUpgradeTip == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.afterUpgradeTip);
        }
        if (entity.md5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.md5);
        }
        if (entity.url == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.url);
        }
        if (entity.path == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.path);
        }
        statement.bindLong(16, entity.filesize);
        statement.bindLong(17, entity.hasPopup);
      }
    };
    this.__updateAdapterOfFirmwareInfo = new EntityDeletionOrUpdateAdapter<FirmwareInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `firmware_info` SET `_id` = ?,`serial` = ?,`union_version` = ?,`version` = ?,`release_date` = ?,`force_update` = ?,`need_update` = ?,`ota_update` = ?,`notice` = ?,`release_notes` = ?,`before_update_tip` = ?,`after_update_tip` = ?,`md5` = ?,`url` = ?,`path` = ?,`filesize` = ?,`has_popup` = ? WHERE `serial` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FirmwareInfo entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.serial);
        final String _tmp = __versionConverter.versionToString(entity.unionVer);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __versionConverter.versionToString(entity.ver);
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (entity.releaseDate == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.releaseDate);
        }
        final int _tmp_2 = entity.forceUpdate ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.needUpdate ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.otaUpdate ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        if (entity.notice == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.notice);
        }
        if (entity.releaseNotes == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.releaseNotes);
        }
        if (entity.beforeUpgradeTip == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.beforeUpgradeTip);
        }
        if (entity.afterUpgradeTip == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.afterUpgradeTip);
        }
        if (entity.md5 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.md5);
        }
        if (entity.url == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.url);
        }
        if (entity.path == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.path);
        }
        statement.bindLong(16, entity.filesize);
        statement.bindLong(17, entity.hasPopup);
        statement.bindLong(18, entity.serial);
      }
    };
  }

  @Override
  public void insertFirmware(final FirmwareInfo firmwareInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFirmwareInfo.insert(firmwareInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFirmwareList(final List<FirmwareInfo> firmwareInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFirmwareInfo.insert(firmwareInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFirmware(final FirmwareInfo firmwareInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFirmwareInfo.handle(firmwareInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<FirmwareInfo> observeFirmware(final int serial, final String version) {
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
    return __db.getInvalidationTracker().createLiveData(new String[] {"firmware_info"}, false, new Callable<FirmwareInfo>() {
      @Override
      @Nullable
      public FirmwareInfo call() throws Exception {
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
          if (_cursor.moveToFirst()) {
            _result = new FirmwareInfo();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.serial = _cursor.getInt(_cursorIndexOfSerial);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUnionVer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUnionVer);
            }
            _result.unionVer = __versionConverter.stringToVersion(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVer);
            }
            _result.ver = __versionConverter.stringToVersion(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _result.releaseDate = null;
            } else {
              _result.releaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForceUpdate);
            _result.forceUpdate = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedUpdate);
            _result.needUpdate = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfOtaUpdate);
            _result.otaUpdate = _tmp_4 != 0;
            if (_cursor.isNull(_cursorIndexOfNotice)) {
              _result.notice = null;
            } else {
              _result.notice = _cursor.getString(_cursorIndexOfNotice);
            }
            if (_cursor.isNull(_cursorIndexOfReleaseNotes)) {
              _result.releaseNotes = null;
            } else {
              _result.releaseNotes = _cursor.getString(_cursorIndexOfReleaseNotes);
            }
            if (_cursor.isNull(_cursorIndexOfBeforeUpgradeTip)) {
              _result.beforeUpgradeTip = null;
            } else {
              _result.beforeUpgradeTip = _cursor.getString(_cursorIndexOfBeforeUpgradeTip);
            }
            if (_cursor.isNull(_cursorIndexOfAfterUpgradeTip)) {
              _result.afterUpgradeTip = null;
            } else {
              _result.afterUpgradeTip = _cursor.getString(_cursorIndexOfAfterUpgradeTip);
            }
            if (_cursor.isNull(_cursorIndexOfMd5)) {
              _result.md5 = null;
            } else {
              _result.md5 = _cursor.getString(_cursorIndexOfMd5);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _result.url = null;
            } else {
              _result.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _result.path = null;
            } else {
              _result.path = _cursor.getString(_cursorIndexOfPath);
            }
            _result.filesize = _cursor.getLong(_cursorIndexOfFilesize);
            _result.hasPopup = _cursor.getInt(_cursorIndexOfHasPopup);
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
  public FirmwareInfo getFirmware(final int serial, final String version) {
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
      if (_cursor.moveToFirst()) {
        _result = new FirmwareInfo();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.serial = _cursor.getInt(_cursorIndexOfSerial);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUnionVer)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUnionVer);
        }
        _result.unionVer = __versionConverter.stringToVersion(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVer)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVer);
        }
        _result.ver = __versionConverter.stringToVersion(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _result.releaseDate = null;
        } else {
          _result.releaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfForceUpdate);
        _result.forceUpdate = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNeedUpdate);
        _result.needUpdate = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOtaUpdate);
        _result.otaUpdate = _tmp_4 != 0;
        if (_cursor.isNull(_cursorIndexOfNotice)) {
          _result.notice = null;
        } else {
          _result.notice = _cursor.getString(_cursorIndexOfNotice);
        }
        if (_cursor.isNull(_cursorIndexOfReleaseNotes)) {
          _result.releaseNotes = null;
        } else {
          _result.releaseNotes = _cursor.getString(_cursorIndexOfReleaseNotes);
        }
        if (_cursor.isNull(_cursorIndexOfBeforeUpgradeTip)) {
          _result.beforeUpgradeTip = null;
        } else {
          _result.beforeUpgradeTip = _cursor.getString(_cursorIndexOfBeforeUpgradeTip);
        }
        if (_cursor.isNull(_cursorIndexOfAfterUpgradeTip)) {
          _result.afterUpgradeTip = null;
        } else {
          _result.afterUpgradeTip = _cursor.getString(_cursorIndexOfAfterUpgradeTip);
        }
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _result.md5 = null;
        } else {
          _result.md5 = _cursor.getString(_cursorIndexOfMd5);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _result.url = null;
        } else {
          _result.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _result.path = null;
        } else {
          _result.path = _cursor.getString(_cursorIndexOfPath);
        }
        _result.filesize = _cursor.getLong(_cursorIndexOfFilesize);
        _result.hasPopup = _cursor.getInt(_cursorIndexOfHasPopup);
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
  public LiveData<FirmwareInfo> observeFirmwareStatus(final int serial, final String version) {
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
    return __db.getInvalidationTracker().createLiveData(new String[] {"firmware_info"}, false, new Callable<FirmwareInfo>() {
      @Override
      @Nullable
      public FirmwareInfo call() throws Exception {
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
          if (_cursor.moveToFirst()) {
            _result = new FirmwareInfo();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.serial = _cursor.getInt(_cursorIndexOfSerial);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUnionVer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUnionVer);
            }
            _result.unionVer = __versionConverter.stringToVersion(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVer)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVer);
            }
            _result.ver = __versionConverter.stringToVersion(_tmp_1);
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
              _result.releaseDate = null;
            } else {
              _result.releaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
            }
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfForceUpdate);
            _result.forceUpdate = _tmp_2 != 0;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNeedUpdate);
            _result.needUpdate = _tmp_3 != 0;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfOtaUpdate);
            _result.otaUpdate = _tmp_4 != 0;
            if (_cursor.isNull(_cursorIndexOfNotice)) {
              _result.notice = null;
            } else {
              _result.notice = _cursor.getString(_cursorIndexOfNotice);
            }
            if (_cursor.isNull(_cursorIndexOfReleaseNotes)) {
              _result.releaseNotes = null;
            } else {
              _result.releaseNotes = _cursor.getString(_cursorIndexOfReleaseNotes);
            }
            if (_cursor.isNull(_cursorIndexOfBeforeUpgradeTip)) {
              _result.beforeUpgradeTip = null;
            } else {
              _result.beforeUpgradeTip = _cursor.getString(_cursorIndexOfBeforeUpgradeTip);
            }
            if (_cursor.isNull(_cursorIndexOfAfterUpgradeTip)) {
              _result.afterUpgradeTip = null;
            } else {
              _result.afterUpgradeTip = _cursor.getString(_cursorIndexOfAfterUpgradeTip);
            }
            if (_cursor.isNull(_cursorIndexOfMd5)) {
              _result.md5 = null;
            } else {
              _result.md5 = _cursor.getString(_cursorIndexOfMd5);
            }
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _result.url = null;
            } else {
              _result.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _result.path = null;
            } else {
              _result.path = _cursor.getString(_cursorIndexOfPath);
            }
            _result.filesize = _cursor.getLong(_cursorIndexOfFilesize);
            _result.hasPopup = _cursor.getInt(_cursorIndexOfHasPopup);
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
  public FirmwareInfo getPopupFirmware(final int serial, final String version) {
    final String _sql = "SELECT * FROM firmware_info WHERE serial=? AND union_version=? AND has_popup = 1 AND (need_update OR force_update) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serial);
    _argIndex = 2;
    if (version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, version);
    }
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
      if (_cursor.moveToFirst()) {
        _result = new FirmwareInfo();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.serial = _cursor.getInt(_cursorIndexOfSerial);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUnionVer)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUnionVer);
        }
        _result.unionVer = __versionConverter.stringToVersion(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVer)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVer);
        }
        _result.ver = __versionConverter.stringToVersion(_tmp_1);
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _result.releaseDate = null;
        } else {
          _result.releaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfForceUpdate);
        _result.forceUpdate = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNeedUpdate);
        _result.needUpdate = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfOtaUpdate);
        _result.otaUpdate = _tmp_4 != 0;
        if (_cursor.isNull(_cursorIndexOfNotice)) {
          _result.notice = null;
        } else {
          _result.notice = _cursor.getString(_cursorIndexOfNotice);
        }
        if (_cursor.isNull(_cursorIndexOfReleaseNotes)) {
          _result.releaseNotes = null;
        } else {
          _result.releaseNotes = _cursor.getString(_cursorIndexOfReleaseNotes);
        }
        if (_cursor.isNull(_cursorIndexOfBeforeUpgradeTip)) {
          _result.beforeUpgradeTip = null;
        } else {
          _result.beforeUpgradeTip = _cursor.getString(_cursorIndexOfBeforeUpgradeTip);
        }
        if (_cursor.isNull(_cursorIndexOfAfterUpgradeTip)) {
          _result.afterUpgradeTip = null;
        } else {
          _result.afterUpgradeTip = _cursor.getString(_cursorIndexOfAfterUpgradeTip);
        }
        if (_cursor.isNull(_cursorIndexOfMd5)) {
          _result.md5 = null;
        } else {
          _result.md5 = _cursor.getString(_cursorIndexOfMd5);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _result.url = null;
        } else {
          _result.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _result.path = null;
        } else {
          _result.path = _cursor.getString(_cursorIndexOfPath);
        }
        _result.filesize = _cursor.getLong(_cursorIndexOfFilesize);
        _result.hasPopup = _cursor.getInt(_cursorIndexOfHasPopup);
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
