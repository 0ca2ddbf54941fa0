package app.device.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorratec.device.data.local.entity.AppDeviceInfo;
import com.dorratec.device.data.local.entity.DeviceInfo;
import com.dorratec.device.data.local.entity.ModelConverter;
import com.dorratec.protocol.constants.Model;
import device.data.ModelListConverter;
import device.data.VersionConverter;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceInfoDao_Impl implements DeviceInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceInfo> __insertionAdapterOfDeviceInfo;

  private final VersionConverter __versionConverter = new VersionConverter();

  private final ModelListConverter __modelListConverter = new ModelListConverter();

  private final EntityInsertionAdapter<AppDeviceInfo> __insertionAdapterOfAppDeviceInfo;

  private final ModelConverter __modelConverter = new ModelConverter();

  private final EntityDeletionOrUpdateAdapter<DeviceInfo> __deletionAdapterOfDeviceInfo;

  private final EntityDeletionOrUpdateAdapter<AppDeviceInfo> __deletionAdapterOfAppDeviceInfo;

  private final EntityDeletionOrUpdateAdapter<DeviceInfo> __updateAdapterOfDeviceInfo;

  private final EntityDeletionOrUpdateAdapter<AppDeviceInfo> __updateAdapterOfAppDeviceInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDevices;

  public DeviceInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceInfo = new EntityInsertionAdapter<DeviceInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `device_info` (`serial`,`version`,`device_name`,`device_sn`,`models`,`create_timestamp`,`update_timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DeviceInfo entity) {
        statement.bindLong(1, entity.serial);
        final String _tmp = __versionConverter.versionToString(entity.ver);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.deviceName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.deviceName);
        }
        if (entity.deviceSn == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.deviceSn);
        }
        final String _tmp_1 = __modelListConverter.modelsToString(entity.models);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        statement.bindLong(6, entity.createTimestamp);
        statement.bindLong(7, entity.updateTimestamp);
      }
    };
    this.__insertionAdapterOfAppDeviceInfo = new EntityInsertionAdapter<AppDeviceInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `AppDeviceInfo` (`id`,`userId`,`androidId`,`model`,`osVersion`,`bts`,`osBuild`,`latitude`,`longitude`,`serialCode`,`deviceName`,`deviceVersion`,`ets`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AppDeviceInfo entity) {
        statement.bindLong(1, entity.id);
        if (entity.userId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.userId);
        }
        if (entity.androidId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.androidId);
        }
        final int _tmp = __modelConverter.modelToInt(entity.model);
        statement.bindLong(4, _tmp);
        if (entity.osVersion == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.osVersion);
        }
        if (entity.bts == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.bts);
        }
        if (entity.osBuild == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.osBuild);
        }
        if (entity.latitude == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.latitude);
        }
        if (entity.longitude == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.longitude);
        }
        statement.bindLong(10, entity.serialCode);
        if (entity.deviceName == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.deviceName);
        }
        if (entity.deviceVersion == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.deviceVersion);
        }
        if (entity.ets == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.ets);
        }
      }
    };
    this.__deletionAdapterOfDeviceInfo = new EntityDeletionOrUpdateAdapter<DeviceInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `device_info` WHERE `serial` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DeviceInfo entity) {
        statement.bindLong(1, entity.serial);
      }
    };
    this.__deletionAdapterOfAppDeviceInfo = new EntityDeletionOrUpdateAdapter<AppDeviceInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `AppDeviceInfo` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AppDeviceInfo entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfDeviceInfo = new EntityDeletionOrUpdateAdapter<DeviceInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR REPLACE `device_info` SET `serial` = ?,`version` = ?,`device_name` = ?,`device_sn` = ?,`models` = ?,`create_timestamp` = ?,`update_timestamp` = ? WHERE `serial` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DeviceInfo entity) {
        statement.bindLong(1, entity.serial);
        final String _tmp = __versionConverter.versionToString(entity.ver);
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.deviceName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.deviceName);
        }
        if (entity.deviceSn == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.deviceSn);
        }
        final String _tmp_1 = __modelListConverter.modelsToString(entity.models);
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        statement.bindLong(6, entity.createTimestamp);
        statement.bindLong(7, entity.updateTimestamp);
        statement.bindLong(8, entity.serial);
      }
    };
    this.__updateAdapterOfAppDeviceInfo = new EntityDeletionOrUpdateAdapter<AppDeviceInfo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `AppDeviceInfo` SET `id` = ?,`userId` = ?,`androidId` = ?,`model` = ?,`osVersion` = ?,`bts` = ?,`osBuild` = ?,`latitude` = ?,`longitude` = ?,`serialCode` = ?,`deviceName` = ?,`deviceVersion` = ?,`ets` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final AppDeviceInfo entity) {
        statement.bindLong(1, entity.id);
        if (entity.userId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.userId);
        }
        if (entity.androidId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.androidId);
        }
        final int _tmp = __modelConverter.modelToInt(entity.model);
        statement.bindLong(4, _tmp);
        if (entity.osVersion == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.osVersion);
        }
        if (entity.bts == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.bts);
        }
        if (entity.osBuild == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.osBuild);
        }
        if (entity.latitude == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.latitude);
        }
        if (entity.longitude == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.longitude);
        }
        statement.bindLong(10, entity.serialCode);
        if (entity.deviceName == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.deviceName);
        }
        if (entity.deviceVersion == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.deviceVersion);
        }
        if (entity.ets == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.ets);
        }
        statement.bindLong(14, entity.id);
      }
    };
    this.__preparedStmtOfDeleteAllDevices = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM device_info";
        return _query;
      }
    };
  }

  @Override
  public void insertDevice(final DeviceInfo deviceInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceInfo.insert(deviceInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAppDevices(final AppDeviceInfo... info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppDeviceInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDevice(final DeviceInfo deviceInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeviceInfo.handle(deviceInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAppDevices(final List<AppDeviceInfo> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppDeviceInfo.handleMultiple(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDevice(final DeviceInfo deviceInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDeviceInfo.handle(deviceInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAppDevice(final AppDeviceInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppDeviceInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDevices() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDevices.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDevices.release(_stmt);
    }
  }

  @Override
  public DeviceInfo getDeviceBySerial(final int serial) {
    final String _sql = "SELECT * FROM device_info WHERE serial=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serial);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
      final int _cursorIndexOfModels = CursorUtil.getColumnIndexOrThrow(_cursor, "models");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final DeviceInfo _result;
      if (_cursor.moveToFirst()) {
        _result = new DeviceInfo();
        _result.serial = _cursor.getInt(_cursorIndexOfSerial);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfVer)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfVer);
        }
        _result.ver = __versionConverter.stringToVersion(_tmp);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _result.deviceName = null;
        } else {
          _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
          _result.deviceSn = null;
        } else {
          _result.deviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModels)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfModels);
        }
        _result.models = __modelListConverter.stringToModels(_tmp_1);
        _result.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        _result.updateTimestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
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
  public LiveData<DeviceInfo> observeDeviceBySerial(final int serial) {
    final String _sql = "SELECT * FROM device_info WHERE serial=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serial);
    return __db.getInvalidationTracker().createLiveData(new String[] {"device_info"}, false, new Callable<DeviceInfo>() {
      @Override
      @Nullable
      public DeviceInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
          final int _cursorIndexOfModels = CursorUtil.getColumnIndexOrThrow(_cursor, "models");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          final DeviceInfo _result;
          if (_cursor.moveToFirst()) {
            _result = new DeviceInfo();
            _result.serial = _cursor.getInt(_cursorIndexOfSerial);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfVer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVer);
            }
            _result.ver = __versionConverter.stringToVersion(_tmp);
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _result.deviceName = null;
            } else {
              _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _result.deviceSn = null;
            } else {
              _result.deviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModels)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfModels);
            }
            _result.models = __modelListConverter.stringToModels(_tmp_1);
            _result.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            _result.updateTimestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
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
  public List<DeviceInfo> getRecentDevices(final int count) {
    final String _sql = "SELECT * FROM device_info ORDER BY create_timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
      final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
      final int _cursorIndexOfModels = CursorUtil.getColumnIndexOrThrow(_cursor, "models");
      final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceInfo _item;
        _item = new DeviceInfo();
        _item.serial = _cursor.getInt(_cursorIndexOfSerial);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfVer)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfVer);
        }
        _item.ver = __versionConverter.stringToVersion(_tmp);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
          _item.deviceSn = null;
        } else {
          _item.deviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfModels)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfModels);
        }
        _item.models = __modelListConverter.stringToModels(_tmp_1);
        _item.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
        _item.updateTimestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DeviceInfo>> observeRecentDevices(final int count) {
    final String _sql = "SELECT * FROM device_info ORDER BY create_timestamp DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    return __db.getInvalidationTracker().createLiveData(new String[] {"device_info"}, false, new Callable<List<DeviceInfo>>() {
      @Override
      @Nullable
      public List<DeviceInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
          final int _cursorIndexOfModels = CursorUtil.getColumnIndexOrThrow(_cursor, "models");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceInfo _item;
            _item = new DeviceInfo();
            _item.serial = _cursor.getInt(_cursorIndexOfSerial);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfVer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVer);
            }
            _item.ver = __versionConverter.stringToVersion(_tmp);
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _item.deviceName = null;
            } else {
              _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _item.deviceSn = null;
            } else {
              _item.deviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModels)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfModels);
            }
            _item.models = __modelListConverter.stringToModels(_tmp_1);
            _item.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            _item.updateTimestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
            _result.add(_item);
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
  public LiveData<List<DeviceInfo>> observeAllDevices() {
    final String _sql = "SELECT * FROM device_info ORDER BY create_timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"device_info"}, false, new Callable<List<DeviceInfo>>() {
      @Override
      @Nullable
      public List<DeviceInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
          final int _cursorIndexOfVer = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
          final int _cursorIndexOfModels = CursorUtil.getColumnIndexOrThrow(_cursor, "models");
          final int _cursorIndexOfCreateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "create_timestamp");
          final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
          final List<DeviceInfo> _result = new ArrayList<DeviceInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DeviceInfo _item;
            _item = new DeviceInfo();
            _item.serial = _cursor.getInt(_cursorIndexOfSerial);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfVer)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVer);
            }
            _item.ver = __versionConverter.stringToVersion(_tmp);
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _item.deviceName = null;
            } else {
              _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
              _item.deviceSn = null;
            } else {
              _item.deviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfModels)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfModels);
            }
            _item.models = __modelListConverter.stringToModels(_tmp_1);
            _item.createTimestamp = _cursor.getLong(_cursorIndexOfCreateTimestamp);
            _item.updateTimestamp = _cursor.getLong(_cursorIndexOfUpdateTimestamp);
            _result.add(_item);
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
  public List<AppDeviceInfo> getAllAppDevices() {
    final String _sql = "SELECT * FROM AppDeviceInfo ORDER BY id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAndroidId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidId");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfBts = CursorUtil.getColumnIndexOrThrow(_cursor, "bts");
      final int _cursorIndexOfOsBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "osBuild");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSerialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serialCode");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVersion");
      final int _cursorIndexOfEts = CursorUtil.getColumnIndexOrThrow(_cursor, "ets");
      final List<AppDeviceInfo> _result = new ArrayList<AppDeviceInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppDeviceInfo _item;
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpAndroidId;
        if (_cursor.isNull(_cursorIndexOfAndroidId)) {
          _tmpAndroidId = null;
        } else {
          _tmpAndroidId = _cursor.getString(_cursorIndexOfAndroidId);
        }
        final Model _tmpModel;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModel);
        _tmpModel = __modelConverter.intToModel(_tmp);
        final String _tmpOsVersion;
        if (_cursor.isNull(_cursorIndexOfOsVersion)) {
          _tmpOsVersion = null;
        } else {
          _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
        }
        final String _tmpBts;
        if (_cursor.isNull(_cursorIndexOfBts)) {
          _tmpBts = null;
        } else {
          _tmpBts = _cursor.getString(_cursorIndexOfBts);
        }
        final String _tmpOsBuild;
        if (_cursor.isNull(_cursorIndexOfOsBuild)) {
          _tmpOsBuild = null;
        } else {
          _tmpOsBuild = _cursor.getString(_cursorIndexOfOsBuild);
        }
        _item = new AppDeviceInfo(_tmpUserId,_tmpAndroidId,_tmpModel,_tmpOsVersion,_tmpBts,_tmpOsBuild);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.serialCode = _cursor.getInt(_cursorIndexOfSerialCode);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _item.deviceName = null;
        } else {
          _item.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceVersion)) {
          _item.deviceVersion = null;
        } else {
          _item.deviceVersion = _cursor.getString(_cursorIndexOfDeviceVersion);
        }
        if (_cursor.isNull(_cursorIndexOfEts)) {
          _item.ets = null;
        } else {
          _item.ets = _cursor.getString(_cursorIndexOfEts);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppDeviceInfo getAppDeviceByBts(final String bts) {
    final String _sql = "select * from AppDeviceInfo where bts = ? order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bts == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bts);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAndroidId = CursorUtil.getColumnIndexOrThrow(_cursor, "androidId");
      final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_cursor, "model");
      final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
      final int _cursorIndexOfBts = CursorUtil.getColumnIndexOrThrow(_cursor, "bts");
      final int _cursorIndexOfOsBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "osBuild");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSerialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serialCode");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfDeviceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVersion");
      final int _cursorIndexOfEts = CursorUtil.getColumnIndexOrThrow(_cursor, "ets");
      final AppDeviceInfo _result;
      if (_cursor.moveToFirst()) {
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpAndroidId;
        if (_cursor.isNull(_cursorIndexOfAndroidId)) {
          _tmpAndroidId = null;
        } else {
          _tmpAndroidId = _cursor.getString(_cursorIndexOfAndroidId);
        }
        final Model _tmpModel;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModel);
        _tmpModel = __modelConverter.intToModel(_tmp);
        final String _tmpOsVersion;
        if (_cursor.isNull(_cursorIndexOfOsVersion)) {
          _tmpOsVersion = null;
        } else {
          _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
        }
        final String _tmpBts;
        if (_cursor.isNull(_cursorIndexOfBts)) {
          _tmpBts = null;
        } else {
          _tmpBts = _cursor.getString(_cursorIndexOfBts);
        }
        final String _tmpOsBuild;
        if (_cursor.isNull(_cursorIndexOfOsBuild)) {
          _tmpOsBuild = null;
        } else {
          _tmpOsBuild = _cursor.getString(_cursorIndexOfOsBuild);
        }
        _result = new AppDeviceInfo(_tmpUserId,_tmpAndroidId,_tmpModel,_tmpOsVersion,_tmpBts,_tmpOsBuild);
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _result.latitude = null;
        } else {
          _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _result.longitude = null;
        } else {
          _result.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.serialCode = _cursor.getInt(_cursorIndexOfSerialCode);
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _result.deviceName = null;
        } else {
          _result.deviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceVersion)) {
          _result.deviceVersion = null;
        } else {
          _result.deviceVersion = _cursor.getString(_cursorIndexOfDeviceVersion);
        }
        if (_cursor.isNull(_cursorIndexOfEts)) {
          _result.ets = null;
        } else {
          _result.ets = _cursor.getString(_cursorIndexOfEts);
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
