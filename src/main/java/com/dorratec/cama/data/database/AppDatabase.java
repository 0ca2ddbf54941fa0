/*
 * Declares to Room the tables of the main database and the DAOs that reach them; Room builds the
 * concrete class from the annotation. The schema is version 1 with no exported schema file.
 * Changing any listed entity therefore changes the expected schema, and an existing database file
 * then fails Room's open-time check unless a migration or a destructive fallback is configured
 * where the database is built.
 */
package com.dorratec.cama.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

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
        FenriTixTopicEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract WorksDao worksDao();

    public abstract MessageDao messageDao();

    public abstract FeedbackDao feedbackDao();

    public abstract SplashAdDao splashAdDao();

    // PrimeInfo comes from the prime package rather than the database model package, yet its table
    // is part of this database.
    public abstract PrimeInfoDao primeInfoDao();

    public abstract FenriTixDao fenriTixDao();
}
