/*
 * Declares a one-way byte-array transform; ActiveStatusMessage.build applies it to the encrypted
 * body.
 */
package in;

/**
 * 数据变换接口
 */
public interface Transformer {
  byte[] transform(byte[] origin);
}
