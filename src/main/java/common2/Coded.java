package common2;

/**
 * Gives a code both as an int and as a byte array, which CodeValue fills from one source.
 */
public interface Coded {

    int getCode();

    byte[] getCodeByte();
}
