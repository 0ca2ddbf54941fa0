/*
 * Plain holder of three public flags, all false until assigned and read directly by callers.
 */
package com.dorratec.protocol.core.entities;

/**
 * Move-line (offline path) options in the device's function list: whether moves are supported
 * and over which links.
 */
public class MoveLine {
    public boolean move;
    public boolean wifi;
    public boolean ble;
}
