/*
 * Carries a CCS status, which starts as NO_ERROR, and a map from short parameter id to string
 * value.
 */
package com.dorratec.protocol.message.bl.ccs;

import java.util.HashMap;
import java.util.Map;

/**
 * Camera control (CCS) parameters exchanged with the stabilizer: the reply status and the values
 * by parameter id, as StringMapCodec reads and writes them.
 */
public class CCSParams {
    public CCSStatus status = CCSStatus.NO_ERROR;
    /**
     * The map field is final but the map itself can be changed, and getValues hands out this same
     * instance, so callers fill or read it in place.
     */
    public final Map<Short, String> values = new HashMap<>();

    public CCSStatus getStatus() {
        return status;
    }

    public void setStatus(CCSStatus status) {
        this.status = status;
    }

    public Map<Short, String> getValues() {
        return values;
    }
}
