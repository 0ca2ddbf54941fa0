/*
 * Holds the state-info message, which has the same three-field layout as the event message: error
 * code, event type action and a map in field 3. parseFrom fills a Builder tag by tag and returns
 * buildPartial. toByteArray writes the fields back through ProtoFields, omitting enums at number
 * 0. The shared orUnrecognized helper maps unknown error codes.
 */
package com.dorratec.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * State-info message of the remote-control protocol: error code (field 1), event type action
 * (field 2) and the state entries (string map, field 3).
 */
public final class ZYStateInfo {
    private ZYStateInfo() {
    }

    /**
     * Built only through its builder or parseFrom, and read-only afterwards.
     */
    public static final class StateInfo {
        private final ZYEnumDefine.ErrorCode errorCode;
        private final ZYEnumDefine.EventTypeAction eventTypeAction;
        private final Map<String, String> stateInfo;

        private StateInfo(ZYEnumDefine.ErrorCode errorCode, ZYEnumDefine.EventTypeAction eventTypeAction,
                Map<String, String> stateInfo) {
            this.errorCode = errorCode;
            this.eventTypeAction = eventTypeAction;
            // The map comes from a copy made by buildPartial, so builder changes do not leak into
            // it.
            this.stateInfo = Collections.unmodifiableMap(stateInfo);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Absent fields keep ErrorCodeNon, EventTypeActionRead and an empty map. When a scalar
         * field is repeated, the last value wins.
         */
        public static StateInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            Builder builder = new Builder();
            try {
                CodedInputStream in = CodedInputStream.newInstance(data);
                int tag;
                while ((tag = in.readTag()) != 0) {
                    // Tag 8: field 1 as a varint; unknown numbers become UNRECOGNIZED.
                    if (tag == 1 << 3) {
                        builder.errorCode = ZYConnect.Connect.orUnrecognized(ZYEnumDefine.ErrorCode.forNumber(in.readEnum()));
                    } else if (tag == 2 << 3) {
                        ZYEnumDefine.EventTypeAction action = ZYEnumDefine.EventTypeAction.forNumber(in.readEnum());
                        builder.eventTypeAction = action == null ? ZYEnumDefine.EventTypeAction.UNRECOGNIZED : action;
                    } else if (tag == (3 << 3 | 2)) {
                        ProtoFields.readMapEntry(in, builder.stateInfo);
                    } else if (!in.skipField(tag)) {
                        break;
                    }
                }
            } catch (IOException e) {
                // Reports truncation or bad UTF-8 as InvalidProtocolBufferException.
                throw ProtoFields.invalid(e);
            }
            return builder.buildPartial();
        }

        public ZYEnumDefine.ErrorCode getErrorCode() {
            return errorCode;
        }

        public ZYEnumDefine.EventTypeAction getEventTypeAction() {
            return eventTypeAction;
        }

        public Map<String, String> getStateInfoMap() {
            return stateInfo;
        }

        public byte[] toByteArray() {
            return ProtoFields.toBytes(out -> {
                // Field order is 1, 2, 3; zero enums take no bytes.
                ProtoFields.writeEnum(out, 1, errorCode.getNumber());
                ProtoFields.writeEnum(out, 2, eventTypeAction.getNumber());
                ProtoFields.writeMap(out, 3, stateInfo);
            });
        }

        public static final class Builder {
            private ZYEnumDefine.ErrorCode errorCode = ZYEnumDefine.ErrorCode.ErrorCodeNon;
            /**
             * The zero constants, matching what a parse gives for missing fields.
             */
            private ZYEnumDefine.EventTypeAction eventTypeAction = ZYEnumDefine.EventTypeAction.EventTypeActionRead;
            private final Map<String, String> stateInfo = new LinkedHashMap<>();

            public Builder setErrorCode(ZYEnumDefine.ErrorCode value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                errorCode = value;
                return this;
            }

            /**
             * Null is refused so that encoding can call getNumber.
             */
            public Builder setEventTypeAction(ZYEnumDefine.EventTypeAction value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                eventTypeAction = value;
                return this;
            }

            public Builder putAllStateInfo(Map<String, String> values) {
                // Later values replace earlier ones for the same key.
                stateInfo.putAll(values);
                return this;
            }

            public StateInfo buildPartial() {
                // The only build method; copying the map keeps the builder reusable.
                return new StateInfo(errorCode, eventTypeAction, new LinkedHashMap<>(stateInfo));
            }
        }
    }
}
