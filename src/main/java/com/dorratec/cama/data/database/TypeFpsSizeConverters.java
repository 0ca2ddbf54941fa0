package com.dorratec.cama.data.database;

import android.annotation.SuppressLint;

import androidx.room.TypeConverter;

import app.camera.params.FpsSizeSetting;

public class TypeFpsSizeConverters {


    @SuppressLint("RestrictedApi")
    @TypeConverter
    public String fpsSizeToString(FpsSizeSetting.FpsSizeCase fpsSize) {
        // Fps followed by frame height, such as 30 and 1080 giving "301080". Reading splits off
        // the heights 720, 1080 and 2160 from the end, so with those fps of any length reads back
        // as written; with any other height a two-digit fps is assumed.
        return String.valueOf(fpsSize.getFps()) + fpsSize.getSize().getHeight();
    }

    @SuppressLint("RestrictedApi")
    @TypeConverter
    public FpsSizeSetting.FpsSizeCase stringToFpsSize(String data) {
        FpsSizeSetting.FpsSizeCase tempFpsSize;
        // Null or empty data falls back to 1920x1080 with default fps.
        if (data == null || data.isEmpty()) {
            return new FpsSizeSetting.FpsSizeCase(FpsSizeSetting.SIZE_1920X1080);
        }
        try {
            // trailing known frame height is split off, the leading characters hold the fps;
            // for other heights the first two characters hold the fps
            int heightLen = data.endsWith("1080") || data.endsWith("2160") ? 4
                    : data.endsWith("720") ? 3 : data.length() - 2;
            int fps = Integer.parseInt(data.substring(0, data.length() - heightLen));
            int size = Integer.parseInt(data.substring(data.length() - heightLen));
            // Only 720 and 2160 map to their own sizes; any other height, 1080 included, becomes
            // 1920x1080.
            switch (size){
                case 720:
                    tempFpsSize = new FpsSizeSetting.FpsSizeCase(FpsSizeSetting.SIZE_1280X720, fps, fps);
                    break;
                case 2160:
                    tempFpsSize = new FpsSizeSetting.FpsSizeCase(FpsSizeSetting.SIZE_3840X2160, fps, fps);
                    break;
                case 1080:
                default:
                    tempFpsSize = new FpsSizeSetting.FpsSizeCase(FpsSizeSetting.SIZE_1920X1080, fps, fps);
                    break;

            }
            return tempFpsSize;
        }catch (Exception e){
            return new FpsSizeSetting.FpsSizeCase(FpsSizeSetting.SIZE_1920X1080);
        }
    }

}
