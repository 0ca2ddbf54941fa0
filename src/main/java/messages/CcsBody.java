/*
 * Encodes and decodes CCS parameters for the query, read and write events. parse checks the event
 * code, reads the status and fills a fresh parameter set, and encode writes the code, the status
 * and each id-and-text entry of params.
 */
package messages;

import com.dorratec.protocol.message.bl.ccs.CCSParams;
import com.dorratec.protocol.message.bl.ccs.CCSStatus;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import protocol.BooleanFlagBase;
import protocol.StringMapCodec;

/**
 * Camera control (CCS) parameters as an event of the 0x18 frames: event code, status byte, then
 * the parameters as StringMapCodec reads them (16-bit little-endian id, text ended by 0).
 */
public class CcsBody extends BooleanFlagBase {
    /**
     * The event code this body answers to; parse refuses a reply whose first byte differs.
     */
    public final byte code;
    public CCSParams params = new CCSParams();

    public CcsBody(int code) {
        this.code = (byte) code;
    }

    @Override
    public boolean parse(byte[] data) {
        if (data == null || data.length < 2 || data[0] != code) {
            return false;
        }
        // params is replaced with the newly read set and never merged with entries held from
        // earlier.
        CCSParams parsed = new CCSParams();
        parsed.setStatus(CCSStatus.toStatus(data[1]));
        parsed.values.putAll(StringMapCodec.parseShortKeyedMap(data, 2));
        params = parsed;
        return true;
    }

    @Override
    public byte[] encode() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(code);
        out.write(CCSStatus.toValue(params.getStatus()));
        for (Map.Entry<Short, String> entry : params.values.entrySet()) {
            short id = entry.getKey();
            // The id is written low byte first whatever the byte-order flag says, so id 0x0102
            // goes out as 02 01.
            out.write(id & 0xFF);
            out.write((id >> 8) & 0xFF);
            byte[] text = entry.getValue().getBytes(StandardCharsets.UTF_8);
            out.write(text, 0, text.length);
            // Each text ends with a 0 byte; with no entries the body is just the code and the
            // status.
            out.write(0);
        }
        return out.toByteArray();
    }

    @Override
    public void clear() {
        params = new CCSParams();
    }
}
