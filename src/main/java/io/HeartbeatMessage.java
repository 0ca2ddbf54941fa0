package io;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dorratec.proto.ZYHeartbeat;
import com.dorratec.remoteprotocol.constant.ProtoType;

import util.NumberUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import logging.Logger;

/**
 * Wraps the protobuf Heartbeat message: an error code plus a string map that holds send and
 * receive timestamps as decimal strings under the keys in HeartbeatKey. serialize builds the
 * protobuf from both and records its size as the length, parseBody replaces them from bytes, and
 * clone copies them into a new instance with its own map. A parse failure is logged and returns
 * false.
 */
public class HeartbeatMessage extends AbstractMessage {

  public final Map<String, String> heartbeatInfo = new HashMap<>();

  @Override
  public ProtoType getProtoType() {
    return ProtoType.HEARTBEAT;
  }

  @Override
  public void clear() {
    super.clear();
    heartbeatInfo.clear();
  }

  @Override
  public byte[] serialize() {
    byte[] bytes = ZYHeartbeat.Heartbeat.newBuilder()
        .setErrorCode(getErrorCode())
        .putAllHeartbeatInfo(heartbeatInfo)
        .buildPartial()
        .toByteArray();
    setLength(bytes.length);
    return bytes;
  }

  @Override
  public boolean parseBody(byte[] data) {
    try {
      // parseFrom throws before the map is cleared, so on bad input the previous heartbeat entries
      // are kept.
      ZYHeartbeat.Heartbeat heartbeat = ZYHeartbeat.Heartbeat.parseFrom(data);
      setErrorCode(heartbeat.getErrorCode());
      heartbeatInfo.clear();
      heartbeatInfo.putAll(heartbeat.getHeartbeatInfoMap());
      return true;
    } catch (InvalidProtocolBufferException e) {
      Logger.logError(e);
      return false;
    }
  }

  @NonNull
  @Override
  public HeartbeatMessage clone() {
    HeartbeatMessage clone = new HeartbeatMessage();
    copyTo(clone);
    // The clone gets its own copy of the entries rather than sharing this map.
    heartbeatInfo.forEach(clone.heartbeatInfo::put);
    return clone;
  }

  public long getReceiveTime() {
    return NumberUtil.parseLong(heartbeatInfo.get(HeartbeatKey.RECEIVE_TIME));
  }

  public long getSendTime() {
    return NumberUtil.parseLong(heartbeatInfo.get(HeartbeatKey.SEND_TIME));
  }

  /**
   * Times are stored as decimal strings, so 1500 becomes "1500", and any earlier values under
   * these keys are replaced.
   */
  public void setTimes(long sendTime, long receiveTime) {
    heartbeatInfo.put(HeartbeatKey.SEND_TIME, String.valueOf(sendTime));
    heartbeatInfo.put(HeartbeatKey.RECEIVE_TIME, String.valueOf(receiveTime));
  }

  /**
   * String keys for the heartbeat map; SOURCE retention keeps the annotation out of compiled
   * classes.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface HeartbeatKey {
    String SEND_TIME = "sendTime";
    String RECEIVE_TIME = "receiveTime";
  }
}
