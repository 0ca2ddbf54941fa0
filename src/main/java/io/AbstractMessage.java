/*
 * Base for protobuf-backed messages: parse rejects null, records the input length and hands the
 * bytes to the subclass's parseBody, while subclasses supply serialize, parseBody and clone.
 * copyTo gives clones the shared length and error code, and toString leaves its brace open for
 * subclasses to append fields and close it.
 */
package io;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.dorratec.proto.ZYEnumDefine;

/**
 * Message封装/解封基类
 */
public abstract class AbstractMessage implements Message2 {
  public int mLength;
  public ZYEnumDefine.ErrorCode errorCode;

  public AbstractMessage() {
    setErrorCode(ZYEnumDefine.ErrorCode.ErrorCodeNon);
  }


  @Override
  public boolean parse(byte[] data) {
    if (data == null) {
      return false;
    }
    // The length is recorded before the body is parsed, so it changes even when parseBody then
    // fails.
    setLength(data.length);
    return parseBody(data);
  }

  @Override
  public void setErrorCode(ZYEnumDefine.ErrorCode errorCode) {
    this.errorCode = errorCode;
  }

  @Override
  @CallSuper
  public void clear() {
    mLength = 0;
    setErrorCode(ZYEnumDefine.ErrorCode.ErrorCodeNon);
  }

  public void copyTo(AbstractMessage target) {
    // The target is cleared first so that subclass state left in it is dropped before the base
    // fields are copied.
    target.clear();
    target.setLength(mLength);
    target.setErrorCode(errorCode);
  }

  @Override
  public ZYEnumDefine.ErrorCode getErrorCode() {
    return errorCode;
  }

  @Override
  public int getLength() {
    return mLength;
  }

  @Override
  @NonNull
  public abstract Message2 clone();

  public abstract boolean parseBody(byte[] data);

  @SuppressWarnings("unchecked")
  public <T extends AbstractMessage> T decodeFrom(@NonNull T message) {
    // The other message is serialized and parsed into this one, and this instance is returned
    // whatever parse reports.
    parse(message.serialize());
    return (T) this;
  }

  public void setLength(int length) {
    mLength = length;
  }

  @CallSuper
  @Override
  public String toString() {
    // The string is left unclosed; each subclass's toString adds its own fields and the closing
    // brace.
    return "{" +
        "length=" + mLength +
        ", errorCode=" + errorCode +
        ", ";
  }
}
