/*
 * A single string field filled from a server response and read back through one getter.
 */
package com.dorratec.net;

/**
 * A user's penalty as the account server reports it; punish "1" is a permanent ban from sharing.
 */
public class Punish {

    public String punish;

    public String getPunish() {
        return punish;
    }
}
