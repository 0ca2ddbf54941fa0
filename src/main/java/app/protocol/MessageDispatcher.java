/*
 * Turns received packets into typed results. dispatch picks a parser from the packet bytes and
 * hands the raw packet to the optional interceptor. It then builds the envelope that matches the
 * parsed protocol type and lets it parse the same bytes. A successful parse is wrapped in a
 * MessageResult that carries the packet's name as device id. It goes to the per-call callback when
 * one is given, otherwise to the shared listener method for that type. Packets that fail to parse,
 * or have an unhandled type, reach only the interceptor.
 */
package app.protocol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.remoteprotocol.constant.ProtoType;

import java.util.function.Consumer;

import app.udp.PacketFilter;
import callback.ResultCallback;
import callback.WorkerCallbacks;
import app.protocol.bytes.ProtocolUtils;
import io.Message2;
import packet2.Packet2;
import parser.CameraModeUtils;
import parser.DataParser;
import parser.DefaultParser;
import reply.HeartbeatEnvelope;
import reply.EventReplyData;
import reply.Metadata;
import message.Envelope;
import reply.ResultState;
import reply.DeviceInfoEnvelope;

public class MessageDispatcher {
    public ResultCallback interceptor;
    public WorkerCallbacks listener;
    public final PacketFilter sessionManager = new DuplicateCodeFilter();

    /**
     * 分发收到的数据
     */
    public void dispatch(Packet2 packet2) {
        // Passing no callback routes every parsed result to the listener.
        this.dispatch(packet2, null);
    }

    /**
     * 分发收到的数据
     */
    public <T extends Message2, X extends Envelope<T>>
    void dispatch(@NonNull Packet2 packet, @Nullable Consumer<MessageResult<T, X>> callback) {
        byte[] data = packet.getData();
        ProtoType protoType = ProtocolUtils.parseProtoType(data);

        DefaultParser parser;
        // The checks run in this order, so bytes matching both the data code and the receiver code
        // get a DataParser; anything else falls back to DefaultParser.
        if (ProtocolUtils.isDataCode(data)) {
            parser = new DataParser();
        } else if (ProtocolUtils.isReceiverCode(data)) {
            parser = new CameraModeUtils(null);
        } else {
            parser = new DefaultParser();
        }

        // Read into a local once, so a concurrent setInterceptor cannot make it null between the
        // check and the call. The interceptor sees every packet, before parsing and regardless of
        // whether parsing succeeds.
        ResultCallback interceptor = this.interceptor;
        if (interceptor != null) {
            interceptor.onResult(packet);
        }

        switch (protoType) {
            case STATE_INFO: {
                ResultState x = new ResultState(parser);
                if (x.tryParse(data)) {
                    MessageResult result =
                            new MessageResult<>(x, packet);
                    // The callback takes precedence: when one is given, the listener is not told
                    // about this packet.
                    if (callback != null) {
                        callback.accept(result);
                    } else if (listener != null) {
                        // STATE_INFO results go to onMetadata. Each case maps to a differently
                        // named listener method, so keep this mapping in mind when changing one.
                        listener.onMetadata(result);
                    }
                }
                break;
            }
            case DEVICE_INFO: {
                DeviceInfoEnvelope x = new DeviceInfoEnvelope(parser);
                if (x.tryParse(data)) {
                    MessageResult result = new MessageResult<>(x, packet);
                    if (callback != null) {
                        callback.accept(result);
                    } else if (listener != null) {
                        listener.onDeviceInfo(result);
                    }
                }
                break;
            }
            case EVENT: {
                EventReplyData x = new EventReplyData(parser);
                if (x.tryParse(data)) {
                    MessageResult result =
                            new MessageResult<>(x, packet);
                    if (callback != null) {
                        callback.accept(result);
                    } else if (listener != null) {
                        // EVENT results go to onStatus.
                        listener.onStatus(result);
                    }
                }
                break;
            }

            case HEARTBEAT: {
                HeartbeatEnvelope x = new HeartbeatEnvelope(parser);
                // Unlike the other cases, the result is built before parsing, but it is still
                // delivered only when tryParse succeeds.
                MessageResult result = new MessageResult<>(x, packet);
                if (x.tryParse(data)) {
                    if (callback != null) {
                        callback.accept(result);
                    } else if (listener != null) {
                        // HEARTBEAT results go to onSensorData.
                        listener.onSensorData(result);
                    }
                }
                break;
            }

            case CONNECT: {
                // 连接
                Metadata x = new Metadata(parser);
                if (x.tryParse(data)) {
                    MessageResult result =
                            new MessageResult<>(x, packet);
                    if (callback != null) {
                        callback.accept(result);
                    } else if (listener != null) {
                        // CONNECT results go to onSettings.
                        listener.onSettings(result);
                    }
                }
                break;
            }
            default:
                // Other protocol types are dropped after the interceptor has seen them.
                break;
        }
    }

    /**
     * Null removes the interceptor, since dispatch skips it when unset.
     */
    public void setInterceptor(ResultCallback interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * With a null listener, results dispatched without a callback are not delivered anywhere.
     */
    public void setListener(WorkerCallbacks listener) {
        this.listener = listener;
    }
}
