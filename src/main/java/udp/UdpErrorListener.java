/*
 * Observer that sends UdpInteractiveException errors to onUdpError; any other throwable is ignored
 * by the default onError.
 */
package udp;

import com.dorratec.zysocket.udp.interactive.UdpInteractiveException;

import io.reactivex.Observer;

import io.reactivex.annotations.NonNull;

public interface UdpErrorListener<T> extends Observer<T> {

	@Override
	default void onError(@NonNull Throwable e) {
		if (e instanceof UdpInteractiveException) {
			onUdpError((UdpInteractiveException) e);
		}
	}

	/**
	 * 处理udp返回中接收到UdpInteractiveException
	 *
	 * @param e UdpInteractiveException
	 */
	void onUdpError(@NonNull UdpInteractiveException e);
}
