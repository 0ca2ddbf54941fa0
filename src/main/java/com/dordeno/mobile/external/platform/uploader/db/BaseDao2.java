/*
 * Base data access object over the shared writable upload database: subclasses give a table name
 * and a ContentValues conversion, and the transaction calls pass straight to SQLiteDatabase.
 */
package com.dordeno.mobile.external.platform.uploader.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库访问对象，支持事务
 *
 * @param <T> 数据类型
 */
public abstract class BaseDao2<T> implements ContentValuesConverter<T> {
    protected SQLiteDatabase database;

    public BaseDao2() {
        database = UploadDbHelper.getInstance().getWritableDatabase();
    }

    public long insert(final T data) {
        // Uses SQLite replace, so a row clashing on a unique key is replaced rather than rejected;
        // returns the new row id, or -1 on error.
        return database.replace(getTableName(), null, convert(data));
    }

    public abstract String getTableName();

    public void endTransaction() {
        database.endTransaction();
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

}
