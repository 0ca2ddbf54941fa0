package com.dorratec.cama.data.database.dao;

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
import com.dorratec.cama.data.PublishState;
import com.dorratec.cama.data.database.TypePublishStateConverters;
import com.dorratec.cama.data.database.model.Likes;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.cama.data.database.model.Works;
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
public final class WorksDao_Impl implements WorksDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PublishWorks> __insertionAdapterOfPublishWorks;

  private final EntityInsertionAdapter<Works> __insertionAdapterOfWorks;

  private final EntityDeletionOrUpdateAdapter<PublishWorks> __deletionAdapterOfPublishWorks;

  private final EntityDeletionOrUpdateAdapter<Works> __deletionAdapterOfWorks;

  private final EntityDeletionOrUpdateAdapter<Likes> __deletionAdapterOfLikes;

  private final SharedSQLiteStatement __preparedStmtOfDeletedAllPublish;

  public WorksDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublishWorks = new EntityInsertionAdapter<PublishWorks>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `PublishWorks` (`publishId`,`worksId`,`circleId`,`worksDes`,`postUrl`,`smallImgUrl`,`fileUrl`,`filePath`,`coverPath`,`fileDuration`,`percent`,`needToDelete`,`state`,`title`,`deviceTags`,`address`,`camitags`,`camitagsnew`,`camicatid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PublishWorks entity) {
        statement.bindLong(1, entity.getPublishId());
        statement.bindLong(2, entity.getWorksId());
        statement.bindLong(3, entity.getCircleId());
        if (entity.getWorksDes() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWorksDes());
        }
        if (entity.getPostUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPostUrl());
        }
        if (entity.getSmallImgUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSmallImgUrl());
        }
        if (entity.getFileUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFileUrl());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFilePath());
        }
        if (entity.getCoverPath() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCoverPath());
        }
        if (entity.getFileDuration() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFileDuration());
        }
        statement.bindLong(11, entity.getPercent());
        final int _tmp = entity.isNeedToDelete() ? 1 : 0;
        statement.bindLong(12, _tmp);
        final String _tmp_1 = TypePublishStateConverters.StringToPublishState(entity.getState());
        if (_tmp_1 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_1);
        }
        final String[] _post = {entity.getTitle(), entity.getDeviceTags(), entity.getAddress(), entity.getCamitags(), entity.getCamitagsnew()};
        for (int _i = 0; _i < _post.length; _i++) {
          if (_post[_i] == null) {
            statement.bindNull(14 + _i);
          } else {
            statement.bindString(14 + _i, _post[_i]);
          }
        }
        statement.bindLong(19, entity.getCamicatid());
      }
    };
    this.__insertionAdapterOfWorks = new EntityInsertionAdapter<Works>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Works` (`id`,`userId`,`sourceUrls`,`avatar`,`nickname`,`status`,`duration`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Works entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUserId());
        }
        if (entity.getSourceUrls() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSourceUrls());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatar());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNickname());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatus());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDuration());
        }
      }
    };
    this.__deletionAdapterOfPublishWorks = new EntityDeletionOrUpdateAdapter<PublishWorks>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `PublishWorks` WHERE `publishId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final PublishWorks entity) {
        statement.bindLong(1, entity.getPublishId());
      }
    };
    this.__deletionAdapterOfWorks = new EntityDeletionOrUpdateAdapter<Works>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Works` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Works entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deletionAdapterOfLikes = new EntityDeletionOrUpdateAdapter<Likes>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Likes` WHERE `likeId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Likes entity) {
        statement.bindLong(1, entity.getLikeId());
      }
    };
    this.__preparedStmtOfDeletedAllPublish = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PublishWorks";
        return _query;
      }
    };
  }

  @Override
  public void insertPublishWorks(final PublishWorks publishWorks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPublishWorks.insert(publishWorks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWorks(final Works works) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorks.insert(works);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePublishWorks(final PublishWorks publishWorks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPublishWorks.handle(publishWorks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWorks(final Works works) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWorks.handle(works);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLikes(final List<Likes> likes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLikes.handleMultiple(likes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletedAllPublish() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletedAllPublish.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletedAllPublish.release(_stmt);
    }
  }

  @Override
  public LiveData<PublishWorks> loadPublishWorks() {
    final String _sql = "SELECT * FROM PublishWorks ORDER BY publishId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"PublishWorks"}, false, new Callable<PublishWorks>() {
      @Override
      @Nullable
      public PublishWorks call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPublishId = CursorUtil.getColumnIndexOrThrow(_cursor, "publishId");
          final int _cursorIndexOfWorksId = CursorUtil.getColumnIndexOrThrow(_cursor, "worksId");
          final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
          final int _cursorIndexOfWorksDes = CursorUtil.getColumnIndexOrThrow(_cursor, "worksDes");
          final int _cursorIndexOfPostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "postUrl");
          final int _cursorIndexOfSmallImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImgUrl");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
          final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final PublishWorks _result;
          if (_cursor.moveToFirst()) {
            final long _tmpPublishId;
            _tmpPublishId = _cursor.getLong(_cursorIndexOfPublishId);
            final int _tmpWorksId;
            _tmpWorksId = _cursor.getInt(_cursorIndexOfWorksId);
            final int _tmpCircleId;
            _tmpCircleId = _cursor.getInt(_cursorIndexOfCircleId);
            final String _tmpWorksDes;
            if (_cursor.isNull(_cursorIndexOfWorksDes)) {
              _tmpWorksDes = null;
            } else {
              _tmpWorksDes = _cursor.getString(_cursorIndexOfWorksDes);
            }
            final String _tmpPostUrl;
            if (_cursor.isNull(_cursorIndexOfPostUrl)) {
              _tmpPostUrl = null;
            } else {
              _tmpPostUrl = _cursor.getString(_cursorIndexOfPostUrl);
            }
            final String _tmpSmallImgUrl;
            if (_cursor.isNull(_cursorIndexOfSmallImgUrl)) {
              _tmpSmallImgUrl = null;
            } else {
              _tmpSmallImgUrl = _cursor.getString(_cursorIndexOfSmallImgUrl);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpCoverPath;
            if (_cursor.isNull(_cursorIndexOfCoverPath)) {
              _tmpCoverPath = null;
            } else {
              _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
            }
            final String _tmpFileDuration;
            if (_cursor.isNull(_cursorIndexOfFileDuration)) {
              _tmpFileDuration = null;
            } else {
              _tmpFileDuration = _cursor.getString(_cursorIndexOfFileDuration);
            }
            final int _tmpPercent;
            _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
            final boolean _tmpNeedToDelete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNeedToDelete);
            _tmpNeedToDelete = _tmp != 0;
            final PublishState _tmpState;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfState);
            }
            _tmpState = TypePublishStateConverters.publishStateToString(_tmp_1);
            _result = new PublishWorks(_tmpPublishId,_tmpWorksId,_tmpCircleId,_tmpWorksDes,_tmpPostUrl,_tmpSmallImgUrl,_tmpFileUrl,_tmpFilePath,_tmpCoverPath,_tmpFileDuration,_tmpPercent,_tmpNeedToDelete,_tmpState);
            _result.setPost(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTags")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "address")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "camitags")),
                _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "camitagsnew")),
                _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "camicatid")));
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
  public PublishWorks loadPublishWorksData() {
    final String _sql = "SELECT * FROM PublishWorks ORDER BY publishId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPublishId = CursorUtil.getColumnIndexOrThrow(_cursor, "publishId");
      final int _cursorIndexOfWorksId = CursorUtil.getColumnIndexOrThrow(_cursor, "worksId");
      final int _cursorIndexOfCircleId = CursorUtil.getColumnIndexOrThrow(_cursor, "circleId");
      final int _cursorIndexOfWorksDes = CursorUtil.getColumnIndexOrThrow(_cursor, "worksDes");
      final int _cursorIndexOfPostUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "postUrl");
      final int _cursorIndexOfSmallImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "smallImgUrl");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfFileDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "fileDuration");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final PublishWorks _result;
      if (_cursor.moveToFirst()) {
        final long _tmpPublishId;
        _tmpPublishId = _cursor.getLong(_cursorIndexOfPublishId);
        final int _tmpWorksId;
        _tmpWorksId = _cursor.getInt(_cursorIndexOfWorksId);
        final int _tmpCircleId;
        _tmpCircleId = _cursor.getInt(_cursorIndexOfCircleId);
        final String _tmpWorksDes;
        if (_cursor.isNull(_cursorIndexOfWorksDes)) {
          _tmpWorksDes = null;
        } else {
          _tmpWorksDes = _cursor.getString(_cursorIndexOfWorksDes);
        }
        final String _tmpPostUrl;
        if (_cursor.isNull(_cursorIndexOfPostUrl)) {
          _tmpPostUrl = null;
        } else {
          _tmpPostUrl = _cursor.getString(_cursorIndexOfPostUrl);
        }
        final String _tmpSmallImgUrl;
        if (_cursor.isNull(_cursorIndexOfSmallImgUrl)) {
          _tmpSmallImgUrl = null;
        } else {
          _tmpSmallImgUrl = _cursor.getString(_cursorIndexOfSmallImgUrl);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpFileDuration;
        if (_cursor.isNull(_cursorIndexOfFileDuration)) {
          _tmpFileDuration = null;
        } else {
          _tmpFileDuration = _cursor.getString(_cursorIndexOfFileDuration);
        }
        final int _tmpPercent;
        _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        final boolean _tmpNeedToDelete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNeedToDelete);
        _tmpNeedToDelete = _tmp != 0;
        final PublishState _tmpState;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfState);
        }
        _tmpState = TypePublishStateConverters.publishStateToString(_tmp_1);
        _result = new PublishWorks(_tmpPublishId,_tmpWorksId,_tmpCircleId,_tmpWorksDes,_tmpPostUrl,_tmpSmallImgUrl,_tmpFileUrl,_tmpFilePath,_tmpCoverPath,_tmpFileDuration,_tmpPercent,_tmpNeedToDelete,_tmpState);
        _result.setPost(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTags")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "address")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "camitags")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "camitagsnew")),
            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "camicatid")));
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
  public Works loadWorksData(final int worksId) {
    final String _sql = "SELECT * FROM Works WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, worksId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSourceUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrls");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final Works _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new Works(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpSourceUrls;
        if (_cursor.isNull(_cursorIndexOfSourceUrls)) {
          _tmpSourceUrls = null;
        } else {
          _tmpSourceUrls = _cursor.getString(_cursorIndexOfSourceUrls);
        }
        _result.setSourceUrls(_tmpSourceUrls);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _result.setNickname(_tmpNickname);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _result.setDuration(_tmpDuration);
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
  public Works loadWorksDataWithApprovalId(final int approvalId) {
    final String _sql = "SELECT * FROM Works WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, approvalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSourceUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrls");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final Works _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new Works(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpSourceUrls;
        if (_cursor.isNull(_cursorIndexOfSourceUrls)) {
          _tmpSourceUrls = null;
        } else {
          _tmpSourceUrls = _cursor.getString(_cursorIndexOfSourceUrls);
        }
        _result.setSourceUrls(_tmpSourceUrls);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _result.setNickname(_tmpNickname);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _result.setDuration(_tmpDuration);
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
  public List<Likes> loadLikesData(final int userId, final int worksId) {
    final String _sql = "SELECT * FROM Likes WHERE user = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, worksId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLikeId = CursorUtil.getColumnIndexOrThrow(_cursor, "likeId");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSourceUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrls");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
      final int _cursorIndexOfPv = CursorUtil.getColumnIndexOrThrow(_cursor, "pv");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfUstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ustatus");
      final int _cursorIndexOfIsPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrime");
      final int _cursorIndexOfIsPrimeU = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimeU");
      final int _cursorIndexOfCmType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmType");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfMembersCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCnt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBackCover = CursorUtil.getColumnIndexOrThrow(_cursor, "backCover");
      final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
      final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
      final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final List<Likes> _result = new ArrayList<Likes>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Likes _item;
        _item = new Likes();
        final long _tmpLikeId;
        _tmpLikeId = _cursor.getLong(_cursorIndexOfLikeId);
        _item.setLikeId(_tmpLikeId);
        final long _tmpUser;
        _tmpUser = _cursor.getLong(_cursorIndexOfUser);
        _item.setUser(_tmpUser);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpSourceUrls;
        if (_cursor.isNull(_cursorIndexOfSourceUrls)) {
          _tmpSourceUrls = null;
        } else {
          _tmpSourceUrls = _cursor.getString(_cursorIndexOfSourceUrls);
        }
        _item.setSourceUrls(_tmpSourceUrls);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDes;
        if (_cursor.isNull(_cursorIndexOfDes)) {
          _tmpDes = null;
        } else {
          _tmpDes = _cursor.getString(_cursorIndexOfDes);
        }
        _item.setDes(_tmpDes);
        final int _tmpPv;
        _tmpPv = _cursor.getInt(_cursorIndexOfPv);
        _item.setPv(_tmpPv);
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _item.setNickname(_tmpNickname);
        final int _tmpUstatus;
        _tmpUstatus = _cursor.getInt(_cursorIndexOfUstatus);
        _item.setUstatus(_tmpUstatus);
        final boolean _tmpIsPrime;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrime);
        _tmpIsPrime = _tmp != 0;
        _item.setPrime(_tmpIsPrime);
        final boolean _tmpIsPrimeU;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrimeU);
        _tmpIsPrimeU = _tmp_1 != 0;
        _item.setPrimeU(_tmpIsPrimeU);
        final int _tmpCmType;
        _tmpCmType = _cursor.getInt(_cursorIndexOfCmType);
        _item.setCmType(_tmpCmType);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _item.setCover(_tmpCover);
        final int _tmpMembersCnt;
        _tmpMembersCnt = _cursor.getInt(_cursorIndexOfMembersCnt);
        _item.setMembersCnt(_tmpMembersCnt);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpBackCover;
        if (_cursor.isNull(_cursorIndexOfBackCover)) {
          _tmpBackCover = null;
        } else {
          _tmpBackCover = _cursor.getString(_cursorIndexOfBackCover);
        }
        _item.setBackCover(_tmpBackCover);
        final int _tmpHomepage;
        _tmpHomepage = _cursor.getInt(_cursorIndexOfHomepage);
        _item.setHomepage(_tmpHomepage);
        final int _tmpRecommend;
        _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
        _item.setRecommend(_tmpRecommend);
        final int _tmpLikeCnt;
        _tmpLikeCnt = _cursor.getInt(_cursorIndexOfLikeCnt);
        _item.setLikeCnt(_tmpLikeCnt);
        final int _tmpIsLike;
        _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
        _item.setIsLike(_tmpIsLike);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Likes> loadLikesData(final int worksId) {
    final String _sql = "SELECT * FROM Likes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, worksId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLikeId = CursorUtil.getColumnIndexOrThrow(_cursor, "likeId");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSourceUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceUrls");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
      final int _cursorIndexOfPv = CursorUtil.getColumnIndexOrThrow(_cursor, "pv");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfUstatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ustatus");
      final int _cursorIndexOfIsPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrime");
      final int _cursorIndexOfIsPrimeU = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimeU");
      final int _cursorIndexOfCmType = CursorUtil.getColumnIndexOrThrow(_cursor, "cmType");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfMembersCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "membersCnt");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBackCover = CursorUtil.getColumnIndexOrThrow(_cursor, "backCover");
      final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
      final int _cursorIndexOfRecommend = CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
      final int _cursorIndexOfLikeCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCnt");
      final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
      final List<Likes> _result = new ArrayList<Likes>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Likes _item;
        _item = new Likes();
        final long _tmpLikeId;
        _tmpLikeId = _cursor.getLong(_cursorIndexOfLikeId);
        _item.setLikeId(_tmpLikeId);
        final long _tmpUser;
        _tmpUser = _cursor.getLong(_cursorIndexOfUser);
        _item.setUser(_tmpUser);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpSourceUrls;
        if (_cursor.isNull(_cursorIndexOfSourceUrls)) {
          _tmpSourceUrls = null;
        } else {
          _tmpSourceUrls = _cursor.getString(_cursorIndexOfSourceUrls);
        }
        _item.setSourceUrls(_tmpSourceUrls);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDes;
        if (_cursor.isNull(_cursorIndexOfDes)) {
          _tmpDes = null;
        } else {
          _tmpDes = _cursor.getString(_cursorIndexOfDes);
        }
        _item.setDes(_tmpDes);
        final int _tmpPv;
        _tmpPv = _cursor.getInt(_cursorIndexOfPv);
        _item.setPv(_tmpPv);
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _item.setNickname(_tmpNickname);
        final int _tmpUstatus;
        _tmpUstatus = _cursor.getInt(_cursorIndexOfUstatus);
        _item.setUstatus(_tmpUstatus);
        final boolean _tmpIsPrime;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsPrime);
        _tmpIsPrime = _tmp != 0;
        _item.setPrime(_tmpIsPrime);
        final boolean _tmpIsPrimeU;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrimeU);
        _tmpIsPrimeU = _tmp_1 != 0;
        _item.setPrimeU(_tmpIsPrimeU);
        final int _tmpCmType;
        _tmpCmType = _cursor.getInt(_cursorIndexOfCmType);
        _item.setCmType(_tmpCmType);
        final String _tmpCover;
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _tmpCover = null;
        } else {
          _tmpCover = _cursor.getString(_cursorIndexOfCover);
        }
        _item.setCover(_tmpCover);
        final int _tmpMembersCnt;
        _tmpMembersCnt = _cursor.getInt(_cursorIndexOfMembersCnt);
        _item.setMembersCnt(_tmpMembersCnt);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpBackCover;
        if (_cursor.isNull(_cursorIndexOfBackCover)) {
          _tmpBackCover = null;
        } else {
          _tmpBackCover = _cursor.getString(_cursorIndexOfBackCover);
        }
        _item.setBackCover(_tmpBackCover);
        final int _tmpHomepage;
        _tmpHomepage = _cursor.getInt(_cursorIndexOfHomepage);
        _item.setHomepage(_tmpHomepage);
        final int _tmpRecommend;
        _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
        _item.setRecommend(_tmpRecommend);
        final int _tmpLikeCnt;
        _tmpLikeCnt = _cursor.getInt(_cursorIndexOfLikeCnt);
        _item.setLikeCnt(_tmpLikeCnt);
        final int _tmpIsLike;
        _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
        _item.setIsLike(_tmpIsLike);
        _result.add(_item);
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
