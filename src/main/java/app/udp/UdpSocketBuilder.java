/*
 * Collects socket options, with -1 meaning unset, then creates either a plain datagram socket
 * bound from address and port or a multicast socket. Only the options that were set are applied.
 * Setters return this for chaining.
 */
package app.udp;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketException;
import java.net.UnknownHostException;

public class UdpSocketBuilder {

    public String address;
    public boolean broadcast;
    public boolean reuseAddress;
    public int soTimeout = -1;
    public int receiveBufferSize = -1;
    public int sendBufferSize = -1;
    public int port = -1;

    public DatagramSocket createSocket() throws SocketException,
            UnknownHostException {
        // Created unbound so that options such as address reuse take effect before bind.
        final DatagramSocket socket = new DatagramSocket(null);
        applyOptions(socket);
        // An address with a port binds that address; a port alone binds all interfaces; with no
        // port an ephemeral port on all interfaces is bound and any address is ignored.
        if (!TextUtils.isEmpty(address) && port != -1) {
            socket.bind(new InetSocketAddress(InetAddress.getByName(address),
                    port));
        } else if (TextUtils.isEmpty(address) && port != -1) {
            socket.bind(new InetSocketAddress(port));
        } else {
            socket.bind(new InetSocketAddress(0));
        }
        return socket;
    }

    public MulticastSocket createMulticastSocket() throws IOException {
        final MulticastSocket socket;
        // The MulticastSocket constructor binds at once, so applyOptions runs on a socket that is
        // already bound.
        if (port != -1) socket = new MulticastSocket(port);
        else socket = new MulticastSocket();
        applyOptions(socket);
        return socket;
    }

    public UdpSocketBuilder setAddress(String bind) {
        this.address = bind;
        return this;
    }

    public UdpSocketBuilder setBroadcast(boolean broadcast) {
        this.broadcast = broadcast;
        return this;
    }

    public final void applyOptions(DatagramSocket socket) throws SocketException {
        // A timeout of 0 is valid and means wait forever, so only -1 skips the call.
        if (soTimeout != -1) socket.setSoTimeout(soTimeout);
        if (sendBufferSize != -1) socket.setSendBufferSize(sendBufferSize);
        if (receiveBufferSize != -1) socket.setReceiveBufferSize(receiveBufferSize);
        if (broadcast) socket.setBroadcast(true);
        if (reuseAddress) socket.setReuseAddress(true);
    }

    /**
     * Port 0 is kept and later binds an ephemeral port, unlike the unset -1.
     */
    public UdpSocketBuilder setPort(@IntRange(from = 0) int port) {
        this.port = port;
        return this;
    }

    public UdpSocketBuilder setReceiveBufferSize(int receiveBufferSize) {
        // Zero or negative sizes are ignored, leaving -1 so the system default stays in place.
        if (receiveBufferSize > 0) this.receiveBufferSize = receiveBufferSize;
        return this;
    }

    public UdpSocketBuilder setReuseAddress(boolean reuseAddress) {
        this.reuseAddress = reuseAddress;
        return this;
    }

    public UdpSocketBuilder setSendBufferSize(int sendBufferSize) {
        if (sendBufferSize > 0) this.sendBufferSize = sendBufferSize;
        return this;
    }

    public UdpSocketBuilder setSoTimeout(@IntRange(from = 0) int soTimeout) {
        this.soTimeout = soTimeout;
        return this;
    }
}
