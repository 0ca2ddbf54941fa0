/*
 * Maps each StoryPointMessage in an Rx stream to true and drops its content; any other input type
 * throws ClassCastException, which ends the stream with an error.
 */
package app.connection;

import message2.StoryPointMessage;

import io.reactivex.functions.Function;

public final class AlwaysTrueMapperK2 implements Function {

    @Override
    public final Object apply(Object value) {
        StoryPointMessage storyPointMessage = (StoryPointMessage) value;
        return true;
    }
}
