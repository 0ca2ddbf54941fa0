package com.dorratec.protocol.core.entities;

/**
 * A preset position entry of the function list (read from the device's support file; the app keeps the list as it comes).
 */
public class Preset {
}
