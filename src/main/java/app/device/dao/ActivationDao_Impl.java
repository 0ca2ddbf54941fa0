package app.device.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.dorratec.device.data.local.entity.ActivationData;
import com.dorratec.device.data.local.entity.ModelConverter;
import com.dorratec.protocol.constants.Model;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivationDao_Impl implements ActivationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActivationData> __insertionAdapterOfActivationData;

  private final ModelConverter __modelConverter = new ModelConverter();

  private final EntityDeletionOrUpdateAdapter<ActivationData> __deletionAdapterOfActivationData;

  public ActivationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivationData = new EntityInsertionAdapter<ActivationData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `activation_data` (`id`,`userId`,`account`,`serialNum`,`deviceModel`,`serialCode`,`deviceName`,`appVersion`,`longitude`,`latitude`,`activeCode`,`activeAt`,`activeStatus`,`isVisitor`,`ex`,`deviceVersion`,`isActivationDataSendSuccess`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ActivationData entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.userId);
        if (entity.account == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.account);
        }
        if (entity.serialNum == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.serialNum);
        }
        final int _tmp = __modelConverter.modelToInt(entity.deviceModel);
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.serialCode);
        if (entity.deviceName == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.deviceName);
        }
        if (entity.appVersion == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.appVersion);
        }
        if (entity.longitude == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.longitude);
        }
        if (entity.latitude == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.latitude);
        }
        if (entity.activeCode == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.activeCode);
        }
        if (entity.activeAt == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.activeAt);
        }
        if (entity.activeStatus == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.activeStatus);
        }
        final int _tmp_1 = entity.isVisitor ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        if (entity.ex == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.ex);
        }
        if (entity.deviceVersion == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.deviceVersion);
        }
        final int _tmp_2 = entity.isActivationDataSendSuccess ? 1 : 0;
        statement.bindLong(17, _tmp_2);
      }
    };
    this.__deletionAdapterOfActivationData = new EntityDeletionOrUpdateAdapter<ActivationData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `activation_data` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final ActivationData entity) {
        statement.bindLong(1, entity.id);
      }
    };
  }

  @Override
  public void insert(final ActivationData... activationData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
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
      __deletionAdapterOfActivationData.handle(activationData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ActivationData getLatestActivation() {
    final String _sql = "SELECT * FROM activation_data ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfSerialNum = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNum");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
      final int _cursorIndexOfSerialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "serialCode");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfActiveCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCode");
      final int _cursorIndexOfActiveAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activeAt");
      final int _cursorIndexOfActiveStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activeStatus");
      final int _cursorIndexOfIsVisitor = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisitor");
      final int _cursorIndexOfEx = CursorUtil.getColumnIndexOrThrow(_cursor, "ex");
      final int _cursorIndexOfDeviceVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceVersion");
      final int _cursorIndexOfIsActivationDataSendSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isActivationDataSendSuccess");
      final ActivationData _result;
      if (_cursor.moveToFirst()) {
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpAccount;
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
        _tmpIsVisitor = _tmp_1 != 0;
        final String _tmpEx;
        if (_cursor.isNull(_cursorIndexOfEx)) {
          _tmpEx = null;
        } else {
          _tmpEx = _cursor.getString(_cursorIndexOfEx);
        }
        _result = new ActivationData(_tmpUserId,_tmpAccount,_tmpSerialNum,_tmpDeviceModel,_tmpSerialCode,_tmpDeviceName,_tmpAppVersion,_tmpLongitude,_tmpLatitude,_tmpActiveCode,_tmpActiveAt,_tmpActiveStatus,_tmpIsVisitor,_tmpEx);
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfDeviceVersion)) {
          _result.deviceVersion = null;
        } else {
          _result.deviceVersion = _cursor.getString(_cursorIndexOfDeviceVersion);
        }
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActivationDataSendSuccess);
        _result.isActivationDataSendSuccess = _tmp_2 != 0;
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
