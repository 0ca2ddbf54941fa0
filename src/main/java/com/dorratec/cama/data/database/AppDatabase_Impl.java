package com.dorratec.cama.data.database;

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
import com.dorratec.cama.data.database.dao.FeedbackDao;
import com.dorratec.cama.data.database.dao.FeedbackDao_Impl;
import com.dorratec.cama.data.database.dao.FenriTixDao;
import com.dorratec.cama.data.database.dao.FenriTixDao_Impl;
import com.dorratec.cama.data.database.dao.MessageDao;
import com.dorratec.cama.data.database.dao.MessageDao_Impl;
import com.dorratec.cama.data.database.dao.PrimeInfoDao;
import com.dorratec.cama.data.database.dao.PrimeInfoDao_Impl;
import com.dorratec.cama.data.database.dao.SplashAdDao;
import com.dorratec.cama.data.database.dao.SplashAdDao_Impl;
import com.dorratec.cama.data.database.dao.WorksDao;
import com.dorratec.cama.data.database.dao.WorksDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile WorksDao _worksDao;

  private volatile MessageDao _messageDao;

  private volatile FeedbackDao _feedbackDao;

  private volatile SplashAdDao _splashAdDao;

  private volatile PrimeInfoDao _primeInfoDao;

  private volatile FenriTixDao _fenriTixDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Works` (`id` INTEGER NOT NULL, `userId` TEXT, `sourceUrls` TEXT, `avatar` TEXT, `nickname` TEXT, `status` TEXT, `duration` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PublishWorks` (`publishId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `worksId` INTEGER NOT NULL, `circleId` INTEGER NOT NULL, `worksDes` TEXT, `postUrl` TEXT, `smallImgUrl` TEXT, `fileUrl` TEXT, `filePath` TEXT, `coverPath` TEXT, `fileDuration` TEXT, `percent` INTEGER NOT NULL, `needToDelete` INTEGER NOT NULL, `state` TEXT NOT NULL, `title` TEXT, `deviceTags` TEXT, `address` TEXT, `camitags` TEXT, `camitagsnew` TEXT, `camicatid` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Likes` (`likeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user` INTEGER NOT NULL, `id` INTEGER NOT NULL, `userId` TEXT, `sourceUrls` TEXT, `title` TEXT, `des` TEXT, `pv` INTEGER NOT NULL, `duration` TEXT, `avatar` TEXT, `nickname` TEXT, `ustatus` INTEGER NOT NULL, `isPrime` INTEGER NOT NULL, `isPrimeU` INTEGER NOT NULL, `cmType` INTEGER NOT NULL, `cover` TEXT, `membersCnt` INTEGER NOT NULL, `status` INTEGER NOT NULL, `backCover` TEXT, `homepage` INTEGER NOT NULL, `recommend` INTEGER NOT NULL, `likeCnt` INTEGER NOT NULL, `isLike` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageUnReadCount` (`userId` INTEGER NOT NULL, `message` INTEGER NOT NULL, `comment` INTEGER NOT NULL, `follow` INTEGER NOT NULL, `like` INTEGER NOT NULL, `personal` INTEGER NOT NULL, `notice` INTEGER NOT NULL, `punished` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageViolation` (`id` INTEGER NOT NULL, `verb` TEXT, `refId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageLike` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageSystem` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `feedback` (`id` INTEGER NOT NULL, `title` TEXT, `dealStatus` INTEGER NOT NULL, `content` TEXT, `contact` TEXT, `images` TEXT, `frequency` INTEGER NOT NULL, `advice_target` TEXT, `deviceModel` TEXT, `firmwareVersion` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SplashAd` (`id` INTEGER NOT NULL, `image` TEXT, `period` INTEGER NOT NULL, `startAt` TEXT, `endAt` TEXT, `filePath` TEXT, `isVideo` INTEGER NOT NULL, `autoDisappear` INTEGER NOT NULL, `lang` TEXT, `startUnix` INTEGER NOT NULL, `endUnix` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SplashAdWatch` (`watchId` INTEGER NOT NULL, `isWatched` INTEGER NOT NULL, `watchTime` INTEGER NOT NULL, PRIMARY KEY(`watchId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrimeInfo` (`userId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `endTime` TEXT, `unionEndTime` TEXT, `primePlus` INTEGER NOT NULL, `overdueTime` INTEGER NOT NULL, `primePlusOverdueDay` INTEGER NOT NULL, `isShowDialog` INTEGER NOT NULL, `errcode` INTEGER NOT NULL, `errmsg` TEXT, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FenriTixEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `entityId` INTEGER NOT NULL, `themeId` INTEGER NOT NULL, `title` TEXT, `guideTitle` TEXT, `coverURL` TEXT, `videoURL` TEXT, `videoDuration` INTEGER NOT NULL, `guideVideoURL` TEXT, `guideVideoDuration` INTEGER NOT NULL, `camera` INTEGER NOT NULL, `stabilizerMode` INTEGER NOT NULL, `followTime` INTEGER NOT NULL, `deviceVideoURL` TEXT, `deviceVideoDuration` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FenriTixEntity_entityId` ON `FenriTixEntity` (`entityId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FenriTixTypeEntity` (`typeId` INTEGER NOT NULL, `title` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FenriTixTypeEntity_typeId` ON `FenriTixTypeEntity` (`typeId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FenriTixTopicEntity` (`title` TEXT, `topicId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FenriTixTopicEntity_topicId` ON `FenriTixTopicEntity` (`topicId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '614dcfa9cd135e39a0fe133a31fea9ee')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Works`");
        db.execSQL("DROP TABLE IF EXISTS `PublishWorks`");
        db.execSQL("DROP TABLE IF EXISTS `Likes`");
        db.execSQL("DROP TABLE IF EXISTS `MessageUnReadCount`");
        db.execSQL("DROP TABLE IF EXISTS `MessageViolation`");
        db.execSQL("DROP TABLE IF EXISTS `MessageLike`");
        db.execSQL("DROP TABLE IF EXISTS `MessageSystem`");
        db.execSQL("DROP TABLE IF EXISTS `feedback`");
        db.execSQL("DROP TABLE IF EXISTS `SplashAd`");
        db.execSQL("DROP TABLE IF EXISTS `SplashAdWatch`");
        db.execSQL("DROP TABLE IF EXISTS `PrimeInfo`");
        db.execSQL("DROP TABLE IF EXISTS `FenriTixEntity`");
        db.execSQL("DROP TABLE IF EXISTS `FenriTixTypeEntity`");
        db.execSQL("DROP TABLE IF EXISTS `FenriTixTopicEntity`");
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
        final HashMap<String, TableInfo.Column> _columnsWorks = new HashMap<String, TableInfo.Column>(7);
        _columnsWorks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("sourceUrls", new TableInfo.Column("sourceUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorks.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorks = new TableInfo("Works", _columnsWorks, _foreignKeysWorks, _indicesWorks);
        final TableInfo _existingWorks = TableInfo.read(db, "Works");
        if (!_infoWorks.equals(_existingWorks)) {
          return new RoomOpenHelper.ValidationResult(false, "Works(com.dorratec.cama.data.database.model.Works).\n"
                  + " Expected:\n" + _infoWorks + "\n"
                  + " Found:\n" + _existingWorks);
        }
        final HashMap<String, TableInfo.Column> _columnsPublishWorks = new HashMap<String, TableInfo.Column>(19);
        _columnsPublishWorks.put("publishId", new TableInfo.Column("publishId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("worksId", new TableInfo.Column("worksId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("circleId", new TableInfo.Column("circleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("worksDes", new TableInfo.Column("worksDes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("postUrl", new TableInfo.Column("postUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("smallImgUrl", new TableInfo.Column("smallImgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("coverPath", new TableInfo.Column("coverPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("fileDuration", new TableInfo.Column("fileDuration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("percent", new TableInfo.Column("percent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("needToDelete", new TableInfo.Column("needToDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("deviceTags", new TableInfo.Column("deviceTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("camitags", new TableInfo.Column("camitags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("camitagsnew", new TableInfo.Column("camitagsnew", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPublishWorks.put("camicatid", new TableInfo.Column("camicatid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublishWorks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublishWorks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublishWorks = new TableInfo("PublishWorks", _columnsPublishWorks, _foreignKeysPublishWorks, _indicesPublishWorks);
        final TableInfo _existingPublishWorks = TableInfo.read(db, "PublishWorks");
        if (!_infoPublishWorks.equals(_existingPublishWorks)) {
          return new RoomOpenHelper.ValidationResult(false, "PublishWorks(com.dorratec.cama.data.database.model.PublishWorks).\n"
                  + " Expected:\n" + _infoPublishWorks + "\n"
                  + " Found:\n" + _existingPublishWorks);
        }
        final HashMap<String, TableInfo.Column> _columnsLikes = new HashMap<String, TableInfo.Column>(23);
        _columnsLikes.put("likeId", new TableInfo.Column("likeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("user", new TableInfo.Column("user", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("sourceUrls", new TableInfo.Column("sourceUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("des", new TableInfo.Column("des", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("pv", new TableInfo.Column("pv", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("ustatus", new TableInfo.Column("ustatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("isPrime", new TableInfo.Column("isPrime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("isPrimeU", new TableInfo.Column("isPrimeU", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("cmType", new TableInfo.Column("cmType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("membersCnt", new TableInfo.Column("membersCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("backCover", new TableInfo.Column("backCover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("homepage", new TableInfo.Column("homepage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("recommend", new TableInfo.Column("recommend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("likeCnt", new TableInfo.Column("likeCnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLikes.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLikes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLikes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLikes = new TableInfo("Likes", _columnsLikes, _foreignKeysLikes, _indicesLikes);
        final TableInfo _existingLikes = TableInfo.read(db, "Likes");
        if (!_infoLikes.equals(_existingLikes)) {
          return new RoomOpenHelper.ValidationResult(false, "Likes(com.dorratec.cama.data.database.model.Likes).\n"
                  + " Expected:\n" + _infoLikes + "\n"
                  + " Found:\n" + _existingLikes);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageUnReadCount = new HashMap<String, TableInfo.Column>(8);
        _columnsMessageUnReadCount.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageUnReadCount.put("message", new TableInfo.Column("message", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageUnReadCount.put("comment", new TableInfo.Column("comment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageUnReadCount.put("follow", new TableInfo.Column("follow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageUnReadCount.put("like", new TableInfo.Column("like", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageUnReadCount.put("personal", new TableInfo.Column("personal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageUnReadCount.put("notice", new TableInfo.Column("notice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageUnReadCount.put("punished", new TableInfo.Column("punished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageUnReadCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageUnReadCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageUnReadCount = new TableInfo("MessageUnReadCount", _columnsMessageUnReadCount, _foreignKeysMessageUnReadCount, _indicesMessageUnReadCount);
        final TableInfo _existingMessageUnReadCount = TableInfo.read(db, "MessageUnReadCount");
        if (!_infoMessageUnReadCount.equals(_existingMessageUnReadCount)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageUnReadCount(com.dorratec.cama.data.database.model.MessageUnReadCount).\n"
                  + " Expected:\n" + _infoMessageUnReadCount + "\n"
                  + " Found:\n" + _existingMessageUnReadCount);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageViolation = new HashMap<String, TableInfo.Column>(3);
        _columnsMessageViolation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageViolation.put("verb", new TableInfo.Column("verb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageViolation.put("refId", new TableInfo.Column("refId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageViolation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageViolation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageViolation = new TableInfo("MessageViolation", _columnsMessageViolation, _foreignKeysMessageViolation, _indicesMessageViolation);
        final TableInfo _existingMessageViolation = TableInfo.read(db, "MessageViolation");
        if (!_infoMessageViolation.equals(_existingMessageViolation)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageViolation(com.dorratec.cama.data.database.model.MessageViolation).\n"
                  + " Expected:\n" + _infoMessageViolation + "\n"
                  + " Found:\n" + _existingMessageViolation);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageLike = new HashMap<String, TableInfo.Column>(1);
        _columnsMessageLike.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageLike = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageLike = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageLike = new TableInfo("MessageLike", _columnsMessageLike, _foreignKeysMessageLike, _indicesMessageLike);
        final TableInfo _existingMessageLike = TableInfo.read(db, "MessageLike");
        if (!_infoMessageLike.equals(_existingMessageLike)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageLike(com.dorratec.cama.data.database.model.MessageLike).\n"
                  + " Expected:\n" + _infoMessageLike + "\n"
                  + " Found:\n" + _existingMessageLike);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageSystem = new HashMap<String, TableInfo.Column>(1);
        _columnsMessageSystem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageSystem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageSystem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageSystem = new TableInfo("MessageSystem", _columnsMessageSystem, _foreignKeysMessageSystem, _indicesMessageSystem);
        final TableInfo _existingMessageSystem = TableInfo.read(db, "MessageSystem");
        if (!_infoMessageSystem.equals(_existingMessageSystem)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageSystem(com.dorratec.cama.data.database.model.MessageSystem).\n"
                  + " Expected:\n" + _infoMessageSystem + "\n"
                  + " Found:\n" + _existingMessageSystem);
        }
        final HashMap<String, TableInfo.Column> _columnsFeedback = new HashMap<String, TableInfo.Column>(10);
        _columnsFeedback.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedback.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedback.put("dealStatus", new TableInfo.Column("dealStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedback.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedback.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedback.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedback.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedback.put("advice_target", new TableInfo.Column("advice_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedback.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeedback.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeedback = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedback = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedback = new TableInfo("feedback", _columnsFeedback, _foreignKeysFeedback, _indicesFeedback);
        final TableInfo _existingFeedback = TableInfo.read(db, "feedback");
        if (!_infoFeedback.equals(_existingFeedback)) {
          return new RoomOpenHelper.ValidationResult(false, "feedback(com.dorratec.cama.data.database.model.Feedback).\n"
                  + " Expected:\n" + _infoFeedback + "\n"
                  + " Found:\n" + _existingFeedback);
        }
        final HashMap<String, TableInfo.Column> _columnsSplashAd = new HashMap<String, TableInfo.Column>(11);
        _columnsSplashAd.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplashAd.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplashAd.put("period", new TableInfo.Column("period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplashAd.put("startAt", new TableInfo.Column("startAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplashAd.put("endAt", new TableInfo.Column("endAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplashAd.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplashAd.put("isVideo", new TableInfo.Column("isVideo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplashAd.put("autoDisappear", new TableInfo.Column("autoDisappear", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplashAd.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplashAd.put("startUnix", new TableInfo.Column("startUnix", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplashAd.put("endUnix", new TableInfo.Column("endUnix", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSplashAd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSplashAd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSplashAd = new TableInfo("SplashAd", _columnsSplashAd, _foreignKeysSplashAd, _indicesSplashAd);
        final TableInfo _existingSplashAd = TableInfo.read(db, "SplashAd");
        if (!_infoSplashAd.equals(_existingSplashAd)) {
          return new RoomOpenHelper.ValidationResult(false, "SplashAd(com.dorratec.cama.data.database.model.SplashAd).\n"
                  + " Expected:\n" + _infoSplashAd + "\n"
                  + " Found:\n" + _existingSplashAd);
        }
        final HashMap<String, TableInfo.Column> _columnsSplashAdWatch = new HashMap<String, TableInfo.Column>(3);
        _columnsSplashAdWatch.put("watchId", new TableInfo.Column("watchId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplashAdWatch.put("isWatched", new TableInfo.Column("isWatched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSplashAdWatch.put("watchTime", new TableInfo.Column("watchTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSplashAdWatch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSplashAdWatch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSplashAdWatch = new TableInfo("SplashAdWatch", _columnsSplashAdWatch, _foreignKeysSplashAdWatch, _indicesSplashAdWatch);
        final TableInfo _existingSplashAdWatch = TableInfo.read(db, "SplashAdWatch");
        if (!_infoSplashAdWatch.equals(_existingSplashAdWatch)) {
          return new RoomOpenHelper.ValidationResult(false, "SplashAdWatch(com.dorratec.cama.data.database.model.SplashAdWatch).\n"
                  + " Expected:\n" + _infoSplashAdWatch + "\n"
                  + " Found:\n" + _existingSplashAdWatch);
        }
        final HashMap<String, TableInfo.Column> _columnsPrimeInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsPrimeInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimeInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimeInfo.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimeInfo.put("unionEndTime", new TableInfo.Column("unionEndTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimeInfo.put("primePlus", new TableInfo.Column("primePlus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimeInfo.put("overdueTime", new TableInfo.Column("overdueTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimeInfo.put("primePlusOverdueDay", new TableInfo.Column("primePlusOverdueDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimeInfo.put("isShowDialog", new TableInfo.Column("isShowDialog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimeInfo.put("errcode", new TableInfo.Column("errcode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrimeInfo.put("errmsg", new TableInfo.Column("errmsg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrimeInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrimeInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrimeInfo = new TableInfo("PrimeInfo", _columnsPrimeInfo, _foreignKeysPrimeInfo, _indicesPrimeInfo);
        final TableInfo _existingPrimeInfo = TableInfo.read(db, "PrimeInfo");
        if (!_infoPrimeInfo.equals(_existingPrimeInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "PrimeInfo(com.dorratec.cama.prime.model.PrimeInfo).\n"
                  + " Expected:\n" + _infoPrimeInfo + "\n"
                  + " Found:\n" + _existingPrimeInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsFenriTixEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsFenriTixEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixEntity.put("entityId", new TableInfo.Column("entityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixEntity.put("themeId", new TableInfo.Column("themeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixEntity.put("guideTitle", new TableInfo.Column("guideTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixEntity.put("coverURL", new TableInfo.Column("coverURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixEntity.put("videoURL", new TableInfo.Column("videoURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixEntity.put("videoDuration", new TableInfo.Column("videoDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixEntity.put("guideVideoURL", new TableInfo.Column("guideVideoURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixEntity.put("guideVideoDuration", new TableInfo.Column("guideVideoDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixEntity.put("camera", new TableInfo.Column("camera", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixEntity.put("stabilizerMode", new TableInfo.Column("stabilizerMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixEntity.put("followTime", new TableInfo.Column("followTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixEntity.put("deviceVideoURL", new TableInfo.Column("deviceVideoURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixEntity.put("deviceVideoDuration", new TableInfo.Column("deviceVideoDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFenriTixEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFenriTixEntity = new HashSet<TableInfo.Index>(1);
        _indicesFenriTixEntity.add(new TableInfo.Index("index_FenriTixEntity_entityId", true, Arrays.asList("entityId"), Arrays.asList("ASC")));
        final TableInfo _infoFenriTixEntity = new TableInfo("FenriTixEntity", _columnsFenriTixEntity, _foreignKeysFenriTixEntity, _indicesFenriTixEntity);
        final TableInfo _existingFenriTixEntity = TableInfo.read(db, "FenriTixEntity");
        if (!_infoFenriTixEntity.equals(_existingFenriTixEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FenriTixEntity(com.dorratec.cama.data.database.model.FenriTixEntity).\n"
                  + " Expected:\n" + _infoFenriTixEntity + "\n"
                  + " Found:\n" + _existingFenriTixEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsFenriTixTypeEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsFenriTixTypeEntity.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixTypeEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixTypeEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFenriTixTypeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFenriTixTypeEntity = new HashSet<TableInfo.Index>(1);
        _indicesFenriTixTypeEntity.add(new TableInfo.Index("index_FenriTixTypeEntity_typeId", true, Arrays.asList("typeId"), Arrays.asList("ASC")));
        final TableInfo _infoFenriTixTypeEntity = new TableInfo("FenriTixTypeEntity", _columnsFenriTixTypeEntity, _foreignKeysFenriTixTypeEntity, _indicesFenriTixTypeEntity);
        final TableInfo _existingFenriTixTypeEntity = TableInfo.read(db, "FenriTixTypeEntity");
        if (!_infoFenriTixTypeEntity.equals(_existingFenriTixTypeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FenriTixTypeEntity(com.dorratec.cama.data.database.model.FenriTixTypeEntity).\n"
                  + " Expected:\n" + _infoFenriTixTypeEntity + "\n"
                  + " Found:\n" + _existingFenriTixTypeEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsFenriTixTopicEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsFenriTixTopicEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixTopicEntity.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixTopicEntity.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFenriTixTopicEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFenriTixTopicEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFenriTixTopicEntity = new HashSet<TableInfo.Index>(1);
        _indicesFenriTixTopicEntity.add(new TableInfo.Index("index_FenriTixTopicEntity_topicId", true, Arrays.asList("topicId"), Arrays.asList("ASC")));
        final TableInfo _infoFenriTixTopicEntity = new TableInfo("FenriTixTopicEntity", _columnsFenriTixTopicEntity, _foreignKeysFenriTixTopicEntity, _indicesFenriTixTopicEntity);
        final TableInfo _existingFenriTixTopicEntity = TableInfo.read(db, "FenriTixTopicEntity");
        if (!_infoFenriTixTopicEntity.equals(_existingFenriTixTopicEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "FenriTixTopicEntity(com.dorratec.cama.data.database.model.FenriTixTopicEntity).\n"
                  + " Expected:\n" + _infoFenriTixTopicEntity + "\n"
                  + " Found:\n" + _existingFenriTixTopicEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "614dcfa9cd135e39a0fe133a31fea9ee", "178374b0fbdf7619e11b160ea6e74767");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Works","PublishWorks","Likes","MessageUnReadCount","MessageViolation","MessageLike","MessageSystem","feedback","SplashAd","SplashAdWatch","PrimeInfo","FenriTixEntity","FenriTixTypeEntity","FenriTixTopicEntity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Works`");
      _db.execSQL("DELETE FROM `PublishWorks`");
      _db.execSQL("DELETE FROM `Likes`");
      _db.execSQL("DELETE FROM `MessageUnReadCount`");
      _db.execSQL("DELETE FROM `MessageViolation`");
      _db.execSQL("DELETE FROM `MessageLike`");
      _db.execSQL("DELETE FROM `MessageSystem`");
      _db.execSQL("DELETE FROM `feedback`");
      _db.execSQL("DELETE FROM `SplashAd`");
      _db.execSQL("DELETE FROM `SplashAdWatch`");
      _db.execSQL("DELETE FROM `PrimeInfo`");
      _db.execSQL("DELETE FROM `FenriTixEntity`");
      _db.execSQL("DELETE FROM `FenriTixTypeEntity`");
      _db.execSQL("DELETE FROM `FenriTixTopicEntity`");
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
    _typeConvertersMap.put(WorksDao.class, WorksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedbackDao.class, FeedbackDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SplashAdDao.class, SplashAdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PrimeInfoDao.class, PrimeInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FenriTixDao.class, FenriTixDao_Impl.getRequiredConverters());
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
  public WorksDao worksDao() {
    if (_worksDao != null) {
      return _worksDao;
    } else {
      synchronized(this) {
        if(_worksDao == null) {
          _worksDao = new WorksDao_Impl(this);
        }
        return _worksDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public FeedbackDao feedbackDao() {
    if (_feedbackDao != null) {
      return _feedbackDao;
    } else {
      synchronized(this) {
        if(_feedbackDao == null) {
          _feedbackDao = new FeedbackDao_Impl(this);
        }
        return _feedbackDao;
      }
    }
  }

  @Override
  public SplashAdDao splashAdDao() {
    if (_splashAdDao != null) {
      return _splashAdDao;
    } else {
      synchronized(this) {
        if(_splashAdDao == null) {
          _splashAdDao = new SplashAdDao_Impl(this);
        }
        return _splashAdDao;
      }
    }
  }

  @Override
  public PrimeInfoDao primeInfoDao() {
    if (_primeInfoDao != null) {
      return _primeInfoDao;
    } else {
      synchronized(this) {
        if(_primeInfoDao == null) {
          _primeInfoDao = new PrimeInfoDao_Impl(this);
        }
        return _primeInfoDao;
      }
    }
  }

  @Override
  public FenriTixDao fenriTixDao() {
    if (_fenriTixDao != null) {
      return _fenriTixDao;
    } else {
      synchronized(this) {
        if(_fenriTixDao == null) {
          _fenriTixDao = new FenriTixDao_Impl(this);
        }
        return _fenriTixDao;
      }
    }
  }
}
