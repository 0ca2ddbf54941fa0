package com.dorratec.protocol.core.entities;

/**
 * Move-line (offline path) options in the device's function list. The app only checks whether
 * the entry is present, so none of its fields are kept.
 */
public class MoveLine {
}
