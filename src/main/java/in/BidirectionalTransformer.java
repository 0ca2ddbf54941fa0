/*
 * Declares a pair of byte-array transforms named forward and backward.
 */
package in;

/**
 * 简单双向数据变换接口
 */
public interface BidirectionalTransformer {
  byte[] forward(byte[] origin);

  byte[] backward(byte[] transformed);

}
