package device.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.device.dao.ActivationDao;
import app.device.dao.ActivationDaoImpl;
import app.device.dao.DeviceInfoDao;
import app.device.dao.DeviceInfoDao_Impl;
import app.device.dao.FirmwareDao;
import app.device.dao.FirmwareDaoImpl;
import app.device.dao.RegionalRestrictionDao;
import app.device.dao.RegionalRestrictionsDaoImpl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDatabase_Impl extends DeviceDatabase {
  private volatile DeviceInfoDao _deviceInfoDao;

  private volatile FirmwareDao _firmwareDao;

  private volatile ActivationDao _activationDao;

  private volatile RegionalRestrictionDao _regionalRestrictionDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `device_info` (`serial` INTEGER NOT NULL, `version` TEXT, `device_name` TEXT, `device_sn` TEXT, `models` TEXT, `create_timestamp` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL, PRIMARY KEY(`serial`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppDeviceInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `androidId` TEXT, `model` INTEGER, `osVersion` TEXT, `bts` TEXT, `osBuild` TEXT, `latitude` TEXT, `longitude` TEXT, `serialCode` INTEGER NOT NULL, `deviceName` TEXT, `deviceVersion` TEXT, `ets` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `firmware_info` (`_id` INTEGER NOT NULL, `serial` INTEGER NOT NULL, `union_version` TEXT, `version` TEXT, `release_date` TEXT, `force_update` INTEGER NOT NULL, `need_update` INTEGER NOT NULL, `ota_update` INTEGER NOT NULL, `notice` TEXT, `release_notes` TEXT, `before_update_tip` TEXT, `after_update_tip` TEXT, `md5` TEXT, `url` TEXT, `path` TEXT, `filesize` INTEGER NOT NULL, `has_popup` INTEGER NOT NULL, PRIMARY KEY(`serial`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `activation_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `account` TEXT, `serialNum` TEXT, `deviceModel` INTEGER, `serialCode` INTEGER NOT NULL, `deviceName` TEXT, `appVersion` TEXT, `longitude` TEXT, `latitude` TEXT, `activeCode` TEXT, `activeAt` TEXT, `activeStatus` TEXT, `isVisitor` INTEGER NOT NULL, `ex` TEXT, `deviceVersion` TEXT, `isActivationDataSendSuccess` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `regional_restrictions_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceName` TEXT, `deviceSn` TEXT, `isRestrictions` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '526a012a8e0845035d0f1f6881c98d3a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `device_info`");
        db.execSQL("DROP TABLE IF EXISTS `AppDeviceInfo`");
        db.execSQL("DROP TABLE IF EXISTS `firmware_info`");
        db.execSQL("DROP TABLE IF EXISTS `activation_data`");
        db.execSQL("DROP TABLE IF EXISTS `regional_restrictions_info`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsDeviceInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsDeviceInfo.put("serial", new TableInfo.Column("serial", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("device_sn", new TableInfo.Column("device_sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("models", new TableInfo.Column("models", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("create_timestamp", new TableInfo.Column("create_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("update_timestamp", new TableInfo.Column("update_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceInfo = new TableInfo("device_info", _columnsDeviceInfo, _foreignKeysDeviceInfo, _indicesDeviceInfo);
        final TableInfo _existingDeviceInfo = TableInfo.read(db, "device_info");
        if (!_infoDeviceInfo.equals(_existingDeviceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "device_info(com.dorratec.device.data.local.entity.DeviceInfo).\n"
                  + " Expected:\n" + _infoDeviceInfo + "\n"
                  + " Found:\n" + _existingDeviceInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsAppDeviceInfo = new HashMap<String, TableInfo.Column>(13);
        _columnsAppDeviceInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDeviceInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDeviceInfo.put("androidId", new TableInfo.Column("androidId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDeviceInfo.put("model", new TableInfo.Column("model", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDeviceInfo.put("osVersion", new TableInfo.Column("osVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDeviceInfo.put("bts", new TableInfo.Column("bts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDeviceInfo.put("osBuild", new TableInfo.Column("osBuild", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDeviceInfo.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDeviceInfo.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDeviceInfo.put("serialCode", new TableInfo.Column("serialCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDeviceInfo.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDeviceInfo.put("deviceVersion", new TableInfo.Column("deviceVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppDeviceInfo.put("ets", new TableInfo.Column("ets", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppDeviceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppDeviceInfo = new TableInfo("AppDeviceInfo", _columnsAppDeviceInfo, _foreignKeysAppDeviceInfo, _indicesAppDeviceInfo);
        final TableInfo _existingAppDeviceInfo = TableInfo.read(db, "AppDeviceInfo");
        if (!_infoAppDeviceInfo.equals(_existingAppDeviceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "AppDeviceInfo(com.dorratec.device.data.local.entity.AppDeviceInfo).\n"
                  + " Expected:\n" + _infoAppDeviceInfo + "\n"
                  + " Found:\n" + _existingAppDeviceInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsFirmwareInfo = new HashMap<String, TableInfo.Column>(17);
        _columnsFirmwareInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareInfo.put("serial", new TableInfo.Column("serial", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareInfo.put("union_version", new TableInfo.Column("union_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareInfo.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareInfo.put("release_date", new TableInfo.Column("release_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareInfo.put("force_update", new TableInfo.Column("force_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareInfo.put("need_update", new TableInfo.Column("need_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareInfo.put("ota_update", new TableInfo.Column("ota_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareInfo.put("notice", new TableInfo.Column("notice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareInfo.put("release_notes", new TableInfo.Column("release_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareInfo.put("before_update_tip", new TableInfo.Column("before_update_tip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareInfo.put("after_update_tip", new TableInfo.Column("after_update_tip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareInfo.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareInfo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareInfo.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareInfo.put("filesize", new TableInfo.Column("filesize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFirmwareInfo.put("has_popup", new TableInfo.Column("has_popup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFirmwareInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFirmwareInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFirmwareInfo = new TableInfo("firmware_info", _columnsFirmwareInfo, _foreignKeysFirmwareInfo, _indicesFirmwareInfo);
        final TableInfo _existingFirmwareInfo = TableInfo.read(db, "firmware_info");
        if (!_infoFirmwareInfo.equals(_existingFirmwareInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "firmware_info(com.dorratec.device.data.local.entity.FirmwareInfo).\n"
                  + " Expected:\n" + _infoFirmwareInfo + "\n"
                  + " Found:\n" + _existingFirmwareInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsActivationData = new HashMap<String, TableInfo.Column>(17);
        _columnsActivationData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("serialNum", new TableInfo.Column("serialNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("deviceModel", new TableInfo.Column("deviceModel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("serialCode", new TableInfo.Column("serialCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("activeCode", new TableInfo.Column("activeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("activeAt", new TableInfo.Column("activeAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("activeStatus", new TableInfo.Column("activeStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("isVisitor", new TableInfo.Column("isVisitor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("ex", new TableInfo.Column("ex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("deviceVersion", new TableInfo.Column("deviceVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivationData.put("isActivationDataSendSuccess", new TableInfo.Column("isActivationDataSendSuccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivationData = new TableInfo("activation_data", _columnsActivationData, _foreignKeysActivationData, _indicesActivationData);
        final TableInfo _existingActivationData = TableInfo.read(db, "activation_data");
        if (!_infoActivationData.equals(_existingActivationData)) {
          return new RoomOpenHelper.ValidationResult(false, "activation_data(com.dorratec.device.data.local.entity.ActivationData).\n"
                  + " Expected:\n" + _infoActivationData + "\n"
                  + " Found:\n" + _existingActivationData);
        }
        final HashMap<String, TableInfo.Column> _columnsRegionalRestrictionsInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsRegionalRestrictionsInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionalRestrictionsInfo.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionalRestrictionsInfo.put("deviceSn", new TableInfo.Column("deviceSn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRegionalRestrictionsInfo.put("isRestrictions", new TableInfo.Column("isRestrictions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRegionalRestrictionsInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRegionalRestrictionsInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRegionalRestrictionsInfo = new TableInfo("regional_restrictions_info", _columnsRegionalRestrictionsInfo, _foreignKeysRegionalRestrictionsInfo, _indicesRegionalRestrictionsInfo);
        final TableInfo _existingRegionalRestrictionsInfo = TableInfo.read(db, "regional_restrictions_info");
        if (!_infoRegionalRestrictionsInfo.equals(_existingRegionalRestrictionsInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "regional_restrictions_info(com.dorratec.device.data.local.entity.RegionalRestrictionsInfo).\n"
                  + " Expected:\n" + _infoRegionalRestrictionsInfo + "\n"
                  + " Found:\n" + _existingRegionalRestrictionsInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "526a012a8e0845035d0f1f6881c98d3a", "1cfb4d00bb0df7586daf27bab8908ab3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_info","AppDeviceInfo","firmware_info","activation_data","regional_restrictions_info");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `device_info`");
      _db.execSQL("DELETE FROM `AppDeviceInfo`");
      _db.execSQL("DELETE FROM `firmware_info`");
      _db.execSQL("DELETE FROM `activation_data`");
      _db.execSQL("DELETE FROM `regional_restrictions_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DeviceInfoDao.class, DeviceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FirmwareDao.class, FirmwareDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ActivationDao.class, ActivationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RegionalRestrictionDao.class, RegionalRestrictionsDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public DeviceInfoDao deviceInfoDao() {
    if (_deviceInfoDao != null) {
      return _deviceInfoDao;
    } else {
      synchronized(this) {
        if(_deviceInfoDao == null) {
          _deviceInfoDao = new DeviceInfoDao_Impl(this);
        }
        return _deviceInfoDao;
      }
    }
  }

  @Override
  public FirmwareDao firmwareDao() {
    if (_firmwareDao != null) {
      return _firmwareDao;
    } else {
      synchronized(this) {
        if(_firmwareDao == null) {
          _firmwareDao = new FirmwareDaoImpl(this);
        }
        return _firmwareDao;
      }
    }
  }

  @Override
  public ActivationDao activationDao() {
    if (_activationDao != null) {
      return _activationDao;
    } else {
      synchronized(this) {
        if(_activationDao == null) {
          _activationDao = new ActivationDaoImpl(this);
        }
        return _activationDao;
      }
    }
  }

  @Override
  public RegionalRestrictionDao regionalRestrictionDao() {
    if (_regionalRestrictionDao != null) {
      return _regionalRestrictionDao;
    } else {
      synchronized(this) {
        if(_regionalRestrictionDao == null) {
          _regionalRestrictionDao = new RegionalRestrictionsDaoImpl(this);
        }
        return _regionalRestrictionDao;
      }
    }
  }
}
