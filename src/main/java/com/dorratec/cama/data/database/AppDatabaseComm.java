/*
 * Declares to Room the resource database. For most kinds of resource it lists an item table and a
 * file table; filters, effects and stickers also get a type table, and music adds albums, beats
 * and imported tracks. It hands out one DAO per table. Room builds the concrete class, and on open
 * it compares every table's columns with the entities. On a mismatch the open fails unless a
 * migration or fallback is configured, because the schema is still version 1. MapTypeConverters is
 * registered for the whole database.
 */
package com.dorratec.cama.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.dorratec.cama.data.database.dao.MusicInfoDataDao;
import com.dorratec.cama.data.database.dao.animation.AnimationDataDao;
import com.dorratec.cama.data.database.dao.animation.AnimationFileDao;
import com.dorratec.cama.data.database.dao.background.BackgroundDataDao;
import com.dorratec.cama.data.database.dao.background.BackgroundFileDao;
import com.dorratec.cama.data.database.dao.effect.EffectDataDao;
import com.dorratec.cama.data.database.dao.effect.EffectFileDao;
import com.dorratec.cama.data.database.dao.effect.EffectTypeDao;
import com.dorratec.cama.data.database.dao.filter.FilterDataDao;
import com.dorratec.cama.data.database.dao.filter.FilterFileDao;
import com.dorratec.cama.data.database.dao.filter.FilterTypeDao;
import com.dorratec.cama.data.database.dao.font.CaptionStyleDao;
import com.dorratec.cama.data.database.dao.font.CaptionStyleFileDao;
import com.dorratec.cama.data.database.dao.font.FontDao;
import com.dorratec.cama.data.database.dao.font.FontFileDao;
import com.dorratec.cama.data.database.dao.font.SelviVelDao;
import com.dorratec.cama.data.database.dao.font.SelviVelFileDao;
import com.dorratec.cama.data.database.dao.ixsatia.IxsaTiaDataDao;
import com.dorratec.cama.data.database.dao.ixsatia.IxsaTiaFileDao;
import com.dorratec.cama.data.database.dao.music.AlbumDao;
import com.dorratec.cama.data.database.dao.music.MusicBeatDao;
import com.dorratec.cama.data.database.dao.music.MusicDao;
import com.dorratec.cama.data.database.dao.music.MusicFileDao;
import com.dorratec.cama.data.database.dao.sticker.StickerDataDao;
import com.dorratec.cama.data.database.dao.sticker.StickerFileDao;
import com.dorratec.cama.data.database.dao.sticker.StickerTypeDao;
import com.dorratec.cama.data.database.dao.transition.TransitionDataDao;
import com.dorratec.cama.data.database.dao.transition.TransitionFileDao;
import com.dorratec.cama.data.database.model.animation.AnimationData;
import com.dorratec.cama.data.database.model.animation.AnimationFile;
import com.dorratec.cama.data.database.model.background.BackgroundData;
import com.dorratec.cama.data.database.model.background.BackgroundFile;
import com.dorratec.cama.data.database.model.effect.EffectData;
import com.dorratec.cama.data.database.model.effect.EffectFile;
import com.dorratec.cama.data.database.model.effect.EffectType;
import com.dorratec.cama.data.database.model.filter.FilterData;
import com.dorratec.cama.data.database.model.filter.FilterFile;
import com.dorratec.cama.data.database.model.filter.FilterType;
import com.dorratec.cama.data.database.model.font.CaptionStyleData;
import com.dorratec.cama.data.database.model.font.CaptionStyleFile;
import com.dorratec.cama.data.database.model.font.FontData;
import com.dorratec.cama.data.database.model.font.FontFile;
import com.dorratec.cama.data.database.model.font.SelviVelData;
import com.dorratec.cama.data.database.model.font.SelviVelFile;
import com.dorratec.cama.data.database.model.ixsatia.IxsaTiaData;
import com.dorratec.cama.data.database.model.ixsatia.IxsaTiaFile;
import com.dorratec.cama.data.database.model.music.AlbumData;
import com.dorratec.cama.data.database.model.music.MusicBeatData;
import com.dorratec.cama.data.database.model.music.MusicData;
import com.dorratec.cama.data.database.model.music.MusicFile;
import com.dorratec.cama.data.database.model.music.MusicInfoData;
import com.dorratec.cama.data.database.model.sticker.StickerData;
import com.dorratec.cama.data.database.model.sticker.StickerFile;
import com.dorratec.cama.data.database.model.sticker.StickerType;
import com.dorratec.cama.data.database.model.transition.TransitionData;
import com.dorratec.cama.data.database.model.transition.TransitionFile;

/**
 * Database of the editing resources (filters, effects, stickers, music, fonts, captions,
 * transitions, animations, backgrounds): each kind's items and its downloaded files.
 */
@Database(entities = {FilterData.class, FilterFile.class, FilterType.class, EffectData.class, EffectFile.class,
        EffectType.class, StickerData.class, StickerFile.class, StickerType.class, TransitionData.class,
        TransitionFile.class, AlbumData.class, MusicData.class, MusicFile.class, MusicBeatData.class,
        MusicInfoData.class, FontData.class, FontFile.class, CaptionStyleData.class, CaptionStyleFile.class,
        SelviVelData.class, SelviVelFile.class, AnimationData.class, AnimationFile.class, IxsaTiaData.class,
        IxsaTiaFile.class, BackgroundData.class, BackgroundFile.class}, version = 1, exportSchema = false)
@TypeConverters(MapTypeConverters.class)
public abstract class AppDatabaseComm extends RoomDatabase {

    // Each accessor returns the same DAO object for the life of this database. The DAO is built on
    // the first call under a lock, so concurrent first calls share one instance.
    public abstract FilterDataDao filterDataDao();

    // File tables such as filter_file are keyed by the file's hash, so two records with the same
    // hash can never both be stored.
    public abstract FilterFileDao filterFileDao();

    // Filter and effect type rows store start and end dates for their new label as text; sticker
    // types use their own from and to columns instead.
    public abstract FilterTypeDao filterTypeDao();

    public abstract EffectDataDao effectDataDao();

    public abstract EffectFileDao effectFileDao();

    public abstract EffectTypeDao effectTypeDao();

    public abstract StickerDataDao stickerDataDao();

    public abstract StickerFileDao stickerFileDao();

    public abstract StickerTypeDao stickerTypeDao();

    public abstract TransitionDataDao transitionDataDao();

    public abstract TransitionFileDao transitionFileDao();

    public abstract AlbumDao albumDao();

    // music_data allows album_id to be null, while the albumIdCopy column beside it must always
    // hold a value.
    public abstract MusicDao musicDao();

    public abstract MusicFileDao musicFileDao();

    // Beat rows carry a unique index on music_path, so one song path has at most one beat row.
    public abstract MusicBeatDao musicBeatDao();

    // Imported music is keyed by its path, not by a generated id.
    public abstract MusicInfoDataDao musicInfoDataDao();

    public abstract FontDao fontDao();

    public abstract FontFileDao fontFileDao();

    public abstract CaptionStyleDao captionStyleDao();

    public abstract CaptionStyleFileDao captionStyleFileDao();

    // These DAOs reach the caption_template_data and caption_template_file tables.
    public abstract SelviVelDao selviVelDao();

    public abstract SelviVelFileDao selviVelFileDao();

    public abstract AnimationDataDao animationDataDao();

    public abstract AnimationFileDao animationFileDao();

    // These DAOs reach the sticker_animation_data and sticker_animation_file tables.
    public abstract IxsaTiaDataDao ixsaTiaDataDao();

    public abstract IxsaTiaFileDao ixsaTiaFileDao();

    // Background rows hold md5 instead of hash and store prime as text, unlike the integer
    // requiredPrime in the other item tables.
    public abstract BackgroundDataDao backgroundDataDao();

    public abstract BackgroundFileDao backgroundFileDao();

    /**
     * Runs the task in one transaction on the database's query executor; returns at once.
     */
    public void runOnTransition(Runnable task) {
        // Returns before the task runs, so the caller gets no result or error back. If the task
        // throws, runInTransaction rolls back, and the exception surfaces on the executor's
        // thread, not in the caller. Use this when rows such as an item and its file record must
        // be written together or not at all.
        getQueryExecutor().execute(() -> runInTransaction(task));
    }
}
