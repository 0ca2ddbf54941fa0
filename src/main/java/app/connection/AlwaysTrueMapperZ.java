package app.connection;

import message2.StorySpeedMessage;

import functions.Function2;

/**
 * Always yields true. The cast rejects anything other than a StorySpeedMessage.
 */
public final class AlwaysTrueMapperZ implements Function2 {

    @Override
    public final Object apply(Object obj) {
        StorySpeedMessage storySpeedMessage = (StorySpeedMessage) obj;
        return true;
    }
}
