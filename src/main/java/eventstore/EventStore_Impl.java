package eventstore;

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
import app.event2.EventDao;
import app.event2.EventDaoImpl;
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
public final class EventStore_Impl extends EventStore {
  private volatile EventDao _eventDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_type` TEXT, `timeAt2` TEXT, `timeAt3` TEXT, `stringParameterMap` TEXT, `integerParameterMap` TEXT, `device_sn` TEXT, `device_code` TEXT, `device_model` TEXT, `device_name` TEXT, `device_ver` TEXT, `user_id` INTEGER, `phone_id` TEXT, `phone_model` TEXT, `phone_os_ver` TEXT, `phone_manufacturer` TEXT, `phone_brand` TEXT, `phone_cpu` TEXT, `phone_carrier` TEXT, `phone_access_subtype` TEXT, `phone_access` TEXT, `phone_channel` TEXT, `time_zone` INTEGER, `longitude` TEXT, `latitude` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e28f4ececd86d61f1699606e26c4e87a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `EventEntity`");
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
        final HashMap<String, TableInfo.Column> _columnsEventEntity = new HashMap<String, TableInfo.Column>(25);
        _columnsEventEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("event_type", new TableInfo.Column("event_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("timeAt2", new TableInfo.Column("timeAt2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("timeAt3", new TableInfo.Column("timeAt3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("stringParameterMap", new TableInfo.Column("stringParameterMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("integerParameterMap", new TableInfo.Column("integerParameterMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("device_sn", new TableInfo.Column("device_sn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("device_code", new TableInfo.Column("device_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("device_model", new TableInfo.Column("device_model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("device_ver", new TableInfo.Column("device_ver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("phone_id", new TableInfo.Column("phone_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("phone_model", new TableInfo.Column("phone_model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("phone_os_ver", new TableInfo.Column("phone_os_ver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("phone_manufacturer", new TableInfo.Column("phone_manufacturer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("phone_brand", new TableInfo.Column("phone_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("phone_cpu", new TableInfo.Column("phone_cpu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("phone_carrier", new TableInfo.Column("phone_carrier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("phone_access_subtype", new TableInfo.Column("phone_access_subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("phone_access", new TableInfo.Column("phone_access", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("phone_channel", new TableInfo.Column("phone_channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("time_zone", new TableInfo.Column("time_zone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventEntity.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventEntity = new TableInfo("EventEntity", _columnsEventEntity, _foreignKeysEventEntity, _indicesEventEntity);
        final TableInfo _existingEventEntity = TableInfo.read(db, "EventEntity");
        if (!_infoEventEntity.equals(_existingEventEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "EventEntity(eventdata.EventEntity).\n"
                  + " Expected:\n" + _infoEventEntity + "\n"
                  + " Found:\n" + _existingEventEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e28f4ececd86d61f1699606e26c4e87a", "ebc99693ae20075722afb5fb81957ba8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EventEntity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `EventEntity`");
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
    _typeConvertersMap.put(EventDao.class, EventDaoImpl.getRequiredTypeConverters());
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
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDaoImpl(this);
        }
        return _eventDao;
      }
    }
  }
}
