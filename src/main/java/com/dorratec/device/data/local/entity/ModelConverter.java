/*
 * Room type converter that stores a Model as its integer code and reads it back through
 * Model.from, with a null model stored as the code of Model.UNKNOWN.
 */
package com.dorratec.device.data.local.entity;

import androidx.room.TypeConverter;

import com.dorratec.protocol.constants.Model;

/**
 * Stores a Model as its code.
 */
public class ModelConverter {

    @TypeConverter
    public int modelToInt(Model model) {
        return model == null ? Model.UNKNOWN.getCode() : model.getCode();
    }

    @TypeConverter
    public Model intToModel(int code) {
        return Model.from(code);
    }
}
