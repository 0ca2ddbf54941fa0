/*
 * Adds a portrait flag to StoryAxis. The constructor passes every axis value straight to the
 * superclass, and vertical stays false until it is set.
 */
package story;

import com.dorratec.device.entities.StoryAxis;

/**
 * A story track point as an axis move, marked when it is shot in portrait.
 */
public class StoryAxisPoint extends StoryAxis {

    public boolean vertical;

    public StoryAxisPoint(StoryAxis.Type type, float pan, float tilt, float roll, int duration, long wait) {
        super(type, pan, tilt, roll, duration, wait);
    }
}
