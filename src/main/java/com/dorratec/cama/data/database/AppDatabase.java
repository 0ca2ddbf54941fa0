package com.dorratec.cama.data.database;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dorratec.cama.data.database.dao.FeedbackDao;
import com.dorratec.cama.data.database.dao.FenriTixDao;
import com.dorratec.cama.data.database.dao.MessageDao;
import com.dorratec.cama.data.database.dao.PrimeInfoDao;
import com.dorratec.cama.data.database.dao.SplashAdDao;
import com.dorratec.cama.data.database.dao.WorksDao;
import com.dorratec.cama.data.database.model.Feedback;
import com.dorratec.cama.data.database.model.FenriTixEntity;
import com.dorratec.cama.data.database.model.FenriTixTopicEntity;
import com.dorratec.cama.data.database.model.FenriTixTypeEntity;
import com.dorratec.cama.data.database.model.Likes;
import com.dorratec.cama.data.database.model.MessageLike;
import com.dorratec.cama.data.database.model.MessageSystem;
import com.dorratec.cama.data.database.model.MessageUnReadCount;
import com.dorratec.cama.data.database.model.MessageViolation;
import com.dorratec.cama.data.database.model.PublishWorks;
import com.dorratec.cama.data.database.model.SplashAd;
import com.dorratec.cama.data.database.model.SplashAdWatch;
import com.dorratec.cama.data.database.model.Works;
import com.dorratec.cama.prime.model.PrimeInfo;

/**
 * The app's main database: works and their publishing, likes, messages, feedback, splash ads,
 * Prime membership and the smart shooting templates.
 */
@Database(entities = {Works.class, PublishWorks.class, Likes.class, MessageUnReadCount.class,
        MessageViolation.class, MessageLike.class, MessageSystem.class, Feedback.class, SplashAd.class,
        SplashAdWatch.class, PrimeInfo.class, FenriTixEntity.class, FenriTixTypeEntity.class,
        FenriTixTopicEntity.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    /** Version 2 keeps the post's fields of the work being published, so that a retry sends them. */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE PublishWorks ADD COLUMN title TEXT");
            database.execSQL("ALTER TABLE PublishWorks ADD COLUMN deviceTags TEXT");
            database.execSQL("ALTER TABLE PublishWorks ADD COLUMN address TEXT");
            database.execSQL("ALTER TABLE PublishWorks ADD COLUMN camitags TEXT");
            database.execSQL("ALTER TABLE PublishWorks ADD COLUMN camitagsnew TEXT");
            database.execSQL("ALTER TABLE PublishWorks ADD COLUMN camicatid INTEGER NOT NULL DEFAULT 0");
        }
    };

    public abstract WorksDao worksDao();

    public abstract MessageDao messageDao();

    public abstract FeedbackDao feedbackDao();

    public abstract SplashAdDao splashAdDao();

    public abstract PrimeInfoDao primeInfoDao();

    public abstract FenriTixDao fenriTixDao();
}
