/*
 * Holds the heartbeat message, which has only an error code and a string map, as an immutable
 * value with a builder. parseFrom follows the same tag loop as the other messages. Here the map
 * sits in field 2, so its tag is 18 rather than 26. toByteArray writes field 1 only when it is
 * non-zero, then one entry per map pair.
 */
package com.dorratec.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Heartbeat message of the remote-control protocol: error code (field 1) and heartbeat info
 * (string map, field 2).
 */
public final class ZYHeartbeat {
    private ZYHeartbeat() {
    }

    /**
     * Immutable; getHeartbeatInfoMap returns a read-only view.
     */
    public static final class Heartbeat {
        private final ZYEnumDefine.ErrorCode errorCode;
        private final Map<String, String> heartbeatInfo;

        private Heartbeat(ZYEnumDefine.ErrorCode errorCode, Map<String, String> heartbeatInfo) {
            this.errorCode = errorCode;
            this.heartbeatInfo = Collections.unmodifiableMap(heartbeatInfo);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * An empty input gives ErrorCodeNon and an empty map. When error codes are repeated, the
         * last one wins.
         */
        public static Heartbeat parseFrom(byte[] data) throws InvalidProtocolBufferException {
            Builder builder = new Builder();
            try {
                CodedInputStream in = CodedInputStream.newInstance(data);
                int tag;
                while ((tag = in.readTag()) != 0) {
                    // Tag 8: the error code; an unknown number becomes UNRECOGNIZED.
                    if (tag == 1 << 3) {
                        builder.errorCode = ZYConnect.Connect.orUnrecognized(ZYEnumDefine.ErrorCode.forNumber(in.readEnum()));
                    } else if (tag == (2 << 3 | 2)) {
                        ProtoFields.readMapEntry(in, builder.heartbeatInfo);
                    } else if (!in.skipField(tag)) {
                        break;
                    }
                }
            } catch (IOException e) {
                // Wraps read failures in InvalidProtocolBufferException.
                throw ProtoFields.invalid(e);
            }
            return builder.buildPartial();
        }

        public ZYEnumDefine.ErrorCode getErrorCode() {
            return errorCode;
        }

        public Map<String, String> getHeartbeatInfoMap() {
            return heartbeatInfo;
        }

        public byte[] toByteArray() {
            // With ErrorCodeNon and no entries, this writes nothing and returns an empty array.
            return ProtoFields.toBytes(out -> {
                ProtoFields.writeEnum(out, 1, errorCode.getNumber());
                ProtoFields.writeMap(out, 2, heartbeatInfo);
            });
        }

        public static final class Builder {
            /**
             * ErrorCodeNon (0), the value a parse gives when field 1 is absent.
             */
            private ZYEnumDefine.ErrorCode errorCode = ZYEnumDefine.ErrorCode.ErrorCodeNon;
            private final Map<String, String> heartbeatInfo = new LinkedHashMap<>();

            public Builder setErrorCode(ZYEnumDefine.ErrorCode value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                errorCode = value;
                return this;
            }

            public Builder putAllHeartbeatInfo(Map<String, String> values) {
                // Existing keys are overwritten, and insertion order is what encoding follows.
                heartbeatInfo.putAll(values);
                return this;
            }

            public Heartbeat buildPartial() {
                // The map is copied so the builder can be reused.
                return new Heartbeat(errorCode, new LinkedHashMap<>(heartbeatInfo));
            }

            public Heartbeat build() {
                // Performs no extra checks.
                return buildPartial();
            }
        }
    }
}
