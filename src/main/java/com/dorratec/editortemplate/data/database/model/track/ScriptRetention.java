/*
 * Groups sets of string constants, each paired with a @StringDef annotation so lint can flag a
 * String field, parameter or return value given a literal outside its set.
 */
package com.dorratec.editortemplate.data.database.model.track;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ScriptRetention {

    /**
     * SOURCE retention means these checks exist only at compile time; at runtime any String, or
     * null where allowed, passes unchecked.
     */
    @StringDef(value = {
            FuncType.INSTANT,
            FuncType.UNIFORM
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface FuncType {
        String INSTANT = "instant";

        String UNIFORM = "uniform";

    }

    @StringDef(value = {
            PointItemType.IMMEDIATELY,
            PointItemType.SMOOTHLY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PointItemType {
        String IMMEDIATELY = "immediately";

        String SMOOTHLY = "smoothly";

    }

    /**
     * POSITION_DIRECT is spelled "positionDirect" and UN_MOVE is spelled "unmove", so code
     * comparing these values must use the constants rather than rebuilding strings from the names.
     */
    @StringDef(value = {
            PointType.UN_MOVE,
            PointType.POSITION,
            PointType.POSITION_DIRECT,
            PointType.SPEED,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PointType {
        String UN_MOVE = "unmove";

        String POSITION = "position";

        String POSITION_DIRECT = "positionDirect";

        String SPEED = "speed";
    }

    @StringDef(value = {
            OrientationType.VERTICAL,
            OrientationType.HORIZONTAL
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrientationType {
        String VERTICAL = "vertical";

        String HORIZONTAL = "horizontal";
    }

    @StringDef(value = {
            DurationType.TRACK_PRIORITY,
            DurationType.EDITOR_PRIORITY
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface DurationType {
        String TRACK_PRIORITY = "trackPriority";

        String EDITOR_PRIORITY = "editorPriority";
    }
}
