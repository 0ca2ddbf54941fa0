/*
 * Lists the two modes, SERVER and CLIENT, with no data or behavior.
 */
package com.dorratec.remotetransmitter;

public enum RemoteMode {
    SERVER, CLIENT
}
