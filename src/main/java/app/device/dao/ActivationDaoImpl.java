/*
 * Implements ActivationDao with Room runtime classes. Two adapters bind ActivationData fields to
 * an INSERT OR REPLACE statement and to a DELETE by id, and getLatestActivation reads the newest
 * row back through a cursor. Each write runs in a transaction that commits only when the adapter
 * call returns normally. The shared ModelConverter turns the device model into an int on write and
 * back into a Model on read. Column order in the SQL strings and the numeric bind and cursor
 * indices depend on each other.
 */
package app.device.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.device.data.local.entity.ActivationData;
import com.dorratec.device.data.local.entity.ModelConverter;
import com.dorratec.protocol.constants.Model;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ActivationDaoImpl implements ActivationDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ActivationData> __insertionAdapterOfActivationData;

    public final EntityDeletionOrUpdateAdapter<ActivationData> __deletionAdapterOfActivationData;

    /**
     * One converter serves both directions: modelToInt at bind index 5 and intToModel at cursor
     * column 4, so the stored int maps back to the same Model.
     */
    public final ModelConverter __modelConverter =new ModelConverter();

    public ActivationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The placeholder order in createQuery fixes bind indices 1 to 17 below; adding or moving
        // a column means updating both together.
        this.__insertionAdapterOfActivationData = new EntityInsertionAdapter<ActivationData>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is 0 is
                // written with a NULL id rather than a literal 0; OR REPLACE overwrites any row it
                // conflicts with.
                return "INSERT OR REPLACE INTO `activation_data` (`id`,`userId`,`account`,`serialNum`,`deviceModel`,`serialCode`,`deviceName`,`appVersion`,`longitude`,`latitude`,`activeCode`,`activeAt`,`activeStatus`,`isVisitor`,`ex`,`deviceVersion`,`isActivationDataSendSuccess`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActivationData value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                // Nullable strings go through bindNull because bindString does not accept null;
                // the same pattern repeats for each text column below.
                if (value.getAccount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAccount());
                }
                if (value.getSerialNum() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getSerialNum());
                }
                // The device model is stored as the int the converter returns for it.
                stmt.bindLong(5, __modelConverter.modelToInt(value.getDeviceModel()));
                stmt.bindLong(6, value.getSerialCode());
                if (value.getDeviceName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDeviceName());
                }
                if (value.getAppVersion() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAppVersion());
                }
                if (value.getLongitude() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLongitude());
                }
                if (value.getLatitude() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLatitude());
                }
                if (value.getActiveCode() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getActiveCode());
                }
                if (value.getActiveAt() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getActiveAt());
                }
                if (value.getActiveStatus() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getActiveStatus());
                }
                // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
                final int _tmp = value.isVisitor() ? 1 : 0;
                stmt.bindLong(14, _tmp);
                if (value.getEx() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getEx());
                }
                if (value.getDeviceVersion() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDeviceVersion());
                }
                final int _tmp_1 = value.isActivationDataSendSuccess() ? 1 : 0;
                stmt.bindLong(17, _tmp_1);
            }
        };
        // Deletion matches on id alone, so only the id of the entity passed in matters.
        this.__deletionAdapterOfActivationData = new EntityDeletionOrUpdateAdapter<ActivationData>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `activation_data` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ActivationData value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void insert(final ActivationData... activationData) {
        // Asserts the caller is not inside a suspending transaction before opening a blocking one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All varargs entities are written in this single transaction, so an exception on any
            // of them skips setTransactionSuccessful and endTransaction rolls back the whole
            // batch.
            __insertionAdapterOfActivationData.insert(activationData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ActivationData activationData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the DELETE bound to this entity's id; an id with no matching row deletes
            // nothing.
            __deletionAdapterOfActivationData.handle(activationData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ActivationData getLatestActivation() {
        // Columns are listed explicitly in a fixed order so the cursor indices below can be
        // constants; reordering this list means renumbering those indices.
        final String _sql = "SELECT `activation_data`.`id` AS `id`, `activation_data`.`userId` AS `userId`, `activation_data`.`account` AS `account`, `activation_data`.`serialNum` AS `serialNum`, `activation_data`.`deviceModel` AS `deviceModel`, `activation_data`.`serialCode` AS `serialCode`, `activation_data`.`deviceName` AS `deviceName`, `activation_data`.`appVersion` AS `appVersion`, `activation_data`.`longitude` AS `longitude`, `activation_data`.`latitude` AS `latitude`, `activation_data`.`activeCode` AS `activeCode`, `activation_data`.`activeAt` AS `activeAt`, `activation_data`.`activeStatus` AS `activeStatus`, `activation_data`.`isVisitor` AS `isVisitor`, `activation_data`.`ex` AS `ex`, `activation_data`.`deviceVersion` AS `deviceVersion`, `activation_data`.`isActivationDataSendSuccess` AS `isActivationDataSendSuccess` FROM activation_data ORDER BY id DESC LIMIT 1";
        // Acquired with zero arguments because the query has no placeholders; the pooled statement
        // is released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfUserId = 1;
            final int _cursorIndexOfAccount = 2;
            final int _cursorIndexOfSerialNum = 3;
            final int _cursorIndexOfDeviceModel = 4;
            final int _cursorIndexOfSerialCode = 5;
            final int _cursorIndexOfDeviceName = 6;
            final int _cursorIndexOfAppVersion = 7;
            final int _cursorIndexOfLongitude = 8;
            final int _cursorIndexOfLatitude = 9;
            final int _cursorIndexOfActiveCode = 10;
            final int _cursorIndexOfActiveAt = 11;
            final int _cursorIndexOfActiveStatus = 12;
            final int _cursorIndexOfIsVisitor = 13;
            final int _cursorIndexOfEx = 14;
            final int _cursorIndexOfDeviceVersion = 15;
            final int _cursorIndexOfIsActivationDataSendSuccess = 16;
            final ActivationData _result;
            // On an empty table moveToFirst fails and the method returns null; LIMIT 1 means at
            // most one row is ever read.
            if (_cursor.moveToFirst()) {
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final String _tmpAccount;
                // Each nullable text column is checked with isNull first, so a NULL cell becomes a
                // Java null.
                if (_cursor.isNull(_cursorIndexOfAccount)) {
                    _tmpAccount = null;
                } else {
                    _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
                }
                final String _tmpSerialNum;
                if (_cursor.isNull(_cursorIndexOfSerialNum)) {
                    _tmpSerialNum = null;
                } else {
                    _tmpSerialNum = _cursor.getString(_cursorIndexOfSerialNum);
                }
                final Model _tmpDeviceModel;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfDeviceModel);
                // Turns the stored int back into a Model through the same converter used by the
                // insert adapter.
                _tmpDeviceModel = __modelConverter.intToModel(_tmp);
                final int _tmpSerialCode;
                _tmpSerialCode = _cursor.getInt(_cursorIndexOfSerialCode);
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final String _tmpAppVersion;
                if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _tmpAppVersion = null;
                } else {
                    _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
                }
                final String _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                final String _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                final String _tmpActiveCode;
                if (_cursor.isNull(_cursorIndexOfActiveCode)) {
                    _tmpActiveCode = null;
                } else {
                    _tmpActiveCode = _cursor.getString(_cursorIndexOfActiveCode);
                }
                final String _tmpActiveAt;
                if (_cursor.isNull(_cursorIndexOfActiveAt)) {
                    _tmpActiveAt = null;
                } else {
                    _tmpActiveAt = _cursor.getString(_cursorIndexOfActiveAt);
                }
                final String _tmpActiveStatus;
                if (_cursor.isNull(_cursorIndexOfActiveStatus)) {
                    _tmpActiveStatus = null;
                } else {
                    _tmpActiveStatus = _cursor.getString(_cursorIndexOfActiveStatus);
                }
                final boolean _tmpIsVisitor;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisitor);
                // Any nonzero stored value reads as true, matching the 1 or 0 written by the
                // insert adapter.
                _tmpIsVisitor = _tmp_1 != 0;
                final String _tmpEx;
                if (_cursor.isNull(_cursorIndexOfEx)) {
                    _tmpEx = null;
                } else {
                    _tmpEx = _cursor.getString(_cursorIndexOfEx);
                }
                // The constructor takes fourteen of the values; id, deviceVersion and the
                // send-success flag are applied afterwards through setters.
                _result = new ActivationData(_tmpUserId,_tmpAccount,_tmpSerialNum,_tmpDeviceModel,_tmpSerialCode,_tmpDeviceName,_tmpAppVersion,_tmpLongitude,_tmpLatitude,_tmpActiveCode,_tmpActiveAt,_tmpActiveStatus,_tmpIsVisitor,_tmpEx);
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmpDeviceVersion;
                if (_cursor.isNull(_cursorIndexOfDeviceVersion)) {
                    _tmpDeviceVersion = null;
                } else {
                    _tmpDeviceVersion = _cursor.getString(_cursorIndexOfDeviceVersion);
                }
                _result.setDeviceVersion(_tmpDeviceVersion);
                final boolean _tmpIsActivationDataSendSuccess;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsActivationDataSendSuccess);
                _tmpIsActivationDataSendSuccess = _tmp_2 != 0;
                _result.setActivationDataSendSuccess(_tmpIsActivationDataSendSuccess);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the statement are freed whether the read returns normally or throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports no converter classes; the ModelConverter used here is created directly in this
     * class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
