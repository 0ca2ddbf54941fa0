/*
 * Room type converters that store a CameraMode as its int id and turn a stored id back into a mode
 * through CameraMode.fromId.
 */
package com.dorratec.cama.data.database;

import android.annotation.SuppressLint;

import androidx.room.TypeConverter;

import com.dorratec.cama.camera.data.CameraMode;

public class TypeCameraModeConverters {


    @SuppressLint("RestrictedApi")
    @TypeConverter
    public static CameraMode idToMode(int id) {
        return CameraMode.fromId(id);
    }

    @SuppressLint("RestrictedApi")
    @TypeConverter
    public static int modeToId(CameraMode mode) {
        return mode.getId();
    }

}
