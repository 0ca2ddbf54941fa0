/*
 * Contract for messages that serialize to and parse from bytes, carry an error code and protocol
 * type, and reset.
 */
package io;

import com.dorratec.proto.ZYEnumDefine;
import com.dorratec.remoteprotocol.constant.ProtoType;

/**
 * 消息封装/解封接口
 */
public interface Message2 {
  boolean parse(byte[] data);

  byte[] serialize();

  void setErrorCode(ZYEnumDefine.ErrorCode code);

  ZYEnumDefine.ErrorCode getErrorCode();

  ProtoType getProtoType();

  int getLength();

  void clear();
}
