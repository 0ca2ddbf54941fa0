package in;

/**
 * Declares a single step that maps a byte array to an encoded byte array.
 */
public interface Encoder {

  byte[] encode(byte[] data);
}
