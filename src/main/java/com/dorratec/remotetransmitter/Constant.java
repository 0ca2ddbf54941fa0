/*
 * Holds the fixed ports, retry count, retry interval and timeouts for the remote transmitter, plus
 * its server-or-client mode enum.
 */
package com.dorratec.remotetransmitter;

public final class Constant {
  public enum RemoteMode {
    SERVER,
    CLIENT
  }

  public static final int serverPort = 6060;
  public static final int clientPort = 6061;
  public static final int streamPort = 7061;
  public static final int retryIntervalMs = 500;
  public static final int maxRetries = 3;
  public static final int connectTimeoutMs = 1000;
  public static final int responseTimeoutMs = 5000;
}
