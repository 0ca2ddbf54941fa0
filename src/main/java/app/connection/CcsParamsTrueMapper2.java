/*
 * Maps each CCSParams item to true and drops its content; any other input type throws
 * ClassCastException, which ends the stream with an error.
 */
package app.connection;

import com.dorratec.protocol.message.bl.ccs.CCSParams;

import io.reactivex.functions.Function;

public final class CcsParamsTrueMapper2 implements Function {

    @Override
    public final Object apply(Object value) {
        CCSParams ccsParams = (CCSParams) value;
        return true;
    }
}
