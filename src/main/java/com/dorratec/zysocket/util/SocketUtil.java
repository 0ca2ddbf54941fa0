/*
 * Supplies the remote-control sockets with this phone's reachable IPv4 addresses and a validated
 * port number parsed from text; both methods are static and keep no state.
 */
package com.dorratec.zysocket.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Addresses and ports for the remote-control sockets.
 */
public final class SocketUtil {
    private SocketUtil() {
    }

    /** The IPv4 addresses of this phone's network interfaces that are up, loopback excluded. */
    public static List<String> getLocalIpList() {
        List<String> ips = new ArrayList<>();
        try {
            // getNetworkInterfaces may return null when there are none; Collections.list then
            // throws NullPointerException, which the catch turns into an empty list.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // IPv6 addresses are skipped by the type check, and loopback addresses are
                    // skipped again even on interfaces that are not marked loopback.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        ips.add(address.getHostAddress());
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // No interfaces can be listed: none are reported.
        }
        // May be empty, never null; an interface failing midway keeps the addresses already found.
        return ips;
    }

    /**
     * The port in text ("6060", or "host:6060").
     *
     * @throws IllegalStateException when the text holds no port (1 to 65535)
     */
    public static int parsePort(String text) {
        // Takes everything after the last colon, or the whole text when there is none, so
        // "host:6060" and " 6060 " both give 6060; a null text throws NullPointerException here.
        String value = text.substring(text.lastIndexOf(':') + 1).trim();
        int port;
        try {
            port = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("not a port: " + text, e);
        }
        // Values that parse but fall outside the port range, such as 0 or "70000", are rejected
        // too.
        if (port < 1 || port > 65535) {
            throw new IllegalStateException("not a port: " + text);
        }
        return port;
    }
}
