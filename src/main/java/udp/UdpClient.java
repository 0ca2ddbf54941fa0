/*
 * UDP sender and receiver built on RxJava Observables. The receive observable opens a socket on
 * the given port, emits each datagram as a Packet2 and closes the socket in doFinally. The send
 * observable drains a PacketQueue and sends each packet to an address looked up by the packet's
 * name in a host cache. The cache is filled ahead of time through cacheHost. setCache must come
 * first, since without a queue the caching methods do nothing and send fails inside its loop.
 */
package udp;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dorratec.zysocket.udp.interactive.UdpInteractiveException;

import app.queue.PacketQueue;
import app.udp.BaseSocketSender;
import app.udp.UdpSocketBuilder;
import app.util2.Logger;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import packet2.Packet2;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class UdpClient extends BaseSocketSender {

	public final Map<String, InetAddress> addressCache = new HashMap<>();
	public PacketQueue cache;

	/**
	 * Lets receive2's checked exceptions leave a method that declares none, by way of rethrow.
	 */
	public static void receiveQuietly(AtomicReference<DatagramSocket> reference, int port, int timeout, int bufferSize, boolean withSender, ObservableEmitter emitter) {
		try {
			receive2(reference, port, timeout, bufferSize, withSender, emitter);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Opens the socket, stores it in the shared reference so the caller's doFinally can close it,
	 * then blocks on receive until the emitter is disposed. Closing the socket on dispose makes
	 * receive throw, and the isDisposed checks then drop that error.
	 */
	public static void receive2(AtomicReference<DatagramSocket> reference, int port, int timeout, int bufferSize, boolean withSender, ObservableEmitter emitter) throws Exception {
		// One Packet2 instance is filled and emitted again for every datagram, so an observer that
		// keeps it must copy its fields before the next one arrives.
		Packet2 packet2 = new Packet2();
		try {
			UdpSocketBuilder builder = new UdpSocketBuilder();
			builder.port = port;
			// A timeout of zero or less leaves the builder's default timeout in place.
			if (timeout > 0) {
				builder.soTimeout = timeout;
			}
			builder.receiveBufferSize = bufferSize;
			builder.reuseAddress = true;
			reference.set(builder.createSocket());
			byte[] buffer = new byte[1048576];
			DatagramPacket packet = new DatagramPacket(buffer, 1048576);
			while (!emitter.isDisposed()) {
				reference.get().receive(packet);
				if (withSender) {
					InetAddress address = packet.getAddress();
					String hostAddress = address.getHostAddress();
					String hostName = address.getHostName();
					packet2.address = hostAddress;
					packet2.port = packet.getPort();
					packet2.hostName = hostName;
				}
				int offset = packet.getOffset();
				packet2.data = Arrays.copyOfRange(buffer, offset, packet.getLength() + offset);
				// With withSender the sender's port is reported; otherwise the local listening
				// port is.
				packet2.port = withSender ? packet.getPort() : port;
				emitter.onNext(packet2);
			}
		} catch (SocketException | UnknownHostException e) {
			if (!emitter.isDisposed()) {
				emitter.onError(new UdpInteractiveException(e, packet2, 10401));
			}
		} catch (SocketTimeoutException e) {
			if (!emitter.isDisposed()) {
				emitter.onError(new UdpInteractiveException(e, packet2, 10402));
			}
		} catch (IOException e) {
			if (!emitter.isDisposed()) {
				emitter.onError(new UdpInteractiveException(e, packet2, 10400));
			}
		} catch (Exception e) {
			if (!emitter.isDisposed()) {
				emitter.onError(new UdpInteractiveException(e, packet2, 10403));
			}
		}
	}

	private void closeSocket(AtomicReference<DatagramSocket> reference) throws Exception {
		close(reference.get());
	}

	/**
	 * Keeps polling the queue until the emitter is disposed. A packet is skipped if its data is
	 * null or empty, if its port is negative, or if resolveAddress finds no cached address for its
	 * name. Skipped packets are dropped, not queued again.
	 */
	private void send(ObservableEmitter emitter) throws Exception {
		Packet2 packet2 = null;
		DatagramSocket socket = null;
		try {
			socket = new UdpSocketBuilder().createSocket();
			byte[] empty = new byte[0];
			DatagramPacket packet = new DatagramPacket(empty, 0);
			while (!emitter.isDisposed()) {
				packet2 = cache.poll();
				if (packet2 != null && packet2.getData() != null) {
					if (packet2.getPort() <= -1) {
						continue;
					}
					int length = packet2.getData().length;
					if (length > 0) {
						InetAddress address = resolveAddress(packet2);
						if (address == null) {
							continue;
						}
						packet.setAddress(address);
						packet.setData(packet2.getData(), 0, length);
						packet.setPort(packet2.getPort());
						// One DatagramPacket is reused; address, data and port are all set again
						// before each send.
						sendPacket(socket, packet);
						emitter.onNext(packet2);
					}
				}
			}
			emitter.onComplete();
		} catch (SocketException | UnknownHostException e) {
			if (!emitter.isDisposed()) {
				emitter.onError(new UdpInteractiveException(e, packet2, 10301));
			}
		} catch (IOException e) {
			if (!emitter.isDisposed()) {
				emitter.onError(new UdpInteractiveException(e, packet2, 10300));
			}
		} catch (Exception e) {
			if (!emitter.isDisposed()) {
				emitter.onError(new UdpInteractiveException(e, packet2, 10403));
			}
		} finally {
			close(socket);
			// Once the loop ends or fails, reset empties both the shared queue and the host cache,
			// so hosts must be cached again before the next send.
			reset();
		}
	}

	public synchronized void cacheHost(String host) {
		if (TextUtils.isEmpty(host)) {
			return;
		}
		try {
			// The lookup runs even when the host is already cached, but putIfAbsent keeps the
			// first address. A failed lookup is only logged and the host stays missing.
			this.addressCache.putIfAbsent(host, InetAddress.getByName(host));
		} catch (UnknownHostException e) {
			Logger.info(e, "地址解析失败，无法添加到地址列表-----ip:%s", host);
		}
	}

	public void cachePacket(Packet2 packet2) {
		if (this.cache == null) {
			return;
		}
		this.cache.offer(packet2);
	}

	public void cachePackets(List<Packet2> list) {
		if (this.cache == null) {
			return;
		}
		this.cache.addAll(list);
	}

	@Override
	public boolean isClosed() {
		// Always reports open.
		return false;
	}

	public Observable<Packet2> receiveObservable(int port, int timeout, int bufferSize, boolean withSender) {
		// The same reference is shared by the create lambda, which sets the socket, and doFinally,
		// which closes it; the work runs on the io scheduler.
		AtomicReference<DatagramSocket> reference = new AtomicReference<>();
		return Observable.<Packet2>create(emitter -> receive2(reference, port, timeout, bufferSize, withSender, emitter))
				.doFinally(() -> closeSocket(reference)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
	}

	public final void reset() {
		if (this.cache != null) {
			this.cache.clear();
		}
		this.addressCache.clear();
	}

	@Nullable
	public final synchronized InetAddress resolveAddress(Packet2 packet2) {
		// Matching is by the packet's name against the host strings given to cacheHost, with no
		// lookup here, so a name that was never cached gives null.
		if (TextUtils.isEmpty(packet2.getName())) {
			return null;
		}
		return this.addressCache.get(packet2.getName());
	}

	public Observable<Packet2> sendObservable() {
		return Observable.<Packet2>create(emitter -> send(emitter)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
	}

	public synchronized void removeHost(String host) {
		if (TextUtils.isEmpty(host)) {
			return;
		}
		this.addressCache.remove(host);
	}

	public void setCache(PacketQueue cache) {
		this.cache = cache;
	}

	// 不声明受检异常而直接抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
