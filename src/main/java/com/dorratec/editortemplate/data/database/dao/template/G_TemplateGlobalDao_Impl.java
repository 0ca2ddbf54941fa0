/*
 * Stores and loads TemplateGlobal rows through Room. Each row is one table of 49 columns: the
 * top-level template settings plus six nested groups (filter, effect, rotate, roi, background,
 * special effect) flattened into prefixed columns. The constructor builds four statement adapters
 * over the shared RoomDatabase: insert-or-replace, insert-or-ignore, delete by id, and
 * update-or-replace. The write methods run these adapters inside a begin, mark-successful, end
 * transaction. Every read runs the same SELECT by temp_id and rebuilds a TemplateGlobal from the
 * first row, turning a nested group back into null only when all of its columns are NULL. The four
 * reads differ only in how they deliver that result: a direct return, LiveData, Observable or
 * Single.
 */
package com.dorratec.editortemplate.data.database.dao.template;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorratec.cama.data.database.dao.StatementNullBinder;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateBackground;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateEffect;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateFilter;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateGlobal;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRoi;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateRotate;
import com.dorratec.editortemplate.data.database.model.template.config.TemplateSpecialEffect;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and set once in the constructor. Each public method differs from the others
 * only in which adapter or query it runs and in how it wraps that work in a transaction or a
 * reactive type.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class G_TemplateGlobalDao_Impl implements G_TemplateGlobalDao {
  // Every adapter and query runs against this database. Because all adapters were built from this
  // same instance, a transaction begun on it covers the adapter work done inside the same method.
  private final RoomDatabase __db;

  // Insert-or-replace adapter, used by replace(...) and replaceSingle. When the new row clashes
  // with an existing one on a unique key, the existing row is deleted and the new one is written,
  // so the id returned is that of the new row.
  private final EntityInsertionAdapter<TemplateGlobal> __insertionAdapterOfTemplateGlobal;

  // Insert-or-ignore adapter, used by insert(...) and insertSingle. When the new row clashes with
  // an existing one, the table is left unchanged and the reported row id for that object is -1.
  private final EntityInsertionAdapter<TemplateGlobal> __insertionAdapterOfTemplateGlobal_1;

  // Deletes by primary key only. Every other field of the passed object is ignored, so even a
  // stale copy that carries the right id still removes the row.
  private final EntityDeletionOrUpdateAdapter<TemplateGlobal> __deletionAdapterOfTemplateGlobal;

  // Update-or-replace adapter, used by update(...). It rewrites all 49 columns of the row whose id
  // matches, nested groups included. An absent group therefore goes through the same else branches
  // as on insert.
  private final EntityDeletionOrUpdateAdapter<TemplateGlobal> __updateAdapterOfTemplateGlobal;

  // The constructor only builds the adapters. Each adapter compiles its statement on first use, so
  // constructing the DAO does not run any SQL.
  public G_TemplateGlobalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the order of the bind calls must match one for one,
    // because positions 1 to 49 are tied to columns purely by their index in this SQL text.
    this.__insertionAdapterOfTemplateGlobal = new EntityInsertionAdapter<TemplateGlobal>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object that has never been saved is not
        // written with key 0. If id is an INTEGER PRIMARY KEY, SQLite then picks the next rowid.
        // Any non-zero id is kept as given, and OR REPLACE overwrites an existing row that has
        // that id.
        return "INSERT OR REPLACE INTO `TemplateGlobal` (`id`,`temp_id`,`temp_duration`,`temp_timebase`,`temp_render`,`temp_display_type`,`temp_volume`,`temp_mute`,`voice_enable`,`filter_enable`,`filter_name`,`filter_local_source`,`filter_strength`,`effect_enable`,`effect_saturation`,`effect_contrast`,`effect_temperature`,`effect_hue`,`effect_exposure`,`effect_vignette`,`effect_sharpen`,`effect_high_lights`,`effect_shadow`,`effect_color_temperature`,`effect_color_tone`,`effect_fade`,`effect_noise`,`rotate_enable`,`rotate_rotate`,`roi_enable`,`roi_start_center`,`roi_start_width`,`roi_start_height`,`roi_end_center`,`roi_end_width`,`roi_end_height`,`roi_duration`,`background_enable`,`background_type`,`background_color`,`background_resource_id`,`background_file_path`,`background_blur_radius`,`special_effect_enable`,`special_effect_name`,`special_effect_type`,`special_effect_strength`,`special_effect_path`,`special_effect_group_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called by insertAndReturnId and insertAndReturnIdsList for each object before the
      // statement runs. It binds every one of the 49 placeholders, so no value is left over from
      // the previous object bound into the reused statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateGlobal value) {
        // Position 1 feeds the nullif above, so a 0 here means "assign a new id" rather than a
        // literal key of 0.
        stmt.bindLong(1, value.getId());
        // temp_id is the column every read in this DAO filters on. Those reads keep only the first
        // matching row, so a second row with the same temp_id is never returned by them.
        stmt.bindLong(2, value.getTempId());
        // Duration and timebase are longs bound in full, and they are read back with getLong, so
        // large values survive without truncation.
        stmt.bindLong(3, value.getDuration());
        stmt.bindLong(4, value.getTimebase());
        // Nullable strings need this explicit check because SQLite's bindString rejects null. A
        // null render is stored as SQL NULL and reads back as null.
        if (value.getRender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRender());
        }
        // Display type is an int widened to long for binding and read back with getInt.
        stmt.bindLong(6, value.getDisplayType());
        // Volume is a float widened to double for binding. Reading it back with getFloat restores
        // exactly the same float value.
        stmt.bindDouble(7, value.getVolume());
        final int _tmp;
        // Booleans are stored as 1 or 0, never NULL, and the read side treats any non-zero value
        // as true.
        _tmp = value.isMute() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVoiceEnable() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // Each nested group is fetched once into a local variable. It is then either bound field
        // by field or, when absent, its whole column range is handled in the else branch. The
        // filter group occupies positions 10 to 13.
        final TemplateFilter _tmpFilter = value.getFilter();
        if (_tmpFilter != null) {
          final int _tmp_2;
          // filter_enable always gets 0 or 1 when a filter is present, which keeps that column
          // non-NULL. The read side relies on this to tell a present filter, even one whose other
          // fields are empty, from an absent one.
          _tmp_2 = _tmpFilter.isEnable() ? 1 : 0;
          stmt.bindLong(10, _tmp_2);
          if (_tmpFilter.getName() == null) {
            stmt.bindNull(11);
          } else {
            // Example: a filter with enable false, name null, localSource false and strength 0.5
            // binds 0, NULL, 0 and 0.5 to positions 10 to 13. It reads back as a non-null filter
            // with those same values.
            stmt.bindString(11, _tmpFilter.getName());
          }
          final int _tmp_3;
          _tmp_3 = _tmpFilter.isLocalSource() ? 1 : 0;
          stmt.bindLong(12, _tmp_3);
          // Filter strength is a float column. This differs from special-effect strength at
          // position 47, which is an integer.
          stmt.bindDouble(13, _tmpFilter.getStrength());
        } else {
          // An absent filter passes positions 10 to 13 to StatementNullBinder.bindNulls instead of
          // taking values from an object. On the read side, a filter comes back as null only when
          // all four of these columns are NULL.
          StatementNullBinder.bindNulls(stmt, 10, 11, 12, 13);
        }
        // The effect group spans positions 14 to 27: an enable flag followed by thirteen float
        // settings.
        final TemplateEffect _tmpEffect = value.getEffect();
        if (_tmpEffect != null) {
          final int _tmp_4;
          _tmp_4 = _tmpEffect.isEnable() ? 1 : 0;
          stmt.bindLong(14, _tmp_4);
          // The thirteen effect values are bound in column order, from saturation through noise.
          // Adding a setting here means shifting every later position, including rotate from 28
          // onward, in all three full-row bind methods and in all three SQL strings.
          stmt.bindDouble(15, _tmpEffect.getSaturation());
          stmt.bindDouble(16, _tmpEffect.getContrast());
          stmt.bindDouble(17, _tmpEffect.getTemperature());
          stmt.bindDouble(18, _tmpEffect.getHue());
          stmt.bindDouble(19, _tmpEffect.getExposure());
          stmt.bindDouble(20, _tmpEffect.getVignette());
          stmt.bindDouble(21, _tmpEffect.getSharpen());
          stmt.bindDouble(22, _tmpEffect.getHigh_lights());
          stmt.bindDouble(23, _tmpEffect.getShadow());
          stmt.bindDouble(24, _tmpEffect.getColor_temperature());
          stmt.bindDouble(25, _tmpEffect.getColor_tone());
          stmt.bindDouble(26, _tmpEffect.getFade());
          stmt.bindDouble(27, _tmpEffect.getNoise());
        } else {
          // An absent effect spans fourteen positions. Positions 14 to 25 go to bindNulls in three
          // calls of four indexes each, and the last two, 26 and 27, are bound to NULL one at a
          // time.
          StatementNullBinder.bindNulls(stmt, 14, 15, 16, 17);
          StatementNullBinder.bindNulls(stmt, 18, 19, 20, 21);
          StatementNullBinder.bindNulls(stmt, 22, 23, 24, 25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // Rotate has only two columns, enable at 28 and the rotation value at 29.
        final TemplateRotate _tmpRotate = value.getRotate();
        if (_tmpRotate != null) {
          final int _tmp_5;
          _tmp_5 = _tmpRotate.isEnable() ? 1 : 0;
          stmt.bindLong(28, _tmp_5);
          // The rotation is an int bound as a long. For example, a rotate with enable true and
          // rotate 90 writes 1 and 90 to positions 28 and 29.
          stmt.bindLong(29, _tmpRotate.getRotate());
        } else {
          // With just two columns, the absent case binds both directly to NULL. That is exactly
          // the state the read side turns back into a null rotate.
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // The roi group spans positions 30 to 37: an enable flag, a start center string with width
        // and height, an end center string with width and height, and a long duration.
        final TemplateRoi _tmpRoi = value.getRoi();
        if (_tmpRoi != null) {
          final int _tmp_6;
          _tmp_6 = _tmpRoi.isEnable() ? 1 : 0;
          stmt.bindLong(30, _tmp_6);
          // Each center string is checked for null on its own. The widths, heights and duration
          // are primitives, so a present roi always writes non-NULL numbers there even when both
          // centers are null.
          if (_tmpRoi.getStartCenter() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpRoi.getStartCenter());
          }
          stmt.bindDouble(32, _tmpRoi.getStartWidth());
          stmt.bindDouble(33, _tmpRoi.getStartHeight());
          if (_tmpRoi.getEndCenter() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpRoi.getEndCenter());
          }
          stmt.bindDouble(35, _tmpRoi.getEndWidth());
          stmt.bindDouble(36, _tmpRoi.getEndHeight());
          // Duration is a long here, like the top-level duration at position 3, and the read side
          // uses getLong for it as well.
          stmt.bindLong(37, _tmpRoi.getDuration());
        } else {
          // An absent roi sends its eight positions to bindNulls as two groups of four, 30 to 33
          // and 34 to 37.
          StatementNullBinder.bindNulls(stmt, 30, 31, 32, 33);
          StatementNullBinder.bindNulls(stmt, 34, 35, 36, 37);
        }
        // The background group spans positions 38 to 43.
        final TemplateBackground _tmpBackground = value.getBackground();
        if (_tmpBackground != null) {
          final int _tmp_7;
          _tmp_7 = _tmpBackground.isEnable() ? 1 : 0;
          stmt.bindLong(38, _tmp_7);
          // Background type and resource id are integer values bound with bindLong. Color and file
          // path are nullable strings, handled the same way as the render field.
          stmt.bindLong(39, _tmpBackground.getBackgroundType());
          if (_tmpBackground.getBackgroundColor() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpBackground.getBackgroundColor());
          }
          stmt.bindLong(41, _tmpBackground.getBackgroundResourceId());
          if (_tmpBackground.getBackgroundFilePath() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpBackground.getBackgroundFilePath());
          }
          // Blur radius is a float, widened to double for binding like the other float settings.
          stmt.bindDouble(43, _tmpBackground.getBackgroundBlurRadius());
        } else {
          // An absent background hands positions 38 to 41 to bindNulls and binds 42 and 43 to NULL
          // directly, so together the two steps cover all six background columns.
          StatementNullBinder.bindNulls(stmt, 38, 39, 40, 41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        // The special-effect group spans positions 44 to 49, the last six placeholders of the
        // statement.
        final TemplateSpecialEffect _tmpSpecialEffect = value.getSpecialEffect();
        if (_tmpSpecialEffect != null) {
          final int _tmp_8;
          _tmp_8 = _tmpSpecialEffect.isEnable() ? 1 : 0;
          stmt.bindLong(44, _tmp_8);
          if (_tmpSpecialEffect.getName() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpSpecialEffect.getName());
          }
          // Type, strength and group id are ints bound as longs. Name and path are the group's two
          // nullable strings.
          stmt.bindLong(46, _tmpSpecialEffect.getType());
          stmt.bindLong(47, _tmpSpecialEffect.getStrength());
          if (_tmpSpecialEffect.getPath() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpSpecialEffect.getPath());
          }
          stmt.bindLong(49, _tmpSpecialEffect.getGroupId());
        } else {
          // An absent special effect hands positions 44 to 47 to bindNulls and binds 48 and 49 to
          // NULL directly.
          StatementNullBinder.bindNulls(stmt, 44, 45, 46, 47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
      }
    };
    // This adapter uses the same 49 columns, the same nullif rule and the same bind order as the
    // replace adapter; only the conflict clause differs. Any change to one bind body must be
    // copied to this one and to the update adapter, or rows written by insert and by replace would
    // land in different columns.
    this.__insertionAdapterOfTemplateGlobal_1 = new EntityInsertionAdapter<TemplateGlobal>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves an existing row untouched when the new row clashes on its id or on
        // another unique constraint. Nothing is written, and the insert reports -1. An id of 0
        // still becomes NULL through nullif, so a new object with id 0 does not clash on key 0.
        return "INSERT OR IGNORE INTO `TemplateGlobal` (`id`,`temp_id`,`temp_duration`,`temp_timebase`,`temp_render`,`temp_display_type`,`temp_volume`,`temp_mute`,`voice_enable`,`filter_enable`,`filter_name`,`filter_local_source`,`filter_strength`,`effect_enable`,`effect_saturation`,`effect_contrast`,`effect_temperature`,`effect_hue`,`effect_exposure`,`effect_vignette`,`effect_sharpen`,`effect_high_lights`,`effect_shadow`,`effect_color_temperature`,`effect_color_tone`,`effect_fade`,`effect_noise`,`rotate_enable`,`rotate_rotate`,`roi_enable`,`roi_start_center`,`roi_start_width`,`roi_start_height`,`roi_end_center`,`roi_end_width`,`roi_end_height`,`roi_duration`,`background_enable`,`background_type`,`background_color`,`background_resource_id`,`background_file_path`,`background_blur_radius`,`special_effect_enable`,`special_effect_name`,`special_effect_type`,`special_effect_strength`,`special_effect_path`,`special_effect_group_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateGlobal value) {
        // As in the replace adapter, position 1 is the only value passed through nullif; every
        // other value is stored as given.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTempId());
        stmt.bindLong(3, value.getDuration());
        stmt.bindLong(4, value.getTimebase());
        if (value.getRender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRender());
        }
        stmt.bindLong(6, value.getDisplayType());
        stmt.bindDouble(7, value.getVolume());
        final int _tmp;
        _tmp = value.isMute() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVoiceEnable() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // Null checks and bindings for the filter group match the replace adapter, so a filter
        // inserted here reads back identically to one written by replace.
        final TemplateFilter _tmpFilter = value.getFilter();
        if (_tmpFilter != null) {
          final int _tmp_2;
          _tmp_2 = _tmpFilter.isEnable() ? 1 : 0;
          stmt.bindLong(10, _tmp_2);
          if (_tmpFilter.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpFilter.getName());
          }
          final int _tmp_3;
          _tmp_3 = _tmpFilter.isLocalSource() ? 1 : 0;
          stmt.bindLong(12, _tmp_3);
          stmt.bindDouble(13, _tmpFilter.getStrength());
        } else {
          StatementNullBinder.bindNulls(stmt, 10, 11, 12, 13);
        }
        // Example: an effect with enable true and saturation 1.2 writes 1 at position 14 and 1.2
        // at position 15. The other twelve floats follow in the same order as in the replace
        // adapter.
        final TemplateEffect _tmpEffect = value.getEffect();
        if (_tmpEffect != null) {
          final int _tmp_4;
          _tmp_4 = _tmpEffect.isEnable() ? 1 : 0;
          stmt.bindLong(14, _tmp_4);
          stmt.bindDouble(15, _tmpEffect.getSaturation());
          stmt.bindDouble(16, _tmpEffect.getContrast());
          stmt.bindDouble(17, _tmpEffect.getTemperature());
          stmt.bindDouble(18, _tmpEffect.getHue());
          stmt.bindDouble(19, _tmpEffect.getExposure());
          stmt.bindDouble(20, _tmpEffect.getVignette());
          stmt.bindDouble(21, _tmpEffect.getSharpen());
          stmt.bindDouble(22, _tmpEffect.getHigh_lights());
          stmt.bindDouble(23, _tmpEffect.getShadow());
          stmt.bindDouble(24, _tmpEffect.getColor_temperature());
          stmt.bindDouble(25, _tmpEffect.getColor_tone());
          stmt.bindDouble(26, _tmpEffect.getFade());
          stmt.bindDouble(27, _tmpEffect.getNoise());
        } else {
          StatementNullBinder.bindNulls(stmt, 14, 15, 16, 17);
          StatementNullBinder.bindNulls(stmt, 18, 19, 20, 21);
          StatementNullBinder.bindNulls(stmt, 22, 23, 24, 25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        final TemplateRotate _tmpRotate = value.getRotate();
        if (_tmpRotate != null) {
          final int _tmp_5;
          _tmp_5 = _tmpRotate.isEnable() ? 1 : 0;
          stmt.bindLong(28, _tmp_5);
          stmt.bindLong(29, _tmpRotate.getRotate());
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // Roi handling matches the replace adapter exactly, including the split of its eight
        // absent positions into two groups of four.
        final TemplateRoi _tmpRoi = value.getRoi();
        if (_tmpRoi != null) {
          final int _tmp_6;
          _tmp_6 = _tmpRoi.isEnable() ? 1 : 0;
          stmt.bindLong(30, _tmp_6);
          if (_tmpRoi.getStartCenter() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpRoi.getStartCenter());
          }
          stmt.bindDouble(32, _tmpRoi.getStartWidth());
          stmt.bindDouble(33, _tmpRoi.getStartHeight());
          if (_tmpRoi.getEndCenter() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpRoi.getEndCenter());
          }
          stmt.bindDouble(35, _tmpRoi.getEndWidth());
          stmt.bindDouble(36, _tmpRoi.getEndHeight());
          stmt.bindLong(37, _tmpRoi.getDuration());
        } else {
          StatementNullBinder.bindNulls(stmt, 30, 31, 32, 33);
          StatementNullBinder.bindNulls(stmt, 34, 35, 36, 37);
        }
        // Example: a background with enable true, type 1, color null, resource id 0, path null and
        // blur radius 0 writes 1, 1, NULL, 0, NULL and 0 to positions 38 to 43. It reads back as a
        // present background because background_enable is 1.
        final TemplateBackground _tmpBackground = value.getBackground();
        if (_tmpBackground != null) {
          final int _tmp_7;
          _tmp_7 = _tmpBackground.isEnable() ? 1 : 0;
          stmt.bindLong(38, _tmp_7);
          stmt.bindLong(39, _tmpBackground.getBackgroundType());
          if (_tmpBackground.getBackgroundColor() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpBackground.getBackgroundColor());
          }
          stmt.bindLong(41, _tmpBackground.getBackgroundResourceId());
          if (_tmpBackground.getBackgroundFilePath() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpBackground.getBackgroundFilePath());
          }
          stmt.bindDouble(43, _tmpBackground.getBackgroundBlurRadius());
        } else {
          StatementNullBinder.bindNulls(stmt, 38, 39, 40, 41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        // Special-effect binding matches the replace adapter. The last placeholder, 49, is the
        // group id.
        final TemplateSpecialEffect _tmpSpecialEffect = value.getSpecialEffect();
        if (_tmpSpecialEffect != null) {
          final int _tmp_8;
          _tmp_8 = _tmpSpecialEffect.isEnable() ? 1 : 0;
          stmt.bindLong(44, _tmp_8);
          if (_tmpSpecialEffect.getName() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpSpecialEffect.getName());
          }
          stmt.bindLong(46, _tmpSpecialEffect.getType());
          stmt.bindLong(47, _tmpSpecialEffect.getStrength());
          if (_tmpSpecialEffect.getPath() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpSpecialEffect.getPath());
          }
          stmt.bindLong(49, _tmpSpecialEffect.getGroupId());
        } else {
          StatementNullBinder.bindNulls(stmt, 44, 45, 46, 47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
      }
    };
    // Used by both delete methods. handle and handleMultiple bind only the key for each object.
    this.__deletionAdapterOfTemplateGlobal = new EntityDeletionOrUpdateAdapter<TemplateGlobal>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key decides which row goes. An id that matches nothing affects zero
        // rows and raises no error.
        return "DELETE FROM `TemplateGlobal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateGlobal value) {
        // getId is bound directly here, with no nullif, so an object with id 0 targets a row whose
        // id is literally 0.
        stmt.bindLong(1, value.getId());
      }
    };
    // Used only by update(...). Its bind body mirrors the insert adapters for positions 1 to 49
    // and then adds the key.
    this.__updateAdapterOfTemplateGlobal = new EntityDeletionOrUpdateAdapter<TemplateGlobal>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE also applies to this update: if the new values clash with another row's
        // unique key, that other row is deleted so the update can go through. The 49 SET
        // placeholders come first, and the WHERE id placeholder is number 50.
        return "UPDATE OR REPLACE `TemplateGlobal` SET `id` = ?,`temp_id` = ?,`temp_duration` = ?,`temp_timebase` = ?,`temp_render` = ?,`temp_display_type` = ?,`temp_volume` = ?,`temp_mute` = ?,`voice_enable` = ?,`filter_enable` = ?,`filter_name` = ?,`filter_local_source` = ?,`filter_strength` = ?,`effect_enable` = ?,`effect_saturation` = ?,`effect_contrast` = ?,`effect_temperature` = ?,`effect_hue` = ?,`effect_exposure` = ?,`effect_vignette` = ?,`effect_sharpen` = ?,`effect_high_lights` = ?,`effect_shadow` = ?,`effect_color_temperature` = ?,`effect_color_tone` = ?,`effect_fade` = ?,`effect_noise` = ?,`rotate_enable` = ?,`rotate_rotate` = ?,`roi_enable` = ?,`roi_start_center` = ?,`roi_start_width` = ?,`roi_start_height` = ?,`roi_end_center` = ?,`roi_end_width` = ?,`roi_end_height` = ?,`roi_duration` = ?,`background_enable` = ?,`background_type` = ?,`background_color` = ?,`background_resource_id` = ?,`background_file_path` = ?,`background_blur_radius` = ?,`special_effect_enable` = ?,`special_effect_name` = ?,`special_effect_type` = ?,`special_effect_strength` = ?,`special_effect_path` = ?,`special_effect_group_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TemplateGlobal value) {
        // id is written back to itself, because positions 1 and 50 both come from getId, so an
        // update never moves a row to a new key. There is no nullif here, so an object with id 0
        // updates nothing unless a row with id 0 already exists.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTempId());
        stmt.bindLong(3, value.getDuration());
        stmt.bindLong(4, value.getTimebase());
        if (value.getRender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRender());
        }
        stmt.bindLong(6, value.getDisplayType());
        stmt.bindDouble(7, value.getVolume());
        final int _tmp;
        _tmp = value.isMute() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVoiceEnable() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // The filter group is bound exactly as on insert, so an updated row keeps the same column
        // layout that the reads expect.
        final TemplateFilter _tmpFilter = value.getFilter();
        if (_tmpFilter != null) {
          final int _tmp_2;
          _tmp_2 = _tmpFilter.isEnable() ? 1 : 0;
          stmt.bindLong(10, _tmp_2);
          if (_tmpFilter.getName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpFilter.getName());
          }
          final int _tmp_3;
          _tmp_3 = _tmpFilter.isLocalSource() ? 1 : 0;
          stmt.bindLong(12, _tmp_3);
          stmt.bindDouble(13, _tmpFilter.getStrength());
        } else {
          StatementNullBinder.bindNulls(stmt, 10, 11, 12, 13);
        }
        // The effect block must stay in the same order as in the insert adapters. A mismatch here
        // would silently shift values into neighbouring columns only on update.
        final TemplateEffect _tmpEffect = value.getEffect();
        if (_tmpEffect != null) {
          final int _tmp_4;
          _tmp_4 = _tmpEffect.isEnable() ? 1 : 0;
          stmt.bindLong(14, _tmp_4);
          stmt.bindDouble(15, _tmpEffect.getSaturation());
          stmt.bindDouble(16, _tmpEffect.getContrast());
          stmt.bindDouble(17, _tmpEffect.getTemperature());
          stmt.bindDouble(18, _tmpEffect.getHue());
          stmt.bindDouble(19, _tmpEffect.getExposure());
          stmt.bindDouble(20, _tmpEffect.getVignette());
          stmt.bindDouble(21, _tmpEffect.getSharpen());
          stmt.bindDouble(22, _tmpEffect.getHigh_lights());
          stmt.bindDouble(23, _tmpEffect.getShadow());
          stmt.bindDouble(24, _tmpEffect.getColor_temperature());
          stmt.bindDouble(25, _tmpEffect.getColor_tone());
          stmt.bindDouble(26, _tmpEffect.getFade());
          stmt.bindDouble(27, _tmpEffect.getNoise());
        } else {
          StatementNullBinder.bindNulls(stmt, 14, 15, 16, 17);
          StatementNullBinder.bindNulls(stmt, 18, 19, 20, 21);
          StatementNullBinder.bindNulls(stmt, 22, 23, 24, 25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // A null rotate binds NULL to positions 28 and 29. Updating from an object whose rotate is
        // null therefore clears any stored rotate values, and the row then reads back with a null
        // rotate.
        final TemplateRotate _tmpRotate = value.getRotate();
        if (_tmpRotate != null) {
          final int _tmp_5;
          _tmp_5 = _tmpRotate.isEnable() ? 1 : 0;
          stmt.bindLong(28, _tmp_5);
          stmt.bindLong(29, _tmpRotate.getRotate());
        } else {
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // Roi positions 30 to 37 match the insert adapters, including the long duration at 37.
        final TemplateRoi _tmpRoi = value.getRoi();
        if (_tmpRoi != null) {
          final int _tmp_6;
          _tmp_6 = _tmpRoi.isEnable() ? 1 : 0;
          stmt.bindLong(30, _tmp_6);
          if (_tmpRoi.getStartCenter() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpRoi.getStartCenter());
          }
          stmt.bindDouble(32, _tmpRoi.getStartWidth());
          stmt.bindDouble(33, _tmpRoi.getStartHeight());
          if (_tmpRoi.getEndCenter() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpRoi.getEndCenter());
          }
          stmt.bindDouble(35, _tmpRoi.getEndWidth());
          stmt.bindDouble(36, _tmpRoi.getEndHeight());
          stmt.bindLong(37, _tmpRoi.getDuration());
        } else {
          StatementNullBinder.bindNulls(stmt, 30, 31, 32, 33);
          StatementNullBinder.bindNulls(stmt, 34, 35, 36, 37);
        }
        // Background positions 38 to 43 match the insert adapters. On update they overwrite
        // whatever background the row held before.
        final TemplateBackground _tmpBackground = value.getBackground();
        if (_tmpBackground != null) {
          final int _tmp_7;
          _tmp_7 = _tmpBackground.isEnable() ? 1 : 0;
          stmt.bindLong(38, _tmp_7);
          stmt.bindLong(39, _tmpBackground.getBackgroundType());
          if (_tmpBackground.getBackgroundColor() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpBackground.getBackgroundColor());
          }
          stmt.bindLong(41, _tmpBackground.getBackgroundResourceId());
          if (_tmpBackground.getBackgroundFilePath() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpBackground.getBackgroundFilePath());
          }
          stmt.bindDouble(43, _tmpBackground.getBackgroundBlurRadius());
        } else {
          StatementNullBinder.bindNulls(stmt, 38, 39, 40, 41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        // Special-effect positions 44 to 49 end the SET list. Only the WHERE key follows.
        final TemplateSpecialEffect _tmpSpecialEffect = value.getSpecialEffect();
        if (_tmpSpecialEffect != null) {
          final int _tmp_8;
          _tmp_8 = _tmpSpecialEffect.isEnable() ? 1 : 0;
          stmt.bindLong(44, _tmp_8);
          if (_tmpSpecialEffect.getName() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpSpecialEffect.getName());
          }
          stmt.bindLong(46, _tmpSpecialEffect.getType());
          stmt.bindLong(47, _tmpSpecialEffect.getStrength());
          if (_tmpSpecialEffect.getPath() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpSpecialEffect.getPath());
          }
          stmt.bindLong(49, _tmpSpecialEffect.getGroupId());
        } else {
          StatementNullBinder.bindNulls(stmt, 44, 45, 46, 47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        // The WHERE key is bound after all the SET values because it is the statement's 50th and
        // last placeholder.
        stmt.bindLong(50, value.getId());
      }
    };
  }

  // Every column maps to a primitive or a String, so no type converters are needed and the list is
  // empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // A blocking read that returns the first matching TemplateGlobal, or null when no row has this
  // temp_id. It must not be called on a thread that Room forbids for blocking queries.
  @Override
  public TemplateGlobal getTemplateGlobal(final long tempId) {
    // temp_id is a filter, not the primary key. With no ORDER BY, when several rows share a
    // temp_id, the one returned is whichever SQLite yields first.
    final String _sql = "SELECT * FROM TemplateGlobal where temp_id = ? ";
    // The pooled query object holds one bound argument and must be released. The finally block
    // below releases it after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tempId);
    // A Room check that throws IllegalStateException if this blocking read is made while a
    // suspending transaction is open on a different coroutine context.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, and null means the query cannot be
    // cancelled. The cursor is closed in finally on every path.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name rather than assumed, so the column order of SELECT
      // * does not matter. A missing column throws IllegalArgumentException before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_duration");
      final int _cursorIndexOfTimebase = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_timebase");
      final int _cursorIndexOfRender = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_render");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_display_type");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_volume");
      final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_mute");
      final int _cursorIndexOfVoiceEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_enable");
      // The numeric suffixes tell apart the repeated column kinds of different groups. Enable is
      // the filter's flag, Enable_1 the effect's, Enable_2 the rotate's, Enable_3 the roi's,
      // Enable_4 the background's and Enable_5 the special effect's. Name_1 and Strength_1
      // likewise belong to special effect, and Duration_1 to roi.
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_enable");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_name");
      final int _cursorIndexOfLocalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_local_source");
      final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_strength");
      final int _cursorIndexOfEnable_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_enable");
      final int _cursorIndexOfSaturation = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_saturation");
      final int _cursorIndexOfContrast = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_contrast");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_temperature");
      final int _cursorIndexOfHue = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_hue");
      final int _cursorIndexOfExposure = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_exposure");
      final int _cursorIndexOfVignette = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_vignette");
      final int _cursorIndexOfSharpen = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_sharpen");
      final int _cursorIndexOfHighLights = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_high_lights");
      final int _cursorIndexOfShadow = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_shadow");
      final int _cursorIndexOfColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_color_temperature");
      final int _cursorIndexOfColorTone = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_color_tone");
      final int _cursorIndexOfFade = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_fade");
      final int _cursorIndexOfNoise = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_noise");
      final int _cursorIndexOfEnable_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate_enable");
      final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate_rotate");
      final int _cursorIndexOfEnable_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_enable");
      final int _cursorIndexOfStartCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_start_center");
      final int _cursorIndexOfStartWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_start_width");
      final int _cursorIndexOfStartHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_start_height");
      final int _cursorIndexOfEndCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_end_center");
      final int _cursorIndexOfEndWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_end_width");
      final int _cursorIndexOfEndHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_end_height");
      final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_duration");
      final int _cursorIndexOfEnable_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "background_enable");
      final int _cursorIndexOfBackgroundType = CursorUtil.getColumnIndexOrThrow(_cursor, "background_type");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
      final int _cursorIndexOfBackgroundResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_resource_id");
      final int _cursorIndexOfBackgroundFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "background_file_path");
      final int _cursorIndexOfBackgroundBlurRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "background_blur_radius");
      final int _cursorIndexOfEnable_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_enable");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_type");
      final int _cursorIndexOfStrength_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_strength");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_path");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_group_id");
      final TemplateGlobal _result;
      // Only the first row is mapped. An empty result yields null, so callers must handle a
      // missing template.
      if(_cursor.moveToFirst()) {
        final TemplateFilter _tmpFilter;
        // A group is null only when every one of its columns is NULL. Since writes always store 0
        // or 1 in the enable column of a present group, this restores whether the group was null
        // when it was saved.
        if (_cursor.isNull(_cursorIndexOfEnable) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocalSource) && _cursor.isNull(_cursorIndexOfStrength)) {
          _tmpFilter = null;
        } else {
          final boolean _tmpEnable;
          // Inside a present group, a NULL numeric column reads as 0 and a NULL boolean column as
          // false, because SQLite cursors return 0 from getInt and getFloat for NULL. Only string
          // columns keep NULL, through their explicit isNull checks.
          _tmpEnable = _cursor.getInt(_cursorIndexOfEnable) != 0;
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final boolean _tmpLocalSource;
          _tmpLocalSource = _cursor.getInt(_cursorIndexOfLocalSource) != 0;
          final float _tmpStrength;
          _tmpStrength = _cursor.getFloat(_cursorIndexOfStrength);
          // Filter, effect, rotate, roi and special effect are built through constructors that
          // take their values in column order. Background, further below, is built with a
          // no-argument constructor and setters instead.
          _tmpFilter = new TemplateFilter(_tmpEnable,_tmpName,_tmpLocalSource,_tmpStrength);
        }
        final TemplateEffect _tmpEffect;
        // Effect counts as absent only when all fourteen of its columns are NULL. For example, a
        // row with effect_enable 0 and everything else NULL still yields an effect with enable
        // false and all thirteen settings 0.
        if (_cursor.isNull(_cursorIndexOfEnable_1) && _cursor.isNull(_cursorIndexOfSaturation) && _cursor.isNull(_cursorIndexOfContrast) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfHue) && _cursor.isNull(_cursorIndexOfExposure) && _cursor.isNull(_cursorIndexOfVignette) && _cursor.isNull(_cursorIndexOfSharpen) && _cursor.isNull(_cursorIndexOfHighLights) && _cursor.isNull(_cursorIndexOfShadow) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfColorTone) && _cursor.isNull(_cursorIndexOfFade) && _cursor.isNull(_cursorIndexOfNoise)) {
          _tmpEffect = null;
        } else {
          final boolean _tmpEnable_1;
          _tmpEnable_1 = _cursor.getInt(_cursorIndexOfEnable_1) != 0;
          final float _tmpSaturation;
          _tmpSaturation = _cursor.getFloat(_cursorIndexOfSaturation);
          final float _tmpContrast;
          _tmpContrast = _cursor.getFloat(_cursorIndexOfContrast);
          final float _tmpTemperature;
          _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
          final float _tmpHue;
          _tmpHue = _cursor.getFloat(_cursorIndexOfHue);
          final float _tmpExposure;
          _tmpExposure = _cursor.getFloat(_cursorIndexOfExposure);
          final float _tmpVignette;
          _tmpVignette = _cursor.getFloat(_cursorIndexOfVignette);
          final float _tmpSharpen;
          _tmpSharpen = _cursor.getFloat(_cursorIndexOfSharpen);
          final float _tmpHigh_lights;
          _tmpHigh_lights = _cursor.getFloat(_cursorIndexOfHighLights);
          final float _tmpShadow;
          _tmpShadow = _cursor.getFloat(_cursorIndexOfShadow);
          final float _tmpColor_temperature;
          _tmpColor_temperature = _cursor.getFloat(_cursorIndexOfColorTemperature);
          final float _tmpColor_tone;
          _tmpColor_tone = _cursor.getFloat(_cursorIndexOfColorTone);
          final float _tmpFade;
          _tmpFade = _cursor.getFloat(_cursorIndexOfFade);
          final float _tmpNoise;
          _tmpNoise = _cursor.getFloat(_cursorIndexOfNoise);
          // The argument order must match TemplateEffect's constructor parameters; passing two
          // floats in swapped order would compile without error yet mix up the settings.
          _tmpEffect = new TemplateEffect(_tmpEnable_1,_tmpSaturation,_tmpContrast,_tmpTemperature,_tmpHue,_tmpExposure,_tmpVignette,_tmpSharpen,_tmpHigh_lights,_tmpShadow,_tmpColor_temperature,_tmpColor_tone,_tmpFade,_tmpNoise);
        }
        final TemplateRotate _tmpRotate;
        // Rotate needs both of its columns NULL to be absent. A row with rotate_enable 1 and
        // rotate_rotate 90 gives an enabled rotate of 90, and rotate_enable NULL with
        // rotate_rotate 90 still gives one, with enable false.
        if (_cursor.isNull(_cursorIndexOfEnable_2) && _cursor.isNull(_cursorIndexOfRotate)) {
          _tmpRotate = null;
        } else {
          final boolean _tmpEnable_2;
          _tmpEnable_2 = _cursor.getInt(_cursorIndexOfEnable_2) != 0;
          final int _tmpRotate_1;
          _tmpRotate_1 = _cursor.getInt(_cursorIndexOfRotate);
          _tmpRotate = new TemplateRotate(_tmpEnable_2,_tmpRotate_1);
        }
        final TemplateRoi _tmpRoi;
        // Roi is absent only when all eight of its columns are NULL, including both center
        // strings.
        if (_cursor.isNull(_cursorIndexOfEnable_3) && _cursor.isNull(_cursorIndexOfStartCenter) && _cursor.isNull(_cursorIndexOfStartWidth) && _cursor.isNull(_cursorIndexOfStartHeight) && _cursor.isNull(_cursorIndexOfEndCenter) && _cursor.isNull(_cursorIndexOfEndWidth) && _cursor.isNull(_cursorIndexOfEndHeight) && _cursor.isNull(_cursorIndexOfDuration_1)) {
          _tmpRoi = null;
        } else {
          final boolean _tmpEnable_3;
          _tmpEnable_3 = _cursor.getInt(_cursorIndexOfEnable_3) != 0;
          final String _tmpStartCenter;
          if (_cursor.isNull(_cursorIndexOfStartCenter)) {
            _tmpStartCenter = null;
          } else {
            _tmpStartCenter = _cursor.getString(_cursorIndexOfStartCenter);
          }
          final float _tmpStartWidth;
          _tmpStartWidth = _cursor.getFloat(_cursorIndexOfStartWidth);
          final float _tmpStartHeight;
          _tmpStartHeight = _cursor.getFloat(_cursorIndexOfStartHeight);
          final String _tmpEndCenter;
          if (_cursor.isNull(_cursorIndexOfEndCenter)) {
            _tmpEndCenter = null;
          } else {
            _tmpEndCenter = _cursor.getString(_cursorIndexOfEndCenter);
          }
          final float _tmpEndWidth;
          _tmpEndWidth = _cursor.getFloat(_cursorIndexOfEndWidth);
          final float _tmpEndHeight;
          _tmpEndHeight = _cursor.getFloat(_cursorIndexOfEndHeight);
          final long _tmpDuration;
          // The roi duration is read with getLong, matching the bindLong used on write.
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration_1);
          _tmpRoi = new TemplateRoi(_tmpEnable_3,_tmpStartCenter,_tmpStartWidth,_tmpStartHeight,_tmpEndCenter,_tmpEndWidth,_tmpEndHeight,_tmpDuration);
        }
        final TemplateBackground _tmpBackground;
        // Background uses setters instead of a constructor, so the order of these assignments does
        // not affect the result.
        if (_cursor.isNull(_cursorIndexOfEnable_4) && _cursor.isNull(_cursorIndexOfBackgroundType) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundResourceId) && _cursor.isNull(_cursorIndexOfBackgroundFilePath) && _cursor.isNull(_cursorIndexOfBackgroundBlurRadius)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = new TemplateBackground();
          final boolean _tmpEnable_4;
          _tmpEnable_4 = _cursor.getInt(_cursorIndexOfEnable_4) != 0;
          _tmpBackground.setEnable(_tmpEnable_4);
          final int _tmpBackgroundType;
          _tmpBackgroundType = _cursor.getInt(_cursorIndexOfBackgroundType);
          _tmpBackground.setBackgroundType(_tmpBackgroundType);
          final String _tmpBackgroundColor;
          if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
            _tmpBackgroundColor = null;
          } else {
            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
          }
          _tmpBackground.setBackgroundColor(_tmpBackgroundColor);
          final long _tmpBackgroundResourceId;
          // The resource id is read with getLong, the same width used on write.
          _tmpBackgroundResourceId = _cursor.getLong(_cursorIndexOfBackgroundResourceId);
          _tmpBackground.setBackgroundResourceId(_tmpBackgroundResourceId);
          final String _tmpBackgroundFilePath;
          if (_cursor.isNull(_cursorIndexOfBackgroundFilePath)) {
            _tmpBackgroundFilePath = null;
          } else {
            _tmpBackgroundFilePath = _cursor.getString(_cursorIndexOfBackgroundFilePath);
          }
          _tmpBackground.setBackgroundFilePath(_tmpBackgroundFilePath);
          final float _tmpBackgroundBlurRadius;
          _tmpBackgroundBlurRadius = _cursor.getFloat(_cursorIndexOfBackgroundBlurRadius);
          _tmpBackground.setBackgroundBlurRadius(_tmpBackgroundBlurRadius);
        }
        final TemplateSpecialEffect _tmpSpecialEffect;
        // Special effect is absent only when all six of its columns are NULL.
        if (_cursor.isNull(_cursorIndexOfEnable_5) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStrength_1) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpSpecialEffect = null;
        } else {
          final boolean _tmpEnable_5;
          _tmpEnable_5 = _cursor.getInt(_cursorIndexOfEnable_5) != 0;
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final int _tmpStrength_1;
          // Special-effect strength is read as an int and filter strength as a float; each read
          // type follows the type used on the write side.
          _tmpStrength_1 = _cursor.getInt(_cursorIndexOfStrength_1);
          final String _tmpPath;
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
          }
          final int _tmpGroupId;
          _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
          _tmpSpecialEffect = new TemplateSpecialEffect(_tmpEnable_5,_tmpName_1,_tmpType,_tmpStrength_1,_tmpPath,_tmpGroupId);
        }
        // The top-level object is created only after all six groups are built. Each scalar column
        // is then copied in, and the groups are attached last.
        _result = new TemplateGlobal();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpTempId;
        _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
        _result.setTempId(_tmpTempId);
        final long _tmpDuration_1;
        _tmpDuration_1 = _cursor.getLong(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration_1);
        final long _tmpTimebase;
        _tmpTimebase = _cursor.getLong(_cursorIndexOfTimebase);
        _result.setTimebase(_tmpTimebase);
        final String _tmpRender;
        if (_cursor.isNull(_cursorIndexOfRender)) {
          _tmpRender = null;
        } else {
          _tmpRender = _cursor.getString(_cursorIndexOfRender);
        }
        _result.setRender(_tmpRender);
        final int _tmpDisplayType;
        _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
        _result.setDisplayType(_tmpDisplayType);
        final float _tmpVolume;
        _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
        _result.setVolume(_tmpVolume);
        final boolean _tmpMute;
        // A mute column holding 1 gives true and 0 gives false. A NULL there would also read as
        // false.
        _tmpMute = _cursor.getInt(_cursorIndexOfMute) != 0;
        _result.setMute(_tmpMute);
        final boolean _tmpVoiceEnable;
        _tmpVoiceEnable = _cursor.getInt(_cursorIndexOfVoiceEnable) != 0;
        _result.setVoiceEnable(_tmpVoiceEnable);
        // Attaching a null group here keeps the in-memory object identical to what was saved with
        // that group absent.
        _result.setFilter(_tmpFilter);
        _result.setEffect(_tmpEffect);
        _result.setRotate(_tmpRotate);
        _result.setRoi(_tmpRoi);
        _result.setBackground(_tmpBackground);
        _result.setSpecialEffect(_tmpSpecialEffect);
      } else {
        // No matching row returns null rather than throwing. The Single variant is the one that
        // turns this case into an error.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on every exit, including exceptions
      // thrown by the column lookups.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable read of the same row. Room re-runs the query whenever the TemplateGlobal table
  // changes and posts the fresh result to observers.
  @Override
  public LiveData<TemplateGlobal> getTemplateGlobal_LiveData(final long tempID) {
    final String _sql = "SELECT * FROM TemplateGlobal where temp_id = ? ";
    // The query object is acquired once here and reused for every re-run, so it is released in the
    // callable's finalize rather than in a finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tempID);
    // Room re-runs the callable whenever the TemplateGlobal table is invalidated, and only while
    // the LiveData has active observers; false means the query runs outside a transaction. Any
    // write to the table triggers a re-run, even one that touches a different temp_id.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TemplateGlobal"}, false, new Callable<TemplateGlobal>() {
      @Override
      public TemplateGlobal call() throws Exception {
        // Each run opens a fresh cursor on the same bound statement, so the temp_id chosen at call
        // time applies to every later emission.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up again on every run because each run gets a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_id");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_duration");
          final int _cursorIndexOfTimebase = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_timebase");
          final int _cursorIndexOfRender = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_render");
          final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_display_type");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_volume");
          final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_mute");
          final int _cursorIndexOfVoiceEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_enable");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_enable");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_name");
          final int _cursorIndexOfLocalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_local_source");
          final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_strength");
          final int _cursorIndexOfEnable_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_enable");
          final int _cursorIndexOfSaturation = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_saturation");
          final int _cursorIndexOfContrast = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_contrast");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_temperature");
          final int _cursorIndexOfHue = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_hue");
          final int _cursorIndexOfExposure = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_exposure");
          final int _cursorIndexOfVignette = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_vignette");
          final int _cursorIndexOfSharpen = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_sharpen");
          final int _cursorIndexOfHighLights = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_high_lights");
          final int _cursorIndexOfShadow = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_shadow");
          final int _cursorIndexOfColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_color_temperature");
          final int _cursorIndexOfColorTone = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_color_tone");
          final int _cursorIndexOfFade = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_fade");
          final int _cursorIndexOfNoise = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_noise");
          final int _cursorIndexOfEnable_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate_enable");
          final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate_rotate");
          final int _cursorIndexOfEnable_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_enable");
          final int _cursorIndexOfStartCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_start_center");
          final int _cursorIndexOfStartWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_start_width");
          final int _cursorIndexOfStartHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_start_height");
          final int _cursorIndexOfEndCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_end_center");
          final int _cursorIndexOfEndWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_end_width");
          final int _cursorIndexOfEndHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_end_height");
          final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_duration");
          final int _cursorIndexOfEnable_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "background_enable");
          final int _cursorIndexOfBackgroundType = CursorUtil.getColumnIndexOrThrow(_cursor, "background_type");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfBackgroundResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_resource_id");
          final int _cursorIndexOfBackgroundFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "background_file_path");
          final int _cursorIndexOfBackgroundBlurRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "background_blur_radius");
          final int _cursorIndexOfEnable_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_enable");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_type");
          final int _cursorIndexOfStrength_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_strength");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_path");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_group_id");
          final TemplateGlobal _result;
          // This uses the same mapping as the blocking read: only the first row is used, and each
          // group is null only when all of its columns are NULL.
          if(_cursor.moveToFirst()) {
            final TemplateFilter _tmpFilter;
            if (_cursor.isNull(_cursorIndexOfEnable) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocalSource) && _cursor.isNull(_cursorIndexOfStrength)) {
              _tmpFilter = null;
            } else {
              final boolean _tmpEnable;
              _tmpEnable = _cursor.getInt(_cursorIndexOfEnable) != 0;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final boolean _tmpLocalSource;
              _tmpLocalSource = _cursor.getInt(_cursorIndexOfLocalSource) != 0;
              final float _tmpStrength;
              _tmpStrength = _cursor.getFloat(_cursorIndexOfStrength);
              _tmpFilter = new TemplateFilter(_tmpEnable,_tmpName,_tmpLocalSource,_tmpStrength);
            }
            final TemplateEffect _tmpEffect;
            // The all-NULL test has to list every effect column. Leaving one out would turn rows
            // that hold only that column into a null effect.
            if (_cursor.isNull(_cursorIndexOfEnable_1) && _cursor.isNull(_cursorIndexOfSaturation) && _cursor.isNull(_cursorIndexOfContrast) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfHue) && _cursor.isNull(_cursorIndexOfExposure) && _cursor.isNull(_cursorIndexOfVignette) && _cursor.isNull(_cursorIndexOfSharpen) && _cursor.isNull(_cursorIndexOfHighLights) && _cursor.isNull(_cursorIndexOfShadow) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfColorTone) && _cursor.isNull(_cursorIndexOfFade) && _cursor.isNull(_cursorIndexOfNoise)) {
              _tmpEffect = null;
            } else {
              final boolean _tmpEnable_1;
              _tmpEnable_1 = _cursor.getInt(_cursorIndexOfEnable_1) != 0;
              final float _tmpSaturation;
              _tmpSaturation = _cursor.getFloat(_cursorIndexOfSaturation);
              final float _tmpContrast;
              _tmpContrast = _cursor.getFloat(_cursorIndexOfContrast);
              final float _tmpTemperature;
              _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
              final float _tmpHue;
              _tmpHue = _cursor.getFloat(_cursorIndexOfHue);
              final float _tmpExposure;
              _tmpExposure = _cursor.getFloat(_cursorIndexOfExposure);
              final float _tmpVignette;
              _tmpVignette = _cursor.getFloat(_cursorIndexOfVignette);
              final float _tmpSharpen;
              _tmpSharpen = _cursor.getFloat(_cursorIndexOfSharpen);
              final float _tmpHigh_lights;
              _tmpHigh_lights = _cursor.getFloat(_cursorIndexOfHighLights);
              final float _tmpShadow;
              _tmpShadow = _cursor.getFloat(_cursorIndexOfShadow);
              final float _tmpColor_temperature;
              _tmpColor_temperature = _cursor.getFloat(_cursorIndexOfColorTemperature);
              final float _tmpColor_tone;
              _tmpColor_tone = _cursor.getFloat(_cursorIndexOfColorTone);
              final float _tmpFade;
              _tmpFade = _cursor.getFloat(_cursorIndexOfFade);
              final float _tmpNoise;
              _tmpNoise = _cursor.getFloat(_cursorIndexOfNoise);
              _tmpEffect = new TemplateEffect(_tmpEnable_1,_tmpSaturation,_tmpContrast,_tmpTemperature,_tmpHue,_tmpExposure,_tmpVignette,_tmpSharpen,_tmpHigh_lights,_tmpShadow,_tmpColor_temperature,_tmpColor_tone,_tmpFade,_tmpNoise);
            }
            final TemplateRotate _tmpRotate;
            if (_cursor.isNull(_cursorIndexOfEnable_2) && _cursor.isNull(_cursorIndexOfRotate)) {
              _tmpRotate = null;
            } else {
              final boolean _tmpEnable_2;
              _tmpEnable_2 = _cursor.getInt(_cursorIndexOfEnable_2) != 0;
              final int _tmpRotate_1;
              _tmpRotate_1 = _cursor.getInt(_cursorIndexOfRotate);
              _tmpRotate = new TemplateRotate(_tmpEnable_2,_tmpRotate_1);
            }
            final TemplateRoi _tmpRoi;
            if (_cursor.isNull(_cursorIndexOfEnable_3) && _cursor.isNull(_cursorIndexOfStartCenter) && _cursor.isNull(_cursorIndexOfStartWidth) && _cursor.isNull(_cursorIndexOfStartHeight) && _cursor.isNull(_cursorIndexOfEndCenter) && _cursor.isNull(_cursorIndexOfEndWidth) && _cursor.isNull(_cursorIndexOfEndHeight) && _cursor.isNull(_cursorIndexOfDuration_1)) {
              _tmpRoi = null;
            } else {
              final boolean _tmpEnable_3;
              _tmpEnable_3 = _cursor.getInt(_cursorIndexOfEnable_3) != 0;
              final String _tmpStartCenter;
              if (_cursor.isNull(_cursorIndexOfStartCenter)) {
                _tmpStartCenter = null;
              } else {
                _tmpStartCenter = _cursor.getString(_cursorIndexOfStartCenter);
              }
              final float _tmpStartWidth;
              _tmpStartWidth = _cursor.getFloat(_cursorIndexOfStartWidth);
              final float _tmpStartHeight;
              _tmpStartHeight = _cursor.getFloat(_cursorIndexOfStartHeight);
              final String _tmpEndCenter;
              if (_cursor.isNull(_cursorIndexOfEndCenter)) {
                _tmpEndCenter = null;
              } else {
                _tmpEndCenter = _cursor.getString(_cursorIndexOfEndCenter);
              }
              final float _tmpEndWidth;
              _tmpEndWidth = _cursor.getFloat(_cursorIndexOfEndWidth);
              final float _tmpEndHeight;
              _tmpEndHeight = _cursor.getFloat(_cursorIndexOfEndHeight);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration_1);
              _tmpRoi = new TemplateRoi(_tmpEnable_3,_tmpStartCenter,_tmpStartWidth,_tmpStartHeight,_tmpEndCenter,_tmpEndWidth,_tmpEndHeight,_tmpDuration);
            }
            final TemplateBackground _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfEnable_4) && _cursor.isNull(_cursorIndexOfBackgroundType) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundResourceId) && _cursor.isNull(_cursorIndexOfBackgroundFilePath) && _cursor.isNull(_cursorIndexOfBackgroundBlurRadius)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = new TemplateBackground();
              final boolean _tmpEnable_4;
              _tmpEnable_4 = _cursor.getInt(_cursorIndexOfEnable_4) != 0;
              _tmpBackground.setEnable(_tmpEnable_4);
              final int _tmpBackgroundType;
              _tmpBackgroundType = _cursor.getInt(_cursorIndexOfBackgroundType);
              _tmpBackground.setBackgroundType(_tmpBackgroundType);
              final String _tmpBackgroundColor;
              if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                _tmpBackgroundColor = null;
              } else {
                _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
              }
              _tmpBackground.setBackgroundColor(_tmpBackgroundColor);
              final long _tmpBackgroundResourceId;
              _tmpBackgroundResourceId = _cursor.getLong(_cursorIndexOfBackgroundResourceId);
              _tmpBackground.setBackgroundResourceId(_tmpBackgroundResourceId);
              final String _tmpBackgroundFilePath;
              if (_cursor.isNull(_cursorIndexOfBackgroundFilePath)) {
                _tmpBackgroundFilePath = null;
              } else {
                _tmpBackgroundFilePath = _cursor.getString(_cursorIndexOfBackgroundFilePath);
              }
              _tmpBackground.setBackgroundFilePath(_tmpBackgroundFilePath);
              final float _tmpBackgroundBlurRadius;
              _tmpBackgroundBlurRadius = _cursor.getFloat(_cursorIndexOfBackgroundBlurRadius);
              _tmpBackground.setBackgroundBlurRadius(_tmpBackgroundBlurRadius);
            }
            final TemplateSpecialEffect _tmpSpecialEffect;
            if (_cursor.isNull(_cursorIndexOfEnable_5) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStrength_1) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpSpecialEffect = null;
            } else {
              final boolean _tmpEnable_5;
              _tmpEnable_5 = _cursor.getInt(_cursorIndexOfEnable_5) != 0;
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final int _tmpStrength_1;
              _tmpStrength_1 = _cursor.getInt(_cursorIndexOfStrength_1);
              final String _tmpPath;
              if (_cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
              }
              final int _tmpGroupId;
              _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              _tmpSpecialEffect = new TemplateSpecialEffect(_tmpEnable_5,_tmpName_1,_tmpType,_tmpStrength_1,_tmpPath,_tmpGroupId);
            }
            _result = new TemplateGlobal();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpTempId;
            _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
            _result.setTempId(_tmpTempId);
            final long _tmpDuration_1;
            _tmpDuration_1 = _cursor.getLong(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration_1);
            final long _tmpTimebase;
            _tmpTimebase = _cursor.getLong(_cursorIndexOfTimebase);
            _result.setTimebase(_tmpTimebase);
            final String _tmpRender;
            if (_cursor.isNull(_cursorIndexOfRender)) {
              _tmpRender = null;
            } else {
              _tmpRender = _cursor.getString(_cursorIndexOfRender);
            }
            _result.setRender(_tmpRender);
            final int _tmpDisplayType;
            _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
            _result.setDisplayType(_tmpDisplayType);
            final float _tmpVolume;
            _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            _result.setVolume(_tmpVolume);
            final boolean _tmpMute;
            _tmpMute = _cursor.getInt(_cursorIndexOfMute) != 0;
            _result.setMute(_tmpMute);
            final boolean _tmpVoiceEnable;
            _tmpVoiceEnable = _cursor.getInt(_cursorIndexOfVoiceEnable) != 0;
            _result.setVoiceEnable(_tmpVoiceEnable);
            _result.setFilter(_tmpFilter);
            _result.setEffect(_tmpEffect);
            _result.setRotate(_tmpRotate);
            _result.setRoi(_tmpRoi);
            _result.setBackground(_tmpBackground);
            _result.setSpecialEffect(_tmpSpecialEffect);
          } else {
            // null is delivered as a LiveData value, so observers see a missing template as null
            // rather than receiving no update.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query when the callable is garbage-collected, which can happen long
        // after the last emission. Until then the statement and its bound temp_id stay held.
        _statement.release();
      }
    });
  }

  // Observable read that emits the row on subscription and again after each change to the
  // TemplateGlobal table.
  @Override
  public Observable<TemplateGlobal> getTemplateGlobal_Observable(final long tempId) {
    final String _sql = "SELECT * FROM TemplateGlobal where temp_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tempId);
    // RxRoom runs the callable on subscription and after each table invalidation. A null result is
    // dropped, so a missing row produces no emission rather than an error.
    return RxRoom.createObservable(__db, false, new String[]{"TemplateGlobal"}, new Callable<TemplateGlobal>() {
      @Override
      public TemplateGlobal call() throws Exception {
        // Room's query runs on the scheduler chosen inside createObservable, so this callable does
        // not check the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_id");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_duration");
          final int _cursorIndexOfTimebase = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_timebase");
          final int _cursorIndexOfRender = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_render");
          final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_display_type");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_volume");
          final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_mute");
          final int _cursorIndexOfVoiceEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_enable");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_enable");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_name");
          final int _cursorIndexOfLocalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_local_source");
          final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_strength");
          final int _cursorIndexOfEnable_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_enable");
          final int _cursorIndexOfSaturation = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_saturation");
          final int _cursorIndexOfContrast = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_contrast");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_temperature");
          final int _cursorIndexOfHue = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_hue");
          final int _cursorIndexOfExposure = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_exposure");
          final int _cursorIndexOfVignette = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_vignette");
          final int _cursorIndexOfSharpen = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_sharpen");
          final int _cursorIndexOfHighLights = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_high_lights");
          final int _cursorIndexOfShadow = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_shadow");
          final int _cursorIndexOfColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_color_temperature");
          final int _cursorIndexOfColorTone = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_color_tone");
          final int _cursorIndexOfFade = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_fade");
          final int _cursorIndexOfNoise = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_noise");
          final int _cursorIndexOfEnable_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate_enable");
          final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate_rotate");
          final int _cursorIndexOfEnable_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_enable");
          final int _cursorIndexOfStartCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_start_center");
          final int _cursorIndexOfStartWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_start_width");
          final int _cursorIndexOfStartHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_start_height");
          final int _cursorIndexOfEndCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_end_center");
          final int _cursorIndexOfEndWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_end_width");
          final int _cursorIndexOfEndHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_end_height");
          final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_duration");
          final int _cursorIndexOfEnable_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "background_enable");
          final int _cursorIndexOfBackgroundType = CursorUtil.getColumnIndexOrThrow(_cursor, "background_type");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfBackgroundResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_resource_id");
          final int _cursorIndexOfBackgroundFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "background_file_path");
          final int _cursorIndexOfBackgroundBlurRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "background_blur_radius");
          final int _cursorIndexOfEnable_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_enable");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_type");
          final int _cursorIndexOfStrength_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_strength");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_path");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_group_id");
          final TemplateGlobal _result;
          // When this takes the empty branch, the null result leads to the skipped emission
          // described at createObservable, not to an error in the stream.
          if(_cursor.moveToFirst()) {
            final TemplateFilter _tmpFilter;
            if (_cursor.isNull(_cursorIndexOfEnable) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocalSource) && _cursor.isNull(_cursorIndexOfStrength)) {
              _tmpFilter = null;
            } else {
              final boolean _tmpEnable;
              _tmpEnable = _cursor.getInt(_cursorIndexOfEnable) != 0;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final boolean _tmpLocalSource;
              _tmpLocalSource = _cursor.getInt(_cursorIndexOfLocalSource) != 0;
              final float _tmpStrength;
              _tmpStrength = _cursor.getFloat(_cursorIndexOfStrength);
              _tmpFilter = new TemplateFilter(_tmpEnable,_tmpName,_tmpLocalSource,_tmpStrength);
            }
            final TemplateEffect _tmpEffect;
            if (_cursor.isNull(_cursorIndexOfEnable_1) && _cursor.isNull(_cursorIndexOfSaturation) && _cursor.isNull(_cursorIndexOfContrast) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfHue) && _cursor.isNull(_cursorIndexOfExposure) && _cursor.isNull(_cursorIndexOfVignette) && _cursor.isNull(_cursorIndexOfSharpen) && _cursor.isNull(_cursorIndexOfHighLights) && _cursor.isNull(_cursorIndexOfShadow) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfColorTone) && _cursor.isNull(_cursorIndexOfFade) && _cursor.isNull(_cursorIndexOfNoise)) {
              _tmpEffect = null;
            } else {
              final boolean _tmpEnable_1;
              _tmpEnable_1 = _cursor.getInt(_cursorIndexOfEnable_1) != 0;
              final float _tmpSaturation;
              _tmpSaturation = _cursor.getFloat(_cursorIndexOfSaturation);
              final float _tmpContrast;
              _tmpContrast = _cursor.getFloat(_cursorIndexOfContrast);
              final float _tmpTemperature;
              _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
              final float _tmpHue;
              _tmpHue = _cursor.getFloat(_cursorIndexOfHue);
              final float _tmpExposure;
              _tmpExposure = _cursor.getFloat(_cursorIndexOfExposure);
              final float _tmpVignette;
              _tmpVignette = _cursor.getFloat(_cursorIndexOfVignette);
              final float _tmpSharpen;
              _tmpSharpen = _cursor.getFloat(_cursorIndexOfSharpen);
              final float _tmpHigh_lights;
              _tmpHigh_lights = _cursor.getFloat(_cursorIndexOfHighLights);
              final float _tmpShadow;
              _tmpShadow = _cursor.getFloat(_cursorIndexOfShadow);
              final float _tmpColor_temperature;
              _tmpColor_temperature = _cursor.getFloat(_cursorIndexOfColorTemperature);
              final float _tmpColor_tone;
              _tmpColor_tone = _cursor.getFloat(_cursorIndexOfColorTone);
              final float _tmpFade;
              _tmpFade = _cursor.getFloat(_cursorIndexOfFade);
              final float _tmpNoise;
              _tmpNoise = _cursor.getFloat(_cursorIndexOfNoise);
              _tmpEffect = new TemplateEffect(_tmpEnable_1,_tmpSaturation,_tmpContrast,_tmpTemperature,_tmpHue,_tmpExposure,_tmpVignette,_tmpSharpen,_tmpHigh_lights,_tmpShadow,_tmpColor_temperature,_tmpColor_tone,_tmpFade,_tmpNoise);
            }
            final TemplateRotate _tmpRotate;
            if (_cursor.isNull(_cursorIndexOfEnable_2) && _cursor.isNull(_cursorIndexOfRotate)) {
              _tmpRotate = null;
            } else {
              final boolean _tmpEnable_2;
              _tmpEnable_2 = _cursor.getInt(_cursorIndexOfEnable_2) != 0;
              final int _tmpRotate_1;
              _tmpRotate_1 = _cursor.getInt(_cursorIndexOfRotate);
              _tmpRotate = new TemplateRotate(_tmpEnable_2,_tmpRotate_1);
            }
            final TemplateRoi _tmpRoi;
            if (_cursor.isNull(_cursorIndexOfEnable_3) && _cursor.isNull(_cursorIndexOfStartCenter) && _cursor.isNull(_cursorIndexOfStartWidth) && _cursor.isNull(_cursorIndexOfStartHeight) && _cursor.isNull(_cursorIndexOfEndCenter) && _cursor.isNull(_cursorIndexOfEndWidth) && _cursor.isNull(_cursorIndexOfEndHeight) && _cursor.isNull(_cursorIndexOfDuration_1)) {
              _tmpRoi = null;
            } else {
              final boolean _tmpEnable_3;
              _tmpEnable_3 = _cursor.getInt(_cursorIndexOfEnable_3) != 0;
              final String _tmpStartCenter;
              if (_cursor.isNull(_cursorIndexOfStartCenter)) {
                _tmpStartCenter = null;
              } else {
                _tmpStartCenter = _cursor.getString(_cursorIndexOfStartCenter);
              }
              final float _tmpStartWidth;
              _tmpStartWidth = _cursor.getFloat(_cursorIndexOfStartWidth);
              final float _tmpStartHeight;
              _tmpStartHeight = _cursor.getFloat(_cursorIndexOfStartHeight);
              final String _tmpEndCenter;
              if (_cursor.isNull(_cursorIndexOfEndCenter)) {
                _tmpEndCenter = null;
              } else {
                _tmpEndCenter = _cursor.getString(_cursorIndexOfEndCenter);
              }
              final float _tmpEndWidth;
              _tmpEndWidth = _cursor.getFloat(_cursorIndexOfEndWidth);
              final float _tmpEndHeight;
              _tmpEndHeight = _cursor.getFloat(_cursorIndexOfEndHeight);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration_1);
              _tmpRoi = new TemplateRoi(_tmpEnable_3,_tmpStartCenter,_tmpStartWidth,_tmpStartHeight,_tmpEndCenter,_tmpEndWidth,_tmpEndHeight,_tmpDuration);
            }
            final TemplateBackground _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfEnable_4) && _cursor.isNull(_cursorIndexOfBackgroundType) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundResourceId) && _cursor.isNull(_cursorIndexOfBackgroundFilePath) && _cursor.isNull(_cursorIndexOfBackgroundBlurRadius)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = new TemplateBackground();
              final boolean _tmpEnable_4;
              _tmpEnable_4 = _cursor.getInt(_cursorIndexOfEnable_4) != 0;
              _tmpBackground.setEnable(_tmpEnable_4);
              final int _tmpBackgroundType;
              _tmpBackgroundType = _cursor.getInt(_cursorIndexOfBackgroundType);
              _tmpBackground.setBackgroundType(_tmpBackgroundType);
              final String _tmpBackgroundColor;
              if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                _tmpBackgroundColor = null;
              } else {
                _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
              }
              _tmpBackground.setBackgroundColor(_tmpBackgroundColor);
              final long _tmpBackgroundResourceId;
              _tmpBackgroundResourceId = _cursor.getLong(_cursorIndexOfBackgroundResourceId);
              _tmpBackground.setBackgroundResourceId(_tmpBackgroundResourceId);
              final String _tmpBackgroundFilePath;
              if (_cursor.isNull(_cursorIndexOfBackgroundFilePath)) {
                _tmpBackgroundFilePath = null;
              } else {
                _tmpBackgroundFilePath = _cursor.getString(_cursorIndexOfBackgroundFilePath);
              }
              _tmpBackground.setBackgroundFilePath(_tmpBackgroundFilePath);
              final float _tmpBackgroundBlurRadius;
              _tmpBackgroundBlurRadius = _cursor.getFloat(_cursorIndexOfBackgroundBlurRadius);
              _tmpBackground.setBackgroundBlurRadius(_tmpBackgroundBlurRadius);
            }
            final TemplateSpecialEffect _tmpSpecialEffect;
            if (_cursor.isNull(_cursorIndexOfEnable_5) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStrength_1) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpSpecialEffect = null;
            } else {
              final boolean _tmpEnable_5;
              _tmpEnable_5 = _cursor.getInt(_cursorIndexOfEnable_5) != 0;
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final int _tmpStrength_1;
              _tmpStrength_1 = _cursor.getInt(_cursorIndexOfStrength_1);
              final String _tmpPath;
              if (_cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
              }
              final int _tmpGroupId;
              _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              _tmpSpecialEffect = new TemplateSpecialEffect(_tmpEnable_5,_tmpName_1,_tmpType,_tmpStrength_1,_tmpPath,_tmpGroupId);
            }
            _result = new TemplateGlobal();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpTempId;
            _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
            _result.setTempId(_tmpTempId);
            final long _tmpDuration_1;
            _tmpDuration_1 = _cursor.getLong(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration_1);
            final long _tmpTimebase;
            _tmpTimebase = _cursor.getLong(_cursorIndexOfTimebase);
            _result.setTimebase(_tmpTimebase);
            final String _tmpRender;
            if (_cursor.isNull(_cursorIndexOfRender)) {
              _tmpRender = null;
            } else {
              _tmpRender = _cursor.getString(_cursorIndexOfRender);
            }
            _result.setRender(_tmpRender);
            final int _tmpDisplayType;
            _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
            _result.setDisplayType(_tmpDisplayType);
            final float _tmpVolume;
            _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            _result.setVolume(_tmpVolume);
            final boolean _tmpMute;
            _tmpMute = _cursor.getInt(_cursorIndexOfMute) != 0;
            _result.setMute(_tmpMute);
            final boolean _tmpVoiceEnable;
            _tmpVoiceEnable = _cursor.getInt(_cursorIndexOfVoiceEnable) != 0;
            _result.setVoiceEnable(_tmpVoiceEnable);
            _result.setFilter(_tmpFilter);
            _result.setEffect(_tmpEffect);
            _result.setRotate(_tmpRotate);
            _result.setRoi(_tmpRoi);
            _result.setBackground(_tmpBackground);
            _result.setSpecialEffect(_tmpSpecialEffect);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each emission; the statement is kept for the next table
          // change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement outlives any single subscription and is freed only when this callable is
        // collected.
        _statement.release();
      }
    });
  }

  // One-shot read that fails instead of returning null when no row matches.
  @Override
  public Single<TemplateGlobal> getTemplateGlobal_Single(final long tempId) {
    final String _sql = "SELECT * FROM TemplateGlobal where temp_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tempId);
    // createSingle runs the callable once per subscription, not on table changes, so later edits
    // to the row are not seen by an existing subscription.
    return RxRoom.createSingle(new Callable<TemplateGlobal>() {
      @Override
      public TemplateGlobal call() throws Exception {
        // The same statement is reused if the Single is subscribed more than once, and each
        // subscription repeats the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTempId = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_id");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_duration");
          final int _cursorIndexOfTimebase = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_timebase");
          final int _cursorIndexOfRender = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_render");
          final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_display_type");
          final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_volume");
          final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_mute");
          final int _cursorIndexOfVoiceEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_enable");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_enable");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_name");
          final int _cursorIndexOfLocalSource = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_local_source");
          final int _cursorIndexOfStrength = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_strength");
          final int _cursorIndexOfEnable_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_enable");
          final int _cursorIndexOfSaturation = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_saturation");
          final int _cursorIndexOfContrast = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_contrast");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_temperature");
          final int _cursorIndexOfHue = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_hue");
          final int _cursorIndexOfExposure = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_exposure");
          final int _cursorIndexOfVignette = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_vignette");
          final int _cursorIndexOfSharpen = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_sharpen");
          final int _cursorIndexOfHighLights = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_high_lights");
          final int _cursorIndexOfShadow = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_shadow");
          final int _cursorIndexOfColorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_color_temperature");
          final int _cursorIndexOfColorTone = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_color_tone");
          final int _cursorIndexOfFade = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_fade");
          final int _cursorIndexOfNoise = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_noise");
          final int _cursorIndexOfEnable_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate_enable");
          final int _cursorIndexOfRotate = CursorUtil.getColumnIndexOrThrow(_cursor, "rotate_rotate");
          final int _cursorIndexOfEnable_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_enable");
          final int _cursorIndexOfStartCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_start_center");
          final int _cursorIndexOfStartWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_start_width");
          final int _cursorIndexOfStartHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_start_height");
          final int _cursorIndexOfEndCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_end_center");
          final int _cursorIndexOfEndWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_end_width");
          final int _cursorIndexOfEndHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_end_height");
          final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "roi_duration");
          final int _cursorIndexOfEnable_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "background_enable");
          final int _cursorIndexOfBackgroundType = CursorUtil.getColumnIndexOrThrow(_cursor, "background_type");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfBackgroundResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "background_resource_id");
          final int _cursorIndexOfBackgroundFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "background_file_path");
          final int _cursorIndexOfBackgroundBlurRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "background_blur_radius");
          final int _cursorIndexOfEnable_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_enable");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_type");
          final int _cursorIndexOfStrength_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_strength");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_path");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "special_effect_group_id");
          final TemplateGlobal _result;
          if(_cursor.moveToFirst()) {
            final TemplateFilter _tmpFilter;
            if (_cursor.isNull(_cursorIndexOfEnable) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLocalSource) && _cursor.isNull(_cursorIndexOfStrength)) {
              _tmpFilter = null;
            } else {
              final boolean _tmpEnable;
              _tmpEnable = _cursor.getInt(_cursorIndexOfEnable) != 0;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final boolean _tmpLocalSource;
              _tmpLocalSource = _cursor.getInt(_cursorIndexOfLocalSource) != 0;
              final float _tmpStrength;
              _tmpStrength = _cursor.getFloat(_cursorIndexOfStrength);
              _tmpFilter = new TemplateFilter(_tmpEnable,_tmpName,_tmpLocalSource,_tmpStrength);
            }
            final TemplateEffect _tmpEffect;
            if (_cursor.isNull(_cursorIndexOfEnable_1) && _cursor.isNull(_cursorIndexOfSaturation) && _cursor.isNull(_cursorIndexOfContrast) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfHue) && _cursor.isNull(_cursorIndexOfExposure) && _cursor.isNull(_cursorIndexOfVignette) && _cursor.isNull(_cursorIndexOfSharpen) && _cursor.isNull(_cursorIndexOfHighLights) && _cursor.isNull(_cursorIndexOfShadow) && _cursor.isNull(_cursorIndexOfColorTemperature) && _cursor.isNull(_cursorIndexOfColorTone) && _cursor.isNull(_cursorIndexOfFade) && _cursor.isNull(_cursorIndexOfNoise)) {
              _tmpEffect = null;
            } else {
              final boolean _tmpEnable_1;
              _tmpEnable_1 = _cursor.getInt(_cursorIndexOfEnable_1) != 0;
              final float _tmpSaturation;
              _tmpSaturation = _cursor.getFloat(_cursorIndexOfSaturation);
              final float _tmpContrast;
              _tmpContrast = _cursor.getFloat(_cursorIndexOfContrast);
              final float _tmpTemperature;
              _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
              final float _tmpHue;
              _tmpHue = _cursor.getFloat(_cursorIndexOfHue);
              final float _tmpExposure;
              _tmpExposure = _cursor.getFloat(_cursorIndexOfExposure);
              final float _tmpVignette;
              _tmpVignette = _cursor.getFloat(_cursorIndexOfVignette);
              final float _tmpSharpen;
              _tmpSharpen = _cursor.getFloat(_cursorIndexOfSharpen);
              final float _tmpHigh_lights;
              _tmpHigh_lights = _cursor.getFloat(_cursorIndexOfHighLights);
              final float _tmpShadow;
              _tmpShadow = _cursor.getFloat(_cursorIndexOfShadow);
              final float _tmpColor_temperature;
              _tmpColor_temperature = _cursor.getFloat(_cursorIndexOfColorTemperature);
              final float _tmpColor_tone;
              _tmpColor_tone = _cursor.getFloat(_cursorIndexOfColorTone);
              final float _tmpFade;
              _tmpFade = _cursor.getFloat(_cursorIndexOfFade);
              final float _tmpNoise;
              _tmpNoise = _cursor.getFloat(_cursorIndexOfNoise);
              _tmpEffect = new TemplateEffect(_tmpEnable_1,_tmpSaturation,_tmpContrast,_tmpTemperature,_tmpHue,_tmpExposure,_tmpVignette,_tmpSharpen,_tmpHigh_lights,_tmpShadow,_tmpColor_temperature,_tmpColor_tone,_tmpFade,_tmpNoise);
            }
            final TemplateRotate _tmpRotate;
            if (_cursor.isNull(_cursorIndexOfEnable_2) && _cursor.isNull(_cursorIndexOfRotate)) {
              _tmpRotate = null;
            } else {
              final boolean _tmpEnable_2;
              _tmpEnable_2 = _cursor.getInt(_cursorIndexOfEnable_2) != 0;
              final int _tmpRotate_1;
              _tmpRotate_1 = _cursor.getInt(_cursorIndexOfRotate);
              _tmpRotate = new TemplateRotate(_tmpEnable_2,_tmpRotate_1);
            }
            final TemplateRoi _tmpRoi;
            if (_cursor.isNull(_cursorIndexOfEnable_3) && _cursor.isNull(_cursorIndexOfStartCenter) && _cursor.isNull(_cursorIndexOfStartWidth) && _cursor.isNull(_cursorIndexOfStartHeight) && _cursor.isNull(_cursorIndexOfEndCenter) && _cursor.isNull(_cursorIndexOfEndWidth) && _cursor.isNull(_cursorIndexOfEndHeight) && _cursor.isNull(_cursorIndexOfDuration_1)) {
              _tmpRoi = null;
            } else {
              final boolean _tmpEnable_3;
              _tmpEnable_3 = _cursor.getInt(_cursorIndexOfEnable_3) != 0;
              final String _tmpStartCenter;
              if (_cursor.isNull(_cursorIndexOfStartCenter)) {
                _tmpStartCenter = null;
              } else {
                _tmpStartCenter = _cursor.getString(_cursorIndexOfStartCenter);
              }
              final float _tmpStartWidth;
              _tmpStartWidth = _cursor.getFloat(_cursorIndexOfStartWidth);
              final float _tmpStartHeight;
              _tmpStartHeight = _cursor.getFloat(_cursorIndexOfStartHeight);
              final String _tmpEndCenter;
              if (_cursor.isNull(_cursorIndexOfEndCenter)) {
                _tmpEndCenter = null;
              } else {
                _tmpEndCenter = _cursor.getString(_cursorIndexOfEndCenter);
              }
              final float _tmpEndWidth;
              _tmpEndWidth = _cursor.getFloat(_cursorIndexOfEndWidth);
              final float _tmpEndHeight;
              _tmpEndHeight = _cursor.getFloat(_cursorIndexOfEndHeight);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration_1);
              _tmpRoi = new TemplateRoi(_tmpEnable_3,_tmpStartCenter,_tmpStartWidth,_tmpStartHeight,_tmpEndCenter,_tmpEndWidth,_tmpEndHeight,_tmpDuration);
            }
            final TemplateBackground _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfEnable_4) && _cursor.isNull(_cursorIndexOfBackgroundType) && _cursor.isNull(_cursorIndexOfBackgroundColor) && _cursor.isNull(_cursorIndexOfBackgroundResourceId) && _cursor.isNull(_cursorIndexOfBackgroundFilePath) && _cursor.isNull(_cursorIndexOfBackgroundBlurRadius)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = new TemplateBackground();
              final boolean _tmpEnable_4;
              _tmpEnable_4 = _cursor.getInt(_cursorIndexOfEnable_4) != 0;
              _tmpBackground.setEnable(_tmpEnable_4);
              final int _tmpBackgroundType;
              _tmpBackgroundType = _cursor.getInt(_cursorIndexOfBackgroundType);
              _tmpBackground.setBackgroundType(_tmpBackgroundType);
              final String _tmpBackgroundColor;
              if (_cursor.isNull(_cursorIndexOfBackgroundColor)) {
                _tmpBackgroundColor = null;
              } else {
                _tmpBackgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
              }
              _tmpBackground.setBackgroundColor(_tmpBackgroundColor);
              final long _tmpBackgroundResourceId;
              _tmpBackgroundResourceId = _cursor.getLong(_cursorIndexOfBackgroundResourceId);
              _tmpBackground.setBackgroundResourceId(_tmpBackgroundResourceId);
              final String _tmpBackgroundFilePath;
              if (_cursor.isNull(_cursorIndexOfBackgroundFilePath)) {
                _tmpBackgroundFilePath = null;
              } else {
                _tmpBackgroundFilePath = _cursor.getString(_cursorIndexOfBackgroundFilePath);
              }
              _tmpBackground.setBackgroundFilePath(_tmpBackgroundFilePath);
              final float _tmpBackgroundBlurRadius;
              _tmpBackgroundBlurRadius = _cursor.getFloat(_cursorIndexOfBackgroundBlurRadius);
              _tmpBackground.setBackgroundBlurRadius(_tmpBackgroundBlurRadius);
            }
            final TemplateSpecialEffect _tmpSpecialEffect;
            if (_cursor.isNull(_cursorIndexOfEnable_5) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfStrength_1) && _cursor.isNull(_cursorIndexOfPath) && _cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpSpecialEffect = null;
            } else {
              final boolean _tmpEnable_5;
              _tmpEnable_5 = _cursor.getInt(_cursorIndexOfEnable_5) != 0;
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final int _tmpStrength_1;
              _tmpStrength_1 = _cursor.getInt(_cursorIndexOfStrength_1);
              final String _tmpPath;
              if (_cursor.isNull(_cursorIndexOfPath)) {
                _tmpPath = null;
              } else {
                _tmpPath = _cursor.getString(_cursorIndexOfPath);
              }
              final int _tmpGroupId;
              _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
              _tmpSpecialEffect = new TemplateSpecialEffect(_tmpEnable_5,_tmpName_1,_tmpType,_tmpStrength_1,_tmpPath,_tmpGroupId);
            }
            _result = new TemplateGlobal();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final long _tmpTempId;
            _tmpTempId = _cursor.getLong(_cursorIndexOfTempId);
            _result.setTempId(_tmpTempId);
            final long _tmpDuration_1;
            _tmpDuration_1 = _cursor.getLong(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration_1);
            final long _tmpTimebase;
            _tmpTimebase = _cursor.getLong(_cursorIndexOfTimebase);
            _result.setTimebase(_tmpTimebase);
            final String _tmpRender;
            if (_cursor.isNull(_cursorIndexOfRender)) {
              _tmpRender = null;
            } else {
              _tmpRender = _cursor.getString(_cursorIndexOfRender);
            }
            _result.setRender(_tmpRender);
            final int _tmpDisplayType;
            _tmpDisplayType = _cursor.getInt(_cursorIndexOfDisplayType);
            _result.setDisplayType(_tmpDisplayType);
            final float _tmpVolume;
            _tmpVolume = _cursor.getFloat(_cursorIndexOfVolume);
            _result.setVolume(_tmpVolume);
            final boolean _tmpMute;
            _tmpMute = _cursor.getInt(_cursorIndexOfMute) != 0;
            _result.setMute(_tmpMute);
            final boolean _tmpVoiceEnable;
            _tmpVoiceEnable = _cursor.getInt(_cursorIndexOfVoiceEnable) != 0;
            _result.setVoiceEnable(_tmpVoiceEnable);
            _result.setFilter(_tmpFilter);
            _result.setEffect(_tmpEffect);
            _result.setRotate(_tmpRotate);
            _result.setRoi(_tmpRoi);
            _result.setBackground(_tmpBackground);
            _result.setSpecialEffect(_tmpSpecialEffect);
          } else {
            _result = null;
          }
          // Unlike the other reads, an empty result is an error here: the Single fails with
          // EmptyResultSetException, whose message includes the SQL text.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Frees the pooled query once the callable is garbage-collected, as in the other reactive
        // reads.
        _statement.release();
      }
    });
  }

  // Runs the interface's own insertGlobal steps as one unit of work.
  @Override
  public void insertGlobal(final TemplateGlobal templateGlobal) {
    // Wraps the interface's default insertGlobal in one transaction. Every write it makes through
    // this database then commits together or, if it throws, none of them does.
    __db.beginTransaction();
    try {
      // This calls the default method body declared in G_TemplateGlobalDao, not an override in
      // this class.
      G_TemplateGlobalDao.super.insertGlobal(templateGlobal);
      // This is reached only if the default method returns normally. An exception skips it, and
      // endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deferred batch insert that skips conflicting rows.
  @Override
  public Single<List<Long>> insertSingle(final List<TemplateGlobal> list) {
    // Single.fromCallable defers the insert until subscription and runs it again on each
    // subscription. A repeated run with the same non-zero ids only produces -1 entries. The
    // subscribing code chooses the thread through subscribeOn.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted under one transaction, and the ids come back in list order,
          // with -1 marking each row skipped by a conflict.
          List<Long> _result = __insertionAdapterOfTemplateGlobal_1.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deferred batch insert that overwrites conflicting rows.
  @Override
  public Single<List<Long>> replaceSingle(final List<TemplateGlobal> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Works like insertSingle but through the replace adapter, so a conflicting row is
          // replaced instead of skipped and its slot holds the new row id.
          List<Long> _result = __insertionAdapterOfTemplateGlobal.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Removes the row with the object's id, if any.
  @Override
  public void delete(final TemplateGlobal obj) {
    // The check runs before the transaction opens, so a disallowed call fails without starting any
    // work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, which this void method drops. Deleting an
      // object whose id is absent does nothing.
      __deletionAdapterOfTemplateGlobal.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the new row id, or -1 when OR IGNORE skipped the row because of a conflict. Callers
  // should check for -1 before trusting the id.
  @Override
  public long insert(final TemplateGlobal obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Example: inserting an object with id 0 binds NULL as the id, so SQLite chooses the key and
      // this method returns it. Inserting an object whose non-zero id already exists returns -1
      // and leaves the stored row as it was.
      long _result = __insertionAdapterOfTemplateGlobal_1.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the object, replacing any conflicting row, and returns the new row's id.
  @Override
  public long replace(final TemplateGlobal obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Example: replacing an object with id 5 when row 5 already exists deletes the old row 5 and
      // writes the new one, and the method returns that row's id.
      long _result = __insertionAdapterOfTemplateGlobal.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // No value is returned. An object whose id matches no row changes nothing and raises no error.
  @Override
  public void update(final TemplateGlobal obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all 49 values plus the key, so every column of the matched row is
      // overwritten, not only the changed ones.
      __updateAdapterOfTemplateGlobal.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All deletions run in one transaction, so if one throws, none of the rows in the list are
  // removed.
  @Override
  public void delete(final List<TemplateGlobal> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple iterates the list in order and reuses one compiled statement for every
      // element.
      __deletionAdapterOfTemplateGlobal.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts each element in order under one transaction. The returned list has one entry per
  // element, with -1 for each skipped conflict.
  @Override
  public List<Long> insert(final List<TemplateGlobal> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list inserts nothing and returns an empty id list, and the transaction still
      // commits.
      List<Long> _result = __insertionAdapterOfTemplateGlobal_1.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Batch form of replace. Each element overwrites any conflicting row, all inside one
  // transaction.
  @Override
  public List<Long> replace(final List<TemplateGlobal> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order. If two elements share a non-zero id, the later one replaces
      // the earlier one within the same transaction.
      List<Long> _result = __insertionAdapterOfTemplateGlobal.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
