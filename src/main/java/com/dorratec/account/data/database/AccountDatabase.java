/*
 * Room database holding only the UserInfo table at schema version 2; Room generates the subclass
 * that implements userInfoDao.
 */
package com.dorratec.account.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dorratec.account.data.database.dao.UserInfoDao;
import com.dorratec.accountcore.data.database.model.UserInfo;

@Database(entities = {UserInfo.class}, version = 2)
public abstract class AccountDatabase extends RoomDatabase {

    abstract public UserInfoDao userInfoDao();

}
