package net.valsarex;

import androidx.annotation.Nullable;

import com.dorratec.zysocket.udp.interactive.UdpInteractiveException;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;

import packet2.Packet2;

import app.queue.BlockingPacketQueue;

import udp.UdpClient;

import udp.UdpErrorListener;

/**
 * Runs a session over two UdpClients: its own, created by startSender and read by receiveData, and
 * a SessionController's, created by startController. Events from both reach one shared
 * SessionListeners. The own receive path dispatches worker messages, and the controller path
 * dispatches main-thread messages and connection events. Each received message name is passed to
 * cacheHost on both clients through sendText. The two flag arrays track subscription and
 * completion of the own send and receive streams to fire notifyStart and notifyStopped. reset()
 * cancels everything and zeros the flags, and stop() also empties both listener lists.
 */
public class SessionManager {

    public final SessionListeners listeners = new SessionListeners();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Index 0 is set when the own send stream subscribes and index 1 when the receive stream does;
     * once both are set, notifyStart fires.
     */
    public final byte[] sendReady = new byte[2];
    /**
     * Index 0 is set when the send stream completes and index 1 when the receive stream completes;
     * once both are set, notifyStopped fires.
     */
    public final byte[] receiveReady = new byte[2];
    public UdpClient client;
    public SessionController controller;

    public final void markReceiveReady(int which) {
        // 0 for send
        // 1 for receive

        receiveReady[which] = 1;

        // Example: send completes first, giving flags {1,0} and sum 1, so nothing fires; then
        // receive completes, giving {1,1} and sum 2, so notifyStopped fires.
        int ready = receiveReady[0] + receiveReady[1];

        if (ready == 2) {
            listeners.notifyStopped();
        }
    }

    public final void markSendReady(int which) {
        sendReady[which] = 1;

        int ready = sendReady[0] + sendReady[1];

        if (ready == 2) {
            listeners.notifyStart();
        }
    }

    public void addListener(SessionListener listener) {
        listeners.addListener(listener);
    }

    public void addThreadSafeListener(SessionListener listener) {
        listeners.addThreadSafeListener(listener);
    }

    public void clearListeners() {
        listeners.clearListeners();
    }

    public void clearThreadSafeListeners() {
        listeners.clearThreadSafeListeners();
    }

    /**
     * startSender must run first, because it creates client and receiveData returns early while
     * client is null.
     */
    public void start(int port) {
        startSender();
        receiveData(port);
    }

    public void startController(int port) {
        controller = new SessionController();
        // start() creates the controller's client, which requestData needs or it returns at once.
        // The listener is set afterwards, and the controller drops any message that arrives while
        // its listener is null.
        controller.start();
        controller.requestData(port);
        controller.setListener(new SessionListener() {
            @Override
            public void onConnected() {
                listeners.notifyConnected();
            }

            // The controller ignores the returned true. The name is passed to both clients before
            // the manager's listeners see the message.
            @Override
            public boolean onMessage(Packet2 message) {
                sendText(message.getName());
                listeners.dispatchMessage(message);
                return true;
            }

            @Override
            public void log(@Nullable String msg, @Nullable Throwable cause, int tag) {
                listeners.notifyError(msg, cause, tag);
            }
        });
    }

    public final void receiveData(int port) {
        if (client == null) {
            return;
        }

        // Unlike the controller there is no observeOn here, so callbacks run on whatever thread
        // receiveObservable emits on, and messages take the onWorkerMessage path.
        client.receiveObservable(port, 0, -1, true)
                .subscribe(new UdpErrorListener<Packet2>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                        markSendReady(1);
                    }

                    @Override
                    public void onNext(@NonNull Packet2 message) {
                        listeners.dispatchWorkerMessage(message);
                        // Listeners see the message before its name is passed on, the reverse of
                        // the order in the controller listener's onMessage.
                        sendText(message.getName());
                    }

                    @Override
                    public void onUdpError(@NonNull UdpInteractiveException e) {
                        int errorCode = e.getErrorCode();

                        listeners.notifyError("接收数据异常", e, errorCode);
                    }

                    @Override
                    public void onComplete() {
                        markReceiveReady(1);
                    }
                });
    }

    public final void startSender() {
        client = new UdpClient();
        client.setCache(new BlockingPacketQueue());
        // Subscribing sets send flag 0 and completion sets receive flag 0; each emitted packet is
        // reported to listeners as a disconnection.
        client.sendObservable().subscribe(new UdpErrorListener<Packet2>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {

                disposables.add(d);
                markSendReady(0);
            }

            @Override
            public void onNext(@NonNull Packet2 message) {
                listeners.notifyDisconnected();
            }

            @Override
            public void onUdpError(@NonNull UdpInteractiveException e) {
                int errorCode = e.getErrorCode();

                listeners.notifyError("发送数据异常", e, errorCode);
            }

            @Override
            public void onComplete() {
                markReceiveReady(0);

            }
        });
    }

    public void stop() {
        // Unlike reset alone, this also removes every registered listener, so a later start needs
        // them added again.
        reset();
        clearThreadSafeListeners();
        clearListeners();
    }

    public void removeListener(SessionListener listener) {
        listeners.removeListener(listener);
    }

    /**
     * The command goes to both clients, and an absent one is skipped.
     */
    public void sendCommand(String command) {
        final UdpClient client = this.client;
        if (client != null) {
            client.removeHost(command);
        }

        final SessionController controller = this.controller;
        if (controller != null) {
            controller.sendCommand(command);
        }
    }

    public void removeThreadSafeListener(SessionListener listener) {
        listeners.removeThreadSafeListener(listener);
    }

    /**
     * Uses the controller's client, while forwardMessage below uses the manager's own; both
     * methods synchronize on this manager.
     */
    public synchronized void sendMessage(Packet2 message) {

        final SessionController controller = this.controller;
        if (controller == null) {
            return;
        }

        controller.sendMessage(message);
    }

    public synchronized void forwardMessage(Packet2 message) {
        final UdpClient client = this.client;
        if (client == null) {
            return;
        }
        client.cachePacket(message);

    }

    public void sendText(String hosts) {
        final UdpClient client = this.client;
        if (client != null) {
            client.cacheHost(hosts);
        }
        final SessionController controller = this.controller;
        if (controller != null) {
            controller.sendText(hosts);
        }
    }

    public void reset() {
        disposables.clear();
        // The controller object is kept, but its stop() drops its client and listener, so calls
        // routed through it return early until startController builds a new one.
        final SessionController controller = this.controller;
        if (controller != null) {
            controller.stop();
        }
        if (client != null) {
            client = null;
        }

        // Zeroing both flag arrays lets a later start count from zero and fire notifyStart and
        // notifyStopped again.
        Arrays.fill(sendReady, (byte) 0);
        Arrays.fill(receiveReady, (byte) 0);
    }

    public static SessionManager create() {
        return new SessionManager();
    }


}
