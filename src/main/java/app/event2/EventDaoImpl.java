/*
 * Stores event records in the SQLite table `EventEntity` through Room, and reads them back. The
 * constructor builds two reusable statement adapters over one shared RoomDatabase: an insert
 * adapter that binds all 25 columns of an entity, and a delete adapter that binds only its id.
 * insert, insertAll and delete each wrap one adapter call in a transaction. getLatestEvents
 * returns an RxJava Single whose callable queries up to ten rows and rebuilds entities from the
 * cursor. One ParameterMapConverter is used both ways: it turns the two parameter maps into
 * strings on write and back into HashMaps on read, so the two conversions must stay mirror images.
 */
package app.event2;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import event.EventEntity;

import eventdata.ParameterMapConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class EventDaoImpl implements EventDao {
    /**
     * Every adapter, transaction and query in this class runs against this one database object,
     * passed in through the constructor.
     */
    public final RoomDatabase __db;

    /**
     * Holds the compiled INSERT for EventEntity, so one statement text serves both single and list
     * inserts.
     */
    public final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

    /**
     * Holds the DELETE-by-id statement. It ignores every field except the id.
     */
    public final EntityDeletionOrUpdateAdapter<EventEntity> __deletionAdapterOfEventEntity;

    /**
     * Created once per DAO and used inside both bind and the query callable. Map columns are
     * therefore always encoded and decoded by the same instance.
     */
    public final ParameterMapConverter converter = new ParameterMapConverter();

    /**
     * Both adapters are built here, before any DAO method can run. Their anonymous classes capture
     * __db and converter.
     */
    public EventDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The 25 names in the column list and the 25 bind indexes in bind line up one-to-one.
        // Adding, removing or reordering a column means changing both the SQL and every index
        // after it.
        this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new key. An id of 7
                // is stored as 7. OR ABORT makes a clash with an existing id throw, which the
                // caller's transaction then rolls back.
                return "INSERT OR ABORT INTO `EventEntity` (`id`,`event_type`,`timeAt2`,`timeAt3`,`stringParameterMap`,`integerParameterMap`,`device_sn`,`device_code`,`device_model`,`device_name`,`device_ver`,`user_id`,`phone_id`,`phone_model`,`phone_os_ver`,`phone_manufacturer`,`phone_brand`,`phone_cpu`,`phone_carrier`,`phone_access_subtype`,`phone_access`,`phone_channel`,`time_zone`,`longitude`,`latitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EventEntity value) {
                // The id is bound without a null check because it is read as a primitive. An
                // entity that has not been saved yet goes in as 0, and the nullif in the SQL
                // handles it.
                stmt.bindLong(1, value.getId());
                // Each nullable field follows one rule: a null value binds SQL NULL, otherwise the
                // value is bound to its column. getTime feeds `timeAt2`, and getEndTime feeds
                // `timeAt3` two steps below.
                if (value.getEventType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEventType());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTime());
                }
                if (value.getEndTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEndTime());
                }

                // The string map is turned into one text value by the converter. Whatever the
                // converter returns is stored as is, and a null result becomes SQL NULL.
                final String _tmp = converter.getConverter(value.getStringParameterMap());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }

                // The integer map is encoded separately into the `integerParameterMap` column. On
                // read it is decoded with toIntegerMap, so these two methods must agree on the
                // format.
                final String _tmp_1 =converter.fromIntegerMap(value.getIntegerParameterMap());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                if (value.getDeviceSn() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDeviceSn());
                }
                if (value.getDeviceCode() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDeviceCode());
                }
                if (value.getDeviceModel() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getDeviceModel());
                }
                if (value.getDeviceName() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDeviceName());
                }
                if (value.getDeviceVer() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDeviceVer());
                }
                // The user id is unboxed and bound as a long. On read, getInt brings it back as an
                // Integer, so values outside the int range would not round-trip.
                if (value.getUserId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getUserId());
                }
                if (value.getPhoneId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPhoneId());
                }
                if (value.getPhoneModel() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getPhoneModel());
                }
                if (value.getPhoneOsVer() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getPhoneOsVer());
                }
                if (value.getPhoneManufacturer() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getPhoneManufacturer());
                }
                if (value.getPhoneBrand() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getPhoneBrand());
                }
                if (value.getPhoneCpu() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getPhoneCpu());
                }
                if (value.getPhoneCarrier() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getPhoneCarrier());
                }
                if (value.getPhoneAccessSubtype() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getPhoneAccessSubtype());
                }
                if (value.getPhoneAccess() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getPhoneAccess());
                }
                if (value.getPhoneChannel() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getPhoneChannel());
                }
                // The time zone, like the user id, is the only other numeric column apart from id.
                // It is stored with bindLong and read with getInt.
                if (value.getTimeZone() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getTimeZone());
                }
                // Longitude and latitude are stored as text, not as numbers, and come back as
                // strings on read.
                if (value.getLongitude() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getLongitude());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getLatitude());
                }
            }
        };
        // The delete adapter shares __db with the insert adapter. It is run only from delete,
        // which supplies the transaction.
        this.__deletionAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
            @Override
            public String createQuery() {
                // Only the id decides which row is removed. An entity whose id matches no row
                // deletes nothing, and no error is raised.
                return "DELETE FROM `EventEntity` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EventEntity value) {
                // The id is bound as it stands. An unsaved entity with id 0 will normally match no
                // row.
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void insert(final EventEntity entity) {
        // Room throws here if called while a suspending transaction is open on this database. The
        // check runs before beginTransaction so no transaction is left half opened.
        __db.assertNotSuspendingTransaction();
        // The insert runs inside an explicit transaction. If it throws, setTransactionSuccessful
        // is skipped and the finally block rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfEventEntity.insert(entity);
            // Marks the transaction for commit. This must come after the adapter call and before
            // endTransaction; without it, endTransaction discards the insert.
            __db.setTransactionSuccessful();
        } finally {
            // Always runs, so the transaction is closed on both success and failure. It commits
            // only if the line above was reached.
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<EventEntity> entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The list overload of the adapter binds and runs the statement once per element, in
            // list order.
            __insertionAdapterOfEventEntity.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final List<EventEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the DELETE once for each entity in the list, inside the surrounding
            // transaction. A failure part way through rolls back the deletes already done in this
            // call.
            __deletionAdapterOfEventEntity.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Single<List<EventEntity>> getLatestEvents() {
        // Returns at most ten rows. The query has no ORDER BY, so which ten rows come back, and in
        // what order, is left to SQLite.
        final String _sql = "SELECT * FROM EventEntity LIMIT 10";
        // The statement is taken from Room's shared pool with zero bind arguments. It stays held
        // until the callable below is finalized, so repeated subscriptions reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The query does not run here. RxRoom runs the callable when the Single is subscribed to,
        // and on each later subscription.
        return RxRoom.createSingle(new Callable<List<EventEntity>>() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public List<EventEntity> call() throws Exception {
                // These two holders are reused on every row for the raw text of the two map
                // columns before conversion.
                String _tmp ;
                String _tmp_1 ;
                // Runs the query on __db with no cancellation signal. The cursor is closed in the
                // finally block whether reading succeeds or throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // All column indexes are looked up once, before the loop.
                    // getColumnIndexOrThrow throws if a column is missing from the result, so a
                    // schema that lacks any of these 25 columns fails before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
                    final int _cursorIndexOfTimeAt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAt2");
                    final int _cursorIndexOfTimeAt3 = CursorUtil.getColumnIndexOrThrow(_cursor, "timeAt3");
                    final int _cursorIndexOfStringParameterMap = CursorUtil.getColumnIndexOrThrow(_cursor, "stringParameterMap");
                    final int _cursorIndexOfIntegerParameterMap = CursorUtil.getColumnIndexOrThrow(_cursor, "integerParameterMap");
                    final int _cursorIndexOfDeviceSn = CursorUtil.getColumnIndexOrThrow(_cursor, "device_sn");
                    final int _cursorIndexOfDeviceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "device_code");
                    final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
                    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
                    final int _cursorIndexOfDeviceVer = CursorUtil.getColumnIndexOrThrow(_cursor, "device_ver");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfPhoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_id");
                    final int _cursorIndexOfPhoneModel = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_model");
                    final int _cursorIndexOfPhoneOsVer = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_os_ver");
                    final int _cursorIndexOfPhoneManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_manufacturer");
                    final int _cursorIndexOfPhoneBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_brand");
                    final int _cursorIndexOfPhoneCpu = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_cpu");
                    final int _cursorIndexOfPhoneCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_carrier");
                    final int _cursorIndexOfPhoneAccessSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_access_subtype");
                    final int _cursorIndexOfPhoneAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_access");
                    final int _cursorIndexOfPhoneChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_channel");
                    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    // The list is sized from the cursor's row count, which is at most ten here.
                    // With no rows, an empty list is returned rather than null.
                    final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        HashMap<String,String> _tmp_20;
                        // A NULL map column is passed to the converter as a null string. The
                        // converter decides what map, if any, the entity gets for it.
                        if (_cursor.isNull(_cursorIndexOfStringParameterMap)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfStringParameterMap);
                        }
                        _tmp_20 = converter.toStringMap(_tmp);
                        HashMap<String,Integer> _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIntegerParameterMap)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfIntegerParameterMap);
                        }
                        _tmp_4 = converter.toIntegerMap(_tmp_1);
                        // The two decoded maps are the only constructor arguments. Every other
                        // field is filled in afterwards, either through setters or by direct field
                        // assignment.
                        final EventEntity _item = new EventEntity( _tmp_20,_tmp_4);
                        final long _tmpId;
                        // The id column is read as a primitive long with no null check, matching
                        // the primitive id that bind writes.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.id = _tmpId;
                        final String _tmpEventType;
                        if (_cursor.isNull(_cursorIndexOfEventType)) {
                            _tmpEventType = null;
                        } else {
                            _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
                        }
                        _item.setEventType(_tmpEventType);
                        final String _tmpTimeAt2;
                        if (_cursor.isNull(_cursorIndexOfTimeAt2)) {
                            _tmpTimeAt2 = null;
                        } else {
                            _tmpTimeAt2 = _cursor.getString(_cursorIndexOfTimeAt2);
                        }
                        // `timeAt2` goes back into the time field and `timeAt3` into endTime, the
                        // reverse of the write mapping in bind.
                        _item.time = _tmpTimeAt2;
                        final String _tmpTimeAt3;
                        if (_cursor.isNull(_cursorIndexOfTimeAt3)) {
                            _tmpTimeAt3 = null;
                        } else {
                            _tmpTimeAt3 = _cursor.getString(_cursorIndexOfTimeAt3);
                        }
                        _item.endTime = _tmpTimeAt3;
                        final String _tmpDeviceSn;
                        if (_cursor.isNull(_cursorIndexOfDeviceSn)) {
                            _tmpDeviceSn = null;
                        } else {
                            _tmpDeviceSn = _cursor.getString(_cursorIndexOfDeviceSn);
                        }
                        _item.setDeviceSn(_tmpDeviceSn);
                        final String _tmpDeviceCode;
                        if (_cursor.isNull(_cursorIndexOfDeviceCode)) {
                            _tmpDeviceCode = null;
                        } else {
                            _tmpDeviceCode = _cursor.getString(_cursorIndexOfDeviceCode);
                        }
                        _item.setDeviceCode(_tmpDeviceCode);
                        final String _tmpDeviceModel;
                        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                            _tmpDeviceModel = null;
                        } else {
                            _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                        }
                        _item.setDeviceModel(_tmpDeviceModel);
                        final String _tmpDeviceName;
                        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                            _tmpDeviceName = null;
                        } else {
                            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                        }
                        _item.setDeviceName(_tmpDeviceName);
                        final String _tmpDeviceVer;
                        if (_cursor.isNull(_cursorIndexOfDeviceVer)) {
                            _tmpDeviceVer = null;
                        } else {
                            _tmpDeviceVer = _cursor.getString(_cursorIndexOfDeviceVer);
                        }
                        _item.setDeviceVer(_tmpDeviceVer);
                        // The user id is read as an Integer so that a NULL column stays null
                        // instead of becoming 0.
                        final Integer _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                        }
                        _item.setUserId(_tmpUserId);
                        final String _tmpPhoneId;
                        if (_cursor.isNull(_cursorIndexOfPhoneId)) {
                            _tmpPhoneId = null;
                        } else {
                            _tmpPhoneId = _cursor.getString(_cursorIndexOfPhoneId);
                        }
                        _item.setPhoneId(_tmpPhoneId);
                        final String _tmpPhoneModel;
                        if (_cursor.isNull(_cursorIndexOfPhoneModel)) {
                            _tmpPhoneModel = null;
                        } else {
                            _tmpPhoneModel = _cursor.getString(_cursorIndexOfPhoneModel);
                        }
                        _item.setPhoneModel(_tmpPhoneModel);
                        final String _tmpPhoneOsVer;
                        if (_cursor.isNull(_cursorIndexOfPhoneOsVer)) {
                            _tmpPhoneOsVer = null;
                        } else {
                            _tmpPhoneOsVer = _cursor.getString(_cursorIndexOfPhoneOsVer);
                        }
                        _item.setPhoneOsVer(_tmpPhoneOsVer);
                        final String _tmpPhoneManufacturer;
                        if (_cursor.isNull(_cursorIndexOfPhoneManufacturer)) {
                            _tmpPhoneManufacturer = null;
                        } else {
                            _tmpPhoneManufacturer = _cursor.getString(_cursorIndexOfPhoneManufacturer);
                        }
                        _item.setPhoneManufacturer(_tmpPhoneManufacturer);
                        final String _tmpPhoneBrand;
                        if (_cursor.isNull(_cursorIndexOfPhoneBrand)) {
                            _tmpPhoneBrand = null;
                        } else {
                            _tmpPhoneBrand = _cursor.getString(_cursorIndexOfPhoneBrand);
                        }
                        _item.setPhoneBrand(_tmpPhoneBrand);
                        final String _tmpPhoneCpu;
                        if (_cursor.isNull(_cursorIndexOfPhoneCpu)) {
                            _tmpPhoneCpu = null;
                        } else {
                            _tmpPhoneCpu = _cursor.getString(_cursorIndexOfPhoneCpu);
                        }
                        _item.setPhoneCpu(_tmpPhoneCpu);
                        final String _tmpPhoneCarrier;
                        if (_cursor.isNull(_cursorIndexOfPhoneCarrier)) {
                            _tmpPhoneCarrier = null;
                        } else {
                            _tmpPhoneCarrier = _cursor.getString(_cursorIndexOfPhoneCarrier);
                        }
                        _item.setPhoneCarrier(_tmpPhoneCarrier);
                        final String _tmpPhoneAccessSubtype;
                        if (_cursor.isNull(_cursorIndexOfPhoneAccessSubtype)) {
                            _tmpPhoneAccessSubtype = null;
                        } else {
                            _tmpPhoneAccessSubtype = _cursor.getString(_cursorIndexOfPhoneAccessSubtype);
                        }
                        _item.setPhoneAccessSubtype(_tmpPhoneAccessSubtype);
                        final String _tmpPhoneAccess;
                        if (_cursor.isNull(_cursorIndexOfPhoneAccess)) {
                            _tmpPhoneAccess = null;
                        } else {
                            _tmpPhoneAccess = _cursor.getString(_cursorIndexOfPhoneAccess);
                        }
                        _item.setPhoneAccess(_tmpPhoneAccess);
                        final String _tmpPhoneChannel;
                        if (_cursor.isNull(_cursorIndexOfPhoneChannel)) {
                            _tmpPhoneChannel = null;
                        } else {
                            _tmpPhoneChannel = _cursor.getString(_cursorIndexOfPhoneChannel);
                        }
                        _item.setPhoneChannel(_tmpPhoneChannel);
                        // The time zone uses the same nullable Integer pattern as the user id. A
                        // NULL column leaves the field null.
                        final Integer _tmpTimeZone;
                        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                            _tmpTimeZone = null;
                        } else {
                            _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
                        }
                        _item.setTimeZone(_tmpTimeZone);
                        final String _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                        }
                        // Longitude and latitude are assigned straight to the fields as strings,
                        // with no numeric parsing.
                        _item.longitude = _tmpLongitude;
                        final String _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                        }
                        _item.latitude = _tmpLatitude;
                        // Rows are added in cursor order, so the list keeps whatever order SQLite
                        // returned.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor in finally frees it even when a column lookup or a
                    // converter call throws.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Reports an empty list of required type converters. The map conversion in this class goes
     * through its own converter field.
     */
    public static List<Class<?>> getRequiredTypeConverters() {
        return Collections.<Class<?>>emptyList();
    }
}
