/*
 * Encodes and decodes the fields that all message classes share, on top of the protobuf coded
 * streams. toBytes runs a message's writer against an in-memory stream, writeEnum and writeMap
 * emit fields, and readMapEntry decodes one map entry while a parser walks the tags. Parsers pass
 * any IOException through invalid, so their callers only ever see InvalidProtocolBufferException.
 */
package com.dorratec.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Wire helpers for the protocol messages: enum fields as varints, string maps as repeated
 * entries (key = 1, value = 2), as protobuf encodes them.
 */
final class ProtoFields {
    interface Writer {
        void write(CodedOutputStream out) throws IOException;
    }

    private ProtoFields() {
    }

    static byte[] toBytes(Writer writer) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            writer.write(out);
            // The coded stream buffers its output, so without this flush the returned array could
            // be short or empty.
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void writeEnum(CodedOutputStream out, int field, int number) throws IOException {
        // Zero is skipped, so a field left at its zero constant takes no bytes and parses back to
        // the builder's zero default.
        if (number != 0) {
            out.writeEnum(field, number);
        }
    }

    static void writeMap(CodedOutputStream out, int field, Map<String, String> map) throws IOException {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // The entry's length has to be written before its content. For key "a" and value "b",
            // each string takes 1 tag byte, 1 length byte and 1 data byte, so size is 6.
            int size = CodedOutputStream.computeStringSize(1, entry.getKey())
                    + CodedOutputStream.computeStringSize(2, entry.getValue());
            out.writeTag(field, 2);
            out.writeUInt32NoTag(size);
            out.writeString(1, entry.getKey());
            out.writeString(2, entry.getValue());
        }
    }

    static void readMapEntry(CodedInputStream in, Map<String, String> map) throws IOException {
        // The limit makes readTag return 0 at the entry's end, so the loop below cannot read into
        // the next field; popLimit restores the outer bound. Tag 10 is field 1 and tag 18 is field
        // 2, both length-delimited. A missing key or value stays "", and a repeated key replaces
        // the earlier value.
        int limit = in.pushLimit(in.readRawVarint32());
        String key = "";
        String value = "";
        int tag;
        while ((tag = in.readTag()) != 0) {
            if (tag == (1 << 3 | 2)) {
                key = in.readStringRequireUtf8();
            } else if (tag == (2 << 3 | 2)) {
                value = in.readStringRequireUtf8();
            } else if (!in.skipField(tag)) {
                break;
            }
        }
        in.popLimit(limit);
        map.put(key, value);
    }

    static InvalidProtocolBufferException invalid(IOException e) {
        // An exception that is already the protobuf type is returned as it is rather than wrapped
        // a second time.
        return e instanceof InvalidProtocolBufferException
                ? (InvalidProtocolBufferException) e : new InvalidProtocolBufferException(e);
    }
}
