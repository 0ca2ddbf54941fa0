/*
 * Declares the Room database holding the UserInfo table at schema version 3, with Room generating
 * the implementation behind userDao.
 */
package com.dorratec.accountcore.data.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dorratec.accountcore.data.database.model.UserInfo;

import com.dorratec.account.data.database.dao.UserInfoDao;

@Database(entities = {UserInfo.class}, version = 3)
public abstract class AccountDatabase extends RoomDatabase {

    public abstract UserInfoDao userDao();

}
