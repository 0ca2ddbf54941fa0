/*
 * Maps each StorySpeedMessage in an Rx stream to true and drops its content; any other input type
 * throws ClassCastException.
 */
package app.connection;

import message2.StorySpeedMessage;

import io.reactivex.functions.Function;

public final class AlwaysTrueMapperZ implements Function {

    @Override
    public final Object apply(Object obj) {
        StorySpeedMessage storySpeedMessage = (StorySpeedMessage) obj;
        return true;
    }
}
