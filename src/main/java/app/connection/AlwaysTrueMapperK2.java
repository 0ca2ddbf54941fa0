package app.connection;

import message2.StoryPointMessage;

import functions.Function2;

/**
 * Always yields true. The cast rejects anything other than a StoryPointMessage.
 */
public final class AlwaysTrueMapperK2 implements Function2 {

    @Override
    public final Object apply(Object value) {
        StoryPointMessage storyPointMessage = (StoryPointMessage) value;
        return true;
    }
}
