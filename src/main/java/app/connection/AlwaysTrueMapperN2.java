package app.connection;

import message2.HotspotSsidMessage;

import functions.Function2;

/**
 * Always yields true. The cast rejects anything other than a HotspotSsidMessage.
 */
public final class AlwaysTrueMapperN2 implements Function2 {

    @Override
    public final Object apply(Object value) {
        HotspotSsidMessage message = (HotspotSsidMessage) value;
        return true;
    }
}
