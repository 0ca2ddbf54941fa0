/*
 * Declares the protocol's enums. Each constant carries its wire number, and each enum has a
 * forNumber lookup that the message parsers use. UNRECOGNIZED marks a wire number that has no
 * constant; it is never produced by a lookup itself.
 */
package com.dorratec.proto;

/**
 * Enumerations shared by the remote-control protocol messages (protobuf enums: the wire value is
 * the number).
 */
public final class ZYEnumDefine {
    private ZYEnumDefine() {
    }

    public enum ErrorCode {
        ErrorCodeNon(0),
        ErrorCodePara(1),
        /**
         * Given -1 only so that it has a number; parsers assign it directly when forNumber returns
         * null.
         */
        UNRECOGNIZED(-1);

        private final int number;

        ErrorCode(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        /**
         * A linear scan that skips UNRECOGNIZED, so forNumber(-1) returns null, as does any number
         * without a constant. Callers must handle null.
         */
        public static ErrorCode forNumber(int number) {
            for (ErrorCode value : values()) {
                if (value != UNRECOGNIZED && value.number == number) {
                    return value;
                }
            }
            return null;
        }
    }

    /**
     * Action carried in field 2 of the connect message. Number 0 is the builder default and is
     * omitted on the wire.
     */
    public enum ConnectAction {
        ConnectActionAgree(0),
        ConnectActionReject(1),
        ConnectActionCanecl(2),
        ConnectActionDisconnect(3),
        UNRECOGNIZED(-1);

        private final int number;

        ConnectAction(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        /**
         * Returns null for unknown numbers; the connect parser turns that null into UNRECOGNIZED.
         */
        public static ConnectAction forNumber(int number) {
            for (ConnectAction value : values()) {
                if (value != UNRECOGNIZED && value.number == number) {
                    return value;
                }
            }
            return null;
        }
    }

    /**
     * Action carried in field 2 of both the event and the state-info messages. EventTypeActionRead
     * is number 0, the default.
     */
    public enum EventTypeAction {
        EventTypeActionRead(0),
        EventTypeActionWrite(1),
        EventTypeActionNoti(2),
        UNRECOGNIZED(-1);

        private final int number;

        EventTypeAction(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        /**
         * Same contract as the other lookups: null for any number without a constant, including
         * -1.
         */
        public static EventTypeAction forNumber(int number) {
            for (EventTypeAction value : values()) {
                if (value != UNRECOGNIZED && value.number == number) {
                    return value;
                }
            }
            return null;
        }
    }
}
