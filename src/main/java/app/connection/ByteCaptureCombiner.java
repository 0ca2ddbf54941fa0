package app.connection;

import js.c;

/**
 * Stores the received bytes on the owner's transport and passes the flag through.
 */
public final class ByteCaptureCombiner implements c {
  public final TransportImpl.CaptureOwner owner;
  
  public ByteCaptureCombiner(TransportImpl.CaptureOwner owner) {
    this.owner = owner;
  }
  
  /**
   * Side effect: overwrites the transport's captured bytes on every call, then returns the second
   * argument unchanged.
   */
  @Override
  public final Object apply(Object o, Object o1) {
    byte[] bytes = (byte[]) o;
    Boolean alert = (Boolean) o1;
    owner.outer.capturedBytes = bytes;
    return alert;
  }
}
