/*
 * Wraps one UdpClient for a single SessionListener. start() creates the client with a
 * BlockingPacketQueue cache and subscribes to its send stream, and requestData() subscribes to its
 * receive stream, observed on the main thread. Each received message goes to the listener first,
 * and then its name goes to client.cacheHost. Send and receive error codes are remapped before
 * LogUtils.log gets them along with the listener. Call start() first, because requestData and the
 * send methods return early while client is null.
 */
package net.valsarex;

import com.dorratec.zysocket.udp.interactive.UdpInteractiveException;
import com.dorratec.zysocket.util.LogUtils;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import packet2.Packet2;

import app.queue.BlockingPacketQueue;

import schedulers.AppSchedulers;

import udp.UdpClient;

import udp.UdpErrorListener;

public class SessionController {
    /**
     * Holds both stream subscriptions so stop() can cancel them together; clear() leaves the
     * container usable for a later start().
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public SessionListener listener;
    public UdpClient client;

    public void start() {
        client = new UdpClient();
        client.setCache(new BlockingPacketQueue());
        client.sendObservable().subscribe(new UdpErrorListener<Packet2>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Packet2 packet) {
                // Read into a local so the null check and the call see the same listener even if
                // setListener runs in between.
                final SessionListener listener = SessionController.this.listener;
                if (listener != null) {
                    listener.onConnected();
                }
            }

            @Override
            public void onUdpError(@NonNull UdpInteractiveException e) {
                int errorCode = e.getErrorCode();

                final int newErrorCode;

                // map socket send errors to the session's own error codes
                switch (errorCode) {
                    // Example: 10301 becomes 10501, while an unlisted code such as 10399 passes
                    // through unchanged via the default branch.
                    case 10300:
                        newErrorCode = 10500;
                        break;
                    case 10301:
                        newErrorCode = 10501;
                        break;
                    case 10302:
                        newErrorCode = 10502;
                        break;
                    default:
                        newErrorCode = errorCode;
                }

                // listener here is the controller's field, read when the error arrives, and it may
                // be null.
                LogUtils.log("发送数据异常", e, newErrorCode, listener);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void requestData(int port) {
        if (client == null) {
            return;
        }

        // observeOn delivers emissions and the terminal events below on
        // AppSchedulers.mainThread().
        client.receiveObservable(port, 0, -1, true)
                .observeOn(AppSchedulers.mainThread())
                .subscribe(new UdpErrorListener<Packet2>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Packet2 message) {
                        final SessionListener listener = SessionController.this.listener;
                        if (listener != null) {
                            listener.onMessage(message);
                        }

                        final UdpClient client = SessionController.this.client;
                        if (client != null) {
                            // The listener is notified before the message name goes to cacheHost,
                            // and cacheHost is skipped if stop() has already cleared client.
                            client.cacheHost(message.getName());
                        }
                    }

                    @Override
                    public void onUdpError(@NonNull UdpInteractiveException e) {

                        int errorCode = e.getErrorCode();

                        // map socket receive errors to the session's own error codes
                        switch (errorCode) {
                            case 10400:
                                errorCode = 10600;
                                break;
                            case 10401:
                                errorCode = 10601;
                                break;
                            case 10403:
                                errorCode = 10602;
                                break;
                        }

                        LogUtils.log("接收数据异常", e, errorCode, listener);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setListener(SessionListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing before start() or after stop(); otherwise the packet goes to the client's
     * cachePacket.
     */
    public void sendMessage(Packet2 message) {
        final UdpClient client = this.client;
        if (client == null) {
            return;
        }
        client.cachePacket(message);

    }

    public void sendText(String text) {
        final UdpClient client = this.client;
        if (client != null) {
            client.cacheHost(text);
        }
    }

    /**
     * Subscriptions are cancelled first, so the streams stop delivering before the listener and
     * client are dropped; after this, requestData and the send methods return early until start()
     * runs again.
     */
    public void stop() {
        disposables.clear();
        setListener(null);

        if (client != null) {
            client = null;
        }
    }

    public void sendCommand(String command) {
        final UdpClient client = this.client;
        if (client != null) {
            client.removeHost(command);
        }
    }
}
