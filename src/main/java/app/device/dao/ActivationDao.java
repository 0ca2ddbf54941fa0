/*
 * Declares Room access to activation_data: reading the row with the highest id, inserting with
 * replace on conflict, and deleting one entity.
 */
package app.device.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorratec.device.data.local.entity.ActivationData;

/**
 * 激活数据操作
 */
@Dao
public interface ActivationDao {
    @Query("SELECT * FROM activation_data ORDER BY id DESC LIMIT 1")
    ActivationData getLatestActivation();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ActivationData... activationData);

    @Delete()
    void delete(ActivationData activationData);
}
