package io;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dorratec.proto.ZYConnect;
import com.dorratec.proto.ZYEnumDefine;
import com.dorratec.remoteprotocol.constant.ProtoType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

/**
 * Wraps the protobuf Connect message: an error code, a connect action and a string map of extra
 * info that also carries the response code under the key "responseCode". serialize builds the
 * protobuf from these fields and stores its size as the length; parseBody replaces all three
 * fields from parsed bytes, and clone copies them into a new instance with its own map.
 */
public class ConnectMessage extends AbstractMessage {
  public final static String RESPONSE_CODE = "responseCode";
  public ZYEnumDefine.ConnectAction connectAction;
  public final Map<String, String> extraInfo = new HashMap<>();

  @Override
  public ProtoType getProtoType() {
    return ProtoType.CONNECT;
  }

  @Override
  public void clear() {
    super.clear();
    if (connectAction != null) {
      connectAction = null;
    }
    extraInfo.clear();
  }

  @Override
  public byte[] serialize() {
    // buildPartial skips the check for unset required fields; connectAction should be set first,
    // since protobuf's generated enum setter rejects null.
    byte[] bytes = ZYConnect.Connect.newBuilder()
        .setErrorCode(getErrorCode())
        .setConnectAction(connectAction)
        .putAllConnectExtroInfo(extraInfo)
        .buildPartial()
        .toByteArray();
    // Updating the length here keeps getLength equal to the size of the last serialized form.
    setLength(bytes.length);
    return bytes;
  }

  @Override
  public boolean parseBody(byte[] data) {
    try {
      ZYConnect.Connect connect = ZYConnect.Connect.parseFrom(data);
      // The error code is read back from the parsed message.
      setErrorCode(connect.getErrorCode());
      connectAction = connect.getConnectAction();
      // Clearing before copying stops keys from an earlier parse or from addExtraInfo surviving
      // into the new state.
      extraInfo.clear();
      extraInfo.putAll(connect.getConnectExtroInfoMap());
      return true;
    } catch (InvalidProtocolBufferException e) {
      e.printStackTrace();
      return false;
    }
  }

  @Override
  public ConnectMessage clone() {
    ConnectMessage clone = new ConnectMessage();
    copyTo(clone);
    // forNumber maps the number back to the same enum constant, so the clone holds the identical
    // action.
    clone.connectAction = connectAction == null
        ? null
        : ZYEnumDefine.ConnectAction.forNumber(connectAction.getNumber());
    // Entries are copied into the clone's own map, so later changes to either map do not affect
    // the other.
    extraInfo.forEach(clone.extraInfo::put);
    return clone;
  }

  @Nullable
  public ZYEnumDefine.ConnectAction getConnectAction() {
    return connectAction;
  }

  public void setConnectAction(ZYEnumDefine.ConnectAction connectAction) {
    this.connectAction = connectAction;
  }

  /**
   * A null argument is ignored; keys already present are overwritten by the accessory's values.
   */
  public void addExtraInfo(Accessory info) {
    if (info == null) {
      return;
    }
    extraInfo.putAll(info.toMap());
  }

  @NonNull
  public Accessory toExtraInfo() {
    Accessory info = new Accessory();
    info.clear();
    info.extraInfo.putAll(extraInfo);
    return info;
  }

  /**
   * The response code is an ordinary extra-info entry, so clear removes it and serialize sends it
   * with the rest of the map.
   */
  public void setResponseCode(String code) {
    extraInfo.put(RESPONSE_CODE, code);
  }

  @Nullable
  public String getResponseCode() {
    return extraInfo.get(RESPONSE_CODE);
  }

  @Override
  public String toString() {
    return super.toString() +
        "action=" + connectAction +
        ", connectExtraInfoList=" + extraInfo +
        '}';
  }


  /**
   * Names the string values a connect reason can take; SOURCE retention keeps the annotation out
   * of compiled classes.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ConnectReason {
    String USER_REJECT = "UserReject";
    String CONNECT_LIMIT = "ConnectLimit";
  }
}
