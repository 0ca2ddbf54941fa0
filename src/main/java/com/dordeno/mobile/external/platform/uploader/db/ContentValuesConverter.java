package com.dordeno.mobile.external.platform.uploader.db;

import android.content.ContentValues;

/**
 * 将数据转换为 ContentValues
 *
 * @param <T> 数据类型
 */
public interface ContentValuesConverter<T> {
    /**
     * Used by BaseDao2.insert to build the row, so keys must match the table's column names.
     */
    ContentValues convert(final T data);
}
