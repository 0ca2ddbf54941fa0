/*
 * Room type converters that store a PublishState as its enum name and map a stored name back to
 * the matching state.
 */
package com.dorratec.cama.data.database;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.dorratec.cama.data.PublishState;

public class TypePublishStateConverters {


    @SuppressLint("RestrictedApi")
    @TypeConverter
    public static String StringToPublishState(PublishState str) {
        return str.name();
    }

    @SuppressLint("RestrictedApi")
    @TypeConverter
    public static PublishState publishStateToString(String str) {
        // Null, empty or unrecognised text yields STATE_NONE, so an unknown stored value reads as
        // no publish state instead of failing; for example, "DONE" becomes STATE_NONE.
        if (TextUtils.isEmpty(str)) {
            return PublishState.STATE_NONE;
        }
        if (str.equals(PublishState.STATE_PUBLISHING.name())) {
            return PublishState.STATE_PUBLISHING;
        }
        if (str.equals(PublishState.STATE_SUCCESS.name())) {
            return PublishState.STATE_SUCCESS;
        }
        if (str.equals(PublishState.STATE_FAILED.name())) {
            return PublishState.STATE_FAILED;
        }
        if (str.equals(PublishState.STATE_CANCEL.name())) {
            return PublishState.STATE_CANCEL;
        }

        return PublishState.STATE_NONE;
    }

}
