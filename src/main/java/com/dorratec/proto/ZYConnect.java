/*
 * Holds the connect message as an immutable value with a builder. parseFrom walks the wire tags
 * into a Builder, and toByteArray writes the same three fields back through ProtoFields. Absent
 * fields keep the builder's defaults, which are the number-0 constants. Enum numbers that have no
 * constant become UNRECOGNIZED. orUnrecognized is also used by the other messages' parsers.
 */
package com.dorratec.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Connect message of the remote-control protocol: error code (field 1), connect action (field 2)
 * and extra info (string map, field 3).
 */
public final class ZYConnect {
    private ZYConnect() {
    }

    /**
     * Immutable once built: the extra-info map is a read-only view over a copy that only this
     * instance holds.
     */
    public static final class Connect {
        private final ZYEnumDefine.ErrorCode errorCode;
        private final ZYEnumDefine.ConnectAction connectAction;
        private final Map<String, String> connectExtroInfo;

        private Connect(ZYEnumDefine.ErrorCode errorCode, ZYEnumDefine.ConnectAction connectAction,
                Map<String, String> connectExtroInfo) {
            this.errorCode = errorCode;
            this.connectAction = connectAction;
            // buildPartial passes a fresh copy, so later changes to the builder never reach this
            // instance.
            this.connectExtroInfo = Collections.unmodifiableMap(connectExtroInfo);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Tag 8 is field 1 as a varint, tag 16 is field 2 as a varint, and tag 26 is one field-3
         * map entry. When a scalar field appears twice, the last value wins. Unknown fields are
         * skipped and are not kept for re-serialization.
         */
        public static Connect parseFrom(byte[] data) throws InvalidProtocolBufferException {
            Builder builder = new Builder();
            try {
                CodedInputStream in = CodedInputStream.newInstance(data);
                int tag;
                while ((tag = in.readTag()) != 0) {
                    switch (tag) {
                        case 1 << 3:
                            builder.errorCode = orUnrecognized(ZYEnumDefine.ErrorCode.forNumber(in.readEnum()));
                            break;
                        case 2 << 3:
                            ZYEnumDefine.ConnectAction action = ZYEnumDefine.ConnectAction.forNumber(in.readEnum());
                            builder.connectAction = action == null ? ZYEnumDefine.ConnectAction.UNRECOGNIZED : action;
                            break;
                        case 3 << 3 | 2:
                            ProtoFields.readMapEntry(in, builder.connectExtroInfo);
                            break;
                        default:
                            if (!in.skipField(tag)) {
                                // skipField returns false on an end-group tag; the fields read up
                                // to that point are returned as the message.
                                return builder.buildPartial();
                            }
                    }
                }
            } catch (IOException e) {
                // Malformed input, such as a truncated varint or invalid UTF-8 in a map string,
                // surfaces here as InvalidProtocolBufferException.
                throw ProtoFields.invalid(e);
            }
            return builder.buildPartial();
        }

        /**
         * Maps a null from forNumber to UNRECOGNIZED. For example, wire number 7 has no ErrorCode
         * constant, so the field reads as UNRECOGNIZED.
         */
        static ZYEnumDefine.ErrorCode orUnrecognized(ZYEnumDefine.ErrorCode code) {
            return code == null ? ZYEnumDefine.ErrorCode.UNRECOGNIZED : code;
        }

        public ZYEnumDefine.ErrorCode getErrorCode() {
            return errorCode;
        }

        public ZYEnumDefine.ConnectAction getConnectAction() {
            return connectAction;
        }

        public Map<String, String> getConnectExtroInfoMap() {
            return connectExtroInfo;
        }

        public byte[] toByteArray() {
            // Zero-valued enums are omitted, so a message with ErrorCodeNon, ConnectActionAgree
            // and an empty map encodes to zero bytes.
            return ProtoFields.toBytes(out -> {
                ProtoFields.writeEnum(out, 1, errorCode.getNumber());
                ProtoFields.writeEnum(out, 2, connectAction.getNumber());
                ProtoFields.writeMap(out, 3, connectExtroInfo);
            });
        }

        public static final class Builder {
            /**
             * These defaults are the number-0 constants, the same values a parse gives for fields
             * absent from the wire.
             */
            private ZYEnumDefine.ErrorCode errorCode = ZYEnumDefine.ErrorCode.ErrorCodeNon;
            private ZYEnumDefine.ConnectAction connectAction = ZYEnumDefine.ConnectAction.ConnectActionAgree;
            private final Map<String, String> connectExtroInfo = new LinkedHashMap<>();

            /**
             * Null is rejected here so toByteArray can always call getNumber on the field.
             */
            public Builder setErrorCode(ZYEnumDefine.ErrorCode value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                errorCode = value;
                return this;
            }

            public Builder setConnectAction(ZYEnumDefine.ConnectAction value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                connectAction = value;
                return this;
            }

            public Builder putAllConnectExtroInfo(Map<String, String> values) {
                // Keys already present are overwritten by the incoming values, and insertion order
                // is kept for encoding.
                connectExtroInfo.putAll(values);
                return this;
            }

            public Connect buildPartial() {
                return new Connect(errorCode, connectAction, new LinkedHashMap<>(connectExtroInfo));
            }

            public Connect build() {
                // Nothing is checked beyond buildPartial, so every builder state produces a
                // message.
                return buildPartial();
            }
        }
    }
}
