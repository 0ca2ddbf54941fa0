/*
 * Byte constants for command, type and status values, shared by the classes that implement this
 * interface. Several names share a value: COMMAND_A and COMMAND_C, COMMAND_S, T and U, COMMAND_W
 * and X against B and C, and TYPE_U to W against TYPE_A to C. So a received byte cannot be mapped
 * back to one name, and a switch cannot list two names with the same value as separate cases.
 */
package protocol;

public interface ProtocolConstants {
    byte COMMAND_A = (byte) 0x02;

    byte COMMAND_B = (byte) 0x01;

    byte COMMAND_C = (byte) 0x02;

    byte COMMAND_D = (byte) 0x03;

    byte COMMAND_E = (byte) 0x04;

    byte COMMAND_F = (byte) 0x05;

    byte COMMAND_G = (byte) 0x06;

    byte COMMAND_H = (byte) 0x07;

    byte COMMAND_I = (byte) 0x08;

    byte COMMAND_J = (byte) 0x09;

    byte COMMAND_K = (byte) 0x0a;

    byte COMMAND_L = (byte) 0x0b;

    byte COMMAND_M = (byte) 0x10;

    byte COMMAND_N = (byte) 0x11;

    byte COMMAND_O = (byte) 0x12;

    byte COMMAND_P = (byte) 0x13;

    byte COMMAND_Q = (byte) 0x14;

    byte COMMAND_R = (byte) 0x15;

    byte COMMAND_S = (byte) 0x16;

    /**
     * COMMAND_S, COMMAND_T and COMMAND_U are all 0x16.
     */
    byte COMMAND_T = (byte) 0x16;

    byte COMMAND_U = (byte) 0x16;

    byte COMMAND_V = (byte) 0x1a;

    /**
     * The command values start again from 0x01 here.
     */
    byte COMMAND_W = (byte) 0x01;

    byte COMMAND_X = (byte) 0x02;

    /*
     * Type 별
     */
    byte TYPE_A = (byte) 0x01;

    byte TYPE_B = (byte) 0x02;

    byte TYPE_C = (byte) 0x03;

    byte TYPE_D = (byte) 0x04;

    byte TYPE_E = (byte) 0x05;

    byte TYPE_F = (byte) 0x06;

    byte TYPE_G = (byte) 0x07;

    byte TYPE_H = (byte) 0x08;

    byte TYPE_I = (byte) 0x10;

    byte TYPE_J = (byte) 0x11;

    byte TYPE_K = (byte) 0x12;

    byte TYPE_L = (byte) 0x13;

    byte TYPE_M = (byte) 0x14;

    byte TYPE_N = (byte) 0x15;

    byte TYPE_O = (byte) 0x16;

    byte TYPE_P = (byte) 0x17;

    byte TYPE_Q = (byte) 0x18;

    byte TYPE_R = (byte) 0x19;

    /**
     * The type values jump from 0x19 to 0x1B here.
     */
    byte TYPE_S = (byte) 0x1B;

    byte TYPE_T = (byte) 0x1c;

    /**
     * The type values start again from 0x01 here.
     */
    byte TYPE_U = (byte) 0x01;

    byte TYPE_V = (byte) 0x02;

    byte TYPE_W = (byte) 0x03;

    /*
     * 기타 용도
     */
    int STATUS_X = 0x04;

    /**
     * STATUS_Y and STATUS_Z are bytes, while STATUS_X above is an int.
     */
    byte STATUS_Y = 0x00;

    byte STATUS_Z = 0x01;
}
