package io;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.dorratec.proto.ZYEnumDefine;
import com.dorratec.proto.ZYEvent;
import com.dorratec.remoteprotocol.constant.ProtoType;

import java.util.LinkedHashMap;
import java.util.Map;

import app.protocol.bytes.ProtocolUtils;

/**
 * An event from a remote controller (EVENT): gimbal angles ("pitch:..,roll:..,yaw:.."), whether
 * it asks for an event callback and whether a capture was made. Entries travel as text.
 */
public class CameraEventData extends AbstractMessage {
    public ZYEnumDefine.EventTypeAction eventTypeAction = ZYEnumDefine.EventTypeAction.EventTypeActionNoti;
    public final Map<String, String> eventInfo = new LinkedHashMap<>();

    @Override
    public ProtoType getProtoType() {
        return ProtoType.EVENT;
    }

    @Override
    public void clear() {
        super.clear();
        eventTypeAction = ZYEnumDefine.EventTypeAction.EventTypeActionNoti;
        eventInfo.clear();
    }

    @Override
    public byte[] serialize() {
        byte[] bytes = ZYEvent.Event.newBuilder()
                .setErrorCode(getErrorCode())
                .setEventTypeAction(eventTypeAction)
                .putAllEventInfo(eventInfo)
                .buildPartial()
                .toByteArray();
        setLength(bytes.length);
        return bytes;
    }

    @Override
    public boolean parseBody(byte[] data) {
        try {
            ZYEvent.Event event = ZYEvent.Event.parseFrom(data);
            setErrorCode(event.getErrorCode());
            eventTypeAction = event.getEventTypeAction();
            eventInfo.clear();
            eventInfo.putAll(event.getEventInfoMap());
            return true;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return false;
        }
    }

    @NonNull
    @Override
    public CameraEventData clone() {
        CameraEventData clone = new CameraEventData();
        copyTo(clone);
        clone.eventTypeAction = eventTypeAction;
        clone.eventInfo.putAll(eventInfo);
        return clone;
    }

    public Map<String, Float> getAngles() {
        return ProtocolUtils.parseFloatMap(eventInfo.get("angles"));
    }

    public boolean isEventCallback() {
        return Boolean.parseBoolean(eventInfo.get("eventCallback"));
    }

    public boolean isCaptured() {
        return Boolean.parseBoolean(eventInfo.get("captured"));
    }

    @NonNull
    @Override
    public String toString() {
        return super.toString() + "action=" + eventTypeAction + ", eventInfo=" + eventInfo + "}";
    }
}
