/*
 * Room DAO for UserInfo that reads one user by id, either as observable LiveData or directly, and
 * replaces the table's contents through insertUserInfo.
 */
package com.dorratec.account.data.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorratec.accountcore.data.database.model.UserInfo;

@Dao
public interface UserInfoDao {

    @Insert
    void insertUserInfoList(UserInfo... userInfoList);

    /**
     * The id > -1 condition matches every row with a non-negative id.
     */
    @Query("DELETE FROM UserInfo WHERE id > -1")
    void deleteUserInfo();

    @Query("SELECT * FROM UserInfo WHERE id = :userId")
    LiveData<UserInfo> loadUserInfo(int userId);

    @Query("SELECT * FROM UserInfo WHERE id = :userId")
    UserInfo loadUserInfoData(int userId);

    /**
     * Deletes first, so after the insert the table holds only the users passed in.
     */
    default void insertUserInfo(UserInfo... userInfoList) {
        deleteUserInfo();
        insertUserInfoList(userInfoList);
    }
}
