/*
 * Maps each HotspotSsidMessage in an Rx stream to true and drops its content; any other input type
 * throws ClassCastException.
 */
package app.connection;

import message2.HotspotSsidMessage;

import io.reactivex.functions.Function;

public final class AlwaysTrueMapperN2 implements Function {

    @Override
    public final Object apply(Object value) {
        HotspotSsidMessage message = (HotspotSsidMessage) value;
        return true;
    }
}
