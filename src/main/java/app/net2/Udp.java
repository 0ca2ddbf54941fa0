/*
 * Wraps blocking UDP socket calls in RxJava sources. sendObservable sends one datagram and emits
 * the bytes it sent. receiveObservable listens on a port and emits each datagram's payload until
 * it is disposed. Both run on the io scheduler, and each subscription opens and closes its own
 * socket.
 */
package app.net2;

import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.Observable;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

import io.reactivex.schedulers.Schedulers;

public class Udp {

    /**
     * 發送 UDP 封包
     *
     * @param sendIp   發送 IP 位址
     * @param sendData 發送的 byte[]
     * @param port     發送的 Port，需與接收端的 Port 號碼一致
     * @param e        the SingleEmitter
     * @see Udp#sendObservable
     */
    public static void send(String sendIp, byte[] sendData, int port, SingleEmitter e) {
        InetAddress IPAddress;
        DatagramSocket clientSocket = null;
        try {
            // Binds to a system-chosen local port, and the socket lives only for this one send.
            clientSocket = new DatagramSocket();
            // 發送端的目的 IP Address
            IPAddress = InetAddress.getByName(sendIp);
            DatagramPacket sendPacket = new DatagramPacket(sendData, sendData.length, IPAddress, port);
            clientSocket.send(sendPacket);
            // The isDisposed checks drop results once the subscriber has gone away.
            if (!e.isDisposed())
                e.onSuccess(sendData);
        } catch (IOException ex) {
            if (!e.isDisposed())
                e.onError(ex);
        } finally {
            closeQuietly(clientSocket);
        }
    }

    /**
     * 接收 UDP 封包
     *
     * @param port 接收的 Port，需與發送端的 Port 號碼一致
     * @param e    the ObservableEmitter
     * @see Udp#receiveObservable
     */
    public static void receive(int port, ObservableEmitter e) {
        DatagramSocket serverSocket = null;
        try {
            serverSocket = new DatagramSocket(port);
            // Disposing closes the socket, which makes the blocked receive throw; the catch then
            // finds a disposed emitter and stays silent.
            e.setCancellable(serverSocket::close);
            // The same buffer is reused for every datagram, and longer datagrams are truncated to
            // this size.
            byte[] receiveData = new byte[1480];
            DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
            while (!e.isDisposed()) {
                serverSocket.receive(receivePacket);
                int offset = receivePacket.getOffset();
                // The received slice must be copied because the next receive overwrites the
                // buffer; for example, a 20-byte datagram at offset 0 yields bytes 0 to 19.
                byte[] value = Arrays.copyOfRange(receiveData, offset, receivePacket.getLength() + offset);
                if (!e.isDisposed())
                    e.onNext(value);
            }
        } catch (Exception ex) {
            if (!e.isDisposed())
                e.onError(ex);
        } finally {
            // This may run after the cancellable has already closed the socket, and closing it a
            // second time has no further effect.
            closeQuietly(serverSocket);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static Observable<byte[]> receiveObservable(final int port) {
        // A second subscription on a port that is already bound fails when the socket is created
        // and reaches onError.
        return Observable.<byte[]>create(e -> receive(port, e)).subscribeOn(Schedulers.io());
    }

    public static Single<byte[]> sendObservable(final byte[] sendData, final String sendIp, final int port) {
        return Single.<byte[]>create(e -> send(sendIp, sendData, port, e)).subscribeOn(Schedulers.io());
    }
}
